/*
 * Plays one recitation track and keeps Voice's shared progress bar in step with it. onCreate
 * chooses the track from Voice.languageIndex and reciterIndex and starts it at once. Each
 * onStartCommand then toggles on that language's state in Voice (0 not started, 1 paused, 2
 * playing). Going to playing starts a thread running run(), which broadcasts the position every
 * second as SeekBarUpdate. User drags on the bar seek the current player, and onDestroy releases
 * the player and resets all states.
 */
package quran.surahmulk;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.SeekBar;
import android.widget.Toast;

public class TilawatService extends Service implements SeekBar.OnSeekBarChangeListener,
		java.lang.Runnable {
	/**
	 * These are static, and onCreate creates only the player that matches the current language, so
	 * the other two may still be null.
	 */
	static MediaPlayer arabicPlayer, urduPlayer,englishPlayer;
	LocalBroadcastManager localBroadcastManager;
	@Override
	public IBinder onBind(Intent arg0) {
		// The service is started rather than bound; returning null refuses binding.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Voice.setupViews must already have assigned progressSeekBar, because it is dereferenced
		// here.
		Voice.progressSeekBar.setOnSeekBarChangeListener(this);
		localBroadcastManager = LocalBroadcastManager.getInstance(TilawatService.this);

		// Languages 0 and 1 each have two reciters, and language 2 has one track whatever
		// reciterIndex is; any other combination creates no player.
		if (Voice.languageIndex == 0 && Voice.reciterIndex == 0) {
			arabicPlayer = MediaPlayer.create(TilawatService.this, R.raw.mulk_arabic0);
			arabicPlayer.start();
		}

		else if (Voice.languageIndex == 0 && Voice.reciterIndex == 1) {
			arabicPlayer = MediaPlayer.create(TilawatService.this, R.raw.mulk_arabic1);
			arabicPlayer.start();
		}

		else if (Voice.languageIndex == 1 && Voice.reciterIndex == 0) {
			urduPlayer = MediaPlayer.create(TilawatService.this, R.raw.mulk_urdu0);
			urduPlayer.start();
		}

		else if (Voice.languageIndex == 1 && Voice.reciterIndex == 1) {
			urduPlayer = MediaPlayer.create(TilawatService.this, R.raw.mulk_urdu1);
			urduPlayer.start();
		}
		else if (Voice.languageIndex ==2) {
			englishPlayer = MediaPlayer.create(TilawatService.this, R.raw.mulk_english0);
			englishPlayer.start();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only the first language whose state is 1 (paused) or 2 (playing) is stopped and
		// released; onCreate makes a new player for the next start. Afterwards all three states
		// return to 0, not started.
		if (Voice.arabicPlayState == 1 || Voice.arabicPlayState == 2) {
			arabicPlayer.seekTo(0);
			arabicPlayer.stop();
			arabicPlayer.release();
		}

		else if (Voice.urduPlayState == 1 || Voice.urduPlayState == 2) {
			urduPlayer.seekTo(0);
			urduPlayer.stop();
			urduPlayer.release();
		}
		else if (Voice.englishPlayState == 1 || Voice.englishPlayState == 2) {
			englishPlayer.seekTo(0);
			englishPlayer.stop();
			englishPlayer.release();
		}
		
		Voice.arabicPlayState = 0;
		Voice.urduPlayState = 0;
		Voice.englishPlayState = 0;

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Only user drags seek; progress set from code arrives with fromUser false and is ignored,
		// so position updates do not turn into seeks.
		if (Voice.languageIndex == 0) {
			if (fromUser) {
				try {

					// Any exception from seeking, such as on a null or released player, is caught
					// and ignored.
					arabicPlayer.seekTo(progress);
				} catch (Exception e) {
				}
			}
		} else if (Voice.languageIndex == 1) {
			if (fromUser) {
				try {

					urduPlayer.seekTo(progress);

				} catch (Exception e) {
				}

			}

		}
		else if (Voice.languageIndex == 2) {
			if (fromUser) {
				try {
					englishPlayer.seekTo(progress);

				} catch (Exception e) {
				}

			}

		}

	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// arabic start command action play pause
		if (Voice.languageIndex == 0 && Voice.arabicPlayState == 0) { // to start from
														// initial point
			Voice.arabicPlayState = 2;
			// In state 0 onCreate has already started the player, so this only marks it as
			// playing, sizes the bar in milliseconds and starts the update thread.
			Voice.progressSeekBar.setMax(arabicPlayer.getDuration());
			new Thread(this).start();

		} else if (Voice.languageIndex == 0 && Voice.arabicPlayState == 1) { // to continue from
																// last pause
			Voice.arabicPlayState = 2;
			arabicPlayer.start();
			Voice.progressSeekBar.setMax(arabicPlayer.getDuration());
			new Thread(this).start();
			// Example: a duration of 300000 ms and a position of 125500 ms give 174.5 s remaining,
			// so min = 174/60 = 2 and sec = 174 - 120 = 54.
			double timeRemaining = arabicPlayer.getDuration()
					- (double) arabicPlayer.getCurrentPosition();
			timeRemaining = timeRemaining / 1000;
			int min = (int) timeRemaining / 60;
			int sec = (int) timeRemaining - (60 * min);
			Toast.makeText(
					TilawatService.this,
					"Remaining time : " + min + " mints and " + sec + " sec",
					Toast.LENGTH_LONG).show();
		}

		else if (Voice.languageIndex == 0 && Voice.arabicPlayState == 2) {
			// Going from playing to paused needs no thread stop: the update loop sees isPlaying
			// false on its next tick and exits.
			Voice.arabicPlayState = 1;
			arabicPlayer.pause();
		}

		// urdu start command action
		else if (Voice.languageIndex == 1 && Voice.urduPlayState == 0) {

			Voice.urduPlayState = 2;
			Voice.progressSeekBar.setMax(urduPlayer.getDuration());
			new Thread(this).start();

		} else if (Voice.languageIndex == 1 && Voice.urduPlayState == 1) {

			Voice.urduPlayState = 2;
			urduPlayer.start();
			Voice.progressSeekBar.setMax(urduPlayer.getDuration());
			new Thread(this).start();

			double timeRemaining = urduPlayer.getDuration()
					- (double) urduPlayer.getCurrentPosition();
			timeRemaining = timeRemaining / 1000;
			int min = (int) timeRemaining / 60;
			int sec = (int) timeRemaining - (60 * min);
			Toast.makeText(
					TilawatService.this,
					"Remaining time : " + min + " mints and " + sec + " sec",
					Toast.LENGTH_LONG).show();
		} else if (Voice.languageIndex == 1 && Voice.urduPlayState == 2) {

			Voice.urduPlayState = 1;
			urduPlayer.pause();
		}
		//english start command action
		else if (Voice.languageIndex == 2 && Voice.englishPlayState == 0) {
			Voice.englishPlayState = 2;
			Voice.progressSeekBar.setMax(englishPlayer.getDuration());
			new Thread(this).start();

		} else if (Voice.languageIndex == 2 && Voice.englishPlayState == 1) {
			Voice.englishPlayState = 2;
			englishPlayer.start();
			Voice.progressSeekBar.setMax(englishPlayer.getDuration());
			new Thread(this).start();
			double timeRemaining = englishPlayer.getDuration()
					- (double) englishPlayer.getCurrentPosition();
			timeRemaining = timeRemaining / 1000;
			int min = (int) timeRemaining / 60;
			int sec = (int) timeRemaining - (60 * min);
			Toast.makeText(
					TilawatService.this,
					"Remaining time : " + min + " mints and " + sec + " sec",
					Toast.LENGTH_LONG).show();
		} else if (Voice.languageIndex == 2 && Voice.englishPlayState == 2) {
			Voice.englishPlayState = 1;
			englishPlayer.pause();
		}
		// START_NOT_STICKY means a killed process does not recreate the service, so playback only
		// resumes through a new start command.
		return START_NOT_STICKY;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	@Override
	public void run() {

		// arabic seekbar updation
		if (Voice.languageIndex == 0) {

			// The loop runs from position 0 up to the duration, and any exception, such as reading
			// a player that onDestroy has released, returns at once.
			int currentPosition = 0;
			int total = arabicPlayer.getDuration();
			while (arabicPlayer != null && currentPosition < total) {
				try {
					// One tick per second, so a 300000 ms track sends about 300 broadcasts if it
					// plays through.
					Thread.sleep(1000);
					currentPosition = arabicPlayer.getCurrentPosition();

				} catch (InterruptedException e) {
					return;
				} catch (Exception e) {
					return;
				}
				// The listener and max are reapplied on every tick, because Voice.setupViews can
				// replace progressSeekBar with a newly found view.
				Voice.progressSeekBar.setOnSeekBarChangeListener(this);
				Voice.progressSeekBar.setMax(arabicPlayer.getDuration());
				// The position is sent as a decimal String extra, not as an int.
				Intent intent = new Intent("SeekBarUpdate");
				intent.putExtra("seekBarPosition",
						String.valueOf(currentPosition));
				localBroadcastManager.sendBroadcast(intent);

				// The loop ends when the user switches language or the player stops playing
				// through pause, stop or end of track.
				if (Voice.languageIndex == 1 || Voice.languageIndex == 2 || !arabicPlayer.isPlaying()) {

					break;
				}

			}

		}

		// urdu seekbar updation
		else if (Voice.languageIndex == 1) {

			int currentPosition = 0;
			int total = urduPlayer.getDuration();
			// Same loop as the Arabic branch, reading urduPlayer.
			while (urduPlayer != null && currentPosition < total) {
				try {
					Thread.sleep(1000);
					currentPosition = urduPlayer.getCurrentPosition();

				} catch (InterruptedException e) {
					return;
				} catch (Exception e) {
					return;
				}
				Voice.progressSeekBar.setOnSeekBarChangeListener(this);
				Voice.progressSeekBar.setMax(urduPlayer.getDuration());
				Intent intent = new Intent("SeekBarUpdate");
				intent.putExtra("seekBarPosition",
						String.valueOf(currentPosition));
				localBroadcastManager.sendBroadcast(intent);

				if (Voice.languageIndex == 0 || Voice.languageIndex == 2 || !urduPlayer.isPlaying()) {

					break;
				}

			}

		}
		
		//english seekbar updation
		else if (Voice.languageIndex == 2) {

			int currentPosition = 0;
			int total = englishPlayer.getDuration();
			// Same loop again, reading englishPlayer.
			while (englishPlayer != null && currentPosition < total) {
				try {
					Thread.sleep(1000);
					currentPosition = englishPlayer.getCurrentPosition();

				} catch (InterruptedException e) {
					return;
				} catch (Exception e) {
					return;
				}
				Voice.progressSeekBar.setOnSeekBarChangeListener(this);
				Voice.progressSeekBar.setMax(englishPlayer.getDuration());
				Intent intent = new Intent("SeekBarUpdate");
				intent.putExtra("seekBarPosition",
						String.valueOf(currentPosition));
				localBroadcastManager.sendBroadcast(intent);

				if (Voice.languageIndex == 0 || Voice.languageIndex == 1 || !englishPlayer.isPlaying()) {

					break;
				}

			}

		}
		// This runs after whichever loop ended, and also when languageIndex is outside 0..2; it
		// needs Voice.broadcastManager and updateReceiver already set.
		Voice.broadcastManager.unregisterReceiver(Voice.updateReceiver);
	}

}
