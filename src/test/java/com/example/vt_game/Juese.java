package com.example.vt_game;

import android.content.Context;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

/** A new character's tb_biao, seeded as Xinjian seeds it, for the tests. */
class Juese {

	static DbHelper seed(String name, String androidId) {
		Context context = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
		DbHelper sql = new DbHelper(context, "tb_biao", null, 1);
		Idea idea = new Idea();
		idea.data_start(sql, name, androidId);
		idea.data_start_zb(sql);
		return sql;
	}
}
