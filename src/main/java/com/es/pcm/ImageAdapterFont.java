/*
 * Builds GridView cells the same way as the ads adapter, but loads each image from "ThumbFrame/"
 * plus the name at its position and gives the cell a wide, short shape. ListBubble uses it for
 * both its bubble and font grids, and ListFrame for its frame grid, so all three name arrays are
 * looked up under the same folder. Only positions matter: getItem returns null and getItemId
 * returns 0.
 */
package com.es.pcm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterFont extends BaseAdapter {
    private Context context;
    private final String[] mThumbIds;
    public ImageAdapterFont(Context c, String[] icons_id ) {
        this.context = c;
        this.mThumbIds = icons_id;

    }
    @Override
    public int getCount() {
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

            // A fresh cell is inflated on each call; convertView is never reused.
            grid = inflater.inflate( R.layout.item_gridview, null);


        ImageView imageView = ((ImageView) grid
                .findViewById( R.id.imageView1));
        LOADERCACHE.getInstance(context)
                .DisplayImage(
                        "ThumbFrame/" + mThumbIds[position], imageView, 300);

        ViewGroup.LayoutParams layoutParams1 = imageView
                .getLayoutParams();
        // Cells are wider than tall and sized from Intro.SCREEN_WIDTH, which is 0 before
        // Intro.onCreate. For a width of 1080 this gives height 276 and width 514.
        layoutParams1.height = (int) (Intro.SCREEN_WIDTH / 3.9f);
        layoutParams1.width = (int) (Intro.SCREEN_WIDTH / 2.1f);

        return grid;
    }
}
