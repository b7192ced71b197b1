/*
 * Holds, as constants of one interface, the integer codes, frame byte offsets and localized text
 * that the app's classes share. Command frames are described by major and minor type codes, plus
 * two offset tables that say where those codes, the data length and each data byte sit in a byte
 * array. Request values and RES_ values for the same setting are kept in separate groups because
 * they are numbered differently. Many groups restart at 0, so a number means something only inside
 * its own group. The String arrays hold one text per language index, KOREAN through FRENCH.
 */
package com.lge.media.lgbluetoothremote2013;

import android.graphics.Color;

/**
 * Every field of an interface is implicitly public, static and final, so classes read these as
 * Define.NAME or, by implementing the interface, by bare name. Primitive and String fields with
 * constant initializers are compile-time constants that javac copies into each class using them,
 * so a changed value here takes effect in those classes only after they are recompiled. The two
 * Color ints and the arrays are instead read from this interface at run time.
 */
public interface Define {
	/** Launch Mode **/
	public static final String APP_EXECUTION_CASE = "APP_EXECUTION_CASE";
	
	/**
	 * The three launch values are the Strings "0", "1" and "2", not ints, so a test against one
	 * needs equals(). For example, EXECUTED_BY_NFC.equals(value) is true for "2", whereas ==
	 * compares object identity, and the int 2 never equals "2".
	 */
	public static final String EXECUTED_BY_APP_ICON = "0";
	public static final String EXECUTED_BY_LAUNCHER = "1";
	public static final String EXECUTED_BY_NFC = "2";
	
	/**
	 * Android application package names of four other apps, kept as exact Strings; package names
	 * are case-sensitive, so an edit must keep the spelling exactly.
	 */
	public static final String PACKAGE_NAME_SPOTIFY = "com.spotify.mobile.android.ui";
	public static final String PACKAGE_NAME_RHAPSODY = "com.rhapsody";
	public static final String PACKAGE_NAME_TUNEIN = "tunein.player";
	public static final String PACKAGE_NAME_VTUNER = "com.mlsdev.android.vtuner.original";
	
	/**
	 * Source states come in separate groups that reuse the same small integers. TUNER 0, FM 1, AM
	 * 2 and DAB 3 form one group. CD 0, USB1 1, USB2 2, IPOD 3, PORTABLE 4, AUX1 5, AUX2 6,
	 * AUX_MIC 7, TAPE 8, SD 9, AIRPLAY 10, DMR 11 and ANDROID 12 form another. BLUETOOTH 0 and AOA
	 * 1 form a third. A stored state of 1 is therefore FM, USB1 or AOA depending on the group, and
	 * no switch can list two equal names as case labels.
	 */
	public static final int STATE_TUNER = 0;
	public static final int STATE_AM = 2;
	public static final int STATE_FM = 1;
	public static final int STATE_AUX1 = 5;
	public static final int STATE_AUX2 = 6;
	public static final int STATE_AUX_MIC = 7;
	public static final int STATE_CD = 0;
	public static final int STATE_SD = 9;
	public static final int STATE_DAB = 3;
	public static final int STATE_IPOD = 3;
	public static final int STATE_PORTABLE = 4;
	public static final int STATE_BLUETOOTH = 0;
	public static final int STATE_TAPE = 8;
	public static final int STATE_DMR = 11;
	public static final int STATE_USB1 = 1;
	public static final int STATE_USB2 = 2;
	public static final int STATE_AIRPLAY = 10;
	public static final int STATE_ANDROID = 12;
	public static final int STATE_AOA = 1;
 
	/**
	 * Storage indices run 0 to 3 without gaps, so they fit a four-element array, e.g. STORAGE_USB2
	 * selects element 3.
	 */
	public static final int STORAGE_CD = 0;
	public static final int STORAGE_SD = 1;
	public static final int STORAGE_USB1 = 2;
	public static final int STORAGE_USB2 = 3;
 
	/**
	 * The two connect types are 0 and 1, and SPP_CONNECT_TYPE_COUNT is 2, one past the last type.
	 * A loop i < SPP_CONNECT_TYPE_COUNT therefore visits both, and an array sized by it has a slot
	 * for each. A third type would need value 2 and the count raised to 3. SPP_CONNECT_TYPE is a
	 * String containing spaces and is unrelated to these numbers.
	 */
	public static final int SPP_CONNECT_TYPE_REFERENCE_TYPE = 0;
	public static final int SPP_CONNECT_TYPE_INVOKE_TYPE = 1;
	public static final int SPP_CONNECT_TYPE_COUNT = 2;
	public static final String SPP_CONNECT_TYPE = "Bluetooth Connection Type";

	/**
	 * The two failure reasons are 0 and 1, and SPP_CONNECTION_FAIL_CODE is a String whose text is
	 * the same as its own constant name.
	 */
	public static final int SPP_CONNECTION_FAIL = 0;
	public static final int SPP_CONNECTION_FAIL_NULL_POINTER_EXCEPTION = 1;	
	public static final String SPP_CONNECTION_FAIL_CODE="SPP_CONNECTION_FAIL_CODE";
	
	
	// gnr types
	public static final int MINOR_GNR_TYPE_AUDIO_SOURCE  = 0x00;

	/**
	 * With AUDIO_SOURCE at 0x00, the general minor codes run without gaps from 0x00 to 0x12,
	 * nineteen values, with the RDS_08 and RDS_09 entries filling 0x08 and 0x09. Minor values
	 * restart at 0x00 in each MINOR_ group, so a minor code identifies a command only together
	 * with the major code stored beside it in the frame.
	 */
	public static final int MINOR_GNR_TYPE_SET_MODE  = 0x01;
	public static final int MINOR_GNR_TYPE_WATCH_DOG  = 0x02;
	public static final int MINOR_GNR_TYPE_IDENTIFY_DEVICE  = 0x03;
	public static final int MINOR_GNR_TYPE_SUPPORTED_MODE = 0x04;
	public static final int MINOR_GNR_TYPE_SETTING_VALUE = 0x05;
	public static final int MINOR_GNR_TYPE_SUPPORTED_FEATURE_LISTS  = 0x06;
	public static final int MINOR_GNR_TYPE_STORAGE_STATE  = 0x07;
	public static final int MINOR_GNR_TYPE_RDS_08  = 0x08;
	public static final int MINOR_GNR_TYPE_RDS_09  = 0x09;
	public static final int MINOR_GNR_TYPE_POWER_CONTROL  = 0x0A;
	public static final int MINOR_GNR_TYPE_MODE  = 0x0B;
	public static final int MINOR_GNR_TYPE_PORT_LINK  = 0x0C;
	public static final int MINOR_GNR_TYPE_BT_PROFILE_MANAGEMENT = 0x0D;
	public static final int MINOR_GNR_TYPE_OPTION_NAME = 0x0E;
	public static final int MINOR_GNR_TYPE_PROTOCOL_STRING = 0x0F;
	public static final int MINOR_GNR_TYPE_RECORDING = 0x10;
	public static final int MINOR_GNR_TYPE_FILE_COPY = 0x11;
	public static final int MINOR_GNR_TYPE_MANUFATURED_DATE = 0x12;
	
	/**
	 * Utility minor codes cover every value from 0x00 to 0x16, twenty-three in all.
	 * ACCESSORY_BATTERY (0x16) is declared before SLEEP_TIMER_SETTING (0x14) and
	 * SLEEP_TIMER_STATUS (0x15), so the highest value in use is 0x16 rather than the last one
	 * listed; check by value before adding a code.
	 */
	public static final int MINOR_UTILITY_TYPE_CONFIRM = 0x00;
	public static final int MINOR_UTILITY_TYPE_MENU = 0x01;
	public static final int MINOR_UTILITY_TYPE_SELECT = 0x02;
	public static final int MINOR_UTILITY_TYPE_UP = 0x03;
	public static final int MINOR_UTILITY_TYPE_DOWN = 0x04;
	public static final int MINOR_UTILITY_TYPE_MP_VERSION_INFO = 0x05;
	public static final int MINOR_UTILITY_TYPE_RSD_06 = 0x06;
	public static final int MINOR_UTILITY_TYPE_RSD_07 = 0x07;
	public static final int MINOR_UTILITY_TYPE_SYNC = 0x08;
	public static final int MINOR_UTILITY_TYPE_RSD_09 = 0x09;
	public static final int MINOR_UTILITY_TYPE_RSD_0A = 0x0A;
	public static final int MINOR_UTILITY_TYPE_RSD_0B = 0x0B;
	public static final int MINOR_UTILITY_TYPE_ALARM = 0x0C;
	public static final int MINOR_UTILITY_TYPE_ALARM_FUNCTION_LIST  = 0x0D;
	public static final int MINOR_UTILITY_TYPE_ALARM_STATUS = 0x0E;
	public static final int MINOR_UTILITY_TYPE_RSD_0F = 0x0F;
	public static final int MINOR_UTILITY_TYPE_RSD_10 = 0x10;
	public static final int MINOR_UTILITY_TYPE_SNOOZE = 0x11;
	public static final int MINOR_UTILITY_TYPE_RSD_12 = 0x12;
	public static final int MINOR_UTILITY_TYPE_RSD_13 = 0x13; 
	public static final int MINOR_UTILITY_TYPE_ACCESSORY_BATTERY  = 0x16; 
	public static final int MINOR_UTILITY_TYPE_SLEEP_TIMER_SETTING = 0x14;
	public static final int MINOR_UTILITY_TYPE_SLEEP_TIMER_STATUS = 0x15;
	
	/**
	 * The TRAN minor codes run from 0x00 to 0x09 with no gaps, and ACKNOWLEDGE takes the last
	 * value.
	 */
	public static final int MINOR_TRAN_TYPE_TOTAL_PRESET_NUM = 0x00;
	public static final int MINOR_TRAN_TYPE_PRESET_FREQUENCY = 0x01;
	public static final int MINOR_TRAN_TYPE_SET_TX_FREQUENCY  = 0x02;
	public static final int MINOR_TRAN_TYPE_SCAN_RX_FREQUENCY  = 0x03;
	public static final int MINOR_TRAN_TYPE_RSD_04  = 0x04; 
	public static final int MINOR_TRAN_TYPE_RSD_05  = 0x05;
	public static final int MINOR_TRAN_TYPE_RSD_06  = 0x06;
	public static final int MINOR_TRAN_TYPE_RSD_07  = 0x07;
	public static final int MINOR_TRAN_TYPE_RSD_08  = 0x08;
	public static final int MINOR_TRAN_TYPE_ACKNOWLEDGE  = 0x09;
	
