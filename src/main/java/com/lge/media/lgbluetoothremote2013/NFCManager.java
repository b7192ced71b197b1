/*
 * Parses the NDEF messages carried by an NFC intent and returns the first Bluetooth-style address
 * found, as a 17-character "XX:XX:XX:XX:XX:XX" string, or null. Records are checked message by
 * message, in order. MIME-media records take the address from raw payload bytes; well-known
 * records take it from the decoded text.
 */
package com.lge.media.lgbluetoothremote2013;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class NFCManager {
	
	Activity activity;
	String TAG = "MCS_LOGIC";
	boolean D = false;
	
	public NFCManager(Activity activity) {
		this.activity = activity;
	}
	
    public String readNFC(Intent intent) {
    	if (D) Log.i("BTRemote", "*************************************************");
    	if (D) Log.i("BTRemote", "NFCManager : readNFC()");
    	if (D) Log.i("BTRemote", "*************************************************");
    	Parcelable []msgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
    	if (D) Log.e("BTRemote", "msgs : " + msgs);
        // No NDEF extra, e.g. an intent not started by a tag, gives null at once.
        if (msgs == null) {
        	return null;
        }
        if (D) Log.e("BTRemote", "msgs.length : " + msgs.length);
        NdefMessage[] nmsgs = new NdefMessage[msgs.length];
        if (D) Log.e("BTRemote", "msgs : " + nmsgs);
        
        for (int i = 0; i < msgs.length; i++) {
            nmsgs[i] = (NdefMessage) msgs[i];
            if (D) Log.e("BTRemote", "nmsgs["+ i +"] : " + nmsgs[i]);
            for (NdefRecord record : nmsgs[i].getRecords()) {
            	byte []payload = record.getPayload();
            	if (D) Log.e("BTRemote", "payload : " + payload);
                if (D) Log.e("BTRemote", "TNF : " + record.getTnf());
                // MIME records need at least 8 bytes because bytes 2 through 7 are read.
                if (record.getTnf() == NdefRecord.TNF_MIME_MEDIA && payload.length >= 8) {
                	boolean isUTF8 = false;
                	String EncodingType = null;
                	// 0200 is octal for 0x80, so this tests the top bit of the first byte to
                	// choose the charset; in this branch fullData is only logged.
                	isUTF8 = (payload[0] & 0200) == 0;
                	if (isUTF8) {
                		EncodingType = "UTF-8";
                	} else {
                		EncodingType = "UTF-16";
                	}
                	if (D) Log.e("BTRemote", "EncodingType : " + EncodingType);
                	String fullData = null;
                	try {
						fullData = new String(payload, 0, payload.length, EncodingType);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
			        }
                	if (D) Log.e("BTRemote", "fullData : " + fullData);
                	String Address = "";
                	// Bytes are read in reverse, payload[7] first and payload[2] last, each as two
                	// uppercase hex digits; e.g. bytes 2..7 = 11 22 33 44 55 66 (hex) give
                	// "66:55:44:33:22:11".
                	for (int j = 0; j < 6; j++) {
                		if (j == 5) {
                			if (Integer.toHexString(payload[7 - j] & 0xFF).length() == 1) {
                				Address += "0" + Integer.toHexString(payload[7 - j] & 0xFF).toUpperCase();
                			} else {
                    			Address += Integer.toHexString(payload[7 - j] & 0xFF).toUpperCase();
                			}
                		} else {
                    		if (Integer.toHexString(payload[7 - j] & 0xFF).length() == 1) {
                    			Address += "0" + Integer.toHexString(payload[7 - j] & 0xFF).toUpperCase() + ":";
                    		} else {
                    			Address += Integer.toHexString(payload[7 - j] & 0xFF).toUpperCase() + ":";
                    		}
                		}
                	}
                	// Zero-padding makes every pair two characters, so 6 pairs plus 5 colons
                	// always give 17 here.
                	if (Address.length() == 17) {
                		return Address;
                	}
                } else if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN) {
                	String fullData = null;
                	String Address = "";
                	String EncodingType;
                	if ((payload[0] & 0200) == 0) {
                		EncodingType = "UTF-8";
                	} else {
                		EncodingType = "UTF-16";
                	}
                	if (D) Log.e("BTRemote", "EncodingType : " + EncodingType);
                	try {
						fullData = new String(payload, 0, payload.length, EncodingType);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
                	if (D) Log.e("BTRemote", "fullData : " + fullData);
                	if (D) Log.e("BTRemote", "fullData.length : " + fullData.length());
                	// The text must be at least 20 characters long with colons at indices 5, 8,
                	// 11, 14 and 17; characters 3 to 19 are then taken, e.g.
                	// "abcAA:BB:CC:DD:EE:FF" gives "AA:BB:CC:DD:EE:FF".
                	if (fullData.length() >= 20) {
                		if (fullData.charAt(5) == ':' && fullData.charAt(8) == ':' && fullData.charAt(11) == ':' && 
                			fullData.charAt(14) == ':' && fullData.charAt(17) == ':') {
                			Address = fullData.substring(3, 20);
                		}
                    	if (Address.length() == 17) {
                    		return Address;
                    	}
                	}
                	
                }
            }
        }
		// Reached when no record matched, so the caller sees the same null as for a missing extra.
		return null;
    }
}
