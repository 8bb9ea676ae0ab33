/*
 * Hosts five tabs, each backed by its own activity, and alternates the opening tab between Read
 * and More Apps across launches in the same process. On destroy it stops TilawatService if it is
 * running, unregisters Voice's update receiver, and shows a custom toast carrying one randomly
 * chosen message. onResume picks the transition animation based on whether this instance has
 * resumed before.
 */
package quran.surahmulk;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends TabActivity
{
	/**
	 * Static, so it persists across new instances in the same process; 0 means the next onCreate
	 * opens tab 0 (Read), and 1 means it opens tab 3 (More Apps).
	 */
	private static int tabToggle = 0;
	/**
	 * Drawable ids shared with MoreApps.showRandomDialog, which picks a random index and passes
	 * both the id and that index to SurahImageDialog.
	 */
	public static int imageIds[] = {R.drawable.donation_queries, R.drawable.shaban_ke_fazail, R.drawable.surah_al_fath, R.drawable.surah_muzammil, R.drawable.surah_kahf, R.drawable.surah_ikhlas, R.drawable.surah_as_sajdah, R.drawable.surah_ar_rahman_mp3, R.drawable.remember_things, R.drawable.islamic_books, R.drawable.surah_ar_rahman, R.drawable.surah_maryam_mp3, R.drawable.surah_waqiah, R.drawable.surah_yusuf_mp3, R.drawable.surah_muhammad, R.drawable.volume_for_android, R.drawable.surah_yaseen, R.drawable.kq_dishes};
	/**
	 * Per instance, so each new MainActivity uses the top/bottom slide on its first resume and the
	 * left/right slide on every later resume.
	 */
	boolean firstResume = false;
	/**
	 * Raw list filled only inside onDestroy and cleared at its end; items are cast back to
	 * CharSequence when read.
	 */
	ArrayList messages = new ArrayList();

	/**
	 * Matches running services by class name against TilawatService; Integer.MAX_VALUE asks for
	 * the whole list so the service is not missed because of a cap.
	 */
	private boolean isServiceRunning()
	{
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		for (RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) 
		{
			if (TilawatService.class.getName().equals(service.service.getClassName())) 
			{
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		Resources res = getResources();
		TabHost tabHost = getTabHost();
		TabHost.TabSpec spec;
		Intent intent;

		// Tab for Read
		intent = new Intent().setClass(this, Read.class);
		// An empty label with a drawable gives an icon-only tab; the tag "read" identifies the tab
		// within the TabHost.
		spec = tabHost.newTabSpec("read").setIndicator("", res.getDrawable(R.drawable.ic_tab_read)).setContent(intent);
		tabHost.addTab(spec);

		// Tab for Voice
		intent = new Intent().setClass(this, Voice.class);
		spec = tabHost.newTabSpec("voice").setIndicator("", res.getDrawable(R.drawable.ic_tab_voice)).setContent(intent);
		tabHost.addTab(spec);

		// Tab for Fazeelat
		intent = new Intent().setClass(this, Fazeelat.class);
		spec = tabHost.newTabSpec("fazeelat").setIndicator("", res.getDrawable(R.drawable.ic_tab_fazeelat)).setContent(intent);
		tabHost.addTab(spec);

		// Tab for More Apps
		intent = new Intent().setClass(this, MoreApps.class);
		spec = tabHost.newTabSpec("more apps").setIndicator("", res.getDrawable(R.drawable.ic_tab_more_apps)).setContent(intent);
		tabHost.addTab(spec);

		// Tab for Contact Us
		intent = new Intent().setClass(this, ContactUs.class);
		spec = tabHost.newTabSpec("contact us").setIndicator("", res.getDrawable(R.drawable.ic_tab_contact_us)).setContent(intent);
		tabHost.addTab(spec);

		// Alternate the opening tab between Read and More Apps on each launch
		if(tabToggle == 0)
		{
			tabHost.setCurrentTab(0);
			tabToggle = 1;
		}
		else
		{
			// Index 3 is the fourth tab added above, More Apps.
			tabHost.setCurrentTab(3);
			tabToggle = 0;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The list is rebuilt on every destroy and emptied at the end, so it never accumulates
		// duplicates across calls.
		messages.add("Please don't forget me, my parents, my family and my team in your prayers. Thanks from Example Apps");
		messages.add("Naimat Ka Milna Azmaish Hai K Tumne Shukar Ada Kia Ya Na Shukri Ki. Example Apps");
		messages.add("ALLAH Pak se Rishta Jordo sub tutay rishte jud jaye ge. Example Apps");
		messages.add("Jab Gunah k kamo me dil lagna Shuru ho jaye to yeh is baat ki daleel hai k tumhara rab tum se naraz hai.");
		messages.add("Note: Dear users, \"If you have any suggestions or bugs to report, Please send us email.\" ");
		messages.add("Aram ki Zindagi Guzarna Chahte ho to Apne Dil se Lalach Nikal do. Example Apps");
		messages.add("Zamana buray logo ki burai ki waja se kharab nahi hota Balky Achay logo ki khamoshi ki waja se kharab hota hai. Example Apps");
		messages.add("Darguzar Karna Orr MAAF Karna Seekho Kyn K Tum Bhi Apne Parwardigar Se Yahi Umeed Karte Ho. Example Apps");
		messages.add("Hamesha RABB SayPur'Umeed Rehna Kiyun Kay Kayenaat Mein Jitni Jaldi RAB Raazi Hota Hai Itni Jaldi Koi Raazi NahiHota.");
		messages.add("Zindgi me jo chaho hasil kr lo. Bus Itna khayal rakhna K Apki manzil ka Rasta kabhi logon ky Dilon ko Torta Huwa Na guzry. Example Apps");
		messages.add("Kisi Ko Haqeer Our Kmzor Na Smjho. Q K, Rasty Main Chota Sa Patthar Bh Ap Ko Munh K Bal Gira Skta Ha. (Ap ka dost Sami Rahman)");
		messages.add("Pak Fouj Zindabad, Pakistan Zindabad. Sami Rahman");
		messages.add("Allah humare mulk ko aman ka gehwara banae. Ameen (Sami Rahman)");
		messages.add("Nawaz Shareef sab aur Imran Khan sab dono Pakistan k sath mukhlis han, per in ka andaz aur raste apne apne han. (Sami Rahman)");
		messages.add("Woh band ki jo sirf okhe wele rab nu yad kre aur woh ashiq ki jinho kahe te mashooq yad awe. Sami Rahman");
		messages.add("Haqiqi dard to woh ha, jo dosron ko dekh kar mile. apna dard to janwar ko bhi mehsoos hota ha. Example Apps");
		messages.add("Insaan Zaeef Aur Faani Hay Phir Tajjub Hay Kah Khuda-e-Qawwi-o-Baaqi Ki Na Farmani Karta Hay. Sami Rahman");
		messages.add("انسان ضعیف اور فانی ہے  پھر تعجب ہے کہ خدائے قوی و باقی کی نافرمانی کرتا ہے -");
		messages.add("Khud Bay Wafai Ki Aadat Hotay Huay Dosroun Say Wafa Ki Umeed Hamaqat Ki Nishani Hay. Example Apps");
		messages.add("بغیر نیکی اور عبادت کے آخرت میں ثواب اور جنت کی اُمید حماقت کی نشانی ہے");
		messages.add("محبت اور دوستی خدا کے دو بہترین تحفے ہیں جو آپ کو عطا کئے گئے ہیں انھیں خود غرض لوگوں پر برباد مت کریں۔ ");
		messages.add("\ufe8d\ufb58\ufee8\ufeee\ufb9e \ufeb3\ufbaf \ufe8d\ufe97\ufee8\ufbfd \ufeb7\ufb91\ufe8e\ufbfe\ufe98\ufbff\ufb9f \ufee7\ufba7 \ufb90\ufbff\ufea0\ufe8c\ufbff\ufbaf \ufb90\ufba7 \ufeb7\ufb91\ufe8e\ufbfe\ufe98\ufeee\ufb9e \ufb90\ufeee\ufea9\ufeed\ufead \ufb90\ufeae\ufe97\ufbaf \ufb90\ufeae\ufe97\ufbaf \ufe81\ufb58\ufb91\ufbaf \ufe8d\ufb58\ufee8\ufbaf \ufba8\ufbfd \ufe81\ufb56 \ufeb3\ufbaf \ufea9\ufeed\ufead \ufba8\ufeee \ufe9f\ufe8e\ufe8b\ufbff\ufb9f..\ufb58\ufbff\ufe8e\ufead \ufea9\ufbfe\ufea0\ufe8c\ufbff\ufbaf .. \ufb58\ufbff\ufe8e\ufead \ufe91\ufe8e\ufee7\ufb69\ufe8c\ufbff\ufbaf. \u0634\u06a9\u0631\u06cc\u06c1 !!");
		messages.add("\u0627\u062d\u0633\u0627\u0633 \u0633\u06d2 \u0639\u0627\u0631\u06cc \u0644\u0648\u06af\u0648\u06ba \u0627\u0648\u0631 \u067e\u062a\u06be\u0631\u0645\u06cc\u06ba \u0634\u0627\u06cc\u062f \u06a9\u0648\u0626\u06cc \u062e\u0627\u0635 \u0641\u0631\u0642 \u0646\u06c1\u06cc\u06ba \u06c1\u0648\u062a\u0627 \u06d4 \u062f\u0648\u0646\u0648\u06ba \u0633\u062e\u062a\u06d4\u06d4\u062f\u0648\u0646\u0648\u06ba \u06a9\u0633\u06cc \u06a9\u0648 \u0641\u0627\u0626\u062f\u06c1 \u0646\u06c1 \u062f\u06cc\u0646\u06d2 \u0648\u0627\u0644\u06d2\u06d4");
		messages.add("Hasti Ka Aaina Fana Hay - Fana ikhtayar Kar , Ta Kah Tou Hasti Ko Daikh Lay - Example Apps");
		messages.add("Yaqeen K Saath Uthaya Hua pehla Qadam Jo Jaanib-e-Manzil Ho Woh Hi Manzil Hay. Sami Rahman");
		messages.add("Apnay Nafs Ko Tola Karo, Qabl is K Kah Woh Tola Jaye, Yeh Asaan Hay Tumharay Kal K Hisaab Say. Example Apps");
		messages.add("Jo Tere Aib Say Tujhay Waaqif Karay Who Tera Sahih Dost Hay. Example Apps");
		messages.add("علم ، عقل کی  زیادتی پر موقوف نہیں ۔۔۔۔۔");
		messages.add("Zaalimoun Ko Muaaf Karna Mazlomoun Par Zul Hay. Example Apps");
		messages.add("صدقہ خوش دلی اور ادب سے پیش کر، تاکہ لینے والے کا دِل خوش ہوجائے ۔ قبولیت اسی میں ہے - ");

		Random generator = new Random();
		// nextInt(size) returns a value from 0 to size-1, which is always a valid index here
		// because the list was just filled and is not empty.
		int randomIndex = generator.nextInt(messages.size());

		LayoutInflater inflater = getLayoutInflater();
		// Inflates the custom toast layout, using toast_layout_root from this activity's content
		// as the parent for layout parameters.
		View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast_layout_root));

		ImageView image = (ImageView) layout.findViewById(R.id.image);
		image.setImageResource(R.drawable.ic_launcher);
		TextView text = (TextView) layout.findViewById(R.id.text);
		// Only when the service is found running does it stop the service and unregister Voice's
		// static receiver through Voice's static broadcast manager.
		if(isServiceRunning())
		{
			stopService(new Intent(getBaseContext(), TilawatService.class));
			Voice.broadcastManager.unregisterReceiver(Voice.updateReceiver);
		}

		// A custom-view toast centred on screen; the two toasts below reuse the same layout view
		// and the same message index, so all three show the same message.
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		text.setText((CharSequence) messages.get(randomIndex));
		toast.setView(layout);

		toast.show();
		Toast toast1 = new Toast(getApplicationContext());
		toast1.setGravity(Gravity.CENTER, 0, 0);
		toast1.setDuration(Toast.LENGTH_LONG);
		text.setText((CharSequence) messages.get(randomIndex));
		toast1.setView(layout);

		toast1.show();
		Toast toast2 = new Toast(getApplicationContext());
		toast2.setGravity(Gravity.CENTER, 0, 0);
		toast2.setDuration(Toast.LENGTH_LONG);
		text.setText((CharSequence) messages.get(randomIndex));
		toast2.setView(layout);
		toast2.show();

		// Empties the list so that a later onDestroy starts from nothing instead of appending a
		// second copy.
		messages.clear();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();

		// False only before the first resume of this instance, which selects the top/bottom slide;
		// every resume after that, such as returning from another activity, selects the left/right
		// slide.
		if(firstResume == false)
		{
			overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
			firstResume = true;
		}
		else
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
