/*
 * Holds the stats, draw offsets and alive flag of one enemy NPC, and draws it through the canvas
 * it belongs to. The constructor stores the Bean_Canvas first and then calls init. init reads that
 * canvas's random source and its mapCake and mapID fields, so the canvas must already hold the
 * current map when an NPC is built. init picks fixed values by npcType and then by map, rolls a
 * number from 0 to 99 to choose a drop, and fills the MOVEXY table. drawNpc then asks the
 * npc_actor entry at index ID to play at the stored position plus moveX, swayX and moveY, and only
 * while beingBool is true.
 */
import javax.microedition.lcdui.Graphics;

/**
 * Every field is public or package-visible and mutable, so other classes can change stats after
 * init has run. init writes these fields but never reads them back, so calling it again resets the
 * per-type values it touches and leaves the others as they were.
 */
public class BeanNPC
{
	/**
	 * Index into bc.npc_actor used by drawNpc to choose which animation to play. It must lie
	 * within that array's bounds, or drawing throws ArrayIndexOutOfBoundsException.
	 */
	public int ID;
    /**
     * The constructor sets this to true and nothing in this class sets it to false; drawNpc draws
     * nothing while it is false.
     */
    public boolean beingBool;
	//绘制时的X偏移
	public int swayX;
	//NPC类型
	public int npcType;
	//物体X坐标
	public int x;
	//物体Y坐标
	public int y;
	public int notex;
	public int notey;
	//NPC的偏移量
	public int moveX = 0;
	/**
	 * Vertical draw offset added to y in drawNpc. Types 1 to 4 set 45 and types 5 to 16 set 42,
	 * while moveX ranges from 20 to 30 by type.
	 */
	public int moveY = 0;
	/**
	 * init sets a negative value for types 2 to 6, 8 to 10 and 14 to 16, for example -15 for type
	 * 3. Types 1, 7, 11, 12 and 13 leave this initializer's 0.
	 */
	public int copItMagicX = 0;
	/**
	 * Only types 8, 9 and 13 (set to 5) and type 15 (set to -3) change this; every other type
	 * keeps 0.
	 */
	public int copItMagicY = 0;
	/**
	 * Each of the types 1 to 16 sets both arrowhead values, for example 35 and -35 for type 16. An
	 * npcType outside that range leaves them at 0.
	 */
	public int arrowheadX = 0;
	public int arrowheadY = 0;
	public int speed;
	/**
	 * Set only by types 8 to 13, with values from 4 (type 10) to 20 (type 8). All other types keep
	 * the value it already had, which is 0 on a new object.
	 */
	public int magicY;
	//经验
	public int experience;
	//生命值
	public int actionLife;
	/**
	 * Every branch that sets actionLife sets this to the same number, so a newly built NPC starts
	 * at full life, for example 142 of 142 for type 2 on group 1 map 3.
	 */
	public int actionLifeS;
	//真气数
	public int actionEnergy;
	/**
	 * Each type 1 to 16 sets both actionEnergy and this limit to 100, so energy always starts
	 * full.
	 */
	public int actionEnergyS;
	public int celerityS;
	//攻击力
	public int celerity;
	//防御力
	public int wreck;
	//法术防御力
	public int maWreck;
	//金钱
	public int money;
	//掉落物品
	public int goodsNum;
	//各动作的偏移表
	public int[][] MOVEXY = new int[3][14];
	/**
	 * The canvas this NPC belongs to. init dereferences it for random, mapCake and mapID, and
	 * drawNpc for npc_actor, so a null canvas makes the constructor throw NullPointerException
	 * from inside init.
	 */
	Bean_Canvas bc = null;
	/**
	 * 构造方法
	 * */
	public BeanNPC(Bean_Canvas bc,int npcType,int x,int y,int ID)
	{
		//记录Canvas
		this.bc = bc;
		// Must be stored before init runs, because init switches on npcType. A value outside 1 to
		// 16 matches no case, leaving every stat, offset and the drop at its field default of 0.
		this.npcType = npcType;
		// x and y stay the unshifted base point; drawNpc adds the per-type offsets at draw time
		// instead of storing shifted coordinates.
		this.x = x;
		this.y = y;
		//存活
		this.beingBool = true;
		//ID
		this.ID = ID;
		//初始化属性
		init();
	}
	/**
	 * 状态：攻击，魔法攻击，等待
	 * */
	public final short ATTACK = 1;
	public final short ATTACKM = 2;
	public final short WAIT = 5;
	/**
	 * Starts at 0, which equals none of ATTACK, ATTACKM or WAIT. These initializers are declared
	 * below the constructor, but Java runs all field initializers before the constructor body, so
	 * ordering them in the source has no effect.
	 */
	public short state = 0;
	//设置动作状态
	public void setState(short state)
	{
		// Stores any short value without checking it against the three codes above.
		this.state = state;
	}
	/**
	 * 动作行为
	 * */
	public void tick()
	{
		switch(state)
		{
		}
	}
	/**
	 * 根据NPC类型和所在地图初始化属性
	 * */
	public void init()
	{
		//先生成一个0-99的随机数
		int p = Math.abs(bc.random.nextInt() % 100);
		//按NPC类型设置
		switch(npcType)
		{
			// p comes from the canvas's random value taken modulo 100. Java's % keeps the sign of
			// the dividend, so the remainder lies in -99 to 99, and Math.abs folds it into 0 to
			// 99; for example -1234 % 100 is -34, which becomes 34. Type 1 is the only type with a
			// first drop window of 0 to 14 instead of 0 to 9, and the only one that sets a base
			// life before a map test may lower it.
			case 1:
			{
               //X偏移
				moveX = 30;
                //Y偏移
                moveY = 45;
				this.arrowheadX = 20;	
				this.arrowheadY = -8;	
				//设置掉钱
				this.money = 50;
				//真气数
				this.actionEnergy = 100;
				//NPC生命值
				this.actionLife = 250;
				// Set before the map test because neither map branch below changes energy. Only
				// life, experience, celerity and wreck depend on the map.
				this.actionEnergyS = 100;
				//NPC生命值上限
                this.actionLifeS = 250;
				// Group 2 map 2 gets the weaker set and overwrites the 250 life set above. Every
				// other map, including maps outside group 2, takes the else branch; for example
				// mapCake 2 with mapID 3 keeps life 250 and gets celerity 57, wreck 70 and
				// experience 195.
				if(bc.mapCake == 2 && bc.mapID ==2)
				{
					//NPC生命值
					this.actionLife = 200;
					//NPC生命值上限
                    this.actionLifeS = 200;
                    //经验
                    experience = 169;
                    //速度
                    celerity = 51;
                    //防御
                    wreck = 46;
				}
                else
				{
					//经验
                    experience = 195;
                    //速度
                    celerity = 57;
                    //防御
                    wreck = 70;
				}
				//随机掉落，如果小于15，则掉落物品22
                if(p<15)
				{
					// Reached for p from 0 to 14, so 15 of the 100 possible values give this item.
					goodsNum=22;
				}
               //如果大于14且小于20，则掉落物品33
                else if(p>14&&p<20){
                	// The failed first test already rules out p below 15, so this branch covers p
                	// from 15 to 19, which is 5 values; for example p = 17 gives goodsNum 33.
                	goodsNum=33;
                }
				//否则，不掉落物品
                else
				{
					// Reached for p from 20 to 99, which is 80 of the 100 values.
					goodsNum=0;
				}
				//各动作偏移表
				MOVEXY[0][0] = 30;
				// Rows 0 and 2 are written only for columns 0 to 11. Columns 12 and 13 of those
				// rows keep their earlier value, which is 0 on a new object because Java
				// zero-fills new int arrays.
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				// Among types 1 to 12, only type 1 writes a nonzero value (5) to row 1, column 8;
				// types 13, 15 and 16 also set it, to 20, 10 and 5.
				MOVEXY[1][8] = 5;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				// Row 2 is all zeros for every one of the 16 types, so it never holds a nonzero
				// offset after init.
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				
				break;
			}
			// The map stats exist only for group 1 maps 3 and 4. With no else branch, any other
			// map leaves actionLife, actionLifeS, celerity, wreck and experience at their earlier
			// values, which are 0 right after construction.
			case 2:
			{
               //X偏移
				moveX = 20;
                //Y偏移
                moveY = 45;
				this.arrowheadX = 20;	
				this.arrowheadY = -16;	
				//魔法X坐标
                copItMagicX = -10;
               //设置掉钱
				this.money = 100;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
				//根据地图设置属性
				if(bc.mapCake == 1 && bc.mapID ==3)
				{
					//NPC生命值
					actionLife = 142;
					//NPC生命值上限
                    actionLifeS = 142;
                    celerity = 44;
                    wreck = 32;
                    //经验
                    experience = 17;
				}
				//根据地图设置属性
                else if(bc.mapCake == 1 && bc.mapID ==4)
				{
					//NPC生命值
					actionLife = 197;
					//NPC生命值上限
                    actionLifeS = 197;
                    // Map 4 raises life from 142 to 197, celerity from 44 to 48 and wreck from 32
                    // to 64. Experience stays at 17, as on map 3.
                    celerity = 48;
                    wreck = 64;
                    //经验
                    experience = 17;
				}
				//随机掉落，如果小于10，则掉落物品69
                if(p<10)
				{
					// Types 2 to 13 share this split: p from 0 to 9 (10 values) gives the first
					// item, and p from 10 to 14 (5 values) gives the second. Here, for example, p
					// = 12 gives 73.
					goodsNum=69;
				}
				//如果大于9且小于15，则掉落物品73
                else if(p>9&&p<15){
                	goodsNum=73;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				
				break;
			}
			// Only group 1 maps 0 and 1 are handled. Map 1 gives 10 more life, 12 more experience
			// and 1 more wreck than map 0, with the same celerity of 24.
			case 3:
			{
               //X偏移
				moveX = 20;
                //Y偏移
                moveY = 45;
				this.arrowheadX = 20;	
				this.arrowheadY = -8;	
				//魔法X坐标
                copItMagicX = -15;
               //设置掉钱
				this.money = 150;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
				//根据地图设置属性
				if(bc.mapCake == 1 && bc.mapID ==0)
				{
					//NPC生命值
					actionLife = 88;
					//NPC生命值上限
                    actionLifeS = 88;
					//经验
                    experience = 24;
					//速度
                    celerity = 24;
                    wreck = 39;
				}
				//根据地图设置属性
				else if(bc.mapCake == 1 && bc.mapID ==1)
				{
					//NPC生命值
					actionLife = 98;
					//NPC生命值上限
                    actionLifeS = 98;
					//经验
                    experience = 36;
					//速度
                    celerity = 24;
                    wreck = 40;
				}
				//随机掉落，如果小于10，则掉落物品25
                if(p<10)
				{
					// Type 3 drops 25 or 29 under the same 10-in-100 and 5-in-100 split used from
					// type 2 onward.
					goodsNum=25;
				}
				//如果大于9且小于15，则掉落物品29
                else if(p>9&&p<15){
                	goodsNum=29;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				
				break;
			}
			// Unlike types 2, 3, 5 and 6, this type has a final else. Any map other than group 1
			// maps 0, 1 and 2 gets the strongest set: life 169, celerity 50, wreck 60 and
			// experience 112.
			case 4:
			{
               //X偏移
				moveX = 20;
                //Y偏移
                moveY = 45;
				this.arrowheadX = 20;	
				this.arrowheadY = -8;	
				//魔法X坐标
                copItMagicX = -5;
               //设置掉钱
				this.money = 200;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
                //根据地图设置属性
				if(bc.mapCake == 1 && bc.mapID ==0)
				{
					// Group 1 maps in order of strength are map 0 (life 109), map 2 (life 129) and
					// map 1 (life 139). Experience follows the same order: 42, 56 and 70.
					wreck = 40;
                    //NPC生命值
                    actionLife = 109;
                    //NPC生命值上限
                    actionLifeS = 109;
                    celerity = 28;
                    experience = 42;
				}else if(bc.mapCake == 1 && bc.mapID ==1)
				{
					wreck = 42;
                    actionLife = 139;
                    actionLifeS = 139;
                    celerity = 40;
                    experience = 70;
				}else if(bc.mapCake == 1 && bc.mapID ==2)
				{
					wreck = 40;
                    actionLife = 129;
                    actionLifeS = 129;
                    celerity = 36;
                    experience = 56;
				}else{
					wreck = 60;
                    actionLife = 169;
                    actionLifeS = 169;
                    celerity = 50;
                    experience = 112;
				}
				//随机掉落，如果小于10，则掉落物品45
                if(p<10)
				{
					goodsNum=45;
				}
				//如果大于9且小于15，则掉落物品49
                else if(p>9&&p<15){
                	goodsNum=49;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}
			// moveY is 42 here, 3 less than for types 1 to 4, and the arrowhead point is 15, -14.
			// Group 1 maps 0, 2 and 3 are handled; map 1 is not, so it keeps the earlier stat
			// values.
			case 5:
			{
               //X偏移
				moveX = 20;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 15;	
				this.arrowheadY = -14;	
				//魔法X坐标
                copItMagicX = -10;
               //设置掉钱
				this.money = 50;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
                //根据地图设置属性
				if(bc.mapCake == 1 && bc.mapID ==0)
				{
					wreck = 41;
                    actionLife = 110;
                    actionLifeS = 110;
                    celerity = 20;
                    experience = 39;
				}else if(bc.mapCake == 1 && bc.mapID ==2)
				{
					// Maps 2 and 3 share wreck 47, celerity 28 and experience 78 and differ only
					// in life, 140 against 150.
					wreck = 47;
                    actionLife = 140;
                    actionLifeS = 140;
                    celerity = 28;
                    experience = 78;
				}else if(bc.mapCake == 1 && bc.mapID ==3)
				{
					wreck = 47;
                    actionLife = 150;
                    actionLifeS = 150;
                    celerity = 28;
                    experience = 78;
				}
				//随机掉落，如果小于10，则掉落物品1
                if(p<10)
				{
					// Type 5 and type 7 both use 1 as their first drop but pair it with different
					// second drops, 53 and 6.
					goodsNum=1;
				}
				//如果大于9且小于15，则掉落物品53
                else if(p>9&&p<15){
                	goodsNum=53;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}
			// Stats come from group 0 maps 1, 2 and 3, and each step raises life and experience;
			// for example map 3 gives 469 life, 464 experience and wreck 83. Celerity dips on map
			// 2 (52) before rising to 60.
			case 6:
			{
               //X偏移
				moveX = 25;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 20;	
				this.arrowheadY = -8;	
				//魔法X坐标
                copItMagicX = -5;
               //设置掉钱
				this.money = 50;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
                //根据地图设置属性
				if(bc.mapCake == 0 && bc.mapID ==1)
				{
					wreck = 73;
                    actionLife = 381;
                    actionLifeS = 381;
                    celerity = 56;
                    experience = 368;
				}else if(bc.mapCake == 0 && bc.mapID ==2)
				{
					wreck = 77;
                    actionLife = 407;
                    actionLifeS = 407;
                    celerity = 52;
                    experience = 400;
				}else if(bc.mapCake == 0 && bc.mapID ==3)
				{
					wreck = 83;
                    actionLife = 469;
                    actionLifeS = 469;
                    celerity = 60;
                    experience = 464;
				}
				//随机掉落，如果小于10，则掉落物品18
                if(p<10)
				{
					goodsNum=18;
				}
				//如果大于9且小于15，则掉落物品73
                else if(p>9&&p<15){
                	// Type 6 shares its second drop number, 73, with type 2.
                	goodsNum=73;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}
			// Each test checks a different mapID, so their order (0, 1, 5, 3) does not change the
			// result. Group 2 maps 2 and 4, and any map outside group 2, fall to the else set:
			// life 274 and experience 192.
			case 7:
			{
               //X偏移
				moveX = 30;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 30;	
				this.arrowheadY = -8;	
               //设置掉钱
				this.money = 50;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
                //根据地图设置属性
				if(bc.mapCake == 2 && bc.mapID ==0)
				{
					wreck = 25;
                    actionLife = 150;
                    actionLifeS = 150;
                    celerity = 50;
                    // Group 2 map 0 gives only 12 experience, the lowest of all the map sets in
                    // this type.
                    experience = 12;
				}else if(bc.mapCake == 2 && bc.mapID ==1)
				{
					wreck = 41;
                    actionLife = 143;
                    actionLifeS = 143;
                    celerity = 50;
                    experience = 84;
				}else if(bc.mapCake == 2 && bc.mapID ==5)
				{
					wreck = 55;
                    actionLife = 200;
                    actionLifeS = 200;
                    celerity = 50;
                    experience = 132;
				}else if(bc.mapCake == 2 && bc.mapID ==3)
				{
					wreck = 59;
                    actionLife = 235;
                    actionLifeS = 235;
                    celerity = 66;
                    experience = 180;
				}else{
					wreck = 51;
                    actionLife = 274;
                    actionLifeS = 274;
                    celerity = 45;
                    experience = 192;
				}
				//随机掉落，如果小于10，则掉落物品1
                if(p<10)
				{
					goodsNum=1;
				}
				//如果大于9且小于15，则掉落物品6
                else if(p>9&&p<15){
                	goodsNum=6;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}
			// Group 2 maps 0, 5, 2, 3 and 4 are handled with no else, so map 1 and other groups
			// keep the earlier stat values. This type also sets copItMagicY and magicY, which most
			// types leave alone.
			case 8:
			{
               //X偏移
				moveX = 25;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 23;	
				this.arrowheadY = 0;	
				//魔法X坐标
                copItMagicX = -8;
				//魔法Y坐标
                copItMagicY = 5;
               //设置掉钱
				this.money = 50;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
                //根据地图设置属性
				if(bc.mapCake == 2 && bc.mapID ==0)
				{
					wreck = 27;
                    actionLife = 108;
                    actionLifeS = 108;
                    celerity = 50;
                    experience = 22;
				}else if(bc.mapCake == 2 && bc.mapID ==5)
				{
					wreck = 52;
                    actionLife = 172;
                    actionLifeS = 172;
                    celerity = 40;
                    experience = 99;
				}else if(bc.mapCake == 2 && bc.mapID ==2)
				{
					// Map 2 has lower wreck (28) and celerity (28) than map 5 yet more experience
					// (143 against 99), so experience here does not rise with mapID.
					wreck = 28;
                    actionLife = 166;
                    actionLifeS = 166;
                    celerity = 28;
                    experience = 143;
				}else if(bc.mapCake == 2 && bc.mapID ==3)
				{
					wreck = 50;
                    actionLife = 222;
                    actionLifeS = 222;
                    celerity = 44;
                    experience = 165;
				}else if(bc.mapCake == 2 && bc.mapID ==4)
				{
					wreck = 52;
                    actionLife = 228;
                    actionLifeS = 228;
                    celerity = 36;
                    experience = 187;
				}
				//随机掉落，如果小于10，则掉落物品17
                if(p<10)
				{
					// Same drop pair, 17 and 19, as type 12.
					goodsNum=17;
				}
				//如果大于9且小于15，则掉落物品19
                else if(p>9&&p<15){
                	goodsNum=19;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//魔法Y偏移
				magicY = 20;
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}
			// Only group 2 maps 0 and 1 are handled. copItMagicX, copItMagicY and arrowheadY match
			// type 8, while arrowheadX is 25 instead of 23.
			case 9:
			{
               //X偏移
				moveX = 20;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 25;	
				this.arrowheadY = 0;	
				//魔法X坐标
                copItMagicX = -8;
				//魔法Y坐标
                copItMagicY = 5;
               //设置掉钱
				this.money = 50;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
                //根据地图设置属性
				if(bc.mapCake == 2 && bc.mapID ==0)
				{
					wreck = 41;
                    actionLife = 121;
                    actionLifeS = 121;
                    celerity = 40;
                    experience = 26;
				}else if(bc.mapCake == 2 && bc.mapID ==1)
				{
					wreck = 55;
                    actionLife = 171;
                    actionLifeS = 171;
                    celerity = 40;
                    experience = 117;
				}
				//随机掉落，如果小于10，则掉落物品2
                if(p<10)
				{
					// p from 0 to 9 gives 2, and p from 10 to 14 gives 12.
					goodsNum=2;
				}
				//如果大于9且小于15，则掉落物品12
                else if(p>9&&p<15){
                	goodsNum=12;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//魔法Y偏移
				magicY = 18;
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}
			// Group 2 maps 1, 5, 2 and 4 are handled; map 4 is the strongest, with 387 life, wreck
			// 75 and 306 experience. Map 0 has no branch and keeps the earlier values.
			case 10:
			{
               //X偏移
				moveX = 20;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 20;	
				this.arrowheadY = -10;	
				//魔法X坐标
                copItMagicX = -13;
               //设置掉钱
				this.money = 50;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
                //根据地图设置属性
				if(bc.mapCake == 2 && bc.mapID ==1)
				{
					wreck = 59;
                    actionLife = 202;
                    actionLifeS = 202;
                    celerity = 30;
                    experience = 162;
				}else if(bc.mapCake == 2 && bc.mapID ==5)
				{
					// Maps 1 and 5 share celerity 30; map 5 adds 85 life and 36 experience.
					wreck = 63;
                    actionLife = 287;
                    actionLifeS = 287;
                    celerity = 30;
                    experience = 198;
				}else if(bc.mapCake == 2 && bc.mapID ==2)
				{
					wreck = 57;
                    actionLife = 277;
                    actionLifeS = 277;
                    celerity = 40;
                    experience = 234;
				}else if(bc.mapCake == 2 && bc.mapID ==4)
				{
					wreck = 75;
                    actionLife = 387;
                    actionLifeS = 387;
                    celerity = 34;
                    experience = 306;
				}
				//随机掉落，如果小于10，则掉落物品20
                if(p<10)
				{
					goodsNum=20;
				}
				//如果大于9且小于15，则掉落物品22
                else if(p>9&&p<15){
                	goodsNum=22;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//魔法Y偏移
				magicY = 4;
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}
			// Group 0 maps 0, 1 and 3 are handled and map 2 is not. Like type 7, this type leaves
			// copItMagicX and copItMagicY at their earlier values.
			case 11:
			{
               //X偏移
				moveX = 30;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 20;	
				this.arrowheadY = -8;	
               //设置掉钱
				this.money = 50;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
                //根据地图设置属性
				if(bc.mapCake == 0 && bc.mapID ==0)
				{
					// Map 0 already gives 385 life and 378 experience; map 3 rises to 525 and 522.
					wreck = 65;
                    actionLife = 385;
                    actionLifeS = 385;
                    celerity = 35;
                    experience = 378;
				}else if(bc.mapCake == 0 && bc.mapID ==1)
				{
					wreck = 79;
                    actionLife = 415;
                    actionLifeS = 415;
                    celerity = 40;
                    experience = 414;
				}else if(bc.mapCake == 0 && bc.mapID ==3)
				{
					wreck = 91;
                    actionLife = 525;
                    actionLifeS = 525;
                    celerity = 50;
                    experience = 522;
				}
				//随机掉落，如果小于10，则掉落物品7
                if(p<10)
				{
					goodsNum=7;
				}
				//如果大于9且小于15，则掉落物品13
                else if(p>9&&p<15){
                	goodsNum=13;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//魔法Y偏移
				magicY = 8;
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}
			// Only group 0 maps 0 and 2 are handled. Map 2 gives less life (350) than map 0 (500)
			// but more experience (550 against 462).
			case 12:
			{
               //X偏移
				moveX = 30;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 20;	
				this.arrowheadY = -8;	
               //设置掉钱
				this.money = 50;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
                //根据地图设置属性
				if(bc.mapCake == 0 && bc.mapID ==0)
				{
					wreck = 50;
                    actionLife = 500;
                    actionLifeS = 500;
                    celerity = 35;
                    experience = 462;
				}else if(bc.mapCake == 0 && bc.mapID ==2)
				{
					wreck = 54;
                    actionLife = 350;
                    actionLifeS = 350;
                    celerity = 36;
                    experience = 550;
				}
				//随机掉落，如果小于10，则掉落物品17
                if(p<10)
				{
					goodsNum=17;
				}
				//如果大于9且小于15，则掉落物品19
                else if(p>9&&p<15){
                	goodsNum=19;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//魔法Y偏移
				magicY = 6;
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}	
			// Group 0 maps 0 to 3 raise wreck by 4 or 8 per step, from 77 to 93, while celerity
			// falls from 47 on map 1 to 27 on map 2.
			case 13:
			{
               //X偏移
				moveX = 30;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 30;	
				this.arrowheadY = 0;	
				//魔法Y坐标
                copItMagicY = 5;
               //设置掉钱
				this.money = 50;
				//真气数
				this.actionEnergy = 100;
                //真气上限
                actionEnergyS = 100;
                //根据地图设置属性
				if(bc.mapCake == 0 && bc.mapID ==0)
				{
					wreck = 77;
                    actionLife = 290;
                    actionLifeS = 290;
                    celerity = 43;
                    experience = 294;
				}else if(bc.mapCake == 0 && bc.mapID ==1)
				{
					wreck = 81;
                    actionLife = 310;
                    actionLifeS = 310;
                    celerity = 47;
                    experience = 322;
				}else if(bc.mapCake == 0 && bc.mapID ==2)
				{
					wreck = 85;
                    actionLife = 330;
                    actionLifeS = 330;
                    celerity = 27;
                    experience = 350;
				}else if(bc.mapCake == 0 && bc.mapID ==3)
				{
					wreck = 93;
                    actionLife = 370;
                    actionLifeS = 370;
                    celerity = 31;
                    experience = 406;
				}
				//随机掉落，如果小于10，则掉落物品12
                if(p<10)
				{
					goodsNum=12;
				}
				//如果大于9且小于15，则掉落物品21
                else if(p>9&&p<15){
                	goodsNum=21;
                }
				//否则，不掉落物品
                else
				{
					goodsNum=0;
				}
				//魔法Y偏移
				magicY = 14;
				//各动作偏移表
				MOVEXY[0][0] = 35;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 25;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				// This type's MOVEXY differs from the common table. Row 0 uses 35 and 25 at
				// columns 0 and 4, and row 1 uses 35, 30, 20 and 25 at columns 0, 2, 8 and 10.
				MOVEXY[1][0] = 35;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 30;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 20;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 25;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}
			// A fixed-stat type with no map test and no random drop, so p is ignored and goodsNum
			// is always 14. This type and type 16 are the only ones that set maWreck. money is not
			// set here, so it keeps its earlier value.
			case 14:
			{
                //X偏移
				moveX = 30;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 35;	
				this.arrowheadY = -18;	
				//魔法X坐标
                copItMagicX = -3;
               	//设置经验
				this.experience = 1000;
               	//NPC生命值
				this.actionLife = 620;
				//NPC生命值上限
                this.actionLifeS = 620;
                //真气数
                this.actionEnergy = 100;
				//真气上限
                actionEnergyS = 100;
				// celerity 30 and wreck 75 do not vary by map for this type.
				celerity = 30;
				//设置掉落物品
				this.goodsNum = 14;
				wreck = 75;
                maWreck = 55;
				//各动作偏移表
				MOVEXY[0][0] = 30;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 20;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 25;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 20;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 0;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}
			// Same fixed pattern as type 14, but with 2000 life, celerity 5, experience 0 and
			// goodsNum 15. Neither maWreck nor money is set, so both keep their earlier values.
			case 15:
			{
               //X偏移
				moveX = 28;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 24;	
				this.arrowheadY = -28;	
				//魔法X坐标
                copItMagicX = -3;
				//魔法Y坐标
                copItMagicY = -3;
               	//设置经验
				this.experience = 0;
               	//NPC生命值
				this.actionLife = 2000;
				//NPC生命值上限
                this.actionLifeS = 2000;
                //真气数
                this.actionEnergy = 100;
				//真气上限
                actionEnergyS = 100;
				celerity = 5;
				//设置掉落物品
				this.goodsNum = 15;
				//防御
				wreck = 70;
				//各动作偏移表
				MOVEXY[0][0] = 40;
				// Row 0 uses 40 and 35 at columns 0 and 4, and row 1 uses 40, 35, 10 and 12 at
				// columns 0, 2, 8 and 10. The other entries are 0, as in the common table.
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 35;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				MOVEXY[1][0] = 40;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 35;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 10;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 12;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}
			// Matches type 15 in life, celerity, wreck, experience and goodsNum 15. It adds
			// maWreck 100 and uses the arrowhead point 35, -35, and it leaves copItMagicY at its
			// earlier value instead of setting it to -3.
			case 16:
			{
               //X偏移
				moveX = 28;
                //Y偏移
                moveY = 42;
				this.arrowheadX = 35;	
				this.arrowheadY = -35;	
				//魔法X坐标
                copItMagicX = -3;
               	//设置经验
				this.experience = 0;
               	//NPC生命值
				this.actionLife = 2000;
				//NPC生命值上限
                this.actionLifeS = 2000;
                //真气数
                this.actionEnergy = 100;
				//真气上限
                actionEnergyS = 100;
				celerity = 5;
				//设置掉落物品
				this.goodsNum = 15;
				//防御
				wreck = 70;
				//法术防御
				maWreck = 100;
				//各动作偏移表
				MOVEXY[0][0] = 40;
				MOVEXY[0][1] = 0;
				MOVEXY[0][2] = 0;
				MOVEXY[0][3] = 0;
				MOVEXY[0][4] = 35;
				MOVEXY[0][5] = 0;
				MOVEXY[0][6] = 0;
				MOVEXY[0][7] = 0;
				MOVEXY[0][8] = 0;
				MOVEXY[0][9] = 0;
				MOVEXY[0][10] = 0;
				MOVEXY[0][11] = 0;
				// Row 1 differs from type 15's: 35 and 40 at columns 0 and 2, then 5 and 20 at
				// columns 8 and 10.
				MOVEXY[1][0] = 35;
				MOVEXY[1][1] = 0;
				MOVEXY[1][2] = 40;
				MOVEXY[1][3] = 0;
				MOVEXY[1][4] = 0;
				MOVEXY[1][5] = 0;
				MOVEXY[1][6] = 0;
				MOVEXY[1][7] = 0;
				MOVEXY[1][8] = 5;
				MOVEXY[1][9] = 0;
				MOVEXY[1][10] = 20;
				MOVEXY[1][11] = 0;
				MOVEXY[1][12] = 0;
				MOVEXY[1][13] = 0;
				MOVEXY[2][0] = 0;
				MOVEXY[2][1] = 0;
				MOVEXY[2][2] = 0;
				MOVEXY[2][3] = 0;
				MOVEXY[2][4] = 0;
				MOVEXY[2][5] = 0;
				MOVEXY[2][6] = 0;
				MOVEXY[2][7] = 0;
				MOVEXY[2][8] = 0;
				MOVEXY[2][9] = 0;
				MOVEXY[2][10] = 0;
				MOVEXY[2][11] = 0;
				break;
			}	
		}
	}
	//画NPC
	public void drawNpc(Graphics g)
	{
		//只在NPC存活时绘制
		if(this.beingBool)
		{
			//按当前位置加偏移绘制
			bc.npc_actor[ID].play(g,x+moveX+swayX,y+moveY);
		}
	}
}
