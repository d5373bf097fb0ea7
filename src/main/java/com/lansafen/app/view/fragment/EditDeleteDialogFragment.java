/*
 * Bottom sheet offering Edit and Delete actions for one item. newInstance stores the listener, the
 * item object and a type label directly on the fragment; initViews then labels the two rows with
 * that type and sends taps back to the listener before dismissing the sheet.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;

import timber.log.Timber;

public class EditDeleteDialogFragment extends BottomSheetDialogFragment {

    private Object object;
    private String ItemType;

    /**
     * The listener may be null; clicks then only dismiss the sheet.
     */
    public static EditDeleteDialogFragment newInstance(EditDeleteListner editDeleteListner , Object object, String ItemType ){
        EditDeleteDialogFragment editDeleteDialogFragment = new EditDeleteDialogFragment();
        editDeleteDialogFragment.listener = editDeleteListner;
        editDeleteDialogFragment.ItemType = ItemType;
        editDeleteDialogFragment.object = object;
        return editDeleteDialogFragment;
    }

    public interface EditDeleteListner {

        /**
         * Edit receives the object passed to newInstance, while delete receives nothing, so the
         * caller must know which item was targeted.
         */
        void onClickEdit(Object object);
        void onClickDelete();

    }

    private EditDeleteListner listener;
    private LinearLayout edit_ll, delete_ll;
    private TextView edit_tv, delete_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_delete, container);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        edit_ll = view.findViewById(R.id.edit_ll);
        delete_ll = view.findViewById(R.id.delete_ll);
        edit_tv = view.findViewById(R.id.edit_tv);
        delete_tv = view.findViewById(R.id.delete_tv);

        // With ItemType "Task" the rows read "Edit Task" and "Delete Task"; a null type yields
        // "Edit null".
        edit_tv.setText("Edit " + ItemType);
        delete_tv.setText("Delete " + ItemType);
        edit_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.e("Checkinglistener");
                if (listener != null) {
                    listener.onClickEdit(object);
                }
                // Dismissal follows the callback whether or not a listener is set.
                dismiss();

            }
        });
        delete_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickDelete();
                }
                dismiss();
            }
        });

    }
}
