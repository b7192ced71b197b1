/*
 * Exercises the phone's own music player through Robolectric. Each test first fills the media
 * store with MediaStoreProvider.install(), then mobileTab connects the app and switches to the
 * mobile tab, and the test drives it with list taps, keys, remote-screen buttons or system events
 * such as call state, audio focus, unmount, scanner-finished broadcasts and audio-system commands.
 * Results are read from static app state: MainView.mp is the MediaPlayer, whose shadow data source
 * playing() maps back to a title, and MainView.mobile_play_state reads 2 while playing and 1 when
 * paused in these asserts. Songs added after the tab opens reach the lists only after a
 * scanner-finished broadcast, as the last test shows.
 */
package com.lge.media.lgbluetoothremote2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.util.DataSource;

/** The phone's own music on the mobile tab: the song lists, playback and what pauses it. */
@RunWith(AppRunner.class)
public class PhoneMusicTest {
	// the store's songs as the lists show them, by title
	static final String AMBER = "Amber Sky", BLUE = "Blue Morning", COLD = "Cold River", LONG = "Long Road", NIGHT = "Night Train";

	/** The app connected, on the mobile tab (the store installed first). */
	static Remote mobileTab() {
		Remote remote = Remote.connected();
		// The mobile button sits in the first slot of its ImS array, like every button tapped
		// here.
		remote.tap(remote.sv.ImS.btn_mobile[0]);
		// Fails unless the app's static state reaches 93 within 3000 ms of running; the assertion
		// message names that state as the mobile tab.
		assertTrue("mobile tab", remote.host.runUntil(() -> MainView.state == 93, 3000));
		return remote;
	}

	/**
	 * Returns the list activity once it is on top; the tests keep using its one ListView while the
	 * artist, album and playlist tabs refill it, so rows read later from the same view show the
	 * new contents.
	 */
	static ListControll openList(Remote remote) {
		remote.tap(remote.sv.ImS.btn_listopen[0]);
		assertTrue("list shown", remote.host.runUntil(() -> remote.host.top() instanceof ListControll, 3000));
		return (ListControll) remote.host.top();
	}

