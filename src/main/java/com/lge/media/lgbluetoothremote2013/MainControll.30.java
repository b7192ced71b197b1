package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/*
 * Inner list adapters that build the rows of the search, connect, alert, preset and
 * file lists, using the activity's state and the MainView settings.
 */
public class MainControll extends Activity implements
		Define, View.OnClickListener {

	private MainView sv;

	/**
	 * Static, so it is shared by all instances. The connect list reads it by index up to
	 * paired_device_count.
	 */
	static public List<String> DEVICE_ADDRESS = new ArrayList<String>();
	
	private String mConnectedDeviceAddress = "";
	int i;
	int paired_device_count = 0;
	/**
	 * One selection index shared by the default, connect and alert lists; the search list uses
	 * device_select_item instead.
	 */
	int select_item = 0;
	int device_select_item = 0;
	/**
	 * Indexed by row position in the alert list. A false entry greys the row and disables it.
	 */
	boolean[] Enable;
	
	RelativeLayout noPresetArea;

	/**
	 * Rows of the search list; the checked row follows device_select_item.
	 */
	public class Search_Dialog_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public Search_Dialog_ListAdapter(Context context,
				int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflator = (LayoutInflater) m_Context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {

				convertView = inflator.inflate(resId, null);

			}
			RelativeLayout layout = (RelativeLayout) convertView
					.findViewById(R.id.layout);
			itemName = (TextView) convertView
					.findViewById(R.id.dialog_default_item);
			itemName.setText(m_item_list.get(position));

			CheckBox cv = (CheckBox) convertView.findViewById(R.id.checkBox1);
			// The box is set in both branches since a recycled row keeps the checked state of the
			// row it last showed.
			if (device_select_item == position) {
				cv.setChecked(true);
			} else {
				cv.setChecked(false);
			}

			// Sizes scale from base values by sv.ratio_value and are truncated. With a ratio of
			// 1.5 the row is 100 px tall (67 × 1.5 = 100.5) and the text is 42 px.
			layout.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					(int) (67.0 * sv.ratio_value)));
			// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in raw pixels.
			itemName.setTextSize(0,
					(int) (28.0 * sv.ratio_value));
			// The 40 right padding keeps text clear of the 26-wide box plus its 11 right margin,
			// 37 in all.
			itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					(int) (40.0 * sv.ratio_value),
					0);
			RelativeLayout.LayoutParams radio_param = new RelativeLayout.LayoutParams(
					(int) (26.0 * sv.ratio_value),
					(int) (26.0 * sv.ratio_value));
			radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
			radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			radio_param.rightMargin = (int) (11.0 * sv.ratio_value);
			cv.setLayoutParams(radio_param);
			
			itemName.setTypeface(sv.Default_font);
			
			return convertView;

		}

	}
	
	/**
	 * Rows of the default dialog list; the checked row follows select_item.
	 */
	public class Dialog_Default_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public Dialog_Default_ListAdapter(Context context,
				int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflator = (LayoutInflater) m_Context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {

				convertView = inflator.inflate(resId, null);

			}
			RelativeLayout layout = (RelativeLayout) convertView
					.findViewById(R.id.layout);
			itemName = (TextView) convertView
					.findViewById(R.id.dialog_default_item);
			itemName.setText(m_item_list.get(position));

			CheckBox cv = (CheckBox) convertView.findViewById(R.id.checkBox1);
			if (select_item == position) {
				cv.setChecked(true);
			} else {
				cv.setChecked(false);
			}

			layout.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					(int) (67.0 * sv.ratio_value)));
			itemName.setTextSize(0,
					(int) (28.0 * sv.ratio_value));
			itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					(int) (40.0 * sv.ratio_value),
					0);
			RelativeLayout.LayoutParams radio_param = new RelativeLayout.LayoutParams(
					(int) (26.0 * sv.ratio_value),
					(int) (26.0 * sv.ratio_value));
			radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
			radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			radio_param.rightMargin = (int) (11.0 * sv.ratio_value);
			cv.setLayoutParams(radio_param);
			itemName.setTypeface(sv.Default_font);
			return convertView;

		}

	}


	/**
	 * Rows of the connect list. The checked row follows select_item, and the connected device's
	 * row is drawn in the highlight color.
	 */
	public class Connect_Dialog_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public Connect_Dialog_ListAdapter(Context context,
				int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflator = (LayoutInflater) m_Context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {

				convertView = inflator.inflate(resId, null);

			}
			RelativeLayout layout = (RelativeLayout) convertView
					.findViewById(R.id.layout);
			itemName = (TextView) convertView
					.findViewById(R.id.dialog_default_item);
			itemName.setText(m_item_list.get(position));

			CheckBox cv = (CheckBox) convertView.findViewById(R.id.checkBox1);
			if (select_item == position) {
				cv.setChecked(true);
			} else {
				cv.setChecked(false);
			}

			// Row of the connected device (list is offset by one entry) is highlighted
			int buf_index = -1;
			// Reads DEVICE_ADDRESS by index, so it must hold at least paired_device_count entries.
			// If no address matches, buf_index stays -1 and no row gets the highlight. If several
			// match, the last one wins.
			for(i=0; i < paired_device_count; i++){
				if(mConnectedDeviceAddress.equals(DEVICE_ADDRESS.get(i))){
					buf_index = i + 1;
				}
			}
			
			// Both colors are set because convertView may be a recycled row that still carries the
			// other color.
			if(position==buf_index){
				itemName.setTextColor(Color.rgb(207, 64, 115));
			}else{
				itemName.setTextColor(Color.rgb(219, 219, 219));
			}
			
			layout.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					(int) (67.0 * sv.ratio_value)));
			itemName.setTextSize(0,
					(int) (28.0 * sv.ratio_value));
			itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					(int) (40.0 * sv.ratio_value),
					0);
			RelativeLayout.LayoutParams radio_param = new RelativeLayout.LayoutParams(
					(int) (26.0 * sv.ratio_value),
					(int) (26.0 * sv.ratio_value));
			radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
			radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			radio_param.rightMargin = (int) (11.0 * sv.ratio_value);
			cv.setLayoutParams(radio_param);
			itemName.setTypeface(sv.Default_font);
			return convertView;

		}

	}
	
	
	/**
	 * Rows of the alert list, where Enable decides which rows can be chosen.
	 */
	public class Alert_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public Alert_ListAdapter(Context context, int textViewResourceId,
				List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {		
				LayoutInflater inflator = (LayoutInflater) m_Context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				if (convertView == null) {
				
					convertView = inflator.inflate(resId, null);
	
				}
				RelativeLayout layout = (RelativeLayout) convertView
						.findViewById(R.id.layout);
				itemName = (TextView) convertView
						.findViewById(R.id.dialog_default_item);
				itemName.setText(m_item_list.get(position));
	
				CheckBox cv = (CheckBox) convertView
						.findViewById(R.id.checkBox1);
				
				// Enable needs an entry for every position or this throws. A disabled row is made
				// clickable so it takes the touch itself and the list's item click does not fire
				// for it. Enabled rows turn clickable off so clicks reach the list.
				if (Enable[position] == false) {
					itemName.setTextColor(Color.GRAY);
					convertView.setClickable(true);
					convertView.setEnabled(false);
	
				} else {
					itemName.setTextColor(Color.rgb(219, 219, 219));
					convertView.setClickable(false);
					convertView.setEnabled(true);
				}
				if (select_item == position) {
					cv.setChecked(true);
				} else {
					cv.setChecked(false);
				}
	
				layout.setLayoutParams(new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						(int) (67.0 * sv.ratio_value)));
				itemName.setTextSize(0,
						(int) (28.0 * sv.ratio_value));
				itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					(int) (11.0 * sv.ratio_value),
					0);
				
				itemName.setText(m_item_list.get(position));
				
				RelativeLayout.LayoutParams radio_param = new RelativeLayout.LayoutParams(
						(int) (26.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value));
				radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
				radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				radio_param.rightMargin = (int) (11.0 * sv.ratio_value);
				cv.setLayoutParams(radio_param);
				itemName.setTypeface(sv.Default_font);
				return convertView;		
		}
	}

	/**
	 * Rows of the preset list; building a row also shows or hides noPresetArea.
	 */
	public class Preset_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public Preset_ListAdapter(Context context, int textViewResourceId,
				List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
			
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {		
				LayoutInflater inflator = (LayoutInflater) m_Context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				
				
				if (convertView == null) {
				
					convertView = inflator.inflate(resId, null);
	
				}
				
				// The empty-list panel is toggled from here, so noPresetArea must be set before
				// the first row is built.
				if(m_item_list.size()==0){
					noPresetArea.setVisibility(View.VISIBLE);
				}else{
					noPresetArea.setVisibility(View.GONE);
				}
				
				itemName = (TextView) convertView.findViewById(R.id.song_item_layout);
				
				// Text is only set for positions inside the list; otherwise the row keeps the text
				// it had before.
				if(m_item_list.size() > position){				
					itemName.setText(m_item_list.get(position));		
				}
				
				itemName.setLayoutParams(new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						(int) (67.0 * sv.ratio_value)));
				itemName.setTextSize(0,
						(int) (28.0 * sv.ratio_value));
				itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					0,
					0);
				
				itemName.setTypeface(sv.Default_font);
				return convertView;		
		}
	}

	/**
	 * Rows of the file list; the entry whose index equals sv.Media_Playing_index is highlighted.
	 */
	public class File_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;

		private List<String> m_item_list = null;

		private final int resId;
		TextView itemName;

		public File_ListAdapter(Context context, int textViewResourceId,
				List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {		
				LayoutInflater inflator = (LayoutInflater) m_Context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				
				
				if (convertView == null) {
				
					convertView = inflator.inflate(resId, null);
	
				}
				
				itemName = (TextView) convertView.findViewById(R.id.song_item_layout);
				
				// sv.File_Item_Index must run parallel to the file list, and each entry must parse
				// as an int, or parseInt throws NumberFormatException. The text color is only
				// reset inside this guard.
				if(m_item_list.size() > position){				
					itemName.setText(m_item_list.get(position));		

					// Highlight the file that is currently playing
					if(Integer.parseInt(sv.File_Item_Index.get(position)) == sv.Media_Playing_index){
						itemName.setTextColor(Color.rgb(207, 64, 115));
					}else{
						itemName.setTextColor(Color.rgb(219, 219, 219));
					}
				}
				
				itemName.setLayoutParams(new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						(int) (67.0 * sv.ratio_value)));
				itemName.setTextSize(0,
						(int) (28.0 * sv.ratio_value));
				itemName.setPadding(
					(int) (9.0 * sv.ratio_value),
					0,
					0,
					0);
				
				itemName.setTypeface(sv.Default_font);
				return convertView;		
		}
	}	
}
