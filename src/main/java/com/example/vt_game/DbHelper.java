/*
 * SQLCipher open helper for the app's single encrypted table. On first creation it builds tb_biao
 * with an auto-increment _id and thirty text columns, a1 to a30, which Idea reads and writes one
 * cell at a time by _id. onUpgrade is empty, so raising the version passed in leaves the existing
 * schema and rows as they are.
 */
package com.example.vt_game;

import android.content.Context;
import android.database.DatabaseErrorHandler;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper{

	//数据库名称
	private static final String DATABASE_NAME="TestDB.db";
	//数据库版本
	private static final int DATABASE_VERSION=1;
	//数据库表名
	public static final String TABLE_NAME="PersonTable";
	
	//使用默认数据库名称和版本号
	public DbHelper(Context context){
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	/**指定数据库名称和版本号*/
	public DbHelper(Context context,String name,SQLiteDatabase.CursorFactory factory,int version){
		super(context, name, factory, version);
	}
	
	//errorHandler不传给父类
	public DbHelper(Context context,String name,SQLiteDatabase.CursorFactory factory,int version,DatabaseErrorHandler errorHandler) {
		super(context, name, factory, version);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		//执行sql语句,创建一张表
		//执行sql语句时要注意到标点符号的问题,不要随意修改
		//id,int类型,主键,自动增长
		String sql="create table if not exists tb_biao(" +
				"_id integer primary key autoincrement," +
				"a1 varchar(20),a2 varchar(20),a3 varchar(12),a4 varchar(12),a5 varchar(20)," +
				"a6 varchar(20),a7 varchar(20),a8 varchar(12),a9 varchar(12),a10 varchar(20)," +
				"a11 varchar(20),a12 varchar(20),a13 varchar(12),a14 varchar(12),a15 varchar(20)," +
				"a16 varchar(20),a17 varchar(20),a18 varchar(12),a19 varchar(12),a20 varchar(20)," +
				"a21 varchar(20),a22 varchar(20),a23 varchar(12),a24 varchar(12),a25 varchar(20)," +
				"a26 varchar(20),a27 varchar(20),a28 varchar(12),a29 varchar(12),a30 varchar(20)" +
				")";
   	  // "if not exists" keeps the statement harmless when the table is already there.
   	  db.execSQL(sql);
		
	}

	//当数据库版本号变化，会触发执行onUpgrade()
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	//数据库打开时调用
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}

}
