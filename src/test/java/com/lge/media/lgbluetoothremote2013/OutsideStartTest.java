/*
 * Tests the ways the app is started from outside: NFC tags, in text form or Bluetooth OOB form,
 * delivered to NFCActivity; a start naming only an execution case; the auto-run service under each
 * AutoConnect value; and the streaming-app list. AppHost stands in for the platform. It starts
 * activities and services, reports the top activity, and records in otherStarts any starts aimed
 * at other packages. Several tests bond a second system as well, so the connection depends on the
 * address the tag carries.
 */
package com.lge.media.lgbluetoothremote2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class OutsideStartTest {

	/** An NFC tag in one of the two forms the app reads, as Android hands it to NFCActivity. */
	private static Intent tag(NdefRecord record) {
		// The message is attached as the NDEF extra, the way the platform delivers a discovered
		// tag.
		return new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
				.setClass(RuntimeEnvironment.getApplication(), NFCActivity.class)
				.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {new NdefMessage(record)});
	}

	private static NdefRecord textTag(String text) {
		return NdefRecord.createTextRecord("en", text);
	}

	/** A Bluetooth OOB record: two length bytes, then the address with its last byte first. */
	private static NdefRecord oobTag(String address) {
		// For OTHER, 00:1A:2B:3C:4D:60, the payload becomes 8, 0, 0x60, 0x4D, 0x3C, 0x2B, 0x1A,
		// 0x00. Pair i goes to index 7 - i.
		byte[] payload = {8, 0, 0, 0, 0, 0, 0, 0};
		for (int i = 0; i < 6; i++) {
			// Each pair starts at 3 * i, which skips the colons.
			payload[7 - i] = (byte) Integer.parseInt(address.substring(3 * i, 3 * i + 2), 16);
		}
		return NdefRecord.createMime("application/vnd.bluetooth.ep.oob", payload);
	}

	@Test
	public void aTagStartsTheAppWhichConnectsToItsSystemAfterAnUncleanEnd() {
		AppHost host = new AppHost();
		AudioSystem system = AudioSystem.bond(Remote.ADDRESS, Remote.NAME);
		AudioSystem.bond(ConnectTest.OTHER, "LG FB164");
		// A value of -1 marks an unclean previous end, where a normal exit saves 1.
		new FileInOut().putSharedPreference(RuntimeEnvironment.getApplication(), "process_terminated_state", -1);

		// The text form is the address followed by a space and the name.
		host.start(tag(textTag(Remote.ADDRESS + " LG")), null);
		assertTrue(host.runUntil(() -> MainView.spp_connected, 10000));
		assertTrue(system.connected());
	}

	@Test
	public void aBluetoothOobTagStartsTheAppWhichConnects() {
		AppHost host = new AppHost();
		AudioSystem system = AudioSystem.bond(Remote.ADDRESS, Remote.NAME);
		AudioSystem.bond(ConnectTest.OTHER, "LG FB164");

		host.start(tag(oobTag(Remote.ADDRESS)), null);
		assertTrue(host.runUntil(() -> MainView.spp_connected, 8000));
		assertTrue(system.connected());
	}

	/** Address bytes C3 A9 read as one UTF-8 character, and 05 needs its leading zero. */
	@Test
	public void aBluetoothOobTagWithAnyAddressBytesConnectsWhileTheAppRuns() {
		AudioSystem system = AudioSystem.bond("00:11:22:05:A9:C3", "LG FB164");
		Remote remote = Remote.started();
		assertTrue(remote.host.runUntil(() -> remote.main.search_dialog != null, 3000));
		// The search is cancelled first, so the tag reaches a running app that has no connection.
		remote.main.search_dialog.findViewById(R.id.bt_cancel).performClick();

		remote.host.start(tag(oobTag("00:11:22:05:A9:C3")), null);
		assertTrue(remote.host.runUntil(() -> MainView.spp_connected && system.connected(), 8000));
	}

	@Test
	public void aTagWithoutAnAddressStartsNothing() {
		AppHost host = new AppHost();
		// Text with no address leaves no activity on top.
		host.start(tag(textTag("hello")), null);
		host.run(300);
		assertNull(host.top());
	}

	@Test
	public void aShortPlainTextTagStartsNothing() {
		AppHost host = new AppHost();
		// A plain-text MIME record is not one of the two forms the app reads, so nothing starts.
		host.start(tag(NdefRecord.createMime("text/plain", "hello".getBytes())), null);
		host.run(300);
		assertNull(host.top());
	}

	/** Another program's start that names an execution case and no address. */
	@Test
	public void aStartWithOnlyAnExecutionCaseRetriesAfterARefusal() {
		AppHost host = new AppHost();
		AudioSystem system = AudioSystem.bond(Remote.ADDRESS, Remote.NAME);
		system.refuse = true;
		// Only the execution-case extra is given, with no address; the system refuses the first
		// attempt.
		host.start(new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), StartActivity.class)
				.putExtra(Define.APP_EXECUTION_CASE, "1"), null);
		host.run(300);
		MainControll main = host.find(MainControll.class);
		assertTrue(host.runUntil(() -> Remote.showing(main.connect_fail_dialog), 8000));

		system.refuse = false;
		main.connect_fail_dialog.findViewById(R.id.bt_retry).performClick();
		assertTrue(host.runUntil(() -> MainView.spp_connected, 8000));
		assertTrue(system.connected());
	}

	@Test
	public void aTagWhileTheAppRunsConnectsOrDisconnectsItsSystem() {
		AudioSystem other = AudioSystem.bond(ConnectTest.OTHER, "LG FB164");
		Remote remote = Remote.started();
		assertTrue(remote.host.runUntil(() -> remote.main.search_dialog != null, 3000));
		remote.main.search_dialog.findViewById(R.id.bt_cancel).performClick();

		// The tag connects OTHER while main stays the top activity, with no second activity
		// opened.
		remote.host.start(tag(textTag(ConnectTest.OTHER + " LG")), null);
		assertTrue(remote.host.runUntil(() -> MainView.spp_connected && other.connected(), 8000));
		assertEquals(remote.main, remote.host.top());
		remote.host.run(1000);

		// The same tag again, while OTHER is connected, disconnects it.
		remote.host.start(tag(textTag(ConnectTest.OTHER + " LG")), null);
		assertTrue(other.awaitReceived(0x00, 0x0D, 3000));
		assertTrue(remote.host.runUntil(() -> Define.STRING_NOT_CONNECTED[1].equals(MainView.Device_Name), 3000));
	}

	// ------------------------------------------------------------------ the auto-run service

	private static Intent autoRun() {
		// Targets ServiceControll directly by component.
		return new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), ServiceControll.class));
	}

	private static void setAutoConnect(int value) {
		// The tests show 0 as off, 1 as always confirm and 2 as on.
		new FileInOut().putSharedPreference(RuntimeEnvironment.getApplication(), "AutoConnect", value);
	}

	@Test
	public void autoRunAlwaysConfirmAsksAndOkStartsTheAppWhichConnects() {
		AppHost host = new AppHost();
		AudioSystem system = AudioSystem.bond(Remote.ADDRESS, Remote.NAME);
		setAutoConnect(1);
		host.startService(autoRun());
		host.run(300);
		// The service is gone after the run, leaving only the Auto_Connect question.
		assertTrue(host.services.isEmpty());
		Auto_Connect ask = host.find(Auto_Connect.class);
		assertNotNull(ask);

		ask.findViewById(R.id.bt_ok).performClick();
		assertTrue(host.runUntil(() -> MainView.spp_connected, 8000));
		assertTrue(system.connected());
	}

	@Test
	public void autoRunCancelClosesTheQuestion() {
		AppHost host = new AppHost();
		setAutoConnect(1);
		host.startService(autoRun());
		host.run(300);
		host.find(Auto_Connect.class).findViewById(R.id.bt_cancel).performClick();
		host.run(300);
		// Cancel closes the question and leaves no activity open.
		assertNull(host.top());
	}

	@Test
	public void autoRunOnStartsTheAppAndOffOpensNothing() {
		AppHost host = new AppHost();
		setAutoConnect(0);
		host.startService(autoRun());
		host.run(300);
		assertTrue(host.services.isEmpty());
		assertNull(host.top());

		setAutoConnect(2);
		host.startService(autoRun());
		host.run(300);
		// With AutoConnect set to 2 the service again stops itself, and MainControll is opened
		// without a question.
		assertTrue(host.services.isEmpty());
		assertNotNull(host.find(MainControll.class));
	}

	@Test
	public void autoRunDoesNothingWhileTheAppIsOpen() {
		Remote remote = Remote.connected();
		setAutoConnect(2);
		// Counts the open activities first, so the test can check that auto-run adds none while
		// the app is open.
		int open = remote.host.running.size();
		remote.host.startService(autoRun());
		remote.host.run(300);
		assertTrue(remote.host.services.isEmpty());
		assertEquals(open, remote.host.running.size());
	}

	// ------------------------------------------------------------------ the streaming apps

	@Test
	public void aStreamingAppIsStartedWhenInstalledAndTheSystemSwitchesToStreaming() {
		// Registering a launcher ResolveInfo for the TuneIn package makes it look installed.
		ResolveInfo tunein = new ResolveInfo();
		tunein.activityInfo = new ActivityInfo();
		tunein.activityInfo.packageName = Define.PACKAGE_NAME_TUNEIN;
		tunein.activityInfo.name = "tunein.player.Main";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), tunein);
		Remote remote = Remote.connected();
		ListView apps = remote.main.findViewById(R.id.streamingList);

		// Row 1 of the streaming list is TuneIn and row 0 is Spotify.
		apps.performItemClick(null, 1, 1);
		remote.host.run(300);
		assertEquals(Define.PACKAGE_NAME_TUNEIN, remote.host.otherStarts.get(0).getComponent().getPackageName());
		assertTrue(remote.system.awaitReceived(0x00, 0x01, 1000));
		// The system receives 0x00/0x01 with 0x08, and the app's state then reaches 96.
		assertEquals(0x08, remote.system.find(0x00, 0x01).data[0]);
		assertTrue(remote.host.runUntil(() -> MainView.state == 96, 1000));
	}

	@Test
	public void aStreamingAppThatIsNotInstalledOpensItsStorePage() {
		Remote remote = Remote.connected();
		ListView apps = remote.main.findViewById(R.id.streamingList);

		apps.performItemClick(null, 0, 0);
		remote.host.run(300);
		// Spotify is not registered, so the app starts its market details page instead of the app.
		assertEquals("market://details?id=" + Define.PACKAGE_NAME_SPOTIFY, remote.host.otherStarts.get(0).getDataString());
	}
}
