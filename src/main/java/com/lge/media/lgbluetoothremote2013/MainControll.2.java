package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;


/**
 * This activity routes every Bluetooth, dialog and indicator event through mHandler, so the UI
 * work runs on the thread that created the activity.
 */
public class MainControll extends Activity implements Define,View.OnClickListener
{
	int i;
	
    private String mConnectedDeviceName = null;
    private String mConnectedDeviceAddress = "";
    private String mDeviceAddressToConnect = "";
    private int iSppConnectionFailCode = 0;
    private BluetoothAdapter mBluetoothAdapter = null;
    private AudioController AudioConService = null;
    /**
     * This count is never reset in this class, so it accumulates across scans.
     */
    int paired_device_count = 0;
    
    private MainView sv;
    ListView alarmSettingListview;
    Alarm_ListAdapter alarmAdapter;
    Setting_ListAdapter settingAdapter;
    private View internetStreamView;
    
	CountDownTimer dab_show_timer;

    Timer Recording_Timer;
    Timer Recording_Delay_Timer;
    Timer Pause_Timer;
    boolean recording_flag = false;
	
    AudioManager mAudioManager;
	
    NotificationManager Notification_Manager;
	
    ProgressBar progressbar;
	int progress_value=0;
	TextView file_number;
	
	File_ListAdapter file_list_adapter;
	Preset_ListAdapter preset_list_adapter;
	
    List <String> File_Item_Name = new ArrayList<String>();
    List <String> Preset_Item_Name = new ArrayList<String>();

    
	AlertDialog mode_dialog;
	AlertDialog connect_dialog;
	AlertDialog file_list_dialog;
	AlertDialog copying_dialog;
	AlertDialog connecting_dialog;
	
    Button                    connect_dialog_bt_ok;
    TextView                  connect_dialog_text_ok;
    /**
     * These static fields survive across instances of this activity.
     */
    static boolean            connecting_state = false;
    static String             MacAddress = "";
    static String             A2dpAddress = "";
    
    public static List <String> DEVICE_ADDRESS = new ArrayList<String>();
    public static List <String> DEVICE_NAME = new ArrayList<String>();

    String TAG="MCS_LOGIC";
    boolean D = false;
    
    /**
     * This single notification is reused and updated in place for every battery update.
     */
    Notification BatteryNotification = new Notification();

    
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
                    	// 3 : connected state of the audio controller
                    	if(AudioConService.getState() == 3)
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
	        				Message timer_on_message = mHandler.obtainMessage(31);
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
                        startActivityForResult(enableIntent, 997);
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
        		case 7:
        			Sleep_Dialog();
        			break;
        		case 8:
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
	                startActivityForResult(serverIntent, 999);		
        			break;
        		case 20:
        			Connect_Dialog();
        			break;
    			case 21:
    				Copy_Select_Dialog();
    				break;
    			case 14:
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
    			case 22:
    	    		Alarm_Sound_Dialog();
    		        break;
    			case 9:
    				// snooze dialog when the device supports it, otherwise the auto time dialog
    				if(sv.Snooze_Feature)
    				{
    					Alarm_Snooze_Diaog();
    					break;
    				}
    	    		Alarm_Auto_Time_Dialog();
    				break;
    			case 15:
    				Media_Mode_Dialog();
    				break;
    			case 16:
    				Radio_Mode_Dialog();
    				break;
        		case 17:
        			Power_Dialog();
        			break;
        		case 46:
        			Sleep_Power_Off_Dialog();
        			break;
        		case 23:
        			Dab_Scan_Dialog();
        			break;
        		case 24:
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
    			case 13:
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
				case 28:
			        // The list and its count must change together. Messages 42 at 460 follow the
			        // same rule for presets.
			        sv.File_Item_Name.add(msg.getData().getString("add_msgs"));
			        sv.file_item_name_count++;
					break;
    			case 25:
    				Help_Dialog();
    				break;
        		case 26:
    				Vibration_Dialog();
    				break;
        		case 27:
        			Display_Dialog();
        			break;
    			case 12:
    				File_List_Dialog();
    				break;
    			case 40:
    				Internet_Streaming_Dialog();
    				break;
    			case 29:
    				Set_Mode_Request(msg.arg1);
    				break;
    			case 41:
    				Preset_List_Dialog();
    				break;
    			case 42:
			        sv.Preset_Item_Name.add(msg.getData().getString("add_msgs"));
			        sv.preset_item_name_count++;
					break;
    			case 43:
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
        		case 45 :
        			Set_Alarm_Dialog();
        			break;
        		case 47 :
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
        		case 31:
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
        		case 32:
        			if(Pause_Timer != null)
        			{
        				Pause_Timer.cancel();
        				Pause_Timer = null;
        				sv.pause_display_flag = false;
        			}                          			                 
        			sv.postInvalidate();
        			break;
        		case 33:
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
							        				Message msgs = mHandler.obtainMessage(33);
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
        		case 34:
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
        		case 35:
        			if(mode_dialog != null && mode_dialog.isShowing())
        			{
	    	            mode_dialog.dismiss();
	    	            mode_dialog = null;
        			}
        			break;
        		case 36:
        			if(file_list_dialog != null && file_list_dialog.isShowing())
        			{
	    	            file_list_dialog.dismiss();
	    	            file_list_dialog = null;
        			}
        			
        			break;
        		case 37:
        			AutoConnect_Dialog();
        			break;
        		case 38:
        			if(copying_dialog != null && copying_dialog.isShowing())
        			{
	    	            copying_dialog.dismiss();
	    	            copying_dialog = null;
        			}
        			break;
        		case 39:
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

	            case 48 :
	            		Mass_Production_Version_Dialog();
	            		break;

	            case 49 :
                        Disconnected_By_Docking_Dialog();
	            		break;

	            case 50 :
                        Disconnected_By_Sound_Sync_Dialog();         
	            		break;                                                      

                case 51 :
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
                case 52:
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
}
