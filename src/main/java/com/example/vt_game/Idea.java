/*
 * Shared helper used with DbHelper. It converts epoch seconds into a year, month and day at an
 * eight-hour offset, scales ratios to a 0 to 10000 range, rounds doubles, draws random numbers,
 * and reads, updates and seeds rows of tb_biao. On the date path, time_year and time_tian split a
 * day count into a year and a zero-based day of that year, and time_yue and time_ri then walk the
 * month lengths from getMaxDay. Every database method reopens db_gong through the helper with the
 * passphrase, so the field only holds the last handle. shijian keeps timemm between calls, so each
 * instance acts as one timer.
 */
package com.example.vt_game;

import android.content.ContentValues;
import android.database.Cursor;

import java.math.BigDecimal;

import net.sqlcipher.database.SQLiteDatabase;

public class Idea {
	//引用sqlcipher的加密库
	private  SQLiteDatabase  db_gong;
	/**
	 * Must match the passphrase Chushi uses to open the same database.
	 */
	private static final String key="nhygski";
	/**返回某月份的最大天数*/
	private int getMaxDay(int year,int month){
		//是否闰年？（闰年是指能够被4整除且不能被100整除的年份，或者是可以被400整除的年份。
		boolean isLeapY=(year%4==0&&year%100!=0)||year%400==0;
		int max_day=0;
		//判断大月份
		switch (month) {
		case 4:
		case 6:
		case 9:
		case 11:
			max_day=30;
			break;
		default:
			max_day=28;
			if (isLeapY) {
				max_day=29;
			}
			break;
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			max_day=31;
			break;

		}
		return max_day;
	}
	/**返回某年的最大天数*/
	private int getmax_year(int year){
		boolean isLeapY=(year%4==0&&year%100!=0)||year%400==0;//判断是否闰年
		if(isLeapY) {
			return 366;
		}else {
			return 365;
		}
	}
	/**时间戳·日*/
	private int time_ri(int year,int day) {
		int m_ri = 0;	//最大天
		int m =  1;	//月
		// day is zero-based within the year, and whole months are subtracted until less than a
		// month remains. For 2024 and day 59, January takes 31 and leaves 28, which is below
		// February's 29, so the result is 28 + 1 = 29, i.e. 29 February.
		while (true) {
			m_ri=getMaxDay(year, m);
			if(day>=m_ri) {	//超过（大于等于）月最大天
				day-=m_ri;    //加一个月并且将天数减去本月最大天
				m++;
			}else {	//没超过月最大天就跳出
				break;
			}
		}
		return day+1;	//剩余的就是日
	}
	/**时间戳·天*/
	private int time_tian(int day) {
		//时间戳转天
		int year=1970;
		//加年并且剩余天减去此年天数
		while(day>=getmax_year(year)) {
			day-=getmax_year(year);
			year++;
		}
		// Whole years from 1970 have been removed, leaving the zero-based day within the final
		// year. Day 365 removes 1970's 365 days and returns 0.
		return day;
	}
	/**时间戳·年*/
	private int time_year(int day) {
		//时间戳转天
		int year=1970;
		//加年并且剩余天减去此年天数
		while(day>=getmax_year(year)) {
			day-=getmax_year(year);
			year++;
		}
		// Same loop as time_tian, but it returns the year reached. Day 365 gives 1971.
		return year;
	}
	/**时间戳·月*/
	private int time_yue(int year,int day) {
		int m_ri=0; //最大天
		int m=1;
		// Same month walk as time_ri, but it returns the month number instead of the day. For 2024
		// and day 59 it returns 2.
		while (true) {
			m_ri=getMaxDay(year, m);
			//超过最高天，天减去最高天，增加月
			if(day>=m_ri) {
				day-=m_ri;
				m++;
			}else {	//剩余的不足一个月，就是他的月份了
				break;
			}
		}
		return m;
	}
	/**时间戳·秒转 * 时 * 分 */
	public String time_str(long t_miao) {
		// Casting to int drops the upper bits of very large values. Hours are not wrapped at 24:
		// 3725 gives 1时2分5秒 and 90000 gives 25时0分0秒.
		int tt=(int) t_miao;//秒
		//小时
		int hh=(tt/3600);
		int mm=(tt%3600)/60;
		int ss=(tt%3600)%60;
		return hh+"时"+mm+"分"+ss+"秒";
	}
	/**
	 * Millisecond mark of the last reset. Because it starts at 0, the first shijian call returns
	 * the full current epoch time and resets the mark.
	 */
	private long timemm=0;
	/**返ms并且重新计算，秒划重点*/
	public long shijian(int tt) {
		long timemmm=System.currentTimeMillis();  //取当前系统ms数 
		long time1mm=timemmm-timemm;
		// The mark moves only when more than tt ms have passed. With tt 1000, calls 400 and 900 ms
		// after the mark return those values and keep it, while a call at 1500 returns 1500 and
		// moves the mark to now.
		if(tt<time1mm) {
			timemm=timemmm;
		}
		return time1mm;
	}
	/**八位时间*/
	public int time_8wei(long miao) {
		//8个时区
		miao+=(28800);
		// Integer division drops the time of day. For miao 0 this gives day 0, so year 1970, month
		// 1 and day 1 follow.
		int tt=(int) (miao/86400);//等于天
		int year=time_year(tt);
		int tt_=time_tian(tt);
		int yue=time_yue(year,tt_);
		int ri=time_ri(year,tt_);
		// Packs the date as yyyymmdd, e.g. 2024, 2, 29 becomes 20240229, the form lianxu takes.
		// For miao 0 the result is 19700101.
		return year*10000+yue*100+ri;
	}
	/**获取年月日 int型*/
	public int time_nianyueri(long miao) {
		// Same computation as time_8wei, returning the same packed yyyymmdd value.
		miao+=(28800);
		int tt=(int) (miao/86400);//等于天
		int year=time_year(tt);
		int tt_=time_tian(tt);
		int yue=time_yue(year,tt_);
		int ri=time_ri(year,tt_);
		return year*10000+yue*100+ri;
	}
	/**获取年月日 String型*/
	public String time_nianyueri_s(long miao) {
		miao+=(28800);
		int tt=(int) (miao/86400);//等于天
		int year=time_year(tt);
		int tt_=time_tian(tt);
		int yue=time_yue(year,tt_);
		int ri=time_ri(year,tt_);
		// Same date as time_nianyueri, written with 年, 月 and 日 and no zero padding, e.g.
		// 2024年3月1日.
		return year+"年"+yue+"月"+ri+"日";
	}
	/**业务相关*************************************************/
	/**随机数获取*/
	public double suiji_double(Double min,Double max){
		// Math.random is below 1, so the result lies in [min, max). Unboxing a null bound throws
		// NullPointerException.
		return Math.random()*(max - min) + min;
	}
	/**随机数获取*/
	public int suiji_int(int min,int max){
		// Both ends are included. For 1 and 26 the product stays below 26, so truncating min plus
		// the product yields 1 through 26.
		return (int) (Math.random()*((max - min) + 1) + min);
	}
	/**修改数据表字段*/
	public void update_s(DbHelper sql,String ziduan,String dan,int i_id){
		// Each call reopens the database. The value goes through ContentValues, while the id is
		// concatenated into the where clause.
		db_gong = sql.getWritableDatabase(key);
		ContentValues values =new ContentValues();
		values.clear();
		values.put(ziduan, dan);
		// ziduan is the column name, and only the row with _id i_id changes.
		db_gong.update("tb_biao",values, "_id="+i_id, null );
	}
	/**百分比转换*/
	public int jd(int min,int max){
		int sss=0;
		if (max!=0){
			// The ratio times 10000 is truncated, then clamped to 0..10000: 37 of 200 gives 1850,
			// 250 of 200 clamps to 10000, and max 0 leaves 0.
			double ddd=(min*1.0/max)*10000;
			sss=(int) ddd;
		}
		if (sss<0){
			sss=0;
		}else if (sss>10000){
			sss=10000;
		}
		return sss;
	}
	/**加法*/
	public int add(int a,int b){
		return (a+b);
	}
	/**百分比转换*/
	public int jd_di(int min,int max){
		int sss=0;
		if (max!=0){
			double ddd=(min*1.0/max)*10000;
			sss=(int) ddd;
		}
		if (sss<0){
			sss=0;
		}else if (sss>10000){
			sss=10000;
		}
		// Complement of jd's result: 37 of 200 gives 8150, and max 0 gives 10000.
		return 10000-(sss);
	}
	/**是否是连续的上下两天*/
	public boolean lianxu(int t1,int t2){
		boolean jg1=false;
		// t1 and t2 are yyyymmdd values, so a difference of 1 covers consecutive days inside one
		// month.
		if (t2-t1==1){
			jg1=true;
		}else {
			// Otherwise t2 must be the first of a month and t1 the last day of its own month. For
			// 20240229 and 20240301, February 2024 has 29 days and the months differ by 1, so the
			// result is true. 20231231 and 20240101 pass through the December-to-January branch
			// with a year step of 1.
			if (t2%100==1){
				int nian1=t1/10000;
				int nian2=t2/10000;
				int yue1=(t1%10000)/100;
				int yue2=(t2%10000)/100;
				int ri1=t1%100;
				int max_ri1=getMaxDay(nian1,yue1);
				if (max_ri1==ri1){
					if (yue2-yue1==1){
						jg1=true;
					}else if (yue2==1 && yue1==12
							&& nian2-nian1==1){
						jg1=true;
					}
				}
			}
		}
		return jg1;
	}
	/**两个位数的保留1位小数的四舍五入*/
	public double double_1w(double dd){
		// new BigDecimal(double) keeps the exact binary value. 0.15 is stored just below 0.15, so
		// it becomes 0.1 rather than 0.2.
		BigDecimal b=new BigDecimal(dd);
		return b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	/**两个位数的保留2位小数的四舍五入*/
	public double double_2w(double dd){
		// The same exact-binary rounding applies here: 2.675 is stored just below itself and
		// rounds to 2.67.
		BigDecimal b=new BigDecimal(dd);
		return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	/**两个位数的保留3位小数的四舍五入*/
	public double double_3w(double dd){
		BigDecimal b=new BigDecimal(dd);
		return b.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	/**查询某一行的某个字段*/
	public String query(DbHelper sql,String ziduan,int hao){
		// An empty string is returned when no row has _id hao. The loop keeps the last row's
		// value, and since _id is the primary key, at most one row matches.
		String s1="";
		db_gong = sql.getWritableDatabase(key);
		//查询，查哪些字段
		String[] columns = { ziduan };
		//查询
		Cursor cursor = db_gong.query("tb_biao", columns, "_id=" + hao, null, null, null, null); 
		int inx1 = cursor.getColumnIndex(ziduan);
		//游标至索引一位
		for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
			s1=cursor.getString(inx1);
		}
		cursor.close();
		return s1;
	}
	/**初始化新角色的数据行*/
	public void data_start(DbHelper sql,String nicheng,String I_mei){
		// Seeds a new character. On an empty table the autoincrement ids come out as 1 player
		// stats, 2 battle state, 3 rest and consumables, 4 to 6 starter items, 7 to 13 bag, 14
		// storehouse and 15 to 20 treasure rows. Chushi relies on this layout when it reads rows 1
		// and 15.
		db_gong = sql.getWritableDatabase(key);
		//待插入的数据
		ContentValues values =new ContentValues();
		
		int s1=suiji_int(1,26);
		int s2=suiji_int(1,26);
		int s3=suiji_int(1,26);
		int s4=suiji_int(100,999);
		int s5=suiji_int(100,999);
		// Three values from 1 to 26 are packed two digits each, e.g. 3, 14 and 25 give 31425,
		// stored as text in a26.
		int s1_2=10000*s1+100*s2+1*s3;
		// Two values from 100 to 999 become the first and last three digits, e.g. 512 and 347 give
		// 512347, stored in a27.
		int s2_2=1000*s4+1*s5;		values.clear();
		values.put("a1", nicheng);	//昵称
		values.put("a2", "1");	//等级
		values.put("a3", "0");	//经验
		values.put("a4", "100");	//HP血
		values.put("a5", "3540");	//C攻
		values.put("a6", "5390");	//F防
		values.put("a7", "0");	//D 暴 0=0，1=100
		values.put("a8", "0");	//M 免 0=0，1=100
		values.put("a9", "10");	//T体 R化
		values.put("a10", "11");	//L力 M俭
		values.put("a11", "11");	//S灵 F精
		values.put("a12", "0");//转职0点铜钵，1点，2圆锥，3点石头
		values.put("a13", "0");	//坐骑id0~200
		values.put("a14", "0");	//称号id
		values.put("a15", "0");	//身份id
		values.put("a16", "1");	//健康(饱食 饥渴 口渴)
		values.put("a17", "1");	//信仰(燃灯 释迦 弥勒)
		values.put("a18", "1");	//科技(元婴金丹筑基练)
		values.put("a19", "10");	//声望
		values.put("a20", "0");	//佛缘
		values.put("a21", "0");	//关系
		values.put("a22", "1");	//金头寸
		values.put("a23", "0");	//金融投资
		values.put("a24", "3600");	//金融拟投
		// Row 1's a25 keeps the device ID passed in by the caller. Chushi compares it with the
		// current ANDROID_ID when the app starts.
		values.put("a25", I_mei);	//设备android_id
		values.put("a26", ""+s1_2);
		values.put("a27", ""+s2_2);
		values.put("a28", "905");	//性别
		values.put("a29", "0");	//结婚im7
		values.put("a30", "0");
		// The nullColumnHack "_id" matters only for empty ContentValues, and here all thirty
		// columns are set.
		db_gong.insert("tb_biao", "_id", values);
		
		values.clear();
		values.put("a1", "0");	//敌方生命上
		values.put("a2", "0");	//敌方生命下
		values.put("a3", "1");//战斗操作
		values.put("a4", "1");//怪
		values.put("a5", "0");//pk号
		values.put("a6", "0");//战斗号
		values.put("a7", "0");//rmb充金元宝
		values.put("a8", "0");//商城购买
		values.put("a9", "0");//签到,0点几签，-1
		values.put("a10", "0");//物品库号1
		values.put("a11", "0");
		values.put("a12", "0");//未定
		values.put("a13", "0");//点金次数
		values.put("a14", "0");//分解占卜未定
		values.put("a15", "0");
		values.put("a16", "0");//点灯任务
		values.put("a17", "0");//1.力透支次数，崛起冥想
		values.put("a18", "0");//气透支次数
		values.put("a19", "0");//力透支之住护码
		values.put("a20", "0");//气透支之住护码
		values.put("a21", "0");//寺封魔、静坐守护之秒
		values.put("a22", "0");
		values.put("a23", "0");//说话时间
		values.put("a24", "0");//转职时间
		values.put("a25", "1");//0~100血上0~100血下
		values.put("a26", "1");//1为血每秒恢复验证
		values.put("a27", "0");
		values.put("a28", "0");
		values.put("a29", "0");
		values.put("a30", "0");
		db_gong.insert("tb_biao", "_id", values);

		values.clear();
		values.put("a1", "0");//虚无友
		values.put("a2", "0");//3小时，h/1=20,h/1=30
		values.put("a3", "0");//休息当前
		values.put("a4", "0");//休息尾
		values.put("a5", "0");//休息宝，3小时畅游元气
		values.put("a6", "200");//精力值//上限
		values.put("a7", "10");//体力值
		values.put("a8", "10");//饱食
		values.put("a9", "10");//饥渴
		values.put("a10", "0");//历练时
		values.put("a11", "0");
		values.put("a12", "0");//传功旦
		values.put("a13", "0");//百变旦
		values.put("a14", "5");//初药
		values.put("a15", "5");//中药
		values.put("a16", "5");//高药
		values.put("a17", "1500");//蟠龙玉
		values.put("a18", "100");//朝露玉
		values.put("a19", "0");
		values.put("a20", "0");
		values.put("a21", "0");
		values.put("a22", "0");
		values.put("a23", "0");
		values.put("a24", "0");
		values.put("a25", "0");
		values.put("a26", "0");
		values.put("a27", "0");
		values.put("a28", "0");
		values.put("a29", "0");
		values.put("a30", "0");
		db_gong.insert("tb_biao", "_id", values);

		values.clear();
		values.put("a1", "新手剑");	//名称
		values.put("a2", "1");
		values.put("a3", "1");//数量
		values.put("a4", "0");//肝键
		values.put("a5", "0");//修正
		values.put("a6", "1002");//表编号id
		values.put("a7", "0");
		values.put("a8", "0");
		values.put("a9", "0");
		values.put("a10", "0");
		values.put("a11", "0");
		values.put("a12", "0");
		values.put("a13", "0");
		values.put("a14", "0");
		values.put("a15", "0");
		values.put("a16", "0");
		values.put("a17", "0");
		values.put("a18", "0");
		values.put("a19", "0");
		values.put("a20", "0");
		values.put("a21", "0");
		values.put("a22", "0");
		values.put("a23", "0");
		values.put("a24", "0");
		values.put("a25", "0");
		values.put("a26", "0");
		values.put("a27", "0");
		values.put("a28", "0");
		values.put("a29", "0");
		values.put("a30", "0");
		db_gong.insert("tb_biao", "_id", values);

		values.clear();
		values.put("a1", "绿帽子");	//名称
		values.put("a2", "1");
		values.put("a3", "1");//数量
		values.put("a4", "0");//肝键0-5穿，6-1符
		values.put("a5", "0");//修正
		values.put("a6", "502");//表编号id
		values.put("a7", "0");
		values.put("a8", "0");
		values.put("a9", "0");
		values.put("a10", "0");
		values.put("a11", "0");
		values.put("a12", "0");
		values.put("a13", "0");
		values.put("a14", "0");
		values.put("a15", "0");
		values.put("a16", "0");
		values.put("a17", "0");
		values.put("a18", "0");
		values.put("a19", "0");
		values.put("a20", "0");
		values.put("a21", "0");
		values.put("a22", "0");
		values.put("a23", "0");
		values.put("a24", "0");
		values.put("a25", "0");
		values.put("a26", "0");
		values.put("a27", "0");
		values.put("a28", "0");
		values.put("a29", "0");
		values.put("a30", "0");
		db_gong.insert("tb_biao", "_id", values);

		values.clear();
		values.put("a1", "新手服");	//名称
		values.put("a2", "1");
		values.put("a3", "1");//数量
		values.put("a4", "0");
		values.put("a5", "0");//修正
		values.put("a6", "503");//表编号id
		values.put("a7", "0");
		values.put("a8", "0");
		values.put("a9", "0");
		values.put("a10", "0");
		values.put("a11", "0");
		values.put("a12", "0");
		values.put("a13", "0");
		values.put("a14", "0");
		values.put("a15", "0");
		values.put("a16", "0");
		values.put("a17", "0");
		values.put("a18", "0");
		values.put("a19", "0");
		values.put("a20", "0");
		values.put("a21", "0");
		values.put("a22", "0");
		values.put("a23", "0");
		values.put("a24", "0");
		values.put("a25", "0");
		values.put("a26", "0");
		values.put("a27", "0");
		values.put("a28", "0");
		values.put("a29", "0");
		values.put("a30", "0");
		db_gong.insert("tb_biao", "_id", values);

		values.clear();//背包
		values.put("a1", "0");
		values.put("a2", "0");
		values.put("a3", "0");
		values.put("a4", "0");
		values.put("a5", "0");
		values.put("a6", "0");
		values.put("a7", "0");
		values.put("a8", "0");
		values.put("a9", "0");
		values.put("a10", "0");
		values.put("a11", "0");
		values.put("a12", "0");
		values.put("a13", "0");
		values.put("a14", "0");
		values.put("a15", "0");
		values.put("a16", "0");
		values.put("a17", "0");
		values.put("a18", "0");
		values.put("a19", "0");
		values.put("a20", "0");
		values.put("a21", "0");
		values.put("a22", "0");
		values.put("a23", "0");
		values.put("a24", "0");
		values.put("a25", "0");
		values.put("a26", "0");
		values.put("a27", "0");
		values.put("a28", "0");
		values.put("a29", "0");
		values.put("a30", "0");
		// The loop variable only counts. Seven identical rows are inserted, which become _id 7 to
		// 13 when the table started empty.
		for (int i=7; i<=13; i++){
			db_gong.insert("tb_biao", "_id", values);
		}
		
		values.clear();//仓库
		values.put("a1", "0");
		values.put("a2", "0");
		values.put("a3", "0");
		values.put("a4", "0");
		values.put("a5", "0");
		values.put("a6", "0");
		values.put("a7", "0");
		values.put("a8", "0");
		values.put("a9", "0");
		values.put("a10", "0");
		values.put("a11", "0");
		values.put("a12", "0");
		// This row differs from the bag rows only in a13, which is set to 1.
		values.put("a13", "1");
		values.put("a14", "0");
		values.put("a15", "0");
		values.put("a16", "0");
		values.put("a17", "0");
		values.put("a18", "0");
		values.put("a19", "0");
		values.put("a20", "0");
		values.put("a21", "0");
		values.put("a22", "0");
		values.put("a23", "0");
		values.put("a24", "0");
		values.put("a25", "0");
		values.put("a26", "0");
		values.put("a27", "0");
		values.put("a28", "0");
		values.put("a29", "0");
		values.put("a30", "0");
		db_gong.insert("tb_biao", "_id", values);

		values.clear();//法宝
		values.put("a1", "0");
		values.put("a2", "0");
		values.put("a3", "0");
		values.put("a4", "0");
		values.put("a5", "0");
		values.put("a6", "0");
		values.put("a7", "0");
		values.put("a8", "0");
		values.put("a9", "0");
		values.put("a10", "0");
		values.put("a11", "0");
		values.put("a12", "0");
		values.put("a13", "0");
		values.put("a14", "0");
		values.put("a15", "0");
		values.put("a16", "0");
		values.put("a17", "0");
		values.put("a18", "0");
		values.put("a19", "0");
		values.put("a20", "0");
		values.put("a21", "0");
		values.put("a22", "0");
		values.put("a23", "0");
		values.put("a24", "0");
		values.put("a25", "0");
		values.put("a26", "0");
		values.put("a27", "0");
		values.put("a28", "0");
		values.put("a29", "0");
		values.put("a30", "0");
		// Six identical rows, _id 15 to 20 on an empty table. Row 15's a12 starts at 0, the value
		// Chushi reads.
		for (int i=15; i<=20; i++){
			db_gong.insert("tb_biao", "_id", values);
		}
	}
	/**插入240行空数据*/
	public void data_start_zb(DbHelper sql){
		db_gong = sql.getWritableDatabase(key);
		//待插入的数据
		ContentValues values =new ContentValues();
		values.clear();
		values.put("a1", "0");
		values.put("a2", "0");
		values.put("a3", "0");
		values.put("a4", "0");
		values.put("a5", "0");
		values.put("a6", "0");
		values.put("a7", "0");
		values.put("a8", "0");
		values.put("a9", "0");
		values.put("a10", "0");
		values.put("a11", "0");
		values.put("a12", "0");
		values.put("a13", "0");
		values.put("a14", "0");
		values.put("a15", "0");
		values.put("a16", "0");
		values.put("a17", "0");
		values.put("a18", "0");
		values.put("a19", "0");
		values.put("a20", "0");
		values.put("a21", "0");
		values.put("a22", "0");
		values.put("a23", "0");
		values.put("a24", "0");
		values.put("a25", "0");
		values.put("a26", "0");
		values.put("a27", "0");
		values.put("a28", "0");
		values.put("a29", "0");
		values.put("a30", "0");
		// Appends 240 all-zero rows after whatever rows exist. After data_start on an empty table,
		// they take _id 21 to 260.
		for (int i=1; i<=240; i++){
			db_gong.insert("tb_biao", "_id", values);
		}
	}
}
