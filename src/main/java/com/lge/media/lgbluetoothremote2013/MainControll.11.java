package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Calendar;

public class MainControll extends Activity implements Define, View.OnClickListener{

	Alarm_ListAdapter alarmAdapter;
	AlertDialog alarm_dialog;
	CountDownTimer key_timer;
	private MainView sv;
	/**
	 * A value of 0 selects the first layout branch in the dialog setup; any other value selects
	 * the second.
	 */
	int screen_orientation = 0;
	/**
	 * Holds the IDs of dialogs currently shown, indexed by Showing_Dialog_Index.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	/**
	 * True while the dialog's AM/PM button is set to AM. The OK handler reads it.
	 */
	boolean on_time_am = false;
	/**
	 * Selects which entry of the per-locale text arrays is displayed. The default is 1.
	 */
	int locale_index = 1;
	
    /**
     * Builds and shows the snooze-time dialog only when no alarm dialog is currently showing, so
     * repeated calls neither stack dialogs nor push a second ID. The hour and minute TextViews
     * hold the editing state; every step and the OK press parse their text back, so they must only
     * ever contain a plain integer.
     */
    private void Alarm_Snooze_Diaog(){
    	if (alarm_dialog == null || (!alarm_dialog.isShowing())) {
    		AlertDialog.Builder alarm_builder = new AlertDialog.Builder(this);

    		alarm_dialog = alarm_builder.create();
    		alarm_dialog.show();
    		// The content view is set after show(). The builder's own layout is installed when the
    		// dialog is first shown and would replace content set earlier. findViewById calls
    		// below depend on this layout being in place.
    		alarm_dialog.setContentView(R.layout.alarm_time_dialog);

    		//Show되는 다이얼로그 ID 저장
    		this.Showing_Dialog_Index++;
    		// The index is incremented before the store, so slot 0 is never written and the
    		// entries used start at 1. Slots 1 to 9 fit the ten-element array. The same ID 26 is
    		// passed to Dismiss_Dialog when this dialog closes.
    		this.Showing_Dialog_ID[Showing_Dialog_Index] = 26;
			long time = System.currentTimeMillis();
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(time);
    		
 
    		LinearLayout background = (LinearLayout)alarm_dialog.findViewById(R.id.alarm_dialog);

    		//===================TITLE AREA ======================//
    		LinearLayout title_area = (LinearLayout)alarm_dialog.findViewById(R.id.title_area);
    		ImageView title_img = (ImageView)alarm_dialog.findViewById(R.id.dialog_icon);
    		TextView title = (TextView)alarm_dialog.findViewById(R.id.title);
    		title.setText(this.DIALOG_TITLE_TIME[locale_index]);
    		title.setTypeface(sv.Default_font);

    		LinearLayout title_line = (LinearLayout)alarm_dialog.findViewById(R.id.title_line);

    		//===================CONTENT AREA ======================//
    		TextView on_title = (TextView)alarm_dialog.findViewById(R.id.title_on);
    		on_title.setText(this.DIALOG_BODY_TIME3[locale_index]);
    		on_title.setTypeface(sv.Default_font);

    		LinearLayout ontime_total_area = (LinearLayout)alarm_dialog.findViewById(R.id.ontime_total_area);

    		//HOUR UI
    		Button bt_ontime_hour_plus = (Button)alarm_dialog.findViewById(R.id.bt_ontime_hour_plus);

    		RelativeLayout ontime_hour_time_area = (RelativeLayout)alarm_dialog.findViewById(R.id.ontime_hour_time_area);
    		ImageView ontime_hour_bg = (ImageView)alarm_dialog.findViewById(R.id.ontime_hour_bg);

    		TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    		ontime_hour.setTypeface(sv.Default_font);
    		
    		Button bt_ontime_hour_minus = (Button)alarm_dialog.findViewById(R.id.bt_ontime_hour_minus);

    		//MINUTE UI
    		LinearLayout ontime_minute_area = (LinearLayout)alarm_dialog.findViewById(R.id.ontime_minute_area);
    		Button bt_ontime_minute_plus = (Button)alarm_dialog.findViewById(R.id.bt_ontime_minute_plus);

    		RelativeLayout ontime_minute_time_area = (RelativeLayout)alarm_dialog.findViewById(R.id.ontime_minute_time_area);
    		ImageView ontime_minute_bg = (ImageView)alarm_dialog.findViewById(R.id.ontime_minute_bg);

    		TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    		ontime_minute.setTypeface(sv.Default_font);
    		
    		Button bt_ontime_minute_minus = (Button)alarm_dialog.findViewById(R.id.bt_ontime_minute_minus);

    		//AM_PM UI

    		Button bt_ontime_am_pm = (Button)alarm_dialog.findViewById(R.id.bt_ontime_am_pm);

    		// Converts the stored 24-hour value to a 12-hour display plus the AM/PM flag. For
    		// example, 12 shows 12 PM, 17 shows 5 PM, 0 or 24 shows 12 AM, and 9 shows 9 AM.
    		if(sv.alarm_on_hour >=12 && sv.alarm_on_hour <=23){
    			if(sv.alarm_on_hour==12)
    				ontime_hour.setText(""+sv.alarm_on_hour);
    			else
    				ontime_hour.setText(""+(sv.alarm_on_hour-12));
    			
    			bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
    			this.on_time_am = false;
    		}else{
    			if(sv.alarm_on_hour==0 || sv.alarm_on_hour==24)
    				ontime_hour.setText("12");
    			else
    				ontime_hour.setText(""+sv.alarm_on_hour);
    			
    			bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
    			this.on_time_am = true;
    		}
    		
    		ontime_minute.setText(""+sv.alarm_on_minute);
    			
    		bt_ontime_hour_plus.setOnClickListener(new View.OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				// A non-null key_timer here means this click ends a long-press repeat. It only
    				// stops the timer; a plain tap takes the else branch and steps once.
    				if(key_timer != null){
    					key_timer.cancel();
    					key_timer = null;
    				}else{
    					// The view is looked up through the alarm_dialog field at click time, so
    					// the handler acts on whichever dialog that field holds then.
    					TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    					int buf = Integer.parseInt(ontime_hour.getText().toString());
    					// Hours wrap within 1..12: 12 steps up to 1.
    					if(buf < 12)
    						buf++;
    					else
    						buf = 1;
    					ontime_hour.setText(""+buf);
    					}
    				Vibration();
    				}
    		});  
    			 
