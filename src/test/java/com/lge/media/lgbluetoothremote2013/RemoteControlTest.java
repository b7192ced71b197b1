/*
 * Tests the remote screen against a connected, simulated audio system, and shares its helpers with
 * other tests. sent() runs the app until the system's received log holds a command with the given
 * major and minor codes, until() fails after WAIT ms, and tapFor, pick and chooseMode wrap the
 * usual user steps. Each test taps an area of MainView and checks the command bytes, or feeds
 * reports back with system.send and reads MainView, ImgTextSet and dialog state. Tests clear the
 * received log before repeating a command, so the packet they find belongs to the latest tap.
 */
package com.lge.media.lgbluetoothremote2013;

import static com.lge.media.lgbluetoothremote2013.Remote.showing;
import static com.lge.media.lgbluetoothremote2013.AudioSystem.GENERAL;
import static com.lge.media.lgbluetoothremote2013.AudioSystem.USB1;
import static com.lge.media.lgbluetoothremote2013.AudioSystem.UTILITY;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The remote screen's controls on a connected system: media source (USB1), tabs and what the system reports. */
@RunWith(AppRunner.class)
public class RemoteControlTest {
	/**
	 * Milliseconds of app running allowed for each until() condition.
	 */
	static final long WAIT = 5000;

	/** Taps the area and returns the command the tap sends. */
	static AudioSystem.Packet tapFor(Remote r, ImageLoc area, int major, int minor) {
		r.tap(area);
		return sent(r, major, minor);
	}

	/** Runs the app until the system has received the command, and returns it. */
	static AudioSystem.Packet sent(Remote r, int major, int minor) {
		// %02X prints each code as two hex digits, so minor 0x0A shows as "0A" in the failure
		// message.
		until(r, String.format("%02X/%02X sent", major, minor), () -> r.system.find(major, minor) != null);
		return r.system.find(major, minor);
	}

	/** Runs the app until the condition holds. */
	static void until(Remote r, String what, BooleanSupplier condition) {
		assertTrue(what, r.host.runUntil(condition, WAIT));
	}

