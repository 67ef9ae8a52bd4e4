/*
 * Stand-in for App Inventor's RuntimeErrorAlert: tells the user of an error, then ends the screen.
 */
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
	/**
	 * An alert whose one button ends the activity.
	 */
	public static void alert(Object activity, String message, String title, String buttonText) {
		Activity screen = (Activity) activity;
		new AlertDialog.Builder(screen).setTitle(title).setMessage(message)
				.setPositiveButton(buttonText, (dialog, which) -> screen.finish()).show();
	}
}
