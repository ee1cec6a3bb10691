import java.io.IOException;
import java.io.InputStream;

/**
 * Animation data of one kind of actor, read from a resource of whitespace-separated numbers:
 * the clips (count, then image, x, y, width, height each), the frames (count, then per frame its
 * clip count and clip id, x, y per clip) and the animations (count, then per animation its frame
 * count and frame ids).
 */
public class AniData {
    public int numOfAni;
    public int numOfClips;
    public int numOfFrames;
    public int[][] clip;
    public int[][][] frames;
    public int[] frameInfoList;
    public int[][] ani;
    private InputStream in;

    public AniData(String name) {
        in = getClass().getResourceAsStream(name);
        try {
            numOfClips = next();
            clip = new int[numOfClips][5];
            for (int i = 0; i < numOfClips; i++) {
                for (int j = 0; j < 5; j++) {
                    clip[i][j] = next();
                }
            }
            numOfFrames = next();
            frames = new int[numOfFrames][][];
            frameInfoList = new int[numOfFrames];
            for (int i = 0; i < numOfFrames; i++) {
                frameInfoList[i] = next();
                frames[i] = new int[frameInfoList[i]][3];
                for (int j = 0; j < frameInfoList[i]; j++) {
                    for (int k = 0; k < 3; k++) {
                        frames[i][j][k] = next();
                    }
                }
            }
            numOfAni = next();
            ani = new int[numOfAni][];
            for (int i = 0; i < numOfAni; i++) {
                ani[i] = new int[next()];
                for (int j = 0; j < ani[i].length; j++) {
                    ani[i][j] = next();
                }
            }
            in.close();
        } catch (IOException e) {
            throw new RuntimeException("bad animation " + name);
        }
    }

    private int next() throws IOException {
        int c;
        do {
            c = in.read();
        } while (c != -1 && c <= ' ');
        boolean neg = c == '-';
        if (neg) {
            c = in.read();
        }
        int n = 0;
        while (c >= '0' && c <= '9') {
            n = n * 10 + c - '0';
            c = in.read();
        }
        return neg ? -n : n;
    }
}
