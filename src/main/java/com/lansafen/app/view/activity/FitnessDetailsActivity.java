/*
 * Shows one fitness centre's details, looked up by the "slugname" intent extra. onCreate starts
 * the request through FitnessViewModel, and the LiveData observer later fills a ViewPager image
 * carousel and a RecyclerView driven by FitnessDetailsViewGenerator. The generator calls back into
 * this activity for share, image, plan, contact and directions actions, each of which starts
 * another screen or intent. The carousel auto-advances through a shared Timer and the currentPage
 * counter, and onDestroy cancels that timer. Every callback reads the stored response, so none of
 * them is meaningful until the observer has fired with data.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.FitnessDetailsDataModel;
import com.lansafen.app.bl.model.FitnessGalleryModel;
import com.lansafen.app.bl.model.FitnessPlansModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.bl.model.retrofit.FitnessDetailsApiResponse;
import com.lansafen.app.bl.viewmodels.FitnessViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.view.adapter.FitnessDetailsAdapter;
import com.lansafen.app.view.adapter.ImagePagerAdapter;
import com.lansafen.app.view.viewgenerator.FitnessDetailsViewGenerator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class FitnessDetailsActivity extends RAAppCompatActivity implements FitnessDetailsViewGenerator.FitnessDetailsViewGeneratorCallback {

  private FitnessDetailsViewGenerator generator;
  private String slug_name;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  private FitnessDetailsAdapter fitnessDetailsAdapter;
  private FitnessViewModel fitnessViewModel;
  /**
   * Latest response from the observer; all click callbacks read from it and assume it has already
   * arrived.
   */
  private FitnessDetailsApiResponse fitnessDetailsDataModel;
  /**
   * Reused by each image tap to collect image strings for the gallery screen; it is rebuilt from
   * scratch on every tap.
   */
  private ArrayList<String> galleryStringArray;
  /**
   * At most one rotation timer runs at a time: each rotate method cancels the old one before
   * creating a new one.
   */
  Timer timer;
  /**
   * Next page index for auto-rotation, shared by both rotate methods and kept across calls, so a
   * new carousel continues from the old position until the bounds check resets it.
   */
  int currentPage = 0;
  /**
   * First rotation step fires 500 ms after scheduling, and later steps every 3000 ms.
   */
  final long DELAY_MS = 500;
  final long PERIOD_MS = 3000;
  @BindView(R.id.pager)
  ViewPager pager;
  /**
   * Pages for the carousel when the main image is shown first, followed by the gallery images.
   */
  ArrayList<FitnessGalleryModel> fitnessGalleryModelArrayList = new ArrayList<>();
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fitness_details);

    // Binding must come before recyclerView is touched below, because both @BindView fields are
    // null until then.
    ButterKnife.bind(this);

    slug_name  = getIntent().getStringExtra("slugname");

    fitnessViewModel = ViewModelProviders.of(this).get(FitnessViewModel.class);
    // The observer is attached before the request is made so the response is delivered to it.
    attachObserver(fitnessViewModel);

    final LinearLayoutManager layoutManager
      = new LinearLayoutManager(FitnessDetailsActivity.this, LinearLayoutManager.VERTICAL, false);

    recyclerView.setLayoutManager(layoutManager);
    fitnessDetailsAdapter = new FitnessDetailsAdapter();
    generator = new FitnessDetailsViewGenerator(this);
    // Asynchronous; the adapter stays unattached until the observer receives a response with
    // details.
    fitnessViewModel.getFitnessDetails(slug_name, RAConstants.FITNESS_TYPE_DETAILS);

  }

  private void attachObserver(FitnessViewModel viewModel) {
    super.attachObserver(viewModel);

    // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
    viewModel.getFitnessDetailsLiveData().observe(this, fitnessData -> {
      fitnessDetailsDataModel = fitnessData;
      // A response without details leaves the screen empty.
      if (fitnessDetailsDataModel.getFitnessDetailsDataModel() != null) {
        // Any exception while building the screen is logged, not thrown, which can leave the
        // screen partly set up.
        try {
          // The carousel is filled before the list, so image setup does not depend on the
          // generator.
          UpdateHorizontalViewsAdapter();
          setupToolBar(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_centre_name() + "");
          // The listener and initialize must precede setGenerator, so the adapter receives a
          // generator that already has its data and callbacks.
          generator.setFitnessListener(this);
          generator.initialize(fitnessDetailsDataModel.getFitnessDetailsDataModel());
          fitnessDetailsAdapter.setGenerator(generator);
          recyclerView.setAdapter(fitnessDetailsAdapter);
          fitnessDetailsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
          Timber.e(e);
        }
      }
    });
  }

  @Override
  public void onClickAnemity(RecyclerView.ViewHolder holder, Object item, int position) {

  }

  @Override
  public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position) {

  }

  @Override
  public void onClickShare(RecyclerView.ViewHolder holder, Object item, int position) {
    // The shared text is a fixed web address followed by the centre's slug; the item is assumed to
    // be the details data model.
    ShareUtils.shareIntent(FitnessDetailsActivity.this, "https://sports-app.example/fitness/"+((FitnessDetailsDataModel) item).getFitnessDetailsModel().getSlug_name(), "share");

  }

  /**
   * Chooses carousel content from two sources, the main fitness image and the gallery list. With
   * both present and 3 gallery images, it builds 4 pages (main first) and rotates. With a gallery
   * but no main image, it shows the gallery alone and rotates. Otherwise it shows at most the main
   * image as a single, non-rotating page.
   */
  public void UpdateHorizontalViewsAdapter() {
    if (fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels() != null && fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image() != null) {
      // Gallery present but possibly empty; an empty list drops to the single-image branch.
      if (!fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().isEmpty() && fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().size() > 0) {
        // Rebuilt on every response so pages do not pile up across updates.
        fitnessGalleryModelArrayList = new ArrayList<>();
        FitnessGalleryModel fitnessGalleryModel = new FitnessGalleryModel();
        fitnessGalleryModel.setImage(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image());
        fitnessGalleryModelArrayList.add(fitnessGalleryModel);
        for (int i = 0; i < fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().size(); i++) {
          FitnessGalleryModel galleryModel = new FitnessGalleryModel();
          galleryModel.setImage(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().get(i).getImage());
          fitnessGalleryModelArrayList.add(galleryModel);
        }
         ImagePagerAdapter ImageAdapter = new ImagePagerAdapter(this, fitnessGalleryModelArrayList, RAConstants.FITNESS,FitnessDetailsActivity.this);
         pager.setAdapter(ImageAdapter);
        RotateImage2(fitnessGalleryModelArrayList);
      } else {
        // Shown only when ModelUtil.validateObjectValues accepts the image value; otherwise the
        // pager is left unchanged.
        if (ModelUtil.validateObjectValues(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image())) {
          String[] imageArray = {fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image()};
          ImagePagerAdapter ImageAdapter = new ImagePagerAdapter(FitnessDetailsActivity.this, imageArray, RAConstants.FITNESS_SINGLE_IMAGE,FitnessDetailsActivity.this);
          pager.setAdapter(ImageAdapter);
        }
      }

    } else if (fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels() != null && !fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().isEmpty() && fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().size() > 0) {
      ImagePagerAdapter ImageAdapter = new ImagePagerAdapter(this, fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels(), RAConstants.FITNESS,FitnessDetailsActivity.this);
      pager.setAdapter(ImageAdapter);
      RotateImage();
    } else {
      if (ModelUtil.validateObjectValues(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image())) {
        String[] imageArray = {fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image()};
        ImagePagerAdapter ImageAdapter = new ImagePagerAdapter(this, imageArray, RAConstants.FITNESS_SINGLE_IMAGE,FitnessDetailsActivity.this);
        pager.setAdapter(ImageAdapter);
      }
    }
  }

  /**
   * Rotation over a prepared page list. The parameter shadows the galleryStringArray field, and
   * the list size taken here bounds the counter for this timer.
   */
  public void RotateImage2(ArrayList<FitnessGalleryModel> galleryStringArray) {
    if (ModelUtil.validateObjectValues(galleryStringArray)) {
      ImagePagerAdapter adapter = new ImagePagerAdapter(this, galleryStringArray, RAConstants.FITNESS,FitnessDetailsActivity.this);
      pager.setAdapter(adapter);
    }
    // Captured once, so each rotation step wraps at the list size in force when this timer was
    // scheduled.
    final int NUM_PAGES = galleryStringArray.size();
    // Created on the calling thread (the main thread when called from the observer), so Update
    // runs there; ViewPager must be changed on the UI thread, not on the Timer's thread.
    final Handler handler = new Handler();
    final Runnable Update = new Runnable() {
      public void run() {
        // Wraps the counter. For 4 pages it shows 0, 1, 2, 3; after page 3 the counter is 4, which
        // is at least 4, so the next step shows page 0 again.
        if (currentPage == -1 || currentPage >= NUM_PAGES) {
          currentPage = 0;
        }
        // Post-increment: the page at the current index is shown and the counter moves on for the
        // next step.
        pager.setCurrentItem(currentPage++, true);
      }
    };

    // Cancelling first stops an earlier timer from also moving the pager.
    if (timer != null) {
      timer.cancel();
    }
    timer = new Timer(); // This will create a new Thread
    timer.schedule(new TimerTask() { // task to be scheduled
      @Override
      public void run() {
        // The Timer thread only posts; the page change itself runs through the handler.
        handler.post(Update);
      }
    }, DELAY_MS, PERIOD_MS);
  }

  /**
   * Same rotation as RotateImage2, but over the gallery list in the stored response, so the main
   * image is not among the pages.
   */
  public void RotateImage() {
    if (ModelUtil.validateObjectValues(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels())) {
      ImagePagerAdapter adapter = new ImagePagerAdapter(this, fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels(), RAConstants.FITNESS,FitnessDetailsActivity.this);
      pager.setAdapter(adapter);
    }

    // Read after the validation check but outside it, so this line needs a non-null gallery list;
    // the caller only arrives here when the gallery is non-empty.
    final int NUM_PAGES = fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().size();


    final Handler handler = new Handler();
    final Runnable Update = new Runnable() {
      public void run() {
        if (currentPage == -1 || currentPage >= NUM_PAGES) {
          currentPage = 0;
        }
        pager.setCurrentItem(currentPage++, true);
      }
    };

    if (timer != null) {
      timer.cancel();
    }
    timer = new Timer(); // This will create a new Thread
    timer.schedule(new TimerTask() { // task to be scheduled
      @Override
      public void run() {
        handler.post(Update);
      }
    }, DELAY_MS, PERIOD_MS);
  }

  @Override
  public void onVenueImageClicked(int position) {

    // Mirrors the carousel's case choice, so the opened screen matches what was tapped. The tapped
    // position is not used.
    if (fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels() != null && fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image() != null) {
      if (!fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().isEmpty() && fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().size() > 0) {
        galleryStringArray = new ArrayList<>();
        // Main image goes first, as in the carousel's combined list, followed by each gallery
        // image.
        galleryStringArray.add(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image());
        for (int i = 0; i < fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().size(); i++) {
          galleryStringArray.add(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().get(i).getImage());
        }
        // The list is copied to a String array because the extra is sent as an array under
        // "FITNESSGALLERY".
        String[] d = new String[galleryStringArray.size()];
        d = galleryStringArray.toArray(d);
        Intent in = new Intent(FitnessDetailsActivity.this, GalleryImagesActivity.class);
        in.putExtra("FITNESSGALLERY", d);
        startActivity(in);
      } else {
        // Empty gallery: the main image alone goes to the single-image viewer under the same extra
        // key, but as one string.
        Intent in = new Intent(FitnessDetailsActivity.this, ShowImageViewActivity.class);
        in.putExtra("FITNESSGALLERY", fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image());
        startActivity(in);
      }
    } else {
      // Here either the gallery list or the main image is null; a non-null main image means the
      // gallery is null.
      if (fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image() != null) {
        Intent in = new Intent(FitnessDetailsActivity.this, ShowImageViewActivity.class);
        in.putExtra("FITNESSGALLERY", fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image());
        startActivity(in);
      } else if (fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels() != null && !fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().isEmpty() && fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().size() > 0) {
        galleryStringArray = new ArrayList<>();
        for (int i = 0; i < fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().size(); i++) {
          galleryStringArray.add(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessGalleryModels().get(i).getImage());
        }
        String[] d = new String[galleryStringArray.size()];
        d = galleryStringArray.toArray(d);
        Intent in = new Intent(FitnessDetailsActivity.this, GalleryImagesActivity.class);
        in.putExtra("FITNESSGALLERY", d);
        startActivity(in);
      }
    }
  }

  @Override
  public void onClickViewAll(String venueName) {

  }

  @Override
  public void onClickReadMore() {

  }

  @Override
  public void onClickGetDirections(VenueModel venueResultModel) {
    // Opens the map for the venue's name and coordinates through the base activity's helper.
    openGoogleMaps(venueResultModel.getVenue_name(), venueResultModel.getLatitude(), venueResultModel.getLongitude());

  }

  @Override
  public void onClickHostedName(int i, int managed_by_type_id, int managed_by_id, String link) {

  }

  @Override
  public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position, int itemId) {
    // The item is assumed to be a plan model; any other type throws a ClassCastException here.
    FitnessPlansModel model= (FitnessPlansModel) item;

    Intent intent=new Intent(FitnessDetailsActivity.this,FitnessBookingActivity.class);
    // The booking screen receives the centre's slug, the chosen plan object and its id.
    intent.putExtra("slugname",fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getSlug_name());
    intent.putExtra("PLANMODEL",model);
    intent.putExtra("PLANID",itemId);
    startActivity(intent);

  }

  @Override
  public void onClickEdit(String editType, int id) {
    Intent intent = new Intent(this, UserPageContactActivity.class);
    ProfileDetailModel profileDetailModel = new ProfileDetailModel();
    profileDetailModel.setName(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getContact_person_name());
    profileDetailModel.setFacebook_url(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFacebook_url());
    profileDetailModel.setInstagram_url(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getInstagram_url());
    profileDetailModel.setTwitter_url(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getTwitter_url());
    profileDetailModel.setLinkedin_url(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getLinkedin_url());
    profileDetailModel.setEmail(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getEmail());
    profileDetailModel.setMobile_number(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getMobile_number());
    profileDetailModel.setAddress(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getAddress());
    profileDetailModel.setImagePath(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image());
    intent.putExtra(ExtraIntent.PROFILE_DATA, profileDetailModel);
    intent.putExtra("CONTACT_PRIVACY", "no");
    intent.putExtra("INSTITUTION", "fitness");
    // Request code 103 identifies this launch in any result that comes back.
    startActivityForResult(intent, 103);
  }

  @Override
  public void onHeaderText(String text) {
    Intent intent = new Intent(this, UserPageContactActivity.class);
    ProfileDetailModel profileDetailModel = new ProfileDetailModel();
    profileDetailModel.setName(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getContact_person_name());
    profileDetailModel.setFacebook_url(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFacebook_url());
    profileDetailModel.setInstagram_url(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getInstagram_url());
    profileDetailModel.setTwitter_url(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getTwitter_url());
    profileDetailModel.setLinkedin_url(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getLinkedin_url());
    profileDetailModel.setEmail(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getEmail());
    profileDetailModel.setMobile_number(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getMobile_number());
    profileDetailModel.setAddress(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getAddress());
    profileDetailModel.setImagePath(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_image());
    intent.putExtra(ExtraIntent.PROFILE_DATA, profileDetailModel);
    intent.putExtra("CONTACT_PRIVACY", "no");
    intent.putExtra("INSTITUTION", "fitness");
    startActivityForResult(intent, 103);
  }

  @Override
  protected void onDestroy() {
    // Stops the rotation thread so it does not keep posting page changes to a destroyed activity.
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroy();
  }
}
