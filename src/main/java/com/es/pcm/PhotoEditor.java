/*
 * Photo editing screen: a picked photo fills img_photo, and a text bubble drawn over it takes its
 * image and font from choices that ListBubble stores in the default shared preferences. The bubble
 * button starts ListBubble without asking for a result. Instead, onResume rereads the preferences
 * every time the screen returns to the front, so the choice appears once ListBubble finishes.
 * Until a bubble has been saved, the bubble layout keeps the visibility its layout file gives it.
 */
package com.es.pcm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Photo editor: a photo from the picker, with the bubble and font saved by ListBubble standing on
 * it as a text field.
 */
public class PhotoEditor extends AppCompatActivity {
    // Font positions 0..2 of ListBubble's font grid.
    private static final Typeface[] FONTS = {Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};
    private ImageView imagePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_editor);
        imagePhoto = (ImageView) findViewById(R.id.img_photo);
        findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1000);
            }
        });
        findViewById(R.id.btn_bubble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain startActivity: the choice comes back through the preferences, read in
                // onResume.
                startActivity(new Intent(PhotoEditor.this, ListBubble.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once in onCreate, so a choice just made in ListBubble
        // shows as soon as this screen comes back.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // A flag of 1 marks that a bubble was saved; otherwise nothing about the bubble is
        // touched. When it is set, font_id indexes FONTS, so 2 gives MONOSPACE.
        if (sharedPref.getInt("com.vt.ringpattern.bubble_id.true", 0) == 1) {
            // Same fallback as ListBubble: bubble position 1 when none was saved.
            LOADERCACHE.getInstance(this).DisplayImage("ThumbFrame/bubble_"
                    + sharedPref.getInt("com.vt.ringpattern.bubble_id", 1) + ".png",
                    (ImageView) findViewById(R.id.img_bubble), 300);
            ((EditText) findViewById(R.id.edit_text))
                    .setTypeface(FONTS[sharedPref.getInt("com.vt.ringpattern.font_id", 0)]);
            // Nothing here hides the bubble again, so once it is shown it stays visible for the
            // life of this activity.
            findViewById(R.id.layout_bubble).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data keeps the current photo.
        if (resultCode == RESULT_OK && data != null) {
            imagePhoto.setImageURI(data.getData());
        }
    }
}
