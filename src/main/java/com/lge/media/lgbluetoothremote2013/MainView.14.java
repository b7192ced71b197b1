package com.lge.media.lgbluetoothremote2013;

import android.util.Log;
import android.view.View;
import java.io.UnsupportedEncodingException;

public class MainView extends View implements Define
{
	boolean D = false;
	
	int i;
	
	// state
	static int state = 91;
	
	// media information
	static int media_state = -1;
	
	// radio information
	static int radio_state = -1;
	
	// feature information
	static boolean Feature[][];
	
	// main buffer
	static byte main_buffer[]; 
	
	// buffer control
	static int temp_buffer_index = 0;
	static int size_to_write = 0;
	static int written_buffer_count = 0;
	static int remained_buffer_count;
	static int ptr_write_buffer = 0;
	static boolean flag_buffer_access = false;
	
	
	/************************************************************************/
	/* title : Unescape														*/
	/* input : sent_data, length of MSG_HEAD								*/
	/* output : unescaped string											*/
	/************************************************************************/
	public static String Unescape(byte sent_data[], int Length_MSG_HEAD)
	{
		// A Length_MSG_HEAD above sent_data.length makes the array size negative and throws. An
		// equal length gives the empty string.
		String str="";
		
		// unescape
		byte unescape_data[] = new byte[sent_data.length - Length_MSG_HEAD];
		
		for(int i=0; i<(sent_data.length - Length_MSG_HEAD); i++)
		{
			unescape_data[i] = sent_data[i+Length_MSG_HEAD];
		}
		
		try 
		{
			// If the "unicode" charset is unsupported, the stack trace is printed and the empty
			// string returned.
			str = new String(unescape_data, "unicode");
		} 
		catch (UnsupportedEncodingException e) 
		{
			e.printStackTrace();
		}
		
		return str; 
	}
	
	/************************************************************************/
	/* title : Feature_Check												*/
	/* input : function_code												*/
	/* output : feature enable or disable									*/
	/************************************************************************/
	boolean Feature_Check(int function_code){
		
		// the current screen state selects the row of Feature to look in
		switch(state)
		{
			// Main
			case 91:
				// media_state maps to rows out of order (6 reads row 17), so Feature needs at
				// least 18 rows. The start value -1 and unlisted codes give false.
				switch(media_state)
				{
					case 0:
						if(Feature[1][function_code])
						{
							return true;
						}
						
						break;
						
					case 1:
						if(Feature[4][function_code])
						{
							return true;
						}
						
						break;
						
					case 2:
						if(Feature[5][function_code])
						{
							return true;
						}
						
						break;
						
					case 3:
						if(Feature[2][function_code])
						{
							return true;
						}
						
						break;
						
					case 4:
						if(Feature[8][function_code])
						{
							return true;
						}
						
						break;
						
					case 5:
						if(Feature[6][function_code])
						{
							return true;
						}
						
						break;
						
					case 6:
						if(Feature[17][function_code])
						{
							return true;
						}
						
						break;
						
					case 7:
						if(Feature[7][function_code])
						{
							return true;
						}
						
						break;
						
					case 8:
						if(Feature[9][function_code])
						{
							return true;
						}
						
						break;
						
					case 9:
						if(Feature[3][function_code])
						{
							return true;
						}
						
						break;
						
					case 10:
						if(Feature[13][function_code])
						{
							return true;
						}
						
						break;
						
					case 11:
						if(Feature[16][function_code])
						{
							return true;
						}
						
						break;
						
					case 12:
						if(Feature[15][function_code])
						{
							return true;
						}
						
						break;
						
					default:
						break;
				}
				
				break;
				
			// Radio
			case 92:
				// radio_state 1 to 3 read rows 10 to 12, and any other value gives false.
				switch(radio_state)
				{
					case 1:
						if(Feature[10][function_code])
						{
							return true;
						}
						
						break;
						
					case 2:
						if(Feature[11][function_code])
						{
							return true;
						}
						
						break;
						
					case 3:
						if(Feature[12][function_code])
						{
							return true;
						}
						
						break;
						
					default:
						break;
				}
				
				break;
				
			// touch keyboard
			case 93:
				// function_code must be a valid column of the chosen row, or the lookup throws.
				if(Feature[0][function_code])
				{
					return true;
				}
				
				break;
				
			default:
				break;
		}
		
		return false;
	}
	
	/************************************************************************/
	/* function : touch_field												*/
	/* input : x_min, x_max, y_min, y_max									*/
	/* output : true if the touch point lies inside the field				*/
	/************************************************************************/	
	int touch_x, touch_y;
	
