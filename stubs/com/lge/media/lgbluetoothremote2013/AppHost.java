package com.lge.media.lgbluetoothremote2013;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Stand-in for the part of the Android framework that Robolectric leaves to its caller: it
 * starts each activity of this app that the app asks for, hands a finished activity's result
 * back to the activity that asked for it (RESULT_CANCELED at once when it starts in a new
 * task), destroys finished activities, starts and stops the app's service, answers the
 * system's "turn Bluetooth on" request as a user who accepts, reports the audio systems that a
 * discovery finds, and runs the main looper alongside the app's own threads. Intents for other
 * apps are only kept in {@link #otherStarts}.
 */
public class AppHost {
	static final long STEP_MS = 10;
	static final long DISCOVERY_MS = 12000;

	public final List<ActivityController<? extends Activity>> running = new ArrayList<>();
	public final List<Intent> otherStarts = new ArrayList<>();
	/** The app's services that run: started and not yet stopped. */
	public final List<ServiceController<? extends Service>> services = new ArrayList<>();
	private final Map<Activity, Activity> requesters = new HashMap<>();
	private final Map<Activity, Intent> startIntents = new HashMap<>();
	private long discoveryTime = -1;

	/** The app as installed: its manifest's permissions granted (its target is before runtime permissions), Bluetooth on. */
	public AppHost() {
		try {
			String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
					RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
	}

	/** Starts the app as the launcher does. */
	public StartActivity launch() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), StartActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return (StartActivity) start(intent, null);
	}

	/** Starts an activity of this app for the given intent, as the activity manager would. */
	public Activity start(Intent intent, Activity requester) {
		String name = intent.getComponent().getClassName();
		int flags = intent.getFlags();
		for (int i = 0; i < running.size(); i++) {
			Activity existing = running.get(i).get();
			if (existing.getClass().getName().equals(name)
					&& (flags & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0) {
				for (int j = running.size() - 1; j > i; j--) running.get(j).get().finish();
				finishFinished();
				running.get(i).newIntent(intent);
				return existing;
			}
		}
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
			if (!running.isEmpty()) running.get(running.size() - 1).pause();
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
			running.add(controller);
			if (requester != null) requesters.put(controller.get(), requester);
			startIntents.put(controller.get(), intent);
			controller.setup();
			return controller.get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts a service of this app for the given intent, as when another program starts it. */
	public Service startService(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			ServiceController<? extends Service> controller = Robolectric.buildService(cls, intent).create();
			services.add(controller);
			controller.startCommand(0, services.size());
			return controller.get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public Activity top() {
		return running.isEmpty() ? null : running.get(running.size() - 1).get();
	}

	@SuppressWarnings("unchecked")
	public <T extends Activity> T find(Class<T> cls) {
		for (ActivityController<? extends Activity> c : running)
			if (cls.isInstance(c.get())) return (T) c.get();
		return null;
	}

	/** Runs the app for the given time: the main looper's clock and the app's threads together. */
	public void run(long millis) {
		for (long t = 0; t < millis; t += STEP_MS) {
			shadowOf(Looper.getMainLooper()).idleFor(STEP_MS, TimeUnit.MILLISECONDS);
			try {
				Thread.sleep(STEP_MS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			announceDiscovery();
			startRequested();
			finishFinished();
			stopRequested();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * While the adapter discovers, each discoverable audio system is reported at once; the
	 * discovery ends after DISCOVERY_MS, as a real one does.
	 */
	private void announceDiscovery() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (!adapter.isDiscovering()) {
			discoveryTime = -1;
			return;
		}
		if (discoveryTime < 0) {
			discoveryTime = 0;
			for (BluetoothDevice device : AudioSystem.discoverable()) {
				RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
						.putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_NAME, device.getName()));
			}
		}
		discoveryTime += STEP_MS;
		if (discoveryTime >= DISCOVERY_MS) {
			adapter.cancelDiscovery();
			RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		}
	}

	/** Runs the app until the condition holds, at most the given time; tells whether it held. */
	public boolean runUntil(BooleanSupplier condition, long maxMillis) {
		for (long t = 0; t < maxMillis; t += STEP_MS) {
			if (condition.getAsBoolean()) return true;
			run(STEP_MS);
		}
		return condition.getAsBoolean();
	}

	private void startRequested() {
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			// logged together with the intent: its request code, -1 for a start without result
			int requestCode = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult().requestCode;
			Activity requester = top();
			if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(intent.getAction())) {
				shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
				if (requester != null) shadowOf(requester).receiveResult(intent, Activity.RESULT_OK, null);
			} else if (intent.getComponent() != null
					&& intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
				if (requester != null && requestCode >= 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
					// as Android does: an activity started in a new task returns no result, its
					// requester gets RESULT_CANCELED at once
					shadowOf(requester).receiveResult(intent, Activity.RESULT_CANCELED, null);
					requester = null;
				}
				start(intent, requester);
			} else {
				otherStarts.add(intent);
			}
		}
	}

	private void stopRequested() {
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
			for (int i = services.size() - 1; i >= 0; i--) {
				if (services.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
					services.remove(i).destroy();
				}
			}
		}
	}

	private void finishFinished() {
		for (int i = running.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> controller = running.get(i);
			Activity activity = controller.get();
			if (!activity.isFinishing()) continue;
			running.remove(i);
			controller.pause().stop().destroy();
			Activity requester = requesters.remove(activity);
			Intent startIntent = startIntents.remove(activity);
			if (requester != null && !requester.isFinishing()) {
				shadowOf(requester).receiveResult(startIntent, shadowOf(activity).getResultCode(),
						shadowOf(activity).getResultIntent());
			}
			if (i == running.size() && i > 0) running.get(i - 1).resume();
			i = Math.min(i, running.size());
		}
	}

	/** The dialog on top, or null. */
	public static Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Draws the top activity's window, and the dialog over it, into a PNG file. */
	public File savePicture(File file) throws Exception {
		View decor = top().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.BLACK);
		decor.draw(canvas);
		Dialog dialog = shownDialog();
		if (dialog != null) {
			View dialogView = dialog.getWindow().getDecorView();
			canvas.save();
			canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
			dialogView.draw(canvas);
			canvas.restore();
		}
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
