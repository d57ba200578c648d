/*
 * Shows one frame thumbnail above a photo the user picks. The frame number arrives 1-based in the
 * extra number_frame and maps to the asset ThumbFrame/ti1_(n-1).jpg, loaded at size 600. The photo
 * button opens the system picker, and the returned image replaces the photo view. Done finishes
 * with result code 4000 for the caller.
 */
package com.es.pcm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * One frame, chosen in ListFrame by its 1-based "number_frame", with a photo from the picker in it.
 * Done answers 4000, which closes ListFrame too; Back leaves it open.
 */
public class OneFrame extends AppCompatActivity {
    private ImageView imagePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_frame);
        // Defaults to 1 when the extra is absent, which selects ti1_0.jpg; frame 5 gives
        // ti1_4.jpg.
        int numberFrame = getIntent().getIntExtra("number_frame", 1);
        ImageView imageFrame = (ImageView) findViewById(R.id.img_frame);
        LOADERCACHE.getInstance(this)
                .DisplayImage("ThumbFrame/ti1_" + (numberFrame - 1) + ".jpg", imageFrame, 600);
        imagePhoto = (ImageView) findViewById(R.id.img_photo);
        findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1000);
            }
        });
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller reacts to 4000 by finishing as well; leaving by Back returns
                // RESULT_CANCELED instead, which leaves the caller open.
                setResult(4000);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the current photo in place.
        if (resultCode == RESULT_OK && data != null) {
            imagePhoto.setImageURI(data.getData());
        }
    }
}
