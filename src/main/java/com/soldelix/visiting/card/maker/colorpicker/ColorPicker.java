/*
 * Draws a field of colours into a cached bitmap and records the colour under each touch. onDraw
 * rebuilds the bitmap only when the view's size has changed, filling each pixel from colorAt.
 * onTouchEvent uses the same colorAt, so the picked colour matches the drawn pixel.
 */
package com.soldelix.visiting.card.maker.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A field of colours, hue across and brightness down; a touch picks the colour under it.
 */
public class ColorPicker extends View {

	private int color = Color.BLACK;
	private Bitmap field;

	public ColorPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The last colour picked, black before any. */
	public int getColor() {
		return color;
	}

	private int colorAt(float x, float y) {
		// Coordinates are clamped to 0..size-1, so touches outside the view pick an edge colour.
		// For example, at width 300, x=100 gives hue 360*100/300 = 120 (green), and y=0 gives
		// value 1.
		float hue = 360f * Math.max(0, Math.min(x, getWidth() - 1)) / getWidth();
		float value = 1f - Math.max(0, Math.min(y, getHeight() - 1)) / getHeight();
		return Color.HSVToColor(new float[] { hue, 1f, value });
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (getWidth() == 0 || getHeight() == 0) {
			return;
		}
		if (field == null || field.getWidth() != getWidth() || field.getHeight() != getHeight()) {
			field = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			for (int x = 0; x < getWidth(); x++) {
				for (int y = 0; y < getHeight(); y++) {
					field.setPixel(x, y, colorAt(x, y));
				}
			}
		}
		canvas.drawBitmap(field, 0, 0, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		color = colorAt(event.getX(), event.getY());
		invalidate();
		return true;
	}
}
