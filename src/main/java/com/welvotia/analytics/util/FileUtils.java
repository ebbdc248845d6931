package com.welvotia.analytics.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

	private static FileUtils inc = null;

	/**
	 * A lazy singleton with no locking, as HttpDownloader's.
	 */
	public static FileUtils getInstance() {
		// There is no lock, so two first calls at the same moment can each create an instance.
		if (inc == null)
			inc = new FileUtils();
		return inc;
	}

	/**
	 * Decodes an image from the activity's assets; null when it can't be read.
	 */
	public Bitmap getImageFromAssetsFile(Activity activity, String fileName) {
		Bitmap image = null;
		try {
			// A missing asset throws here, so null is returned.
			InputStream is = activity.getAssets().open(fileName);
			// Data that can't be decoded gives null without an exception. The stream is still
			// closed.
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return image;
	}

	/** The external storage root's path. */
	public String getSDPATH() {
		return Environment.getExternalStorageDirectory().getPath();
	}
}
