/*
 * Supplies list rows of six asset images, with the set chosen by the type passed at construction:
 * Urdu, Arabic, Urdu benefits or English benefits. The constructor refills a shared static list of
 * ImageEntry rows, and getCount reports its size. getView passes each entry's six asset names to
 * AssetBitmapLoader and puts the bitmaps into ImageViews iv1, iv2, iv3, iv11, iv22 and iv33 of the
 * flip_images_urdu_translation layout.
 */
package quran.surahmulk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.asset.bitmap.AssetBitmapLoader;

import java.util.ArrayList;
import java.util.List;

class FlipImagesAdapter extends BaseAdapter {
	/**
	 * Static, so every instance reads the same list; building a new adapter replaces the rows that
	 * an older instance reports from getCount and getView.
	 */
	private static List items = new ArrayList();

	private LayoutInflater inflater;
	

	FlipImagesAdapter(Context context, Integer type) {
		inflater = LayoutInflater.from(context);
		// Emptied first so rows from an earlier construction, perhaps of another type, are not
		// kept ahead of the new ones.
		while(items.size() > 0){
			items.remove(0);
		}
		// A type matching none of the branches leaves the list empty and getCount at 0. Urdu gives
		// 12 rows, Arabic 6, Urdu benefits 6 and English benefits 7.
		if(type == FlipImages.URDU){
			// Urdu rows put three consecutive pages in the first three slots and the GIFs with the
			// same numbers in the last three, e.g. 67_3.png to 67_5.png with 3.gif to 5.gif.
			items.add(new ImageEntry("bismillah.jpg","67_1.png","67_2.png","bismillah_translation.jpg","1.gif","2.gif"));
			items.add(new ImageEntry("67_3.png","67_4.png","67_5.png","3.gif","4.gif","5.gif"));
			items.add(new ImageEntry("67_6.png","67_7.png","67_8.png","6.gif","7.gif","8.gif"));
			items.add(new ImageEntry("67_9.png","67_10.png","67_11.png","9.gif","10.gif","11.gif"));
			items.add(new ImageEntry("67_12.png","67_13.png","67_14.png","12.gif","13.gif","14.gif"));
			items.add(new ImageEntry("67_15.png","67_16.png","67_17.png","15.gif","16.gif","17.gif"));
			items.add(new ImageEntry("67_18.png","67_19.png","67_20.png","18.gif","19.gif","20.gif"));
			items.add(new ImageEntry("67_21.png","67_22.png","67_23.png","21.gif","22.gif","23.gif"));
			items.add(new ImageEntry("67_24.png","67_25.png","67_26.png","24.gif","25.gif","26.gif"));
			items.add(new ImageEntry("67_27.png","67_28.png","67_29.png","27.gif","28.gif","29.gif"));
			// This row runs on from 67_30 into bismillah and the 55_ series, which the next row
			// continues.
			items.add(new ImageEntry("67_30.png","bismillah.jpg","55_1.png","30.gif","bismillahUrdu.gif","1rahman.gif"));
			items.add(new ImageEntry("55_2.png","55_3.png","55_4.png","2rahman.gif","3rahman.gif","4rahman.gif"));
		}
		else if(type == FlipImages.ARABIC){
			// Arabic rows spread six consecutive pages over alternating slots. Here iv1, iv2 and
			// iv3 get bismillah.jpg, 67_2.png and 67_4.png, while iv11, iv22 and iv33 get
			// 67_1.png, 67_3.png and 67_5.png.
			items.add(new ImageEntry("bismillah.jpg","67_2.png","67_4.png","67_1.png","67_3.png","67_5.png"));
			items.add(new ImageEntry("67_6.png","67_8.png","67_10.png","67_7.png","67_9.png","67_11.png"));
			items.add(new ImageEntry("67_12.png","67_14.png","67_16.png","67_13.png","67_15.png","67_17.png"));
			items.add(new ImageEntry("67_18.png","67_20.png","67_22.png","67_19.png","67_21.png","67_23.png"));
			items.add(new ImageEntry("67_24.png","67_26.png","67_28.png","67_25.png","67_27.png","67_29.png"));
			items.add(new ImageEntry("67_30.png","55_1.png","55_3.png","bismillah.jpg","55_2.png","55_4.png"));
		}
		else if(type == FlipImages.BENEFITS_URDU){
			// Benefits rows use the same alternating order: odd pages go in the first three slots
			// and even pages in the last three.
			items.add(new ImageEntry("benefits_1.png","benefits_3.png","benefits_5.png","benefits_2.png","benefits_4.png","benefits_6.png"));
			items.add(new ImageEntry("benefits_7.png","benefits_9.png","benefits_11.png","benefits_8.png","benefits_10.png","benefits_12.png"));
			items.add(new ImageEntry("benefits_13.png","benefits_15.png","benefits_17.png","benefits_14.png","benefits_16.png","benefits_18.png"));
			items.add(new ImageEntry("benefits_19.png","benefits_21.png","benefits_23.png","benefits_20.png","benefits_22.png","benefits_24.png"));
			items.add(new ImageEntry("benefits_25.png","benefits_27.png","benefits_29.png","benefits_26.png","benefits_28.png","benefits_30.png"));
			// Padded with benefits_empty.png so all six fields hold an asset name, since getView
			// loads every slot of each row.
			items.add(new ImageEntry("benefits_31.png","benefits_empty.png","benefits_empty.png","benefits_empty.png","benefits_empty.png","benefits_empty.png"));
		}
		else if(type == FlipImages.BENEFITS_ENGLISH){
			items.add(new ImageEntry("eng_benefits_1.png","eng_benefits_3.png","eng_benefits_5.png","eng_benefits_2.png","eng_benefits_4.png","eng_benefits_6.png"));
			items.add(new ImageEntry("eng_benefits_7.png","eng_benefits_9.png","eng_benefits_11.png","eng_benefits_8.png","eng_benefits_10.png","eng_benefits_12.png"));
			items.add(new ImageEntry("eng_benefits_13.png","eng_benefits_15.png","eng_benefits_17.png","eng_benefits_14.png","eng_benefits_16.png","eng_benefits_18.png"));
			items.add(new ImageEntry("eng_benefits_19.png","eng_benefits_21.png","eng_benefits_23.png","eng_benefits_20.png","eng_benefits_22.png","eng_benefits_24.png"));
			items.add(new ImageEntry("eng_benefits_25.png","eng_benefits_27.png","eng_benefits_29.png","eng_benefits_26.png","eng_benefits_28.png","eng_benefits_30.png"));
			items.add(new ImageEntry("eng_benefits_31.png","eng_benefits_33.png","eng_benefits_35.png","eng_benefits_32.png","eng_benefits_34.png","eng_benefits_36.png"));
			items.add(new ImageEntry("eng_benefits_37.png","eng_benefits_39.png","eng_benefits_41.png","eng_benefits_38.png","eng_benefits_40.png","eng_benefits_42.png"));
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the ImageEntry, so getItem(2) yields 2.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row view is reused as is; all six images are set on every call, so no image
		// from the previous row remains.
		if (convertView == null)
			convertView = inflater.inflate(R.layout.flip_images_urdu_translation,null);
			
		ImageEntry val = (ImageEntry)items.get(position);
		((ImageView) convertView.findViewById(R.id.iv1)).setImageBitmap(AssetBitmapLoader.load(inflater.getContext().getAssets(), val.image1));
		((ImageView) convertView.findViewById(R.id.iv2)).setImageBitmap(AssetBitmapLoader.load(inflater.getContext().getAssets(), val.image2));
		((ImageView) convertView.findViewById(R.id.iv3)).setImageBitmap(AssetBitmapLoader.load(inflater.getContext().getAssets(), val.image3));
		((ImageView) convertView.findViewById(R.id.iv11)).setImageBitmap(AssetBitmapLoader.load(inflater.getContext().getAssets(), val.image4));
		((ImageView) convertView.findViewById(R.id.iv22)).setImageBitmap(AssetBitmapLoader.load(inflater.getContext().getAssets(), val.image5));
		((ImageView) convertView.findViewById(R.id.iv33)).setImageBitmap(AssetBitmapLoader.load(inflater.getContext().getAssets(), val.image6));
		
		return convertView;
	}

}
