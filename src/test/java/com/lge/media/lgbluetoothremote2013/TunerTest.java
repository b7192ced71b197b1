/*
 * Tests the tuner screen against the simulated audio system. tuner() connects, switches to the
 * tuner tab, waits for FM at 98.5 and clears the messages the system has received. Each test then
 * taps with tapFor, which returns the message the system got for a band and command, or checks a
 * message with sent. It then waits with until for the static ImgTextSet texts that the system's
 * replies set, and several tests end by drawing the screen.
 */
package com.lge.media.lgbluetoothremote2013;

import static com.lge.media.lgbluetoothremote2013.AudioSystem.AM;
import static com.lge.media.lgbluetoothremote2013.AudioSystem.DAB;
import static com.lge.media.lgbluetoothremote2013.AudioSystem.FM;
import static com.lge.media.lgbluetoothremote2013.AudioSystem.GENERAL;
import static com.lge.media.lgbluetoothremote2013.RemoteControlTest.ascii;
import static com.lge.media.lgbluetoothremote2013.RemoteControlTest.chooseMode;
import static com.lge.media.lgbluetoothremote2013.RemoteControlTest.draw;
import static com.lge.media.lgbluetoothremote2013.RemoteControlTest.sent;
import static com.lge.media.lgbluetoothremote2013.Remote.showing;
import static com.lge.media.lgbluetoothremote2013.RemoteControlTest.tapFor;
import static com.lge.media.lgbluetoothremote2013.RemoteControlTest.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The tuner screen's controls on a connected system, and the texts the system reports there. */
@RunWith(AppRunner.class)
public class TunerTest {

	/** Connected, switched to the tuner tab: FM at the system's frequency. */
	static Remote tuner() {
		Remote r = Remote.connected();
		// The tuner tab button must reach the system as GENERAL command 0x01.
		tapFor(r, r.sv.ImS.btn_tuner[0], GENERAL, 0x01);
		until(r, "FM shown", () -> r.sv.state == 92 && "98.5".equals(ImgTextSet.FREQUENCY.text));
		// Clears what the system received while connecting, so later checks see only the test's
		// own messages.
		r.system.clearReceived();
		return r;
	}

	@Test
	public void tuneUpAndDownShowTheFrequency() {
		Remote r = tuner();
		// The simulated system steps FM by 0.1: up goes from 98.5 to 98.6, and down goes back to
		// 98.5.
		tapFor(r, r.sv.ImS.btn_tuner_next[0], FM, 0x05);
		until(r, "tuned up", () -> "98.6".equals(ImgTextSet.FREQUENCY.text));
		tapFor(r, r.sv.ImS.btn_tuner_pre[0], FM, 0x06);
		until(r, "tuned down", () -> "98.5".equals(ImgTextSet.FREQUENCY.text));
		draw(r);
	}

	@Test
	public void presetUpAndDownShowThePresetAndItsFrequency() {
		Remote r = tuner();
		// Preset up from the start gives preset 01 at 87.5; preset down from there wraps to 03 at
		// 104.3, the last of the three presets.
		tapFor(r, r.sv.ImS.btn_preset_up[0], FM, 0x07);
		until(r, "preset 1", () -> "01".equals(ImgTextSet.PRESET_NUMBER.text) && "87.5".equals(ImgTextSet.FREQUENCY.text));
		tapFor(r, r.sv.ImS.btn_preset_down[0], FM, 0x08);
		until(r, "preset 3", () -> "03".equals(ImgTextSet.PRESET_NUMBER.text) && "104.3".equals(ImgTextSet.FREQUENCY.text));
		draw(r);
	}

