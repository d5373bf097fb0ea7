/*
 * Adapts a list of strings to a Spinner in which the first string acts as a hint. The closed
 * spinner shows the chosen string in subtitle grey. The drop-down hides the first row unless
 * SetPositionTrue(true) has been called.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularTextView;

import java.util.ArrayList;

/**
 * Used to display Custom Hint and  selected item view in the Spinner
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {


    public ArrayList<String> items;

    private Context mContext;

    /**
     * False by default, so the hint row stays hidden in the drop-down until SetPositionTrue(true)
     * is called.
     */
    private boolean mSetFirstPositionTrue;


    public CustomSpinnerAdapter(Context context, int textViewResourceId, ArrayList<String> items) {
        super(context, textViewResourceId, items);

        this.items = items;
        mContext = context;
    }

    @Override
    public String getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View view;
        if (position == 0) {
            // The first item is the hint; hide it in the drop-down unless enabled
            CustomRobotoRegularTextView tv = new CustomRobotoRegularTextView(getContext());
            view = tv;
            if (mSetFirstPositionTrue) {
                tv.setText(getItem(position));
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(mContext.getResources().getColor(R.color.spinner_hint));
                tv.setHeight(0);
                tv.setVisibility(View.GONE);
            }
        } else {
            // Passing null instead of convertView makes the base class inflate a fresh row, so the
            // zero-height hint view is never reused as a normal row.
            view = super.getDropDownView(position, null, parent);
        }
        return view;
    }

    /* Sets whether the first (hint) item is shown in the drop-down list. */
    public void SetPositionTrue(boolean setPositionOneTrue) {
        mSetFirstPositionTrue = setPositionOneTrue;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        // The cast requires the layout given to the constructor to have a
        // CustomRobotoRegularTextView as its root. Any other root type throws ClassCastException.
        CustomRobotoRegularTextView textView = (CustomRobotoRegularTextView) view;
        textView.setTextColor(mContext.getResources().getColor(R.color.subtitle_grey));

        return view;
    }
}
