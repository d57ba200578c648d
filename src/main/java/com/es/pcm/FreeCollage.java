/*
 * Builds a free-form collage screen: Add opens the system image picker, and every photo that comes
 * back becomes a new square ImageView, half the display width on a side, added to layoutCollage.
 * Each image carries its own touch listener that remembers the last raw pointer position, so
 * successive move events shift the view by the finger's travel. A cancelled or empty pick adds
 * nothing.
 */
package com.es.pcm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Free collage: each photo picked with Add joins the collage as its own image, and follows the
 * finger when dragged.
 */
public class FreeCollage extends AppCompatActivity {
    /**
     * Container that receives one ImageView per picked photo; as a FrameLayout it draws later
     * children over earlier ones.
     */
    private FrameLayout layoutCollage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView, or the platform rejects
        // it, so these window calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_collage);
        layoutCollage = (FrameLayout) findViewById(R.id.layout_collage);
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1000; onActivityResult never checks it, because the picker is the
                // only activity this screen starts for a result.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Side of each new image: half the display width, for example 360 on a 720-pixel-wide
        // display.
        int size = getWindowManager().getDefaultDisplay().getWidth() / 2;
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        imageView.setImageURI(data.getData());
        imageView.setOnTouchListener(new View.OnTouchListener() {
            // Per-view state holding the raw position of the previous event; every event updates
            // it, DOWN included.
            private float lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw coordinates, as the view itself moves under the finger.
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    // Only MOVE shifts the view, by the raw distance since the last event; DOWN
                    // just records where the finger started, so the image does not jump on first
                    // touch. For example, DOWN at (10,10) then MOVE to (40,30) moves it by
                    // (30,20).
                    v.setX(v.getX() + event.getRawX() - lastX);
                    v.setY(v.getY() + event.getRawY() - lastY);
                }
                // Stored after the move, so the next delta is measured from this event.
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Returning true claims the whole gesture, so the MOVE and UP events that follow
                // keep arriving here.
                return true;
            }
        });
        layoutCollage.addView(imageView);
    }
}
