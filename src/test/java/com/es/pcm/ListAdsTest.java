/*
 * Tests ListAds, reached by pressing Back on Intro. The grid lists ten apps that open store pages,
 * and the rate button opens this app's own page. Back leaves Intro running, while Exit makes Intro
 * finish on its next resume.
 */
package com.es.pcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListAdsTest {
    /**
     * Field initialisers run for each test, so every test gets a fresh Intro and then a fresh
     * ListAds, in that order.
     */
    private final ActivityController<Intro> intro = Robolectric.buildActivity(Intro.class).setup();
    private final ListAds ads = openAds();

    private ListAds openAds() {
        // Intro.okExit is static and would carry over between tests, so it is reset before each
        // one.
        Intro.okExit = false;
        intro.get().onBackPressed();
        ListAds ads = Screens.next(intro.get(), ListAds.class);
        // Intro is paused and stopped as if ListAds covered it, so a later restart().resume() lets
        // Intro react to what ListAds did.
        intro.pause().stop();
        return ads;
    }

    @Test
    public void cellsShowTheAppsAndOpenTheirPages() {
        GridView grid = (GridView) ads.findViewById(R.id.gridView1);
        assertEquals(10, grid.getAdapter().getCount());
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.imageView1)).getDrawable());
        // The view argument is null, so the item listener has to work from the position alone.
        grid.performItemClick(null, 0, 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.thepark.stylishname", Screens.nextUrl(ads));
        grid.performItemClick(null, 9, 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.es.mirror", Screens.nextUrl(ads));
        ads.findViewById(R.id.btn_rate_ads).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.es.pcm", Screens.nextUrl(ads));
    }

    @Test
    public void backLeavesIntroOpen() {
        ads.findViewById(R.id.btn_back_ads).performClick();
        assertTrue(ads.isFinishing());
        intro.restart().resume();
        assertFalse(intro.get().isFinishing());
    }

    @Test
    public void exitClosesIntroToo() {
        ads.findViewById(R.id.btn_exit).performClick();
        assertTrue(ads.isFinishing());
        intro.restart().resume();
        assertTrue(intro.get().isFinishing());
        // Intro finishes on the resume after Exit, and okExit reads false again afterwards.
        assertFalse(Intro.okExit);
    }
}
