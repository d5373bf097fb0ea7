/*
 * Shows an institution's facilities as a vertical list of facility tabs, with a second adapter
 * holding the entries for whichever tab is selected. onCreate reads the profile id and username
 * from the intent, registers LiveData observers on ProfileViewModel, and then asks for either the
 * own or the other institution's facilities. Each response is stored in the shared
 * mProfileApiResponse, which both view generators read. The tab generator drives mRecycleAdapter
 * and the detail generator drives mInstitutionFacilitiesAdapter. Tab selection re-initialises the
 * detail generator for the chosen index, and image clicks open a gallery or a video player.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.retrofit.InstitutionProfileFacilitiesApiResponse;
import com.lansafen.app.bl.model.retrofit.InstitutionProfileImageDataModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.FacilitiesTablayoutAdapter;
import com.lansafen.app.view.adapter.InstitutionFacilitiesAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.viewgenerator.InstitutionFacilitiesViewGenerator;
import com.lansafen.app.view.viewgenerator.InstitutionProfileFacilitiesViewGenerator;
import com.lansafen.app.view.viewgenerator.views.TabForFacilitiesRecyclerViewItem;

import java.io.Serializable;
import java.util.List;

public class InstitutionProfileFacilitiesActivity extends RAAppCompatActivity  implements InstitutionProfileFacilitiesViewGenerator.InstitutionProfileFacilitiesViewGeneratorCallback,
        InstitutionFacilitiesViewGenerator.InstitutionFacilitiesViewGeneratorCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ProfileViewModel mViewModel;
    FacilitiesTablayoutAdapter mRecycleAdapter;
    InstitutionProfileFacilitiesApiResponse institutionProfileFacilitiesApiResponse;
    private boolean isUser, isOwner;
    private String username;
    int mProfileId;
    /**
     * Created up front and updated in place by each response, so both generators keep reading the
     * same holder.
     */
    ProfileApiResponse mProfileApiResponse = new ProfileApiResponse();
    InstitutionProfileFacilitiesViewGenerator generator;
    InstitutionFacilitiesViewGenerator institutionFacilitiesViewGenerator;
    InstitutionFacilitiesAdapter mInstitutionFacilitiesAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Index of the tab last chosen through onTabSelected; stays 0 until the user picks a tab.
     */
    private int tabSeletedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institution_profile_facilities);
        setupToolBar("Facilities");

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        // The USER_ID extra is read as a boolean that defaults to true, so a caller that passes no
        // extra gets the own-institution request.
        isUser = getIntent().getBooleanExtra(ExtraIntent.USER_ID, true);

        // Using the layout manager
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecorator dividerItemDecoration = new DividerItemDecorator(this);
        recyclerView.addItemDecoration(dividerItemDecoration);

        generator = new InstitutionProfileFacilitiesViewGenerator(this);
        generator.setEventListener(this);
        institutionFacilitiesViewGenerator = new InstitutionFacilitiesViewGenerator(this);
        institutionFacilitiesViewGenerator.setEventListener(this);
        mRecycleAdapter = new FacilitiesTablayoutAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
        // This adapter is not set on recyclerView here; the observers hand it to the tab generator
        // through initialize.
        mInstitutionFacilitiesAdapter = new InstitutionFacilitiesAdapter();

        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);

        isOwner = RAApplication.isOwner(mProfileId);
        // Observers were attached before this request, so whichever endpoint answers reaches its
        // matching handler in attachObserver.
        if (isUser) {
            mViewModel.getInstitutionFacilities(username);
        } else {
            mViewModel.getOtherInstitutionFacilities(username);
        }


        // The connectivity check runs after the request is issued and only shows a snackbar; it
        // does not stop the request.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        mViewModel.getInstitutionProfileFacilitiesViewMutableLiveData().observe(this, response -> {
            this.institutionProfileFacilitiesApiResponse = response;
            mProfileApiResponse.setInstitutionFacilitiesViewApiResponse(institutionProfileFacilitiesApiResponse);


            // Runs TabChange once per facility index, and TabChange(0) follows. With three
            // facilities the detail generator is initialised for 0, 1, 2 and then 0 again, so the
            // first tab's entries are shown. With an empty list the loop is skipped, but
            // TabChange(0) still runs.
            for (int i = 0; i < institutionProfileFacilitiesApiResponse.getFacility().size(); i++) {
                TabChange(i);
            }
            generator.initialize(mProfileApiResponse, mInstitutionFacilitiesAdapter);
            mRecycleAdapter.setGenerator(generator);
            TabChange(0);
            // Marks tab 0 as selected both in the static item state and in the generator before
            // redrawing the tab list, so the highlight matches the entries loaded by TabChange(0).
            TabForFacilitiesRecyclerViewItem.dataChange(0);
            generator.setTabSelectedValue(0);
            mRecycleAdapter.notifyDataSetChanged();

        });

        // Handles the other-institution response with the same steps as the own-institution
        // handler above.
        mViewModel.getInstitutionProfileOtherFacilitiesViewMutableLiveData().observe(this, response ->
        {
            this.institutionProfileFacilitiesApiResponse = response;
            mProfileApiResponse.setInstitutionFacilitiesViewApiResponse(institutionProfileFacilitiesApiResponse);

            for (int i = 0; i < institutionProfileFacilitiesApiResponse.getFacility().size(); i++) {
                TabChange(i);
            }
            generator.initialize(mProfileApiResponse, mInstitutionFacilitiesAdapter);
            mRecycleAdapter.setGenerator(generator);
            TabChange(0);
            TabForFacilitiesRecyclerViewItem.dataChange(0);
            generator.setTabSelectedValue(0);
            mRecycleAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Re-initialises the detail generator from the shared response for one tab index, rebinds it
     * to the detail adapter and refreshes that adapter.
     */
    public void TabChange(int tabSelectedPosition) {
        institutionFacilitiesViewGenerator.initialize(mProfileApiResponse, tabSelectedPosition);
        mInstitutionFacilitiesAdapter.setGenerator(institutionFacilitiesViewGenerator);
        mInstitutionFacilitiesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabSeletedPosition = tab.getPosition();
        TabChange(tabSeletedPosition);
        TabForFacilitiesRecyclerViewItem.dataChange(tab.getPosition());
        generator.setTabSelectedValue(tab.getPosition());
        mRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    public void onClickImage(RecyclerView.ViewHolder viewHolder, Object object, List<InstitutionProfileImageDataModel> mImages, int pos) {
        InstitutionProfileImageDataModel institutionProfileImageDataModel = (InstitutionProfileImageDataModel) object;
        if (institutionProfileImageDataModel.getFile_type() == 2) {
            Intent intent = new Intent(this, GalleryImagesActivity.class);
            intent.putExtra(ExtraIntent.GALLERYLIST, (Serializable) mImages);
            startActivityForResult(intent, 103);
        } else {
            Intent intentt = new Intent(mContext, ExoPlayerActivity.class);
            intentt.putExtra("video_url", RAApplication.getPrefVideoUrl() + institutionProfileImageDataModel.getImage());
            startActivity(intentt);
        }
    }
}
