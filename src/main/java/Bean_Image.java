import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Loads images from the resource root. A missing image throws an unchecked exception.
 */
public class Bean_Image {

    public Image getImage(String name) {
        try {
            return Image.createImage("/" + name);
        } catch (IOException e) {
            throw new RuntimeException("no image " + name);
        }
    }
}
