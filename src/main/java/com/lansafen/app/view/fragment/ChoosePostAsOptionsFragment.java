/*
 * Shows a bottom sheet that lists the profiles handed to newInstance, draws each row with
 * ProfileTypesAdapter and reports the chosen row to the caller's ItemClickListner. newInstance
 * stores the listener and the list on the instance. onCreateView hides the filter card, then
 * either closes at once or calls initViews to wire up the list. A tap comes back through
 * onProfileTypeSelected, which passes it on and closes the sheet.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.adapter.ProfileTypesAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;

import java.util.ArrayList;

/**
 * The sheet is itself the adapter's listener, so taps reach it first and it can close after
 * passing them on.
 */
public class ChoosePostAsOptionsFragment extends BottomSheetDialogFragment implements ProfileTypesAdapter.ItemClickListner {


    private RecyclerView recyclerView;
    private ArrayList<ProfileDetailModel> mItems;
    private ProfileTypesAdapter mRecycleAdapter;
    private ItemClickListner listener;
    private CardView filter_cd ;


    /**
     * The listener and the list are kept only in fields, not in arguments, so they exist only on
     * an instance made here.
     */
    public static ChoosePostAsOptionsFragment newInstance(final ItemClickListner listener, ArrayList<ProfileDetailModel> mItems) {
        ChoosePostAsOptionsFragment mInstance;
        mInstance = new ChoosePostAsOptionsFragment();
        mInstance.listener = listener;
        mInstance.mItems = mItems;
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_only_bottom_sheet, container);

        // The shared layout includes a filter card, and this sheet hides it.
        filter_cd=view.findViewById(R.id.filter_cd);
        filter_cd.setVisibility(View.GONE);
        // A sheet the system recreated (after rotation) has neither its profiles nor its
        // listener, so it closes.
        if (mItems == null) {
            dismiss();
            return view;
        }
        initViews(view);
        return view;
    }

    private void initViews(View view) {

        recyclerView = view.findViewById(R.id.recyclerView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        DividerItemDecorator dividerItemDecoration = new DividerItemDecorator(requireContext());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter gets this fragment as its listener and the same list reference that
        // newInstance stored.
        mRecycleAdapter = new ProfileTypesAdapter(requireContext(), this,mItems);
        recyclerView.setAdapter(mRecycleAdapter);

    }


    @Override
    public void onProfileTypeSelected(RecyclerView.ViewHolder holder, Object item, int position) {
        // The caller is told first and the sheet is dismissed afterwards, so the callback runs
        // while the sheet is still attached.
        listener.onProfileTypeSelected(holder, item, position);
        dismiss();
    }


    public interface ItemClickListner {
        void onProfileTypeSelected(RecyclerView.ViewHolder holder, Object item, int position);
    }
}
