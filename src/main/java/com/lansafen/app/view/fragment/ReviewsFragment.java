/*
 * Shows the reviews of one coach package as a vertical list, with a "no item found" label when
 * there are none. newInstance stores the package id in both the field and the argument bundle.
 * onCreateView prefers the bundle value, sets up the list and its adapter, registers the observer
 * and then asks the view model for the reviews. Each non-empty response builds a fresh review
 * generator, with this fragment as its listener, and hands it to the adapter.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.viewmodels.CoachPackageViewModel;
import com.lansafen.app.view.adapter.CoachPackageReviewDetailAdapter;
import com.lansafen.app.view.viewgenerator.CoachPackageListReviewGenerator;

/**
 * The "Reviews" tab of a coach package: loads the package's reviews by its id.
 */
public class ReviewsFragment extends RAFragment implements CoachPackageListReviewGenerator.CoachPackageListReviewGeneratorCallback {

    /**
     * Read back from the arguments in onCreateView. The framework restores the argument bundle
     * when it recreates the fragment through the empty constructor, but it does not restore this
     * field.
     */
    private int packageId;
    private RecyclerView recyclerView;
    private TextView no_item_found_tv;
    private CoachPackageReviewDetailAdapter mRecycleAdapter;

    public ReviewsFragment() {
    }

    /**
     * For example, newInstance(12) sets the field to 12 and also stores 12 under "packageId", so
     * the id survives recreation.
     */
    public static ReviewsFragment newInstance(int packageId) {
        ReviewsFragment fragment = new ReviewsFragment();
        fragment.packageId = packageId;
        Bundle args = new Bundle();
        args.putInt("packageId", packageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reviews, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        no_item_found_tv = view.findViewById(R.id.no_item_found_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecycleAdapter = new CoachPackageReviewDetailAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

        // The view model is scoped to this fragment, so reviews are fetched by whichever instance
        // it returns for this fragment.
        CoachPackageViewModel mViewModel = ViewModelProviders.of(this).get(CoachPackageViewModel.class);
        attachObserver(mViewModel);
        // Uses the field as the default when the bundle lacks the key, and keeps the field when
        // there are no arguments at all.
        if (getArguments() != null) packageId = getArguments().getInt("packageId", packageId);
        mViewModel.getCoachBookingReview(packageId);
        return view;
    }

    private void attachObserver(CoachPackageViewModel viewModel) {
        super.attachObserver(viewModel);
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed and
        // the view fields above are not touched after that.
        viewModel.getCoachPackageReviewLiveData().observe(getViewLifecycleOwner(), response -> {
            // A null response, a null list or an empty list all count as empty. In that case only
            // the label changes, and the adapter keeps whatever generator it had before.
            boolean empty = response == null || response.getCoachPackageDataModelArrayList() == null
                    || response.getCoachPackageDataModelArrayList().isEmpty();
            no_item_found_tv.setVisibility(empty ? View.VISIBLE : View.GONE);
            if (!empty) {
                CoachPackageListReviewGenerator generator = new CoachPackageListReviewGenerator(requireContext());
                generator.setEventListener(this);
                generator.initialize(response.getCoachPackageDataModelArrayList());
                mRecycleAdapter.setGenerator(generator);
            }
        });
    }

    /**
     * This, onClickFilter and onClickReset are required by the generator's callback interface but
     * do nothing here.
     */
    @Override
    public void onClickEvent(RecyclerView.ViewHolder holder, Object data, int position) {

    }

    @Override
    public void onClickFilter(String search) {

    }

    @Override
    public void onClickReset() {

    }
}
