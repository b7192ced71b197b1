package com.lge.media.lgbluetoothremote2013;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * Part of the audio-system stand-in: the far end of every Bluetooth socket that the app creates
 * is the {@link AudioSystem} registered under the socket's device address. connect() fails as a
 * real socket does when no such system answers or it refuses; close() ends the link, so a read
 * that waits on it throws, as on a real socket.
 */
@Implements(BluetoothSocket.class)
public class ShadowAudioSystemSocket extends ShadowBluetoothSocket {
	@RealObject
	private BluetoothSocket realSocket;
	private AudioSystem.Link link;

	@Implementation
	@Override
	protected void connect() throws IOException {
		AudioSystem system = AudioSystem.at(realSocket.getRemoteDevice().getAddress());
		if (system == null) throw new IOException("read failed, socket might closed or timeout");
		link = system.accept();
	}

	@Implementation
	@Override
	protected InputStream getInputStream() {
		return link == null ? super.getInputStream() : link.toApp;
	}

	@Implementation
	@Override
	protected OutputStream getOutputStream() {
		return link == null ? super.getOutputStream() : link.fromApp.writer();
	}

	@Implementation
	@Override
	protected boolean isConnected() {
		return link != null && !link.closed();
	}

	@Implementation
	@Override
	protected void close() throws IOException {
		if (link != null) link.close();
		super.close();
	}
}
