/*
 * Splash screen that shows a full-screen background matching the current orientation. After 200 ms
 * it returns RESULT_OK to its caller with a "true" string extra and closes with a fade. onCreate
 * schedules the closing runnable on a Handler, and onBackPressed removes that same runnable, so an
 * early back press returns "false" instead. The accelerometer-rotation system setting decides, on
 * restart and on focus changes, whether the screen is locked to portrait or follows the sensor.
 * onConfigurationChanged swaps which of the two backgrounds is visible.
 */
package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

public class Intro extends Activity {
	String TAG = "MCS_LOGIC";
	boolean D = false;
	/**
	 * Key of the result extra that tells the caller whether the splash ran to completion.
	 */
	static String COMPLETE = "";
	Handler h;
	ImageView background_pt;
	ImageView background_ls;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro);
		if (D) Log.i("BTRemote", "*************************************************");
		if (D) Log.i("BTRemote", "Intro : onCreate()");
		if (D) Log.i("BTRemote", "*************************************************");
		h = new Handler();
		// The Handler is kept in a field so onBackPressed can cancel this pending post; the delay
		// is the whole time the splash stays up.
		h.postDelayed(irun, 200);
		background_pt = (ImageView) findViewById(R.id.intro_background);
		background_ls = (ImageView) findViewById(R.id.intro_background_ls);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		background_pt.setScaleType(ScaleType.FIT_XY);
		background_ls.setScaleType(ScaleType.FIT_XY);
		// Height equal to width counts as portrait, e.g. a 1080x1080 display hides the landscape
		// image.
		if (metrics.heightPixels >= metrics.widthPixels) {
			background_ls.setVisibility(View.GONE);
		} else {
			background_pt.setVisibility(View.GONE);
		}
		
	}
	@Override
	protected void onRestart() {
		// Setting value 0 (auto-rotate off) locks portrait; 1 allows all sensor orientations; any
		// other value leaves the requested orientation unchanged.
		if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		}
		super.onRestart();
	}
	public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		}
    }
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    // Android calls this only when the activity is declared to handle orientation changes
	    // itself; otherwise the activity is recreated and onCreate picks the image again.
	    super.onConfigurationChanged(newConfig);
	 // Checks the orientation of the screen
	    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
	    	background_ls.setVisibility(View.VISIBLE);
			background_pt.setVisibility(View.GONE);
	    } else {
	    	background_pt.setVisibility(View.VISIBLE);
	    	background_ls.setVisibility(View.GONE);
	    }
	}	
	Runnable irun = new Runnable(){
		public void run() {
			if (D) Log.i("BTRemote", "*************************************************");
			if (D) Log.i("BTRemote", "Intro : Runnable irun");
			if (D) Log.i("BTRemote", "*************************************************");
			Intent intent = new Intent();
			intent.putExtra(COMPLETE, "true");
			setResult(Activity.RESULT_OK, intent);
			finish();
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	};
	public void onBackPressed() {
		if (D) Log.i("BTRemote", "*************************************************");
		if (D) Log.i("BTRemote", "Intro : onBackPressed()");
		if (D) Log.i("BTRemote", "*************************************************");
		Intent intent = new Intent();
		intent.putExtra(COMPLETE, "false");
		setResult(Activity.RESULT_OK, intent);
        // Removing the callback keeps irun from later overwriting this "false" result with "true"
        // and finishing a second time.
        h.removeCallbacks(irun);
        finish();
		super.onBackPressed();
	}

}
