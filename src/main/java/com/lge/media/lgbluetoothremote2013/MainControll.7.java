package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that builds the app's custom dialogs, tracking which are open in Showing_Dialog_ID and
 * scaling their views by sv.ratio_value.
 */
public class MainControll extends Activity implements Define, View.OnClickListener
{
	int i;

	private MainView sv;

	/**
	 * 0 selects the base layouts; any other value selects the _ls variants.
	 */
	int screen_orientation = 0;
	
	/* AlertDialog */
	AlertDialog internet_streaming_dialog;	
	AlertDialog search_dialog;
	AlertDialog set_alarm_dialog;

	/* Default Dialog ListAdapter */
	Dialog_Default_ListAdapter internet_streaming_adapter;

	/* Alarm ListAdapter */
	Alarm_ListAdapter alarmAdapter;
	
	/* value */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	boolean Dialog_Data_init = true;
	int select_item = 0;

	/**
	 * Index into the localized string arrays such as DIALOG_TITLE_SET_ALARM and DIALOG_BUTTON_OK.
	 */
	int locale_index = 1;
	
	String TAG = "MCS_LOGIC";
	
	/* Debugging */
	boolean D = false;
	
    /**
     * Opens the alarm settings list dialog, sizes its views for the current orientation, and
     * records ID 31 on the dialog stack until it is dismissed.
     */
    public void Set_Alarm_Dialog()
	{
    	if(D) Log.i("BTRemote", "*************************************************");
		if(D) Log.i("BTRemote", "MainControl : Set_Alarm_Dialog()");
    	if(D) Log.i("BTRemote", "*************************************************");
    	
		// A new dialog is built only when none is showing, so a repeated call while it is open
		// leaves the existing dialog and its stacked ID untouched.
		if(set_alarm_dialog == null || !set_alarm_dialog.isShowing())
		{
			// The content view is set only after show(), because an AlertDialog from the builder
			// installs its own content when first shown, which would replace a view set earlier.
			set_alarm_dialog = new AlertDialog.Builder(this).create();
			set_alarm_dialog.show();

			if(screen_orientation == 0) 
				set_alarm_dialog.setContentView(R.layout.set_alarm_dialog);
			else 
				set_alarm_dialog.setContentView(R.layout.set_alarm_dialog_ls);
			
			// The index is raised before the write, so slot 0 is never filled and the first open
			// dialog lands in slot 1.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 31;

			/* dynamic layout */
			final LinearLayout background = (LinearLayout)set_alarm_dialog.findViewById(R.id.search_dialog);

			LinearLayout title_area = (LinearLayout)set_alarm_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)set_alarm_dialog.findViewById(R.id.dialog_icon);

			final TextView title = (TextView)set_alarm_dialog.findViewById(R.id.title);
    		title.setText(DIALOG_TITLE_SET_ALARM[locale_index]);
    		title.setTypeface(sv.Default_font);

    		LinearLayout title_line = (LinearLayout)set_alarm_dialog.findViewById(R.id.title_line);

    		ListView list = (ListView)set_alarm_dialog.findViewById(R.id.search_list);
			RelativeLayout layout1 = (RelativeLayout)set_alarm_dialog.findViewById(R.id.bottom_area);
    		Button bt_close = (Button)set_alarm_dialog.findViewById(R.id.bt_close);
    		TextView view1 = (TextView)set_alarm_dialog.findViewById(R.id.text_close);

    		/* list setting */
    		list.setAdapter(alarmAdapter);
    		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
    		{
    			public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) 
    			{
    				if(D) Log.e("BTRemote", "MainControl : Set_Alarm_Dialog() => setOnItemClickListener => position : " + position);
    				// Only rows 2, 3 and 6 open a sub-dialog; taps on any other row are ignored.
    				switch(position)
    				{
    					case 2: // Snooze
    						// The snooze row opens a different dialog depending on
    						// sv.Snooze_Feature.
    						if(sv.Snooze_Feature) Alarm_Snooze_Diaog();
    						else Alarm_Auto_Time_Dialog();
    						break;
    					case 3: // Sound
    						Alarm_Sound_Dialog();
    						break;
    					case 6: // Sleep
    						Sleep_Dialog();
    						break;
    					default:
    						break;
    				}
    			}
			});
    		
    		/* close button setting */
    		bt_close.setOnClickListener(new View.OnClickListener()
    		{
				public void onClick(View v) 
				{
					if(D) Log.i("BTRemote", "*************************************************");
					if(D) Log.i("BTRemote", "MainControl : Set_Alarm_Dialog() => setOnClickListener");
					if(D) Log.i("BTRemote", "*************************************************");
					
					if(D) Log.i(TAG, "Dismiss Set Alarm Dialog");
					// Dismissing here also triggers the dismiss listener set at the end of the
					// method.
					set_alarm_dialog.dismiss();
					sv.postInvalidate();
				}
    		});

    		/* dynamic layout */
    		if(screen_orientation == 0)
    		{
    			// background
    			FrameLayout.LayoutParams background_params = new FrameLayout.LayoutParams((int)(480*sv.ratio_value), (int)(762*sv.ratio_value));
    			background.setLayoutParams(background_params);
    			background.setBackgroundResource(R.drawable.popup_list_bg_02);
    			// title area
    			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(78.0*sv.ratio_value));
    			title_area.setLayoutParams(area_param);
    			LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
    			icon_param.setMargins((int)(30*sv.ratio_value), (int)(20*sv.ratio_value), 0, 0);
    			title_img.setLayoutParams(icon_param);
    			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			title_param.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
    			// The negative top padding pulls the title text up by 7 scaled pixels to align it
    			// with the icon.
    			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
    			// Unit 0 is COMPLEX_UNIT_PX, so the size is in raw pixels and is already scaled;
    			// it is not converted from sp.
    			title.setTextSize(0, (int)(33*sv.ratio_value));
    			title.setLayoutParams(title_param);

    			// title line image
    			LinearLayout.LayoutParams title_line_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
    			title_line_params.setMargins((int)(10*sv.ratio_value), (int)(1*sv.ratio_value), (int)(10*sv.ratio_value), 0);
    			title_line.setLayoutParams(title_line_params);
    			// list
    			LinearLayout.LayoutParams list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(585*sv.ratio_value));
    			list_params.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
    			list.setLayoutParams(list_params);    		
    			// bottom area
    			RelativeLayout bottom_area = (RelativeLayout)set_alarm_dialog.findViewById(R.id.bottom_area);
    			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
    			bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
    			bottom_area.setLayoutParams(bottom_area_param);
    			// close button
    			Button bt_close1 = (Button)set_alarm_dialog.findViewById(R.id.bt_close);
				RelativeLayout.LayoutParams bt_close_param = new RelativeLayout.LayoutParams((int)(455*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_close1.setLayoutParams(bt_close_param);
				// ok text
				TextView text_close = (TextView)set_alarm_dialog.findViewById(R.id.text_close);
    			RelativeLayout.LayoutParams text_close_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			text_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
    			text_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			text_close.setLayoutParams(text_close_param);
    			text_close.setTextSize(0, (int)(26*sv.ratio_value));
    			text_close.setText(DIALOG_BUTTON_OK[locale_index]);
    			text_close.setTypeface(sv.Default_font);
    		}
    		else
    		{
    			// The landscape sizes differ from portrait: wider background, a shorter list (269)
    			// and a wider close button (777).
    			background.setLayoutParams(new FrameLayout.LayoutParams((int)(800*sv.ratio_value), (int)(442*sv.ratio_value)));
    			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);

    			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(78.0*sv.ratio_value));
    			area_param.leftMargin = (int)(30*sv.ratio_value);
    			title_area.setLayoutParams(area_param);
    			LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
    			icon_param.topMargin = (int)(20*sv.ratio_value);
    			title_img.setLayoutParams(icon_param);
    			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			title_param.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
    			title.setTextSize(0, (int)(34*sv.ratio_value));
    			title.setLayoutParams(title_param);
    			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
    			title.setTypeface(sv.Default_font);

    			// title line image
    			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
    			line_param.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
    			title_line.setLayoutParams(line_param);
    			// list
    			LinearLayout.LayoutParams list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(269*sv.ratio_value));
    			list_params.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
    			list.setLayoutParams(list_params);    		
    			// bottom area
    			RelativeLayout bottom_area = (RelativeLayout)set_alarm_dialog.findViewById(R.id.bottom_area);
    			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
    			bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
    			bottom_area.setLayoutParams(bottom_area_param);
    			// close button
    			Button bt_close1 = (Button)set_alarm_dialog.findViewById(R.id.bt_close);
				RelativeLayout.LayoutParams bt_close_param = new RelativeLayout.LayoutParams((int)(777*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_close1.setLayoutParams(bt_close_param);
				// ok text
				TextView text_close = (TextView)set_alarm_dialog.findViewById(R.id.text_close);
    			RelativeLayout.LayoutParams text_close_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			text_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
    			text_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			text_close.setLayoutParams(text_close_param);
    			text_close.setTextSize(0, (int)(26*sv.ratio_value));
    			text_close.setText(DIALOG_BUTTON_OK[locale_index]);
    			text_close.setTypeface(sv.Default_font);
    		}
		}
		
		// This runs on every call, even when the open dialog is reused; the ID 31 must match the
		// one pushed onto Showing_Dialog_ID above.
		set_alarm_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
		    public void onDismiss(DialogInterface dialog) 
		    {
		    	Dismiss_Dialog(31);
		    }
		});
	}
    
	/**
	 * Opens the streaming service chooser; OK either launches the chosen app or, for the second
	 * entry when it is absent, copies the bundled apk and starts its installer.
	 */
	private void Internet_Streaming_Dialog()
	{
		if(internet_streaming_dialog == null || !internet_streaming_dialog.isShowing())
		{
			AlertDialog.Builder internet_streaming_builder = new AlertDialog.Builder(this);
			internet_streaming_dialog = internet_streaming_builder.create(); 
			internet_streaming_dialog.show();
			// As above, setContentView must follow show(), or the builder's own content replaces
			// this layout.
			internet_streaming_dialog.setContentView(R.layout.internet_streaming_dialog);
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 29;

			/* dynamic layout */
   			LinearLayout background = (LinearLayout)internet_streaming_dialog.findViewById(R.id.internet_streaming_dialog);

   			LinearLayout title_area = (LinearLayout)internet_streaming_dialog.findViewById(R.id.title_area);
   			ImageView title_img = (ImageView)internet_streaming_dialog.findViewById(R.id.dialog_icon);
    		final TextView title = (TextView)internet_streaming_dialog.findViewById(R.id.title);
    		title.setText(DIALOG_TITLE_INTERNET_STREAMING[locale_index]);
    		title.setTypeface(sv.Default_font);
    		LinearLayout title_line = (LinearLayout)internet_streaming_dialog.findViewById(R.id.title_line);
    		
    		// The order of this list defines select_item: index 0 and 1 are the two branches of
    		// the OK handler, so keep both in step.
    		List<String> service_item = new ArrayList<String>();
    		service_item.add("Spotify");
    		service_item.add("vTuner");
    		ListView service_list = (ListView)internet_streaming_dialog.findViewById(R.id.service_list);
    		
    		internet_streaming_adapter = new Dialog_Default_ListAdapter(this, R.layout.dialog_default_item, service_item);
    		// When Dialog_Data_init is true the selection resets to the first row; when false, the
    		// previous select_item is kept for this one opening and the flag goes back to true, so
    		// the next opening resets again.
    		if(Dialog_Data_init) select_item = 0;
    		else Dialog_Data_init = true;
    		
    		service_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    		service_list.setAdapter(internet_streaming_adapter);
    		// Checking the row must come after setAdapter, since the list has no rows to check
    		// before the adapter is set.
    		service_list.setItemChecked(select_item, true);
    		service_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) 
				{
					select_item = position; 

					Vibration();
					
					// Redraws the rows so the new selection is shown at once.
					internet_streaming_adapter.notifyDataSetChanged();
				}
			});
        	
    		RelativeLayout bottom_area = (RelativeLayout)internet_streaming_dialog.findViewById(R.id.bottom_area);
    		TextView text_ok = (TextView)internet_streaming_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
    		Button bt_ok = (Button)internet_streaming_dialog.findViewById(R.id.bt_ok);
    		bt_ok.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Only indices 0 and 1 are handled; any other value just closes the dialog.
					if(select_item == 0) // spotify
					{
						sv.CheckInstalledApp("com.spotify.mobile.android.ui");
						ImgTextSet ImS = sv.ImS;
						ImS.ID3_TAG.text = "Internet Streaming Service. Spotify.";
						SendMessage(0, 1, 8);
					}
					else if(select_item == 1) // vTuner	
					{
						/** check installed vtuner application **/
						String vTuner_APK = "vtuner.apk";
						String vTuner_PACKAGE = "com.mlsdev.android.vtuner.original";

						try 
						{
							// Throws NameNotFoundException when the package is absent, which sends
							// control to the install path below.
							getPackageManager().getPackageInfo(vTuner_PACKAGE, PackageManager.GET_UNINSTALLED_PACKAGES);

							Intent AppIntent = getPackageManager().getLaunchIntentForPackage(vTuner_PACKAGE);
							startActivity(AppIntent);						
						}
						catch (PackageManager.NameNotFoundException e) 
						{
							try
							{
								/** copy the bundled apk from assets and install it **/
								InputStream is = getAssets().open(vTuner_APK);
								// The asset is copied to the app's files directory with
								// world-readable mode so that the package installer, a separate
								// app, can open it.
								FileOutputStream fos = openFileOutput(vTuner_APK, Context.MODE_WORLD_READABLE);
								byte[] file_buffer = new byte[1024];

								int byteRead;
								// read() returns -1 at end of stream; writing only byteRead bytes
								// keeps the last, partly filled chunk from carrying stale buffer
								// data.
								while((byteRead = is.read(file_buffer)) != -1)
								{
									fos.write(file_buffer, 0, byteRead);
								}
								fos.close();

								File apk = getFileStreamPath(vTuner_APK);
								Uri uri = Uri.fromFile(apk);
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setDataAndType(uri, "application/vnd.android.package-archive");
								startActivity(intent);
							}
							catch(Exception InstallError)
							{
								Log.w(TAG, "Install Fail");
								InstallError.printStackTrace();
							}
						}

						// Runs whether the app was launched, the installer was started or the
						// install failed.
						ImgTextSet ImS = sv.ImS;
						ImS.ID3_TAG.text = "Internet Streaming Service. vTuner.";
						SendMessage(0, 1, 8);
					}

					// dismiss() fires the listener below, which calls Dismiss_Dialog(29) to match
					// the ID pushed when the dialog opened.
					internet_streaming_dialog.dismiss();
					sv.postInvalidate();
				}
    		});
    		
    		internet_streaming_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
    		{
			    public void onDismiss(DialogInterface dialog) 
			    {
			    	Dismiss_Dialog(29);
			    }
			});
			
			// Both branches set the same sizes, and the same layout resource is used for either
			// orientation.
			if(screen_orientation == 0)
			{
				// main bg
				internet_streaming_dialog.findViewById(R.id.internet_streaming_dialog).setLayoutParams(
				new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(332*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);		
				//title area bg
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(92.0*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);		
				// title image
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);		
				// title
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
				title.setTextSize(0, (int)(33*sv.ratio_value));
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);		
				// title line image
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);		
				// body
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(135*sv.ratio_value));
				body_param.setMargins((int)(44*sv.ratio_value), 0, (int)(45*sv.ratio_value), 0);
				service_list.setLayoutParams(body_param);
				// bottom area
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
				bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);		
    			// ok text
    			RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
    			text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			text_ok.setLayoutParams(text_ok_param);
    			text_ok.setTextSize(0, (int)(26*sv.ratio_value));
				// ok button
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}		
			else
			{
				// main bg
				internet_streaming_dialog.findViewById(R.id.internet_streaming_dialog).setLayoutParams(
				new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(332*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);
				// title area bg
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(92.0*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);
				// title image
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				// title
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
				title.setTextSize(0, (int)(33*sv.ratio_value));
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);
				// title line image
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				// body
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(135*sv.ratio_value));
				body_param.setMargins((int)(44*sv.ratio_value), 0, (int)(45*sv.ratio_value), 0);
				service_list.setLayoutParams(body_param);
				// bottom area
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(67*sv.ratio_value));
				bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(12*sv.ratio_value), (int)(26*sv.ratio_value), (int)(26*sv.ratio_value));
				bottom_area.setLayoutParams(bottom_area_param);
    			// ok text
    			RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    			text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
    			text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
    			text_ok.setLayoutParams(text_ok_param);
    			text_ok.setTextSize(0, (int)(26*sv.ratio_value));      			
				// ok button
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(402*sv.ratio_value), (int)(67*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
}
