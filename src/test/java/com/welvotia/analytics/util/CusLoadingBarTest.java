/*
 * Draws a CusLoadingBar into a bitmap under Robolectric's native graphics, so real pixels can be
 * read back. The test checks the bar's width for two screen sizes, and how far the fill reaches at
 * 0 and 50 percent.
 */
package com.welvotia.analytics.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CusLoadingBarTest {

	private static Bitmap drawn(CusLoadingBar bar) {
		// A new ARGB bitmap starts fully transparent, so a pixel that reads 0 was never drawn.
		Bitmap bitmap = Bitmap.createBitmap(640, 60, Bitmap.Config.ARGB_8888);
		bar.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void drawsTheFillUpToThePercentage() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CusLoadingBar bar = new CusLoadingBar(activity, 640, 1136);
		assertEquals(500, bar.getW());
		assertEquals(844, new CusLoadingBar(activity, 1080, 1920).getW());

		Bitmap empty = drawn(bar);
		// At 0 percent only the outer colour is drawn; x=100 is untouched.
		assertEquals(0xFF2B3A55, empty.getPixel(2, 20));
		assertEquals(0, empty.getPixel(100, 20));

		bar.setPer(50);
		Bitmap half = drawn(bar);
		assertEquals(0xFF2B3A55, half.getPixel(2, 20));
		// At 50 percent the fill colour covers x=100 to x=240, and x=260 stays untouched. With
		// width 500, the fill is thus expected to end between 240 and 260.
		assertEquals(0xFFE53935, half.getPixel(100, 20));
		assertEquals(0xFFE53935, half.getPixel(240, 20));
		assertEquals(0, half.getPixel(260, 20));
	}
}
