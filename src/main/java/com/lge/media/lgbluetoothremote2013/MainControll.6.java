package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

public class MainControll extends Activity implements Define, View.OnClickListener {

	// Dialogs shown by this activity.
	AlertDialog alarm_dialog;
	AlertDialog alarm_sound_dialog;
	AlertDialog connect_dialog;
	AlertDialog connect_fail_dialog;
	AlertDialog connecting_dialog;
	AlertDialog copy_complete_dialog;
	AlertDialog copy_select_dialog;
	AlertDialog copying_dialog;
	AlertDialog dab_scan_dialog;
	AlertDialog disconnected_by_docking_dialog;
	AlertDialog disconnected_by_sound_sync_dialog;
	AlertDialog display_dialog;
	AlertDialog exit_dialog;
	AlertDialog file_list_dialog;
	AlertDialog help_dialog;
	int i;
	AlertDialog internet_streaming_dialog;
	AlertDialog mass_production_version_dialog;
	AlertDialog mode_dialog;
	AlertDialog power_off_dialog;
	AlertDialog preset_list_dialog;
	AlertDialog rec_dialog;
	ProgressBar scan_progress;
	AlertDialog search_dialog;
	AlertDialog set_alarm_dialog;
	AlertDialog sleep_dialog;
	AlertDialog sleep_power_off_dialog;
	AlertDialog vibration_dialog;

	// Used to keep track of dialog box's index.
	int[] Showing_Dialog_ID = new int[10];
	/**
	 * Index of the top entry in Showing_Dialog_ID. Entries live in slots 1..9, and 0 means no
	 * dialog is recorded.
	 */
	int Showing_Dialog_Index = 0;
	
	// Dialog indexes saved while the dialogs are made again.
	int[] DialogIndex;
	int ArraySize = 0;
	/**
	 * This is set to false before rebuilding most of the data-bearing dialogs.
	 */
	boolean Dialog_Data_init = true;

	// Address of the connected Bluetooth device.
	private String mConnectedDeviceAddress = "";

	// Used to check if the device is in the Searching mode.
	boolean search_state = false;

	// For Debugging.
	String TAG = "MCS_LOGIC";
	boolean D = false;

	/* Sends a profile connect or disconnect request with the connected device address. */
	public void Bluetooth_Profile_Management(int Conn_or_Disconnect,
			int bluetooth_profile, int disconnect_type) {
		byte[] buffer = new byte[9];
		buffer[0] = (byte) Conn_or_Disconnect;
		buffer[1] = (byte) bluetooth_profile;
		int index = 0;

		// The address is read as six two-digit hex pairs, and index += 3 skips each separator. It
		// needs at least 17 characters, or charAt throws. Only digits and uppercase A-F map
		// correctly; "1A" gives (1 << 4) + 10 = 0x1A.
		for (int i = 0; i < 6; i++) {
			if (mConnectedDeviceAddress.charAt(index) >= '0'
					&& mConnectedDeviceAddress.charAt(index) <= '9') {
				// The high nibble goes in first. A cast value such as 15 << 4 wraps to -16, and
				// adding the low nibble still yields the right bit pattern.
				buffer[i + 2] = (byte) ((mConnectedDeviceAddress.charAt(index) - '0') << 4);
			} else {
				buffer[i + 2] = (byte) ((mConnectedDeviceAddress.charAt(index) - 'A' + 10) << 4);
			}
			if (mConnectedDeviceAddress.charAt(index + 1) >= '0'
					&& mConnectedDeviceAddress.charAt(index + 1) <= '9') {
				buffer[i + 2] += (mConnectedDeviceAddress.charAt(index + 1) - '0');
			} else {
				buffer[i + 2] += (mConnectedDeviceAddress.charAt(index + 1)
						- 'A' + 10);
			}
			index += 3;
		}

		// Byte 8 carries the disconnect type only for a disconnect request (0); for a connect it
		// stays 0.
		if (Conn_or_Disconnect == 0) {
			buffer[8] = (byte) disconnect_type;
		}

		SendMessage(0, 13, 9, buffer);
	}

