package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MainControll extends Activity implements Define, View.OnClickListener {

	/**
	 * 0 selects the portrait dialog layout; every other value is treated as landscape.
	 */
	int screen_orientation = 0;

	/*----- Dialog -----*/
	boolean on_time_am = false, off_time_am = false;
	/**
	 * This indexes every localized string array used in the dialog, so it must stay within the
	 * length of each of those arrays.
	 */
	int locale_index = 1;

	AlertDialog alarm_dialog;
	private MainView sv;
	Alarm_ListAdapter alarmAdapter;
	/**
	 * This builds and shows the on/off time dialog, but only when no alarm dialog exists or the
	 * previous one is no longer showing. A call while it is visible does nothing. The layout and
	 * all listeners are rebuilt on each open.
	 */
	private void Alarm_Auto_Time_Dialog() {
		if (alarm_dialog == null
				|| alarm_dialog.isShowing() == false) {
			AlertDialog.Builder alarm_builder = new AlertDialog.Builder(this);
			alarm_dialog = alarm_builder.create();
			// setContentView is called only after show(), because an AlertDialog installs its own
			// layout the first time it is shown and would replace a layout set earlier. Every
			// findViewById below depends on this order.
			alarm_dialog.show();
			if (screen_orientation == 0)
				alarm_dialog.setContentView(R.layout.alarm_dialog);
			else
				alarm_dialog.setContentView(R.layout.alarm_dialog_ls);

			// Showing_Dialog_Index is incremented before it is written, so slot 0 is never filled
			// by this push. With a 10-element array, reaching index 10 throws
			// ArrayIndexOutOfBoundsException.
			Showing_Dialog_Index++;
			// The ID 27 pushed here is the same one passed to Dismiss_Dialog when this dialog is
			// dismissed.
			Showing_Dialog_ID[Showing_Dialog_Index] = 27;

			// Both layouts use the same view IDs, so these lookups and all the listeners below
			// work for either orientation.
			TextView ontime_hour_text, ontime_minute_text;
			Button bt_ontime_hour_plus_found, bt_ontime_hour_minus_found;
			Button bt_ontime_minute_plus_found, bt_ontime_minute_minus_found;
			Button bt_ontime_am_pm_found;
			TextView offtime_hour_text, offtime_minute_text;
			Button bt_offtime_hour_plus_found, bt_offtime_hour_minus_found;
			Button bt_offtime_minute_plus_found, bt_offtime_minute_minus_found;
			Button bt_offtime_am_pm_found;
			Button bt_ok;

			ontime_hour_text = (TextView) alarm_dialog
					.findViewById(R.id.text_ontime_hour);
			ontime_minute_text = (TextView) alarm_dialog
					.findViewById(R.id.text_ontime_minute);
			bt_ontime_hour_plus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_hour_plus);
			bt_ontime_hour_minus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_hour_minus);
			bt_ontime_minute_plus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_minute_plus);
			bt_ontime_minute_minus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_minute_minus);
			bt_ontime_am_pm_found = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_am_pm);

			offtime_hour_text = (TextView) alarm_dialog
					.findViewById(R.id.text_offtime_hour);
			offtime_minute_text = (TextView) alarm_dialog
					.findViewById(R.id.text_offtime_minute);
			bt_offtime_hour_plus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_offtime_hour_plus);
			bt_offtime_hour_minus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_offtime_hour_minus);
			bt_offtime_minute_plus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_offtime_minute_plus);
			bt_offtime_minute_minus_found = (Button) alarm_dialog
					.findViewById(R.id.bt_offtime_minute_minus);
			bt_offtime_am_pm_found = (Button) alarm_dialog
					.findViewById(R.id.bt_offtime_am_pm);

			// A screen_orientation of 0 selects the portrait layout. Any other value selects
			// landscape, which has its own sizes and margins.
			if (screen_orientation == 0) {
				LinearLayout background = (LinearLayout) alarm_dialog
						.findViewById(R.id.alarm_dialog);
				// The root view gets FrameLayout params because a dialog's content view sits
				// inside a FrameLayout. Each view's params type must match its parent's type, or
				// layout fails with a ClassCastException.
				FrameLayout.LayoutParams background_param = new FrameLayout.LayoutParams(
						(int) (453.0 * sv.ratio_value),
						(int) (716.0 * sv.ratio_value));
				background.setLayoutParams(background_param);

				LinearLayout title_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.title_area);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				ImageView title_img = (ImageView) alarm_dialog
						.findViewById(R.id.dialog_icon);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				TextView title = (TextView) alarm_dialog
						.findViewById(R.id.title);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value),
						(int) (40.0 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding pulls the text up. The cast truncates toward zero, so
				// with a ratio of 1.5, -7 × 1.5 = -10.5 becomes -10.
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				title.setText(DIALOG_TITLE_TIME[locale_index]);
				title.setTypeface(sv.Default_font);

				LinearLayout title_line = (LinearLayout) alarm_dialog
						.findViewById(R.id.title_line);
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0,
						(int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				TextView on_title = (TextView) alarm_dialog
						.findViewById(R.id.title_on);
				LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (66.0 * sv.ratio_value));
				on_title_param.leftMargin = (int) (50.0 * sv.ratio_value);
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (28.0 * sv.ratio_value));
				on_title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				on_title.setText(DIALOG_BODY_TIME1[locale_index]);
				on_title.setTypeface(sv.Default_font);

				LinearLayout ontime_total_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.ontime_total_area);
				LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (193.0 * sv.ratio_value));
				ontime_total_paparam.setMargins((int) (45.0 * sv.ratio_value),
						0, 0, 0);
				ontime_total_area.setLayoutParams(ontime_total_paparam);

				bt_ontime_hour_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_hour_plus);
				LinearLayout.LayoutParams bt_ontime_hour_plus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_ontime_hour_plus_found
						.setLayoutParams(bt_ontime_hour_plus_param);

				RelativeLayout ontime_hour_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.ontime_hour_time_area);
				LinearLayout.LayoutParams ontime_hour_time_area_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				ontime_hour_time_area
						.setLayoutParams(ontime_hour_time_area_param);

				ImageView ontime_hour_bg = (ImageView) alarm_dialog
						.findViewById(R.id.ontime_hour_bg);
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);

				ontime_hour_text = (TextView) alarm_dialog
						.findViewById(R.id.text_ontime_hour);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_text.setLayoutParams(ontime_hour_param);
				ontime_hour_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				ontime_hour_text.setTypeface(sv.Default_font);

				bt_ontime_hour_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_hour_minus);
				LinearLayout.LayoutParams bt_ontime_hour_minus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_ontime_hour_minus_found
						.setLayoutParams(bt_ontime_hour_minus_param);

				LinearLayout ontime_minute_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.ontime_minute_area);
				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_area_param.leftMargin = (int) (17.0 * sv.ratio_value);
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);

				bt_ontime_minute_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_minute_plus);
				LinearLayout.LayoutParams bt_ontime_minute_plus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_ontime_minute_plus_found
						.setLayoutParams(bt_ontime_minute_plus_param);

				RelativeLayout ontime_minute_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.ontime_minute_time_area);
				LinearLayout.LayoutParams ontime_minute_time_area_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				ontime_minute_time_area
						.setLayoutParams(ontime_minute_time_area_param);

				ImageView ontime_minute_bg = (ImageView) alarm_dialog
						.findViewById(R.id.ontime_minute_bg);
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				ontime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);

				ontime_minute_text = (TextView) alarm_dialog
						.findViewById(R.id.text_ontime_minute);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_text.setLayoutParams(ontime_minute_param);
				ontime_minute_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				ontime_minute_text.setTypeface(sv.Default_font);

				bt_ontime_minute_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_minute_minus);
				LinearLayout.LayoutParams bt_ontime_minute_minus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_ontime_minute_minus_found
						.setLayoutParams(bt_ontime_minute_minus_param);

				bt_ontime_am_pm_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_am_pm);
				LinearLayout.LayoutParams bt_ontime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (60.0 * sv.ratio_value),
						(int) (60.0 * sv.ratio_value));
				bt_ontime_am_pm_param.leftMargin = (int) (8.0 * sv.ratio_value);
				bt_ontime_am_pm_param.gravity = Gravity.CENTER;
				bt_ontime_am_pm_found.setLayoutParams(bt_ontime_am_pm_param);

				LinearLayout body_line = (LinearLayout) alarm_dialog
						.findViewById(R.id.body_line);
				// body_line reuses the same LayoutParams object as title_line. Any later change to
				// line_param moves both lines.
				body_line.setLayoutParams(line_param);

				TextView off_title = (TextView) alarm_dialog
						.findViewById(R.id.title_off);
				LinearLayout.LayoutParams off_title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (66.0 * sv.ratio_value));
				off_title_param.leftMargin = (int) (50.0 * sv.ratio_value);
				off_title.setLayoutParams(off_title_param);
				off_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (28.0 * sv.ratio_value));
				off_title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				off_title.setText(DIALOG_BODY_TIME2[locale_index]);
				off_title.setTypeface(sv.Default_font);

				LinearLayout offtime_total_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.offtime_total_area);
				LinearLayout.LayoutParams offtime_total_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (193.0 * sv.ratio_value));
				offtime_total_param.setMargins((int) (45.0 * sv.ratio_value), 0,
						0, 0);
				offtime_total_area.setLayoutParams(offtime_total_param);

				bt_offtime_hour_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_hour_plus);
				LinearLayout.LayoutParams bt_offtime_hour_plus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_offtime_hour_plus_found
						.setLayoutParams(bt_offtime_hour_plus_param);

				RelativeLayout offtime_hour_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.offtime_hour_time_area);
				LinearLayout.LayoutParams offtime_hour_time_area_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				offtime_hour_time_area
						.setLayoutParams(offtime_hour_time_area_param);

				ImageView offtime_hour_bg = (ImageView) alarm_dialog
						.findViewById(R.id.offtime_hour_bg);
				RelativeLayout.LayoutParams offtime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_hour_bg.setLayoutParams(offtime_hour_bg_param);

				offtime_hour_text = (TextView) alarm_dialog
						.findViewById(R.id.text_offtime_hour);
				RelativeLayout.LayoutParams offtime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_hour_text.setLayoutParams(offtime_hour_param);
				offtime_hour_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				offtime_hour_text.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_hour_text.setTypeface(sv.Default_font);

				bt_offtime_hour_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_hour_minus);
				LinearLayout.LayoutParams bt_offtime_hour_minus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_offtime_hour_minus_found
						.setLayoutParams(bt_offtime_hour_minus_param);

				LinearLayout offtime_minute_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.offtime_minute_area);
				LinearLayout.LayoutParams offtime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_minute_area_param.leftMargin = (int) (17.0 * sv.ratio_value);
				offtime_minute_area.setLayoutParams(offtime_minute_area_param);

				bt_offtime_minute_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_minute_plus);
				LinearLayout.LayoutParams bt_offtime_minute_plus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_offtime_minute_plus_found
						.setLayoutParams(bt_offtime_minute_plus_param);

				RelativeLayout offtime_minute_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.offtime_minute_time_area);
				LinearLayout.LayoutParams offtime_minute_time_area_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				offtime_minute_time_area
						.setLayoutParams(offtime_minute_time_area_param);

				ImageView offtime_minute_bg = (ImageView) alarm_dialog
						.findViewById(R.id.offtime_minute_bg);
				RelativeLayout.LayoutParams offtime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (77.0 * sv.ratio_value));
				offtime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_minute_bg.setLayoutParams(offtime_minute_bg_param);

				offtime_minute_text = (TextView) alarm_dialog
						.findViewById(R.id.text_offtime_minute);
				RelativeLayout.LayoutParams offtime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_minute_text.setLayoutParams(offtime_minute_param);
				offtime_minute_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				offtime_minute_text.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_minute_text.setTypeface(sv.Default_font);

				bt_offtime_minute_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_minute_minus);
				LinearLayout.LayoutParams bt_offtime_minute_minus_param = new LinearLayout.LayoutParams(
						(int) (142.0 * sv.ratio_value),
						(int) (47.0 * sv.ratio_value));
				bt_offtime_minute_minus_found
						.setLayoutParams(bt_offtime_minute_minus_param);

				bt_offtime_am_pm_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_am_pm);
				LinearLayout.LayoutParams bt_offtime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (60.0 * sv.ratio_value),
						(int) (60.0 * sv.ratio_value));
				bt_offtime_am_pm_param.leftMargin = (int) (8.0 * sv.ratio_value);
				bt_offtime_am_pm_param.gravity = Gravity.CENTER;
				bt_offtime_am_pm_found.setLayoutParams(bt_offtime_am_pm_param);

				RelativeLayout bottom_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.bottom_area);
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						(int) (67.0 * sv.ratio_value));
				bottom_param.setMargins((int) (25.0 * sv.ratio_value),
						(int) (8.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				TextView text_ok = (TextView) alarm_dialog
						.findViewById(R.id.text_ok);
				RelativeLayout.LayoutParams text_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26.0 * sv.ratio_value));
				text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
				text_ok.setTypeface(sv.Default_font);

				bt_ok = (Button) alarm_dialog.findViewById(R.id.bt_ok);
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (394.0 * sv.ratio_value),
						(int) (67.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			} else {
				LinearLayout background = (LinearLayout) alarm_dialog
						.findViewById(R.id.alarm_dialog_ls);
				FrameLayout.LayoutParams background_param = new FrameLayout.LayoutParams(
						(int) (800.0 * sv.ratio_value),
						(int) (442.0 * sv.ratio_value));
				background.setLayoutParams(background_param);

				LinearLayout title_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.title_area);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (78.0 * sv.ratio_value));
				area_param.leftMargin = (int) (30.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				ImageView title_img = (ImageView) alarm_dialog
						.findViewById(R.id.dialog_icon);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (20.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				TextView title = (TextView) alarm_dialog
						.findViewById(R.id.title);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value),
						(int) (28.0 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				title.setText(DIALOG_TITLE_TIME[locale_index]);
				title.setTypeface(sv.Default_font);

				LinearLayout title_line = (LinearLayout) alarm_dialog
						.findViewById(R.id.title_line);
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, 1);
				line_param.setMargins((int) (10.0 * sv.ratio_value), 0,
						(int) (10.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				TextView on_title = (TextView) alarm_dialog
						.findViewById(R.id.title_on);
				// In the landscape layout the on and off titles use RelativeLayout params with
				// absolute margins. The off title is placed 425 design pixels from the left rather
				// than stacked, unlike the LinearLayout params used in portrait.
				RelativeLayout.LayoutParams on_title_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				on_title_param.setMargins((int) (46.0 * sv.ratio_value),
						(int) (40.0 * sv.ratio_value), 0, 0);
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (28.0 * sv.ratio_value));
				on_title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				on_title.setText(DIALOG_BODY_TIME1[locale_index]);
				on_title.setTypeface(sv.Default_font);

				TextView off_title = (TextView) alarm_dialog
						.findViewById(R.id.title_off);
				RelativeLayout.LayoutParams off_title_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				off_title_param.setMargins((int) (425.0 * sv.ratio_value),
						(int) (40.0 * sv.ratio_value), 0, 0);
				off_title.setLayoutParams(off_title_param);
				off_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (28.0 * sv.ratio_value));
				off_title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				off_title.setText(DIALOG_BODY_TIME2[locale_index]);
				off_title.setTypeface(sv.Default_font);

				LinearLayout body_button_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.body_button_area);
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (193.0 * sv.ratio_value));
				body_button_area.setLayoutParams(body_param);

				bt_ontime_hour_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_hour_plus);
				LinearLayout.LayoutParams ontime_hour_plus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				ontime_hour_plus_param.setMargins(
						(int) (38.0 * sv.ratio_value),
						(int) (14.0 * sv.ratio_value), 0, 0);
				bt_ontime_hour_plus_found
						.setLayoutParams(ontime_hour_plus_param);

				RelativeLayout ontime_hour_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.ontime_hour_time_area);
				LinearLayout.LayoutParams ontime_hour_time_area_param = new LinearLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				ontime_hour_time_area_param.leftMargin = (int) (42.0 * sv.ratio_value);
				ontime_hour_time_area
						.setLayoutParams(ontime_hour_time_area_param);

				ImageView ontime_hour_bg = (ImageView) alarm_dialog
						.findViewById(R.id.ontime_hour_bg);
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);

				ontime_hour_text = (TextView) alarm_dialog
						.findViewById(R.id.text_ontime_hour);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_text.setLayoutParams(ontime_hour_param);
				ontime_hour_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				ontime_hour_text.setTypeface(sv.Default_font);

				bt_ontime_hour_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_hour_minus);
				LinearLayout.LayoutParams ontime_hour_minus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				ontime_hour_minus_param.setMargins(
						(int) (38.0 * sv.ratio_value), 0, 0, 0);
				bt_ontime_hour_minus_found
						.setLayoutParams(ontime_hour_minus_param);

				LinearLayout ontime_minute_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.ontime_minute_area);
				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_area_param.setMargins(
						(int) (24.0 * sv.ratio_value),
						(int) (14.0 * sv.ratio_value), 0, 0);
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);

				bt_ontime_minute_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_minute_plus);
				LinearLayout.LayoutParams ontime_minute_plus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				bt_ontime_minute_plus_found
						.setLayoutParams(ontime_minute_plus_param);

				RelativeLayout ontime_minute_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.ontime_minute_time_area);
				LinearLayout.LayoutParams ontime_minute_time_area_param = new LinearLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				ontime_minute_time_area_param.leftMargin = (int) (4.0 * sv.ratio_value);
				ontime_minute_time_area
						.setLayoutParams(ontime_minute_time_area_param);

				ImageView ontime_minute_bg = (ImageView) alarm_dialog
						.findViewById(R.id.ontime_minute_bg);
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				ontime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);

				ontime_minute_text = (TextView) alarm_dialog
						.findViewById(R.id.text_ontime_minute);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_text.setLayoutParams(ontime_minute_param);
				ontime_minute_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				ontime_minute_text.setTypeface(sv.Default_font);

				bt_ontime_minute_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_minute_minus);
				LinearLayout.LayoutParams ontime_minute_minus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				bt_ontime_minute_minus_found
						.setLayoutParams(ontime_minute_minus_param);

				bt_ontime_am_pm_found = (Button) alarm_dialog
						.findViewById(R.id.bt_ontime_am_pm);
				LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (57.0 * sv.ratio_value),
						(int) (57.0 * sv.ratio_value));
				ontime_am_pm_param.setMargins((int) (7.0 * sv.ratio_value),
						(int) (66.0 * sv.ratio_value), 0, 0);
				bt_ontime_am_pm_found.setLayoutParams(ontime_am_pm_param);

				bt_offtime_hour_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_hour_plus);
				LinearLayout.LayoutParams offtime_hour_plus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				offtime_hour_plus_param.setMargins(
						(int) (25.0 * sv.ratio_value),
						(int) (14.0 * sv.ratio_value), 0, 0);
				bt_offtime_hour_plus_found
						.setLayoutParams(offtime_hour_plus_param);

				RelativeLayout offtime_hour_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.offtime_hour_time_area);
				LinearLayout.LayoutParams offtime_hour_time_area_param = new LinearLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				offtime_hour_time_area_param.leftMargin = (int) (29.0 * sv.ratio_value);
				offtime_hour_time_area
						.setLayoutParams(offtime_hour_time_area_param);

				ImageView offtime_hour_bg = (ImageView) alarm_dialog
						.findViewById(R.id.offtime_hour_bg);
				RelativeLayout.LayoutParams offtime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_hour_bg.setLayoutParams(offtime_hour_bg_param);

				offtime_hour_text = (TextView) alarm_dialog
						.findViewById(R.id.text_offtime_hour);
				RelativeLayout.LayoutParams offtime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_hour_text.setLayoutParams(offtime_hour_param);
				offtime_hour_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				offtime_hour_text.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_hour_text.setTypeface(sv.Default_font);

				bt_offtime_hour_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_hour_minus);
				LinearLayout.LayoutParams offtime_hour_minus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				offtime_hour_minus_param.leftMargin = (int) (25.0 * sv.ratio_value);
				bt_offtime_hour_minus_found
						.setLayoutParams(offtime_hour_minus_param);

				LinearLayout offtime_minute_area = (LinearLayout) alarm_dialog
						.findViewById(R.id.offtime_minute_area);
				LinearLayout.LayoutParams offtime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_minute_area_param.setMargins(
						(int) (16.0 * sv.ratio_value),
						(int) (14.0 * sv.ratio_value), 0, 0);
				offtime_minute_area.setLayoutParams(offtime_minute_area_param);

				bt_offtime_minute_plus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_minute_plus);
				LinearLayout.LayoutParams offtime_minute_plus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				bt_offtime_minute_plus_found
						.setLayoutParams(offtime_minute_plus_param);

				RelativeLayout offtime_minute_time_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.offtime_minute_time_area);
				LinearLayout.LayoutParams offtime_minute_time_area_param = new LinearLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				offtime_minute_time_area_param.leftMargin = (int) (4.0 * sv.ratio_value);
				offtime_minute_time_area
						.setLayoutParams(offtime_minute_time_area_param);

				ImageView offtime_minute_bg = (ImageView) alarm_dialog
						.findViewById(R.id.offtime_minute_bg);
				RelativeLayout.LayoutParams offtime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (127.0 * sv.ratio_value),
						(int) (75.0 * sv.ratio_value));
				offtime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_minute_bg.setLayoutParams(offtime_minute_bg_param);

				offtime_minute_text = (TextView) alarm_dialog
						.findViewById(R.id.text_offtime_minute);
				RelativeLayout.LayoutParams offtime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				offtime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_minute_text.setLayoutParams(offtime_minute_param);
				offtime_minute_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (55.0 * sv.ratio_value));
				offtime_minute_text.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_minute_text.setTypeface(sv.Default_font);

				bt_offtime_minute_minus_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_minute_minus);
				LinearLayout.LayoutParams offtime_minute_minus_param = new LinearLayout.LayoutParams(
						(int) (135.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				bt_offtime_minute_minus_found
						.setLayoutParams(offtime_minute_minus_param);

				bt_offtime_am_pm_found = (Button) alarm_dialog
						.findViewById(R.id.bt_offtime_am_pm);
				LinearLayout.LayoutParams offtime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (57.0 * sv.ratio_value),
						(int) (57.0 * sv.ratio_value));
				offtime_am_pm_param.setMargins((int) (7.0 * sv.ratio_value),
						(int) (66.0 * sv.ratio_value), 0, 0);
				bt_offtime_am_pm_found.setLayoutParams(offtime_am_pm_param);

				RelativeLayout bottom_area = (RelativeLayout) alarm_dialog
						.findViewById(R.id.bottom_area);
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						(int) (67.0 * sv.ratio_value));
				bottom_param.setMargins((int) (29.0 * sv.ratio_value),
						(int) (12.0 * sv.ratio_value),
						(int) (30.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				TextView text_ok = (TextView) alarm_dialog
						.findViewById(R.id.text_ok);
				RelativeLayout.LayoutParams text_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26.0 * sv.ratio_value));
				text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
				text_ok.setTypeface(sv.Default_font);

				bt_ok = (Button) alarm_dialog.findViewById(R.id.bt_ok);
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (777.0 * sv.ratio_value),
						(int) (67.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}

			// This converts the stored 24-hour value to 12-hour text plus an AM/PM flag. 12 shows
			// as "12" PM, 13–23 drop by 12 (15 becomes "3" PM), 0 shows as "12" AM, and 1–11 show
			// unchanged as AM. Any value outside 0–23 falls into the AM branch and is shown as the
			// raw number.
			if (MainView.alarm_on_hour >= 12 && MainView.alarm_on_hour <= 23) {
				if(MainView.alarm_on_hour == 12)
					ontime_hour_text.setText("" + MainView.alarm_on_hour);
				else
					ontime_hour_text.setText("" + (MainView.alarm_on_hour - 12)); // 12시간
																		// 표시위함.
				bt_ontime_am_pm_found.setBackgroundResource(R.drawable.pm_button);
				on_time_am = false;
			} else {
				if (MainView.alarm_on_hour == 0)
					ontime_hour_text.setText("12");
				else
					ontime_hour_text.setText("" + MainView.alarm_on_hour);
				bt_ontime_am_pm_found.setBackgroundResource(R.drawable.am_button);
				on_time_am = true;
			}
			// Minutes are shown without zero padding, so 5 shows as "5". The text views also act
			// as the working state: every step handler and the OK handler parse them back with
			// Integer.parseInt. Any non-numeric text here would throw NumberFormatException on the
			// next press.
			ontime_minute_text.setText("" + MainView.alarm_on_minute);

			if (MainView.alarm_off_hour >= 12 && MainView.alarm_off_hour <= 23) {
				if(MainView.alarm_off_hour == 12)
					offtime_hour_text.setText("" + MainView.alarm_off_hour);
				else
					offtime_hour_text.setText("" + (MainView.alarm_off_hour - 12)); // 12시간
																		// 표시위함.
				bt_offtime_am_pm_found.setBackgroundResource(R.drawable.pm_button);
				off_time_am = false;
			} else {
				// An off hour of 24 is also shown as 12 AM. The on-time block has no such case, so
				// an on hour of 24 would display as "24".
				if ( MainView.alarm_off_hour == 0
						|| MainView.alarm_off_hour == 24)
					offtime_hour_text.setText("12");
				else
					offtime_hour_text.setText("" + MainView.alarm_off_hour);
				bt_offtime_am_pm_found.setBackgroundResource(R.drawable.am_button);
				off_time_am = true;
			}
			offtime_minute_text.setText("" + MainView.alarm_off_minute);

			// Because the long-click handler returns false, a click is still delivered when a long
			// press is released. If key_timer is non-null, that click only stops the repeat and
			// clears the timer, so releasing adds no extra step. Otherwise it steps once, and 12
			// wraps to 1.
			bt_ontime_hour_plus_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView ontime_hour_text = (TextView) alarm_dialog
										.findViewById(R.id.text_ontime_hour);
								int buf = Integer.parseInt(ontime_hour_text
										.getText().toString());
								if (buf < 12)
									buf++;
								else
									buf = 1;

								ontime_hour_text.setText("" + buf);
							}
							Vibration();
						}
					});

			// This starts a repeat that steps the hour every 100 ms, ten steps a second. The
			// 99,999,999 ms duration is about 27.8 hours, so in practice the repeat ends only
			// through cancel(), not onFinish. Any running timer is cancelled first so that at most
			// one repeat is active across all buttons.
			bt_ontime_hour_plus_found.setOnLongClickListener(new View.OnLongClickListener() {
						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							if (key_timer == null) {
								key_timer = new CountDownTimer(99999999, 100) {

									public void onTick(long millisUntilFinished) {
										TextView ontime_hour_text = (TextView) alarm_dialog
												.findViewById(R.id.text_ontime_hour);
										int buf = Integer.parseInt(ontime_hour_text
												.getText().toString());
										if (buf < 12)
											buf++;
										else
											buf = 1;

										ontime_hour_text.setText("" + buf);
									}

									public void onFinish() {
									}
								}.start();
							}
							return false;
						}
					});
			// A long press followed by sliding off the button never produces a click on release,
			// so the click handler cannot stop the repeat. This handler cancels the timer as soon
			// as a move event finds the button no longer pressed. It returns false so that normal
			// press, click and long-click handling still runs.
			bt_ontime_hour_plus_found.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_ontime_hour_minus_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView ontime_hour_text = (TextView) alarm_dialog
										.findViewById(R.id.text_ontime_hour);
								int buf = Integer.parseInt(ontime_hour_text
										.getText().toString());
								// Stepping down from 1 wraps to 12, keeping the hour in the range
								// 1–12.
								if (buf > 1)
									buf--;
								else
									buf = 12;

								ontime_hour_text.setText("" + buf);
							}
							Vibration();
						}
					});
			bt_ontime_hour_minus_found.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							// Unlike the hour-plus handler, this one replaces the timer
							// unconditionally. The result is the same, since any running timer was
							// just cancelled and cleared.
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView ontime_hour_text = (TextView) alarm_dialog
											.findViewById(R.id.text_ontime_hour);
									int buf = Integer.parseInt(ontime_hour_text
											.getText().toString());
									if (buf > 1)
										buf--;
									else
										buf = 12;

									ontime_hour_text.setText("" + buf);
								}

								public void onFinish() {
								}
							}.start();

							return false;
						}
					});
			bt_ontime_hour_minus_found.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_ontime_minute_plus_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView ontime_minute_text = (TextView) alarm_dialog
										.findViewById(R.id.text_ontime_minute);
								int buf = Integer.parseInt(ontime_minute_text
										.getText().toString());
								// Minutes wrap from 59 to 0, keeping the range 0–59.
								if (buf < 59)
									buf++;
								else
									buf = 0;
								ontime_minute_text.setText("" + buf);
							}
							Vibration();
						}
					});

			bt_ontime_minute_plus_found.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView ontime_minute_text = (TextView) alarm_dialog
											.findViewById(R.id.text_ontime_minute);
									int buf = Integer.parseInt(ontime_minute_text
											.getText().toString());
									if (buf < 59)
										buf++;
									else
										buf = 0;
									ontime_minute_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();
							return false;
						}
					});
			bt_ontime_minute_plus_found.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_ontime_minute_minus_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView ontime_minute_text = (TextView) alarm_dialog
										.findViewById(R.id.text_ontime_minute);
								int buf = Integer.parseInt(ontime_minute_text
										.getText().toString());
								// Stepping down from 0 wraps to 59.
								if (buf > 0)
									buf--;
								else
									buf = 59;
								ontime_minute_text.setText("" + buf);
							}
							Vibration();
						}
					});

			bt_ontime_minute_minus_found.setOnLongClickListener(new View.OnLongClickListener() {
						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView ontime_minute_text = (TextView) alarm_dialog
											.findViewById(R.id.text_ontime_minute);
									int buf = Integer.parseInt(ontime_minute_text
											.getText().toString());
									if (buf > 0)
										buf--;
									else
										buf = 59;
									ontime_minute_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();

							return false;
						}
					});
			bt_ontime_minute_minus_found.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			// This only flips the flag and the button image. The hour text stays as shown, and the
			// 24-hour conversion happens only when OK is pressed.
			bt_ontime_am_pm_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							Button bt_ontime_am_pm = (Button) alarm_dialog
									.findViewById(R.id.bt_ontime_am_pm);
							if (on_time_am == true) {
								bt_ontime_am_pm
										.setBackgroundResource(R.drawable.pm_button);
								on_time_am = false;
							} else {
								bt_ontime_am_pm
										.setBackgroundResource(R.drawable.am_button);
								on_time_am = true;
							}
							Vibration();
						}
					});

			bt_offtime_hour_plus_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView offtime_hour_text = (TextView) alarm_dialog
										.findViewById(R.id.text_offtime_hour);
								int buf = Integer.parseInt(offtime_hour_text
										.getText().toString());
								if (buf < 12)
									buf++;
								else
									buf = 1;

								offtime_hour_text.setText("" + buf);
							}
							Vibration();
						}
					});

			bt_offtime_hour_plus_found
					.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView offtime_hour_text = (TextView) alarm_dialog
											.findViewById(R.id.text_offtime_hour);
									int buf = Integer.parseInt(offtime_hour_text
											.getText().toString());
									if (buf < 12)
										buf++;
									else
										buf = 1;

									offtime_hour_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();

							return false;
						}
					});
			bt_offtime_hour_plus_found.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_offtime_hour_minus_found
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView offtime_hour_text = (TextView) alarm_dialog
										.findViewById(R.id.text_offtime_hour);
								int buf = Integer.parseInt(offtime_hour_text
										.getText().toString());
								if (buf > 1)
									buf--;
								else
									buf = 12;

								offtime_hour_text.setText("" + buf);
							}
							Vibration();
						}
					});
			bt_offtime_hour_minus_found
					.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView offtime_hour_text = (TextView) alarm_dialog
											.findViewById(R.id.text_offtime_hour);
									int buf = Integer.parseInt(offtime_hour_text
											.getText().toString());
									if (buf > 1)
										buf--;
									else
										buf = 12;

									offtime_hour_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();

							return false;
						}
					});
			bt_offtime_hour_minus_found
					.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_offtime_minute_plus_found
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView offtime_minute_text = (TextView) alarm_dialog
										.findViewById(R.id.text_offtime_minute);
								int buf = Integer.parseInt(offtime_minute_text
										.getText().toString());
								if (buf < 59)
									buf++;
								else
									buf = 0;
								offtime_minute_text.setText("" + buf);
							}
							Vibration();
						}
					});
			bt_offtime_minute_plus_found
					.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});
			bt_offtime_minute_plus_found
					.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView offtime_minute_text = (TextView) alarm_dialog
											.findViewById(R.id.text_offtime_minute);
									int buf = Integer.parseInt(offtime_minute_text
											.getText().toString());
									if (buf < 59)
										buf++;
									else
										buf = 0;
									offtime_minute_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();

							return false;
						}
					});

			bt_offtime_minute_minus_found
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							} else {
								TextView offtime_minute_text = (TextView) alarm_dialog
										.findViewById(R.id.text_offtime_minute);
								int buf = Integer.parseInt(offtime_minute_text
										.getText().toString());
								if (buf > 0)
									buf--;
								else
									buf = 59;
								offtime_minute_text.setText("" + buf);
							}
							Vibration();
						}
					});
			bt_offtime_minute_minus_found
					.setOnLongClickListener(new View.OnLongClickListener() {

						public boolean onLongClick(View v) {
							if (key_timer != null) {
								key_timer.cancel();
								key_timer = null;
							}
							key_timer = new CountDownTimer(99999999, 100) {

								public void onTick(long millisUntilFinished) {
									TextView offtime_minute_text = (TextView) alarm_dialog
											.findViewById(R.id.text_offtime_minute);
									int buf = Integer.parseInt(offtime_minute_text
											.getText().toString());
									if (buf > 0)
										buf--;
									else
										buf = 59;
									offtime_minute_text.setText("" + buf);
								}

								public void onFinish() {

								}
							}.start();

							return false;
						}
					});
			bt_offtime_minute_minus_found
					.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								if (!v.isPressed()) {
									if (key_timer != null) {
										key_timer.cancel();
										key_timer = null;
									}
								}
							}
							return false;
						}
					});

			bt_offtime_am_pm_found.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							Button bt_offtime_am_pm = (Button) alarm_dialog
									.findViewById(R.id.bt_offtime_am_pm);
							if (off_time_am == true) {
								bt_offtime_am_pm
										.setBackgroundResource(R.drawable.pm_button);
								off_time_am = false;
							} else {
								bt_offtime_am_pm
										.setBackgroundResource(R.drawable.am_button);
								off_time_am = true;
							}
							Vibration();
						}
					});

			// This converts the 12-hour display back to 0–23 hours. AM 12 becomes 0 and AM h stays
			// h. PM 12 stays 12 and PM h becomes h + 12. For example, 7 PM is stored as 19 and 12
			// AM as 0.
			bt_ok.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							TextView ontime_hour_text, ontime_minute_text;
							TextView offtime_hour_text, offtime_minute_text;

							ontime_hour_text = (TextView) alarm_dialog
									.findViewById(R.id.text_ontime_hour);
							ontime_minute_text = (TextView) alarm_dialog
									.findViewById(R.id.text_ontime_minute);
							offtime_hour_text = (TextView) alarm_dialog
									.findViewById(R.id.text_offtime_hour);
							offtime_minute_text = (TextView) alarm_dialog
									.findViewById(R.id.text_offtime_minute);

							if (on_time_am == true) {
								MainView.alarm_on_hour = Integer
										.parseInt(ontime_hour_text.getText()
												.toString());
								if(MainView.alarm_on_hour == 12)
									MainView.alarm_on_hour = 0;
							} else {
								if (Integer.parseInt(ontime_hour_text.getText()
										.toString()) == 12)
									MainView.alarm_on_hour = 12;
								else
									MainView.alarm_on_hour = Integer
											.parseInt(ontime_hour_text.getText()
													.toString()) + 12;
							}
							MainView.alarm_on_minute = Integer
									.parseInt(ontime_minute_text.getText().toString());

							if (off_time_am == true) {
								MainView.alarm_off_hour = Integer
										.parseInt(offtime_hour_text.getText()
												.toString());
								if (MainView.alarm_off_hour == 12)
									MainView.alarm_off_hour = 0;
							} else {
								if (Integer.parseInt(offtime_hour_text
										.getText().toString()) == 12)
									MainView.alarm_off_hour = 12;
								else
									MainView.alarm_off_hour = Integer
											.parseInt(offtime_hour_text
													.getText().toString()) + 12;
							}
							MainView.alarm_off_minute = Integer
									.parseInt(offtime_minute_text.getText()
											.toString());

							// The device vibrates before validation, so both accepted and rejected
							// entries give feedback.
							Vibration();

							// Identical on and off times are rejected: the saved values are restored
							if (MainView.alarm_on_hour == MainView.alarm_off_hour
									&& MainView.alarm_on_minute == MainView.alarm_off_minute) {
								// The keys read here must match the keys under which these four
								// values are stored, or the restore yields the wrong values.
								MainView.alarm_on_hour = sv.fileOption.getIntSharedPreference(MainControll.this,"alarm_on_hour");
								MainView.alarm_on_minute = sv.fileOption.getIntSharedPreference(MainControll.this,"alarm_on_minute");
								MainView.alarm_off_hour = sv.fileOption.getIntSharedPreference(MainControll.this,"alarm_off_hour");
								MainView.alarm_off_minute = sv.fileOption.getIntSharedPreference(MainControll.this,"alarm_off_minute");
								Toast.makeText(getApplicationContext(),
										STRING_SAME_TIME[locale_index], Toast.LENGTH_SHORT)
										.show();
							} else
							{
								// The alarm command is sent, and the dialog closed, only when the
								// on and off times differ. Dismissing here triggers the dismiss
								// listener below.
								sv.Alarm_Setting_Command_Send(0);
								alarm_dialog.dismiss();
							}
						}
					});

			// This runs on every dismissal of this dialog, not only after OK. It passes the same
			// ID 27 that was pushed on open, then refreshes alarmAdapter, so alarmAdapter must be
			// non-null by then.
			alarm_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface arg0) {
							Dismiss_Dialog(27);
							alarmAdapter.notifyDataSetChanged();
						}
					});
		}
	}

	/**
	 * This is a single repeat timer shared by all eight plus and minus buttons. Null means no
	 * long-press repeat is running, and the click handlers use that null check to decide between
	 * stopping a repeat and taking a single step.
	 */
	CountDownTimer key_timer;
	/**
	 * This is a stack of IDs for the dialogs currently shown, with Showing_Dialog_Index pointing
	 * at the top entry.
	 */
	int Showing_Dialog_ID[] = new int[10];
	int Showing_Dialog_Index = 0;

}
