/*
 * Stand-in for App Inventor's Notifier component: dialogs on the form.
 */
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier {
	private final Form container;

	public Notifier(Form container) {
		this.container = container;
	}

	public void ShowMessageDialog(String message, String title, String buttonText) {
		new AlertDialog.Builder(container).setTitle(title).setMessage(message).setPositiveButton(buttonText, null)
				.show();
	}
}
