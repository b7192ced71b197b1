package com.lge.media.lgbluetoothremote2013;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Stand-in for Android's media store, which Robolectric does not serve: a content provider for
 * authority "media" over an in-memory SQLite database, with only the tables, columns and URIs
 * this app uses. Songs (MediaStore.Audio.Media.EXTERNAL_CONTENT_URI: _id, title, artist, album,
 * album_id, _data), playlists (Audio.Playlists.EXTERNAL_CONTENT_URI: _id, name, _data) and a
 * playlist's members (Audio.Playlists.Members.getContentUri("external", id): _id, playlist_id,
 * audio_id, play_order with the song's title, artist, album and _data, ordered by play_order
 * unless asked otherwise). Queries, inserts and deletes take the app's projections, selections,
 * arguments and sort orders as they are; deleting a playlist deletes its members, as the real
 * store does.
 *
 * {@link #install()} registers it with a few songs whose files are short WAV files made in a
 * temporary folder, each known to ShadowMediaPlayer with its length, so that the app's
 * MediaPlayer prepares, plays, seeks and completes them.
 */
public class MediaStoreProvider extends ContentProvider {
	private static final int AUDIO = 1, PLAYLISTS = 2, MEMBERS = 3;
	private static final UriMatcher URIS = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		URIS.addURI("media", "external/audio/media", AUDIO);
		URIS.addURI("media", "external/audio/playlists", PLAYLISTS);
		URIS.addURI("media", "external/audio/playlists/#/members", MEMBERS);
	}

	private SQLiteDatabase db;
	private File folder;
	/** The songs' files by path, with their bytes, to tell which file a descriptor reads. */
	private final Map<String, byte[]> files = new LinkedHashMap<>();

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, artist TEXT,"
				+ " album TEXT, album_id INTEGER, _data TEXT)");
		db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, _data TEXT)");
		db.execSQL("CREATE TABLE audio_playlists_map (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " playlist_id INTEGER, audio_id INTEGER, play_order INTEGER)");
		db.execSQL("CREATE VIEW members AS SELECT m._id AS _id, playlist_id, audio_id, play_order,"
				+ " title, artist, album, _data FROM audio_playlists_map m JOIN audio a ON a._id = m.audio_id");
		return true;
	}

	/**
	 * Registers the store for "media" with five songs (three by Anna, two by Ben; one of 20 s, the
	 * others of 2 s), before the app starts.
	 */
	public static MediaStoreProvider install() {
		MediaStoreProvider store = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		store.addSong("Blue Morning", "Anna", "First Light", 2000);
		store.addSong("Long Road", "Ben", "Harbor Songs", 20000);
		store.addSong("Cold River", "Anna", "First Light", 2000);
		store.addSong("Night Train", "Ben", "Harbor Songs", 2000);
		store.addSong("Amber Sky", "Anna", "Open Fields", 2000);
		return store;
	}

	/** Adds a song as the media scanner would: its WAV file of the given length, then its row. */
	public long addSong(String title, String artist, String album, int millis) {
		try {
			if (folder == null) {
				folder = Files.createTempDirectory("phone-music").toFile();
				folder.deleteOnExit();
				DataSource.setFileDescriptorTransform(this::pathOf);
			}
			File file = new File(folder, title.replace(' ', '_') + ".wav");
			byte[] wav = wav(millis, 220 + 110 * files.size());
			Files.write(file.toPath(), wav);
			file.deleteOnExit();
			files.put(file.getPath(), wav);
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(millis, 0));

			ContentValues values = new ContentValues();
			values.put("title", title);
			values.put("artist", artist);
			values.put("album", album);
			values.put("album_id", Math.abs(album.hashCode()));
			values.put("_data", file.getPath());
			return db.insert("audio", null, values);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** 8-bit mono PCM at 8 kHz: a tone of the given pitch lasting the given time. */
	private static byte[] wav(int millis, int hertz) {
		int samples = millis * 8;
		ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
		b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
				.putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
				.put("data".getBytes()).putInt(samples);
		for (int i = 0; i < samples; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hertz * i / 8000)));
		return b.array();
	}

	/** ShadowMediaPlayer names a descriptor's source by this: the path of the song it reads. */
	private String pathOf(FileDescriptor fd, long offset) {
		try {
			FileChannel channel = new FileInputStream(fd).getChannel(); // not closed: the app owns fd
			ByteBuffer content = ByteBuffer.allocate((int) channel.size());
			while (content.hasRemaining() && channel.read(content, content.position()) > 0) {
			}
			for (Map.Entry<String, byte[]> file : files.entrySet())
				if (Arrays.equals(file.getValue(), content.array())) return file.getKey();
		} catch (IOException e) {
			// not one of the songs
		}
		return fd + ":" + offset;
	}

	private static String where(Uri uri, String selection) {
		String own = URIS.match(uri) == MEMBERS ? "playlist_id = ?" : null;
		if (selection == null) return own;
		return own == null ? selection : own + " AND (" + selection + ")";
	}

	private static String[] whereArgs(Uri uri, String[] selectionArgs) {
		if (URIS.match(uri) != MEMBERS) return selectionArgs;
		String[] own = {uri.getPathSegments().get(3)};
		if (selectionArgs == null) return own;
		String[] args = Arrays.copyOf(own, 1 + selectionArgs.length);
		System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
		return args;
	}

	private static String table(Uri uri, boolean reading) {
		switch (URIS.match(uri)) {
		case AUDIO:
			return "audio";
		case PLAYLISTS:
			return "playlists";
		case MEMBERS:
			return reading ? "members" : "audio_playlists_map";
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		if (sortOrder == null && URIS.match(uri) == MEMBERS) sortOrder = "play_order";
		return db.query(table(uri, true), projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		values = new ContentValues(values);
		if (URIS.match(uri) == MEMBERS) values.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
		long id = db.insert(table(uri, false), null, values);
		return id < 0 ? null : ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = db.delete(table(uri, false), where(uri, selection), whereArgs(uri, selectionArgs));
		if (URIS.match(uri) == PLAYLISTS)
			db.delete("audio_playlists_map", "playlist_id NOT IN (SELECT _id FROM playlists)", null);
		return count;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("the app updates nothing in the media store");
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
