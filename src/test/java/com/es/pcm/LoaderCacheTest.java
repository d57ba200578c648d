/*
 * Tests LOADERCACHE through Screens.asset: the halving rule for the sample size, reuse of the
 * cached bitmap per path, one shared instance, and nothing shown for a missing asset.
 */
package com.es.pcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoaderCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void framesAreHalvedWhileBothSidesStayAtLeastTheSize() {
        // The frames are 800 x 640: 300 allows one halving, 600 none, 100 two.
        Bitmap half = Screens.asset(context, "ThumbFrame/ti1_20.jpg", 300);
        assertEquals(400, half.getWidth());
        assertEquals(320, half.getHeight());
        // 600 allows no halving, since 400 is below 600. 100 allows two: 800/4 = 200 and 640/4 =
        // 160, while a third halving would give 80, below 100. Each case uses its own path because
        // the cache keys by path alone.
        assertEquals(800, Screens.asset(context, "ThumbFrame/ti1_21.jpg", 600).getWidth());
        assertEquals(200, Screens.asset(context, "ThumbFrame/ti1_22.jpg", 100).getWidth());
    }

    @Test
    public void bitmapsAreKeptUnderTheirPath() {
        Bitmap first = Screens.asset(context, "Ads/a3.png", 300);
        // The same object, not just equal pixels: the second call is served from the cache.
        assertSame(first, Screens.asset(context, "Ads/a3.png", 300));
        // Different contexts still yield the one shared instance.
        assertSame(LOADERCACHE.getInstance(context), LOADERCACHE.getInstance(new ImageView(context).getContext()));
    }

    @Test
    public void missingAssetLeavesTheViewEmpty() {
        // Screens.asset returns null when the view received no drawable.
        assertNull(Screens.asset(context, "ThumbFrame/none.jpg", 300));
    }
}
