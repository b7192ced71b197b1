package com.lge.media.lgbluetoothremote2013;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainView extends View implements Define{
	Handler mHandler = null;
	
	Timer rew_timer;	
	Timer ff_timer;
	
	Timer volume_timer;
	Timer preset_channel_timer;
	Timer list_renew_timer;
	Timer preset_list_renew_timer;
	Timer scroll_increase_timer;
	Timer scroll_sleep_timer;
	Timer elapsed_timer;
	Timer long_touch_timer;
	
	static int state = 91;
	static int time_display_mode = 0;
	/**
	 * This single player is static, so every MainView seeks and reads the same playback position.
	 */
	static MediaPlayer mp = new MediaPlayer();
	
	static boolean autocount_true = false;
	
	int btn_next_i;
	int btn_pre_i;
	int btn_volume_up_i;
	int btn_volume_down_i;
	int btn_preset_up_i;
	int btn_preset_down_i;
	boolean long_touch;
	
	String last_input_index;
	List<String> File_Item_Index = new ArrayList<String>();
	List<String> Preset_Item_Index = new ArrayList<String>();
	
	boolean scroll_stop = false;
	boolean scroll_index_increase = false;
	int scroll_start_index;
	
	boolean D = false;
	String TAG = "MCS_LOGIC";
	int i;
	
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
								Message renew_msg = mHandler.obtainMessage(13, 2, 0);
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
								Message renew_msg = mHandler.obtainMessage(13, 3, 0);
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
	
}
