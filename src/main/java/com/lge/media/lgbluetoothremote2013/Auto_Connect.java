/*
 * Shows a small localized dialog that offers to start the app. The dialog has two buttons: OK
 * opens StartActivity through an explicit MAIN/LAUNCHER intent, and Cancel just closes the dialog.
 * onCreate picks a language index, fills the texts, and sizes every view by ratio_value, which is
 * the smaller of screenWidth/480 and screenHeight/800. The screen orientation follows the system
 * auto-rotate setting, and this check runs again in onRestart and on every window focus change.
 */
package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class Auto_Connect extends Activity implements Define{

	
	/**
	 * ratio_width and ratio_height compare the screen to a 480x800 reference, and ratio_value
	 * keeps the smaller of the two so that scaled sizes fit in both directions.
	 */
	double ratio_width;
	double ratio_height;
	double ratio_value;	
	
	Typeface Default_font;
	
	/**
	 * The default of 1 matches the fallback branch of the language check in onCreate.
	 */
	int locale_index = 1;
	int deviceWidth = 0;
	int deviceHeight = 0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
        {
    	// A window feature must be requested before any content is set, because Android throws
    	// once setContentView has run, so this call must stay first.
    	super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
            setContentView(R.layout.auto_connect);
            
            DisplayMetrics dm = new DisplayMetrics();
    	    getWindowManager().getDefaultDisplay().getMetrics(dm);
                
            // Color 0 is ARGB fully transparent, so only the popup_bg_02 drawable set later gives
            // the dialog a visible background.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            
            deviceWidth = dm.widthPixels; /* 휴대폰 해상도 가로 */ 
            deviceHeight = dm.heightPixels; /* 휴대폰 해상도 세로 */
            
            
            // For example, a 720x1280 screen gives ratio_width 1.5 and ratio_height 1.6.
            ratio_width = (double)deviceWidth/480;
    		ratio_height = (double)deviceHeight/800;
    		
    		// With those numbers ratio_value is 1.5, so a width scaled from 480 never exceeds the
    		// screen width, even when the height ratio is larger.
    		if(ratio_width <= ratio_height)
    			ratio_value = ratio_width;
    		else
    			ratio_value = ratio_height;
    		
    		
        	// A setting of 0 locks the screen to portrait and 1 allows all four sensor
        	// orientations; any other value leaves the requested orientation unchanged.
        	if (Settings.System.getInt(getContentResolver(), 
        				Settings.System.ACCELEROMETER_ROTATION, 0) == 0 )
                {
                setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }                       
                else if (Settings.System.getInt(getContentResolver(), 
                		Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
                {
                setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                }
        	

            // One Typeface is loaded here and applied to all four text views below.
            Default_font = Typeface.createFromAsset(getAssets(), "fonts/droidsans.ttf");  
          
            // The display-language name is compared as exact text against eight names, which gives
            // indexes 0 to 7; any other language falls back to 1, the same index English gets.
            Locale lc = this.getResources().getConfiguration().locale;
		    if( lc.getDisplayLanguage().equals("한국어")) 	 {	locale_index = 0; }
		    else if( lc.getDisplayLanguage().equals("English")) 	 {	locale_index = 1; }
		    else if( lc.getDisplayLanguage().equals("日本語"))  	 {  locale_index = 2; }
		    else if( lc.getDisplayLanguage().equals("中文")) 		 {	locale_index = 3; }
		    else if( lc.getDisplayLanguage().equals("español")) 	 {	locale_index = 4; }
		    else if( lc.getDisplayLanguage().equals("Deutsch")) 	 {	locale_index = 5; }
		    else if( lc.getDisplayLanguage().equals("português")) {	locale_index = 6; }
		    else if( lc.getDisplayLanguage().equals("français")) 	 {	locale_index = 7; }
		    else 															 {	locale_index = 1; }
            // Slot 1 of the TEMP_VALUE array from Define receives the chosen index, so other code
            // reading that array sees this dialog's language choice.
            TEMP_VALUE[1]=locale_index;
          
    		 LinearLayout auto_connect_layout = (LinearLayout) findViewById(R.id.autoConnect_dialog);
             LinearLayout auto_connect_layout_title = (LinearLayout) findViewById(R.id.title_area);
             ImageView dialog_icon = (ImageView) findViewById(R.id.dialog_icon);    
             TextView title = (TextView) findViewById(R.id.title);
             // Every localized array read here (title, body, OK, cancel) must hold an entry at
             // each index from 0 to 7, or a matched language would throw
             // ArrayIndexOutOfBoundsException.
             title.setText(DIALOG_TITLE_AUTO_RUN[locale_index]);
             title.setTypeface(Default_font);
             LinearLayout auto_connect_layout_title_line = (LinearLayout) findViewById(R.id.title_line); 
             TextView body = (TextView) findViewById(R.id.body);
             body.setText(DIALOG_BODY_AUTO_RUN_START[locale_index]);
             body.setTypeface(Default_font);   
             RelativeLayout bottom_area = (RelativeLayout) findViewById(R.id.bottom_area);  
             TextView text_ok = (TextView) findViewById(R.id.text_ok); 
             text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
             text_ok.setTypeface(Default_font);   
             TextView text_cancel = (TextView) findViewById(R.id.text_cancel); 
             text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
             text_cancel.setTypeface(Default_font);   
             Button bt_ok = (Button) findViewById(R.id.bt_ok); 
             // OK targets StartActivity by its class name inside this package, then calls finish()
             // so the dialog is not left under the new screen.
             bt_ok.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {    
                	 ComponentName compeName = new ComponentName(getPackageName(), StartActivity.class.getName());
             		 Intent intent = new Intent(Intent.ACTION_MAIN);
             		 intent.addCategory(Intent.CATEGORY_LAUNCHER);
             		 intent.setComponent(compeName);
             		 startActivity(intent);
                	 finish();
                 }
             });
             Button bt_cancel = (Button) findViewById(R.id.bt_cancel); 
             bt_cancel.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {    
                	 // Cancel only closes the dialog and starts nothing.
                	 finish();
                 }
             });
             
             // One variable is reused, but each block below assigns a new params object, so no two
             // views share the same LayoutParams.
             LinearLayout.LayoutParams params = null;
             
             /* Android AutoRun Layout*/
             RelativeLayout.LayoutParams dialog_params = new RelativeLayout.LayoutParams((int)(453*ratio_value), (int)(403*ratio_value));
             // The dialog is 453x403 reference units; at ratio 1.5 that is 679.5 x 604.5, and the
             // int casts truncate it to 679x604 pixels. RelativeLayout params mean this view's
             // parent must be a RelativeLayout, and these two rules center it on both axes.
             dialog_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
             dialog_params.addRule(RelativeLayout.CENTER_VERTICAL);
             auto_connect_layout.setLayoutParams(dialog_params);
             auto_connect_layout.setBackgroundResource(R.drawable.popup_bg_02);
             
             /* Android AutoRun Title Area Layout*/
             params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*ratio_value));
             // The title row's height of 92 reference units holds the 45-unit icon plus its
             // 35-unit top margin.
             params.leftMargin = (int)(44*ratio_value);
             auto_connect_layout_title.setLayoutParams(params);
             
             /* Android AutoRun Title Image Layout*/
             params = new LinearLayout.LayoutParams((int)(45*ratio_value), (int)(45*ratio_value));
             params.topMargin = (int)(35*ratio_value);
             dialog_icon.setLayoutParams(params);
            
             /* Android AutoRun Title Text Layout*/
             params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
             params.setMargins((int)(10*ratio_value), (int)(44*ratio_value), 0, 0);
             // Text sizes are given in raw pixels, so scaling comes only from ratio_value and not
             // from screen density; 34 becomes 51 px at ratio 1.5.
             title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*ratio_value));
             title.setLayoutParams(params);
             // A negative top padding of -7 units (-10 px at ratio 1.5) pulls the text upward.
             title.setPadding(0, (int)(-7*ratio_value), 0, 0);      
             
             /* Android AutoRun Title Line Layout*/
             params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
             // The separator height stays a fixed 1 pixel at any ratio; only its side margins
             // scale.
             params.setMargins((int)(25*ratio_value), 0, (int)(26*ratio_value), 0);
             auto_connect_layout_title_line.setLayoutParams(params); 
             
             /* Android AutoRun Body Layout*/
             params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int)(208*ratio_value));
             // The body gets a fixed height of 208 units, so longer translated text is clipped
             // rather than enlarging the dialog.
             params.gravity = Gravity.CENTER;
             params.setMargins((int)(45*ratio_value), 0, (int)(46*ratio_value), 0);
             body.setLayoutParams(params);
             body.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*ratio_value));
             body.setPadding(0, (int)(-7*ratio_value), 0, 0);
 
             /* Android AutoRun Button Area Layout*/
             params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int)(67*ratio_value));
             // bottom_area is a RelativeLayout but receives LinearLayout params, so its parent in
             // the auto_connect layout must be a LinearLayout.
             params.setMargins((int)(25*ratio_value), (int)(8*ratio_value), (int)(26*ratio_value), 0);
             bottom_area.setLayoutParams(params);
             
             /* Android AutoRun OK text Layout*/
             params = new LinearLayout.LayoutParams((int)(196*ratio_value), (int)(67*ratio_value));
             // text_ok and bt_ok get identical 196x67 sizes and a 5-unit left margin, and
             // text_cancel and bt_cancel share the same with a 2-unit margin, so changing one of a
             // pair leaves it out of line with its partner.
             params.gravity = Gravity.CENTER_VERTICAL;
             params.setMargins((int)(5*ratio_value), 0, 0, 0);
             text_ok.setLayoutParams(params);
             text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*ratio_value));
       
             /* Android AutoRun Cancel text Layout*/
             params = new LinearLayout.LayoutParams((int)(196*ratio_value), (int)(67*ratio_value));
             params.gravity = Gravity.CENTER_VERTICAL;
             params.setMargins((int)(2*ratio_value), 0, 0, 0);
             text_cancel.setLayoutParams(params);     
             text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*ratio_value));

             /* Android AutoRun OK Button Layout*/
             params = new LinearLayout.LayoutParams((int)(196*ratio_value), (int)(67*ratio_value));
             params.gravity = Gravity.CENTER_VERTICAL;
             params.setMargins((int)(5*ratio_value), 0, 0, 0);
             bt_ok.setLayoutParams(params);
          
             /* Android AutoRun Cancel Button Layout*/
             params = new LinearLayout.LayoutParams((int)(196*ratio_value), (int)(67*ratio_value));
             params.gravity = Gravity.CENTER_VERTICAL;
             params.setMargins((int)(2*ratio_value), 0, 0, 0);
             bt_cancel.setLayoutParams(params);
             
        }    
    
      @Override
      protected void onRestart() 
        
        {
    	  // The orientation is applied again before super.onRestart, so a change to auto-rotate
    	  // made while the activity was stopped takes effect when it returns.
    	  if (Settings.System.getInt(getContentResolver(),
                  Settings.System.ACCELEROMETER_ROTATION, 0) == 0 )
          {
          setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          }                       
          else if (Settings.System.getInt(getContentResolver(),
        		  Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
          {
          setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
          }
    	  
    	  super.onRestart();
        }
      
      
      @Override
      public void onWindowFocusChanged(boolean hasFocus) {
      	super.onWindowFocusChanged(hasFocus);
      	
      	
      	// The same setting check runs on every focus gain and loss, so an auto-rotate change made
      	// while another window covered this dialog applies once focus comes back.
      	if (Settings.System.getInt(getContentResolver(),
                  Settings.System.ACCELEROMETER_ROTATION, 0) == 0 )
          {
          setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          }                       
          else if (Settings.System.getInt(getContentResolver(),
          		Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
          {
          setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
          }
      	
      }
}
