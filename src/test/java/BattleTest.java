/*
 * Checks battles through the running game. The first test walks right with a seeded random until a
 * battle starts, presses FIRE until it is won, and compares the heroes, the money and the bag with
 * sums taken from the enemies. The second builds enemies directly with fixed nextInt values to
 * compare their stats by type, mapID and mapCake. The third runs levelFormula for each hero type
 * at levels 2 and 3.
 */
import java.util.Random;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class BattleTest {

    @Test
    public void walkingBringsABattleThatFireWins() {
        Bean_Canvas c = Game.start();
        // Seed 50 makes the walk reach a battle with three enemies; the drops and totals asserted
        // below depend on this sequence.
        c.random = new Random(50);
        Game.hold(Game.RIGHT, () -> c.gameState == c.BATTLE);
        BeanNPC[] npc = c.npc;
        assertEquals(3, npc.length);
        int exp = 0;
        int money = 0;
        for (int i = 0; i < npc.length; i++) {
            exp += npc[i].experience;
            money += npc[i].money;
        }
        // Each press makes the next hero strike the first living enemy, and 40 presses bound the
        // loop. win runs only after the last strike's animation ends, hence the waitFor below.
        for (int i = 0; i < 40 && c.gameState == c.BATTLE; i++) {
            Game.press(Game.FIRE);
        }
        Game.waitFor(() -> c.gameState == c.FIELD);
        for (int i = 0; i < npc.length; i++) {
            assertFalse(npc[i].beingBool);
        }
        // The enemies give 24, 39 and 39 experience, which sums to 102, and win gives the whole
        // sum to each hero.
        assertEquals(24 + 39 + 39, exp);
        assertEquals(90 + exp, c.dust[0].experience);
        assertEquals(70 + exp, c.dust[2].experience);
        assertEquals(1000 + money, c.money);
        assertEquals(29, c.goods[0]);
        assertEquals(1, c.goods[1]);
        assertEquals(53, c.goods[2]);
        assertEquals(0, c.goods[4]);
        BeanDust hero = c.dust[0];
        // Hero 0 starts at 90 experience: 90 + 102 = 192 reaches the level-1 threshold 180 = 1 ×
        // 80 + 100, so it rises once to level 2, whose threshold of 260 is not reached.
        assertEquals(2, hero.level);
        assertEquals(260, hero.experienceS);
        assertEquals(21, hero.wreck);
        assertEquals(96, hero.actionLifeS);
        assertEquals(96, hero.actionLife);
        // startBattle saved the walking state RIGHT, and win restores it as RIGHTWAIT.
        assertEquals(hero.RIGHTWAIT, hero.state);
        assertEquals(1, c.dust_actor[0].getAniID());
    }

    /**
     * Only the no-argument nextInt is fixed; Random.nextInt(int) still draws from the generator,
     * so these values reach only callers of nextInt().
     */
    static Random p(final int p) {
        return new Random() {
            public int nextInt() {
                return p;
            }
        };
    }

    @Test
    public void enemyStatsAndDropsFollowTheirTypeAndMap() {
        Bean_Canvas c = Game.start();
        c.random = p(12);
        BeanNPC n = new BeanNPC(c, 3, 0, 0, 0);
        assertEquals(88, n.actionLifeS);
        assertEquals(24, n.experience);
        assertEquals(29, n.goodsNum);
        c.mapID = 1;
        c.random = p(-5);
        n = new BeanNPC(c, 4, 0, 0, 0);
        assertEquals(139, n.actionLife);
        assertEquals(70, n.experience);
        assertEquals(45, n.goodsNum);
        n = new BeanNPC(c, 5, 0, 0, 0);
        assertEquals(0, n.actionLife);
        assertEquals(0, n.experience);
        assertEquals(50, n.money);
        c.mapCake = 2;
        c.random = p(99);
        n = new BeanNPC(c, 4, 0, 0, 0);
        assertEquals(169, n.actionLife);
        assertEquals(112, n.experience);
        assertEquals(0, n.goodsNum);
        c.random = p(14);
        assertEquals(22, new BeanNPC(c, 1, 0, 0, 0).goodsNum);
        // No stats are set for type 17, so its fields stay zero.
        n = new BeanNPC(c, 17, 0, 0, 0);
        assertEquals(0, n.actionLifeS);
        assertEquals(0, n.money);
    }

    @Test
    public void levelFormulaGivesEachHeroItsGains() {
        int[][] gains = {
            // type, level, wreck, lifeS, energyS, celerity, recovery
            {1, 2, 21, 96, 31, 56, 22}, {1, 3, 20, 86, 41, 57, 22},
            {2, 2, 18, 66, 41, 77, 18}, {2, 3, 17, 76, 51, 77, 17},
            {3, 2, 18, 56, 134, 61, 15}, {3, 3, 17, 66, 134, 60, 16},
        };
        for (int[] g : gains) {
            BeanDust d = new BeanDust(null, 0, 0, g[0], 0);
            d.level = g[1];
            d.levelFormula();
            String at = "type " + g[0] + " level " + g[1];
            assertEquals(at, g[2], d.wreck);
            assertEquals(at, g[3], d.actionLifeS);
            assertEquals(at, g[4], d.actionEnergyS);
            assertEquals(at, g[5], d.celerity);
            assertEquals(at, g[6], d.recovery);
            assertEquals(at, g[3], d.actionLife);
            // The threshold is level × 80 + 100, so level 3 gives 340.
            assertEquals(at, g[1] * 80 + 100, d.experienceS);
            assertEquals(at, 0, d.magic[1]);
            d.level = 10;
            d.levelFormula();
            assertEquals(at, 3, d.magic[1]);
        }
    }
}
