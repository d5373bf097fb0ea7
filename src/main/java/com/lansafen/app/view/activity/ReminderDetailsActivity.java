/*
 * Reminder details screen with a toolbar and an options popup. Its options image, bound through
 * ButterKnife in setupToolBar, opens a menu whose edit item starts AddEditReminderActivity titled
 * "Edit Event". Every item also shows a toast with its title.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.constants.ExtraIntent;

public class ReminderDetailsActivity extends RAAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_details);
        // Called after setContentView so the ButterKnife bind inside setupToolBar can find
        // options_iv and wire it to onClickOptions.
        setupToolBar("Reminder Details");
    }

    /*
     * options popup
     */
    @OnClick(R.id.options_iv)
    public void onClickOptions(ImageView view) {
        // The popup is anchored to the tapped image and uses the awards options menu.
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.awards_options_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // Only the edit item opens a screen, and no reminder data is passed to it, only
                // the toolbar title.
                if (item.getItemId() == R.id.option_edit) {
                    Intent editEvents = new Intent(ReminderDetailsActivity.this, AddEditReminderActivity.class);
                    editEvents.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Event");
                    startActivity(editEvents);
                }
                // Runs for every item, including edit.
                Toast.makeText(ReminderDetailsActivity.this,
                        "You Clicked : " + item.getTitle(),
                        Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        popup.show();
    }
}
