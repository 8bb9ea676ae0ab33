/*
 * Writes the chosen language option into fazeelat.languageIndex, with 0 for Arabic-Urdu and 1 for
 * Arabic-English.
 */
package quran.surahmulk;

import android.widget.RadioGroup;

class FazeelatCheckListener implements RadioGroup.OnCheckedChangeListener {

	final Fazeelat fazeelat;
	
	 FazeelatCheckListener(Fazeelat fazeelat) {

		this.fazeelat = fazeelat;
	}
	@Override
  public void onCheckedChanged(RadioGroup group, int rgLanguageGroupClickedId) {

        switch (rgLanguageGroupClickedId) {
      case R.id.radio_arabic_urdu:
          fazeelat.languageIndex = 0;
          break;
      case R.id.radio_arabic_english:
          fazeelat.languageIndex = 1;
          break;
      // Any other id, including -1 when the group is cleared, leaves the previous index in place.
      default:
    	  break;
  }
    }
}
