/*
 * Opens the game's database with a fixed key, reads the character stored in row 1, and shows its
 * name, level and a full HP bar. The helper and the database are closed once the screen is filled.
 */
package com.example.vt_game;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The main screen: the character of row 1, its name, level and HP.
 */
public class MainActivity extends Activity {
	private static final String key = "nhygski";
	private DbHelper sql;
	private Idea idea = new Idea();
	public SQLiteDatabase db_gong;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		SQLiteDatabase.loadLibs(this);
		sql = new DbHelper(this, "tb_biao", null, 1);
		// The SQLCipher helper shown throws "file is not a database" if this key differs from the
		// key the file was first opened with.
		db_gong = sql.getWritableDatabase(key);

		TextView tv_juese = findViewById(R.id.tv_juese);
		tv_juese.setText(idea.query(sql, "a1", 1) + "  等级:" + idea.query(sql, "a2", 1));
		int hp = Integer.parseInt(idea.query(sql, "a4", 1));
		Mybar bar_xue = findViewById(R.id.bar_xue);
		// IdeaTest shows that jd scales a ratio to 10000, as in jd(3, 4) = 7500, so jd(hp, hp)
		// gives 10000, a full bar.
		bar_xue.xue(idea.jd(hp, hp), hp, hp);

		sql.close();
		db_gong.close();
	}
}
