package com.lge.media.lgbluetoothremote2013;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainView extends View implements Define {
	static int state = 91;

	static boolean External_Input_Mode = false;

	static MediaPlayer mp = new MediaPlayer();

	boolean filelist_dialog_isShowing = false;
	boolean presetlist_dialog_isShowing = false;

	static int btn_alarm_check_i;
	static String TIME = "00:00";		//메인 화면에 표시되는 현재 화면 시간
	Timer elapsed_timer;
	Timer supported_feature_timer;
	Timer supported_mode_timer;
	int scroll_start_index;
	boolean scroll_stop = false;
	boolean player_auto = false;
	static int media_play_state;
	static int dab_signal_strength = -1;
	static boolean autocount_true = false;
	static int[] auto_check;
	int Media_Playing_index = -1;

	static int radio_state = -1;
	static int dab_state = -1;
	static String DAB_temp_channel;

	//file list
	List<String> File_Item_Index = new ArrayList<String>();
	List<String> Preset_Item_Index = new ArrayList<String>();

	static int preset_num = 0;
	boolean scroll_index_increase = false;

	static boolean[] xMedia = new boolean[13];
	static boolean[] xRadio = new boolean[4];
	static boolean bInternetStreamService = false;

	//alarm sound check
	static int alarm_sound_mode = 64;

	//FM step
	static int fm_frequency_step_interval = 50;

	static int mobile_play_state;

	static int BatteryLevel,BatteryMaxLevel;
	static float BatteryGauge = 0;

	//녹음
	static boolean rec_state = false;

	CountDownTimer init_Message_Timer;
	static boolean current_mode_recieved = false;

	static String file_number;	//현재 file index 문자열

	static int alarm_on_hour,alarm_on_minute;
	static int alarm_off_hour,alarm_off_minute;
	int alarm_progress;
	static int media_state = -1;

	static String ID3_TAG = "Welcome to LG Bluetooth Remote";
	static String SetName = "Not Connected";
	static String MassProductionCheckSum = "C/S  :  0x0";
	static String MassProductionVersionInfo = "MICOM   :        \nMCS     :        \nTouch   :        \nEQ      :         (CS:0x0)\nAIRPLAY :         \nBT-MM   :         \nOption  :\n  00 00 00 00 00\n  00 00 00 00 00\n";
	static boolean Volume_mute = false;
	int disk_type;	//CD, USB, SD 종류 구분
	static int volume;
	static int volume_level_max;
	static boolean[][] Feature;
	static boolean Alarm_Feature;
	static boolean Sleep_Feature;
	static boolean Power_Feature;
	static boolean[] Repeat_Feature;
	static int[] Storage_State;

	boolean Time_on;		//mobile player에서 Time update 및 화면 업데이트
	int i;

	static int Repeat_index;

	static int SmartDJIndex;

	static boolean flag_dab_scanning = false;
	static boolean flag_add_to_file_list = false;
	static boolean flag_add_to_preset_list = false;
	static boolean flag_pause_by_phone_call = false;

	boolean timer_show = false;			//sleep timer가 시작되었음을 알려주는 flag
	String sleep_count = "180";		//sleep count

	boolean Snooze_Feature = false;

	boolean tuner_support = false;		//Tuner 지원 유무
	boolean alarm_or_sleep_support = false;
	static boolean alarm_function_list_media[] = new boolean[10];	//alarm 관련 list
	static boolean alarm_function_list_radio[] = new boolean[4];

	boolean D = false;
	String TAG = "MCS_LOGIC";

	ImgTextSet ImS = new ImgTextSet();

	Handler mHandler;

	list lt;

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
								message = mHandler.obtainMessage(42);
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
						message = mHandler.obtainMessage(32);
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
						message = mHandler.obtainMessage(31);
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
										message = mHandler.obtainMessage(28);
										Bundle ascii_bundle = new Bundle();
										ascii_bundle.putString("add_msgs", msg.substring(9,msg.length()));
										message.setData(ascii_bundle);
										mHandler.sendMessage(message);
										break;
									}
									case 1:		//unicode
									{
										message = mHandler.obtainMessage(28);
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
						message = mHandler.obtainMessage(13, 2, 0);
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

						Message dismiss_message = mHandler.obtainMessage(35);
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
								message = mHandler.obtainMessage(31);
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

						message = mHandler.obtainMessage(43);
						mHandler.sendMessage(message);

						if (current_mode_recieved == false){
							if(init_Message_Timer != null) {
								init_Message_Timer.cancel();
							}
							init_Message_Timer.start();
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
								message = mHandler.obtainMessage(47);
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
						message = mHandler.obtainMessage(51, 1, 0xFF);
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
								message = mHandler.obtainMessage(36);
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
								Message spp_disconnect_message = mHandler.obtainMessage(49);
								mHandler.sendMessage(spp_disconnect_message);
							} else if ((msgs[4] >= 9) && (msgs[13] == 0x03)) {
								Message spp_disconnect_message = mHandler.obtainMessage(50);
								mHandler.sendMessage(spp_disconnect_message);
							}
						}
						message = mHandler.obtainMessage(51, msgs[5], msgs[6]);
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
						Message message_rec_on = mHandler.obtainMessage(33);
						Message message_rec_off = mHandler.obtainMessage(34);
						Message dismiss_message = mHandler.obtainMessage(36);

						Message visibilityMsg = mHandler.obtainMessage(47);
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

						message = mHandler.obtainMessage(14, msg.charAt(9), msgs[8]);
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
						message = mHandler.obtainMessage(31);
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
						message = mHandler.obtainMessage(52);
						mHandler.sendMessage(message);
						message = mHandler.obtainMessage(32);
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
						message = mHandler.obtainMessage(52);
						mHandler.sendMessage(message);
						message = mHandler.obtainMessage(32);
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
						message = mHandler.obtainMessage(31);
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
						message = mHandler.obtainMessage(48);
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
							message = mHandler.obtainMessage(44);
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
								message = mHandler.obtainMessage(1);
								Bundle bundle = new Bundle();
								bundle.putString("toast", "Sleep Time Up!!\nAudio Set Will Be Turned Off");
								message.setData(bundle);
								mHandler.sendMessage(message);
								if(mp.isPlaying()){
									mp.pause();
									mobile_play_state = 1;
									Timer_Destory(11);
									message = mHandler.obtainMessage(31);
									mHandler.sendMessage(message);
								}
							}
							else if(msgs[6] == 1){
								mHandler.obtainMessage(46);
							}
						}
						else{
							timer_show = false;
						}
						message = mHandler.obtainMessage(44);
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
						message = mHandler.obtainMessage(39);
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
}
