package com.lge.media.lgbluetoothremote2013;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import java.util.Random;

public class MainView extends View implements Define{


	static int state=91;
	static int media_state=-1;
	static int radio_state=-1;
	
	
	/**
	 * Placeholder label until set_command_use stores the connected device name.
	 */
	static String Device_Name=STRING_NOT_CONNECTED[(int) TEMP_VALUE[1]];

	static boolean spp_connected=false;
	
	
	static boolean autorandom_check=false;
	static int[] auto_check;
	
	  
	static Random rand;
	
	int song_random;
	
	
	list lt;

	/**
	 * Fallback mode for Get_Major_Type when state matches none of its cases.
	 */
	int last_mode_buf=91;
	
	int last_select_state;
	
	
	boolean D=false;
	
	String TAG="MCS_LOGIC";
	
	Handler mHandler;
	
	boolean player_random;
	
	int i;

			 


/**
 * Picks a random currentPosition within the list size of the current Type_save_song. With more
 * than one entry it avoids nowposition. Types other than 0, 2, 7 and 5 leave it unchanged.
 */
public void song_random()
{
	if(D) Log.i("BTRemote","***********************************************************************");
	if(D) Log.i("BTRemote","MainView : song_random()");
	if(D) Log.i("BTRemote","***********************************************************************");
	

	switch(lt.Type_save_song)
	{
	
	case 0:
		// The two branches are exclusive on autorandom_check. With player_random false neither
		// runs, and currentPosition keeps the value set by the caller.
		if(!autorandom_check&&player_random)
		{
			lt.currentPosition=rand(lt.count);  
			
			
			
			// With 0 or 1 songs the loop is skipped, so it cannot spin forever. Otherwise it
			// redraws until the pick differs from nowposition.
			while(lt.count!=0 &&
					lt.count!=1 &&
					lt.nowposition==lt.currentPosition)
			{
				lt.currentPosition=rand(lt.count);  
				
		
				
			}//while
				
			
		}//if
		
		if(autorandom_check&&player_random)
		{
			lt.currentPosition=rand(lt.count);
			
			
			// Redraws only while the pick both equals nowposition and is marked 1 in auto_check,
			// so failing either test ends the loop. auto_check must be at least as long as the
			// list size drawn from.
			while(lt.count!=0 &&
					lt.count!=1 &&
					lt.nowposition==lt.currentPosition&&
					auto_check[lt.currentPosition]==1)
			{
				lt.currentPosition=rand(lt.count);            
				

			}//whil
			// The auto flag is one-shot: it is cleared after a single draw, so the next call takes
			// the plain branch.
			autorandom_check=false;
			
		}//if
		
		
		
		break;
		
		
	case 2:
		if(!autorandom_check&&player_random)
		{
			
			lt.currentPosition=rand(lt.artist2total);  
			
			
			
			while(lt.artist2total!=0 &&
					lt.artist2total!=1 &&
					lt.nowposition==lt.currentPosition)
			{
				lt.currentPosition=rand(lt.artist2total);  

			

				
			}//while
				
			
		}//if
		
		if(autorandom_check&&player_random)
		{
			
			
			lt.currentPosition=rand(lt.artist2total);
			
			while(lt.artist2total!=0 &&
					lt.artist2total!=1 &&
					lt.nowposition==lt.currentPosition&&
					auto_check[lt.currentPosition]==1)
			{
				lt.currentPosition=rand(lt.artist2total);            


			}
			autorandom_check=false;
			
		}
		
		
		
		break;
		
		
	case 7:
		if(!autorandom_check&&player_random)
		{
		
			
			lt.currentPosition=rand(lt.album2total);  
			
		
			
			while(lt.album2total!=0 &&
					lt.album2total!=1 &&
					lt.nowposition==lt.currentPosition)
			{
				lt.currentPosition=rand(lt.album2total);  

		
				
			}//while
				
			
		}//if
		
		if(autorandom_check&&player_random)
		{
		
			
			lt.currentPosition=rand(lt.album2total);
			
		
			
			while(lt.album2total!=0 &&
					lt.album2total!=1 &&
					lt.nowposition==lt.currentPosition&&
					auto_check[lt.currentPosition]==1)
			{
				lt.currentPosition=rand(lt.album2total);            


			}
			autorandom_check=false;
			
		}
		
		
		
		break;
		
	case 5:
		if(D) Log.i("BTRemote","***********************************************************************");
		if(D) Log.i("BTRemote","MainView : song_random() => PLAY_SONG");
		if(D) Log.i("BTRemote","***********************************************************************");
		
		if(!autorandom_check&&player_random)
		{
			
			
			if(D)Log.e("BTRemote","MainView : song_random() => PLAY_SONG => !autorandom_check&&player_random==true");
			lt.currentPosition=rand(lt.playcount2);  
			
		
	
			
			while(lt.playcount2!=0 &&
					lt.playcount2!=1 &&
					lt.nowposition==lt.currentPosition)
			{
				lt.currentPosition=rand(lt.playcount2);  
				
				
			
				
			}//while
				
			
		}//if
		
		if(autorandom_check&&player_random)
		{
			if(D)Log.e("BTRemote","MainView : song_random() => PLAY_SONG => autorandom_check&&player_random");
			
			lt.currentPosition=rand(lt.playcount2);
			
			
			
			while(lt.playcount2!=0 &&
					lt.playcount2!=1 &&
					lt.nowposition==lt.currentPosition&&
					auto_check[lt.currentPosition]==1)
			{
				lt.currentPosition=rand(lt.playcount2);            


			}
			autorandom_check=false;
			
		}
		
		
		
		break;
	}//switch
	
	if(D)Log.e("BTRemote","MainView : song_random() => PLAY_SONG => lt.currentPosition : "+lt.currentPosition);
		
}//song_random

public void nextSong(){
	// Records that next was the last selection; prevSong stores 7.
	last_select_state=6;
	
	if(D) Log.i("BTRemote","***********************************************************************");
	if(D) Log.i("BTRemote","MainView : nextSong() ");
	if(D) Log.i("BTRemote","***********************************************************************");

        // when end. again start 0
        if(D)Log.i(TAG, "In NextSong(), lt.currentPosition: "+lt.currentPosition+", lt.path_list_total.get(lt.currentPosition): "+lt.path_list_total.get(lt.currentPosition));
        // The null check always reads path_list_total, even in modes that play from
        // path_list_save.
        if(lt.path_list_total.get(lt.currentPosition) == null) return;

        switch(lt.Type_save_song)
		{
		
		case 0:
			// Steps forward one song first. song_random then replaces that index with a random one
			// only when player_random is set.
			lt.currentPosition = lt.currentPosition + 1;
			
				// Going past the end wraps to the first song, e.g. index 10 in a 10-song list
				// becomes 0.
				if(lt.currentPosition >= lt.song_list_total.size())
	                {
					
					lt.currentPosition=0;
	                  	  
	                  	song_random();
	                  	
	                    PlaySound(lt.path_list_total.get(lt.currentPosition));
	               
	                   }
	            else
	            {
	            	song_random();
	            	PlaySound(lt.path_list_total.get(lt.currentPosition));
	            	
	                  	  
	            }//esle
			break;
			
			
		case 2:
			lt.currentPosition = lt.currentPosition + 1;
			
			// Modes 2, 7 and 5 index the saved lists, while mode 0 uses the total lists.
			if(lt.currentPosition >= lt.song_list_save.size())
	                {
				
				lt.currentPosition=0;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));
	               
	                   }
	            else
	            {
	            	song_random();
	            	PlaySound(lt.path_list_save.get(lt.currentPosition));
	                  	  
	            }//esle
			
