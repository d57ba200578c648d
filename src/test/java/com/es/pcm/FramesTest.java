/*
 * Robolectric tests for the frame flow. Intro's third cell opens ListFrame, a grid cell opens
 * OneFrame under request 2000 with a 1-based frame number, and OneFrame's Done result of 4000
 * finishes the list. Thumbnails and frames are compared by identity with what LOADERCACHE returns
 * for the same path and size, which works because the cache hands back the same Bitmap object.
 * Photos come from Screens.pick, which fakes the system picker.
 */
package com.es.pcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FramesTest {
    /**
     * Goes through Intro's third cell as a user would and builds the ListFrame that Intro started.
     */
    private ListFrame openList() {
        Intro intro = Screens.launch();
        Screens.introCells(intro).getChildAt(2).performClick();
        return Screens.next(intro, ListFrame.class);
    }

    private static ImageView cellImage(GridView grid, int i) {
        // Every grid cell holds its picture in imageView1.
        return (ImageView) grid.getChildAt(i).findViewById(R.id.imageView1);
    }

    @Test
    public void listShowsTheFrameThumbnailsSizedFromIntro() {
        GridView grid = (GridView) openList().findViewById(R.id.gridView1);
        assertEquals(28, grid.getAdapter().getCount());
        ImageView second = cellImage(grid, 1);
        // assertSame requires the very bitmap cached for ti1_1.jpg at size 300, so cell index 1
        // must show frame asset 1.
        assertSame(Screens.asset(grid.getContext(), "ThumbFrame/ti1_1.jpg", 300), Screens.bitmap(second));
        // Cell width is the screen width divided by 2.1 and truncated; for example, 720 / 2.1
        // gives 342.
        assertEquals((int) (Intro.SCREEN_WIDTH / 2.1f), second.getLayoutParams().width);
    }

    @Test
    public void cellOpensThatFrameAndDoneClosesTheListToo() {
        ListFrame list = openList();
        GridView grid = (GridView) list.findViewById(R.id.gridView1);
        // Position 4 is the fifth cell, so the extra must be 5.
        grid.performItemClick(grid.getChildAt(4), 4, 0);
        ShadowActivity.IntentForResult request = shadowOf(list).peekNextStartedActivityForResult();
        assertEquals(2000, request.requestCode);
        assertEquals(5, request.intent.getIntExtra("number_frame", 0));
        OneFrame frame = Screens.next(list, OneFrame.class);
        // Frame 5 is ti1_4.jpg.
        assertSame(Screens.asset(frame, "ThumbFrame/ti1_4.jpg", 600),
                Screens.bitmap((ImageView) frame.findViewById(R.id.img_frame)));

        frame.findViewById(R.id.btn_done).performClick();
        assertTrue(frame.isFinishing());
        assertEquals(4000, shadowOf(frame).getResultCode());
        // Robolectric does not deliver results by itself, so the result is handed to the list here
        // as the framework would after OneFrame finishes.
        shadowOf(list).receiveResult(request.intent, 4000, null);
        assertTrue(list.isFinishing());
    }

    @Test
    public void backOnTheFrameKeepsTheList() {
        ListFrame list = openList();
        GridView grid = (GridView) list.findViewById(R.id.gridView1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent request = shadowOf(list).peekNextStartedActivity();
        OneFrame frame = Screens.next(list, OneFrame.class);
        frame.onBackPressed();
        assertTrue(frame.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(frame).getResultCode());
        // The cancel is delivered the same way as a real return, and the list must stay open after
        // it.
        shadowOf(list).receiveResult(request, Activity.RESULT_CANCELED, null);
        // 4000 closes the list only when it answers request 2000.
        list.onActivityResult(1000, 4000, null);
        assertFalse(list.isFinishing());
    }

    @Test
    public void pickedPhotoShowsInTheFrame() throws Exception {
        OneFrame frame = Robolectric.buildActivity(OneFrame.class,
                new Intent().putExtra("number_frame", 1)).setup().get();
        ImageView photo = (ImageView) frame.findViewById(R.id.img_photo);
        frame.findViewById(R.id.btn_photo).performClick();
        Screens.pick(frame, 0xff0000ff);
        // Pixel (1,1) of the 40 x 30 generated photo carries its fill colour, which proves the
        // picked image reached img_photo.
        assertEquals(0xff0000ff, Screens.bitmap(photo).getPixel(1, 1));
    }
}
