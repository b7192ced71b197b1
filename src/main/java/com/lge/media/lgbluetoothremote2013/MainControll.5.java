package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothProfile.ServiceListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.SlidingDrawer.OnDrawerCloseListener;
import android.widget.SlidingDrawer.OnDrawerOpenListener;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that receives the results of the intro screen (998), the two Bluetooth enable requests
 * (996, 997) and the list screen (999), and builds the main layout once the intro reports
 * completion.
 */
public class MainControll extends Activity implements Define, OnClickListener {
	private String sAppExecutionCase = "0";
	private MainView			sv;
	private String 				mDeviceAddressToConnect = "";
	private BluetoothAdapter 	mBluetoothAdapter = null;
	private AudioController 	AudioConService = null;							// Audio Controller
	static boolean 				connecting_state = false;
	private BluetoothA2dp 		mBluetoothA2DP = null;
	private int 				mBluetoothA2dpState;
	static String 				A2dpAddress = "";
	private ServiceListener 	mProfileListener;
	int 						paired_device_count = 0;
	private View 				internetStreamView; 

	int process_terminated_state;

	FileInOut 					fileinout = new FileInOut();
	int deviceDpiType;
	Setting_ListAdapter settingAdapter;
	Alarm_ListAdapter alarmAdapter;	

	ListView alarmSettingListview;
	int locale_index =1; //0:한국어, 1:영어, 2:일본어, 3:중국어, 4:스페인어, 5:독일어, 6:포르투갈어, 7:프랑스어
	String TAG = "MCS_LOGIC";
	boolean D = false;
	int i;
	