	boolean touch_field(int x_min, int x_max, int y_min, int y_max)
	{
		// Bounds are inclusive on all four sides, and touch_x and touch_y must be set before the
		// call.
		if ((touch_x >= x_min) && (touch_x <= x_max) && (touch_y >= y_min) && (touch_y <= y_max))
			return true;
		else
			return false;
	}
	
	/************************************************************************/
	/* pubic function : Write_Buffer_Request								*/
	/* title : Write_Buffer_Request											*/
	/* input : size, byte[]													*/
	/* output : none														*/
	/************************************************************************/
	public void Write_Buffer_Request(int size, byte strRequest[])
	{
		if(D)Log.i("BTRemote", "***********************************************************************");
		if(D)Log.i("BTRemote", "MainView : Write_Buffer_Request()");
		if(D)Log.e("BTRemote", "MainView : Write_Buffer_Request() => size_of_RcvData : " + size);
			
		// Cleared while copying so that WatchBufferThread skips Check_Packet until the pointer and
		// counters below agree again. It is set back to true at the end.
		flag_buffer_access = false;
		
		// main_buffer must hold 65536 bytes, and the write pointer wraps to 0 at that size, so the
		// buffer is a ring. size must not exceed strRequest.length.
		for(int i=0; i<size;i++)
		{
			// Store
			main_buffer[ptr_write_buffer++] = strRequest[i];
			
			// Pointer & Counter
			if(ptr_write_buffer == 65536)
				ptr_write_buffer = 0;
		}
		
		written_buffer_count += size;
		
		if(D)Log.e("BTRemote", "MainView : Write_Buffer_Request() => written_buffer_count : " + written_buffer_count);
		
		// Here the count is capped at 65536. Write_Buffer subtracts 65536 instead, so 65530 plus
		// 10 gives 65536 here but 4 there.
		if(written_buffer_count>65536)
			written_buffer_count = 65536;
		
		remained_buffer_count -= size;
		
		if(D)Log.e("BTRemote", "MainView : Write_Buffer_Request() => remained_buffer_count : " + remained_buffer_count);
		
		if(remained_buffer_count<0)
			remained_buffer_count = 0;
		
		flag_buffer_access = true;
		
		if(D)Log.i("BTRemote", "***********************************************************************");
	}
	
	/************************************************************************/
	/* pubic function : Write_Buffer										*/
	/* title : Write_Buffer													*/
	/* input : size, byte[]													*/
	/* output : none														*/
	/************************************************************************/
	public void Write_Buffer(int size, byte strRequest[])
	{
		for(int i=0; i<size;i++)
		{			
			// Store
			main_buffer[ptr_write_buffer++] = strRequest[i];
			
			// Pointer & Counter
			if(ptr_write_buffer == 65536)
				ptr_write_buffer = 0;
		}
		
		// buffer control
		written_buffer_count += size;
		if(written_buffer_count>65536)
			written_buffer_count -= 65536;
		
		remained_buffer_count -= size;
		// The remaining count is kept within 0 to 65536.
		if(remained_buffer_count<0)
			remained_buffer_count = 0;
		else if(remained_buffer_count>65536)
			remained_buffer_count = 65536;
			
		// Only this method also shrinks size_to_write and temp_buffer_index, each floored at 0.
		size_to_write -= size;
		if(size_to_write<0)
			size_to_write = 0;
		temp_buffer_index -= size;
		if(temp_buffer_index<0)
			temp_buffer_index = 0;
			
		flag_buffer_access = true;	
	}
	
	class WatchBufferThread extends Thread {
		boolean flags;
		
		public void Running(boolean running){
			if(D)Log.i("BTRemote", "***********************************************************************");
			if(D)Log.i("BTRemote", "MainView : WatchBufferThread => Running()");
			if(D)Log.i("BTRemote", "***********************************************************************");
			flags = running;
		}
	
		public void run() {
			if(D)Log.i("BTRemote", "***********************************************************************");
			if(D)Log.i("BTRemote", "MainView : WatchBufferThread => run()");
			if(D)Log.i("BTRemote", "***********************************************************************");
			
			// Running(true) must be called before start(), or the loop ends at once.
			// Running(false) lets it end after the current pass, and an interrupt only cuts one
			// sleep short.
			while (flags) {
				try {
					// Check_Packet runs only once at least 6 bytes are counted and no write is
					// mid-copy. Otherwise the loop polls again after 10 ms.
					if (written_buffer_count >= 6) {
						if(flag_buffer_access){
							Check_Packet();
						}
					}
						
					sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
