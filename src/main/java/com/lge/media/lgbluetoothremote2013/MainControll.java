package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.nfc.NfcAdapter;
import android.os.CountDownTimer;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MainControll extends Activity implements Define, View.OnClickListener{

	public static Context mContext ; 
	public static final String TOAST = "toast"; 
	/**
	 * These static lists, and the other static fields, belong to the class rather than to an
	 * activity instance. They keep their contents when the activity is recreated, for as long as
	 * the process lives.
	 */
	public static List<String> DEVICE_ADDRESS = new ArrayList<String>();
	public static List<String> DEVICE_NAME = new ArrayList<String>();
	public static ListControll lc = new ListControll();
	static boolean connecting_state = false;
	private MainView sv ;
	int screen_orientation = 0;
	/**
	 * Fixed capacity of ten entries, paired with Showing_Dialog_Index. A write at index 10 or
	 * higher throws ArrayIndexOutOfBoundsException.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	int ArraySize = 0;
	boolean Dialog_Data_init = true;
	private String sAppExecutionCase = "0";
	
	static byte[] copy_buffer = new byte[4];
	
	private String mConnectedDeviceName = null;   // Name of the connected device
	/**
	 * Unlike mConnectedDeviceName, which starts as null, these addresses start as empty strings. A
	 * check for "no address yet" must use isEmpty() here and a null check for the name.
	 */
	private String mConnectedDeviceAddress = "";
	private String mDeviceAddressToConnect = "";
	private int iSppConnectionFailCode = 0;
	static String MacAddress = "";		
	static String A2dpAddress = "";
	static boolean mIsResumed = false;
	private BluetoothAdapter mBluetoothAdapter = null;   // Local Bluetooth adapter
	private AudioController AudioConService = null;
	private BluetoothA2dp mBluetoothA2DP = null;
	
	int paired_device_count = 0;
	int max_time = 0;
	int select_item = 0;
	int device_select_item = 0;
	boolean on_time_am = false;
	boolean off_time_am = false;
	boolean search_state = false;
	boolean search_add_state = false;
	boolean key_lock = false;
	boolean recording_flag = false; 
	
	List<String> show_item_list = new ArrayList<String>();

	FileInOut fileinout = new FileInOut();
	List<String> paired_item = new ArrayList<String>();
	int locale_index = 1; 
	List<String> File_Item_Name = new ArrayList<String>();
	List<String> Preset_Item_Name = new ArrayList<String>();
	
	TelephonyManager mTelMan;
	 
	int i = 0 , j = 0; 	
	
	AudioManager mAudioManager;

	//////////////////////////////// Log //////////////////////////////////////
	String TAG = "MCS_LOGIC";
	String TAG_BT = "bt";
	String Release_date = "Release 130104_00";
	
	// A2DP
	private int mBluetoothA2dpState; 
	private BluetoothProfile.ServiceListener mProfileListener;
	
	/////////////////////////// dialog //////////////////////////////////	
	int[] DialogIndex;
	boolean[] Enable;
	AlertDialog alarm_dialog;
	AlertDialog alarm_sound_dialog;
	AlertDialog autoConnect_dilaog;
	AlertDialog connect_dialog;
	Button connect_dialog_bt_ok;
	TextView connect_dialog_text_ok;
	AlertDialog connect_fail_dialog;
	AlertDialog connecting_dialog;
	Dialog_Default_ListAdapter copy_adapter;
	AlertDialog copy_cancel_dialog;
	AlertDialog copy_complete_dialog;
	Alert_ListAdapter copy_loc_adapter;
	AlertDialog copy_location_dialog;
	AlertDialog copy_select_dialog;
	AlertDialog copying_dialog;
	AlertDialog dab_scan_dialog;
	AlertDialog disconnected_by_docking_dialog;
	AlertDialog disconnected_by_sound_sync_dialog;
	Dialog_Default_ListAdapter display_adapter;
	AlertDialog display_dialog;
	AlertDialog exit_dialog;
	File_ListAdapter file_list_adapter;
	AlertDialog file_list_dialog;
	AlertDialog help_dialog;
	Dialog_Default_ListAdapter internet_streaming_adapter;
	AlertDialog internet_streaming_dialog;
	AlertDialog mass_production_version_dialog;
	Dialog_Default_ListAdapter media_mode_adapter;
	AlertDialog mode_dialog;
	RelativeLayout noPresetArea;
	AlertDialog power_off_dialog;
	AlertDialog preset_list_dialog;
	ProgressBar progressbar;
	Dialog_Default_ListAdapter radio_mode_adapter;
	AlertDialog rec_dialog;
	Dialog_Default_ListAdapter scan_adapter;
	ProgressBar scan_progress;
	AlertDialog search_dialog;
	AlertDialog set_alarm_dialog;
	Setting_ListAdapter settingAdapter;
	AlertDialog sleep_dialog;
	AlertDialog sleep_power_off_dialog;
	Dialog_Default_ListAdapter sound_adapter;
	Dialog_Default_ListAdapter time_adapter;
	Dialog_Default_ListAdapter vibration_adapter;
	AlertDialog vibration_dialog;
	
	/////////////////////////// NFC /////////////////////////////////
	NfcAdapter mNfcAdapter = null;

	/**
	 * Debug switch. While it stays false, every if(D) log call below is skipped.
	 */
	boolean D = false;
	int last_selected_device_index = 0;
	int progress_value = 0;
	
	/////////////////////// Notification for Battery
	Notification BatteryNotification = new Notification();
	NotificationManager Notification_Manager;
	
	///////////////////////// BroadCast Receiver
	BroadcastReceiver mReceiver1 = null;
	BroadcastReceiver mReceiver = null;
	///////////////////////////// paired list dialog ////////////////////////////////
	ArrayAdapter<String> paired_list_adapter;
	ListView paired_list;
	////////////////////////// alarm /////////////////
	AlarmManager alarm;
	PendingIntent sender;
	////////////////////////// alarm_setting_listview
	ListView alarmSettingListview;
	Alarm_ListAdapter alarmAdapter;
	
	TextView file_number;
	int process_terminated_state;
	Preset_ListAdapter preset_list_adapter; 
	Alert_ListAdapter rec_adapter;
	/**
	 * Four factors, valid indices 0 to 3. For example, index 0 scales 300 to 399 and index 3
	 * scales 300 to 150.
	 */
	double[] autoResizeRatio = {1.33, 1.000, 0.67, 0.50};

	String[][] techListsArray;
	PendingIntent pendingIntent;
	IntentFilter[] intentFiltersArray;
	
	CountDownTimer Scroll_Start_Delay;
	CountDownTimer Disconnect_Dialog_Show_Delay;
	CountDownTimer play_timer;
	CountDownTimer dab_show_timer;
	CountDownTimer key_timer;
	static CountDownTimer NFCTimer;
	
	Timer Pause_Timer;
	Timer Recording_Delay_Timer;
	Timer Recording_Timer;
	
	int deviceDpiType;
	
	// Internet streaming
	 private View internetStreamView;

	// Pauses mobile playback when audio focus is lost
	private AudioManager.OnAudioFocusChangeListener mAudioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if(D)Log.i("BTRemote","**************************************************************************");
                    if(D)Log.i("BTRemote","OnAudioFocusChangeListener");
                    if(D)Log.i("BTRemote","**************************************************************************");
                	
                    // Only a permanent focus loss is handled. Transient losses and ducking fall
                    // through the switch with no action, so playback keeps running for them.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_LOSS:
                            // The pause, state change, timer call and message run only when
                            // something is playing. A loss while idle changes nothing. sv is not
                            // set at declaration, so it must be assigned before this listener can
                            // fire, or this line throws a NullPointerException.
                            if (sv.mp.isPlaying()) {
                                sv.mp.pause();
                                sv.mobile_play_state = 1;
                                sv.Timer_Destory(11);
                                
                                // The follow-up work is posted as message 31 to mHandler rather
                                // than done inline, so it runs after this callback returns.
                                Message msg = mHandler.obtainMessage(31);
                                mHandler.sendMessage(msg);
                            }
                            break;
                    }
                }
    } ;  
}
