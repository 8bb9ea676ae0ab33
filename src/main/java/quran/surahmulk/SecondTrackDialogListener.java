/*
 * Handles the voice dialog item picked in Urdu mode, the branch PlayButtonListener uses when
 * Voice.languageIndex is 1 and urduPlayState is 0. It does the same steps as
 * FirstTrackDialogListener: starts TilawatService, rebuilds and stores the "SeekBarUpdate" filter,
 * registers the receiver, switches to the pause image and saves the picked position in
 * Voice.reciterIndex. Only the recitation times shown in the toasts differ.
 */
package quran.surahmulk;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.widget.Toast;

class SecondTrackDialogListener implements DialogInterface.OnClickListener 
{
	final PlayButtonListener parent;
	SecondTrackDialogListener(PlayButtonListener inParent)
	{
		parent = inParent;
	}
	public void onClick(DialogInterface dialog, int which) 
	{
		parent.voice.context.startService(new Intent(parent.voice.context,TilawatService.class));
		parent.voice.updateFilter = new IntentFilter();
		parent.voice.updateFilter.addAction("SeekBarUpdate");
		Voice.broadcastManager.registerReceiver(Voice.updateReceiver,parent.voice.updateFilter);
		parent.voice.playPauseButton.setBackgroundResource(R.drawable.pause);
		// A which of 0 or 1 matches "Madinah 1" or "Madinah 2". Any other value skips the toast
		// and leaves reciterIndex as it was.
		if(which==0)
		{
			Voice.reciterIndex = 0;
			Toast voiceToast = new Toast(parent.voice.context);
			voiceToast.setDuration(Toast.LENGTH_LONG);
			voiceToast.setGravity(Gravity.CENTER,0,0);
			//Show the total recitation time in a toast
			parent.voice.toastText.setText("Total recitation time : 12 mints 36 sec");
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
			parent.voice.toastText.setText("Total recitation time : 09 mints 34 sec");
			voiceToast.setView(parent.voice.toastView);
			voiceToast.show();
			}
	}
}
