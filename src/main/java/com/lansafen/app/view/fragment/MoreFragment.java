/*
 * Shows the "more" screen with two active rows. The profile row opens NewUserProfileActivity
 * through a listener set by hand in initViews. The events row opens EventActivity through the
 * @OnClick handler that ButterKnife.bind connects in onCreateView.
 */
package com.lansafen.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.view.activity.EventActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;

public class MoreFragment extends RAFragment {

    private RecyclerView recyclerView;
    public Button b;
    private LinearLayout profile_ll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Attaches the events row listener through MoreFragment_ViewBinding. The profile row is
        // not part of that binding and is wired separately in initViews.
        ButterKnife.bind(this, view);
        initViews(view);

        return view;
    }

    private void initViews(View view) {
        // findViewById returns null if the layout lacks this id, and the next line would then
        // throw a NullPointerException.
        profile_ll = view.findViewById(R.id.profile_ll);

        profile_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewUserProfileActivity.class));
            }
        });
    }


    @OnClick({R.id.events_ll})
    public void onClickLinearLayouts(LinearLayout ll) {
        // Only events_ll is bound to this handler, so the switch has just one case.
        switch (ll.getId()) {
            case R.id.events_ll:
                startActivity(new Intent(requireContext(), EventActivity.class));
                break;
        }
    }
}
