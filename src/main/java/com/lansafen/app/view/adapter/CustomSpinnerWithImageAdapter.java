/*
 * Shows TagListModel entries in a Spinner, each row with a name and a circular profile image. The
 * closed spinner and the drop-down use the same row builder. The base ArrayAdapter is given no
 * items, so row count and content come only from tagListModels.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.TagListModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class CustomSpinnerWithImageAdapter extends ArrayAdapter<String> {
    private Context ctx;
    ArrayList<TagListModel> tagListModels;
    ImageLoadingHelper mImageLoadingHelper;

    public CustomSpinnerWithImageAdapter(Context context, int textViewResourceId, ArrayList<TagListModel> tagListModelss) {
        // The textViewResourceId argument is not used here; the layout and text view ids are
        // fixed.
        super(context, R.layout.layout_tag_list_item, R.id.tv_question_no);
        this.ctx = context;
        this.tagListModels = tagListModelss;
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        // Overridden because the base adapter holds no items, so the size of tagListModels sets
        // the row count.
        return tagListModels.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; convertView is not reused.
        View row = inflater.inflate(R.layout.layout_tag_list_item, parent, false);
        TextView label = (TextView) row.findViewById(R.id.tv_question_no);
        // Concatenation shows a null name as the text null.
        label.setText("" + tagListModels.get(position).getName());
        ImageView profession_iv = (ImageView) row.findViewById(R.id.profession_iv);
        mImageLoadingHelper.loadImageWithoutBaseUrlWithCircle(profession_iv, tagListModels.get(position).getProfile_image());

        return row;
    }
}
