/*
 * Turns the active network's type into a short label: "disconnected", "wifi", a mobile subtype
 * name, or "unknown".
 */
package net.solbeno.snakk.api.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Reports the type of the active network connection.
 */
public class SpeedGuide {

	protected ConnectivityManager connectivityManager;
	protected WifiManager wifiManager;
	
	public SpeedGuide(Context context) {
		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	}
	
	public String getNetworkType() {
		// This default stands when there is no active network or when the active one is not
		// connected.
		String networkType = "disconnected";
		NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
		if (ni != null && ni.isConnected()) {
			if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
				networkType = "wifi";
			} else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
				// Mobile labels start empty and get exactly one name appended: the system's
				// subtype name if it is non-empty, else the switch's name for the subtype code.
				// Example: an empty name with subtype 13 yields "LTE", and subtype 20 yields
				// "unknown".
				networkType = "";
				String networkName = ni.getSubtypeName();
				if (networkName != null && !networkName.contentEquals("")) {
					networkType += networkName;
				} else {
					switch (ni.getSubtype()) {
					case 1:
						networkType += "GPRS";
						break;
					case 2:
						networkType += "EDGE";
						break;
					case 3:
						networkType += "UMTS";
						break;
					case 4:
						networkType += "CDMA";
						break;
					case 5:
						networkType += "EVDOr0";
						break;
					case 6:
						networkType += "EVDOrA";
						break;
					case 7:
						networkType += "1xRTT";
						break;
					case 8:
						networkType += "HSDPA";
						break;
					case 9:
						networkType += "HSUPA";
						break;
					case 10:
						networkType += "HSPA";
						break;
					case 11:
						networkType += "iDen";
						break;
					case 12:
						networkType += "EVDOrB";
						break;
					case 13:
						networkType += "LTE";
						break;
					case 14:
						networkType += "eHRPD";
						break;
					case 15:
						networkType += "HSPA+";
						break;
					default:
						networkType += "unknown";
						break;
					}
				}
			} else {
				// Connected networks that are neither Wi-Fi nor mobile, such as ethernet, are
				// labeled "unknown", the same label an unmapped mobile subtype gets.
				networkType = "unknown";
			}
		}
		return networkType;
	}
	
}
