package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.List;

public class MainControll extends Activity implements Define, View.OnClickListener {

	String TAG = "MCS_LOGIC";
	/**
	 * Gates all debug logging. While false, none of the log calls run.
	 */
	boolean D = false;

	int deviceDpiType;
	/**
	 * Divisors indexed by deviceDpiType when scaling the seek bar thumb.
	 */
	double[] autoResizeRatio = { 1.33, 1.0, 0.67, 0.5 };
	int i;
	private MainView sv;
	

	/**
	 * Builds rows by fixed position: 0 and 5 are header rows, 1 is the on/off check, 2 the on/off
	 * times, 3 the sound, 4 the volume, and 6 the sleep timer. Row text comes from m_item_list.
	 */
	public class Alarm_ListAdapter extends ArrayAdapter {

		private List<String> m_item_list = null;
		private final int resId;

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {
				// Inflating with a null parent drops the XML root layout params. Every child size
				// below is therefore set explicitly.
				convertView = inflator.inflate(resId, null);
			}

			RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.layout);
			// The default row height is 52 scaled pixels. Header positions 0 and 5 override it to
			// 69 to match the background image height. The parameter type has to match the parent
			// of R.id.layout.
			layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (52 * sv.ratio_value)));

			ImageView back = (ImageView) convertView.findViewById(R.id.background);
			RelativeLayout.LayoutParams back_param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, (int) (69 * sv.ratio_value));
			back.setLayoutParams(back_param);

			TextView itemName = (TextView) convertView.findViewById(R.id.master_string);
			RelativeLayout.LayoutParams itemName_param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			itemName_param.setMargins((int) (19 * sv.ratio_value), 0, (int) (28 * sv.ratio_value), 0);
			itemName_param.addRule(RelativeLayout.CENTER_VERTICAL);
			itemName.setLayoutParams(itemName_param);
			itemName.setText(m_item_list.get(position));
			// Sizes are given in raw pixels that are already scaled by ratio_value, so the system
			// applies no further sp scaling.
			itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (27 * sv.ratio_value));
			itemName.setPadding((int) (5 * sv.ratio_value), 0, (int) (40 * sv.ratio_value), 0);
			itemName.setTypeface(sv.Default_font);
			itemName.setTextColor(Color.BLACK);

			CheckBox cv = (CheckBox) convertView.findViewById(R.id.checkBox1);
			RelativeLayout.LayoutParams check_param = new RelativeLayout.LayoutParams((int) (37 * sv.ratio_value),
					(int) (28 * sv.ratio_value));
			check_param.addRule(RelativeLayout.CENTER_VERTICAL);
			check_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			check_param.rightMargin = (int) (11 * sv.ratio_value);
			cv.setLayoutParams(check_param);

			SeekBar bar = (SeekBar) convertView.findViewById(R.id.volume_bar);
			RelativeLayout.LayoutParams seekbar_param = new RelativeLayout.LayoutParams((int) (298 * sv.ratio_value),
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			seekbar_param.addRule(RelativeLayout.CENTER_VERTICAL);
			seekbar_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			bar.setLayoutParams(seekbar_param);
			bar.setMax(sv.volume_level_max);
			// The maximum is set before the progress so that the stored level is not clamped
			// against an older maximum.
			bar.setProgress(sv.alarm_progress);

			bar.setPadding((int) (18 * sv.ratio_value), (int) (15 * sv.ratio_value), (int) (18 * sv.ratio_value),
					(int) (15 * sv.ratio_value));
			bar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_img));
			Bitmap thumbSize = BitmapFactory.decodeResource(getResources(), R.drawable.alarm_vol_control_handler);
			// Thumb side is 32 design pixels times ratio_value, divided by the entry for
			// deviceDpiType and truncated. For example, ratio_value 1.5 with type 0 gives 48 /
			// 1.33 = 36 px. deviceDpiType must stay within 0..3 or the array index throws.
			thumbSize = Bitmap.createScaledBitmap(
					thumbSize,
					(int) ((32 * sv.ratio_value) / (double) autoResizeRatio[deviceDpiType]),
					(int) ((32 * sv.ratio_value) / (double) autoResizeRatio[deviceDpiType]), true);
			bar.setThumb(new BitmapDrawable(thumbSize));

			// The volume bar is usable only while the alarm or snooze feature is available.
			if (sv.Alarm_Feature || sv.Snooze_Feature) {
				bar.setEnabled(true);
			} else {
				bar.setEnabled(false);
			}

			TextView itemOn = (TextView) convertView.findViewById(R.id.on_string);
			itemOn.setText("On ");
			itemOn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));
			itemOn.setTypeface(sv.Default_font);
			itemOn.setTextColor(Color.argb(255, 155, 141, 147));

			TextView itemOntime = (TextView) convertView.findViewById(R.id.ontime_string);
			itemOntime.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));
			itemOntime.setTypeface(sv.Default_font);
			itemOntime.setTextColor(Color.argb(255, 255, 90, 170));

			TextView itemOff = (TextView) convertView.findViewById(R.id.off_string);
			itemOff.setText(" /Off ");
			itemOff.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));
			itemOff.setTypeface(sv.Default_font);
			itemOff.setTextColor(Color.argb(255, 155, 141, 147));

			TextView itemSubName = (TextView) convertView.findViewById(R.id.sub_string);
			itemSubName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (23 * sv.ratio_value));
			itemSubName.setPadding(0, 0, (int) (20 * sv.ratio_value), 0);
			itemSubName.setTypeface(sv.Default_font);
			itemSubName.setTextColor(Color.argb(255, 255, 90, 170));

			ImageView arrow = (ImageView) convertView.findViewById(R.id.arrow);
			RelativeLayout.LayoutParams arrow_param = new RelativeLayout.LayoutParams((int) (13 * sv.ratio_value),
					(int) (32 * sv.ratio_value));
			arrow_param.addRule(RelativeLayout.CENTER_VERTICAL);
			arrow_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			arrow_param.rightMargin = (int) (15 * sv.ratio_value);
			arrow.setLayoutParams(arrow_param);

			// Every case sets the visibility of all eight child views because convertView may be a
			// recycled row that was built for another position. A position outside 0..6 matches no
			// case and keeps whatever state the recycled view had.
			switch (position) {
			case 0:
				back.setVisibility(View.VISIBLE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.GONE);
				arrow.setVisibility(View.GONE);

				itemName.setTextColor(Color.WHITE);
				itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (32 * sv.ratio_value));
				itemName.setPadding((int) (2 * sv.ratio_value), 0, (int) (40 * sv.ratio_value), 0);

				layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (69 * sv.ratio_value)));

				break;
			case 1:
				back.setVisibility(View.GONE);
				cv.setVisibility(View.VISIBLE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.GONE);
				arrow.setVisibility(View.GONE);

				// Only 0 shows the box as unchecked.
				if (sv.btn_alarm_check_i == 0)
					cv.setChecked(false);
				else
					cv.setChecked(true);

				// setFocusable and setClickable are set on every bind so that a recycled box does
				// not keep the other state.
				if (sv.Alarm_Feature || sv.Snooze_Feature) {
					itemName.setTextColor(Color.argb(255, 155, 141, 147));
					cv.setFocusable(true);
					cv.setClickable(true);

					cv.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// findViewById on the clicked box returns the box itself. It is read
							// only for the debug log.
							CheckBox cv = (CheckBox) v.findViewById(R.id.checkBox1);

							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.Snooze_Feature : " + sv.Snooze_Feature);
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.Alarm_Feature : " + sv.Alarm_Feature);
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.alarm_on_hour : " + sv.alarm_on_hour);
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.alarm_on_minute : " + sv.alarm_on_minute);
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.alarm_off_hour : " + sv.alarm_off_hour);							
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.alarm_off_minute : " + sv.alarm_off_minute);
							if (D) Log.e("BTRemote", "MainControl : onClick() => sv.btn_alarm_check_i : " + sv.btn_alarm_check_i);

							if (D)
								Log.i(TAG, "check box: " + cv.isChecked());

							// Without snooze, identical on and off times are rejected
							if (sv.Snooze_Feature == false) {
								if (sv.alarm_on_hour == sv.alarm_off_hour) {
									if (sv.alarm_on_minute == sv.alarm_off_minute) {
										Message toast_msg = mHandler.obtainMessage(1);
										Bundle tosat_bundle = new Bundle();
										tosat_bundle.putString("toast", "setting time is same");
										toast_msg.setData(tosat_bundle);
										mHandler.sendMessage(toast_msg);
										return;
									}
								}
							}

							// The flag is flipped before Alarm_Setting_Command_Send, so the
							// command sees the new state. Any nonzero value counts as checked and
							// flips back to 0.
							if (sv.btn_alarm_check_i == 0) {
								sv.btn_alarm_check_i = 1;
								sv.Alarm_Setting_Command_Send(0);

							} else {
								sv.btn_alarm_check_i = 0;
								sv.Alarm_Setting_Command_Send(0);
							}
						}
					});
				} else {
					itemName.setTextColor(Color.argb(100, 155, 141, 147));
					cv.setFocusable(false);
					cv.setClickable(false);
				}
				break;
			case 2:
				back.setVisibility(View.GONE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.VISIBLE);
				itemOntime.setVisibility(View.VISIBLE);
				itemOff.setVisibility(View.VISIBLE);
				itemSubName.setVisibility(View.VISIBLE);
				arrow.setVisibility(View.VISIBLE);

				itemSubName.setTextColor(Color.argb(255, 255, 90, 170));

				itemOff.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));
				itemSubName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));

				// On and off times are shown in 12-hour AM/PM form
				if (sv.alarm_on_hour > 11) {
					if (sv.alarm_on_hour == 12) {
						if (sv.alarm_on_minute < 10)
							itemOntime.setText("PM 12:" + "0" + sv.alarm_on_minute);
						else
							itemOntime.setText("PM 12:" + sv.alarm_on_minute);
					} else {
						if ((sv.alarm_on_hour - 12) < 10) {
							if (sv.alarm_on_minute < 10)
								itemOntime.setText("PM 0" + (sv.alarm_on_hour - 12) + ":0" + sv.alarm_on_minute);
							else
								itemOntime.setText("PM 0" + (sv.alarm_on_hour - 12) + ":" + sv.alarm_on_minute);
						} else {
							if (sv.alarm_on_minute < 10)
								itemOntime.setText("PM " + (sv.alarm_on_hour - 12) + ":0" + sv.alarm_on_minute);
							else
								itemOntime.setText("PM " + (sv.alarm_on_hour - 12) + ":" + sv.alarm_on_minute);
						}
					}

				} else {
					if (sv.alarm_on_hour == 0) {
						if (sv.alarm_on_minute < 10)
							itemOntime.setText("AM 12:" + "0" + sv.alarm_on_minute);
						else
							itemOntime.setText("AM 12:" + sv.alarm_on_minute);
					} else {
						if (sv.alarm_on_hour < 10) {
							if (sv.alarm_on_minute < 10)
								itemOntime.setText("AM 0" + sv.alarm_on_hour + ":0" + sv.alarm_on_minute);
							else
								itemOntime.setText("AM 0" + sv.alarm_on_hour + ":" + sv.alarm_on_minute);
						} else {
							if (sv.alarm_on_minute < 10)
								itemOntime.setText("AM " + sv.alarm_on_hour + ":0" + sv.alarm_on_minute);
							else
								itemOntime.setText("AM " + sv.alarm_on_hour + ":" + sv.alarm_on_minute);
						}
					}
				}

				// Same 12-hour formatting as the on time, applied to the off time.
				if (sv.alarm_off_hour > 11) {
					if (sv.alarm_off_hour == 12) {
						if (sv.alarm_off_minute < 10)
							itemSubName.setText("PM 12:" + "0" + sv.alarm_off_minute);
						else
							itemSubName.setText("PM 12:" + sv.alarm_off_minute);
					} else {
						if ((sv.alarm_off_hour - 12) < 10) {
							if (sv.alarm_off_minute < 10)
								itemSubName.setText("PM 0" + (sv.alarm_off_hour - 12) + ":0" + sv.alarm_off_minute);
							else
								itemSubName.setText("PM 0" + (sv.alarm_off_hour - 12) + ":" + sv.alarm_off_minute);
						} else {
							if (sv.alarm_off_minute < 10)
								itemSubName.setText("PM " + (sv.alarm_off_hour - 12) + ":0" + sv.alarm_off_minute);
							else
								itemSubName.setText("PM " + (sv.alarm_off_hour - 12) + ":" + sv.alarm_off_minute);
						}
					}

				} else {
					if (sv.alarm_off_hour == 0) {
						if (sv.alarm_off_minute < 10)
							itemSubName.setText("AM 12:" + "0" + sv.alarm_off_minute);
						else
							itemSubName.setText("AM 12:" + sv.alarm_off_minute);
					} else {
						if (sv.alarm_off_hour < 10) {
							if (sv.alarm_off_minute < 10)
								itemSubName.setText("AM 0" + sv.alarm_off_hour + ":0" + sv.alarm_off_minute);
							else
								itemSubName.setText("AM 0" + sv.alarm_off_hour + ":" + sv.alarm_off_minute);
						} else {
							if (sv.alarm_off_minute < 10)
								itemSubName.setText("AM " + sv.alarm_off_hour + ":0" + sv.alarm_off_minute);
							else
								itemSubName.setText("AM " + sv.alarm_off_hour + ":" + sv.alarm_off_minute);
						}
					}
				}

				if (sv.Alarm_Feature || sv.Snooze_Feature) {
					itemName.setTextColor(Color.argb(255, 155, 141, 147));
					itemOn.setTextColor(Color.argb(255, 155, 141, 147));
					itemOntime.setTextColor(Color.argb(255, 255, 90, 170));
					itemOff.setTextColor(Color.argb(255, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(255, 255, 90, 170));
					arrow.setAlpha(255);
				} else {
					// Alpha 100 instead of 255 greys the row out while neither the alarm nor the
					// snooze feature is available.
					itemName.setTextColor(Color.argb(100, 155, 141, 147));
					itemOn.setTextColor(Color.argb(100, 155, 141, 147));
					itemOntime.setTextColor(Color.argb(100, 255, 90, 170));
					itemOff.setTextColor(Color.argb(100, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(100, 255, 90, 170));
					arrow.setAlpha(100);
				}

				break;
			case 3:
				back.setVisibility(View.GONE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.VISIBLE);
				arrow.setVisibility(View.VISIBLE);

				itemSubName.setText(sv.ImS.ALARM_ITEM_SOUND.text);
				itemSubName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));

				if (sv.Alarm_Feature || sv.Snooze_Feature) {
					itemName.setTextColor(Color.argb(255, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(255, 155, 141, 147));
					arrow.setAlpha(255);
				} else {
					itemName.setTextColor(Color.argb(100, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(100, 155, 141, 147));
					arrow.setAlpha(100);
				}

				break;
			case 4:
				back.setVisibility(View.GONE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.VISIBLE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.GONE);
				arrow.setVisibility(View.GONE);

				// The seek bar was already enabled or disabled above by the same condition. This
				// branch only sets the label colour and the listener.
				if (sv.Alarm_Feature || sv.Snooze_Feature) {
					itemName.setTextColor(Color.argb(255, 155, 141, 147));
					// A new listener replaces the one left from the previous binding of a recycled
					// row. Progress is stored on every change, but the command and vibration
					// happen only when the finger lifts.
					bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {

							sv.Alarm_Setting_Command_Send(0);

							Vibration();

						}

						public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

							sv.alarm_progress = progress;

						}

						public void onStartTrackingTouch(SeekBar seekbar) {

						}
					});
				} else {
					itemName.setTextColor(Color.argb(100, 155, 141, 147));
				}

				break;

			case 5:
				back.setVisibility(View.VISIBLE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.GONE);
				arrow.setVisibility(View.GONE);

				itemName.setTextColor(Color.WHITE);
				itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (32 * sv.ratio_value));
				itemName.setPadding((int) (2 * sv.ratio_value), 0, (int) (40 * sv.ratio_value), 0);

				layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (69 * sv.ratio_value)));

				break;
			case 6:
				back.setVisibility(View.GONE);
				cv.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
				itemOn.setVisibility(View.GONE);
				itemOntime.setVisibility(View.GONE);
				itemOff.setVisibility(View.GONE);
				itemSubName.setVisibility(View.VISIBLE);
				arrow.setVisibility(View.VISIBLE);

				itemSubName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (20 * sv.ratio_value));

				// The unit text is looked up with TEMP_VALUE[1] cast to int, so that value must be
				// a valid index into SLEEP_MINUTES.
				if (sv.timer_show) {
					itemSubName.setText("- " + sv.sleep_count + " " + SLEEP_MINUTES[(int) TEMP_VALUE[1]]);
				} else {
					itemSubName.setText("Off");
				}

				// This row is gated by Sleep_Feature alone, unlike rows 1 to 4, which depend on
				// the alarm or snooze feature.
				if (sv.Sleep_Feature) {
					itemName.setTextColor(Color.argb(255, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(255, 155, 141, 147));
					arrow.setAlpha(255);
				} else {
					itemName.setTextColor(Color.argb(100, 155, 141, 147));
					itemSubName.setTextColor(Color.argb(100, 155, 141, 147));
					arrow.setAlpha(100);
				}

				break;
			}

			return convertView;
		}

		/**
		 * textViewResourceId is the whole row layout, not only a text view. The same list is kept
		 * in m_item_list and read directly by getView.
		 */
		public Alarm_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			resId = textViewResourceId;
			m_item_list = objects;
		}

	}

}
