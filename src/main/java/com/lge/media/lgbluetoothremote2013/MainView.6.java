package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

public class MainView extends View implements Define {
	Context con;

	boolean D = false;		//Set false to remove All Log.

	double ratio_value;
	double ratio_resizing;
	
	/**
	 * Static, so the setting is shared by every MainView.
	 */
	static boolean option_maximize = false;

	int trans_to_center_x;
	int trans_to_center_y;
	int deviceWidth;
	int deviceHeight;
	int screen_orientation;
	
	int scroll_range_ID3TAG;
	int scroll_range_DAB_CH_NAME;
	
	/**
	 * Picks the reference image-set size, scales it to fit the screen and centers it. con must be
	 * an Activity or the cast below throws. For example, a 1080x1920 screen with index 2
	 * (720x1280) gives both ratios 1.5; without maximize ratio_value stays 1.0 and the offsets are
	 * 180 and 320.
	 */
	public void Calculate_Position(int img_index) {
		
		double width_of_ImageSet;
		double height_of_ImageSet;
		
		if (D) Log.i("BTRemote", "*************************************************");
		if (D) Log.i("BTRemoteSize", "MainView : Calculate_Position() ");
		if (D) Log.i("BTRemote", "*************************************************");
		switch(img_index) {
			// Any index other than 0, 1 or 2 uses 480x800, and only index 1 depends on
			// orientation.
			default:
				width_of_ImageSet = 480.0;
				height_of_ImageSet = 800.0;
				break;
			case 1:
				if(screen_orientation == 0) {
					width_of_ImageSet = 480.0;
					height_of_ImageSet = 800.0;
				} else {
					width_of_ImageSet = 800.0;
					height_of_ImageSet = 480.0;
				}
				break;
			case 2:
				width_of_ImageSet = 720.0;
				height_of_ImageSet = 1280.0;
				break;
			case 0:
				width_of_ImageSet = 240.0;
				height_of_ImageSet = 320.0;
				break;
		}

		DisplayMetrics metrics = new DisplayMetrics();
		((Activity)con).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		deviceWidth = metrics.widthPixels;			//Get. DRA_Device Screen Width
		deviceHeight = metrics.heightPixels;		//Get. DRA_Device Screen Height

		if (D) Log.e("BTRemote", "MainView : Calculate_Position() => deviceWidth : " + deviceWidth);
		if (D) Log.e("BTRemote", "MainView : Calculate_Position() => deviceHeight : " + deviceHeight);
		
		//Create. Ratio values (deviceWidth / width_of_ImageSet / deviceHeight / height_of_ImageSet)
		double ratio_width = (double)(deviceWidth / width_of_ImageSet);		//required ratio for width
		double ratio_height = (double)(deviceHeight / height_of_ImageSet);	//required ratio for height
		
		if (D) Log.e("BTRemote", "MainView : Calculate_Position() => ratio_width : " + ratio_width);
		if (D) Log.e("BTRemote", "MainView : Calculate_Position() => ratio_height : " + ratio_height);
		
		//Select. FINAL Ratio Value
		if(ratio_width <= ratio_height)
			ratio_resizing = ratio_width;
		else
			ratio_resizing = ratio_height;
		
		if (D) Log.e("BTRemote", "MainView : Calculate_Position() => ratio_resizing : " + ratio_resizing);

		//Select. Ratio Value below 1 unless the maximize option is set
		//Resize Global Ratio_Value
		if(ratio_resizing > 1.0) {
			// Without maximize, images are never enlarged beyond their own size.
			if(!option_maximize) {
				ratio_value = 1.0;
				Resizing_Img(ratio_value);
			} else {
				ratio_value = ratio_resizing;
				Resizing_Img(ratio_resizing);
			}
		} else {
			ratio_value = ratio_resizing;
			Resizing_Img(ratio_resizing);
		}

		//Create. Ratios for ID3TAG_UI | DAB_CH_NAME_UI
		switch(img_index) {
			// Indexes 0 and 2 keep whatever scroll ranges were set before.
			case 0:
				break;
			default:
				if(screen_orientation == 0) {
					// The int cast truncates, for example 384 * 0.9 gives 345.
					scroll_range_ID3TAG = (int)(384 * ratio_value);
					scroll_range_DAB_CH_NAME = (int)(151 * ratio_value);
				} else {
					scroll_range_ID3TAG = (int)(638 * ratio_value);
					scroll_range_DAB_CH_NAME = (int)(504 * ratio_value);
				}
				break;
			case 1:
				if(screen_orientation == 0) {
					scroll_range_ID3TAG = (int)(400 * ratio_value);
					scroll_range_DAB_CH_NAME = (int)(151 * ratio_value);
				} else {
					scroll_range_ID3TAG = (int)(638 * ratio_value);
					scroll_range_DAB_CH_NAME = (int)(504 * ratio_value);
				}
				break;
			case 2:
				break;
		}


		//Calculate Center_Trans Values.
		if(width_of_ImageSet == deviceWidth && height_of_ImageSet == deviceHeight) {
			trans_to_center_x = 0;
			trans_to_center_y = 0;
		} else {
			if(ratio_resizing > 1.0) {
				if(option_maximize) {
					//Maximize Option is ENABLE.
					if(ratio_width < ratio_height) {
						// Only the axis with spare room gets an offset; the limiting axis fills
						// the screen.
						trans_to_center_x = (int)((0));
						trans_to_center_y = (int)((deviceHeight - (height_of_ImageSet * ratio_resizing)) / 2.0);
					} else if(ratio_width >  ratio_height) {
						trans_to_center_x = (int)((deviceWidth - (width_of_ImageSet  * ratio_resizing)) / 2.0);
						trans_to_center_y = 0;
					} else {
						trans_to_center_x = 0;
						trans_to_center_y = 0;
					}
				} else {
					//Maximize Option is DISABLE.
					trans_to_center_x = (int)((deviceWidth - width_of_ImageSet) / 2.0);
					trans_to_center_y = (int)((deviceHeight - height_of_ImageSet) / 2.0);
				}
			} else if(ratio_resizing == 1.0) {
				// For example, a 480x854 screen with the 480x800 set gives ratios 1.0 and about
				// 1.07, so the set is centered vertically with a y offset of 27.
				if(ratio_width < ratio_height) {
					trans_to_center_x = 0;
					trans_to_center_y = (int)((deviceHeight - height_of_ImageSet) / 2.0);
				} else if(ratio_width >  ratio_height) {
					trans_to_center_x = (int)((deviceWidth - width_of_ImageSet) / 2.0);
					trans_to_center_y = 0;
				} else {
					trans_to_center_x = 0;
					trans_to_center_y = 0;
				}
			} else {
				if(ratio_width < ratio_height) {
					trans_to_center_x = 0;
					trans_to_center_y = (int)((deviceHeight - (height_of_ImageSet * ratio_resizing)) / 2.0);
				} else if(ratio_width >  ratio_height) {
					trans_to_center_x = (int)((deviceWidth - (width_of_ImageSet  * ratio_resizing)) / 2.0);
					trans_to_center_y = 0;
				} else {
					trans_to_center_x = 0;
					trans_to_center_y = 0;
				}
			}
		}
		Trans_UI_to_Center(trans_to_center_x, trans_to_center_y);
	}
}
