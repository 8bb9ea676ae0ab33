/*
 * Tests the reading tab: each radio plus the Read button leads to FlipImages or, for plain Arabic,
 * to a style dialog. Static helpers build the started screen from its intent and pull out its
 * content view, and FazeelatTest uses them too. Page counts, the order of images on the first
 * page, the English texts and a swipe are checked.
 */
package quran.surahmulk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.flip.view.PageFlipView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadTest {
	private final Read read = Robolectric.buildActivity(Read.class).setup().get();

	/**
	 * Selects a language radio, taps Read and returns whatever activity that started, or null when
	 * a dialog came up instead.
	 */
	private Intent tapRead(int radioId) {
		read.findViewById(radioId).performClick();
		read.findViewById(R.id.btn_read).performClick();
		return shadowOf(read).getNextStartedActivity();
	}

	private void pickStyle(int item) {
		// Plain Arabic starts nothing at once; the style dialog has to be answered first.
		assertNull(tapRead(R.id.rb_arabic));
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
	}

	/**
	 * Returns the view the screen passed to setContentView, cast unchecked to whatever type the
	 * caller assigns it to.
	 */
	static <T> T content(Activity screen) {
		return (T) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
	}

	static PageFlipView flipView(Intent intent) {
		return content(Robolectric.buildActivity(FlipImages.class, intent).setup().get());
	}

	/** The flipper holds each page in a frame of its own. */
	static ViewGroup firstPage(PageFlipView view) {
		assertEquals(0, view.getDisplayedChild());
		return (ViewGroup) ((ViewGroup) view.getCurrentView()).getChildAt(0);
	}

	@Test
	public void arabicStyleDialogOpensFlippedOrScrollingPages() {
		pickStyle(0);
		Intent flip = shadowOf(read).getNextStartedActivity();
		assertEquals("arabic", flip.getStringExtra("language"));
		assertEquals(6, flipView(flip).getAdapter().getCount());

		pickStyle(1);
		Intent book = shadowOf(read).getNextStartedActivity();
		assertEquals(BookRead1.class.getName(), book.getComponent().getClassName());
		AdapterView<?> pages = content(Robolectric.buildActivity(BookRead1.class, book).setup().get());
		assertEquals(6, pages.getAdapter().getCount());
	}

	@Test
	public void urduPagesPutEachTranslationUnderItsVerseAndSwipeTurns() throws Exception {
		PageFlipView view = flipView(tapRead(R.id.rb_arabic_urdu));
		assertEquals(12, view.getAdapter().getCount());
		ViewGroup page = firstPage(view);
		// Verse and translation alternate on a page: the opening line and its translation, then
		// 67_1 and 67_2, each followed by its own image.
		String[] names = {"bismillah.jpg", "bismillah_translation.jpg", "67_1.png", "1.gif", "67_2.png", "2.gif"};
		for (int i = 0; i < names.length; i++) {
			BitmapDrawable shown = (BitmapDrawable) ((ImageView) page.getChildAt(i)).getDrawable();
			assertTrue(names[i], shown.getBitmap().sameAs(BitmapFactory.decodeStream(read.getAssets().open(names[i]))));
		}

		// On a 480 pixel wide flipper a swipe from 400 to 40 moves -360, past the quarter-width
		// threshold of -120, so the flipper shows the next page.
		view.layout(0, 0, 480, 800);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 300, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 40, 300, 0));
		assertEquals(1, view.getDisplayedChild());
	}

	@Test
	public void englishPagesShowTheVersesWithTheirTexts() {
		PageFlipView view = flipView(tapRead(R.id.rb_arabic_english));
		assertEquals(12, view.getAdapter().getCount());
		ViewGroup page = firstPage(view);
		// Each odd child is a text: the opening line's, then those of the first two verses.
		assertTrue(((TextView) page.getChildAt(1)).getText().toString().startsWith("In the name of Allah"));
		assertTrue(((TextView) page.getChildAt(3)).getText().toString().startsWith("Blessed is He"));
		assertTrue(((TextView) page.getChildAt(5)).getText().toString().startsWith("He Who has created death"));

		FlipImages.language = null; // a first launch that names no language gets the same pages
		assertTrue(flipView(new Intent(read, FlipImages.class)).getAdapter() instanceof TranslationAdapter);
	}
}
