/*
 * Builds one Follow view for each FollowModel in a list, and every view shares the single callback
 * stored by setEventListener. A caller must call setEventListener before initialize. initialize
 * then resets the generator, checks that the callback exists and registers one view per model, in
 * list order.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.FollowModel;
import com.lansafen.app.view.viewgenerator.views.Follow;

import java.util.ArrayList;

public class FollowViewGenerator extends AbstractViewGenerator {

    private FollowViewGeneratorCallback followViewGeneratorCallback;

    public FollowViewGenerator(Context context) {
        super(context);
    }

    private void addPerson(FollowModel personModel,Follow.FollowSelectListener followSelectListener) {


        Follow FollowEvent = new Follow(context,
                personModel, followSelectListener);

        register(FollowEvent);
    }
/**
 * Throws a RuntimeException when no listener has been set. A null list makes the for-each loop
 * throw a NullPointerException, and an empty list registers nothing.
 */
public void initialize(ArrayList<FollowModel> followModelList) {

        reset();

        if (followViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        for (FollowModel personModel : followModelList) {

            addPerson(personModel,followViewGeneratorCallback);
        }
    }
    public void setEventListener(FollowViewGeneratorCallback eventListener) {

        this.followViewGeneratorCallback = eventListener;
    }

    /**
     * The generator hands this object straight to each Follow view as its select listener, so one
     * implementation answers both the generator events and the row selections.
     */
    public interface FollowViewGeneratorCallback
            extends EventListener, Follow.FollowSelectListener {

        // Nothing Yet!
    }

}
