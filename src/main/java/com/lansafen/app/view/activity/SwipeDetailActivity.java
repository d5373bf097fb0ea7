/*
 * Shows a full-screen, swipeable pager of tips in which each page is a SwipeDetailFragment
 * identified by a uuid, starting at the item the caller tapped. The caller's bundle supplies the
 * tip models, a list of one-entry maps naming each page, and a start position, and the list is
 * rotated so that this position becomes page zero. When scrolling reaches a trigger index near the
 * end, the activity asks TipsViewModel for more tips. The observer then appends each new tip as
 * another map, moves the trigger forward and refreshes the pager. The screen is kept on while this
 * window is showing.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.viewmodels.TipsViewModel;
import com.lansafen.app.view.fragment.SwipeDetailFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import timber.log.Timber;

public class SwipeDetailActivity extends RAAppCompatActivity {

    /**
     * Page index whose scroll triggers the next tip request; it starts three below the initial
     * list size and moves forward as pages are appended.
     */
    int limit ;
    int temp = 0;
    /**
     * True while the first request is pending; the observer appends results only while it is
     * false, so the answer to the request made in onCreate is not added to the pager.
     */
    private boolean checkFirstCall = false;
    int curr = 0;
    private boolean isfirst = true;
    private HashMap queryMap;
    private TipsViewModel tipsViewModel;
    private ArrayList<TipsListModel> tipsListModels;
    ArrayList<HashMap<String, String>> videoID;
    Runnable mRunnable;
    Handler mHandler;
    int currentPosition;
    private LottieAnimationView swipe_up;
    /**
     * Fragments keyed by pager position, filled each time getItem creates one; the entry is
     * overwritten when a position is recreated.
     */
    HashMap<Integer, SwipeDetailFragment> mFragmentMap;
    PagerAdapter adapter;
    /**
     * The most recently created page fragment, which receives back presses.
     */
    SwipeDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_detail);
        setupToolBar("");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        queryMap = new HashMap();
        tipsViewModel = ViewModelProviders.of(this).get(TipsViewModel.class);
        attachObserver(tipsViewModel);
        swipe_up = findViewById(R.id.animation_swipe);
        if (getIntent().hasExtra("BUNDLE")) {
            Bundle bundle = getIntent().getBundleExtra("BUNDLE");
            if (bundle.containsKey("TIPS_DETAILS_DATA")) {
                tipsListModels = (ArrayList<TipsListModel>) bundle.getSerializable("TIPS_DETAILS_DATA");
            }
            videoID = (ArrayList<HashMap<String,String>>)bundle.getSerializable("ARRAYLIST");
            curr = bundle.getInt("POSITION");
            // Example: 10 ids give a limit of 7, so the next request fires when page 7 of pages 0
            // to 9 is being scrolled.
            limit = videoID.size() - 3;
            Timber.e("FARIS-In_SW_ACT   -"+videoID.size());
            // Rotating left by curr puts the tapped item first and keeps the order around it: with
            // five items and curr 2, a b c d e becomes c d e a b.
            if(curr != 0){
                Collections.rotate(videoID,(-curr));
            }
        }
        checkFirstCall = true;
        tipsViewModel.getTipsList(queryMap,checkFirstCall);
        mFragmentMap = new HashMap<>();
        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return videoID.size();
            }
            @Override
            public Fragment getItem(int position) {
                fragment = new SwipeDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("TIPS_DETAILS_DATA", tipsListModels);
                String uuid_val = null;
                // Each map normally holds a single entry, whose value is used, or whose key is
                // used when the value is null; if a map has several entries, the last one iterated
                // wins.
                for(HashMap.Entry<String, String> value : (videoID.get(position)).entrySet()){
                    if(value.getValue() != null) {
                        uuid_val = value.getValue();
                    } else {
                        uuid_val = value.getKey();
                    }
                }
                bundle.putString("UUID",uuid_val);
                // Only position 0, which is the tapped item after the rotation, is flagged as
                // first.
                if(position == 0){
                    bundle.putBoolean("IS_FIRST",true);
                }
                fragment.setArguments(bundle);
                mFragmentMap.put(position, fragment);
                return fragment;
            }
        };
        ViewPager pager=(ViewPager)findViewById(R.id.viewPagerVideos);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private static final float thresholdOffset = 0.5f;
            private static final int thresholdOffsetPixels = 1;

            private boolean scrollStarted, checkDirection;

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // onPageScrolled fires on every scroll frame and position is the leftmost visible
                // page, so this compares a page in motion, not a settled selection, against limit.
                if (position == limit) {
                    checkFirstCall = false;
                    tipsViewModel.getTipsList(queryMap,checkFirstCall);
                    Timber.e("FAR  - API Called");
                }
                else {
                    Timber.e("FAR"+position+"--"+limit);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

                if (!scrollStarted && state == ViewPager.SCROLL_STATE_DRAGGING) {
                    scrollStarted = true;
                    checkDirection = true;
                } else {
                    scrollStarted = false;
                }
            }

            @Override
            public void onPageSelected(int i) {
            }
        });
    }

    private void attachObserver(TipsViewModel tipsViewModel) {
        super.attachObserver(tipsViewModel);
        tipsViewModel.getTipsLiveData().observe(this,response -> {
            // Null or empty data adds no pages and leaves limit unchanged.
            if(response.getPaginateModel().getData() != null && response.getPaginateModel().getData().size() > 0) {
                ArrayList<TipsListModel> postsModelLinkedList = response.getPaginateModel().getData();
                if(!checkFirstCall) {
                    for (int i = 0; i < postsModelLinkedList.size(); i++) {
                        HashMap<String, String> val = new HashMap<>();
                        val.put(postsModelLinkedList.get(i).getPost_id().toString(), postsModelLinkedList.get(i).getUuid());
                        videoID.add(val);
                    }
                    // The trigger moves forward by the batch size minus two: a limit of 7 with 10
                    // new tips becomes 15, while the list grows from 10 to 20.
                    limit = limit + postsModelLinkedList.size()-2;
                    Timber.e("FAR - Limit  "+limit );
                    Timber.e("FAR LIST-Size"+videoID.size());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The superclass handler is not called, so whether the screen closes depends on what this
        // fragment's handler does.
        fragment.onBackPressed();
    }

    public interface FragmentLifecycle {
        public void onPauseFragment();
    }
}
