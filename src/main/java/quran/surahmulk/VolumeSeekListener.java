package quran.surahmulk;

import android.media.AudioManager;
import android.widget.SeekBar;

/** 
* Seek bar listener for the volume seek bar of the Voice activity. It sets
* the volume through the Voice activity's audio manager.
* 
* @see android.widget.SeekBar.OnSeekBarChangeListener
*/

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener{
	final Voice voice;
	
	VolumeSeekListener(Voice voice){
		this.voice = voice;
	}
	
	/** Nothing to do when the user starts touching the seek bar.
	* 
	* @see android.widget.SeekBar.OnSeekBarChangeListener#onStartTrackingTouch
	*/
	@Override
	public void onStartTrackingTouch (SeekBar seekBar){
	}
	
	/** Nothing to do when the user stops touching the seek bar.
	* 
	* @see android.widget.SeekBar.OnSeekBarChangeListener#onStopTrackingTouch
	*/
	@Override
	public void onStopTrackingTouch (SeekBar seekBar){
	}
	
	/** 
	 * Sets the volume of the STREAM_MUSIC stream to the seek bar's progress.
	 *
	* @see android.widget.SeekBar.OnSeekBarChangeListener#onProgressChanged
	*/
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
		// progress is passed on unscaled as the volume index, so the seek bar's range must match
		// the stream's range. Changes made in code also set the volume, since fromUser is not
		// checked, and FLAG_PLAY_SOUND plays a tone on each change.
		voice.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND);
	}
}
