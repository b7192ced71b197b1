package com.lge.media.lgbluetoothremote2013;

import java.security.Permission;

/** Turns System.exit, which the app calls from finish(), into an exception a test expects. */
@SuppressWarnings("removal")
final class ExitTrap extends SecurityManager {
	static final class Exit extends RuntimeException {
		final int status;

		Exit(int status) {
			super("System.exit(" + status + ")");
			this.status = status;
		}
	}

	private ExitTrap() {
	}

	static void install() {
		System.setSecurityManager(new ExitTrap());
	}

	static void remove() {
		System.setSecurityManager(null);
	}

	@Override
	public void checkExit(int status) {
		throw new Exit(status);
	}

	@Override
	public void checkPermission(Permission permission) {
	}
}
