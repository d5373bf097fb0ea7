/*
 * Generator for a booking's fitness detail screen, built on AbstractViewGenerator. The caller must
 * pass a listener to setFitnessListener before calling initialize. initialize resets the generator
 * and throws a RuntimeException when no listener has been set. The callback interface merges three
 * listener types so that one object can serve them all.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.FitnessDetailsDataModel;
import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.view.adapter.ImagePagerAdapter;
import com.lansafen.app.view.viewgenerator.views.MyContributionDetails;

public class MyBookingFitnessDetailViewGenerator extends AbstractViewGenerator {
    private boolean statusIndicator;
    private MyBookingDetailViewGeneratorCallback myBookingDetailViewGeneratorCallback;
    public MyBookingFitnessDetailViewGenerator(Context c) {
        super(c);
    }

    private void addFitnessDetails(MyContributionModel myContributionModel, MyContributionDetails.ItemClickListener itemClickListener) {
        register(new MyContributionDetails(context,myContributionModel, itemClickListener));
    }

    /**
     * reset() runs before the listener check, so a call that then throws has still reset the
     * generator.
     */
    public void initialize(FitnessDetailsDataModel fitnessDetailsDataModel) {
        reset();
        if (myBookingDetailViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

    }
    /**
     * The initialize check depends on this setter; the exception message says setEventListener,
     * and in this class that means this method.
     */
    public void setFitnessListener(MyBookingDetailViewGeneratorCallback eventListener) {
        this.myBookingDetailViewGeneratorCallback = eventListener;
    }

    /**
     * An empty interface that joins the event, contribution-item and image-pager click listeners,
     * so one implementation can go wherever any of them is expected.
     */
    public interface MyBookingDetailViewGeneratorCallback extends AbstractViewGenerator.EventListener, MyContributionDetails.ItemClickListener, ImagePagerAdapter.ItemClickListener {

    }
}
