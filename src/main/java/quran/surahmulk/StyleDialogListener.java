/*
 * Handles the choice in the style dialog that ReadClickListener opens. Choice 0 starts FlipImages
 * with language "arabic" and choice 1 starts BookRead1, both from the parent's Read activity;
 * other values do nothing.
 */
package quran.surahmulk;

import android.content.DialogInterface;
import android.content.Intent;

class StyleDialogListener implements DialogInterface.OnClickListener{
	final ReadClickListener parent;
	
	StyleDialogListener(ReadClickListener parent){
		this.parent = parent;
	}
	
	/** 
	 * The first option opens FlipImages in Arabic mode, the second opens BookRead1.
	 */
	@Override
	public void onClick (DialogInterface dialog, int which) {
		if(which == 0){
			Intent intent = new Intent(parent.read, FlipImages.class);
			intent.putExtra("language", "arabic");
			parent.read.startActivity(intent);
		}else if(which == 1){
			Intent intent = new Intent(parent.read, BookRead1.class);
			parent.read.startActivity(intent);
		}
	}
}
