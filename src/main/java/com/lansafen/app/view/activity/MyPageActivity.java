/*
 * Lists the pages linked to the logged-in profile, grouped by category, using data from
 * ProfileViewModel. onCreate sets up the list, the generator and the adapter, reads the profile id
 * and calls getMyPage. The LiveData observer puts each response into mProfileApiResponse,
 * reinitialises the generator and refreshes the adapter. checkPageDataFound sets
 * isCheckNoDataFound, which UpdateNoDataFound then reads to switch between the list and the
 * no-data text. Taps on items go to checkProfile, and a RESULT_OK return from another screen
 * reloads the pages.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.bl.model.PageManagementModel;
import com.lansafen.app.bl.model.retrofit.MyPageApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.MyPageAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.viewgenerator.MyPageViewGenerator;

public class MyPageActivity extends RAAppCompatActivity implements MyPageViewGenerator.MyPageViewGeneratorCallBack {
    private int mProfile_id;
    private int mUser_id;
    private ProfileViewModel mViewModel;
    private MyPageViewGenerator generator;
    private MyPageAdapter mMyPageAdapter;
    /**
     * One instance is reused for the whole activity; each response replaces its MyPage part before
     * the generator reads it.
     */
    private ProfileApiResponse mProfileApiResponse = new ProfileApiResponse();
    /**
     * Read only by UpdateNoDataFound. When it is false, the no-data text is shown and the list is
     * hidden.
     */
    private boolean isCheckNoDataFound;
    private MyPageApiResponse myPageApiResponse;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_page);
        setupToolBar("My Pages");
        ButterKnife.bind(this);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(this);
        recyclerView.addItemDecoration(dividerItemDecorator);
        // Created once and reinitialised on every response, so its event listener is set only
        // here.
        generator = new MyPageViewGenerator(this);
        generator.setEventListener(this);

        mMyPageAdapter = new MyPageAdapter();
        recyclerView.setAdapter(mMyPageAdapter);
        // Passed to the generator on each response and to getMangingPage after a successful
        // return.
        mProfile_id = RAApplication.getLoggedInUserProfileModel().getProfile_id();
        mUser_id = getLoggedInUserModel().getProfile().getUser_id();
        // The request is sent before the connectivity check, and the snackbar only informs the
        // user without stopping it.
        mViewModel.getMyPage();
        if (!InterenetCheckUtils.isNetworkAvailable(this)){
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);

        }



    }


    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getMyPageMutableLiveData().observe(this, response -> {

            try {
                // A null response clears the flag, so the no-data text is shown.
                if (response != null) {

                    // Must run before UpdateNoDataFound below, which reads the flag it sets.
                    checkPageDataFound(response);
                    mProfileApiResponse.setMyPageApiResponse(response);
                    generator.initialize(mProfileApiResponse, mProfile_id);
                    mMyPageAdapter.setGenerator(generator);
                    mMyPageAdapter.notifyDataSetChanged();

                } else {
                    isCheckNoDataFound = false;

                }
                UpdateNoDataFound();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        });

    }

    @Override
    public void onClickItem(RecyclerView.ViewHolder viewHolder, Object object, String object1, int position) {
        // The object must be a MyPageModel or the cast throws. An empty status is passed because
        // this model supplies none.
        MyPageModel model = (MyPageModel) object;
        checkProfile(model.getProfile_id(), model.getType_id(), model.getUser_id(), model.getName(), model.getUsername(), "");
    }

    @Override
    public void onHeaderText(String headerHolder) {

    }

    @Override
    public void onClickViewAll(String typeID) {

    }

    @Override
    public void onClickEdit(String typeID, int position) {

    }

    @Override
    public void onClickPageManagementItem(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        // Uses the model's id as the profile id and passes its status, unlike onClickItem.
        PageManagementModel model = (PageManagementModel) object;
        checkProfile(model.getId(), model.getType_id(), model.getUser_id(), model.getName(), model.getUsername(), model.getStatus());

    }

    public void UpdateNoDataFound() {

        // true means at least one category has items; see checkPageDataFound.
        if (isCheckNoDataFound) {
            no_item_found_tv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            no_item_found_tv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * There is no data only when each of the eight categories is null or empty; otherwise the
     * list is shown.
     */
    public void checkPageDataFound(MyPageApiResponse myPageApiResponse) {
        // The all-null test is also covered by the empty-or-null test that follows. For example,
        // athlete holding one item with every other category null gives true, while athlete being
        // an empty list with the rest null gives false.
        if (myPageApiResponse.getAcademy() == null && myPageApiResponse.getAssociation() == null && myPageApiResponse.getAthlete() == null && myPageApiResponse.getCorporate() == null && myPageApiResponse.getInstitution() == null && myPageApiResponse.getManagement() == null && myPageApiResponse.getModerator() == null && myPageApiResponse.getTeamsandclubs() == null) {
            isCheckNoDataFound = false;
        } else if ((myPageApiResponse.getAcademy() == null || myPageApiResponse.getAcademy().isEmpty()) && (myPageApiResponse.getAssociation() == null || myPageApiResponse.getAssociation().isEmpty()) && (myPageApiResponse.getAthlete() == null || myPageApiResponse.getAthlete().isEmpty()) && (myPageApiResponse.getCorporate() == null || myPageApiResponse.getCorporate().isEmpty()) && (myPageApiResponse.getInstitution() == null || myPageApiResponse.getInstitution().isEmpty()) && (myPageApiResponse.getManagement() == null || myPageApiResponse.getManagement().isEmpty()) && (myPageApiResponse.getModerator() == null || myPageApiResponse.getModerator().isEmpty()) && (myPageApiResponse.getTeamsandclubs() == null || myPageApiResponse.getTeamsandclubs().isEmpty())) {
            isCheckNoDataFound = false;
        } else {
            isCheckNoDataFound = true;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the data, requesting both the page list and the managing pages
        // for mProfile_id.
        if (resultCode == Activity.RESULT_OK) {
            mViewModel.getMyPage();
            mViewModel.getMangingPage(mProfile_id);

        }

    }

}
