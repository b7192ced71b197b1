package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Builds and shows the disconnection dialogs (docking and sound sync), including their layout,
 * text, buttons and auto-dismiss timer.
 */
public class MainControll extends Activity implements Define, OnClickListener {

	
	private MainView sv;
	

	/** IDs of the currently showing dialogs */
	int Showing_Dialog_ID[] = new int[10];
	/** Index into the Showing_Dialog_ID field */
	int Showing_Dialog_Index = 0;
	
	/**
	 * This selects the entry used from each DIALOG_* string array. It must stay within the bounds
	 * of those arrays.
	 */
	int locale_index = 1;
	
	/** Auto-dismiss timer for the disconnection dialogs */
	CountDownTimer Disconnect_Dialog_Show_Delay;
	
	// dialog
	AlertDialog disconnected_by_docking_dialog;
	private void Disconnected_By_Docking_Dialog()
	{
		// The dialog is rebuilt only when it is not on screen. This keeps a repeated call from
		// pushing a second ID and restarting the timer.
		if ((disconnected_by_docking_dialog == null)
				|| (disconnected_by_docking_dialog.isShowing() == false))
		{
	
			AlertDialog.Builder Disconnected_By_Docking_builder = new AlertDialog.Builder(this);
	
			disconnected_by_docking_dialog = Disconnected_By_Docking_builder.create();
			disconnected_by_docking_dialog.show();
	
			// The custom layout is applied only after show(), so it replaces the content
			// AlertDialog installs when shown. Every findViewById below depends on this order.
			disconnected_by_docking_dialog.setContentView(R.layout.disconnected_by_docking_dialog);
	
			// The index is raised before the write, so slot 0 is never filled here. With ten
			// slots, only indices 1 to 9 are in range; a tenth push without a pop elsewhere throws
			// ArrayIndexOutOfBoundsException.
			Showing_Dialog_Index++;
			// This ID must match the one passed to Dismiss_Dialog by the timer and the OK button.
			Showing_Dialog_ID[Showing_Dialog_Index] = 34;
			if(Disconnect_Dialog_Show_Delay != null)
				Disconnect_Dialog_Show_Delay.cancel();
	
			// Both disconnection dialogs share this one timer. Showing either dialog cancels the
			// pending auto-dismiss of the other, which then stays open until OK is pressed. The
			// timer dismisses after 5000 ms; the 200 ms ticks do nothing.
			Disconnect_Dialog_Show_Delay = new CountDownTimer(5000,200) {
				public void onTick(long millisUntilFinished)
				{
				}
	
				public void onFinish()
				{
					Dismiss_Dialog(34);
				}
			};
			Disconnect_Dialog_Show_Delay.start();
			
			LinearLayout background = (LinearLayout) disconnected_by_docking_dialog.findViewById(R.id.disconnected_by_docking_dialog);
	
			LinearLayout title_area = (LinearLayout) disconnected_by_docking_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) disconnected_by_docking_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) disconnected_by_docking_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_CONNECT[locale_index]);
			title.setTypeface(sv.Default_font);
	
			LinearLayout title_line = (LinearLayout) disconnected_by_docking_dialog.findViewById(R.id.title_line);
	
			LinearLayout body_area = (LinearLayout) disconnected_by_docking_dialog.findViewById(R.id.body_area);
			TextView body_text = (TextView) disconnected_by_docking_dialog.findViewById(R.id.body_text);
			body_text.setText(DIALOG_BODY_DISCONNECTED_BY_DOCKING[locale_index]);
			body_text.setTypeface(sv.Default_font);
	
			RelativeLayout bottom_area = (RelativeLayout) disconnected_by_docking_dialog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) disconnected_by_docking_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button) disconnected_by_docking_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new OnClickListener() {
				public void onClick(View v)
				{
					Vibration();
					Dismiss_Dialog(34);
					// The timer is cancelled and cleared so that its onFinish cannot dismiss ID 34
					// a second time after the user has already closed the dialog.
					if(Disconnect_Dialog_Show_Delay != null){
						Disconnect_Dialog_Show_Delay.cancel();
						Disconnect_Dialog_Show_Delay = null;
					}
				}
			});
	
			
			// All sizes are design pixels scaled by sv.ratio_value and truncated by the int cast.
			// For example, at a ratio of 1.5 the width is 453 * 1.5 = 679.5, which becomes 679 px.
			// The root view sits in the dialog's FrameLayout content, so it takes FrameLayout
			// params.
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (453 * sv.ratio_value), (int) (403 * sv.ratio_value)));
			background.setBackgroundResource(R.drawable.popup_bg_02);			
			
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
			params1.leftMargin = (int) (44 * sv.ratio_value);			
			title_area.setLayoutParams(params1);
			
					
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
			params2.topMargin = (int) (35 * sv.ratio_value);			
			title_img.setLayoutParams(params2);
			
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params3.setMargins((int) (10 * sv.ratio_value), (int) (40 * sv.ratio_value), 0, 0);
			// COMPLEX_UNIT_PX sets raw pixels, so text scales only with ratio_value and ignores
			// the user's font-size setting.
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
			title.setLayoutParams(params3);
			// A negative top padding pulls the title up. At a ratio of 1.5, -10.5 truncates toward
			// zero to -10.
			title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
			
			
			// The divider is a literal 1 px and is not scaled, so it stays one pixel thick at any
			// ratio.
			LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
			params4.setMargins((int) (25 * sv.ratio_value), 0, (int) (26 * sv.ratio_value), 0);
			title_line.setLayoutParams(params4);
			
			
			LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (205 * sv.ratio_value));
			params5.setMargins((int) (45 * sv.ratio_value), 0, (int) (46 * sv.ratio_value), 0);
			body_area.setLayoutParams(params5);
			
			LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (205 * sv.ratio_value));
			params6.setMargins((int) (5 * sv.ratio_value), 0, 0, 0);
			body_text.setGravity(Gravity.CENTER);
			body_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
			body_text.setLayoutParams(params6);
			
			
			LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
			params7.setMargins((int) (25 * sv.ratio_value), (int) (12 * sv.ratio_value), (int) (26 * sv.ratio_value), (int) (26 * sv.ratio_value));				
			bottom_area.setLayoutParams(params7);
			
			RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params8.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params8.addRule(RelativeLayout.CENTER_VERTICAL);
			text_ok.setLayoutParams(params8);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
			
			// The button is 394 wide inside the bottom area, which is 453 - 25 - 26 = 402 design
			// pixels wide, so it fits with a few pixels to spare at any ratio.
			RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams((int) (394 * sv.ratio_value), (int) (67 * sv.ratio_value));
			params9.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params9.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_ok.setLayoutParams(params9);
			
		}
	}
	
	
	AlertDialog disconnected_by_sound_sync_dialog;
	
	
	/**
	 * This mirrors Disconnected_By_Docking_Dialog but uses ID 35 and the sound sync body text. It
	 * keeps the same title and the same shared timer.
	 */
	private void Disconnected_By_Sound_Sync_Dialog()
	{
		if ((disconnected_by_sound_sync_dialog == null)
				|| (disconnected_by_sound_sync_dialog.isShowing() == false))
		{
	
			AlertDialog.Builder Disconnected_By_Sound_Sync_builder = new AlertDialog.Builder(this);
	
			disconnected_by_sound_sync_dialog = Disconnected_By_Sound_Sync_builder.create();
			disconnected_by_sound_sync_dialog.show();
	
			// As above, the layout must be set after show() for the view lookups below to find
			// anything.
			disconnected_by_sound_sync_dialog.setContentView(R.layout.disconnected_by_sound_sync_dialog);
	
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 35;
			if(Disconnect_Dialog_Show_Delay!=null)
				Disconnect_Dialog_Show_Delay.cancel();
			
			// This replaces any running docking-dialog timer, so only the most recently shown
			// dialog auto-dismisses.
			Disconnect_Dialog_Show_Delay = new CountDownTimer(5000,200) {
				public void onTick(long millisUntilFinished)
				{
				}
	
				public void onFinish()
				{
					Dismiss_Dialog(35);
				}
			};
			Disconnect_Dialog_Show_Delay.start();
	
			LinearLayout background = (LinearLayout) disconnected_by_sound_sync_dialog.findViewById(R.id.disconnected_by_sound_sync_dialog);
	
			LinearLayout title_area = (LinearLayout) disconnected_by_sound_sync_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) disconnected_by_sound_sync_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) disconnected_by_sound_sync_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_CONNECT[locale_index]);
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line = (LinearLayout) disconnected_by_sound_sync_dialog.findViewById(R.id.title_line);
	
			LinearLayout body_area = (LinearLayout) disconnected_by_sound_sync_dialog.findViewById(R.id.body_area);
			TextView body_text = (TextView) disconnected_by_sound_sync_dialog.findViewById(R.id.body_text);
			body_text.setText(DIALOG_BODY_DISCONNECTED_BY_SOUND_SYNC[locale_index]);
			body_text.setTypeface(sv.Default_font);
	
			RelativeLayout bottom_area = (RelativeLayout) disconnected_by_sound_sync_dialog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) disconnected_by_sound_sync_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			
			Button bt_ok = (Button) disconnected_by_sound_sync_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new OnClickListener() {
				public void onClick(View v)
				{
					Vibration();
					Dismiss_Dialog(35);
					// The timer is cleared so that a later onFinish cannot dismiss ID 35 again.
					if(Disconnect_Dialog_Show_Delay != null){
						Disconnect_Dialog_Show_Delay.cancel();
						Disconnect_Dialog_Show_Delay = null;
					}
				}
			});
			
	
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (453 * sv.ratio_value), (int) (403 * sv.ratio_value)));
			background.setBackgroundResource(R.drawable.popup_bg_02);
			
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
			params1.leftMargin = (int) (44 * sv.ratio_value);
			title_area.setLayoutParams(params1);
			
					
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
			params2.topMargin = (int) (35 * sv.ratio_value);			
			title_img.setLayoutParams(params2);
			
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params3.setMargins((int) (10 * sv.ratio_value), (int) (40 * sv.ratio_value), 0, 0);
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
			title.setLayoutParams(params3);
			title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
			
			
			LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
			params4.setMargins((int) (25 * sv.ratio_value), 0, (int) (26 * sv.ratio_value), 0);
			title_line.setLayoutParams(params4);
			
			
			LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (205 * sv.ratio_value));
			params5.setMargins((int) (45 * sv.ratio_value), 0, (int) (46 * sv.ratio_value), 0);			
			body_area.setLayoutParams(params5);
			
			LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (205 * sv.ratio_value));
			params6.setMargins((int) (5 * sv.ratio_value), 0, 0, 0);
			body_text.setGravity(Gravity.CENTER);
			body_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
			body_text.setLayoutParams(params6);
			
			
			LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
			params7.setMargins((int) (25 * sv.ratio_value), (int) (12 * sv.ratio_value), (int) (26 * sv.ratio_value), (int) (26 * sv.ratio_value));
			bottom_area.setLayoutParams(params7);
			
			RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params8.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params8.addRule(RelativeLayout.CENTER_VERTICAL);
			text_ok.setLayoutParams(params8);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
			
			RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams((int) (394 * sv.ratio_value), (int) (67 * sv.ratio_value));
			params9.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params9.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_ok.setLayoutParams(params9);
		}
	}

}
