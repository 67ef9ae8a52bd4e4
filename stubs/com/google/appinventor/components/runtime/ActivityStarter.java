/*
 * Stand-in for App Inventor's ActivityStarter component: starts an activity by action and data.
 */
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter {
	private final Form container;

	private String action;

	private String dataUri;

	public ActivityStarter(Form container) {
		this.container = container;
	}

	public void Action(String action) {
		this.action = action;
	}

	public void DataUri(String dataUri) {
		this.dataUri = dataUri;
	}

	public void StartActivity() {
		// A missing activity throws here; App Inventor's ActivityStarter reports it as a screen
		// error.
		container.startActivity(new Intent(action, Uri.parse(dataUri)));
	}
}
