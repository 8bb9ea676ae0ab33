/*
 * Drives the benefits screen end to end: it reads the default Urdu choice, switches the radio to
 * English, and builds the FlipImages screen from each started intent to count its pages and
 * compare the first English image with its asset.
 */
package quran.surahmulk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.flip.view.PageFlipView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FazeelatTest {
	@Test
	public void theButtonOpensTheBenefitsInTheChosenLanguage() throws Exception {
		Fazeelat fazeelat = Robolectric.buildActivity(Fazeelat.class).setup().get();
		// No radio has been clicked yet, so languageIndex is still 0 and the intent carries
		// benefitsUrdu.
		fazeelat.findViewById(R.id.btn_fazeelat).performClick();
		Intent urdu = shadowOf(fazeelat).getNextStartedActivity();
		assertEquals("benefitsUrdu", urdu.getStringExtra("language"));
		assertEquals(6, ReadTest.flipView(urdu).getAdapter().getCount());

		fazeelat.findViewById(R.id.radio_arabic_english).performClick();
		fazeelat.findViewById(R.id.btn_fazeelat).performClick();
		PageFlipView english = ReadTest.flipView(shadowOf(fazeelat).getNextStartedActivity());
		assertEquals(7, english.getAdapter().getCount());
		// The first child of the first page's frame must be an image whose pixels match
		// eng_benefits_1.png.
		BitmapDrawable first = (BitmapDrawable) ((ImageView) ReadTest.firstPage(english).getChildAt(0)).getDrawable();
		assertTrue(first.getBitmap().sameAs(BitmapFactory.decodeStream(fazeelat.getAssets().open("eng_benefits_1.png"))));
	}
}
