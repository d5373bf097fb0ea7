/*
 * Turns professional service enquiry models into MyProfServiceEnquiryDetails rows.
 * setEventListener must be called first, or initialize throws a RuntimeException after it resets
 * the generator. initialize then registers one row for each model in list order, and every row
 * uses the callback for clicks. The callback type also covers the enquiry filter dialog and the
 * bottom-sheet outside-click listener, so one object can serve as listener for those fragments
 * too.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.ProfessionalServiceEnquiryModel;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterMyProfServiceEnquiryDialogFragment;
import com.lansafen.app.view.viewgenerator.views.MyProfServiceEnquiryDetails;

import java.util.ArrayList;

public class MyProfServiceEnquiryViewGenerator extends AbstractViewGenerator {
    private boolean statusIndicator;
    private MyProfViewGeneratorCallback myProfViewGeneratorCallback;
    public MyProfServiceEnquiryViewGenerator(Context c) {
        super(c);
    }

    /**
     * Creates a MyProfServiceEnquiryDetails item for the model and registers it with the base
     * generator.
     */
    private void addFitnessDetails(ProfessionalServiceEnquiryModel myServiceEnquiryModels, MyProfServiceEnquiryDetails.ItemClickListener itemClickListener) {
        register(new MyProfServiceEnquiryDetails(context,myServiceEnquiryModels, itemClickListener));
    }

    /**
     * The list must not be null, because the loop dereferences it with no guard; an empty list
     * leaves no rows.
     */
    public void initialize(ArrayList<ProfessionalServiceEnquiryModel> myServiceEnquiryModelsArrayList) {
        reset();
        if (myProfViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

        // Iterating in list order makes row order match the order of the input list.
        for (ProfessionalServiceEnquiryModel professionalServiceEnquiryModel : myServiceEnquiryModelsArrayList) {
            addFitnessDetails(professionalServiceEnquiryModel,myProfViewGeneratorCallback);
        }
    }

    public void setEventListener(MyProfViewGeneratorCallback eventListener) {
        this.myProfViewGeneratorCallback = eventListener;
    }

    /**
     * Joins the event, row click, filter dialog and bottom-sheet outside-click listeners into one
     * type that a single screen object can implement.
     */
    public interface MyProfViewGeneratorCallback extends AbstractViewGenerator.EventListener, MyProfServiceEnquiryDetails.ItemClickListener , FilterMyProfServiceEnquiryDialogFragment.FilterListner, BottomSheetDialog.setOusideClickListner {

    }
}
