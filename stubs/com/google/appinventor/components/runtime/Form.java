/*
 * Stand-in for App Inventor's Form: the Activity that a screen extends. It lays the screen's
 * visible components out in one vertical layout, defines the screen and raises its events.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import java.lang.reflect.InvocationTargetException;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
	private static Form activeForm;

	/**
	 * The screen's layout, which visible components add themselves to.
	 */
	LinearLayout layout;

	// Build settings in App Inventor: the form only keeps them.
	private String appId, appName, icon, packageName, versionName;

	private boolean showOptionsMenu, splashEnabled;

	private int versionCode;

	/**
	 * Creates and configures the screen's components, handlers and properties.
	 */
	public abstract void $define();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		activeForm = this;
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	public static Form getActiveForm() {
		return activeForm;
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this;
	}

	/**
	 * Calls the component's public Initialize(), where it has one.
	 */
	public void callInitialize(Object component) throws Throwable {
		try {
			component.getClass().getMethod("Initialize").invoke(component);
		} catch (NoSuchMethodException e) {
			// Nothing to initialise
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/**
	 * Raises the screen's PermissionDenied event; when nothing handles it, the user is told which
	 * permission is missing.
	 */
	public void PermissionDenied(Component component, String functionName, String permissionName) {
		if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
			RuntimeErrorAlert.alert(this, "Permission " + permissionName + " was denied for " + functionName,
					"Permission Denied", "End Application");
		}
	}

	/**
	 * Starts the screen of that name, an activity in this form's package, with the start value.
	 */
	public void switchFormWithStartValue(String screen, Object value) {
		Intent intent = new Intent().setClassName(this, getClass().getPackage().getName() + "." + screen);
		// String.valueOf puts text such as pc3 in unchanged; App Inventor's Form stores the start
		// value as JSON, which quotes text.
		startActivity(intent.putExtra("APP_INVENTOR_START", String.valueOf(value)));
	}

	public void Title(String title) {
		setTitle(title);
	}

	/**
	 * 1 left, 2 right, 3 centre.
	 */
	public void AlignHorizontal(int alignment) {
		// Here 0 clears the gravity and any value outside 0 to 3 throws
		// ArrayIndexOutOfBoundsException. App Inventor's Form reports a bad alignment as a screen
		// error instead.
		layout.setHorizontalGravity(new int[] { 0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL }[alignment]);
	}

	/**
	 * 1 top, 2 centre, 3 bottom.
	 */
	public void AlignVertical(int alignment) {
		layout.setVerticalGravity(new int[] { 0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM }[alignment]);
	}

	public void ShowStatusBar(boolean show) {
		if (show) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	public void AppId(String appId) {
		this.appId = appId;
	}

	public void AppName(String appName) {
		this.appName = appName;
	}

	public void Icon(String icon) {
		this.icon = icon;
	}

	public void PackageName(String packageName) {
		this.packageName = packageName;
	}

	public void ShowOptionsMenu(boolean showOptionsMenu) {
		this.showOptionsMenu = showOptionsMenu;
	}

	public void SplashEnabled(boolean splashEnabled) {
		this.splashEnabled = splashEnabled;
	}

	public void VersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void VersionName(String versionName) {
		this.versionName = versionName;
	}
}
