/*
 * Draws a hit-point label centred over a progress bar. Callers pass the fill amount and the
 * current and maximum HP through xue, which stores the two HP values and then calls setProgress.
 * setProgress rebuilds the label before the bar redraws. The label's text size scales with the
 * display height.
 */
package com.example.vt_game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.ProgressBar;

import java.math.BigDecimal;

public class Mybar1 extends ProgressBar {

	Paint mPaint;
	String text;
	int currentHp = 0;
	int maxHp = 0;

	/**
	 * Any hp of zero or below gives the fixed label; otherwise hp 40 with maxHp 100 gives
	 * "40/100".
	 */
	private void setText(int hp, int maxHp) {
		if (hp <= 0) {
			text = "死亡";
		} else {
			text = hp + "/" + maxHp;
		}
	}

	/**
	 * Rounds half up to two decimals, so 0.125, which a double holds exactly, becomes 0.13.
	 */
	public double double_2w(double a) {
		BigDecimal b = new BigDecimal(a);
		return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	public Mybar1(Context context) {
		super(context);
		initText();
	}

	public Mybar1(Context context, AttributeSet attrs) {
		super(context, attrs);
		initText();
	}

	public Mybar1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initText();
	}

	/**
	 * All three constructors call this, so every instance has a paint and a text size before it
	 * first draws.
	 */
	private void initText() {
		mPaint = new Paint();
		mPaint.setColor(Color.BLACK);
		WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
		int height =wm.getDefaultDisplay().getHeight();

		// Scales 23 px in proportion to a 1280 px tall display, so a 1920 px tall display gives
		// 34.5 px.
		float textSize = 23*height/1280f;
		mPaint.setTextSize(textSize);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect bounds = new Rect();
		mPaint.getTextBounds(text, 0, text.length(), bounds);// text --》rect
		// Subtracting the centre of the text bounds from the view centre centres the glyphs.
		// bounds.centerY is negative because glyphs rise above the baseline, which puts the
		// baseline below the middle.
		int x = this.getWidth() / 2 - bounds.centerX();
		int y = this.getHeight() / 2 - bounds.centerY();
		canvas.drawText(text, x, y, mPaint);
	}

	@Override
	public synchronized void setProgress(int progress) {

		// The label comes from the stored HP fields, not from progress, so those fields must be
		// set before this call, as xue does.
		setText(currentHp, maxHp);

		super.setProgress(progress);

	}

	/**
	 * The xue argument only sets the bar fill; currentHp and maxHp only affect the label.
	 */
	public void xue(int xue, int currentHp, int maxHp) {
		this.currentHp = currentHp;
		this.maxHp = maxHp;
		this.setProgress(xue);
	}
}
