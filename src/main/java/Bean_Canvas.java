/*
 * Runs the game screen: a thread calls step and repaint about every 100 ms, step advances the
 * heroes, the animations, field scrolling and the end of a battle, and paint draws whatever
 * gameState selects. Keys come in through keyPressed, which, depending on gameState, walks the
 * lead hero, calls talk to open the text box or the shop, drives the shop, or attacks in battle.
 * Each walking tick on the field has a one-in-fifty chance of calling startBattle, which builds
 * enemies and saves the hero's resting state; win adds the spoils, raises levels and returns to
 * the field. The hero, enemy, townsfolk and shop objects are all built with a reference to this
 * canvas.
 */
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The game screen and its loop: the field with the town folk, the text box, the shop and battles.
 */
public class Bean_Canvas extends Canvas implements Runnable {

    /**
     * These are the values of gameState that keyPressed and paint switch on; in TEXT the field is
     * still drawn under the text box.
     */
    public final int FIELD = 0;
    public final int SHOP = 47;
    public final int TEXT = 48;
    public final int BATTLE = 49;
    // the map is a plain 480x640 field, the hero stands at the screen centre and the map scrolls
    public final int MAPW = 480;
    public final int MAPH = 640;
    /**
     * Townsfolk cell coordinates in aNpcXinXi are multiplied by CELL to give map pixels, so cell
     * 12 becomes pixel 192.
     */
    public final int CELL = 16;
    /**
     * talk uses HEROX - mapX and HEROY - mapY as the hero's position on the map.
     */
    public final int HEROX = 120;
    public final int HEROY = 160;
    /**
     * This is the number of pixels the map scrolls per step; with the 100 ms sleep in run that is
     * at most 40 pixels a second.
     */
    public final int STEP = 4;

    public int gameState = FIELD;
    public String text;
    public String shop2 = "歡迎下次光臨";
    public Font font = Font.getDefaultFont();
    public Random random = new Random();

    /**
     * These are the screen offsets of the map's top-left corner and are never positive; step
     * clamps mapX to [240 - MAPW, 0] = [-240, 0] and mapY to [320 - MAPH, 0] = [-320, 0].
     */
    public int mapX;
    public int mapY;
    /**
     * BattleTest shows that changing mapCake and mapID changes the stats a new BeanNPC gets.
     */
    public int mapCake = 1;
    public int mapID;
    public int upmapID;
    public int MissionCount;
    public boolean starBool;
    public boolean meetBool;
    public int memoryNum1;
    public int memoryNum2;
    public int aNpcNum;
    public int[] aNpcXinXi;//类型,x,y(格)
    public BeanAverageNPC[] aNpc;

    public BeanDust[] dust = new BeanDust[3];
    /**
     * Holds pairs of item id and count, with id 0 marking an empty pair, so the 192 ints hold 96
     * items.
     */
    public int money = 1000;
    public int[] goods = new int[192];

    /**
     * dust_actor[i] animates dust[i]; npc_actor[i] is rebuilt for enemy i in each battle.
     */
    public Actor[] dust_actor = new Actor[3];
    public Actor[] npc_actor = new Actor[3];
    /**
     * All five walk actors share the walk data; paint picks one by the lead hero's state, while
     * step advances every one of them on each tick.
     */
    public Actor wait_actor;
    public Actor up_actor;
    public Actor down_actor;
    public Actor left_actor;
    public Actor right_actor;
    public Image[] averageNpcImg = new Image[5];
    public BeanNPC[] npc;
    // enemy types whose stats BeanNPC sets for map (1,0)
    public int[] mapNpc = {3, 4, 5};
    /**
     * Index of the hero who strikes next; attack cycles it through 0, 1, 2.
     */
    public int turn;
    AniData enemyData;
    Image[] enemyImg;

    public Bean_Shop shop;
    /**
     * ShopTest reads game_shop as the shop menu choice, and leaf and game_actiongoods as the sell
     * page and the sell cursor; the right soft key in keyPressed resets game_shop to 0.
     */
    public int game_shop;
    public int leaf;
    public int game_actiongoods;
    public int[] goodsXY = {12, 90, 10, 296, 214, 296, 112, 296, 0, 0, 0, 0, 0, 0, 0, 0, 12, 90, 12, 90};
    public int[] attributeImgXY2 = {0, 38, 70, 38, 140, 38, 0, 51, 70, 51};
    public int heroSignX = 10;
    public int heroSignY = 20;
    public int leafX = 100;
    public int leafY = 79;
    /**
     * The constructor fills propShowName with a fixed prefix plus the numbers 1 to 85; propShow
     * has five ints per entry.
     */
    public String[] propShowName = new String[85];
    public int[] propShow = new int[85 * 5];
    public Image img;
    public Image corlrImg;
    public Image textBackImg;
    public Bean_Image be = new Bean_Image();
    /**
     * bh is the same loader object as be.
     */
    public Bean_Image bh = be;
    /**
     * This cache is static, so all canvases share it, and it is keyed only by the caller's string.
     */
    static Hashtable transCache = new Hashtable();

