/*
 * Shows a calendar screen as a vertical list. A CalenderActivityViewGenerator supplies the rows to
 * a CalenderActivityAdapter. The activity is the generator's event listener, so tapping a reminder
 * row opens its details screen. An options menu item opens the screen for adding a reminder, with
 * the title "Add Event".
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.CalenderActivityAdapter;
import com.lansafen.app.view.viewgenerator.CalenderActivityViewGenerator;

public class CalenderActivity extends RAAppCompatActivity implements CalenderActivityViewGenerator.CalenderActivityViewGeneratorCallback{
    private CalenderActivityAdapter mRecycleAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before the RecyclerView field is used below.
        setContentView(R.layout.activity_common_with_toolbar_recyclerview);
        setupToolBar("Calender");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CalenderActivity.this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mRecycleAdapter = new CalenderActivityAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
        // The adapter is attached to the list first, and its content comes only from the generator
        // set in the next method.
        addDummyDataToAdapter(mRecycleAdapter);
    }

    /**
     * The activity is registered as the listener before setGenerator, so row callbacks reach
     * onReminderClicked. initialize gets null, so the generator receives no data from here.
     */
    private void addDummyDataToAdapter(CalenderActivityAdapter mRecycleAdapter) {
        CalenderActivityViewGenerator calenderActivityViewGenerator = new CalenderActivityViewGenerator(this);
        calenderActivityViewGenerator.setEventListener(this);
        calenderActivityViewGenerator.initialize(null);
        mRecycleAdapter.setGenerator(calenderActivityViewGenerator);
    }

    @Override
    public void onReminderClicked(RecyclerView.ViewHolder viewHolder, Object o, int i) {
        startActivity(new Intent(CalenderActivity.this, ReminderDetailsActivity.class));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.add_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Returns true to mark the add action as handled, after starting
            // AddEditReminderActivity with the toolbar title passed as an extra.
            case R.id.action_add:
            {
                Intent intent = new Intent(CalenderActivity.this, AddEditReminderActivity.class);
                intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Event");
                startActivity(intent);
                return true;
            }
            default:
                {
                return super.onOptionsItemSelected(item);
                }
        }
    }
}
