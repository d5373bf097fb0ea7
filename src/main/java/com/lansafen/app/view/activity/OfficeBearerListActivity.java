/*
 * Shows a paginated list of office bearers for the user named in the launching intent. onCreate
 * reads the profile id and user name, creates the ProfileViewModel, attaches an observer and
 * requests the first page. The observer appends each response's page data to mItems, which the
 * adapter shares, and then refreshes the list. An endless scroll listener asks the view model for
 * more whenever the list nears its end, each time with the same user name and limit.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.OfficeBearerAssModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.OfficeBearerAssCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

public class OfficeBearerListActivity extends RAAppCompatActivity implements
    OfficeBearerAssCardAdapter.ItemClickListener {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  /**
   * Not assigned in this class, so the adapter receives its default value of false.
   */
  boolean OwnUser;
  private int mProfileId;
  private String username;
  private ArrayList<OfficeBearerAssModel> mItems = new ArrayList<OfficeBearerAssModel>();
  private ProfileViewModel mViewModel;
  OfficeBearerAssCardAdapter.ItemClickListener listener;
  OfficeBearerAssCardAdapter officeBearerAssAdapter;
  /**
   * Page size sent with every request, both the first one and each load-more.
   */
  private int limit = 10;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sponsees_list);


    setupToolBar("Office Bearers");

    ButterKnife.bind(this);

    // Without these extras, mProfileId stays 0 and username stays null, and that null is what
    // getOfficeBearer receives.
    if (getIntent().hasExtra(ExtraIntent.PROFILE_ID)){
      mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID,0);
    }
    if (getIntent().hasExtra(ExtraIntent.USER_NAME)){
      username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
    }

    // The observer is attached before the adapter is created; LiveData delivers only once the
    // activity is started, after onCreate finishes, so officeBearerAssAdapter is set by then.
    mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
    attachObserver(mViewModel);
    mViewModel.getOfficeBearer(username,limit);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
        false);
    recyclerView.setLayoutManager(linearLayoutManager);

    scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        mViewModel.getOfficeBearer(username,limit);
      }
    };

    officeBearerAssAdapter = new OfficeBearerAssCardAdapter(this, mItems, this, OwnUser);
    recyclerView.setAdapter(officeBearerAssAdapter);
    recyclerView.addOnScrollListener(scrollListener);
  }

  /**
   * Empty callback: tapping an item does nothing on this screen, and the edit option below is
   * handled the same way.
   */
  @Override
  public void onItemClickedOfficebearer(RecyclerView.ViewHolder holder, Object obj, int position) {

  }

  public void attachObserver(ProfileViewModel model) {
    super.attachObserver(model);
    model.getmOfficebearerLiveData().observe(this, (response) -> {
      if (response!=null){
        // Appends rather than replaces, so each page lands after the earlier ones; the adapter
        // holds this same list, so notifyDataSetChanged is enough to show the new rows.
        mItems.addAll(response.getPaginateModel().getData());
        officeBearerAssAdapter.notifyDataSetChanged();
      }
    });
  }

  private EndlessRecyclerViewScrollListener scrollListener;
  @Override
  public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object obj, int position) {

  }
}
