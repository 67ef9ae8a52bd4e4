/*
 * The tests reach Screen1 through its procedure fields with apply0 to apply4, as Scheme callers
 * would. Each call must land in the same form method as a direct Java call. Arguments of the wrong
 * Java type are rejected with Kawa's WrongType, whose message names the Scheme procedure or the
 * argument number.
 */
package io.zaldatec.technosansar2075.GTA_III;

import static io.zaldatec.technosansar2075.GTA_III.Screen1Test.launch;
import static io.zaldatec.technosansar2075.GTA_III.Screen1Test.shownDialog;
import static io.zaldatec.technosansar2075.GTA_III.Screen1Test.symbol;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import gnu.lists.Pair;
import gnu.mapping.WrongType;

import io.zaldatec.technosansar2075.GTA_III.Screen1Test.Handler;

import java.util.Arrays;

import kawa.lib.lists;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The form's procedures as Scheme callers apply them, through Screen1Frame.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1FrameTest {
	@Test
	public void proceduresApplyThroughTheirFields() throws Throwable {
		Screen1 screen = launch();
		// apply0 on the btnForPS$Click field runs the same handler as a tap, opening show with
		// ps3.
		screen.btnForPS$Click.apply0();
		assertEquals("ps3", shadowOf(screen).getNextStartedActivity().getStringExtra("APP_INVENTOR_START"));
		assertSame(Boolean.TRUE, screen.isBoundInFormEnvironmentProc.apply1(symbol("btnForPS")));
		assertEquals("default", screen.lookupInFormEnvironmentProc.apply2(symbol("unbound"), "default"));
		// The entry just added heads componentsToCreate as a list of container, class, name and
		// init, so its third element is btnExtra.
		screen.addToComponentsProc.apply4(symbol("Screen1"), "Button", symbol("btnExtra"), Boolean.FALSE);
		assertSame(symbol("btnExtra"), lists.caddr.apply1(((Pair) screen.componentsToCreate).getCar()));
		try {
			// A Java String where a symbol is expected fails the argument check before any lookup.
			screen.lookupInFormEnvironmentProc.apply1("btnForPS");
			fail();
		} catch (WrongType e) {
			assertTrue(e.getMessage(), e.getMessage().contains("'lookup-in-form-environment'"));
		}
	}

	@Test
	public void processExceptionAndBothDispatchesAcceptWhatTheirApplyUses() throws Throwable {
		Screen1 screen = launch();
		assertSame(Boolean.TRUE, screen.dispatchEvent.apply4(screen.btnForXbox, "btnForXbox", "Click", new Object[0]));
		assertEquals("xbox3", shadowOf(screen).getNextStartedActivity().getStringExtra("APP_INVENTOR_START"));
		try {
			// A fourth argument that is not an Object[] is refused as argument 4, with the value
			// shown in the message.
			screen.dispatchEvent.apply4(screen.btnForXbox, "btnForXbox", "Click", "no array");
			fail();
		} catch (WrongType e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("Argument #4 (no array)"));
		}
		Handler anyClick = new Handler(null);
		screen.addToFormEnvironment(symbol("any$Button$Click"), anyClick);
		// notAlreadyHandled and the extra arguments pass straight through to the generic handler.
		screen.dispatchGenericEvent.apply4(screen.btnForXbox, "Click", Boolean.FALSE, new Object[] { "extra" });
		assertArrayEquals(new Object[] { screen.btnForXbox, Boolean.FALSE, "extra" }, anyClick.calls.get(0));
		// processExceptionProc shows the same alert as a throwing handler does.
		screen.processExceptionProc.apply1(new IllegalStateException("boom"));
		assertEquals(Arrays.asList("Runtime Error", "boom", "End Application"), shownDialog());
	}

	@Test
	public void symbolAppendJoinsSymbolNames() {
		assertSame(symbol("btnForPCClick"), Screen1.symbolAppend(new Object[] { symbol("btnForPC"), symbol("Click") }));
		try {
			// symbol->string is applied to each part, so a String part fails there.
			Screen1.symbolAppend(new Object[] { symbol("btnForPC"), "Click" });
			fail();
		} catch (WrongType e) {
			assertTrue(e.getMessage(), e.getMessage().contains("'symbol->string'"));
		}
	}
}
