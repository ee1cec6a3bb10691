import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDletStateChangeException;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Starts the game through the headless emulator, as the program starts, and sends it keys through
 * the emulator's event queue.
 */
public class Game {

    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT2 = -7;

    /** A random that never brings a battle on the field. */
    static final Random NO_BATTLE = new Random() {
        public int nextInt(int n) {
            return n - 1;
        }
    };

    /** Starts a new game; a game that an earlier test started is closed first. */
    static Bean_Canvas start() {
        close();
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "--device", "org/microemu/device/large/device.xml", "Bean_MIDlet"});
        return canvas();
    }

    /** Starts the MIDlet again in the same emulator, on the same record store. */
    static Bean_Canvas restart() {
        ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        return canvas();
    }

    /** Walks the hero of a new game to the merchant and talks to him. */
    static void toMerchant(Bean_Canvas c) {
        hold(RIGHT, () -> c.mapX <= -150);
        hold(DOWN, () -> c.mapY <= -12);
        press(FIRE);
    }

    /** Closes the game as the emulator does, through the MIDlet's destroyApp. */
    static void close() {
        MIDletAccess m = MIDletBridge.getMIDletAccess();
        if (m != null) {
            try {
                m.destroyApp(true);
            } catch (MIDletStateChangeException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static Bean_Canvas canvas() {
        return ((Bean_MIDlet) MIDletBridge.getCurrentMIDlet()).canvas;
    }

    static void press(int key) {
        DisplayAccess d = MIDletBridge.getMIDletAccess().getDisplayAccess();
        d.keyPressed(key);
        d.keyReleased(key);
        flush();
    }

    static void hold(int key, BooleanSupplier until) {
        DisplayAccess d = MIDletBridge.getMIDletAccess().getDisplayAccess();
        d.keyPressed(key);
        waitFor(until);
        d.keyReleased(key);
        flush();
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the events queued so far, keys and paints, have run. */
    static void flush() {
        CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(done::countDown);
        try {
            done.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
