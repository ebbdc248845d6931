/*
 * Draws a progress bar scaled from a 640×1136 design to the given screen size. The frame image is
 * loaded and scaled once at construction, and a fill image is cropped to the current fraction on
 * every draw. setPer stores the value that onDraw divides by maxPer. The context must be an
 * Activity because image loading casts it to one.
 */
package com.welvotia.analytics.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

public class CusLoadingBar extends View {
	/**
	 * Design reference size; each image is scaled by screen size divided by these values.
	 */
	public static int DIS_SW = 640;
	public static int DIS_SH = 1136;
	private int screenw;
	private int screenh;
	private Context context;
	private float per = 0;
	private float maxPer = 100;
	private int curPX = 0;

	private Bitmap imgPoint;
	private Bitmap imgBack;
	private Bitmap imgContent;

	private int w;

	public CusLoadingBar(Context context, int sw, int sh) {
		super(context);
		this.context = context;
		screenw = sw;
		screenh = sh;

		imgBack = createImg("img/loading-kuang.png");
		imgPoint = createImg("img/loading-dian.png");

		// imgBack is already scaled to the screen, so its width is the bar's width.
		w = imgBack.getWidth();
	}

	public void setPer(int p) {
		per = p;
	}

	public int getW() {
		return w;
	}

	/**
	 * E.g. a 720×1280 screen scales by 1.125 horizontally and about 1.127 vertically.
	 */
	private Bitmap createImg(String path) {
		Bitmap bmp = FileUtils.getInstance().getImageFromAssetsFile(
				(Activity) context, path);
		int bmpWidth = bmp.getWidth();
		int bmpHeight = bmp.getHeight();

		float sw_pro = (float) screenw / (float) DIS_SW;
		float sh_pro = (float) screenh / (float) DIS_SH;

		Matrix matrix = new Matrix();
		matrix.postScale(sw_pro, sh_pro);
		Bitmap resizeBmp = Bitmap.createBitmap(bmp, 0, 0, bmpWidth, bmpHeight,
				matrix, true);
		return resizeBmp;
	}

	private Bitmap getImgRW(String path, float pw)// pw:百分比
	{
		Bitmap bmp = FileUtils.getInstance().getImageFromAssetsFile(
				(Activity) context, path);
		int bmpWidth = bmp.getWidth();
		int bmpHeight = bmp.getHeight();

		float sw_pro = (float) screenw / (float) DIS_SW;
		float sh_pro = (float) screenh / (float) DIS_SH;

		Matrix matrix = new Matrix();
		matrix.postScale(sw_pro, sh_pro);
		// Crops the unscaled source before scaling, e.g. a 300 px image at 0.5 keeps 150 px; curPX
		// holds that unscaled width.
		int newWidth = (int) (bmpWidth * pw);
		Bitmap resizeBmp = Bitmap.createBitmap(bmp, 0, 0, newWidth, bmpHeight,
				matrix, true);
		curPX = newWidth;
		return resizeBmp;
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		float perImg = per / maxPer;
		// At zero progress no fill is drawn; otherwise the fill asset is reloaded on each draw and
		// painted 6 px down, under the frame.
		if (perImg != 0) {
			Bitmap content = getImgRW("img/loading-red.png", perImg);
			c.drawBitmap(content, 0, 6, null);
		}
		c.drawBitmap(imgBack, 0, 0, null);
	}
}
