/*
 * Shows and edits three privacy choices (contact details, connections and comments on posts), each
 * as a group of three radio buttons. onCreate binds the views, wires the group listeners, attaches
 * observers on the view model and then asks it for the current settings. When the settings arrive,
 * the first PrivacySettingModel in the response becomes the shared model and the button at each
 * stored index is checked. From then on, every check change writes that button's list index back
 * into the same model. Saving hands the model to the view model, whose update observer confirms
 * with a snackbar and closes the screen a second later.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.PrivacySettingModel;
import com.lansafen.app.bl.model.retrofit.PrivacySettingApiResponse;
import com.lansafen.app.bl.viewmodels.SettingsPrivacyViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

import java.util.List;

import timber.log.Timber;

public class PrivacySettingsActivity extends RAAppCompatActivity {


    @BindView(R.id.contact_everyone_rb)
    RadioButton contact_everyone_rb;
    @BindView(R.id.contact_only_rb)
    RadioButton contact_only_rb;
    @BindView(R.id.contact_my_rb)
    RadioButton contact_my_rb;
    @BindView(R.id.contact_rg)
    RadioGroup contact_rg;
    @BindView(R.id.connection_everyone_rb)
    RadioButton connection_everyone_rb;
    @BindView(R.id.connection_only_rb)
    RadioButton connection_only_rb;
    @BindView(R.id.connection_my_rb)
    RadioButton connection_my_rb;
    @BindView(R.id.connection_rg)
    RadioGroup connection_rg;
    @BindView(R.id.post_everyone_rb)
    RadioButton post_everyone_rb;
    @BindView(R.id.post_only_rb)
    RadioButton post_only_rb;
    @BindView(R.id.post_my_rb)
    RadioButton post_my_rb;
    @BindView(R.id.post_rg)
    RadioGroup post_rg;
    /**
     * Each list's order, not the layout order, fixes the number stored in the model: index 0 is
     * the everyone button, 1 the my button and 2 the only button, in all three groups.
     */
    @BindViews({R.id.contact_everyone_rb,R.id.contact_my_rb,R.id.contact_only_rb})
    List<RadioButton> contact_rb_list;
    @BindViews({R.id.post_everyone_rb,R.id.post_my_rb,R.id.post_only_rb})
    List<RadioButton> post_rb_list;
    @BindViews({R.id.connection_everyone_rb,R.id.connection_my_rb,R.id.connection_only_rb})
    List<RadioButton> connection_rb_list;

    /**
     * Expand icons and the two collapsible sections that onClickImageView shows and hides.
     */
    @BindView(R.id.contact_expand_iv)
    ImageView contact_expand_iv;
    @BindView(R.id.followers_expand_iv)
    ImageView followers_expand_iv;
    @BindView(R.id.post_expand_iv)
    ImageView post_expand_iv;
    @BindView(R.id.ll_see_followers)
    LinearLayout ll_see_followers;
    @BindView(R.id.ll_posts)
    LinearLayout ll_posts;

    /**
     * Last value delivered by the settings observer; it may be null.
     */
    private PrivacySettingApiResponse privacySettingApiResponse;
    /**
     * The first privacy entry of the latest response. The radio listeners change it in place and
     * onClickSave sends it, so it stays null until settings have loaded.
     */
    private PrivacySettingModel model;
    private SettingsPrivacyViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        setupToolBar("Privacy");
        initilizeViews();

        // ViewModelProviders scopes the view model to this activity, so the same instance and its
        // LiveData survive configuration changes.
        mViewModel = ViewModelProviders.of(this).get(SettingsPrivacyViewModel.class);
        attachObserver(mViewModel);
        mViewModel.privacySettings();

        // The settings request above is still issued; this check only warns the user.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * @Use  for initialize the all views
     * **/
    private void initilizeViews() {
        // i is the id of the checked button, or -1 when the group is cleared, in which case no
        // entry matches and the model is left unchanged. For example, checking contact_my_rb finds
        // it at index 1 and stores 1 as the contact details value.
        contact_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Changes made before settings have loaded are ignored because there is no model
                // to write to yet.
                if (model == null) return;
                for (int j = 0; j < contact_rb_list.size(); j++) {
                    if (contact_rb_list.get(j).getId() == i) {
                        model.setContact_details(j);
                        break;
                    }
                }
            }
        });
        // Same id-to-index mapping as above, written to the connections value.
        connection_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (model == null) return;
                for (int j = 0; j < connection_rb_list.size(); j++) {
                    if (connection_rb_list.get(j).getId() == i) {
                        model.setConnections(j);
                        break;
                    }
                }
            }
        });

        // Same mapping again, written to the comments_post value.
        post_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (model == null) return;
                for (int j = 0; j < post_rb_list.size(); j++) {
                    if (post_rb_list.get(j).getId() == i) {
                        model.setComments_post(j);
                        break;
                    }
                }
            }
        });
    }

    /**
     * @Use  for get privacy settings response from api
     * **/
    private void attachObserver(SettingsPrivacyViewModel model) {
        super.attachObserver(model);

        mViewModel.privacySettingsLiveData().observe(PrivacySettingsActivity.this, privacySettingApiResponse1 -> {
            privacySettingApiResponse = privacySettingApiResponse1;
            if (privacySettingApiResponse != null) {
                // A response with an empty privacy list leaves the model and the buttons as they
                // were.
                if (privacySettingApiResponse.getSuccess_message().getPrivacy().size() > 0) {
                    // The model is assigned before any button is checked. setChecked fires the
                    // group listeners, which then pass their null guard and write the same indices
                    // back, so the model is unchanged.
                    this.model = privacySettingApiResponse.getSuccess_message().getPrivacy().get(0);
                    // Stored values are used directly as list indices: 0, 1 and 2 select the
                    // everyone, my and only buttons of each group.
                    contact_rb_list.get(this.model.getContact_details()).setChecked(true);
                    post_rb_list.get(this.model.getComments_post()).setChecked(true);
                    connection_rb_list.get(this.model.getConnections()).setChecked(true);
                }
            }
        });

        // Any update result, whatever its content, is treated as success here.
        mViewModel.updatePrivacySettingsLiveData().observe(PrivacySettingsActivity.this, response -> {
            showSnackbar("Successfully Updated", MessageType.INFO);
            // Closing is deferred by 1000 ms on the main thread, so the confirmation stays visible
            // for about a second before the screen finishes.
            new Handler().postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                              finish();
                                          }
                                      }
                    , 1000);
        });
    }

    @OnClick(R.id.privacy_save_btn)
    public void onClickSave() {
        // Sends the model as edited in place by the radio listeners, not a copy.
        mViewModel.updatePrivacySettings(model);
    }


    /**
     * @Use  for expand the relevent layout according to click name
     * **/
    @OnClick({R.id.followers_expand_iv, R.id.post_expand_iv})
    public void onClickImageView(View v) {
        // Each icon toggles its section between VISIBLE and GONE. Any other visibility, such as
        // INVISIBLE, counts as hidden and becomes VISIBLE. The arrow points up while the section
        // is open and down while it is closed.
        switch (v.getId()) {
            case R.id.followers_expand_iv: {
                if (ll_see_followers.getVisibility()==View.VISIBLE) {
                    ll_see_followers.setVisibility(View.GONE);
                    followers_expand_iv.setImageResource(R.drawable.ic_arrow_down_light_blue);
                } else {
                    ll_see_followers.setVisibility(View.VISIBLE);
                    followers_expand_iv.setImageResource(R.drawable.ic_arrow_up_light_blue);
                }
            }
            break;
            case R.id.post_expand_iv: {
                if (ll_posts.getVisibility()==View.VISIBLE) {
                    ll_posts.setVisibility(View.GONE);
                    post_expand_iv.setImageResource(R.drawable.ic_arrow_down_light_blue);
                } else {
                    ll_posts.setVisibility(View.VISIBLE);
                    post_expand_iv.setImageResource(R.drawable.ic_arrow_up_light_blue);
                }
            }
            break;
            default:{
                // Ids other than the two icons only produce a verbose log entry.
                Timber.v("exband");
            }
        }
    }
}
