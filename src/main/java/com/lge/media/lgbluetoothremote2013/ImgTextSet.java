/*
 * Groups the screen elements as ImageLoc images, DrawingText texts, RectArea regions and one
 * DrawingRect; it has no methods, so other code fills and reads the fields. Array fields are
 * created with fixed lengths, but every slot stays null until assigned. Fields marked static
 * belong to the class instead of an instance: every ImgTextSet shares them, and a value written
 * through one object is seen through all of them.
 */
package com.lge.media.lgbluetoothremote2013;

class ImgTextSet{
	
	ImageLoc disk;
	ImageLoc tuner_disk;
	/**
	 * Seven slots, one more than any other ImageLoc array here; an index of 7 or above throws.
	 */
	ImageLoc [] lcd_media = new ImageLoc[7];
	ImageLoc [] lcd_tuner = new ImageLoc[2];
	
	ImageLoc back;
	/**
	 * Static, unlike most fields, so ID3_TAG is one object shared by all instances and remains
	 * after any instance is gone.
	 */
	static DrawingText ID3_TAG;
	ImageLoc art_img;
	ImageLoc tuner_bar;
	ImageLoc fm_disk;
	ImageLoc am_frequency_symbol;
	ImageLoc fm_frequency_symbol;
	/**
	 * DAB_FREQUENCY and FREQUENCY are both static, but Mhz, which follows them, is an instance
	 * field, so resetting an instance clears Mhz and leaves the other two.
	 */
	static DrawingText DAB_FREQUENCY;
	static DrawingText FREQUENCY;
	DrawingText Mhz;
	static DrawingText EQ_NAME;
	static DrawingText FM_RDS_PS;
	DrawingText VOLUME;
	static DrawingText TIME;
	static DrawingText RECORDING_TIME;
	DrawingText MP3TIME;
	
	ImageLoc fm_arrow;
	/**
	 * Static as well, shared in the same way as ID3_TAG.
	 */
	static DrawingText SMART_DJ_EFFECT;
	
	ImageLoc [] btn_mobile = new ImageLoc[2];
	/**
	 * PRESET_NUMBER is static, while preset_back and btn_preset_text beside it are per instance.
	 */
	static  DrawingText PRESET_NUMBER;
	ImageLoc preset_back;
	ImageLoc btn_preset_text;
	/**
	 * btn_clock, btn_tuner, btn_rec_copy and btn_internet_stream each have three slots, while most
	 * button arrays have two.
	 */
	ImageLoc [] btn_clock = new ImageLoc[3];
	ImageLoc ClockHourMajor;
	ImageLoc ClockHourMinor;
	ImageLoc ClockMinMajor;
	ImageLoc ClockMinMinor;
	ImageLoc ClockColon;
	
	ImageLoc [] btn_listopen = new ImageLoc[2];
	ImageLoc [] btn_play = new ImageLoc[2];
	ImageLoc [] btn_play_ipod = new ImageLoc[2];
	ImageLoc [] btn_pause = new ImageLoc[2];
	ImageLoc [] btn_pre = new ImageLoc[2];
	ImageLoc [] btn_next = new ImageLoc[2];
	ImageLoc [] btn_setting = new ImageLoc[2];
	ImageLoc [] btn_tuner = new ImageLoc[3];
	ImageLoc [] btn_media = new ImageLoc[2];
	ImageLoc [] btn_volum_up = new ImageLoc[2];
	ImageLoc [] btn_volum_down = new ImageLoc[2];
	ImageLoc [] btn_rec_copy = new ImageLoc[3];
	/**
	 * A 5x2 grid: five inner arrays of two slots each, giving ten null ImageLoc slots in all.
	 */
	ImageLoc [][] btn_smart_dj = new ImageLoc[5][2];
	ImageLoc [] btn_internet_stream = new ImageLoc[3];
	/**
	 * Five slots, matching btn_repeat_and_shuffle_on below, so the same index addresses both
	 * arrays.
	 */
	ImageLoc [] btn_repeat_and_shuffle = new ImageLoc[5];
	ImageLoc [] btn_repeat_and_shuffle_on = new ImageLoc[5];
	ImageLoc [] btn_eq = new ImageLoc[2];
	ImageLoc [] btn_cd_mode = new ImageLoc[2];
	ImageLoc [] btn_aux_mode = new ImageLoc[2];
	ImageLoc [] btn_portable_mode = new ImageLoc[2];
	ImageLoc [] btn_tape_mode = new ImageLoc[2];
	ImageLoc [] btn_usb_mode = new ImageLoc[2];
	ImageLoc [] btn_sd_mode = new ImageLoc[2];
	ImageLoc [] btn_ipod_mode = new ImageLoc[2];
	ImageLoc [] btn_airplay_mode = new ImageLoc[2];
	ImageLoc [] btn_dmr_mode = new ImageLoc[2];
	ImageLoc [] btn_android_mode = new ImageLoc[2];
	ImageLoc [] btn_notconnect = new ImageLoc[2];
	
	ImageLoc [] btn_tuner_volum_up = new ImageLoc[2];
	ImageLoc [] btn_tuner_volum_down = new ImageLoc[2];
	ImageLoc [] btn_tuner_pre = new ImageLoc[2];
	ImageLoc [] btn_tuner_next = new ImageLoc[2];
	ImageLoc [] btn_fm_mode = new ImageLoc[2];
	ImageLoc [] btn_am_mode = new ImageLoc[2];
	ImageLoc [] btn_dab_play = new ImageLoc[2];
	ImageLoc [] btn_dab_mode = new ImageLoc[2];
	ImageLoc [] btn_dab_scan = new ImageLoc[2];
	