			break;
					
		case 7:
			lt.currentPosition = lt.currentPosition + 1;
			
			if(lt.currentPosition >= lt.song_list_save.size())
	                {
				
				lt.currentPosition=0;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));
	               
	                   }
	            else
	            {
	            	song_random();
	            	PlaySound(lt.path_list_save.get(lt.currentPosition));
	                  	  
	            }//esle
			
			break;

		case 5:
			if(D) Log.i("BTRemote","***********************************************************************");
			if(D) Log.i("BTRemote","MainView : nextSong() => PLAY_SONG ");
			if(D) Log.i("BTRemote","***********************************************************************");
		
	
			
			lt.currentPosition = lt.currentPosition + 1;
			
			if(lt.currentPosition >= lt.song_list_save.size())
	                {
				
				lt.currentPosition=0;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));
	               
	                   }
	            else
	            {
	            	song_random();
	            	PlaySound(lt.path_list_save.get(lt.currentPosition));
	                  	  
	            }//esle
			

			
			
			break;
			
		}//switch
            

}//nextSong()

public void prevSong(){
	
	if(D) Log.i("BTRemote","***********************************************************************");
	if(D) Log.i("BTRemote","MainView : nextSong() ");
	if(D) Log.i("BTRemote","***********************************************************************");
	

	last_select_state=7;
	
		if( lt.path_list_total.get(lt.currentPosition) == null)
		{
						
			return;
		}
		
               
	   
		switch(lt.Type_save_song)
		{
		
		case 0:
			lt.currentPosition = lt.currentPosition - 1;
			
				if(lt.currentPosition < 0)
			{
				
				// Going before the start wraps to the last song, e.g. a 10-song list goes to index
				// 9.
				lt.currentPosition=lt.song_list_total.size()-1;
				song_random();
				PlaySound(lt.path_list_total.get(lt.currentPosition));

			}//if
			
			else
			{
				song_random();
	            PlaySound(lt.path_list_total.get(lt.currentPosition));
				
			}
			break;
			
			
		case 2:
			lt.currentPosition = lt.currentPosition - 1;
			
			if(lt.currentPosition < 0)
			{
				
				lt.currentPosition=lt.song_list_save.size()-1;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));

			}//if
			
			else
			{
				song_random();
		        PlaySound(lt.path_list_save.get(lt.currentPosition));
				
			}
			
			break;
					
		case 7:
			lt.currentPosition = lt.currentPosition - 1;
			
			if(lt.currentPosition < 0)
			{
				
				lt.currentPosition=lt.song_list_save.size()-1;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));

			}//if
			
			else
			{
				song_random();
		        PlaySound(lt.path_list_save.get(lt.currentPosition));
				
			}
			
			break;

		case 5:
			lt.currentPosition = lt.currentPosition - 1;
			
			if(lt.currentPosition < 0)
			{
				
				lt.currentPosition=lt.song_list_save.size()-1;
				song_random();
				PlaySound(lt.path_list_save.get(lt.currentPosition));

			}//if
			
			else
			{
				song_random();
		        PlaySound(lt.path_list_save.get(lt.currentPosition));
				
			}
			

			
			
			break;
			
		}//switch
		
		
               
}//prevSong()





