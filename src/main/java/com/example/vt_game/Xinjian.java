/*
 * Character-creation screen. onCreate opens an encrypted SQLCipher database with a fixed key. A
 * button click validates the entered name, swaps in a loading layout and starts a worker thread,
 * which seeds data through Idea. The worker then closes the database and posts message 0 to the
 * handler, which opens MainActivity and finishes this activity. The worker takes over closing the
 * database once it starts; onDestroy closes it only while the button is still on screen.
 */
package com.example.vt_game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import net.sqlcipher.database.SQLiteDatabase;

public class Xinjian extends Activity implements View.OnClickListener {

	private DbHelper sql;
	private static final String key = "nhygski";
	public SQLiteDatabase db_gong;
	public SQLiteDatabase db_sql;

	private Idea idea = new Idea();

	String bz = 0 + "";
	String qianli = 50 + "";
	String liliang = 10 + "";
	String zhili = 10 + "";
	String minjie = 10 + "";
	String ganzhi = 10 + "";
	String tizhi = 10 + "";
	String baoji = 0 + "";
	String baoshang = 150 + "";
	String meili = 10 + "";
	String zhiye = 1 + "";
	String name = "";

	TextView tv_tizhi;
	TextView tv_qianli1;
	TextView tv_liliang;
	TextView tv_zhili;
	TextView tv_cike;
	TextView tv_zhanshi;
	TextView tv_fashi;
	TextView tv_meili;
	TextView tv_ganzhi;
	TextView tv_jieshao;
	TextView tv_minjie;

	EditText et_name;

	private Button bt_start;

	Toast toast = null;

	/**
	 * Index 0 holds an empty string, so the three descriptions sit at indexes 1 to 3.
	 */
	String[] ss = {
			"",
			"剑客，擅长用剑，人剑合一是他们一生的追求。气血和防御出众，擅长持续作战。\n天赋:伤害减免10%\n主要属性:力量。",
			"魔道，擅长用杖，追求高杀伤力的技能。属性均衡，能攻能守。\n天赋:伤害增幅10%\n主要属性:智力。",
			"杀手，匕首是他们的最爱，追求一击必杀。攻低爆高，不是你死就是我亡。\n天赋:暴击、闪避率增加5%\n主要属性:敏捷。" };

	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				// 跳转
				Intent intent = new Intent();
				intent.setClass(Xinjian.this, MainActivity.class);
				startActivity(intent);
				// Finishing removes this screen, so going back from MainActivity does not return
				// to character creation.
				finish();

				break;

			}
		}
	};

	// 对toast的简易封装。
	@SuppressLint("InflateParams")
	private void toast(String s) {
		// Each call inflates a fresh view and sets it on the single reused Toast, so a new message
		// replaces the shown text rather than creating another Toast.
		View view = getLayoutInflater().inflate(R.layout.my_toast, null);
		if (toast == null) {
			toast = new Toast(getApplicationContext());
			toast.setView(view);
			TextView textView = view.findViewById(R.id.TextViewInfo);
			textView.setText(s);
		} else {
			toast.setView(view);
			TextView textView = view.findViewById(R.id.TextViewInfo);
			textView.setText(s);
		}

		// The negative y offset lifts the toast 200 px above the vertical centre.
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, -200);

		toast.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_start:

			name = et_name.getText().toString();

			// Length counts UTF-16 units, so valid names are 1 to 5 characters.
			if (name.length() > 5 || name.length() <= 0) {

				toast("长度限制为1-5");
			} else {


				// 正则表达式，不匹配就代表有特殊字符
				if (!name.matches("[\u4E00-\u9FA5\\w]+")) {

					// Reached when any character is neither in the CJK range 4E00 to 9FA5 nor a
					// letter, digit or underscore.
					toast("不支持特殊字符");

				} else {
					toast("加载数据中，请等待....");
					// Swapping the layout removes bt_start, which blocks a second click and tells
					// onDestroy that the worker now owns closing the database.
					setContentView(R.layout.ditu);

					new Thread() {
						public void run() {

							String android_id = Settings.Secure.getString(
									getBaseContext().getContentResolver(),
									Settings.Secure.ANDROID_ID);
							// Both setup calls run through sql before it is closed, with the
							// player name and device id going to data_start.
							idea.data_start(sql, name, android_id);
							idea.data_start_zb(sql);

							sql.close();
							db_gong.close();

							Message msg = new Message();
							msg.what = 0;
							// Posting to the handler moves navigation back to the UI thread, since
							// activities cannot be started safely from this worker.
							handler.sendMessage(msg);
						}
					}.start();

				}
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.xinjian);
		// Native SQLCipher libraries must load before any encrypted database is opened.
		SQLiteDatabase.loadLibs(this);
		sql = new DbHelper(this, "tb_biao", null, 1); // 数据库创建
		// Stays open until the worker thread closes it after setup, or onDestroy when no setup ran.
		db_gong = sql.getWritableDatabase(key); // gong表

		et_name = findViewById(R.id.et_name);


		bt_start = findViewById(R.id.bt_start);
		bt_start.setOnClickListener(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// bt_start is gone once the loading layout is shown; the worker thread then closes the database.
		if (findViewById(R.id.bt_start) != null) {
			sql.close();
			db_gong.close();
		}
	}

}
