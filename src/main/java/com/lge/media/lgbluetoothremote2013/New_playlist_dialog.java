/*
 * Dialog with a fully transparent window background and no title bar that shows the
 * new_playlist_dialog layout; the title feature is requested before setContentView, as Android
 * requires.
 */
package com.lge.media.lgbluetoothremote2013;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class New_playlist_dialog extends Dialog {

	public New_playlist_dialog(Context context) {
		super(context);
		ColorDrawable coldraw = new ColorDrawable(0x00000000);
		getWindow().setBackgroundDrawable(coldraw);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.new_playlist_dialog);
	}
}