	/**
	 * Counting the RSD_ entries, these minor codes run without gaps from 0x00 to 0x50. A few are
	 * declared out of numeric order, so the order of the lines is not the order of the values.
	 */
	public static final int MINOR_TYPE_VOLUME_UP  = 0x00;
	public static final int MINOR_TYPE_VOLUME_DOWN  = 0x01;
	public static final int MINOR_TYPE_VOLUME_CONTROL  = 0x02;
	public static final int MINOR_TYPE_CURR_FEATURE_STATE  = 0x03;
	public static final int MINOR_TYPE_RSD_04  = 0x04;
	public static final int MINOR_TYPE_NEXT_TRACK  = 0x05;
	public static final int MINOR_TYPE_PREVIOUS_TRACK  = 0x06;
	public static final int MINOR_TYPE_PRESET_CHANNEL_UP  = 0x07;
	public static final int MINOR_TYPE_PRESET_CHANNEL_DOWN  = 0x08;
	public static final int MINOR_TYPE_PLAYANDPAUSE  = 0x09;
	public static final int MINOR_TYPE_PLAY  = 0x0A;
	public static final int MINOR_TYPE_PAUSE  = 0x0B;
	public static final int MINOR_TYPE_STOP  = 0x0C;
	public static final int MINOR_TYPE_RSD_0D  = 0x0D;
	public static final int MINOR_TYPE_RSD_0E  = 0x0E;
	public static final int MINOR_TYPE_BEGIN_FF  = 0x0F;
	public static final int MINOR_TYPE_END_FF  = 0x10;
	public static final int MINOR_TYPE_BEGIN_REW  = 0x11;
	public static final int MINOR_TYPE_END_REW  = 0x12;
	public static final int MINOR_TYPE_RSD_13  = 0x13;
	public static final int MINOR_TYPE_RSD_14  = 0x14;
	/**
	 * ELAPSED_TIME (0x16) is declared before FOLDER_INFO (0x15), and further down
	 * SET_PRESET_CHANNEL (0x38) comes before SET_CHANNEL (0x37); only the values matter when a
	 * code is written into or read from a frame.
	 */
	public static final int MINOR_TYPE_ELAPSED_TIME  = 0x16;
	public static final int MINOR_TYPE_FOLDER_INFO   = 0x15;
	public static final int MINOR_TYPE_ID3TAG  = 0x17;
	public static final int MINOR_TYPE_ID3TAG_IMG  = 0x18;
	public static final int MINOR_TYPE_RSD_19  = 0x19; 
	public static final int MINOR_TYPE_RSD_1A  = 0x1A; 
	public static final int MINOR_TYPE_RSD_1B  = 0x1B; 
	public static final int MINOR_TYPE_RSD_1C  = 0x1C;
	public static final int MINOR_TYPE_MUTE = 0x1D;
	public static final int MINOR_TYPE_EQ = 0x1E;
	public static final int MINOR_TYPE_BASS = 0x1F;
	public static final int MINOR_TYPE_TREBLE = 0x20;
	public static final int MINOR_TYPE_SURROUND = 0x21;
	public static final int MINOR_TYPE_LRLEVEL = 0x22;
	public static final int MINOR_TYPE_RSD_23 = 0x23;
	public static final int MINOR_TYPE_AUTO_REVERSE_SET = 0x24;
	public static final int MINOR_TYPE_REPEAT_MODE = 0x25;
	public static final int MINOR_TYPE_SHUFFLE_MODE = 0x26;
	public static final int MINOR_TYPE_SMART_DJ = 0x27;
	public static final int MINOR_TYPE_RSD_28 = 0x28;
	public static final int MINOR_TYPE_EJECT_CD = 0x29; 
	public static final int MINOR_TYPE_RSD_2A = 0x2A;
	public static final int MINOR_TYPE_RSD_2B = 0x2B;
	public static final int MINOR_TYPE_RSD_2C = 0x2C;
	public static final int MINOR_TYPE_RSD_2D = 0x2D;
	public static final int MINOR_TYPE_RSD_2E = 0x2E;
	public static final int MINOR_TYPE_RSD_2F = 0x2F;
	public static final int MINOR_TYPE_RSD_30 = 0x30;
	public static final int MINOR_TYPE_FREQ = 0x31;
	public static final int MINOR_TYPE_TOTAL_PROGRAM_NUM = 0x32;
	public static final int MINOR_TYPE_ENTER_PRESET = 0x33;
	public static final int MINOR_TYPE_PRESET_FREQ = 0x34;
	public static final int MINOR_TYPE_SET_RADIO_MODE = 0x35;
	public static final int MINOR_TYPE_STORE_PRESET = 0x36;
	public static final int MINOR_TYPE_SET_PRESET_CHANNEL = 0x38;
	public static final int MINOR_TYPE_SET_CHANNEL = 0x37;
	public static final int MINOR_TYPE_CHANNEL_LIST_REQ = 0x39;
	/**
	 * RSD_3A and DAB_SCAN_CONTROL both hold 0x3A. A received minor byte of 0x3A matches both
	 * names, and a switch using both as case labels fails to compile with a duplicate label, so
	 * any one switch can carry only one of them.
	 */
	public static final int MINOR_TYPE_RSD_3A = 0x3A;
	public static final int MINOR_TYPE_DAB_SCAN_CONTROL = 0x3A;
	public static final int MINOR_TYPE_DAB_STATE = 0x3B;
	public static final int MINOR_TYPE_DAB_CURRENT_CHANNEL_INFO_REQ = 0x3C;
	public static final int MINOR_TYPE_DAB_CHANNLE_NAME_TO_PLAY = 0x3D;
	public static final int MINOR_TYPE_RSD_3E = 0x3E;
	public static final int MINOR_TYPE_RSD_3F = 0x3F;
	public static final int MINOR_TYPE_RSD_40 = 0x40;
	public static final int MINOR_TYPE_RSD_41 = 0x41;
	public static final int MINOR_TYPE_RSD_42 = 0x42;
	public static final int MINOR_TYPE_RSD_43 = 0x43;
	public static final int MINOR_TYPE_RSD_44 = 0x44;
	public static final int MINOR_TYPE_RSD_45 = 0x45;
	public static final int MINOR_TYPE_RSD_46 = 0x46;
	public static final int MINOR_TYPE_RSD_47 = 0x47;
	public static final int MINOR_TYPE_RSD_48 = 0x48;
	public static final int MINOR_TYPE_RSD_49 = 0x49;
	public static final int MINOR_TYPE_RSD_4A = 0x4A;
	public static final int MINOR_TYPE_RSD_4B = 0x4B;
	public static final int MINOR_TYPE_RSD_4C = 0x4C;
	public static final int MINOR_TYPE_RSD_4D = 0x4D;
	public static final int MINOR_TYPE_RSD_4E = 0x4E;
	public static final int MINOR_TYPE_RSD_4F = 0x4F;
	public static final int MINOR_TYPE_FM_RDS_INFO = 0x50;
	
	// Major Types 
	public static final int MAJOR_TYPE_GENERAL = 0x00;
	
	/**
	 * The tuner-named major codes run from 0x80 to 0x85 and share the upper four bits, so major &
	 * 0xF0 gives 0x80 for each, e.g. 0x83 & 0xF0 = 0x80. Any code of 0x80 or more does not fit a
	 * signed Java byte: (byte) 0x81 is -127. A byte read from a frame must therefore be widened
	 * with & 0xFF before it is compared with these ints.
	 */
	public static final int MAJOR_TYPE_TUNER  = 0x80;
	public static final int MAJOR_TYPE_FM = 0x81;
	public static final int MAJOR_TYPE_AM = 0x82;
	public static final int MAJOR_TYPE_DAB = 0x83;
	public static final int MAJOR_TYPE_HD = 0x84;
	public static final int MAJOR_TYPE_IR = 0x85;
	
	/**
	 * CD 0x10, SDMMC 0x30, IPOD 0x20 and PORTABLE 0x60 are plain multiples of 0x10 and are not
	 * declared in ascending order.
	 */
	public static final int MAJOR_TYPE_CD  = 0x10;
	public static final int MAJOR_TYPE_SDMMC  = 0x30;
	public static final int MAJOR_TYPE_IPOD  = 0x20;
	public static final int MAJOR_TYPE_PORTABLE  = 0x60;

	/**
	 * The USB pair 0x40 and 0x41, and the AUX trio 0x50, 0x51 and 0x52, also share their upper
	 * four bits, so masking with 0xF0 reduces each to 0x40 or 0x50.
	 */
	public static final int MAJOR_TYPE_USB_1 = 0x40;
	public static final int MAJOR_TYPE_USB_2 = 0x41;
	
	public static final int MAJOR_TYPE_TAPE = 0x70;
	public static final int MAJOR_TYPE_AUX  = 0x50;
	public static final int MAJOR_TYPE_AUX_MIC = 0x51;
	public static final int MAJOR_TYPE_AUX_2 = 0x52;
	/**
	 * BLUETOOTH 0x07, INTERNET_STREAMING_SERVICE 0x08, UPGRADE 0xc (12) and UTILITY 0xd (13) all
	 * sit below 0x10, apart from the codes that step by 0x10. Lowercase hex digits mean the same
	 * as uppercase.
	 */
	public static final int MAJOR_TYPE_BLUETOOTH = 0x07;
	public static final int MAJOR_TYPE_INTERNET_STREAMING_SERVICE = 0x08;
	public static final int MAJOR_TYPE_UPGRADE = 0xc;
	public static final int MAJOR_TYPE_UTILITY = 0xd;
	/**
	 * AIRPLAY 0x90, ANDROID_OPEN_ACCESSORY 0xA0 and DMR 0xB0 are also at or above 0x80. As signed
	 * bytes they read -112, -96 and -80, so they need the same & 0xFF widening before comparison.
	 */
	public static final int MAJOR_TYPE_AIRPLAY = 0x90;

	public static final int MAJOR_TYPE_DMR = 0xB0;
	
	public static final int MAJOR_TYPE_ANDROID_OPEN_ACCESSORY = 0xA0;

	/**
	 * The playlist menu actions are 0x00 to 0x04 in declaration order.
	 */
	public static final int PLAYLIST_MENU_ADD_TO_PLAYLIST = 0x00;
	public static final int PLAYLIST_MENU_DELETE_PLAYLIST = 0x01;	
	public static final int PLAYLIST_MENU_MOVE_PLAYLIST = 0x02;
	public static final int PLAYLIST_MENU_MAKE_PLAYLIST = 0x03;
	public static final int PLAYLIST_MENU_DELETE_SONG = 0x04;

	public static final int TOUCH_ON = 0x01;
	public static final int TOUCH_OFF = 0x00;

	/**
	 * These are typed byte so they can be stored into a byte[] without a cast. They code pause as
	 * 0x02, while the RES_RECORDING_ group below codes pause as 0xfe and end as 0xff, so a value
	 * from one group cannot be tested against the other.
	 */
	public static final byte RECORDING_STOP = 0x00;
	public static final byte RECORDING_START = 0x01;
	public static final byte RECORDING_PAUSE = 0x02;
  