    		bt_ontime_hour_plus.setOnLongClickListener(new View.OnLongClickListener() {

    			@Override
    			public boolean onLongClick(View v) {
    				// A long press starts a repeat that steps the hour every 100 ms. 99,999,999 ms
    				// is about 27.8 hours, so the timer runs until it is cancelled rather than
    				// until onFinish.
    				key_timer = new CountDownTimer(99999999,100) {
    					public void onTick(long millisUntilFinished) {
    						TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    						int buf = Integer.parseInt(ontime_hour.getText().toString());
    						if(buf < 12)
    							buf++;
    						else
    							buf = 1;
    						ontime_hour.setText(""+buf);
    					}
    					public void onFinish() {
    					}
    				}.start();
    				// Returning false lets the normal click still fire when the finger lifts.
    				// onClick then sees key_timer set, cancels it and skips its own step, so
    				// releasing after a repeat adds no extra increment.
    				return false;
    			}
    		});
    		
    		bt_ontime_hour_plus.setOnTouchListener(new View.OnTouchListener() {
    			
    			@Override
    			public boolean onTouch(View v, MotionEvent event) {
    				// When the finger slides off the button, no click will arrive to stop the
    				// repeat. The timer is cancelled here once the view reports it is no longer
    				// pressed.
    				if(event.getAction() == MotionEvent.ACTION_MOVE) {
    					if(!v.isPressed() && key_timer != null)
    					{
    						key_timer.cancel();
    						key_timer = null;
    					}
    			    }
    				
    				// Returning false leaves press state, click and long-click handling to the
    				// default view behavior.
    				return false;
    			}
    		});

