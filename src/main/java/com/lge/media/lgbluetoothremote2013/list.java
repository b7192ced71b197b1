/*
 * Loads the device's audio entries from MediaStore into static, parallel lists shared across the
 * app, then derives sorted lists of distinct artists and albums. The constructor opens the cursor,
 * and updateSongList must run next to read it. It sorts the rows by their combined string and
 * splits them into title, path, artist, album and id lists. Only afterwards can artistList and
 * albumList run, since they read count and the check arrays it allocates. Static lock flags make
 * the query and each category build happen once until they are set back to 0.
 */
package com.lge.media.lgbluetoothremote2013;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.provider.MediaStore.Audio.Media;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class list implements Define{
	List<String> templist = new ArrayList<String>();
	static List<String> song_id_list = new ArrayList<String>();
	static List<String> song_id_list_temp = new ArrayList<String>();
	List<String> tempPlaylist = new ArrayList<String>();
	static List<String> song_list_total = new ArrayList<String>();
	static List<String> path_list_total = new ArrayList<String>();
	static List<String> sort_list_total = new ArrayList<String>();
	static List<String> category_list_all_artist = new ArrayList<String>();
	static List<String> category_list_artist = new ArrayList<String>();
	static List<String> song_list_artist = new ArrayList<String>();
	static List<String> path_list_artist = new ArrayList<String>();
	static List<String> category_list_all_album = new ArrayList<String>();
	static List<String> category_list_album = new ArrayList<String>();
	static List<String> song_list_album = new ArrayList<String>();
	static List<String> path_list_album = new ArrayList<String>();
	static List<String> category_list_play = new ArrayList<String>();
	static List<String> song_list_play = new ArrayList<String>();
	static List<String> path_list_play = new ArrayList<String>();
	static List<String> play_list_id = new ArrayList<String>();
	static String song_list_now_play;
	static String path_list_now_play;
	static String selected_playlist_id;
	static int count;
	/**
	 * Per-row flags sized by count; a 1 marks a row whose artist (songcheck) or album (albumcheck)
	 * equals that of another row kept before it.
	 */
	static int [] songcheck;
	static int [] albumcheck;
	static boolean [] check_delete_play;
	Context appContext;
	static int currentPosition = 0;
	/**
	 * 0 means the matching list must be built; each builder sets its flag to 1 afterwards.
	 */
	static int lock_artist=0;
	static int lock_album=0;
	static int lock_updatesong=0;
	static int artistcount;
	static int albumcount;
	static int artist2total;
	static int album2total;
	static int ListType;
	static int check_delete_num;
	static int nowposition = 0;
	static int category_position = 0;
	static boolean check_play_scanner = false;
	static int Type_save_song;
	static List<String> song_list_save = new ArrayList<String>();
	static List<String> path_list_save = new ArrayList<String>();
	/**
	 * Projection for the MediaStore query; column indexes are looked up by name later, so this
	 * order does not matter.
	 */
	public String[] mCursorCols = new String[] {
        "artist",
        "title",
        "album",
        "_data",
        "_id"
       
	};
	static List<String> tempPlaylist_move = new ArrayList<String>();
	Cursor cur;
	int mediaTitle;
	int mediaArtist;
	int mediaAlbum;
	int mediapath;
	int SongIdColumn;
	static int PlaylistCount;
	static int play;
	static int playcount2;
	static boolean Duplication_check_play;
	static boolean move_list_lock = false;
	String TAG = "MCS_LOGIC";
	boolean D = false;
	
	list(Context context) {
		if (D) Log.i("BTRemote", "*************************************************");
		if (D) Log.i("BTRemote", "list Constructor");
		if (D) Log.i("BTRemote", "*************************************************");
		// The query uses the static MainControll.mContext, not the context argument, so that field
		// must be set before construction.
		cur = MainControll.mContext.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, mCursorCols, null, null, null);
		if (D) Log.i(TAG, "list Constructor");
	}
	public void updateSongList(){
		if (D) Log.i("BTRemote", "*************************************************");
		if (D) Log.i("BTRemote", "updateSongList()");
		if (D) Log.i("BTRemote", "*************************************************");
		song_id_list.clear();
		song_list_total.clear();
		path_list_total.clear();
		category_list_all_artist.clear();
		category_list_all_album.clear();

		if(cur!=null){
			if (D) Log.e("BTRemote", "lock_updatesong : " + lock_updatesong);
			// The cursor is read only on the first call; later calls reuse the saved
			// sort_list_total and just rebuild the split lists.
			if(lock_updatesong==0){
				sort_list_total.clear();
				count=0;
				if(cur.moveToFirst()) {
					mediaTitle = cur.getColumnIndex(Media.TITLE);
					mediaArtist = cur.getColumnIndex(Media.ARTIST);
					mediaAlbum = cur.getColumnIndex(Media.ALBUM);
					mediapath = cur.getColumnIndex(Media.DATA);
					SongIdColumn = cur.getColumnIndex(BaseColumns._ID);
					do {
						// Each row becomes one string, title first, with fields joined by "/===/",
						// so sorting these strings orders rows by title, then path; e.g.
						// "Song/===//music/a.mp3/===/Artist/===/Album/===/42".
						sort_list_total.add(cur.getString(mediaTitle)
								+ "/===/" + cur.getString(mediapath)
								+ "/===/" + cur.getString(mediaArtist)
								+ "/===/" + cur.getString(mediaAlbum)
								+ "/===/" + cur.getString(SongIdColumn));
						if (D) Log.e("BTRemote", "sort_list[" + count + "] : " + cur.getString(mediaTitle)
								+ "/===/" + cur.getString(mediapath)
								+ "/===/" + cur.getString(mediaArtist)
								+ "/===/" + cur.getString(mediaAlbum)
								+ "/===/" + cur.getString(SongIdColumn));
						count++;
					} while (cur.moveToNext());
				}
				lock_updatesong=1;
				// Arrays are sized to the row count, and count is reset only when the cursor is
				// read.
				songcheck = new int[count];
				albumcheck = new int[count];
				check_delete_play = new boolean[count];
			}
			// With the cursor closed and nulled, querying again needs a new list object.
			cur.close();
			cur = null;
		}
		Collections.sort(sort_list_total);
		String tempsort;
		// Sorting first gives all five lists one index order, so index i in each describes the
		// same track; the example row splits into "Song", "/music/a.mp3", "Artist", "Album" and
		// "42".
		for (int i = 0; i < sort_list_total.size(); i++) {
			tempsort = sort_list_total.get(i).toString();
			song_list_total.add(tempsort.split("/===/")[0]);
			path_list_total.add(tempsort.split("/===/")[1]);
			category_list_all_artist.add(tempsort.split("/===/")[2]);
			category_list_all_album.add(tempsort.split("/===/")[3]);
			song_id_list.add(tempsort.split("/===/")[4]);
			if(category_list_all_artist.get(i)==null){
				category_list_all_artist.set(i,"<unknown>");
			}
			if(category_list_all_album.get(i)==null){
				category_list_all_album.set(i, "<unknown>");
			}
		}
	}

	public void artistList(){
		if(lock_artist==0){
			category_list_artist.clear();
			artistcount=0;
			// For each row i, every row j with an equal artist but a different String object is
			// flagged; row i is kept only if no earlier row has already flagged it, e.g. artists
			// [A, B, A] flag row 2 when i is 0, giving [A, B] and artistcount 2.
			for (int i = 0; i < count; i++){
				for (int j = 0; j < count; j++){
					if(category_list_all_artist.get(i)!=null){
						if(category_list_all_artist.get(i).equals(
								category_list_all_artist.get(j))){
							if(category_list_all_artist.get(i)!=category_list_all_artist
									.get(j)){
								if (D) Log.e("BTRemote", "category_list_all_artist.get[i ] : " + category_list_all_artist.get(i));
							}
						}
					}
					if (D) Log.e("BTRemote", "category_list_all_artist.get[j ] : " + category_list_all_artist.get(j));
					if (D) Log.e("BTRemote", "equal : " + category_list_all_artist.get(i).equals(category_list_all_artist.get(j)));
					if (D) Log.e("BTRemote", "!= : " + (category_list_all_artist.get(i)!=category_list_all_artist.get(j)));
					if(category_list_all_artist.get(i)!=null){
						if(category_list_all_artist.get(i).equals(
								category_list_all_artist.get(j))){
							// Reference comparison skips j equal to i, since that is the same
							// object, while other rows hold separate strings made by split.
							if(category_list_all_artist.get(i)!=category_list_all_artist
									.get(j)){
								songcheck[j] = 1;
							}
						}
					}
				}
				if (D) Log.e("BTRemote", "!= : " + (category_list_all_artist.get(i)!=category_list_all_artist.get(i)));
				if (songcheck[i] != 1) {
					category_list_artist.add(category_list_all_artist.get(i));
					artistcount++;
				}
			}
			lock_artist=1;
			// Sorted alphabetically after removing repeats, so positions no longer match the track
			// lists.
			Collections.sort(category_list_artist);
		}
	}

	/**
	 * Same first-occurrence rule as artistList, applied to album names with albumcheck; e.g.
	 * albums [X, X, Y] keep [X, Y] and albumcount 2.
	 */
	public void albumList(){
		if(lock_album==0){
			category_list_album.clear();
			albumcount=0;
			for (int i = 0; i < count; i++){
				for (int j = 0; j < count; j++){
					if(category_list_all_album.get(i)!=null){
						if(category_list_all_album.get(i).equals(
								category_list_all_album.get(j))){
							if(category_list_all_album.get(i)!=category_list_all_album
									.get(j)){
								albumcheck[j] = 1;
							}
						}
					}
				}
				if (albumcheck[i] != 1) {
					category_list_album.add(category_list_all_album.get(i));
					albumcount++;
				}
			}
			lock_album=1;
			Collections.sort(category_list_album);
		}
	}
}
