package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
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

public class MainControll extends Activity implements Define, View.OnClickListener {
	AlertDialog copy_select_dialog;
	Dialog_Default_ListAdapter copy_adapter;			

	String TAG = "MCS_LOGIC";
	boolean D = false;

	/**
	 * This buffer is shared by every instance and keeps its bytes between sends.
	 */
	static byte[] copy_buffer = new byte[4];

	private MainView sv;
	int i, locale_index = 1;
	int screen_orientation = 0;
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;

	/* Back Up */
	boolean Dialog_Data_init = true;
	int select_item = 0;
	
	private void Copy_Select_Dialog() {
		if (D) {
			Log.i("BTRemote", "*************************************************");
		}
		if (D) {
			Log.i("BTRemote", "MainControll : Copy_Select_Dialog()");
		}
		if (D) {
			Log.i("BTRemote", "*************************************************");
		}
		if (D) {
			Log.e("BTRemote",
					"MainControl : Copy_Select_Dialog() => sv.Get_Major_Type() : "
							+ (int) sv.Get_Major_Type());
		}
		if (D) {
			Log.e("BTRemote",
					"MainControl : Copy_Select_Dialog() => sv.Storage_State[STORAGE_CD] : "
							+ MainView.Storage_State[0]);
		}
		if (D) {
			Log.e("BTRemote",
					"MainControl : Copy_Select_Dialog() => sv.Storage_State[STORAGE_USB1] : "
							+ MainView.Storage_State[2]);
		}
		if (D) {
			Log.e("BTRemote",
					"MainControl : Copy_Select_Dialog() => sv.Storage_State[STORAGE_USB2] : "
							+ MainView.Storage_State[3]);
		}
		/* Index 0: CD, 2: USB1, 3: USB2 */
		if (sv == null
				|| !((sv.Get_Major_Type() == 16
						&& (MainView.Storage_State[0] == 2 || MainView.Storage_State[0] == 4)
						&& (MainView.Storage_State[2] >= 2 || MainView.Storage_State[3] >= 2))
					|| (sv.Get_Major_Type() == 64 && MainView.Storage_State[2] >= 2 && MainView.Storage_State[3] >= 2))) {
			// Reached when the copy conditions fail: type 16 needs the CD in state 2 or 4 and at
			// least one USB at 2 or more, and type 64 needs both USBs at 2 or more. A type 16
			// player with the CD not ready returns silently; every other failure shows the no-USB
			// toast.
			if (sv.Get_Major_Type() == 16
					&& MainView.Storage_State[0] != 2 && MainView.Storage_State[0] != 4) {
				if (D)
					Log.i(TAG, "CD is not ready");
				return;
			}
			Message msg = mHandler.obtainMessage(1);
			Bundle bundle = new Bundle();
			bundle.putString("toast", TOAST_NO_USB[locale_index]);
			msg.setData(bundle);
			mHandler.sendMessage(msg);
			return;
		}

		/* Already shows Copy Dialog */
		if (copy_select_dialog != null && copy_select_dialog.isShowing())
			return;

		/* Set Dialog */
		AlertDialog.Builder copy_builder = new AlertDialog.Builder(this);
		copy_select_dialog = copy_builder.create();
		// The dialog is shown before setContentView because an AlertDialog installs its own
		// content when first shown, which would replace a layout set earlier.
		copy_select_dialog.show();
		copy_select_dialog.setContentView(R.layout.copy_dialog);

		/* General Settings */
		Showing_Dialog_ID[++Showing_Dialog_Index] = 11;

		/* Components of Dialog */
		LinearLayout background = (LinearLayout) copy_select_dialog.findViewById(R.id.copy_dialog);
		LinearLayout title_area = (LinearLayout) copy_select_dialog.findViewById(R.id.title_area);
		ImageView title_img = (ImageView) copy_select_dialog.findViewById(R.id.dialog_icon);
		TextView title = (TextView) copy_select_dialog.findViewById(R.id.title);
		title.setText(DIALOG_TITLE_COPY[locale_index]);
		title.setTypeface(sv.Default_font);
		LinearLayout title_line = (LinearLayout) copy_select_dialog.findViewById(R.id.title_line);
		final List<String> copy_item = new ArrayList<String>();
		copy_item.add( DIALOG_BODY_COPY1[locale_index] );
		copy_item.add( DIALOG_BODY_COPY2[locale_index] );
		copy_item.add( DIALOG_BODY_COPY3[locale_index] );
		final ListView copy_list = (ListView) copy_select_dialog.findViewById(R.id.copy_list);
		copy_adapter = new Dialog_Default_ListAdapter( this, R.layout.dialog_default_item, copy_item );
		copy_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		copy_list.setAdapter(copy_adapter);
		// When Dialog_Data_init is true, the selection resets to the first item. When a caller has
		// cleared it, the previous select_item is kept for this one opening and the flag is set
		// again.
		if( Dialog_Data_init )
			select_item = 0;
		else
			Dialog_Data_init = true;
		copy_list.setItemChecked(select_item, true);
		copy_list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent,
				View view, int position, long arg3) {
				// OK reads select_item, not the ListView's checked state.
				select_item = position;
				Vibration();
				copy_adapter.notifyDataSetChanged();
			}
		});
		RelativeLayout bottom_area = (RelativeLayout) copy_select_dialog.findViewById(R.id.bottom_area);
		TextView text_ok = (TextView) copy_select_dialog.findViewById(R.id.text_ok);
		text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
		text_ok.setTypeface(sv.Default_font);
		Button bt_ok = (Button) copy_select_dialog.findViewById(R.id.bt_ok);
		bt_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Item 0 writes 0x0, item 1 writes 0x1 and item 2 writes 0x3. Any other value
				// leaves byte 1 as the last send left it, because copy_buffer is static.
				switch (select_item) {
				case 0:
					copy_buffer[1] = (byte) 0x0;
					break;
				case 1:
					copy_buffer[1] = (byte) 0x1;
					break;
				case 2:
					copy_buffer[1] = (byte) 0x3;
					break;
				default:
					if (D)
						Log.i(TAG, "Copy default case: " + select_item);
					break;
				}
				
				Vibration();
				
				// With both USBs ready on type 16, only byte 1 is set here and a second dialog
				// takes over. Copy_Location_Dialog is opened before this dialog is dismissed.
				if (sv.Get_Major_Type() == 16
						&& MainView.Storage_State[2] >= 2
						&& MainView.Storage_State[3] >= 2) {
					Copy_Location_Dialog();
					copy_select_dialog.dismiss();
				} else if (sv.Get_Major_Type() == 16 && (MainView.Storage_State[2] >= 2
						|| MainView.Storage_State[3] >= 2)) {
					// Byte 2 matches the major type, 0x10 for 16 and 0x40 for 64. Byte 3 is 0x40
					// when USB1 is ready, otherwise 0x41.
					copy_buffer[0] = (byte) 0x01;
					copy_buffer[2] = (byte) 0x10;
					if( MainView.Storage_State[2] >= 2 ) {
						copy_buffer[3] = (byte) 0x40;
					}
					else {
						copy_buffer[3] = (byte) 0x41;
					}

					SendMessage( 0, 17, 4, copy_buffer);
					copy_select_dialog.dismiss();
				} else if (sv.Get_Major_Type() == 64 && MainView.Storage_State[3] >= 2) {
					copy_buffer[0] = (byte) 0x01;
					copy_buffer[2] = (byte) 0x40;
					copy_buffer[3] = (byte) 0x41;

					SendMessage( 0, 17, 4, copy_buffer);
					copy_select_dialog.dismiss();
				} else {
					Message msg = mHandler.obtainMessage(1);
					Bundle bundle = new Bundle();
					bundle.putString("toast", TOAST_NO_USB[locale_index]);
					msg.setData(bundle);
					mHandler.sendMessage(msg);
					copy_select_dialog.dismiss();
				}
			}
		});
		copy_select_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss( DialogInterface dialog ) {
				Dismiss_Dialog(11);
			}
		});

		/* Width & Height */
		if (screen_orientation == 0 ) {
			/* Background size */
			background.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (453.0 * sv.ratio_value), (int) (403.0 * sv.ratio_value)));
			// Sizes are design pixels scaled by sv.ratio_value and truncated by the int cast, for
			// example 453 × 1.5 = 679.5, which becomes 679.
			background.setBackgroundResource(R.drawable.popup_bg_02);
			/* Title Area */
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				(int) (92.0 * sv.ratio_value));
			param.leftMargin = (int) (44.0 * sv.ratio_value);
			title_area.setLayoutParams(param);
			/* Title Image */
			param = new LinearLayout.LayoutParams(
				(int) (45.0 * sv.ratio_value), (int) (45.0 * sv.ratio_value));
			param.topMargin = (int) (35.0 * sv.ratio_value);
			title_img.setLayoutParams(param);
			/* Title text */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param.setMargins(
				(int) (10.0 * sv.ratio_value),
				(int) (40.0 * sv.ratio_value), 0, 0);
			// Text size is given in raw pixels from the same ratio so the text scales with the
			// dialog box.
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34.0 * sv.ratio_value));
			title.setLayoutParams(param);
			// Negative top padding pulls the title up by 7 scaled pixels.
			title.setPadding( 0, (int) (-7.0 * sv.ratio_value ), 0, 0 );
			/* Title Line */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 1);
			param.setMargins((int) (25.0 * sv.ratio_value), 0,
				(int) (26.0 * sv.ratio_value), 0);
			title_line.setLayoutParams(param);
			/* Body */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				(int) (205.0 * sv.ratio_value));
			param.setMargins((int) (45.0 * sv.ratio_value), 0,
				(int) (46.0 * sv.ratio_value), 0);
			copy_list.setLayoutParams(param);
			/* Bottom Area */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param.setMargins((int) (25.0 * sv.ratio_value),
				(int) (12.0 * sv.ratio_value), (int) (26.0 * sv.ratio_value),
				(int) (26.0 * sv.ratio_value));
			bottom_area.setLayoutParams(param);
			/* Bottom Area Text */
			RelativeLayout.LayoutParams param_text = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param_text.addRule(RelativeLayout.CENTER_HORIZONTAL);
			param_text.addRule(RelativeLayout.CENTER_VERTICAL);
			text_ok.setLayoutParams(param_text);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26.0 * sv.ratio_value));
			/* Bottom Area Button */
			param_text = new RelativeLayout.LayoutParams(
				(int) (402.0 * sv.ratio_value),
				(int) (67.0 * sv.ratio_value));
			param_text.addRule(RelativeLayout.CENTER_HORIZONTAL);
			param_text.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_ok.setLayoutParams(param_text);
		} else {
			/* Background size */
			background.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (453.0 * sv.ratio_value), (int) (403.0 * sv.ratio_value)));
			background.setBackgroundResource(R.drawable.popup_bg_02);
			/* Title Area */
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				(int) (92.0 * sv.ratio_value));
			param.leftMargin = (int) (44.0 * sv.ratio_value);
			title_area.setLayoutParams(param);
			/* Title Image */
			param = new LinearLayout.LayoutParams(
				(int) (45.0 * sv.ratio_value), (int) (45.0 * sv.ratio_value));
			param.topMargin = (int) (35.0 * sv.ratio_value);
			title_img.setLayoutParams(param);
			/* Title text */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param.setMargins(
				(int) (10.0 * sv.ratio_value), (int) (40.0 * sv.ratio_value), 0, 0);
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34.0 * sv.ratio_value));
			title.setLayoutParams(param);
			title.setPadding( 0, (int) (-7.0 * sv.ratio_value ), 0, 0 );
			/* Title Line */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 1);
			param.setMargins((int) (25.0 * sv.ratio_value), 0,
				(int) (26.0 * sv.ratio_value), 0);
			title_line.setLayoutParams(param);
			/* Body */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				(int) (205.0 * sv.ratio_value));
			param.setMargins((int) (45.0 * sv.ratio_value), 0,
				(int) (46.0 * sv.ratio_value), 0);
			copy_list.setLayoutParams(param);
			/* Bottom Area */
			param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param.setMargins((int) (25.0 * sv.ratio_value),
				(int) (12.0 * sv.ratio_value), (int) (26.0 * sv.ratio_value),
				(int) (26.0 * sv.ratio_value));
			bottom_area.setLayoutParams(param);
			/* Bottom Area Text */
			RelativeLayout.LayoutParams param_text = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			param_text.addRule(RelativeLayout.CENTER_HORIZONTAL);
			param_text.addRule(RelativeLayout.CENTER_VERTICAL);
			text_ok.setLayoutParams(param_text);
			text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26.0 * sv.ratio_value));
			/* Bottom Area Button */
			param_text = new RelativeLayout.LayoutParams(
				(int) (402.0 * sv.ratio_value),
				(int) (67.0 * sv.ratio_value));
			param_text.addRule(RelativeLayout.CENTER_HORIZONTAL);
			param_text.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_ok.setLayoutParams(param_text);
		}
	}
}
/* End Of File - MainControll.java */
