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

/**
 * Main view of the remote. Holds the view state and sets up the alarm and
 * volume state, the paints and the buffer watch thread.
 */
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
    static byte[] main_buffer = new byte[65536];
	static byte []temp_buffer_to_write = new byte[1024];
	
	static int temp_buffer_index = 0;
	static int size_to_write = 0;
	static int written_buffer_count = 0;
    static int remained_buffer_count = 65536;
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
	static int preset_num, time_display_mode, media_play_state, mobile_play_state;
	int sutorandom_count;

	static boolean option_maximize;
	boolean long_touch; 
    
    int touch_x;	// touch x position
	int touch_y;	// touch y position
	int touch_action;	// touch status
	
	boolean Time_on;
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
	

    static boolean flag_buffer_access;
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

	Handler mHandler;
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
		// reads the changed value. The minute is not wrapped, so 59 becomes 60.
		if( alarm_on_hour == alarm_off_hour && alarm_on_minute == alarm_off_minute){
		   alarm_off_minute++;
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
	
}
