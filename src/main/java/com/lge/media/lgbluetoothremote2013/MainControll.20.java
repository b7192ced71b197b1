package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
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
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MainControll extends Activity implements Define, View.OnClickListener{
	
	/**
	 * DEVICE_ADDRESS and DEVICE_NAME are parallel lists. Entry i in both belongs to the same
	 * device and appears as dialog row i+1, because row 0 is the disconnect entry.
	 */
	public static List<String> DEVICE_ADDRESS = new ArrayList<String>();
	public static List<String> DEVICE_NAME  = new ArrayList<String>();
	
	
	private MainView sv;
	
	Button connect_dialog_bt_ok = null;
	TextView connect_dialog_text_ok = null;
	ListView paired_list;
	AlertDialog connect_dialog;
	ArrayAdapter<String> paired_list_adapter;
	ProgressBar scan_progress;
	
	
	static boolean connecting_state = false;
	
	
	int i;
	
	
	int screen_orientation = 0;
	
	
	int Showing_Dialog_ID[] = new int[10];
	int Showing_Dialog_Index = 0;
	boolean Dialog_Data_init = true;
	
	
	private String mConnectedDeviceAddress = "";
	private String mDeviceAddressToConnect = "";
	
	
	private BluetoothAdapter mBluetoothAdapter = null;
	
	private AudioController AudioConService = null;
	
	
	int paired_device_count = 0;
	
	
	int select_item = 0;
	
	
	boolean key_lock = false;
	
	
	List<String> paired_item = new ArrayList<String>();
	
	
	int locale_index = 1;
	
	
	String TAG = "MCS_LOGIC";
	boolean D = false;
	
	
	int last_selected_device_index = 0;
	
	

	
	private void Connect_Dialog() {
		
		
		// The dialog is built only when none is showing, so a repeat call while it is open does
		// nothing.
		if((connect_dialog == null) || (connect_dialog.isShowing() == false)){
			
			
			AlertDialog.Builder connect_builder = new AlertDialog.Builder(MainControll.this);
			
			connect_dialog = connect_builder.create();
			connect_dialog.show();
			// setContentView comes after show() so the custom layout replaces the content
			// AlertDialog installs when it is shown.
			connect_dialog.setContentView(R.layout.connect_dialog);
			
			
			// The index is incremented before it is written, so slot 0 is never used and the
			// 10-slot array holds at most 9 open dialogs.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 1;
			
			
	        LinearLayout background = (LinearLayout) connect_dialog.findViewById(R.id.connect_dialog);
	        LinearLayout title_area = (LinearLayout) connect_dialog.findViewById(R.id.title_area);
	        ImageView title_img = (ImageView) connect_dialog.findViewById(R.id.dialog_icon);
	        TextView title = (TextView) connect_dialog.findViewById(R.id.title);
	        title.setText(DIALOG_TITLE_CONNECT[locale_index]);
	        title.setTypeface(sv.Default_font);
	        
	        
	        scan_progress = (ProgressBar) connect_dialog.findViewById(R.id.scan_progress);
	        scan_progress.setVisibility(View.GONE);
	        
	        
	        LinearLayout title_line = (LinearLayout) connect_dialog.findViewById(R.id.title_line);
	        paired_list = (ListView) connect_dialog.findViewById(R.id.body_list);
	        
	        
	        // When Dialog_Data_init is false, the previous items and selection are reused for this
	        // one opening, and the flag is reset so the next opening rebuilds them.
	        if(Dialog_Data_init){
		        
		        paired_item.clear();
		        paired_item.add(STRING_DISCONNECT[locale_index]);
		        
		        
		        select_item = 0;
		        
		        
		        // pre-select the currently connected device (index 0 is the disconnect entry)
		        for(int i=0; i<paired_device_count; i++){
		        	paired_item.add(DEVICE_NAME.get(i));
		        	
		        	
		        	// If no paired device matches the connected address, select_item stays 0 and
		        	// the disconnect row is checked.
		        	if(mConnectedDeviceAddress.equals(DEVICE_ADDRESS.get(i))){
		        		select_item = i+1;
		        	}
		        }
	        }else{
	        	Dialog_Data_init = true;
	        }
	        
	        
	        paired_list_adapter = new Connect_Dialog_ListAdapter(MainControll.this, R.layout.dialog_default_item, paired_item);
			paired_list_adapter.notifyDataSetChanged();
			
			
			paired_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE); // 한개만 선택.

			
			paired_list.setAdapter(paired_list_adapter);
			paired_list.setItemChecked(select_item, true);
	        
			
			paired_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
					select_item = position;
					Vibration();
					
					paired_list_adapter.notifyDataSetChanged();
					
				}});
			
	        
	        RelativeLayout bottom_area = (RelativeLayout) connect_dialog.findViewById(R.id.bottom_area);
	        TextView text_scan = (TextView) connect_dialog.findViewById(R.id.text_scan);
	        text_scan.setText(DIALOG_BUTTON_SCAN[locale_index]);
	        text_scan.setTypeface(sv.Default_font);
	        
	        
	        connect_dialog_text_ok = (TextView) connect_dialog.findViewById(R.id.text_ok);
	        connect_dialog_text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
	        connect_dialog_text_ok.setTypeface(sv.Default_font);
	        Button bt_scan = (Button) connect_dialog.findViewById(R.id.bt_scan);
	        bt_scan.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					Vibration();
					
					
					if (!mBluetoothAdapter.isEnabled()) {
						Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
						startActivity(enableIntent);   

					} else{

						
						if(key_lock == false){
							
							if(mBluetoothAdapter.isDiscovering()){
								mBluetoothAdapter.cancelDiscovery();
							}
							
							
							// Rebuilding the device list is deferred 100 ms after cancelDiscovery.
							// key_lock ignores further Scan taps until onFinish clears it.
							new CountDownTimer(100, 10) {
								public void onTick(long millisUntilFinished) {}
								public void onFinish() {

									paired_list_adapter.notifyDataSetChanged();

									// The count restarts at zero and is incremented once per added
									// device, so it always equals the size of both lists after the
									// loop.
									paired_device_count = 0;


									if (AudioConService == null){
										AudioConService = new AudioController(MainControll.this, mHandler, sv);
									}


									DEVICE_ADDRESS.clear();
									DEVICE_NAME.clear();

									// Get a set of currently paired devices
									Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();


									// If there are paired devices, add each LG device to the device lists
									if (pairedDevices.size() > 0) {
										for (BluetoothDevice device : pairedDevices) {
											if(device.getName() != null){
												// The length check keeps substring(0, 3) from
												// throwing on names shorter than three characters.
												// Only names beginning with "LG " are listed.
												if(device.getName().length() >= 3){
													if(device.getName().substring(0, 3).equals("LG ")){
														DEVICE_ADDRESS.add(device.getAddress());
														DEVICE_NAME.add( device.getName());

														paired_device_count++;
													}
												}
											}
										}
									}

									paired_item.clear();

									paired_item.add(STRING_DISCONNECT[locale_index]);

									for(int i=0; i<paired_device_count; i++){
										paired_item.add(DEVICE_NAME.get(i));
									}


									paired_list_adapter = new Connect_Dialog_ListAdapter(MainControll.this, R.layout.dialog_default_item, paired_item);
									paired_list.setAdapter(paired_list_adapter);
									paired_list.setItemChecked(select_item, true);
									
									mBluetoothAdapter.startDiscovery();
									scan_progress.setVisibility(View.VISIBLE);
									
									key_lock = false;

								}
							}.start();
							
							
							// This is set after start(), but onFinish runs later on the main
							// thread, so the lock is always in place before it is released.
							key_lock = true;
						}
						
					}
					
				}//onClick
			});
	        
	        
	        connect_dialog_bt_ok = (Button) connect_dialog.findViewById(R.id.bt_ok);
	        
	        // While a connection attempt is in progress, OK is greyed out and disabled, so a
	        // second connect cannot start from a reopened dialog.
	        if(connecting_state){
	        	connect_dialog_bt_ok.setEnabled(false);
	        	connect_dialog_text_ok.setTextColor(Color.rgb(177, 177, 177));
	        }else{
	        	connect_dialog_bt_ok.setEnabled(true);
	        	connect_dialog_text_ok.setTextColor(Color.BLACK);
	        }
	        
	        
	        connect_dialog_bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					Vibration();
					connect_dialog.dismiss();
					
					
					// getCheckedItemPosition returns ListView.INVALID_POSITION (-1) when no row is
					// checked, and then neither the disconnect branch nor the connect branch runs.
					select_item = paired_list.getCheckedItemPosition();
					
					
					if( (select_item == 0) && (sv.spp_connected == true)){
						
						if(D){
							Log.i(TAG, "BT Disconnection selected");
						}
						
						
						if(sv.spp_connected){
							Bluetooth_Profile_Management(0, 255, 0);
						}
						
						
						// The connected thread is cancelled and the stored address cleared 100 ms
						// after the profile call rather than at the same moment.
						new CountDownTimer(100, 10) {
							public void onTick(long millisUntilFinished) {}
							public void onFinish() {

								
								if (AudioConService != null){
									
									if(AudioConService.mConnectedThread  != null){
										
										AudioConService.mConnectedThread.cancel();
										AudioConService.mConnectedThread = null;
										
									}
								}
								
								sv.Device_Name = STRING_NOT_CONNECTED[locale_index];
								
								mConnectedDeviceAddress = "";
								
							}
						}.start();
						
					}
					

					
					if(select_item > 0){

						
						// With Bluetooth off, the target address and row are kept and enabling is
						// requested. Request code 996 identifies this request in the activity
						// result.
						if (!mBluetoothAdapter.isEnabled()) {
							// Row 0 is the disconnect entry, so checked row n maps to
							// DEVICE_ADDRESS index n-1.
							mDeviceAddressToConnect = DEVICE_ADDRESS.get(paired_list.getCheckedItemPosition()-1);
			        	   	last_selected_device_index = select_item;
        	   	
			        	   	Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			        	   	startActivityForResult(enableIntent, 996);

						} else{
							
							select_item = paired_list.getCheckedItemPosition();
							if(D){
								Log.i(TAG, "Test getCheckedItemPosition: " + select_item);
							}
							
							
							if (AudioConService == null){
								AudioConService = new AudioController(MainControll.this, mHandler, sv);
							}
							
							
							if(connecting_state== false){
								
								if(D){
									Log.i(TAG, "mConnectedDeviceAddress: " + mConnectedDeviceAddress);
								}
								if(D){
									Log.i(TAG, "DEVICE_ADDRESS: " + DEVICE_ADDRESS);
								}
								if(D){
									Log.i(TAG, "paired_list: " + paired_list);
								}
								
								
								// Selecting the device that is already connected only shows a
								// toast and does not reconnect.
								if(mConnectedDeviceAddress.equals(DEVICE_ADDRESS.get(paired_list.getCheckedItemPosition()-1))){
									Toast.makeText(getApplicationContext(), "connect device address of same", Toast.LENGTH_SHORT).show();
								}else{
									
									
									if(mBluetoothAdapter.isDiscovering()){
										mBluetoothAdapter.cancelDiscovery();
									}
									
									BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(paired_list.getCheckedItemPosition()-1));

									// Attempt to connect to the device
									
									
									if(AudioConService.mConnectedThread != null){
										// An existing connection is torn down before connect() is
										// called for the new device.
										Bluetooth_Profile_Management(0, 255, 0);
									}
									
									
									AudioConService.connect(device);
									AudioConService.connect_try_dialog = 1;

									
									last_selected_device_index = select_item;
									
									
									// This static flag stays true until cleared elsewhere and
									// blocks any further connect from this dialog.
									connecting_state = true;
									
									
									// The connecting dialog opens 50 ms later, after this dialog's
									// dismiss has been handled.
									new CountDownTimer(50, 50) {
										public void onTick(long millisUntilFinished) {}
										public void onFinish() {
											
											Connecting_Dialog();
											
										}
									}.start();
									
								}
							}
						}
						
					}
					
				}//onClick
			});
	        
	        
	        // Discovery is cancelled on every dismissal, so a scan started here never outlives the
	        // dialog.
	        connect_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					
					
					if(mBluetoothAdapter.isDiscovering()){
						mBluetoothAdapter.cancelDiscovery();
					}
					
					Dismiss_Dialog(1);
					
			   }
			});
	        
	        
    		// All sizes are base pixel values scaled by sv.ratio_value and truncated to int. For
    		// example, at ratio 1.5 the width 453 becomes 679. Orientation 0 uses one set of
    		// values, and any other value uses the other.
    		if(screen_orientation == 0){
    			
    			
    			background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(403*sv.ratio_value)));
        		background.setBackgroundResource(R.drawable.popup_bg_02);
        		
        		LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
        		area_param.leftMargin = (int)(44*sv.ratio_value);
        		title_area.setLayoutParams(area_param);

        		LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);

        		
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(44*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding shifts the title up. At ratio 2 it is -14 px.
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

				
				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				prograss_param.setMargins((int)(110*sv.ratio_value), (int)(35*sv.ratio_value), 0, 0);
				scan_progress.setLayoutParams(prograss_param);
				

				// The divider height is a fixed 1 px and is not scaled.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(208*sv.ratio_value));
				body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
				paired_list.setLayoutParams(body_param);

				
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(13*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);

				
				LinearLayout.LayoutParams text_scan_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				text_scan_param.gravity = Gravity.CENTER_VERTICAL;
				text_scan_param.leftMargin = (int)(5*sv.ratio_value);
				text_scan.setLayoutParams(text_scan_param);
				text_scan.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*sv.ratio_value));

				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok_param.leftMargin = (int)(2*sv.ratio_value);
				connect_dialog_text_ok.setLayoutParams(text_ok_param);
				connect_dialog_text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*sv.ratio_value));

				
				LinearLayout.LayoutParams bt_scan_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_scan_param.gravity = Gravity.CENTER_VERTICAL;
				bt_scan_param.leftMargin = (int)(5*sv.ratio_value);
				bt_scan.setLayoutParams(bt_scan_param);

				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok_param.leftMargin = (int)(2*sv.ratio_value);
				connect_dialog_bt_ok.setLayoutParams(bt_ok_param);
				
				
    		}else{
    			
    			
        		background.setLayoutParams(new FrameLayout.LayoutParams((int)(452*sv.ratio_value), (int)(438*sv.ratio_value)));
        		background.setBackgroundResource(R.drawable.popup_bg_09);
        		
        		
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(86*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
        		title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(29*sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(37*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

				
				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				prograss_param.setMargins((int)(110*sv.ratio_value), (int)(35*sv.ratio_value), 0, 0);
				scan_progress.setLayoutParams(prograss_param);
				

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(248*sv.ratio_value));
				body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
				paired_list.setLayoutParams(body_param);
				

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
				bottom_area_param.setMargins((int)(29*sv.ratio_value), (int)(12*sv.ratio_value), (int)(30*sv.ratio_value), (int)(24*sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);
				

				LinearLayout.LayoutParams text_scan_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				text_scan_param.gravity = Gravity.CENTER_VERTICAL;
				text_scan_param.leftMargin = (int)(5*sv.ratio_value);
				text_scan.setLayoutParams(text_scan_param);
				text_scan.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25*sv.ratio_value));

				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok_param.leftMargin = (int)(2*sv.ratio_value);
				connect_dialog_text_ok.setLayoutParams(text_ok_param);
				connect_dialog_text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25*sv.ratio_value));
				

				LinearLayout.LayoutParams bt_scan_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_scan_param.gravity = Gravity.CENTER_VERTICAL;
				bt_scan_param.leftMargin = (int)(5*sv.ratio_value);
				bt_scan.setLayoutParams(bt_scan_param);

				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(196*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok_param.leftMargin = (int)(2*sv.ratio_value);
				connect_dialog_bt_ok.setLayoutParams(bt_ok_param);

    		}
	        
		}
		
	}
	
};
