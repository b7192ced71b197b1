package com.lge.media.lgbluetoothremote2013;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

/** The app started from the launcher with one audio system bonded, and a user's taps on its screen. */
final class Remote {
	static final String ADDRESS = "00:1A:2B:3C:4D:5E";
	static final String NAME = "LG CM9540";

	final AppHost host = new AppHost();
	final AudioSystem system;
	final MainControll main;
	final MainView sv;

	private Remote(AudioSystem system) {
		this.system = system;
		host.launch();
		host.run(300);
		main = host.find(MainControll.class);
		sv = (MainView) ((ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	/** The app started with a system bonded, before it connects. */
	static Remote started() {
		return new Remote(AudioSystem.bond(ADDRESS, NAME));
	}

	/** The app started and connected, its start-up requests answered. */
	static Remote connected() {
		Remote remote = started();
		assertTrue("connected", remote.host.runUntil(() -> MainView.spp_connected
				&& remote.system.find(AudioSystem.UTILITY, 0x0D) != null, 10000));
		remote.host.run(300);
		remote.system.clearReceived();
		return remote;
	}

	static boolean showing(Dialog dialog) {
		return dialog != null && dialog.isShowing();
	}

	void tap(ImageLoc area) {
		press(area);
		release(area);
	}

	void tap(RectArea area) {
		touch(MotionEvent.ACTION_DOWN, area.x, area.rb_x, area.y, area.rb_y);
		touch(MotionEvent.ACTION_UP, area.x, area.rb_x, area.y, area.rb_y);
	}

	void press(ImageLoc area) {
		touch(MotionEvent.ACTION_DOWN, area.x, area.rb_x, area.y, area.rb_y);
	}

	void release(ImageLoc area) {
		touch(MotionEvent.ACTION_UP, area.x, area.rb_x, area.y, area.rb_y);
	}

	/** A touch at the middle of the area, then the app runs a moment, as between a user's moves. */
	private void touch(int action, int x, int rbX, int y, int rbY) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, (x + rbX) / 2f, (y + rbY) / 2f, 0);
		sv.dispatchTouchEvent(event);
		event.recycle();
		host.run(100);
	}
}
