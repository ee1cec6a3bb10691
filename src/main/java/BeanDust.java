/*
 * Holds one character's map position, combat stats and skill tables, and drives its animation. The
 * constructor stores position, type and id, then init loads starting stats and five skills for
 * types 1 to 3. levelFormula applies the stat gains for the level already stored in level.
 * setState chooses a state that tick turns into an animation on the canvas's actors, and drawDust
 * draws the character's own actor from bc.dust_actor[ID].
 */
import javax.microedition.lcdui.Graphics;

public class BeanDust {

    /**
     * notex and notey keep a copy of the starting position. init runs last because what it sets
     * depends on dustType.
     */
    public BeanDust(Bean_Canvas bc, int x, int y, int type, int ID) {
        this.bc = bc;
        this.x = x;
        this.notex = x;
        this.y = y;
        this.notey = y;
        this.dustType = type;
        this.ID = ID;
        init();
    }

    /**
     * Types 1 to 3 start with only skill 0 unlocked (magic[0] is 2, the rest 0) until levelFormula
     * unlocks more. Any other type leaves every skill array null and all stats at 0.
     */
    public void init(){
        switch(dustType){
          case 1://战士
          this.armingS[0] = 25;
          this.armingS[1] = 11;
          this.armingS[2] = 6;
          this.armingS[3] = 1;
          this.moveX = 8;
          this.moveY = 45;
          this.darwDust = true;
          this.beingBool = true;
          this.experience = 90;
          this.experienceS = 100;
          this.actionLife = 86;
          this.actionLifeS = 86;
          this.actionEnergy = 31;
          this.actionEnergyS = 31;
          this.celerity = 56;
          this.wreck = 20;
          this.recovery = 21;
          this.magic = new int[5];
          this.magicName = new String[5];
          this.magicShow = new String[5];
          this.magicNum = new int[5];
          this.magicWreck = new int[5];
          this.magicXY = new int[5];
          this.magic[0] = 2;
          this.magic[1] = 0;
          this.magic[2] = 0;
          this.magic[3] = 0;
          this.magic[4] = 0;
          this.magicName[0] = "突袭";
          this.magicName[1] = "火龙剑";
          this.magicName[2] = "火龙炮";
          this.magicName[3] = "雷神剑";
          this.magicName[4] = "天怒一击";
          this.magicShow[0] = "战士的基本攻击技能,攻击单一敌人";
          this.magicShow[1] = "用散发著火焰的剑劈向单一敌人";
          this.magicShow[2] = "从手心放出两条火龙攻击单一敌人";
          this.magicShow[3] = "以自己的武器為引雷针,召唤雷电攻击单一敌人";
          this.magicShow[4] = "以自己的武器积蓄雷电,带著雷电衝向敌人攻击全体敌人";
          this.magicNum[0] = 3;
          this.magicNum[1] = 3;
          this.magicNum[2] = 5;
          this.magicNum[3] = 9;
          this.magicNum[4] = 12;
          this.magicWreck[0] = 20;
          this.magicWreck[1] = 30;
          this.magicWreck[2] = 50;
          this.magicWreck[3] = 80;
          this.magicWreck[4] = 50;
          // Only the first three of the five magicXY entries are set; the last two stay 0.
          this.magicXY[0] = 40;
          this.magicXY[1] = 120;
          this.magicXY[2] = 40;
          break;
          case 2:
          this.armingS[0] = 45;
          this.armingS[1] = 11;
          this.armingS[2] = 6;
          this.armingS[3] = 1;
          this.moveX = 8;
          this.moveY = 45;
          this.darwDust = true;
          this.beingBool = true;
          this.experience = 70;
          this.experienceS = 100;
          this.actionLife = 66;
          this.actionLifeS = 66;
          this.actionEnergy = 41;
          this.actionEnergyS = 41;
          this.celerity = 76;
          this.wreck = 17;
          this.recovery = 17;
          this.magic = new int[5];
          this.magicName = new String[5];
          this.magicShow = new String[5];
          this.magicNum = new int[5];
          this.magicWreck = new int[5];
          // Type 2 has six magicXY entries, where the other types have five.
          this.magicXY = new int[6];
          this.magicName[0] = "窃取";
          this.magicName[1] = "雷击";
          this.magicName[2] = "刺杀";
          this.magicName[3] = "气功炮";
          this.magicName[4] = "影牢";
          this.magicShow[0] = "在攻击敌人的同时顺手牵羊,偷走敌人身上的钱";
          this.magicShow[1] = "把电力积蓄在自己的手上,重拳攻击敌人";
          this.magicShow[2] = "多次突击单一敌人,对单一敌人进行多次攻击";
          this.magicShow[3] = "倾尽全部气力,发出大号气功弹，重击指定敌人";
          this.magicShow[4] = "以极高的速度製造多个分身攻击敌人,敌人如同被千军万马包围一样";
          this.magic[0] = 2;
          this.magic[1] = 0;
          this.magic[2] = 0;
          this.magic[3] = 0;
          this.magic[4] = 0;
          this.magicNum[0] = 3;
          this.magicNum[1] = 3;
          this.magicNum[2] = 6;
          this.magicNum[3] = 9;
          this.magicNum[4] = 11;
          this.magicWreck[0] = 10;
          this.magicWreck[1] = 30;
          this.magicWreck[2] = 50;
          this.magicWreck[3] = 80;
          this.magicWreck[4] = 130;
          this.magicXY[0] = 40;
          this.magicXY[1] = 40;
          this.magicXY[2] = 80;
          this.magicXY[3] = -30;
          this.magicXY[4] = 30;
          this.magicXY[5] = 150;
          break;
          case 3:
          this.armingS[0] = 65;
          this.armingS[1] = 11;
          this.armingS[2] = 6;
          this.armingS[3] = 1;
          this.moveX = 8;
          this.moveY = 45;
          this.darwDust = true;
          this.beingBool = true;
          this.experience = 70;
          this.experienceS = 100;
          this.actionLife = 56;
          this.actionLifeS = 56;
          this.actionEnergy = 124;
          this.actionEnergyS = 124;
          this.celerity = 60;
          this.wreck = 17;
          this.recovery = 15;
          this.magic = new int[5];
          this.magicName = new String[5];
          this.magicShow = new String[5];
          this.magicNum = new int[5];
          this.magicWreck = new int[5];
          // Type 3 allocates magicXY but never fills it, so all entries stay 0.
          this.magicXY = new int[5];
          this.magicName[0] = "治疗术";
          this.magicName[1] = "业火";
          this.magicName[2] = "颶风";
          this.magicName[3] = "雷电";
          this.magicName[4] = "地狱火";
          this.magicShow[0] = "召唤水之女神為己方队友治疗,恢复体力";
          this.magicShow[1] = "召唤地狱业火灼烧所有敌人";
          this.magicShow[2] = "借用风神的力量攻击敌人,使敌人受到致命打击";
          this.magicShow[3] = "凭空制造出雷电击向自己心仪的任何地方";
          this.magicShow[4] = "和火神订立契约,运用火神之力攻击视野内的所有敌人";
          this.magic[0] = 2;
          this.magic[1] = 0;
          this.magic[2] = 0;
          this.magic[3] = 0;
          this.magic[4] = 0;
          this.magicNum[0] = 5;
          this.magicNum[1] = 5;
          this.magicNum[2] = 9;
          this.magicNum[3] = 15;
          this.magicNum[4] = 21;
          this.magicWreck[0] = 90;
          this.magicWreck[1] = 50;
          this.magicWreck[2] = 100;
          this.magicWreck[3] = 120;
          this.magicWreck[4] = 150;
          break;
        }
    }

