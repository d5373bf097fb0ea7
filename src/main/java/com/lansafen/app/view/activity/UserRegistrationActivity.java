/*
 * Runs user registration as a paged flow: a pager that cannot be swiped holds the details,
 * profession and OTP verification screens, and a progress bar tracks the step. onCreate warns when
 * offline, then sets up the progress bar and the pager, and may jump to a page named by the
 * ONBOARDING_SCREEN_NAME extra. A page-change listener keeps mCurrentPageIndex in step with the
 * shown page. Item clicks from the pages advance it, and back and up navigation read it to decide
 * whether to close. Permission results are passed on to the details screen.
 */
package com.lansafen.app.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.ViewPagerAdapter;
import com.lansafen.app.view.fragment.FollowOthersFragment;
import com.lansafen.app.view.fragment.OtpVerifyFragment;
import com.lansafen.app.view.fragment.SelectInterestsFragment;
import com.lansafen.app.view.fragment.SelectProfessionFragment;
import com.lansafen.app.view.fragment.SetPasswordFragment;
import com.lansafen.app.view.fragment.UserRegDetailsFragment;
import com.lansafen.app.view.viewgenerator.views.RegisterViewPager;

import java.util.List;

import timber.log.Timber;

/**
 * Activity class to show respective Fragment in different register steps and capturing data for Registering user
 */

public class UserRegistrationActivity extends RAAppCompatActivity implements ItemClickListener {

    @BindView(R.id.viewPager)
    RegisterViewPager viewPager;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Zero-based index of the page on screen, written only by the page-change listener; drives the
     * progress value and back handling.
     */
    private int mCurrentPageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_registration);
         /*
         * Check  for internet connectivity
         */
        if (!InterenetCheckUtils.isNetworkAvailable(UserRegistrationActivity.this)) {
            // Only a warning: setup continues while offline.
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        setupToolDisableBackBar("Registration");
        setupProgressBar();
        // A missing extra arrives as null and leaves the pager on its first page.
        setupViewPager(getIntent().getStringExtra("ONBOARDING_SCREEN_NAME"));
    }

    /**
     * Progress is (index + 1) * 10, so at creation, with index 0, the bar shows 10.
     */
    private void setupProgressBar(){
        progressBar.setInterpolator(new AccelerateDecelerateInterpolator());
        progressBar.animate();

        // The animated setProgress(int, boolean) overload exists only from API level 24 (Android
        // 7.0); older devices set the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress((mCurrentPageIndex + 1) * 10, true);
        }
        else {//below 7.0
            progressBar.setProgress((mCurrentPageIndex + 1) * 10);
        }

    }

    private void setupViewPager(String caller){
        /**
         * Create New object of ViewPagerAdapter and set the fragments for tabs  (in order)
         */
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // These arguments go only to the OTP screen: the mobile number saved in preferences and a
        // caller tag.
        Bundle args = new Bundle();
        String phoneNumber = getRASharedPreferenceManager().getPreference("PREF_USER_MOB_NO");
         /*
         *  Passing Bundle Object to OTPVerification Fragment
         */
        args.putString("MOBILE_NO", phoneNumber);
        args.putString("PARENT_CALLER", "USER_REGISTER");
        /**
         * Using viewpagerAdapter to add  screens to viewpager sequentially
         * But using setCurrentItem method from viewPager to display screens non-sequentially
         */
        SetPasswordFragment setPasswordFragment = new SetPasswordFragment();
        UserRegDetailsFragment userRegDetailsFragment = new UserRegDetailsFragment();
        SelectInterestsFragment selectInterestsFragment = new SelectInterestsFragment();
        SelectProfessionFragment selectProfessionFragment = new SelectProfessionFragment();
        OtpVerifyFragment otpVerifyFragment = new OtpVerifyFragment();
        otpVerifyFragment.setArguments(args);
        FollowOthersFragment followOthersFragment = new FollowOthersFragment();

        // Page order fixes the indexes used below: 0 is details, 1 is profession, 2 is OTP
        // verification.
        adapter.addFragment(userRegDetailsFragment);
        adapter.addFragment(selectProfessionFragment);
        adapter.addFragment(otpVerifyFragment);
        /**
         * Attaching the adapter to the viewpager
         */
        viewPager.setAdapter(adapter);

        // Disable swipe between steps
        viewPager.setPagingEnabled(false);

        // setCurrentItem also triggers onPageSelected, so jumps made in code update
        // mCurrentPageIndex just like page changes the user starts.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Switching on a null String would throw NullPointerException, so a missing extra returns
        // here.
        if (caller == null) return;
        switch (caller) {
            case "draft_interest":
                viewPager.setCurrentItem(3);
                break;
            // Resumes a draft at the profession page.
            case "draft_select_prof":
                viewPager.setCurrentItem(1);
                break;
            // These callers start at the first page, the same as no caller.
            case "interest":
            case "type_id":
                break;
            // Opens straight at the OTP verification page.
            case "otp_verify":
                viewPager.setCurrentItem(2);
                break;
            default:
                Timber.v("screenName");
                break;
        }
    }


    /**
     * A page calls this when its step is done. It moves one page forward with animation, then
     * redraws progress from the updated index: going from page 0 to page 1 moves the bar from 10
     * to 20. On the last page setCurrentItem keeps the same page, so the index and progress stay
     * as they are.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object model, int position) {
        viewPager.setCurrentItem(mCurrentPageIndex + 1, true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress((mCurrentPageIndex + 1) * 10, true);
        }
        else {//below 7.0
            progressBar.setProgress((mCurrentPageIndex + 1) * 10);
        }
    }


    @Override
    public boolean onSupportNavigateUp(){
        // While the index is below 3, Up closes the whole flow rather than stepping back a page;
        // otherwise false leaves the event unhandled.
        if (mCurrentPageIndex < 3){
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back behaviour never runs; back either closes the
        // activity or does nothing.
        if (mCurrentPageIndex < 3) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results to the registration details screen by matching each attached
        // fragment's class name against UserRegDetailsFragment; other fragments get no callback
        // and are only logged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Timber.e("this is activity");
        List<Fragment> allFragments = getSupportFragmentManager().getFragments();
        if (allFragments != null) {
            for (Fragment fragment : allFragments) {
                if (fragment != null && fragment.equals(UserRegDetailsFragment.class)) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    Timber.e("this is activity-else-1-in-if");
                } else {
                    if (fragment.getClass().getName().equalsIgnoreCase("com.lansafen.app.view.fragment.UserRegDetailsFragment")) {
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                        Timber.e("---");
                    }
                    Timber.e(fragment.getClass().getName());
                    Timber.e("this is activity-else-1-in");
                }
            }
        } else {
            Timber.e("this is activity-else-1");
        }
    }
}
