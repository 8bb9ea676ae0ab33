package quran.surahmulk;

import android.content.Intent;
import android.widget.RadioGroup;

class VoiceModeListener implements RadioGroup.OnCheckedChangeListener
{
	final Voice voice;
	VoiceModeListener(Voice inputVoice)
	{
		voice = inputVoice;
	}
	@Override 
	public void onCheckedChanged(RadioGroup group, int checkedId) 
	{
		// Every mode change stops the service and resets the button to play, so switching language
		// never leaves the previous one playing.
		switch(checkedId)
		{
			//Arabic Mode Selected
			case R.id.rb_arabic:
				// languageIndex is 0 for Arabic, 1 for Urdu and 2 for English; PlayButtonListener
				// branches on these values.
				Voice.languageIndex = 0;
				//Stop whatever is currently playing
				voice.context.stopService(new Intent(voice.context,TilawatService.class));
				//Reset Buttons to default background image
				voice.playPauseButton.setBackgroundResource(R.drawable.play);
				break;
			//Urdu Mode Selected	
			case R.id.rb_arabic_urdu:
				Voice.languageIndex = 1;
				//Stop whatever is currently playing
				voice.context.stopService(new Intent(voice.context,TilawatService.class));
				//Reset Buttons to default background image
				voice.playPauseButton.setBackgroundResource(R.drawable.play);
				break;
			//English Mode Selected	
			case R.id.rb_arabic_english:
				Voice.languageIndex = 2;
				//Stop whatever is currently playing
				voice.context.stopService(new Intent(voice.context,TilawatService.class));
				//Reset Buttons to default background image
				voice.playPauseButton.setBackgroundResource(R.drawable.play);
				break;
		}		
	}	
}
