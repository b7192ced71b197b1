package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

public class MainControll extends Activity implements Define,View.OnClickListener
{
	private MainView sv;
	int i;
	/**
	 * 0 selects the first layout branch of the mode dialog; any other value selects the second.
	 */
	int screen_orientation=0;
	/**
	 * IDs of the dialogs currently open, filled at the slot given by Showing_Dialog_Index.
	 */
	int [] Showing_Dialog_ID=new int[10];
    int Showing_Dialog_Index=0;

	/**
	 * Builds and shows the source selection dialog from the xMedia and xRadio flags. On OK it
	 * sends the chosen source and closes.
	 */
	private void Media_Mode_Dialog()
    {
        // Only one instance of this dialog is built; a call while it is showing does nothing.
        if(mode_dialog==null||!mode_dialog.isShowing())
        {
	        mode_dialog = new AlertDialog.Builder(MainControll.this).create();
	        // The dialog is shown before its content is set, so the custom layout replaces the
	        // default alert layout. Every findViewById below depends on this order.
	        mode_dialog.show();
	        mode_dialog.setContentView(R.layout.mode_dialog);
            // The index is raised before the write, so the first open dialog goes in slot 1 and
            // slot 0 stays unused here. 5 is this dialog's ID and must match the value passed to
            // Dismiss_Dialog below.
            Showing_Dialog_Index++;
            Showing_Dialog_ID[Showing_Dialog_Index]=5;
            final LinearLayout background=(LinearLayout)mode_dialog.findViewById(R.id.mode_dialog);
            LinearLayout title_area = (LinearLayout)mode_dialog.findViewById(R.id.title_area);
            LinearLayout title_line = (LinearLayout)mode_dialog.findViewById(R.id.title_line);
            ImageView title_img= (ImageView)mode_dialog.findViewById(R.id.dialog_icon);
            TextView title= (TextView)mode_dialog.findViewById(R.id.title);
            title.setText(DIALOG_TITLE_SELECT_FUNCTION[locale_index]);
            title.setTypeface(sv.Default_font);
            ListView list = (ListView)mode_dialog.findViewById(R.id.mode_list);
            final String[] total_item_list = this.getResources().getStringArray(R.array.Media_Mode_List);
            final String[] radio_mode_list = this.getResources().getStringArray(R.array.Radio_Mode_List);
            // The list is a shared field, so it is cleared and rebuilt from the current flags on
            // every opening.
            show_item_list.clear();
            // Entries keep array order: present media sources, then the fixed "Bluetooth" entry,
            // then present radio bands. Each flag index also indexes its string array, so each
            // array needs at least as many entries as its flag array.
            for (i = 0; i < MainView.xMedia.length; i++)
            {
                if(MainView.xMedia[i])
                    show_item_list.add(total_item_list [i]);
                if(i==1)
                {
                    int last_USB_index=show_item_list.size()-1;
                }
            }
            show_item_list.add("Bluetooth");
            for (i = 0; i < MainView.xRadio.length; i++)
            {
                if(MainView.xRadio[i])
                    show_item_list.add(radio_mode_list [i]);

            }
            // Dialog_Data_init starts true, so normally every opening clears the selection to -1.
            // When the flag has been set false, the previous select_item is kept for this one
            // opening and the flag returns to true.
            if(Dialog_Data_init==true)
            {
                select_item=-1;
            }
            else
            {
                Dialog_Data_init=true;
            }
            // Unless both AUX inputs exist, show the one present as plain "AUX"
            if(!(MainView.xMedia[5]&&MainView.xMedia[6]))
            {
                // Each match is removed and reinserted at the same index, so entry order and the
                // positions held in select_item stay unchanged.
                for (i = 0; i < show_item_list.size(); i++)
                {
                    if(show_item_list.get(i).equals("AUX-1")||show_item_list.get(i).equals("AUX-2"))
                    {
                        show_item_list.remove(i);
                        show_item_list.add(i,"AUX");
                    }
                }
            }
            // Unless both USB ports exist, show the one present as plain "USB"
            if(!(MainView.xMedia[1]&&MainView.xMedia[2]))
            {
                for (i = 0; i < show_item_list.size(); i++)
                {
                    if(show_item_list.get(i).equals("USB1")||show_item_list.get(i).equals("USB2"))
                    {
                        show_item_list.remove(i);
                        show_item_list.add(i,"USB");
                    }
                }
            }
            media_mode_adapter = new Dialog_Default_ListAdapter (MainControll.this, R.layout.dialog_default_item, show_item_list);
            list.setAdapter(media_mode_adapter);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setItemChecked(select_item, true);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	    	{
	    		@Override
	    		public void onItemClick(AdapterView<?> av, View v, int position, long id) 
                {
                    // A tap only records the row; nothing is sent until OK is pressed.
                    select_item = position;
                    Vibration();
                    media_mode_adapter.notifyDataSetChanged();
                }
	    	});


            RelativeLayout bottom_area = (RelativeLayout)mode_dialog.findViewById(R.id.bottom_area);
            TextView bt_text = (TextView)mode_dialog.findViewById(R.id.bt_text);
            bt_text.setText(DIALOG_BUTTON_OK[locale_index]);
            bt_text.setTypeface(sv.Default_font);

            Button bt_ok = (Button)mode_dialog.findViewById(R.id.bt_ok);
            bt_ok.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // -1 means no row was chosen; OK then only closes the dialog.
                    if(select_item>-1)
                    {
                        // Entries are matched by label text. These strings must equal the entries
                        // of Media_Mode_List and Radio_Mode_List and the fixed labels added above,
                        // or the choice sends nothing.
                        if(show_item_list.get(select_item).equals("CD"))
                        {
                            SendMessage(0x0, 0x01, 0x10);
                        }
                        else if(show_item_list.get(select_item).equals("AUX-1"))
                        {
                            SendMessage(0x0, 0x01, 0x50);
                        }
                        else if(show_item_list.get(select_item).equals("AUX-MIC"))
                        {
                            SendMessage(0x0, 0x01, 0x51);
                        }
                        else if(show_item_list.get(select_item).equals("AUX-2"))
                        {
                            SendMessage(0x0, 0x01, 0x52);
                        }
                        else if(show_item_list.get(select_item).equals("Portable"))
                        {
                            SendMessage(0x0, 0x01, 0x60);
                        }
                        else if(show_item_list.get(select_item).equals("iPod"))
                        {
                            SendMessage(0x0, 0x01, 0x20);
                        }
                        else if(show_item_list.get(select_item).equals("TAPE"))
                        {
                            SendMessage(0x0, 0x01, 0x70);
                        }
                        else if(show_item_list.get(select_item).equals("USB1"))
                        {
                            SendMessage(0x0, 0x01, 0x40);
                        }
                        else if(show_item_list.get(select_item).equals("USB2"))
                        {
                            SendMessage(0x0, 0x01, 0x41);
                        }
                        else if(show_item_list.get(select_item).equals("SD"))
                        {
                            SendMessage(0x0, 0x01, 0x30);
                        }
                        else if(show_item_list.get(select_item).equals("USB"))
                        {
                            // A merged "USB" entry sends the code of whichever port is present,
                            // checking xMedia[1] first. It reuses the same codes as "USB1" and
                            // "USB2".
                            if(MainView.xMedia[1])
                            {
                                SendMessage(0x0, 0x01, 0x40);
                            }
                            else if(MainView.xMedia[2])
                            {
                                SendMessage(0x0, 0x01, 0x41);
                            }
                        }
                        else if(show_item_list.get(select_item).equals("AUX"))
                        {
                            // A merged "AUX" entry likewise sends the code of AUX-1 or AUX-2,
                            // whichever is present.
                            if(MainView.xMedia[5])
                            {
                                SendMessage(0x0, 0x01, 0x50);
                            }
                            else if(MainView.xMedia[6])
                            {
                                SendMessage(0x0, 0x01, 0x52);
                            }
                        }
                        else if(show_item_list.get(select_item).equals("AirPlay"))
                        {
                            SendMessage(0x0, 0x01, 0x90);
                        }
                        else if(show_item_list.get(select_item).equals("DMR"))
                        {
                            SendMessage(0x0, 0x01, 0xb0);
                        }
                        else if(show_item_list.get(select_item).equals("Android"))
                        {
                            SendMessage(0x0, 0x01, 0xa0);
                        }
                        else if(show_item_list.get(select_item).equals("Bluetooth"))
                        {
                            SendMessage(0x0, 0x01, 0x07);
                        }
                        else if(show_item_list.get(select_item).equals("FM"))
                        {
                            SendMessage(0x0, 0x01, 0x81);
                        }
                        else if(show_item_list.get(select_item).equals("AM"))
                        {
                            SendMessage(0x0, 0x01, 0x82);
                        }
                        else if(show_item_list.get(select_item).equals("DAB"))
                        {
                            SendMessage(0x0, 0x01, 0x83);
                        }


                    }
                    Vibration();
                    mode_dialog.dismiss();
                }
            });

            // This fires on every dismissal, including the OK button, so ID 5 is always released
            // through Dismiss_Dialog.
            mode_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog){
                    Dismiss_Dialog(5);
                }

            });

            // All sizes are design pixels scaled by sv.ratio_value and truncated by the int cast.
            // With a ratio of 1.5, the 453 by 403 background becomes 679 by 604 pixels.
            if(screen_orientation==0)
            {
                background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(403*sv.ratio_value)));
                background.setBackgroundResource(R.drawable.popup_bg_02);
                LinearLayout.LayoutParams title_area_ly = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,(int)(92*sv.ratio_value));
                title_area_ly.leftMargin=(int)(44*sv.ratio_value);
                title_area.setLayoutParams(title_area_ly);

                LinearLayout.LayoutParams title_img_ly = new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
                title_img_ly.topMargin=(int)(35*sv.ratio_value);
                title_img.setLayoutParams(title_img_ly);

                LinearLayout.LayoutParams title_ly = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                title_ly.setMargins((int)(10*sv.ratio_value), (int)(44*sv.ratio_value), 0, 0);
                // Size is given in raw pixels so the text scales by the same ratio as the layout
                // around it.
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
                title.setLayoutParams(title_ly);
                title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                // The divider stays one pixel thick at every ratio, since its height is not
                // scaled.
                LinearLayout.LayoutParams title_line_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1);
                title_line_ly.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
                title_line.setLayoutParams(title_line_ly);

                LinearLayout.LayoutParams mode_list_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(208*sv.ratio_value));
                mode_list_ly.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
                list.setLayoutParams(mode_list_ly);

                LinearLayout.LayoutParams bottom_area_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                bottom_area_ly.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value),  (int)(26*sv.ratio_value));
                bottom_area.setLayoutParams(bottom_area_ly);

                RelativeLayout.LayoutParams bt_text_ly = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                bt_text_ly.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    		bt_text_ly.addRule(RelativeLayout.CENTER_VERTICAL);
                bt_text.setLayoutParams(bt_text_ly);
	    		bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*sv.ratio_value));

                RelativeLayout.LayoutParams bt_ok_ly = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value),(int)(67*sv.ratio_value));
                bt_ok_ly.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    		bt_ok_ly.addRule(RelativeLayout.CENTER_VERTICAL);
                bt_ok.setLayoutParams(bt_ok_ly);
            }
            else
            {
                // Any orientation value other than 0 uses this taller layout with its own
                // background.
                background.setLayoutParams(new FrameLayout.LayoutParams((int)(452*sv.ratio_value),(int)(438*sv.ratio_value)));
                background.setBackgroundResource(R.drawable.popup_bg_09);

                LinearLayout.LayoutParams title_area_ly = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,(int)(86*sv.ratio_value));
                title_area_ly.leftMargin=(int)(44*sv.ratio_value);
                title_area.setLayoutParams(title_area_ly);

                LinearLayout.LayoutParams title_img_ly = new LinearLayout.LayoutParams((int)(45*sv.ratio_value),(int)(45*sv.ratio_value));
                title_img_ly.topMargin=(int)(29*sv.ratio_value);
                title_img.setLayoutParams(title_img_ly);

                LinearLayout.LayoutParams title_ly = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                title_ly.setMargins((int)(10*sv.ratio_value), (int)(37*sv.ratio_value), 0, 0);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
                title.setLayoutParams(title_ly);
                title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                LinearLayout.LayoutParams title_line_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1);
                title_line_ly.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
                title_line.setLayoutParams(title_line_ly);

                LinearLayout.LayoutParams mode_list_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(244*sv.ratio_value));
                mode_list_ly.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
                list.setLayoutParams(mode_list_ly);

                LinearLayout.LayoutParams bottom_area_ly = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(67*sv.ratio_value));
                bottom_area_ly.setMargins((int)(29*sv.ratio_value), (int)(12*sv.ratio_value), (int)(30*sv.ratio_value),  (int)(24*sv.ratio_value));
                bottom_area.setLayoutParams(bottom_area_ly);

                RelativeLayout.LayoutParams bt_text_ly = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                bt_text_ly.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    		bt_text_ly.addRule(RelativeLayout.CENTER_VERTICAL);
                bt_text.setLayoutParams(bt_text_ly);
	    		bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));

                RelativeLayout.LayoutParams bt_ok_ly = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value),(int)(67*sv.ratio_value));
                bt_ok_ly.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    		bt_ok_ly.addRule(RelativeLayout.CENTER_VERTICAL);
                bt_ok.setLayoutParams(bt_ok_ly);
            }
        }

    }


    AlertDialog mode_dialog;
    boolean Dialog_Data_init = true;
    /**
     * Position in show_item_list of the chosen row, or -1 when none is chosen.
     */
    int select_item = 0;
    /**
     * Shared by the dialog builder and its click handlers; select_item refers to positions in this
     * list.
     */
    List<String> show_item_list=new ArrayList<String>();

    /**
     * Indexes the localized title and button text arrays.
     */
    int locale_index=1;

    Dialog_Default_ListAdapter media_mode_adapter;
}
