package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that shows the copy-location picker and the copy-progress dialog. It reads source and
 * storage state from sv and sends the copy requests through SendMessage.
 */
public class MainControll extends Activity implements Define, View.OnClickListener
{
	TextView file_number;
	ProgressBar progressbar;

	/**
	 * Shared loop counter for the loops in Copy_Location_Dialog.
	 */
	int i;
	
	AlertDialog copy_location_dialog,copying_dialog;
	Alert_ListAdapter copy_loc_adapter;

	boolean[] Enable;

	int screen_orientation = 0;
	
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	boolean Dialog_Data_init = true;
	
	int select_item = 0;
	List<String> show_item_list = new ArrayList<>();
	
	int locale_index = 1;
	
	int progress_value = 0;
	
	/**
	 * Static, so every instance and call shares these four bytes. A byte that is not written on a
	 * path keeps the value left by an earlier send, and index 1 is never written in this class.
	 */
	static byte [] copy_buffer = new byte[4];
	
	private MainView sv;
	
    /**
     * Lists the available copy sources in the order 1, 2, 9 of Media_Mode_List. It either sends
     * the request at once or lets the user choose a source in a dialog.
     */
    private void Copy_Location_Dialog()
    {
    	// Returns early while the location dialog is already on screen, so a second request cannot
    	// stack another copy of it.
    	if((copy_location_dialog != null) && copy_location_dialog.isShowing())
    		return;
    	
    	String[] media_item = getResources().getStringArray(R.array.Media_Mode_List);
    	
    	show_item_list.clear();
    	
    	if(sv.xMedia[1])
		{
    		show_item_list.add(media_item[1]);
		}
    	if(sv.xMedia[2])
		{
    		show_item_list.add(media_item[2]);
		}
    	if(sv.xMedia[9])
		{
    		show_item_list.add(media_item[9]);
		}
    	
    	// One available source sends the copy request at once, with no dialog. With no source
    	// neither branch runs, so nothing is shown and nothing is sent.
    	if(show_item_list.size() == 1)
    	{
    		// Any media_state other than 0 or 1 leaves byte 2 as it was.
    		switch(sv.media_state)
    		{
    		case 0: 
    			copy_buffer[2] = 0x10; 
    			break;
    		case 1: 
    			copy_buffer[2] = 0x40; 
    			break;
    		}

        	// Matched by the entry text, so these literals must agree with Media_Mode_List. Text
        	// matching none of them leaves byte 3 unchanged.
        	if(show_item_list.get(0).equals("USB1"))
        		copy_buffer[3] = 0x40;
        	else if(show_item_list.get(0).equals("USB2"))
        		copy_buffer[3] = 0x41;
        	else if(show_item_list.get(0).equals("SD"))
        		copy_buffer[3] = 0x30;
    		
        	/* media */
    		copy_buffer[0] = (byte)0x01;
        	SendMessage(0,17,4,copy_buffer);
    	}
    	else if(show_item_list.size() > 1)
    	{
    	    AlertDialog.Builder copy_builder = new AlertDialog.Builder(MainControll.this);
        	copy_location_dialog = copy_builder.create();
        	// show() comes before setContentView() because AlertDialog builds its own content when
        	// first shown and would replace a layout set earlier. The findViewById calls below
        	// depend on this layout being in place.
        	copy_location_dialog.show(); 
        	copy_location_dialog.setContentView(R.layout.copy_dialog);
        	
        	LinearLayout background = (LinearLayout)copy_location_dialog.findViewById(R.id.copy_dialog); 
        	
        	LinearLayout title_area = (LinearLayout)copy_location_dialog.findViewById(R.id.title_area);
            ImageView title_img = (ImageView)copy_location_dialog.findViewById(R.id.dialog_icon);
            TextView title = (TextView)copy_location_dialog.findViewById(R.id.title);
            title.setText(DIALOG_TITLE_LOCATION[locale_index]);  //LOCATION_TITLE
            title.setTypeface(sv.Default_font);
            LinearLayout title_line = (LinearLayout)copy_location_dialog.findViewById(R.id.title_line);
            
            ListView copy_list = (ListView)copy_location_dialog.findViewById(R.id.copy_list);
        	
            // Enable[i] lines up with show_item_list index i. This must run before the relabelling
            // below, because it matches on "USB1" and "USB2". A storage state of 2 or more enables
            // an entry; entries matching no name stay false.
            Enable = new boolean[show_item_list.size()];
            for(i=0;i<show_item_list.size();i++)
			{
            	if(show_item_list.get(i).equals("USB1"))
            	{
            		if(sv.Storage_State[2] >= 2)
    					Enable[i] = true;
    				else
    					Enable[i] = false;	
            	}
            	else if(show_item_list.get(i).equals("USB2"))
				{
					if(sv.Storage_State[3] >= 2)
						Enable[i] = true;
					else
						Enable[i] = false;
				}
				else if(show_item_list.get(i).equals("SD"))
				{
					if(sv.Storage_State[1] >= 2)
						Enable[i] = true;
					else
						Enable[i] = false;
				}
			}
            
            /* with only one USB source its entry is shown as plain "USB" */
            if(!(sv.xMedia[1] && sv.xMedia[2]))
    		{
            	// Removing and re-adding at the same index keeps the size and order, so i and
            	// Enable stay aligned.
            	for(i=0; i<show_item_list.size();i++)
        		{
            		if(show_item_list.get(i).equals("USB1") || 
            				show_item_list.get(i).equals("USB2"))
            		{
            			show_item_list.remove(i);
            			show_item_list.add(i,"USB");
            		}
        		}
    		}
            
            copy_loc_adapter = new Alert_ListAdapter(MainControll.this,R.layout.dialog_default_item,show_item_list);
            
            copy_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            copy_list.setAdapter(copy_loc_adapter);
            
            // The first entry starts checked and matches select_item, so OK without a tap uses
            // entry 0.
            select_item = 0;
			copy_list.setItemChecked(select_item, true);
        	
        	copy_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        	{
        		@Override
        		public void onItemClick(AdapterView<?> adapter, View view, int position,long id) 
        		{
        			// Only the index is kept, and the request is built when OK is pressed.
        			select_item = position;
        			Vibration();
        			copy_loc_adapter.notifyDataSetChanged();
        		}
        	});

        	RelativeLayout bottom_area = (RelativeLayout)copy_location_dialog.findViewById(R.id.bottom_area); 
        	
        	TextView text_ok = (TextView)copy_location_dialog.findViewById(R.id.text_ok);
            text_ok.setText(DIALOG_BUTTON_OK[locale_index]);  //BUTTON_OK
            text_ok.setTypeface(sv.Default_font);
            
            Button bt_ok = (Button)copy_location_dialog.findViewById(R.id.bt_ok);
            
            bt_ok.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					// A disabled entry sends nothing, but the dialog is still dismissed.
					if((Enable.length > 0) && Enable[select_item] == true)
					{
						switch(sv.media_state)
						{
						case 0: 
							copy_buffer[2] = 0x10;
							break;
						case 1: 
							copy_buffer[2] = 0x40;
							break;
						}
						if(show_item_list.get(select_item).equals("USB1"))
                    		copy_buffer[3] = 0x40;
						else if(show_item_list.get(select_item).equals("USB2"))
                    		copy_buffer[3] = 0x41;
						else if(show_item_list.get(select_item).equals("SD"))
                    		copy_buffer[3] = 0x30;
						else if(show_item_list.get(select_item).equals("USB"))
						{
							// "USB" exists only when exactly one of xMedia[1] and xMedia[2] is
							// set, so this maps it back to that source's code.
							if(sv.xMedia[1])
								copy_buffer[3] = 0x40;
							else if(sv.xMedia[2])
								copy_buffer[3] = 0x41;
						}

                    	/* media */
                		copy_buffer[0] = (byte) 0x01;

						SendMessage(0,17,4,copy_buffer);
					}
					Vibration();
					copy_location_dialog.dismiss();
				}
            });

            // Both orientations currently set the same geometry. A change meant for one
            // orientation belongs in that branch only.
            if(screen_orientation == 0)
            {
            	// Design sizes are scaled by ratio_value and truncated by the int cast. For
            	// example, a ratio of 1.5 gives 679 by 604 pixels (604.5 truncated).
            	background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(403*sv.ratio_value)));
            	background.setBackgroundResource(R.drawable.popup_bg_02);
		
            	LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
            	area_param.leftMargin = (int)(44*sv.ratio_value);
            	title_area.setLayoutParams(area_param);
            	
            	LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
            	icon_param.topMargin = (int)(35*sv.ratio_value);
            	title_img.setLayoutParams(icon_param);
		
            	LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            	title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
            	
            	title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
            	title.setLayoutParams(title_param);
		
            	// The negative top padding lifts the title text by 7 scaled units.
            	title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
		
            	// The divider stays 1 pixel high at every scale.
            	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            	line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
		
            	title_line.setLayoutParams(line_param);
		
            	LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(205*sv.ratio_value));
            	body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
		
            	copy_list.setLayoutParams(body_param);
            	
            	LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        		bottom_param.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
        		
        		bottom_area.setLayoutParams(bottom_param);
        		
        		RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        		text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        		text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
		
        		text_ok.setLayoutParams(text_ok_param);
        		text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

        		RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value),(int)(67*sv.ratio_value));
        		
        		bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        		bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
        		
        		bt_ok.setLayoutParams(bt_ok_param);
            }
            else
            {
            	background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(403*sv.ratio_value)));
            	background.setBackgroundResource(R.drawable.popup_bg_02);
		
            	LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
            	area_param.leftMargin = (int)(44*sv.ratio_value);
            	title_area.setLayoutParams(area_param);
            	
            	LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
            	icon_param.topMargin = (int)(35*sv.ratio_value);
            	title_img.setLayoutParams(icon_param);
		
            	LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            	title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
            	
            	title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
            	title.setLayoutParams(title_param);
		
            	title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
		
            	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            	line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
		
            	title_line.setLayoutParams(line_param);
		
            	LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(205*sv.ratio_value));
            	body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
		
            	copy_list.setLayoutParams(body_param);
            	
            	LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        		bottom_param.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
        		
        		bottom_area.setLayoutParams(bottom_param);
        		
        		RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        		text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        		text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
		
        		text_ok.setLayoutParams(text_ok_param);
        		text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

        		RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value),(int)(67*sv.ratio_value));
        		
        		bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        		bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
        		
        		bt_ok.setLayoutParams(bt_ok_param);
            }

    	}
    }
    
    /**
     * Shows the copy progress dialog with a cancel button. The dialog records id 12 in
     * Showing_Dialog_ID while it is open.
     */
    private void Copying_Dialog()
    {
    	if((copying_dialog != null) && copying_dialog.isShowing())
    		return;

	    AlertDialog.Builder copying = new AlertDialog.Builder(MainControll.this);
    	copying_dialog = copying.create();
    	copying_dialog.show();    	
    	copying_dialog.setContentView(R.layout.copying_dialog);  	
    	// The pre-increment leaves slot 0 unused, so the ten-slot array holds entries at 1 to 9.
    	// Id 12 is removed again through Dismiss_Dialog(12) when the dialog closes.
    	Showing_Dialog_ID[++Showing_Dialog_Index] = 12;
    	
    	LinearLayout background = (LinearLayout)copying_dialog.findViewById(R.id.copying_dialog); 
    	
    	LinearLayout title_area = (LinearLayout)copying_dialog.findViewById(R.id.title_area);
        ImageView title_img = (ImageView)copying_dialog.findViewById(R.id.dialog_icon);
        TextView title = (TextView)copying_dialog.findViewById(R.id.title);
        title.setText(DIALOG_TITLE_COPY[locale_index]);
        title.setTypeface(sv.Default_font);
        LinearLayout title_line = (LinearLayout)copying_dialog.findViewById(R.id.title_line);
        
        LinearLayout body_area = (LinearLayout)copying_dialog.findViewById(R.id.body_area);
        
        TextView text_copying = (TextView)copying_dialog.findViewById(R.id.text_copying);
        text_copying.setText(DIALOG_BODY_COPY4[locale_index]);/* copying */
        text_copying.setTypeface(sv.Default_font);
        
        // When Dialog_Data_init is false, the current progress_value is kept for this one showing
        // and the flag is set back. The next opening then starts from 0 again.
        if(Dialog_Data_init)
        	progress_value = 0;
        else
        	Dialog_Data_init = true;

        progressbar = (ProgressBar)copying_dialog.findViewById(R.id.progressBar1);
        // With a maximum of 100, progress_value is read as a percentage from 0 to 100.
        progressbar.setMax(100);
        progressbar.setProgress(progress_value);   /* Current position */
        file_number = (TextView)copying_dialog.findViewById(R.id.file_number); 

        RelativeLayout bottom_area = (RelativeLayout)copying_dialog.findViewById(R.id.bottom_area); 
       
        TextView text_cancel = (TextView)copying_dialog.findViewById(R.id.text_cancel);
        text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);  //BUTTON_CANCEL 
        text_cancel.setTypeface(sv.Default_font);
        
        Button bt_cancel = (Button)copying_dialog.findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Cancel sends a new zeroed buffer rather than copy_buffer, and does not close the
				// dialog itself.
				byte[] buffer = new byte[4];
	    		SendMessage(0,17,4,buffer);				
				Vibration();
			}
			
        });

        copying_dialog.setOnKeyListener( new DialogInterface.OnKeyListener()
		{
			@Override
			public boolean onKey(DialogInterface dialog,int keyCode, KeyEvent event)
			{
				// Every key is consumed, so Back cannot close this dialog. It closes only through
				// a dismiss() call.
				return true;
			}
		});
		
        copying_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
            	Dismiss_Dialog(12);
            }
        });

    	background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(332*sv.ratio_value)));
    	background.setBackgroundResource(R.drawable.popup_bg_04);
    	
    	LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
    	area_param.leftMargin = (int)(44*sv.ratio_value);
    	title_area.setLayoutParams(area_param);
    	
    	LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
    	icon_param.topMargin = (int)(35*sv.ratio_value);
    	title_img.setLayoutParams(icon_param);
	
    	LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
    	
    	title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
    	title.setLayoutParams(title_param);
    	// The title is set again here, with the same text as above.
    	title.setText(DIALOG_TITLE_COPY[locale_index]);
    	title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
	
    	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
    	line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
	
    	title_line.setLayoutParams(line_param);	
	
    	LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(134*sv.ratio_value));
    	body_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
	
    	body_area.setLayoutParams(body_param);
    	
    	LinearLayout.LayoutParams text_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    	text_param.topMargin = (int)(13*sv.ratio_value); /* 57-40-4 */
    	text_param.gravity = Gravity.CENTER;
    	text_copying.setLayoutParams(text_param);
    	text_copying.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
    	
    	LinearLayout.LayoutParams progress_param = new LinearLayout.LayoutParams((int)(364*sv.ratio_value),(int)(13*sv.ratio_value));
    	progress_param.topMargin = (int)(16*sv.ratio_value);
    	progress_param.gravity = Gravity.CENTER;
    	progressbar.setLayoutParams(progress_param);

    	LinearLayout.LayoutParams file_number_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    	file_number_param.topMargin = (int)(20*sv.ratio_value); /* 93-73 */
    	file_number_param.gravity = Gravity.CENTER;
    	file_number.setLayoutParams(file_number_param);
    	file_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
    	
    	LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		bottom_param.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
		
		bottom_area.setLayoutParams(bottom_param);
		
		RelativeLayout.LayoutParams text_cancel_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		text_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		text_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);

		text_cancel.setLayoutParams(text_cancel_param);
		text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

		RelativeLayout.LayoutParams bt_cancel_param = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value),(int)(67*sv.ratio_value));
		
		bt_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bt_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);
		
		bt_cancel.setLayoutParams(bt_cancel_param);

    }
}
