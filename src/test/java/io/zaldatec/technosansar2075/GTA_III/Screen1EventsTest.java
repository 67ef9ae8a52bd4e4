/*
 * Every test launches its own Screen1 and raises events in one of two ways. A direct call to the
 * form's dispatchEvent names the component itself. A button click or EventDispatcher call tries
 * each name registered for the event, then the generic handler. Handlers are bound in the form
 * environment under component$Event names, or any$Button$Click for the generic one. Outcomes are
 * read back from Robolectric as the next started intent, the last log line of a tag and the alert
 * on screen. The REPL flag in runtime is static, so the test that sets it resets it in finally.
 */
package io.zaldatec.technosansar2075.GTA_III;

import static io.zaldatec.technosansar2075.GTA_III.Screen1Test.launch;
import static io.zaldatec.technosansar2075.GTA_III.Screen1Test.lastLog;
import static io.zaldatec.technosansar2075.GTA_III.Screen1Test.shownDialog;
import static io.zaldatec.technosansar2075.GTA_III.Screen1Test.symbol;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

import io.zaldatec.technosansar2075.GTA_III.Screen1Test.Handler;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Which handler an event reaches, and how errors of handlers and of the screen's setup reach the
 * user.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1EventsTest {
	@Test
	public void eventRunsOnlyTheHandlerOfTheObjectBoundUnderItsName() {
		Screen1 screen = launch();
		// btnForPC is bound to another object than btnForPS, so the form runs no handler for this
		// pair. It returns false and starts nothing.
		assertFalse(screen.dispatchEvent(screen.btnForPS, "btnForPC", "Click", new Object[0]));
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertTrue(screen.dispatchEvent(screen.btnForPC, "btnForPC", "Click", new Object[0]));
		assertEquals("pc3", shadowOf(screen).getNextStartedActivity().getStringExtra("APP_INVENTOR_START"));
	}

	@Test
	public void unboundNameLosesItsDelegation() {
		Screen1 screen = launch();
		EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
		// This click offers Click under ghost while ghost is still unbound, and that dispatch
		// drops ghost from the registrations. Binding ghost and ghost$Click afterwards therefore
		// leaves the next click with no ghost dispatch.
		screen.btnForPC.performClick();
		Handler ghostClick = new Handler(null);
		screen.addToFormEnvironment(symbol("ghost"), screen.btnForPC);
		screen.addToFormEnvironment(symbol("ghost$Click"), ghostClick);
		screen.btnForPC.performClick();
		assertTrue(ghostClick.calls.isEmpty());
	}

	@Test
	public void genericHandlerGetsEveryClickWithWhetherItWasHandled() {
		Screen1 screen = launch();
		Handler anyButtonClick = new Handler(null);
		screen.addToFormEnvironment(symbol("any$Button$Click"), anyButtonClick);
		// btnForPC's own handler takes this click, so the generic handler is called with the
		// button and FALSE for notAlreadyHandled.
		screen.btnForPC.performClick();
		EventDispatcher.unregisterEventForDelegation(screen, "btnForPS", "Click");
		// btnForPS is no longer registered, so no specific handler is tried and handled stays
		// false. The generic handler then gets TRUE, followed by the extra argument.
		EventDispatcher.dispatchEvent(screen.btnForPS, "Click", "extra");
		assertArrayEquals(new Object[] { screen.btnForPC, Boolean.FALSE }, anyButtonClick.calls.get(0));
		assertArrayEquals(new Object[] { screen.btnForPS, Boolean.TRUE, "extra" }, anyButtonClick.calls.get(1));
	}

	@Test
	public void handlerErrorShowsTheErrorAlertWhoseButtonEndsTheApp() {
		Screen1 screen = launch();
		screen.addToFormEnvironment(symbol("btnForPC$Click"), new Handler(new IllegalStateException("boom")));
		// A throwing handler makes dispatchEvent return false; the message is logged under the tag
		// Screen1 and shown in an alert titled Runtime Error.
		assertFalse(screen.dispatchEvent(screen.btnForPC, "btnForPC", "Click", new Object[0]));
		assertEquals("boom", lastLog("Screen1"));
		assertEquals(Arrays.asList("Runtime Error", "boom", "End Application"), shownDialog());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's button hands its click to the main looper as a message, so finish only runs
		// once the looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void genericHandlerErrorIsTitledWithItsErrorType() {
		Screen1 screen = launch();
		screen.addToFormEnvironment(symbol("any$Button$Click"), new Handler(new YailRuntimeError("bad", "Type Error")));
		// The YailRuntimeError's error type, not Runtime Error, becomes the alert's title.
		screen.btnForPC.performClick();
		assertEquals(Arrays.asList("Type Error", "bad", "End Application"), shownDialog());
	}

	@Test
	public void permissionErrorGoesToPermissionDeniedButForTheFormsPermissionNeeded() {
		Screen1 screen = launch();
		Handler denied = new Handler(null);
		EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionDenied");
		screen.addToFormEnvironment(symbol("Screen1$PermissionDenied"), denied);
		PermissionException camera = new PermissionException("android.permission.CAMERA");
		screen.addToFormEnvironment(symbol("btnForPC$Click"), new Handler(camera));
		// The handler's PermissionException reaches Screen1$PermissionDenied with the button, the
		// event name and the permission. Since that handler returns normally, no alert is shown.
		screen.btnForPC.performClick();
		assertArrayEquals(new Object[] { screen.btnForPC, "Click", "android.permission.CAMERA" }, denied.calls.get(0));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionNeeded");
		screen.addToFormEnvironment(symbol("Screen1$PermissionNeeded"), new Handler(camera));
		// This time the PermissionException comes from the PermissionNeeded handler itself. It is
		// not passed to PermissionDenied, whose call count stays 1, and the runtime error alert
		// shows its message instead.
		EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
		assertEquals(1, denied.calls.size());
		assertEquals(Arrays.asList("Runtime Error", camera.getMessage(), "End Application"), shownDialog());
	}

	@Test
	public void sendErrorWritesTheErrorsText() {
		// The builder's text must arrive unchanged as the last RetValManager log line.
		launch().sendError(new StringBuilder("Something failed"));
		assertEquals("Something failed", lastLog("RetValManager"));
	}

	@Test
	public void setupErrorOfRunIsReportedAndDefinitionGoesOn() {
		// In live mode, run sets the properties of a Screen1 that this new form has not bound yet.
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
		try {
			Screen1 screen = launch();
			// The failing step surfaces as a Runtime Error alert, yet *the-null-value* is bound
			// afterwards and the screen stays open, so definition went on past it.
			assertEquals("Runtime Error", shownDialog().get(0));
			assertTrue(screen.globalVarEnvironment.isBound(symbol("*the-null-value*")));
			assertFalse(screen.isFinishing());
		} finally {
			// The flag is static and would stay set for later tests, even after a failed
			// assertion, unless put back here.
			runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
		}
	}

	@Test
	public void yailErrorWhileInitialisingComponentsIsReportedAndTheScreenStaysOpen() {
		ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class);
		// Replaced before setup, so the $define that onCreate runs takes this throwing procedure
		// as btnForPC's deferred init.
		Screen1.btnForPCInitDeferredThunk = new ModuleMethod(new ModuleBody() {
			@Override
			public Object applyN(ModuleMethod proc, Object[] args) {
				throw new YailRuntimeError("Bad colour", "Invalid Property");
			}
		}, 1, "failing-init", 0);
		Screen1 screen = controller.setup().get();
		// The error type titles the alert, and setup still returns a screen that is not finishing.
		assertEquals(Arrays.asList("Invalid Property", "Bad colour", "End Application"), shownDialog());
		assertFalse(screen.isFinishing());
	}
}
