package com.lge.media.lgbluetoothremote2013;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import java.util.Calendar;

/**
 * A view that draws the remote screen: the background, the per-state screens (main, tuner,
 * mobile, clock, setting and service), the volume and the shared buttons.
 */
public class MainView extends View implements Define{
	/**
	 * Selects the screen: 91 main, 92 tuner, 93 mobile, 94 clock, 95 setting, 96 service. Other
	 * values draw only the background and the shared buttons.
	 */
	static int state = 91;
	static boolean External_Input_Mode = false;
	static boolean spp_connected = false;	
	static MediaPlayer mp = new MediaPlayer();
	/**
	 * -1 matches no case in the mode-button switch, so no mode button is drawn until a real state
	 * arrives.
	 */
	static int media_state = -1, radio_state = -1, dab_state = -1;
	static boolean[] xMedia = new boolean[13];
	static boolean rec_state = false, Volume_mute = false;
	static int volume,  time_display_mode;
	static int Repeat_index, SmartDJIndex;
	static boolean[][] Feature;
	static boolean[] Repeat_Feature;
	static int media_play_state, mobile_play_state;
	
	int btn_android_i, btn_alarm_i,  btn_media_i, btn_tuner_i, btn_setting_i;
	int btn_pre_i, btn_next_i, btn_listopen_i, btn_play_i, btn_mode_i;
	int btn_volume_down_i, btn_volume_up_i;
	int btn_smart_dj_i, btn_eq_i, btn_scan_i, btn_dab_play_i;
	int btn_preset_up_i, btn_preset_down_i, btn_set_alarm_i;	
	
	boolean pause_display_flag = false;
	boolean[] btn_repeat_and_shuffle_on = new boolean[5];
	boolean tuner_support = false, alarm_or_sleep_support = false;
	boolean Time_on;
	int angle = 0;
	boolean play_routine_lock = false;
	
	double ratio_value;
	int deviceWidth, deviceHeight;
	
	static boolean autocount_true = false;
	int Mobile_Repeat_index = 3;
 
	boolean D = false ;
	String TAG = "MCS_LOGIC"; 
	ImgTextSet ImS = new ImgTextSet();
	int scroll_range_ID3TAG, volume_percent;
    Bitmap[] BitImgClockNumber = new Bitmap[10];
    list lt;
    int i;

	Paint recording_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint funtion_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint spp_connection_info_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint function_index_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint lcd_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint sound_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint time_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint frequency_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint preset_number_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint eq = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
	Paint Mhz_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint recording_img_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint non_activity = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	Paint clock_am_pm_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint clock_date_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint clock_string_not_connected_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	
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

}
