/*
 * Builds the full-screen home screen in code from the display size: a tappable banner at the top,
 * and below it a two-by-two block of white half-width cells, each holding a centred button image.
 * The banner opens a store page. Three button images open ListFrame, PhotoEditor and another store
 * page, and the top-right white cell opens FreeCollage. onCreate also stores the display size in
 * SCREEN_WIDTH and SCREEN_HEIGHT, which the grid adapters read. ListAds shares the okExit flag
 * with onResume, so leaving from ListAds closes this screen too.
 */
package com.es.pcm;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class Intro extends AppCompatActivity {

	private RelativeLayout mainLayout;
	private LinearLayout layoutOver, imageBabyTextView, layoutButton1,
			layoutButton2, layoutButton3, layoutButton4, layoutButton1_over,
			layoutButton2_over, layoutButton3_over, layoutButton4_over;
	/**
	 * Set to true only by the exit button in ListAds; read and cleared in onResume.
	 */
	public static boolean okExit = false;
	/**
	 * These stay 0 until onCreate finishes, and the grid adapters size their cells from
	 * SCREEN_WIDTH.
	 */
	public static int SCREEN_WIDTH, SCREEN_HEIGHT;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android rejects window features once content exists, so this request and the fullscreen
		// flags must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mainLayout = new RelativeLayout(this);
		super.onCreate(savedInstanceState);
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		layoutOver = new LinearLayout(this);
		// The banner is 90% of the width with a 1000:800 height ratio. For a 1080 by 1920 display
		// it is 972 by 1215, and it sits 64 down and 54 in from the left, which centres it.
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
				(int) (width * 0.9), (int) (width * 0.9 * 1000) / 800);
		layoutOver.setY(height/30);
		layoutOver.setX((width-(int) (width * 0.9))/2);
		layoutOver.setLayoutParams(layoutParams);
		layoutOver.setBackgroundResource(R.drawable.intro);
		layoutOver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "https://play.google.com/store/apps/details?id=com.es.pipplus";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}

		});
		// imagebaby with text
		imageBabyTextView = new LinearLayout(this);
		ActionBar.LayoutParams layoutParams1 = new ActionBar.LayoutParams(width,
				width * 1000 / 800);
		imageBabyTextView.setLayoutParams(layoutParams1);
		imageBabyTextView.setBackgroundResource(R.drawable.intro_baby_text);

		layoutButton1 = new LinearLayout(this);
		// Each white cell is half the width and half of the height left under a band
		// width*1000/800 tall. For 1080 by 1920 that band is 1350 tall, so each cell is 540 by
		// 285.
		ActionBar.LayoutParams layoutParamsButton1 = new ActionBar.LayoutParams(
				width / 2, (height - width * 1000 / 800) / 2);
		layoutButton1.setX(0);
		layoutButton1.setY(width * 1000 / 800);
		layoutButton1.setLayoutParams(layoutParamsButton1);
		layoutButton1.setBackgroundColor(Color.parseColor("#ffffff"));

		// Button images keep a 400:228 ratio at the cell height. With a cell 285 tall this makes
		// them 500 wide, and (540 - 500) / 2 = 20 centres one in the left cell.
		ActionBar.LayoutParams layoutParamsFrame = new ActionBar.LayoutParams(
				(height - width * 1000 / 800) / 2 * 400 / 228,
				(height - width * 1000 / 800) / 2);
		layoutButton1_over = new LinearLayout(this);
		layoutButton1_over.setX((width / 2 - (height - width * 1000 / 800) / 2 * 400 / 228)/2);
		layoutButton1_over.setY(width * 1000 / 800);
		layoutButton1_over.setLayoutParams(layoutParamsFrame);
		layoutButton1_over.setBackgroundResource(R.drawable.button1);

		layoutButton1_over.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), ListFrame.class);
				startActivity(intent);
			}

		});

		layoutButton2 = new LinearLayout(this);
		ActionBar.LayoutParams layoutParamsButton2 = new ActionBar.LayoutParams(
				width / 2, (height - width * 1000 / 800) / 2);
		layoutButton2.setX(width / 2);
		layoutButton2.setY(width * 1000 / 800);
		layoutButton2.setLayoutParams(layoutParamsButton2);
		layoutButton2.setBackgroundColor(Color.parseColor("#ffffff"));
		// This handler is on the white cell, not on its button image, unlike the other three
		// buttons.
		layoutButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), FreeCollage.class);
				startActivity(intent);
			}

		});

		layoutButton2_over = new LinearLayout(this);
		// Right-column images add half the width to the left-column offset, so for a width of 1080
		// this is 540 + 20 = 560.
		layoutButton2_over.setX(width / 2 + (width / 2 - (height - width * 1000 / 800) / 2 * 400 / 228)/2);
		layoutButton2_over.setY(width * 1000 / 800);
		layoutButton2_over.setLayoutParams(layoutParamsFrame);
		layoutButton2_over.setBackgroundResource(R.drawable.button2);

		layoutButton3 = new LinearLayout(this);
		ActionBar.LayoutParams layoutParamsButton3 = new ActionBar.LayoutParams(width / 2,
				(height - width * 1000 / 800) / 2 + 5);
		layoutButton3.setX(0);
		layoutButton3
				.setY(width * 1000 / 800
						+ (height - width * 1000 / 800) / 2);
		layoutButton3.setLayoutParams(layoutParamsButton3);
		layoutButton3.setBackgroundColor(Color.parseColor("#ffffff"));

		layoutButton3_over = new LinearLayout(this);
		layoutButton3_over.setX((width / 2 - (height - width * 1000 / 800) / 2 * 400 / 228)/2);
		layoutButton3_over.setY(width * 1000 / 800
				+ (height - width * 1000 / 800) / 2);
		layoutButton3_over.setLayoutParams(layoutParamsFrame);
		layoutButton3_over.setBackgroundResource(R.drawable.button3);
		layoutButton3_over.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), PhotoEditor.class);
				startActivity(intent);
			}

		});
		layoutButton4 = new LinearLayout(this);
		ActionBar.LayoutParams layoutParamsButton4 = new ActionBar.LayoutParams(width / 2,
				(height - width * 1000 / 800) / 2 + 5);
		layoutButton4.setX(width / 2);
		layoutButton4
				.setY(width * 1000 / 800
						+ (height - width * 1000 / 800) / 2);
		layoutButton4.setLayoutParams(layoutParamsButton4);
		layoutButton4.setBackgroundColor(Color.parseColor("#ffffff"));

		layoutButton4_over = new LinearLayout(this);
		layoutButton4_over.setX(width / 2 + (width / 2 - (height - width * 1000 / 800) / 2 * 400 / 228)/2);
		layoutButton4_over.setY(width * 1000 / 800
				+ (height - width * 1000 / 800) / 2);
		layoutButton4_over.setLayoutParams(layoutParamsFrame);
		layoutButton4_over.setBackgroundResource(R.drawable.button4);
		layoutButton4_over.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "https://play.google.com/store/apps/details?id=com.es.pcm";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}

		});
		// Children are drawn in the order they are added, so each button image is added after its
		// white cell to appear on top of it.
		mainLayout.addView(layoutOver);
		mainLayout.addView(layoutButton1);
		mainLayout.addView(layoutButton1_over);
		mainLayout.addView(layoutButton2);
		mainLayout.addView(layoutButton2_over);
		mainLayout.addView(layoutButton3);
		mainLayout.addView(layoutButton3_over);
		mainLayout.addView(layoutButton4);
		mainLayout.addView(layoutButton4_over);
		mainLayout.setBackgroundColor(Color.parseColor("#282828"));
		setContentView(mainLayout);
		// Screens opened from here read these values for their grid cell sizes. While they are 0,
		// the adapters size every image to 0 by 0.
		SCREEN_WIDTH = display.getWidth();
		SCREEN_HEIGHT = display.getHeight();
	}
	@Override
    protected void onResume() {
        super.onResume();
        // okExit is true after the ListAds exit button, so coming back here finishes this screen
        // as well. finish() does not return early, so the flag is still reset below.
        if(okExit){
			finish();
		}
		okExit = false;
    }
	@Override
	public void onBackPressed() {
		// super is not called, so Back never closes this screen directly; it opens ListAds
		// instead, whose exit button is the way out.
		Intent intent = new Intent(this, ListAds.class);
		startActivity(intent);
	}
}
