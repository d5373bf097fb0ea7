/*
 * Lets the user view and change notification preferences through five switches. onCreate wires a
 * SettingsPrivacyViewModel, registers the observers and requests the current settings. When the
 * settings arrive, toggleSwitched copies the model's flags onto the switches. The save button
 * sends the switch states plus the connection-acceptance flag, and the update observer confirms
 * with a snackbar and closes the screen one second later.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Switch;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.NotificationSettingsModel;
import com.lansafen.app.bl.viewmodels.NotificationViewModel;
import com.lansafen.app.bl.viewmodels.SettingsPrivacyViewModel;
import com.lansafen.app.constants.MessageType;

public class NotificationSettingsActivity
        extends RAAppCompatActivity
{
    private NotificationSettingsModel mNotificationSettingsModel;
    private NotificationViewModel mNotificationViewModel;
    private SettingsPrivacyViewModel mViewModel;
    private int ownProfileId;

    @BindView(R.id.comments_on_post_switch)
    Switch comments_on_post_switch;

    @BindView(R.id.connection_request_switch)
    Switch connection_request_switch;

    @BindView(R.id.promotional_activity_switch)
    Switch promotional_activity_switch;

    @BindView(R.id.email_notification_switch)
    Switch email_notification_switch;

    @BindView(R.id.sms_notification_switch)
    Switch sms_notification_switch;

    /**
     * Has no switch on screen. It carries the loaded accepts-connection value through to save, and
     * stays false if the settings never load.
     */
    boolean accept_connectionrequest=false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);
        setupToolBar("Notification");

        mViewModel = ViewModelProviders.of(this).get(SettingsPrivacyViewModel.class);
        attachObserver(mViewModel);
        // The reply arrives through the settings observer registered just above.
        mViewModel.getNotificationsSettings();
    }


    private void attachObserver(SettingsPrivacyViewModel mViewModel)
    {
        // Registers the base class's observers first, then this screen's two.
        super.attachObserver(mViewModel);
        mViewModel.getNotificationSettingsLiveData().observe(this, (mNotificationsSettingsApiResponse)->
        {
            if (mNotificationsSettingsApiResponse != null)
            {
                // Only the first entry of the returned list is used. A null response leaves the
                // switches as they are.
                mNotificationSettingsModel = mNotificationsSettingsApiResponse.getNotification().get(0);
                if (mNotificationSettingsModel != null)
                {
                    toggleSwitched();
                }

            }
        });


        mViewModel.updateNotificationSettingsLiveData().observe(this,response->{

            showSnackbar("Successfully Updated", MessageType.INFO);
            // The one-second delay keeps the snackbar visible before
            // NotificationSettingsFinishRunnable closes the screen. This observer reacts to any
            // emission without looking at the response.
            new Handler().postDelayed(new NotificationSettingsFinishRunnable(this), 1000L);
        });
    }

    /**
     * Each switch is turned on only when its flag equals exactly 1. A value of 0, 2 or anything
     * else turns it off.
     */
    private void toggleSwitched()
    {
        if(mNotificationSettingsModel.getPost_comment()==1)
            comments_on_post_switch.setChecked(true);
        else
            comments_on_post_switch.setChecked(false);
        if(mNotificationSettingsModel.getSend_connection_request()==1)
            connection_request_switch.setChecked(true);
        else
            connection_request_switch.setChecked(false);
        if(mNotificationSettingsModel.getPromotional_related_activities()==1)
            promotional_activity_switch.setChecked(true);
        else
            promotional_activity_switch.setChecked(false);
        if(mNotificationSettingsModel.getEmail_notification()==1)
            email_notification_switch.setChecked(true);
        else
            email_notification_switch.setChecked(false);
        if(mNotificationSettingsModel.getMobile_notification()==1)
            sms_notification_switch.setChecked(true);
        else
            sms_notification_switch.setChecked(false);
        // Normalises the hidden flag to 0 or 1 in the model. For example, a stored 5 becomes 0 and
        // accept_connectionrequest becomes false.
        if(mNotificationSettingsModel.getAccepts_connection_request()==1)
        {
            mNotificationSettingsModel.setAccepts_connection_request(1);
            accept_connectionrequest=true;
        }
        else
        {
            accept_connectionrequest=false;
            mNotificationSettingsModel.setAccepts_connection_request(0);
        }


    }

    @OnClick(R.id.save_btn)
    public void onClickSave(){
        // Each boolean concatenated with "" becomes "true" or "false". The argument order is
        // comments, connection request, accepts-connection, promotional, email, then SMS.
        mViewModel.updateNotificationsSettings(comments_on_post_switch.isChecked()+"",connection_request_switch.isChecked()+"",accept_connectionrequest+"",promotional_activity_switch.isChecked()+"",email_notification_switch.isChecked()+"",sms_notification_switch.isChecked()+"");

    }
}