    /**
     * level is not incremented here, so the caller must raise it before calling. For type 1, level
     * 2 gives wreck +1 and actionLifeS +10, while level 3 (a multiple of 3) gives celerity +1 and
     * actionEnergyS +10. Each type then refills current life and energy to the new maxima.
     */
    public void levelFormula(){
        switch(dustType){
          case 1://战士
          if(level%3!=0){
          wreck++;
          actionLifeS += 10;
          }else{
          celerity++;
          actionEnergyS += 10;
          }
          recovery++;
          actionLife=actionLifeS;
          actionEnergy=actionEnergyS;
          // Skills unlock only when this runs with level exactly 10, 20, 30 or 50, setting
          // magic[1] to magic[4] to 3, 4, 5 and 6.
          if(level==10){
          magic[1]=3;
          }else if(level==20){
          magic[2]=4;
          }else if(level==30){
          magic[3]=5;
          }else if(level==50){
          magic[4]=6;
          }
          break;
          case 2:
          if(level%3!=0){
          wreck++;
          recovery++;
          }else{
          actionLifeS += 10;
          actionEnergyS += 10;
          }
          celerity++;
          actionLife=actionLifeS;
          actionEnergy=actionEnergyS;
          if(level==10){
          magic[1]=3;
          }else if(level==20){
          magic[2]=4;
          }else if(level==30){
          magic[3]=5;
          }else if(level==50){
          magic[4]=6;
          }
          break;
          case 3:
          if(level%3!=0){
          wreck++;
          celerity++;
          }else{
          recovery++;
          actionLifeS += 10;
          }
          actionEnergyS += 10;
          actionLife=actionLifeS;
          actionEnergy=actionEnergyS;
          if(level==10){
          magic[1]=3;
          }else if(level==20){
          magic[2]=4;
          }else if(level==30){
          magic[3]=5;
          }else if(level==50){
          magic[4]=6;
          }
          break;
        }
          // Runs for every type, including unmatched ones. From 100, level 2 gives 2*80+100 = 260,
          // and level 3 then gives 500.
          experienceS = level*80+experienceS;
    }

    public void setState(short mode) {
        this.state = mode;
    }

