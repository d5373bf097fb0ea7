/*
 * Turns a list of job models into MyJobDetails rows. setEventListener must be called before
 * initialize, or initialize throws a RuntimeException. Otherwise initialize resets the generator
 * and registers one row for each model in list order. Every row shares the callback as its click
 * listener.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.MyJobsModel;
import com.lansafen.app.view.viewgenerator.views.MyJobDetails;

import java.util.ArrayList;

public class MyJobsViewGenerator extends AbstractViewGenerator {
    private boolean statusIndicator;
    private MyJobsViewGeneratorCallback myJobsViewGeneratorCallback;
    public MyJobsViewGenerator(Context c) {
        super(c);
    }

    private void addJobsDetails(MyJobsModel myJobsModel, MyJobDetails.ItemClickListener itemClickListener) {
        register(new MyJobDetails(context,myJobsModel, itemClickListener));
    }

    /**
     * reset() comes first, so it runs even when the listener check throws; a null list causes a
     * NullPointerException in the loop.
     */
    public void initialize(ArrayList<MyJobsModel> myJobsModelArrayList) {
        reset();
        if (myJobsViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

        // Rows are registered in list order, so list position N becomes row N after the reset.
        for (MyJobsModel jobsModel : myJobsModelArrayList) {
            addJobsDetails(jobsModel,myJobsViewGeneratorCallback);
        }
    }

    public void setEventListener(MyJobsViewGeneratorCallback eventListener) {
        this.myJobsViewGeneratorCallback = eventListener;
    }

    /**
     * Joins the generator event listener with the job row click listener, so one callback object
     * serves every row.
     */
    public interface MyJobsViewGeneratorCallback extends AbstractViewGenerator.EventListener, MyJobDetails.ItemClickListener {

    }
}
