/*
 * Shows the story as swipeable pages, each an image with its text, over looping background music
 * and a banner ad. onCreate builds the player, pager and ad once. onStart starts the music and
 * rebuilds the page lists into a fresh adapter. onPause and onResume save and restore the page
 * through the static currentPosition, and onResume runs after onStart, so the restore follows the
 * adapter reset.
 */
package com.cydavan.project.littlematchgirl;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class StoryPage extends AppCompatActivity {
    /**
     * Static, so the page index outlives this activity instance within the process.
     */
    static int currentPosition=0;
    MediaPlayer mPlayer;
    Activity activity;
    static int x;
    private ArrayList<Integer> ImagesArray = new ArrayList<Integer>();
    private ArrayList<Integer> StoryArray = new ArrayList<Integer>();
    /**
     * Parallel to stories: onStart reads both with one index, so the two arrays must keep the same
     * length (twelve each).
     */
    private static final Integer[] IMAGES= {R.drawable.page_one,R.drawable.page_two,R.drawable.page_three,R.drawable.page_four,
            R.drawable.page_five,R.drawable.page_six,R.drawable.page_seven,R.drawable.page_eight,R.drawable.page_nine,R.drawable.page_ten,
            R.drawable.page_eleven,R.drawable.end};

    private static final Integer[] stories={R.string.page_one,R.string.page_two,R.string.page_three,R.string.page_four,
            R.string.page_five,R.string.page_six,R.string.page_seven,R.string.page_eight,R.string.page_nine,
            R.string.page_ten,R.string.page_eleven,R.string.app_name1
    };

    private ViewPager mPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        init();

    }

    private void init() {
        activity = this;
        // create returns a prepared player, so onStart can call start directly.
        mPlayer =MediaPlayer.create(this, R.raw.music);
        mPlayer.setLooping(true); // Set looping
        mPlayer.setVolume(100, 100);
        mPager = findViewById(R.id.pager);


        // The SDK is initialised with the app id before the banner request is loaded.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPlayer.start();
        // Refill from scratch so restarting the activity does not duplicate pages
        ImagesArray.clear();
        StoryArray.clear();
        for(int i=0;i<IMAGES.length;i++) {
            ImagesArray.add(IMAGES[i]);
            StoryArray.add(stories[i]);
        }

        // A new adapter starts at page zero, which is why onResume restores currentPosition
        // afterwards.
        mPager.setAdapter(new SlidingImage_Adapter(this,ImagesArray,StoryArray));
    }



    @Override
    public void onBackPressed() {
        mPlayer.stop();
        super.onBackPressed();
        currentPosition = mPager.getCurrentItem() - 1;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.pause();
        // Saves the visible page so onResume can return to it.
        currentPosition = mPager.getCurrentItem();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.start();
        mPager.setCurrentItem(currentPosition);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paused rather than stopped, so the start call in onStart can resume playback after the
        // activity returns.
        mPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is unusable after release, and a new activity instance creates its own in
        // init.
        mPlayer.release();
    }
}
