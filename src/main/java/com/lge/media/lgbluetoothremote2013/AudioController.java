/*
 * Runs one Bluetooth RFCOMM link for a MainView, using worker threads that report to the UI
 * through a Handler. connect() starts a ConnectThread that opens a socket; on success connected()
 * swaps in a ConnectedThread, which passes every read to the MainView and writes the 'A' 'T'
 * command packets built by the SendMessage methods. An AcceptThread can also accept an incoming
 * socket and pass it to connected(). mState, mConnectThread and mConnectedThread are shared by
 * callers, workers and Timer threads, and are changed under the object's monitor. A failed attempt
 * flips the MainView's socket-building type and resets to STATE_LISTEN; a lost link also resets to
 * STATE_LISTEN and, when connect() is waiting for that loss, reconnects after a delay.
 */
package com.lge.media.lgbluetoothremote2013;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Implements Define for the MESSAGE_* codes posted to the handler, which this class uses without
 * declaring them.
 */
public class AudioController implements Define
{	
	// Member fields	
	final BluetoothAdapter mAdapter;
	/**
	 * Receives every report for the UI: device name, connect failure, lost-connection toast and
	 * Bluetooth-disabled messages, all posted from worker or timer threads.
	 */
	private final Handler mHandler; 
	private AcceptThread mAcceptThread; 
	private ConnectThread mConnectThread; 
	public ConnectedThread mConnectedThread; 
	/**
	 * Current STATE_* value; written only through setState() and read under the same monitor,
	 * except in AcceptThread.run(), which polls it without the lock.
	 */
	private int mState;  
	/**
	 * MainView that receives incoming bytes and lost-connection callbacks; its SPP_Connection_Type
	 * field selects how ConnectThread builds its socket.
	 */
	MainView sv;
	
	/**
	 * Counts replacement AcceptThreads started because a server socket could not be opened; shared
	 * by all AcceptThread instances and reset by AcceptThread.cancel().
	 */
	int retry_count = 0;
	/**
	 * Debug switch guarding every Log call in this class, so with false nothing is logged and the
	 * hex dump strings are never built.
	 */
	boolean D = false;
	String TAG = "bt";
	
	/**
	 * Service name published with the listening socket in AcceptThread.
	 */
	private static final String NAME = "AudioCon";

	/**
	 * Fixed RFCOMM service UUID, used both for outgoing sockets of connection type 0 and for the
	 * listening socket.
	 */
	private static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	/**
	 * 연결 상태.
	 * 아무것도 하지 않고있는 상태
	 */
	public static final int STATE_NONE = 0; // we're doing nothing
	
	/**
	 * 연결 상태.
	 * 들어오는 연결을 기다리고 있는 상태
	 */
	public static final int STATE_LISTEN = 1;
	
	/**
	 * 연결 상태.
	 * 나가는 연결을 초기화 하고 있는 상태
	 */
	public static final int STATE_CONNECTING = 2;
	
	/**
	 * 연결 상태.
	 * 디바이스에 연결된 상태
	 */
	public static final int STATE_CONNECTED = 3;

	/**
	 * 새 bluetooth class
	 */
	public AudioController(Context context, Handler handler, MainView surfaceview)
	{		
		// The default adapter is fetched once here and is null on a device without Bluetooth;
		// ConnectThread uses it to cancel discovery and AcceptThread uses it to listen.
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "AudioController(Context context, Handler handler, MainView surfaceview)");
		if(D) Log.i("BTRemote", "***********************************************************************");
		
		mAdapter = BluetoothAdapter.getDefaultAdapter();
		
		mState = STATE_NONE;		
		
		mHandler = handler;		
		
