/*
 * Plain holder for a text string with x and y coordinates.
 */
package com.lge.media.lgbluetoothremote2013;

class DrawingText {
	int x;
	int y;
	String text;
}
