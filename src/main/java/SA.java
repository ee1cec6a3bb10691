/*
 * Packs game state held by a Bean_Canvas into a 358-byte array and stores it as the only record of
 * the record store named by slot. The layout is: byte 0 holds flags, bytes 1-5 single values, 6-9
 * the map position, 10-12 money, NPC triples from 13, goods pairs from 43, three 33-byte character
 * blocks from 235, and memory numbers at 355-356. save() writes every section, but each load()
 * restores only the section chosen by mode. hasRecord(), save() and load() each open the shared
 * recordStore field and close it again through close().
 */
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps one 358-byte record per slot in the record store storeNames[slot]. save() and load() must
 * use the same byte offsets.
 */
public class SA {
	// 定义记录存储名称
	String[] storeNames = { "temp","temp2" };
	//RecordStore 是 MIDP 提供的存储实体类型，表示手机上的一个存储单元(记录表)
	RecordStore recordStore = null;
	/**
	 * The object whose fields save() reads and load() overwrites.
	 */
	Bean_Canvas myCanvas;
	
	//载入时读取哪部分数据：1 基本信息，2 角色，3 记忆编号
	int mode;
	//要用到的记录存储的下标，
	int slot;
	
	/**
	 * Working buffer, set only during save() or load() and cleared to null afterwards.
	 */
	byte[] data;
	
	 
	
	/**构造函数，初始化myCanvas变量
	 * 
	 * @param canvas
	 */
	public SA(Bean_Canvas canvas,int mode,int slot) {
		this.myCanvas = canvas;
		this.mode=mode;
		this.slot=slot;
		
	}

	/**
	 * Opening with true creates an empty store if none exists, so this call never reports a
	 * missing store as an error. A RecordStoreException yields false.
	 */
	public boolean hasRecord() {
		boolean hasRecord = false;
		try {
			recordStore = RecordStore.openRecordStore(storeNames[this.slot],
					true);
			RecordEnumeration re = recordStore.enumerateRecords(null, null,
					false);
			if (re.hasNextElement()) {
				hasRecord = true;
			}
			else{
				hasRecord = false;
			}
			close();
		} catch (RecordStoreException e) {
		}
		return hasRecord;
	}

