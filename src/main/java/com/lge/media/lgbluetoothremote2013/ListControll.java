/*
 * Shows the device's audio library as a four-tab browser (all songs, artists, albums, playlists)
 * inside a popup-style screen, and manages playlists in the system media store. Navigation runs on
 * lt.ListType: category levels 1, 4 and 6 lead to song levels 2, 5 and 7, and level 0 lists every
 * song; tapping a song puts its file path in the result intent and finishes. Click handlers, the
 * static adapters and the playlist queries all read and rewrite the shared lists inside lt, so the
 * row index of a shown list must stay aligned with its parallel path and id lists. Dialogs for
 * creating, choosing, deleting and reordering playlists are tracked on a small ID stack, so a
 * rotation can rebuild whichever one is on top. Every view size is a base pixel value multiplied
 * by TEMP_VALUE[0].
 */
package com.lge.media.lgbluetoothremote2013;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.Playlists;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles its own tab clicks, the row clicks inherited from ListActivity and selections from the
 * custom options menu. All three lead into the same lt.ListType transitions, so a new level or tab
 * has to be handled in onListItemClick, onKeyDown, onClick, loadMenuItems and SubItem_ListAdapter
 * together.
 */
public class ListControll extends ListActivity implements View.OnClickListener, Define, CustomMenu.OnMenuItemSelectedListener{

	/**
	 * Key under which onListItemClick puts the chosen song path into the result intent before
	 * finishing.
	 */
	static String RE_OK = "";	
    static String RE_X = "ff";		
    static String now_playalbum;
    /**
     * Row indexes used in playlist mode. Slot 0 is the playlist row picked in the category view,
     * and playlist_search reads it to choose whose members to load. Slot 1 is the song row last
     * tapped inside that playlist. Being static, both survive this activity being created again in
     * the same process.
     */
    static int[] position_buf = new int[2];

    /**
     * Stack of the dialogs that are open: 20 new playlist, 22 select, 23 select playlist, 24 move.
     * Each push increments the index before it writes, so slot 0 is never written and entries live
     * in slots 1 to 9. Showing_Dialog_Index is both the count and the top slot.
     */
    int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	
	/**
	 * 0 for portrait and 1 for landscape. Every layout routine here uses it to pick its set of
	 * base sizes and drawables, so it must be updated before any of them runs again.
	 */
	int screen_orientation;

	/**
	 * Static reference to the most recently created instance, set in onCreate.
	 */
	public static Context mContext;

	CustomMenu mMenu;
	
	Typeface Default_font;
	
	int deviceWidth;
	int deviceHeight;

	TextView title_name;
	ListView audio_list;
	
	TextView total_text;
	TextView artist_text;
	TextView albums_text;
	TextView playlists_text;
	Button totalButton;
	Button artistButton;
	Button albumButton;
	Button play_listButton;
	
	/**
	 * Adapter of the open select dialog, replaced every time Select_Dialog runs.
	 */
	CheckList_Adapter ls;
	
	Move_List_Adapter list_adapter;
	
	Intent intent;
	
	Vibrator vib;
	
	list lt;
	
	Cursor cursor;
	
	/**
	 * One flag per row of the select dialog, with row 0 the "Select All" header. Select_Dialog
	 * creates it and CheckList_Adapter reads it by row index, so its length must cover every row
	 * of Select_Dialog_list.
	 */
	boolean[] check_state;
	
	/**
	 * i is the loop counter of Move_Dialog, Select_Dialog and their listeners. Because it is a
	 * field rather than a local, those loops all share one variable.
	 */
	int i;
	int j;
	int bufcount;
	int playcount;
	int playlist_count;
	
	boolean data_init = true;
	
	String[] playname = new String[1000];
	
	/**
	 * Its putSharedPreference is called by the move dialog's OK button to store the reordered
	 * playlist names.
	 */
	FileInOut fileinout_move = new FileInOut();
	
	/**
	 * Set by the move dialog's touch listener when a touch lands over a row's up or down arrow
	 * column. The item click listener then reads it to shift the tapped row and clears it after a
	 * move.
	 */
	boolean touch_up = false;
	boolean touch_down = false;
	boolean table_duplication = false;
	/**
	 * Number of ticked rows in the select dialog; its OK button acts only while this is above
	 * zero. Select All sets it to the full row count, header included.
	 */
	int song_check_count = 0;

	/**
	 * Static adapters over lt's lists, created in onCreate. Other code changes the backing lists
	 * directly and then calls notifyDataSetChanged on these, so an adapter and its list must stay
	 * the same objects.
	 */
	static SubItem_ListAdapter ADT_song_total;
	static Category_ListAdapter ADT_category_artist;
	static SubItem_ListAdapter ADT_song_artist;
	static Category_ListAdapter ADT_category_album;
	static SubItem_ListAdapter ADT_song_album;
	static Category_ListAdapter ADT_category_play;
	static SubItem_ListAdapter ADT_song_play;
	
	/**
	 * Current dialog instances, kept so the rotation handler and Playlist_Save_Routine can test
	 * isShowing and dismiss them.
	 */
	New_playlist_dialog new_playlist_dialog;
	AlertDialog select_playlist_dialog;
	AlertDialog select_dialog;
	AlertDialog move_dialog;

	ListView select_playlist;
    TextView select_dialog_ok_text;
	
	/**
	 * Debug switch. Every Log call in this class is guarded by it, and it is false, so none of
	 * them run.
	 */
	boolean D=false;
	String TAG="MCS_LOGIC";
	
	String AlbumName = "";
	/**
	 * Cleared just before a rotation dismisses the select or move dialog, so the rebuilt dialog
	 * keeps its ticked rows or its partly reordered list instead of starting again. Select_Dialog
	 * and Move_Dialog set it back to true when they see it false.
	 */
	boolean Dialog_Data_init = true;
	
	/**
	 * Rows shown by the select dialog. It is assigned by reference to one of lt's lists, so the
	 * "Select All" header that Select_Dialog inserts goes into that list too, and the dismiss
	 * listener takes it out again.
	 */
	List<String> Select_Dialog_list = new ArrayList<String> ();
	
	/**
	 * Handles rotation without recreating the activity. It records the new orientation, redoes the
	 * tab drawables and sizes, and rebuilds an open menu or the top dialog so they pick up the
	 * layout for the new orientation.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
		
		// Any orientation other than portrait, including an undefined one, is treated as
		// landscape.
		if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
			//세로
			screen_orientation = 0;
		} else{
			//가로
			screen_orientation = 1;
		}
	
		data_init = false;
		
		// Reapplies the tab highlight with the drawables for the new orientation.
		switch (lt.ListType) {
			case 0: Button_setting(0); break;
			// The category and song levels of one tab share its highlight: 1 and 2 map to the
			// artist tab, 4 and 5 to playlists, 6 and 7 to albums.
			case 1: case 2: Button_setting(1); break;
			case 4: case 5: Button_setting(3); break;
			case 6: case 7: Button_setting(2); break;
			default: break;
		}
		
		MainView_Resizing();
 		
		// The menu is hidden and then opened again through doMenu, so it is shown once more after
		// the new layout is in place.
		if(mMenu.isShowing()){
			mMenu.hide();
			doMenu();
		}
		
		// Only the dialog at the top of the stack is rebuilt. Dismissing it fires its dismiss
		// listener, which pops the stack through Dismiss_Dialog, and the rebuild pushes the same
		// ID again, so the stack depth ends where it was.
		if(Showing_Dialog_Index > 0){
			switch(Showing_Dialog_ID[Showing_Dialog_Index]){

				case 20:	//new play list dialog
					if(new_playlist_dialog != null && new_playlist_dialog.isShowing()){
						new_playlist_dialog.dismiss();
						New_Playlist_Dialog();
					}
					
					break;
			
				case 22:	//select dialog
					if(select_dialog != null && select_dialog.isShowing()){
						// Must be cleared before dismiss. The select dialog's dismiss listener
						// strips the "Select All" header only while this flag is true, and
						// Select_Dialog resets check_state only while it is true, so the rebuilt
						// dialog keeps its header and ticks.
						Dialog_Data_init = false;
						select_dialog.dismiss();
						// The rebuild waits 50 ms, after the dismissal and its listener have run,
						// and only then creates the new select dialog.
						new CountDownTimer(50, 50) {
							public void onTick(long millisUntilFinished){
							}
					        public void onFinish() {
					             Select_Dialog();
					        }
			        	}.start();
					}
					
					break;
									    
				case 23:	//select playlist dialog
					if(select_playlist_dialog != null && select_playlist_dialog.isShowing()){
						select_playlist_dialog.dismiss();
						Select_Playlist_Dialog();
					}
					
					break;
				
				case 24:	//move dialog
					if(move_dialog != null && move_dialog.isShowing()){
						// Keeps lt.templist as reordered so far. Otherwise Move_Dialog would copy
						// it again from lt.category_list_play and lose the moves.
						Dialog_Data_init = false;
						move_dialog.dismiss();
						Move_Dialog();
					}
					
					break;	

				default:
					break;
			}
		}
		
	}
	
	/**
	 * Builds the screen. It measures the display, loads lt and the playlist names, creates the
	 * static adapters, sets the tab texts and sizes, and finally opens the tab that lt.ListType
	 * names.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.play_list);
		
		mContext = this;
		
		DisplayMetrics metrics = new DisplayMetrics();
		
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Orientation at start comes from the display metrics, and a square display counts as
        // portrait.
        if(metrics.heightPixels >= metrics.widthPixels){
        	//세로
        	screen_orientation = 0;
        }
        else{
        	//가로
        	screen_orientation = 1;
        }
		
        lt = new list(this);
        // Only the shared static lists are used here, so this instance's media cursor is released at once.
        if (lt.cur != null) {
        	lt.cur.close();
        	lt.cur = null;
        }
        
		intent = new Intent();

		vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		// Custom options menu with 4 items per row in portrait and 8 in landscape; it hides itself
		// after a selection.
		mMenu = new CustomMenu(this, this,getLayoutInflater());
        mMenu.setHideOnSelect(true);
        mMenu.setItemsPerLineInPortraitOrientation(4);
        mMenu.setItemsPerLineInLandscapeOrientation(8);
         
		Default_font=Typeface.createFromAsset(getAssets(),"fonts/droidsans.ttf");
		
        // Each adapter wraps one of lt's lists directly. Later adds and removes on those lists
        // show up after notifyDataSetChanged, and clear on an adapter empties the shared list
        // itself.
        ADT_song_total = new SubItem_ListAdapter(this, R.layout.song_item, lt.song_list_total);
        ADT_category_artist= new Category_ListAdapter(this, R.layout.play_song_item, lt.category_list_artist); 
        ADT_song_artist= new SubItem_ListAdapter(this, R.layout.song_item, lt.song_list_artist);
        ADT_category_album= new Category_ListAdapter(this, R.layout.play_song_item, lt.category_list_album); 
        ADT_song_album= new SubItem_ListAdapter(this, R.layout.song_item, lt.song_list_album);
        ADT_category_play= new Category_ListAdapter(this, R.layout.play_song_item, lt.category_list_play);
		ADT_song_play= new SubItem_ListAdapter(this, R.layout.song_item, lt.song_list_play);

        // Loads playlist names and ids before any view is set up, so the playlist tab and its
        // empty-message check already have data.
        playalbum_search();
        
         //해상도 읽어옴.
        deviceWidth = metrics.widthPixels;
        deviceHeight = metrics.heightPixels;
        
		//ListView
		title_name = (TextView)findViewById(R.id.title);
		// TEMP_VALUE[1] is cast to int and used as the index into each localized string array here
		// and throughout the class.
		title_name.setText(DIALOG_TITLE_SONGS[(int) TEMP_VALUE[1]]);
		title_name.setTypeface(Default_font);
 
		audio_list = (ListView)findViewById(android.R.id.list);
		
	    //xml 연동
		total_text = (TextView)findViewById(R.id.text_songs);
		total_text.setText(DIALOG_BUTTON_SONGS[(int) TEMP_VALUE[1]]);
		// The songs tab starts highlighted; the switch below corrects this when another list type
		// was saved.
		total_text.setTextColor(Define.PRESS_COLOR);
		total_text.setTypeface(Default_font);
		artist_text = (TextView)findViewById(R.id.text_artist);
		artist_text.setText(DIALOG_BUTTON_ARTIST[(int) TEMP_VALUE[1]]);
		artist_text.setTextColor(Define.RELEASE_COLOR);
		artist_text.setTypeface(Default_font);
		albums_text = (TextView)findViewById(R.id.text_albums);
		albums_text.setText(DIALOG_BUTTON_ALBUMS[(int) TEMP_VALUE[1]]);
		albums_text.setTextColor(Define.RELEASE_COLOR);
		albums_text.setTypeface(Default_font);
		playlists_text = (TextView)findViewById(R.id.text_playlists);
		playlists_text.setText(DIALOG_BUTTON_PLAYLISTS[(int) TEMP_VALUE[1]]);
		playlists_text.setTextColor(Define.RELEASE_COLOR);
		playlists_text.setTypeface(Default_font);
		
		totalButton = (Button)findViewById(R.id.total);
		totalButton.setBackgroundResource(R.drawable.list_btn_bg_left_pre);
		totalButton.setOnClickListener(this);
		artistButton = (Button)findViewById(R.id.artist);
		artistButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor);
		artistButton.setOnClickListener(this);
		albumButton = (Button)findViewById(R.id.album);
		albumButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor);
		albumButton.setOnClickListener(this);
		play_listButton = (Button)findViewById(R.id.play_list);
		play_listButton.setBackgroundResource(R.drawable.list_btn_bg_right_nor);
		play_listButton.setOnClickListener(this);
		
		MainView_Resizing();
		
		// On re-entry the screen lands on the song level of the saved tab. A category level is
		// promoted to its song level (1 to 2, 4 to 5, 6 to 7), reusing the song list that tab last
		// loaded. Only the playlist case checks emptiness, and it checks the number of playlists
		// rather than songs.
		switch (lt.ListType) {
		
		    case 0:
		    	Button_setting(0);
    			title_name.setText(DIALOG_TITLE_SONGS[(int) TEMP_VALUE[1]]);
    			lt.ListType = 0;
    			Empty_Message_Visibility(1);
    			setListAdapter(ADT_song_total);
		 		break;     
		    case 1:
		    case 2:
		    	Button_setting(1);
    			title_name.setText(DIALOG_TITLE_ARTIST[(int) TEMP_VALUE[1]]);
    			lt.ListType = 2;
    			Empty_Message_Visibility(1);
    			setListAdapter(ADT_song_artist);
		    	break;
		    case 4:
		    case 5:
    			Button_setting(3);
    			title_name.setText(DIALOG_TITLE_PLAY_LISTS[(int) TEMP_VALUE[1]]);
    			lt.ListType = 5;
    			Empty_Message_Visibility(lt.category_list_play.size());
    			setListAdapter(ADT_song_play);
		    	break;
		    case 6:
		    case 7:
    			Button_setting(2);
    			title_name.setText(DIALOG_TITLE_ALBUMS[(int) TEMP_VALUE[1]]);
    			lt.ListType = 7;
    			Empty_Message_Visibility(1);
    			setListAdapter(ADT_song_album);
		    	break;
		    default:
		    	break;
		}
		// Scrolls back to lt.currentPosition, the last tapped row, and places it at the top of the
		// list.
		audio_list.setSelectionFromTop(lt.currentPosition, 0);

	}

    /**
     * Follows the system auto-rotate setting. A value of 0 locks the screen to portrait and 1 lets
     * the sensor pick any orientation; any other value leaves the request as it was.
     */
    @Override
    protected void onRestart() {
		if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		} 

