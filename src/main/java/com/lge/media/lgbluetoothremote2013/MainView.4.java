package com.lge.media.lgbluetoothremote2013;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

/**
 * Screen view that holds the layout table ImS and the text paints. Resizing_Img fills both with
 * pixel values scaled from fixed design coordinates.
 */
public class MainView extends View implements  Define{

	/**
	 * Logging is on only while D is true; it starts false.
	 */
	boolean D = false;

	/**
	 * Above 1, this selects the layout with separate help and version rows in Resizing_Img. It is
	 * read there directly, independently of the ratio argument.
	 */
	double ratio_resizing;

	ImgTextSet ImS = new ImgTextSet();
	Paint lcd_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint recording_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint funtion_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint spp_connection_info_pt  = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint function_index_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint lcd_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint sound_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint time_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint frequency_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint preset_number_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * FAKE_BOLD_TEXT_FLAG emboldens the glyphs even when the typeface has no bold face.
	 */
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
	Paint alarm_item_title_non_activity = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint alarm_item_sub_non_activity =  new Paint(Paint.ANTI_ALIAS_FLAG);

	Paint clock_am_pm_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint clock_hour_min_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint clock_sec_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint clock_date_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint clock_string_not_connected_pt = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * 0 selects the first layout in Resizing_Img; any other value selects the second.
	 */
	int screen_orientation;

	/**
	 * This is applied to every text paint in Resizing_Img, so it must be set before that call to
	 * take effect.
	 */
	Typeface Default_font;

	/**
	 * i and j are fields, not locals, so the loops in Resizing_Img leave their final values here.
	 */
	int i, j;
	/**
	 * These are static, so they are shared by every MainView. The volume bar position depends on
	 * both, and volume_level_max is the divisor.
	 */
	static int volume_level_max;
	static int alarm_volume;

