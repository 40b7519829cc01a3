/*
 * Progress bar that paints a centered label over itself. xue stores the current and maximum hit
 * points and calls setProgress, which rebuilds the label as current/max, or 死亡 when current is 0
 * or less, before moving the bar. onDraw lets ProgressBar draw first and then draws the label with
 * a paint whose size scales with screen height. text is set only inside setProgress, so a bar
 * should receive setProgress or xue before it is drawn.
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

public class Mybar extends ProgressBar {
	Paint mPaint;
	int hitPoints=0;
	int maxHitPoints=0;
	String text;

    public Mybar(Context context) {
        super(context);
        initText();
    }

    public Mybar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    public Mybar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initText();
    }

    private void initText() {

        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        //屏幕高度1280
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        //得到当前屏幕的高度
        int screen_H = wm.getDefaultDisplay().getHeight();
        //Java实出，每个画面适当大小的文字
        float font_hh=23;
        // 23 px is the size for a 1280-pixel-high screen and scales linearly: 1920 gives 34.5 and
        // 720 gives about 12.9.
        font_hh=font_hh*screen_H/1280;
        mPaint.setTextSize(font_hh);
    }

    private void setText(int hp,int maxHp) {
        if (hp<=0) {
			this.text="死亡";
		}else {
	        this.text = hp+"/"+maxHp;
		}
    }
    /**两个位数的保留2位小数的四舍五入*/
	public double double_2w(double dd){
		BigDecimal b=new BigDecimal(dd);
		return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
    @SuppressLint("DrawAllocation")
	@Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        mPaint.getTextBounds(this.text, 0, this.text.length(), rect);
        // Text bounds are measured relative to the baseline, so subtracting their center from the
        // view's center puts the glyph box in the middle both horizontally and vertically.
        int x = (getWidth() / 2) - rect.centerX();
        int y = (getHeight() / 2) - rect.centerY();
        canvas.drawText(this.text, x, y, this.mPaint);
    }

    @Override
    public synchronized void setProgress(int progress) {
        setText(hitPoints,maxHitPoints);
        super.setProgress(progress);
    }

    public void xue(int xue,int currentHp,int maxHp) {
        // xue sets the bar position, while currentHp and maxHp only set the displayed text. The bar's
        // own maximum is not changed here.
        this.hitPoints=currentHp;
        this.maxHitPoints=maxHp;
        setProgress(xue);
    }

}
