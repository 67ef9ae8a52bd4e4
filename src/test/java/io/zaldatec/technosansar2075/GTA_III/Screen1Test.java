package io.zaldatec.technosansar2075.GTA_III;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
	static Screen1 launch() {
		return Robolectric.buildActivity(Screen1.class).setup().get();
	}

	static String lastLog(String tag) {
		return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
	}

	@Test
	public void opensWithTitleFiveButtonsAndLoadedAd() {
		Screen1 screen = launch();
		assertEquals("Cheats for GTA III", screen.getTitle().toString());
		ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		String[] texts = { "For PC", "For PS", "For XBOX", "About this app!", "Rate this app!" };
		assertEquals(texts.length, layout.getChildCount());
		for (int i = 0; i < texts.length; i++) {
			TextView button = (TextView) layout.getChildAt(i);
			assertEquals(texts[i], button.getText().toString());
			assertEquals(Typeface.BOLD_ITALIC, button.getTypeface().getStyle());
			GradientDrawable background = (GradientDrawable) button.getBackground();
			assertEquals(0xFF000000, background.getColor().getDefaultColor());
			assertTrue(background.getCornerRadius() > 0);
		}
		assertEquals("Ad loaded for ca-app-pub-0000000000000000/0000000000", lastLog("AdMobInterstitial"));
	}
}
