/*
 * Short-lived service that runs only when neither MainControll nor ListControll holds a context.
 * In that case it opens an activity chosen by the "AutoConnect" shared preference, then stops
 * itself at the end of the same start call. Binding is not supported, since onBind returns null.
 */
package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class ServiceControll extends Service implements Define  {
	boolean mQuit;
	FileInOut fileinout = new FileInOut();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		mQuit = false;
		
		if (((Activity)MainControll.mContext) == null && ((Activity)ListControll.mContext) == null){
			// Value 1 opens Auto_Connect; 2 opens StartActivity through a launcher-style main
			// intent; any other value opens nothing.
			if (fileinout.getIntSharedPreference(this,"AutoConnect") == 1){
				Intent i = new Intent(this, Auto_Connect.class);
				// A Service is not an Activity, so starting an activity from it needs
				// FLAG_ACTIVITY_NEW_TASK.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			} else if (fileinout.getIntSharedPreference(this,"AutoConnect") == 2){
		    	ComponentName compeName = new ComponentName(getPackageName(), 
		        		StartActivity.class.getName());
				Intent intents = new Intent(Intent.ACTION_MAIN);
				intents.addCategory(Intent.CATEGORY_LAUNCHER);
				intents.setComponent(compeName);
				intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intents);
			}
		} 

		ComponentName cn = new ComponentName(getPackageName(), 
				ServiceControll.class.getName());
		// The service stops itself by component name, so each start does its work once and does
		// not stay running.
		stopService(new Intent().setComponent(cn));
		
		return super.onStartCommand(intent, flags, startId);
	}
	/**
	 * Loop that sleeps in 5-second steps until mQuit becomes true; onStartCommand resets mQuit to
	 * false.
	 */
	class ServiceThread extends Thread{
		Handler mHandler;
		ServiceControll mParent;
		
		public ServiceThread(ServiceControll parent, Handler handler) {
			mParent = parent;
			mHandler = handler;
		}
		
		public void run(){
			while (true) {
				if(mQuit) break;
				try {
					Thread.sleep(5000);
				} catch (Exception e) {
				}
			}
		}
	}
}
