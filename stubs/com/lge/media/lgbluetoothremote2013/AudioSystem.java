package com.lge.media.lgbluetoothremote2013;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Plain stand-in for an LG home audio system, the device that the app remote-controls over
 * Bluetooth SPP. No real system can be had here: this one is known to Robolectric's Bluetooth
 * adapter as a bonded device, answers on the sockets that the app creates
 * (ShadowAudioSystemSocket), reads the app's packets ('A' 'T' major minor length data checksum,
 * checksum = -(length + sum of data)) and answers them in the same framing from a state of its
 * own, as MainView.InputMessage_Process reads them. Every packet it receives is written down in
 * {@link #received} and printed.
 */
public class AudioSystem {
	static final int GENERAL = 0x00, UTILITY = 0x0D;
	static final int CD = 0x10, IPOD = 0x20, SD = 0x30, USB1 = 0x40, USB2 = 0x41, AUX1 = 0x50,
			PORTABLE = 0x60, FM = 0x81, AM = 0x82, DAB = 0x83, PHONE = 0x07, INTERNET = 0x08;

	private static final Map<String, AudioSystem> systems = new LinkedHashMap<>();

	public final String address;
	public final String name;
	/** What the system received, in order. */
	public final List<Packet> received = new ArrayList<>();

	// its state
	public volatile boolean refuse;
	public int mode = USB1;
	public int[] modes = {CD, USB1, AUX1, FM, AM, DAB, INTERNET};
	public int volume = 12, volumeMax = 40;
	public boolean mute, playing;
	public int repeat, shuffle;
	public String eq = "NORMAL";
	public boolean alarmFeature = true, snoozeFeature, sleepFeature = true, powerFeature = true;
	public boolean power = true;
	/** Storage states by mode code: 0 unmounted, 2 ready, 4 read. */
	public final Map<Integer, Integer> storage = new LinkedHashMap<>(Map.of(CD, 2, USB1, 4));

	private Link link;
	private Thread reader;

	private AudioSystem(String address, String name) {
		this.address = address;
		this.name = name;
	}

	/** A system in range but not paired: a discovery finds it. */
	public static AudioSystem nearby(String address, String name) {
		AudioSystem system = new AudioSystem(address, name);
		synchronized (systems) {
			systems.put(address, system);
		}
		shadowOf(system.device()).setName(name);
		return system;
	}

	/** A system bonded to the phone, as pairing leaves it. */
	public static AudioSystem bond(String address, String name) {
		AudioSystem system = nearby(address, name);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		BluetoothDevice device = system.device();
		shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
		Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
		bonded.add(device);
		shadowOf(adapter).setBondedDevices(bonded);
		return system;
	}

	public BluetoothDevice device() {
		return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
	}

	/** The systems that a discovery finds: those in range and not bonded. */
	static List<BluetoothDevice> discoverable() {
		List<BluetoothDevice> found = new ArrayList<>();
		synchronized (systems) {
			for (AudioSystem system : systems.values())
				if (system.device().getBondState() != BluetoothDevice.BOND_BONDED) found.add(system.device());
		}
		return found;
	}

	static AudioSystem at(String address) {
		synchronized (systems) {
			return systems.get(address);
		}
	}

	/** Takes an incoming link, or refuses it as a system that is off or busy does. */
	synchronized Link accept() throws IOException {
		if (refuse) throw new IOException("read failed, socket might closed or timeout");
		if (link != null) link.close();
		final Link current = new Link();
		link = current;
		reader = new Thread(() -> serve(current), "AudioSystem " + name);
		reader.setDaemon(true);
		reader.start();
		return current;
	}

	public synchronized boolean connected() {
		return link != null && !link.closed();
	}

	/** Drops the link, as when the system is switched off or goes out of range. */
	public synchronized void dropLink() {
		if (link != null) link.close();
	}

	// ------------------------------------------------------------------ receiving

	private void serve(Link current) {
		byte[] pending = new byte[0];
		try {
			while (true) {
				byte[] chunk = current.fromApp.readChunk();
				pending = concat(pending, chunk);
				int start;
				while ((start = indexOfHeader(pending)) >= 0 && pending.length - start >= 6) {
					int length = pending[start + 4] & 0xFF;
					if (pending.length - start < 6 + length) break;
					byte[] frame = Arrays.copyOfRange(pending, start, start + 6 + length);
					pending = Arrays.copyOfRange(pending, start + 6 + length, pending.length);
					if (checksum(frame, length) != frame[5 + length]) continue;
					Packet packet = new Packet(frame[2] & 0xFF, frame[3] & 0xFF,
							Arrays.copyOfRange(frame, 5, 5 + length));
					synchronized (received) {
						received.add(packet);
						received.notifyAll();
					}
					System.out.println("audio system " + name + " received " + packet);
					handle(packet);
				}
			}
		} catch (IOException e) {
			// the link is gone
		}
	}

	private static int indexOfHeader(byte[] bytes) {
		for (int i = 0; i + 1 < bytes.length; i++)
			if (bytes[i] == 'A' && bytes[i + 1] == 'T') return i;
		return -1;
	}

	private static byte[] concat(byte[] a, byte[] b) {
		byte[] out = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, out, a.length, b.length);
		return out;
	}

	private static byte checksum(byte[] frame, int length) {
		int sum = length;
		for (int i = 0; i < length; i++) sum += frame[5 + i];
		return (byte) -sum;
	}

	/** Answers one packet from the app and changes the state where the command says so. */
	void handle(Packet p) {
		if (p.major == GENERAL) general(p);
		else if (p.major == UTILITY) utility(p);
		else source(p);
	}

	private void general(Packet p) {
		switch (p.minor) {
		case 0x01: // set mode
		case 0x0B: // current mode (with a byte: set it)
			if (p.data.length > 0) mode = p.data[0] & 0xFF;
			send(GENERAL, p.minor, mode);
			break;
		case 0x04: // supported modes
			send(GENERAL, 0x04, modes);
			break;
		case 0x06: // supported features
			send(GENERAL, 0x06, features());
			break;
		case 0x07: // storage state of one mode
			if (p.data.length >= 1) {
				int code = p.data[0] & 0xFF;
				send(GENERAL, 0x07, code, storage.getOrDefault(code, 0));
			}
			break;
		case 0x0A: // power off
			power = false;
			break;
		case 0x0E: // name
			send(GENERAL, 0x0E, concat(new byte[] {0}, name.getBytes(StandardCharsets.US_ASCII)));
			break;
		case 0x10: // recording: start (1, source, storage) or stop (0, source, 0); reports on (0) or off (FF) and the time
			recording = p.data[0] == 1;
			if (recording) recordStorage = p.data[2];
			send(GENERAL, 0x10, concat(new byte[] {p.data[0], (byte) recordStorage, (byte) (recording ? 0 : 0xFF)}, ascii("00:00")));
			break;
		case 0x11: // file copy: start (1, selection, from, to) or cancel (0, 0, 0, 0)
			// reports the first file's progress (phase 1, percent, file n of m) or the abort (phase FE)
			copying = p.data[0] == 1;
			send(GENERAL, 0x11, p.data[1], p.data[2], p.data[3], copying ? 1 : 0xFE, copying ? 100 / files.length : 0,
					0, copying ? 1 : 0, 0, files.length);
			break;
		default:
			break;
		}
	}

	// its alarm and sleep timer (utility, 0D)
	/** The modes an alarm can wake with, as the 0D/0D reply lists them. */
	public int[] alarmModes = {CD, USB1, FM};
	/** The alarm's on and off settings as the app last set them: the 0D/0C data bytes. */
	public volatile byte[] alarmOn, alarmOff;
	/** Minutes the sleep timer was set to, 0 when off. */
	public volatile int sleepMinutes;

	private void utility(Packet p) {
		switch (p.minor) {
		case 0x0C: // alarm: on (1) or off (0) time, repeat, hour, minute, sound, volume max, volume, 7F
			if (p.data.length == 8) {
				if (p.data[0] == 1) alarmOn = p.data;
				else alarmOff = p.data;
				send(UTILITY, 0x0C, p.data);
			}
			break;
		case 0x0D: // alarm function list
			send(UTILITY, 0x0D, alarmModes);
			break;
		case 0x14: // sleep timer: on/off, minutes
			if (p.data.length == 2) {
				sleepMinutes = p.data[0] == 1 ? p.data[1] & 0xFF : 0;
				send(UTILITY, 0x14, sleepMinutes > 0 ? 1 : 0, sleepMinutes);
			}
			break;
		default:
			break;
		}
	}

	// state of the sources and of recording and copying
	public String[] files = {"SONG A.MP3", "SONG B.MP3", "SONG C.MP3"};
	public int track;
	public String[] eqs = {"NORMAL", "POP", "ROCK", "JAZZ"};
	public String[] smartDjEffects = {"OFF", "AUTO", "BEAT", "FUN", "PARTY"};
	public int smartDj;
	/** Tuner frequencies in kHz, FM presets (numbered from 1; 0 = none). */
	public int fmKHz = 98500, amKHz = 1000, preset;
	public int[] presets = {87500, 98500, 104300};
	public boolean dabScanning;
	public String dabType = "POP", dabChannel = "RADIO ONE", dabEnsemble = "NATIONAL", dabText = "NOW PLAYING";
	public int dabKHz = 174928;
	public boolean recording, copying;
	public int recordStorage;

	/** Commands to the current source (major = its mode code). */
	private void source(Packet p) {
		boolean tuner = p.major == FM || p.major == AM;
		switch (p.minor) {
		case 0x00: // volume up
			if (volume < volumeMax) volume++;
			send(p.major, 0x02, volumeMax, volume);
			break;
		case 0x01: // volume down
			if (volume > 0) volume--;
			send(p.major, 0x02, volumeMax, volume);
			break;
		case 0x03: // current feature state
			send(p.major, 0x03, featureState(p.major));
			break;
		case 0x05: // next track, or tune up
		case 0x06: // previous track, or tune down
			int step = p.minor == 0x05 ? 1 : -1;
			if (tuner) {
				preset = 0;
				if (p.major == FM) fmKHz += 100 * step;
				else amKHz += 9 * step;
				sendFrequency(p.major, 0x31);
			} else {
				track = (track + step + files.length) % files.length;
				sendTitle(p.major);
			}
			break;
		case 0x07: // preset up
		case 0x08: // preset down
			preset = p.minor == 0x07 ? preset % presets.length + 1 : preset <= 1 ? presets.length : preset - 1;
			fmKHz = presets[preset - 1];
			sendFrequency(p.major, p.minor);
			break;
		case 0x09: // play and pause
			playing = !playing;
			if (playing) send(p.major, 0x0A, 0);
			else send(p.major, 0x0B, 1);
			break;
		case 0x0A: // play; with a file index (2 bytes), play that file
			playing = true;
			send(p.major, 0x0A, 0);
			if (p.data.length == 2) {
				track = (p.data[0] & 0xFF) << 8 | p.data[1] & 0xFF;
				sendTitle(p.major);
			}
			break;
		case 0x0B: // pause
			playing = false;
			send(p.major, 0x0B, 1);
			break;
		case 0x15: // file list: 3 = send the names, 15 = list closed
			if (p.data[0] == 3) {
				for (int i = 0; i < files.length; i++)
					send(p.major, 0x15, concat(new byte[] {3, (byte) (i >> 8), (byte) i, 0}, ascii(files[i])));
			}
			break;
		case 0x1D: // mute
			mute = !mute;
			send(p.major, 0x1D, mute ? 1 : 0);
			break;
		case 0x1E: // next EQ
			int e = (Arrays.asList(eqs).indexOf(eq) + 1) % eqs.length;
			eq = eqs[e];
			send(p.major, 0x1E, concat(new byte[] {(byte) e}, ascii(eq)));
			break;
		case 0x25: // repeat and shuffle, one step a press: off, one, all, shuffle
			if (shuffle == 1) {
				shuffle = 0;
				repeat = 0;
				send(p.major, 0x25, repeat);
			} else if (repeat == 4) {
				shuffle = 1;
				send(p.major, 0x26, shuffle);
			} else {
				repeat = repeat == 0 ? 1 : 4;
				send(p.major, 0x25, repeat);
			}
			break;
		case 0x27: // Smart DJ: 1 = next effect
			if (p.data[0] == 1) smartDj = (smartDj + 1) % smartDjEffects.length;
			send(p.major, 0x27, concat(new byte[] {(byte) (smartDj > 0 ? 1 : 0), (byte) smartDj}, ascii(smartDjEffects[smartDj])));
			break;
		case 0x31: // current frequency
			sendFrequency(p.major, 0x31);
			break;
		case 0x32: // preset list: 1 = send it, 2 = list closed
			if (p.data[0] == 1) {
				for (int i = 0; i < presets.length; i++)
					send(p.major, 0x32, concat(new byte[] {1, (byte) (i + 1)}, digits(presets[i])));
			}
			break;
		case 0x38: // tune to a preset
			preset = p.data[0];
			fmKHz = presets[preset - 1];
			sendFrequency(p.major, 0x31);
			break;
		case 0x3A: // DAB scan: (1, band) starts it, (0, 0) stops it and tunes the station found
			dabScanning = p.data[0] == 1;
			send(DAB, 0x3B, dabScanning ? 0 : 1);
			if (!dabScanning) {
				// programme type, channel, frequency digits, ensemble, signal strength, text
				send(DAB, 0x3C, ascii(pad(dabType, 8) + pad(dabChannel, 16) + String.format("%06d", dabKHz)
						+ pad(dabEnsemble, 16) + (char) 5 + dabText));
			}
			break;
		default:
			break;
		}
	}

	private void sendTitle(int major) {
		send(major, 0x17, concat(new byte[] {0}, ascii(files[track])));
	}

	/** A frequency report (31, or 07/08 after a preset step): preset flag and number, six digits in kHz. */
	private void sendFrequency(int major, int minor) {
		send(major, minor, concat(new byte[] {(byte) (preset > 0 ? 1 : 0), (byte) preset},
				digits(major == AM ? amKHz : fmKHz)));
	}

	private static byte[] digits(int kHz) {
		return ascii(String.format("%06d", kHz));
	}

	private static byte[] ascii(String text) {
		return text.getBytes(StandardCharsets.US_ASCII);
	}

	private static String pad(String text, int length) {
		return String.format("%-" + length + "s", text);
	}

	/** The 03 reply: play state, mute, volume, repeat, shuffle, the source's frequency digits, EQ name. */
	byte[] featureState(int major) {
		byte[] data = new byte[17];
		data[0] = (byte) (playing ? 1 : 2);
		data[1] = (byte) (mute ? 1 : 0);
		data[2] = (byte) volumeMax;
		data[3] = (byte) volume;
		data[8] = (byte) repeat;
		data[9] = (byte) shuffle;
		System.arraycopy(digits(major == FM ? fmKHz : major == AM ? amKHz : 0), 0, data, 11, 6);
		return concat(data, eq.getBytes(StandardCharsets.US_ASCII));
	}

	/**
	 * The 06 reply: alarm/snooze, sleep and power bytes, repeat and shuffle bits, then four
	 * feature bytes for each mode row, all features on, and the FM step of 100 kHz at data
	 * byte 45. The feature bytes are 0xFF, which the app's text decoding keeps one char each.
	 */
	byte[] features() {
		byte[] data = new byte[65];
		data[0] = (byte) ((alarmFeature ? 1 : 0) | (snoozeFeature ? 2 : 0));
		data[1] = (byte) (sleepFeature ? 1 : 0);
		data[2] = (byte) (powerFeature ? 1 : 0);
		data[3] = 0x07;
		data[4] = 0x01;
		for (int i = 5; i < data.length; i++) data[i] = (byte) 0xFF;
		data[45] = 100;
		return data;
	}

	// ------------------------------------------------------------------ sending

	/** Sends a packet to the app; ints are taken as bytes. */
	public void send(int major, int minor, int... data) {
		byte[] bytes = new byte[data.length];
		for (int i = 0; i < data.length; i++) bytes[i] = (byte) data[i];
		send(major, minor, bytes);
	}

	public void send(int major, int minor, byte[] data) {
		byte[] frame = new byte[6 + data.length];
		frame[0] = 'A';
		frame[1] = 'T';
		frame[2] = (byte) major;
		frame[3] = (byte) minor;
		frame[4] = (byte) data.length;
		System.arraycopy(data, 0, frame, 5, data.length);
		frame[5 + data.length] = checksum(frame, data.length);
		sendRaw(frame);
	}

	/** Sends bytes as they are, as one read on the app's side. */
	public void sendRaw(byte[] bytes) {
		Link current;
		synchronized (this) {
			current = link;
		}
		if (current != null) current.toApp.write(bytes);
	}

	// ------------------------------------------------------------------ what it received

	/** Waits up to the given real time for a packet, and tells whether it came. */
	public boolean awaitReceived(int major, int minor, long millis) {
		long end = System.currentTimeMillis() + millis;
		synchronized (received) {
			while (find(major, minor) == null) {
				long left = end - System.currentTimeMillis();
				if (left <= 0) return false;
				try {
					received.wait(left);
				} catch (InterruptedException e) {
					return false;
				}
			}
			return true;
		}
	}

	/** The last packet received with these codes, or null. */
	public Packet find(int major, int minor) {
		synchronized (received) {
			for (int i = received.size() - 1; i >= 0; i--) {
				Packet p = received.get(i);
				if (p.major == major && p.minor == minor) return p;
			}
			return null;
		}
	}

	public void clearReceived() {
		synchronized (received) {
			received.clear();
		}
	}

	/** One packet: its codes and data bytes. */
	public static final class Packet {
		public final int major, minor;
		public final byte[] data;

		Packet(int major, int minor, byte[] data) {
			this.major = major;
			this.minor = minor;
			this.data = data;
		}

		@Override
		public String toString() {
			StringBuilder s = new StringBuilder(String.format("%02X/%02X", major, minor));
			for (byte b : data) s.append(String.format(" %02X", b & 0xFF));
			return s.toString();
		}
	}

	// ------------------------------------------------------------------ the link

	/** Both directions of one SPP link; each write arrives as one read on the other side. */
	static final class Link {
		final Pipe toApp = new Pipe();
		final Pipe fromApp = new Pipe();

		void close() {
			toApp.close();
			fromApp.close();
		}

		boolean closed() {
			return toApp.closed;
		}
	}

	static final class Pipe extends InputStream {
		private static final byte[] END = new byte[0];
		private final LinkedBlockingQueue<byte[]> chunks = new LinkedBlockingQueue<>();
		private byte[] current = new byte[0];
		private int position;
		volatile boolean closed;

		void write(byte[] bytes) {
			if (!closed && bytes.length > 0) chunks.add(bytes.clone());
		}

		@Override
		public void close() {
			closed = true;
			chunks.add(END);
		}

		/** The next write from the other side; once all written before the close are read, throws. */
		byte[] readChunk() throws IOException {
			try {
				byte[] next = chunks.take();
				if (next != END) return next;
				chunks.add(END);
				throw new IOException("bt socket closed, read return: -1");
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
		}

		@Override
		public int read() throws IOException {
			byte[] one = new byte[1];
			return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
		}

		@Override
		public int read(byte[] buffer, int offset, int length) throws IOException {
			if (position >= current.length) {
				current = readChunk();
				position = 0;
			}
			int n = Math.min(length, current.length - position);
			System.arraycopy(current, position, buffer, offset, n);
			position += n;
			return n;
		}

		OutputStream writer() {
			return new OutputStream() {
				@Override
				public void write(int b) throws IOException {
					write(new byte[] {(byte) b}, 0, 1);
				}

				@Override
				public void write(byte[] bytes, int offset, int length) throws IOException {
					if (closed) throw new IOException("Broken pipe");
					Pipe.this.write(Arrays.copyOfRange(bytes, offset, offset + length));
				}
			};
		}
	}
}
