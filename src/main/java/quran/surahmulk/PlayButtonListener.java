/*
 * Reacts to the play/pause button by choosing a branch from Voice.languageIndex (0 Arabic, 1 Urdu,
 * 2 English) and that language's play state. Those state fields are only read here and are never
 * set in this class. State 0 opens a voice dialog for Arabic and Urdu, whose listener starts
 * playback, while English starts at once. States 1 and 2 start TilawatService again with the
 * matching button image. Any pair outside these values does nothing.
 */
package quran.surahmulk;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class PlayButtonListener implements View.OnClickListener
{
	final Voice voice;
	PlayButtonListener(Voice inputVoice) {
		voice = inputVoice;
	}
	@Override
	public void onClick(View view) 
	{
		
			/*** Button Listener Logic for Arabic Mode Selected ***/
			if(Voice.languageIndex==0 && Voice.arabicPlayState == 0)
			{
				// The dialog gets a custom title view built in code rather than a plain string
				// title.
				TextView chooseVoiceTitle = new TextView(voice.context);
	    		chooseVoiceTitle.setText("Select Voice");
	    		chooseVoiceTitle.setGravity(Gravity.CENTER);
	    		chooseVoiceTitle.setTextSize(22);
	    		chooseVoiceTitle.setTextColor(Color.WHITE);
	    		chooseVoiceTitle.setBackgroundResource(R.drawable.button_bg_pressed);
				AlertDialog.Builder builder = new AlertDialog.Builder(voice.context);
		        // Nothing is started here; FirstTrackDialogListener starts the service only once
		        // an item is tapped, so closing the dialog with Cancel leaves everything
		        // unchanged.
		        builder.setCustomTitle(chooseVoiceTitle).setNegativeButton("Cancel",null)
		       .setItems(new String[]{"Madinah 1","Madinah 2"}, new FirstTrackDialogListener(this)).create().show();
			}
			else if(Voice.languageIndex==0 && Voice.arabicPlayState == 1)
			{
				voice.context.startService(new Intent(voice.context,TilawatService.class));
				// This reuses voice.updateFilter, which is only built by a dialog listener or by
				// the English state 0 branch, so one of them must have run earlier.
				Voice.broadcastManager.registerReceiver(Voice.updateReceiver,voice.updateFilter);
				voice.playPauseButton.setBackgroundResource(R.drawable.pause);
			}
			else if(Voice.languageIndex==0 && Voice.arabicPlayState == 2)
			{
				// The service is started again but the receiver is not registered, and the button
				// goes back to the play image.
				voice.context.startService(new Intent(voice.context,TilawatService.class));
				voice.playPauseButton.setBackgroundResource(R.drawable.play);
			}
			/*** Button Listener Logic for Urdu Mode Selected ***/
			else if(Voice.languageIndex==1 && Voice.urduPlayState == 0)
			{
				TextView chooseVoiceTitle = new TextView(voice.context);
	    		chooseVoiceTitle.setText("Select Voice");
	    		chooseVoiceTitle.setGravity(Gravity.CENTER);
	    		chooseVoiceTitle.setTextSize(22);
	    		chooseVoiceTitle.setTextColor(Color.WHITE);
	    		chooseVoiceTitle.setBackgroundResource(R.drawable.button_bg_pressed);
				AlertDialog.Builder builder = new AlertDialog.Builder(voice.context);
		        builder.setCustomTitle(chooseVoiceTitle).setNegativeButton("Cancel",null)
		       .setItems(new String[]{"Madinah 1","Madinah 2"}, new SecondTrackDialogListener(this)).create().show();
			}
			else if(Voice.languageIndex==1 && Voice.urduPlayState == 1)
			{
				voice.context.startService(new Intent(voice.context,TilawatService.class));
				voice.playPauseButton.setBackgroundResource(R.drawable.pause);
				Voice.broadcastManager.registerReceiver(Voice.updateReceiver,voice.updateFilter);
			}
			else if(Voice.languageIndex==1 && Voice.urduPlayState == 2)
			{
				voice.context.startService(new Intent(voice.context,TilawatService.class));
				voice.playPauseButton.setBackgroundResource(R.drawable.play);
			}
			/*** Button Listener Logic for English Mode Selected ***/
			else if(Voice.languageIndex==2 && Voice.englishPlayState == 0)
			{
				// English mode has no voice dialog, so Voice.reciterIndex keeps whatever value it
				// already had. The filter, receiver and toast steps happen here directly.
				voice.context.startService(new Intent(voice.context,TilawatService.class));
				voice.updateFilter = new IntentFilter();
				voice.updateFilter.addAction("SeekBarUpdate");
				Voice.broadcastManager.registerReceiver(Voice.updateReceiver,voice.updateFilter);
				voice.playPauseButton.setBackgroundResource(R.drawable.pause);
				Toast voiceToast = new Toast(voice.context);
				voiceToast.setDuration(Toast.LENGTH_LONG);
				voiceToast.setGravity(Gravity.CENTER,0,0);
				//Show the total recitation time in a toast
				voice.toastText.setText("Total recitation time : 10 mints 48 sec");
				// The shared toast view has its text set first, so this toast shows the English
				// time and not one left from an earlier dialog.
				voiceToast.setView(voice.toastView);
				voiceToast.show();
			}
			else if(Voice.languageIndex==2 && Voice.englishPlayState == 1)
			{
				voice.context.startService(new Intent(voice.context,TilawatService.class));
				voice.playPauseButton.setBackgroundResource(R.drawable.pause);
				Voice.broadcastManager.registerReceiver(Voice.updateReceiver,voice.updateFilter);
			}
			else if(Voice.languageIndex==2 && Voice.englishPlayState == 2)
			{
				voice.context.startService(new Intent(voice.context,TilawatService.class));
				// As in the other state 2 branches, no receiver is registered here.
				voice.playPauseButton.setBackgroundResource(R.drawable.play);
			}
	}
}
