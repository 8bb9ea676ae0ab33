/*
 * SeekBar shown and touched vertically: it swaps width and height when measuring and sizing,
 * rotates the canvas when drawing, and maps a touch's Y position to progress with the top as the
 * maximum.
 */
package quran.surahmulk;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar {
	

		   public VerticalSeekBar(Context context, AttributeSet attrs,
		     int defStyle) {
		    super(context, attrs, defStyle);
		   }

		   public VerticalSeekBar(Context context, AttributeSet attrs) {
		    super(context, attrs);
		   }

		   public VerticalSeekBar(Context context) {
		    super(context);
		   }

		   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		    super.onSizeChanged(h, w, oldh, oldw);
		   }

		   protected synchronized void onMeasure(int widthMeasureSpec,
		     int heightMeasureSpec) {
		    super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		    // Measuring uses the swapped specs, then the measured sizes are swapped back so that
		    // the view takes a tall shape.
		    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
		   }

		   protected void onDraw(Canvas c) {
		    // Rotating by -90 degrees and shifting by the height turns the horizontal track so
		    // that it starts at the bottom.
		    c.rotate(-90);
		    c.translate(-getHeight(), 0);

		    super.onDraw(c);
		   }
		   public boolean onTouchEvent(MotionEvent event) {
		    if (!isEnabled())
		     return false;

		    switch (event.getAction()) {
		    case MotionEvent.ACTION_DOWN:
		    case MotionEvent.ACTION_MOVE:
		    case MotionEvent.ACTION_UP:
		     // Example: max 15, height 300 and a touch at y = 100 give 15 - (int)(1500/300) = 10;
		     // touches above or below the view go past the ends and are clamped by setProgress.
		     setProgress(getMax()
		       - (int) (getMax() * event.getY() / getHeight()));
		     // Calling this again with the current size lays the thumb out at the new progress.
		     onSizeChanged(getWidth(), getHeight(), 0, 0);
		     break;
		    case MotionEvent.ACTION_CANCEL:
		     break;
		    }
		    return true;
		   }


		  }
