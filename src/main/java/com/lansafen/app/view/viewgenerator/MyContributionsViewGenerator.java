/*
 * Builds one MyContributionDetails row for each contribution model. The caller sets the listener
 * first and then calls initialize with the list. initialize resets the generator, checks the
 * listener, and registers a row for each entry in list order. Every row gets the same listener for
 * its item clicks.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.view.viewgenerator.views.MyContributionDetails;

import java.util.ArrayList;

public class MyContributionsViewGenerator extends AbstractViewGenerator {
    private boolean statusIndicator;
    private MyContributionsViewGeneratorCallback myContributionsViewGeneratorCallback;
    public MyContributionsViewGenerator(Context c) {
        super(c);
    }

    /**
     * Wraps the model in a MyContributionDetails item and registers it with the base generator;
     * registration adds the row to the output.
     */
    private void addFitnessDetails(MyContributionModel myContributionModels, MyContributionDetails.ItemClickListener itemClickListener) {
        register(new MyContributionDetails(context,myContributionModels, itemClickListener));
    }

    /**
     * The list must not be null, because the loop dereferences it with no guard. An empty list
     * leaves only the reset state.
     */
    public void initialize(ArrayList<MyContributionModel> mycontribution) {
        reset();
        if (myContributionsViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

        for (MyContributionModel entry : mycontribution) {
            addFitnessDetails(entry,myContributionsViewGeneratorCallback);
        }
    }

    public void setEventListener(MyContributionsViewGeneratorCallback eventListener) {
        this.myContributionsViewGeneratorCallback = eventListener;
    }

    /**
     * Joins the generator event listener and the row click listener, so the caller's single
     * listener satisfies both.
     */
    public interface MyContributionsViewGeneratorCallback extends AbstractViewGenerator.EventListener, MyContributionDetails.ItemClickListener {

    }
}
