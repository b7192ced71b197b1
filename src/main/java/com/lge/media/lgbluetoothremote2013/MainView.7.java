package com.lge.media.lgbluetoothremote2013;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Timer;

public class MainView extends View implements Define{
	Handler mHandler;
	static int mobile_play_state;

	list lt;
	boolean Time_on;
	static int[] auto_check;
	int i;
	int sutorandom_count, last_select_state;

	static MediaPlayer mp = new MediaPlayer();

	static boolean autocount_true = false;
	static boolean autorandom_check = false;

	Timer elapsed_timer;
	int scroll_start_index;
	boolean scroll_stop = false;
	boolean player_auto, player_random;
	boolean sound_load_error_flag = false;
	boolean play_routine_lock = false;

	boolean scroll_index_increase = false;
	int Mobile_Repeat_index = 3;

	boolean D = false;
	String TAG = "MCS_LOGIC";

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
					FileInputStream fis;
					try {
						fis = new FileInputStream(songPath);
						FileDescriptor fd = fis.getFD();
						mp.setDataSource(fd);
						mp.prepare();
					} catch (IOException e1) {
						// The completion listener reads this flag to skip past the unloadable file
						// instead of treating it as a normal finish.
						sound_load_error_flag = true;
					}


					// In any other state the file is prepared but left stopped, so a later start
					// resumes from the beginning.
					if (mobile_play_state == 2) {
						mp.start();
						
						Message focusMessage = mHandler.obtainMessage(52);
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
						
						mp.prepare();

						if (mobile_play_state == 2) {
							mp.start();
							
							Message focusMessage = mHandler.obtainMessage(52);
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

}
