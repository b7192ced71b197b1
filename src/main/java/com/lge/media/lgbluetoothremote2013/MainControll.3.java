package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainControll extends Activity implements Define, View.OnClickListener
{

	private MainView sv;

	private View internetStreamView;

	// 0: portrait, 1: landscape
	int screen_orientation = 0;

	/**
	 * This holds up to 10 dialog IDs, which are passed to ReMake_Dialog on a configuration change.
	 */
	int[] Showing_Dialog_ID = new int[10];

	// variable for connect BT service

	private String mConnectedDeviceAddress = "";

	private BluetoothAdapter mBluetoothAdapter = null;

	private AudioController AudioConService = null;

	ArrayAdapter<String> paired_list_adapter;

	/**
	 * These lists are static, so found devices outlive this activity instance.
	 */
	public static List<String> DEVICE_ADDRESS = new ArrayList<String>();
	public static List<String> DEVICE_NAME = new ArrayList<String>();

	int i, j;
	int paired_device_count = 0;

	ProgressBar scan_progress;

	public static ListControll lc = new ListControll();

	boolean search_state = false;
	boolean search_add_state = false;

	List<String> paired_item = new ArrayList<String>();

	int locale_index = 1;

	static String MacAddress = "";

    public static Context mContext; // for nfc start

	CountDownTimer play_timer;
	static CountDownTimer NFCTimer;

	String TAG = "MCS_LOGIC";
	/**
	 * Every log call in this class is gated on D.
	 */
	boolean D = false;

	BroadcastReceiver mReceiver1 = null;
	BroadcastReceiver mReceiver = null;

	NfcAdapter mNfcAdapter = null;
	PendingIntent pendingIntent;
	IntentFilter[] intentFiltersArray;
	String[][] techListsArray;

	AlarmManager alarm;
	PendingIntent sender;

	TelephonyManager mTelMan;
	ListView alarmSettingListview;


	int deviceDpiType;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // for NFC start
        mContext = this;

		if (D)
			Log.i("BTRemote",
					"*************************************************");
		if (D)
			Log.i("BTRemote", "MainControl : onCreate()");
		if (D)
			Log.i("BTRemote",
					"*************************************************");

		// repeating broadcast to RefreshPriority every 500 ms
		Intent RefreshIntent = new Intent(this, RefreshPriority.class);
		sender = PendingIntent.getBroadcast(this, 0, RefreshIntent, 0);

		long firstTime = System.currentTimeMillis();

		alarm = (AlarmManager) this.getSystemService(ALARM_SERVICE);
		// RTC_WAKEUP wakes the device for each broadcast, and the first one fires at once because
		// firstTime is now.
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, 500, sender);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Define the orientation of device
		if (metrics.heightPixels >= metrics.widthPixels)
			screen_orientation = 0;
		else
			screen_orientation = 1;

		int Device_Dpi = metrics.densityDpi;
		// 0: low, 1: mid, 2: high, 3: extra high dpi
		if(Device_Dpi <= 120)
		{
			deviceDpiType = 0;
		}

		else if(Device_Dpi <= 160)
		{
			deviceDpiType = 1;
		}

		else if(Device_Dpi <= 240)
		{
			deviceDpiType = 2;
		}

		else
		{
			deviceDpiType = 3;
		}

		// show intro screen
		Intent serverIntent = new Intent(this, Intro.class);
		startActivityForResult(serverIntent, 998);

		if (mReceiver1 != null) {
			try {
				// unregisterReceiver throws IllegalArgumentException for a receiver that is not
				// registered, so that case is caught and ignored.
				unregisterReceiver(mReceiver1);
				mReceiver1 = null;
			} catch (java.lang.IllegalArgumentException e) {
				if (D)
					Log.w(TAG, "unregisterReceiver(mReceiver1) error");
			}
		}

		IntentFilter mReceiverFilter1 = new IntentFilter(
				Intent.ACTION_MEDIA_UNMOUNTED);
		mReceiverFilter1.addAction(Intent.ACTION_MEDIA_SCANNER_STARTED);
		mReceiverFilter1.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
		// These media broadcasts carry a file URI, and a filter without a data scheme would not
		// match them.
		mReceiverFilter1.addDataScheme("file");

		mReceiver1 = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {

				String action = intent.getAction();

				if (D)
					Log.i(TAG, "Broadcast message input test: " + action);

				if (D)
					Log.e("BTRemote", "MainControl : onReceive() => action : "
							+ action);

				if (Intent.ACTION_MEDIA_SCANNER_FINISHED.equals(action)) {
					sv.lt.mCursorCols = new String[] { MediaStore.Audio.Media.ARTIST, // 0
							MediaStore.Audio.Media.TITLE, // 1
							MediaStore.Audio.Media.ALBUM, // 2
							MediaStore.Audio.Media.DATA, // 3
							MediaStore.Audio.Media._ID, // 4

					};
					if (sv.lt.cur != null) {
						sv.lt.cur.close();
					}
					sv.lt.cur = context.getContentResolver().query(
							MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
							sv.lt.mCursorCols, null, null, null);

					sv.lt.lock_updatesong = 0;
					sv.lt.lock_artist = 0;
					sv.lt.lock_album = 0;
					sv.lt.updateSongList(); // Cursor instance
					sv.lt.artistList(); // Cursor instance
					sv.lt.albumList(); // Cursor instance

					// The song, artist and album lists are built from this cursor, so they must
					// run before it is closed here.
					if (sv.lt.cur != null) {
						sv.lt.cur.close();
					}

					// The per-song flags are reallocated to the new song count, so earlier values
					// are dropped.
					sv.auto_check = new int[sv.lt.count];

					if (lc.ADT_song_total != null) {
						lc.ADT_song_total.notifyDataSetChanged();
					}

					if (lc.ADT_song_artist != null) {
						lc.ADT_song_artist.notifyDataSetChanged();
					}
					if (lc.ADT_song_album != null) {
						lc.ADT_song_album.notifyDataSetChanged();
					}
					if (lc.ADT_song_play != null) {
						lc.ADT_song_play.notifyDataSetChanged();
					}
					if (lc.ADT_category_artist != null) {
						lc.ADT_category_artist.notifyDataSetChanged();
					}

					if (lc.ADT_category_album != null) {
						lc.ADT_category_album.notifyDataSetChanged();
					}
					if (lc.ADT_category_play != null) {
						lc.ADT_category_play.notifyDataSetChanged();
					}

					// play list: mark songs that are no longer on the storage
					if (sv.lt.ListType == 5) {

						for (int p = 0; p < sv.lt.path_list_total.size(); p++) {
							sv.lt.check_delete_play[p] = false;
						}
						sv.lt.check_delete_num = 0;

						for (int i = 0; i < sv.lt.path_list_play.size(); i++) {
							sv.lt.check_play_scanner = false;
							for (int j = 0; j < sv.lt.path_list_total.size(); j++) {

								if (sv.lt.path_list_play.get(i).equals(
										sv.lt.path_list_total.get(j))) {
									sv.lt.check_play_scanner = true;
									sv.lt.check_delete_play[i] = false;
									break;
								}
								if (sv.lt.check_play_scanner)
									break;

							}

							if (sv.lt.check_play_scanner == false) {

								sv.lt.check_delete_play[i] = true;
								sv.lt.check_delete_num++;

								if (D)
									Log.i(TAG, "delect Song : "
											+ sv.lt.path_list_play.get(i));

								if (D)
									Log.i(TAG, "count : " + i);

							}
						}

					}

				}

				else if (Intent.ACTION_MEDIA_UNMOUNTED.equals(action)) {

					if (D)
						Log.i(TAG, "SD Card umounted");

					// Mobile playback pauses when storage is unmounted, with the same state change
					// and message 31 as a call pause.
					if (sv.mp.isPlaying()) {

						if (D)
							Log.i(TAG, "Mobile is now playing");

						sv.mp.pause();
						sv.mobile_play_state = 1;
						Message timer_on_message = mHandler
								.obtainMessage(31);
						mHandler.sendMessage(timer_on_message);

					}
				}

				else if (Intent.ACTION_MEDIA_SCANNER_STARTED.equals(action)) {
					if (D)
						Log.i(TAG, "SD Card scanner started");
				}

			}
		};

		registerReceiver(mReceiver1, mReceiverFilter1);

		PhoneStateListener mCallListener = new PhoneStateListener() {
			public void onCallStateChanged(int state, String incomingNumber) {

				switch (state) {

				case TelephonyManager.CALL_STATE_IDLE:

					// resume playback paused by a call after one second
					play_timer = new CountDownTimer(1000, 10) {

						@Override
						public void onFinish() {

							// Playback resumes only if the pause came from a call. Playback the
							// user paused stays paused, because flag_pause_by_phone_call is then
							// false.
							if (sv.state == 93 &&
									sv.flag_pause_by_phone_call) {
								sv.mp.start();
								sv.flag_pause_by_phone_call = false;
								sv.mobile_play_state = 2;

								sv.Time_on = true;

								// A second elapsed timer is never created while one exists. The
								// task runs on the Timer thread, so it redraws through
								// postInvalidate and redraws once per second.
								if (sv.elapsed_timer == null) {
									TimerTask elapsed_time_task1 = new TimerTask() {
										@Override
										public void run() {

											try {
												sv.postInvalidate();
											} catch (Exception e)

											{
												e.printStackTrace();
											}

										}
									};
									sv.elapsed_timer = new Timer();
									sv.elapsed_timer.schedule(
											elapsed_time_task1, 0, 1000);

								}

								{
									Message timer_off_message = mHandler
											.obtainMessage(32);
									mHandler.sendMessage(timer_off_message);
								}

							}

						}

						@Override
						public void onTick(long millisUntilFinished) {
						}

					}.start();

					break;

				case TelephonyManager.CALL_STATE_OFFHOOK:
					if (D)
						Log.i(TAG, "tel on");

					// Playback is paused only while mobile_play_state is 2. The flag is set so
					// that the IDLE case knows it may resume. RINGING does the same.
					if (sv.state == 93) {
						if (sv.mobile_play_state == 2) {

							sv.mp.pause();
							sv.flag_pause_by_phone_call = true;
							sv.mobile_play_state = 1;

							sv.Timer_Destory(11);

							Message timer_on_message = mHandler
									.obtainMessage(31);
							mHandler.sendMessage(timer_on_message);
						}

					}

					break;

				case TelephonyManager.CALL_STATE_RINGING:

					if (sv.state == 93) {
						if (sv.mobile_play_state == 2) {

							sv.mp.pause();
							sv.flag_pause_by_phone_call = true;
							sv.mobile_play_state = 1;

							sv.Timer_Destory(11);

							Message timer_on_message = mHandler
									.obtainMessage(31);
							mHandler.sendMessage(timer_on_message);
						}

					}

					break;
				}

			}
		};

		mTelMan = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		mTelMan.listen(mCallListener, PhoneStateListener.LISTEN_CALL_STATE);

		if (mReceiver != null) {
			try {
				unregisterReceiver(mReceiver);
				mReceiver = null;
			} catch (java.lang.IllegalArgumentException e) {
				if (D)
					Log.w(TAG, "unregisterReceiver(mReceiver) error");
			}
		}

		// Register for broadcasts on Locale change

		IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);

		filter.addAction(Intent.ACTION_TIME_CHANGED);

		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

		mReceiver = new BroadcastReceiver() {

			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				
				if (D)
					Log.i("BTRemote",
							"*************************************************");
				if (D)
					Log.i("BTRemote", "BroadcastReceiver action : " + action);
				if (D)
					Log.i("BTRemote",
							"*************************************************");

				// When discovery finds a device
				if (BluetoothDevice.ACTION_FOUND.equals(action)) {
					// Get the BluetoothDevice object from the Intent

					search_state = true;

					BluetoothDevice device = intent
							.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

					// The length check keeps substring from throwing on names shorter than three
					// characters. Only names starting with "LG " (space included) are listed, so
					// "LG" and "LGX" are both rejected.
					if (device.getName() != null && device.getName().length() >= 3 && device.getName().substring(0, 3).equals("LG ")) {

						search_add_state = true;

						// Devices are matched by address, so a device found again during the same
						// or a later scan is not added twice.
						for (i = 0; i < DEVICE_ADDRESS.size(); i++) {
							
							if(DEVICE_ADDRESS.get(i).equals(device.getAddress())){
								search_add_state = false;
							}
						}

						if (search_add_state) {

							String DeviceName = device.getName();

							if (DeviceName != null) {
								DEVICE_ADDRESS.add(device.getAddress());
								DEVICE_NAME.add(DeviceName);
								
								paired_item.add(DeviceName);
								// DEVICE_ADDRESS, DEVICE_NAME and paired_item are appended
								// together, so one index refers to the same device in all three.
								paired_device_count++;

								if (paired_list_adapter != null) {
									paired_list_adapter.notifyDataSetChanged();
								}

							} else {
								if (D)
									Log.w(TAG, " Fail to getName()");
							}
						}
					}

				}

				// When discovery is finished
				else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
						.equals(action)) {

					search_state = false;

					if (scan_progress != null) {
						scan_progress.setVisibility(View.GONE);
					}

					// Discovery is cancelled here only if the adapter still reports it as running.
					if (mBluetoothAdapter.isDiscovering())
						mBluetoothAdapter.cancelDiscovery();

				}

				else if (Intent.ACTION_UMS_CONNECTED.equals(action)) {
					if (D)
						Log.i(TAG, "ACTION_UMS_CONNECTED");

				}

				else if (Intent.ACTION_UMS_DISCONNECTED.equals(action)) {
					if (D)
						Log.i(TAG, "ACTION_UMS_DISCONNECTED");

				}

				else if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
					if (D)
						Log.i(TAG, "ACTION_LOCALE_CHANGED");

					// The activity finishes on a locale change instead of updating its strings in
					// place.
					finish();

				} else if (Intent.ACTION_TIME_CHANGED.equals(action)) {
					if (sv != null) {
						// The 12/24-hour setting is always re-read, but it is sent to the device
						// only while SPP is connected.
						sv.time_display_mode = Get_System_Time_Setting_12_24();

						if (sv.spp_connected) {
							sv.Notice_Current_Time_to_Set();
						}
					}

				}

			}
		};

		registerReceiver(mReceiver, filter);

		Intent intent = getIntent();

		// MacAddress is static, so an intent without extras keeps the value from an earlier
		// launch.
		if (intent.getExtras() != null)

			MacAddress = intent.getExtras().getString("Mac");

		// This one-shot 50 ms timer is created here but not started. The field is static, so it
		// can be started from elsewhere.
		NFCTimer = new CountDownTimer(50, 50) {

			@Override
			public void onFinish() {

				if (D)
					Log.i("BTRemote",
							"**************************************************************************");
				if (D)
					Log.i("BTRemote", "MainControl : NFCTimer");
				if (D)
					Log.i("BTRemote",
							"**************************************************************************");

				if (D)
					Log.e("BTRemote",
							"MainControl : AudioConService => "
									+ AudioConService);

				if (D)
					Log.e("BTRemote",
							"MainControl : sv.spp_connected => "
									+ sv.spp_connected);

				// The AudioController is created on first use, and later runs reuse it.
				if (AudioConService == null) {
					AudioConService = new AudioController(MainControll.this,
							mHandler, sv);
				}

				// If the device already connected over SPP has the same address as MacAddress,
				// this disconnects it: it cancels the connected thread, resets the shown name and
				// clears the stored address. Otherwise message 2 is sent after one second.
				if (sv.spp_connected) {

					if (MacAddress.equals(AudioConService.m_device.getAddress())) {
						Bluetooth_Profile_Management(0, 0xFF, 0);

						if (AudioConService != null) {
							if (AudioConService.mConnectedThread != null) {
								AudioConService.mConnectedThread.cancel();

								AudioConService.mConnectedThread = null;
							}
						}

						sv.Device_Name = STRING_NOT_CONNECTED[locale_index];

						mConnectedDeviceAddress = "";

					}
				}

				else {

					new CountDownTimer(1000, 50) {

						public void onTick(long millisUntilFinished) {
							// millisUntilFinished    The amount of time until finished.
						}

						public void onFinish() {

							Message ReMake_Dialog_msg = mHandler
									.obtainMessage(2);

							mHandler.sendMessage(ReMake_Dialog_msg);
						}

					}.start();
				}

			}

			@Override
			public void onTick(long millisUntilFinished) {
				// millisUntilFinished The amount of time until finished.
			}

		};

		mNfcAdapter = NfcAdapter.getDefaultAdapter(this);

		// Create a PendingIntent object so the Android system can
		// populate it with the details of the tag when it is scanned.
		pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
				NFCActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_CLEAR_TOP), 0);

		// Declare intent filters to handle the intents that the developer wants
		// to intercept.
		IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
		try {
			ndef.addDataType("*/*");
		} catch (IntentFilter.MalformedMimeTypeException e) {
			// The checked exception is rethrown unchecked, so onCreate fails rather than
			// continuing without the filter.
			throw new RuntimeException("fail", e);
		}

		intentFiltersArray = new IntentFilter[] { ndef, };

		techListsArray = new String[][] { new String[] { NfcA.class.getName() } };

		if (D)
			Log.i("BTRemote",
					"**************************************************************************");
		if (D)
			Log.i("BTRemote", "MainControl : end Of onCreate()");
		if (D)
			Log.i("BTRemote",
					"**************************************************************************");

	}
	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (D)
			Log.i("BTRemote",
					"**************************************************************************");
		if (D)
			Log.i("BTRemote", "onConfigurationChanged()");
		if (D)
			Log.i("BTRemote",
					"**************************************************************************");

		// get orientation
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			screen_orientation = 0;

		} else {
			screen_orientation = 1;
		}

		// resizing all images with screen_orientation
		if (sv != null) {
			// sv receives the new orientation before the images are reloaded, resized and
			// repositioned.
			sv.screen_orientation = screen_orientation;

			sv.LoadImg();
			sv.Resizing_Img(sv.ratio_resizing);
			sv.Calculate_Position(1);
		}

		// The dialogs listed in Showing_Dialog_ID are rebuilt for the new configuration.
		ReMake_Dialog(Showing_Dialog_ID);
		if(alarmSettingListview != null){
			AlarmSettingListviewResize();
			
		}
		if(internetStreamView != null){
			InternetStreamingResize();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

	}

}
