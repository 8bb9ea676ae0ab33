/*
 * Stand-in for the page-curl renderer (stubs/): shows the adapter's views one page at a time and
 * turns to the next or previous page on a horizontal swipe, with no curl drawn.
 */
package com.flip.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.AdapterViewFlipper;

public class PageFlipView extends AdapterViewFlipper {
	private float downX;

	public PageFlipView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			float distance = event.getX() - downX;
			// A swipe to the left turns forward, to the right back.
			if (distance < -getWidth() / 4f) {
				showNext();
			} else if (distance > getWidth() / 4f) {
				showPrevious();
			}
		}
		return true;
	}

	/** Nothing renders between frames here, so there is no drawing to hold or restart. */
	public void pause() {
	}

	public void resume() {
	}
}
