/*
 * Reading screen. On creation it applies the shared theme, keeps the screen on, copies a raw image
 * into app storage as shared_image.png, loads a banner ad and wires the read button and the radio
 * group to their listeners. The share provider in the options menu sends that copied file, so
 * copyRobotImage runs in onCreate before the menu is built. Pressing back shows a random surah
 * image dialog instead of leaving, and that dialog's Yes button is what finishes the activity.
 */
package quran.surahmulk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Read extends SherlockActivity {
	int selectedIndex=0;

	/**
	 * Builds a send intent whose stream is the shared_image.png file that copyRobotImage writes
	 * into this app's files directory.
	 */
	private Intent createShareIntent() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		Uri uri = Uri.fromFile(getFileStreamPath("shared_image.png"));
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		return shareIntent;
	}

	/**
	 * Streams the raw image into shared_image.png in 1024-byte chunks; IOException and
	 * FileNotFoundException are caught and ignored, so the file can end up partly written or
	 * absent.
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
				// read returns -1 at the end of the stream, which ends the loop.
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
	public void showRandomSurahDialog() {
		Random r = new Random();
		// nextInt returns a value from 0 to length-1, for example 0..4 for five images, and the
		// same value selects the image id and is passed on as its index.
		int randomInt = r.nextInt(MainActivity.imageIds.length);
		SurahImageDialog dialog = new SurahImageDialog(Read.this,MainActivity.imageIds[randomInt],randomInt );
		dialog.show();
	}

	@Override
	public void onBackPressed() {
		showRandomSurahDialog();

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is set before setContentView so that the inflated layout uses it.
		this.setTheme(DemoListActivity.themeId); 
		setContentView(R.layout.reads);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		copyRobotImage();
		
		AdView mAdView = (AdView) findViewById(R.id.ad);
		mAdView.loadAd(new AdRequest.Builder().build());

		// Reading butten listener
		Button btnRead = (Button) findViewById(R.id.btn_read);
		btnRead.setOnClickListener(new ReadClickListener(this));

		// RadioButton Click Event Listener
		RadioGroup rg = (RadioGroup) findViewById(R.id.rg);
		rg.setOnCheckedChangeListener(new ReadRadioListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The share history file name keeps this provider's ranking of share targets in its own
		// file.
		getSupportMenuInflater().inflate(R.menu.share_action_provider, menu);
		MenuItem item = menu
				.findItem(R.id.menu_item_share_action_provider_action_bar);
		ShareActionProvider actionProvider = (ShareActionProvider) item
				.getActionProvider();
		actionProvider.setShareHistoryFileName("share_history.xml");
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