	/**
	 * These offsets describe a frame that begins directly with the major code: major at 0, minor
	 * at 1, data length at 2, and data byte k at 3 + k. BUFFER_PTR_DATA_BYTE_7 is therefore 10,
	 * and the table names eight data bytes. Although typed byte, they widen to int automatically
	 * when used as an array index.
	 */
	public static final byte BUFFER_PTR_MAJOR_CMD = 0;
	public static final byte BUFFER_PTR_MINOR_CMD = 1;
	public static final byte BUFFER_PTR_DATA_LENGTH = 2;	
	public static final byte BUFFER_PTR_DATA_BYTE_0 = 3;
	public static final byte BUFFER_PTR_DATA_BYTE_1 = 4;
	public static final byte BUFFER_PTR_DATA_BYTE_2 = 5;
	public static final byte BUFFER_PTR_DATA_BYTE_3 = 6;
	public static final byte BUFFER_PTR_DATA_BYTE_4 = 7;
	public static final byte BUFFER_PTR_DATA_BYTE_5 = 8;
	public static final byte BUFFER_PTR_DATA_BYTE_6 = 9;
	public static final byte BUFFER_PTR_DATA_BYTE_7 = 10;
	
	
	/**
	 * UNINITIALIZED is 0, OK is 1 and ERROR is -1, so a test value < 0 picks out only ERROR.
	 */
	public static final int TERMINATE_STATE_UNINITIALIZED= 0;
	public static final int TERMINATE_STATE_OK = 1;
	public static final int TERMINATE_STATE_ERROR = -1;

	/**
	 * The PTR_ table describes a frame with two header bytes in front, at offsets 0 and 1. This
	 * moves every shared field two places later than in the BUFFER_PTR_ table: major at 2 instead
	 * of 0, minor at 3, length at 4 and data byte 0 at 5. An offset from the wrong table reads the
	 * wrong byte; for example, PTR_MINOR_CMD (3) lands where BUFFER_PTR_DATA_BYTE_0 points in the
	 * other layout.
	 */
	public static final int PTR_HEADER_A = 0;
	public static final int PTR_HEADER_T = 1;
	public static final int PTR_MAJOR_CMD = 2;
	public static final int PTR_MINOR_CMD = 3;
	public static final int PTR_DATA_LENGTH = 4;
	
	/**
	 * Data byte k sits at 5 + k, so PTR_DATA_BYTE_20 is 25 and the named offsets stop after
	 * twenty-one data bytes. A longer payload has to be addressed as PTR_DATA_BYTE_0 + k.
	 */
	public static final int PTR_DATA_BYTE_0 = 5;
	public static final int PTR_DATA_BYTE_1 = 6;
	public static final int PTR_DATA_BYTE_2 = 7;
	public static final int PTR_DATA_BYTE_3 = 8;
	public static final int PTR_DATA_BYTE_4 = 9;
	public static final int PTR_DATA_BYTE_5 = 10;
	public static final int PTR_DATA_BYTE_6 = 11;
	public static final int PTR_DATA_BYTE_7 = 12;
	public static final int PTR_DATA_BYTE_8 = 13;
	public static final int PTR_DATA_BYTE_9 = 14;
	public static final int PTR_DATA_BYTE_10 = 15;
	public static final int PTR_DATA_BYTE_11 = 16;
	public static final int PTR_DATA_BYTE_12 = 17;
	public static final int PTR_DATA_BYTE_13 = 18;
	public static final int PTR_DATA_BYTE_14 = 19;
	public static final int PTR_DATA_BYTE_15 = 20;
	public static final int PTR_DATA_BYTE_16 = 21;
	public static final int PTR_DATA_BYTE_17 = 22;
	public static final int PTR_DATA_BYTE_18 = 23;
	public static final int PTR_DATA_BYTE_19 = 24;
	public static final int PTR_DATA_BYTE_20 = 25;
	
	/**
	 * The list codes are PLAY_FIRST 0, ARTIST_LIST 1, ARTIST_SONGS 2, PLAY_LIST 4, PLAY_SONG 5,
	 * ALBUM_LIST 6, ALBUM_SONGS 7 and CURRENT_PLAYING_FILE_INDEX 8, with 3 unused. PLAY_TRUE and
	 * PLAY_FALSE (1, 2) and the two delete codes (0, 1) reuse those numbers as separate groups.
	 */
	public static final int ARTIST_LIST = 1;
	public static final int ARTIST_SONGS = 2;
	public static final int ALBUM_LIST = 6;
	public static final int ALBUM_SONGS = 7;
	public static final int PLAY_LIST = 4;
	public static final int PLAY_FIRST = 0;
	public static final int PLAY_SONG = 5;
	public static final int PLAY_TRUE = 1;
	public static final int PLAY_FALSE = 2;
	public static final int PLAY_LIST_DELETE = 0;
	public static final int PLAY_SONG_DELETE = 1;
	public static final int CURRENT_PLAYING_FILE_INDEX = 8;

	/**
	 * Each ON_CURRENT_FOLDER code is its counterpart plus 4, which sets bit 2: TOTAL_FILE_NAME 3
	 * becomes 7, and TOTAL_FOLODER_NUMBER 0 becomes 4. CANCEL_FOLDER_AND_FILE_INFO is 15 (0x0F),
	 * outside both ranges.
	 */
	public static final int TOTAL_FOLODER_NUMBER = 0;
	public static final int TOTAL_FILE_NUMBER = 1;
	public static final int TOTAL_FOLODER_NAME = 2;
	public static final int TOTAL_FILE_NAME = 3;
	
	public static final int TOTAL_FOLODER_NUMBER_ON_CURRENT_FOLDER = 4;
	public static final int TOTAL_FILE_NUMBER_ON_CURRENT_FOLDER = 5;
	public static final int TOTAL_FOLODER_NAME_ON_CURRENT_FOLDER = 6;
	public static final int TOTAL_FILE_NAME_ON_CURRENT_FOLDER = 7;
	public static final int CANCEL_FOLDER_AND_FILE_INFO = 15;

	/**
	 * The DAB states run from 0x00 to 0x05 in declaration order.
	 */
	public static final int DAB_STATE_SCANNING = 0x00;
    public static final int DAB_STATE_READY = 0x01;
    public static final int DAB_STATE_TUNING = 0x02;
    public static final int DAB_STATE_NO_SERVICE = 0x03;
    public static final int DAB_STATE_NO_SIGNAL = 0x04;
    public static final int DAB_STATE_INVALID_COMPONENT = 0x05;

	public static final int LIST_LOCK = 1;
	public static final int LIST_UNLOCK = 0;

	/**
	 * CONTROL_KEY_NONE takes 0, leaving 1 to 5 for the five keys.
	 */
	public static final int CONTROL_KEY_NONE = 0;
	public static final int CONTROL_KEY_PLAY = 1;
	public static final int CONTROL_KEY_PAUSE = 2;
	public static final int CONTROL_KEY_STOP = 3;
	public static final int CONTROL_KEY_NEXT = 4;
	public static final int CONTROL_KEY_PREV = 5;

	public static final int SET_SONGS = 0x00;
	public static final int SET_ARTIST = 0x01;
	public static final int SET_ALBUMS = 0x02;
	public static final int SET_PLAYLISTS = 0x03;

	/**
	 * These shuffle settings match the RES_SHUFFLE_ values for OFF, ALL and FOLDER (0, 1, 2) but
	 * not for PROGRAM, which is 0x03 here and 0x04 in the RES_ group. That one case has to be
	 * translated rather than copied across.
	 */
	public static final int SHUFFLE_OFF = 0x00;
	public static final int SHUFFLE_ALL = 0x01;
	public static final int SHUFFLE_FOLDER = 0x02;
	public static final int SHUFFLE_PROGRAM = 0x03;	
	
	public static final int RES_SHUFFLE_OFF = 0x00;
	public static final int RES_SHUFFLE_ALL = 0x01;
	public static final int RES_SHUFFLE_FOLDER = 0x02;
	public static final int RES_SHUFFLE_PROGRAM = 0x04;
	
	
	/**
	 * The RES_ repeat values are single bits, 0x01, 0x02, 0x04 and 0x10, with 0x00 for normal and
	 * 0x08 unused. INDEX_REPEAT_ further down numbers the same mode names differently (ALL is 0
	 * there but 0x04 here), so moving between the two groups needs a mapping for each value.
	 */
	public static final int RES_REPEAT_NOMAL = 0x00;
	public static final int RES_REPEAT_ONE = 0x01;
	public static final int RES_REPEAT_FOLDER = 0x02;
	public static final int RES_REPEAT_ALL = 0x04;
	public static final int RES_REPEAT_PROGRAM = 0x10;
	
	//FeatureId
	public static final int FEATURE_BLUETOOTH = 0;
	/**
	 * The first feature run is gapless from 0 to 17: BLUETOOTH 0, CD 1, IPOD 2, SD 3, USB1 4, USB2
	 * 5, AUX1 6, AUX_MIC 7, PORTABLE 8, TAPE 9, FM 10, AM 11, DAB 12, AIRPLAY 13, IR 14, ANDROID
	 * 15, DMR 16 and AUX2 17. It is declared interleaved with a second run, so neighbouring lines
	 * can belong to different runs.
	 */
	public static final int FEATURE_CD = 1;
	public static final int FEATURE_IPOD = 2;
	/**
	 * FEATURE_EQUALIZER has the same value 2 as FEATURE_IPOD. The two runs share every number from
	 * 0 to 17, so a feature ID alone does not tell which run it belongs to.
	 */
	public static final int FEATURE_EQUALIZER = 2;	
	public static final int FEATURE_BASS = 3;
	public static final int FEATURE_VOLUME_CONTROL = 0;
	public static final int FEATURE_SD = 3;
	public static final int FEATURE_TREBLE = 4;
	public static final int FEATURE_USB1 = 4;
	public static final int FEATURE_USB2 = 5;
	public static final int FEATURE_AUX1 = 6;
	public static final int FEATURE_AUX_MIC = 7;
	public static final int FEATURE_FM = 10;
	public static final int FEATURE_AM = 11;
	public static final int FEATURE_DAB = 12;
	public static final int FEATURE_AIRPLAY = 13;
	public static final int FEATURE_PORTABLE = 8;
	public static final int FEATURE_TAPE = 9;
	
	/**
	 * The second run goes from 0 to 19: VOLUME_CONTROL 0, LR_LEVEL_METER 1, EQUALIZER 2, BASS 3,
	 * TREBLE 4, FILE_COPY 5, RECORDING 6, FREQUENCY 7, PRESET 8, ID3_TAG 9, ID3_TAG_IMAGE 10,
	 * PLAY_TIME 11, PLAY_PAUSE 12, FF_REW 13, PALY_LIST 14, FILE_LIST 15, ARTIST_LIST 16,
	 * TOTAL_LIST 17, REPEAT 18 and SMART_DJ 19.
	 */
	public static final int FEATURE_LR_LEVEL_METER = 1;	
	public static final int FEATURE_PLAY_PAUSE = 12;
	public static final int FEATURE_PLAY_TIME = 11;
	public static final int FEATURE_ID3_TAG = 9;
	public static final int FEATURE_ID3_TAG_IMAGE = 10;
	public static final int FEATURE_FF_REW = 13;
	public static final int FEATURE_RECORDING = 6;
	public static final int FEATURE_FILE_COPY = 5;
	public static final int FEATURE_PRESET = 8;
	public static final int FEATURE_FREQUENCY = 7;
	public static final int FEATURE_IR = 14;	
	public static final int FEATURE_PALY_LIST = 14;	
	public static final int FEATURE_FILE_LIST = 15;
	public static final int FEATURE_ANDROID = 15;
	public static final int FEATURE_ARTIST_LIST = 16;	
	public static final int FEATURE_DMR = 16;
	public static final int FEATURE_TOTAL_LIST = 17;
	public static final int FEATURE_AUX2 = 17;
	public static final int FEATURE_REPEAT = 18;
	public static final int FEATURE_SMART_DJ = 19;	
	