/**
 * num must be positive, because Random.nextInt throws IllegalArgumentException for 0 or less. The
 * static rand must be assigned before the first call.
 */
public static int rand(int num)
{
	
	return (rand.nextInt(num));
	
	
}//rand(int num)


public void set_command_use(String Name)
{
	if(D) Log.i("BTRemote","*************************************************");
	if(D) Log.i("BTRemote","MainView : set_command_use()");
	if(D) Log.i("BTRemote","*************************************************");
	
	// The connection flag and name are set before the command is queued, so they already hold when
	// the handler sends it.
	spp_connected=true;
	
	Device_Name=Name;
	
	final byte[] buffer={(byte)0,(byte)0x0e,(byte)0x00};
	
	Request_Send_Data(buffer);
	
	
}//set_command_use()

public void Request_Send_Data(byte[] buffer)
{
	if(D) Log.i("BTRemote","*************************************************");
	if(D) Log.i("BTRemote","MainView : Request_Send_Data()");
	if(D) Log.i("BTRemote","*************************************************");
	
	
	Bundle bundle=new Bundle();
	// Message code 30 carries the bytes under the key "buffer". mHandler must be assigned before
	// any send.
	Message msg=mHandler.obtainMessage(30);
	
	
	bundle.putByteArray("buffer", buffer);
	
	msg.setData(bundle);
	
	
	mHandler.sendMessage(msg);
	
	
}//Request_Send_Data(byte[] buffer)


public byte Get_Major_Type()
{
	
	// An unmatched media_state in case 91 falls through to the radio check below, and an unmatched
	// radio_state breaks out to the last_mode_buf fallback instead of returning.
	switch(state){
	
	case 91:
		
		switch(media_state)
		{
		case 0:
			return 16;
			
		case 1:
			return 64;
			
		case 2:
			return 65;
			
		case 3:
			return 32;
			
		case 4:
			return 96;
			
		case 5:
			return 80;
			
		case 6:
			return 82;
			
		case 7:
			return 81;
			
		case 8:
			return 112;
			
		case 9:
			return 48;
			
		case 10:
			// Negative returns are byte codes with the high bit set: -112 is 0x90 and -127 below
			// is 0x81 when read as an unsigned byte.
			return -112;
	
		case 11:
			return -80;

		case 12:
			return -96;

		}
		// no media match: check the radio state as well
		
	case 92:
		
		switch(radio_state)
		{
		case 1:
			return -127;
			
		case 2:
			return -126;
			
		case 3:
			return -125;
			
		}
		
		break;
		
	case 93:
		return 7;
		
	case 96:
		return 8;

	}//switch
	

	// fall back to the last remembered mode
	switch(last_mode_buf){
	
	case 91:
		
		switch(media_state)
		{
		case 0:
			return 16;
			
		case 1:
			return 64;
			
		case 2:
			return 65;
			
		case 3:
			return 32;
			
		case 4:
			return 96;
			
		case 5:
			return 80;
			
		case 6:
			return 82;
			
		case 7:
			return 81;
			
		case 8:
			return 112;
			
		case 9:
			return 48;
			
		case 10:
			return -112;
	
		case 11:
			return -80;

		case 12:
			return -96;

		}
		// no media match: check the radio state as well
		
	case 92:
		
		switch(radio_state)
		{
		case 1:
			return -127;
			
		case 2:
			return -126;
			
		case 3:
			return -125;
			
		}
		
		// Unlike the first switch, an unmatched radio_state here ends the lookup with -1.
		return (byte) -1;
		
	case 93:
		return 7;
		
	case 96:
		return 8;
		
	}//switch
	
	
	
	// Reached when neither state nor last_mode_buf is one of the handled modes.
	return (byte) -1;
	
	
}//Get_Major_Type





}//public class
