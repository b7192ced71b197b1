/*
 * Launch trampoline that forwards its "Mac" and "APP_EXECUTION_CASE" extras to MainControll,
 * started for result with REQ_FINISH. When MainControll returns for that request, this activity
 * finishes. Its finish override ends the whole process with System.exit(0).
 */
package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class StartActivity extends Activity implements Define {
	boolean D = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (D) Log.i("BTRemote", "*************************************************");
		if (D) Log.i("BTRemote", "StartActivity : OnCreate()");
		if (D) Log.i("BTRemote", "*************************************************");

		Intent oldIntent = getIntent();
		Intent intent = new Intent(this, MainControll.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Extras are copied only when the launching intent has any; otherwise MainControll starts
		// with none.
		if (oldIntent.getExtras() != null) {
			intent.putExtra("Mac", oldIntent.getExtras().getString("Mac"));
			intent.putExtra("APP_EXECUTION_CASE", oldIntent.getExtras().getString("APP_EXECUTION_CASE"));
			if (D) Log.e("BTRemote", "Mac : " + oldIntent.getExtras().getString("Mac"));
		}
		startActivityForResult(intent, REQ_FINISH);
	}
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	switch(requestCode)
        {
        case REQ_FINISH:
            if (D) Log.i("BTRemote", "*************************************************");
            if (D) Log.i("BTRemote", "StartActivity : onActivityResult()");
            if (D) Log.i("BTRemote", "*************************************************");     
            finish();
			break;
        }
    }

	@Override
	public void finish() {
		// Ending the process here tears down every activity and service of the app, not only this
		// one.
		System.exit(0);
		super.finish();
	}
}
