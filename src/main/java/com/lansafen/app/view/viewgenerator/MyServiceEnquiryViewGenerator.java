/*
 * Turns service enquiry models into MyServiceEnquiryDetails rows. It has the same lifecycle as its
 * professional counterpart: set the listener, then call initialize. initialize resets the
 * generator, throws a RuntimeException if no listener is present, and registers one row for each
 * model in order. The callback type joins the row, filter-dialog and bottom-sheet listeners.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.ProfessionalServiceEnquiryModel;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterMyServiceEnquiryDialogFragment;
import com.lansafen.app.view.viewgenerator.views.MyServiceEnquiryDetails;

import java.util.ArrayList;

public class MyServiceEnquiryViewGenerator extends AbstractViewGenerator {
    private boolean statusIndicator;
    private MyProfViewGeneratorCallback myProfViewGeneratorCallback;
    public MyServiceEnquiryViewGenerator(Context c) {
        super(c);
    }

    /**
     * Wraps the enquiry model in a MyServiceEnquiryDetails item and registers it, with the
     * callback as its click listener.
     */
    private void addFitnessDetails(ProfessionalServiceEnquiryModel myServiceEnquiryModels, MyServiceEnquiryDetails.ItemClickListener itemClickListener) {
        register(new MyServiceEnquiryDetails(context,myServiceEnquiryModels, itemClickListener));
    }

    /**
     * A null list throws in the loop; an empty list yields zero rows after the reset.
     */
    public void initialize(ArrayList<ProfessionalServiceEnquiryModel> myServiceEnquiryModelsArrayList) {
        reset();
        if (myProfViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

        // Each model becomes exactly one row, in input order.
        for (ProfessionalServiceEnquiryModel professionalServiceEnquiryModel : myServiceEnquiryModelsArrayList) {
            addFitnessDetails(professionalServiceEnquiryModel,myProfViewGeneratorCallback);
        }
    }

    public void setEventListener(MyProfViewGeneratorCallback eventListener) {
        this.myProfViewGeneratorCallback = eventListener;
    }

    /**
     * This nested interface shares its simple name with the one in
     * MyProfServiceEnquiryViewGenerator but is a separate type. It ties to
     * FilterMyServiceEnquiryDialogFragment rather than the professional filter.
     */
    public interface MyProfViewGeneratorCallback extends AbstractViewGenerator.EventListener, MyServiceEnquiryDetails.ItemClickListener , FilterMyServiceEnquiryDialogFragment.FilterListner, BottomSheetDialog.setOusideClickListner {

    }
}
