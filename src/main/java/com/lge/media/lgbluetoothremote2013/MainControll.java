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
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.SlidingDrawer;
import android.widget.Toast;
import java.util.Set;
import java.util.TimerTask;
import android.content.res.Configuration;
import android.nfc.tech.NfcA;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.util.DisplayMetrics;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.bluetooth.BluetoothProfile.ServiceListener;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.SlidingDrawer.OnDrawerCloseListener;
import android.widget.SlidingDrawer.OnDrawerOpenListener;
import java.util.Locale;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ScrollView;
import java.util.Iterator;
import android.view.MotionEvent;
import java.util.Calendar;
import android.content.DialogInterface.OnDismissListener;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.SeekBar;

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
	
	private String mConnectedDeviceName = null;
   // Name of the connected device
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
	private BluetoothAdapter mBluetoothAdapter = null;
   // Local Bluetooth adapter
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
                                Message msg = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
                                mHandler.sendMessage(msg);
                            }
                            break;
                    }
                }
    } ;
    
    /**
     * Messages are dispatched on msg.what. Timer tasks run on their own threads and either post
     * back here or use postInvalidate, which may be called off the UI thread.
     */
    private final Handler mHandler = new Handler() {
    	public void handleMessage(Message msg){
        	switch(msg.what){
	        	case MESSAGE_DEVICE_NAME:
	        		if(D)Log.i("BTRemote","*************************************************");  
	        		if(D)Log.i("BTRemote","MainControll : HandleMessage => MESSAGE_DEVICE_NAME");              	        		
                    if(AudioConService != null)
                    {
                    	if(AudioConService.getState() == AudioController.STATE_CONNECTED)
	    				{   
                    		// The bundle carries the device name under key "0" and the address
                    		// under key "1".
                    		mConnectedDeviceName = msg.getData().getString("0");
                            mConnectedDeviceAddress = msg.getData().getString("1");
                    		// Once connected, no pending target address remains.
                    		mDeviceAddressToConnect ="";
                    		if(D)Log.e("BTRemote","MainControll : HandleMessage => MESSAGE_DEVICE_NAME => mConnectedDeviceName : " + mConnectedDeviceName );        
                    		if(D)Log.e("BTRemote","MainControll : HandleMessage => MESSAGE_DEVICE_NAME => mConnectedDeviceAddress : " + mConnectedDeviceAddress );
	                    	Toast.makeText(getApplicationContext(), "Connected to " + mConnectedDeviceName,Toast.LENGTH_SHORT).show();
	                    	sv.set_command_use(mConnectedDeviceName);
	                    	SendMessage((byte) 0,(byte) 11);
	                    	connecting_state = false;
	                    	iSppConnectionFailCode = 0;
	                    	// The OK button and its label are updated only while connect_dialog is
	                    	// showing.
	                    	if(connect_dialog!=null&&connect_dialog.isShowing())
	                    	{
	                			connect_dialog_bt_ok.setEnabled(true);
	                			connect_dialog_text_ok.setTextColor(Color.BLACK);
	                    	}
	                    	// The list refresh is queued, so it runs after this case has finished.
	                    	Message renew_msg = mHandler.obtainMessage(MESSAGE_LISTVIEW_RENEW);
	                   		mHandler.sendMessage(renew_msg);	
	                        sv.postInvalidate();
	                        // Clearing both target addresses makes the next MESSAGE_CONNECT scan
	                        // bonded devices instead of reusing this target.
	                        MacAddress = "";
	                        A2dpAddress= "";
	                        if(connecting_dialog != null) connecting_dialog.dismiss();
	                        if(D)Log.i("BTRemote","*************************************************");                    	                                                                       
	    				}
                    }	                    
        			break;
        		case MESSAGE_TOAST:
        			if(D)Log.i("BTRemote","*************************************************");
        			if(D)Log.i("BTRemote","MainControll : HandleMessage => MESSAGE_TOAST");        			
        			if(D)Log.i("BTRemote","*************************************************");
	            	Toast.makeText(getApplicationContext(), msg.getData().getString("toast"), Toast.LENGTH_SHORT).show();
	            	// Cleanup depends on the exact toast text. If the sender words the message
	            	// differently, none of the reset below runs.
	            	if(msg.getData().getString("toast").equals("Device connection was lost")) 
	            	{      	
	            		connecting_state= false;
	              		mConnectedDeviceAddress = "";
	              		mDeviceAddressToConnect = "";
	              	    if(AudioConService != null && AudioConService.mConnectedThread != null)
	              	    {
	              	    	// Only the reference held here is dropped; the thread object itself is
	              	    	// not stopped in this branch.
	              	    	AudioConService.mConnectedThread = null;
	              	    }
	                    if(Notification_Manager != null)
	                    {
	                    	Notification_Manager.cancel(3);
	                    } 
	            		if(sv.mp.isPlaying())
	           	    	{
	           	    		sv.mp.pause();  
	           	    		sv.mobile_play_state = 1;  
	           	    		sv.Timer_Destory(11);
	        				// Message 31 starts the blinking pause indicator for the paused state
	        				// set just above.
	        				Message timer_on_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
	        				mHandler.sendMessage(timer_on_message);
	           	    	}    
	            		SlidingDrawer sd = (SlidingDrawer)internetStreamView.findViewById(R.id.slidingDrawer);
	            		if(sd.isOpened())
	            		{
							sd.close();  
	            		}	            			
	            	}	            	
	                break;
        		case MESSAGE_CONNECT:
        			if(D)Log.i("BTRemote","*************************************************");
        			if(D)Log.i("BTRemote","MainControll : HandleMessage => MESSAGE_CONNECT");    
        			if(D)Log.e("BTRemote","mBluetoothAdapter : " + mBluetoothAdapter );
                    if (mBluetoothAdapter == null) {
                        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    }
        			if(D)Log.e("BTRemote","mBluetoothAdapter.isEnabled() : " + mBluetoothAdapter.isEnabled() );
           			// When Bluetooth is off, this pass only asks the user to enable it, with
           			// request code 997; no connection is attempted.
           			if(!mBluetoothAdapter.isEnabled())
        			{
    	      			Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableIntent, REQ_BT_SELECT_STATE);
        			}
           			else
           			{         
                    	// The controller is created lazily. Message 51 with arg1 0 and arg2 1
                    	// nulls it so a new one is built here.
                    	if(AudioConService == null) AudioConService = new AudioController(MainControll.this, mHandler, sv);  
                    	
                    	if(D)Log.e("BTRemote","MacAddress : " + MacAddress);
                    	if(D)Log.e("BTRemote","A2dpAddress : " + A2dpAddress);
                    	if(D)Log.e("BTRemote","A2dpAddress length : " + A2dpAddress.length());                     	
                    	// A 17-character A2dpAddress, the length of a colon-separated Bluetooth
                    	// address, takes priority. Otherwise MacAddress is used. When both are
                    	// empty, the bonded devices are scanned.
                    	if((MacAddress!=null && !MacAddress.equals("")) || (A2dpAddress!=null && !A2dpAddress.equals(""))){
                    		if(A2dpAddress != null && A2dpAddress.length() == 17)
                    		{
                            	// The dialog is shown at once and the connect attempt follows 2.5
                            	// s later on a Timer thread.
                            	Connecting_Dialog();
                        	    TimerTask a2dpconnect_task = new TimerTask(){    	   
                        	        @Override    
                        	        public void run() {    	
                        	        	try {    	
                        	        			// This runs on the timer thread. getRemoteDevice
                        	        			// throws on a malformed address; the catch then
                        	        			// leaves connecting_state false.
                        	        			BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(A2dpAddress);
                                                AudioConService.connect(device);
                                                connecting_state = true;
                        		        } catch (Exception e) {    	
                        		        	e.printStackTrace();    	
                        		        }    	
                        	        }                        	    
                        	    };    	
                        	    Timer connect_timer = new Timer();
                        	    connect_timer.schedule(a2dpconnect_task, 2500);
                    		}
                    		else   
                    		{                     	
                            	if(D)Log.e("BTRemote","MacAddress, A2dpAddress ELSE condition");
                            	
	                    		Connecting_Dialog();
	                    	    TimerTask b2dpconnect_task = new TimerTask(){    	   
	                    	        @Override    
	                    	        public void run() {    	
	                    	        	try {    	
	                                        // Discovery is cancelled before connecting because an
	                                        // active discovery slows down a Bluetooth connection.
	                                        if (mBluetoothAdapter.isDiscovering()) {
	                                	        mBluetoothAdapter.cancelDiscovery();
	                                        } 
	                    	        		    BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(MacAddress);
	                                            AudioConService.connect(device);
	                                            connecting_state = true;
	                    		        } catch (Exception e) {    	
	                    		        	e.printStackTrace();    	
	                    		        }    	
	                    	        }                        	    
	                    	    };    	
	                    	    Timer connect_timer = new Timer();
	                    	    connect_timer.schedule(b2dpconnect_task, 2500);
                    		}
                    	}
                    	else
                    	{
            				if(D)Log.e("BTRemote","INIT BLUETOOTH");
                            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
                            if(D)Log.e("BTRemote","pairedDevices size : " + pairedDevices.size());
                            // The shared static lists are rebuilt only when at least one bonded
                            // device exists. Otherwise the entries from the previous scan remain.
                            if (pairedDevices.size() > 0) {    
                           		DEVICE_ADDRESS.clear();
                           		DEVICE_NAME.clear();
                           		paired_device_count = 0;
                                for (BluetoothDevice device : pairedDevices) {  
                                	if(D)Log.e("BTRemote","Device: " + device);   
                                	if(D)Log.e("BTRemote","Device Address: " + device.getAddress());   
                                	// The length check keeps substring from throwing on short
                                	// names. Only names beginning with the three characters "LG "
                                	// are kept.
                                	if(device.getName()!=null && device.getName().length() >= 3  && device.getName().substring(0,3).equals("LG " ))
                                	{
                                		DEVICE_ADDRESS.add(device.getAddress());
                                		DEVICE_NAME.add(device.getName());
                                		paired_device_count++;
                                	}
                                }
                            } 
                            if(D)Log.e("BTRemote","paired_device_count : " + paired_device_count);
                            // Auto-connect happens only when paired_device_count is exactly 1. Any
                            // other count falls through to discovery and the search dialog.
                            if(paired_device_count==1)
                      		{   	       
                    			Connecting_Dialog();
                        	    TimerTask spp_device_connect_task = new TimerTask(){    	   
                        	        @Override    
                        	        public void run() {    	
                        	        	try {    	
                        	        		if(D)Log.i(TAG, "connect timer finish");    	
                        	        		    // The address is read when the task runs, 2.5 s
                        	        		    // after scheduling, not when the task is created.
                        	        		    BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(0));
                                            AudioConService.connect(device);
                                            connecting_state = true;
                    		        } catch (Exception e) {    	
                    		        	e.printStackTrace();    	
                    		        }    	
                        	        }                        	    
                        	    };    	
                        	    Timer connect_timer = new Timer();  
                        	    connect_timer.schedule(spp_device_connect_task, 2500);
                      		}
                      		else
                      		{
                				if(D)Log.e("BTRemote","MainControll : HandleMessage => MESSAGE_CONNECT => MainControll.MESSAGE_SEARCH_DIALOG");     
                       			// The search is queued rather than called directly, so it runs on
                       			// a later pass through the handler.
                       			Message msgs = mHandler.obtainMessage(MESSAGE_SEARCH_DIALOG);
               					mHandler.sendMessage(msgs);  
                      		}                     
                    	}    
        			}
        			if(D)Log.i("BTRemote","*************************************************");
        			break;
        		case MESSAGE_SEARCH_DIALOG:
        			if(D)Log.i("BTRemote","*************************************************");
        			if(D)Log.i("BTRemote","MainControll : HandleMessage => MESSAGE_SEARCH_DIALOG");      
        			if(D)Log.i("BTRemote","*************************************************");	        			
        			mBluetoothAdapter.startDiscovery();
        			Search_Dialog();
        			break;
        		case MESSAGE_CONNECT_FAIL:
        			if(D)Log.i("BTRemote","*************************************************");
        			if(D)Log.i("BTRemote","MainControll : HandleMessage => MESSAGE_CONNECT_FAIL");        			
        			if(D)Log.i("BTRemote","*************************************************");
                    if(connecting_dialog != null)
                    {
                        connecting_dialog.dismiss();
                    }
        			connecting_state= false;
        			    // A missing key reads as 0, the same value set after a successful
        			    // connection.
        			    iSppConnectionFailCode = msg.getData().getInt("SPP_CONNECTION_FAIL_CODE");
        			    if(connect_dialog != null && connect_dialog.isShowing())
        			    {
                			connect_dialog_bt_ok.setEnabled(true);
                			connect_dialog_text_ok.setTextColor(Color.BLACK);        			    	
        			    }
                		mConnectedDeviceAddress = "";
        			// The fail dialog is deferred by about 50 ms, after the connecting dialog has
        			// been dismissed. The callback runs on the thread that created the timer.
        			new CountDownTimer(50, 50) {
        		          public void onTick(long millisUntilFinished) {}      
        		          public void onFinish() {
        		  			  Connect_Fail_Dialog();
        		          }
        			}.start();       
        			break;
        		case MESSAGE_SLEEP_LIST:
        			Sleep_Dialog();
        			break;
        		case MESSAGE_REC:
        			Rec_Dialog();
        			break;
        			
        		case MESSAGE_BT_DISABLE:			          
        			if(D)Log.i("BTRemote","*************************************************");
        			if(D)Log.i("BTRemote","MainControll : HandleMessage => MESSAGE_BT_DISABLE");        			
        			if(D)Log.i("BTRemote","*************************************************");
                    Toast.makeText(getApplicationContext(), "Disable Bluetooth for Recovery",Toast.LENGTH_SHORT).show();      		
             		// disable() returns before Bluetooth is actually off.
             		mBluetoothAdapter.disable();
             		connecting_state= false;
        			break;
        		case MESSAGE_OPENLIST:
        			if(D)Log.i("BTRemote","*************************************************");
        			if(D)Log.i("BTRemote","MainControll : HandleMessage => MESSAGE_OPENLIST");        			
        			if(D)Log.i("BTRemote","*************************************************");
        			
                     // TEMP_VALUE index 0 receives the ratio and index 2 receives the
                     // lock-vibration setting as 1.0 or 0.0. Index 1 is not written here.
                     TEMP_VALUE[0] = sv.ratio_value;
                     if(sv.Lock_vibration == true)
                     {
                 	    TEMP_VALUE[2] = 1.0;
                     }
                     else 
                     {
                 	    TEMP_VALUE[2] = 0.0;
                     }
        			Notification_Setting(2);
	            	Intent serverIntent = new Intent(MainControll.this,ListControll.class);               	      			
	                // Request code 999 identifies the list screen's result.
	                startActivityForResult(serverIntent, REQ_OK);		
        			break;
        		case MESSAGE_CONNECT_DIALOG:
        			Connect_Dialog();
        			break;
    			case MESSAGE_FILE_COPY:
    				Copy_Select_Dialog();
    				break;
    			case MESSAGE_COPYING_SETTING:
    				// arg2 selects the copy phase: 1 updates progress, 0 starts, -1 completes and
    				// -2 aborts without the completion dialog.
    				switch(msg.arg2){
    					case 1:
                            // flag_copy_started keeps progress updates from opening a second
                            // copying dialog.
                            if(sv.flag_copy_started == false)
        				    {
        					    Copying_Dialog();
        					    sv.flag_copy_started = true;
        				    }					
            				progress_value = msg.arg1;
            				progressbar.setProgress(msg.arg1);
            				file_number.setText(sv.file_number);
    						break;
    					case -1:
            				sv.flag_copy_started = false;
    						if(copying_dialog != null)
    						{
        						if(copying_dialog.isShowing()) 
        							copying_dialog.dismiss();
    							// The completion dialog appears whenever copying_dialog exists,
    							// even if it was already hidden.
    							Copy_Complete_Dialog();
    						}
    						break;
    					case -2:
            				sv.flag_copy_started = false;
    						if(copying_dialog != null && copying_dialog.isShowing())
    							copying_dialog.dismiss();
    						break;
    					case 0:
    						sv.flag_copy_started = true;
    						Copying_Dialog();
    						break;
    				}
    				break;
    			case MESSAGE_ALARM_SOUND:
    	    		Alarm_Sound_Dialog();
    		        break;
    			case MESSAGE_ALARM:
    				// snooze dialog when the device supports it, otherwise the auto time dialog
    				if(sv.Snooze_Feature)
    				{
    					Alarm_Snooze_Diaog();
    					break;
    				}
    	    		Alarm_Auto_Time_Dialog();
    				break;
    			case MESSAGE_MEDIA_MODE:
    				Media_Mode_Dialog();
    				break;
    			case MESSAGE_RADIO_MODE:
    				Radio_Mode_Dialog();
    				break;
        		case MESSAGE_POWER_OFF:
        			Power_Dialog();
        			break;
        		case MESSAGE_SLEEP_POWER_OFF:
        			Sleep_Power_Off_Dialog();
        			break;
        		case MESSAGE_DAB_SCAN_DIALOG:
        			Dab_Scan_Dialog();
        			break;
        		case MESSAGE_DAB_TIMER:
        			if(dab_show_timer != null)
        			{
        				dab_show_timer.cancel();
        			}
        			// Each 24 restarts a 10 s countdown, so only the most recent request counts.
        			// If playback was not confirmed by then, the channel text reverts to
        			// DAB_temp_channel.
        			dab_show_timer = new CountDownTimer(10000, 1000) {
        		          public void onTick(long millisUntilFinished) {}      
        		          public void onFinish() {
        		        	  if(!sv.dab_play_check)
        		        	  {
        		        		  sv.ImS.DAB_channel.text = sv.DAB_temp_channel;
        		        	  }
        		          }
        			}.start();
        			break;
    			case MESSAGE_RENEW:
    				switch(msg.arg1)
    				{
    					case 2:
    						File_Item_Name.clear();
    						// Entries are copied one by one so the adapter keeps its own list
    						// instance. i is a field shared with the other loops in this handler.
    						for(i=0;i<sv.File_Item_Name.size();i++) File_Item_Name.add(sv.File_Item_Name.get(i));
    						if(file_list_adapter != null) file_list_adapter.notifyDataSetChanged();
    						break;
    					case 3:
    						Preset_Item_Name.clear();
    						for(i=0;i<sv.Preset_Item_Name.size();i++) Preset_Item_Name.add(sv.Preset_Item_Name.get(i));
    						if(preset_list_adapter != null) preset_list_adapter.notifyDataSetChanged();
    						break;
    				}
    				break;
				case MESSAGE_FILE_ADD:
			        // The list and its count must change together. Messages 42 at 460 follow the
			        // same rule for presets.
			        sv.File_Item_Name.add(msg.getData().getString("add_msgs"));
			        sv.file_item_name_count++;
					break;
    			case MESSAGE_HELP:
    				Help_Dialog();
    				break;
        		case MESSAGE_VIBRATION:
    				Vibration_Dialog();
    				break;
        		case MESSAGE_DISPLAY:
        			Display_Dialog();
        			break;
    			case MESSAGE_FILE_LIST:
    				File_List_Dialog();
    				break;
    			case MESSAGE_INTERNET_STREAMING_DIALOG:
    				Internet_Streaming_Dialog();
    				break;
    			case MESSAGE_SET_MODE_REQ:
    				Set_Mode_Request(msg.arg1);
    				break;
    			case MESSAGE_PRESET_LIST:
    				Preset_List_Dialog();
    				break;
    			case MESSAGE_PRESET_ADD:
			        sv.Preset_Item_Name.add(msg.getData().getString("add_msgs"));
			        sv.preset_item_name_count++;
					break;
    			case MESSAGE_LISTVIEW_VISIBILITY:
    				// States 91 to 94 and 96 hide the list and 95 shows the settings adapter. Any
    				// other state leaves visibility as it is, but the resize still runs.
    				switch(sv.state)
    				{
    					case 91:
    					case 92:
    					case 93:
    					case 96:
            				alarmSettingListview.setVisibility(View.GONE);  						
    						break;
    					case 94:
    						alarmSettingListview.setVisibility(View.GONE);
    						break;
    					case 95:
            				alarmSettingListview.setVisibility(View.VISIBLE);
            				alarmSettingListview.setAdapter(settingAdapter);	
    						break;
    				}     					        	
    		        AlarmSettingListviewResize();		
    		        break;         		
        		case MESSAGE_LISTVIEW_RENEW :
        			if(D)Log.i("BTRemote","*************************************************");
        			if(D)Log.i("BTRemote","MainControll : HandleMessage => MESSAGE_LISTVIEW_RENEW");        			
        			if(D)Log.i("BTRemote","*************************************************");	        			
        			alarmAdapter.notifyDataSetChanged();
        			settingAdapter.notifyDataSetChanged();
        			break;
        		case MESSAGE_SET_ALARM_DIALOG :
        			Set_Alarm_Dialog();
        			break;
        		case MESSAGE_INTERNET_STREAMING_VISIBILITY :
                	SlidingDrawer sd = (SlidingDrawer)internetStreamView.findViewById(R.id.slidingDrawer);
                	Bundle bundle_i = msg.getData();
                    // Only the exact string "Gone" hides the drawer; any other value shows it.
                    if(bundle_i.getString("Visibility").equals("Gone"))
                    {
                    	sd.setVisibility(View.GONE);
                    }
                    else
                    {
                    	sd.setVisibility(View.VISIBLE);
                    }
                	break;
        		case MESSAGE_PAUSE_TIMER_ON:
        			// blinks the pause indicator every 500 ms
        			TimerTask timer_pause_task = new TimerTask(){    	   
        			    @Override    
        			    public void run() {    	
        			        	try {    	                          
        			        		if(sv.pause_display_flag == true)
        			        		{
        			        			sv.pause_display_flag = false;
        			        		}
        			        		else
        			        		{
        			        			sv.pause_display_flag =true;
        			        		}        			                      			        		
	        			    	    sv.postInvalidate();
	        			    	    }
        			   		    catch (Exception e) {
        			              e.printStackTrace();
        			    }
        			}
        			};                           	
        			// A new task is built on every 31, but it is scheduled only when no blink
        			// timer is running. Message 32 stops the blink and clears the flag.
        			if(Pause_Timer == null)
        			{
        				Pause_Timer = new Timer();  
        				Pause_Timer.schedule(timer_pause_task, 500, 500);
        			}
        			break;
        		case MESSAGE_PAUSE_TIMER_OFF:
        			if(Pause_Timer != null)
        			{
        				Pause_Timer.cancel();
        				Pause_Timer = null;
        				sv.pause_display_flag = false;
        			}                          			                 
        			sv.postInvalidate();
        			break;
        		case MESSAGE_RECORDING_TIMER_ON:
        			// fades the recording indicator in and out, pausing 250 ms once it is fully faded
        			TimerTask timer_main_task = new TimerTask(){    	   
        			    @Override    
        			    public void run() {    	
        			        	try {    	                          
        			        		// recording_flag chooses the direction: false raises alpha
        			        		// toward 255, true lowers it toward 0.
        			        		if(recording_flag == true)
        			        		{
        			        			if(sv.recording_img_pt.getAlpha()>0) sv.recording_img_pt.setAlpha(sv.recording_img_pt.getAlpha()-1);
        			        			if(sv.recording_img_pt.getAlpha()==0)
        			        			{
			        			        	// Cancelling inside its own task stops further runs.
			        			        	// Clearing the field lets the message 33 posted after
			        			        	// the delay schedule a fresh timer.
			        			        	Recording_Timer.cancel();
			        			        	Recording_Timer = null;		
			        			        	
			        			        	TimerTask delay_timer_task = new TimerTask(){    	   
	        			        			    @Override    
	        			        			    public void run() {    	
	        			        			        	try {
	        			        			        		// The delay timer clears itself so the next fully
	        			        			        		// faded moment can schedule another one. Without
	        			        			        		// this, the 569 check would block the pause.
	        			        			        		Recording_Delay_Timer.cancel();
	        			        			        		Recording_Delay_Timer = null;		
	        			        			        		
							        				// Posting 33 re-enters the handler on its own
							        				// thread. Recording_Timer is null by now, so a new
							        				// fade starts with recording_flag reset to false.
							        				Message msgs = mHandler.obtainMessage(MESSAGE_RECORDING_TIMER_ON);
							           				mHandler.sendMessage(msgs);
	        			        			    	    }
	        			        			   		    catch (Exception e) {
	        			        			              e.printStackTrace();
	        			        			    }
	        			        			}
	        			        			};                           	
	        			        			if(Recording_Delay_Timer == null)
	        			        			{
		        			        			Recording_Delay_Timer = new Timer();  
		        			        			Recording_Delay_Timer.schedule(delay_timer_task, 250);			        			        	
	        			        			}
        			        			}
        			        		}
        			        		else
        			        		{
        			        			if(sv.recording_img_pt.getAlpha()<255) sv.recording_img_pt.setAlpha(sv.recording_img_pt.getAlpha()+1);          
	        			        		if(sv.recording_img_pt.getAlpha()==255)
	        			        		{
	        		                        recording_flag = true;
	        			        		}
        			        		}
        			        		sv.postInvalidate();
	        			    	    }
        			   		    catch (Exception e) {
        			              e.printStackTrace();
        			    }
        			}
        			};                           	
        			// Only one fade timer may run at a time; a repeated 33 while fading is
        			// ignored. Message 34 is the only way to stop it.
        			if(Recording_Timer == null)
        			{
        				Recording_Timer = new Timer();  
        				// The fade runs with a 2 ms period and a step of 1 alpha, so 0 to 255
        				// takes about 510 ms. It then fades back in about 510 ms and rests 250 ms,
        				// giving a full cycle of roughly 1.27 s.
        				Recording_Timer.schedule(timer_main_task, 0, 2);
        				recording_flag =false;
        			}
        			break;
        		case MESSAGE_RECORDING_TIMER_OFF:
        			if(Recording_Timer != null)
        			{
        				Recording_Timer.cancel();
        				Recording_Timer = null;
        			}     
        			if(Recording_Delay_Timer != null)
	    			{
	        			Recording_Delay_Timer.cancel();
	        			Recording_Delay_Timer = null;		
	    			}
        			sv.recording_img_pt.setAlpha(0);
        			break;
        		case MESSAGE_DISMISS_MODE_DIALOG:
        			if(mode_dialog != null && mode_dialog.isShowing())
        			{
	    	            mode_dialog.dismiss();
	    	            mode_dialog = null;
        			}
        			break;
        		case MESSAGE_DISMISS_FILE_LIST_DIALOG:
        			if(file_list_dialog != null && file_list_dialog.isShowing())
        			{
	    	            file_list_dialog.dismiss();
	    	            file_list_dialog = null;
        			}
        			
        			break;
        		case MESSAGE_AUTO_CONNECT_DIALOG:
        			AutoConnect_Dialog();
        			break;
        		case MESSAGE_DISMISS_FILE_COPYING_DIALOG:
        			if(copying_dialog != null && copying_dialog.isShowing())
        			{
	    	            copying_dialog.dismiss();
	    	            copying_dialog = null;
        			}
        			break;
        		case MESSAGE_SET_BATTERY_LEVEL:
        			// The title falls back to this label until a device name has been received.
        			CharSequence from = "Portable Audio Battery";
        			if(mConnectedDeviceName!=null)
        			{
        				from = mConnectedDeviceName;
        			}	                    	        		
	    			int batterylevel_drawable = 0;
		        	// The gauge is split into eight bands of 12.5. For example, 80 gives level 6,
		        	// and exactly 87.5 also gives level 6 because each test is strict. Anything at
		        	// or below 12.5 gives level 0.
		        	if(sv.BatteryGauge > 87.5)
		        	{
		        		batterylevel_drawable = sv.BatteryLevel_7_DrawableID;
		        	}
		        	else if(sv.BatteryGauge > 75.0)
		        	{
		        		batterylevel_drawable =sv.BatteryLevel_6_DrawableID;
		        	}
		        	else if(sv.BatteryGauge > 62.5)
		        	{
		        		batterylevel_drawable =sv.BatteryLevel_5_DrawableID;
		        	}
		        	else if(sv.BatteryGauge > 50.0)
		        	{
		        		batterylevel_drawable =sv.BatteryLevel_4_DrawableID;
		        	}
		        	else if(sv.BatteryGauge > 37.5)
		        	{
		        		batterylevel_drawable =sv.BatteryLevel_3_DrawableID;
		        	}
		        	else if(sv.BatteryGauge > 25.0)
		        	{
		        		batterylevel_drawable =sv.BatteryLevel_2_DrawableID;
		        	}
		        	else if(sv.BatteryGauge > 12.5)
		        	{
		        		batterylevel_drawable =sv.BatteryLevel_1_DrawableID;
		        	}
		        	else 
		        	{
		        		batterylevel_drawable =sv.BatteryLevel_0_DrawableID;
		        	}
	    			Intent batteryIntent = new Intent();
                    PendingIntent batteryPendingIntent = PendingIntent.getActivity(MainControll.this, 0, batteryIntent,0);
                    BatteryNotification.icon = batterylevel_drawable;
                    BatteryNotification.setLatestEventInfo(MainControll.this, from, null, batteryPendingIntent);
                    // The Notification object is one field reused for every update, so the flags
                    // accumulate. FLAG_NO_CLEAR keeps the user from dismissing it.
                    BatteryNotification.flags |= Notification.FLAG_NO_CLEAR;
                    // Id 3 must match the cancel at 147, which removes this notification when the
                    // connection is lost.
                    Notification_Manager.notify(3,BatteryNotification);
                    break;

	            case MESSAGE_MASS_PRODUCTION_VERSION_DIALOG :
	            		Mass_Production_Version_Dialog();
	            		break;

	            case MESSAGE_BLUETOOTH_SPP_DISCONNECTED_BY_DOCKING :
                        Disconnected_By_Docking_Dialog();
	            		break;

	            case MESSAGE_BLUETOOTH_SPP_DISCONNECTED_BY_TVSYNC :
                        Disconnected_By_Sound_Sync_Dialog();         
	            		break;                                                      

                case MESSAGE_BLUETOOTH_PROFILE_MANAGEMENT :
                       // Only the combinations arg1 0 with arg2 1, and arg1 1 with arg2 2 or 0xFF,
                       // have an effect; all others are ignored.
                       if(msg.arg1 == 0)
                       {
                    	   if(msg.arg2 == 1)
                    	   {
                    		   if(AudioConService != null)
                    		   {
                        		   AudioConService.stop();
                        		   AudioConService = null;
                    		   } 
                    	   }
                       }
                       if(msg.arg1 == 1)
                       {
                    	   if(msg.arg2 == 2)
                    	   {
                    		   Bluetooth_Profile_Management(1,2,0);
                    	   }
                    	   else if(msg.arg2 == 0xFF)
                    	   {
                    		   Bluetooth_Profile_Management(1,255,0);
                    	   }
                       }
                       break;
                case MESSAGE_SEND_DATA_REQ:
                          if(D)Log.i("BTRemote","*************************************************");
              			  if(D)Log.i("BTRemote","MainControll : HandleMessage => MESSAGE_SEND_DATA_REQ");      
                          // buffer layout : [0] type, [1] id, [2] data length, [3..] data
                          byte [] buffer = msg.getData().getByteArray("buffer");  
                          if(D)Log.e("BTRemote","MainControll : HandleMessage => MESSAGE_SEND_DATA_REQ => buffer[BUFFER_PTR_DATA_LENGTH] : " + (int)buffer[2] );  
                          // buffer[2] is a signed byte, so the payload is at most 127 bytes, and
                          // the array must hold at least 3 + buffer[2] entries. For example, {5,
                          // 7, 3, a, b, c} sends type 5, id 7 and the data {a, b, c}.
                          switch(buffer[2])
                          {
                              // Lengths 0 and 1 use the shorter SendMessage overloads; only longer
                              // payloads are copied out of the buffer.
                              case 0:
                            	  SendMessage(buffer[0],buffer[1]);
                              	  break;
                              case 1:
                                  SendMessage(buffer[0],buffer[1],buffer[3]);
                                  break;
                              default:
                            	  byte[] Data = new byte[buffer[2]];                                       
                         	      for(i=0;i<buffer[2];i++)    Data[i] = buffer[i+3];
                                  SendMessage(buffer[0],buffer[1],buffer[2],Data);
                       	          break;
                          }
                    	  if(D)Log.i("BTRemote","*************************************************");
                          break;                       
                case MESSAGE_AUDIOFOCUS_RENEW:
           		        // Audio focus is requested as a long-term gain on the music stream,
           		        // reported through mAudioFocusListener.
           		        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        mAudioManager.requestAudioFocus(mAudioFocusListener,
                                   AudioManager.STREAM_MUSIC,
                                   AudioManager.AUDIOFOCUS_GAIN);   
                	    break;       
                default : 
                	if(D)Log.w(TAG, "Message was not handled In mHnadler");
                	break;
        	}
        } 
    };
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
		startActivityForResult(serverIntent, REQ_COMPLETE);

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
								.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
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
											.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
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
									.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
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
									.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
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
		// launch. Extras without an address leave it empty.
		if (intent.getExtras() != null)

			MacAddress = intent.getExtras().getString("Mac", "");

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
									.obtainMessage(MESSAGE_CONNECT);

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
	//======================================================================================
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode){
		case REQ_COMPLETE:
			if(D)Log.i("BTRemote","*************************************************");
			if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE");
			if(D)Log.i("BTRemote","*************************************************");
			//=======처음 시작====================================================
			if(data.getExtras().getString(Intro.COMPLETE).equals("true")){
				//=========유일한 BluetoothAdapter : mBluetoothAdapter : blue tooth ====================================//
				mBluetoothAdapter	= BluetoothAdapter.getDefaultAdapter();

				if (mBluetoothAdapter == null) {
					Toast.makeText(this, "블루투스가 지원되지 않는 폰입니다.", Toast.LENGTH_LONG).show();
					// proceeding close
					finish();
				} else {
					//===============ANDROID BLUETOOTH SPEC CHANGE start==================================//
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						if(D)Log.i("BTRemote","**********************************************************************************************************");
						if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOM");
						if(D)Log.i("BTRemote","**********************************************************************************************************");
						ServiceListener mProfileListener = new ServiceListener() {
							@Override
							public void onServiceConnected(int profile, BluetoothProfile proxy) {
								if(D)Log.i("BTRemote","****************************************************************************************");
								if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => onServiceConnected()");

								if(D)Log.e("BTRemote","profile == BluetoothProfile.A2DP() : " + (profile == BluetoothProfile.A2DP));
								if (profile == BluetoothProfile.A2DP) {
									mBluetoothA2DP = (BluetoothA2dp) proxy;
									List<BluetoothDevice> deviceList = mBluetoothA2DP.getConnectedDevices();
									if(D)Log.i("BTRemote","deviceList.size() > 0 : " + ( deviceList.size() > 0 ));
									if (deviceList.size() > 0) 
									{
										// Only the first connected A2DP device is considered. Its
										// address is kept only if its state is still
										// STATE_CONNECTED.
										BluetoothDevice A2dpDevice = deviceList.get(0);
										mBluetoothA2dpState = mBluetoothA2DP.getConnectionState(A2dpDevice);
										if (mBluetoothA2dpState == BluetoothA2dp.STATE_CONNECTED) 
										{
											// BluetoothDevice.toString() returns the hardware
											// address, so A2dpAddress holds a MAC string.
											A2dpAddress = A2dpDevice.toString();
										}
									}
								}
								if(D)Log.e("BTRemoteA2DP","A2dpAddress : " + A2dpAddress); 
								if(D)Log.i("BTRemoteA2DP","*******************************************************************************************");
							}
							@Override
							public void onServiceDisconnected(int profile) {
								if(D)Log.i("BTRemote","*******************************************************************************");
								if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => onServiceDisconnected()");
								if(D)Log.i("BTRemote","*******************************************************************************");

								// BluetoothA2dp.A2DP is the same constant as
								// BluetoothProfile.A2DP. Clearing both fields keeps a stale
								// address from outliving the proxy.
								if (profile == BluetoothA2dp.A2DP)
								{
									mBluetoothA2DP = null;
									A2dpAddress = "";
								}
							}
						};
						//end of ServiceListener
						mBluetoothAdapter.getProfileProxy(this, mProfileListener, BluetoothA2dp.A2DP);
					}
					//===============ANDROID BLUETOOTH SPEC CHANGE end==================================//

					//=================SHARED PREFERENCES : 설정값 가져오기 : start=================//	
					//=================Language 설정값 가져오기 : start=================//			
					Locale clsLocale = getResources().getConfiguration().locale;
					if(D)Log.i(TAG, "Phone Display language : " + clsLocale.getDisplayLanguage());
					// getDisplayLanguage() names the language in the phone's own language, so each
					// branch only matches when the phone is set to that language. Any other
					// language falls back to 1 (English). The index must stay within 0..7, because
					// every localized string table is indexed by it.
					if(clsLocale.getDisplayLanguage().equals("한국어"))
					{
						// Korean
						locale_index = 0;
					}else if(clsLocale.getDisplayLanguage().equals("English"))
					{
						// English
						locale_index = 1;
					}else if(clsLocale.getDisplayLanguage().equals("日本語"))
					{
						// Japanese
						locale_index = 2;
					}else if(clsLocale.getDisplayLanguage().equals("中文"))
					{
						// Chinese
						locale_index = 3;
					}else if(clsLocale.getDisplayLanguage().equals("español"))
					{
						// Spanish
						locale_index = 4;
					}else if(clsLocale.getDisplayLanguage().equals("Deutsch"))
					{
						// German
						locale_index = 5;
					}else if(clsLocale.getDisplayLanguage().equals("português"))
					{
						// Portuguese
						locale_index = 6;
					}else if(clsLocale.getDisplayLanguage().equals("français"))
					{
						// French
						locale_index = 7;
					}else{
						// English
						locale_index = 1;
					}
					if(D)Log.i(TAG, "Phone Display language, locale_index = " + locale_index);
					//=========================language===============end
					TEMP_VALUE[1] = locale_index;

					Notification_Setting(1);

					// Shared Preference : 설정값 읽어오기
					// Bluetooth Connection Type
					sv.SPP_Connection_Type = fileinout.getIntSharedPreference(this, "Bluetooth Connection Type");

					/***********check for Resizing option saved in xml********************/
					int temp_option = fileinout.getIntSharedPreference(this, "resizing");

					// Resizing values 0 and 1 turn maximize on. Every other stored value turns it
					// off.
					if(	temp_option == 0 ||
							temp_option == 1){
						sv.option_maximize = true;
					}else{
						sv.option_maximize = false;
					}
					/***********************************************************************/
					//Vibration
					sv.Lock_vibration = fileinout.getBooleanSharedPreference(this, "vibration");
					//AutoConnect
					sv.AutoConnect_state = fileinout.getIntSharedPreference(this, "AutoConnect");

					//MainView 생성
					sv = new MainView(this, mHandler);

					//============================알람 설정 LISTVIEW========================================================//
					List<String> alarm_list = new ArrayList<String>();
					// The order of this list fixes the click positions handled below: 2 is the
					// time, 3 the sound, 6 sleep. Inserting an entry shifts those cases.
					alarm_list.add(ALARM_CLOCK[(int) TEMP_VALUE[1]]);		//알람	
					alarm_list.add(ALARM_ONOFF[(int) TEMP_VALUE[1]]);		//알람 On/off
					alarm_list.add(DIALOG_TITLE_TIME[(int) TEMP_VALUE[1]]);	//알람 시간 설정
					alarm_list.add(ALARM_SOUND[(int) TEMP_VALUE[1]]);		//알람 벨소리 설정
					alarm_list.add(ALARM_VOLUME[(int) TEMP_VALUE[1]]);		//알람 볼륨 설정
					alarm_list.add(SLEEP_MODE[(int) TEMP_VALUE[1]]);		//알람 Sleep Mode		
					alarm_list.add(SLEEP_TIME[(int) TEMP_VALUE[1]]);		//알람 Sleep Time		
					//============================설정 LISTVIEW========================================================//
					List<String> setting_list = new ArrayList<String>();
					// Positions 0, 1, 2 and 4 map to the connect, auto-connect, power and
					// vibration dialogs. Position 3 (notification) has no click action.
					setting_list.add(DIALOG_TITLE_CONNECT[(int) TEMP_VALUE[1]]);	//연결하기 
					setting_list.add(STRING_AUTO_RUN_SHORT[(int) TEMP_VALUE[1]]);	//자동실행

					setting_list.add(DIALOG_TITLE_POWER_OFF[(int) TEMP_VALUE[1]]);  //POWER
					setting_list.add(DIALOG_TITLE_NOTIFICATION1[(int) TEMP_VALUE[1]]+DIALOG_TITLE_NOTIFICATION2[(int) TEMP_VALUE[1]]+DIALOG_TITLE_NOTIFICATION3[(int) TEMP_VALUE[1]]);	//통지설정
					setting_list.add(DIALOG_TITLE_VIBRATION[(int) TEMP_VALUE[1]]); //진동 설정
					// The display entry is added only when ratio_resizing > 1.0. The same test at
					// the click handler moves Help from position 5 to 6, so both conditions must
					// stay identical.
					if(sv.ratio_resizing > 1.0) //화면확대일 경우에만 글자크기 추가함.
					setting_list.add(DIALOG_TITLE_DISPLAY[(int) TEMP_VALUE[1]]);

					setting_list.add(DIALOG_TITLE_HELP[(int) TEMP_VALUE[1]]); //도움말
					setting_list.add("Ver.Info");	//버전 정보

					/***********************************ALARM-LIST*********************************************************************************/
					Bitmap my_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.alarm_line);
					// The divider is scaled by ratio_value / autoResizeRatio[deviceDpiType], and
					// deviceDpiType must be 0..3. Example: a 10 px wide line, ratio_value 1.0 and
					// type 2 (0.67) gives 14.9, truncated to 14.
					int Linewidth =	(int) ((my_bitmap.getWidth()*sv.ratio_value/autoResizeRatio[deviceDpiType]));
					int Lineheight = (int) ((my_bitmap.getHeight()*sv.ratio_value/autoResizeRatio[deviceDpiType]));
					// Truncation can reach 0, and createScaledBitmap throws on a zero width or
					// height, so both are clamped to 1.
					if(Linewidth < 1)
						Linewidth = 1;
					if(Lineheight < 1)
						Lineheight = 1;

					my_bitmap = Bitmap.createScaledBitmap(my_bitmap, Linewidth, Lineheight, true);			
					alarmAdapter = new Alarm_ListAdapter(this, R.layout.alarm_item, alarm_list);
					settingAdapter = new Setting_ListAdapter(this, R.layout.setting_item, setting_list);
					alarmSettingListview = new ListView(this);
					// A cache color hint of 0 keeps the list background transparent while
					// scrolling.
					alarmSettingListview.setCacheColorHint(0);
					alarmSettingListview.setDivider(new BitmapDrawable(my_bitmap));
					alarmSettingListview.setVerticalScrollBarEnabled(false);
					alarmSettingListview.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							{
								if(D)Log.i("BTRemote","MainControl : alarmSettingListview => onItemClick ");
								Vibration();
								switch(MainView.state){
								// State 94 is the alarm screen and 95 the settings screen. Any
								// other state ignores clicks.
								case 94: // 알람 설정 화면
									switch(position){
									case 2://설정시간
										if(sv.Snooze_Feature)
										{
											Alarm_Snooze_Diaog();
										}
										else
										{
											Alarm_Auto_Time_Dialog();														
										}
										break;
									case 3://벨소리
										Alarm_Sound_Dialog();
										break;
									case 6://sleep
										Sleep_Dialog();
										break;
									}
									break;
								case 95: // 설정 화면
									switch(position){
									case 0:
										Connect_Dialog();//무선연결
										break;
									case 1:
										AutoConnect_Dialog();//자동연결
										break;
									case 2:
										Power_Dialog();
										break;
									case 4:
										Vibration_Dialog();
										break;
									}
									if(sv.ratio_resizing > 1.0) //화면확대일 경우에 대해서만 글자크기 항목이 추가된다.
									{
										switch(position){
										case 5: //화면크기
											Display_Dialog();
											break;
										case 6://도움말
											Help_Dialog();											
											break;
										}
									}
									else
									{
										switch(position){
										case 5://도움말
											Help_Dialog();											
											break;
										}
									}

									break;

								}

							}
						}
					});
					// The list starts hidden beneath the main view's content.
					alarmSettingListview.setVisibility(View.GONE);	

					/*****************internet streaming listview*****************************/
					LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
					internetStreamView = mInflater.inflate(R.layout.internet_streaming_view, null);
					SlidingDrawer slidingDrawer = (SlidingDrawer)internetStreamView.findViewById(R.id.slidingDrawer);
					slidingDrawer.setVisibility(View.GONE);	

					ListView internetStreamingList = (ListView)internetStreamView.findViewById(R.id.streamingList);
					List<String> list = new ArrayList<String>();
					//인터넷 스트리밍 목록
					list.add("Spotify");
					list.add("TuneIn Radio");
					Streaming_ListAdapter stream_adapter = new Streaming_ListAdapter(this, R.layout.internet_streaming_item, list);

					// The mute-key unlock flag follows the drawer: false while it is open, true
					// once it closes.
					slidingDrawer.setOnDrawerOpenListener(new OnDrawerOpenListener() {
						@Override
						public void onDrawerOpened() {
							//퀵메뉴창이 open되면 MuteKey Unlocking flag 해제!
							sv.flag_mute_key_unlock = false; 
						}
					});
					slidingDrawer.setOnDrawerCloseListener(new OnDrawerCloseListener() {
						@Override
						public void onDrawerClosed() {               
							//퀵메뉴창이 close되면 MuteKey Unlocking flag 설정!
							sv.flag_mute_key_unlock = true; 
						}
					});

					internetStreamingList.setDivider(null);
					internetStreamingList.setAdapter(stream_adapter);
					internetStreamingList.setCacheColorHint(0);
					internetStreamingList.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							/* item 버튼 클릭시에는 View가 닫히도록 */
							if(position == 0)
							{
								// Positions 0 and 1 follow the order of the list built above
								// (Spotify, then TuneIn Radio).
								String spotify_pkgname = "com.spotify.mobile.android.ui";
								sv.CheckInstalledApp(spotify_pkgname);
								sv.ImS.ID3_TAG.text = "Internet Streaming Service.";
								SendMessage(0x0, 1, 0x8);
							}
							if(position == 1)
							{
								String tunein_pkgname = "tunein.player";
								sv.CheckInstalledApp(tunein_pkgname);
								sv.ImS.ID3_TAG.text = "Internet Streaming Service.";
								SendMessage(0x0, 1, 0x8);
							}
							// The drawer closes after any item click, including positions with no
							// action.
							SlidingDrawer slidingDrawer = (SlidingDrawer)internetStreamView.findViewById(R.id.slidingDrawer);
							slidingDrawer.animateClose();
						}
					});
					InternetStreamingResize();

					//===========RelativeLayout===========//
					RelativeLayout rv = new RelativeLayout(this);
					// RelativeLayout draws later children on top, so the list and the streaming
					// drawer overlay the main view.
					rv.addView(sv);
					rv.addView(alarmSettingListview);
					rv.addView(internetStreamView);

					setContentView(rv);
					//=================Initial Value for Device Name that is not connected
					sv.Device_Name = STRING_NOT_CONNECTED[locale_index]; //initial value : when device is not connected

					//**********************************************************************/
					//				 	SYSTEM 12/24Hour Setting
					//**********************************************************************/
					sv.time_display_mode = Get_System_Time_Setting_12_24();

					// Application 실행후 Init용 
					if(sv.init_Message_Timer != null){
						sv.init_Message_Timer.cancel();
						sv.init_Message_Timer = null;
					}
					// 1500 ms with a 200 ms tick. Ticks 0, 1 and 2 send the current-mode request,
					// start supported-mode polling and start supported-feature polling. Later
					// ticks do nothing. onFinish sends the current time and resets the counter so
					// the sequence can run again.
					sv.init_Message_Timer = new CountDownTimer(1500,200) {
						int i=0;
						@Override
						public void onTick(long millisUntilFinished) {
							if(D)Log.i("BTRemote","************************************************************************");
							if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => onTick() : " + i);
							if(D)Log.i("BTRemote","************************************************************************");
							switch(i){
							case 0:
								//===================Current mode init : 03 00
								byte[] s_packet = {
										sv.Get_Major_Type(),
										3, 0x0 };
								sv.Request_Send_Data(s_packet); //CURRENT_MODE

								// The current mode is marked as received as soon as the request is
								// sent.
								sv.current_mode_recieved = true;
								break;
							case 1:
								// The null check stops a repeated init from starting a second
								// polling timer. Each timer fires immediately and then every 1000
								// ms.
								if(sv.supported_mode_timer == null)
								{
									TimerTask supported_mode_task = new TimerTask() {
										@Override
										public void run() {
											// An exception escaping a TimerTask cancels its whole
											// Timer, so send failures are caught to keep polling
											// alive.
											try {
												byte[] s_packet = {
														0x0,
														4, 0x0 };
												sv.Request_Send_Data(s_packet);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									};	
									sv.supported_mode_timer = new Timer();
									sv.supported_mode_timer.schedule(supported_mode_task, 0, 1000);
								}
								break;
							case 2:
								if(sv.supported_feature_timer == null)
								{
									TimerTask supported_feature_task = new TimerTask() {
										@Override
										public void run() {
											try {
												byte[] s_packet = {
														0x0,
														6,
														0x0 };
												sv.Request_Send_Data(s_packet);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									};
									if(D)Log.i(TAG, "FEATURE_LISTS_MODE task for init")  ;
									sv.supported_feature_timer = new Timer();
									sv.supported_feature_timer.schedule(supported_feature_task, 0, 1000);	
								}
								break;
							}
							i++;
						}
						@Override
						public void onFinish() {
							sv.Notice_Current_Time_to_Set();
							i=0;
						}
					};

					Intent mIntent = getIntent();	
					// Without extras, or with no case among them (an NFC start), sAppExecutionCase
					// is "0".
					if( mIntent.getExtras() != null) {
						sAppExecutionCase = mIntent.getExtras().getString("APP_EXECUTION_CASE", "0");
					}

					// Connect when the stored state is not -1 or the app was launched with case
					// "1". Otherwise Bluetooth is turned off and enabling is requested again after
					// 2 s. The stored value is reset to -1 right after this branch.
					process_terminated_state = fileinout.getIntSharedPreference(this, "process_terminated_state");
					if(process_terminated_state != -1 
							|| sAppExecutionCase.equals("1"))
					{
						if(D)Log.i("BTRemote","************************************************************************************");
						if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => MainControll.MESSAGE_CONNECT");
						if(D)Log.i("BTRemote","************************************************************************************");
						// The paired-device count restarts at zero before each connect request.
						paired_device_count = 0;
						Message msg = mHandler.obtainMessage(MESSAGE_CONNECT);
						mHandler.sendMessage(msg);
					}
					else
					{
						if(D)Log.i("BTRemote","****************************************************************************");
						if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => TERMINATE_STATE_ERROR");
						if(D)Log.i("BTRemote","****************************************************************************");
						//계속 DISCONNECT 되므로 packet 주고 받을 수 있도록, 일단 BT OFF시키기
						mBluetoothAdapter.disable();

						//BT의 상태가 OFF로 되면 이후 2초동안은 BT Turn ON을 위한 dialog 띄우는 것 처리되지 않으므로
						TimerTask startTask = new TimerTask() {
							@Override
							public void run() 
							{
								try {
									Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
									// The result returns as 997, which sends the connect message
									// when the user accepts.
									startActivityForResult(enableIntent, REQ_BT_SELECT_STATE);
								} catch (Exception e) {
									e.printStackTrace();
								}								
							}
						};

						Timer timer = new Timer();				
						timer.schedule(startTask, 2000);		
					}
					/* process_terminated_state 값을 다시 -1로 만든다. */	
					fileinout.putSharedPreference(this, "process_terminated_state", -1);
				} //끝처음 시작			
			}else{																	
				finish();
			}									
			break;

				//****************************BT 활성화 처리****************************
			case REQ_BT_ENABLE_TO_CONNECT:
				Log.w(TAG, "REQ_BT_ENABLE_TO_CONNECT, resultCode: " + resultCode);
				// Nothing happens unless the user actually enabled Bluetooth. AudioController is
				// created once and then reused.
				if(resultCode == Activity.RESULT_OK){
					if(AudioConService == null)
					{
						AudioConService = new AudioController(this, mHandler, sv);
					} 
					// connecting_state blocks a second connect attempt while one is in progress.
					if(!connecting_state)
					{
						// Discovery is cancelled first because an ongoing scan slows down or
						// disturbs the socket connect.
						if (mBluetoothAdapter.isDiscovering()) 
						{
							mBluetoothAdapter.cancelDiscovery();
						}
						BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(mDeviceAddressToConnect);

						// An existing connected thread triggers the profile call before the new
						// connect.
						if (AudioConService.mConnectedThread != null) 
							Bluetooth_Profile_Management(0, 255, 0); 
						AudioConService.connect(device);
						//try_dialog 값을 1로 하여 connect() 함수 호출 이후에 BluetoothRetrieve가 생성된다.
						AudioConService.connect_try_dialog = 1;
						//Retrieve가 생성되는 중에는 또 다시 만들어지지 않도록 connecting_state 1 값을 부여한다.
						//BluetoothRetrieve Thread가 생성된 이후에는 0으로 리턴할 필요가 없다. 값을 리턴 안해줘도
						//소켓 연결 시도후 연결이 성공되면 MainControll.MESSAGE_CONNECTED 가 mHandler에서 처리되면서
						//BluetoothRetrieve가 CANCEL 되면서 connecting_state는 0으로 취급된다.
						connecting_state = true;
						// The connecting dialog is posted 50 ms later on this thread's looper
						// instead of being shown inside the result callback.
						new CountDownTimer(50,50){
							@Override
							public void onTick(long millisUntilFinished) {

							}
							@Override
							public void onFinish() {
								Connecting_Dialog();
							}
						}.start();
					}
				} 
				break;	

			case REQ_BT_SELECT_STATE:
				if(resultCode == Activity.RESULT_OK){
					Message msg = mHandler.obtainMessage(MESSAGE_CONNECT);
					mHandler.sendMessage(msg);
				}
				// connecting_state is cleared whether or not the user enabled Bluetooth.
				connecting_state = false;
				break;
			case REQ_OK:
				// Without result data, playback is skipped, but the notification is refreshed in
				// every case.
				if(data != null){
					if(D)Log.i("BTRemote","*************************************************");
					if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_OK");
					if(D)Log.i("BTRemote","*************************************************");
					sv.mobile_play_state = 2;
					sv.Time_on = true;
					sv.PlaySound(data.getExtras().getString(ListControll.RE_OK));
					Message msgs = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
					mHandler.sendMessage(msgs);
				}
				Notification_Setting(1);
				break;
			default: 
				break;
		}		
	}
	/* Sends a profile connect or disconnect request with the connected device address. */
	public void Bluetooth_Profile_Management(int Conn_or_Disconnect,
			int bluetooth_profile, int disconnect_type) {
		byte[] buffer = new byte[9];
		buffer[0] = (byte) Conn_or_Disconnect;
		buffer[1] = (byte) bluetooth_profile;
		int index = 0;

		// The address is read as six two-digit hex pairs, and index += 3 skips each separator. It
		// needs at least 17 characters, or charAt throws. Only digits and uppercase A-F map
		// correctly; "1A" gives (1 << 4) + 10 = 0x1A.
		for (int i = 0; i < 6; i++) {
			if (mConnectedDeviceAddress.charAt(index) >= '0'
					&& mConnectedDeviceAddress.charAt(index) <= '9') {
				// The high nibble goes in first. A cast value such as 15 << 4 wraps to -16, and
				// adding the low nibble still yields the right bit pattern.
				buffer[i + 2] = (byte) ((mConnectedDeviceAddress.charAt(index) - '0') << 4);
			} else {
				buffer[i + 2] = (byte) ((mConnectedDeviceAddress.charAt(index) - 'A' + 10) << 4);
			}
			if (mConnectedDeviceAddress.charAt(index + 1) >= '0'
					&& mConnectedDeviceAddress.charAt(index + 1) <= '9') {
				buffer[i + 2] += (mConnectedDeviceAddress.charAt(index + 1) - '0');
			} else {
				buffer[i + 2] += (mConnectedDeviceAddress.charAt(index + 1)
						- 'A' + 10);
			}
			index += 3;
		}

		// Byte 8 carries the disconnect type only for a disconnect request (0); for a connect it
		// stays 0.
		if (Conn_or_Disconnect == 0) {
			buffer[8] = (byte) disconnect_type;
		}

		SendMessage(0, 13, 9, buffer);
	}
	public void Set_Mode_Request(int Major_Type) {
		SendMessage(0, 11, Major_Type);
	}
	public int Get_System_Time_Setting_12_24() {
		int system;
		try {
			system = Settings.System.getInt(getContentResolver(),
					"time_12_24");
			// The setting is mapped to 1 for 12 hour, 2 for 24 hour and 0 for anything else.
			if (system == 12) {
				system = 1; // 12 hour
			} else if (system == 24) {
				system = 2; // 24 hour
			} else {
				system = 0; // unknown
				if (D)
					Log.w(TAG,
							"Get Time Display mode Success, But neither 12 nor 24");
			}
		} catch (Settings.SettingNotFoundException snfe) {
			system = 0; // unknown
			if (D)
				Log.w(TAG, "Get Time Display mode Failed");
			snfe.printStackTrace();
		}
		return system;
	}
	/* Dialog is made with Dialog index. */
	public void Make_Dialog(int Dialog_ID) {
		switch (Dialog_ID) {
		case 1:
			Dialog_Data_init = false;
			Connect_Dialog();
			// The bar's visibility follows search_state and is set only after the dialog has been
			// built.
			if (search_state) {
				scan_progress.setVisibility(View.VISIBLE);
			} else {
				scan_progress.setVisibility(View.GONE);
			}
			if (D) {
				Log.i(TAG, "search_state = " + scan_progress.isShown());
			}
			break;
		case 2:
			Connecting_Dialog();
			break;
		case 3:
			Connect_Fail_Dialog();
			break;
		case 4:
			Dialog_Data_init = false;
			// Any search dialog still up is closed before a new one is built, so no dialog is left
			// orphaned.
			if (search_dialog != null && search_dialog.isShowing()) {
				search_dialog.dismiss();
			}
			search_dialog = null;
			Search_Dialog();
			if (search_state) {
				scan_progress.setVisibility(View.VISIBLE);
			} else {
				scan_progress.setVisibility(View.GONE);
			}
			break;
		case 5:
			Dialog_Data_init = false;
			Media_Mode_Dialog();
			break;
		case 6:
			Dialog_Data_init = false;
			Radio_Mode_Dialog();
			break;
		case 7:
			Dialog_Data_init = false;
			File_List_Dialog();
			break;
		case 8:
			Dialog_Data_init = false;
			Sleep_Dialog();
			break;
		case 9:
			Rec_Dialog();
			break;
		case 10:
			Dialog_Data_init = false;
			Dab_Scan_Dialog();
			break;
		case 11:
			Dialog_Data_init = false;
			Copy_Select_Dialog();
			break;
		case 12:
			Dialog_Data_init = false;
			Copying_Dialog();
			break;
		case 13:
			Copy_Complete_Dialog();
			break;
		case 14:
			Dialog_Data_init = false;
			Alarm_Sound_Dialog();
			break;
		case 15:
			Power_Dialog();
			break;
		case 16:
			Dialog_Data_init = false;
			Vibration_Dialog();
			break;
		case 17:
			Dialog_Data_init = false;
			Display_Dialog();
			break;
		case 18:
			Help_Dialog();
			break;
		case 19:
			Exit_Dialog();
			break;
		// These IDs have nothing to build, and they are not logged as unhandled.
		case 0:
		case 20:
		case 21:
		case 22:
		case 24:
			break;
		case 25:
			Copy_Cancel_Dialog();
			break;
		case 26:
			Alarm_Snooze_Diaog();
			break;
		case 27:
			Alarm_Auto_Time_Dialog();
			break;
		case 28:
			AutoConnect_Dialog();
			break;
		case 29:
			Internet_Streaming_Dialog();
			break;
		case 30:
			Dialog_Data_init = false;
			Preset_List_Dialog();
			break;
		case 31:
			Dialog_Data_init = false;
			Set_Alarm_Dialog();
			break;
		case 32:
			Sleep_Power_Off_Dialog();
			break;
		case 33:
			Mass_Production_Version_Dialog();
			break;
		case 34:
			Disconnected_By_Docking_Dialog();
			break;
		case 35:
			Disconnected_By_Sound_Sync_Dialog();
			break;
		default:
			Log.w(TAG, "Make_Dialog undhandled case: " + Dialog_ID);
			break;
		}
	}
	/* Called from ReMake_Dialog, Dialog is dismissed with Dialog index. */
	public void Dismiss_Dialog(int Dialog_ID) {
		switch (Dialog_ID) {
		case 2:
			if (connecting_dialog != null && connecting_dialog.isShowing()) {
				connecting_dialog.dismiss();
			}
			connecting_dialog = null;
			break;
		case 3:
			if (connect_fail_dialog != null && connect_fail_dialog.isShowing()) {
				connect_fail_dialog.dismiss();
			}
			connect_fail_dialog = null;
			break;
		case 1:
			if (connect_dialog != null && connect_dialog.isShowing()) {
				connect_dialog.dismiss();
			}
			connect_dialog = null;
			break;
		case 4:
			if (search_dialog != null && search_dialog.isShowing()) {
				search_dialog.dismiss();
			}
			search_dialog = null;
			break;
		case 5:
		// Media and radio mode share mode_dialog, so either ID closes it.
		case 6:
			if (mode_dialog != null && mode_dialog.isShowing()) {
				mode_dialog.dismiss();
			}
			mode_dialog = null;
			break;
		case 7:
			if (file_list_dialog != null && file_list_dialog.isShowing()) {
				file_list_dialog.dismiss();
			}
			file_list_dialog = null;
			break;
		case 8:
			if (sleep_dialog != null && sleep_dialog.isShowing()) {
				sleep_dialog.dismiss();
			}
			sleep_dialog = null;
			break;
		case 9:
			if (rec_dialog != null && rec_dialog.isShowing()) {
				rec_dialog.dismiss();
			}
			rec_dialog = null;
			break;
		case 10:
			if (dab_scan_dialog != null && dab_scan_dialog.isShowing()) {
				dab_scan_dialog.dismiss();
			}
			dab_scan_dialog = null;
			break;
		case 11:
			if (copy_select_dialog != null && copy_select_dialog.isShowing()) {
				copy_select_dialog.dismiss();
			}
			copy_select_dialog = null;
			break;
		case 12:
			if (copying_dialog != null && copying_dialog.isShowing()) {
				copying_dialog.dismiss();
			}
			copying_dialog = null;
			break;
		case 13:
			if (copy_complete_dialog != null && copy_complete_dialog.isShowing()) {
				copy_complete_dialog.dismiss();
			}
			copy_complete_dialog = null;
			break;
		case 14:
			if (alarm_sound_dialog != null && alarm_sound_dialog.isShowing()) {
				alarm_sound_dialog.dismiss();
			}
			alarm_sound_dialog = null;
			break;
		case 15:
			if (power_off_dialog != null && power_off_dialog.isShowing()) {
				power_off_dialog.dismiss();
			}
			power_off_dialog = null;
			break;
		case 16:
			if (vibration_dialog != null && vibration_dialog.isShowing()) {
				vibration_dialog.dismiss();
			}
			vibration_dialog = null;
			break;
		case 17:
			if (display_dialog != null && display_dialog.isShowing()) {
				display_dialog.dismiss();
			}
			display_dialog = null;
			break;
		case 18:
			if (help_dialog != null && help_dialog.isShowing()) {
				help_dialog.dismiss();
			}
			help_dialog = null;
			break;
		case 19:
			if (exit_dialog != null && exit_dialog.isShowing()) {
				exit_dialog.dismiss();
				// The exit dialog is cleared and reshown only if it was showing. The 10 ms timer
				// lets the dismissal finish before Exit_Dialog builds a new one.
				exit_dialog = null;
				// Shows the exit dialog again after a short delay.
				new CountDownTimer(10, 10) {
					public void onTick(long millisUntilFinished) {
					}

					public void onFinish() {
						Exit_Dialog();
					}
				}.start();
			}
			break;
		case 25:
			if (copy_cancel_dialog != null && copy_cancel_dialog.isShowing()) copy_cancel_dialog.dismiss();
			break;
		case 26:
		case 27:
			if (alarm_dialog != null && alarm_dialog.isShowing()) {
				alarm_dialog.dismiss();
			}
			alarm_dialog = null;
			break;
		case 28:
			if (autoConnect_dilaog != null && autoConnect_dilaog.isShowing()) autoConnect_dilaog.dismiss();
			break;
		case 29:
			if (internet_streaming_dialog != null
					&& internet_streaming_dialog.isShowing()) {
				internet_streaming_dialog.dismiss();
			}
			internet_streaming_dialog = null;
			break;
		case 30:
			if (preset_list_dialog != null && preset_list_dialog.isShowing()) {
				preset_list_dialog.dismiss();
			}
			preset_list_dialog = null;
			break;
		case 31:
			if (set_alarm_dialog != null && set_alarm_dialog.isShowing()) {
				set_alarm_dialog.dismiss();
			}
			set_alarm_dialog = null;
			break;
		case 32:
			if (sleep_power_off_dialog != null && sleep_power_off_dialog.isShowing()) {
				sleep_power_off_dialog.dismiss();
			}
			sleep_power_off_dialog = null;
			break;
		case 33:
			if (mass_production_version_dialog != null && mass_production_version_dialog.isShowing()) {
				mass_production_version_dialog.dismiss();
			}
			mass_production_version_dialog = null;
			break;
		case 34:
			if (disconnected_by_docking_dialog != null && disconnected_by_docking_dialog.isShowing()) {
				disconnected_by_docking_dialog.dismiss();
			}
			disconnected_by_docking_dialog = null;
			break;
		case 35:
			if (disconnected_by_sound_sync_dialog != null && disconnected_by_sound_sync_dialog.isShowing()) {
				disconnected_by_sound_sync_dialog.dismiss();
			}
			disconnected_by_sound_sync_dialog = null;
			break;
		}

		// This pops the top entry whatever ID was dismissed, including IDs with no case above.
		// Slot 0 is never cleared or popped.
		if (Showing_Dialog_Index > 0) {
			Showing_Dialog_ID[Showing_Dialog_Index] = 0;
			Showing_Dialog_Index--;
		}
	}
	/* Dismisses the showing dialogs and makes them again after a short delay. */
	public void ReMake_Dialog(int[] Dialog_ID) {
		// Slot 0 of the ID stack is never filled, so the live entries are
		// Dialog_ID[1..Showing_Dialog_Index]. Dialog_ID must be longer than Showing_Dialog_Index.
		DialogIndex = new int[Showing_Dialog_Index];
		String sDialog_ID = "";
		// DialogIndex and ArraySize are fields because the timer below reads them after this
		// method returns.
		ArraySize = Showing_Dialog_Index;

		if (ArraySize > 0) {
			for (int i = 0; i < ArraySize; i++) {
				DialogIndex[i] = Dialog_ID[i + 1]; // need to save the dialog
													// index.
				sDialog_ID += " " + Dialog_ID[i + 1];
			}
			// Dialogs are dismissed top first. Each Dismiss_Dialog pops one entry, so
			// Showing_Dialog_Index is 0 when this loop ends.
			for (int i = 0; i < ArraySize; i++) {
				Dismiss_Dialog(DialogIndex[ArraySize - i - 1]);
			}
			// The 20 ms timer remakes the dialogs in their original order, bottom first, once the
			// dismissals have gone through.
			new CountDownTimer(20, 10) {
				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					for (int i = 0; i < ArraySize; i++) {
						Make_Dialog(DialogIndex[i]);
					}
					// This is reset only after all dialogs are remade.
					ArraySize = 0;
				}
			}.start();
		}
	}
	
    /**
     * Opens the alarm settings list dialog, sizes its views for the current orientation, and
     * records ID 31 on the dialog stack until it is dismissed.
     */
    public void Set_Alarm_Dialog()
	{
    	if(D) Log.i("BTRemote", "*************************************************");
		if(D) Log.i("BTRemote", "MainControl : Set_Alarm_Dialog()");
    	if(D) Log.i("BTRemote", "*************************************************");
    	
		// A new dialog is built only when none is showing, so a repeated call while it is open
		// leaves the existing dialog and its stacked ID untouched.
		if(set_alarm_dialog == null || !set_alarm_dialog.isShowing())
		{
			// The content view is set only after show(), because an AlertDialog from the builder
			// installs its own content when first shown, which would replace a view set earlier.
			set_alarm_dialog = new AlertDialog.Builder(this).create();
			set_alarm_dialog.show();

			if(screen_orientation == 0) 
				set_alarm_dialog.setContentView(R.layout.set_alarm_dialog);
			else 
				set_alarm_dialog.setContentView(R.layout.set_alarm_dialog_ls);
			
			// The index is raised before the write, so slot 0 is never filled and the first open
			// dialog lands in slot 1.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 31;

			/* dynamic layout */
			final LinearLayout background = (LinearLayout)set_alarm_dialog.findViewById(R.id.search_dialog);

			LinearLayout title_area = (LinearLayout)set_alarm_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)set_alarm_dialog.findViewById(R.id.dialog_icon);

			final TextView title = (TextView)set_alarm_dialog.findViewById(R.id.title);
    		title.setText(DIALOG_TITLE_SET_ALARM[locale_index]);
    		title.setTypeface(sv.Default_font);

    		LinearLayout title_line = (LinearLayout)set_alarm_dialog.findViewById(R.id.title_line);

    		ListView list = (ListView)set_alarm_dialog.findViewById(R.id.search_list);
			RelativeLayout layout1 = (RelativeLayout)set_alarm_dialog.findViewById(R.id.bottom_area);
    		Button bt_close = (Button)set_alarm_dialog.findViewById(R.id.bt_close);
    		TextView view1 = (TextView)set_alarm_dialog.findViewById(R.id.text_close);

    		/* list setting */
    		list.setAdapter(alarmAdapter);
    		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
    		{
    			public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) 
    			{
    				if(D) Log.e("BTRemote", "MainControl : Set_Alarm_Dialog() => setOnItemClickListener => position : " + position);
    				// Only rows 2, 3 and 6 open a sub-dialog; taps on any other row are ignored.
    				switch(position)
    				{
    					case 2: // Snooze
    						// The snooze row opens a different dialog depending on
    						// sv.Snooze_Feature.
    						if(sv.Snooze_Feature) Alarm_Snooze_Diaog();
    						else Alarm_Auto_Time_Dialog();
    						break;
    					case 3: // Sound
    						Alarm_Sound_Dialog();
    						break;
    					case 6: // Sleep
    						Sleep_Dialog();
    						break;
    					default:
    						break;
    				}
    			}
			});
    		
    		/* close button setting */
    		bt_close.setOnClickListener(new View.OnClickListener()
    		{
				public void onClick(View v) 
				{
					if(D) Log.i("BTRemote", "*************************************************");
					if(D) Log.i("BTRemote", "MainControl : Set_Alarm_Dialog() => setOnClickListener");
					if(D) Log.i("BTRemote", "*************************************************");
					
					if(D) Log.i(TAG, "Dismiss Set Alarm Dialog");
					// Dismissing here also triggers the dismiss listener set at the end of the
					// method.
					set_alarm_dialog.dismiss();
					sv.postInvalidate();
				}
    		});

    		/* dynamic layout */
    		if(screen_orientation == 0)
    		{
    			// background
    			FrameLayout.LayoutParams background_params = new FrameLayout.LayoutParams((int)(480*sv.ratio_value), (int)(762*sv.ratio_value));
    			background.setLayoutParams(background_params);
    			background.setBackgroundResource(R.drawable.popup_list_bg_02);
    			// title area
    			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(78.0*sv.ratio_value));
    			title_area.setLayoutParams(area_param);
    			LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
    			icon_param.setMargins((int)(30*sv.ratio_value), (int)(20*sv.ratio_value), 0, 0);
    			title_img.setLayoutParams(icon_param);
    			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			title_param.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
    			// The negative top padding pulls the title text up by 7 scaled pixels to align it
    			// with the icon.
    			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
    			// Unit 0 is COMPLEX_UNIT_PX, so the size is in raw pixels and is already scaled;
    			// it is not converted from sp.
    			title.setTextSize(0, (int)(33*sv.ratio_value));
    			title.setLayoutParams(title_param);

    			// title line image
    			LinearLayout.LayoutParams title_line_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
    			title_line_params.setMargins((int)(10*sv.ratio_value), (int)(1*sv.ratio_value), (int)(10*sv.ratio_value), 0);
    			title_line.setLayoutParams(title_line_params);
    			// list
    			LinearLayout.LayoutParams list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(585*sv.ratio_value));
    			list_params.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
    			list.setLayoutParams(list_params);    		
    			// bottom area
    			RelativeLayout bottom_area = (RelativeLayout)set_alarm_dialog.findViewById(R.id.bottom_area);
    			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
    			bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
    			bottom_area.setLayoutParams(bottom_area_param);
    			// close button
    			Button bt_close1 = (Button)set_alarm_dialog.findViewById(R.id.bt_close);
				RelativeLayout.LayoutParams bt_close_param = new RelativeLayout.LayoutParams((int)(455*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_close1.setLayoutParams(bt_close_param);
				// ok text
				TextView text_close = (TextView)set_alarm_dialog.findViewById(R.id.text_close);
    			RelativeLayout.LayoutParams text_close_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			text_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
    			text_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			text_close.setLayoutParams(text_close_param);
    			text_close.setTextSize(0, (int)(26*sv.ratio_value));
    			text_close.setText(DIALOG_BUTTON_OK[locale_index]);
    			text_close.setTypeface(sv.Default_font);
    		}
    		else
    		{
    			// The landscape sizes differ from portrait: wider background, a shorter list (269)
    			// and a wider close button (777).
    			background.setLayoutParams(new FrameLayout.LayoutParams((int)(800*sv.ratio_value), (int)(442*sv.ratio_value)));
    			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);

    			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(78.0*sv.ratio_value));
    			area_param.leftMargin = (int)(30*sv.ratio_value);
    			title_area.setLayoutParams(area_param);
    			LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
    			icon_param.topMargin = (int)(20*sv.ratio_value);
    			title_img.setLayoutParams(icon_param);
    			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			title_param.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
    			title.setTextSize(0, (int)(34*sv.ratio_value));
    			title.setLayoutParams(title_param);
    			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
    			title.setTypeface(sv.Default_font);

    			// title line image
    			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
    			line_param.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
    			title_line.setLayoutParams(line_param);
    			// list
    			LinearLayout.LayoutParams list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(269*sv.ratio_value));
    			list_params.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
    			list.setLayoutParams(list_params);    		
    			// bottom area
    			RelativeLayout bottom_area = (RelativeLayout)set_alarm_dialog.findViewById(R.id.bottom_area);
    			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
    			bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
    			bottom_area.setLayoutParams(bottom_area_param);
    			// close button
    			Button bt_close1 = (Button)set_alarm_dialog.findViewById(R.id.bt_close);
				RelativeLayout.LayoutParams bt_close_param = new RelativeLayout.LayoutParams((int)(777*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_close1.setLayoutParams(bt_close_param);
				// ok text
				TextView text_close = (TextView)set_alarm_dialog.findViewById(R.id.text_close);
    			RelativeLayout.LayoutParams text_close_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			text_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
    			text_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			text_close.setLayoutParams(text_close_param);
    			text_close.setTextSize(0, (int)(26*sv.ratio_value));
    			text_close.setText(DIALOG_BUTTON_OK[locale_index]);
    			text_close.setTypeface(sv.Default_font);
    		}
		}
		
		// This runs on every call, even when the open dialog is reused; the ID 31 must match the
		// one pushed onto Showing_Dialog_ID above.
		set_alarm_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
		    public void onDismiss(DialogInterface dialog) 
		    {
		    	Dismiss_Dialog(31);
		    }
		});
	}
    
	/**
	 * Opens the streaming service chooser; OK either launches the chosen app or, for the second
	 * entry when it is absent, copies the bundled apk and starts its installer.
	 */
	private void Internet_Streaming_Dialog()
	{
		if(internet_streaming_dialog == null || !internet_streaming_dialog.isShowing())
		{
			AlertDialog.Builder internet_streaming_builder = new AlertDialog.Builder(this);
			internet_streaming_dialog = internet_streaming_builder.create(); 
			internet_streaming_dialog.show();
			// As above, setContentView must follow show(), or the builder's own content replaces
			// this layout.
			internet_streaming_dialog.setContentView(R.layout.internet_streaming_dialog);
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 29;

			/* dynamic layout */
   			LinearLayout background = (LinearLayout)internet_streaming_dialog.findViewById(R.id.internet_streaming_dialog);

   			LinearLayout title_area = (LinearLayout)internet_streaming_dialog.findViewById(R.id.title_area);
   			ImageView title_img = (ImageView)internet_streaming_dialog.findViewById(R.id.dialog_icon);
    		final TextView title = (TextView)internet_streaming_dialog.findViewById(R.id.title);
    		title.setText(DIALOG_TITLE_INTERNET_STREAMING[locale_index]);
    		title.setTypeface(sv.Default_font);
    		LinearLayout title_line = (LinearLayout)internet_streaming_dialog.findViewById(R.id.title_line);
    		
    		// The order of this list defines select_item: index 0 and 1 are the two branches of
    		// the OK handler, so keep both in step.
    		List<String> service_item = new ArrayList<String>();
    		service_item.add("Spotify");
    		service_item.add("vTuner");
    		ListView service_list = (ListView)internet_streaming_dialog.findViewById(R.id.service_list);
    		
    		internet_streaming_adapter = new Dialog_Default_ListAdapter(this, R.layout.dialog_default_item, service_item);
    		// When Dialog_Data_init is true the selection resets to the first row; when false, the
    		// previous select_item is kept for this one opening and the flag goes back to true, so
    		// the next opening resets again.
    		if(Dialog_Data_init) select_item = 0;
    		else Dialog_Data_init = true;
    		
    		service_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    		service_list.setAdapter(internet_streaming_adapter);
    		// Checking the row must come after setAdapter, since the list has no rows to check
    		// before the adapter is set.
    		service_list.setItemChecked(select_item, true);
    		service_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) 
				{
					select_item = position; 

					Vibration();
					
					// Redraws the rows so the new selection is shown at once.
					internet_streaming_adapter.notifyDataSetChanged();
				}
			});
        	
    		RelativeLayout bottom_area = (RelativeLayout)internet_streaming_dialog.findViewById(R.id.bottom_area);
    		TextView text_ok = (TextView)internet_streaming_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
    		Button bt_ok = (Button)internet_streaming_dialog.findViewById(R.id.bt_ok);
    		bt_ok.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Only indices 0 and 1 are handled; any other value just closes the dialog.
					if(select_item == 0) // spotify
					{
						sv.CheckInstalledApp("com.spotify.mobile.android.ui");
						ImgTextSet ImS = sv.ImS;
						ImS.ID3_TAG.text = "Internet Streaming Service. Spotify.";
						SendMessage(0, 1, 8);
					}
					else if(select_item == 1) // vTuner	
					{
						/** check installed vtuner application **/
						String vTuner_APK = "vtuner.apk";
						String vTuner_PACKAGE = "com.mlsdev.android.vtuner.original";

						try 
						{
							// Throws NameNotFoundException when the package is absent, which sends
							// control to the install path below.
							getPackageManager().getPackageInfo(vTuner_PACKAGE, PackageManager.GET_UNINSTALLED_PACKAGES);

							Intent AppIntent = getPackageManager().getLaunchIntentForPackage(vTuner_PACKAGE);
							startActivity(AppIntent);						
						}
						catch (PackageManager.NameNotFoundException e) 
						{
							try
							{
								/** copy the bundled apk from assets and install it **/
								InputStream is = getAssets().open(vTuner_APK);
								// The asset is copied to the app's files directory with
								// world-readable mode so that the package installer, a separate
								// app, can open it.
								FileOutputStream fos = openFileOutput(vTuner_APK, Context.MODE_WORLD_READABLE);
								byte[] file_buffer = new byte[1024];

								int byteRead;
								// read() returns -1 at end of stream; writing only byteRead bytes
								// keeps the last, partly filled chunk from carrying stale buffer
								// data.
								while((byteRead = is.read(file_buffer)) != -1)
								{
									fos.write(file_buffer, 0, byteRead);
								}
								fos.close();

								File apk = getFileStreamPath(vTuner_APK);
								Uri uri = Uri.fromFile(apk);
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setDataAndType(uri, "application/vnd.android.package-archive");
								startActivity(intent);
							}
							catch(Exception InstallError)
							{
								Log.w(TAG, "Install Fail");
								InstallError.printStackTrace();
							}
						}

						// Runs whether the app was launched, the installer was started or the
						// install failed.
						ImgTextSet ImS = sv.ImS;
						ImS.ID3_TAG.text = "Internet Streaming Service. vTuner.";
						SendMessage(0, 1, 8);
					}

					// dismiss() fires the listener below, which calls Dismiss_Dialog(29) to match
					// the ID pushed when the dialog opened.
					internet_streaming_dialog.dismiss();
					sv.postInvalidate();
				}
    		});
    		
    		internet_streaming_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
    		{
			    public void onDismiss(DialogInterface dialog) 
			    {
			    	Dismiss_Dialog(29);
			    }
			});
			
			// Both branches set the same sizes, and the same layout resource is used for either
			// orientation.
			if(screen_orientation == 0)
			{
				// main bg
				internet_streaming_dialog.findViewById(R.id.internet_streaming_dialog).setLayoutParams(
				new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(332*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);		
				//title area bg
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(92.0*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);		
				// title image
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);		
				// title
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
				title.setTextSize(0, (int)(33*sv.ratio_value));
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);		
				// title line image
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);		
				// body
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(135*sv.ratio_value));
				body_param.setMargins((int)(44*sv.ratio_value), 0, (int)(45*sv.ratio_value), 0);
				service_list.setLayoutParams(body_param);
				// bottom area
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
				bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);		
    			// ok text
    			RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
    			text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			text_ok.setLayoutParams(text_ok_param);
    			text_ok.setTextSize(0, (int)(26*sv.ratio_value));
				// ok button
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}		
			else
			{
				// main bg
				internet_streaming_dialog.findViewById(R.id.internet_streaming_dialog).setLayoutParams(
				new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(332*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				// title area bg
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(92.0*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);
				// title image
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				// title
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
				title.setTextSize(0, (int)(33*sv.ratio_value));
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);
				// title line image
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				// body
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(135*sv.ratio_value));
				body_param.setMargins((int)(44*sv.ratio_value), 0, (int)(45*sv.ratio_value), 0);
				service_list.setLayoutParams(body_param);
				// bottom area
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
				bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);
    			// ok text
    			RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
    			text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			text_ok.setLayoutParams(text_ok_param);
    			text_ok.setTextSize(0, (int)(26*sv.ratio_value));      			
				// ok button
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
	
	/**
	 * Shows the vibration on/off picker. Row 0 (ON) maps to sv.Lock_vibration true and row 1 (OFF)
	 * maps to false. The setting changes only when OK is pressed.
	 */
	private void Vibration_Dialog() {
		// A new dialog is built only when none is showing, so repeated calls do not stack
		// duplicates or push the id twice.
		if (vibration_dialog == null || !vibration_dialog.isShowing()) {
			vibration_dialog = new AlertDialog.Builder(this).create();
			vibration_dialog.show();
			// The custom layout is set after show(). That way it replaces the AlertDialog's own
			// content, which is installed when the dialog is first shown. findViewById below
			// depends on this layout being in place.
			vibration_dialog.setContentView(R.layout.vibration_dialog);

			Showing_Dialog_Index++;
			// The same id 16 is passed to Dismiss_Dialog by the dismiss listener below.
			Showing_Dialog_ID[Showing_Dialog_Index] = 16;

			LinearLayout background = (LinearLayout) vibration_dialog
					.findViewById(R.id.vibration_dialog);
			LinearLayout title_area = (LinearLayout) vibration_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) vibration_dialog
					.findViewById(R.id.dialog_icon);
			TextView title = (TextView) vibration_dialog
					.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_VIBRATION[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) vibration_dialog
					.findViewById(R.id.title_line);

			List<String> vibration_item = new ArrayList<String>();
			vibration_item.add(DIALOG_BODY_VIBRATION_ON[locale_index]);
			vibration_item.add(DIALOG_BODY_VIBRATION_OFF[locale_index]);

			ListView vibration_list = (ListView) vibration_dialog
					.findViewById(R.id.vibration_list);
			vibration_adapter = new Dialog_Default_ListAdapter(this,
					R.layout.dialog_default_item, vibration_item);
			// Rows must stay in ON, OFF order for this mapping and the one in the OK handler to
			// agree.
			if (Dialog_Data_init) {
				if (sv.Lock_vibration) {
					select_item = 0;
				} else
					select_item = 1;
			} else {
				Dialog_Data_init = true;
			}
			vibration_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			vibration_list.setAdapter(vibration_adapter);
			vibration_list.setItemChecked(select_item, true);
			vibration_list
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> adapter,
								View view, int position, long id) {
							// A row click only records the choice. Closing the dialog without OK
							// leaves sv.Lock_vibration unchanged.
							select_item = position;
							Vibration();
							vibration_adapter.notifyDataSetChanged();
						}

					});

			RelativeLayout bottom_area = (RelativeLayout) vibration_dialog
					.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) vibration_dialog
					.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button) vibration_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (select_item == 0) {
						sv.Lock_vibration = true;
					} else
						sv.Lock_vibration = false;

					// The choice is saved under the "vibration" key as a boolean before the dialog
					// closes.
					fileinout.putSharedPreference(MainControll.this,
							"vibration", sv.Lock_vibration);

					Vibration();
					settingAdapter.notifyDataSetChanged();
					// dismiss() fires the OnDismissListener, which calls Dismiss_Dialog(16).
					vibration_dialog.dismiss();
					sv.postInvalidate();
				}
			});

			vibration_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {

					Dismiss_Dialog(16);
				}
			});

			// Both orientation branches apply identical sizes, so a layout change must be made in
			// both. With ratio_value 1.5, the 453 by 332 background becomes 679 by 498, because
			// the int cast truncates 679.5.
			if (screen_orientation == 0) {
				background
						.setLayoutParams(new FrameLayout.LayoutParams(
								(int) (453 * sv.ratio_value),
								(int) (332 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				// COMPLEX_UNIT_PX applies the already scaled value as raw pixels, with no further
				// density scaling. For example, 33 times 1.5 gives 49 px after truncation.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (33 * sv.ratio_value));
				// A negative top padding pulls the title text up by 7 scaled pixels.
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (135 * sv.ratio_value));
				body_param.setMargins((int) (44 * sv.ratio_value), 0,
						(int) (45 * sv.ratio_value), 0);

				vibration_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (12 * sv.ratio_value),
						(int) (26 * sv.ratio_value),
						(int) (26 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (402 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			} else {
				background
						.setLayoutParams(new FrameLayout.LayoutParams(
								(int) (453 * sv.ratio_value),
								(int) (332 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (33 * sv.ratio_value));
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (135 * sv.ratio_value));
				body_param.setMargins((int) (44 * sv.ratio_value), 0,
						(int) (45 * sv.ratio_value), 0);

				vibration_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (12 * sv.ratio_value),
						(int) (26 * sv.ratio_value),
						(int) (26 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (402 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
	/**
	 * Shows the display size picker. Row 0 (default) maps to sv.option_maximize false and row 1
	 * (expand) maps to true. This is the reverse polarity of the vibration dialog's row order.
	 */
	private void Display_Dialog() {
		// Rebuilt only when no display dialog is showing, so the id 17 is pushed once per visible
		// dialog.
		if (display_dialog == null || !display_dialog.isShowing()) {
			AlertDialog.Builder display_builder = new AlertDialog.Builder(this);
			display_dialog = display_builder.create();
			display_dialog.show();
			// Set after show() for the same reason as in Vibration_Dialog.
			display_dialog.setContentView(R.layout.display_dialog);

			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 17;

			LinearLayout background = (LinearLayout) display_dialog
					.findViewById(R.id.display_dialog);
			LinearLayout title_area = (LinearLayout) display_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) display_dialog
					.findViewById(R.id.dialog_icon);
			TextView title = (TextView) display_dialog
					.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_DISPLAY[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) display_dialog
					.findViewById(R.id.title_line);

			List<String> display_item = new ArrayList<String>();
			display_item.add(DIALOG_BODY_DISPLAY_DEFAULT[locale_index]);
			display_item.add(DIALOG_BODY_DISPLAY_EXPAND[locale_index]);

			ListView display_list = (ListView) display_dialog
					.findViewById(R.id.vibration_list);
			display_adapter = new Dialog_Default_ListAdapter(this,
					R.layout.dialog_default_item, display_item);
			// With Dialog_Data_init false, the pending select_item is reused instead of being read
			// from sv.option_maximize.
			if (Dialog_Data_init) {
				if (sv.option_maximize) {
					select_item = 1;
				} else
					select_item = 0;
			} else {
				Dialog_Data_init = true;
			}
			display_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			display_list.setAdapter(display_adapter);
			display_list.setItemChecked(select_item, true);
			display_list
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> adapter,
								View view, int position, long id) {
							// Only records the choice. The display mode is applied when OK is
							// pressed.
							select_item = position;
							Vibration();
							display_adapter.notifyDataSetChanged();
						}

					});

			RelativeLayout bottom_area = (RelativeLayout) display_dialog
					.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) display_dialog
					.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button) display_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (select_item == 0)
						sv.option_maximize = false;
					else
						sv.option_maximize = true;
					// Runs after option_maximize is updated, so it works from the new value.
					sv.Calculate_Position(1);
					// Stored under "resizing" as an int, not a boolean: 1 means maximized and 2
					// means default.
					if (sv.option_maximize)
						fileinout.putSharedPreference(MainControll.this,
								"resizing", 1);
					else
						fileinout.putSharedPreference(MainControll.this,
								"resizing", 2);
					Vibration();
					settingAdapter.notifyDataSetChanged();
					// The list resizes run after the mode and positions are updated and before the
					// dialog closes.
					AlarmSettingListviewResize();
					InternetStreamingResize();
					// dismiss() fires the OnDismissListener, which calls Dismiss_Dialog(17).
					display_dialog.dismiss();
					sv.postInvalidate();

				}
			});

			display_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {

					Dismiss_Dialog(17);
				}
			});

			// Identical sizes in both branches, as in Vibration_Dialog. Keep them matching that
			// dialog so both popups render at the same 453 by 332 scaled size.
			if (screen_orientation == 0) {
				background
						.setLayoutParams(new FrameLayout.LayoutParams(
								(int) (453 * sv.ratio_value),
								(int) (332 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (33 * sv.ratio_value));
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (135 * sv.ratio_value));
				body_param.setMargins((int) (44 * sv.ratio_value), 0,
						(int) (45 * sv.ratio_value), 0);

				display_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (12 * sv.ratio_value),
						(int) (26 * sv.ratio_value),
						(int) (26 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (402 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			} else {
				background
						.setLayoutParams(new FrameLayout.LayoutParams(
								(int) (453 * sv.ratio_value),
								(int) (332 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (33 * sv.ratio_value));
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (135 * sv.ratio_value));
				body_param.setMargins((int) (44 * sv.ratio_value), 0,
						(int) (45 * sv.ratio_value), 0);

				display_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (12 * sv.ratio_value),
						(int) (26 * sv.ratio_value),
						(int) (26 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (402 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
	/******************************************************************************/
	/**************** Dialog functions										*****************/
	/******************************************************************************/
	private void Help_Dialog()
    {
        // Builds the help dialog only when none is on screen. A call while it is showing does
        // nothing and records no second ID.
        if(help_dialog == null || help_dialog.isShowing() == false)		//Not showing the dialog
        {
        	AlertDialog.Builder help_builder = new AlertDialog.Builder(this);
        	help_dialog = help_builder.create();
        	// show() comes before setContentView() because AlertDialog installs its own layout
        	// when first shown, which would replace content set earlier. The findViewById calls
        	// below also need this layout in place.
        	help_dialog.show();
        	help_dialog.setContentView(R.layout.help_dialog);

        	// ID 18 must match the ID passed to Dismiss_Dialog in the dismiss listener below.
        	Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 18;

        	LinearLayout back_area = (LinearLayout)help_dialog.findViewById(R.id.help_dialog);

        	LinearLayout title_area = (LinearLayout)help_dialog.findViewById(R.id.title_area);
    	    ImageView title_icon = (ImageView)help_dialog.findViewById(R.id.dialog_icon);
    	    TextView title_name = (TextView)help_dialog.findViewById(R.id.title);
    	    title_name.setText(DIALOG_TITLE_HELP[locale_index]);
    	    title_name.setTypeface(sv.Default_font);
    	    LinearLayout line = (LinearLayout)help_dialog.findViewById(R.id.title_line);

    	    ScrollView srcoll_area = (ScrollView)help_dialog.findViewById(R.id.scroll_area);
    	    ImageView body_img1 = (ImageView)help_dialog.findViewById(R.id.help_img1);
    	    ImageView body_img2 = (ImageView)help_dialog.findViewById(R.id.help_img2);
    	    ImageView body_img3 = (ImageView)help_dialog.findViewById(R.id.help_img3);

    	    if(screen_orientation == 0)
    	    {
    	    	switch(locale_index)
    	    	{
    	    		case 0 :
    	    			body_img1.setImageResource(R.drawable.help_kor1);
    	    			body_img2.setImageResource(R.drawable.help_kor2);
    	    			body_img3.setImageResource(R.drawable.help_kor3);
    	    			break;

    	    		case 1 :
    	    			body_img1.setImageResource(R.drawable.help_eng1);
    	    			body_img2.setImageResource(R.drawable.help_eng2);
    	    			body_img3.setImageResource(R.drawable.help_eng3);
    	    			break;

    	    		case 2 :
    	    			body_img1.setImageResource(R.drawable.help_jap1);
    	    			body_img2.setImageResource(R.drawable.help_jap2);
    	    			body_img3.setImageResource(R.drawable.help_jap3);
    	    			break;

    	    		case 3 :
    	    			body_img1.setImageResource(R.drawable.help_chi1);
    	    			body_img2.setImageResource(R.drawable.help_chi2);
    	    			body_img3.setImageResource(R.drawable.help_chi3);
    	    			break;

    	    		case 4 :
    	    			body_img1.setImageResource(R.drawable.help_spa1);
    	    			body_img2.setImageResource(R.drawable.help_spa2);
    	    			body_img3.setImageResource(R.drawable.help_spa3);
    	    			break;

    	    		case 5 :
    	    			body_img1.setImageResource(R.drawable.help_ger1);
    	    			body_img2.setImageResource(R.drawable.help_ger2);
    	    			body_img3.setImageResource(R.drawable.help_ger3);
    	    			break;

    	    		case 6 :
    	    			body_img1.setImageResource(R.drawable.help_por1);
    	    			body_img2.setImageResource(R.drawable.help_por2);
    	    			body_img3.setImageResource(R.drawable.help_por3);
    	    			break;

    	    		case 7 :
    	    			body_img1.setImageResource(R.drawable.help_fre1);
    	    			body_img2.setImageResource(R.drawable.help_fre2);
    	    			body_img3.setImageResource(R.drawable.help_fre3);
    	    			break;

    	    		// Any locale index outside 0 to 7 falls back to the English images.
    	    		default :
    	    			body_img1.setImageResource(R.drawable.help_eng1);
    	    			body_img2.setImageResource(R.drawable.help_eng2);
    	    			body_img3.setImageResource(R.drawable.help_eng3);
    	    			break;
    	    	}
    	    }
    	    else
    	    {
    	    	switch(locale_index)
    	    	{
    	    		case 0 :
    	    			body_img1.setImageResource(R.drawable.help_kor1_ls);
    	    			body_img2.setImageResource(R.drawable.help_kor2_ls);
    	    			body_img3.setImageResource(R.drawable.help_kor3_ls);
    	    			break;

    	    		case 1 :
    	    			body_img1.setImageResource(R.drawable.help_eng1_ls);
    	    			body_img2.setImageResource(R.drawable.help_eng2_ls);
    	    			body_img3.setImageResource(R.drawable.help_eng3_ls);
    	    			break;

    	    		case 2 :
    	    			body_img1.setImageResource(R.drawable.help_jap1_ls);
    	    			body_img2.setImageResource(R.drawable.help_jap2_ls);
    	    			body_img3.setImageResource(R.drawable.help_jap3_ls);
    	    			break;

    	    		case 3 :
    	    			body_img1.setImageResource(R.drawable.help_chi1_ls);
    	    			body_img2.setImageResource(R.drawable.help_chi2_ls);
    	    			body_img3.setImageResource(R.drawable.help_chi3_ls);
    	    			break;

    	    		case 4 :
    	    			body_img1.setImageResource(R.drawable.help_spa1_ls);
    	    			body_img2.setImageResource(R.drawable.help_spa2_ls);
    	    			body_img3.setImageResource(R.drawable.help_spa3_ls);
    	    			break;

    	    		case 5 :
    	    			body_img1.setImageResource(R.drawable.help_ger1_ls);
    	    			body_img2.setImageResource(R.drawable.help_ger2_ls);
    	    			body_img3.setImageResource(R.drawable.help_ger3_ls);
    	    			break;

    	    		case 6 :
    	    			body_img1.setImageResource(R.drawable.help_por1_ls);
    	    			body_img2.setImageResource(R.drawable.help_por2_ls);
    	    			body_img3.setImageResource(R.drawable.help_por3_ls);
    	    			break;

    	    		case 7 :
    	    			body_img1.setImageResource(R.drawable.help_fre1_ls);
    	    			body_img2.setImageResource(R.drawable.help_fre2_ls);
    	    			body_img3.setImageResource(R.drawable.help_fre3_ls);
    	    			break;

    	    		default :
    	    			body_img1.setImageResource(R.drawable.help_eng1_ls);
    	    			body_img2.setImageResource(R.drawable.help_eng2_ls);
    	    			body_img3.setImageResource(R.drawable.help_eng3_ls);
    	    			break;
    	    	}
    	    }

    	    // The listener runs however the dialog closes, so the recorded ID is always handed to
    	    // Dismiss_Dialog.
    	    help_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        	{
        	    @Override
				public void onDismiss(DialogInterface dialog)
        	    {
	    	    	Dismiss_Dialog(18);
        	    }
	    	}
        	);

    	    // Sizes are base units times sv.ratio_value, truncated to whole pixels. At ratio 1.5
    	    // the back area is 720 x 1143 px. At 1.333 the 45-unit icon comes out 59 px, not 60.
    	    if(screen_orientation == 0)
    	    {
    	    	back_area.setLayoutParams(new FrameLayout.LayoutParams((int) ((float) 480*sv.ratio_value), (int) ((float) 762*sv.ratio_value)));
    		    back_area.setBackgroundResource(R.drawable.popup_list_bg_01);

    	    	title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) ((float) 77*sv.ratio_value)));
    	    	LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) ((float) 45*sv.ratio_value), (int) ((float) 45*sv.ratio_value));
    	    	title_icon_param.setMargins((int) ((float) 30*sv.ratio_value), (int) ((float) 20*sv.ratio_value), 0, 0);
    	    	title_icon.setLayoutParams(title_icon_param);

    	    	LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	    	title_name_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
    	    	title_name.setLayoutParams(title_name_param);
    	    	title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 34*sv.ratio_value));
    	    	// The negative top padding lifts the title text by 7 base units.
    	    	title_name.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

    	    	// The 1 is not scaled by ratio_value, so the divider stays one pixel thick at
    	    	// every ratio.
    	    	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);	//height is 1 pixel!
        	    line_param.setMargins((int) ((float) 10*sv.ratio_value), 0, (int) ((float) 10*sv.ratio_value), 0);
        	    line.setLayoutParams(line_param);

        		LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        		scroll_param.setMargins((int) ((float) 10*sv.ratio_value), 0, (int) ((float) 10*sv.ratio_value), (int) ((float) 10*sv.ratio_value));
    	    	srcoll_area.setLayoutParams(scroll_param);

    	    	// The first two images share one 472 x 2048 params object. The scroll view lets
    	    	// the full 2048 + 2048 + 908 = 5004 base units of height be scrolled.
    	    	LinearLayout.LayoutParams body_img_param = new LinearLayout.LayoutParams((int) ((float) 472*sv.ratio_value), (int) ((float) 2048*sv.ratio_value));
    	    	body_img_param.gravity = Gravity.CENTER_HORIZONTAL;
    	    	body_img1.setLayoutParams(body_img_param);
    	    	body_img2.setLayoutParams(body_img_param);

    	    	LinearLayout.LayoutParams body_img_param3 = new LinearLayout.LayoutParams((int) ((float) 472*sv.ratio_value), (int) ((float) 908*sv.ratio_value));
    	    	body_img_param3.gravity = Gravity.CENTER_HORIZONTAL;
    	    	body_img3.setLayoutParams(body_img_param3);
    	    }
    	    else
    	    {
    	    	// The title sizes match portrait. The back area, background, scroll side margins
    	    	// (9 instead of 10) and image sizes differ.
    	    	back_area.setLayoutParams(new FrameLayout.LayoutParams((int) ((float) 800*sv.ratio_value), (int) ((float) 442*sv.ratio_value)));
    		    back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);

    	    	title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) ((float) 77*sv.ratio_value)));
    	    	LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) ((float) 45*sv.ratio_value), (int) ((float) 45*sv.ratio_value));
    	    	title_icon_param.setMargins((int) ((float) 30*sv.ratio_value), (int) ((float) 20*sv.ratio_value), 0, 0);
    	    	title_icon.setLayoutParams(title_icon_param);

    	    	LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	    	title_name_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
    	    	title_name.setLayoutParams(title_name_param);
    	    	title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 34*sv.ratio_value));
    	    	title_name.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

    	    	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);	//height is 1 pixel!
        	    line_param.setMargins((int) ((float) 10*sv.ratio_value), 0, (int) ((float) 10*sv.ratio_value), 0);
        	    line.setLayoutParams(line_param);

        		LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        		scroll_param.setMargins((int) ((float) 9*sv.ratio_value), 0, (int) ((float) 9*sv.ratio_value), (int) ((float) 10*sv.ratio_value));
    	    	srcoll_area.setLayoutParams(scroll_param);

    	    	// Landscape images are 800 wide, the full back-area width, and the third is only
    	    	// 327 tall.
    	    	LinearLayout.LayoutParams body_img_param = new LinearLayout.LayoutParams((int) ((float) 800*sv.ratio_value), (int) ((float) 2048*sv.ratio_value));
    	    	body_img_param.gravity = Gravity.CENTER_HORIZONTAL;
    	    	body_img1.setLayoutParams(body_img_param);
    	    	body_img2.setLayoutParams(body_img_param);

    	    	LinearLayout.LayoutParams body_img_param3 = new LinearLayout.LayoutParams((int) ((float) 800*sv.ratio_value), (int) ((float) 327*sv.ratio_value));
    	    	body_img_param3.gravity = Gravity.CENTER_HORIZONTAL;
    	    	body_img3.setLayoutParams(body_img_param3);
    	    }

        }
    }
	private void Mass_Production_Version_Dialog()
    {
		// Shows the mass-production version dialog. If one is already showing, Dismiss_Dialog(33)
		// runs first, and the new dialog is built when a 50 ms timer ends.
		if(mass_production_version_dialog != null && mass_production_version_dialog.isShowing())
		{
			Dismiss_Dialog(33);
		}

		// The timer runs 50 ms with 10 ms ticks, and only onFinish does work. CountDownTimer posts
		// its callbacks to the Looper of the thread that creates it, so this must be called from a
		// thread that has one.
		CountDownTimer	Mass_Production_Version_Dialog_Timer = new CountDownTimer(50, 10)
		{
			@Override
			public void onTick(long millisUntilFinished)
			{// Unused
			}

			@Override
			public void onFinish()
			{
		        // The test is repeated at finish. If the earlier dialog is still showing after 50
		        // ms, no new one is built and no ID is recorded.
		        if(mass_production_version_dialog == null || mass_production_version_dialog.isShowing() == false)		//Not showing the dialog
		        {
		        	// MainControll.this is needed because a plain this here would be the timer.
		        	AlertDialog.Builder Mass_Production_Version_builder = new AlertDialog.Builder(MainControll.this);
		        	mass_production_version_dialog = Mass_Production_Version_builder.create();
		        	// As in the help dialog, show() must precede setContentView() and the
		        	// findViewById calls.
		        	mass_production_version_dialog.show();
		        	mass_production_version_dialog.setContentView(R.layout.mass_production_version_dialog);

		        	// ID 33 must match the ID used at the start of this method and in the dismiss
		        	// listener.
		        	Showing_Dialog_Index++;
					Showing_Dialog_ID[Showing_Dialog_Index] = 33;

		        	LinearLayout back_area = (LinearLayout)mass_production_version_dialog.findViewById(R.id.mass_production_version_dialog);

		        	LinearLayout title_area = (LinearLayout)mass_production_version_dialog.findViewById(R.id.title_area);
		    	    ImageView title_icon = (ImageView)mass_production_version_dialog.findViewById(R.id.dialog_icon);
		    	    TextView title_name = (TextView)mass_production_version_dialog.findViewById(R.id.title);
		    	    // The title is fixed text in CheckSum_font and does not follow locale_index.
		    	    title_name.setText("MP Version Info.");
		    	    title_name.setTypeface(sv.CheckSum_font);
		    	    LinearLayout line = (LinearLayout)mass_production_version_dialog.findViewById(R.id.title_line);

		    	    TextView CheckSum = (TextView)mass_production_version_dialog.findViewById(R.id.checksum);
		    	    // The checksum and version text come from static fields of MainView; sv
		    	    // supplies only the fonts and ratio_value.
		    	    CheckSum.setText(MainView.MassProductionCheckSum);
		    	    CheckSum.setTypeface(sv.CheckSum_font);

		    	    ScrollView srcoll_area = (ScrollView)mass_production_version_dialog.findViewById(R.id.scroll_area);
		    	    TextView VersionInfo = (TextView)mass_production_version_dialog.findViewById(R.id.mp_version_info);
		    	    VersionInfo.setText(MainView.MassProductionVersionInfo);
		    	    VersionInfo.setTypeface(sv.CheckSum_font);

		    	    mass_production_version_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		        	{
		        	    @Override
						public void onDismiss(DialogInterface dialog)
		        	    {
			    	    	Dismiss_Dialog(33);
		        	    }
			    	}
		        	);

		    	    // Only the back area size and background depend on orientation. The inner
		    	    // views get the same sizes in both branches.
		    	    if(screen_orientation == 0)
		    	    {
		    	    	back_area.setLayoutParams(new FrameLayout.LayoutParams((int) ((float) 480*sv.ratio_value), (int) ((float) 762*sv.ratio_value)));
		    		    back_area.setBackgroundResource(R.drawable.popup_list_bg_01);

		    	    	title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) ((float) 77*sv.ratio_value)));
		    	    	LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) ((float) 45*sv.ratio_value), (int) ((float) 45*sv.ratio_value));
		    	    	title_icon_param.setMargins((int) ((float) 30*sv.ratio_value), (int) ((float) 20*sv.ratio_value), 0, 0);
		    	    	title_icon.setLayoutParams(title_icon_param);

		    	    	LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		    	    	title_name_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	title_name.setLayoutParams(title_name_param);
		    	    	title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 34*sv.ratio_value));
		    	    	title_name.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

		    	    	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);	//height is 1 pixel!
		        	    line_param.setMargins((int) ((float) 10*sv.ratio_value), 0, (int) ((float) 10*sv.ratio_value), 0);
		        	    line.setLayoutParams(line_param);

		        	    LinearLayout.LayoutParams check_sum_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        	    check_sum_param.setMargins((int) ((float) 15*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	CheckSum.setLayoutParams(check_sum_param);
		    	    	// The checksum text is 50 base units, for example 75 px at ratio 1.5.
		    	    	CheckSum.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 50*sv.ratio_value));
		    	    	CheckSum.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

		    	    	LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		    	    	scroll_param.setMargins((int) ((float) 9*sv.ratio_value), 0, (int) ((float) 9*sv.ratio_value), (int) ((float) 10*sv.ratio_value));
		    	    	srcoll_area.setLayoutParams(scroll_param);

		    	    	LinearLayout.LayoutParams versioin_info_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		    	    	versioin_info_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	VersionInfo.setLayoutParams(versioin_info_param);
		    	    	VersionInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 25*sv.ratio_value));
		    	    	VersionInfo.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);
		    	    }
		    	    else
		    	    {
		    	    	back_area.setLayoutParams(new FrameLayout.LayoutParams((int) ((float) 800*sv.ratio_value), (int) ((float) 442*sv.ratio_value)));
		    		    back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);

		    	    	title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) ((float) 77*sv.ratio_value)));
		    	    	LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) ((float) 45*sv.ratio_value), (int) ((float) 45*sv.ratio_value));
		    	    	title_icon_param.setMargins((int) ((float) 30*sv.ratio_value), (int) ((float) 20*sv.ratio_value), 0, 0);
		    	    	title_icon.setLayoutParams(title_icon_param);

		    	    	LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		    	    	title_name_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	title_name.setLayoutParams(title_name_param);
		    	    	title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 34*sv.ratio_value));
		    	    	title_name.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

		    	    	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);	//height is 1 pixel!
		        	    line_param.setMargins((int) ((float) 10*sv.ratio_value), 0, (int) ((float) 10*sv.ratio_value), 0);
		        	    line.setLayoutParams(line_param);

		        	    LinearLayout.LayoutParams check_sum_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        	    check_sum_param.setMargins((int) ((float) 15*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	CheckSum.setLayoutParams(check_sum_param);
		    	    	CheckSum.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 50*sv.ratio_value));
		    	    	CheckSum.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

		    	    	LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		    	    	scroll_param.setMargins((int) ((float) 9*sv.ratio_value), 0, (int) ((float) 9*sv.ratio_value), (int) ((float) 10*sv.ratio_value));
		    	    	srcoll_area.setLayoutParams(scroll_param);

		    	    	LinearLayout.LayoutParams versioin_info_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		    	    	versioin_info_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	VersionInfo.setLayoutParams(versioin_info_param);
		    	    	VersionInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 25*sv.ratio_value));
		    	    	VersionInfo.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);
		    	    }
		        }
			}
		};
		Mass_Production_Version_Dialog_Timer.start();
    }
    // ********************************************************
        
    // *** song list dialog ***
    private void File_List_Dialog(){
        // A new dialog is built only when none is on screen, so repeated calls while it is showing
        // do nothing.
        if(file_list_dialog ==null || !file_list_dialog.isShowing()){
            AlertDialog.Builder file_builder = new AlertDialog.Builder(this);
            file_list_dialog = file_builder.create();
            file_list_dialog.show(); 
            // The content view is set after show(). Set earlier, it would be replaced by the
            // layout AlertDialog puts in place when first shown, and every findViewById below
            // depends on this layout.
            file_list_dialog.setContentView(R.layout.file_list_dialog);  
            if(sv != null){sv.filelist_dialog_isShowing = true;}
    
            // The index is raised before the write, so entries start at slot 1 and the 10-slot
            // array holds at most 9 open dialogs before the write goes out of bounds.
            Showing_Dialog_Index ++;
            Showing_Dialog_ID[Showing_Dialog_Index] = 7;
            
            // find id
            final LinearLayout back_area = (LinearLayout) file_list_dialog.findViewById(R.id.file_list_dialog);
            final LinearLayout title_area = (LinearLayout) file_list_dialog.findViewById(R.id.title_area);
            final ImageView title_icon = (ImageView) file_list_dialog.findViewById(R.id.dialog_icon);
            final TextView title_name = (TextView) file_list_dialog.findViewById(R.id.title);
            title_name.setText(DIALOG_TITLE_SONGS[locale_index]);      
            title_name.setTypeface(sv.Default_font);
            final LinearLayout line = (LinearLayout) file_list_dialog.findViewById(R.id.title_line);  
            final ListView file = (ListView) file_list_dialog.findViewById(R.id.file_list); 
            
            // Dialog_Data_init works as a one-shot skip. When true, the three name lists and the
            // index list are emptied and a fresh file list is requested. When false, the current
            // list is reused once and the flag is set back, so the next opening fetches again.
            if(Dialog_Data_init){   
                MainView.File_Item_Name.clear();
                sv.File_Item_Index.clear();                              
                File_Item_Name.clear();
                SendMessage(sv.Get_Major_Type(),21,3);                      // File Name List                      
                MainView.file_item_name_count = 0;
            }
            else{
                Dialog_Data_init = true;
            }
                      
            // The adapter wraps this activity's File_Item_Name. After a fresh request that list is
            // empty, so rows appear only once names are added to it later.
            file_list_adapter = new File_ListAdapter(this, R.layout.song_item, File_Item_Name);    
            file_list_adapter.notifyDataSetChanged();       
            file.setAdapter(file_list_adapter); 
            file.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> arg0, View v, int position, long id){ 
                    byte [] buffer  = new byte [2]; 
                    // The displayed tag text is cleared before the play request, so the previous
                    // track's text is not shown for the new one.
                    if(sv != null && sv.ImS != null && ImgTextSet.ID3_TAG != null){
                        ImgTextSet.ID3_TAG.text = "";
                    }
                    
                    // The track index is sent as two bytes, high byte first: index 300 (0x012C)
                    // gives buffer[0] = 0x01 and buffer[1] = 0x2C. Only the low 16 bits survive,
                    // and a non-numeric entry makes parseInt throw.
                    buffer[0] = (byte)((Integer.parseInt(sv.File_Item_Index.get(position)) & 0xFF00)  >> 8 );
                    buffer[1] = (byte)(Integer.parseInt(sv.File_Item_Index.get(position)) & 0x00FF);
                    
                    // send play message
                    SendMessage(sv.Get_Major_Type(),10,2,buffer);    
                    MainView.flag_add_to_file_list = false;
                    
                    Vibration();     
                    // Dismissing here also triggers the dismiss listener, so a pick sends both the
                    // play message and the list-destroy message.
                    file_list_dialog.dismiss();  
                    Message msg = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
                    mHandler.sendMessage(msg);                
                    file_list_adapter.notifyDataSetChanged();         
                }
            });
            file_list_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {                            
                        // This runs on every dismissal, including back or outside touch, not only
                        // after a pick, so the list-destroy message is always sent.
                        SendMessage(sv.Get_Major_Type(),21,15);          // List Destroy
                    // The file dialog clears timer 7, the same number as its dialog ID. The preset
                    // dialog clears timer 8 but uses dialog ID 30.
                    if(sv != null){sv.last_input_index = null; sv.Timer_Destory(7); sv.filelist_dialog_isShowing = false;}                                                              
                    Dismiss_Dialog(7);
                }
            });                      
                
            // Every size is a base value times sv.ratio_value, cut to int. With ratio 1.5 the
            // portrait panel is 720 x 1143 (480*1.5, 762*1.5). Apart from panel size and
            // background, the two branches differ only in the list's bottom margin, 12 against 4.
            if(screen_orientation == 0) // Default, Portrait
            {        
                back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(480*sv.ratio_value),(int)(762*sv.ratio_value)));     
                back_area.setBackgroundResource(R.drawable.popup_list_bg_01);
                title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));    
                LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) (45*sv.ratio_value),(int) (45*sv.ratio_value));            
                 title_icon_param.setMargins((int)(30*sv.ratio_value),(int)(20 * sv.ratio_value),0,0);
                 title_icon.setLayoutParams(title_icon_param);
                 LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                 title_name_param.setMargins((int)(10 * sv.ratio_value),(int)(28 * sv.ratio_value),0,0);                 
                title_name.setLayoutParams(title_name_param); 
                title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));    
                // The negative top padding lifts the title text 7 scaled pixels to line it up with
                // the icon.
                title_name.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);  
                // The divider is always 1 pixel high and is not scaled by ratio_value.
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1); 
                line_param.setMargins((int) (10 * sv.ratio_value),0,(int)(10 * sv.ratio_value),0);
                line.setLayoutParams(line_param);   
                LinearLayout.LayoutParams file_list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);           
                file_list_params.setMargins((int)(30 * sv.ratio_value),0,(int)(30 * sv.ratio_value), (int)(12 * sv.ratio_value));
                file.setLayoutParams(file_list_params);                
            }
            else   // Resize, Land
            {
                back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(800*sv.ratio_value),(int)(442*sv.ratio_value)));     
                back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);    
                title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));             
                LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) (45*sv.ratio_value),(int) (45*sv.ratio_value));            
                 title_icon_param.setMargins((int)(30*sv.ratio_value),(int)(20 * sv.ratio_value),0,0);
                 title_icon.setLayoutParams(title_icon_param);
                 LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                 title_name_param.setMargins((int)(10 * sv.ratio_value),(int)(28 * sv.ratio_value),0,0);                 
                title_name.setLayoutParams(title_name_param); 
                title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));    
                title_name.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);  
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1); 
                line_param.setMargins((int) (10 * sv.ratio_value),0,(int)(10 * sv.ratio_value),0);
                line.setLayoutParams(line_param);   
                LinearLayout.LayoutParams file_list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);           
                file_list_params.setMargins((int)(30 * sv.ratio_value),0,(int)(30 * sv.ratio_value), (int)(4 * sv.ratio_value));
                file.setLayoutParams(file_list_params);                             
            }              
        }
    }
    // ********************************************************
    
    // *** Preset list dialog ***
    private void Preset_List_Dialog(){
        // Opens the preset list dialog. It follows the same steps as the file list, adds an
        // empty-state text area, and registers as dialog 30.
        if(D) Log.i("BTRemote","*************************************************");
        if(D) Log.i("BTRemote","MainControl : Preset_List_Dialog()");
        if(D) Log.i("BTRemote","*************************************************");
        // Same guard as the file list: calls while the preset dialog is showing do nothing.
        if(preset_list_dialog ==null || !preset_list_dialog.isShowing()){
            AlertDialog.Builder file_builder = new AlertDialog.Builder(this);
            preset_list_dialog = file_builder.create();
            preset_list_dialog.show(); 
            preset_list_dialog.setContentView(R.layout.preset_list_dialog);  
            if(sv != null){sv.presetlist_dialog_isShowing = true;}
    
            Showing_Dialog_Index ++;
            Showing_Dialog_ID[Showing_Dialog_Index] = 30;
            
            // find id
            final RelativeLayout back_area = (RelativeLayout) preset_list_dialog.findViewById(R.id.preset_list_dialog);
            final LinearLayout title_area = (LinearLayout) preset_list_dialog.findViewById(R.id.title_area);
            final ImageView title_icon = (ImageView) preset_list_dialog.findViewById(R.id.dialog_icon);
            final TextView title_name = (TextView) preset_list_dialog.findViewById(R.id.title);
            title_name.setText(DIALOG_TITLE_PRESET[locale_index]);       
            title_name.setTypeface(sv.Default_font);
            final LinearLayout line = (LinearLayout) preset_list_dialog.findViewById(R.id.title_line);  
            final ListView file = (ListView) preset_list_dialog.findViewById(R.id.file_list); 
            // Kept in a field rather than a local, so it stays reachable after this method
            // returns.
            noPresetArea = (RelativeLayout) preset_list_dialog.findViewById(R.id.no_preset_area);
            final TextView noPresetText = (TextView) preset_list_dialog.findViewById(R.id.no_preset_text);
            noPresetText.setText(STRING_NO_PRESET_LIST[locale_index]);
            noPresetText.setTypeface(sv.Default_font);
            
            if(D) Log.e("BTRemote","MainControl : Preset_List_Dialog() => Dialog_Data_init : " + Dialog_Data_init);
            // Same one-shot rule as the file list, here requesting the preset list with message
            // 50, 1.
            if(Dialog_Data_init){      
                MainView.Preset_Item_Name.clear(); 
                sv.Preset_Item_Index.clear();                       
                Preset_Item_Name.clear(); 
                SendMessage(sv.Get_Major_Type(),50,1);           // Preset List                 
                MainView.preset_item_name_count = 0;  
            }
            else{
                Dialog_Data_init = true;
            }           
                      
            // The preset rows use the same row layout as the song list.
            preset_list_adapter = new Preset_ListAdapter(this, R.layout.song_item, Preset_Item_Name);
            
            if(D) Log.e("BTRemote","MainControl : Preset_List_Dialog() => Preset_Item_Name.size : " + Preset_Item_Name.size());
            // This loop only logs the names and has no effect while D is false.
            if(Preset_Item_Name.size() > 0){
                Iterator<String> iter = Preset_Item_Name.iterator();
                while(iter.hasNext())
                {
                    String name = (String)iter.next();                    
                    if(D) Log.e("BTRemote","MainControl : Preset_List_Dialog() => name : " + name);
                }   
            }
            preset_list_adapter.notifyDataSetChanged();
            file.setAdapter(preset_list_adapter); 
            file.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> arg0, View v, int position, long id){ 
                    if(sv != null && sv.ImS != null && ImgTextSet.ID3_TAG != null){
                        ImgTextSet.ID3_TAG.text = "";
                    } 
                    // Only the low six bits of the preset index are sent, so the value is always 0
                    // to 63; index 70 (0x46) goes out as 6.
                    int PresetIndex = (Integer.parseInt(sv.Preset_Item_Index.get(position))) & 0x0000003F; 
                    SendMessage(sv.Get_Major_Type(), 56, PresetIndex);  
                    MainView.flag_add_to_preset_list = false;
                    Vibration();     
                    preset_list_dialog.dismiss();  
                    preset_list_adapter.notifyDataSetChanged();         
                }
            });
            preset_list_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {                            
                        // Sent on every dismissal, so the device is told to leave the preset list
                        // however the dialog closes.
                        SendMessage(sv.Get_Major_Type(),50,2);        // Leave Preset
                    if(sv != null){sv.last_input_index = null; sv.Timer_Destory(8); sv.presetlist_dialog_isShowing = false;}                                                              
                    Dismiss_Dialog(30);
                }
            });                      
                
            if(screen_orientation == 0) // Default, Portrait
            {        
            	back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(480*sv.ratio_value),(int)(762*sv.ratio_value)));     
                back_area.setBackgroundResource(R.drawable.popup_list_bg_01);
                title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));    
                LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) (45*sv.ratio_value),(int) (45*sv.ratio_value));            
                 title_icon_param.setMargins((int)(30*sv.ratio_value),(int)(20 * sv.ratio_value),0,0);
                 title_icon.setLayoutParams(title_icon_param);
                 LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                 title_name_param.setMargins((int)(10 * sv.ratio_value),(int)(28 * sv.ratio_value),0,0);                 
                title_name.setLayoutParams(title_name_param); 
                title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));    
                title_name.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);  
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1); 
                line_param.setMargins((int) (10 * sv.ratio_value),0,(int)(10 * sv.ratio_value),0);
                line.setLayoutParams(line_param);   
                LinearLayout.LayoutParams preset_list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);           
                preset_list_params.setMargins((int)(30 * sv.ratio_value),0,(int)(30 * sv.ratio_value), (int)(12 * sv.ratio_value));
                file.setLayoutParams(preset_list_params);
                RelativeLayout.LayoutParams noPresetAreaParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
                // At ratio 1 this is the 77-pixel title area plus the 1-pixel line, so the
                // empty-preset message begins below the title.
                noPresetAreaParam.topMargin = (int)(78 * sv.ratio_value);
                noPresetArea.setLayoutParams(noPresetAreaParam);
                RelativeLayout.LayoutParams noPresetTextParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                noPresetTextParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                noPresetTextParam.addRule(RelativeLayout.CENTER_VERTICAL);
                noPresetText.setLayoutParams(noPresetTextParam);
                noPresetText.setGravity(Gravity.CENTER);
                noPresetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28 * sv.ratio_value));
            }
            else   // Resize, Land
            {
            	back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(800*sv.ratio_value),(int)(442*sv.ratio_value)));     
                back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);    
                title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));             
                LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) (45*sv.ratio_value),(int) (45*sv.ratio_value));            
                 title_icon_param.setMargins((int)(30*sv.ratio_value),(int)(20 * sv.ratio_value),0,0);
                 title_icon.setLayoutParams(title_icon_param);
                 LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                 title_name_param.setMargins((int)(10 * sv.ratio_value),(int)(28 * sv.ratio_value),0,0);                 
                title_name.setLayoutParams(title_name_param); 
                title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));    
                title_name.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);  
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1); 
                line_param.setMargins((int) (10 * sv.ratio_value),0,(int)(10 * sv.ratio_value),0);
                line.setLayoutParams(line_param);   
                LinearLayout.LayoutParams preset_list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);           
                preset_list_params.setMargins((int)(30 * sv.ratio_value),0,(int)(30 * sv.ratio_value), (int)(4 * sv.ratio_value));
                file.setLayoutParams(preset_list_params);
                RelativeLayout.LayoutParams noPresetAreaParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
                noPresetAreaParam.topMargin = (int)(78 * sv.ratio_value);
                noPresetArea.setLayoutParams(noPresetAreaParam);
                RelativeLayout.LayoutParams noPresetTextParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                noPresetTextParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                noPresetTextParam.addRule(RelativeLayout.CENTER_VERTICAL);
                noPresetText.setLayoutParams(noPresetTextParam);
                noPresetText.setGravity(Gravity.CENTER);
                noPresetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28 * sv.ratio_value));
            }
        }
    }
	
    /**
     * Builds and shows the snooze-time dialog only when no alarm dialog is currently showing, so
     * repeated calls neither stack dialogs nor push a second ID. The hour and minute TextViews
     * hold the editing state; every step and the OK press parse their text back, so they must only
     * ever contain a plain integer.
     */
    private void Alarm_Snooze_Diaog(){
    	if (alarm_dialog == null || (!alarm_dialog.isShowing())) {
    		AlertDialog.Builder alarm_builder = new AlertDialog.Builder(this);

    		alarm_dialog = alarm_builder.create();
    		alarm_dialog.show();
    		// The content view is set after show(). The builder's own layout is installed when the
    		// dialog is first shown and would replace content set earlier. findViewById calls
    		// below depend on this layout being in place.
    		alarm_dialog.setContentView(R.layout.alarm_time_dialog);

    		//Show되는 다이얼로그 ID 저장
    		this.Showing_Dialog_Index++;
    		// The index is incremented before the store, so slot 0 is never written and the
    		// entries used start at 1. Slots 1 to 9 fit the ten-element array. The same ID 26 is
    		// passed to Dismiss_Dialog when this dialog closes.
    		this.Showing_Dialog_ID[Showing_Dialog_Index] = 26;
			long time = System.currentTimeMillis();
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(time);
    		
 
    		LinearLayout background = (LinearLayout)alarm_dialog.findViewById(R.id.alarm_dialog);

    		//===================TITLE AREA ======================//
    		LinearLayout title_area = (LinearLayout)alarm_dialog.findViewById(R.id.title_area);
    		ImageView title_img = (ImageView)alarm_dialog.findViewById(R.id.dialog_icon);
    		TextView title = (TextView)alarm_dialog.findViewById(R.id.title);
    		title.setText(this.DIALOG_TITLE_TIME[locale_index]);
    		title.setTypeface(sv.Default_font);

    		LinearLayout title_line = (LinearLayout)alarm_dialog.findViewById(R.id.title_line);

    		//===================CONTENT AREA ======================//
    		TextView on_title = (TextView)alarm_dialog.findViewById(R.id.title_on);
    		on_title.setText(this.DIALOG_BODY_TIME3[locale_index]);
    		on_title.setTypeface(sv.Default_font);

    		LinearLayout ontime_total_area = (LinearLayout)alarm_dialog.findViewById(R.id.ontime_total_area);

    		//HOUR UI
    		Button bt_ontime_hour_plus = (Button)alarm_dialog.findViewById(R.id.bt_ontime_hour_plus);

    		RelativeLayout ontime_hour_time_area = (RelativeLayout)alarm_dialog.findViewById(R.id.ontime_hour_time_area);
    		ImageView ontime_hour_bg = (ImageView)alarm_dialog.findViewById(R.id.ontime_hour_bg);

    		TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    		ontime_hour.setTypeface(sv.Default_font);
    		
    		Button bt_ontime_hour_minus = (Button)alarm_dialog.findViewById(R.id.bt_ontime_hour_minus);

    		//MINUTE UI
    		LinearLayout ontime_minute_area = (LinearLayout)alarm_dialog.findViewById(R.id.ontime_minute_area);
    		Button bt_ontime_minute_plus = (Button)alarm_dialog.findViewById(R.id.bt_ontime_minute_plus);

    		RelativeLayout ontime_minute_time_area = (RelativeLayout)alarm_dialog.findViewById(R.id.ontime_minute_time_area);
    		ImageView ontime_minute_bg = (ImageView)alarm_dialog.findViewById(R.id.ontime_minute_bg);

    		TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    		ontime_minute.setTypeface(sv.Default_font);
    		
    		Button bt_ontime_minute_minus = (Button)alarm_dialog.findViewById(R.id.bt_ontime_minute_minus);

    		//AM_PM UI

    		Button bt_ontime_am_pm = (Button)alarm_dialog.findViewById(R.id.bt_ontime_am_pm);

    		// Converts the stored 24-hour value to a 12-hour display plus the AM/PM flag. For
    		// example, 12 shows 12 PM, 17 shows 5 PM, 0 or 24 shows 12 AM, and 9 shows 9 AM.
    		if(sv.alarm_on_hour >=12 && sv.alarm_on_hour <=23){
    			if(sv.alarm_on_hour==12)
    				ontime_hour.setText(""+sv.alarm_on_hour);
    			else
    				ontime_hour.setText(""+(sv.alarm_on_hour-12));
    			
    			bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
    			this.on_time_am = false;
    		}else{
    			if(sv.alarm_on_hour==0 || sv.alarm_on_hour==24)
    				ontime_hour.setText("12");
    			else
    				ontime_hour.setText(""+sv.alarm_on_hour);
    			
    			bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
    			this.on_time_am = true;
    		}
    		
    		ontime_minute.setText(""+sv.alarm_on_minute);
    			
    		bt_ontime_hour_plus.setOnClickListener(new View.OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				// A non-null key_timer here means this click ends a long-press repeat. It only
    				// stops the timer; a plain tap takes the else branch and steps once.
    				if(key_timer != null){
    					key_timer.cancel();
    					key_timer = null;
    				}else{
    					// The view is looked up through the alarm_dialog field at click time, so
    					// the handler acts on whichever dialog that field holds then.
    					TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    					int buf = Integer.parseInt(ontime_hour.getText().toString());
    					// Hours wrap within 1..12: 12 steps up to 1.
    					if(buf < 12)
    						buf++;
    					else
    						buf = 1;
    					ontime_hour.setText(""+buf);
    					}
    				Vibration();
    				}
    		});  
    			 
    		bt_ontime_hour_plus.setOnLongClickListener(new View.OnLongClickListener() {

    			@Override
    			public boolean onLongClick(View v) {
    				// A long press starts a repeat that steps the hour every 100 ms. 99,999,999 ms
    				// is about 27.8 hours, so the timer runs until it is cancelled rather than
    				// until onFinish.
    				key_timer = new CountDownTimer(99999999,100) {
    					public void onTick(long millisUntilFinished) {
    						TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    						int buf = Integer.parseInt(ontime_hour.getText().toString());
    						if(buf < 12)
    							buf++;
    						else
    							buf = 1;
    						ontime_hour.setText(""+buf);
    					}
    					public void onFinish() {
    					}
    				}.start();
    				// Returning false lets the normal click still fire when the finger lifts.
    				// onClick then sees key_timer set, cancels it and skips its own step, so
    				// releasing after a repeat adds no extra increment.
    				return false;
    			}
    		});
    		
    		bt_ontime_hour_plus.setOnTouchListener(new View.OnTouchListener() {
    			
    			@Override
    			public boolean onTouch(View v, MotionEvent event) {
    				// When the finger slides off the button, no click will arrive to stop the
    				// repeat. The timer is cancelled here once the view reports it is no longer
    				// pressed.
    				if(event.getAction() == MotionEvent.ACTION_MOVE) {
    					if(!v.isPressed() && key_timer != null)
    					{
    						key_timer.cancel();
    						key_timer = null;
    					}
    			    }
    				
    				// Returning false leaves press state, click and long-click handling to the
    				// default view behavior.
    				return false;
    			}
    		});

    		bt_ontime_hour_minus.setOnClickListener(new View.OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				if(key_timer != null){
    					key_timer.cancel();
    					key_timer = null;
    				}else{
    					TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    					int buf = Integer.parseInt(ontime_hour.getText().toString());
    					// Hours wrap within 1..12: 1 steps down to 12.
    					if(buf > 1)
    						buf--;
    					else
    						buf = 12;

    					ontime_hour.setText(""+buf);
    				}
    				Vibration();
    			}
    		});

    		bt_ontime_hour_minus.setOnLongClickListener(new View.OnLongClickListener() {

    			@Override
    			public boolean onLongClick(View v) {
    				key_timer = new CountDownTimer(99999999,100) {
    					public void onTick(long millisUntilFinished) {
    						TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    						int buf = Integer.parseInt(ontime_hour.getText().toString());
    						if(buf > 1)
    							buf--;
    						else
    							buf = 12;

    						ontime_hour.setText(""+buf);
    					}
    					public void onFinish() {
    					}
    				}.start();
    				return false;
    			}
    		});
    		
    		bt_ontime_hour_minus.setOnTouchListener(new View.OnTouchListener() {
    			
    			@Override
    			public boolean onTouch(View v, MotionEvent event) {
    				if(event.getAction() == MotionEvent.ACTION_MOVE) {
    					if(!v.isPressed() && key_timer != null)
    					{
    						key_timer.cancel();
    						key_timer = null;
    					}
    			    }
    				
    				return false;
    			}
    		});
    		
    		bt_ontime_minute_plus.setOnClickListener(new View.OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				if(key_timer != null){
    					key_timer.cancel();
    					key_timer = null;
    				}else{
    					TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    					int buf = Integer.parseInt(ontime_minute.getText().toString());
    					// Minutes wrap within 0..59: 59 steps up to 0. The text is not
    					// zero-padded, so 5 shows as "5".
    					if(buf < 59)
    						buf++;
    					else
    						buf = 0;
    					ontime_minute.setText(""+buf);
    				}
    				Vibration();
    			}
    		});
    			
    		bt_ontime_minute_plus.setOnLongClickListener(new View.OnLongClickListener() {

    				@Override
    				public boolean onLongClick(View v) {
    					key_timer = new CountDownTimer(99999999,100) {
    						public void onTick(long millisUntilFinished) {
    							TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    							int buf = Integer.parseInt(ontime_minute.getText().toString());
    							if(buf < 59)
    								buf++;
    							else
    								buf = 0;
    							ontime_minute.setText(""+buf);
    						}
    						public void onFinish() {
    						}
    					}.start();
    					return false;
    				}

    			});
    		
    			bt_ontime_minute_plus.setOnTouchListener(new View.OnTouchListener() {
    				
    				@Override
    				public boolean onTouch(View v, MotionEvent event) {
    					if(event.getAction() == MotionEvent.ACTION_MOVE) {
    						if(!v.isPressed() && key_timer != null)
    						{
    							key_timer.cancel();
    							key_timer = null;
    						}
    				    }
    					
    					return false;
    				}
    			});

    			bt_ontime_minute_minus.setOnClickListener(new View.OnClickListener() {

    				@Override
    				public void onClick(View v) {
    					if(key_timer != null){
    						key_timer.cancel();
    						key_timer = null;
    					}else{
    						TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    						int buf = Integer.parseInt(ontime_minute.getText().toString());
    						
    						// Minutes wrap within 0..59: 0 steps down to 59.
    						if(buf > 0)
    							buf--;
    						else
    							buf = 59;
    						
    						ontime_minute.setText(""+buf);
    					}
    					Vibration();
    				}
    			});

    			bt_ontime_minute_minus.setOnLongClickListener(new View.OnLongClickListener() {

    				@Override
    				public boolean onLongClick(View v) {
    					key_timer = new CountDownTimer(99999999,100) {
    						public void onTick(long millisUntilFinished) {
    							TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    							int buf = Integer.parseInt(ontime_minute.getText().toString());
    							if(buf > 0)
	    							buf--;
    							else
    								buf = 59;
    							
    							ontime_minute.setText(""+buf);
    						}
    						public void onFinish() {
    						}
    					}.start();
    					return false;
    				}
    			});
    			
    			bt_ontime_minute_minus.setOnTouchListener(new View.OnTouchListener() {
    				
    				@Override
    				public boolean onTouch(View v, MotionEvent event) {
    					if(event.getAction() == MotionEvent.ACTION_MOVE) {
    						if(!v.isPressed() && key_timer != null)
    						{
    							key_timer.cancel();
    							key_timer = null;
    						}
    				    }
    					
    					return false;
    				}
    			});
    			
    			bt_ontime_am_pm.setOnClickListener(new View.OnClickListener() {

    				@Override
    				public void onClick(View v) {
    					Button bt_ontime_am_pm =  (Button)alarm_dialog.findViewById(R.id.bt_ontime_am_pm);
    					// Only flips the on_time_am flag and its icon. The hour text is left
    					// unchanged, and the OK handler reads the flag to pick AM or PM.
    					if(on_time_am){
    						bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
    						on_time_am = false;
    					}else{
    						bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
    						on_time_am = true;
    					}
    					Vibration();
    				}
    			});
    		
    		RelativeLayout bottom_area = (RelativeLayout)alarm_dialog.findViewById(R.id.bottom_area);
    		TextView text_ok = (TextView)alarm_dialog.findViewById(R.id.text_ok);
    		text_ok.setText(this.DIALOG_BUTTON_OK[locale_index]);
    		text_ok.setTypeface(sv.Default_font);
    		
    		Button bt_ok = (Button)alarm_dialog.findViewById(R.id.bt_ok);

    		bt_ok.setOnClickListener(new View.OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    				TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    				
    				// Converts the 12-hour display back to 24-hour. For example, 12 AM becomes 0,
    				// 7 AM becomes 7, 12 PM becomes 12, and 7 PM becomes 19. A stored 24 therefore
    				// comes back as 0 after OK.
    				if(on_time_am){
    					sv.alarm_on_hour = Integer.parseInt(ontime_hour.getText().toString());
    					if(sv.alarm_on_hour == 12)
    						sv.alarm_on_hour = 0;
    				}else{
    					if(Integer.parseInt(ontime_hour.getText().toString()) == 12)
    						sv.alarm_on_hour = 12;
    					else
    						sv.alarm_on_hour = Integer.parseInt(ontime_hour.getText().toString())+12;
    				}

    				sv.alarm_on_minute = Integer.parseInt(ontime_minute.getText().toString());

    				// The hour and minute are written into sv before the send call so the call
    				// sees the new values.
    				sv.Alarm_Setting_Command_Send(0);
    				Vibration();
    			    // Dismissing runs the OnDismissListener below. Closing the dialog any other
    			    // way also runs it, but without updating sv or sending.
    			    alarm_dialog.dismiss();

    			}
    		});

    		alarm_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					// Runs on every dismissal, whether or not OK was pressed.
					Dismiss_Dialog(26);
		    		alarmAdapter.notifyDataSetChanged();
				}
			});
    		
    		// All pixel sizes are design values multiplied by sv.ratio_value and truncated to int.
    		// For example, a width of 453 at ratio 1.5 gives 679.5, which becomes 679. Both
    		// branches currently set identical values, so a change in one does not carry to the
    		// other.
    		if(screen_orientation == 0){
    			background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(421*sv.ratio_value)));

    			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
    			area_param.leftMargin = (int)(44*sv.ratio_value);
    			title_area.setLayoutParams(area_param);
    			
    			LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
    			icon_param.topMargin = (int)(35*sv.ratio_value);
    			title_img.setLayoutParams(icon_param);
    			
    			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
    			// COMPLEX_UNIT_PX makes the size raw pixels, so it scales with ratio_value rather
    			// than with the system font setting.
    			title.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(34 * sv.ratio_value));
    			title.setLayoutParams(title_param);
    			// The negative top padding pulls the title text upward by 7 scaled pixels.
    			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
    			
    			// The divider height is a fixed 1 px and is not scaled by ratio_value.
    			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
    			line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
    			title_line.setLayoutParams(line_param);
    			
    			LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(52*sv.ratio_value));
    			on_title_param.leftMargin = (int)(50*sv.ratio_value);
    			on_title.setLayoutParams(on_title_param);
    			on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(28 * sv.ratio_value));
    			on_title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

    			LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(193*sv.ratio_value));
    			ontime_total_paparam.setMargins((int)(45*sv.ratio_value), 0, 0, 0);

    			ontime_total_area.setLayoutParams(ontime_total_paparam);

    			//Hour Layout
    			bt_ontime_hour_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			ontime_hour_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value)));


				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);

    			RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			ontime_hour.setLayoutParams(ontime_hour_param);
    			ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(55 * sv.ratio_value));
    			
    			bt_ontime_hour_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			
    			LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_minute_area_param.leftMargin = (int)(17*sv.ratio_value);
    			ontime_minute_area.setLayoutParams(ontime_minute_area_param);
    			
    			bt_ontime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			ontime_minute_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value)));

				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value));
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);

    			RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			ontime_minute.setLayoutParams(ontime_minute_param);
    			ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(55 * sv.ratio_value));
    			
    			bt_ontime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			
    			LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams((int)(60*sv.ratio_value),(int)(60*sv.ratio_value));
    			ontime_am_pm_param.leftMargin = (int)(8*sv.ratio_value);
    			ontime_am_pm_param.gravity = Gravity.CENTER;
    			bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);

    			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(49*sv.ratio_value));
    			bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(6*sv.ratio_value), (int)(26*sv.ratio_value), 0);
    			bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			bt_ok.setLayoutParams(bt_ok_param);

    		}else{

    			background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(421*sv.ratio_value)));

    			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
    			area_param.leftMargin = (int)(44*sv.ratio_value);
    			title_area.setLayoutParams(area_param);
    			
    			LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
    			icon_param.topMargin = (int)(35*sv.ratio_value);
    			title_img.setLayoutParams(icon_param);
    			
    			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
    			title.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(34 * sv.ratio_value));
    			title.setLayoutParams(title_param);
    			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
    			
    			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
    			line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
    			title_line.setLayoutParams(line_param);
    			
    			LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(52*sv.ratio_value));
    			on_title_param.leftMargin = (int)(50*sv.ratio_value);
    			on_title.setLayoutParams(on_title_param);
    			on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(28 * sv.ratio_value));
    			on_title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

    			LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(193*sv.ratio_value));
    			ontime_total_paparam.setMargins((int)(45*sv.ratio_value), 0, 0, 0);

    			ontime_total_area.setLayoutParams(ontime_total_paparam);

    			//Hour Layout
    			bt_ontime_hour_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			ontime_hour_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value)));
    			
    			RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);

    			RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			ontime_hour.setLayoutParams(ontime_hour_param);
    			ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(55 * sv.ratio_value));
    			
    			bt_ontime_hour_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			
    			LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_minute_area_param.leftMargin = (int)(17*sv.ratio_value);
    			ontime_minute_area.setLayoutParams(ontime_minute_area_param);
    			
    			bt_ontime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			ontime_minute_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value)));

				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value));
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);

    			RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			ontime_minute.setLayoutParams(ontime_minute_param);
    			ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(55 * sv.ratio_value));
    			
    			bt_ontime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			
    			LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams((int)(60*sv.ratio_value),(int)(60*sv.ratio_value));
    			ontime_am_pm_param.leftMargin = (int)(8*sv.ratio_value);
    			ontime_am_pm_param.gravity = Gravity.CENTER;
    			bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);

    			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(49*sv.ratio_value));
    			bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(6*sv.ratio_value), (int)(26*sv.ratio_value), 0);
    			bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
   				bt_ok.setLayoutParams(bt_ok_param);
   			}

		}
    }
	/**
	 * This builds and shows the on/off time dialog, but only when no alarm dialog exists or the
	 * previous one is no longer showing. A call while it is visible does nothing. The layout and
	 * all listeners are rebuilt on each open.
	 */
	private void Alarm_Auto_Time_Dialog() {
		if (alarm_dialog == null
				|| alarm_dialog.isShowing() == false) {
			AlertDialog.Builder alarm_builder = new AlertDialog.Builder(this);
			alarm_dialog = alarm_builder.create();
			// setContentView is called only after show(), because an AlertDialog installs its own
			// layout the first time it is shown and would replace a layout set earlier. Every
			// findViewById below depends on this order.
			alarm_dialog.show();
			if (screen_orientation == 0)
				alarm_dialog.setContentView(R.layout.alarm_dialog);
			else
				alarm_dialog.setContentView(R.layout.alarm_dialog_ls);

			// Showing_Dialog_Index is incremented before it is written, so slot 0 is never filled
			// by this push. With a 10-element array, reaching index 10 throws
			// ArrayIndexOutOfBoundsException.
			Showing_Dialog_Index++;
			// The ID 27 pushed here is the same one passed to Dismiss_Dialog when this dialog is
			// dismissed.
			Showing_Dialog_ID[Showing_Dialog_Index] = 27;

			// Both layouts use the same view IDs, so these lookups and all the listeners below
			// work for either orientation.
			TextView ontime_hour_text, ontime_minute_text;
			Button bt_ontime_hour_plus_found, bt_ontime_hour_minus_found;
			Button bt_ontime_minute_plus_found, bt_ontime_minute_minus_found;
			Button bt_ontime_am_pm_found;
			TextView offtime_hour_text, offtime_minute_text;
			Button bt_offtime_hour_plus_found, bt_offtime_hour_minus_found;
			Button bt_offtime_minute_plus_found, bt_offtime_minute_minus_found;
			Button bt_offtime_am_pm_found;
			Button bt_ok;

			ontime_hour_text = (TextView) alarm_dialog
					.findViewById(R.id.text_ontime_hour);
			ontime_minute_text = (TextView) alarm_dialog
					.findViewById(R.id.text_ontime_minute);
			bt_ontime_hour_plus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_hour_plus);
			bt_ontime_hour_minus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_hour_minus);
			bt_ontime_minute_plus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_minute_plus);
			bt_ontime_minute_minus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_minute_minus);
			bt_ontime_am_pm_found = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_am_pm);

			offtime_hour_text = (TextView) alarm_dialog
					.findViewById(R.id.text_offtime_hour);
			offtime_minute_text = (TextView) alarm_dialog
					.findViewById(R.id.text_offtime_minute);
			bt_offtime_hour_plus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_offtime_hour_plus);
			bt_offtime_hour_minus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_offtime_hour_minus);
			bt_offtime_minute_plus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_offtime_minute_plus);
			bt_offtime_minute_minus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_offtime_minute_minus);
			bt_offtime_am_pm_found = (Button) alarm_dialog
					.findViewById(R.id.bt_offtime_am_pm);

			// A screen_orientation of 0 selects the portrait layout. Any other value selects
			// landscape, which has its own sizes and margins.
			if (screen_orientation == 0) {
				LinearLayout background = (LinearLayout) alarm_dialog
						.findViewById(R.id.alarm_dialog);
				// The root view gets FrameLayout params because a dialog's content view sits
				// inside a FrameLayout. Each view's params type must match its parent's type, or
				// layout fails with a ClassCastException.
				FrameLayout.LayoutParams background_param = new FrameLayout.LayoutParams(
						(int) (453.0 * sv.ratio_value),
						(int) (716.0 * sv.ratio_value));
				background.setLayoutParams(background_param);

				LinearLayout title_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.title_area);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				ImageView title_img = (ImageView) alarm_dialog
						.findViewById(R.id.dialog_icon);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				TextView title = (TextView) alarm_dialog
						.findViewById(R.id.title);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value),
						(int) (40.0 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding pulls the text up. The cast truncates toward zero, so
				// with a ratio of 1.5, -7 × 1.5 = -10.5 becomes -10.
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				title.setText(DIALOG_TITLE_TIME[locale_index]);
				title.setTypeface(sv.Default_font);

				LinearLayout title_line = (LinearLayout) alarm_dialog
						.findViewById(R.id.title_line);
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0,
						(int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				TextView on_title = (TextView) alarm_dialog
						.findViewById(R.id.title_on);
				LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (66.0 * sv.ratio_value));
				on_title_param.leftMargin = (int) (50.0 * sv.ratio_value);
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (28.0 * sv.ratio_value));
				on_title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				on_title.setText(DIALOG_BODY_TIME1[locale_index]);
				on_title.setTypeface(sv.Default_font);

				LinearLayout ontime_total_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.ontime_total_area);
				LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (193.0 * sv.ratio_value));
				ontime_total_paparam.setMargins((int) (45.0 * sv.ratio_value),
						0, 0, 0);
				ontime_total_area.setLayoutParams(ontime_total_paparam);

				bt_ontime_hour_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_hour_plus);
				LinearLayout.LayoutParams bt_ontime_hour_plus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_ontime_hour_plus_found
						.setLayoutParams(bt_ontime_hour_plus_param);

				RelativeLayout ontime_hour_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.ontime_hour_time_area);
				LinearLayout.LayoutParams ontime_hour_time_area_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				ontime_hour_time_area
						.setLayoutParams(ontime_hour_time_area_param);

				ImageView ontime_hour_bg = (ImageView) alarm_dialog
						.findViewById(R.id.ontime_hour_bg);
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);

				ontime_hour_text = (TextView) alarm_dialog
						.findViewById(R.id.text_ontime_hour);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_text.setLayoutParams(ontime_hour_param);
				ontime_hour_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				ontime_hour_text.setTypeface(sv.Default_font);

				bt_ontime_hour_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_hour_minus);
				LinearLayout.LayoutParams bt_ontime_hour_minus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_ontime_hour_minus_found
						.setLayoutParams(bt_ontime_hour_minus_param);

				LinearLayout ontime_minute_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.ontime_minute_area);
				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_area_param.leftMargin = (int) (17.0 * sv.ratio_value);
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);

				bt_ontime_minute_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_minute_plus);
				LinearLayout.LayoutParams bt_ontime_minute_plus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_ontime_minute_plus_found
						.setLayoutParams(bt_ontime_minute_plus_param);

				RelativeLayout ontime_minute_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.ontime_minute_time_area);
				LinearLayout.LayoutParams ontime_minute_time_area_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				ontime_minute_time_area
						.setLayoutParams(ontime_minute_time_area_param);

				ImageView ontime_minute_bg = (ImageView) alarm_dialog
						.findViewById(R.id.ontime_minute_bg);
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				ontime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);

				ontime_minute_text = (TextView) alarm_dialog
						.findViewById(R.id.text_ontime_minute);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_text.setLayoutParams(ontime_minute_param);
				ontime_minute_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				ontime_minute_text.setTypeface(sv.Default_font);

				bt_ontime_minute_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_minute_minus);
				LinearLayout.LayoutParams bt_ontime_minute_minus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_ontime_minute_minus_found
						.setLayoutParams(bt_ontime_minute_minus_param);

				bt_ontime_am_pm_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_am_pm);
				LinearLayout.LayoutParams bt_ontime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (60.0 * sv.ratio_value),
						(int) (60.0 * sv.ratio_value));
				bt_ontime_am_pm_param.leftMargin = (int) (8.0 * sv.ratio_value);
				bt_ontime_am_pm_param.gravity = Gravity.CENTER;
				bt_ontime_am_pm_found.setLayoutParams(bt_ontime_am_pm_param);

				LinearLayout body_line = (LinearLayout) alarm_dialog
						.findViewById(R.id.body_line);
				// body_line reuses the same LayoutParams object as title_line. Any later change to
				// line_param moves both lines.
				body_line.setLayoutParams(line_param);

				TextView off_title = (TextView) alarm_dialog
						.findViewById(R.id.title_off);
				LinearLayout.LayoutParams off_title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (66.0 * sv.ratio_value));
				off_title_param.leftMargin = (int) (50.0 * sv.ratio_value);
				off_title.setLayoutParams(off_title_param);
				off_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (28.0 * sv.ratio_value));
				off_title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				off_title.setText(DIALOG_BODY_TIME2[locale_index]);
				off_title.setTypeface(sv.Default_font);

				LinearLayout offtime_total_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.offtime_total_area);
				LinearLayout.LayoutParams offtime_total_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (193.0 * sv.ratio_value));
				offtime_total_param.setMargins((int) (45.0 * sv.ratio_value), 0,
						0, 0);
				offtime_total_area.setLayoutParams(offtime_total_param);

				bt_offtime_hour_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_hour_plus);
				LinearLayout.LayoutParams bt_offtime_hour_plus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_offtime_hour_plus_found
						.setLayoutParams(bt_offtime_hour_plus_param);

				RelativeLayout offtime_hour_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.offtime_hour_time_area);
				LinearLayout.LayoutParams offtime_hour_time_area_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				offtime_hour_time_area
						.setLayoutParams(offtime_hour_time_area_param);

				ImageView offtime_hour_bg = (ImageView) alarm_dialog
						.findViewById(R.id.offtime_hour_bg);
				RelativeLayout.LayoutParams offtime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_hour_bg.setLayoutParams(offtime_hour_bg_param);

				offtime_hour_text = (TextView) alarm_dialog
						.findViewById(R.id.text_offtime_hour);
				RelativeLayout.LayoutParams offtime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_hour_text.setLayoutParams(offtime_hour_param);
				offtime_hour_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				offtime_hour_text.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_hour_text.setTypeface(sv.Default_font);

				bt_offtime_hour_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_hour_minus);
				LinearLayout.LayoutParams bt_offtime_hour_minus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_offtime_hour_minus_found
						.setLayoutParams(bt_offtime_hour_minus_param);

				LinearLayout offtime_minute_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.offtime_minute_area);
				LinearLayout.LayoutParams offtime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_minute_area_param.leftMargin = (int) (17.0 * sv.ratio_value);
				offtime_minute_area.setLayoutParams(offtime_minute_area_param);

				bt_offtime_minute_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_minute_plus);
				LinearLayout.LayoutParams bt_offtime_minute_plus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_offtime_minute_plus_found
						.setLayoutParams(bt_offtime_minute_plus_param);

				RelativeLayout offtime_minute_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.offtime_minute_time_area);
				LinearLayout.LayoutParams offtime_minute_time_area_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				offtime_minute_time_area
						.setLayoutParams(offtime_minute_time_area_param);

				ImageView offtime_minute_bg = (ImageView) alarm_dialog
						.findViewById(R.id.offtime_minute_bg);
				RelativeLayout.LayoutParams offtime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				offtime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_minute_bg.setLayoutParams(offtime_minute_bg_param);

				offtime_minute_text = (TextView) alarm_dialog
						.findViewById(R.id.text_offtime_minute);
				RelativeLayout.LayoutParams offtime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_minute_text.setLayoutParams(offtime_minute_param);
				offtime_minute_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				offtime_minute_text.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_minute_text.setTypeface(sv.Default_font);

				bt_offtime_minute_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_minute_minus);
				LinearLayout.LayoutParams bt_offtime_minute_minus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_offtime_minute_minus_found
						.setLayoutParams(bt_offtime_minute_minus_param);

				bt_offtime_am_pm_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_am_pm);
				LinearLayout.LayoutParams bt_offtime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (60.0 * sv.ratio_value),
						(int) (60.0 * sv.ratio_value));
				bt_offtime_am_pm_param.leftMargin = (int) (8.0 * sv.ratio_value);
				bt_offtime_am_pm_param.gravity = Gravity.CENTER;
				bt_offtime_am_pm_found.setLayoutParams(bt_offtime_am_pm_param);

				RelativeLayout bottom_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.bottom_area);
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						(int) (67.0 * sv.ratio_value));
				bottom_param.setMargins((int) (25.0 * sv.ratio_value),
						(int) (8.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				TextView text_ok = (TextView) alarm_dialog
						.findViewById(R.id.text_ok);
				RelativeLayout.LayoutParams text_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26.0 * sv.ratio_value));
				text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
				text_ok.setTypeface(sv.Default_font);

				bt_ok = (Button) alarm_dialog.findViewById(R.id.bt_ok);
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (394.0 * sv.ratio_value),
						(int) (67.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			} else {
				LinearLayout background = (LinearLayout) alarm_dialog
						.findViewById(R.id.alarm_dialog_ls);
				FrameLayout.LayoutParams background_param = new FrameLayout.LayoutParams(
						(int) (800.0 * sv.ratio_value),
						(int) (442.0 * sv.ratio_value));
				background.setLayoutParams(background_param);

				LinearLayout title_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.title_area);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (78.0 * sv.ratio_value));
				area_param.leftMargin = (int) (30.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				ImageView title_img = (ImageView) alarm_dialog
						.findViewById(R.id.dialog_icon);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (20.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				TextView title = (TextView) alarm_dialog
						.findViewById(R.id.title);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value),
						(int) (28.0 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				title.setText(DIALOG_TITLE_TIME[locale_index]);
				title.setTypeface(sv.Default_font);

				LinearLayout title_line = (LinearLayout) alarm_dialog
						.findViewById(R.id.title_line);
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, 1);
				line_param.setMargins((int) (10.0 * sv.ratio_value), 0,
						(int) (10.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				TextView on_title = (TextView) alarm_dialog
						.findViewById(R.id.title_on);
				// In the landscape layout the on and off titles use RelativeLayout params with
				// absolute margins. The off title is placed 425 design pixels from the left rather
				// than stacked, unlike the LinearLayout params used in portrait.
				RelativeLayout.LayoutParams on_title_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				on_title_param.setMargins((int) (46.0 * sv.ratio_value),
						(int) (40.0 * sv.ratio_value), 0, 0);
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (28.0 * sv.ratio_value));
				on_title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				on_title.setText(DIALOG_BODY_TIME1[locale_index]);
				on_title.setTypeface(sv.Default_font);

				TextView off_title = (TextView) alarm_dialog
						.findViewById(R.id.title_off);
				RelativeLayout.LayoutParams off_title_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				off_title_param.setMargins((int) (425.0 * sv.ratio_value),
						(int) (40.0 * sv.ratio_value), 0, 0);
				off_title.setLayoutParams(off_title_param);
				off_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (28.0 * sv.ratio_value));
				off_title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				off_title.setText(DIALOG_BODY_TIME2[locale_index]);
				off_title.setTypeface(sv.Default_font);

				LinearLayout body_button_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.body_button_area);
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (193.0 * sv.ratio_value));
				body_button_area.setLayoutParams(body_param);

				bt_ontime_hour_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_hour_plus);
				LinearLayout.LayoutParams ontime_hour_plus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				ontime_hour_plus_param.setMargins(
						(int) (38.0 * sv.ratio_value),
						(int) (14.0 * sv.ratio_value), 0, 0);
				bt_ontime_hour_plus_found
						.setLayoutParams(ontime_hour_plus_param);

				RelativeLayout ontime_hour_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.ontime_hour_time_area);
				LinearLayout.LayoutParams ontime_hour_time_area_param = new LinearLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				ontime_hour_time_area_param.leftMargin = (int) (42.0 * sv.ratio_value);
				ontime_hour_time_area
						.setLayoutParams(ontime_hour_time_area_param);

				ImageView ontime_hour_bg = (ImageView) alarm_dialog
						.findViewById(R.id.ontime_hour_bg);
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);

				ontime_hour_text = (TextView) alarm_dialog
						.findViewById(R.id.text_ontime_hour);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_text.setLayoutParams(ontime_hour_param);
				ontime_hour_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				ontime_hour_text.setTypeface(sv.Default_font);

				bt_ontime_hour_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_hour_minus);
				LinearLayout.LayoutParams ontime_hour_minus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				ontime_hour_minus_param.setMargins(
						(int) (38.0 * sv.ratio_value), 0, 0, 0);
				bt_ontime_hour_minus_found
						.setLayoutParams(ontime_hour_minus_param);

				LinearLayout ontime_minute_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.ontime_minute_area);
				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_area_param.setMargins(
						(int) (24.0 * sv.ratio_value),
						(int) (14.0 * sv.ratio_value), 0, 0);
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);

				bt_ontime_minute_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_minute_plus);
				LinearLayout.LayoutParams ontime_minute_plus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				bt_ontime_minute_plus_found
						.setLayoutParams(ontime_minute_plus_param);

				RelativeLayout ontime_minute_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.ontime_minute_time_area);
				LinearLayout.LayoutParams ontime_minute_time_area_param = new LinearLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				ontime_minute_time_area_param.leftMargin = (int) (4.0 * sv.ratio_value);
				ontime_minute_time_area
						.setLayoutParams(ontime_minute_time_area_param);

				ImageView ontime_minute_bg = (ImageView) alarm_dialog
						.findViewById(R.id.ontime_minute_bg);
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				ontime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);

				ontime_minute_text = (TextView) alarm_dialog
						.findViewById(R.id.text_ontime_minute);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_text.setLayoutParams(ontime_minute_param);
				ontime_minute_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				ontime_minute_text.setTypeface(sv.Default_font);

				bt_ontime_minute_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_minute_minus);
				LinearLayout.LayoutParams ontime_minute_minus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				bt_ontime_minute_minus_found
						.setLayoutParams(ontime_minute_minus_param);

				bt_ontime_am_pm_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_am_pm);
				LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (57.0 * sv.ratio_value),
						(int) (57.0 * sv.ratio_value));
				ontime_am_pm_param.setMargins((int) (7.0 * sv.ratio_value),
						(int) (66.0 * sv.ratio_value), 0, 0);
				bt_ontime_am_pm_found.setLayoutParams(ontime_am_pm_param);

				bt_offtime_hour_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_hour_plus);
				LinearLayout.LayoutParams offtime_hour_plus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				offtime_hour_plus_param.setMargins(
						(int) (25.0 * sv.ratio_value),
						(int) (14.0 * sv.ratio_value), 0, 0);
				bt_offtime_hour_plus_found
						.setLayoutParams(offtime_hour_plus_param);

				RelativeLayout offtime_hour_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.offtime_hour_time_area);
				LinearLayout.LayoutParams offtime_hour_time_area_param = new LinearLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				offtime_hour_time_area_param.leftMargin = (int) (29.0 * sv.ratio_value);
				offtime_hour_time_area
						.setLayoutParams(offtime_hour_time_area_param);

				ImageView offtime_hour_bg = (ImageView) alarm_dialog
						.findViewById(R.id.offtime_hour_bg);
				RelativeLayout.LayoutParams offtime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_hour_bg.setLayoutParams(offtime_hour_bg_param);

				offtime_hour_text = (TextView) alarm_dialog
						.findViewById(R.id.text_offtime_hour);
				RelativeLayout.LayoutParams offtime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_hour_text.setLayoutParams(offtime_hour_param);
				offtime_hour_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				offtime_hour_text.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_hour_text.setTypeface(sv.Default_font);

				bt_offtime_hour_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_hour_minus);
				LinearLayout.LayoutParams offtime_hour_minus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				offtime_hour_minus_param.leftMargin = (int) (25.0 * sv.ratio_value);
				bt_offtime_hour_minus_found
						.setLayoutParams(offtime_hour_minus_param);

				LinearLayout offtime_minute_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.offtime_minute_area);
				LinearLayout.LayoutParams offtime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_minute_area_param.setMargins(
						(int) (16.0 * sv.ratio_value),
						(int) (14.0 * sv.ratio_value), 0, 0);
				offtime_minute_area.setLayoutParams(offtime_minute_area_param);

				bt_offtime_minute_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_minute_plus);
				LinearLayout.LayoutParams offtime_minute_plus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				bt_offtime_minute_plus_found
						.setLayoutParams(offtime_minute_plus_param);

				RelativeLayout offtime_minute_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.offtime_minute_time_area);
				LinearLayout.LayoutParams offtime_minute_time_area_param = new LinearLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				offtime_minute_time_area_param.leftMargin = (int) (4.0 * sv.ratio_value);
				offtime_minute_time_area
						.setLayoutParams(offtime_minute_time_area_param);

				ImageView offtime_minute_bg = (ImageView) alarm_dialog
						.findViewById(R.id.offtime_minute_bg);
				RelativeLayout.LayoutParams offtime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				offtime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_minute_bg.setLayoutParams(offtime_minute_bg_param);

				offtime_minute_text = (TextView) alarm_dialog
						.findViewById(R.id.text_offtime_minute);
				RelativeLayout.LayoutParams offtime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_minute_text.setLayoutParams(offtime_minute_param);
				offtime_minute_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				offtime_minute_text.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_minute_text.setTypeface(sv.Default_font);

				bt_offtime_minute_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_minute_minus);
				LinearLayout.LayoutParams offtime_minute_minus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				bt_offtime_minute_minus_found
						.setLayoutParams(offtime_minute_minus_param);

				bt_offtime_am_pm_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_am_pm);
				LinearLayout.LayoutParams offtime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (57.0 * sv.ratio_value),
						(int) (57.0 * sv.ratio_value));
				offtime_am_pm_param.setMargins((int) (7.0 * sv.ratio_value),
						(int) (66.0 * sv.ratio_value), 0, 0);
				bt_offtime_am_pm_found.setLayoutParams(offtime_am_pm_param);

				RelativeLayout bottom_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.bottom_area);
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						(int) (67.0 * sv.ratio_value));
				bottom_param.setMargins((int) (29.0 * sv.ratio_value),
						(int) (12.0 * sv.ratio_value),
						(int) (30.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				TextView text_ok = (TextView) alarm_dialog
						.findViewById(R.id.text_ok);
				RelativeLayout.LayoutParams text_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26.0 * sv.ratio_value));
				text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
				text_ok.setTypeface(sv.Default_font);

				bt_ok = (Button) alarm_dialog.findViewById(R.id.bt_ok);
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (777.0 * sv.ratio_value),
						(int) (67.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}

			// This converts the stored 24-hour value to 12-hour text plus an AM/PM flag. 12 shows
			// as "12" PM, 13–23 drop by 12 (15 becomes "3" PM), 0 shows as "12" AM, and 1–11 show
			// unchanged as AM. Any value outside 0–23 falls into the AM branch and is shown as the
			// raw number.
			if (MainView.alarm_on_hour >= 12 && MainView.alarm_on_hour <= 23) {
				if(MainView.alarm_on_hour == 12)
					ontime_hour_text.setText("" + MainView.alarm_on_hour);
				else
					ontime_hour_text.setText("" + (MainView.alarm_on_hour - 12)); // 12시간
																		// 표시위함.
				bt_ontime_am_pm_found.setBackgroundResource(R.drawable.pm_button);
				on_time_am = false;
			} else {
				if (MainView.alarm_on_hour == 0)
					ontime_hour_text.setText("12");
				else
					ontime_hour_text.setText("" + MainView.alarm_on_hour);
				bt_ontime_am_pm_found.setBackgroundResource(R.drawable.am_button);
				on_time_am = true;
			}
			// Minutes are shown without zero padding, so 5 shows as "5". The text views also act
			// as the working state: every step handler and the OK handler parse them back with
			// Integer.parseInt. Any non-numeric text here would throw NumberFormatException on the
			// next press.
			ontime_minute_text.setText("" + MainView.alarm_on_minute);

			if (MainView.alarm_off_hour >= 12 && MainView.alarm_off_hour <= 23) {
				if(MainView.alarm_off_hour == 12)
					offtime_hour_text.setText("" + MainView.alarm_off_hour);
				else
					offtime_hour_text.setText("" + (MainView.alarm_off_hour - 12)); // 12시간
																		// 표시위함.
				bt_offtime_am_pm_found.setBackgroundResource(R.drawable.pm_button);
				off_time_am = false;
			} else {
				// An off hour of 24 is also shown as 12 AM. The on-time block has no such case, so
				// an on hour of 24 would display as "24".
				if ( MainView.alarm_off_hour == 0
						|| MainView.alarm_off_hour == 24)
					offtime_hour_text.setText("12");
				else
					offtime_hour_text.setText("" + MainView.alarm_off_hour);
				bt_offtime_am_pm_found.setBackgroundResource(R.drawable.am_button);
				off_time_am = true;
			}
			offtime_minute_text.setText("" + MainView.alarm_off_minute);

			// Because the long-click handler returns false, a click is still delivered when a long
			// press is released. If key_timer is non-null, that click only stops the repeat and
			// clears the timer, so releasing adds no extra step. Otherwise it steps once, and 12
			// wraps to 1.
			bt_ontime_hour_plus_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView ontime_hour_text = (TextView) alarm_dialog
										.findViewById(R.id.text_ontime_hour);
								int buf = Integer.parseInt(ontime_hour_text
										.getText().toString());
								if (buf < 12)
									buf++;
								else
									buf = 1;

								ontime_hour_text.setText("" + buf);
							}
							Vibration();
						}
					});

			// This starts a repeat that steps the hour every 100 ms, ten steps a second. The
			// 99,999,999 ms duration is about 27.8 hours, so in practice the repeat ends only
			// through cancel(), not onFinish. Any running timer is cancelled first so that at most
			// one repeat is active across all buttons.
			bt_ontime_hour_plus_found.setOnLongClickListener(new View.OnLongClickListener() {
						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							if (key_timer == null) {
								key_timer = new CountDownTimer(99999999, 100) {

									public void onTick(long millisUntilFinished) {
										TextView ontime_hour_text = (TextView) alarm_dialog
												.findViewById(R.id.text_ontime_hour);
										int buf = Integer.parseInt(ontime_hour_text
												.getText().toString());
										if (buf < 12)
											buf++;
										else
											buf = 1;

										ontime_hour_text.setText("" + buf);
									}

									public void onFinish() {
									}
								}.start();
							}
							return false;
						}
					});
			// A long press followed by sliding off the button never produces a click on release,
			// so the click handler cannot stop the repeat. This handler cancels the timer as soon
			// as a move event finds the button no longer pressed. It returns false so that normal
			// press, click and long-click handling still runs.
			bt_ontime_hour_plus_found.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_ontime_hour_minus_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView ontime_hour_text = (TextView) alarm_dialog
										.findViewById(R.id.text_ontime_hour);
								int buf = Integer.parseInt(ontime_hour_text
										.getText().toString());
								// Stepping down from 1 wraps to 12, keeping the hour in the range
								// 1–12.
								if (buf > 1)
									buf--;
								else
									buf = 12;

								ontime_hour_text.setText("" + buf);
							}
							Vibration();
						}
					});
			bt_ontime_hour_minus_found.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							// Unlike the hour-plus handler, this one replaces the timer
							// unconditionally. The result is the same, since any running timer was
							// just cancelled and cleared.
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView ontime_hour_text = (TextView) alarm_dialog
											.findViewById(R.id.text_ontime_hour);
									int buf = Integer.parseInt(ontime_hour_text
											.getText().toString());
									if (buf > 1)
										buf--;
									else
										buf = 12;

									ontime_hour_text.setText("" + buf);
								}

								public void onFinish() {
								}
							}.start();

							return false;
						}
					});
			bt_ontime_hour_minus_found.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_ontime_minute_plus_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView ontime_minute_text = (TextView) alarm_dialog
										.findViewById(R.id.text_ontime_minute);
								int buf = Integer.parseInt(ontime_minute_text
										.getText().toString());
								// Minutes wrap from 59 to 0, keeping the range 0–59.
								if (buf < 59)
									buf++;
								else
									buf = 0;
								ontime_minute_text.setText("" + buf);
							}
							Vibration();
						}
					});

			bt_ontime_minute_plus_found.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView ontime_minute_text = (TextView) alarm_dialog
											.findViewById(R.id.text_ontime_minute);
									int buf = Integer.parseInt(ontime_minute_text
											.getText().toString());
									if (buf < 59)
										buf++;
									else
										buf = 0;
									ontime_minute_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();
							return false;
						}
					});
			bt_ontime_minute_plus_found.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_ontime_minute_minus_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView ontime_minute_text = (TextView) alarm_dialog
										.findViewById(R.id.text_ontime_minute);
								int buf = Integer.parseInt(ontime_minute_text
										.getText().toString());
								// Stepping down from 0 wraps to 59.
								if (buf > 0)
									buf--;
								else
									buf = 59;
								ontime_minute_text.setText("" + buf);
							}
							Vibration();
						}
					});

			bt_ontime_minute_minus_found.setOnLongClickListener(new View.OnLongClickListener() {
						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView ontime_minute_text = (TextView) alarm_dialog
											.findViewById(R.id.text_ontime_minute);
									int buf = Integer.parseInt(ontime_minute_text
											.getText().toString());
									if (buf > 0)
										buf--;
									else
										buf = 59;
									ontime_minute_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();

							return false;
						}
					});
			bt_ontime_minute_minus_found.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			// This only flips the flag and the button image. The hour text stays as shown, and the
			// 24-hour conversion happens only when OK is pressed.
			bt_ontime_am_pm_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							Button bt_ontime_am_pm = (Button) alarm_dialog
									.findViewById(R.id.bt_ontime_am_pm);
							if (on_time_am == true) {
								bt_ontime_am_pm
										.setBackgroundResource(R.drawable.pm_button);
								on_time_am = false;
							} else {
								bt_ontime_am_pm
										.setBackgroundResource(R.drawable.am_button);
								on_time_am = true;
							}
							Vibration();
						}
					});

			bt_offtime_hour_plus_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView offtime_hour_text = (TextView) alarm_dialog
										.findViewById(R.id.text_offtime_hour);
								int buf = Integer.parseInt(offtime_hour_text
										.getText().toString());
								if (buf < 12)
									buf++;
								else
									buf = 1;

								offtime_hour_text.setText("" + buf);
							}
							Vibration();
						}
					});

			bt_offtime_hour_plus_found
					.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView offtime_hour_text = (TextView) alarm_dialog
											.findViewById(R.id.text_offtime_hour);
									int buf = Integer.parseInt(offtime_hour_text
											.getText().toString());
									if (buf < 12)
										buf++;
									else
										buf = 1;

									offtime_hour_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();

							return false;
						}
					});
			bt_offtime_hour_plus_found.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_offtime_hour_minus_found
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView offtime_hour_text = (TextView) alarm_dialog
										.findViewById(R.id.text_offtime_hour);
								int buf = Integer.parseInt(offtime_hour_text
										.getText().toString());
								if (buf > 1)
									buf--;
								else
									buf = 12;

								offtime_hour_text.setText("" + buf);
							}
							Vibration();
						}
					});
			bt_offtime_hour_minus_found
					.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView offtime_hour_text = (TextView) alarm_dialog
											.findViewById(R.id.text_offtime_hour);
									int buf = Integer.parseInt(offtime_hour_text
											.getText().toString());
									if (buf > 1)
										buf--;
									else
										buf = 12;

									offtime_hour_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();

							return false;
						}
					});
			bt_offtime_hour_minus_found
					.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_offtime_minute_plus_found
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView offtime_minute_text = (TextView) alarm_dialog
										.findViewById(R.id.text_offtime_minute);
								int buf = Integer.parseInt(offtime_minute_text
										.getText().toString());
								if (buf < 59)
									buf++;
								else
									buf = 0;
								offtime_minute_text.setText("" + buf);
							}
							Vibration();
						}
					});
			bt_offtime_minute_plus_found
					.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});
			bt_offtime_minute_plus_found
					.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView offtime_minute_text = (TextView) alarm_dialog
											.findViewById(R.id.text_offtime_minute);
									int buf = Integer.parseInt(offtime_minute_text
											.getText().toString());
									if (buf < 59)
										buf++;
									else
										buf = 0;
									offtime_minute_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();

							return false;
						}
					});

			bt_offtime_minute_minus_found
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView offtime_minute_text = (TextView) alarm_dialog
										.findViewById(R.id.text_offtime_minute);
								int buf = Integer.parseInt(offtime_minute_text
										.getText().toString());
								if (buf > 0)
									buf--;
								else
									buf = 59;
								offtime_minute_text.setText("" + buf);
							}
							Vibration();
						}
					});
			bt_offtime_minute_minus_found
					.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView offtime_minute_text = (TextView) alarm_dialog
											.findViewById(R.id.text_offtime_minute);
									int buf = Integer.parseInt(offtime_minute_text
											.getText().toString());
									if (buf > 0)
										buf--;
									else
										buf = 59;
									offtime_minute_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();

							return false;
						}
					});
			bt_offtime_minute_minus_found
					.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_offtime_am_pm_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							Button bt_offtime_am_pm = (Button) alarm_dialog
									.findViewById(R.id.bt_offtime_am_pm);
							if (off_time_am == true) {
								bt_offtime_am_pm
										.setBackgroundResource(R.drawable.pm_button);
								off_time_am = false;
							} else {
								bt_offtime_am_pm
										.setBackgroundResource(R.drawable.am_button);
								off_time_am = true;
							}
							Vibration();
						}
					});

			// This converts the 12-hour display back to 0–23 hours. AM 12 becomes 0 and AM h stays
			// h. PM 12 stays 12 and PM h becomes h + 12. For example, 7 PM is stored as 19 and 12
			// AM as 0.
			bt_ok.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							TextView ontime_hour_text, ontime_minute_text;
							TextView offtime_hour_text, offtime_minute_text;

							ontime_hour_text = (TextView) alarm_dialog
									.findViewById(R.id.text_ontime_hour);
							ontime_minute_text = (TextView) alarm_dialog
									.findViewById(R.id.text_ontime_minute);
							offtime_hour_text = (TextView) alarm_dialog
									.findViewById(R.id.text_offtime_hour);
							offtime_minute_text = (TextView) alarm_dialog
									.findViewById(R.id.text_offtime_minute);

							if (on_time_am == true) {
								MainView.alarm_on_hour = Integer
										.parseInt(ontime_hour_text.getText()
												.toString());
								if(MainView.alarm_on_hour == 12)
									MainView.alarm_on_hour = 0;
							} else {
								if (Integer.parseInt(ontime_hour_text.getText()
										.toString()) == 12)
									MainView.alarm_on_hour = 12;
								else
									MainView.alarm_on_hour = Integer
											.parseInt(ontime_hour_text.getText()
													.toString()) + 12;
							}
							MainView.alarm_on_minute = Integer
									.parseInt(ontime_minute_text.getText().toString());

							if (off_time_am == true) {
								MainView.alarm_off_hour = Integer
										.parseInt(offtime_hour_text.getText()
												.toString());
								if (MainView.alarm_off_hour == 12)
									MainView.alarm_off_hour = 0;
							} else {
								if (Integer.parseInt(offtime_hour_text
										.getText().toString()) == 12)
									MainView.alarm_off_hour = 12;
								else
									MainView.alarm_off_hour = Integer
											.parseInt(offtime_hour_text
													.getText().toString()) + 12;
							}
							MainView.alarm_off_minute = Integer
									.parseInt(offtime_minute_text.getText()
											.toString());

							// The device vibrates before validation, so both accepted and rejected
							// entries give feedback.
							Vibration();

							// Identical on and off times are rejected: the saved values are restored
							if (MainView.alarm_on_hour == MainView.alarm_off_hour
									&& MainView.alarm_on_minute == MainView.alarm_off_minute) {
								// The keys read here must match the keys under which these four
								// values are stored, or the restore yields the wrong values.
								MainView.alarm_on_hour = sv.fileOption.getIntSharedPreference(MainControll.this,"alarm_on_hour");
								MainView.alarm_on_minute = sv.fileOption.getIntSharedPreference(MainControll.this,"alarm_on_minute");
								MainView.alarm_off_hour = sv.fileOption.getIntSharedPreference(MainControll.this,"alarm_off_hour");
								MainView.alarm_off_minute = sv.fileOption.getIntSharedPreference(MainControll.this,"alarm_off_minute");
								Toast.makeText(getApplicationContext(),
										STRING_SAME_TIME[locale_index], Toast.LENGTH_SHORT)
										.show();
							} else
							{
								// The alarm command is sent, and the dialog closed, only when the
								// on and off times differ. Dismissing here triggers the dismiss
								// listener below.
								sv.Alarm_Setting_Command_Send(0);
								alarm_dialog.dismiss();
							}
						}
					});

			// This runs on every dismissal of this dialog, not only after OK. It passes the same
			// ID 27 that was pushed on open, then refreshes alarmAdapter, so alarmAdapter must be
			// non-null by then.
			alarm_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface arg0) {
							Dismiss_Dialog(27);
							alarmAdapter.notifyDataSetChanged();
						}
					});
		}
	}
	
	///////////////////////////////////////
	// AlarmSound setting
	///////////////////////////////////////	
	private void Alarm_Sound_Dialog()
	{
		
		// Builds the alarm sound picker. Opening it again while it is already showing does
		// nothing, so a second dialog is never stacked over the first.
		if(alarm_sound_dialog == null || !alarm_sound_dialog.isShowing()) {
			alarm_sound_dialog = new AlertDialog.Builder(MainControll.this).create();
			// The content is set after show() so that the AlertDialog's own layout, installed on
			// first show, does not replace the custom one.
			alarm_sound_dialog.show();
			alarm_sound_dialog.setContentView(R.layout.alarm_sound_dialog);
			
			Showing_Dialog_Index++;
			// 14 is this dialog's ID. The dismiss listener passes the same value to
			// Dismiss_Dialog.
			Showing_Dialog_ID[Showing_Dialog_Index] = 14;
			
			LinearLayout background = (LinearLayout)alarm_sound_dialog.findViewById(R.id.alarm_sound_dialog);
			LinearLayout title_area = (LinearLayout)alarm_sound_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)alarm_sound_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView)alarm_sound_dialog.findViewById(R.id.title);
			
			title.setText(DIALOG_TITLE_SOUND[locale_index]);
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line = (LinearLayout)alarm_sound_dialog.findViewById(R.id.title_line);
	
			
			ListView sound_list = (ListView)alarm_sound_dialog.findViewById(R.id.copy_list);
			String[] media_item = getResources().getStringArray(R.array.Media_Mode_List);
			String[] radio_item = getResources().getStringArray(R.array.Radio_Mode_List);
			show_item_list.clear();
			
			// Each flag index must match the same index in the string array, so every string array
			// must be at least as long as its flag array. Media entries come before radio entries
			// in the list.
			for(i=0;i<MainView.alarm_function_list_media.length;i++) {
				if(MainView.alarm_function_list_media[i]) {
					show_item_list.add(media_item[i]);
				}
			}    		
			
			for(i=0;i<MainView.alarm_function_list_radio.length;i++) {	
				if(MainView.alarm_function_list_radio[i]) {
					show_item_list.add(radio_item[i]);
				}
			}    	
			
			// Only one USB port available: show it simply as "USB"
			if(MainView.alarm_function_list_media[1] == false || MainView.alarm_function_list_media[2] == false)
			{    
				// Removing and then inserting at the same index keeps the list size, so the loop
				// index stays valid and the entry keeps its position.
				for(i=0;i<show_item_list.size();i++) {
					if(show_item_list.get(i).equals("USB1") || show_item_list.get(i).equals("USB2")) {
						show_item_list.remove(i);
						show_item_list.add(i, "USB");
					}  
				}
			}  	
			sound_adapter = new Dialog_Default_ListAdapter(this, R.layout.dialog_default_item, show_item_list);    	
			
			// When this flag is set, the row whose text equals the current alarm sound is
			// preselected; if several rows match, the last one wins. When it is clear, the earlier
			// select_item is kept once and the flag is set again for the next open.
			if(Dialog_Data_init) {
				select_item = -1;
				for(i=0;i<show_item_list.size();i++) {	
					if(sv.ImS.ALARM_ITEM_SOUND.text.equals(show_item_list.get(i))) {
						select_item = i;
					}
				}
			}
			else {
				Dialog_Data_init = true;
			}
				
			sound_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);   
			sound_list.setAdapter(sound_adapter);
			// If no row matched, the first row is checked. This also happens when the list is
			// empty.
			if(select_item == -1) {
				sound_list.setItemChecked(0, true);
				select_item = 0;
			}
			else {
				sound_list.setItemChecked(select_item, true);
			}
			
			sound_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        		@Override
        		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        			// A click only records the choice. Nothing is sent until OK is pressed.
        			select_item = position;    
				Vibration();            
        			sound_adapter.notifyDataSetChanged(); 				
        		}
        	});   
			
			RelativeLayout bottom_area = (RelativeLayout)alarm_sound_dialog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView)alarm_sound_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button)alarm_sound_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With an empty list, OK only vibrates and the dialog stays open.
					if(show_item_list.size() > 0) {
						sv.ImS.ALARM_ITEM_SOUND.text = show_item_list.get(select_item);
						if(show_item_list.get(select_item).equals("CD")) {
							MainView.alarm_sound_mode = 0x10;
						}
						else if(show_item_list.get(select_item).equals("AUX-1")) {
							MainView.alarm_sound_mode = 0x50;
						}
						else if(show_item_list.get(select_item).equals("AUX-MIC")) {
							MainView.alarm_sound_mode = 0x51;
						}
						else if(show_item_list.get(select_item).equals("AUX-2")) {
							MainView.alarm_sound_mode = 0x52;
						}
						else if(show_item_list.get(select_item).equals("Portable")) {
							MainView.alarm_sound_mode = 0x60;
						}
						else if(show_item_list.get(select_item).equals("iPod")) {
							MainView.alarm_sound_mode = 0x20;
						}
						else if(show_item_list.get(select_item).equals("TAPE")) {
							MainView.alarm_sound_mode = 0x70;
						}   		
						else if(show_item_list.get(select_item).equals("USB1")) {
							MainView.alarm_sound_mode = 0x40;
						}  
						else if(show_item_list.get(select_item).equals("USB2")) {
							MainView.alarm_sound_mode = 0x41;
						}  	
						else if(show_item_list.get(select_item).equals("SD")) {
							MainView.alarm_sound_mode = 0x30;
						} 
						else if(show_item_list.get(select_item).equals("TUNER")) {
							// TUNER and FM share the same code.
							MainView.alarm_sound_mode = -127;  
						} 
						else if(show_item_list.get(select_item).equals("FM")) {
							MainView.alarm_sound_mode = -127;  
						}
						else if(show_item_list.get(select_item).equals("AM")) {
							MainView.alarm_sound_mode = -126;
						}
						else if(show_item_list.get(select_item).equals("DAB")) {
							MainView.alarm_sound_mode = -125;
						}   
						else if(show_item_list.get(select_item).equals("USB")) {
							// A merged "USB" entry resolves to port 1 if its flag is set,
							// otherwise to port 2. If neither flag is set, the mode is left
							// unchanged.
							if(MainView.alarm_function_list_media[1]) {
								MainView.alarm_sound_mode = 0x40; 
							} 
							else if(MainView.alarm_function_list_media[2]) {
								MainView.alarm_sound_mode = 0x41;
							}
						}  
						else if(show_item_list.get(select_item).equals("AUX")) {
							// "AUX" resolves to flag 5 first, then flag 6. If neither is set, the
							// mode is left unchanged.
							if(MainView.alarm_function_list_media[5]) {
								MainView.alarm_sound_mode = 0x50;
							} 
							else if(MainView.alarm_function_list_media[6]) {
								MainView.alarm_sound_mode = 0x52;
							}
						}    						 
						else if(show_item_list.get(select_item).equals("BEEP")) {  
						}    
						// The mode must be assigned before this send.
						sv.Alarm_Setting_Command_Send(0);
						alarm_sound_dialog.dismiss();    			
					}
					Vibration();  
				}			
			});
			
			// This listener runs on every dismissal, including OK and cancel. The alarm list is
			// refreshed so that its row shows the new sound text, so alarmAdapter must already be
			// set.
			alarm_sound_dialog.setOnDismissListener(new DialogInterface.OnDismissListener (){
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(14);
					alarmAdapter.notifyDataSetChanged();			
				}
			});	
			
			// Sizes are design pixels scaled by ratio_value and truncated by the int cast. For
			// example, a ratio of 1.5 gives a dialog of 679 by 604 px here. Orientation 0 uses
			// this layout; any other value uses the taller one below.
			if(screen_orientation == 0){
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(sv.ratio_value*453), (int)(sv.ratio_value*403)));
				background.setBackgroundResource(R.drawable.popup_bg_02);
						
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(sv.ratio_value*92));
				area_param.leftMargin = (int)(sv.ratio_value*44);
				title_area.setLayoutParams(area_param);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(sv.ratio_value*45), (int)(sv.ratio_value*45));
				icon_param.topMargin = (int)(sv.ratio_value*35);
				title_img.setLayoutParams(icon_param);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(sv.ratio_value*10), (int)(sv.ratio_value*40), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(sv.ratio_value*34));
				title.setLayoutParams(title_param);
				// A negative top padding pulls the title text up toward the icon.
				title.setPadding(0,(int)(sv.ratio_value*-7), 0, 0);
	
						
				// The divider stays 1 px high at every ratio.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
				line_param.setMargins((int)(sv.ratio_value*25), 0, (int)(sv.ratio_value*26), 0);
				title_line.setLayoutParams(line_param);
				
	
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int)(sv.ratio_value*205));
				body_param.setMargins((int)(sv.ratio_value*45), 0, (int)(sv.ratio_value*46), 0);
				sound_list.setLayoutParams(body_param);
	
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(sv.ratio_value*25), (int)(sv.ratio_value*8), (int)(sv.ratio_value*26), 0);
				bottom_area.setLayoutParams(bottom_param);
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(sv.ratio_value*26));
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(sv.ratio_value*402), (int)(sv.ratio_value*67));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}	
			else {
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(sv.ratio_value*453), (int)(sv.ratio_value*438)));			
				background.setBackgroundResource(R.drawable.popup_bg_09);
						
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(sv.ratio_value*86));
				area_param.leftMargin = (int)(sv.ratio_value*44);
				title_area.setLayoutParams(area_param);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(sv.ratio_value*45), (int)(sv.ratio_value*45));
				icon_param.topMargin = (int)(sv.ratio_value*29);
				title_img.setLayoutParams(icon_param);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(sv.ratio_value*10), (int)(sv.ratio_value*37), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(sv.ratio_value*34));
				title.setLayoutParams(title_param);
				title.setPadding(0,(int)(sv.ratio_value*-7), 0, 0);
					
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
				line_param.setMargins((int)(sv.ratio_value*25), 0, (int)(sv.ratio_value*26), 0);
				title_line.setLayoutParams(line_param);
				
	
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int)(sv.ratio_value*244));
				body_param.setMargins((int)(sv.ratio_value*45), 0, (int)(sv.ratio_value*46), 0);
				sound_list.setLayoutParams(body_param);
	
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(sv.ratio_value*29), (int)(sv.ratio_value*12), (int)(sv.ratio_value*30), (int)(sv.ratio_value*24));
				bottom_area.setLayoutParams(bottom_param);
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(sv.ratio_value*26));
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(sv.ratio_value*394), (int)(sv.ratio_value*67));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}	
			
		}
	}
	/*
	 * Shows the sleep timer dialog: a single-choice list of timer values,
	 * with OK sending the chosen value to the device and Cancel closing it.
	 */
	private void Sleep_Dialog() {
		if (D) Log.i("BTRemote","*************************************************");
		if (D) Log.i("BTRemote","MainControl : Sleep_Dialog()");
		if (D) Log.i("BTRemote","*************************************************");
		// Only one sleep dialog may be open; a second call while it shows does nothing.
		if ( ( sleep_dialog != null ) 
				&& ( sleep_dialog.isShowing() ) )
			return;
		sleep_dialog = new AlertDialog.Builder(this).create();

		// The content view is set only after show(), because an AlertDialog builds its own content
		// while being shown and would replace a layout set earlier.
		sleep_dialog.show();
		// Orientation 0 uses the portrait layout; any other value uses the _ls layout and the
		// second size set below.
		if( screen_orientation == 0 )
			sleep_dialog.setContentView(R.layout.sleep_dialog);
		else
			sleep_dialog.setContentView(R.layout.sleep_dialog_ls);

		// The index is raised before storing, so slot 0 is never written. The same ID 8 is passed
		// to Dismiss_Dialog when this dialog closes.
		Showing_Dialog_Index++;
		Showing_Dialog_ID[Showing_Dialog_Index] = 8;

		LinearLayout background = (LinearLayout) sleep_dialog.findViewById(R.id.sleep_dialog);
		LinearLayout title_area = (LinearLayout) sleep_dialog.findViewById(R.id.title_area);
		ImageView title_img = (ImageView) sleep_dialog.findViewById(R.id.dialog_icon);
		TextView title = (TextView) sleep_dialog.findViewById(R.id.title);
		title.setText(DIALOG_TITLE_TIME_SETTING[locale_index]);
		title.setTypeface(sv.Default_font);
		LinearLayout title_line = (LinearLayout) sleep_dialog.findViewById(R.id.title_line);
		
		List<String> time_item = new ArrayList<String>();
		time_item.add(DIALOG_BODY_TIME_SETTING1[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING2[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING3[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING4[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING5[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING6[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING7[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING8[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING9[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING10[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING11[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING12[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING13[locale_index]);

		ListView time_list = (ListView) sleep_dialog.findViewById(R.id.sleep_list);
		time_adapter = new Dialog_Default_ListAdapter(this,
				R.layout.dialog_default_item, time_item);	
		
		// When the flag is set, the checked row is rebuilt from the last confirmed max_time. When
		// it is clear, the current select_item is kept for this one opening and the flag is set
		// again. A max_time not listed here leaves select_item unchanged.
		if ( Dialog_Data_init ) {
			// The mapping is 0 to 90 in steps of 10 onto rows 0 to 9, then 120, 150 and 180 onto
			// rows 10 to 12. It must match the order of time_item and the reverse switch in the OK
			// handler.
			switch ( max_time) {
			case 0:
				select_item = 0;
				break;
			case 10:
				select_item = 1;
				break;
			case 20:
				select_item = 2;
				break;
			case 30:
				select_item = 3;
				break;
			case 40:
				select_item = 4;
				break;
			case 50:
				select_item = 5;
				break;
			case 60:
				select_item = 6;
				break;
			case 70:
				select_item = 7;
				break;
			case 80:
				select_item = 8;
				break;
			case 90:
				select_item = 9;
				break;
			case 120:
				select_item = 10;
				break;
			case 150:
				select_item = 11;
				break;
			case 180:
				select_item = 12;
				break;
			}
		} else {
			Dialog_Data_init = true;
		}
		time_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		time_list.setAdapter(time_adapter);
		// The checked row is set after the adapter is attached, so the list has rows to check.
		time_list.setItemChecked(select_item, true);

		time_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapter, View v, int position,
					long arg3) {
				// The row is only remembered here. max_time changes and a message is sent only on
				// OK, so Cancel leaves the device setting as it was.
				select_item = position;
				Vibration();
				// The list is redrawn so the checked row follows the new selection.
				time_adapter.notifyDataSetChanged();
			}
		});

		RelativeLayout bottom_area = (RelativeLayout) sleep_dialog.findViewById(R.id.bottom_area);
		TextView text_ok = (TextView) sleep_dialog.findViewById(R.id.text_ok);
		text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
		text_ok.setTypeface(sv.Default_font);
		TextView text_cancel = (TextView) sleep_dialog.findViewById(R.id.text_cancel);
		text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
		text_cancel.setTypeface(sv.Default_font);
		
		Button bt_ok = (Button) sleep_dialog.findViewById(R.id.bt_ok);
		bt_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This is the inverse of the mapping above; row 10 becomes 120. A row outside 0 to
				// 12 leaves max_time unchanged.
				switch ( select_item) {
				case 0:
					max_time = 0;
					break;
				case 1:
					max_time = 10;
					break;
				case 2:
					max_time = 20;
					break;
				case 3:
					max_time = 30;
					break;
				case 4:
					max_time = 40;
					break;
				case 5:
					max_time = 50;
					break;
				case 6:
					max_time = 60;
					break;
				case 7:
					max_time = 70;
					break;
				case 8:
					max_time = 80;
					break;
				case 9:
					max_time = 90;
					break;
				case 10:
					max_time = 120;
					break;
				case 11:
					max_time = 150;
					break;
				case 12:
					max_time = 180;
					break;
				}
				// buffer[0]: timer on/off flag, buffer[1]: timer value
				byte[] buffer = new byte[2];
				// A zero time means the timer is off: both bytes are sent as zero and the timer
				// indicator is hidden.
				if ( max_time == 0 ){
					buffer[0] = 0;
					buffer[1] = 0;
					sv.timer_show = false;
				} else {
					buffer[0] = 1;
					// Values above 127 wrap in a signed byte but keep their bits, so 180 goes out
					// as 0xB4 (-76 in Java), which reads back as 180 unsigned.
					buffer[1] = (byte)max_time;
					sv.timer_show = true;
				}
				SendMessage(13,20, 2, buffer);

				Vibration();
				// The alarm list is redrawn after sv.timer_show has been updated above.
				alarmAdapter.notifyDataSetChanged();
				sleep_dialog.dismiss();
			}
		});

		Button bt_cancel = (Button) sleep_dialog.findViewById(R.id.bt_cancel);
		bt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibration();
				sleep_dialog.dismiss();
			}
		});

		// This runs on every close, whether from OK, Cancel or back, so the ID pushed above is
		// always released.
		sleep_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
				Dismiss_Dialog(8);
			}
		});
		
		// Every size is a design pixel count times sv.ratio_value, truncated to int. For example,
		// with a ratio of 1.5 the width 453 becomes 679.
		if( screen_orientation == 0 ){
			FrameLayout.LayoutParams back_param = 
				new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(716*sv.ratio_value));
			background.setLayoutParams(back_param);
			background.setBackgroundResource(R.drawable.popup_bg_07);

			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
			area_param.leftMargin = (int)(44*sv.ratio_value);
			title_area.setLayoutParams(area_param);

			LinearLayout.LayoutParams imgparam = 
				new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
			imgparam.topMargin = (int)(35*sv.ratio_value);
			title_img.setLayoutParams(imgparam);

			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_param.setMargins((int)(10*sv.ratio_value), (int)(43*sv.ratio_value), 0, 0);
			// Locale index 4 gets a smaller title font in portrait only; landscape always uses 34.
			if( locale_index == 4 )
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(29*sv.ratio_value));
			else
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
			title.setLayoutParams(title_param);
			// The negative top padding lifts the title text by 7 scaled pixels.
			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
			title_line.setLayoutParams(line_param);

			LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int)(520*sv.ratio_value));
			list_param.setMargins((int)(54*sv.ratio_value), 0, (int)(57*sv.ratio_value), 0);
			time_list.setLayoutParams(list_param);

			LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
			bottom_param.setMargins((int)(29*sv.ratio_value), (int)(12*sv.ratio_value), 
					(int)(30*sv.ratio_value), (int)(23*sv.ratio_value));
			bottom_area.setLayoutParams(bottom_param);

			LinearLayout.LayoutParams text_param = 
				new LinearLayout.LayoutParams((int)(196*sv.ratio_value),(int)(67*sv.ratio_value));
			text_param.gravity = Gravity.CENTER_VERTICAL;
			text_ok.setLayoutParams(text_param);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
			text_param = 
				new LinearLayout.LayoutParams((int)(196*sv.ratio_value),(int)(67*sv.ratio_value));
			text_param.gravity = Gravity.CENTER_VERTICAL;
			text_param.leftMargin = (int)(2*sv.ratio_value);
			text_cancel.setLayoutParams(text_param);
			text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

			LinearLayout.LayoutParams bt_ok_param = 
				new LinearLayout.LayoutParams((int)(196*sv.ratio_value),(int)(67*sv.ratio_value));
			bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
			bt_ok.setLayoutParams(bt_ok_param);
			LinearLayout.LayoutParams bt_cancel_param = 
				new LinearLayout.LayoutParams((int)(196*sv.ratio_value),(int)(67*sv.ratio_value));
			bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
			bt_cancel_param.leftMargin = (int)(2*sv.ratio_value);
			bt_cancel.setLayoutParams(bt_cancel_param);
		} else {
			// In landscape the popup is wider and shorter, with a 268 high list and 369 wide
			// buttons instead of 520 and 196.
			FrameLayout.LayoutParams back_param = 
				new FrameLayout.LayoutParams((int)(800*sv.ratio_value),(int)(442*sv.ratio_value));
			background.setLayoutParams(back_param);
			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);

			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, (int)(78*sv.ratio_value));
			area_param.leftMargin = (int)(30*sv.ratio_value);
			title_area.setLayoutParams(area_param);

			LinearLayout.LayoutParams imgparam = 
				new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
			imgparam.topMargin = (int)(20*sv.ratio_value);
			title_img.setLayoutParams(imgparam);

			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_param.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
			title.setLayoutParams(title_param);
			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
			title_line.setLayoutParams(line_param);

			LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int)(268*sv.ratio_value));
			list_param.setMargins((int)(33*sv.ratio_value), 0, (int)(36*sv.ratio_value), 0);
			time_list.setLayoutParams(list_param);

			LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
			bottom_param.setMargins((int)(29*sv.ratio_value), (int)(12*sv.ratio_value), 
					(int)(30*sv.ratio_value), 0);
			bottom_area.setLayoutParams(bottom_param);

			LinearLayout.LayoutParams text_param = 
				new LinearLayout.LayoutParams((int)(369*sv.ratio_value),(int)(67*sv.ratio_value));
			text_param.gravity = Gravity.CENTER_VERTICAL;
			text_ok.setLayoutParams(text_param);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
			text_param = 
				new LinearLayout.LayoutParams((int)(369*sv.ratio_value),(int)(67*sv.ratio_value));
			text_param.gravity = Gravity.CENTER_VERTICAL;
			text_param.leftMargin = (int)(2*sv.ratio_value);
			text_cancel.setLayoutParams(text_param);
			text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

			LinearLayout.LayoutParams bt_ok_param = 
				new LinearLayout.LayoutParams((int)(369*sv.ratio_value),(int)(67*sv.ratio_value));
			bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
			bt_ok.setLayoutParams(bt_ok_param);
			LinearLayout.LayoutParams bt_cancel_param = 
				new LinearLayout.LayoutParams((int)(369*sv.ratio_value),(int)(67*sv.ratio_value));
			bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
			bt_cancel_param.leftMargin = (int)(2*sv.ratio_value);
			bt_cancel.setLayoutParams(bt_cancel_param);
		}
	}
    /**
     * Sends at most one request per call. Byte 0 is 0 when sv.rec_state is set and 1 otherwise;
     * bytes 1 and 2 depend on the branch.
     */
    private void Rec_Dialog() {
    	if(D) Log.i("BTRemote","*************************************************");
    	if(D) Log.i("BTRemote","MainControl : Rec_Dialog()");
    	if(D) Log.i("BTRemote","*************************************************");
    	// While the storage dialog is showing, nothing happens, so a second dialog is never
    	// stacked and no request goes out.
    	if (rec_dialog == null || !rec_dialog.isShowing()) {

    	byte[] rec_buffer = new byte[3];

    	String[] media_item = getResources().getStringArray(R.array.Media_Mode_List);

    	int storage_check_flag = 0;

		if (sv.rec_state) {
			rec_buffer[0] = 0;
			
    		// For any other state, byte 1 stays 0. In this branch byte 2 is always left at 0.
    		if(sv.state == 91)
    			rec_buffer[1] = (byte) sv.media_state;
    		else if(sv.state == 92)
    			rec_buffer[1] = (byte) sv.radio_state;

    		SendMessage(0, 16, 3, rec_buffer);

		} else {
			
			// Count the storages in a writable state
			if(sv.Storage_State[1] >= 2){
				// Only Storage_State values of 2 or above count; the same threshold decides Enable
				// below.
				storage_check_flag++;
			}
			
			if(sv.Storage_State[2] >= 2){
				storage_check_flag++;
			}

    		if(sv.Storage_State[3] >= 2){
    			storage_check_flag++;
    		}

    		rec_buffer[0] = 1;

			rec_buffer[1] = sv.Get_Major_Type();

        	if(storage_check_flag == 0){

        		// With no qualifying storage, nothing is sent. The toast text goes through
        		// mHandler as message 1 instead of being shown here.
        		Message msg = mHandler.obtainMessage(MESSAGE_TOAST);
      	      	Bundle b = new Bundle();
      	    	b.putString("toast", TOAST_NO_USB[(int) TEMP_VALUE[1]]);
      	      	msg.setData(b);
      	      	mHandler.sendMessage(msg);

        	} else if(storage_check_flag == 1){
        		
        		// Same codes the OK button uses: index 1 gives 48 ("SD"), index 2 gives 64
        		// ("USB1"), index 3 gives 65 ("USB2").
        		if(sv.Storage_State[1] >= 2)
        			rec_buffer[2] = 48;
        		else if(sv.Storage_State[2] >= 2)
        			rec_buffer[2] = 64;
        		else if(sv.Storage_State[3] >= 2)
        			rec_buffer[2] = 65;

    			SendMessage(0, 16, 3, rec_buffer);

        	} else if(storage_check_flag > 1){
        		
				// The list is built from xMedia, not Storage_State, so it can hold entries that
				// Enable later marks false.
				show_item_list.clear();
				
				if (sv.xMedia[1])  show_item_list.add(media_item[1]);
				if (sv.xMedia[2])  show_item_list.add(media_item[2]);
				if (sv.xMedia[9])  show_item_list.add(media_item[9]);
				
				/* Storage selection dialog */

				rec_dialog = new AlertDialog.Builder(this).create();
				rec_dialog.show();
				// The custom layout is set after show(), so it replaces the content the dialog
				// installs when it is shown.
				rec_dialog.setContentView(R.layout.rec_dialog);

				LinearLayout background = (LinearLayout) rec_dialog.findViewById(R.id.rec_dialog);
				LinearLayout title_area = (LinearLayout) rec_dialog.findViewById(R.id.title_area);
				ImageView title_img = (ImageView) rec_dialog.findViewById(R.id.dialog_icon);
				TextView title = (TextView) rec_dialog.findViewById(R.id.title);

				title.setText(DIALOG_TITLE_LOCATION[locale_index]);
				title.setTypeface(sv.Default_font);

				LinearLayout title_line = (LinearLayout) rec_dialog.findViewById(R.id.title_line);

				ListView storage_list = (ListView) rec_dialog.findViewById(R.id.storage_list);

				// Filled while entries still carry their resource names. The string tests below
				// only match "USB1", "USB2" and "SD"; any other text leaves its entry false.
				Enable = new boolean[show_item_list.size()];

				for (i = 0; i < show_item_list.size(); i++) {
					if(show_item_list.get(i).equals("USB1")){
						if(sv.Storage_State[2] >= 2)
							Enable[i] = true;
						else 
							Enable[i] = false;
					} else if(show_item_list.get(i).equals("USB2")){
						if(sv.Storage_State[3] >= 2)
							Enable[i] = true;
						else
							Enable[i] = false;
					} else if(show_item_list.get(i).equals("SD")){
						if(sv.Storage_State[1] >= 2)
							Enable[i] = true;	
						else
							Enable[i] = false;
					}
				}

				// Unless both USB slots are present, show the USB entry as plain "USB"
				if(sv.xMedia[1] && sv.xMedia[2]){}
				else {
					for (i = 0; i < show_item_list.size(); i++) {
			        	if(show_item_list.get(i).equals("USB1") || show_item_list.get(i).equals("USB2")){
			        		// Remove and insert at the same index keeps positions, so Enable and
			        		// select_item still line up with the renamed list.
			        		show_item_list.remove(i);
			        		show_item_list.add(i, "USB");
			        	}

					}
				}
				
				rec_adapter = new Alert_ListAdapter(MainControll.this,R.layout.dialog_default_item, show_item_list);

				storage_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

				storage_list.setAdapter(rec_adapter);

				// Each time the dialog opens, the first entry starts selected.
				select_item = 0;

				storage_list.setItemChecked(select_item, true);

				storage_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> adapter, View view, int position, long arg3) {
						
						select_item = position;

						Vibration();
						
						rec_adapter.notifyDataSetChanged();

					}

				});

				RelativeLayout bottom_area = (RelativeLayout) rec_dialog.findViewById(R.id.bottom_area);

				TextView text_ok = (TextView) rec_dialog.findViewById(R.id.text_ok);
				text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
				text_ok.setTypeface(sv.Default_font);

				Button bt_ok = (Button) rec_dialog.findViewById(R.id.bt_ok);
				bt_ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// An empty list or a disabled selection sends nothing; either way the
						// button still vibrates and dismisses.
						if(Enable.length > 0)
							if(Enable[select_item])
							{
								if(show_item_list.get(select_item).equals("USB1"))
									rec_buffer[2] = 64;
								else if(show_item_list.get(select_item).equals("USB2"))
									rec_buffer[2] = 65;
								else if(show_item_list.get(select_item).equals("SD"))
									rec_buffer[2] = 48;
								else if(show_item_list.get(select_item).equals("USB")){
									// A plain "USB" entry only exists when at most one slot is
									// present, so this resolves it back to that slot's code, with
									// USB1 checked first.
									if(sv.xMedia[1])
										rec_buffer[2] = 64;
									else if(sv.xMedia[2])
										rec_buffer[2] = 65;
								}

								SendMessage(0, 16, 3,	rec_buffer);
							}

						Vibration();

						rec_dialog.dismiss();

					}

				});

				if (screen_orientation == 0) {
					

					// Sizes are pixels at a 453 x 403 base scaled by sv.ratio_value and truncated
					// by the int cast. For example, a ratio of 1.5 gives a 679 x 604 background.
					FrameLayout.LayoutParams bg_param = new FrameLayout.LayoutParams((int) (453 * sv.ratio_value), (int) (403 * sv.ratio_value));
					background.setLayoutParams(bg_param);
					background.setBackgroundResource(R.drawable.popup_bg_02);

					LinearLayout.LayoutParams title_align_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));

					title_align_param.leftMargin = (int) (44 * sv.ratio_value);
					title_area.setLayoutParams(title_align_param);

					LinearLayout.LayoutParams title_img_param = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value),(int) (45 * sv.ratio_value));
					title_img_param.topMargin = (int) (35 * sv.ratio_value);
					title_img.setLayoutParams(title_img_param);

					LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					title_param.setMargins((int) (10 * sv.ratio_value),(int) (40 * sv.ratio_value), 0, 0);
					// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the text size scales with
					// ratio_value the same way the layout does.
					title.setTextSize(0,(int) (34 * sv.ratio_value));
					title.setLayoutParams(title_param);
					title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

					LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,1);
					title_line_param.setMargins((int) (25 * sv.ratio_value),0,(int) (26 * sv.ratio_value),0);
					title_line.setLayoutParams(title_line_param);

					LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,(int) (205 * sv.ratio_value));
					list_param.setMargins((int) (45 * sv.ratio_value),0,(int) (46 * sv.ratio_value),0);
					storage_list.setLayoutParams(list_param);

					LinearLayout.LayoutParams bottom_align_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					bottom_align_param.setMargins((int) (25 * sv.ratio_value),(int) (12 * sv.ratio_value),(int) (26 * sv.ratio_value),(int) (26 * sv.ratio_value));
					bottom_area.setLayoutParams(bottom_align_param);

					RelativeLayout.LayoutParams bottom_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
					bottom_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bottom_param.addRule(RelativeLayout.CENTER_VERTICAL);
					text_ok.setLayoutParams(bottom_param);
					text_ok.setTextSize(0,(int) (26 * sv.ratio_value));

					RelativeLayout.LayoutParams bt_param = new RelativeLayout.LayoutParams((int) (402 * sv.ratio_value),(int) (67 * sv.ratio_value));
					bt_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bt_param.addRule(RelativeLayout.CENTER_VERTICAL);
					bt_ok.setLayoutParams(bt_param);

				} else {
					FrameLayout.LayoutParams bg_param = new FrameLayout.LayoutParams((int) (453 * sv.ratio_value),(int) (403 * sv.ratio_value));
					background.setLayoutParams(bg_param);
					background.setBackgroundResource(R.drawable.popup_bg_02);

					LinearLayout.LayoutParams title_align_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int) (92 * sv.ratio_value));

					title_align_param.leftMargin = (int) (44 * sv.ratio_value);
					title_area.setLayoutParams(title_align_param);

					LinearLayout.LayoutParams title_img_param = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value),(int) (45 * sv.ratio_value));
					title_img_param.topMargin = (int) (35 * sv.ratio_value);
					title_img.setLayoutParams(title_img_param);

					LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					title_param.setMargins((int) (10 * sv.ratio_value),(int) (40 * sv.ratio_value), 0, 0);
					title.setTextSize(0,(int) (34 * sv.ratio_value));
					title.setLayoutParams(title_param);
					title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

					LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,1);
					title_line_param.setMargins((int) (25 * sv.ratio_value),0,(int) (26 * sv.ratio_value),0);
					title_line.setLayoutParams(title_line_param);

					LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,(int) (205 * sv.ratio_value));
					list_param.setMargins((int) (45 * sv.ratio_value),0,(int) (46 * sv.ratio_value),0);
					storage_list.setLayoutParams(list_param);

					LinearLayout.LayoutParams bottom_align_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					bottom_align_param.setMargins((int) (25 * sv.ratio_value),(int) (12 * sv.ratio_value),(int) (26 * sv.ratio_value),(int) (26 * sv.ratio_value));
					bottom_area.setLayoutParams(bottom_align_param);

					RelativeLayout.LayoutParams bottom_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
					bottom_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bottom_param.addRule(RelativeLayout.CENTER_VERTICAL);
					text_ok.setLayoutParams(bottom_param);
					text_ok.setTextSize(0,(int) (26 * sv.ratio_value));

					RelativeLayout.LayoutParams bt_param = new RelativeLayout.LayoutParams((int) (402 * sv.ratio_value),(int) (67 * sv.ratio_value));
					bt_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bt_param.addRule(RelativeLayout.CENTER_VERTICAL);
					bt_ok.setLayoutParams(bt_param);
				}
        	}
		}
    	}

    }
	/**
	 * Builds and shows the source selection dialog from the xMedia and xRadio flags. On OK it
	 * sends the chosen source and closes.
	 */
	private void Media_Mode_Dialog()
    {
        // Only one instance of this dialog is built; a call while it is showing does nothing.
        if(mode_dialog==null||!mode_dialog.isShowing())
        {
	        mode_dialog = new AlertDialog.Builder(MainControll.this).create();
	        // The dialog is shown before its content is set, so the custom layout replaces the
	        // default alert layout. Every findViewById below depends on this order.
	        mode_dialog.show();
	        mode_dialog.setContentView(R.layout.mode_dialog);
            // The index is raised before the write, so the first open dialog goes in slot 1 and
            // slot 0 stays unused here. 5 is this dialog's ID and must match the value passed to
            // Dismiss_Dialog below.
            Showing_Dialog_Index++;
            Showing_Dialog_ID[Showing_Dialog_Index]=5;
            final LinearLayout background=(LinearLayout)mode_dialog.findViewById(R.id.mode_dialog);
            LinearLayout title_area = (LinearLayout)mode_dialog.findViewById(R.id.title_area);
            LinearLayout title_line = (LinearLayout)mode_dialog.findViewById(R.id.title_line);
            ImageView title_img= (ImageView)mode_dialog.findViewById(R.id.dialog_icon);
            TextView title= (TextView)mode_dialog.findViewById(R.id.title);
            title.setText(DIALOG_TITLE_SELECT_FUNCTION[locale_index]);
            title.setTypeface(sv.Default_font);
            ListView list = (ListView)mode_dialog.findViewById(R.id.mode_list);
            final String[] total_item_list = this.getResources().getStringArray(R.array.Media_Mode_List);
            final String[] radio_mode_list = this.getResources().getStringArray(R.array.Radio_Mode_List);
            // The list is a shared field, so it is cleared and rebuilt from the current flags on
            // every opening.
            show_item_list.clear();
            // Entries keep array order: present media sources, then the fixed "Bluetooth" entry,
            // then present radio bands. Each flag index also indexes its string array, so each
            // array needs at least as many entries as its flag array.
            for (i = 0; i < MainView.xMedia.length; i++)
            {
                if(MainView.xMedia[i])
                    show_item_list.add(total_item_list [i]);
                if(i==1)
                {
                    int last_USB_index=show_item_list.size()-1;
                }
            }
            show_item_list.add("Bluetooth");
            for (i = 0; i < MainView.xRadio.length; i++)
            {
                if(MainView.xRadio[i])
                    show_item_list.add(radio_mode_list [i]);

            }
            // Dialog_Data_init starts true, so normally every opening clears the selection to -1.
            // When the flag has been set false, the previous select_item is kept for this one
            // opening and the flag returns to true.
            if(Dialog_Data_init==true)
            {
                select_item=-1;
            }
            else
            {
                Dialog_Data_init=true;
            }
            // Unless both AUX inputs exist, show the one present as plain "AUX"
            if(!(MainView.xMedia[5]&&MainView.xMedia[6]))
            {
                // Each match is removed and reinserted at the same index, so entry order and the
                // positions held in select_item stay unchanged.
                for (i = 0; i < show_item_list.size(); i++)
                {
                    if(show_item_list.get(i).equals("AUX-1")||show_item_list.get(i).equals("AUX-2"))
                    {
                        show_item_list.remove(i);
                        show_item_list.add(i,"AUX");
                    }
                }
            }
            // Unless both USB ports exist, show the one present as plain "USB"
            if(!(MainView.xMedia[1]&&MainView.xMedia[2]))
            {
                for (i = 0; i < show_item_list.size(); i++)
                {
                    if(show_item_list.get(i).equals("USB1")||show_item_list.get(i).equals("USB2"))
                    {
                        show_item_list.remove(i);
                        show_item_list.add(i,"USB");
                    }
                }
            }
            media_mode_adapter = new Dialog_Default_ListAdapter (MainControll.this, R.layout.dialog_default_item, show_item_list);
            list.setAdapter(media_mode_adapter);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setItemChecked(select_item, true);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	    	{
	    		@Override
	    		public void onItemClick(AdapterView<?> av, View v, int position, long id) 
                {
                    // A tap only records the row; nothing is sent until OK is pressed.
                    select_item = position;
                    Vibration();
                    media_mode_adapter.notifyDataSetChanged();
                }
	    	});


            RelativeLayout bottom_area = (RelativeLayout)mode_dialog.findViewById(R.id.bottom_area);
            TextView bt_text = (TextView)mode_dialog.findViewById(R.id.bt_text);
            bt_text.setText(DIALOG_BUTTON_OK[locale_index]);
            bt_text.setTypeface(sv.Default_font);

            Button bt_ok = (Button)mode_dialog.findViewById(R.id.bt_ok);
            bt_ok.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // -1 means no row was chosen; OK then only closes the dialog.
                    if(select_item>-1)
                    {
                        // Entries are matched by label text. These strings must equal the entries
                        // of Media_Mode_List and Radio_Mode_List and the fixed labels added above,
                        // or the choice sends nothing.
                        if(show_item_list.get(select_item).equals("CD"))
                        {
                            SendMessage(0x0, 0x01, 0x10);
                        }
                        else if(show_item_list.get(select_item).equals("AUX-1"))
                        {
                            SendMessage(0x0, 0x01, 0x50);
                        }
                        else if(show_item_list.get(select_item).equals("AUX-MIC"))
                        {
                            SendMessage(0x0, 0x01, 0x51);
                        }
                        else if(show_item_list.get(select_item).equals("AUX-2"))
                        {
                            SendMessage(0x0, 0x01, 0x52);
                        }
                        else if(show_item_list.get(select_item).equals("Portable"))
                        {
                            SendMessage(0x0, 0x01, 0x60);
                        }
                        else if(show_item_list.get(select_item).equals("iPod"))
                        {
                            SendMessage(0x0, 0x01, 0x20);
                        }
                        else if(show_item_list.get(select_item).equals("TAPE"))
                        {
                            SendMessage(0x0, 0x01, 0x70);
                        }
                        else if(show_item_list.get(select_item).equals("USB1"))
                        {
                            SendMessage(0x0, 0x01, 0x40);
                        }
                        else if(show_item_list.get(select_item).equals("USB2"))
                        {
                            SendMessage(0x0, 0x01, 0x41);
                        }
                        else if(show_item_list.get(select_item).equals("SD"))
                        {
                            SendMessage(0x0, 0x01, 0x30);
                        }
                        else if(show_item_list.get(select_item).equals("USB"))
                        {
                            // A merged "USB" entry sends the code of whichever port is present,
                            // checking xMedia[1] first. It reuses the same codes as "USB1" and
                            // "USB2".
                            if(MainView.xMedia[1])
                            {
                                SendMessage(0x0, 0x01, 0x40);
                            }
                            else if(MainView.xMedia[2])
                            {
                                SendMessage(0x0, 0x01, 0x41);
                            }
                        }
                        else if(show_item_list.get(select_item).equals("AUX"))
                        {
                            // A merged "AUX" entry likewise sends the code of AUX-1 or AUX-2,
                            // whichever is present.
                            if(MainView.xMedia[5])
                            {
                                SendMessage(0x0, 0x01, 0x50);
                            }
                            else if(MainView.xMedia[6])
                            {
                                SendMessage(0x0, 0x01, 0x52);
                            }
                        }
                        else if(show_item_list.get(select_item).equals("AirPlay"))
                        {
                            SendMessage(0x0, 0x01, 0x90);
                        }
                        else if(show_item_list.get(select_item).equals("DMR"))
                        {
                            SendMessage(0x0, 0x01, 0xb0);
                        }
                        else if(show_item_list.get(select_item).equals("Android"))
                        {
                            SendMessage(0x0, 0x01, 0xa0);
                        }
                        else if(show_item_list.get(select_item).equals("Bluetooth"))
                        {
                            SendMessage(0x0, 0x01, 0x07);
                        }
                        else if(show_item_list.get(select_item).equals("FM"))
                        {
                            SendMessage(0x0, 0x01, 0x81);
                        }
                        else if(show_item_list.get(select_item).equals("AM"))
                        {
                            SendMessage(0x0, 0x01, 0x82);
                        }
                        else if(show_item_list.get(select_item).equals("DAB"))
                        {
                            SendMessage(0x0, 0x01, 0x83);
                        }


                    }
                    Vibration();
                    mode_dialog.dismiss();
                }
            });

            // This fires on every dismissal, including the OK button, so ID 5 is always released
            // through Dismiss_Dialog.
            mode_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog){
                    Dismiss_Dialog(5);
                }

            });

            // All sizes are design pixels scaled by sv.ratio_value and truncated by the int cast.
            // With a ratio of 1.5, the 453 by 403 background becomes 679 by 604 pixels.
            if(screen_orientation==0)
            {
                background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(403*sv.ratio_value)));
                background.setBackgroundResource(R.drawable.popup_bg_02);
                LinearLayout.LayoutParams title_area_ly = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
                title_area_ly.leftMargin=(int)(44*sv.ratio_value);
                title_area.setLayoutParams(title_area_ly);

                LinearLayout.LayoutParams title_img_ly = new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
                title_img_ly.topMargin=(int)(35*sv.ratio_value);
                title_img.setLayoutParams(title_img_ly);

                LinearLayout.LayoutParams title_ly = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                title_ly.setMargins((int)(10*sv.ratio_value), (int)(44*sv.ratio_value), 0, 0);
                // Size is given in raw pixels so the text scales by the same ratio as the layout
                // around it.
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
                title.setLayoutParams(title_ly);
                title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                // The divider stays one pixel thick at every ratio, since its height is not
                // scaled.
                LinearLayout.LayoutParams title_line_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1);
                title_line_ly.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
                title_line.setLayoutParams(title_line_ly);

                LinearLayout.LayoutParams mode_list_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(208*sv.ratio_value));
                mode_list_ly.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
                list.setLayoutParams(mode_list_ly);

                LinearLayout.LayoutParams bottom_area_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                bottom_area_ly.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value),  (int)(26*sv.ratio_value));
                bottom_area.setLayoutParams(bottom_area_ly);

                RelativeLayout.LayoutParams bt_text_ly = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                bt_text_ly.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    		bt_text_ly.addRule(RelativeLayout.CENTER_VERTICAL);
                bt_text.setLayoutParams(bt_text_ly);
	    		bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*sv.ratio_value));

                RelativeLayout.LayoutParams bt_ok_ly = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value),(int)(67*sv.ratio_value));
                bt_ok_ly.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    		bt_ok_ly.addRule(RelativeLayout.CENTER_VERTICAL);
                bt_ok.setLayoutParams(bt_ok_ly);
            }
            else
            {
                // Any orientation value other than 0 uses this taller layout with its own
                // background.
                background.setLayoutParams(new FrameLayout.LayoutParams((int)(452*sv.ratio_value),(int)(438*sv.ratio_value)));
                background.setBackgroundResource(R.drawable.popup_bg_09);

                LinearLayout.LayoutParams title_area_ly = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,(int)(86*sv.ratio_value));
                title_area_ly.leftMargin=(int)(44*sv.ratio_value);
                title_area.setLayoutParams(title_area_ly);

                LinearLayout.LayoutParams title_img_ly = new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
                title_img_ly.topMargin=(int)(29*sv.ratio_value);
                title_img.setLayoutParams(title_img_ly);

                LinearLayout.LayoutParams title_ly = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                title_ly.setMargins((int)(10*sv.ratio_value), (int)(37*sv.ratio_value), 0, 0);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
                title.setLayoutParams(title_ly);
                title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                LinearLayout.LayoutParams title_line_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1);
                title_line_ly.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
                title_line.setLayoutParams(title_line_ly);

                LinearLayout.LayoutParams mode_list_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(244*sv.ratio_value));
                mode_list_ly.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
                list.setLayoutParams(mode_list_ly);

                LinearLayout.LayoutParams bottom_area_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(67*sv.ratio_value));
                bottom_area_ly.setMargins((int)(29*sv.ratio_value), (int)(12*sv.ratio_value), (int)(30*sv.ratio_value),  (int)(24*sv.ratio_value));
                bottom_area.setLayoutParams(bottom_area_ly);

                RelativeLayout.LayoutParams bt_text_ly = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                bt_text_ly.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    		bt_text_ly.addRule(RelativeLayout.CENTER_VERTICAL);
                bt_text.setLayoutParams(bt_text_ly);
	    		bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

                RelativeLayout.LayoutParams bt_ok_ly = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value),(int)(67*sv.ratio_value));
                bt_ok_ly.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    		bt_ok_ly.addRule(RelativeLayout.CENTER_VERTICAL);
                bt_ok.setLayoutParams(bt_ok_ly);
            }
        }

    }
		

	private void Radio_Mode_Dialog()
	{
		// A new dialog is built only when none is showing, so repeated calls never stack copies or
		// push the ID twice.
		if(mode_dialog==null || !mode_dialog.isShowing()){

			mode_dialog=new AlertDialog.Builder(MainControll.this).create();
			mode_dialog.show();
			// The custom layout is set after show(), because an AlertDialog builds its own content
			// when first shown and would replace a layout set earlier.
			mode_dialog.setContentView(R.layout.mode_dialog);

			// 6 identifies the mode dialog
			Showing_Dialog_ID[++Showing_Dialog_Index]=6;

			LinearLayout background = (LinearLayout) mode_dialog.findViewById(R.id.mode_dialog);
			LinearLayout title_area = (LinearLayout) mode_dialog.findViewById(R.id.title_area);

			ImageView title_img = (ImageView) mode_dialog.findViewById(R.id.dialog_icon);

			TextView title = (TextView) mode_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) mode_dialog.findViewById(R.id.title_line);

			final ListView list = (ListView) mode_dialog.findViewById(R.id.mode_list);
			 
			String[] total_item_list;
			total_item_list = getResources().getStringArray(R.array.Radio_Mode_List);
			show_item_list.clear();
			
			// Only modes whose xRadio flag is set are listed. List positions therefore differ from
			// positions in Radio_Mode_List, and select_item always indexes show_item_list.
			for(i=0; i<MainView.xRadio.length; i++)
			{
				if(MainView.xRadio[i])
				{
					show_item_list.add(total_item_list[i]);
				}
			}
			
			// When Dialog_Data_init is true the selection is cleared to -1. When it is false the
			// previous select_item is kept for this one opening only, and the flag is set back to
			// true.
			if(Dialog_Data_init){
				select_item=-1;
			}
			else{
				Dialog_Data_init=true;
			}
			radio_mode_adapter = new Dialog_Default_ListAdapter(this, R.layout.dialog_default_item, show_item_list);
			list.setAdapter(radio_mode_adapter);
			

		    // Defines the list to have single choice item.
		    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		    list.setItemChecked(select_item,true);
		    
		    // a listener to set the index of selected item.
		    AdapterView.OnItemClickListener mMessageClickedHandler = new AdapterView.OnItemClickListener()
		    {
		        @Override
		        public void onItemClick(AdapterView<?> parent, View v, int position, long id)
		        {
		            select_item=position;
		            Vibration();	
		            
		            // Redraws the rows so the new selection shows at once.
		            radio_mode_adapter.notifyDataSetChanged();
		        }
		    };
		    list.setOnItemClickListener(mMessageClickedHandler);

			RelativeLayout bottom_area	= (RelativeLayout) mode_dialog.findViewById(R.id.bottom_area);

			TextView bt_text	= (TextView) mode_dialog.findViewById(R.id.bt_text);
			bt_text.setText(DIALOG_BUTTON_OK[locale_index]);
			bt_text.setTypeface(sv.Default_font);

			Button bt_ok	= (Button) mode_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					
					// radio button event: 129 = FM, 130 = AM, 131 = DAB
					if(select_item>-1){
						// The mode is matched by exact label text. Any other label sends nothing,
						// but the dialog is still dismissed.
						if(show_item_list.get(select_item).equals("FM")){
							SendMessage(0, 1, 129);
						}
						else if(show_item_list.get(select_item).equals("AM")){
							SendMessage(0, 1, 130);
						}
						else if(show_item_list.get(select_item).equals("DAB")){
							SendMessage(0, 1, 131);
						}
					}
					Vibration();
					mode_dialog.dismiss();
				}
			});
			
			// Every dismissal, from OK or otherwise, runs Dismiss_Dialog(6), balancing the ID
			// pushed when the dialog opened.
			mode_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(6);
				}
			});
			
			// Both branches use the same sizes except the title top margin (44 vs 40) and the
			// bottom area margins. Every size is scaled by ratio_value and truncated, e.g. a ratio
			// of 1.5 gives a width of (int)679.5 = 679 px.
			if(screen_orientation==0){
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int)(453*sv.ratio_value), 
						(int)(332*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);

				LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
				param1.leftMargin=(int)(44*sv.ratio_value);
				title_area.setLayoutParams(param1);

				LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
						(int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
				param2.topMargin=(int)(35*sv.ratio_value);
				title_img.setLayoutParams(param2);

				LinearLayout.LayoutParams param8 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				int rightmargin=0;
				param8.setMargins((int)(10*sv.ratio_value), (int)(44*sv.ratio_value), rightmargin, 0);
				// Text size is in raw pixels, so it follows ratio_value rather than the user's
				// font scale.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(33*sv.ratio_value));
				title.setLayoutParams(param8);
				title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
				// The negative top padding pulls the title text up by 7 scaled pixels.
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams param9 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,1);
				param9.setMargins((int)(25*sv.ratio_value),0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(param9);

				LinearLayout.LayoutParams param10 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,(int)(135*sv.ratio_value));
				param10.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value),0);
				list.setLayoutParams(param10);

				LinearLayout.LayoutParams param11 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				param11.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
				bottom_area.setLayoutParams(param11);

				RelativeLayout.LayoutParams param12 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				param12.addRule(RelativeLayout.CENTER_HORIZONTAL);
				param12.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(param12);
				bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(26*sv.ratio_value));

				RelativeLayout.LayoutParams param13 = new RelativeLayout.LayoutParams(
						(int)(402*sv.ratio_value),(int)(67*sv.ratio_value)); 
				param13.addRule(RelativeLayout.CENTER_HORIZONTAL);
				param13.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(param13);
			}
			else{
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int)(453*sv.ratio_value), 
						(int)(332*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				
				
				LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
				param1.leftMargin=(int)(44*sv.ratio_value);
				title_area.setLayoutParams(param1);

				LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
						(int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
				param2.topMargin=(int)(35*sv.ratio_value);
				title_img.setLayoutParams(param2);

				LinearLayout.LayoutParams param8 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				int rightmargin=0;
				param8.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), rightmargin, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(33*sv.ratio_value));
				title.setLayoutParams(param8);
				title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams param9 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,1);
				param9.setMargins((int)(25*sv.ratio_value),0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(param9);

				LinearLayout.LayoutParams param10 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,(int)(135*sv.ratio_value));
				param10.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value),0);
				list.setLayoutParams(param10);

				LinearLayout.LayoutParams param11 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				param11.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
				bottom_area.setLayoutParams(param11);

				RelativeLayout.LayoutParams param12 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				param12.addRule(RelativeLayout.CENTER_HORIZONTAL);
				param12.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(param12);
				bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(26*sv.ratio_value));

				RelativeLayout.LayoutParams param13 = new RelativeLayout.LayoutParams(
						(int)(402*sv.ratio_value),(int)(67*sv.ratio_value)); 
				param13.addRule(RelativeLayout.CENTER_HORIZONTAL);
				param13.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(param13);
			}
		
		}
	}
	
	//////Dialog void
	/////connect fail Dialog
	private void Connect_Fail_Dialog(){
	    if(D) Log.i("BTRemote", "*************************************************");
	    if(D) Log.i("BTRemote", "MainControll : Connect_Fail_Dialog()");
		if(D) Log.i("BTRemote", "*************************************************");
		// Builds a new dialog only when none is already showing, so repeated failures never stack
		// duplicate dialogs.
		if(connect_fail_dialog == null || !connect_fail_dialog.isShowing()){
			// The connecting dialog is closed first so the failure dialog replaces it rather than
			// sitting on top of it.
			if(connect_dialog != null && connect_dialog.isShowing()){
				connect_dialog.dismiss();
			}
			connect_fail_dialog =  new AlertDialog.Builder(this).create();
			// setContentView comes after show() because an AlertDialog installs its own layout
			// when shown. The findViewById calls below depend on this order.
			connect_fail_dialog.show();
			connect_fail_dialog.setContentView(R.layout.connect_fail_dialog);
			// Pushes id 3. The dismiss listener below passes the same id to Dismiss_Dialog.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 3;
			
			LinearLayout background = (LinearLayout) connect_fail_dialog.findViewById(R.id.connect_fail_dialog);
			LinearLayout title_area = (LinearLayout) connect_fail_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) connect_fail_dialog.findViewById(R.id.dialog_icon);
			
			TextView title = (TextView) connect_fail_dialog.findViewById(R.id.title);
			// locale_index picks the entry for the current language from each Define string array.
			// It starts at 1.
			title.setText(Define.DIALOG_TITLE_CONNECT_DEVICE[locale_index]);
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line = (LinearLayout) connect_fail_dialog.findViewById(R.id.title_line);
			LinearLayout body_area = (LinearLayout) connect_fail_dialog.findViewById(R.id.body_area);

			TextView text1 = (TextView) connect_fail_dialog.findViewById(R.id.text1);
			text1.setText(DIALOG_BODY_CONNECT1[locale_index]);
			text1.setTypeface(sv.Default_font);
			
			TextView text2 = (TextView) connect_fail_dialog.findViewById(R.id.text2);
			text2.setText(Define.DIALOG_BODY_CONNECT2[locale_index]);
			text2.setTypeface(sv.Default_font);
			
			TextView text3 = (TextView) connect_fail_dialog.findViewById(R.id.text3);
			text3.setText(DIALOG_BODY_CONNECT3[locale_index]);
			text3.setTypeface(sv.Default_font);

			RelativeLayout bottom_area = (RelativeLayout) connect_fail_dialog.findViewById(R.id.bottom_area);
		
			TextView retry_text = (TextView) connect_fail_dialog.findViewById(R.id.text_retry);
			retry_text.setText(DIALOG_BUTTON_RETRY[locale_index]);
			retry_text.setTypeface(sv.Default_font);

			TextView cancel_text = (TextView) connect_fail_dialog.findViewById(R.id.text_cancel);
			cancel_text.setText(Define.DIALOG_BUTTON_CANCEL[locale_index]);
			cancel_text.setTypeface(sv.Default_font);

			Button bt_retry = (Button) connect_fail_dialog.findViewById(R.id.bt_retry);
			bt_retry.setOnClickListener(new View.OnClickListener() {
		           @Override
		           public void onClick(View view) {
		        	   // Retry can be tapped before any controller exists, so one is created on
		        	   // demand.
		        	   if(AudioConService == null) AudioConService = new AudioController(MainControll.this , mHandler, sv);
		        	   // Fail code 0 waits 2.5 s and then reconnects. Any other code starts a
		        	   // discovery scan, shows the connecting dialog at once, and reconnects after
		        	   // 5 s.
		        	   if(iSppConnectionFailCode == 0){
		        		   TimerTask retry_task = new TimerTask() {
			     			   // Runs on the Timer's own thread, not the UI thread.
			     			   public void run() {
			     				   try {
			     					   BluetoothDevice device = null;
			     					   // Both addresses empty means the device was chosen from the
			     					   // paired list.
			     					   if(MacAddress.equals("") && A2dpAddress.equals("")){//from paired list
			     						   if(paired_list == null){
			     							  // With no paired list shown, the first stored
			     							  // address is used. An empty DEVICE_ADDRESS throws
			     							  // here and the exception is only printed.
			     							  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(0));
			     						   }else{	
			     							   // connect_try_dialog 0 uses
			     							   // last_selected_device_index as is, and 1 uses it
			     							   // minus one. Any other value leaves device null.
			     							   if(AudioConService.connect_try_dialog == 0){
			     								  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index));
			     							  }else if(AudioConService.connect_try_dialog == 1){
			     								  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index-1));
			     							  }
			     						   }
			     					   }else{
			     						   // 17 is the length of a colon-separated address such as
			     						   // "00:11:22:33:44:55". A2dpAddress is preferred only
			     						   // when it has that full form; otherwise MacAddress is
			     						   // used.
			     						   if(A2dpAddress != null && A2dpAddress.length() == 17){
			     							  device = mBluetoothAdapter.getRemoteDevice(A2dpAddress);
			     						   }else{
			     							  device = mBluetoothAdapter.getRemoteDevice(MacAddress);
			     						   }
			     					  }
			     					  AudioConService.connect(device);
			     					  connecting_state = true;
			     					  Vibration();
			     					  connect_fail_dialog.dismiss();//close fail dialog
			     					  
			     					  // Shows the connecting dialog after one 50 ms countdown
			     					  // instead of calling it directly from this thread. The
			     					  // countdown needs a Looper, so it is made on the UI thread.
			     					  runOnUiThread(new Runnable(){ public void run(){
			     					  new CountDownTimer(50, 50){
						     		        @Override
						     		        public void onFinish() {					     		        	
						     		        	Connecting_Dialog();
						     		        }

						     		        @Override
						     		        public void onTick(long m) {
						     		        }
						     		  }.start();
			     					  }});
			     				   
			     				   } catch (Exception e) {
			     					   e.printStackTrace();
			     				   }
			     			   }
			     		   };
			     		   Timer retry_timer = new Timer();
		     			   retry_timer.schedule(retry_task, 2500);
		        	   }else{//refresh scan paired device
		        		   // Starts a scan only if none is running, so an active discovery is not
		        		   // restarted.
		        		   if(!mBluetoothAdapter.isDiscovering()){
		        			   mBluetoothAdapter.startDiscovery();
		        		   }
		        		   TimerTask retry_task = new TimerTask() {
				     			   public void run() {
				     				   try {
				     					   BluetoothDevice device = null;
				     					   if(MacAddress.equals("") && A2dpAddress.equals("")){//from paired list
				     						   if(paired_list == null){
				     							  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(0));
				     						   }else{	
				     							   if(AudioConService.connect_try_dialog == 0){
				     								  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index));
				     							  }else if(AudioConService.connect_try_dialog == 1){
				     								  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index-1));
				     							  }
				     						   }
				     					   }else{
				     						   if(A2dpAddress != null && A2dpAddress.length() == 17){
				     							  device = mBluetoothAdapter.getRemoteDevice(A2dpAddress);
				     						   }else{
				     							  device = mBluetoothAdapter.getRemoteDevice(MacAddress);
				     						   }
				     					  }
				     					  AudioConService.connect(device);
				     					  connecting_state = true;
				     					  Vibration();
				     				   } catch (Exception e) {
				     					   e.printStackTrace();
				     				   }
				     			   }
				     		   };
				     		   Timer reconnect_timer = new Timer();
				     		   // On this path the failure dialog is swapped for the connecting
				     		   // dialog right away on the UI thread. The connect attempt then
				     		   // waits 5 s for the scan.
				     		   connect_fail_dialog.dismiss();
				     		   Connecting_Dialog();
			     			   reconnect_timer.schedule(retry_task, 5000);
		        	   }
		           }
		       });			
			Button bt_cancel = (Button) connect_fail_dialog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
		           @Override
		           public void onClick(View view) {
		        	   Vibration();
		        	   connect_fail_dialog.dismiss();
		        	   // Cancel reports back through mHandler with message 5 or 20, matching the
		        	   // connect_try_dialog mode. Other modes send nothing.
		        	   if(AudioConService.connect_try_dialog == 0){
		        		   Message msgs = mHandler.obtainMessage(MESSAGE_SEARCH_DIALOG);
		        		   mHandler.sendMessage(msgs);
		        	   }else if(AudioConService.connect_try_dialog == 1){
		        		   Message msgs = mHandler.obtainMessage(MESSAGE_CONNECT_DIALOG);
		        		   mHandler.sendMessage(msgs);
		        	   }
		           }
		       });

			// Fires on every way the dialog closes (Retry, Cancel, back key), so id 3 is released
			// exactly once per dialog.
			connect_fail_dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(3);
				}});
		
			// 0 selects the popup_bg_01 sizing and any other value the _ls sizing. Design sizes
			// are multiplied by sv.ratio_value and truncated, e.g. ratio 1.5 gives 453 → 679 and
			// 534 → 801 pixels.
			if(screen_orientation == 0){
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (453.0 * sv.ratio_value), (int) (534.0 * sv.ratio_value)));  
				background.setBackgroundResource(R.drawable.popup_bg_01);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int) (45.0 * sv.ratio_value), (int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);		
				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value), (int) (40.0 * sv.ratio_value), 0, 0);
				// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so text sizes are raw pixels that have
				// already been scaled.
				title.setTextSize(0, (int) (33.0 * sv.ratio_value));
				title.setLayoutParams(title_param);	
				// The negative top padding (-7 scaled) pulls the glyphs up to sit level with the
				// icon.
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				// The divider stays 1 px high at every ratio; only its side margins scale.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0, (int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
	
				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (340.0 * sv.ratio_value));
				body_area_param.setMargins((int) (40.0 * sv.ratio_value), 0, (int) (40.0 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);
				
				LinearLayout.LayoutParams text1_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text1_param.topMargin = (int) (96.0 * sv.ratio_value);
				text1_param.gravity = Gravity.CENTER;
				text1.setLayoutParams(text1_param);
				text1.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text1.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text2_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text2_param.topMargin = (int) (21.0 * sv.ratio_value);
				text2_param.gravity = Gravity.CENTER;
				text2.setLayoutParams(text2_param);
				text2.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text2.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text3_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text3_param.topMargin = (int) (21.0 * sv.ratio_value);
				text3_param.gravity = Gravity.CENTER;
				text3.setLayoutParams(text3_param);
				text3.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text3.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (29.0 * sv.ratio_value), 
						(int) (13.0 * sv.ratio_value),
						(int) (30.0 * sv.ratio_value),
						(int) (24.0 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);
				// The retry and cancel labels are sized to match their buttons so the text stays
				// centred over them.
				retry_text.setLayoutParams(new LinearLayout.LayoutParams((int) (196.0 * sv.ratio_value), (int) (67.0 * sv.ratio_value)));
				retry_text.setTextSize(0, (int) (27.0 * sv.ratio_value));
				
				LinearLayout.LayoutParams cancel_text_param = new LinearLayout.LayoutParams((int) (196.0 * sv.ratio_value), (int) (67.0 * sv.ratio_value));
				cancel_text_param.leftMargin = (int) (2.0 * sv.ratio_value);
				cancel_text.setLayoutParams(cancel_text_param);
				cancel_text.setTextSize(0, (int) (27.0 * sv.ratio_value));
				
				bt_retry.setLayoutParams(new LinearLayout.LayoutParams((int) (198.0 * sv.ratio_value), (int) (67.0 * sv.ratio_value)));
				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams((int) (196.0 * sv.ratio_value), (int) (67.0 * sv.ratio_value));
				bt_cancel_param.leftMargin = (int) (2.0 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);			
			}else{
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (452.0 * sv.ratio_value), (int) (442.0 * sv.ratio_value)));  
				background.setBackgroundResource(R.drawable.popup_bg_01_ls);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int) (45.0 * sv.ratio_value), (int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);		
				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value), (int) (40.0 * sv.ratio_value), 0, 0);
				title.setTextSize(0, (int) (33.0 * sv.ratio_value));
				title.setLayoutParams(title_param);	
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0, (int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
	
				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (269.0 * sv.ratio_value));
				body_area_param.setMargins((int) (25.0 * sv.ratio_value), 0, (int) (24.0 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);
				
				LinearLayout.LayoutParams text1_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text1_param.topMargin = (int) (69.0 * sv.ratio_value);
				text1_param.gravity = Gravity.CENTER;
				text1.setLayoutParams(text1_param);
				text1.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text1.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text2_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text2_param.topMargin = (int) (32.0 * sv.ratio_value);
				text2_param.gravity = Gravity.CENTER;
				text2.setLayoutParams(text2_param);
				text2.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text2.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text3_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text3_param.topMargin = (int) (12.0 * sv.ratio_value);
				text3_param.gravity = Gravity.CENTER;
				text3.setLayoutParams(text3_param);
				text3.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text3.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (25.0 * sv.ratio_value), 
						(int) (8.0 * sv.ratio_value),
						(int) (24.0 * sv.ratio_value),
						0);
				bottom_area.setLayoutParams(bottom_area_param);
	
				retry_text.setLayoutParams(new LinearLayout.LayoutParams((int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value)));
				retry_text.setTextSize(0, (int) (25.0 * sv.ratio_value));
				
				LinearLayout.LayoutParams cancel_text_param = new LinearLayout.LayoutParams((int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value));
				cancel_text_param.leftMargin = (int) (7.0 * sv.ratio_value);
				cancel_text.setLayoutParams(cancel_text_param);
				cancel_text.setTextSize(0, (int) (25.0 * sv.ratio_value));
				
				bt_retry.setLayoutParams(new LinearLayout.LayoutParams((int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value)));
				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams((int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value));
				bt_cancel_param.leftMargin = (int) (7.0 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);							
			}	
		}
	}
	
	/**
	 * Builds and shows the search dialog only when none is already showing, so repeated calls
	 * never stack a second copy or push a second id.
	 */
	private void Search_Dialog() {
		 
		 if(D) Log.i("BTRemote", "*************************************************");
		 if(D) Log.i("BTRemote", "MainControll : Search_Dialog()");
		 if(D) Log.i("BTRemote", "*************************************************");
		 if(search_dialog == null || !search_dialog.isShowing()){
			
			// Closes the connecting dialog first so only one of the two is on screen.
			if(connect_dialog != null && connect_dialog.isShowing())
				connect_dialog.dismiss();
		 
		 	search_dialog = new AlertDialog.Builder( this )
			.create();
		 	
		 	search_dialog.show();

			// Must follow show(): AlertDialog installs its own content when first shown, which
			// would replace a layout set earlier.
			search_dialog.setContentView(R.layout.search_dialog);
			
			Showing_Dialog_Index ++;
			// Id 4 marks this dialog; the dismiss listener passes the same 4 to Dismiss_Dialog.
			Showing_Dialog_ID[ Showing_Dialog_Index ] = 4;
			
			LinearLayout background = (LinearLayout)search_dialog.findViewById(R.id.search_dialog);
			LinearLayout title_area = (LinearLayout)search_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)search_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView)search_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_CONNECT_DEVICE[locale_index]);
			title.setTypeface(sv.Default_font);
			scan_progress = (ProgressBar)search_dialog.findViewById(R.id.scan_progress);
			scan_progress.setVisibility(View.VISIBLE);
			LinearLayout title_line = (LinearLayout)search_dialog.findViewById(R.id.title_line);
			
			paired_list = (ListView)search_dialog.findViewById(R.id.search_list);
			
			// When the flag is false, the previous rows and selection are kept for this one
			// opening, and the flag is set back to true.
			if(Dialog_Data_init){
				
				paired_item.clear();
				
				for( int i = 0 ; i < paired_device_count ; i ++ ){
					
					paired_item.add( DEVICE_NAME.get( i ) );
				}
				// -1 means no row is selected; OK does nothing until a row is tapped.
				device_select_item = -1;
			}
			else
				
				Dialog_Data_init = true;
			
			paired_list_adapter = new Search_Dialog_ListAdapter(this, R.layout.dialog_default_item, paired_item);
			
			paired_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			paired_list.setAdapter(paired_list_adapter);
			
			paired_list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				@Override
				public void onItemClick(AdapterView<?> adapter, View view,
						int position, long id) {
					
					// Rows are rebound after this so the list shows the new selection.
					device_select_item = position;
					
					Vibration();
					
					paired_list_adapter.notifyDataSetChanged();
				}
			
			});
			

			//--------- bottom_area ---------//
			
			RelativeLayout bottom_area = (RelativeLayout)search_dialog.findViewById(R.id.bottom_area);
			
			TextView text_rescan = (TextView)search_dialog.findViewById(R.id.text_rescan);
			text_rescan.setText(DIALOG_BUTTON_RESCAN[locale_index]);
			text_rescan.setTypeface(sv.Default_font);
			
			TextView text_ok = (TextView)search_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			
			TextView text_cancel = (TextView)search_dialog.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);
			
			Button bt_rescan = (Button)search_dialog.findViewById(R.id.bt_rescan);
			
			bt_rescan.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
					// Taps within the 100 ms rescan delay are ignored; the lock is set after
					// start() and cleared in onFinish.
					if(!key_lock){
						
						// Discovery is cancelled before the list is rebuilt and restarted at the
						// end of onFinish.
						if (mBluetoothAdapter.isDiscovering()) {                 //searching
							mBluetoothAdapter.cancelDiscovery();
						}
						
						// short delay so the cancelled discovery settles before the list is rebuilt
						new CountDownTimer( 100, 100 ){

							@Override
							public void onFinish() {
								
								paired_list_adapter.notifyDataSetChanged();
								paired_device_count = 0;
								
								if(AudioConService == null )
									AudioConService = new AudioController(MainControll.this, mHandler, sv);
								
								// Both static lists are cleared together so their indexes stay
								// aligned.
								DEVICE_ADDRESS .clear();
								DEVICE_NAME.clear();
								
								Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();  //get list
								if (pairedDevices.size() > 0) {
									for (BluetoothDevice device : pairedDevices) {
										// getName() can return null, and the length check keeps
										// substring(0,3) from throwing on names shorter than three
										// characters.
										if(device.getName() != null){
											if( device.getName().length() >= 3 ){
											
												// Only bonded devices whose name starts with "LG "
												// are listed, so paired_device_count equals the size
												// of both lists.
												if( device.getName().substring(0,3).equals("LG ")){
					
													DEVICE_ADDRESS .add(device.getAddress());
													DEVICE_NAME.add(device.getName());
													paired_device_count++;
												}
											}
										}
									}
								}
								
								paired_item.clear();
								
								// The old selection would point into the replaced list, so it is
								// reset.
								device_select_item = -1;
								
								for( int i=0 ; i < paired_device_count ; i ++ ){
									paired_item.add( DEVICE_NAME.get( i ) );
								}
								
								// A new adapter is attached because paired_item was rebuilt.
								paired_list_adapter = new Search_Dialog_ListAdapter(MainControll.this, R.layout.dialog_default_item, paired_item);
								paired_list.setAdapter(paired_list_adapter);
								
								if(D) Log.i(TAG, "In SearchDialog, startDiscovery()");
								mBluetoothAdapter.startDiscovery();
								scan_progress.setVisibility(View.VISIBLE);
								
								key_lock = false;
							}
		
							@Override
							public void onTick(long millisUntilFinished) {
								
							}
						 	
						}.start();
						 
						key_lock = true;
					}
					
					Vibration();
					
				}
				
			});
			
			Button bt_ok = (Button)search_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
					// OK is ignored while no row is selected.
					if(device_select_item > -1){

						if(AudioConService == null )
							AudioConService = new AudioController(MainControll.this, mHandler, sv);
						
						
						// Discovery is stopped before connecting, since an ongoing Bluetooth scan
						// slows connection setup.
						if (mBluetoothAdapter.isDiscovering()) {                 //searching
							mBluetoothAdapter.cancelDiscovery();
						}
						
						// Relies on paired_item having the same order as DEVICE_NAME and
						// DEVICE_ADDRESS.
						BluetoothDevice select_device =
							     mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(device_select_item));
						
						AudioConService.connect(select_device);
			    		
			    		connecting_state = true;
						if(D) Log.i(TAG, "Set connecting_state = true In [Search_Dialog]");
			    		AudioConService.connect_try_dialog = 0;
			    		
			    		last_selected_device_index = device_select_item;
			    		
			    		search_dialog.dismiss();
			    		
			    		// The 50 ms delay lets the search dialog finish closing, including its
			    		// dismiss listener, before the connecting dialog opens.
			    		new CountDownTimer( 50 , 50 ){

							@Override
							public void onFinish() {
								
								Connecting_Dialog();
							}

							@Override
							public void onTick(long millisUntilFinished) {
								
							}
			    			
			    		}.start();
			    		
					}
					
					Vibration();
				}
				
			});
			
			Button bt_cancel = (Button)search_dialog.findViewById(R.id.bt_cancel);
			
			bt_cancel.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
					if (mBluetoothAdapter.isDiscovering())
						mBluetoothAdapter.cancelDiscovery();
					
					search_dialog.dismiss();
					
					Vibration();
				}
				
			});
			
			// Runs on every kind of dismissal, including back key and outside touch, so discovery
			// never outlives the dialog.
			search_dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

				@Override
				public void onDismiss(DialogInterface dialog) {
					
					if (mBluetoothAdapter.isDiscovering())
						mBluetoothAdapter.cancelDiscovery();
					
					Dismiss_Dialog(4);
				}
				
			});
			
			// Orientation 0 uses the taller layout; any other value uses the shorter 438-unit one.
			// All sizes are design units scaled by sv.ratio_value and truncated, e.g. ratio 1.5
			// gives 453*1.5 = 679 by 534*1.5 = 801 pixels.
			if(screen_orientation == 0){
				
				background.setLayoutParams( new FrameLayout.LayoutParams( (int)(453 * sv.ratio_value) , (int)(534 * sv.ratio_value) ));
				background.setBackgroundResource(R.drawable.popup_bg_01);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
				area_param.leftMargin = (int)(44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams( (int)(45 * sv.ratio_value) , (int)(45 * sv.ratio_value));
				icon_param.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);	
				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 * sv.ratio_value), (int)(40 * sv.ratio_value), 0, 0);

				// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the already scaled value is taken as
				// raw pixels.
				title.setTextSize(0,(int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding lifts the title text by 7 scaled units.
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams( (int)(45 * sv.ratio_value) , (int)(45 * sv.ratio_value));
				prograss_param.setMargins((int)(30 * sv.ratio_value), (int)(35 * sv.ratio_value), 0, 0);
				scan_progress.setLayoutParams(prograss_param);		
				
				// The divider is one pixel high and not scaled.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);			
				line_param.setMargins((int)(25 * sv.ratio_value), 0, (int)(26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , (int)(339 * sv.ratio_value));
				list_param.setMargins((int)(33 * sv.ratio_value), 0,(int)(36 * sv.ratio_value), 0);
				paired_list.setLayoutParams(list_param);
				
				//--------- bottom_area ---------//

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int)(25 * sv.ratio_value), (int)(11 * sv.ratio_value), (int)(26 * sv.ratio_value), (int)(24 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);
				
				text_rescan.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value)));

				// locale_index selects each label from its string array; index 2 gets a smaller
				// rescan font and index 5 a smaller cancel font.
				if(locale_index == 2)
					text_rescan.setTextSize(0,( int ) (23 * sv.ratio_value ));
				else
					text_rescan.setTextSize(0,( int ) (27 * sv.ratio_value ));				
				
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) );
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0,( int ) (27 * sv.ratio_value ));
				
				text_cancel.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
				
				if(locale_index == 5)
					text_cancel.setTextSize(0,( int ) (24 * sv.ratio_value ));
				else
					text_cancel.setTextSize(0,( int ) (27 * sv.ratio_value ));
				
				bt_rescan.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value)  ));
				
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) );
				bt_ok.setLayoutParams(bt_ok_param);

				bt_cancel.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
			}
			else{
				
				background.setLayoutParams( new FrameLayout.LayoutParams( (int)(453 * sv.ratio_value) , (int)(438 * sv.ratio_value) ));
				background.setBackgroundResource(R.drawable.popup_bg_09);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(86 * sv.ratio_value));
				area_param.leftMargin = (int)(44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams( (int)(45 * sv.ratio_value) , (int)(45 * sv.ratio_value));
				icon_param.topMargin = (int)(29 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);		
				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 * sv.ratio_value), (int)(37 * sv.ratio_value), 0, 0);
	
				title.setTextSize(0,(int) (33 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams( (int)(45 * sv.ratio_value) , (int)(45 * sv.ratio_value));
				prograss_param.setMargins((int)(30 * sv.ratio_value), (int)(35 * sv.ratio_value), 0, 0);
				scan_progress.setLayoutParams(prograss_param);		
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);			
				line_param.setMargins((int)(25 * sv.ratio_value), 0, (int)(25 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , (int)(248 * sv.ratio_value));
				list_param.setMargins((int)(45 * sv.ratio_value), 0,(int)(46 * sv.ratio_value), 0);
				paired_list.setLayoutParams(list_param);
				
				
				//--------- bottom_area ---------//
				

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(67 * sv.ratio_value));
				bottom_area_param.setMargins((int)(25 * sv.ratio_value), (int)(8 * sv.ratio_value), (int)(25 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				text_rescan.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
				if(locale_index == 2)
					text_rescan.setTextSize(0,( int ) (23 * sv.ratio_value ));
				else
					text_rescan.setTextSize(0,( int ) (25 * sv.ratio_value ));				
				
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) );
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0,( int ) (25 * sv.ratio_value ));
				
				text_cancel.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
				
				if(locale_index == 5)
					text_cancel.setTextSize(0,( int ) (24 * sv.ratio_value ));
				else
					text_cancel.setTextSize(0,( int ) (25 * sv.ratio_value ));
				
				bt_rescan.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) );
				bt_ok.setLayoutParams(bt_ok_param);
				bt_cancel.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
			}
		}
	}
	
	Button connect_dialog_bt_ok = null;
	TextView connect_dialog_text_ok = null;
	
	

	
	private void Connect_Dialog() {
		
		
		// The dialog is built only when none is showing, so a repeat call while it is open does
		// nothing.
		if((connect_dialog == null) || (connect_dialog.isShowing() == false)){
			
			
			AlertDialog.Builder connect_builder = new AlertDialog.Builder(MainControll.this);
			
			connect_dialog = connect_builder.create();
			connect_dialog.show();
			// setContentView comes after show() so the custom layout replaces the content
			// AlertDialog installs when it is shown.
			connect_dialog.setContentView(R.layout.connect_dialog);
			
			
			// The index is incremented before it is written, so slot 0 is never used and the
			// 10-slot array holds at most 9 open dialogs.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 1;
			
			
	        LinearLayout background = (LinearLayout) connect_dialog.findViewById(R.id.connect_dialog);
	        LinearLayout title_area = (LinearLayout) connect_dialog.findViewById(R.id.title_area);
	        ImageView title_img = (ImageView) connect_dialog.findViewById(R.id.dialog_icon);
	        TextView title = (TextView) connect_dialog.findViewById(R.id.title);
	        title.setText(DIALOG_TITLE_CONNECT[locale_index]);
	        title.setTypeface(sv.Default_font);
	        
	        
	        scan_progress = (ProgressBar) connect_dialog.findViewById(R.id.scan_progress);
	        scan_progress.setVisibility(View.GONE);
	        
	        
	        LinearLayout title_line = (LinearLayout) connect_dialog.findViewById(R.id.title_line);
	        paired_list = (ListView) connect_dialog.findViewById(R.id.body_list);
	        
	        
	        // When Dialog_Data_init is false, the previous items and selection are reused for this
	        // one opening, and the flag is reset so the next opening rebuilds them.
	        if(Dialog_Data_init){
		        
		        paired_item.clear();
		        paired_item.add(STRING_DISCONNECT[locale_index]);
		        
		        
		        select_item = 0;
		        
		        
		        // pre-select the currently connected device (index 0 is the disconnect entry)
		        for(int i=0; i<paired_device_count; i++){
		        	paired_item.add(DEVICE_NAME.get(i));
		        	
		        	
		        	// If no paired device matches the connected address, select_item stays 0 and
		        	// the disconnect row is checked.
		        	if(mConnectedDeviceAddress.equals(DEVICE_ADDRESS.get(i))){
		        		select_item = i+1;
		        	}
		        }
	        }else{
	        	Dialog_Data_init = true;
	        }
	        
	        
	        paired_list_adapter = new Connect_Dialog_ListAdapter(MainControll.this, R.layout.dialog_default_item, paired_item);
			paired_list_adapter.notifyDataSetChanged();
			
			
			paired_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE); // 한개만 선택.

			
			paired_list.setAdapter(paired_list_adapter);
			paired_list.setItemChecked(select_item, true);
	        
			
			paired_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
					select_item = position;
					Vibration();
					
					paired_list_adapter.notifyDataSetChanged();
					
				}});
			
	        
	        RelativeLayout bottom_area = (RelativeLayout) connect_dialog.findViewById(R.id.bottom_area);
	        TextView text_scan = (TextView) connect_dialog.findViewById(R.id.text_scan);
	        text_scan.setText(DIALOG_BUTTON_SCAN[locale_index]);
	        text_scan.setTypeface(sv.Default_font);
	        
	        
	        connect_dialog_text_ok = (TextView) connect_dialog.findViewById(R.id.text_ok);
	        connect_dialog_text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
	        connect_dialog_text_ok.setTypeface(sv.Default_font);
	        Button bt_scan = (Button) connect_dialog.findViewById(R.id.bt_scan);
	        bt_scan.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					Vibration();
					
					
					if (!mBluetoothAdapter.isEnabled()) {
						Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
						startActivity(enableIntent);   

					} else{

						
						if(key_lock == false){
							
							if(mBluetoothAdapter.isDiscovering()){
								mBluetoothAdapter.cancelDiscovery();
							}
							
							
							// Rebuilding the device list is deferred 100 ms after cancelDiscovery.
							// key_lock ignores further Scan taps until onFinish clears it.
							new CountDownTimer(100, 10) {
								public void onTick(long millisUntilFinished) {}
								public void onFinish() {

									paired_list_adapter.notifyDataSetChanged();

									// The count restarts at zero and is incremented once per added
									// device, so it always equals the size of both lists after the
									// loop.
									paired_device_count = 0;


									if (AudioConService == null){
										AudioConService = new AudioController(MainControll.this, mHandler, sv);
									}


									DEVICE_ADDRESS.clear();
									DEVICE_NAME.clear();

									// Get a set of currently paired devices
									Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();


									// If there are paired devices, add each LG device to the device lists
									if (pairedDevices.size() > 0) {
										for (BluetoothDevice device : pairedDevices) {
											if(device.getName() != null){
												// The length check keeps substring(0, 3) from
												// throwing on names shorter than three characters.
												// Only names beginning with "LG " are listed.
												if(device.getName().length() >= 3){
													if(device.getName().substring(0, 3).equals("LG ")){
														DEVICE_ADDRESS.add(device.getAddress());
														DEVICE_NAME.add( device.getName());

														paired_device_count++;
													}
												}
											}
										}
									}

									paired_item.clear();

									paired_item.add(STRING_DISCONNECT[locale_index]);

									for(int i=0; i<paired_device_count; i++){
										paired_item.add(DEVICE_NAME.get(i));
									}


									paired_list_adapter = new Connect_Dialog_ListAdapter(MainControll.this, R.layout.dialog_default_item, paired_item);
									paired_list.setAdapter(paired_list_adapter);
									paired_list.setItemChecked(select_item, true);
									
									mBluetoothAdapter.startDiscovery();
									scan_progress.setVisibility(View.VISIBLE);
									
									key_lock = false;

								}
							}.start();
							
							
							// This is set after start(), but onFinish runs later on the main
							// thread, so the lock is always in place before it is released.
							key_lock = true;
						}
						
					}
					
				}//onClick
			});
	        
	        
	        connect_dialog_bt_ok = (Button) connect_dialog.findViewById(R.id.bt_ok);
	        
	        // While a connection attempt is in progress, OK is greyed out and disabled, so a
	        // second connect cannot start from a reopened dialog.
	        if(connecting_state){
	        	connect_dialog_bt_ok.setEnabled(false);
	        	connect_dialog_text_ok.setTextColor(Color.rgb(177, 177, 177));
	        }else{
	        	connect_dialog_bt_ok.setEnabled(true);
	        	connect_dialog_text_ok.setTextColor(Color.BLACK);
	        }
	        
	        
	        connect_dialog_bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					Vibration();
					connect_dialog.dismiss();
					
					
					// getCheckedItemPosition returns ListView.INVALID_POSITION (-1) when no row is
					// checked, and then neither the disconnect branch nor the connect branch runs.
					select_item = paired_list.getCheckedItemPosition();
					
					
					if( (select_item == 0) && (sv.spp_connected == true)){
						
						if(D){
							Log.i(TAG, "BT Disconnection selected");
						}
						
						
						if(sv.spp_connected){
							Bluetooth_Profile_Management(0, 255, 0);
						}
						
						
						// The connected thread is cancelled and the stored address cleared 100 ms
						// after the profile call rather than at the same moment.
						new CountDownTimer(100, 10) {
							public void onTick(long millisUntilFinished) {}
							public void onFinish() {

								
								if (AudioConService != null){
									
									if(AudioConService.mConnectedThread  != null){
										
										AudioConService.mConnectedThread.cancel();
										AudioConService.mConnectedThread = null;
										
									}
								}
								
								sv.Device_Name = STRING_NOT_CONNECTED[locale_index];
								
								mConnectedDeviceAddress = "";
								
							}
						}.start();
						
					}
					

					
					if(select_item > 0){

						
						// With Bluetooth off, the target address and row are kept and enabling is
						// requested. Request code 996 identifies this request in the activity
						// result.
						if (!mBluetoothAdapter.isEnabled()) {
							// Row 0 is the disconnect entry, so checked row n maps to
							// DEVICE_ADDRESS index n-1.
							mDeviceAddressToConnect = DEVICE_ADDRESS.get(paired_list.getCheckedItemPosition()-1);
			        	   	last_selected_device_index = select_item;
        	   	
			        	   	Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			        	   	startActivityForResult(enableIntent, REQ_BT_ENABLE_TO_CONNECT);

						} else{
							
							select_item = paired_list.getCheckedItemPosition();
							if(D){
								Log.i(TAG, "Test getCheckedItemPosition: " + select_item);
							}
							
							
							if (AudioConService == null){
								AudioConService = new AudioController(MainControll.this, mHandler, sv);
							}
							
							
							if(connecting_state== false){
								
								if(D){
									Log.i(TAG, "mConnectedDeviceAddress: " + mConnectedDeviceAddress);
								}
								if(D){
									Log.i(TAG, "DEVICE_ADDRESS: " + DEVICE_ADDRESS);
								}
								if(D){
									Log.i(TAG, "paired_list: " + paired_list);
								}
								
								
								// Selecting the device that is already connected only shows a
								// toast and does not reconnect.
								if(mConnectedDeviceAddress.equals(DEVICE_ADDRESS.get(paired_list.getCheckedItemPosition()-1))){
									Toast.makeText(getApplicationContext(), "connect device address of same", Toast.LENGTH_SHORT).show();
								}else{
									
									
									if(mBluetoothAdapter.isDiscovering()){
										mBluetoothAdapter.cancelDiscovery();
									}
									
									BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(paired_list.getCheckedItemPosition()-1));

									// Attempt to connect to the device
									
									
									if(AudioConService.mConnectedThread != null){
										// An existing connection is torn down before connect() is
										// called for the new device.
										Bluetooth_Profile_Management(0, 255, 0);
									}
									
									
									AudioConService.connect(device);
									AudioConService.connect_try_dialog = 1;

									
									last_selected_device_index = select_item;
									
									
									// This static flag stays true until cleared elsewhere and
									// blocks any further connect from this dialog.
									connecting_state = true;
									
									
									// The connecting dialog opens 50 ms later, after this dialog's
									// dismiss has been handled.
									new CountDownTimer(50, 50) {
										public void onTick(long millisUntilFinished) {}
										public void onFinish() {
											
											Connecting_Dialog();
											
										}
									}.start();
									
								}
							}
						}
						
					}
					
				}//onClick
			});
	        
	        
	        // Discovery is cancelled on every dismissal, so a scan started here never outlives the
	        // dialog.
	        connect_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					
					
					if(mBluetoothAdapter.isDiscovering()){
						mBluetoothAdapter.cancelDiscovery();
					}
					
					Dismiss_Dialog(1);
					
			   }
			});
	        
	        
    		// All sizes are base pixel values scaled by sv.ratio_value and truncated to int. For
    		// example, at ratio 1.5 the width 453 becomes 679. Orientation 0 uses one set of
    		// values, and any other value uses the other.
    		if(screen_orientation == 0){
    			
    			
    			background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(403*sv.ratio_value)));
        		background.setBackgroundResource(R.drawable.popup_bg_02);
        		
        		LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
        		area_param.leftMargin = (int)(44*sv.ratio_value);
        		title_area.setLayoutParams(area_param);

        		LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);

        		
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(44*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding shifts the title up. At ratio 2 it is -14 px.
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

				
				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				prograss_param.setMargins((int)(110*sv.ratio_value), (int)(35*sv.ratio_value), 0, 0);
				scan_progress.setLayoutParams(prograss_param);
				

				// The divider height is a fixed 1 px and is not scaled.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(208*sv.ratio_value));
				body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
				paired_list.setLayoutParams(body_param);

				
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(13*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);

				
				LinearLayout.LayoutParams text_scan_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				text_scan_param.gravity = Gravity.CENTER_VERTICAL;
				text_scan_param.leftMargin = (int)(5*sv.ratio_value);
				text_scan.setLayoutParams(text_scan_param);
				text_scan.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*sv.ratio_value));

				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok_param.leftMargin = (int)(2*sv.ratio_value);
				connect_dialog_text_ok.setLayoutParams(text_ok_param);
				connect_dialog_text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*sv.ratio_value));

				
				LinearLayout.LayoutParams bt_scan_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_scan_param.gravity = Gravity.CENTER_VERTICAL;
				bt_scan_param.leftMargin = (int)(5*sv.ratio_value);
				bt_scan.setLayoutParams(bt_scan_param);

				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok_param.leftMargin = (int)(2*sv.ratio_value);
				connect_dialog_bt_ok.setLayoutParams(bt_ok_param);
				
				
    		}else{
    			
    			
        		background.setLayoutParams(new FrameLayout.LayoutParams((int)(452*sv.ratio_value), (int)(438*sv.ratio_value)));
        		background.setBackgroundResource(R.drawable.popup_bg_09);
        		
        		
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(86*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
        		title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(29*sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(37*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

				
				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				prograss_param.setMargins((int)(110*sv.ratio_value), (int)(35*sv.ratio_value), 0, 0);
				scan_progress.setLayoutParams(prograss_param);
				

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(248*sv.ratio_value));
				body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
				paired_list.setLayoutParams(body_param);
				

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
				bottom_area_param.setMargins((int)(29*sv.ratio_value), (int)(12*sv.ratio_value), (int)(30*sv.ratio_value), (int)(24*sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);
				

				LinearLayout.LayoutParams text_scan_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				text_scan_param.gravity = Gravity.CENTER_VERTICAL;
				text_scan_param.leftMargin = (int)(5*sv.ratio_value);
				text_scan.setLayoutParams(text_scan_param);
				text_scan.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25*sv.ratio_value));

				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok_param.leftMargin = (int)(2*sv.ratio_value);
				connect_dialog_text_ok.setLayoutParams(text_ok_param);
				connect_dialog_text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25*sv.ratio_value));
				

				LinearLayout.LayoutParams bt_scan_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_scan_param.gravity = Gravity.CENTER_VERTICAL;
				bt_scan_param.leftMargin = (int)(5*sv.ratio_value);
				bt_scan.setLayoutParams(bt_scan_param);

				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok_param.leftMargin = (int)(2*sv.ratio_value);
				connect_dialog_bt_ok.setLayoutParams(bt_ok_param);

    		}
	        
		}
		
	}
	
	
	/**
	 * Shows the auto connect choice dialog unless it is already showing. OK saves the choice;
	 * Cancel closes without saving.
	 */
	private void AutoConnect_Dialog(){
		/*
		 * Auto Connect Dialog
		 */ 
		if(autoConnect_dilaog == null || !autoConnect_dilaog.isShowing()){
			autoConnect_dilaog = new AlertDialog.Builder(MainControll.this).create();
			// show() runs before setContentView because AlertDialog installs its own layout when
			// first shown. That layout would replace content set earlier, and findViewById needs
			// this layout.
			autoConnect_dilaog.show();
			autoConnect_dilaog.setContentView(R.layout.auto_connect_dialog);
		
			// Pushes id 28. The dismiss listener later passes the same id to Dismiss_Dialog.
			Showing_Dialog_Index ++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 28;		
			
			LinearLayout background = (LinearLayout) autoConnect_dilaog.findViewById(R.id.auto_connect_dialog); 
			LinearLayout title_area = (LinearLayout) autoConnect_dilaog.findViewById(R.id.title_area); 
			ImageView title_img = (ImageView) autoConnect_dilaog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) autoConnect_dilaog.findViewById(R.id.title);
			title.setText(STRING_AUTO_RUN[locale_index]);		
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line = (LinearLayout) autoConnect_dilaog.findViewById(R.id.title_line);
			 
			// The row order defines the stored value: 0 is the first item, 1 the middle and 2 the
			// last. Reordering the rows changes what a saved AutoConnect value means.
			List<String> auto_connect_item = new ArrayList<String>();  
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN_OFF[locale_index]);   
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN[locale_index]);	  
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN_ON[locale_index]);	  
			ListView auto_connect_list = (ListView) autoConnect_dilaog.findViewById(R.id.body_list);
			vibration_adapter = new Dialog_Default_ListAdapter(MainControll.this, R.layout.dialog_default_item, auto_connect_item);	
						
			// select_item is shared with the other dialogs, so it must be reloaded here. The saved
			// state must be 0 to 2 to match a row.
			if(Dialog_Data_init)
				select_item = sv.AutoConnect_state;
			else
				Dialog_Data_init=true;
						
			// setItemChecked has no effect in CHOICE_MODE_NONE, so the choice mode is set before
			// the checked row.
			auto_connect_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);	//	표시되는 auto_connect_list item을 선택할 수 있도록 함.
			auto_connect_list.setAdapter(vibration_adapter);
			auto_connect_list.setItemChecked(select_item, true);	
			auto_connect_list.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {			
					// Only the position is recorded here. The ListView keeps the check mark
					// itself, and the notify call redraws the rows.
					select_item = position;			
					Vibration();
					vibration_adapter.notifyDataSetChanged();
				}
			});	
			
		
			RelativeLayout bottom_area = (RelativeLayout) autoConnect_dilaog.findViewById(R.id.bottom_area); 
			TextView text_ok = (TextView) autoConnect_dilaog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);		
			text_ok.setTypeface(sv.Default_font);
			TextView text_cancel = (TextView) autoConnect_dilaog.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);		
			text_cancel.setTypeface(sv.Default_font);
			Button bt_ok = (Button) autoConnect_dilaog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The value is saved before sv.AutoConnect_state is updated and the settings
					// list is refreshed, so the list shows the new value.
					fileinout.putSharedPreference(MainControll.this,"AutoConnect", select_item);
					sv.AutoConnect_state = select_item;
					Vibration();
					settingAdapter.notifyDataSetChanged();
					AlarmSettingListviewResize();
					autoConnect_dilaog.dismiss();
					sv.postInvalidate();  
				}
			});
			Button bt_cancel = (Button) autoConnect_dilaog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Cancel saves nothing, but any row tapped is still left in select_item.
					Vibration();
					autoConnect_dilaog.dismiss();
				}
			});
			
			
			// This listener runs on every close, including OK, Cancel and back, so the id is
			// popped on each path.
			autoConnect_dilaog.setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) { 
					Dismiss_Dialog(28);			 
				}
			});
			
			
			// Each size is a design pixel value times sv.ratio_value, cut toward zero by the int
			// cast. With a ratio of 1.5, 453 x 403 becomes 679 x 604.
			if(screen_orientation == 0){
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453 *sv.ratio_value), (int)(403 *sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 *sv.ratio_value));
				area_param.leftMargin = (int)(40 *sv.ratio_value);	
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45 *sv.ratio_value), (int)(45 *sv.ratio_value));
				icon_param.topMargin = (int)(35 *sv.ratio_value);
				title_img.setLayoutParams(icon_param);


				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(8 *sv.ratio_value), (int)(40 *sv.ratio_value), 0, 0);
				// In this orientation, locale indexes 5, 6 and 7 get a 31 px title instead of 34
				// px.
				if(locale_index !=5 && locale_index !=6 && locale_index !=7)
					title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 *sv.ratio_value));
				else
					title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(31 *sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding lifts the title text. The cast cuts toward zero: -7 x
				// 1.5 = -10.5 gives -10.
				title.setPadding(0, (int)(-7 *sv.ratio_value), 0, 0);				

				// The 1 px divider height is not scaled by ratio_value.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 *sv.ratio_value), 0, (int)(26 *sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(205 *sv.ratio_value));
				body_param.setMargins((int)(45 *sv.ratio_value), 0, (int)(46 *sv.ratio_value), 0);
				auto_connect_list.setLayoutParams(body_param);
				
				
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(67 *sv.ratio_value));
				bottom_area_param.setMargins((int)(29 *sv.ratio_value), (int)(12 *sv.ratio_value), (int)(30 *sv.ratio_value), (int)(23 *sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);	
				
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25 *sv.ratio_value));

				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				text_cancel_param.leftMargin = (int)(2 *sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25 *sv.ratio_value));
				
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_ok_param);

				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int)(2 *sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);				
			}
			else{
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(452 *sv.ratio_value), (int)(438 *sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_09);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int)(86 *sv.ratio_value));
				area_param.leftMargin = (int)(44 *sv.ratio_value);	
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45 *sv.ratio_value), (int)(45 *sv.ratio_value));
				icon_param.topMargin = (int)(29 *sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 *sv.ratio_value), (int)(37 *sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 *sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7 *sv.ratio_value), 0, 0);				
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 *sv.ratio_value), 0, (int)(26 *sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(244 *sv.ratio_value));
				body_param.setMargins((int)(45 *sv.ratio_value), 0, (int)(46 *sv.ratio_value), 0);
				auto_connect_list.setLayoutParams(body_param);
				
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(67 *sv.ratio_value));
				bottom_area_param.setMargins((int)(29 *sv.ratio_value), (int)(12 *sv.ratio_value), (int)(30 *sv.ratio_value), (int)(24 *sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);
				
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25 *sv.ratio_value));

				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				text_cancel_param.leftMargin = (int)(2 *sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25 *sv.ratio_value));
				
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_ok_param);

				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int)(2 *sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);		
			}
			}
	}
	/**
	 * Shows the DAB scan dialog unless it is already showing. OK sends a DAB seek command for the
	 * chosen band range.
	 */
	private void Dab_Scan_Dialog(){
		/*
		 * DAB Scan Dialog
		 */ 
		if(dab_scan_dialog == null || !dab_scan_dialog.isShowing()){
			// -1 means no choice yet. OK does nothing while select_item is -1.
			if(Dialog_Data_init)
				select_item = -1;
			else
				Dialog_Data_init=true;
						
			dab_scan_dialog = new AlertDialog.Builder(MainControll.this).create();
			// show() must come before setContentView, as in AutoConnect_Dialog.
			dab_scan_dialog.show();
			dab_scan_dialog.setContentView(R.layout.dab_scan_dialog);
		
			// Pushes id 10. The dismiss listener passes the same id back to Dismiss_Dialog.
			Showing_Dialog_Index ++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 10;		
			
			LinearLayout background = (LinearLayout) dab_scan_dialog.findViewById(R.id.dab_scan_dialog); 
			LinearLayout title_area = (LinearLayout) dab_scan_dialog.findViewById(R.id.title_area); 
			ImageView title_img = (ImageView) dab_scan_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) dab_scan_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SCAN[locale_index]);		
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line = (LinearLayout) dab_scan_dialog.findViewById(R.id.title_line);
			 
			// The row index is the switch case in the OK handler: 0 for the first item, 1 for the
			// second.
			List<String> scan_item = new ArrayList<String>();  
			scan_item.add(DIALOG_BODY_SCAN1[locale_index]);   
			scan_item.add(DIALOG_BODY_SCAN2[locale_index]);	  
			ListView list = (ListView) dab_scan_dialog.findViewById(R.id.mode_list);
			scan_adapter = new Dialog_Default_ListAdapter(MainControll.this, R.layout.dialog_default_item, scan_item);	
				
			list.setAdapter(scan_adapter);
			list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);	//	표시되는 list item을 선택할 수 있도록 함.
			// Row 0 is drawn checked, but select_item is only set from a tap. With a fresh init it
			// stays -1 until a row is tapped.
			list.setItemChecked(0,true);
			list.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {			
					select_item = position;				
					Vibration();
					scan_adapter.notifyDataSetChanged();
				}
			});	
			
		
			RelativeLayout bottom_area = (RelativeLayout) dab_scan_dialog.findViewById(R.id.bottom_area); 
			TextView text_ok = (TextView) dab_scan_dialog.findViewById(R.id.bt_text);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);		
			text_ok.setTypeface(sv.Default_font);
			
			Button bt_ok = (Button) dab_scan_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					//SEND DATA!
					if(select_item>-1){
						// Payload is two bytes: data[0] is 1 and data[1] is 0 or 1 from the chosen
						// row. The length argument 2 passed to SendMessage matches this array.
						byte[] data        = new byte[2];
						data[0]=(byte)/*DAB*/1;   
		
						switch (select_item) 						
						{
						
							case 0:		
								data[1]=(byte)/*DAB ONLY*/0;   
								SendMessage(0x83,/*DAB_SEEK*/0x3a,2,data);
								break;

							case 1:	
								data[1]=(byte)/*ALL BAND*/1;   
								SendMessage(0x83,/*DAB_SEEK*/0x3a,2,data);
								break;
						}		
						// Vibration and dismiss happen only after a message is sent. With no row
						// chosen, the dialog stays open.
						Vibration();
						dab_scan_dialog.dismiss();
					}
				}
			});
			
			dab_scan_dialog.setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(10);			 
				}
			});
			
			
			// Both orientation branches use the same 453 x 332 background. They differ only in the
			// title top margin (44 vs 40) and the list height (135 vs 136).
			if(screen_orientation == 0){
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453 *sv.ratio_value), (int)(332 *sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 *sv.ratio_value));
				area_param.leftMargin = (int)(44 *sv.ratio_value);	
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45 *sv.ratio_value), (int)(45 *sv.ratio_value));
				icon_param.topMargin = (int)(35 *sv.ratio_value);
				title_img.setLayoutParams(icon_param);


				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 *sv.ratio_value), (int)(44 *sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 *sv.ratio_value));
				title.setLayoutParams(title_param);

				title.setPadding(0, (int)(-7 *sv.ratio_value), 0, 0);				

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 *sv.ratio_value), 0, (int)(26 *sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(135 *sv.ratio_value));
				list_param.setMargins((int)(45 *sv.ratio_value), 0, (int)(46 *sv.ratio_value), 0);
				list.setLayoutParams(list_param);
				
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(25 *sv.ratio_value), (int)(12 *sv.ratio_value), (int)(26 *sv.ratio_value), (int)(26 *sv.ratio_value));
				bottom_area.setLayoutParams(bottom_param);
				
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26 *sv.ratio_value));
				
				// The OK button spans 402 design pixels and centers in bottom_area. text_ok is
				// centered in the same way, so the label sits over the button.
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int)(402 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
			else{
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453 *sv.ratio_value), (int)(332 *sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 *sv.ratio_value));
				area_param.leftMargin = (int)(44 *sv.ratio_value);	
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45 *sv.ratio_value), (int)(45 *sv.ratio_value));
				icon_param.topMargin = (int)(35 *sv.ratio_value);
				title_img.setLayoutParams(icon_param);


				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 *sv.ratio_value), (int)(40 *sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 *sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7 *sv.ratio_value), 0, 0);				

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 *sv.ratio_value), 0, (int)(26 *sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(136 *sv.ratio_value));
				list_param.setMargins((int)(45 *sv.ratio_value), 0, (int)(46 *sv.ratio_value), 0);
				list.setLayoutParams(list_param);
				
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(25 *sv.ratio_value), (int)(12 *sv.ratio_value), (int)(26 *sv.ratio_value), (int)(26 *sv.ratio_value));
				bottom_area.setLayoutParams(bottom_param);
				
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26 *sv.ratio_value));
				
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int)(402 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
	
	private void Copy_Select_Dialog() {
		if (D) {
			Log.i("BTRemote", "*************************************************");
		}
		if (D) {
			Log.i("BTRemote", "MainControll : Copy_Select_Dialog()");
		}
		if (D) {
			Log.i("BTRemote", "*************************************************");
		}
		if (D) {
			Log.e("BTRemote",
					"MainControl : Copy_Select_Dialog() => sv.Get_Major_Type() : "
							+ (int) sv.Get_Major_Type());
		}
		if (D) {
			Log.e("BTRemote",
					"MainControl : Copy_Select_Dialog() => sv.Storage_State[STORAGE_CD] : "
							+ MainView.Storage_State[0]);
		}
		if (D) {
			Log.e("BTRemote",
					"MainControl : Copy_Select_Dialog() => sv.Storage_State[STORAGE_USB1] : "
							+ MainView.Storage_State[2]);
		}
		if (D) {
			Log.e("BTRemote",
					"MainControl : Copy_Select_Dialog() => sv.Storage_State[STORAGE_USB2] : "
							+ MainView.Storage_State[3]);
		}
		/* Index 0: CD, 2: USB1, 3: USB2 */
		if (sv == null
				|| !((sv.Get_Major_Type() == 16
						&& (MainView.Storage_State[0] == 2 || MainView.Storage_State[0] == 4)
						&& (MainView.Storage_State[2] >= 2 || MainView.Storage_State[3] >= 2))
					|| (sv.Get_Major_Type() == 64 && MainView.Storage_State[2] >= 2 && MainView.Storage_State[3] >= 2))) {
			// Reached when the copy conditions fail: type 16 needs the CD in state 2 or 4 and at
			// least one USB at 2 or more, and type 64 needs both USBs at 2 or more. A type 16
			// player with the CD not ready returns silently; every other failure shows the no-USB
			// toast.
			if (sv.Get_Major_Type() == 16
					&& MainView.Storage_State[0] != 2 && MainView.Storage_State[0] != 4) {
				if (D)
					Log.i(TAG, "CD is not ready");
				return;
			}
			Message msg = mHandler.obtainMessage(MESSAGE_TOAST);
			Bundle bundle = new Bundle();
			bundle.putString("toast", TOAST_NO_USB[locale_index]);
			msg.setData(bundle);
			mHandler.sendMessage(msg);
			return;
		}

		/* Already shows Copy Dialog */
		if (copy_select_dialog != null && copy_select_dialog.isShowing())
			return;

		/* Set Dialog */
		AlertDialog.Builder copy_builder = new AlertDialog.Builder(this);
		copy_select_dialog = copy_builder.create();
		// The dialog is shown before setContentView because an AlertDialog installs its own
		// content when first shown, which would replace a layout set earlier.
		copy_select_dialog.show();
		copy_select_dialog.setContentView(R.layout.copy_dialog);

		/* General Settings */
		Showing_Dialog_ID[++Showing_Dialog_Index] = 11;

		/* Components of Dialog */
		LinearLayout background = (LinearLayout) copy_select_dialog.findViewById(R.id.copy_dialog);
		LinearLayout title_area = (LinearLayout) copy_select_dialog.findViewById(R.id.title_area);
		ImageView title_img = (ImageView) copy_select_dialog.findViewById(R.id.dialog_icon);
		TextView title = (TextView) copy_select_dialog.findViewById(R.id.title);
		title.setText(DIALOG_TITLE_COPY[locale_index]);
		title.setTypeface(sv.Default_font);
		LinearLayout title_line = (LinearLayout) copy_select_dialog.findViewById(R.id.title_line);
		final List<String> copy_item = new ArrayList<String>();
		copy_item.add( DIALOG_BODY_COPY1[locale_index] );
		copy_item.add( DIALOG_BODY_COPY2[locale_index] );
		copy_item.add( DIALOG_BODY_COPY3[locale_index] );
		final ListView copy_list = (ListView) copy_select_dialog.findViewById(R.id.copy_list);
		copy_adapter = new Dialog_Default_ListAdapter( this, R.layout.dialog_default_item, copy_item );
		copy_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		copy_list.setAdapter(copy_adapter);
		// When Dialog_Data_init is true, the selection resets to the first item. When a caller has
		// cleared it, the previous select_item is kept for this one opening and the flag is set
		// again.
		if( Dialog_Data_init )
			select_item = 0;
		else
			Dialog_Data_init = true;
		copy_list.setItemChecked(select_item, true);
		copy_list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent,
				View view, int position, long arg3) {
				// OK reads select_item, not the ListView's checked state.
				select_item = position;
				Vibration();
				copy_adapter.notifyDataSetChanged();
			}
		});
		RelativeLayout bottom_area = (RelativeLayout) copy_select_dialog.findViewById(R.id.bottom_area);
		TextView text_ok = (TextView) copy_select_dialog.findViewById(R.id.text_ok);
		text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
		text_ok.setTypeface(sv.Default_font);
		Button bt_ok = (Button) copy_select_dialog.findViewById(R.id.bt_ok);
		bt_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Item 0 writes 0x0, item 1 writes 0x1 and item 2 writes 0x3. Any other value
				// leaves byte 1 as the last send left it, because copy_buffer is static.
				switch (select_item) {
				case 0:
					copy_buffer[1] = (byte) 0x0;
					break;
				case 1:
					copy_buffer[1] = (byte) 0x1;
					break;
				case 2:
					copy_buffer[1] = (byte) 0x3;
					break;
				default:
					if (D)
						Log.i(TAG, "Copy default case: " + select_item);
					break;
				}
				
				Vibration();
				
				// With both USBs ready on type 16, only byte 1 is set here and a second dialog
				// takes over. Copy_Location_Dialog is opened before this dialog is dismissed.
				if (sv.Get_Major_Type() == 16
						&& MainView.Storage_State[2] >= 2
						&& MainView.Storage_State[3] >= 2) {
					Copy_Location_Dialog();
					copy_select_dialog.dismiss();
				} else if (sv.Get_Major_Type() == 16 && (MainView.Storage_State[2] >= 2
						|| MainView.Storage_State[3] >= 2)) {
					// Byte 2 matches the major type, 0x10 for 16 and 0x40 for 64. Byte 3 is 0x40
					// when USB1 is ready, otherwise 0x41.
					copy_buffer[0] = (byte) 0x01;
					copy_buffer[2] = (byte) 0x10;
					if( MainView.Storage_State[2] >= 2 ) {
						copy_buffer[3] = (byte) 0x40;
					}
					else {
						copy_buffer[3] = (byte) 0x41;
					}

					SendMessage( 0, 17, 4, copy_buffer);
					copy_select_dialog.dismiss();
				} else if (sv.Get_Major_Type() == 64 && MainView.Storage_State[3] >= 2) {
					copy_buffer[0] = (byte) 0x01;
					copy_buffer[2] = (byte) 0x40;
					copy_buffer[3] = (byte) 0x41;

					SendMessage( 0, 17, 4, copy_buffer);
					copy_select_dialog.dismiss();
				} else {
					Message msg = mHandler.obtainMessage(MESSAGE_TOAST);
					Bundle bundle = new Bundle();
					bundle.putString("toast", TOAST_NO_USB[locale_index]);
					msg.setData(bundle);
					mHandler.sendMessage(msg);
					copy_select_dialog.dismiss();
				}
			}
		});
		copy_select_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss( DialogInterface dialog ) {
				Dismiss_Dialog(11);
			}
		});

		/* Width & Height */
		if (screen_orientation == 0 ) {
			/* Background size */
			background.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (453.0 * sv.ratio_value), (int) (403.0 * sv.ratio_value)));
			// Sizes are design pixels scaled by sv.ratio_value and truncated by the int cast, for
			// example 453 × 1.5 = 679.5, which becomes 679.
			background.setBackgroundResource(R.drawable.popup_bg_02);
			/* Title Area */
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				(int) (92.0 * sv.ratio_value));
			param.leftMargin = (int) (44.0 * sv.ratio_value);
			title_area.setLayoutParams(param);
			/* Title Image */
			param = new LinearLayout.LayoutParams(
				(int) (45.0 * sv.ratio_value), (int) (45.0 * sv.ratio_value));
			param.topMargin = (int) (35.0 * sv.ratio_value);
			title_img.setLayoutParams(param);
			/* Title text */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param.setMargins(
				(int) (10.0 * sv.ratio_value),
				(int) (40.0 * sv.ratio_value), 0, 0);
			// Text size is given in raw pixels from the same ratio so the text scales with the
			// dialog box.
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34.0 * sv.ratio_value));
			title.setLayoutParams(param);
			// Negative top padding pulls the title up by 7 scaled pixels.
			title.setPadding( 0, (int) (-7.0 * sv.ratio_value ), 0, 0 );
			/* Title Line */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 1);
			param.setMargins((int) (25.0 * sv.ratio_value), 0,
				(int) (26.0 * sv.ratio_value), 0);
			title_line.setLayoutParams(param);
			/* Body */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				(int) (205.0 * sv.ratio_value));
			param.setMargins((int) (45.0 * sv.ratio_value), 0,
				(int) (46.0 * sv.ratio_value), 0);
			copy_list.setLayoutParams(param);
			/* Bottom Area */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param.setMargins((int) (25.0 * sv.ratio_value),
				(int) (12.0 * sv.ratio_value), (int) (26.0 * sv.ratio_value),
				(int) (26.0 * sv.ratio_value));
			bottom_area.setLayoutParams(param);
			/* Bottom Area Text */
			RelativeLayout.LayoutParams param_text = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param_text.addRule(RelativeLayout.CENTER_HORIZONTAL);
			param_text.addRule(RelativeLayout.CENTER_VERTICAL);
			text_ok.setLayoutParams(param_text);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26.0 * sv.ratio_value));
			/* Bottom Area Button */
			param_text = new RelativeLayout.LayoutParams(
				(int) (402.0 * sv.ratio_value),
				(int) (67.0 * sv.ratio_value));
			param_text.addRule(RelativeLayout.CENTER_HORIZONTAL);
			param_text.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_ok.setLayoutParams(param_text);
		} else {
			/* Background size */
			background.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (453.0 * sv.ratio_value), (int) (403.0 * sv.ratio_value)));
			background.setBackgroundResource(R.drawable.popup_bg_02);
			/* Title Area */
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				(int) (92.0 * sv.ratio_value));
			param.leftMargin = (int) (44.0 * sv.ratio_value);
			title_area.setLayoutParams(param);
			/* Title Image */
			param = new LinearLayout.LayoutParams(
				(int) (45.0 * sv.ratio_value), (int) (45.0 * sv.ratio_value));
			param.topMargin = (int) (35.0 * sv.ratio_value);
			title_img.setLayoutParams(param);
			/* Title text */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param.setMargins(
				(int) (10.0 * sv.ratio_value), (int) (40.0 * sv.ratio_value), 0, 0);
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34.0 * sv.ratio_value));
			title.setLayoutParams(param);
			title.setPadding( 0, (int) (-7.0 * sv.ratio_value ), 0, 0 );
			/* Title Line */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 1);
			param.setMargins((int) (25.0 * sv.ratio_value), 0,
				(int) (26.0 * sv.ratio_value), 0);
			title_line.setLayoutParams(param);
			/* Body */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				(int) (205.0 * sv.ratio_value));
			param.setMargins((int) (45.0 * sv.ratio_value), 0,
				(int) (46.0 * sv.ratio_value), 0);
			copy_list.setLayoutParams(param);
			/* Bottom Area */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param.setMargins((int) (25.0 * sv.ratio_value),
				(int) (12.0 * sv.ratio_value), (int) (26.0 * sv.ratio_value),
				(int) (26.0 * sv.ratio_value));
			bottom_area.setLayoutParams(param);
			/* Bottom Area Text */
			RelativeLayout.LayoutParams param_text = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param_text.addRule(RelativeLayout.CENTER_HORIZONTAL);
			param_text.addRule(RelativeLayout.CENTER_VERTICAL);
			text_ok.setLayoutParams(param_text);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26.0 * sv.ratio_value));
			/* Bottom Area Button */
			param_text = new RelativeLayout.LayoutParams(
				(int) (402.0 * sv.ratio_value),
				(int) (67.0 * sv.ratio_value));
			param_text.addRule(RelativeLayout.CENTER_HORIZONTAL);
			param_text.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_ok.setLayoutParams(param_text);
		}
	}
	
    /**
     * Lists the available copy sources in the order 1, 2, 9 of Media_Mode_List. It either sends
     * the request at once or lets the user choose a source in a dialog.
     */
    private void Copy_Location_Dialog()
    {
    	// Returns early while the location dialog is already on screen, so a second request cannot
    	// stack another copy of it.
    	if((copy_location_dialog != null) && copy_location_dialog.isShowing())
    		return;
    	
    	String[] media_item = getResources().getStringArray(R.array.Media_Mode_List);
    	
    	show_item_list.clear();
    	
    	if(sv.xMedia[1])
		{
    		show_item_list.add(media_item[1]);
		}
    	if(sv.xMedia[2])
		{
    		show_item_list.add(media_item[2]);
		}
    	if(sv.xMedia[9])
		{
    		show_item_list.add(media_item[9]);
		}
    	
    	// One available source sends the copy request at once, with no dialog. With no source
    	// neither branch runs, so nothing is shown and nothing is sent.
    	if(show_item_list.size() == 1)
    	{
    		// Any media_state other than 0 or 1 leaves byte 2 as it was.
    		switch(sv.media_state)
    		{
    		case 0: 
    			copy_buffer[2] = 0x10; 
    			break;
    		case 1: 
    			copy_buffer[2] = 0x40; 
    			break;
    		}

        	// Matched by the entry text, so these literals must agree with Media_Mode_List. Text
        	// matching none of them leaves byte 3 unchanged.
        	if(show_item_list.get(0).equals("USB1"))
        		copy_buffer[3] = 0x40;
        	else if(show_item_list.get(0).equals("USB2"))
        		copy_buffer[3] = 0x41;
        	else if(show_item_list.get(0).equals("SD"))
        		copy_buffer[3] = 0x30;
    		
        	/* media */
    		copy_buffer[0] = (byte)0x01;
        	SendMessage(0,17,4,copy_buffer);
    	}
    	else if(show_item_list.size() > 1)
    	{
    	    AlertDialog.Builder copy_builder = new AlertDialog.Builder(MainControll.this);
        	copy_location_dialog = copy_builder.create();
        	// show() comes before setContentView() because AlertDialog builds its own content when
        	// first shown and would replace a layout set earlier. The findViewById calls below
        	// depend on this layout being in place.
        	copy_location_dialog.show(); 
        	copy_location_dialog.setContentView(R.layout.copy_dialog);
        	
        	LinearLayout background = (LinearLayout)copy_location_dialog.findViewById(R.id.copy_dialog); 
        	
        	LinearLayout title_area = (LinearLayout)copy_location_dialog.findViewById(R.id.title_area);
            ImageView title_img = (ImageView)copy_location_dialog.findViewById(R.id.dialog_icon);
            TextView title = (TextView)copy_location_dialog.findViewById(R.id.title);
            title.setText(DIALOG_TITLE_LOCATION[locale_index]);  //LOCATION_TITLE
            title.setTypeface(sv.Default_font);
            LinearLayout title_line = (LinearLayout)copy_location_dialog.findViewById(R.id.title_line);
            
            ListView copy_list = (ListView)copy_location_dialog.findViewById(R.id.copy_list);
        	
            // Enable[i] lines up with show_item_list index i. This must run before the relabelling
            // below, because it matches on "USB1" and "USB2". A storage state of 2 or more enables
            // an entry; entries matching no name stay false.
            Enable = new boolean[show_item_list.size()];
            for(i=0;i<show_item_list.size();i++)
			{
            	if(show_item_list.get(i).equals("USB1"))
            	{
            		if(sv.Storage_State[2] >= 2)
    					Enable[i] = true;
    				else
    					Enable[i] = false;	
            	}
            	else if(show_item_list.get(i).equals("USB2"))
				{
					if(sv.Storage_State[3] >= 2)
						Enable[i] = true;
					else
						Enable[i] = false;
				}
				else if(show_item_list.get(i).equals("SD"))
				{
					if(sv.Storage_State[1] >= 2)
						Enable[i] = true;
					else
						Enable[i] = false;
				}
			}
            
            /* with only one USB source its entry is shown as plain "USB" */
            if(!(sv.xMedia[1] && sv.xMedia[2]))
    		{
            	// Removing and re-adding at the same index keeps the size and order, so i and
            	// Enable stay aligned.
            	for(i=0; i<show_item_list.size();i++)
        		{
            		if(show_item_list.get(i).equals("USB1") || 
            				show_item_list.get(i).equals("USB2"))
            		{
            			show_item_list.remove(i);
            			show_item_list.add(i,"USB");
            		}
        		}
    		}
            
            copy_loc_adapter = new Alert_ListAdapter(MainControll.this,R.layout.dialog_default_item,show_item_list);
            
            copy_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            copy_list.setAdapter(copy_loc_adapter);
            
            // The first entry starts checked and matches select_item, so OK without a tap uses
            // entry 0.
            select_item = 0;
			copy_list.setItemChecked(select_item, true);
        	
        	copy_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        	{
        		@Override
        		public void onItemClick(AdapterView<?> adapter, View view, int position,long id) 
        		{
        			// Only the index is kept, and the request is built when OK is pressed.
        			select_item = position;
        			Vibration();
        			copy_loc_adapter.notifyDataSetChanged();
        		}
        	});

        	RelativeLayout bottom_area = (RelativeLayout)copy_location_dialog.findViewById(R.id.bottom_area); 
        	
        	TextView text_ok = (TextView)copy_location_dialog.findViewById(R.id.text_ok);
            text_ok.setText(DIALOG_BUTTON_OK[locale_index]);  //BUTTON_OK
            text_ok.setTypeface(sv.Default_font);
            
            Button bt_ok = (Button)copy_location_dialog.findViewById(R.id.bt_ok);
            
            bt_ok.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					// A disabled entry sends nothing, but the dialog is still dismissed.
					if((Enable.length > 0) && Enable[select_item] == true)
					{
						switch(sv.media_state)
						{
						case 0: 
							copy_buffer[2] = 0x10;
							break;
						case 1: 
							copy_buffer[2] = 0x40;
							break;
						}
						if(show_item_list.get(select_item).equals("USB1"))
                    		copy_buffer[3] = 0x40;
						else if(show_item_list.get(select_item).equals("USB2"))
                    		copy_buffer[3] = 0x41;
						else if(show_item_list.get(select_item).equals("SD"))
                    		copy_buffer[3] = 0x30;
						else if(show_item_list.get(select_item).equals("USB"))
						{
							// "USB" exists only when exactly one of xMedia[1] and xMedia[2] is
							// set, so this maps it back to that source's code.
							if(sv.xMedia[1])
								copy_buffer[3] = 0x40;
							else if(sv.xMedia[2])
								copy_buffer[3] = 0x41;
						}

                    	/* media */
                		copy_buffer[0] = (byte) 0x01;

						SendMessage(0,17,4,copy_buffer);
					}
					Vibration();
					copy_location_dialog.dismiss();
				}
            });

            // Both orientations currently set the same geometry. A change meant for one
            // orientation belongs in that branch only.
            if(screen_orientation == 0)
            {
            	// Design sizes are scaled by ratio_value and truncated by the int cast. For
            	// example, a ratio of 1.5 gives 679 by 604 pixels (604.5 truncated).
            	background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(403*sv.ratio_value)));
            	background.setBackgroundResource(R.drawable.popup_bg_02);
		
            	LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
            	area_param.leftMargin = (int)(44*sv.ratio_value);
            	title_area.setLayoutParams(area_param);
            	
            	LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
            	icon_param.topMargin = (int)(35*sv.ratio_value);
            	title_img.setLayoutParams(icon_param);
		
            	LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            	title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
            	
            	title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
            	title.setLayoutParams(title_param);
		
            	// The negative top padding lifts the title text by 7 scaled units.
            	title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
		
            	// The divider stays 1 pixel high at every scale.
            	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            	line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
		
            	title_line.setLayoutParams(line_param);
		
            	LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(205*sv.ratio_value));
            	body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
		
            	copy_list.setLayoutParams(body_param);
            	
            	LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        		bottom_param.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
        		
        		bottom_area.setLayoutParams(bottom_param);
        		
        		RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        		text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        		text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
		
        		text_ok.setLayoutParams(text_ok_param);
        		text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

        		RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value),(int)(67*sv.ratio_value));
        		
        		bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        		bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
        		
        		bt_ok.setLayoutParams(bt_ok_param);
            }
            else
            {
            	background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(403*sv.ratio_value)));
            	background.setBackgroundResource(R.drawable.popup_bg_02);
		
            	LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
            	area_param.leftMargin = (int)(44*sv.ratio_value);
            	title_area.setLayoutParams(area_param);
            	
            	LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
            	icon_param.topMargin = (int)(35*sv.ratio_value);
            	title_img.setLayoutParams(icon_param);
		
            	LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            	title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
            	
            	title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
            	title.setLayoutParams(title_param);
		
            	title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
		
            	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            	line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
		
            	title_line.setLayoutParams(line_param);
		
            	LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(205*sv.ratio_value));
            	body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
		
            	copy_list.setLayoutParams(body_param);
            	
            	LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        		bottom_param.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
        		
        		bottom_area.setLayoutParams(bottom_param);
        		
        		RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        		text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        		text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
		
        		text_ok.setLayoutParams(text_ok_param);
        		text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

        		RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value),(int)(67*sv.ratio_value));
        		
        		bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        		bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
        		
        		bt_ok.setLayoutParams(bt_ok_param);
            }

    	}
    }
    
    /**
     * Shows the copy progress dialog with a cancel button. The dialog records id 12 in
     * Showing_Dialog_ID while it is open.
     */
    private void Copying_Dialog()
    {
    	if((copying_dialog != null) && copying_dialog.isShowing())
    		return;

	    AlertDialog.Builder copying = new AlertDialog.Builder(MainControll.this);
    	copying_dialog = copying.create();
    	copying_dialog.show();    	
    	copying_dialog.setContentView(R.layout.copying_dialog);  	
    	// The pre-increment leaves slot 0 unused, so the ten-slot array holds entries at 1 to 9.
    	// Id 12 is removed again through Dismiss_Dialog(12) when the dialog closes.
    	Showing_Dialog_ID[++Showing_Dialog_Index] = 12;
    	
    	LinearLayout background = (LinearLayout)copying_dialog.findViewById(R.id.copying_dialog); 
    	
    	LinearLayout title_area = (LinearLayout)copying_dialog.findViewById(R.id.title_area);
        ImageView title_img = (ImageView)copying_dialog.findViewById(R.id.dialog_icon);
        TextView title = (TextView)copying_dialog.findViewById(R.id.title);
        title.setText(DIALOG_TITLE_COPY[locale_index]);
        title.setTypeface(sv.Default_font);
        LinearLayout title_line = (LinearLayout)copying_dialog.findViewById(R.id.title_line);
        
        LinearLayout body_area = (LinearLayout)copying_dialog.findViewById(R.id.body_area);
        
        TextView text_copying = (TextView)copying_dialog.findViewById(R.id.text_copying);
        text_copying.setText(DIALOG_BODY_COPY4[locale_index]);/* copying */
        text_copying.setTypeface(sv.Default_font);
        
        // When Dialog_Data_init is false, the current progress_value is kept for this one showing
        // and the flag is set back. The next opening then starts from 0 again.
        if(Dialog_Data_init)
        	progress_value = 0;
        else
        	Dialog_Data_init = true;

        progressbar = (ProgressBar)copying_dialog.findViewById(R.id.progressBar1);
        // With a maximum of 100, progress_value is read as a percentage from 0 to 100.
        progressbar.setMax(100);
        progressbar.setProgress(progress_value);   /* Current position */
        file_number = (TextView)copying_dialog.findViewById(R.id.file_number); 

        RelativeLayout bottom_area = (RelativeLayout)copying_dialog.findViewById(R.id.bottom_area); 
       
        TextView text_cancel = (TextView)copying_dialog.findViewById(R.id.text_cancel);
        text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);  //BUTTON_CANCEL 
        text_cancel.setTypeface(sv.Default_font);
        
        Button bt_cancel = (Button)copying_dialog.findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Cancel sends a new zeroed buffer rather than copy_buffer, and does not close the
				// dialog itself.
				byte[] buffer = new byte[4];
	    		SendMessage(0,17,4,buffer);				
				Vibration();
			}
			
        });

        copying_dialog.setOnKeyListener( new DialogInterface.OnKeyListener()
		{
			@Override
			public boolean onKey(DialogInterface dialog,int keyCode, KeyEvent event)
			{
				// Every key is consumed, so Back cannot close this dialog. It closes only through
				// a dismiss() call.
				return true;
			}
		});
		
        copying_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
            	Dismiss_Dialog(12);
            }
        });

    	background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(332*sv.ratio_value)));
    	background.setBackgroundResource(R.drawable.popup_bg_04);
    	
    	LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
    	area_param.leftMargin = (int)(44*sv.ratio_value);
    	title_area.setLayoutParams(area_param);
    	
    	LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
    	icon_param.topMargin = (int)(35*sv.ratio_value);
    	title_img.setLayoutParams(icon_param);
	
    	LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
    	
    	title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
    	title.setLayoutParams(title_param);
    	// The title is set again here, with the same text as above.
    	title.setText(DIALOG_TITLE_COPY[locale_index]);
    	title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
	
    	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
    	line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
	
    	title_line.setLayoutParams(line_param);	
	
    	LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(134*sv.ratio_value));
    	body_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
	
    	body_area.setLayoutParams(body_param);
    	
    	LinearLayout.LayoutParams text_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    	text_param.topMargin = (int)(13*sv.ratio_value); /* 57-40-4 */
    	text_param.gravity = Gravity.CENTER;
    	text_copying.setLayoutParams(text_param);
    	text_copying.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
    	
    	LinearLayout.LayoutParams progress_param = new LinearLayout.LayoutParams((int)(364*sv.ratio_value),(int)(13*sv.ratio_value));
    	progress_param.topMargin = (int)(16*sv.ratio_value);
    	progress_param.gravity = Gravity.CENTER;
    	progressbar.setLayoutParams(progress_param);

    	LinearLayout.LayoutParams file_number_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    	file_number_param.topMargin = (int)(20*sv.ratio_value); /* 93-73 */
    	file_number_param.gravity = Gravity.CENTER;
    	file_number.setLayoutParams(file_number_param);
    	file_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
    	
    	LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		bottom_param.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
		
		bottom_area.setLayoutParams(bottom_param);
		
		RelativeLayout.LayoutParams text_cancel_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		text_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		text_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);

		text_cancel.setLayoutParams(text_cancel_param);
		text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

		RelativeLayout.LayoutParams bt_cancel_param = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value),(int)(67*sv.ratio_value));
		
		bt_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bt_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);
		
		bt_cancel.setLayoutParams(bt_cancel_param);

    }
	/**
	 * Shows the copy-complete pop-up, records ID 13, and closes it after three seconds, on Close,
	 * or on any other dismissal.
	 */
	private void Copy_Complete_Dialog() {
		// A call while this dialog is already showing does nothing and pushes no second ID.
		if (copy_complete_dialog == null || !copy_complete_dialog.isShowing()) {
			copy_complete_dialog = new AlertDialog.Builder(this).create();
			copy_complete_dialog.show();
			// The layout is set after show() because AlertDialog installs its own content when
			// first shown and would replace an earlier one. The findViewById calls below depend on
			// this layout being in place.
			copy_complete_dialog.setContentView(R.layout.copy_complete_dialog);

			// Each dialog pushes the same ID that its dismiss listener later passes to
			// Dismiss_Dialog, so the two must stay equal.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 13;

			// closes the dialog on its own after three seconds
			new CountDownTimer(3000, 3000) {

				// A single 3000 ms interval means only onFinish does any work.
				public void onTick(long millisUntilFinished) {
				}

				// The dialog may already be closed by Close or the back key, so it is checked
				// before dismissing.
				public void onFinish() {
					if (copy_complete_dialog != null
							&& copy_complete_dialog.isShowing())
						copy_complete_dialog.dismiss();
				}
			}.start();

			TextView title_text;
			TextView body_text;

			LinearLayout.LayoutParams title_area_Param;
			LinearLayout.LayoutParams icon_Param;
			LinearLayout.LayoutParams title_text_Param;
			LinearLayout.LayoutParams title_line_Param;
			LinearLayout.LayoutParams body_text_area_Param;
			LinearLayout.LayoutParams body_text_Param;
			RelativeLayout.LayoutParams bt_text_Param;
			RelativeLayout.LayoutParams bt_Param;

			LinearLayout background = (LinearLayout) copy_complete_dialog
					.findViewById(R.id.copy_complete_dialog);
			LinearLayout title = (LinearLayout) copy_complete_dialog
					.findViewById(R.id.title_area);
			ImageView icon = (ImageView) copy_complete_dialog
					.findViewById(R.id.dialog_icon);
			title_text = (TextView) copy_complete_dialog
					.findViewById(R.id.title);
			title_text.setText( DIALOG_TITLE_COPY[locale_index]);
			title_text.setTypeface(sv.Default_font);
			LinearLayout line = (LinearLayout) copy_complete_dialog
					.findViewById(R.id.title_line);
			LinearLayout body_text_area = (LinearLayout) copy_complete_dialog
					.findViewById(R.id.body_area);

			body_text = (TextView) copy_complete_dialog.findViewById(R.id.body);
			body_text.setText( DIALOG_BODY_COPY6[locale_index] );
			body_text.setTypeface(sv.Default_font);

			TextView bt_text = (TextView) copy_complete_dialog
					.findViewById(R.id.text_close);
			bt_text.setText( DIALOG_BUTTON_CLOSE[locale_index]);
			bt_text.setTypeface(sv.Default_font);

			Button bt_close = (Button) copy_complete_dialog
					.findViewById(R.id.bt_close);
			bt_close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Vibration();

					if (copy_complete_dialog != null
							&& copy_complete_dialog.isShowing())
						copy_complete_dialog.dismiss();

				}

			});
			// Every way of closing the dialog (timer, button, back key) ends here, so
			// Dismiss_Dialog(13) runs once per dismissal.
			copy_complete_dialog
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						public void onDismiss(DialogInterface dialog) {
							Dismiss_Dialog(13);
						}
					});

			// Background layout
			background.setLayoutParams(new FrameLayout.LayoutParams(
					(int) (453.0 * sv.ratio_value),
					(int) (332.0 * sv.ratio_value)));
			// All sizes below are design units times sv.ratio_value, truncated by the int cast. At
			// a ratio of 1.5 this background is 679 x 498 px, and at 1.33 the 45-unit icon becomes
			// 59 px, not 60.
			background.setBackgroundResource(R.drawable.popup_bg_04);
			// title
			title_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
			// Left margin of 44 units. The icon's 35-unit top margin and the title's 40-unit top
			// margin position the icon and title text vertically inside the 92-unit title band.
			title_area_Param.leftMargin = (int) (44 * sv.ratio_value);
			title.setLayoutParams(title_area_Param);

			icon_Param = new LinearLayout.LayoutParams(
					(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
			icon_Param.topMargin = (int) (35 * sv.ratio_value);
			icon.setLayoutParams(icon_Param); // icon

			title_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_text_Param.setMargins((int) (10 * sv.ratio_value),
					(int) (40 * sv.ratio_value), 0, 0);
			// Unit 0 is TypedValue.COMPLEX_UNIT_PX. The size is already scaled, so it is not
			// scaled again as sp: 34 x 1.5 gives 51 px.
			title_text.setTextSize(0, (int) (34 * sv.ratio_value));
			title_text.setLayoutParams(title_text_Param);
			title_text.setText( DIALOG_TITLE_COPY[locale_index] );
			// A negative top padding of 7 units pulls the title text up toward the icon.
			title_text.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
			// bottom line
			title_line_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			title_line_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			// The rule height is a literal 1, not scaled, so it stays one pixel thick on every
			// screen.
			line.setLayoutParams(title_line_Param);
			// text
			body_text_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (134 * sv.ratio_value));
			// The margins of 25 + 26 leave 453 - 51 = 402 units of width, the same width as the
			// 402-unit Close button.
			body_text_area_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			body_text_area.setLayoutParams(body_text_area_Param);

			body_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			body_text_Param.gravity = Gravity.CENTER;
			body_text.setLayoutParams(body_text_Param);
			body_text.setTextSize(0, (int) (28 * sv.ratio_value));

			// bottons
			// bt text
			bt_text_Param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			bt_text_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_text_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_text.setLayoutParams(bt_text_Param);
			bt_text.setTextSize(0, (int) (26 * sv.ratio_value));
			// bt area
			bt_Param = new RelativeLayout.LayoutParams(
					(int) (402 * sv.ratio_value), (int) (67 * sv.ratio_value));
			// Both centring rules keep the button in the middle of its parent whatever size the
			// parent takes.
			bt_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_close.setLayoutParams(bt_Param);
		}
	}
	/**
	 * Shows the copy-cancelled pop-up with ID 25. It closes after two seconds or on Close. Unlike
	 * the copy-complete dialog, it sets no background resource and uses a 313-unit height, a
	 * 136-unit body area and a 198 x 49 button.
	 */
	private void Copy_Cancel_Dialog() {
		// A call while this dialog is already showing does nothing and pushes no second ID.
		if (copy_cancel_dialog == null || !copy_cancel_dialog.isShowing()) {
			copy_cancel_dialog = new AlertDialog.Builder(this).create();
			copy_cancel_dialog.show();
			copy_cancel_dialog.setContentView(R.layout.copy_cancel_dialog);

			// This ID must match the 25 passed to Dismiss_Dialog in the listener below.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 25;

			// closes the dialog on its own after two seconds
			new CountDownTimer(2000, 2000) {

				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					if (copy_cancel_dialog != null
							&& copy_cancel_dialog.isShowing())
						copy_cancel_dialog.dismiss();
				}
			}.start();

			TextView title_text;
			TextView body_text;
 
			LinearLayout.LayoutParams title_area_Param;
			LinearLayout.LayoutParams icon_Param;
			LinearLayout.LayoutParams title_text_Param;
			LinearLayout.LayoutParams title_line_Param;
			LinearLayout.LayoutParams body_text_area_Param;
			LinearLayout.LayoutParams body_text_Param;
			RelativeLayout.LayoutParams bt_text_Param;
			RelativeLayout.LayoutParams bt_Param;

			LinearLayout background = (LinearLayout) copy_cancel_dialog
					.findViewById(R.id.copy_cancel_dialog);
			LinearLayout title = (LinearLayout) copy_cancel_dialog
					.findViewById(R.id.title_area);
			ImageView icon = (ImageView) copy_cancel_dialog
					.findViewById(R.id.dialog_icon);
			title_text = (TextView) copy_cancel_dialog
					.findViewById(R.id.title);
			title_text.setText(DIALOG_TITLE_COPY[locale_index]);
			title_text.setTypeface(sv.Default_font);
			LinearLayout line = (LinearLayout) copy_cancel_dialog
					.findViewById(R.id.title_line);
			LinearLayout body_text_area = (LinearLayout) copy_cancel_dialog
					.findViewById(R.id.body_area);

			body_text = (TextView) copy_cancel_dialog.findViewById(R.id.body);
			body_text.setText( DIALOG_BODY_COPY7[locale_index]);
			body_text.setTypeface(sv.Default_font);

			TextView bt_text = (TextView) copy_cancel_dialog.findViewById(R.id.text_close);
			bt_text.setText(DIALOG_BUTTON_CLOSE[locale_index]);
			bt_text.setTypeface(sv.Default_font);

			Button bt_close = (Button) copy_cancel_dialog.findViewById(R.id.bt_close);
			bt_close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Vibration();

					if (copy_cancel_dialog != null
							&& copy_cancel_dialog.isShowing())
						copy_cancel_dialog.dismiss();
				}
			});

			copy_cancel_dialog .setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(25);
				}
			});

			// Background layout
			background.setLayoutParams(new FrameLayout.LayoutParams(
					(int) (453.0 * sv.ratio_value),
					(int) (313.0 * sv.ratio_value)));
			// title
			title_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
			title_area_Param.leftMargin = (int) (44 * sv.ratio_value);
			title.setLayoutParams(title_area_Param);

			icon_Param = new LinearLayout.LayoutParams(
					(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
			icon_Param.topMargin = (int) (35 * sv.ratio_value);
			icon.setLayoutParams(icon_Param); // icon

			title_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_text_Param.setMargins((int) (10 * sv.ratio_value),
					(int) (40 * sv.ratio_value), 0, 0);
			title_text.setTextSize(0, (int) (34 * sv.ratio_value));
			title_text.setLayoutParams(title_text_Param);
			title_text.setText( DIALOG_TITLE_COPY[locale_index]);
			title_text.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
			// bottom line
			title_line_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			title_line_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			line.setLayoutParams(title_line_Param);
			// text
			body_text_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (136 * sv.ratio_value));
			body_text_area_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			body_text_area.setLayoutParams(body_text_area_Param);

			body_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			body_text_Param.gravity = Gravity.CENTER;
			body_text.setLayoutParams(body_text_Param);
			body_text.setTextSize(0, (int) (28 * sv.ratio_value));

			// bottons
			// bt text
			bt_text_Param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			bt_text_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_text_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_text.setLayoutParams(bt_text_Param);
			bt_text.setTextSize(0, (int) (26 * sv.ratio_value));
			// bt area
			bt_Param = new RelativeLayout.LayoutParams(
					(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
			bt_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_close.setLayoutParams(bt_Param);
		}
	}
	
	/**
	 * Shows the sleep power-off notice with ID 32. It has no timer, so it stays open until OK or
	 * another dismissal closes it.
	 */
	private void Sleep_Power_Off_Dialog() {

		if (sleep_power_off_dialog == null
				|| !sleep_power_off_dialog.isShowing()) {
			sleep_power_off_dialog = new AlertDialog.Builder(this).create();
			sleep_power_off_dialog.show();
			sleep_power_off_dialog
					.setContentView(R.layout.sleep_power_off_dialog);
            
			// This ID must match the 32 passed to Dismiss_Dialog in the listener below.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 32;
			
			TextView title_text;
			TextView body_text;

			LinearLayout.LayoutParams title_area_Param;
			LinearLayout.LayoutParams icon_Param;
			LinearLayout.LayoutParams title_text_Param;
			LinearLayout.LayoutParams title_line_Param;
			LinearLayout.LayoutParams body_text_area_Param;
			LinearLayout.LayoutParams body_text_Param;
			LinearLayout.LayoutParams bttom_area_Param;
			RelativeLayout.LayoutParams bt_text_Param;
			RelativeLayout.LayoutParams bt_Param;

			LinearLayout background = (LinearLayout) sleep_power_off_dialog
					.findViewById(R.id.sleep_power_off_dialog);
			LinearLayout title = (LinearLayout) sleep_power_off_dialog
					.findViewById(R.id.title_area);
			ImageView icon = (ImageView) sleep_power_off_dialog
					.findViewById(R.id.dialog_icon);
			title_text = (TextView) sleep_power_off_dialog
					.findViewById(R.id.title);
			title_text.setText(DIALOG_TITLE_POWER_OFF[locale_index]);
			title_text.setTypeface(sv.Default_font);
			LinearLayout line = (LinearLayout) sleep_power_off_dialog
					.findViewById(R.id.title_line);
			LinearLayout body_text_area = (LinearLayout) sleep_power_off_dialog
					.findViewById(R.id.body_area);

			body_text = (TextView) sleep_power_off_dialog.findViewById(R.id.body);
			body_text.setText(DIALOG_BODY_SLEEP_POWER_OFF[locale_index]);
			body_text.setTypeface(sv.Default_font);

			RelativeLayout bottom_area = (RelativeLayout) sleep_power_off_dialog
					.findViewById(R.id.bottom_area);

			TextView bt_text = (TextView) sleep_power_off_dialog.findViewById(R.id.text_ok);
			bt_text.setText(DIALOG_BUTTON_OK[locale_index]);
			bt_text.setTypeface(sv.Default_font);

			Button bt_ok = (Button) sleep_power_off_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Vibration();
					
					if (sleep_power_off_dialog != null
							&& sleep_power_off_dialog.isShowing())
						sleep_power_off_dialog.dismiss();
				}

			});

			// OK, the back key and any other dismissal all end here, so Dismiss_Dialog(32) runs
			// once per dismissal.
			sleep_power_off_dialog
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						public void onDismiss(DialogInterface dialog) {
							Dismiss_Dialog(32);
						}
					});

			// Background layout
			background.setLayoutParams(new FrameLayout.LayoutParams(
					(int) (453.0 * sv.ratio_value),
					(int) (332.0 * sv.ratio_value)));
			background.setBackgroundResource(R.drawable.popup_bg_04);
	        
			// title
			title_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
			title_area_Param.leftMargin = (int) (44 * sv.ratio_value);
			title.setLayoutParams(title_area_Param);

			icon_Param = new LinearLayout.LayoutParams(
					(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
			icon_Param.topMargin = (int) (35 * sv.ratio_value);
			icon.setLayoutParams(icon_Param); // icon

			title_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_text_Param.setMargins((int) (10 * sv.ratio_value),
					(int) (40 * sv.ratio_value), 0, 0);
			title_text.setTextSize(0, (int) (34 * sv.ratio_value));
			title_text.setLayoutParams(title_text_Param);
			title_text.setText(DIALOG_TITLE_POWER_OFF[locale_index]);
			title_text.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
			// bottom line
			title_line_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			title_line_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			line.setLayoutParams(title_line_Param);
			// text
			body_text_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (134 * sv.ratio_value));
			body_text_area_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			body_text_area.setLayoutParams(body_text_area_Param);

			body_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			body_text_Param.gravity = Gravity.CENTER;
			body_text.setLayoutParams(body_text_Param);
			body_text.setTextSize(0, (int) (28 * sv.ratio_value));

			// bottom area
			bttom_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
			// The side margins of 29 + 30 units, plus a 12-unit gap below the body, hold the
			// 67-unit button row. The 402-unit button is centred within it.
			bttom_area_Param.setMargins((int) (29 * sv.ratio_value), (int) (12 * sv.ratio_value), (int) (30 * sv.ratio_value), 0);
			bottom_area.setLayoutParams(bttom_area_Param);

			// bt text
			bt_text_Param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			bt_text_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_text_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_text.setLayoutParams(bt_text_Param);
			bt_text.setTextSize(0, (int) (26 * sv.ratio_value));
			// bt area
			bt_Param = new RelativeLayout.LayoutParams(
					(int) (402 * sv.ratio_value), (int) (67 * sv.ratio_value));
			bt_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_ok.setLayoutParams(bt_Param);
		}
	}
	/**
	 * Shows the power-off confirmation with OK and Cancel buttons, unless it is already showing.
	 * OK sends SendMessage(0, 10, 0) and vibrates. Cancel only vibrates. Both then close the
	 * dialog.
	 */
	private void Power_Dialog() {
		// A new dialog is built only when none is on screen, so repeated calls while it is visible
		// push no second ID.
		if (power_off_dialog == null || !power_off_dialog.isShowing()) {
			power_off_dialog = new AlertDialog.Builder(MainControll.this)
					.create();
			power_off_dialog.show();

			// The content view is set after show(), and every findViewById below depends on it.
			// Looking views up before this line would return null and throw at the first setText.
			power_off_dialog.setContentView(R.layout.power_off_dialog);

			// Pushed only after the guard above, so one open power-off dialog records ID 15 once.
			// The dismiss listener below hands the same 15 to Dismiss_Dialog.
			Showing_Dialog_ID[++Showing_Dialog_Index] = 15;

			LinearLayout layout = (LinearLayout) power_off_dialog
					.findViewById(R.id.power_off_dialog);
			LinearLayout layout2 = (LinearLayout) power_off_dialog
					.findViewById(R.id.title_area);
			ImageView image = (ImageView) power_off_dialog
					.findViewById(R.id.dialog_icon);

			TextView title = (TextView) power_off_dialog
					.findViewById(R.id.title);
			// Each text is chosen from its string table by locale_index, so every table needs an
			// entry at that index.
			title.setText(DIALOG_TITLE_POWER_OFF[locale_index]);
			title.setTypeface(sv.Default_font);

			LinearLayout layout3 = (LinearLayout) power_off_dialog
					.findViewById(R.id.title_line);

			LinearLayout layout4 = (LinearLayout) power_off_dialog
					.findViewById(R.id.body_area);

			TextView body1 = (TextView) power_off_dialog.findViewById(R.id.body1);
			body1.setText(DIALOG_BODY_POWER_OFF1[locale_index]);
			body1.setTypeface(sv.Default_font);

			TextView body2 = (TextView) power_off_dialog.findViewById(R.id.body2);
			body2.setText(DIALOG_BODY_POWER_OFF2[locale_index]);
			body2.setTypeface(sv.Default_font);

			RelativeLayout layout5 = (RelativeLayout) power_off_dialog
					.findViewById(R.id.bottom_area);

			TextView text_ok = (TextView) power_off_dialog
					.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);

			TextView text_cancel = (TextView) power_off_dialog
					.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);

			Button bt_ok = (Button) power_off_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				// The message is sent before dismiss(), so it goes out even though dismissing pops
				// the dialog ID.
				@Override
				public void onClick(View v) {
					// Power off
					SendMessage(0, 10, 0);
					Vibration();
					power_off_dialog.dismiss();
				}
			});
			Button bt_cancel = (Button) power_off_dialog
					.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Vibration();
					power_off_dialog.dismiss();
				}
			});
			// Both buttons close the dialog through dismiss(), so this listener passes ID 15 to
			// Dismiss_Dialog whichever button is pressed.
			power_off_dialog
			.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(15);
				}
			});

			// Both branches set the same sizes and margins, so a value changed in one orientation
			// must also be changed in the other.
			if (screen_orientation == 0) {

				// Sizes are fixed values scaled by sv.ratio_value and truncated by the int cast.
				// With a ratio of 1.5 the panel is 679 by 604 px (679.5 and 604.5 truncated).
				layout.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (403 * sv.ratio_value)));
				layout.setBackgroundResource(R.drawable.popup_bg_02);

				LinearLayout.LayoutParams layout2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				layout2Params.leftMargin = (int) (44 * sv.ratio_value);
				layout2.setLayoutParams(layout2Params);

				LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				imageParams.topMargin = (int) (35 * sv.ratio_value);
				image.setLayoutParams(imageParams);

				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				titleParams.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				// Text sizes are given in raw pixels, so they follow sv.ratio_value and ignore the
				// device density and font scale settings.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (34 * sv.ratio_value));
				title.setLayoutParams(titleParams);
				// The negative top padding pulls the text upward. At a ratio of 2 it is -14 px.
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams layout3Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				layout3Params.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				layout3.setLayoutParams(layout3Params);

				LinearLayout.LayoutParams layout4Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (202 * sv.ratio_value));
				layout4Params.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				layout4.setLayoutParams(layout4Params);

				LinearLayout.LayoutParams body1Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				body1Params.topMargin = (int) (63 * sv.ratio_value);
				body1Params.gravity = Gravity.CENTER;
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));
				body1.setLayoutParams(body1Params);
				body1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams body2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				body2Params.topMargin = (int) (20 * sv.ratio_value);
				body2Params.gravity = Gravity.CENTER;
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));
				body2.setLayoutParams(body2Params);
				body2.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams layout5Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				layout5Params.setMargins((int) (29 * sv.ratio_value),
						(int) (12 * sv.ratio_value), (int) (30 * sv.ratio_value),
						0);
				layout5.setLayoutParams(layout5Params);

				LinearLayout.LayoutParams text_okParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_okParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_okParams);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams text_cancelParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_cancelParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				text_cancelParams.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(text_cancelParams);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams bt_okParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value), (int) (67 * sv.ratio_value));
				bt_okParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_okParams);

				LinearLayout.LayoutParams bt_cancelParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value), (int) (67 * sv.ratio_value));
				bt_cancelParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				bt_cancelParams.leftMargin = (int) (2 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancelParams);
			}
			else {
				layout.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (403 * sv.ratio_value)));
				layout.setBackgroundResource(R.drawable.popup_bg_02);

				LinearLayout.LayoutParams layout2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				layout2Params.leftMargin = (int) (44 * sv.ratio_value);
				layout2.setLayoutParams(layout2Params);

				LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				imageParams.topMargin = (int) (35 * sv.ratio_value);
				image.setLayoutParams(imageParams);

				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				titleParams.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (34 * sv.ratio_value));
				title.setLayoutParams(titleParams);
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams layout3Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				layout3Params.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				layout3.setLayoutParams(layout3Params);

				LinearLayout.LayoutParams layout4Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (202 * sv.ratio_value));
				layout4Params.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				layout4.setLayoutParams(layout4Params);

				LinearLayout.LayoutParams body1Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				body1Params.topMargin = (int) (63 * sv.ratio_value);
				body1Params.gravity = Gravity.CENTER;
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));
				body1.setLayoutParams(body1Params);
				body1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams body2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				body2Params.topMargin = (int) (20 * sv.ratio_value);
				body2Params.gravity = Gravity.CENTER;
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));
				body2.setLayoutParams(body2Params);
				body2.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams layout5Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				layout5Params.setMargins((int) (29 * sv.ratio_value),
						(int) (12 * sv.ratio_value), (int) (30 * sv.ratio_value),
						0);
				layout5.setLayoutParams(layout5Params);

				LinearLayout.LayoutParams text_okParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_okParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_okParams);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams text_cancelParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_cancelParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				text_cancelParams.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(text_cancelParams);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams bt_okParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value), (int) (67 * sv.ratio_value));
				bt_okParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_okParams);

				LinearLayout.LayoutParams bt_cancelParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value), (int) (67 * sv.ratio_value));
				bt_cancelParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				bt_cancelParams.leftMargin = (int) (2 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancelParams);
			}
		}
	}
	/**
	 * Shows the connecting dialog with a progress indicator, unless it is already showing. It has
	 * no buttons, and releasing Back leads to Exit_Dialog.
	 */
	private void Connecting_Dialog() {
		// Same guard for the connecting dialog.
		if (connecting_dialog == null || !connecting_dialog.isShowing()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					MainControll.this);
			connecting_dialog = builder.create();

			// Same order as the power-off dialog: show() first, then the custom layout, then the
			// view lookups.
			connecting_dialog.show();
			connecting_dialog.setContentView(R.layout.connecting_dialog);

			Showing_Dialog_ID[++Showing_Dialog_Index] = 2;

			LinearLayout layout = (LinearLayout) connecting_dialog
					.findViewById(R.id.connecting_dialog);
			LinearLayout layout2 = (LinearLayout) connecting_dialog
					.findViewById(R.id.title_area);
			ImageView image = (ImageView) connecting_dialog
					.findViewById(R.id.dialog_icon);

			TextView title = (TextView) connecting_dialog
					.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_CONNECTING[locale_index]);
			title.setTypeface(sv.Default_font);

			LinearLayout layout3 = (LinearLayout) connecting_dialog
					.findViewById(R.id.title_line);

			LinearLayout layout4 = (LinearLayout) connecting_dialog
					.findViewById(R.id.body_area);

			TextView body1 = (TextView) connecting_dialog.findViewById(R.id.body1);
			body1.setText(DIALOG_BODY_CONNECTING[locale_index]);
			body1.setTypeface(sv.Default_font);

			// This local shadows the progressbar field, and this method never assigns that field.
			ProgressBar progressbar = (ProgressBar) connecting_dialog
					.findViewById(R.id.progressBar1);

			// Key events arrive for both press and release. Only the Back release schedules the
			// exit, so one press runs Exit_Dialog once.
			connecting_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface arg0, int arg1,
						KeyEvent arg2) {
					// Back key released: leave shortly afterwards
					if (arg1 == KeyEvent.KEYCODE_BACK
							&& arg2.getAction() == KeyEvent.ACTION_UP) {
						// Exit_Dialog runs about 50 ms after the release rather than inside the
						// key callback. The per-tick callback does nothing.
						new CountDownTimer(50, 10) {
							@Override
							public void onTick(long millisUntilFinished) {
							}

							@Override
							public void onFinish() {
								Exit_Dialog();
							}
						}.start();
					}

					// Returning false leaves the key unconsumed, so the dialog's own Back handling
					// still runs alongside the delayed exit.
					return false;
				}
			});

			// The listener runs on every dismissal path, including Back, so Dismiss_Dialog(2) is
			// the one place this ID is passed on.
			connecting_dialog
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							Dismiss_Dialog(2);
						}
					});

			// Orientation 0 takes this branch. Every other value takes the else branch.
			if (screen_orientation == 0) {

				layout.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (302 * sv.ratio_value)));

				LinearLayout.LayoutParams layout2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				layout2Params.leftMargin = (int) (44 * sv.ratio_value);
				layout2.setLayoutParams(layout2Params);

				LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				imageParams.topMargin = (int) (35 * sv.ratio_value);
				image.setLayoutParams(imageParams);

				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				titleParams.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (34 * sv.ratio_value));
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(titleParams);

				LinearLayout.LayoutParams layout3Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				layout3Params.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				layout3.setLayoutParams(layout3Params);

				LinearLayout.LayoutParams layout4Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (203 * sv.ratio_value));
				layout4Params.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				layout4.setLayoutParams(layout4Params);

				LinearLayout.LayoutParams body1Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Unlike the power-off body, this text wraps its own width, and the CENTER gravity
				// centres it within the body area.
				body1Params.topMargin = (int) (40 * sv.ratio_value);
				body1Params.gravity = Gravity.CENTER;
				body1.setLayoutParams(body1Params);
				body1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));

				// The progress indicator is a 70 by 70 square scaled by the same ratio, for
				// example 105 by 105 px at 1.5.
				LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
						(int) (70 * sv.ratio_value),
						(int) (70 * sv.ratio_value));
				progressParams.topMargin = (int) (40 * sv.ratio_value);
				progressParams.gravity = Gravity.CENTER;
				progressbar.setLayoutParams(progressParams);
			}
			else {

				// The only difference from the orientation 0 branch is the panel width, 452
				// instead of 453.
				layout.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (452 * sv.ratio_value),
						(int) (302 * sv.ratio_value)));

				LinearLayout.LayoutParams layout2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				layout2Params.leftMargin = (int) (44 * sv.ratio_value);
				layout2.setLayoutParams(layout2Params);

				LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				imageParams.topMargin = (int) (35 * sv.ratio_value);
				image.setLayoutParams(imageParams);

				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				titleParams.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (34 * sv.ratio_value));
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(titleParams);

				LinearLayout.LayoutParams layout3Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				layout3Params.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				layout3.setLayoutParams(layout3Params);

				LinearLayout.LayoutParams layout4Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (203 * sv.ratio_value));
				layout4Params.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				layout4.setLayoutParams(layout4Params);

				LinearLayout.LayoutParams body1Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				body1Params.topMargin = (int) (40 * sv.ratio_value);
				body1Params.gravity = Gravity.CENTER;
				body1.setLayoutParams(body1Params);
				body1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));

				LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
						(int) (70 * sv.ratio_value),
						(int) (70 * sv.ratio_value));
				progressParams.topMargin = (int) (40 * sv.ratio_value);
				progressParams.gravity = Gravity.CENTER;
				progressbar.setLayoutParams(progressParams);
			}
		}
	}
	private void Disconnected_By_Docking_Dialog()
	{
		// The dialog is rebuilt only when it is not on screen. This keeps a repeated call from
		// pushing a second ID and restarting the timer.
		if ((disconnected_by_docking_dialog == null)
				|| (disconnected_by_docking_dialog.isShowing() == false))
		{
	
			AlertDialog.Builder Disconnected_By_Docking_builder = new AlertDialog.Builder(this);
	
			disconnected_by_docking_dialog = Disconnected_By_Docking_builder.create();
			disconnected_by_docking_dialog.show();
	
			// The custom layout is applied only after show(), so it replaces the content
			// AlertDialog installs when shown. Every findViewById below depends on this order.
			disconnected_by_docking_dialog.setContentView(R.layout.disconnected_by_docking_dialog);
	
			// The index is raised before the write, so slot 0 is never filled here. With ten
			// slots, only indices 1 to 9 are in range; a tenth push without a pop elsewhere throws
			// ArrayIndexOutOfBoundsException.
			Showing_Dialog_Index++;
			// This ID must match the one passed to Dismiss_Dialog by the timer and the OK button.
			Showing_Dialog_ID[Showing_Dialog_Index] = 34;
			if(Disconnect_Dialog_Show_Delay != null)
				Disconnect_Dialog_Show_Delay.cancel();
	
			// Both disconnection dialogs share this one timer. Showing either dialog cancels the
			// pending auto-dismiss of the other, which then stays open until OK is pressed. The
			// timer dismisses after 5000 ms; the 200 ms ticks do nothing.
			Disconnect_Dialog_Show_Delay = new CountDownTimer(5000,200) {
				public void onTick(long millisUntilFinished)
				{
				}
	
				public void onFinish()
				{
					Dismiss_Dialog(34);
				}
			};
			Disconnect_Dialog_Show_Delay.start();
			
			LinearLayout background = (LinearLayout) disconnected_by_docking_dialog.findViewById(R.id.disconnected_by_docking_dialog);
	
			LinearLayout title_area = (LinearLayout) disconnected_by_docking_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) disconnected_by_docking_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) disconnected_by_docking_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_CONNECT[locale_index]);
			title.setTypeface(sv.Default_font);
	
			LinearLayout title_line = (LinearLayout) disconnected_by_docking_dialog.findViewById(R.id.title_line);
	
			LinearLayout body_area = (LinearLayout) disconnected_by_docking_dialog.findViewById(R.id.body_area);
			TextView body_text = (TextView) disconnected_by_docking_dialog.findViewById(R.id.body_text);
			body_text.setText(DIALOG_BODY_DISCONNECTED_BY_DOCKING[locale_index]);
			body_text.setTypeface(sv.Default_font);
	
			RelativeLayout bottom_area = (RelativeLayout) disconnected_by_docking_dialog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) disconnected_by_docking_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button) disconnected_by_docking_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new OnClickListener() {
				public void onClick(View v)
				{
					Vibration();
					Dismiss_Dialog(34);
					// The timer is cancelled and cleared so that its onFinish cannot dismiss ID 34
					// a second time after the user has already closed the dialog.
					if(Disconnect_Dialog_Show_Delay != null){
						Disconnect_Dialog_Show_Delay.cancel();
						Disconnect_Dialog_Show_Delay = null;
					}
				}
			});
	
			
			// All sizes are design pixels scaled by sv.ratio_value and truncated by the int cast.
			// For example, at a ratio of 1.5 the width is 453 * 1.5 = 679.5, which becomes 679 px.
			// The root view sits in the dialog's FrameLayout content, so it takes FrameLayout
			// params.
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (453 * sv.ratio_value), (int) (403 * sv.ratio_value)));
			background.setBackgroundResource(R.drawable.popup_bg_02);			
			
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
			params1.leftMargin = (int) (44 * sv.ratio_value);			
			title_area.setLayoutParams(params1);
			
					
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
			params2.topMargin = (int) (35 * sv.ratio_value);			
			title_img.setLayoutParams(params2);
			
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params3.setMargins((int) (10 * sv.ratio_value), (int) (40 * sv.ratio_value), 0, 0);
			// COMPLEX_UNIT_PX sets raw pixels, so text scales only with ratio_value and ignores
			// the user's font-size setting.
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
			title.setLayoutParams(params3);
			// A negative top padding pulls the title up. At a ratio of 1.5, -10.5 truncates toward
			// zero to -10.
			title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
			
			
			// The divider is a literal 1 px and is not scaled, so it stays one pixel thick at any
			// ratio.
			LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
			params4.setMargins((int) (25 * sv.ratio_value), 0, (int) (26 * sv.ratio_value), 0);
			title_line.setLayoutParams(params4);
			
			
			LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (205 * sv.ratio_value));
			params5.setMargins((int) (45 * sv.ratio_value), 0, (int) (46 * sv.ratio_value), 0);
			body_area.setLayoutParams(params5);
			
			LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (205 * sv.ratio_value));
			params6.setMargins((int) (5 * sv.ratio_value), 0, 0, 0);
			body_text.setGravity(Gravity.CENTER);
			body_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
			body_text.setLayoutParams(params6);
			
			
			LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
			params7.setMargins((int) (25 * sv.ratio_value), (int) (12 * sv.ratio_value), (int) (26 * sv.ratio_value), (int) (26 * sv.ratio_value));				
			bottom_area.setLayoutParams(params7);
			
			RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params8.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params8.addRule(RelativeLayout.CENTER_VERTICAL);
			text_ok.setLayoutParams(params8);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
			
			// The button is 394 wide inside the bottom area, which is 453 - 25 - 26 = 402 design
			// pixels wide, so it fits with a few pixels to spare at any ratio.
			RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams((int) (394 * sv.ratio_value), (int) (67 * sv.ratio_value));
			params9.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params9.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_ok.setLayoutParams(params9);
			
		}
	}
	
	
	/**
	 * This mirrors Disconnected_By_Docking_Dialog but uses ID 35 and the sound sync body text. It
	 * keeps the same title and the same shared timer.
	 */
	private void Disconnected_By_Sound_Sync_Dialog()
	{
		if ((disconnected_by_sound_sync_dialog == null)
				|| (disconnected_by_sound_sync_dialog.isShowing() == false))
		{
	
			AlertDialog.Builder Disconnected_By_Sound_Sync_builder = new AlertDialog.Builder(this);
	
			disconnected_by_sound_sync_dialog = Disconnected_By_Sound_Sync_builder.create();
			disconnected_by_sound_sync_dialog.show();
	
			// As above, the layout must be set after show() for the view lookups below to find
			// anything.
			disconnected_by_sound_sync_dialog.setContentView(R.layout.disconnected_by_sound_sync_dialog);
	
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 35;
			if(Disconnect_Dialog_Show_Delay!=null)
				Disconnect_Dialog_Show_Delay.cancel();
			
			// This replaces any running docking-dialog timer, so only the most recently shown
			// dialog auto-dismisses.
			Disconnect_Dialog_Show_Delay = new CountDownTimer(5000,200) {
				public void onTick(long millisUntilFinished)
				{
				}
	
				public void onFinish()
				{
					Dismiss_Dialog(35);
				}
			};
			Disconnect_Dialog_Show_Delay.start();
	
			LinearLayout background = (LinearLayout) disconnected_by_sound_sync_dialog.findViewById(R.id.disconnected_by_sound_sync_dialog);
	
			LinearLayout title_area = (LinearLayout) disconnected_by_sound_sync_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) disconnected_by_sound_sync_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) disconnected_by_sound_sync_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_CONNECT[locale_index]);
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line = (LinearLayout) disconnected_by_sound_sync_dialog.findViewById(R.id.title_line);
	
			LinearLayout body_area = (LinearLayout) disconnected_by_sound_sync_dialog.findViewById(R.id.body_area);
			TextView body_text = (TextView) disconnected_by_sound_sync_dialog.findViewById(R.id.body_text);
			body_text.setText(DIALOG_BODY_DISCONNECTED_BY_SOUND_SYNC[locale_index]);
			body_text.setTypeface(sv.Default_font);
	
			RelativeLayout bottom_area = (RelativeLayout) disconnected_by_sound_sync_dialog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) disconnected_by_sound_sync_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			
			Button bt_ok = (Button) disconnected_by_sound_sync_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new OnClickListener() {
				public void onClick(View v)
				{
					Vibration();
					Dismiss_Dialog(35);
					// The timer is cleared so that a later onFinish cannot dismiss ID 35 again.
					if(Disconnect_Dialog_Show_Delay != null){
						Disconnect_Dialog_Show_Delay.cancel();
						Disconnect_Dialog_Show_Delay = null;
					}
				}
			});
			
	
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (453 * sv.ratio_value), (int) (403 * sv.ratio_value)));
			background.setBackgroundResource(R.drawable.popup_bg_02);
			
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
			params1.leftMargin = (int) (44 * sv.ratio_value);
			title_area.setLayoutParams(params1);
			
					
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
			params2.topMargin = (int) (35 * sv.ratio_value);			
			title_img.setLayoutParams(params2);
			
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params3.setMargins((int) (10 * sv.ratio_value), (int) (40 * sv.ratio_value), 0, 0);
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
			title.setLayoutParams(params3);
			title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
			
			
			LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
			params4.setMargins((int) (25 * sv.ratio_value), 0, (int) (26 * sv.ratio_value), 0);
			title_line.setLayoutParams(params4);
			
			
			LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (205 * sv.ratio_value));
			params5.setMargins((int) (45 * sv.ratio_value), 0, (int) (46 * sv.ratio_value), 0);			
			body_area.setLayoutParams(params5);
			
			LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (205 * sv.ratio_value));
			params6.setMargins((int) (5 * sv.ratio_value), 0, 0, 0);
			body_text.setGravity(Gravity.CENTER);
			body_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
			body_text.setLayoutParams(params6);
			
			
			LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
			params7.setMargins((int) (25 * sv.ratio_value), (int) (12 * sv.ratio_value), (int) (26 * sv.ratio_value), (int) (26 * sv.ratio_value));
			bottom_area.setLayoutParams(params7);
			
			RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params8.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params8.addRule(RelativeLayout.CENTER_VERTICAL);
			text_ok.setLayoutParams(params8);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
			
			RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams((int) (394 * sv.ratio_value), (int) (67 * sv.ratio_value));
			params9.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params9.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_ok.setLayoutParams(params9);
		}
	}
	
	
	private void Exit_Dialog() {
		
		// check if already showing
		if (exit_dialog == null || exit_dialog.isShowing() == false) {


			// show() has to come before setContentView(). The AlertDialog installs its own layout
			// when first shown, which would replace a view set earlier, and the findViewById
			// lookups below only work after that.
			exit_dialog = new AlertDialog.Builder(this).create();
			exit_dialog.show();
			exit_dialog.setContentView(R.layout.exit_dialog);

			// The pre-increment leaves slot 0 unwritten, so the first dialog goes in slot 1. With
			// 10 slots, at most 9 ids fit before the index runs past the array.
			Showing_Dialog_ID[++Showing_Dialog_Index] = 19;

			LinearLayout background = (LinearLayout) exit_dialog
					.findViewById(R.id.exit_dialog);
			LinearLayout title_area = (LinearLayout) exit_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) exit_dialog
					.findViewById(R.id.dialog_icon);
			TextView title = (TextView) exit_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_EXIT[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) exit_dialog
					.findViewById(R.id.title_line);
			LinearLayout body_area = (LinearLayout) exit_dialog
					.findViewById(R.id.body_area);
			TextView body1 = (TextView) exit_dialog.findViewById(R.id.body1);
			body1.setText(DIALOG_BODY_EXIT1[locale_index]);
			body1.setTypeface(sv.Default_font);
			TextView body2 = (TextView) exit_dialog.findViewById(R.id.body2);
			body2.setText(DIALOG_BODY_EXIT2[locale_index]);
			body2.setTypeface(sv.Default_font);
			TextView body3 = (TextView) exit_dialog.findViewById(R.id.body3);
			body3.setText(DIALOG_BODY_EXIT3[locale_index]);
			body3.setTypeface(sv.Default_font);
			RelativeLayout bottom_area = (RelativeLayout) exit_dialog
					.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) exit_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			TextView text_cancel = (TextView) exit_dialog
					.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);
			Button bt_ok = (Button) exit_dialog.findViewById(R.id.bt_ok);

			bt_ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					CountDownTimer waitTimer_disconnect;
					// The timer ticks about every 10 ms for 110 ms, and its first tick fires right
					// at start(). So the disconnect below runs on the second tick, about 10 ms
					// after the press, and finish() waits until the timer ends, roughly 100 ms
					// later.
					waitTimer_disconnect = new CountDownTimer(110, 10) {
						// This counter belongs to the timer and hides the activity's field i.
						int i = 0;
						public void onTick(long millisUntilFinished) {
							// disconnect on the second tick if still connected
							if (i == 1) {
								if (sv.spp_connected == true)
									Bluetooth_Profile_Management(0, 0xFF, 1);
							}
							i++;
						}

						public void onFinish() {
							i = 0;

							
							exit_dialog.dismiss();

							finish(); 
						}
					}.start();

					// This runs at once on the press, before any timer tick.
					Vibration();
				}
			});

			Button bt_cancel = (Button) exit_dialog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Vibration();

					exit_dialog.dismiss();
				}
			});

			
			// This fires on every way the dialog closes (OK, Cancel or a Back press inside it), so
			// Dismiss_Dialog(19) always pairs with the push above.
			exit_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface dialog) {


						Dismiss_Dialog(19); // Disable Dialog State
					}
				});
			
			// Every size here is a design value times sv.ratio_value, cut down by the int cast.
			// For example, with ratio 1.5 the width 453 becomes 679 px and a padding of -7 becomes
			// -10, because the cast truncates toward zero.
			if (screen_orientation == 0) {
				// background
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (443 * sv.ratio_value)));
				background
						.setBackgroundResource(R.drawable.popup_bg_02_big);

				// title_area
				LinearLayout.LayoutParams temp2_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));

				temp2_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(temp2_param);

				// title_img
				LinearLayout.LayoutParams title_img_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				title_img_param.topMargin = (int) (35 * sv.ratio_value);

				title_img.setLayoutParams(title_img_param);

				// title
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0,
						0);
				// Text sizes are set in raw pixels so they scale by the same ratio as the layout.
				// 34 at ratio 1.5 gives 51 px.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34 * sv.ratio_value));

				// The negative top padding pulls the text up inside its margin.
				title.setPadding(
						0,
						(int) (-7 * sv.ratio_value),
						0, 0);

				title.setLayoutParams(title_param);

				// title_line
				LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, 1);
				title_line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(title_line_param);


				// body_area
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						(int) (245 * sv.ratio_value));

				body_param.setMargins((int) (34 * sv.ratio_value),
				                      0,
				                      (int) (34 * sv.ratio_value),
					                  0);
				body_area.setLayoutParams(body_param);

				// body1
				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body1_param.topMargin = (int) (35 * sv.ratio_value);
				body1.setLayoutParams(body1_param);
				body1.setPadding(
						0,
						(int) (-6 * sv.ratio_value),
						0, 0);
				body1.setGravity(Gravity.CENTER);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// body2
				LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body2_param.topMargin = (int) (27 * sv.ratio_value);
				body2.setLayoutParams(body2_param);

				body2.setPadding(
						0,
						(int) (-6 * sv.ratio_value),
						0, 0);
				body2.setGravity(Gravity.CENTER);
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// body3
				LinearLayout.LayoutParams body3_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body3_param.topMargin = (int) (12 * sv.ratio_value);
				body3.setLayoutParams(body3_param);

				body3.setPadding(
						0,
						(int) (-7 * sv.ratio_value),
						0, 0);
				body3.setGravity(Gravity.CENTER);
				body3.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// bottom_area
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins(
						(int) (25 * sv.ratio_value),
						(int) (13 * sv.ratio_value),
						(int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				// The labels and buttons share the same base width and weight 1, so any spare
				// width is split equally between the OK and Cancel sides.
				LinearLayout.LayoutParams ok_img_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						LayoutParams.FILL_PARENT);
				ok_img_param.weight = 1;
				ok_img_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(ok_img_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams ok_cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						LayoutParams.FILL_PARENT);
				ok_cancel_param.weight = 1;
				ok_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				ok_cancel_param.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(ok_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// bt_ok
				LinearLayout.LayoutParams ok_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				ok_param.weight = 1;
				ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(ok_param);

				// bt_cancel
				LinearLayout.LayoutParams cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				cancel_param.weight = 1;
				cancel_param.gravity = Gravity.CENTER_VERTICAL;
				cancel_param.leftMargin = (int) (6 * sv.ratio_value);
				bt_cancel.setLayoutParams(cancel_param);
			}
			else { // Landscape

				// background
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (452 * sv.ratio_value),
						(int) (442 * sv.ratio_value)));
				background
						.setBackgroundResource(R.drawable.popup_bg_02_big);

				// title_area
				LinearLayout.LayoutParams temp2_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));

				temp2_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(temp2_param);

				// title_img
				LinearLayout.LayoutParams title_img_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				title_img_param.topMargin = (int) (35 * sv.ratio_value);

				title_img.setLayoutParams(title_img_param);

				// title
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0,
						0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34 * sv.ratio_value));

				title.setPadding(
						0,
						(int) (-7 * sv.ratio_value),
						0, 0);

				title.setLayoutParams(title_param);

				// title_line
				LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, 1);
				title_line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(title_line_param);


				// body_area
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						(int) (245 * sv.ratio_value));

				body_param.setMargins((int) (25 * sv.ratio_value),
				                      0,
				                      (int) (24 * sv.ratio_value),
					                  0);
				body_area.setLayoutParams(body_param);

				// body1
				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body1_param.topMargin = (int) (40 * sv.ratio_value);
				body1.setLayoutParams(body1_param);
				body1.setPadding(
						0,
						(int) (-6 * sv.ratio_value),
						0, 0);
				body1.setGravity(Gravity.CENTER);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// body2
				LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body2_param.topMargin = (int) (32 * sv.ratio_value);
				body2.setLayoutParams(body2_param);
				body2.setPadding(
						0,
						(int) (-6 * sv.ratio_value),
						0, 0);
				body2.setGravity(Gravity.CENTER);
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// body3
				LinearLayout.LayoutParams body3_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body3_param.topMargin = (int) (12 * sv.ratio_value);
				body3.setLayoutParams(body3_param);


				body3.setPadding(
						0,
						(int) (-7 * sv.ratio_value),
						0, 0);
				body3.setGravity(Gravity.CENTER);
				body3.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));


				// bottom_area
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins(
						(int) (25 * sv.ratio_value),
						(int) (12 * sv.ratio_value),
						(int) (24 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				LinearLayout.LayoutParams ok_img_param = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LayoutParams.FILL_PARENT);
				ok_img_param.weight = 1;
				ok_img_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(ok_img_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams ok_cancel_param = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LayoutParams.FILL_PARENT);
				ok_cancel_param.weight = 1;
				ok_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				ok_cancel_param.leftMargin = (int) (2 * sv.ratio_value);
				text_cancel.setLayoutParams(ok_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// bt_ok
				LinearLayout.LayoutParams ok_param = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				ok_param.weight = 1;
				ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(ok_param);

				// bt_cancel
				LinearLayout.LayoutParams cancel_param = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				cancel_param.weight = 1;

				cancel_param.gravity = Gravity.CENTER_VERTICAL;
				cancel_param.leftMargin = (int) (2 * sv.ratio_value);
				bt_cancel.setLayoutParams(cancel_param);
			}
		}
	}
	void AlarmSettingListviewResize() {

		// Only states 94 and 95 are resized. In every other state the list keeps its current
		// layout.
		if (sv.state == 94
				|| sv.state == 95)
		{
			if (screen_orientation == 0) {

				// alarmSettingListview Resize
				RelativeLayout.LayoutParams alarmSettingListview_param = new RelativeLayout.LayoutParams(
						(int) (422 * sv.ratio_value),
						(int) (430 * sv.ratio_value));

				// The centering offsets are added unscaled, after the scaled margin. At ratio 1.5
				// with an x offset of 20, the margin is 43 + 20 = 63.
				alarmSettingListview_param
						.setMargins(
								(int) (29 * sv.ratio_value)
										+ sv.trans_to_center_x,
								(int) (163 * sv.ratio_value)
										+ sv.trans_to_center_y,
								0, 0);
				alarmSettingListview.setLayoutParams(alarmSettingListview_param);

			}
			else { // Landscapes

				// alarmSettingListview Resize
				RelativeLayout.LayoutParams alarmSettingListview_param = new RelativeLayout.LayoutParams(
						(int) (770 * sv.ratio_value),
						(int) (268 * sv.ratio_value));

				alarmSettingListview_param
						.setMargins(
								(int) (15 * sv.ratio_value)
										+ sv.trans_to_center_x,
								(int) (111 * sv.ratio_value)
										+ sv.trans_to_center_y,
								0, 0);
				alarmSettingListview.setLayoutParams(alarmSettingListview_param);

			}
		}
	}
	void InternetStreamingResize() {

		// internetStreamView must already be set before this runs, and so must every lookup made
		// through it.
		SlidingDrawer mSlidingDrawer = (SlidingDrawer) internetStreamView
				.findViewById(R.id.slidingDrawer);
		Button mButton = (Button) internetStreamView
				.findViewById(R.id.streamingButton);
		LinearLayout mLinearLayout = (LinearLayout) internetStreamView
				.findViewById(R.id.content);

		ListView mlistView = (ListView) internetStreamView
				.findViewById(R.id.streamingList);

		if (screen_orientation == 0) {
			// mSlidingDrawer Resize
			RelativeLayout.LayoutParams mSlidingDrawer_param = new RelativeLayout.LayoutParams(
					(int) (480 * sv.ratio_value),
					(int) (762 * sv.ratio_value));
			// The drawer is placed only at the centering offset, with no scaled margin.
			mSlidingDrawer_param.setMargins(sv.trans_to_center_x,
					sv.trans_to_center_y, 0, 0);
			mSlidingDrawer.setLayoutParams(mSlidingDrawer_param);

			// Button
			int BUTTON_WIDTH = 480;
			int BUTTON_HEIGHT = 38;
			mButton.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (BUTTON_WIDTH * sv.ratio_value),
					(int) (BUTTON_HEIGHT * sv.ratio_value)));

			mButton.setBackgroundResource(R.drawable.internet_stream_button);

			// content
			mLinearLayout.setBackgroundResource(R.drawable.slide_bg);
			// ListView
			LinearLayout.LayoutParams mlistView_param = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			mlistView_param.topMargin = (int) (7 * sv.ratio_value);

			mlistView.setLayoutParams(mlistView_param);
			// The divider heights (15 here, 6 in landscape) are raw pixels and do not scale with
			// sv.ratio_value.
			mlistView.setDividerHeight((int) (15));// 15

		} else { // Landscape
			// mSlidingDrawer Resize
			RelativeLayout.LayoutParams mSlidingDrawer_param = new RelativeLayout.LayoutParams(
					(int) (800 * sv.ratio_value),
					(int) (442 * sv.ratio_value));
			mSlidingDrawer_param.setMargins(sv.trans_to_center_x,
					sv.trans_to_center_y, 0, 0);
			mSlidingDrawer.setLayoutParams(mSlidingDrawer_param);

			// Button
			int BUTTON_WIDTH = 800;
			int BUTTON_HEIGHT = 30;
			mButton.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (BUTTON_WIDTH * sv.ratio_value),
					(int) (BUTTON_HEIGHT * sv.ratio_value)));

			mButton.setBackgroundResource(R.drawable.internet_stream_button_ls);

			// content
			mLinearLayout.setBackgroundResource(R.drawable.slide_bg_ls);
			// ListView
			LinearLayout.LayoutParams mlistView_param = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			mlistView_param.topMargin = (int) (2 * sv.ratio_value);

			mlistView.setLayoutParams(mlistView_param);
			mlistView.setDividerHeight((int) (6));

		}

	}
	/**
	 * Back is always consumed. It closes an open drawer first, and otherwise opens the exit
	 * dialog. Volume and all other keys still reach super.onKeyDown, so the system keeps handling
	 * them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean Using_Back_Key = true;

		// Back Key process
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SlidingDrawer slidingDrawer = (SlidingDrawer) internetStreamView
					.findViewById(R.id.slidingDrawer);
			if (slidingDrawer.isOpened())
				slidingDrawer.animateClose();
			else {

				Exit_Dialog();
			}

			Using_Back_Key = false;
		}
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// sv.Avolume takes the current music volume. It is raised by one step only while music
			// is active, and never above sv.nMax.
			sv.Avolume = sv.audio.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (sv.audio.isMusicActive()) {
				if (sv.Avolume < sv.nMax)
					sv.Avolume++;
			}
			if (D)
				Log.i(TAG, "Avolume Up: " + sv.Avolume);
		}

		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			sv.Avolume = sv.audio.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (sv.audio.isMusicActive()) {
				// The value is lowered only while music is active, and never below 0.
				if (sv.Avolume >0)
					sv.Avolume--;
			}

			if (D)
				Log.i(TAG, "Avolume Down: " + sv.Avolume);
		}

		if (Using_Back_Key)
			return super.onKeyDown(keyCode, event);

		return true;
	};
	/**
	 * Vibrates for 50 ms, and only while sv.Lock_vibration is true.
	 */
	private void Vibration() {

		if (sv.Lock_vibration) {
			sv.vib.vibrate(50);

		}
	}
	@Override
	public void onClick(View v) {


	    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is emptied every time it is prepared, and onCreateOptionsMenu adds nothing, so
		// no items appear.
		menu.clear();

		return super.onPrepareOptionsMenu(menu);
	}
	/**
	 * Item ids 2 to 9 map to locale_index 0 to 7, and the choice is copied into TEMP_VALUE[1]. Any
	 * other id leaves the locale unchanged.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case 2:
			locale_index = 0;
			TEMP_VALUE[1] = locale_index;
			break;
		case 3:
			locale_index = 1;
			TEMP_VALUE[1] = locale_index;
			break;
		case 4:
			locale_index = 2;
			TEMP_VALUE[1] = locale_index;
			break;
		case 5:
			locale_index = 3;
			TEMP_VALUE[1] = locale_index;
			break;
		case 6:
			locale_index = 4;
			TEMP_VALUE[1] = locale_index;
			break;
		case 7:
			locale_index = 5;
			TEMP_VALUE[1] = locale_index;
			break;
		case 8:
			locale_index = 6;
			TEMP_VALUE[1] = locale_index;
			break;
		case 9:
			locale_index = 7;
			TEMP_VALUE[1] = locale_index;
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onDestroy() {


		if (D)
			Log.i("BTRemote", "**************************************************************************");

		if (D)
			Log.i("BTRemote", "onDestroy()");

		if (D)
			Log.i("BTRemote", "**************************************************************************");


		// release dialog
		if (connect_fail_dialog != null && connect_fail_dialog.isShowing())
			connect_fail_dialog.dismiss();

		if (connect_dialog != null && connect_dialog.isShowing())
			connect_dialog.dismiss();
		super.onDestroy();
	}
    
	@Override
	public void finish()
	{		
		// Any exception from disabling the adapter is only printed, so it cannot stop the cleanup
		// below.
		TimerTask task = new TimerTask()
		{
			public void run()
			{
				try{
					mBluetoothAdapter.disable();
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		};
		
		Timer timer = new Timer();
		// The delay is 1000*4 = 4000 ms.
		timer.schedule(task, 1000*4);
		// Both receivers must already be registered; Android throws IllegalArgumentException when
		// unregistering one that is not.
		unregisterReceiver(mReceiver);
	        unregisterReceiver(mReceiver1);
		// mp is static on MainView, so it is reached through the class, not through sv.
		if(sv != null && MainView.mp != null){
        	MainView.mp.stop();
        	MainView.mp.release();
		}
		if (AudioConService != null) {
			AudioConService.stop();
			AudioConService = null;
			if(D)Log.i(TAG_BT, "AudioConService Released");
		}

		if(timer != null) timer.cancel();
		if(Notification_Manager != null)
		{
			Notification_Manager.cancel(0);
			Notification_Manager.cancel(3);
		}
		if(alarm != null) alarm.cancel(sender);
		if(mAudioManager != null) mAudioManager.abandonAudioFocus(mAudioFocusListener);
		// These two preferences are written before the process exits so that the next launch can
		// read them.
		fileinout.putSharedPreference(this,"Bluetooth Connection Type",MainView.SPP_Connection_Type);
		fileinout.putSharedPreference(this,"process_terminated_state",1);
		// Foreground dispatch may only be disabled while the activity is resumed, which is why
		// mIsResumed is checked as well as the adapter.
		if(mNfcAdapter != null && mIsResumed) mNfcAdapter.disableForegroundDispatch(this);
		// System.exit does not return, so every release, cancel and preference write has to stay
		// above this line.
		System.exit(0);
		super.finish();
		
	}
	public class Streaming_ListAdapter extends ArrayAdapter
	{
		private Context m_Context = null;
		private List<String> m_item_list = null;
		private final int resId;
		
		
		/**
		 * The list is kept by reference, so getView reads whatever it holds at draw time.
		 */
		public Streaming_ListAdapter(Context context, int textViewResourceId,List<String> objects)
		{
			super(context, textViewResourceId, objects);
			
			m_Context = context;
			m_item_list = objects;
			this.resId = textViewResourceId;
		}
		
	    @Override
	    public boolean isEnabled(int position){
	        boolean isEnabled = super.isEnabled(position);
	        return isEnabled;
	    }		
	    @Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
	        LayoutInflater inflator = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        if (convertView == null )
		    {
		          convertView = inflator.inflate(resId, null);
		    } 
	           
		    RelativeLayout layout =(RelativeLayout)convertView.findViewById(R.id.layout);
		    ImageView streamingIcon =(ImageView)convertView.findViewById(R.id.streamingIcon);
		    TextView streamingAppName = (TextView)convertView.findViewById(R.id.streamingAppName);
		    
		    // Every size is a base pixel value times sv.ratio_value, e.g. a ratio of 1.5 turns 28
		    // into 42 px; the int cast truncates.
		    streamingAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*sv.ratio_value));
		    streamingAppName.setTypeface(sv.Default_font);
		    streamingAppName.setTextColor(Color.WHITE);
		    streamingAppName.setText(m_item_list.get(position));
		    // Orientation 0 uses the larger row and icon sizes; any other value uses the smaller
		    // set and the _ls drawables.
		    if(screen_orientation == 0)
		    {
		    	layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(105*sv.ratio_value))); 
		    	RelativeLayout.LayoutParams IconParams = new RelativeLayout.LayoutParams((int)(80*sv.ratio_value), (int)(105*sv.ratio_value));
		    	IconParams.leftMargin = (int)(32*sv.ratio_value); 
		    	streamingIcon.setLayoutParams(IconParams);
		    	// Only positions 0 and 1 get an icon.
		    	if(position == 0)streamingIcon.setBackgroundResource(R.drawable.slide_spotify_icon_nor);
		    	else if(position == 1)streamingIcon.setBackgroundResource(R.drawable.slide_tunein_icon_nor);
		    	RelativeLayout.LayoutParams AppNameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		    	AppNameParams.leftMargin = (int)(124*sv.ratio_value);
		    	AppNameParams.addRule(RelativeLayout.CENTER_VERTICAL);
		    	streamingAppName.setLayoutParams(AppNameParams);
		    }
		    else
		    {
		    	layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(97*sv.ratio_value))); 
		    	RelativeLayout.LayoutParams IconParams = new RelativeLayout.LayoutParams((int)(68*sv.ratio_value), (int)(89*sv.ratio_value));
		    	IconParams.leftMargin = (int)(20*sv.ratio_value); 
		    	streamingIcon.setLayoutParams(IconParams);
		    	if(position == 0)streamingIcon.setBackgroundResource(R.drawable.slide_spotify_icon_nor_ls);
		    	else if(position == 1)streamingIcon.setBackgroundResource(R.drawable.slide_tunein_icon_nor_ls);
		    	RelativeLayout.LayoutParams AppNameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		    	AppNameParams.leftMargin = (int)(109*sv.ratio_value);
		    	AppNameParams.addRule(RelativeLayout.CENTER_VERTICAL);
		    	streamingAppName.setLayoutParams(AppNameParams);
		    }
	       
		    return convertView;
		}	
	}
	
	public class Setting_ListAdapter extends ArrayAdapter
	{
		private Context m_Context = null;
		private List<String> m_item_list = null;
		private final int resId;
		
		
		public Setting_ListAdapter(Context context, int textViewResourceId,List<String> objects)
		{
			super(context, textViewResourceId, objects);
			
			m_Context = context;
			m_item_list = objects;
			this.resId = textViewResourceId;
		}
		
	    /**
	     * Row 3 is never selectable. Row 2 is selectable only with Power_Feature. The version row
	     * is the last one: index 7 when ratio_resizing > 1 adds the display row at 5, otherwise
	     * index 6.
	     */
	    @Override
	    public boolean isEnabled(int position){
	        switch(position)
	        {
	        	case 3:return false;
	        	// With Power_Feature set, this case falls through to the default check, which
	        	// never matches 2, so super decides.
	        	case 2:if(!sv.Power_Feature)return false;
	        	default : if(sv.ratio_resizing > 1){
	        		if(position == 7)return false;
	        	}else{
	        		if(position == 6)return false;
	        	}
	        }
	        boolean isEnabled = super.isEnabled(position);
	        return isEnabled;
	    }		
	    /**
	     * Rows are recycled, so each case resets text colour, visibility and alpha; a case that
	     * skips one inherits the previous row's state.
	     */
	    @Override
   	public View getView(int position, View convertView, ViewGroup parent)
   	{
           LayoutInflater inflator = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           if (convertView == null ) 
           {
               convertView = inflator.inflate(resId, null); 
           } 
           
			RelativeLayout layout =(RelativeLayout)convertView.findViewById(R.id.layout);
    			layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(47*sv.ratio_value))); 
			
           TextView itemName = (TextView)convertView.findViewById(R.id.master_string);
           itemName.setText(m_item_list.get(position));
           itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*sv.ratio_value));
           itemName.setPadding((int)(9*sv.ratio_value), 0, (int)(9*sv.ratio_value), 0);
  		     itemName.setTypeface(sv.Default_font);
  				itemName.setTextColor(Color.BLACK);
  				
			TextView itemSubName = (TextView)convertView.findViewById(R.id.sub_string);
					itemSubName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(20*sv.ratio_value));
		     	itemSubName.setPadding(0, 0, (int)(45*sv.ratio_value), 0);
		     	itemSubName.setTypeface(sv.Default_font);
	  			itemSubName.setTextColor(Color.rgb(69, 69, 69));
	  						 
  			ImageView arrow =(ImageView)convertView.findViewById(R.id.arrow);
			RelativeLayout.LayoutParams arrow_param = new RelativeLayout.LayoutParams((int)(32*sv.ratio_value),(int)(32*sv.ratio_value));
			arrow_param.addRule(RelativeLayout.CENTER_VERTICAL);
			arrow_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			arrow_param.rightMargin = (int)(10*sv.ratio_value);
			arrow.setLayoutParams(arrow_param);
  			
           switch(position)
           {	
        	case 0: 	itemSubName.setText(sv.Device_Name);
        				itemSubName.setVisibility(View.VISIBLE);
                 	  	arrow.setVisibility(View.VISIBLE);
            		 	itemName.setTextColor(Color.argb(255, 0, 0, 0));
                 	  	arrow.setAlpha(255);
                     	break;
              
        	// Only AutoConnect_state 0, 1 and 2 set a subtitle; any other value leaves the text
        	// from the recycled view.
        	case 1:	switch(sv.AutoConnect_state){
        			case 0 :
        				// TEMP_VALUE[1] is cast to int and used as the index into each string
        				// array, so it must be within bounds for all of them.
        				itemSubName.setText(DIALOG_BODY_AUTO_RUN_OFF[(int) TEMP_VALUE[1]]);
                 	  	break;
        			case 1 :
        				itemSubName.setText(DIALOG_BODY_AUTO_RUN_SHORT[(int) TEMP_VALUE[1]]);
                 	  	break;
        			case 2 :
        				itemSubName.setText(DIALOG_BODY_AUTO_RUN_ON[(int) TEMP_VALUE[1]]);
                 	  	break;
        			}
        			itemSubName.setVisibility(View.VISIBLE);
            		itemName.setTextColor(Color.argb(255, 0, 0, 0));
                 	  arrow.setVisibility(View.VISIBLE);
             		  arrow.setAlpha(255);
                 	  break;
                  
        	// The dimmed text and arrow (alpha 100 of 255) match isEnabled returning false for
        	// this row when Power_Feature is off.
        	case 2: if(sv.Power_Feature){
        				itemName.setTextColor(Color.argb(255, 0, 0, 0));
                  	  	arrow.setAlpha(255);
        			}
        			else{
        				itemName.setTextColor(Color.argb(100, 0, 0, 0));
                  	  	arrow.setAlpha(100);
        			}   
        			itemSubName.setVisibility(View.GONE);
        			arrow.setVisibility(View.VISIBLE);
        			break;
                  
        	// This row is drawn taller (86 instead of 47 scaled px) with smaller text and no
        	// arrow, and isEnabled never enables it.
        	case 3: itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(18*sv.ratio_value));
        			itemName.setTextColor(Color.argb(255, 0, 0, 0));
        			itemSubName.setVisibility(View.GONE);
	   				arrow.setVisibility(View.GONE);
	   				arrow.setAlpha(255);
	   				layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(86*sv.ratio_value))); 
	   				break;
	   				
        	case 4: if(sv.Lock_vibration)itemSubName.setText(DIALOG_BODY_VIBRATION_ON[(int) TEMP_VALUE[1]]);
     			    else itemSubName.setText(DIALOG_BODY_VIBRATION_OFF[(int) TEMP_VALUE[1]]);
        			itemSubName.setVisibility(View.VISIBLE);
        			itemName.setTextColor(Color.argb(255, 0, 0, 0));
        			arrow.setVisibility(View.VISIBLE);
        			arrow.setAlpha(255);
        			break;
    			}
           // With ratio_resizing > 1 an extra display row sits at 5, pushing the next two rows to
           // 6 and 7; otherwise they are at 5 and 6.
           if(sv.ratio_resizing > 1)
           {
        	   switch(position){
        	   				case 5: 	if(sv.option_maximize)itemSubName.setText(DIALOG_BODY_DISPLAY_EXPAND[(int) TEMP_VALUE[1]]);
    									else itemSubName.setText(DIALOG_BODY_DISPLAY_DEFAULT[(int) TEMP_VALUE[1]]);
                                               				itemSubName.setVisibility(View.VISIBLE);
                                               				itemName.setTextColor(Color.argb(255, 0, 0, 0));
                                               				arrow.setVisibility(View.VISIBLE);
                                               				arrow.setAlpha(255);
                                               				break;
        	   				// The subtitle is set but hidden, so only the main name shows.
        	   				case 6: 	itemSubName.setText(m_item_list.get(position));
                                               				itemSubName.setVisibility(View.GONE);
                                               				itemName.setTextColor(Color.argb(255, 0, 0, 0));
                                               				arrow.setVisibility(View.VISIBLE);
                                               				arrow.setAlpha(255);
                                               				break;
        	   				case 7: 	itemSubName.setText(sv.Version_Info);
                                         			itemSubName.setVisibility(View.VISIBLE);
                                         			itemName.setTextColor(Color.argb(255, 0, 0, 0));
                                         			arrow.setVisibility(View.GONE);
                                         			arrow.setAlpha(255);
                                         			break;
                                         		
        	   				default : break;
        	   }
    		}
		   	else{
		   		switch(position)
		   		{
		   					case 5: 	itemSubName.setText(m_item_list.get(position));
                                                                				itemSubName.setVisibility(View.GONE);
                                                                				itemName.setTextColor(Color.argb(255, 0, 0, 0));
                                                                				arrow.setVisibility(View.VISIBLE);
                                                                				arrow.setAlpha(255);
                                                                				break;
		   					case 6: 	itemSubName.setText(sv.Version_Info);
                                                    			itemSubName.setVisibility(View.VISIBLE);
                                                    			itemName.setTextColor(Color.argb(255, 0, 0, 0));
                                                    			arrow.setVisibility(View.GONE);
                                                    			arrow.setAlpha(255);
                                                    			break;
		   					default : break;
		   		}
    	
		   	}
           return convertView;
	    }	
	}
	/**
	 * Builds rows by fixed position: 0 and 5 are header rows, 1 is the on/off check, 2 the on/off
	 * times, 3 the sound, 4 the volume, and 6 the sleep timer. Row text comes from m_item_list.
	 */
	public class Alarm_ListAdapter extends ArrayAdapter{
		private Context m_Context = null;
		private List<String> m_item_list = null;
		private final int resId;
		
		public Alarm_ListAdapter(Context context, int textViewResourceId,List<String> objects)
		{
			super(context, textViewResourceId, objects);
			
			m_Context = context;
			m_item_list = objects;
			this.resId = textViewResourceId;
		}
		/**
		 * Rows 0 and 5 are never enabled. Rows 1 to 4 need the alarm or snooze feature, row 6
		 * needs the sleep feature, and any other row defers to super.
		 */
		@Override
		public boolean isEnabled(int position){
			boolean isEnabled = false;
	        switch(position)
	        {
	        	case 0:
	        	case 5: break;
	        	case 1:
	        	case 2:
	        	case 3:
	        	case 4: if(sv.Alarm_Feature || sv.Snooze_Feature) isEnabled = super.isEnabled(position);
	        			break;
	        	case 6: if(sv.Sleep_Feature) isEnabled = super.isEnabled(position);
	        			break;
	        	default : isEnabled = super.isEnabled(position); break;
	        }
	        return isEnabled;
	    }


		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {
				// Inflating with a null parent drops the XML root layout params. Every child size
				// below is therefore set explicitly.
				convertView = inflator.inflate(resId, null);
			}

			RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.layout);
			// The default row height is 52 scaled pixels. Header positions 0 and 5 override it to
			// 69 to match the background image height. The parameter type has to match the parent
			// of R.id.layout.
			layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (52 * sv.ratio_value)));

			ImageView back = (ImageView) convertView.findViewById(R.id.background);
			RelativeLayout.LayoutParams back_param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, (int) (69 * sv.ratio_value));
			back.setLayoutParams(back_param);

			TextView itemName = (TextView) convertView.findViewById(R.id.master_string);
			RelativeLayout.LayoutParams itemName_param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			itemName_param.setMargins((int) (19 * sv.ratio_value), 0, (int) (28 * sv.ratio_value), 0);
			itemName_param.addRule(RelativeLayout.CENTER_VERTICAL);
			itemName.setLayoutParams(itemName_param);
			itemName.setText(m_item_list.get(position));
			// Sizes are given in raw pixels that are already scaled by ratio_value, so the system
			// applies no further sp scaling.
			itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (27 * sv.ratio_value));
			itemName.setPadding((int) (5 * sv.ratio_value), 0, (int) (40 * sv.ratio_value), 0);
			itemName.setTypeface(sv.Default_font);
			itemName.setTextColor(Color.BLACK);

			CheckBox cv = (CheckBox) convertView.findViewById(R.id.checkBox1);
			RelativeLayout.LayoutParams check_param = new RelativeLayout.LayoutParams((int) (37 * sv.ratio_value),
					(int) (28 * sv.ratio_value));
			check_param.addRule(RelativeLayout.CENTER_VERTICAL);
			check_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			check_param.rightMargin = (int) (11 * sv.ratio_value);
			cv.setLayoutParams(check_param);

			SeekBar bar = (SeekBar) convertView.findViewById(R.id.volume_bar);
			RelativeLayout.LayoutParams seekbar_param = new RelativeLayout.LayoutParams((int) (298 * sv.ratio_value),
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			seekbar_param.addRule(RelativeLayout.CENTER_VERTICAL);
			seekbar_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			bar.setLayoutParams(seekbar_param);
			bar.setMax(sv.volume_level_max);
			// The maximum is set before the progress so that the stored level is not clamped
			// against an older maximum.
			bar.setProgress(sv.alarm_progress);

			bar.setPadding((int) (18 * sv.ratio_value), (int) (15 * sv.ratio_value), (int) (18 * sv.ratio_value),
					(int) (15 * sv.ratio_value));
			bar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_img));
			Bitmap thumbSize = BitmapFactory.decodeResource(getResources(), R.drawable.alarm_vol_control_handler);
			// Thumb side is 32 design pixels times ratio_value, divided by the entry for
			// deviceDpiType and truncated. For example, ratio_value 1.5 with type 0 gives 48 /
			// 1.33 = 36 px. deviceDpiType must stay within 0..3 or the array index throws.
			thumbSize = Bitmap.createScaledBitmap(
					thumbSize,
					(int) ((32 * sv.ratio_value) / (double) autoResizeRatio[deviceDpiType]),
					(int) ((32 * sv.ratio_value) / (double) autoResizeRatio[deviceDpiType]), true);
			bar.setThumb(new BitmapDrawable(thumbSize));

			// The volume bar is usable only while the alarm or snooze feature is available.
			if (sv.Alarm_Feature || sv.Snooze_Feature) {
				bar.setEnabled(true);
			} else {
				bar.setEnabled(false);
			}

			TextView itemOn = (TextView) convertView.findViewById(R.id.on_string);
			itemOn.setText("On ");
			itemOn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));
			itemOn.setTypeface(sv.Default_font);
			itemOn.setTextColor(Color.argb(255, 155, 141, 147));

			TextView itemOntime = (TextView) convertView.findViewById(R.id.ontime_string);
			itemOntime.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));
			itemOntime.setTypeface(sv.Default_font);
			itemOntime.setTextColor(Color.argb(255, 255, 90, 170));

			TextView itemOff = (TextView) convertView.findViewById(R.id.off_string);
			itemOff.setText(" /Off ");
			itemOff.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));
			itemOff.setTypeface(sv.Default_font);
			itemOff.setTextColor(Color.argb(255, 155, 141, 147));

			TextView itemSubName = (TextView) convertView.findViewById(R.id.sub_string);
			itemSubName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (23 * sv.ratio_value));
			itemSubName.setPadding(0, 0, (int) (20 * sv.ratio_value), 0);
			itemSubName.setTypeface(sv.Default_font);
			itemSubName.setTextColor(Color.argb(255, 255, 90, 170));

			ImageView arrow = (ImageView) convertView.findViewById(R.id.arrow);
			RelativeLayout.LayoutParams arrow_param = new RelativeLayout.LayoutParams((int) (13 * sv.ratio_value),
					(int) (32 * sv.ratio_value));
			arrow_param.addRule(RelativeLayout.CENTER_VERTICAL);
			arrow_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			arrow_param.rightMargin = (int) (15 * sv.ratio_value);
			arrow.setLayoutParams(arrow_param);

			// Every case sets the visibility of all eight child views because convertView may be a
			// recycled row that was built for another position. A position outside 0..6 matches no
			// case and keeps whatever state the recycled view had.
			switch (position) {
			case 0:
				back.setVisibility(View.VISIBLE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.GONE);
				arrow.setVisibility(View.GONE);

				itemName.setTextColor(Color.WHITE);
				itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (32 * sv.ratio_value));
				itemName.setPadding((int) (2 * sv.ratio_value), 0, (int) (40 * sv.ratio_value), 0);

				layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (69 * sv.ratio_value)));

				break;
			case 1:
				back.setVisibility(View.GONE);
				cv.setVisibility(View.VISIBLE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.GONE);
				arrow.setVisibility(View.GONE);

				// Only 0 shows the box as unchecked.
				if (sv.btn_alarm_check_i == 0)
					cv.setChecked(false);
				else
					cv.setChecked(true);

				// setFocusable and setClickable are set on every bind so that a recycled box does
				// not keep the other state.
				if (sv.Alarm_Feature || sv.Snooze_Feature) {
					itemName.setTextColor(Color.argb(255, 155, 141, 147));
					cv.setFocusable(true);
					cv.setClickable(true);

					cv.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// findViewById on the clicked box returns the box itself. It is read
							// only for the debug log.
							CheckBox cv = (CheckBox) v.findViewById(R.id.checkBox1);

							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.Snooze_Feature : " + sv.Snooze_Feature);
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.Alarm_Feature : " + sv.Alarm_Feature);
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.alarm_on_hour : " + sv.alarm_on_hour);
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.alarm_on_minute : " + sv.alarm_on_minute);
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.alarm_off_hour : " + sv.alarm_off_hour);							
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.alarm_off_minute : " + sv.alarm_off_minute);
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.btn_alarm_check_i : " + sv.btn_alarm_check_i);

							if (D)
								Log.i(TAG, "check box: " + cv.isChecked());

							// Without snooze, identical on and off times are rejected
							if (sv.Snooze_Feature == false) {
								if (sv.alarm_on_hour == sv.alarm_off_hour) {
									if (sv.alarm_on_minute == sv.alarm_off_minute) {
										Message toast_msg = mHandler.obtainMessage(MESSAGE_TOAST);
										Bundle tosat_bundle = new Bundle();
										tosat_bundle.putString("toast", "setting time is same");
										toast_msg.setData(tosat_bundle);
										mHandler.sendMessage(toast_msg);
										return;
									}
								}
							}

							// The flag is flipped before Alarm_Setting_Command_Send, so the
							// command sees the new state. Any nonzero value counts as checked and
							// flips back to 0.
							if (sv.btn_alarm_check_i == 0) {
								sv.btn_alarm_check_i = 1;
								sv.Alarm_Setting_Command_Send(0);

							} else {
								sv.btn_alarm_check_i = 0;
								sv.Alarm_Setting_Command_Send(0);
							}
						}
					});
				} else {
					itemName.setTextColor(Color.argb(100, 155, 141, 147));
					cv.setFocusable(false);
					cv.setClickable(false);
				}
				break;
			case 2:
				back.setVisibility(View.GONE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.VISIBLE);
				itemOntime.setVisibility(View.VISIBLE);
				itemOff.setVisibility(View.VISIBLE);
				itemSubName.setVisibility(View.VISIBLE);
				arrow.setVisibility(View.VISIBLE);

				itemSubName.setTextColor(Color.argb(255, 255, 90, 170));

				itemOff.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));
				itemSubName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));

				// On and off times are shown in 12-hour AM/PM form
				if (sv.alarm_on_hour > 11) {
					if (sv.alarm_on_hour == 12) {
						if (sv.alarm_on_minute < 10)
							itemOntime.setText("PM 12:" + "0" + sv.alarm_on_minute);
						else
							itemOntime.setText("PM 12:" + sv.alarm_on_minute);
					} else {
						if ((sv.alarm_on_hour - 12) < 10) {
							if (sv.alarm_on_minute < 10)
								itemOntime.setText("PM 0" + (sv.alarm_on_hour - 12) + ":0" + sv.alarm_on_minute);
							else
								itemOntime.setText("PM 0" + (sv.alarm_on_hour - 12) + ":" + sv.alarm_on_minute);
						} else {
							if (sv.alarm_on_minute < 10)
								itemOntime.setText("PM " + (sv.alarm_on_hour - 12) + ":0" + sv.alarm_on_minute);
							else
								itemOntime.setText("PM " + (sv.alarm_on_hour - 12) + ":" + sv.alarm_on_minute);
						}
					}

				} else {
					if (sv.alarm_on_hour == 0) {
						if (sv.alarm_on_minute < 10)
							itemOntime.setText("AM 12:" + "0" + sv.alarm_on_minute);
						else
							itemOntime.setText("AM 12:" + sv.alarm_on_minute);
					} else {
						if (sv.alarm_on_hour < 10) {
							if (sv.alarm_on_minute < 10)
								itemOntime.setText("AM 0" + sv.alarm_on_hour + ":0" + sv.alarm_on_minute);
							else
								itemOntime.setText("AM 0" + sv.alarm_on_hour + ":" + sv.alarm_on_minute);
						} else {
							if (sv.alarm_on_minute < 10)
								itemOntime.setText("AM " + sv.alarm_on_hour + ":0" + sv.alarm_on_minute);
							else
								itemOntime.setText("AM " + sv.alarm_on_hour + ":" + sv.alarm_on_minute);
						}
					}
				}

				// Same 12-hour formatting as the on time, applied to the off time.
				if (sv.alarm_off_hour > 11) {
					if (sv.alarm_off_hour == 12) {
						if (sv.alarm_off_minute < 10)
							itemSubName.setText("PM 12:" + "0" + sv.alarm_off_minute);
						else
							itemSubName.setText("PM 12:" + sv.alarm_off_minute);
					} else {
						if ((sv.alarm_off_hour - 12) < 10) {
							if (sv.alarm_off_minute < 10)
								itemSubName.setText("PM 0" + (sv.alarm_off_hour - 12) + ":0" + sv.alarm_off_minute);
							else
								itemSubName.setText("PM 0" + (sv.alarm_off_hour - 12) + ":" + sv.alarm_off_minute);
						} else {
							if (sv.alarm_off_minute < 10)
								itemSubName.setText("PM " + (sv.alarm_off_hour - 12) + ":0" + sv.alarm_off_minute);
							else
								itemSubName.setText("PM " + (sv.alarm_off_hour - 12) + ":" + sv.alarm_off_minute);
						}
					}

				} else {
					if (sv.alarm_off_hour == 0) {
						if (sv.alarm_off_minute < 10)
							itemSubName.setText("AM 12:" + "0" + sv.alarm_off_minute);
						else
							itemSubName.setText("AM 12:" + sv.alarm_off_minute);
					} else {
						if (sv.alarm_off_hour < 10) {
							if (sv.alarm_off_minute < 10)
								itemSubName.setText("AM 0" + sv.alarm_off_hour + ":0" + sv.alarm_off_minute);
							else
								itemSubName.setText("AM 0" + sv.alarm_off_hour + ":" + sv.alarm_off_minute);
						} else {
							if (sv.alarm_off_minute < 10)
								itemSubName.setText("AM " + sv.alarm_off_hour + ":0" + sv.alarm_off_minute);
							else
								itemSubName.setText("AM " + sv.alarm_off_hour + ":" + sv.alarm_off_minute);
						}
					}
				}

				if (sv.Alarm_Feature || sv.Snooze_Feature) {
					itemName.setTextColor(Color.argb(255, 155, 141, 147));
					itemOn.setTextColor(Color.argb(255, 155, 141, 147));
					itemOntime.setTextColor(Color.argb(255, 255, 90, 170));
					itemOff.setTextColor(Color.argb(255, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(255, 255, 90, 170));
					arrow.setAlpha(255);
				} else {
					// Alpha 100 instead of 255 greys the row out while neither the alarm nor the
					// snooze feature is available.
					itemName.setTextColor(Color.argb(100, 155, 141, 147));
					itemOn.setTextColor(Color.argb(100, 155, 141, 147));
					itemOntime.setTextColor(Color.argb(100, 255, 90, 170));
					itemOff.setTextColor(Color.argb(100, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(100, 255, 90, 170));
					arrow.setAlpha(100);
				}

				break;
			case 3:
				back.setVisibility(View.GONE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.VISIBLE);
				arrow.setVisibility(View.VISIBLE);

				itemSubName.setText(sv.ImS.ALARM_ITEM_SOUND.text);
				itemSubName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));

				if (sv.Alarm_Feature || sv.Snooze_Feature) {
					itemName.setTextColor(Color.argb(255, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(255, 155, 141, 147));
					arrow.setAlpha(255);
				} else {
					itemName.setTextColor(Color.argb(100, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(100, 155, 141, 147));
					arrow.setAlpha(100);
				}

				break;
			case 4:
				back.setVisibility(View.GONE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.VISIBLE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.GONE);
				arrow.setVisibility(View.GONE);

				// The seek bar was already enabled or disabled above by the same condition. This
				// branch only sets the label colour and the listener.
				if (sv.Alarm_Feature || sv.Snooze_Feature) {
					itemName.setTextColor(Color.argb(255, 155, 141, 147));
					// A new listener replaces the one left from the previous binding of a recycled
					// row. Progress is stored on every change, but the command and vibration
					// happen only when the finger lifts.
					bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {

							sv.Alarm_Setting_Command_Send(0);

							Vibration();

						}

						public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

							sv.alarm_progress = progress;

						}

						public void onStartTrackingTouch(SeekBar seekbar) {

						}
					});
				} else {
					itemName.setTextColor(Color.argb(100, 155, 141, 147));
				}

				break;

			case 5:
				back.setVisibility(View.VISIBLE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.GONE);
				arrow.setVisibility(View.GONE);

				itemName.setTextColor(Color.WHITE);
				itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (32 * sv.ratio_value));
				itemName.setPadding((int) (2 * sv.ratio_value), 0, (int) (40 * sv.ratio_value), 0);

				layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (69 * sv.ratio_value)));

				break;
			case 6:
				back.setVisibility(View.GONE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.VISIBLE);
				arrow.setVisibility(View.VISIBLE);

				itemSubName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));

				// The unit text is looked up with TEMP_VALUE[1] cast to int, so that value must be
				// a valid index into SLEEP_MINUTES.
				if (sv.timer_show) {
					itemSubName.setText("- " + sv.sleep_count + " " + SLEEP_MINUTES[(int) TEMP_VALUE[1]]);
				} else {
					itemSubName.setText("Off");
				}

				// This row is gated by Sleep_Feature alone, unlike rows 1 to 4, which depend on
				// the alarm or snooze feature.
				if (sv.Sleep_Feature) {
					itemName.setTextColor(Color.argb(255, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(255, 155, 141, 147));
					arrow.setAlpha(255);
				} else {
					itemName.setTextColor(Color.argb(100, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(100, 155, 141, 147));
					arrow.setAlpha(100);
				}

				break;
			}

			return convertView;
		}
	}
	
	/**
	 * Rows of the search list; the checked row follows device_select_item.
	 */
	public class Search_Dialog_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public Search_Dialog_ListAdapter(Context context,
				int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflator = (LayoutInflater) m_Context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {

				convertView = inflator.inflate(resId, null);

			}
			RelativeLayout layout = (RelativeLayout) convertView
					.findViewById(R.id.layout);
			itemName = (TextView) convertView
					.findViewById(R.id.dialog_default_item);
			itemName.setText(m_item_list.get(position));

			CheckBox cv = (CheckBox) convertView.findViewById(R.id.checkBox1);
			// The box is set in both branches since a recycled row keeps the checked state of the
			// row it last showed.
			if (device_select_item == position) {
				cv.setChecked(true);
			} else {
				cv.setChecked(false);
			}

			// Sizes scale from base values by sv.ratio_value and are truncated. With a ratio of
			// 1.5 the row is 100 px tall (67 × 1.5 = 100.5) and the text is 42 px.
			layout.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					(int) (67.0 * sv.ratio_value)));
			// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in raw pixels.
			itemName.setTextSize(0,
					(int) (28.0 * sv.ratio_value));
			// The 40 right padding keeps text clear of the 26-wide box plus its 11 right margin,
			// 37 in all.
			itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					(int) (40.0 * sv.ratio_value),
					0);
			RelativeLayout.LayoutParams radio_param = new RelativeLayout.LayoutParams(
					(int) (26.0 * sv.ratio_value),
					(int) (26.0 * sv.ratio_value));
			radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
			radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			radio_param.rightMargin = (int) (11.0 * sv.ratio_value);
			cv.setLayoutParams(radio_param);
			
			itemName.setTypeface(sv.Default_font);
			
			return convertView;

		}

	}
	
	/**
	 * Rows of the default dialog list; the checked row follows select_item.
	 */
	public class Dialog_Default_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public Dialog_Default_ListAdapter(Context context,
				int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflator = (LayoutInflater) m_Context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {

				convertView = inflator.inflate(resId, null);

			}
			RelativeLayout layout = (RelativeLayout) convertView
					.findViewById(R.id.layout);
			itemName = (TextView) convertView
					.findViewById(R.id.dialog_default_item);
			itemName.setText(m_item_list.get(position));

			CheckBox cv = (CheckBox) convertView.findViewById(R.id.checkBox1);
			if (select_item == position) {
				cv.setChecked(true);
			} else {
				cv.setChecked(false);
			}

			layout.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					(int) (67.0 * sv.ratio_value)));
			itemName.setTextSize(0,
					(int) (28.0 * sv.ratio_value));
			itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					(int) (40.0 * sv.ratio_value),
					0);
			RelativeLayout.LayoutParams radio_param = new RelativeLayout.LayoutParams(
					(int) (26.0 * sv.ratio_value),
					(int) (26.0 * sv.ratio_value));
			radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
			radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			radio_param.rightMargin = (int) (11.0 * sv.ratio_value);
			cv.setLayoutParams(radio_param);
			itemName.setTypeface(sv.Default_font);
			return convertView;

		}

	}
	/**
	 * Rows of the connect list. The checked row follows select_item, and the connected device's
	 * row is drawn in the highlight color.
	 */
	public class Connect_Dialog_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public Connect_Dialog_ListAdapter(Context context,
				int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflator = (LayoutInflater) m_Context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {

				convertView = inflator.inflate(resId, null);

			}
			RelativeLayout layout = (RelativeLayout) convertView
					.findViewById(R.id.layout);
			itemName = (TextView) convertView
					.findViewById(R.id.dialog_default_item);
			itemName.setText(m_item_list.get(position));

			CheckBox cv = (CheckBox) convertView.findViewById(R.id.checkBox1);
			if (select_item == position) {
				cv.setChecked(true);
			} else {
				cv.setChecked(false);
			}

			// Row of the connected device (list is offset by one entry) is highlighted
			int buf_index = -1;
			// Reads DEVICE_ADDRESS by index, so it must hold at least paired_device_count entries.
			// If no address matches, buf_index stays -1 and no row gets the highlight. If several
			// match, the last one wins.
			for(i=0; i < paired_device_count; i++){
				if(mConnectedDeviceAddress.equals(DEVICE_ADDRESS.get(i))){
					buf_index = i + 1;
				}
			}
			
			// Both colors are set because convertView may be a recycled row that still carries the
			// other color.
			if(position==buf_index){
				itemName.setTextColor(Color.rgb(207, 64, 115));
			}else{
				itemName.setTextColor(Color.rgb(219, 219, 219));
			}
			
			layout.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					(int) (67.0 * sv.ratio_value)));
			itemName.setTextSize(0,
					(int) (28.0 * sv.ratio_value));
			itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					(int) (40.0 * sv.ratio_value),
					0);
			RelativeLayout.LayoutParams radio_param = new RelativeLayout.LayoutParams(
					(int) (26.0 * sv.ratio_value),
					(int) (26.0 * sv.ratio_value));
			radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
			radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			radio_param.rightMargin = (int) (11.0 * sv.ratio_value);
			cv.setLayoutParams(radio_param);
			itemName.setTypeface(sv.Default_font);
			return convertView;

		}

	}
	
	
	/**
	 * Rows of the alert list, where Enable decides which rows can be chosen.
	 */
	public class Alert_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public Alert_ListAdapter(Context context, int textViewResourceId,
				List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {		
				LayoutInflater inflator = (LayoutInflater) m_Context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				if (convertView == null) {
				
					convertView = inflator.inflate(resId, null);
	
				}
				RelativeLayout layout = (RelativeLayout) convertView
						.findViewById(R.id.layout);
				itemName = (TextView) convertView
						.findViewById(R.id.dialog_default_item);
				itemName.setText(m_item_list.get(position));
	
				CheckBox cv = (CheckBox) convertView
						.findViewById(R.id.checkBox1);
				
				// Enable needs an entry for every position or this throws. A disabled row is made
				// clickable so it takes the touch itself and the list's item click does not fire
				// for it. Enabled rows turn clickable off so clicks reach the list.
				if (Enable[position] == false) {
					itemName.setTextColor(Color.GRAY);
					convertView.setClickable(true);
					convertView.setEnabled(false);
	
				} else {
					itemName.setTextColor(Color.rgb(219, 219, 219));
					convertView.setClickable(false);
					convertView.setEnabled(true);
				}
				if (select_item == position) {
					cv.setChecked(true);
				} else {
					cv.setChecked(false);
				}
	
				layout.setLayoutParams(new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						(int) (67.0 * sv.ratio_value)));
				itemName.setTextSize(0,
						(int) (28.0 * sv.ratio_value));
				itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					(int) (11.0 * sv.ratio_value),
					0);
				
				itemName.setText(m_item_list.get(position));
				
				RelativeLayout.LayoutParams radio_param = new RelativeLayout.LayoutParams(
						(int) (26.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value));
				radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
				radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				radio_param.rightMargin = (int) (11.0 * sv.ratio_value);
				cv.setLayoutParams(radio_param);
				itemName.setTypeface(sv.Default_font);
				return convertView;		
		}
	}
	/**
	 * Rows of the preset list; building a row also shows or hides noPresetArea.
	 */
	public class Preset_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public Preset_ListAdapter(Context context, int textViewResourceId,
				List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
			
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {		
				LayoutInflater inflator = (LayoutInflater) m_Context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				
				
				if (convertView == null) {
				
					convertView = inflator.inflate(resId, null);
	
				}
				
				// The empty-list panel is toggled from here, so noPresetArea must be set before
				// the first row is built.
				if(m_item_list.size()==0){
					noPresetArea.setVisibility(View.VISIBLE);
				}else{
					noPresetArea.setVisibility(View.GONE);
				}
				
				itemName = (TextView) convertView.findViewById(R.id.song_item_layout);
				
				// Text is only set for positions inside the list; otherwise the row keeps the text
				// it had before.
				if(m_item_list.size() > position){				
					itemName.setText(m_item_list.get(position));		
				}
				
				itemName.setLayoutParams(new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						(int) (67.0 * sv.ratio_value)));
				itemName.setTextSize(0,
						(int) (28.0 * sv.ratio_value));
				itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					0,
					0);
				
				itemName.setTypeface(sv.Default_font);
				return convertView;		
		}
	}
	/**
	 * Rows of the file list; the entry whose index equals sv.Media_Playing_index is highlighted.
	 */
	public class File_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public File_ListAdapter(Context context, int textViewResourceId,
				List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {		
				LayoutInflater inflator = (LayoutInflater) m_Context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				
				
				if (convertView == null) {
				
					convertView = inflator.inflate(resId, null);
	
				}
				
				itemName = (TextView) convertView.findViewById(R.id.song_item_layout);
				
				// sv.File_Item_Index must run parallel to the file list, and each entry must parse
				// as an int, or parseInt throws NumberFormatException. The text color is only
				// reset inside this guard.
				if(m_item_list.size() > position){				
					itemName.setText(m_item_list.get(position));		

					// Highlight the file that is currently playing
					if(Integer.parseInt(sv.File_Item_Index.get(position)) == sv.Media_Playing_index){
						itemName.setTextColor(Color.rgb(207, 64, 115));
					}else{
						itemName.setTextColor(Color.rgb(219, 219, 219));
					}
				}
				
				itemName.setLayoutParams(new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						(int) (67.0 * sv.ratio_value)));
				itemName.setTextSize(0,
						(int) (28.0 * sv.ratio_value));
				itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					0,
					0);
				
				itemName.setTypeface(sv.Default_font);
				return convertView;		
		}
	}
}
