/*
 * Loads images from the app assets into ImageViews through one process-wide instance. DisplayImage
 * looks the path up in an LruCache first. On a miss it decodes the asset twice, once for its
 * bounds and once with a power-of-two sample size, and caches the result. The cache is bounded to
 * an eighth of the maximum heap, counted in bitmap bytes, so the least recently used bitmaps are
 * dropped once it fills.
 */
package com.es.pcm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows images from the assets. Each is decoded no larger than the requested size needs and kept
 * in a memory cache under its path.
 */
public class LOADERCACHE {
    /**
     * Created lazily by getInstance; because that method is synchronized, two threads cannot build
     * two caches.
     */
    private static LOADERCACHE instance;
    private final Context context;
    /**
     * Budget in bytes, for example 32 MB on a 256 MB heap; sizeOf must report in the same unit.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
            (int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String path, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    private LOADERCACHE(Context c) {
        // The application context is kept so that the singleton does not hold on to whichever
        // activity first asked for it.
        this.context = c.getApplicationContext();
    }

    public static synchronized LOADERCACHE getInstance(Context c) {
        if (instance == null) {
            instance = new LOADERCACHE(c);
        }
        return instance;
    }

    /**
     * Sets the image at assets/path on the view. A missing asset leaves the view as it is.
     */
    public void DisplayImage(String path, ImageView imageView, int size) {
        // The key is the path alone, so the first size requested for a path decides the bitmap,
        // and later calls with another size get that same bitmap.
        Bitmap bitmap = cache.get(path);
        if (bitmap == null) {
            bitmap = decode(path, size);
            if (bitmap == null) {
                // When decoding fails, the view keeps its current drawable and nothing is cached,
                // so the next call tries again.
                return;
            }
            cache.put(path, bitmap);
        }
        imageView.setImageBitmap(bitmap);
    }

    // Halves the image while both sides stay at least size, so it is never smaller than asked.
    private Bitmap decode(String path, int size) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into outWidth and outHeight, without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            InputStream in = context.getAssets().open(path);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int scale = 1;
            // Example: an 800 x 640 image with size 300 gives halves of 400 and 320, both at least
            // 300, so scale becomes 2. The next halving gives 200, which is below 300, so the loop
            // stops and the decode is 400 x 320.
            while (options.outWidth / (scale * 2) >= size && options.outHeight / (scale * 2) >= size) {
                scale *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = scale;
            in = context.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, decodeOptions);
            in.close();
            return bitmap;
        } catch (IOException e) {
            // A missing or unreadable asset yields null, which DisplayImage treats as nothing to
            // show.
            return null;
        }
    }
}
