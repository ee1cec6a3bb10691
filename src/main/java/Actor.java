/*
 * Plays frame animations described by an AniData table, using a set of source images. setAnim
 * picks an animation and a play mode. play draws the current step through drawFrame, which places
 * each clip of that frame and hands it to drawClip. nextFrame then moves the step on, but only
 * after play has drawn at least once. When dir is false, clips are placed reflected around the
 * draw point and taken from cached transformed images keyed by mode. The static counters
 * last_frame and Mlast_frame are shared by every instance.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Actor {
  /**
   * Column indexes into a row of ad.clip: the index into img, then the source x, y, width and
   * height of the clip within that image.
   */
  public static final int clip_img_id = 0;
  public static final int clip_x = 1;
  public static final int clip_y = 2;
  public static final int clip_width = 3;
  public static final int clip_height = 4;
  /**
   * Column indexes into an entry of ad.frames[frame][i]: the clip id, then its x and y offset from
   * the actor's draw point.
   */
  public static final int frame_id = 0;
  public static final int frame_x = 1;
  public static final int frame_y = 2;
  /**
   * Play modes passed to setAnim, each handled by its own case in nextFrame.
   */
  public static final int Type_Loop = 0;
  public static final int Type_PlayOnce = 1;
  public static final int Type_PlayLast = 2;
  public static final int Type_PlayNext = 3;
    public int next_ani_id = -1;//下一个动作

    public int mode;
    /**
     * Step counters shared by all actors. last_frame is used when the AniData has exactly 25
     * animations and Mlast_frame otherwise. The constructor and setAnim reset the matching counter
     * to 0, and Type_PlayLast steps increment it.
     */
    public static int last_frame;
    public static int Mlast_frame;
  public AniData ad;
  private Image[] img;

  /**
   * images is indexed by column 0 of each clip row; mode chooses which cache key drawClip uses
   * when dir is false.
   */
  public Actor(AniData data, Image[] images,int mode) {
        ad = data;

    img = images;
        this.mode=mode;
        
        MaxID = data.numOfAni;
        if(ad.numOfAni == 25){
            last_frame=0;
        }else{
            Mlast_frame=0;
        }
  }

  /**
   * Draws one clip with its top-left at (ix, iy). An unknown clip id or a null image array is
   * reported with Debug.print and skipped, and a null entry in img silently draws nothing.
   */
  private void drawClip(Graphics g, int clip_id, int ix, int iy) {
    if (img == null) {
      Debug.print("img is null");
      return;
    }
    if ( (clip_id < 0) || (clip_id >= ad.numOfClips)) {
      Debug.print("clip is not exist!");
      return;
    }
    if (img[ad.clip[clip_id][clip_img_id]]!=null){

      // When dir is true the clip is drawn as stored. When false it is drawn mirrored, and only
      // for mode 0, 1 or 2; any other mode draws nothing.
      if(dir){
          Bean_Canvas.drawPartImage(
              g,
              img[ad.clip[clip_id][clip_img_id]],
              ix,
              iy,
              ad.clip[clip_id][clip_x],
              ad.clip[clip_id][clip_y],
              ad.clip[clip_id][clip_width],
              ad.clip[clip_id][clip_height]);
      }else{
          // mirrored drawing uses cached transformed clips, keyed per draw mode
          if(mode==0){
                 // The cache key is the clip id as text, with 1000 or 1120 appended for mode 1 and
                 // 2. Clip 3 gives "3", "31000" and "31120".
                 Image i=Bean_Canvas.TransImageCache(img[ad.clip[clip_id][clip_img_id]],
                                                  ad.clip[clip_id][clip_x], ad.clip[clip_id][clip_y],
                                                  ad.clip[clip_id][clip_width],
                                                  ad.clip[clip_id][clip_height],clip_id+"");
                   g.drawImage(i,ix, iy, Graphics.TOP | Graphics.LEFT);
          }

          if(mode==1){
                 Image i=Bean_Canvas.TransImageCache(img[ad.clip[clip_id][clip_img_id]],
                                                  ad.clip[clip_id][clip_x], ad.clip[clip_id][clip_y],
                                                  ad.clip[clip_id][clip_width],
                                                  ad.clip[clip_id][clip_height],clip_id+""+1000);
              g.drawImage(i,ix, iy, Graphics.TOP | Graphics.LEFT);
          }
          if(mode==2){
                 Image i=Bean_Canvas.TransImageCache(img[ad.clip[clip_id][clip_img_id]],
                                                  ad.clip[clip_id][clip_x], ad.clip[clip_id][clip_y],
                                                  ad.clip[clip_id][clip_width],
                                                  ad.clip[clip_id][clip_height],clip_id+""+1120);
                   g.drawImage(i,ix, iy, Graphics.TOP | Graphics.LEFT);
          }

      }

    }
  }

  /**
   * ad.frameInfoList[id] holds how many clip entries frame id has, and each entry is drawn in list
   * order, so later clips cover earlier ones.
   */
  private void drawFrame(Graphics g, int id, int ix, int iy) {
    if ((id < 0) || (id >= ad.numOfFrames)) {
      Debug.print("frame is not exist!");
      return;
    }
    if (ad.frames == null) {
      Debug.print("animation is no init ,please init!");
      return;
    }

    for (int i = 0; i < ad.frameInfoList[id]; i++) {
      if(dir){
        drawClip(g, ad.frames[id][i][frame_id], ad.frames[id][i][frame_x] + ix,
               ad.frames[id][i][frame_y] + iy);
      }else{
          // Reflects the offset so the clip's right edge lands at ix minus frame_x. With ix 100,
          // offset 10 and width 20 the clip starts at x 70 and spans 70 to 90, the mirror of 110
          // to 130.
          drawClip(g, ad.frames[id][i][frame_id], (ix-ad.frames[id][i][frame_x]-ad.clip[ad.frames[id][i][frame_id]][clip_width]),
               ad.frames[id][i][frame_y] + iy);

      }
    }
  }

  public int id = 0;
  int MaxID = 0;

  private int type = Type_Loop;
  public int frame_index = 0;
  private int time;
  public static final int speed = 1;
  /**
   * Set by play and never cleared here, so nextFrame does nothing until the first draw and
   * advances on every call after that.
   */
  boolean changeFrame = false;
  int x, y;
  /**
   * True draws clips as stored; false reflects their placement in drawFrame and draws them from
   * the transformed cache in drawClip.
   */
  boolean dir=true;

  /**
   * An out-of-range anim_id keeps the current animation, but the type is still replaced and
   * frame_index still reset to 0.
   */
  public void setAnim(int anim_id, int iType) {

    if ( (anim_id >= 0) && (anim_id < ad.numOfAni)) {
      id = anim_id;
    }
    else {
      Debug.print("animation is not exist!");
    }
    type = iType;
    frame_index = 0;

      if(ad.numOfAni == 25){
            last_frame=0;
      }else{
            Mlast_frame=0;
      }
  }

  public void nextFrame() {
    if (changeFrame)
    {
      switch (type) {
      case Type_PlayOnce:
        if (frame_index < ad.ani[id].length - 1) {
          frame_index++;
        }
        break;
      case Type_PlayLast:
        // frame_index may reach ani length, one past the last step, and play then wraps it to 0
        // because the type is not PlayOnce. Each step also bumps the shared counter.
        if (frame_index < ad.ani[id].length) {
            if(ad.numOfAni == 25){
                last_frame++;
            }else{
                Mlast_frame++;
            }
        frame_index++;
        }
        break;
      case Type_Loop:
        // With four steps the index runs 0, 1, 2, 3, 0, and so on.
        frame_index++;
        if (frame_index >= ad.ani[id].length) {
          frame_index = 0;
        }
        break;
      case Type_PlayNext:
                // After the last frame it switches to next_ani_id as a loop. With the default -1,
                // setAnim keeps the current animation and only changes the type to loop.
                if(frame_index < ad.ani[id].length - 1){
                    frame_index ++;
                }else{
                    setAnim(next_ani_id,Type_Loop);
                }
            break;
      }
    }
  }

  public void setPos(int ix, int iy) {
    x = ix;
    y = iy;
  }

  public void play(Graphics g) {
      play(g, x, y);
  }

  /**
   * ad.ani[id] maps each step to a frame id. An out-of-range step restarts at 0, except under
   * Type_PlayOnce, where nothing is drawn.
   */
  public void play(Graphics g, int ix, int iy) {
   
  if (frame_index < 0 || frame_index >= ad.ani[id].length) {
    if (type == Type_PlayOnce) {
     
      return;
    }
    frame_index = 0;
  }

  drawFrame(g, ad.ani[id][frame_index], ix, iy);
  changeFrame = true;
  }

  public int getAniID(){
    return id;
  }

}
