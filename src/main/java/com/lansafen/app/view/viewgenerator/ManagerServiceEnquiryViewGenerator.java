/*
 * Registers one MyManagerDetails view per ManagerServiceModel, in list order, each wired to the
 * single callback from setEventListener. initialize resets first and throws if no listener was
 * set. A null list throws a NullPointerException in the loop.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.ManagerServiceModel;
import com.lansafen.app.view.viewgenerator.views.MyManagerDetails;

import java.util.ArrayList;

public class ManagerServiceEnquiryViewGenerator extends AbstractViewGenerator {

    private ManagerServiceViewGeneratorCallback managerServiceViewGeneratorCallback;
    private boolean statusIndicator;

    public ManagerServiceEnquiryViewGenerator(Context context) {
        super(context);

    }


    private void addManagersDetails(ManagerServiceModel serviceModel, MyManagerDetails.ItemClickListener profileviewGeneratorCallback) {

        MyManagerDetails ProfilePostEvent =
                new MyManagerDetails(context,
                        serviceModel,
                        profileviewGeneratorCallback);

        register(ProfilePostEvent);
    }


    /**
     * The field handed to each view is the same one the null check just verified, so every
     * registered view gets a non-null item-click listener. An empty list leaves only the reset.
     */
    public void initialize(ArrayList<ManagerServiceModel> existingMemberArrayList) {
        reset();

        if (managerServiceViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        for (ManagerServiceModel friendModel : existingMemberArrayList) {

            addManagersDetails(friendModel,this.managerServiceViewGeneratorCallback);
        }

    }

    public void setEventListener(ManagerServiceViewGeneratorCallback eventListener) {
        this.managerServiceViewGeneratorCallback = eventListener;
    }


    /**
     * Joins the generator event listener with the manager-details item-click listener, so the one
     * stored callback can be passed to every details view.
     */
    public interface ManagerServiceViewGeneratorCallback
            extends EventListener, MyManagerDetails.ItemClickListener {

        // Nothing Yet!
    }

}
