/*
 * Stops playback by showing the play image, stopping TilawatService and unregistering the shared
 * seek bar receiver.
 */
package quran.surahmulk;

import android.content.Intent;
import android.view.View;

class StopButtonListener implements View.OnClickListener
{
	final Voice voice;
	StopButtonListener(Voice inputVoice)
	{
		voice = inputVoice; 
	}
	@Override
	public void onClick(View view) 
	{
			voice.playPauseButton.setBackgroundResource(R.drawable.play);
			voice.context.stopService(new Intent(voice.context,TilawatService.class));
			Voice.broadcastManager.unregisterReceiver(Voice.updateReceiver);
    }	
}
