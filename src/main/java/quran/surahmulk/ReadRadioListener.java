package quran.surahmulk;

import android.widget.RadioGroup;

class ReadRadioListener implements RadioGroup.OnCheckedChangeListener{
	final Read activity;
	
	ReadRadioListener(Read activity){
		this.activity = activity;
	}
	
	/** 
	 * Stores the checked text display choice in Read's selectedIndex:
	 * 0 Arabic, 1 Arabic with Urdu, 2 Arabic with English.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other id leaves selectedIndex unchanged. The values must match the branches in
		// ReadClickListener.onClick.
		switch(checkedId){
			case R.id.rb_arabic:
				activity.selectedIndex = 0;
				break;
			case R.id.rb_arabic_urdu:
				activity.selectedIndex = 1;
				break;
			case R.id.rb_arabic_english:
				activity.selectedIndex = 2;
				break;
			}
	}
}