    /**
     * The order of steps matters. When hasRecord on new SA(this, 1, 0) is true, load is called on
     * SA objects 1 to 3, and they must leave aNpcNum and aNpcXinXi set, because aNpc is sized and
     * placed from them afterwards; otherwise three default townsfolk are used.
     */
    public Bean_Canvas() {
        for (int i = 0; i < averageNpcImg.length; i++) {
            averageNpcImg[i] = be.getImage("npc" + (i + 1) + ".png");
        }
        for (int i = 0; i < propShowName.length; i++) {
            propShowName[i] = "物品" + (i + 1);
        }
        AniData heroData = new AniData("/hero.ani");
        Image[] heroImg = {be.getImage("hero.png")};
        for (int i = 0; i < 3; i++) {
            dust[i] = new BeanDust(this, 170, 10 + i * 80, i + 1, i);
            dust_actor[i] = new Actor(heroData, heroImg, i);
            dust_actor[i].setAnim(1, Actor.Type_Loop);
        }
        AniData walkData = new AniData("/walk.ani");
        Image[] walkImg = {be.getImage("walk.png")};
        wait_actor = new Actor(walkData, walkImg, 0);
        up_actor = new Actor(walkData, walkImg, 0);
        down_actor = new Actor(walkData, walkImg, 0);
        left_actor = new Actor(walkData, walkImg, 0);
        right_actor = new Actor(walkData, walkImg, 0);
        enemyData = new AniData("/enemy.ani");
        enemyImg = new Image[] {be.getImage("enemy.png")};
        if (new SA(this, 1, 0).hasRecord()) {
            for (int m = 1; m <= 3; m++) {
                new SA(this, m, 0).load();
            }
        } else {
            aNpcNum = 3;
            // The defaults place type 1 at cell (12, 12) = pixel (192, 192), type 2 at (144, 256)
            // and type 5, for which talk opens the shop, at (272, 176).
            aNpcXinXi = new int[] {1, 12, 12, 2, 9, 16, 5, 17, 11};
        }
        aNpc = new BeanAverageNPC[aNpcNum];
        for (int i = 0; i < aNpcNum; i++) {
            aNpc[i] = new BeanAverageNPC(this, aNpcXinXi[i * 3], aNpcXinXi[i * 3 + 1] * CELL, aNpcXinXi[i * 3 + 2] * CELL, i);
        }
        dust[0].setState(dust[0].DOWNWAIT);
    }

