/*
 * Asserts nothing; it only prints, for a person to read. Each name from -Dtap must be a public
 * field of Screen1 holding a View, found by reflection, and any other name ends the run with an
 * exception. After each tap it prints the next started intent, the latest dialog only when it is a
 * new one, and the log lines of the ad and RetValManager tags. The log is cleared after each
 * print, so every print shows only new lines.
 */
package io.zaldatec.technosansar2075.GTA_III;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: opens Screen1 as Android would, prints it, then taps the buttons named in -Dtap
 * (component names, comma-separated) and prints what each tap led to.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Run {
	/**
	 * Only log lines with these tags are printed; all other log output is dropped.
	 */
	private static final List<String> STAND_IN_TAGS = Arrays.asList("AdMobInterstitial", "RetValManager");

	@Test
	public void run() throws Exception {
		Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
		System.out.println("Title: " + screen.getTitle());
		ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < layout.getChildCount(); i++) {
			System.out.println("Button: " + ((TextView) layout.getChildAt(i)).getText());
		}
		printLog();
		AlertDialog lastDialog = null;
		// With no -Dtap the property is empty and split yields one empty name. That name, and
		// empty entries such as the one in a,,b, are skipped.
		for (String name : System.getProperty("tap", "").split(",")) {
			if (name.isEmpty()) {
				continue;
			}
			System.out.println("Tap " + name);
			((View) Screen1.class.getField(name).get(screen)).performClick();
			Intent intent = shadowOf(screen).getNextStartedActivity();
			if (intent != null) {
				System.out.println("  Intent: component " + intent.getComponent() + ", action " + intent.getAction()
						+ ", data " + intent.getData() + ", extras " + intent.getExtras());
			}
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// A tap that opens no dialog leaves the latest dialog unchanged, so comparing with
			// lastDialog keeps it from being printed again.
			if (dialog != null && dialog != lastDialog) {
				lastDialog = dialog;
				System.out.println("  Dialog: title " + shadowOf(dialog).getTitle() + ", message "
						+ shadowOf(dialog).getMessage() + ", button "
						+ dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
			}
			printLog();
		}
	}

	private static void printLog() {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (STAND_IN_TAGS.contains(item.tag)) {
				System.out.println("  Log " + item.tag + ": " + item.msg);
			}
		}
		ShadowLog.clear();
	}
}
