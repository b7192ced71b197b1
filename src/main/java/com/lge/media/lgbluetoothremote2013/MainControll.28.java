package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.nfc.NfcAdapter;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Main activity and click listener. It holds the list adapters for the streaming, settings and
 * alarm lists and releases Bluetooth, audio, alarm and notification resources in finish.
 */
public class MainControll extends Activity implements Define, View.OnClickListener{
    NotificationManager Notification_Manager;    
    PendingIntent sender;
    AlarmManager alarm;
    AudioManager mAudioManager;

    int screen_orientation = 0;
    int i;
    private MainView sv;
    private BluetoothAdapter mBluetoothAdapter = null;
	private AudioController AudioConService = null;
	FileInOut fileinout = new FileInOut();
	static boolean mIsResumed = false;
	String TAG_BT = "bt";
    boolean D = false;
    
	@Override
	public void finish()
	{		
		// Any exception from disabling the adapter is only printed, so it cannot stop the cleanup
		// below.
		TimerTask task = new TimerTask()
		{
			public void run()
			{
				try{
					mBluetoothAdapter.disable();
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		};
		
		Timer timer = new Timer();
		// The delay is 1000*4 = 4000 ms.
		timer.schedule(task, 1000*4);
		// Both receivers must already be registered; Android throws IllegalArgumentException when
		// unregistering one that is not.
		unregisterReceiver(mReceiver);
	        unregisterReceiver(mReceiver1);
		// mp is static on MainView, so it is reached through the class, not through sv.
		if(sv != null && MainView.mp != null){
        	MainView.mp.stop();
        	MainView.mp.release();
		}
		if (AudioConService != null) {
			AudioConService.stop();
			AudioConService = null;
			if(D)Log.i(TAG_BT, "AudioConService Released");
		}

		if(timer != null) timer.cancel();
		if(Notification_Manager != null)
		{
			Notification_Manager.cancel(0);
			Notification_Manager.cancel(3);
		}
		if(alarm != null) alarm.cancel(sender);
		if(mAudioManager != null) mAudioManager.abandonAudioFocus(mAudioFocusListener);
		// These two preferences are written before the process exits so that the next launch can
		// read them.
		fileinout.putSharedPreference(this,"Bluetooth Connection Type",MainView.SPP_Connection_Type);
		fileinout.putSharedPreference(this,"process_terminated_state",1);
		// Foreground dispatch may only be disabled while the activity is resumed, which is why
		// mIsResumed is checked as well as the adapter.
		if(mNfcAdapter != null && mIsResumed) mNfcAdapter.disableForegroundDispatch(this);
		// System.exit does not return, so every release, cancel and preference write has to stay
		// above this line.
		System.exit(0);
		super.finish();
		
	}
	BroadcastReceiver mReceiver1= null;
	BroadcastReceiver mReceiver= null;
	NfcAdapter mNfcAdapter = null;
	public class Streaming_ListAdapter extends ArrayAdapter
	{
		private Context m_Context = null;
		private List<String> m_item_list = null;
		private final int resId;
		
		
		/**
		 * The list is kept by reference, so getView reads whatever it holds at draw time.
		 */
		public Streaming_ListAdapter(Context context, int textViewResourceId,List<String> objects)
		{
			super(context, textViewResourceId, objects);
			
			m_Context = context;
			m_item_list = objects;
			this.resId = textViewResourceId;
		}
		
	    @Override
	    public boolean isEnabled(int position){
	        boolean isEnabled = super.isEnabled(position);
	        return isEnabled;
	    }		
	    @Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
	        LayoutInflater inflator = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        if (convertView == null )
		    {
		          convertView = inflator.inflate(resId, null);
		    } 
	           
		    RelativeLayout layout =(RelativeLayout)convertView.findViewById(R.id.layout);
		    ImageView streamingIcon =(ImageView)convertView.findViewById(R.id.streamingIcon);
		    TextView streamingAppName = (TextView)convertView.findViewById(R.id.streamingAppName);
		    
		    // Every size is a base pixel value times sv.ratio_value, e.g. a ratio of 1.5 turns 28
		    // into 42 px; the int cast truncates.
		    streamingAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*sv.ratio_value));
		    streamingAppName.setTypeface(sv.Default_font);
		    streamingAppName.setTextColor(Color.WHITE);
		    streamingAppName.setText(m_item_list.get(position));
		    // Orientation 0 uses the larger row and icon sizes; any other value uses the smaller
		    // set and the _ls drawables.
		    if(screen_orientation == 0)
		    {
		    	layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(105*sv.ratio_value))); 
		    	RelativeLayout.LayoutParams IconParams = new RelativeLayout.LayoutParams((int)(80*sv.ratio_value), (int)(105*sv.ratio_value));
		    	IconParams.leftMargin = (int)(32*sv.ratio_value); 
		    	streamingIcon.setLayoutParams(IconParams);
		    	// Only positions 0 and 1 get an icon.
		    	if(position == 0)streamingIcon.setBackgroundResource(R.drawable.slide_spotify_icon_nor);
		    	else if(position == 1)streamingIcon.setBackgroundResource(R.drawable.slide_tunein_icon_nor);
		    	RelativeLayout.LayoutParams AppNameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		    	AppNameParams.leftMargin = (int)(124*sv.ratio_value);
		    	AppNameParams.addRule(RelativeLayout.CENTER_VERTICAL);
		    	streamingAppName.setLayoutParams(AppNameParams);
		    }
		    else
		    {
		    	layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(97*sv.ratio_value))); 
		    	RelativeLayout.LayoutParams IconParams = new RelativeLayout.LayoutParams((int)(68*sv.ratio_value), (int)(89*sv.ratio_value));
		    	IconParams.leftMargin = (int)(20*sv.ratio_value); 
		    	streamingIcon.setLayoutParams(IconParams);
		    	if(position == 0)streamingIcon.setBackgroundResource(R.drawable.slide_spotify_icon_nor_ls);
		    	else if(position == 1)streamingIcon.setBackgroundResource(R.drawable.slide_tunein_icon_nor_ls);
		    	RelativeLayout.LayoutParams AppNameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		    	AppNameParams.leftMargin = (int)(109*sv.ratio_value);
		    	AppNameParams.addRule(RelativeLayout.CENTER_VERTICAL);
		    	streamingAppName.setLayoutParams(AppNameParams);
		    }
	       
		    return convertView;
		}	
	}
	
	public class Setting_ListAdapter extends ArrayAdapter
	{
		private Context m_Context = null;
		private List<String> m_item_list = null;
		private final int resId;
		
		
		public Setting_ListAdapter(Context context, int textViewResourceId,List<String> objects)
		{
			super(context, textViewResourceId, objects);
			
			m_Context = context;
			m_item_list = objects;
			this.resId = textViewResourceId;
		}
		
	    /**
	     * Row 3 is never selectable. Row 2 is selectable only with Power_Feature. The version row
	     * is the last one: index 7 when ratio_resizing > 1 adds the display row at 5, otherwise
	     * index 6.
	     */
	    @Override
	    public boolean isEnabled(int position){
	        switch(position)
	        {
	        	case 3:return false;
	        	// With Power_Feature set, this case falls through to the default check, which
	        	// never matches 2, so super decides.
	        	case 2:if(!sv.Power_Feature)return false;
	        	default : if(sv.ratio_resizing > 1){
	        		if(position == 7)return false;
	        	}else{
	        		if(position == 6)return false;
	        	}
	        }
	        boolean isEnabled = super.isEnabled(position);
	        return isEnabled;
	    }		
	    /**
	     * Rows are recycled, so each case resets text colour, visibility and alpha; a case that
	     * skips one inherits the previous row's state.
	     */
	    @Override
   	public View getView(int position, View convertView, ViewGroup parent)
   	{
           LayoutInflater inflator = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           if (convertView == null ) 
           {
               convertView = inflator.inflate(resId, null); 
           } 
           
			RelativeLayout layout =(RelativeLayout)convertView.findViewById(R.id.layout);
    			layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(47*sv.ratio_value))); 
			
           TextView itemName = (TextView)convertView.findViewById(R.id.master_string);
           itemName.setText(m_item_list.get(position));
           itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*sv.ratio_value));
           itemName.setPadding((int)(9*sv.ratio_value), 0, (int)(9*sv.ratio_value), 0);
  		     itemName.setTypeface(sv.Default_font);
  				itemName.setTextColor(Color.BLACK);
  				
			TextView itemSubName = (TextView)convertView.findViewById(R.id.sub_string);
					itemSubName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(20*sv.ratio_value));
		     	itemSubName.setPadding(0, 0, (int)(45*sv.ratio_value), 0);
		     	itemSubName.setTypeface(sv.Default_font);
	  			itemSubName.setTextColor(Color.rgb(69, 69, 69));
	  						 
  			ImageView arrow =(ImageView)convertView.findViewById(R.id.arrow);
			RelativeLayout.LayoutParams arrow_param = new RelativeLayout.LayoutParams((int)(32*sv.ratio_value),(int)(32*sv.ratio_value));
			arrow_param.addRule(RelativeLayout.CENTER_VERTICAL);
			arrow_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			arrow_param.rightMargin = (int)(10*sv.ratio_value);
			arrow.setLayoutParams(arrow_param);
  			
           switch(position)
           {	
        	case 0: 	itemSubName.setText(sv.Device_Name);
        				itemSubName.setVisibility(View.VISIBLE);
                 	  	arrow.setVisibility(View.VISIBLE);
            		 	itemName.setTextColor(Color.argb(255, 0, 0, 0));
                 	  	arrow.setAlpha(255);
                     	break;
              
        	// Only AutoConnect_state 0, 1 and 2 set a subtitle; any other value leaves the text
        	// from the recycled view.
        	case 1:	switch(sv.AutoConnect_state){
        			case 0 :
        				// TEMP_VALUE[1] is cast to int and used as the index into each string
        				// array, so it must be within bounds for all of them.
        				itemSubName.setText(DIALOG_BODY_AUTO_RUN_OFF[(int) TEMP_VALUE[1]]);
                 	  	break;
        			case 1 :
        				itemSubName.setText(DIALOG_BODY_AUTO_RUN_SHORT[(int) TEMP_VALUE[1]]);
                 	  	break;
        			case 2 :
        				itemSubName.setText(DIALOG_BODY_AUTO_RUN_ON[(int) TEMP_VALUE[1]]);
                 	  	break;
        			}
        			itemSubName.setVisibility(View.VISIBLE);
            		itemName.setTextColor(Color.argb(255, 0, 0, 0));
                 	  arrow.setVisibility(View.VISIBLE);
             		  arrow.setAlpha(255);
                 	  break;
                  
        	// The dimmed text and arrow (alpha 100 of 255) match isEnabled returning false for
        	// this row when Power_Feature is off.
        	case 2: if(sv.Power_Feature){
        				itemName.setTextColor(Color.argb(255, 0, 0, 0));
                  	  	arrow.setAlpha(255);
        			}
        			else{
        				itemName.setTextColor(Color.argb(100, 0, 0, 0));
                  	  	arrow.setAlpha(100);
        			}   
        			itemSubName.setVisibility(View.GONE);
        			arrow.setVisibility(View.VISIBLE);
        			break;
                  
        	// This row is drawn taller (86 instead of 47 scaled px) with smaller text and no
        	// arrow, and isEnabled never enables it.
        	case 3: itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(18*sv.ratio_value));
        			itemName.setTextColor(Color.argb(255, 0, 0, 0));
        			itemSubName.setVisibility(View.GONE);
	   				arrow.setVisibility(View.GONE);
	   				arrow.setAlpha(255);
	   				layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(86*sv.ratio_value))); 
	   				break;
	   				
        	case 4: if(sv.Lock_vibration)itemSubName.setText(DIALOG_BODY_VIBRATION_ON[(int) TEMP_VALUE[1]]);
     			    else itemSubName.setText(DIALOG_BODY_VIBRATION_OFF[(int) TEMP_VALUE[1]]);
        			itemSubName.setVisibility(View.VISIBLE);
        			itemName.setTextColor(Color.argb(255, 0, 0, 0));
        			arrow.setVisibility(View.VISIBLE);
        			arrow.setAlpha(255);
        			break;
    			}
           // With ratio_resizing > 1 an extra display row sits at 5, pushing the next two rows to
           // 6 and 7; otherwise they are at 5 and 6.
           if(sv.ratio_resizing > 1)
           {
        	   switch(position){
        	   				case 5: 	if(sv.option_maximize)itemSubName.setText(DIALOG_BODY_DISPLAY_EXPAND[(int) TEMP_VALUE[1]]);
    									else itemSubName.setText(DIALOG_BODY_DISPLAY_DEFAULT[(int) TEMP_VALUE[1]]);
                                               				itemSubName.setVisibility(View.VISIBLE);
                                               				itemName.setTextColor(Color.argb(255, 0, 0, 0));
                                               				arrow.setVisibility(View.VISIBLE);
                                               				arrow.setAlpha(255);
                                               				break;
        	   				// The subtitle is set but hidden, so only the main name shows.
        	   				case 6: 	itemSubName.setText(m_item_list.get(position));
                                               				itemSubName.setVisibility(View.GONE);
                                               				itemName.setTextColor(Color.argb(255, 0, 0, 0));
                                               				arrow.setVisibility(View.VISIBLE);
                                               				arrow.setAlpha(255);
                                               				break;
        	   				case 7: 	itemSubName.setText(sv.Version_Info);
                                         			itemSubName.setVisibility(View.VISIBLE);
                                         			itemName.setTextColor(Color.argb(255, 0, 0, 0));
                                         			arrow.setVisibility(View.GONE);
                                         			arrow.setAlpha(255);
                                         			break;
                                         		
        	   				default : break;
        	   }
    		}
		   	else{
		   		switch(position)
		   		{
		   					case 5: 	itemSubName.setText(m_item_list.get(position));
                                                                				itemSubName.setVisibility(View.GONE);
                                                                				itemName.setTextColor(Color.argb(255, 0, 0, 0));
                                                                				arrow.setVisibility(View.VISIBLE);
                                                                				arrow.setAlpha(255);
                                                                				break;
		   					case 6: 	itemSubName.setText(sv.Version_Info);
                                                    			itemSubName.setVisibility(View.VISIBLE);
                                                    			itemName.setTextColor(Color.argb(255, 0, 0, 0));
                                                    			arrow.setVisibility(View.GONE);
                                                    			arrow.setAlpha(255);
                                                    			break;
		   					default : break;
		   		}
    	
		   	}
           return convertView;
	    }	
	}

	public class Alarm_ListAdapter extends ArrayAdapter{
		private Context m_Context = null;
		private List<String> m_item_list = null;
		private final int resId;
		
		public Alarm_ListAdapter(Context context, int textViewResourceId,List<String> objects)
		{
			super(context, textViewResourceId, objects);
			
			m_Context = context;
			m_item_list = objects;
			this.resId = textViewResourceId;
		}
		/**
		 * Rows 0 and 5 are never enabled. Rows 1 to 4 need the alarm or snooze feature, row 6
		 * needs the sleep feature, and any other row defers to super.
		 */
		@Override
		public boolean isEnabled(int position){
			boolean isEnabled = false;
	        switch(position)
	        {
	        	case 0:
	        	case 5: break;
	        	case 1:
	        	case 2:
	        	case 3:
	        	case 4: if(sv.Alarm_Feature || sv.Snooze_Feature) isEnabled = super.isEnabled(position);
	        			break;
	        	case 6: if(sv.Sleep_Feature) isEnabled = super.isEnabled(position);
	        			break;
	        	default : isEnabled = super.isEnabled(position); break;
	        }
	        return isEnabled;
	    }
}
}
