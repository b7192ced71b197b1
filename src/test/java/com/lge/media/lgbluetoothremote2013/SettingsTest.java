/*
 * Tests the settings tab of a connected remote. Each test gets a connected Remote, opens the tab
 * with settings(), and drives rows and dialog buttons through the click and press helpers of
 * ClockSettingsTest. Results are read back in several places: shared preferences through a
 * FileInOut, each row's sub-text, the vibrator shadow, the screen ratio and button bounds, and the
 * messages the simulated system receives. The last test rotates the screen with two dialogs open
 * and checks that both are shown again as new instances.
 */
package com.lge.media.lgbluetoothremote2013;

import static com.lge.media.lgbluetoothremote2013.AudioSystem.UTILITY;
import static com.lge.media.lgbluetoothremote2013.ClockSettingsTest.click;
import static com.lge.media.lgbluetoothremote2013.ClockSettingsTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.charset.StandardCharsets;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVibrator;

/** The settings tab's rows: auto run, power off, vibration, display, help and version; rotation with its dialogs open. */
@RunWith(AppRunner.class)
public class SettingsTest {
	/**
	 * Only reads preferences back, passing the activity as context, so asserts see what the app
	 * itself stored.
	 */
	private final FileInOut saved = new FileInOut();

	/**
	 * Switches to the settings tab by tapping its button first; the list field is read only after
	 * the tap.
	 */
	private static ListView settings(Remote remote) {
		remote.tap(remote.sv.ImS.btn_setting[0]);
		return remote.main.alarmSettingListview;
	}

	/**
	 * Reads the R.id.sub_string text of a row, where each row shows its current choice.
	 */
	private static String subText(Remote remote, ListView list, int position) {
		return ClockSettingsTest.text(remote, list, position, R.id.sub_string);
	}

	@Test
	public void autoRunChoiceIsSavedAndShown() {
		Remote remote = Remote.connected();
		ListView list = settings(remote);
		// Indexed by choice: 0 is off, 1 short and 2 on, so choice 2 must show the text at index 1
		// of the on array.
		String[] shown = {Define.DIALOG_BODY_AUTO_RUN_OFF[1], Define.DIALOG_BODY_AUTO_RUN_SHORT[1], Define.DIALOG_BODY_AUTO_RUN_ON[1]};
		// The order 2, 1, 0 changes the stored value on every pass and leaves 0 saved, which the
		// cancel check below relies on.
		for (int choice : new int[] {2, 1, 0}) {
			click(remote, list, 1);
			// Read again after each row click so the assert checks the dialog that click opened.
			Dialog dialog = remote.main.autoConnect_dilaog;
			click(remote, (ListView) dialog.findViewById(R.id.body_list), choice);
			press(remote, dialog, R.id.bt_ok);
			assertFalse(dialog.isShowing());
			assertEquals(choice, saved.getIntSharedPreference(remote.main, "AutoConnect"));
			assertEquals(shown[choice], subText(remote, list, 1));
		}
		// cancel keeps the setting
		click(remote, list, 1);
		// Picks 2 but cancels, so the value 0 saved by the loop's last pass must stay.
		click(remote, (ListView) remote.main.autoConnect_dilaog.findViewById(R.id.body_list), 2);
		press(remote, remote.main.autoConnect_dilaog, R.id.bt_cancel);
		assertEquals(0, saved.getIntSharedPreference(remote.main, "AutoConnect"));
	}

	@Test
	public void powerOffIsOfferedOnlyWithThePowerFeatureAndOkSendsIt() {
		Remote remote = Remote.connected();
		ListView list = settings(remote);
		// With the system as connected, row 2 starts enabled.
		assertTrue(list.getAdapter().isEnabled(2));
		click(remote, list, 2);
		Dialog dialog = remote.main.power_off_dialog;
		press(remote, dialog, R.id.bt_ok);
		// OK must reach the system as GENERAL command 0x0A; waits up to 3000 ms of app time for
		// it.
		assertTrue(remote.host.runUntil(() -> remote.system.find(AudioSystem.GENERAL, 0x0A) != null, 3000));
		assertFalse(dialog.isShowing());

		// Changing the flag alone does nothing; reportFeatures makes the system report again, and
		// only then row 2 turns disabled.
		remote.system.powerFeature = false;
		ClockSettingsTest.reportFeatures(remote);
		assertFalse(list.getAdapter().isEnabled(2));
	}

