/*
 * Tests the remote screen's record/copy button: recording from the tuner screen and copying from
 * the media screens. The simulated AudioSystem reports storages and progress, the app answers with
 * dialogs on MainControll, and the GENERAL 0x10 and 0x11 commands it sends are compared byte for
 * byte. plugSecondUsb adds a second writable storage, which turns an immediate start into a choice
 * of storage or target.
 */
package com.lge.media.lgbluetoothremote2013;

import static com.lge.media.lgbluetoothremote2013.AudioSystem.CD;
import static com.lge.media.lgbluetoothremote2013.AudioSystem.GENERAL;
import static com.lge.media.lgbluetoothremote2013.AudioSystem.USB2;
import static com.lge.media.lgbluetoothremote2013.RemoteControlTest.chooseMode;
import static com.lge.media.lgbluetoothremote2013.RemoteControlTest.pick;
import static com.lge.media.lgbluetoothremote2013.RemoteControlTest.sent;
import static com.lge.media.lgbluetoothremote2013.Remote.showing;
import static com.lge.media.lgbluetoothremote2013.RemoteControlTest.tapFor;
import static com.lge.media.lgbluetoothremote2013.RemoteControlTest.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Recording and copying from the remote screen's record/copy button. */
@RunWith(AppRunner.class)
public class RecordCopyTest {

	/** A second USB stick, as the system reports it: USB2 among its modes, and ready. */
	static void plugSecondUsb(Remote r) {
		// The mode list and the storage state are both set before the 0x04 report, so the app
		// reads them together.
		r.system.modes = new int[] {CD, AudioSystem.USB1, USB2, AudioSystem.FM};
		r.system.storage.put(USB2, 2);
		r.system.send(GENERAL, 0x04, r.system.modes);
		// Waits for the app's storage table to show the state the system reported; clearReceived
		// then makes later sent() calls see only commands sent after the plug.
		until(r, "USB2 ready", () -> MainView.Storage_State[3] == 2);
		r.system.clearReceived();
	}

	/**
	 * With one writable storage the first tap starts recording at once: rec_state is set, the time
	 * reads 00:00 and Recording_Timer is running. The log is cleared so that the second tap's 0x10
	 * is the one found, and it ends recording and drops the timer.
	 */
	@Test
	public void recordingOnTheOneWritableStorageStartsAtOnceAndStopsOnTheNextTap() {
		Remote r = TunerTest.tuner();
		assertArrayEquals(new byte[] {1, (byte) 0x81, 0x40}, tapFor(r, r.sv.ImS.btn_rec_copy[0], GENERAL, 0x10).data);
		until(r, "recording", () -> r.sv.rec_state && "00:00".equals(ImgTextSet.RECORDING_TIME.text) && r.main.Recording_Timer != null);

		r.system.clearReceived();
		assertArrayEquals(new byte[] {0, 1, 0}, tapFor(r, r.sv.ImS.btn_rec_copy[0], GENERAL, 0x10).data);
		until(r, "recording ended", () -> !r.sv.rec_state && r.main.Recording_Timer == null);
	}

	/**
	 * With USB2 also writable the tap opens the storage chooser instead, and recording starts only
	 * after USB2 is picked and OK is pressed.
	 */
	@Test
	public void recordingAsksForTheStorageWhenSeveralAreWritable() {
		Remote r = TunerTest.tuner();
		plugSecondUsb(r);
		r.tap(r.sv.ImS.btn_rec_copy[0]);
		until(r, "storage chooser", () -> showing(r.main.rec_dialog));
		pick(r.main.rec_dialog, R.id.storage_list, "USB2");
		r.main.rec_dialog.findViewById(R.id.bt_ok).performClick();
		assertArrayEquals(new byte[] {1, (byte) 0x81, 0x41}, sent(r, GENERAL, 0x10).data);
		until(r, "recording", () -> r.sv.rec_state);
	}

	@Test
	public void copyFromAnMp3DiscAsksForTheTargetAndShowsProgressThenCompletion() {
		Remote r = Remote.connected();
		plugSecondUsb(r);
		r.system.send(GENERAL, 0x07, CD, 2, 1); // an MP3 disc is in
		chooseMode(r, r.sv.ImS.btn_cd_mode[0], "CD");
		until(r, "CD shown", () -> r.sv.media_state == 0 && r.sv.disk_type == 1);

		r.tap(r.sv.ImS.btn_rec_copy[0]);
		until(r, "copy choice", () -> showing(r.main.copy_select_dialog));
		r.main.copy_select_dialog.findViewById(R.id.bt_ok).performClick();
		until(r, "target choice", () -> showing(r.main.copy_location_dialog));
		pick(r.main.copy_location_dialog, R.id.copy_list, "USB2");
		r.main.copy_location_dialog.findViewById(R.id.bt_ok).performClick();
		assertArrayEquals(new byte[] {1, 0, 0x10, 0x41}, sent(r, GENERAL, 0x11).data);

		until(r, "copying shown", () -> showing(r.main.copying_dialog)
				&& r.main.progressbar.getProgress() == 33);
		assertTrue(r.main.file_number.getText().toString().startsWith("1/3 "));

		// The done report closes the copying dialog and opens the completion notice.
		r.system.send(GENERAL, 0x11, 0, 0x10, 0x41, 0xFF, 100, 0, 3, 0, 3); // done
		until(r, "complete notice", () -> showing(r.main.copy_complete_dialog));
		assertFalse(showing(r.main.copying_dialog));
	}

	@Test
	public void cancelStopsTheCopy() {
		Remote r = Remote.connected();
		plugSecondUsb(r);
		r.tap(r.sv.ImS.btn_rec_copy[0]);
		until(r, "copy choice", () -> showing(r.main.copy_select_dialog));
		r.main.copy_select_dialog.findViewById(R.id.bt_ok).performClick();
		assertArrayEquals(new byte[] {1, 0, 0x40, 0x41}, sent(r, GENERAL, 0x11).data);
		until(r, "copying shown", () -> showing(r.main.copying_dialog));

		r.system.clearReceived();
		r.main.copying_dialog.findViewById(R.id.bt_cancel).performClick();
		assertArrayEquals(new byte[4], sent(r, GENERAL, 0x11).data);
		until(r, "copying closed", () -> !showing(r.main.copying_dialog));
		assertFalse(showing(r.main.copy_complete_dialog));
	}
}
