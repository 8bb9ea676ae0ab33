/*
 * Handles the item picked in the voice dialog that PlayButtonListener opens for Arabic mode when
 * nothing has started yet. It starts TilawatService, registers the seek bar receiver, shows the
 * pause image, stores the picked position in Voice.reciterIndex and then shows a long toast in the
 * centre of the screen.
 */
package quran.surahmulk;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.widget.Toast;

class FirstTrackDialogListener implements DialogInterface.OnClickListener 
{
	final PlayButtonListener parent;
	FirstTrackDialogListener(PlayButtonListener inParent)
	{
		parent = inParent;
	}
	public void onClick(DialogInterface dialog, int which) 
	{
		parent.voice.context.startService(new Intent(parent.voice.context,TilawatService.class));
		// The new filter is stored on voice because PlayButtonListener's resume branches register
		// the receiver again with this same filter.
		parent.voice.updateFilter = new IntentFilter();
		parent.voice.updateFilter.addAction("SeekBarUpdate");
		Voice.broadcastManager.registerReceiver(Voice.updateReceiver,parent.voice.updateFilter);
		parent.voice.playPauseButton.setBackgroundResource(R.drawable.pause);	
		// which is the item position from setItems, so 0 is "Madinah 1" and 1 is "Madinah 2"; the
		// Cancel button has no listener and never reaches this method.
		if(which==0)
		{
			Voice.reciterIndex = 0;
			Toast voiceToast = new Toast(parent.voice.context);
			voiceToast.setDuration(Toast.LENGTH_LONG);
			voiceToast.setGravity(Gravity.CENTER,0,0);
			//Show the total recitation time in a toast
			parent.voice.toastText.setText("Total recitation time : 05 mints 46 sec");
			// The text goes into the shared toast view before the view is attached, so the toast
			// shows the time for the picked item.
			voiceToast.setView(parent.voice.toastView);
			voiceToast.show();			
		}
		else if(which==1)
		{
			Voice.reciterIndex = 1;
			Toast voiceToast = new Toast(parent.voice.context);
			voiceToast.setDuration(Toast.LENGTH_LONG);
			voiceToast.setGravity(Gravity.CENTER,0,0);
			//Show the total recitation time in a toast
			parent.voice.toastText.setText("Total recitation time : 07 mints 27 sec");
			voiceToast.setView(parent.voice.toastView);
			voiceToast.show();
		}
	}
}
