/*
 * Tests the start screen Intro. Its static screen size must match the display, and its root holds
 * nine children laid out from the width. Clicks on those cells lead to store pages or to the other
 * screens, and Back opens ListAds while Intro stays open.
 */
package com.es.pcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    @Test
    public void launcherStartsIntroWithBannerAndFourCells() {
        Intro intro = Screens.launch();
        int width = intro.getResources().getDisplayMetrics().widthPixels;
        int height = intro.getResources().getDisplayMetrics().heightPixels;
        assertEquals(width, Intro.SCREEN_WIDTH);
        assertEquals(height, Intro.SCREEN_HEIGHT);
        ViewGroup cells = Screens.introCells(intro);
        // Nine children of the root; across these tests only indexes 0, 2, 3, 6, 7 and 8 are
        // checked.
        assertEquals(9, cells.getChildCount());
        assertEquals(0xff282828, ((ColorDrawable) cells.getBackground()).getColor());
        // The banner is 90% wide; the fourth white cell sits bottom right below width * 1.25.
        assertEquals((int) (width * 0.9), cells.getChildAt(0).getWidth());
        assertEquals(0xffffffff, ((ColorDrawable) cells.getChildAt(7).getBackground()).getColor());
        assertEquals(width / 2, (int) cells.getChildAt(7).getX());
        // Example on a 480 x 800 display: width * 1.25 is 600, and half of the remaining 200 is
        // 100, so the cell's top is at 700.
        assertEquals(width * 1250 / 1000 + (height - width * 1250 / 1000) / 2, (int) cells.getChildAt(7).getY());
    }

    @Test
    public void bannerAndRateOpenStorePages() {
        Intro intro = Screens.launch();
        // The banner (cell 0) and cell 8 both start ACTION_VIEW intents; nextUrl checks the action
        // and returns the data string.
        Screens.introCells(intro).getChildAt(0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.es.pipplus", Screens.nextUrl(intro));
        Screens.introCells(intro).getChildAt(8).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.es.pcm", Screens.nextUrl(intro));
    }

    @Test
    public void backOpensPromotedAppsAndIntroStays() {
        Intro intro = Screens.launch();
        // Back does not leave Intro; it starts ListAds.
        intro.onBackPressed();
        Screens.next(intro, ListAds.class);
        assertFalse(intro.isFinishing());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        Intro intro = Screens.launch();
        ViewGroup cells = Screens.introCells(intro);
        // performClick returns true only when a click listener ran, so each asserted cell has one.
        assertTrue(cells.getChildAt(2).performClick());
        Screens.next(intro, ListFrame.class);
        assertTrue(cells.getChildAt(3).performClick());
        Screens.next(intro, FreeCollage.class);
        assertTrue(cells.getChildAt(6).performClick());
        Screens.next(intro, PhotoEditor.class);
    }
}
