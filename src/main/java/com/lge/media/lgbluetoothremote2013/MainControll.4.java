package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.nfc.NfcAdapter;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

public class MainControll extends Activity implements Define, View.OnClickListener {

	boolean D = false;

	private MainView sv;

	NotificationManager Notification_Manager;

	static boolean mIsResumed = false;

	NfcAdapter mNfcAdapter = null;

	int i;
	PendingIntent pendingIntent;
	IntentFilter[] intentFiltersArray;
	String[][] techListsArray;

	private AudioController AudioConService = null;

	int locale_index = 1;

	@Override
	protected void onPause() {
		super.onPause();

		if(D)
			Log.i("BTRemote","**************************************************************************");
		if(D)
			Log.i("BTRemote","onPause()");		
		if(D)
			Log.i("BTRemote","**************************************************************************");

		// mIsResumed is static, so every instance shares it: it is set false here and true in
		// onResume, and it reflects the most recent lifecycle call.
		mIsResumed = false;

		if (mNfcAdapter != null) {
			// Foreground NFC dispatch is only allowed while this activity is in the foreground, so
			// it is turned off here on every pause. Without this, tag intents would keep coming to
			// a paused activity.
			mNfcAdapter.disableForegroundDispatch(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		if(D)
			Log.i("BTRemote","**************************************************************************");
		if(D)
			Log.i("BTRemote","onResume()");		
		if(D)
			Log.i("BTRemote","**************************************************************************");

		mIsResumed = true;

		// This pairs with the disable call in onPause. The dispatch uses pendingIntent and the
		// filter arrays, which must already be set by the time the activity resumes.
		if (mNfcAdapter != null) {
			mNfcAdapter.enableForegroundDispatch(this, pendingIntent,
					intentFiltersArray, techListsArray);
		}

	}
	
	@Override
	protected void onRestart() {
		
		if(D)
			Log.i("BTRemote","**************************************************************************");
		if(D)
			Log.i("BTRemote","onRestart()");		
		if(D)
			Log.i("BTRemote","**************************************************************************");

		// Lock to portrait while the system auto-rotate setting is off
		if(Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 0)
		{
			// On restart only the portrait lock is applied. The switch to full sensor happens in
			// onWindowFocusChanged. A missing setting reads as 0, which gives portrait.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if(Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
		{

		}

		super.onRestart();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if(D)
			Log.i("BTRemote","**************************************************************************");
		if(D)
			Log.i("BTRemote","onWindowFocusChanged()");		
		if(D)
			Log.i("BTRemote","**************************************************************************");

		// Follow the system auto-rotate setting: portrait when off, full sensor when on
		if(Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 0)
		{
			// This runs on every focus gain and loss, so any change to the rotation setting is
			// picked up. A setting value other than 0 or 1 leaves the orientation as it is.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if(Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		}
	}


	//////////////////////////////////////////////////////////////////////////////////

	/*
	 * function : SendMessage Description : Send Action Message by Spp
	 * Parameter : MajorCmd - Major command type MinorCmd - Minor command type
	 * DataLength - length of Data Data - payload bytes
	 */
	private void SendMessage(int MajorCmd, int MinorCmd, int DataLength,
			byte[] Data) {
		if(D)
			Log.i("BTRemote","**************************************************************************");
		if(D)
			Log.i("BTRemote","MainControl : SendMessage(4)");		
		if(D)
			Log.i("BTRemote","**************************************************************************");
		// While MainView.spp_connected is false the command is dropped and not queued.
		if (MainView.spp_connected)
		{
			AudioConService.SendMessage(MajorCmd, MinorCmd, DataLength, Data);
		}
	}

	private void SendMessage(int MajorCmd, int MinorCmd, int Data) {
		if(D)
			Log.i("BTRemote","**************************************************************************");
		if(D)
			Log.i("BTRemote","MainControl : SendMessage(3)");		
		if(D)
			Log.i("BTRemote","**************************************************************************");
		if (MainView.spp_connected)
		{
			AudioConService.SendMessage(MajorCmd, MinorCmd, Data);
		}
	}

	private void SendMessage(int MajorCmd, int MinorCmd) {
		if(D)
			Log.i("BTRemote","**************************************************************************");
		if(D)
			Log.i("BTRemote","MainControl : SendMessage(2)");		
		if(D)
			Log.i("BTRemote","**************************************************************************");
		if (MainView.spp_connected)
		{
			AudioConService.SendMessage(MajorCmd, MinorCmd);
		}
	}

	//////////////////////////////////////////////////////////////////////////////////


	//////////////////////////////////////////////////////////////////////////////////

	/*
	 * function : Notification_Setting Description : Notification Setting
	 * Parameter : setting_type - 1 opens MainControll, otherwise ListControll
	 */
	private void Notification_Setting(int setting_type) {

		if(D)
			Log.i("BTRemote","**********************************************************************************************************");		
		if(D)
			Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => Notification_Setting()");
		if(D)
			Log.i("BTRemote","**********************************************************************************************************");

		Notification_Manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Intent intent;
		CharSequence contentTitle = "LG Bluetooth remote";
		CharSequence contentText = "";

		// Only 1 reopens MainControll. Every other value opens ListControll.
		if(setting_type==1)
		{
			intent = new Intent(MainControll.this, MainControll.class);
		}
		else
		{
			intent = new Intent(MainControll.this, ListControll.class);
		}


		// CLEAR_TOP with SINGLE_TOP brings back an existing instance instead of stacking a new
		// one. NEW_TASK lets the notification start it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(
				MainControll.this, 0, intent, 0);

		int notification_custom_image;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int densityDpi = dm.densityDpi;

		notification_custom_image = R.drawable.icon_notification;

		Notification notif = new Notification(notification_custom_image,
				STRING_START_APP[this.locale_index],
				System.currentTimeMillis());
		notif.setLatestEventInfo(MainControll.this, contentTitle, contentText,
				contentIntent);

		// An ongoing notification cannot be dismissed by the user. It stays until id 0 is
		// cancelled.
		notif.flags |= Notification.FLAG_ONGOING_EVENT;

		// Id 0 is fixed, so each call replaces the previous notification.
		Notification_Manager.notify(0, notif);	
		
	}
	//////////////////////////////////////////////////////////////////////////////////
}
