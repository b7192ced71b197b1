package com.lge.media.lgbluetoothremote2013;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * A View that keeps every bitmap it uses in ImS and BitImgClockNumber. LoadImg fills those slots
 * for the current screen_orientation.
 */
public class MainView extends View implements Define {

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
	 * Holds every bitmap slot that LoadImg fills. LoadImg dereferences its members and arrays
	 * directly, so they must exist before the first call.
	 */
	ImgTextSet ImS = new ImgTextSet();
	/**
	 * The index is the digit: entry d holds clock_number_d once LoadImg has run.
	 */
	Bitmap[] BitImgClockNumber = new Bitmap[10];
	/**
	 * Must be assigned before LoadImg runs, because every decode and every getIdentifier call uses
	 * it; it is null until then.
	 */
	Resources res;

	/**
	 * 0 selects the portrait images; any other value makes LoadImg load the landscape set.
	 */
	int screen_orientation;
	/**
	 * The loop counter in LoadImg is this field rather than a local. After LoadImg returns it
	 * holds 10, and any other code reading or writing it shares that value.
	 */
	int i;
}
