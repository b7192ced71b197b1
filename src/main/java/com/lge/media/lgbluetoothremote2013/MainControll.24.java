package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Activity that shows the copy and sleep power-off pop-ups. The DIALOG_* string arrays used
 * unqualified below can only come through Define, since neither Activity nor View.OnClickListener
 * declares them.
 */
public class MainControll extends Activity
		implements Define, View.OnClickListener {

	/**
	 * Supplies the font and the scale factor for every dialog. It must be non-null before any
	 * dialog method runs, or the first setTypeface call throws.
	 */
	private MainView sv;

	/**
	 * IDs of open dialogs, pushed with a pre-increment. Slot 0 is never written, so the first
	 * dialog lands in slot 1. With no pops, the tenth push (index 10) throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;

	AlertDialog copy_complete_dialog;
	AlertDialog copy_cancel_dialog;
	AlertDialog sleep_power_off_dialog;

	// language setting
	int locale_index = 1;

	/**
	 * Shows the copy-complete pop-up, records ID 13, and closes it after three seconds, on Close,
	 * or on any other dismissal.
	 */
	private void Copy_Complete_Dialog() {
		// A call while this dialog is already showing does nothing and pushes no second ID.
		if (copy_complete_dialog == null || !copy_complete_dialog.isShowing()) {
			copy_complete_dialog = new AlertDialog.Builder(this).create();
			copy_complete_dialog.show();
			// The layout is set after show() because AlertDialog installs its own content when
			// first shown and would replace an earlier one. The findViewById calls below depend on
			// this layout being in place.
			copy_complete_dialog.setContentView(R.layout.copy_complete_dialog);

			// Each dialog pushes the same ID that its dismiss listener later passes to
			// Dismiss_Dialog, so the two must stay equal.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 13;

			// closes the dialog on its own after three seconds
			new CountDownTimer(3000, 3000) {

				// A single 3000 ms interval means only onFinish does any work.
				public void onTick(long millisUntilFinished) {
				}

				// The dialog may already be closed by Close or the back key, so it is checked
				// before dismissing.
				public void onFinish() {
					if (copy_complete_dialog != null
							&& copy_complete_dialog.isShowing())
						copy_complete_dialog.dismiss();
				}
			}.start();

			TextView title_text;
			TextView body_text;

			LinearLayout.LayoutParams title_area_Param;
			LinearLayout.LayoutParams icon_Param;
			LinearLayout.LayoutParams title_text_Param;
			LinearLayout.LayoutParams title_line_Param;
			LinearLayout.LayoutParams body_text_area_Param;
			LinearLayout.LayoutParams body_text_Param;
			RelativeLayout.LayoutParams bt_text_Param;
			RelativeLayout.LayoutParams bt_Param;

			LinearLayout background = (LinearLayout) copy_complete_dialog
					.findViewById(R.id.copy_complete_dialog);
			LinearLayout title = (LinearLayout) copy_complete_dialog
					.findViewById(R.id.title_area);
			ImageView icon = (ImageView) copy_complete_dialog
					.findViewById(R.id.dialog_icon);
			title_text = (TextView) copy_complete_dialog
					.findViewById(R.id.title);
			title_text.setText( DIALOG_TITLE_COPY[locale_index]);
			title_text.setTypeface(sv.Default_font);
			LinearLayout line = (LinearLayout) copy_complete_dialog
					.findViewById(R.id.title_line);
			LinearLayout body_text_area = (LinearLayout) copy_complete_dialog
					.findViewById(R.id.body_area);

			body_text = (TextView) copy_complete_dialog.findViewById(R.id.body);
			body_text.setText( DIALOG_BODY_COPY6[locale_index] );
			body_text.setTypeface(sv.Default_font);

			TextView bt_text = (TextView) copy_complete_dialog
					.findViewById(R.id.text_close);
			bt_text.setText( DIALOG_BUTTON_CLOSE[locale_index]);
			bt_text.setTypeface(sv.Default_font);

			Button bt_close = (Button) copy_complete_dialog
					.findViewById(R.id.bt_close);
			bt_close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Vibration();

					if (copy_complete_dialog != null
							&& copy_complete_dialog.isShowing())
						copy_complete_dialog.dismiss();

				}

			});
			// Every way of closing the dialog (timer, button, back key) ends here, so
			// Dismiss_Dialog(13) runs once per dismissal.
			copy_complete_dialog
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						public void onDismiss(DialogInterface dialog) {
							Dismiss_Dialog(13);
						}
					});

			// Background layout
			background.setLayoutParams(new FrameLayout.LayoutParams(
					(int) (453.0 * sv.ratio_value),
					(int) (332.0 * sv.ratio_value)));
			// All sizes below are design units times sv.ratio_value, truncated by the int cast. At
			// a ratio of 1.5 this background is 679 x 498 px, and at 1.33 the 45-unit icon becomes
			// 59 px, not 60.
			background.setBackgroundResource(R.drawable.popup_bg_04);
			// title
			title_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
			// Left margin of 44 units. The icon's 35-unit top margin and the title's 40-unit top
			// margin position the icon and title text vertically inside the 92-unit title band.
			title_area_Param.leftMargin = (int) (44 * sv.ratio_value);
			title.setLayoutParams(title_area_Param);

			icon_Param = new LinearLayout.LayoutParams(
					(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
			icon_Param.topMargin = (int) (35 * sv.ratio_value);
			icon.setLayoutParams(icon_Param); // icon

			title_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_text_Param.setMargins((int) (10 * sv.ratio_value),
					(int) (40 * sv.ratio_value), 0, 0);
			// Unit 0 is TypedValue.COMPLEX_UNIT_PX. The size is already scaled, so it is not
			// scaled again as sp: 34 x 1.5 gives 51 px.
			title_text.setTextSize(0, (int) (34 * sv.ratio_value));
			title_text.setLayoutParams(title_text_Param);
			title_text.setText( DIALOG_TITLE_COPY[locale_index] );
			// A negative top padding of 7 units pulls the title text up toward the icon.
			title_text.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
			// bottom line
			title_line_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			title_line_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			// The rule height is a literal 1, not scaled, so it stays one pixel thick on every
			// screen.
			line.setLayoutParams(title_line_Param);
			// text
			body_text_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (134 * sv.ratio_value));
			// The margins of 25 + 26 leave 453 - 51 = 402 units of width, the same width as the
			// 402-unit Close button.
			body_text_area_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			body_text_area.setLayoutParams(body_text_area_Param);

			body_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			body_text_Param.gravity = Gravity.CENTER;
			body_text.setLayoutParams(body_text_Param);
			body_text.setTextSize(0, (int) (28 * sv.ratio_value));

			// bottons
			// bt text
			bt_text_Param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			bt_text_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_text_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_text.setLayoutParams(bt_text_Param);
			bt_text.setTextSize(0, (int) (26 * sv.ratio_value));
			// bt area
			bt_Param = new RelativeLayout.LayoutParams(
					(int) (402 * sv.ratio_value), (int) (67 * sv.ratio_value));
			// Both centring rules keep the button in the middle of its parent whatever size the
			// parent takes.
			bt_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_close.setLayoutParams(bt_Param);
		}
	}

	/**
	 * Shows the copy-cancelled pop-up with ID 25. It closes after two seconds or on Close. Unlike
	 * the copy-complete dialog, it sets no background resource and uses a 313-unit height, a
	 * 136-unit body area and a 198 x 49 button.
	 */
	private void Copy_Cancel_Dialog() {
		// A call while this dialog is already showing does nothing and pushes no second ID.
		if (copy_cancel_dialog == null || !copy_cancel_dialog.isShowing()) {
			copy_cancel_dialog = new AlertDialog.Builder(this).create();
			copy_cancel_dialog.show();
			copy_cancel_dialog.setContentView(R.layout.copy_cancel_dialog);

			// This ID must match the 25 passed to Dismiss_Dialog in the listener below.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 25;

			// closes the dialog on its own after two seconds
			new CountDownTimer(2000, 2000) {

				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					if (copy_cancel_dialog != null
							&& copy_cancel_dialog.isShowing())
						copy_cancel_dialog.dismiss();
				}
			}.start();

			TextView title_text;
			TextView body_text;
 
			LinearLayout.LayoutParams title_area_Param;
			LinearLayout.LayoutParams icon_Param;
			LinearLayout.LayoutParams title_text_Param;
			LinearLayout.LayoutParams title_line_Param;
			LinearLayout.LayoutParams body_text_area_Param;
			LinearLayout.LayoutParams body_text_Param;
			RelativeLayout.LayoutParams bt_text_Param;
			RelativeLayout.LayoutParams bt_Param;

			LinearLayout background = (LinearLayout) copy_cancel_dialog
					.findViewById(R.id.copy_cancel_dialog);
			LinearLayout title = (LinearLayout) copy_cancel_dialog
					.findViewById(R.id.title_area);
			ImageView icon = (ImageView) copy_cancel_dialog
					.findViewById(R.id.dialog_icon);
			title_text = (TextView) copy_cancel_dialog
					.findViewById(R.id.title);
			title_text.setText(DIALOG_TITLE_COPY[locale_index]);
			title_text.setTypeface(sv.Default_font);
			LinearLayout line = (LinearLayout) copy_cancel_dialog
					.findViewById(R.id.title_line);
			LinearLayout body_text_area = (LinearLayout) copy_cancel_dialog
					.findViewById(R.id.body_area);

			body_text = (TextView) copy_cancel_dialog.findViewById(R.id.body);
			body_text.setText( DIALOG_BODY_COPY7[locale_index]);
			body_text.setTypeface(sv.Default_font);

			TextView bt_text = (TextView) copy_cancel_dialog.findViewById(R.id.text_close);
			bt_text.setText(DIALOG_BUTTON_CLOSE[locale_index]);
			bt_text.setTypeface(sv.Default_font);

			Button bt_close = (Button) copy_cancel_dialog.findViewById(R.id.bt_close);
			bt_close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Vibration();

					if (copy_cancel_dialog != null
							&& copy_cancel_dialog.isShowing())
						copy_cancel_dialog.dismiss();
				}
			});

			copy_cancel_dialog .setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(25);
				}
			});

			// Background layout
			background.setLayoutParams(new FrameLayout.LayoutParams(
					(int) (453.0 * sv.ratio_value),
					(int) (313.0 * sv.ratio_value)));
			// title
			title_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
			title_area_Param.leftMargin = (int) (44 * sv.ratio_value);
			title.setLayoutParams(title_area_Param);

			icon_Param = new LinearLayout.LayoutParams(
					(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
			icon_Param.topMargin = (int) (35 * sv.ratio_value);
			icon.setLayoutParams(icon_Param); // icon

			title_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_text_Param.setMargins((int) (10 * sv.ratio_value),
					(int) (40 * sv.ratio_value), 0, 0);
			title_text.setTextSize(0, (int) (34 * sv.ratio_value));
			title_text.setLayoutParams(title_text_Param);
			title_text.setText( DIALOG_TITLE_COPY[locale_index]);
			title_text.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
			// bottom line
			title_line_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			title_line_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			line.setLayoutParams(title_line_Param);
			// text
			body_text_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (136 * sv.ratio_value));
			body_text_area_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			body_text_area.setLayoutParams(body_text_area_Param);

			body_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			body_text_Param.gravity = Gravity.CENTER;
			body_text.setLayoutParams(body_text_Param);
			body_text.setTextSize(0, (int) (28 * sv.ratio_value));

			// bottons
			// bt text
			bt_text_Param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			bt_text_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_text_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_text.setLayoutParams(bt_text_Param);
			bt_text.setTextSize(0, (int) (26 * sv.ratio_value));
			// bt area
			bt_Param = new RelativeLayout.LayoutParams(
					(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
			bt_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_close.setLayoutParams(bt_Param);
		}
	}
	
	/**
	 * Shows the sleep power-off notice with ID 32. It has no timer, so it stays open until OK or
	 * another dismissal closes it.
	 */
	private void Sleep_Power_Off_Dialog() {

		if (sleep_power_off_dialog == null
				|| !sleep_power_off_dialog.isShowing()) {
			sleep_power_off_dialog = new AlertDialog.Builder(this).create();
			sleep_power_off_dialog.show();
			sleep_power_off_dialog
					.setContentView(R.layout.sleep_power_off_dialog);
            
			// This ID must match the 32 passed to Dismiss_Dialog in the listener below.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 32;
			
			TextView title_text;
			TextView body_text;

			LinearLayout.LayoutParams title_area_Param;
			LinearLayout.LayoutParams icon_Param;
			LinearLayout.LayoutParams title_text_Param;
			LinearLayout.LayoutParams title_line_Param;
			LinearLayout.LayoutParams body_text_area_Param;
			LinearLayout.LayoutParams body_text_Param;
			LinearLayout.LayoutParams bttom_area_Param;
			RelativeLayout.LayoutParams bt_text_Param;
			RelativeLayout.LayoutParams bt_Param;

			LinearLayout background = (LinearLayout) sleep_power_off_dialog
					.findViewById(R.id.sleep_power_off_dialog);
			LinearLayout title = (LinearLayout) sleep_power_off_dialog
					.findViewById(R.id.title_area);
			ImageView icon = (ImageView) sleep_power_off_dialog
					.findViewById(R.id.dialog_icon);
			title_text = (TextView) sleep_power_off_dialog
					.findViewById(R.id.title);
			title_text.setText(DIALOG_TITLE_POWER_OFF[locale_index]);
			title_text.setTypeface(sv.Default_font);
			LinearLayout line = (LinearLayout) sleep_power_off_dialog
					.findViewById(R.id.title_line);
			LinearLayout body_text_area = (LinearLayout) sleep_power_off_dialog
					.findViewById(R.id.body_area);

			body_text = (TextView) sleep_power_off_dialog.findViewById(R.id.body);
			body_text.setText(DIALOG_BODY_SLEEP_POWER_OFF[locale_index]);
			body_text.setTypeface(sv.Default_font);

			RelativeLayout bottom_area = (RelativeLayout) sleep_power_off_dialog
					.findViewById(R.id.bottom_area);

			TextView bt_text = (TextView) sleep_power_off_dialog.findViewById(R.id.text_ok);
			bt_text.setText(DIALOG_BUTTON_OK[locale_index]);
			bt_text.setTypeface(sv.Default_font);

			Button bt_ok = (Button) sleep_power_off_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Vibration();
					
					if (sleep_power_off_dialog != null
							&& sleep_power_off_dialog.isShowing())
						sleep_power_off_dialog.dismiss();
				}

			});

			// OK, the back key and any other dismissal all end here, so Dismiss_Dialog(32) runs
			// once per dismissal.
			sleep_power_off_dialog
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						public void onDismiss(DialogInterface dialog) {
							Dismiss_Dialog(32);
						}
					});

			// Background layout
			background.setLayoutParams(new FrameLayout.LayoutParams(
					(int) (453.0 * sv.ratio_value),
					(int) (332.0 * sv.ratio_value)));
			background.setBackgroundResource(R.drawable.popup_bg_04);
	        
			// title
			title_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
			title_area_Param.leftMargin = (int) (44 * sv.ratio_value);
			title.setLayoutParams(title_area_Param);

			icon_Param = new LinearLayout.LayoutParams(
					(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
			icon_Param.topMargin = (int) (35 * sv.ratio_value);
			icon.setLayoutParams(icon_Param); // icon

			title_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_text_Param.setMargins((int) (10 * sv.ratio_value),
					(int) (40 * sv.ratio_value), 0, 0);
			title_text.setTextSize(0, (int) (34 * sv.ratio_value));
			title_text.setLayoutParams(title_text_Param);
			title_text.setText(DIALOG_TITLE_POWER_OFF[locale_index]);
			title_text.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
			// bottom line
			title_line_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			title_line_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			line.setLayoutParams(title_line_Param);
			// text
			body_text_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (134 * sv.ratio_value));
			body_text_area_Param.setMargins((int) (25 * sv.ratio_value), 0,
					(int) (26 * sv.ratio_value), 0);
			body_text_area.setLayoutParams(body_text_area_Param);

			body_text_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			body_text_Param.gravity = Gravity.CENTER;
			body_text.setLayoutParams(body_text_Param);
			body_text.setTextSize(0, (int) (28 * sv.ratio_value));

			// bottom area
			bttom_area_Param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
			// The side margins of 29 + 30 units, plus a 12-unit gap below the body, hold the
			// 67-unit button row. The 402-unit button is centred within it.
			bttom_area_Param.setMargins((int) (29 * sv.ratio_value), (int) (12 * sv.ratio_value), (int) (30 * sv.ratio_value), 0);
			bottom_area.setLayoutParams(bttom_area_Param);

			// bt text
			bt_text_Param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			bt_text_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_text_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_text.setLayoutParams(bt_text_Param);
			bt_text.setTextSize(0, (int) (26 * sv.ratio_value));
			// bt area
			bt_Param = new RelativeLayout.LayoutParams(
					(int) (402 * sv.ratio_value), (int) (67 * sv.ratio_value));
			bt_Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_Param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_ok.setLayoutParams(bt_Param);
		}
	}
}
