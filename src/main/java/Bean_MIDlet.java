/*
 * Creates the canvas and starts its loop thread only on the first startApp, then shows it;
 * destroyApp calls save on new SA(canvas, 1, 0).
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Bean_MIDlet extends MIDlet {

    Bean_Canvas canvas;

    protected void startApp() {
        if (canvas == null) {
            canvas = new Bean_Canvas();
            canvas.setFullScreenMode(true);
            new Thread(canvas).start();
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        new SA(canvas, 1, 0).save();
    }
}
