/*
 * Lists enquiry requests in a vertical RecyclerView and opens a detail screen for the one tapped.
 * onCreate attaches an observer, asks the view model for gig details, and then builds the list
 * with an empty adapter. When details arrive, a new view generator is built from them and handed
 * to the adapter. Taps come back through the generator's callback, which picks a detail activity
 * by business service id and passes the tapped item as the ENQUIRE_DETAILS extra.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.model.retrofit.GigsDetailApiResponse;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.ServiceModuleEnquireRequestAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.ServiceModuleEnquireRequestViewGenerator;

import timber.log.Timber;

public class ServiceModuleEnquireRequestListActivity extends RAAppCompatActivity implements ServiceModuleEnquireRequestViewGenerator.ServiceModuleEnquireRequestViewGeneratorCallback {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    ServiceModuleEnquireRequestAdapter mRecycleAdapter;
    private ServiceModuleEnquireRequestViewGenerator generator;
    private ServiceModuleViewModel serviceModuleViewModel;
   private GigsDetailApiResponse gigsDetailApiResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view_only);
        //Toolbar
        setupToolBar("Enquiry Request");
        serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);
        attachObserver(serviceModuleViewModel);
        // The load starts before the adapter exists. The observer still finds the adapter set,
        // because lifecycle-bound LiveData delivers only once the activity is started, after
        // onCreate returns.
        serviceModuleViewModel.getGigsDetail();
        initializeViews();

        boolean isNet = InterenetCheckUtils.isNetworkAvailable(this);
        if (!isNet){
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    private void attachObserver(ServiceModuleViewModel serviceModuleViewModel){
        super.attachObserver(serviceModuleViewModel);
        serviceModuleViewModel.getGigsDetailApiResponseMutableLiveData().observe(this,gigsDetailApiResponse -> {
            if (gigsDetailApiResponse != null){
                try {
                    this.gigsDetailApiResponse = gigsDetailApiResponse;
                    // Each reply builds a fresh generator, so the list shows the latest response;
                    // if building throws, the error is logged and the adapter keeps its previous
                    // generator.
                    generator = new ServiceModuleEnquireRequestViewGenerator( this);
                    // Registering this activity as listener routes item taps to
                    // onClickViewEnquiryRquest.
                    generator.setEventListener(this);
                    generator.initialize(this.gigsDetailApiResponse);
                    mRecycleAdapter.setGenerator(generator);
                }catch (Exception e){
                    Timber.e(e);
                }
            }
        });
    }


    private void initializeViews(){
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        try {
            DividerItemDecoration dividerItemDecoration  = new DividerItemDecoration(this, horizontalLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(dividerItemDecoration);
        }catch (IllegalStateException e) {
            Timber.e(e);
        }
        mRecycleAdapter = new ServiceModuleEnquireRequestAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

    }


    @Override
    public void onClickViewEnquiryRquest(RecyclerView.ViewHolder viewHolder, GigsDetailsDataModel gigsDetailsDataModel, int position) {
        // Service ids 3 and 6 open the endorsement detail screen; any other id, for example 1,
        // opens ServiceModuleEnquiryRequestActivity. Both get the same model under
        // ENQUIRE_DETAILS, which the endorsement screen reads back with getSerializableExtra.
        if (gigsDetailsDataModel.getBusiness_service_id()== 3 || gigsDetailsDataModel.getBusiness_service_id() == 6){
            Intent intent = new Intent(ServiceModuleEnquireRequestListActivity.this,ServiceModuleEndorsementEnquiryRequestActivity.class);
            intent.putExtra( ExtraIntent.ENQUIRE_DETAILS, gigsDetailsDataModel );
            startActivity(intent);
        }else {
            Intent intent = new Intent(ServiceModuleEnquireRequestListActivity.this,ServiceModuleEnquiryRequestActivity.class);
            intent.putExtra( ExtraIntent.ENQUIRE_DETAILS, gigsDetailsDataModel );
            startActivity(intent);
        }

    }
}
