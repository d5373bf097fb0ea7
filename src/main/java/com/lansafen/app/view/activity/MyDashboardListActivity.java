/*
 * Dashboard menu of cards, each opening one sub-screen. Three of the cards are shown or hidden
 * from service flags in the login status. onCreate binds the views, attaches the observer and then
 * requests the login status. The observer copies the first user's three flags into fields and
 * calls setData to apply visibility. Card clicks are routed by view id to a method that starts the
 * matching activity. Until a status arrives, each card keeps the visibility the layout gives it.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.viewmodels.LoginViewModel;

public class MyDashboardListActivity extends RAAppCompatActivity {
    private LoginViewModel mViewModel;
    @BindView(R.id.my_prof_service_enquiry_cv)
    CardView my_prof_service_enquiry_cv;
    @BindView(R.id.my_manager_services_cv)
    CardView my_manager_services_cv;
    @BindView(R.id.my_services_cv)
    CardView my_services_cv;
    /**
     * Each flag is compared with "yes" ignoring case; any other value hides its card.
     */
    String professional_service = "";
    String manager_service = "";
    String on_field_service = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dashboard_list);
        ButterKnife.bind(this);
        setupToolBar("My Dashboard");
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        attachObserver(mViewModel);
        mViewModel.getLoginStatus();
    }


    /**
     * setData never touches the jobs and contribution cards, so they stay as the layout sets them,
     * while the other three depend on the login status.
     */
    @OnClick({ R.id.my_manager_services_cv, R.id.my_jobs_cv, R.id.my_contribution_cv,
                R.id.my_prof_service_enquiry_cv,R.id.my_services_cv })
    public void onClickTextView(CardView cardView) {
        switch (cardView.getId()) {
        case R.id.my_jobs_cv:
            startMyJobs();
            return;
        case R.id.my_contribution_cv:
            startContribution();
            break;
        case R.id.my_prof_service_enquiry_cv:
            startMyProfessionalService();
            break;
        case R.id.my_manager_services_cv:
            startMyManager2Service();
            break;
        case R.id.my_services_cv:
            startMyServices();
            break;
        }
    }



    /**
     * Only the first user in the response is read. For example, a professional-services value of
     * "Yes" makes the enquiry card visible.
     */
    public void attachObserver(LoginViewModel loginViewModel) {
        super.attachObserver(loginViewModel);
          loginViewModel.getLoginStatusData().observe(this, loginStatusApiResponse -> {
            professional_service = loginStatusApiResponse.getUser().get(0).getProfessional_services();
            manager_service = loginStatusApiResponse.getUser().get(0).getManager_service();
            on_field_service = loginStatusApiResponse.getUser().get(0).getOnfield_sevice();
              setData();
        });
    }

    /**
     * Professional services controls the enquiry card, manager service the manager-services card,
     * and on-field service the my-services card. "YES", "yes" and "Yes" all count as yes.
     */
    private void setData() {
        if (professional_service.equalsIgnoreCase("yes")) {
            my_prof_service_enquiry_cv.setVisibility(View.VISIBLE);
        } else {
            my_prof_service_enquiry_cv.setVisibility(View.GONE);
        }

        if (manager_service.equalsIgnoreCase("yes")) {
            my_manager_services_cv.setVisibility(View.VISIBLE);
        } else {
            my_manager_services_cv.setVisibility(View.GONE);
        }
        if (manager_service.equalsIgnoreCase("yes")) {
            my_manager_services_cv.setVisibility(View.VISIBLE);
        } else {
            my_manager_services_cv.setVisibility(View.GONE);
        }
        if (on_field_service.equalsIgnoreCase("yes")) {
            my_services_cv.setVisibility(View.VISIBLE);
        } else {
            my_services_cv.setVisibility(View.GONE);
        }

    }

    /**
     * Each start method opens its screen with an intent that carries no extras.
     */
    private void startContribution() {
        Intent intent = new Intent(MyDashboardListActivity.this, MyContributionsActivity.class);
        startActivity(intent);
    }


    private void startMyJobs() {
        Intent intent = new Intent(MyDashboardListActivity.this, MyJobsActivity.class);
        startActivity(intent);
    }

    private void startMyProfessionalService() {
        Intent intent = new Intent(MyDashboardListActivity.this, MyProfServiceEnquiryActivity.class);
        startActivity(intent);
    }

    private void startMyManager2Service() {
        Intent intent = new Intent(MyDashboardListActivity.this, ManagerServiceEnquiryActivity.class);
        startActivity(intent);
    }

    private void startMyServices() {
        Intent intent = new Intent(MyDashboardListActivity.this, MyServiceActivity.class);
        startActivity(intent);
    }
}
