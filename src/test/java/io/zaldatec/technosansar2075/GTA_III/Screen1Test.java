/*
 * Besides its own tests of the launched screen, the class holds the helpers the other Screen1
 * tests import: launch, lastLog, symbol, shownDialog and the recording Handler. Tests read what
 * the screen did from Robolectric's records: the view tree, started intents, log lines by tag and
 * the latest alert dialog. The live test sets the static REPL flag, *this-form* and the thread's
 * CallContext consumer. It puts back the flag and the consumer in finally.
 */
package io.zaldatec.technosansar2075.GTA_III;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;

import com.google.youngandroid.runtime;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
	/**
	 * setup runs create, start and resume, so $define and the Initialize event have run before the
	 * screen is returned.
	 */
	static Screen1 launch() {
		return Robolectric.buildActivity(Screen1.class).setup().get();
	}

	static String lastLog(String tag) {
		// Throws IndexOutOfBoundsException when nothing has been logged under the tag.
		return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
	}

	static SimpleSymbol symbol(String name) {
		// Symbols from the same name are the same object, which lets the tests compare them with
		// assertSame.
		return misc.string$To$Symbol(name);
	}

	/**
	 * A handler procedure that records the arguments of each call, then throws the given error,
	 * if any.
	 */
	static class Handler extends Procedure {
		/**
		 * One array per call, in call order, kept as it was passed in.
		 */
		final List<Object[]> calls = new ArrayList<>();

		private final RuntimeException error;

		Handler(RuntimeException error) {
			super("test-handler");
			this.error = error;
		}

		@Override
		public Object applyN(Object[] args) {
			calls.add(args);
			if (error != null) {
				throw error;
			}
			return Values.empty;
		}
	}

	/**
	 * The dialog on the screen as title, message and button text.
	 */
	static List<String> shownDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Fails once the latest dialog is dismissed, so stale text is never returned; with no
		// dialog at all this throws NullPointerException.
		assertTrue(dialog.isShowing());
		return Arrays.asList(shadowOf(dialog).getTitle().toString(), shadowOf(dialog).getMessage().toString(),
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void opensWithTitleFiveButtonsAndLoadedAd() {
		Screen1 screen = launch();
		assertEquals("Cheats for GTA III", screen.getTitle().toString());
		// The content view's first child is the form's vertical layout. Each button joins it as
		// the button is built, so the children follow creation order.
		ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		String[] texts = { "For PC", "For PS", "For XBOX", "About this app!", "Rate this app!" };
		assertEquals(texts.length, layout.getChildCount());
		for (int i = 0; i < texts.length; i++) {
			TextView button = (TextView) layout.getChildAt(i);
			assertEquals(texts[i], button.getText().toString());
			assertEquals(Typeface.BOLD_ITALIC, button.getTypeface().getStyle());
			GradientDrawable background = (GradientDrawable) button.getBackground();
			assertEquals(0xFF000000, background.getColor().getDefaultColor());
			// Button's Shape gives a radius above 0 only for shape 1, so this checks that all five
			// buttons are rounded.
			assertTrue(background.getCornerRadius() > 0);
		}
		assertEquals("Ad loaded for ca-app-pub-0000000000000000/0000000000", lastLog("AdMobInterstitial"));
	}

	@Test
	public void platformButtonsOpenShowWithTheirStartValues() {
		Screen1 screen = launch();
		Button[] buttons = { screen.btnForPC, screen.btnForPS, screen.btnForXbox };
		String[] startValues = { "pc3", "ps3", "xbox3" };
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].performClick();
			Intent intent = shadowOf(screen).getNextStartedActivity();
			assertEquals("io.zaldatec.technosansar2075.GTA_III.show", intent.getComponent().getClassName());
			assertEquals(startValues[i], intent.getStringExtra("APP_INVENTOR_START"));
			// getNextStartedActivity removes the intent it returns, so null here means one click
			// started exactly one activity.
			assertEquals(null, shadowOf(screen).getNextStartedActivity());
			// The one ad loaded at launch is used up by the first show.
			assertEquals((i == 0 ? "Ad shown for " : "No ad ready for ") + "ca-app-pub-0000000000000000/0000000000",
					lastLog("AdMobInterstitial"));
		}
	}

	@Test
	public void aboutButtonShowsTheAboutDialogThenTheAd() {
		Screen1 screen = launch();
		screen.btnAbout.performClick();
		assertEquals(Arrays.asList("About this app!",
				"Dear user, This app contains cheats for GTA III. Thanks for using this app :)", "Close"),
				shownDialog());
		// The About tap also shows the ad, using up the one loaded at launch.
		assertEquals("Ad shown for ca-app-pub-0000000000000000/0000000000", lastLog("AdMobInterstitial"));
	}

	@Test
	public void rateButtonOpensTheStorePage() {
		Screen1 screen = launch();
		screen.btnRate.performClick();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.popular.gtaiii.cheats",
				intent.getDataString());
	}

	@Test
	public void liveRunAppliesTheScreenToTheLiveForm() {
		Screen1 live = launch();
		live.setTitle("Before");
		// The REPL flag and *this-form* pointing at the running screen make a second Screen1's run
		// apply its definition to that screen, not to itself.
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
		runtime.$Stthis$Mnform$St = live;
		List<Object> results = new ArrayList<>();
		CallContext context = CallContext.getInstance();
		Consumer saved = context.consumer;
		// CallContext is per thread, and every value run writes goes into results until the saved
		// consumer is put back.
		context.consumer = results::add;
		try {
			// get() without setup never creates this second activity, so only run acts, and it
			// acts on the live form.
			Robolectric.buildActivity(Screen1.class).get().run(context);
		} finally {
			context.consumer = saved;
			runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
		}
		assertEquals("Cheats for GTA III", live.getTitle().toString());
		assertEquals(9, results.size());
		// The first value is a new Button, now bound as btnForPC in the live form's environment in
		// place of the old one.
		Button added = (Button) results.get(0);
		assertTrue(added != live.btnForPC);
		assertEquals(added, live.lookupInFormEnvironment(symbol("btnForPC")));
		assertEquals("For PC", added.getText().toString());
		added.performClick();
		assertEquals("pc3", shadowOf(live).getNextStartedActivity().getStringExtra("APP_INVENTOR_START"));
	}
}
