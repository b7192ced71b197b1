/*
 * Drives the clock tab's set-alarm dialog against a simulated connected system. Each test checks
 * the UTILITY 0x0C and 0x14 packets the system receives, what the list rows show, and the
 * preferences the app saves. Helpers open the list through two taps and let the host run before
 * reading a row, so the list has laid out its children. Some tests write preferences before
 * Remote.connected(), and those saved values are what the screen shows at start. In a 0x0C packet,
 * a first byte of 1 marks the on time and 0 the off time; the second byte follows the repeat
 * checkbox.
 */
package com.lge.media.lgbluetoothremote2013;

import static com.lge.media.lgbluetoothremote2013.AudioSystem.CD;
import static com.lge.media.lgbluetoothremote2013.AudioSystem.UTILITY;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The clock tab: the set-alarm dialog's alarm rows and sleep timer, and rotation with them open. */
@RunWith(AppRunner.class)
public class ClockSettingsTest {
	/**
	 * Reads back the same preferences file the app writes.
	 */
	private final FileInOut saved = new FileInOut();

	/** The clock tab, then its set-alarm button: the alarm list of Set_Alarm_Dialog. */
	static ListView alarmList(Remote remote) {
		// The clock tab first, then its set-alarm button. Only then is main.set_alarm_dialog
		// built.
		remote.tap(remote.sv.ImS.btn_clock[0]);
		remote.tap(remote.sv.ImS.btn_set_alarm[0]);
		return remote.main.set_alarm_dialog.findViewById(R.id.search_list);
	}