	/**
	 * 保存数据
	 */
	public void save() {
		//创建字节类型的数组data
		data = new byte[358];
		try {
				data[355]=(byte) (myCanvas.memoryNum1);
				data[356]=(byte) (myCanvas.memoryNum2);
				//第一个字节保存两个标志位
						
				data[0]=(byte) ((myCanvas.starBool?2:0)+(myCanvas.meetBool?1:0));
				data[1]=(byte) (myCanvas.upmapID);
				data[2]=(byte) (myCanvas.MissionCount);
				data[3]=(byte) (myCanvas.mapCake);
				data[4]=(byte) (myCanvas.mapID);
				data[5]=(byte) (myCanvas.aNpcNum);
				
				// Only the magnitude is saved, and load() restores it negated, so mapX and mapY must
				// be zero or negative with magnitude below 65536. For example, -300 is saved as
				// 0x01,0x2C and read back as -(256+44).
				data[6]=(byte) ((Math.abs(myCanvas.mapX)>>8) & 0xff);
				data[7]=(byte) ((Math.abs(myCanvas.mapX)) & 0xff);
				
				data[8]=(byte) ((Math.abs(myCanvas.mapY)>>8) & 0xff);
				data[9]=(byte) ((Math.abs(myCanvas.mapY)) & 0xff);
				
				// Money is stored in 24 bits, so only 0 to 16777215 round-trips. For example,
				// 70000 is saved as 0x01,0x11,0x70 and read back as 65536+4352+112.
				data[10]=(byte) ((myCanvas.money>>16) & 0xff);
				data[11]=(byte) ((myCanvas.money>>8) & 0xff);
				data[12]=(byte) ((myCanvas.money>>0) & 0xff);
				// NPC triples use bytes 13-42, so aNpcNum can be at most 10 before they overlap
				// the goods area at 43.
				for (int i = 0; i < myCanvas.aNpcNum*3; i+=3) {
					data[13+i]=(byte) (myCanvas.aNpcXinXi[i]);
					data[13+i+1]=(byte) (myCanvas.aNpcXinXi[i+1]);
					data[13+i+2]=(byte) (myCanvas.aNpcXinXi[i+2]);
				}
				// Goods use bytes 43 to 234, so goods.length must be even and no more than 192.
				for (int i = 0; i < myCanvas.goods.length; i+=2) {
					data[43+i]=(byte) (myCanvas.goods[i]);
					data[43+i+1]=(byte) (myCanvas.goods[i+1]);
				}
				
				
				
				
				/*----------------------------------------------------------------------*/
				// 共三个角色，每个占 33 字节
				for (int i = 0; i < 3; i++) {
					data[235+i*33]=(byte) ((myCanvas.dust[i].darwDust?2:0)+(myCanvas.dust[i].beingBool?1:0));
					

					
					// Character values keep only their low 16 bits, and load() reads them back as
					// unsigned, so only 0 to 65535 round-trips.
					data[236+i*33]=(byte) (((myCanvas.dust[i].x)>>8) & 0xff);
					data[237+i*33]=(byte) (((myCanvas.dust[i].x)) & 0xff);
					data[238+i*33]=(byte) (((myCanvas.dust[i].y)>>8) & 0xff);
					data[239+i*33]=(byte) (((myCanvas.dust[i].y)) & 0xff);
					
					data[240+i*33] = (byte) ((myCanvas.dust[i].experience>>8)& 0xff);
					data[241+i*33] = (byte) (myCanvas.dust[i].experience & 0xff);
					data[242+i*33] = (byte) ((myCanvas.dust[i].experienceS>>8)& 0xff);
					data[243+i*33] = (byte) (myCanvas.dust[i].experienceS & 0xff);
					
					data[244+i*33] = (byte) ((myCanvas.dust[i].actionLife>>8)& 0xff);
					data[245+i*33] = (byte) (myCanvas.dust[i].actionLife & 0xff);
					data[246+i*33] = (byte) ((myCanvas.dust[i].actionLifeS>>8)& 0xff);
					data[247+i*33] = (byte) (myCanvas.dust[i].actionLifeS & 0xff);
					
					data[248+i*33] = (byte) ((myCanvas.dust[i].actionEnergy>>8)& 0xff);
					data[249+i*33] = (byte) (myCanvas.dust[i].actionEnergy & 0xff);
					data[250+i*33] = (byte) ((myCanvas.dust[i].actionEnergyS>>8)& 0xff);
					data[251+i*33] = (byte) (myCanvas.dust[i].actionEnergyS & 0xff);
					
					data[252+i*33] = (byte) ((myCanvas.dust[i].celerity>>8)& 0xff);
					data[253+i*33] = (byte) (myCanvas.dust[i].celerity & 0xff);
					
					data[254+i*33] = (byte) ((myCanvas.dust[i].wreck>>8)& 0xff);
					data[255+i*33] = (byte) (myCanvas.dust[i].wreck & 0xff);
					
					data[256+i*33] = (byte) ((myCanvas.dust[i].recovery>>8)& 0xff);
					data[257+i*33] = (byte) (myCanvas.dust[i].recovery & 0xff);
					
					// Single-byte fields are restored as signed bytes, so only -128 to 127 comes
					// back unchanged.
					data[258+i*33] = (byte) ((myCanvas.dust[i].level));
					
					data[259+i*33] = (byte) ((myCanvas.dust[i].armingS[0]));
					data[260+i*33] = (byte) ((myCanvas.dust[i].armingS[1]));
					data[261+i*33] = (byte) ((myCanvas.dust[i].armingS[2]));
					data[262+i*33] = (byte) ((myCanvas.dust[i].armingS[3]));
					
					data[263+i*33] = (byte) ((myCanvas.dust[i].magic[0]));
					data[264+i*33] = (byte) ((myCanvas.dust[i].magic[1]));
					data[265+i*33] = (byte) ((myCanvas.dust[i].magic[2]));
					data[266+i*33] = (byte) ((myCanvas.dust[i].magic[3]));
					data[267+i*33] = (byte) ((myCanvas.dust[i].magic[4]));
				}
				// The whole store is deleted and recreated so it holds exactly one record, because
				// load() reads only the first enumerated record.
				if (hasRecord()) {//如果不为空就删除记录库再添加
					// hasRecord() has already closed the store. deleteRecordStore throws while a
					// store is still open.
					delete();
					recordStore = RecordStore.openRecordStore(storeNames[this.slot],
							true);
					//创建转档数据放到已打开的记录表里 
					recordStore.addRecord(data, 0, data.length);
					close();
					
				} else {//为空
					recordStore = RecordStore.openRecordStore(storeNames[this.slot],
							true);
					// 将字节数组存放到已打开的记录表中
					recordStore.addRecord(data, 0, data.length);
					close();
				}
				// If myCanvas or a dust entry is null, the NullPointerException below skips the
				// write without a message.
				data=null;
		} catch (NullPointerException e) {
		} catch (RecordStoreException e) {
			close();
		} 
	}

