/*
 * Draws both bar classes into a canvas that records text instead of painting, and checks that they
 * show "current/max" while HP is positive and 死亡 at zero or below.
 */
package com.example.vt_game;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ProgressBar;

import java.util.function.IntConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HP bars draw current/max, or 死亡 at 0 HP or below. */
@RunWith(RobolectricTestRunner.class)
public class MybarTest {

	/** The texts that a bar draws at 50, 0 and -5 HP of 100. */
	private static String draws(ProgressBar bar, IntConsumer xue) {
		StringBuilder drawn = new StringBuilder();
		// Each drawText call appends its string and a space, so the result lists one entry per
		// draw in order.
		Canvas canvas = new Canvas(Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				drawn.append(text).append(' ');
			}
		};
		for (int hp : new int[] { 50, 0, -5 }) {
			xue.accept(hp);
			bar.draw(canvas);
		}
		return drawn.toString();
	}

	@Test
	public void barsDrawHpOrDeath() {
		Mybar bar = new Mybar(RuntimeEnvironment.getApplication());
		Mybar1 bar1 = new Mybar1(RuntimeEnvironment.getApplication());
		// At 50, 0 and -5 HP out of 100, the draws read 50/100, 死亡, 死亡. The first argument, 5000,
		// is the fill level passed to xue.
		assertEquals("50/100 死亡 死亡 ", draws(bar, hp -> bar.xue(5000, hp, 100)));
		assertEquals("50/100 死亡 死亡 ", draws(bar1, hp -> bar1.xue(5000, hp, 100)));
	}
}
