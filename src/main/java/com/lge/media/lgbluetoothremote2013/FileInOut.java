package com.lge.media.lgbluetoothremote2013;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one named preferences file so that the activities and
 * ServiceControll read the same keys. Every put is written at once.
 */
public class FileInOut {
	static final String PREFERENCES_NAME = "lgbluetoothremote2013";

	private SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public int getIntSharedPreference(Context context, String key) {
		return preferences(context).getInt(key, 0);
	}

	public boolean getBooleanSharedPreference(Context context, String key) {
		return preferences(context).getBoolean(key, false);
	}

	public String getSharedPreference(Context context, String key) {
		return preferences(context).getString(key, null);
	}

	public void putSharedPreference(Context context, String key, int value) {
		preferences(context).edit().putInt(key, value).commit();
	}

	public void putSharedPreference(Context context, String key, boolean value) {
		preferences(context).edit().putBoolean(key, value).commit();
	}

	public void putSharedPreference(Context context, String key, String value) {
		preferences(context).edit().putString(key, value).commit();
	}
}