    		bt_ontime_hour_minus.setOnClickListener(new View.OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				if(key_timer != null){
    					key_timer.cancel();
    					key_timer = null;
    				}else{
    					TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    					int buf = Integer.parseInt(ontime_hour.getText().toString());
    					// Hours wrap within 1..12: 1 steps down to 12.
    					if(buf > 1)
    						buf--;
    					else
    						buf = 12;

    					ontime_hour.setText(""+buf);
    				}
    				Vibration();
    			}
    		});

    		bt_ontime_hour_minus.setOnLongClickListener(new View.OnLongClickListener() {

    			@Override
    			public boolean onLongClick(View v) {
    				key_timer = new CountDownTimer(99999999,100) {
    					public void onTick(long millisUntilFinished) {
    						TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    						int buf = Integer.parseInt(ontime_hour.getText().toString());
    						if(buf > 1)
    							buf--;
    						else
    							buf = 12;

    						ontime_hour.setText(""+buf);
    					}
    					public void onFinish() {
    					}
    				}.start();
    				return false;
    			}
    		});
    		
    		bt_ontime_hour_minus.setOnTouchListener(new View.OnTouchListener() {
    			
    			@Override
    			public boolean onTouch(View v, MotionEvent event) {
    				if(event.getAction() == MotionEvent.ACTION_MOVE) {
    					if(!v.isPressed() && key_timer != null)
    					{
    						key_timer.cancel();
    						key_timer = null;
    					}
    			    }
    				
    				return false;
    			}
    		});
    		
    		bt_ontime_minute_plus.setOnClickListener(new View.OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				if(key_timer != null){
    					key_timer.cancel();
    					key_timer = null;
    				}else{
    					TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    					int buf = Integer.parseInt(ontime_minute.getText().toString());
    					// Minutes wrap within 0..59: 59 steps up to 0. The text is not
    					// zero-padded, so 5 shows as "5".
    					if(buf < 59)
    						buf++;
    					else
    						buf = 0;
    					ontime_minute.setText(""+buf);
    				}
    				Vibration();
    			}
    		});
    			
    		bt_ontime_minute_plus.setOnLongClickListener(new View.OnLongClickListener() {

    				@Override
    				public boolean onLongClick(View v) {
    					key_timer = new CountDownTimer(99999999,100) {
    						public void onTick(long millisUntilFinished) {
    							TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    							int buf = Integer.parseInt(ontime_minute.getText().toString());
    							if(buf < 59)
    								buf++;
    							else
    								buf = 0;
    							ontime_minute.setText(""+buf);
    						}
    						public void onFinish() {
    						}
    					}.start();
    					return false;
    				}

    			});
    		
    			bt_ontime_minute_plus.setOnTouchListener(new View.OnTouchListener() {
    				
    				@Override
    				public boolean onTouch(View v, MotionEvent event) {
    					if(event.getAction() == MotionEvent.ACTION_MOVE) {
    						if(!v.isPressed() && key_timer != null)
    						{
    							key_timer.cancel();
    							key_timer = null;
    						}
    				    }
    					
    					return false;
    				}
    			});

    			bt_ontime_minute_minus.setOnClickListener(new View.OnClickListener() {

    				@Override
    				public void onClick(View v) {
    					if(key_timer != null){
    						key_timer.cancel();
    						key_timer = null;
    					}else{
    						TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    						int buf = Integer.parseInt(ontime_minute.getText().toString());
    						
    						// Minutes wrap within 0..59: 0 steps down to 59.
    						if(buf > 0)
    							buf--;
    						else
    							buf = 59;
    						
    						ontime_minute.setText(""+buf);
    					}
    					Vibration();
    				}
    			});

    			bt_ontime_minute_minus.setOnLongClickListener(new View.OnLongClickListener() {

    				@Override
    				public boolean onLongClick(View v) {
    					key_timer = new CountDownTimer(99999999,100) {
    						public void onTick(long millisUntilFinished) {
    							TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    							int buf = Integer.parseInt(ontime_minute.getText().toString());
    							if(buf > 0)
	    							buf--;
    							else
    								buf = 59;
    							
    							ontime_minute.setText(""+buf);
    						}
    						public void onFinish() {
    						}
    					}.start();
    					return false;
    				}
    			});
    			
    			bt_ontime_minute_minus.setOnTouchListener(new View.OnTouchListener() {
    				
    				@Override
    				public boolean onTouch(View v, MotionEvent event) {
    					if(event.getAction() == MotionEvent.ACTION_MOVE) {
    						if(!v.isPressed() && key_timer != null)
    						{
    							key_timer.cancel();
    							key_timer = null;
    						}
    				    }
    					
    					return false;
    				}
    			});
    			
    			bt_ontime_am_pm.setOnClickListener(new View.OnClickListener() {

    				@Override
    				public void onClick(View v) {
    					Button bt_ontime_am_pm =  (Button)alarm_dialog.findViewById(R.id.bt_ontime_am_pm);
    					// Only flips the on_time_am flag and its icon. The hour text is left
    					// unchanged, and the OK handler reads the flag to pick AM or PM.
    					if(on_time_am){
    						bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
    						on_time_am = false;
    					}else{
    						bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
    						on_time_am = true;
    					}
    					Vibration();
    				}
    			});
    		
    		RelativeLayout bottom_area = (RelativeLayout)alarm_dialog.findViewById(R.id.bottom_area);
    		TextView text_ok = (TextView)alarm_dialog.findViewById(R.id.text_ok);
    		text_ok.setText(this.DIALOG_BUTTON_OK[locale_index]);
    		text_ok.setTypeface(sv.Default_font);
    		
    		Button bt_ok = (Button)alarm_dialog.findViewById(R.id.bt_ok);

    		bt_ok.setOnClickListener(new View.OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				TextView ontime_hour = (TextView)alarm_dialog.findViewById(R.id.text_ontime_hour);
    				TextView ontime_minute = (TextView)alarm_dialog.findViewById(R.id.text_ontime_minute);
    				
    				// Converts the 12-hour display back to 24-hour. For example, 12 AM becomes 0,
    				// 7 AM becomes 7, 12 PM becomes 12, and 7 PM becomes 19. A stored 24 therefore
    				// comes back as 0 after OK.
    				if(on_time_am){
    					sv.alarm_on_hour = Integer.parseInt(ontime_hour.getText().toString());
    					if(sv.alarm_on_hour == 12)
    						sv.alarm_on_hour = 0;
    				}else{
    					if(Integer.parseInt(ontime_hour.getText().toString()) == 12)
    						sv.alarm_on_hour = 12;
    					else
    						sv.alarm_on_hour = Integer.parseInt(ontime_hour.getText().toString())+12;
    				}

    				sv.alarm_on_minute = Integer.parseInt(ontime_minute.getText().toString());

    				// The hour and minute are written into sv before the send call so the call
    				// sees the new values.
    				sv.Alarm_Setting_Command_Send(0);
    				Vibration();
    			    // Dismissing runs the OnDismissListener below. Closing the dialog any other
    			    // way also runs it, but without updating sv or sending.
    			    alarm_dialog.dismiss();

    			}
    		});

    		alarm_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					// Runs on every dismissal, whether or not OK was pressed.
					Dismiss_Dialog(26);
		    		alarmAdapter.notifyDataSetChanged();
				}
			});
    		
    		// All pixel sizes are design values multiplied by sv.ratio_value and truncated to int.
    		// For example, a width of 453 at ratio 1.5 gives 679.5, which becomes 679. Both
    		// branches currently set identical values, so a change in one does not carry to the
    		// other.
    		if(screen_orientation == 0){
    			background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(421*sv.ratio_value)));

    			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
    			area_param.leftMargin = (int)(44*sv.ratio_value);
    			title_area.setLayoutParams(area_param);
    			
    			LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
    			icon_param.topMargin = (int)(35*sv.ratio_value);
    			title_img.setLayoutParams(icon_param);
    			
    			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
    			// COMPLEX_UNIT_PX makes the size raw pixels, so it scales with ratio_value rather
    			// than with the system font setting.
    			title.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(34 * sv.ratio_value));
    			title.setLayoutParams(title_param);
    			// The negative top padding pulls the title text upward by 7 scaled pixels.
    			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
    			
    			// The divider height is a fixed 1 px and is not scaled by ratio_value.
    			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
    			line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
    			title_line.setLayoutParams(line_param);
    			
    			LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(52*sv.ratio_value));
    			on_title_param.leftMargin = (int)(50*sv.ratio_value);
    			on_title.setLayoutParams(on_title_param);
    			on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(28 * sv.ratio_value));
    			on_title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

    			LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(193*sv.ratio_value));
    			ontime_total_paparam.setMargins((int)(45*sv.ratio_value), 0, 0, 0);

    			ontime_total_area.setLayoutParams(ontime_total_paparam);

    			//Hour Layout
    			bt_ontime_hour_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			ontime_hour_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value)));


				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);

    			RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			ontime_hour.setLayoutParams(ontime_hour_param);
    			ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(55 * sv.ratio_value));
    			
    			bt_ontime_hour_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			
    			LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_minute_area_param.leftMargin = (int)(17*sv.ratio_value);
    			ontime_minute_area.setLayoutParams(ontime_minute_area_param);
    			
    			bt_ontime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			ontime_minute_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value)));

				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value));
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);

    			RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			ontime_minute.setLayoutParams(ontime_minute_param);
    			ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(55 * sv.ratio_value));
    			
    			bt_ontime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			
    			LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams((int)(60*sv.ratio_value),(int)(60*sv.ratio_value));
    			ontime_am_pm_param.leftMargin = (int)(8*sv.ratio_value);
    			ontime_am_pm_param.gravity = Gravity.CENTER;
    			bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);

    			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(49*sv.ratio_value));
    			bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(6*sv.ratio_value), (int)(26*sv.ratio_value), 0);
    			bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			bt_ok.setLayoutParams(bt_ok_param);

    		}else{

    			background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value),(int)(421*sv.ratio_value)));

    			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
    			area_param.leftMargin = (int)(44*sv.ratio_value);
    			title_area.setLayoutParams(area_param);
    			
    			LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
    			icon_param.topMargin = (int)(35*sv.ratio_value);
    			title_img.setLayoutParams(icon_param);
    			
    			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
    			title.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(34 * sv.ratio_value));
    			title.setLayoutParams(title_param);
    			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
    			
    			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
    			line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
    			title_line.setLayoutParams(line_param);
    			
    			LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(52*sv.ratio_value));
    			on_title_param.leftMargin = (int)(50*sv.ratio_value);
    			on_title.setLayoutParams(on_title_param);
    			on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(28 * sv.ratio_value));
    			on_title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

    			LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(193*sv.ratio_value));
    			ontime_total_paparam.setMargins((int)(45*sv.ratio_value), 0, 0, 0);

    			ontime_total_area.setLayoutParams(ontime_total_paparam);

    			//Hour Layout
    			bt_ontime_hour_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			ontime_hour_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value)));
    			
    			RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);

    			RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			ontime_hour.setLayoutParams(ontime_hour_param);
    			ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(55 * sv.ratio_value));
    			
    			bt_ontime_hour_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			
    			LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_minute_area_param.leftMargin = (int)(17*sv.ratio_value);
    			ontime_minute_area.setLayoutParams(ontime_minute_area_param);
    			
    			bt_ontime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			ontime_minute_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value)));

				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams((int)(142*sv.ratio_value), (int)(77*sv.ratio_value));
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);

    			RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			ontime_minute.setLayoutParams(ontime_minute_param);
    			ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(55 * sv.ratio_value));
    			
    			bt_ontime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142*sv.ratio_value), (int)(47*sv.ratio_value)));
    			
    			LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams((int)(60*sv.ratio_value),(int)(60*sv.ratio_value));
    			ontime_am_pm_param.leftMargin = (int)(8*sv.ratio_value);
    			ontime_am_pm_param.gravity = Gravity.CENTER;
    			bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);

    			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(49*sv.ratio_value));
    			bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(6*sv.ratio_value), (int)(26*sv.ratio_value), 0);
    			bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX , (int)(26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
   				bt_ok.setLayoutParams(bt_ok_param);
   			}

		}
    }
   
}
