/*
 * Generates random equipment and pets for the game and stores them as rows of the SQLCipher table
 * tb_biao. Equipment of type t goes into the block of rows that starts at 20*t+1, pets go into
 * rows 221 to 240, and rows 1 and 2 supply values that add_zb and tongqian read. Each public diao_
 * entry point creates zb_xinxi, opens the database with key, resets the item fields with chushihua
 * or chushihua_cw, sets per-tier bases with shuzhi, and finds a free row with count and cha_id; a
 * per-type builder then fills the fields and calls add_zb or add_cw. Attributes are packed by shu
 * as value*100 plus an attribute code from 1 to 16, while xilian_pu rerolls only the secondaries
 * of an existing row and chongwu_xilian rerolls the pet in row 17. All of this passes through
 * instance fields, so calls on one instance must not overlap.
 */
package com.example.vt_game;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Every builder step reads and writes these fields instead of passing values along, so the order
 * of calls inside each entry point matters.
 */
public class Diao 
{
	/**
	 * Made in the constructor and used wherever no DbHelper is passed in: the threshold reads in
	 * add_zb, chongwu_xilian, diao_pu_wuqi_11, diao_pu_wuqi_xinshou and tongqian.
	 */
	private DbHelper sql; 
	/**
	 * Database opened most recently, either by an entry point or by count and cha_id; add_zb,
	 * add_cw and add_zb_xl write through it, so one of those opens must come first in the same
	 * call chain.
	 */
	private SQLiteDatabase db_gong;
	/**
	 * Passphrase given to every getWritableDatabase call in this class.
	 */
	private static final String key="nhygski";
	private Idea idea=new Idea();
	String zb_name;
	/**
	 * Result handed back to callers. Entry points create it with man=0 and set man=1 when the
	 * block has no free row; add_zb and add_cw add name, pinzhi, level and chushou, where
	 * chushou=1 means add_zb did not store the item.
	 */
	ContentValues zb_xinxi;//返回diao方法数据
	
	/**
	 * Row that add_zb or add_cw updates. Both do nothing while it is 0, the value the reset
	 * methods leave, so cha_id must run after the reset.
	 */
	int id_kongxian=0;//数据库对应id 
	
	/**
	 * Name prefixes indexed by tier (buwei in diao_pu, a1 in diao_pu_zhiding); entry 0 is empty,
	 * so tiers 1 to 21 give a prefix.
	 */
	String[] zbname={"","启蒙之","烈焰之","碧蓝之","暗影之","意志之","夺命之","神圣之","冥骨之",
	                 "无双之","追影之","飞雪之","疾风之","寒冰之","灵动之","不死之","天神之",
	                 "地煞之","冥王之","荒古之","炽热之","圣者之"};
	/**
	 * Pet names indexed [tier][type]. Row 0 and each column 0 are placeholders, so diao_cw needs
	 * tier 1 to 5 and type 1 to 3, and the special pets always take column 2.
	 */
	String name_cw11[][]={{""},{"","小白兔","柴猫","袋鼠"},{"","北极熊","剑虎","龙猫"},{"","鸳鸯","飞龙","雏凤"},
												{"","玉兔","麒麟","饕餮"},{"","青龙","白虎","玄武"}};
	/**
	 * Skill names by skill number: 1 to 5 are the basic skills and 6 to 10 are the same skills
	 * with the 高级 prefix, which is why diao_cw upgrades a skill by adding 5 and counts numbers
	 * above 5 as advanced.
	 */
	String name_sk_cw11[]={"0","破败","护佑","破军","修身","敛财","高级破败","高级护佑","高级破军","高级修身","高级敛财",};
	public String yanse_str[] = {"#ccccff","#ccccff","#00ffff","#f9f900","#d200d2","#ff9900","#00ff00","#ee0000"};

	/**
	 * Equipment fields, stored by add_zb as a1 name, a2 level, a3 pinzhi, a4 suoding, a5 qianghua,
	 * a6 to a15 shu1 to shu10, and a16 tao.
	 */
	private String name="0";
	private String level="1";
	private String suoding="0";
	private String pinzhi="1";
	private String qianghua="0";
	/**
	 * Each shu value is the packed output of shu: for example 608 unpacks to value 6 with
	 * attribute code 8 (touqu), and 5006 to value 50 with code 6 (huibi).
	 */
	private String shu1="0";
	private String shu2="0";
	private String shu3="0";
	private String shu4="0";
	private String shu5="0";
	private String shu6="0";
	private String shu7="0";
	private String shu8="0";
	private String shu9="0";
	private String shu10="0";
	private String tao="0";
	/**
	 * Pet fields, stored by add_cw as a1 name, a2 level, a3 pinzhi, a4 jie, a5 chengzhanglv, a6
	 * tizhi, a7 liliang, a8 jingu, a9 to a14 zizhi1 to zizhi6, a15 to a17 skills, a18 type and a19
	 * the shared suoding.
	 */
	private String lei_cw="1";
	private String name_cw="0";
	private String level_cw="1";
	private String pinzhi_cw="1";
	private String jie_cw="1";
	private String liliang_cw="0";
	private String tizhi_cw="0";
	private String jingu_cw="0";
	private String chengzhanglv="0";
	private String zizhi1="0";
	private String zizhi2="0";
	private String zizhi3="0";
	private String zizhi4="0";
	private String zizhi5="0";
	private String zizhi6="0";
	private String ji1="0";
	private String ji2="0";
	private String ji3="0";
	/**
	 * Set-item multiplier. chushihua puts it back to 1 and the entry points raise it to 1.1 only
	 * after that reset, so moving the reset later would drop the bonus; shu and the shield main
	 * attribute multiply by it.
	 */
	double jiac=1.0;

	/**
	 * Bases computed by shuzhi from the tier: the _zhu values size the main attribute shu1, and
	 * gongji, hujia, hp and the sanwei values size the secondary formulas that shu dispatches to.
	 */
	private int gongji_zhu;
	private int hp_zhu;
	private int hujia_zhu;	
	private int gongji;
	private int sanwei_gj;
	private int hujia;
	private int sanwei_fy;
	private int hp;
	private int sanwei_tz;
	
	public Diao(Context context) 
	{
	   sql=new DbHelper(context, "tb_biao", null,1);//得到Dbhelper对象
	}
	/**
	 * Counts calls to suiji_int and suiji_double. Its parity picks an offset of 5 or 8 that each
	 * helper adds to both bounds and removes again, so the spread of results is the same either
	 * way.
	 */
	int count=1;
	/**
	 * Crit, code 4: a random integer from 10 to 9+b+2a, where a is the tier and b the quality,
	 * scaled by the combined multiplier and truncated. Tier 14 at quality 7 draws from 10 to 44,
	 * so with multiplier 1 the result ranges from 1004 to 4404.
	 */
	private int baoji(double jiac,int a,int b)
	{
			  return (int) (suiji_int(10,10+b+a*2-1)*jiac)*100+4;
	}
	/**
	 * Crit damage, code 12: 50 plus a random double in [1, 30+a), then scaled; at tier 14 that is
	 * 51 up to just under 94 before scaling.
	 */
	private int baoshang(double jiac,int a,int b)
	{
			  return (int) ((50.0+suiji_double(1.0,30.0+a))*jiac)*100+12;
	}
	/**
	 * Walks rows a to b in ascending id, counting each one, and stops at the first whose a1 is
	 * "0"; returning a plus the count minus 1 assumes the ids in the range are contiguous.
	 * Example: a=21 with rows 21 and 22 taken and 23 empty gives j=3 and id 23. If no row is empty
	 * it returns the last id read, and with no rows at all it returns a-1.
	 */
	private int cha_id(DbHelper dbHelper,int a,int b)//id区间，dbhelper对象
	{
		int j=0;
		db_gong=dbHelper.getWritableDatabase(key);
		   Cursor cursor=db_gong.query(//查询并返回一个结果集
		 		  "tb_biao", 
		 		  new String[]{"_id","a1"},//列名
		 		  "_id>="+a+" and _id<="+b,null,
		 		   null,null,"_id asc"
		 		   );
		 	while(cursor.moveToNext()) 
		 	{
		 		j++;	 		
		 		if(cursor.getString(1).equals("0"))
		 		{
		 			break;
		 		}
		 	}
		 	cursor.close();
		 	return a+(j-1);//返回第一个空位(a1为0)的id
	}
	/**
	 * Clears every equipment field and jiac before a new item is built, so the previous item's
	 * attributes, set marker and lock do not carry over; shu slots beyond the item's quality stay
	 * "0" in the stored row.
	 */
	private void chushihua()
	{
		jiac=1;
		id_kongxian=0;
		name="0";
		level="1";
		suoding="0";
		pinzhi="1";
		qianghua="0";
		shu1="0";
		shu2="0";
		shu3="0";
		shu4="0";
	  shu5="0";
	  shu6="0";
	  shu7="0";
	  shu8="0";
	  shu9="0";
	  shu10="0";
		tao="0";
	}
	/**
	 * Clears the pet fields. It leaves jiac and the equipment fields alone but does reset suoding,
	 * which both kinds of row share.
	 */
	private void chushihua_cw()
	{
		id_kongxian=0;
		lei_cw="1";
		name_cw="0";
		level_cw="1";
	    pinzhi_cw="1";
	    jie_cw="1";
	    suoding="0";
	    liliang_cw="0";
	    tizhi_cw="0";
	    jingu_cw="0";
	    chengzhanglv="0";
	    zizhi1="0";
		zizhi2="0";
		zizhi3="0";
		zizhi4="0";
		zizhi5="0";
		zizhi6="0";
		ji1="0";
		ji2="0";
		ji3="0";
	}
	/**
	 * Counts rows in a..b whose a1 is not "0"; entry points treat a result below 20 as room for
	 * one more item.
	 */
	private int count(DbHelper dbHelper,int a,int b)//区间内已占用的格子数
	{
		int j=0;
		db_gong=dbHelper.getWritableDatabase(key);
		Cursor cursor=db_gong.query(//查询并返回一个结果集
				"tb_biao", 	new String[]{"_id","a1"}, 	"_id>="+a+" and _id<="+b,
				null,null,					null,"_id asc"
		);
		while(cursor.moveToNext()){	 		
			if(!cursor.getString(1).equals("0"))j++;			
		}cursor.close();
		return j;	
	}


	/**
	 * Defence, code 3: 0.1 plus (hujia + b/2) times s plus a random double in [0, a), truncated.
	 * Tier 2 (hujia 8), quality 7 and s=1 give 11.1 to 13.1, so 1103 to 1303.
	 */
	private int fangyu(double s,int a,int b)
	{
		return (int) (0.1+(hujia+b/2)*s+suiji_double(0.0,1.0*a))*100+3;
	}
	/**
	 * Block, code 5: a random integer 0..a plus 20+2b, scaled; tier 14 at quality 7 gives 34 to 48
	 * before scaling.
	 */
	private int gedang(double jiac,int a,int b)
	{
		   return (int) ((suiji_int(0,a)+20+b*2)*jiac)*100+5;
	}
	/**
	 * Attack, code 2: (gongji + b/2) times s plus a random double in [0, 2a). Tier 2 (gongji 9),
	 * quality 7 and s=1.5 give 18 to just under 22, so 1802 to 2102.
	 */
	private int gongji(double s,int a,int b)
	   {
	      return (int) (( (gongji+b/2)*s+suiji_double(0.0,2.0*a)))*100+2;
	   }
	/**
	 * Dodge, code 6: a random double between 10+b and half of 10+b+5a-4, scaled. At tier 14 and
	 * quality 7 that is 17 to 41.5; at tier 1 the upper end, 9, is below 17, and the draw falls
	 * between 9 and 17.
	 */
	private int huibi(double jiac,int a,int b)
	{
		   return (int) ((suiji_double(10.0+b,0.5*(10+b+a*5-4)))*jiac)*100+6;
	}
	/**
	 * Recovery, code 7: 8a² plus a random integer from b to 3b+2a², scaled; tier 2 at quality 1
	 * gives 32 plus 1..11.
	 */
	private int huifu(double jiac,int a,int b)
	{
		   return (int) ((a*8*a+suiji_int(b,b*3+a*2*a))*jiac)*100+7;
	}
	/**
	 * Packs the coin amount for storage as 2x+5394. jiemi_tq reverses it, so 100 is stored as 5594
	 * and read back as 100.
	 */
	private int jiami_tq(int x)
	{
		return x*2+5394;
	}
	/**
	 * Damage reduction, code 13: a random integer 0..a+b plus 20, scaled.
	 */
	private int jianmian(double jiac,int a,int b)
	{
		   return (int) ((suiji_int(0,a+b)+20)*jiac)*100+13;
	}
	
