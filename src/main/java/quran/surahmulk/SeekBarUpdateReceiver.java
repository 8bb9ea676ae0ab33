/*
 * Moves the static progress SeekBar to the position carried by each "SeekBarUpdate" broadcast.
 */
package quran.surahmulk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SeekBarUpdateReceiver extends BroadcastReceiver 
{
	final Voice voice;
	SeekBarUpdateReceiver(Voice inputVoice) 
	{
		voice = inputVoice;
	}

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		if(intent.getAction().equals("SeekBarUpdate"))
		{
    		//Extract current seek bar position and update SeekBar accordingly
			String value = intent.getStringExtra("seekBarPosition");
			// The extra must hold a decimal integer string, or parseInt throws
			// NumberFormatException.
			Voice.progressSeekBar.setProgress(Integer.parseInt(value));   
		}
	}	
}
