/*
 * End-to-end test of PhotoEditor. It starts from Intro's seventh cell, picks a photo, then chooses
 * bubble 3 and font 2 in ListBubble. It checks that the bubble layout appears on resume with that
 * bubble image and the monospace typeface.
 */
package com.es.pcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {
    @Test
    public void chosenBubbleStandsOnThePhotoInTheChosenFont() throws Exception {
        Intro intro = Screens.launch();
        Screens.introCells(intro).getChildAt(6).performClick();
        // The editor is built from the intent Intro sent and kept as a controller, so it can be
        // paused and resumed later.
        ActivityController<PhotoEditor> controller = Robolectric.buildActivity(PhotoEditor.class,
                org.robolectric.Shadows.shadowOf(intro).getNextStartedActivity()).setup();
        PhotoEditor editor = controller.get();
        View bubble = editor.findViewById(R.id.layout_bubble);
        // No bubble has been saved yet, so the layout keeps its initial GONE state.
        assertEquals(View.GONE, bubble.getVisibility());
        editor.findViewById(R.id.btn_photo).performClick();
        Screens.pick(editor, 0xff0000ff);
        assertEquals(0xff0000ff, Screens.bitmap((ImageView) editor.findViewById(R.id.img_photo)).getPixel(1, 1));

        editor.findViewById(R.id.btn_bubble).performClick();
        ListBubble choice = Screens.next(editor, ListBubble.class);
        GridView bubbles = (GridView) choice.findViewById(R.id.gridView1);
        GridView fonts = (GridView) choice.findViewById(R.id.gridView);
        bubbles.performItemClick(null, 3, 0);
        fonts.performItemClick(null, 2, 0);
        // Pausing and resuming runs onResume, which reads the choices ListBubble just saved.
        controller.pause().resume();

        assertEquals(View.VISIBLE, bubble.getVisibility());
        // The editor must have used the cached bubble_3.png at size 300, so identity with that
        // bitmap is checked.
        assertSame(Screens.asset(editor, "ThumbFrame/bubble_3.png", 300),
                Screens.bitmap((ImageView) editor.findViewById(R.id.img_bubble)));
        // Font position 2 maps to MONOSPACE.
        assertSame(Typeface.MONOSPACE, ((EditText) editor.findViewById(R.id.edit_text)).getTypeface());
    }
}
