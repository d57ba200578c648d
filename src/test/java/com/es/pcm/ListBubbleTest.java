/*
 * Tests ListBubble, where one grid picks a bubble and another picks a font. Each grid saves its
 * position to the default shared preferences at once. The DONE view finishes only when both were
 * chosen in the same visit, and otherwise shows a toast naming what is missing. Making the second
 * of the two choices finishes the screen directly.
 */
package com.es.pcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import androidx.test.platform.app.InstrumentationRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListBubbleTest {
    private final ListBubble screen = Robolectric.buildActivity(ListBubble.class).setup().get();
    private final GridView bubbles = (GridView) screen.findViewById(R.id.gridView1);
    private final GridView fonts = (GridView) screen.findViewById(R.id.gridView);
    /**
     * txt_tit acts as the DONE button.
     */
    private final View done = screen.findViewById(R.id.txt_tit);

    private String doneToast() {
        done.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void doneNamesWhatIsMissingUntilBothAreChosen() {
        // Nothing has been chosen yet.
        assertEquals("Please choose bubble and font!", doneToast());
        bubbles.performItemClick(null, 0, 0);
        assertEquals("Please choose font!", doneToast());
        assertFalse(screen.isFinishing());

        // A second instance covers the font-only case, since the first already has a bubble.
        ListBubble other = Robolectric.buildActivity(ListBubble.class).setup().get();
        GridView otherFonts = (GridView) other.findViewById(R.id.gridView);
        otherFonts.performItemClick(null, 1, 0);
        other.findViewById(R.id.txt_tit).performClick();
        assertEquals("Please choose bubble!", ShadowToast.getTextOfLatestToast());
        assertFalse(other.isFinishing());

        // With the bubble already chosen, choosing a font is enough to finish; DONE is not pressed
        // again.
        fonts.performItemClick(null, 1, 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gridsSaveTheirPositionsAndTheBubbleIsShownAgain() {
        // Position 40 is stored as is, together with a flag of 1 marking that a bubble was saved.
        bubbles.performItemClick(null, 40, 0);
        SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(screen);
        assertEquals(40, saved.getInt("com.vt.ringpattern.bubble_id", -1));
        assertEquals(1, saved.getInt("com.vt.ringpattern.bubble_id.true", 0));
        fonts.performItemClick(null, 2, 0);
        assertEquals(2, saved.getInt("com.vt.ringpattern.font_id", -1));
        // Saving the font leaves the bubble entry untouched.
        assertEquals(40, saved.getInt("com.vt.ringpattern.bubble_id", -1));

        // With cells sized from Intro and the user's touch mode, the grid opens on bubble 40.
        Screens.launch();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ListBubble again = Robolectric.buildActivity(ListBubble.class).setup().get();
        // A first visible position of 40 shows the grid was scrolled to the saved bubble.
        assertEquals(40, ((GridView) again.findViewById(R.id.gridView1)).getFirstVisiblePosition());
        // A new visit does not count the earlier choices toward DONE.
        again.findViewById(R.id.txt_tit).performClick();
        assertFalse(again.isFinishing());
    }
}
