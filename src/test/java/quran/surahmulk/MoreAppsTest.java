/*
 * Tests the more-apps screen: its buttons open a market page and fall back to a web page, Back on
 * three screens raises SurahImageDialog, and AppStore maps a picture index to a package. pressBack
 * is the shared helper; each call looks up the newest dialog, so the dialog from one Back press is
 * the one the following clicks act on.
 */
package quran.surahmulk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
	private final MoreApps moreApps = Robolectric.buildActivity(MoreApps.class).setup().visible().get();

	/**
	 * Sends a full Back press, down then up, and expects a showing dialog whose picture is the
	 * entry of MainActivity.imageIds at its surahIndex.
	 */
	private static SurahImageDialog pressBack(Activity screen) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		SurahImageDialog dialog = (SurahImageDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(MainActivity.imageIds[dialog.surahIndex], dialog.imageResId);
		return dialog;
	}

	@Test
	public void aButtonOpensItsMarketPageOrItsWebPageWhenNothingHandlesMarket() {
		View buttons = (View) moreApps.findViewById(R.id.btn_surah_yaseen_mp3).getParent().getParent();
		// The button list's outer layout must fill more than half the window, a layout check made
		// before any click.
		assertTrue(buttons.getHeight() > moreApps.getWindow().getDecorView().getHeight() / 2);
		moreApps.findViewById(R.id.btn_surah_yaseen_mp3).performClick();
		assertEquals("market://details?id=kq.quran.pakmp3surahyaseen", shadowOf(moreApps).getNextStartedActivity().getDataString());

		String web = "http://play.google.com/store/apps/details?id=com.KQInnovations.KQDishes";
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Browser";
		shadowOf(moreApps.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		// With activity checking on, starting an intent that nothing resolves fails, so the dishes
		// button's market link finds no handler and only the registered browser page can start.
		shadowOf(moreApps.getApplication()).checkActivities(true);
		moreApps.findViewById(R.id.btn_kq_dishes).performClick();
		assertEquals(web, shadowOf(moreApps).getNextStartedActivity().getDataString());
	}

	@Test
	public void backAsksFirstAndThePictureOpensThatAppsStorePage() {
		SurahImageDialog dialog = pressBack(moreApps);
		dialog.noButton.performClick();
		assertFalse(dialog.isShowing());
		// No only dismisses the dialog; the screen keeps running.
		assertFalse(moreApps.isFinishing());

		dialog = pressBack(moreApps);
		dialog.surahImage.performClick();
		// The picture's start is read from the application's record, and the store intent must
		// carry the same index the dialog showed.
		Intent store = shadowOf(moreApps.getApplication()).getNextStartedActivity();
		assertEquals(AppStore.class.getName(), store.getComponent().getClassName());
		assertEquals(dialog.surahIndex, store.getIntExtra("imageIndex", -1));

		pressBack(moreApps).yesButton.performClick();
		assertTrue(moreApps.isFinishing());
		// Read and Voice answer Back with the same dialog.
		pressBack(Robolectric.buildActivity(Read.class).setup().get());
		pressBack(Robolectric.buildActivity(Voice.class).setup().get());
	}

	@Test
	public void appStoreOpensTheStorePageOfThePicturesApp() {
		Intent store = new Intent().putExtra("imageIndex", 7); // surah_ar_rahman_mp3
		AppStore appStore = Robolectric.buildActivity(AppStore.class, store).create().get();
		assertEquals("market://details?id=kq.quran.suraharrahman", shadowOf(appStore).getNextStartedActivity().getDataString());
		assertTrue(appStore.isFinishing());
	}
}
