/*
 * Shows the benefits screen: a radio group reports the chosen language through
 * FazeelatCheckListener, which stores it in languageIndex, and the button then opens FlipImages
 * with the matching benefits pages.
 */
package quran.surahmulk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Benefits of the surah, read in FlipImages with Urdu or English pages.
 */
public class Fazeelat extends SherlockActivity {
	/**
	 * 0 Arabic-Urdu, 1 Arabic-English; set by FazeelatCheckListener.
	 */
	int languageIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTheme(DemoListActivity.themeId);
		setContentView(R.layout.fazeelat);

		RadioGroup rg = (RadioGroup) findViewById(R.id.rg_language);
		rg.setOnCheckedChangeListener(new FazeelatCheckListener(this));
	}

	public void onClick(View view) {
		Intent intent = new Intent(this, FlipImages.class);
		// Any index other than 0 falls to the English pages; the key travels to FlipImages in the
		// language extra.
		intent.putExtra("language", languageIndex == 0 ? "benefitsUrdu" : "benefitsEnglish");
		startActivity(intent);
	}
}
