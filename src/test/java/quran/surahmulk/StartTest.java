/*
 * Runs the app's start path with the tab classes' framework code restored by RealTabs: Splash
 * counts down and then opens MainActivity, whose five tabs start their screens, and the next
 * launch opens on More Apps instead of Read. It also checks that pausing the splash cancels its
 * countdown and that destroying the tabs stops the recitation service and shows three toasts.
 */
package quran.surahmulk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TabHost;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.Activity.class, RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Sandbox.class})
public class StartTest {
	@Test
	public void splashCountsToHundredThenTabsOpenOnReadThenOnMoreApps() throws Exception {
		Field toggle = MainActivity.class.getDeclaredField("tabToggle");
		toggle.setAccessible(true);
		// tabToggle is private and static, so reflection resets it; the first launch then opens on
		// the read tab.
		toggle.setInt(null, 0); // a fresh process

		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals("9", splash.countView.getText().toString());
		// Seventeen seconds on the main looper's clock leave the countdown running, so nothing is
		// started yet; ten more pass its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17)); // under 340 ticks
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals("0", splash.countView.getText().toString());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		MainActivity tabs = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		TabHost host = tabs.getTabHost();
		assertEquals(5, host.getTabWidget().getTabCount());
		assertEquals("read", host.getCurrentTabTag());
		assertTrue(tabs.getLocalActivityManager().getCurrentActivity() instanceof Read);
		String[] tags = {"read", "voice", "fazeelat", "more apps", "contact us"};
		Class<?>[] screens = {Read.class, Voice.class, Fazeelat.class, MoreApps.class, ContactUs.class};
		for (int i = 0; i < tags.length; i++) {
			host.setCurrentTab(i);
			assertEquals(tags[i], host.getCurrentTabTag());
			assertTrue(screens[i].isInstance(tabs.getLocalActivityManager().getCurrentActivity()));
		}

		// The second launch in the same process, with the toggle already moved by the first,
		// starts on More Apps.
		MainActivity nextLaunch = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(nextLaunch.getLocalActivityManager().getCurrentActivity() instanceof MoreApps);
	}

	@Test
	public void leavingTheSplashStopsItsCountdown() {
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
		splash.pause(); // Home pressed
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		// A paused splash must start nothing even after thirty seconds, longer than the whole
		// countdown.
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void closingTheTabsStopsTheRecitationAndToastsAMessage() {
		ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
		tabs.get().getTabHost().setCurrentTab(1);
		Voice voice = (Voice) tabs.get().getLocalActivityManager().getCurrentActivity();
		// The play button first asks for a reciter; item 0 starts playback.
		voice.findViewById(R.id.btn_play_pause).performClick();
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
		// The shadow activity manager is told TilawatService runs, so a lookup of running services
		// finds it when the tabs close.
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(voice, TilawatService.class);
		shadowOf(voice.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));

		int toasts = ShadowToast.shownToastCount();
		tabs.destroy();
		assertEquals(TilawatService.class.getName(), shadowOf(voice.getApplication()).getNextStoppedService().getComponent().getClassName());
		// After destroy, a progress broadcast of 5000 must leave the seek bar at 0, so nothing
		// still listening moves it.
		LocalBroadcastManager.getInstance(voice).sendBroadcast(new Intent("SeekBarUpdate").putExtra("seekBarPosition", "5000"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, Voice.progressSeekBar.getProgress());
		// Closing adds exactly three toasts, the last with a non-empty message in its text view.
		assertEquals(toasts + 3, ShadowToast.shownToastCount());
		TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
		assertTrue(message.getText().length() > 0);
	}
}