    /**
     * ATTACK drives this character's own actor, while every other state drives actors held once by
     * the canvas and shared by all instances. setAnim is called only when the animation id
     * differs, so a running animation is not restarted on each tick. WAIT, PELT and any state
     * without a case change nothing.
     */
    public void tick() {
        switch (this.state) {
            case ATTACK:
                if (bc.dust_actor[this.ID].getAniID()!= 0) {
                  bc.dust_actor[this.ID].setAnim(0,Actor.Type_PlayOnce);
                }
                break;//1
            case RIGHTWAIT:
                this.MOVEX =9;
                if (bc.wait_actor.getAniID() != 2) {
                  bc.wait_actor.setAnim(2,Actor.Type_Loop);
                }
                break;//92
            // Unlike the other wait states, this one leaves MOVEX unchanged.
            case LEFTWAIT:
                if (bc.wait_actor.getAniID() != 1) {
                  bc.wait_actor.setAnim(1,Actor.Type_Loop);
                }
                break;//93
            case DOWNWAIT:
                this.MOVEX =8;
                if (bc.wait_actor.getAniID() != 0) {
                  bc.wait_actor.setAnim(0,Actor.Type_Loop);
                }
                break;//94
            case UPWAIT:
                this.MOVEX =8;
                if (bc.wait_actor.getAniID() != 3) {
                  bc.wait_actor.setAnim(3,Actor.Type_Loop);
                }
                break;//95
            // The four moving states all request animation 0 on their own direction actor and set
            // MOVEX and MOVEY back to 7 and 8.
            case UP:
                this.MOVEX =7;
                this.MOVEY =8;
                if (bc.up_actor.getAniID() != 0) {
                  bc.up_actor.setAnim(0,Actor.Type_Loop);
                }
                break;//96
            case DOWN:
                this.MOVEX =7;
                this.MOVEY =8;
                if (bc.down_actor.getAniID()!= 0) {
                  bc.down_actor.setAnim(0,Actor.Type_Loop);
                }
                break;//97
            case LEFT:
                this.MOVEX =7;
                this.MOVEY =8;
                if (bc.left_actor.getAniID() != 0) {
                  bc.left_actor.setAnim(0,Actor.Type_Loop);
                }
                break;//98
            case RIGHT:
                this.MOVEX =7;
                this.MOVEY =8;
                if (bc.right_actor.getAniID() != 0) {
                  bc.right_actor.setAnim(0,Actor.Type_Loop);
                }
                break;//99
        }
    }

    /**
     * Draws only when both darwDust and beingBool are true, and skips type 1 while its state is 6.
     * Because it calls play, each draw also lets the actor's next nextFrame advance.
     */
    public void drawDust(Graphics g) {
        if (this.darwDust) {
            if(this.beingBool){
        if(this.dustType!=1||this.state!=6){
            bc.dust_actor[this.ID].play(g, (this.x + this.moveX+this.swayX), (this.y + this.moveY));}
        }}
    }
    Bean_Canvas bc = null;
    public boolean darwDust = false;
    public boolean beingBool;
    public int ID;
    public int dustType;
    public int x;
    public int y;
    /**
     * Added only to the horizontal draw position in drawDust.
     */
    public int swayX;//晃动
    public int moveX = 0;
    public int moveY = 0;
    /**
     * Start at 7 and 8; tick rewrites them for most states.
     */
    public int MOVEX = 7;
    public int MOVEY = 8;


    public int noteMapX;
    public int noteMapY;
    public int noteX;
    public int noteY;
    public short noteState;

    public int notex;
    public int notey;
    public int speed;
    public int experience;
    public int experienceS;

    /**
     * levelFormula sets each current value back to its maximum after raising the maximum.
     */
    public int actionLife;//当前体力
    public int actionLifeS;//最大体力
    public int actionEnergy;//当前精力
    public int actionEnergyS;//最大精力
    public int celerityS;//敏捷AG
    public int celerity;//敏捷AG
    public int wreck;//破坏力
    public int recovery;//恢复力
    public int fangyuRecovery=0;
    public String magicName[] = null;
    public String magicShow[] = null;
    public int magic[] = null;
    public int magicNum[] = null;
    public int magicWreck[] = null;
    public int magicXY[] = null;
    /**
     * Starts at 1 and is read, not changed, by levelFormula.
     */
    public int level = 1;
    public int armingS[] = new int[4];

    /**
     * Compared in tick against the codes below; the starting value 0 matches no case.
     */
    public short state=0;

    /**
     * State codes for setState. WAIT and PELT have no case in tick.
     */
    public final short UP = 96;
    public final short DOWN = 97;
    public final short LEFT = 98;
    public final short RIGHT = 99;
    public final short UPWAIT = 95;
    public final short DOWNWAIT = 94;
    public final short LEFTWAIT = 93;
    public final short RIGHTWAIT = 92;
    public final short WAIT = 8;
    public final short ATTACK = 1;
    public final short PELT = 7;
}
