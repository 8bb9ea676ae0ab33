/*
 * Stand-in for the asset loader library (stubs/): decodes one image from the app's assets.
 */
package com.asset.bitmap;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapLoader {
	/** Returns the decoded asset, or null where it can't be opened. */
	public static Bitmap load(AssetManager assets, String name) {
		try {
			InputStream in = assets.open(name);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
