/*
 * Stand-in for the Package component: facts about the installed app.
 */
package com.google.appinventor.components.runtime;

public class Package {
	private final Form container;

	public Package(Form container) {
		this.container = container;
	}

	/**
	 * The app's package name, as its manifest gives it.
	 */
	public String PackageName() {
		return container.getPackageName();
	}
}
