/*
 * Robolectric tests of how TextProgressBar draws its label. Each test lays the bar out at 300 by
 * 100, then draws it onto a Canvas that keeps the last drawText arguments in the fields, and the
 * assertions read those fields.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {
	private String text;
	private float x, y;
	private Paint paint;

	private void draw(TextProgressBar bar) {
		bar.layout(0, 0, 300, 100);
		// Draws only if the bar is dirty, so a second call after a setter shows new values only if
		// that setter marked the bar dirty.
		if (bar.isDirty()) bar.draw(new Canvas() {
			@Override
			public void drawText(String drawnText, float drawnX, float drawnY, Paint drawnPaint) {
				text = drawnText;
				x = drawnX;
				y = drawnY;
				// Keeps a copy so later changes to the drawn Paint cannot alter what is checked.
				paint = new Paint(drawnPaint);
			}
		});
	}

	@Test
	public void drawsDownloadingCentredInWhite() {
		draw(new TextProgressBar(getApplication(), null, android.R.attr.progressBarStyleHorizontal));
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		assertEquals("Downloading\u2026", text);
		// The layout centre is (150, 50); subtracting the text-bounds centre places the text's
		// middle there.
		assertEquals(150 - bounds.centerX(), x, 0);
		assertEquals(50 - bounds.centerY(), y, 0);
		assertEquals(Color.WHITE, paint.getColor());
	}

	@Test
	public void drawsTextThatIsSet() {
		TextProgressBar bar = new TextProgressBar(getApplication(), null);
		draw(bar);
		bar.setText("45%");
		// The first draw leaves the bar clean, so this redraw proves setText marks it dirty.
		draw(bar);
		assertEquals("45%", text);
	}

	@Test
	public void drawsInColourThatIsSet() {
		TextProgressBar bar = new TextProgressBar(getApplication());
		draw(bar);
		bar.setTextColor(Color.RED);
		draw(bar);
		assertEquals(Color.RED, paint.getColor());
	}
}