	@Test
	public void presetListShowsThePresetsAndTunesThePickedOne() {
		Remote r = tuner();
		// Opening the list sends FM 0x32 with data 1; closing it sends 0x32 with data 2, checked
		// below.
		assertArrayEquals(new byte[] {1}, tapFor(r, r.sv.ImS.btn_listopen[0], FM, 0x32).data);
		until(r, "presets listed", () -> r.main.preset_list_dialog.<ListView>findViewById(R.id.file_list).getAdapter().getCount() == 3);
		ListView list = r.main.preset_list_dialog.findViewById(R.id.file_list);
		// Each item reads as the channel number, the band and the frequency.
		assertEquals("CH3. FM 104.3", list.getAdapter().getItem(2));

		r.system.clearReceived();
		// Picking position 2 sends FM 0x38 with preset number 3, position plus one, then closes
		// the list.
		list.performItemClick(null, 2, 2);
		assertArrayEquals(new byte[] {3}, sent(r, FM, 0x38).data);
		assertArrayEquals(new byte[] {2}, sent(r, FM, 0x32).data); // list closed
		until(r, "preset tuned", () -> "03".equals(ImgTextSet.PRESET_NUMBER.text) && "104.3".equals(ImgTextSet.FREQUENCY.text));
	}

	@Test
	public void radioModeDialogSwitchesTheBand() {
		Remote r = tuner();
		// The mode message carries the AM band value as its one data byte, and the switch is
		// followed by AM command 0x31.
		assertArrayEquals(new byte[] {(byte) AM}, chooseMode(r, r.sv.ImS.btn_fm_mode[0], "AM").data);
		sent(r, AM, 0x31);
		until(r, "AM shown", () -> r.sv.radio_state == 2 && "1000".equals(ImgTextSet.FREQUENCY.text));
		draw(r);
	}

	@Test
	public void dabScanStartsAndStopsAndShowsTheStationFound() {
		Remote r = tuner();
		chooseMode(r, r.sv.ImS.btn_fm_mode[0], "DAB");
		until(r, "DAB shown", () -> r.sv.radio_state == 3);

		r.tap(r.sv.ImS.btn_dab_scan[0]);
		until(r, "scan dialog", () -> showing(r.main.dab_scan_dialog));
		// Picks the first entry of the mode list, so OK sends DAB 0x3A with data 1, 0.
		r.main.dab_scan_dialog.<ListView>findViewById(R.id.mode_list).performItemClick(null, 0, 0); // DAB only
		r.main.dab_scan_dialog.findViewById(R.id.bt_ok).performClick();
		assertArrayEquals(new byte[] {1, 0}, sent(r, DAB, 0x3A).data);
		until(r, "scanning", () -> r.sv.flag_dab_scanning && r.sv.dab_state == 0);

		r.system.clearReceived();
		// Tapping scan again while scanning sends data 0, 0, which stops the scan.
		assertArrayEquals(new byte[] {0, 0}, tapFor(r, r.sv.ImS.btn_dab_scan[0], DAB, 0x3A).data);
		until(r, "station shown", () -> !r.sv.flag_dab_scanning && ImgTextSet.DAB_DLS.text.equals("NOW PLAYING"));
		// The channel and ensemble texts are trimmed before they are compared.
		assertEquals("RADIO ONE", ImgTextSet.DAB_channel.text.trim());
		assertEquals("NATIONAL", ImgTextSet.DAB_Ensemble.text.trim());
		assertEquals("174.928", ImgTextSet.DAB_FREQUENCY.text);
		draw(r);
	}

	@Test
	public void rdsTextTheSystemReportsIsShown() {
		Remote r = tuner();
		// The payload is the programme type, padded to 22 characters, followed by the station
		// name, so "ROCK" takes 22 bytes and "RADIO 1" starts at byte 22.
		r.system.send(FM, 0x50, ascii(String.format("%-22s%s", "ROCK", "RADIO 1")));
		until(r, "RDS shown", () -> "RADIO 1".equals(ImgTextSet.FM_RDS_PS.text));
		assertEquals("ROCK", ImgTextSet.Programtype.text.trim());
		draw(r);
	}
}
