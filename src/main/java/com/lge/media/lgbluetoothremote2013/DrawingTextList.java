/*
 * Holds x, y and a fixed array of 1000 strings, all starting null.
 */
package com.lge.media.lgbluetoothremote2013;

class DrawingTextList {
	int x;
	int y;
	String[] text = new String[1000];
}
