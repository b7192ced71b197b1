package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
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
 * Activity whose Rec_Dialog builds a three-byte request and passes it to SendMessage, first asking
 * the user to pick a storage when more than one qualifies.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {

	/**
	 * Parallel to show_item_list: Enable[k] says whether entry k may be sent from the dialog's OK
	 * button.
	 */
	boolean[] Enable;

	Alert_ListAdapter rec_adapter;

	AlertDialog rec_dialog;

	int i;

	private MainView sv;

	int screen_orientation = 0;

	int select_item = 0;

	List<String> show_item_list = new ArrayList<String>();

	int locale_index = 1;

	boolean D = false;

    /**
     * Sends at most one request per call. Byte 0 is 0 when sv.rec_state is set and 1 otherwise;
     * bytes 1 and 2 depend on the branch.
     */
    private void Rec_Dialog() {
    	if(D) Log.i("BTRemote","*************************************************");
    	if(D) Log.i("BTRemote","MainControl : Rec_Dialog()");
    	if(D) Log.i("BTRemote","*************************************************");
    	// While the storage dialog is showing, nothing happens, so a second dialog is never
    	// stacked and no request goes out.
    	if (rec_dialog == null || !rec_dialog.isShowing()) {

    	byte[] rec_buffer = new byte[3];

    	String[] media_item = getResources().getStringArray(R.array.Media_Mode_List);

    	int storage_check_flag = 0;

		if (sv.rec_state) {
			rec_buffer[0] = 0;
			
    		// For any other state, byte 1 stays 0. In this branch byte 2 is always left at 0.
    		if(sv.state == 91)
    			rec_buffer[1] = (byte) sv.media_state;
    		else if(sv.state == 92)
    			rec_buffer[1] = (byte) sv.radio_state;

    		SendMessage(0, 16, 3, rec_buffer);

		} else {
			
			// Count the storages in a writable state
			if(sv.Storage_State[1] >= 2){
				// Only Storage_State values of 2 or above count; the same threshold decides Enable
				// below.
				storage_check_flag++;
			}
			
			if(sv.Storage_State[2] >= 2){
				storage_check_flag++;
			}

    		if(sv.Storage_State[3] >= 2){
    			storage_check_flag++;
    		}

    		rec_buffer[0] = 1;

			rec_buffer[1] = sv.Get_Major_Type();

        	if(storage_check_flag == 0){

        		// With no qualifying storage, nothing is sent. The toast text goes through
        		// mHandler as message 1 instead of being shown here.
        		Message msg = mHandler.obtainMessage(1);
      	      	Bundle b = new Bundle();
      	    	b.putString("toast", TOAST_NO_USB[(int) TEMP_VALUE[1]]);
      	      	msg.setData(b);
      	      	mHandler.sendMessage(msg);

        	} else if(storage_check_flag == 1){
        		
        		// Same codes the OK button uses: index 1 gives 48 ("SD"), index 2 gives 64
        		// ("USB1"), index 3 gives 65 ("USB2").
        		if(sv.Storage_State[1] >= 2)
        			rec_buffer[2] = 48;
        		else if(sv.Storage_State[2] >= 2)
        			rec_buffer[2] = 64;
        		else if(sv.Storage_State[3] >= 2)
        			rec_buffer[2] = 65;

    			SendMessage(0, 16, 3, rec_buffer);

        	} else if(storage_check_flag > 1){
        		
				// The list is built from xMedia, not Storage_State, so it can hold entries that
				// Enable later marks false.
				show_item_list.clear();
				
				if (sv.xMedia[1])  show_item_list.add(media_item[1]);
				if (sv.xMedia[2])  show_item_list.add(media_item[2]);
				if (sv.xMedia[9])  show_item_list.add(media_item[9]);
				
				/* Storage selection dialog */

				rec_dialog = new AlertDialog.Builder(this).create();
				rec_dialog.show();
				// The custom layout is set after show(), so it replaces the content the dialog
				// installs when it is shown.
				rec_dialog.setContentView(R.layout.rec_dialog);

				LinearLayout background = (LinearLayout) rec_dialog.findViewById(R.id.rec_dialog);
				LinearLayout title_area = (LinearLayout) rec_dialog.findViewById(R.id.title_area);
				ImageView title_img = (ImageView) rec_dialog.findViewById(R.id.dialog_icon);
				TextView title = (TextView) rec_dialog.findViewById(R.id.title);

				title.setText(DIALOG_TITLE_LOCATION[locale_index]);
				title.setTypeface(sv.Default_font);

				LinearLayout title_line = (LinearLayout) rec_dialog.findViewById(R.id.title_line);

				ListView storage_list = (ListView) rec_dialog.findViewById(R.id.storage_list);

				// Filled while entries still carry their resource names. The string tests below
				// only match "USB1", "USB2" and "SD"; any other text leaves its entry false.
				Enable = new boolean[show_item_list.size()];

				for (i = 0; i < show_item_list.size(); i++) {
					if(show_item_list.get(i).equals("USB1")){
						if(sv.Storage_State[2] >= 2)
							Enable[i] = true;
						else 
							Enable[i] = false;
					} else if(show_item_list.get(i).equals("USB2")){
						if(sv.Storage_State[3] >= 2)
							Enable[i] = true;
						else
							Enable[i] = false;
					} else if(show_item_list.get(i).equals("SD")){
						if(sv.Storage_State[1] >= 2)
							Enable[i] = true;	
						else
							Enable[i] = false;
					}
				}

				// Unless both USB slots are present, show the USB entry as plain "USB"
				if(sv.xMedia[1] && sv.xMedia[2]){}
				else {
					for (i = 0; i < show_item_list.size(); i++) {
			        	if(show_item_list.get(i).equals("USB1") || show_item_list.get(i).equals("USB2")){
			        		// Remove and insert at the same index keeps positions, so Enable and
			        		// select_item still line up with the renamed list.
			        		show_item_list.remove(i);
			        		show_item_list.add(i, "USB");
			        	}

					}
				}
				
				rec_adapter = new Alert_ListAdapter(MainControll.this,R.layout.dialog_default_item, show_item_list);

				storage_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

				storage_list.setAdapter(rec_adapter);

				// Each time the dialog opens, the first entry starts selected.
				select_item = 0;

				storage_list.setItemChecked(select_item, true);

				storage_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> adapter, View view, int position, long arg3) {
						
						select_item = position;

						Vibration();
						
						rec_adapter.notifyDataSetChanged();

					}

				});

				RelativeLayout bottom_area = (RelativeLayout) rec_dialog.findViewById(R.id.bottom_area);

				TextView text_ok = (TextView) rec_dialog.findViewById(R.id.text_ok);
				text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
				text_ok.setTypeface(sv.Default_font);

				Button bt_ok = (Button) rec_dialog.findViewById(R.id.bt_ok);
				bt_ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// An empty list or a disabled selection sends nothing; either way the
						// button still vibrates and dismisses.
						if(Enable.length > 0)
							if(Enable[select_item])
							{
								if(show_item_list.get(select_item).equals("USB1"))
									rec_buffer[2] = 64;
								else if(show_item_list.get(select_item).equals("USB2"))
									rec_buffer[2] = 65;
								else if(show_item_list.get(select_item).equals("SD"))
									rec_buffer[2] = 48;
								else if(show_item_list.get(select_item).equals("USB")){
									// A plain "USB" entry only exists when at most one slot is
									// present, so this resolves it back to that slot's code, with
									// USB1 checked first.
									if(sv.xMedia[1])
										rec_buffer[2] = 64;
									else if(sv.xMedia[2])
										rec_buffer[2] = 65;
								}

								SendMessage(0, 16, 3,	rec_buffer);
							}

						Vibration();

						rec_dialog.dismiss();

					}

				});

				if (screen_orientation == 0) {
					

					// Sizes are pixels at a 453 x 403 base scaled by sv.ratio_value and truncated
					// by the int cast. For example, a ratio of 1.5 gives a 679 x 604 background.
					FrameLayout.LayoutParams bg_param = new FrameLayout.LayoutParams((int) (453 * sv.ratio_value), (int) (403 * sv.ratio_value));
					background.setLayoutParams(bg_param);
					background.setBackgroundResource(R.drawable.popup_bg_02);

					LinearLayout.LayoutParams title_align_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));

					title_align_param.leftMargin = (int) (44 * sv.ratio_value);
					title_area.setLayoutParams(title_align_param);

					LinearLayout.LayoutParams title_img_param = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value),(int) (45 * sv.ratio_value));
					title_img_param.topMargin = (int) (35 * sv.ratio_value);
					title_img.setLayoutParams(title_img_param);

					LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					title_param.setMargins((int) (10 * sv.ratio_value),(int) (40 * sv.ratio_value), 0, 0);
					// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the text size scales with
					// ratio_value the same way the layout does.
					title.setTextSize(0,(int) (34 * sv.ratio_value));
					title.setLayoutParams(title_param);
					title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

					LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,1);
					title_line_param.setMargins((int) (25 * sv.ratio_value),0,(int) (26 * sv.ratio_value),0);
					title_line.setLayoutParams(title_line_param);

					LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,(int) (205 * sv.ratio_value));
					list_param.setMargins((int) (45 * sv.ratio_value),0,(int) (46 * sv.ratio_value),0);
					storage_list.setLayoutParams(list_param);

					LinearLayout.LayoutParams bottom_align_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					bottom_align_param.setMargins((int) (25 * sv.ratio_value),(int) (12 * sv.ratio_value),(int) (26 * sv.ratio_value),(int) (26 * sv.ratio_value));
					bottom_area.setLayoutParams(bottom_align_param);

					RelativeLayout.LayoutParams bottom_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
					bottom_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bottom_param.addRule(RelativeLayout.CENTER_VERTICAL);
					text_ok.setLayoutParams(bottom_param);
					text_ok.setTextSize(0,(int) (26 * sv.ratio_value));

					RelativeLayout.LayoutParams bt_param = new RelativeLayout.LayoutParams((int) (402 * sv.ratio_value),(int) (67 * sv.ratio_value));
					bt_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bt_param.addRule(RelativeLayout.CENTER_VERTICAL);
					bt_ok.setLayoutParams(bt_param);

				} else {
					FrameLayout.LayoutParams bg_param = new FrameLayout.LayoutParams((int) (453 * sv.ratio_value),(int) (403 * sv.ratio_value));
					background.setLayoutParams(bg_param);
					background.setBackgroundResource(R.drawable.popup_bg_02);

					LinearLayout.LayoutParams title_align_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int) (92 * sv.ratio_value));

					title_align_param.leftMargin = (int) (44 * sv.ratio_value);
					title_area.setLayoutParams(title_align_param);

					LinearLayout.LayoutParams title_img_param = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value),(int) (45 * sv.ratio_value));
					title_img_param.topMargin = (int) (35 * sv.ratio_value);
					title_img.setLayoutParams(title_img_param);

					LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					title_param.setMargins((int) (10 * sv.ratio_value),(int) (40 * sv.ratio_value), 0, 0);
					title.setTextSize(0,(int) (34 * sv.ratio_value));
					title.setLayoutParams(title_param);
					title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

					LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,1);
					title_line_param.setMargins((int) (25 * sv.ratio_value),0,(int) (26 * sv.ratio_value),0);
					title_line.setLayoutParams(title_line_param);

					LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,(int) (205 * sv.ratio_value));
					list_param.setMargins((int) (45 * sv.ratio_value),0,(int) (46 * sv.ratio_value),0);
					storage_list.setLayoutParams(list_param);

					LinearLayout.LayoutParams bottom_align_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					bottom_align_param.setMargins((int) (25 * sv.ratio_value),(int) (12 * sv.ratio_value),(int) (26 * sv.ratio_value),(int) (26 * sv.ratio_value));
					bottom_area.setLayoutParams(bottom_align_param);

					RelativeLayout.LayoutParams bottom_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
					bottom_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bottom_param.addRule(RelativeLayout.CENTER_VERTICAL);
					text_ok.setLayoutParams(bottom_param);
					text_ok.setTextSize(0,(int) (26 * sv.ratio_value));

					RelativeLayout.LayoutParams bt_param = new RelativeLayout.LayoutParams((int) (402 * sv.ratio_value),(int) (67 * sv.ratio_value));
					bt_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bt_param.addRule(RelativeLayout.CENTER_VERTICAL);
					bt_ok.setLayoutParams(bt_param);
				}
        	}
		}
    	}

    }
    
}
