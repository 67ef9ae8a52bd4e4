/*
 * Stand-in for App Inventor's RetValManager, which hands results and errors to the blocks editor,
 * a host not rebuilt here: errors go to the Android log (tag RetValManager).
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
	public static void sendError(String error) {
		Log.e("RetValManager", String.valueOf(error));
	}
}