	/**
	 * PLAYING is 1 and PAUSE is 2; no name is given to 0.
	 */
	public static final int RES_FEATURE_PLAYING = 0x01;
	public static final int RES_FEATURE_PAUSE = 0x02;
	
	/**
	 * The profile values are bit flags that combine with OR: SPP | A2DP is 0x03, and adding HFP
	 * gives 0x07. A membership test is (mask & BT_PROFILE_A2DP) != 0. ALL_PROFILE, 0xFF, sets all
	 * eight bits of a byte, including bits that name no profile. BT_START is -1, outside the flag
	 * values.
	 */
	public static final int BT_START = -1;
	public static final int BT_PROFILE_SPP  = 0x01;
	public static final int BT_PROFILE_A2DP  = 0x02;
	public static final int BT_PROFILE_HFP  = 0x04;
	public static final int BT_PROFILE_ALL_PROFILE  = 0xFF;

	/**
	 * In numeric order the tray states are opening 1, opened 2, closing 3 and closed 4; the lines
	 * list them out of that order.
	 */
	public static final int CD_TRAY_STATE_OPENED = 0x02;
	public static final int CD_TRAY_STATE_OPENING = 0x01;
	public static final int CD_TRAY_STATE_CLOSED = 0x04;
	public static final int CD_TRAY_STATE_CLOSING = 0x03;

	/**
	 * The character set codes run from 0x00 to 0x05, with LOCAL last.
	 */
	public static final int RES_CHARACTERSET_ASCII = 0x00;
	public static final int RES_CHARACTERSET_UNICODE = 0x01;
	public static final int RES_CHARACTERSET_UTF_8 = 0x02;
	public static final int RES_CHARACTERSET_UTF_16 = 0x03;
	public static final int RES_CHARACTERSET_UTF_32 = 0x04;
	public static final int RES_CHARACTERSET_LOCAL = 0x05;	
	
	/**
	 * The copy codes are START 0x00, COPYING 0x01, CANCEL 0xfe and FINISH 0xff. The last two are
	 * negative as signed bytes ((byte) 0xff is -1), so compare them only after & 0xFF.
	 */
	public static final int RES_COPY_START = 0x00;
	public static final int RES_COPY_COPYING = 0x01;
	public static final int RES_COPY_FINISH = 0xff;
	public static final int RES_COPY_CANCEL = 0xfe;	
	
	/**
	 * The storage state codes run from 0x00 to 0x04 in declaration order.
	 */
	public static final int RES_STORAGE_UNMOUNTED = 0x00;
	public static final int RES_STORAGE_ERROR = 0x01;
	public static final int RES_STORAGE_READY = 0x02;
	public static final int RES_STORAGE_READING = 0x03;
	public static final int RES_STORAGE_READING_DONE = 0x04;	
	
	/**
	 * START 0x00, RECORDING 0x01, PAUSE 0xfe and END 0xff follow the same high-value pattern as
	 * the copy codes and need the same & 0xFF when read from a byte.
	 */
	public static final int RES_RECORDING_START = 0x00;
	public static final int RES_RECORDING = 0x01;
	public static final int RES_RECORDING_PAUSE = 0xfe;
	public static final int RES_RECORDING_END = 0xff;
	
	public static final int DISK_AUDIO_TYPE = 0x00;
	public static final int DISK_DATA_TYPE = 0x01;
	
	/**
	 * MESSAGE_DEVICE_NAME and MESSAGE_NOTIFICATION_ID are both 0, so one switch cannot use both as
	 * case labels. NOTIFICATION_ID_BATTERY is 3, the same number as MESSAGE_BT_DISABLE.
	 */
	public static final int MESSAGE_TOAST = 1;
	public static final int  MESSAGE_DEVICE_NAME = 0;	
	public static final int MESSAGE_NOTIFICATION_ID = 0;
	public static final int NOTIFICATION_ID_BATTERY = 3;
	
	public static final int MESSAGE_CONNECT_DIALOG = 20;

	
	/**
	 * These four continue after MESSAGE_MASS_PRODUCTION_VERSION_DIALOG (48), at 49 to 52.
	 */
	public static final int MESSAGE_BLUETOOTH_SPP_DISCONNECTED_BY_DOCKING = 49;
	public static final int MESSAGE_BLUETOOTH_SPP_DISCONNECTED_BY_TVSYNC = 50;
	public static final int MESSAGE_BLUETOOTH_PROFILE_MANAGEMENT = 51;
	public static final int MESSAGE_AUDIOFOCUS_RENEW = 52;
	
	public static final int CONNECT_BT_PROFILE = 1;
	public static final int DISCONNECT_BT_PROFILE = 0;
	
	public static final int CONNECT_DIVICE_DIALOG = 0;
	public static final int CONNECT_DIALOG = 1;
	
	/**
	 * The request codes fill 995 to 999: FINISH 995, BT_ENABLE_TO_CONNECT 996, BT_SELECT_STATE
	 * 997, COMPLETE 998 and OK 999.
	 */
	public static final int REQ_BT_ENABLE_TO_CONNECT = 996;
	public static final int REQ_BT_SELECT_STATE = 997;
	public static final int REQ_COMPLETE = 998;
	public static final int REQ_OK = 999;
	public static final int REQ_FINISH = 995;
	
	/**
	 * Across all MESSAGE_ names here, each number is used once except 0. The values taken are 0 to
	 * 9, 12 to 17 and 20 to 52, which leaves 10, 11, 18 and 19 free.
	 */
	public static final int MESSAGE_CONNECT = 2;
	public static final int MESSAGE_BT_DISABLE = 3;
	public static final int MESSAGE_OPENLIST = 4;
	public static final int MESSAGE_SEARCH_DIALOG = 5;
	public static final int MESSAGE_CONNECT_FAIL = 6;
	public static final int MESSAGE_SLEEP_LIST = 7;
	public static final int MESSAGE_REC = 8;
	public static final int MESSAGE_ALARM = 9;
	public static final int MESSAGE_ALARM_SOUND = 22;
	public static final int MESSAGE_FILE_COPY = 21;
	public static final int MESSAGE_DAB_SCAN_DIALOG = 23;
	public static final int MESSAGE_DAB_TIMER = 24;
	public static final int MESSAGE_HELP = 25;
	public static final int MESSAGE_VIBRATION = 26;
	public static final int MESSAGE_DISPLAY = 27;	
	public static final int MESSAGE_FILE_ADD = 28;
	public static final int MESSAGE_SET_MODE_REQ = 29;
	public static final int MESSAGE_SEND_DATA_REQ = 30;
	public static final int MESSAGE_PAUSE_TIMER_ON = 31;
	public static final int MESSAGE_PAUSE_TIMER_OFF = 32;
	public static final int MESSAGE_RECORDING_TIMER_ON = 33;
	public static final int MESSAGE_RECORDING_TIMER_OFF = 34;
	public static final int MESSAGE_DISMISS_MODE_DIALOG = 35;
	public static final int MESSAGE_DISMISS_FILE_LIST_DIALOG = 36;
	public static final int MESSAGE_AUTO_CONNECT_DIALOG = 37;
	public static final int MESSAGE_DISMISS_FILE_COPYING_DIALOG = 38;
	public static final int MESSAGE_SET_BATTERY_LEVEL = 39;
	public static final int MESSAGE_INTERNET_STREAMING_DIALOG = 40;
	public static final int MESSAGE_PRESET_LIST = 41;
	public static final int MESSAGE_PRESET_ADD = 42;
	public static final int MESSAGE_LISTVIEW_VISIBILITY = 43;
	public static final int MESSAGE_LISTVIEW_RENEW = 44;
	public static final int MESSAGE_SET_ALARM_DIALOG  = 45;
	public static final int MESSAGE_SLEEP_POWER_OFF = 46;
	public static final int MESSAGE_INTERNET_STREAMING_VISIBILITY = 47;
	public static final int MESSAGE_MASS_PRODUCTION_VERSION_DIALOG = 48;
	
	/**
	 * The dialog IDs run from 0 to 35 without gaps, with DIALOG_ID_NONE taking 0, so the next free
	 * value is 36.
	 */
	public static final int DIALOG_ID_NONE = 0;
	public static final int DIALOG_ID_CONNECT_DIALOG = 1;
	public static final int DIALOG_ID_CONNECTING_DIALOG = 2;
	public static final int DIALOG_ID_CONNECT_FAIL_DIALOG = 3;
	public static final int DIALOG_ID_SEARCH_DIALOG = 4;
	public static final int DIALOG_ID_MEDIA_MODE_DIALOG = 5;
	public static final int DIALOG_ID_RADIO_MODE_DIALOG = 6;
	public static final int DIALOG_ID_FILE_LIST_DIALOG = 7;
	public static final int DIALOG_ID_SLEEP_DIALOG = 8;
	public static final int DIALOG_ID_REC_DIALOG = 9;
	public static final int DIALOG_ID_DAB_SCAN_DIALOG = 10;
	public static final int DIALOG_ID_COPY_SELECT_DIALOG = 11;
	public static final int DIALOG_ID_COPYING_DIALOG = 12;
	public static final int DIALOG_ID_COPY_COMPLETE_DIALOG = 13;
	public static final int DIALOG_ID_ALARM_SOUND_DIALOG = 14;
	public static final int DIALOG_ID_POWER_DIALOG = 15;
	public static final int DIALOG_ID_VIBRATION_DIALOG = 16;
	public static final int DIALOG_ID_DISPLAY_DIALOG = 17;	
	public static final int DIALOG_ID_HELP_DIALOG = 18;
	public static final int DIALOG_ID_EXIT_DIALOG = 19;	
	public static final int DIALOG_ID_NEW_PLAYLIST_DIALOG = 20;
	public static final int DIALOG_ID_DELETE_DIALOG = 21;
	public static final int DIALOG_ID_SELECT_DIALOG = 22;
	public static final int DIALOG_ID_SELECT_PLAYLIST_DIALOG = 23;
	public static final int DIALOG_ID_MOVE_DIALOG = 24;
	public static final int DIALOG_ID_COPY_CANCEL_DIALOG = 25;
	public static final int DIALOG_ID_ALARM_SNOOZE_DIALOG = 26;
	public static final int DIALOG_ID_ALARM_AUTO_TIME_DIALOG = 27;
	public static final int DIALOG_ID_AUTO_CONNECT_DIALOG = 28;
	public static final int DIALOG_ID_INTERNET_STREAMING_DIALOG = 29;
	public static final int DIALOG_ID_PRESET_LIST_DIALOG = 30;
	public static final int DIALOG_ID_SET_ALARM_DIALOG = 31;
	public static final int DIALOG_ID_SLEEP_POWER_OFF_DIALOG = 32;
	public static final int DIALOG_ID_MASS_PRODUCTION_VERSION_DIALOG = 33;
	public static final int DIALOG_ID_DISCONNECTED_BY_DOCKING_DIALOG = 34;
	public static final int DIALOG_ID_DISCONNECTED_BY_SOUND_SYNC_DIALOG = 35;	
	
