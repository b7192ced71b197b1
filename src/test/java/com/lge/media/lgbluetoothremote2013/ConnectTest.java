/*
 * Tests the Bluetooth connection flows against simulated systems: connecting on its own to a
 * single bonded system, choosing in the search dialog when there are several, refusal and retry,
 * switching and disconnecting from the Connect dialog, link loss, scanning again, exit, and the
 * framing of incoming packets. Systems are bonded or made nearby through AudioSystem before
 * launch. Results are read from MainView's static fields, toasts and the packets each system
 * received. The system that is left receives a 0x00/0x0D packet whose first byte is 0.
 */
package com.lge.media.lgbluetoothremote2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class ConnectTest {
	/**
	 * Shared with OutsideStartTest as the second bonded system.
	 */
	static final String OTHER = "00:1A:2B:3C:4D:60";

	@Test
	public void oneBondedSystemConnectsByItselfAndShowsWhatItReports() {
		Remote remote = Remote.started();
		// The connecting dialog is already up before the link completes.
		assertTrue(remote.main.connecting_dialog.isShowing());
		assertTrue(remote.host.runUntil(() -> MainView.spp_connected, 10000));
		// The extra 2000 ms lets the system's status replies arrive before the name, media state
		// and volume are checked.
		remote.host.run(2000);

		assertEquals("Connected to " + Remote.NAME, ShadowToast.getTextOfLatestToast());
		assertEquals(Remote.NAME, MainView.Device_Name);
		assertEquals(Remote.NAME, MainView.SetName);
		assertEquals(1, MainView.media_state); // USB1
		assertEquals(remote.system.volume, MainView.volume);
		assertNull(AppHost.shownDialog());
	}

	@Test
	public void severalSystemsAreListedAndTheChosenOneConnects() {
		AppHost host = new AppHost();
		AudioSystem.bond(Remote.ADDRESS, "LG CM9540");
		AudioSystem second = AudioSystem.bond(OTHER, "LG FB164");
		AudioSystem.nearby("00:1A:2B:3C:4D:61", "LG NB3730");
		AudioSystem.nearby("00:1A:2B:3C:4D:62", "Someone's headset");
		host.launch();
		host.run(300);
		MainControll main = host.find(MainControll.class);
		assertTrue(host.runUntil(() -> main.search_dialog != null && main.search_dialog.isShowing(), 3000));
		host.run(100);
		ListView list = main.search_dialog.findViewById(R.id.search_list);
		// Four devices, two bonded and two nearby, give three rows.
		assertEquals(3, list.getCount());

		main.search_dialog.findViewById(R.id.bt_rescan).performClick();
		host.run(300);
		// Rescan leaves the row count at three and starts discovery.
		assertEquals(3, list.getAdapter().getCount());
		assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());

		// DEVICE_ADDRESS is a static list whose index is the row position in the search list.
		int row = MainControll.DEVICE_ADDRESS.indexOf(OTHER);
		list.performItemClick(null, row, row);
		main.search_dialog.findViewById(R.id.bt_ok).performClick();
		// OK ends discovery before the connection is made.
		assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
		assertTrue(host.runUntil(() -> MainView.spp_connected, 5000));
		assertTrue(second.connected());
	}

	@Test
	public void cancelOnTheSearchDialogStopsDiscovery() {
		AppHost host = new AppHost();
		host.launch();
		host.run(300);
		MainControll main = host.find(MainControll.class);
		assertTrue(host.runUntil(() -> main.search_dialog != null && main.search_dialog.isShowing(), 3000));

		main.search_dialog.findViewById(R.id.bt_cancel).performClick();
		host.run(100);
		assertFalse(Remote.showing(main.search_dialog));
		assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
	}

	@Test
	public void aRefusingSystemShowsTheFailDialogAndRetryConnects() {
		Remote remote = Remote.started();
		// Refusal is switched on right after start, so the first automatic attempt fails into the
		// fail dialog.
		remote.system.refuse = true;
		assertTrue(remote.host.runUntil(() -> Remote.showing(remote.main.connect_fail_dialog), 6000));

		remote.system.refuse = false;
		remote.main.connect_fail_dialog.findViewById(R.id.bt_retry).performClick();
		// Retry shows the connecting dialog again before connecting.
		assertTrue(remote.host.runUntil(() -> Remote.showing(remote.main.connecting_dialog), 4000));
		assertTrue(remote.host.runUntil(() -> MainView.spp_connected, 6000));
		assertTrue(remote.system.connected());
	}

	@Test
	public void cancelOnTheFailDialogGoesBackToTheSearch() {
		Remote remote = Remote.started();
		remote.system.refuse = true;
		assertTrue(remote.host.runUntil(() -> Remote.showing(remote.main.connect_fail_dialog), 6000));

		remote.main.connect_fail_dialog.findViewById(R.id.bt_cancel).performClick();
		remote.host.run(100);
		assertTrue(Remote.showing(remote.main.search_dialog));
	}

	@Test
	public void theConnectDialogSwitchesToAnotherSystemAndDisconnects() {
		AudioSystem other = AudioSystem.bond(OTHER, "LG FB164");
		Remote remote = Remote.started();
		MainControll main = remote.main;
		// two bonded systems: the app asks which one
		assertTrue(remote.host.runUntil(() -> Remote.showing(main.search_dialog), 3000));
		ListView found = main.search_dialog.findViewById(R.id.search_list);
		int first = MainControll.DEVICE_ADDRESS.indexOf(Remote.ADDRESS);
		found.performItemClick(null, first, first);
		main.search_dialog.findViewById(R.id.bt_ok).performClick();
		assertTrue(remote.host.runUntil(() -> MainView.spp_connected, 5000));
		remote.host.run(1000);

		openConnectDialog(remote);
		ListView rows = main.connect_dialog.findViewById(R.id.body_list);
		assertEquals(3, rows.getCount());
		// Rows of the Connect dialog are DEVICE_ADDRESS positions plus one, and the connected
		// system's row is shown checked.
		int connectedRow = MainControll.DEVICE_ADDRESS.indexOf(Remote.ADDRESS) + 1;
		assertEquals(connectedRow, rows.getCheckedItemPosition());

		// Switching back and forth three times checks that each switch connects the new system and
		// releases the old one.
		switchTo(remote, remote.system, OTHER);
		switchTo(remote, other, Remote.ADDRESS);
		switchTo(remote, remote.system, OTHER);

		// Cleared so the wait sees only the packet caused by choosing row 0.
		other.clearReceived();
		// Row 0 disconnects without connecting another, and the name becomes the not-connected
		// text.
		choose(remote, 0);
		assertTrue(other.awaitReceived(0x00, 0x0D, 2000));
		assertEquals(0, other.find(0x00, 0x0D).data[0]);
		remote.host.run(500);
		assertEquals(Define.STRING_NOT_CONNECTED[1], MainView.Device_Name);
	}

	/** Picks another system in the Connect dialog: it connects, and the one left is told to disconnect. */
	private static void switchTo(Remote remote, AudioSystem left, String address) {
		// Cleared so the wait below ignores packets from earlier connections.
		left.clearReceived();
		choose(remote, MainControll.DEVICE_ADDRESS.indexOf(address) + 1);
		// Waits for both the target system's link and the app's connected flag.
		assertTrue(remote.host.runUntil(() -> AudioSystem.at(address).connected() && MainView.spp_connected, 8000));
		assertTrue(left.awaitReceived(0x00, 0x0D, 2000));
		assertEquals(0, left.find(0x00, 0x0D).data[0]);
		remote.host.run(1000);
	}

	private static void choose(Remote remote, int row) {
		// The dialog closes after each OK, so it is reopened when needed.
		if (!Remote.showing(remote.main.connect_dialog)) openConnectDialog(remote);
		ListView rows = remote.main.connect_dialog.findViewById(R.id.body_list);
		rows.performItemClick(null, row, row);
		// Marks the row checked as well as clicking it.
		rows.setItemChecked(row, true);
		remote.main.connect_dialog.findViewById(R.id.bt_ok).performClick();
	}

	private static void openConnectDialog(Remote remote) {
		// The Connect dialog is row 0 of the settings list opened by the settings button.
		remote.tap(remote.sv.ImS.btn_setting[0]);
		ListView settings = remote.main.alarmSettingListview;
		settings.performItemClick(null, 0, 0);
		remote.host.run(100);
		assertTrue(Remote.showing(remote.main.connect_dialog));
	}

	@Test
	public void aLostLinkShowsTheNotConnectedScreen() {
		Remote remote = Remote.connected();
		remote.system.dropLink();
		// The app's flag clears when the link drops, and the screen then shows the lost-link toast
		// and the not-connected names.
		assertTrue(remote.host.runUntil(() -> !MainView.spp_connected, 3000));
		remote.host.run(100);

		assertEquals("Device connection was lost", ShadowToast.getTextOfLatestToast());
		assertEquals(Define.STRING_NOT_CONNECTED[1], MainView.Device_Name);
		assertEquals("Not Connected", MainView.SetName);
	}

	@Test
	public void aSecondScanOfOneBondedSystemConnectsAgain() {
		Remote remote = Remote.connected();
		remote.system.dropLink();
		assertTrue(remote.host.runUntil(() -> !MainView.spp_connected, 3000));
		// The 1500 ms run lets the lost-link handling finish before the scan is requested.
		remote.host.run(1500);

		// Bluetooth turned on again at the app's request: the app scans the bonded systems again
		remote.main.onActivityResult(997, Activity.RESULT_OK, null);
		remote.host.run(100);
		assertTrue(Remote.showing(remote.main.connecting_dialog));
		assertTrue(remote.host.runUntil(() -> MainView.spp_connected, 6000));
		// With one bonded system the scan connects without showing the search dialog.
		assertFalse(Remote.showing(remote.main.search_dialog));
	}

	@Test
	public void backThenExitDisconnectsSavesTheStateAndEnds() {
		Remote remote = Remote.connected();
		remote.main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(Remote.showing(remote.main.exit_dialog));

		// Makes System.exit throw, so the test can see the exit status. The finally block removes
		// the trap so later tests can exit normally.
		ExitTrap.install();
		try {
			remote.main.exit_dialog.findViewById(R.id.bt_ok).performClick();
			remote.host.run(500);
			// Reached only if Exit did not end the app.
			fail("the app goes on after Exit");
		} catch (ExitTrap.Exit exit) {
			assertEquals(0, exit.status);
		} finally {
			ExitTrap.remove();
		}
		// Before ending, the app sends the system the 0x00/0x0D packet with 0.
		assertTrue(remote.system.awaitReceived(0x00, 0x0D, 1000));
		assertEquals(0, remote.system.find(0x00, 0x0D).data[0]);
		FileInOut settings = new FileInOut();
		// Exit saves 1 as process_terminated_state, together with the connection type.
		assertEquals(1, settings.getIntSharedPreference(remote.main, "process_terminated_state"));
		assertEquals(MainView.SPP_Connection_Type, settings.getIntSharedPreference(remote.main, "Bluetooth Connection Type"));
	}

	// ------------------------------------------------------------------ the packet rules

	@Test
	public void aPacketWithABadChecksumIsRefused() {
		Remote remote = Remote.connected();
		int before = MainView.volume;
		// The same frame as the split test below, except the last byte: with 0x55 there the frame
		// is dropped and the volume stays unchanged.
		remote.system.sendRaw(new byte[] {'A', 'T', 0x40, 0x02, 2, 40, 33, 0x55});
		remote.host.run(300);
		assertEquals(before, MainView.volume);
	}

	@Test
	public void aPacketSplitOverTwoReadsIsTaken() {
		Remote remote = Remote.connected();
		// The first read ends after four header bytes, and the host runs 100 ms before the rest
		// arrives.
		remote.system.sendRaw(new byte[] {'A', 'T', 0x40, 0x02});
		remote.host.run(100);
		remote.system.sendRaw(new byte[] {2, 40, 33, (byte) -75});
		assertTrue(remote.host.runUntil(() -> MainView.volume == 33, 1000));
	}

	@Test
	public void twoPacketsInOneReadAreBothTaken() {
		Remote remote = Remote.connected();
		// Two frames back to back: a volume of 31, then 0x1D with 1, which turns mute on.
		remote.system.sendRaw(new byte[] {'A', 'T', 0x40, 0x02, 2, 40, 31, (byte) -73,
				'A', 'T', 0x40, 0x1D, 1, 1, (byte) -2});
		assertTrue(remote.host.runUntil(() -> MainView.volume == 31 && MainView.Volume_mute, 1000));
	}
}