    /**
     * The interrupt is swallowed, so this loop never ends; one tick is step, a repaint request and
     * a 100 ms sleep.
     */
    public void run() {
        while (true) {
            step();
            repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * end starts true only in battle. It stays true only if no hero is still mid-attack and every
     * enemy is dead, so win waits for the final blow's animation to finish. A hero whose attack
     * has ended goes back to WAIT with animation 1 looping.
     */
    void step() {
        BeanDust h = dust[0];
        boolean end = gameState == BATTLE;
        for (int i = 0; i < 3; i++) {
            dust[i].tick();
            if (dust[i].state == dust[i].ATTACK) {
                // An attack counts as finished only when the actor shows animation 0 at that
                // animation's last frame index.
                if (dust_actor[i].getAniID() != 0 || dust_actor[i].frame_index < dust_actor[i].ad.ani[0].length - 1) {
                    end = false;
                } else {
                    dust[i].setState(dust[i].WAIT);
                    dust_actor[i].setAnim(1, Actor.Type_Loop);
                }
            }
        }
        if (end) {
            for (int i = 0; i < npc.length; i++) {
                if (npc[i].beingBool) {
                    end = false;
                }
            }
            if (end) {
                win();
            }
        }
        if (gameState == FIELD && h.state >= h.UP) {//行走状态 UP 到 RIGHT
            // UP raises mapY, so the map slides down and the view moves up; from mapY = -2 one
            // step gives min(2, 0) = 0.
            if (h.state == h.UP) {
                mapY = Math.min(mapY + STEP, 0);
            } else if (h.state == h.DOWN) {
                mapY = Math.max(mapY - STEP, 320 - MAPH);
            } else if (h.state == h.LEFT) {
                mapX = Math.min(mapX + STEP, 0);
            } else {
                mapX = Math.max(mapX - STEP, 240 - MAPW);
            }
            if (random.nextInt(50) == 0) {
                startBattle();
            }
        }
        // Every actor advances on each tick, whatever the game state.
        for (int i = 0; i < 3; i++) {
            dust_actor[i].nextFrame();
            if (npc_actor[i] != null) {
                npc_actor[i].nextFrame();
            }
        }
        wait_actor.nextFrame();
        up_actor.nextFrame();
        down_actor.nextFrame();
        left_actor.nextFrame();
        right_actor.nextFrame();
    }

    /**
     * Builds 1 to 3 enemies with types drawn from mapNpc, placed 80 px apart at x 10. noteState
     * keeps the lead hero's resting direction so that win can restore it.
     */
    void startBattle() {
        npc = new BeanNPC[1 + random.nextInt(3)];
        for (int i = 0; i < npc.length; i++) {
            npc[i] = new BeanNPC(this, mapNpc[random.nextInt(mapNpc.length)], 10, 10 + i * 80, i);
            npc_actor[i] = new Actor(enemyData, enemyImg, i);
        }
        dust[0].noteState = stop(dust[0]);
        turn = 0;
        gameState = BATTLE;
    }

    /**
     * Only the first living enemy in npc order is hit, by dust[turn] for its wreck. When no enemy
     * is alive nothing happens and turn is unchanged. Example: 30 life minus wreck 21 leaves 9,
     * and the next press uses the next hero.
     */
    void attack() {
        for (int i = 0; i < npc.length; i++) {
            if (npc[i].beingBool) {
                BeanDust d = dust[turn];
                turn = (turn + 1) % 3;
                d.setState(d.ATTACK);
                npc[i].actionLife -= d.wreck;
                if (npc[i].actionLife <= 0) {
                    npc[i].beingBool = false;
                }
                return;
            }
        }
    }

    /**
     * Every hero receives the full experience sum. Each drop goes into the first empty pair with
     * count 1, so equal ids take separate pairs and a drop is lost when the bag is full. The level
     * loop ends only once levelFormula raises experienceS above experience; BattleTest shows 180
     * at level 1 and 260 at level 2.
     */
    void win() {
        int exp = 0;
        for (int i = 0; i < npc.length; i++) {
            exp += npc[i].experience;
            money += npc[i].money;
            for (int j = 0; npc[i].goodsNum != 0 && j < goods.length; j += 2) {
                if (goods[j] == 0) {
                    goods[j] = npc[i].goodsNum;
                    goods[j + 1] = 1;
                    break;
                }
            }
        }
        for (int i = 0; i < 3; i++) {
            dust[i].experience += exp;
            while (dust[i].experience >= dust[i].experienceS) {
                dust[i].level++;
                dust[i].levelFormula();
            }
        }
        dust[0].setState(dust[0].noteState);
        gameState = FIELD;
    }

    /**
     * The first townsfolk in aNpc order whose image centre lies within 24 pixels of the hero's map
     * point on both axes answers: type 5 opens the shop and the others show their name. If nobody
     * is in range the state stays as it is.
     */
    void talk() {
        for (int i = 0; i < aNpc.length; i++) {
            BeanAverageNPC n = aNpc[i];
            Image im = averageNpcImg[n.npcType - 1];
            if (Math.abs(HEROX - mapX - n.x - im.getWidth() / 2) <= 24 && Math.abs(HEROY - mapY - n.y - im.getHeight() / 2) <= 24) {
                if (n.npcType == 5) {
                    shop = new Bean_Shop(this);
                    shop.createShop();
                    gameState = SHOP;
                } else {
                    text = n.name;
                    createTextBackImg();
                    gameState = TEXT;
                }
                return;
            }
        }
    }

    /**
     * Maps a walking state to the resting state for the same direction and returns any other state
     * unchanged, so applying it twice gives the same result.
     */
    short stop(BeanDust d) {
        return d.state == d.UP ? d.UPWAIT : d.state == d.DOWN ? d.DOWNWAIT : d.state == d.LEFT ? d.LEFTWAIT : d.state == d.RIGHT ? d.RIGHTWAIT : d.state;
    }

    /**
     * Keypad keys 2, 8, 4, 6 and 5 take priority over getGameAction; walking on the field lasts
     * until keyReleased.
     */
    protected void keyPressed(int keyCode) {
        int a = keyCode == KEY_NUM2 ? UP : keyCode == KEY_NUM8 ? DOWN : keyCode == KEY_NUM4 ? LEFT
                : keyCode == KEY_NUM6 ? RIGHT : keyCode == KEY_NUM5 ? FIRE : getGameAction(keyCode);
        BeanDust h = dust[0];
        switch (gameState) {
            case FIELD:
                if (a == UP) {
                    h.setState(h.UP);
                } else if (a == DOWN) {
                    h.setState(h.DOWN);
                } else if (a == LEFT) {
                    h.setState(h.LEFT);
                } else if (a == RIGHT) {
                    h.setState(h.RIGHT);
                } else if (a == FIRE) {
                    talk();
                }
                break;
            // Any key closes the text box.
            case TEXT:
                gameState = FIELD;
                break;
            case SHOP:
                if (a == UP) {
                    shop.keyUp();
                } else if (a == DOWN) {
                    shop.keyDown();
                } else if (a == LEFT) {
                    shop.keyFour();
                } else if (a == RIGHT) {
                    shop.keySix();
                } else if (a == FIRE) {
                    shop.keyAffirm();
                } else if (keyCode == -7) {//右软键回到菜单
                    game_shop = 0;
                }
                break;
            case BATTLE:
                if (a == FIRE) {
                    attack();
                }
                break;
        }
    }

    /**
     * Only on the field does a release stop the lead hero facing its direction, so releasing FIRE
     * after it opened the text box or the shop changes nothing.
     */
    protected void keyReleased(int keyCode) {
        if (gameState == FIELD) {
            dust[0].setState(stop(dust[0]));
        }
    }

    /**
     * In SHOP, drawing is left entirely to the shop. In BATTLE there is a dark background with
     * level text; otherwise the screen is cleared to black, the map rectangle is drawn at its
     * offset, and in TEXT the box is overlaid at the bottom.
     */
    protected void paint(Graphics g) {
        g.setFont(font);
        if (gameState == SHOP) {
            shop.drawShop(g);
            return;
        }
        if (gameState == BATTLE) {
            g.setColor(0x203040);
            g.fillRect(0, 0, 240, 320);
            for (int i = 0; i < npc.length; i++) {
                npc[i].drawNpc(g);
            }
            g.setColor(0xffffff);
            for (int i = 0; i < 3; i++) {
                dust[i].drawDust(g);
                // The level line is drawn 50 px below the hero's drawn y.
                g.drawString("Lv" + dust[i].level + " " + dust[i].experience + "/" + dust[i].experienceS, 150, dust[i].y + dust[i].moveY + 50, 0);
            }
            return;
        }
        g.setColor(0);
        g.fillRect(0, 0, 240, 320);
        g.setColor(0x60a040);
        g.fillRect(mapX, mapY, MAPW, MAPH);
        for (int i = 0; i < aNpc.length; i++) {
            aNpc[i].drawNPC(g);
        }
        BeanDust h = dust[0];
        Actor a = h.state == h.UP ? up_actor : h.state == h.DOWN ? down_actor : h.state == h.LEFT ? left_actor
                : h.state == h.RIGHT ? right_actor : wait_actor;
        // The hero is drawn at its fixed screen point shifted by the BeanDust MOVEX and MOVEY
        // values.
        a.play(g, HEROX - h.MOVEX, HEROY - h.MOVEY);
        if (gameState == TEXT) {
            g.drawImage(textBackImg, 0, 320 - textBackImg.getHeight(), 0);
            g.setColor(0);
            g.drawString(text, 10, 320 - textBackImg.getHeight() + 10, 0);
        }
    }

    public void createTextBackImg() {
        // Builds a 240x60 box with a 2-pixel border.
        textBackImg = Image.createImage(240, 60);
        Graphics g = textBackImg.getGraphics();
        g.setColor(0x864b05);
        g.fillRect(0, 0, 240, 60);
        g.setColor(0xff9900);
        g.fillRect(2, 2, 236, 56);
    }

    public void drawNum(Graphics g, int num, int x, int y) {
        drawDigits(g, img, num, x, y);
    }

    public void drawCorlrNum(Graphics g, int num, int x, int y) {
        drawDigits(g, corlrImg, num, x, y);
    }

    // the image holds 11 glyphs side by side: 0 to 9 and the page slash
    private void drawDigits(Graphics g, Image im, int num, int x, int y) {
        // Example: num 305 with a glyph image 110 pixels wide gives w = 10, and '3' is cut from
        // clipX 30 and drawn at x, then '0' at x + 10 and '5' at x + 20.
        String s = String.valueOf(num);
        int w = im.getWidth() / 11;
        for (int i = 0; i < s.length(); i++) {
            drawPartImage(g, im, x + i * w, y, (s.charAt(i) - '0') * w, 0, w, im.getHeight());
        }
    }

    public static void drawPartImage(Graphics g, Image img, int x, int y, int clipX, int clipY, int w, int h) {
        g.drawRegion(img, clipX, clipY, w, h, Sprite.TRANS_NONE, x, y, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * The key alone picks the result: a later call with the same key returns the first mirrored
     * image even if the other arguments differ.
     */
    public static Image TransImageCache(Image img, int x, int y, int w, int h, String key) {
        Image i = (Image) transCache.get(key);
        if (i == null) {
            i = Image.createImage(img, x, y, w, h, Sprite.TRANS_MIRROR);
            transCache.put(key, i);
        }
        return i;
    }
}
