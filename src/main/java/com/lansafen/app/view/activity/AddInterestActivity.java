/*
 * Shows interest items in a wrapping row layout backed by AddInterestAdapter and filters them from
 * a search box. Every text change runs the filter, and the keyboard search action filters once
 * more and hides the keyboard. The adapter reports the selection count through getCount, which
 * updates the add button's label. The list is filled with twenty generated models.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.AddInterestAdapter;

import java.util.ArrayList;

public class AddInterestActivity extends RAAppCompatActivity implements ItemClickListener, AddInterestAdapter.onSelectSportsListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_new_btn)
    Button add_interest;
    /**
     * Looked up with findViewById in initViews rather than bound like the other views.
     */
    private EditText search_et;
    private AddInterestAdapter mInterestAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_interest);
        setupToolBar("Add Interest");
        initViews();
        if (!InterenetCheckUtils.isNetworkAvailable(AddInterestActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    private void initViews() {
        search_et=(EditText)findViewById(R.id.search_et);
        search_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so " run " and "run" filter alike, and each change starts a
                // new filter pass.
                mInterestAdapter.getFilter().filter(s.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action is handled here; any other action returns false so other
                // handlers can take it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // the user is done typing.
                    if(search_et.getText().length()>0) {
                        // An empty box skips filtering but still hides the keyboard, which leaves
                        // the last filter result in place.
                        mInterestAdapter.getFilter().filter(search_et.getText().toString().trim());

                    }
                    hideKeyboard(AddInterestActivity.this);
                    return true; // consume.
                }
                return false; // pass on to other listeners.
            }
        });
        // Items flow left to right and wrap into rows, with free space spread between them.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created after the search listeners, which use it only once the text
        // changes.
        mInterestAdapter = new AddInterestAdapter(AddInterestActivity.this, getDummyData(),AddInterestActivity.this, this);
        recyclerView.setAdapter(mInterestAdapter);
    }
    public  ArrayList<SportsCategoryModel> getDummyData() {
        ArrayList<SportsCategoryModel> data = new ArrayList<>();

        // Builds 20 models named "Interest 1" to "Interest 20", setting only the category name.
        for (int i = 0; i < 20; i++) {
            SportsCategoryModel model = new SportsCategoryModel();
            model.setSportstype_category_name("Interest " + (i + 1));
            data.add(model);
        }
        return data;
    }

    @Override
        public void onItemClicked(RecyclerView.ViewHolder holder, Object data, int position) {
    }

    @Override
    public void getCount(int selectedId) {
        // A count of 3 shows "Add 3 Interest", and the label is never pluralised.
        add_interest.setText("Add " + selectedId + " Interest");
    }
}
