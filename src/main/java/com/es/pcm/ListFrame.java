/*
 * Shows 28 frame thumbnails through ImageAdapterFont and, on a tap, opens OneFrame for that frame,
 * numbered from 1. When request 2000 comes back with result code 4000, this screen finishes as
 * well, so the user returns to whatever opened it instead of to this list.
 */
package com.es.pcm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

public class ListFrame extends AppCompatActivity {
    private GridView gridView;
    private RelativeLayout mainLayout;
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;

    /**
     * Names run from ti1_0 to ti1_27; index i here is sent to OneFrame as frame number i + 1.
     */
    public String[] mThumbIds = {
            "ti1_0.jpg",
            "ti1_1.jpg",
            "ti1_2.jpg",
            "ti1_3.jpg",
            "ti1_4.jpg",
            "ti1_5.jpg",

            "ti1_6.jpg",
            "ti1_7.jpg",
            "ti1_8.jpg",
            "ti1_9.jpg",
            "ti1_10.jpg",
            "ti1_11.jpg",

            "ti1_12.jpg",
            "ti1_13.jpg",
            "ti1_14.jpg",
            "ti1_15.jpg",
            "ti1_16.jpg",
            "ti1_17.jpg",

            "ti1_18.jpg",
            "ti1_19.jpg",
            "ti1_20.jpg",
            "ti1_21.jpg",
            "ti1_22.jpg",
            "ti1_23.jpg",

            "ti1_24.jpg",
            "ti1_25.jpg",
            "ti1_26.jpg",
            "ti1_27.jpg",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));
        setContentView(R.layout.choice_frame);
        // These statics are written here, but the adapter sizes its cells from Intro.SCREEN_WIDTH.
        Display display = getWindowManager().getDefaultDisplay();
        SCREEN_WIDTH = display.getWidth();
        SCREEN_HEIGHT = display.getHeight();
        gridView = (GridView) findViewById(R.id.gridView1);
        gridView.setBackgroundColor(Color.parseColor("#ffffff"));
        gridView.setAdapter(new ImageAdapterFont(ListFrame.this, mThumbIds));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {

                Intent in = new Intent(ListFrame.this, OneFrame.class);

                // Numbering starts at 1, so tapping ti1_0 sends 1 and tapping ti1_27 sends 28.
                in.putExtra("number_frame", i + 1);

                // onActivityResult checks for request code 2000 before finishing this screen.
                startActivityForResult(in, 2000);
            }
        });

        RelativeLayout adsView = (RelativeLayout) findViewById(R.id.adViewContainer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 4000 is neither RESULT_OK nor RESULT_CANCELED, so only a result code of 4000 from that
        // request closes this list. Any other result keeps it open for another choice.
        if (resultCode == 4000) {
            if (requestCode == 2000) {
                ListFrame.this.finish();
            }

        }
    }
}
