/*
 * Shows the activity_floating_action_test layout and gives its BottomAppBar the
 * bottomnavigation_menu menu.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.lansafen.app.R;

public class FloatingActionTestActivity extends AppCompatActivity {
    BottomAppBar bottomAppBar;

    private FragmentManager fragmentManager;
    private Fragment frag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floating_action_test);
        // findViewById finds the bar only after setContentView has inflated the layout; before
        // that it would return null.
        bottomAppBar = (BottomAppBar) findViewById(R.id.bar);
        bottomAppBar.replaceMenu(R.menu.bottomnavigation_menu);
    }



}
