/*
 * Walks the lead hero through the running game with battles turned off by Game.NO_BATTLE. It
 * checks map scrolling, talking and the text box, and that scrolling stops at the map's edges.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FieldTest {

    @Test
    public void theHeroWalksAndTheHunterAnswersWithHisName() {
        Bean_Canvas c = Game.start();
        c.random = Game.NO_BATTLE;
        assertEquals(3, c.aNpc.length);
        assertFalse(c.right_actor.changeFrame);
        // At 4 pixels per tick, mapX reaches -72 after 18 ticks.
        Game.hold(Game.RIGHT, () -> c.mapX <= -72);
        assertTrue(c.right_actor.changeFrame);
        assertEquals(c.dust[0].RIGHTWAIT, c.dust[0].state);
        Game.waitFor(() -> c.wait_actor.getAniID() == 2);
        Game.hold(Game.DOWN, () -> c.mapY <= -40);
        assertTrue(c.down_actor.changeFrame);
        // The hero's map point is now (120 + 72, 160 + 40) = (192, 200), next to the townsfolk at
        // cell (12, 12) = (192, 192).
        Game.press(Game.FIRE);
        assertEquals(48, c.gameState);
        assertEquals("獵人", c.text);
        Game.press(Game.LEFT);
        assertEquals(c.FIELD, c.gameState);
    }

    @Test
    public void theMapStopsAtItsEdgesAndFireBesideNobodyDoesNothing() {
        Bean_Canvas c = Game.start();
        c.random = Game.NO_BATTLE;
        // From -2, one 4-pixel step is clamped to 0 instead of reaching 2.
        c.mapX = -2;
        c.mapY = -2;
        Game.hold(Game.LEFT, () -> c.left_actor.frame_index > 0);
        Game.hold(Game.UP, () -> c.up_actor.frame_index > 0);
        assertEquals(0, c.mapX);
        assertEquals(0, c.mapY);
        Game.press(Game.FIRE);
        assertEquals(c.FIELD, c.gameState);
        // -240 is the lowest allowed offset, so walking right leaves it unchanged.
        c.mapX = 240 - c.MAPW;
        Game.hold(Game.RIGHT, () -> c.right_actor.frame_index == 1);
        assertEquals(240 - c.MAPW, c.mapX);
    }
}