	/**
	 * Recomputes every position, hit rectangle and text paint from design coordinates multiplied
	 * by ratio. Each (int) cast truncates: at ratio 1.5, 54 becomes 81 and 47 becomes 70 (from
	 * 70.5). Every BitImg read below must already be loaded, because getWidth() on a null bitmap
	 * throws NullPointerException. These must also be set before the call: alarm_volume,
	 * volume_level_max, ratio_resizing, Default_font and screen_orientation. Each call assigns the
	 * values afresh, so calling it again replaces the previous layout.
	 */
	public void Resizing_Img(double ratio) {

		if (D)
			Log.i("BTRemote", "*************************************************");
		if (D)
			Log.i("BTRemoteSize", "MainView : Resizing_Img() ");
		if (D)
			Log.i("BTRemote", "*************************************************");

		// A screen_orientation of 0 selects the first layout; any other value selects the second.
		// The first layout spans about 480 design units across, with rows down to 724. The second
		// spans about 785 across and about 412 down.
		if (screen_orientation == 0) {

			ImS.FUNCTION_NAME.x = (int) (54 * ratio);
			ImS.FUNCTION_NAME.y = (int) (47 * ratio);

			ImS.SPP_CONNECTION_INFO.x = (int) (452 * ratio);
			ImS.SPP_CONNECTION_INFO.y = (int) (47 * ratio);

			ImS.FUNCTION_INDEX.x = (int) (421 * ratio);
			ImS.FUNCTION_INDEX.y = (int) (189 * ratio);

			ImS.Mhz.x = (int) (200 * ratio);
			ImS.Mhz.y = (int) (131 * ratio);
			ImS.ID3_TAG.x = (int) (25 * ratio);
			ImS.ID3_TAG.y = (int) (130 * ratio);
			ImS.TIME.x = (int) (46 * ratio);
			ImS.TIME.y = (int) (92 * ratio);
			ImS.EQ_NAME.x = (int) (379 * ratio);
			ImS.EQ_NAME.y = (int) (47 * ratio);
			ImS.EQ_NAME_RADIO.x = (int) (225 * ratio);
			ImS.EQ_NAME_RADIO.y = (int) (596 * ratio);
			ImS.SMART_DJ_EFFECT.x = (int) (240 * ratio);
			ImS.SMART_DJ_EFFECT.y = (int) (640 * ratio);
			ImS.MP3TIME.x = (int) (46 * ratio);
			ImS.MP3TIME.y = (int) (91 * ratio);
			ImS.PRESET_NUMBER.x = (int) (24 * ratio);
			ImS.PRESET_NUMBER.y = (int) (95 * ratio);
			ImS.VOLUME.x = (int) (453 * ratio);
			ImS.VOLUME.y = (int) (47 * ratio);
			ImS.RECORDING_TIME.x = (int) (246 * ratio);
			ImS.RECORDING_TIME.y = (int) (96 * ratio);
			//
			// ALARM DATA
			//

			ImS.LCD_ALARM_TITLE.x = (int) (25 * ratio);
			ImS.LCD_ALARM_TITLE.y = (int) (130 * ratio);

			ImS.ALARM_TITLE_CLOCK.x = (int) (36 * ratio);
			ImS.ALARM_TITLE_CLOCK.y = (int) (199 * ratio);

			ImS.ALARM_SUB_ON_OFF.x = (int) (37 * ratio);
			ImS.ALARM_SUB_ON_OFF.y = (int) (242 * ratio);

			ImS.ALARM_SUB_TIME.x = (int) (37 * ratio);
			ImS.ALARM_SUB_TIME.y = (int) (296 * ratio);

			ImS.ALARM_ITEM_ON.x = (int) (160 * ratio);
			ImS.ALARM_ITEM_ON.y = (int) (296 * ratio);

			ImS.ALARM_ITEM_ONTIME.x = (int) (265 * ratio);
			ImS.ALARM_ITEM_ONTIME.y = (int) (296 * ratio);

			ImS.ALARM_ITEM_OFF.x = (int) (312 * ratio);
			ImS.ALARM_ITEM_OFF.y = (int) (296 * ratio);

			ImS.ALARM_ITEM_OFFTIME.x = (int) (415 * ratio);
			ImS.ALARM_ITEM_OFFTIME.y = (int) (296 * ratio);

			ImS.ALARM_SUB_SOUND.x = (int) (37 * ratio);
			ImS.ALARM_SUB_SOUND.y = (int) (350 * ratio);

			ImS.ALARM_ITEM_SOUND.x = (int) (415 * ratio);
			ImS.ALARM_ITEM_SOUND.y = (int) (350 * ratio);

			ImS.ALARM_SUB_VOLUME.x = (int) (37 * ratio);
			ImS.ALARM_SUB_VOLUME.y = (int) (404 * ratio);

			ImS.ALARM_TITLE_SLEEP_MODE.x = (int) (36 * ratio);
			ImS.ALARM_TITLE_SLEEP_MODE.y = (int) (471 * ratio);

			ImS.ALARM_SUB_TIME_SETTING.x = (int) (37 * ratio);
			ImS.ALARM_SUB_TIME_SETTING.y = (int) (516 * ratio);

			ImS.ALARM_ITME_COUNT.x = (int) (415 * ratio);
			ImS.ALARM_ITME_COUNT.y = (int) (516 * ratio);

			ImS.CLOCK_AM_PM.x = (int) (423 * ratio);
			ImS.CLOCK_AM_PM.y = (int) (419 * ratio);

			ImS.CLOCK_HOUR_MIN.x = (int) (59 * ratio);
			ImS.CLOCK_HOUR_MIN.y = (int) (382 * ratio);

			ImS.CLOCK_SEC.x = (int) (355 * ratio);
			ImS.CLOCK_SEC.y = (int) (373 * ratio);

			ImS.CLOCK_DATE.x = (int) (59 * ratio);
			ImS.CLOCK_DATE.y = (int) (262 * ratio);

			ImS.CLOCK_STRING_NOT_CONNECTED.x = (int) (239 * ratio);
			ImS.CLOCK_STRING_NOT_CONNECTED.y = (int) (593 * ratio);

			//
			// Setting Data
			//
			ImS.LCD_SETTING_TITLE.x = (int) (25 * ratio);
			ImS.LCD_SETTING_TITLE.y = (int) (130 * ratio);

			ImS.CONNECT_TITLE.x = (int) (39 * ratio);
			ImS.CONNECT_TITLE.y = (int) (200 * ratio);
			ImS.DEVICE_NAME.x = (int) (406 * ratio);
			ImS.DEVICE_NAME.y = (int) (200 * ratio);

			ImS.CONNECT_LINE1.x = (int) (38 * ratio);
			ImS.CONNECT_LINE1.y = (int) (238 * ratio);
			ImS.CONNECT_LINE2.x = (int) (38 * ratio);
			ImS.CONNECT_LINE2.y = (int) (266 * ratio);
			ImS.CONNECT_LINE3.x = (int) (38 * ratio);
			ImS.CONNECT_LINE3.y = (int) (294 * ratio);

			ImS.AUTO_CONNECT_TITLE.x = (int) (39 * ratio);
			ImS.AUTO_CONNECT_TITLE.y = (int) (254 * ratio);
			ImS.AUTO_CONNECT_STATE.x = (int) (406 * ratio);
			ImS.AUTO_CONNECT_STATE.y = (int) (254 * ratio);

			ImS.POWER_TITLE.x = (int) (39 * ratio);
			ImS.POWER_TITLE.y = (int) (308 * ratio);
			ImS.POWER_LINE1.x = (int) (38 * ratio);
			ImS.POWER_LINE1.y = (int) (346 * ratio);
			ImS.POWER_LINE2.x = (int) (38 * ratio);
			ImS.POWER_LINE2.y = (int) (374 * ratio);
			ImS.POWER_LINE3.x = (int) (38 * ratio);
			ImS.POWER_LINE3.y = (int) (402 * ratio);

			ImS.VIBE_TITLE.x = (int) (39 * ratio);
			ImS.VIBE_TITLE.y = (int) (449 * ratio);
			ImS.VIBE_STATE.x = (int) (406 * ratio);
			ImS.VIBE_STATE.y = (int) (449 * ratio);

			ImS.DISPLAY_TITLE.x = (int) (39 * ratio);
			ImS.DISPLAY_TITLE.y = (int) (503 * ratio);
			ImS.DISPLAY_STATE.x = (int) (406 * ratio);
			ImS.DISPLAY_STATE.y = (int) (503 * ratio);

			// This tests the field ratio_resizing, not the ratio argument, so the field must hold
			// its value before the call. Above 1, help and version each get their own row below
			// display. Otherwise help moves up to display's y of 503 and version to 557.
			if (ratio_resizing > 1)
			{
				ImS.HELP_TITLE.x = (int) (39 * ratio);
				ImS.HELP_TITLE.y = (int) (557 * ratio);

				ImS.VERSION_TITLE.x = (int) (39 * ratio);
				ImS.VERSION_TITLE.y = (int) (611 * ratio);
				ImS.VERSION_INFO.x = (int) (406 * ratio);
				ImS.VERSION_INFO.y = (int) (611 * ratio);

			} else {
				ImS.HELP_TITLE.x = (int) (39 * ratio);
				ImS.HELP_TITLE.y = (int) (503 * ratio);

				ImS.VERSION_TITLE.x = (int) (39 * ratio);
				ImS.VERSION_TITLE.y = (int) (557 * ratio);

				ImS.VERSION_INFO.x = (int) (406 * ratio);
				ImS.VERSION_INFO.y = (int) (557 * ratio);

			}

			ImS.DAB_Ensemble.x = (int) (281 * ratio);
			ImS.DAB_Ensemble.y = (int) (38 * ratio);
			ImS.DAB_channel.x = (int) (281 * ratio);
			ImS.DAB_channel.y = (int) (58 * ratio);
			ImS.DAB_DLS.x = (int) (156 * ratio);
			ImS.DAB_DLS.y = (int) (95 * ratio);

			ImS.DAB_FREQUENCY.x = (int) (25 * ratio);
			ImS.DAB_FREQUENCY.y = (int) (130 * ratio);
			ImS.Programtype.x = (int) (45 * ratio);
			ImS.Programtype.y = (int) (145 * ratio);

			ImS.FREQUENCY.x = (int) (25 * ratio);
			ImS.FREQUENCY.y = (int) (131 * ratio);
			ImS.FM_RDS_PS.x = (int) (254 * ratio);
			ImS.FM_RDS_PS.y = (int) (131 * ratio);
			// Touch areas take both corners from design constants, not from any bitmap. Changing
			// an image does not move these rectangles.
			ImS.OnOff.x = (int) (29 * ratio);
			ImS.OnOff.y = (int) (208 * ratio);
			ImS.OnOff.rb_x = (int) (451 * ratio);
			ImS.OnOff.rb_y = (int) (260 * ratio);

			ImS.Time_area.x = (int) (29 * ratio);
			ImS.Time_area.y = (int) (262 * ratio);
			ImS.Time_area.rb_x = (int) (451 * ratio);
			ImS.Time_area.rb_y = (int) (314 * ratio);

			ImS.Sound_area.x = (int) (29 * ratio);
			ImS.Sound_area.y = (int) (316 * ratio);
			ImS.Sound_area.rb_x = (int) (451 * ratio);
			ImS.Sound_area.rb_y = (int) (368 * ratio);

			ImS.Sleep_Time_area.x = (int) (29 * ratio);
			ImS.Sleep_Time_area.y = (int) (482 * ratio);
			ImS.Sleep_Time_area.rb_x = (int) (451 * ratio);
			ImS.Sleep_Time_area.rb_y = (int) (534 * ratio);

			ImS.Connect_area.x = (int) (29 * ratio);
			ImS.Connect_area.y = (int) (165 * ratio);
			ImS.Connect_area.rb_x = (int) (451 * ratio);
			ImS.Connect_area.rb_y = (int) (217 * ratio);

			ImS.Auto_Connect_area.x = (int) (29 * ratio);
			ImS.Auto_Connect_area.y = (int) (219 * ratio);
			ImS.Auto_Connect_area.rb_x = (int) (451 * ratio);
			ImS.Auto_Connect_area.rb_y = (int) (271 * ratio);

			ImS.Power_Off_area.x = (int) (29 * ratio);
			ImS.Power_Off_area.y = (int) (273 * ratio);
			ImS.Power_Off_area.rb_x = (int) (451 * ratio);
			ImS.Power_Off_area.rb_y = (int) (325 * ratio);

			ImS.Vibration_area.x = (int) (29 * ratio);
			ImS.Vibration_area.y = (int) (415 * ratio);
			ImS.Vibration_area.rb_x = (int) (451 * ratio);
			ImS.Vibration_area.rb_y = (int) (467 * ratio);

			ImS.Display_area.x = (int) (29 * ratio);
			ImS.Display_area.y = (int) (469 * ratio);
			ImS.Display_area.rb_x = (int) (451 * ratio);
			ImS.Display_area.rb_y = (int) (521 * ratio);

			// Same ratio_resizing test. Otherwise Help_area gets exactly Display_area's rectangle,
			// 469..521.
			if (ratio_resizing > 1)
			{
				ImS.Help_area.x = (int) (29 * ratio);
				ImS.Help_area.y = (int) (523 * ratio);
				ImS.Help_area.rb_x = (int) (451 * ratio);
				ImS.Help_area.rb_y = (int) (575 * ratio);
			} else {
				ImS.Help_area.x = (int) (29 * ratio);
				ImS.Help_area.y = (int) (469 * ratio);
				ImS.Help_area.rb_x = (int) (451 * ratio);
				ImS.Help_area.rb_y = (int) (521 * ratio);
			}

			ImS.Volume_mute_area.x = (int) (360 * ratio);
			ImS.Volume_mute_area.y = (int) (0 * ratio);
			ImS.Volume_mute_area.rb_x = (int) (480 * ratio);
			ImS.Volume_mute_area.rb_y = (int) (80 * ratio);

			ImS.back.x = 0;
			ImS.back.y = 0;
			// Bitmap-backed items get their right and bottom edges from the bitmap size scaled by
			// ratio. For example, a 200-wide bitmap at ratio 1.5 adds 300 to x. The cast truncates
			// on its own, so a width can differ by one pixel from scaling the right edge directly.
			ImS.back.rb_x = ImS.back.x + (int) (ImS.back.BitImg.getWidth() * ratio);
			ImS.back.rb_y = ImS.back.y + (int) (ImS.back.BitImg.getHeight() * ratio);

			ImS.back_info.x = (int) (15 * ratio);
			ImS.back_info.y = (int) (9 * ratio);
			ImS.back_info.rb_x = ImS.back_info.x + (int) (ImS.back_info.BitImg.getWidth() * ratio);
			ImS.back_info.rb_y = ImS.back_info.y + (int) (ImS.back_info.BitImg.getHeight() * ratio);

			ImS.back_clock.x = 0;
			ImS.back_clock.y = 0;
			ImS.back_clock.rb_x = ImS.back_clock.x + (int) (ImS.back_clock.BitImg.getWidth() * ratio);
			ImS.back_clock.rb_y = ImS.back_clock.y + (int) (ImS.back_clock.BitImg.getHeight() * ratio);

			// RECORDING
			ImS.lcd_recording.x = (int) (227 * ratio);
			ImS.lcd_recording.y = (int) (78 * ratio);
			ImS.lcd_recording.rb_x = ImS.lcd_recording.x + (int) (ImS.lcd_recording.BitImg.getWidth() * ratio);
			ImS.lcd_recording.rb_y = ImS.lcd_recording.y + (int) (ImS.lcd_recording.BitImg.getHeight() * ratio);

			// The sound on and off images share one origin.
			ImS.lcd_soundoff.x = (int) (388 * ratio);
			ImS.lcd_soundoff.y = (int) (26 * ratio);
			ImS.lcd_soundoff.rb_x = ImS.lcd_soundoff.x + (int) (ImS.lcd_soundoff.BitImg.getWidth() * ratio);
			ImS.lcd_soundoff.rb_y = ImS.lcd_soundoff.y + (int) (ImS.lcd_soundoff.BitImg.getHeight() * ratio);

			ImS.lcd_soundon.x = (int) (388 * ratio);
			ImS.lcd_soundon.y = (int) (26 * ratio);
			ImS.lcd_soundon.rb_x = ImS.lcd_soundon.x + (int) (ImS.lcd_soundon.BitImg.getWidth() * ratio);
			ImS.lcd_soundon.rb_y = ImS.lcd_soundon.y + (int) (ImS.lcd_soundon.BitImg.getHeight() * ratio);

			ImS.disk.x = (int) (62 * ratio);
			ImS.disk.y = (int) (203 * ratio);
			ImS.disk.rb_x = ImS.disk.x + (int) (ImS.disk.BitImg.getWidth() * ratio);
			ImS.disk.rb_y = ImS.disk.y + (int) (ImS.disk.BitImg.getHeight() * ratio);

			// All five title images share one origin and overlay each other.
			ImS.lcd_title_audio.x = (int) (19 * ratio);
			ImS.lcd_title_audio.y = (int) (20 * ratio);
			ImS.lcd_title_audio.rb_x = ImS.lcd_title_audio.x + (int) (ImS.lcd_title_audio.BitImg.getWidth() * ratio);
			ImS.lcd_title_audio.rb_y = ImS.lcd_title_audio.y
					+ (int) (ImS.lcd_title_audio.BitImg.getHeight() * ratio);

			ImS.lcd_title_tuner.x = (int) (19 * ratio);
			ImS.lcd_title_tuner.y = (int) (20 * ratio);
			ImS.lcd_title_tuner.rb_x = ImS.lcd_title_tuner.x + (int) (ImS.lcd_title_tuner.BitImg.getWidth() * ratio);
			ImS.lcd_title_tuner.rb_y = ImS.lcd_title_tuner.y
					+ (int) (ImS.lcd_title_tuner.BitImg.getHeight() * ratio);

			ImS.lcd_title_mobile.x = (int) (19 * ratio);
			ImS.lcd_title_mobile.y = (int) (20 * ratio);
			ImS.lcd_title_mobile.rb_x = ImS.lcd_title_mobile.x + (int) (ImS.lcd_title_mobile.BitImg.getWidth() * ratio);
			ImS.lcd_title_mobile.rb_y = ImS.lcd_title_mobile.y
					+ (int) (ImS.lcd_title_mobile.BitImg.getHeight() * ratio);

			ImS.lcd_title_alarm.x = (int) (19 * ratio);
			ImS.lcd_title_alarm.y = (int) (20 * ratio);
			ImS.lcd_title_alarm.rb_x = ImS.lcd_title_alarm.x + (int) (ImS.lcd_title_alarm.BitImg.getWidth() * ratio);
			ImS.lcd_title_alarm.rb_y = ImS.lcd_title_alarm.y + (int) (ImS.lcd_title_alarm.BitImg.getHeight() * ratio);

			ImS.lcd_title_setting.x = (int) (19 * ratio);
			ImS.lcd_title_setting.y = (int) (20 * ratio);
			ImS.lcd_title_setting.rb_x = ImS.lcd_title_setting.x
					+ (int) (ImS.lcd_title_setting.BitImg.getWidth() * ratio);
			ImS.lcd_title_setting.rb_y = ImS.lcd_title_setting.y
					+ (int) (ImS.lcd_title_setting.BitImg.getHeight() * ratio);

			ImS.lcd_title_play.x = (int) (26 * ratio);
			ImS.lcd_title_play.y = (int) (73 * ratio);
			ImS.lcd_title_play.rb_x = ImS.lcd_title_play.x + (int) (ImS.lcd_title_play.BitImg.getWidth() * ratio);
			ImS.lcd_title_play.rb_y = ImS.lcd_title_play.y + (int) (ImS.lcd_title_play.BitImg.getHeight() * ratio);

			ImS.lcd_title_pause.x = (int) (26 * ratio);
			ImS.lcd_title_pause.y = (int) (73 * ratio);
			ImS.lcd_title_pause.rb_x = ImS.lcd_title_pause.x + (int) (ImS.lcd_title_pause.BitImg.getWidth() * ratio);
			ImS.lcd_title_pause.rb_y = ImS.lcd_title_pause.y + (int) (ImS.lcd_title_pause.BitImg.getHeight() * ratio);

			// The loop bounds fix the array lengths: each of these arrays needs at least two
			// entries, or the loop throws ArrayIndexOutOfBoundsException.
			for (i = 0; i < 2; i++) {
				// play, play_ipod and pause share one origin.
				ImS.btn_play[i].x = (int) (175 * ratio);
				ImS.btn_play[i].y = (int) (316 * ratio);
				ImS.btn_play[i].rb_x = ImS.btn_play[i].x + (int) (ImS.btn_play[i].BitImg.getWidth() * ratio);
				ImS.btn_play[i].rb_y = ImS.btn_play[i].y + (int) (ImS.btn_play[i].BitImg.getHeight() * ratio);

				ImS.btn_play_ipod[i].x = (int) (175 * ratio);
				ImS.btn_play_ipod[i].y = (int) (316 * ratio);
				ImS.btn_play_ipod[i].rb_x = ImS.btn_play_ipod[i].x
						+ (int) (ImS.btn_play_ipod[i].BitImg.getWidth() * ratio);
				ImS.btn_play_ipod[i].rb_y = ImS.btn_play_ipod[i].y
						+ (int) (ImS.btn_play_ipod[i].BitImg.getHeight() * ratio);

				ImS.btn_pause[i].x = (int) (175 * ratio);
				ImS.btn_pause[i].y = (int) (316 * ratio);
				ImS.btn_pause[i].rb_x = ImS.btn_pause[i].x + (int) (ImS.btn_pause[i].BitImg.getWidth() * ratio);
				ImS.btn_pause[i].rb_y = ImS.btn_pause[i].y + (int) (ImS.btn_pause[i].BitImg.getHeight() * ratio);

				ImS.btn_next[i].x = (int) (315 * ratio);
				ImS.btn_next[i].y = (int) (351 * ratio);
				ImS.btn_next[i].rb_x = ImS.btn_next[i].x + (int) (ImS.btn_next[i].BitImg.getWidth() * ratio);
				ImS.btn_next[i].rb_y = ImS.btn_next[i].y + (int) (ImS.btn_next[i].BitImg.getHeight() * ratio);

				ImS.btn_pre[i].x = (int) (83 * ratio);
				ImS.btn_pre[i].y = (int) (351 * ratio);
				ImS.btn_pre[i].rb_x = ImS.btn_pre[i].x + (int) (ImS.btn_pre[i].BitImg.getWidth() * ratio);
				ImS.btn_pre[i].rb_y = ImS.btn_pre[i].y + (int) (ImS.btn_pre[i].BitImg.getHeight() * ratio);

				ImS.btn_listopen[i].x = (int) (32 * ratio);
				ImS.btn_listopen[i].y = (int) (166 * ratio);
				ImS.btn_listopen[i].rb_x = ImS.btn_listopen[i].x
						+ (int) (ImS.btn_listopen[i].BitImg.getWidth() * ratio);
				ImS.btn_listopen[i].rb_y = ImS.btn_listopen[i].y
						+ (int) (ImS.btn_listopen[i].BitImg.getHeight() * ratio);

				ImS.btn_volum_up[i].x = (int) (194 * ratio);
				ImS.btn_volum_up[i].y = (int) (227 * ratio);
				ImS.btn_volum_up[i].rb_x = ImS.btn_volum_up[i].x
						+ (int) (ImS.btn_volum_up[i].BitImg.getWidth() * ratio);
				ImS.btn_volum_up[i].rb_y = ImS.btn_volum_up[i].y
						+ (int) (ImS.btn_volum_up[i].BitImg.getHeight() * ratio);

				ImS.btn_volum_down[i].x = (int) (194 * ratio);
				ImS.btn_volum_down[i].y = (int) (472 * ratio);
				ImS.btn_volum_down[i].rb_x = ImS.btn_volum_down[i].x
						+ (int) (ImS.btn_volum_down[i].BitImg.getWidth() * ratio);
				ImS.btn_volum_down[i].rb_y = ImS.btn_volum_down[i].y
						+ (int) (ImS.btn_volum_down[i].BitImg.getHeight() * ratio);
			}

			// btn_rec_copy needs at least three entries.
			for (i = 0; i < 3; i++) {
				ImS.btn_rec_copy[i].x = (int) (217 * ratio);
				ImS.btn_rec_copy[i].y = (int) (155 * ratio);
				ImS.btn_rec_copy[i].rb_x = ImS.btn_rec_copy[i].x + (int) (ImS.btn_rec_copy[i].BitImg.getWidth() * ratio);
				ImS.btn_rec_copy[i].rb_y = ImS.btn_rec_copy[i].y + (int) (ImS.btn_rec_copy[i].BitImg.getHeight() * ratio);
			}

			// Both repeat-and-shuffle arrays need at least five entries. All states share one
			// origin, so they overlay each other.
			for (i = 0; i < 5; i++) {
				ImS.btn_repeat_and_shuffle[i].x = (int) (32 * ratio);
				ImS.btn_repeat_and_shuffle[i].y = (int) (509 * ratio);
				ImS.btn_repeat_and_shuffle[i].rb_x = ImS.btn_repeat_and_shuffle[i].x
						+ (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getWidth() * ratio);
				ImS.btn_repeat_and_shuffle[i].rb_y = ImS.btn_repeat_and_shuffle[i].y
						+ (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getHeight() * ratio);

				ImS.btn_repeat_and_shuffle_on[i].x = (int) (32 * ratio);
				ImS.btn_repeat_and_shuffle_on[i].y = (int) (509 * ratio);
				ImS.btn_repeat_and_shuffle_on[i].rb_x = ImS.btn_repeat_and_shuffle_on[i].x
						+ (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getWidth() * ratio);
				ImS.btn_repeat_and_shuffle_on[i].rb_y = ImS.btn_repeat_and_shuffle_on[i].y
						+ (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_eq[i].x = (int) (347 * ratio);
				ImS.btn_eq[i].y = (int) (509 * ratio);
				ImS.btn_eq[i].rb_x = ImS.btn_eq[i].x + (int) (ImS.btn_eq[i].BitImg.getWidth() * ratio);
				ImS.btn_eq[i].rb_y = ImS.btn_eq[i].y + (int) (ImS.btn_eq[i].BitImg.getHeight() * ratio);
			}

			// btn_smart_dj needs at least five rows of two entries. Every entry shares one origin.
			for (i = 0; i < 5; i++) {
				for (j = 0; j < 2; j++) {
					ImS.btn_smart_dj[i][j].x = (int) (210 * ratio);
					ImS.btn_smart_dj[i][j].y = (int) (565 * ratio);
					ImS.btn_smart_dj[i][j].rb_x = ImS.btn_smart_dj[i][j].x
							+ (int) (ImS.btn_smart_dj[i][j].BitImg.getWidth() * ratio);
					ImS.btn_smart_dj[i][j].rb_y = ImS.btn_smart_dj[i][j].y
							+ (int) (ImS.btn_smart_dj[i][j].BitImg.getHeight() * ratio);
				}
			}

			// Every mode button shares one origin, so they occupy the same spot on screen.
			for (i = 0; i < 2; i++) {
				ImS.btn_cd_mode[i].x = (int) (347 * ratio);
				ImS.btn_cd_mode[i].y = (int) (166 * ratio);
				ImS.btn_cd_mode[i].rb_x = ImS.btn_cd_mode[i].x + (int) (ImS.btn_cd_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_cd_mode[i].rb_y = ImS.btn_cd_mode[i].y + (int) (ImS.btn_cd_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_aux_mode[i].x = (int) (347 * ratio);
				ImS.btn_aux_mode[i].y = (int) (166 * ratio);
				ImS.btn_aux_mode[i].rb_x = ImS.btn_aux_mode[i].x
						+ (int) (ImS.btn_aux_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_aux_mode[i].rb_y = ImS.btn_aux_mode[i].y
						+ (int) (ImS.btn_aux_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_portable_mode[i].x = (int) (347 * ratio);
				ImS.btn_portable_mode[i].y = (int) (166 * ratio);
				ImS.btn_portable_mode[i].rb_x = ImS.btn_portable_mode[i].x
						+ (int) (ImS.btn_portable_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_portable_mode[i].rb_y = ImS.btn_portable_mode[i].y
						+ (int) (ImS.btn_portable_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_tape_mode[i].x = (int) (347 * ratio);
				ImS.btn_tape_mode[i].y = (int) (166 * ratio);
				ImS.btn_tape_mode[i].rb_x = ImS.btn_tape_mode[i].x
						+ (int) (ImS.btn_tape_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_tape_mode[i].rb_y = ImS.btn_tape_mode[i].y
						+ (int) (ImS.btn_tape_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_usb_mode[i].x = (int) (347 * ratio);
				ImS.btn_usb_mode[i].y = (int) (166 * ratio);
				ImS.btn_usb_mode[i].rb_x = ImS.btn_usb_mode[i].x
						+ (int) (ImS.btn_usb_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_usb_mode[i].rb_y = ImS.btn_usb_mode[i].y
						+ (int) (ImS.btn_usb_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_sd_mode[i].x = (int) (347 * ratio);
				ImS.btn_sd_mode[i].y = (int) (166 * ratio);
				ImS.btn_sd_mode[i].rb_x = ImS.btn_sd_mode[i].x
						+ (int) (ImS.btn_sd_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_sd_mode[i].rb_y = ImS.btn_sd_mode[i].y
						+ (int) (ImS.btn_sd_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_ipod_mode[i].x = (int) (347 * ratio);
				ImS.btn_ipod_mode[i].y = (int) (166 * ratio);
				ImS.btn_ipod_mode[i].rb_x = ImS.btn_ipod_mode[i].x
						+ (int) (ImS.btn_ipod_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_ipod_mode[i].rb_y = ImS.btn_ipod_mode[i].y
						+ (int) (ImS.btn_ipod_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_airplay_mode[i].x = (int) (347 * ratio);
				ImS.btn_airplay_mode[i].y = (int) (166 * ratio);
				ImS.btn_airplay_mode[i].rb_x = ImS.btn_airplay_mode[i].x
						+ (int) (ImS.btn_airplay_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_airplay_mode[i].rb_y = ImS.btn_airplay_mode[i].y
						+ (int) (ImS.btn_airplay_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_dmr_mode[i].x = (int) (347 * ratio);
				ImS.btn_dmr_mode[i].y = (int) (166 * ratio);
				ImS.btn_dmr_mode[i].rb_x = ImS.btn_dmr_mode[i].x
						+ (int) (ImS.btn_dmr_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_dmr_mode[i].rb_y = ImS.btn_dmr_mode[i].y
						+ (int) (ImS.btn_dmr_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_android_mode[i].x = (int) (347 * ratio);
				ImS.btn_android_mode[i].y = (int) (166 * ratio);
				ImS.btn_android_mode[i].rb_x = ImS.btn_android_mode[i].x
						+ (int) (ImS.btn_android_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_android_mode[i].rb_y = ImS.btn_android_mode[i].y
						+ (int) (ImS.btn_android_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_notconnect[i].x = (int) (347 * ratio);
				ImS.btn_notconnect[i].y = (int) (166 * ratio);
				ImS.btn_notconnect[i].rb_x = ImS.btn_notconnect[i].x
						+ (int) (ImS.btn_notconnect[i].BitImg.getWidth() * ratio);
				ImS.btn_notconnect[i].rb_y = ImS.btn_notconnect[i].y
						+ (int) (ImS.btn_notconnect[i].BitImg.getHeight() * ratio);
			}

			ImS.fm_disk.x = (int) (183 * ratio);
			ImS.fm_disk.y = (int) (343 * ratio);
			ImS.fm_disk.rb_x = ImS.fm_disk.x + (int) (ImS.fm_disk.BitImg.getWidth() * ratio);
			ImS.fm_disk.rb_y = ImS.fm_disk.y + (int) (ImS.fm_disk.BitImg.getHeight() * ratio);

			ImS.tuner_disk.x = (int) (83 * ratio);
			ImS.tuner_disk.y = (int) (246 * ratio);
			ImS.tuner_disk.rb_x = ImS.tuner_disk.x + (int) (ImS.tuner_disk.BitImg.getWidth() * ratio);
			ImS.tuner_disk.rb_y = ImS.tuner_disk.y + (int) (ImS.tuner_disk.BitImg.getHeight() * ratio);

			ImS.tuner_bar.x = (int) (244 * ratio);
			ImS.tuner_bar.y = (int) (104 * ratio);
			ImS.tuner_bar.rb_x = ImS.tuner_bar.x + (int) (ImS.tuner_bar.BitImg.getWidth() * ratio);
			ImS.tuner_bar.rb_y = ImS.tuner_bar.y + (int) (ImS.tuner_bar.BitImg.getHeight() * ratio);

			ImS.fm_arrow.x = (int) (227 * ratio);
			ImS.fm_arrow.y = (int) (227 * ratio);
			ImS.fm_arrow.rb_x = ImS.fm_arrow.x + (int) (ImS.fm_arrow.BitImg.getWidth() * ratio);
			ImS.fm_arrow.rb_y = ImS.fm_arrow.y + (int) (ImS.fm_arrow.BitImg.getHeight() * ratio);

			ImS.fm_frequency_symbol.x = (int) (31 * ratio);
			ImS.fm_frequency_symbol.y = (int) (227 * ratio);
			ImS.fm_frequency_symbol.rb_x = ImS.fm_frequency_symbol.x
					+ (int) (ImS.fm_frequency_symbol.BitImg.getWidth() * ratio);
			ImS.fm_frequency_symbol.rb_y = ImS.fm_frequency_symbol.y
					+ (int) (ImS.fm_frequency_symbol.BitImg.getHeight() * ratio);

			ImS.am_frequency_symbol.x = (int) (31 * ratio);
			ImS.am_frequency_symbol.y = (int) (227 * ratio);
			ImS.am_frequency_symbol.rb_x = ImS.am_frequency_symbol.x
					+ (int) (ImS.am_frequency_symbol.BitImg.getWidth() * ratio);
			ImS.am_frequency_symbol.rb_y = ImS.am_frequency_symbol.y
					+ (int) (ImS.am_frequency_symbol.BitImg.getHeight() * ratio);

			// The fm, am and dab mode buttons use the same origin as the repeat-and-shuffle
			// buttons, 32 by 509.
			for (i = 0; i < 2; i++) {
				ImS.btn_fm_mode[i].x = (int) (32 * ratio);
				ImS.btn_fm_mode[i].y = (int) (509 * ratio);
				ImS.btn_fm_mode[i].rb_x = ImS.btn_fm_mode[i].x + (int) (ImS.btn_fm_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_fm_mode[i].rb_y = ImS.btn_fm_mode[i].y + (int) (ImS.btn_fm_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_am_mode[i].x = (int) (32 * ratio);
				ImS.btn_am_mode[i].y = (int) (509 * ratio);
				ImS.btn_am_mode[i].rb_x = ImS.btn_am_mode[i].x + (int) (ImS.btn_am_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_am_mode[i].rb_y = ImS.btn_am_mode[i].y + (int) (ImS.btn_am_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_dab_play[i].x = (int) (175 * ratio);
				ImS.btn_dab_play[i].y = (int) (338 * ratio);
				ImS.btn_dab_play[i].rb_x = ImS.btn_dab_play[i].x + (int) (ImS.btn_dab_play[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_play[i].rb_y = ImS.btn_dab_play[i].y + (int) (ImS.btn_dab_play[i].BitImg.getHeight() * ratio);

				ImS.btn_dab_mode[i].x = (int) (32 * ratio);
				ImS.btn_dab_mode[i].y = (int) (509 * ratio);
				ImS.btn_dab_mode[i].rb_x = ImS.btn_dab_mode[i].x + (int) (ImS.btn_dab_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_mode[i].rb_y = ImS.btn_dab_mode[i].y + (int) (ImS.btn_dab_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_volum_up[i].x = (int) (194 * ratio);
				ImS.btn_tuner_volum_up[i].y = (int) (258 * ratio);
				ImS.btn_tuner_volum_up[i].rb_x = ImS.btn_tuner_volum_up[i].x
						+ (int) (ImS.btn_tuner_volum_up[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_volum_up[i].rb_y = ImS.btn_tuner_volum_up[i].y
						+ (int) (ImS.btn_tuner_volum_up[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_volum_down[i].x = (int) (194 * ratio);
				ImS.btn_tuner_volum_down[i].y = (int) (482 * ratio);
				ImS.btn_tuner_volum_down[i].rb_x = ImS.btn_tuner_volum_down[i].x
						+ (int) (ImS.btn_tuner_volum_down[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_volum_down[i].rb_y = ImS.btn_tuner_volum_down[i].y
						+ (int) (ImS.btn_tuner_volum_down[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_pre[i].x = (int) (109 * ratio);
				ImS.btn_tuner_pre[i].y = (int) (352 * ratio);
				ImS.btn_tuner_pre[i].rb_x = ImS.btn_tuner_pre[i].x + (int) (ImS.btn_tuner_pre[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_pre[i].rb_y = ImS.btn_tuner_pre[i].y + (int) (ImS.btn_tuner_pre[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_next[i].x = (int) (320 * ratio);
				ImS.btn_tuner_next[i].y = (int) (352 * ratio);
				ImS.btn_tuner_next[i].rb_x = ImS.btn_tuner_next[i].x
						+ (int) (ImS.btn_tuner_next[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_next[i].rb_y = ImS.btn_tuner_next[i].y
						+ (int) (ImS.btn_tuner_next[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_preset_up[i].x = (int) (289 * ratio);
				ImS.btn_preset_up[i].y = (int) (562 * ratio);
				ImS.btn_preset_up[i].rb_x = ImS.btn_preset_up[i].x
						+ (int) (ImS.btn_preset_up[i].BitImg.getWidth() * ratio);
				ImS.btn_preset_up[i].rb_y = ImS.btn_preset_up[i].y
						+ (int) (ImS.btn_preset_up[i].BitImg.getHeight() * ratio);

				ImS.btn_preset_down[i].x = (int) (147 * ratio);
				ImS.btn_preset_down[i].y = (int) (562 * ratio);
				ImS.btn_preset_down[i].rb_x = ImS.btn_preset_down[i].x
						+ (int) (ImS.btn_preset_down[i].BitImg.getWidth() * ratio);
				ImS.btn_preset_down[i].rb_y = ImS.btn_preset_down[i].y
						+ (int) (ImS.btn_preset_down[i].BitImg.getHeight() * ratio);
			}
			ImS.btn_preset_text.x = (int) (198 * ratio);
			ImS.btn_preset_text.y = (int) (562 * ratio);
			ImS.btn_preset_text.rb_x = ImS.btn_preset_text.x + (int) (ImS.btn_preset_text.BitImg.getWidth() * ratio);
			ImS.btn_preset_text.rb_y = ImS.btn_preset_text.y + (int) (ImS.btn_preset_text.BitImg.getHeight() * ratio);

			ImS.lcd_radio_soundon.x = (int) (30 * ratio);
			ImS.lcd_radio_soundon.y = (int) (97 * ratio);
			ImS.lcd_radio_soundon.rb_x = ImS.lcd_radio_soundon.x
					+ (int) (ImS.lcd_radio_soundon.BitImg.getWidth() * ratio);
			ImS.lcd_radio_soundon.rb_y = ImS.lcd_radio_soundon.y
					+ (int) (ImS.lcd_radio_soundon.BitImg.getHeight() * ratio);

			ImS.lcd_radio_soundoff.x = (int) (30 * ratio);
			ImS.lcd_radio_soundoff.y = (int) (97 * ratio);
			ImS.lcd_radio_soundoff.rb_x = ImS.lcd_radio_soundoff.x
					+ (int) (ImS.lcd_radio_soundoff.BitImg.getWidth() * ratio);
			ImS.lcd_radio_soundoff.rb_y = ImS.lcd_radio_soundoff.y
					+ (int) (ImS.lcd_radio_soundoff.BitImg.getHeight() * ratio);

			ImS.noservice.x = (int) (165 * ratio);
			ImS.noservice.y = (int) (70 * ratio);
			ImS.noservice.rb_x = ImS.noservice.x + (int) (ImS.noservice.BitImg.getWidth() * ratio);
			ImS.noservice.rb_y = ImS.noservice.y + (int) (ImS.noservice.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_dab_scan[i].x = (int) (32 * ratio);
				ImS.btn_dab_scan[i].y = (int) (166 * ratio);
				ImS.btn_dab_scan[i].rb_x = ImS.btn_dab_scan[i].x + (int) (ImS.btn_dab_scan[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_scan[i].rb_y = ImS.btn_dab_scan[i].y + (int) (ImS.btn_dab_scan[i].BitImg.getHeight() * ratio);

				ImS.btn_alarm_check[i].x = (int) (412 * ratio);
				ImS.btn_alarm_check[i].y = (int) (224 * ratio);
				ImS.btn_alarm_check[i].rb_x = ImS.btn_alarm_check[i].x
						+ (int) (ImS.btn_alarm_check[i].BitImg.getWidth() * ratio);
				ImS.btn_alarm_check[i].rb_y = ImS.btn_alarm_check[i].y
						+ (int) (ImS.btn_alarm_check[i].BitImg.getHeight() * ratio);
			}

			ImS.ClockHourMajor.x = (int) (55 * ratio);
			ImS.ClockHourMajor.y = (int) (270 * ratio);
			ImS.ClockHourMajor.rb_x = ImS.ClockHourMajor.x + (int) (ImS.ClockHourMajor.BitImg.getWidth() * ratio);
			ImS.ClockHourMajor.rb_y = ImS.ClockHourMajor.y + (int) (ImS.ClockHourMajor.BitImg.getHeight() * ratio);

			ImS.ClockHourMinor.x = (int) (138 * ratio);
			ImS.ClockHourMinor.y = (int) (270 * ratio);
			ImS.ClockHourMinor.rb_x = ImS.ClockHourMinor.x + (int) (ImS.ClockHourMinor.BitImg.getWidth() * ratio);
			ImS.ClockHourMinor.rb_y = ImS.ClockHourMinor.y + (int) (ImS.ClockHourMinor.BitImg.getHeight() * ratio);

			ImS.ClockMinMajor.x = (int) (261 * ratio);
			ImS.ClockMinMajor.y = (int) (270 * ratio);
			ImS.ClockMinMajor.rb_x = ImS.ClockMinMajor.x + (int) (ImS.ClockMinMajor.BitImg.getWidth() * ratio);
			ImS.ClockMinMajor.rb_y = ImS.ClockMinMajor.y + (int) (ImS.ClockMinMajor.BitImg.getHeight() * ratio);

			ImS.ClockMinMinor.x = (int) (344 * ratio);
			ImS.ClockMinMinor.y = (int) (270 * ratio);
			ImS.ClockMinMinor.rb_x = ImS.ClockMinMinor.x + (int) (ImS.ClockMinMinor.BitImg.getWidth() * ratio);
			ImS.ClockMinMinor.rb_y = ImS.ClockMinMinor.y + (int) (ImS.ClockMinMinor.BitImg.getHeight() * ratio);

			ImS.ClockColon.x = (int) (221 * ratio);
			ImS.ClockColon.y = (int) (270 * ratio);
			ImS.ClockColon.rb_x = ImS.ClockColon.x + (int) (ImS.ClockColon.BitImg.getWidth() * ratio);
			ImS.ClockColon.rb_y = ImS.ClockColon.y + (int) (ImS.ClockColon.BitImg.getHeight() * ratio);

			ImS.alarm_bg1.x = (int) (29 * ratio);
			ImS.alarm_bg1.y = (int) (163 * ratio);
			ImS.alarm_bg1.rb_x = ImS.alarm_bg1.x + (int) (ImS.alarm_bg1.BitImg.getWidth() * ratio);
			ImS.alarm_bg1.rb_y = ImS.alarm_bg1.y + (int) (ImS.alarm_bg1.BitImg.getHeight() * ratio);

			ImS.alarm_bg2.x = (int) (29 * ratio);
			ImS.alarm_bg2.y = (int) (437 * ratio);
			ImS.alarm_bg2.rb_x = ImS.alarm_bg2.x + (int) (ImS.alarm_bg2.BitImg.getWidth() * ratio);
			ImS.alarm_bg2.rb_y = ImS.alarm_bg2.y + (int) (ImS.alarm_bg2.BitImg.getHeight() * ratio);

			// volume_back's extents must be computed before the volume bar below, because the
			// bar's x is placed along volume_back's width. The bar x is volume_back.x plus
			// (alarm_volume / volume_level_max) of that width. For example, at ratio 1 with a
			// 280-wide bitmap and alarm_volume 15 of 30, x is 171 + (int)(0.5 * 280) = 311. The
			// (double) cast keeps the quotient fractional; integer division would pin the bar to
			// the left end for any volume below the maximum. A volume above the maximum puts the
			// bar past the right end, and a negative volume puts it before the left end. If
			// volume_level_max is 0, the quotient is infinite, or NaN when alarm_volume is also 0.
			// The int cast turns NaN into 0 and positive infinity into Integer.MAX_VALUE.
			ImS.volume_back.x = (int) (171 * ratio);
			ImS.volume_back.y = (int) (388 * ratio);
			ImS.volume_back.rb_x = ImS.volume_back.x + (int) (ImS.volume_back.BitImg.getWidth() * ratio);
			ImS.volume_back.rb_y = ImS.volume_back.y + (int) (ImS.volume_back.BitImg.getHeight() * ratio);

			// The fill's right and bottom edges are fixed design values, not taken from the
			// bitmap. At ratio 1 the fill runs from 176 to 451.
			ImS.volume_fill.x = (int) (176 * ratio);
			ImS.volume_fill.y = (int) (390 * ratio);
			ImS.volume_fill.rb_x = (int) (451 * ratio);
			ImS.volume_fill.rb_y = (int) (403 * ratio);
			ImS.volume_fill.paint.setColor(Color.rgb(102, 126, 150));

			// Volume Bar
			ImS.btn_volume_bar.x = ImS.volume_back.x
					+ (int) ((alarm_volume / (double) volume_level_max) * (ImS.volume_back.rb_x - ImS.volume_back.x));
			ImS.btn_volume_bar.y = (int) (379 * ratio);
			ImS.btn_volume_bar.rb_x = ImS.btn_volume_bar.x + (int) (ImS.btn_volume_bar.BitImg.getWidth() * ratio);
			ImS.btn_volume_bar.rb_y = ImS.btn_volume_bar.y + (int) (ImS.btn_volume_bar.BitImg.getHeight() * ratio);

			ImS.onoff_line.x = (int) (29 * ratio);
			ImS.onoff_line.y = (int) (260 * ratio);
			ImS.onoff_line.rb_x = ImS.onoff_line.x + (int) (ImS.onoff_line.BitImg.getWidth() * ratio);
			ImS.onoff_line.rb_y = ImS.onoff_line.y + (int) (ImS.onoff_line.BitImg.getHeight() * ratio);
			ImS.time_line.x = (int) (29 * ratio);
			ImS.time_line.y = (int) (314 * ratio);
			ImS.time_line.rb_x = ImS.time_line.x + (int) (ImS.time_line.BitImg.getWidth() * ratio);
			ImS.time_line.rb_y = ImS.time_line.y + (int) (ImS.time_line.BitImg.getHeight() * ratio);

			ImS.sound_line.x = (int) (29 * ratio);
			ImS.sound_line.y = (int) (368 * ratio);
			ImS.sound_line.rb_x = ImS.sound_line.x + (int) (ImS.sound_line.BitImg.getWidth() * ratio);
			ImS.sound_line.rb_y = ImS.sound_line.y + (int) (ImS.sound_line.BitImg.getHeight() * ratio);

			ImS.volume_line.x = (int) (29 * ratio);
			ImS.volume_line.y = (int) (422 * ratio);
			ImS.volume_line.rb_x = ImS.volume_line.x + (int) (ImS.volume_line.BitImg.getWidth() * ratio);
			ImS.volume_line.rb_y = ImS.volume_line.y + (int) (ImS.volume_line.BitImg.getHeight() * ratio);

			ImS.time_setting_line.x = (int) (29 * ratio);
			ImS.time_setting_line.y = (int) (534 * ratio);
			ImS.time_setting_line.rb_x = ImS.time_setting_line.x
					+ (int) (ImS.time_setting_line.BitImg.getWidth() * ratio);
			ImS.time_setting_line.rb_y = ImS.time_setting_line.y
					+ (int) (ImS.time_setting_line.BitImg.getHeight() * ratio);

			ImS.time_arraw.x = (int) (422 * ratio);
			ImS.time_arraw.y = (int) (271 * ratio);
			ImS.time_arraw.rb_x = ImS.time_arraw.x + (int) (ImS.time_arraw.BitImg.getWidth() * ratio);
			ImS.time_arraw.rb_y = ImS.time_arraw.y + (int) (ImS.time_arraw.BitImg.getHeight() * ratio);

			ImS.sound_arraw.x = (int) (422 * ratio);
			ImS.sound_arraw.y = (int) (325 * ratio);
			ImS.sound_arraw.rb_x = ImS.sound_arraw.x + (int) (ImS.sound_arraw.BitImg.getWidth() * ratio);
			ImS.sound_arraw.rb_y = ImS.sound_arraw.y + (int) (ImS.sound_arraw.BitImg.getHeight() * ratio);

			ImS.time_setting_arraw.x = (int) (422 * ratio);
			ImS.time_setting_arraw.y = (int) (491 * ratio);
			ImS.time_setting_arraw.rb_x = ImS.time_setting_arraw.x
					+ (int) (ImS.time_setting_arraw.BitImg.getWidth() * ratio);
			ImS.time_setting_arraw.rb_y = ImS.time_setting_arraw.y
					+ (int) (ImS.time_setting_arraw.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_set_alarm[i].x = (int) (393 * ratio);
				ImS.btn_set_alarm[i].y = (int) (544 * ratio);
				ImS.btn_set_alarm[i].rb_x = ImS.btn_set_alarm[i].x
						+ (int) (ImS.btn_set_alarm[i].BitImg.getWidth() * ratio);
				ImS.btn_set_alarm[i].rb_y = ImS.btn_set_alarm[i].y
						+ (int) (ImS.btn_set_alarm[i].BitImg.getHeight() * ratio);
			}

			ImS.connect_top_line.x = (int) (29 * ratio);
			ImS.connect_top_line.y = (int) (163 * ratio);
			ImS.connect_top_line.rb_x = ImS.connect_top_line.x + (int) (ImS.connect_top_line.BitImg.getWidth() * ratio);
			ImS.connect_top_line.rb_y = ImS.connect_top_line.y + (int) (ImS.connect_top_line.BitImg.getHeight() * ratio);

			ImS.connect_bottom_line.x = (int) (29 * ratio);
			ImS.connect_bottom_line.y = (int) (217 * ratio);
			ImS.connect_bottom_line.rb_x = ImS.connect_bottom_line.x
					+ (int) (ImS.connect_bottom_line.BitImg.getWidth() * ratio);
			ImS.connect_bottom_line.rb_y = ImS.connect_bottom_line.y
					+ (int) (ImS.connect_bottom_line.BitImg.getHeight() * ratio);

			ImS.auto_connect_bottom_line.x = (int) (29 * ratio);
			ImS.auto_connect_bottom_line.y = (int) (271 * ratio);
			ImS.auto_connect_bottom_line.rb_x = ImS.auto_connect_bottom_line.x
					+ (int) (ImS.auto_connect_bottom_line.BitImg.getWidth() * ratio);
			ImS.auto_connect_bottom_line.rb_y = ImS.auto_connect_bottom_line.y
					+ (int) (ImS.auto_connect_bottom_line.BitImg.getHeight() * ratio);

			ImS.power_bottom_line.x = (int) (29 * ratio);
			ImS.power_bottom_line.y = (int) (325 * ratio);
			ImS.power_bottom_line.rb_x = ImS.power_bottom_line.x
					+ (int) (ImS.power_bottom_line.BitImg.getWidth() * ratio);
			ImS.power_bottom_line.rb_y = ImS.power_bottom_line.y
					+ (int) (ImS.power_bottom_line.BitImg.getHeight() * ratio);

			ImS.vibe_top_line.x = (int) (29 * ratio);
			ImS.vibe_top_line.y = (int) (413 * ratio);
			ImS.vibe_top_line.rb_x = ImS.vibe_top_line.x + (int) (ImS.vibe_top_line.BitImg.getWidth() * ratio);
			ImS.vibe_top_line.rb_y = ImS.vibe_top_line.y + (int) (ImS.vibe_top_line.BitImg.getHeight() * ratio);

			ImS.vibe_bottom_line.x = (int) (29 * ratio);
			ImS.vibe_bottom_line.y = (int) (467 * ratio);
			ImS.vibe_bottom_line.rb_x = ImS.vibe_bottom_line.x
					+ (int) (ImS.vibe_bottom_line.BitImg.getWidth() * ratio);
			ImS.vibe_bottom_line.rb_y = ImS.vibe_bottom_line.y
					+ (int) (ImS.vibe_bottom_line.BitImg.getHeight() * ratio);

			ImS.display_bottom_line.x = (int) (29 * ratio);
			ImS.display_bottom_line.y = (int) (521 * ratio);
			ImS.display_bottom_line.rb_x = ImS.display_bottom_line.x
					+ (int) (ImS.display_bottom_line.BitImg.getWidth() * ratio);
			ImS.display_bottom_line.rb_y = ImS.display_bottom_line.y
					+ (int) (ImS.display_bottom_line.BitImg.getHeight() * ratio);

			// These bottom lines follow the same ratio_resizing split as the help and version
			// rows, one row of 54 design units apart.
			if (ratio_resizing > 1)
			{
				ImS.help_bottom_line.x = (int) (29 * ratio);
				ImS.help_bottom_line.y = (int) (575 * ratio);
				ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x
						+ (int) (ImS.help_bottom_line.BitImg.getWidth() * ratio);
				ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y
						+ (int) (ImS.help_bottom_line.BitImg.getHeight() * ratio);

				ImS.version_bottom_line.x = (int) (29 * ratio);
				ImS.version_bottom_line.y = (int) (629 * ratio);
				ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x
						+ (int) (ImS.version_bottom_line.BitImg.getWidth() * ratio);
				ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y
						+ (int) (ImS.version_bottom_line.BitImg.getHeight() * ratio);
			} else {
				ImS.help_bottom_line.x = (int) (29 * ratio);
				ImS.help_bottom_line.y = (int) (521 * ratio);
				ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x
						+ (int) (ImS.help_bottom_line.BitImg.getWidth() * ratio);
				ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y
						+ (int) (ImS.help_bottom_line.BitImg.getHeight() * ratio);

				ImS.version_bottom_line.x = (int) (29 * ratio);
				ImS.version_bottom_line.y = (int) (575 * ratio);
				ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x
						+ (int) (ImS.version_bottom_line.BitImg.getWidth() * ratio);
				ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y
						+ (int) (ImS.version_bottom_line.BitImg.getHeight() * ratio);
			}

			ImS.connect_arraw.x = (int) (417 * ratio);
			ImS.connect_arraw.y = (int) (175 * ratio);
			ImS.connect_arraw.rb_x = ImS.connect_arraw.x + (int) (ImS.connect_arraw.BitImg.getWidth() * ratio);
			ImS.connect_arraw.rb_y = ImS.connect_arraw.y + (int) (ImS.connect_arraw.BitImg.getHeight() * ratio);

			ImS.auto_connect_arraw.x = (int) (417 * ratio);
			ImS.auto_connect_arraw.y = (int) (229 * ratio);
			ImS.auto_connect_arraw.rb_x = ImS.auto_connect_arraw.x
					+ (int) (ImS.auto_connect_arraw.BitImg.getWidth() * ratio);
			ImS.auto_connect_arraw.rb_y = ImS.auto_connect_arraw.y
					+ (int) (ImS.auto_connect_arraw.BitImg.getHeight() * ratio);

			ImS.power_arraw.x = (int) (417 * ratio);
			ImS.power_arraw.y = (int) (283 * ratio);
			ImS.power_arraw.rb_x = ImS.power_arraw.x + (int) (ImS.power_arraw.BitImg.getWidth() * ratio);
			ImS.power_arraw.rb_y = ImS.power_arraw.y + (int) (ImS.power_arraw.BitImg.getHeight() * ratio);

			ImS.vibe_arraw.x = (int) (417 * ratio);
			ImS.vibe_arraw.y = (int) (425 * ratio);
			ImS.vibe_arraw.rb_x = ImS.vibe_arraw.x + (int) (ImS.vibe_arraw.BitImg.getWidth() * ratio);
			ImS.vibe_arraw.rb_y = ImS.vibe_arraw.y + (int) (ImS.vibe_arraw.BitImg.getHeight() * ratio);

			ImS.display_arraw.x = (int) (417 * ratio);
			ImS.display_arraw.y = (int) (479 * ratio);
			ImS.display_arraw.rb_x = ImS.display_arraw.x + (int) (ImS.display_arraw.BitImg.getWidth() * ratio);
			ImS.display_arraw.rb_y = ImS.display_arraw.y + (int) (ImS.display_arraw.BitImg.getHeight() * ratio);

			// The help arrow follows the help row: y 533 when ratio_resizing is above 1, otherwise
			// 479, the display arrow's y.
			if (ratio_resizing > 1)
			{
				ImS.help_arraw.x = (int) (417 * ratio);
				ImS.help_arraw.y = (int) (533 * ratio);
				ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth() * ratio);
				ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight() * ratio);
			} else {
				ImS.help_arraw.x = (int) (417 * ratio);
				ImS.help_arraw.y = (int) (479 * ratio);
				ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth() * ratio);
				ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight() * ratio);
			}
			// The tab row starts at the left edge, x 0, at design y 631. The tuner, mobile, clock
			// and setting entries chain to its right.
			for (i = 0; i < 2; i++) {
				ImS.btn_media[i].x = (int) (0 * ratio);
				ImS.btn_media[i].y = (int) (631 * ratio);
				ImS.btn_media[i].rb_x = ImS.btn_media[i].x + (int) (ImS.btn_media[i].BitImg.getWidth() * ratio);
				ImS.btn_media[i].rb_y = ImS.btn_media[i].y + (int) (ImS.btn_media[i].BitImg.getHeight() * ratio);
			}

			// The tab row is chained left to right, and each loop reads right edges set by the
			// loop before it. Keep this order: media, tuner, mobile, clock, setting. Every tuner
			// entry starts at media[0]'s right edge. At ratio 1 with a 96-wide media bitmap, that
			// edge is x 96.
			for (i = 0; i < 3; i++) {
				ImS.btn_tuner[i].x = ImS.btn_media[0].rb_x;
				ImS.btn_tuner[i].y = (int) (631 * ratio);
				ImS.btn_tuner[i].rb_x = ImS.btn_tuner[i].x + (int) (ImS.btn_tuner[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner[i].rb_y = ImS.btn_tuner[i].y + (int) (ImS.btn_tuner[i].BitImg.getHeight() * ratio);
			}

			// Each mobile entry starts at the right edge of the tuner entry with the same index.
			// Tuner entries of different widths therefore place the two mobile entries at
			// different x. The third tuner entry is not read here.
			for (i = 0; i < 2; i++) {
				ImS.btn_mobile[i].x = ImS.btn_tuner[i].rb_x;
				ImS.btn_mobile[i].y = (int) (631 * ratio);
				ImS.btn_mobile[i].rb_x = ImS.btn_mobile[i].x + (int) (ImS.btn_mobile[i].BitImg.getWidth() * ratio);
				ImS.btn_mobile[i].rb_y = ImS.btn_mobile[i].y + (int) (ImS.btn_mobile[i].BitImg.getHeight() * ratio);
			}

			// All clock entries start at mobile[0]'s right edge, whatever mobile[1]'s width is.
			for (i = 0; i < 3; i++) {
				ImS.btn_clock[i].x = ImS.btn_mobile[0].rb_x;
				ImS.btn_clock[i].y = (int) (631 * ratio);
				ImS.btn_clock[i].rb_x = ImS.btn_clock[i].x + (int) (ImS.btn_clock[i].BitImg.getWidth() * ratio);
				ImS.btn_clock[i].rb_y = ImS.btn_clock[i].y + (int) (ImS.btn_clock[i].BitImg.getHeight() * ratio);
			}

			// Each setting entry starts at the right edge of the clock entry with the same index.
			// Only clock[0] and clock[1] are read.
			for (i = 0; i < 2; i++) {
				ImS.btn_setting[i].x = ImS.btn_clock[i].rb_x;
				ImS.btn_setting[i].y = (int) (631 * ratio);
				ImS.btn_setting[i].rb_x = ImS.btn_setting[i].x + (int) (ImS.btn_setting[i].BitImg.getWidth() * ratio);
				ImS.btn_setting[i].rb_y = ImS.btn_setting[i].y + (int) (ImS.btn_setting[i].BitImg.getHeight() * ratio);
			}

			// The internet stream buttons sit on their own row at design y 724, below the tab row.
			for (i = 0; i < 3; i++) {
				ImS.btn_internet_stream[i].x = (int) (0 * ratio);
				ImS.btn_internet_stream[i].y = (int) (724 * ratio);
				ImS.btn_internet_stream[i].rb_x = ImS.btn_internet_stream[i].x
						+ (int) (ImS.btn_internet_stream[i].BitImg.getWidth() * ratio);
				ImS.btn_internet_stream[i].rb_y = ImS.btn_internet_stream[i].y
						+ (int) (ImS.btn_internet_stream[i].BitImg.getHeight() * ratio);
			}

			// Text sizes are truncated to whole pixels before being set. For example, 22 at ratio
			// 1.5 gives 33, and 25 at ratio 1.5 gives 37.
			lcd_pt.setTextSize((int) (30 * ratio));
			lcd_pt.setColor(Color.rgb(16, 190, 217));
			lcd_pt.setTypeface(Default_font);

			funtion_title_pt.setTextSize((int) (28 * ratio));
			funtion_title_pt.setColor(Color.rgb(255, 255, 255));
			funtion_title_pt.setTypeface(Default_font);

			spp_connection_info_pt.setTextSize((int) (24 * ratio));
			spp_connection_info_pt.setColor(Color.rgb(241, 241, 241));
			// With right alignment, the x passed to drawText is where the text ends.
			spp_connection_info_pt.setTextAlign(Paint.Align.RIGHT);
			spp_connection_info_pt.setTypeface(Default_font);

			function_index_pt.setTextSize((int) (18 * ratio));
			function_index_pt.setColor(Color.rgb(46, 46, 46));
			function_index_pt.setTextAlign(Paint.Align.LEFT);
			function_index_pt.setTypeface(Default_font);

			sound_pt.setTextSize((int) (24 * ratio));
			sound_pt.setColor(Color.rgb(241, 241, 241));
			sound_pt.setTextAlign(Paint.Align.RIGHT);
			sound_pt.setTypeface(Default_font);

			lcd_title_pt.setTextSize((int) (36 * ratio));
			lcd_title_pt.setColor(Color.rgb(255, 255, 255));
			lcd_title_pt.setTypeface(Default_font);

			time_pt.setTextSize((int) (22 * ratio));
			time_pt.setColor(Color.rgb(231, 231, 231));
			time_pt.setTypeface(Default_font);

			frequency_pt.setTextSize((int) (36 * ratio));
			frequency_pt.setColor(Color.rgb(255, 255, 255));
			frequency_pt.setTypeface(Default_font);

			eq.setTextSize((int) (24 * ratio));
			eq.setColor(Color.rgb(241, 241, 241));
			eq.setTextAlign(Paint.Align.RIGHT);
			eq.setTypeface(Default_font);
			smart_dj.setTextSize((int) (24 * ratio));
			smart_dj.setColor(Color.rgb(105, 130, 150));
			smart_dj.setAlpha(255);
			// With center alignment, the x passed to drawText is the middle of the text.
			smart_dj.setTextAlign(Paint.Align.CENTER);
			smart_dj.setTypeface(Default_font);

			alarm_title_pt.setTextSize((int) (34 * ratio));
			alarm_title_pt.setColor(Color.rgb(255, 255, 255));
			alarm_title_pt.setTypeface(Default_font);

			subitem.setTextSize((int) (25 * ratio));
			subitem.setTextAlign(Paint.Align.RIGHT);
			subitem.setTypeface(Default_font);

			alarm_setting_item_title_pt.setTextSize((int) (27 * ratio));
			alarm_setting_item_title_pt.setTypeface(Default_font);

			alarm_setting_item_sub_pt.setTextSize((int) (23 * ratio));
			alarm_setting_item_sub_pt.setTextAlign(Paint.Align.RIGHT);
			alarm_setting_item_sub_pt.setColor(Color.rgb(69, 69, 69));
			alarm_setting_item_sub_pt.setTypeface(Default_font);

			alarm_item_title_non_activity.setTextSize((int) (27 * ratio));
			// Only the alpha is set, so the paint keeps its default color at alpha 100.
			alarm_item_title_non_activity.setAlpha(100);
			alarm_item_title_non_activity.setTypeface(Default_font);

			alarm_item_sub_non_activity.setTextSize((int) (23 * ratio));
			alarm_item_sub_non_activity.setTextAlign(Paint.Align.RIGHT);
			alarm_item_sub_non_activity.setColor(Color.rgb(69, 69, 69));
			// setAlpha must come after setColor. Color.rgb yields an opaque color, and setColor
			// replaces the alpha along with the color, so the order cannot be swapped. Alpha 100
			// of 255 is about 39 percent opacity.
			alarm_item_sub_non_activity.setAlpha(100);
			alarm_item_sub_non_activity.setTypeface(Default_font);

			alarm_setting_item_onofftime_pt.setTextSize((int) (24 * ratio));
			alarm_setting_item_onofftime_pt.setTextAlign(Paint.Align.RIGHT);
			alarm_setting_item_onofftime_pt.setColor(Color.rgb(179, 34, 86));
			alarm_setting_item_onofftime_pt.setTypeface(Default_font);

			clock_am_pm_pt.setTextSize((int) (24 * ratio));
			clock_am_pm_pt.setTextAlign(Paint.Align.RIGHT);
			clock_am_pm_pt.setColor(Color.rgb(255, 255, 255));
			clock_am_pm_pt.setTypeface(Default_font);

			clock_hour_min_pt.setTextSize((int) (112 * ratio));
			clock_hour_min_pt.setTextAlign(Paint.Align.LEFT);
			clock_hour_min_pt.setColor(Color.rgb(255, 255, 255));
			clock_hour_min_pt.setTypeface(Default_font);

			clock_sec_pt.setTextSize((int) (65 * ratio));
			clock_sec_pt.setTextAlign(Paint.Align.LEFT);
			clock_sec_pt.setColor(Color.rgb(170, 245, 60));
			clock_sec_pt.setTypeface(Default_font);

			clock_date_pt.setTextSize((int) (24 * ratio));
			clock_date_pt.setTextAlign(Paint.Align.LEFT);
			clock_date_pt.setColor(Color.rgb(190, 190, 190));
			clock_date_pt.setTypeface(Default_font);

			clock_string_not_connected_pt.setTextSize((int) (22 * ratio));
			clock_string_not_connected_pt.setTextAlign(Paint.Align.CENTER);
			clock_string_not_connected_pt.setColor(Color.rgb(190, 190, 190));
			clock_string_not_connected_pt.setTypeface(Default_font);

			// The TEMP_VALUE entry is compared after an int cast. Only a value of 4 selects the
			// smaller size, 18 instead of 20, scaled by ratio.
			if ((int) TEMP_VALUE[1] == 4)
				setting_sub_title_pt.setTextSize((int) (18 * ratio));
			else
				setting_sub_title_pt.setTextSize((int) (20 * ratio));
			setting_sub_title_pt.setColor(Color.rgb(91, 91, 91));
			setting_sub_title_pt.setTypeface(Default_font);

			Mhz_pt.setTextSize((int) (22 * ratio));
			Mhz_pt.setTextAlign(Paint.Align.RIGHT);
			Mhz_pt.setColor(Color.rgb(241, 241, 241));
			Mhz_pt.setTypeface(Default_font);

			recording_pt.setTextSize((int) (22 * ratio));
			recording_pt.setColor(Color.rgb(231, 231, 231));
			recording_pt.setTypeface(Default_font);
			
			// Alpha 0 makes anything drawn with this paint fully transparent until its alpha is
			// raised.
			recording_img_pt.setAlpha(0);
			recording_img_pt.setTypeface(Default_font);

			preset_number_pt.setTextSize((int) (22 * ratio));
			preset_number_pt.setColor(Color.rgb(231, 231, 231));
			preset_number_pt.setTypeface(Default_font);

			// Alpha 100 of 255 draws with this paint at about 39 percent opacity. The paint also
			// has FILTER_BITMAP_FLAG, which smooths scaled bitmaps.
			non_activity.setAlpha(100);

		} else {

			// This is the second layout, used for any screen_orientation other than 0. The order
			// rules and preconditions match the first branch.
			ImS.FUNCTION_NAME.x = (int) (62 * ratio);
			ImS.FUNCTION_NAME.y = (int) (47 * ratio);

			ImS.SPP_CONNECTION_INFO.x = (int) (770 * ratio);
			ImS.SPP_CONNECTION_INFO.y = (int) (43 * ratio);

			ImS.FUNCTION_INDEX.x = (int) (726 * ratio);
			ImS.FUNCTION_INDEX.y = (int) (148 * ratio);

			ImS.Mhz.x = (int) (372 * ratio);
			ImS.Mhz.y = (int) (93 * ratio);
			ImS.ID3_TAG.x = (int) (117 * ratio);
			ImS.ID3_TAG.y = (int) (94 * ratio);
			ImS.TIME.x = (int) (51 * ratio);
			ImS.TIME.y = (int) (94 * ratio);
			ImS.EQ_NAME.x = (int) (696 * ratio);
			ImS.EQ_NAME.y = (int) (43 * ratio);
			ImS.EQ_NAME_RADIO.x = (int) (655 * ratio);
			ImS.EQ_NAME_RADIO.y = (int) (596 * ratio);
			ImS.SMART_DJ_EFFECT.x = (int) (199 * ratio);
			ImS.SMART_DJ_EFFECT.y = (int) (312 * ratio);
			ImS.MP3TIME.x = (int) (51 * ratio);
			ImS.MP3TIME.y = (int) (94 * ratio);
			ImS.PRESET_NUMBER.x = (int) (28 * ratio);
			ImS.PRESET_NUMBER.y = (int) (93 * ratio);
			ImS.VOLUME.x = (int) (770 * ratio);
			ImS.VOLUME.y = (int) (43 * ratio);
			ImS.RECORDING_TIME.x = (int) (177 * ratio);
			ImS.RECORDING_TIME.y = (int) (41 * ratio);

			//
			// ALARM DATA
			//
			ImS.LCD_ALARM_TITLE.x = (int) (30 * ratio);
			ImS.LCD_ALARM_TITLE.y = (int) (94 * ratio);

			ImS.ALARM_TITLE_CLOCK.x = (int) (25 * ratio);
			ImS.ALARM_TITLE_CLOCK.y = (int) (145 * ratio);

			ImS.ALARM_SUB_ON_OFF.x = (int) (27 * ratio);
			ImS.ALARM_SUB_ON_OFF.y = (int) (177 * ratio);

			ImS.ALARM_SUB_TIME.x = (int) (27 * ratio);
			ImS.ALARM_SUB_TIME.y = (int) (216 * ratio);

			ImS.ALARM_ITEM_ON.x = (int) (572 * ratio);
			ImS.ALARM_ITEM_ON.y = (int) (215 * ratio);

			ImS.ALARM_ITEM_ONTIME.x = (int) (647 * ratio);
			ImS.ALARM_ITEM_ONTIME.y = (int) (215 * ratio);

			ImS.ALARM_ITEM_OFF.x = (int) (681 * ratio);
			ImS.ALARM_ITEM_OFF.y = (int) (215 * ratio);

			ImS.ALARM_ITEM_OFFTIME.x = (int) (757 * ratio);
			ImS.ALARM_ITEM_OFFTIME.y = (int) (215 * ratio);

			ImS.ALARM_SUB_SOUND.x = (int) (27 * ratio);
			ImS.ALARM_SUB_SOUND.y = (int) (255 * ratio);

			ImS.ALARM_ITEM_SOUND.x = (int) (757 * ratio);
			ImS.ALARM_ITEM_SOUND.y = (int) (254 * ratio);

			ImS.ALARM_SUB_VOLUME.x = (int) (27 * ratio);
			ImS.ALARM_SUB_VOLUME.y = (int) (292 * ratio);

			ImS.ALARM_TITLE_SLEEP_MODE.x = (int) (25 * ratio);
			ImS.ALARM_TITLE_SLEEP_MODE.y = (int) (340 * ratio);

			ImS.ALARM_SUB_TIME_SETTING.x = (int) (27 * ratio);
			ImS.ALARM_SUB_TIME_SETTING.y = (int) (373 * ratio);

			ImS.ALARM_ITME_COUNT.x = (int) (757 * ratio);
			ImS.ALARM_ITME_COUNT.y = (int) (372 * ratio);

			ImS.CLOCK_AM_PM.x = (int) (583 * ratio);
			ImS.CLOCK_AM_PM.y = (int) (307 * ratio);

			ImS.CLOCK_HOUR_MIN.x = (int) (400 * ratio);
			ImS.CLOCK_HOUR_MIN.y = (int) (248 * ratio);

			ImS.CLOCK_SEC.x = (int) (550 * ratio);
			ImS.CLOCK_SEC.y = (int) (248 * ratio);

			ImS.CLOCK_DATE.x = (int) (215 * ratio);
			ImS.CLOCK_DATE.y = (int) (134 * ratio);

			ImS.CLOCK_STRING_NOT_CONNECTED.x = (int) (399 * ratio);
			ImS.CLOCK_STRING_NOT_CONNECTED.y = (int) (344 * ratio);

			//
			// Setting Data
			//
			ImS.LCD_SETTING_TITLE.x = (int) (30 * ratio);
			ImS.LCD_SETTING_TITLE.y = (int) (94 * ratio);

			ImS.CONNECT_TITLE.x = (int) (25 * ratio);
			ImS.CONNECT_TITLE.y = (int) (141 * ratio);
			ImS.DEVICE_NAME.x = (int) (755 * ratio);
			ImS.DEVICE_NAME.y = (int) (138 * ratio);

			// The CONNECT_LINE values equal those of the first layout.
			ImS.CONNECT_LINE1.x = (int) (38 * ratio);
			ImS.CONNECT_LINE1.y = (int) (238 * ratio);
			ImS.CONNECT_LINE2.x = (int) (38 * ratio);
			ImS.CONNECT_LINE2.y = (int) (266 * ratio);
			ImS.CONNECT_LINE3.x = (int) (38 * ratio);
			ImS.CONNECT_LINE3.y = (int) (294 * ratio);

			ImS.AUTO_CONNECT_TITLE.x = (int) (25 * ratio);
			ImS.AUTO_CONNECT_TITLE.y = (int) (175 * ratio);
			ImS.AUTO_CONNECT_STATE.x = (int) (755 * ratio);
			ImS.AUTO_CONNECT_STATE.y = (int) (172 * ratio);

			ImS.POWER_TITLE.x = (int) (25 * ratio);
			ImS.POWER_TITLE.y = (int) (209 * ratio);
			ImS.POWER_LINE1.x = (int) (25 * ratio);
			ImS.POWER_LINE1.y = (int) (234 * ratio);
			ImS.POWER_LINE2.x = (int) (25 * ratio);
			ImS.POWER_LINE2.y = (int) (250 * ratio);
			// In this layout POWER_LINE3 sits at the origin, (0, 0).
			ImS.POWER_LINE3.x = (int) (0 * ratio);
			ImS.POWER_LINE3.y = (int) (0 * ratio);

			ImS.VIBE_TITLE.x = (int) (25 * ratio);
			ImS.VIBE_TITLE.y = (int) (282 * ratio);
			ImS.VIBE_STATE.x = (int) (755 * ratio);
			ImS.VIBE_STATE.y = (int) (279 * ratio);

			ImS.DISPLAY_TITLE.x = (int) (25 * ratio);
			ImS.DISPLAY_TITLE.y = (int) (316 * ratio);
			ImS.DISPLAY_STATE.x = (int) (755 * ratio);
			ImS.DISPLAY_STATE.y = (int) (313 * ratio);

			// The field ratio_resizing, not the ratio argument, picks the help and version rows.
			// Otherwise help shares display's y of 313.
			if (ratio_resizing > 1)
			{
				ImS.HELP_TITLE.x = (int) (25 * ratio);
				ImS.HELP_TITLE.y = (int) (350 * ratio);
				ImS.VERSION_TITLE.x = (int) (25 * ratio);
				ImS.VERSION_TITLE.y = (int) (384 * ratio);
				ImS.VERSION_INFO.x = (int) (755 * ratio);
				ImS.VERSION_INFO.y = (int) (381 * ratio);
			} else {
				ImS.HELP_TITLE.x = (int) (25 * ratio);
				ImS.HELP_TITLE.y = (int) (313 * ratio);
				ImS.VERSION_TITLE.x = (int) (25 * ratio);
				ImS.VERSION_TITLE.y = (int) (348 * ratio);
				ImS.VERSION_INFO.x = (int) (755 * ratio);
				ImS.VERSION_INFO.y = (int) (346 * ratio);
			}

			ImS.DAB_Ensemble.x = (int) (281 * ratio);
			ImS.DAB_Ensemble.y = (int) (38 * ratio);
			ImS.DAB_channel.x = (int) (281 * ratio);
			ImS.DAB_channel.y = (int) (58 * ratio);
			ImS.DAB_DLS.x = (int) (156 * ratio);
			ImS.DAB_DLS.y = (int) (95 * ratio);
			ImS.DAB_FREQUENCY.x = (int) (266 * ratio);
			ImS.DAB_FREQUENCY.y = (int) (93 * ratio);
			ImS.Programtype.x = (int) (45 * ratio);
			ImS.Programtype.y = (int) (145 * ratio);
			ImS.FREQUENCY.x = (int) (168 * ratio);
			ImS.FREQUENCY.y = (int) (93 * ratio);
			ImS.FM_RDS_PS.x = (int) (392 * ratio);
			ImS.FM_RDS_PS.y = (int) (93 * ratio);
			ImS.OnOff.x = (int) (15 * ratio);
			ImS.OnOff.y = (int) (152 * ratio);
			ImS.OnOff.rb_x = (int) (785 * ratio);
			ImS.OnOff.rb_y = (int) (189 * ratio);

			ImS.Time_area.x = (int) (15 * ratio);
			ImS.Time_area.y = (int) (190 * ratio);
			ImS.Time_area.rb_x = (int) (785 * ratio);
			ImS.Time_area.rb_y = (int) (227 * ratio);

			ImS.Sound_area.x = (int) (15 * ratio);
			ImS.Sound_area.y = (int) (228 * ratio);
			ImS.Sound_area.rb_x = (int) (785 * ratio);
			ImS.Sound_area.rb_y = (int) (265 * ratio);

			ImS.Sleep_Time_area.x = (int) (15 * ratio);
			ImS.Sleep_Time_area.y = (int) (347 * ratio);
			ImS.Sleep_Time_area.rb_x = (int) (785 * ratio);
			ImS.Sleep_Time_area.rb_y = (int) (384 * ratio);

			ImS.Connect_area.x = (int) (15 * ratio);
			ImS.Connect_area.y = (int) (116 * ratio);
			ImS.Connect_area.rb_x = (int) (785 * ratio);
			ImS.Connect_area.rb_y = (int) (149 * ratio);

			ImS.Auto_Connect_area.x = (int) (15 * ratio);
			ImS.Auto_Connect_area.y = (int) (150 * ratio);
			ImS.Auto_Connect_area.rb_x = (int) (785 * ratio);
			ImS.Auto_Connect_area.rb_y = (int) (183 * ratio);

			ImS.Power_Off_area.x = (int) (15 * ratio);
			ImS.Power_Off_area.y = (int) (184 * ratio);
			ImS.Power_Off_area.rb_x = (int) (785 * ratio);
			ImS.Power_Off_area.rb_y = (int) (217 * ratio);

			ImS.Vibration_area.x = (int) (15 * ratio);
			ImS.Vibration_area.y = (int) (257 * ratio);
			ImS.Vibration_area.rb_x = (int) (785 * ratio);
			ImS.Vibration_area.rb_y = (int) (290 * ratio);

			ImS.Display_area.x = (int) (15 * ratio);
			ImS.Display_area.y = (int) (291 * ratio);
			ImS.Display_area.rb_x = (int) (785 * ratio);
			ImS.Display_area.rb_y = (int) (324 * ratio);

			// Otherwise Help_area gets Display_area's rectangle, 291..324.
			if (ratio_resizing > 1)
			{
				ImS.Help_area.x = (int) (15 * ratio);
				ImS.Help_area.y = (int) (325 * ratio);
				ImS.Help_area.rb_x = (int) (785 * ratio);
				ImS.Help_area.rb_y = (int) (358 * ratio);
			} else {
				ImS.Help_area.x = (int) (15 * ratio);
				ImS.Help_area.y = (int) (291 * ratio);
				ImS.Help_area.rb_x = (int) (785 * ratio);
				ImS.Help_area.rb_y = (int) (324 * ratio);
			}

			ImS.Volume_mute_area.x = (int) (696 * ratio);
			ImS.Volume_mute_area.y = (int) (10 * ratio);
			ImS.Volume_mute_area.rb_x = (int) (770 * ratio);
			ImS.Volume_mute_area.rb_y = (int) (60 * ratio);

			ImS.back.x = 0;
			ImS.back.y = 0;
			ImS.back.rb_x = ImS.back.x + (int) (ImS.back.BitImg.getWidth() * ratio);
			ImS.back.rb_y = ImS.back.y + (int) (ImS.back.BitImg.getHeight() * ratio);

			ImS.back_info.x = (int) (15 * ratio);
			ImS.back_info.y = (int) (9 * ratio);
			ImS.back_info.rb_x = ImS.back_info.x + (int) (ImS.back_info.BitImg.getWidth() * ratio);
			ImS.back_info.rb_y = ImS.back_info.y + (int) (ImS.back_info.BitImg.getHeight() * ratio);

			ImS.back_clock.x = 0;
			ImS.back_clock.y = 0;
			ImS.back_clock.rb_x = ImS.back_clock.x + (int) (ImS.back_clock.BitImg.getWidth() * ratio);
			ImS.back_clock.rb_y = ImS.back_clock.y + (int) (ImS.back_clock.BitImg.getHeight() * ratio);

			ImS.lcd_recording.x = (int) (156 * ratio);
			ImS.lcd_recording.y = (int) (25 * ratio);
			ImS.lcd_recording.rb_x = ImS.lcd_recording.x + (int) (ImS.lcd_recording.BitImg.getWidth() * ratio);
			ImS.lcd_recording.rb_y = ImS.lcd_recording.y + (int) (ImS.lcd_recording.BitImg.getHeight() * ratio);

			ImS.lcd_soundoff.x = (int) (707 * ratio);
			ImS.lcd_soundoff.y = (int) (24 * ratio);
			ImS.lcd_soundoff.rb_x = ImS.lcd_soundoff.x + (int) (ImS.lcd_soundoff.BitImg.getWidth() * ratio);
			ImS.lcd_soundoff.rb_y = ImS.lcd_soundoff.y + (int) (ImS.lcd_soundoff.BitImg.getHeight() * ratio);

			ImS.lcd_soundon.x = (int) (707 * ratio);
			ImS.lcd_soundon.y = (int) (24 * ratio);
			ImS.lcd_soundon.rb_x = ImS.lcd_soundon.x + (int) (ImS.lcd_soundon.BitImg.getWidth() * ratio);
			ImS.lcd_soundon.rb_y = ImS.lcd_soundon.y + (int) (ImS.lcd_soundon.BitImg.getHeight() * ratio);

			ImS.disk.x = (int) (275 * ratio);
			ImS.disk.y = (int) (119 * ratio);
			ImS.disk.rb_x = ImS.disk.x + (int) (ImS.disk.BitImg.getWidth() * ratio);
			ImS.disk.rb_y = ImS.disk.y + (int) (ImS.disk.BitImg.getHeight() * ratio);

			ImS.lcd_title_audio.x = (int) (25 * ratio);
			ImS.lcd_title_audio.y = (int) (20 * ratio);
			ImS.lcd_title_audio.rb_x = ImS.lcd_title_audio.x + (int) (ImS.lcd_title_audio.BitImg.getWidth() * ratio);
			ImS.lcd_title_audio.rb_y = ImS.lcd_title_audio.y
					+ (int) (ImS.lcd_title_audio.BitImg.getHeight() * ratio);

			ImS.lcd_title_tuner.x = (int) (25 * ratio);
			ImS.lcd_title_tuner.y = (int) (20 * ratio);
			ImS.lcd_title_tuner.rb_x = ImS.lcd_title_tuner.x + (int) (ImS.lcd_title_tuner.BitImg.getWidth() * ratio);
			ImS.lcd_title_tuner.rb_y = ImS.lcd_title_tuner.y
					+ (int) (ImS.lcd_title_tuner.BitImg.getHeight() * ratio);

			ImS.lcd_title_mobile.x = (int) (25 * ratio);
			ImS.lcd_title_mobile.y = (int) (20 * ratio);
			ImS.lcd_title_mobile.rb_x = ImS.lcd_title_mobile.x + (int) (ImS.lcd_title_mobile.BitImg.getWidth() * ratio);
			ImS.lcd_title_mobile.rb_y = ImS.lcd_title_mobile.y
					+ (int) (ImS.lcd_title_mobile.BitImg.getHeight() * ratio);

			ImS.lcd_title_alarm.x = (int) (25 * ratio);
			ImS.lcd_title_alarm.y = (int) (20 * ratio);
			ImS.lcd_title_alarm.rb_x = ImS.lcd_title_alarm.x + (int) (ImS.lcd_title_alarm.BitImg.getWidth() * ratio);
			ImS.lcd_title_alarm.rb_y = ImS.lcd_title_alarm.y + (int) (ImS.lcd_title_alarm.BitImg.getHeight() * ratio);

			ImS.lcd_title_setting.x = (int) (25 * ratio);
			ImS.lcd_title_setting.y = (int) (20 * ratio);
			ImS.lcd_title_setting.rb_x = ImS.lcd_title_setting.x
					+ (int) (ImS.lcd_title_setting.BitImg.getWidth() * ratio);
			ImS.lcd_title_setting.rb_y = ImS.lcd_title_setting.y
					+ (int) (ImS.lcd_title_setting.BitImg.getHeight() * ratio);

			ImS.lcd_title_play.x = (int) (31 * ratio);
			ImS.lcd_title_play.y = (int) (75 * ratio);
			ImS.lcd_title_play.rb_x = ImS.lcd_title_play.x + (int) (ImS.lcd_title_play.BitImg.getWidth() * ratio);
			ImS.lcd_title_play.rb_y = ImS.lcd_title_play.y + (int) (ImS.lcd_title_play.BitImg.getHeight() * ratio);

			ImS.lcd_title_pause.x = (int) (31 * ratio);
			ImS.lcd_title_pause.y = (int) (75 * ratio);
			ImS.lcd_title_pause.rb_x = ImS.lcd_title_pause.x + (int) (ImS.lcd_title_pause.BitImg.getWidth() * ratio);
			ImS.lcd_title_pause.rb_y = ImS.lcd_title_pause.y + (int) (ImS.lcd_title_pause.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_play[i].x = (int) (357 * ratio);
				ImS.btn_play[i].y = (int) (198 * ratio);
				ImS.btn_play[i].rb_x = ImS.btn_play[i].x + (int) (ImS.btn_play[i].BitImg.getWidth() * ratio);
				ImS.btn_play[i].rb_y = ImS.btn_play[i].y + (int) (ImS.btn_play[i].BitImg.getHeight() * ratio);

				ImS.btn_play_ipod[i].x = (int) (357 * ratio);
				ImS.btn_play_ipod[i].y = (int) (198 * ratio);
				ImS.btn_play_ipod[i].rb_x = ImS.btn_play_ipod[i].x
						+ (int) (ImS.btn_play_ipod[i].BitImg.getWidth() * ratio);
				ImS.btn_play_ipod[i].rb_y = ImS.btn_play_ipod[i].y
						+ (int) (ImS.btn_play_ipod[i].BitImg.getHeight() * ratio);

				ImS.btn_pause[i].x = (int) (357 * ratio);
				ImS.btn_pause[i].y = (int) (198 * ratio);
				ImS.btn_pause[i].rb_x = ImS.btn_pause[i].x + (int) (ImS.btn_pause[i].BitImg.getWidth() * ratio);
				ImS.btn_pause[i].rb_y = ImS.btn_pause[i].y + (int) (ImS.btn_pause[i].BitImg.getHeight() * ratio);

				ImS.btn_next[i].x = (int) (449 * ratio);
				ImS.btn_next[i].y = (int) (221 * ratio);
				ImS.btn_next[i].rb_x = ImS.btn_next[i].x + (int) (ImS.btn_next[i].BitImg.getWidth() * ratio);
				ImS.btn_next[i].rb_y = ImS.btn_next[i].y + (int) (ImS.btn_next[i].BitImg.getHeight() * ratio);

				ImS.btn_pre[i].x = (int) (285 * ratio);
				ImS.btn_pre[i].y = (int) (221 * ratio);
				ImS.btn_pre[i].rb_x = ImS.btn_pre[i].x + (int) (ImS.btn_pre[i].BitImg.getWidth() * ratio);
				ImS.btn_pre[i].rb_y = ImS.btn_pre[i].y + (int) (ImS.btn_pre[i].BitImg.getHeight() * ratio);

				ImS.btn_listopen[i].x = (int) (46 * ratio);
				ImS.btn_listopen[i].y = (int) (125 * ratio);
				ImS.btn_listopen[i].rb_x = ImS.btn_listopen[i].x
						+ (int) (ImS.btn_listopen[i].BitImg.getWidth() * ratio);
				ImS.btn_listopen[i].rb_y = ImS.btn_listopen[i].y
						+ (int) (ImS.btn_listopen[i].BitImg.getHeight() * ratio);

				ImS.btn_volum_up[i].x = (int) (363 * ratio);
				ImS.btn_volum_up[i].y = (int) (132 * ratio);
				ImS.btn_volum_up[i].rb_x = ImS.btn_volum_up[i].x + (int) (ImS.btn_volum_up[i].BitImg.getWidth() * ratio);
				ImS.btn_volum_up[i].rb_y = ImS.btn_volum_up[i].y
						+ (int) (ImS.btn_volum_up[i].BitImg.getHeight() * ratio);

				ImS.btn_volum_down[i].x = (int) (363 * ratio);
				ImS.btn_volum_down[i].y = (int) (302 * ratio);
				ImS.btn_volum_down[i].rb_x = ImS.btn_volum_down[i].x
						+ (int) (ImS.btn_volum_down[i].BitImg.getWidth() * ratio);
				ImS.btn_volum_down[i].rb_y = ImS.btn_volum_down[i].y
						+ (int) (ImS.btn_volum_down[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 3; i++) {
				ImS.btn_rec_copy[i].x = (int) (565 * ratio);
				ImS.btn_rec_copy[i].y = (int) (133 * ratio);
				ImS.btn_rec_copy[i].rb_x = ImS.btn_rec_copy[i].x + (int) (ImS.btn_rec_copy[i].BitImg.getWidth() * ratio);
				ImS.btn_rec_copy[i].rb_y = ImS.btn_rec_copy[i].y + (int) (ImS.btn_rec_copy[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 5; i++) {
				ImS.btn_repeat_and_shuffle[i].x = (int) (46 * ratio);
				ImS.btn_repeat_and_shuffle[i].y = (int) (247 * ratio);
				ImS.btn_repeat_and_shuffle[i].rb_x = ImS.btn_repeat_and_shuffle[i].x
						+ (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getWidth() * ratio);
				ImS.btn_repeat_and_shuffle[i].rb_y = ImS.btn_repeat_and_shuffle[i].y
						+ (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getHeight() * ratio);

				ImS.btn_repeat_and_shuffle_on[i].x = (int) (46 * ratio);
				ImS.btn_repeat_and_shuffle_on[i].y = (int) (247 * ratio);
				ImS.btn_repeat_and_shuffle_on[i].rb_x = ImS.btn_repeat_and_shuffle_on[i].x
						+ (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getWidth() * ratio);
				ImS.btn_repeat_and_shuffle_on[i].rb_y = ImS.btn_repeat_and_shuffle_on[i].y
						+ (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_eq[i].x = (int) (652 * ratio);
				ImS.btn_eq[i].y = (int) (247 * ratio);
				ImS.btn_eq[i].rb_x = ImS.btn_eq[i].x + (int) (ImS.btn_eq[i].BitImg.getWidth() * ratio);
				ImS.btn_eq[i].rb_y = ImS.btn_eq[i].y + (int) (ImS.btn_eq[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 5; i++) {
				for (j = 0; j < 2; j++) {
					ImS.btn_smart_dj[i][j].x = (int) (559 * ratio);
					ImS.btn_smart_dj[i][j].y = (int) (285 * ratio);
					ImS.btn_smart_dj[i][j].rb_x = ImS.btn_smart_dj[i][j].x
							+ (int) (ImS.btn_smart_dj[i][j].BitImg.getWidth() * ratio);
					ImS.btn_smart_dj[i][j].rb_y = ImS.btn_smart_dj[i][j].y
							+ (int) (ImS.btn_smart_dj[i][j].BitImg.getHeight() * ratio);
				}
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_cd_mode[i].x = (int) (652 * ratio);
				ImS.btn_cd_mode[i].y = (int) (125 * ratio);
				ImS.btn_cd_mode[i].rb_x = ImS.btn_cd_mode[i].x + (int) (ImS.btn_cd_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_cd_mode[i].rb_y = ImS.btn_cd_mode[i].y + (int) (ImS.btn_cd_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_aux_mode[i].x = (int) (652 * ratio);
				ImS.btn_aux_mode[i].y = (int) (125 * ratio);
				ImS.btn_aux_mode[i].rb_x = ImS.btn_aux_mode[i].x + (int) (ImS.btn_aux_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_aux_mode[i].rb_y = ImS.btn_aux_mode[i].y + (int) (ImS.btn_aux_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_portable_mode[i].x = (int) (652 * ratio);
				ImS.btn_portable_mode[i].y = (int) (125 * ratio);
				ImS.btn_portable_mode[i].rb_x = ImS.btn_portable_mode[i].x
						+ (int) (ImS.btn_portable_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_portable_mode[i].rb_y = ImS.btn_portable_mode[i].y
						+ (int) (ImS.btn_portable_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_tape_mode[i].x = (int) (652 * ratio);
				ImS.btn_tape_mode[i].y = (int) (125 * ratio);
				ImS.btn_tape_mode[i].rb_x = ImS.btn_tape_mode[i].x + (int) (ImS.btn_tape_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_tape_mode[i].rb_y = ImS.btn_tape_mode[i].y
						+ (int) (ImS.btn_tape_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_usb_mode[i].x = (int) (652 * ratio);
				ImS.btn_usb_mode[i].y = (int) (125 * ratio);
				ImS.btn_usb_mode[i].rb_x = ImS.btn_usb_mode[i].x + (int) (ImS.btn_usb_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_usb_mode[i].rb_y = ImS.btn_usb_mode[i].y + (int) (ImS.btn_usb_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_sd_mode[i].x = (int) (652 * ratio);
				ImS.btn_sd_mode[i].y = (int) (125 * ratio);
				ImS.btn_sd_mode[i].rb_x = ImS.btn_sd_mode[i].x + (int) (ImS.btn_sd_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_sd_mode[i].rb_y = ImS.btn_sd_mode[i].y + (int) (ImS.btn_sd_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_ipod_mode[i].x = (int) (652 * ratio);
				ImS.btn_ipod_mode[i].y = (int) (125 * ratio);
				ImS.btn_ipod_mode[i].rb_x = ImS.btn_ipod_mode[i].x + (int) (ImS.btn_ipod_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_ipod_mode[i].rb_y = ImS.btn_ipod_mode[i].y
						+ (int) (ImS.btn_ipod_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_airplay_mode[i].x = (int) (652 * ratio);
				ImS.btn_airplay_mode[i].y = (int) (125 * ratio);
				ImS.btn_airplay_mode[i].rb_x = ImS.btn_airplay_mode[i].x
						+ (int) (ImS.btn_airplay_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_airplay_mode[i].rb_y = ImS.btn_airplay_mode[i].y
						+ (int) (ImS.btn_airplay_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_dmr_mode[i].x = (int) (652 * ratio);
				ImS.btn_dmr_mode[i].y = (int) (125 * ratio);
				ImS.btn_dmr_mode[i].rb_x = ImS.btn_dmr_mode[i].x + (int) (ImS.btn_dmr_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_dmr_mode[i].rb_y = ImS.btn_dmr_mode[i].y + (int) (ImS.btn_dmr_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_android_mode[i].x = (int) (652 * ratio);
				ImS.btn_android_mode[i].y = (int) (125 * ratio);
				ImS.btn_android_mode[i].rb_x = ImS.btn_dmr_mode[i].x
						+ (int) (ImS.btn_android_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_android_mode[i].rb_y = ImS.btn_dmr_mode[i].y
						+ (int) (ImS.btn_android_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_notconnect[i].x = (int) (652 * ratio);
				ImS.btn_notconnect[i].y = (int) (125 * ratio);
				ImS.btn_notconnect[i].rb_x = ImS.btn_notconnect[i].x
						+ (int) (ImS.btn_notconnect[i].BitImg.getWidth() * ratio);
				ImS.btn_notconnect[i].rb_y = ImS.btn_notconnect[i].y
						+ (int) (ImS.btn_notconnect[i].BitImg.getHeight() * ratio);
			}

			ImS.fm_disk.x = (int) (361 * ratio);
			ImS.fm_disk.y = (int) (195 * ratio);
			ImS.fm_disk.rb_x = ImS.fm_disk.x + (int) (ImS.fm_disk.BitImg.getWidth() * ratio);
			ImS.fm_disk.rb_y = ImS.fm_disk.y + (int) (ImS.fm_disk.BitImg.getHeight() * ratio);

			ImS.tuner_disk.x = (int) (290 * ratio);
			ImS.tuner_disk.y = (int) (127 * ratio);
			ImS.tuner_disk.rb_x = ImS.tuner_disk.x + (int) (ImS.tuner_disk.BitImg.getWidth() * ratio);
			ImS.tuner_disk.rb_y = ImS.tuner_disk.y + (int) (ImS.tuner_disk.BitImg.getHeight() * ratio);

			ImS.tuner_bar.x = (int) (383 * ratio);
			ImS.tuner_bar.y = (int) (66 * ratio);
			ImS.tuner_bar.rb_x = ImS.tuner_bar.x + (int) (ImS.tuner_bar.BitImg.getWidth() * ratio);
			ImS.tuner_bar.rb_y = ImS.tuner_bar.y + (int) (ImS.tuner_bar.BitImg.getHeight() * ratio);

			ImS.fm_arrow.x = (int) (389 * ratio);
			ImS.fm_arrow.y = (int) (110 * ratio);
			ImS.fm_arrow.rb_x = ImS.fm_arrow.x + (int) (ImS.fm_arrow.BitImg.getWidth() * ratio);
			ImS.fm_arrow.rb_y = ImS.fm_arrow.y + (int) (ImS.fm_arrow.BitImg.getHeight() * ratio);

			ImS.fm_frequency_symbol.x = (int) (277 * ratio);
			ImS.fm_frequency_symbol.y = (int) (115 * ratio);
			ImS.fm_frequency_symbol.rb_x = ImS.fm_frequency_symbol.x
					+ (int) (ImS.fm_frequency_symbol.BitImg.getWidth() * ratio);
			ImS.fm_frequency_symbol.rb_y = ImS.fm_frequency_symbol.y
					+ (int) (ImS.fm_frequency_symbol.BitImg.getHeight() * ratio);

			ImS.am_frequency_symbol.x = (int) (277 * ratio);
			ImS.am_frequency_symbol.y = (int) (115 * ratio);
			ImS.am_frequency_symbol.rb_x = ImS.am_frequency_symbol.x
					+ (int) (ImS.am_frequency_symbol.BitImg.getWidth() * ratio);
			ImS.am_frequency_symbol.rb_y = ImS.am_frequency_symbol.y
					+ (int) (ImS.am_frequency_symbol.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_fm_mode[i].x = (int) (46 * ratio);
				ImS.btn_fm_mode[i].y = (int) (247 * ratio);
				ImS.btn_fm_mode[i].rb_x = ImS.btn_fm_mode[i].x + (int) (ImS.btn_fm_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_fm_mode[i].rb_y = ImS.btn_fm_mode[i].y + (int) (ImS.btn_fm_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_am_mode[i].x = (int) (46 * ratio);
				ImS.btn_am_mode[i].y = (int) (247 * ratio);
				ImS.btn_am_mode[i].rb_x = ImS.btn_am_mode[i].x + (int) (ImS.btn_am_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_am_mode[i].rb_y = ImS.btn_am_mode[i].y + (int) (ImS.btn_am_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_dab_play[i].x = (int) (360 * ratio);
				ImS.btn_dab_play[i].y = (int) (200 * ratio);
				ImS.btn_dab_play[i].rb_x = ImS.btn_dab_play[i].x + (int) (ImS.btn_dab_play[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_play[i].rb_y = ImS.btn_dab_play[i].y + (int) (ImS.btn_dab_play[i].BitImg.getHeight() * ratio);

				ImS.btn_dab_mode[i].x = (int) (46 * ratio);
				ImS.btn_dab_mode[i].y = (int) (247 * ratio);
				ImS.btn_dab_mode[i].rb_x = ImS.btn_dab_mode[i].x + (int) (ImS.btn_dab_mode[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_mode[i].rb_y = ImS.btn_dab_mode[i].y + (int) (ImS.btn_dab_mode[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_volum_up[i].x = (int) (361 * ratio);
				ImS.btn_tuner_volum_up[i].y = (int) (133 * ratio);
				ImS.btn_tuner_volum_up[i].rb_x = ImS.btn_tuner_volum_up[i].x
						+ (int) (ImS.btn_tuner_volum_up[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_volum_up[i].rb_y = ImS.btn_tuner_volum_up[i].y
						+ (int) (ImS.btn_tuner_volum_up[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_volum_down[i].x = (int) (361 * ratio);
				ImS.btn_tuner_volum_down[i].y = (int) (287 * ratio);
				ImS.btn_tuner_volum_down[i].rb_x = ImS.btn_tuner_volum_down[i].x
						+ (int) (ImS.btn_tuner_volum_down[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_volum_down[i].rb_y = ImS.btn_tuner_volum_down[i].y
						+ (int) (ImS.btn_tuner_volum_down[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_pre[i].x = (int) (307 * ratio);
				ImS.btn_tuner_pre[i].y = (int) (195 * ratio);
				ImS.btn_tuner_pre[i].rb_x = ImS.btn_tuner_pre[i].x + (int) (ImS.btn_tuner_pre[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_pre[i].rb_y = ImS.btn_tuner_pre[i].y + (int) (ImS.btn_tuner_pre[i].BitImg.getHeight() * ratio);

				ImS.btn_tuner_next[i].x = (int) (450 * ratio);
				ImS.btn_tuner_next[i].y = (int) (195 * ratio);
				ImS.btn_tuner_next[i].rb_x = ImS.btn_tuner_next[i].x
						+ (int) (ImS.btn_tuner_next[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner_next[i].rb_y = ImS.btn_tuner_next[i].y
						+ (int) (ImS.btn_tuner_next[i].BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_preset_up[i].x = (int) (449 * ratio);
				ImS.btn_preset_up[i].y = (int) (336 * ratio);
				ImS.btn_preset_up[i].rb_x = ImS.btn_preset_up[i].x
						+ (int) (ImS.btn_preset_up[i].BitImg.getWidth() * ratio);
				ImS.btn_preset_up[i].rb_y = ImS.btn_preset_up[i].y
						+ (int) (ImS.btn_preset_up[i].BitImg.getHeight() * ratio);

				ImS.btn_preset_down[i].x = (int) (309 * ratio);
				ImS.btn_preset_down[i].y = (int) (336 * ratio);
				ImS.btn_preset_down[i].rb_x = ImS.btn_preset_down[i].x
						+ (int) (ImS.btn_preset_down[i].BitImg.getWidth() * ratio);
				ImS.btn_preset_down[i].rb_y = ImS.btn_preset_down[i].y
						+ (int) (ImS.btn_preset_down[i].BitImg.getHeight() * ratio);
			}
			ImS.btn_preset_text.x = (int) (358 * ratio);
			ImS.btn_preset_text.y = (int) (336 * ratio);
			ImS.btn_preset_text.rb_x = ImS.btn_preset_text.x + (int) (ImS.btn_preset_text.BitImg.getWidth() * ratio);
			ImS.btn_preset_text.rb_y = ImS.btn_preset_text.y + (int) (ImS.btn_preset_text.BitImg.getHeight() * ratio);

			ImS.lcd_radio_soundon.x = (int) (30 * ratio);
			ImS.lcd_radio_soundon.y = (int) (97 * ratio);
			ImS.lcd_radio_soundon.rb_x = ImS.lcd_radio_soundon.x
					+ (int) (ImS.lcd_radio_soundon.BitImg.getWidth() * ratio);
			ImS.lcd_radio_soundon.rb_y = ImS.lcd_radio_soundon.y
					+ (int) (ImS.lcd_radio_soundon.BitImg.getHeight() * ratio);

			ImS.lcd_radio_soundoff.x = (int) (30 * ratio);
			ImS.lcd_radio_soundoff.y = (int) (97 * ratio);
			ImS.lcd_radio_soundoff.rb_x = ImS.lcd_radio_soundoff.x
					+ (int) (ImS.lcd_radio_soundoff.BitImg.getWidth() * ratio);
			ImS.lcd_radio_soundoff.rb_y = ImS.lcd_radio_soundoff.y
					+ (int) (ImS.lcd_radio_soundoff.BitImg.getHeight() * ratio);

			ImS.noservice.x = (int) (164 * ratio);
			ImS.noservice.y = (int) (71 * ratio);
			ImS.noservice.rb_x = ImS.noservice.x + (int) (ImS.noservice.BitImg.getWidth() * ratio);
			ImS.noservice.rb_y = ImS.noservice.y + (int) (ImS.noservice.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_dab_scan[i].x = (int) (46 * ratio);
				ImS.btn_dab_scan[i].y = (int) (125 * ratio);
				ImS.btn_dab_scan[i].rb_x = ImS.btn_dab_scan[i].x + (int) (ImS.btn_dab_scan[i].BitImg.getWidth() * ratio);
				ImS.btn_dab_scan[i].rb_y = ImS.btn_dab_scan[i].y + (int) (ImS.btn_dab_scan[i].BitImg.getHeight() * ratio);

				ImS.btn_alarm_check[i].x = (int) (757 * ratio);
				ImS.btn_alarm_check[i].y = (int) (161 * ratio);
				ImS.btn_alarm_check[i].rb_x = ImS.btn_alarm_check[i].x
						+ (int) (ImS.btn_alarm_check[i].BitImg.getWidth() * ratio);
				ImS.btn_alarm_check[i].rb_y = ImS.btn_alarm_check[i].y
						+ (int) (ImS.btn_alarm_check[i].BitImg.getHeight() * ratio);
			}

			ImS.ClockHourMajor.x = (int) (215 * ratio);
			ImS.ClockHourMajor.y = (int) (144 * ratio);
			ImS.ClockHourMajor.rb_x = ImS.ClockHourMajor.x + (int) (ImS.ClockHourMajor.BitImg.getWidth() * ratio);
			ImS.ClockHourMajor.rb_y = ImS.ClockHourMajor.y + (int) (ImS.ClockHourMajor.BitImg.getHeight() * ratio);

			ImS.ClockHourMinor.x = (int) (298 * ratio);
			ImS.ClockHourMinor.y = (int) (144 * ratio);
			ImS.ClockHourMinor.rb_x = ImS.ClockHourMinor.x + (int) (ImS.ClockHourMinor.BitImg.getWidth() * ratio);
			ImS.ClockHourMinor.rb_y = ImS.ClockHourMinor.y + (int) (ImS.ClockHourMinor.BitImg.getHeight() * ratio);

			ImS.ClockMinMajor.x = (int) (421 * ratio);
			ImS.ClockMinMajor.y = (int) (144 * ratio);
			ImS.ClockMinMajor.rb_x = ImS.ClockMinMajor.x + (int) (ImS.ClockMinMajor.BitImg.getWidth() * ratio);
			ImS.ClockMinMajor.rb_y = ImS.ClockMinMajor.y + (int) (ImS.ClockMinMajor.BitImg.getHeight() * ratio);

			ImS.ClockMinMinor.x = (int) (504 * ratio);
			ImS.ClockMinMinor.y = (int) (144 * ratio);
			ImS.ClockMinMinor.rb_x = ImS.ClockMinMinor.x + (int) (ImS.ClockMinMinor.BitImg.getWidth() * ratio);
			ImS.ClockMinMinor.rb_y = ImS.ClockMinMinor.y + (int) (ImS.ClockMinMinor.BitImg.getHeight() * ratio);

			ImS.ClockColon.x = (int) (381 * ratio);
			ImS.ClockColon.y = (int) (144 * ratio);
			ImS.ClockColon.rb_x = ImS.ClockColon.x + (int) (ImS.ClockColon.BitImg.getWidth() * ratio);
			ImS.ClockColon.rb_y = ImS.ClockColon.y + (int) (ImS.ClockColon.BitImg.getHeight() * ratio);

			ImS.alarm_bg1.x = (int) (15 * ratio);
			ImS.alarm_bg1.y = (int) (120 * ratio);
			ImS.alarm_bg1.rb_x = ImS.alarm_bg1.x + (int) (ImS.alarm_bg1.BitImg.getWidth() * ratio);
			ImS.alarm_bg1.rb_y = ImS.alarm_bg1.y + (int) (ImS.alarm_bg1.BitImg.getHeight() * ratio);

			ImS.alarm_bg2.x = (int) (15 * ratio);
			ImS.alarm_bg2.y = (int) (315 * ratio);
			ImS.alarm_bg2.rb_x = ImS.alarm_bg2.x + (int) (ImS.alarm_bg2.BitImg.getWidth() * ratio);
			ImS.alarm_bg2.rb_y = ImS.alarm_bg2.y + (int) (ImS.alarm_bg2.BitImg.getHeight() * ratio);

			// volume_back must be placed before the volume bar, whose x is volume_back.x plus
			// alarm_volume / volume_level_max of volume_back's width. At ratio 1 with a 196-wide
			// bitmap and alarm_volume 10 of 40, x is 577 + (int)(0.25 * 196) = 626. The same rules
			// apply as in the other layout for a volume outside 0..max and for a zero maximum.
			ImS.volume_back.x = (int) (577 * ratio);
			ImS.volume_back.y = (int) (279 * ratio);
			ImS.volume_back.rb_x = ImS.volume_back.x + (int) (ImS.volume_back.BitImg.getWidth() * ratio);
			ImS.volume_back.rb_y = ImS.volume_back.y + (int) (ImS.volume_back.BitImg.getHeight() * ratio);

			// The fill spans fixed design values, 580 to 776 across at ratio 1.
			ImS.volume_fill.x = (int) (580 * ratio);
			ImS.volume_fill.y = (int) (281 * ratio);
			ImS.volume_fill.rb_x = (int) (776 * ratio);
			ImS.volume_fill.rb_y = (int) (290 * ratio);
			ImS.volume_fill.paint.setColor(Color.rgb(102, 126, 150));

			// Volume Bar
			ImS.btn_volume_bar.x = ImS.volume_back.x
					+ (int) ((alarm_volume / (double) volume_level_max)
							* (ImS.volume_back.rb_x - ImS.volume_back.x));
			ImS.btn_volume_bar.y = (int) (272 * ratio);
			ImS.btn_volume_bar.rb_x = ImS.btn_volume_bar.x + (int) (ImS.btn_volume_bar.BitImg.getWidth() * ratio);
			ImS.btn_volume_bar.rb_y = ImS.btn_volume_bar.y + (int) (ImS.btn_volume_bar.BitImg.getHeight() * ratio);

			ImS.onoff_line.x = (int) (15 * ratio);
			ImS.onoff_line.y = (int) (189 * ratio);
			ImS.onoff_line.rb_x = ImS.onoff_line.x + (int) (ImS.onoff_line.BitImg.getWidth() * ratio);
			ImS.onoff_line.rb_y = ImS.onoff_line.y + (int) (ImS.onoff_line.BitImg.getHeight() * ratio);
			ImS.time_line.x = (int) (15 * ratio);
			ImS.time_line.y = (int) (227 * ratio);
			ImS.time_line.rb_x = ImS.time_line.x + (int) (ImS.time_line.BitImg.getWidth() * ratio);
			ImS.time_line.rb_y = ImS.time_line.y + (int) (ImS.time_line.BitImg.getHeight() * ratio);

			ImS.sound_line.x = (int) (15 * ratio);
			ImS.sound_line.y = (int) (265 * ratio);
			ImS.sound_line.rb_x = ImS.sound_line.x + (int) (ImS.sound_line.BitImg.getWidth() * ratio);
			ImS.sound_line.rb_y = ImS.sound_line.y + (int) (ImS.sound_line.BitImg.getHeight() * ratio);

			ImS.volume_line.x = (int) (15 * ratio);
			ImS.volume_line.y = (int) (303 * ratio);
			ImS.volume_line.rb_x = ImS.volume_line.x + (int) (ImS.volume_line.BitImg.getWidth() * ratio);
			ImS.volume_line.rb_y = ImS.volume_line.y + (int) (ImS.volume_line.BitImg.getHeight() * ratio);

			ImS.time_setting_line.x = (int) (15 * ratio);
			ImS.time_setting_line.y = (int) (384 * ratio);
			ImS.time_setting_line.rb_x = ImS.time_setting_line.x
					+ (int) (ImS.time_setting_line.BitImg.getWidth() * ratio);
			ImS.time_setting_line.rb_y = ImS.time_setting_line.y
					+ (int) (ImS.time_setting_line.BitImg.getHeight() * ratio);

			ImS.time_arraw.x = (int) (766 * ratio);
			ImS.time_arraw.y = (int) (201 * ratio);
			ImS.time_arraw.rb_x = ImS.time_arraw.x + (int) (ImS.time_arraw.BitImg.getWidth() * ratio);
			ImS.time_arraw.rb_y = ImS.time_arraw.y + (int) (ImS.time_arraw.BitImg.getHeight() * ratio);

			ImS.sound_arraw.x = (int) (766 * ratio);
			ImS.sound_arraw.y = (int) (240 * ratio);
			ImS.sound_arraw.rb_x = ImS.sound_arraw.x + (int) (ImS.sound_arraw.BitImg.getWidth() * ratio);
			ImS.sound_arraw.rb_y = ImS.sound_arraw.y + (int) (ImS.sound_arraw.BitImg.getHeight() * ratio);

			ImS.time_setting_arraw.x = (int) (766 * ratio);
			ImS.time_setting_arraw.y = (int) (358 * ratio);
			ImS.time_setting_arraw.rb_x = ImS.time_setting_arraw.x
					+ (int) (ImS.time_setting_arraw.BitImg.getWidth() * ratio);
			ImS.time_setting_arraw.rb_y = ImS.time_setting_arraw.y
					+ (int) (ImS.time_setting_arraw.BitImg.getHeight() * ratio);

			for (i = 0; i < 2; i++) {
				ImS.btn_set_alarm[i].x = (int) (700 * ratio);
				ImS.btn_set_alarm[i].y = (int) (292 * ratio);
				ImS.btn_set_alarm[i].rb_x = ImS.btn_set_alarm[i].x
						+ (int) (ImS.btn_set_alarm[i].BitImg.getWidth() * ratio);
				ImS.btn_set_alarm[i].rb_y = ImS.btn_set_alarm[i].y
						+ (int) (ImS.btn_set_alarm[i].BitImg.getHeight() * ratio);
			}

			ImS.connect_top_line.x = (int) (15 * ratio);
			ImS.connect_top_line.y = (int) (115 * ratio);
			ImS.connect_top_line.rb_x = ImS.connect_top_line.x + (int) (ImS.connect_top_line.BitImg.getWidth() * ratio);
			ImS.connect_top_line.rb_y = ImS.connect_top_line.y + (int) (ImS.connect_top_line.BitImg.getHeight() * ratio);

			ImS.connect_bottom_line.x = (int) (15 * ratio);
			ImS.connect_bottom_line.y = (int) (149 * ratio);
			ImS.connect_bottom_line.rb_x = ImS.connect_bottom_line.x
					+ (int) (ImS.connect_bottom_line.BitImg.getWidth() * ratio);
			ImS.connect_bottom_line.rb_y = ImS.connect_bottom_line.y
					+ (int) (ImS.connect_bottom_line.BitImg.getHeight() * ratio);

			ImS.auto_connect_bottom_line.x = (int) (15 * ratio);
			ImS.auto_connect_bottom_line.y = (int) (183 * ratio);
			ImS.auto_connect_bottom_line.rb_x = ImS.auto_connect_bottom_line.x
					+ (int) (ImS.auto_connect_bottom_line.BitImg.getWidth() * ratio);
			ImS.auto_connect_bottom_line.rb_y = ImS.auto_connect_bottom_line.y
					+ (int) (ImS.auto_connect_bottom_line.BitImg.getHeight() * ratio);

			ImS.power_bottom_line.x = (int) (15 * ratio);
			ImS.power_bottom_line.y = (int) (217 * ratio);
			ImS.power_bottom_line.rb_x = ImS.power_bottom_line.x
					+ (int) (ImS.power_bottom_line.BitImg.getWidth() * ratio);
			ImS.power_bottom_line.rb_y = ImS.power_bottom_line.y
					+ (int) (ImS.power_bottom_line.BitImg.getHeight() * ratio);

			ImS.vibe_top_line.x = (int) (15 * ratio);
			ImS.vibe_top_line.y = (int) (256 * ratio);
			ImS.vibe_top_line.rb_x = ImS.vibe_top_line.x + (int) (ImS.vibe_top_line.BitImg.getWidth() * ratio);
			ImS.vibe_top_line.rb_y = ImS.vibe_top_line.y + (int) (ImS.vibe_top_line.BitImg.getHeight() * ratio);

			ImS.vibe_bottom_line.x = (int) (15 * ratio);
			ImS.vibe_bottom_line.y = (int) (290 * ratio);
			ImS.vibe_bottom_line.rb_x = ImS.vibe_bottom_line.x
					+ (int) (ImS.vibe_bottom_line.BitImg.getWidth() * ratio);
			ImS.vibe_bottom_line.rb_y = ImS.vibe_bottom_line.y
					+ (int) (ImS.vibe_bottom_line.BitImg.getHeight() * ratio);

			ImS.display_bottom_line.x = (int) (15 * ratio);
			ImS.display_bottom_line.y = (int) (324 * ratio);
			ImS.display_bottom_line.rb_x = ImS.display_bottom_line.x
					+ (int) (ImS.display_bottom_line.BitImg.getWidth() * ratio);
			ImS.display_bottom_line.rb_y = ImS.display_bottom_line.y
					+ (int) (ImS.display_bottom_line.BitImg.getHeight() * ratio);

			// These bottom lines follow the same ratio_resizing split as the help and version
			// rows.
			if (ratio_resizing > 1)
			{
				ImS.help_bottom_line.x = (int) (15 * ratio);
				ImS.help_bottom_line.y = (int) (358 * ratio);
				ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x
						+ (int) (ImS.help_bottom_line.BitImg.getWidth() * ratio);
				ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y
						+ (int) (ImS.help_bottom_line.BitImg.getHeight() * ratio);

				ImS.version_bottom_line.x = (int) (15 * ratio);
				ImS.version_bottom_line.y = (int) (392 * ratio);
				ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x
						+ (int) (ImS.version_bottom_line.BitImg.getWidth() * ratio);
				ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y
						+ (int) (ImS.version_bottom_line.BitImg.getHeight() * ratio);
			} else {
				ImS.help_bottom_line.x = (int) (15 * ratio);
				ImS.help_bottom_line.y = (int) (324 * ratio);
				ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x
						+ (int) (ImS.help_bottom_line.BitImg.getWidth() * ratio);
				ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y
						+ (int) (ImS.help_bottom_line.BitImg.getHeight() * ratio);

				ImS.version_bottom_line.x = (int) (15 * ratio);
				ImS.version_bottom_line.y = (int) (358 * ratio);
				ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x
						+ (int) (ImS.version_bottom_line.BitImg.getWidth() * ratio);
				ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y
						+ (int) (ImS.version_bottom_line.BitImg.getHeight() * ratio);
			}

			ImS.connect_arraw.x = (int) (765 * ratio);
			ImS.connect_arraw.y = (int) (125 * ratio);
			ImS.connect_arraw.rb_x = ImS.connect_arraw.x + (int) (ImS.connect_arraw.BitImg.getWidth() * ratio);
			ImS.connect_arraw.rb_y = ImS.connect_arraw.y + (int) (ImS.connect_arraw.BitImg.getHeight() * ratio);

			ImS.auto_connect_arraw.x = (int) (765 * ratio);
			ImS.auto_connect_arraw.y = (int) (159 * ratio);
			ImS.auto_connect_arraw.rb_x = ImS.auto_connect_arraw.x
					+ (int) (ImS.auto_connect_arraw.BitImg.getWidth() * ratio);
			ImS.auto_connect_arraw.rb_y = ImS.auto_connect_arraw.y
					+ (int) (ImS.auto_connect_arraw.BitImg.getHeight() * ratio);

			ImS.power_arraw.x = (int) (765 * ratio);
			ImS.power_arraw.y = (int) (193 * ratio);
			ImS.power_arraw.rb_x = ImS.power_arraw.x + (int) (ImS.power_arraw.BitImg.getWidth() * ratio);
			ImS.power_arraw.rb_y = ImS.power_arraw.y + (int) (ImS.power_arraw.BitImg.getHeight() * ratio);

			ImS.vibe_arraw.x = (int) (765 * ratio);
			ImS.vibe_arraw.y = (int) (266 * ratio);
			ImS.vibe_arraw.rb_x = ImS.vibe_arraw.x + (int) (ImS.vibe_arraw.BitImg.getWidth() * ratio);
			ImS.vibe_arraw.rb_y = ImS.vibe_arraw.y + (int) (ImS.vibe_arraw.BitImg.getHeight() * ratio);

			ImS.display_arraw.x = (int) (765 * ratio);
			ImS.display_arraw.y = (int) (300 * ratio);
			ImS.display_arraw.rb_x = ImS.display_arraw.x + (int) (ImS.display_arraw.BitImg.getWidth() * ratio);
			ImS.display_arraw.rb_y = ImS.display_arraw.y + (int) (ImS.display_arraw.BitImg.getHeight() * ratio);

			// The help arrow sits at 334 when ratio_resizing is above 1, otherwise at the display
			// arrow's 300.
			if (ratio_resizing > 1)
			{
				ImS.help_arraw.x = (int) (765 * ratio);
				ImS.help_arraw.y = (int) (334 * ratio);
				ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth() * ratio);
				ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight() * ratio);
			} else {
				ImS.help_arraw.x = (int) (765 * ratio);
				ImS.help_arraw.y = (int) (300 * ratio);
				ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth() * ratio);
				ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight() * ratio);
			}

			for (i = 0; i < 2; i++) {
				ImS.btn_media[i].x = (int) (0 * ratio);
				ImS.btn_media[i].y = (int) (379 * ratio);
				ImS.btn_media[i].rb_x = ImS.btn_media[i].x + (int) (ImS.btn_media[i].BitImg.getWidth() * ratio);
				ImS.btn_media[i].rb_y = ImS.btn_media[i].y + (int) (ImS.btn_media[i].BitImg.getHeight() * ratio);
			}

			// Same left-to-right chain as in the first layout, so the loop order must stay media,
			// tuner, mobile, clock, setting. Every tuner entry starts at media[0]'s right edge.
			for (i = 0; i < 3; i++) {
				ImS.btn_tuner[i].x = ImS.btn_media[0].rb_x;
				ImS.btn_tuner[i].y = (int) (379 * ratio);
				ImS.btn_tuner[i].rb_x = ImS.btn_tuner[i].x + (int) (ImS.btn_tuner[i].BitImg.getWidth() * ratio);
				ImS.btn_tuner[i].rb_y = ImS.btn_tuner[i].y + (int) (ImS.btn_tuner[i].BitImg.getHeight() * ratio);
			}

			// Each mobile entry follows the tuner entry with the same index.
			for (i = 0; i < 2; i++) {
				ImS.btn_mobile[i].x = ImS.btn_tuner[i].rb_x;
				ImS.btn_mobile[i].y = (int) (379 * ratio);
				ImS.btn_mobile[i].rb_x = ImS.btn_mobile[i].x + (int) (ImS.btn_mobile[i].BitImg.getWidth() * ratio);
				ImS.btn_mobile[i].rb_y = ImS.btn_mobile[i].y + (int) (ImS.btn_mobile[i].BitImg.getHeight() * ratio);
			}

			// All clock entries start at mobile[0]'s right edge.
			for (i = 0; i < 3; i++) {
				ImS.btn_clock[i].x = ImS.btn_mobile[0].rb_x;
				ImS.btn_clock[i].y = (int) (379 * ratio);
				ImS.btn_clock[i].rb_x = ImS.btn_clock[i].x + (int) (ImS.btn_clock[i].BitImg.getWidth() * ratio);
				ImS.btn_clock[i].rb_y = ImS.btn_clock[i].y + (int) (ImS.btn_clock[i].BitImg.getHeight() * ratio);
			}

			// Each setting entry follows the clock entry with the same index.
			for (i = 0; i < 2; i++) {
				ImS.btn_setting[i].x = ImS.btn_clock[i].rb_x;
				ImS.btn_setting[i].y = (int) (379 * ratio);
				ImS.btn_setting[i].rb_x = ImS.btn_setting[i].x + (int) (ImS.btn_setting[i].BitImg.getWidth() * ratio);
				ImS.btn_setting[i].rb_y = ImS.btn_setting[i].y + (int) (ImS.btn_setting[i].BitImg.getHeight() * ratio);
			}

			// The internet stream row sits at design y 412, below the tab row at 379.
			for (i = 0; i < 3; i++) {
				ImS.btn_internet_stream[i].x = (int) (0 * ratio);
				ImS.btn_internet_stream[i].y = (int) (412 * ratio);
				ImS.btn_internet_stream[i].rb_x = ImS.btn_internet_stream[i].x
						+ (int) (ImS.btn_internet_stream[i].BitImg.getWidth() * ratio);
				ImS.btn_internet_stream[i].rb_y = ImS.btn_internet_stream[i].y
						+ (int) (ImS.btn_internet_stream[i].BitImg.getHeight() * ratio);
			}

			lcd_pt.setTextSize((int) (30 * ratio));
			lcd_pt.setColor(Color.rgb(16, 190, 217));
			lcd_pt.setTypeface(Default_font);

			funtion_title_pt.setTextSize((int) (28 * ratio));
			funtion_title_pt.setColor(Color.rgb(255, 255, 255));
			funtion_title_pt.setTypeface(Default_font);

			spp_connection_info_pt.setTextSize((int) (24 * ratio));
			spp_connection_info_pt.setColor(Color.rgb(241, 241, 241));
			spp_connection_info_pt.setTextAlign(Paint.Align.RIGHT);
			spp_connection_info_pt.setTypeface(Default_font);

			function_index_pt.setTextSize((int) (18 * ratio));
			function_index_pt.setColor(Color.rgb(46, 46, 46));
			function_index_pt.setTextAlign(Paint.Align.LEFT);
			function_index_pt.setTypeface(Default_font);

			sound_pt.setTextSize((int) (24 * ratio));
			sound_pt.setColor(Color.rgb(241, 241, 241));
			sound_pt.setTextAlign(Paint.Align.RIGHT);
			sound_pt.setTypeface(Default_font);

			lcd_title_pt.setTextSize((int) (36 * ratio));
			lcd_title_pt.setColor(Color.rgb(255, 255, 255));
			lcd_title_pt.setTypeface(Default_font);

			time_pt.setTextSize((int) (22 * ratio));
			time_pt.setColor(Color.rgb(231, 231, 231));
			time_pt.setTypeface(Default_font);

			frequency_pt.setTextSize((int) (36 * ratio));
			frequency_pt.setColor(Color.rgb(255, 255, 255));
			frequency_pt.setTypeface(Default_font);

			eq.setTextSize((int) (24 * ratio));
			eq.setColor(Color.rgb(241, 241, 241));
			eq.setTextAlign(Paint.Align.RIGHT);
			eq.setTypeface(Default_font);

			// This layout uses smaller alarm paints than the first one, for example 24 here
			// against 34 for the title.
			alarm_title_pt.setTextSize((int) (24 * ratio));
			alarm_title_pt.setColor(Color.rgb(255, 255, 255));
			alarm_title_pt.setTypeface(Default_font);

			subitem.setTextSize((int) (25 * ratio));
			subitem.setTextAlign(Paint.Align.RIGHT);
			subitem.setTypeface(Default_font);

			alarm_setting_item_title_pt.setTextSize((int) (20 * ratio));
			alarm_setting_item_title_pt.setTypeface(Default_font);

			alarm_setting_item_sub_pt.setTextSize((int) (15 * ratio));
			alarm_setting_item_sub_pt.setTextAlign(Paint.Align.RIGHT);
			alarm_setting_item_sub_pt.setColor(Color.rgb(69, 69, 69));
			alarm_setting_item_sub_pt.setTypeface(Default_font);

			alarm_item_title_non_activity.setTextSize((int) (20 * ratio));
			alarm_item_title_non_activity.setAlpha(100);
			alarm_item_title_non_activity.setTypeface(Default_font);

			alarm_item_sub_non_activity.setTextSize((int) (17 * ratio));
			alarm_item_sub_non_activity.setTextAlign(Paint.Align.RIGHT);
			alarm_item_sub_non_activity.setColor(Color.rgb(69, 69, 69));
			// The alpha is set after the color, because setColor would reset it to opaque.
			alarm_item_sub_non_activity.setAlpha(100);
			alarm_item_sub_non_activity.setTypeface(Default_font);

			alarm_setting_item_onofftime_pt.setTextSize((int) (17 * ratio));
			alarm_setting_item_onofftime_pt.setTextAlign(Paint.Align.RIGHT);
			alarm_setting_item_onofftime_pt.setColor(Color.rgb(179, 34, 86));
			alarm_setting_item_onofftime_pt.setTypeface(Default_font);

			clock_am_pm_pt.setTextSize((int) (24 * ratio));
			clock_am_pm_pt.setTextAlign(Paint.Align.RIGHT);
			clock_am_pm_pt.setColor(Color.rgb(255, 255, 255));
			clock_am_pm_pt.setTypeface(Default_font);

			clock_hour_min_pt.setTextSize((int) (112 * ratio));
			clock_hour_min_pt.setTextAlign(Paint.Align.LEFT);
			clock_hour_min_pt.setColor(Color.rgb(255, 255, 255));
			clock_hour_min_pt.setTypeface(Default_font);

			clock_sec_pt.setTextSize((int) (65 * ratio));
			clock_sec_pt.setTextAlign(Paint.Align.LEFT);
			clock_sec_pt.setColor(Color.rgb(170, 245, 60));
			clock_sec_pt.setTypeface(Default_font);

			clock_date_pt.setTextSize((int) (24 * ratio));
			clock_date_pt.setTextAlign(Paint.Align.LEFT);
			clock_date_pt.setColor(Color.rgb(190, 190, 190));
			clock_date_pt.setTypeface(Default_font);

			clock_string_not_connected_pt.setTextSize((int) (22 * ratio));
			clock_string_not_connected_pt.setTextAlign(Paint.Align.CENTER);
			clock_string_not_connected_pt.setColor(Color.rgb(190, 190, 190));
			clock_string_not_connected_pt.setTypeface(Default_font);

			// In this layout the sub-title size is 14 whatever TEMP_VALUE holds.
			setting_sub_title_pt.setTextSize((int) (14 * ratio));
			setting_sub_title_pt.setColor(Color.rgb(91, 91, 91));
			setting_sub_title_pt.setTypeface(Default_font);

			Mhz_pt.setTextSize((int) (20 * ratio));
			Mhz_pt.setTextAlign(Paint.Align.RIGHT);
			Mhz_pt.setColor(Color.rgb(241, 241, 241));
			Mhz_pt.setTypeface(Default_font);

			recording_pt.setTextSize((int) (22 * ratio));
			recording_pt.setColor(Color.rgb(231, 231, 231));
			recording_pt.setTypeface(Default_font);
			
			// Alpha 0 makes anything drawn with this paint fully transparent.
			recording_img_pt.setAlpha(0);
			recording_img_pt.setTypeface(Default_font);

			preset_number_pt.setTextSize((int) (22 * ratio));
			preset_number_pt.setColor(Color.rgb(231, 231, 231));
			preset_number_pt.setTypeface(Default_font);

			// Alpha 100 of 255 is about 39 percent opacity.
			non_activity.setAlpha(100);
		}
	}

}
