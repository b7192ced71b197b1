package com.lge.media.lgbluetoothremote2013;

import java.io.File;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): runs the app in Robolectric, its host here, from the launcher's
 * start until the remote screen shows, saves a picture of the screen under target/ and prints
 * its path with the activity and dialog shown. One audio-system stand-in is bonded, so the app
 * connects to it by itself; the media store stand-in holds a few songs for the phone player.
 * Not a test; the test command leaves it out.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class AppStart {

	@Test
	public void start() throws Exception {
		MediaStoreProvider.install();
		AppHost host = new AppHost();
		AudioSystem.bond("00:1A:2B:3C:4D:5E", "LG CM9540");
		host.launch();
		host.run(Long.getLong("app.run.ms", 5000));

		File picture = host.savePicture(new File("target/app-start.png"));
		System.out.println("picture:  " + picture.getAbsolutePath());
		System.out.println("activity: " + (host.top() == null ? "none" : host.top().getClass().getSimpleName()));
		System.out.println("toast:    " + ShadowToast.getTextOfLatestToast());
		Dialog dialog = AppHost.shownDialog();
		System.out.println("dialog:   " + (dialog == null ? "none" : texts(dialog.getWindow().getDecorView(), new StringBuilder())));
	}

	private static StringBuilder texts(View view, StringBuilder out) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
			out.append('[').append(((TextView) view).getText()).append("] ");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
		return out;
	}
}
