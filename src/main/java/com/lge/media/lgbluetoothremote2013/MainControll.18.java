package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that drives the remote's connect flow. The statics below are shared by every instance
 * and read from timer threads during retries.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {
	public static List<String> DEVICE_ADDRESS = new ArrayList<String>();
	static boolean connecting_state = false;
	/**
	 * An empty MacAddress together with an empty A2dpAddress means the target comes from
	 * DEVICE_ADDRESS, not from a stored address.
	 */
	static String MacAddress = "";
	static String A2dpAddress = "";
	AlertDialog connect_dialog;
	AlertDialog connect_fail_dialog;
	int i;
	ListView paired_list;
	private MainView sv;
	int screen_orientation = 0;
	/**
	 * Stack of ids for the dialogs on screen. Showing_Dialog_Index points at the top entry and
	 * must stay below 10.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	private int iSppConnectionFailCode = 0;
	private BluetoothAdapter mBluetoothAdapter = null;
	private AudioController AudioConService = null;
	int locale_index = 1;
	boolean D = false;
	int last_selected_device_index = 0;
	
	//////Dialog void
	/////connect fail Dialog
	private void Connect_Fail_Dialog(){
	    if(D) Log.i("BTRemote", "*************************************************");
	    if(D) Log.i("BTRemote", "MainControll : Connect_Fail_Dialog()");
		if(D) Log.i("BTRemote", "*************************************************");
		// Builds a new dialog only when none is already showing, so repeated failures never stack
		// duplicate dialogs.
		if(connect_fail_dialog == null || !connect_fail_dialog.isShowing()){
			// The connecting dialog is closed first so the failure dialog replaces it rather than
			// sitting on top of it.
			if(connect_dialog != null && connect_dialog.isShowing()){
				connect_dialog.dismiss();
			}
			connect_fail_dialog =  new AlertDialog.Builder(this).create();
			// setContentView comes after show() because an AlertDialog installs its own layout
			// when shown. The findViewById calls below depend on this order.
			connect_fail_dialog.show();
			connect_fail_dialog.setContentView(R.layout.connect_fail_dialog);
			// Pushes id 3. The dismiss listener below passes the same id to Dismiss_Dialog.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 3;
			
			LinearLayout background = (LinearLayout) connect_fail_dialog.findViewById(R.id.connect_fail_dialog);
			LinearLayout title_area = (LinearLayout) connect_fail_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) connect_fail_dialog.findViewById(R.id.dialog_icon);
			
			TextView title = (TextView) connect_fail_dialog.findViewById(R.id.title);
			// locale_index picks the entry for the current language from each Define string array.
			// It starts at 1.
			title.setText(Define.DIALOG_TITLE_CONNECT_DEVICE[locale_index]);
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line = (LinearLayout) connect_fail_dialog.findViewById(R.id.title_line);
			LinearLayout body_area = (LinearLayout) connect_fail_dialog.findViewById(R.id.body_area);

			TextView text1 = (TextView) connect_fail_dialog.findViewById(R.id.text1);
			text1.setText(DIALOG_BODY_CONNECT1[locale_index]);
			text1.setTypeface(sv.Default_font);
			
			TextView text2 = (TextView) connect_fail_dialog.findViewById(R.id.text2);
			text2.setText(Define.DIALOG_BODY_CONNECT2[locale_index]);
			text2.setTypeface(sv.Default_font);
			
			TextView text3 = (TextView) connect_fail_dialog.findViewById(R.id.text3);
			text3.setText(DIALOG_BODY_CONNECT3[locale_index]);
			text3.setTypeface(sv.Default_font);

			RelativeLayout bottom_area = (RelativeLayout) connect_fail_dialog.findViewById(R.id.bottom_area);
		
			TextView retry_text = (TextView) connect_fail_dialog.findViewById(R.id.text_retry);
			retry_text.setText(DIALOG_BUTTON_RETRY[locale_index]);
			retry_text.setTypeface(sv.Default_font);

			TextView cancel_text = (TextView) connect_fail_dialog.findViewById(R.id.text_cancel);
			cancel_text.setText(Define.DIALOG_BUTTON_CANCEL[locale_index]);
			cancel_text.setTypeface(sv.Default_font);

			Button bt_retry = (Button) connect_fail_dialog.findViewById(R.id.bt_retry);
			bt_retry.setOnClickListener(new View.OnClickListener() {
		           @Override
		           public void onClick(View view) {
		        	   // Retry can be tapped before any controller exists, so one is created on
		        	   // demand.
		        	   if(AudioConService == null) AudioConService = new AudioController(MainControll.this , mHandler, sv);
		        	   // Fail code 0 waits 2.5 s and then reconnects. Any other code starts a
		        	   // discovery scan, shows the connecting dialog at once, and reconnects after
		        	   // 5 s.
		        	   if(iSppConnectionFailCode == 0){
		        		   TimerTask retry_task = new TimerTask() {
			     			   // Runs on the Timer's own thread, not the UI thread.
			     			   public void run() {
			     				   try {
			     					   BluetoothDevice device = null;
			     					   // Both addresses empty means the device was chosen from the
			     					   // paired list.
			     					   if(MacAddress.equals("") && A2dpAddress.equals("")){//from paired list
			     						   if(paired_list == null){
			     							  // With no paired list shown, the first stored
			     							  // address is used. An empty DEVICE_ADDRESS throws
			     							  // here and the exception is only printed.
			     							  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(0));
			     						   }else{	
			     							   // connect_try_dialog 0 uses
			     							   // last_selected_device_index as is, and 1 uses it
			     							   // minus one. Any other value leaves device null.
			     							   if(AudioConService.connect_try_dialog == 0){
			     								  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index));
			     							  }else if(AudioConService.connect_try_dialog == 1){
			     								  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index-1));
			     							  }
			     						   }
			     					   }else{
			     						   // 17 is the length of a colon-separated address such as
			     						   // "00:11:22:33:44:55". A2dpAddress is preferred only
			     						   // when it has that full form; otherwise MacAddress is
			     						   // used.
			     						   if(A2dpAddress != null && A2dpAddress.length() == 17){
			     							  device = mBluetoothAdapter.getRemoteDevice(A2dpAddress);
			     						   }else{
			     							  device = mBluetoothAdapter.getRemoteDevice(MacAddress);
			     						   }
			     					  }
			     					  AudioConService.connect(device);
			     					  connecting_state = true;
			     					  Vibration();
			     					  connect_fail_dialog.dismiss();//close fail dialog
			     					  
			     					  // Shows the connecting dialog after one 50 ms countdown
			     					  // instead of calling it directly from this thread.
			     					  new CountDownTimer(50, 50){
						     		        @Override
						     		        public void onFinish() {					     		        	
						     		        	Connecting_Dialog();
						     		        }

						     		        @Override
						     		        public void onTick(long m) {
						     		        }
						     		  }.start();
			     				   
			     				   } catch (Exception e) {
			     					   e.printStackTrace();
			     				   }
			     			   }
			     		   };
			     		   Timer retry_timer = new Timer();
		     			   retry_timer.schedule(retry_task, 2500);
		        	   }else{//refresh scan paired device
		        		   // Starts a scan only if none is running, so an active discovery is not
		        		   // restarted.
		        		   if(!mBluetoothAdapter.isDiscovering()){
		        			   mBluetoothAdapter.startDiscovery();
		        		   }
		        		   TimerTask retry_task = new TimerTask() {
				     			   public void run() {
				     				   try {
				     					   BluetoothDevice device = null;
				     					   if(MacAddress.equals("") && A2dpAddress.equals("")){//from paired list
				     						   if(paired_list == null){
				     							  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(0));
				     						   }else{	
				     							   if(AudioConService.connect_try_dialog == 0){
				     								  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index));
				     							  }else if(AudioConService.connect_try_dialog == 1){
				     								  device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index-1));
				     							  }
				     						   }
				     					   }else{
				     						   if(A2dpAddress != null && A2dpAddress.length() == 17){
				     							  device = mBluetoothAdapter.getRemoteDevice(A2dpAddress);
				     						   }else{
				     							  device = mBluetoothAdapter.getRemoteDevice(MacAddress);
				     						   }
				     					  }
				     					  AudioConService.connect(device);
				     					  connecting_state = true;
				     					  Vibration();
				     				   } catch (Exception e) {
				     					   e.printStackTrace();
				     				   }
				     			   }
				     		   };
				     		   Timer reconnect_timer = new Timer();
				     		   // On this path the failure dialog is swapped for the connecting
				     		   // dialog right away on the UI thread. The connect attempt then
				     		   // waits 5 s for the scan.
				     		   connect_fail_dialog.dismiss();
				     		   Connecting_Dialog();
			     			   reconnect_timer.schedule(retry_task, 5000);
		        	   }
		           }
		       });			
			Button bt_cancel = (Button) connect_fail_dialog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
		           @Override
		           public void onClick(View view) {
		        	   Vibration();
		        	   connect_fail_dialog.dismiss();
		        	   // Cancel reports back through mHandler with message 5 or 20, matching the
		        	   // connect_try_dialog mode. Other modes send nothing.
		        	   if(AudioConService.connect_try_dialog == 0){
		        		   Message msgs = mHandler.obtainMessage(5);
		        		   mHandler.sendMessage(msgs);
		        	   }else if(AudioConService.connect_try_dialog == 1){
		        		   Message msgs = mHandler.obtainMessage(20);
		        		   mHandler.sendMessage(msgs);
		        	   }
		           }
		       });

			// Fires on every way the dialog closes (Retry, Cancel, back key), so id 3 is released
			// exactly once per dialog.
			connect_fail_dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog(3);
				}});
		
			// 0 selects the popup_bg_01 sizing and any other value the _ls sizing. Design sizes
			// are multiplied by sv.ratio_value and truncated, e.g. ratio 1.5 gives 453 → 679 and
			// 534 → 801 pixels.
			if(screen_orientation == 0){
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (453.0 * sv.ratio_value), (int) (534.0 * sv.ratio_value)));  
				background.setBackgroundResource(R.drawable.popup_bg_01);
				
				LinearLayout.LayoutParams area_param = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LayoutParams((int) (45.0 * sv.ratio_value), (int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);		
				
				LinearLayout.LayoutParams title_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value), (int) (40.0 * sv.ratio_value), 0, 0);
				// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so text sizes are raw pixels that have
				// already been scaled.
				title.setTextSize(0, (int) (33.0 * sv.ratio_value));
				title.setLayoutParams(title_param);	
				// The negative top padding (-7 scaled) pulls the glyphs up to sit level with the
				// icon.
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				// The divider stays 1 px high at every ratio; only its side margins scale.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0, (int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
	
				LinearLayout.LayoutParams body_area_param = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (340.0 * sv.ratio_value));
				body_area_param.setMargins((int) (40.0 * sv.ratio_value), 0, (int) (40.0 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);
				
				LinearLayout.LayoutParams text1_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				text1_param.topMargin = (int) (96.0 * sv.ratio_value);
				text1_param.gravity = Gravity.CENTER;
				text1.setLayoutParams(text1_param);
				text1.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text1.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text2_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				text2_param.topMargin = (int) (21.0 * sv.ratio_value);
				text2_param.gravity = Gravity.CENTER;
				text2.setLayoutParams(text2_param);
				text2.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text2.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text3_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				text3_param.topMargin = (int) (21.0 * sv.ratio_value);
				text3_param.gravity = Gravity.CENTER;
				text3.setLayoutParams(text3_param);
				text3.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text3.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams bottom_area_param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (29.0 * sv.ratio_value), 
						(int) (13.0 * sv.ratio_value),
						(int) (30.0 * sv.ratio_value),
						(int) (24.0 * sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);
				// The retry and cancel labels are sized to match their buttons so the text stays
				// centred over them.
				retry_text.setLayoutParams(new LayoutParams((int) (196.0 * sv.ratio_value), (int) (67.0 * sv.ratio_value)));
				retry_text.setTextSize(0, (int) (27.0 * sv.ratio_value));
				
				LinearLayout.LayoutParams cancel_text_param = new LayoutParams((int) (196.0 * sv.ratio_value), (int) (67.0 * sv.ratio_value));
				cancel_text_param.leftMargin = (int) (2.0 * sv.ratio_value);
				cancel_text.setLayoutParams(cancel_text_param);
				cancel_text.setTextSize(0, (int) (27.0 * sv.ratio_value));
				
				bt_retry.setLayoutParams(new LayoutParams((int) (198.0 * sv.ratio_value), (int) (67.0 * sv.ratio_value)));
				LinearLayout.LayoutParams bt_cancel_param = new LayoutParams((int) (196.0 * sv.ratio_value), (int) (67.0 * sv.ratio_value));
				bt_cancel_param.leftMargin = (int) (2.0 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);			
			}else{
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (452.0 * sv.ratio_value), (int) (442.0 * sv.ratio_value)));  
				background.setBackgroundResource(R.drawable.popup_bg_01_ls);
				
				LinearLayout.LayoutParams area_param = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LayoutParams((int) (45.0 * sv.ratio_value), (int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);		
				
				LinearLayout.LayoutParams title_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value), (int) (40.0 * sv.ratio_value), 0, 0);
				title.setTextSize(0, (int) (33.0 * sv.ratio_value));
				title.setLayoutParams(title_param);	
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0, (int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
	
				LinearLayout.LayoutParams body_area_param = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (269.0 * sv.ratio_value));
				body_area_param.setMargins((int) (25.0 * sv.ratio_value), 0, (int) (24.0 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);
				
				LinearLayout.LayoutParams text1_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				text1_param.topMargin = (int) (69.0 * sv.ratio_value);
				text1_param.gravity = Gravity.CENTER;
				text1.setLayoutParams(text1_param);
				text1.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text1.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text2_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				text2_param.topMargin = (int) (32.0 * sv.ratio_value);
				text2_param.gravity = Gravity.CENTER;
				text2.setLayoutParams(text2_param);
				text2.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text2.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text3_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				text3_param.topMargin = (int) (12.0 * sv.ratio_value);
				text3_param.gravity = Gravity.CENTER;
				text3.setLayoutParams(text3_param);
				text3.setTextSize(0, (int) (28.0 * sv.ratio_value));
				text3.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams bottom_area_param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (25.0 * sv.ratio_value), 
						(int) (8.0 * sv.ratio_value),
						(int) (24.0 * sv.ratio_value),
						0);
				bottom_area.setLayoutParams(bottom_area_param);
	
				retry_text.setLayoutParams(new LayoutParams((int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value)));
				retry_text.setTextSize(0, (int) (25.0 * sv.ratio_value));
				
				LinearLayout.LayoutParams cancel_text_param = new LayoutParams((int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value));
				cancel_text_param.leftMargin = (int) (7.0 * sv.ratio_value);
				cancel_text.setLayoutParams(cancel_text_param);
				cancel_text.setTextSize(0, (int) (25.0 * sv.ratio_value));
				
				bt_retry.setLayoutParams(new LayoutParams((int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value)));
				LinearLayout.LayoutParams bt_cancel_param = new LayoutParams((int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value));
				bt_cancel_param.leftMargin = (int) (7.0 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);							
			}	
		}
	}
}
