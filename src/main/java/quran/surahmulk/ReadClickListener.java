package quran.surahmulk;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Click listener of the Read activity.
 */
class ReadClickListener implements View.OnClickListener {
	final Read read;
	
	ReadClickListener(Read read){
		this.read = read;
	}
	
	/**
	 * With index 0 a style selection dialog is shown, with index 1 or 2
	 * FlipImages is opened in Urdu or English mode, passed as an Intent extra.
	 */
	@Override
	public void onClick (View v) {
		// Any other selectedIndex does nothing on click.
		if(read.selectedIndex == 0 ) {
			TextView titleView = new TextView(read);
			titleView.setText("Select Style");
			titleView.setGravity(Gravity.CENTER);
			titleView.setTextSize(22);
			titleView.setTextColor(Color.WHITE);
			titleView.setBackgroundResource(R.drawable.button_bg_pressed);
			AlertDialog.Builder b = new AlertDialog.Builder(read).setCustomTitle(titleView);
			b.setNegativeButton("Cancel", null);
			// Item order matters: StyleDialogListener maps position 0 to FlipImages in Arabic mode
			// and position 1 to BookRead1.
			b.setItems(new String[]{"Acme Apps Style", "Normal Style"},new StyleDialogListener(this)).create().show();
		} else if(read.selectedIndex == 1) {
			Intent intent = new Intent(read, FlipImages.class);
			// The mode reaches FlipImages only as this "language" string extra.
			intent.putExtra("language", "urdu");
			read.startActivity(intent);
		} else if(read.selectedIndex == 2){// English
			Intent intent = new Intent(read, FlipImages.class);
			intent.putExtra("language", "eng");
			read.startActivity(intent);
		}
	}
}
