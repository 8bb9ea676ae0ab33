package quran.surahmulk;

import android.os.Bundle;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * "Normal Style" reading: the Arabic pages that FlipImages flips, in one scrolling list.
 */
public class BookRead1 extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTheme(DemoListActivity.themeId);
		ListView pages = new ListView(this);
		pages.setAdapter(new FlipImagesAdapter(this, FlipImages.ARABIC));
		setContentView(pages);
	}
}
