package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

/**
 * Activity that builds its dialogs and panels in code. Each size is a design value scaled by
 * sv.ratio_value, and positions are shifted by sv.trans_to_center_x and sv.trans_to_center_y.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {

	private MainView sv;

	// AlertDialog reference
	
	AlertDialog connect_fail_dialog;
	AlertDialog connect_dialog;
	AlertDialog exit_dialog;

	
	int i;
	/**
	 * 0 selects the portrait layout, and any other value selects the landscape branches.
	 */
	int screen_orientation = 0;

	// Dialog
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;

	
	/**
	 * Indexes every DIALOG_* text array and starts at 1. It must stay within those arrays' bounds.
	 */
	int locale_index = 1;

	
	ListView alarmSettingListview;

	
	private View internetStreamView;

	// for Debugging
	String TAG = "MCS_LOGIC";
	/**
	 * When false, all debug logging in this class is skipped.
	 */
	boolean D = false;
	
	
	private void Exit_Dialog() {
		
		// check if already showing
		if (exit_dialog == null || exit_dialog.isShowing() == false) {


			// show() has to come before setContentView(). The AlertDialog installs its own layout
			// when first shown, which would replace a view set earlier, and the findViewById
			// lookups below only work after that.
			exit_dialog = new AlertDialog.Builder(this).create();
			exit_dialog.show();
			exit_dialog.setContentView(R.layout.exit_dialog);

			// The pre-increment leaves slot 0 unwritten, so the first dialog goes in slot 1. With
			// 10 slots, at most 9 ids fit before the index runs past the array.
			Showing_Dialog_ID[++Showing_Dialog_Index] = 19;

			LinearLayout background = (LinearLayout) exit_dialog
					.findViewById(R.id.exit_dialog);
			LinearLayout title_area = (LinearLayout) exit_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) exit_dialog
					.findViewById(R.id.dialog_icon);
			TextView title = (TextView) exit_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_EXIT[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) exit_dialog
					.findViewById(R.id.title_line);
			LinearLayout body_area = (LinearLayout) exit_dialog
					.findViewById(R.id.body_area);
			TextView body1 = (TextView) exit_dialog.findViewById(R.id.body1);
			body1.setText(DIALOG_BODY_EXIT1[locale_index]);
			body1.setTypeface(sv.Default_font);
			TextView body2 = (TextView) exit_dialog.findViewById(R.id.body2);
			body2.setText(DIALOG_BODY_EXIT2[locale_index]);
			body2.setTypeface(sv.Default_font);
			TextView body3 = (TextView) exit_dialog.findViewById(R.id.body3);
			body3.setText(DIALOG_BODY_EXIT3[locale_index]);
			body3.setTypeface(sv.Default_font);
			RelativeLayout bottom_area = (RelativeLayout) exit_dialog
					.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) exit_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			TextView text_cancel = (TextView) exit_dialog
					.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);
			Button bt_ok = (Button) exit_dialog.findViewById(R.id.bt_ok);

			bt_ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					CountDownTimer waitTimer_disconnect;
					// The timer ticks about every 10 ms for 110 ms, and its first tick fires right
					// at start(). So the disconnect below runs on the second tick, about 10 ms
					// after the press, and finish() waits until the timer ends, roughly 100 ms
					// later.
					waitTimer_disconnect = new CountDownTimer(110, 10) {
						// This counter belongs to the timer and hides the activity's field i.
						int i = 0;
						public void onTick(long millisUntilFinished) {
							// disconnect on the second tick if still connected
							if (i == 1) {
								if (sv.spp_connected == true)
									Bluetooth_Profile_Management(0, 0xFF, 1);
							}
							i++;
						}

						public void onFinish() {
							i = 0;

							
							exit_dialog.dismiss();

							finish(); 
						}
					}.start();

					// This runs at once on the press, before any timer tick.
					Vibration();
				}
			});

			Button bt_cancel = (Button) exit_dialog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Vibration();

					exit_dialog.dismiss();
				}
			});

			
			// This fires on every way the dialog closes (OK, Cancel or a Back press inside it), so
			// Dismiss_Dialog(19) always pairs with the push above.
			exit_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface dialog) {


						Dismiss_Dialog(19); // Disable Dialog State
					}
				});
			
			// Every size here is a design value times sv.ratio_value, cut down by the int cast.
			// For example, with ratio 1.5 the width 453 becomes 679 px and a padding of -7 becomes
			// -10, because the cast truncates toward zero.
			if (screen_orientation == 0) {
				// background
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (443 * sv.ratio_value)));
				background
						.setBackgroundResource(R.drawable.popup_bg_02_big);

				// title_area
				LinearLayout.LayoutParams temp2_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));

				temp2_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(temp2_param);

				// title_img
				LinearLayout.LayoutParams title_img_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				title_img_param.topMargin = (int) (35 * sv.ratio_value);

				title_img.setLayoutParams(title_img_param);

				// title
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0,
						0);
				// Text sizes are set in raw pixels so they scale by the same ratio as the layout.
				// 34 at ratio 1.5 gives 51 px.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34 * sv.ratio_value));

				// The negative top padding pulls the text up inside its margin.
				title.setPadding(
						0,
						(int) (-7 * sv.ratio_value),
						0, 0);

				title.setLayoutParams(title_param);

				// title_line
				LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, 1);
				title_line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(title_line_param);


				// body_area
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						(int) (245 * sv.ratio_value));

				body_param.setMargins((int) (34 * sv.ratio_value),
				                      0,
				                      (int) (34 * sv.ratio_value),
					                  0);
				body_area.setLayoutParams(body_param);

				// body1
				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body1_param.topMargin = (int) (35 * sv.ratio_value);
				body1.setLayoutParams(body1_param);
				body1.setPadding(
						0,
						(int) (-6 * sv.ratio_value),
						0, 0);
				body1.setGravity(Gravity.CENTER);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// body2
				LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body2_param.topMargin = (int) (27 * sv.ratio_value);
				body2.setLayoutParams(body2_param);

				body2.setPadding(
						0,
						(int) (-6 * sv.ratio_value),
						0, 0);
				body2.setGravity(Gravity.CENTER);
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// body3
				LinearLayout.LayoutParams body3_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body3_param.topMargin = (int) (12 * sv.ratio_value);
				body3.setLayoutParams(body3_param);

				body3.setPadding(
						0,
						(int) (-7 * sv.ratio_value),
						0, 0);
				body3.setGravity(Gravity.CENTER);
				body3.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// bottom_area
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins(
						(int) (25 * sv.ratio_value),
						(int) (13 * sv.ratio_value),
						(int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				// The labels and buttons share the same base width and weight 1, so any spare
				// width is split equally between the OK and Cancel sides.
				LinearLayout.LayoutParams ok_img_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						LayoutParams.FILL_PARENT);
				ok_img_param.weight = 1;
				ok_img_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(ok_img_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams ok_cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						LayoutParams.FILL_PARENT);
				ok_cancel_param.weight = 1;
				ok_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				ok_cancel_param.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(ok_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// bt_ok
				LinearLayout.LayoutParams ok_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				ok_param.weight = 1;
				ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(ok_param);

				// bt_cancel
				LinearLayout.LayoutParams cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				cancel_param.weight = 1;
				cancel_param.gravity = Gravity.CENTER_VERTICAL;
				cancel_param.leftMargin = (int) (6 * sv.ratio_value);
				bt_cancel.setLayoutParams(cancel_param);
			}
			else { // Landscape

				// background
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (452 * sv.ratio_value),
						(int) (442 * sv.ratio_value)));
				background
						.setBackgroundResource(R.drawable.popup_bg_02_big);

				// title_area
				LinearLayout.LayoutParams temp2_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));

				temp2_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(temp2_param);

				// title_img
				LinearLayout.LayoutParams title_img_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				title_img_param.topMargin = (int) (35 * sv.ratio_value);

				title_img.setLayoutParams(title_img_param);

				// title
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0,
						0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34 * sv.ratio_value));

				title.setPadding(
						0,
						(int) (-7 * sv.ratio_value),
						0, 0);

				title.setLayoutParams(title_param);

				// title_line
				LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, 1);
				title_line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(title_line_param);


				// body_area
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						(int) (245 * sv.ratio_value));

				body_param.setMargins((int) (25 * sv.ratio_value),
				                      0,
				                      (int) (24 * sv.ratio_value),
					                  0);
				body_area.setLayoutParams(body_param);

				// body1
				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body1_param.topMargin = (int) (40 * sv.ratio_value);
				body1.setLayoutParams(body1_param);
				body1.setPadding(
						0,
						(int) (-6 * sv.ratio_value),
						0, 0);
				body1.setGravity(Gravity.CENTER);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// body2
				LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body2_param.topMargin = (int) (32 * sv.ratio_value);
				body2.setLayoutParams(body2_param);
				body2.setPadding(
						0,
						(int) (-6 * sv.ratio_value),
						0, 0);
				body2.setGravity(Gravity.CENTER);
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// body3
				LinearLayout.LayoutParams body3_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				body3_param.topMargin = (int) (12 * sv.ratio_value);
				body3.setLayoutParams(body3_param);


				body3.setPadding(
						0,
						(int) (-7 * sv.ratio_value),
						0, 0);
				body3.setGravity(Gravity.CENTER);
				body3.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));


				// bottom_area
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins(
						(int) (25 * sv.ratio_value),
						(int) (12 * sv.ratio_value),
						(int) (24 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				LinearLayout.LayoutParams ok_img_param = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LayoutParams.FILL_PARENT);
				ok_img_param.weight = 1;
				ok_img_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(ok_img_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams ok_cancel_param = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						LayoutParams.FILL_PARENT);
				ok_cancel_param.weight = 1;
				ok_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				ok_cancel_param.leftMargin = (int) (2 * sv.ratio_value);
				text_cancel.setLayoutParams(ok_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				// bt_ok
				LinearLayout.LayoutParams ok_param = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				ok_param.weight = 1;
				ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(ok_param);

				// bt_cancel
				LinearLayout.LayoutParams cancel_param = new LinearLayout.LayoutParams(
						(int) (196 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				cancel_param.weight = 1;

				cancel_param.gravity = Gravity.CENTER_VERTICAL;
				cancel_param.leftMargin = (int) (2 * sv.ratio_value);
				bt_cancel.setLayoutParams(cancel_param);
			}
		}
	}

	void AlarmSettingListviewResize() {

		// Only states 94 and 95 are resized. In every other state the list keeps its current
		// layout.
		if (sv.state == 94
				|| sv.state == 95)
		{
			if (screen_orientation == 0) {

				// alarmSettingListview Resize
				RelativeLayout.LayoutParams alarmSettingListview_param = new RelativeLayout.LayoutParams(
						(int) (422 * sv.ratio_value),
						(int) (430 * sv.ratio_value));

				// The centering offsets are added unscaled, after the scaled margin. At ratio 1.5
				// with an x offset of 20, the margin is 43 + 20 = 63.
				alarmSettingListview_param
						.setMargins(
								(int) (29 * sv.ratio_value)
										+ sv.trans_to_center_x,
								(int) (163 * sv.ratio_value)
										+ sv.trans_to_center_y,
								0, 0);
				alarmSettingListview.setLayoutParams(alarmSettingListview_param);

			}
			else { // Landscapes

				// alarmSettingListview Resize
				RelativeLayout.LayoutParams alarmSettingListview_param = new RelativeLayout.LayoutParams(
						(int) (770 * sv.ratio_value),
						(int) (268 * sv.ratio_value));

				alarmSettingListview_param
						.setMargins(
								(int) (15 * sv.ratio_value)
										+ sv.trans_to_center_x,
								(int) (111 * sv.ratio_value)
										+ sv.trans_to_center_y,
								0, 0);
				alarmSettingListview.setLayoutParams(alarmSettingListview_param);

			}
		}
	}

	void InternetStreamingResize() {

		// internetStreamView must already be set before this runs, and so must every lookup made
		// through it.
		SlidingDrawer mSlidingDrawer = (SlidingDrawer) internetStreamView
				.findViewById(R.id.slidingDrawer);
		Button mButton = (Button) internetStreamView
				.findViewById(R.id.streamingButton);
		LinearLayout mLinearLayout = (LinearLayout) internetStreamView
				.findViewById(R.id.content);

		ListView mlistView = (ListView) internetStreamView
				.findViewById(R.id.streamingList);

		if (screen_orientation == 0) {
			// mSlidingDrawer Resize
			RelativeLayout.LayoutParams mSlidingDrawer_param = new RelativeLayout.LayoutParams(
					(int) (480 * sv.ratio_value),
					(int) (762 * sv.ratio_value));
			// The drawer is placed only at the centering offset, with no scaled margin.
			mSlidingDrawer_param.setMargins(sv.trans_to_center_x,
					sv.trans_to_center_y, 0, 0);
			mSlidingDrawer.setLayoutParams(mSlidingDrawer_param);

			// Button
			int BUTTON_WIDTH = 480;
			int BUTTON_HEIGHT = 38;
			mButton.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (BUTTON_WIDTH * sv.ratio_value),
					(int) (BUTTON_HEIGHT * sv.ratio_value)));

			mButton.setBackgroundResource(R.drawable.internet_stream_button);

			// content
			mLinearLayout.setBackgroundResource(R.drawable.slide_bg);
			// ListView
			LinearLayout.LayoutParams mlistView_param = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			mlistView_param.topMargin = (int) (7 * sv.ratio_value);

			mlistView.setLayoutParams(mlistView_param);
			// The divider heights (15 here, 6 in landscape) are raw pixels and do not scale with
			// sv.ratio_value.
			mlistView.setDividerHeight((int) (15));// 15

		} else { // Landscape
			// mSlidingDrawer Resize
			RelativeLayout.LayoutParams mSlidingDrawer_param = new RelativeLayout.LayoutParams(
					(int) (800 * sv.ratio_value),
					(int) (442 * sv.ratio_value));
			mSlidingDrawer_param.setMargins(sv.trans_to_center_x,
					sv.trans_to_center_y, 0, 0);
			mSlidingDrawer.setLayoutParams(mSlidingDrawer_param);

			// Button
			int BUTTON_WIDTH = 800;
			int BUTTON_HEIGHT = 30;
			mButton.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (BUTTON_WIDTH * sv.ratio_value),
					(int) (BUTTON_HEIGHT * sv.ratio_value)));

			mButton.setBackgroundResource(R.drawable.internet_stream_button_ls);

			// content
			mLinearLayout.setBackgroundResource(R.drawable.slide_bg_ls);
			// ListView
			LinearLayout.LayoutParams mlistView_param = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			mlistView_param.topMargin = (int) (2 * sv.ratio_value);

			mlistView.setLayoutParams(mlistView_param);
			mlistView.setDividerHeight((int) (6));

		}

	}



	/**
	 * Back is always consumed. It closes an open drawer first, and otherwise opens the exit
	 * dialog. Volume and all other keys still reach super.onKeyDown, so the system keeps handling
	 * them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean Using_Back_Key = true;

		// Back Key process
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SlidingDrawer slidingDrawer = (SlidingDrawer) internetStreamView
					.findViewById(R.id.slidingDrawer);
			if (slidingDrawer.isOpened())
				slidingDrawer.animateClose();
			else {

				Exit_Dialog();
			}

			Using_Back_Key = false;
		}
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// sv.Avolume takes the current music volume. It is raised by one step only while music
			// is active, and never above sv.nMax.
			sv.Avolume = sv.audio.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (sv.audio.isMusicActive()) {
				if (sv.Avolume < sv.nMax)
					sv.Avolume++;
			}
			if (D)
				Log.i(TAG, "Avolume Up: " + sv.Avolume);
		}

		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			sv.Avolume = sv.audio.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (sv.audio.isMusicActive()) {
				// The value is lowered only while music is active, and never below 0.
				if (sv.Avolume >0)
					sv.Avolume--;
			}

			if (D)
				Log.i(TAG, "Avolume Down: " + sv.Avolume);
		}

		if (Using_Back_Key)
			return super.onKeyDown(keyCode, event);

		return true;
	};



	/**
	 * Vibrates for 50 ms, and only while sv.Lock_vibration is true.
	 */
	private void Vibration() {

		if (sv.Lock_vibration) {
			sv.vib.vibrate(50);

		}
	}

	@Override
	public void onClick(View v) {


	    }


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is emptied every time it is prepared, and onCreateOptionsMenu adds nothing, so
		// no items appear.
		menu.clear();

		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Item ids 2 to 9 map to locale_index 0 to 7, and the choice is copied into TEMP_VALUE[1]. Any
	 * other id leaves the locale unchanged.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case 2:
			locale_index = 0;
			TEMP_VALUE[1] = locale_index;
			break;
		case 3:
			locale_index = 1;
			TEMP_VALUE[1] = locale_index;
			break;
		case 4:
			locale_index = 2;
			TEMP_VALUE[1] = locale_index;
			break;
		case 5:
			locale_index = 3;
			TEMP_VALUE[1] = locale_index;
			break;
		case 6:
			locale_index = 4;
			TEMP_VALUE[1] = locale_index;
			break;
		case 7:
			locale_index = 5;
			TEMP_VALUE[1] = locale_index;
			break;
		case 8:
			locale_index = 6;
			TEMP_VALUE[1] = locale_index;
			break;
		case 9:
			locale_index = 7;
			TEMP_VALUE[1] = locale_index;
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {


		if (D)
			Log.i("BTRemote", "**************************************************************************");

		if (D)
			Log.i("BTRemote", "onDestroy()");

		if (D)
			Log.i("BTRemote", "**************************************************************************");


		// release dialog
		if (connect_fail_dialog != null && connect_fail_dialog.isShowing())
			connect_fail_dialog.dismiss();

		if (connect_dialog != null && connect_dialog.isShowing())
			connect_dialog.dismiss();
		super.onDestroy();
	}

}
