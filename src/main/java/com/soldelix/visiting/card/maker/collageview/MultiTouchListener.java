package com.soldelix.visiting.card.maker.collageview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * One finger drags the view, two fingers pinch to resize it; a touch that does neither is a tap
 * and reaches the view's click listener.
 */
public class MultiTouchListener implements View.OnTouchListener {

	private float downX, downY, startSpacing;
	private boolean moved;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			moved = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			startSpacing = spacing(event);
			moved = true;
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1) {
				// The event is in the view's own coordinates, which scale with it, so the
				// spacing is measured against the one at the second finger's touch.
				float scale = v.getScaleX() * spacing(event) / startSpacing;
				v.setScaleX(scale);
				v.setScaleY(scale);
			} else {
				float dx = event.getX() - downX;
				float dy = event.getY() - downY;
				if (moved || Math.hypot(dx, dy) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
					moved = true;
					v.setTranslationX(v.getTranslationX() + dx * v.getScaleX());
					v.setTranslationY(v.getTranslationY() + dy * v.getScaleY());
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays goes on dragging from where it is.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			downX = event.getX(stays);
			downY = event.getY(stays);
			break;
		case MotionEvent.ACTION_UP:
			if (!moved) {
				v.performClick();
			}
			break;
		}
		return true;
	}

	private float spacing(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}
}