	/**
	 * The LONGTIME_MILLISECOND_ names give their unit: 1000 is one second, 500 is half a second,
	 * and 150 and 100 are below a fifth of a second. ID3_TAG_SLEEP_VALUE 1500, ELAPSED_TIME_VALUE
	 * 1000 and ID3_TAG_INDEX_INCREASE_VALUE 300 carry no unit in their names.
	 */
	public static final int LONGTIME_MILLISECOND_VALUE = 1000;
	public static final int LONGTIME_MILLISECOND_VOLUME_VALUE = 150;	
	public static final int ID3_TAG_SLEEP_VALUE = 1500;
	public static final int LONGTIME_MILLISECOND_SEEK_VALUE = 100;
	public static final int ELAPSED_TIME_VALUE = 1000;
	public static final int ID3_TAG_INDEX_INCREASE_VALUE = 300;
	public static final int LONGTIME_MILLISECOND_PRESET_CHANNEL_VALUE = 500;
	
	/**
	 * Timer IDs 0x00 to 0x0A, together with TIMER_ELAPSED_TIME at 11, form a gapless run of twelve
	 * values, 0 to 11.
	 */
	public static final int TIMER_LONG_TOUCH = 0x00;
	public static final int TIMER_TYPE_REW = 0x01;
	public static final int TIMER_TYPE_FF = 0x02;
	public static final int TIMER_VOLUME_UP = 0x03;
	public static final int TIMER_VOLUME_DOWN = 0x04;
	public static final int TIMER_PRESET_CHANNLE_UP = 0x05;
	public static final int TIMER_PRESET_CHANNLE_DOWN = 0x06;	
	public static final int TIMER_FILE_LIST_RENEW = 0x07;
	public static final int TIMER_PRESET_LIST_RENEW = 0x08;
	public static final int TIMER_SCROLL_INCREASE = 0x09;
	public static final int TIMER_SCROLL_SLEEP = 0x0A;
	
	public static final int TIMER_ELAPSED_TIME = 11;
	
	
	/**
	 * These six take 12 to 17, numbers the earlier MESSAGE_ block leaves free, and are listed out
	 * of numeric order.
	 */
	public static final int MESSAGE_MEDIA_MODE = 15;
	public static final int MESSAGE_RADIO_MODE = 16;
	public static final int MESSAGE_POWER_OFF = 17;
	public static final int MESSAGE_RENEW = 13;
	public static final int MESSAGE_FILE_LIST = 12;
	public static final int MESSAGE_COPYING_SETTING = 14;
	
	/**
	 * The tab IDs 91 to 96 lie above every MESSAGE_ and DIALOG_ID_ value here, so none coincides
	 * with those. They are declared in the order 94, 91, 92, 93, 96, 95.
	 */
	public static final int UI_TAB_ALARM = 94;
	public static final int UI_TAB_MEDIA = 91;
	public static final int UI_TAB_RADIO = 92;
	public static final int UI_TAB_PLAYER = 93;
	public static final int UI_TAB_INTERNET_STREAMING = 96;	
	public static final int UI_TAB_SETTING = 95;
	
	/**
	 * SPECIFIC_RESIZING is a compile-time constant false, so code guarded only by it is never run
	 * and may be left out by the compiler. Flipping it changes behaviour only in classes
	 * recompiled afterwards.
	 */
	public static final boolean SPECIFIC_RESIZING = false; 
	public static final int RATIO = 0;
	
	/**
	 * SCAN and INITIAL_SCAN hold the same 0 and 1 as SCAN_TYPE_SCAN and SCAN_TYPE_INITIAL_SCAN, so
	 * each pair compares equal to the other.
	 */
	public static final int SCAN = 0;	
	public static final int INITIAL_SCAN = 1;
	public static final int SCAN_TYPE_SCAN = 0;
	public static final int SCAN_TYPE_INITIAL_SCAN = 1;
	public static final int EMPTY_TEXT_INVISIBLE = 1;
	
	/**
	 * The language indices 0 to 7 select the entry in each localized String array below, whose
	 * entries follow the same order. For example, DIALOG_BUTTON_CANCEL[GERMAN] is "Abbrechen" and
	 * DIALOG_BUTTON_CANCEL[FRENCH] is "Annuler".
	 */
	public static final int KOREAN = 0;
	public static final int ENGLISH = 1;
	public static final int JAPANESE = 2;
	public static final int CHINESE = 3;
	public static final int SPANISH = 4;
	public static final int GERMAN = 5;
	public static final int PORTUGUESE = 6;
	public static final int FRENCH = 7;	
	
	/**
	 * LOCALE_INDEX has the value 1, the same as ENGLISH.
	 */
	public static final int LOCALE_INDEX = 1;
	
	/**
	 * Both are one-character Strings, "1" and "0", not ints, so equals() never matches them
	 * against Integer values.
	 */
	public static final String DEVICE_ADDRESS_KEY = "1";
	public static final String DEVICE_NAME_KEY = "0";
	
	/**
	 * 65536 is 2^16, that is 64 KiB.
	 */
	public static final int MAIN_BUFFER_SIZE = 65536;
	public static final int VIBRATION = 2;
	public static final int VIBRATION_TIME = 50;
	
	public static final int  ALARM_ON_TIME = 0;
	public static final int  ALARM_OFF_TIME = 1;
	
	/**
	 * SUN = 1 through SAT = 7 are the same numbers java.util.Calendar uses for SUNDAY through
	 * SATURDAY, so a value from Calendar.get(Calendar.DAY_OF_WEEK) compares directly with them.
	 */
	public static final int SUN = 1;
	public static final int MON = 2;
	public static final int TUE = 3;
	public static final int WED = 4;
	public static final int THU = 5;
	public static final int FRI = 6;
	public static final int SAT = 7;
	
	/**
	 * The INDEX_ values form two gapless runs, 0 to 4, that reuse the same numbers. Repeat runs
	 * ALL 0, ONE 1, SHUFFLE 2, OFF 3, FOLDER 4; smart DJ runs OFF 0 through SAMBA 4. These numbers
	 * differ from the RES_REPEAT_ coding.
	 */
	public static final int INDEX_REPEAT_ONE = 1;
	public static final int INDEX_REPEAT_ALL = 0;
	public static final int INDEX_REPEAT_FOLDER = 4;
	public static final int INDEX_REPEAT_OFF = 3;
	public static final int INDEX_SHUFFLE = 2;
	public static final int INDEX_SMART_DJ_OFF = 0;
	public static final int INDEX_SMART_DJ_HOUSE = 1;
	public static final int INDEX_SMART_DJ_ELECTRONIC = 2;
	public static final int INDEX_SMART_DJ_REGUETONE = 3;
	public static final int INDEX_SMART_DJ_SAMBA = 4;
	
	/**
	 * INVALID is 0, so an int field left at its default value reads as neither AMPM nor 24HOURS.
	 */
	public static final int TIME_DISPLAY_MODE_INVALID = 0;
	public static final int TIME_DISPLAY_MODE_AMPM = 1;
	public static final int TIME_DISPLAY_MODE_24HOURS = 2;
	
	/**
	 * The copy options are bytes 0x00 to 0x04 and go into a byte[] frame without a cast.
	 */
	public static final byte FILE_COPY_OPTION_ONE_FILE = 0x00;
	public static final byte FILE_COPY_OPTION_FOLDER = 0x01;
	public static final byte FILE_COPY_OPTION_PROGRAM = 0x02;
	public static final byte FILE_COPY_OPTION_ALL_FILE = 0x03;
	public static final byte FILE_COPY_OPTION_SET_SCENARIO = 0x04;	
	
	/**
	 * The step sizes are the plain integers 100, 50, 10 and 9, matching the numbers in their
	 * names.
	 */
	public static final int FREQUENCY_STEP_INTERVAL_100K = 100;
	public static final int FREQUENCY_STEP_INTERVAL_50K = 50;
	public static final int FREQUENCY_STEP_INTERVAL_10K = 10;
	public static final int FREQUENCY_STEP_INTERVAL_9K = 9;
	
	/**
	 * The DISPLAY_ resolution codes run from 0x00 to 0x02; the DISPLAY_TYPE_ values further down
	 * are a separate run from 0 to 3.
	 */
	public static final int DISPLAY_240_320  = 0x00;
	public static final int DISPLAY_480_800 = 0x01;
	public static final int DISPLAY_720_1280 = 0x02;	
	
	public static final int ON = 0x01;
	public static final int OFF = 0x00;
	
	public static final int DEFAULT_TEXT_TOP_PADDING = -7;
	
	public static final int SEEK_INCREASE_VALUE = 1000;
	
	public static final int PRESET_LIST_REQ = 1;
	public static final int PRESET_LIST_CANCEL = 2;
	public static final int PRESET_NUMBER = 0;
	
	public static final int SETTING_MAIN = 1;
	public static final int SETTING_PLAYLIST = 2;
	
	public static final int SELECT_MODE_MEDIA = 1;
	public static final int SELECT_MODE_RADIO = 2;
	
	public static final int SYNC_TYPE_CALENDAR = 0x00;
	public static final int SYNC_TYPE_TIME = 0x01;
	public static final int SYNC_TYPE_ALARM = 0x02;
	public static final int SYNC_TYPE_SLEEP = 0x03;
	
	public static final int SYNC_DIRECTION_FORM_DEVICE_TO_SET = 0x00;
	public static final int SYNC_DIRECTION_FORM_SET_TO_DEVICE = 0x01;
	public static final int SYNC_DIRECTION_JUST_TIME_INFO = 0x02;
			
	public static final int TOTAL_LIST = 0x00;
		
	/**
	 * PORTRAIT 1 and LANDSCAPE 2 equal Android's Configuration.ORIENTATION_PORTRAIT and
	 * ORIENTATION_LANDSCAPE, so they compare directly with Configuration.orientation.
	 */
	public static final int CONFIGURATION_ORIENTATION_PORTRAIT = 0x01;
	public static final int CONFIGURATION_ORIENTATION_LANDSCAPE = 0x02;	
	
	/**
	 * These do not match Android's ActivityInfo constants, where SCREEN_ORIENTATION_LANDSCAPE is 0
	 * and SCREEN_ORIENTATION_PORTRAIT is 1. They cannot be handed to setRequestedOrientation
	 * without mapping.
	 */
	public static final int SCREEN_ORIENTATION_PORTRAIT = 0x00;
	public static final int SCREEN_ORIENTATION_LANDSCAPE = 0x01;

	/**
	 * The density types go from 0 for LDPI to 3 for XHDPI, in name order.
	 */
	public static final int DISPLAY_TYPE_LDPI = 0;
	public static final int DISPLAY_TYPE_MDPI = 1;
	public static final int DISPLAY_TYPE_HDPI = 2;
	public static final int DISPLAY_TYPE_XHDPI = 3;
	
	/**
	 * Although written without modifiers, these two are public static final like every interface
	 * field; SONG_NAME is 0 and SONG_PATH is 1.
	 */
	int SONG_NAME = 0x00;
	int SONG_PATH = 0x01;
	
