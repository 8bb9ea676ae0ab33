/*
 * Checks that Read, Voice and MoreApps each set up an image share whose file in the app's storage
 * holds the same bytes as the robot picture, and that the theme list sets the static theme and
 * opens Splash from its single row.
 */
package quran.surahmulk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/** The share provider keeps its intent in ActionBarSherlock's chooser model for its history file. */
	private static void assertSharesRobot(Class<? extends Activity> screenClass, String fileName) throws Exception {
		Activity screen = Robolectric.buildActivity(screenClass).setup().get();
		// The model is reached by reflection, with access forced, and asked for the instance kept
		// for the share_history.xml history file; its intent is the one the share action was
		// given.
		Method model = Class.forName("com.actionbarsherlock.widget.ActivityChooserModel").getMethod("get", Context.class, String.class);
		model.setAccessible(true);
		Object chooser = model.invoke(null, screen, "share_history.xml");
		Method getIntent = chooser.getClass().getMethod("getIntent");
		getIntent.setAccessible(true);
		Intent shared = (Intent) getIntent.invoke(chooser);
		assertEquals(Intent.ACTION_SEND, shared.getAction());
		assertEquals("image/*", shared.getType());
		assertEquals(Uri.fromFile(screen.getFileStreamPath(fileName)), shared.getParcelableExtra(Intent.EXTRA_STREAM));
		// The stream must point at the file named by the caller, and that file must match the raw
		// resource byte for byte.
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/res/raw/robot.png")), Files.readAllBytes(screen.getFileStreamPath(fileName).toPath()));
	}

	@Test
	public void readSharesTheRobotImage() throws Exception {
		assertSharesRobot(Read.class, "shared_image.png");
	}

	@Test
	public void voiceSharesTheRobotImage() throws Exception {
		assertSharesRobot(Voice.class, "shared_image.png");
	}

	@Test
	public void moreAppsSharesTheRobotImage() throws Exception {
		assertSharesRobot(MoreApps.class, "SamiRahman.png");
	}

	@Test
	public void themeListSetsTheThemeAndItsRowOpensTheApp() {
		DemoListActivity list = Robolectric.buildActivity(DemoListActivity.class).setup().get();
		try {
			// The menu item is found by an id equal to the style resource it selects.
			shadowOf(list).clickMenuItem(R.style.Theme_Sherlock_Light);
			assertEquals(R.style.Theme_Sherlock_Light, DemoListActivity.themeId);
		} finally {
			// themeId is static, so it is put back to the default theme even when the check fails,
			// keeping other tests on that theme.
			DemoListActivity.themeId = R.style.Theme_Sherlock;
		}
		ListView rows = list.getListView();
		assertEquals(1, rows.getCount());
		shadowOf(rows).performItemClick(0);
		assertEquals(Splash.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}
}
