package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This part of the activity builds the song and preset list dialogs, requests their contents
 * through SendMessage and sizes their views from sv.ratio_value.
 */
public class MainControll extends Activity implements Define, View.OnClickListener{

    private MainView sv;
    int i;
    boolean D = false;

    // *** Dialog related variable ***
    int screen_orientation = 0;
    /**
     * Stack of the IDs of the dialogs now open; Showing_Dialog_Index points at the top entry.
     */
    int [] Showing_Dialog_ID = new int [10];
    int Showing_Dialog_Index = 0;
    boolean Dialog_Data_init = true;
    /**
     * Index into the per-language text arrays used for titles and the empty-preset message.
     */
    int locale_index = 1;
    
    // *** file list dialog variable ***
    AlertDialog file_list_dialog;
    List<String> File_Item_Name = new ArrayList<String>();     
    File_ListAdapter file_list_adapter;
    
    // *** preset list dialog variable ***
    AlertDialog preset_list_dialog;
    Preset_ListAdapter preset_list_adapter;
    List<String> Preset_Item_Name = new ArrayList<String>();    
    RelativeLayout noPresetArea;
    // ********************************************************
        
    // *** song list dialog ***
    private void File_List_Dialog(){
        // A new dialog is built only when none is on screen, so repeated calls while it is showing
        // do nothing.
        if(file_list_dialog ==null || !file_list_dialog.isShowing()){
            AlertDialog.Builder file_builder = new AlertDialog.Builder(this);
            file_list_dialog = file_builder.create();
            file_list_dialog.show(); 
            // The content view is set after show(). Set earlier, it would be replaced by the
            // layout AlertDialog puts in place when first shown, and every findViewById below
            // depends on this layout.
            file_list_dialog.setContentView(R.layout.file_list_dialog);  
            if(sv != null){sv.filelist_dialog_isShowing = true;}
    
            // The index is raised before the write, so entries start at slot 1 and the 10-slot
            // array holds at most 9 open dialogs before the write goes out of bounds.
            Showing_Dialog_Index ++;
            Showing_Dialog_ID[Showing_Dialog_Index] = 7;
            
            // find id
            final LinearLayout back_area = (LinearLayout) file_list_dialog.findViewById(R.id.file_list_dialog);
            final LinearLayout title_area = (LinearLayout) file_list_dialog.findViewById(R.id.title_area);
            final ImageView title_icon = (ImageView) file_list_dialog.findViewById(R.id.dialog_icon);
            final TextView title_name = (TextView) file_list_dialog.findViewById(R.id.title);
            title_name.setText(DIALOG_TITLE_SONGS[locale_index]);      
            title_name.setTypeface(sv.Default_font);
            final LinearLayout line = (LinearLayout) file_list_dialog.findViewById(R.id.title_line);  
            final ListView file = (ListView) file_list_dialog.findViewById(R.id.file_list); 
            
            // Dialog_Data_init works as a one-shot skip. When true, the three name lists and the
            // index list are emptied and a fresh file list is requested. When false, the current
            // list is reused once and the flag is set back, so the next opening fetches again.
            if(Dialog_Data_init){   
                MainView.File_Item_Name.clear();
                sv.File_Item_Index.clear();                              
                File_Item_Name.clear();
                SendMessage(sv.Get_Major_Type(),21,3);                      // File Name List                      
                MainView.file_item_name_count = 0;
            }
            else{
                Dialog_Data_init = true;
            }
                      
            // The adapter wraps this activity's File_Item_Name. After a fresh request that list is
            // empty, so rows appear only once names are added to it later.
            file_list_adapter = new File_ListAdapter(this, R.layout.song_item, File_Item_Name);    
            file_list_adapter.notifyDataSetChanged();       
            file.setAdapter(file_list_adapter); 
            file.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> arg0, View v, int position, long id){ 
                    byte [] buffer  = new byte [2]; 
                    // The displayed tag text is cleared before the play request, so the previous
                    // track's text is not shown for the new one.
                    if(sv != null && sv.ImS != null && ImgTextSet.ID3_TAG != null){
                        ImgTextSet.ID3_TAG.text = "";
                    }
                    
                    // The track index is sent as two bytes, high byte first: index 300 (0x012C)
                    // gives buffer[0] = 0x01 and buffer[1] = 0x2C. Only the low 16 bits survive,
                    // and a non-numeric entry makes parseInt throw.
                    buffer[0] = (byte)((Integer.parseInt(sv.File_Item_Index.get(position)) & 0xFF00)  >> 8 );
                    buffer[1] = (byte)(Integer.parseInt(sv.File_Item_Index.get(position)) & 0x00FF);
                    
                    // send play message
                    SendMessage(sv.Get_Major_Type(),10,2,buffer);    
                    MainView.flag_add_to_file_list = false;
                    
                    Vibration();     
                    // Dismissing here also triggers the dismiss listener, so a pick sends both the
                    // play message and the list-destroy message.
                    file_list_dialog.dismiss();  
                    Message msg = mHandler.obtainMessage(32);
                    mHandler.sendMessage(msg);                
                    file_list_adapter.notifyDataSetChanged();         
                }
            });
            file_list_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {                            
                        // This runs on every dismissal, including back or outside touch, not only
                        // after a pick, so the list-destroy message is always sent.
                        SendMessage(sv.Get_Major_Type(),21,15);          // List Destroy
                    // The file dialog clears timer 7, the same number as its dialog ID. The preset
                    // dialog clears timer 8 but uses dialog ID 30.
                    if(sv != null){sv.last_input_index = null; sv.Timer_Destory(7); sv.filelist_dialog_isShowing = false;}                                                              
                    Dismiss_Dialog(7);
                }
            });                      
                
            // Every size is a base value times sv.ratio_value, cut to int. With ratio 1.5 the
            // portrait panel is 720 x 1143 (480*1.5, 762*1.5). Apart from panel size and
            // background, the two branches differ only in the list's bottom margin, 12 against 4.
            if(screen_orientation == 0) // Default, Portrait
            {        
                back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(480*sv.ratio_value),(int)(762*sv.ratio_value)));     
                back_area.setBackgroundResource(R.drawable.popup_list_bg_01);
                title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));    
                LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) (45*sv.ratio_value),(int) (45*sv.ratio_value));            
                 title_icon_param.setMargins((int)(30*sv.ratio_value),(int)(20 * sv.ratio_value),0,0);
                 title_icon.setLayoutParams(title_icon_param);
                 LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                 title_name_param.setMargins((int)(10 * sv.ratio_value),(int)(28 * sv.ratio_value),0,0);                 
                title_name.setLayoutParams(title_name_param); 
                title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));    
                // The negative top padding lifts the title text 7 scaled pixels to line it up with
                // the icon.
                title_name.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);  
                // The divider is always 1 pixel high and is not scaled by ratio_value.
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1); 
                line_param.setMargins((int) (10 * sv.ratio_value),0,(int)(10 * sv.ratio_value),0);
                line.setLayoutParams(line_param);   
                LinearLayout.LayoutParams file_list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);           
                file_list_params.setMargins((int)(30 * sv.ratio_value),0,(int)(30 * sv.ratio_value), (int)(12 * sv.ratio_value));
                file.setLayoutParams(file_list_params);                
            }
            else   // Resize, Land
            {
                back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(800*sv.ratio_value),(int)(442*sv.ratio_value)));     
                back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);    
                title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));             
                LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) (45*sv.ratio_value),(int) (45*sv.ratio_value));            
                 title_icon_param.setMargins((int)(30*sv.ratio_value),(int)(20 * sv.ratio_value),0,0);
                 title_icon.setLayoutParams(title_icon_param);
                 LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                 title_name_param.setMargins((int)(10 * sv.ratio_value),(int)(28 * sv.ratio_value),0,0);                 
                title_name.setLayoutParams(title_name_param); 
                title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));    
                title_name.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);  
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1); 
                line_param.setMargins((int) (10 * sv.ratio_value),0,(int)(10 * sv.ratio_value),0);
                line.setLayoutParams(line_param);   
                LinearLayout.LayoutParams file_list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);           
                file_list_params.setMargins((int)(30 * sv.ratio_value),0,(int)(30 * sv.ratio_value), (int)(4 * sv.ratio_value));
                file.setLayoutParams(file_list_params);                             
            }              
        }
    }
    // ********************************************************
    
    // *** Preset list dialog ***
    private void Preset_List_Dialog(){
        // Opens the preset list dialog. It follows the same steps as the file list, adds an
        // empty-state text area, and registers as dialog 30.
        if(D) Log.i("BTRemote","*************************************************");
        if(D) Log.i("BTRemote","MainControl : Preset_List_Dialog()");
        if(D) Log.i("BTRemote","*************************************************");
        // Same guard as the file list: calls while the preset dialog is showing do nothing.
        if(preset_list_dialog ==null || !preset_list_dialog.isShowing()){
            AlertDialog.Builder file_builder = new AlertDialog.Builder(this);
            preset_list_dialog = file_builder.create();
            preset_list_dialog.show(); 
            preset_list_dialog.setContentView(R.layout.preset_list_dialog);  
            if(sv != null){sv.presetlist_dialog_isShowing = true;}
    
            Showing_Dialog_Index ++;
            Showing_Dialog_ID[Showing_Dialog_Index] = 30;
            
            // find id
            final RelativeLayout back_area = (RelativeLayout) preset_list_dialog.findViewById(R.id.preset_list_dialog);
            final LinearLayout title_area = (LinearLayout) preset_list_dialog.findViewById(R.id.title_area);
            final ImageView title_icon = (ImageView) preset_list_dialog.findViewById(R.id.dialog_icon);
            final TextView title_name = (TextView) preset_list_dialog.findViewById(R.id.title);
            title_name.setText(DIALOG_TITLE_PRESET[locale_index]);       
            title_name.setTypeface(sv.Default_font);
            final LinearLayout line = (LinearLayout) preset_list_dialog.findViewById(R.id.title_line);  
            final ListView file = (ListView) preset_list_dialog.findViewById(R.id.file_list); 
            // Kept in a field rather than a local, so it stays reachable after this method
            // returns.
            noPresetArea = (RelativeLayout) preset_list_dialog.findViewById(R.id.no_preset_area);
            final TextView noPresetText = (TextView) preset_list_dialog.findViewById(R.id.no_preset_text);
            noPresetText.setText(STRING_NO_PRESET_LIST[locale_index]);
            noPresetText.setTypeface(sv.Default_font);
            
            if(D) Log.e("BTRemote","MainControl : Preset_List_Dialog() => Dialog_Data_init : " + Dialog_Data_init);
            // Same one-shot rule as the file list, here requesting the preset list with message
            // 50, 1.
            if(Dialog_Data_init){      
                MainView.Preset_Item_Name.clear(); 
                sv.Preset_Item_Index.clear();                       
                Preset_Item_Name.clear(); 
                SendMessage(sv.Get_Major_Type(),50,1);           // Preset List                 
                MainView.preset_item_name_count = 0;  
            }
            else{
                Dialog_Data_init = true;
            }           
                      
            // The preset rows use the same row layout as the song list.
            preset_list_adapter = new Preset_ListAdapter(this, R.layout.song_item, Preset_Item_Name);
            
            if(D) Log.e("BTRemote","MainControl : Preset_List_Dialog() => Preset_Item_Name.size : " + Preset_Item_Name.size());
            // This loop only logs the names and has no effect while D is false.
            if(Preset_Item_Name.size() > 0){
                Iterator<String> iter = Preset_Item_Name.iterator();
                while(iter.hasNext())
                {
                    String name = (String)iter.next();                    
                    if(D) Log.e("BTRemote","MainControl : Preset_List_Dialog() => name : " + name);
                }   
            }
            preset_list_adapter.notifyDataSetChanged();
            file.setAdapter(preset_list_adapter); 
            file.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> arg0, View v, int position, long id){ 
                    if(sv != null && sv.ImS != null && ImgTextSet.ID3_TAG != null){
                        ImgTextSet.ID3_TAG.text = "";
                    } 
                    // Only the low six bits of the preset index are sent, so the value is always 0
                    // to 63; index 70 (0x46) goes out as 6.
                    int PresetIndex = (Integer.parseInt(sv.Preset_Item_Index.get(position))) & 0x0000003F; 
                    SendMessage(sv.Get_Major_Type(), 56, PresetIndex);  
                    MainView.flag_add_to_preset_list = false;
                    Vibration();     
                    preset_list_dialog.dismiss();  
                    preset_list_adapter.notifyDataSetChanged();         
                }
            });
            preset_list_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {                            
                        // Sent on every dismissal, so the device is told to leave the preset list
                        // however the dialog closes.
                        SendMessage(sv.Get_Major_Type(),50,2);        // Leave Preset
                    if(sv != null){sv.last_input_index = null; sv.Timer_Destory(8); sv.presetlist_dialog_isShowing = false;}                                                              
                    Dismiss_Dialog(30);
                }
            });                      
                
            if(screen_orientation == 0) // Default, Portrait
            {        
            	back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(480*sv.ratio_value),(int)(762*sv.ratio_value)));     
                back_area.setBackgroundResource(R.drawable.popup_list_bg_01);
                title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));    
                LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) (45*sv.ratio_value),(int) (45*sv.ratio_value));            
                 title_icon_param.setMargins((int)(30*sv.ratio_value),(int)(20 * sv.ratio_value),0,0);
                 title_icon.setLayoutParams(title_icon_param);
                 LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                 title_name_param.setMargins((int)(10 * sv.ratio_value),(int)(28 * sv.ratio_value),0,0);                 
                title_name.setLayoutParams(title_name_param); 
                title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));    
                title_name.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);  
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1); 
                line_param.setMargins((int) (10 * sv.ratio_value),0,(int)(10 * sv.ratio_value),0);
                line.setLayoutParams(line_param);   
                LinearLayout.LayoutParams preset_list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);           
                preset_list_params.setMargins((int)(30 * sv.ratio_value),0,(int)(30 * sv.ratio_value), (int)(12 * sv.ratio_value));
                file.setLayoutParams(preset_list_params);
                RelativeLayout.LayoutParams noPresetAreaParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
                // At ratio 1 this is the 77-pixel title area plus the 1-pixel line, so the
                // empty-preset message begins below the title.
                noPresetAreaParam.topMargin = (int)(78 * sv.ratio_value);
                noPresetArea.setLayoutParams(noPresetAreaParam);
                RelativeLayout.LayoutParams noPresetTextParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                noPresetTextParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                noPresetTextParam.addRule(RelativeLayout.CENTER_VERTICAL);
                noPresetText.setLayoutParams(noPresetTextParam);
                noPresetText.setGravity(Gravity.CENTER);
                noPresetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28 * sv.ratio_value));
            }
            else   // Resize, Land
            {
            	back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(800*sv.ratio_value),(int)(442*sv.ratio_value)));     
                back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);    
                title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));             
                LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) (45*sv.ratio_value),(int) (45*sv.ratio_value));            
                 title_icon_param.setMargins((int)(30*sv.ratio_value),(int)(20 * sv.ratio_value),0,0);
                 title_icon.setLayoutParams(title_icon_param);
                 LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                 title_name_param.setMargins((int)(10 * sv.ratio_value),(int)(28 * sv.ratio_value),0,0);                 
                title_name.setLayoutParams(title_name_param); 
                title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));    
                title_name.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);  
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1); 
                line_param.setMargins((int) (10 * sv.ratio_value),0,(int)(10 * sv.ratio_value),0);
                line.setLayoutParams(line_param);   
                LinearLayout.LayoutParams preset_list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);           
                preset_list_params.setMargins((int)(30 * sv.ratio_value),0,(int)(30 * sv.ratio_value), (int)(4 * sv.ratio_value));
                file.setLayoutParams(preset_list_params);
                RelativeLayout.LayoutParams noPresetAreaParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
                noPresetAreaParam.topMargin = (int)(78 * sv.ratio_value);
                noPresetArea.setLayoutParams(noPresetAreaParam);
                RelativeLayout.LayoutParams noPresetTextParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                noPresetTextParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                noPresetTextParam.addRule(RelativeLayout.CENTER_VERTICAL);
                noPresetText.setLayoutParams(noPresetTextParam);
                noPresetText.setGravity(Gravity.CENTER);
                noPresetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28 * sv.ratio_value));
            }
        }
    }
    // ********************************************************
    
}
