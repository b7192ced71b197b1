package com.lge.media.lgbluetoothremote2013;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric as this app's host: each run starts the app in a fresh class loader, as Android
 * starts it in a fresh process, so the app's static state begins anew. (robolectric.properties
 * adds ShadowAudioSystemSocket, through which the app's Bluetooth sockets reach the stand-ins.)
 */
public class AppRunner extends RobolectricTestRunner {
	private static int processes;

	public AppRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquireClass("process" + (++processes))
				.build();
	}
}
