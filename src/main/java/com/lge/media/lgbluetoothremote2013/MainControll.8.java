package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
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

/**
 * Activity that builds the vibration and display settings dialogs over the MainView held in sv.
 * All dialog sizes are reference pixels scaled by sv.ratio_value.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {
	Dialog_Default_ListAdapter vibration_adapter;
	Dialog_Default_ListAdapter display_adapter;
	Setting_ListAdapter settingAdapter;
	AlertDialog vibration_dialog;
	AlertDialog display_dialog;
	private MainView sv;
	int screen_orientation = 0;
	/**
	 * Stack of ids for the dialogs currently open. The index is pre-incremented before each write,
	 * so these methods never write slot 0 and can push at most nine ids (slots 1 to 9). Id 16 is
	 * the vibration dialog and 17 is the display dialog.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	/**
	 * When true, opening a dialog reloads select_item from the current setting in sv. When false,
	 * the existing select_item is kept for one opening and the flag is set back to true.
	 */
	boolean Dialog_Data_init = true;
	/**
	 * Both dialogs share this selection. It holds the checked row until OK copies it into sv.
	 */
	int select_item = 0;
	FileInOut fileinout = new FileInOut();
	/**
	 * Index into the localized string arrays such as DIALOG_TITLE_VIBRATION.
	 */
	int locale_index = 1;
	
	/**
	 * Shows the vibration on/off picker. Row 0 (ON) maps to sv.Lock_vibration true and row 1 (OFF)
	 * maps to false. The setting changes only when OK is pressed.
	 */
	private void Vibration_Dialog() {
		// A new dialog is built only when none is showing, so repeated calls do not stack
		// duplicates or push the id twice.
		if (vibration_dialog == null || !vibration_dialog.isShowing()) {
			vibration_dialog = new AlertDialog.Builder(this).create();
			vibration_dialog.show();
			// The custom layout is set after show(). That way it replaces the AlertDialog's own
			// content, which is installed when the dialog is first shown. findViewById below
			// depends on this layout being in place.
			vibration_dialog.setContentView(R.layout.vibration_dialog);

			Showing_Dialog_Index++;
			// The same id 16 is passed to Dismiss_Dialog by the dismiss listener below.
			Showing_Dialog_ID[Showing_Dialog_Index] = 16;

			LinearLayout background = (LinearLayout) vibration_dialog
					.findViewById(R.id.vibration_dialog);
			LinearLayout title_area = (LinearLayout) vibration_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) vibration_dialog
					.findViewById(R.id.dialog_icon);
			TextView title = (TextView) vibration_dialog
					.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_VIBRATION[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) vibration_dialog
					.findViewById(R.id.title_line);

			List<String> vibration_item = new ArrayList<String>();
			vibration_item.add(DIALOG_BODY_VIBRATION_ON[locale_index]);
			vibration_item.add(DIALOG_BODY_VIBRATION_OFF[locale_index]);

			ListView vibration_list = (ListView) vibration_dialog
					.findViewById(R.id.vibration_list);
			vibration_adapter = new Dialog_Default_ListAdapter(this,
					R.layout.dialog_default_item, vibration_item);
			// Rows must stay in ON, OFF order for this mapping and the one in the OK handler to
			// agree.
			if (Dialog_Data_init) {
				if (sv.Lock_vibration) {
					select_item = 0;
				} else
					select_item = 1;
			} else {
				Dialog_Data_init = true;
			}
			vibration_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			vibration_list.setAdapter(vibration_adapter);
			vibration_list.setItemChecked(select_item, true);
			vibration_list
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> adapter,
								View view, int position, long id) {
							// A row click only records the choice. Closing the dialog without OK
							// leaves sv.Lock_vibration unchanged.
							select_item = position;
							Vibration();
							vibration_adapter.notifyDataSetChanged();
						}

					});

			RelativeLayout bottom_area = (RelativeLayout) vibration_dialog
					.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) vibration_dialog
					.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button) vibration_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (select_item == 0) {
						sv.Lock_vibration = true;
					} else
						sv.Lock_vibration = false;

					// The choice is saved under the "vibration" key as a boolean before the dialog
					// closes.
					fileinout.putSharedPreference(MainControll.this,
							"vibration", sv.Lock_vibration);

					Vibration();
					settingAdapter.notifyDataSetChanged();
					// dismiss() fires the OnDismissListener, which calls Dismiss_Dialog(16).
					vibration_dialog.dismiss();
					sv.postInvalidate();
				}
			});

			vibration_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {

					Dismiss_Dialog(16);
				}
			});

			// Both orientation branches apply identical sizes, so a layout change must be made in
			// both. With ratio_value 1.5, the 453 by 332 background becomes 679 by 498, because
			// the int cast truncates 679.5.
			if (screen_orientation == 0) {
				background
						.setLayoutParams(new FrameLayout.LayoutParams(
								(int) (453 * sv.ratio_value),
								(int) (332 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				// COMPLEX_UNIT_PX applies the already scaled value as raw pixels, with no further
				// density scaling. For example, 33 times 1.5 gives 49 px after truncation.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (33 * sv.ratio_value));
				// A negative top padding pulls the title text up by 7 scaled pixels.
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (135 * sv.ratio_value));
				body_param.setMargins((int) (44 * sv.ratio_value), 0,
						(int) (45 * sv.ratio_value), 0);

				vibration_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (12 * sv.ratio_value),
						(int) (26 * sv.ratio_value),
						(int) (26 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (402 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			} else {
				background
						.setLayoutParams(new FrameLayout.LayoutParams(
								(int) (453 * sv.ratio_value),
								(int) (332 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (33 * sv.ratio_value));
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (135 * sv.ratio_value));
				body_param.setMargins((int) (44 * sv.ratio_value), 0,
						(int) (45 * sv.ratio_value), 0);

				vibration_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (12 * sv.ratio_value),
						(int) (26 * sv.ratio_value),
						(int) (26 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (402 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}

	/**
	 * Shows the display size picker. Row 0 (default) maps to sv.option_maximize false and row 1
	 * (expand) maps to true. This is the reverse polarity of the vibration dialog's row order.
	 */
	private void Display_Dialog() {
		// Rebuilt only when no display dialog is showing, so the id 17 is pushed once per visible
		// dialog.
		if (display_dialog == null || !display_dialog.isShowing()) {
			AlertDialog.Builder display_builder = new AlertDialog.Builder(this);
			display_dialog = display_builder.create();
			display_dialog.show();
			// Set after show() for the same reason as in Vibration_Dialog.
			display_dialog.setContentView(R.layout.display_dialog);

			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 17;

			LinearLayout background = (LinearLayout) display_dialog
					.findViewById(R.id.display_dialog);
			LinearLayout title_area = (LinearLayout) display_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) display_dialog
					.findViewById(R.id.dialog_icon);
			TextView title = (TextView) display_dialog
					.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_DISPLAY[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) display_dialog
					.findViewById(R.id.title_line);

			List<String> display_item = new ArrayList<String>();
			display_item.add(DIALOG_BODY_DISPLAY_DEFAULT[locale_index]);
			display_item.add(DIALOG_BODY_DISPLAY_EXPAND[locale_index]);

			ListView display_list = (ListView) display_dialog
					.findViewById(R.id.vibration_list);
			display_adapter = new Dialog_Default_ListAdapter(this,
					R.layout.dialog_default_item, display_item);
			// With Dialog_Data_init false, the pending select_item is reused instead of being read
			// from sv.option_maximize.
			if (Dialog_Data_init) {
				if (sv.option_maximize) {
					select_item = 1;
				} else
					select_item = 0;
			} else {
				Dialog_Data_init = true;
			}
			display_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			display_list.setAdapter(display_adapter);
			display_list.setItemChecked(select_item, true);
			display_list
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> adapter,
								View view, int position, long id) {
							// Only records the choice. The display mode is applied when OK is
							// pressed.
							select_item = position;
							Vibration();
							display_adapter.notifyDataSetChanged();
						}

					});

			RelativeLayout bottom_area = (RelativeLayout) display_dialog
					.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) display_dialog
					.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button) display_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (select_item == 0)
						sv.option_maximize = false;
					else
						sv.option_maximize = true;
					// Runs after option_maximize is updated, so it works from the new value.
					sv.Calculate_Position(1);
					// Stored under "resizing" as an int, not a boolean: 1 means maximized and 2
					// means default.
					if (sv.option_maximize)
						fileinout.putSharedPreference(MainControll.this,
								"resizing", 1);
					else
						fileinout.putSharedPreference(MainControll.this,
								"resizing", 2);
					Vibration();
					settingAdapter.notifyDataSetChanged();
					// The list resizes run after the mode and positions are updated and before the
					// dialog closes.
					AlarmSettingListviewResize();
					InternetStreamingResize();
					// dismiss() fires the OnDismissListener, which calls Dismiss_Dialog(17).
					display_dialog.dismiss();
					sv.postInvalidate();

				}
			});

			display_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {

					Dismiss_Dialog(17);
				}
			});

			// Identical sizes in both branches, as in Vibration_Dialog. Keep them matching that
			// dialog so both popups render at the same 453 by 332 scaled size.
			if (screen_orientation == 0) {
				background
						.setLayoutParams(new FrameLayout.LayoutParams(
								(int) (453 * sv.ratio_value),
								(int) (332 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (33 * sv.ratio_value));
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (135 * sv.ratio_value));
				body_param.setMargins((int) (44 * sv.ratio_value), 0,
						(int) (45 * sv.ratio_value), 0);

				display_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (12 * sv.ratio_value),
						(int) (26 * sv.ratio_value),
						(int) (26 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (402 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			} else {
				background
						.setLayoutParams(new FrameLayout.LayoutParams(
								(int) (453 * sv.ratio_value),
								(int) (332 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (33 * sv.ratio_value));
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (135 * sv.ratio_value));
				body_param.setMargins((int) (44 * sv.ratio_value), 0,
						(int) (45 * sv.ratio_value), 0);

				display_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (67 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (12 * sv.ratio_value),
						(int) (26 * sv.ratio_value),
						(int) (26 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (402 * sv.ratio_value),
						(int) (67 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
}
