/*
 * Entry point for an NFC tag intent: it extracts a Bluetooth-style address with NFCManager, hands
 * it to the app, and closes itself at once. When neither MainControll nor ListControll holds a
 * context, the app is treated as not running and StartActivity is launched with the address as the
 * "Mac" extra. Otherwise MainControll is brought forward and the address is passed through its
 * static fields.
 */
package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

public class NFCActivity extends Activity {
	NFCManager nfcManager;
	boolean D = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		if (D) Log.i("BTRemote", "*************************************************");
		if (D) Log.i("BTRemote", "NFCActivity : onCreate()");
		if (D) Log.i("BTRemote", "*************************************************");
		nfcManager = new NFCManager(this);
		String Address = nfcManager.readNFC(getIntent());
		if (D) Log.e("BTRemote", "((Activity)MainControll.mContext) : " + ((Activity)MainControll.mContext));
		if (D) Log.e("BTRemote", "((Activity)ListControll.mContext) : " + ((Activity)ListControll.mContext));
		if (D) Log.e("BTRemote", "Address : " + Address);
		if (((Activity)MainControll.mContext) == null && ((Activity)ListControll.mContext) == null) {
			Intent intent = new Intent(this, StartActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// With no address from the tag, nothing is launched and this activity just finishes.
			if (Address != null) {
				intent.putExtra("Mac", Address);
				startActivity(intent);
			}
			finish();
		} else {
			Intent intent = new Intent(this, MainControll.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP |
					Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			// Here the address travels in MainControll's static MacAddress rather than an intent
			// extra, and its NFCTimer is started.
			if (Address != null) {
				MainControll.NFCTimer.start();
				MainControll.MacAddress = Address;
			}
			finish();
		}
	}

}
