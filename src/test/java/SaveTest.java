/*
 * Checks that the game state survives a close and restart in the emulator's in-memory record
 * store, and how SA behaves on an empty store and on repeated saves.
 */
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class SaveTest {

    @Test
    public void aClosedGameComesBackWhereItWas() {
        Bean_Canvas c = Game.start();
        c.random = Game.NO_BATTLE;
        Game.toMerchant(c);
        // In the shop the first FIRE opens buying and the second buys item 16 for 50, leaving 950.
        Game.press(Game.FIRE);
        Game.press(Game.FIRE);
        assertEquals(950, c.money);
        c.dust[1].experience = 333;
        c.dust[1].level = 4;
        c.dust[2].wreck = 29;
        c.dust[2].magic[1] = 3;
        // Setting the first townsfolk's x cell to 3 shows that the restart rebuilds aNpc from the
        // saved array: x = 3 × CELL = 48.
        c.aNpcXinXi[1] = 3;
        int mapX = c.mapX;
        int mapY = c.mapY;

        // close runs destroyApp, which calls save on new SA(canvas, 1, 0); the restarted canvas's
        // constructor then finds that record and loads it.
        Game.close();
        Bean_Canvas again = Game.restart();
        assertNotSame(c, again);
        assertEquals(950, again.money);
        assertEquals(16, again.goods[0]);
        assertEquals(1, again.goods[1]);
        assertEquals(mapX, again.mapX);
        assertEquals(mapY, again.mapY);
        assertEquals(3, again.aNpc.length);
        assertEquals(3 * again.CELL, again.aNpc[0].x);
        for (int i = 0; i < 3; i++) {
            assertEquals(c.aNpc[i].name, again.aNpc[i].name);
            assertEquals(c.aNpc[i].y, again.aNpc[i].y);
        }
        assertEquals(333, again.dust[1].experience);
        assertEquals(4, again.dust[1].level);
        assertEquals(29, again.dust[2].wreck);
        assertEquals(3, again.dust[2].magic[1]);
        assertEquals(c.dust[0].actionLifeS, again.dust[0].actionLifeS);
    }

    @Test
    public void anEmptyStoreLoadsNothingAndASecondSaveReplacesTheFirst() throws Exception {
        Bean_Canvas c = Game.start();
        assertFalse(new SA(c, 1, 1).hasRecord());
        c.mapX = -8;
        // With no record, load leaves the fields as they were.
        new SA(c, 1, 1).load();
        assertEquals(-8, c.mapX);
        assertEquals(1000, c.money);

        c.money = 70000;
        new SA(c, 1, 1).save();
        c.money = 0;
        new SA(c, 1, 1).load();
        assertEquals(70000, c.money);

        c.money = 5;
        new SA(c, 1, 1).save();
        assertTrue(new SA(c, 1, 1).hasRecord());
        // After two saves the store temp2 holds one record, so the second save replaced the first.
        RecordStore store = RecordStore.openRecordStore("temp2", false);
        assertEquals(1, store.getNumRecords());
        store.closeRecordStore();
        new SA(c, 1, 1).load();
        assertEquals(5, c.money);
    }
}
