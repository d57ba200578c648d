/*
 * Lets the user pick one bubble and one font from two grids, both drawn by ImageAdapterFont, and
 * saves the position of each pick in the default SharedPreferences. The chooseBubble and
 * chooseFont flags track picks made on this visit only. The screen closes once both are set,
 * either on the second tap or through the DONE text, which otherwise shows a toast naming what is
 * still missing. On start, the bubble grid scrolls to the last saved bubble position.
 */
package com.es.pcm;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ListBubble extends AppCompatActivity {
    private GridView gridView;
    private RelativeLayout mainLayout;
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    /**
     * Both flags start false on each new instance, so picks saved on earlier visits do not count
     * towards closing the screen.
     */
    private boolean chooseBubble = false;
    private boolean chooseFont = false;
    public String[] mThumbIdsFont = {
            "font_0.png",
            "font_1.png",
            "font_2.png"

    };
    /**
     * Fifty-one names, bubble_0 to bubble_50, so saved bubble_id values range from 0 to 50.
     */
    public String[] mThumbIds = {
            "bubble_0.png", "bubble_1.png",
            "bubble_2.png", "bubble_3.png",
            "bubble_4.png", "bubble_5.png",
            "bubble_6.png", "bubble_7.png",
            "bubble_8.png", "bubble_9.png",
            "bubble_10.png", "bubble_11.png",

            "bubble_12.png", "bubble_13.png",
            "bubble_14.png", "bubble_15.png",
            "bubble_16.png", "bubble_17.png",
            "bubble_18.png", "bubble_19.png",
            "bubble_20.png", "bubble_21.png",
            "bubble_22.png", "bubble_23.png",

            "bubble_24.png", "bubble_25.png",
            "bubble_26.png", "bubble_27.png",
            "bubble_28.png", "bubble_29.png",
            "bubble_30.png", "bubble_31.png",
            "bubble_32.png", "bubble_33.png",
            "bubble_34.png", "bubble_35.png",

            "bubble_36.png", "bubble_37.png",
            "bubble_38.png", "bubble_39.png",
            "bubble_40.png", "bubble_41.png",
            "bubble_42.png", "bubble_43.png",
            "bubble_44.png", "bubble_45.png",
            "bubble_46.png", "bubble_47.png",

            "bubble_48.png", "bubble_49.png",
            "bubble_50.png"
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
        setContentView(R.layout.choice_bubble_font);
        TextView t = (TextView) findViewById(R.id.txt_tit);
        t.setText("DONE");
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four branches cover every combination of the two flags; DONE closes the
                // screen only when both are true.
                if (chooseBubble && !chooseFont){
                    Toast.makeText(ListBubble.this, "Please choose font!", Toast.LENGTH_SHORT).show();
                }
                else if (!chooseBubble && chooseFont){
                    Toast.makeText(ListBubble.this, "Please choose bubble!", Toast.LENGTH_SHORT).show();
                }
                else if (!chooseBubble && !chooseFont){
                    Toast.makeText(ListBubble.this, "Please choose bubble and font!", Toast.LENGTH_SHORT).show();
                }
                else{
                    finish();
                }

            }
        });
        Display display = getWindowManager().getDefaultDisplay();
        SCREEN_WIDTH = display.getWidth();
        SCREEN_HEIGHT = display.getHeight();
        gridView = (GridView) findViewById(R.id.gridView1);
        gridView.setBackgroundColor(Color.parseColor("#ffffff"));
        gridView.setAdapter(new ImageAdapterFont(ListBubble.this, mThumbIds));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                chooseBubble = true;
                // finish() does not stop this handler, so the preference write below still runs
                // when this tap completes the pair.
                if (chooseFont) {
                    finish();
                }
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ListBubble.this);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("com.vt.ringpattern.bubble_id", i);
                editor.putInt("com.vt.ringpattern.bubble_id.true", 1);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
            }
        });
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // With no saved pick the default is 1, so setSelection starts the grid at the second
        // bubble.
        int positionBubble = sharedPref.getInt("com.vt.ringpattern.bubble_id", 1);
        gridView.setSelection(positionBubble);
        GridView gridViewFont = (GridView) findViewById(R.id.gridView);
        gridViewFont.setBackgroundColor(Color.parseColor("#ffffff"));
        // Font cells come from the same ThumbFrame folder and get the same wide cell shape as
        // bubble cells.
        gridViewFont.setAdapter(new ImageAdapterFont(ListBubble.this, mThumbIdsFont));
        gridViewFont.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                chooseFont = true;
                if (chooseBubble){
                    finish();
                }
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ListBubble.this);
                SharedPreferences.Editor editor = sharedPref.edit();
                // The font position, 0 to 2, is saved under its own key, while the second write
                // sets the same flag key that the bubble grid sets.
                editor.putInt("com.vt.ringpattern.font_id", i);
                editor.putInt("com.vt.ringpattern.bubble_id.true", 1);
                editor.apply();

            }
        });
        Toast.makeText(this, "Sroll to show more Bubble", Toast.LENGTH_SHORT).show();
    }
}