	/**
	 * final fixes only the array reference. The three elements, and those of every array below,
	 * can still be overwritten, and because each array is one shared object, a write made from any
	 * class is seen by every other reader.
	 */
	public static final double TEMP_VALUE[] = {0, 0, 0};
	
	/**
	 * This array has two String slots, indices 0 and 1, the same numbers as SONG_NAME and
	 * SONG_PATH. As with TEMP_VALUE, its slots can be reassigned.
	 */
	public static final String PLAYING_SONG_INFO[] = {"",""};
    
    /**
     * The music states run from 0x03 to 0x09: DEFAULT 3, PLAY 4, PAUSE 5, NEXT 6, PREV 7, STOP 8
     * and PLAY_STOP 9, though they are declared out of that order.
     */
    public static final int MUSIC_DEFAULT = 0x03;
	public static final int MUSIC_PLAY = 0x04;
	public static final int MUSIC_PAUSE = 0x05;
	public static final int MUSIC_STOP = 0x08;
	public static final int MUSIC_NEXT = 0x06;
	public static final int MUSIC_PREV = 0x07;
	public static final int PLAY_STOP = 0x09;
	
	  /**
	   * Color.rgb packs an opaque ARGB int with alpha 0xFF: white becomes 0xFFFFFFFF, which as an
	   * int is -1, and the grey becomes 0xFF3A3A3A. Because they come from a method call, these
	   * are not compile-time constants, so they cannot be switch case labels and are computed when
	   * the interface is initialized.
	   */
	  public static final int PRESS_COLOR = Color.rgb(255, 255, 255);
	  public static final int RELEASE_COLOR = Color.rgb(58, 58, 58);
	  
