/*
 * Shows the details of a booked fitness centre, identified by the "slugname" intent extra.
 * onCreate binds the views, registers an observer on FitnessViewModel, sets up the list with an
 * empty MyBookingFitnessDetailsAdapter, creates the view generator and then requests the details.
 * When details arrive, the observer sets the toolbar title, loads the response into the generator
 * and attaches the generator to the adapter, which then fills the list. RotateImage fills the
 * pager with gallery images and advances it on a timer; onDestroy cancels that timer.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.FitnessDetailsApiResponse;
import com.lansafen.app.bl.viewmodels.FitnessViewModel;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.adapter.ImagePagerAdapter;
import com.lansafen.app.view.adapter.MyBookingFitnessDetailsAdapter;
import com.lansafen.app.view.viewgenerator.MyBookingFitnessDetailViewGenerator;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class MyBookingFitnessDetailActivity extends RAAppCompatActivity implements MyBookingFitnessDetailViewGenerator.MyBookingDetailViewGeneratorCallback {


    private MyBookingFitnessDetailViewGenerator generator;
    MyBookingFitnessDetailViewGenerator myBookingFitnessDetailViewGenerator;
    private MyBookingFitnessDetailsAdapter fitnessDetailsAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FitnessViewModel fitnessViewModel;
    private FitnessDetailsApiResponse fitnessDetailsDataModel;
    private String slug_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness_details);
        ButterKnife.bind(this);
        // This may be null if the caller did not add the extra; it is passed unchanged to
        // getFitnessDetails.
        slug_name = getIntent().getStringExtra("slugname");
        fitnessViewModel = ViewModelProviders.of(this).get(FitnessViewModel.class);
        attachObserver(fitnessViewModel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        fitnessDetailsAdapter = new MyBookingFitnessDetailsAdapter();

        // The generator is created before the request below, so it is ready when the observer
        // runs.
        generator = new MyBookingFitnessDetailViewGenerator(this);
        fitnessViewModel.getFitnessDetails(slug_name, RAConstants.FITNESS_TYPE_DETAILS);
    }

    private void attachObserver(FitnessViewModel fitnessViewModel) {
        super.attachObserver(fitnessViewModel);
        fitnessViewModel.getFitnessDetailsLiveData().observe(this, new Observer<FitnessDetailsApiResponse>() {
            @Override
            public void onChanged(FitnessDetailsApiResponse fitnessDetailsResponse) {
                fitnessDetailsDataModel = fitnessDetailsResponse;
                // A response without a details model is ignored and leaves the list as it was.
                if (fitnessDetailsDataModel.getFitnessDetailsDataModel() != null){
                    // Any exception while filling the toolbar, generator or adapter is logged with
                    // Timber, and the screen keeps whatever it showed before.
                    try {
                        setupToolBar("" +fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_centre_name());
                        // The listener and the data are set on the generator before it is given to
                        // the adapter and the adapter is attached to the list.
                        generator.setFitnessListener(MyBookingFitnessDetailActivity.this); //attach listener
                        generator.initialize(fitnessDetailsDataModel.getFitnessDetailsDataModel());  //initialize generator
                        fitnessDetailsAdapter.setGenerator(generator);  //attach generator to adapter
                        recyclerView.setAdapter(fitnessDetailsAdapter);
                        fitnessDetailsAdapter.notifyDataSetChanged();
                    } catch(Exception e){
                        Timber.e(e);
                    }
                }
            }
        });
    }


    /**
     * Taps on the manager name, the manager picture and the venue images do nothing on this
     * screen.
     */
    @Override
    public void onClickManagerName(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onClickManagerPic(RecyclerView.ViewHolder holder, Object model, int position) {
    }

    @Override
    public void onVenueImageClicked(int position) {

    }

    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Drives the auto-scroll. Each RotateImage call replaces it, and onDestroy cancels it.
     */
    Timer timer;
    final long DELAY_MS = 500;
    final long PERIOD_MS = 3000;
    /**
     * Index of the next page to show; it is increased after each move and wrapped back to 0.
     */
    int currentPage = 0;
    /**
     * Reads fitnessDetailsDataModel, so details must already have arrived. The pager adapter is
     * set only when ModelUtil.validateObjectValues accepts the gallery. With three images the
     * pager shows pages 0, 1 and 2; once currentPage reaches 3 it wraps to 0.
     */
    public void RotateImage() {
        if (ModelUtil.validateObjectValues(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels())){
            ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels(), RAConstants.FITNESS, this);
            pager.setAdapter(imagePagerAdapter);
        }
        //Auto start of viewpager

        final Handler handler = new Handler();
        // Runs through the handler created above, so it executes on the thread that called
        // RotateImage rather than on the timer's thread.
        final Runnable Update = new Runnable() {
            public void run() {
                // A page index of -1, or one past the last page, is reset to the first page before advancing.
                if (currentPage == -1 || (pager.getAdapter() != null && currentPage >= pager.getAdapter().getCount())) {
                    currentPage = 0;
                }
                pager.setCurrentItem(currentPage++, true);
            }
        };
        int NUM_PAGES = fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels() == null ? 0 : fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().size();
        // Cancelling the earlier timer first stops a repeated call from running two scroll loops
        // at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(); // This will create a new Thread
        // The first tick comes after 500 ms, then one every 3000 ms. Each tick only posts Update,
        // so the pager is moved on the handler's thread.
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer thread so it no longer posts page changes once the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
