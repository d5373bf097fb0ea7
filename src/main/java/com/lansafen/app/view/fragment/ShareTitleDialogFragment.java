/*
 * Bottom sheet that offers to share a profile, its services or its support entry, showing the rows
 * that fit the checkProfile value and forwarding a tap to ShareTiltleFilterListner. newInstance
 * stores every input in plain fields, which onCreateView reads to choose the rows.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ProfileDetailModel;

public class ShareTitleDialogFragment extends BottomSheetDialogFragment {
    ShareTiltleFilterListner listener;
    @BindView(R.id.share_profile_ll)
    LinearLayout share_profile_ll;
    @BindView(R.id.share_services_ll)
    LinearLayout share_services_ll;
    @BindView(R.id.share_support_ll)
    LinearLayout share_support_ll;
    /**
     * Read in onCreateView for its type id and verification status; when it is null the sheet
     * closes.
     */
    ProfileDetailModel profileDetailModel;
    int mTypeId;
    int status;
    int support_status;
    String checkProfile;
    int verified_status;

    public static ShareTitleDialogFragment newInstance(ShareTiltleFilterListner listener, ProfileDetailModel profileDetailModel, int status, int support_status, String checkProfile) {
        ShareTitleDialogFragment dialogFragment = new ShareTitleDialogFragment();
        dialogFragment.listener = listener;
        dialogFragment.profileDetailModel = profileDetailModel;
        dialogFragment.status = status;
        dialogFragment.support_status = support_status;
        dialogFragment.checkProfile = checkProfile;
        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_filter_share, container);
        ButterKnife.bind(this, v);
        // A sheet the system recreated (after rotation) has neither its profile nor its listener,
        // so it closes.
        if (profileDetailModel == null) {
            dismiss();
            return v;
        }
        mTypeId = profileDetailModel.getType_id();
        verified_status = profileDetailModel.getVerification_status();
        // Matching ignores case. "support" shows the support row and hides the profile row,
        // "service" does the same for the services row, "profile" only shows the profile row, and
        // any other value leaves the layout's own visibility. No branch hides the services or
        // support rows, so their starting state comes from the layout.
        if (checkProfile.equalsIgnoreCase("support")) {
            share_support_ll.setVisibility(View.VISIBLE);
            share_profile_ll.setVisibility(View.GONE);
        } else if (checkProfile.equalsIgnoreCase("service")) {
            share_services_ll.setVisibility(View.VISIBLE);
            share_profile_ll.setVisibility(View.GONE);
        } else if (checkProfile.equalsIgnoreCase("profile")) {
            share_profile_ll.setVisibility(View.VISIBLE);
        }

        share_profile_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every handler passes a single space rather than a type name, and none of them
                // dismisses the sheet, so it stays open after a tap unless something else closes
                // it.
                listener.shareByProfile(" ");
            }
        });

        share_services_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.shareByServices(" ");
            }
        });

        share_support_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.shareBySupport(" ");
            }
        });
        return v;
    }

    /**
     * Implemented by the caller to run the share chosen in the sheet, with one method per row.
     */
    public interface ShareTiltleFilterListner {

        void shareByServices(String type_name);

        void shareBySupport(String type);

        void shareByProfile(String type);
    }
}
