/*
 * Runs the shop screen on a 240x320 canvas and keeps its state in the shared canvas object bc,
 * whose game_shop field selects the mode: 0 is a three-entry menu, 1 is a buy grid over this
 * class's 24-slot goods list, and 2 is a sell grid over bc.goods, four pages of (id, count) pairs.
 * createShop must run before drawShop, because drawShop uses the images it loads without null
 * checks. cleanShop releases those images when the player leaves through the menu. The key
 * handlers only move cursors or change money and inventory; the next drawShop call shows the
 * result.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Bean_Shop 
{
	Bean_Canvas bc;
	/**
	 * Opens the shop on the menu with both cursors at zero and fills the shop list with 14 item
	 * ids. Slots 14 to 23 stay 0, and the buy cursor handlers refuse to move onto a 0 entry.
	 */
	public Bean_Shop(Bean_Canvas bc)
	{
		this.bc=bc;
		this.bc.game_shop=0;
		game_shop0=0;
		game_shop1=0;
		// Each value is an item id, used directly as an index into cost and, minus one, into
		// bc.propShowName.
		goods[0]=16;
		goods[1]=17;
		goods[2]=18;
		goods[3]=19;
		goods[4]=20;
		goods[5]=21;
		goods[6]=22;
		goods[7]=5;
		goods[8]=10;
		goods[9]=15;
		goods[10]=41;
		goods[11]=61;
		goods[12]=81;
		goods[13]=85;
	}
	public Image[] goodsImg=null;
	public Image[] propImg=null;
	public Image corlrImg=null;
	public Image SignImg=null;
	public Image heroSignImg=null;
	public Image attributeImg=null;
	/**
	 * The two loops each have their own try block, so a failed load keeps the images already
	 * loaded in that array and leaves the rest null. The single images after them are not guarded.
	 * Some images go into fields of bc (corlrImg, img), so drawing code in the canvas depends on
	 * this call too.
	 */
	public void createShop()
	{
		goodsImg=new Image[11];
		propImg=new Image[16];
		{
			try{
				// Files are numbered from 1 but stored from index 0, so goods1.png lands in
				// goodsImg[0].
				for(int i=0;i<goodsImg.length;i++){goodsImg[i]=bc.be.getImage("goods"+(i+1)+".png");}
			}catch(Exception e){System.out.println("load goodsImg");}
			try{
				for(int i=0;i<propImg.length;i++){propImg[i]=bc.bh.getImage("prop"+(i+1)+".png");}
			}catch(Exception e){System.out.println("load prop");}
			bc.corlrImg=bc.bh.getImage("corlNum.png");
			SignImg=bc.bh.getImage("Sign.png");
			heroSignImg=bc.be.getImage("zhutou.png");
			attributeImg=bc.be.getImage("attribute.png");
			bc.img=bc.bh.getImage("num.png");
		}
	}
	/**
	 * Nulls both this class's images and the two it placed on bc, then asks for a collection, so
	 * drawShop must not run again until createShop is called.
	 */
	public void cleanShop()
	{
		goodsImg=null;
		propImg=null;
		bc.corlrImg=null;
		SignImg=null;
		heroSignImg=null;
		attributeImg=null;
		bc.img=null;
		System.gc();
	}
	/**
	 * buyW and buyH size the centred menu box; buyX and buyY anchor the money, buy price and sell
	 * price text.
	 */
	public int buyW=80;
	public int buyH=100;
	public int buyX=120;
	public int buyY=50;
	/**
	 * Paints the whole screen every call: the background and shared frame first, then a branch for
	 * bc.game_shop. Mode 1 and mode 2 each return after their info panel, so only mode 0 reaches
	 * the menu box at the end.
	 */
	public void drawShop(Graphics g)
	{
		g.setColor(0);
		g.fillRect(0,0,240,320);
		//goods
		for(int i=0;i<23;i++){g.drawImage(goodsImg[10],5+i*10,7, 0);}
		g.setColor(0);
		g.drawImage(heroSignImg,bc.heroSignX,bc.heroSignY+8, 0);
		//金幣
		g.drawString("金幣: ",buyX,buyY-20, 0);
		bc.drawNum(g,bc.money,buyX+47,buyY-20+8);
		//進入商店
		for(int i=0;i<goodsImg.length-1;i++)
		{
			// Indices 4 to 7 match this test but no inner branch, so they are never drawn. Index 8
			// is the empty cell grid and index 9 is the cursor plus item icons. The others (0 to
			// 3) are drawn once at their bc.goodsXY pair.
			if(i==8||i==9||i==4||i==5||i==6||i==7)
			{
				if(i==8&&bc.game_shop!=0)
				{
					// coteNum/2 = 24 cells, rowNum = 6 per row, so 4 rows. Cell j sits at column
					// j%6 and row j/6; for example j = 13 is column 1, row 2. Cells are spaced by
					// the image size plus 2.
					for(int j=0;j<coteNum/2;j++)
					{
						g.drawImage(goodsImg[8],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2],j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1],0);
					}
				}
				else if(i==9&&bc.game_shop==1)
				{
					g.drawString("買入價: ",buyX,buyY,0);
					bc.drawNum(g, cost[goods[game_shop1]], buyX+66, buyY+8);
					// The highlight uses the same cell layout as the grid, placed at the buy
					// cursor.
					g.drawImage(goodsImg[9],game_shop1%rowNum*(goodsImg[9].getWidth()+2)+bc.goodsXY[i*2],game_shop1/rowNum*(goodsImg[9].getHeight()+2)+bc.goodsXY[i*2+1],0);
					for(int j=0;j<coteNum/2;j++)
					{
						if(goods[j]!=0)
						{
							// The icon is chosen by id range. Ids 1-5, 6-10 and 11-15 use prop5,
							// prop4 and prop3. Ids 16-24 each have their own image,
							// propImg[id-10], so id 16 uses propImg[6]. Ids 25-44, 45-64 and 65-84
							// use prop0, prop1 and prop2, and 85 uses prop15. The +4 insets the
							// icon in its cell.
							if(goods[j]>=1&&goods[j]<=5)g.drawImage(propImg[5],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(goods[j]>=6&&goods[j]<=10)g.drawImage(propImg[4],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(goods[j]>=11&&goods[j]<=15)g.drawImage(propImg[3],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(goods[j]>=16&&goods[j]<=24)g.drawImage(propImg[(goods[j]-16)+6],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(goods[j]>=25&&goods[j]<=44)g.drawImage(propImg[0],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(goods[j]>=45&&goods[j]<=64)g.drawImage(propImg[1],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(goods[j]>=65&&goods[j]<=84)g.drawImage(propImg[2],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(goods[j]==85)g.drawImage(propImg[15],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
						}
					}
				}
				else if(i==9&&bc.game_shop==2)
				{
					// Flat index = page * 48 + even slot offset, with the count in the next int.
					// The price shown is half the cost times the count. For example, 2 of id 17
					// gives (100/2)*2 = 100.
					if(bc.goods[bc.leaf*coteNum+bc.game_actiongoods]!=0){g.drawString("賣出價: ",buyX,buyY,0);bc.drawNum(g, (cost[bc.goods[bc.leaf*coteNum+bc.game_actiongoods]]/2)*bc.goods[bc.leaf*coteNum+bc.game_actiongoods+1], buyX+66, buyY+8);}
					// game_actiongoods counts ints, not cells, so it is halved to get the cell:
					// offset 14 is cell 7, which is column 1, row 1.
					g.drawImage(goodsImg[9],bc.game_actiongoods/2%rowNum*(goodsImg[9].getWidth()+2)+bc.goodsXY[i*2],bc.game_actiongoods/2/rowNum*(goodsImg[9].getHeight()+2)+bc.goodsXY[i*2+1],0);
					for(int j=0;j<coteNum/2;j++)
					{
						if(bc.goods[bc.leaf*coteNum+j*2]!=0)
						{
							if(bc.goods[bc.leaf*coteNum+j*2]>=1&&bc.goods[bc.leaf*coteNum+j*2]<=5)g.drawImage(propImg[5],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(bc.goods[bc.leaf*coteNum+j*2]>=6&&bc.goods[bc.leaf*coteNum+j*2]<=10)g.drawImage(propImg[4],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(bc.goods[bc.leaf*coteNum+j*2]>=11&&bc.goods[bc.leaf*coteNum+j*2]<=15)g.drawImage(propImg[3],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(bc.goods[bc.leaf*coteNum+j*2]>=16&&bc.goods[bc.leaf*coteNum+j*2]<=24)g.drawImage(propImg[(bc.goods[bc.leaf*coteNum+j*2]-16)+6],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(bc.goods[bc.leaf*coteNum+j*2]>=25&&bc.goods[bc.leaf*coteNum+j*2]<=44)g.drawImage(propImg[0],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(bc.goods[bc.leaf*coteNum+j*2]>=45&&bc.goods[bc.leaf*coteNum+j*2]<=64)g.drawImage(propImg[1],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(bc.goods[bc.leaf*coteNum+j*2]>=65&&bc.goods[bc.leaf*coteNum+j*2]<=84)g.drawImage(propImg[2],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							else if(bc.goods[bc.leaf*coteNum+j*2]==85)g.drawImage(propImg[15],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+4, 0);
							// Draws the stack count 20 pixels below the icon's top edge.
							bc.drawCorlrNum(g,bc.goods[bc.leaf*coteNum+j*2+1],j%rowNum*(goodsImg[8].getWidth()+2)+bc.goodsXY[i*2]+4,j/rowNum*(goodsImg[8].getHeight()+2)+bc.goodsXY[i*2+1]+20);
						}
					}
				}
			}
			else
			{
				g.drawImage(goodsImg[i],bc.goodsXY[i*2],bc.goodsXY[i*2+1], 0);
			}
		}
		//各種顯示
		if(bc.game_shop==1)
		{
			// Draws a brown box with an orange box one pixel inside it, which forms the info panel
			// border. The panel is drawn even when the selected slot is empty.
			g.setColor(0x864b05);
			g.fillRect(20,248,200,42);
			g.setColor(0xff9900);
			g.fillRect(21,249,198,40);
			g.setColor(0);
			// Returns before indexing propShowName with id 0 - 1.
			if(goods[game_shop1]==0)return;
			if(goods[game_shop1]>=16&&goods[game_shop1]<=24)
			{
				for(int i=0;i<5;i++)
				{
					g.drawString(bc.propShowName[goods[game_shop1]-1], 20+2, 246+3, 0);
					// attributeImg holds five rows stacked vertically. The clip is one row high,
					// and the image is shifted up by i rows, so only row i shows.
					g.setClip(26+1+bc.attributeImgXY2[i*2], 100+1+124+bc.attributeImgXY2[i*2+1], attributeImg.getWidth(), attributeImg.getHeight()/5);
					g.drawImage(attributeImg,26+1+bc.attributeImgXY2[i*2],100+1+124+bc.attributeImgXY2[i*2+1]-i*attributeImg.getHeight()/5 ,0);
					g.setClip(0,0,240,320);
					// The clip is half the width of SignImg, so only its left half appears before
					// the number.
					g.setClip(26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2,SignImg.getWidth()/2,SignImg.getHeight());
					g.drawImage(SignImg,26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2 ,0);
					g.setClip(0,0,240,320);
					//屬性增加
					if(goods[game_shop1]>=19&&goods[game_shop1]<=21)
					{
						// For ids 19 to 21 the first two stats swap places: row 0 shows
						// propShow[base+1] and row 1 shows propShow[base]. Here base = (id-1)*5,
						// so id 20 reads entries 96 and 95.
						if(i==0)bc.drawNum(g, bc.propShow[(goods[game_shop1]-1)*5+1],
							(SignImg.getWidth()/2)+26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2);
						else if(i==1)bc.drawNum(g, bc.propShow[(goods[game_shop1]-1)*5],
							(SignImg.getWidth()/2)+26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2);
						else bc.drawNum(g, bc.propShow[(goods[game_shop1]-1)*5+i],
							(SignImg.getWidth()/2)+26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2);
						
					}
					else bc.drawNum(g, bc.propShow[(goods[game_shop1]-1)*5+i],
						(SignImg.getWidth()/2)+26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2);
					// The image is moved left by half its width while the clip stays half-width,
					// so the right half of SignImg shows 24 pixels to the right.
					g.setClip(26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2+24,100+1+124+bc.attributeImgXY2[i*2+1]+2,SignImg.getWidth()/2,SignImg.getHeight());
					g.drawImage(SignImg,24+26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2-(SignImg.getWidth()/2),100+1+124+bc.attributeImgXY2[i*2+1]+2 ,0);

					g.setClip(0,0,240,320);
				}
			}
			else
			{
				for(int i=0;i<5;i++)
				{
					g.drawString(bc.propShowName[goods[game_shop1]-1], 20+2, 246+3, 0);
					g.setClip(26+1+bc.attributeImgXY2[i*2], 100+1+124+bc.attributeImgXY2[i*2+1], attributeImg.getWidth(), attributeImg.getHeight()/5);
					g.drawImage(attributeImg,26+1+bc.attributeImgXY2[i*2],100+1+124+bc.attributeImgXY2[i*2+1]-i*attributeImg.getHeight()/5 ,0);
					g.setClip(0,0,240,320);
					bc.drawNum(g, bc.propShow[(goods[game_shop1]-1)*5+i],
						26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2);
				}
			}
			return;
		}
		if(bc.game_shop==2)
		{
			// The page line is the page number (leaf+1), then the eleventh glyph of num.png, then
			// the fixed page count 4. num.png is read as 11 equal-width glyph cells.
			bc.drawNum(g,bc.leaf+1,bc.leafX, bc.leafY);
			// Offsetting the image by -10 glyph widths places glyph index 10 inside the one-glyph
			// clip.
			g.setClip(bc.leafX+bc.img.getWidth()/11,bc.leafY,bc.img.getWidth()/11,bc.img.getHeight());
			g.drawImage(bc.img,bc.leafX+bc.img.getWidth()/11-10*bc.img.getWidth()/11 ,bc.leafY, 0);
			g.setClip(0,0,240,320);
			bc.drawNum(g,4,bc.leafX+2*bc.img.getWidth()/11,bc.leafY);
			// An empty slot stops drawing after the page line, so no info panel appears.
			if(bc.goods[bc.leaf*coteNum+bc.game_actiongoods]==0)return;
			//屬性顯示
			if(bc.goods[bc.leaf*coteNum+bc.game_actiongoods]>=16&&bc.goods[bc.leaf*coteNum+bc.game_actiongoods]<=24)
			{
				// The same panel layout as buy mode, driven by the id in the selected inventory
				// slot instead of the shop list.
				for(int i=0;i<5;i++)
				{
					g.drawString(bc.propShowName[bc.goods[bc.leaf*coteNum+bc.game_actiongoods]-1], 20+2, 246+3, 0);
					g.setClip(26+1+bc.attributeImgXY2[i*2], 100+1+124+bc.attributeImgXY2[i*2+1], attributeImg.getWidth(), attributeImg.getHeight()/5);
					g.drawImage(attributeImg,26+1+bc.attributeImgXY2[i*2],100+1+124+bc.attributeImgXY2[i*2+1]-i*attributeImg.getHeight()/5 ,0);
					g.setClip(0,0,240,320);
					g.setClip(26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2,SignImg.getWidth()/2,SignImg.getHeight());
					g.drawImage(SignImg,26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2 ,0);
					g.setClip(0,0,240,320);
					//屬性增加
					if(bc.goods[bc.leaf*coteNum+bc.game_actiongoods]>=19&&bc.goods[bc.leaf*coteNum+bc.game_actiongoods]<=21)
					{
						// The same swap of the first two stats for ids 19 to 21 as in buy mode.
						if(i==0)bc.drawNum(g, bc.propShow[(bc.goods[bc.leaf*coteNum+bc.game_actiongoods]-1)*5+1],
							(SignImg.getWidth()/2)+26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2);
						else if(i==1)bc.drawNum(g, bc.propShow[(bc.goods[bc.leaf*coteNum+bc.game_actiongoods]-1)*5],
							(SignImg.getWidth()/2)+26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2);
						else bc.drawNum(g, bc.propShow[(bc.goods[bc.leaf*coteNum+bc.game_actiongoods]-1)*5+i],
							(SignImg.getWidth()/2)+26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2);
						
					}
					else bc.drawNum(g, bc.propShow[(bc.goods[bc.leaf*coteNum+bc.game_actiongoods]-1)*5+i],
						(SignImg.getWidth()/2)+26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2);
					g.setClip(26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2+24,100+1+124+bc.attributeImgXY2[i*2+1]+2,SignImg.getWidth()/2,SignImg.getHeight());
					g.drawImage(SignImg,24+26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2-(SignImg.getWidth()/2),100+1+124+bc.attributeImgXY2[i*2+1]+2 ,0);

					g.setClip(0,0,240,320);
				}
			}
			else
			{
				for(int i=0;i<5;i++)
				{
					g.drawString(bc.propShowName[bc.goods[bc.leaf*coteNum+bc.game_actiongoods]-1], 20+2, 246+3, 0);
					g.setClip(26+1+bc.attributeImgXY2[i*2], 100+1+124+bc.attributeImgXY2[i*2+1], attributeImg.getWidth(), attributeImg.getHeight()/5);
					g.drawImage(attributeImg,26+1+bc.attributeImgXY2[i*2],100+1+124+bc.attributeImgXY2[i*2+1]-i*attributeImg.getHeight()/5 ,0);
					g.setClip(0,0,240,320);
					bc.drawNum(g, bc.propShow[(bc.goods[bc.leaf*coteNum+bc.game_actiongoods]-1)*5+i],
						26+1+bc.attributeImgXY2[i*2]+attributeImg.getWidth()+2,100+1+124+bc.attributeImgXY2[i*2+1]+2);
				}
			}
			return;
		}
		// The menu box is centred: (240-80)/2 = 80 and (320-100)/2 = 110. The highlight bar is one
		// font height tall, moved down by game_shop0 rows.
		g.setColor(0x864b05);
		g.drawRect((240 - buyW) / 2, (320 - buyH) / 2, buyW,buyH);
		g.fillRect((240 - buyW) / 2, (320 - buyH) / 2+5 + game_shop0 * bc.font.getHeight(),buyW, bc.font.getHeight());
		g.setColor(0x000000);
		// Each label is centred by assuming every character is as wide as one sample CJK glyph,
		// times the label's character count.
		g.drawString("買物品",  (240 - buyW) / 2 + (buyW-(bc.font.stringWidth("神")*3))/2, (320 - buyH) / 2 + 5, 0);
		g.drawString("賣物品",  (240 - buyW) / 2 + (buyW-(bc.font.stringWidth("神")*3))/2, (320 - buyH) / 2 + 5 + bc.font.getHeight(), 0);
		g.drawString("離開商店",  (240 - buyW) / 2 + (buyW-(bc.font.stringWidth("神")*4))/2, (320 - buyH) / 2 + 5 + bc.font.getHeight()*2, 0);
	}
	
	/**
	 * Confirm key, dispatched on bc.game_shop.
	 */
	public void keyAffirm()
	{
		switch(bc.game_shop)
		{
		case 0:
			switch(game_shop0)
			{
				case 0:
					//買
					bc.game_shop=1;
					// Buying always starts at the first shop slot.
					game_shop1=0;
					break;
				case 1:
					//賣
					bc.leaf=0;
					// Selling always starts at page 0, slot 0.
					bc.game_actiongoods=0;
					bc.game_shop=2;
					break;
				case 2:
					//離開
					cleanShop();
					bc.createTextBackImg();
					bc.text=bc.shop2;
					bc.gameState=bc.TEXT;
					break;
			}
			break;
		case 1:
			//購入
			if(bc.money>=cost[goods[game_shop1]])
			{
				// The money check comes first and uses cost[0] for an empty shop slot, but this
				// test then blocks the purchase.
				if(goods[game_shop1]!=0)
				{
					// Scans pairs in order. The first empty slot receives a new stack of 1. A
					// matching id from 16 to 24 with count below 99 gains one, but only if no
					// empty slot comes before it. If every slot is full and no stack can grow,
					// nothing is charged.
					for(int i=0;i<bc.goods.length;i+=2)
					{
						if(bc.goods[i]==0)
						{
							bc.goods[i]=goods[game_shop1];
							bc.goods[i+1]=1;
							bc.money=bc.money-cost[goods[game_shop1]];
							// Setting i past the end ends the loop, so one purchase adds exactly
							// one item.
							i=bc.goods.length;
						}
						else if(bc.goods[i]==goods[game_shop1]&&bc.goods[i+1]+1<=99&&goods[game_shop1]>=16&&goods[game_shop1]<=24)
						{
							bc.goods[i+1]=bc.goods[i+1]+1;
							bc.money=bc.money-cost[goods[game_shop1]];
							i=bc.goods.length;
						}
					}
				}
			}
			break;
		case 2:
			// Inventory is four pages of 48 ints, each page holding 24 (id, count) pairs. Ids 16 to
			// 24 sell for half price times the count: three of id 16 give (50/2)*3 = 75. Any other
			// item sells for half price once, whatever its count.
			if(bc.goods[bc.leaf*coteNum+bc.game_actiongoods]>=16&&bc.goods[bc.leaf*coteNum+bc.game_actiongoods]<=24&&bc.goods[bc.leaf*coteNum+bc.game_actiongoods+1]>0)
			{
				bc.money=bc.money+(cost[bc.goods[bc.leaf*coteNum+bc.game_actiongoods]]/2)*bc.goods[bc.leaf*coteNum+bc.game_actiongoods+1];
				bc.goods[bc.leaf*coteNum+bc.game_actiongoods]=0;
				bc.goods[bc.leaf*coteNum+bc.game_actiongoods+1]=0;
			}
			else if(bc.goods[bc.leaf*coteNum+bc.game_actiongoods]!=0&&bc.goods[bc.leaf*coteNum+bc.game_actiongoods+1]>0)
			{
				bc.money=bc.money+(cost[bc.goods[bc.leaf*coteNum+bc.game_actiongoods]]/2);
				bc.goods[bc.leaf*coteNum+bc.game_actiongoods]=0;
				bc.goods[bc.leaf*coteNum+bc.game_actiongoods+1]=0;
			}
			break;
		}
	}
	public void keyUp()
	{
		switch(bc.game_shop)
		{
		case 0:
			if(game_shop0>0)game_shop0--;
			break;
		case 1:
			// Moves up one row of 6 in the shop list, but only onto a non-empty slot.
			if(game_shop1-rowNum>=0&&goods[game_shop1-rowNum]!=0)game_shop1=game_shop1-rowNum;
			break;
		case 2:
			// One row holds 6 pairs of 2 ints, so one row up is 12. Going below 0 moves to the
			// previous page at slot 0. On page 0 the step is undone instead.
			bc.game_actiongoods-=12;
			if(bc.game_actiongoods<0)
			{
				if(bc.leaf>0)
				{
					bc.leaf--;
					bc.game_actiongoods=0;
				}
				else bc.game_actiongoods+=12;
			}
			break;
		}
	}
	public void keyFour()
	{
		switch(bc.game_shop)
		{
		case 1:
			if(game_shop1-1>=0&&goods[game_shop1-1]!=0)game_shop1=game_shop1-1;
			break;
		case 2:
			// One cell left is 2 ints. Going below 0 moves to the previous page, or stays on page
			// 0, and lands on slot 0 either way.
			bc.game_actiongoods-=2;
			if(bc.game_actiongoods<0)
			{
				if(bc.leaf>0)bc.leaf--;
				bc.game_actiongoods=0;
			}
			break;
		}
	}
	public void keySix()
	{
		switch(bc.game_shop)
		{
		case 1:
			// The bound check stops the cursor at slot 23, and the 0 check stops it at the end of
			// the filled list.
			if(game_shop1+1<goods.length&&goods[game_shop1+1]!=0)game_shop1++;
			break;
		case 2:
			// 46 is the last pair's offset in a 48-int page. Moving past it goes to the next page
			// at slot 0, or stays put on the last page (leaf 3).
			bc.game_actiongoods+=2;
			if(bc.game_actiongoods>46)
			{
				if(bc.leaf<3)
				{
					bc.leaf++;
					bc.game_actiongoods=0;
				}
				else bc.game_actiongoods-=2;
			}
			break;
		}
	}
	/**
	 * Ints per inventory page: 24 (id, count) pairs.
	 */
	public int coteNum=48;
	/**
	 * Cells per row in both grids.
	 */
	public int rowNum=6;
	/**
	 * The shop's stock as item ids; 0 means an empty slot.
	 */
	public int[] goods=new int[24];
	/**
	 * Menu cursor from 0 to 2: buy, sell, leave.
	 */
	public int game_shop0=0;
	/**
	 * Index into goods for the buy cursor.
	 */
	public int game_shop1=0;
	/**
	 * Mirror of keyUp: one row down, or the next page at slot 0.
	 */
	public void keyDown()
	{
		switch(bc.game_shop)
		{
		case 0:
			if(game_shop0<2)game_shop0++;
			break;
		case 1:
			if(game_shop1+rowNum<goods.length&&goods[game_shop1+rowNum]!=0)game_shop1=game_shop1+rowNum;
			break;
		case 2:
			// For example, offset 40 + 12 = 52 is past 46, so it moves to the next page at slot 0.
			bc.game_actiongoods+=12;
			if(bc.game_actiongoods>46)
			{
				if(bc.leaf<3)
				{
					bc.leaf++;
					bc.game_actiongoods=0;
				}
				else bc.game_actiongoods-=12;
			}
			break;
		}
	}
	/**
	 * Price per item id, indexed by the id itself, with 86 entries for ids 0 to 85. Selling always
	 * pays half of this, rounded down by integer division.
	 */
	public final int[]  cost = {
		80,150,320,410,500,6000,
		150,260,390,500,6000,
		180,250,400,530,6000,
		50,100,500,50,100,500,2000,500,100,
		140,200,300,150,180,300,400,200,240,340,500,
		300,340,500,700,500,6000,700,1100,
		80,120,160,260,140,200,300,400,200,260,400,500,
		250,300,500,700,400,6000,700,900,
		120,180,260,360,180,220,360,460,250,300,480,620,
		400,440,760,980,550,6000,840,1220,600,5000
	};
}
