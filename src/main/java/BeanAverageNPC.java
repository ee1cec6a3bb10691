/*
 * Describes a non-player character on the map: its type, position, id and an extra offset. init
 * names three known types, and drawNPC draws the type's image shifted by the canvas's map scroll.
 */
import javax.microedition.lcdui.Graphics;

public class BeanAverageNPC {
    
    Bean_Canvas bc;
    public int npcType;
    public String name;//NPC的名字
    public int x;
    public int y;
    public int ID;//编号
    public int moveX;
    public int moveY;

    public BeanAverageNPC(Bean_Canvas bc, int type, int x, int y, int ID) {
        this.bc = bc;
        this.npcType = type;
        this.x = x;
        this.y = y;
        this.ID = ID;
        init();
    }

    /**
     * Only types 1, 2 and 5 receive a name; any other type leaves name null.
     */
    public void init(){
        switch(npcType){
          case 1:
          this.name = "獵人";
          break;//1
          case 2:
          this.name = "村長";
          break;//2
          case 5:
          this.name = "商人";
          break;//5
        }
    }

    public void drawNPC(Graphics g){
            // The image index is npcType minus one, so type 1 uses averageNpcImg[0]. The anchor
            // value 0 is treated by MIDP as top-left.
            g.drawImage(bc.averageNpcImg[npcType-1], this.x+this.moveX+bc.mapX, this.y+this.moveY+bc.mapY, 0);
     }    
}
