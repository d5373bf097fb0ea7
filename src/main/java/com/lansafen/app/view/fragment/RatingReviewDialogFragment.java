/*
 * Shows a bottom sheet that lists id proof types in a vertical RecyclerView and reports the one
 * the user taps. newInstance copies the given items into the sheet's own list and stores the
 * listener. onCreateView builds the list with IdProofTypeAdapter, which calls back into
 * onItemClicked, and that method forwards the item and closes the sheet.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.IdProofTypeModel;
import com.lansafen.app.view.adapter.IdProofTypeAdapter;

import java.util.ArrayList;

public class RatingReviewDialogFragment extends BottomSheetDialogFragment implements IdProofTypeAdapter.ItemClickListener {
    /**
     * Starts empty and is filled only by newInstance, so a sheet created any other way shows an
     * empty list.
     */
    private ArrayList<IdProofTypeModel> mItems = new ArrayList<>();
    private View mView;
    private ItemClickListner listener;
    private RecyclerView recyclerView;
    private IdProofTypeAdapter mRecyclerAdapter;

    public interface ItemClickListner {
        void onIdProofTypeSelected(Object object);
    }

    public static RatingReviewDialogFragment newInstance(ItemClickListner parent, ArrayList<IdProofTypeModel> idProofTypeModels) {
        RatingReviewDialogFragment myFragment = new RatingReviewDialogFragment();
        myFragment.listener = parent;
        // Copies the elements into this list, so later changes to the caller's list do not change
        // what the sheet shows; a null list throws.
        myFragment.mItems.addAll(idProofTypeModels);
        return myFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_dialog_rating_review, container);
        ButterKnife.bind(this, mView);
        initiazeViews(mView);
        return mView;
    }

    private void initiazeViews(View view){
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // The fragment itself is passed as the adapter's click listener, which is how taps reach
        // onItemClicked.
        mRecyclerAdapter = new IdProofTypeAdapter(requireContext(),RatingReviewDialogFragment.this, mItems);
        recyclerView.setAdapter(mRecyclerAdapter);
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int sourceView) {
        listener.onIdProofTypeSelected(object);
        dismiss();
    }
}
