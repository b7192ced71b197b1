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
 * Activity that builds the alarm sound picker dialog and sends the chosen source as an alarm
 * setting.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {
	private MainView sv;		

	int i;
	AlertDialog alarm_sound_dialog;
	Alarm_ListAdapter alarmAdapter;
	
	int screen_orientation = 0;


	/**
	 * Stack of the IDs of the dialogs now open. Slot 0 is never written because the index is
	 * raised before each push, so at most nine dialogs can be stacked.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	
	
	
	boolean Dialog_Data_init = true;
	int select_item = 0;
	Dialog_Default_ListAdapter sound_adapter;
	List<String> show_item_list = new ArrayList<String>();

	int locale_index = 1;
	
	///////////////////////////////////////
	// AlarmSound setting
	///////////////////////////////////////	
	private void Alarm_Sound_Dialog()
	{
		
		// Builds the alarm sound picker. Opening it again while it is already showing does
		// nothing, so a second dialog is never stacked over the first.
		if(alarm_sound_dialog == null || !alarm_sound_dialog.isShowing()) {
			alarm_sound_dialog = new AlertDialog.Builder(MainControll.this).create();
			// The content is set after show() so that the AlertDialog's own layout, installed on
			// first show, does not replace the custom one.
			alarm_sound_dialog.show();
			alarm_sound_dialog.setContentView(R.layout.alarm_sound_dialog);
			
			Showing_Dialog_Index++;
			// 14 is this dialog's ID. The dismiss listener passes the same value to
			// Dismiss_Dialog.
			Showing_Dialog_ID[Showing_Dialog_Index] = 14;
			
			LinearLayout background = (LinearLayout)alarm_sound_dialog.findViewById(R.id.alarm_sound_dialog);
			LinearLayout title_area = (LinearLayout)alarm_sound_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)alarm_sound_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView)alarm_sound_dialog.findViewById(R.id.title);
			
			title.setText(DIALOG_TITLE_SOUND[locale_index]);
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line = (LinearLayout)alarm_sound_dialog.findViewById(R.id.title_line);
	
			
			ListView sound_list = (ListView)alarm_sound_dialog.findViewById(R.id.copy_list);
			String[] media_item = getResources().getStringArray(R.array.Media_Mode_List);
			String[] radio_item = getResources().getStringArray(R.array.Radio_Mode_List);
			show_item_list.clear();
			
			// Each flag index must match the same index in the string array, so every string array
			// must be at least as long as its flag array. Media entries come before radio entries
			// in the list.
			for(i=0;i<MainView.alarm_function_list_media.length;i++) {
				if(MainView.alarm_function_list_media[i]) {
					show_item_list.add(media_item[i]);
				}
			}    		
			
			for(i=0;i<MainView.alarm_function_list_radio.length;i++) {	
				if(MainView.alarm_function_list_radio[i]) {
					show_item_list.add(radio_item[i]);
				}
			}    	
			
			// Only one USB port available: show it simply as "USB"
			if(MainView.alarm_function_list_media[1] == false || MainView.alarm_function_list_media[2] == false)
			{    
				// Removing and then inserting at the same index keeps the list size, so the loop
				// index stays valid and the entry keeps its position.
				for(i=0;i<show_item_list.size();i++) {
					if(show_item_list.get(i).equals("USB1") || show_item_list.get(i).equals("USB2")) {
						show_item_list.remove(i);
						show_item_list.add(i, "USB");
					}  
				}
			}  	
			sound_adapter = new Dialog_Default_ListAdapter(this, R.layout.dialog_default_item, show_item_list);    	
			
			// When this flag is set, the row whose text equals the current alarm sound is
			// preselected; if several rows match, the last one wins. When it is clear, the earlier
			// select_item is kept once and the flag is set again for the next open.
			if(Dialog_Data_init) {
				select_item = -1;
				for(i=0;i<show_item_list.size();i++) {	
					if(sv.ImS.ALARM_ITEM_SOUND.text.equals(show_item_list.get(i))) {
						select_item = i;
					}
				}
			}
			else {
				Dialog_Data_init = true;
			}
				
			sound_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);   
			sound_list.setAdapter(sound_adapter);
			// If no row matched, the first row is checked. This also happens when the list is
			// empty.
			if(select_item == -1) {
				sound_list.setItemChecked(0, true);
				select_item = 0;
			}
			else {
				sound_list.setItemChecked(select_item, true);
			}
			
			sound_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        		@Override
        		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        			// A click only records the choice. Nothing is sent until OK is pressed.
        			select_item = position;    
				Vibration();            
        			sound_adapter.notifyDataSetChanged(); 				
        		}
        	});   
			
			RelativeLayout bottom_area = (RelativeLayout)alarm_sound_dialog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView)alarm_sound_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button)alarm_sound_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With an empty list, OK only vibrates and the dialog stays open.
					if(show_item_list.size() > 0) {
						sv.ImS.ALARM_ITEM_SOUND.text = show_item_list.get(select_item);
						if(show_item_list.get(select_item).equals("CD")) {
							MainView.alarm_sound_mode = 0x10;
						}
						else if(show_item_list.get(select_item).equals("AUX-1")) {
							MainView.alarm_sound_mode = 0x50;
						}
						else if(show_item_list.get(select_item).equals("AUX-MIC")) {
							MainView.alarm_sound_mode = 0x51;
						}
						else if(show_item_list.get(select_item).equals("AUX-2")) {
							MainView.alarm_sound_mode = 0x52;
						}
						else if(show_item_list.get(select_item).equals("Portable")) {
							MainView.alarm_sound_mode = 0x60;
						}
						else if(show_item_list.get(select_item).equals("iPod")) {
							MainView.alarm_sound_mode = 0x20;
						}
						else if(show_item_list.get(select_item).equals("TAPE")) {
							MainView.alarm_sound_mode = 0x70;
						}   		
						else if(show_item_list.get(select_item).equals("USB1")) {
							MainView.alarm_sound_mode = 0x40;
						}  
						else if(show_item_list.get(select_item).equals("USB2")) {
							MainView.alarm_sound_mode = 0x41;
						}  	
						else if(show_item_list.get(select_item).equals("SD")) {
							MainView.alarm_sound_mode = 0x30;
						} 
						else if(show_item_list.get(select_item).equals("TUNER")) {
							// TUNER and FM share the same code.
							MainView.alarm_sound_mode = -127;  
						} 
						else if(show_item_list.get(select_item).equals("FM")) {
							MainView.alarm_sound_mode = -127;  
						}
						else if(show_item_list.get(select_item).equals("AM")) {
							MainView.alarm_sound_mode = -126;
						}
						else if(show_item_list.get(select_item).equals("DAB")) {
							MainView.alarm_sound_mode = -125;
						}   
						else if(show_item_list.get(select_item).equals("USB")) {
							// A merged "USB" entry resolves to port 1 if its flag is set,
							// otherwise to port 2. If neither flag is set, the mode is left
							// unchanged.
							if(MainView.alarm_function_list_media[1]) {
								MainView.alarm_sound_mode = 0x40; 
							} 
							else if(MainView.alarm_function_list_media[2]) {
								MainView.alarm_sound_mode = 0x41;
							}
						}  
						else if(show_item_list.get(select_item).equals("AUX")) {
							// "AUX" resolves to flag 5 first, then flag 6. If neither is set, the
							// mode is left unchanged.
							if(MainView.alarm_function_list_media[5]) {
								MainView.alarm_sound_mode = 0x50;
							} 
							else if(MainView.alarm_function_list_media[6]) {
								MainView.alarm_sound_mode = 0x52;
							}
						}    						 
						else if(show_item_list.get(select_item).equals("BEEP")) {  
						}    
						// The mode must be assigned before this send.
						sv.Alarm_Setting_Command_Send(0);
						alarm_sound_dialog.dismiss();    			
					}
					Vibration();  
				}			
			});
			
			// This listener runs on every dismissal, including OK and cancel. The alarm list is
			// refreshed so that its row shows the new sound text, so alarmAdapter must already be
			// set.
			alarm_sound_dialog.setOnDismissListener(new DialogInterface.OnDismissListener (){
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(14);
					alarmAdapter.notifyDataSetChanged();			
				}
			});	
			
			// Sizes are design pixels scaled by ratio_value and truncated by the int cast. For
			// example, a ratio of 1.5 gives a dialog of 679 by 604 px here. Orientation 0 uses
			// this layout; any other value uses the taller one below.
			if(screen_orientation == 0){
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(sv.ratio_value*453), (int)(sv.ratio_value*403)));
				background.setBackgroundResource(R.drawable.popup_bg_02);
						
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(sv.ratio_value*92));
				area_param.leftMargin = (int)(sv.ratio_value*44);
				title_area.setLayoutParams(area_param);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(sv.ratio_value*45), (int)(sv.ratio_value*45));
				icon_param.topMargin = (int)(sv.ratio_value*35);
				title_img.setLayoutParams(icon_param);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(sv.ratio_value*10), (int)(sv.ratio_value*40), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(sv.ratio_value*34));
				title.setLayoutParams(title_param);
				// A negative top padding pulls the title text up toward the icon.
				title.setPadding(0,(int)(sv.ratio_value*-7), 0, 0);
	
						
				// The divider stays 1 px high at every ratio.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
				line_param.setMargins((int)(sv.ratio_value*25), 0, (int)(sv.ratio_value*26), 0);
				title_line.setLayoutParams(line_param);
				
	
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int)(sv.ratio_value*205));
				body_param.setMargins((int)(sv.ratio_value*45), 0, (int)(sv.ratio_value*46), 0);
				sound_list.setLayoutParams(body_param);
	
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(sv.ratio_value*25), (int)(sv.ratio_value*8), (int)(sv.ratio_value*26), 0);
				bottom_area.setLayoutParams(bottom_param);
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(sv.ratio_value*26));
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(sv.ratio_value*402), (int)(sv.ratio_value*67));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}	
			else {
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(sv.ratio_value*453), (int)(sv.ratio_value*438)));			
				background.setBackgroundResource(R.drawable.popup_bg_09);
						
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(sv.ratio_value*86));
				area_param.leftMargin = (int)(sv.ratio_value*44);
				title_area.setLayoutParams(area_param);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(sv.ratio_value*45), (int)(sv.ratio_value*45));
				icon_param.topMargin = (int)(sv.ratio_value*29);
				title_img.setLayoutParams(icon_param);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(sv.ratio_value*10), (int)(sv.ratio_value*37), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(sv.ratio_value*34));
				title.setLayoutParams(title_param);
				title.setPadding(0,(int)(sv.ratio_value*-7), 0, 0);
					
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
				line_param.setMargins((int)(sv.ratio_value*25), 0, (int)(sv.ratio_value*26), 0);
				title_line.setLayoutParams(line_param);
				
	
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int)(sv.ratio_value*244));
				body_param.setMargins((int)(sv.ratio_value*45), 0, (int)(sv.ratio_value*46), 0);
				sound_list.setLayoutParams(body_param);
	
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(sv.ratio_value*29), (int)(sv.ratio_value*12), (int)(sv.ratio_value*30), (int)(sv.ratio_value*24));
				bottom_area.setLayoutParams(bottom_param);
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(sv.ratio_value*26));
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(sv.ratio_value*394), (int)(sv.ratio_value*67));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}	
			
		}
	} 
	
}