	public void Set_Mode_Request(int Major_Type) {
		SendMessage(0, 11, Major_Type);
	}

	public int Get_System_Time_Setting_12_24() {
		int system;
		try {
			system = Settings.System.getInt(getContentResolver(),
					"time_12_24");
			// The setting is mapped to 1 for 12 hour, 2 for 24 hour and 0 for anything else.
			if (system == 12) {
				system = 1; // 12 hour
			} else if (system == 24) {
				system = 2; // 24 hour
			} else {
				system = 0; // unknown
				if (D)
					Log.w(TAG,
							"Get Time Display mode Success, But neither 12 nor 24");
			}
		} catch (Settings.SettingNotFoundException snfe) {
			system = 0; // unknown
			if (D)
				Log.w(TAG, "Get Time Display mode Failed");
			snfe.printStackTrace();
		}
		return system;
	}

	/* Dialog is made with Dialog index. */
	public void Make_Dialog(int Dialog_ID) {
		switch (Dialog_ID) {
		case 1:
			Dialog_Data_init = false;
			Connect_Dialog();
			// The bar's visibility follows search_state and is set only after the dialog has been
			// built.
			if (search_state) {
				scan_progress.setVisibility(View.VISIBLE);
			} else {
				scan_progress.setVisibility(View.GONE);
			}
			if (D) {
				Log.i(TAG, "search_state = " + scan_progress.isShown());
			}
			break;
		case 2:
			Connecting_Dialog();
			break;
		case 3:
			Connect_Fail_Dialog();
			break;
		case 4:
			Dialog_Data_init = false;
			// Any search dialog still up is closed before a new one is built, so no dialog is left
			// orphaned.
			if (search_dialog != null && search_dialog.isShowing()) {
				search_dialog.dismiss();
			}
			search_dialog = null;
			Search_Dialog();
			if (search_state) {
				scan_progress.setVisibility(View.VISIBLE);
			} else {
				scan_progress.setVisibility(View.GONE);
			}
			break;
		case 5:
			Dialog_Data_init = false;
			Media_Mode_Dialog();
			break;
		case 6:
			Dialog_Data_init = false;
			Radio_Mode_Dialog();
			break;
		case 7:
			Dialog_Data_init = false;
			File_List_Dialog();
			break;
		case 8:
			Dialog_Data_init = false;
			Sleep_Dialog();
			break;
		case 9:
			Rec_Dialog();
			break;
		case 10:
			Dialog_Data_init = false;
			Dab_Scan_Dialog();
			break;
		case 11:
			Dialog_Data_init = false;
			Copy_Select_Dialog();
			break;
		case 12:
			Dialog_Data_init = false;
			Copying_Dialog();
			break;
		case 13:
			Copy_Complete_Dialog();
			break;
		case 14:
			Dialog_Data_init = false;
			Alarm_Sound_Dialog();
			break;
		case 15:
			Power_Dialog();
			break;
		case 16:
			Dialog_Data_init = false;
			Vibration_Dialog();
			break;
		case 17:
			Dialog_Data_init = false;
			Display_Dialog();
			break;
		case 18:
			Help_Dialog();
			break;
		case 19:
			Exit_Dialog();
			break;
		// These IDs have nothing to build, and they are not logged as unhandled.
		case 0:
		case 20:
		case 21:
		case 22:
		case 24:
			break;
		case 25:
			Copy_Cancel_Dialog();
			break;
		case 26:
			Alarm_Snooze_Diaog();
			break;
		case 27:
			Alarm_Auto_Time_Dialog();
			break;
		case 28:
			AutoConnect_Dialog();
			break;
		case 29:
			Internet_Streaming_Dialog();
			break;
		case 30:
			Dialog_Data_init = false;
			Preset_List_Dialog();
			break;
		case 31:
			Dialog_Data_init = false;
			Set_Alarm_Dialog();
			break;
		case 32:
			Sleep_Power_Off_Dialog();
			break;
		case 33:
			Mass_Production_Version_Dialog();
			break;
		case 34:
			Disconnected_By_Docking_Dialog();
			break;
		case 35:
			Disconnected_By_Sound_Sync_Dialog();
			break;
		default:
			Log.w(TAG, "Make_Dialog undhandled case: " + Dialog_ID);
			break;
		}
	}

