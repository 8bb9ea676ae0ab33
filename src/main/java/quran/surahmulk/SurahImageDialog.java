/*
 * Dialog that shows one surah image with Yes and No buttons; Read and Voice open it when back is
 * pressed. Yes finishes the owning activity and No only closes the dialog. Tapping the image opens
 * the AppStore activity with the image's index in the imageIndex extra.
 */
package quran.surahmulk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

public class SurahImageDialog extends Dialog implements
android.view.View.OnClickListener {

	public Activity activity;
	public Button yesButton, noButton;
	/**
	 * surahIndex is not shown in the dialog; it is only forwarded to AppStore when the image is
	 * tapped.
	 */
	int imageResId, surahIndex;
	ImageView surahImage;

	public SurahImageDialog(Activity activity, int imageResId, int imageIndex) {
		super(activity);
		// Keep the calling activity, the image to show and its index
		this.activity = activity;
		this.imageResId = imageResId;
		this.surahIndex = imageIndex;
	}

	@Override
	public void onClick(View button) {
		switch (button.getId()) {
		case R.id.btn_yes:
			// as user say Yes we exit the activity here.
			activity.finish();
			break;

		case R.id.btn_no:
			// dismiss the dialog
			dismiss();
			break;

		case R.id.iv_surah:

			Intent appStoreActivity = new Intent().setClass(activity,
					AppStore.class);
			appStoreActivity.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			appStoreActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			appStoreActivity.putExtra("imageIndex", surahIndex);
			// The activity is started from the Application context, which requires
			// FLAG_ACTIVITY_NEW_TASK to be set on the intent.
			activity.getApplication().startActivity(appStoreActivity);
			break;
		default:
			break;
		}
		// This runs after every case, so the dialog also closes after Yes or an image tap; after
		// No it is a second dismiss of a dialog that is no longer showing.
		dismiss();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog);

		yesButton = (Button) findViewById(R.id.btn_yes);
		noButton = (Button) findViewById(R.id.btn_no);
		surahImage = (ImageView) findViewById(R.id.iv_surah);
		// imageResId must be a drawable id; it is applied as the view's background, not as its
		// image source.
		surahImage.setBackgroundResource(imageResId);

		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);
		surahImage.setOnClickListener(this);

	}

}
