package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Activity that builds its pop-up dialogs by hand. It sizes every view from a base layout scaled
 * by sv.ratio_value, and records the ID of each dialog it shows in Showing_Dialog_ID.
 */
public class MainControll extends Activity implements Define, View.OnClickListener
{
	AlertDialog help_dialog;
	AlertDialog mass_production_version_dialog;

	private MainView sv;

	/**
	 * 0 picks the portrait layout (480 x 762 base units). Any other value picks the landscape
	 * layout (800 x 442) and the _ls images.
	 */
	int screen_orientation = 0;
	/**
	 * Each shown dialog's ID goes in the next slot. The index is raised before the write, so slot
	 * 0 is never filled here and at most nine IDs fit. A tenth write without the index coming down
	 * goes past the end of the array and throws.
	 */
	int[] Showing_Dialog_ID = new int[10];
	/**
	 * Slot of the most recently recorded dialog ID; 0 means none is recorded.
	 */
	int Showing_Dialog_Index = 0;

	/**
	 * Selects the help image set from 0 to 7; any other value gets the English set, as does the
	 * starting value 1. It also indexes DIALOG_TITLE_HELP, which is read before the image switch,
	 * so the value must be in range there too.
	 */
	int locale_index = 1;

	/******************************************************************************/
	/**************** Dialog functions										*****************/
	/******************************************************************************/
	private void Help_Dialog()
    {
        // Builds the help dialog only when none is on screen. A call while it is showing does
        // nothing and records no second ID.
        if(help_dialog == null || help_dialog.isShowing() == false)		//Not showing the dialog
        {
        	AlertDialog.Builder help_builder = new AlertDialog.Builder(this);
        	help_dialog = help_builder.create();
        	// show() comes before setContentView() because AlertDialog installs its own layout
        	// when first shown, which would replace content set earlier. The findViewById calls
        	// below also need this layout in place.
        	help_dialog.show();
        	help_dialog.setContentView(R.layout.help_dialog);

        	// ID 18 must match the ID passed to Dismiss_Dialog in the dismiss listener below.
        	Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 18;

        	LinearLayout back_area = (LinearLayout)help_dialog.findViewById(R.id.help_dialog);

        	LinearLayout title_area = (LinearLayout)help_dialog.findViewById(R.id.title_area);
    	    ImageView title_icon = (ImageView)help_dialog.findViewById(R.id.dialog_icon);
    	    TextView title_name = (TextView)help_dialog.findViewById(R.id.title);
    	    title_name.setText(DIALOG_TITLE_HELP[locale_index]);
    	    title_name.setTypeface(sv.Default_font);
    	    LinearLayout line = (LinearLayout)help_dialog.findViewById(R.id.title_line);

    	    ScrollView srcoll_area = (ScrollView)help_dialog.findViewById(R.id.scroll_area);
    	    ImageView body_img1 = (ImageView)help_dialog.findViewById(R.id.help_img1);
    	    ImageView body_img2 = (ImageView)help_dialog.findViewById(R.id.help_img2);
    	    ImageView body_img3 = (ImageView)help_dialog.findViewById(R.id.help_img3);

    	    if(screen_orientation == 0)
    	    {
    	    	switch(locale_index)
    	    	{
    	    		case 0 :
    	    			body_img1.setImageResource(R.drawable.help_kor1);
    	    			body_img2.setImageResource(R.drawable.help_kor2);
    	    			body_img3.setImageResource(R.drawable.help_kor3);
    	    			break;

    	    		case 1 :
    	    			body_img1.setImageResource(R.drawable.help_eng1);
    	    			body_img2.setImageResource(R.drawable.help_eng2);
    	    			body_img3.setImageResource(R.drawable.help_eng3);
    	    			break;

    	    		case 2 :
    	    			body_img1.setImageResource(R.drawable.help_jap1);
    	    			body_img2.setImageResource(R.drawable.help_jap2);
    	    			body_img3.setImageResource(R.drawable.help_jap3);
    	    			break;

    	    		case 3 :
    	    			body_img1.setImageResource(R.drawable.help_chi1);
    	    			body_img2.setImageResource(R.drawable.help_chi2);
    	    			body_img3.setImageResource(R.drawable.help_chi3);
    	    			break;

    	    		case 4 :
    	    			body_img1.setImageResource(R.drawable.help_spa1);
    	    			body_img2.setImageResource(R.drawable.help_spa2);
    	    			body_img3.setImageResource(R.drawable.help_spa3);
    	    			break;

    	    		case 5 :
    	    			body_img1.setImageResource(R.drawable.help_ger1);
    	    			body_img2.setImageResource(R.drawable.help_ger2);
    	    			body_img3.setImageResource(R.drawable.help_ger3);
    	    			break;

    	    		case 6 :
    	    			body_img1.setImageResource(R.drawable.help_por1);
    	    			body_img2.setImageResource(R.drawable.help_por2);
    	    			body_img3.setImageResource(R.drawable.help_por3);
    	    			break;

    	    		case 7 :
    	    			body_img1.setImageResource(R.drawable.help_fre1);
    	    			body_img2.setImageResource(R.drawable.help_fre2);
    	    			body_img3.setImageResource(R.drawable.help_fre3);
    	    			break;

    	    		// Any locale index outside 0 to 7 falls back to the English images.
    	    		default :
    	    			body_img1.setImageResource(R.drawable.help_eng1);
    	    			body_img2.setImageResource(R.drawable.help_eng2);
    	    			body_img3.setImageResource(R.drawable.help_eng3);
    	    			break;
    	    	}
    	    }
    	    else
    	    {
    	    	switch(locale_index)
    	    	{
    	    		case 0 :
    	    			body_img1.setImageResource(R.drawable.help_kor1_ls);
    	    			body_img2.setImageResource(R.drawable.help_kor2_ls);
    	    			body_img3.setImageResource(R.drawable.help_kor3_ls);
    	    			break;

    	    		case 1 :
    	    			body_img1.setImageResource(R.drawable.help_eng1_ls);
    	    			body_img2.setImageResource(R.drawable.help_eng2_ls);
    	    			body_img3.setImageResource(R.drawable.help_eng3_ls);
    	    			break;

    	    		case 2 :
    	    			body_img1.setImageResource(R.drawable.help_jap1_ls);
    	    			body_img2.setImageResource(R.drawable.help_jap2_ls);
    	    			body_img3.setImageResource(R.drawable.help_jap3_ls);
    	    			break;

    	    		case 3 :
    	    			body_img1.setImageResource(R.drawable.help_chi1_ls);
    	    			body_img2.setImageResource(R.drawable.help_chi2_ls);
    	    			body_img3.setImageResource(R.drawable.help_chi3_ls);
    	    			break;

    	    		case 4 :
    	    			body_img1.setImageResource(R.drawable.help_spa1_ls);
    	    			body_img2.setImageResource(R.drawable.help_spa2_ls);
    	    			body_img3.setImageResource(R.drawable.help_spa3_ls);
    	    			break;

    	    		case 5 :
    	    			body_img1.setImageResource(R.drawable.help_ger1_ls);
    	    			body_img2.setImageResource(R.drawable.help_ger2_ls);
    	    			body_img3.setImageResource(R.drawable.help_ger3_ls);
    	    			break;

    	    		case 6 :
    	    			body_img1.setImageResource(R.drawable.help_por1_ls);
    	    			body_img2.setImageResource(R.drawable.help_por2_ls);
    	    			body_img3.setImageResource(R.drawable.help_por3_ls);
    	    			break;

    	    		case 7 :
    	    			body_img1.setImageResource(R.drawable.help_fre1_ls);
    	    			body_img2.setImageResource(R.drawable.help_fre2_ls);
    	    			body_img3.setImageResource(R.drawable.help_fre3_ls);
    	    			break;

    	    		default :
    	    			body_img1.setImageResource(R.drawable.help_eng1_ls);
    	    			body_img2.setImageResource(R.drawable.help_eng2_ls);
    	    			body_img3.setImageResource(R.drawable.help_eng3_ls);
    	    			break;
    	    	}
    	    }

    	    // The listener runs however the dialog closes, so the recorded ID is always handed to
    	    // Dismiss_Dialog.
    	    help_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        	{
        	    @Override
				public void onDismiss(DialogInterface dialog)
        	    {
	    	    	Dismiss_Dialog(18);
        	    }
	    	}
        	);

    	    // Sizes are base units times sv.ratio_value, truncated to whole pixels. At ratio 1.5
    	    // the back area is 720 x 1143 px. At 1.333 the 45-unit icon comes out 59 px, not 60.
    	    if(screen_orientation == 0)
    	    {
    	    	back_area.setLayoutParams(new FrameLayout.LayoutParams((int) ((float) 480*sv.ratio_value), (int) ((float) 762*sv.ratio_value)));
    		    back_area.setBackgroundResource(R.drawable.popup_list_bg_01);

    	    	title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) ((float) 77*sv.ratio_value)));
    	    	LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) ((float) 45*sv.ratio_value), (int) ((float) 45*sv.ratio_value));
    	    	title_icon_param.setMargins((int) ((float) 30*sv.ratio_value), (int) ((float) 20*sv.ratio_value), 0, 0);
    	    	title_icon.setLayoutParams(title_icon_param);

    	    	LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	    	title_name_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
    	    	title_name.setLayoutParams(title_name_param);
    	    	title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 34*sv.ratio_value));
    	    	// The negative top padding lifts the title text by 7 base units.
    	    	title_name.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

    	    	// The 1 is not scaled by ratio_value, so the divider stays one pixel thick at
    	    	// every ratio.
    	    	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);	//height is 1 pixel!
        	    line_param.setMargins((int) ((float) 10*sv.ratio_value), 0, (int) ((float) 10*sv.ratio_value), 0);
        	    line.setLayoutParams(line_param);

        		LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        		scroll_param.setMargins((int) ((float) 10*sv.ratio_value), 0, (int) ((float) 10*sv.ratio_value), (int) ((float) 10*sv.ratio_value));
    	    	srcoll_area.setLayoutParams(scroll_param);

    	    	// The first two images share one 472 x 2048 params object. The scroll view lets
    	    	// the full 2048 + 2048 + 908 = 5004 base units of height be scrolled.
    	    	LinearLayout.LayoutParams body_img_param = new LinearLayout.LayoutParams((int) ((float) 472*sv.ratio_value), (int) ((float) 2048*sv.ratio_value));
    	    	body_img_param.gravity = Gravity.CENTER_HORIZONTAL;
    	    	body_img1.setLayoutParams(body_img_param);
    	    	body_img2.setLayoutParams(body_img_param);

    	    	LinearLayout.LayoutParams body_img_param3 = new LinearLayout.LayoutParams((int) ((float) 472*sv.ratio_value), (int) ((float) 908*sv.ratio_value));
    	    	body_img_param3.gravity = Gravity.CENTER_HORIZONTAL;
    	    	body_img3.setLayoutParams(body_img_param3);
    	    }
    	    else
    	    {
    	    	// The title sizes match portrait. The back area, background, scroll side margins
    	    	// (9 instead of 10) and image sizes differ.
    	    	back_area.setLayoutParams(new FrameLayout.LayoutParams((int) ((float) 800*sv.ratio_value), (int) ((float) 442*sv.ratio_value)));
    		    back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);

    	    	title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) ((float) 77*sv.ratio_value)));
    	    	LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) ((float) 45*sv.ratio_value), (int) ((float) 45*sv.ratio_value));
    	    	title_icon_param.setMargins((int) ((float) 30*sv.ratio_value), (int) ((float) 20*sv.ratio_value), 0, 0);
    	    	title_icon.setLayoutParams(title_icon_param);

    	    	LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	    	title_name_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
    	    	title_name.setLayoutParams(title_name_param);
    	    	title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 34*sv.ratio_value));
    	    	title_name.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

    	    	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);	//height is 1 pixel!
        	    line_param.setMargins((int) ((float) 10*sv.ratio_value), 0, (int) ((float) 10*sv.ratio_value), 0);
        	    line.setLayoutParams(line_param);

        		LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        		scroll_param.setMargins((int) ((float) 9*sv.ratio_value), 0, (int) ((float) 9*sv.ratio_value), (int) ((float) 10*sv.ratio_value));
    	    	srcoll_area.setLayoutParams(scroll_param);

    	    	// Landscape images are 800 wide, the full back-area width, and the third is only
    	    	// 327 tall.
    	    	LinearLayout.LayoutParams body_img_param = new LinearLayout.LayoutParams((int) ((float) 800*sv.ratio_value), (int) ((float) 2048*sv.ratio_value));
    	    	body_img_param.gravity = Gravity.CENTER_HORIZONTAL;
    	    	body_img1.setLayoutParams(body_img_param);
    	    	body_img2.setLayoutParams(body_img_param);

    	    	LinearLayout.LayoutParams body_img_param3 = new LinearLayout.LayoutParams((int) ((float) 800*sv.ratio_value), (int) ((float) 327*sv.ratio_value));
    	    	body_img_param3.gravity = Gravity.CENTER_HORIZONTAL;
    	    	body_img3.setLayoutParams(body_img_param3);
    	    }

        }
    }

	private void Mass_Production_Version_Dialog()
    {
		// Shows the mass-production version dialog. If one is already showing, Dismiss_Dialog(33)
		// runs first, and the new dialog is built when a 50 ms timer ends.
		if(mass_production_version_dialog != null && mass_production_version_dialog.isShowing())
		{
			Dismiss_Dialog(33);
		}

		// The timer runs 50 ms with 10 ms ticks, and only onFinish does work. CountDownTimer posts
		// its callbacks to the Looper of the thread that creates it, so this must be called from a
		// thread that has one.
		CountDownTimer	Mass_Production_Version_Dialog_Timer = new CountDownTimer(50, 10)
		{
			@Override
			public void onTick(long millisUntilFinished)
			{// Unused
			}

			@Override
			public void onFinish()
			{
		        // The test is repeated at finish. If the earlier dialog is still showing after 50
		        // ms, no new one is built and no ID is recorded.
		        if(mass_production_version_dialog == null || mass_production_version_dialog.isShowing() == false)		//Not showing the dialog
		        {
		        	// MainControll.this is needed because a plain this here would be the timer.
		        	AlertDialog.Builder Mass_Production_Version_builder = new AlertDialog.Builder(MainControll.this);
		        	mass_production_version_dialog = Mass_Production_Version_builder.create();
		        	// As in the help dialog, show() must precede setContentView() and the
		        	// findViewById calls.
		        	mass_production_version_dialog.show();
		        	mass_production_version_dialog.setContentView(R.layout.mass_production_version_dialog);

		        	// ID 33 must match the ID used at the start of this method and in the dismiss
		        	// listener.
		        	Showing_Dialog_Index++;
					Showing_Dialog_ID[Showing_Dialog_Index] = 33;

		        	LinearLayout back_area = (LinearLayout)mass_production_version_dialog.findViewById(R.id.mass_production_version_dialog);

		        	LinearLayout title_area = (LinearLayout)mass_production_version_dialog.findViewById(R.id.title_area);
		    	    ImageView title_icon = (ImageView)mass_production_version_dialog.findViewById(R.id.dialog_icon);
		    	    TextView title_name = (TextView)mass_production_version_dialog.findViewById(R.id.title);
		    	    // The title is fixed text in CheckSum_font and does not follow locale_index.
		    	    title_name.setText("MP Version Info.");
		    	    title_name.setTypeface(sv.CheckSum_font);
		    	    LinearLayout line = (LinearLayout)mass_production_version_dialog.findViewById(R.id.title_line);

		    	    TextView CheckSum = (TextView)mass_production_version_dialog.findViewById(R.id.checksum);
		    	    // The checksum and version text come from static fields of MainView; sv
		    	    // supplies only the fonts and ratio_value.
		    	    CheckSum.setText(MainView.MassProductionCheckSum);
		    	    CheckSum.setTypeface(sv.CheckSum_font);

		    	    ScrollView srcoll_area = (ScrollView)mass_production_version_dialog.findViewById(R.id.scroll_area);
		    	    TextView VersionInfo = (TextView)mass_production_version_dialog.findViewById(R.id.mp_version_info);
		    	    VersionInfo.setText(MainView.MassProductionVersionInfo);
		    	    VersionInfo.setTypeface(sv.CheckSum_font);

		    	    mass_production_version_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		        	{
		        	    @Override
						public void onDismiss(DialogInterface dialog)
		        	    {
			    	    	Dismiss_Dialog(33);
		        	    }
			    	}
		        	);

		    	    // Only the back area size and background depend on orientation. The inner
		    	    // views get the same sizes in both branches.
		    	    if(screen_orientation == 0)
		    	    {
		    	    	back_area.setLayoutParams(new FrameLayout.LayoutParams((int) ((float) 480*sv.ratio_value), (int) ((float) 762*sv.ratio_value)));
		    		    back_area.setBackgroundResource(R.drawable.popup_list_bg_01);

		    	    	title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) ((float) 77*sv.ratio_value)));
		    	    	LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) ((float) 45*sv.ratio_value), (int) ((float) 45*sv.ratio_value));
		    	    	title_icon_param.setMargins((int) ((float) 30*sv.ratio_value), (int) ((float) 20*sv.ratio_value), 0, 0);
		    	    	title_icon.setLayoutParams(title_icon_param);

		    	    	LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		    	    	title_name_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	title_name.setLayoutParams(title_name_param);
		    	    	title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 34*sv.ratio_value));
		    	    	title_name.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

		    	    	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);	//height is 1 pixel!
		        	    line_param.setMargins((int) ((float) 10*sv.ratio_value), 0, (int) ((float) 10*sv.ratio_value), 0);
		        	    line.setLayoutParams(line_param);

		        	    LinearLayout.LayoutParams check_sum_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        	    check_sum_param.setMargins((int) ((float) 15*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	CheckSum.setLayoutParams(check_sum_param);
		    	    	// The checksum text is 50 base units, for example 75 px at ratio 1.5.
		    	    	CheckSum.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 50*sv.ratio_value));
		    	    	CheckSum.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

		    	    	LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		    	    	scroll_param.setMargins((int) ((float) 9*sv.ratio_value), 0, (int) ((float) 9*sv.ratio_value), (int) ((float) 10*sv.ratio_value));
		    	    	srcoll_area.setLayoutParams(scroll_param);

		    	    	LinearLayout.LayoutParams versioin_info_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		    	    	versioin_info_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	VersionInfo.setLayoutParams(versioin_info_param);
		    	    	VersionInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 25*sv.ratio_value));
		    	    	VersionInfo.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);
		    	    }
		    	    else
		    	    {
		    	    	back_area.setLayoutParams(new FrameLayout.LayoutParams((int) ((float) 800*sv.ratio_value), (int) ((float) 442*sv.ratio_value)));
		    		    back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);

		    	    	title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) ((float) 77*sv.ratio_value)));
		    	    	LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int) ((float) 45*sv.ratio_value), (int) ((float) 45*sv.ratio_value));
		    	    	title_icon_param.setMargins((int) ((float) 30*sv.ratio_value), (int) ((float) 20*sv.ratio_value), 0, 0);
		    	    	title_icon.setLayoutParams(title_icon_param);

		    	    	LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		    	    	title_name_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	title_name.setLayoutParams(title_name_param);
		    	    	title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 34*sv.ratio_value));
		    	    	title_name.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

		    	    	LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);	//height is 1 pixel!
		        	    line_param.setMargins((int) ((float) 10*sv.ratio_value), 0, (int) ((float) 10*sv.ratio_value), 0);
		        	    line.setLayoutParams(line_param);

		        	    LinearLayout.LayoutParams check_sum_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        	    check_sum_param.setMargins((int) ((float) 15*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	CheckSum.setLayoutParams(check_sum_param);
		    	    	CheckSum.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 50*sv.ratio_value));
		    	    	CheckSum.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);

		    	    	LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		    	    	scroll_param.setMargins((int) ((float) 9*sv.ratio_value), 0, (int) ((float) 9*sv.ratio_value), (int) ((float) 10*sv.ratio_value));
		    	    	srcoll_area.setLayoutParams(scroll_param);

		    	    	LinearLayout.LayoutParams versioin_info_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		    	    	versioin_info_param.setMargins((int) ((float) 10*sv.ratio_value), (int) ((float) 28*sv.ratio_value), 0, 0);
		    	    	VersionInfo.setLayoutParams(versioin_info_param);
		    	    	VersionInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) 25*sv.ratio_value));
		    	    	VersionInfo.setPadding(0, (int) ((float) -7*sv.ratio_value), 0, 0);
		    	    }
		        }
			}
		};
		Mass_Production_Version_Dialog_Timer.start();
    }
}