    	super.onRestart();
    }
	
    /**
     * Runs the same rotation check on every focus change, so a change to the system setting made
     * while this screen was covered applies when it comes back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
		if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		} 
	
    }
	
	/**
	 * Lays out the main popup from fixed base pixel sizes multiplied by TEMP_VALUE[0] and
	 * truncated to int. For example, with TEMP_VALUE[0] at 1.5 the portrait frame of 480 by 762
	 * becomes 720 by 1143. Called from onCreate and after each rotation.
	 */
	private void MainView_Resizing(){
		
		RelativeLayout background = (RelativeLayout)findViewById(R.id.playlist_back);
		LinearLayout title_area = (LinearLayout)findViewById(R.id.title_area);
		ImageView title_icon = (ImageView)findViewById(R.id.dialog_icon);
		LinearLayout title_line = (LinearLayout)findViewById(R.id.title_line);
		
        RelativeLayout bottom = (RelativeLayout)findViewById(R.id.bottom_area);
                
        if(screen_orientation == 0){		// Portrait mode!!!
        	
        	// The portrait frame is 480 by 762 base units, centred. The list fills the space
        	// between a 78-unit top margin and a 101-unit bottom margin, which sits above the
        	// 82-unit tab bar aligned to the bottom.
        	FrameLayout.LayoutParams back_param = new FrameLayout.LayoutParams((int)(480*TEMP_VALUE[0]), (int)(762*TEMP_VALUE[0]));
            back_param.gravity = Gravity.CENTER;
            background.setLayoutParams(back_param);
            background.setBackgroundResource(R.drawable.popup_list_bg_02);
        	
            title_area.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));
            
            LinearLayout.LayoutParams list_icon_param = new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]), (int)(45*TEMP_VALUE[0]));
            list_icon_param.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
            title_icon.setLayoutParams(list_icon_param);
            
            LinearLayout.LayoutParams list_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            list_name_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
            // A negative top padding of 7 base units raises the title text within its box.
            title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
            title_name.setLayoutParams(list_name_param);
            // Unit 0 in setTextSize is pixels, so the text scales by the same factor as the views
            // around it.
            title_name.setTextSize(0,(int)(34*TEMP_VALUE[0]));
            
            // The divider is one pixel high in every density; only its margins are scaled.
            RelativeLayout.LayoutParams title_line_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);    			
    		title_line_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(79*TEMP_VALUE[0]), (int)(10*TEMP_VALUE[0]), 0);
    		title_line.setLayoutParams(title_line_param);
    		
            RelativeLayout.LayoutParams list_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            list_param.setMargins((int)(29*TEMP_VALUE[0]), (int)(78*TEMP_VALUE[0]), (int)(30*TEMP_VALUE[0]), (int)(101*TEMP_VALUE[0]));
            audio_list.setLayoutParams(list_param);
            
            RelativeLayout.LayoutParams playlist_bot_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(82*TEMP_VALUE[0]));
            playlist_bot_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottom.setLayoutParams(playlist_bot_param);
    		
            // Tab labels and their buttons use matching widths, 12 + 117 + 111 + 111 + 118 = 469
            // of the 480 units, so each label lines up with its button.
            LinearLayout.LayoutParams playlist_text_param = new LinearLayout.LayoutParams((int)(117*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
            playlist_text_param.leftMargin=(int)(12*TEMP_VALUE[0]);
            playlist_text_param.gravity=Gravity.CENTER;
            total_text.setLayoutParams(playlist_text_param);
            total_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
            
            LinearLayout.LayoutParams artist_text_param = new LinearLayout.LayoutParams((int)(111*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
            artist_text_param.gravity=Gravity.CENTER;
            artist_text.setLayoutParams(artist_text_param);
            artist_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
           
            LinearLayout.LayoutParams album_text_param = new LinearLayout.LayoutParams((int)(111*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
            album_text_param.gravity=Gravity.CENTER;
            albums_text.setLayoutParams(album_text_param);
            albums_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
           
            LinearLayout.LayoutParams playlist_name_param = new LinearLayout.LayoutParams((int)(118*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
            playlist_name_param.gravity=Gravity.CENTER;
            playlists_text.setLayoutParams(playlist_name_param);
            playlists_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
            
            LinearLayout.LayoutParams playlist_button = new LinearLayout.LayoutParams((int)(117*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
            playlist_button.leftMargin=(int)(12*TEMP_VALUE[0]);
            totalButton.setLayoutParams(playlist_button);
            
            LinearLayout.LayoutParams playlist_button2 = new LinearLayout.LayoutParams((int)(111*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));   
            artistButton.setLayoutParams(playlist_button2);
            
            LinearLayout.LayoutParams playlist_button3 = new LinearLayout.LayoutParams((int)(111*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));   
            albumButton.setLayoutParams(playlist_button3);
            
            LinearLayout.LayoutParams playlist_button4 = new LinearLayout.LayoutParams((int)(118*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
            play_listButton.setLayoutParams(playlist_button4);
            
        }
        else{	// 가로 화면!!!
        	
        	// The landscape frame is 800 by 442. The list gets a fixed 268-unit height, and the
        	// tab bar is placed by a 357-unit top margin instead of bottom alignment.
        	FrameLayout.LayoutParams back_param = new FrameLayout.LayoutParams((int)(800*TEMP_VALUE[0]), (int)(442*TEMP_VALUE[0]));
            back_param.gravity = Gravity.CENTER;
            background.setLayoutParams(back_param);
            background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);
        	
            title_area.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(77*TEMP_VALUE[0])));
            
            LinearLayout.LayoutParams list_icon_param = new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]), (int)(45*TEMP_VALUE[0]));
            list_icon_param.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
            title_icon.setLayoutParams(list_icon_param);
            
            LinearLayout.LayoutParams list_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            list_name_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
            title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
            title_name.setLayoutParams(list_name_param);
            title_name.setTextSize(0,(int)(34*TEMP_VALUE[0]));
            
            RelativeLayout.LayoutParams title_line_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);    			
    		title_line_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(77*TEMP_VALUE[0]), (int)(10*TEMP_VALUE[0]), 0);
    		title_line.setLayoutParams(title_line_param);
            
            RelativeLayout.LayoutParams list_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(268*TEMP_VALUE[0]));
            list_param.setMargins((int)(29*TEMP_VALUE[0]), (int)(77*TEMP_VALUE[0]), (int)(29*TEMP_VALUE[0]), 0);
            audio_list.setLayoutParams(list_param);
            
            RelativeLayout.LayoutParams playlist_bot_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(66*TEMP_VALUE[0]));
            playlist_bot_param.setMargins((int)(11*TEMP_VALUE[0]), (int)(357*TEMP_VALUE[0]), (int)(10*TEMP_VALUE[0]), (int)(10*TEMP_VALUE[0]));
            bottom.setLayoutParams(playlist_bot_param);
    		
            // Landscape tabs are 196 + 192 + 192 + 197 = 777 units wide, and the bar's 11 and 10
            // units of side margin bring the total to 798 inside the 800-unit frame.
            LinearLayout.LayoutParams playlist_text_param = new LinearLayout.LayoutParams((int)(196*TEMP_VALUE[0]), (int)(66*TEMP_VALUE[0]));
            playlist_text_param.gravity=Gravity.CENTER;
            total_text.setLayoutParams(playlist_text_param);
            total_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
            
            LinearLayout.LayoutParams artist_text_param = new LinearLayout.LayoutParams((int)(192*TEMP_VALUE[0]), (int)(66*TEMP_VALUE[0]));
            artist_text_param.gravity=Gravity.CENTER;
            artist_text.setLayoutParams(artist_text_param);
            artist_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
           
            LinearLayout.LayoutParams album_text_param = new LinearLayout.LayoutParams((int)(192*TEMP_VALUE[0]), (int)(66*TEMP_VALUE[0]));
            album_text_param.gravity=Gravity.CENTER;
            albums_text.setLayoutParams(album_text_param);
            albums_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
           
            LinearLayout.LayoutParams playlist_name_param = new LinearLayout.LayoutParams((int)(197*TEMP_VALUE[0]), (int)(66*TEMP_VALUE[0]));
            playlist_name_param.gravity=Gravity.CENTER;
            playlists_text.setLayoutParams(playlist_name_param);
            playlists_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
            
            LinearLayout.LayoutParams playlist_button = new LinearLayout.LayoutParams((int)(196*TEMP_VALUE[0]), (int)(66*TEMP_VALUE[0]));
            totalButton.setLayoutParams(playlist_button);
            
            LinearLayout.LayoutParams playlist_button2 = new LinearLayout.LayoutParams((int)(192*TEMP_VALUE[0]), (int)(66*TEMP_VALUE[0]));          
            artistButton.setLayoutParams(playlist_button2);
            
            LinearLayout.LayoutParams playlist_button3 = new LinearLayout.LayoutParams((int)(192*TEMP_VALUE[0]), (int)(66*TEMP_VALUE[0]));           
            albumButton.setLayoutParams(playlist_button3);
            
            LinearLayout.LayoutParams playlist_button4 = new LinearLayout.LayoutParams((int)(197*TEMP_VALUE[0]), (int)(66*TEMP_VALUE[0]));
            play_listButton.setLayoutParams(playlist_button4);
        }
        
	}
	
    /**
     * Pops the dialog stack when a tracked dialog closes; the dismiss listener of each tracked
     * dialog calls it. When the entry below the top one is the select dialog, that select dialog
     * is also dismissed and rebuilt 10 ms later.
     */
    public void Dismiss_Dialog(){
    	// Needs at least two entries, because the check reads the entry below the top one.
    	if(Showing_Dialog_Index > 1){
			switch(Showing_Dialog_ID[Showing_Dialog_Index - 1]){
			
				case 22:	//select dialog
					if(select_dialog != null && select_dialog.isShowing()){
						select_dialog.dismiss();
						// Rebuilt after 10 ms through Select_Dialog, which pushes ID 22 again.
						new CountDownTimer(10, 10) {
							public void onTick(long millisUntilFinished){
							}
					        public void onFinish() {
					             Select_Dialog();
					        }
			        	}.start();
					}
					
					break;
			}
    	}
    	
		// Clears the top slot and decrements. With an empty stack nothing changes, so an extra
		// call cannot push the index below zero.
		if(Showing_Dialog_Index > 0){
			Showing_Dialog_ID[Showing_Dialog_Index] = 0;
			Showing_Dialog_Index--;
		}
    }
    
	/**
	 * Highlights tab 0 songs, 1 artists, 2 albums or 3 playlists. The chosen tab gets the pressed
	 * drawable and PRESS_COLOR text, and the others get the normal drawable and RELEASE_COLOR.
	 * Landscape uses separate _ls drawables, so this must run again after a rotation; any other
	 * value changes nothing.
	 */
	private void Button_setting(int type){
		
		switch(type){
		
		case 0: 	//songs 버튼 클릭
			if(screen_orientation == 0){	//가로화면 세로, 가로버전 이미지 다른것에 유의해야함.
				totalButton.setBackgroundResource(R.drawable.list_btn_bg_left_pre);
				artistButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor);
				albumButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor);
				play_listButton.setBackgroundResource(R.drawable.list_btn_bg_right_nor);
			}
			else{
				totalButton.setBackgroundResource(R.drawable.list_btn_bg_left_pre_ls);
				artistButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor_ls);
				albumButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor_ls);
				play_listButton.setBackgroundResource(R.drawable.list_btn_bg_right_nor_ls);
			}
			
			total_text.setTextColor(Define.PRESS_COLOR);
			artist_text.setTextColor(Define.RELEASE_COLOR);
			albums_text.setTextColor(Define.RELEASE_COLOR);
			playlists_text.setTextColor(Define.RELEASE_COLOR);
			break;
			
		case 1: 	//artist 버튼 클릭	
			if(screen_orientation == 0){	//가로화면 세로, 가로버전 이미지 다른것에 유의해야함.
				totalButton.setBackgroundResource(R.drawable.list_btn_bg_left_nor);
				artistButton.setBackgroundResource(R.drawable.list_btn_bg_middle_pre);
				albumButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor);
				play_listButton.setBackgroundResource(R.drawable.list_btn_bg_right_nor);
			}
			else{
				totalButton.setBackgroundResource(R.drawable.list_btn_bg_left_nor_ls);
				artistButton.setBackgroundResource(R.drawable.list_btn_bg_middle_pre_ls);
				albumButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor_ls);
				play_listButton.setBackgroundResource(R.drawable.list_btn_bg_right_nor_ls);
			}
			
			total_text.setTextColor(Define.RELEASE_COLOR);
			artist_text.setTextColor(Define.PRESS_COLOR);
			albums_text.setTextColor(Define.RELEASE_COLOR);
			playlists_text.setTextColor(Define.RELEASE_COLOR);
			break;
			
		case 2: 	//albums 버튼 클릭
			if(screen_orientation == 0){	//가로화면 세로, 가로버전 이미지 다른것에 유의해야함.
				totalButton.setBackgroundResource(R.drawable.list_btn_bg_left_nor);
				artistButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor);
				albumButton.setBackgroundResource(R.drawable.list_btn_bg_middle_pre);
				play_listButton.setBackgroundResource(R.drawable.list_btn_bg_right_nor);
			}
			else{
				totalButton.setBackgroundResource(R.drawable.list_btn_bg_left_nor_ls);
				artistButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor_ls);
				albumButton.setBackgroundResource(R.drawable.list_btn_bg_middle_pre_ls);
				play_listButton.setBackgroundResource(R.drawable.list_btn_bg_right_nor_ls);
			}
			
			total_text.setTextColor(Define.RELEASE_COLOR);
			artist_text.setTextColor(Define.RELEASE_COLOR);
			albums_text.setTextColor(Define.PRESS_COLOR);
			playlists_text.setTextColor(Define.RELEASE_COLOR);
			break;
			
		case 3: 	//playlists 버튼 클릭
			if(screen_orientation == 0){	//가로화면 세로, 가로버전 이미지 다른것에 유의해야함.
				totalButton.setBackgroundResource(R.drawable.list_btn_bg_left_nor);
				artistButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor);
				albumButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor);
				play_listButton.setBackgroundResource(R.drawable.list_btn_bg_right_pre);
			}
			else{
				totalButton.setBackgroundResource(R.drawable.list_btn_bg_left_nor_ls);
				artistButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor_ls);
				albumButton.setBackgroundResource(R.drawable.list_btn_bg_middle_nor_ls);
				play_listButton.setBackgroundResource(R.drawable.list_btn_bg_right_pre_ls);
			}
				
			total_text.setTextColor(Define.RELEASE_COLOR);
			artist_text.setTextColor(Define.RELEASE_COLOR);
			albums_text.setTextColor(Define.RELEASE_COLOR);
			playlists_text.setTextColor(Define.PRESS_COLOR);
			break;
		}
	}
	
	/**
	 * Acts on a row tap according to lt.ListType. On a song level it records the position and list
	 * in lt, puts the song path in the result intent and finishes. On a category level it builds
	 * the matching song list, fetches ids in title order and moves to that level. Every tap ends
	 * with one vibration.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {

		if(D) Log.i("BTRemote", "*************************************************");
        if(D) Log.i("BTRemote", "ListControl : onListItemClick()");
        if(D) Log.i("BTRemote", "ListControl : onListItemClick() => lt.ListType : " + lt.ListType);
		if(D) Log.i("BTRemote", "*************************************************");
        
		switch (lt.ListType) {

		    // All-songs level. lt.path_list_total must be index-aligned with lt.song_list_total,
		    // because the tapped row index picks the path returned.
		    case 0:
		    	lt.Type_save_song = 0;
		    	lt.currentPosition = position;
    			intent.putExtra(RE_OK, lt.path_list_total.get(lt.currentPosition));
	   			setResult(RESULT_OK,intent);
			    lt.play = 1;
		        finish();
		        break;    
		    // Artist category. Entries of lt.category_list_all_artist are matched by index j
		    // against lt.path_list_total and lt.song_list_total, so the three lists must be
		    // parallel and at least lt.count long. For example, an artist owning entries 3 and 8
		    // yields a two-song list and artist2total 2.
		    case 1:	
		    	String ArtistName = lt.category_list_artist.get(position);
		    	// Removes the previous artist's songs one by one. The lists are then cleared as
		    	// well, and artist2total is counted again in the loop below.
		    	for(int i=0;i<lt.artist2total;i++){
		    		lt.song_list_artist.remove(0);
		    	}
				lt.artist2total=0;
			 	lt.path_list_artist.clear();
			 	lt.song_list_artist.clear();
 			  	for(int j=0;j<lt.count;j++){
			 		if(lt.category_list_artist.get(position).equals(lt.category_list_all_artist.get(j))){
			 			lt.path_list_artist.add(lt.path_list_total.get(j));
			 			lt.song_list_artist.add(lt.song_list_total.get(j));
			 			lt.artist2total++;
			 		}
			 	}
		    	// Ids come from a separate query sorted by title. The select dialog maps its rows
		    	// to them by index, so the song list shown and this id list must follow the same
		    	// order.
		    	lt.song_id_list = Get_Song_ID("artist", ArtistName);
		    	title_name.setText(ArtistName);
		    	
		    	setListAdapter(ADT_song_artist);
	    	
		    	lt.ListType = 2;
		    	lt.category_position = position;
		    	break;
		    // Artist song level. The shown artist's titles and paths are copied into the save
		    // lists before the tapped path is returned, and Type_save_song records which level
		    // they came from.
		    case 2:
		    	lt.currentPosition = position;
		    	lt.Type_save_song = 2;
	    		lt.song_list_save.clear();
		    	lt.path_list_save.clear();
		    	lt.song_list_save.addAll(lt.song_list_artist);
		    	lt.path_list_save.addAll(lt.path_list_artist);
    			intent.putExtra(RE_OK, lt.path_list_artist.get(lt.currentPosition));
	   			setResult(RESULT_OK,intent);
			    lt.play = 2;
		        finish();

		    	break;
		    // Album category, built like the artist case. The album name is kept in AlbumName
		    // because the album song level rebuilds its path list from that field.
		    case 6:	
		    	AlbumName = lt.category_list_album.get(position);
			 	lt.album2total=0;
 			 	
		      	lt.path_list_album.clear();
		      	lt.song_list_album.clear();
 			
		  	  	for(int j=0;j<lt.count;j++){
		         	if(lt.category_list_album.get(position).equals(lt.category_list_all_album.get(j))){
			    		   lt.path_list_album.add(lt.path_list_total.get(j));
		        		   lt.song_list_album.add(lt.song_list_total.get(j));
		        		   lt.album2total++;
		        	}
		        }
		    	title_name.setText(AlbumName);
		    	lt.song_id_list = Get_Song_ID("album", AlbumName);
		    	setListAdapter(ADT_song_album);
		    	lt.ListType = 7;
		    	lt.category_position = position;
		    	break;
		    // Album song level. The path list is rebuilt from AlbumName before use and then
		    // copied, with the song titles, into the save lists; song_list_album itself is not
		    // rebuilt here.
		    case 7:
		    	lt.Type_save_song = 7;
		    	lt.currentPosition = position;
		    	
		    	lt.song_list_save.clear();
		    	lt.path_list_save.clear();
		    	lt.album2total = 0;
		    	lt.path_list_album.clear();
		    	
	 			 for(int j=0;j<lt.count;j++){
	 		        	if(this.AlbumName.equals(lt.category_list_all_album.get(j))){
	 			    		   lt.path_list_album.add(lt.path_list_total.get(j));
	 		        		   lt.album2total++;
	 		        	}
	 		        }

	 			 lt.song_list_save.addAll(lt.song_list_album);
	 			 lt.path_list_save.addAll(lt.path_list_album);
		    	
    			intent.putExtra(RE_OK, lt.path_list_album.get(lt.currentPosition));
	   			setResult(RESULT_OK,intent);
			    lt.play = 2;
		        finish();
		    	break;
		    // Playlist category. It selects the id at the same row of lt.play_list_id and sets
		    // position_buf[0] before playlist_search, because that method reads it to choose the
		    // playlist. The level then becomes 5.
		    case 4:	
		    	if(D) Log.i("BTRemote", "*************************************************");
		    	if(D) Log.i("BTRemote", "ListControl : onListItemClick() => PLAY_LIST");
		    	if(D) Log.i("BTRemote", "*************************************************");
		    	lt.selected_playlist_id = lt.play_list_id.get(position);

		    	position_buf[0]=position;
		    	lt.ListType = 5;
		    	playlist_search();
		 	
		 	 	// Resets check_delete_play for as many entries as the library holds, so the array
		 	 	// must be at least that long.
		 	 	for(int i=0;i<lt.path_list_total.size();i++){
		 			lt.check_delete_play[i]=false;
		 		}

		 	 	lt.check_delete_num=0;
		 		
		 	 	// Marks each playlist member whose path is not found in lt.path_list_total and
		 	 	// counts them in check_delete_num. For example, members with paths a, x and b
		 	 	// against a library of a and b mark index 1 only and leave the count at 1. Each
		 	 	// member is found by a linear search.
		 	 	for(int i=0;i<lt.path_list_play.size();i++){
		 		   lt.check_play_scanner=false;
		 			for(int j=0;j<lt.path_list_total.size();j++){
		 		        if(lt.path_list_play.get(i).equals(lt.path_list_total.get(j))){
		 		        	if(D) if(D)  Log.e("BTRemote", "ListControl : onListItemClick() => lt.path_list_play : " + lt.path_list_play.get(i));
		 		        	lt.check_play_scanner=true;
		 		        	lt.check_delete_play[i]=false;
		 		        	break;
		 		        }
		 		        
		 			    if(lt.check_play_scanner==true) break;
		 			}
		 		   
	 			    if(lt.check_play_scanner==false){
	 			    	if(D) Log.e("BTRemote", "ListControl : onListItemClick() => check_play_scanner = false ");
	 			    	if(D) Log.e("BTRemote", "ListControl : onListItemClick() => lt.path_list_play : " + lt.path_list_play.get(i));
		 		    	lt.check_delete_play[i]=true;
		 		    	lt.check_delete_num++;
	 		        }
	 		    }
		    	
	 		    // An empty playlist shows the empty-playlist message instead of rows.
	 		    Empty_Message_Visibility(lt.song_list_play.size());
		    	title_name.setText(lt.category_list_play.get(position));
		    	setListAdapter(ADT_song_play);
		    	
		    	lt.category_position = position;
		    	break;
		    // Playlist song level. The member lists are copied into the save lists, and the tapped
		    // member's path is returned.
		    case 5:
		    	position_buf[1]=position;
		    	lt.Type_save_song = 5;
		    	lt.currentPosition = position;
		    	
		    	lt.song_list_save.clear();
		    	lt.path_list_save.clear();
		    	
		    	lt.song_list_save.addAll(lt.song_list_play);
		    	lt.path_list_save.addAll(lt.path_list_play);		    	
		    	
    			intent.putExtra(RE_OK, lt.path_list_play.get(position));
	   			setResult(RESULT_OK,intent);
			    lt.play = 4;
		        finish();
		    	break;	
		    default:
		    	break;
		}
		 
		Vibration();
	}

	/**
	 * Back first closes the options menu, then climbs one level: 5 to 4, 7 to 6, 2 to 1, and any
	 * category level to all songs. Those cases return false without calling super, so the activity
	 * stays open. Only at level 0 does Back reach super.onKeyDown. The menu key toggles the custom
	 * menu.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean result=false;
    	
 		if (keyCode == KeyEvent.KEYCODE_BACK){
	        if(mMenu.isShowing()){
	        		mMenu.hide();
	        		return result;
	        }
	        else{
	        	// Hides the empty message before climbing; the playlist levels do not check for
	        	// emptiness again on the way up.
	        	Empty_Message_Visibility(1);
	        	switch (lt.ListType) {
	        	
	        	    case 5:
	    			    lt.ListType = 4;
		    		 	title_name.setText(DIALOG_TITLE_PLAY_LISTS[(int) TEMP_VALUE[1]]);
		    		    setListAdapter(ADT_category_play);
		    		    return result;
	        	    case 7:
			    		lt.ListType = 6;
			    		title_name.setText(DIALOG_TITLE_ALBUMS[(int) TEMP_VALUE[1]]);
			    		setListAdapter(ADT_category_album);
			    		return result;
			    		
	        	    case 2:
	        	    	lt.ListType = 1;
	        	    	title_name.setText(DIALOG_TITLE_ARTIST[(int) TEMP_VALUE[1]]);
	        	    	setListAdapter(ADT_category_artist);
	        	    	return result;
	        	    case 1:
	        	    case 4:
	        	    case 6:
	        	    	lt.ListType = 0;
	        	    	Button_setting(0);
	    			    title_name.setText(DIALOG_TITLE_SONGS[(int) TEMP_VALUE[1]]);
	    			    // Leaving a category for all songs reloads the full id list, so select
	    			    // dialog rows map to the right ids again.
	    			    lt.song_id_list = Get_Song_ID("title", null);
	        	    	setListAdapter(ADT_song_total);
	        	    	return result;
	        	}
	        }

     }
 		
	  	// Back at level 0 is not the menu key, so it falls through to super.onKeyDown below.
	  	if(keyCode == KeyEvent.KEYCODE_MENU){
	     		doMenu();
	  	}

	  	else{
	  		result = super.onKeyDown(keyCode, event);
	  	}
	  	
   		return result;
	}
	
	/**
	 * Tab buttons. Each highlights its tab, sets the title and switches lt.ListType to the tab's
	 * top level. Only the songs tab refreshes lt.song_id_list, since it is the only top level that
	 * lists songs. The playlist tab shows the empty message when there are no playlists.
	 */
	@Override
	public void onClick(View v) {
		
		if (D) Log.i("BTRemote", "*************************************************");
		if (D) Log.i("BTRemote", "ListControl : onClick()");
		if (D) Log.i("BTRemote", "*************************************************");
		
		switch (v.getId()) {
		
		    case R.id.total:
		    	Button_setting(0);
    			title_name.setText(DIALOG_TITLE_SONGS[(int) TEMP_VALUE[1]]);
    			lt.ListType = 0;
    			lt.song_id_list = Get_Song_ID("title", null);
    			Empty_Message_Visibility(1);
    			setListAdapter(ADT_song_total);
    			break;
		    case R.id.artist:	
    			Button_setting(1);
    			title_name.setText(DIALOG_TITLE_ARTIST[(int) TEMP_VALUE[1]]);
    			lt.ListType = 1;
    			Empty_Message_Visibility(1);
    			setListAdapter(ADT_category_artist);
    			break;
		    case R.id.album:
    			Button_setting(2);
    			title_name.setText(DIALOG_TITLE_ALBUMS[(int) TEMP_VALUE[1]]);
    			lt.ListType = 6;
    			Empty_Message_Visibility(1);
    			setListAdapter(ADT_category_album);
    			break;
		    case R.id.play_list:
    			Button_setting(3);
    			title_name.setText(DIALOG_TITLE_PLAY_LISTS[(int) TEMP_VALUE[1]]);
    			lt.ListType = 4;
    			Empty_Message_Visibility(lt.category_list_play.size());
    			setListAdapter(ADT_category_play);
    			break;
		    default:
		    	break;
		}
		
		Vibration();
	}
	
	/**
	 * Shows the centred empty-list text when index is 0 and hides it for any other value. Callers
	 * pass a list size, or 1 to force it hidden. The wording depends on lt.ListType, 4 for no
	 * playlists and 5 for an empty playlist; for any other type the previous text stays.
	 */
	private void Empty_Message_Visibility(int index){
		
		TextView empty = (TextView)findViewById(R.id.empty); 
		empty.setTextSize(0,(int)(27*TEMP_VALUE[0]));
		empty.setTypeface(Default_font);
		
		RelativeLayout.LayoutParams empty_param= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		empty_param.setMargins((int)(10*TEMP_VALUE[0]),0, (int)(10*TEMP_VALUE[0]), 0);
		empty_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		empty_param.addRule(RelativeLayout.CENTER_VERTICAL);
		empty.setLayoutParams(empty_param);
		
		if(index==0){
			
			switch (lt.ListType) {
			
				 case 4:
					 empty.setText(DIALOG_BODY_PLAYLIST_EMPTY_TEXT1[(int) TEMP_VALUE[1]]+"\n\n"+DIALOG_BODY_PLAYLIST_EMPTY_TEXT2[(int) TEMP_VALUE[1]]+"\n\n"+DIALOG_BODY_PLAYLIST_EMPTY_TEXT3[(int) TEMP_VALUE[1]]);
					 break;
				 case 5:
					 empty.setText(DIALOG_BODY_PLAYSONG_EMPTY_TEXT[(int) TEMP_VALUE[1]]);
					 break;
				 default:
					 break;
			}
			
			empty.setPadding(0,(int)(-7*TEMP_VALUE[0]),0,0);
			// 0 is View.VISIBLE, and the 8 below is View.GONE.
			empty.setVisibility(0);
		}
		else{
			empty.setVisibility(8);
		}
	}		
	
	
	/**
	 * Returns media-store audio ids for every song (ScanType "title"), for one artist ("artist"),
	 * or, for any other ScanType, for one album, with OptionName as the exact match value. Each
	 * row is joined as title, path, artist, album and id with "/===/", the strings are sorted, and
	 * the fifth field of each is taken. For example, rows "Beta" with id 7 and "Alpha" with id 3
	 * give [3, 7]. A failed or empty query gives an empty list.
	 */
	private List<String> Get_Song_ID(String ScanType, String OptionName){
	
		List<String> ObtainedSongId = new ArrayList<String>();
		List<String> TempList = new ArrayList<String>();
		
		Cursor cur = null;
		
        String[] mCursorCols = new String[] {
        		"artist", "title", "album", "album_id", "_data", "_id"
        };
        
        ObtainedSongId.clear();

        // Queries go through MainControll.mContext's resolver rather than this activity's own.
        if(ScanType.equals("title"))	cur = MainControll.mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mCursorCols, null, null, null);
		else if(ScanType.equals("artist"))	cur = MainControll.mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mCursorCols, "artist=?", new String[] {OptionName}, null);
		else cur = MainControll.mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mCursorCols, "album=?", new String[] {OptionName}, null);
        
        if(cur != null){
        	
		        if(cur.moveToFirst()){
					   int mediaTitle = cur.getColumnIndex(mCursorCols[1]);
					   int mediaArtist = cur.getColumnIndex(mCursorCols[0]);	
					   int mediaAlbum = cur.getColumnIndex(mCursorCols[2]);
					   int mediapath = cur.getColumnIndex(mCursorCols[4]);	
					   int SongIdColumn = cur.getColumnIndex(mCursorCols[5]);
					   String tempsort;
					   do{
						   TempList.add(cur.getString(mediaTitle) + "/===/" + cur.getString(mediapath) +  "/===/" + cur.getString(mediaArtist) +"/===/" + cur.getString(mediaAlbum) + "/===/" + cur.getString(SongIdColumn));
					   }while(cur.moveToNext());
					   
					   // Natural String order, which is case-sensitive: "Zebra" sorts before
					   // "apple", and equal titles are ordered by path.
					   Collections.sort(TempList);
						
					   for(int i = 0; i < TempList.size(); i++)	{
						   tempsort = TempList.get(i).toString();
						   ObtainedSongId.add(tempsort.split("/===/")[4]);
					   }
				  }
	        
			cur.close();

        }
		else{
			if(D)  Log.i(TAG, "cur is null");
		}
	        
		return ObtainedSongId;
	}	
	
	private List<String> Get_Song_ID_In_Playlist(String PlaylistId){
	
		List<String> ObtainedSongId = new ArrayList<String>();
        
		return ObtainedSongId;
	}	    
    
	/**
	 * Opens the dialog for naming a new playlist with the soft keyboard shown, and pushes ID 20.
	 * The keyboard's Done action and the OK button run the same steps: create the playlist when
	 * the name is non-empty and unused, reload the playlist list, and hide the keyboard. When the
	 * new playlist is then the only one and the select-playlist dialog is open, the pending songs
	 * are added to it.
	 */
	private void New_Playlist_Dialog(){
		
		if(D) Log.i("BTRemote", "*************************************************");
		if(D) Log.i("BTRemote", "ListControl : New_Playlist_Dialog()");
		if(D) Log.i("BTRemote", "*************************************************");

		new_playlist_dialog = new New_playlist_dialog(this);
		new_playlist_dialog.show();
		// Asks for the soft keyboard to open together with the dialog, so the name can be typed at
		// once.
		new_playlist_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		Showing_Dialog_Index++;
		Showing_Dialog_ID[Showing_Dialog_Index] = 20;

		LinearLayout background = (LinearLayout) new_playlist_dialog.findViewById(R.id.new_playlist_dialog);

		LinearLayout title_area = (LinearLayout) new_playlist_dialog.findViewById(R.id.title_area);
		ImageView title_icon = (ImageView) new_playlist_dialog.findViewById(R.id.dialog_icon);
		TextView title_name = (TextView) new_playlist_dialog.findViewById(R.id.title);
		title_name.setText(DIALOG_TITLE_NEW_PLAYLIST[(int) TEMP_VALUE[1]]);
		title_name.setTypeface(Default_font);
		LinearLayout title_line = (LinearLayout) new_playlist_dialog.findViewById(R.id.title_line);
		
		LinearLayout top_area = (LinearLayout) new_playlist_dialog.findViewById(R.id.top_area);
		
		EditText editText = (EditText) new_playlist_dialog.findViewById(R.id.editText1);
		editText.setTypeface(Default_font);
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	        @Override
	        public boolean onEditorAction(TextView v,int actionId,KeyEvent event) {
	            if (actionId == EditorInfo.IME_ACTION_DONE) {
	            	if(D) Log.i("BTRemote", "*************************************************");
	            	if(D) Log.i("BTRemote", "ListControl : New_Playlist_Dialog() => editText.setOnEditorActionListener()");
	            	if(D) Log.i("BTRemote", "*************************************************");
	            	
	 				Vibration();
	 				EditText name = (EditText) new_playlist_dialog.findViewById(R.id.editText1);

	 				String buf = name.getText().toString();

	 				// Counts the spaces in the name into bufcount, which is set back to 0 further
	 				// down.
	 				for(int i=0;i<buf.length();i++){
	 					if(buf.charAt(i)==' ')	bufcount++;
	 				}	
	 		
	 				ContentResolver resolver = getContentResolver();
	 				// Looks up playlists with exactly this name; a cursor with no rows means the
	 				// name is free.
	 				Cursor cur = resolver.query(Playlists.EXTERNAL_CONTENT_URI, null, Playlists.NAME + "=?", new String[] {buf}, null);
	 				if(cur != null && buf.length() != 0){
					   cur.moveToFirst();
					   // Inserts only when no playlist has that name. A duplicate shows a toast
					   // saying the name is already taken, and nothing is created.
					   if(cur.isAfterLast()){
						   ContentValues value = new ContentValues();
						   value.put(Playlists.NAME, buf);
						   resolver.insert(Playlists.EXTERNAL_CONTENT_URI, value);
					   }
	 					else{
	 						Toast.makeText(getApplicationContext(), "중복된 이름이 있습니다.", Toast.LENGTH_LONG).show();
	 						cur.close();
	 					}
				   
				    }
				    else	Toast.makeText(getApplicationContext(), "이름을 입력해 주세요", Toast.LENGTH_LONG).show();
				    // A null cursor and an empty name both end in the toast asking for a name. The
				    // cursor is closed here unless the duplicate branch already closed it.
				    if(cur != null && !cur.isClosed()) cur.close();

 					table_duplication=false;
	 				
	 				// Reloads names and ids, so lt.PlaylistCount and lt.play_list_id include the
	 				// new playlist before the check below.
	 				playalbum_search();
					
	 				bufcount=0;
	 				
	 				Empty_Message_Visibility(1);
	 				
	 				InputMethodManager imm = (InputMethodManager)getSystemService(
	 				      Context.INPUT_METHOD_SERVICE);
	 				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	 			
					if(D) if(D)  Log.e("BTRemote", "ListControl : editText.setOnEditorActionListener() => lt.PlaylistCount : " + lt.PlaylistCount);
					if(D) if(D)  Log.e("BTRemote", "ListControl : editText.setOnEditorActionListener() => name.getText().length() : " + name.getText().length());
	 				
	 				// A PlaylistCount of 1 after the reload means the new playlist is the only
	 				// one, at index 0. If the select-playlist dialog is open, the songs ticked in
	 				// the select dialog go straight into it.
	 				if(lt.PlaylistCount == 1){
	 					if(name.getText().length() != 0){
	 						// "Add" in playlist
							if(select_playlist_dialog != null && select_playlist_dialog.isShowing()){
								if(D) Log.i(TAG, "Auto Song Add to new list");
								Playlist_Save_Routine(0);

								select_playlist_dialog.dismiss();
							}

	 					}
	 				}  
	 				
	 				new_playlist_dialog.dismiss();
	            }

	            // Returns true for every editor action, marking it handled so the editor does not
	            // also apply its own default action.
	            return true;
	        }
		});
	
		Button newplaylist_ok = (Button) new_playlist_dialog.findViewById(R.id.newplaylist_ok);
		// Runs the same steps as the Done action above, so a change to one has to be made in both.
		newplaylist_ok.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) { 

				Vibration();
				EditText name = (EditText) new_playlist_dialog.findViewById(R.id.editText1);
				
				String buf = name.getText().toString();

				for(int i=0;i<buf.length();i++){
					if(buf.charAt(i)==' ')	bufcount++;
				}	
		
				ContentResolver resolver = getContentResolver();
				Cursor cur = resolver.query(Playlists.EXTERNAL_CONTENT_URI, null, Playlists.NAME + "=?", new String[] {buf}, null);
				if(cur != null && buf.length() != 0){
				   cur.moveToFirst();
				   if(cur.isAfterLast()){
					   ContentValues value = new ContentValues();
					   value.put(Playlists.NAME, buf);
					   resolver.insert(Playlists.EXTERNAL_CONTENT_URI, value);
				   }
					else{
						Toast.makeText(getApplicationContext(), "중복된 이름이 있습니다.", Toast.LENGTH_LONG).show();
						cur.close();
					}
			   
			    }
			    else	Toast.makeText(getApplicationContext(), "이름을 입력해 주세요", Toast.LENGTH_LONG).show();
			    if(cur != null && !cur.isClosed()) cur.close();

				table_duplication=false;

				playalbum_search();

				bufcount=0;
				
				Empty_Message_Visibility(1);
				
				InputMethodManager imm = (InputMethodManager)getSystemService(
				      Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				
				if(lt.PlaylistCount==1) {
					if(name.getText().length() != 0) {
						
						if(select_playlist_dialog != null && select_playlist_dialog.isShowing()){
							Playlist_Save_Routine(0);

							select_playlist_dialog.dismiss();
						}
					}
				}
				
				new_playlist_dialog.dismiss();
			} 
		});
		
		
		// Every close, whether by OK, Done or Back, pops the dialog stack.
		new_playlist_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface arg0) {
				Dismiss_Dialog();
			}      
        });
		
		// Uses the main screen's frame sizes, 480 by 762 in portrait and 800 by 442 in landscape.
		// The name field is 341 or 674 units wide next to an 80-unit OK button.
		if(screen_orientation == 0){		// Portrait mode!!!		
			background.setLayoutParams(new FrameLayout.LayoutParams((int)(480*TEMP_VALUE[0]), (int)(762*TEMP_VALUE[0])));			
			background.setBackgroundResource(R.drawable.popup_list_bg_02);

			title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));
			
			LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]), (int)(45*TEMP_VALUE[0]));
			title_icon_param.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
			title_icon.setLayoutParams(title_icon_param);
			
			LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			title_name_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
			title_name.setLayoutParams(title_name_param);
			title_name.setTextSize(0,(int)(33*TEMP_VALUE[0]));
			title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);

			LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);    			
			title_line_param.setMargins((int)(10*TEMP_VALUE[0]), 0, (int)(10*TEMP_VALUE[0]), 0);
			title_line.setLayoutParams(title_line_param);

			LinearLayout.LayoutParams top_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			top_area_param.topMargin = (int)(20*TEMP_VALUE[0]);
			top_area.setLayoutParams(top_area_param);
			
			LinearLayout.LayoutParams name_param = new LinearLayout.LayoutParams((int)(341*TEMP_VALUE[0]), (int)(60*TEMP_VALUE[0]));
			name_param.leftMargin = (int)(23*TEMP_VALUE[0]);
			name_param.gravity = Gravity.CENTER;
			editText.setPadding((int)(20*TEMP_VALUE[0]), 0, (int)(20*TEMP_VALUE[0]), 0);
			editText.setLayoutParams(name_param);
			editText.setBackgroundResource(R.drawable.popup_bg_05);
			
			LinearLayout.LayoutParams ok_param = new LinearLayout.LayoutParams((int)(80*TEMP_VALUE[0]), (int)(60*TEMP_VALUE[0]));		
			ok_param.leftMargin=(int)(13*TEMP_VALUE[0]); 
			newplaylist_ok.setLayoutParams(ok_param);
			
		}
		else{	// 가로 화면
			background.setLayoutParams(new FrameLayout.LayoutParams((int)(800*TEMP_VALUE[0]), (int)(442*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);			
			
			title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));
			
			LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]), (int)(45*TEMP_VALUE[0]));
			title_icon_param.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
			title_icon.setLayoutParams(title_icon_param);
			
			LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			title_name_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
			title_name.setLayoutParams(title_name_param);
			title_name.setTextSize(0,(int)(33*TEMP_VALUE[0]));
			title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
			
			LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);    			
			title_line_param.setMargins((int)(10*TEMP_VALUE[0]), 0, (int)(10*TEMP_VALUE[0]), 0);
			title_line.setLayoutParams(title_line_param);
			
			LinearLayout.LayoutParams top_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			top_area_param.topMargin = (int)(20*TEMP_VALUE[0]);
			top_area.setLayoutParams(top_area_param);
			
			LinearLayout.LayoutParams name_param = new LinearLayout.LayoutParams((int)(674*TEMP_VALUE[0]), (int)(72*TEMP_VALUE[0]));
			name_param.leftMargin = (int)(17*TEMP_VALUE[0]);
			name_param.gravity = Gravity.CENTER;
			editText.setPadding((int)(23*TEMP_VALUE[0]), 0, (int)(23*TEMP_VALUE[0]), 0);
			editText.setLayoutParams(name_param);
			editText.setBackgroundResource(R.drawable.popup_bg_05_ls);			
			
			LinearLayout.LayoutParams ok_param = new LinearLayout.LayoutParams((int)(80*TEMP_VALUE[0]), (int)(60*TEMP_VALUE[0]));
	        ok_param.setMargins((int)(13*TEMP_VALUE[0]), (int)(6*TEMP_VALUE[0]), 0, 0);
			newplaylist_ok.setLayoutParams(ok_param);
		}
	}	
	
	/**
	 * Opens the select dialog over playlist names (0) or over the open playlist's songs (1). The
	 * song case does nothing for an empty playlist. The names case has no emptiness check of its
	 * own; the menu offers it only when playlists exist.
	 */
	private void Delete_Dialog(int index){
		
		switch (index) {
			
		case 0:
			Select_Dialog_list = lt.category_list_play;
			Select_Dialog();
			break;

		case 1:
			if(lt.song_list_play.size() > 0){
				Select_Dialog_list = lt.song_list_play;
				Select_Dialog();
			}
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * Opens the reorder dialog over a working copy of the playlist names in lt.templist and pushes
	 * ID 24. A row moves one place per tap on its arrows. OK writes the new order to
	 * lt.category_list_play, lt.tempPlaylist_move and shared preferences, while Cancel drops it.
	 */
	private void Move_Dialog(){
		
		move_dialog = new AlertDialog.Builder(this).create();
		move_dialog.show();
		move_dialog.setContentView(R.layout.select_dialog);
		Showing_Dialog_Index++;
		Showing_Dialog_ID[Showing_Dialog_Index] = 24;
		
		LinearLayout background = (LinearLayout) move_dialog.findViewById(R.id.select_dialog);
		
		LinearLayout title_area = (LinearLayout) move_dialog.findViewById(R.id.title_area);
		ImageView title_icon = (ImageView) move_dialog.findViewById(R.id.dialog_icon);
		TextView title_name = (TextView) move_dialog.findViewById(R.id.title);
		title_name.setText(DIALOG_TITLE_MOVE[(int) TEMP_VALUE[1]]);
		title_name.setTypeface(Default_font);		
		LinearLayout title_line = (LinearLayout) move_dialog.findViewById(R.id.title_line);

		ListView play_list = (ListView) move_dialog.findViewById(R.id.select_list);

		// After a rotation the flag is false, so the partly reordered copy is kept; the flag is
		// then set back to true for the next opening.
		if(Dialog_Data_init){
			lt.templist.clear();
			for(i=0; i< lt.category_list_play.size();i++){
				lt.templist.add(lt.category_list_play.get(i));
			}
		}
		else{
			Dialog_Data_init = true;
		}
		
		// The adapter wraps lt.templist itself, so the moves in the click listener only need
		// notifyDataSetChanged.
		list_adapter = new Move_List_Adapter(this, R.layout.move_item, lt.templist);
		
		play_list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		play_list.setAdapter(list_adapter);
	
		// Records whether the touch x falls within the up or down button's horizontal span.
		// Because v is the ListView, findViewById returns the first matching row's views and their
		// columns. The listener returns false, so the ListView still turns the touch into an item
		// click.
		play_list.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				LinearLayout area = (LinearLayout)v.findViewById(R.id.button_area);
				Button up_button = (Button) v.findViewById(R.id.bt_up);
				Button down_button = (Button) v.findViewById(R.id.bt_down);
				// Only x is compared, so a touch anywhere in the arrow column counts; both bounds
				// are exclusive.
				if(area.getLeft() + up_button.getLeft() < event.getX() && area.getLeft() + up_button.getRight() > event.getX()){
					touch_up = true;
					Vibration();
				}
				
				if(area.getLeft() + down_button.getLeft() < event.getX() && area.getLeft() + down_button.getRight() > event.getX()){
					touch_down = true;
					Vibration();
				}
				
				return false;
			}
		}); 
		
		play_list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			
			public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
				
				// Up swaps the tapped row with the one above. For example, [A, B, C] with B tapped
				// becomes [B, A, C]; row 0 has nothing above it and stays.
				if(touch_up == true){
					
					if(position > 0){
						
						String temp = lt.templist.get(position);
						lt.templist.remove(position);
						lt.templist.add(position-1, temp);
						
						touch_up = false;
					}
				}
				
				// Down is the mirror case, and the last row stays where it is.
				if(touch_down == true){
					
					if(position < lt.templist.size() - 1){
						
						String temp = lt.templist.get(position);
						lt.templist.remove(position);
						lt.templist.add(position+1, temp);
						
						touch_down = false;
					}
				}
				
				list_adapter.notifyDataSetChanged();
			}
		}); 		
		

		RelativeLayout bottom_area = (RelativeLayout) move_dialog.findViewById(R.id.bottom_area);
		
		TextView ok_text = (TextView) move_dialog.findViewById(R.id.text_ok);
		ok_text.setText(DIALOG_BUTTON_OK[(int) TEMP_VALUE[1]]);
		ok_text.setTypeface(Default_font);
	
		TextView cancel_text = (TextView) move_dialog.findViewById(R.id.text_cancel);
		cancel_text.setText(DIALOG_BUTTON_CANCEL[(int) TEMP_VALUE[1]]);
		cancel_text.setTypeface(Default_font);

		Button ok_button = (Button) move_dialog.findViewById(R.id.bt_ok);
		ok_button.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View arg0) {

				Vibration();
				
				lt.category_list_play.clear();
				lt.tempPlaylist_move.clear();
				// Saves each name under "procedure" followed by its new index, e.g. procedure0 and
				// procedure1, so the stored order matches the list.
				for(i = 0; i < lt.templist.size(); i++){
					lt.category_list_play.add(lt.templist.get(i));
					lt.tempPlaylist_move.add(lt.templist.get(i));
					fileinout_move.putSharedPreference(ListControll.this ,"procedure" + i, lt.category_list_play.get(i));
					
				}		
				lt.move_list_lock = true;
				ADT_category_play.notifyDataSetChanged();
				move_dialog.dismiss();
			}
		});
		
		Button cancel_button = (Button) move_dialog.findViewById(R.id.bt_cancel);
		cancel_button.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View arg0) {

				Vibration();
				move_dialog.dismiss();
			}
		});
		
		move_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				Dismiss_Dialog();
			}      
		});
		
		if(screen_orientation == 0){		// Portrait mode!!!		
			background.setLayoutParams(new FrameLayout.LayoutParams((int)(480*TEMP_VALUE[0]), (int)(762*TEMP_VALUE[0])));			
			background.setBackgroundResource(R.drawable.popup_list_bg_02);
			LinearLayout.LayoutParams title_area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0]));
			title_area.setLayoutParams(title_area_param);
			
			LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]), (int)(45*TEMP_VALUE[0]));
			title_icon_param.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
			title_icon.setLayoutParams(title_icon_param);
			
			LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			title_name_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
			title_name.setLayoutParams(title_name_param);  		
			title_name.setTextSize(0,(int)(34*TEMP_VALUE[0]));
			title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
			
			LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);    			
			title_line_param.setMargins((int)(10*TEMP_VALUE[0]), 0, (int)(10*TEMP_VALUE[0]), 0);
			title_line.setLayoutParams(title_line_param);

			// List height is fixed at 582 base units in portrait and 296 in landscape, above the
			// OK and cancel bar.
			LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(582*TEMP_VALUE[0]));
			list_param.setMargins((int)(30*TEMP_VALUE[0]), 0, (int)(30*TEMP_VALUE[0]), 0);
			play_list.setLayoutParams(list_param);
			
			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			bottom_area_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), (int)(10*TEMP_VALUE[0]), 0);
			bottom_area.setLayoutParams(bottom_area_param);

			LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0]));
			ok_text.setLayoutParams(text_ok_param);
			ok_text.setTextSize(0, (int)(26*TEMP_VALUE[0]));
			
			LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0]));
			text_cancel_param.leftMargin = (int)(8*TEMP_VALUE[0]);
			cancel_text.setLayoutParams(text_cancel_param);
			cancel_text.setTextSize(0, (int)(26*TEMP_VALUE[0]));
			
			LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0]));			
			ok_button.setLayoutParams(bt_ok_param);
			
			ok_button.setBackgroundResource(R.drawable.dialog_list_button2);
			
			LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0]));
			bt_cancel_param.leftMargin = (int)(8*TEMP_VALUE[0]);
			cancel_button.setLayoutParams(bt_cancel_param);
			cancel_button.setBackgroundResource(R.drawable.dialog_list_button2);
			
		}
		else{	// 가로 화면
			background.setLayoutParams(new FrameLayout.LayoutParams((int)(800*TEMP_VALUE[0]), (int)(442*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);			
			LinearLayout.LayoutParams title_area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0]));
			title_area.setLayoutParams(title_area_param);
			
			LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]), (int)(45*TEMP_VALUE[0]));
			title_icon_param.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
			title_icon.setLayoutParams(title_icon_param);
			
			LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			title_name_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
			title_name.setLayoutParams(title_name_param);  		
			title_name.setTextSize(0,(int)(34*TEMP_VALUE[0]));
			title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
			
			LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);    			
			title_line_param.setMargins((int)(10*TEMP_VALUE[0]), 0, (int)(10*TEMP_VALUE[0]), 0);
			title_line.setLayoutParams(title_line_param);
			
			LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(296*TEMP_VALUE[0]));
			list_param.setMargins((int)(30*TEMP_VALUE[0]), 0, (int)(30*TEMP_VALUE[0]), 0);
			play_list.setLayoutParams(list_param);
			
			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			bottom_area_param.setMargins((int)(0*TEMP_VALUE[0]), (int)(8*TEMP_VALUE[0]), (int)(0*TEMP_VALUE[0]), 0);
			bottom_area.setLayoutParams(bottom_area_param);
			
			LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
			text_ok_param.leftMargin = (int)(205*TEMP_VALUE[0]);
			ok_text.setLayoutParams(text_ok_param);
			ok_text.setTextSize(0, (int)(26*TEMP_VALUE[0]));
			
			LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
			text_cancel_param.leftMargin = (int)(8*TEMP_VALUE[0]);
			cancel_text.setLayoutParams(text_cancel_param);
			cancel_text.setTextSize(0, (int)(26*TEMP_VALUE[0]));
			
			LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
			bt_ok_param.leftMargin = (int)(205*TEMP_VALUE[0]);
			ok_button.setLayoutParams(bt_ok_param);
			ok_button.setBackgroundResource(R.drawable.dialog_list_button2_ls);
			
			LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
			bt_cancel_param.leftMargin = (int)(8*TEMP_VALUE[0]);
			cancel_button.setLayoutParams(bt_cancel_param);
			cancel_button.setBackgroundResource(R.drawable.dialog_list_button2_ls);
		}
	}
	
	/**
	 * Lists the playlists through the shared ADT_category_play adapter and pushes ID 23. Tapping
	 * one adds lt.song_id_list_temp to it through Playlist_Save_Routine, which also closes this
	 * dialog and the select dialog. With no playlists, New_Playlist_Dialog opens over this one.
	 */
	private void Select_Playlist_Dialog(){
		
		AlertDialog.Builder select_playlist_builder = new AlertDialog.Builder(this);

		select_playlist_dialog = select_playlist_builder.create();
		select_playlist_dialog.show();
		select_playlist_dialog.setContentView(R.layout.select_playlist);
		Showing_Dialog_Index++;
		Showing_Dialog_ID[Showing_Dialog_Index] = 23;
		
		LinearLayout background = (LinearLayout) select_playlist_dialog.findViewById(R.id.select_playlist_dialog);

		LinearLayout title_area = (LinearLayout) select_playlist_dialog.findViewById(R.id.title_area);
		ImageView title_icon = (ImageView) select_playlist_dialog.findViewById(R.id.dialog_icon);
		TextView title_name = (TextView) select_playlist_dialog.findViewById(R.id.title);
		title_name.setText(DIALOG_TITLE_SELECT_PLAYLIST[(int) TEMP_VALUE[1]]);
		title_name.setTypeface(Default_font);
		LinearLayout title_line = (LinearLayout) select_playlist_dialog.findViewById(R.id.title_line);
		
		select_playlist = (ListView) select_playlist_dialog.findViewById(R.id.select_playlist);
		select_playlist.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		
		// This is the same adapter over lt.category_list_play that the playlist tab uses, so both
		// show one list object.
		select_playlist.setAdapter(ADT_category_play);
		
		select_playlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,	int position, long arg3) {
				
				// position indexes both the names shown and lt.play_list_id, which
				// playalbum_search fills in the same order.
				Playlist_Save_Routine(position);

                ADT_category_play.notifyDataSetChanged();
			}
		});

		RelativeLayout bottom_area = (RelativeLayout) select_playlist_dialog.findViewById(R.id.bottom_area);

		TextView cancel_text = (TextView) select_playlist_dialog.findViewById(R.id.text_cancel);
		cancel_text.setText(DIALOG_BUTTON_CANCEL[(int) TEMP_VALUE[1]]);
		cancel_text.setTypeface(Default_font);

		Button cancel_button = (Button) select_playlist_dialog.findViewById(R.id.bt_cancel);
		cancel_button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {

				Vibration();
				select_playlist_dialog.dismiss();
			}
		});
		
		select_playlist_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				Dismiss_Dialog();
			}      
		});	
		
		if(screen_orientation == 0){		// Portrait mode!!!		
			background.setLayoutParams(new FrameLayout.LayoutParams((int)(480*TEMP_VALUE[0]), (int)(762*TEMP_VALUE[0])));			
			background.setBackgroundResource(R.drawable.popup_list_bg_02);
			
			title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));
			
			LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]), (int)(45*TEMP_VALUE[0]));
			title_icon_param.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
			title_icon.setLayoutParams(title_icon_param);
			
			LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			title_name_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
			title_name.setLayoutParams(title_name_param);
			title_name.setTextSize(0,(int)(34*TEMP_VALUE[0]));
			title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
			
			LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);    			
			title_line_param.setMargins((int)(10*TEMP_VALUE[0]), 0, (int)(10*TEMP_VALUE[0]), 0);
			title_line.setLayoutParams(title_line_param);

			LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(582*TEMP_VALUE[0]));
			list_param.setMargins((int)(30*TEMP_VALUE[0]), 0, (int)(30*TEMP_VALUE[0]), 0);
			select_playlist.setLayoutParams(list_param);

			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			bottom_area_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), (int)(10*TEMP_VALUE[0]), 0);
			bottom_area.setLayoutParams(bottom_area_param);

			cancel_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
			
			RelativeLayout.LayoutParams bt_cancel_param = new RelativeLayout.LayoutParams((int)(455*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
			bt_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);
			cancel_button.setLayoutParams(bt_cancel_param);
			cancel_button.setBackgroundResource(R.drawable.dialog_list_button3);
		}
		else{	// 가로 화면
			background.setLayoutParams(new FrameLayout.LayoutParams((int)(800*TEMP_VALUE[0]), (int)(442*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);
			
			title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));
			
			LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]), (int)(45*TEMP_VALUE[0]));
			title_icon_param.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
			title_icon.setLayoutParams(title_icon_param);
			
			LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			title_name_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
			title_name.setLayoutParams(title_name_param);
			title_name.setTextSize(0,(int)(34*TEMP_VALUE[0]));
			title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
			
			LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);    			
			title_line_param.setMargins((int)(10*TEMP_VALUE[0]), 0, (int)(10*TEMP_VALUE[0]), 0);
			title_line.setLayoutParams(title_line_param);

			LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(268*TEMP_VALUE[0]));
			list_param.setMargins((int)(30*TEMP_VALUE[0]), 0, (int)(30*TEMP_VALUE[0]), 0);
			select_playlist.setLayoutParams(list_param);

			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			bottom_area_param.setMargins((int)(29*TEMP_VALUE[0]), (int)(12*TEMP_VALUE[0]), (int)(30*TEMP_VALUE[0]), 0);
			bottom_area.setLayoutParams(bottom_area_param);

			cancel_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
			
			RelativeLayout.LayoutParams bt_cancel_param = new RelativeLayout.LayoutParams((int)(777*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
			bt_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);
			cancel_button.setLayoutParams(bt_cancel_param);
			cancel_button.setBackgroundResource(R.drawable.dialog_button4);
		}
	
		// New_Playlist_Dialog runs 50 ms later on a timer, so it opens on top of this dialog and
		// pushes its ID above 23.
		if(lt.PlaylistCount==0){
			
			new CountDownTimer(50, 50) {
				public void onTick(long millisUntilFinished){
				}
		        public void onFinish() {
		             New_Playlist_Dialog();
		        }
        	}.start();

		}
	}

	/**
	 * Appends songs to a playlist after its current last play_order, skipping ids already in it.
	 * It reads each member's audio_id and the largest play_order, starting from -1 so an empty
	 * playlist numbers new songs from 0. For example, existing orders 0, 1 and 4 with ids [5, 9,
	 * 12], where 9 is present, insert 5 at order 5 and 12 at order 6. Only ids present before the
	 * call are filtered, so an id repeated in SongIdListtoInsert is inserted each time.
	 */
	private void Add_To_Playlist(String PlaylistId, List<String> SongIdListtoInsert){

		if(D) Log.i("BTRemote", "*************************************************");
		if(D) Log.i("BTRemote", "ListControl : Add_To_Playlist()");
		if(D) Log.i("BTRemote", "*************************************************");
		
		ContentResolver resolver = getContentResolver();
		ContentValues values = new ContentValues();

		boolean IsDuplicated = false;
		
        String[] mCursorCols = new String[] {
        		"audio_id", "play_order"
        };	
		List<String> SongIdsInPlaylist = new ArrayList<String>();
		
		String SongId;
		String PlayOrder;
		String SongIdToInsert;
		
		
		int SongIdColumn;
		int PlayOrderColumn;
		int PlayOrderMax = -1;
		int IndexOffset = 1;
		
		// Long.valueOf throws NumberFormatException when PlaylistId is not numeric.
		Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", Long.valueOf(PlaylistId));
        
		Cursor cur = MainControll.mContext.getContentResolver().query(uri,mCursorCols , null, null, null);
	
		
		if(cur != null){
			SongIdColumn = cur.getColumnIndex(mCursorCols[0]);
			PlayOrderColumn = cur.getColumnIndex(mCursorCols[1]);
			
			if(cur.moveToFirst()){

				do{
					SongId = cur.getString(SongIdColumn);
					SongIdsInPlaylist.add(SongId);
					//obtain maximum play order
					PlayOrder = cur.getString(PlayOrderColumn);
					// play_order is read as a string and parsed each time it is compared.
					if(PlayOrderMax < Integer.valueOf(PlayOrder))	PlayOrderMax = Integer.valueOf(PlayOrder);
				}while(cur.moveToNext());

			}
			
			for(int i = 0; i < SongIdListtoInsert.size(); i++){
				
				IsDuplicated = false;
				
				SongIdToInsert = SongIdListtoInsert.get(i);
	
				if(SongIdsInPlaylist.size() > 0){
					for(int k = 0 ; k < SongIdsInPlaylist.size(); k++){
						if(SongIdToInsert.equals(SongIdsInPlaylist.get(k)))	IsDuplicated = true;
					}
				}
				
				
				// insert only songs not yet in the playlist
				if(IsDuplicated == false){
					values.clear();
					// IndexOffset advances only on an insert, so new rows get consecutive orders
					// with no gaps.
					values.put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, PlayOrderMax + IndexOffset++);
					values.put(MediaStore.Audio.Playlists.Members.AUDIO_ID, SongIdToInsert);
					resolver.insert(uri, values);
				}
			}
			cur.close();
		}
	}    	

	/**
	 * Deletes every member row of the playlist whose audio_id matches, one delete per id. An id
	 * not in the playlist deletes nothing, and a song listed twice loses both entries.
	 */
	private void Delete_Song_From_Playlist(String PlaylistId, List<String> SongIdListtoDelete){

		ContentResolver resolver = getContentResolver();
		
		Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", Long.valueOf(PlaylistId));
		
		for(int i = 0; i < SongIdListtoDelete.size(); i++){
			resolver.delete(uri, MediaStore.Audio.Playlists.Members.AUDIO_ID + " = ?", new String[] {SongIdListtoDelete.get(i)});
		}
	}
	
	/**
	 * Adds the ids gathered by the select dialog to the playlist at position, then closes the
	 * select-playlist and select dialogs if they are showing. Each close pops the dialog stack
	 * through its listener.
	 */
	private void Playlist_Save_Routine(int position){

		if(D) Log.i("BTRemote", "*************************************************");
		if(D) Log.i("BTRemote", "ListControl : Playlist_Save_Routine()");
		if(D) Log.i("BTRemote", "*************************************************");
		
        Vibration();
        
		lt.selected_playlist_id = lt.play_list_id.get(position);
		Add_To_Playlist(lt.selected_playlist_id, lt.song_id_list_temp);
        
        // Close Select Playlist Dialog!!!
		if(select_playlist_dialog != null && select_playlist_dialog.isShowing()) select_playlist_dialog.dismiss();
    	if(select_dialog != null && select_dialog.isShowing())	select_dialog.dismiss();
	}	
	
	/**
	 * Shows Select_Dialog_list with a checkbox per row and a "Select All" row at index 0, and
	 * pushes ID 22; the title reads delete on playlist levels and add-to-playlist elsewhere. Row i
	 * is element i-1 of the level's id list. OK collects ids and opens Select_Playlist_Dialog on
	 * levels 0, 2 and 7, deletes whole playlists on level 4, and removes songs from the open
	 * playlist on level 5. The dismiss listener removes the header again.
	 */
	private void Select_Dialog(){
		
		if(D) Log.i("BTRemote", "*************************************************");
		if(D) Log.i("BTRemote", "ListControl : Select_Dialog()");
		if(D) Log.i("BTRemote", "*************************************************");
		
		select_dialog = new AlertDialog.Builder(this).create();
		select_dialog.show();
		select_dialog.setContentView(R.layout.select_dialog);
		Showing_Dialog_Index++;
		Showing_Dialog_ID[Showing_Dialog_Index] = 22;
		
		LinearLayout background = (LinearLayout) select_dialog.findViewById(R.id.select_dialog);

		LinearLayout title_area = (LinearLayout) select_dialog.findViewById(R.id.title_area);
		ImageView title_icon = (ImageView) select_dialog.findViewById(R.id.dialog_icon);
		TextView title_name = (TextView) select_dialog.findViewById(R.id.title);
		if(lt.ListType == 4 || lt.ListType == 5) title_name.setText(DIALOG_TITLE_DELETE_PLAYLIST[(int) TEMP_VALUE[1]]);
		else title_name.setText(DIALOG_TITLE_ADD_TO_PLAYLIST[(int) TEMP_VALUE[1]]);
		title_name.setTypeface(Default_font);
		
		LinearLayout title_line = (LinearLayout) select_dialog.findViewById(R.id.title_line);
		
		ListView select_list = (ListView) select_dialog.findViewById(R.id.select_list);

		if(D) if(D) Log.e("BTRemote", "ListControl : Select_Dialog() => Dialog_Data_init : " + Dialog_Data_init);
		
		if(Dialog_Data_init){
			
			// The header is added only once: an existing one at index 0 is kept, and an empty list
			// gets none.
			if(Select_Dialog_list.size() > 0 && !Select_Dialog_list.get(0).equals("Select All")){
				Select_Dialog_list.add(0, "Select All");
			}
			
			// Fresh selection, with every row unticked and the count at zero. After a rotation
			// this block is skipped, so the earlier ticks remain.
			check_state = new boolean[Select_Dialog_list.size()];
			for(i = 0; i < check_state.length ; i++){
				check_state[i] = false;
			}
			
			song_check_count = 0;
		}
		else{
			Dialog_Data_init = true;
		}
		
		// A new adapter over the same list each time, so a rebuilt dialog draws the current
		// check_state.
		ls = new CheckList_Adapter(this, R.layout.select_item, Select_Dialog_list);
		select_list.setAdapter(ls);
		select_list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		select_list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) { 	// select_list
				
				Vibration();
				
				Button ok_button = (Button) select_dialog.findViewById(R.id.bt_ok);
				CheckBox check = (CheckBox)view.findViewById(R.id.checkList);
				if(D) if(D)  Log.e("BTRemote", "ListControl : Select_Dialog() => select_list.setOnItemClickListener");
				if(D) if(D)  Log.e("BTRemote", "ListControl : Select_Dialog() => select_list.setOnItemClickListener => position :  " + position);
				if(D) if(D)  Log.e("BTRemote", "ListControl : Select_Dialog() => select_list.setOnItemClickListener => check.isChecked() :  " + check.isChecked());
				if(D) if(D)  Log.e("BTRemote", "ListControl : Select_Dialog() => select_list.setOnItemClickListener => check_state_length[BEFORE] : " + check_state.length);
				if(D) if(D)  Log.e("BTRemote", "ListControl : Select_Dialog() => select_list.setOnItemClickListener => song_check_count[BEFORE] : " + song_check_count);
				
				// check still shows the state before this tap, as the adapter drew it from
				// check_state. Tapping an unticked "Select All" ticks every row and sets the count
				// to the row total, header included; tapping it when ticked clears all rows.
				if(position ==0){	//select all
					
		    		for(i = 0; i < check_state.length; i ++){
		    			check_state[i] = !check.isChecked();
		    		}
		    		
		    		if(check.isChecked()) song_check_count = 0;
		    		else song_check_count = check_state.length;
		    	}
		    	else{
		    		
		    		// Any other row toggles one flag and moves the count by one. For example,
		    		// ticking two songs gives 2, and unticking one of them gives 1.
		    		check_state[position] = !check.isChecked();
		    		
		    		if(check.isChecked()) song_check_count--;
		    		else song_check_count++;
		    	}
				
		    	// At zero ticked rows, OK is greyed and cannot be clicked.
		    	if(song_check_count == 0) {
		    		ok_button.setClickable(false);
		    		// select_dialog_ok_text is assigned further down in this method, before the
		    		// dialog can receive any tap.
		    		select_dialog_ok_text.setTextColor(Color.rgb(177,177,177));
		    	}
		    	else{
		    		ok_button.setClickable(true);
		    		select_dialog_ok_text.setTextColor(Color.rgb(0,0,0));
		    	}
		    	
				if(D) if(D)  Log.e("BTRemote", "ListControl : Select_Dialog() => select_list.setOnItemClickListener => song_check_count[AFTER] :  " + song_check_count);
				
				ls.notifyDataSetChanged();
			}
		});  
	
		RelativeLayout bottom_area = (RelativeLayout) select_dialog.findViewById(R.id.bottom_area);
		
		select_dialog_ok_text = (TextView) select_dialog.findViewById(R.id.text_ok);
		select_dialog_ok_text.setTextColor(Color.rgb(177,177,177));
		select_dialog_ok_text.setText(DIALOG_BUTTON_OK[(int) TEMP_VALUE[1]]);
		select_dialog_ok_text.setTypeface(Default_font);
		
	 	TextView cancel_text = (TextView) select_dialog.findViewById(R.id.text_cancel);
		cancel_text.setText(DIALOG_BUTTON_CANCEL[(int) TEMP_VALUE[1]]);
		cancel_text.setTypeface(Default_font);
		
		Button ok_button = (Button) select_dialog.findViewById(R.id.bt_ok);
		ok_button.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				
				// The loops start at 1 to skip the header. For example, with songs [A, B, C] the
				// rows are [Select All, A, B, C], so ticking A and C collects the ids at 0 and 2.
				if(song_check_count >0){
					
					lt.song_id_list_temp.clear();
					
					Vibration();
					
					switch (lt.ListType) {
					
						case 0:
					    	
							for(i = 1; i < check_state.length ; i++){
					    		
								if (check_state[i] != false){
									// lt.song_id_list must follow the row order of the shown list.
									// Get_Song_ID or playlist_search fills it for the current
									// level.
									lt.song_id_list_temp.add(lt.song_id_list.get(i - 1));
									
									if(D) Log.i(TAG, "check add total list["+i+"]: "+lt.song_id_list.get(i-1));
								}
							}	
					    	
					    	Select_Playlist_Dialog();
					    	
				    		break;
				    		
					    case 2:
					    case 7:
					    	for(i = 1; i < check_state.length ; i++){					    		
					    		if (check_state[i] != false){
					    			lt.song_id_list_temp.add(lt.song_id_list.get(i - 1));
								}
					    	}	
					    	
					    	Select_Playlist_Dialog();
					    		    		
				    		break;
		
					    // Deletes each ticked playlist by its _ID from lt.play_list_id, then
					    // reloads names and ids, which also drops the header. The empty message
					    // appears if no playlists remain.
					    case 4:
					    	List<String> playlist_id_list_temp = new ArrayList<String>();
					    	
							ContentResolver resolver = getContentResolver();
	
							for(i = 1; i < check_state.length ; i++){
					    		
					    		if (check_state[i] != false){			    	
					    			Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
					    			resolver.delete(uri, MediaStore.Audio.Playlists._ID + " = ?", new String[] {lt.play_list_id.get(i - 1)});
					    		}
					    	}
	
					    	playalbum_search();
					    	ADT_category_play.notifyDataSetChanged();
					    	
					    	Empty_Message_Visibility((lt.category_list_play).size());
	    				    
					    	select_dialog.dismiss();
					    	
			    			break;
		    			
					    // Removes the ticked songs from the playlist in lt.selected_playlist_id,
					    // then reloads its members, which rebuilds lt.song_list_play without the
					    // header.
					    case 5:
					    	
							for(i = 1; i < check_state.length ; i++){
					    		if (check_state[i] != false){
					    			lt.song_id_list_temp.add(lt.song_id_list.get(i - 1));
								}
					    	}
							
					    	Delete_Song_From_Playlist(lt.selected_playlist_id, lt.song_id_list_temp);
					    	
					    	playlist_search();
					    	
					    	Empty_Message_Visibility((lt.song_list_play).size());
					    	
					    	select_dialog.dismiss();
		    			
					    	break;
					    	
					    default:
					    	break;
					}
				}
			}
		});  	
		
		// Sets the OK state from the count when the dialog opens, so a dialog rebuilt after
		// rotation keeps a usable OK button.
		if(song_check_count == 0) {
    		ok_button.setClickable(false);
    		select_dialog_ok_text.setTextColor(Color.rgb(177,177,177));
    	}
    	else{
    		ok_button.setClickable(true);
    		select_dialog_ok_text.setTextColor(Color.rgb(0,0,0));
    	}
		
		Button cancel_button = (Button) select_dialog.findViewById(R.id.bt_cancel);
		cancel_button.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				
				if(D) Log.i("BTRemote", "ListControl : Select_Dialog() => cancel_button.setOnClickListener ");

				// On the playlist levels, cancel removes element 0 of the shown list before
				// dismissing.
				switch (lt.ListType) {
				
					case 4:
						if(D) if(D)  Log.e("BTRemote", "ListControl : Select_Dialog() => cancel_button : lt.category_list_play(0) : " + lt.category_list_play.get(0));
						lt.category_list_play.remove(0);
						break;
						
					case 5:
						if(D) if(D)  Log.e("BTRemote", "ListControl : Select_Dialog() => cancel_button : lt.song_list_play(0) : " + lt.song_list_play.get(0));
						lt.song_list_play.remove(0);
						break;
						
					default:
						break;
				}
				
				Vibration();
		    	select_dialog.dismiss();
			}
		});  	
		
		// Runs on every close. Unless a rotation is rebuilding the dialog, it removes the "Select
		// All" header from the current level's list and refreshes the matching song adapter. It
		// then pops the dialog stack.
		select_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface arg0) {
				if(D) Log.i("BTRemote", "ListControl : Select_Dialog() => select_dialog.setOnDismissListener ");
				if(Dialog_Data_init == true){ 
					if(D) if(D)  Log.e("BTRemote", "ListControl : Select_Dialog() => lt.ListType : " + lt.ListType);
					switch (lt.ListType) {
					case 0:
						if(lt.song_list_total.size() >0)
						{
						if(lt.song_list_total.get(0).equals("Select All"))
						lt.song_list_total.remove(0);	
						}
						ADT_song_total.notifyDataSetChanged();	
						break;
						
					case 7:	
						if(lt.song_list_album.size() >0)
						{
						if(lt.song_list_album.get(0).equals("Select All"))
						lt.song_list_album.remove(0);
						}
						ADT_song_album.notifyDataSetChanged();
						break;
						
					case 2:	
						if(lt.song_list_artist.size() >0)
						{
						if(lt.song_list_artist.get(0).equals("Select All"))
						lt.song_list_artist.remove(0);
						}
						ADT_song_artist.notifyDataSetChanged();
						break;

					case 4:
						// Guarded by the counts, because get(0) on an empty list would throw.
						if(lt.PlaylistCount != 0){
							if(lt.category_list_play.get(0).toString().equals("Select All"))
							lt.category_list_play.remove(0);
						}
						break;
						
					case 5:
						if(lt.playcount2 != 0){
							if(lt.song_list_play.get(0).toString().equals("Select All"))
							lt.song_list_play.remove(0);
						}
						break;
					default:
						break;
					}
				}
				Dismiss_Dialog();
			}      
        });	
		
		if(screen_orientation == 0){		// Portrait mode!!!		
			background.setLayoutParams(new FrameLayout.LayoutParams((int)(480*TEMP_VALUE[0]), (int)(762*TEMP_VALUE[0])));			
			background.setBackgroundResource(R.drawable.popup_list_bg_02);

			title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));
			
			LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]), (int)(45*TEMP_VALUE[0]));
			title_icon_param.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
			title_icon.setLayoutParams(title_icon_param);
			
			LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			title_name_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
			title_name.setLayoutParams(title_name_param);
			title_name.setTextSize(0,(int)(34*TEMP_VALUE[0]));
			title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
			
			LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);    			
			title_line_param.setMargins((int)(10*TEMP_VALUE[0]), 0, (int)(10*TEMP_VALUE[0]), 0);
			title_line.setLayoutParams(title_line_param);

			LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(582*TEMP_VALUE[0]));
			list_param.setMargins((int)(30*TEMP_VALUE[0]), 0, (int)(30*TEMP_VALUE[0]), 0);
			select_list.setLayoutParams(list_param);

			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			bottom_area_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), (int)(10*TEMP_VALUE[0]), 0);
			bottom_area.setLayoutParams(bottom_area_param);

			select_dialog_ok_text.setLayoutParams(new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0])));
			select_dialog_ok_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
			
			LinearLayout.LayoutParams cancel_text_param = new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
			cancel_text_param.leftMargin=(int)(3*TEMP_VALUE[0]); 
			cancel_text_param.gravity= Gravity.CENTER;
			cancel_text.setLayoutParams(cancel_text_param);
			cancel_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
			
			ok_button.setLayoutParams(new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0])));
			ok_button.setBackgroundResource(R.drawable.dialog_list_button2);
			
			LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
			bt_cancel_param.leftMargin = (int)(3*TEMP_VALUE[0]);
			cancel_button.setLayoutParams(bt_cancel_param);
			cancel_button.setBackgroundResource(R.drawable.dialog_list_button2);
		}
		else
		{	// 가로 화면
			background.setLayoutParams(new FrameLayout.LayoutParams((int)(800*TEMP_VALUE[0]), (int)(442*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);					
			
			title_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(77*TEMP_VALUE[0])));
			
			LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]), (int)(45*TEMP_VALUE[0]));
			title_icon_param.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
			title_icon.setLayoutParams(title_icon_param);
			
			LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			title_name_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
			title_name.setLayoutParams(title_name_param);
			title_name.setTextSize(0,(int)(34*TEMP_VALUE[0]));
			title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
			
			LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
			title_line_param.setMargins((int)(10*TEMP_VALUE[0]), 0, (int)(10*TEMP_VALUE[0]), 0);
			title_line.setLayoutParams(title_line_param);

			LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(268*TEMP_VALUE[0]));
			list_param.setMargins((int)(30*TEMP_VALUE[0]), 0, (int)(30*TEMP_VALUE[0]), 0);
			select_list.setLayoutParams(list_param);

			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			bottom_area_param.setMargins((int)(29*TEMP_VALUE[0]), (int)(12*TEMP_VALUE[0]), (int)(30*TEMP_VALUE[0]), 0);
			bottom_area.setLayoutParams(bottom_area_param);
			
			LinearLayout.LayoutParams ok_text_param = new LinearLayout.LayoutParams((int)(369*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
			select_dialog_ok_text.setLayoutParams(ok_text_param);
			select_dialog_ok_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
			
			LinearLayout.LayoutParams cancel_text_param = new LinearLayout.LayoutParams((int)(369*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
			cancel_text_param.leftMargin=(int)(2*TEMP_VALUE[0]); 
			cancel_text.setLayoutParams(cancel_text_param);
			cancel_text.setTextSize(0,(int)(26*TEMP_VALUE[0]));
			
			LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(369*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
			ok_button.setLayoutParams(bt_ok_param);
			ok_button.setBackgroundResource(R.drawable.dialog_list_button4);
			
			LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams((int)(369*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
			bt_cancel_param.leftMargin=(int)(2*TEMP_VALUE[0]); 
			cancel_button.setLayoutParams(bt_cancel_param);
			cancel_button.setBackgroundResource(R.drawable.dialog_list_button4);
		}
	}
	
	@Override
	public void finish() {
		
		super.finish();
	}

	/**
	 * Builds the option items for the current level: Add to playlist (id 0) on song levels 0, 2
	 * and 7; on level 4, Delete (id 1) when playlists exist, plus New playlist (id 3); Delete (id
	 * 4) on level 5; none on levels 1 and 6. Items are replaced only while the menu is hidden, and
	 * an exception from setMenuItems is shown in an alert with its message.
	 */
	private void loadMenuItems() {
		ArrayList<CustomMenuItem> menuItems = new ArrayList<CustomMenuItem>();
		CustomMenuItem cmi = null;

		switch (lt.ListType) {
		    
			case 0:
			case 2:
			case 7:
		        cmi = new CustomMenuItem();
				cmi.setCaption(DIALOG_TITLE_ADD_TO_PLAYLIST[(int) TEMP_VALUE[1]]);
		        cmi.setImageResourceId(R.drawable.list_optionmenu_icon_add);
		        cmi.setId(0);
		        menuItems.add(cmi);
		    	break;
		    case 4:
		        if(lt.category_list_play.size() > 0) {
		        	cmi = new CustomMenuItem();
		            cmi.setCaption(PLAY_LIST_OPTION_DELETE[(int) TEMP_VALUE[1]]);
		            cmi.setImageResourceId(R.drawable.list_optionmenu_delete);
		            cmi.setId(1);
		            menuItems.add(cmi);
		        }
		        cmi = new CustomMenuItem();
		        cmi.setCaption(DIALOG_TITLE_NEW_PLAYLIST[(int) TEMP_VALUE[1]]);
		        cmi.setImageResourceId(R.drawable.list_optionmenu_icon_new);
		        cmi.setId(3);
		        menuItems.add(cmi);
		    	break;
		    case 5:
		        cmi = new CustomMenuItem();
		        cmi.setCaption(PLAY_LIST_OPTION_DELETE[(int) TEMP_VALUE[1]]);
		        cmi.setImageResourceId(R.drawable.list_optionmenu_delete);
		        cmi.setId(4);
		        menuItems.add(cmi);
		    	break;	
		    default:
		    	break;
		}  

		if(!mMenu.isShowing()) {
			try{
		    mMenu.setMenuItems(menuItems);
			}catch(Exception e) {
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setTitle("Egads!");
				alert.setMessage(e.getMessage());
				alert.show();
			}
		}
	}

	/**
	 * Toggles the menu and reloads its items every time it opens, so they match the level shown at
	 * that moment.
	 */
	private void doMenu() {
		if(mMenu.isShowing()) {
			mMenu.hide();
		} else {
			loadMenuItems();
			mMenu.show(findViewById(R.id.playlist_back));
		}
	}
	
	/**
	 * Dispatches by item id: 0 opens the select dialog over the current song list, 1 and 4 open it
	 * for deleting playlists or playlist songs, and 3 opens the new playlist dialog. Every path
	 * vibrates once.
	 */
	@Override
	public void MenuItemSelectedEvent(CustomMenuItem selection) {
	
		switch (selection.getId()) {  
		
        	case 0:	//add to playlist
            	switch (lt.ListType) {
            		case 0:
            			// The select dialog inserts its header into this very list, which is also
            			// the list ADT_song_total shows, until the dismiss listener removes it.
            			Select_Dialog_list = lt.song_list_total;
            			Select_Dialog();
            			Vibration();
            			return;
            	
            		case 7:	
            			Select_Dialog_list = lt.song_list_album;
            			Select_Dialog();
            			Vibration();
            			return;
            			
            		case 2:	
            			Select_Dialog_list = lt.song_list_artist;
            			Select_Dialog();
            			Vibration();
            			return;

            	}
            	
            	Vibration();
				break;   
        	case 1: //delete
        		Delete_Dialog(0);
				
        		Vibration();
        		break;   
        	case 3: //add new playlist
		    	New_Playlist_Dialog();
		    	
		    	Vibration();
				break;
        	case 4:
        		Delete_Dialog(1);
				
        		Vibration();
				break;	
        	default:
        		Vibration();
        		break;
		}
	}

	/**
	 * Vibrates for 50 ms only when TEMP_VALUE[2] is exactly 1.0; every user action in this class
	 * goes through here.
	 */
	private void Vibration(){

		if(TEMP_VALUE[2] == 1.0) {
			vib.vibrate(50);
		}			
	}	
	
	/**
	 * Reloads every playlist from the media store into lt.category_list_play (names),
	 * lt.play_list_id (ids, same order) and lt.tempPlaylist, and sets lt.PlaylistCount to the row
	 * count. Everything is cleared first, so a failed or empty query leaves zero playlists. Rows
	 * come in the provider's default order.
	 */
	public void playalbum_search(){
		
		if(D) Log.i("BTRemote", "*************************************************");
		if(D) Log.i("BTRemote", "ListControl : playalbum_search()");
		if(D) Log.i("BTRemote", "*************************************************");
		
		// Clearing the adapter also empties lt.category_list_play, its backing list, so any
		// "Select All" header is gone after a reload.
		ADT_category_play.clear();
		lt.tempPlaylist.clear();
		lt.category_list_play.clear();
		lt.play_list_id.clear();
		lt.PlaylistCount = 0;
		
		String[] cursorColumns = new String[] {
				"_id", "name", "_data"
		};
		
		// The query goes through MainControll.mContext's resolver, like the other library reads
		// here.
		Cursor dj_cursor = MainControll.mContext.getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, cursorColumns, null, null, null);
		
		if(dj_cursor != null){
			if(dj_cursor.moveToFirst()){
				int idColumn = dj_cursor.getColumnIndex(cursorColumns[0]);
				int PlaylistNameColumn = dj_cursor.getColumnIndex(cursorColumns[1]);
				int PlaylistDataColumn = dj_cursor.getColumnIndex(cursorColumns[2]);
				
				do{
					String PlaylistId = dj_cursor.getString(idColumn);
					String PlaylistName = dj_cursor.getString(PlaylistNameColumn);
					String PlaylistData = dj_cursor.getString(PlaylistDataColumn);
					
					if(D) Log.e("BTRemote", "ListControl : playalbum_search() => PlaylistId : " + PlaylistId);
					if(D) Log.e("BTRemote", "ListControl : playalbum_search() => PlaylistName : " + PlaylistName);
					if(D) Log.e("BTRemote", "ListControl : playalbum_search() => PlaylistData : " + PlaylistData);
					
					lt.tempPlaylist.add(PlaylistName);
					lt.category_list_play.add(PlaylistName);
					lt.play_list_id.add(PlaylistId);
					lt.PlaylistCount++;
				}while(dj_cursor.moveToNext());
			}
			dj_cursor.close();
		}
	}
	
	/**
	 * Reloads the members of the playlist at row position_buf[0] of lt.play_list_id. Titles go to
	 * lt.song_list_play, paths to lt.path_list_play and audio ids to lt.song_id_list, kept
	 * index-aligned, and lt.playcount2 counts them. When the save lists came from the playlist
	 * level (Type_save_song 5), they are rebuilt too, so they match the reloaded members.
	 */
	public void playlist_search(){
		
		// position_buf[0] must be set before the call and must still index the intended playlist;
		// Long.valueOf throws when the stored id is not numeric.
		Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", Long.valueOf(lt.play_list_id.get(position_buf[0])));
		
		ADT_song_play.clear();
		lt.song_list_play.clear();
		lt.path_list_play.clear();
		lt.song_id_list.clear();
		
		if(lt.Type_save_song == 5){
			lt.song_list_save.clear();
			lt.path_list_save.clear();
		}
		
		lt.playcount2 = 0;
		
		String[] Columns = new String[] {
				"playlist_id", "title", "_data", "audio_id", "play_order"
		};
		
		Cursor dj_cursor = MainControll.mContext.getContentResolver().query(uri, Columns, null, null, null);
		
		if(dj_cursor != null){
			if(dj_cursor.moveToFirst()){
				int PlaylistIdColumn = dj_cursor.getColumnIndex(Columns[0]);
				int SongTitleColumn = dj_cursor.getColumnIndex(Columns[1]);
				int SongPathColumn = dj_cursor.getColumnIndex(Columns[2]);
				int SongIdColumn = dj_cursor.getColumnIndex(Columns[3]);
				int SongOrderColumn = dj_cursor.getColumnIndex(Columns[4]);
				
				do{
					// A column missing from the cursor leaves its field as an empty string rather
					// than failing, so the three lists still grow together.
					String SongTitle = "";
					String SongPath = "";
					String SongId = "";
					
					if(PlaylistIdColumn >= 0) dj_cursor.getString(PlaylistIdColumn);
					if(SongTitleColumn >= 0) SongTitle = dj_cursor.getString(SongTitleColumn);
					if(SongPathColumn >= 0) SongPath = dj_cursor.getString(SongPathColumn);
					if(SongIdColumn >= 0) SongId = dj_cursor.getString(SongIdColumn);
					if(SongOrderColumn >= 0) dj_cursor.getString(SongOrderColumn);
					
					lt.song_list_play.add(SongTitle);
					lt.path_list_play.add(SongPath);
					lt.song_id_list.add(SongId);
					
					if(lt.Type_save_song == 5){
						lt.song_list_save.add(SongTitle);
						lt.path_list_save.add(SongPath);
					}
					
					lt.playcount2++;
				}while(dj_cursor.moveToNext());
			}
			dj_cursor.close();
		}
	}
	
	/**
	 * Row view for the select dialog: the item text plus a checkbox whose state comes from
	 * check_state, with white text when ticked and grey otherwise. A recycled view is reused, and
	 * its sizes are applied again for every row.
	 */
	public class CheckList_Adapter extends ArrayAdapter {

		private Context m_Context = null;
		private List<String> m_item_list = null; 
		private boolean[] Enable = null;
		private final int resId;

		TextView itemName;

		CheckBox checkBox;
		
		public CheckList_Adapter(Context context, int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		@Override
		public View getView(int _position, View _convertView, ViewGroup _parent) 
		{
			LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ); 
		
			if( _convertView == null ) 
			{
				_convertView = inflator.inflate(resId, _parent, false); 
			}

			LinearLayout layout = (LinearLayout) _convertView.findViewById(R.id.select_item);
			itemName = (TextView)_convertView.findViewById(R.id.song_name);
			itemName.setText(m_item_list.get(_position));
			itemName.setTypeface(Default_font);
			
			checkBox = (CheckBox)_convertView.findViewById(R.id.checkList);
			// check_state is read by row index, so it must be sized for the list this adapter
			// shows.
			if(check_state[_position]){
				checkBox.setChecked(true);
				itemName.setTextColor(Color.rgb(255,255,255));
			}
			else{
				checkBox.setChecked(false);
				itemName.setTextColor(Color.rgb(219,219,219));
			}
			
			LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(67*Define.TEMP_VALUE[0]));
			layout.setLayoutParams(layout_param);
			
			LinearLayout.LayoutParams name_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			name_param.leftMargin = (int)(3*Define.TEMP_VALUE[0]);
			name_param.gravity=Gravity.CENTER;
			itemName.setLayoutParams(name_param);
			itemName.setTextSize(0, (int)(28*Define.TEMP_VALUE[0]));
			
			LinearLayout.LayoutParams check_param = new LinearLayout.LayoutParams((int)(37*Define.TEMP_VALUE[0]), (int)(28*Define.TEMP_VALUE[0]));
			check_param.leftMargin = (int)(7*Define.TEMP_VALUE[0]);
			check_param.gravity=Gravity.CENTER;
			checkBox.setLayoutParams(check_param);
			
			return _convertView;
		}
	}
	
	/**
	 * Row view for the reorder dialog: the name plus up and down arrows. The up arrow is dimmed on
	 * the first row and the down arrow on the last, matching the rows the click handler does not
	 * move.
	 */
	public class Move_List_Adapter extends ArrayAdapter {

		private Context m_Context = null;
		private List<String> m_item_list = null; 
		private final int resId;

		TextView itemName;
		Button up_button;
		Button down_button;
		
		public Move_List_Adapter(Context context, int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		@Override
		public View getView(int _position, View _convertView, ViewGroup _parent) 
		{
			LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ); 
		
			if( _convertView == null ) 
			{
				_convertView = inflator.inflate(resId, _parent, false); 
			}

			RelativeLayout layout = (RelativeLayout) _convertView.findViewById(R.id.move_item);			
			itemName = (TextView)_convertView.findViewById(R.id.list);
			itemName.setText(m_item_list.get(_position));
			itemName.setTypeface(Default_font);
			            
			up_button = (Button)_convertView.findViewById(R.id.bt_up);
			if(_position == 0){
				up_button.setBackgroundResource(R.drawable.list_move_arrow_up_dim);
			}
			else{
				up_button.setBackgroundResource(R.drawable.list_move_arrow_up_nor);
			}
			
			down_button = (Button)_convertView.findViewById(R.id.bt_down);
			if(_position == m_item_list.size() - 1){
				down_button.setBackgroundResource(R.drawable.list_move_arrow_down_dim);
			}
			else{
				down_button.setBackgroundResource(R.drawable.list_move_arrow_down_nor);
			}
			
			layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(67*TEMP_VALUE[0])));
			
			RelativeLayout.LayoutParams name_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			name_param.leftMargin = (int)(15*TEMP_VALUE[0]);
			name_param.rightMargin = (int)(90*TEMP_VALUE[0]);
			name_param.addRule(RelativeLayout.CENTER_VERTICAL);
			itemName.setLayoutParams(name_param);
			itemName.setTextSize(0, (int)(28*TEMP_VALUE[0]));
			
			LinearLayout.LayoutParams up_param = new LinearLayout.LayoutParams((int)(23*TEMP_VALUE[0]), (int)(14*TEMP_VALUE[0]));
			up_param.rightMargin = (int)(30*TEMP_VALUE[0]);
			up_button.setLayoutParams(up_param);
			
			LinearLayout.LayoutParams down_param = new LinearLayout.LayoutParams((int)(23*TEMP_VALUE[0]), (int)(14*TEMP_VALUE[0]));
			down_param.rightMargin = (int)(15*TEMP_VALUE[0]);
			down_button.setLayoutParams(down_param);
			
			return _convertView;
		}
	}
	
	/**
	 * Row view for artist, album and playlist names with an arrow on the right. A row gets the
	 * highlight colour when its text equals PLAYING_SONG_INFO[0] and lt.ListType is 0, and grey
	 * otherwise.
	 */
	public class Category_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;
		private List<String> m_item_list = null; 
		private final int resId; 
		TextView itemName;
		Button button;
		
		RelativeLayout layout;
		
		public Category_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		@Override
		public View getView(int _position, View _convertView, ViewGroup _parent) 
		{
			LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService( 
					Context.LAYOUT_INFLATER_SERVICE ); 
			
			if( _convertView == null ) 
			{
				_convertView = inflator.inflate(resId, null); 
			}

			layout = (RelativeLayout) _convertView.findViewById(R.id.category_layout);
			itemName = (TextView)_convertView.findViewById(R.id.item_name);
			itemName.setText(m_item_list.get(_position));
			itemName.setTypeface(Default_font);
			
			button = (Button)_convertView.findViewById(R.id.bt_arrow);
			
			layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(67*TEMP_VALUE[0])));
			
			RelativeLayout.LayoutParams item_name_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			item_name_param.setMargins((int)(10*TEMP_VALUE[0]), 0, (int)(55*TEMP_VALUE[0]), 0);
			item_name_param.addRule(RelativeLayout.CENTER_VERTICAL);
			itemName.setLayoutParams(item_name_param);
			itemName.setTextSize(0, (int)(28*TEMP_VALUE[0]));
			
			RelativeLayout.LayoutParams arrow_param = new RelativeLayout.LayoutParams((int)(23*TEMP_VALUE[0]), (int)(22*TEMP_VALUE[0]));
			arrow_param.rightMargin = (int)(32*TEMP_VALUE[0]);
			arrow_param.addRule(RelativeLayout.CENTER_VERTICAL);
			arrow_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			button.setLayoutParams(arrow_param);
			
			if(m_item_list.get(_position).equals(PLAYING_SONG_INFO[0]) && lt.ListType == 0){
				itemName.setTextColor(Color.rgb(207,64,115));
			}
			else{
				itemName.setTextColor(Color.rgb(219,219,219));
			}
			
			return _convertView;
		}
	}
	
	/**
	 * Row view for song titles. A row gets the highlight colour (207, 64, 115) when the path at
	 * the same index equals PLAYING_SONG_INFO[1]. lt.ListType picks the path list (0 all songs, 2
	 * artist, 5 playlist, 7 album), so titles and paths must be index-aligned.
	 */
	public class SubItem_ListAdapter extends ArrayAdapter {

		private Context m_Context = null;
		private List<String> m_item_list = null; 
		private final int resId;
		private List<String> temp_path;
		
		TextView itemName;

		public SubItem_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			
			if(D) Log.i("BTRemote", "*************************************************");
			if(D) Log.i("BTRemote", "SubItem_ListAdapter : Constructor()");
			if(D) Log.i("BTRemote", "*************************************************");
			
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		@Override
		public View getView(int _position, View _convertView, ViewGroup _parent) 
		{
			if(D) Log.i("BTRemote", "************************Start of GetView()*************************");
			if(D) Log.i("BTRemote", "SubItem_ListAdapter : getView()");
			
			LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService( 
					Context.LAYOUT_INFLATER_SERVICE ); 
			
			if( _convertView == null ) 
			{
				_convertView = inflator.inflate(resId, null); 
			}

			itemName = (TextView)_convertView.findViewById(R.id.song_item_layout);
			itemName.setText(m_item_list.get(_position));
			itemName.setTypeface(Default_font);
			if(D) if(D) Log.e("BTRemote", "SubItem_ListAdapter : getView() => itemName : " + itemName);
			
			LinearLayout.LayoutParams item_name_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(67*Define.TEMP_VALUE[0]));
			item_name_param.setMargins((int)(10*TEMP_VALUE[0]), 0, (int)(55*TEMP_VALUE[0]), 0);
			item_name_param.gravity=Gravity.CENTER_VERTICAL ;
			itemName.setLayoutParams(item_name_param);
			itemName.setTextSize(0, (int)(28*TEMP_VALUE[0]));
			
			if(D)  if(D)  Log.e("BTRemote", "SubItem_ListAdapter : getView() => lt.ListType : " + lt.ListType);
			
			 // For any other level, temp_path keeps the list from the previous call.
			 switch (lt.ListType) {
			    case 0:
					temp_path= lt.path_list_total;
					break;	
			    case 2:
					temp_path= lt.path_list_artist;
					break;
			    case 5:
					temp_path = lt.path_list_play;
					break;
			    case 7:
					temp_path = lt.path_list_album;
					break;
			    default:
			    	break;
			}
			
			if(D) if(D) Log.e("BTRemote", "SubItem_ListAdapter : getView() => temp_path.size() : " + temp_path.size());
			if(D) if(D) Log.e("BTRemote", "SubItem_ListAdapter : getView() => _position : " + _position);
			
			// Rows past the end of the path list keep whatever colour the recycled view had. This
			// happens while a "Select All" header sits in front of the titles, which makes the
			// title list one longer than the paths.
			if(temp_path.size() > _position){
				if(temp_path.get(_position).equals(PLAYING_SONG_INFO[1])){
					itemName.setTextColor(Color.rgb(207,64,115));
				}
				else{
					itemName.setTextColor(Color.rgb(219,219,219));
				}            
			}
			
			if(D) Log.i("BTRemote", "**********************End of GetView()***************************");
			
			return _convertView;
		}
	}
}
