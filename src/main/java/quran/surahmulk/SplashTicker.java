package quran.surahmulk;

import android.content.Intent;

/**
 * Runnable that drives the countdown display of the Splash activity.
 */
class SplashTicker implements Runnable {
	final Splash splash;
	
	SplashTicker(Splash splash){
		this.splash = splash;
	}

	/** 
	 * Raises countValue, updates the progress and the digit shown for the
	 * current range, reposts itself every 50 ms and opens MainActivity once
	 * countValue reaches 100.
	 */
	@Override
	public void run() {
		// At 0.27 per 50 ms tick, reaching 100 takes about 371 ticks, roughly 18.5 s.
		splash.countValue +=0.27;
		// The cast truncates before scaling: 37.8 becomes 3700, so progress moves in steps of 100
		// and ends at 10000.
		int value = ((int)splash.countValue)*100;
		splash.setSupportProgress(value);
		// Below 1 no digit is set, so the view keeps its initial text.
		if(splash.countValue>=1 && splash.countValue<10){
			splash.countView.setText("9");
		}
		else if(splash.countValue>=10 && splash.countValue<20){
			splash.countView.setText("8");
		}
		else if(splash.countValue>=20 && splash.countValue<30){
			splash.countView.setText("7");
		}
		else if(splash.countValue>=30 && splash.countValue<40){
			splash.countView.setText("6");
		}
		else if(splash.countValue>=40 && splash.countValue<50){
			splash.countView.setText("5");
		}
		else if(splash.countValue>=50 && splash.countValue<60){
			splash.countView.setText("4");
		}
		else if(splash.countValue>=60 && splash.countValue<70){
			splash.countView.setText("3");			
		}
		else if(splash.countValue>=70 && splash.countValue<80){
			splash.countView.setText("2");			
		}
		else if(splash.countValue>=80 && splash.countValue<90){
			splash.countView.setText("1");			
		}
		else if(splash.countValue>=90 && splash.countValue<100){
			splash.countView.setText("0");			
		}
		// Reposting stops once 100 is reached, so MainActivity is started once.
		if(splash.countValue<100)
			splash.handler.postDelayed(splash.countdownTask, 50);
		else if(splash.countValue>=100){
			Intent intent = new Intent(splash, MainActivity.class);
			splash.startActivity(intent);
		}
	}
}
