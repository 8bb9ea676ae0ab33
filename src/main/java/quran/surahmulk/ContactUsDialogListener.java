/*
 * Maps the index of a clicked dialog item to one of three ContactUs actions: 0 sends an email, 1
 * opens rating and 2 shares a fixed promotional text, while any other index does nothing.
 */
package quran.surahmulk;

import android.content.DialogInterface;

class ContactUsDialogListener implements DialogInterface.OnClickListener
{
	final ContactUs contactUs;
	/**
	 * Keeps the ContactUs instance whose methods each click calls.
	 */
	ContactUsDialogListener(ContactUs contactUs)
	{
		this.contactUs = contactUs;
	}
	/*
	 * This function is used to perform any action for clicked items
	 */

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(which==0)
		{
			contactUs.emailUs(); 
		}
		else if(which==1)
		{
			contactUs.rateUs(); 
		}
		else if(which==2)
		{

			contactUs.shareText("Abu Huraira se rivayat hai k Quran mein 30 aayaton ki ek surat hai jo apney parhaney walon ki sifarish karti hai yahan tak k usey baksh diya jaye wo Tabarak-AlLazi beyadehil mulk hai. Free download https://play.google.com/store/apps/details?id=kq.quran.surahmulk");

		}

	}
}
