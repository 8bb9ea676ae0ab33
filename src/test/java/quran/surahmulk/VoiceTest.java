/*
 * Tests the recitation screen together with TilawatService. Voice keeps its language and play
 * states in static fields, so each test resets them, registers a 185000 ms length for every raw
 * track so the shadow media player can prepare it, and opens a fresh screen; the service is built
 * by hand from the start intents the screen sends and destroyed afterwards. The tests cover the
 * reciter dialog, play, pause, stop, toasts, the progress bar, language switches and the volume
 * bar.
 */
package quran.surahmulk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
	private Voice voice;
	private ServiceController<TilawatService> service;

	@Before
	public void openVoice() {
		// Play states read 0 before anything plays; the tests below expect 1 when paused and 2
		// when playing.
		Voice.languageIndex = Voice.arabicPlayState = Voice.urduPlayState = Voice.englishPlayState = 0; // a fresh process
		for (int track : new int[]{R.raw.mulk_arabic0, R.raw.mulk_arabic1, R.raw.mulk_urdu0, R.raw.mulk_urdu1, R.raw.mulk_english0}) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://quran.surahmulk/" + track),
					new ShadowMediaPlayer.MediaInfo(185000, 0));
		}
		voice = Robolectric.buildActivity(Voice.class).setup().get();
	}

	@After
	public void stopPlayback() throws InterruptedException {
		if (service != null) {
			service.destroy();
		}
		// The progress thread ends at its next wake-up once nothing plays.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (Arrays.toString(thread.getStackTrace()).contains("TilawatService.run")) {
				// Each such thread gets up to five seconds, so one test's thread does not run into
				// the next.
				thread.join(5000);
			}
		}
	}

	/** Taps a view, then plays the system's part for a service start that the tap asked for. */
	private void tap(int id) {
		voice.findViewById(id).performClick();
		startAsAsked();
	}

	/**
	 * Robolectric does not run a service on its own: the first start intent builds the controller,
	 * and every start, first or later, is delivered as a start command.
	 */
	private void startAsAsked() {
		Intent started = shadowOf(voice.getApplication()).getNextStartedService();
		if (started != null) {
			if (service == null) {
				service = Robolectric.buildService(TilawatService.class, started).create();
			}
			service.startCommand(0, 1);
		}
	}

	private void pickVoice(int item) {
		tap(R.id.btn_play_pause);
		// The first tap only shows the reciter dialog, so no service exists yet.
		assertNull(service);
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
		startAsAsked();
	}

	private int icon() {
		// The resource id the play/pause background was decoded from, which tells the play icon
		// from the pause icon.
		return shadowOf(voice.playPauseButton.getBackground()).getCreatedFromResId();
	}

	private static String toastText() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
	}

	@Test
	public void arabicPlaysTheChosenReciterAndTheBarFollowsTheProgressThread() throws InterruptedException {
		pickVoice(1);
		assertEquals(R.drawable.pause, icon());
		assertEquals("Total recitation time : 07 mints 27 sec", toastText());
		assertEquals(R.raw.mulk_arabic1, shadowOf(TilawatService.arabicPlayer).getSourceResId());
		assertTrue(TilawatService.arabicPlayer.isPlaying());
		assertEquals(2, Voice.arabicPlayState);
		assertEquals(185000, Voice.progressSeekBar.getMax());

		// Advancing the looper clock by 60500 ms moves the player's position; the loop then waits
		// up to five real seconds for the progress thread's update to reach the bar.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60500));
		for (int i = 0; i < 50 && Voice.progressSeekBar.getProgress() == 0; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(Voice.progressSeekBar.getProgress() >= 60500);
		assertEquals(TilawatService.arabicPlayer.getCurrentPosition(), Voice.progressSeekBar.getProgress());

		Voice.progressSeekBar.layout(0, 0, 1000, 40); // a drag to the middle seeks there
		Voice.progressSeekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 20, 0));
		Voice.progressSeekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, 20, 0));
		shadowOf(Looper.getMainLooper()).idle();
		// A touch at 500 on a 1000 wide bar is half of 185000, that is 92500; the 10000 margin
		// leaves room for the bar's padding.
		assertTrue(Math.abs(Voice.progressSeekBar.getProgress() - 92500) < 10000);
		assertEquals(Voice.progressSeekBar.getProgress(), TilawatService.arabicPlayer.getCurrentPosition());
	}

	@Test
	public void pauseThenResumeToastsTheRemainingTime() {
		pickVoice(0);
		assertEquals(R.raw.mulk_arabic0, shadowOf(TilawatService.arabicPlayer).getSourceResId());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60500));
		tap(R.id.btn_play_pause);
		assertEquals(1, Voice.arabicPlayState);
		assertEquals(R.drawable.play, icon());
		assertTrue(!TilawatService.arabicPlayer.isPlaying());

		tap(R.id.btn_play_pause);
		assertEquals(2, Voice.arabicPlayState);
		assertEquals(R.drawable.pause, icon());
		// The player stood at 60500 ms of 185000 when paused, so 124500 ms are left, shown as 2
		// minutes and 4 seconds.
		assertEquals("Remaining time : 2 mints and 4 sec", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void stopEndsTheServiceAndResetsStatesAndIcon() {
		pickVoice(0);
		tap(R.id.btn_stop);
		assertEquals(R.drawable.play, icon());
		assertNotNull(shadowOf(voice.getApplication()).getNextStoppedService());
		service.destroy();
		assertEquals(0, Voice.arabicPlayState);
		// Destroying the service resets the state to 0 and leaves the Arabic player released, in
		// its END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(TilawatService.arabicPlayer).getState());
	}

	@Test
	public void englishPlaysAtOnceWithoutTheVoiceDialog() {
		voice.findViewById(R.id.rb_arabic_english).performClick();
		tap(R.id.btn_play_pause);
		// No reciter dialog appears; the English track starts at the first tap.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("Total recitation time : 10 mints 48 sec", toastText());
		assertEquals(R.raw.mulk_english0, shadowOf(TilawatService.englishPlayer).getSourceResId());
		assertEquals(2, Voice.englishPlayState);
	}

	@Test
	public void reopeningTheScreenOnEnglishAsksNoStopOfItsRecitation() {
		voice.findViewById(R.id.rb_arabic_english).performClick();
		// The switch itself requests a stop, which is consumed here so that the check below sees
		// only the new screen's requests.
		assertNotNull(shadowOf(voice.getApplication()).getNextStoppedService()); // from the switch to English
		Robolectric.buildActivity(Voice.class).setup();
		assertNull(shadowOf(voice.getApplication()).getNextStoppedService());
	}

	@Test
	public void switchingLanguageStopsTheServiceAndUrduPlaysItsOwnTrack() {
		voice.findViewById(R.id.rb_arabic_urdu).performClick();
		// A language switch stops the running service before anything new is played.
		assertNotNull(shadowOf(voice.getApplication()).getNextStoppedService());
		assertEquals(1, Voice.languageIndex);

		pickVoice(1);
		assertEquals("Total recitation time : 09 mints 34 sec", toastText());
		assertEquals(R.raw.mulk_urdu1, shadowOf(TilawatService.urduPlayer).getSourceResId());
		assertEquals(2, Voice.urduPlayState);
	}

	@Test
	public void aTouchOnTheVerticalBarSetsTheMusicVolume() {
		voice.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		voice = Robolectric.buildActivity(Voice.class).setup().get();
		// Building the screen again must keep the stream volume at 4 rather than reset it.
		assertEquals(4, voice.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)); // opening leaves it
		voice.verticalSeekBar.layout(0, 0, 40, 300);
		voice.verticalSeekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 60, 0));
		// A touch 60 pixels down a 300 pixel bar is expected to give 12, and the same value
		// becomes the music stream volume.
		assertEquals(12, voice.verticalSeekBar.getProgress());
		assertEquals(12, voice.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
