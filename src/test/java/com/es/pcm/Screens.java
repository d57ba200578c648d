/*
 * Test helper that drives the app's screens under Robolectric. Each screen is built from the
 * intent the previous screen recorded, so every step also checks that the expected activity or
 * view link was actually requested. pick answers a recorded image-picker request with a generated
 * PNG served through the shadow content resolver, or with a cancel. asset and bitmap expose the
 * exact Bitmap LOADERCACHE gives a view, for identity checks.
 */
package com.es.pcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens the way the app joins them, and hands photos back as the system picker would. */
final class Screens {
    /**
     * A counter that gives every picked photo its own content URI, so a later pick never reuses an
     * earlier registered stream.
     */
    private static int photos;

    static Intro launch() {
        // Starts Intro from the package's launcher intent, as the home screen would.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.es.pcm");
        return (Intro) Robolectric.buildActivity(Intro.class, launcher).setup().get();
    }

    static ViewGroup introCells(Intro intro) {
        // The first child of the content frame is the root of Intro's layout, whose children the
        // tests call cells.
        return (ViewGroup) ((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Builds the activity that {@code from} started last, from the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each recorded
        // start can be consumed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String nextUrl(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /** Answers the picker that {@code screen} opened last, with a photo of the given colour or a cancel. */
    static void pick(Activity screen, Integer colour) throws Exception {
        // Consumes one recorded request-for-result and checks that it really is an image picker
        // request.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        if (colour == null) {
            shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
            return;
        }
        // A 40 x 30 image in a single colour, so any pixel, such as (1,1), reads back as that
        // colour.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://picker/photo/" + (++photos));
        // The shadow resolver serves this stream when the screen opens the URI, as setImageURI
        // does.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** What LOADERCACHE shows for an asset at the given size: the bitmap that a screen gets too. */
    static Bitmap asset(Context context, String path, int size) {
        ImageView view = new ImageView(context);
        LOADERCACHE.getInstance(context).DisplayImage(path, view, size);
        return bitmap(view);
    }

    static Bitmap bitmap(ImageView view) {
        // Returns null when nothing was set; otherwise the drawable is assumed to be a
        // BitmapDrawable.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
