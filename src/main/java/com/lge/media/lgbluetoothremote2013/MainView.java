package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Message;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import android.os.Bundle;
import java.util.Calendar;
import java.util.TimerTask;
import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.graphics.Rect;
import android.content.ContentResolver;
import android.content.ContentUris;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class MainView extends View implements Define
{
	static int state = 91;
    int last_mode_buf = 91;
    
    static boolean External_Input_Mode = false;
    static boolean spp_connected = false;
    
    boolean filelist_dialog_isShowing = false;
    boolean presetlist_dialog_isShowing = false;
    
    /**
     * A single static player is created when the class loads and is shared by every MainView.
     */
    static MediaPlayer mp = new MediaPlayer();
    static boolean dab_play_check = false;
    static int dab_signal_strength = -1;
    static boolean autocount_true = false;
    boolean pause_display_flag = false;
    static boolean autorandom_check = false;
    
    static int media_state = -1;
    static int radio_state = -1;
    static int dab_state = -1;
    static int current_major_type = 0;
    static boolean xMedia[] = new boolean[13 ];
    static boolean xRadio[] = new boolean[4];
    static boolean bInternetStreamService = false;
    
    static boolean alarm_function_list_media[] = new boolean[10];
    static boolean alarm_function_list_radio[] = new boolean[4];
    
    int scroll_interval = 0;
    boolean scroll_stop = false;
    
    /**
     * 0x40 is also the code given for "USB1". A stored name that matches nothing, or "BEEP",
     * leaves this default in place.
     */
    static int alarm_sound_mode = 0x40;
    static int fm_frequency_step_interval = 50;
    
	static int alarm_on_hour;
	static int alarm_on_minute;
	static int alarm_off_hour;
	static int alarm_off_minute;
	static int volume;
	static int alarm_volume;
	static int btn_alarm_check_i;
	static int[] auto_check;
	static long total_size;
	
    static float BatteryGauge = 0;
    int disk_type;
    static String file_number;
    String last_input_index;
    
    int last_select_state;
    static boolean rec_state = false;
    static boolean current_mode_recieved = false;
    static String ID3_TAG = "Welcome to LG Bluetooth Remote";
    static String TIME = "00:00";
    static String MP3TIME = "00:00";
    static String Device_Name = STRING_NOT_CONNECTED[(int) TEMP_VALUE[1]];
    int trans_to_center_x;
	int trans_to_center_y;
	static String SetName = "Not Connected";
	static String MassProductionCheckSum = "C/S  :  0x0";
	static String MassProductionVersionInfo = "MICOM   :        \nMCS     :        \nTouch   :        \nEQ      :         (CS:0x0)\nAIRPLAY :         \nBT-MM   :         \nOption  :\n  00 00 00 00 00\n  00 00 00 00 00\n";
	
	static String[] Channel_index = new String[10];
	
	/**
	 * These lists are static, so their entries survive a new MainView until something clears them.
	 */
	static List<String> File_Item_Name = new ArrayList<String>();
	static List<String> Preset_Item_Name = new ArrayList<String>();
	
    static int file_item_name_count = 0;
    static int preset_item_name_count = 0;
    static boolean Volume_mute = false;
	static boolean Feature[][] = new boolean[18][32];
	static boolean Alarm_Feature = false;
	static boolean Sleep_Feature = false;
	static boolean Power_Feature = false;
	
	static boolean Repeat_Feature[] = new boolean[6];
	static boolean Shuffle_Feature[] = new boolean[5];
	static int[] Storage_State = new int[4];
 
	static boolean Mixed_Repeat_Shuffle[] = new boolean[4];
	static int Repeat_index = 3;
	static int SmartDJIndex = 0;
	static boolean flag_copy_started = false;
	static boolean flag_dab_scanning = false;
    /**
     * main_buffer holds 65536 bytes. remained_buffer_count starts at that same size while
     * written_buffer_count and both pointers start at 0, so at start the whole buffer counts as
     * free.
     */
    static byte[] main_buffer = new byte[MAIN_BUFFER_SIZE];
	static byte []temp_buffer_to_write = new byte[1024];
	
	static int temp_buffer_index = 0;
	static int size_to_write = 0;
	static int written_buffer_count = 0;
    static int remained_buffer_count = MAIN_BUFFER_SIZE;
    static int ptr_read_buffer = 0;
    static int ptr_write_buffer = 0;
    static boolean flag_buffer_wrapped = false;
    static boolean flag_add_to_file_list = false;
    static boolean flag_add_to_preset_list = false;
    static boolean flag_pause_by_phone_call = false;
    static boolean flag_mute_key_unlock = true;
	static int AutoConnect_state = 0;
	double ratio_value;
	double ratio_resizing;
	int scroll_start_index;
    
	int btn_connect_i, btn_scan_i, btn_auto_connect_i;
	int btn_alarm_i;
	int btn_set_alarm_i, btn_alarm_time_i, btn_alarm_volume_i, btn_alarm_sound_i, btn_alarm_onoff_i, btn_rec_copy_i;
	int btn_smart_dj_i, btn_sleep_i;
	int btn_eq_i;
	int btn_dab_play_i;
	int btn_preset_up_i, btn_preset_down_i;
	int btn_preset_text_i;
	int btn_mode_i, btn_display_i, btn_mute_i, btn_vibration_i;
	int btn_power_off_i;
	int btn_help_i;
	int btn_volume_up_i, btn_volume_down_i;
	int btn_android_i, btn_tuner_i, btn_media_i, btn_setting_i;
	int btn_play_i, btn_next_i, btn_pre_i, btn_listopen_i;
	int song_random, scroll_range_ID3TAG, scroll_range_DAB_CH_NAME;
	static int media_play_state, mobile_play_state;
	int sutorandom_count;
	boolean long_touch;
 
    
    int touch_x;
	// touch x position
	int touch_y;
	// touch y position
	int touch_action;
	boolean player_random;
	boolean player_auto = false;
	int Mobile_Repeat_index = 3;
	
	FileInOut fileOption = new FileInOut();
	static final String MUSIC_SERVICE_COMMAND = "com.android.music.musicservicecommand";
	static final String MUSIC_COMMAND_STOP = "pause";
	
	static int Avolume;
    int BatteryLevel_0_DrawableID = -1;
    int BatteryLevel_1_DrawableID = -1;
    int BatteryLevel_2_DrawableID = -1;
    int BatteryLevel_3_DrawableID = -1;
    int BatteryLevel_4_DrawableID = -1;
    int BatteryLevel_5_DrawableID = -1;
    int BatteryLevel_6_DrawableID = -1;
    int BatteryLevel_7_DrawableID = -1;
	static int BatteryLevel = 0;
	static int BatteryMaxLevel;
	
	static boolean Lock_vibration = false;
	
	String sleep_count = "180";
	boolean preset_mode = false;
	boolean timer_show = false;
	
	boolean Snooze_Feature = false;
	boolean tuner_support = false;
	boolean alarm_or_sleep_support = false;
	
	int Media_Playing_index = -1;
	int volume_percent;
	int angle = 0;
		
	List<String> File_Item_Index = new ArrayList<String>();
	List<String> Preset_Item_Index = new ArrayList<String>();
	
	/**
	 * Field initialisers run after super(context) returns, so getContext() already holds the
	 * passed context here. nMax is read from this AudioManager as it is built.
	 */
	AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    int nMax = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    int alarm_progress;
    static int volume_level_max;
	
	boolean sound_load_error_flag = false;
	boolean play_routine_lock = false;
	static String DAB_temp_channel;
	boolean scroll_index_increase = false;
    WatchBufferThread watchThread;
    
	// 0: portrait, 1: landscape
	int screen_orientation;
	int deviceWidth;
	int deviceHeight;
	static int SPP_Connection_Type;
	/**
	 * rand is static but is replaced each time the two-argument constructor runs.
	 */
	static Random rand;
	boolean D = false;
	String TAG = "MCS_LOGIC";
	Intent intent = new Intent(MUSIC_SERVICE_COMMAND);
	ImgTextSet ImS = new ImgTextSet();
    
	String Version_Info = "1.0";
    String sManufacturer = "";
	Bitmap[] BitImgClockNumber = new Bitmap[10];
	Paint lcd_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint recording_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint funtion_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint spp_connection_info_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint function_index_pt  = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint lcd_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	
    Paint sound_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint time_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint frequency_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint preset_number_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint eq = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
    Paint smart_dj = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
    
    Paint alarm_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint alarm_setting_item_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint alarm_setting_item_sub_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint alarm_setting_item_onofftime_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint setting_sub_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    
    Paint subitem = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint Mhz_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint recording_img_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    
    Paint non_activity = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    Paint alarm_item_title_non_activity  = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint alarm_item_sub_non_activity  = new Paint(Paint.ANTI_ALIAS_FLAG);
    
    Paint clock_am_pm_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint clock_hour_min_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint clock_sec_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint clock_date_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint clock_string_not_connected_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
    

	Vibrator vib;
	double resizing_x, resizing_y;
    Typeface Default_font;
    Typeface CheckSum_font;
    boolean btn_repeat_and_shuffle_on[] = new boolean[5];
    
    Canvas canvas;
    Canvas rocanvas;
	Resources res;
	int i, j;
	list lt;
	
	ProgressDialog prodialog;
	
	
	CountDownTimer init_Message_Timer;
	Timer scroll_sleep_timer;
	Timer scroll_increase_timer;
	Timer preset_channel_timer;
	Timer long_touch_timer;
	Timer volume_timer;
	Timer pause_timer;
	Timer supported_feature_timer;
	Timer supported_mode_timer;
	Timer rew_timer;
	Timer ff_timer;
    Timer elapsed_timer;
    Timer list_renew_timer;
    Timer preset_list_renew_timer;
    Context con;
	
	/**
	 * This constructor sets only the context, image slots and positions. Handler, resources,
	 * fonts, timers and the watch thread stay unset.
	 */
	public MainView(Context context) {
		super(context);

		/*//////////////////////////////////////////////////////////////////////////////
		 /  Bitmap Loading
		//////////////////////////////////////////////////////////////////////////////*/
		con = context;
		
		
		Allocate_ImageLoc_BitImg();
		Calculate_Position(1);
	}
	/**
	 * This is the full set-up. It reads the package version, screen metrics, stored alarm settings
	 * and media lists, then starts the buffer watch thread.
	 */
	public MainView(Context context, Handler handle) {
		super(context);

		// D is false, so these log lines run only if it is turned on.
		if (D) Log.i("BTRemote", "*************************************************");		
		if (D) Log.i("BTRemote", "MainView(Context context,Handler handle)");
		if (D) Log.i("BTRemote", "*************************************************");	

		mHandler = handle;
		canvas = null;
		con = context;
		res = context.getResources();
		
        try {
        	// For get Application version
                    Version_Info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }catch(PackageManager.NameNotFoundException e){

            if (D) Log.w(TAG, "VersionName Error");
            Version_Info = "Unidentified";
        }
		sManufacturer = android.os.Build.MANUFACTURER;
		
		/*//////////////////////////////////////////////////////////////////////////////
		 /  Screen & Orientation Detect
		//////////////////////////////////////////////////////////////////////////////*/
		DisplayMetrics dm = new DisplayMetrics();
		
		deviceWidth = dm.widthPixels;
		deviceHeight = dm.heightPixels;
		

		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int densityDpi = dm.densityDpi;
		

        // A square screen counts as portrait (0), since equal sides pass the >= test.
        if(dm.heightPixels >= dm.widthPixels) screen_orientation = 0;
        else screen_orientation = 1;  

        spp_connected = false;

        /* Bitmap Allocation */
		Allocate_ImageLoc_BitImg();

		init_Message();		// Initialize message timer
		
		/* Bitmap Loading */
		LoadImg();			// Load all Bitmap files
		
		watchThread = new WatchBufferThread();
		// The flag is raised before the watch thread is started further down.
		flag_buffer_access = true;
		
		
		rand = new Random();
		
		lt = new list(context);
		
		Default_font = Typeface.createFromAsset(context.getAssets(), "fonts/droidsans.ttf");
		CheckSum_font = Typeface.createFromAsset(context.getAssets(), "fonts/DroidSansMono.ttf");
		
		//////////////////////////////////////////////////////////////////////////////
		// Vibrator 
		//////////////////////////////////////////////////////////////////////////////
		vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

		//////////////////////////////////////////////////////////////////////////////
		// BatteryLevel
		//////////////////////////////////////////////////////////////////////////////
		BatteryLevel_0_DrawableID = R.drawable.icon_battery_level_0;
      	BatteryLevel_1_DrawableID = R.drawable.icon_battery_level_1;
      	BatteryLevel_2_DrawableID = R.drawable.icon_battery_level_2;
      	BatteryLevel_3_DrawableID = R.drawable.icon_battery_level_3;
      	BatteryLevel_4_DrawableID = R.drawable.icon_battery_level_4;
      	BatteryLevel_5_DrawableID = R.drawable.icon_battery_level_5;
      	BatteryLevel_6_DrawableID = R.drawable.icon_battery_level_6;
      	BatteryLevel_7_DrawableID = R.drawable.icon_battery_level_7;
		

		resizing_x =1;
		resizing_y =1;
       
		Avolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);	

		volume_level_max = 40;
		
		alarm_on_hour = fileOption.getIntSharedPreference(con, "alarm_on_hour");
		alarm_on_minute = fileOption.getIntSharedPreference(con, "alarm_on_minute");
		
		alarm_off_hour = fileOption.getIntSharedPreference(con, "alarm_off_hour");
		alarm_off_minute = fileOption.getIntSharedPreference(con, "alarm_off_minute");
		
		// Equal on and off times are pulled apart by one minute and written back, so the next load
		// reads the changed value. Minute 59 wraps to 0 and the hour moves on by one.
		if( alarm_on_hour == alarm_off_hour && alarm_on_minute == alarm_off_minute){
		   alarm_off_minute++;
		   if(alarm_off_minute >= 60){
		      alarm_off_minute = 0;
		      alarm_off_hour = (alarm_off_hour + 1) % 24;
		      fileOption.putSharedPreference(con, "alarm_off_hour", alarm_off_hour);
		   }
		   fileOption.putSharedPreference(con, "alarm_off_minute", alarm_off_minute);
		}
		
		// The alarm sound name is read from shared preferences and chosen mainly on this text.
		ImS.ALARM_ITEM_SOUND.text=fileOption.getSharedPreference(con, "alarm_item_sound");
		
		// The stored sound name may be absent. Falling back to "USB" keeps the equals() chain
		// below from running on null.
		if(ImS.ALARM_ITEM_SOUND.text==null)	ImS.ALARM_ITEM_SOUND.text="USB";
		
        if(ImS.ALARM_ITEM_SOUND.text.equals("CD")){
            alarm_sound_mode  = 0x10;
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("AUX-1")){
            alarm_sound_mode  = 0x50;
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("AUX-MIC")){
        	alarm_sound_mode  = 0x51;
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("AUX-2")){
        	alarm_sound_mode  = 0x52;
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("Portable")){
            alarm_sound_mode  = 0x60;
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("iPod")){
        	alarm_sound_mode  = 0x20;
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("TAPE")){
        	alarm_sound_mode  = 0x70;
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("USB1")){
           alarm_sound_mode  = 0x40;
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("USB2")){
        	alarm_sound_mode  = 0x41;
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("SD")){
        	alarm_sound_mode  = 0x30;
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("FM")){
            // As a byte these negative codes are -127 = 0x81, -125 = 0x83 and -128 = 0x80. They
            // are written as ints, so they stay negative until narrowed.
            alarm_sound_mode  = -127; 
         }else if(ImS.ALARM_ITEM_SOUND.text.equals("DAB")){
        	alarm_sound_mode  = -125;
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("TUNER")){
        	alarm_sound_mode  = -128;   
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("USB")){
        	// The plain "USB" and "AUX" names choose a concrete code from
        	// alarm_function_list_media. If neither listed slot is true, alarm_sound_mode keeps
        	// whatever value it already had: the 0x40 default, or the value left by an earlier
        	// instance, since the field is static.
        	if(alarm_function_list_media[1]){
        		alarm_sound_mode  = 0x40;
        	} else if(alarm_function_list_media[2]){
        		alarm_sound_mode  = 0x41;
        	} 
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("AUX")){
        	if(alarm_function_list_media[5]){
        		alarm_sound_mode  = 0x50;
        	} else if(alarm_function_list_media[6]){
        		alarm_sound_mode  = 0x52;
        	}              
        }else if(ImS.ALARM_ITEM_SOUND.text.equals("BEEP")){
        	// BEEP keeps the current sound mode
        }
		
		// The default of 40 set above lasts only until this line, where the stored value replaces
		// it.
		alarm_progress = fileOption.getIntSharedPreference(con, "alarm_volume");
		volume_level_max = fileOption.getIntSharedPreference(con, "volume_level_max");
				
		// Positions are calculated after the stored settings are loaded and before the button
		// indices are reset.
		Calculate_Position(1);		// Calculate position and size of different view
        
        //**********Devices UI **********
        btn_android_i = 0;
        btn_tuner_i = 0;
        btn_media_i = 0;
        btn_setting_i = 0;
        btn_play_i = 0;
        btn_next_i = 0;
        btn_pre_i = 0;
        btn_listopen_i = 0;
        
        song_random = -1;
        mobile_play_state = 0;
        media_play_state = 0;
        //******************************
        
        Time_on = false;
        player_random = false;
        player_auto = false;
        
        // This writes back the music volume read earlier, with flags 0, so no volume UI or sound
        // is shown.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, Avolume, 0);
        
        lt.updateSongList();
        lt.artistList();
        lt.albumList();
        
        // auto_check gets one slot per entry of lt. It must be sized after updateSongList() has
        // filled the list, or the count would not match.
        auto_check = new int[lt.count];
        
	    // These tables are static and outlive any one view. Clearing them here stops a new
	    // MainView from inheriting feature flags from an earlier one.
	    for( i=0; i<Feature.length;i++) {
      		for( j=0; j<Feature[i].length;j++){
      			Feature[i][j] = false;
      		}
      	}
	    
	    for( i=0;i<Repeat_Feature.length;i++){
      		Repeat_Feature[i] = false;
      	}
	    
	    for( i=0;i<Shuffle_Feature.length;i++){
      		Shuffle_Feature[i] = false;
      	}
	    
	    // Only the first four entries are cleared. The fifth keeps the false it got when the array
	    // was created for this instance.
	    for( i=0;i<4;i++){
	    	btn_repeat_and_shuffle_on[i] = false;
	      	}
   		// Thread.start() may be called only once per object, so a finished thread is replaced by a
   		// new one before starting. Here watchThread was just built above and is still NEW, so the
   		// second branch starts it. A thread already in TIMED_WAITING is left alone.
   		if(watchThread.getState() == Thread.State.TERMINATED){
   			watchThread = new WatchBufferThread();
   			watchThread.Running(true);
   			watchThread.start();
   		}else if(watchThread.getState() != Thread.State.TIMED_WAITING){
   			watchThread.Running(true);
   			watchThread.start();
   		}
        
	}
	// Creates the text, area and image-location objects held in ImS.
	public void Allocate_ImageLoc_BitImg()
	{
		// This must run before anything reads an ImS member. Calling it again replaces every
		// object, discarding any position or text set on the earlier ones.
		ImS.FUNCTION_NAME = new DrawingText();
		ImS.SPP_CONNECTION_INFO = new DrawingText();
		
		
		ImS.FUNCTION_INDEX= new DrawingText();
		ImS.ID3_TAG = new DrawingText(); 		
		ImS.TIME = new DrawingText(); 
		ImS.EQ_NAME = new DrawingText(); 
		ImS.EQ_NAME_RADIO = new DrawingText(); 
		ImS.SMART_DJ_EFFECT = new DrawingText(); 
		ImS.MP3TIME = new DrawingText(); 
		ImS.PRESET_NUMBER = new DrawingText(); 
		ImS.VOLUME = new DrawingText(); 
		ImS.Mhz = new DrawingText(); 
		ImS.RECORDING_TIME = new DrawingText(); 
		ImS.LCD_ALARM_TITLE = new DrawingText(); 
		ImS.ALARM_TITLE_CLOCK = new DrawingText(); 
		ImS.ALARM_SUB_ON_OFF = new DrawingText(); 
		ImS.ALARM_SUB_TIME = new DrawingText(); 
		ImS.ALARM_ITEM_ON = new DrawingText(); 
		ImS.ALARM_ITEM_ONTIME = new DrawingText(); 
		ImS.ALARM_ITEM_OFF = new DrawingText(); 
		ImS.ALARM_ITEM_OFFTIME = new DrawingText(); 
		ImS.ALARM_SUB_SOUND = new DrawingText(); 
		ImS.ALARM_ITEM_SOUND = new DrawingText(); 
		// Only this text gets an explicit value here. Every other DrawingText keeps whatever its
		// constructor leaves.
		ImS.ALARM_ITEM_SOUND.text= "";
		ImS.ALARM_SUB_VOLUME = new DrawingText(); 
		ImS.ALARM_TITLE_SLEEP_MODE = new DrawingText(); 
		ImS.ALARM_SUB_TIME_SETTING = new DrawingText(); 
		ImS.ALARM_ITME_COUNT = new DrawingText(); 
		ImS.CLOCK_AM_PM = new DrawingText(); 
		ImS.CLOCK_HOUR_MIN = new DrawingText(); 
		ImS.CLOCK_SEC = new DrawingText(); 
		ImS.CLOCK_DATE = new DrawingText(); 
		ImS.CLOCK_STRING_NOT_CONNECTED = new DrawingText(); 
		ImS.LCD_SETTING_TITLE = new DrawingText(); 
		ImS.CONNECT_TITLE = new DrawingText(); 
		ImS.DEVICE_NAME = new DrawingText(); 
		ImS.CONNECT_LINE1 = new DrawingText(); 
		ImS.CONNECT_LINE2 = new DrawingText(); 
		ImS.CONNECT_LINE3 = new DrawingText(); 
		ImS.AUTO_CONNECT_TITLE = new DrawingText(); 
		ImS.AUTO_CONNECT_STATE = new DrawingText(); 
		ImS.POWER_TITLE = new DrawingText(); 
		ImS.POWER_LINE1 = new DrawingText(); 
		ImS.POWER_LINE2 = new DrawingText(); 
		ImS.POWER_LINE3 = new DrawingText(); 
		ImS.VIBE_TITLE = new DrawingText(); 
		ImS.VIBE_STATE = new DrawingText(); 
		ImS.DISPLAY_TITLE = new DrawingText(); 
		ImS.DISPLAY_STATE = new DrawingText(); 
		ImS.HELP_TITLE = new DrawingText(); 
		ImS.VERSION_TITLE = new DrawingText(); 
		ImS.VERSION_INFO = new DrawingText();
		ImS.DAB_Ensemble = new DrawingText();
		ImS.DAB_channel = new DrawingText();
		ImS.DAB_DLS = new DrawingText();
		ImS.DAB_FREQUENCY = new DrawingText();
		ImS.Programtype = new DrawingText();
		ImS.FREQUENCY = new DrawingText();
		ImS.FM_RDS_PS = new DrawingText();

		ImS.OnOff 				= new RectArea();                                
		ImS.Time_area 			= new RectArea();                                
		ImS.Sound_area 			= new RectArea();                                
		ImS.Sleep_Time_area 	= new RectArea();   
		ImS.Connect_area 		= new RectArea();      	
		ImS.Auto_Connect_area   = new RectArea();      	
		ImS.Power_Off_area 		= new RectArea(); 
		ImS.Display_area 	    = new RectArea(); 
		ImS.Vibration_area 		= new RectArea(); 
		ImS.Help_area 			= new RectArea(); 
		ImS.Volume_mute_area 	= new RectArea(); 
		
		ImS.volume_fill = new DrawingRect();
		// volume_fill is the only object here that also gets its own Paint. The DrawingRect alone
		// would leave its paint field unset by this method.
		ImS.volume_fill.paint = new Paint(); 
		
		ImS.back 			= new ImageLoc();  		
		ImS.back_info 		= new ImageLoc();  		
		ImS.back_clock 		= new ImageLoc();  		
		ImS.lcd_soundoff 	= new ImageLoc();  		
		ImS.lcd_title_audio = new ImageLoc();  		
		ImS.lcd_title_tuner = new ImageLoc();  		
		ImS.lcd_title_mobile = new ImageLoc();  	
		ImS.lcd_title_alarm = new ImageLoc();  		
		ImS.lcd_title_setting 	= new ImageLoc();  	
		ImS.lcd_title_play 	= new ImageLoc();  	
		ImS.lcd_title_pause = new ImageLoc();  	
		ImS.lcd_soundon 	= new ImageLoc();  	
		ImS.lcd_radio_soundon = new ImageLoc();  	
		ImS.lcd_radio_soundoff = new ImageLoc();  	
		// The loop bounds must match the array lengths in ImgTextSet. A larger bound throws
		// ArrayIndexOutOfBoundsException, and a smaller one leaves the trailing slots null. These
		// arrays must already exist, since only their elements are created here.
		for (int i = 0; i < 7; i++)             
			ImS.lcd_media[i] = new ImageLoc();  	
		for (int i = 0; i < 2; i++)             
			ImS.lcd_tuner[i] = new ImageLoc();  	
		ImS.lcd_recording 		= new ImageLoc();  	
		// Each of these button arrays is filled at indices 0 and 1. All of them share this one
		// bound, so they must all be at least two long.
		for (int i = 0; i < 2; i++)   {         
			ImS.btn_mobile[i] 	= new ImageLoc();  	
			ImS.btn_listopen[i]	= new ImageLoc(); 	
			ImS.btn_play[i] 	= new ImageLoc();  	
			ImS.btn_play_ipod[i] 	= new ImageLoc();  	
			ImS.btn_pause[i]	= new ImageLoc();  	
			ImS.btn_pre[i] 		= new ImageLoc();  	
			ImS.btn_next[i] 	= new ImageLoc();  	
			ImS.btn_setting[i] 		= new ImageLoc();  	
			ImS.btn_media[i]	= new ImageLoc();  	
			ImS.btn_volum_up[i] = new ImageLoc();  		ImS.btn_volum_down[i] = new ImageLoc();  
		}   
		                              
		// These four arrays hold three entries each (indices 0 to 2), unlike the two-entry button
		// arrays above.
		for (int i = 0; i < 3; i++)   {              
			ImS.btn_tuner[i]		= new ImageLoc();  	
			ImS.btn_clock[i] 		= new ImageLoc();  	
			ImS.btn_internet_stream[i] 	= new ImageLoc();  	
			ImS.btn_rec_copy[i]		= new ImageLoc();  	
		}                                            
		ImS.disk 					= new ImageLoc();  	
				         
		// Indices 0 to 4, for both the plain and the "_on" repeat/shuffle arrays.
		for (int i = 0; i < 5; i++)          
			ImS.btn_repeat_and_shuffle[i] = new ImageLoc();    	
		for (int i = 0; i < 5; i++)         
			ImS.btn_repeat_and_shuffle_on[i] = new ImageLoc();    	
		for (int i = 0; i < 2; i++)    
			ImS.btn_eq[i] = new ImageLoc();            	
		ImS.art_img = new ImageLoc();     
		for (int i = 0; i < 2; i++)   {  
			ImS.btn_cd_mode[i] 			= new ImageLoc(); 
			ImS.btn_aux_mode[i] 		= new ImageLoc(); 
			ImS.btn_portable_mode[i] 	= new ImageLoc(); 
			ImS.btn_tape_mode[i] 		= new ImageLoc(); 
			ImS.btn_usb_mode[i] 		= new ImageLoc(); 
			ImS.btn_sd_mode[i] 			= new ImageLoc(); 
			ImS.btn_ipod_mode[i] 		= new ImageLoc(); 
			ImS.btn_airplay_mode[i] 	= new ImageLoc(); 
			ImS.btn_dmr_mode[i] 		= new ImageLoc(); 
			ImS.btn_android_mode[i] 	= new ImageLoc(); 
			ImS.btn_notconnect[i] 		= new ImageLoc();
		}  
		                                          
		// This fills a 5 by 2 grid with 5 × 2 = 10 objects. Both dimensions of btn_smart_dj must
		// be at least that large.
		for (int i = 0; i < 5; i++)                  
		  for (int j = 0; j < 2; j++)                
		    ImS.btn_smart_dj[i][j] = new ImageLoc();  
		                                          
		ImS.fm_disk = new ImageLoc();                      
		ImS.tuner_disk = new ImageLoc();                   
		ImS.tuner_bar = new ImageLoc();                    
		ImS.fm_frequency_symbol = new ImageLoc();          
		ImS.am_frequency_symbol = new ImageLoc();          
		ImS.fm_arrow = new ImageLoc();                     
		// Ten tuner-related arrays share this bound of 2. Enlarging only one of them leaves its
		// extra slots null.
		for (int i = 0; i < 2; i++)                    
		  {                                          
		    ImS.btn_tuner_volum_up[i] = new ImageLoc();      
		    ImS.btn_tuner_volum_down[i] = new ImageLoc();    
		    ImS.btn_tuner_pre[i] = new ImageLoc();           
		    ImS.btn_tuner_next[i] = new ImageLoc();          
		    ImS.btn_dab_scan[i] = new ImageLoc();            
		    ImS.btn_fm_mode[i] = new ImageLoc();             
		    ImS.btn_am_mode[i] = new ImageLoc();             
		    ImS.btn_dab_play[i] = new ImageLoc();            
		    ImS.btn_dab_mode[i] = new ImageLoc();
		    ImS.btn_alarm_check[i] = new ImageLoc();         
		  }                                        
		for (int i = 0; i < 2; i++)                  
		  {                                          
		    ImS.btn_preset_up[i] = new ImageLoc();           
		    ImS.btn_preset_down[i] = new ImageLoc(); 
		    
		  }  
		ImS.btn_preset_text = new ImageLoc(); 
		ImS.noservice = new ImageLoc();
		ImS.btn_volume_bar = new ImageLoc();
		ImS.preset_back = new ImageLoc();
		ImS.ClockHourMajor = new ImageLoc();
		ImS.ClockHourMinor = new ImageLoc();
		ImS.ClockMinMajor = new ImageLoc();
		ImS.ClockMinMinor = new ImageLoc();
		ImS.ClockColon = new ImageLoc();
		ImS.alarm_bg1 = new ImageLoc();
		ImS.alarm_bg2 = new ImageLoc();
		ImS.volume_back = new ImageLoc();
		ImS.onoff_line = new ImageLoc();
		ImS.time_line = new ImageLoc();
		ImS.sound_line = new ImageLoc();
		ImS.volume_line = new ImageLoc();
		ImS.time_setting_line = new ImageLoc();
		ImS.time_arraw = new ImageLoc();		ImS.sound_arraw = new ImageLoc();		ImS.time_setting_arraw = new ImageLoc();
		// btn_set_alarm also takes two entries, at indices 0 and 1.
		for (int i = 0; i < 2; i++) { ImS.btn_set_alarm[i] = new ImageLoc(); }

		ImS.connect_top_line = new ImageLoc();
		ImS.connect_bottom_line = new ImageLoc();
		ImS.auto_connect_bottom_line = new ImageLoc();
		ImS.power_bottom_line = new ImageLoc();
		ImS.vibe_top_line = new ImageLoc();
		ImS.vibe_bottom_line = new ImageLoc();
		ImS.display_bottom_line = new ImageLoc();
		ImS.help_bottom_line = new ImageLoc();
		ImS.version_bottom_line = new ImageLoc();
		ImS.connect_arraw = new ImageLoc();
		ImS.auto_connect_arraw = new ImageLoc();
		ImS.power_arraw = new ImageLoc();
		ImS.vibe_arraw = new ImageLoc();
		ImS.display_arraw = new ImageLoc();
		ImS.help_arraw = new ImageLoc();
	}
	// Decodes the drawables for the current screen orientation; images shared by both
	// orientations are only decoded once.
	public void LoadImg() {
		// One options object is shared by every decode below, so changing a field here changes all
		// images in both orientations.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// 1 decodes at full size. A value of 2 would halve width and height, turning 200x100 into
		// 100x50, and every layout that measures these bitmaps would see the smaller size.
		opts.inSampleSize = 1;
		// Lets the platform drop the pixel memory under pressure and decode again when needed.
		// Newer Android releases ignore this flag.
		opts.inPurgeable = true;
		// Asks the decoder to dither when the target pixel format has fewer colours than the
		// source. Newer Android releases ignore this flag as well.
		opts.inDither = true;

		// Only 0 selects portrait. Every other value, including one never expected, takes the
		// landscape branch.
		if (screen_orientation == 0) {
			{
				// Portrait-only images are reassigned without a guard, so switching back from
				// landscape replaces the _ls bitmaps held in these slots.
				ImS.back.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.back, opts);
				ImS.back_clock.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.clock_bg, opts);
				ImS.back_info.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.back_info, opts);

				// Guarded slots are shared with the landscape branch. Whichever branch runs first
				// decodes them, and later calls keep that bitmap.
				if (ImS.lcd_recording.BitImg == null)
					ImS.lcd_recording.BitImg = BitmapFactory.decodeResource(
							res, R.drawable.lcd_recording, opts);
				if (ImS.lcd_soundoff.BitImg == null)
					ImS.lcd_soundoff.BitImg = BitmapFactory.decodeResource(res,
							R.drawable.lcd_sound_off, opts);
				if (ImS.lcd_soundon.BitImg == null)
					ImS.lcd_soundon.BitImg = BitmapFactory.decodeResource(res,
							R.drawable.lcd_sound_on, opts);
				if (ImS.lcd_title_audio.BitImg == null)
					ImS.lcd_title_audio.BitImg = BitmapFactory.decodeResource(
							res, R.drawable.lcd_title_audio, opts);
				if (ImS.lcd_title_tuner.BitImg == null)
					ImS.lcd_title_tuner.BitImg = BitmapFactory.decodeResource(
							res, R.drawable.lcd_title_tuner, opts);
				if (ImS.lcd_title_mobile.BitImg == null)
					ImS.lcd_title_mobile.BitImg = BitmapFactory.decodeResource(
							res, R.drawable.lcd_title_mobile, opts);
				if (ImS.lcd_title_alarm.BitImg == null)
					ImS.lcd_title_alarm.BitImg = BitmapFactory.decodeResource(
							res, R.drawable.lcd_title_alarm, opts);
				if (ImS.lcd_title_setting.BitImg == null)
					ImS.lcd_title_setting.BitImg = BitmapFactory.decodeResource(
							res, R.drawable.lcd_title_setting, opts);
				if (ImS.lcd_title_play.BitImg == null)
					ImS.lcd_title_play.BitImg = BitmapFactory.decodeResource(
							res, R.drawable.lcd_title_play, opts);
				if (ImS.lcd_title_pause.BitImg == null)
					ImS.lcd_title_pause.BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_title_icon_pause, opts);

				// The disk images differ by orientation, so they are decoded again on each call
				// rather than guarded.
				ImS.disk.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.disk, opts);

				ImS.btn_play[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_play, opts);
				ImS.btn_play[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_play_on, opts);

				ImS.btn_play_ipod[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_play_ipod, opts);
				ImS.btn_play_ipod[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_play_ipod_on, opts);

				ImS.btn_pause[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_pause, opts);
				ImS.btn_pause[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_pause_on, opts);

				ImS.btn_next[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_next, opts);
				ImS.btn_next[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_next_on, opts);

				ImS.btn_pre[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_pre, opts);
				ImS.btn_pre[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_pre_on, opts);

				if (ImS.btn_listopen[0].BitImg == null)
					ImS.btn_listopen[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_open, opts);
				if (ImS.btn_listopen[1].BitImg == null)
					ImS.btn_listopen[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_open_on, opts);

				ImS.btn_volum_up[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_volumeup, opts);
				ImS.btn_volum_up[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_volumeup_on, opts);

				ImS.btn_volum_down[0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_volumedown, opts);
				ImS.btn_volum_down[1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_volumedown_on, opts);

				if (ImS.btn_rec_copy[0].BitImg == null)
					ImS.btn_rec_copy[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_rec_dim, opts);
				if (ImS.btn_rec_copy[1].BitImg == null)
					ImS.btn_rec_copy[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_rec, opts);
				// The three states are ordered dim, normal, on. btn_internet_stream, btn_tuner and
				// btn_clock use normal, on, dim instead, so index meaning differs per array.
				if (ImS.btn_rec_copy[2].BitImg == null)
					ImS.btn_rec_copy[2].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_rec_on, opts);

				// The first index picks the row (off, house, electro, reggaeton, samba). The
				// second is 0 for the plain image and 1 for the _on image, so the array must be at
				// least 5 by 2.
				if (ImS.btn_smart_dj[0][0].BitImg == null)
					ImS.btn_smart_dj[0][0].BitImg = BitmapFactory
							.decodeResource(res, R.drawable.btn_smart_dj_off,
									opts);
				if (ImS.btn_smart_dj[0][1].BitImg == null)
					ImS.btn_smart_dj[0][1].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.btn_smart_dj_off_on, opts);
				if (ImS.btn_smart_dj[1][0].BitImg == null)
					ImS.btn_smart_dj[1][0].BitImg = BitmapFactory
							.decodeResource(res, R.drawable.btn_smart_dj_house,
									opts);
				if (ImS.btn_smart_dj[1][1].BitImg == null)
					ImS.btn_smart_dj[1][1].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.btn_smart_dj_house_on, opts);
				if (ImS.btn_smart_dj[2][0].BitImg == null)
					ImS.btn_smart_dj[2][0].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.btn_smart_dj_electro, opts);
				if (ImS.btn_smart_dj[2][1].BitImg == null)
					ImS.btn_smart_dj[2][1].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.btn_smart_dj_electro_on, opts);
				if (ImS.btn_smart_dj[3][0].BitImg == null)
					ImS.btn_smart_dj[3][0].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.btn_smart_dj_reggaeton, opts);
				if (ImS.btn_smart_dj[3][1].BitImg == null)
					ImS.btn_smart_dj[3][1].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.btn_smart_dj_reggaeton_on, opts);
				if (ImS.btn_smart_dj[4][0].BitImg == null)
					ImS.btn_smart_dj[4][0].BitImg = BitmapFactory
							.decodeResource(res, R.drawable.btn_smart_dj_samba,
									opts);
				if (ImS.btn_smart_dj[4][1].BitImg == null)
					ImS.btn_smart_dj[4][1].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.btn_smart_dj_samba_on, opts);

				// Index 0 is normal, 1 is on, 2 is dim, the reverse placement of dim compared with
				// btn_rec_copy.
				ImS.btn_internet_stream[0].BitImg = BitmapFactory
						.decodeResource(res,
								R.drawable.btn_internet_stream, opts);
				ImS.btn_internet_stream[1].BitImg = BitmapFactory
						.decodeResource(res,
								R.drawable.btn_internet_stream_on, opts);
				ImS.btn_internet_stream[2].BitImg = BitmapFactory
						.decodeResource(res,
								R.drawable.btn_internet_stream_dim, opts);

				// Builds the names btn_repeat_and_shuffle0 to btn_repeat_and_shuffle4 and the
				// matching _on0 to _on4. The drawables must keep exactly this naming, and both
				// arrays need at least 5 entries.
				for (i = 0; i < 5; i++) {
					// getIdentifier returns 0 when the name is not found under this package
					// string. The string must match the package the drawables are built under.
					int tmpID = res.getIdentifier("btn_repeat_and_shuffle" + i,
							"drawable", "com.lge.media.lgbluetoothremote2013");
					if (ImS.btn_repeat_and_shuffle[i].BitImg == null)
						ImS.btn_repeat_and_shuffle[i].BitImg = BitmapFactory
								.decodeResource(res, tmpID, opts);
					tmpID = res
							.getIdentifier("btn_repeat_and_shuffle_on" + i,
									"drawable",
									"com.lge.media.lgbluetoothremote2013");
					if (ImS.btn_repeat_and_shuffle_on[i].BitImg == null)
						ImS.btn_repeat_and_shuffle_on[i].BitImg = BitmapFactory
								.decodeResource(res, tmpID, opts);
				}

				if (ImS.btn_eq[0].BitImg == null)
					ImS.btn_eq[0].BitImg = BitmapFactory.decodeResource(res,
							R.drawable.btn_soundeffect, opts);
				if (ImS.btn_eq[1].BitImg == null)
					ImS.btn_eq[1].BitImg = BitmapFactory.decodeResource(res,
							R.drawable.btn_soundeffect_on, opts);

				// Mode buttons keep the _nor image at [0] and the _pre image at [1]. They are
				// guarded, so each is decoded once for both orientations.
				if (ImS.btn_cd_mode[0].BitImg == null)
					ImS.btn_cd_mode[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_cd_nor, opts);
				if (ImS.btn_cd_mode[1].BitImg == null)
					ImS.btn_cd_mode[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_cd_pre, opts);

				if (ImS.btn_aux_mode[0].BitImg == null)
					ImS.btn_aux_mode[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_aux_nor, opts);
				if (ImS.btn_aux_mode[1].BitImg == null)
					ImS.btn_aux_mode[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_aux_pre, opts);

				if (ImS.btn_portable_mode[0].BitImg == null)
					ImS.btn_portable_mode[0].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.main_btn_function_portable_nor,
									opts);
				if (ImS.btn_portable_mode[1].BitImg == null)
					ImS.btn_portable_mode[1].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.main_btn_function_portable_pre,
									opts);

				if (ImS.btn_tape_mode[0].BitImg == null)
					ImS.btn_tape_mode[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_tape_nor, opts);
				if (ImS.btn_tape_mode[1].BitImg == null)
					ImS.btn_tape_mode[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_tape_pre, opts);

				if (ImS.btn_usb_mode[0].BitImg == null)
					ImS.btn_usb_mode[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_usb_nor, opts);
				if (ImS.btn_usb_mode[1].BitImg == null)
					ImS.btn_usb_mode[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_usb_pre, opts);

				if (ImS.btn_sd_mode[0].BitImg == null)
					ImS.btn_sd_mode[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_sd_nor, opts);
				if (ImS.btn_sd_mode[1].BitImg == null)
					ImS.btn_sd_mode[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_sd_pre, opts);

				if (ImS.btn_ipod_mode[0].BitImg == null)
					ImS.btn_ipod_mode[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_ipod_nor, opts);
				if (ImS.btn_ipod_mode[1].BitImg == null)
					ImS.btn_ipod_mode[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_ipod_pre, opts);

				if (ImS.btn_airplay_mode[0].BitImg == null)
					ImS.btn_airplay_mode[0].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.main_btn_function_airplay_nor,
									opts);
				if (ImS.btn_airplay_mode[1].BitImg == null)
					ImS.btn_airplay_mode[1].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.main_btn_function_airplay_pre,
									opts);

				if (ImS.btn_dmr_mode[0].BitImg == null)
					ImS.btn_dmr_mode[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_dmr_nor, opts);
				if (ImS.btn_dmr_mode[1].BitImg == null)
					ImS.btn_dmr_mode[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.main_btn_function_dmr_pre, opts);

				if (ImS.btn_android_mode[0].BitImg == null)
					ImS.btn_android_mode[0].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.main_btn_function_android_nor,
									opts);
				if (ImS.btn_android_mode[1].BitImg == null)
					ImS.btn_android_mode[1].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.main_btn_function_android_pre,
									opts);

				if (ImS.btn_notconnect[0].BitImg == null)
					ImS.btn_notconnect[0].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.main_btn_function_noconnect_nor,
									opts);
				if (ImS.btn_notconnect[1].BitImg == null)
					ImS.btn_notconnect[1].BitImg = BitmapFactory
							.decodeResource(res,
									R.drawable.main_btn_function_noconnect_pre,
									opts);

				if (ImS.btn_fm_mode[0].BitImg == null)
					ImS.btn_fm_mode[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_mode_fm, opts);
				if (ImS.btn_fm_mode[1].BitImg == null)
					ImS.btn_fm_mode[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_mode_fm_on, opts);

				if (ImS.btn_am_mode[0].BitImg == null)
					ImS.btn_am_mode[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_mode_am, opts);
				if (ImS.btn_am_mode[1].BitImg == null)
					ImS.btn_am_mode[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_mode_am_on, opts);

				// Reuses the btn_play drawables but decodes them into separate bitmaps from
				// btn_play. Landscape puts the tuner play images here instead.
				ImS.btn_dab_play[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_play, opts);
				ImS.btn_dab_play[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_play_on, opts);

				if (ImS.btn_dab_mode[0].BitImg == null)
					ImS.btn_dab_mode[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_mode_dab, opts);
				if (ImS.btn_dab_mode[1].BitImg == null)
					ImS.btn_dab_mode[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_mode_dab_on, opts);

				// FM and tuner centre disks are orientation-specific and replaced on every call.
				ImS.fm_disk.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.fm_center_disk, opts);

				ImS.tuner_disk.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.tuner_center_disk, opts);

				if (ImS.tuner_bar.BitImg == null)
					ImS.tuner_bar.BitImg = BitmapFactory.decodeResource(res,
							R.drawable.main_title_tuner_bar, opts);

				// Same drawables as lcd_soundoff and lcd_soundon, but decoded into their own
				// slots, so the radio indicators are separate bitmaps from the media ones.
				if (ImS.lcd_radio_soundoff.BitImg == null)
					ImS.lcd_radio_soundoff.BitImg = BitmapFactory
							.decodeResource(res, R.drawable.lcd_sound_off, opts);
				if (ImS.lcd_radio_soundon.BitImg == null)
					ImS.lcd_radio_soundon.BitImg = BitmapFactory.decodeResource(
							res, R.drawable.lcd_sound_on, opts);

				// The frequency symbols and arrow have _ls variants, so they are reloaded on each
				// call instead of being guarded.
				ImS.fm_frequency_symbol.BitImg = BitmapFactory.decodeResource(
						res, R.drawable.fm_frequency_symbol, opts);
				ImS.am_frequency_symbol.BitImg = BitmapFactory.decodeResource(
						res, R.drawable.am_frequency_symbol, opts);
				ImS.fm_arrow.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.fm_arrow, opts);

				ImS.btn_tuner_volum_up[0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_volumeup, opts);
				ImS.btn_tuner_volum_up[1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_volumeup_on, opts);

				ImS.btn_tuner_volum_down[0].BitImg = BitmapFactory
						.decodeResource(res, R.drawable.btn_volumedown, opts);
				ImS.btn_tuner_volum_down[1].BitImg = BitmapFactory
						.decodeResource(res, R.drawable.btn_volumedown_on, opts);

				ImS.btn_tuner_pre[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_tuner_prev, opts);
				ImS.btn_tuner_pre[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_tuner_prev_on, opts);

				ImS.btn_tuner_next[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_tuner_next, opts);
				ImS.btn_tuner_next[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_tuner_next_on, opts);

				// Reloaded without a guard, so any bitmap from an earlier call is replaced.
				// Landscape uses the same drawable for these slots but keeps an existing one.
				ImS.btn_preset_up[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_presetch_next, opts);
				ImS.btn_preset_up[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_presetch_next_on, opts);

				ImS.btn_preset_down[0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_presetch_prev, opts);
				ImS.btn_preset_down[1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_presetch_prev_on, opts);

				ImS.btn_preset_text.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.text_presetch, opts);

				ImS.noservice.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.dab_noservice, opts);

				if (ImS.btn_dab_scan[0].BitImg == null)
					ImS.btn_dab_scan[0].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_scan, opts);
				if (ImS.btn_dab_scan[1].BitImg == null)
					ImS.btn_dab_scan[1].BitImg = BitmapFactory.decodeResource(
							res, R.drawable.btn_scan_on, opts);

				// Alarm controls are reloaded on each portrait call. Landscape fills the same
				// slots from the _ls drawables.
				ImS.btn_volume_bar.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_vol_control_handler, opts);
				ImS.btn_alarm_check[0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.alarm_checkbox_off, opts);
				ImS.btn_alarm_check[1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.alarm_checkbox_on, opts);
				ImS.btn_media[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_audio, opts);
				ImS.btn_media[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_audio_on, opts);
				ImS.btn_tuner[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_tuner, opts);
				ImS.btn_tuner[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_tuner_on, opts);
				ImS.btn_tuner[2].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_tuner_dim, opts);
				ImS.btn_mobile[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_mobile, opts);
				ImS.btn_mobile[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_mobile_on, opts);
				ImS.btn_clock[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_clock, opts);
				ImS.btn_clock[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_clock_on, opts);
				ImS.btn_clock[2].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_clock_dim, opts);
				ImS.btn_setting[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_setting, opts);
				ImS.btn_setting[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_setting_on, opts);

				// Fills entry d with clock_number_d for d = 0 to 9; for example, index 7 holds
				// clock_number_7. The loop relies on the array length of 10. The guard means the
				// digits are decoded once and serve both orientations.
				for (i = 0; i < 10; i++) {
					int tmpID = res.getIdentifier("clock_number_" + i,
							"drawable", "com.lge.media.lgbluetoothremote2013");
					if (BitImgClockNumber[i] == null)
						BitImgClockNumber[i] = BitmapFactory.decodeResource(
								res, tmpID, opts);
				}

				// These five slots are overwritten on every portrait call. Whatever digits were
				// showing go back to the 0 image, and the colon is reloaded, each time LoadImg
				// runs in this orientation.
				ImS.ClockHourMajor.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.clock_number_0, opts);
				ImS.ClockHourMinor.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.clock_number_0, opts);
				ImS.ClockMinMajor.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.clock_number_0, opts);
				ImS.ClockMinMinor.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.clock_number_0, opts);
				ImS.ClockColon.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.clock_number_colon, opts);
				// Each field gets its own decode even where several share a drawable
				// (alarm_text_bg, alarm_line, alarm_icon_arrow). Each one therefore holds a
				// separate bitmap in memory.
				ImS.alarm_bg1.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_text_bg, opts);
				ImS.alarm_bg2.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_text_bg, opts);
				ImS.volume_back.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_vol_control_bg, opts);
				ImS.onoff_line.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_line, opts);
				ImS.time_line.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_line, opts);
				ImS.sound_line.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_line, opts);
				ImS.volume_line.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_line, opts);
				ImS.time_setting_line.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_line, opts);
				ImS.time_arraw.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_icon_arrow, opts);
				ImS.sound_arraw.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_icon_arrow, opts);
				ImS.time_setting_arraw.BitImg = BitmapFactory.decodeResource(
						res, R.drawable.alarm_icon_arrow, opts);
				ImS.btn_set_alarm[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_set_alarm, opts);
				ImS.btn_set_alarm[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_set_alarm_on, opts);

				// Settings separators and arrows reuse the alarm line and arrow drawables, each
				// field decoded on its own.
				ImS.connect_top_line.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_line, opts);
				ImS.connect_bottom_line.BitImg = BitmapFactory.decodeResource(
						res, R.drawable.alarm_line, opts);
				ImS.auto_connect_bottom_line.BitImg = BitmapFactory
						.decodeResource(res, R.drawable.alarm_line, opts);
				// The only separator drawn from alarm_line_02; the other lines use alarm_line.
				ImS.power_bottom_line.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_line_02, opts);
				ImS.vibe_top_line.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_line, opts);
				ImS.vibe_bottom_line.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_line, opts);
				ImS.display_bottom_line.BitImg = BitmapFactory.decodeResource(
						res, R.drawable.alarm_line, opts);
				ImS.help_bottom_line.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_line, opts);
				ImS.version_bottom_line.BitImg = BitmapFactory.decodeResource(
						res, R.drawable.alarm_line, opts);
				ImS.connect_arraw.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_icon_arrow, opts);
				ImS.auto_connect_arraw.BitImg = BitmapFactory.decodeResource(
						res, R.drawable.alarm_icon_arrow, opts);
				ImS.power_arraw.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_icon_arrow, opts);
				ImS.vibe_arraw.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_icon_arrow, opts);
				ImS.display_arraw.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_icon_arrow, opts);
				ImS.help_arraw.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.alarm_icon_arrow, opts);
			}
		} else // LAND
		{
			// Orientation-specific images are reassigned on every call, replacing the portrait
			// bitmaps decoded by an earlier call.
			ImS.back.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.back_ls, opts);
			ImS.back_info.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.back_info_ls, opts);
			ImS.back_clock.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.clock_bg_ls, opts);
			if (ImS.lcd_recording.BitImg == null)
				ImS.lcd_recording.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.lcd_recording, opts);
			if (ImS.lcd_soundoff.BitImg == null)
				ImS.lcd_soundoff.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.lcd_sound_off, opts);
			if (ImS.lcd_soundon.BitImg == null)
				ImS.lcd_soundon.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.lcd_sound_on, opts);
			if (ImS.lcd_title_audio.BitImg == null)
				ImS.lcd_title_audio.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.lcd_title_audio, opts);
			if (ImS.lcd_title_tuner.BitImg == null)
				ImS.lcd_title_tuner.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.lcd_title_tuner, opts);
			if (ImS.lcd_title_mobile.BitImg == null)
				ImS.lcd_title_mobile.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.lcd_title_mobile, opts);
			if (ImS.lcd_title_alarm.BitImg == null)
				ImS.lcd_title_alarm.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.lcd_title_alarm, opts);
			if (ImS.lcd_title_setting.BitImg == null)
				ImS.lcd_title_setting.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.lcd_title_setting, opts);
			if (ImS.lcd_title_play.BitImg == null)
				ImS.lcd_title_play.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.lcd_title_play, opts);
			if (ImS.lcd_title_pause.BitImg == null)
				ImS.lcd_title_pause.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_title_icon_pause, opts);

			// Landscape disk; replaces the portrait one held in the same slot.
			ImS.disk.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.disk_ls, opts);

			ImS.btn_play[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_play_ls, opts);
			ImS.btn_play[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_play_on_ls, opts);

			ImS.btn_play_ipod[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_play_ipod_ls, opts);
			ImS.btn_play_ipod[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_play_ipod_on_ls, opts);

			ImS.btn_pause[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_pause_ls, opts);
			ImS.btn_pause[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_pause_on_ls, opts);

			ImS.btn_next[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_next_ls, opts);
			ImS.btn_next[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_next_on_ls, opts);

			ImS.btn_pre[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_pre_ls, opts);
			ImS.btn_pre[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_pre_on_ls, opts);

			// List-open, record, Smart DJ, repeat/shuffle, sound-effect and mode images have no
			// _ls drawable here. They are null-guarded, so the bitmap from whichever orientation
			// loaded first is kept.
			if (ImS.btn_listopen[0].BitImg == null)
				ImS.btn_listopen[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_open, opts);
			if (ImS.btn_listopen[1].BitImg == null)
				ImS.btn_listopen[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_open_on, opts);

			ImS.btn_volum_up[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_volumeup_ls, opts);
			ImS.btn_volum_up[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_volumeup_on_ls, opts);

			ImS.btn_volum_down[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_volumedown_ls, opts);
			ImS.btn_volum_down[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_volumedown_on_ls, opts);

			if (ImS.btn_rec_copy[0].BitImg == null)
				ImS.btn_rec_copy[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_rec_dim, opts);
			if (ImS.btn_rec_copy[1].BitImg == null)
				ImS.btn_rec_copy[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_rec, opts);
			if (ImS.btn_rec_copy[2].BitImg == null)
				ImS.btn_rec_copy[2].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_rec_on, opts);

			if (ImS.btn_smart_dj[0][0].BitImg == null)
				ImS.btn_smart_dj[0][0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_smart_dj_off, opts);
			if (ImS.btn_smart_dj[0][1].BitImg == null)
				ImS.btn_smart_dj[0][1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_smart_dj_off_on, opts);
			if (ImS.btn_smart_dj[1][0].BitImg == null)
				ImS.btn_smart_dj[1][0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_smart_dj_house, opts);
			if (ImS.btn_smart_dj[1][1].BitImg == null)
				ImS.btn_smart_dj[1][1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_smart_dj_house_on, opts);
			if (ImS.btn_smart_dj[2][0].BitImg == null)
				ImS.btn_smart_dj[2][0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_smart_dj_electro, opts);
			if (ImS.btn_smart_dj[2][1].BitImg == null)
				ImS.btn_smart_dj[2][1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_smart_dj_electro_on, opts);
			if (ImS.btn_smart_dj[3][0].BitImg == null)
				ImS.btn_smart_dj[3][0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_smart_dj_reggaeton, opts);
			if (ImS.btn_smart_dj[3][1].BitImg == null)
				ImS.btn_smart_dj[3][1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_smart_dj_reggaeton_on, opts);
			if (ImS.btn_smart_dj[4][0].BitImg == null)
				ImS.btn_smart_dj[4][0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_smart_dj_samba, opts);
			if (ImS.btn_smart_dj[4][1].BitImg == null)
				ImS.btn_smart_dj[4][1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_smart_dj_samba_on, opts);

			ImS.btn_internet_stream[0].BitImg = BitmapFactory.decodeResource(
					res, R.drawable.btn_internet_stream_ls, opts);
			ImS.btn_internet_stream[1].BitImg = BitmapFactory.decodeResource(
					res, R.drawable.btn_internet_stream_on_ls, opts);
			ImS.btn_internet_stream[2].BitImg = BitmapFactory.decodeResource(
					res, R.drawable.btn_internet_stream_dim_ls, opts);

			// Same lookup as the portrait branch. The null guards make this a no-op for slots that
			// portrait has already filled.
			for (i = 0; i < 5; i++) {
				int tmpID = res.getIdentifier("btn_repeat_and_shuffle" + i,
						"drawable", "com.lge.media.lgbluetoothremote2013");
				if (ImS.btn_repeat_and_shuffle[i].BitImg == null)
					ImS.btn_repeat_and_shuffle[i].BitImg = BitmapFactory
							.decodeResource(res, tmpID, opts);
				tmpID = res.getIdentifier("btn_repeat_and_shuffle_on" + i,
						"drawable", "com.lge.media.lgbluetoothremote2013");
				if (ImS.btn_repeat_and_shuffle_on[i].BitImg == null)
					ImS.btn_repeat_and_shuffle_on[i].BitImg = BitmapFactory
							.decodeResource(res, tmpID, opts);
			}

			if (ImS.btn_eq[0].BitImg == null)
				ImS.btn_eq[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_soundeffect, opts);
			if (ImS.btn_eq[1].BitImg == null)
				ImS.btn_eq[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_soundeffect_on, opts);

			if (ImS.btn_cd_mode[0].BitImg == null)
				ImS.btn_cd_mode[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_cd_nor, opts);
			if (ImS.btn_cd_mode[1].BitImg == null)
				ImS.btn_cd_mode[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_cd_pre, opts);

			if (ImS.btn_aux_mode[0].BitImg == null)
				ImS.btn_aux_mode[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_aux_nor, opts);
			if (ImS.btn_aux_mode[1].BitImg == null)
				ImS.btn_aux_mode[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_aux_pre, opts);

			if (ImS.btn_portable_mode[0].BitImg == null)
				ImS.btn_portable_mode[0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.main_btn_function_portable_nor, opts);
			if (ImS.btn_portable_mode[1].BitImg == null)
				ImS.btn_portable_mode[1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.main_btn_function_portable_pre, opts);

			if (ImS.btn_tape_mode[0].BitImg == null)
				ImS.btn_tape_mode[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_tape_nor, opts);
			if (ImS.btn_tape_mode[1].BitImg == null)
				ImS.btn_tape_mode[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_tape_pre, opts);

			if (ImS.btn_usb_mode[0].BitImg == null)
				ImS.btn_usb_mode[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_usb_nor, opts);
			if (ImS.btn_usb_mode[1].BitImg == null)
				ImS.btn_usb_mode[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_usb_pre, opts);

			if (ImS.btn_sd_mode[0].BitImg == null)
				ImS.btn_sd_mode[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_sd_nor, opts);
			if (ImS.btn_sd_mode[1].BitImg == null)
				ImS.btn_sd_mode[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_sd_pre, opts);

			if (ImS.btn_ipod_mode[0].BitImg == null)
				ImS.btn_ipod_mode[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_ipod_nor, opts);
			if (ImS.btn_ipod_mode[1].BitImg == null)
				ImS.btn_ipod_mode[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_ipod_pre, opts);

			if (ImS.btn_airplay_mode[0].BitImg == null)
				ImS.btn_airplay_mode[0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.main_btn_function_airplay_nor, opts);
			if (ImS.btn_airplay_mode[1].BitImg == null)
				ImS.btn_airplay_mode[1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.main_btn_function_airplay_pre, opts);

			if (ImS.btn_dmr_mode[0].BitImg == null)
				ImS.btn_dmr_mode[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_dmr_nor, opts);
			if (ImS.btn_dmr_mode[1].BitImg == null)
				ImS.btn_dmr_mode[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_dmr_pre, opts);

			if (ImS.btn_android_mode[0].BitImg == null)
				ImS.btn_android_mode[0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.main_btn_function_android_nor, opts);
			if (ImS.btn_android_mode[1].BitImg == null)
				ImS.btn_android_mode[1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.main_btn_function_android_pre, opts);

			if (ImS.btn_notconnect[0].BitImg == null)
				ImS.btn_notconnect[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_noconnect_nor, opts);
			if (ImS.btn_notconnect[1].BitImg == null)
				ImS.btn_notconnect[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_btn_function_noconnect_pre, opts);

			if (ImS.btn_fm_mode[0].BitImg == null)
				ImS.btn_fm_mode[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_mode_fm, opts);
			if (ImS.btn_fm_mode[1].BitImg == null)
				ImS.btn_fm_mode[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_mode_fm_on, opts);

			if (ImS.btn_am_mode[0].BitImg == null)
				ImS.btn_am_mode[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_mode_am, opts);
			if (ImS.btn_am_mode[1].BitImg == null)
				ImS.btn_am_mode[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_mode_am_on, opts);

			// Landscape DAB play takes the tuner play images rather than btn_play_ls, so it need
			// not match the media play button.
			ImS.btn_dab_play[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.tuner_main_btn_play_nor_ls, opts);
			ImS.btn_dab_play[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.tuner_main_btn_play_pre_ls, opts);

			if (ImS.btn_dab_mode[0].BitImg == null)
				ImS.btn_dab_mode[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_mode_dab, opts);
			if (ImS.btn_dab_mode[1].BitImg == null)
				ImS.btn_dab_mode[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_mode_dab_on, opts);

			ImS.fm_disk.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.fm_center_disk_ls, opts);

			ImS.tuner_disk.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.tuner_center_disk_ls, opts);

			// The tuner bar has one drawable for both orientations, so the guard keeps the first
			// decode.
			if (ImS.tuner_bar.BitImg == null)
				ImS.tuner_bar.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.main_title_tuner_bar, opts);

			if (ImS.lcd_radio_soundoff.BitImg == null)
				ImS.lcd_radio_soundoff.BitImg = BitmapFactory.decodeResource(
						res, R.drawable.lcd_sound_off, opts);
			if (ImS.lcd_radio_soundon.BitImg == null)
				ImS.lcd_radio_soundon.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.lcd_sound_on, opts);

			ImS.fm_frequency_symbol.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.fm_frequency_symbol_ls, opts);
			ImS.am_frequency_symbol.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.am_frequency_symbol_ls, opts);
			ImS.fm_arrow.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.fm_arrow_ls, opts);

			ImS.btn_tuner_volum_up[0].BitImg = BitmapFactory.decodeResource(
					res, R.drawable.btn_volumeup_ls, opts);
			ImS.btn_tuner_volum_up[1].BitImg = BitmapFactory.decodeResource(
					res, R.drawable.btn_volumeup_on_ls, opts);

			ImS.btn_tuner_volum_down[0].BitImg = BitmapFactory.decodeResource(
					res, R.drawable.btn_volumedown_ls, opts);
			ImS.btn_tuner_volum_down[1].BitImg = BitmapFactory.decodeResource(
					res, R.drawable.btn_volumedown_on_ls, opts);

			ImS.btn_tuner_pre[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_tuner_prev_ls, opts);
			ImS.btn_tuner_pre[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_tuner_prev_on_ls, opts);

			ImS.btn_tuner_next[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_tuner_next_ls, opts);
			ImS.btn_tuner_next[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_tuner_next_on_ls, opts);

			// Landscape guards the preset buttons and text with null checks, while portrait
			// reloads them on every call. Both use the same drawables, so the guard only decides
			// whether an existing bitmap is kept or replaced.
			if (ImS.btn_preset_up[0].BitImg == null)
				ImS.btn_preset_up[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_presetch_next, opts);
			if (ImS.btn_preset_up[1].BitImg == null)
				ImS.btn_preset_up[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_presetch_next_on, opts);
			if (ImS.btn_preset_down[0].BitImg == null)
				ImS.btn_preset_down[0].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_presetch_prev, opts);
			if (ImS.btn_preset_down[1].BitImg == null)
				ImS.btn_preset_down[1].BitImg = BitmapFactory.decodeResource(
						res, R.drawable.btn_presetch_prev_on, opts);
			// The preset text uses the same drawable in both orientations. Here it is only decoded
			// when the slot is still empty.
			if (ImS.btn_preset_text.BitImg == null)
				ImS.btn_preset_text.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.text_presetch, opts);

			ImS.noservice.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.dab_noservice_ls, opts);

			// The scan buttons share one drawable pair across orientations and are kept once
			// decoded.
			if (ImS.btn_dab_scan[0].BitImg == null)
				ImS.btn_dab_scan[0].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_scan, opts);

			if (ImS.btn_dab_scan[1].BitImg == null)
				ImS.btn_dab_scan[1].BitImg = BitmapFactory.decodeResource(res,
						R.drawable.btn_scan_on, opts);

			// Landscape alarm controls; these replace the portrait bitmaps held in the same slots.
			ImS.btn_volume_bar.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_vol_control_handler_ls, opts);
			ImS.btn_alarm_check[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_checkbox_off_ls, opts);
			ImS.btn_alarm_check[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_checkbox_on_ls, opts);
			ImS.btn_media[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_audio_ls, opts);
			ImS.btn_media[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_audio_on_ls, opts);
			ImS.btn_tuner[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_tuner_ls, opts);
			ImS.btn_tuner[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_tuner_on_ls, opts);
			ImS.btn_tuner[2].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_tuner_dim_ls, opts);
			ImS.btn_mobile[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_mobile_ls, opts);
			ImS.btn_mobile[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_mobile_on_ls, opts);
			ImS.btn_clock[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_clock_ls, opts);
			ImS.btn_clock[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_clock_on_ls, opts);
			ImS.btn_clock[2].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_clock_dim_ls, opts);
			ImS.btn_setting[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_setting_ls, opts);
			ImS.btn_setting[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_setting_on_ls, opts);

			// Same digit table as the portrait branch. Whichever orientation runs first decodes
			// it, and the other reuses it.
			for (i = 0; i < 10; i++) {
				int tmpID = res.getIdentifier("clock_number_" + i, "drawable",
						"com.lge.media.lgbluetoothremote2013");
				if (BitImgClockNumber[i] == null)
					BitImgClockNumber[i] = BitmapFactory.decodeResource(res,
							tmpID, opts);
			}

			// These slots are only filled while null, so a digit image set elsewhere survives a
			// switch to landscape. Portrait instead resets them to the 0 image on every call.
			if (ImS.ClockHourMajor.BitImg == null)
				ImS.ClockHourMajor.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.clock_number_0, opts);
			if (ImS.ClockHourMinor.BitImg == null)
				ImS.ClockHourMinor.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.clock_number_0, opts);
			if (ImS.ClockMinMajor.BitImg == null)
				ImS.ClockMinMajor.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.clock_number_0, opts);
			if (ImS.ClockMinMinor.BitImg == null)
				ImS.ClockMinMinor.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.clock_number_0, opts);
			if (ImS.ClockColon.BitImg == null)
				ImS.ClockColon.BitImg = BitmapFactory.decodeResource(res,
						R.drawable.clock_number_colon, opts);
			ImS.alarm_bg1.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_text_bg_ls, opts);
			ImS.alarm_bg2.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_text_bg_ls, opts);
			ImS.volume_back.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_vol_control_bg_ls, opts);
			ImS.onoff_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.time_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.sound_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.volume_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.time_setting_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.time_arraw.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_icon_arrow_ls, opts);
			ImS.sound_arraw.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_icon_arrow_ls, opts);
			ImS.time_setting_arraw.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_icon_arrow_ls, opts);
			// Landscape uses the same alarm button drawables as portrait. The slots are reloaded
			// without a guard, so they are still decoded again on every call.
			ImS.btn_set_alarm[0].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_set_alarm, opts);
			ImS.btn_set_alarm[1].BitImg = BitmapFactory.decodeResource(res,
					R.drawable.btn_set_alarm_on, opts);

			// Landscape settings separators use alarm_line_ls, except power_bottom_line, which
			// uses alarm_line_02_ls.
			ImS.connect_top_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.connect_bottom_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.auto_connect_bottom_line.BitImg = BitmapFactory.decodeResource(
					res, R.drawable.alarm_line_ls, opts);
			// Landscape counterpart of the alarm_line_02 separator; the other landscape lines use
			// alarm_line_ls.
			ImS.power_bottom_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_02_ls, opts);
			ImS.vibe_top_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.vibe_bottom_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.display_bottom_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.help_bottom_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.version_bottom_line.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_line_ls, opts);
			ImS.connect_arraw.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_icon_arrow_ls, opts);
			ImS.auto_connect_arraw.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_icon_arrow_ls, opts);
			ImS.power_arraw.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_icon_arrow_ls, opts);
			ImS.vibe_arraw.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_icon_arrow_ls, opts);
			ImS.display_arraw.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_icon_arrow_ls, opts);
			ImS.help_arraw.BitImg = BitmapFactory.decodeResource(res,
					R.drawable.alarm_icon_arrow_ls, opts);
		}
	}
	/**
	 * Recomputes every position, hit rectangle and text paint from design coordinates multiplied
	 * by ratio. Each (int) cast truncates: at ratio 1.5, 54 becomes 81 and 47 becomes 70 (from
	 * 70.5). Every BitImg read below must already be loaded, because getWidth() on a null bitmap
	 * throws NullPointerException. These must also be set before the call: alarm_volume,
	 * volume_level_max, ratio_resizing, Default_font and screen_orientation. Each call assigns the
	 * values afresh, so calling it again replaces the previous layout.
	 */
	public void Resizing_Img(double ratio) {

		if (D)
			Log.i("BTRemote", "*************************************************");
		if (D)
			Log.i("BTRemoteSize", "MainView : Resizing_Img() ");
		if (D)
			Log.i("BTRemote", "*************************************************");

		// A screen_orientation of 0 selects the first layout; any other value selects the second.
		// The first layout spans about 480 design units across, with rows down to 724. The second
		// spans about 785 across and about 412 down.
		if (screen_orientation == 0) {

			ImS.FUNCTION_NAME.x = (int) (54 * ratio);
			ImS.FUNCTION_NAME.y = (int) (47 * ratio);

			ImS.SPP_CONNECTION_INFO.x = (int) (452 * ratio);
			ImS.SPP_CONNECTION_INFO.y = (int) (47 * ratio);

			ImS.FUNCTION_INDEX.x = (int) (421 * ratio);
			ImS.FUNCTION_INDEX.y = (int) (189 * ratio);

			ImS.Mhz.x = (int) (200 * ratio);
			ImS.Mhz.y = (int) (131 * ratio);
			ImS.ID3_TAG.x = (int) (25 * ratio);
			ImS.ID3_TAG.y = (int) (130 * ratio);
			ImS.TIME.x = (int) (46 * ratio);
			ImS.TIME.y = (int) (92 * ratio);
			ImS.EQ_NAME.x = (int) (379 * ratio);
			ImS.EQ_NAME.y = (int) (47 * ratio);
			ImS.EQ_NAME_RADIO.x = (int) (225 * ratio);
			ImS.EQ_NAME_RADIO.y = (int) (596 * ratio);
			ImS.SMART_DJ_EFFECT.x = (int) (240 * ratio);
			ImS.SMART_DJ_EFFECT.y = (int) (640 * ratio);
			ImS.MP3TIME.x = (int) (46 * ratio);
			ImS.MP3TIME.y = (int) (91 * ratio);
			ImS.PRESET_NUMBER.x = (int) (24 * ratio);
			ImS.PRESET_NUMBER.y = (int) (95 * ratio);
			ImS.VOLUME.x = (int) (453 * ratio);
			ImS.VOLUME.y = (int) (47 * ratio);
			ImS.RECORDING_TIME.x = (int) (246 * ratio);
			ImS.RECORDING_TIME.y = (int) (96 * ratio);
			//
			// ALARM DATA
			//

			ImS.LCD_ALARM_TITLE.x = (int) (25 * ratio);
			ImS.LCD_ALARM_TITLE.y = (int) (130 * ratio);

			ImS.ALARM_TITLE_CLOCK.x = (int) (36 * ratio);
			ImS.ALARM_TITLE_CLOCK.y = (int) (199 * ratio);

			ImS.ALARM_SUB_ON_OFF.x = (int) (37 * ratio);
			ImS.ALARM_SUB_ON_OFF.y = (int) (242 * ratio);

			ImS.ALARM_SUB_TIME.x = (int) (37 * ratio);
			ImS.ALARM_SUB_TIME.y = (int) (296 * ratio);

			ImS.ALARM_ITEM_ON.x = (int) (160 * ratio);
			ImS.ALARM_ITEM_ON.y = (int) (296 * ratio);

			ImS.ALARM_ITEM_ONTIME.x = (int) (265 * ratio);
			ImS.ALARM_ITEM_ONTIME.y = (int) (296 * ratio);

			ImS.ALARM_ITEM_OFF.x = (int) (312 * ratio);
			ImS.ALARM_ITEM_OFF.y = (int) (296 * ratio);

			ImS.ALARM_ITEM_OFFTIME.x = (int) (415 * ratio);
			ImS.ALARM_ITEM_OFFTIME.y = (int) (296 * ratio);

			ImS.ALARM_SUB_SOUND.x = (int) (37 * ratio);
			ImS.ALARM_SUB_SOUND.y = (int) (350 * ratio);

			ImS.ALARM_ITEM_SOUND.x = (int) (415 * ratio);
			ImS.ALARM_ITEM_SOUND.y = (int) (350 * ratio);

			ImS.ALARM_SUB_VOLUME.x = (int) (37 * ratio);
			ImS.ALARM_SUB_VOLUME.y = (int) (404 * ratio);

			ImS.ALARM_TITLE_SLEEP_MODE.x = (int) (36 * ratio);
			ImS.ALARM_TITLE_SLEEP_MODE.y = (int) (471 * ratio);

			ImS.ALARM_SUB_TIME_SETTING.x = (int) (37 * ratio);
			ImS.ALARM_SUB_TIME_SETTING.y = (int) (516 * ratio);

			ImS.ALARM_ITME_COUNT.x = (int) (415 * ratio);
			ImS.ALARM_ITME_COUNT.y = (int) (516 * ratio);

			ImS.CLOCK_AM_PM.x = (int) (423 * ratio);
			ImS.CLOCK_AM_PM.y = (int) (419 * ratio);

			ImS.CLOCK_HOUR_MIN.x = (int) (59 * ratio);
			ImS.CLOCK_HOUR_MIN.y = (int) (382 * ratio);

			ImS.CLOCK_SEC.x = (int) (355 * ratio);
			ImS.CLOCK_SEC.y = (int) (373 * ratio);

			ImS.CLOCK_DATE.x = (int) (59 * ratio);
			ImS.CLOCK_DATE.y = (int) (262 * ratio);

			ImS.CLOCK_STRING_NOT_CONNECTED.x = (int) (239 * ratio);
			ImS.CLOCK_STRING_NOT_CONNECTED.y = (int) (593 * ratio);

			//
			// Setting Data
			//
			ImS.LCD_SETTING_TITLE.x = (int) (25 * ratio);
			ImS.LCD_SETTING_TITLE.y = (int) (130 * ratio);

			ImS.CONNECT_TITLE.x = (int) (39 * ratio);
			ImS.CONNECT_TITLE.y = (int) (200 * ratio);
			ImS.DEVICE_NAME.x = (int) (406 * ratio);
			ImS.DEVICE_NAME.y = (int) (200 * ratio);

			ImS.CONNECT_LINE1.x = (int) (38 * ratio);
			ImS.CONNECT_LINE1.y = (int) (238 * ratio);
			ImS.CONNECT_LINE2.x = (int) (38 * ratio);
			ImS.CONNECT_LINE2.y = (int) (266 * ratio);
			ImS.CONNECT_LINE3.x = (int) (38 * ratio);
			ImS.CONNECT_LINE3.y = (int) (294 * ratio);

			ImS.AUTO_CONNECT_TITLE.x = (int) (39 * ratio);
			ImS.AUTO_CONNECT_TITLE.y = (int) (254 * ratio);
			ImS.AUTO_CONNECT_STATE.x = (int) (406 * ratio);
			ImS.AUTO_CONNECT_STATE.y = (int) (254 * ratio);

			ImS.POWER_TITLE.x = (int) (39 * ratio);
			ImS.POWER_TITLE.y = (int) (308 * ratio);
			ImS.POWER_LINE1.x = (int) (38 * ratio);
			ImS.POWER_LINE1.y = (int) (346 * ratio);
			ImS.POWER_LINE2.x = (int) (38 * ratio);
			ImS.POWER_LINE2.y = (int) (374 * ratio);
			ImS.POWER_LINE3.x = (int) (38 * ratio);
			ImS.POWER_LINE3.y = (int) (402 * ratio);

			ImS.VIBE_TITLE.x = (int) (39 * ratio);
			ImS.VIBE_TITLE.y = (int) (449 * ratio);
			ImS.VIBE_STATE.x = (int) (406 * ratio);
			ImS.VIBE_STATE.y = (int) (449 * ratio);

			ImS.DISPLAY_TITLE.x = (int) (39 * ratio);
			ImS.DISPLAY_TITLE.y = (int) (503 * ratio);
			ImS.DISPLAY_STATE.x = (int) (406 * ratio);
			ImS.DISPLAY_STATE.y = (int) (503 * ratio);

			// This tests the field ratio_resizing, not the ratio argument, so the field must hold
			// its value before the call. Above 1, help and version each get their own row below
			// display. Otherwise help moves up to display's y of 503 and version to 557.
			if (ratio_resizing > 1)
			{
				ImS.HELP_TITLE.x = (int) (39 * ratio);
				ImS.HELP_TITLE.y = (int) (557 * ratio);

				ImS.VERSION_TITLE.x = (int) (39 * ratio);
				ImS.VERSION_TITLE.y = (int) (611 * ratio);
				ImS.VERSION_INFO.x = (int) (406 * ratio);
				ImS.VERSION_INFO.y = (int) (611 * ratio);

			} else {
				ImS.HELP_TITLE.x = (int) (39 * ratio);
				ImS.HELP_TITLE.y = (int) (503 * ratio);

				ImS.VERSION_TITLE.x = (int) (39 * ratio);
				ImS.VERSION_TITLE.y = (int) (557 * ratio);

				ImS.VERSION_INFO.x = (int) (406 * ratio);
				ImS.VERSION_INFO.y = (int) (557 * ratio);

			}

			ImS.DAB_Ensemble.x = (int) (281 * ratio);
			ImS.DAB_Ensemble.y = (int) (38 * ratio);
			ImS.DAB_channel.x = (int) (281 * ratio);
			ImS.DAB_channel.y = (int) (58 * ratio);
			ImS.DAB_DLS.x = (int) (156 * ratio);
			ImS.DAB_DLS.y = (int) (95 * ratio);

			ImS.DAB_FREQUENCY.x = (int) (25 * ratio);
			ImS.DAB_FREQUENCY.y = (int) (130 * ratio);
			ImS.Programtype.x = (int) (45 * ratio);
			ImS.Programtype.y = (int) (145 * ratio);

			ImS.FREQUENCY.x = (int) (25 * ratio);
			ImS.FREQUENCY.y = (int) (131 * ratio);
			ImS.FM_RDS_PS.x = (int) (254 * ratio);
			ImS.FM_RDS_PS.y = (int) (131 * ratio);
			// Touch areas take both corners from design constants, not from any bitmap. Changing
			// an image does not move these rectangles.
			ImS.OnOff.x = (int) (29 * ratio);
			ImS.OnOff.y = (int) (208 * ratio);
			ImS.OnOff.rb_x = (int) (451 * ratio);
			ImS.OnOff.rb_y = (int) (260 * ratio);

			ImS.Time_area.x = (int) (29 * ratio);
			ImS.Time_area.y = (int) (262 * ratio);
			ImS.Time_area.rb_x = (int) (451 * ratio);
			ImS.Time_area.rb_y = (int) (314 * ratio);

			ImS.Sound_area.x = (int) (29 * ratio);
			ImS.Sound_area.y = (int) (316 * ratio);
			ImS.Sound_area.rb_x = (int) (451 * ratio);
			ImS.Sound_area.rb_y = (int) (368 * ratio);

			ImS.Sleep_Time_area.x = (int) (29 * ratio);
			ImS.Sleep_Time_area.y = (int) (482 * ratio);
			ImS.Sleep_Time_area.rb_x = (int) (451 * ratio);
			ImS.Sleep_Time_area.rb_y = (int) (534 * ratio);

			ImS.Connect_area.x = (int) (29 * ratio);
			ImS.Connect_area.y = (int) (165 * ratio);
			ImS.Connect_area.rb_x = (int) (451 * ratio);
			ImS.Connect_area.rb_y = (int) (217 * ratio);

			ImS.Auto_Connect_area.x = (int) (29 * ratio);
			ImS.Auto_Connect_area.y = (int) (219 * ratio);
			ImS.Auto_Connect_area.rb_x = (int) (451 * ratio);
			ImS.Auto_Connect_area.rb_y = (int) (271 * ratio);

			ImS.Power_Off_area.x = (int) (29 * ratio);
			ImS.Power_Off_area.y = (int) (273 * ratio);
			ImS.Power_Off_area.rb_x = (int) (451 * ratio);
			ImS.Power_Off_area.rb_y = (int) (325 * ratio);

			ImS.Vibration_area.x = (int) (29 * ratio);
			ImS.Vibration_area.y = (int) (415 * ratio);
			ImS.Vibration_area.rb_x = (int) (451 * ratio);
			ImS.Vibration_area.rb_y = (int) (467 * ratio);

			ImS.Display_area.x = (int) (29 * ratio);
			ImS.Display_area.y = (int) (469 * ratio);
			ImS.Display_area.rb_x = (int) (451 * ratio);
			ImS.Display_area.rb_y = (int) (521 * ratio);

			// Same ratio_resizing test. Otherwise Help_area gets exactly Display_area's rectangle,
			// 469..521.
			if (ratio_resizing > 1)
			{
				ImS.Help_area.x = (int) (29 * ratio);
				ImS.Help_area.y = (int) (523 * ratio);
				ImS.Help_area.rb_x = (int) (451 * ratio);
				ImS.Help_area.rb_y = (int) (575 * ratio);
			} else {
				ImS.Help_area.x = (int) (29 * ratio);
				ImS.Help_area.y = (int) (469 * ratio);
				ImS.Help_area.rb_x = (int) (451 * ratio);
				ImS.Help_area.rb_y = (int) (521 * ratio);
			}

			ImS.Volume_mute_area.x = (int) (360 * ratio);
			ImS.Volume_mute_area.y = (int) (0 * ratio);
			ImS.Volume_mute_area.rb_x = (int) (480 * ratio);
			ImS.Volume_mute_area.rb_y = (int) (80 * ratio);

			ImS.back.x = 0;
			ImS.back.y = 0;
			// Bitmap-backed items get their right and bottom edges from the bitmap size scaled by
			// ratio. For example, a 200-wide bitmap at ratio 1.5 adds 300 to x. The cast truncates
			// on its own, so a width can differ by one pixel from scaling the right edge directly.
			ImS.back.rb_x = ImS.back.x + (int) (ImS.back.BitImg.getWidth() * ratio);
			ImS.back.rb_y = ImS.back.y + (int) (ImS.back.BitImg.getHeight() * ratio);

			ImS.back_info.x = (int) (15 * ratio);
			ImS.back_info.y = (int) (9 * ratio);
			ImS.back_info.rb_x = ImS.back_info.x + (int) (ImS.back_info.BitImg.getWidth() * ratio);
			ImS.back_info.rb_y = ImS.back_info.y + (int) (ImS.back_info.BitImg.getHeight() * ratio);

			ImS.back_clock.x = 0;
			ImS.back_clock.y = 0;
			ImS.back_clock.rb_x = ImS.back_clock.x + (int) (ImS.back_clock.BitImg.getWidth() * ratio);
			ImS.back_clock.rb_y = ImS.back_clock.y + (int) (ImS.back_clock.BitImg.getHeight() * ratio);

			// RECORDING
			ImS.lcd_recording.x = (int) (227 * ratio);
			ImS.lcd_recording.y = (int) (78 * ratio);
			ImS.lcd_recording.rb_x = ImS.lcd_recording.x + (int) (ImS.lcd_recording.BitImg.getWidth() * ratio);
			ImS.lcd_recording.rb_y = ImS.lcd_recording.y + (int) (ImS.lcd_recording.BitImg.getHeight() * ratio);

			// The sound on and off images share one origin.
			ImS.lcd_soundoff.x = (int) (388 * ratio);
			ImS.lcd_soundoff.y = (int) (26 * ratio);
			ImS.lcd_soundoff.rb_x = ImS.lcd_soundoff.x + (int) (ImS.lcd_soundoff.BitImg.getWidth() * ratio);
			ImS.lcd_soundoff.rb_y = ImS.lcd_soundoff.y + (int) (ImS.lcd_soundoff.BitImg.getHeight() * ratio);

			ImS.lcd_soundon.x = (int) (388 * ratio);
			ImS.lcd_soundon.y = (int) (26 * ratio);
			ImS.lcd_soundon.rb_x = ImS.lcd_soundon.x + (int) (ImS.lcd_soundon.BitImg.getWidth() * ratio);
			ImS.lcd_soundon.rb_y = ImS.lcd_soundon.y + (int) (ImS.lcd_soundon.BitImg.getHeight() * ratio);

			ImS.disk.x = (int) (62 * ratio);
			ImS.disk.y = (int) (203 * ratio);
			ImS.disk.rb_x = ImS.disk.x + (int) (ImS.disk.BitImg.getWidth() * ratio);
			ImS.disk.rb_y = ImS.disk.y + (int) (ImS.disk.BitImg.getHeight() * ratio);

			// All five title images share one origin and overlay each other.
			ImS.lcd_title_audio.x = (int) (19 * ratio);
			ImS.lcd_title_audio.y = (int) (20 * ratio);
			ImS.lcd_title_audio.rb_x = ImS.lcd_title_audio.x + (int) (ImS.lcd_title_audio.BitImg.getWidth() * ratio);
			ImS.lcd_title_audio.rb_y = ImS.lcd_title_audio.y
					+ (int) (ImS.lcd_title_audio.BitImg.getHeight() * ratio);

			ImS.lcd_title_tuner.x = (int) (19 * ratio);
			ImS.lcd_title_tuner.y = (int) (20 * ratio);
			ImS.lcd_title_tuner.rb_x = ImS.lcd_title_tuner.x + (int) (ImS.lcd_title_tuner.BitImg.getWidth() * ratio);
			ImS.lcd_title_tuner.rb_y = ImS.lcd_title_tuner.y
					+ (int) (ImS.lcd_title_tuner.BitImg.getHeight() * ratio);

			ImS.lcd_title_mobile.x = (int) (19 * ratio);
			ImS.lcd_title_mobile.y = (int) (20 * ratio);
			ImS.lcd_title_mobile.rb_x = ImS.lcd_title_mobile.x + (int) (ImS.lcd_title_mobile.BitImg.getWidth() * ratio);
			ImS.lcd_title_mobile.rb_y = ImS.lcd_title_mobile.y
					+ (int) (ImS.lcd_title_mobile.BitImg.getHeight() * ratio);

			ImS.lcd_title_alarm.x = (int) (19 * ratio);
			ImS.lcd_title_alarm.y = (int) (20 * ratio);
			ImS.lcd_title_alarm.rb_x = ImS.lcd_title_alarm.x + (int) (ImS.lcd_title_alarm.BitImg.getWidth() * ratio);
			ImS.lcd_title_alarm.rb_y = ImS.lcd_title_alarm.y + (int) (ImS.lcd_title_alarm.BitImg.getHeight() * ratio);

			ImS.lcd_title_setting.x = (int) (19 * ratio);
			ImS.lcd_title_setting.y = (int) (20 * ratio);
			ImS.lcd_title_setting.rb_x = ImS.lcd_title_setting.x
					+ (int) (ImS.lcd_title_setting.BitImg.getWidth() * ratio);
			ImS.lcd_title_setting.rb_y = ImS.lcd_title_setting.y
					+ (int) (ImS.lcd_title_setting.BitImg.getHeight() * ratio);

			ImS.lcd_title_play.x = (int) (26 * ratio);
			ImS.lcd_title_play.y = (int) (73 * ratio);
			ImS.lcd_title_play.rb_x = ImS.lcd_title_play.x + (int) (ImS.lcd_title_play.BitImg.getWidth() * ratio);
			ImS.lcd_title_play.rb_y = ImS.lcd_title_play.y + (int) (ImS.lcd_title_play.BitImg.getHeight() * ratio);

			ImS.lcd_title_pause.x = (int) (26 * ratio);
			ImS.lcd_title_pause.y = (int) (73 * ratio);
			ImS.lcd_title_pause.rb_x = ImS.lcd_title_pause.x + (int) (ImS.lcd_title_pause.BitImg.getWidth() * ratio);
			ImS.lcd_title_pause.rb_y = ImS.lcd_title_pause.y + (int) (ImS.lcd_title_pause.BitImg.getHeight() * ratio);

			// The loop bounds fix the array lengths: each of these arrays needs at least two
			// entries, or the loop throws ArrayIndexOutOfBoundsException.
			for (i = 0; i < 2; i++) {
				// play, play_ipod and pause share one origin.
				ImS.btn_play[i].x = (int) (175 * ratio);
				ImS.btn_play[i].y = (int) (316 * ratio);
				ImS.btn_play[i].rb_x = ImS.btn_play[i].x + (int) (ImS.btn_play[i].BitImg.getWidth() * ratio);
				ImS.btn_play[i].rb_y = ImS.btn_play[i].y + (int) (ImS.btn_play[i].BitImg.getHeight() * ratio);

				ImS.btn_play_ipod[i].x = (int) (175 * ratio);
				ImS.btn_play_ipod[i].y = (int) (316 * ratio);
				ImS.btn_play_ipod[i].rb_x = ImS.btn_play_ipod[i].x
						+ (int) (ImS.btn_play_ipod[i].BitImg.getWidth() * ratio);
				ImS.btn_play_ipod[i].rb_y = ImS.btn_play_ipod[i].y
						+ (int) (ImS.btn_play_ipod[i].BitImg.getHeight() * ratio);

				ImS.btn_pause[i].x = (int) (175 * ratio);
				ImS.btn_pause[i].y = (int) (316 * ratio);
				ImS.btn_pause[i].rb_x = ImS.btn_pause[i].x + (int) (ImS.btn_pause[i].BitImg.getWidth() * ratio);
				ImS.btn_pause[i].rb_y = ImS.btn_pause[i].y + (int) (ImS.btn_pause[i].BitImg.getHeight() * ratio);

				ImS.btn_next[i].x = (int) (315 * ratio);
				ImS.btn_next[i].y = (int) (351 * ratio);
				ImS.btn_next[i].rb_x = ImS.btn_next[i].x + (int) (ImS.btn_next[i].BitImg.getWidth() * ratio);
				ImS.btn_next[i].rb_y = ImS.btn_next[i].y + (int) (ImS.btn_next[i].BitImg.getHeight() * ratio);

				ImS.btn_pre[i].x = (int) (83 * ratio);
				ImS.btn_pre[i].y = (int) (351 * ratio);
				ImS.btn_pre[i].rb_x = ImS.btn_pre[i].x + (int) (ImS.btn_pre[i].BitImg.getWidth() * ratio);
				ImS.btn_pre[i].rb_y = ImS.btn_pre[i].y + (int) (ImS.btn_pre[i].BitImg.getHeight() * ratio);

				ImS.btn_listopen[i].x = (int) (32 * ratio);
				ImS.btn_listopen[i].y = (int) (166 * ratio);
				ImS.btn_listopen[i].rb_x = ImS.btn_listopen[i].x
						+ (int) (ImS.btn_listopen[i].BitImg.getWidth() * ratio);
				ImS.btn_listopen[i].rb_y = ImS.btn_listopen[i].y
						+ (int) (ImS.btn_listopen[i].BitImg.getHeight() * ratio);

				ImS.btn_volum_up[i].x = (int) (194 * ratio);
				ImS.btn_volum_up[i].y = (int) (227 * ratio);
				ImS.btn_volum_up[i].rb_x = ImS.btn_volum_up[i].x
						+ (int) (ImS.btn_volum_up[i].BitImg.getWidth() * ratio);
				ImS.btn_volum_up[i].rb_y = ImS.btn_volum_up[i].y
						+ (int) (ImS.btn_volum_up[i].BitImg.getHeight() * ratio);

				ImS.btn_volum_down[i].x = (int) (194 * ratio);
				ImS.btn_volum_down[i].y = (int) (472 * ratio);
				ImS.btn_volum_down[i].rb_x = ImS.btn_volum_down[i].x
						+ (int) (ImS.btn_volum_down[i].BitImg.getWidth() * ratio);
				ImS.btn_volum_down[i].rb_y = ImS.btn_volum_down[i].y
						+ (int) (ImS.btn_volum_down[i].BitImg.getHeight() * ratio);
			}

			// btn_rec_copy needs at least three entries.
			for (i = 0; i < 3; i++) {
				ImS.btn_rec_copy[i].x = (int) (217 * ratio);
				ImS.btn_rec_copy[i].y = (int) (155 * ratio);
				ImS.btn_rec_copy[i].rb_x = ImS.btn_rec_copy[i].x + (int) (ImS.btn_rec_copy[i].BitImg.getWidth() * ratio);
				ImS.btn_rec_copy[i].rb_y = ImS.btn_rec_copy[i].y + (int) (ImS.btn_rec_copy[i].BitImg.getHeight() * ratio);
			}

			// Both repeat-and-shuffle arrays need at least five entries. All states share one
			// origin, so they overlay each other.
			for (i = 0; i < 5; i++) {
				ImS.btn_repeat_and_shuffle[i].x = (int) (32 * ratio);
				ImS.btn_repeat_and_shuffle[i].y = (int) (509 * ratio);
				ImS.btn_repeat_and_shuffle[i].rb_x = ImS.btn_repeat_and_shuffle[i].x
						+ (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getWidth() * ratio);
				ImS.btn_repeat_and_shuffle[i].rb_y = ImS.btn_repeat_and_shuffle[i].y
						+ (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getHeight() * ratio);

				ImS.btn_repeat_and_shuffle_on[i].x = (int) (32 * ratio);
				ImS.btn_repeat_and_shuffle_on[i].y = (int) (509 * ratio);
				ImS.btn_repeat_and_shuffle_on[i].rb_x = ImS.btn_repeat_and_shuffle_on[i].x
						+ (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getWidth() * ratio);
				ImS.btn_repeat_and_shuffle_on[i].rb_y = ImS.btn_repeat_and_shuffle_on[i].y
						+ (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_eq[i].x = (int) (347 * ratio);
				ImS.btn_eq[i].y = (int) (509 * ratio);
				ImS.btn_eq[i].rb_x = ImS.btn_eq[i].x + (int) (ImS.btn_eq[i].BitImg.getWidth() * ratio);
				ImS.btn_eq[i].rb_y = ImS.btn_eq[i].y + (int) (ImS.btn_eq[i].BitImg.getHeight() * ratio);
			}

			// btn_smart_dj needs at least five rows of two entries. Every entry shares one origin.
			for (i = 0; i < 5; i++) {
				for (j = 0; j < 2; j++) {
					ImS.btn_smart_dj[i][j].x = (int) (210 * ratio);
					ImS.btn_smart_dj[i][j].y = (int) (565 * ratio);
					ImS.btn_smart_dj[i][j].rb_x = ImS.btn_smart_dj[i][j].x
							+ (int) (ImS.btn_smart_dj[i][j].BitImg.getWidth() * ratio);
					ImS.btn_smart_dj[i][j].rb_y = ImS.btn_smart_dj[i][j].y
							+ (int) (ImS.btn_smart_dj[i][j].BitImg.getHeight() * ratio);
				}
			}

			// Every mode button shares one origin, so they occupy the same spot on screen.
			for (i = 0; i < 2; i++) {
				ImS.btn_cd_mode[i].x = (int) (347 * ratio);
				ImS.btn_cd_mode[i].y = (int) (166 * ratio);
				ImS.btn_cd_mode[i].rb_x = ImS.btn_cd_mode[i].x + (int) (ImS.btn_cd_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_cd_mode[i].rb_y = ImS.btn_cd_mode[i].y + (int) (ImS.btn_cd_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_aux_mode[i].x = (int) (347 * ratio);
				ImS.btn_aux_mode[i].y = (int) (166 * ratio);
				ImS.btn_aux_mode[i].rb_x = ImS.btn_aux_mode[i].x
						+ (int) (ImS.btn_aux_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_aux_mode[i].rb_y = ImS.btn_aux_mode[i].y
						+ (int) (ImS.btn_aux_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_portable_mode[i].x = (int) (347 * ratio);
				ImS.btn_portable_mode[i].y = (int) (166 * ratio);
				ImS.btn_portable_mode[i].rb_x = ImS.btn_portable_mode[i].x
						+ (int) (ImS.btn_portable_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_portable_mode[i].rb_y = ImS.btn_portable_mode[i].y
						+ (int) (ImS.btn_portable_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_tape_mode[i].x = (int) (347 * ratio);
				ImS.btn_tape_mode[i].y = (int) (166 * ratio);
				ImS.btn_tape_mode[i].rb_x = ImS.btn_tape_mode[i].x
						+ (int) (ImS.btn_tape_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_tape_mode[i].rb_y = ImS.btn_tape_mode[i].y
						+ (int) (ImS.btn_tape_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_usb_mode[i].x = (int) (347 * ratio);
				ImS.btn_usb_mode[i].y = (int) (166 * ratio);
				ImS.btn_usb_mode[i].rb_x = ImS.btn_usb_mode[i].x
						+ (int) (ImS.btn_usb_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_usb_mode[i].rb_y = ImS.btn_usb_mode[i].y
						+ (int) (ImS.btn_usb_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_sd_mode[i].x = (int) (347 * ratio);
				ImS.btn_sd_mode[i].y = (int) (166 * ratio);
				ImS.btn_sd_mode[i].rb_x = ImS.btn_sd_mode[i].x
						+ (int) (ImS.btn_sd_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_sd_mode[i].rb_y = ImS.btn_sd_mode[i].y
						+ (int) (ImS.btn_sd_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_ipod_mode[i].x = (int) (347 * ratio);
				ImS.btn_ipod_mode[i].y = (int) (166 * ratio);
				ImS.btn_ipod_mode[i].rb_x = ImS.btn_ipod_mode[i].x
						+ (int) (ImS.btn_ipod_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_ipod_mode[i].rb_y = ImS.btn_ipod_mode[i].y
						+ (int) (ImS.btn_ipod_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_airplay_mode[i].x = (int) (347 * ratio);
				ImS.btn_airplay_mode[i].y = (int) (166 * ratio);
				ImS.btn_airplay_mode[i].rb_x = ImS.btn_airplay_mode[i].x
						+ (int) (ImS.btn_airplay_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_airplay_mode[i].rb_y = ImS.btn_airplay_mode[i].y
						+ (int) (ImS.btn_airplay_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_dmr_mode[i].x = (int) (347 * ratio);
				ImS.btn_dmr_mode[i].y = (int) (166 * ratio);
				ImS.btn_dmr_mode[i].rb_x = ImS.btn_dmr_mode[i].x
						+ (int) (ImS.btn_dmr_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_dmr_mode[i].rb_y = ImS.btn_dmr_mode[i].y
						+ (int) (ImS.btn_dmr_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_android_mode[i].x = (int) (347 * ratio);
				ImS.btn_android_mode[i].y = (int) (166 * ratio);
				ImS.btn_android_mode[i].rb_x = ImS.btn_android_mode[i].x
						+ (int) (ImS.btn_android_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_android_mode[i].rb_y = ImS.btn_android_mode[i].y
						+ (int) (ImS.btn_android_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_notconnect[i].x = (int) (347 * ratio);
				ImS.btn_notconnect[i].y = (int) (166 * ratio);
				ImS.btn_notconnect[i].rb_x = ImS.btn_notconnect[i].x
						+ (int) (ImS.btn_notconnect[i].BitImg.getWidth() * ratio);
				ImS.btn_notconnect[i].rb_y = ImS.btn_notconnect[i].y
						+ (int) (ImS.btn_notconnect[i].BitImg.getHeight() * ratio);
			}

			ImS.fm_disk.x = (int) (183 * ratio);
			ImS.fm_disk.y = (int) (343 * ratio);
			ImS.fm_disk.rb_x = ImS.fm_disk.x + (int) (ImS.fm_disk.BitImg.getWidth() * ratio);
			ImS.fm_disk.rb_y = ImS.fm_disk.y + (int) (ImS.fm_disk.BitImg.getHeight() * ratio);

			ImS.tuner_disk.x = (int) (83 * ratio);
			ImS.tuner_disk.y = (int) (246 * ratio);
			ImS.tuner_disk.rb_x = ImS.tuner_disk.x + (int) (ImS.tuner_disk.BitImg.getWidth() * ratio);
			ImS.tuner_disk.rb_y = ImS.tuner_disk.y + (int) (ImS.tuner_disk.BitImg.getHeight() * ratio);

			ImS.tuner_bar.x = (int) (244 * ratio);
			ImS.tuner_bar.y = (int) (104 * ratio);
			ImS.tuner_bar.rb_x = ImS.tuner_bar.x + (int) (ImS.tuner_bar.BitImg.getWidth() * ratio);
			ImS.tuner_bar.rb_y = ImS.tuner_bar.y + (int) (ImS.tuner_bar.BitImg.getHeight() * ratio);

			ImS.fm_arrow.x = (int) (227 * ratio);
			ImS.fm_arrow.y = (int) (227 * ratio);
			ImS.fm_arrow.rb_x = ImS.fm_arrow.x + (int) (ImS.fm_arrow.BitImg.getWidth() * ratio);
			ImS.fm_arrow.rb_y = ImS.fm_arrow.y + (int) (ImS.fm_arrow.BitImg.getHeight() * ratio);

			ImS.fm_frequency_symbol.x = (int) (31 * ratio);
			ImS.fm_frequency_symbol.y = (int) (227 * ratio);
			ImS.fm_frequency_symbol.rb_x = ImS.fm_frequency_symbol.x
					+ (int) (ImS.fm_frequency_symbol.BitImg.getWidth() * ratio);
			ImS.fm_frequency_symbol.rb_y = ImS.fm_frequency_symbol.y
					+ (int) (ImS.fm_frequency_symbol.BitImg.getHeight() * ratio);

			ImS.am_frequency_symbol.x = (int) (31 * ratio);
			ImS.am_frequency_symbol.y = (int) (227 * ratio);
			ImS.am_frequency_symbol.rb_x = ImS.am_frequency_symbol.x
					+ (int) (ImS.am_frequency_symbol.BitImg.getWidth() * ratio);
			ImS.am_frequency_symbol.rb_y = ImS.am_frequency_symbol.y
					+ (int) (ImS.am_frequency_symbol.BitImg.getHeight() * ratio);

			// The fm, am and dab mode buttons use the same origin as the repeat-and-shuffle
			// buttons, 32 by 509.
			for (i = 0; i < 2; i++) {
				ImS.btn_fm_mode[i].x = (int) (32 * ratio);
				ImS.btn_fm_mode[i].y = (int) (509 * ratio);
				ImS.btn_fm_mode[i].rb_x = ImS.btn_fm_mode[i].x + (int) (ImS.btn_fm_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_fm_mode[i].rb_y = ImS.btn_fm_mode[i].y + (int) (ImS.btn_fm_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_am_mode[i].x = (int) (32 * ratio);
				ImS.btn_am_mode[i].y = (int) (509 * ratio);
				ImS.btn_am_mode[i].rb_x = ImS.btn_am_mode[i].x + (int) (ImS.btn_am_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_am_mode[i].rb_y = ImS.btn_am_mode[i].y + (int) (ImS.btn_am_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_dab_play[i].x = (int) (175 * ratio);
				ImS.btn_dab_play[i].y = (int) (338 * ratio);
				ImS.btn_dab_play[i].rb_x = ImS.btn_dab_play[i].x + (int) (ImS.btn_dab_play[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_play[i].rb_y = ImS.btn_dab_play[i].y + (int) (ImS.btn_dab_play[i].BitImg.getHeight() * ratio);

				ImS.btn_dab_mode[i].x = (int) (32 * ratio);
				ImS.btn_dab_mode[i].y = (int) (509 * ratio);
				ImS.btn_dab_mode[i].rb_x = ImS.btn_dab_mode[i].x + (int) (ImS.btn_dab_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_mode[i].rb_y = ImS.btn_dab_mode[i].y + (int) (ImS.btn_dab_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_volum_up[i].x = (int) (194 * ratio);
				ImS.btn_tuner_volum_up[i].y = (int) (258 * ratio);
				ImS.btn_tuner_volum_up[i].rb_x = ImS.btn_tuner_volum_up[i].x
						+ (int) (ImS.btn_tuner_volum_up[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_volum_up[i].rb_y = ImS.btn_tuner_volum_up[i].y
						+ (int) (ImS.btn_tuner_volum_up[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_volum_down[i].x = (int) (194 * ratio);
				ImS.btn_tuner_volum_down[i].y = (int) (482 * ratio);
				ImS.btn_tuner_volum_down[i].rb_x = ImS.btn_tuner_volum_down[i].x
						+ (int) (ImS.btn_tuner_volum_down[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_volum_down[i].rb_y = ImS.btn_tuner_volum_down[i].y
						+ (int) (ImS.btn_tuner_volum_down[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_pre[i].x = (int) (109 * ratio);
				ImS.btn_tuner_pre[i].y = (int) (352 * ratio);
				ImS.btn_tuner_pre[i].rb_x = ImS.btn_tuner_pre[i].x + (int) (ImS.btn_tuner_pre[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_pre[i].rb_y = ImS.btn_tuner_pre[i].y + (int) (ImS.btn_tuner_pre[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_next[i].x = (int) (320 * ratio);
				ImS.btn_tuner_next[i].y = (int) (352 * ratio);
				ImS.btn_tuner_next[i].rb_x = ImS.btn_tuner_next[i].x
						+ (int) (ImS.btn_tuner_next[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_next[i].rb_y = ImS.btn_tuner_next[i].y
						+ (int) (ImS.btn_tuner_next[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_preset_up[i].x = (int) (289 * ratio);
				ImS.btn_preset_up[i].y = (int) (562 * ratio);
				ImS.btn_preset_up[i].rb_x = ImS.btn_preset_up[i].x
						+ (int) (ImS.btn_preset_up[i].BitImg.getWidth() * ratio);
				ImS.btn_preset_up[i].rb_y = ImS.btn_preset_up[i].y
						+ (int) (ImS.btn_preset_up[i].BitImg.getHeight() * ratio);

				ImS.btn_preset_down[i].x = (int) (147 * ratio);
				ImS.btn_preset_down[i].y = (int) (562 * ratio);
				ImS.btn_preset_down[i].rb_x = ImS.btn_preset_down[i].x
						+ (int) (ImS.btn_preset_down[i].BitImg.getWidth() * ratio);
				ImS.btn_preset_down[i].rb_y = ImS.btn_preset_down[i].y
						+ (int) (ImS.btn_preset_down[i].BitImg.getHeight() * ratio);
			}
			ImS.btn_preset_text.x = (int) (198 * ratio);
			ImS.btn_preset_text.y = (int) (562 * ratio);
			ImS.btn_preset_text.rb_x = ImS.btn_preset_text.x + (int) (ImS.btn_preset_text.BitImg.getWidth() * ratio);
			ImS.btn_preset_text.rb_y = ImS.btn_preset_text.y + (int) (ImS.btn_preset_text.BitImg.getHeight() * ratio);

			ImS.lcd_radio_soundon.x = (int) (30 * ratio);
			ImS.lcd_radio_soundon.y = (int) (97 * ratio);
			ImS.lcd_radio_soundon.rb_x = ImS.lcd_radio_soundon.x
					+ (int) (ImS.lcd_radio_soundon.BitImg.getWidth() * ratio);
			ImS.lcd_radio_soundon.rb_y = ImS.lcd_radio_soundon.y
					+ (int) (ImS.lcd_radio_soundon.BitImg.getHeight() * ratio);

			ImS.lcd_radio_soundoff.x = (int) (30 * ratio);
			ImS.lcd_radio_soundoff.y = (int) (97 * ratio);
			ImS.lcd_radio_soundoff.rb_x = ImS.lcd_radio_soundoff.x
					+ (int) (ImS.lcd_radio_soundoff.BitImg.getWidth() * ratio);
			ImS.lcd_radio_soundoff.rb_y = ImS.lcd_radio_soundoff.y
					+ (int) (ImS.lcd_radio_soundoff.BitImg.getHeight() * ratio);

			ImS.noservice.x = (int) (165 * ratio);
			ImS.noservice.y = (int) (70 * ratio);
			ImS.noservice.rb_x = ImS.noservice.x + (int) (ImS.noservice.BitImg.getWidth() * ratio);
			ImS.noservice.rb_y = ImS.noservice.y + (int) (ImS.noservice.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_dab_scan[i].x = (int) (32 * ratio);
				ImS.btn_dab_scan[i].y = (int) (166 * ratio);
				ImS.btn_dab_scan[i].rb_x = ImS.btn_dab_scan[i].x + (int) (ImS.btn_dab_scan[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_scan[i].rb_y = ImS.btn_dab_scan[i].y + (int) (ImS.btn_dab_scan[i].BitImg.getHeight() * ratio);

				ImS.btn_alarm_check[i].x = (int) (412 * ratio);
				ImS.btn_alarm_check[i].y = (int) (224 * ratio);
				ImS.btn_alarm_check[i].rb_x = ImS.btn_alarm_check[i].x
						+ (int) (ImS.btn_alarm_check[i].BitImg.getWidth() * ratio);
				ImS.btn_alarm_check[i].rb_y = ImS.btn_alarm_check[i].y
						+ (int) (ImS.btn_alarm_check[i].BitImg.getHeight() * ratio);
			}

			ImS.ClockHourMajor.x = (int) (55 * ratio);
			ImS.ClockHourMajor.y = (int) (270 * ratio);
			ImS.ClockHourMajor.rb_x = ImS.ClockHourMajor.x + (int) (ImS.ClockHourMajor.BitImg.getWidth() * ratio);
			ImS.ClockHourMajor.rb_y = ImS.ClockHourMajor.y + (int) (ImS.ClockHourMajor.BitImg.getHeight() * ratio);

			ImS.ClockHourMinor.x = (int) (138 * ratio);
			ImS.ClockHourMinor.y = (int) (270 * ratio);
			ImS.ClockHourMinor.rb_x = ImS.ClockHourMinor.x + (int) (ImS.ClockHourMinor.BitImg.getWidth() * ratio);
			ImS.ClockHourMinor.rb_y = ImS.ClockHourMinor.y + (int) (ImS.ClockHourMinor.BitImg.getHeight() * ratio);

			ImS.ClockMinMajor.x = (int) (261 * ratio);
			ImS.ClockMinMajor.y = (int) (270 * ratio);
			ImS.ClockMinMajor.rb_x = ImS.ClockMinMajor.x + (int) (ImS.ClockMinMajor.BitImg.getWidth() * ratio);
			ImS.ClockMinMajor.rb_y = ImS.ClockMinMajor.y + (int) (ImS.ClockMinMajor.BitImg.getHeight() * ratio);

			ImS.ClockMinMinor.x = (int) (344 * ratio);
			ImS.ClockMinMinor.y = (int) (270 * ratio);
			ImS.ClockMinMinor.rb_x = ImS.ClockMinMinor.x + (int) (ImS.ClockMinMinor.BitImg.getWidth() * ratio);
			ImS.ClockMinMinor.rb_y = ImS.ClockMinMinor.y + (int) (ImS.ClockMinMinor.BitImg.getHeight() * ratio);

			ImS.ClockColon.x = (int) (221 * ratio);
			ImS.ClockColon.y = (int) (270 * ratio);
			ImS.ClockColon.rb_x = ImS.ClockColon.x + (int) (ImS.ClockColon.BitImg.getWidth() * ratio);
			ImS.ClockColon.rb_y = ImS.ClockColon.y + (int) (ImS.ClockColon.BitImg.getHeight() * ratio);

			ImS.alarm_bg1.x = (int) (29 * ratio);
			ImS.alarm_bg1.y = (int) (163 * ratio);
			ImS.alarm_bg1.rb_x = ImS.alarm_bg1.x + (int) (ImS.alarm_bg1.BitImg.getWidth() * ratio);
			ImS.alarm_bg1.rb_y = ImS.alarm_bg1.y + (int) (ImS.alarm_bg1.BitImg.getHeight() * ratio);

			ImS.alarm_bg2.x = (int) (29 * ratio);
			ImS.alarm_bg2.y = (int) (437 * ratio);
			ImS.alarm_bg2.rb_x = ImS.alarm_bg2.x + (int) (ImS.alarm_bg2.BitImg.getWidth() * ratio);
			ImS.alarm_bg2.rb_y = ImS.alarm_bg2.y + (int) (ImS.alarm_bg2.BitImg.getHeight() * ratio);

			// volume_back's extents must be computed before the volume bar below, because the
			// bar's x is placed along volume_back's width. The bar x is volume_back.x plus
			// (alarm_volume / volume_level_max) of that width. For example, at ratio 1 with a
			// 280-wide bitmap and alarm_volume 15 of 30, x is 171 + (int)(0.5 * 280) = 311. The
			// (double) cast keeps the quotient fractional; integer division would pin the bar to
			// the left end for any volume below the maximum. A volume above the maximum puts the
			// bar past the right end, and a negative volume puts it before the left end. If
			// volume_level_max is 0, the quotient is infinite, or NaN when alarm_volume is also 0.
			// The int cast turns NaN into 0 and positive infinity into Integer.MAX_VALUE.
			ImS.volume_back.x = (int) (171 * ratio);
			ImS.volume_back.y = (int) (388 * ratio);
			ImS.volume_back.rb_x = ImS.volume_back.x + (int) (ImS.volume_back.BitImg.getWidth() * ratio);
			ImS.volume_back.rb_y = ImS.volume_back.y + (int) (ImS.volume_back.BitImg.getHeight() * ratio);

			// The fill's right and bottom edges are fixed design values, not taken from the
			// bitmap. At ratio 1 the fill runs from 176 to 451.
			ImS.volume_fill.x = (int) (176 * ratio);
			ImS.volume_fill.y = (int) (390 * ratio);
			ImS.volume_fill.rb_x = (int) (451 * ratio);
			ImS.volume_fill.rb_y = (int) (403 * ratio);
			ImS.volume_fill.paint.setColor(Color.rgb(102, 126, 150));

			// Volume Bar
			ImS.btn_volume_bar.x = ImS.volume_back.x
					+ (int) ((alarm_volume / (double) volume_level_max) * (ImS.volume_back.rb_x - ImS.volume_back.x));
			ImS.btn_volume_bar.y = (int) (379 * ratio);
			ImS.btn_volume_bar.rb_x = ImS.btn_volume_bar.x + (int) (ImS.btn_volume_bar.BitImg.getWidth() * ratio);
			ImS.btn_volume_bar.rb_y = ImS.btn_volume_bar.y + (int) (ImS.btn_volume_bar.BitImg.getHeight() * ratio);

			ImS.onoff_line.x = (int) (29 * ratio);
			ImS.onoff_line.y = (int) (260 * ratio);
			ImS.onoff_line.rb_x = ImS.onoff_line.x + (int) (ImS.onoff_line.BitImg.getWidth() * ratio);
			ImS.onoff_line.rb_y = ImS.onoff_line.y + (int) (ImS.onoff_line.BitImg.getHeight() * ratio);
			ImS.time_line.x = (int) (29 * ratio);
			ImS.time_line.y = (int) (314 * ratio);
			ImS.time_line.rb_x = ImS.time_line.x + (int) (ImS.time_line.BitImg.getWidth() * ratio);
			ImS.time_line.rb_y = ImS.time_line.y + (int) (ImS.time_line.BitImg.getHeight() * ratio);

			ImS.sound_line.x = (int) (29 * ratio);
			ImS.sound_line.y = (int) (368 * ratio);
			ImS.sound_line.rb_x = ImS.sound_line.x + (int) (ImS.sound_line.BitImg.getWidth() * ratio);
			ImS.sound_line.rb_y = ImS.sound_line.y + (int) (ImS.sound_line.BitImg.getHeight() * ratio);

			ImS.volume_line.x = (int) (29 * ratio);
			ImS.volume_line.y = (int) (422 * ratio);
			ImS.volume_line.rb_x = ImS.volume_line.x + (int) (ImS.volume_line.BitImg.getWidth() * ratio);
			ImS.volume_line.rb_y = ImS.volume_line.y + (int) (ImS.volume_line.BitImg.getHeight() * ratio);

			ImS.time_setting_line.x = (int) (29 * ratio);
			ImS.time_setting_line.y = (int) (534 * ratio);
			ImS.time_setting_line.rb_x = ImS.time_setting_line.x
					+ (int) (ImS.time_setting_line.BitImg.getWidth() * ratio);
			ImS.time_setting_line.rb_y = ImS.time_setting_line.y
					+ (int) (ImS.time_setting_line.BitImg.getHeight() * ratio);

			ImS.time_arraw.x = (int) (422 * ratio);
			ImS.time_arraw.y = (int) (271 * ratio);
			ImS.time_arraw.rb_x = ImS.time_arraw.x + (int) (ImS.time_arraw.BitImg.getWidth() * ratio);
			ImS.time_arraw.rb_y = ImS.time_arraw.y + (int) (ImS.time_arraw.BitImg.getHeight() * ratio);

			ImS.sound_arraw.x = (int) (422 * ratio);
			ImS.sound_arraw.y = (int) (325 * ratio);
			ImS.sound_arraw.rb_x = ImS.sound_arraw.x + (int) (ImS.sound_arraw.BitImg.getWidth() * ratio);
			ImS.sound_arraw.rb_y = ImS.sound_arraw.y + (int) (ImS.sound_arraw.BitImg.getHeight() * ratio);

			ImS.time_setting_arraw.x = (int) (422 * ratio);
			ImS.time_setting_arraw.y = (int) (491 * ratio);
			ImS.time_setting_arraw.rb_x = ImS.time_setting_arraw.x
					+ (int) (ImS.time_setting_arraw.BitImg.getWidth() * ratio);
			ImS.time_setting_arraw.rb_y = ImS.time_setting_arraw.y
					+ (int) (ImS.time_setting_arraw.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_set_alarm[i].x = (int) (393 * ratio);
				ImS.btn_set_alarm[i].y = (int) (544 * ratio);
				ImS.btn_set_alarm[i].rb_x = ImS.btn_set_alarm[i].x
						+ (int) (ImS.btn_set_alarm[i].BitImg.getWidth() * ratio);
				ImS.btn_set_alarm[i].rb_y = ImS.btn_set_alarm[i].y
						+ (int) (ImS.btn_set_alarm[i].BitImg.getHeight() * ratio);
			}

			ImS.connect_top_line.x = (int) (29 * ratio);
			ImS.connect_top_line.y = (int) (163 * ratio);
			ImS.connect_top_line.rb_x = ImS.connect_top_line.x + (int) (ImS.connect_top_line.BitImg.getWidth() * ratio);
			ImS.connect_top_line.rb_y = ImS.connect_top_line.y + (int) (ImS.connect_top_line.BitImg.getHeight() * ratio);

			ImS.connect_bottom_line.x = (int) (29 * ratio);
			ImS.connect_bottom_line.y = (int) (217 * ratio);
			ImS.connect_bottom_line.rb_x = ImS.connect_bottom_line.x
					+ (int) (ImS.connect_bottom_line.BitImg.getWidth() * ratio);
			ImS.connect_bottom_line.rb_y = ImS.connect_bottom_line.y
					+ (int) (ImS.connect_bottom_line.BitImg.getHeight() * ratio);

			ImS.auto_connect_bottom_line.x = (int) (29 * ratio);
			ImS.auto_connect_bottom_line.y = (int) (271 * ratio);
			ImS.auto_connect_bottom_line.rb_x = ImS.auto_connect_bottom_line.x
					+ (int) (ImS.auto_connect_bottom_line.BitImg.getWidth() * ratio);
			ImS.auto_connect_bottom_line.rb_y = ImS.auto_connect_bottom_line.y
					+ (int) (ImS.auto_connect_bottom_line.BitImg.getHeight() * ratio);

			ImS.power_bottom_line.x = (int) (29 * ratio);
			ImS.power_bottom_line.y = (int) (325 * ratio);
			ImS.power_bottom_line.rb_x = ImS.power_bottom_line.x
					+ (int) (ImS.power_bottom_line.BitImg.getWidth() * ratio);
			ImS.power_bottom_line.rb_y = ImS.power_bottom_line.y
					+ (int) (ImS.power_bottom_line.BitImg.getHeight() * ratio);

			ImS.vibe_top_line.x = (int) (29 * ratio);
			ImS.vibe_top_line.y = (int) (413 * ratio);
			ImS.vibe_top_line.rb_x = ImS.vibe_top_line.x + (int) (ImS.vibe_top_line.BitImg.getWidth() * ratio);
			ImS.vibe_top_line.rb_y = ImS.vibe_top_line.y + (int) (ImS.vibe_top_line.BitImg.getHeight() * ratio);

			ImS.vibe_bottom_line.x = (int) (29 * ratio);
			ImS.vibe_bottom_line.y = (int) (467 * ratio);
			ImS.vibe_bottom_line.rb_x = ImS.vibe_bottom_line.x
					+ (int) (ImS.vibe_bottom_line.BitImg.getWidth() * ratio);
			ImS.vibe_bottom_line.rb_y = ImS.vibe_bottom_line.y
					+ (int) (ImS.vibe_bottom_line.BitImg.getHeight() * ratio);

			ImS.display_bottom_line.x = (int) (29 * ratio);
			ImS.display_bottom_line.y = (int) (521 * ratio);
			ImS.display_bottom_line.rb_x = ImS.display_bottom_line.x
					+ (int) (ImS.display_bottom_line.BitImg.getWidth() * ratio);
			ImS.display_bottom_line.rb_y = ImS.display_bottom_line.y
					+ (int) (ImS.display_bottom_line.BitImg.getHeight() * ratio);

			// These bottom lines follow the same ratio_resizing split as the help and version
			// rows, one row of 54 design units apart.
			if (ratio_resizing > 1)
			{
				ImS.help_bottom_line.x = (int) (29 * ratio);
				ImS.help_bottom_line.y = (int) (575 * ratio);
				ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x
						+ (int) (ImS.help_bottom_line.BitImg.getWidth() * ratio);
				ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y
						+ (int) (ImS.help_bottom_line.BitImg.getHeight() * ratio);

				ImS.version_bottom_line.x = (int) (29 * ratio);
				ImS.version_bottom_line.y = (int) (629 * ratio);
				ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x
						+ (int) (ImS.version_bottom_line.BitImg.getWidth() * ratio);
				ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y
						+ (int) (ImS.version_bottom_line.BitImg.getHeight() * ratio);
			} else {
				ImS.help_bottom_line.x = (int) (29 * ratio);
				ImS.help_bottom_line.y = (int) (521 * ratio);
				ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x
						+ (int) (ImS.help_bottom_line.BitImg.getWidth() * ratio);
				ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y
						+ (int) (ImS.help_bottom_line.BitImg.getHeight() * ratio);

				ImS.version_bottom_line.x = (int) (29 * ratio);
				ImS.version_bottom_line.y = (int) (575 * ratio);
				ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x
						+ (int) (ImS.version_bottom_line.BitImg.getWidth() * ratio);
				ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y
						+ (int) (ImS.version_bottom_line.BitImg.getHeight() * ratio);
			}

			ImS.connect_arraw.x = (int) (417 * ratio);
			ImS.connect_arraw.y = (int) (175 * ratio);
			ImS.connect_arraw.rb_x = ImS.connect_arraw.x + (int) (ImS.connect_arraw.BitImg.getWidth() * ratio);
			ImS.connect_arraw.rb_y = ImS.connect_arraw.y + (int) (ImS.connect_arraw.BitImg.getHeight() * ratio);

			ImS.auto_connect_arraw.x = (int) (417 * ratio);
			ImS.auto_connect_arraw.y = (int) (229 * ratio);
			ImS.auto_connect_arraw.rb_x = ImS.auto_connect_arraw.x
					+ (int) (ImS.auto_connect_arraw.BitImg.getWidth() * ratio);
			ImS.auto_connect_arraw.rb_y = ImS.auto_connect_arraw.y
					+ (int) (ImS.auto_connect_arraw.BitImg.getHeight() * ratio);

			ImS.power_arraw.x = (int) (417 * ratio);
			ImS.power_arraw.y = (int) (283 * ratio);
			ImS.power_arraw.rb_x = ImS.power_arraw.x + (int) (ImS.power_arraw.BitImg.getWidth() * ratio);
			ImS.power_arraw.rb_y = ImS.power_arraw.y + (int) (ImS.power_arraw.BitImg.getHeight() * ratio);

			ImS.vibe_arraw.x = (int) (417 * ratio);
			ImS.vibe_arraw.y = (int) (425 * ratio);
			ImS.vibe_arraw.rb_x = ImS.vibe_arraw.x + (int) (ImS.vibe_arraw.BitImg.getWidth() * ratio);
			ImS.vibe_arraw.rb_y = ImS.vibe_arraw.y + (int) (ImS.vibe_arraw.BitImg.getHeight() * ratio);

			ImS.display_arraw.x = (int) (417 * ratio);
			ImS.display_arraw.y = (int) (479 * ratio);
			ImS.display_arraw.rb_x = ImS.display_arraw.x + (int) (ImS.display_arraw.BitImg.getWidth() * ratio);
			ImS.display_arraw.rb_y = ImS.display_arraw.y + (int) (ImS.display_arraw.BitImg.getHeight() * ratio);

			// The help arrow follows the help row: y 533 when ratio_resizing is above 1, otherwise
			// 479, the display arrow's y.
			if (ratio_resizing > 1)
			{
				ImS.help_arraw.x = (int) (417 * ratio);
				ImS.help_arraw.y = (int) (533 * ratio);
				ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth() * ratio);
				ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight() * ratio);
			} else {
				ImS.help_arraw.x = (int) (417 * ratio);
				ImS.help_arraw.y = (int) (479 * ratio);
				ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth() * ratio);
				ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight() * ratio);
			}
			// The tab row starts at the left edge, x 0, at design y 631. The tuner, mobile, clock
			// and setting entries chain to its right.
			for (i = 0; i < 2; i++) {
				ImS.btn_media[i].x = (int) (0 * ratio);
				ImS.btn_media[i].y = (int) (631 * ratio);
				ImS.btn_media[i].rb_x = ImS.btn_media[i].x + (int) (ImS.btn_media[i].BitImg.getWidth() * ratio);
				ImS.btn_media[i].rb_y = ImS.btn_media[i].y + (int) (ImS.btn_media[i].BitImg.getHeight() * ratio);
			}

			// The tab row is chained left to right, and each loop reads right edges set by the
			// loop before it. Keep this order: media, tuner, mobile, clock, setting. Every tuner
			// entry starts at media[0]'s right edge. At ratio 1 with a 96-wide media bitmap, that
			// edge is x 96.
			for (i = 0; i < 3; i++) {
				ImS.btn_tuner[i].x = ImS.btn_media[0].rb_x;
				ImS.btn_tuner[i].y = (int) (631 * ratio);
				ImS.btn_tuner[i].rb_x = ImS.btn_tuner[i].x + (int) (ImS.btn_tuner[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner[i].rb_y = ImS.btn_tuner[i].y + (int) (ImS.btn_tuner[i].BitImg.getHeight() * ratio);
			}

			// Each mobile entry starts at the right edge of the tuner entry with the same index.
			// Tuner entries of different widths therefore place the two mobile entries at
			// different x. The third tuner entry is not read here.
			for (i = 0; i < 2; i++) {
				ImS.btn_mobile[i].x = ImS.btn_tuner[i].rb_x;
				ImS.btn_mobile[i].y = (int) (631 * ratio);
				ImS.btn_mobile[i].rb_x = ImS.btn_mobile[i].x + (int) (ImS.btn_mobile[i].BitImg.getWidth() * ratio);
				ImS.btn_mobile[i].rb_y = ImS.btn_mobile[i].y + (int) (ImS.btn_mobile[i].BitImg.getHeight() * ratio);
			}

			// All clock entries start at mobile[0]'s right edge, whatever mobile[1]'s width is.
			for (i = 0; i < 3; i++) {
				ImS.btn_clock[i].x = ImS.btn_mobile[0].rb_x;
				ImS.btn_clock[i].y = (int) (631 * ratio);
				ImS.btn_clock[i].rb_x = ImS.btn_clock[i].x + (int) (ImS.btn_clock[i].BitImg.getWidth() * ratio);
				ImS.btn_clock[i].rb_y = ImS.btn_clock[i].y + (int) (ImS.btn_clock[i].BitImg.getHeight() * ratio);
			}

			// Each setting entry starts at the right edge of the clock entry with the same index.
			// Only clock[0] and clock[1] are read.
			for (i = 0; i < 2; i++) {
				ImS.btn_setting[i].x = ImS.btn_clock[i].rb_x;
				ImS.btn_setting[i].y = (int) (631 * ratio);
				ImS.btn_setting[i].rb_x = ImS.btn_setting[i].x + (int) (ImS.btn_setting[i].BitImg.getWidth() * ratio);
				ImS.btn_setting[i].rb_y = ImS.btn_setting[i].y + (int) (ImS.btn_setting[i].BitImg.getHeight() * ratio);
			}

			// The internet stream buttons sit on their own row at design y 724, below the tab row.
			for (i = 0; i < 3; i++) {
				ImS.btn_internet_stream[i].x = (int) (0 * ratio);
				ImS.btn_internet_stream[i].y = (int) (724 * ratio);
				ImS.btn_internet_stream[i].rb_x = ImS.btn_internet_stream[i].x
						+ (int) (ImS.btn_internet_stream[i].BitImg.getWidth() * ratio);
				ImS.btn_internet_stream[i].rb_y = ImS.btn_internet_stream[i].y
						+ (int) (ImS.btn_internet_stream[i].BitImg.getHeight() * ratio);
			}

			// Text sizes are truncated to whole pixels before being set. For example, 22 at ratio
			// 1.5 gives 33, and 25 at ratio 1.5 gives 37.
			lcd_pt.setTextSize((int) (30 * ratio));
			lcd_pt.setColor(Color.rgb(16, 190, 217));
			lcd_pt.setTypeface(Default_font);

			funtion_title_pt.setTextSize((int) (28 * ratio));
			funtion_title_pt.setColor(Color.rgb(255, 255, 255));
			funtion_title_pt.setTypeface(Default_font);

			spp_connection_info_pt.setTextSize((int) (24 * ratio));
			spp_connection_info_pt.setColor(Color.rgb(241, 241, 241));
			// With right alignment, the x passed to drawText is where the text ends.
			spp_connection_info_pt.setTextAlign(Paint.Align.RIGHT);
			spp_connection_info_pt.setTypeface(Default_font);

			function_index_pt.setTextSize((int) (18 * ratio));
			function_index_pt.setColor(Color.rgb(46, 46, 46));
			function_index_pt.setTextAlign(Paint.Align.LEFT);
			function_index_pt.setTypeface(Default_font);

			sound_pt.setTextSize((int) (24 * ratio));
			sound_pt.setColor(Color.rgb(241, 241, 241));
			sound_pt.setTextAlign(Paint.Align.RIGHT);
			sound_pt.setTypeface(Default_font);

			lcd_title_pt.setTextSize((int) (36 * ratio));
			lcd_title_pt.setColor(Color.rgb(255, 255, 255));
			lcd_title_pt.setTypeface(Default_font);

			time_pt.setTextSize((int) (22 * ratio));
			time_pt.setColor(Color.rgb(231, 231, 231));
			time_pt.setTypeface(Default_font);

			frequency_pt.setTextSize((int) (36 * ratio));
			frequency_pt.setColor(Color.rgb(255, 255, 255));
			frequency_pt.setTypeface(Default_font);

			eq.setTextSize((int) (24 * ratio));
			eq.setColor(Color.rgb(241, 241, 241));
			eq.setTextAlign(Paint.Align.RIGHT);
			eq.setTypeface(Default_font);
			smart_dj.setTextSize((int) (24 * ratio));
			smart_dj.setColor(Color.rgb(105, 130, 150));
			smart_dj.setAlpha(255);
			// With center alignment, the x passed to drawText is the middle of the text.
			smart_dj.setTextAlign(Paint.Align.CENTER);
			smart_dj.setTypeface(Default_font);

			alarm_title_pt.setTextSize((int) (34 * ratio));
			alarm_title_pt.setColor(Color.rgb(255, 255, 255));
			alarm_title_pt.setTypeface(Default_font);

			subitem.setTextSize((int) (25 * ratio));
			subitem.setTextAlign(Paint.Align.RIGHT);
			subitem.setTypeface(Default_font);

			alarm_setting_item_title_pt.setTextSize((int) (27 * ratio));
			alarm_setting_item_title_pt.setTypeface(Default_font);

			alarm_setting_item_sub_pt.setTextSize((int) (23 * ratio));
			alarm_setting_item_sub_pt.setTextAlign(Paint.Align.RIGHT);
			alarm_setting_item_sub_pt.setColor(Color.rgb(69, 69, 69));
			alarm_setting_item_sub_pt.setTypeface(Default_font);

			alarm_item_title_non_activity.setTextSize((int) (27 * ratio));
			// Only the alpha is set, so the paint keeps its default color at alpha 100.
			alarm_item_title_non_activity.setAlpha(100);
			alarm_item_title_non_activity.setTypeface(Default_font);

			alarm_item_sub_non_activity.setTextSize((int) (23 * ratio));
			alarm_item_sub_non_activity.setTextAlign(Paint.Align.RIGHT);
			alarm_item_sub_non_activity.setColor(Color.rgb(69, 69, 69));
			// setAlpha must come after setColor. Color.rgb yields an opaque color, and setColor
			// replaces the alpha along with the color, so the order cannot be swapped. Alpha 100
			// of 255 is about 39 percent opacity.
			alarm_item_sub_non_activity.setAlpha(100);
			alarm_item_sub_non_activity.setTypeface(Default_font);

			alarm_setting_item_onofftime_pt.setTextSize((int) (24 * ratio));
			alarm_setting_item_onofftime_pt.setTextAlign(Paint.Align.RIGHT);
			alarm_setting_item_onofftime_pt.setColor(Color.rgb(179, 34, 86));
			alarm_setting_item_onofftime_pt.setTypeface(Default_font);

			clock_am_pm_pt.setTextSize((int) (24 * ratio));
			clock_am_pm_pt.setTextAlign(Paint.Align.RIGHT);
			clock_am_pm_pt.setColor(Color.rgb(255, 255, 255));
			clock_am_pm_pt.setTypeface(Default_font);

			clock_hour_min_pt.setTextSize((int) (112 * ratio));
			clock_hour_min_pt.setTextAlign(Paint.Align.LEFT);
			clock_hour_min_pt.setColor(Color.rgb(255, 255, 255));
			clock_hour_min_pt.setTypeface(Default_font);

			clock_sec_pt.setTextSize((int) (65 * ratio));
			clock_sec_pt.setTextAlign(Paint.Align.LEFT);
			clock_sec_pt.setColor(Color.rgb(170, 245, 60));
			clock_sec_pt.setTypeface(Default_font);

			clock_date_pt.setTextSize((int) (24 * ratio));
			clock_date_pt.setTextAlign(Paint.Align.LEFT);
			clock_date_pt.setColor(Color.rgb(190, 190, 190));
			clock_date_pt.setTypeface(Default_font);

			clock_string_not_connected_pt.setTextSize((int) (22 * ratio));
			clock_string_not_connected_pt.setTextAlign(Paint.Align.CENTER);
			clock_string_not_connected_pt.setColor(Color.rgb(190, 190, 190));
			clock_string_not_connected_pt.setTypeface(Default_font);

			// The TEMP_VALUE entry is compared after an int cast. Only a value of 4 selects the
			// smaller size, 18 instead of 20, scaled by ratio.
			if ((int) TEMP_VALUE[1] == 4)
				setting_sub_title_pt.setTextSize((int) (18 * ratio));
			else
				setting_sub_title_pt.setTextSize((int) (20 * ratio));
			setting_sub_title_pt.setColor(Color.rgb(91, 91, 91));
			setting_sub_title_pt.setTypeface(Default_font);

			Mhz_pt.setTextSize((int) (22 * ratio));
			Mhz_pt.setTextAlign(Paint.Align.RIGHT);
			Mhz_pt.setColor(Color.rgb(241, 241, 241));
			Mhz_pt.setTypeface(Default_font);

			recording_pt.setTextSize((int) (22 * ratio));
			recording_pt.setColor(Color.rgb(231, 231, 231));
			recording_pt.setTypeface(Default_font);
			
			// Alpha 0 makes anything drawn with this paint fully transparent until its alpha is
			// raised.
			recording_img_pt.setAlpha(0);
			recording_img_pt.setTypeface(Default_font);

			preset_number_pt.setTextSize((int) (22 * ratio));
			preset_number_pt.setColor(Color.rgb(231, 231, 231));
			preset_number_pt.setTypeface(Default_font);

			// Alpha 100 of 255 draws with this paint at about 39 percent opacity. The paint also
			// has FILTER_BITMAP_FLAG, which smooths scaled bitmaps.
			non_activity.setAlpha(100);

		} else {

			// This is the second layout, used for any screen_orientation other than 0. The order
			// rules and preconditions match the first branch.
			ImS.FUNCTION_NAME.x = (int) (62 * ratio);
			ImS.FUNCTION_NAME.y = (int) (47 * ratio);

			ImS.SPP_CONNECTION_INFO.x = (int) (770 * ratio);
			ImS.SPP_CONNECTION_INFO.y = (int) (43 * ratio);

			ImS.FUNCTION_INDEX.x = (int) (726 * ratio);
			ImS.FUNCTION_INDEX.y = (int) (148 * ratio);

			ImS.Mhz.x = (int) (372 * ratio);
			ImS.Mhz.y = (int) (93 * ratio);
			ImS.ID3_TAG.x = (int) (117 * ratio);
			ImS.ID3_TAG.y = (int) (94 * ratio);
			ImS.TIME.x = (int) (51 * ratio);
			ImS.TIME.y = (int) (94 * ratio);
			ImS.EQ_NAME.x = (int) (696 * ratio);
			ImS.EQ_NAME.y = (int) (43 * ratio);
			ImS.EQ_NAME_RADIO.x = (int) (655 * ratio);
			ImS.EQ_NAME_RADIO.y = (int) (596 * ratio);
			ImS.SMART_DJ_EFFECT.x = (int) (199 * ratio);
			ImS.SMART_DJ_EFFECT.y = (int) (312 * ratio);
			ImS.MP3TIME.x = (int) (51 * ratio);
			ImS.MP3TIME.y = (int) (94 * ratio);
			ImS.PRESET_NUMBER.x = (int) (28 * ratio);
			ImS.PRESET_NUMBER.y = (int) (93 * ratio);
			ImS.VOLUME.x = (int) (770 * ratio);
			ImS.VOLUME.y = (int) (43 * ratio);
			ImS.RECORDING_TIME.x = (int) (177 * ratio);
			ImS.RECORDING_TIME.y = (int) (41 * ratio);

			//
			// ALARM DATA
			//
			ImS.LCD_ALARM_TITLE.x = (int) (30 * ratio);
			ImS.LCD_ALARM_TITLE.y = (int) (94 * ratio);

			ImS.ALARM_TITLE_CLOCK.x = (int) (25 * ratio);
			ImS.ALARM_TITLE_CLOCK.y = (int) (145 * ratio);

			ImS.ALARM_SUB_ON_OFF.x = (int) (27 * ratio);
			ImS.ALARM_SUB_ON_OFF.y = (int) (177 * ratio);

			ImS.ALARM_SUB_TIME.x = (int) (27 * ratio);
			ImS.ALARM_SUB_TIME.y = (int) (216 * ratio);

			ImS.ALARM_ITEM_ON.x = (int) (572 * ratio);
			ImS.ALARM_ITEM_ON.y = (int) (215 * ratio);

			ImS.ALARM_ITEM_ONTIME.x = (int) (647 * ratio);
			ImS.ALARM_ITEM_ONTIME.y = (int) (215 * ratio);

			ImS.ALARM_ITEM_OFF.x = (int) (681 * ratio);
			ImS.ALARM_ITEM_OFF.y = (int) (215 * ratio);

			ImS.ALARM_ITEM_OFFTIME.x = (int) (757 * ratio);
			ImS.ALARM_ITEM_OFFTIME.y = (int) (215 * ratio);

			ImS.ALARM_SUB_SOUND.x = (int) (27 * ratio);
			ImS.ALARM_SUB_SOUND.y = (int) (255 * ratio);

			ImS.ALARM_ITEM_SOUND.x = (int) (757 * ratio);
			ImS.ALARM_ITEM_SOUND.y = (int) (254 * ratio);

			ImS.ALARM_SUB_VOLUME.x = (int) (27 * ratio);
			ImS.ALARM_SUB_VOLUME.y = (int) (292 * ratio);

			ImS.ALARM_TITLE_SLEEP_MODE.x = (int) (25 * ratio);
			ImS.ALARM_TITLE_SLEEP_MODE.y = (int) (340 * ratio);

			ImS.ALARM_SUB_TIME_SETTING.x = (int) (27 * ratio);
			ImS.ALARM_SUB_TIME_SETTING.y = (int) (373 * ratio);

			ImS.ALARM_ITME_COUNT.x = (int) (757 * ratio);
			ImS.ALARM_ITME_COUNT.y = (int) (372 * ratio);

			ImS.CLOCK_AM_PM.x = (int) (583 * ratio);
			ImS.CLOCK_AM_PM.y = (int) (307 * ratio);

			ImS.CLOCK_HOUR_MIN.x = (int) (400 * ratio);
			ImS.CLOCK_HOUR_MIN.y = (int) (248 * ratio);

			ImS.CLOCK_SEC.x = (int) (550 * ratio);
			ImS.CLOCK_SEC.y = (int) (248 * ratio);

			ImS.CLOCK_DATE.x = (int) (215 * ratio);
			ImS.CLOCK_DATE.y = (int) (134 * ratio);

			ImS.CLOCK_STRING_NOT_CONNECTED.x = (int) (399 * ratio);
			ImS.CLOCK_STRING_NOT_CONNECTED.y = (int) (344 * ratio);

			//
			// Setting Data
			//
			ImS.LCD_SETTING_TITLE.x = (int) (30 * ratio);
			ImS.LCD_SETTING_TITLE.y = (int) (94 * ratio);

			ImS.CONNECT_TITLE.x = (int) (25 * ratio);
			ImS.CONNECT_TITLE.y = (int) (141 * ratio);
			ImS.DEVICE_NAME.x = (int) (755 * ratio);
			ImS.DEVICE_NAME.y = (int) (138 * ratio);

			// The CONNECT_LINE values equal those of the first layout.
			ImS.CONNECT_LINE1.x = (int) (38 * ratio);
			ImS.CONNECT_LINE1.y = (int) (238 * ratio);
			ImS.CONNECT_LINE2.x = (int) (38 * ratio);
			ImS.CONNECT_LINE2.y = (int) (266 * ratio);
			ImS.CONNECT_LINE3.x = (int) (38 * ratio);
			ImS.CONNECT_LINE3.y = (int) (294 * ratio);

			ImS.AUTO_CONNECT_TITLE.x = (int) (25 * ratio);
			ImS.AUTO_CONNECT_TITLE.y = (int) (175 * ratio);
			ImS.AUTO_CONNECT_STATE.x = (int) (755 * ratio);
			ImS.AUTO_CONNECT_STATE.y = (int) (172 * ratio);

			ImS.POWER_TITLE.x = (int) (25 * ratio);
			ImS.POWER_TITLE.y = (int) (209 * ratio);
			ImS.POWER_LINE1.x = (int) (25 * ratio);
			ImS.POWER_LINE1.y = (int) (234 * ratio);
			ImS.POWER_LINE2.x = (int) (25 * ratio);
			ImS.POWER_LINE2.y = (int) (250 * ratio);
			// In this layout POWER_LINE3 sits at the origin, (0, 0).
			ImS.POWER_LINE3.x = (int) (0 * ratio);
			ImS.POWER_LINE3.y = (int) (0 * ratio);

			ImS.VIBE_TITLE.x = (int) (25 * ratio);
			ImS.VIBE_TITLE.y = (int) (282 * ratio);
			ImS.VIBE_STATE.x = (int) (755 * ratio);
			ImS.VIBE_STATE.y = (int) (279 * ratio);

			ImS.DISPLAY_TITLE.x = (int) (25 * ratio);
			ImS.DISPLAY_TITLE.y = (int) (316 * ratio);
			ImS.DISPLAY_STATE.x = (int) (755 * ratio);
			ImS.DISPLAY_STATE.y = (int) (313 * ratio);

			// The field ratio_resizing, not the ratio argument, picks the help and version rows.
			// Otherwise help shares display's y of 313.
			if (ratio_resizing > 1)
			{
				ImS.HELP_TITLE.x = (int) (25 * ratio);
				ImS.HELP_TITLE.y = (int) (350 * ratio);
				ImS.VERSION_TITLE.x = (int) (25 * ratio);
				ImS.VERSION_TITLE.y = (int) (384 * ratio);
				ImS.VERSION_INFO.x = (int) (755 * ratio);
				ImS.VERSION_INFO.y = (int) (381 * ratio);
			} else {
				ImS.HELP_TITLE.x = (int) (25 * ratio);
				ImS.HELP_TITLE.y = (int) (313 * ratio);
				ImS.VERSION_TITLE.x = (int) (25 * ratio);
				ImS.VERSION_TITLE.y = (int) (348 * ratio);
				ImS.VERSION_INFO.x = (int) (755 * ratio);
				ImS.VERSION_INFO.y = (int) (346 * ratio);
			}

			ImS.DAB_Ensemble.x = (int) (281 * ratio);
			ImS.DAB_Ensemble.y = (int) (38 * ratio);
			ImS.DAB_channel.x = (int) (281 * ratio);
			ImS.DAB_channel.y = (int) (58 * ratio);
			ImS.DAB_DLS.x = (int) (156 * ratio);
			ImS.DAB_DLS.y = (int) (95 * ratio);
			ImS.DAB_FREQUENCY.x = (int) (266 * ratio);
			ImS.DAB_FREQUENCY.y = (int) (93 * ratio);
			ImS.Programtype.x = (int) (45 * ratio);
			ImS.Programtype.y = (int) (145 * ratio);
			ImS.FREQUENCY.x = (int) (168 * ratio);
			ImS.FREQUENCY.y = (int) (93 * ratio);
			ImS.FM_RDS_PS.x = (int) (392 * ratio);
			ImS.FM_RDS_PS.y = (int) (93 * ratio);
			ImS.OnOff.x = (int) (15 * ratio);
			ImS.OnOff.y = (int) (152 * ratio);
			ImS.OnOff.rb_x = (int) (785 * ratio);
			ImS.OnOff.rb_y = (int) (189 * ratio);

			ImS.Time_area.x = (int) (15 * ratio);
			ImS.Time_area.y = (int) (190 * ratio);
			ImS.Time_area.rb_x = (int) (785 * ratio);
			ImS.Time_area.rb_y = (int) (227 * ratio);

			ImS.Sound_area.x = (int) (15 * ratio);
			ImS.Sound_area.y = (int) (228 * ratio);
			ImS.Sound_area.rb_x = (int) (785 * ratio);
			ImS.Sound_area.rb_y = (int) (265 * ratio);

			ImS.Sleep_Time_area.x = (int) (15 * ratio);
			ImS.Sleep_Time_area.y = (int) (347 * ratio);
			ImS.Sleep_Time_area.rb_x = (int) (785 * ratio);
			ImS.Sleep_Time_area.rb_y = (int) (384 * ratio);

			ImS.Connect_area.x = (int) (15 * ratio);
			ImS.Connect_area.y = (int) (116 * ratio);
			ImS.Connect_area.rb_x = (int) (785 * ratio);
			ImS.Connect_area.rb_y = (int) (149 * ratio);

			ImS.Auto_Connect_area.x = (int) (15 * ratio);
			ImS.Auto_Connect_area.y = (int) (150 * ratio);
			ImS.Auto_Connect_area.rb_x = (int) (785 * ratio);
			ImS.Auto_Connect_area.rb_y = (int) (183 * ratio);

			ImS.Power_Off_area.x = (int) (15 * ratio);
			ImS.Power_Off_area.y = (int) (184 * ratio);
			ImS.Power_Off_area.rb_x = (int) (785 * ratio);
			ImS.Power_Off_area.rb_y = (int) (217 * ratio);

			ImS.Vibration_area.x = (int) (15 * ratio);
			ImS.Vibration_area.y = (int) (257 * ratio);
			ImS.Vibration_area.rb_x = (int) (785 * ratio);
			ImS.Vibration_area.rb_y = (int) (290 * ratio);

			ImS.Display_area.x = (int) (15 * ratio);
			ImS.Display_area.y = (int) (291 * ratio);
			ImS.Display_area.rb_x = (int) (785 * ratio);
			ImS.Display_area.rb_y = (int) (324 * ratio);

			// Otherwise Help_area gets Display_area's rectangle, 291..324.
			if (ratio_resizing > 1)
			{
				ImS.Help_area.x = (int) (15 * ratio);
				ImS.Help_area.y = (int) (325 * ratio);
				ImS.Help_area.rb_x = (int) (785 * ratio);
				ImS.Help_area.rb_y = (int) (358 * ratio);
			} else {
				ImS.Help_area.x = (int) (15 * ratio);
				ImS.Help_area.y = (int) (291 * ratio);
				ImS.Help_area.rb_x = (int) (785 * ratio);
				ImS.Help_area.rb_y = (int) (324 * ratio);
			}

			ImS.Volume_mute_area.x = (int) (696 * ratio);
			ImS.Volume_mute_area.y = (int) (10 * ratio);
			ImS.Volume_mute_area.rb_x = (int) (770 * ratio);
			ImS.Volume_mute_area.rb_y = (int) (60 * ratio);

			ImS.back.x = 0;
			ImS.back.y = 0;
			ImS.back.rb_x = ImS.back.x + (int) (ImS.back.BitImg.getWidth() * ratio);
			ImS.back.rb_y = ImS.back.y + (int) (ImS.back.BitImg.getHeight() * ratio);

			ImS.back_info.x = (int) (15 * ratio);
			ImS.back_info.y = (int) (9 * ratio);
			ImS.back_info.rb_x = ImS.back_info.x + (int) (ImS.back_info.BitImg.getWidth() * ratio);
			ImS.back_info.rb_y = ImS.back_info.y + (int) (ImS.back_info.BitImg.getHeight() * ratio);

			ImS.back_clock.x = 0;
			ImS.back_clock.y = 0;
			ImS.back_clock.rb_x = ImS.back_clock.x + (int) (ImS.back_clock.BitImg.getWidth() * ratio);
			ImS.back_clock.rb_y = ImS.back_clock.y + (int) (ImS.back_clock.BitImg.getHeight() * ratio);

			ImS.lcd_recording.x = (int) (156 * ratio);
			ImS.lcd_recording.y = (int) (25 * ratio);
			ImS.lcd_recording.rb_x = ImS.lcd_recording.x + (int) (ImS.lcd_recording.BitImg.getWidth() * ratio);
			ImS.lcd_recording.rb_y = ImS.lcd_recording.y + (int) (ImS.lcd_recording.BitImg.getHeight() * ratio);

			ImS.lcd_soundoff.x = (int) (707 * ratio);
			ImS.lcd_soundoff.y = (int) (24 * ratio);
			ImS.lcd_soundoff.rb_x = ImS.lcd_soundoff.x + (int) (ImS.lcd_soundoff.BitImg.getWidth() * ratio);
			ImS.lcd_soundoff.rb_y = ImS.lcd_soundoff.y + (int) (ImS.lcd_soundoff.BitImg.getHeight() * ratio);

			ImS.lcd_soundon.x = (int) (707 * ratio);
			ImS.lcd_soundon.y = (int) (24 * ratio);
			ImS.lcd_soundon.rb_x = ImS.lcd_soundon.x + (int) (ImS.lcd_soundon.BitImg.getWidth() * ratio);
			ImS.lcd_soundon.rb_y = ImS.lcd_soundon.y + (int) (ImS.lcd_soundon.BitImg.getHeight() * ratio);

			ImS.disk.x = (int) (275 * ratio);
			ImS.disk.y = (int) (119 * ratio);
			ImS.disk.rb_x = ImS.disk.x + (int) (ImS.disk.BitImg.getWidth() * ratio);
			ImS.disk.rb_y = ImS.disk.y + (int) (ImS.disk.BitImg.getHeight() * ratio);

			ImS.lcd_title_audio.x = (int) (25 * ratio);
			ImS.lcd_title_audio.y = (int) (20 * ratio);
			ImS.lcd_title_audio.rb_x = ImS.lcd_title_audio.x + (int) (ImS.lcd_title_audio.BitImg.getWidth() * ratio);
			ImS.lcd_title_audio.rb_y = ImS.lcd_title_audio.y
					+ (int) (ImS.lcd_title_audio.BitImg.getHeight() * ratio);

			ImS.lcd_title_tuner.x = (int) (25 * ratio);
			ImS.lcd_title_tuner.y = (int) (20 * ratio);
			ImS.lcd_title_tuner.rb_x = ImS.lcd_title_tuner.x + (int) (ImS.lcd_title_tuner.BitImg.getWidth() * ratio);
			ImS.lcd_title_tuner.rb_y = ImS.lcd_title_tuner.y
					+ (int) (ImS.lcd_title_tuner.BitImg.getHeight() * ratio);

			ImS.lcd_title_mobile.x = (int) (25 * ratio);
			ImS.lcd_title_mobile.y = (int) (20 * ratio);
			ImS.lcd_title_mobile.rb_x = ImS.lcd_title_mobile.x + (int) (ImS.lcd_title_mobile.BitImg.getWidth() * ratio);
			ImS.lcd_title_mobile.rb_y = ImS.lcd_title_mobile.y
					+ (int) (ImS.lcd_title_mobile.BitImg.getHeight() * ratio);

			ImS.lcd_title_alarm.x = (int) (25 * ratio);
			ImS.lcd_title_alarm.y = (int) (20 * ratio);
			ImS.lcd_title_alarm.rb_x = ImS.lcd_title_alarm.x + (int) (ImS.lcd_title_alarm.BitImg.getWidth() * ratio);
			ImS.lcd_title_alarm.rb_y = ImS.lcd_title_alarm.y + (int) (ImS.lcd_title_alarm.BitImg.getHeight() * ratio);

			ImS.lcd_title_setting.x = (int) (25 * ratio);
			ImS.lcd_title_setting.y = (int) (20 * ratio);
			ImS.lcd_title_setting.rb_x = ImS.lcd_title_setting.x
					+ (int) (ImS.lcd_title_setting.BitImg.getWidth() * ratio);
			ImS.lcd_title_setting.rb_y = ImS.lcd_title_setting.y
					+ (int) (ImS.lcd_title_setting.BitImg.getHeight() * ratio);

			ImS.lcd_title_play.x = (int) (31 * ratio);
			ImS.lcd_title_play.y = (int) (75 * ratio);
			ImS.lcd_title_play.rb_x = ImS.lcd_title_play.x + (int) (ImS.lcd_title_play.BitImg.getWidth() * ratio);
			ImS.lcd_title_play.rb_y = ImS.lcd_title_play.y + (int) (ImS.lcd_title_play.BitImg.getHeight() * ratio);

			ImS.lcd_title_pause.x = (int) (31 * ratio);
			ImS.lcd_title_pause.y = (int) (75 * ratio);
			ImS.lcd_title_pause.rb_x = ImS.lcd_title_pause.x + (int) (ImS.lcd_title_pause.BitImg.getWidth() * ratio);
			ImS.lcd_title_pause.rb_y = ImS.lcd_title_pause.y + (int) (ImS.lcd_title_pause.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_play[i].x = (int) (357 * ratio);
				ImS.btn_play[i].y = (int) (198 * ratio);
				ImS.btn_play[i].rb_x = ImS.btn_play[i].x + (int) (ImS.btn_play[i].BitImg.getWidth() * ratio);
				ImS.btn_play[i].rb_y = ImS.btn_play[i].y + (int) (ImS.btn_play[i].BitImg.getHeight() * ratio);

				ImS.btn_play_ipod[i].x = (int) (357 * ratio);
				ImS.btn_play_ipod[i].y = (int) (198 * ratio);
				ImS.btn_play_ipod[i].rb_x = ImS.btn_play_ipod[i].x
						+ (int) (ImS.btn_play_ipod[i].BitImg.getWidth() * ratio);
				ImS.btn_play_ipod[i].rb_y = ImS.btn_play_ipod[i].y
						+ (int) (ImS.btn_play_ipod[i].BitImg.getHeight() * ratio);

				ImS.btn_pause[i].x = (int) (357 * ratio);
				ImS.btn_pause[i].y = (int) (198 * ratio);
				ImS.btn_pause[i].rb_x = ImS.btn_pause[i].x + (int) (ImS.btn_pause[i].BitImg.getWidth() * ratio);
				ImS.btn_pause[i].rb_y = ImS.btn_pause[i].y + (int) (ImS.btn_pause[i].BitImg.getHeight() * ratio);

				ImS.btn_next[i].x = (int) (449 * ratio);
				ImS.btn_next[i].y = (int) (221 * ratio);
				ImS.btn_next[i].rb_x = ImS.btn_next[i].x + (int) (ImS.btn_next[i].BitImg.getWidth() * ratio);
				ImS.btn_next[i].rb_y = ImS.btn_next[i].y + (int) (ImS.btn_next[i].BitImg.getHeight() * ratio);

				ImS.btn_pre[i].x = (int) (285 * ratio);
				ImS.btn_pre[i].y = (int) (221 * ratio);
				ImS.btn_pre[i].rb_x = ImS.btn_pre[i].x + (int) (ImS.btn_pre[i].BitImg.getWidth() * ratio);
				ImS.btn_pre[i].rb_y = ImS.btn_pre[i].y + (int) (ImS.btn_pre[i].BitImg.getHeight() * ratio);

				ImS.btn_listopen[i].x = (int) (46 * ratio);
				ImS.btn_listopen[i].y = (int) (125 * ratio);
				ImS.btn_listopen[i].rb_x = ImS.btn_listopen[i].x
						+ (int) (ImS.btn_listopen[i].BitImg.getWidth() * ratio);
				ImS.btn_listopen[i].rb_y = ImS.btn_listopen[i].y
						+ (int) (ImS.btn_listopen[i].BitImg.getHeight() * ratio);

				ImS.btn_volum_up[i].x = (int) (363 * ratio);
				ImS.btn_volum_up[i].y = (int) (132 * ratio);
				ImS.btn_volum_up[i].rb_x = ImS.btn_volum_up[i].x + (int) (ImS.btn_volum_up[i].BitImg.getWidth() * ratio);
				ImS.btn_volum_up[i].rb_y = ImS.btn_volum_up[i].y
						+ (int) (ImS.btn_volum_up[i].BitImg.getHeight() * ratio);

				ImS.btn_volum_down[i].x = (int) (363 * ratio);
				ImS.btn_volum_down[i].y = (int) (302 * ratio);
				ImS.btn_volum_down[i].rb_x = ImS.btn_volum_down[i].x
						+ (int) (ImS.btn_volum_down[i].BitImg.getWidth() * ratio);
				ImS.btn_volum_down[i].rb_y = ImS.btn_volum_down[i].y
						+ (int) (ImS.btn_volum_down[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 3; i++) {
				ImS.btn_rec_copy[i].x = (int) (565 * ratio);
				ImS.btn_rec_copy[i].y = (int) (133 * ratio);
				ImS.btn_rec_copy[i].rb_x = ImS.btn_rec_copy[i].x + (int) (ImS.btn_rec_copy[i].BitImg.getWidth() * ratio);
				ImS.btn_rec_copy[i].rb_y = ImS.btn_rec_copy[i].y + (int) (ImS.btn_rec_copy[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 5; i++) {
				ImS.btn_repeat_and_shuffle[i].x = (int) (46 * ratio);
				ImS.btn_repeat_and_shuffle[i].y = (int) (247 * ratio);
				ImS.btn_repeat_and_shuffle[i].rb_x = ImS.btn_repeat_and_shuffle[i].x
						+ (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getWidth() * ratio);
				ImS.btn_repeat_and_shuffle[i].rb_y = ImS.btn_repeat_and_shuffle[i].y
						+ (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getHeight() * ratio);

				ImS.btn_repeat_and_shuffle_on[i].x = (int) (46 * ratio);
				ImS.btn_repeat_and_shuffle_on[i].y = (int) (247 * ratio);
				ImS.btn_repeat_and_shuffle_on[i].rb_x = ImS.btn_repeat_and_shuffle_on[i].x
						+ (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getWidth() * ratio);
				ImS.btn_repeat_and_shuffle_on[i].rb_y = ImS.btn_repeat_and_shuffle_on[i].y
						+ (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_eq[i].x = (int) (652 * ratio);
				ImS.btn_eq[i].y = (int) (247 * ratio);
				ImS.btn_eq[i].rb_x = ImS.btn_eq[i].x + (int) (ImS.btn_eq[i].BitImg.getWidth() * ratio);
				ImS.btn_eq[i].rb_y = ImS.btn_eq[i].y + (int) (ImS.btn_eq[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 5; i++) {
				for (j = 0; j < 2; j++) {
					ImS.btn_smart_dj[i][j].x = (int) (559 * ratio);
					ImS.btn_smart_dj[i][j].y = (int) (285 * ratio);
					ImS.btn_smart_dj[i][j].rb_x = ImS.btn_smart_dj[i][j].x
							+ (int) (ImS.btn_smart_dj[i][j].BitImg.getWidth() * ratio);
					ImS.btn_smart_dj[i][j].rb_y = ImS.btn_smart_dj[i][j].y
							+ (int) (ImS.btn_smart_dj[i][j].BitImg.getHeight() * ratio);
				}
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_cd_mode[i].x = (int) (652 * ratio);
				ImS.btn_cd_mode[i].y = (int) (125 * ratio);
				ImS.btn_cd_mode[i].rb_x = ImS.btn_cd_mode[i].x + (int) (ImS.btn_cd_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_cd_mode[i].rb_y = ImS.btn_cd_mode[i].y + (int) (ImS.btn_cd_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_aux_mode[i].x = (int) (652 * ratio);
				ImS.btn_aux_mode[i].y = (int) (125 * ratio);
				ImS.btn_aux_mode[i].rb_x = ImS.btn_aux_mode[i].x + (int) (ImS.btn_aux_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_aux_mode[i].rb_y = ImS.btn_aux_mode[i].y + (int) (ImS.btn_aux_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_portable_mode[i].x = (int) (652 * ratio);
				ImS.btn_portable_mode[i].y = (int) (125 * ratio);
				ImS.btn_portable_mode[i].rb_x = ImS.btn_portable_mode[i].x
						+ (int) (ImS.btn_portable_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_portable_mode[i].rb_y = ImS.btn_portable_mode[i].y
						+ (int) (ImS.btn_portable_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_tape_mode[i].x = (int) (652 * ratio);
				ImS.btn_tape_mode[i].y = (int) (125 * ratio);
				ImS.btn_tape_mode[i].rb_x = ImS.btn_tape_mode[i].x + (int) (ImS.btn_tape_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_tape_mode[i].rb_y = ImS.btn_tape_mode[i].y
						+ (int) (ImS.btn_tape_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_usb_mode[i].x = (int) (652 * ratio);
				ImS.btn_usb_mode[i].y = (int) (125 * ratio);
				ImS.btn_usb_mode[i].rb_x = ImS.btn_usb_mode[i].x + (int) (ImS.btn_usb_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_usb_mode[i].rb_y = ImS.btn_usb_mode[i].y + (int) (ImS.btn_usb_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_sd_mode[i].x = (int) (652 * ratio);
				ImS.btn_sd_mode[i].y = (int) (125 * ratio);
				ImS.btn_sd_mode[i].rb_x = ImS.btn_sd_mode[i].x + (int) (ImS.btn_sd_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_sd_mode[i].rb_y = ImS.btn_sd_mode[i].y + (int) (ImS.btn_sd_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_ipod_mode[i].x = (int) (652 * ratio);
				ImS.btn_ipod_mode[i].y = (int) (125 * ratio);
				ImS.btn_ipod_mode[i].rb_x = ImS.btn_ipod_mode[i].x + (int) (ImS.btn_ipod_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_ipod_mode[i].rb_y = ImS.btn_ipod_mode[i].y
						+ (int) (ImS.btn_ipod_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_airplay_mode[i].x = (int) (652 * ratio);
				ImS.btn_airplay_mode[i].y = (int) (125 * ratio);
				ImS.btn_airplay_mode[i].rb_x = ImS.btn_airplay_mode[i].x
						+ (int) (ImS.btn_airplay_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_airplay_mode[i].rb_y = ImS.btn_airplay_mode[i].y
						+ (int) (ImS.btn_airplay_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_dmr_mode[i].x = (int) (652 * ratio);
				ImS.btn_dmr_mode[i].y = (int) (125 * ratio);
				ImS.btn_dmr_mode[i].rb_x = ImS.btn_dmr_mode[i].x + (int) (ImS.btn_dmr_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_dmr_mode[i].rb_y = ImS.btn_dmr_mode[i].y + (int) (ImS.btn_dmr_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_android_mode[i].x = (int) (652 * ratio);
				ImS.btn_android_mode[i].y = (int) (125 * ratio);
				ImS.btn_android_mode[i].rb_x = ImS.btn_dmr_mode[i].x
						+ (int) (ImS.btn_android_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_android_mode[i].rb_y = ImS.btn_dmr_mode[i].y
						+ (int) (ImS.btn_android_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_notconnect[i].x = (int) (652 * ratio);
				ImS.btn_notconnect[i].y = (int) (125 * ratio);
				ImS.btn_notconnect[i].rb_x = ImS.btn_notconnect[i].x
						+ (int) (ImS.btn_notconnect[i].BitImg.getWidth() * ratio);
				ImS.btn_notconnect[i].rb_y = ImS.btn_notconnect[i].y
						+ (int) (ImS.btn_notconnect[i].BitImg.getHeight() * ratio);
			}

			ImS.fm_disk.x = (int) (361 * ratio);
			ImS.fm_disk.y = (int) (195 * ratio);
			ImS.fm_disk.rb_x = ImS.fm_disk.x + (int) (ImS.fm_disk.BitImg.getWidth() * ratio);
			ImS.fm_disk.rb_y = ImS.fm_disk.y + (int) (ImS.fm_disk.BitImg.getHeight() * ratio);

			ImS.tuner_disk.x = (int) (290 * ratio);
			ImS.tuner_disk.y = (int) (127 * ratio);
			ImS.tuner_disk.rb_x = ImS.tuner_disk.x + (int) (ImS.tuner_disk.BitImg.getWidth() * ratio);
			ImS.tuner_disk.rb_y = ImS.tuner_disk.y + (int) (ImS.tuner_disk.BitImg.getHeight() * ratio);

			ImS.tuner_bar.x = (int) (383 * ratio);
			ImS.tuner_bar.y = (int) (66 * ratio);
			ImS.tuner_bar.rb_x = ImS.tuner_bar.x + (int) (ImS.tuner_bar.BitImg.getWidth() * ratio);
			ImS.tuner_bar.rb_y = ImS.tuner_bar.y + (int) (ImS.tuner_bar.BitImg.getHeight() * ratio);

			ImS.fm_arrow.x = (int) (389 * ratio);
			ImS.fm_arrow.y = (int) (110 * ratio);
			ImS.fm_arrow.rb_x = ImS.fm_arrow.x + (int) (ImS.fm_arrow.BitImg.getWidth() * ratio);
			ImS.fm_arrow.rb_y = ImS.fm_arrow.y + (int) (ImS.fm_arrow.BitImg.getHeight() * ratio);

			ImS.fm_frequency_symbol.x = (int) (277 * ratio);
			ImS.fm_frequency_symbol.y = (int) (115 * ratio);
			ImS.fm_frequency_symbol.rb_x = ImS.fm_frequency_symbol.x
					+ (int) (ImS.fm_frequency_symbol.BitImg.getWidth() * ratio);
			ImS.fm_frequency_symbol.rb_y = ImS.fm_frequency_symbol.y
					+ (int) (ImS.fm_frequency_symbol.BitImg.getHeight() * ratio);

			ImS.am_frequency_symbol.x = (int) (277 * ratio);
			ImS.am_frequency_symbol.y = (int) (115 * ratio);
			ImS.am_frequency_symbol.rb_x = ImS.am_frequency_symbol.x
					+ (int) (ImS.am_frequency_symbol.BitImg.getWidth() * ratio);
			ImS.am_frequency_symbol.rb_y = ImS.am_frequency_symbol.y
					+ (int) (ImS.am_frequency_symbol.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_fm_mode[i].x = (int) (46 * ratio);
				ImS.btn_fm_mode[i].y = (int) (247 * ratio);
				ImS.btn_fm_mode[i].rb_x = ImS.btn_fm_mode[i].x + (int) (ImS.btn_fm_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_fm_mode[i].rb_y = ImS.btn_fm_mode[i].y + (int) (ImS.btn_fm_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_am_mode[i].x = (int) (46 * ratio);
				ImS.btn_am_mode[i].y = (int) (247 * ratio);
				ImS.btn_am_mode[i].rb_x = ImS.btn_am_mode[i].x + (int) (ImS.btn_am_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_am_mode[i].rb_y = ImS.btn_am_mode[i].y + (int) (ImS.btn_am_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_dab_play[i].x = (int) (360 * ratio);
				ImS.btn_dab_play[i].y = (int) (200 * ratio);
				ImS.btn_dab_play[i].rb_x = ImS.btn_dab_play[i].x + (int) (ImS.btn_dab_play[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_play[i].rb_y = ImS.btn_dab_play[i].y + (int) (ImS.btn_dab_play[i].BitImg.getHeight() * ratio);

				ImS.btn_dab_mode[i].x = (int) (46 * ratio);
				ImS.btn_dab_mode[i].y = (int) (247 * ratio);
				ImS.btn_dab_mode[i].rb_x = ImS.btn_dab_mode[i].x + (int) (ImS.btn_dab_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_mode[i].rb_y = ImS.btn_dab_mode[i].y + (int) (ImS.btn_dab_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_volum_up[i].x = (int) (361 * ratio);
				ImS.btn_tuner_volum_up[i].y = (int) (133 * ratio);
				ImS.btn_tuner_volum_up[i].rb_x = ImS.btn_tuner_volum_up[i].x
						+ (int) (ImS.btn_tuner_volum_up[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_volum_up[i].rb_y = ImS.btn_tuner_volum_up[i].y
						+ (int) (ImS.btn_tuner_volum_up[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_volum_down[i].x = (int) (361 * ratio);
				ImS.btn_tuner_volum_down[i].y = (int) (287 * ratio);
				ImS.btn_tuner_volum_down[i].rb_x = ImS.btn_tuner_volum_down[i].x
						+ (int) (ImS.btn_tuner_volum_down[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_volum_down[i].rb_y = ImS.btn_tuner_volum_down[i].y
						+ (int) (ImS.btn_tuner_volum_down[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_pre[i].x = (int) (307 * ratio);
				ImS.btn_tuner_pre[i].y = (int) (195 * ratio);
				ImS.btn_tuner_pre[i].rb_x = ImS.btn_tuner_pre[i].x + (int) (ImS.btn_tuner_pre[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_pre[i].rb_y = ImS.btn_tuner_pre[i].y + (int) (ImS.btn_tuner_pre[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_next[i].x = (int) (450 * ratio);
				ImS.btn_tuner_next[i].y = (int) (195 * ratio);
				ImS.btn_tuner_next[i].rb_x = ImS.btn_tuner_next[i].x
						+ (int) (ImS.btn_tuner_next[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_next[i].rb_y = ImS.btn_tuner_next[i].y
						+ (int) (ImS.btn_tuner_next[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_preset_up[i].x = (int) (449 * ratio);
				ImS.btn_preset_up[i].y = (int) (336 * ratio);
				ImS.btn_preset_up[i].rb_x = ImS.btn_preset_up[i].x
						+ (int) (ImS.btn_preset_up[i].BitImg.getWidth() * ratio);
				ImS.btn_preset_up[i].rb_y = ImS.btn_preset_up[i].y
						+ (int) (ImS.btn_preset_up[i].BitImg.getHeight() * ratio);

				ImS.btn_preset_down[i].x = (int) (309 * ratio);
				ImS.btn_preset_down[i].y = (int) (336 * ratio);
				ImS.btn_preset_down[i].rb_x = ImS.btn_preset_down[i].x
						+ (int) (ImS.btn_preset_down[i].BitImg.getWidth() * ratio);
				ImS.btn_preset_down[i].rb_y = ImS.btn_preset_down[i].y
						+ (int) (ImS.btn_preset_down[i].BitImg.getHeight() * ratio);
			}
			ImS.btn_preset_text.x = (int) (358 * ratio);
			ImS.btn_preset_text.y = (int) (336 * ratio);
			ImS.btn_preset_text.rb_x = ImS.btn_preset_text.x + (int) (ImS.btn_preset_text.BitImg.getWidth() * ratio);
			ImS.btn_preset_text.rb_y = ImS.btn_preset_text.y + (int) (ImS.btn_preset_text.BitImg.getHeight() * ratio);

			ImS.lcd_radio_soundon.x = (int) (30 * ratio);
			ImS.lcd_radio_soundon.y = (int) (97 * ratio);
			ImS.lcd_radio_soundon.rb_x = ImS.lcd_radio_soundon.x
					+ (int) (ImS.lcd_radio_soundon.BitImg.getWidth() * ratio);
			ImS.lcd_radio_soundon.rb_y = ImS.lcd_radio_soundon.y
					+ (int) (ImS.lcd_radio_soundon.BitImg.getHeight() * ratio);

			ImS.lcd_radio_soundoff.x = (int) (30 * ratio);
			ImS.lcd_radio_soundoff.y = (int) (97 * ratio);
			ImS.lcd_radio_soundoff.rb_x = ImS.lcd_radio_soundoff.x
					+ (int) (ImS.lcd_radio_soundoff.BitImg.getWidth() * ratio);
			ImS.lcd_radio_soundoff.rb_y = ImS.lcd_radio_soundoff.y
					+ (int) (ImS.lcd_radio_soundoff.BitImg.getHeight() * ratio);

			ImS.noservice.x = (int) (164 * ratio);
			ImS.noservice.y = (int) (71 * ratio);
			ImS.noservice.rb_x = ImS.noservice.x + (int) (ImS.noservice.BitImg.getWidth() * ratio);
			ImS.noservice.rb_y = ImS.noservice.y + (int) (ImS.noservice.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_dab_scan[i].x = (int) (46 * ratio);
				ImS.btn_dab_scan[i].y = (int) (125 * ratio);
				ImS.btn_dab_scan[i].rb_x = ImS.btn_dab_scan[i].x + (int) (ImS.btn_dab_scan[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_scan[i].rb_y = ImS.btn_dab_scan[i].y + (int) (ImS.btn_dab_scan[i].BitImg.getHeight() * ratio);

				ImS.btn_alarm_check[i].x = (int) (757 * ratio);
				ImS.btn_alarm_check[i].y = (int) (161 * ratio);
				ImS.btn_alarm_check[i].rb_x = ImS.btn_alarm_check[i].x
						+ (int) (ImS.btn_alarm_check[i].BitImg.getWidth() * ratio);
				ImS.btn_alarm_check[i].rb_y = ImS.btn_alarm_check[i].y
						+ (int) (ImS.btn_alarm_check[i].BitImg.getHeight() * ratio);
			}

			ImS.ClockHourMajor.x = (int) (215 * ratio);
			ImS.ClockHourMajor.y = (int) (144 * ratio);
			ImS.ClockHourMajor.rb_x = ImS.ClockHourMajor.x + (int) (ImS.ClockHourMajor.BitImg.getWidth() * ratio);
			ImS.ClockHourMajor.rb_y = ImS.ClockHourMajor.y + (int) (ImS.ClockHourMajor.BitImg.getHeight() * ratio);

			ImS.ClockHourMinor.x = (int) (298 * ratio);
			ImS.ClockHourMinor.y = (int) (144 * ratio);
			ImS.ClockHourMinor.rb_x = ImS.ClockHourMinor.x + (int) (ImS.ClockHourMinor.BitImg.getWidth() * ratio);
			ImS.ClockHourMinor.rb_y = ImS.ClockHourMinor.y + (int) (ImS.ClockHourMinor.BitImg.getHeight() * ratio);

			ImS.ClockMinMajor.x = (int) (421 * ratio);
			ImS.ClockMinMajor.y = (int) (144 * ratio);
			ImS.ClockMinMajor.rb_x = ImS.ClockMinMajor.x + (int) (ImS.ClockMinMajor.BitImg.getWidth() * ratio);
			ImS.ClockMinMajor.rb_y = ImS.ClockMinMajor.y + (int) (ImS.ClockMinMajor.BitImg.getHeight() * ratio);

			ImS.ClockMinMinor.x = (int) (504 * ratio);
			ImS.ClockMinMinor.y = (int) (144 * ratio);
			ImS.ClockMinMinor.rb_x = ImS.ClockMinMinor.x + (int) (ImS.ClockMinMinor.BitImg.getWidth() * ratio);
			ImS.ClockMinMinor.rb_y = ImS.ClockMinMinor.y + (int) (ImS.ClockMinMinor.BitImg.getHeight() * ratio);

			ImS.ClockColon.x = (int) (381 * ratio);
			ImS.ClockColon.y = (int) (144 * ratio);
			ImS.ClockColon.rb_x = ImS.ClockColon.x + (int) (ImS.ClockColon.BitImg.getWidth() * ratio);
			ImS.ClockColon.rb_y = ImS.ClockColon.y + (int) (ImS.ClockColon.BitImg.getHeight() * ratio);

			ImS.alarm_bg1.x = (int) (15 * ratio);
			ImS.alarm_bg1.y = (int) (120 * ratio);
			ImS.alarm_bg1.rb_x = ImS.alarm_bg1.x + (int) (ImS.alarm_bg1.BitImg.getWidth() * ratio);
			ImS.alarm_bg1.rb_y = ImS.alarm_bg1.y + (int) (ImS.alarm_bg1.BitImg.getHeight() * ratio);

			ImS.alarm_bg2.x = (int) (15 * ratio);
			ImS.alarm_bg2.y = (int) (315 * ratio);
			ImS.alarm_bg2.rb_x = ImS.alarm_bg2.x + (int) (ImS.alarm_bg2.BitImg.getWidth() * ratio);
			ImS.alarm_bg2.rb_y = ImS.alarm_bg2.y + (int) (ImS.alarm_bg2.BitImg.getHeight() * ratio);

			// volume_back must be placed before the volume bar, whose x is volume_back.x plus
			// alarm_volume / volume_level_max of volume_back's width. At ratio 1 with a 196-wide
			// bitmap and alarm_volume 10 of 40, x is 577 + (int)(0.25 * 196) = 626. The same rules
			// apply as in the other layout for a volume outside 0..max and for a zero maximum.
			ImS.volume_back.x = (int) (577 * ratio);
			ImS.volume_back.y = (int) (279 * ratio);
			ImS.volume_back.rb_x = ImS.volume_back.x + (int) (ImS.volume_back.BitImg.getWidth() * ratio);
			ImS.volume_back.rb_y = ImS.volume_back.y + (int) (ImS.volume_back.BitImg.getHeight() * ratio);

			// The fill spans fixed design values, 580 to 776 across at ratio 1.
			ImS.volume_fill.x = (int) (580 * ratio);
			ImS.volume_fill.y = (int) (281 * ratio);
			ImS.volume_fill.rb_x = (int) (776 * ratio);
			ImS.volume_fill.rb_y = (int) (290 * ratio);
			ImS.volume_fill.paint.setColor(Color.rgb(102, 126, 150));

			// Volume Bar
			ImS.btn_volume_bar.x = ImS.volume_back.x
					+ (int) ((alarm_volume / (double) volume_level_max)
							* (ImS.volume_back.rb_x - ImS.volume_back.x));
			ImS.btn_volume_bar.y = (int) (272 * ratio);
			ImS.btn_volume_bar.rb_x = ImS.btn_volume_bar.x + (int) (ImS.btn_volume_bar.BitImg.getWidth() * ratio);
			ImS.btn_volume_bar.rb_y = ImS.btn_volume_bar.y + (int) (ImS.btn_volume_bar.BitImg.getHeight() * ratio);

			ImS.onoff_line.x = (int) (15 * ratio);
			ImS.onoff_line.y = (int) (189 * ratio);
			ImS.onoff_line.rb_x = ImS.onoff_line.x + (int) (ImS.onoff_line.BitImg.getWidth() * ratio);
			ImS.onoff_line.rb_y = ImS.onoff_line.y + (int) (ImS.onoff_line.BitImg.getHeight() * ratio);
			ImS.time_line.x = (int) (15 * ratio);
			ImS.time_line.y = (int) (227 * ratio);
			ImS.time_line.rb_x = ImS.time_line.x + (int) (ImS.time_line.BitImg.getWidth() * ratio);
			ImS.time_line.rb_y = ImS.time_line.y + (int) (ImS.time_line.BitImg.getHeight() * ratio);

			ImS.sound_line.x = (int) (15 * ratio);
			ImS.sound_line.y = (int) (265 * ratio);
			ImS.sound_line.rb_x = ImS.sound_line.x + (int) (ImS.sound_line.BitImg.getWidth() * ratio);
			ImS.sound_line.rb_y = ImS.sound_line.y + (int) (ImS.sound_line.BitImg.getHeight() * ratio);

			ImS.volume_line.x = (int) (15 * ratio);
			ImS.volume_line.y = (int) (303 * ratio);
			ImS.volume_line.rb_x = ImS.volume_line.x + (int) (ImS.volume_line.BitImg.getWidth() * ratio);
			ImS.volume_line.rb_y = ImS.volume_line.y + (int) (ImS.volume_line.BitImg.getHeight() * ratio);

			ImS.time_setting_line.x = (int) (15 * ratio);
			ImS.time_setting_line.y = (int) (384 * ratio);
			ImS.time_setting_line.rb_x = ImS.time_setting_line.x
					+ (int) (ImS.time_setting_line.BitImg.getWidth() * ratio);
			ImS.time_setting_line.rb_y = ImS.time_setting_line.y
					+ (int) (ImS.time_setting_line.BitImg.getHeight() * ratio);

			ImS.time_arraw.x = (int) (766 * ratio);
			ImS.time_arraw.y = (int) (201 * ratio);
			ImS.time_arraw.rb_x = ImS.time_arraw.x + (int) (ImS.time_arraw.BitImg.getWidth() * ratio);
			ImS.time_arraw.rb_y = ImS.time_arraw.y + (int) (ImS.time_arraw.BitImg.getHeight() * ratio);

			ImS.sound_arraw.x = (int) (766 * ratio);
			ImS.sound_arraw.y = (int) (240 * ratio);
			ImS.sound_arraw.rb_x = ImS.sound_arraw.x + (int) (ImS.sound_arraw.BitImg.getWidth() * ratio);
			ImS.sound_arraw.rb_y = ImS.sound_arraw.y + (int) (ImS.sound_arraw.BitImg.getHeight() * ratio);

			ImS.time_setting_arraw.x = (int) (766 * ratio);
			ImS.time_setting_arraw.y = (int) (358 * ratio);
			ImS.time_setting_arraw.rb_x = ImS.time_setting_arraw.x
					+ (int) (ImS.time_setting_arraw.BitImg.getWidth() * ratio);
			ImS.time_setting_arraw.rb_y = ImS.time_setting_arraw.y
					+ (int) (ImS.time_setting_arraw.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_set_alarm[i].x = (int) (700 * ratio);
				ImS.btn_set_alarm[i].y = (int) (292 * ratio);
				ImS.btn_set_alarm[i].rb_x = ImS.btn_set_alarm[i].x
						+ (int) (ImS.btn_set_alarm[i].BitImg.getWidth() * ratio);
				ImS.btn_set_alarm[i].rb_y = ImS.btn_set_alarm[i].y
						+ (int) (ImS.btn_set_alarm[i].BitImg.getHeight() * ratio);
			}

			ImS.connect_top_line.x = (int) (15 * ratio);
			ImS.connect_top_line.y = (int) (115 * ratio);
			ImS.connect_top_line.rb_x = ImS.connect_top_line.x + (int) (ImS.connect_top_line.BitImg.getWidth() * ratio);
			ImS.connect_top_line.rb_y = ImS.connect_top_line.y + (int) (ImS.connect_top_line.BitImg.getHeight() * ratio);

			ImS.connect_bottom_line.x = (int) (15 * ratio);
			ImS.connect_bottom_line.y = (int) (149 * ratio);
			ImS.connect_bottom_line.rb_x = ImS.connect_bottom_line.x
					+ (int) (ImS.connect_bottom_line.BitImg.getWidth() * ratio);
			ImS.connect_bottom_line.rb_y = ImS.connect_bottom_line.y
					+ (int) (ImS.connect_bottom_line.BitImg.getHeight() * ratio);

			ImS.auto_connect_bottom_line.x = (int) (15 * ratio);
			ImS.auto_connect_bottom_line.y = (int) (183 * ratio);
			ImS.auto_connect_bottom_line.rb_x = ImS.auto_connect_bottom_line.x
					+ (int) (ImS.auto_connect_bottom_line.BitImg.getWidth() * ratio);
			ImS.auto_connect_bottom_line.rb_y = ImS.auto_connect_bottom_line.y
					+ (int) (ImS.auto_connect_bottom_line.BitImg.getHeight() * ratio);

			ImS.power_bottom_line.x = (int) (15 * ratio);
			ImS.power_bottom_line.y = (int) (217 * ratio);
			ImS.power_bottom_line.rb_x = ImS.power_bottom_line.x
					+ (int) (ImS.power_bottom_line.BitImg.getWidth() * ratio);
			ImS.power_bottom_line.rb_y = ImS.power_bottom_line.y
					+ (int) (ImS.power_bottom_line.BitImg.getHeight() * ratio);

			ImS.vibe_top_line.x = (int) (15 * ratio);
			ImS.vibe_top_line.y = (int) (256 * ratio);
			ImS.vibe_top_line.rb_x = ImS.vibe_top_line.x + (int) (ImS.vibe_top_line.BitImg.getWidth() * ratio);
			ImS.vibe_top_line.rb_y = ImS.vibe_top_line.y + (int) (ImS.vibe_top_line.BitImg.getHeight() * ratio);

			ImS.vibe_bottom_line.x = (int) (15 * ratio);
			ImS.vibe_bottom_line.y = (int) (290 * ratio);
			ImS.vibe_bottom_line.rb_x = ImS.vibe_bottom_line.x
					+ (int) (ImS.vibe_bottom_line.BitImg.getWidth() * ratio);
			ImS.vibe_bottom_line.rb_y = ImS.vibe_bottom_line.y
					+ (int) (ImS.vibe_bottom_line.BitImg.getHeight() * ratio);

			ImS.display_bottom_line.x = (int) (15 * ratio);
			ImS.display_bottom_line.y = (int) (324 * ratio);
			ImS.display_bottom_line.rb_x = ImS.display_bottom_line.x
					+ (int) (ImS.display_bottom_line.BitImg.getWidth() * ratio);
			ImS.display_bottom_line.rb_y = ImS.display_bottom_line.y
					+ (int) (ImS.display_bottom_line.BitImg.getHeight() * ratio);

			// These bottom lines follow the same ratio_resizing split as the help and version
			// rows.
			if (ratio_resizing > 1)
			{
				ImS.help_bottom_line.x = (int) (15 * ratio);
				ImS.help_bottom_line.y = (int) (358 * ratio);
				ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x
						+ (int) (ImS.help_bottom_line.BitImg.getWidth() * ratio);
				ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y
						+ (int) (ImS.help_bottom_line.BitImg.getHeight() * ratio);

				ImS.version_bottom_line.x = (int) (15 * ratio);
				ImS.version_bottom_line.y = (int) (392 * ratio);
				ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x
						+ (int) (ImS.version_bottom_line.BitImg.getWidth() * ratio);
				ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y
						+ (int) (ImS.version_bottom_line.BitImg.getHeight() * ratio);
			} else {
				ImS.help_bottom_line.x = (int) (15 * ratio);
				ImS.help_bottom_line.y = (int) (324 * ratio);
				ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x
						+ (int) (ImS.help_bottom_line.BitImg.getWidth() * ratio);
				ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y
						+ (int) (ImS.help_bottom_line.BitImg.getHeight() * ratio);

				ImS.version_bottom_line.x = (int) (15 * ratio);
				ImS.version_bottom_line.y = (int) (358 * ratio);
				ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x
						+ (int) (ImS.version_bottom_line.BitImg.getWidth() * ratio);
				ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y
						+ (int) (ImS.version_bottom_line.BitImg.getHeight() * ratio);
			}

			ImS.connect_arraw.x = (int) (765 * ratio);
			ImS.connect_arraw.y = (int) (125 * ratio);
			ImS.connect_arraw.rb_x = ImS.connect_arraw.x + (int) (ImS.connect_arraw.BitImg.getWidth() * ratio);
			ImS.connect_arraw.rb_y = ImS.connect_arraw.y + (int) (ImS.connect_arraw.BitImg.getHeight() * ratio);

			ImS.auto_connect_arraw.x = (int) (765 * ratio);
			ImS.auto_connect_arraw.y = (int) (159 * ratio);
			ImS.auto_connect_arraw.rb_x = ImS.auto_connect_arraw.x
					+ (int) (ImS.auto_connect_arraw.BitImg.getWidth() * ratio);
			ImS.auto_connect_arraw.rb_y = ImS.auto_connect_arraw.y
					+ (int) (ImS.auto_connect_arraw.BitImg.getHeight() * ratio);

			ImS.power_arraw.x = (int) (765 * ratio);
			ImS.power_arraw.y = (int) (193 * ratio);
			ImS.power_arraw.rb_x = ImS.power_arraw.x + (int) (ImS.power_arraw.BitImg.getWidth() * ratio);
			ImS.power_arraw.rb_y = ImS.power_arraw.y + (int) (ImS.power_arraw.BitImg.getHeight() * ratio);

			ImS.vibe_arraw.x = (int) (765 * ratio);
			ImS.vibe_arraw.y = (int) (266 * ratio);
			ImS.vibe_arraw.rb_x = ImS.vibe_arraw.x + (int) (ImS.vibe_arraw.BitImg.getWidth() * ratio);
			ImS.vibe_arraw.rb_y = ImS.vibe_arraw.y + (int) (ImS.vibe_arraw.BitImg.getHeight() * ratio);

			ImS.display_arraw.x = (int) (765 * ratio);
			ImS.display_arraw.y = (int) (300 * ratio);
			ImS.display_arraw.rb_x = ImS.display_arraw.x + (int) (ImS.display_arraw.BitImg.getWidth() * ratio);
			ImS.display_arraw.rb_y = ImS.display_arraw.y + (int) (ImS.display_arraw.BitImg.getHeight() * ratio);

			// The help arrow sits at 334 when ratio_resizing is above 1, otherwise at the display
			// arrow's 300.
			if (ratio_resizing > 1)
			{
				ImS.help_arraw.x = (int) (765 * ratio);
				ImS.help_arraw.y = (int) (334 * ratio);
				ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth() * ratio);
				ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight() * ratio);
			} else {
				ImS.help_arraw.x = (int) (765 * ratio);
				ImS.help_arraw.y = (int) (300 * ratio);
				ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth() * ratio);
				ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_media[i].x = (int) (0 * ratio);
				ImS.btn_media[i].y = (int) (379 * ratio);
				ImS.btn_media[i].rb_x = ImS.btn_media[i].x + (int) (ImS.btn_media[i].BitImg.getWidth() * ratio);
				ImS.btn_media[i].rb_y = ImS.btn_media[i].y + (int) (ImS.btn_media[i].BitImg.getHeight() * ratio);
			}

			// Same left-to-right chain as in the first layout, so the loop order must stay media,
			// tuner, mobile, clock, setting. Every tuner entry starts at media[0]'s right edge.
			for (i = 0; i < 3; i++) {
				ImS.btn_tuner[i].x = ImS.btn_media[0].rb_x;
				ImS.btn_tuner[i].y = (int) (379 * ratio);
				ImS.btn_tuner[i].rb_x = ImS.btn_tuner[i].x + (int) (ImS.btn_tuner[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner[i].rb_y = ImS.btn_tuner[i].y + (int) (ImS.btn_tuner[i].BitImg.getHeight() * ratio);
			}

			// Each mobile entry follows the tuner entry with the same index.
			for (i = 0; i < 2; i++) {
				ImS.btn_mobile[i].x = ImS.btn_tuner[i].rb_x;
				ImS.btn_mobile[i].y = (int) (379 * ratio);
				ImS.btn_mobile[i].rb_x = ImS.btn_mobile[i].x + (int) (ImS.btn_mobile[i].BitImg.getWidth() * ratio);
				ImS.btn_mobile[i].rb_y = ImS.btn_mobile[i].y + (int) (ImS.btn_mobile[i].BitImg.getHeight() * ratio);
			}

			// All clock entries start at mobile[0]'s right edge.
			for (i = 0; i < 3; i++) {
				ImS.btn_clock[i].x = ImS.btn_mobile[0].rb_x;
				ImS.btn_clock[i].y = (int) (379 * ratio);
				ImS.btn_clock[i].rb_x = ImS.btn_clock[i].x + (int) (ImS.btn_clock[i].BitImg.getWidth() * ratio);
				ImS.btn_clock[i].rb_y = ImS.btn_clock[i].y + (int) (ImS.btn_clock[i].BitImg.getHeight() * ratio);
			}

			// Each setting entry follows the clock entry with the same index.
			for (i = 0; i < 2; i++) {
				ImS.btn_setting[i].x = ImS.btn_clock[i].rb_x;
				ImS.btn_setting[i].y = (int) (379 * ratio);
				ImS.btn_setting[i].rb_x = ImS.btn_setting[i].x + (int) (ImS.btn_setting[i].BitImg.getWidth() * ratio);
				ImS.btn_setting[i].rb_y = ImS.btn_setting[i].y + (int) (ImS.btn_setting[i].BitImg.getHeight() * ratio);
			}

			// The internet stream row sits at design y 412, below the tab row at 379.
			for (i = 0; i < 3; i++) {
				ImS.btn_internet_stream[i].x = (int) (0 * ratio);
				ImS.btn_internet_stream[i].y = (int) (412 * ratio);
				ImS.btn_internet_stream[i].rb_x = ImS.btn_internet_stream[i].x
						+ (int) (ImS.btn_internet_stream[i].BitImg.getWidth() * ratio);
				ImS.btn_internet_stream[i].rb_y = ImS.btn_internet_stream[i].y
						+ (int) (ImS.btn_internet_stream[i].BitImg.getHeight() * ratio);
			}

			lcd_pt.setTextSize((int) (30 * ratio));
			lcd_pt.setColor(Color.rgb(16, 190, 217));
			lcd_pt.setTypeface(Default_font);

			funtion_title_pt.setTextSize((int) (28 * ratio));
			funtion_title_pt.setColor(Color.rgb(255, 255, 255));
			funtion_title_pt.setTypeface(Default_font);

			spp_connection_info_pt.setTextSize((int) (24 * ratio));
			spp_connection_info_pt.setColor(Color.rgb(241, 241, 241));
			spp_connection_info_pt.setTextAlign(Paint.Align.RIGHT);
			spp_connection_info_pt.setTypeface(Default_font);

			function_index_pt.setTextSize((int) (18 * ratio));
			function_index_pt.setColor(Color.rgb(46, 46, 46));
			function_index_pt.setTextAlign(Paint.Align.LEFT);
			function_index_pt.setTypeface(Default_font);

			sound_pt.setTextSize((int) (24 * ratio));
			sound_pt.setColor(Color.rgb(241, 241, 241));
			sound_pt.setTextAlign(Paint.Align.RIGHT);
			sound_pt.setTypeface(Default_font);

			lcd_title_pt.setTextSize((int) (36 * ratio));
			lcd_title_pt.setColor(Color.rgb(255, 255, 255));
			lcd_title_pt.setTypeface(Default_font);

			time_pt.setTextSize((int) (22 * ratio));
			time_pt.setColor(Color.rgb(231, 231, 231));
			time_pt.setTypeface(Default_font);

			frequency_pt.setTextSize((int) (36 * ratio));
			frequency_pt.setColor(Color.rgb(255, 255, 255));
			frequency_pt.setTypeface(Default_font);

			eq.setTextSize((int) (24 * ratio));
			eq.setColor(Color.rgb(241, 241, 241));
			eq.setTextAlign(Paint.Align.RIGHT);
			eq.setTypeface(Default_font);

			// This layout uses smaller alarm paints than the first one, for example 24 here
			// against 34 for the title.
			alarm_title_pt.setTextSize((int) (24 * ratio));
			alarm_title_pt.setColor(Color.rgb(255, 255, 255));
			alarm_title_pt.setTypeface(Default_font);

			subitem.setTextSize((int) (25 * ratio));
			subitem.setTextAlign(Paint.Align.RIGHT);
			subitem.setTypeface(Default_font);

			alarm_setting_item_title_pt.setTextSize((int) (20 * ratio));
			alarm_setting_item_title_pt.setTypeface(Default_font);

			alarm_setting_item_sub_pt.setTextSize((int) (15 * ratio));
			alarm_setting_item_sub_pt.setTextAlign(Paint.Align.RIGHT);
			alarm_setting_item_sub_pt.setColor(Color.rgb(69, 69, 69));
			alarm_setting_item_sub_pt.setTypeface(Default_font);

			alarm_item_title_non_activity.setTextSize((int) (20 * ratio));
			alarm_item_title_non_activity.setAlpha(100);
			alarm_item_title_non_activity.setTypeface(Default_font);

			alarm_item_sub_non_activity.setTextSize((int) (17 * ratio));
			alarm_item_sub_non_activity.setTextAlign(Paint.Align.RIGHT);
			alarm_item_sub_non_activity.setColor(Color.rgb(69, 69, 69));
			// The alpha is set after the color, because setColor would reset it to opaque.
			alarm_item_sub_non_activity.setAlpha(100);
			alarm_item_sub_non_activity.setTypeface(Default_font);

			alarm_setting_item_onofftime_pt.setTextSize((int) (17 * ratio));
			alarm_setting_item_onofftime_pt.setTextAlign(Paint.Align.RIGHT);
			alarm_setting_item_onofftime_pt.setColor(Color.rgb(179, 34, 86));
			alarm_setting_item_onofftime_pt.setTypeface(Default_font);

			clock_am_pm_pt.setTextSize((int) (24 * ratio));
			clock_am_pm_pt.setTextAlign(Paint.Align.RIGHT);
			clock_am_pm_pt.setColor(Color.rgb(255, 255, 255));
			clock_am_pm_pt.setTypeface(Default_font);

			clock_hour_min_pt.setTextSize((int) (112 * ratio));
			clock_hour_min_pt.setTextAlign(Paint.Align.LEFT);
			clock_hour_min_pt.setColor(Color.rgb(255, 255, 255));
			clock_hour_min_pt.setTypeface(Default_font);

			clock_sec_pt.setTextSize((int) (65 * ratio));
			clock_sec_pt.setTextAlign(Paint.Align.LEFT);
			clock_sec_pt.setColor(Color.rgb(170, 245, 60));
			clock_sec_pt.setTypeface(Default_font);

			clock_date_pt.setTextSize((int) (24 * ratio));
			clock_date_pt.setTextAlign(Paint.Align.LEFT);
			clock_date_pt.setColor(Color.rgb(190, 190, 190));
			clock_date_pt.setTypeface(Default_font);

			clock_string_not_connected_pt.setTextSize((int) (22 * ratio));
			clock_string_not_connected_pt.setTextAlign(Paint.Align.CENTER);
			clock_string_not_connected_pt.setColor(Color.rgb(190, 190, 190));
			clock_string_not_connected_pt.setTypeface(Default_font);

			// In this layout the sub-title size is 14 whatever TEMP_VALUE holds.
			setting_sub_title_pt.setTextSize((int) (14 * ratio));
			setting_sub_title_pt.setColor(Color.rgb(91, 91, 91));
			setting_sub_title_pt.setTypeface(Default_font);

			Mhz_pt.setTextSize((int) (20 * ratio));
			Mhz_pt.setTextAlign(Paint.Align.RIGHT);
			Mhz_pt.setColor(Color.rgb(241, 241, 241));
			Mhz_pt.setTypeface(Default_font);

			recording_pt.setTextSize((int) (22 * ratio));
			recording_pt.setColor(Color.rgb(231, 231, 231));
			recording_pt.setTypeface(Default_font);
			
			// Alpha 0 makes anything drawn with this paint fully transparent.
			recording_img_pt.setAlpha(0);
			recording_img_pt.setTypeface(Default_font);

			preset_number_pt.setTextSize((int) (22 * ratio));
			preset_number_pt.setColor(Color.rgb(231, 231, 231));
			preset_number_pt.setTypeface(Default_font);

			// Alpha 100 of 255 is about 39 percent opacity.
			non_activity.setAlpha(100);
		}
	}
	
	/******************************************************
	 *      Set the UI to the Central postion
	 ******************************************************/
	public void Trans_UI_to_Center(int trans_x, int trans_y) {
		// Moves every listed element by the given offset. The offset is a relative step, not a
		// target position, so each call adds to the previous ones. Passing (30, -5) twice moves
		// everything by (60, -10). A zero offset returns at once and leaves every coordinate
		// exactly as it was. Elements are moved only if they appear below. Any element added to
		// ImS but not listed here keeps its old place while the rest of the screen moves. The
		// additions are plain int arithmetic with no bounds check.
		if(trans_x == 0 && trans_y == 0) {return;}
		
		// These upper-case entries change only x and y, because only their x and y are updated
		// here. Any further coordinate such an entry may carry stays where it was.
		ImS.FUNCTION_NAME.x += trans_x; ImS.FUNCTION_NAME.y += trans_y;
		ImS.SPP_CONNECTION_INFO.x += trans_x; ImS.SPP_CONNECTION_INFO.y += trans_y;
		ImS.FUNCTION_INDEX.x += trans_x; ImS.FUNCTION_INDEX.y += trans_y;
		ImS.ID3_TAG.x += trans_x; ImS.ID3_TAG.y += trans_y;
		ImS.TIME.x += trans_x; ImS.TIME.y += trans_y;
		ImS.EQ_NAME.x += trans_x; ImS.EQ_NAME.y += trans_y;
		ImS.EQ_NAME_RADIO.x += trans_x; ImS.EQ_NAME_RADIO.y += trans_y;
		ImS.SMART_DJ_EFFECT.x += trans_x; ImS.SMART_DJ_EFFECT.y += trans_y;
		ImS.MP3TIME.x += trans_x; ImS.MP3TIME.y += trans_y;
		ImS.PRESET_NUMBER.x += trans_x; ImS.PRESET_NUMBER.y += trans_y;
		ImS.VOLUME.x += trans_x; ImS.VOLUME.y += trans_y;
		ImS.RECORDING_TIME.x += trans_x; ImS.RECORDING_TIME.y += trans_y;
		ImS.Mhz.x += trans_x; ImS.Mhz.y += trans_y;
		ImS.LCD_ALARM_TITLE.x += trans_x; ImS.LCD_ALARM_TITLE.y += trans_y;
		ImS.ALARM_TITLE_CLOCK.x += trans_x; ImS.ALARM_TITLE_CLOCK.y += trans_y;
		ImS.ALARM_SUB_ON_OFF.x += trans_x; ImS.ALARM_SUB_ON_OFF.y += trans_y;
		ImS.ALARM_SUB_TIME.x += trans_x; ImS.ALARM_SUB_TIME.y += trans_y;
		ImS.ALARM_ITEM_ON.x += trans_x; ImS.ALARM_ITEM_ON.y += trans_y;
		ImS.ALARM_ITEM_ONTIME.x += trans_x; ImS.ALARM_ITEM_ONTIME.y += trans_y;
		ImS.ALARM_ITEM_OFF.x += trans_x; ImS.ALARM_ITEM_OFF.y += trans_y;
		ImS.ALARM_ITEM_OFFTIME.x += trans_x; ImS.ALARM_ITEM_OFFTIME.y += trans_y;
		ImS.ALARM_SUB_SOUND.x += trans_x; ImS.ALARM_SUB_SOUND.y += trans_y;
		ImS.ALARM_ITEM_SOUND.x += trans_x; ImS.ALARM_ITEM_SOUND.y += trans_y;
		ImS.ALARM_SUB_VOLUME.x += trans_x; ImS.ALARM_SUB_VOLUME.y += trans_y;
		ImS.ALARM_TITLE_SLEEP_MODE.x += trans_x; ImS.ALARM_TITLE_SLEEP_MODE.y += trans_y;
		ImS.ALARM_SUB_TIME_SETTING.x += trans_x; ImS.ALARM_SUB_TIME_SETTING.y += trans_y;
		ImS.ALARM_ITME_COUNT.x += trans_x; ImS.ALARM_ITME_COUNT.y += trans_y;
		ImS.CLOCK_AM_PM.x += trans_x; ImS.CLOCK_AM_PM.y += trans_y;
		ImS.CLOCK_HOUR_MIN.x += trans_x; ImS.CLOCK_HOUR_MIN.y += trans_y;
		ImS.CLOCK_SEC.x += trans_x; ImS.CLOCK_SEC.y += trans_y;
		ImS.CLOCK_DATE.x += trans_x; ImS.CLOCK_DATE.y += trans_y;
		ImS.CLOCK_STRING_NOT_CONNECTED.x += trans_x; ImS.CLOCK_STRING_NOT_CONNECTED.y += trans_y;
		ImS.LCD_SETTING_TITLE.x += trans_x; ImS.LCD_SETTING_TITLE.y += trans_y;
		ImS.CONNECT_TITLE.x += trans_x; ImS.CONNECT_TITLE.y += trans_y;
		ImS.DEVICE_NAME.x += trans_x; ImS.DEVICE_NAME.y += trans_y;
		ImS.CONNECT_LINE1.x += trans_x; ImS.CONNECT_LINE1.y += trans_y;
		ImS.CONNECT_LINE2.x += trans_x; ImS.CONNECT_LINE2.y += trans_y;
		ImS.CONNECT_LINE3.x += trans_x; ImS.CONNECT_LINE3.y += trans_y;
		ImS.AUTO_CONNECT_TITLE.x += trans_x; ImS.AUTO_CONNECT_TITLE.y += trans_y;
		ImS.AUTO_CONNECT_STATE.x += trans_x; ImS.AUTO_CONNECT_STATE.y += trans_y;
		ImS.POWER_TITLE.x += trans_x; ImS.POWER_TITLE.y += trans_y;
		ImS.POWER_LINE1.x += trans_x; ImS.POWER_LINE1.y += trans_y;
		ImS.POWER_LINE2.x += trans_x; ImS.POWER_LINE2.y += trans_y;
		ImS.POWER_LINE3.x += trans_x; ImS.POWER_LINE3.y += trans_y;
		ImS.VIBE_TITLE.x += trans_x; ImS.VIBE_TITLE.y += trans_y;
		ImS.VIBE_STATE.x += trans_x; ImS.VIBE_STATE.y += trans_y;
		ImS.DISPLAY_TITLE.x += trans_x; ImS.DISPLAY_TITLE.y += trans_y;
		ImS.DISPLAY_STATE.x += trans_x; ImS.DISPLAY_STATE.y += trans_y;
		ImS.HELP_TITLE.x += trans_x; ImS.HELP_TITLE.y += trans_y;
		ImS.VERSION_TITLE.x += trans_x; ImS.VERSION_TITLE.y += trans_y;
		ImS.VERSION_INFO.x += trans_x; ImS.VERSION_INFO.y += trans_y;
		ImS.DAB_Ensemble.x += trans_x; ImS.DAB_Ensemble.y += trans_y;
		ImS.DAB_channel.x += trans_x; ImS.DAB_channel.y += trans_y;
		ImS.DAB_DLS.x += trans_x; ImS.DAB_DLS.y += trans_y;
		ImS.DAB_FREQUENCY.x += trans_x; ImS.DAB_FREQUENCY.y += trans_y;
		ImS.FREQUENCY.x += trans_x; ImS.FREQUENCY.y += trans_y;
		ImS.FM_RDS_PS.x += trans_x; ImS.FM_RDS_PS.y += trans_y;
		ImS.Programtype.x += trans_x;	ImS.Programtype.y += trans_y;	
		// From here on, each entry is moved by both its corner (x, y) and its (rb_x, rb_y) pair by
		// the same amount. This keeps each box's width and height, so hit areas and images stay
		// aligned with their drawn content. For example, x=10, y=20, rb_x=110, rb_y=60 shifted by
		// (30, -5) becomes 40, 15, 140, 55, and the size stays 100 by 40. Updating only one of the
		// two pairs would stretch or shrink the box.
		ImS.OnOff.x += trans_x; ImS.OnOff.y += trans_y; ImS.OnOff.rb_x += trans_x; ImS.OnOff.rb_y += trans_y;
		ImS.Time_area.x += trans_x; ImS.Time_area.y += trans_y; ImS.Time_area.rb_x += trans_x; ImS.Time_area.rb_y += trans_y;
		ImS.Sound_area.x += trans_x; ImS.Sound_area.y += trans_y; ImS.Sound_area.rb_x += trans_x; ImS.Sound_area.rb_y += trans_y;
		ImS.Sleep_Time_area.x += trans_x; ImS.Sleep_Time_area.y += trans_y; ImS.Sleep_Time_area.rb_x += trans_x; ImS.Sleep_Time_area.rb_y += trans_y;
		ImS.Connect_area.x += trans_x; ImS.Connect_area.y += trans_y; ImS.Connect_area.rb_x += trans_x; ImS.Connect_area.rb_y += trans_y;
		ImS.Auto_Connect_area.x += trans_x; ImS.Auto_Connect_area.y += trans_y; ImS.Auto_Connect_area.rb_x += trans_x; ImS.Auto_Connect_area.rb_y += trans_y;
		ImS.Power_Off_area.x += trans_x; ImS.Power_Off_area.y += trans_y; ImS.Power_Off_area.rb_x += trans_x; ImS.Power_Off_area.rb_y += trans_y;
		ImS.Vibration_area.x += trans_x; ImS.Vibration_area.y += trans_y; ImS.Vibration_area.rb_x += trans_x; ImS.Vibration_area.rb_y += trans_y;
		ImS.Display_area.x += trans_x; ImS.Display_area.y += trans_y; ImS.Display_area.rb_x += trans_x; ImS.Display_area.rb_y += trans_y;
		ImS.Help_area.x += trans_x; ImS.Help_area.y += trans_y; ImS.Help_area.rb_x += trans_x; ImS.Help_area.rb_y += trans_y;
		ImS.Volume_mute_area.x += trans_x; ImS.Volume_mute_area.y += trans_y; ImS.Volume_mute_area.rb_x += trans_x; ImS.Volume_mute_area.rb_y += trans_y;
		ImS.volume_fill.x += trans_x; ImS.volume_fill.y += trans_y; ImS.volume_fill.rb_x += trans_x; ImS.volume_fill.rb_y += trans_y;
		ImS.back.x += trans_x; ImS.back.y += trans_y; ImS.back.rb_x += trans_x; ImS.back.rb_y += trans_y;
		ImS.back_info.x += trans_x; ImS.back_info.y += trans_y; ImS.back_info.rb_x += trans_x; ImS.back_info.rb_y += trans_y;
		ImS.back_clock.x += trans_x; ImS.back_clock.y += trans_y; ImS.back_clock.rb_x += trans_x; ImS.back_clock.rb_y += trans_y;
		// local counter; the field i is left untouched
		int i;
		// The loop counts in this method are fixed numbers rather than array lengths. Each must
		// equal the size of the matching array in ImS. A larger count throws
		// ArrayIndexOutOfBoundsException partway through, leaving earlier elements moved and later
		// ones not. A smaller count leaves the trailing entries where they were.
		for(i = 0; i < 7; i++) {
			ImS.lcd_media[i].x += trans_x; ImS.lcd_media[i].y += trans_y; ImS.lcd_media[i].rb_x += trans_x; ImS.lcd_media[i].rb_y += trans_y;
		}
		for(i = 0; i < 2; i++) {
			ImS.lcd_tuner[i].x += trans_x; ImS.lcd_tuner[i].y += trans_y; ImS.lcd_tuner[i].rb_x += trans_x; ImS.lcd_tuner[i].rb_y += trans_y;
		}
		ImS.lcd_recording.x += trans_x; ImS.lcd_recording.y += trans_y; ImS.lcd_recording.rb_x += trans_x; ImS.lcd_recording.rb_y += trans_y;
		ImS.lcd_soundoff.x += trans_x; ImS.lcd_soundoff.y += trans_y; ImS.lcd_soundoff.rb_x += trans_x; ImS.lcd_soundoff.rb_y += trans_y;
		ImS.lcd_soundon.x += trans_x; ImS.lcd_soundon.y += trans_y; ImS.lcd_soundon.rb_x += trans_x; ImS.lcd_soundon.rb_y += trans_y;
		ImS.disk.x += trans_x; ImS.disk.y += trans_y; ImS.disk.rb_x += trans_x; ImS.disk.rb_y += trans_y;
		ImS.lcd_title_audio.x += trans_x; ImS.lcd_title_audio.y += trans_y; ImS.lcd_title_audio.rb_x += trans_x; ImS.lcd_title_audio.rb_y += trans_y;
		ImS.lcd_title_tuner.x += trans_x; ImS.lcd_title_tuner.y += trans_y; ImS.lcd_title_tuner.rb_x += trans_x; ImS.lcd_title_tuner.rb_y += trans_y;
		ImS.lcd_title_mobile.x += trans_x; ImS.lcd_title_mobile.y += trans_y; ImS.lcd_title_mobile.rb_x += trans_x; ImS.lcd_title_mobile.rb_y += trans_y;
		ImS.lcd_title_alarm.x += trans_x; ImS.lcd_title_alarm.y += trans_y; ImS.lcd_title_alarm.rb_x += trans_x; ImS.lcd_title_alarm.rb_y += trans_y;
		ImS.lcd_title_setting.x += trans_x; ImS.lcd_title_setting.y += trans_y; ImS.lcd_title_setting.rb_x += trans_x; ImS.lcd_title_setting.rb_y += trans_y;
		ImS.lcd_title_play.x += trans_x; ImS.lcd_title_play.y += trans_y; ImS.lcd_title_play.rb_x += trans_x; ImS.lcd_title_play.rb_y += trans_y;
		ImS.lcd_title_pause.x += trans_x; ImS.lcd_title_pause.y += trans_y; ImS.lcd_title_pause.rb_x += trans_x; ImS.lcd_title_pause.rb_y += trans_y;
		// One index walks eight arrays here, so each of them must hold at least 2 entries. Entries
		// past index 1 are not moved.
		for(i = 0; i < 2; i++) {
			ImS.btn_play[i].x += trans_x; ImS.btn_play[i].y += trans_y; ImS.btn_play[i].rb_x += trans_x; ImS.btn_play[i].rb_y += trans_y;
			ImS.btn_play_ipod[i].x += trans_x; ImS.btn_play_ipod[i].y += trans_y; ImS.btn_play_ipod[i].rb_x += trans_x; ImS.btn_play_ipod[i].rb_y += trans_y;
			ImS.btn_pause[i].x += trans_x; ImS.btn_pause[i].y += trans_y; ImS.btn_pause[i].rb_x += trans_x; ImS.btn_pause[i].rb_y += trans_y;
			ImS.btn_next[i].x += trans_x; ImS.btn_next[i].y += trans_y; ImS.btn_next[i].rb_x += trans_x; ImS.btn_next[i].rb_y += trans_y;
			ImS.btn_pre[i].x += trans_x; ImS.btn_pre[i].y += trans_y; ImS.btn_pre[i].rb_x += trans_x; ImS.btn_pre[i].rb_y += trans_y;
			ImS.btn_listopen[i].x += trans_x; ImS.btn_listopen[i].y += trans_y; ImS.btn_listopen[i].rb_x += trans_x; ImS.btn_listopen[i].rb_y += trans_y;
			ImS.btn_volum_up[i].x += trans_x; ImS.btn_volum_up[i].y += trans_y; ImS.btn_volum_up[i].rb_x += trans_x; ImS.btn_volum_up[i].rb_y += trans_y;
			ImS.btn_volum_down[i].x += trans_x; ImS.btn_volum_down[i].y += trans_y; ImS.btn_volum_down[i].rb_x += trans_x; ImS.btn_volum_down[i].rb_y += trans_y;
		}
		// btn_rec_copy is walked with a count of 3, one more than the two-entry arrays around it.
		for(i = 0; i < 3; i++) {
			ImS.btn_rec_copy[i].x += trans_x; ImS.btn_rec_copy[i].y += trans_y; ImS.btn_rec_copy[i].rb_x += trans_x; ImS.btn_rec_copy[i].rb_y += trans_y;
		}

		// Both repeat/shuffle arrays are read at the same index, so both need at least 5 entries.
		// They are moved in step so that the matching entries of the two arrays keep the same
		// relative placement.
		for(i = 0; i < 5; i++) {
			ImS.btn_repeat_and_shuffle[i].x += trans_x; ImS.btn_repeat_and_shuffle[i].y += trans_y; ImS.btn_repeat_and_shuffle[i].rb_x += trans_x; ImS.btn_repeat_and_shuffle[i].rb_y += trans_y;
			ImS.btn_repeat_and_shuffle_on[i].x += trans_x; ImS.btn_repeat_and_shuffle_on[i].y += trans_y; ImS.btn_repeat_and_shuffle_on[i].rb_x += trans_x; ImS.btn_repeat_and_shuffle_on[i].rb_y += trans_y;
		}
		for(i = 0; i < 2; i++) {
			ImS.btn_eq[i].x += trans_x; ImS.btn_eq[i].y += trans_y; ImS.btn_eq[i].rb_x += trans_x; ImS.btn_eq[i].rb_y += trans_y;
		}
		// Every one of the 5 rows of btn_smart_dj needs at least 2 entries. All 10 boxes are
		// moved.
		for(i = 0; i < 5; i++) {
			// The field j, not a local variable, drives this inner loop. Its value is overwritten
			// on every non-zero call.
			for(j = 0; j < 2; j++) {
				ImS.btn_smart_dj[i][j].x += trans_x; ImS.btn_smart_dj[i][j].y += trans_y; ImS.btn_smart_dj[i][j].rb_x += trans_x; ImS.btn_smart_dj[i][j].rb_y += trans_y;
			}
		}
		// One index walks eleven arrays here. Each needs at least 2 entries, or the loop throws
		// before the later arrays in the same pass are moved.
		for(i = 0; i < 2; i++) {
			ImS.btn_cd_mode[i].x += trans_x; ImS.btn_cd_mode[i].y += trans_y; ImS.btn_cd_mode[i].rb_x += trans_x; ImS.btn_cd_mode[i].rb_y += trans_y;
			ImS.btn_aux_mode[i].x += trans_x; ImS.btn_aux_mode[i].y += trans_y; ImS.btn_aux_mode[i].rb_x += trans_x; ImS.btn_aux_mode[i].rb_y += trans_y;
			ImS.btn_portable_mode[i].x += trans_x; ImS.btn_portable_mode[i].y += trans_y; ImS.btn_portable_mode[i].rb_x += trans_x; ImS.btn_portable_mode[i].rb_y += trans_y;
			ImS.btn_tape_mode[i].x += trans_x; ImS.btn_tape_mode[i].y += trans_y; ImS.btn_tape_mode[i].rb_x += trans_x; ImS.btn_tape_mode[i].rb_y += trans_y;
			ImS.btn_usb_mode[i].x += trans_x; ImS.btn_usb_mode[i].y += trans_y; ImS.btn_usb_mode[i].rb_x += trans_x; ImS.btn_usb_mode[i].rb_y += trans_y;
			ImS.btn_sd_mode[i].x += trans_x; ImS.btn_sd_mode[i].y += trans_y; ImS.btn_sd_mode[i].rb_x += trans_x; ImS.btn_sd_mode[i].rb_y += trans_y;
			ImS.btn_ipod_mode[i].x += trans_x; ImS.btn_ipod_mode[i].y += trans_y; ImS.btn_ipod_mode[i].rb_x += trans_x; ImS.btn_ipod_mode[i].rb_y += trans_y;
			ImS.btn_airplay_mode[i].x += trans_x; ImS.btn_airplay_mode[i].y += trans_y; ImS.btn_airplay_mode[i].rb_x += trans_x; ImS.btn_airplay_mode[i].rb_y += trans_y;
			ImS.btn_dmr_mode[i].x += trans_x; ImS.btn_dmr_mode[i].y += trans_y; ImS.btn_dmr_mode[i].rb_x += trans_x; ImS.btn_dmr_mode[i].rb_y += trans_y;
			ImS.btn_android_mode[i].x += trans_x; ImS.btn_android_mode[i].y += trans_y; ImS.btn_android_mode[i].rb_x += trans_x; ImS.btn_android_mode[i].rb_y += trans_y;
			ImS.btn_notconnect[i].x += trans_x; ImS.btn_notconnect[i].y += trans_y; ImS.btn_notconnect[i].rb_x += trans_x; ImS.btn_notconnect[i].rb_y += trans_y;
		}
		ImS.fm_disk.x += trans_x; ImS.fm_disk.y += trans_y; ImS.fm_disk.rb_x += trans_x; ImS.fm_disk.rb_y += trans_y;
		ImS.tuner_disk.x += trans_x; ImS.tuner_disk.y += trans_y; ImS.tuner_disk.rb_x += trans_x; ImS.tuner_disk.rb_y += trans_y;
		ImS.tuner_bar.x += trans_x; ImS.tuner_bar.y += trans_y; ImS.tuner_bar.rb_x += trans_x; ImS.tuner_bar.rb_y += trans_y;
		ImS.fm_arrow.x += trans_x; ImS.fm_arrow.y += trans_y; ImS.fm_arrow.rb_x += trans_x; ImS.fm_arrow.rb_y += trans_y;
		ImS.fm_frequency_symbol.x += trans_x; ImS.fm_frequency_symbol.y += trans_y; ImS.fm_frequency_symbol.rb_x += trans_x; ImS.fm_frequency_symbol.rb_y += trans_y;
		ImS.am_frequency_symbol.x += trans_x; ImS.am_frequency_symbol.y += trans_y; ImS.am_frequency_symbol.rb_x += trans_x; ImS.am_frequency_symbol.rb_y += trans_y;
		// Eight arrays share this index and each needs at least 2 entries.
		for(i = 0; i < 2; i++) {
			ImS.btn_fm_mode[i].x += trans_x; ImS.btn_fm_mode[i].y += trans_y; ImS.btn_fm_mode[i].rb_x += trans_x; ImS.btn_fm_mode[i].rb_y += trans_y;
			ImS.btn_am_mode[i].x += trans_x; ImS.btn_am_mode[i].y += trans_y; ImS.btn_am_mode[i].rb_x += trans_x; ImS.btn_am_mode[i].rb_y += trans_y;
			ImS.btn_dab_play[i].x += trans_x; ImS.btn_dab_play[i].y += trans_y; ImS.btn_dab_play[i].rb_x += trans_x; ImS.btn_dab_play[i].rb_y += trans_y;
			ImS.btn_dab_mode[i].x += trans_x; ImS.btn_dab_mode[i].y += trans_y; ImS.btn_dab_mode[i].rb_x += trans_x; ImS.btn_dab_mode[i].rb_y += trans_y;
			ImS.btn_tuner_volum_up[i].x += trans_x; ImS.btn_tuner_volum_up[i].y += trans_y; ImS.btn_tuner_volum_up[i].rb_x += trans_x; ImS.btn_tuner_volum_up[i].rb_y += trans_y;
			ImS.btn_tuner_volum_down[i].x += trans_x; ImS.btn_tuner_volum_down[i].y += trans_y; ImS.btn_tuner_volum_down[i].rb_x += trans_x; ImS.btn_tuner_volum_down[i].rb_y += trans_y;
			ImS.btn_tuner_pre[i].x += trans_x; ImS.btn_tuner_pre[i].y += trans_y; ImS.btn_tuner_pre[i].rb_x += trans_x; ImS.btn_tuner_pre[i].rb_y += trans_y;
			ImS.btn_tuner_next[i].x += trans_x; ImS.btn_tuner_next[i].y += trans_y; ImS.btn_tuner_next[i].rb_x += trans_x; ImS.btn_tuner_next[i].rb_y += trans_y;
		}
		for(i = 0; i < 2; i++) {
			ImS.btn_preset_up[i].x += trans_x; ImS.btn_preset_up[i].y += trans_y; ImS.btn_preset_up[i].rb_x += trans_x; ImS.btn_preset_up[i].rb_y += trans_y;
			ImS.btn_preset_down[i].x += trans_x; ImS.btn_preset_down[i].y += trans_y; ImS.btn_preset_down[i].rb_x += trans_x; ImS.btn_preset_down[i].rb_y += trans_y;
		}
		ImS.btn_preset_text.x += trans_x; ImS.btn_preset_text.y += trans_y; ImS.btn_preset_text.rb_x += trans_x; ImS.btn_preset_text.rb_y += trans_y;
		ImS.lcd_radio_soundon.x += trans_x; ImS.lcd_radio_soundon.y += trans_y; ImS.lcd_radio_soundon.rb_x += trans_x; ImS.lcd_radio_soundon.rb_y += trans_y;
		ImS.lcd_radio_soundoff.x += trans_x; ImS.lcd_radio_soundoff.y += trans_y; ImS.lcd_radio_soundoff.rb_x += trans_x; ImS.lcd_radio_soundoff.rb_y += trans_y;
		ImS.btn_volume_bar.x += trans_x; ImS.btn_volume_bar.y += trans_y; ImS.btn_volume_bar.rb_x += trans_x; ImS.btn_volume_bar.rb_y += trans_y;
		ImS.noservice.x += trans_x; ImS.noservice.y += trans_y; ImS.noservice.rb_x += trans_x; ImS.noservice.rb_y += trans_y;

		// btn_dab_scan and btn_alarm_check share one index. Both need at least 2 entries.
		for(i = 0; i < 2; i++) {
			ImS.btn_dab_scan[i].x += trans_x; ImS.btn_dab_scan[i].y += trans_y; ImS.btn_dab_scan[i].rb_x += trans_x; ImS.btn_dab_scan[i].rb_y += trans_y;
			ImS.btn_alarm_check[i].x += trans_x; ImS.btn_alarm_check[i].y += trans_y; ImS.btn_alarm_check[i].rb_x += trans_x; ImS.btn_alarm_check[i].rb_y += trans_y;
		}
		for(i = 0; i < 2; i++) {
			ImS.btn_media[i].x += trans_x; ImS.btn_media[i].y += trans_y; ImS.btn_media[i].rb_x += trans_x; ImS.btn_media[i].rb_y += trans_y;
			ImS.btn_mobile[i].x += trans_x; ImS.btn_mobile[i].y += trans_y; ImS.btn_mobile[i].rb_x += trans_x; ImS.btn_mobile[i].rb_y += trans_y;
			ImS.btn_setting[i].x += trans_x; ImS.btn_setting[i].y += trans_y; ImS.btn_setting[i].rb_x += trans_x; ImS.btn_setting[i].rb_y += trans_y;
		}
		// These three arrays are walked to 3 while the three in the previous loop stop at 2. Each
		// group must keep its own count.
		for(i = 0; i < 3; i++) {
			ImS.btn_tuner[i].x += trans_x; ImS.btn_tuner[i].y += trans_y; ImS.btn_tuner[i].rb_x += trans_x; ImS.btn_tuner[i].rb_y += trans_y;
			ImS.btn_clock[i].x += trans_x; ImS.btn_clock[i].y += trans_y; ImS.btn_clock[i].rb_x += trans_x; ImS.btn_clock[i].rb_y += trans_y;
			ImS.btn_internet_stream[i].x += trans_x; ImS.btn_internet_stream[i].y += trans_y; ImS.btn_internet_stream[i].rb_x += trans_x; ImS.btn_internet_stream[i].rb_y += trans_y;
		}

		// The digit and colon boxes for the clock are moved as separate boxes. Each must receive
		// the same offset so the digits stay evenly spaced relative to each other.
		ImS.ClockHourMajor.x += trans_x; ImS.ClockHourMajor.y += trans_y; ImS.ClockHourMajor.rb_x += trans_x; ImS.ClockHourMajor.rb_y += trans_y;
		ImS.ClockHourMinor.x += trans_x; ImS.ClockHourMinor.y += trans_y; ImS.ClockHourMinor.rb_x += trans_x; ImS.ClockHourMinor.rb_y += trans_y;
		ImS.ClockMinMajor.x += trans_x; ImS.ClockMinMajor.y += trans_y; ImS.ClockMinMajor.rb_x += trans_x; ImS.ClockMinMajor.rb_y += trans_y;
		ImS.ClockMinMinor.x += trans_x; ImS.ClockMinMinor.y += trans_y; ImS.ClockMinMinor.rb_x += trans_x; ImS.ClockMinMinor.rb_y += trans_y;
		ImS.ClockColon.x += trans_x; ImS.ClockColon.y += trans_y; ImS.ClockColon.rb_x += trans_x; ImS.ClockColon.rb_y += trans_y;

		ImS.alarm_bg1.x += trans_x; ImS.alarm_bg1.y += trans_y; ImS.alarm_bg1.rb_x += trans_x; ImS.alarm_bg1.rb_y += trans_y;
		ImS.alarm_bg2.x += trans_x; ImS.alarm_bg2.y += trans_y; ImS.alarm_bg2.rb_x += trans_x; ImS.alarm_bg2.rb_y += trans_y;

		ImS.volume_back.x += trans_x; ImS.volume_back.y += trans_y; ImS.volume_back.rb_x += trans_x; ImS.volume_back.rb_y += trans_y;

		// The setting lines and the arrows that follow them are separate boxes from the areas
		// moved earlier. Leaving one out would separate the line or arrow from its area on screen
		// while the area itself still moves.
		ImS.onoff_line.x += trans_x; ImS.onoff_line.y += trans_y; ImS.onoff_line.rb_x += trans_x; ImS.onoff_line.rb_y += trans_y;
		ImS.time_line.x += trans_x; ImS.time_line.y += trans_y; ImS.time_line.rb_x += trans_x; ImS.time_line.rb_y += trans_y;
		ImS.sound_line.x += trans_x; ImS.sound_line.y += trans_y; ImS.sound_line.rb_x += trans_x; ImS.sound_line.rb_y += trans_y;
		ImS.volume_line.x += trans_x; ImS.volume_line.y += trans_y; ImS.volume_line.rb_x += trans_x; ImS.volume_line.rb_y += trans_y;
		ImS.time_setting_line.x += trans_x; ImS.time_setting_line.y += trans_y; ImS.time_setting_line.rb_x += trans_x; ImS.time_setting_line.rb_y += trans_y;

		ImS.time_arraw.x += trans_x; ImS.time_arraw.y += trans_y; ImS.time_arraw.rb_x += trans_x; ImS.time_arraw.rb_y += trans_y;
		ImS.sound_arraw.x += trans_x; ImS.sound_arraw.y += trans_y; ImS.sound_arraw.rb_x += trans_x; ImS.sound_arraw.rb_y += trans_y;
		ImS.time_setting_arraw.x += trans_x; ImS.time_setting_arraw.y += trans_y; ImS.time_setting_arraw.rb_x += trans_x; ImS.time_setting_arraw.rb_y += trans_y;

		for(i = 0; i < 2; i++) {
			ImS.btn_set_alarm[i].x += trans_x; ImS.btn_set_alarm[i].y += trans_y; ImS.btn_set_alarm[i].rb_x += trans_x; ImS.btn_set_alarm[i].rb_y += trans_y;
		}

		ImS.connect_top_line.x += trans_x; ImS.connect_top_line.y += trans_y; ImS.connect_top_line.rb_x += trans_x; ImS.connect_top_line.rb_y += trans_y;
		ImS.connect_bottom_line.x += trans_x; ImS.connect_bottom_line.y += trans_y; ImS.connect_bottom_line.rb_x += trans_x; ImS.connect_bottom_line.rb_y += trans_y;
		ImS.auto_connect_bottom_line.x += trans_x; ImS.auto_connect_bottom_line.y += trans_y; ImS.auto_connect_bottom_line.rb_x += trans_x; ImS.auto_connect_bottom_line.rb_y += trans_y;
		ImS.power_bottom_line.x += trans_x; ImS.power_bottom_line.y += trans_y; ImS.power_bottom_line.rb_x += trans_x; ImS.power_bottom_line.rb_y += trans_y;
		ImS.vibe_top_line.x += trans_x; ImS.vibe_top_line.y += trans_y; ImS.vibe_top_line.rb_x += trans_x; ImS.vibe_top_line.rb_y += trans_y;
		ImS.vibe_bottom_line.x += trans_x; ImS.vibe_bottom_line.y += trans_y; ImS.vibe_bottom_line.rb_x += trans_x; ImS.vibe_bottom_line.rb_y += trans_y;
		ImS.display_bottom_line.x += trans_x; ImS.display_bottom_line.y += trans_y; ImS.display_bottom_line.rb_x += trans_x; ImS.display_bottom_line.rb_y += trans_y;
		ImS.help_bottom_line.x += trans_x; ImS.help_bottom_line.y += trans_y; ImS.help_bottom_line.rb_x += trans_x; ImS.help_bottom_line.rb_y += trans_y;
		ImS.version_bottom_line.x += trans_x; ImS.version_bottom_line.y += trans_y; ImS.version_bottom_line.rb_x += trans_x; ImS.version_bottom_line.rb_y += trans_y;

		ImS.connect_arraw.x += trans_x; ImS.connect_arraw.y += trans_y; ImS.connect_arraw.rb_x += trans_x; ImS.connect_arraw.rb_y += trans_y;
		ImS.auto_connect_arraw.x += trans_x; ImS.auto_connect_arraw.y += trans_y; ImS.auto_connect_arraw.rb_x += trans_x; ImS.auto_connect_arraw.rb_y += trans_y;
		ImS.power_arraw.x += trans_x; ImS.power_arraw.y += trans_y; ImS.power_arraw.rb_x += trans_x; ImS.power_arraw.rb_y += trans_y;
		ImS.vibe_arraw.x += trans_x; ImS.vibe_arraw.y += trans_y; ImS.vibe_arraw.rb_x += trans_x; ImS.vibe_arraw.rb_y += trans_y;
		ImS.display_arraw.x += trans_x; ImS.display_arraw.y += trans_y; ImS.display_arraw.rb_x += trans_x; ImS.display_arraw.rb_y += trans_y;
		ImS.help_arraw.x += trans_x; ImS.help_arraw.y += trans_y; ImS.help_arraw.rb_x += trans_x; ImS.help_arraw.rb_y += trans_y;
	}
	
	/**
	 * Static, so the setting is shared by every MainView.
	 */
	static boolean option_maximize = false;
	
	/**
	 * Picks the reference image-set size, scales it to fit the screen and centers it. con must be
	 * an Activity or the cast below throws. For example, a 1080x1920 screen with index 2
	 * (720x1280) gives both ratios 1.5; without maximize ratio_value stays 1.0 and the offsets are
	 * 180 and 320.
	 */
	public void Calculate_Position(int img_index) {
		
		double width_of_ImageSet;
		double height_of_ImageSet;
		
		if (D) Log.i("BTRemote", "*************************************************");
		if (D) Log.i("BTRemoteSize", "MainView : Calculate_Position() ");
		if (D) Log.i("BTRemote", "*************************************************");
		switch(img_index) {
			// Any index other than 0, 1 or 2 uses 480x800, and only index 1 depends on
			// orientation.
			default:
				width_of_ImageSet = 480.0;
				height_of_ImageSet = 800.0;
				break;
			case 1:
				if(screen_orientation == 0) {
					width_of_ImageSet = 480.0;
					height_of_ImageSet = 800.0;
				} else {
					width_of_ImageSet = 800.0;
					height_of_ImageSet = 480.0;
				}
				break;
			case 2:
				width_of_ImageSet = 720.0;
				height_of_ImageSet = 1280.0;
				break;
			case 0:
				width_of_ImageSet = 240.0;
				height_of_ImageSet = 320.0;
				break;
		}

		DisplayMetrics metrics = new DisplayMetrics();
		((Activity)con).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		deviceWidth = metrics.widthPixels;			//Get. DRA_Device Screen Width
		deviceHeight = metrics.heightPixels;		//Get. DRA_Device Screen Height

		if (D) Log.e("BTRemote", "MainView : Calculate_Position() => deviceWidth : " + deviceWidth);
		if (D) Log.e("BTRemote", "MainView : Calculate_Position() => deviceHeight : " + deviceHeight);
		
		//Create. Ratio values (deviceWidth / width_of_ImageSet / deviceHeight / height_of_ImageSet)
		double ratio_width = (double)(deviceWidth / width_of_ImageSet);		//required ratio for width
		double ratio_height = (double)(deviceHeight / height_of_ImageSet);	//required ratio for height
		
		if (D) Log.e("BTRemote", "MainView : Calculate_Position() => ratio_width : " + ratio_width);
		if (D) Log.e("BTRemote", "MainView : Calculate_Position() => ratio_height : " + ratio_height);
		
		//Select. FINAL Ratio Value
		if(ratio_width <= ratio_height)
			ratio_resizing = ratio_width;
		else
			ratio_resizing = ratio_height;
		
		if (D) Log.e("BTRemote", "MainView : Calculate_Position() => ratio_resizing : " + ratio_resizing);

		//Select. Ratio Value below 1 unless the maximize option is set
		//Resize Global Ratio_Value
		if(ratio_resizing > 1.0) {
			// Without maximize, images are never enlarged beyond their own size.
			if(!option_maximize) {
				ratio_value = 1.0;
				Resizing_Img(ratio_value);
			} else {
				ratio_value = ratio_resizing;
				Resizing_Img(ratio_resizing);
			}
		} else {
			ratio_value = ratio_resizing;
			Resizing_Img(ratio_resizing);
		}

		//Create. Ratios for ID3TAG_UI | DAB_CH_NAME_UI
		switch(img_index) {
			// Indexes 0 and 2 keep whatever scroll ranges were set before.
			case 0:
				break;
			default:
				if(screen_orientation == 0) {
					// The int cast truncates, for example 384 * 0.9 gives 345.
					scroll_range_ID3TAG = (int)(384 * ratio_value);
					scroll_range_DAB_CH_NAME = (int)(151 * ratio_value);
				} else {
					scroll_range_ID3TAG = (int)(638 * ratio_value);
					scroll_range_DAB_CH_NAME = (int)(504 * ratio_value);
				}
				break;
			case 1:
				if(screen_orientation == 0) {
					scroll_range_ID3TAG = (int)(400 * ratio_value);
					scroll_range_DAB_CH_NAME = (int)(151 * ratio_value);
				} else {
					scroll_range_ID3TAG = (int)(638 * ratio_value);
					scroll_range_DAB_CH_NAME = (int)(504 * ratio_value);
				}
				break;
			case 2:
				break;
		}


		//Calculate Center_Trans Values.
		if(width_of_ImageSet == deviceWidth && height_of_ImageSet == deviceHeight) {
			trans_to_center_x = 0;
			trans_to_center_y = 0;
		} else {
			if(ratio_resizing > 1.0) {
				if(option_maximize) {
					//Maximize Option is ENABLE.
					if(ratio_width < ratio_height) {
						// Only the axis with spare room gets an offset; the limiting axis fills
						// the screen.
						trans_to_center_x = (int)((0));
						trans_to_center_y = (int)((deviceHeight - (height_of_ImageSet * ratio_resizing)) / 2.0);
					} else if(ratio_width >  ratio_height) {
						trans_to_center_x = (int)((deviceWidth - (width_of_ImageSet  * ratio_resizing)) / 2.0);
						trans_to_center_y = 0;
					} else {
						trans_to_center_x = 0;
						trans_to_center_y = 0;
					}
				} else {
					//Maximize Option is DISABLE.
					trans_to_center_x = (int)((deviceWidth - width_of_ImageSet) / 2.0);
					trans_to_center_y = (int)((deviceHeight - height_of_ImageSet) / 2.0);
				}
			} else if(ratio_resizing == 1.0) {
				// For example, a 480x854 screen with the 480x800 set gives ratios 1.0 and about
				// 1.07, so the set is centered vertically with a y offset of 27.
				if(ratio_width < ratio_height) {
					trans_to_center_x = 0;
					trans_to_center_y = (int)((deviceHeight - height_of_ImageSet) / 2.0);
				} else if(ratio_width >  ratio_height) {
					trans_to_center_x = (int)((deviceWidth - width_of_ImageSet) / 2.0);
					trans_to_center_y = 0;
				} else {
					trans_to_center_x = 0;
					trans_to_center_y = 0;
				}
			} else {
				if(ratio_width < ratio_height) {
					trans_to_center_x = 0;
					trans_to_center_y = (int)((deviceHeight - (height_of_ImageSet * ratio_resizing)) / 2.0);
				} else if(ratio_width >  ratio_height) {
					trans_to_center_x = (int)((deviceWidth - (width_of_ImageSet  * ratio_resizing)) / 2.0);
					trans_to_center_y = 0;
				} else {
					trans_to_center_x = 0;
					trans_to_center_y = 0;
				}
			}
		}
		Trans_UI_to_Center(trans_to_center_x, trans_to_center_y);
	}
	/**
	 * Loads songPath into the shared player and rearms timer 11. Playback only starts when
	 * mobile_play_state is 2. A null path skips loading and leaves the scroll state untouched.
	 */
	public void PlaySound(final String songPath) {
		if (D)
			Log.i("BTRemote", "***********************************************************************");
		if (D)
			Log.i("BTRemote", "MainView : PlaySound()");
		if (D)
			Log.i("BTRemote", "***********************************************************************");
		if (D)
			Log.e("BTRemote", "MainView : PlaySound() => play_routine_lock : " + play_routine_lock);
		if (D)
			Log.e("BTRemote", "MainView : PlaySound() => autocount_true : " + autocount_true);

		
		// Held true while this routine runs, and cleared at the end on every path, including a
		// null songPath.
		play_routine_lock = true;
		
		if (songPath != null) {
			autocount_true = false;
			try {
				lt.nowposition = lt.currentPosition;
				// Outside Type_save_song 5 these hold the literal text "null", not a null
				// reference.
				lt.path_list_now_play = lt.Type_save_song == 5 ? songPath : "null";
				lt.song_list_now_play = lt.Type_save_song == 5 ? lt.song_list_play.get(lt.nowposition) : "null";

				if (D)
					Log.e("BTRemote", "MainView : PlaySound() => songPath : " + songPath);
				if (D)
					Log.e("BTRemote", "MainView : PlaySound() => lt.ListType : " + lt.ListType);
				if (D)
					Log.e("BTRemote", "MainView : PlaySound() => mobile_play_state : " + mobile_play_state);
				if (lt.ListType != 5) {

					mp.reset();
					FileInputStream fis = null;
					try {
						fis = new FileInputStream(songPath);
						FileDescriptor fd = fis.getFD();
						mp.setDataSource(fd);
						mp.prepare();
					} catch (IOException e1) {
						// The completion listener reads this flag to skip past the unloadable file
						// instead of treating it as a normal finish.
						sound_load_error_flag = true;
					} finally {
						if (fis != null) {
							try { fis.close(); } catch (IOException e2) { e2.printStackTrace(); }
						}
					}


					// In any other state the file is prepared but left stopped, so a later start
					// resumes from the beginning.
					if (mobile_play_state == 2) {
						mp.start();
						
						Message focusMessage = mHandler.obtainMessage(MESSAGE_AUDIOFOCUS_RENEW);
						mHandler.sendMessage(focusMessage);
					}

					// Destroying before setting keeps only one elapsed timer running across
					// repeated calls.
					if (elapsed_timer == null)
						Timer_Setting(11);
					else {
						Timer_Destory(11);
						Timer_Setting(11);
					}
				} else {
					if (D)
						Log.e("BTRemote", "MainView : PlaySound() => lt.check_delete_play[lt.nowposition] : " + lt.check_delete_play[lt.nowposition]);
					if (!lt.check_delete_play[lt.nowposition]) {
						Time_on = true;
						mp.reset();
						
						FileInputStream fis = new FileInputStream(songPath);
						FileDescriptor fd = fis.getFD();
						mp.setDataSource(fd);
						fis.close();
						
						mp.prepare();

						if (mobile_play_state == 2) {
							mp.start();
							
							Message focusMessage = mHandler.obtainMessage(MESSAGE_AUDIOFOCUS_RENEW);
							mHandler.sendMessage(focusMessage);
						}
					}
					if (elapsed_timer == null)
						Timer_Setting(11);
					else {
						Timer_Destory(11);
						Timer_Setting(11);
					}

					// When every entry is deleted, playback stops here. The recursion below would
					// otherwise never find a playable entry.
					if (lt.path_list_play.size() == lt.check_delete_num) {
						mp.stop();
						Timer_Destory(11);
					} else if (lt.check_delete_play[lt.nowposition] == true) {
						// Deleted entry: move on to the next one, wrapping around
						lt.currentPosition = lt.currentPosition + 1;
						// Wraps around, e.g. with 4 entries, position 3 becomes 4 and then 0.
						if (lt.path_list_play.size() == lt.currentPosition)
							lt.currentPosition = 0;
						PlaySound(lt.path_list_play.get(lt.currentPosition));
					}
				}
				// Set again on every call, so only the listener from the latest call is in effect.
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer arg0) {
						if(D)
						Log.i("BTRemote", "***********************************************************************");
						if(D)
						Log.i("BTRemote", "MainView : setOnCompletionListener()");
						if(D)
						Log.i("BTRemote", "***********************************************************************");
						if (D)
							Log.i(TAG, "oncompletionlistener");
						if (!sound_load_error_flag) {
							// Repeat index 1 replays the current position. The field starts at 3,
							// so this branch is not taken by default.
							if (Mobile_Repeat_index == 1) {
								switch (lt.Type_save_song) {
								case 0:
									PlaySound(lt.path_list_total.get(lt.currentPosition));
									break;
								case 2:
								case 7:
								case 5:
									PlaySound(lt.path_list_save.get(lt.currentPosition));
									break;

								}
							} else {
								if(D)
								Log.e("BTRemote","MainView : setOnCompletionListener() => player_auto : " + player_auto);
								// Every case below requires player_auto to be false, so auto mode
								// advances exactly once here.
								if (player_auto)
									nextSong();
								switch (lt.Type_save_song) {
								case 0:
									if (player_random == false && player_auto == false && lt.nowposition < lt.count - 1) {
										nextSong();
									} else if (player_random == false && player_auto == false && lt.nowposition == lt.count - 1) {
										// Sequential play stops after the last entry. For example,
										// with count 10, a finish at nowposition 9 pauses and sets
										// mobile_play_state to 1.
										mp.pause();
										Time_on = false;
										autocount_true = true;
										mobile_play_state = 1;
										Timer_Destory(11);
									}

									if (player_random == true) {
										if(D)
										Log.e("BTRemote","MainView : setOnCompletionListener() => player_random");
										// Random mode counts the entries already marked in
										// auto_check. With count 5, play continues until 4 are
										// marked, then stops.
										for (int i = 0; i <= lt.count - 1; i++) {
											if (auto_check[i] == 1) {
												sutorandom_count++;
											}
										}
										if (player_auto == false && sutorandom_count < lt.count - 1) {
											if(D)
											Log.e("BTRemote","MainView : setOnCompletionListener() => 랜덤 재생 ");
											autorandom_check = true;
											nextSong();
											auto_check[lt.currentPosition] = 1;
										} else if (player_auto == false && sutorandom_count == lt.count - 1) {
											if (D)
												Log.e("BTRemote", "MainView : setOnCompletionListener() => 랜덤 재생할 곡 없음 ");
											mp.pause();
											autocount_true = true;
											mobile_play_state = 1;
											Timer_Destory(11);
										}

										// Reset so that the next completion counts from zero
										// rather than adding to this total.
										sutorandom_count = 0;
									}
									break;
								case 2:
									if (player_random == false && player_auto == false && lt.nowposition < lt.artist2total - 1) {
										nextSong();
									} else if (player_random == false && player_auto == false && lt.nowposition == lt.artist2total - 1) {
										mp.pause();
										autocount_true = true;
										mobile_play_state = 1;
										Timer_Destory(11);
									}

									if (player_random == true) {
										for (int i = 0; i <= lt.artist2total - 1; i++) {
											if (auto_check[i] == 1) {
												sutorandom_count++;
											}
										}
										if (player_auto == false && sutorandom_count < lt.artist2total - 1) {
											autorandom_check = true;
											nextSong();
											auto_check[lt.currentPosition] = 1;
										} else if (player_auto == false && sutorandom_count == lt.artist2total - 1) {
											mp.pause();
											autocount_true = true;
											mobile_play_state = 1;
											Timer_Destory(11);
										}
										sutorandom_count = 0;
									}
									break;
								case 7:
									if (player_random == false && player_auto == false && lt.nowposition < lt.album2total - 1) {
										nextSong();
									} else if (player_random == false && player_auto == false && lt.nowposition == lt.album2total - 1) {
										mp.pause();
										autocount_true = true;
										mobile_play_state = 1;
										Timer_Destory(11);
									}

									if (player_random == true) {
										for (int i = 0; i <= lt.album2total - 1; i++) {
											if (auto_check[i] == 1) {
												sutorandom_count++;
											}
										}
										if (player_auto == false && sutorandom_count < lt.album2total - 1) {
											autorandom_check = true;
											nextSong();
											auto_check[lt.currentPosition] = 1;
										} else if (player_auto == false && sutorandom_count == lt.album2total - 1) {
											mp.pause();
											autocount_true = true;
											mobile_play_state = 1;
											Timer_Destory(11);
										}
										sutorandom_count = 0;
									}
									break;
								case 5:

									if (player_random == false && player_auto == false && lt.nowposition < lt.playcount2 - 1) {
										nextSong();
									} else if (player_random == false && player_auto == false && lt.nowposition == lt.playcount2 - 1) {
										mp.pause();
										autocount_true = true;
										mobile_play_state = 1;
										Timer_Destory(11);
									}

									if (player_random == true) {
										if(D)
											Log.e("BTRemote","MainView : setOnCompletionListener() => player_random");
										for (int i = 0; i <= lt.playcount2 - 1; i++) {
											if (auto_check[i] == 1) {
												sutorandom_count++;
											}
										}
										if (player_auto == false && sutorandom_count < lt.playcount2 - 1) {
											if(D)
											Log.e("BTRemote","MainView : setOnCompletionListener() => 랜덤 재생 ");
											autorandom_check = true;
											nextSong();
											auto_check[lt.currentPosition] = 1;
										} else if (player_auto == false && sutorandom_count == lt.playcount2 - 1) {
											if(D)
											Log.e("BTRemote","MainView : setOnCompletionListener() => 랜덤 재생할 곡 없음 ");
											mp.pause();
											autocount_true = true;
											mobile_play_state = 1;
											Timer_Destory(11);
										}
										sutorandom_count = 0;
									}
									break;

								}
							}
						} else {
							// After a load error, the player keeps moving in the last chosen
							// direction: state 7 steps back and state 6 steps forward. The flag is
							// then cleared.
							if (last_select_state == 7)
								prevSong();
							if (last_select_state == 6)
								nextSong();

							sound_load_error_flag = false;
						}
						// postInvalidate queues the redraw whichever thread delivers this
						// callback.
						postInvalidate();

					}
				});
			} catch (IOException e) {
				if (D)
					Log.e(TAG, "" + e);
			}
			// Scroll state and timers 9 and 10 restart only when a new song was given.
			scroll_start_index = 0;
			scroll_stop = false;
			scroll_index_increase = false;
			Timer_Destory(9);
			Timer_Destory(10);
		}
		play_routine_lock = false;
	}
			 


/**
 * Picks a random currentPosition within the list size of the current Type_save_song. With more
 * than one entry it avoids nowposition. Types other than 0, 2, 7 and 5 leave it unchanged.
 */
public void song_random()
{
	if(D) Log.i("BTRemote","***********************************************************************");
	if(D) Log.i("BTRemote","MainView : song_random()");
	if(D) Log.i("BTRemote","***********************************************************************");
	

	switch(lt.Type_save_song)
	{
	
	case 0:
		// The two branches are exclusive on autorandom_check. With player_random false neither
		// runs, and currentPosition keeps the value set by the caller.
		if(!autorandom_check&&player_random)
		{
			lt.currentPosition=rand(lt.count);  
			
			
			
			// With 0 or 1 songs the loop is skipped, so it cannot spin forever. Otherwise it
			// redraws until the pick differs from nowposition.
			while(lt.count!=0 &&
					lt.count!=1 &&
					lt.nowposition==lt.currentPosition)
			{
				lt.currentPosition=rand(lt.count);  
				
		
				
			}//while
				
			
		}//if
		
		if(autorandom_check&&player_random)
		{
			lt.currentPosition=rand(lt.count);
			
			
			// Redraws only while the pick both equals nowposition and is marked 1 in auto_check,
			// so failing either test ends the loop. auto_check must be at least as long as the
			// list size drawn from.
			while(lt.count!=0 &&
					lt.count!=1 &&
					lt.nowposition==lt.currentPosition&&
					auto_check[lt.currentPosition]==1)
			{
				lt.currentPosition=rand(lt.count);            
				

			}//whil
			// The auto flag is one-shot: it is cleared after a single draw, so the next call takes
			// the plain branch.
			autorandom_check=false;
			
		}//if
		
		
		
		break;
		
		
	case 2:
		if(!autorandom_check&&player_random)
		{
			
			lt.currentPosition=rand(lt.artist2total);  
			
			
			
			while(lt.artist2total!=0 &&
					lt.artist2total!=1 &&
					lt.nowposition==lt.currentPosition)
			{
				lt.currentPosition=rand(lt.artist2total);  

			

				
			}//while
				
			
		}//if
		
		if(autorandom_check&&player_random)
		{
			
			
			lt.currentPosition=rand(lt.artist2total);
			
			while(lt.artist2total!=0 &&
					lt.artist2total!=1 &&
					lt.nowposition==lt.currentPosition&&
					auto_check[lt.currentPosition]==1)
			{
				lt.currentPosition=rand(lt.artist2total);            


			}
			autorandom_check=false;
			
		}
		
		
		
		break;
		
		
	case 7:
		if(!autorandom_check&&player_random)
		{
		
			
			lt.currentPosition=rand(lt.album2total);  
			
		
			
			while(lt.album2total!=0 &&
					lt.album2total!=1 &&
					lt.nowposition==lt.currentPosition)
			{
				lt.currentPosition=rand(lt.album2total);  

		
				
			}//while
				
			
		}//if
		
		if(autorandom_check&&player_random)
		{
		
			
			lt.currentPosition=rand(lt.album2total);
			
		
			
			while(lt.album2total!=0 &&
					lt.album2total!=1 &&
					lt.nowposition==lt.currentPosition&&
					auto_check[lt.currentPosition]==1)
			{
				lt.currentPosition=rand(lt.album2total);            


			}
			autorandom_check=false;
			
		}
		
		
		
		break;
		
	case 5:
		if(D) Log.i("BTRemote","***********************************************************************");
		if(D) Log.i("BTRemote","MainView : song_random() => PLAY_SONG");
		if(D) Log.i("BTRemote","***********************************************************************");
		
		if(!autorandom_check&&player_random)
		{
			
			
			if(D)Log.e("BTRemote","MainView : song_random() => PLAY_SONG => !autorandom_check&&player_random==true");
			lt.currentPosition=rand(lt.playcount2);  
			
		
	
			
			while(lt.playcount2!=0 &&
					lt.playcount2!=1 &&
					lt.nowposition==lt.currentPosition)
			{
				lt.currentPosition=rand(lt.playcount2);  
				
				
			
				
			}//while
				
			
		}//if
		
		if(autorandom_check&&player_random)
		{
			if(D)Log.e("BTRemote","MainView : song_random() => PLAY_SONG => autorandom_check&&player_random");
			
			lt.currentPosition=rand(lt.playcount2);
			
			
			
			while(lt.playcount2!=0 &&
					lt.playcount2!=1 &&
					lt.nowposition==lt.currentPosition&&
					auto_check[lt.currentPosition]==1)
			{
				lt.currentPosition=rand(lt.playcount2);            


			}
			autorandom_check=false;
			
		}
		
		
		
		break;
	}//switch
	
	if(D)Log.e("BTRemote","MainView : song_random() => PLAY_SONG => lt.currentPosition : "+lt.currentPosition);
		
}
//song_random

public void nextSong(){
	// Records that next was the last selection; prevSong stores 7.
	last_select_state=6;
	
	if(D) Log.i("BTRemote","***********************************************************************");
	if(D) Log.i("BTRemote","MainView : nextSong() ");
	if(D) Log.i("BTRemote","***********************************************************************");

        // when end. again start 0
        if(D)Log.i(TAG, "In NextSong(), lt.currentPosition: "+lt.currentPosition+", lt.path_list_total.get(lt.currentPosition): "+lt.path_list_total.get(lt.currentPosition));
        // The null check always reads path_list_total, even in modes that play from
        // path_list_save.
        if(lt.path_list_total.get(lt.currentPosition) == null) return;

        switch(lt.Type_save_song)
		{
		
		case 0:
			// Steps forward one song first. song_random then replaces that index with a random one
			// only when player_random is set.
			lt.currentPosition = lt.currentPosition + 1;
			
				// Going past the end wraps to the first song, e.g. index 10 in a 10-song list
				// becomes 0.
				if(lt.currentPosition >= lt.song_list_total.size())
	                {
					
					lt.currentPosition=0;
	                  	  
	                  	song_random();
	                  	
	                    PlaySound(lt.path_list_total.get(lt.currentPosition));
	               
	                   }
	            else
	            {
	            	song_random();
	            	PlaySound(lt.path_list_total.get(lt.currentPosition));
	            	
	                  	  
	            }//esle
			break;
			
			
		case 2:
			lt.currentPosition = lt.currentPosition + 1;
			
			// Modes 2, 7 and 5 index the saved lists, while mode 0 uses the total lists.
			if(lt.currentPosition >= lt.song_list_save.size())
	                {
				
				lt.currentPosition=0;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));
	               
	                   }
	            else
	            {
	            	song_random();
	            	PlaySound(lt.path_list_save.get(lt.currentPosition));
	                  	  
	            }//esle
			
			break;
					
		case 7:
			lt.currentPosition = lt.currentPosition + 1;
			
			if(lt.currentPosition >= lt.song_list_save.size())
	                {
				
				lt.currentPosition=0;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));
	               
	                   }
	            else
	            {
	            	song_random();
	            	PlaySound(lt.path_list_save.get(lt.currentPosition));
	                  	  
	            }//esle
			
			break;

		case 5:
			if(D) Log.i("BTRemote","***********************************************************************");
			if(D) Log.i("BTRemote","MainView : nextSong() => PLAY_SONG ");
			if(D) Log.i("BTRemote","***********************************************************************");
		
	
			
			lt.currentPosition = lt.currentPosition + 1;
			
			if(lt.currentPosition >= lt.song_list_save.size())
	                {
				
				lt.currentPosition=0;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));
	               
	                   }
	            else
	            {
	            	song_random();
	            	PlaySound(lt.path_list_save.get(lt.currentPosition));
	                  	  
	            }//esle
			

			
			
			break;
			
		}//switch
            

}
//nextSong()

public void prevSong(){
	
	if(D) Log.i("BTRemote","***********************************************************************");
	if(D) Log.i("BTRemote","MainView : nextSong() ");
	if(D) Log.i("BTRemote","***********************************************************************");
	

	last_select_state=7;
	
		if( lt.path_list_total.get(lt.currentPosition) == null)
		{
						
			return;
		}
		
               
	   
		switch(lt.Type_save_song)
		{
		
		case 0:
			lt.currentPosition = lt.currentPosition - 1;
			
				if(lt.currentPosition < 0)
			{
				
				// Going before the start wraps to the last song, e.g. a 10-song list goes to index
				// 9.
				lt.currentPosition=lt.song_list_total.size()-1;
				song_random();
				PlaySound(lt.path_list_total.get(lt.currentPosition));

			}//if
			
			else
			{
				song_random();
	            PlaySound(lt.path_list_total.get(lt.currentPosition));
				
			}
			break;
			
			
		case 2:
			lt.currentPosition = lt.currentPosition - 1;
			
			if(lt.currentPosition < 0)
			{
				
				lt.currentPosition=lt.song_list_save.size()-1;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));

			}//if
			
			else
			{
				song_random();
		        PlaySound(lt.path_list_save.get(lt.currentPosition));
				
			}
			
			break;
					
		case 7:
			lt.currentPosition = lt.currentPosition - 1;
			
			if(lt.currentPosition < 0)
			{
				
				lt.currentPosition=lt.song_list_save.size()-1;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));

			}//if
			
			else
			{
				song_random();
		        PlaySound(lt.path_list_save.get(lt.currentPosition));
				
			}
			
			break;

		case 5:
			lt.currentPosition = lt.currentPosition - 1;
			
			if(lt.currentPosition < 0)
			{
				
				lt.currentPosition=lt.song_list_save.size()-1;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));

			}//if
			
			else
			{
				song_random();
		        PlaySound(lt.path_list_save.get(lt.currentPosition));
				
			}
			

			
			
			break;
			
		}//switch
		
		
               
}
//prevSong()





/**
 * num must be positive, because Random.nextInt throws IllegalArgumentException for 0 or less. The
 * static rand must be assigned before the first call.
 */
public static int rand(int num)
{
	
	return (rand.nextInt(num));
	
	
}
//rand(int num)


public void set_command_use(String Name)
{
	if(D) Log.i("BTRemote","*************************************************");
	if(D) Log.i("BTRemote","MainView : set_command_use()");
	if(D) Log.i("BTRemote","*************************************************");
	
	// The connection flag and name are set before the command is queued, so they already hold when
	// the handler sends it.
	spp_connected=true;
	
	Device_Name=Name;
	
	final byte[] buffer={(byte)0,(byte)0x0e,(byte)0x00};
	
	Request_Send_Data(buffer);
	
	
}
//set_command_use()

public void Request_Send_Data(byte[] buffer)
{
	if(D) Log.i("BTRemote","*************************************************");
	if(D) Log.i("BTRemote","MainView : Request_Send_Data()");
	if(D) Log.i("BTRemote","*************************************************");
	
	
	Bundle bundle=new Bundle();
	// Message code 30 carries the bytes under the key "buffer". mHandler must be assigned before
	// any send.
	Message msg=mHandler.obtainMessage(MESSAGE_SEND_DATA_REQ);
	
	
	bundle.putByteArray("buffer", buffer);
	
	msg.setData(bundle);
	
	
	mHandler.sendMessage(msg);
	
	
}
//Request_Send_Data(byte[] buffer)


public byte Get_Major_Type()
{
	
	// An unmatched media_state in case 91 falls through to the radio check below, and an unmatched
	// radio_state breaks out to the last_mode_buf fallback instead of returning.
	switch(state){
	
	case 91:
		
		switch(media_state)
		{
		case 0:
			return 16;
			
		case 1:
			return 64;
			
		case 2:
			return 65;
			
		case 3:
			return 32;
			
		case 4:
			return 96;
			
		case 5:
			return 80;
			
		case 6:
			return 82;
			
		case 7:
			return 81;
			
		case 8:
			return 112;
			
		case 9:
			return 48;
			
		case 10:
			// Negative returns are byte codes with the high bit set: -112 is 0x90 and -127 below
			// is 0x81 when read as an unsigned byte.
			return -112;
	
		case 11:
			return -80;

		case 12:
			return -96;

		}
		// no media match: check the radio state as well
		
	case 92:
		
		switch(radio_state)
		{
		case 1:
			return -127;
			
		case 2:
			return -126;
			
		case 3:
			return -125;
			
		}
		
		break;
		
	case 93:
		return 7;
		
	case 96:
		return 8;

	}//switch
	

	// fall back to the last remembered mode
	switch(last_mode_buf){
	
	case 91:
		
		switch(media_state)
		{
		case 0:
			return 16;
			
		case 1:
			return 64;
			
		case 2:
			return 65;
			
		case 3:
			return 32;
			
		case 4:
			return 96;
			
		case 5:
			return 80;
			
		case 6:
			return 82;
			
		case 7:
			return 81;
			
		case 8:
			return 112;
			
		case 9:
			return 48;
			
		case 10:
			return -112;
	
		case 11:
			return -80;

		case 12:
			return -96;

		}
		// no media match: check the radio state as well
		
	case 92:
		
		switch(radio_state)
		{
		case 1:
			return -127;
			
		case 2:
			return -126;
			
		case 3:
			return -125;
			
		}
		
		// Unlike the first switch, an unmatched radio_state here ends the lookup with -1.
		return (byte) -1;
		
	case 93:
		return 7;
		
	case 96:
		return 8;
		
	}//switch
	
	
	
	// Reached when neither state nor last_mode_buf is one of the handled modes.
	return (byte) -1;
	
	
}
	Handler mHandler = null;
	static int time_display_mode = 0;
	
	private void Timer_Setting(int type) {
		/**
		 * @param type
		 * 1 - REW, 2 - FF, 3 - Volume Up, 4 - Volume down,
		 * 5 - Preset Channel Up, 6 - Preset Channel down,
		 * 7 - File List Renewal, 8 - Preset File Renewal,
		 * 9 - Scroll start loading, 10 - Scroll sleep,
		 * 11 - Elapsed Time
		 */
		switch (type) {
		case 1:
			if(rew_timer == null){ 
				// Timers are built only when the field is null, so repeated calls while held never
				// stack a second task.
				TimerTask rew_task = new TimerTask(){                    
					public void run(){
						try{
							// The player moves back 1000 ms every 100 ms, ten times normal speed.
							// For example, 2500 goes to 1500 and then 500, and at 500 the check
							// 500 - 1000 <= 0 stops this timer.
							if(mp.getCurrentPosition() - 1000 > 0)
								autocount_true = false;
							
							if(mp.getCurrentPosition() - 1000 <= 0){
								Timer_Destory(1);
								autocount_true = false;
							}
							else
								mp.seekTo(mp.getCurrentPosition() - 1000);
													
							// Timer tasks run on the Timer's background thread, so they redraw
							// through postInvalidate rather than invalidate.
							postInvalidate();	
						}catch(Exception e){
							e.printStackTrace();
						}						
					}
				};					
				rew_timer = new Timer();					
				rew_timer.schedule(rew_task,0,100); // 100ms
			}
			break;
		case 2:
			if(ff_timer == null){ 
				TimerTask ff_task = new TimerTask(){                    
					public void run(){
						try{
							autocount_true = false;
							
							// Within 1000 ms of the end this moves to the next song instead of
							// seeking. The timer keeps running, so seeking carries on in that
							// song.
							if(mp.getCurrentPosition() + 1000 >= mp.getDuration()){
								if(D) Log.i(TAG, "long touch area next song");
								nextSong();
								autocount_true = false;
							}
							else
								mp.seekTo(mp.getCurrentPosition() + 1000);
																	
							postInvalidate();		
						}catch(Exception e){
							e.printStackTrace();
						}						
					}
				};					
				ff_timer = new Timer();					
				ff_timer.schedule(ff_task,0,100); // 100ms
			}
			break;
		case 3:
			if(volume_timer == null){ 
				TimerTask volume_up_task = new TimerTask(){                    
					public void run(){
						try{
							byte[] buffer = new byte[3];
							buffer[0] = Get_Major_Type();
							buffer[1] = 0;
							buffer[2] = 0;
							Request_Send_Data(buffer);

						}catch(Exception e){
							e.printStackTrace();
						}						
					}
				};					
				volume_timer = new Timer();					
				volume_timer.schedule(volume_up_task,0,150); // 150ms
			}
			break;
		case 4:
			// This shares volume_timer with case 3. While volume up repeats, a volume down request
			// is ignored until the timer is destroyed.
			if(volume_timer == null){ 
				TimerTask volume_down_task = new TimerTask(){                    
					public void run(){
						try{
							byte[] buffer = new byte[3];
							buffer[0] = Get_Major_Type();
							buffer[1] = 1;
							buffer[2] = 0;
							Request_Send_Data(buffer);
						}catch(Exception e){
							e.printStackTrace();
						}						
					}
				};					
				volume_timer = new Timer();					
				volume_timer.schedule(volume_down_task,0,150);
			}
			break;
		case 5:
			if(preset_channel_timer == null){
				TimerTask preset_ch_up_task = new TimerTask(){           
					public void run(){
						try{
							byte[] buffer = new byte[3];
							buffer[0] = Get_Major_Type();
							buffer[1] = 7;
							buffer[2] = 0;
							Request_Send_Data(buffer);
						}catch(Exception e){
							e.printStackTrace();
						}						
					}
				};					
				preset_channel_timer = new Timer();					
				preset_channel_timer.schedule(preset_ch_up_task,0,500); // 500ms
			}
			break;
		case 6:
			// This shares preset_channel_timer with case 5, so only one preset direction can
			// repeat at a time.
			if(preset_channel_timer == null){
				TimerTask preset_ch_down_task = new TimerTask(){                    
					public void run(){
						try{
							byte[] buffer = new byte[3];
							buffer[0] = Get_Major_Type();
							buffer[1] = 8;
							buffer[2] = 0;
							Request_Send_Data(buffer);
						}catch(Exception e){
							e.printStackTrace();
						}						
					}
				};					
				preset_channel_timer = new Timer();					
				preset_channel_timer.schedule(preset_ch_down_task,0,500); // 500ms
			}
			break;
		case 7:
			if(list_renew_timer == null){
				TimerTask renew_task = new TimerTask(){                    
					public void run(){
						try{
							// A message is sent only when the last list entry differs from the one
							// seen before. An empty list sends nothing.
							if(File_Item_Index.size() > 0 && !File_Item_Index.get(File_Item_Index.size() - 1).equals(last_input_index)){
								Message renew_msg = mHandler.obtainMessage(MESSAGE_RENEW, 2, 0);
								mHandler.sendMessage(renew_msg);

								last_input_index = File_Item_Index.get(File_Item_Index.size() - 1);
							}
						}catch(Exception e){
							e.printStackTrace();
						}						
					}
				};					
				list_renew_timer = new Timer();					
				list_renew_timer.schedule(renew_task,0,300); // 300ms
			}
			break;
		case 8:
			if(preset_list_renew_timer == null){
				TimerTask renew_task = new TimerTask(){                    
					public void run(){
						try{
							// This shares last_input_index with the file list renewal, so running
							// both timers makes each compare against the other's last entry.
							if(Preset_Item_Index.size() > 0 && !Preset_Item_Index.get(Preset_Item_Index.size() - 1).equals(last_input_index)){
								Message renew_msg = mHandler.obtainMessage(MESSAGE_RENEW, 3, 0);
								mHandler.sendMessage(renew_msg);

								last_input_index = Preset_Item_Index.get(Preset_Item_Index.size() - 1);
							}
						}catch(Exception e){
							e.printStackTrace();
						}						
					}
				};					
				preset_list_renew_timer = new Timer();					
				preset_list_renew_timer.schedule(renew_task,0,300); // 300ms
			}
			break;
		case 9:
			if(scroll_increase_timer == null){					
				TimerTask increase_task = new TimerTask(){                    
					public void run(){
						try{
							scroll_index_increase = true;								
							postInvalidate();														
						}catch(Exception e){
							e.printStackTrace();
						}						
					}
				};					
				scroll_increase_timer = new Timer();					
				// The first tick waits 300 ms, then the flag is set again every 300 ms until
				// Timer_Destory(9).
				scroll_increase_timer.schedule(increase_task,300,300); // 300ms
			}
			break;
		case 10:
			if(scroll_sleep_timer == null){					
				TimerTask sleep_task = new TimerTask(){                    
					public void run(){
						try{
							scroll_stop = false;
							scroll_start_index = 1;
							// This is a one-shot task that clears its own timer, so a later call
							// to case 10 can arm it again without Timer_Destory(10).
							scroll_sleep_timer.cancel();
							scroll_sleep_timer = null;
							postInvalidate();
						}catch(Exception e){
							e.printStackTrace();
						}						
					}
				};					
				scroll_sleep_timer = new Timer();					
				scroll_sleep_timer.schedule(sleep_task,1500); //1500ms 1.5sec				
			}
			break;
		case 11:
			{
				TimerTask elapsed_time_task = new TimerTask(){                    
					public void run(){
						// Unlike the other cases this one has no null check, so every call builds
						// a new Timer and overwrites elapsed_timer.
						try{
							postInvalidate();														
						}catch(Exception e){
							e.printStackTrace();
						}						
					}
				};					
				elapsed_timer = new Timer();					
				elapsed_timer.schedule(elapsed_time_task,0,1000);
			}
			break;
		}
	}
	
	
	/*=======================================================================
	 * Name         : Timer_Destory()
	 * Parameters   : Type of timer to destroy
	 * Return Type  : NULL
	 * Description  : Option - 0 Long Touch Timer Destory Case
	 *              : Option - 1 REW Timer Destory Case 
	 *              : Option - 2 FF Timer Destory Case
	 *              : Option - 3 Volume Up Timer Destory Case 
	 *              : Option - 4 Volume Down Timer Destory Case
	 *              : Option - 5 Preset Channel Up Timer Destory Case 
	 *              : Option - 6 Preset Channel down Timer Destory Case
	 *              : Option - 7 File List Renewal Timer Destory Case
	 *              : Option - 8 Preset File List Renewal Timer Destory Case
	 *              : Option - 9 Scroll Start Increase Timer Destory Case
	 *              : Option - 10 Scroll Sleep Timer Destory Case
	 *              : Option - 11 Elapsed Time Timer Destory Case
	 *=============================================================================*/
	public void Timer_Destory(int type){
		// Each case cancels and then nulls its timer. A cancelled Timer cannot be scheduled again,
		// and Timer_Setting only builds a fresh one when the field is null.
		switch(type){
		case 0:
			if(long_touch_timer != null){
				long_touch_timer.cancel();		
				long_touch_timer = null;
			}
			break;
		case 1:
			if(rew_timer != null){
				rew_timer.cancel();		
				rew_timer = null;
			}
			break;
		case 2:
			if(ff_timer != null){
				ff_timer.cancel();			
				ff_timer = null;
			}
			break;
		case 3:
		// Volume up and down share one timer, so either type stops whichever direction is running.
		case 4:
			if(volume_timer != null){
				volume_timer.cancel();			
				volume_timer = null;
			}
			break;
		case 5:
		case 6:
			if(preset_channel_timer != null){
				preset_channel_timer.cancel();			
				preset_channel_timer = null;
			}
			break;
		case 7:
			if(list_renew_timer != null){
				list_renew_timer.cancel();			
				list_renew_timer = null;
			}
			break;
		case 8:
			if(preset_list_renew_timer != null){
				preset_list_renew_timer.cancel();			
				preset_list_renew_timer = null;
			}
			break;
		case 9:
			if(scroll_increase_timer != null){
				scroll_increase_timer.cancel();			
				scroll_increase_timer = null;
			}
			break;
		case 10:
			if(scroll_sleep_timer != null){
				scroll_sleep_timer.cancel();			
				scroll_sleep_timer = null;
			}
			break;
		case 11:
			if(elapsed_timer != null){
				elapsed_timer.cancel();			
				elapsed_timer = null;
			}
			break;
		}
	}
			
	
	/*=======================================================================
	 * Name         : Notice_Current_Time_to_Set()
	 * Parameters   : None
	 * Return Type  : None
	 * Description  : Transferring current time to set
	 *=============================================================================*/
	public void Notice_Current_Time_to_Set(){
		byte[] buffer = new byte[10];
		long time = System.currentTimeMillis();
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);		

		buffer[0] = 13;
		buffer[1] = 8;
		buffer[2] = (byte)7;
		buffer[3] = 0;
		buffer[4] = 1;
		buffer[5] = 0;
		// Bytes 6 to 8 hold local hour, minute and second, each small enough for one byte. For
		// example, 14:05:30 sends 14, 5, 30.
		buffer[6] = (byte)c.get(Calendar.HOUR_OF_DAY);
		buffer[7] = (byte)c.get(Calendar.MINUTE);
		buffer[8] = (byte)c.get(Calendar.SECOND);
		// The last byte carries time_display_mode as it stands at the moment of sending.
		buffer[9] = (byte)time_display_mode;
		
		Request_Send_Data(buffer);
	}
	
	private void Long_touch_control(){
		TimerTask long_touch_task = new TimerTask(){                    
			
			public void run(){
				try{										
					// States 91 and 92 send a command to the set, state 93 seeks the local player
					if(btn_next_i == 1){
						switch(state){
						case 91:
							byte[] buffer_1 = new byte[3];																							
							buffer_1[0] = Get_Major_Type();
							buffer_1[1] = 15;
							buffer_1[2] = 0;
							Request_Send_Data(buffer_1);
							break;			
						case 92:
							byte[] buffer_2 = new byte[3];	
							buffer_2[0] = Get_Major_Type();
							buffer_2[1] = 15;
							buffer_2[2] = 0;							
							Request_Send_Data(buffer_2);							
							break;
						case 93:
							Timer_Setting(2);
							break;
						}
					}
																
					if(btn_pre_i == 1){
						switch(state){
						case 91:
							byte[] buffer_1 = new byte[3];																							
							buffer_1[0] = Get_Major_Type();
							buffer_1[1] = 17;
							buffer_1[2] = 0;
							Request_Send_Data(buffer_1);
							break;	
						case 92:
							byte[] buffer_2 = new byte[3];	
							buffer_2[0] = Get_Major_Type();
							buffer_2[1] = 17;
							buffer_2[2] = 0;							
							Request_Send_Data(buffer_2);							
							break;
						case 93:
							Timer_Setting(1);
							break;
						}
					}
					
					if(btn_volume_up_i == 1)
						Timer_Setting(3);
					if(btn_volume_down_i == 1)
						Timer_Setting(4);
					
					if(btn_preset_up_i == 1)
						Timer_Setting(5);
					if(btn_preset_down_i == 1)
						Timer_Setting(6);
					
					// This is set after the repeat timers for the held buttons have been started.
					long_touch = true;						
				}catch(Exception e){
					e.printStackTrace();
				}						
			}
		};
		// The task fires once, 1000 ms after the press. Nothing here nulls long_touch_timer, so
		// Timer_Destory(0) must run before another long press can be armed.
		if(long_touch_timer == null){
			long_touch_timer = new Timer();							
			long_touch_timer.schedule(long_touch_task, 1000);					
		}
		if(D) Log.i(TAG, "long_touch");
	}
	boolean Time_on = false;
	/**
	 * Touch handling runs in three phases. DOWN marks a button as pressed only if it is hit and
	 * allowed in the current state. MOVE clears that mark once the finger leaves the button, which
	 * cancels the press. UP acts on at most one marked button, the first one in its else-if chain.
	 * Returning true keeps the rest of the gesture coming to this view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touch_action = event.getAction();
		touch_x = (int) event.getX();
		touch_y = (int) event.getY();

		// The hit tests on DOWN are separate ifs, so overlapping areas can mark more than one
		// button. MOVE and the order of the UP chain then decide which one acts.
		switch (touch_action) {
		case MotionEvent.ACTION_DOWN:
			switch (state) {

			case 91:
				if (touch_field(ImS.btn_listopen[0].x,
						ImS.btn_listopen[0].rb_x,
						ImS.btn_listopen[0].y,
						ImS.btn_listopen[0].rb_y)
						&& Feature_Check(15) && !External_Input_Mode && !rec_state) {
					btn_listopen_i = 1;
					Vibration();
					postInvalidate();
				}
				if (touch_field(ImS.btn_eq[0].x,
						ImS.btn_eq[0].rb_x, ImS.btn_eq[0].y,
						ImS.btn_eq[0].rb_y) && Feature_Check(2)) {
					btn_eq_i = 1;
					Vibration();
					postInvalidate();
				}
				if (touch_field(ImS.btn_smart_dj[0][0].x, ImS.btn_smart_dj[0][0].rb_x,
						ImS.btn_smart_dj[0][0].y, ImS.btn_smart_dj[0][0].rb_y) && Feature_Check(19)) {
					btn_smart_dj_i = 1;
					Vibration();
					postInvalidate();
				}
				if (touch_field(ImS.btn_pre[0].x,
						ImS.btn_pre[0].rb_x, ImS.btn_pre[0].y,
						ImS.btn_pre[0].rb_y) && Feature_Check(12) && !External_Input_Mode) {
					btn_pre_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
				}
				if (touch_field(ImS.btn_next[0].x,
						ImS.btn_next[0].rb_x, ImS.btn_next[0].y,
						ImS.btn_next[0].rb_y) && Feature_Check(12) && !External_Input_Mode) {
					btn_next_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
				}
				// Play is refused while the status text contains "Reading", "No Media" or
				// "LOADING".
				if (touch_field(ImS.btn_play[0].x,
						ImS.btn_play[0].rb_x, ImS.btn_play[0].y,
						ImS.btn_play[0].rb_y) && Feature_Check(12) && !External_Input_Mode && !ID3_TAG.contains("Reading") && !ID3_TAG.contains("No Media")&& !ID3_TAG.contains("LOADING")) {
					btn_play_i = 1;
					Vibration();
					postInvalidate();
				}
				// Repeat_index selects one of five flags and must stay within 0..4. In media_state
				// 3 the button is allowed by feature 18 instead of Repeat_Feature.
				if (touch_field(ImS.btn_repeat_and_shuffle[0].x,
						ImS.btn_repeat_and_shuffle[0].rb_x,
						ImS.btn_repeat_and_shuffle[0].y,
						ImS.btn_repeat_and_shuffle[0].rb_y) && ((Repeat_Feature[Repeat_index]&& !External_Input_Mode&&media_state!=3)||(Feature_Check(18)&&media_state==3))) {
					switch (Repeat_index) {
					case 0:
						btn_repeat_and_shuffle_on[0] = true;
						break;
					case 1:
						btn_repeat_and_shuffle_on[1] = true;
						break;
					case 2:
						btn_repeat_and_shuffle_on[2] = true;
						break;
					case 3:
						btn_repeat_and_shuffle_on[3] = true;
						break;
					case 4:
						btn_repeat_and_shuffle_on[4] = true;
						break;
					}
					Vibration();
					postInvalidate();
				}
				if (touch_field(
						ImS.btn_rec_copy[0].x,
						ImS.btn_rec_copy[0].rb_x,
						ImS.btn_rec_copy[0].y,
						ImS.btn_rec_copy[0].rb_y)
						&& (Feature_Check(6) || Feature_Check(5))) {
					btn_rec_copy_i = 1;
					Vibration();
					postInvalidate();
				}

				if (touch_field(ImS.btn_volum_up[0].x,
						ImS.btn_volum_up[0].rb_x,
						ImS.btn_volum_up[0].y,
						ImS.btn_volum_up[0].rb_y)
						&& Feature_Check(0)) {
					btn_volume_up_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
				}
				if (touch_field(ImS.btn_volum_down[0].x,
						ImS.btn_volum_down[0].rb_x,
						ImS.btn_volum_down[0].y,
						ImS.btn_volum_down[0].rb_y)
						&& Feature_Check(0)) {
					btn_volume_down_i = 1;
					Long_touch_control();
					Vibration();
				}

				// The mode button reacts only while SPP is connected.
				if (spp_connected
						&& touch_field(ImS.btn_cd_mode[0].x,
								ImS.btn_cd_mode[0].rb_x,
								ImS.btn_cd_mode[0].y,
								ImS.btn_cd_mode[0].rb_y)) {
					btn_mode_i = 1;
					Vibration();
					postInvalidate();
				}
				break;

			case 92:
				if (touch_field(ImS.btn_listopen[0].x,
						ImS.btn_listopen[0].rb_x,
						ImS.btn_listopen[0].y,
						ImS.btn_listopen[0].rb_y)
						&& Feature_Check(15) && !rec_state) {
					btn_listopen_i = 1;
					Vibration();
					postInvalidate();
				}			
				if (touch_field(ImS.btn_eq[0].x,
						ImS.btn_eq[0].rb_x, ImS.btn_eq[0].y,
						ImS.btn_eq[0].rb_y) && Feature_Check(2)) {
					btn_eq_i = 1;
					Vibration();
					postInvalidate();
				}
				// The tuner previous and next areas are widened by 10 px on each side. The MOVE
				// test for state 92 uses the same widened box, so both must change together or
				// presses near the edge get cancelled.
				if (touch_field(ImS.btn_tuner_pre[0].x-10,
						ImS.btn_tuner_pre[0].rb_x+10,
						ImS.btn_tuner_pre[0].y,
						ImS.btn_tuner_pre[0].rb_y)
						&& Feature_Check(12)) {
					btn_pre_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
				}				
				if (touch_field(ImS.btn_tuner_next[0].x-10,
						ImS.btn_tuner_next[0].rb_x+10,
						ImS.btn_tuner_next[0].y,
						ImS.btn_tuner_next[0].rb_y)
						&& Feature_Check(12)) {
					btn_next_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
				}
				if (touch_field(ImS.btn_rec_copy[0].x,
						ImS.btn_rec_copy[0].rb_x,
						ImS.btn_rec_copy[0].y,
						ImS.btn_rec_copy[0].rb_y)
						&& Feature_Check(6)) {
					btn_rec_copy_i = 1;
					Vibration();
					postInvalidate();	
				}
				if (touch_field(ImS.btn_tuner_volum_up[0].x,
						ImS.btn_tuner_volum_up[0].rb_x,
						ImS.btn_tuner_volum_up[0].y,
						ImS.btn_tuner_volum_up[0].rb_y)
						&& Feature_Check(0) ) {
					btn_volume_up_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
					
				}
				if (touch_field(ImS.btn_tuner_volum_down[0].x,
						ImS.btn_tuner_volum_down[0].rb_x,
						ImS.btn_tuner_volum_down[0].y,
						ImS.btn_tuner_volum_down[0].rb_y)
						&& Feature_Check(0) ) {
					btn_volume_down_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
				}
				
				if (spp_connected
						&& touch_field(ImS.btn_fm_mode[0].x,
								ImS.btn_fm_mode[0].rb_x,
								ImS.btn_fm_mode[0].y,
								ImS.btn_fm_mode[0].rb_y)) {
					btn_mode_i = 1;
					Vibration();
					postInvalidate();	
				}
				if (touch_field(ImS.btn_preset_up[0].x,
						ImS.btn_preset_up[0].rb_x,
						ImS.btn_preset_up[0].y,
						ImS.btn_preset_up[0].rb_y)
						&& spp_connected) {
					btn_preset_up_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
				}				
				if (touch_field(ImS.btn_preset_down[0].x,
						ImS.btn_preset_down[0].rb_x,
						ImS.btn_preset_down[0].y,
						ImS.btn_preset_down[0].rb_y)
				 		&& spp_connected) {
					btn_preset_down_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
				}
				if (touch_field(ImS.btn_dab_play[0].x,
						ImS.btn_dab_play[0].rb_x,
						ImS.btn_dab_play[0].y,
						ImS.btn_dab_play[0].rb_y)&&
						radio_state == 3&&spp_connected 
						) {
				 		
					btn_dab_play_i = 1;
					Vibration();
					postInvalidate();
				}
				if (touch_field(ImS.btn_dab_scan[0].x,
						ImS.btn_dab_scan[0].rb_x,
						ImS.btn_dab_scan[0].y,
						ImS.btn_dab_scan[0].rb_y)&&
						radio_state == 3&&spp_connected 
						) {					
					btn_scan_i = 1;
					Vibration();
					postInvalidate();
				}				
				break;

			case 93:
				// Player transport keys need a non-empty track list, since play and skip index
				// path_list_total by currentPosition. When connected they also need
				// Feature[0][12]; when disconnected they always respond.
				if (list.path_list_total.size() != 0) {
					if (touch_field(ImS.btn_pre[0].x,
							ImS.btn_pre[0].rb_x, ImS.btn_pre[0].y,
							ImS.btn_pre[0].rb_y) && ((spp_connected&& Feature[0][12]||!spp_connected))) {
						btn_pre_i = 1;
						Long_touch_control();
						Vibration();
						postInvalidate();
					}
				}
				if (list.path_list_total.size() != 0) {
					if (touch_field(ImS.btn_next[0].x,
							ImS.btn_next[0].rb_x, ImS.btn_next[0].y,
							ImS.btn_next[0].rb_y) && ((spp_connected&& Feature[0][12]||!spp_connected))) {
						btn_next_i = 1;
						Long_touch_control();
						Vibration();
						postInvalidate();
					}
				}

				if (list.path_list_total.size() != 0) {
					if (touch_field(ImS.btn_play[0].x,
							ImS.btn_play[0].rb_x, ImS.btn_play[0].y,
							ImS.btn_play[0].rb_y) && ((spp_connected&& Feature[0][12]||!spp_connected))) {
						btn_play_i = 1;
						Vibration();
						postInvalidate();
					}
				}
				if (touch_field(ImS.btn_listopen[0].x,
						ImS.btn_listopen[0].rb_x,
						ImS.btn_listopen[0].y,
						ImS.btn_listopen[0].rb_y)) {
					btn_listopen_i = 1;
					Vibration();
					postInvalidate();
				}

				if (touch_field(ImS.btn_repeat_and_shuffle[0].x,
						ImS.btn_repeat_and_shuffle[0].rb_x,
						ImS.btn_repeat_and_shuffle[0].y,
						ImS.btn_repeat_and_shuffle[0].rb_y)) {
					switch (Mobile_Repeat_index) {
					case 0:
						btn_repeat_and_shuffle_on[0] = true;
						break;
					case 1:
						btn_repeat_and_shuffle_on[1] = true;
						break;
					case 2:
						btn_repeat_and_shuffle_on[2] = true;
						break;
					case 3:
						btn_repeat_and_shuffle_on[3] = true;
						break;
					}
					Vibration();
					postInvalidate();
				}

				if (touch_field(ImS.btn_volum_up[0].x,
						ImS.btn_volum_up[0].rb_x,
						ImS.btn_volum_up[0].y,
						ImS.btn_volum_up[0].rb_y) && (spp_connected&& Feature[0][0])) {
					btn_volume_up_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
				}
				if (touch_field(ImS.btn_volum_down[0].x,
						ImS.btn_volum_down[0].rb_x,
						ImS.btn_volum_down[0].y,
						ImS.btn_volum_down[0].rb_y) && (spp_connected&& Feature[0][0])) {
					btn_volume_down_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
				}
				if (touch_field(ImS.btn_eq[0].x,
						ImS.btn_eq[0].rb_x, ImS.btn_eq[0].y,
						ImS.btn_eq[0].rb_y) && Feature_Check(2)
						&& spp_connected) {
					btn_eq_i = 1;
					Vibration();
					postInvalidate();
				}
				break;

			case 94:
				if (alarm_or_sleep_support&&touch_field(ImS.btn_set_alarm[0].x,
						ImS.btn_set_alarm[0].rb_x,
						ImS.btn_set_alarm[0].y,
						ImS.btn_set_alarm[0].rb_y)) {
					btn_set_alarm_i = 1;
					Vibration();
					postInvalidate();
				}
				break;

			case 95:
				if (touch_field(ImS.Connect_area.x, ImS.Connect_area.rb_x,
						ImS.Connect_area.y, ImS.Connect_area.rb_y)) {
					btn_connect_i = 1;
					Vibration();
					postInvalidate();
				}
				
				if (touch_field(ImS.Auto_Connect_area.x, ImS.Auto_Connect_area.rb_x,
						ImS.Auto_Connect_area.y, ImS.Auto_Connect_area.rb_y)) {
					btn_auto_connect_i = 1;
					Vibration();
					postInvalidate();
				}
				
				if (touch_field(ImS.Power_Off_area.x, ImS.Power_Off_area.rb_x,
						ImS.Power_Off_area.y, ImS.Power_Off_area.rb_y)&&Power_Feature) {
					btn_power_off_i = 1;
					Vibration();
					postInvalidate();
				}
				
				if (touch_field(ImS.Vibration_area.x, ImS.Vibration_area.rb_x,
						ImS.Vibration_area.y, ImS.Vibration_area.rb_y)) {
					btn_vibration_i = 1;
					Vibration();
					postInvalidate();
				}				
				
				// The display option responds only when ratio_resizing is above 1.0. MOVE clears
				// it under the same condition.
				if (ratio_resizing > 1.0 && touch_field(ImS.Display_area.x,	ImS.Display_area.rb_x, ImS.Display_area.y, ImS.Display_area.rb_y)) {
					btn_display_i = 1;
					Vibration();
					postInvalidate();
				}
				
				if (touch_field(ImS.Help_area.x, ImS.Help_area.rb_x,
						ImS.Help_area.y, ImS.Help_area.rb_y)) {
					btn_help_i = 1;
					Vibration();
					postInvalidate();
				}
				break;
				
			case 96:
				if (touch_field(ImS.btn_volum_up[0].x, ImS.btn_volum_up[0].rb_x, ImS.btn_volum_up[0].y,
						ImS.btn_volum_up[0].rb_y)&&(spp_connected&& Feature[0][0])&&spp_connected) {
					btn_volume_up_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();
				}
				if (touch_field(ImS.btn_volum_down[0].x, ImS.btn_volum_down[0].rb_x,
						ImS.btn_volum_down[0].y, ImS.btn_volum_down[0].rb_y)&&(spp_connected&& Feature[0][0])&&spp_connected) {
					btn_volume_down_i = 1;
					Long_touch_control();
					Vibration();
					postInvalidate();	
				}
				if (touch_field(ImS.btn_eq[0].x, ImS.btn_eq[0].rb_x,
						ImS.btn_eq[0].y, ImS.btn_eq[0].rb_y)&&Feature[0][2]&&spp_connected) {
					btn_eq_i = 1;
					Vibration();
					postInvalidate();
				}
				break;
				
			default:
				break;
			}

			// Mute and the tab buttons below are tested in every state. Mute is off on the alarm
			// tab and until flag_mute_key_unlock is set.
			if (touch_field(ImS.Volume_mute_area.x, ImS.Volume_mute_area.rb_x,
					ImS.Volume_mute_area.y, ImS.Volume_mute_area.rb_y)
					&&state!=94&&spp_connected&&flag_mute_key_unlock) {
				btn_mute_i = 1;
				Vibration();
				postInvalidate();
			}

			if (touch_field(ImS.btn_media[0].x, ImS.btn_media[0].rb_x,
					ImS.btn_media[0].y, ImS.btn_media[0].rb_y)) {
				btn_media_i = 1;
				Vibration();
				postInvalidate();
			}
			
			if (touch_field(ImS.btn_clock[0].x, ImS.btn_clock[0].rb_x,
					ImS.btn_clock[0].y, ImS.btn_clock[0].rb_y)) {
				btn_alarm_i = 1;
				Vibration();
				postInvalidate();
			}
			
			if (touch_field(ImS.btn_mobile[0].x, ImS.btn_mobile[0].rb_x,
					ImS.btn_mobile[0].y, ImS.btn_mobile[0].rb_y)) {
				btn_android_i = 1;
				Vibration();
				postInvalidate();
			}
			
			// The tuner tab responds when disconnected, or when the connected device reports tuner
			// support.
			if (touch_field(ImS.btn_tuner[0].x, ImS.btn_tuner[0].rb_x,
					ImS.btn_tuner[0].y, ImS.btn_tuner[0].rb_y)&&(tuner_support||!spp_connected)) {
				btn_tuner_i = 1;
				Vibration();
				postInvalidate();
			}

			if (touch_field(ImS.btn_setting[0].x, ImS.btn_setting[0].rb_x,
					ImS.btn_setting[0].y, ImS.btn_setting[0].rb_y)) {
				btn_setting_i = 1;
				Vibration();
				postInvalidate();
			}

			break;
		case MotionEvent.ACTION_MOVE:
			if (!touch_field(ImS.btn_listopen[0].x,
					ImS.btn_listopen[0].rb_x,
					ImS.btn_listopen[0].y,
					ImS.btn_listopen[0].rb_y)
					&& btn_listopen_i == 1) {
				btn_listopen_i = 0;
				postInvalidate();
			}
			if (!touch_field(ImS.btn_play[0].x,
					ImS.btn_play[0].rb_x, ImS.btn_play[0].y,
					ImS.btn_play[0].rb_y) && btn_play_i == 1) {
				btn_play_i = 0;
				postInvalidate();
			}
			// In state 92 the widened tuner box is tested instead of btn_pre. Leaving it during a
			// long press sends the long-press release and stops its timer, so seeking ends with
			// the finger.
			if ((!touch_field(ImS.btn_pre[0].x, ImS.btn_pre[0].rb_x,
					ImS.btn_pre[0].y, ImS.btn_pre[0].rb_y) &&state!=92)
					&& btn_pre_i == 1||
					(!touch_field(ImS.btn_tuner_pre[0].x-10,
							ImS.btn_tuner_pre[0].rb_x+10,
							ImS.btn_tuner_pre[0].y,
							ImS.btn_tuner_pre[0].rb_y) &&state==92)
					&& btn_pre_i == 1) {
				btn_pre_i = 0;
				if (long_touch) {
					Long_Pre_Touch_UP();
					Timer_Destory(0);
				}
				postInvalidate();
			}

			if ((!touch_field(ImS.btn_next[0].x, ImS.btn_next[0].rb_x,
					ImS.btn_next[0].y, ImS.btn_next[0].rb_y) &&state!=92)
					&& btn_next_i == 1||
					(!touch_field(ImS.btn_tuner_next[0].x-10,
							ImS.btn_tuner_next[0].rb_x+10,
							ImS.btn_tuner_next[0].y,
							ImS.btn_tuner_next[0].rb_y) &&state==92)
					&& btn_next_i == 1) {
				btn_next_i = 0;
				if (long_touch) {
					Long_Next_Touch_UP();
					Timer_Destory(0);
				}
				postInvalidate();
			}

			if (!touch_field(ImS.btn_eq[0].x,
					ImS.btn_eq[0].rb_x, ImS.btn_eq[0].y,
					ImS.btn_eq[0].rb_y) && btn_eq_i == 1) {
				btn_eq_i = 0;
				postInvalidate();
			}
			if (!touch_field(ImS.btn_smart_dj[0][0].x, ImS.btn_smart_dj[0][0].rb_x,
					ImS.btn_smart_dj[0][0].y,
					ImS.btn_smart_dj[0][0].rb_y) && btn_smart_dj_i == 1) {
				btn_smart_dj_i = 0;
				postInvalidate();
			}
			// Skipped in state 92 because the tuner has its own volume areas, tested in the case
			// 92 block below.
			if (!touch_field(ImS.btn_volum_up[0].x,
					ImS.btn_volum_up[0].rb_x,
					ImS.btn_volum_up[0].y,
					ImS.btn_volum_up[0].rb_y) && btn_volume_up_i == 1&&state!=92) {
				btn_volume_up_i = 0;
		
				if (long_touch) {
					Timer_Destory(3);
				}
				postInvalidate();
			}
			if (!touch_field(ImS.btn_volum_down[0].x,
					ImS.btn_volum_down[0].rb_x,
					ImS.btn_volum_down[0].y,
					ImS.btn_volum_down[0].rb_y) && btn_volume_down_i == 1&&state!=92) {
				btn_volume_down_i = 0;
				if (long_touch) {
					Timer_Destory(4);
				}
				postInvalidate();
			}
			
			// All five repeat flags are cleared together, because DOWN set the one for whichever
			// index applied: the device one or the phone player one.
			if (!touch_field(ImS.btn_repeat_and_shuffle[0].x,
					ImS.btn_repeat_and_shuffle[0].rb_x,
					ImS.btn_repeat_and_shuffle[0].y,
					ImS.btn_repeat_and_shuffle[0].rb_y)
					&& (btn_repeat_and_shuffle_on[Repeat_index]||btn_repeat_and_shuffle_on[Mobile_Repeat_index])) {
				for (i = 0; i < 5; i++) {
					btn_repeat_and_shuffle_on[i] = false;
				}
				postInvalidate();
			}
			
			if (!touch_field(ImS.btn_dab_play[0].x,
					ImS.btn_dab_play[0].rb_x,
					ImS.btn_dab_play[0].y,
					ImS.btn_dab_play[0].rb_y) &&
					btn_dab_play_i == 1) {
				btn_dab_play_i = 0;
				postInvalidate();
			}
			
			switch (state) {
			case 91:
				if (!touch_field(ImS.btn_cd_mode[0].x, ImS.btn_cd_mode[0].rb_x,
						ImS.btn_cd_mode[0].y, ImS.btn_cd_mode[0].rb_y)
						&& btn_mode_i == 1) {
					btn_mode_i = 0;
					postInvalidate();
				}
				if (!touch_field(ImS.btn_rec_copy[0].x, ImS.btn_rec_copy[0].rb_x,
						ImS.btn_rec_copy[0].y, ImS.btn_rec_copy[0].rb_y)
								&& btn_rec_copy_i == 1) {
					btn_rec_copy_i = 0;
					postInvalidate();
				}

				break;
			case 92:
				if (!touch_field(ImS.btn_fm_mode[0].x, ImS.btn_fm_mode[0].rb_x,
						ImS.btn_fm_mode[0].y, ImS.btn_fm_mode[0].rb_y)
						&& btn_mode_i == 1) {
					btn_mode_i = 0;
					postInvalidate();
				}
				if (!touch_field(ImS.btn_tuner_volum_up[0].x,
						ImS.btn_tuner_volum_up[0].rb_x,
						ImS.btn_tuner_volum_up[0].y,
						ImS.btn_tuner_volum_up[0].rb_y)
						&& btn_volume_up_i == 1) {
					btn_volume_up_i = 0;
					if (long_touch) {
						Timer_Destory(3);
					}
					postInvalidate();
				}
				if (!touch_field(ImS.btn_tuner_volum_down[0].x,
						ImS.btn_tuner_volum_down[0].rb_x,
						ImS.btn_tuner_volum_down[0].y,
						ImS.btn_tuner_volum_down[0].rb_y)
						&& btn_volume_down_i == 1) {
					btn_volume_down_i = 0;
					if (long_touch) {
						Timer_Destory(4);
					}
					postInvalidate();
				}
				if (!touch_field(ImS.btn_rec_copy[0].x,
						ImS.btn_rec_copy[0].rb_x,
						ImS.btn_rec_copy[0].y,
						ImS.btn_rec_copy[0].rb_y)
						&& btn_rec_copy_i == 1) {
					btn_rec_copy_i = 0;
					postInvalidate();
				}
				if (!touch_field(ImS.btn_preset_up[0].x,
						ImS.btn_preset_up[0].rb_x,
						ImS.btn_preset_up[0].y,
						ImS.btn_preset_up[0].rb_y)
						&& btn_preset_up_i == 1) {
					btn_preset_up_i = 0;
					if (long_touch) {
						Timer_Destory(5);
					}
					postInvalidate();
				}				
				if (!touch_field(ImS.btn_preset_down[0].x,
						ImS.btn_preset_down[0].rb_x,
						ImS.btn_preset_down[0].y,
						ImS.btn_preset_down[0].rb_y)
						&& btn_preset_down_i == 1) {
					btn_preset_down_i = 0;
					if (long_touch) {
						Timer_Destory(6);
					}
					postInvalidate();
				}				
				if (!touch_field(ImS.btn_dab_scan[0].x,
						ImS.btn_dab_scan[0].rb_x,
						ImS.btn_dab_scan[0].y,
						ImS.btn_dab_scan[0].rb_y)&& radio_state == 3&&btn_scan_i==1
						) {
					btn_scan_i = 0;
				
					postInvalidate();
				}
				break;
			case 94:
				if (!touch_field(ImS.btn_set_alarm[0].x,
						ImS.btn_set_alarm[0].rb_x,
						ImS.btn_set_alarm[0].y,
						ImS.btn_set_alarm[0].rb_y) && btn_set_alarm_i == 1) {
					btn_set_alarm_i = 0;
					postInvalidate();
				}
				break;

			case 95:
				if (!touch_field(ImS.Connect_area.x, ImS.Connect_area.rb_x,
						ImS.Connect_area.y, ImS.Connect_area.rb_y)
						&& btn_connect_i == 1) {
					btn_connect_i = 0;
					postInvalidate();
				}
				
				if (!touch_field(ImS.Auto_Connect_area.x, ImS.Auto_Connect_area.rb_x,
						ImS.Auto_Connect_area.y, ImS.Auto_Connect_area.rb_y)
						&& btn_auto_connect_i == 1) {
					btn_auto_connect_i = 0;
					postInvalidate();
				}
				
				if (!touch_field(ImS.Power_Off_area.x, ImS.Power_Off_area.rb_x,
						ImS.Power_Off_area.y, ImS.Power_Off_area.rb_y)
						&& btn_power_off_i == 1) {
					btn_power_off_i = 0;
					postInvalidate();
				}
								
				if (!touch_field(ImS.Vibration_area.x, ImS.Vibration_area.rb_x,
						ImS.Vibration_area.y, ImS.Vibration_area.rb_y)
						&& btn_vibration_i == 1) {
					btn_vibration_i = 0;
					postInvalidate();
				}

				if (ratio_resizing > 1.0
						&& !touch_field(ImS.Display_area.x,
								ImS.Display_area.rb_x, ImS.Display_area.y,
								ImS.Display_area.rb_y)
						&& btn_display_i == 1) {
					btn_display_i = 0;
					postInvalidate();
				}
				
				if (!touch_field(ImS.Help_area.x, ImS.Help_area.rb_x,
						ImS.Help_area.y, ImS.Help_area.rb_y)
						&& btn_help_i == 1) {
					btn_help_i = 0;
					postInvalidate();
				}
				break;
			default:
				break;
			}
			if (!touch_field(ImS.Volume_mute_area.x, ImS.Volume_mute_area.rb_x,
					ImS.Volume_mute_area.y, ImS.Volume_mute_area.rb_y)
					&& btn_mute_i == 1) {
				btn_mute_i = 0;
				postInvalidate();
			}

			if (!touch_field(ImS.btn_clock[0].x, ImS.btn_clock[0].rb_x,
					ImS.btn_clock[0].y, ImS.btn_clock[0].rb_y)
					&& btn_alarm_i == 1) {
				btn_alarm_i = 0;
				postInvalidate();
			}

			if (!touch_field(ImS.btn_mobile[0].x, ImS.btn_mobile[0].rb_x,
					ImS.btn_mobile[0].y, ImS.btn_mobile[0].rb_y)
					&& btn_android_i == 1) {
				btn_android_i = 0;
				postInvalidate();
			}

			if (!touch_field(ImS.btn_media[0].x, ImS.btn_media[0].rb_x,
					ImS.btn_media[0].y, ImS.btn_media[0].rb_y)
					&& btn_media_i == 1) {
				btn_media_i = 0;
				postInvalidate();
			}

			
			if (!touch_field(ImS.btn_tuner[0].x, ImS.btn_tuner[0].rb_x,
					ImS.btn_tuner[0].y, ImS.btn_tuner[0].rb_y)&& btn_tuner_i == 1) {
				btn_tuner_i = 0;
				postInvalidate();
				
			}
			if (!touch_field(ImS.btn_setting[0].x, ImS.btn_setting[0].rb_x,
					ImS.btn_setting[0].y, ImS.btn_setting[0].rb_y)
					&& btn_setting_i == 1) {
				btn_setting_i = 0;
				postInvalidate();
			}

			break;

		case MotionEvent.ACTION_UP:
			if (D) Log.i("BTRemote", "***********************************************************************");
			if (D) Log.i("BTRemote", "MainView : onTouchListner => MotionEvent.ACTION_UP");
			if (D) Log.i("BTRemote", "***********************************************************************");
			// The buffer is six bytes: [0] major type, [1] command, [2] the number of payload
			// bytes that follow, then the payload. Every command below keeps [2] equal to the
			// payload bytes it sets. For example, smart DJ sets 2 and fills [3] and [4]. New Java
			// arrays are zeroed, so unset bytes go out as 0.
			Bundle bundle = new Bundle();
			Message msg;
			byte[] buffer = new byte[6];

			if (btn_media_i == 1) {
				if (D) Log.e("BTRemote", "MainView : onTouchListner => MotionEvent.ACTION_UP => btn_media_i==TOUCH_ON");
				if (D) Log.e("BTRemote", "MainView : onTouchListner => MotionEvent.ACTION_UP => last_mode_buf : "+last_mode_buf);
				// Tapping the tab of the mode last in use only switches the screen. Otherwise a
				// connected device is asked to change source, and when disconnected the local mode
				// is set directly to media_state 1.
				if (last_mode_buf != 91) {
					if (spp_connected) {
						buffer[0] = 0;
						buffer[1] = (byte) 1;
						buffer[2] = (byte) 1;
						// Devices whose name marks them as micro, mini or docking units, or the
						// one exact set name, get a fixed source code. All others derive it from
						// media_state.
						if (Device_Name.contains("MICRO")
								|| Device_Name.contains("Micro")
								|| Device_Name.contains("MINI")
								|| Device_Name.contains("Mini")) {
							buffer[3] = (byte) 16;
						} else if (Device_Name.contains("Docking")) {
							buffer[3] = (byte) 96;
						} else if (SetName.equals("LG CM3330")) {
							buffer[3] = 0x10;
						} else {
							if (D) Log.e("BTRemote", "MainView : onTouchListner => MotionEvent.ACTION_UP => media_state : "+media_state);
							// With no mode reported yet (-1), the first flagged source is taken in
							// the order xMedia 0, 1, 4, 3, 5, 7, with a default code when none is
							// flagged.
							if (media_state == -1) {
								if (xMedia[0])
									buffer[3] = (byte) 16;
								else if (xMedia[1])
									buffer[3] = (byte) 64;
								else if (xMedia[4])
									buffer[3] = (byte) 96;
								else if (xMedia[3])
									buffer[3] = (byte) 32;
								else if (xMedia[5])
									buffer[3] = (byte) 80;
								else if (xMedia[7])
									buffer[3] = (byte) 81;
								else
									buffer[3] = (byte) 48;
							} else {
								// A media_state outside 0..11 leaves buffer[3] at 0.
								switch (media_state) {
								case 0:
									buffer[3] = (byte) 16;
									break;
								case 1:
									buffer[3] = (byte) 64;
									break;
								case 2:
									buffer[3] = (byte) 65;
									break;
								case 3:
									buffer[3] = (byte) 32;
									break;
								case 4:
									buffer[3] = (byte) 96;
									break;
								case 5:
									buffer[3] = (byte) 80;
									break;
								case 6:
									buffer[3] = (byte) 82;
									break;
								case 7:
									buffer[3] = (byte) 81;
									break;
								case 8:
									buffer[3] = (byte) 112;
									break;
								case 9:
									buffer[3] = (byte) 48;
									break;
								case 10:
									buffer[3] = (byte) 0x90;
									break;
								case 11:
									buffer[3] = (byte) 0xB0;
									break;
								}
							}
						}
						Request_Send_Data(buffer);
					}else{
						media_state = 1;
						Mode_Init(91, media_state);
					}
				} else {
					state = 91;
				}
				msg = mHandler.obtainMessage(MESSAGE_LISTVIEW_VISIBILITY);
				mHandler.sendMessage(msg);
				btn_media_i = 0;
				postInvalidate();
			} 
			else if (btn_tuner_i == 1) {				
					// This follows the media tab pattern. radio_state -1 and 1 send the same code,
					// and values other than -1 to 3 send nothing. When disconnected, radio_state
					// is set to 1 locally.
					if (last_mode_buf != 92) {
						if (spp_connected) {
							buffer[0] = 0;
							buffer[1] = (byte) 1;
							buffer[2] = (byte) 1;
							if (radio_state==-1) {
								buffer[3] = (byte)0x81;	
								Request_Send_Data(buffer);
							} else {
								switch (radio_state) {
								case 1:
									buffer[3] = (byte)0x81;	
									Request_Send_Data(buffer);
									break;
								case 2:
									buffer[3] = (byte)0x82;
									Request_Send_Data(buffer);
									break;
								case 3:
									buffer[3] = (byte)0x83;
									Request_Send_Data(buffer);
									break;					
								}
							}
						}else{
							radio_state = 1;
							Mode_Init(92, radio_state);
						}
					} else {
						state = 92;
					}
					msg = mHandler.obtainMessage(MESSAGE_LISTVIEW_VISIBILITY);
					mHandler.sendMessage(msg);
					btn_tuner_i = 0;
					postInvalidate();
				
				 
			}else if (btn_android_i == 1) {
				btn_android_i = 0;
				// The phone-player command is sent in both branches. Only the disconnected path
				// also sets up the local player mode.
				if (state == 96) {
					buffer[0] = 0;
					buffer[1] = (byte) 1;
					buffer[2] = (byte) 1;
					buffer[3] = (byte) 7;
					Request_Send_Data(buffer);
				} else {
					buffer[0] = 0;
					buffer[1] = (byte) 1;
					buffer[2] = (byte) 1;
					buffer[3] = (byte) 7;
					Request_Send_Data(buffer);
					if (!spp_connected) {
						Mode_Init(93, -1);
					}
				}
				// The state becomes 93 here only when the last mode was already 93 and state 96 is
				// not showing. Otherwise it is left unchanged here.
				if (state != 96&&last_mode_buf == 93) {
					state = 93;
				}
				msg = mHandler.obtainMessage(MESSAGE_LISTVIEW_VISIBILITY);
				mHandler.sendMessage(msg);
				postInvalidate();

			} else if (btn_alarm_i == 1) {
				btn_alarm_i = 0;
				// The alarm tab cannot be opened while recording. The settings tab below follows
				// the same rule.
				if (!rec_state) {
					state = 94;
				}
				msg = mHandler.obtainMessage(MESSAGE_LISTVIEW_VISIBILITY);
				mHandler.sendMessage(msg);
				postInvalidate();

			} else if (btn_setting_i == 1) {
				btn_setting_i = 0;
				if (!rec_state) {
					state = 95;
				}
				msg = mHandler.obtainMessage(MESSAGE_LISTVIEW_VISIBILITY);
				mHandler.sendMessage(msg);
				postInvalidate();

			} else if (btn_eq_i == 1) {

				buffer[0] = Get_Major_Type();
				buffer[1] = (byte) 30;
				buffer[2] = 0;
				Request_Send_Data(buffer);
				btn_eq_i = 0;
				postInvalidate();
			}else if (btn_smart_dj_i == 1) {

				buffer[0] = Get_Major_Type();
				buffer[1] = (byte) 39;
				buffer[2] = (byte) 2;
				buffer[3] = 0x01;
				buffer[4] = (byte) 0xff;
				Request_Send_Data(buffer);
				btn_smart_dj_i = 0;
				postInvalidate();
			}

			else if (btn_preset_up_i == 1) {
				buffer[0] = Get_Major_Type();
				buffer[1] = (byte) 7;
				buffer[2] = 0;
				Request_Send_Data(buffer);
				Timer_Destory(5);
				btn_preset_up_i = 0;
				postInvalidate();
			}
		
			else if (btn_preset_down_i == 1) {	
				buffer[0] = Get_Major_Type();
				buffer[1] = (byte) 8;
				buffer[2] = 0;
				Request_Send_Data(buffer);
				Timer_Destory(6);
				btn_preset_down_i = 0;
				postInvalidate();
			}
			else if (btn_scan_i == 1) {
				// When not scanning, the tap posts handler message 23. While flag_dab_scanning is
				// set, it sends command 58 with two zero payload bytes instead.
				if(!flag_dab_scanning){
					msg = mHandler.obtainMessage(MESSAGE_DAB_SCAN_DIALOG);
					mHandler.sendMessage(msg);
				}else{
					buffer[0] = Get_Major_Type();
					buffer[1] = (byte) 58;
					buffer[2] = (byte) 2;
					buffer[3] = (byte) 0;
					buffer[4] = (byte) 0;
					Request_Send_Data(buffer);
				}
				btn_scan_i = 0;
				postInvalidate();
			}
			
			else if (btn_listopen_i == 1) {

				btn_listopen_i = 0;
				switch (state) {
				case 91:
					// The list opens only when the storage for the current source reports 2 or 4.
					// media_state 0, 9, 1 and 2 read Storage_State slots 0, 1, 2 and 3 in that
					// order.
					if((media_state == 0 && (Storage_State[0]==2||Storage_State[0]==4))|| 
							(media_state == 9 && (Storage_State[1] == 4||Storage_State[1] == 2))
							||(media_state == 1 && (Storage_State[2] == 4||Storage_State[2] == 2))
							||(media_state == 2 && (Storage_State[3] == 4||Storage_State[3] == 2))){
						flag_add_to_file_list = false;
						msg = mHandler.obtainMessage(MESSAGE_FILE_LIST);
						mHandler.sendMessage(msg);
					}
					break;
				case 92:
					msg = mHandler.obtainMessage(MESSAGE_PRESET_LIST);
					mHandler.sendMessage(msg);
					break;
				case 93:
					// auto_check is cleared up to the size of the list on show, so it must be at
					// least as long as list.count, artist2total or album2total.
					switch (list.ListType) {
					case 0:
						for (i = 0; i <= list.count - 1; i++) {
							auto_check[i] = 0;
						}
						break;
					case 2:
						for (i = 0; i <= list.artist2total - 1; i++) {
							auto_check[i] = 0;
						}
						break;
					case 7:
						for (i = 0; i <= list.album2total - 1; i++) {
							auto_check[i] = 0;
						}
						break;
					}
					msg = mHandler.obtainMessage(MESSAGE_OPENLIST);
					mHandler.sendMessage(msg);
					break;
				}
				postInvalidate();

			} else if (btn_mode_i == 1) {
				
				// The selector is requested only when at least one xMedia flag (tab 91) or xRadio
				// flag (tab 92) is set.
				if(spp_connected){
				int count=0;				
				switch (state) {
				case 91:
					for(i =0;i<xMedia.length;i++){
						if(xMedia[i]){
							count++;
						}
					}
					if (count>0) {
						msg = mHandler.obtainMessage(MESSAGE_MEDIA_MODE);
						mHandler.sendMessage(msg);
						
					}					
					break;
				case 92:
				
					for(i =0;i<xRadio.length;i++){
						if(xRadio[i]){
							count++;
						}
					}
					if (count>0) {
						msg = mHandler.obtainMessage(MESSAGE_RADIO_MODE);
						mHandler.sendMessage(msg);
						
					}					
					break;
				}}
				btn_mode_i = 0;
				postInvalidate();
			} 
			else if ((state == 93 && btn_repeat_and_shuffle_on[Mobile_Repeat_index])
					|| (state == 91 && btn_repeat_and_shuffle_on[Repeat_index])) {
				// On the media tab only the toggle command is sent. Repeat_index is not changed
				// here.
				if (state == 91) {
					buffer[0] = Get_Major_Type();
					buffer[1] = (byte) 37;
					buffer[2] = (byte) 1;
					buffer[3] = (byte) 0;
					Request_Send_Data(buffer);
					btn_repeat_and_shuffle_on[Repeat_index] = false;
				} else {
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => Repeat 설정");
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => Mobile_Repeat_index : "+Mobile_Repeat_index);
					// Each tap cycles the phone player through 3 (off), 1 (one), 0 (all), 2
					// (shuffle) and back to 3, using the index names in the logs. player_auto is
					// true only for all, and player_random only for shuffle.
					switch (Mobile_Repeat_index) {
					case 0:
						btn_repeat_and_shuffle_on[0] = false;
						Mobile_Repeat_index = 2;
						player_auto = false;
						player_random = true;
						break;
					case 1:
						btn_repeat_and_shuffle_on[1] = false;
						Mobile_Repeat_index = 0;
						player_auto = true;
						player_random = false;
						break;
					case 2:
						btn_repeat_and_shuffle_on[2] = false;
						Mobile_Repeat_index = 3;
						player_auto = false;
						player_random = false;
						break;
					case 3:
						btn_repeat_and_shuffle_on[3] = false;
						Mobile_Repeat_index = 1;
						player_auto = false;
						player_random = false;
						break;

					}
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => " +
							"btn_repeat_and_shuffle_on[INDEX_REPEAT_OFF] : "+btn_repeat_and_shuffle_on[3]);
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => " +
							"btn_repeat_and_shuffle_on[INDEX_REPEAT_ONE] : "+btn_repeat_and_shuffle_on[1]);
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => " +
							"btn_repeat_and_shuffle_on[INDEX_REPEAT_ALL] : "+btn_repeat_and_shuffle_on[0]);
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => " +
							"btn_repeat_and_shuffle_on[INDEX_SHUFFLE] : "+btn_repeat_and_shuffle_on[2]);
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => Mobile_Repeat_index : "+Mobile_Repeat_index);
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => player_auto : "+player_auto);
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => player_random : "+player_random);
					
				}
				postInvalidate();
			} else if (btn_volume_up_i == 1) {
				if (D) Log.e("BTRemote", "MainView : onTouchListner() => btn_volume_up_i ");
				if (D) Log.e("BTRemote", "MainView : onTouchListner() => spp_connected : " + spp_connected);
				if (spp_connected) {
					buffer[0] = Get_Major_Type();
					buffer[1] = (byte) 0;
					buffer[2] = 0;
					Request_Send_Data(buffer);
				} else {
					// When disconnected, the phone music stream moves by one and stays within
					// 0..nMax. A mute is lifted first, and setStreamVolume is skipped when the
					// value did not change. Example: with nMax 15 and Avolume 15 the value stays
					// 15 and no call is made.
					int buf = Avolume;
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => buf : " + buf);
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => nMax : " + nMax);
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => Volume_mute : "+Volume_mute);					
					if (Avolume < nMax) {
						if (Volume_mute) {
							Volume_mute = false;						
							audio.setStreamMute(AudioManager.STREAM_MUSIC,
									Volume_mute);
						}
						Avolume = Avolume + 1;
					}
					if (D) Log.e("BTRemote", "MainView : onTouchListner() => Avolume : " + Avolume);
					if (buf != Avolume) {
						audio.setStreamVolume(AudioManager.STREAM_MUSIC,
								Avolume, 0);
					}
				}
				Timer_Destory(3);
				btn_volume_up_i = 0;
				postInvalidate();
			} 
			else if (btn_volume_down_i == 1) {

				if (spp_connected) {
					buffer[0] = Get_Major_Type();
					buffer[1] = (byte) 1;
					buffer[2] = 0;
					Request_Send_Data(buffer);
				} else {
					int buf = Avolume;
					// Volume stops at 0. For example, Avolume 1 becomes 0, and a further press
					// changes nothing.
					if (Avolume > 0) {
						if (Volume_mute) {
							Volume_mute = false;
							audio.setStreamMute(AudioManager.STREAM_MUSIC,
									Volume_mute);
						}
						Avolume = Avolume - 1;
					}
					if (buf != Avolume) {
						audio.setStreamVolume(AudioManager.STREAM_MUSIC,
								Avolume, 0);
					}
				}
				Timer_Destory(4);
				btn_volume_down_i = 0;
				postInvalidate();
			}
			else if (btn_dab_play_i == 1) {

				buffer[0] = Get_Major_Type();
				buffer[1] = (byte) 10;
				buffer[2] = 0;
				Request_Send_Data(buffer);
				btn_dab_play_i = 0;
				postInvalidate();
			} 
			else if (btn_play_i == 1) {
				if (D) Log.e("BTRemote", "MainView : OnTouchListener() => btn_play_i");
				if (D) Log.e("BTRemote", "MainView : OnTouchListener() => Play button up, mode: "+state);
				switch (state) {
				case 91:
					if (D) Log.e("BTRemote", "MainView : OnTouchListener() => UI_TAB_MEDIA");
					if (D) Log.e("BTRemote", "MainView : OnTouchListener() => media_play_state : "+media_play_state);
					switch (media_play_state) {
					case 0:
					case 1:
						buffer[0] = Get_Major_Type();
						buffer[1] = (byte) 10;
						buffer[2] = 0;
						Request_Send_Data(buffer);
						break;
					case 2:
						buffer[0] = Get_Major_Type();
						buffer[1] = (byte) 11;
						buffer[2] = 0;
						Request_Send_Data(buffer);
						break;
					}
					break;

				
					
				case 93:
					if (D) Log.e("BTRemote", "MainView : OnTouchListener() => UI_TAB_PLAYER");
					if (D) Log.e("BTRemote", "MainView : OnTouchListener() => mobile_play_state : "+mobile_play_state);
					autocount_true = false;
					// Phone player states: 0 and 9 start the current track from path_list_total, 1
					// resumes the paused player, and 2 pauses it. Starting creates the one-second
					// redraw timer only when none exists, so timers do not stack.
					switch (mobile_play_state) {

					case 0:
						mobile_play_state = 2;
						Time_on = true;
						PlaySound(list.path_list_total.get(list.currentPosition));
						if (elapsed_timer == null) {
							TimerTask elapsed_time_task = new TimerTask() {
								@Override
								public void run() {
									try {
										postInvalidate();

									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							};
							elapsed_timer = new Timer();
							elapsed_timer.schedule(elapsed_time_task, 0, 1 * 1000);
						}
						break;
					case 1:

						mp.start();
						mobile_play_state = 2;
						Time_on = true;
						if (elapsed_timer == null) {
							TimerTask elapsed_time_task = new TimerTask() {
								@Override
								public void run() {
									try {
										postInvalidate();

									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							};
							elapsed_timer = new Timer();
							elapsed_timer.schedule(elapsed_time_task, 0, 1 * 1000);
						}
						Message focusMessage = mHandler
								.obtainMessage(MESSAGE_AUDIOFOCUS_RENEW);
						mHandler.sendMessage(focusMessage);
						Message timer_off_message = mHandler
								.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
						mHandler.sendMessage(timer_off_message);

						break;
					case 2:
						mp.pause();
						mobile_play_state = 1;
						Timer_Destory(11);
						Message timer_on_message = mHandler
								.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
						mHandler.sendMessage(timer_on_message);
						break;
					case 9:
						mobile_play_state = 2;
						Time_on = true;
						PlaySound(list.path_list_total.get(list.currentPosition));
						if (elapsed_timer == null) {
							TimerTask elapsed_time_task = new TimerTask() {
								@Override
								public void run() {
									try {
										postInvalidate();

									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							};
							elapsed_timer = new Timer();
							elapsed_timer.schedule(elapsed_time_task, 0, 1 * 1000);
						}
						break;
					}
					break;

				default:
					break;
				}
				btn_play_i = 0;
				postInvalidate();
				// the play button leaves without the touch timer reset below
				break;
			} 
			else if (btn_pre_i == 1) {
				btn_pre_i = 0;
				if (long_touch) {
					// long_touch decides whether this release ends a long seek or sends a single
					// step.
					Long_Pre_Touch_UP();
				} else {
					switch (state) {
					case 91:
						buffer[0] = Get_Major_Type();
						buffer[1] = (byte) 6;
						buffer[2] = 0;
						Request_Send_Data(buffer);
						break;
					case 92:
						// In preset mode the tuner previous key sends nothing on a short press.
						if(!preset_mode){
							buffer[0] = Get_Major_Type();
							buffer[1] = (byte) 6;
							buffer[2] = 0;
							Request_Send_Data(buffer);								
						}
						break;
					case 93:
						// State 0 becomes 1 before the skip; other play states are kept.
						if (mobile_play_state == 0) {
							mobile_play_state = 1;
						}
						// Within the first 3000 ms of a track, previous goes to the previous song;
						// later it restarts the current one. For example, at 2.5 s it steps back
						// and at 10 s it replays. The replay reads path_list_save for
						// Type_save_song 2, 5 and 7, and path_list_total for 0.
						if (mp.getCurrentPosition() < 3000) {
							for (int i = 0; i <= list.count - 1; i++) {
								auto_check[i] = 0;
							}
							autocount_true = false;
							mp.stop();
							prevSong();
						} else {
							switch (list.Type_save_song) {
							case 2:
								PlaySound(list.path_list_save.get(list.currentPosition));
								break;
							case 5:
								PlaySound(list.path_list_save.get(list.currentPosition));
								break;
							case 0:
								PlaySound(list.path_list_total.get(list.currentPosition));
								break;
							case 7:
								PlaySound(list.path_list_save.get(list.currentPosition));
								break;
							}
						}
						break;

					}
					postInvalidate();
				}
				postInvalidate();
			} else if (btn_alarm_volume_i == 1) {
				if (D) Log.e("BTRemote","MainView : OnTouchListner() => btn_alarm_volume_i");
				Alarm_Setting_Command_Send(0);
				btn_alarm_volume_i = 0;
			} else if (btn_rec_copy_i == 1) {
				if (D) Log.e("BTRemote","MainView : OnTouchListner() => btn_rec_copy_i");
				if (D) Log.e("BTRemote","MainView : OnTouchListner() => state : "+state);
				switch (state) {
				case 91:
					if (D) Log.e("BTRemote", "MainView : OnTouchListner() => media_state : "+media_state);
					// On media_state 0, disk_type 1 posts message 21; other disks post 8 only when
					// Storage_State[0] is 2 or more. Sources 4 to 8 always post 8, and the rest
					// post 21.
					if (media_state == 0) {
						if (D) Log.e("BTRemote", "MainView : OnTouchListner() => disk_type : "+media_state);
						if (disk_type == 1) {
							msg = mHandler.obtainMessage(MESSAGE_FILE_COPY);
							mHandler.sendMessage(msg);
						} else {
							if (Storage_State[0] >= 2) {
								msg = mHandler.obtainMessage(MESSAGE_REC);
								mHandler.sendMessage(msg);
							}
						}
					} else if (media_state == 5 || media_state == 7 || media_state == 6
								|| media_state == 4 || media_state == 8) {
						msg = mHandler.obtainMessage(MESSAGE_REC);
						mHandler.sendMessage(msg);
					} else {
						msg = mHandler.obtainMessage(MESSAGE_FILE_COPY);
						mHandler.sendMessage(msg);
					}
					break;
				case 92:
					msg = mHandler.obtainMessage(MESSAGE_REC);
					mHandler.sendMessage(msg);
					break;
			
				}
				btn_rec_copy_i = 0;
				postInvalidate();
			} 

			else if (btn_next_i == 1) {
				btn_next_i = 0;
				if (long_touch) {
					Long_Next_Touch_UP();
				} else {
					switch (state) {
					case 91:
						buffer[0] = Get_Major_Type();
						buffer[1] = (byte) 5;
						buffer[2] = 0;
						Request_Send_Data(buffer);
						break;
					case 92:
						if(!preset_mode){							
						buffer[0] = Get_Major_Type();
						buffer[1] = (byte) 5;
						buffer[2] = 0;
						Request_Send_Data(buffer);
						}
						break;
					case 93:
						if (mobile_play_state == 0) {
							mobile_play_state = 1;
						}
						for (i = 0; i <= list.count - 1; i++) {
							auto_check[i] = 0;
						}
						autocount_true = false;

						mp.stop();
						nextSong();
						break;

					}
				}
				postInvalidate();
			} else if (btn_set_alarm_i == 1) {
				btn_set_alarm_i = 0;
				msg = mHandler.obtainMessage(MESSAGE_SET_ALARM_DIALOG);
				mHandler.sendMessage(msg);

				postInvalidate();
			} else if (btn_alarm_onoff_i == 1) {
				// Without snooze support, the on and off times must differ. Equal times only show
				// a toast and leave the alarm flag unchanged.
				if (!Snooze_Feature&&(alarm_on_hour == alarm_off_hour)
						&& (alarm_on_minute == alarm_off_minute)) {
					msg = mHandler.obtainMessage(MESSAGE_TOAST);
					bundle.putString("toast", "setting time is same");
					msg.setData(bundle);
					mHandler.sendMessage(msg);
				} else  {
					// Each accepted tap flips btn_alarm_check_i between 0 and 1 and sends the
					// settings again.
					if (btn_alarm_check_i == 0) {
						btn_alarm_check_i = 1;
						Alarm_Setting_Command_Send(0);
					} else {
						btn_alarm_check_i = 0;
						Alarm_Setting_Command_Send(0);
					}
				} 
				btn_alarm_onoff_i = 0;
				postInvalidate();
			} else if (btn_alarm_time_i == 1) {
				msg = mHandler.obtainMessage(MESSAGE_ALARM);
				mHandler.sendMessage(msg);
				btn_alarm_time_i = 0;
				postInvalidate();
			} else if (btn_alarm_sound_i == 1) {
				msg = mHandler.obtainMessage(MESSAGE_ALARM_SOUND);
				mHandler.sendMessage(msg);
				btn_alarm_sound_i = 0;
				postInvalidate();
			} else if (btn_sleep_i == 1) {
				msg = mHandler.obtainMessage(MESSAGE_SLEEP_LIST);
				mHandler.sendMessage(msg);
				btn_sleep_i = 0;
				postInvalidate();
			} else if (btn_connect_i == 1) {
				msg = mHandler.obtainMessage(MESSAGE_CONNECT_DIALOG);
				mHandler.sendMessage(msg);
				btn_connect_i = 0;
				postInvalidate();
			} else if (btn_auto_connect_i == 1) {
				msg = mHandler.obtainMessage(MESSAGE_AUTO_CONNECT_DIALOG);
				mHandler.sendMessage(msg);
				btn_auto_connect_i = 0;
				postInvalidate();
			} else if (btn_power_off_i == 1) {
				msg = mHandler.obtainMessage(MESSAGE_POWER_OFF);
				mHandler.sendMessage(msg);
				btn_power_off_i = 0;
				postInvalidate();
			} else if (btn_vibration_i == 1) {
				msg = mHandler.obtainMessage(MESSAGE_VIBRATION);
				mHandler.sendMessage(msg);
				btn_vibration_i = 0;
				postInvalidate();
			}  else if (btn_display_i == 1) {
				msg = mHandler.obtainMessage(MESSAGE_DISPLAY);
				mHandler.sendMessage(msg);
				btn_display_i = 0;
				postInvalidate();
			} else if (btn_help_i == 1) {
				msg = mHandler.obtainMessage(MESSAGE_HELP);
				mHandler.sendMessage(msg);
				btn_help_i = 0;
				postInvalidate();
			} else if (btn_mute_i == 1) {
				if(spp_connected){
				buffer[0] = Get_Major_Type();
				buffer[1] = (byte) 29;
				buffer[2] = 0x01;
				// Sends the opposite of the current Volume_mute. The flag itself is not flipped
				// here.
				if(Volume_mute){
					buffer[3] = 0x00;
				}else{
					buffer[3] = 0x01;
				}
				Request_Send_Data(buffer);
				}
				btn_mute_i = 0;
				postInvalidate();
			}

			// Every release reaches this reset except play, which leaves through the break above.
			Timer_Destory(0);
			long_touch = false;

			break;
		default:
			break;
		}

		return true;
	}
	
	public void CheckInstalledApp(String appPackage) {
		PackageManager manager = ((Activity) con).getPackageManager();
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		List<ResolveInfo> apps = manager.queryIntentActivities(mainIntent, 0);
		int w_count = apps.size();
		int i = 0;

		for (i = 0; i < w_count; i++) {
			final ResolveInfo info = apps.get(i);
			if (info.activityInfo.packageName.toString().equals(appPackage)) {
				String w_package_name = info.activityInfo.packageName.toString();
				String w_class_name = info.activityInfo.name.toString();
				final ComponentName w_cm = new ComponentName(w_package_name,
						w_class_name);
				final Intent w_intent = new Intent();
				w_intent.setComponent(w_cm);
				((Activity) con).startActivity(w_intent);
				return;
			}
		}
		final Intent w_intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + appPackage));
		((Activity) con).startActivity(w_intent);
	}
	/**
	 * The canvas is stored before Paint runs, so other methods can reach it during this draw.
	 */
	@Override
	protected void onDraw(Canvas drawCanvas) {
		canvas = drawCanvas;
		Paint(drawCanvas);
		super.onDraw(drawCanvas);
	}
	/**
	 * Ends a long press on previous. It stops its timer, sends the release code on the media and
	 * tuner tabs, and clears long_touch so the next release counts as a short tap. Three bytes
	 * suffice because the command carries no payload.
	 */
	private void Long_Pre_Touch_UP() {
		Timer_Destory(1);
		byte[] buffer=new byte[3];

		switch (state) {
		case 91:

			buffer[0] = Get_Major_Type();
			buffer[1] = (byte) 0x12;
			buffer[2] = 0;
			Request_Send_Data(buffer);

			break;
		case 92:
			buffer[0] = Get_Major_Type();
			buffer[1] = (byte) 0x12;
			buffer[2] = 0;
			Request_Send_Data(buffer);
			break;
		case 93:
			autocount_true = false;
			break;
		}
		long_touch = false;
		
	}
	/**
	 * Same as the previous-key release, for next. On the tuner tab nothing is sent while
	 * preset_mode is on, as on the short-press path.
	 */
	private void Long_Next_Touch_UP() {
		Timer_Destory(2);
		byte[] buffer=new byte[3]; 

		switch (state) {
		case 91:
			buffer[0] = Get_Major_Type();
			buffer[1] = (byte) 0x10;
			buffer[2] = 0;
			Request_Send_Data(buffer);

			break;
		case 92:
			if(!preset_mode){							
				buffer[0] = Get_Major_Type();
				buffer[1] = (byte) 0x10;
				buffer[2] = 0;
				Request_Send_Data(buffer);
			}
			break;
		case 93:
			autocount_true = false;
			break;
		}
		long_touch = false;
	}
	
	/**
	 * Redraws the whole screen each call in a fixed order: black fill, background, the current
	 * state's screen, then the volume area and bottom buttons. The order lets later items overlay
	 * earlier ones. Called with the current static state and the ImS layout.
	 */
	private void Paint(Canvas canvas) {
		Paint back_pt = new Paint();

		back_pt.setColor(Color.BLACK);

		canvas.drawRect(new Rect(0, 0, deviceWidth, deviceHeight), back_pt);

		// The clock screen (state 94) uses its own background. It also skips the connection hint
		// and the volume area.
		if(state != 94)
		{			
			drawBitmap_ImgLoc(ImS.back, null);
			drawBitmap_ImgLoc(ImS.back_info, null);			
		}
		else
			drawBitmap_ImgLoc(ImS.back_clock, null);

		if (spp_connected  == false && state != 94){
			if ((int) TEMP_VALUE[1] == 2) {
				float Orginal_FontSize = spp_connection_info_pt.getTextSize();
				// The paint is shared and kept between frames. The 0.9 shrink must be undone after
				// drawing, or it would compound on every redraw.
				spp_connection_info_pt.setTextSize((int) (Orginal_FontSize * 0.9));
				canvas.drawText(ImS.SPP_CONNECTION_INFO.text, ImS.SPP_CONNECTION_INFO.x, ImS.SPP_CONNECTION_INFO.y, spp_connection_info_pt);
				spp_connection_info_pt.setTextSize((int) (Orginal_FontSize));
			} else {
				canvas.drawText(ImS.SPP_CONNECTION_INFO.text,  ImS.SPP_CONNECTION_INFO.x, ImS.SPP_CONNECTION_INFO.y, spp_connection_info_pt);
			}
		}
		
		int buf;

		switch (state) {
		case 91:
			drawBitmap_ImgLoc(ImS.lcd_title_audio, null);
			drawBitmap_ImgLoc(ImS.disk, null);
						
			if (Feature_Check(15) == true)
				drawBitmap_ImgLoc(ImS.btn_listopen[btn_listopen_i], null);
			else
				drawBitmap_ImgLoc(ImS.btn_listopen[btn_listopen_i], non_activity);			

			if (Feature_Check(12) == true) {
				drawBitmap_ImgLoc(ImS.btn_next[btn_next_i], null);
				drawBitmap_ImgLoc(ImS.btn_pre[btn_pre_i], null);
				// Media states 3, 10, 11 and 12 always use the btn_play_ipod image, whatever
				// media_play_state is. Otherwise state 2 shows pause and every other value shows
				// play.
				if (media_state == 3 || media_state == 10 || media_state == 11 || media_state == 12) 
					drawBitmap_ImgLoc(ImS.btn_play_ipod[btn_play_i], null);
				else if (media_play_state == 2)
					drawBitmap_ImgLoc(ImS.btn_pause[btn_play_i], null);
				else drawBitmap_ImgLoc(ImS.btn_play[btn_play_i], null);
			}
			else
			{
				drawBitmap_ImgLoc(ImS.btn_next[btn_next_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_pre[btn_pre_i], non_activity);
				if (media_state == 3 || media_state == 10 || media_state == 11 || media_state == 12) 
					drawBitmap_ImgLoc(ImS.btn_play_ipod[btn_play_i], non_activity);
				else if (media_play_state == 2) 
					drawBitmap_ImgLoc(ImS.btn_pause[btn_play_i], non_activity);
				else drawBitmap_ImgLoc(ImS.btn_play[btn_play_i], non_activity);
			}
			
			if (spp_connected == true && (Feature_Check(6) == true || Feature_Check(5) == true)) {
				drawBitmap_ImgLoc(ImS.btn_rec_copy[1], null);
				drawBitmap_ImgLoc(ImS.btn_rec_copy[2], recording_img_pt);
			}
			
			// The repeat/shuffle button is active in two cases. Media states other than 3, 10, 11
			// and 12 need Repeat_Feature for the current index and no external input. States 3,
			// 10, 11 and 12 need feature 18 instead.
			if ((Repeat_Feature[Repeat_index] == true && External_Input_Mode == false && media_state != 3 && media_state != 10 && media_state != 11 && media_state != 12) ||
					(Feature_Check(18) && (media_state == 3 || media_state == 10 || media_state == 11 || media_state == 12))) {
				if (btn_repeat_and_shuffle_on[Repeat_index] == true)
					drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle_on[Repeat_index], null);
				else drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle[Repeat_index], null);
			}
						
			else if (btn_repeat_and_shuffle_on[Repeat_index] == true)
				drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle_on[Repeat_index], non_activity);
			else
				drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle[Repeat_index], non_activity);
			
			if(Feature_Check(0) == true) {
				drawBitmap_ImgLoc(ImS.btn_volum_down[btn_volume_down_i], null);
				drawBitmap_ImgLoc(ImS.btn_volum_up[btn_volume_up_i], null);
			}
			else {
				drawBitmap_ImgLoc(ImS.btn_volum_down[btn_volume_down_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_volum_up[btn_volume_up_i], non_activity);
			}
			
			if (Feature_Check(19) == true) 
				drawBitmap_ImgLoc(ImS.btn_smart_dj[SmartDJIndex][btn_smart_dj_i], null);
					
			if (spp_connected == true) {
				if (Feature_Check(2)) {
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], null);
					// eq keeps its colour and alpha between frames. The setting screen draws
					// EQ_NAME with whatever alpha was last set here.
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(255);
					canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq);
				}
				else {
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
					eq.setColor(Color.rgb(241, 241, 241));
					// With EQ unsupported, alpha is lowered to 100, but the name is not drawn on
					// this screen.
					eq.setAlpha(100);
				}
			}
			else drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
			
			//BOTTOM ICON
			canvas.drawText("Main", ImS.FUNCTION_NAME.x, ImS.FUNCTION_NAME.y, funtion_title_pt);
			
			if (spp_connected == true) {
				switch (media_state) {
				case 0: drawBitmap_ImgLoc(ImS.btn_cd_mode[btn_mode_i], null); break;
				case 1: case 2:
					drawBitmap_ImgLoc(ImS.btn_usb_mode[btn_mode_i], null);
    				// The function index text is shown only for media states 1 and 2, and only
    				// while xMedia[2] is set.
    				if (xMedia[2] == true) {    					
    					canvas.drawText(ImS.FUNCTION_INDEX.text, ImS.FUNCTION_INDEX.x, ImS.FUNCTION_INDEX.y, function_index_pt);
    				}
					break;
				case 3: drawBitmap_ImgLoc(ImS.btn_ipod_mode[btn_mode_i], null); break;
				case 4: drawBitmap_ImgLoc(ImS.btn_portable_mode[btn_mode_i], null); break;
				case 5: case 6: case 7:
					drawBitmap_ImgLoc(ImS.btn_aux_mode[btn_mode_i], null); break;
				case 8: drawBitmap_ImgLoc(ImS.btn_tape_mode[btn_mode_i], null); break;
				case 9: drawBitmap_ImgLoc(ImS.btn_sd_mode[btn_mode_i], null); break;
				case 10: drawBitmap_ImgLoc(ImS.btn_airplay_mode[btn_mode_i], null); break;
				case 11: drawBitmap_ImgLoc(ImS.btn_dmr_mode[btn_mode_i], null); break;
				case 12: drawBitmap_ImgLoc(ImS.btn_android_mode[btn_mode_i], null); break;
				}
			}			
			else 
				drawBitmap_ImgLoc(ImS.btn_notconnect[btn_mode_i], non_activity);
			//AUDIO TITLE
			if (D) Log.i(TAG,"ImS.ID3_TAG: "+ImS.ID3_TAG);
			if (D) Log.i(TAG,"ImS.ID3_TAG.text: "+ImS.ID3_TAG.text); 
			
			Dynamic_Draw_Text(ImS.ID3_TAG.text, ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG);
			
			// Play state and time are hidden for these media states, for these status texts, and
			// while media_play_state is 0.
			if (media_state == 3 || media_state == 4 
					|| media_state == 5 || media_state == 7
					|| media_state == 6 || media_state == 8
					|| media_state == 10 || ImS.ID3_TAG == null
					|| ImS.ID3_TAG.text.contains("OPEN") || ImS.ID3_TAG.text.contains("CLOSE")
					|| ImS.ID3_TAG.text.contains("CD READ") || ImS.ID3_TAG.text.contains("NO DISC")
					|| ImS.ID3_TAG.text.contains("USB") || ImS.ID3_TAG.text.contains("NO USB")
					|| ImS.ID3_TAG.text.contains("SEARCH") || media_play_state == 0) {
				//AUDIO INFORMATION NOT SHOWN
			}
			else {
				// PLAY PAUSE ICON
				if (media_play_state == 1)
					drawBitmap_ImgLoc(ImS.lcd_title_pause, null);
				else drawBitmap_ImgLoc(ImS.lcd_title_play, null);
					
				// The track time is left out while paused or recording. Recording draws its own
				// time line below.
				if (pause_display_flag || rec_state){}
				else
					canvas.drawText(ImS.TIME.text, ImS.TIME.x, ImS.TIME.y, time_pt);
			}				
			
			if (rec_state == true) {				
				drawBitmap_ImgLoc(ImS.lcd_recording, null);
				canvas.drawText("Recording... | " + ImS.RECORDING_TIME.text, ImS.RECORDING_TIME.x, ImS.RECORDING_TIME.y, recording_pt);				
			}			
			break;
		case 92:						
			drawBitmap_ImgLoc(ImS.lcd_title_tuner, null);			
			drawBitmap_ImgLoc(ImS.tuner_disk, null);
		
			// In DAB (radio_state 3), and when disconnected, the list button is not drawn at all
			// rather than dimmed.
			if (spp_connected == true && radio_state != 3) {
    			if (Feature_Check(15) == true)
    				drawBitmap_ImgLoc(ImS.btn_listopen[btn_listopen_i], null);
    			else drawBitmap_ImgLoc(ImS.btn_listopen[btn_listopen_i], non_activity);
			}
			
			if (spp_connected == true) {
				if (Feature_Check(2)) {
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], null);
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(255);
					canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq);
				}
				else {
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(100);
				}
			}
			else drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
			
			if (Feature_Check(0) == true) {
				drawBitmap_ImgLoc(ImS.btn_tuner_volum_down[btn_volume_down_i], null);
				drawBitmap_ImgLoc(ImS.btn_tuner_volum_up[btn_volume_up_i], null);
			}
			else {
				drawBitmap_ImgLoc(ImS.btn_tuner_volum_down[btn_volume_down_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_tuner_volum_up[btn_volume_up_i], non_activity);
			}
			if (Feature_Check(12) == true) {
				drawBitmap_ImgLoc(ImS.btn_tuner_next[btn_next_i], null);
				drawBitmap_ImgLoc(ImS.btn_tuner_pre[btn_pre_i], null);
			}
			else {
				drawBitmap_ImgLoc(ImS.btn_tuner_next[btn_next_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_tuner_pre[btn_pre_i], non_activity);
			}


			//BOTTOM ICON
			canvas.drawText("Tuner", ImS.FUNCTION_NAME.x, ImS.FUNCTION_NAME.y, funtion_title_pt);
			if (spp_connected == true && Feature_Check(6) == true) {
				drawBitmap_ImgLoc(ImS.btn_rec_copy[1], null);
				drawBitmap_ImgLoc(ImS.btn_rec_copy[2], recording_img_pt);
			}

			//TUNER TITLE
			switch (radio_state) {
			//FM RADIO --------------------------------------------------
			case 1:
				
				if (spp_connected == true)
					drawBitmap_ImgLoc(ImS.btn_fm_mode[btn_mode_i], null);
				else drawBitmap_ImgLoc(ImS.btn_fm_mode[btn_mode_i], non_activity);
				
				drawBitmap_ImgLoc(ImS.fm_frequency_symbol, null);
				drawBitmap_ImgLoc(ImS.fm_disk, null);
				// save/restore brackets the rotation so that only the arrow bitmap is turned.
				// Later text and buttons are drawn unrotated.
				canvas.save();
				// The angle is recomputed only when the text holds a ".". Otherwise the needle
				// keeps the angle field from an earlier frame.
				if (ImS.FREQUENCY.text.contains(".")) {
					String[] len = ImS.FREQUENCY.text.split("\\.");
					float ff = 1;
					for (i = 0; i < len[1].length(); i++)
						ff = ff * 10;
					// The fraction is scaled by its own digit count, so "98.5" gives 98.5 and
					// "98.05" gives 98.05. Both parts must be plain digits for parseInt.
					float frequency = (float)Integer.parseInt(len[0]) + ((float)Integer.parseInt(len[1]) / ff);
					// Maps the FM frequency onto the dial needle angle. 70 MHz gives -90 degrees,
					// 98.5 gives -90 - (int)(-128.25) = 38, and 108 gives 81. Each MHz turns the
					// needle 4.5 degrees.
					angle = (int) (-90) - (int) ((70 - frequency) * 4.5);
				}
	
				// Rotates about the arrow's centre in screen pixels. The bitmap size is scaled by
				// ratio_value, the same way drawBitmap_ImgLoc places it.
				canvas.rotate((float) angle, ImS.fm_arrow.x + (int) ((double) ImS.fm_arrow.BitImg.getWidth() * ratio_value / 2),
										ImS.fm_arrow.y + (int) ((double) ImS.fm_arrow.BitImg.getHeight() * ratio_value / 2));
	
				drawBitmap_ImgLoc(ImS.fm_arrow, null);
				canvas.restore();
				canvas.drawText("FM " + ImS.FREQUENCY.text, ImS.FREQUENCY.x, ImS.FREQUENCY.y, frequency_pt);
	
				
				
				// The unit label sits 6 scaled pixels left of tuner_bar's x position, at the Mhz y
				// position.
				canvas.drawText("MHz", ImS.tuner_bar.x - (int) (6 * ratio_value), ImS.Mhz.y, Mhz_pt);
				// The RDS bar and name are drawn only when the name text is non-empty.
				if (ImS.FM_RDS_PS.text.equals("") == false) {
					drawBitmap_ImgLoc(ImS.tuner_bar, null);
					canvas.drawText(ImS.FM_RDS_PS.text, ImS.FM_RDS_PS.x, ImS.FM_RDS_PS.y, frequency_pt);				
				}				
				break;
			//AM RADIO --------------------------------------------------							
			case 2:
				
				if (spp_connected == true)
					drawBitmap_ImgLoc(ImS.btn_am_mode[btn_mode_i], null);
				else drawBitmap_ImgLoc(ImS.btn_am_mode[btn_mode_i], non_activity);
				
				drawBitmap_ImgLoc(ImS.am_frequency_symbol, null);
				drawBitmap_ImgLoc(ImS.fm_disk, null);
				canvas.save();	
				
				String sFrequency = ImS.FREQUENCY.text;
				if (sFrequency.length() >= 3) {
					int Frequency = Integer.parseInt(sFrequency);
					// Maps the AM frequency onto the same dial. 500 kHz gives -90 degrees, 1000
					// gives 75 - 90 = -15, and 1600 gives 75. Text shorter than 3 characters
					// resets the needle to 0.
					angle = (int) ((Frequency - 500.0F) * 0.15) - 90;
				}
				else angle = 0;
				
				canvas.rotate(angle, ImS.fm_arrow.x + (int) ((double) ImS.fm_arrow.BitImg.getWidth() * ratio_value / 2),
										ImS.fm_arrow.y + (int) ((double) ImS.fm_arrow.BitImg.getHeight() * ratio_value / 2));

				drawBitmap_ImgLoc(ImS.fm_arrow, null);
				canvas.restore();
				canvas.drawText("AM " + ImS.FREQUENCY.text, ImS.FREQUENCY.x, ImS.FREQUENCY.y, frequency_pt);
				canvas.drawText("KHz", ImS.tuner_bar.x - (int) (6 * ratio_value), ImS.Mhz.y, Mhz_pt);
				break;
			//DAB RADIO --------------------------------------------------				
			case 3:
				if (spp_connected == true) {
					drawBitmap_ImgLoc(ImS.btn_dab_mode[btn_mode_i], null);			
					drawBitmap_ImgLoc(ImS.btn_dab_scan[btn_scan_i], null);
					drawBitmap_ImgLoc(ImS.btn_dab_play[btn_dab_play_i], null);
				}
				else {
					drawBitmap_ImgLoc(ImS.btn_dab_mode[btn_mode_i], non_activity);			
					drawBitmap_ImgLoc(ImS.btn_dab_scan[btn_scan_i], non_activity);
					drawBitmap_ImgLoc(ImS.btn_dab_play[btn_dab_play_i], non_activity);
				}
				
				if (dab_state == 3)
					drawBitmap_ImgLoc(ImS.noservice, null);

				// dab_state 0 replaces the channel line with a scanning notice. State 3 also
				// overlays the no-service image.
				if (dab_state == 0)
					canvas.drawText("DAB Scanning...", ImS.DAB_FREQUENCY.x, ImS.DAB_FREQUENCY.y, lcd_title_pt);					
				else
					canvas.drawText("DAB " + ImS.DAB_channel.text, ImS.DAB_FREQUENCY.x, ImS.DAB_FREQUENCY.y, lcd_title_pt);
				break;
			default: if (D) Log.i(TAG,"Radio State Case - Default");
			}

			//RECORDING TIME
			if (rec_state == true) {
				drawBitmap_ImgLoc(ImS.lcd_recording, null);
				canvas.drawText("Recording... | " + ImS.RECORDING_TIME.text, ImS.RECORDING_TIME.x, ImS.RECORDING_TIME.y, recording_pt);
			}

			if (ImS.PRESET_NUMBER.text.equals("") == false) {				
				canvas.drawText("PRESET CH " + ImS.PRESET_NUMBER.text, ImS.PRESET_NUMBER.x, ImS.PRESET_NUMBER.y, preset_number_pt);
			}
			
			if (spp_connected) {
				drawBitmap_ImgLoc(ImS.btn_preset_text, null);			
				drawBitmap_ImgLoc(ImS.btn_preset_up[btn_preset_up_i], null);
				drawBitmap_ImgLoc(ImS.btn_preset_down[btn_preset_down_i], null);
			}
			else {
				drawBitmap_ImgLoc(ImS.btn_preset_text, non_activity);			
				drawBitmap_ImgLoc(ImS.btn_preset_up[btn_preset_up_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_preset_down[btn_preset_down_i], non_activity);
			}
			
			break;
		case 93:
			drawBitmap_ImgLoc(ImS.lcd_title_mobile, null);
			drawBitmap_ImgLoc(ImS.disk, null);
			
			// Transport buttons are active when disconnected, or when connected and Feature[0][12]
			// is set.
			if ((spp_connected == true && Feature[0][12] == true) || spp_connected == false) {
				drawBitmap_ImgLoc(ImS.btn_next[btn_next_i], null);
				drawBitmap_ImgLoc(ImS.btn_pre[btn_pre_i], null);
				if (mobile_play_state == 2)
					drawBitmap_ImgLoc(ImS.btn_pause[btn_play_i], null);				
				else drawBitmap_ImgLoc(ImS.btn_play[btn_play_i], null);
			}						
			else {
				drawBitmap_ImgLoc(ImS.btn_next[btn_next_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_pre[btn_pre_i], non_activity);
				
				if (mobile_play_state == 2)
					drawBitmap_ImgLoc(ImS.btn_pause[btn_play_i], non_activity);
				else drawBitmap_ImgLoc(ImS.btn_play[btn_play_i], non_activity);
			}
						
			//List
			drawBitmap_ImgLoc(ImS.btn_listopen[btn_listopen_i], null);
						
			// Mobile_Repeat_index starts at 3 and must stay below 5, the size of
			// btn_repeat_and_shuffle_on.
			if(btn_repeat_and_shuffle_on[Mobile_Repeat_index] == true)
				drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle_on[Mobile_Repeat_index], null);				
			else drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle[Mobile_Repeat_index], null);
			
			if (play_routine_lock == false) {
				// Converts the player position from ms to mm:ss. 125000 ms gives 125 s, shown as
				// "02:05". Minutes from 100 up keep only their last two digits, so 100 minutes
				// shows as "00".
				buf = (mp.getCurrentPosition()) / 1000;
				String sec = "", min = "";
				min = (buf / 60) + "";
				sec = (buf % 60) + "";
				
				if (buf / 60 < 10)
					min = "0" + min;
				if (buf % 60 < 10)
					sec = "0" + sec;
				
				if (min.length() > 2)
					min = min.substring((min.length() - 2), min.length());
				
				// While autocount_true is set, every redraw rewinds the player to 0 and shows
				// "00:00" instead of the computed time.
				if (autocount_true == true) {
					mp.seekTo(0);
					ImS.MP3TIME.text = "00:00";
				} else {
					ImS.MP3TIME.text = min + ":" + sec;
				}				
			}
									
			if (mobile_play_state != 0) {
				if (play_routine_lock == false) {
					// Picks where the current title comes from. Cases 0, 2 and 7 index a list by
					// list.currentPosition, which must be within that list. Case 5 uses the single
					// now-playing entry. Any other type leaves the title and PLAYING_SONG_INFO
					// unchanged.
					switch (list.Type_save_song) {
					case 0:
						Dynamic_Draw_Text(list.song_list_total.get(list.currentPosition),ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG);
						// PLAYING_SONG_INFO holds the song name at [0] and its path at [1]. It is
						// refreshed on every redraw while playback is unlocked.
						PLAYING_SONG_INFO[0] = list.song_list_total.get(list.currentPosition);
						PLAYING_SONG_INFO[1] = list.path_list_total.get(list.currentPosition);
						break;
					case 2:
						Dynamic_Draw_Text(list.song_list_save.get(list.currentPosition),ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG);
						PLAYING_SONG_INFO[0] = list.song_list_save.get(list.currentPosition);
						PLAYING_SONG_INFO[1] = list.path_list_save.get(list.currentPosition);
						break;
					case 5:
						Dynamic_Draw_Text(list.song_list_now_play, ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG);
						PLAYING_SONG_INFO[0] = list.song_list_now_play;
						PLAYING_SONG_INFO[1] = list.path_list_now_play;
						break;
					case 7:
						Dynamic_Draw_Text(list.song_list_save.get(list.currentPosition),ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG);
						PLAYING_SONG_INFO[0] = list.song_list_save.get(list.currentPosition);
						PLAYING_SONG_INFO[1] = list.path_list_save.get(list.currentPosition);
						break;
					}
				}
			}
			else if (mobile_play_state == 0) {
				Dynamic_Draw_Text(ImS.ID3_TAG.text, ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG);
			}
			
			// Play state and time show only while Time_on is set. Time is also hidden while
			// pause_display_flag is set.
			if (Time_on == true) {
				if (mobile_play_state == 1)
					drawBitmap_ImgLoc(ImS.lcd_title_pause, null);
				else if (mobile_play_state == 2)
					drawBitmap_ImgLoc(ImS.lcd_title_play, null);
				if (pause_display_flag == false)
					canvas.drawText(ImS.MP3TIME.text, ImS.MP3TIME.x, ImS.MP3TIME.y, time_pt);
			}
							
			if (spp_connected == true && Feature_Check(6) == true)
				drawBitmap_ImgLoc(ImS.btn_rec_copy[0], null);
			
			if (spp_connected == true) {
				if (Feature_Check(2)) {
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(255);
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], null);
					canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq);
				}
				else {
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(100);
				}
			}
			else drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
			
			if (Feature_Check(0) == true && spp_connected == true) {
				drawBitmap_ImgLoc(ImS.btn_volum_down[btn_volume_down_i], null);
				drawBitmap_ImgLoc(ImS.btn_volum_up[btn_volume_up_i], null);
			}
			else {
				drawBitmap_ImgLoc(ImS.btn_volum_down[btn_volume_down_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_volum_up[btn_volume_up_i], non_activity);
			}
			
			canvas.drawText("Mobile", ImS.FUNCTION_NAME.x, ImS.FUNCTION_NAME.y, funtion_title_pt);
			
			break;
		case 94:
			String sDate = "", sAmPm="";
			Calendar c;
			long curTime = System.currentTimeMillis();

			c = Calendar.getInstance();
			c.setTimeInMillis(curTime);

			sDate = sDate + c.get(Calendar.YEAR) + ".";
			// Calendar.MONTH is zero-based, hence the +1. Month and day are zero-padded, so the
			// text reads YYYY.MM.DD followed by the weekday.
			if (c.get(Calendar.MONTH) + 1 < 10) {
				sDate = sDate + "0" + (c.get(Calendar.MONTH) + 1) + ".";
			} else {
				sDate = sDate + (c.get(Calendar.MONTH) + 1) + ".";
			}
			if (c.get(Calendar.DATE) < 10) {
				sDate = sDate + "0" + c.get(Calendar.DATE) + "";
			} else {
				sDate = sDate + c.get(Calendar.DATE) + "";
			}

			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
			switch (c.get(Calendar.DAY_OF_WEEK)) {
			case 1:
				sDate = sDate + "(SUN)";
				break;
			case 2:
				sDate = sDate + "(MON)";
				break;
			case 3:
				sDate = sDate + "(TUE)";
				break;
			case 4:
				sDate = sDate + "(WED)";
				break;
			case 5:
				sDate = sDate + "(THU)";
				break;
			case 6:
				sDate = sDate + "(FRI)";
				break;
			case 7:
				sDate = sDate + "(SAT)";
				break;
			default: break;
			}
			ImS.CLOCK_DATE.text = sDate;
			canvas.drawText(ImS.CLOCK_DATE.text, ImS.CLOCK_DATE.x, ImS.CLOCK_DATE.y, clock_date_pt);
			
			if (time_display_mode == 2) {
				// Mode 2 draws HOUR_OF_DAY (0 to 23) as two digits. For example, 7 becomes "07"
				// and 19 becomes "1" and "9".
				if (c.get(Calendar.HOUR_OF_DAY) < 10) {
					ImS.ClockHourMajor.BitImg = BitImgClockNumber[0];
					ImS.ClockHourMinor.BitImg = BitImgClockNumber[c.get(Calendar.HOUR_OF_DAY)];
				} else {
					ImS.ClockHourMajor.BitImg = BitImgClockNumber[c.get(Calendar.HOUR_OF_DAY) / 10];
					ImS.ClockHourMinor.BitImg = BitImgClockNumber[c.get(Calendar.HOUR_OF_DAY) % 10];
				}
			}
			else {
				// 12-hour mode. Calendar.HOUR runs 0 to 11, so 0 is drawn as "12", 1 to 9 get a
				// leading "0", and 10 and 11 become "1" followed by HOUR - 10.
				if (c.get(Calendar.HOUR) == 0) {
					ImS.ClockHourMajor.BitImg = BitImgClockNumber[1];
					ImS.ClockHourMinor.BitImg = BitImgClockNumber[2];
				}
				else if (c.get(Calendar.HOUR) < 10) {
					ImS.ClockHourMajor.BitImg = BitImgClockNumber[0];
					ImS.ClockHourMinor.BitImg = BitImgClockNumber[c.get(Calendar.HOUR)];
				} else {
					ImS.ClockHourMajor.BitImg = BitImgClockNumber[1];
					ImS.ClockHourMinor.BitImg = BitImgClockNumber[c.get(Calendar.HOUR) - 10];
				}
			}

			// Minutes (0 to 59) are split into tens and units. Each digit indexes the 10-entry
			// BitImgClockNumber array.
			ImS.ClockMinMajor.BitImg = BitImgClockNumber[c.get(Calendar.MINUTE) / 10];
			ImS.ClockMinMinor.BitImg = BitImgClockNumber[c.get(Calendar.MINUTE) % 10];

			drawBitmap_ImgLoc(ImS.ClockHourMajor, null);
			drawBitmap_ImgLoc(ImS.ClockHourMinor, null);
			drawBitmap_ImgLoc(ImS.ClockColon, null);
			drawBitmap_ImgLoc(ImS.ClockMinMajor, null);
			drawBitmap_ImgLoc(ImS.ClockMinMinor, null);

			// The AM/PM marker is drawn only in 12-hour mode, matching the hour digits chosen
			// above.
			if (time_display_mode != 2) {
				sAmPm = "AM";
				if (c.get(Calendar.AM_PM) == Calendar.PM) {
					sAmPm = "PM";
				}
								
				ImS.CLOCK_AM_PM.text = sAmPm;
				canvas.drawText(ImS.CLOCK_AM_PM.text, ImS.CLOCK_AM_PM.x, ImS.CLOCK_AM_PM.y, clock_am_pm_pt);
			}
			
			// TEMP_VALUE[1], cast to int, must be a valid index into STRING_NOT_CONNECTED.
			ImS.CLOCK_STRING_NOT_CONNECTED.text = STRING_NOT_CONNECTED[(int)TEMP_VALUE[1]];
			
			if (alarm_or_sleep_support)
				drawBitmap_ImgLoc(ImS.btn_set_alarm[btn_set_alarm_i], null);
			
			if (spp_connected == false)
				canvas.drawText(ImS.CLOCK_STRING_NOT_CONNECTED.text, ImS.CLOCK_STRING_NOT_CONNECTED.x, ImS.CLOCK_STRING_NOT_CONNECTED.y, clock_string_not_connected_pt);
			
			break;
		case 95:
			drawBitmap_ImgLoc(ImS.lcd_title_setting, null);
			
			canvas.drawText("Connect & Option", ImS.LCD_SETTING_TITLE.x, ImS.LCD_SETTING_TITLE.y, lcd_title_pt);
			//BOTTOM ICON
			canvas.drawText("Setting", ImS.FUNCTION_NAME.x, ImS.FUNCTION_NAME.y, funtion_title_pt);
						
			if (spp_connected == true && Feature_Check(2))
				canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq);
			
			break;
		case 96:
			drawBitmap_ImgLoc(ImS.lcd_title_mobile, null);
			drawBitmap_ImgLoc(ImS.disk, null);			
			
			//BOTTOM ICON
			canvas.drawText("Service",ImS.FUNCTION_NAME.x, ImS.FUNCTION_NAME.y, funtion_title_pt);
			
			Dynamic_Draw_Text(ImS.ID3_TAG.text, ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG);
			
			if (Feature[0][0] == true && spp_connected == true) {
				drawBitmap_ImgLoc(ImS.btn_volum_down[btn_volume_down_i], null);
				drawBitmap_ImgLoc(ImS.btn_volum_up[btn_volume_up_i], null);
			} else {
				drawBitmap_ImgLoc(ImS.btn_volum_down[btn_volume_down_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_volum_up[btn_volume_up_i], non_activity);
			}

			// On the service screen, next, previous and play are always drawn dimmed.
			drawBitmap_ImgLoc(ImS.btn_next[btn_next_i], non_activity);
			drawBitmap_ImgLoc(ImS.btn_pre[btn_pre_i], non_activity);

			drawBitmap_ImgLoc(ImS.btn_play[btn_play_i], non_activity);
									
			if (spp_connected == true) {
				if (Feature[0][2] == true) {
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(255);
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], null);
					canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq);
				}
				else {
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(100);
				}
			}
			else drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
			
			break;
		}
		
		if (state != 94)
		{
			if(spp_connected == true)
			{
				if(!Volume_mute) 
					drawBitmap_ImgLoc(ImS.lcd_soundon, null);
				else 
					drawBitmap_ImgLoc(ImS.lcd_soundoff, null);
			}
			
			// volume_percent is refreshed only while connected. When disconnected it keeps the
			// last value, and the number is not drawn.
			if (spp_connected)
				volume_percent = volume;
				
			ImS.VOLUME.text = "" + (volume_percent);
			
			if (spp_connected) canvas.drawText(ImS.VOLUME.text, ImS.VOLUME.x, ImS.VOLUME.y, sound_pt);
		}

		// Bottom menu buttons
		drawBitmap_ImgLoc(ImS.btn_media[btn_media_i], null);
		// When connected without tuner support, the tuner button always uses image 2, whatever
		// btn_tuner_i holds.
		if (tuner_support == false && spp_connected == true)
			drawBitmap_ImgLoc(ImS.btn_tuner[2], null);
		else
			drawBitmap_ImgLoc(ImS.btn_tuner[btn_tuner_i], null);

		drawBitmap_ImgLoc(ImS.btn_mobile[btn_android_i], null);
		drawBitmap_ImgLoc(ImS.btn_clock[btn_alarm_i], null);
		drawBitmap_ImgLoc(ImS.btn_setting[btn_setting_i], null);
		drawBitmap_ImgLoc(ImS.btn_internet_stream[2], null);
	}
	
	
	public void drawBitmap_ImgLoc(ImageLoc img, Paint paint){
		if(paint==null){

			Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

			canvas.drawBitmap(img.BitImg, new Rect(0, 0, img.BitImg.getWidth(), img.BitImg.getHeight()),
					new Rect(img.x, img.y, img.rb_x, img.rb_y), pt);
		}
		else
			canvas.drawBitmap(img.BitImg, new Rect(0, 0, img.BitImg.getWidth(), img.BitImg.getHeight()),
					new Rect(img.x, img.y, img.rb_x, img.rb_y), paint);
	}
	
	public Bitmap getAlbumArt(long album_id) {
		final Uri sArtworkUri = Uri
		.parse("content://media/external/audio/albumart");
	    Uri uri = ContentUris.withAppendedId(sArtworkUri, album_id);
		ContentResolver res = con.getContentResolver();
		InputStream in = null;
		try {
			in = res.openInputStream(uri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		Bitmap artwork = BitmapFactory.decodeStream(in);
		if (in != null) {
			try { in.close(); } catch (IOException e) { e.printStackTrace(); }
		}
		return artwork;
	}
	
	private void Dynamic_Draw_Text(String _input_title, int _x, int _y, int _max_size){
		String text = _input_title;
		String subString;

		int textWidth=0, text_length;
		text_length = text.length();
		
		final float[] widths = new float[text_length];
		int count = lcd_title_pt.getTextWidths(text, 0, text_length, widths);
		for(i=0; i<count; i++)
			textWidth += widths[i];
		
		if(textWidth<_max_size){
			canvas.drawText(text, _x, _y, lcd_title_pt);
		}
		else{
			if(!scroll_stop){
				Timer_Setting(9);
				
				if(scroll_index_increase){
					if(scroll_start_index<text.length())
						scroll_start_index++;
					else
						scroll_start_index=0;
					scroll_index_increase = false;
				}

				i=scroll_start_index;
				textWidth = 0;
				scroll_interval = 0;
				for ( ; i<count; i++){
					if( (textWidth + widths[i]) < _max_size){
						textWidth += widths[i];
						scroll_interval++;
					} else
						break;
				}
				if(scroll_start_index==0){
					scroll_stop=true;
					Timer_Destory(9);
					Timer_Setting(10);
				}
			}
			if((scroll_interval+scroll_start_index)<text.length())
				subString = text.substring(scroll_start_index, (scroll_interval+scroll_start_index));
			else
				subString = text.substring(scroll_start_index, text.length());
			canvas.drawText(subString, _x, _y, lcd_title_pt);
		}
	}
	private void Vibration(){
		if(Lock_vibration)
			vib.vibrate(50);	
	}
	public void connectionLost() {
		spp_connected=false;
		media_state = -1;
		last_mode_buf = 91;
		media_play_state = 0;
		current_mode_recieved = false;
		flag_dab_scanning = false;
		rec_state = false;
		Message message = mHandler.obtainMessage(MESSAGE_RECORDING_TIMER_OFF);
		mHandler.sendMessage(message);
		message = mHandler.obtainMessage(MESSAGE_DISMISS_FILE_COPYING_DIALOG);
		mHandler.sendMessage(message);
		if(state==91||state==92){
			if(ImS!=null&&ImS.ID3_TAG!=null)
				ImS.ID3_TAG.text = "Welcome to LG Bluetooth Remote";
			Time_on = false;
		}
		for(i=0; i<Feature.length; i++)
			for(j=0; j<Feature[i].length; j++)
				Feature[i][j] = false;
		for(i=0; i<Repeat_Feature.length; i++)
			Repeat_Feature[i] = false;
		for(i=0; i<Shuffle_Feature.length; i++)
			Shuffle_Feature[i] = false;
		Alarm_Feature = false;
		Snooze_Feature = false;
		Sleep_Feature = false;
		Power_Feature = false;
		tuner_support = false;
		alarm_or_sleep_support = false;
        bInternetStreamService=false;
        ImS.EQ_NAME.text = "";
        ImS.EQ_NAME_RADIO.text = "";
        ImS.SMART_DJ_EFFECT.text = ""; 
        state = 94;
        Message msg = mHandler.obtainMessage(MESSAGE_LISTVIEW_VISIBILITY);
        mHandler.sendMessage(msg);
        Device_Name = STRING_NOT_CONNECTED[(int) TEMP_VALUE[1]];
        SetName = "Not Connected";
        Message renew_msg = mHandler.obtainMessage(MESSAGE_LISTVIEW_RENEW);
        mHandler.sendMessage(renew_msg);
        Message visibilityMsg = mHandler.obtainMessage(MESSAGE_INTERNET_STREAMING_VISIBILITY);
        Bundle visibilityBundle = new Bundle();
        visibilityBundle.putString("Visibility", "Gone");
        visibilityMsg.setData(visibilityBundle);
        mHandler.sendMessage(visibilityMsg);
		postInvalidate();
	}
	

	private void init_Message() {
		ImS.SPP_CONNECTION_INFO.text = STRING_NOT_CONNECTED[(int) TEMP_VALUE[1]];

		ImS.TIME.text = "00:00";
		if(!spp_connected){
			ImS.EQ_NAME.text = "";
	        ImS.EQ_NAME_RADIO.text = "";
	        ImS.SMART_DJ_EFFECT.text = "";
		}
        ImS.ID3_TAG.text = "Welcome to LG Bluetooth Remote";
		ImS.FREQUENCY.text = "";
		ImS.FM_RDS_PS.text = "";
		ImS.MP3TIME.text = "00:00";
		ImS.PRESET_NUMBER.text = "";
		ImS.VOLUME.text = " ";
		ImS.DAB_Ensemble.text = "";
		ImS.DAB_channel.text = "";
		ImS.DAB_DLS.text = "";
		ImS.DAB_FREQUENCY.text = "";
		ImS.Programtype.text = "";
	}
	private void Recording_Controll() {
		byte[] msg = new byte[6];
		if(rec_state){
			msg[0] = 0x00;
			msg[1] = 0x10;
			msg[2] = 0x03;
			msg[3] = 0x00;
			switch(radio_state){
			case 1:
				msg[4] = -127;
				break;
			case 3:
				msg[4] = -125;
				break;
			}
			msg[5] = 0x40;
			Request_Send_Data(msg);
		}
		else{
			if(Storage_State[2]>=2){
				ImS.TIME.text = "";
				ImS.RECORDING_TIME.text = "";
				msg[0] = 0x00;
				msg[1] = 0x10;
				msg[2] = 0x03;
				msg[3] = 0x01;
				switch(radio_state){
				case 1:
					msg[4] = -127;
					break;
				case 2:
					msg[4] = -126;	
					break;
				case 3:
					msg[4] = -125;
					break;
				}
				msg[5] = 0x40;
				Request_Send_Data(msg);

			}
			else{
				Message msgToast = mHandler.obtainMessage(MESSAGE_TOAST);
				Bundle data = new Bundle();
				data.putString("toast", TOAST_NO_USB[(int) TEMP_VALUE[1]]);
				msgToast.setData(data);
				mHandler.sendMessage(msgToast);
			}
		}
		return;
	}
	public void Alarm_Setting_Command_Send(int on_off_state){
		if (D) Log.i("BTRemote", "*************************************************");
		if (D) Log.i("BTRemote", "MainView : Alarm_Setting_Command_Send()");
		if (D) Log.i("BTRemote", "MainView : Alarm_Setting_Command_Send() => on_off_state : " + on_off_state);
		if (D) Log.i("BTRemote", "*************************************************");
		byte[] alarm_cmd = new byte[11];
		alarm_cmd[0] = 13;
		alarm_cmd[1] = 12;
		alarm_cmd[2] = 8;
		alarm_cmd[10] = (byte) 0x7f;
		switch(on_off_state){
		case 0:
			alarm_cmd[3] = 1;
			alarm_cmd[5] = (byte) alarm_on_hour;
			alarm_cmd[6] = (byte) alarm_on_minute;
			fileOption.putSharedPreference(con, "alarm_on_hour", alarm_on_hour);
			fileOption.putSharedPreference(con, "alarm_on_minute", alarm_on_minute);
			if(!Snooze_Feature)
				new CountDownTimer(1000, 1000){
					@Override
					public void onTick(long millisUntilFinished) {
					}
					@Override
					public void onFinish() {
						Alarm_Setting_Command_Send(1);
					}
				}.start();
			break;
		case 1:
			alarm_cmd[3] = 0;
			alarm_cmd[5] = (byte) alarm_off_hour;
			alarm_cmd[6] = (byte) alarm_off_minute;
			fileOption.putSharedPreference(con, "alarm_off_hour", alarm_off_hour);
			fileOption.putSharedPreference(con, "alarm_off_minute", alarm_off_minute);
			break;
		}
		alarm_cmd[4] = (byte) btn_alarm_check_i;
		alarm_cmd[7] = (byte) alarm_sound_mode;
		alarm_cmd[8] = (byte) volume_level_max;
		alarm_cmd[9] = (byte) alarm_progress;
		fileOption.putSharedPreference(con, "alarm_item_sound", ImS.ALARM_ITEM_SOUND.text);
		fileOption.putSharedPreference(con, "alarm_volume", alarm_progress);
		fileOption.putSharedPreference(con, "volume_level_max", volume_level_max);
		Request_Send_Data(alarm_cmd);
		return;
	}
	private void Mode_Init(int _master_mode, int _sub_mode) {
		if(_master_mode == 91){
			if(state != 91||_sub_mode!=media_state){
				if(mobile_play_state==2){
					mp.pause();
					mobile_play_state = 1;
				}
				state = 91;
				Timer_Destory(11);
				scroll_start_index=0;
				scroll_stop = false;
				scroll_index_increase = false;
				Timer_Destory(9);
				Timer_Destory(10);
				Media_Playing_index = -1;
				media_play_state = 0;
				init_Message();
				Message timer_off_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
				mHandler.sendMessage(timer_off_message);
			}
			last_mode_buf = 91;
		}else if(_master_mode == 92){
			if(state != 92||_sub_mode!=radio_state){
				if(mobile_play_state==2){
					mp.pause();
					mobile_play_state = 1;
				}
				Timer_Destory(11);
				scroll_start_index=0;
				scroll_stop = false;
				scroll_index_increase = false;
				Timer_Destory(9);
				Timer_Destory(10);
				state = 92;
				ImS.Programtype.text = "";
				init_Message();
				Message timer_off_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
				mHandler.sendMessage(timer_off_message);
			}
			last_mode_buf = 92;
		}else if(_master_mode == 93){
			if(state != 93&&spp_connected){
				scroll_start_index=0;
				scroll_stop = false;
				scroll_index_increase = false;
				Timer_Destory(9);
				Timer_Destory(10);
				if(mobile_play_state!=2||state!=95){
					if(mobile_play_state==1){
						Time_on = true;
						Message timer_on_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
						mHandler.sendMessage(timer_on_message);
					}
					else{
						//**	clearing previous data
						init_Message();
						Message timer_off_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
						mHandler.sendMessage(timer_off_message);
					}
				}
				Media_Playing_index = -1;
			}
			state = 93;
			last_mode_buf = 93;
		}
		postInvalidate();
	}
	
	public void Storage_State_Unload() {
		if(Storage_State[0]==4){
			Storage_State[0]=2;
		}
		if(Storage_State[1]==4){
			Storage_State[1]=2;
		}
		if(Storage_State[2]==4){
			Storage_State[2]=2;
		}
		if(Storage_State[3]==4){
			Storage_State[3]=2;
		}
	}
	
	public synchronized void Check_Packet(){
		if (D) Log.i("BTRemote", "************************************START Check_Packet******************************************");
		if (D) Log.i("BTRemote", "MainView : WatchBufferThread => Check_Packet()");
		if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => written_buffer_count : " + (written_buffer_count));
		//** minus 5 for the value greater than minimum packet length
		for(int loop_count = 0; loop_count < (written_buffer_count -5); loop_count++){
			if (D) Log.i("BTRemote", "******************Loop Start******************* => " + (written_buffer_count - 5));
			if ((main_buffer[ptr_read_buffer]==0x41)&&(main_buffer[(ptr_read_buffer+1)%MAIN_BUFFER_SIZE]==0x54)){
				int PACKET_DATA_LENGTH = ((ptr_read_buffer + PTR_DATA_LENGTH)%MAIN_BUFFER_SIZE);		
				int packet_data_length=main_buffer[PACKET_DATA_LENGTH];
				if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => ptr_read_buffer : " + (ptr_read_buffer));
				if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => PTR_DATA_LENGTH : " + (PTR_DATA_LENGTH));
				if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => MAIN_BUFFER_SIZE : " + (MAIN_BUFFER_SIZE));
				if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => packet_data_length : " + (packet_data_length));
				if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => packet_data_length & 0x80 : " + (packet_data_length & 0x80));
				if ((packet_data_length & 0x80) > 0){
					packet_data_length &= (0xff);
				}
				if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => packet_data_length : " + (packet_data_length));
				int packet_total_length = PTR_DATA_LENGTH + 2 + packet_data_length;
				if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => packet_total_length : " + (packet_total_length));
				if (packet_total_length <= written_buffer_count){
					byte temp_cs = 0;
					byte CheckSum;
					byte Received_CheckSum;
					// checksum is the two's complement of the sum of the length byte and the data bytes
					for(int i=0; i<packet_data_length+1; i++){
						if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => PTR_DATA_LENGTH+i : " + (PTR_DATA_LENGTH+i));
						if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => (ptr_read_buffer+PTR_DATA_LENGTH+i)+i : " + (ptr_read_buffer+PTR_DATA_LENGTH+i));
						if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => (ptr_read_buffer+PTR_DATA_LENGTH+i)+i : " + (ptr_read_buffer+PTR_DATA_LENGTH+i)%MAIN_BUFFER_SIZE);
						if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => temp_cs[before] : " + (main_buffer[(ptr_read_buffer+PTR_DATA_LENGTH+i)%MAIN_BUFFER_SIZE]));
						temp_cs += (main_buffer[(ptr_read_buffer+PTR_DATA_LENGTH+i)%MAIN_BUFFER_SIZE]);
						if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => temp_cs[after] : " + (temp_cs));
					}
					CheckSum = (byte) (~(temp_cs)+1);
					if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => CheckSum : " + (CheckSum));
					Received_CheckSum = main_buffer[(ptr_read_buffer+packet_total_length-1)%MAIN_BUFFER_SIZE];
					if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => Received_CheckSum : " + (Received_CheckSum));
					if(CheckSum == Received_CheckSum){
						byte[] packet_buffer = new byte[packet_total_length-1];
						for (int i=0; i < packet_total_length-1; i++){
							packet_buffer[i] = main_buffer[(ptr_read_buffer + i)%MAIN_BUFFER_SIZE];
						}
						if (D) Log.i("BTRemote", "**************************************Received Data***************************************");
						for (int i=0; i < packet_total_length-1; i++){
							if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => packet_buffer["+i+"] : " + Integer.toHexString(packet_buffer[i]&0xFF));
						}
						if (D) Log.i("BTRemote", "******************************************************************************************");
						InputMessage_Process(packet_total_length-1, packet_buffer);
					}
					ptr_read_buffer = ptr_read_buffer + packet_total_length;
					if (ptr_read_buffer>=MAIN_BUFFER_SIZE){
						ptr_read_buffer = ptr_read_buffer % MAIN_BUFFER_SIZE;
					}
					written_buffer_count = written_buffer_count - packet_total_length;
					remained_buffer_count = remained_buffer_count + packet_total_length;
					flag_buffer_access = true;
					return;

				} else {								
					flag_buffer_access = true;
					return;
				}
			} else{									
				written_buffer_count--;
				remained_buffer_count++;
				ptr_read_buffer++;
				if (ptr_read_buffer == (MAIN_BUFFER_SIZE)) 	ptr_read_buffer = 0;
				if (D) Log.i("BTRemote", "******************Loop End*******************");
			}
		}
		if (D) Log.i("BTRemote", "**********************************END OF Check_Packet*************************************");
	}
	
	public void InputMessage_Check(int size, byte[] msgs){
		byte[] msg_buf;
		int command_size, pre_size;
		pre_size = 0;
		int limit = Math.min(size, msgs.length);
		if(limit<=4)
			return;
		if((msgs[4]&0x80)>0)
			command_size = (msgs[4]&0x7f)+6+128;
		else
			command_size = msgs[4]+6;

		do{
			msg_buf = new byte[command_size-pre_size-1];
			System.arraycopy(msgs, pre_size, msg_buf, 0, Math.min(msg_buf.length, limit-pre_size));
			InputMessage_Process(command_size-pre_size-1, msg_buf);
			for(i=0; i<command_size-pre_size-1; i++)
				msg_buf[i] = 0;
			if(command_size+1>=limit||msgs[command_size]!=0x41||msgs[command_size+1]!=0x54)
				break;
			else{
				pre_size = command_size;
				if(pre_size+4>=limit)
					break;
				if((msgs[pre_size+4]&0x80)>0)
					command_size = pre_size+6+(msgs[pre_size+4]&0x7f)+128;
				else
					command_size = pre_size+6+msgs[pre_size+4];
			}
		}while(true);
	}
	public void Print_Packet_Error(byte major, byte minor, byte length){
		if(D) Log.i(TAG, "Packet Length Error, major: "+major+", minor: "+minor+", length: "+length);
	}
	static int preset_num = 0;
	public void InputMessage_Process(int size, byte[] msgs) {
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "MainView : InputMessage_Process() ");
		if(D) Log.i("BTRemote", "***********************************************************************");
		String msg = new String(msgs,0,size);		//수신된 메세지 글자단위로 처리
		String sPreset = null;
		Message message;
		int iEndOfCheckSum;

		//4 Byte 이하는 ACK
		if (msg.length() > 4) {
			if(D) Log.e("BTRemote", "MainView : InputMessage_Process() => msgs[PTR_MAJOR_CMD] : "+ (int)msgs[2]);
			switch (msgs[2]) { /*major cmd*/

			// tuner: FM, AM, DAB
			case -127:
			case -126:
			case -125:
				switch(msgs[3]){
				case 0x02:		//volume
					if(msgs[4] == 2 && msg.length() == 7){
						if(D) Log.i(TAG,"radio volume success");
						volume_level_max = msg.charAt(5);
						volume = msg.charAt(6);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x03:		//current feature state
					if(msg.length() >= 22){
						if(D) Log.i(TAG,"radio feature state success");
						if((msgs[6] & 0x01) == 1) Volume_mute = true;
						else Volume_mute = false;
						volume_level_max = msg.charAt(7);
						volume = msg.charAt(8);

						if(radio_state == 3){
							ImS.FREQUENCY.text = msg.substring(16,19)+"."+ msg.substring(19,22);
						}
						else if(radio_state == 1){
							if(msg.charAt(16)=='0') ImS.FREQUENCY.text = msg.substring(17,19)+".";
							else ImS.FREQUENCY.text = msg.substring(16,19)+".";

							if(fm_frequency_step_interval == 100) ImS.FREQUENCY.text += msg.substring(19,20);
							else if(fm_frequency_step_interval == 50) ImS.FREQUENCY.text += msg.substring(19,21);
						}
						else
						{
							if(msg.charAt(18)=='0') ImS.FREQUENCY.text = ""+msg.substring(19,22);
							else ImS.FREQUENCY.text = ""+msg.substring(18,22);
						}
						ImS.EQ_NAME.text = msg.substring(22,msg.length());
						ImS.EQ_NAME_RADIO.text = ImS.EQ_NAME.text;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x07:		//preset up
				case 0x08:		//preset down
					if(msgs[4]== 8 && msg.length() == 13){
						if(D) Log.i(TAG,"radio preset up or down success");
						if(msgs[5] == 0){
							ImS.PRESET_NUMBER.text = "";
						}
						else{
							if((msgs[6] > 0) && (msgs[6] < 10)) ImS.PRESET_NUMBER.text = "0" +(int)msgs[6];
							else if(msgs[6] >= 10) ImS.PRESET_NUMBER.text = "" +(int)msgs[6];
							preset_num = msgs[6];
						}

						if(radio_state == 3){
							ImS.DAB_channel.text = msg.substring(7,msg.length());
						}
						else if(radio_state == 1)
						{
							if(msg.charAt(7)=='0') ImS.FREQUENCY.text = msg.substring(8,10)+".";
							else ImS.FREQUENCY.text = msg.substring(7,10)+".";

							if(fm_frequency_step_interval == 100) ImS.FREQUENCY.text += msg.substring(10,11);
							else if(fm_frequency_step_interval == 50) ImS.FREQUENCY.text += msg.substring(10,12);
						}
						else
						{
							if(msg.charAt(9)=='0') ImS.FREQUENCY.text = msg.substring(10,13);
							else ImS.FREQUENCY.text = msg.substring(9,13);
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x17:		//id3tag
					if(msg.length() >= 22){
						if(D) Log.i(TAG,"radio id3tag success");
						if ( !rec_state ){ImS.FREQUENCY.text = msg.substring(6,msg.length());}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x1D:		//mute
					if(msgs[4] == 1 && msg.length() == 6){
						if(D) Log.i(TAG, "radio mute success");
						if ( msg.charAt(5) == 0 ) Volume_mute = false;
						else Volume_mute = true;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x1E:		//eq
					if(msg.length() >= 6){
						if(D) Log.i(TAG,"radio eq success");
						ImS.EQ_NAME.text = msg.substring(6,msg.length());
						ImS.EQ_NAME_RADIO.text = ImS.EQ_NAME.text;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x27:		//smart dj
					if(msg.length() >= 6 ){
						if(D) Log.i(TAG,"smart dj success");
						if(msgs[5] == 0) {// smart dj off
							ImS.SMART_DJ_EFFECT.text = "OFF";
							SmartDJIndex = 0;
						}
						else{
							SmartDJIndex = msgs[6];
							ImS.SMART_DJ_EFFECT.text = msg.substring(7,msg.length());
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x31:		//frequency
				case 0x33:
				case 0x34:
					if(msgs[4]== 8 && msg.length() == 13){
						if(D) Log.i(TAG,"radio freq success");

						if(msg.charAt(5) == 0){
							ImS.PRESET_NUMBER.text = "";
						}
						else{
							if((msgs[6] > 0) && (msgs[6] < 10)) ImS.PRESET_NUMBER.text = "0" +(int)msgs[6];
							else if(msgs[6] >= 10) ImS.PRESET_NUMBER.text = "" +(int)msgs[6];
							preset_num = msgs[6];
						}

						if(radio_state == 3){
							ImS.FREQUENCY.text = msg.substring(7,10)+"."+msg.substring(10,13);
						}
						else if(radio_state == 1)
						{
							if(msg.charAt(7)=='0') ImS.FREQUENCY.text = msg.substring(8,10)+".";
							else ImS.FREQUENCY.text = msg.substring(7,10)+".";

							if(fm_frequency_step_interval == 100) ImS.FREQUENCY.text += msg.substring(10,11);
							else if(fm_frequency_step_interval == 50) ImS.FREQUENCY.text += msg.substring(10,12);
						}
						else
						{
							if(msg.charAt(9)=='0') ImS.FREQUENCY.text = msg.substring(10,13);
							else ImS.FREQUENCY.text = msg.substring(9,13);
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x32:		//preset list item
					if(msgs[4] >= 2){
						if( msgs[5] == 1 && presetlist_dialog_isShowing == true){
							if(((msgs[6] & 0x3F) == 1)){		//preset 1일때만 list 초기화
								flag_add_to_preset_list = true;
							}
							if(flag_add_to_preset_list == true){
								sPreset = "";
								Preset_Item_Index.add("" + (msgs[6] & 0x3F));

								if((msgs[2] == -127) || (msgs[2] == -126)){
									// FM or AM mode
									if((msgs[6] & 0x40) == 0x40){ 		//band am(0b01),fm(0b00)
										sPreset="CH" + (msgs[6] & 0x3F) + ". AM ";
										if(msg.charAt(9) == '0' ){ sPreset += msg.substring(10,msg.length());}
										else { sPreset += msg.substring(9,msg.length());}
									}
									else {
										sPreset="CH" + (msgs[6] & 0x3F) + ". FM ";
										if(msg.charAt(7) == '0' ){ sPreset += msg.substring(8,10) + ".";}
										else { sPreset += msg.substring(7,10) + ".";}

										if(fm_frequency_step_interval == 100){ sPreset += msg.substring(10,11); }
										else if(fm_frequency_step_interval == 50){ sPreset += msg.substring(10,12); }
									}
								}
								message = mHandler.obtainMessage(MESSAGE_PRESET_ADD);
								Bundle ascii_bundle = new Bundle();
								ascii_bundle.putString("add_msgs", sPreset);
								message.setData(ascii_bundle);
								mHandler.sendMessage(message);
								Timer_Setting(8);
							}
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x3B:		//scan
					if(msgs[4]== 1 && msg.length() == 6){
						if(D) Log.i(TAG,"radio scan success");
						dab_state = msg.charAt(5);
						if(msg.charAt(5) == 0){
							flag_dab_scanning = true;
						}
						else
						{
							flag_dab_scanning = false;
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x3C:		//dab current channel
					if(msg.length() >= 52){
						if(D) Log.i(TAG,"radio dab current channel success");
						//programtype, ch name, freq
						ImS.Programtype.text = msg.substring(5,13);
						ImS.DAB_channel.text = msg.substring(13,29);
						ImS.DAB_FREQUENCY.text = ""+msg.charAt(29) + msg.charAt(30) + msg.charAt(31) + "."+ msg.substring(32,35);

						//dab ensemble, signal strength
						ImS.DAB_Ensemble.text = msg.substring(35,51);
						dab_signal_strength = msg.charAt(51);
						ImS.DAB_DLS.text = msg.substring(52, msg.length());

						scroll_start_index = 0;
						scroll_stop = false;
						scroll_index_increase = false;

						Timer_Destory(9);
						Timer_Destory(10);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x3D:		//dab channel name
					if(msgs[4] >= 1){
						if(D) Log.i(TAG,"radio channle name success");
						DAB_temp_channel = ImS.DAB_channel.text;
						ImS.DAB_channel.text = msg.substring(5,msg.length());
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x50:		//fm rds
					if(msg.length() >= 27){
						if(D) Log.i(TAG,"radio fm rds success");
						ImS.Programtype.text = msg.substring(5,12);
						ImS.FM_RDS_PS.text = msg.substring(27,msg.length());
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				default:
					if(D) Log.w(TAG, "Unhandled Message In Tuner Mode, MajorCmd: " + (int)msgs[2] + ", MinorCmd: " + (int)msgs[3]);
					break;
				}
				break;

			// media: AirPlay, DMR, CD, iPod, SD, USB1, USB2
			case -112:
			case -80:
			case 16:
			case 32:
			case 48:
			case 64:
			case 65:
				switch(msg.charAt(3)){
				case 0x02:		//volume
					if(msgs[4] == 2 && msg.length() == 7){
						if(D) Log.i(TAG,"CD, SD, USB volume success");
						volume_level_max = msg.charAt(5);
						volume = msg.charAt(6);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x03:		//current feature state
					if(msg.length() >= 22){
						if(D) Log.i(TAG,"feature state success");
						if(msgs[2] != 32){
							switch(msg.charAt(5)){
							case 0x01: media_play_state = 2; break;
							case 0x02: media_play_state = 1; break;
							default: break;
							}
						}
						if((msgs[6] & 0x01) == 1) Volume_mute = true;
						else Volume_mute = false;
						volume_level_max = msg.charAt(7);
						volume = msg.charAt(8);
						switch(msg.charAt(13)){
						case 0x00: player_auto = false; Repeat_index = 3; break;
						case 0x01: player_auto = true; Repeat_index = 1; break;
						case 0x04: player_auto = true; Repeat_index = 0; break;
						default: break;
						}
						if(msg.charAt(14) == 0x01) Repeat_index = 2;
						if(msgs[2] == 16){
							disk_type = msg.charAt(15);
						}
						ImS.EQ_NAME.text = msg.substring(22,msg.length());
						ImS.EQ_NAME_RADIO.text = ImS.EQ_NAME.text;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x0A:		//play
					if(msgs[4]== 1 && msg.length() == 6){
						if(D) Log.i(TAG,"play success");
						if(msg.charAt(5) == 0) media_play_state = 2;
						message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
						mHandler.sendMessage(message);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x0B:		//pause
					if(msgs[4]== 1 && msg.length() == 6){
						if(D) Log.i(TAG,"pause success");
						if(msg.charAt(5) == 0x01){
							autocount_true = false;
							media_play_state = 1;
						}
						message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
						mHandler.sendMessage(message);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x0C:		//pause indication
					autocount_true = false;
					media_play_state = 1;
					break;

				case 0x15:		//file list
					switch (msgs[5]) {
					case 3:
						if(msg.length() >= 9){
							if(filelist_dialog_isShowing)
							{
								if(msgs[6] == 0 && msgs[7] == 0) {//file index 1일때만 list 초기화
									flag_add_to_file_list = true;
								}

								if(flag_add_to_file_list == true)
								{
									File_Item_Index.add("" + (((msgs[6]&0xff)<<8) | (msgs[7]&0xff)));
									switch(msgs[8]){
									case 0:		//ascii
									{
										message = mHandler.obtainMessage(MESSAGE_FILE_ADD);
										Bundle ascii_bundle = new Bundle();
										ascii_bundle.putString("add_msgs", msg.substring(9,msg.length()));
										message.setData(ascii_bundle);
										mHandler.sendMessage(message);
										break;
									}
									case 1:		//unicode
									{
										message = mHandler.obtainMessage(MESSAGE_FILE_ADD);
										Bundle uni_bundle = new Bundle();
										uni_bundle.putString("add_msgs", Unescape(msgs , 9));
										message.setData(uni_bundle);
										mHandler.sendMessage(message);
										break;
									}
									default: break;
									}
									Timer_Setting(7);
								}
							}
						}
						else{
							Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
						}
						break;

					case 8:		//playing file index
						Media_Playing_index=(((msgs[6] & 0xff)<< 8) | (msgs[7] & 0xff))-1;
						message = mHandler.obtainMessage(MESSAGE_RENEW, 2, 0);
						mHandler.sendMessage(message);
						break;

					default: break;
					}
					break;

				case 0x16:		//elapse time
					if(msg.length() >= 9){
						if(D) Log.i(TAG,"elapse time success");
						if(!rec_state){
							if(msg.charAt(4) == 0x01)	ImS.TIME.text = "00:00";
							else if(msg.charAt(4) == 0x06)	ImS.TIME.text = msg.substring(5,11);
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x17:		//id3tag
					if(msg.length() >= 6){
						if(D) Log.i(TAG,"id3tag success");
						switch(msgs[5]){
						case 0:
						case 2:
							ImS.ID3_TAG.text = msg.substring(6,msg.length());
							break;
						case 1:
							ImS.ID3_TAG.text = Unescape(msgs , 6);
							break;
						default: break;
						}
						scroll_start_index = 0;
						scroll_stop = false;
						scroll_index_increase = false;

						Timer_Destory(9);
						Timer_Destory(10);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x1D:		//mute
					if(msgs[4] == 1 && msg.length() == 6){
						if(D) Log.i(TAG, "mute success");
						if ( msg.charAt(5) == 0 ) Volume_mute = false;
						else Volume_mute = true;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x1E:		//eq
					if(msg.length() >= 6){
						if(D) Log.i(TAG,"eq success");
						ImS.EQ_NAME.text = msg.substring(6,msg.length());
						ImS.EQ_NAME_RADIO.text = ImS.EQ_NAME.text;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x25:		//repeat
					if(msgs[4] == 1 && msg.length() == 6){
						if(D) Log.i(TAG,"repeat success");
						switch(msg.charAt(5)){
						case 0x00:	Repeat_index = 3;	break;
						case 0x01:	Repeat_index = 1;	break;
						case 0x02:	Repeat_index = 4;	break;
						case 0x04:	Repeat_index = 0;	break;
						default: break;
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x26:		//shuffle
					if(msgs[4] == 1 && msg.length() == 6){
						if(D) Log.i(TAG,"suffle success");
						if(msg.charAt(5) == 0x01) Repeat_index = 2;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x27:		//smart dj
					if(msg.length() >= 6 ){
						if(D) Log.i(TAG,"smart dj success");
						if(msgs[5] == 0) {
							ImS.SMART_DJ_EFFECT.text = "OFF";
							SmartDJIndex = 0;
						}
						else{
							SmartDJIndex = msgs[6];
							ImS.SMART_DJ_EFFECT.text = msg.substring(7,msg.length());
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x29:		//eject
					if( msgs[4]== 1 && msg.length() == 6){
						if(D) Log.i(TAG,"eject cd success");
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				default:
					if(D) Log.w(TAG, "Default Case - CD, iPod, SD, USB");
					break;
				}
				break;

			// Android
			case -96:
				switch(msg.charAt(3)){
				case 0x02:		//volume
					if(msgs[4] == 2 && msg.length() == 7){
						if(D) Log.i(TAG,"Android volume success");
						volume_level_max = msg.charAt(5);
						volume = msg.charAt(6);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x03:		//current feature state
					if(msg.length() >= 22)
					{
						if(D) Log.i(TAG,"Android feature state success");
						if((msgs[6] & 0x01) == 1) Volume_mute = true;
						else Volume_mute = false;
						volume_level_max = msg.charAt(7);
						volume = msg.charAt(8);
						ImS.EQ_NAME.text = msg.substring(22,msg.length());
						ImS.EQ_NAME_RADIO.text = ImS.EQ_NAME.text;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x05:		if(D) Log.i(TAG,"NEXT_TRACK Key.");			break;
				case 0x06:		if(D) Log.i(TAG,"PREVIOUS_TRACK Key.");		break;
				case 0x09:		if(D) Log.i(TAG,"PLAYANDPAUSE Key.");		break;
				case 0x0A:		if(D) Log.i(TAG,"PLAY Key.");				break;
				case 0x0B:		if(D) Log.i(TAG,"PAUSE Key.");				break;
				case 0x0C:		if(D) Log.i(TAG,"Stop Key.");				break;
				case 0x0F:		if(D) Log.i(TAG,"BEGIN_FF Key.");			break;
				case 0x10:		if(D) Log.i(TAG,"END_FF Key.");				break;
				case 0x11:		if(D) Log.i(TAG,"BEGIN_REW Key.");			break;
				case 0x12:		if(D) Log.i(TAG,"END_REW Key.");			break;

				case 0x1D:		//mute
					if(msgs[4] == 1 && msg.length() == 6){
						if(D) Log.i(TAG, "Android mute success");
						if ( msg.charAt(5) == 0 ) Volume_mute = false;
						else Volume_mute = true;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x1E:		//eq
					if(msg.length() >= 6){
						if(D) Log.i(TAG,"Android eq success");
						ImS.EQ_NAME.text = msg.substring(6,msg.length());
						ImS.EQ_NAME_RADIO.text = ImS.EQ_NAME.text;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x25:		//repeat
					if(msgs[4] == 1 && msg.length() == 6){
						if(D) Log.i(TAG,"Android repeat success");
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				default: break;
				}
				break;

			// system
			case 0x00:
				if(D) Log.e("BTRemote", "MainView : InputMessage_Process() => msg.charAt(PTR_MINOR_CMD) : "+ msg.charAt(3));
				switch (msg.charAt(3)) { /*minor cmd*/
				case 0x01:		//mode
				case 0x0B:
					if (msgs[4] == 1 && msg.length() == 6) {
						if(D) Log.i(TAG, "General mode success, mode: " + (msgs[5] & 0xFF));

						Message dismiss_message = mHandler.obtainMessage(MESSAGE_DISMISS_MODE_DIALOG);
						mHandler.sendMessage(dismiss_message);

						if(!(msgs[5] == 7 || msgs[5] == 8)){
							flag_pause_by_phone_call = false;
						}

						if(D) Log.e("BTRemote", "MainView : InputMessage_Process() => msgs[PTR_DATA_BYTE_0] : "+ (int)msgs[5]);
						int radio_state_buf;
						int media_state_buf;

						switch (msgs[5]) {
						case -127:		//FM
						{
							byte[] buffer = new byte[4];
							External_Input_Mode = false;
							radio_state_buf = radio_state;
							radio_state = 1;
							Repeat_index = 3;
							Mode_Init(92, radio_state_buf);
							buffer[0] = Get_Major_Type();
							buffer[1] = 49;
							buffer[2] = 0;
							Request_Send_Data(buffer);
							break;
						}
						case -126:		//AM
						{
							byte[] buffer = new byte[4];
							External_Input_Mode = false;
							radio_state_buf = radio_state;
							radio_state = 2;
							Repeat_index = 3;
							Mode_Init(92, radio_state_buf);
							buffer[0] = Get_Major_Type();
							buffer[1] = 49;
							buffer[2] = 0;
							Request_Send_Data(buffer);
							break;
						}
						case -125:		//DAB
							External_Input_Mode = false;
							radio_state_buf = radio_state;
							radio_state = 3;
							Repeat_index = 3;
							Mode_Init(92, radio_state_buf);
							break;
						case -112:		//AirPlay
							External_Input_Mode = false;
							media_state_buf = media_state;
							media_state = 10;
							Mode_Init(91, media_state_buf);
							break;
						case -96:		//Android
							External_Input_Mode = false;
							media_state_buf = media_state;
							media_state = 12;
							Mode_Init(91, media_state_buf);
							ImS.ID3_TAG.text = "ANDROID";
							break;
						case -80:		//DMR
							External_Input_Mode = false;
							media_state_buf = media_state;
							media_state = 11;
							Mode_Init(91, media_state_buf);
							break;
						case 7:
							External_Input_Mode = false;
							Mode_Init(93, -1);
							break;
						case 8:			//internet stream
							if(mp.isPlaying()){
								mp.pause();
								mobile_play_state = 1;
								Timer_Destory(11);
								message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
								mHandler.sendMessage(message);
							}
							External_Input_Mode = false;
							Mode_Init(93, -1);
							state = 96;
							ImS.ID3_TAG.text = "Internet Streaming Service.";
							break;
						case 16:		//CD
							External_Input_Mode = false;
							media_state_buf = media_state;
							media_state = 0;
							Mode_Init(91, media_state_buf);
							break;
						case 32:		//iPod
							External_Input_Mode = false;
							media_state_buf = media_state;
							media_state = 3;
							Repeat_index = 3;
							Mode_Init(91, media_state_buf);
							break;
						case 48:		//SD
							External_Input_Mode = false;
							media_state_buf = media_state;
							media_state = 9;
							Mode_Init(91, media_state_buf);
							break;
						case 64:		//USB1
							External_Input_Mode = false;
							media_state_buf = media_state;
							media_state = 1;
							Mode_Init(91, media_state_buf);
							ImS.FUNCTION_INDEX.text = "1";
							break;
						case 65:		//USB2
							External_Input_Mode = false;
							media_state_buf = media_state;
							media_state = 2;
							Mode_Init(91, media_state_buf);
							ImS.FUNCTION_INDEX.text = "2";
							break;
						case 80:		//AUX1
							External_Input_Mode = true;
							media_state_buf = media_state;
							media_state = 5;
							Repeat_index = 3;
							Mode_Init(91, media_state_buf);
							break;
						case 81:		//AUX_MIC
							External_Input_Mode = true;
							media_state_buf = media_state;
							media_state = 7;
							Repeat_index = 3;
							Mode_Init(91, media_state_buf);
							break;
						case 82:		//AUX2
							External_Input_Mode = true;
							media_state_buf = media_state;
							media_state = 6;
							Repeat_index = 3;
							Mode_Init(91, media_state_buf);
							break;
						case 96:		//Portable
							External_Input_Mode = true;
							media_state_buf = media_state;
							media_state = 4;
							Repeat_index = 3;
							Mode_Init(91, media_state_buf);
							break;
						case 112:		//TAPE
							External_Input_Mode = false;
							media_state_buf = media_state;
							media_state = 8;
							Repeat_index = 3;
							Mode_Init(91, media_state_buf);
							break;
						default: break;
						}

						Storage_State_Unload();

						message = mHandler.obtainMessage(MESSAGE_LISTVIEW_VISIBILITY);
						mHandler.sendMessage(message);

						if (current_mode_recieved == false){
							if(init_Message_Timer != null) {
								init_Message_Timer.cancel();
								init_Message_Timer.start();
							}
						} else{
							if(D) Log.i(TAG,"App does not Request Current_Feature_State etc..,"+" current_mode_recieved:"+current_mode_recieved);
						}
					} else {
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x02:		//supported mode request
				{
					byte[] buffers = new byte[3];
					buffers[0] = 0;
					buffers[1] = 2;
					buffers[2] = 0;
					Request_Send_Data(buffers);
					break;
				}

				case 0x04:		//supported mode response
					if(msgs[4] >= 1){
						if(D) Log.i(TAG,"General supported mode success");
						if(supported_mode_timer != null) {
							supported_mode_timer.cancel();
							supported_mode_timer = null;
						}
						for(i = 0; i < xMedia.length; i++){ xMedia[i] = false; }
						for(i = 0; i < xRadio.length; i++){ xRadio[i] = false; }
						bInternetStreamService = false;
						String sSupportedList = "Supported Function List: ";
						int modeCount = Math.min(msg.charAt(4), size - 5);
						for(i = 0; i < modeCount; i++){
							switch (msgs[i + 5]) {
							case -127:
								xRadio[1] = true;
								tuner_support = true;
								sSupportedList += "FM ";
								break;
							case -126:
								xRadio[2] = true;
								tuner_support = true;
								sSupportedList += "AM ";
								break;
							case -125:
								xRadio[3] = true;
								tuner_support = true;
								sSupportedList += "DAB ";
								break;
							case -112:
								xMedia[10] = true;
								sSupportedList += "AirPlay ";
								break;
							case -96:
								xMedia[12] = true;
								sSupportedList += "Android ";
								break;
							case -80:
								xMedia[11] = true;
								sSupportedList += "DMR ";
								break;
							case 8:
							{
								bInternetStreamService = true;
								message = mHandler.obtainMessage(MESSAGE_INTERNET_STREAMING_VISIBILITY);
								Bundle visibilityBundle = new Bundle();
								visibilityBundle.putString("Visibility", "Visible");
								message.setData(visibilityBundle);
								mHandler.sendMessage(message);
								sSupportedList += "InternetStreamService ";
								break;
							}
							case 16:
								xMedia[0] = true;
								sSupportedList += "CD ";
								break;
							case 32:
								xMedia[3] = true;
								sSupportedList += "iPod ";
								break;
							case 48:
								xMedia[9] = true;
								sSupportedList += "SD ";
								break;
							case 64:
								xMedia[1] = true;
								sSupportedList += "USB1 ";
								break;
							case 65:
								xMedia[2] = true;
								sSupportedList += "USB2 ";
								break;
							case 80:
								xMedia[5] = true;
								sSupportedList += "AUX1 ";
								break;
							case 81:
								xMedia[7] = true;
								sSupportedList += "AUX_MIC ";
								break;
							case 82:
								xMedia[6] = true;
								sSupportedList += "AUX2 ";
								break;
							case 96:
								xMedia[4] = true;
								sSupportedList += "Portable ";
								break;
							case 112:
								xMedia[8] = true;
								sSupportedList += "TAPE ";
								break;
							default: break;
							}
						}
						// request the supported features of each CD, SD and USB mode
						for(i = 0; i < modeCount; i++){
							boolean mass = false;
							mass = mass	|	(msgs[i + 5] & 0xF0) ==	16;
							mass = mass	|	(msgs[i + 5] & 0xF0) ==	48;
							mass = mass	|	(msgs[i + 5] & 0xF0) ==	64;
							if(mass){
								byte[] buffer = {0, 7, 1, msgs[i + 5]};
								Request_Send_Data(buffer);
							}
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x06:		//supported feature response
					if(msgs[4] >= 65 && msg.length() >= 70){
						if(supported_feature_timer != null) {
							supported_feature_timer.cancel();
							supported_feature_timer = null;
						}
						message = mHandler.obtainMessage(MESSAGE_BLUETOOTH_PROFILE_MANAGEMENT, 1, 0xFF);
						mHandler.sendMessage(message);
						if((msgs[5] & 0x01) == 1) Alarm_Feature = true;
						else Alarm_Feature = false;

						if((msgs[5] & 0x02) == 2) Snooze_Feature = true;
						else Snooze_Feature = false;

						if(msgs[6] == 1) Sleep_Feature = true;
						else Sleep_Feature = false;
						if(Alarm_Feature || Snooze_Feature || Sleep_Feature ) alarm_or_sleep_support = true;
						else alarm_or_sleep_support = false;

						if(msgs[7] == 1) Power_Feature = true;
						else Power_Feature = false;

						if((msgs[8] & 0x04) == 4) Repeat_Feature[0] = true;
						else Repeat_Feature[0] = false;
						if((msgs[8] & 0x01) == 1) Repeat_Feature[1] = true;
						else Repeat_Feature[1] = false;
						if((msgs[9] & 0x01) == 1) Repeat_Feature[2] = true;
						else Repeat_Feature[2] = false;
						Repeat_Feature[3] = true;
						if((msgs[8] & 0x02) == 2) Repeat_Feature[4] = true;
						else Repeat_Feature[4] = false;

						int j = 0;
						int k = 0;
						int FeatureCount = 0;

						// the number of feature bytes depends on the data length
						if(msgs[4] <= 65) {
							FeatureCount = 60;
						}
						else if (msgs[4] <= 69) {
							FeatureCount =  64;
						}
						else if (msgs[4] <= 73) {
							FeatureCount =  68;
						}
						else if (msgs[4] <= 77) {
							FeatureCount =  72;
						}

						// every 4 bytes hold the 32 feature bits of one mode, most significant bit first
						for(int index = 0; index < FeatureCount && index + 10 < size; index++){
							if((msgs[index + 10] & 0x80) == 0x80) Feature[k][(4-j)*8-1] = true;
							else Feature[k][(4-j)*8-1] = false;
							if((msgs[index + 10] & 0x40) == 0x40) Feature[k][(4-j)*8-2] = true;
							else Feature[k][(4-j)*8-2] = false;
							if((msgs[index + 10] & 0x20) == 0x20) Feature[k][(4-j)*8-3] = true;
							else Feature[k][(4-j)*8-3] = false;
							if((msgs[index + 10] & 0x10) == 0x10) Feature[k][(4-j)*8-4] = true;
							else Feature[k][(4-j)*8-4] = false;
							if((msgs[index + 10] & 0x08) == 0x08) Feature[k][(4-j)*8-5] = true;
							else Feature[k][(4-j)*8-5] = false;
							if((msgs[index + 10] & 0x04) == 0x04) Feature[k][(4-j)*8-6] = true;
							else Feature[k][(4-j)*8-6] = false;
							if((msgs[index + 10] & 0x02) == 0x02) Feature[k][(4-j)*8-7] = true;
							else Feature[k][(4-j)*8-7] = false;
							if((msgs[index + 10] & 0x01) == 0x01) Feature[k][(4-j)*8-8] = true;
							else Feature[k][(4-j)*8-8] = false;
							j++;
							if(j == 4) {
								j = 0;
								k++;
							}
						}
						if(msgs[50] == 100){
							fm_frequency_step_interval = 100;
						}
						else if(msgs[50] == 50){
							fm_frequency_step_interval = 50;
						}

						if(Feature[1][19] || Feature[3][19] || Feature[4][19] || Feature[5][19]){
							byte[] buffer = new byte[5];
							if(Feature[1][19])		{buffer[0] = 16;}
							else if(Feature[3][19])	{buffer[0] = 48;}
							else if(Feature[4][19])	{buffer[0] = 64;}
							else if(Feature[5][19])	{buffer[0] = 65;}
							else					{buffer[0] = Get_Major_Type();}

							buffer[1] = 39;
							buffer[2] = 0x02;
							buffer[3] = 0;
							buffer[4] = -1;
							Request_Send_Data(buffer);
						}
						byte[] buffer2 = {13, 13, 0};
						Request_Send_Data(buffer2);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x07:		//storage status
					if(msgs[4] >= 2){
						switch(msg.charAt(5)){
						case 0x10:
							Storage_State[0] = msgs[6];
							if((msgs[4] == 3) && (msg.charAt(6) == 0x02)){
								disk_type = msgs[7];
							}
							break;
						case 0x30:
							Storage_State[1] = msgs[6];
							break;
						case 0x40:
							Storage_State[2] = msgs[6];
							break;
						case 0x41:
							Storage_State[3] = msgs[6];
							break;
						default: break;
						}
						if(msg.charAt(6) == 0x00 || msg.charAt(6) == 0x01){
							if(state == 91 &&
									((media_state == 0 && msg.charAt(5) == 0x10)
											|| (media_state == 9 && msg.charAt(5) == 0x30)
											|| (media_state == 1 && msg.charAt(5) == 0x40)
											|| (media_state == 2 && msg.charAt(5) == 0x41))){
								message = mHandler.obtainMessage(MESSAGE_DISMISS_FILE_LIST_DIALOG);
								mHandler.sendMessage(message);
							}
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x0D:		//bluetooth profile connection
					if(msgs[4] >= 8){
						if ((msgs[5] == 0) && ((msgs[6] & 0x01) > 0)) {
							if ((msgs[4] >= 9) && (msgs[13] == 0x02)) {
								Message spp_disconnect_message = mHandler.obtainMessage(MESSAGE_BLUETOOTH_SPP_DISCONNECTED_BY_DOCKING);
								mHandler.sendMessage(spp_disconnect_message);
							} else if ((msgs[4] >= 9) && (msgs[13] == 0x03)) {
								Message spp_disconnect_message = mHandler.obtainMessage(MESSAGE_BLUETOOTH_SPP_DISCONNECTED_BY_TVSYNC);
								mHandler.sendMessage(spp_disconnect_message);
							}
						}
						message = mHandler.obtainMessage(MESSAGE_BLUETOOTH_PROFILE_MANAGEMENT, msgs[5], msgs[6]);
						mHandler.sendMessage(message);
					} else {
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x0E:		//set name
					if(msgs[4] >=1){
						switch(msgs[5]){
						case 0:
						case 2:
							SetName = msg.substring(6,msg.length());
							break;
						case 1:
						case 3:
							SetName = Unescape(msgs , 6);
							break;
						case 4:
							break;
						default:
							SetName = msg.substring(6,msg.length());
							break;
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x10:		//recording state
					if (msgs[4] == 8 && msg.length()== 13){
						Message message_rec_on = mHandler.obtainMessage(MESSAGE_RECORDING_TIMER_ON);
						Message message_rec_off = mHandler.obtainMessage(MESSAGE_RECORDING_TIMER_OFF);
						Message dismiss_message = mHandler.obtainMessage(MESSAGE_DISMISS_FILE_LIST_DIALOG);

						Message visibilityMsg = mHandler.obtainMessage(MESSAGE_INTERNET_STREAMING_VISIBILITY);
						Bundle visibilityBundle = new Bundle();

						switch(msgs[7]){
						case -1:		//rec off
							rec_state = false;
							if (bInternetStreamService) {
								visibilityBundle.putString("Visibility", "Visible");
								visibilityMsg.setData(visibilityBundle);
								mHandler.sendMessage(visibilityMsg);
							}
							if (state == 92) {
								byte[] buffer = {Get_Major_Type(), 49, 0};
								Request_Send_Data(buffer);
							}
							mHandler.sendMessage(message_rec_off);
							break;
						case 0:			//rec on
							ImS.RECORDING_TIME.text = "00:00";
							rec_state = true;
							mHandler.sendMessage(message_rec_on);
							mHandler.sendMessage(dismiss_message);
							visibilityBundle.putString("Visibility", "Gone");
							visibilityMsg.setData(visibilityBundle);
							mHandler.sendMessage(visibilityMsg);
							break;
						case 1:			//recording
							ImS.RECORDING_TIME.text = msg.substring(8, msg.length());
							if(!rec_state){
								rec_state = true;
								mHandler.sendMessage(message_rec_on);
								mHandler.sendMessage(dismiss_message);
								visibilityBundle.putString("Visibility", "Gone");
								visibilityMsg.setData(visibilityBundle);
								mHandler.sendMessage(visibilityMsg);
							}
							break;
						default: break;
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x11:		//file copy info
					if(msgs[4] == 0x09 && msg.length() == 14){
						if( (((msgs[12] & 0xff) << 8) + (msgs[13] & 0xff)) > 1 ){
							file_number = ((msgs[10] & 0xff) << 8) + (msgs[11] & 0xff) + "/" + (((msgs[12] & 0xff) << 8) + (msgs[13] & 0xff)) +" "+ STRING_COPYING_SONGS[(int) TEMP_VALUE[1]];
						}
						else{
							file_number = ((msgs[10] & 0xff) << 8) + (msgs[11] & 0xff) + "/" + (((msgs[12] & 0xff) << 8) + (msgs[13] & 0xff)) +" "+ STRING_COPYING_SONG[(int) TEMP_VALUE[1]];
						}

						message = mHandler.obtainMessage(MESSAGE_COPYING_SETTING, msg.charAt(9), msgs[8]);
						mHandler.sendMessage(message);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x12:		//manufactured date
					if(msgs[4] >= 10){
						if(D) Log.i(TAG,"Manufatured Date: "+ msg.substring(5,msg.length()));
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				default: break;
				}
				break;

			// mobile player
			case 7:
			case 8:
				switch(msg.charAt(3)){
				case 0x02:		//volume
					if(msgs[4] == 2 && msg.length() == 7){
						volume_level_max = msg.charAt(5);
						volume = msg.charAt(6);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x03:		//current feature state
					if(msg.length() >= 22){
						if((msgs[6] & 0x01) == 1) Volume_mute = true;
						else Volume_mute = false;
						volume_level_max = msg.charAt(7);
						volume = msg.charAt(8);
						ImS.EQ_NAME.text = msg.substring(22,msg.length());
						ImS.EQ_NAME_RADIO.text = ImS.EQ_NAME.text;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x05:		//next
					if(mobile_play_state == 0) mobile_play_state = 1;
					nextSong();
					break;

				case 0x06:		//previous
					if(mobile_play_state == 0) mobile_play_state = 1;
					// within the first 3 seconds go to the previous song, otherwise restart the current one
					if(mp.getCurrentPosition() < 3000){
						for(int i1 = 0; i1 <= lt.count - 1; i1++){
							auto_check[i1] = 0;
						}
						autocount_true = false;
						mp.stop();
						prevSong();
					}
					else{
						switch(lt.Type_save_song){
						case 0:
							PlaySound(lt.path_list_total.get(lt.currentPosition));
							break;
						case 2:
							PlaySound(lt.path_list_save.get(lt.currentPosition));
							break;
						case 5:
							PlaySound(lt.path_list_save.get(lt.currentPosition));
							break;
						case 7:
							PlaySound(lt.path_list_save.get(lt.currentPosition));
							break;
						default: break;
						}
					}
					break;

				case 0x09:		//play and pause
					if(mobile_play_state == 2){
						mp.pause();
						mobile_play_state = 1;
						message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
						mHandler.sendMessage(message);
						break;
					}
					switch(mobile_play_state){
					case 0:
						mobile_play_state = 2;
						PlaySound(lt.path_list_total.get(lt.currentPosition));
						break;
					case 1:
						mp.start();
						autocount_true = false;
						Time_on = true;
						mobile_play_state = 2;
						if(elapsed_timer == null){
							TimerTask elapsed_time_task = new TimerTask() {
								@Override
								public void run() {
									try{
										postInvalidate();
									}
									catch(Exception e){
										e.printStackTrace();
									}
								}
							};
							elapsed_timer = new Timer();
							elapsed_timer.schedule(elapsed_time_task, 0, 1000);
						}
						message = mHandler.obtainMessage(MESSAGE_AUDIOFOCUS_RENEW);
						mHandler.sendMessage(message);
						message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
						mHandler.sendMessage(message);
						break;
					case 9:
						PlaySound(lt.path_list_total.get(lt.currentPosition));
						break;
					default: break;
					}
					break;

				case 0x0A:		//play
					switch(mobile_play_state){
					case 0:
						mobile_play_state = 2;
						PlaySound(lt.path_list_total.get(lt.currentPosition));
						break;
					case 1:
						mp.start();
						autocount_true = false;
						Time_on = true;
						mobile_play_state = 2;
						if(elapsed_timer == null){
							TimerTask elapsed_time_task = new TimerTask() {
								@Override
								public void run() {
									try{
										postInvalidate();
									}
									catch(Exception e){
										e.printStackTrace();
									}
								}
							};
							elapsed_timer = new Timer();
							elapsed_timer.schedule(elapsed_time_task, 0, 1000);
						}
						message = mHandler.obtainMessage(MESSAGE_AUDIOFOCUS_RENEW);
						mHandler.sendMessage(message);
						message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
						mHandler.sendMessage(message);
						break;
					case 9:
						PlaySound(lt.path_list_total.get(lt.currentPosition));
						break;
					default: break;
					}
					break;

				case 0x0B:		//pause
					if(mobile_play_state == 2){
						mp.pause();
						mobile_play_state = 1;
						message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
						mHandler.sendMessage(message);
					}
					else{
						if(D) Log.i(TAG,"Mobile Player is already paused.");
					}
					break;

				case 0x0C:		if(D) Log.i(TAG,"Stop Key. Ignored");	break;
				case 0x0F:		Timer_Setting(2);	break;	//begin ff
				case 0x10:		Timer_Destory(2);	break;	//end ff
				case 0x11:		Timer_Setting(1);	break;	//begin rew
				case 0x12:		Timer_Destory(1);	break;	//end rew

				case 0x1D:		//mute
					if(msgs[4] == 1 && msg.length() == 6){
						if ( msg.charAt(5) == 0 ) Volume_mute = false;
						else Volume_mute = true;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x1E:		//eq
					if(msg.length() >= 6){
						ImS.EQ_NAME.text = msg.substring(6,msg.length());
						ImS.EQ_NAME_RADIO.text = ImS.EQ_NAME.text;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x25:		//repeat
					if(msgs[4] == 1 && msg.length() == 6){
						if(D) Log.i(TAG,"Blutooth repeat success");
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				default: break;
				}
				break;

			// utility
			case 13:
				switch(msg.charAt(3)){
				case 0x05:		//mass production info
					if((msgs[4] & 0xFF) >0){
						iEndOfCheckSum = msg.substring(5,msg.length()).indexOf('\n', 0);
						if(iEndOfCheckSum > 0){
							MassProductionCheckSum = msg.substring(5, iEndOfCheckSum +5);
							MassProductionVersionInfo = msg.substring(iEndOfCheckSum +5+1,msg.length());
						}
						message = mHandler.obtainMessage(MESSAGE_MASS_PRODUCTION_VERSION_DIALOG);
						mHandler.sendMessage(message);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x08:		//current time request
					if(msgs[4] >= 2){
						if(msg.charAt(5) == 0x01 && msg.charAt(6) == 0x01){
							Notice_Current_Time_to_Set();
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x0C:		//alarm
					if(msgs[4] == 0x08 && size == 13){
						if(D) Log.i(TAG,"utility alarm success");
						if(msgs[5] == 1){
							alarm_on_hour = msgs[7];
							alarm_on_minute = msgs[8];
						} else {
							alarm_off_hour = msgs[7];
							alarm_off_minute = msgs[8];
						}
						btn_alarm_check_i = msgs[6];				//repeat
						if(msgs[5] == 1){
							alarm_sound_mode = msgs[9];
							switch(msgs[9]){
							case -128:	ImS.ALARM_ITEM_SOUND.text = "TUNER";	break;
							case -127:	ImS.ALARM_ITEM_SOUND.text = "TUNER";	break;
							case -126:	ImS.ALARM_ITEM_SOUND.text = "TUNER";	break;
							case -125:	ImS.ALARM_ITEM_SOUND.text = "DAB";		break;
							case 16:	ImS.ALARM_ITEM_SOUND.text = "CD";		break;
							case 32:	ImS.ALARM_ITEM_SOUND.text = "iPod";		break;
							case 48:	ImS.ALARM_ITEM_SOUND.text = "SD";		break;
							case 64:	if(alarm_function_list_media[2])	ImS.ALARM_ITEM_SOUND.text = "USB1";
										else								ImS.ALARM_ITEM_SOUND.text = "USB";		break;
							case 65:	ImS.ALARM_ITEM_SOUND.text = "USB2";		break;
							case 80:	if(alarm_function_list_media[6])	ImS.ALARM_ITEM_SOUND.text = "AUX-1";
										else								ImS.ALARM_ITEM_SOUND.text = "AUX";		break;
							case 81:	ImS.ALARM_ITEM_SOUND.text = "AUX-MIC";	break;
							case 82:	ImS.ALARM_ITEM_SOUND.text = "AUX-2";	break;
							case 96:	ImS.ALARM_ITEM_SOUND.text = "Portable";	break;
							case 112:	ImS.ALARM_ITEM_SOUND.text = "TAPE";		break;
							default: break;
							}
							volume_level_max = msgs[10];
							alarm_progress = msgs[11];
							message = mHandler.obtainMessage(MESSAGE_LISTVIEW_RENEW);
							mHandler.sendMessage(message);
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x0D:		//alarm function list
					if(msgs[4] > 0){
						if(D)Log.i(TAG,"utility alarm function list success");
						for(i = 0; i < alarm_function_list_media.length; i++) alarm_function_list_media[i] = false;
						for(i = 0; i < alarm_function_list_radio.length; i++) alarm_function_list_radio[i] = false;
						int alarmModeCount = Math.min(msg.charAt(4), size - 5);
						for(i = 0; i < alarmModeCount; i++){
							switch (msgs[i + 5]) {
							case -128:	alarm_function_list_radio[0] = true;	break;
							case -127:	alarm_function_list_radio[0] = true;	break;
							case -126:	alarm_function_list_radio[0] = true;	break;
							case -125:	alarm_function_list_radio[3] = true;	break;
							case 16:	alarm_function_list_media[0] = true;	break;
							case 32:	alarm_function_list_media[3] = true;	break;
							case 48:	alarm_function_list_media[9] = true;	break;
							case 64:	alarm_function_list_media[1] = true;	break;
							case 65:	alarm_function_list_media[2] = true;	break;
							case 80:	alarm_function_list_media[5] = true;	break;
							case 81:	alarm_function_list_media[7] = true;	break;
							case 82:	alarm_function_list_media[6] = true;	break;
							case 96:	alarm_function_list_media[4] = true;	break;
							case 112:	alarm_function_list_media[8] = true;	break;
							default: break;
							}
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x14:		//sleep
					if(msgs[4]== 0x02 && msg.length() == 7){
						if(D) Log.i(TAG,"utility sleep success");
						if(msg.charAt(5) == 0x01){
							sleep_count = Integer.toString(msgs[6]&0xFF);
							timer_show = true;
							if(msgs[6] == 0){
								message = mHandler.obtainMessage(MESSAGE_TOAST);
								Bundle bundle = new Bundle();
								bundle.putString("toast", "Sleep Time Up!!\nAudio Set Will Be Turned Off");
								message.setData(bundle);
								mHandler.sendMessage(message);
								if(mp.isPlaying()){
									mp.pause();
									mobile_play_state = 1;
									Timer_Destory(11);
									message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
									mHandler.sendMessage(message);
								}
							}
							else if(msgs[6] == 1){
								mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_SLEEP_POWER_OFF));
							}
						}
						else{
							timer_show = false;
						}
						message = mHandler.obtainMessage(MESSAGE_LISTVIEW_RENEW);
						mHandler.sendMessage(message);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x16:		//battery
					if (msgs[4] >= 3) {
						BatteryMaxLevel = msgs[6];
						BatteryLevel = msgs[7];
						BatteryGauge = (float)(BatteryLevel*100.0/(float)BatteryMaxLevel);
						message = mHandler.obtainMessage(MESSAGE_SET_BATTERY_LEVEL);
						mHandler.sendMessage(message);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				default: break;
				}
				break;

			// AUX, Portable
			case 80:
			case 81:
			case 82:
			case 96:
				switch(msg.charAt(3)){
				case 0x02:		//volume
					if(msgs[4] == 2 && msg.length() == 7){
						if(D) Log.i(TAG,"iPod, AUX, PORTABLE volume success");
						volume_level_max = msg.charAt(5);
						volume = msg.charAt(6);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x03:		//current feature state
					if(msg.length() >= 22){
						if(D) Log.i(TAG,"aux feature state success");
						switch(msg.charAt(5)){
						case 0x01: media_play_state = 2; break;
						case 0x02: media_play_state = 1; break;
						default: break;
						}
						if((msgs[6] & 0x01) == 1) Volume_mute = true;
						else Volume_mute = false;
						volume_level_max = msg.charAt(7);
						volume = msg.charAt(8);
						ImS.EQ_NAME.text = msg.substring(22,msg.length());
						ImS.EQ_NAME_RADIO.text = ImS.EQ_NAME.text;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x17:		//id3tag
					if(msg.length() >= 6){
						if(D) Log.i(TAG,"id3tag success");
						switch(msgs[5]){
						case 0:
						case 2:
							ImS.ID3_TAG.text = msg.substring(6,msg.length());
							break;
						case 1:
							ImS.ID3_TAG.text = Unescape(msgs , 6);
							break;
						default: break;
						}
						scroll_start_index = 0;
						scroll_stop = false;
						scroll_index_increase = false;

						Timer_Destory(9);
						Timer_Destory(10);
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x1D:		//mute
					if(msgs[4] == 1 && msg.length() == 6){
						if(D) Log.i(TAG, "aux mute success");
						if ( msg.charAt(5) == 0 ) Volume_mute = false;
						else Volume_mute = true;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x1E:		//eq
					if(msg.length() >= 6){
						if(D) Log.i(TAG,"eq success");
						ImS.EQ_NAME.text = msg.substring(6,msg.length());
						ImS.EQ_NAME_RADIO.text = ImS.EQ_NAME.text;
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				case 0x27:		//smart dj
					if(msg.length() >= 6 ){
						if(D) Log.i(TAG,"smart dj success");
						if(msgs[5] == 0) {
							ImS.SMART_DJ_EFFECT.text = "OFF";
							SmartDJIndex = 0;
						}
						else{
							SmartDJIndex = msgs[6];
							ImS.SMART_DJ_EFFECT.text = msg.substring(7,msg.length());
						}
					}
					else{
						Print_Packet_Error(msgs[2], msgs[3], msgs[4]);
					}
					break;

				default:
					if(D) Log.w(TAG, "Default Case - AUX, PORTABLE, Minor=" + (int)(byte)msg.charAt(3));
					break;
				}
				break;

			default: break;
			}
		}
		postInvalidate();
	}
	static boolean flag_buffer_access = false;
	
	
	/************************************************************************/
	/* title : Unescape														*/
	/* input : sent_data, length of MSG_HEAD								*/
	/* output : unescaped string											*/
	/************************************************************************/
	public static String Unescape(byte sent_data[], int Length_MSG_HEAD)
	{
		// A Length_MSG_HEAD above sent_data.length makes the array size negative and throws. An
		// equal length gives the empty string.
		String str="";
		
		// unescape
		byte unescape_data[] = new byte[sent_data.length - Length_MSG_HEAD];
		
		for(int i=0; i<(sent_data.length - Length_MSG_HEAD); i++)
		{
			unescape_data[i] = sent_data[i+Length_MSG_HEAD];
		}
		
		try 
		{
			// If the "unicode" charset is unsupported, the stack trace is printed and the empty
			// string returned.
			str = new String(unescape_data, "unicode");
		} 
		catch (UnsupportedEncodingException e) 
		{
			e.printStackTrace();
		}
		
		return str; 
	}
	
	/************************************************************************/
	/* title : Feature_Check												*/
	/* input : function_code												*/
	/* output : feature enable or disable									*/
	/************************************************************************/
	boolean Feature_Check(int function_code){
		
		// the current screen state selects the row of Feature to look in
		switch(state)
		{
			// Main
			case 91:
				// media_state maps to rows out of order (6 reads row 17), so Feature needs at
				// least 18 rows. The start value -1 and unlisted codes give false.
				switch(media_state)
				{
					case 0:
						if(Feature[1][function_code])
						{
							return true;
						}
						
						break;
						
					case 1:
						if(Feature[4][function_code])
						{
							return true;
						}
						
						break;
						
					case 2:
						if(Feature[5][function_code])
						{
							return true;
						}
						
						break;
						
					case 3:
						if(Feature[2][function_code])
						{
							return true;
						}
						
						break;
						
					case 4:
						if(Feature[8][function_code])
						{
							return true;
						}
						
						break;
						
					case 5:
						if(Feature[6][function_code])
						{
							return true;
						}
						
						break;
						
					case 6:
						if(Feature[17][function_code])
						{
							return true;
						}
						
						break;
						
					case 7:
						if(Feature[7][function_code])
						{
							return true;
						}
						
						break;
						
					case 8:
						if(Feature[9][function_code])
						{
							return true;
						}
						
						break;
						
					case 9:
						if(Feature[3][function_code])
						{
							return true;
						}
						
						break;
						
					case 10:
						if(Feature[13][function_code])
						{
							return true;
						}
						
						break;
						
					case 11:
						if(Feature[16][function_code])
						{
							return true;
						}
						
						break;
						
					case 12:
						if(Feature[15][function_code])
						{
							return true;
						}
						
						break;
						
					default:
						break;
				}
				
				break;
				
			// Radio
			case 92:
				// radio_state 1 to 3 read rows 10 to 12, and any other value gives false.
				switch(radio_state)
				{
					case 1:
						if(Feature[10][function_code])
						{
							return true;
						}
						
						break;
						
					case 2:
						if(Feature[11][function_code])
						{
							return true;
						}
						
						break;
						
					case 3:
						if(Feature[12][function_code])
						{
							return true;
						}
						
						break;
						
					default:
						break;
				}
				
				break;
				
			// touch keyboard
			case 93:
				// function_code must be a valid column of the chosen row, or the lookup throws.
				if(Feature[0][function_code])
				{
					return true;
				}
				
				break;
				
			default:
				break;
		}
		
		return false;
	}
	
	boolean touch_field(int x_min, int x_max, int y_min, int y_max)
	{
		// Bounds are inclusive on all four sides, and touch_x and touch_y must be set before the
		// call.
		if ((touch_x >= x_min) && (touch_x <= x_max) && (touch_y >= y_min) && (touch_y <= y_max))
			return true;
		else
			return false;
	}
	
	/************************************************************************/
	/* pubic function : Write_Buffer_Request								*/
	/* title : Write_Buffer_Request											*/
	/* input : size, byte[]													*/
	/* output : none														*/
	/************************************************************************/
	public synchronized void Write_Buffer_Request(int size, byte strRequest[])
	{
		if(D)Log.i("BTRemote", "***********************************************************************");
		if(D)Log.i("BTRemote", "MainView : Write_Buffer_Request()");
		if(D)Log.e("BTRemote", "MainView : Write_Buffer_Request() => size_of_RcvData : " + size);
			
		// Cleared while copying so that WatchBufferThread skips Check_Packet until the pointer and
		// counters below agree again. It is set back to true at the end.
		flag_buffer_access = false;
		
		// main_buffer must hold 65536 bytes, and the write pointer wraps to 0 at that size, so the
		// buffer is a ring. size must not exceed strRequest.length.
		for(int i=0; i<size;i++)
		{
			// Store
			main_buffer[ptr_write_buffer++] = strRequest[i];
			
			// Pointer & Counter
			if(ptr_write_buffer == MAIN_BUFFER_SIZE)
				ptr_write_buffer = 0;
		}
		
		written_buffer_count += size;
		
		if(D)Log.e("BTRemote", "MainView : Write_Buffer_Request() => written_buffer_count : " + written_buffer_count);
		
		// Here the count is capped at 65536. Write_Buffer subtracts 65536 instead, so 65530 plus
		// 10 gives 65536 here but 4 there.
		if(written_buffer_count>MAIN_BUFFER_SIZE)
			written_buffer_count = MAIN_BUFFER_SIZE;
		
		remained_buffer_count -= size;
		
		if(D)Log.e("BTRemote", "MainView : Write_Buffer_Request() => remained_buffer_count : " + remained_buffer_count);
		
		if(remained_buffer_count<0)
			remained_buffer_count = 0;
		
		flag_buffer_access = true;
		
		if(D)Log.i("BTRemote", "***********************************************************************");
	}
	
	/************************************************************************/
	/* pubic function : Write_Buffer										*/
	/* title : Write_Buffer													*/
	/* input : size, byte[]													*/
	/* output : none														*/
	/************************************************************************/
	public void Write_Buffer(int size, byte strRequest[])
	{
		for(int i=0; i<size;i++)
		{			
			// Store
			main_buffer[ptr_write_buffer++] = strRequest[i];
			
			// Pointer & Counter
			if(ptr_write_buffer == MAIN_BUFFER_SIZE)
				ptr_write_buffer = 0;
		}
		
		// buffer control
		written_buffer_count += size;
		if(written_buffer_count>MAIN_BUFFER_SIZE)
			written_buffer_count -= MAIN_BUFFER_SIZE;
		
		remained_buffer_count -= size;
		// The remaining count is kept within 0 to 65536.
		if(remained_buffer_count<0)
			remained_buffer_count = 0;
		else if(remained_buffer_count>MAIN_BUFFER_SIZE)
			remained_buffer_count = MAIN_BUFFER_SIZE;
			
		// Only this method also shrinks size_to_write and temp_buffer_index, each floored at 0.
		size_to_write -= size;
		if(size_to_write<0)
			size_to_write = 0;
		temp_buffer_index -= size;
		if(temp_buffer_index<0)
			temp_buffer_index = 0;
			
		flag_buffer_access = true;	
	}
	
	class WatchBufferThread extends Thread {
		boolean flags;
		
		public void Running(boolean running){
			if(D)Log.i("BTRemote", "***********************************************************************");
			if(D)Log.i("BTRemote", "MainView : WatchBufferThread => Running()");
			if(D)Log.i("BTRemote", "***********************************************************************");
			flags = running;
		}
	
		public void run() {
			if(D)Log.i("BTRemote", "***********************************************************************");
			if(D)Log.i("BTRemote", "MainView : WatchBufferThread => run()");
			if(D)Log.i("BTRemote", "***********************************************************************");
			
			// Running(true) must be called before start(), or the loop ends at once.
			// Running(false) lets it end after the current pass, and an interrupt only cuts one
			// sleep short.
			while (flags) {
				try {
					// Check_Packet runs only once at least 6 bytes are counted and no write is
					// mid-copy. Otherwise the loop polls again after 10 ms.
					if (written_buffer_count >= 6) {
						if(flag_buffer_access){
							Check_Packet();
						}
					}
						
					sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
