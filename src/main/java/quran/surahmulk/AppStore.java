package quran.surahmulk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opens the store page of the app whose picture SurahImageDialog showed, then closes.
 */
public class AppStore extends Activity {
	/**
	 * In the order of MainActivity.imageIds, with the packages that MoreApps gives those apps.
	 */
	static String[] packageNames = {"kq.samirahman.donationqueries", "com.KQInnovation.shabankefazail",
			"com.kqinnovations.surahalfathwithmp3", "com.KQInnovations.surahmuzammil", "com.kqinnovation.surahkahf",
			"com.KQInnovations.surahikhlas", "com.KQInnovations.surahassajdahwithmp3", "kq.quran.suraharrahman",
			"remember.things", "com.KQInnovations.islamicbooks", "com.KQInnovations.suraharrahman",
			"com.KQInnovations.surahmaryamwithmp3", "com.KQInnovations.surahwaqiahwithmp3",
			"com.KQInnovations.surahyusufwithmp3", "com.KQInnovations.surahmuhammadwithmp3",
			"com.KQInnovations.androidvolume", "kq.quran.pakmp3surahyaseen", "com.KQInnovations.KQDishes"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MoreApps.openStorePage(this, packageNames[getIntent().getIntExtra("imageIndex", 0)]);
		finish();
	}
}