	/**
	 * 载入数据
	 */
	public void load() {
		try {
			recordStore = RecordStore.openRecordStore(storeNames[this.slot], true);
			// This buffer is replaced by the array that getRecord returns, so the stored record's
			// length is what load() indexes.
			data = new byte[358];
			RecordEnumeration re = recordStore.enumerateRecords(null, null,
					false);
			// On an empty store this throws InvalidRecordIDException, a RecordStoreException, so
			// the catch closes the store and leaves myCanvas unchanged.
			int intRecordId = re.nextRecordId();
			// 字节类型的数组data
			data = recordStore.getRecord(intRecordId);
			// Only one section is restored per call, so restoring everything takes one load per
			// mode.
			switch(mode){
			case 1:
				
				myCanvas.starBool=((data[0]>>1)&1)==1;
				myCanvas.meetBool=((data[0]>>0)&1)==1;
				myCanvas.upmapID=(data[1]);
				myCanvas.MissionCount=(data[2]);
				myCanvas.mapCake=(data[3]);
				myCanvas.mapID=(data[4]);
				myCanvas.aNpcNum=(data[5]);
				// The 0xff00 and 0xff masks undo the sign extension of each byte before the stored
				// magnitude is negated.
				myCanvas.mapX = (-(((data[6] << 8) & 0xff00)+ ((data[7] << 0) & 0xff)));
				myCanvas.mapY = (-(((data[8] << 8) & 0xff00)+ ((data[9] << 0) & 0xff)));
				myCanvas.money=(((data[10] << 16) & 0xff0000)+ ((data[11] << 8) & 0xff00)+ ((data[12] << 0) & 0xff));
				// The NPC array is rebuilt from the loaded count. The goods array is not rebuilt,
				// so its length must match the one saved.
				myCanvas.aNpcXinXi=new int [myCanvas.aNpcNum*3];
				for (int i = 0; i < myCanvas.aNpcNum*3; i+=3) {
					myCanvas.aNpcXinXi[i]=data[13+i];
					myCanvas.aNpcXinXi[i+1]=data[13+i+1];
					myCanvas.aNpcXinXi[i+2]=data[13+i+2];
				}
				for (int i = 0; i < myCanvas.goods.length; i+=2) {
					myCanvas.goods[i]=data[43+i];
					myCanvas.goods[i+1]=data[43+i+1];
				}
				break;
			case 2:
				for (int i = 0; i < 3; i++) {
					myCanvas.dust[i].darwDust=((data[235+i*33]>>1)&1)==1;
					myCanvas.dust[i].beingBool=((data[235+i*33]>>0)&1)==1;
					
					// The same mask pattern rebuilds each unsigned 16-bit value. For example,
					// bytes 0x01,0x2C give 256+44 = 300.
					myCanvas.dust[i].x= (((data[236+i*33] << 8) & 0xff00)+(data[237+i*33] & 0xff));
					myCanvas.dust[i].y = (((data[238+i*33] << 8) & 0xff00)+(data[239+i*33] & 0xff));
					
					myCanvas.dust[i].experience= (((data[240+i*33] << 8) & 0xff00)+(data[241+i*33] & 0xff));
					
					myCanvas.dust[i].experienceS= (((data[242+i*33] << 8) & 0xff00)+(data[243+i*33] & 0xff));
					
					myCanvas.dust[i].actionLife= (((data[244+i*33] << 8) & 0xff00)+(data[245+i*33] & 0xff));
					myCanvas.dust[i].actionLifeS= (((data[246+i*33] << 8) & 0xff00)+(data[247+i*33] & 0xff));
					
					myCanvas.dust[i].actionEnergy= (((data[248+i*33] << 8) & 0xff00)+(data[249+i*33] & 0xff));
					myCanvas.dust[i].actionEnergyS= (((data[250+i*33] << 8) & 0xff00)+(data[251+i*33] & 0xff));
					
					myCanvas.dust[i].celerity= (((data[252+i*33] << 8) & 0xff00)+(data[253+i*33] & 0xff));
					
					myCanvas.dust[i].wreck= (((data[254+i*33] << 8) & 0xff00)+(data[255+i*33] & 0xff));
					
					myCanvas.dust[i].recovery= (((data[256+i*33] << 8) & 0xff00)+(data[257+i*33] & 0xff));
					
					myCanvas.dust[i].level= ((data[258+i*33]));
					
					myCanvas.dust[i].armingS[0]= data[259+i*33];
					myCanvas.dust[i].armingS[1]= data[260+i*33];
					myCanvas.dust[i].armingS[2]= data[261+i*33];
					myCanvas.dust[i].armingS[3]= data[262+i*33];
					
					myCanvas.dust[i].magic[0]= data[263+i*33];
					myCanvas.dust[i].magic[1]= data[264+i*33];
					myCanvas.dust[i].magic[2]= data[265+i*33];
					myCanvas.dust[i].magic[3]= data[266+i*33];
					myCanvas.dust[i].magic[4]= data[267+i*33];
				}	
				break;
			case 3:
				// These two bytes are read without masking, so they come back in the signed byte
				// range.
				myCanvas.memoryNum1=data[355];
				myCanvas.memoryNum2=data[356];
				break;
			default:
				break;
			}
			data = null;
			close();
		} catch (RecordStoreException e) {
			close();
		}
	}

	/**
	 * 删除存档
	 */
	public void delete() {
		try {
			// 删除存放在手机里的记录库
			RecordStore.deleteRecordStore(storeNames[this.slot]);
		} catch (RecordStoreException rse) {
			// A failed delete is only logged, and save() then adds its record to whatever store
			// remains.
			System.err.println(rse.getMessage());
		}
	}
	/**
	 * 关闭存档
	 */
	public void close() {
		try {
			// 关闭记录库
			if (recordStore != null) {
				// Errors while closing are ignored. recordStore keeps its reference afterwards, so
				// a later close() calls closeRecordStore again.
				recordStore.closeRecordStore();
			}
		} catch (RecordStoreException e) {
		}
	}
}
