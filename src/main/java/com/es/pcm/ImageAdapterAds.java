/*
 * Feeds a GridView with one cell per name in the array it is given. Each cell inflates
 * item_gridview, asks LOADERCACHE to show the image at "Ads/" plus that name in imageView1, and
 * sizes the image from Intro.SCREEN_WIDTH. getItem and getItemId return null and 0 for every
 * position, so the grid's callers can work only with the position.
 */
package com.es.pcm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterAds extends BaseAdapter {
    private Context context;
    private final String[] mThumbIds;
    public ImageAdapterAds(Context c, String[] icons_id ) {
        this.context = c;
        this.mThumbIds = icons_id;

    }
    @Override
    public int getCount() {
        // The count is the array length, so a null array passed to the constructor makes this
        // throw.
        return mThumbIds.length;
    }
    @Override
    public Object getItem(int position) {

        return null;
    }
    @Override
    public long getItemId(int position) {

        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            // convertView is ignored, so every call inflates a new cell instead of reusing one
            // that has scrolled off.
            grid = inflater.inflate(R.layout.item_gridview, null);

        ImageView imageView = ((ImageView) grid.findViewById(R.id.imageView1));
        LOADERCACHE.getInstance(context)
                .DisplayImage(
                        "Ads/" + mThumbIds[position], imageView, 300);


        ViewGroup.LayoutParams layoutParams1 = imageView
                .getLayoutParams();
        // Sizes come from Intro.SCREEN_WIDTH, which stays 0 until Intro has run onCreate. For a
        // width of 1080 this gives height 415 and width 400.
        layoutParams1.height = (int) (Intro.SCREEN_WIDTH  / 2.6f);
        layoutParams1.width = (int) (Intro.SCREEN_WIDTH  / 2.7f);

        return grid;
    }
}
