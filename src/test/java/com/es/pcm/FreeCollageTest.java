/*
 * Checks that a cancelled pick adds nothing, that each successful pick adds one image to the
 * collage area, and that dragging the second image moves it by the finger's total travel.
 */
package com.es.pcm;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeCollageTest {
    @Test
    public void pickedPhotosJoinTheCollageAndFollowTheFinger() throws Exception {
        Intro intro = Screens.launch();
        Screens.introCells(intro).getChildAt(3).performClick();
        FreeCollage collage = Screens.next(intro, FreeCollage.class);
        ViewGroup area = (ViewGroup) collage.findViewById(R.id.layout_collage);
        View add = collage.findViewById(R.id.btn_add);
        add.performClick();
        Screens.pick(collage, null);
        // The first pick was cancelled, so the area is still empty.
        assertEquals(0, area.getChildCount());
        add.performClick();
        Screens.pick(collage, 0xffff0000);
        add.performClick();
        Screens.pick(collage, 0xff00ff00);
        assertEquals(2, area.getChildCount());

        // Index 1 is the green photo, added last.
        View photo = area.getChildAt(1);
        float x = photo.getX(), y = photo.getY();
        // DOWN at (10,10) only records the start. The moves add (30,20) and then (20,-5), for
        // (50,15) in all, and UP at the same point adds nothing.
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 60, 25, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 60, 25, 0));
        assertEquals(x + 50, photo.getX(), 0.01);
        assertEquals(y + 15, photo.getY(), 0.01);
        // The dragged view is still the green photo, so the moves changed its position and not
        // which image it shows.
        assertEquals(0xff00ff00, Screens.bitmap((android.widget.ImageView) photo).getPixel(1, 1));
    }
}