	double autoResizeRatio[] = {1.33 , 1.0, 0.67, 0.5};
	//======================================================================================
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode){
		case 998: // REQ_COMPLETE
			if(D)Log.i("BTRemote","*************************************************");
			if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE");
			if(D)Log.i("BTRemote","*************************************************");
			//=======처음 시작====================================================
			if(data.getExtras().getString(Intro.COMPLETE).equals("true")){
				//=========유일한 BluetoothAdapter : mBluetoothAdapter : blue tooth ====================================//
				mBluetoothAdapter	= BluetoothAdapter.getDefaultAdapter();

				if (mBluetoothAdapter == null) {
					Toast.makeText(this, "블루투스가 지원되지 않는 폰입니다.", Toast.LENGTH_LONG).show();
					// proceeding close
					finish();
				} else {
					//===============ANDROID BLUETOOTH SPEC CHANGE start==================================//
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						if(D)Log.i("BTRemote","**********************************************************************************************************");
						if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOM");
						if(D)Log.i("BTRemote","**********************************************************************************************************");
						ServiceListener mProfileListener = new ServiceListener() {
							@Override
							public void onServiceConnected(int profile, BluetoothProfile proxy) {
								if(D)Log.i("BTRemote","****************************************************************************************");
								if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => onServiceConnected()");

								if(D)Log.e("BTRemote","profile == BluetoothProfile.A2DP() : " + (profile == BluetoothProfile.A2DP));
								if (profile == BluetoothProfile.A2DP) {
									mBluetoothA2DP = (BluetoothA2dp) proxy;
									List<BluetoothDevice> deviceList = mBluetoothA2DP.getConnectedDevices();
									if(D)Log.i("BTRemote","deviceList.size() > 0 : " + ( deviceList.size() > 0 ));
									if (deviceList.size() > 0) 
									{
										// Only the first connected A2DP device is considered. Its
										// address is kept only if its state is still
										// STATE_CONNECTED.
										BluetoothDevice A2dpDevice = deviceList.get(0);
										mBluetoothA2dpState = mBluetoothA2DP.getConnectionState(A2dpDevice);
										if (mBluetoothA2dpState == BluetoothA2dp.STATE_CONNECTED) 
										{
											// BluetoothDevice.toString() returns the hardware
											// address, so A2dpAddress holds a MAC string.
											A2dpAddress = A2dpDevice.toString();
										}
									}
								}
								if(D)Log.e("BTRemoteA2DP","A2dpAddress : " + A2dpAddress); 
								if(D)Log.i("BTRemoteA2DP","*******************************************************************************************");
							}
							@Override
							public void onServiceDisconnected(int profile) {
								if(D)Log.i("BTRemote","*******************************************************************************");
								if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => onServiceDisconnected()");
								if(D)Log.i("BTRemote","*******************************************************************************");

								// BluetoothA2dp.A2DP is the same constant as
								// BluetoothProfile.A2DP. Clearing both fields keeps a stale
								// address from outliving the proxy.
								if (profile == BluetoothA2dp.A2DP)
								{
									mBluetoothA2DP = null;
									A2dpAddress = "";
								}
							}
						};
						//end of ServiceListener
						mBluetoothAdapter.getProfileProxy(this, mProfileListener, BluetoothA2dp.A2DP);
					}
					//===============ANDROID BLUETOOTH SPEC CHANGE end==================================//

					//=================SHARED PREFERENCES : 설정값 가져오기 : start=================//	
					//=================Language 설정값 가져오기 : start=================//			
					Locale clsLocale = getResources().getConfiguration().locale;
					if(D)Log.i(TAG, "Phone Display language : " + clsLocale.getDisplayLanguage());
					// getDisplayLanguage() names the language in the phone's own language, so each
					// branch only matches when the phone is set to that language. Any other
					// language falls back to 1 (English). The index must stay within 0..7, because
					// every localized string table is indexed by it.
					if(clsLocale.getDisplayLanguage().equals("한국어"))
					{
						// Korean
						locale_index = 0;
					}else if(clsLocale.getDisplayLanguage().equals("English"))
					{
						// English
						locale_index = 1;
					}else if(clsLocale.getDisplayLanguage().equals("日本語"))
					{
						// Japanese
						locale_index = 2;
					}else if(clsLocale.getDisplayLanguage().equals("中文"))
					{
						// Chinese
						locale_index = 3;
					}else if(clsLocale.getDisplayLanguage().equals("español"))
					{
						// Spanish
						locale_index = 4;
					}else if(clsLocale.getDisplayLanguage().equals("Deutsch"))
					{
						// German
						locale_index = 5;
					}else if(clsLocale.getDisplayLanguage().equals("português"))
					{
						// Portuguese
						locale_index = 6;
					}else if(clsLocale.getDisplayLanguage().equals("français"))
					{
						// French
						locale_index = 7;
					}else{
						// English
						locale_index = 1;
					}
					if(D)Log.i(TAG, "Phone Display language, locale_index = " + locale_index);
					//=========================language===============end
					TEMP_VALUE[1] = locale_index;

					Notification_Setting(1);

					// Shared Preference : 설정값 읽어오기
					// Bluetooth Connection Type
					sv.SPP_Connection_Type = fileinout.getIntSharedPreference(this, "Bluetooth Connection Type");

					/***********check for Resizing option saved in xml********************/
					int temp_option = fileinout.getIntSharedPreference(this, "resizing");

					// Resizing values 0 and 1 turn maximize on. Every other stored value turns it
					// off.
					if(	temp_option == 0 ||
							temp_option == 1){
						sv.option_maximize = true;
					}else{
						sv.option_maximize = false;
					}
					/***********************************************************************/
					//Vibration
					sv.Lock_vibration = fileinout.getBooleanSharedPreference(this, "vibration");
					//AutoConnect
					sv.AutoConnect_state = fileinout.getIntSharedPreference(this, "AutoConnect");

					//MainView 생성
					sv = new MainView(this, mHandler);

					//============================알람 설정 LISTVIEW========================================================//
					List<String> alarm_list = new ArrayList<String>();
					// The order of this list fixes the click positions handled below: 2 is the
					// time, 3 the sound, 6 sleep. Inserting an entry shifts those cases.
					alarm_list.add(ALARM_CLOCK[(int) TEMP_VALUE[1]]);		//알람	
					alarm_list.add(ALARM_ONOFF[(int) TEMP_VALUE[1]]);		//알람 On/off
					alarm_list.add(DIALOG_TITLE_TIME[(int) TEMP_VALUE[1]]);	//알람 시간 설정
					alarm_list.add(ALARM_SOUND[(int) TEMP_VALUE[1]]);		//알람 벨소리 설정
					alarm_list.add(ALARM_VOLUME[(int) TEMP_VALUE[1]]);		//알람 볼륨 설정
					alarm_list.add(SLEEP_MODE[(int) TEMP_VALUE[1]]);		//알람 Sleep Mode		
					alarm_list.add(SLEEP_TIME[(int) TEMP_VALUE[1]]);		//알람 Sleep Time		
					//============================설정 LISTVIEW========================================================//
					List<String> setting_list = new ArrayList<String>();
					// Positions 0, 1, 2 and 4 map to the connect, auto-connect, power and
					// vibration dialogs. Position 3 (notification) has no click action.
					setting_list.add(DIALOG_TITLE_CONNECT[(int) TEMP_VALUE[1]]);	//연결하기 
					setting_list.add(STRING_AUTO_RUN_SHORT[(int) TEMP_VALUE[1]]);	//자동실행

					setting_list.add(DIALOG_TITLE_POWER_OFF[(int) TEMP_VALUE[1]]);  //POWER
					setting_list.add(DIALOG_TITLE_NOTIFICATION1[(int) TEMP_VALUE[1]]+DIALOG_TITLE_NOTIFICATION2[(int) TEMP_VALUE[1]]+DIALOG_TITLE_NOTIFICATION3[(int) TEMP_VALUE[1]]);	//통지설정
					setting_list.add(DIALOG_TITLE_VIBRATION[(int) TEMP_VALUE[1]]); //진동 설정
					// The display entry is added only when ratio_resizing > 1.0. The same test at
					// the click handler moves Help from position 5 to 6, so both conditions must
					// stay identical.
					if(sv.ratio_resizing > 1.0) //화면확대일 경우에만 글자크기 추가함.
					setting_list.add(DIALOG_TITLE_DISPLAY[(int) TEMP_VALUE[1]]);

					setting_list.add(DIALOG_TITLE_HELP[(int) TEMP_VALUE[1]]); //도움말
					setting_list.add("Ver.Info");	//버전 정보

					/***********************************ALARM-LIST*********************************************************************************/
					Bitmap my_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.alarm_line);
					// The divider is scaled by ratio_value / autoResizeRatio[deviceDpiType], and
					// deviceDpiType must be 0..3. Example: a 10 px wide line, ratio_value 1.0 and
					// type 2 (0.67) gives 14.9, truncated to 14.
					int Linewidth =	(int) ((my_bitmap.getWidth()*sv.ratio_value/autoResizeRatio[deviceDpiType]));
					int Lineheight = (int) ((my_bitmap.getHeight()*sv.ratio_value/autoResizeRatio[deviceDpiType]));
					// Truncation can reach 0, and createScaledBitmap throws on a zero width or
					// height, so both are clamped to 1.
					if(Linewidth < 1)
						Linewidth = 1;
					if(Lineheight < 1)
						Lineheight = 1;

					my_bitmap = Bitmap.createScaledBitmap(my_bitmap, Linewidth, Lineheight, true);			
					alarmAdapter = new Alarm_ListAdapter(this, R.layout.alarm_item, alarm_list);
					settingAdapter = new Setting_ListAdapter(this, R.layout.setting_item, setting_list);
					alarmSettingListview = new ListView(this);
					// A cache color hint of 0 keeps the list background transparent while
					// scrolling.
					alarmSettingListview.setCacheColorHint(0);
					alarmSettingListview.setDivider(new BitmapDrawable(my_bitmap));
					alarmSettingListview.setVerticalScrollBarEnabled(false);
					alarmSettingListview.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							{
								if(D)Log.i("BTRemote","MainControl : alarmSettingListview => onItemClick ");
								Vibration();
								switch(MainView.state){
								// State 94 is the alarm screen and 95 the settings screen. Any
								// other state ignores clicks.
								case 94: // 알람 설정 화면
									switch(position){
									case 2://설정시간
										if(sv.Snooze_Feature)
										{
											Alarm_Snooze_Diaog();
										}
										else
										{
											Alarm_Auto_Time_Dialog();														
										}
										break;
									case 3://벨소리
										Alarm_Sound_Dialog();
										break;
									case 6://sleep
										Sleep_Dialog();
										break;
									}
									break;
								case 95: // 설정 화면
									switch(position){
									case 0:
										Connect_Dialog();//무선연결
										break;
									case 1:
										AutoConnect_Dialog();//자동연결
										break;
									case 2:
										Power_Dialog();
										break;
									case 4:
										Vibration_Dialog();
										break;
									}
									if(sv.ratio_resizing > 1.0) //화면확대일 경우에 대해서만 글자크기 항목이 추가된다.
									{
										switch(position){
										case 5: //화면크기
											Display_Dialog();
											break;
										case 6://도움말
											Help_Dialog();											
											break;
										}
									}
									else
									{
										switch(position){
										case 5://도움말
											Help_Dialog();											
											break;
										}
									}

									break;

								}

							}
						}
					});
					// The list starts hidden beneath the main view's content.
					alarmSettingListview.setVisibility(View.GONE);	

					/*****************internet streaming listview*****************************/
					LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
					internetStreamView = mInflater.inflate(R.layout.internet_streaming_view, null);
					SlidingDrawer slidingDrawer = (SlidingDrawer)internetStreamView.findViewById(R.id.slidingDrawer);
					slidingDrawer.setVisibility(View.GONE);	

					ListView internetStreamingList = (ListView)internetStreamView.findViewById(R.id.streamingList);
					List<String> list = new ArrayList<String>();
					//인터넷 스트리밍 목록
					list.add("Spotify");
					list.add("TuneIn Radio");
					Streaming_ListAdapter stream_adapter = new Streaming_ListAdapter(this, R.layout.internet_streaming_item, list);

					// The mute-key unlock flag follows the drawer: false while it is open, true
					// once it closes.
					slidingDrawer.setOnDrawerOpenListener(new OnDrawerOpenListener() {
						@Override
						public void onDrawerOpened() {
							//퀵메뉴창이 open되면 MuteKey Unlocking flag 해제!
							sv.flag_mute_key_unlock = false; 
						}
					});
					slidingDrawer.setOnDrawerCloseListener(new OnDrawerCloseListener() {
						@Override
						public void onDrawerClosed() {               
							//퀵메뉴창이 close되면 MuteKey Unlocking flag 설정!
							sv.flag_mute_key_unlock = true; 
						}
					});

					internetStreamingList.setDivider(null);
					internetStreamingList.setAdapter(stream_adapter);
					internetStreamingList.setCacheColorHint(0);
					internetStreamingList.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							/* item 버튼 클릭시에는 View가 닫히도록 */
							if(position == 0)
							{
								// Positions 0 and 1 follow the order of the list built above
								// (Spotify, then TuneIn Radio).
								String spotify_pkgname = "com.spotify.mobile.android.ui";
								sv.CheckInstalledApp(spotify_pkgname);
								sv.ImS.ID3_TAG.text = "Internet Streaming Service.";
								SendMessage(0x0, 1, 0x8);
							}
							if(position == 1)
							{
								String tunein_pkgname = "tunein.player";
								sv.CheckInstalledApp(tunein_pkgname);
								sv.ImS.ID3_TAG.text = "Internet Streaming Service.";
								SendMessage(0x0, 1, 0x8);
							}
							// The drawer closes after any item click, including positions with no
							// action.
							SlidingDrawer slidingDrawer = (SlidingDrawer)internetStreamView.findViewById(R.id.slidingDrawer);
							slidingDrawer.animateClose();
						}
					});
					InternetStreamingResize();

					//===========RelativeLayout===========//
					RelativeLayout rv = new RelativeLayout(this);
					// RelativeLayout draws later children on top, so the list and the streaming
					// drawer overlay the main view.
					rv.addView(sv);
					rv.addView(alarmSettingListview);
					rv.addView(internetStreamView);

					setContentView(rv);
					//=================Initial Value for Device Name that is not connected
					sv.Device_Name = STRING_NOT_CONNECTED[locale_index]; //initial value : when device is not connected

					//**********************************************************************/
					//				 	SYSTEM 12/24Hour Setting
					//**********************************************************************/
					sv.time_display_mode = Get_System_Time_Setting_12_24();

					// Application 실행후 Init용 
					if(sv.init_Message_Timer != null){
						sv.init_Message_Timer.cancel();
						sv.init_Message_Timer = null;
					}
					// 1500 ms with a 200 ms tick. Ticks 0, 1 and 2 send the current-mode request,
					// start supported-mode polling and start supported-feature polling. Later
					// ticks do nothing. onFinish sends the current time and resets the counter so
					// the sequence can run again.
					sv.init_Message_Timer = new CountDownTimer(1500,200) {
						int i=0;
						@Override
						public void onTick(long millisUntilFinished) {
							if(D)Log.i("BTRemote","************************************************************************");
							if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => onTick() : " + i);
							if(D)Log.i("BTRemote","************************************************************************");
							switch(i){
							case 0:
								//===================Current mode init : 03 00
								byte[] s_packet = {
										sv.Get_Major_Type(),
										3, 0x0 };
								sv.Request_Send_Data(s_packet); //CURRENT_MODE

								// The current mode is marked as received as soon as the request is
								// sent.
								sv.current_mode_recieved = true;
								break;
							case 1:
								// The null check stops a repeated init from starting a second
								// polling timer. Each timer fires immediately and then every 1000
								// ms.
								if(sv.supported_mode_timer == null)
								{
									TimerTask supported_mode_task = new TimerTask() {
										@Override
										public void run() {
											// An exception escaping a TimerTask cancels its whole
											// Timer, so send failures are caught to keep polling
											// alive.
											try {
												byte[] s_packet = {
														0x0,
														4, 0x0 };
												sv.Request_Send_Data(s_packet);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									};	
									sv.supported_mode_timer = new Timer();
									sv.supported_mode_timer.schedule(supported_mode_task, 0, 1000);
								}
								break;
							case 2:
								if(sv.supported_feature_timer == null)
								{
									TimerTask supported_feature_task = new TimerTask() {
										@Override
										public void run() {
											try {
												byte[] s_packet = {
														0x0,
														6,
														0x0 };
												sv.Request_Send_Data(s_packet);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									};
									if(D)Log.i(TAG, "FEATURE_LISTS_MODE task for init")  ;
									sv.supported_feature_timer = new Timer();
									sv.supported_feature_timer.schedule(supported_feature_task, 0, 1000);	
								}
								break;
							}
							i++;
						}
						@Override
						public void onFinish() {
							sv.Notice_Current_Time_to_Set();
							i=0;
						}
					};

					Intent mIntent = getIntent();	
					// Without extras, sAppExecutionCase keeps its default "0".
					if( mIntent.getExtras() != null) {
						sAppExecutionCase = mIntent.getExtras().getString("APP_EXECUTION_CASE");
					}

					// Connect when the stored state is not -1 or the app was launched with case
					// "1". Otherwise Bluetooth is turned off and enabling is requested again after
					// 2 s. The stored value is reset to -1 right after this branch.
					process_terminated_state = fileinout.getIntSharedPreference(this, "process_terminated_state");
					if(process_terminated_state != -1 
							|| sAppExecutionCase.equals("1"))
					{
						if(D)Log.i("BTRemote","************************************************************************************");
						if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => MainControll.MESSAGE_CONNECT");
						if(D)Log.i("BTRemote","************************************************************************************");
						// The paired-device count restarts at zero before each connect request.
						paired_device_count = 0;
						Message msg = mHandler.obtainMessage(2); // MESSAGE_CONNECT
						mHandler.sendMessage(msg);
					}
					else
					{
						if(D)Log.i("BTRemote","****************************************************************************");
						if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_COMPLETE => TERMINATE_STATE_ERROR");
						if(D)Log.i("BTRemote","****************************************************************************");
						//계속 DISCONNECT 되므로 packet 주고 받을 수 있도록, 일단 BT OFF시키기
						mBluetoothAdapter.disable();

						//BT의 상태가 OFF로 되면 이후 2초동안은 BT Turn ON을 위한 dialog 띄우는 것 처리되지 않으므로
						TimerTask startTask = new TimerTask() {
							@Override
							public void run() 
							{
								try {
									Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
									// The result returns as 997, which sends the connect message
									// when the user accepts.
									startActivityForResult(enableIntent, 997);
								} catch (Exception e) {
									e.printStackTrace();
								}								
							}
						};

						Timer timer = new Timer();				
						timer.schedule(startTask, 2000);		
					}
					/* process_terminated_state 값을 다시 -1로 만든다. */	
					fileinout.putSharedPreference(this, "process_terminated_state", -1);
				} //끝처음 시작			
			}else{																	
				finish();
			}									
			break;

				//****************************BT 활성화 처리****************************
			case 996: // REQ_BT_ENABLE_TO_CONNECT
				Log.w(TAG, "REQ_BT_ENABLE_TO_CONNECT, resultCode: " + resultCode);
				// Nothing happens unless the user actually enabled Bluetooth. AudioController is
				// created once and then reused.
				if(resultCode == Activity.RESULT_OK){
					if(AudioConService == null)
					{
						AudioConService = new AudioController(this, mHandler, sv);
					} 
					// connecting_state blocks a second connect attempt while one is in progress.
					if(!connecting_state)
					{
						// Discovery is cancelled first because an ongoing scan slows down or
						// disturbs the socket connect.
						if (mBluetoothAdapter.isDiscovering()) 
						{
							mBluetoothAdapter.cancelDiscovery();
						}
						BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(mDeviceAddressToConnect);

						// An existing connected thread triggers the profile call before the new
						// connect.
						if (AudioConService.mConnectedThread != null) 
							Bluetooth_Profile_Management(0, 255, 0); 
						AudioConService.connect(device);
						//try_dialog 값을 1로 하여 connect() 함수 호출 이후에 BluetoothRetrieve가 생성된다.
						AudioConService.connect_try_dialog = 1;
						//Retrieve가 생성되는 중에는 또 다시 만들어지지 않도록 connecting_state 1 값을 부여한다.
						//BluetoothRetrieve Thread가 생성된 이후에는 0으로 리턴할 필요가 없다. 값을 리턴 안해줘도
						//소켓 연결 시도후 연결이 성공되면 MainControll.MESSAGE_CONNECTED 가 mHandler에서 처리되면서
						//BluetoothRetrieve가 CANCEL 되면서 connecting_state는 0으로 취급된다.
						connecting_state = true;
						// The connecting dialog is posted 50 ms later on this thread's looper
						// instead of being shown inside the result callback.
						new CountDownTimer(50,50){
							@Override
							public void onTick(long millisUntilFinished) {

							}
							@Override
							public void onFinish() {
								Connecting_Dialog();
							}
						}.start();
					}
				} 
				break;	

			case 997: // REQ_BT_ENABLE_TO_INIT
				if(resultCode == Activity.RESULT_OK){
					Message msg = mHandler.obtainMessage(2); // MESSAGE_CONNECT
					mHandler.sendMessage(msg);
				}
				// connecting_state is cleared whether or not the user enabled Bluetooth.
				connecting_state = false;
				break;
			case 999: // REQ_OK
				// Without result data, playback is skipped, but the notification is refreshed in
				// every case.
				if(data != null){
					if(D)Log.i("BTRemote","*************************************************");
					if(D)Log.i("BTRemote","MainControl : onActivityResult() => REQ_OK");
					if(D)Log.i("BTRemote","*************************************************");
					sv.mobile_play_state = 2;
					sv.Time_on = true;
					sv.PlaySound(data.getExtras().getString(ListControll.RE_OK));
					Message msgs = mHandler.obtainMessage(32);
					mHandler.sendMessage(msgs);
				}
				Notification_Setting(1);
				break;
			default: 
				break;
		}		
	}
}
