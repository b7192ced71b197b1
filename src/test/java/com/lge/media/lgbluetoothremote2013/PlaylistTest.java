/*
 * Tests playlists created, filled and emptied from the list screen. playlist() writes a playlist
 * and its members straight into the media store, menu() presses the Menu key and clicks a caption
 * in the latest popup window, name() fills in the new-playlist dialog, and dialogList() reads a
 * list from the dialog that AppHost reports as shown. Tests chain these steps: open the menu, tick
 * rows in a selection dialog, press OK, pick a target, then read the list screen's rows. The
 * captions menu() returns show which items the menu offers in each context.
 */
package com.lge.media.lgbluetoothremote2013;

import static com.lge.media.lgbluetoothremote2013.PhoneMusicTest.AMBER;
import static com.lge.media.lgbluetoothremote2013.PhoneMusicTest.BLUE;
import static com.lge.media.lgbluetoothremote2013.PhoneMusicTest.COLD;
import static com.lge.media.lgbluetoothremote2013.PhoneMusicTest.LONG;
import static com.lge.media.lgbluetoothremote2013.PhoneMusicTest.NIGHT;
import static com.lge.media.lgbluetoothremote2013.PhoneMusicTest.mobileTab;
import static com.lge.media.lgbluetoothremote2013.PhoneMusicTest.openList;
import static com.lge.media.lgbluetoothremote2013.PhoneMusicTest.rows;
import static com.lge.media.lgbluetoothremote2013.PhoneMusicTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore.Audio.Playlists;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Playlists through the list screen's Menu key and its CustomMenu. */
@RunWith(AppRunner.class)
public class PlaylistTest {

	/** A playlist in the store with these songs (by _id: 1 Blue Morning ... 5 Amber Sky). */
	static long playlist(String name, long... songs) {
		// The playlist row goes in first; its id is the last path segment of the URI the insert
		// returns, and the members are stored under that id.
		ContentValues values = new ContentValues();
		values.put(Playlists.NAME, name);
		Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(Playlists.EXTERNAL_CONTENT_URI, values);
		long id = Long.parseLong(uri.getLastPathSegment());
		// PLAY_ORDER follows argument order, so playlist("Evening", 3, 4, 1) lists Cold River,
		// Night Train, Blue Morning, and removing Night Train leaves Cold River, Blue Morning.
		for (int i = 0; i < songs.length; i++) {
			values = new ContentValues();
			values.put(Playlists.Members.AUDIO_ID, songs[i]);
			values.put(Playlists.Members.PLAY_ORDER, i);
			RuntimeEnvironment.getApplication().getContentResolver().insert(Playlists.Members.getContentUri("external", id), values);
		}
		return id;
	}

