/*
 * Lists activities resolving to ACTION_MAIN with the com.actionbarsherlock.sample.demos.EXAMPLE
 * category as a tree built from slash-separated labels. onCreate reads the path extra, and
 * buildItems turns each label under that path into a map with "title" and "intent". Leaves launch
 * the activity, and deeper segments reopen this class one level down. SimpleAdapter shows "title",
 * onListItemClick starts "intent", and the theme menu stores a style id in themeId.
 */
package quran.surahmulk;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DemoListActivity extends SherlockListActivity {
	/**
	 * Static, so the last theme picked stays for every instance in the process; it begins as the
	 * default Sherlock theme.
	 */
	public static int themeId = R.style.Theme_Sherlock;

	protected Intent createIntent(String packageName, String className){
		Intent intent = new Intent();
		intent.setClassName(packageName, className);
		return intent;
	}

	protected List buildItems(String path){
		List items = new ArrayList();

		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
	    mainIntent.addCategory("com.actionbarsherlock.sample.demos.EXAMPLE");

	    PackageManager pm = getPackageManager();
	    List<ResolveInfo> list = pm.queryIntentActivities(mainIntent, 0);

		if (list == null){
			return items;
		}

		String[] prefixPath;
		String prefixWithSlash = path;

		// At the root, prefixPath stays null and prefixWithSlash empty, so every label passes.
		// Path "A" gives {"A"} and "A/", which keeps "A/D" but drops "AB/D" and "A" itself.
		if (path.equals("")){
			prefixPath = null;
		} else {
			prefixPath = path.split("/");
			prefixWithSlash = prefixWithSlash + "/";
		}

		int len = list.size();

		// Keeps folder rows unique: labels A/B/x and A/B/y under path "A" add one "B" row.
		Map<String, Boolean> entries = new HashMap<String, Boolean>();

		for (int i = 0; i < len; i++){
			ResolveInfo info = list.get(i);
			CharSequence labelSeq = info.loadLabel(pm);
			String label = labelSeq != null
				? labelSeq.toString()
				: info.activityInfo.name;

			if (prefixWithSlash.length() == 0 || label.startsWith(prefixWithSlash)){
				String[] labelPath = label.split("/");
				String nextLabel = prefixPath == null ? labelPath[0] : labelPath[prefixPath.length];

				// A label is a leaf when it has exactly one segment more than the path. Under "A",
				// "A/D" becomes row "D" launching its activity, while "A/B/C" becomes folder row
				// "B" for path "A/B".
				if ((prefixPath != null ? prefixPath.length : 0) == labelPath.length - 1){
					addItem(items, nextLabel, createIntent(info.activityInfo.applicationInfo.packageName,
						info.activityInfo.name));
				} else {
					if (entries.get(nextLabel) == null){
						String childPath = path.equals("") ? nextLabel : path + "/" + nextLabel;
						addItem(items, nextLabel, createPathIntent(childPath));
						entries.put(nextLabel, true);
					}
				}
			}
		}

		Collections.sort(items, titleComparator);

		return items;
	}

	protected void addItem(List items, String title, Intent intent){
		Map item = new HashMap();
		item.put("title", title);
		item.put("intent", intent);
		items.add(item);
	}

	protected Intent createPathIntent(String path){
		Intent intent = new Intent();
		intent.setClass(this, DemoListActivity.class);
		// onCreate reads this same key; if the two differed, every folder row would reopen the
		// root list.
		intent.putExtra("com.example.android.apis.Path", path);
		return intent;

	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		final Intent intent = getIntent();
		String path = intent.getStringExtra("com.example.android.apis.Path");

		if (path == null){
			path = "";
		}

		setListAdapter(new SimpleAdapter(this, buildItems(path), android.R.layout.simple_list_item_1,
			new String[] {
				"title"
			}, new int[] {
				android.R.id.text1
			}));

		getListView().setTextFilterEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		SubMenu subMenu = menu.addSubMenu("Theme");
		subMenu.add(0, R.style.Theme_Sherlock, 0, "Default");
		subMenu.add(0, R.style.Theme_Sherlock_Light, 0, "Light");
		subMenu.add(0, R.style.Theme_Sherlock_Light_DarkActionBar, 0, "Light (Dark Action Bar)");
		subMenu.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id){
		Map<String, Object> map = (Map<String, Object>)l.getItemAtPosition(position);
		Intent intent = (Intent)map.get("intent");
		startActivity(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		boolean handled = false;
		// Home and id 0 fall through and return false. Any other id is taken as a theme, since
		// onCreateOptionsMenu uses the style ids as item ids.
		switch (item.getItemId()) {
			case android.R.id.home:
			case 0:
				break;
			default:
				themeId = item.getItemId();
				Toast.makeText(this, "Theme changed to \"" + item.getTitle() + "\"", Toast.LENGTH_SHORT).show();
				handled = true;
		}

		return handled;
	}

	private static final Comparator titleComparator = new TitleComparator();
}