	/**
	 * Each localized array is indexed by the language constants KOREAN (0) to FRENCH (7), e.g.
	 * DIALOG_TITLE_EXIT[JAPANESE] is "終了". An index outside 0 to 7 throws
	 * ArrayIndexOutOfBoundsException. A new language needs an entry at the same position in every
	 * array.
	 */
	public static final String  DIALOG_TITLE_CONNECT_DEVICE[] = {"장치 연결", "Connect device", "デバイスに接続","连接设备","Conecte disp.","Gerät verbinden","Ligue dispositivo","Lier un appareil"};
	public static final String  DIALOG_TITLE_COPY[] = {"복사", "Copy", "コピー","复制","Copiar","Kopieren","Copiar","Copier"};
	public static final String  DIALOG_TITLE_SELECT_FUNCTION[] = {"기능 선택", "Select function", "機能を選択","选择功能","Seleccione la función","Funktion wählen", "Seleccione a função" ,"Sélect. Fonction"};
	public static final String  DIALOG_TITLE_SELECT_MODE[] = {"모드 선택", "Select mode", "モードを選択","选择模式","Seleccione modo","Modus wählen", "Seleccione o modo" ,"Sélectionner un mode"};
	public static final String  DIALOG_TITLE_SCAN[] = {"검색", "Scan", "スキャン","扫描","Escanee","Scannen","Pesquise" ,"Analyser"};
	public static final String  DIALOG_TITLE_INTERNET_STREAMING[] = {"Internet Streaming", "Internet Streaming", "Internet Streaming","Internet Streaming","Internet Streaming","Internet Streaming","Internet Streaming" ,"Internet Streaming"};
	public static final String  DIALOG_TITLE_TIME[] = {"시간", "Time", "時刻 ","时间","Tiempo","Zeit","Tempo" ,"Heure"};
	public static final String  DIALOG_TITLE_SOUND[] = {"소리", "Sound", "音声","声音","Sonido","Klang","Som" ,"Son"};	
	public static final String  DIALOG_TITLE_TIME_SETTING[] = {"시간 설정", "Time setting", "時間設定","时间设定","Configuración de la hora","Uhrzeiteinstellung","Definições de Tempo" ,"Réglage de l'heure"};
	public static final String  DIALOG_TITLE_CONNECT[] = {"장치 연결", "Connect", "接続する","连接","Conectar","Verbinden","Ligar" ,"Connecter"};
	public static final String  DIALOG_TITLE_AUTO_RUN[] = {"연결", "Connect", "接続する","连接","Conectar","Verbinden","Ligar" ,"Connecter"};
	public static final String  DIALOG_TITLE_POWER_OFF[] = {"전원 끄기", "Power Off", "電源オフ","关机","Apagado","Ausschalten","Desligar" ,"Arrêt"};
	public static final String  DIALOG_TITLE_EXIT[] = {"나가기", "Exit", "終了","退出","Salir","Ausgang","Sair" ,"Sortie"};
	public static final String  DIALOG_TITLE_LOCATION[] = {"위치 선택", "Select location", "保存先を選択","选择位置","Seleccione ubicación","Speicherort wählen","Seleccione Local" ,"Copier sur…"};
	/**
	 * Some arrays repeat one text in all slots. They still keep one slot per language index, so
	 * the same index works for them as for the translated arrays.
	 */
	public static final String  DIALOG_TITLE_SONGS[] = {"Songs", "Songs", "Songs", "Songs", "Songs","Songs","Songs" ,"Songs"};
	public static final String  DIALOG_TITLE_PRESET[] = {"CH. Preset", "CH. Preset", "CH. Preset", "CH. Preset", "CH. Preset","CH. Preset","CH. Preset" ,"CH. Preset"};
	public static final String  DIALOG_TITLE_SET_ALARM[] = {"Set Alarm", "Set Alarm", "Set Alarm", "Set Alarm", "Set Alarm","Set Alarm","Set Alarm" ,"Set Alarm"};
	public static final String  DIALOG_TITLE_HELP[] = {"도움말", "Help", "ヘルプ","帮助","Ayuda","Hilfe","Ajuda" ,"Aide"};
	public static final String  DIALOG_TITLE_VIBRATION[] = {"진동 효과", "Vibration", "バイブレーション効果","振动","Vibración","Vibration","Vibração" ,"Vibreur"};
	public static final String  DIALOG_TITLE_DISPLAY[] = {"화면", "Display", "表示","显示","Pantalla","Anzeige","Visualizar" ,"Affichage"};
	public static final String  DIALOG_TITLE_ARTIST[] = {"Artists", "Artists", "Artists", "Artists", "Artists","Artists","Artists" ,"Artists"};
	public static final String  DIALOG_TITLE_ALBUMS[] = {"Albums", "Albums", "Albums", "Albums", "Albums","Albums","Albums" ,"Albums"};
	public static final String  DIALOG_TITLE_PLAY_LISTS[] = {"Playlists", "Playlists", "Playlists", "Playlists", "Playlists","Playlists","Playlists" ,"Playlists"};
	public static final String  DIALOG_TITLE_ADD_TO_PLAYLIST[] = {"재생 목록에 추가", "Add To Playlist", "プレイリストの追加","添加到播放列表","Añadir a lista","Zur Playliste", "Adicionar à playlist", "Ajouter à la liste"};
	public static final String  DIALOG_TITLE_DELETE_PLAYLIST[] = {"Delete Playlist", "Delete Playlist", "Delete Playlist", "Delete Playlist", "Delete Playlist","Delete Playlist","Delete Playlist" ,"Delete Playlist"};
	public static final String  DIALOG_TITLE_MOVE[] = {"이동", "Move", "移動","移动","Mover","Bew.","Mover" ,"Déplacer"};
	public static final String  DIALOG_TITLE_SELECT_PLAYLIST[] = {"Select Playlist", "Select Playlist", "Select Playlist", "Select Playlist", "Select Playlist","Select Playlist","Select Playlist" ,"Select Playlist"};
	public static final String  DIALOG_TITLE_NEW_PLAYLIST[] = {"새 재생목록", "New Playlist", "新しいリスト","新建播放列表","Nueva lista","Neue Playl.","Nova Lista" ,"Nouv. Liste"};
	/**
	 * The three NOTIFICATION arrays hold consecutive pieces of one message. A language may pack
	 * more into one piece: the Chinese entry puts the whole sentence in the second piece and only
	 * spaces in the third. Slots stay aligned even when a piece holds only whitespace.
	 */
	public static final String  DIALOG_TITLE_NOTIFICATION1[] = {"오디오 세트의 전원을 Off 하실 수 있습니다.","You can turn off the audio device.", 	"オーディオ機器の電源をオフにできます。","您可以关闭音频设备。","Puede apagar el dispositivo de audio. Para","Das Audiogerät kann ausgeschaltet werden.","Pode desligar o dispositivo audio. ","Vous pouvez éteindre l'appareil audio. "};
	public static final String  DIALOG_TITLE_NOTIFICATION2[] = {"다시 On을 하시려면 오디오 세트의","To Turn on the audio device, please press",	"オーディオ機器の電源をオンにするには、","请按下音频设备上的电源按钮打开音频设备。","encender el dispositivo de audio, por favor, pulse","Um das Audiogerät auszuschalten, drücken ","Para ligar o dispositivo audio, por favor","Pour allumer l'appareil audio, appuyez sur"};
	public static final String  DIALOG_TITLE_NOTIFICATION3[] = {"전원 버튼을 직접 누르셔야 합니다."," the power button on the audio device.","オーディオ機器の電源ボタンを押してください。", "  ","el botón de encendido en el dispositivo de audio.","Sie den Netzschalter am Audiogerät"," ligue o botão ligar no dispositivo audio.", " le bouton Marche/arrêt de l'appareil."};
	public static final String  DIALOG_TITLE_CONNECTING[] = {"연결을 기다리는 중...", "Waiting...", "お待ちください...","正在等待...","Esperando...","Warten...","A aguardar..." ,"Veuillez patientez..."};
	/**
	 * The connection-failure text is split the same way over three arrays. Most languages leave
	 * the third piece as a single space, while the Korean and Portuguese entries continue the
	 * sentence there.
	 */
	public static final String  DIALOG_BODY_CONNECT1[] = {"연결 실패했습니다.", "Connection failed", "接続に失敗しました","连接失败", "Fallo de conexión - Por favor,","Verbindung fehlgeschlagen", "Ligação falhou", "Échec de la connexion"};
	public static final String  DIALOG_BODY_CONNECT2[] = {"연결하시고자 하는 기기의", "Please check your device", "デバイスを確認してください","请检查您的设备","compruebe su dispositivo","Bitte Gerät überprüfen", "Por favor verifique o","Vérifiez votre appareil"};
	public static final String  DIALOG_BODY_CONNECT3[] = {"상태를 확인해주세요", " ", " ", " ", " ", " ", "seu dispositivo",  " "};
	public static final String  DIALOG_BODY_TIME1[] = {"자동 켜짐", "Auto power on", "自動電源オン","自动开机","Encendido automático","Autom. Abschalten ein","Ligar automático" ,"Allumage automatique"};
	public static final String  DIALOG_BODY_TIME2[] = {"자동 꺼짐", "Auto power off", "自動電源オフ","自动关机","Apagado automático","Autom. Abschalten aus","Desligar Automático" ,"Extinction automatique"};
	public static final String  DIALOG_BODY_TIME3[] = {"알람 설정", "Alarm On", "アラームオン", "开启闹钟", "Alarma encendida","Alarm Ein","Ligar despertador"  ,"Alarme activée"};
	/**
	 * The thirteen TIME_SETTING arrays list Off, then 10, 20, 30, 40, 50, 60, 70, 80 and 90
	 * minutes, then 120, 150 and 180. The step is 10 minutes up to 90 and 30 minutes after that.
	 */
	public static final String  DIALOG_BODY_TIME_SETTING1[] = {"끄기", "Off", "オフ","关闭","Apagado","Aus","Desligar"  ,"arrêt"};
	public static final String  DIALOG_BODY_TIME_SETTING2[] = {"10 분", "10 minutes", "10 分","10 分钟","10 Minutos","10 Minuten","10 minutos"  ,"10 minutes"};
	public static final String  DIALOG_BODY_TIME_SETTING3[] = {"20 분", "20 minutes", "20 分","20 分钟","20 Minutos","20 Minuten","20 minutos"  ,"20 minutes"};
	public static final String  DIALOG_BODY_TIME_SETTING4[] = {"30 분", "30 minutes", "30 分", "30 分钟", "30 Minutos","30 Minuten","30 minutos"  ,"30 minutes"};
	public static final String  DIALOG_BODY_TIME_SETTING5[] = {"40 분", "40 minutes", "40 分","40 分钟","40 Minutos","40 Minuten","40 minutos"  ,"40 minutes"};
	public static final String  DIALOG_BODY_TIME_SETTING6[] = {"50 분", "50 minutes", "50 分", "50 分钟", "50 Minutos","50 Minuten","50 minutos"  ,"50 minutes"};
	public static final String  DIALOG_BODY_TIME_SETTING7[] = {"60 분", "60 minutes", "60 分", "60 分钟", "60 Minutos","60 Minuten","60 minutos"  ,"60 minutes"};
	public static final String  DIALOG_BODY_TIME_SETTING8[] = {"70 분", "70 minutes", "70 分", "70 分钟", "70 Minutos","70 Minuten","70 minutos"  ,"70 minutes"};
	public static final String  DIALOG_BODY_TIME_SETTING9[] = {"80 분", "80 minutes", "80 分", "80 分钟", "80 Minutos","80 Minuten","80 minutos"  ,"80 minutes"};
	public static final String  DIALOG_BODY_TIME_SETTING10[] = {"90 분", "90 minutes", "90 分", "90 分钟", "90 Minutos","90 Minuten","90 minutos"  ,"90 minutes"};
	public static final String  DIALOG_BODY_TIME_SETTING11[] = {"120 분", "120 minutes", "120 分", "120 分钟", "120 Minutos","120 Minuten","120 minutos"  ,"120 minutes"};
	public static final String  DIALOG_BODY_TIME_SETTING12[] = {"150 분", "150 minutes", "150 分", "150 分钟", "150 Minutos","150 Minuten","150 minutos"  ,"150 minutes"};
	public static final String  DIALOG_BODY_TIME_SETTING13[] = {"180 분", "180 minutes", "180 分", "180 分钟", "180 Minutos","180 Minuten","180 minutos"  ,"180 minutes"};	
	public static final String  DIALOG_BODY_SLEEP_POWER_OFF[] = {"1분 후 오디오 세트의\n전원이 꺼집니다.", "1분 후 오디오 세트의\n전원이 꺼집니다.", "1분 후 오디오 세트의\n전원이 꺼집니다.", "1분 후 오디오 세트의\n전원이 꺼집니다.", "1분 후 오디오 세트의\n전원이 꺼집니다.","1분 후 오디오 세트의\n전원이 꺼집니다.","1분 후 오디오 세트의\n전원이 꺼집니다.", "1분 후 오디오 세트의\n전원이 꺼집니다."};
	public static final String  DIALOG_BODY_POWER_OFF1[] = {"오디오 세트의 전원을", "Do you want to turn off", "オーディオ機器の電源をオフにしますか? ","您想关闭音频设备吗？","¿Desea apagar su dispositivo de audio?","Wollen Sie das","Quer desligar o seu dispositivo audio?","Voulez-vous éteindre"};
	public static final String  DIALOG_BODY_POWER_OFF2[] = {"끄시겠습니까?", "your audio device?", " ", " ", " ", "Audiogerät ausschalten?", " ", "votre appareil audio\u00a0? "};
	/**
	 * Each \n inside these strings is a line break within the text itself, so the line layout
	 * differs from language to language.
	 */
	public static final String  DIALOG_BODY_DISCONNECTED_BY_DOCKING[] = {"스마트기기가 연결되어\nBluetooth가 해제되었습니다.", "Smart device is connected \nand Bluetooth is disconnected.",  "スマートデバイスが接続されました。\nBluetoothは未接続です。", "连接智能设备并断开蓝牙。", "El dispositivo inteligente\n está conectado y el \nBluetooth está desconectado.",  "Ihr mobiles Gerät ist nun angeschlossen.\nDie Bluetooth-Verbindung wird getrennt.","O dispositivo Smart está ligado\n e o Bluetooth está desligado. ",  "L'appareil intelligent est connecté\n et le Bluetooth est déconnecté."};	
	public static final String  DIALOG_BODY_DISCONNECTED_BY_SOUND_SYNC[] = {"Sound Sync에 진입하여 Bluetooth 연결이 해제되었습니다.", "Bluetooth is disconnected due to entering the Sound Sync mode.",  "LGサウンドシンクでの接続を始めます。Bluetoothの接続を終了します。", "由于进入了 Sound Sync（声音同步）模式，蓝牙被断开。", "El Bluetooth se ha desconectado tras acceder al modo de sincronización de sonido (Sound sync).",  "Die Bluetooth-Verbindung wurde getrennt, da der Sound Sync Modus aktiviert wurde.","O Bluetooth está desligado porque entrou no modo Sincronização de Som (Sound Sync).",  "La liaison Bluetooth est déconnectée du fait de l'entrée dans le mode Sound Sync."};
	/**
	 * The exit text spans three arrays read in sequence. The split point differs per language, so
	 * one language's full text is its column across all three arrays.
	 */
	public static final String  DIALOG_BODY_EXIT1[] = {"App을 종료하시겠습니까?", "Do you want to exit the app?", "アプリケーションを終了しますか?","要退出应用软件吗？","¿Desea salir de la aplicación? - Si sale de la","Wollen Sie die App beenden?","Quer sair da aplicação?", "Voulez-vous quitter l'application\u00a0?"};
	public static final String  DIALOG_BODY_EXIT2[] = {"종료 시 Audio Set와의", "When you exit the app, connection", "アプリケーションを終了すると、オーディオ機器","退出应用软件时，","aplicación, se perderá la conexión a su","Beim Beenden der App werden alle","Quando sair da aplicação, a ligação com o", "Si vous quittez l'application, la connexion"};
	public static final String  DIALOG_BODY_EXIT3[] = {"연결이 끊어집니다.", "to your audio device will be lost","への接続が切断されます。","音频设备连接将消失。", "dispositivo de audio", "Verbindungen zum Audiogerät getrennt", "seu dispositivo audio vai ser perdida.", "avec votre appareil audio sera perdue."};
	/**
	 * COPY1 to COPY3 hold the copy choices, COPY4 and COPY5 the progress and songs texts, and
	 * COPY6 and COPY7 the copied and cancelled messages.
	 */
	public static final String  DIALOG_BODY_COPY1[] = {"현재 재생 곡 복사", "Copy current song", "この曲をコピー", "复制当前音乐", "Copiar canción actual","Aktuellen Titel kopieren","Copiar a música actual", "Copier la chanson en cours"};
	public static final String  DIALOG_BODY_COPY2[] = {"폴더 복사", "Copy Folder", "フォルダーをコピー", "复制文件夹", "Copiar carpeta", "Ordner kopieren", "Copiar pasta", "Copier le dossier"};
	public static final String  DIALOG_BODY_COPY3[] = {"전체 복사", "Copy All", "すべてをコピー", "全部复制", "Copiar todo", "Alle kopieren", "Copiar Todos", "Tout copier"};
	public static final String  DIALOG_BODY_COPY4[] = {"복사중...", "Copying...", "コピー中...", "正在复制...","Copiando...","Kopieren...","A Copiar...", "Copie en cours..."};
	public static final String  DIALOG_BODY_COPY5[] = {"곡", "Songs", "曲", "多个音乐","Canciones","Titel","Músicas" ,"Chansons"};
	public static final String  DIALOG_BODY_COPY6[] = {"선택한 아이템이 복사되었습니다","The selected items are copied", "選択されたアイテムがコピーされました。", "复制选定项目",  "Los elementos seleccionados se han copiado","Die gewählten Einträge werden kopiert", "Os itens seleccionados foram copiados", "Les éléments sélectionnés sont copiés."};
	public static final String  DIALOG_BODY_COPY7[] = {"복사가 취소 되었습니다.","The copy has been canceled", "복사가 취소 되었습니다.", "복사가 취소 되었습니다.", "복사가 취소 되었습니다.", "복사가 취소 되었습니다.", "복사가 취소 되었습니다.", "복사가 취소 되었습니다."};
	public static final String  DIALOG_BODY_SCAN1[] = {"검색", "Scan", "スキャン", "扫描","Escanee","Scannen","Pesquise" ,"Analyser"};
	public static final String  DIALOG_BODY_SCAN2[] = {"초기 검색", "Initial scan", "初期スキャン", "初始化扫描","Escáneo inicial","Erster Scan","Pesquisa inicial", "Analyse initiale"};
	public static final String  DIALOG_BODY_VIBRATION_ON[] = {"켜기", "On", "オン","打开","Encendido","Ein","Ligar" ,"Marche"};
	public static final String  DIALOG_BODY_VIBRATION_OFF[] = {"끄기", "Off", "オフ","关闭","Apagado","Aus","Desligar" ,"arrêt"};
	public static final String  DIALOG_BODY_AUTO_RUN_ON[] = {"켜기", "On", "オン","打开","Encendido","Ein","Ligar" ,"Marche"};
	public static final String  DIALOG_BODY_AUTO_RUN_OFF[] = {"끄기", "Off", "オフ","关闭","Apagado","Aus","Desligar" ,"arrêt"};
	public static final String  DIALOG_BODY_DISPLAY_DEFAULT[] = {"기본 해상도로 보기", "Original screen", "元の画面","原始屏幕","Pantalla original","Original-Bildschirm","Ecrã original","Écran d'origine"};
	public static final String  DIALOG_BODY_DISPLAY_EXPAND[] = {"내 기기 해상도로 확대", "Full screen", "フルスクリーン","全屏","Pantalla completa","Vollbild","Ecrã completo","Plein écran"};
	public static final String  DIALOG_BODY_PLAYLIST_EMPTY_TEXT1[] = {"플레이 리스트가 없습니다.", "There is no playlist", "再生リストがありません。", "无播放列表", "No hay ninguna lista de reproducción", "Keine Playliste vorhanden", "Não há lista de reprodução", "Aucune liste d'écoute"};
	/**
	 * The empty-playlist hint spans three arrays. The Portuguese text fits in the second piece and
	 * leaves the third blank, while the Spanish third piece embeds \n\n breaks.
	 */
	public static final String  DIALOG_BODY_PLAYLIST_EMPTY_TEXT2[] = {"옵션키를 누르고 플레이리스트를", "Please add playlist by pressing \"Option\" key", "「オプション」ボタンを選択して。", "请按“选项”键添加播放列表", "- Por favor, añada una lista de", "Bitte zum Hinzufügen einer Playliste", "Por favor adicione lista de reprodução ao pressionar a tecla \"Opção\"", "Ajoutez une liste d'écoute en"};
	public static final String  DIALOG_BODY_PLAYLIST_EMPTY_TEXT3[] = {"추가해주세요.", " ", "再生リストを追 加してください。", " ", "reproducción pulsando \n\nla tecla \"Opción\"", "auf \"Optionen\" drücken", "",  "appuyant sur la touche \"Option\"."};
	/**
	 * The whole message is one string per language, with its paragraph spacing written in as \n
	 * and \n\n sequences.
	 */
	public static final String  DIALOG_BODY_PLAYSONG_EMPTY_TEXT[] = {"등록된 곡이 없습니다.\n\n\n곡 리스트에서 옵션키를 누르고\n\n플레이 리스트에 추가해 주세요.", "No Songs in currently playlist \n\nPlease go to Song list, press \"Option\"\n\n key to add songs to your playlist", "再生リストに曲がありません。\n\n\n曲リストから「オプション」\n\nボタンを選択して、再 \n\n生リストに曲を追加してください。", "当前播放列表中无音乐\n\n\n请进入歌曲列表，\n\n按“选项”键添加歌曲至播 放列表", "No existe canción alguna en la lista de\n\nreproducción actual - Por favor,\n\nentre en Lista de canciones y pulse\n\n la tecla \"Opción\" para añadir \n\ncanciones a su lista de reproducción", "Keine Titel in aktueller Playliste \n\n\nZum Eintragen von Titeln in die\n\nPlayliste zur Titelliste wechseln und\n\n auf \"Optionen\" drücken", "Não existem músicas na lista de\n\nreprodução actual Por favor vá até\n\nlista de Músicas, seleccione a tecla\n\n \"Opção\" para adicionar músicas\n\nà sua lista de reprodução", "La liste d'écoute est actuellement vide.\n\nAllez dans la liste des chansons et \n\nappuyez sur la touche \"Option\" pour \n\najouter des chansons \n\nà votre liste d'écoute."};
	public static final String  DIALOG_BODY_CONNECTING[] = {"연결중...", "Connecting...", "接続中...", "正在连接...","Conexión...","Verbinden...","A ligar..." ,"Connexion..."};
	public static final String  DIALOG_BODY_AUTO_RUN[] = {"항상 확인", "Always Confirm", "常に確認", "总是确认", "Confirmar Siempre","Immer bestätigen", "Perguntar Sempre" ,"Toujours confirmer"};
	/**
	 * This array differs from DIALOG_BODY_AUTO_RUN only in the German, Portuguese and French
	 * slots, which hold shorter wording.
	 */
	public static final String  DIALOG_BODY_AUTO_RUN_SHORT[] =  {"항상 확인", "Always Confirm", "常に確認", "总是确认", "Confirmar Siempre","Bestätigen", "Perguntar" ,"Tjrs confirmer"};
	public static final String  DIALOG_BODY_AUTO_RUN_START[] =  {"LG 오디오 기기와\n연결하시겠습니까?", "Do you want to \nconnect to LG audio device?", "LGオーディオ製品に接続しますか？", "是否连接到LG音频设备?", "¿Desea conectarse al \ndispositivo de audio LG?", "Möchten Sie sich mit dem \nLG-Audiogerät verbinden?", "Deseja ligar ao \ndispositivo de som LG?", "Voulez-vous vous connecter \nà l'appareil audio LG?"};
	public static final String  DIALOG_BUTTON_OK[] = {"확인", "OK","OK","确定","OK","OK", "OK", "OK"};
	public static final String  DIALOG_BUTTON_CANCEL[] = {"취소", "Cancel", "取り消し","取消","Cancelar","Abbrechen","Cancelar", "Annuler"};
	public static final String  DIALOG_BUTTON_RESCAN[] = {"재검색", "Rescan", "再スキャン","重新扫描","Rescanee","Rescan","Pesquise", "Cherche"};
	public static final String  DIALOG_BUTTON_RETRY[] = {"재시도", "Retry", "再試行する","重试","Reintentar","Nochmals", "Tente de novo" ,"Réessayer"};
	public static final String  DIALOG_BUTTON_CLOSE[] = {"닫기", "Close", "戻る","关闭","Cerrar","Schl.", "Fech" ,"Fermer"};
	public static final String  DIALOG_BUTTON_SCAN[] = {"검색", "Scan", "スキャン","扫描","Escanee","Scannen","Pesquise" ,"Analyser"};
	public static final String  DIALOG_BUTTON_SONGS[] = {"Songs", "Songs", "Songs", "Songs", "Songs", "Songs", "Songs", "Songs"};
	public static final String  DIALOG_BUTTON_ARTIST[] = {"Artists", "Artists", "Artists", "Artists", "Artists","Artists","Artists" ,"Artists"};
	public static final String  DIALOG_BUTTON_ALBUMS[] = {"Albums", "Albums", "Albums", "Albums", "Albums", "Albums", "Albums", "Albums"};
	public static final String  DIALOG_BUTTON_PLAYLISTS[] = {"Playlists", "Playlists", "Playlists", "Playlists", "Playlists", "Playlists", "Playlists", "Playlists"};
	public static final String  PLAY_LIST_OPTION_DELETE[] = {"삭제", "Delete", "削除", "删除", "Eliminar", "Löschen", "Apagar" ,"Supprimer"};
	public static final String  PLAY_LIST_OPTION_MOVE[] = {"이동", "Move", "移動", "移动", "Mover", "Bew.", "Mover" ,"Déplacer"};
	
