package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import java.util.Set;

/**
 * Activity that shows the paired-device search dialog and starts the connection to the device
 * picked there.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {
	
	private MainView sv;
	
	/**
	 * Parallel to DEVICE_NAME: index i in both lists refers to the same device, and the dialog's
	 * selected row indexes both.
	 */
	public static List<String> DEVICE_ADDRESS = new ArrayList<String>();       //bt address
	
	public static List<String> DEVICE_NAME = new ArrayList<String>();  //bt device name

	static boolean connecting_state = false;
	
	int i;
	
	int screen_orientation = 0;
	
	/**
	 * Stack of open dialog ids. Slot 0 is never written because the index is raised before each
	 * write, so at most nine entries fit.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	
	boolean Dialog_Data_init = true;
	
	private BluetoothAdapter mBluetoothAdapter = null;
	
	private AudioController AudioConService = null;
	
	int paired_device_count = 0, device_select_item = 0;
	
	boolean key_lock = false;
	
	AlertDialog search_dialog, connect_dialog;
	
	ListView paired_list;
	
	List<String> paired_item = new ArrayList<String>();
	
	ArrayAdapter<String> paired_list_adapter;
	
	ProgressBar scan_progress;

	int locale_index = 1;

	String TAG = "MCS_LOGIC";
	boolean D = false;
	int last_selected_device_index = 0;
	
	/**
	 * Builds and shows the search dialog only when none is already showing, so repeated calls
	 * never stack a second copy or push a second id.
	 */
	private void Search_Dialog() {
		 
		 if(D) Log.i("BTRemote", "*************************************************");
		 if(D) Log.i("BTRemote", "MainControll : Search_Dialog()");
		 if(D) Log.i("BTRemote", "*************************************************");
		 if(search_dialog == null || !search_dialog.isShowing()){
			
			// Closes the connecting dialog first so only one of the two is on screen.
			if(connect_dialog != null && connect_dialog.isShowing())
				connect_dialog.dismiss();
		 
		 	search_dialog = new AlertDialog.Builder( this )
			.create();
		 	
		 	search_dialog.show();

			// Must follow show(): AlertDialog installs its own content when first shown, which
			// would replace a layout set earlier.
			search_dialog.setContentView(R.layout.search_dialog);
			
			Showing_Dialog_Index ++;
			// Id 4 marks this dialog; the dismiss listener passes the same 4 to Dismiss_Dialog.
			Showing_Dialog_ID[ Showing_Dialog_Index ] = 4;
			
			LinearLayout background = (LinearLayout)search_dialog.findViewById(R.id.search_dialog);
			LinearLayout title_area = (LinearLayout)search_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)search_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView)search_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_CONNECT_DEVICE[locale_index]);
			title.setTypeface(sv.Default_font);
			scan_progress = (ProgressBar)search_dialog.findViewById(R.id.scan_progress);
			scan_progress.setVisibility(View.VISIBLE);
			LinearLayout title_line = (LinearLayout)search_dialog.findViewById(R.id.title_line);
			
			paired_list = (ListView)search_dialog.findViewById(R.id.search_list);
			
			// When the flag is false, the previous rows and selection are kept for this one
			// opening, and the flag is set back to true.
			if(Dialog_Data_init){
				
				paired_item.clear();
				
				for( int i = 0 ; i < paired_device_count ; i ++ ){
					
					paired_item.add( DEVICE_NAME.get( i ) );
				}
				// -1 means no row is selected; OK does nothing until a row is tapped.
				device_select_item = -1;
			}
			else
				
				Dialog_Data_init = true;
			
			paired_list_adapter = new Search_Dialog_ListAdapter(this, R.layout.dialog_default_item, paired_item);
			
			paired_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			paired_list.setAdapter(paired_list_adapter);
			
			paired_list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				@Override
				public void onItemClick(AdapterView<?> adapter, View view,
						int position, long id) {
					
					// Rows are rebound after this so the list shows the new selection.
					device_select_item = position;
					
					Vibration();
					
					paired_list_adapter.notifyDataSetChanged();
				}
			
			});
			

			//--------- bottom_area ---------//
			
			RelativeLayout bottom_area = (RelativeLayout)search_dialog.findViewById(R.id.bottom_area);
			
			TextView text_rescan = (TextView)search_dialog.findViewById(R.id.text_rescan);
			text_rescan.setText(DIALOG_BUTTON_RESCAN[locale_index]);
			text_rescan.setTypeface(sv.Default_font);
			
			TextView text_ok = (TextView)search_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			
			TextView text_cancel = (TextView)search_dialog.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);
			
			Button bt_rescan = (Button)search_dialog.findViewById(R.id.bt_rescan);
			
			bt_rescan.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
					// Taps within the 100 ms rescan delay are ignored; the lock is set after
					// start() and cleared in onFinish.
					if(!key_lock){
						
						// Discovery is cancelled before the list is rebuilt and restarted at the
						// end of onFinish.
						if (mBluetoothAdapter.isDiscovering()) {                 //searching
							mBluetoothAdapter.cancelDiscovery();
						}
						
						// short delay so the cancelled discovery settles before the list is rebuilt
						new CountDownTimer( 100, 100 ){

							@Override
							public void onFinish() {
								
								paired_list_adapter.notifyDataSetChanged();
								paired_device_count = 0;
								
								if(AudioConService == null )
									AudioConService = new AudioController(MainControll.this, mHandler, sv);
								
								// Both static lists are cleared together so their indexes stay
								// aligned.
								DEVICE_ADDRESS .clear();
								DEVICE_NAME.clear();
								
								Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();  //get list
								if (pairedDevices.size() > 0) {
									for (BluetoothDevice device : pairedDevices) {
										// getName() can return null, and the length check keeps
										// substring(0,3) from throwing on names shorter than three
										// characters.
										if(device.getName() != null){
											if( device.getName().length() >= 3 ){
											
												// Only bonded devices whose name starts with "LG "
												// are listed, so paired_device_count equals the size
												// of both lists.
												if( device.getName().substring(0,3).equals("LG ")){
					
													DEVICE_ADDRESS .add(device.getAddress());
													DEVICE_NAME.add(device.getName());
													paired_device_count++;
												}
											}
										}
									}
								}
								
								paired_item.clear();
								
								// The old selection would point into the replaced list, so it is
								// reset.
								device_select_item = -1;
								
								for( int i=0 ; i < paired_device_count ; i ++ ){
									paired_item.add( DEVICE_NAME.get( i ) );
								}
								
								// A new adapter is attached because paired_item was rebuilt.
								paired_list_adapter = new Search_Dialog_ListAdapter(MainControll.this, R.layout.dialog_default_item, paired_item);
								paired_list.setAdapter(paired_list_adapter);
								
								if(D) Log.i(TAG, "In SearchDialog, startDiscovery()");
								mBluetoothAdapter.startDiscovery();
								scan_progress.setVisibility(View.VISIBLE);
								
								key_lock = false;
							}
		
							@Override
							public void onTick(long millisUntilFinished) {
								
							}
						 	
						}.start();
						 
						key_lock = true;
					}
					
					Vibration();
					
				}
				
			});
			
			Button bt_ok = (Button)search_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
					// OK is ignored while no row is selected.
					if(device_select_item > -1){

						if(AudioConService == null )
							AudioConService = new AudioController(MainControll.this, mHandler, sv);
						
						
						// Discovery is stopped before connecting, since an ongoing Bluetooth scan
						// slows connection setup.
						if (mBluetoothAdapter.isDiscovering()) {                 //searching
							mBluetoothAdapter.cancelDiscovery();
						}
						
						// Relies on paired_item having the same order as DEVICE_NAME and
						// DEVICE_ADDRESS.
						BluetoothDevice select_device =
							     mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(device_select_item));
						
						AudioConService.connect(select_device);
			    		
			    		connecting_state = true;
						if(D) Log.i(TAG, "Set connecting_state = true In [Search_Dialog]");
			    		AudioConService.connect_try_dialog = 0;
			    		
			    		last_selected_device_index = device_select_item;
			    		
			    		search_dialog.dismiss();
			    		
			    		// The 50 ms delay lets the search dialog finish closing, including its
			    		// dismiss listener, before the connecting dialog opens.
			    		new CountDownTimer( 50 , 50 ){

							@Override
							public void onFinish() {
								
								Connecting_Dialog();
							}

							@Override
							public void onTick(long millisUntilFinished) {
								
							}
			    			
			    		}.start();
			    		
					}
					
					Vibration();
				}
				
			});
			
			Button bt_cancel = (Button)search_dialog.findViewById(R.id.bt_cancel);
			
			bt_cancel.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
					if (mBluetoothAdapter.isDiscovering())
						mBluetoothAdapter.cancelDiscovery();
					
					search_dialog.dismiss();
					
					Vibration();
				}
				
			});
			
			// Runs on every kind of dismissal, including back key and outside touch, so discovery
			// never outlives the dialog.
			search_dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

				@Override
				public void onDismiss(DialogInterface dialog) {
					
					if (mBluetoothAdapter.isDiscovering())
						mBluetoothAdapter.cancelDiscovery();
					
					Dismiss_Dialog(4);
				}
				
			});
			
			// Orientation 0 uses the taller layout; any other value uses the shorter 438-unit one.
			// All sizes are design units scaled by sv.ratio_value and truncated, e.g. ratio 1.5
			// gives 453*1.5 = 679 by 534*1.5 = 801 pixels.
			if(screen_orientation == 0){
				
				background.setLayoutParams( new FrameLayout.LayoutParams( (int)(453 * sv.ratio_value) , (int)(534 * sv.ratio_value) ));
				background.setBackgroundResource(R.drawable.popup_bg_01);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
				area_param.leftMargin = (int)(44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams( (int)(45 * sv.ratio_value) , (int)(45 * sv.ratio_value));
				icon_param.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);	
				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 * sv.ratio_value), (int)(40 * sv.ratio_value), 0, 0);

				// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the already scaled value is taken as
				// raw pixels.
				title.setTextSize(0,(int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding lifts the title text by 7 scaled units.
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams( (int)(45 * sv.ratio_value) , (int)(45 * sv.ratio_value));
				prograss_param.setMargins((int)(30 * sv.ratio_value), (int)(35 * sv.ratio_value), 0, 0);
				scan_progress.setLayoutParams(prograss_param);		
				
				// The divider is one pixel high and not scaled.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);			
				line_param.setMargins((int)(25 * sv.ratio_value), 0, (int)(26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , (int)(339 * sv.ratio_value));
				list_param.setMargins((int)(33 * sv.ratio_value), 0,(int)(36 * sv.ratio_value), 0);
				paired_list.setLayoutParams(list_param);
				
				//--------- bottom_area ---------//

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int)(25 * sv.ratio_value), (int)(11 * sv.ratio_value), (int)(26 * sv.ratio_value), (int)(24 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);
				
				text_rescan.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value)));

				// locale_index selects each label from its string array; index 2 gets a smaller
				// rescan font and index 5 a smaller cancel font.
				if(locale_index == 2)
					text_rescan.setTextSize(0,( int ) (23 * sv.ratio_value ));
				else
					text_rescan.setTextSize(0,( int ) (27 * sv.ratio_value ));				
				
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) );
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0,( int ) (27 * sv.ratio_value ));
				
				text_cancel.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
				
				if(locale_index == 5)
					text_cancel.setTextSize(0,( int ) (24 * sv.ratio_value ));
				else
					text_cancel.setTextSize(0,( int ) (27 * sv.ratio_value ));
				
				bt_rescan.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value)  ));
				
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) );
				bt_ok.setLayoutParams(bt_ok_param);

				bt_cancel.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
			}
			else{
				
				background.setLayoutParams( new FrameLayout.LayoutParams( (int)(453 * sv.ratio_value) , (int)(438 * sv.ratio_value) ));
				background.setBackgroundResource(R.drawable.popup_bg_09);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(86 * sv.ratio_value));
				area_param.leftMargin = (int)(44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams( (int)(45 * sv.ratio_value) , (int)(45 * sv.ratio_value));
				icon_param.topMargin = (int)(29 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);		
				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 * sv.ratio_value), (int)(37 * sv.ratio_value), 0, 0);
	
				title.setTextSize(0,(int) (33 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams( (int)(45 * sv.ratio_value) , (int)(45 * sv.ratio_value));
				prograss_param.setMargins((int)(30 * sv.ratio_value), (int)(35 * sv.ratio_value), 0, 0);
				scan_progress.setLayoutParams(prograss_param);		
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);			
				line_param.setMargins((int)(25 * sv.ratio_value), 0, (int)(25 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , (int)(248 * sv.ratio_value));
				list_param.setMargins((int)(45 * sv.ratio_value), 0,(int)(46 * sv.ratio_value), 0);
				paired_list.setLayoutParams(list_param);
				
				
				//--------- bottom_area ---------//
				

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(67 * sv.ratio_value));
				bottom_area_param.setMargins((int)(25 * sv.ratio_value), (int)(8 * sv.ratio_value), (int)(25 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				text_rescan.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
				if(locale_index == 2)
					text_rescan.setTextSize(0,( int ) (23 * sv.ratio_value ));
				else
					text_rescan.setTextSize(0,( int ) (25 * sv.ratio_value ));				
				
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) );
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0,( int ) (25 * sv.ratio_value ));
				
				text_cancel.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
				
				if(locale_index == 5)
					text_cancel.setTextSize(0,( int ) (24 * sv.ratio_value ));
				else
					text_cancel.setTextSize(0,( int ) (25 * sv.ratio_value ));
				
				bt_rescan.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) );
				bt_ok.setLayoutParams(bt_ok_param);
				bt_cancel.setLayoutParams(new LinearLayout.LayoutParams( (int)(134 * sv.ratio_value), (int)(67 * sv.ratio_value) ));
			}
		}
	}
}
