/*
 * Shows a screen of store buttons with an ad banner and a share action in the menu. onCreate
 * copies a raw image into a private file, and the share intent built for the menu points at that
 * file, so the copy has to happen first. A button click maps the button's view id to a package
 * name and opens its store page, and pressing back shows a random image dialog instead of leaving.
 */
package quran.surahmulk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class MoreApps extends SherlockActivity {

	/**
	 * Builds an image share intent whose stream is a file Uri to the file written by
	 * copyRobotImage; this depends on onCreate having run the copy before the menu is created.
	 */
	private Intent createShareIntent() 
	{

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(getFileStreamPath("SamiRahman.png")));
		return shareIntent;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// The theme is applied before setContentView so the layout is inflated with it.
		setTheme(DemoListActivity.themeId);
		setContentView(R.layout.more_apps);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Must run before onCreateOptionsMenu builds the share intent, because that intent refers
		// to the copied file.
		copyRobotImage();

		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView)this.findViewById(R.id.ad);

		adView.loadAd(new AdRequest.Builder().build());
	}

	// Inflate and populate the menu.
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.share_action_provider, menu);
		MenuItem item = menu
				.findItem(R.id.menu_item_share_action_provider_action_bar);
		ShareActionProvider shareActionProvider = (ShareActionProvider) item
				.getActionProvider();
		// The share provider stores the user's past share choices in this file and uses them to
		// rank share targets.
		shareActionProvider.setShareHistoryFileName("share_history.xml");
		shareActionProvider.setShareIntent(createShareIntent());

		return true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	// Copies the raw robot image into a world-readable private file so it can be shared
	private void copyRobotImage()
	{
		InputStream is = null;
		FileOutputStream os = null;
		try
		{
			// Copies in 1024-byte chunks until read returns -1 at the end of the stream.
			byte[] buf = new byte[1024];
			int len = 0;

			is = getResources().openRawResource(R.raw.robot);
			os = openFileOutput("SamiRahman.png", Context.MODE_WORLD_READABLE);
			while((len = is.read(buf)) > 0)
				os.write(buf,0,len);
		}
		catch(FileNotFoundException e)
		{
		}
		catch(IOException e)
		{
		}
		finally
		{
			try{ is.close(); } catch(IOException e) {}
			try{ os.close(); } catch(IOException e) {}
		}
	}
	public void showRandomDialog()
	{
		Random generator = new Random();
		// Picks a random index from 0 to length-1 in MainActivity's array and passes both the
		// drawable id and that index to the dialog.
		int randomIndex = generator.nextInt(MainActivity.imageIds.length);
		final SurahImageDialog dialog = new SurahImageDialog(this,MainActivity.imageIds[randomIndex], randomIndex);
		dialog.show();
	}

	@Override
	protected void onStart() 
	{

		super.onStart();

	}

	@Override
	protected void onStop() 
	{
		super.onStop();

	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	public void onBackPressed()
	{
		// super.onBackPressed is not called, so pressing back shows the dialog instead of
		// finishing the activity.
		showRandomDialog();
	}
	public void onClick(View view) 
	{
		// Default package used for any view id not listed below, so an unmatched button opens the
		// remember.things page.
		String marketLink = "remember.things";
		switch(view.getId()) 
		{
		case R.id.btn_surah_ar_rahman:
			marketLink = "com.KQInnovations.suraharrahman";
			break;
						
		case R.id.btn_surah_yusuf_mp3:
			marketLink = "com.KQInnovations.surahyusufwithmp3";
			break;
			
		case R.id.btn_surah_yaseen_mp3:
			marketLink = "kq.quran.pakmp3surahyaseen";
			break;

		case R.id.btn_surah_muzammil:
			marketLink = "com.KQInnovations.surahmuzammil";
			break;
		
			
		case R.id.btn_shaban_ke_fazail:
			marketLink = "com.KQInnovation.shabankefazail";
			break;
			
			case R.id.btn_remember_things:
			marketLink = "remember.things";
			break;
			
		case R.id.btn_surah_maryam_mp3:
			marketLink = "com.KQInnovations.surahmaryamwithmp3";
			break;
			
		case R.id.btn_surah_waqiah_mp3:
			marketLink = "com.KQInnovations.surahwaqiahwithmp3";
			break;
			
		case R.id.btn_surah_arrahman_mp3:
			marketLink = "kq.quran.suraharrahman";
			break;
		
						
		case R.id.btn_surah_as_sajdha_with_mp3:
			marketLink = "com.KQInnovations.surahassajdahwithmp3";
			break;

		case R.id.btn_volume_for_android:
			marketLink = "com.KQInnovations.androidvolume";
			break;

		case R.id.btn_surah_al_fath_with_mp3:
			marketLink = "com.kqinnovations.surahalfathwithmp3";
			break;

		case R.id.btn_islamic_books:
			marketLink = "com.KQInnovations.islamicbooks";
			break;

		case R.id.btn_surah_kahf_with_mp3:
			marketLink = "com.kqinnovation.surahkahf";
			break;

		case R.id.btn_surah_ikhlas:
			marketLink = "com.KQInnovations.surahikhlas";
			break;

		case R.id.btn_surah_muhammad_mp3:
			marketLink = "com.KQInnovations.surahmuhammadwithmp3";
			break;
		
		case R.id.btn_kq_dishes:
			marketLink = "com.KQInnovations.KQDishes";
			break;

		case R.id.btn_donation_queries:
			marketLink = "kq.samirahman.donationqueries";
			break;
			
		}
		// Example: a click on btn_remember_things, or on any unlisted id, calls openStorePage with
		// "remember.things".
		openStorePage(this, marketLink);
	}

	/**
	 * Opens the store app's page of that package, or its web page where nothing handles market:.
	 */
	static void openStorePage(Context context, String marketLink)
	{
		try 
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+marketLink));
			context.startActivity(intent);
		}
		catch (ActivityNotFoundException anfe) 
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+marketLink));
			context.startActivity(intent);
		}
	}

}
