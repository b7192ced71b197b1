package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainView extends View implements Define{

	/**
	 * State 91 to 96 selects the active tab. The release handler sets 91 for media, 92 for tuner,
	 * 93 for the phone player (logged as UI_TAB_PLAYER), 94 for alarm and 95 for settings. These
	 * fields are static, so all instances share them. A media_state or radio_state of -1 makes the
	 * tab buttons pick a default source.
	 */
	static int state = 91,
			mobile_play_state, alarm_on_hour, alarm_on_minute,
			alarm_off_hour, alarm_off_minute, media_play_state,media_state=-1,radio_state=-1;
	boolean Time_on = false, player_auto = false,
			player_random,Snooze_Feature=false,tuner_support=false,alarm_or_sleep_support=false;
	
	int btn_media_i,btn_tuner_i,btn_android_i, btn_setting_i,
			btn_alarm_i;
	static int btn_alarm_check_i;
	static int[] auto_check;

	static boolean External_Input_Mode = false;
	static boolean spp_connected=false;
	static MediaPlayer mp = new MediaPlayer();

	Timer elapsed_timer;

	static int Avolume;

	int btn_eq_i,btn_pre_i, btn_play_i, btn_next_i,btn_scan_i, btn_mode_i,
			btn_volume_up_i, btn_volume_down_i, btn_mute_i,
			btn_listopen_i,btn_rec_copy_i, btn_auto_connect_i,btn_smart_dj_i,btn_dab_play_i;
	int btn_preset_up_i, btn_preset_down_i;
	int btn_alarm_onoff_i, btn_alarm_sound_i, btn_alarm_time_i, btn_alarm_volume_i,
			btn_set_alarm_i, btn_sleep_i;
	int btn_connect_i, btn_display_i, btn_help_i, btn_power_off_i, btn_vibration_i;

	int touch_x, touch_y, touch_action;
	boolean long_touch;
	double ratio_resizing;
	int last_mode_buf = 91;
	/**
	 * One slot per repeat index 0..4. The phone player uses only 0..3.
	 */
	boolean[] btn_repeat_and_shuffle_on = new boolean[5];
	boolean preset_mode = false;
	static boolean autocount_true = false; // Auto play 부분 + check
	static int[] Storage_State; 
	static int Repeat_index; 
	/**
	 * Starts at 3, shown in the logs as INDEX_REPEAT_OFF.
	 */
	int Mobile_Repeat_index = 3; 
	/**
	 * Field initialisers run in order, so audio must stay above nMax. nMax reads the music stream
	 * maximum once, when the view is built.
	 */
	AudioManager audio = (AudioManager) getContext().getSystemService(
			Context.AUDIO_SERVICE); // 마스터 볼륨 불러옴
	int nMax = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	
	int disk_type;
	static boolean[] xMedia = new boolean[13];
	static boolean[] xRadio = new boolean[4];

	static String Device_Name = STRING_NOT_CONNECTED[(int) TEMP_VALUE[1]],
		SetName="Not Connected";
	
	static String ID3_TAG = "Welcome to LG Bluetooth Remote";
	static boolean[][] Feature; // 기기에 따른 기능 아이콘(버튼) 알아내는 변수
	static boolean[] Repeat_Feature; //기기에 따른 리피트, 셔플 기능
	static boolean Power_Feature;
	static boolean rec_state = false; //음성 녹음 중인지 아닌지 판별

	static boolean Volume_mute = false,flag_dab_scanning=false,flag_add_to_file_list,
			flag_mute_key_unlock;//볼륨 Mute여부 저장
	boolean D = false;
	ImgTextSet ImS = new ImgTextSet(); // 데이터(이미지, 글자) 관리하는 class
	Context con;
	Canvas canvas;
	list lt;
	Handler mHandler;
	int i;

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
				msg = mHandler.obtainMessage(43);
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
					msg = mHandler.obtainMessage(43);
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
				msg = mHandler.obtainMessage(43);
				mHandler.sendMessage(msg);
				postInvalidate();

			} else if (btn_alarm_i == 1) {
				btn_alarm_i = 0;
				// The alarm tab cannot be opened while recording. The settings tab below follows
				// the same rule.
				if (!rec_state) {
					state = 94;
				}
				msg = mHandler.obtainMessage(43);
				mHandler.sendMessage(msg);
				postInvalidate();

			} else if (btn_setting_i == 1) {
				btn_setting_i = 0;
				if (!rec_state) {
					state = 95;
				}
				msg = mHandler.obtainMessage(43);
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
					msg = mHandler.obtainMessage(23);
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
						msg = mHandler.obtainMessage(12);
						mHandler.sendMessage(msg);
					}
					break;
				case 92:
					msg = mHandler.obtainMessage(41);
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
					msg = mHandler.obtainMessage(4);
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
						msg = mHandler.obtainMessage(15);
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
						msg = mHandler.obtainMessage(16);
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
								.obtainMessage(52);
						mHandler.sendMessage(focusMessage);
						Message timer_off_message = mHandler
								.obtainMessage(32);
						mHandler.sendMessage(timer_off_message);

						break;
					case 2:
						mp.pause();
						mobile_play_state = 1;
						Timer_Destory(11);
						Message timer_on_message = mHandler
								.obtainMessage(31);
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
							msg = mHandler.obtainMessage(21);
							mHandler.sendMessage(msg);
						} else {
							if (Storage_State[0] >= 2) {
								msg = mHandler.obtainMessage(8);
								mHandler.sendMessage(msg);
							}
						}
					} else if (media_state == 5 || media_state == 7 || media_state == 6
								|| media_state == 4 || media_state == 8) {
						msg = mHandler.obtainMessage(8);
						mHandler.sendMessage(msg);
					} else {
						msg = mHandler.obtainMessage(21);
						mHandler.sendMessage(msg);
					}
					break;
				case 92:
					msg = mHandler.obtainMessage(8);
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
				msg = mHandler.obtainMessage(45);
				mHandler.sendMessage(msg);

				postInvalidate();
			} else if (btn_alarm_onoff_i == 1) {
				// Without snooze support, the on and off times must differ. Equal times only show
				// a toast and leave the alarm flag unchanged.
				if (!Snooze_Feature&&(alarm_on_hour == alarm_off_hour)
						&& (alarm_on_minute == alarm_off_minute)) {
					msg = mHandler.obtainMessage(1);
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
				msg = mHandler.obtainMessage(9);
				mHandler.sendMessage(msg);
				btn_alarm_time_i = 0;
				postInvalidate();
			} else if (btn_alarm_sound_i == 1) {
				msg = mHandler.obtainMessage(22);
				mHandler.sendMessage(msg);
				btn_alarm_sound_i = 0;
				postInvalidate();
			} else if (btn_sleep_i == 1) {
				msg = mHandler.obtainMessage(7);
				mHandler.sendMessage(msg);
				btn_sleep_i = 0;
				postInvalidate();
			} else if (btn_connect_i == 1) {
				msg = mHandler.obtainMessage(20);
				mHandler.sendMessage(msg);
				btn_connect_i = 0;
				postInvalidate();
			} else if (btn_auto_connect_i == 1) {
				msg = mHandler.obtainMessage(37);
				mHandler.sendMessage(msg);
				btn_auto_connect_i = 0;
				postInvalidate();
			} else if (btn_power_off_i == 1) {
				msg = mHandler.obtainMessage(17);
				mHandler.sendMessage(msg);
				btn_power_off_i = 0;
				postInvalidate();
			} else if (btn_vibration_i == 1) {
				msg = mHandler.obtainMessage(26);
				mHandler.sendMessage(msg);
				btn_vibration_i = 0;
				postInvalidate();
			}  else if (btn_display_i == 1) {
				msg = mHandler.obtainMessage(27);
				mHandler.sendMessage(msg);
				btn_display_i = 0;
				postInvalidate();
			} else if (btn_help_i == 1) {
				msg = mHandler.obtainMessage(25);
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
}
