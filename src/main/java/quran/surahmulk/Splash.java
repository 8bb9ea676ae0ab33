/*
 * Splash screen that loads a banner ad and starts a counting task as soon as it is created. The
 * task is a SplashTicker built with this activity, and handler is the queue from which onPause
 * removes its pending runs. The screen finishes itself whenever it is paused.
 */
package quran.surahmulk;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Window;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Splash extends SherlockActivity {
	Handler handler=new Handler();  
	TextView countView;
	/**
	 * The same Runnable instance is run directly in onCreate and removed from handler in onPause.
	 */
	Runnable countdownTask = new SplashTicker(Splash.this);
	float  countValue = 100;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		this.setTheme(DemoListActivity.themeId); 
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.splash); 

		countView = (TextView) findViewById(R.id.tv_count);
		AdView mAdView = (AdView) findViewById(R.id.ad);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		// The count is reset to 1 here, replacing the field's starting value of 100, before the
		// first tick.
		countValue=1;
		
		
		// The first tick runs synchronously on the main thread rather than being posted.
		countdownTask.run();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause takes the splash out of the back stack; its countdown stops with it.
		handler.removeCallbacks(countdownTask);
		finish();
	}

}