	/** The Menu key, then a tap on the menu's item with this caption; gives the captions shown. */
	static List<String> menu(ListControll lc, String caption) {
		PhoneMusicTest.key(lc, KeyEvent.KEYCODE_MENU);
		// The popup's content view is a table of rows, and each row holds items carrying a caption
		// view.
		ViewGroup table = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		List<String> captions = new ArrayList<>();
		View chosen = null;
		// Every caption is collected in row order; if two items share the caption, the last one is
		// clicked.
		for (int r = 0; r < table.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) table.getChildAt(r);
			for (int i = 0; i < row.getChildCount(); i++) {
				TextView text = row.getChildAt(i).findViewById(R.id.custom_menu_item_caption);
				captions.add(text.getText().toString());
				if (caption.equals(text.getText().toString())) chosen = row.getChildAt(i);
			}
		}
		assertTrue(caption + " in " + captions, chosen != null);
		chosen.performClick();
		return captions;
	}

	static ListView dialogList(int id) {
		return AppHost.shownDialog().findViewById(id);
	}

	/** Types the name in the new-playlist dialog and taps its OK, or presses the keyboard's Done. */
	static void name(Remote remote, String name, boolean done) {
		// done=true takes the keyboard's Done route through onEditorAction and false taps OK, so
		// each test can check both routes; run(100) lets the dialog act on the name.
		assertTrue(remote.host.runUntil(() -> AppHost.shownDialog() instanceof New_playlist_dialog, 3000));
		EditText edit = AppHost.shownDialog().findViewById(R.id.editText1);
		edit.setText(name);
		if (done) edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
		else AppHost.shownDialog().findViewById(R.id.newplaylist_ok).performClick();
		remote.host.run(100);
	}

	/**
	 * Opens the list screen already switched to its playlist tab.
	 */
	static ListControll playlists(Remote remote) {
		ListControll lc = openList(remote);
		lc.findViewById(R.id.play_list).performClick();
		return lc;
	}

	/**
	 * With no playlist yet the menu offers only New Playlist; once one exists Delete appears too.
	 * The second "Evening" is refused with a toast and the list keeps one entry.
	 */
	@Test
	public void newPlaylistTakesANameOnlyOnce() {
		MediaStoreProvider.install();
		Remote remote = mobileTab();
		ListControll lc = playlists(remote);
		assertEquals(List.of("New Playlist"), menu(lc, "New Playlist"));
		name(remote, "Evening", false);
		assertEquals(List.of("Evening"), rows(lc.getListView()));

		assertEquals(List.of("Delete", "New Playlist"), menu(lc, "New Playlist"));
		name(remote, "Evening", true);
		assertEquals("중복된 이름이 있습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("Evening"), rows(lc.getListView()));
	}

	/**
	 * An empty name through OK shows a toast, and through Done it also creates nothing, so the
	 * playlist tab stays empty.
	 */
	@Test
	public void emptyNameIsRefused() {
		MediaStoreProvider.install();
		Remote remote = mobileTab();
		ListControll lc = playlists(remote);
		menu(lc, "New Playlist");
		name(remote, "", false);
		assertEquals("이름을 입력해 주세요", ShadowToast.getTextOfLatestToast());
		menu(lc, "New Playlist");
		name(remote, "", true);
		assertEquals(List.of(), rows(lc.getListView()));
	}

	/**
	 * Select All is the first row of the selection list. OK opens the playlist chooser, and
	 * picking Evening closes every dialog, so the playlist then holds all five songs in list
	 * order.
	 */
	@Test
	public void selectAllAddsEverySongToTheChosenPlaylist() {
		MediaStoreProvider.install();
		playlist("Evening");
		Remote remote = mobileTab();
		ListControll lc = openList(remote);
		assertEquals(List.of("Add To Playlist"), menu(lc, "Add To Playlist"));
		ListView select = dialogList(R.id.select_list);
		assertEquals(List.of("Select All", AMBER, BLUE, COLD, LONG, NIGHT), rows(select));
		tapRow(select, "Select All");
		AppHost.shownDialog().findViewById(R.id.bt_ok).performClick();
		tapRow(dialogList(R.id.select_playlist), "Evening");
		remote.host.run(100);
		assertEquals(null, AppHost.shownDialog());

		lc.findViewById(R.id.play_list).performClick();
		tapRow(lc.getListView(), "Evening");
		assertEquals(List.of(AMBER, BLUE, COLD, LONG, NIGHT), rows(lc.getListView()));
	}

	/**
	 * In Anna's song list the selection offers her songs; only the ticked Amber Sky ends up in
	 * Evening.
	 */
	@Test
	public void songTickedInAnArtistsListIsTheOneAdded() {
		MediaStoreProvider.install();
		playlist("Evening");
		Remote remote = mobileTab();
		ListControll lc = openList(remote);
		lc.findViewById(R.id.artist).performClick();
		tapRow(lc.getListView(), "Anna");
		menu(lc, "Add To Playlist");
		tapRow(dialogList(R.id.select_list), AMBER);
		AppHost.shownDialog().findViewById(R.id.bt_ok).performClick();
		tapRow(dialogList(R.id.select_playlist), "Evening");

		lc.findViewById(R.id.play_list).performClick();
		tapRow(lc.getListView(), "Evening");
		assertEquals(List.of(AMBER), rows(lc.getListView()));
	}

	/**
	 * Delete on the playlist tab removes the ticked Morning. Inside Evening the menu offers only
	 * Delete, and removing Night Train keeps the rest in play order; Back then returns to the
	 * playlist names.
	 */
	@Test
	public void deletePlaylistsAndSongsFromAPlaylist() {
		MediaStoreProvider.install();
		playlist("Evening", 3, 4, 1);
		playlist("Morning", 5);
		Remote remote = mobileTab();
		ListControll lc = playlists(remote);
		menu(lc, "Delete");
		tapRow(dialogList(R.id.select_list), "Morning");
		AppHost.shownDialog().findViewById(R.id.bt_ok).performClick();
		assertEquals(List.of("Evening"), rows(lc.getListView()));

		tapRow(lc.getListView(), "Evening");
		assertEquals(List.of("Delete"), menu(lc, "Delete"));
		tapRow(dialogList(R.id.select_list), NIGHT);
		AppHost.shownDialog().findViewById(R.id.bt_ok).performClick();
		assertEquals(List.of(COLD, BLUE), rows(lc.getListView()));
		PhoneMusicTest.key(lc, KeyEvent.KEYCODE_BACK);
		assertEquals(List.of("Evening"), rows(lc.getListView()));
	}
}