	/* Called from ReMake_Dialog, Dialog is dismissed with Dialog index. */
	public void Dismiss_Dialog(int Dialog_ID) {
		switch (Dialog_ID) {
		case 2:
			if (connecting_dialog != null && connecting_dialog.isShowing()) {
				connecting_dialog.dismiss();
			}
			connecting_dialog = null;
			break;
		case 3:
			if (connect_fail_dialog != null && connect_fail_dialog.isShowing()) {
				connect_fail_dialog.dismiss();
			}
			connect_fail_dialog = null;
			break;
		case 1:
			if (connect_dialog != null && connect_dialog.isShowing()) {
				connect_dialog.dismiss();
			}
			connect_dialog = null;
			break;
		case 4:
			if (search_dialog != null && search_dialog.isShowing()) {
				search_dialog.dismiss();
			}
			search_dialog = null;
			break;
		case 5:
		// Media and radio mode share mode_dialog, so either ID closes it.
		case 6:
			if (mode_dialog != null && mode_dialog.isShowing()) {
				mode_dialog.dismiss();
			}
			mode_dialog = null;
			break;
		case 7:
			if (file_list_dialog != null && file_list_dialog.isShowing()) {
				file_list_dialog.dismiss();
			}
			file_list_dialog = null;
			break;
		case 8:
			if (sleep_dialog != null && sleep_dialog.isShowing()) {
				sleep_dialog.dismiss();
			}
			sleep_dialog = null;
			break;
		case 9:
			if (rec_dialog != null && rec_dialog.isShowing()) {
				rec_dialog.dismiss();
			}
			rec_dialog = null;
			break;
		case 10:
			if (dab_scan_dialog != null && dab_scan_dialog.isShowing()) {
				dab_scan_dialog.dismiss();
			}
			dab_scan_dialog = null;
			break;
		case 11:
			if (copy_select_dialog != null && copy_select_dialog.isShowing()) {
				copy_select_dialog.dismiss();
			}
			copy_select_dialog = null;
			break;
		case 12:
			if (copying_dialog != null && copying_dialog.isShowing()) {
				copying_dialog.dismiss();
			}
			copying_dialog = null;
			break;
		case 13:
			if (copy_complete_dialog != null && copy_complete_dialog.isShowing()) {
				copy_complete_dialog.dismiss();
			}
			copy_complete_dialog = null;
			break;
		case 14:
			if (alarm_sound_dialog != null && alarm_sound_dialog.isShowing()) {
				alarm_sound_dialog.dismiss();
			}
			alarm_sound_dialog = null;
			break;
		case 15:
			if (power_off_dialog != null && power_off_dialog.isShowing()) {
				power_off_dialog.dismiss();
			}
			power_off_dialog = null;
			break;
		case 16:
			if (vibration_dialog != null && vibration_dialog.isShowing()) {
				vibration_dialog.dismiss();
			}
			vibration_dialog = null;
			break;
		case 17:
			if (display_dialog != null && display_dialog.isShowing()) {
				display_dialog.dismiss();
			}
			display_dialog = null;
			break;
		case 18:
			if (help_dialog != null && help_dialog.isShowing()) {
				help_dialog.dismiss();
			}
			help_dialog = null;
			break;
		case 19:
			if (exit_dialog != null && exit_dialog.isShowing()) {
				exit_dialog.dismiss();
				// The exit dialog is cleared and reshown only if it was showing. The 10 ms timer
				// lets the dismissal finish before Exit_Dialog builds a new one.
				exit_dialog = null;
				// Shows the exit dialog again after a short delay.
				new CountDownTimer(10, 10) {
					public void onTick(long millisUntilFinished) {
					}

					public void onFinish() {
						Exit_Dialog();
					}
				}.start();
			}
			break;
		case 27:
			if (alarm_dialog != null && alarm_dialog.isShowing()) {
				alarm_dialog.dismiss();
			}
			alarm_dialog = null;
			break;
		case 29:
			if (internet_streaming_dialog != null
					&& internet_streaming_dialog.isShowing()) {
				internet_streaming_dialog.dismiss();
			}
			internet_streaming_dialog = null;
			break;
		case 30:
			if (preset_list_dialog != null && preset_list_dialog.isShowing()) {
				preset_list_dialog.dismiss();
			}
			preset_list_dialog = null;
			break;
		case 31:
			if (set_alarm_dialog != null && set_alarm_dialog.isShowing()) {
				set_alarm_dialog.dismiss();
			}
			set_alarm_dialog = null;
			break;
		case 32:
			if (sleep_power_off_dialog != null && sleep_power_off_dialog.isShowing()) {
				sleep_power_off_dialog.dismiss();
			}
			sleep_power_off_dialog = null;
			break;
		case 33:
			if (mass_production_version_dialog != null && mass_production_version_dialog.isShowing()) {
				mass_production_version_dialog.dismiss();
			}
			mass_production_version_dialog = null;
			break;
		case 34:
			if (disconnected_by_docking_dialog != null && disconnected_by_docking_dialog.isShowing()) {
				disconnected_by_docking_dialog.dismiss();
			}
			disconnected_by_docking_dialog = null;
			break;
		case 35:
			if (disconnected_by_sound_sync_dialog != null && disconnected_by_sound_sync_dialog.isShowing()) {
				disconnected_by_sound_sync_dialog.dismiss();
			}
			disconnected_by_sound_sync_dialog = null;
			break;
		}

		// This pops the top entry whatever ID was dismissed, including IDs with no case above.
		// Slot 0 is never cleared or popped.
		if (Showing_Dialog_Index > 0) {
			Showing_Dialog_ID[Showing_Dialog_Index] = 0;
			Showing_Dialog_Index--;
		}
	}

