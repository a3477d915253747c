/*
 * A ProgressBar that draws one line of text centered over its bar. Each constructor calls init,
 * which loads a default string resource and builds an anti-aliased sans-serif paint whose pixel
 * size comes from a fixed sp value. onDraw paints the bar first and the text on top, while setText
 * and setTextColor change the shared text or paint and request a redraw.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

/**
 * 文字下载进度条
 */
public class TextProgressBar extends ProgressBar {
	private Paint paint;
	private String text;
	private static int textSizeSp = 17;

	public TextProgressBar(Context context) {
		super(context);
		init();
	}

	public TextProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// The sp value is scaled by display density and font scale, e.g. 17sp at scaledDensity 2.0
		// gives 34px; the int cast truncates.
		int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());
		
		text = getResources().getString(R.string.launcher_guide_downloading);

		// 初始化
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(textSizePx);
		paint.setTypeface(Typeface.SANS_SERIF);
        // Default is opaque white until setTextColor replaces it.
        paint.setARGB(255, 255, 255, 255);
	}

	/**
	 * 绘制当前状态
	 */
	@Override
	protected synchronized void onDraw(Canvas canvas) {
		// The bar is drawn first so the text lands on top of it.
		super.onDraw(canvas);
		// 居中显示文字区域
		Rect textBounds = new Rect();
		paint.getTextBounds(this.text, 0, this.text.length(), textBounds);
		final int x = getWidth() / 2 - textBounds.centerX();
		// Bounds are measured from the baseline, so their top is negative; subtracting centerY
		// moves the baseline below the middle, centering the glyphs vertically.
		final int y = getHeight() / 2 - textBounds.centerY();
		canvas.drawText(this.text, x, y, paint);
	}
	
	public synchronized void setText(String text) {
		this.text = text;
		// Without invalidate the new text would appear only on the next unrelated redraw.
		invalidate();
	}

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
