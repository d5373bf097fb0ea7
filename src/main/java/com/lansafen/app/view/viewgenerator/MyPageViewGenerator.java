/*
 * Builds the rows of a profile's page list from a profile API response. initialize resets the
 * generator and requires a listener. It rebuilds pageModelArrayList by joining nine per-category
 * lists from the response, then hands the result to addMyPageViews. addMyPageViews maps each
 * model's numeric type_id to a category label and registers a MyPageView for it; unknown ids are
 * only logged. Every row shares the single callback object, which also covers section-header and
 * page-management clicks.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.MyPageView;
import com.lansafen.app.view.viewgenerator.views.PageManagementView;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;

import java.util.ArrayList;

import timber.log.Timber;

public class MyPageViewGenerator extends AbstractViewGenerator {
    private MyPageViewGeneratorCallBack myPageViewGeneratorCallBack;
    /**
     * A working list that initialize reuses; addMyPageViews replaces it with whatever list it is
     * given.
     */
    ArrayList<MyPageModel> pageModelArrayList = new ArrayList<>();

    /**
     * Set from RAApplication.isOwner in initialize.
     */
    private boolean isOwner;
    /**
     * Passed into every SectionHeader that addSectionHeader creates.
     */
    private boolean isOwnUser;
    private int mProfile_id;

    public MyPageViewGenerator(Context context) {
        super(context);
    }

    private void addMyPageView(MyPageModel myPageModel, String str_type_id, MyPageView.ItemClickListener itemClickListener) {
        register(new MyPageView(context, myPageModel, str_type_id, itemClickListener));
    }

    /**
     * The header receives isOwnUser as it stands at call time, so that field must be set before
     * headers are added.
     */
    private void addSectionHeader(String title,
                                  SectionHeader.HeaderClickListner clickListner) {
        register(new SectionHeader(context, title,clickListner,isOwnUser));
    }

    /**
     * Call order matters: setEventListener must come first, or this throws after reset() has
     * already run.
     */
    public void initialize(ProfileApiResponse response,int profile_id) {
        reset();
        if (myPageViewGeneratorCallBack == null)
            throw new RuntimeException("setEventListener before calling initialize");
        // Ownership is worked out from the given profile_id.
        isOwner = RAApplication.isOwner(profile_id);
        // Clearing keeps a repeat initialize from appending to the models of the previous call.
        if(!pageModelArrayList.isEmpty()) {
            pageModelArrayList.clear();
        }
        // With a null response or a null page payload, nothing is registered and the generator
        // stays empty after reset.
        if (response!=null && response.getMyPageApiResponse()!=null) {
            // The categories are joined in a fixed order (athlete, institution, fitness, academy,
            // association, corporate, management, teams and clubs, moderator), and that order
            // becomes the row order. ArrayList.addAll throws on a null list, so each getter must
            // return a list.
            pageModelArrayList.addAll(response.getMyPageApiResponse().getAthlete());
            pageModelArrayList.addAll(response.getMyPageApiResponse().getInstitution());
            pageModelArrayList.addAll(response.getMyPageApiResponse().getFitness());
            pageModelArrayList.addAll(response.getMyPageApiResponse().getAcademy());
            pageModelArrayList.addAll(response.getMyPageApiResponse().getAssociation());
            pageModelArrayList.addAll(response.getMyPageApiResponse().getCorporate());
            pageModelArrayList.addAll(response.getMyPageApiResponse().getManagement());
            pageModelArrayList.addAll(response.getMyPageApiResponse().getTeamsandclubs());
            pageModelArrayList.addAll(response.getMyPageApiResponse().getModerator());
            addMyPageViews(pageModelArrayList);
        }
    }

    /**
     * Can also be called directly. It stores the passed list as pageModelArrayList, so a later
     * initialize would call isEmpty and clear on the caller's list, and a null argument would make
     * that initialize fail.
     */
    public void addMyPageViews(ArrayList<MyPageModel> pageModels) {
        pageModelArrayList = pageModels;
        if (pageModels != null && pageModels.size() > 0) {
            for (MyPageModel myPageModel : pageModels) {
                // Example: a model with type_id 10 is registered with the label "Fitness", and one
                // with type_id 21 with "Athlete".
                switch (myPageModel.getType_id()) {
                    case 3:
                        addMyPageView(myPageModel, "Institution", myPageViewGeneratorCallBack);
                        break;
                    case 4:
                        addMyPageView(myPageModel, "Association", myPageViewGeneratorCallBack);
                        break;
                    case 7:
                        addMyPageView(myPageModel, "Teamsandclubs", myPageViewGeneratorCallBack);
                        break;
                    case 8:
                        addMyPageView(myPageModel, "Corporate", myPageViewGeneratorCallBack);
                        break;
                    case 10:
                        addMyPageView(myPageModel, "Fitness", myPageViewGeneratorCallBack);
                        break;
                    case 20:
                        addMyPageView(myPageModel, "Management", myPageViewGeneratorCallBack);
                        break;
                    case 21:
                        addMyPageView(myPageModel, "Athlete", myPageViewGeneratorCallBack);
                        break;
                    case 23:
                        addMyPageView(myPageModel, "Academy", myPageViewGeneratorCallBack);
                        break;
                    case 24:
                        addMyPageView(myPageModel, "Moderator", myPageViewGeneratorCallBack);
                        break;
                    // Any id not listed here gets no row and is only logged at verbose level.
                    default:
                        Timber.v("page");
                        break;
                }
            }
        }
    }

    public void setEventListener(MyPageViewGeneratorCallBack eventListener) {
        this.myPageViewGeneratorCallBack = eventListener;
    }

    /**
     * One callback type joins the page-row, section-header and page-management listeners, so the
     * same object can be passed to each view.
     */
    public interface MyPageViewGeneratorCallBack extends AbstractViewGenerator.EventListener, MyPageView.ItemClickListener,SectionHeader.HeaderClickListner, PageManagementView.ItemClickListeners {

    }

}
