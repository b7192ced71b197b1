/*
 * Broadcast receiver whose onReceive is empty, so any broadcast delivered to it has no effect.
 */
package com.lge.media.lgbluetoothremote2013;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefreshPriority extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {	
	}
}