	/**
	 * Inverse of jiami_tq; because of the integer division, only values that jiami_tq produced
	 * come back exactly.
	 */
	private int jiemi_tq(int y)
	{
		return (y-5394)/2;
	}
	/**
	 * Gold, code 15: a random integer 1..a/2 plus 5, scaled. For tier 1 the range is 1..0, where
	 * suiji_int returns 1.
	 */
	private int jinbi(double jiac,int a,int b)
	{
		   return (int) ((suiji_int(1,a/2)+5)*jiac)*100+15;
	}
	/**
	 * Toughness, code 11: sanwei_fy plus a random 0..a, scaled.
	 */
	private int jinggu(double jiac,int a,int b)
	{
		   return (int) ((sanwei_fy+suiji_int(0,a))*jiac)*100+11;
	}
	/**
	 * Experience, code 16: hp times a quality factor 1+(b-1)/20 plus b/2, scaled and multiplied by
	 * a random 0.85..1.15.
	 */
	private int jingyan(double jiac,int a,int b)
	{
		   return (int) (( hp*(1+(b-1)/20.0)+b/2)*jiac*suiji_double(0.85,1.15))*100+16;
	}
	/**
	 * Strength, code 10: sanwei_gj plus a random 0..a, scaled.
	 */
	private int liliang(double jiac,int a,int b)
	{
		   return (int) ((sanwei_gj+suiji_int(0,a))*jiac)*100+10;
	}
	/**
	 * Health, code 1: (hp + b/2) times s plus a random double in [0, 3a). Tier 2 (hp 60), quality
	 * 7 and s=1 give 63 to just under 69, for example 6501 for a value of 65.
	 */
	private int qixue(double s,int a,int b)
	{
		 return (int) (( hp+b/2)*s+suiji_double(0.0,3.0*a))*100+1;//气血
    }
	/**
	 * Constitution, code 9: sanwei_tz plus a random 0..a, scaled.
	 */
	private int tizhi(double jiac,int a,int b)
	{
		   return (int) ((sanwei_tz+suiji_int(0,a))*jiac)*100+9;
	}
	/**
	 * Steal, code 8: a quarter of s times (a random 1..a/2+b plus 5); tier 14 at quality 7 with
	 * s=1 gives 1 to 4.
	 */
	private int touqu(double s,int a,int b)
	{
		return (int) ( (0.25*s*(suiji_int(1,a/2+b)+5)))*100+8;
	}
	/**
	 * Luck, code 14: a random 1..a+1, scaled.
	 */
	private int xingyun(double jiac,int a,int b)
	{
		   return (int) ((suiji_int(1,a+1))*jiac)*100+14;//幸运
	}
	/**
	 * Records the pet for the caller in zb_xinxi, whose level entry is the tier jie_cw rather than
	 * level_cw, and writes all pet fields into row a. It needs zb_xinxi and db_gong already set by
	 * the calling entry point; an a of 0 means no row was found, and then nothing happens.
	 */
	public void add_cw(int a){
		if(a>0){
			int pinzhi1=Integer.parseInt(pinzhi_cw);
				zb_xinxi.put("name",name_cw);
				zb_xinxi.put("pinzhi",pinzhi1);
			    zb_xinxi.put("level", jie_cw);
			    zb_xinxi.put("chushou",0);
			ContentValues initialValues=new ContentValues();
		    initialValues.clear();
		    initialValues.put("a1",name_cw);
		    initialValues.put("a2",level_cw);
		    initialValues.put("a3",pinzhi_cw);
		    initialValues.put("a4",jie_cw);
		    initialValues.put("a5",chengzhanglv);
		    initialValues.put("a6",tizhi_cw);
		    initialValues.put("a7",liliang_cw);
		    initialValues.put("a8",jingu_cw);
		    initialValues.put("a9",zizhi1);
		    initialValues.put("a10",zizhi2);
			initialValues.put("a11",zizhi3);
			initialValues.put("a12",zizhi4);
			initialValues.put("a13",zizhi5);
			initialValues.put("a14",zizhi6);
			initialValues.put("a15",ji1);
			initialValues.put("a16",ji2);
			initialValues.put("a17",ji3);
			initialValues.put("a18",lei_cw);
			initialValues.put("a19",suoding);
		    db_gong.update("tb_biao", initialValues, "_id="+a, null);//包内空位就加进去	
		}
	}
	/**
	 * Decides whether to keep the built item, using what idea.query returns for column a14 and a23
	 * with argument 1 (minimum quality and minimum level) and for a26 with argument 2 (mode). Mode
	 * 2 keeps the item if either minimum is met; any other mode needs both. Example: minimums 5
	 * and 30 and an item of quality 6 at level 25 is kept in mode 2 and otherwise marked
	 * chushou=1. A rejected item leaves the free row unchanged.
	 */
	public void add_zb(int a)
	{
		if(a>0){
			int pinzhi2=Integer.parseInt(pinzhi);
			int  pinzhi1=Integer.parseInt(idea.query(sql, "a14", 1));
			int  level1=Integer.parseInt(idea.query(sql, "a23", 1));
			int  level2=Integer.parseInt(level);
				// Filled before the keep decision, so the caller learns of the item even when it
				// is sold instead of stored.
				zb_xinxi.put("name", name);
				zb_xinxi.put("pinzhi",pinzhi2);
				zb_xinxi.put("level", level);
				zb_xinxi.put("chushou",0);
			int b=0;
			int c=Integer.parseInt(idea.query(sql, "a26", 2));
			if(c==2){
				if(pinzhi2>=pinzhi1||level2>=level1){b=1;}
			}else{
				if(pinzhi2>=pinzhi1&&level2>=level1){b=1;}
			}
		if(b==1){	
			ContentValues initialValues=new ContentValues();
		    initialValues.clear();
		    initialValues.put("a1",name);
		    initialValues.put("a2",level);
		    initialValues.put("a3",pinzhi);
		    initialValues.put("a4",suoding);
		    initialValues.put("a5",qianghua);
		    initialValues.put("a6",shu1);
			initialValues.put("a7",shu2);
			initialValues.put("a8",shu3);
			initialValues.put("a9",shu4);
			initialValues.put("a10",shu5);
			initialValues.put("a11",shu6);
			initialValues.put("a12",shu7);
			initialValues.put("a13",shu8);
			initialValues.put("a14",shu9);
			initialValues.put("a15",shu10);
			initialValues.put("a16",tao);
			db_gong.update("tb_biao", initialValues, "_id="+a, null);//包内空位就加进去	
		}	
			else{//不满足保留条件则标记出售
				zb_xinxi.put("chushou",1);
			}
		}
	}
	/**
	 * Writes only the rerolled secondaries: columns a7 to a15 (shu2 to shu10) of row a, leaving
	 * name, main attribute, level, quality and set marker as they were.
	 */
	public void add_zb_xl(int a)
	{
		if(a>0){
			ContentValues initialValues=new ContentValues();
		    initialValues.clear();
			initialValues.put("a7",shu2);
			initialValues.put("a8",shu3);
			initialValues.put("a9",shu4);
			initialValues.put("a10",shu5);
			initialValues.put("a11",shu6);
			initialValues.put("a12",shu7);
			initialValues.put("a13",shu8);
			initialValues.put("a14",shu9);
			initialValues.put("a15",shu10);
			db_gong.update("tb_biao", initialValues, "_id="+a, null);
		}
	}
	/**
	 * Rerolls the pet stored in row 17. It keeps the tier, skills and type, draws new growth and
	 * aptitudes with the same formulas as the special pets, recomputes stats and quality, and
	 * resets the level to 1.
	 */
	public void chongwu_xilian(){
		ContentValues cw=new ContentValues();
		db_gong=sql.getWritableDatabase(key);
	   Cursor cursor=db_gong.query(//查询并返回一个结果集
	 		  "tb_biao",
	 		  new String[]{"_id","a4","a15","a16","a17","a18"},//列名
	 		  "_id==17",null,
	 		   null,null,null
	 		   );
	 	while(cursor.moveToNext()) 
	 	{	
	 		// Values are copied only when the tier column is not "0"; the parsing below reads them
	 		// from cw.
	 		if(!cursor.getString(1).equals("0")){
	 			cw.put("a4",cursor.getString(1));//阶
	 			cw.put("a15",cursor.getString(2));//技能
	 			cw.put("a16",cursor.getString(3));//技能
	 			cw.put("a17",cursor.getString(4));//技能
	 			cw.put("a18",cursor.getString(5));//类型
	 		}
	 	}	
	 	cursor.close();
		int jie=Integer.parseInt(cw.get("a4").toString());
		// Extra growth headroom from tier 4 up: tier 4 adds 300, and tier 5 adds 600+400=1000.
		int a3=0;if(jie>=4){a3=(jie-3)*300+(jie-4)*400;}
		// Growth rate is drawn from 500*tier+100 to 500*tier+500+a3; tier 2 gives 1100..1500.
		int a5_s=idea.suiji_int(jie*500+100, jie*500+500+a3);//成长率
		String a5=""+a5_s;
		// Maximum aptitudes per stat run from 130 to 200 per tier. The type then raises one of
		// them by 20%, and each matching current aptitude is drawn from 65 per tier up to that
		// maximum.
		int zz2=idea.suiji_int(jie*130, jie*200);
		int zz4=idea.suiji_int(jie*130, jie*200);
		int zz6=idea.suiji_int(jie*130, jie*200);
		int lei_pz=Integer.parseInt(cw.get("a18").toString());
		if(lei_pz==1){zz2=(int) (zz2*1.2);}
		else if(lei_pz==2){zz4=(int) (zz4*1.2);}
		else{zz6=(int) (zz6*1.2);}
		int zz1=idea.suiji_int(jie*65, zz2);
		int zz3=idea.suiji_int(jie*65, zz4);
		int zz5=idea.suiji_int(jie*65, zz6);
		// Stat = 1 + 0.015 * aptitude * growth/1000, truncated; an aptitude of 300 with growth
		// 1500 gives 1+6.75, stored as 7.
		String a7=""+(int) (1+0.015*zz3*a5_s*0.001);//属性公式
		String a6=""+(int) (1+0.015*zz1*a5_s*0.001);
		String a8=""+(int) (1+0.015*zz5*a5_s*0.001);
		int j1=Integer.parseInt(cw.get("a15").toString());
		int j2=Integer.parseInt(cw.get("a16").toString());
		int j3=Integer.parseInt(cw.get("a17").toString());
		// Each skill present adds 70 per tier to the quality score, and each advanced one (number
		// above 5) adds 30 per tier more.
		int ji_zs=0;//技能数
		int ji_gd=0;//高级技能数
		if(j1>0){ji_zs++;}
		if(j2>0){ji_zs++;}
		if(j3>0){ji_zs++;}
		if(j1>5){ji_gd++;}
		if(j2>5){ji_gd++;}
		if(j3>5){ji_gd++;}
		// Quality compares the actual score with the score at the top of every range. At tier 1
		// with no bonus the maximum is 0.64*1000+300 = 940, so a score of 400 gives 0.43 and
		// quality 2.
		String pz=""+pz_qu((int)(0.001*(zz3+zz5+zz1)*a5_s+ji_zs*70*jie+ji_gd*30*jie),
				(int)(0.001*(jie*400+jie*240)*(jie*500+500+a3)+jie*300));
		ContentValues initialValues=new ContentValues();
   	    initialValues.clear();
   	    // Level goes back to 1; columns a1, a4 and a15 to a19 are not in this update and keep
   	    // their values.
   	    initialValues.put("a2",1);
   	    initialValues.put("a3",pz);
   	    initialValues.put("a5",a5);
        initialValues.put("a6",a6);
  		initialValues.put("a7",a7);
  		initialValues.put("a8",a8);
  		initialValues.put("a9",""+zz1);
  		initialValues.put("a10",""+zz2);
  		initialValues.put("a11",""+zz3);
  		initialValues.put("a12",""+zz4);
  		initialValues.put("a13",""+zz5);
  		initialValues.put("a14",""+zz6);
  	    db_gong.update("tb_biao", initialValues, "_id=17", null);
	}
	/**
	 * Draws one set item of level 65, 75 or 85 at quality 7. buwei chooses the tier, a weighted
	 * roll chooses the type, and a te builder with fixed attribute kinds fills the fields; shu
	 * scales the builders' 1.7 factors by shu and the set multiplier 1.1.
	 */
	public ContentValues diao_65(DbHelper dbHelper,int buwei,int level,int pinzhi,double shu)
	{
		// buwei 14-15 gives tier 14, 16-17 gives 16 and 18-19 gives 18; any other value keeps 14.
		// These tiers become levels 65, 75 and 85.
		int lv=14;
		switch (buwei) {
		case 14:	case 15:{lv=14;}break;
		case 16:	case 17:{lv=16;}break;
		case 18:	case 19:{lv=18;}break;
		default:
			break;
		}
		shu_jiac=shu;
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		shu_sc=0;
		db_gong=dbHelper.getWritableDatabase(key);
		shuzhi(lv);
		chushihua();
		// Weighted type roll over 38 values: type 1 gets 2 values, types 3 and 9 get 3 each, types
		// 2 and 4 to 8 get 4 each, and type 10 gets the remaining 6 (24-26 and 36-38).
		int wp=suiji_int(1, 38);
		int w=0;//1武器，2头饰，3铠甲，4下摆，5鞋子，6盾牌，7项链，8腰带，9戒指，10手镯
		switch (wp) {
		case 1 : case 2 : w=1;break;	case 3:case 27:case 28 : w=3;break;
		case 4 : case 5 :case 29: w=9;break;
	 	case 6 : case 7 :case 8 : case 30:w=2;break;
		case 9 : case 10 :case 11 :  case 31:w=4;break;
		case 12: case 13:case 14 :case 32: w=5;break;
		case 15: case 16:case 17 :case 33: w=6;break;
		case 18: case 19:case 20 :case 34: w=7;break;
		case 21: case 22:case 23 : case 35:w=8;break;
		default:w=10;break;
		}
			// The block for type w starts at 20*w+1, for example rows 21 to 41 for w=1; count and
			// cha_id both scan up to id+20 inclusive.
			int id=20*w+1;
			int id1=id+20;
			String quan="[套]";
			// The set marker is tier*10+7, for example 147 for tier 14; jiac is raised here, after
			// chushihua has reset it.
			tao=""+(lv*10+7);
			jiac=1.1;
			// With fewer than 20 taken rows cha_id picks a target; otherwise only man=1 is
			// returned and no row changes.
			if(count(dbHelper,id,id1)<20){//包内空位就加进去

		id_kongxian=cha_id(dbHelper,id,id1);
		switch (w) {
		case 1://武器
			switch (lv) {
			case 14:name=quan+"魔剑之剑灵";diao_te65_wuqi(lv,7);break;
			case 16:name=quan+"诸神之长剑";diao_te75_wuqi(lv,7);break;
			case 18:
				// Splits the tier-18 weapon 3/10, 5/10 and 2/10 over three templates that differ
				// only in shu6 and shu7.
				int pinz=suiji_int(1, 10);
				if(pinz<=3){	name=quan+"血煞之刃";diao_te85_wuqi(lv,7);}
				else if(pinz<=8){	name=quan+"血煞之剑";diao_te85_wuqi1(lv,7);}	
				else{	name=quan+"血煞之殇";diao_te85_wuqi2(lv,7);}
				break;
			default:
				break;
			}			
			break;
		case 2: //头饰
			switch (lv) {
			case 14:name=quan+"贤者之头饰";diao_te65_tou(lv,7);break;
			case 16:name=quan+"诸神之头饰";diao_te75_tou(lv,7);break;
			case 18:name=quan+"血煞之冠";diao_te85_tou(lv,7);break;
			default:
				break;
			}
			break;
		case 3:  //铠甲
			switch (lv) {
			case 14:name=quan+"战神之圣铠";diao_te65_yifu(lv,7);break;
			case 16:name=quan+"诸神之圣铠";diao_te75_yifu(lv,7);break;
			case 18:name=quan+"血煞之铠";diao_te85_yifu(lv,7);break;
			default:
				break;
			}
			break;
		case 4:   //下摆
			switch (lv) {
			case 14:name=quan+"智者之下摆";diao_te65_kuzi(lv,7);break;
			case 16:name=quan+"诸神之下摆";diao_te75_kuzi(lv,7);break;
			case 18:name=quan+"血煞之甲";diao_te85_kuzi(lv,7);break;
			default:
				break;
			}
			break;
		case 5:  //鞋子
			switch (lv) {
			case 14:name=quan+"灵巧之便鞋";diao_te65_xiezi(lv,7);break;
			case 16:name=quan+"诸神之便鞋";diao_te75_xiezi(lv,7);break;
			case 18:name=quan+"血煞之鞋";diao_te85_xiezi(lv,7);break;
			default:
				break;
			}
			break;
		case 6:  //盾牌
			switch (lv) {
			case 14:name=quan+"守护神之盾";diao_te65_dun(lv,7);break;
			case 16:name=quan+"诸神之盾牌";diao_te75_dun(lv,7);break;
			case 18:
				// 3 in 10 tier-18 shields get the dodge template and the rest the reduction
				// template.
				int pinz=suiji_int(1, 10);
				if(pinz<=3){
					name=quan+"血煞之盾-闪";diao_te85_dun(lv,7);
				}
				else{	
					name=quan+"血煞之盾-免";diao_te85_dun1(lv,7);
				}
				break;
			default:
				break;
			}
			break;
		case 7:  //项链
			switch (lv) {
			case 14:name=quan+"爱丽丝之链";diao_te65_xianglian(lv,7);break;
			case 16:name=quan+"诸神之项链";diao_te75_xianglian(lv,7);break;
			case 18:
				int pinz=suiji_int(1, 10);
				if(pinz<=3){
					name=quan+"贪婪者之链";diao_te85_xianglian1(lv,7);
				}
				else{	
					name=quan+"血煞之链";diao_te85_xianglian(lv,7);
				}
				break;
			default:
				break;
			}
			break;
		case 8:   //腰带
			switch (lv) {
			case 14:name=quan+"轻巧之腰带";diao_te65_yaodai(lv,7);break;
			case 16:name=quan+"诸神之腰带";diao_te75_yaodai(lv,7);break;
			case 18:name=quan+"血煞之带";diao_te85_yaodai(lv,7);break;
			default:
				break;
			}
			break;
		case 9: //戒指
			switch (lv) {
			case 14:name=quan+"爱丽丝之戒";diao_te65_jiezhi(lv,7);break;
			case 16:name=quan+"诸神之戒指";diao_te75_jiezhi(lv,7);break;
			case 18:
				int pinz=suiji_int(1, 10);
				if(pinz<=3){
					name=quan+"贪婪者之戒";diao_te85_jiezhi1(lv,7);
				}
				else{	
					name=quan+"血煞之戒";diao_te85_jiezhi(lv,7);
				}
				break;
			default:
				break;
			}
			break;
		case 10: //手镯
			switch (lv) {
			case 14:name=quan+"爱丽丝之镯";diao_te65_shouzhuo(lv,7);break;
			case 16:name=quan+"诸神之手镯";diao_te75_shouzhuo(lv,7);break;
			case 18:
				int pinz=suiji_int(1, 10);
				if(pinz<=3){
					name=quan+"贪婪者之镯";diao_te85_shouzhuo1(lv,7);
				}
				else{	
					name=quan+"血煞之镯";diao_te85_shouzhuo(lv,7);
				}
				break;
			default:
				break;
			}
			break;		
		default:
			break;
		} 
			}else{//没有空位，把man置为1
				zb_xinxi.put("man", 1);
			}

		return zb_xinxi;
	}
	/**
	 * Generates a pet of tier a1 and type a2 into the first free row of 221 to 240. Growth,
	 * aptitudes and stats follow the same formulas as chongwu_xilian but without the high-tier
	 * growth bonus; skills are rolled, and a pet with three skills is locked.
	 */
	public  ContentValues diao_cw(DbHelper dbHelper,int a1,int a2)
	{
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		db_gong=dbHelper.getWritableDatabase(key);
		chushihua_cw();
		if(count(dbHelper,221,240)<20){//包内空位就加进去
			id_kongxian=cha_id(dbHelper,221,240);
			jie_cw=""+a1;
			lei_cw=""+a2;
			name_cw=name_cw11[a1][a2];

			level_cw="1";
			liliang_cw="10";
			tizhi_cw="10";
			jingu_cw="10";	

			int a5=suiji_int(a1*500+100, a1*500+500);
			chengzhanglv=""+a5;
			int zz2=suiji_int(a1*130, a1*200);
			int zz4=suiji_int(a1*130, a1*200);
			int zz6=suiji_int(a1*130, a1*200);
			if(a2==1){zz2= (int) (zz2*1.2);}
			else if(a2==2){zz4=(int) (zz4*1.2);}
			else{zz6=(int) (zz6*1.2);}
			int zz1=suiji_int(a1*65, zz2);
			int zz3=suiji_int(a1*65, zz4);
			int zz5=suiji_int(a1*65, zz6);
			zizhi1=""+zz1;
			zizhi2=""+zz2;
			zizhi3=""+zz3;
			zizhi4=""+zz4;
			zizhi5=""+zz5;
			zizhi6=""+zz6;
			liliang_cw=""+(int) (1+0.015*zz3*a5*0.001);//属性公式
			tizhi_cw=""+(int) (1+0.015*zz1*a5*0.001);
			jingu_cw=""+(int) (1+0.015*zz5*a5*0.001);

			int ji_gd=0;//高级技能数
			// Skill count comes from one roll of 0..100: 0-79 gives none (80 in 101), 80-95 one,
			// 96-99 two, and 100 three.
			int ji_dj=suiji_int(0,100);
			int j1=0;
			int j2=0;
			int j3=0;
			int pz;//技能数 0-3个
			if(ji_dj<80){
				pz=0;
			}else if(ji_dj<=95){
				pz=1;
				j1=suiji_int(1, 5);
				// Each skill is 1..5 and may be upgraded by adding 5: the first with a roll below
				// 5 (5 in 101), the second with a roll of 95 or more (6 in 101), and the third
				// with a roll of 25..29.
				if(suiji_int(0, 100)<5){j1+=5;ji_gd=1;}
			}else if(ji_dj<=99){
				pz=2;
				j1=suiji_int(1, 5);
				// Redraws both until they differ, so the two skills are always distinct, before or
				// after an upgrade.
				j2=suiji_int(1, 5);while(j1==j2){	j1=suiji_int(1, 5);	j2=suiji_int(1, 5);	}
				if(suiji_int(0, 100)<5){j1+=5;ji_gd=1;}
				if(suiji_int(0, 100)>=95){j2+=5;ji_gd++;	}		
			}else{
				pz=3;
				suoding="1";
				j1=suiji_int(1, 5);
				j2=suiji_int(1, 5);
				j3=suiji_int(1, 5);
				while(j1==j2||j1==j3||j3==j2){j1=suiji_int(1, 5);j2=suiji_int(1, 5);j3=suiji_int(1, 5);}
				if(suiji_int(0, 100)<5){j1+=5;ji_gd=1;}
				if(suiji_int(0, 100)>=95){j2+=5;ji_gd++;	}		
				ji_dj=suiji_int(0, 100);if(ji_dj>=25&&ji_dj<30){j3+=5;ji_gd++;	}
			}
			// Quality uses pz as the skill count. Example at tier 1: the maximum is 940, and an
			// aptitude sum of 500 with growth 800 and one basic skill scores 400+70=470, a ratio
			// of 0.5 and quality 3.
			pinzhi_cw=""+pz_qu((int)(0.001*(zz3+zz5+zz1)*a5+pz*70*a1+ji_gd*30*a1),
					(int)(0.001*(a1*400+a1*240)*(a1*500+500)+a1*300));
			ji1=""+j1;
			ji2=""+j2;
			ji3=""+j3;

			add_cw(id_kongxian);		
		}else{//没有空位，把man置为1
			zb_xinxi.put("man", 1);
		}
		return zb_xinxi;
	}
	/**
	 * Creates a locked type-2 pet of tier a1 with skills 6, 9 and 2, and growth that includes the
	 * tier 4+ bonus. If 20 pet rows are already taken it writes into row 229 instead of reporting
	 * a full block, so man stays 0.
	 */
	public ContentValues diao_cw_te(DbHelper dbHelper,int a1,int a2){
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		db_gong=dbHelper.getWritableDatabase(key);
		chushihua_cw();
		int shuliang=count(dbHelper,221,240);
		if(shuliang>=20){    id_kongxian=229;
		}else if(shuliang<20){
			id_kongxian=cha_id(dbHelper,221,240);
		}
		jie_cw=""+a1;lei_cw=""+2;name_cw=name_cw11[a1][2];
		level_cw="1";liliang_cw="10";tizhi_cw="10";jingu_cw="10";
		int a3=0;if(a1>=4){a3=(a1-3)*300+(a1-4)*400;}
		int a5_s=suiji_int(a1*500+100, a1*500+500+a3);
			chengzhanglv=""+a5_s;
		int zz2=suiji_int(a1*130, a1*200);
		int zz4=suiji_int(a1*130, a1*200);
		int zz6=suiji_int(a1*130, a1*200);
		zz4=(int) (zz4*1.2);//类型2
		int zz1=suiji_int(a1*65, zz2);
		int zz3=suiji_int(a1*65, zz4);
		int zz5=suiji_int(a1*65, zz6);
		zizhi1=""+zz1;
		zizhi2=""+zz2;
		zizhi3=""+zz3;
		zizhi4=""+zz4;
		zizhi5=""+zz5;
		zizhi6=""+zz6;
		liliang_cw=""+(int) (1+0.015*zz3*a5_s*0.001);//属性公式
		tizhi_cw=""+(int) (1+0.015*zz1*a5_s*0.001);
		jingu_cw=""+(int) (1+0.015*zz5*a5_s*0.001);
		suoding="1";
		// The quality score adds a fixed 270 per tier (210+60) in place of diao_cw's skill-count
		// terms.
		int a7=(int) (0.001*(zz3+zz5+zz1)*a5_s+a1*210+a1*60);
		pinzhi_cw=""+pz_qu(a7,(int)(0.001*(a1*400+a1*240)*(a1*500+500+a3)+a1*300));
		ji1=""+6;
		ji2=""+9;
		ji3=""+2;
		add_cw(id_kongxian);
		return zb_xinxi;
	}
	/**
	 * Same as diao_cw_te, except that a full pet block sends the pet to row 222 and the skills are
	 * 6, 9 and 10.
	 */
	public ContentValues diao_cw_te1(DbHelper dbHelper,int a1,int a2){
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		db_gong=dbHelper.getWritableDatabase(key);
		chushihua_cw();
		int shuliang=count(dbHelper,221,240);
		if(shuliang>=20){    id_kongxian=222;
		}else if(shuliang<20){
			id_kongxian=cha_id(dbHelper,221,240);
		}
		jie_cw=""+a1;lei_cw=""+2;name_cw=name_cw11[a1][2];
		level_cw="1";liliang_cw="10";tizhi_cw="10";jingu_cw="10";

		int a3=0;if(a1>=4){a3=(a1-3)*300+(a1-4)*400;}
		int a5_s=suiji_int(a1*500+100, a1*500+500+a3);
		chengzhanglv=""+a5_s;
		int zz2=suiji_int(a1*130, a1*200);
		int zz4=suiji_int(a1*130, a1*200);
		int zz6=suiji_int(a1*130, a1*200);
		zz4=(int) (zz4*1.2);//类型2
		int zz1=suiji_int(a1*65, zz2);
		int zz3=suiji_int(a1*65, zz4);
		int zz5=suiji_int(a1*65, zz6);
		zizhi1=""+zz1;
		zizhi2=""+zz2;
		zizhi3=""+zz3;
		zizhi4=""+zz4;
		zizhi5=""+zz5;
		zizhi6=""+zz6;
		liliang_cw=""+(int) (1+0.015*zz3*a5_s*0.001);//属性公式
		tizhi_cw=""+(int) (1+0.015*zz1*a5_s*0.001);
		jingu_cw=""+(int) (1+0.015*zz5*a5_s*0.001);
		suoding="1";
		int a7=(int) (0.001*(zz3+zz5+zz1)*a5_s+a1*210+a1*60);
		pinzhi_cw=""+pz_qu(a7,(int)(0.001*(a1*400+a1*240)*(a1*500+500+a3)+a1*300));
		ji1=""+6;
		ji2=""+9;
		ji3=""+10;
		add_cw(id_kongxian);
		return zb_xinxi;
	}
	/**
	 * Same as diao_cw_te, except that a full pet block sends the pet to row 223 and the skills are
	 * 6, 8 and 9.
	 */
	public ContentValues diao_cw_te2(DbHelper dbHelper,int a1,int a2){
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		db_gong=dbHelper.getWritableDatabase(key);
		chushihua_cw();
		int shuliang=count(dbHelper,221,240);
		if(shuliang>=20){    id_kongxian=223;
		}else if(shuliang<20){
			id_kongxian=cha_id(dbHelper,221,240);
		}
		jie_cw=""+a1;lei_cw=""+2;name_cw=name_cw11[a1][2];
		level_cw="1";liliang_cw="10";tizhi_cw="10";jingu_cw="10";

		int a3=0;if(a1>=4){a3=(a1-3)*300+(a1-4)*400;}
		int a5_s=suiji_int(a1*500+100, a1*500+500+a3);
		chengzhanglv=""+a5_s;
		int zz2=suiji_int(a1*130, a1*200);
		int zz4=suiji_int(a1*130, a1*200);
		int zz6=suiji_int(a1*130, a1*200);
		zz4=(int) (zz4*1.2);//类型2
		int zz1=suiji_int(a1*65, zz2);
		int zz3=suiji_int(a1*65, zz4);
		int zz5=suiji_int(a1*65, zz6);
		zizhi1=""+zz1;
		zizhi2=""+zz2;
		zizhi3=""+zz3;
		zizhi4=""+zz4;
		zizhi5=""+zz5;
		zizhi6=""+zz6;
		liliang_cw=""+(int) (1+0.015*zz3*a5_s*0.001);//属性公式
		tizhi_cw=""+(int) (1+0.015*zz1*a5_s*0.001);
		jingu_cw=""+(int) (1+0.015*zz5*a5_s*0.001);		
		suoding="1";
		int a7=(int) (0.001*(zz3+zz5+zz1)*a5_s+a1*210+a1*60);
		pinzhi_cw=""+pz_qu(a7,(int)(0.001*(a1*400+a1*240)*(a1*500+500+a3)+a1*300));
		ji1=""+6;
		ji2=""+8;
		ji3=""+9;
		add_cw(id_kongxian);
		return zb_xinxi;
	}
	/**
	 * Variant of diao_cw_te2 in which every random value is replaced by a fixed top: growth
	 * 500*tier+500+a3, maximum aptitudes 1000/1200/1000 and current aptitudes equal to them. At
	 * tier 5 growth is 4000, strength 1+0.015*1200*4 = 73, constitution and toughness 61, and the
	 * score of 14950 over a maximum of 14300 gives quality 7.
	 */
	public ContentValues diao_cw_te2_man(DbHelper dbHelper,int a1,int a2){
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		db_gong=dbHelper.getWritableDatabase(key);
		chushihua_cw();
		
		int shuliang=count(dbHelper,221,240);
		if(shuliang>=20){    id_kongxian=223;
		}else if(shuliang<20){
			id_kongxian=cha_id(dbHelper,221,240);
		}
		jie_cw=""+a1;lei_cw=""+2;name_cw=name_cw11[a1][2];
		level_cw="1";liliang_cw="10";tizhi_cw="10";jingu_cw="10";

		int a3=0;if(a1>=4){a3=(a1-3)*300+(a1-4)*400;}
		int a5_s=suiji_int(a1*500+100, a1*500+500+a3);
		// Overwrites the draw above with the top of its range.
		a5_s=a1*500+500+a3;//成长率取满值
		chengzhanglv=""+a5_s;
		int zz2=suiji_int(a1*130, a1*200);
		int zz4=suiji_int(a1*130, a1*200);
		int zz6=suiji_int(a1*130, a1*200);
		zz2=1000;zz4=1200;zz6=1000;//资质取固定值
		int zz1=suiji_int(a1*65, zz2);
		int zz3=suiji_int(a1*65, zz4);
		int zz5=suiji_int(a1*65, zz6);
		zz1=1000;zz3=1200;zz5=1000;
		zizhi1=""+zz1;
		zizhi2=""+zz2;
		zizhi3=""+zz3;
		zizhi4=""+zz4;
		zizhi5=""+zz5;
		zizhi6=""+zz6;
		liliang_cw=""+(int) (1+0.015*zz3*a5_s*0.001);//属性公式
		tizhi_cw=""+(int) (1+0.015*zz1*a5_s*0.001);
		jingu_cw=""+(int) (1+0.015*zz5*a5_s*0.001);	
		suoding="1";
		int a7=(int) (0.001*(zz1+zz3+zz5)*a5_s+a1*210+a1*60);
		pinzhi_cw=""+pz_qu(a7,(int)(0.001*(a1*400+a1*240)*(a1*500+500+a3)+a1*300));
		ji1=""+6;
		ji2=""+8;
		ji3=""+9;
		add_cw(id_kongxian);
		return zb_xinxi;
	}
	/**
	 * Draws a quality-7 item of tier buwei. Rolls 1-2 build a weapon, 3 armour, 4 and 7 a
	 * necklace, 5 and 9 a ring, and 6, 8 and 10 a bracelet; the free row is looked up in the block
	 * of the rolled number.
	 */
	public ContentValues diao_hong(DbHelper dbHelper,int buwei,int level)
	{
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		shu_sc=0;
		db_gong=dbHelper.getWritableDatabase(key);
		shuzhi(buwei);
		chushihua();
		int wp=suiji_int(1, 10);
		int id=20*wp+1;
		int id1=id+20;
		if(count(dbHelper,id,id1)<20){
			id_kongxian=cha_id(dbHelper,id,id1);
			switch (wp) {
			case 1:diao_pu_wuqi(buwei,7);break;
			case 2:diao_pu_wuqi(buwei,7);break;
			case 3:diao_pu_yifu(buwei,7);break;
			case 4:diao_pu_xianglian(buwei,7);break;
		 	case 5:diao_pu_jiezhi(buwei,7);break;
			case 6:diao_pu_shouzhuo(buwei,7);break;
			case 7:diao_pu_xianglian(buwei,7);break;
			case 8:diao_pu_shouzhuo(buwei,7);break;
			case 9:diao_pu_jiezhi(buwei,7);break;
			case 10:diao_pu_shouzhuo(buwei,7);break;
			default:
				break;
			}			
		}else{//没有空位，把man置为1
			zb_xinxi.put("man", 1);
		}
		return zb_xinxi;
	}
	/**
	 * Draws an item of tier buwei and quality level for a random type 1..10, stored in that type's
	 * block. A tao of 2 makes it a set item with marker buwei*10+level and multiplier 1.1, and the
	 * name is the tier prefix plus a type word.
	 */
	public ContentValues diao_pu(DbHelper dbHelper,int buwei,int level,int tao,double shu)//1武器，2头冠，3衣服，4下摆，5鞋子，6盾牌，7项链，8腰带，9戒指，10手镯
	{
		shu_jiac=shu;
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		shu_sc=0;
		db_gong=dbHelper.getWritableDatabase(key);
		shuzhi(buwei);
		chushihua();
		int wp=suiji_int(1, 10);
		int id=20*wp+1;
		int id1=id+20;
		String quan="";
		// this.tao is needed because the parameter tao hides the field.
		if(tao==2){quan="[套]";this.tao=""+(buwei*10+level);jiac=1.1;}
		if(count(dbHelper,id,id1)<20){//包内空位就加进去
			id_kongxian=cha_id(dbHelper,id,id1);
			switch (wp) {
			case 1:	
				String [] sy={"剑","刀","枪","戟","锤"};
				// Weapons pick one of five nouns at random.
				name=quan+zbname[buwei]+sy[suiji_int(0, 4)];
				diao_pu_wuqi(buwei,level);break;
			case 2:name=quan+zbname[buwei]+"冠";diao_pu_tou(buwei,level);break;
			case 3:name=quan+zbname[buwei]+"服";diao_pu_yifu(buwei,level);break;
			case 4:name=quan+zbname[buwei]+"摆";diao_pu_kuzi(buwei,level);break;
		 	case 5:name=quan+zbname[buwei]+"屐";diao_pu_xiezi(buwei,level);break;
			case 6:name=quan+zbname[buwei]+"盾";diao_pu_dun(buwei,level);break;
			case 7:name=quan+zbname[buwei]+"链";diao_pu_xianglian(buwei,level);break;
			case 8:name=quan+zbname[buwei]+"衿";diao_pu_yaodai(buwei,level);break;
			case 9:name=quan+zbname[buwei]+"戒";diao_pu_jiezhi(buwei,level);break;
			case 10:name=quan+zbname[buwei]+"镯";diao_pu_shouzhuo(buwei,level);break;
			default:
				break;
			}			
		}else{//没有空位，把man置为1
			zb_xinxi.put("man", 1);
		}
		return zb_xinxi;
	}
	/**
	 * Builds a shield. The main attribute is block (code 5), 100 to 100+20a scaled by jiac and
	 * shu_jiac, followed by a-1 secondaries; quality 1 gets only the main attribute.
	 */
	public void diao_pu_dun(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
				shu1=""+((int) (jiac*shu_jiac*suiji_int(100, 20*a+100))*100+5);
			if(a>=2){
				for(int i=2;i<=a;i++)
				{
					int sc=suiji_int(1, 7);
					// Redraws until the kind differs from the previous secondary's, so two
					// neighbours never share a kind; kinds further apart can repeat.
					if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 7);}}//不与上一条属性重复
					shu_sc=sc;
					int sh=2;					
					// Shield table: rolls 1..7 give health, constitution, defence, toughness,
					// block, dodge and reduction.
					switch(sc){case 1:sh=1;break;case 2:sh=9;break;
					case 3:sh=3;break;case 4:sh=11;break;
					case 5:sh=5;break;case 6:sh=6;break;case 7:sh=13;break;
					default:sh=2;break;}
					// Secondaries are staged under keys a2..a(a) and then copied into shu2
					// onwards; inside shu, the factor 1.0 is scaled by jiac and shu_jiac.
					initialValues.put("a"+i,shu(1.0,sh,lv,a));
				}
				shu2=initialValues.get("a2").toString();
				if(a>=3){ shu3=initialValues.get("a3").toString();}
				if(a>=4){ shu4=initialValues.get("a4").toString();}
				if(a>=5){shu5=initialValues.get("a5").toString();}
				if(a>=6){ shu6=initialValues.get("a6").toString();}
				if(a>=7){ shu7=initialValues.get("a7").toString();}
			}
			// Stored level: tier 1 stays 1, and any other tier becomes (tier-1)*5 with the tier
			// capped at 18, so 14 gives 65, 16 gives 75, and 18 or above gives 85.
			if(lv>=18){lv=18;}
			if(lv<=1){  level=""+lv;}else{level=""+(lv-1)*5;}
			suoding="0";
			pinzhi=""+a;
			// Items of quality 6 or 7 are locked.
			if(a>=6){suoding="1";}
			add_zb(id_kongxian);
	}
	/**
	 * Rerolls a shield's secondaries with shu_jiac set to 1 (jiac may still be 1.1 from xilian_pu)
	 * and writes only those into row buwei1, which xilian_pu sets.
	 */
	public void diao_pu_dun_xl(int lv,int a)
	{
		shu_jiac=1;
		ContentValues initialValues=new ContentValues();
			if(a>=2){
				for(int i=2;i<=a;i++)
				{
					int sc=suiji_int(1, 7);
					if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 7);}}
					shu_sc=sc;
					int sh=2;					
					switch(sc){case 1:sh=1;break;case 2:sh=9;break;
					case 3:sh=3;break;case 4:sh=11;break;
					case 5:sh=5;break;case 6:sh=6;break;case 7:sh=13;break;
					default:sh=2;break;}
					initialValues.put("a"+i,shu(1.0,sh,lv,a));
				}
				shu2=initialValues.get("a2").toString();
				if(a>=3){ shu3=initialValues.get("a3").toString();}
				if(a>=4){ shu4=initialValues.get("a4").toString();}
				if(a>=5){shu5=initialValues.get("a5").toString();}
				if(a>=6){ shu6=initialValues.get("a6").toString();}
				if(a>=7){ shu7=initialValues.get("a7").toString();}
			}
			add_zb_xl(buwei1);
	}
	/**
	 * Ring: the main attribute is attack (code 2), built from gongji_zhu with the quality factor
	 * b=1+(a-1)/20 applied twice, plus a, plus a random 0..3*tier. Tier 2 at quality 1 gives
	 * 14+1+0..6, so 1502 to 2102 at multiplier 1.
	 */
	public void diao_pu_jiezhi(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
			double b=1+(a-1)/20.0;
	        shu1=""+((int) (shu_jiac*b*(gongji_zhu*b+a)+suiji_int(0, lv*3))*100+2);
			if(a>=2){
				for(int i=2;i<=a;i++)
				{
					int sc=suiji_int(1, 7);
					if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 7);}}
					shu_sc=sc;
					int sh=2;
					// Ring table: rolls 1..7 give steal, crit, attack, luck, strength, crit damage
					// and gold.
					switch(sc){case 1:sh=8;break;case 2:sh=4;break;
					case 3:sh=2;break;case 4:sh=14;break;
					case 5:sh=10;break;case 6:sh=12;break;
					case 7:sh=15;break;
					default:sh=12;break;}
					initialValues.put("a"+i,shu(1.0,sh,lv,a));
				}
				if(a>=2){shu2=initialValues.get("a2").toString();}
				if(a>=3){shu3=initialValues.get("a3").toString();}
				if(a>=4){shu4=initialValues.get("a4").toString();}
				if(a>=5){shu5=initialValues.get("a5").toString();}
				if(a>=6){shu6=initialValues.get("a6").toString();}
				if(a>=7){shu7=initialValues.get("a7").toString();}
			}
			if(lv>=18){lv=18;}
			if(lv<=1){  level=""+lv;}else{level=""+(lv-1)*5;}
			suoding="0";
			pinzhi=""+a;
			if(a>=6){suoding="1";}
			add_zb(id_kongxian);
	}
	/**
	 * Ring counterpart of diao_pu_dun_xl.
	 */
	public void diao_pu_jiezhi_xl(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
		shu_jiac=1;
		if(a>=2){
			for(int i=2;i<=a;i++)
			{
				int sc=suiji_int(1, 7);
				if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 7);}}
				shu_sc=sc;
				int sh=2;
				switch(sc){case 1:sh=8;break;case 2:sh=4;break;
				case 3:sh=2;break;case 4:sh=14;break;
				case 5:sh=10;break;case 6:sh=12;break;
				case 7:sh=15;break;
				default:sh=12;break;}
				initialValues.put("a"+i,shu(1.0,sh,lv,a));
			}
			if(a>=2){shu2=initialValues.get("a2").toString();}
			if(a>=3){shu3=initialValues.get("a3").toString();}
			if(a>=4){shu4=initialValues.get("a4").toString();}
			if(a>=5){shu5=initialValues.get("a5").toString();}
			if(a>=6){shu6=initialValues.get("a6").toString();}
			if(a>=7){shu7=initialValues.get("a7").toString();}
		}
		add_zb_xl(buwei1);
	}
	/**
	 * Lower piece: the main attribute is health (code 1), from hp_zhu with a random 0..7*tier.
	 */
	public void diao_pu_kuzi(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
		double b=1+(a-1)/20.0;
	    shu1=""+((int) (shu_jiac*b*(hp_zhu*b+a)+suiji_int(0, lv*7))*100+1);
		if(a>=2){
			for(int i=2;i<=a;i++)
			{
				int sc=suiji_int(1, 6);
				if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 6);}}
				shu_sc=sc;
				int sh=11;
				// Lower-piece table: rolls 1, 2, 3, 4 and 6 give health, recovery, defence,
				// constitution and dodge, and roll 5 takes the default, toughness.
				switch(sc){case 1:sh=1;break;case 2:sh=7;break;
				case 3:sh=3;break;case 4:sh=9;break;
				case 6:sh=6;break;
				default:sh=11;break;}
				initialValues.put("a"+i,shu(1.0,sh,lv,a));
			}
			if(a>=2){shu2=initialValues.get("a2").toString();   }
			if(a>=3){shu3=initialValues.get("a3").toString();}
			if(a>=4){shu4=initialValues.get("a4").toString();}
			if(a>=5){shu5=initialValues.get("a5").toString();}
			if(a>=6){shu6=initialValues.get("a6").toString();}
			if(a>=7){shu7=initialValues.get("a7").toString();}
		}
		if(lv>=18){lv=18;}
		if(lv<=1){  level=""+lv;}else{level=""+(lv-1)*5;}
		suoding="0";
		pinzhi=""+a;
		if(a>=6){suoding="1";}
		add_zb(id_kongxian);
	}
	/**
	 * Lower-piece counterpart of diao_pu_dun_xl.
	 */
	public void diao_pu_kuzi_xl(int lv,int a)
	{
		shu_jiac=1;
		ContentValues initialValues=new ContentValues();
			if(a>=2){
				for(int i=2;i<=a;i++)
				{
					int sc=suiji_int(1, 6);
					if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 6);}}
					shu_sc=sc;
					int sh=11;
					switch(sc){case 1:sh=1;break;case 2:sh=7;break;
					case 3:sh=3;break;case 4:sh=9;break;
					case 6:sh=6;break;
					default:sh=11;break;}
					initialValues.put("a"+i,shu(1.0,sh,lv,a));
				}
				if(a>=2){shu2=initialValues.get("a2").toString();   }
				if(a>=3){shu3=initialValues.get("a3").toString();}
				if(a>=4){shu4=initialValues.get("a4").toString();}
				if(a>=5){shu5=initialValues.get("a5").toString();}
				if(a>=6){shu6=initialValues.get("a6").toString();}
				if(a>=7){shu7=initialValues.get("a7").toString();}
			}
			add_zb_xl(buwei1);
	}
	/**
	 * Bracelet: the main attribute is defence (code 3), from hujia_zhu with a random 0..2*tier,
	 * and its secondary table covers twelve kinds.
	 */
	public void diao_pu_shouzhuo(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
		double b=1+(a-1)/20.0;
      
		shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+a)+suiji_int(0, lv*2))*100+3);

		if(a>=2){
			for(int i=2;i<=a;i++)
			{
				int sc=suiji_int(1, 12);
				if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 12);}}
				shu_sc=sc;
				int sh=12;
				// Rolls 1-4, 6, 8 and 10-12 map to the same code; 5 gives luck (14), 7 gold (15)
				// and 9 reduction (13).
				switch(sc){case 1:sh=1;	break;	case 2:sh=2;break;
				case 3:sh=3;break;	case 4:sh=4;break;
				case 5:sh=14;break;	case 6:sh=6;	break;
				case 7:sh=15;	break;	case 8:sh=8;	break;
				case 9:sh=13;	break;	case 10:sh=10;	break;
				case 11:sh=11;	break;				case 12:sh=12;	break;
				default:sh=12;break;}
				
				initialValues.put("a"+i,shu(1.0,sh,lv,a));
			}
			if(a>=2){shu2=initialValues.get("a2").toString();}
			if(a>=3){shu3=initialValues.get("a3").toString();}
			if(a>=4){shu4=initialValues.get("a4").toString();}
			if(a>=5){shu5=initialValues.get("a5").toString();}
			if(a>=6){shu6=initialValues.get("a6").toString();}
			if(a>=7){shu7=initialValues.get("a7").toString();}
		}
		if(lv>=18){lv=18;}
		if(lv<=1){  level=""+lv;}else{level=""+(lv-1)*5;}
		suoding="0";
		pinzhi=""+a;
		if(a>=6){suoding="1";}
		add_zb(id_kongxian);
	}
	/**
	 * Bracelet counterpart of diao_pu_dun_xl.
	 */
	public void diao_pu_shouzhuo_xl(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
		shu_jiac=1;
			if(a>=2){
				for(int i=2;i<=a;i++)
				{
					int sc=suiji_int(1, 12);
					if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 12);}}
					shu_sc=sc;
					int sh=12;
					switch(sc){case 1:sh=1;	break;	case 2:sh=2;break;
					case 3:sh=3;break;	case 4:sh=4;break;
					case 5:sh=14;break;	case 6:sh=6;	break;
					case 7:sh=15;	break;	case 8:sh=8;	break;
					case 9:sh=13;	break;	case 10:sh=10;	break;
					case 11:sh=11;	break;				case 12:sh=12;	break;
					default:sh=12;break;}
					initialValues.put("a"+i,shu(1.0,sh,lv,a));
				}
				if(a>=2){shu2=initialValues.get("a2").toString();}
				if(a>=3){shu3=initialValues.get("a3").toString();}
				if(a>=4){shu4=initialValues.get("a4").toString();}
				if(a>=5){shu5=initialValues.get("a5").toString();}
				if(a>=6){shu6=initialValues.get("a6").toString();}
				if(a>=7){shu7=initialValues.get("a7").toString();}
			}
			add_zb_xl(buwei1);
	}
	/**
	 * Head: attack main attribute, computed like the ring's.
	 */
	public void diao_pu_tou(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
	    double b=1+(a-1)/20.0;
	    shu1=""+((int) (shu_jiac*b*(gongji_zhu*b+a)+suiji_int(0, lv*3))*100+2);
		if(a>=2){
			for(int i=2;i<=a;i++)
			{
				int sc=suiji_int(1, 7);
				if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 7);}}
				shu_sc=sc;
				int sh=2;
				// Head table: rolls 1-4 map to the same code, 5 gives strength, 6 crit damage and
				// 7 recovery.
				switch(sc){
				case 1:sh=1;break;case 2:sh=2;break;
				case 3:sh=3;break;case 4:sh=4;break;
				case 5:sh=10;break;case 6:sh=12;break;
				case 7:sh=7;break;
				default:sh=2;break;}
				initialValues.put("a"+i,shu(1.0,sh,lv,a));
			}
			if(a>=2){shu2=initialValues.get("a2").toString();}
			if(a>=3){shu3=initialValues.get("a3").toString();}
			if(a>=4){shu4=initialValues.get("a4").toString();}
			if(a>=5){shu5=initialValues.get("a5").toString();}
			if(a>=6){shu6=initialValues.get("a6").toString();}
			if(a>=7){shu7=initialValues.get("a7").toString();}
		}
		if(lv>=18){lv=18;}
		if(lv<=1){  level=""+lv;}else{level=""+(lv-1)*5;}
		suoding="0";
		pinzhi=""+a;
		if(a>=6){suoding="1";}
		add_zb(id_kongxian);
	}
	public void diao_pu_tou_xl(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
		shu_jiac=1;
			if(a>=2){
				for(int i=2;i<=a;i++)
				{
					int sc=suiji_int(1, 7);
					if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 7);}}
					shu_sc=sc;
					int sh=2;
					switch(sc){
					case 1:sh=1;break;case 2:sh=2;break;
					case 3:sh=3;break;case 4:sh=4;break;
					case 5:sh=10;break;case 6:sh=12;break;
					case 7:sh=7;break;
					default:sh=2;break;}
					initialValues.put("a"+i,shu(1.0,sh,lv,a));
				}
				if(a>=2){shu2=initialValues.get("a2").toString();}
				if(a>=3){shu3=initialValues.get("a3").toString();}
				if(a>=4){shu4=initialValues.get("a4").toString();}
				if(a>=5){shu5=initialValues.get("a5").toString();}
				if(a>=6){shu6=initialValues.get("a6").toString();}
				if(a>=7){shu7=initialValues.get("a7").toString();}
			}
			add_zb_xl(buwei1);
	}
	/**
	 * Weapon: the main attack is 1.5 times larger and the random part sits inside the scaling:
	 * 1.5*b*shu_jiac*(gongji_zhu*b + a + 0..3*tier). Tier 2 at quality 1 gives 1.5*(15..21) =
	 * 22..31, so 2202 to 3102.
	 */
	public void diao_pu_wuqi(int lv,int a)
	{ 
		ContentValues initialValues=new ContentValues();
		double b=1+(a-1)/20.0;
	    shu1=""+((int) (1.5*b*shu_jiac*(gongji_zhu*b+a+suiji_int(0, lv*3)))*100+2);
				if(a>=2){
					for(int i=2;i<=a;i++)
					{
						int sc=suiji_int(2, 7);
						if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(2, 7);}}
						shu_sc=sc;
						int sh=2;						
						// Weapon rolls 2..7 give attack, crit, steal, strength, crit damage and
						// luck, each at factor 1.5.
						switch(sc){
						case 2:sh=2;break;case 3:sh=4;break;
						case 4:sh=8;break;case 5:sh=10;break;
						case 6:sh=12;break;case 7:sh=14;break;
						default:sh=2;break;}
						initialValues.put("a"+i,shu(1.5,sh,lv,a));
					}
				if(a>=2){shu2=initialValues.get("a2").toString();}
				if(a>=3){shu3=initialValues.get("a3").toString();}
				if(a>=4){shu4=initialValues.get("a4").toString();}
				if(a>=5){shu5=initialValues.get("a5").toString();}
				if(a>=6){shu6=initialValues.get("a6").toString();}
				if(a>=7){shu7=initialValues.get("a7").toString();}
				}
				suoding="0";
				pinzhi=""+a;
				if(lv>=18){lv=18;}
				if(lv<=1){  level=""+lv;}else{level=""+(lv-1)*5;}
				if(a>=6){suoding="1";}
				add_zb(id_kongxian);
	}
	/**
	 * Stores a fixed, locked quality-7 weapon with literal packed attributes into rows 181 to 200,
	 * opening the database through sql. add_zb's keep rule still applies, and nothing is done when
	 * that block is full.
	 */
	public void diao_pu_wuqi_11(int lv,int a)
	{ 
		db_gong=sql.getWritableDatabase(key);
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		chushihua();
		shu1="102";
		shu2="1515";
		shu3="1515";
		shu4="1515";
		shu5="1515";
		shu6="1515";
		shu7="1515";
		pinzhi=""+7;
		level=""+1;
		suoding="1";
			name="折相思";
		if(count(sql, 181, 200)<20){
			id_kongxian=cha_id(sql,181, 200);
			add_zb(id_kongxian);
			}
	}
	/**
	 * Same for a fixed, unlocked quality-5 starter weapon in rows 21 to 40.
	 */
	public void diao_pu_wuqi_xinshou(int lv,int a)
	{ 
		db_gong=sql.getWritableDatabase(key);
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		chushihua();
		shu1=""+3002;
		shu2=""+1010;
		shu3=""+5004;
		shu4=""+1002;
		shu5=""+1002;
		suoding="0";
		pinzhi=""+5;
		level=""+1;
			name="逆天新手剑";
		if(count(sql, 21, 40)<20){
			id_kongxian=cha_id(sql,21, 40);
			add_zb(id_kongxian);
			}
	}
	/**
	 * Weapon counterpart of diao_pu_dun_xl, keeping the factor 1.5.
	 */
	public void diao_pu_wuqi_xl(int lv,int a)
	{ 
		shu_jiac=1;
		ContentValues initialValues=new ContentValues();
				if(a>=2){
					for(int i=2;i<=a;i++)
					{
						int sc=suiji_int(2, 7);
						if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(2, 7);}}
						shu_sc=sc;
						int sh=2;						
						switch(sc){
						case 2:sh=2;break;case 3:sh=4;break;
						case 4:sh=8;break;case 5:sh=10;break;
						case 6:sh=12;break;case 7:sh=14;break;
						default:sh=2;break;}
						initialValues.put("a"+i,shu(1.5,sh,lv,a));
					}
				if(a>=2){shu2=initialValues.get("a2").toString();}
				if(a>=3){shu3=initialValues.get("a3").toString();}
				if(a>=4){shu4=initialValues.get("a4").toString();}
				if(a>=5){shu5=initialValues.get("a5").toString();}
				if(a>=6){shu6=initialValues.get("a6").toString();}
				if(a>=7){shu7=initialValues.get("a7").toString();}
				}
				add_zb_xl(buwei1);
	}
	/**
	 * Necklace: health main attribute, computed like the lower piece's.
	 */
	public void diao_pu_xianglian(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
	    double b=1+(a-1)/20.0;
		shu1=""+((int) (shu_jiac*b*(hp_zhu*b+a)+suiji_int(0, lv*7))*100+1);
		if(a>=2){
			for(int i=2;i<=a;i++)
			{
				int sc=suiji_int(1, 10);
				
				if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 10);}}
				shu_sc=sc;
				int sh=14;
				// Necklace table: rolls 1-4, 8 and 10 map to the same code, 5 gives toughness, 6
				// crit damage, 7 gold, and 9 takes the default, luck.
				switch(sc){case 1:sh=1;break;case 2:sh=2;break;
				case 3:sh=3;break;case 4:sh=4;break;
				case 5:sh=11;break;
				case 6:sh=12;break;
				case 7:sh=15;break;
				case 8:sh=8;	break;
				case 10:sh=10;	break;
				default:sh=14;break;}
				initialValues.put("a"+i,shu(1.0,sh,lv,a));
			}
			if(a>=2){shu2=initialValues.get("a2").toString();}
			if(a>=3){shu3=initialValues.get("a3").toString();}
			if(a>=4){shu4=initialValues.get("a4").toString();}
			if(a>=5){shu5=initialValues.get("a5").toString();}
			if(a>=6){shu6=initialValues.get("a6").toString();}
			if(a>=7){shu7=initialValues.get("a7").toString();}
		}
		if(lv>=18){lv=18;}
		if(lv<=1){  level=""+lv;}else{level=""+(lv-1)*5;}
		suoding="0";
		pinzhi=""+a;
		if(a>=6){suoding="1";}
		add_zb(id_kongxian);
	}
	public void diao_pu_xianglian_xl(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
		shu_jiac=1;
			if(a>=2){
				for(int i=2;i<=a;i++)
				{
					int sc=suiji_int(1, 10);
					
					if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 10);}}
					shu_sc=sc;
					int sh=14;
					switch(sc){case 1:sh=1;break;case 2:sh=2;break;
					case 3:sh=3;break;case 4:sh=4;break;
					case 5:sh=11;break;
					case 6:sh=12;break;
					case 7:sh=15;break;
					case 8:sh=8;	break;
					case 10:sh=10;	break;
					default:sh=14;break;}
					initialValues.put("a"+i,shu(1.0,sh,lv,a));
				}
				if(a>=2){shu2=initialValues.get("a2").toString();}
				if(a>=3){shu3=initialValues.get("a3").toString();}
				if(a>=4){shu4=initialValues.get("a4").toString();}
				if(a>=5){shu5=initialValues.get("a5").toString();}
				if(a>=6){shu6=initialValues.get("a6").toString();}
				if(a>=7){shu7=initialValues.get("a7").toString();}
			}
			add_zb_xl(buwei1);
	}
	/**
	 * Shoes: defence main attribute, computed like the bracelet's.
	 */
	public void diao_pu_xiezi(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
	    double b=1+(a-1)/20.0;
		shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+a)+suiji_int(0, lv*2))*100+3);
		if(a>=2){
			for(int i=2;i<=a;i++)
			{
				int sc=suiji_int(1, 5);
				
				if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 5);}}
				shu_sc=sc;
				int sh=11;
				// Shoe table: rolls 1..5 give health, recovery, defence, constitution and, by
				// default, toughness.
				switch(sc){case 1:sh=1;break;case 2:sh=7;break;
				case 3:sh=3;break;case 4:sh=9;break;
				case 6:sh=6;break;
				default:sh=11;break;}
				initialValues.put("a"+i,shu(1.0,sh,lv,a));
			}
			if(a>=2){shu2=initialValues.get("a2").toString();}
			if(a>=3){shu3=initialValues.get("a3").toString();}
			if(a>=4){shu4=initialValues.get("a4").toString();}
			if(a>=5){shu5=initialValues.get("a5").toString();}
			if(a>=6){shu6=initialValues.get("a6").toString();}
			if(a>=7){shu7=initialValues.get("a7").toString();}
		}
		if(lv>=18){lv=18;}
		if(lv<=1){  level=""+lv;}else{level=""+(lv-1)*5;}
		suoding="0";
		pinzhi=""+a;
		if(a>=6){suoding="1";}
		add_zb(id_kongxian);
	}
	public void diao_pu_xiezi_xl(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
		shu_jiac=1;
			if(a>=2){
				for(int i=2;i<=a;i++)
				{
					int sc=suiji_int(1, 5);
					
					if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 5);}}
					shu_sc=sc;
					int sh=11;
					switch(sc){case 1:sh=1;break;case 2:sh=7;break;
					case 3:sh=3;break;case 4:sh=9;break;
					case 6:sh=6;break;
					default:sh=11;break;}
					initialValues.put("a"+i,shu(1.0,sh,lv,a));
				}
				if(a>=2){shu2=initialValues.get("a2").toString();}
				if(a>=3){shu3=initialValues.get("a3").toString();}
				if(a>=4){shu4=initialValues.get("a4").toString();}
				if(a>=5){shu5=initialValues.get("a5").toString();}
				if(a>=6){shu6=initialValues.get("a6").toString();}
				if(a>=7){shu7=initialValues.get("a7").toString();}
			}
			add_zb_xl(buwei1);
	}
	/**
	 * Belt: health main attribute.
	 */
	public void diao_pu_yaodai(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
	    double b=1+(a-1)/20.0;
		shu1=""+((int) (shu_jiac*b*(hp_zhu*b+a)+suiji_int(0, lv*7))*100+1);
		if(a>=2){
			for(int i=2;i<=a;i++)
			{
				int sc=suiji_int(1, 5);
				
				if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 5);}}
				shu_sc=sc;
				int sh=12;
				// Belt table: rolls 1..5 give health, dodge, defence, constitution and, by
				// default, reduction.
				switch(sc){case 1:sh=1;break;case 2:sh=6;break;
				case 3:sh=3;break;case 4:sh=9;break;
				default:sh=13;break;}
				initialValues.put("a"+i,shu(1.0,sh,lv,a));
			}
			if(a>=2){shu2=initialValues.get("a2").toString();}
			if(a>=3){shu3=initialValues.get("a3").toString();}
			if(a>=4){shu4=initialValues.get("a4").toString();}
			if(a>=5){shu5=initialValues.get("a5").toString();}
			if(a>=6){shu6=initialValues.get("a6").toString();}
			if(a>=7){shu7=initialValues.get("a7").toString();}
		}
		if(lv>=18){lv=18;}
		if(lv<=1){  level=""+lv;}else{level=""+(lv-1)*5;}
		suoding="0";
		pinzhi=""+a;
		if(a>=6){suoding="1";}
		add_zb(id_kongxian);
	}
	public void diao_pu_yaodai_xl(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();
		shu_jiac=1;
			if(a>=2){
				for(int i=2;i<=a;i++)
				{
					int sc=suiji_int(1, 5);
					
					if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(1, 5);}}
					shu_sc=sc;
					int sh=12;
					switch(sc){case 1:sh=1;break;case 2:sh=6;break;
					case 3:sh=3;break;case 4:sh=9;break;
					default:sh=13;break;}
					initialValues.put("a"+i,shu(1.0,sh,lv,a));
				}
				if(a>=2){shu2=initialValues.get("a2").toString();}
				if(a>=3){shu3=initialValues.get("a3").toString();}
				if(a>=4){shu4=initialValues.get("a4").toString();}
				if(a>=5){shu5=initialValues.get("a5").toString();}
				if(a>=6){shu6=initialValues.get("a6").toString();}
				if(a>=7){shu7=initialValues.get("a7").toString();}
			}
			add_zb_xl(buwei1);
	}
	/**
	 * Armour: defence main attribute.
	 */
	public void diao_pu_yifu(int lv,int a)
	{
		ContentValues initialValues=new ContentValues();

		double b=1+(a-1)/20.0;
		shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+a)+suiji_int(0, lv*2))*100+3);
		if(a>=2){
			for(int i=2;i<=a;i++)
			{
				int sc=suiji_int(2, 7);
				
				if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(2, 7);}}
				shu_sc=sc;
				int sh=11;
				// Armour table: rolls 2..7 give defence, recovery, constitution, reduction, health
				// and, by default, toughness.
				switch(sc){case 2:sh=3;break;case 3:sh=7;break;
				case 4:sh=9;break;case 5:sh=13;break;
				case 6:sh=1;break;
				default:sh=11;break;}
				initialValues.put("a"+i,shu(1.0,sh,lv,a));
			}
			if(a>=2){shu2=initialValues.get("a2").toString();}
			if(a>=3){shu3=initialValues.get("a3").toString();}
			if(a>=4){shu4=initialValues.get("a4").toString();}
			if(a>=5){shu5=initialValues.get("a5").toString();}
			if(a>=6){shu6=initialValues.get("a6").toString();}
			if(a>=7){shu7=initialValues.get("a7").toString();}
		}
		if(lv>=18){lv=18;}
		if(lv<=1){  level=""+lv;}else{level=""+(lv-1)*5;}
		suoding="0";
		pinzhi=""+a;
		if(a>=6){suoding="1";}
		add_zb(id_kongxian);
	}
	/**
	 * Armour counterpart of diao_pu_dun_xl.
	 */
	public void diao_pu_yifu_xl(int lv,int a)
	{
		shu_jiac=1;
		ContentValues initialValues=new ContentValues();
		if(a>=2){
			for(int i=2;i<=a;i++)
			{
				int sc=suiji_int(2, 7);
				
				if(shu_sc==sc){while(shu_sc==sc){sc=suiji_int(2, 7);}}
				shu_sc=sc;
				int sh=11;
				switch(sc){case 2:sh=3;break;case 3:sh=7;break;
				case 4:sh=9;break;case 5:sh=13;break;
				case 6:sh=1;break;
				default:sh=11;break;}
				initialValues.put("a"+i,shu(1.0,sh,lv,a));
			}
			if(a>=2){shu2=initialValues.get("a2").toString();}
			if(a>=3){shu3=initialValues.get("a3").toString();}
			if(a>=4){shu4=initialValues.get("a4").toString();}
			if(a>=5){shu5=initialValues.get("a5").toString();}
			if(a>=6){shu6=initialValues.get("a6").toString();}
			if(a>=7){shu7=initialValues.get("a7").toString();}
		}
		add_zb_xl(buwei1);
	}
	/**
	 * Like diao_pu, but the caller fixes the type with buwei 1..10 instead of rolling it: a1 is
	 * the tier, a2 the quality, a3=2 marks a set item, and a4 becomes shu_jiac.
	 */
	public ContentValues diao_pu_zhiding(DbHelper db1,int a1,int a2,int a3,double a4,int buwei)//1武器，2头冠，3衣服，4下摆，5鞋子，6盾牌，7项链，8腰带，9戒指，10手镯
	{
		shu_jiac=a4;
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		shu_sc=0;
		db_gong=db1.getWritableDatabase(key);
		shuzhi(a1);
		chushihua();
		int id=20*buwei+1;
		int id1=id+20;
		String quan="";
		if(a3==2){quan="[套]";tao=""+(a1*10+a2);jiac=1.1;}
		if(count(db1,id,id1)<20){//包内空位就加进去
			id_kongxian=cha_id(db1,id,id1);
			
			switch (buwei) {
			case 1:	
				String [] sy={"剑","刀","枪","戟","锤"};
				name=quan+zbname[a1]+sy[suiji_int(0, 4)];
				diao_pu_wuqi(a1,a2);break;
			case 2:name=quan+zbname[a1]+"冠";diao_pu_tou(a1,a2);break;
			case 3:name=quan+zbname[a1]+"服";diao_pu_yifu(a1,a2);break;
			case 4:name=quan+zbname[a1]+"摆";diao_pu_kuzi(a1,a2);break;
		 	case 5:name=quan+zbname[a1]+"屐";diao_pu_xiezi(a1,a2);break;
			case 6:name=quan+zbname[a1]+"盾";diao_pu_dun(a1,a2);break;
			case 7:name=quan+zbname[a1]+"链";diao_pu_xianglian(a1,a2);break;
			case 8:name=quan+zbname[a1]+"衿";diao_pu_yaodai(a1,a2);break;
			case 9:name=quan+zbname[a1]+"戒";diao_pu_jiezhi(a1,a2);break;
			case 10:name=quan+zbname[a1]+"镯";diao_pu_shouzhuo(a1,a2);break;
			default:
				break;
			}			
		}else{//没有空位，把man置为1
			zb_xinxi.put("man", 1);
		}
		return zb_xinxi;
	}
	/**
	 * Fixed tier-14 shield template: block main attribute, secondaries of fixed kinds at factor
	 * 1.7 and tier 14, and the literal 5006 (dodge 50). The caller has already set name, jiac and
	 * shu_jiac.
	 */
	public void diao_te65_dun(int lv,int a)
	{
				shu1=""+((int) (jiac*shu_jiac*suiji_int(100, 100+20*7))*100+5);
				shu2=""+shu(1.7,3,14,7);
				shu3=""+shu(1.7,11,14,7);
				shu4=""+shu(1.7,13,14,7);
				shu5=""+(5000+6);
				shu6=""+shu(1.7,9,14,7);
				shu7=""+shu(1.7,13,14,7);
				pinzhi="7";
				level="65";
				suoding="1";
				add_zb(id_kongxian);
	}
	/**
	 * Fixed tier-14 ring: b=1.3 is the quality factor for quality 7, crit uses factor 1.3 and the
	 * other secondaries 1.7.
	 */
	public void diao_te65_jiezhi(int lv,int a)
	{
		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(gongji_zhu*b+7)+suiji_int(0, 3*14))*100+2);
		shu2=""+shu(1.7,2,14,7);
		shu3=""+shu(1.7,10,14,7);
		shu4=""+shu(1.7,11,14,7);
		shu5=""+shu(1.7,12,14,7);
		shu6=""+shu(1.3,4,14,7);
		shu7=""+shu(1.7,12,14,7);
		pinzhi="7";
		level="65";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te65_kuzi(int lv,int a)
	{		double b=1+6/20.0;
	shu1=""+((int) (shu_jiac*b*(hp_zhu*b+7)+suiji_int(0, 7*14))*100+1);
	shu2=""+shu(1.7,1,14,7);
	shu3="5006";
	shu4=""+shu(1.7,9,14,7);
	shu5=""+shu(1.7,11,14,7);
	shu6=""+shu(1.7,9,14,7);
	shu7=""+shu(1.7,1,14,7);
	pinzhi="7";
	level="65";
	suoding="1";
	add_zb(id_kongxian);
	}
	public void diao_te65_shouzhuo(int lv,int a)
	{	
		double b=1+6/20.0;
			shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+7)+suiji_int(0, 4*7))*100+3);
			shu2=""+shu(1.7,9,14,7);
			shu3=""+shu(1.7,10,14,7);
			shu4=""+shu(1.7,11,14,7);
			shu5="5006";
			shu6=""+shu(1.3,4,14,7);
			shu7="608";
			pinzhi="7";
			level="65";
			suoding="1";
			add_zb(id_kongxian);
	}
	public void diao_te65_tou(int lv,int a)
	{		double b=1+6/20.0;
	shu1=""+((int) (shu_jiac*b*(gongji_zhu*b+7)+suiji_int(0, 3*14))*100+2);
	shu2=""+shu(1.7,2,14,7);
	shu3=""+shu(1.7,2,14,7);
	shu4=""+shu(1.7,10,14,7);
	shu5="608";
	shu6=""+shu(1.7,9,14,7);
	shu7=""+shu(1.7,10,14,7);
	pinzhi="7";
	level="65";
	suoding="1";
	add_zb(id_kongxian);
	}
	public void diao_te65_wuqi(int lv,int a)
	{		double b=1+6/20.0;
	shu1=""+((int) (1.8*b*shu_jiac*(gongji_zhu*b+7+suiji_int(0, 3*14)))*100+2);
	shu2=""+shu(1.7,2,14,7);
	shu3=""+shu(1.7,10,14,7);
	shu4=""+shu(1.7,2,14,7);
	shu5=""+shu(1.3,4,14,7);
	shu6="608";
	shu7=""+shu(1.7,10,14,7);
	pinzhi="7";
	level="65";
	suoding="1";
	add_zb(id_kongxian);
	}
	public void diao_te65_xianglian(int lv,int a)
	{		double b=1+6/20.0;
	shu1=""+((int) (shu_jiac*b*(hp_zhu*b+7)+suiji_int(0, 7*14))*100+1);
	shu2=""+shu(1.7,9,14,7);
	shu3=""+shu(1.7,10,14,7);
	shu4=""+shu(1.7,11,14,7);
	shu5=""+shu(1.7,2,14,7);
	shu6=""+shu(1.3,4,14,7);
	shu7=""+shu(1.7,12,14,7);
	pinzhi="7";
	level="65";
	suoding="1";
	add_zb(id_kongxian);
	}
	public void diao_te65_xiezi(int lv,int a)
	{		double b=1+6/20.0;
	shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+7)+suiji_int(0, 4*7))*100+3);
	shu2=""+shu(1.7,3,14,7);
	shu3=""+(5000+6);
	shu4=""+shu(1.7,9,14,7);
	shu5=""+shu(1.7,11,14,7);
	shu6=""+shu(1.7,9,14,7);
	shu7=""+shu(1.7,3,14,7);
	pinzhi="7";
	level="65";
	suoding="1";
	add_zb(id_kongxian);
	}
	public void diao_te65_yaodai(int lv,int a)
	{		double b=1+6/20.0;
	shu1=""+((int) (shu_jiac*b*(hp_zhu*b+7)+suiji_int(0, 7*14))*100+1);
	shu2=""+shu(1.7,1,14,7);
	shu3=""+shu(1.7,3,14,7);
	shu4=""+(5000+6);
	shu5=""+shu(1.7,9,14,7);
	shu6=""+shu(1.7,11,14,7);
	shu7=""+shu(1.7,3,14,7);
	pinzhi="7";
	level="65";
	suoding="1";
	add_zb(id_kongxian);
	}
	public void diao_te65_yifu(int lv,int a)
	{		double b=1+6/20.0;
	    shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+7)+suiji_int(0, 4*7))*100+3);
	    shu2=""+shu(1.7,1,14,7);
		shu3=""+shu(1.7,3,14,7);
		shu4=""+shu(1.7,9,14,7);
		shu5=""+shu(1.7,11,14,7);
		shu6=""+shu(1.7,9,14,7);
		shu7=""+shu(1.7,11,14,7);
		pinzhi="7";
		level="65";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te75_dun(int lv,int a)
	{
		shu1=""+((int) (jiac*shu_jiac*suiji_int(100, 100+20*7))*100+5);
		shu2=""+shu(1.7,3,16,7);
		shu3=""+shu(1.7,11,16,7);
		shu4=""+shu(1.7,13,16,7);
		shu5=""+(6000+6);
		shu6=""+shu(1.7,9,16,7);
		shu7=""+shu(1.7,1,16,7);
		pinzhi="7";
		level="75";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te75_jiezhi(int lv,int a)
	{
		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(gongji_zhu*b+7)+suiji_int(0, 3*16))*100+2);
		shu2=""+shu(1.7,2,16,7);
		shu3=""+shu(1.7,10,16,7);
		shu4=""+shu(1.7,11,16,7);
		shu5=""+shu(1.7,12,16,7);
		shu6=""+shu(1.3,4,16,7);
		shu7=""+shu(1.7,12,16,7);
		pinzhi="7";
		level="75";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te75_kuzi(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hp_zhu*b+7)+suiji_int(0, 7*16))*100+1);
		shu2=""+shu(1.7,9,16,7);
		shu3="6006";
		shu4=""+shu(1.7,9,16,7);
		shu5=""+shu(1.7,11,16,7);
		shu6=""+shu(1.7,9,16,7);
		shu7=""+shu(1.7,1,16,7);
		pinzhi="7";
		level="75";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te75_shouzhuo(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+7)+suiji_int(0, 4*8))*100+3);
		shu2=""+shu(1.7,2,16,7);
		shu3=""+shu(1.7,10,16,7);
		shu4=""+shu(1.7,11,16,7);
		shu5="6506";
		shu6=""+shu(1.3,4,16,7);
		shu7="708";
		pinzhi="7";
		level="75";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te75_tou(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(gongji_zhu*b+7)+suiji_int(0, 3*16))*100+2);
		shu2=""+shu(1.7,2,16,7);
		shu3=""+shu(1.7,2,16,7);
		shu4=""+shu(1.7,10,16,7);
		shu5="708";
		shu6=""+shu(1.4,4,16,7);
		shu7=""+shu(1.7,10,16,7);
		pinzhi="7";
		level="75";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te75_wuqi(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (1.8*b*shu_jiac*(gongji_zhu*b+7+suiji_int(0, 3*16)))*100+2);
		shu2=""+shu(1.7,2,16,7);
		shu3=""+shu(1.7,10,16,7);
		shu4=""+shu(1.7,2,16,7);
		shu5=""+shu(1.3,4,16,7);
		shu6=""+shu(1.7,12,16,7);
		shu7=""+shu(1.7,10,16,7);
		pinzhi="7";
		level="75";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te75_xianglian(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hp_zhu*b+7)+suiji_int(0, 7*16))*100+1);
		shu2=""+shu(1.7,9,16,7);
		shu3=""+shu(1.7,10,16,7);
		shu4=""+shu(1.7,11,16,7);
		shu5=""+shu(1.7,2,16,7);
		shu6=""+shu(1.3,4,16,7);
		shu7=""+shu(1.7,12,16,7);
		pinzhi="7";
		level="75";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te75_xiezi(int lv,int a)
	{
		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+7)+suiji_int(0, 4*8))*100+3);
		shu2=""+shu(1.7,3,16,7);
		shu3="6006";
		shu4=""+shu(1.7,9,16,7);
		shu5=""+shu(1.7,11,16,7);
		shu6=""+shu(1.7,9,16,7);
		shu7=""+shu(1.7,11,16,7);
		pinzhi="7";
		level="75";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te75_yaodai(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hp_zhu*b+7)+suiji_int(0, 7*16))*100+1);
		shu2=""+shu(1.7,1,16,7);
		shu3=""+shu(1.7,3,16,7);
		shu4="6006";
		shu5=""+shu(1.7,9,16,7);
		shu6=""+shu(1.7,11,16,7);
		shu7=""+shu(1.7,9,16,7);
		pinzhi="7";
		level="75";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te75_yifu(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+7)+suiji_int(0, 4*8))*100+3);
		shu2=""+shu(1.7,9,16,7);
		shu3=""+shu(1.7,3,16,7);
		shu4=""+shu(1.7,9,16,7);
		shu5=""+shu(1.7,11,16,7);
		shu6=""+shu(1.7,9,16,7);
		shu7=""+shu(1.7,11,16,7);
		pinzhi="7";
		level="75";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_dun(int lv,int a)
	{
		shu1=""+((int) (jiac*shu_jiac*suiji_int(100, 100+20*7))*100+5);
		shu2=""+shu(1.7,3,18,7);
		shu3=""+shu(1.7,11,18,7);
		shu4=""+shu(1.7,1,18,7);
		shu5=""+(6000+6);
		shu6=""+shu(1.7,9,18,7);
		shu7=""+(6000+6);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	/**
	 * Differs from diao_te85_dun only in shu5 and shu7, which hold reduction 80 (8013) instead of
	 * dodge 60 (6006).
	 */
	public void diao_te85_dun1(int lv,int a)
	{
		shu1=""+((int) (jiac*shu_jiac*suiji_int(100, 100+20*7))*100+5);
		shu2=""+shu(1.7,3,18,7);
		shu3=""+shu(1.7,11,18,7);
		shu4=""+shu(1.7,1,18,7);
		shu5=""+(8000+13);
		shu6=""+shu(1.7,9,18,7);
		shu7=""+(8000+13);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	/**
	 * Shield template with larger literal dodge (8006) and reduction (9513) entries, called by
	 * diao_zhongji.
	 */
	public void diao_te85_dunz(int lv,int a)
	{
		shu1=""+((int) (jiac*shu_jiac*suiji_int(100, 100+20*7))*100+5);
		shu2=""+shu(1.7,3,18,7);
		shu3=""+shu(1.7,11,18,7);
		shu4=""+shu(1.7,1,18,7);
		shu5=""+(8000+6);
		shu6=""+shu(1.7,9,18,7);
		shu7=""+(9500+13);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_jiezhi(int lv,int a)
	{
	    double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(gongji_zhu*b+7)+suiji_int(0, 3*18))*100+2);

		shu2=""+shu(1.7,2,18,7);
		shu3=""+shu(1.7,10,18,7);
		shu4=""+shu(1.7,11,18,7);
		shu5=""+shu(1.7,2,18,7);
		shu6=""+shu(1.3,4,18,7);
		shu7=""+shu(1.7,12,18,7);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	/**
	 * Same as diao_te85_jiezhi except that shu7 is the literal 1515 (gold 15) instead of a rolled
	 * crit damage.
	 */
	public void diao_te85_jiezhi1(int lv,int a)
	{
	    double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(gongji_zhu*b+7)+suiji_int(0, 3*18))*100+2);

		shu2=""+shu(1.7,2,18,7);
		shu3=""+shu(1.7,10,18,7);
		shu4=""+shu(1.7,11,18,7);
		shu5=""+shu(1.7,2,18,7);
		shu6=""+shu(1.3,4,18,7);
		shu7="1515";
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_kuzi(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hp_zhu*b+7)+suiji_int(0, 7*18))*100+1);
		shu2=""+shu(1.7,9,18,7);
		shu3=""+(7500+6);
		shu4=""+shu(1.7,9,18,7);
		shu5=""+shu(1.7,11,18,7);
		shu6=""+shu(1.7,9,18,7);
		shu7=""+shu(1.7,1,18,7);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_shouzhuo(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+7)+suiji_int(0, 4*9))*100+3);
		shu2=""+shu(1.7,2,18,7);
		shu3=""+shu(1.7,10,18,7);
		shu4=""+shu(1.7,11,18,7);
		shu5=""+shu(1.7,3,18,7);
		shu6=""+shu(1.3,4,18,7);
		shu7="808";
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	/**
	 * Same as diao_te85_shouzhuo except that shu7 is 1515 (gold 15) instead of 808 (steal 8).
	 */
	public void diao_te85_shouzhuo1(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+7)+suiji_int(0, 4*9))*100+3);
		shu2=""+shu(1.7,2,18,7);
		shu3=""+shu(1.7,10,18,7);
		shu4=""+shu(1.7,11,18,7);
		shu5=""+shu(1.7,3,18,7);
		shu6=""+shu(1.3,4,18,7);
		shu7="1515";
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_tou(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(gongji_zhu*b+7)+suiji_int(0, 3*18))*100+2);
		shu2=""+shu(1.7,2,18,7);
		shu3=""+shu(1.7,2,18,7);
		shu4=""+shu(1.7,10,18,7);
		shu5="908";
		shu6=""+shu(1.4,4,18,7);
		shu7=""+shu(1.7,10,18,7);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_wuqi(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (1.8*b*shu_jiac*(gongji_zhu*b+7+suiji_int(0, 3*18)))*100+2);
		shu2=""+shu(1.7,10,18,7);
		shu3=""+shu(1.7,2,18,7);
		shu4=""+shu(1.7,10,18,7);
		shu5=""+shu(1.3,2,18,7);
		shu6=""+shu(1.7,4,18,7);
		shu7=""+shu(1.7,10,18,7);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_wuqi1(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (1.8*b*shu_jiac*(gongji_zhu*b+7+suiji_int(0, 3*18)))*100+2);
		shu2=""+shu(1.7,10,18,7);
		shu3=""+shu(1.7,2,18,7);
		shu4=""+shu(1.7,10,18,7);
		shu5=""+shu(1.3,2,18,7);
		shu6=""+shu(1.7,10,18,7);
		shu7=""+shu(1.7,2,18,7);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_wuqi2(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (1.8*b*shu_jiac*(gongji_zhu*b+7+suiji_int(0, 3*18)))*100+2);
		shu2=""+shu(1.7,10,18,7);
		shu3=""+shu(1.7,2,18,7);
		shu4=""+shu(1.7,10,18,7);
		shu5=""+shu(1.3,2,18,7);
		shu6=""+shu(1.7,4,18,7);
		shu7=""+shu(1.7,12,18,7);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_xianglian(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hp_zhu*b+7)+suiji_int(0, 7*18))*100+1);
		shu2=""+shu(1.7,4,18,7);
		shu3=""+shu(1.7,10,18,7);
		shu4=""+shu(1.7,11,18,7);
		shu5=""+shu(1.7,2,18,7);
		shu6=""+shu(1.3,4,18,7);
		shu7=""+shu(1.7,12,18,7);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	/**
	 * Same as diao_te85_xianglian except that shu7 is 1515 (gold 15) instead of a rolled crit
	 * damage.
	 */
	public void diao_te85_xianglian1(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hp_zhu*b+7)+suiji_int(0, 7*18))*100+1);
		shu2=""+shu(1.7,4,18,7);
		shu3=""+shu(1.7,10,18,7);
		shu4=""+shu(1.7,11,18,7);
		shu5=""+shu(1.7,2,18,7);
		shu6=""+shu(1.3,4,18,7);
		shu7="1515";
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_xiezi(int lv,int a)
	{
		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+7)+suiji_int(0, 4*9))*100+3);
		shu2=""+shu(1.7,3,18,7);
		shu3="8006";
		shu4=""+shu(1.7,9,18,7);
		shu5=""+shu(1.7,11,18,7);
		shu6=""+shu(1.7,9,18,7);
		shu7=""+shu(1.7,11,18,7);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_yaodai(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hp_zhu*b+7)+suiji_int(0, 7*18))*100+1);
		shu2=""+shu(1.7,1,18,7);
		shu3=""+shu(1.7,3,18,7);
		shu4="7006";
		shu5=""+shu(1.7,9,18,7);
		shu6=""+shu(1.7,11,18,7);
		shu7=""+shu(1.7,9,18,7);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	public void diao_te85_yifu(int lv,int a)
	{		double b=1+6/20.0;
		shu1=""+((int) (shu_jiac*b*(hujia_zhu*b+7)+suiji_int(0, 4*9))*100+3);
		shu2=""+shu(1.7,9,18,7);
		shu3=""+shu(1.7,3,18,7);
		shu4=""+shu(1.7,9,18,7);
		shu5=""+shu(1.7,11,18,7);
		shu6=""+shu(1.7,9,18,7);
		shu7=""+shu(1.7,11,18,7);
		pinzhi="7";
		level="85";
		suoding="1";
		add_zb(id_kongxian);
	}
	
	/**
	 * Builds a set item of type a1 in that type's block, named with the 圣者 prefix and marked 257,
	 * which follows the tier*10+7 rule for tier 25. shuzhi(25) sets the bases, so main and
	 * secondary values grow with tier 25, while the 18 fixed in the te85 templates only sets the
	 * random spreads; shu_jiac 1.7 and jiac 1.1 multiply on top, and the stored level stays 85.
	 */
	public ContentValues diao_zhongji(DbHelper dbHelper,int a1)
	{
		shu_jiac=1.7;
		zb_xinxi=new ContentValues();
		zb_xinxi.put("man", 0);
		shu_sc=0;
		db_gong=dbHelper.getWritableDatabase(key);
		shuzhi(25);
		chushihua();
		int id=20*a1+1;
		int id1=id+20;
		tao=257+"";
		jiac=1.1;
		if(count(dbHelper,id,id1)<20){//包内空位就加进去
			id_kongxian=cha_id(dbHelper,id,id1);
			switch (a1) {
			case 1:	
				name="[套]"+"圣者之剑";diao_te85_wuqi(25,7);break;
			case 2:
				name="[套]"+"圣者之饰";diao_te85_tou(25,7);break;
			case 3:
				name="[套]"+"圣者之铠";diao_te85_yifu(25,7);break;				
			case 4:
				name="[套]"+"圣者之摆";diao_te85_kuzi(25,7);break;
			case 5:
				name="[套]"+"圣者之鞋";diao_te85_xiezi(25,7);break;				
			case 6:
				name="[套]"+"圣者之盾";diao_te85_dunz(25,7);break;
			case 7:
				name="[套]"+"圣者之链";diao_te85_xianglian(25,7);break;
			case 8:
				name="[套]"+"圣者之带";diao_te85_yaodai(25,7);break;				
			case 9:
				name="[套]"+"圣者之戒";diao_te85_jiezhi(25,7);break;				
			case 10:
				name="[套]"+"圣者之镯";diao_te85_shouzhuo(25,7);break;
			default:
				break;
			}			
		}else{//没有空位，把man置为1
			zb_xinxi.put("man", 1);
		}
		return zb_xinxi;
	}
	/**
	 * Maps a score to quality 1..7 by its share of the maximum. The bounds are strict, so exactly
	 * 0.9 gives 6; 720 of 1000 is 0.72 and gives quality 5, and a share above 1 still gives 7.
	 */
	public int pz_qu(double a,double b){//按实际值与上限的比例划分品质
		double baifenbi=a/b;
		int pinzhi;
		if(baifenbi>0.9){pinzhi=7;}
		else if(baifenbi>0.8){pinzhi=6;}
		else if(baifenbi>0.7){pinzhi=5;}
			else if(baifenbi>0.6){pinzhi=4;}
			else if(baifenbi>0.45){pinzhi=3;}
			else if(baifenbi>0.35){pinzhi=2;}
			else {pinzhi=1;}
		return pinzhi;
	}
	/**
	 * Scales bei by jiac and shu_jiac, then dispatches on the attribute code to a formula
	 * returning value*100+code; the formulas receive the tier as a and the quality as b. An
	 * unknown code returns 0.
	 */
	public int shu(Double bei,int lei,int lv,int a)//返回 数值*100+属性编号
	{
		int b=0;
		Double aa=bei*jiac*shu_jiac;
		switch(lei){
		case 1:b=qixue(aa,lv,a);break;
		case 2:b=gongji(aa,lv,a);break;
		case 3:b=fangyu(aa,lv,a);break;
		case 4:b=baoji(aa,lv,a);break;
		case 5:b=gedang(aa,lv,a);break;
		case 6:b=huibi(aa,lv,a);break;
		case 7:b=huifu(aa,lv,a);break;//恢复
		case 8:b=touqu(aa,lv,a);break;//偷取
		case 9:b=tizhi(aa,lv,a);break;//体质
		case 10:b=liliang(aa,lv,a);break;//力量
		case 11:b=jinggu(aa,lv,a);break;
		case 12:b=baoshang(aa,lv,a);break;
		case 13:b=jianmian(aa,lv,a);break;
		case 14:b=xingyun(aa,lv,a);break;
		case 15:b=jinbi(aa,lv,a);break;
		case 16:b=jingyan(aa,lv,a);break;
		default:
			break;
		}
		return b;
	}
	/**
	 * Must run before any builder, since the builders and the attribute formulas read these
	 * fields. Tier 2 gives gongji_zhu 14, hp_zhu 91, hujia_zhu 10, gongji 9, sanwei_gj 4, hujia 8,
	 * sanwei_fy 4, hp 60 and sanwei_tz 4.
	 */
	public void shuzhi(int a)//根据等级算出主属性，防御，血量增长值
	{
		gongji_zhu=(int) (2.8*a*a+a+1.0);//基准
		hp_zhu=a*15*a+a*15+1;
		hujia_zhu=(int) (1.5*a*a+1.5*a+1.0);	
		gongji=(int) (1.4*a*a+1.4*a+1.0);//三围
		sanwei_gj=(int)(0.6*a*a+0.6*a+1.0);
		hujia=(int)(1.2*a*a+1.2*a+1.0);
		sanwei_fy=(int)(0.5*a*a+0.5*a+1.0);
		hp= a*10*a+a*10;
		sanwei_tz=(int)(0.5*a*a+0.5*a+1.0);
	}
	/**
	 * Returns a double in [a, c) because the offset added to both bounds cancels; when c is below
	 * a the result lies in (c, a].
	 */
	public double suiji_double(Double a,Double c){//产生小数
		count++;
		int ge_shu=5;
		if(count%2==0){ge_shu=5;}else{ge_shu=8;}
		a=a+ge_shu;
		c=c+ge_shu;
		return Math.random()*(c-a)+a-ge_shu;
	}
	
	
	/**
	 * Truncating a value that is at least a plus the offset gives an integer from a to c, each
	 * equally likely, as long as a plus the offset is not negative. When c is a-1 the width is 0
	 * and the result is always a.
	 */
	public int suiji_int(int a,int c){//产生[a,c]内的整数
		count++;
		int ge_shu=5;
		if(count%2==0){ge_shu=5;}else{ge_shu=8;}
		a=a+ge_shu;
		c=c+ge_shu;
		int range =c-a;
		return (int) (Math.random()*( range+1)+a)-ge_shu;
	}
	/**
	 * Adds the integer in z to the coin total held in column a6 (argument 1) through idea,
	 * decoding with jiemi_tq and re-encoding with jiami_tq: a stored 5594 plus "50" is saved as
	 * 5694. A non-numeric z or stored value makes Integer.parseInt throw before anything is
	 * written.
	 */
	public void tongqian(String z)
	{
		String s1=idea.query(sql, "a6", 1);
		int s2=Integer.parseInt(s1);
		int s3=Integer.parseInt(z);
		int s4=jiemi_tq(s2)+s3;
		String s5=""+jiami_tq(s4);
		idea.update_s(sql, "a6", s5, 1);
	}
	/**
	 * Kind of the previous secondary, which the builders compare against to avoid two equal
	 * neighbours; entry points reset it to 0 so the first roll is unrestricted.
	 */
	int shu_sc=0;
	/**
	 * Caller's attribute multiplier, applied in shu and in each main attribute; the _xl builders
	 * set it to 1.
	 */
	double shu_jiac=1.0;
	/**
	 * Row that the _xl builders update, set by xilian_pu before they run.
	 */
	int buwei1=0;
	/**
	 * Rerolls the secondaries of the item in row buwei at tier a1 and quality a2, with rows 4 to
	 * 13 selecting types 1 to 10 through buwei-3. It returns the existing zb_xinxi without
	 * creating a new one.
	 */
	public ContentValues xilian_pu(DbHelper dbHelper,int a1,int a2,int a3,int buwei)
	{
		buwei1=buwei;
		shu_sc=0;
		db_gong=dbHelper.getWritableDatabase(key);
		shuzhi(a1);
		chushihua();
		buwei=buwei-3;
		// jiac is raised after chushihua, so a set item's secondaries keep the 1.1 factor.
		if(a3==2){jiac=1.1;}
		switch (buwei) {
		case 1:	
			diao_pu_wuqi_xl(a1,a2);break;
		case 2:
			diao_pu_tou_xl(a1,a2);break;
		case 3:
			diao_pu_yifu_xl(a1,a2);break;
		case 4:
			diao_pu_kuzi_xl(a1,a2);break;
		case 5:
			diao_pu_xiezi_xl(a1,a2);break;
		case 6:	
			diao_pu_dun_xl(a1,a2);break;
		case 7:
			diao_pu_xianglian_xl(a1,a2);break;
		case 8:
			diao_pu_yaodai_xl(a1,a2);break;
		case 9:
			diao_pu_jiezhi_xl(a1,a2);break;
		case 10:
			diao_pu_shouzhuo_xl(a1,a2);break;
		default:
			break;
		}			
		 return zb_xinxi;
	}
}