	public static final String  ALARM_CLOCK[] = {"알람", "Alarm clock", "アラーム", "闹钟", "Reloj despertador", "Wecker", "Despertador" ,"Réveil"};
	public static final String  ALARM_ONOFF[] = {"켜기/끄기", "On/Off", "オン/オフ", "打开/关闭", "Encendido/Apagado", "Ein/Aus", "Ligar/Desligar" ,"Marche/arrêt"};
	public static final String  ALARM_SOUND[] = {"소리", "Sound", "音声", "声音", "Sonido", "Klang", "Som" ,"Son"};
	public static final String  ALARM_VOLUME[] = {"볼륨", "Volume", "ボリュ-ム", "音\uf97e", "Volumen", "Lautstärke", "Volume" ,"Volume"};
	public static final String  SLEEP_MODE[] = {"취침 모드", "Sleep mode", "スリープモード", "睡眠模式", "Modo suspensión", "Ruhemodus", "Modo de Suspensão" ,"Mode veille"};
	public static final String  SLEEP_TIME[] = {"시간 설정", "Time setting", "時間設定", "时间设定", "Configuración de la hora", "Uhrzeiteinstellung", "Definições de Tempo" ,"Réglage de l'heure"};
	public static final String  SLEEP_MINUTES[] = {"분", "minutes", "分", "分钟", "Minutos", "Minuten", "minutos" ,"minutes"};
	
	/**
	 * The two toasts have the same shape in each language and differ only in the storage type
	 * named, with \n breaks placed per language.
	 */
	public static final String TOAST_NO_USB[] =  {"녹음파일 저장을 위한\nUSB를 연결해주세요", "Please connect a USB storage device to\nstore recorded files", "録画したファイルを保存するUSB機器を接続してください。", "请连接USB存储设备去存储录音文件", "Por favor, conecte un dispositivo de\nalmacenamiento USB para almacenar los\narchivos grabados", "Bitte Speichern von Aufnahmedateien\nein USB-Speichergerät anschließen", "Por favor ligue um dispositivo de armazenamento\nUSB para armazenar ficheiros gravados", "Raccorder un périphérique de stockage USB\npour\nstocker les fichiers enregistrés."};
	public static final String TOAST_NO_SD[] =  {"녹음파일 저장을 위한\nSD를 연결해주세요", "Please connect a SD storage device to\nstore recorded files", "録画したファイルを保存するSD機器を接続してください。", "请连接SD存储设备去存储录音文件", "Por favor, conecte un dispositivo de\nalmacenamiento SD para almacenar los\narchivos grabados", "Bitte Speichern von Aufnahmedateien\nein SD-Speichergerät anschließen", "Por favor ligue um dispositivo de armazenamento\nSD para armazenar ficheiros gravados", "Raccorder un périphérique de stockage SD\npour\nstocker les fichiers enregistrés."};
	
	public static final String STRING_NOT_CONNECTED[] = {"연결 장치 없음", "No Device Connected","接続機器なし","无设备连接","Disp. no conectado","Kein Gerät verbunden", "S/ disp. Ligado", "Pas d'appareil lié"};
	public static final String STRING_DISCONNECT[] = {"연결 끊기", "Disconnect","接続を終了","断开","Desconecte","Trennen","Desligar", "Déconnecter"};	
	public static final String STRING_COPYING_SONG[] = {"곡", "Song","曲","音乐","Canción","Titel", "Música", "Chanson"};
	public static final String STRING_COPYING_SONGS[] = {"곡", "Songs","曲","多个音乐","Canciones","Titel", "Músicas", "Chansons"};
	public static final String STRING_AUTO_RUN[] = {"자동 실행", "Auto Run","自動実行","自动运行","Ejecución Automática","Automatischer Betrieb","Instalação Automática" ,"Exécution automatique"};
	/**
	 * Like the other SHORT array, this matches STRING_AUTO_RUN except for shorter Spanish, German,
	 * Portuguese and French entries.
	 */
	public static final String STRING_AUTO_RUN_SHORT[] = {"자동 실행", "Auto Run","自動実行","自动运行","Auto-Ejecutar","Autostart", "Início Auto" ,"Exécution auto."};
	public static final String STRING_SAME_TIME[] = {"설정시간이 동일 합니다", "Set time is same","設定時刻が同じです。","设置时间相同","El tiempo de configuarción es el mismo.","Eingestellte Uhrzeit ist gleich","Definir o tempo é igual"  ,"Les heures choisies sont identiques"};
	public static final String STRING_PLAYING_SONGS[] = {"현재 재생중인 곡입니다.", "Currently playing song","再生中の曲","当前播放歌曲","Canción actualmente reproduciéndose","Aktueller Wiedergabetitel", "A reproduzir canção", "Chanson en cours de lecture"};
	public static final String STRING_START_APP[] = {"App이 실행되었습니다", "App is running now","アプリの実行中です。","应用正在运行","La aplicación se está ejecutando","App wird ausgeführt", "Aplicação a ser executado " , "Application en cours d'exécution"};
	/**
	 * This single array is written across three source lines but still has one entry per language
	 * index, KOREAN first and FRENCH last.
	 */
	public static final String STRING_NO_PRESET_LIST[] = {"자주 듣는 채널을 프리셋으로\n 저장하세요.", "Preset your favorite channels.",
		"お気に入りのチャンネル をプリセットチャンネルとして保存できます。","预设您喜欢的频道。","Pre configure sus canales preferidos.",
		"Favoriten speichern","Memorize as suas estações favoritas.","Préréglez vos chaînes favorites."};
   
}
