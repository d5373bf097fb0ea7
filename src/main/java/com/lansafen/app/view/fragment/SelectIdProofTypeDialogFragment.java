/*
 * Shows a bottom sheet listing identity-proof types in a vertical list and reports the one the
 * user taps. newInstance copies the given list into the fragment and keeps the callback. Tapping
 * an item forwards the model to that callback, then dismisses the sheet.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.IdProofTypeModel;
import com.lansafen.app.view.adapter.IdProofTypeAdapter;

import java.util.ArrayList;

public class SelectIdProofTypeDialogFragment extends BottomSheetDialogFragment implements IdProofTypeAdapter.ItemClickListener {
    BottomSheetBehavior mBottomSheetBehavior;
    private View mView;
    private RecyclerView recyclerView;
    private IdProofTypeAdapter mRecyclerAdapter;
    /**
     * Filled once by newInstance and handed to the adapter when the views are built.
     */
    private ArrayList<IdProofTypeModel> mItems = new ArrayList<>();
    private ItemClickListner listener;
    public interface ItemClickListner{
        void onIdProofTypeSelected(Object o);
    }

    public SelectIdProofTypeDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The list's contents are copied into mItems, so later changes to the caller's list do not
     * reach the sheet. The listener is kept as a plain field on the instance.
     */
    public static SelectIdProofTypeDialogFragment newInstance(ItemClickListner listener, ArrayList<IdProofTypeModel> list) {
        SelectIdProofTypeDialogFragment fragmentDialog = new SelectIdProofTypeDialogFragment();
        fragmentDialog.listener = listener ;
        fragmentDialog.mItems.addAll(list) ;
        return  fragmentDialog ;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reuses a shared recycler-only layout whose filter card is hidden below.
        mView = inflater.inflate(R.layout.dialog_fragment_recyclerview_only, container);
        ButterKnife.bind(this, mView);
        initiazeViews(mView);
        return mView;
    }
    CardView filter_cd;
    private void initiazeViews(View v){
        recyclerView = v.findViewById(R.id.recyclerView);

        filter_cd = v.findViewById(R.id.filter_cd);
        // The filter card is hidden because this sheet only offers a fixed list of types.
        filter_cd.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        mRecyclerAdapter = new IdProofTypeAdapter(
                requireContext(),
                SelectIdProofTypeDialogFragment.this,
                mItems
        );

        recyclerView.setAdapter(mRecyclerAdapter);

    }

    /**
     * The listener gets the clicked model before dismiss() runs, so its handler runs while the
     * sheet is still showing.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position) {
        listener.onIdProofTypeSelected(object);
        dismiss();
    }
}
