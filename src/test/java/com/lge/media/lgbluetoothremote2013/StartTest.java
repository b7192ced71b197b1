/*
 * Tests the app's start through AppHost, which launches StartActivity as the launcher does and
 * runs the main looper and the app's threads in 10 ms steps. ExitTrap.install and ExitTrap.remove
 * bracket code that may exit the app, with remove in finally so later tests run without the trap.
 * In backOnIntroEndsTheStart an exit shows up as an ExitTrap.Exit carrying its status.
 */
package com.lge.media.lgbluetoothremote2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.bluetooth.BluetoothAdapter;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class StartTest {

	@Test
	public void launcherStartShowsRemoteScreenAndSearchesForDevices() {
		AppHost host = new AppHost();
		host.launch();
		// 500 ms is enough for the start to reach MainControll.
		host.run(500);

		MainControll main = host.find(MainControll.class);
		assertNotNull(main);
		// The first child of the content view is the layout root, whose first child must be the
		// MainView.
		ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(root.getChildAt(0) instanceof MainView);
		// Discovery and the search dialog both start without any user action.
		assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
		assertTrue(main.search_dialog.isShowing());
	}

	/** The launcher entry waits for the remote screen's result: a cancel at once would end the app. */
	@Test
	public void launcherEntryStaysUntilTheRemoteScreenEnds() {
		AppHost host = new AppHost();
		ExitTrap.install();
		try {
			host.launch();
			host.run(500);
		} finally {
			ExitTrap.remove();
		}
		// If the app had exited during launch, the trap would have turned that into an exception
		// and failed the test.
		assertNotNull(host.find(MainControll.class));
		assertFalse(host.find(StartActivity.class).isFinishing());
	}

	@Test
	public void backOnIntroEndsTheStart() {
		AppHost host = new AppHost();
		host.launch();
		// After only 20 ms, Intro is still the running screen.
		host.run(20);
		Intro intro = host.find(Intro.class);
		assertNotNull(intro);

		ExitTrap.install();
		try {
			intro.onBackPressed();
			host.run(100);
			// Reached only if no exit happened within 100 ms of the back press.
			fail("the app goes on after Intro's back press");
		} catch (ExitTrap.Exit exit) {
			// The exit must carry status 0.
			assertEquals(0, exit.status);
		} finally {
			ExitTrap.remove();
		}
	}
}
