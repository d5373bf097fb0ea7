/*
 * Inflates the filter sheet and gives each of its four rows a click handler. Each handler calls
 * the matching ItemClickListner method and then dismisses the sheet, so the caller applies the
 * filter and the sheet never stays open after a choice.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;

/**
 * Bottom sheet that filters the own playground list: all, published, unpublished or accepted
 * challenges. The choice goes to the listener and the sheet closes.
 */
public class PlaygroundFilterDialogFragment extends BottomSheetDialogFragment {

    /**
     * This is assigned only by newInstance and is not kept in the fragment's arguments.
     */
    private ItemClickListner listener;

    public static PlaygroundFilterDialogFragment newInstance(ItemClickListner listener) {
        PlaygroundFilterDialogFragment fragment = new PlaygroundFilterDialogFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playground_filter, container, false);
        view.findViewById(R.id.filter_all_tv).setOnClickListener(v -> {
            // The listener runs before dismiss, while the fragment is still attached.
            listener.onAllClicked();
            dismiss();
        });
        view.findViewById(R.id.filter_published_tv).setOnClickListener(v -> {
            listener.onPublishedClicked();
            dismiss();
        });
        view.findViewById(R.id.filter_unpublished_tv).setOnClickListener(v -> {
            listener.onUnpublishedClicked();
            dismiss();
        });
        view.findViewById(R.id.filter_accepted_tv).setOnClickListener(v -> {
            listener.onAcceptedAllClicked();
            dismiss();
        });
        return view;
    }

    /**
     * Callers implement one method per filter row, and what each one shows is up to them.
     */
    public interface ItemClickListner {
        void onAllClicked();

        void onPublishedClicked();

        void onUnpublishedClicked();

        void onAcceptedAllClicked();
    }
}
