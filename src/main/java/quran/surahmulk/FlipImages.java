/*
 * Shows full-screen pages in a flip view whose adapter is chosen from the launching intent's
 * "language" extra: four values pick an image mode of FlipImagesAdapter, and anything else gets
 * TranslationAdapter. The choice is read once in onCreate into static fields, and the view is
 * paused and resumed along with the activity.
 */
package quran.surahmulk;

import android.os.Bundle;
import android.view.WindowManager;

import com.actionbarsherlock.app.SherlockActivity;
import com.flip.view.PageFlipView;

public class FlipImages extends SherlockActivity {

	/**
	 * Static, so both fields outlive the activity; when a launch carries no extras they keep the
	 * values from an earlier launch instead of being reset.
	 */
	static boolean transition = false;
	static String language = null;
	/**
	 * Mode codes handed to FlipImagesAdapter; onCreate passes one of them for each of the four
	 * recognised language strings.
	 */
	static Integer URDU = 0;
	static Integer ARABIC = 1;
	static Integer BENEFITS_URDU = 2;
	static Integer BENEFITS_ENGLISH = 3;

	private PageFlipView flipView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// The theme must be set before super.onCreate so that it is in effect when the window and
		// views are built; the id comes from a static field of DemoListActivity.
		setTheme(DemoListActivity.themeId);
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

		Bundle extras = getIntent().getExtras();
		if(extras != null)
		{
			transition = extras.getBoolean("trans");
			language = extras.getString("language");
		}

		flipView = new PageFlipView(this);
		// Only "urdu", "arabic", "benefitsUrdu" and "benefitsEnglish" select an image mode. Any
		// other string, or none, falls back to the translation adapter.
		if("urdu".equals(language))
		{
			flipView.setAdapter(new FlipImagesAdapter(this, URDU));
		}
		else
		{
			if("arabic".equals(language))
			{
				flipView.setAdapter(new FlipImagesAdapter(this, ARABIC));
			}
			else
			{
				if("benefitsUrdu".equals(language))
				{
					flipView.setAdapter(new FlipImagesAdapter(this, BENEFITS_URDU));
				}
				else
				{
					if("benefitsEnglish".equals(language))
					{
						flipView.setAdapter(new FlipImagesAdapter(this, BENEFITS_ENGLISH));
					}
					else
					{
						flipView.setAdapter(new TranslationAdapter(this));
					}
				}
			}
		}
		setContentView(flipView);

	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		// Pauses the flip view together with the activity, and onResume resumes it, so the view
		// does no work while the activity is not in the foreground.
		flipView.pause();

	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		flipView.resume();
	}

}