	@Test
	public void vibrationSettingIsSavedAndThenTapsVibrate() {
		Remote remote = Remote.connected();
		ListView list = settings(remote);
		// Before vibration is turned on, no touch has vibrated.
		assertEquals(0, shadowOf(remote.sv.vib).getMilliseconds());
		click(remote, list, 4);
		Dialog dialog = remote.main.vibration_dialog;
		click(remote, (ListView) dialog.findViewById(R.id.vibration_list), 0);
		// While the setting is still off, picking in the dialog list gives no vibration.
		assertEquals(0, shadowOf(remote.sv.vib).getMilliseconds());
		press(remote, dialog, R.id.bt_ok);
		assertTrue(saved.getBooleanSharedPreference(remote.main, "vibration"));
		assertEquals(Define.DIALOG_BODY_VIBRATION_ON[1], subText(remote, list, 4));

		// Reset clears the recorded duration, so each 50 ms assert belongs to the touch just
		// before it.
		ShadowVibrator.reset();
		remote.tap(remote.sv.ImS.btn_clock[0]);
		// The messages tell which kind of touch failed: a screen button, a settings row or a
		// dialog list item.
		assertEquals("screen", 50, shadowOf(remote.sv.vib).getMilliseconds());
		// Tapping the clock button left the settings tab, so it is opened again.
		list = settings(remote);
		ShadowVibrator.reset();
		click(remote, list, 4);
		assertEquals("list", 50, shadowOf(remote.sv.vib).getMilliseconds());
		ShadowVibrator.reset();
		dialog = remote.main.vibration_dialog;
		// Picking off still vibrates, because the choice is only saved at OK.
		click(remote, (ListView) dialog.findViewById(R.id.vibration_list), 1);
		assertEquals("dialog", 50, shadowOf(remote.sv.vib).getMilliseconds());
		press(remote, dialog, R.id.bt_ok);
		assertFalse(saved.getBooleanSharedPreference(remote.main, "vibration"));
		ShadowVibrator.reset();
		remote.tap(remote.sv.ImS.btn_clock[0]);
		// Once off is saved, screen taps stop vibrating.
		assertEquals(0, shadowOf(remote.sv.vib).getMilliseconds());
	}

	@Test
	@Config(qualifiers = "w720dp-h1280dp")
	public void displaySizeIsSavedAndTheScreenLaidOutAgain() {
		Remote remote = Remote.connected();
		ListView list = settings(remote);
		// At this size the list has 8 rows, with the display row at 5; the help test, without the
		// qualifier, finds help at row 5.
		assertEquals(8, list.getCount());
		// Width in pixels of the settings button, from x to rb_x, used to compare the layout
		// before and after each choice.
		int width = remote.sv.ImS.btn_setting[0].rb_x - remote.sv.ImS.btn_setting[0].x;
		click(remote, list, 5);
		Dialog dialog = remote.main.display_dialog;
		// The display dialog's list uses the R.id.vibration_list id too.
		click(remote, (ListView) dialog.findViewById(R.id.vibration_list), 0);
		press(remote, dialog, R.id.bt_ok);
		// Choice 0 stores 2 and ratio 1.0, which makes the button narrower than at start; choice 1
		// below stores 1 and ratio 1.5.
		assertEquals(2, saved.getIntSharedPreference(remote.main, "resizing"));
		assertEquals(1.0, remote.sv.ratio_value, 0);
		assertTrue(remote.sv.ImS.btn_setting[0].rb_x - remote.sv.ImS.btn_setting[0].x < width);
		assertEquals(Define.DIALOG_BODY_DISPLAY_DEFAULT[1], subText(remote, list, 5));

		click(remote, list, 5);
		dialog = remote.main.display_dialog;
		click(remote, (ListView) dialog.findViewById(R.id.vibration_list), 1);
		press(remote, dialog, R.id.bt_ok);
		assertEquals(1, saved.getIntSharedPreference(remote.main, "resizing"));
		assertEquals(1.5, remote.sv.ratio_value, 0);
		// Width is back to the starting value, so the layout at launch matches ratio 1.5.
		assertEquals(width, remote.sv.ImS.btn_setting[0].rb_x - remote.sv.ImS.btn_setting[0].x);
	}

