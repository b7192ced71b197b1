package com.lge.media.lgbluetoothremote2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class ConnectTest {

	@Test
	public void oneBondedSystemConnectsByItselfAndShowsWhatItReports() {
		Remote remote = Remote.started();
		assertTrue(remote.main.connecting_dialog.isShowing());
		assertTrue(remote.host.runUntil(() -> MainView.spp_connected, 10000));
		remote.host.run(2000);

		assertEquals("Connected to " + Remote.NAME, ShadowToast.getTextOfLatestToast());
		assertEquals(Remote.NAME, MainView.Device_Name);
		assertEquals(Remote.NAME, MainView.SetName);
		assertEquals(1, MainView.media_state); // USB1
		assertEquals(remote.system.volume, MainView.volume);
		assertNull(AppHost.shownDialog());
	}
}
