/*
 * Plain holder for coordinates x, y and rb_x, rb_y plus a Paint.
 */
package com.lge.media.lgbluetoothremote2013;

import android.graphics.Paint;

class DrawingRect{

	int x;
	int y;
	
	int rb_x;
	int rb_y;
	
	Paint paint;

}
