/*
 * Shows a grid of ten ad thumbnails through ImageAdapterAds and, when one is tapped, opens a store
 * page chosen by its grid position. Its three buttons rate the app, go back, or exit. Exit also
 * sets Intro.okExit, so Intro finishes when it next resumes, closing both screens.
 */
package com.es.pcm;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

public class ListAds extends AppCompatActivity {
    private RelativeLayout mainLayout;
    private GridView gridView;
    /**
     * Set in onCreate from the display; the ads adapter sizes its cells from Intro.SCREEN_WIDTH,
     * not from these.
     */
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    /**
     * The order must match the switch in the click handler: the name at index i pairs with case i
     * + 1.
     */
    public String[] mThumbIds = {
            "a1.png", "a2.png",
            "a3.png", "a4.png",
            "a5.png", "a6.png",
            "a7.png", "a8.png",
            "a9.png","a10.png",
    };
    private  Button buttonExit, buttonBack, buttonRate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));
        // The grid and buttons below come from this layout, so every findViewById call must run
        // after it.
        setContentView(R.layout.choice_frame_ads);
        Display display = getWindowManager().getDefaultDisplay();
        SCREEN_WIDTH = display.getWidth();
        SCREEN_HEIGHT = display.getHeight();
        gridView=(GridView) findViewById(R.id.gridView1);
        gridView.setBackgroundColor(Color.parseColor("#ffffff"));
        gridView.setAdapter(new ImageAdapterAds(ListAds.this, mThumbIds));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                 // This default equals case 1, so a position with no matching case still opens a
                 // page.
                 String url ="https://play.google.com/store/apps/details?id=com.thepark.stylishname";
                // Adding 1 to the zero-based position makes the cases run from 1 to 10; tapping
                // the third cell gives i = 2 and case 3.
                switch (i+1) {

                    case 1:
                        url ="https://play.google.com/store/apps/details?id=com.thepark.stylishname";
                        break;
                    case 2:
                        url = "https://play.google.com/store/apps/details?id=com.tai.cutout";
                        break;
                    case 3:
                        url = "https://play.google.com/store/apps/details?id=com.es.cutout";
                        break;
                    case 4:
                        url = "https://play.google.com/store/apps/details?id=com.es.cartoon";
                        break;
                    case 5:
                        url = "https://play.google.com/store/apps/details?id=com.es.firetext";
                        break;
                    case 6:
                        url = "https://play.google.com/store/apps/details?id=com.es.pipcollagemaker";
                        break;
                    case 7:
                        url = "https://play.google.com/store/apps/details?id=com.es.pipcamera";
                        break;
                    case 8:
                        url = "https://play.google.com/store/apps/details?id=com.es.treecollage";
                        break;
                    case 9:
                        url = "https://play.google.com/store/apps/details?id=com.es.cutpaste";
                        break;
                    case 10:
                        url = "https://play.google.com/store/apps/details?id=com.es.mirror";
                        break;
                }
                // ACTION_VIEW with a web address lets the system pick the app that opens it.
                Intent i2 = new Intent(Intent.ACTION_VIEW);
                i2.setData(Uri.parse(url));
                startActivity(i2);
            }
        });

        buttonExit = (Button) findViewById(R.id.btn_exit);
        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag after finish() still works, because Intro's onResume runs
                // later, once this screen has gone.
                ListAds.this.finish();
                Intro.okExit = true;
            }
        });
        buttonRate = (Button) findViewById(R.id.btn_rate_ads);
        buttonRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://play.google.com/store/apps/details?id=com.es.pcm";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        buttonBack = (Button) findViewById(R.id.btn_back_ads);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leaves okExit unchanged, so Intro stays open when it resumes.
                ListAds.this.finish();
            }
        });
    }
}
