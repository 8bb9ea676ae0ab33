/*
 * Checks that each of the three items in the contact dialog starts the expected intent: a mailto
 * address, this app's market page, and a chooser wrapped around a plain-text share.
 */
package quran.surahmulk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
	private final ContactUs contactUs = Robolectric.buildActivity(ContactUs.class).setup().get();

	/**
	 * Opens the dialog with the button, taps the item at the given position and returns the intent
	 * the activity started; each call opens a fresh dialog, so the three choices can run one after
	 * another.
	 */
	private Intent choose(int item) {
		contactUs.findViewById(R.id.btn_contact_us).performClick();
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
		return shadowOf(contactUs).getNextStartedActivity();
	}

	@Test
	public void itsDialogMailsRatesAndShares() {
		Intent mail = choose(0);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:contact@example.com", mail.getDataString());
		assertEquals("market://details?id=kq.quran.surahmulk", choose(1).getDataString());
		Intent chooser = choose(2);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=kq.quran.surahmulk"));
	}
}
