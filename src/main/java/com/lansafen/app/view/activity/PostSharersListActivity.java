/*
 * Lists the profiles that shared a post and opens a profile when a name is tapped. It reuses the
 * likes layout with the title "Shared By". The whole list comes in the intent, so there is no view
 * model or paging. An empty or missing list shows the empty-state text instead of rows.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.PostShareProfileModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.PostSharersAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;

import java.util.ArrayList;

public class PostSharersListActivity extends RAAppCompatActivity implements PostSharersAdapter.ItemClickListner {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_likers_tv)
    TextView no_likers_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This shares its layout with the likes screen, so no_likers_tv serves here as the empty
        // message for sharers.
        setContentView(R.layout.activity_post_likes);
        setupToolBar("Shared By");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(this);
        recyclerView.addItemDecoration(dividerItemDecorator);

        // An unchecked cast: the extra must be an ArrayList of PostShareProfileModel, or reading
        // an element later fails with ClassCastException.
        ArrayList<PostShareProfileModel> item = (ArrayList<PostShareProfileModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);

        // When the list is null or empty, no adapter is set, so the RecyclerView stays blank
        // behind the visible text.
        if (item != null && item.size() > 0) {
            no_likers_tv.setVisibility(View.GONE);
            PostSharersAdapter postSharersAdapter = new PostSharersAdapter(this, this, item);
            recyclerView.setAdapter(postSharersAdapter);
        } else no_likers_tv.setVisibility(View.VISIBLE);

        // The list comes from the intent, so it is shown whether or not the network is up; this
        // check only warns.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }


    @Override
    public void onNameClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        // The adapter is expected to pass a PostShareProfileModel, the element type of the list it
        // was given.
        PostShareProfileModel model = (PostShareProfileModel) item;
        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, model.getId());
        intent.putExtra(ExtraIntent.USER_NAME, model.getUsername());
        startActivity(intent);
    }
}
