package quran.surahmulk;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.f;

/**
 * Ad listener for the Voice activity; load failures are ignored.
 */
class VoiceAdListener extends AdListener {
	final Voice voice;
	
	private final f interstitial;
	
	VoiceAdListener(Voice voice, f interstitial){
		this.voice = voice;
		this.interstitial = interstitial;
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode)
	  {
	  }
	  
	  @Override
	  public void d()
	  {
	    this.interstitial.a();
	  }
	}
