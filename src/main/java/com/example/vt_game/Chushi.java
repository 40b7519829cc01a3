/*
 * Startup screen that routes the user. It loads SQLCipher, opens the encrypted database through
 * DbHelper and reads row 1 with Idea.query. An empty nickname opens Xinjian. Otherwise a zero
 * hook.isHook result (forced to 0 for the name 测试玩家), together with a stored ANDROID_ID that
 * matches this device or a12 of row 15 equal to 1, opens MainActivity, and any other case shows a
 * toast. Every branch calls finish and then closes both the helper and the database.
 */
package com.example.vt_game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import net.sqlcipher.database.SQLiteDatabase;

import top.niunaijun.pushnews.Newsoogm;

public class Chushi extends Activity{
	/**
	 * Passphrase for the encrypted database; Idea holds the same value and the two must stay
	 * equal, because its calls reopen the same file with its own copy.
	 */
	private static final String key="nhygski";
	private DbHelper sql;
	private Idea idea=new Idea();
	//引用sqlcipher的加密库
	public  SQLiteDatabase  db_gong;
	private Toast toast=null;//自定义提示
	public View toastRoot;
	public TextView tv_toastTextView;
	public Button bt_exit;
	public Button bt_start;
	public View view_ditu;
	long timemmm=0;
	long time1mm=0;
	
	protected void onCreate(Bundle savedInstanceState){
		Newsoogm.check(this);
		super.onCreate(savedInstanceState);
		//隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The native SQLCipher libraries have to be loaded before the helper opens any database.
		SQLiteDatabase.loadLibs(this);
		sql=new DbHelper(this, "tb_biao", null, 1);
		//创建或打开加密数据库（参数为密码）
		db_gong = sql.getWritableDatabase(key);
		toast_init();
		//查看a1
		String au=idea.query(sql, "a1", 1);
		if (au.length()==0){
			//数据库还没有创建成功时
			Intent intent=new Intent();
			intent.setClass(this, Xinjian.class);
			startActivity(intent);
			finish();
			sql.close();
			db_gong.close();

		}else {
			int nn=hook.isHook(this);
			if (idea.query(sql, "a1", 1).equals("测试玩家")){
				nn=0;
			}
			if (nn==0){
				String androidimei=Settings.Secure.getString(getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID);
				String vnum=idea.query(sql, "a25", 1);
				// query returns an empty string when row 15 does not exist, and Integer.parseInt
				// rejects that with NumberFormatException, so the rows seeded by Idea.data_start
				// must already be present.
				int bzz=Integer.parseInt(idea.query(sql, "a12", 15));
				if  (androidimei.equals(vnum) || bzz==1){
					Intent intent=new Intent();
					intent.setClass(this, MainActivity.class);
					startActivity(intent);
					finish();
					sql.close();
					db_gong.close();
				}else{
					toast("imei");
					finish();
					sql.close();
					db_gong.close();
				}
			}else {
				toast(""+nn);
				finish();
				sql.close();
				db_gong.close();
			}
		}
		
    }
	/**提示*/
	public void toast( String text ){
		// The Toast is built once per screen; later calls reuse it with the current toastRoot and
		// only change the text.
		if ( toast == null ){
			toast = new Toast( getApplicationContext() );
			toast.setView(toastRoot);
			tv_toastTextView.setText(text);
		}else{
			toast.setView(toastRoot);
			tv_toastTextView.setText(text);
		}
		toast.setGravity( Gravity.CENTER_VERTICAL, 0, -200 );
		toast.show();
	}

	/**自定义提示初始化*/
	@SuppressLint("InflateParams")
	public void toast_init(){
		toastRoot = getLayoutInflater().inflate(R.layout.my_toast, null);
		tv_toastTextView = toastRoot.findViewById(R.id.TextViewInfo);
	}
}