	ImageLoc [] btn_preset_up = new ImageLoc[2];
	ImageLoc [] btn_preset_down = new ImageLoc[2];
	ImageLoc noservice;
	DrawingText DEVICE_NAME;
	DrawingText SPP_CONNECTION_INFO;
	DrawingText DISPLAY_STATE;
	DrawingText VIBE_STATE;
	DrawingText FUNCTION_NAME;
	ImageLoc display_arraw;
	ImageLoc vibe_arraw;
	ImageLoc power_arraw;
	ImageLoc connect_arraw;
	ImageLoc sound_arraw;
	ImageLoc help_arraw;
	ImageLoc time_arraw;
	ImageLoc time_setting_arraw;
	ImageLoc auto_connect_arraw;
	ImageLoc connect_top_line;
	ImageLoc connect_bottom_line;
	ImageLoc vibe_top_line;
	ImageLoc onoff_line;
	ImageLoc display_bottom_line;
	ImageLoc vibe_bottom_line;
	ImageLoc power_bottom_line;
	ImageLoc version_bottom_line;
	ImageLoc auto_connect_bottom_line;
	ImageLoc help_bottom_line;
	ImageLoc time_line;
	ImageLoc time_setting_line;
	ImageLoc sound_line;
	ImageLoc volume_line;
	DrawingText DISPLAY_TITLE;
	DrawingText VIBE_TITLE;
	DrawingText POWER_TITLE;
	DrawingText CONNECT_TITLE;
	DrawingText VERSION_TITLE;
	DrawingText AUTO_CONNECT_TITLE;
	DrawingText HELP_TITLE;
	DrawingText POWER_LINE1;
	DrawingText POWER_LINE2;
	DrawingText POWER_LINE3;
	DrawingText ALARM_SUB_ON_OFF;
	DrawingText ALARM_SUB_SOUND;
	DrawingText ALARM_SUB_VOLUME;
	DrawingText ALARM_SUB_TIME;
	DrawingText ALARM_SUB_TIME_SETTING;
	DrawingText CONNECT_LINE1;
	DrawingText CONNECT_LINE2;
	DrawingText CONNECT_LINE3;
	DrawingText VERSION_INFO;
	DrawingText ALARM_TITLE_CLOCK;
	DrawingText ALARM_TITLE_SLEEP_MODE;
	DrawingText AUTO_CONNECT_STATE;
	/**
	 * The RectArea fields from OnOff through Auto_Connect_area are the only RectArea references
	 * here, and all start null.
	 */
	RectArea OnOff;
	RectArea Vibration_area;
	RectArea Power_Off_area;
	RectArea Connect_area;
	RectArea Display_area;
	RectArea Volume_mute_area;
	RectArea Sound_area;
	RectArea Time_area;
	RectArea Sleep_Time_area;
	RectArea Help_area;
	RectArea Auto_Connect_area;
	/**
	 * The only DrawingRect field in the class, so its Paint is the only Paint held here.
	 */
	DrawingRect volume_fill;		//볼륨 채워지는 부분
	ImageLoc volume_back;			//볼륨 배경부분
	ImageLoc btn_volume_bar;	//볼륨 막대
	DrawingText LCD_SETTING_TITLE;
	DrawingText LCD_ALARM_TITLE;
	DrawingText CLOCK_STRING_NOT_CONNECTED;
	DrawingText CLOCK_AM_PM;
	DrawingText CLOCK_SEC;
	DrawingText CLOCK_DATE;
	DrawingText CLOCK_HOUR_MIN;
	/**
	 * The five fields from Programtype through EQ_NAME_RADIO are static and shared across
	 * instances, like the other static texts.
	 */
	static DrawingText Programtype;
	static DrawingText DAB_Ensemble;
	static DrawingText  DAB_channel;
	static DrawingText  DAB_DLS;
	static DrawingText EQ_NAME_RADIO;
	ImageLoc lcd_title_setting;
	ImageLoc lcd_title_alarm;
	ImageLoc alarm_bg1;
	ImageLoc alarm_bg2;
	DrawingText ALARM_ITME_COUNT;
	DrawingText ALARM_ITEM_ON;
	DrawingText ALARM_ITEM_OFF;
	DrawingText ALARM_ITEM_ONTIME;
	DrawingText ALARM_ITEM_OFFTIME;
	DrawingText ALARM_ITEM_SOUND;
	/**
	 * Two-slot arrays for the alarm controls, null until assigned elsewhere.
	 */
	ImageLoc [] btn_alarm_check 	= new ImageLoc[2];
	ImageLoc [] btn_set_alarm 		= new ImageLoc[2];
	DrawingText FUNCTION_INDEX;
	ImageLoc lcd_soundon;
	ImageLoc lcd_soundoff;
	ImageLoc lcd_radio_soundon;				/*Radio 관련*/
	ImageLoc lcd_radio_soundoff;
	ImageLoc lcd_recording;
	ImageLoc lcd_title_tuner;
	ImageLoc lcd_title_audio;
	ImageLoc lcd_title_mobile;
	ImageLoc lcd_title_pause;
	ImageLoc lcd_title_play;
	ImageLoc back_info;

	ImageLoc back_clock;
	

}
