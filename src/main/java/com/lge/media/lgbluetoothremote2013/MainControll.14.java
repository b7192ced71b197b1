package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class MainControll extends Activity implements Define, View.OnClickListener {

	private MainView sv;
	
	int screen_orientation = 0; 
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	
	AlertDialog sleep_dialog;
	boolean Dialog_Data_init = true;
	
	int max_time = 0;
	int select_item = 0;

	int locale_index = 1;

	Dialog_Default_ListAdapter time_adapter;

	boolean D = false;

	int i;

	Alarm_ListAdapter alarmAdapter;

	/*
	 * Shows the sleep timer dialog: a single-choice list of timer values,
	 * with OK sending the chosen value to the device and Cancel closing it.
	 */
	private void Sleep_Dialog() {
		if (D) Log.i("BTRemote","*************************************************");
		if (D) Log.i("BTRemote","MainControl : Sleep_Dialog()");
		if (D) Log.i("BTRemote","*************************************************");
		// Only one sleep dialog may be open; a second call while it shows does nothing.
		if ( ( sleep_dialog != null ) 
				&& ( sleep_dialog.isShowing() ) )
			return;
		sleep_dialog = new AlertDialog.Builder(this).create();

		// The content view is set only after show(), because an AlertDialog builds its own content
		// while being shown and would replace a layout set earlier.
		sleep_dialog.show();
		// Orientation 0 uses the portrait layout; any other value uses the _ls layout and the
		// second size set below.
		if( screen_orientation == 0 )
			sleep_dialog.setContentView(R.layout.sleep_dialog);
		else
			sleep_dialog.setContentView(R.layout.sleep_dialog_ls);

		// The index is raised before storing, so slot 0 is never written. The same ID 8 is passed
		// to Dismiss_Dialog when this dialog closes.
		Showing_Dialog_Index++;
		Showing_Dialog_ID[Showing_Dialog_Index] = 8;

		LinearLayout background = (LinearLayout) sleep_dialog.findViewById(R.id.sleep_dialog);
		LinearLayout title_area = (LinearLayout) sleep_dialog.findViewById(R.id.title_area);
		ImageView title_img = (ImageView) sleep_dialog.findViewById(R.id.dialog_icon);
		TextView title = (TextView) sleep_dialog.findViewById(R.id.title);
		title.setText(DIALOG_TITLE_TIME_SETTING[locale_index]);
		title.setTypeface(sv.Default_font);
		LinearLayout title_line = (LinearLayout) sleep_dialog.findViewById(R.id.title_line);
		
		List<String> time_item = new ArrayList<String>();
		time_item.add(DIALOG_BODY_TIME_SETTING1[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING2[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING3[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING4[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING5[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING6[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING7[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING8[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING9[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING10[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING11[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING12[locale_index]);
		time_item.add(DIALOG_BODY_TIME_SETTING13[locale_index]);

		ListView time_list = (ListView) sleep_dialog.findViewById(R.id.sleep_list);
		time_adapter = new Dialog_Default_ListAdapter(this,
				R.layout.dialog_default_item, time_item);	
		
		// When the flag is set, the checked row is rebuilt from the last confirmed max_time. When
		// it is clear, the current select_item is kept for this one opening and the flag is set
		// again. A max_time not listed here leaves select_item unchanged.
		if ( Dialog_Data_init ) {
			// The mapping is 0 to 90 in steps of 10 onto rows 0 to 9, then 120, 150 and 180 onto
			// rows 10 to 12. It must match the order of time_item and the reverse switch in the OK
			// handler.
			switch ( max_time) {
			case 0:
				select_item = 0;
				break;
			case 10:
				select_item = 1;
				break;
			case 20:
				select_item = 2;
				break;
			case 30:
				select_item = 3;
				break;
			case 40:
				select_item = 4;
				break;
			case 50:
				select_item = 5;
				break;
			case 60:
				select_item = 6;
				break;
			case 70:
				select_item = 7;
				break;
			case 80:
				select_item = 8;
				break;
			case 90:
				select_item = 9;
				break;
			case 120:
				select_item = 10;
				break;
			case 150:
				select_item = 11;
				break;
			case 180:
				select_item = 12;
				break;
			}
		} else {
			Dialog_Data_init = true;
		}
		time_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		time_list.setAdapter(time_adapter);
		// The checked row is set after the adapter is attached, so the list has rows to check.
		time_list.setItemChecked(select_item, true);

		time_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapter, View v, int position,
					long arg3) {
				// The row is only remembered here. max_time changes and a message is sent only on
				// OK, so Cancel leaves the device setting as it was.
				select_item = position;
				Vibration();
				// The list is redrawn so the checked row follows the new selection.
				time_adapter.notifyDataSetChanged();
			}
		});

		RelativeLayout bottom_area = (RelativeLayout) sleep_dialog.findViewById(R.id.bottom_area);
		TextView text_ok = (TextView) sleep_dialog.findViewById(R.id.text_ok);
		text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
		text_ok.setTypeface(sv.Default_font);
		TextView text_cancel = (TextView) sleep_dialog.findViewById(R.id.text_cancel);
		text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
		text_cancel.setTypeface(sv.Default_font);
		
		Button bt_ok = (Button) sleep_dialog.findViewById(R.id.bt_ok);
		bt_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This is the inverse of the mapping above; row 10 becomes 120. A row outside 0 to
				// 12 leaves max_time unchanged.
				switch ( select_item) {
				case 0:
					max_time = 0;
					break;
				case 1:
					max_time = 10;
					break;
				case 2:
					max_time = 20;
					break;
				case 3:
					max_time = 30;
					break;
				case 4:
					max_time = 40;
					break;
				case 5:
					max_time = 50;
					break;
				case 6:
					max_time = 60;
					break;
				case 7:
					max_time = 70;
					break;
				case 8:
					max_time = 80;
					break;
				case 9:
					max_time = 90;
					break;
				case 10:
					max_time = 120;
					break;
				case 11:
					max_time = 150;
					break;
				case 12:
					max_time = 180;
					break;
				}
				// buffer[0]: timer on/off flag, buffer[1]: timer value
				byte[] buffer = new byte[2];
				// A zero time means the timer is off: both bytes are sent as zero and the timer
				// indicator is hidden.
				if ( max_time == 0 ){
					buffer[0] = 0;
					buffer[1] = 0;
					sv.timer_show = false;
				} else {
					buffer[0] = 1;
					// Values above 127 wrap in a signed byte but keep their bits, so 180 goes out
					// as 0xB4 (-76 in Java), which reads back as 180 unsigned.
					buffer[1] = (byte)max_time;
					sv.timer_show = true;
				}
				SendMessage(13,20, 2, buffer);

				Vibration();
				// The alarm list is redrawn after sv.timer_show has been updated above.
				alarmAdapter.notifyDataSetChanged();
				sleep_dialog.dismiss();
			}
		});

		Button bt_cancel = (Button) sleep_dialog.findViewById(R.id.bt_cancel);
		bt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibration();
				sleep_dialog.dismiss();
			}
		});

		// This runs on every close, whether from OK, Cancel or back, so the ID pushed above is
		// always released.
		sleep_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
				Dismiss_Dialog(8);
			}
		});
		
		// Every size is a design pixel count times sv.ratio_value, truncated to int. For example,
		// with a ratio of 1.5 the width 453 becomes 679.
		if( screen_orientation == 0 ){
			FrameLayout.LayoutParams back_param = 
				new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(716*sv.ratio_value));
			background.setLayoutParams(back_param);
			background.setBackgroundResource(R.drawable.popup_bg_07);

			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
			area_param.leftMargin = (int)(44*sv.ratio_value);
			title_area.setLayoutParams(area_param);

			LinearLayout.LayoutParams imgparam = 
				new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
			imgparam.topMargin = (int)(35*sv.ratio_value);
			title_img.setLayoutParams(imgparam);

			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_param.setMargins((int)(10*sv.ratio_value), (int)(43*sv.ratio_value), 0, 0);
			// Locale index 4 gets a smaller title font in portrait only; landscape always uses 34.
			if( locale_index == 4 )
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(29*sv.ratio_value));
			else
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
			title.setLayoutParams(title_param);
			// The negative top padding lifts the title text by 7 scaled pixels.
			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
			title_line.setLayoutParams(line_param);

			LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int)(520*sv.ratio_value));
			list_param.setMargins((int)(54*sv.ratio_value), 0, (int)(57*sv.ratio_value), 0);
			time_list.setLayoutParams(list_param);

			LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
			bottom_param.setMargins((int)(29*sv.ratio_value), (int)(12*sv.ratio_value), 
					(int)(30*sv.ratio_value), (int)(23*sv.ratio_value));
			bottom_area.setLayoutParams(bottom_param);

			LinearLayout.LayoutParams text_param = 
				new LinearLayout.LayoutParams((int)(196*sv.ratio_value),(int)(67*sv.ratio_value));
			text_param.gravity = Gravity.CENTER_VERTICAL;
			text_ok.setLayoutParams(text_param);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
			text_param = 
				new LinearLayout.LayoutParams((int)(196*sv.ratio_value),(int)(67*sv.ratio_value));
			text_param.gravity = Gravity.CENTER_VERTICAL;
			text_param.leftMargin = (int)(2*sv.ratio_value);
			text_cancel.setLayoutParams(text_param);
			text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

			LinearLayout.LayoutParams bt_ok_param = 
				new LinearLayout.LayoutParams((int)(196*sv.ratio_value),(int)(67*sv.ratio_value));
			bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
			bt_ok.setLayoutParams(bt_ok_param);
			LinearLayout.LayoutParams bt_cancel_param = 
				new LinearLayout.LayoutParams((int)(196*sv.ratio_value),(int)(67*sv.ratio_value));
			bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
			bt_cancel_param.leftMargin = (int)(2*sv.ratio_value);
			bt_cancel.setLayoutParams(bt_cancel_param);
		} else {
			// In landscape the popup is wider and shorter, with a 268 high list and 369 wide
			// buttons instead of 520 and 196.
			FrameLayout.LayoutParams back_param = 
				new FrameLayout.LayoutParams((int)(800*sv.ratio_value),(int)(442*sv.ratio_value));
			background.setLayoutParams(back_param);
			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);

			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, (int)(78*sv.ratio_value));
			area_param.leftMargin = (int)(30*sv.ratio_value);
			title_area.setLayoutParams(area_param);

			LinearLayout.LayoutParams imgparam = 
				new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
			imgparam.topMargin = (int)(20*sv.ratio_value);
			title_img.setLayoutParams(imgparam);

			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_param.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
			title.setLayoutParams(title_param);
			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
			title_line.setLayoutParams(line_param);

			LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int)(268*sv.ratio_value));
			list_param.setMargins((int)(33*sv.ratio_value), 0, (int)(36*sv.ratio_value), 0);
			time_list.setLayoutParams(list_param);

			LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
			bottom_param.setMargins((int)(29*sv.ratio_value), (int)(12*sv.ratio_value), 
					(int)(30*sv.ratio_value), 0);
			bottom_area.setLayoutParams(bottom_param);

			LinearLayout.LayoutParams text_param = 
				new LinearLayout.LayoutParams((int)(369*sv.ratio_value),(int)(67*sv.ratio_value));
			text_param.gravity = Gravity.CENTER_VERTICAL;
			text_ok.setLayoutParams(text_param);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
			text_param = 
				new LinearLayout.LayoutParams((int)(369*sv.ratio_value),(int)(67*sv.ratio_value));
			text_param.gravity = Gravity.CENTER_VERTICAL;
			text_param.leftMargin = (int)(2*sv.ratio_value);
			text_cancel.setLayoutParams(text_param);
			text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

			LinearLayout.LayoutParams bt_ok_param = 
				new LinearLayout.LayoutParams((int)(369*sv.ratio_value),(int)(67*sv.ratio_value));
			bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
			bt_ok.setLayoutParams(bt_ok_param);
			LinearLayout.LayoutParams bt_cancel_param = 
				new LinearLayout.LayoutParams((int)(369*sv.ratio_value),(int)(67*sv.ratio_value));
			bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
			bt_cancel_param.leftMargin = (int)(2*sv.ratio_value);
			bt_cancel.setLayoutParams(bt_cancel_param);
		}
	}
}
