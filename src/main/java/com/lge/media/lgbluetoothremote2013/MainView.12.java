package com.lge.media.lgbluetoothremote2013;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class MainView extends View implements Define{
	static int state=91;
	static boolean spp_connected = false;
	static MediaPlayer mp = new MediaPlayer();
	static int media_state=-1;
	static int radio_state=-1;
	int last_mode_buf=91;
	static int mobile_play_state;
	static int media_play_state;
	static int volume_level_max;
	int scroll_start_index, i, j, scroll_interval=0;
	static boolean bInternetStreamService=false;
	static int alarm_on_hour,alarm_on_minute,alarm_off_hour,alarm_off_minute,btn_alarm_check_i;
	static int alarm_sound_mode = 64;
	
	static boolean rec_state = false;
	static boolean current_mode_recieved = false;
	boolean scroll_stop = false;
	static String Device_Name = STRING_NOT_CONNECTED[(int) TEMP_VALUE[1]];
	static String SetName = "Not Connected";
	FileInOut fileOption = new FileInOut();
	boolean Snooze_Feature = false;
	boolean tuner_support = false;
	boolean alarm_or_sleep_support = false;
	int Media_Playing_index=-1;
	boolean scroll_index_increase = false;
	
	static boolean[][] Feature;
	static boolean Alarm_Feature;
	static boolean Sleep_Feature;
	static boolean Power_Feature;
	static boolean[] Repeat_Feature;
	static boolean[] Shuffle_Feature;
	static int[] Storage_State;
	static boolean flag_dab_scanning = false;
	boolean D = false;
	String TAG = "MCS_LOGIC";
	
	static byte[] main_buffer;
	static int written_buffer_count, remained_buffer_count, ptr_read_buffer;
	static boolean flag_buffer_access;
	ImgTextSet ImS = new ImgTextSet();
	Paint lcd_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Context con;
	Canvas canvas;
	Vibrator vib;
	static boolean Lock_vibration;
	Handler mHandler;
	boolean Time_on;
	int alarm_progress;
	
	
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
		Message message = mHandler.obtainMessage(34);
		mHandler.sendMessage(message);
		message = mHandler.obtainMessage(38);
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
        Message msg = mHandler.obtainMessage(43);
        mHandler.sendMessage(msg);
        Device_Name = STRING_NOT_CONNECTED[(int) TEMP_VALUE[1]];
        SetName = "Not Connected";
        Message renew_msg = mHandler.obtainMessage(44);
        mHandler.sendMessage(renew_msg);
        Message visibilityMsg = mHandler.obtainMessage(47);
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
				Message msgToast = mHandler.obtainMessage(1);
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
				Message timer_off_message = mHandler.obtainMessage(32);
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
				Message timer_off_message = mHandler.obtainMessage(32);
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
						Message timer_on_message = mHandler.obtainMessage(31);
						mHandler.sendMessage(timer_on_message);
					}
					else{
						//**	clearing previous data
						init_Message();
						Message timer_off_message = mHandler.obtainMessage(32);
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
	
	public void Check_Packet(){
		if (D) Log.i("BTRemote", "************************************START Check_Packet******************************************");
		if (D) Log.i("BTRemote", "MainView : WatchBufferThread => Check_Packet()");
		if (D) Log.e("BTRemote", "MainView : WatchBufferThread => Check_Packet() => written_buffer_count : " + (written_buffer_count));
		//** minus 5 for the value greater than minimum packet length
		for(int loop_count = 0; loop_count < (written_buffer_count -5); loop_count++){
			if (D) Log.i("BTRemote", "******************Loop Start******************* => " + (written_buffer_count - 5));
			if ((main_buffer[ptr_read_buffer]==0x41)||(main_buffer[(ptr_read_buffer+1)%MAIN_BUFFER_SIZE]==0x54)){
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
}