		sv = surfaceview;		
	}
	
	/**
	 * Only records the new state and posts nothing to the handler, so the UI learns of changes
	 * through the specific MESSAGE_* posts instead.
	 */
	private synchronized void setState(int state)
	{
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "AudioController : setState() => " + state);
		if(D) Log.i("BTRemote", "***********************************************************************");
		
		mState = state;
	}
	
	/**
	 * Synchronized so callers on other threads see the latest value written by setState().
	 */
	public synchronized int getState()
	{
		return mState;
	}
	
	/**
	 * Tears down any connecting or connected worker and leaves the controller in STATE_LISTEN;
	 * ConnectThread also calls it after a failed attempt to return to that idle state.
	 */
	public synchronized void start() 
	{
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "AudioController : start()");
		if(D) Log.i("BTRemote", "***********************************************************************");

		// 연결을 시도하는 쓰레드가 있으면 초기화한다
		if(mConnectThread != null) 
		{
			mConnectThread.cancel();
			mConnectThread = null;
		}

		// 현재 디바이스에 접속중인 쓰레드가 잇으면 초기화한다
		if(mConnectedThread != null) 
		{
			mConnectedThread.cancel();
			mConnectedThread = null;
		}
		
		setState(STATE_LISTEN);
	}

	/**
	 * Set when connect() had to close a live connection first; connectionLost() then uses it to
	 * schedule the delayed reconnect, and the next connect() call clears it.
	 */
	boolean wait_for_disconnection = false;
	/**
	 * Last device passed to connect(); the delayed Timer tasks read it, so a reconnect targets the
	 * most recent request.
	 */
	BluetoothDevice m_device;
	
	/**
	 * Starts an outgoing connection, in two rounds when a link is already up. Example: with a live
	 * ConnectedThread, the first call closes its socket, sets wait_for_disconnection and returns
	 * with the state unchanged. The failed read in ConnectedThread then calls connectionLost(),
	 * which calls connect() again one second later. That second call skips the teardown, schedules
	 * the ConnectThread one more second later and sets STATE_CONNECTING.
	 */
	public synchronized void connect(BluetoothDevice device)
	{
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "AudioController : connect()");
		if(D) Log.e("BTRemote", "wait_for_disconnection : " + wait_for_disconnection);
		if(D) Log.e("BTRemote", "mState : " + mState);
		if(D) Log.e("BTRemote", "mConnectThread : " + mConnectThread);
		if(D) Log.e("BTRemote", "mConnectedThread : " + mConnectedThread);
		if(D) Log.i("BTRemote", "***********************************************************************");
		
		m_device = device;
		
		if(!wait_for_disconnection)
		{
			// 연결을 시도하는 중인 스레드가 있으면 초기화한다
			if (mState == STATE_CONNECTING) 
			{
				if (mConnectThread != null) 
				{					
					mConnectThread.cancel();
					mConnectThread = null;					
				}				
			}

			// 현재 디바이스가 현재 연결중인지 검색한다. 
			// 연결중이면 thread를 초기화하고 연결 해제를 기다린다
			if (mConnectedThread != null) 
			{
				mConnectedThread.cancel();
				mConnectedThread = null;
				wait_for_disconnection = true;
				
				return;
			}
		}

		// True on the call that follows a teardown; the new ConnectThread is then started from a
		// Timer one second later rather than immediately.
		if(wait_for_disconnection)
		{
			// Runs one second later on a Timer thread, which takes the controller lock itself. By
			// then the state is STATE_CONNECTING unless stop() or start() ran in the meantime.
			TimerTask task = new TimerTask() 
			{
				public void run() 
				{
					try
					{
						synchronized (AudioController.this)
						{
							if (mState != STATE_CONNECTING) return;
							// 새로 Connect 하는 스레드를 시작한다
							mConnectThread = new ConnectThread(m_device);
							mConnectThread.start();
						}
					}
					catch (Exception e) 
					{
						e.printStackTrace();
					}
				}
			};
			
			Timer new_timer = new Timer();
			new_timer.schedule(task, 1000);
		}
		else
		{
			// Connection을 시작하는 스레드를 시작한다
			mConnectThread = new ConnectThread(m_device);
			mConnectThread.start();
		}
		
		// Cleared on both paths, so a later connectionLost() won't schedule another reconnect for
		// this request.
		wait_for_disconnection = false;
		
		// Set while this method still holds the lock, so the state is already STATE_CONNECTING by
		// the time the delayed task, which needs the same lock, can check it.
		setState(STATE_CONNECTING);
	}	

	/**
	 * Hands an open socket to a new ConnectedThread and posts MESSAGE_DEVICE_NAME with the device
	 * name under key "0" and the address under key "1". Reached from ConnectThread.run() after a
	 * successful connect and from AcceptThread.run() after an accept.
	 */
	public synchronized void connected(BluetoothSocket socket, BluetoothDevice device) 
	{
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "AudioController : connected()  ");
		if(D) Log.i("BTRemote", "***********************************************************************");
		
		// Connection을 완료하는 스레드가 있을 경우 초기화 한다.
		if(mConnectThread != null) mConnectThread.cancel();
		// When called from AcceptThread.run(), any outgoing attempt still pending is closed here
		// in favor of the accepted socket.
		mConnectThread = null;

		// 현재 디바이스가 접속중인지 확인한다. 
		// 만약 그렇다면 thread를 초기화
		if(mConnectedThread != null) mConnectedThread.cancel();
		mConnectedThread = null;

		// Connection을 관리하는 쓰레드를 만들고 시작
		mConnectedThread = new ConnectedThread(socket);
		mConnectedThread.start();

		// 연결된 디바이스의 이름과 주소를 UI Activity에 되돌린다
		Message msg = mHandler.obtainMessage(MESSAGE_DEVICE_NAME);
		Bundle device_name_bundle = new Bundle();
		device_name_bundle.putString("0", device.getName());
		device_name_bundle.putString("1", device.getAddress());
		msg.setData(device_name_bundle);
		mHandler.sendMessage(msg);

		setState(STATE_CONNECTED);
	}

	/**
	 * Closes both workers and returns to STATE_NONE; a connect() Timer task scheduled earlier then
	 * finds the state changed and does nothing.
	 */
	public synchronized void stop()
	{
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "AudioController : stop()");
		if(D) Log.i("BTRemote", "***********************************************************************");
		
		if(mConnectThread != null) mConnectThread.cancel();
		mConnectThread = null;

		if(mConnectedThread != null) mConnectedThread.cancel();
		mConnectedThread = null;
		
		setState(STATE_NONE);
	}
	

	/**
	 * Takes a snapshot of mConnectedThread under the lock and does the blocking write outside it,
	 * so a slow write doesn't hold up state changes; the packet is dropped silently unless the
	 * state is STATE_CONNECTED.
	 */
	public void SendMessage(int MajorCmd, int MinorCmd, int DataLength, byte[] Data )
	{
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "AudioController : SendMessage(4)");
		if(D) Log.i("BTRemote", "***********************************************************************");
		
		ConnectedThread r;
		
		synchronized (this)
		{
			if (mState != STATE_CONNECTED) return;
			r = mConnectedThread;
		}

		if(r != null) r.SendMessage(MajorCmd,MinorCmd,DataLength,Data);
	}

	/**
	 * Same snapshot-and-send pattern, for a packet with exactly one data byte.
	 */
	public void SendMessage(int MajorCmd, int MinorCmd, int Data )
	{
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "AudioController : SendMessage(3)");
		if(D) Log.i("BTRemote", "***********************************************************************");
		
		ConnectedThread r;
		
		synchronized (this)
		{
			if (mState != STATE_CONNECTED) return;
			r = mConnectedThread;
		}

		if(r != null) r.SendMessage(MajorCmd,MinorCmd,Data);
	}
	
	/**
	 * Same snapshot-and-send pattern, for a packet with no data bytes.
	 */
	public void SendMessage(int MajorCmd, int MinorCmd)
	{
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "AudioController : SendMessage(2)");
		if(D) Log.i("BTRemote", "***********************************************************************");
		
		ConnectedThread r;
		
		synchronized (this)
		{
			if (mState != STATE_CONNECTED) return;
			r = mConnectedThread;
		}

		if(r != null) r.SendMessage(MajorCmd, MinorCmd);
	}
		
	/**
	 * Called from ConnectThread.run() with code 0 after an IOException from connect() and code 1
	 * after a NullPointerException. The code reaches the UI under key SPP_CONNECTION_FAIL_CODE.
	 * The type toggles 0 to 1 or 1 to 0, so successive failures alternate between the two socket
	 * builders in ConnectThread.
	 */
	private void connectionFailed(int FailCode) 
	{
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "AudioController : connectionFailed()");
		if(D) Log.i("BTRemote", "***********************************************************************");
		
		setState(STATE_LISTEN);
		// 다음 시도에서는 다른 소켓 생성 방식을 사용한다
		sv.SPP_Connection_Type = (sv.SPP_Connection_Type + 1) % 2;

		Message msg = mHandler.obtainMessage(MESSAGE_CONNECT_FAIL);
		Bundle bundle_fail_code = new Bundle();
		bundle_fail_code.putInt("SPP_CONNECTION_FAIL_CODE", FailCode);
		msg.setData(bundle_fail_code);
		mHandler.sendMessage(msg);
	}

	/**
	 * Non-null while a delayed reconnect from connectionLost() is pending, which keeps a second
	 * loss from scheduling another one.
	 */
	java.util.Timer Connect_Delay_Timer;
	int connect_try_dialog;
	
	/**
	 * Runs on the ConnectedThread after its read fails, including when cancel() closed the socket
	 * on purpose. Sets STATE_LISTEN, posts a toast message and calls sv.connectionLost(); if
	 * connect() is waiting for this disconnection, it also reconnects to m_device one second
	 * later.
	 */
	private void connectionLost() 
	{
		if(D) Log.i("BTRemote", "***********************************************************************");
		if(D) Log.i("BTRemote", "AudioController : connectionLost()");
		if(D) Log.i("BTRemote", "***********************************************************************");
		
		setState(STATE_LISTEN);

		Message msg = mHandler.obtainMessage(MESSAGE_TOAST);
		Bundle bundle = new Bundle();
		bundle.putString("toast", "Device connection was lost");
		msg.setData(bundle);
		mHandler.sendMessage(msg);
		
		sv.connectionLost();
		
		if(wait_for_disconnection)
		{
			TimerTask delay_task = new TimerTask() 
			{
				public void run() 
				{
					try
					{
						// The task cancels and forgets its own timer before connecting, so the
						// next loss can schedule a fresh one.
						Connect_Delay_Timer.cancel();
						Connect_Delay_Timer = null;
						// With wait_for_disconnection set, connect() skips the teardown and starts
						// the ConnectThread after one more second.
						connect(m_device);
					}
					catch (Exception e) 
					{
						e.printStackTrace();
					}
				}
			};
			
			if(Connect_Delay_Timer == null)
			{
				Connect_Delay_Timer = new java.util.Timer();
				Connect_Delay_Timer.schedule(delay_task, 1000);
			}
		}
	}

	/**
	* 디바이스에 연결을 시도하는 스레드.
	*/
	private class ConnectThread extends Thread 
	{
		/**
		 * Null when socket creation failed; run() reports that as MESSAGE_BT_DISABLE.
		 */
		private BluetoothSocket mmSocket;
		
		private final BluetoothDevice mmDevice;

		/**
		 * Builds the socket on the calling thread according to sv.SPP_Connection_Type. Type 0 uses
		 * the public insecure service-record call with MY_UUID; any other value looks up
		 * createInsecureRfcommSocket(int) by reflection and invokes it with 2. Each exception is
		 * caught and printed, leaving mmSocket null.
		 */
		public ConnectThread(BluetoothDevice device) 
		{
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : ConnectThread() 연결 시도!!");
			if(D) Log.e("BTRemote", "sv.SPP_Connection_Type : " + sv.SPP_Connection_Type);
			if(D) Log.i("BTRemote", "***********************************************************************");
			
			if(D) Log.i(TAG, "device=" + device);
			
			// 받아온 BluetoothDevice를 Field에 넣는다
			mmDevice = device;
			BluetoothSocket tmp = null;
			Method m = null;

			if(sv.SPP_Connection_Type == 0)
			{
				try
				{
					if(D) Log.i("BTRemote", "AudioController : ConnectThread() => SPP_CONNECT_TYPE_REFERENCE_TYPE");
					tmp = device.createInsecureRfcommSocketToServiceRecord(MY_UUID);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				try 
				{
					if(D) Log.i("BTRemote", "AudioController : ConnectThread() => createInsecureRfcommSocket");
					
					// getMethod finds only public methods; a SecurityException or
					// NoSuchMethodException leaves m null.
					m = device.getClass().getMethod("createInsecureRfcommSocket", new Class[] { int.class });
				}
				catch (SecurityException e) 
				{
					e.printStackTrace();
				}
				catch (NoSuchMethodException e) 
				{
					e.printStackTrace();
				}
				
				try 
				{
					// 메소드를 찾지 못했으면 소켓 없이 둔다 (run()에서 실패로 처리)
					if(m != null) tmp = (BluetoothSocket) m.invoke(device, Integer.valueOf(2));
				} 
				catch (IllegalArgumentException e) 
				{
					e.printStackTrace();
				} 
				catch (IllegalAccessException e) 
				{
					e.printStackTrace();
				} 
				catch (InvocationTargetException e) 
				{
					e.printStackTrace();
				}
			}
			
			mmSocket = tmp;
		}

		/**
		 * Blocks in connect() on this worker thread and ends in one of four ways. A null socket
		 * posts MESSAGE_BT_DISABLE. A NullPointerException reports code 1 and restarts. An
		 * IOException reports code 0 and restarts unless this attempt was replaced. Success hands
		 * the socket to connected().
		 */
		public void run() 
		{
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : ConnectThread() => run()");
			if(D) Log.i("BTRemote", "***********************************************************************");
			
			// discovering 하고 있다면 멈춘다
			if(mAdapter.isDiscovering()) mAdapter.cancelDiscovery();
			
			try
			{
				// 기기에 소켓을 연결해봐라 
				// 이 Call은 연결될 때 까지 반환하지 않습니다. or 예외를 throw 합니다.

				if(mmSocket == null)
				{
					// No connectionFailed() or start() on this path, so SPP_Connection_Type keeps
					// its value and the state is left as connect() set it.
					Message msg = mHandler.obtainMessage(MESSAGE_BT_DISABLE);
					mHandler.sendMessage(msg);
					return;
				}
				else
				{
					try
					{
						mmSocket.connect();
						if(D) Log.i("BTRemote", "AudioController : ConnectThread() => run() =>  mmSocket connect()");
					}
					catch (NullPointerException e)
					{
						e.printStackTrace();
						connectionFailed(1);

						// Close the socket
						try 
						{
							if (mmSocket != null) mmSocket.close();
						}
						catch (IOException e2) {}

						// start() cancels mConnectThread, which is still this thread, so the
						// socket is closed again and this thread sleeps one second inside
						// cancel().
						AudioController.this.start();
						return;
					}
				}
			}
			catch (IOException e)
			{
				StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				String exceptionAsStrting = sw.toString();
				
				if(D) Log.e("StackTraceExampleActivity", exceptionAsStrting);
				
				synchronized (AudioController.this)
				{
					// This attempt was cancelled and replaced or stopped; leave the current state alone.
					if (mConnectThread != ConnectThread.this) return;
				}

				connectionFailed(0);

				// Close the socket
				try 
				{
					if (mmSocket != null) mmSocket.close();
					else if (D) Log.w(TAG, "ConnectThread mmSocket is null");
				}
				catch (IOException e2)
				{
					if (D) Log.e(TAG, "unable to close() socket during connection failure", e2);
				}

				// Start the service over to restart listening mode
				AudioController.this.start();
				return;
			}

			// Connection을 시작한 스레드를 리셋
			synchronized (AudioController.this) 
			{
				// Must be cleared before connected(), whose first step cancels any registered
				// ConnectThread and would otherwise close this very socket.
				mConnectThread = null;
			}

			// manage the connected 소켓 시작
			connected(mmSocket, mmDevice);
		}

		/**
		 * Closing the socket makes a blocked connect() in run() throw, and the caller then pauses
		 * for one second. Each caller in this class holds the controller lock, so other
		 * synchronized methods wait out that second too.
		 */
		public void cancel() 
		{
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : ConnectThread() => cancel()");
			if(D) Log.i("BTRemote", "***********************************************************************");
			
			try 
			{
				if(mmSocket != null)
				{
					mmSocket.close();
						
					try
					{
						Thread.sleep(1000);
					}
					catch (Exception e)
					{
					}
				}
				else
				{
					if (D) Log.w(TAG, "ConnectThread mmSocket is null, method<cancel>");
				}
			}
			catch (IOException e) 
			{
				if (D) Log.e(TAG, "close() of connect socket failed", e);
			}
		}
	}
	
	
	/**
	 * Server side: listens on MY_UUID under NAME and, depending on the current state, turns an
	 * accepted socket into a connection via connected().
	 */
	private class AcceptThread extends Thread
	{
		private final BluetoothServerSocket mmServerSocket;
	
		/**
		 * A failed listen leaves mmServerSocket null, which run() answers by retrying with a new
		 * instance.
		 */
		public AcceptThread() 
		{			
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : AcceptThread()");
			if(D) Log.i("BTRemote", "***********************************************************************");
			
			BluetoothServerSocket tmp = null;

			// 서버소켓을 만들어라
			try 
			{
				if(D) Log.i(TAG, "madapter : " + mAdapter);
				tmp = mAdapter.listenUsingRfcommWithServiceRecord(NAME, MY_UUID);
			}
			catch (IOException e) 
			{
				if (D) Log.e(TAG, "listen() failed", e);
			}
			
			mmServerSocket = tmp;
		}

		/**
		 * Loops while mState is not STATE_CONNECTED. With a null server socket it starts a
		 * replacement AcceptThread and returns; once retry_count reaches 5 it posts
		 * MESSAGE_BT_DISABLE instead. An IOException from accept(), such as the one caused when
		 * cancel() closes the socket, ends the loop.
		 */
		public void run() 
		{
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : AcceptThread() => run()");
			if(D) Log.i("BTRemote", "***********************************************************************");
			
			BluetoothSocket socket = null;

			// Connection이 성공하거나 Exception 일 때까지 Listen!
			while (mState != STATE_CONNECTED) 
			{
				try 
				{
					if(mmServerSocket == null)
					{						
						if(retry_count < 5)
						{
							// accept thread 생성
							mAcceptThread = new AcceptThread();
							// accept 스레드 시작
							mAcceptThread.start();
							retry_count++;
						}
						else
						{
							Message msg = mHandler.obtainMessage(MESSAGE_BT_DISABLE);
							mHandler.sendMessage(msg);							
						}
						return;
					}
					else
					{
						// Accept 메소드를 이용한 접속 대기
						socket = mmServerSocket.accept();
					}
				}
				catch (IOException e) 
				{
					if (D) Log.e(TAG, "accept() failed", e);
					break;
				}

				// 만약 접속이 성공 했다면,
				if (socket != null) 
				{
					// The state is rechecked under the lock because ConnectThread may have
					// connected meanwhile. After connected() the state is STATE_CONNECTED, so the
					// while loop exits.
					synchronized (AudioController.this)
					{
						switch (mState)
						{
						case STATE_LISTEN:
						case STATE_CONNECTING:
							// 보통 상태 : 접속됨. 분리된 socket을 실행
							connected(socket, socket.getRemoteDevice());
							break;
						case STATE_NONE:
						case STATE_CONNECTED:
							// 이미 접속이 되어 있거나 접속 요청 대기상태가 아닐때 분리
							try 
							{
								socket.close();
							} 
							catch (IOException e)
							{
								if (D) Log.e(TAG, "Could not close unwanted socket", e);
							}
							
							break;
						}
					}
				}
			}
			
		}

		/**
		 * Closing the server socket unblocks accept() in run(). retry_count returns to 0 even when
		 * there was no server socket, but not if close() throws.
		 */
		public void cancel()
		{
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : AcceptThread() => cancel()");
			if(D) Log.i("BTRemote", "***********************************************************************");
			
			try 
			{
				if(mmServerSocket != null) mmServerSocket.close();
				retry_count = 0;
			} 
			catch (IOException e)
			{
				if (D) Log.e(TAG, "close() of server failed", e);
			}
		}
	}
	
	/**
	 * Owns one open socket: run() reads from it until it fails, while the SendMessage overloads
	 * write packets on the caller's thread, alongside the reading loop.
	 */
	public class ConnectedThread extends Thread 
	{
		private final BluetoothSocket mmSocket;
		private final InputStream mmInStream;
		private final OutputStream mmOutStream;

		/**
		 * The streams are fetched once; if either call throws, any stream not yet obtained stays
		 * null.
		 */
		public ConnectedThread(BluetoothSocket socket) 
		{
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : ConnectedThread() 연결 됨!!!");
			if(D) Log.i("BTRemote", "***********************************************************************");
			
			mmSocket = socket;
			InputStream tmpIn = null;
			OutputStream tmpOut = null;

			// input과 output Stream을 얻는다.
			try 
			{
				tmpIn = socket.getInputStream();
				tmpOut = socket.getOutputStream();
			} 
			catch (IOException e)
			{
				if(D) Log.i(TAG, "데이터를 받아오는데 실패하였습니다", e);
			}

			mmInStream = tmpIn;
			mmOutStream = tmpOut;
		}

		/**
		 * Each read blocks for up to 1024 bytes, and the count goes with the same reused buffer to
		 * sv.Write_Buffer_Request, so the next read overwrites that data. A count of -1 is passed
		 * through unchanged. Only an IOException, as when cancel() closes the socket, ends the
		 * loop and calls connectionLost().
		 */
		public void run() 
		{
			byte[] buffer = new byte[1024];
			int bytes;
			
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : ConnectedThread() => run()");
			
			while (true) 
			{
				try 
				{
					String INPUT_MESSAGE = "";
					
					// InputStream에서 읽는다
					bytes = mmInStream.read(buffer);
					if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => run() => bytes : " + bytes);

					if(D)
					{
						for(int i=0; i<bytes; i++)
						{
							if(D) Log.i(TAG, "Input Data: " + buffer[i]);
						}
						for(int i=0; i<bytes; i++)
						{
							INPUT_MESSAGE += " " + Integer.toHexString(buffer[i] & 0xff);
						}
						if(D) Log.i(TAG, "Input Data: " + INPUT_MESSAGE);
					}
										
					if(D) Log.e("BTRemoteMSG", "AudioController : ConnectedThread() => run() => Input Data: " + INPUT_MESSAGE);
					
					if(D) Log.i("BTRemote", "***********************************************************************");

					sv.Write_Buffer_Request(bytes, buffer);
					
				} 
				catch (IOException e) 
				{
					connectionLost();
					break;
				}
			}
		}

		/**
		 * The checksum covers the length byte and the data bytes but not the header or command
		 * bytes. It is the negated byte sum, so length + data + checksum is 0 modulo 256. Example:
		 * DataLength 2 with data 0x10 0x05 sums to 0x17, giving checksum 0xE9 and 8 bytes in all.
		 * Data must hold at least DataLength bytes, and only the low 8 bits of each int field are
		 * sent.
		 */
		public void SendMessage(int MajorCmd, int MinorCmd, int DataLength, byte[] Data)
		{
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : ConnectedThread() => SendMessage(4)");
			
			// 패킷: 'A' 'T' major minor length data... checksum
			byte[] buffer = new byte[6+DataLength];
			int i;
			byte CheckSum;

			CheckSum = (byte)(DataLength);

			buffer[0] = 65;
			buffer[1] = 84;
			buffer[2] = (byte)MajorCmd;
			buffer[3] = (byte)MinorCmd;
			buffer[4] = (byte)DataLength ;
			
			for(i=0;i<DataLength;i++)
			{
				buffer[5 + i] = Data[i];
				CheckSum = (byte) (CheckSum + Data[i]);  
			}

			CheckSum = (byte) (-CheckSum);

			buffer[5 + DataLength] = CheckSum;
			
			if(D) Log.i("BTRemote", "**************************************Sending Data***************************************");
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(4) => buffer[PTR_HEADER_A] : " + Integer.toHexString(buffer[0] & 0xff));
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(4) => buffer[PTR_HEADER_T] : " + Integer.toHexString(buffer[1] & 0xff));
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(4) => buffer[PTR_MAJOR_CMD] : " + Integer.toHexString(buffer[2] & 0xff));
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(4) => buffer[PTR_MINOR_CMD] : " + Integer.toHexString(buffer[3] & 0xff));
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(4) => buffer[PTR_DATA_LENGTH] : " + Integer.toHexString(buffer[4] & 0xff));
			
			for(int Idx = 0; Idx < DataLength; Idx++)
			{
				if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(4) => buffer[ " + (5 + Idx) + "] : " + Integer.toHexString(buffer[5 + Idx] & 0xff));
			}
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(4) => checkSum : " + buffer[5 + DataLength]);
			
			if(D) Log.i("BTRemote", "*****************************************************************************************");

			try
			{
				// Write errors are only logged: the caller gets no sign of failure, and the
				// connection state is not changed here.
				mmOutStream.write(buffer);
			}
			catch (IOException e) 
			{
				if(D) Log.e(TAG, "Exception during write", e);
			}

			if(D) 
			{
				String SendData="SendData:";
				for(int j=0;j<buffer.length;j++)
				{
					SendData += " " + Integer.toHexString(buffer[j] & 0xff);
				}
				
				if(D) Log.i(TAG,SendData);
				
				if(D) Log.e("BTRemoteMSG", "AudioController : ConnectedThread() => SendMessage(4) => SendData : " + SendData);
			}

			if(D) Log.i("BTRemote", "***********************************************************************");
		}
		
		/**
		 * Fixed 7-byte packet with length 1; the checksum starts at 1 to count that length byte.
		 * Example: Data 0x05 gives 1 + 5 = 6, negated to 0xFA; Data 0x1234 sends only 0x34, giving
		 * checksum 0xCB.
		 */
		public void SendMessage(int MajorCmd, int MinorCmd, int Data)
		{
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : ConnectedThread() => SendMessage(3)");
			
			byte[] buffer = new byte[7];
			byte CheckSum=1;

			buffer[0]	=	65;
			buffer[1]	=	84;
			buffer[2]	=	(byte)MajorCmd;
			buffer[3]	=	(byte)MinorCmd;
			buffer[4]	=	(byte)1;   /* 데이터 길이 */
			buffer[5]	=	(byte)Data;

			CheckSum += (byte)Data;
			CheckSum = (byte) (-CheckSum);

			buffer[6] = CheckSum;
			
			if(D) Log.i("BTRemote", "**************************************Sending Data***************************************");
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(3) => buffer[PTR_HEADER_A] : " + Integer.toHexString(buffer[0] & 0xff));
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(3) => buffer[PTR_HEADER_T] : " + Integer.toHexString(buffer[1] & 0xff));
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(3) => buffer[PTR_MAJOR_CMD] : " + Integer.toHexString(buffer[2] & 0xff));
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(3) => buffer[PTR_MINOR_CMD] : " + Integer.toHexString(buffer[3] & 0xff));
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(3) => buffer[PTR_DATA_LENGTH] : " + Integer.toHexString(buffer[4] & 0xff));
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(3) => buffer[PTR_DATA_BYTE_0] : " + Integer.toHexString(buffer[5] & 0xff));
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(3) => CheckSum : " + CheckSum);
			if(D) Log.i("BTRemote", "*****************************************************************************************");
			
			try
			{
				mmOutStream.write(buffer);
			}
			catch (IOException e)
			{
				if(D) Log.e(TAG, "Exception during write", e);
			}
			
			if(D)
			{
				String SendData="SendData:";
				for(int j=0;j<buffer.length;j++)
				{
					SendData += " " + Integer.toHexString(buffer[j] & 0xff);
				}
				
				if(D) Log.i(TAG,SendData);
				
				if(D) Log.e("BTRemoteMSG", "AudioController : ConnectedThread() => SendMessage(3) => SendData : " + SendData);
			}
						
			if(D) Log.i("BTRemote", "***********************************************************************");
		}
		
		/**
		 * Fixed 6-byte packet with length 0; with no data the negated sum is 0, so the checksum
		 * byte is a constant 0 under the same rule as the other overloads.
		 */
		public void SendMessage(int MajorCmd, int MinorCmd)
		{
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : ConnectedThread() => SendMessage(2)");
			
			byte[] buffer = new byte[6];

			buffer[0]	= 65;
			buffer[1]	= 84;
			buffer[2]	= (byte)MajorCmd;
			buffer[3]	= (byte)MinorCmd;
			buffer[4]	= (byte)0;   /* 데이터 길이 */
			
			byte CheckSum=0;
			buffer[5]	= CheckSum;
			
			if(D) Log.i("BTRemote", "**************************************Sending Data***************************************");
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(2) => buffer[PTR_HEADER_A] : " + Integer.toHexString(buffer[0] & 0xff));
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(2) => buffer[PTR_HEADER_T] : " + Integer.toHexString(buffer[1] & 0xff));
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(2) => buffer[PTR_MAJOR_CMD] : " + Integer.toHexString(buffer[2] & 0xff));
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(2) => buffer[PTR_MINOR_CMD] : " + Integer.toHexString(buffer[3] & 0xff));
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(2) => buffer[PTR_DATA_LENGTH] : " + Integer.toHexString(buffer[4] & 0xff));
			
			if(D) Log.e("BTRemote", "AudioController : ConnectedThread() => SendMessage(2) => buffer[5] : " + buffer[5]);
			
			if(D) Log.i("BTRemote", "*****************************************************************************************");
			
			try
			{
				mmOutStream.write(buffer);
			}
			catch (IOException e) 
			{
				if(D) Log.e(TAG, "Exception during write", e);
			}
			
			if(D)
			{
				String SendData="SendData:";
				for(int j=0;j<buffer.length;j++)
					SendData += " " + Integer.toHexString(buffer[j] & 0xff);
				
				if(D) Log.e("BTRemoteMSG", "AudioController : ConnectedThread() => SendMessage(2) => SendData : " + SendData);
				
				if(D) Log.i(TAG,SendData);
			}

			if(D) Log.i("BTRemote", "***********************************************************************");
		}
		
		/**
		 * Closing the socket makes the blocked read in run() throw, which leads to
		 * connectionLost(). The one-second sleep then runs on the caller, which in this class
		 * always holds the controller lock.
		 */
		public void cancel() 
		{
			if(D) Log.i("BTRemote", "***********************************************************************");
			if(D) Log.i("BTRemote", "AudioController : ConnectedThread() => cancel()");
			if(D) Log.i("BTRemote", "***********************************************************************");
			
			try 
			{
				mmSocket.close();
				
				try
				{
					Thread.sleep(1000);
				}
				catch (Exception e)
				{
				}
			}
			catch (IOException e) 
			{
				if(D) Log.i(TAG, "접속된 소켓 종료에 실패했습니다.", e);
			}
		}
	}
}
