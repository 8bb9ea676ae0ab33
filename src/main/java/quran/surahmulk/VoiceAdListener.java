/*
 * Shows the interstitial as soon as its ad loads. A failed load is ignored, so nothing is shown
 * and no reload is requested here.
 */
package quran.surahmulk;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class VoiceAdListener extends AdListener {
	final Voice voice;
	
	private final InterstitialAd interstitial;
	
	VoiceAdListener(Voice voice, InterstitialAd interstitial){
		this.voice = voice;
		this.interstitial = interstitial;
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode)
	  {
	  }
	  
	  @Override
	  public void onAdLoaded()
	  {
	    this.interstitial.show();
	  }
	}
