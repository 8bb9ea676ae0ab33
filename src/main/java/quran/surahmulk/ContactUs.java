package quran.surahmulk;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Contact tab: its button offers an email, this app's store page, or sharing a text about it.
 */
public class ContactUs extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTheme(DemoListActivity.themeId);
		setContentView(R.layout.contact_us);
	}

	public void onClick(View view) {
		// Item order matters: ContactUsDialogListener maps positions 0 to 2 to the methods below.
		new AlertDialog.Builder(this).setNegativeButton("Cancel", null)
				.setItems(new String[]{"Email Us", "Rate Us", "Share"}, new ContactUsDialogListener(this)).create().show();
	}

	void emailUs() {
		startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email))));
	}

	void rateUs() {
		MoreApps.openStorePage(this, "kq.quran.surahmulk");
	}

	void shareText(String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(intent, "Share"));
	}
}
