/*
 * Plain holder for a Bitmap with x, y, rb_x and rb_y coordinates.
 */
package com.lge.media.lgbluetoothremote2013;

import android.graphics.Bitmap;

class ImageLoc{
	
	int x;
	int y;
	int rb_x;
	int rb_y;
	
	Bitmap BitImg;
}
