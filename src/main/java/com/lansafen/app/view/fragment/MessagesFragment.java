/*
 * Inflates the messages layout without attaching it to the container and returns it. initViews
 * receives the view but looks nothing up, so this class never assigns the recyclerView and b
 * fields.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;

public class MessagesFragment extends RAFragment {

    private RecyclerView recyclerView;
    public Button b;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_messages, container,false);
        initViews(view);

        return view;
    }

    private void initViews(View view){

    }

}
