package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
 * Activity that builds its popup dialogs in code, sizing every view from design pixels scaled by
 * sv.ratio_value and choosing labels by locale_index.
 */
public class MainControll extends Activity implements Define, OnClickListener{

	private MainView sv;
	/**
	 * 0 selects the first layout branch in each dialog; any other value selects the second.
	 */
	int screen_orientation = 0;
	Setting_ListAdapter settingAdapter;
	
	/**
	 * Stack of the ids of the dialogs now open. Slot 0 is never written because the index is
	 * raised before each store, so only slots 1 to 9 can hold an id.
	 */
	int[] Showing_Dialog_ID = new int[10];
	/**
	 * Index of the top entry in Showing_Dialog_ID. 0 means no dialog has been pushed.
	 */
	int Showing_Dialog_Index = 0;
	
	/**
	 * When true, a dialog resets select_item from its default source as it is built. When false,
	 * the current select_item is kept for one build and the flag is set back to true.
	 */
	boolean Dialog_Data_init = true;

//	#######   Default_Dialog  ####### 
	int select_item = 0;

	
	FileInOut fileinout = new FileInOut();
	
	
	
	/**
	 * Index into every localized string table, so each table needs an entry at this index.
	 */
	int locale_index = 1;
	

	AlertDialog	autoConnect_dilaog;
	Dialog_Default_ListAdapter	vibration_adapter;
	
	
	/**
	 * Shows the auto connect choice dialog unless it is already showing. OK saves the choice;
	 * Cancel closes without saving.
	 */
	private void AutoConnect_Dialog(){
		/*
		 * Auto Connect Dialog
		 */ 
		if(autoConnect_dilaog == null || !autoConnect_dilaog.isShowing()){
			autoConnect_dilaog = new AlertDialog.Builder(MainControll.this).create();
			// show() runs before setContentView because AlertDialog installs its own layout when
			// first shown. That layout would replace content set earlier, and findViewById needs
			// this layout.
			autoConnect_dilaog.show();
			autoConnect_dilaog.setContentView(R.layout.auto_connect_dialog);
		
			// Pushes id 28. The dismiss listener later passes the same id to Dismiss_Dialog.
			Showing_Dialog_Index ++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 28;		
			
			LinearLayout background = (LinearLayout) autoConnect_dilaog.findViewById(R.id.auto_connect_dialog); 
			LinearLayout title_area = (LinearLayout) autoConnect_dilaog.findViewById(R.id.title_area); 
			ImageView title_img = (ImageView) autoConnect_dilaog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) autoConnect_dilaog.findViewById(R.id.title);
			title.setText(STRING_AUTO_RUN[locale_index]);		
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line = (LinearLayout) autoConnect_dilaog.findViewById(R.id.title_line);
			 
			// The row order defines the stored value: 0 is the first item, 1 the middle and 2 the
			// last. Reordering the rows changes what a saved AutoConnect value means.
			List<String> auto_connect_item = new ArrayList<String>();  
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN_OFF[locale_index]);   
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN[locale_index]);	  
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN_ON[locale_index]);	  
			ListView auto_connect_list = (ListView) autoConnect_dilaog.findViewById(R.id.body_list);
			vibration_adapter = new Dialog_Default_ListAdapter(MainControll.this, R.layout.dialog_default_item, auto_connect_item);	
						
			// select_item is shared with the other dialogs, so it must be reloaded here. The saved
			// state must be 0 to 2 to match a row.
			if(Dialog_Data_init)
				select_item = sv.AutoConnect_state;
			else
				Dialog_Data_init=true;
						
			// setItemChecked has no effect in CHOICE_MODE_NONE, so the choice mode is set before
			// the checked row.
			auto_connect_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);	//	표시되는 auto_connect_list item을 선택할 수 있도록 함.
			auto_connect_list.setAdapter(vibration_adapter);
			auto_connect_list.setItemChecked(select_item, true);	
			auto_connect_list.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {			
					// Only the position is recorded here. The ListView keeps the check mark
					// itself, and the notify call redraws the rows.
					select_item = position;			
					Vibration();
					vibration_adapter.notifyDataSetChanged();
				}
			});	
			
		
			RelativeLayout bottom_area = (RelativeLayout) autoConnect_dilaog.findViewById(R.id.bottom_area); 
			TextView text_ok = (TextView) autoConnect_dilaog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);		
			text_ok.setTypeface(sv.Default_font);
			TextView text_cancel = (TextView) autoConnect_dilaog.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);		
			text_cancel.setTypeface(sv.Default_font);
			Button bt_ok = (Button) autoConnect_dilaog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The value is saved before sv.AutoConnect_state is updated and the settings
					// list is refreshed, so the list shows the new value.
					fileinout.putSharedPreference(MainControll.this,"AutoConnect", select_item);
					sv.AutoConnect_state = select_item;
					Vibration();
					settingAdapter.notifyDataSetChanged();
					AlarmSettingListviewResize();
					autoConnect_dilaog.dismiss();
					sv.postInvalidate();  
				}
			});
			Button bt_cancel = (Button) autoConnect_dilaog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Cancel saves nothing, but any row tapped is still left in select_item.
					Vibration();
					autoConnect_dilaog.dismiss();
				}
			});
			
			
			// This listener runs on every close, including OK, Cancel and back, so the id is
			// popped on each path.
			autoConnect_dilaog.setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) { 
					Dismiss_Dialog(28);			 
				}
			});
			
			
			// Each size is a design pixel value times sv.ratio_value, cut toward zero by the int
			// cast. With a ratio of 1.5, 453 x 403 becomes 679 x 604.
			if(screen_orientation == 0){
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453 *sv.ratio_value), (int)(403 *sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 *sv.ratio_value));
				area_param.leftMargin = (int)(40 *sv.ratio_value);	
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45 *sv.ratio_value), (int)(45 *sv.ratio_value));
				icon_param.topMargin = (int)(35 *sv.ratio_value);
				title_img.setLayoutParams(icon_param);


				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(8 *sv.ratio_value), (int)(40 *sv.ratio_value), 0, 0);
				// In this orientation, locale indexes 5, 6 and 7 get a 31 px title instead of 34
				// px.
				if(locale_index !=5 && locale_index !=6 && locale_index !=7)
					title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 *sv.ratio_value));
				else
					title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(31 *sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding lifts the title text. The cast cuts toward zero: -7 x
				// 1.5 = -10.5 gives -10.
				title.setPadding(0, (int)(-7 *sv.ratio_value), 0, 0);				

				// The 1 px divider height is not scaled by ratio_value.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 *sv.ratio_value), 0, (int)(26 *sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(205 *sv.ratio_value));
				body_param.setMargins((int)(45 *sv.ratio_value), 0, (int)(46 *sv.ratio_value), 0);
				auto_connect_list.setLayoutParams(body_param);
				
				
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(67 *sv.ratio_value));
				bottom_area_param.setMargins((int)(29 *sv.ratio_value), (int)(12 *sv.ratio_value), (int)(30 *sv.ratio_value), (int)(23 *sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);	
				
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25 *sv.ratio_value));

				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				text_cancel_param.leftMargin = (int)(2 *sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25 *sv.ratio_value));
				
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_ok_param);

				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int)(2 *sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);				
			}
			else{
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(452 *sv.ratio_value), (int)(438 *sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_09);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int)(86 *sv.ratio_value));
				area_param.leftMargin = (int)(44 *sv.ratio_value);	
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45 *sv.ratio_value), (int)(45 *sv.ratio_value));
				icon_param.topMargin = (int)(29 *sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 *sv.ratio_value), (int)(37 *sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 *sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7 *sv.ratio_value), 0, 0);				
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 *sv.ratio_value), 0, (int)(26 *sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(244 *sv.ratio_value));
				body_param.setMargins((int)(45 *sv.ratio_value), 0, (int)(46 *sv.ratio_value), 0);
				auto_connect_list.setLayoutParams(body_param);
				
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(67 *sv.ratio_value));
				bottom_area_param.setMargins((int)(29 *sv.ratio_value), (int)(12 *sv.ratio_value), (int)(30 *sv.ratio_value), (int)(24 *sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);
				
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25 *sv.ratio_value));

				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				text_cancel_param.leftMargin = (int)(2 *sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25 *sv.ratio_value));
				
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_ok_param);

				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
						(int)(196 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int)(2 *sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);		
			}
			}
	}

	AlertDialog dab_scan_dialog;
	Dialog_Default_ListAdapter scan_adapter;
	/**
	 * Shows the DAB scan dialog unless it is already showing. OK sends a DAB seek command for the
	 * chosen band range.
	 */
	private void Dab_Scan_Dialog(){
		/*
		 * DAB Scan Dialog
		 */ 
		if(dab_scan_dialog == null || !dab_scan_dialog.isShowing()){
			// -1 means no choice yet. OK does nothing while select_item is -1.
			if(Dialog_Data_init)
				select_item = -1;
			else
				Dialog_Data_init=true;
						
			dab_scan_dialog = new AlertDialog.Builder(MainControll.this).create();
			// show() must come before setContentView, as in AutoConnect_Dialog.
			dab_scan_dialog.show();
			dab_scan_dialog.setContentView(R.layout.dab_scan_dialog);
		
			// Pushes id 10. The dismiss listener passes the same id back to Dismiss_Dialog.
			Showing_Dialog_Index ++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 10;		
			
			LinearLayout background = (LinearLayout) dab_scan_dialog.findViewById(R.id.dab_scan_dialog); 
			LinearLayout title_area = (LinearLayout) dab_scan_dialog.findViewById(R.id.title_area); 
			ImageView title_img = (ImageView) dab_scan_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) dab_scan_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SCAN[locale_index]);		
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line = (LinearLayout) dab_scan_dialog.findViewById(R.id.title_line);
			 
			// The row index is the switch case in the OK handler: 0 for the first item, 1 for the
			// second.
			List<String> scan_item = new ArrayList<String>();  
			scan_item.add(DIALOG_BODY_SCAN1[locale_index]);   
			scan_item.add(DIALOG_BODY_SCAN2[locale_index]);	  
			ListView list = (ListView) dab_scan_dialog.findViewById(R.id.mode_list);
			scan_adapter = new Dialog_Default_ListAdapter(MainControll.this, R.layout.dialog_default_item, scan_item);	
				
			list.setAdapter(scan_adapter);
			list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);	//	표시되는 list item을 선택할 수 있도록 함.
			// Row 0 is drawn checked, but select_item is only set from a tap. With a fresh init it
			// stays -1 until a row is tapped.
			list.setItemChecked(0,true);
			list.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {			
					select_item = position;				
					Vibration();
					scan_adapter.notifyDataSetChanged();
				}
			});	
			
		
			RelativeLayout bottom_area = (RelativeLayout) dab_scan_dialog.findViewById(R.id.bottom_area); 
			TextView text_ok = (TextView) dab_scan_dialog.findViewById(R.id.bt_text);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);		
			text_ok.setTypeface(sv.Default_font);
			
			Button bt_ok = (Button) dab_scan_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					//SEND DATA!
					if(select_item>-1){
						// Payload is two bytes: data[0] is 1 and data[1] is 0 or 1 from the chosen
						// row. The length argument 2 passed to SendMessage matches this array.
						byte[] data        = new byte[2];
						data[0]=(byte)/*DAB*/1;   
		
						switch (select_item) 						
						{
						
							case 0:		
								data[1]=(byte)/*DAB ONLY*/0;   
								SendMessage(0x83,/*DAB_SEEK*/0x3a,2,data);
								break;

							case 1:	
								data[1]=(byte)/*ALL BAND*/1;   
								SendMessage(0x83,/*DAB_SEEK*/0x3a,2,data);
								break;
						}		
						// Vibration and dismiss happen only after a message is sent. With no row
						// chosen, the dialog stays open.
						Vibration();
						dab_scan_dialog.dismiss();
					}
				}
			});
			
			dab_scan_dialog.setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(10);			 
				}
			});
			
			
			// Both orientation branches use the same 453 x 332 background. They differ only in the
			// title top margin (44 vs 40) and the list height (135 vs 136).
			if(screen_orientation == 0){
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453 *sv.ratio_value), (int)(332 *sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 *sv.ratio_value));
				area_param.leftMargin = (int)(44 *sv.ratio_value);	
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45 *sv.ratio_value), (int)(45 *sv.ratio_value));
				icon_param.topMargin = (int)(35 *sv.ratio_value);
				title_img.setLayoutParams(icon_param);


				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 *sv.ratio_value), (int)(44 *sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 *sv.ratio_value));
				title.setLayoutParams(title_param);

				title.setPadding(0, (int)(-7 *sv.ratio_value), 0, 0);				

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 *sv.ratio_value), 0, (int)(26 *sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(135 *sv.ratio_value));
				list_param.setMargins((int)(45 *sv.ratio_value), 0, (int)(46 *sv.ratio_value), 0);
				list.setLayoutParams(list_param);
				
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(25 *sv.ratio_value), (int)(12 *sv.ratio_value), (int)(26 *sv.ratio_value), (int)(26 *sv.ratio_value));
				bottom_area.setLayoutParams(bottom_param);
				
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26 *sv.ratio_value));
				
				// The OK button spans 402 design pixels and centers in bottom_area. text_ok is
				// centered in the same way, so the label sits over the button.
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int)(402 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
			else{
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453 *sv.ratio_value), (int)(332 *sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 *sv.ratio_value));
				area_param.leftMargin = (int)(44 *sv.ratio_value);	
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45 *sv.ratio_value), (int)(45 *sv.ratio_value));
				icon_param.topMargin = (int)(35 *sv.ratio_value);
				title_img.setLayoutParams(icon_param);


				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 *sv.ratio_value), (int)(40 *sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 *sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7 *sv.ratio_value), 0, 0);				

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 *sv.ratio_value), 0, (int)(26 *sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(136 *sv.ratio_value));
				list_param.setMargins((int)(45 *sv.ratio_value), 0, (int)(46 *sv.ratio_value), 0);
				list.setLayoutParams(list_param);
				
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(25 *sv.ratio_value), (int)(12 *sv.ratio_value), (int)(26 *sv.ratio_value), (int)(26 *sv.ratio_value));
				bottom_area.setLayoutParams(bottom_param);
				
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26 *sv.ratio_value));
				
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int)(402 *sv.ratio_value), (int)(67 *sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
}