	/**
	 * Each row is String.valueOf of the adapter item, so rows equal the titles only because the
	 * items print as their text; a null item becomes "null".
	 */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(String.valueOf(list.getAdapter().getItem(i)));
		return rows;
	}

	/** A tap on the row with this text. */
	static void tapRow(ListView list, String text) {
		// indexOf takes the first row with this text and gives -1 when there is none, which the
		// assert then reports along with all rows.
		int position = rows(list).indexOf(text);
		assertTrue(text + " in " + rows(list), position >= 0);
		// A fresh row view is built for the click and the position doubles as the id, so a
		// listener that reads either one gets the same index.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/**
	 * Sends both halves of the key press, so a handler acting on either the down or the up event
	 * runs.
	 */
	static void key(Activity activity, int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	/** Picks a song from the list as the user does; the remote screen comes back. */
	static void play(Remote remote, String title) {
		// Tapping a song closes the list; the wait on MainControll means later button taps reach
		// the remote screen and not the list.
		tapRow(openList(remote).getListView(), title);
		assertTrue(remote.host.runUntil(() -> remote.host.top() instanceof MainControll, 3000));
	}

	/** The title of the song MediaPlayer holds. */
	static String playing() {
		// Robolectric's MediaPlayer shadow records the source given to the player.
		DataSource source = shadowOf(MainView.mp).getDataSource();
		// path_list_total and song_list_total are read as parallel lists: the title at index i
		// belongs to the path at index i.
		for (int i = 0; i < list.path_list_total.size(); i++)
			if (DataSource.toDataSource(list.path_list_total.get(i)).equals(source)) return list.song_list_total.get(i);
		// Null when no path matches, for example before any song has been set.
		return null;
	}

	/**
	 * Walks the list screen's tabs: the playlist made before the tab opens holds ids 3 and 4,
	 * which list as Cold River and Night Train. Back leaves a song list for its group list, then
	 * leaves the group list for the full song list, and one more Back closes the screen without
	 * starting playback.
	 */
	@Test
	public void listsStepIntoArtistsAlbumsAndPlaylistsAndBackLeaves() {
		MediaStoreProvider.install();
		PlaylistTest.playlist("Evening", 3, 4);
		Remote remote = mobileTab();
		ListControll lc = openList(remote);
		ListView list = lc.getListView();
		TextView title = lc.findViewById(R.id.title);
		assertEquals(List.of(AMBER, BLUE, COLD, LONG, NIGHT), rows(list));

		lc.findViewById(R.id.artist).performClick();
		assertEquals(List.of("Anna", "Ben"), rows(list));
		tapRow(list, "Ben");
		assertEquals("Ben", title.getText().toString());
		assertEquals(List.of(LONG, NIGHT), rows(list));
		key(lc, KeyEvent.KEYCODE_BACK);
		assertEquals(List.of("Anna", "Ben"), rows(list));

		lc.findViewById(R.id.album).performClick();
		assertEquals(List.of("First Light", "Harbor Songs", "Open Fields"), rows(list));
		tapRow(list, "First Light");
		assertEquals(List.of(BLUE, COLD), rows(list));
		key(lc, KeyEvent.KEYCODE_BACK);

		lc.findViewById(R.id.play_list).performClick();
		assertEquals(List.of("Evening"), rows(list));
		tapRow(list, "Evening");
		assertEquals(List.of(COLD, NIGHT), rows(list));
		key(lc, KeyEvent.KEYCODE_BACK);
		assertEquals(List.of("Evening"), rows(list));
		key(lc, KeyEvent.KEYCODE_BACK);
		assertEquals(List.of(AMBER, BLUE, COLD, LONG, NIGHT), rows(list));

		key(lc, KeyEvent.KEYCODE_BACK);
		assertTrue(remote.host.runUntil(() -> remote.host.top() instanceof MainControll, 3000));
		assertFalse(MainView.mp.isPlaying());
	}

	/**
	 * A picked song plays and posts notification 0 with FLAG_ONGOING_EVENT; run(300) gives the
	 * playback start time to post it.
	 */
	@Test
	public void pickedSongPlaysOnTheRemoteScreenWithTheOngoingNotification() {
		MediaStoreProvider.install();
		Remote remote = mobileTab();
		play(remote, COLD);
		remote.host.run(300);

		assertEquals(COLD, playing());
		assertTrue(MainView.mp.isPlaying());
		assertEquals(2, MainView.mobile_play_state);
		NotificationManager manager = (NotificationManager) remote.main.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(0);
		assertNotNull(notification);
		assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
	}

	/**
	 * With nothing picked, the first play tap starts the first song in list order, Amber Sky; next
	 * then gives Blue Morning, and previous tapped within 3 s goes back to Amber Sky and keeps
	 * playing.
	 */
	@Test
	public void playPausesResumesAndNextAndQuickPreviousStep() {
		MediaStoreProvider.install();
		Remote remote = mobileTab();
		remote.tap(remote.sv.ImS.btn_play[0]);
		assertEquals(AMBER, playing());
		assertTrue(MainView.mp.isPlaying());
		remote.tap(remote.sv.ImS.btn_play[0]);
		assertFalse(MainView.mp.isPlaying());
		assertEquals(1, MainView.mobile_play_state);
		remote.tap(remote.sv.ImS.btn_play[0]);
		assertTrue(MainView.mp.isPlaying());

		remote.tap(remote.sv.ImS.btn_next[0]);
		assertEquals(BLUE, playing());
		remote.tap(remote.sv.ImS.btn_pre[0]); // within 3 s: the song before
		assertEquals(AMBER, playing());
		assertTrue(MainView.mp.isPlaying());
	}

	/**
	 * Holding next moves the position past 8000 ms and holding previous moves it back over 2000
	 * ms. Because the position then stays above 3000 ms, the following previous tap restarts Long
	 * Road instead of stepping back, and the check below 1000 ms proves it.
	 */
	@Test
	public void longPressesSeekAndPreviousAfterThreeSecondsRestartsTheSong() {
		MediaStoreProvider.install();
		Remote remote = mobileTab();
		play(remote, LONG);
		remote.press(remote.sv.ImS.btn_next[0]);
		assertTrue(remote.host.runUntil(() -> MainView.mp.getCurrentPosition() >= 8000, 6000));
		remote.release(remote.sv.ImS.btn_next[0]);
		int seeked = MainView.mp.getCurrentPosition();
		remote.press(remote.sv.ImS.btn_pre[0]);
		assertTrue(remote.host.runUntil(() -> MainView.mp.getCurrentPosition() < seeked - 2000, 6000));
		remote.release(remote.sv.ImS.btn_pre[0]);
		remote.host.run(300); // a rewind step already under way lands before the next tap
		assertEquals(LONG, playing());
		assertTrue(MainView.mp.getCurrentPosition() > 3000);

		remote.tap(remote.sv.ImS.btn_pre[0]);
		assertEquals(LONG, playing());
		assertTrue(MainView.mp.getCurrentPosition() < 1000);
		assertTrue(MainView.mp.isPlaying());
	}

	/**
	 * run(2300) outlasts these songs, so each wait covers one song end. The repeat button cycles
	 * off, one, all, shuffle, off: with repeat off Blue Morning gives way to Cold River and the
	 * last song, Night Train, stops with state 1. Repeat one replays Night Train, repeat all wraps
	 * round to Amber Sky, and shuffle only checks that something plays. The fifth tap brings
	 * Mobile_Repeat_index back to 3, the value for off.
	 */
	@Test
	public void songEndFollowsRepeatOffOneAllAndShuffle() {
		MediaStoreProvider.install();
		Remote remote = mobileTab();
		play(remote, BLUE); // off: the next song follows, and the last one stops
		remote.host.run(2300);
		assertEquals(COLD, playing());
		play(remote, NIGHT);
		remote.host.run(2300);
		assertFalse(MainView.mp.isPlaying());
		assertEquals(1, MainView.mobile_play_state);

		remote.tap(remote.sv.ImS.btn_repeat_and_shuffle[0]); // one
		play(remote, NIGHT);
		remote.host.run(2300);
		assertEquals(NIGHT, playing());
		assertTrue(MainView.mp.isPlaying());

		remote.tap(remote.sv.ImS.btn_repeat_and_shuffle[0]); // all
		play(remote, NIGHT);
		remote.host.run(2300);
		assertEquals(AMBER, playing());
		assertTrue(MainView.mp.isPlaying());

		remote.tap(remote.sv.ImS.btn_repeat_and_shuffle[0]); // shuffle
		play(remote, NIGHT);
		remote.host.run(2300);
		assertTrue(MainView.mp.isPlaying()); // a song drawn at random, which may be the same one
		remote.tap(remote.sv.ImS.btn_repeat_and_shuffle[0]);
		assertEquals(3, remote.sv.Mobile_Repeat_index); // off again
	}

	/**
	 * First Light holds Blue Morning then Cold River, so when the picked Blue Morning ends after
	 * 2300 ms Cold River plays next.
	 */
	@Test
	public void albumSongGoesOnToTheAlbumsNextSongAtItsEnd() {
		MediaStoreProvider.install();
		Remote remote = mobileTab();
		ListControll lc = openList(remote);
		lc.findViewById(R.id.album).performClick();
		tapRow(lc.getListView(), "First Light");
		tapRow(lc.getListView(), BLUE);
		assertTrue(remote.host.runUntil(() -> remote.host.top() instanceof MainControll, 3000));
		assertEquals(BLUE, playing());

		remote.host.run(2300);
		assertEquals(COLD, playing());
		assertTrue(MainView.mp.isPlaying());
	}

	/**
	 * Ringing pauses within 100 ms and playback stays paused through an off-hook call. Only the
	 * return to idle resumes it, on the same song and with play state 2.
	 */
	@Test
	public void callPausesPlaybackAndItsEndResumesIt() {
		MediaStoreProvider.install();
		Remote remote = mobileTab();
		play(remote, LONG);
		TelephonyManager phone = remote.main.getSystemService(TelephonyManager.class);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		remote.host.run(100);
		assertFalse(MainView.mp.isPlaying());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		remote.host.run(1500);
		assertFalse(MainView.mp.isPlaying());

		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(remote.host.runUntil(() -> MainView.mp.isPlaying(), 3000));
		assertEquals(LONG, playing());
		assertEquals(2, MainView.mobile_play_state);
	}

	/**
	 * The focus listener is the one the app registered with its last focus request, called
	 * directly with AUDIOFOCUS_LOSS. After that, an unmount broadcast pauses the player again once
	 * play has resumed it.
	 */
	@Test
	public void focusLossAndCardRemovalPausePlayback() {
		MediaStoreProvider.install();
		Remote remote = mobileTab();
		play(remote, LONG);
		AudioManager audio = remote.main.getSystemService(AudioManager.class);
		shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
		remote.host.run(100);
		assertFalse(MainView.mp.isPlaying());
		assertEquals(1, MainView.mobile_play_state);

		remote.tap(remote.sv.ImS.btn_play[0]);
		assertTrue(MainView.mp.isPlaying());
		remote.main.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.parse("file:///sdcard")));
		remote.host.run(100);
		assertFalse(MainView.mp.isPlaying());
		assertEquals(1, MainView.mobile_play_state);
	}

	@Test
	public void audioSystemCommandsDriveThePhonePlayer() {
		MediaStoreProvider.install();
		Remote remote = mobileTab();
		play(remote, LONG);
		AudioSystem system = remote.system;
		system.send(AudioSystem.PHONE, 0x0B); // pause
		assertTrue(remote.host.runUntil(() -> !MainView.mp.isPlaying(), 3000));
		system.send(AudioSystem.PHONE, 0x0A); // play
		assertTrue(remote.host.runUntil(() -> MainView.mp.isPlaying(), 3000));
		system.send(AudioSystem.PHONE, 0x09); // play and pause
		assertTrue(remote.host.runUntil(() -> !MainView.mp.isPlaying(), 3000));
		system.send(AudioSystem.PHONE, 0x09);
		assertTrue(remote.host.runUntil(() -> MainView.mp.isPlaying(), 3000));

		system.send(AudioSystem.PHONE, 0x0F); // fast-forward, until its end
		assertTrue(remote.host.runUntil(() -> MainView.mp.getCurrentPosition() >= 6000, 5000));
		system.send(AudioSystem.PHONE, 0x10);
		remote.host.run(300);
		int seeked = MainView.mp.getCurrentPosition();
		system.send(AudioSystem.PHONE, 0x11); // rewind, until its end
		assertTrue(remote.host.runUntil(() -> MainView.mp.getCurrentPosition() < seeked - 2000, 5000));
		system.send(AudioSystem.PHONE, 0x12);
		remote.host.run(300); // a rewind step already under way lands before the next command
		assertEquals(LONG, playing());

		// paused, so that the two-second song stays at its start however long the commands take
		system.send(AudioSystem.PHONE, 0x0B);
		assertTrue(remote.host.runUntil(() -> !MainView.mp.isPlaying(), 3000));
		system.send(AudioSystem.PHONE, 0x05); // next
		assertTrue(remote.host.runUntil(() -> NIGHT.equals(playing()), 3000));
		system.send(AudioSystem.PHONE, 0x06); // previous, within 3 s
		assertTrue(remote.host.runUntil(() -> LONG.equals(playing()), 3000));
		system.send(AudioSystem.PHONE, 0x0A);
		assertTrue(remote.host.runUntil(() -> MainView.mp.isPlaying(), 3000));
	}

	/**
	 * A song added to the store after the tab opened shows up only after the scanner-finished
	 * broadcast: it is sorted into the song list between Cold River and Long Road, its artist Cara
	 * joins the artist tab, and it can be played from there.
	 */
	@Test
	public void scannerFinishedRebuildsTheLists() {
		MediaStoreProvider store = MediaStoreProvider.install();
		Remote remote = mobileTab();
		store.addSong("Deep Well", "Cara", "Stones", 2000);
		remote.main.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_FINISHED, Uri.parse("file:///sdcard")));
		remote.host.run(100);

		ListControll lc = openList(remote);
		assertEquals(List.of(AMBER, BLUE, COLD, "Deep Well", LONG, NIGHT), rows(lc.getListView()));
		lc.findViewById(R.id.artist).performClick();
		assertEquals(List.of("Anna", "Ben", "Cara"), rows(lc.getListView()));
		tapRow(lc.getListView(), "Cara");
		tapRow(lc.getListView(), "Deep Well");
		assertTrue(remote.host.runUntil(() -> MainView.mp.isPlaying() && "Deep Well".equals(playing()), 3000));
	}
}