	/* Dismisses the showing dialogs and makes them again after a short delay. */
	public void ReMake_Dialog(int[] Dialog_ID) {
		// Slot 0 of the ID stack is never filled, so the live entries are
		// Dialog_ID[1..Showing_Dialog_Index]. Dialog_ID must be longer than Showing_Dialog_Index.
		DialogIndex = new int[Showing_Dialog_Index];
		String sDialog_ID = "";
		// DialogIndex and ArraySize are fields because the timer below reads them after this
		// method returns.
		ArraySize = Showing_Dialog_Index;

		if (ArraySize > 0) {
			for (int i = 0; i < ArraySize; i++) {
				DialogIndex[i] = Dialog_ID[i + 1]; // need to save the dialog
													// index.
				sDialog_ID += " " + Dialog_ID[i + 1];
			}
			// Dialogs are dismissed top first. Each Dismiss_Dialog pops one entry, so
			// Showing_Dialog_Index is 0 when this loop ends.
			for (int i = 0; i < ArraySize; i++) {
				Dismiss_Dialog(DialogIndex[ArraySize - i - 1]);
			}
			// The 20 ms timer remakes the dialogs in their original order, bottom first, once the
			// dismissals have gone through.
			new CountDownTimer(20, 10) {
				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					for (int i = 0; i < ArraySize; i++) {
						Make_Dialog(DialogIndex[i]);
					}
					// This is reset only after all dialogs are remade.
					ArraySize = 0;
				}
			}.start();
		}
	}
}
