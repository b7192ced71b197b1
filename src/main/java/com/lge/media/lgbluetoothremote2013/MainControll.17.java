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

public class MainControll extends Activity implements Define, View.OnClickListener
{
	private MainView sv;

	int screen_orientation=0;

	AlertDialog 			mode_dialog;						
	Dialog_Default_ListAdapter 		radio_mode_adapter;

	/**
	 * IDs are pushed with a pre-increment, so slot 0 is never written and at most 9 dialogs can be
	 * recorded before the index runs past the array.
	 */
	int[]   	Showing_Dialog_ID = new int[10];			
	int		Showing_Dialog_Index = 0;

	boolean	Dialog_Data_init = true;							
	/**
	 * -1 means no mode is selected; OK then sends nothing.
	 */
	int 	select_item=0;										
	List<String> 				show_item_list = new ArrayList<String>();
	int	i;

	int		locale_index=1;		

	private void Radio_Mode_Dialog()
	{
		// A new dialog is built only when none is showing, so repeated calls never stack copies or
		// push the ID twice.
		if(mode_dialog==null || !mode_dialog.isShowing()){

			mode_dialog=new AlertDialog.Builder(MainControll.this).create();
			mode_dialog.show();
			// The custom layout is set after show(), because an AlertDialog builds its own content
			// when first shown and would replace a layout set earlier.
			mode_dialog.setContentView(R.layout.mode_dialog);

			// 6 identifies the mode dialog
			Showing_Dialog_ID[++Showing_Dialog_Index]=6;

			LinearLayout background = (LinearLayout) mode_dialog.findViewById(R.id.mode_dialog);
			LinearLayout title_area = (LinearLayout) mode_dialog.findViewById(R.id.title_area);

			ImageView title_img = (ImageView) mode_dialog.findViewById(R.id.dialog_icon);

			TextView title = (TextView) mode_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) mode_dialog.findViewById(R.id.title_line);

			final ListView list = (ListView) mode_dialog.findViewById(R.id.mode_list);
			 
			String[] total_item_list;
			total_item_list = getResources().getStringArray(R.array.Radio_Mode_List);
			show_item_list.clear();
			
			// Only modes whose xRadio flag is set are listed. List positions therefore differ from
			// positions in Radio_Mode_List, and select_item always indexes show_item_list.
			for(i=0; i<MainView.xRadio.length; i++)
			{
				if(MainView.xRadio[i])
				{
					show_item_list.add(total_item_list[i]);
				}
			}
			
			// When Dialog_Data_init is true the selection is cleared to -1. When it is false the
			// previous select_item is kept for this one opening only, and the flag is set back to
			// true.
			if(Dialog_Data_init){
				select_item=-1;
			}
			else{
				Dialog_Data_init=true;
			}
			radio_mode_adapter = new Dialog_Default_ListAdapter(this, R.layout.dialog_default_item, show_item_list);
			list.setAdapter(radio_mode_adapter);
			

		    // Defines the list to have single choice item.
		    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		    list.setItemChecked(select_item,true);
		    
		    // a listener to set the index of selected item.
		    AdapterView.OnItemClickListener mMessageClickedHandler = new AdapterView.OnItemClickListener()
		    {
		        @Override
		        public void onItemClick(AdapterView<?> parent, View v, int position, long id)
		        {
		            select_item=position;
		            Vibration();	
		            
		            // Redraws the rows so the new selection shows at once.
		            radio_mode_adapter.notifyDataSetChanged();
		        }
		    };
		    list.setOnItemClickListener(mMessageClickedHandler);

			RelativeLayout bottom_area	= (RelativeLayout) mode_dialog.findViewById(R.id.bottom_area);

			TextView bt_text	= (TextView) mode_dialog.findViewById(R.id.bt_text);
			bt_text.setText(DIALOG_BUTTON_OK[locale_index]);
			bt_text.setTypeface(sv.Default_font);

			Button bt_ok	= (Button) mode_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					
					// radio button event: 129 = FM, 130 = AM, 131 = DAB
					if(select_item>-1){
						// The mode is matched by exact label text. Any other label sends nothing,
						// but the dialog is still dismissed.
						if(show_item_list.get(select_item).equals("FM")){
							SendMessage(0, 1, 129);
						}
						else if(show_item_list.get(select_item).equals("AM")){
							SendMessage(0, 1, 130);
						}
						else if(show_item_list.get(select_item).equals("DAB")){
							SendMessage(0, 1, 131);
						}
					}
					Vibration();
					mode_dialog.dismiss();
				}
			});
			
			// Every dismissal, from OK or otherwise, runs Dismiss_Dialog(6), balancing the ID
			// pushed when the dialog opened.
			mode_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(6);
				}
			});
			
			// Both branches use the same sizes except the title top margin (44 vs 40) and the
			// bottom area margins. Every size is scaled by ratio_value and truncated, e.g. a ratio
			// of 1.5 gives a width of (int)679.5 = 679 px.
			if(screen_orientation==0){
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int)(453*sv.ratio_value), 
						(int)(332*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);

				LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
				param1.leftMargin=(int)(44*sv.ratio_value);
				title_area.setLayoutParams(param1);

				LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
						(int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
				param2.topMargin=(int)(35*sv.ratio_value);
				title_img.setLayoutParams(param2);

				LinearLayout.LayoutParams param8 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				int rightmargin=0;
				param8.setMargins((int)(10*sv.ratio_value), (int)(44*sv.ratio_value), rightmargin, 0);
				// Text size is in raw pixels, so it follows ratio_value rather than the user's
				// font scale.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(33*sv.ratio_value));
				title.setLayoutParams(param8);
				title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
				// The negative top padding pulls the title text up by 7 scaled pixels.
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams param9 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,1);
				param9.setMargins((int)(25*sv.ratio_value),0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(param9);

				LinearLayout.LayoutParams param10 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,(int)(135*sv.ratio_value));
				param10.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value),0);
				list.setLayoutParams(param10);

				LinearLayout.LayoutParams param11 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				param11.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
				bottom_area.setLayoutParams(param11);

				RelativeLayout.LayoutParams param12 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				param12.addRule(RelativeLayout.CENTER_HORIZONTAL);
				param12.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(param12);
				bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(26*sv.ratio_value));

				RelativeLayout.LayoutParams param13 = new RelativeLayout.LayoutParams(
						(int)(402*sv.ratio_value),(int)(67*sv.ratio_value)); 
				param13.addRule(RelativeLayout.CENTER_HORIZONTAL);
				param13.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(param13);
			}
			else{
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int)(453*sv.ratio_value), 
						(int)(332*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				
				
				LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
				param1.leftMargin=(int)(44*sv.ratio_value);
				title_area.setLayoutParams(param1);

				LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
						(int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
				param2.topMargin=(int)(35*sv.ratio_value);
				title_img.setLayoutParams(param2);

				LinearLayout.LayoutParams param8 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				int rightmargin=0;
				param8.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), rightmargin, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(33*sv.ratio_value));
				title.setLayoutParams(param8);
				title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams param9 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,1);
				param9.setMargins((int)(25*sv.ratio_value),0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(param9);

				LinearLayout.LayoutParams param10 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,(int)(135*sv.ratio_value));
				param10.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value),0);
				list.setLayoutParams(param10);

				LinearLayout.LayoutParams param11 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				param11.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
				bottom_area.setLayoutParams(param11);

				RelativeLayout.LayoutParams param12 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				param12.addRule(RelativeLayout.CENTER_HORIZONTAL);
				param12.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(param12);
				bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(26*sv.ratio_value));

				RelativeLayout.LayoutParams param13 = new RelativeLayout.LayoutParams(
						(int)(402*sv.ratio_value),(int)(67*sv.ratio_value)); 
				param13.addRule(RelativeLayout.CENTER_HORIZONTAL);
				param13.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(param13);
			}
		
		}
	}
}
