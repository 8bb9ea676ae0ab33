/*
 * Recitation screen. Its static fields hold the state it shares with TilawatService, which reads
 * languageIndex, reciterIndex and the play states and drives progressSeekBar. onCreate sets the
 * theme, keeps the screen on, copies the share image, loads a banner and an interstitial ad, ties
 * a vertical bar to music-stream volume and inflates a custom toast view. It then calls
 * setupViews, which wires the progress bar, update receiver, play/pause, stop and language
 * listeners, and shows the pause icon if the service is already running. Back opens a random surah
 * image dialog.
 */
package quran.surahmulk;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Voice extends SherlockActivity {

	/**
	 * Play state per language, kept static so that it outlives this activity: 0 not started, 1
	 * paused, 2 playing.
	 */
	static int arabicPlayState = 0, urduPlayState = 0,englishPlayState = 0;
/**
 * languageIndex 0 Arabic, 1 Urdu, 2 English selects the track in TilawatService; reciterIndex 0 or
 * 1 matters only for languages 0 and 1.
 */
static int languageIndex=0,reciterIndex=0;
	/**
	 * Static so that the service can resize it and move it; each setupViews call reassigns it.
	 */
	static SeekBar progressSeekBar;
	/**
	 * Created in setupViews and unregistered by TilawatService.run when its loop ends.
	 */
	static BroadcastReceiver updateReceiver;
	static LocalBroadcastManager broadcastManager;
	VerticalSeekBar verticalSeekBar = null;
	AudioManager audioManager = null;
	Context context=this;
	Button playPauseButton;
	View toastView;
	IntentFilter updateFilter;
	TextView toastText;
	
	

	private void initSeekBar(SeekBar seekBar, int streamType) {
		// The volume bar spans the stream's range and starts at its current volume.
		seekBar.setMax(audioManager.getStreamMaxVolume(streamType));
		seekBar.setProgress(audioManager.getStreamVolume(streamType));
	}
	/**
	 * Checks by class name whether TilawatService is among the running services; setupViews uses
	 * it to restore the pause icon when the screen reopens during playback.
	 */
	private boolean isServiceRunning() {
		ActivityManager manager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for every running service instead of a capped list.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (TilawatService.class.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
	private Intent createShareIntent() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		Uri uri = Uri.fromFile(getFileStreamPath("shared_image.png"));
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		return shareIntent;
	}

	/**
	 * Same copy as in Read: it streams the raw image into shared_image.png so that
	 * createShareIntent has a file to point at, and catches and ignores read and open errors.
	 */
	private void copyRobotImage() {
		InputStream in = null;
		FileOutputStream out = null;

		try {
			in = getResources().openRawResource(R.raw.robot);
			out = openFileOutput("shared_image.png",
					Context.MODE_WORLD_READABLE);

			byte[] buffer = new byte[1024];
			int read;
			try {
				while ((read = in.read(buffer)) > 0) {
					out.write(buffer, 0, read);
				}
			} catch (IOException e) {
			}
		} catch (FileNotFoundException e) {
		} finally {
			try {
				in.close();
			} catch (IOException ioe) {
			}
			try {
				out.close();
			} catch (IOException ioe) {
			}
		}
	}
	public void setupViews() {

		progressSeekBar = (SeekBar) findViewById(R.id.seekBar1);

		broadcastManager = LocalBroadcastManager.getInstance(Voice.this);
		// A new receiver built with this activity is created on each setup; progress updates reach
		// it through broadcastManager.
		updateReceiver = new SeekBarUpdateReceiver(this);
		
		RadioGroup rg = (RadioGroup) findViewById(R.id.rg);
		

		
		// Play Pause butten listener
		playPauseButton = (Button) findViewById(R.id.btn_play_pause);
		playPauseButton
		.setOnClickListener(new PlayButtonListener(this));
		// Stop butten listener
		Button stopButton = (Button) findViewById(R.id.btn_stop);
		stopButton
		.setOnClickListener(new StopButtonListener(this));
		
		RadioButton arabic    = (RadioButton) findViewById(R.id.rb_arabic);
		RadioButton urdu = (RadioButton) findViewById(R.id.rb_arabic_urdu);
		RadioButton english = (RadioButton) findViewById(R.id.rb_arabic_english);

		// The listener is attached after these calls, so restoring the saved language does not
		// stop a recitation that is playing.
		if (Voice.languageIndex==0) {
			arabic.setChecked(true);

		} else if (Voice.languageIndex==1){
			urdu.setChecked(true);
		} 
		else if (Voice.languageIndex==2){
			english.setChecked(true);
		} 
		// RadioButton Click Event Listener
		rg.setOnCheckedChangeListener(new VoiceModeListener(this));

		// Only the pause icon is set here; when no service is running, the button keeps the
		// background from the layout.
		if (isServiceRunning()) {
			playPauseButton
			.setBackgroundResource(R.drawable.pause);
		} 
		

	}
	public void showRandomSurahDialog() {
		Random random = new Random();
		// The index falls in 0..length-1, and the same value selects the image and is passed on as
		// its index.
		int randomInt = random.nextInt(MainActivity.imageIds.length);
		SurahImageDialog surahImageDialog = new SurahImageDialog(Voice.this,MainActivity.imageIds[randomInt],randomInt );
		surahImageDialog.show();
	}
	@Override
	public void onBackPressed() {
		showRandomSurahDialog();

	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTheme(DemoListActivity.themeId); 
		setContentView(R.layout.voice);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		copyRobotImage();
		AdView mAdView = (AdView) findViewById(R.id.ad);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
		final InterstitialAd interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(adUnitId);

		interstitial.setAdListener(new VoiceAdListener(this,interstitial));

		// Begin loading your interstitial.
		interstitial.loadAd(new AdRequest.Builder().build());
		
		
		// Using VerticalSeekBar
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		verticalSeekBar = (VerticalSeekBar) findViewById(R.id.vertical_Seekbar);
		
		// Needs verticalSeekBar found above; it is null until then. The listener comes after it, so
		// opening the screen leaves the volume as it is.
		initSeekBar(verticalSeekBar, AudioManager.STREAM_MUSIC);
		verticalSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

		toastView = this.getLayoutInflater().inflate(
				R.layout.toast,
				(ViewGroup)this.findViewById(R.id.toast_layout_root));

		// Text view of the custom toast
		toastText = (TextView)toastView.findViewById(R.id.text);

		ImageView image = (ImageView)toastView.findViewById(R.id.image);
		image.setImageResource(R.drawable.ic_launcher);
		
		// This runs last, so the listeners it builds with this activity find audioManager,
		// verticalSeekBar and the toast fields already assigned.
		setupViews();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getSupportMenuInflater().inflate(R.menu.share_action_provider, menu);
		MenuItem item = menu
				.findItem(R.id.menu_item_share_action_provider_action_bar);
		ShareActionProvider actionProvider = (ShareActionProvider) item
				.getActionProvider();
		actionProvider.setShareHistoryFileName("share_history.xml");
		// The shared file is the one copyRobotImage wrote in onCreate, which runs before the menu
		// is created.
		actionProvider.setShareIntent(createShareIntent());

		return true;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

}
