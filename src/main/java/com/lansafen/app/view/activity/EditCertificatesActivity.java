/*
 * Lists one profile's certificates and routes the add, edit and delete actions for them. onCreate
 * reads the profile from the intent, registers ProfileViewModel observers and requests the first
 * page by username and user id. The certificate observer appends pages to the list given to
 * CertificatesAdapter, and a scroll listener asks for more. Choosing an item's edit option stores
 * the selection and opens an edit/delete dialog; onClickEdit and onClickDelete block verified
 * certificates on type-2 profiles whose gigs flag is "true". Any add, edit or delete sets
 * isAnyItemUpdated, so leaving then returns RESULT_OK with IS_EDITED and MODULE_NAME CERTIFICATE.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.CertificateModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.CertificatesAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.fragment.EditDeleteDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Serves as the adapter's click listener and as the edit/delete dialog's listener, so the whole
 * edit flow calls back into this activity.
 */
public class EditCertificatesActivity extends RAAppCompatActivity implements CertificatesAdapter.ItemClickListener,
        EditDeleteDialogFragment.EditDeleteListner {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_new_btn)
    Button add_new_btn;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    private CertificatesAdapter mRecycleAdapter;
    private ArrayList<CertificateModel> mCertificateModels;
    private ProfileViewModel mViewModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * isOwner controls the add button and is passed to the adapter; isAnyItemUpdated decides
     * whether leaving reports a result.
     */
    private boolean isOwner, isAnyItemUpdated;
    private ProfileDetailModel mProfileDetailModel;
    private AlertDialog mAlertDialogDelete;
    /**
     * Selection recorded by onEditOptionClicked; onClickDelete, deleteData and the delete observer
     * read these fields instead of taking arguments.
     */
    private CertificateModel mSelectedCertificateModel;
    private RecyclerView.ViewHolder mSelectedViewHolder;
    private int mSelectedPosition;

    /**
     * Plain item taps do nothing; only the edit option starts a flow.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object clickedObject, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object selectedObject, int position) {
        mSelectedCertificateModel = (CertificateModel) selectedObject;
        mSelectedViewHolder = viewHolder;
        // The position is captured when the dialog opens, and the delete observer later removes
        // the item at this index.
        mSelectedPosition = mSelectedViewHolder.getAdapterPosition();
        EditDeleteDialogFragment.newInstance(this, selectedObject,
                getResources().getString(R.string.certificate))
                .show(getSupportFragmentManager(), "Choose");
    }

    /**
     * Unverified certificates, and any profile whose type id is not 2, always open the editor. For
     * a verified certificate on a type-2 profile, a gigs flag of exactly "true" (any case) shows a
     * message instead. A flag that fails ModelUtil.validateObjectValues, equals "false", or has
     * any other value opens the editor. Example: verified, type 2, gigs "True" shows "Professional
     * services".
     */
    @Override
    public void onClickEdit(Object selectedObject) {
        if (((CertificateModel) selectedObject).getVerification_status().equalsIgnoreCase("verified")) {
            if (mProfileDetailModel.getType_id() == 2) {
                if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
                        !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
                        showMessage("Professional services");
                    } else {
                        showSingleCertificate(selectedObject);
                    }
                } else {
                    showSingleCertificate(selectedObject);
                }
            } else {
                showSingleCertificate(selectedObject);
            }
        } else {
            showSingleCertificate(selectedObject);
        }
    }

    /**
     * The observers are attached before the adapter is created. LiveData delivers to them only
     * after the activity starts, by which time mRecycleAdapter is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_certificates);
        mCertificateModels = new ArrayList<>();
        // Callers must supply a ProfileDetailModel under PROFILE_DATA, because isOwner and every
        // request read it.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);

        isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        /*
        Initialize ToolBar
         */
        setupToolBar("Certificates");
        /*
        initialize ViewModel
         */
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        /*
        Initialize RecyclerView layout
         */
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(this);
        recyclerView.addItemDecoration(dividerItemDecorator);

        scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Asks for more items by username and user id with the extra true argument; pages
                // come back through the same certificate observer.
                mViewModel.getCertificateByProfileId(mProfileDetailModel.getUsername(),
                        mProfileDetailModel.getUser_id(), true);
            }
        };
        //Set Listener of the Recyclerview
        recyclerView.addOnScrollListener(scrollListener);
        /*
        Check If Owner
         */
        if (!isOwner) {
            // Only the owner of the viewed profile keeps the add button.
            add_new_btn.setVisibility(View.GONE);
        }
        /*
        Set Recycler Adapter
         */
        mRecycleAdapter = new CertificatesAdapter(this, this,
                mCertificateModels, isOwner);
        recyclerView.setAdapter(mRecycleAdapter);

        // First request; its result arrives through the certificate observer registered in
        // attachObserver.
        mViewModel.getCertificateByProfileId(mProfileDetailModel.getUsername(),
                mProfileDetailModel.getUser_id());

        // Only shows a warning; the request above is sent whatever the connectivity.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Registers the base observers and then the two certificate observers; each call adds another
     * set, so it should run once.
     */
    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getCertificateLiveData().observe(this, response -> {
            // A null response empties the list. Otherwise the page is appended to the existing
            // items and the whole adapter is refreshed.
            if (response == null) {
                mCertificateModels.clear();
            } else {
                mCertificateModels.addAll(response.getPaginateModel().getData());
            }
            mRecycleAdapter.notifyDataSetChanged();

            toggleEmptyView();
        });

        // Runs when the delete LiveData emits and removes the row at mSelectedPosition; any
        // failure of remove, such as a bad index, is logged instead of crashing.
        viewModel.getDeleteCertificateData().observe(this, aVoid -> {
            try {
                mCertificateModels.remove(mSelectedPosition);
                mRecycleAdapter.notifyItemRemoved(mSelectedPosition);
                toggleEmptyView();
            } catch (Exception ex) {
                Timber.e(ex);
            }
        });
    }

    /**
     * Add and edit both use request code 103, so onActivityResult handles the two returns the same
     * way.
     */
    @OnClick(R.id.add_new_btn)
    public void onClickAdd() {
        Intent intent = new Intent(this, EditSingleCertificateActivity.class);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Certificate");
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        startActivityForResult(intent, 103);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK from request 103, stores IS_EDITED (true when the extra is absent) and
        // requests the certificates again.
        if ((requestCode == 103) &&
                resultCode == RESULT_OK) {
            isAnyItemUpdated = data.getBooleanExtra("IS_EDITED", true);
            mViewModel.getCertificateByProfileId(mProfileDetailModel.getUsername(), 0);
        }
    }

    /**
     * Passes the certificate under OBJECT together with the profile, so the editor opens in edit
     * mode with the "Edit Certificate" title.
     */
    private void showSingleCertificate(Object selectedObject) {
        CertificateModel certificateModel = (CertificateModel) selectedObject;
        Intent intent = new Intent(this, EditSingleCertificateActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, certificateModel);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Certificate");
        startActivityForResult(intent, 103);
    }

    /**
     * Applies the same guard as onClickEdit to mSelectedCertificateModel. Only a verified
     * certificate on a type-2 profile whose gigs flag equals "true" is blocked with a message;
     * every other case reaches the confirmation dialog.
     */
    @Override
    public void onClickDelete() {
        if (mSelectedCertificateModel.getVerification_status().equalsIgnoreCase("verified")) {
            if (mProfileDetailModel.getType_id() == 2) {
                if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled())
                        && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
                        showMessage("Professional services");
                    } else {
                        deleteData();
                    }
                } else {
                    deleteData();
                }
            } else {
                deleteData();
            }
        } else {
            deleteData();
        }
    }

    /**
     * Shows a yes/cancel dialog naming the selected certificate. Yes sends deleteCertificate with
     * its id and marks the screen as changed at once; the row itself is removed only when the
     * delete LiveData emits.
     */
    private void deleteData() {

        new AlertDialogGenerator();
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(EditCertificatesActivity.this,
                getResources().getString(R.string.delete_certificate),
                "Are you sure you want to delete " + mSelectedCertificateModel.getCertificate_name() + "?",
                new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        mViewModel.deleteCertificate(mSelectedCertificateModel.getId());
                        mAlertDialogDelete.dismiss();
                        isAnyItemUpdated = true;
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                }
        );
    }

    /**
     * When something changed, finishes with RESULT_OK, IS_EDITED and MODULE_NAME CERTIFICATE.
     * Otherwise the default back action runs and no result is set.
     */
    @Override
    public void onBackPressed() {
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "CERTIFICATE");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets the same result as onBackPressed when something changed; the base navigate-up still
     * runs afterwards.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "CERTIFICATE");
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * Shows the empty text for a null or empty list; it must be called after each list change.
     */
    private void toggleEmptyView() {
        if (mCertificateModels != null && mCertificateModels.size() != 0) {
            no_item_found_tv.setVisibility(View.GONE);
        } else {
            no_item_found_tv.setVisibility(View.VISIBLE);
        }
    }
}
