package com.lge.media.lgbluetoothremote2013;

import android.graphics.Paint;
import android.view.View;

public class MainView extends View implements Define{
	/**
	 * ImS itself exists from construction, but each member it holds stays null until
	 * Allocate_ImageLoc_BitImg runs.
	 */
	ImgTextSet ImS = new ImgTextSet();
	/**
	 * The nested loop filling btn_smart_dj declares its own local j, which hides this field, so
	 * that loop never changes it.
	 */
	int j;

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

}