	/** The list's row as it is shown now. */
	static View row(Remote remote, ListView list, int position) {
		// getChildAt counts only visible children, so the position is made relative to the first
		// visible one. The 100 ms run lets a changed adapter lay out again before the row is read.
		remote.host.run(100);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	static String text(Remote remote, ListView list, int position, int id) {
		return ((TextView) row(remote, list, position).findViewById(id)).getText().toString();
	}

	static void click(Remote remote, ListView list, int position) {
		// Passes the position as the id too, then runs 200 ms so any dialog the click opens is
		// shown.
		list.performItemClick(row(remote, list, position), position, position);
		remote.host.run(200);
	}

	static void press(Remote remote, Dialog dialog, int... buttons) {
		for (int button : buttons) {
			// Each press is followed by 100 ms of running, so a dialog's state is settled before
			// the next button.
			dialog.findViewById(button).performClick();
			remote.host.run(100);
		}
	}

	private static CheckBox checkBox(Remote remote, ListView list) {
		// Row 1 of the set-alarm list holds the on/off checkbox.
		return row(remote, list, 1).findViewById(R.id.checkBox1);
	}

	/** Reply, repeat, hour and minute of a 0D/0C packet. */
	private static byte[] time(byte[] alarm) {
		// Drops the sound, volume and trailing bytes so that only the time part is compared.
		return Arrays.copyOf(alarm, 4);
	}

	/** The system reports its supported features again, as after a change of its own. */
	static void reportFeatures(Remote remote) {
		// Sends the current feature flags again, so changes to alarmFeature, sleepFeature or
		// snoozeFeature reach the app.
		remote.system.send(AudioSystem.GENERAL, 0x06, remote.system.features());
		remote.host.run(300);
	}

	@Test
	public void setAlarmButtonOpensTheAlarmListOnlyWhenTheSystemHasAlarmOrSleep() {
		Remote remote = Remote.connected();
		// With neither alarm nor sleep reported, the set-alarm button opens no dialog.
		remote.system.alarmFeature = remote.system.sleepFeature = false;
		reportFeatures(remote);
		remote.tap(remote.sv.ImS.btn_clock[0]);
		remote.tap(remote.sv.ImS.btn_set_alarm[0]);
		assertNull(AppHost.shownDialog());

		remote.system.sleepFeature = true;
		reportFeatures(remote);
		remote.tap(remote.sv.ImS.btn_set_alarm[0]);
		Dialog dialog = remote.main.set_alarm_dialog;
		// Enabling sleep alone is enough for the list to open, and it has seven rows.
		assertEquals(7, ((ListView) dialog.findViewById(R.id.search_list)).getCount());
		// The opened dialog is recorded as 31 at the current index of Showing_Dialog_ID. Close
		// brings the index back to 0.
		assertEquals(31, remote.main.Showing_Dialog_ID[remote.main.Showing_Dialog_Index]);
		press(remote, dialog, R.id.bt_close);
		assertFalse(dialog.isShowing());
		assertEquals(0, remote.main.Showing_Dialog_Index);
	}

	@Test
	public void alarmCheckBoxSendsTheOnThenTheOffTime() {
		Remote remote = Remote.connected();
		ListView list = alarmList(remote);
		checkBox(remote, list).performClick();
		// Waits up to 3000 ms for the off packet, which is sent after the on packet.
		assertTrue(remote.host.runUntil(() -> remote.system.alarmOff != null, 3000));
		// on 00:00, off 00:01 (pulled a minute apart at start), repeat on
		assertArrayEquals(new byte[] {1, 1, 0, 0}, time(remote.system.alarmOn));
		assertArrayEquals(new byte[] {0, 1, 0, 1}, time(remote.system.alarmOff));
		assertTrue(checkBox(remote, list).isChecked());

		// Cleared so the wait below sees only the packets caused by the second click.
		remote.system.alarmOff = null;
		checkBox(remote, list).performClick();
		assertTrue(remote.host.runUntil(() -> remote.system.alarmOff != null, 3000));
		// Unchecking sends the on time again with the repeat byte at 0.
		assertEquals(0, remote.system.alarmOn[1]);
		assertFalse(checkBox(remote, list).isChecked());
	}

	@Test
	public void systemsAlarmReplyIsShownInTheList() {
		Remote remote = Remote.connected();
		ListView list = alarmList(remote);
		// The on time arrives as 7:30 with repeat 1 and the off time as 20:05, with CD at byte 4
		// and volume 25 at byte 6. The list shows PM 08:05 for 20:05 and checks the box because
		// repeat is 1.
		remote.system.send(UTILITY, 0x0C, 1, 1, 7, 30, CD, 40, 25, 0x7F);
		remote.system.send(UTILITY, 0x0C, 0, 1, 20, 5, CD, 40, 25, 0x7F);
		remote.host.run(300);
		assertTrue(checkBox(remote, list).isChecked());
		assertEquals("AM 07:30", text(remote, list, 2, R.id.ontime_string));
		assertEquals("PM 08:05", text(remote, list, 2, R.id.sub_string));
		assertEquals("CD", text(remote, list, 3, R.id.sub_string));
		assertEquals(25, ((SeekBar) row(remote, list, 4).findViewById(R.id.volume_bar)).getProgress());
	}

	@Test
	public void equalOnAndOffTimesAreRefusedUnlessTheSystemHasSnooze() {
		Remote remote = Remote.connected();
		ListView list = alarmList(remote);
		// On and off both at 07:30, with repeat off.
		remote.system.send(UTILITY, 0x0C, 1, 0, 7, 30, CD, 40, 25, 0x7F);
		remote.system.send(UTILITY, 0x0C, 0, 0, 7, 30, CD, 40, 25, 0x7F);
		remote.host.run(300);
		checkBox(remote, list).performClick();
		remote.host.run(1500);
		// The click is refused with a toast, and no 0x0C packet reaches the system.
		assertEquals("setting time is same", ShadowToast.getTextOfLatestToast());
		assertNull(remote.system.find(UTILITY, 0x0C));

		// Once snooze is reported, the same equal times pass, and the on packet carries repeat 1.
		remote.system.snoozeFeature = true;
		reportFeatures(remote);
		checkBox(remote, list).performClick();
		assertTrue(remote.host.runUntil(() -> remote.system.alarmOn != null, 3000));
		assertArrayEquals(new byte[] {1, 1, 7, 30}, time(remote.system.alarmOn));
	}

	@Test
	public void alarmTimeDialogSetsOnAndOffTimesAndSavesThem() {
		Remote remote = Remote.connected();
		ListView list = alarmList(remote);
		click(remote, list, 2);
		Dialog dialog = remote.main.alarm_dialog;
		// 12:00 AM to 12:01 AM becomes 01:59 PM to 11:01 AM
		press(remote, dialog, R.id.bt_ontime_hour_plus, R.id.bt_ontime_minute_minus, R.id.bt_ontime_am_pm,
				R.id.bt_offtime_hour_minus, R.id.bt_ok);
		// Trace from 00:00 and 00:01: on hour plus gives 1, minute minus wraps 0 to 59 without
		// moving the hour, and AM/PM adds 12, making 13:59. Off hour minus wraps 0 to 11 and its
		// minute stays 1. OK closes the dialog.
		assertFalse(dialog.isShowing());
		assertTrue(remote.host.runUntil(() -> remote.system.alarmOff != null, 3000));
		assertArrayEquals(new byte[] {1, 0, 13, 59}, time(remote.system.alarmOn));
		assertArrayEquals(new byte[] {0, 0, 11, 1}, time(remote.system.alarmOff));
		assertEquals("PM 01:59", text(remote, list, 2, R.id.ontime_string));
		assertEquals("AM 11:01", text(remote, list, 2, R.id.sub_string));
		// Hours are saved in 24-hour form: 13 for PM 01:59.
		String[] keys = {"alarm_on_hour", "alarm_on_minute", "alarm_off_hour", "alarm_off_minute"};
		int[] values = {13, 59, 11, 1};
		for (int i = 0; i < 4; i++) assertEquals(values[i], saved.getIntSharedPreference(remote.main, keys[i]));

		// the off time set equal to the on time is refused with its toast, and the dialog stays
		click(remote, list, 2);
		dialog = remote.main.alarm_dialog;
		press(remote, dialog, R.id.bt_offtime_hour_plus, R.id.bt_offtime_hour_plus, R.id.bt_offtime_am_pm,
				R.id.bt_offtime_minute_minus, R.id.bt_offtime_minute_minus);
		// Cleared so find sees only what OK sends.
		remote.system.clearReceived();
		press(remote, dialog, R.id.bt_ok);
		assertEquals(Define.STRING_SAME_TIME[1], ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertNull(remote.system.find(UTILITY, 0x0C));
		// The refused off time does not replace the static value; the last accepted hour, 11,
		// remains.
		assertEquals(11, MainView.alarm_off_hour);
	}

	@Test
	public void withSnoozeTheTimeDialogSetsTheOnTimeOnly() {
		Remote remote = Remote.connected();
		// Snooze is reported before the list opens, so the time dialog is built without off-time
		// fields.
		remote.system.snoozeFeature = true;
		reportFeatures(remote);
		ListView list = alarmList(remote);
		click(remote, list, 2);
		Dialog dialog = remote.main.alarm_dialog;
		assertNull(dialog.findViewById(R.id.text_offtime_hour));
		press(remote, dialog, R.id.bt_ontime_hour_minus, R.id.bt_ontime_minute_plus, R.id.bt_ok);
		remote.host.run(1500);
		// From hour 0, minus wraps to 11 and minute plus gives 1. Only an on packet is sent.
		assertArrayEquals(new byte[] {1, 0, 11, 1}, time(remote.system.alarmOn));
		assertNull(remote.system.alarmOff);
		assertEquals("AM 11:01", text(remote, list, 2, R.id.ontime_string));
	}

	@Test
	public void alarmSoundDialogOffersTheSystemsAlarmModes() {
		Remote remote = Remote.connected();
		ListView list = alarmList(remote);
		click(remote, list, 3);
		Dialog dialog = remote.main.alarm_sound_dialog;
		ListView sounds = dialog.findViewById(R.id.copy_list);
		// CD, USB1 (the only USB, so shown as USB) and FM (the tuner)
		assertEquals(3, sounds.getCount());
		// Row 1 is the USB entry and row 2 the tuner.
		assertEquals("USB", sounds.getItemAtPosition(1));
		click(remote, sounds, 2);
		press(remote, dialog, R.id.bt_ok);
		assertTrue(remote.host.runUntil(() -> remote.system.alarmOn != null, 3000));
		// Byte 4 of the on packet is the chosen sound mode. The preference and the list row store
		// it under the name TUNER.
		assertEquals((byte) AudioSystem.FM, remote.system.alarmOn[4]);
		assertEquals("TUNER", saved.getSharedPreference(remote.main, "alarm_item_sound"));
		assertEquals("TUNER", text(remote, list, 3, R.id.sub_string));
	}

	@Test
	public void alarmVolumeBarSendsTheVolumeWhenReleased() {
		Remote remote = Remote.connected();
		SeekBar bar = row(remote, alarmList(remote), 4).findViewById(R.id.volume_bar);
		long now = SystemClock.uptimeMillis();
		// Down, move and up at three quarters of the bar's width. The seek bar acts on the
		// release.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(now, now, action, bar.getWidth() * 0.75f, bar.getHeight() / 2f, 0);
			bar.dispatchTouchEvent(event);
			event.recycle();
		}
		assertTrue(remote.host.runUntil(() -> remote.system.alarmOn != null, 3000));
		int volume = bar.getProgress();
		// The bound is kept loose because the exact progress depends on the bar's laid-out width
		// and maximum. Byte 6 of the packet and the saved alarm_volume must equal it exactly.
		assertTrue(volume > 20 && volume < 40);
		assertEquals(volume, remote.system.alarmOn[6]);
		assertEquals(volume, saved.getIntSharedPreference(remote.main, "alarm_volume"));
	}

	@Test
	public void savedAlarmIsReadBackOnTheNextStart() {
		// as a previous run left them
		Context app = RuntimeEnvironment.getApplication();
		// Written before the app starts. 6:45 is read back as AM 06:45 and 22:10 as PM 10:10.
		String[] keys = {"alarm_on_hour", "alarm_on_minute", "alarm_off_hour", "alarm_off_minute", "alarm_volume", "volume_level_max"};
		int[] values = {6, 45, 22, 10, 18, 40};
		for (int i = 0; i < keys.length; i++) saved.putSharedPreference(app, keys[i], values[i]);
		saved.putSharedPreference(app, "alarm_item_sound", "CD");

		Remote remote = Remote.connected();
		ListView list = alarmList(remote);
		assertEquals("AM 06:45", text(remote, list, 2, R.id.ontime_string));
		assertEquals("PM 10:10", text(remote, list, 2, R.id.sub_string));
		assertEquals("CD", text(remote, list, 3, R.id.sub_string));
		assertEquals(18, ((SeekBar) row(remote, list, 4).findViewById(R.id.volume_bar)).getProgress());
		// The saved name CD is also turned back into the static sound mode.
		assertEquals(CD, MainView.alarm_sound_mode);
	}

	@Test
	public void equalSavedTimesAtMinute59MoveTheOffTimeToTheNextHour() {
		Context app = RuntimeEnvironment.getApplication();
		// Both times are saved as 7:59.
		for (String key : new String[] {"alarm_on_hour", "alarm_off_hour"}) saved.putSharedPreference(app, key, 7);
		for (String key : new String[] {"alarm_on_minute", "alarm_off_minute"}) saved.putSharedPreference(app, key, 59);

		Remote remote = Remote.connected();
		ListView list = alarmList(remote);
		checkBox(remote, list).performClick();
		assertTrue(remote.host.runUntil(() -> remote.system.alarmOff != null, 3000));
		// The equal times are pulled apart by carrying the off time into the next hour: 07:59
		// becomes 08:00, not 07:60.
		assertArrayEquals(new byte[] {0, 1, 8, 0}, time(remote.system.alarmOff));
	}

	@Test
	public void sleepDialogSetsTheTimerAndTheListShowsWhatTheSystemReports() {
		Remote remote = Remote.connected();
		ListView list = alarmList(remote);
		// Row 6 opens the sleep dialog. Row 3 of its list sends 30 minutes as {1, 30} on 0x14.
		click(remote, list, 6);
		Dialog dialog = remote.main.sleep_dialog;
		click(remote, (ListView) dialog.findViewById(R.id.sleep_list), 3);
		press(remote, dialog, R.id.bt_ok);
		assertTrue(remote.host.runUntil(() -> remote.system.sleepMinutes == 30, 3000));
		assertArrayEquals(new byte[] {1, 30}, remote.system.find(UTILITY, 0x14).data);
		// The list shows the remaining minutes the system reports, not the value that was sent.
		remote.system.send(UTILITY, 0x14, 1, 29);
		remote.host.run(300);
		assertEquals("- 29 minutes", text(remote, list, 6, R.id.sub_string));

		click(remote, list, 6);
		dialog = remote.main.sleep_dialog;
		// Row 0 turns the timer off with {0, 0}, and the list then shows Off.
		click(remote, (ListView) dialog.findViewById(R.id.sleep_list), 0);
		press(remote, dialog, R.id.bt_ok);
		assertTrue(remote.host.runUntil(() -> remote.system.sleepMinutes == 0, 3000));
		assertArrayEquals(new byte[] {0, 0}, remote.system.find(UTILITY, 0x14).data);
		assertEquals("Off", text(remote, list, 6, R.id.sub_string));
	}

	@Test
	public void rotationMakesTheOpenAlarmDialogsAgain() {
		Remote remote = Remote.connected();
		remote.system.snoozeFeature = true;
		reportFeatures(remote);
		click(remote, alarmList(remote), 2);
		Dialog before = remote.main.alarm_dialog;

		// The qualifier switches the resources to landscape, and the call hands that configuration
		// to the activity.
		RuntimeEnvironment.setQualifiers("+land");
		remote.main.onConfigurationChanged(remote.main.getResources().getConfiguration());
		remote.host.run(300);
		assertFalse(before.isShowing());
		assertNotSame(before, remote.main.alarm_dialog);
		assertTrue(remote.main.alarm_dialog.isShowing());
		// After rotation, entries 1 and 2 of the shown-dialog stack still hold the set-alarm list,
		// 31, and the time dialog above it, 26.
		assertArrayEquals(new int[] {31, 26}, Arrays.copyOfRange(remote.main.Showing_Dialog_ID, 1, 3));
		assertEquals(2, remote.main.Showing_Dialog_Index);

		press(remote, remote.main.alarm_dialog, R.id.bt_ok);
		// OK on the rebuilt time dialog pops back to index 1, showing the set-alarm list again.
		assertEquals(1, remote.main.Showing_Dialog_Index);
		assertTrue(remote.main.set_alarm_dialog.isShowing());
	}
}
