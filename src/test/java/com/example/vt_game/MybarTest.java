package com.example.vt_game;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HP bars draw current/max, or 死亡 at 0 HP or below. */
@RunWith(RobolectricTestRunner.class)
public class MybarTest {

	private final StringBuilder drawn = new StringBuilder();

	private final Canvas canvas = new Canvas(Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888)) {
		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			drawn.append(text).append(' ');
		}
	};

	@Test
	public void mybarDrawsItsText() {
		Mybar bar = new Mybar(RuntimeEnvironment.getApplication());
		bar.xue(5000, 50, 100);
		bar.onDraw(canvas);
		bar.xue(0, 0, 100);
		bar.onDraw(canvas);
		bar.xue(0, -5, 100);
		bar.onDraw(canvas);
		assertEquals("50/100 死亡 死亡 ", drawn.toString());
	}

	@Test
	public void mybar1DrawsItsText() {
		Mybar1 bar = new Mybar1(RuntimeEnvironment.getApplication());
		bar.xue(5000, 50, 100);
		bar.onDraw(canvas);
		bar.xue(0, 0, 100);
		bar.onDraw(canvas);
		bar.xue(0, -5, 100);
		bar.onDraw(canvas);
		assertEquals("50/100 死亡 死亡 ", drawn.toString());
	}
}
