/*
 * Shows a page-info form: onCreate reads a toolbar title and a serialized MyPageModel from the
 * launching Intent, then fills the name and description fields from that model.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.constants.ExtraIntent;

public class AboutMyPageActivity extends RAAppCompatActivity {

    @BindView(R.id.cover_image_iv)
    ImageView cover_image_iv;
    @BindView(R.id.academy_name_et)
    EditText academy_name_et;
    @BindView(R.id.description_et)
    EditText description_et;
    @BindView(R.id.established_year_et)
    EditText established_year_et;
    @BindView(R.id.next_btn)
    Button next_btn;

    private String mTitle;
    private MyPageModel myPageModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_my_page);
        mTitle = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        setupToolBar("About"+mTitle);
        // The Intent must carry a MyPageModel under ExtraIntent.OBJECT, because setDatafromModel
        // dereferences it right after.
        myPageModel = (MyPageModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        setDatafromModel();
    }

    /**
     * Concatenating with "" turns a null name or description into the literal text "null" rather
     * than throwing.
     */
    private void setDatafromModel() {
        academy_name_et.setText(""+myPageModel.getName());
        description_et.setText(""+myPageModel.getDescription());
    }
}
