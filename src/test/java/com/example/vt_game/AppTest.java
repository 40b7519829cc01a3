/*
 * Runs the app's screens on Robolectric through three paths. A fresh install goes to Xinjian,
 * Xinjian rejects bad names and then seeds the character and opens MainActivity, and a relaunch
 * through Chushi is gated by the device id and by hook frameworks. Tests that need a character
 * seed it first, either through Xinjian or Juese.seed, and then read rows back with a second
 * DbHelper on the same tb_biao file.
 */
package com.example.vt_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens as the app joins them: Chushi, Xinjian and MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Reads the custom toast view's TextViewInfo text. If no toast has been shown, getLatestToast
	 * is null and this throws.
	 */
	private static String toastText() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.TextViewInfo)).getText().toString();
	}

	/**
	 * Asserts that the screen finished itself, then returns the intent it started, or null if it
	 * started none.
	 */
	private static Intent launch(Activity expectedFinished) {
		assertTrue(expectedFinished.isFinishing());
		return shadowOf(expectedFinished).getNextStartedActivity();
	}

	@Test
	public void freshInstallOpensXinjian() {
		Chushi chushi = Robolectric.buildActivity(Chushi.class).setup().get();
		assertEquals(Xinjian.class.getName(), launch(chushi).getComponent().getClassName());
	}

	@Test
	public void xinjianChecksTheNameThenSeedsAndOpensMainActivity() throws Exception {
		// The id is set before Xinjian is built because the seeded row 1 a25 is expected to hold
		// "dev1".
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "dev1");
		Xinjian xinjian = Robolectric.buildActivity(Xinjian.class).setup().get();
		EditText name = xinjian.findViewById(R.id.et_name);
		// Each pair is an input and the toast it must raise: an empty name and a six-character
		// name both break the 1 to 5 length rule, and "!" counts as a special character.
		String[][] bad = { { "", "长度限制为1-5" }, { "张三李四王五", "长度限制为1-5" }, { "张三!", "不支持特殊字符" } };
		for (String[] b : bad) {
			name.setText(b[0]);
			xinjian.findViewById(R.id.bt_start).performClick();
			assertEquals(b[1], toastText());
		}
		assertFalse(xinjian.isFinishing());

		name.setText("张三_a1");
		xinjian.findViewById(R.id.bt_start).performClick();
		Intent next = null;
		// The start does not happen within the click. Each pass sleeps 10 ms, drains the main
		// looper and checks for a started activity, for up to 1000 passes, or about 10 s.
		for (int i = 0; i < 1000 && next == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(xinjian).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(xinjian.isFinishing());

		DbHelper sql = new DbHelper(xinjian, "tb_biao", null, 1);
		Idea idea = new Idea();
		assertEquals("张三_a1", idea.query(sql, "a1", 1));
		assertEquals("dev1", idea.query(sql, "a25", 1));
		// Rows through 260 are seeded with "0", while row 261 reads back as an empty string.
		assertEquals("0", idea.query(sql, "a1", 260));
		assertEquals("", idea.query(sql, "a1", 261));

		// MainActivity is built from Xinjian's own intent. "等级:1" and "100/100" come from the
		// values seeded in row 1.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertEquals("张三_a1  等级:1", ((TextView) main.findViewById(R.id.tv_juese)).getText().toString());
		assertEquals("100/100", ((Mybar) main.findViewById(R.id.bar_xue)).text);
	}

	@Test
	public void relaunchChecksTheDevice() {
		DbHelper sql = Juese.seed("张三", "dev1");
		Chushi chushi = Robolectric.buildActivity(Chushi.class).setup().get();
		assertEquals(MainActivity.class.getName(), launch(chushi).getComponent().getClassName());

		// Under a different device id, Chushi finishes without starting any screen and toasts
		// "imei".
		Settings.Secure.putString(chushi.getContentResolver(), Settings.Secure.ANDROID_ID, "dev2");
		chushi = Robolectric.buildActivity(Chushi.class).setup().get();
		assertNull(launch(chushi));
		assertEquals("imei", toastText());

		// row 15 a12 = 1 lets any device in
		new Idea().update_s(sql, "a12", "1", 15);
		chushi = Robolectric.buildActivity(Chushi.class).setup().get();
		assertEquals(MainActivity.class.getName(), launch(chushi).getComponent().getClassName());
	}

	@Test
	public void relaunchWithXposedInstalledToastsItsCode() {
		DbHelper sql = Juese.seed("张三", "dev1");
		PackageInfo xposed = new PackageInfo();
		xposed.packageName = "de.robv.android.xposed.installer";
		// hook.isHook finds this package at index 0 of its list and returns 0 + 1 = 1, which
		// Chushi shows as the toast text.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(xposed);
		Chushi chushi = Robolectric.buildActivity(Chushi.class).setup().get();
		assertNull(launch(chushi));
		assertEquals("1", toastText());

		// the name 测试玩家 overrides the hook check
		new Idea().update_s(sql, "a1", "测试玩家", 1);
		chushi = Robolectric.buildActivity(Chushi.class).setup().get();
		assertEquals(MainActivity.class.getName(), launch(chushi).getComponent().getClassName());
	}
}
