/*
 * Shows, in a vertical list, the announcements passed in the OBJECT extra of the launching Intent.
 * Nothing is loaded from the network. Both adapter callbacks are empty, so taps on items or on
 * their edit option do nothing.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AnnoncementModel;
import com.lansafen.app.bl.model.SponseeModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.AnnoncementCardAdapter;

import java.util.ArrayList;

public class AnnoncementListActivity extends RAAppCompatActivity implements AnnoncementCardAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ArrayList<AnnoncementModel> mItems;
    AnnoncementCardAdapter annoncementAdapter;
    AnnoncementCardAdapter.ItemClickListener listener;
    SponseeModel sponseeModel;

    boolean OwnUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Announcements");
        ButterKnife.bind(this);

        // The cast is unchecked. If the extra is absent, mItems is null and that null goes to the
        // adapter.
        mItems = (ArrayList<AnnoncementModel>) getIntent().getSerializableExtra(ExtraIntent.OBJECT);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // OwnUser is never assigned in this class, so the adapter receives its default value,
        // false.
        annoncementAdapter = new AnnoncementCardAdapter(this, mItems, this, OwnUser);
        recyclerView.setAdapter(annoncementAdapter);
    }

    /**
     * Intentionally does nothing, so item taps have no effect.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object data, int pos) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object data, int pos) {

    }
}
