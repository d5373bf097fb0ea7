/*
 * A bottom sheet offering the camera or the gallery as an image source; its delete row is hidden
 * as soon as the views are made. Callers build it with newInstance, which stores the listener in a
 * plain field. Each visible row forwards its tap to that listener and then dismisses the sheet.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;

public class ImageUploadOprionsDialogFragment extends BottomSheetDialogFragment {
    /**
     * Rows of the sheet, found in initViews; delete_ll is hidden right away.
     */
    private LinearLayout camera_ll, delete_ll, gallery_ll;

    private ImageUploadOptionListner listener;

    /**
     * The framework can recreate the sheet through this constructor. An instance made that way has
     * a null listener, and a camera or gallery tap then only closes the sheet.
     */
    public ImageUploadOprionsDialogFragment() {

    }

    public static ImageUploadOprionsDialogFragment newInstance(ImageUploadOptionListner listener) {
        ImageUploadOprionsDialogFragment fragment = new ImageUploadOprionsDialogFragment();
        // The listener lives only in this field, not in the fragment arguments.
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflates the sheet layout and wires the rows before the view is returned.
        View view = inflater.inflate(R.layout.fragment_upload_image_option, container);
        initViews(view);

        return view;
    }


    private void initViews(View view) {

        camera_ll = view.findViewById(R.id.camera_ll);
        gallery_ll = view.findViewById(R.id.gallery_ll);
        delete_ll = view.findViewById(R.id.delete_ll);

        // GONE removes the delete row from the layout, so it takes no space and gets no taps.
        delete_ll.setVisibility(View.GONE);

        camera_ll.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing listener still lets the tap close the sheet.
                if (listener != null) {
                    listener.onClickCamera();
                }
                dismiss();

            }
        });

        gallery_ll.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickGallery();
                }
                dismiss();

            }
        });

        delete_ll.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickPicDelete();
                dismiss();

            }
        });


    }

    /**
     * Callbacks the host implements; each tap calls the matching method before the sheet closes,
     * and onClickPicDelete belongs to the delete row.
     */
    public interface ImageUploadOptionListner
    {
        void onClickCamera();

        void onClickGallery();

        void onClickPicDelete();
    }




}
