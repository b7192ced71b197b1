package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Activity that builds the power-off and connecting dialogs at sizes scaled by sv.ratio_value, and
 * tracks which of them are open.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {

	private MainView sv;

	int screen_orientation = 0;

	/**
	 * Stack of open dialog IDs. Pushes pre-increment the index, so slot 0 is never written and at
	 * most nine IDs fit before the index runs past the array.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;

	// Dialog
	ProgressBar progressbar;
	AlertDialog power_off_dialog;
	AlertDialog connecting_dialog;

	// for Locale change.
	int locale_index = 1;

	/**
	 * Shows the power-off confirmation with OK and Cancel buttons, unless it is already showing.
	 * OK sends SendMessage(0, 10, 0) and vibrates. Cancel only vibrates. Both then close the
	 * dialog.
	 */
	private void Power_Dialog() {
		// A new dialog is built only when none is on screen, so repeated calls while it is visible
		// push no second ID.
		if (power_off_dialog == null || !power_off_dialog.isShowing()) {
			power_off_dialog = new AlertDialog.Builder(MainControll.this)
					.create();
			power_off_dialog.show();

			// The content view is set after show(), and every findViewById below depends on it.
			// Looking views up before this line would return null and throw at the first setText.
			power_off_dialog.setContentView(R.layout.power_off_dialog);

			// Pushed only after the guard above, so one open power-off dialog records ID 15 once.
			// The dismiss listener below hands the same 15 to Dismiss_Dialog.
			Showing_Dialog_ID[++Showing_Dialog_Index] = 15;

			LinearLayout layout = (LinearLayout) power_off_dialog
					.findViewById(R.id.power_off_dialog);
			LinearLayout layout2 = (LinearLayout) power_off_dialog
					.findViewById(R.id.title_area);
			ImageView image = (ImageView) power_off_dialog
					.findViewById(R.id.dialog_icon);

			TextView title = (TextView) power_off_dialog
					.findViewById(R.id.title);
			// Each text is chosen from its string table by locale_index, so every table needs an
			// entry at that index.
			title.setText(DIALOG_TITLE_POWER_OFF[locale_index]);
			title.setTypeface(sv.Default_font);

			LinearLayout layout3 = (LinearLayout) power_off_dialog
					.findViewById(R.id.title_line);

			LinearLayout layout4 = (LinearLayout) power_off_dialog
					.findViewById(R.id.body_area);

			TextView body1 = (TextView) power_off_dialog.findViewById(R.id.body1);
			body1.setText(DIALOG_BODY_POWER_OFF1[locale_index]);
			body1.setTypeface(sv.Default_font);

			TextView body2 = (TextView) power_off_dialog.findViewById(R.id.body2);
			body2.setText(DIALOG_BODY_POWER_OFF2[locale_index]);
			body2.setTypeface(sv.Default_font);

			RelativeLayout layout5 = (RelativeLayout) power_off_dialog
					.findViewById(R.id.bottom_area);

			TextView text_ok = (TextView) power_off_dialog
					.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);

			TextView text_cancel = (TextView) power_off_dialog
					.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);

			Button bt_ok = (Button) power_off_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				// The message is sent before dismiss(), so it goes out even though dismissing pops
				// the dialog ID.
				@Override
				public void onClick(View v) {
					// Power off
					SendMessage(0, 10, 0);
					Vibration();
					power_off_dialog.dismiss();
				}
			});
			Button bt_cancel = (Button) power_off_dialog
					.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Vibration();
					power_off_dialog.dismiss();
				}
			});
			// Both buttons close the dialog through dismiss(), so this listener passes ID 15 to
			// Dismiss_Dialog whichever button is pressed.
			power_off_dialog
			.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(15);
				}
			});

			// Both branches set the same sizes and margins, so a value changed in one orientation
			// must also be changed in the other.
			if (screen_orientation == 0) {

				// Sizes are fixed values scaled by sv.ratio_value and truncated by the int cast.
				// With a ratio of 1.5 the panel is 679 by 604 px (679.5 and 604.5 truncated).
				layout.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (403 * sv.ratio_value)));
				layout.setBackgroundResource(R.drawable.popup_bg_02);

				LinearLayout.LayoutParams layout2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				layout2Params.leftMargin = (int) (44 * sv.ratio_value);
				layout2.setLayoutParams(layout2Params);

				LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				imageParams.topMargin = (int) (35 * sv.ratio_value);
				image.setLayoutParams(imageParams);

				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				titleParams.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				// Text sizes are given in raw pixels, so they follow sv.ratio_value and ignore the
				// device density and font scale settings.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (34 * sv.ratio_value));
				title.setLayoutParams(titleParams);
				// The negative top padding pulls the text upward. At a ratio of 2 it is -14 px.
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams layout3Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				layout3Params.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				layout3.setLayoutParams(layout3Params);

				LinearLayout.LayoutParams layout4Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (202 * sv.ratio_value));
				layout4Params.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				layout4.setLayoutParams(layout4Params);

				LinearLayout.LayoutParams body1Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				body1Params.topMargin = (int) (63 * sv.ratio_value);
				body1Params.gravity = Gravity.CENTER;
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));
				body1.setLayoutParams(body1Params);
				body1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams body2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				body2Params.topMargin = (int) (20 * sv.ratio_value);
				body2Params.gravity = Gravity.CENTER;
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));
				body2.setLayoutParams(body2Params);
				body2.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams layout5Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				layout5Params.setMargins((int) (29 * sv.ratio_value),
						(int) (12 * sv.ratio_value), (int) (30 * sv.ratio_value),
						0);
				layout5.setLayoutParams(layout5Params);

				LinearLayout.LayoutParams text_okParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_okParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_okParams);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams text_cancelParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_cancelParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				text_cancelParams.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(text_cancelParams);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams bt_okParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value), (int) (67 * sv.ratio_value));
				bt_okParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_okParams);

				LinearLayout.LayoutParams bt_cancelParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value), (int) (67 * sv.ratio_value));
				bt_cancelParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				bt_cancelParams.leftMargin = (int) (2 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancelParams);
			}
			else {
				layout.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (403 * sv.ratio_value)));
				layout.setBackgroundResource(R.drawable.popup_bg_02);

				LinearLayout.LayoutParams layout2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				layout2Params.leftMargin = (int) (44 * sv.ratio_value);
				layout2.setLayoutParams(layout2Params);

				LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				imageParams.topMargin = (int) (35 * sv.ratio_value);
				image.setLayoutParams(imageParams);

				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				titleParams.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (34 * sv.ratio_value));
				title.setLayoutParams(titleParams);
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams layout3Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				layout3Params.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				layout3.setLayoutParams(layout3Params);

				LinearLayout.LayoutParams layout4Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (202 * sv.ratio_value));
				layout4Params.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				layout4.setLayoutParams(layout4Params);

				LinearLayout.LayoutParams body1Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				body1Params.topMargin = (int) (63 * sv.ratio_value);
				body1Params.gravity = Gravity.CENTER;
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));
				body1.setLayoutParams(body1Params);
				body1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams body2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				body2Params.topMargin = (int) (20 * sv.ratio_value);
				body2Params.gravity = Gravity.CENTER;
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));
				body2.setLayoutParams(body2Params);
				body2.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams layout5Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				layout5Params.setMargins((int) (29 * sv.ratio_value),
						(int) (12 * sv.ratio_value), (int) (30 * sv.ratio_value),
						0);
				layout5.setLayoutParams(layout5Params);

				LinearLayout.LayoutParams text_okParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_okParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_okParams);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams text_cancelParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_cancelParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				text_cancelParams.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(text_cancelParams);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams bt_okParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value), (int) (67 * sv.ratio_value));
				bt_okParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_okParams);

				LinearLayout.LayoutParams bt_cancelParams = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value), (int) (67 * sv.ratio_value));
				bt_cancelParams.gravity = android.view.Gravity.CENTER_VERTICAL;
				bt_cancelParams.leftMargin = (int) (2 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancelParams);
			}
		}
	}

	/**
	 * Shows the connecting dialog with a progress indicator, unless it is already showing. It has
	 * no buttons, and releasing Back leads to Exit_Dialog.
	 */
	private void Connecting_Dialog() {
		// Same guard for the connecting dialog.
		if (connecting_dialog == null || !connecting_dialog.isShowing()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					MainControll.this);
			connecting_dialog = builder.create();

			// Same order as the power-off dialog: show() first, then the custom layout, then the
			// view lookups.
			connecting_dialog.show();
			connecting_dialog.setContentView(R.layout.connecting_dialog);

			Showing_Dialog_ID[++Showing_Dialog_Index] = 2;

			LinearLayout layout = (LinearLayout) connecting_dialog
					.findViewById(R.id.connecting_dialog);
			LinearLayout layout2 = (LinearLayout) connecting_dialog
					.findViewById(R.id.title_area);
			ImageView image = (ImageView) connecting_dialog
					.findViewById(R.id.dialog_icon);

			TextView title = (TextView) connecting_dialog
					.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_CONNECTING[locale_index]);
			title.setTypeface(sv.Default_font);

			LinearLayout layout3 = (LinearLayout) connecting_dialog
					.findViewById(R.id.title_line);

			LinearLayout layout4 = (LinearLayout) connecting_dialog
					.findViewById(R.id.body_area);

			TextView body1 = (TextView) connecting_dialog.findViewById(R.id.body1);
			body1.setText(DIALOG_BODY_CONNECTING[locale_index]);
			body1.setTypeface(sv.Default_font);

			// This local shadows the progressbar field, and this method never assigns that field.
			ProgressBar progressbar = (ProgressBar) connecting_dialog
					.findViewById(R.id.progressBar1);

			// Key events arrive for both press and release. Only the Back release schedules the
			// exit, so one press runs Exit_Dialog once.
			connecting_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface arg0, int arg1,
						KeyEvent arg2) {
					// Back key released: leave shortly afterwards
					if (arg1 == KeyEvent.KEYCODE_BACK
							&& arg2.getAction() == KeyEvent.ACTION_UP) {
						// Exit_Dialog runs about 50 ms after the release rather than inside the
						// key callback. The per-tick callback does nothing.
						new CountDownTimer(50, 10) {
							@Override
							public void onTick(long millisUntilFinished) {
							}

							@Override
							public void onFinish() {
								Exit_Dialog();
							}
						}.start();
					}

					// Returning false leaves the key unconsumed, so the dialog's own Back handling
					// still runs alongside the delayed exit.
					return false;
				}
			});

			// The listener runs on every dismissal path, including Back, so Dismiss_Dialog(2) is
			// the one place this ID is passed on.
			connecting_dialog
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							Dismiss_Dialog(2);
						}
					});

			// Orientation 0 takes this branch. Every other value takes the else branch.
			if (screen_orientation == 0) {

				layout.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (302 * sv.ratio_value)));

				LinearLayout.LayoutParams layout2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				layout2Params.leftMargin = (int) (44 * sv.ratio_value);
				layout2.setLayoutParams(layout2Params);

				LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				imageParams.topMargin = (int) (35 * sv.ratio_value);
				image.setLayoutParams(imageParams);

				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				titleParams.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (34 * sv.ratio_value));
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(titleParams);

				LinearLayout.LayoutParams layout3Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				layout3Params.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				layout3.setLayoutParams(layout3Params);

				LinearLayout.LayoutParams layout4Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (203 * sv.ratio_value));
				layout4Params.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				layout4.setLayoutParams(layout4Params);

				LinearLayout.LayoutParams body1Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Unlike the power-off body, this text wraps its own width, and the CENTER gravity
				// centres it within the body area.
				body1Params.topMargin = (int) (40 * sv.ratio_value);
				body1Params.gravity = Gravity.CENTER;
				body1.setLayoutParams(body1Params);
				body1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));

				// The progress indicator is a 70 by 70 square scaled by the same ratio, for
				// example 105 by 105 px at 1.5.
				LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
						(int) (70 * sv.ratio_value),
						(int) (70 * sv.ratio_value));
				progressParams.topMargin = (int) (40 * sv.ratio_value);
				progressParams.gravity = Gravity.CENTER;
				progressbar.setLayoutParams(progressParams);
			}
			else {

				// The only difference from the orientation 0 branch is the panel width, 452
				// instead of 453.
				layout.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (452 * sv.ratio_value),
						(int) (302 * sv.ratio_value)));

				LinearLayout.LayoutParams layout2Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				layout2Params.leftMargin = (int) (44 * sv.ratio_value);
				layout2.setLayoutParams(layout2Params);

				LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				imageParams.topMargin = (int) (35 * sv.ratio_value);
				image.setLayoutParams(imageParams);

				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				titleParams.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (34 * sv.ratio_value));
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(titleParams);

				LinearLayout.LayoutParams layout3Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				layout3Params.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				layout3.setLayoutParams(layout3Params);

				LinearLayout.LayoutParams layout4Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (203 * sv.ratio_value));
				layout4Params.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				layout4.setLayoutParams(layout4Params);

				LinearLayout.LayoutParams body1Params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				body1Params.topMargin = (int) (40 * sv.ratio_value);
				body1Params.gravity = Gravity.CENTER;
				body1.setLayoutParams(body1Params);
				body1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (28 * sv.ratio_value));

				LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
						(int) (70 * sv.ratio_value),
						(int) (70 * sv.ratio_value));
				progressParams.topMargin = (int) (40 * sv.ratio_value);
				progressParams.gravity = Gravity.CENTER;
				progressbar.setLayoutParams(progressParams);
			}
		}
	}

}
