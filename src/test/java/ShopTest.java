/*
 * Plays the merchant's shop through key presses: buying, selling back, leaving, a full bag, and
 * the sell cursor across pages. Game.toMerchant walks the hero into talk range. In the shop menu
 * each DOWN moves the choice on, FIRE enters it, and the right soft key returns to the menu by
 * resetting game_shop. paint is called on off-screen images so that drawShop runs in each state.
 */
import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ShopTest {

    static void press(int key, int times) {
        for (int i = 0; i < times; i++) {
            Game.press(key);
        }
    }

    @Test
    public void theMerchantSellsBuysBackAndSaysFarewell() {
        Bean_Canvas c = Game.start();
        c.random = Game.NO_BATTLE;
        Game.toMerchant(c);
        assertEquals(c.SHOP, c.gameState);
        assertEquals(0, c.game_shop);
        c.paint(Image.createImage(240, 320).getGraphics());

        Game.press(Game.FIRE);
        assertEquals(1, c.game_shop);
        // Each purchase fills the next empty pair: item 16 for 50, then, after two RIGHT presses,
        // item 18 for 500, leaving 1000 - 50 - 500 = 450.
        Game.press(Game.FIRE);
        press(Game.RIGHT, 2);
        Game.press(Game.FIRE);
        assertEquals(1000 - 50 - 500, c.money);
        assertEquals(16, c.goods[0]);
        assertEquals(1, c.goods[1]);
        assertEquals(18, c.goods[2]);
        assertEquals(1, c.goods[3]);
        c.paint(Image.createImage(240, 320).getGraphics());

        // Four more RIGHT presses followed by FIRE change neither the money nor the third pair.
        press(Game.RIGHT, 4);
        Game.press(Game.FIRE);
        assertEquals(450, c.money);
        assertEquals(0, c.goods[4]);

        Game.press(Game.SOFT2);
        assertEquals(0, c.game_shop);
        Game.press(Game.DOWN);
        Game.press(Game.FIRE);
        assertEquals(2, c.game_shop);
        // RIGHT moves the sell cursor to the second pair, item 18. Selling it returns 250, half
        // its 500 price, and empties that pair while item 16 stays.
        Game.press(Game.RIGHT);
        c.paint(Image.createImage(240, 320).getGraphics());
        Game.press(Game.FIRE);
        assertEquals(450 + 250, c.money);
        assertEquals(0, c.goods[2]);
        assertEquals(16, c.goods[0]);

        Game.press(Game.SOFT2);
        Game.press(Game.DOWN);
        Game.press(Game.FIRE);
        // The third menu choice shows shop2 in the text box, and FIRE then returns to the field.
        assertEquals(48, c.gameState);
        assertEquals(c.shop2, c.text);
        assertNull(c.img);
        c.paint(Image.createImage(240, 320).getGraphics());
        Game.press(Game.FIRE);
        assertEquals(c.FIELD, c.gameState);
    }

    @Test
    public void aFullBagTakesNoMoney() {
        Bean_Canvas c = Game.start();
        c.random = Game.NO_BATTLE;
        Game.toMerchant(c);
        // With every id non-zero there is no empty pair, so the purchase takes no money.
        Arrays.fill(c.goods, 1);
        Game.press(Game.FIRE);
        Game.press(Game.FIRE);
        assertEquals(1000, c.money);
        assertEquals(1, c.goods[0]);
    }

    @Test
    public void theSellCursorCrossesPagesAndStopsAtBothEnds() {
        Bean_Canvas c = Game.start();
        c.random = Game.NO_BATTLE;
        // Setting the offsets directly puts the hero where toMerchant stops.
        c.mapX = -150;
        c.mapY = -12;
        Game.press(Game.FIRE);
        Game.press(Game.DOWN);
        Game.press(Game.FIRE);
        assertEquals(2, c.game_shop);

        Game.press(Game.UP);
        press(Game.LEFT, 2);
        assertEquals(0, c.leaf);
        assertEquals(0, c.game_actiongoods);
        // The cursor counts goods indices in steps of 2, so 23 RIGHT presses reach 46, the 24th
        // pair, and one more moves to index 0 of page 1.
        press(Game.RIGHT, 23);
        assertEquals(46, c.game_actiongoods);
        Game.press(Game.RIGHT);
        assertEquals(1, c.leaf);
        assertEquals(0, c.game_actiongoods);
        Game.press(Game.LEFT);
        assertEquals(0, c.leaf);
        // Four DOWN presses cross a page, which fits rows of 6 pairs (12 indices); 24 pairs on
        // each of pages 0 to 3 cover the 96 pairs of goods.
        press(Game.DOWN, 4);
        assertEquals(1, c.leaf);
        assertEquals(0, c.game_actiongoods);
        Game.press(Game.UP);
        assertEquals(0, c.leaf);
        assertEquals(0, c.game_actiongoods);

        press(Game.DOWN, 4 * 3 + 3);
        assertEquals(3, c.leaf);
        assertEquals(36, c.game_actiongoods);
        // Page 3 is the last: DOWN from its last row and RIGHT beyond 46 both leave the cursor
        // where it is.
        Game.press(Game.DOWN);
        assertEquals(36, c.game_actiongoods);
        press(Game.RIGHT, 6);
        assertEquals(3, c.leaf);
        assertEquals(46, c.game_actiongoods);
        c.paint(Image.createImage(240, 320).getGraphics());
    }
}