	@Test
	@Config(qualifiers = "de")
	public void helpShowsItsImagesInThePhonesLanguage() {
		Remote remote = Remote.connected();
		click(remote, settings(remote), 5);
		Dialog dialog = remote.main.help_dialog;
		assertTrue(dialog.isShowing());
		int[] images = {R.id.help_img1, R.id.help_img2, R.id.help_img3};
		int[] german = {R.drawable.help_ger1, R.drawable.help_ger2, R.drawable.help_ger3};
		// Compares the resource id each ImageView's drawable was created from.
		for (int i = 0; i < 3; i++)
			assertEquals(german[i], shadowOf(((ImageView) dialog.findViewById(images[i])).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void versionRowAndTheSystemsProductionInfo() throws Exception {
		Remote remote = Remote.connected();
		ListView list = settings(remote);
		// The version row must show the package's versionName.
		String version = remote.main.getPackageManager().getPackageInfo(remote.main.getPackageName(), 0).versionName;
		assertEquals(version, subText(remote, list, 6));

		// The system's report is two ASCII lines; the first must land in the checksum view and the
		// second in mp_version_info.
		remote.system.send(UTILITY, 0x05, "C/S : 0x1A2B\nMICOM : 1.02".getBytes(StandardCharsets.US_ASCII));
		// The dialog field stays null until the report arrives, so it is checked before isShowing.
		assertTrue(remote.host.runUntil(() -> remote.main.mass_production_version_dialog != null
				&& remote.main.mass_production_version_dialog.isShowing(), 3000));
		Dialog dialog = remote.main.mass_production_version_dialog;
		assertEquals("C/S : 0x1A2B", ((TextView) dialog.findViewById(R.id.checksum)).getText().toString());
		assertEquals("MICOM : 1.02", ((TextView) dialog.findViewById(R.id.mp_version_info)).getText().toString());
	}

	@Test
	public void rotationMakesTheAutoRunAndCopyCancelDialogsAgain() {
		Remote remote = Remote.connected();
		click(remote, settings(remote), 1);
		Dialog autoRun = remote.main.autoConnect_dilaog;
		remote.main.Make_Dialog(25); // the copy-cancelled notice; only Make_Dialog makes it
		remote.host.run(100);
		Dialog copyCancel = remote.main.copy_cancel_dialog;

		// Changes the orientation, then the test calls onConfigurationChanged itself with the new
		// configuration.
		RuntimeEnvironment.setQualifiers("+land");
		remote.main.onConfigurationChanged(remote.main.getResources().getConfiguration());
		remote.host.run(300);
		assertFalse(autoRun.isShowing());
		assertFalse(copyCancel.isShowing());
		// The old dialogs are dismissed and new instances shown in their place.
		assertNotSame(autoRun, remote.main.autoConnect_dilaog);
		assertTrue(remote.main.autoConnect_dilaog.isShowing());
		assertTrue(remote.main.copy_cancel_dialog.isShowing());
		// Ids are recorded in opening order from slot 1: the auto run dialog's 28 first, then the
		// copy-cancel notice's 25.
		assertEquals(2, remote.main.Showing_Dialog_Index);
		assertEquals(28, remote.main.Showing_Dialog_ID[1]);
		assertEquals(25, remote.main.Showing_Dialog_ID[2]);
	}
}