	/** Draws the remote screen as the app draws it; Paint also sets the texts it draws from state (the volume). */
	static void draw(Remote r) {
		// The bitmap matches the view's size; drawing matters because VOLUME text is only set
		// while painting, so tests call this before reading it.
		r.sv.draw(new Canvas(Bitmap.createBitmap(r.sv.getWidth(), r.sv.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** Picks the list row with this text, as a user taps it. */
	static void pick(Dialog dialog, int listId, String text) {
		ListView list = dialog.findViewById(listId);
		// Items are compared with equals against a String, so the adapter must hold the row texts
		// themselves; the click passes a null view with the index as position and id.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (text.equals(list.getAdapter().getItem(i))) {
				list.performItemClick(null, i, i);
				return;
			}
		throw new AssertionError(text + " not listed");
	}

	/** How many of these commands the system received. */
	static int count(Remote r, int major, int minor) {
		// The count is taken while holding the received list's lock, so counting doesn't run in
		// the middle of another block that locks the same list.
		synchronized (r.system.received) {
			return (int) r.system.received.stream().filter(p -> p.major == major && p.minor == minor).count();
		}
	}

	/** Opens the mode dialog with its button, picks the row and presses OK; returns the 00/01 command sent. */
	static AudioSystem.Packet chooseMode(Remote r, ImageLoc modeButton, String row) {
		// Clearing first makes the returned 00/01 packet this dialog's choice and not an earlier
		// tab tap.
		r.system.clearReceived();
		r.tap(modeButton);
		until(r, "mode dialog", () -> showing(r.main.mode_dialog));
		pick(r.main.mode_dialog, R.id.mode_list, row);
		r.main.mode_dialog.findViewById(R.id.bt_ok).performClick();
		return sent(r, GENERAL, 0x01);
	}

	static byte[] ascii(String text) {
		// Characters outside ASCII become '?' bytes.
		return text.getBytes(StandardCharsets.US_ASCII);
	}

	/**
	 * The tuner, mobile and media tabs each send GENERAL 0x01 with their own byte and switch state
	 * to 92, 93 or 91. Clock and settings switch the screen only, and tapping media while it is
	 * already the source sends nothing within the next 300 ms.
	 */
	@Test
	public void sourceTabsSwitchTheScreenAndAskForTheirSource() {
		Remote r = Remote.connected();
		assertArrayEquals(new byte[] {(byte) 0x81}, tapFor(r, r.sv.ImS.btn_tuner[0], GENERAL, 0x01).data);
		until(r, "tuner screen", () -> r.sv.state == 92 && r.sv.radio_state == 1);
		assertArrayEquals(new byte[] {7}, tapFor(r, r.sv.ImS.btn_mobile[0], GENERAL, 0x01).data);
		until(r, "phone player screen", () -> r.sv.state == 93);
		assertArrayEquals(new byte[] {0x40}, tapFor(r, r.sv.ImS.btn_media[0], GENERAL, 0x01).data);
		until(r, "media screen", () -> r.sv.state == 91 && r.sv.media_state == 1);

		r.system.clearReceived();
		r.tap(r.sv.ImS.btn_clock[0]);
		assertEquals(94, r.sv.state);
		r.tap(r.sv.ImS.btn_setting[0]);
		assertEquals(95, r.sv.state);
		r.tap(r.sv.ImS.btn_media[0]); // the source in use: only the screen switches
		assertEquals(91, r.sv.state);
		r.host.run(300);
		assertNull(r.system.find(GENERAL, 0x01));
	}

	/**
	 * Play toggles between 0x0A and 0x0B, and the state follows the system's answer. While paused,
	 * pause_display_flag keeps flipping; playing again stops Pause_Timer and clears the flag.
	 */
	@Test
	public void playAndPauseFollowTheSystemAndPauseBlinks() {
		Remote r = Remote.connected();
		assertEquals(1, r.sv.media_play_state); // paused, as the system reported
		tapFor(r, r.sv.ImS.btn_play[0], USB1, 0x0A);
		until(r, "playing", () -> r.sv.media_play_state == 2);

		tapFor(r, r.sv.ImS.btn_play[0], USB1, 0x0B);
		until(r, "paused", () -> r.sv.media_play_state == 1);
		until(r, "pause blinks", () -> r.sv.pause_display_flag);
		until(r, "pause blinks", () -> !r.sv.pause_display_flag);

		tapFor(r, r.sv.ImS.btn_play[0], USB1, 0x0A);
		until(r, "blink stopped", () -> r.main.Pause_Timer == null && !r.sv.pause_display_flag);
	}

	/**
	 * Short taps step the track with 0x05 and 0x06, and the title comes from the system's answer;
	 * no fast-forward is sent.
	 */
	@Test
	public void nextAndPreviousStepTheTrackAndShowItsTitle() {
		Remote r = Remote.connected();
		tapFor(r, r.sv.ImS.btn_next[0], USB1, 0x05);
		until(r, "next title", () -> "SONG B.MP3".equals(ImgTextSet.ID3_TAG.text));
		tapFor(r, r.sv.ImS.btn_pre[0], USB1, 0x06);
		until(r, "previous title", () -> "SONG A.MP3".equals(ImgTextSet.ID3_TAG.text));
		assertNull(r.system.find(USB1, 0x0F));
	}

	/**
	 * A hold on next sends 0x0F only after about a second and 0x10 on release; previous does the
	 * same with 0x11 and 0x12, and neither hold sends a track step.
	 */
	@Test
	public void holdingNextOrPreviousSeeksUntilRelease() {
		Remote r = Remote.connected();
		r.press(r.sv.ImS.btn_next[0]);
		sent(r, USB1, 0x0F); // fast-forward starts after a second
		assertNull(r.system.find(USB1, 0x10));
		r.release(r.sv.ImS.btn_next[0]);
		sent(r, USB1, 0x10);

		r.press(r.sv.ImS.btn_pre[0]);
		sent(r, USB1, 0x11);
		r.release(r.sv.ImS.btn_pre[0]);
		sent(r, USB1, 0x12);
		assertNull(r.system.find(USB1, 0x05));
		assertNull(r.system.find(USB1, 0x06));
	}

	/**
	 * One tap changes the volume by one step, 12 to 13 and back, and draw() puts the new value on
	 * screen. Held for 1800 ms, up repeats at least three times; no more are sent in the 600 ms
	 * after release, and the shown volume settles on the system's value.
	 */
	@Test
	public void volumeStepsAndRepeatsWhileHeld() {
		Remote r = Remote.connected();
		tapFor(r, r.sv.ImS.btn_volum_up[0], USB1, 0x00);
		until(r, "volume 13", () -> MainView.volume == 13);
		tapFor(r, r.sv.ImS.btn_volum_down[0], USB1, 0x01);
		until(r, "volume 12", () -> MainView.volume == 12);
		draw(r);
		assertEquals("12", r.sv.ImS.VOLUME.text);

		r.system.clearReceived();
		r.press(r.sv.ImS.btn_volum_up[0]);
		r.host.run(1800); // repeats from a second on
		r.release(r.sv.ImS.btn_volum_up[0]);
		r.host.run(500);
		int up = count(r, USB1, 0x00);
		assertTrue("repeated: " + up, up >= 3);
		r.host.run(600);
		assertEquals("the repeat ends on release", up, count(r, USB1, 0x00));
		until(r, "volume shown", () -> MainView.volume == r.system.volume);
	}

	/**
	 * After a long volume hold, a short tap on next must still step the track (0x05) and must not
	 * send the end of a fast-forward.
	 */
	@Test
	public void aShortTapOnNextAfterALongVolumePressStepsTheTrack() {
		Remote r = Remote.connected();
		r.press(r.sv.ImS.btn_volum_up[0]);
		r.host.run(1500);
		r.release(r.sv.ImS.btn_volum_up[0]);
		r.system.clearReceived();

		tapFor(r, r.sv.ImS.btn_next[0], USB1, 0x05);
		assertNull("end of fast-forward sent instead", r.system.find(USB1, 0x10));
	}

	/**
	 * The mute area is a RectArea, so the plain down/up tap is used; it sends 1, then 0, and the
	 * mute icon follows the system's answer.
	 */
	@Test
	public void muteTogglesAndShowsTheSystemsState() {
		Remote r = Remote.connected();
		r.tap(r.sv.ImS.Volume_mute_area);
		assertArrayEquals(new byte[] {1}, sent(r, USB1, 0x1D).data);
		until(r, "muted", () -> r.sv.Volume_mute);
		r.system.clearReceived();
		r.tap(r.sv.ImS.Volume_mute_area);
		assertArrayEquals(new byte[] {0}, sent(r, USB1, 0x1D).data);
		until(r, "sound on", () -> !r.sv.Volume_mute);
	}

	/**
	 * The EQ name shown is the one the system answers with, not one the app chooses.
	 */
	@Test
	public void eqShowsTheNameTheSystemSwitchedTo() {
		Remote r = Remote.connected();
		tapFor(r, r.sv.ImS.btn_eq[0], USB1, 0x1E);
		until(r, "EQ name", () -> "POP".equals(ImgTextSet.EQ_NAME.text));
	}

	/**
	 * The first smart DJ button sends {1, 0xFF}; the effect name and SmartDJIndex come from the
	 * answer.
	 */
	@Test
	public void smartDjShowsTheEffectTheSystemSwitchedTo() {
		Remote r = Remote.connected();
		assertArrayEquals(new byte[] {1, (byte) 0xFF}, tapFor(r, r.sv.ImS.btn_smart_dj[0][0], USB1, 0x27).data);
		until(r, "effect", () -> "AUTO".equals(ImgTextSet.SMART_DJ_EFFECT.text) && r.sv.SmartDJIndex == 1);
	}

	/**
	 * Repeat_index starts at 3 (off), then each tap gives 1, 0 and 2 as the system answers.
	 */
	@Test
	public void repeatButtonStepsThroughRepeatAndShuffleIcons() {
		Remote r = Remote.connected();
		assertEquals(3, r.sv.Repeat_index); // off
		tapFor(r, r.sv.ImS.btn_repeat_and_shuffle[0], USB1, 0x25);
		until(r, "repeat one", () -> r.sv.Repeat_index == 1);
		r.system.clearReceived();
		tapFor(r, r.sv.ImS.btn_repeat_and_shuffle[0], USB1, 0x25);
		until(r, "repeat all", () -> r.sv.Repeat_index == 0);
		r.system.clearReceived();
		tapFor(r, r.sv.ImS.btn_repeat_and_shuffle[0], USB1, 0x25);
		until(r, "shuffle", () -> r.sv.Repeat_index == 2);
	}

	@Test
	public void modeDialogSendsTheChosenSource() {
		Remote r = Remote.connected();
		assertArrayEquals(new byte[] {0x10}, chooseMode(r, r.sv.ImS.btn_cd_mode[0], "CD").data);
		until(r, "CD shown", () -> r.sv.media_state == 0 && !showing(r.main.mode_dialog));
	}

	/**
	 * Opening the list sends {3}, and three files arrive. Picking row 1 sends 0x0A with {0, 1},
	 * closes the list with {0x0F}, and then plays that file.
	 */
	@Test
	public void fileListShowsTheSystemsFilesAndPlaysThePickedOne() {
		Remote r = Remote.connected();
		assertArrayEquals(new byte[] {3}, tapFor(r, r.sv.ImS.btn_listopen[0], USB1, 0x15).data);
		until(r, "files listed", () -> r.main.file_list_dialog.<ListView>findViewById(R.id.file_list).getAdapter().getCount() == 3);
		ListView list = r.main.file_list_dialog.findViewById(R.id.file_list);
		assertEquals("SONG B.MP3", list.getAdapter().getItem(1));

		r.system.clearReceived();
		list.performItemClick(null, 1, 1);
		assertArrayEquals(new byte[] {0, 1}, sent(r, USB1, 0x0A).data);
		assertArrayEquals(new byte[] {0x0F}, sent(r, USB1, 0x15).data); // list closed
		until(r, "playing the file", () -> "SONG B.MP3".equals(ImgTextSet.ID3_TAG.text) && r.sv.media_play_state == 2);
		assertFalse(showing(r.main.file_list_dialog));
	}

	/**
	 * Reports are taken as sent: a volume report of 40, 30 shows 30, and the leading byte of the
	 * title and EQ texts is not part of the shown text. Repeat report 1 gives Repeat_index 2, and
	 * a source report for CD switches the screen.
	 */
	@Test
	public void whatTheSystemReportsIsShown() {
		Remote r = Remote.connected();
		r.system.send(USB1, 0x02, 40, 30);
		r.system.send(USB1, 0x17, ascii("\0LIVE TRACK"));
		r.system.send(USB1, 0x0A, 0);
		r.system.send(USB1, 0x16, ascii("001:05"));
		r.system.send(USB1, 0x26, 1);
		r.system.send(USB1, 0x1E, ascii("\2ROCK"));
		until(r, "reports taken", () -> "ROCK".equals(ImgTextSet.EQ_NAME.text));
		assertEquals(30, MainView.volume);
		assertEquals("LIVE TRACK", ImgTextSet.ID3_TAG.text);
		assertEquals(2, r.sv.media_play_state);
		assertEquals("001:05", ImgTextSet.TIME.text);
		assertEquals(2, r.sv.Repeat_index);
		draw(r);
		assertEquals("30", r.sv.ImS.VOLUME.text);

		r.system.send(GENERAL, 0x0B, AudioSystem.CD); // the source changed on the system
		until(r, "CD shown", () -> r.sv.media_state == 0);
	}

	/**
	 * A battery report posts notification 3, whose icon is checked against one drawable.
	 */
	@Test
	public void batteryLevelIsShownAsANotification() {
		Remote r = Remote.connected();
		r.system.send(UTILITY, 0x16, 0, 10, 8);
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		until(r, "battery notification", () -> shadowOf(manager).getNotification(3) != null);
		assertEquals(R.drawable.icon_battery_level_6, shadowOf(manager).getNotification(3).icon);
	}

	/**
	 * The disconnect report ending in 2 opens the docking notice, and the next test's ending in 3
	 * opens the sound sync one.
	 */
	@Test
	public void disconnectedByDockingIsNoticed() {
		Remote r = Remote.connected();
		r.system.send(GENERAL, 0x0D, 0, 1, 0, 0, 0, 0, 0, 0, 2);
		until(r, "docking notice", () -> showing(r.main.disconnected_by_docking_dialog));
	}

	@Test
	public void disconnectedBySoundSyncIsNoticed() {
		Remote r = Remote.connected();
		r.system.send(GENERAL, 0x0D, 0, 1, 0, 0, 0, 0, 0, 0, 3);
		until(r, "sound sync notice", () -> showing(r.main.disconnected_by_sound_sync_dialog));
	}

	/**
	 * A UTILITY 0x14 report opens the sleep power-off notice.
	 */
	@Test
	public void sleepPowerOffIsNoticed() {
		Remote r = Remote.connected();
		r.system.send(UTILITY, 0x14, 1, 1);
		until(r, "sleep power-off notice", () -> showing(r.main.sleep_power_off_dialog));
	}
}
