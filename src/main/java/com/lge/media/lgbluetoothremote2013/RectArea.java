/*
 * Bare holder of four int fields with no methods, filled and read elsewhere in the package.
 */
package com.lge.media.lgbluetoothremote2013;

class RectArea{
	int x,y,rb_x,rb_y;
}
