/*
 * Builds one UserType row for each user type model, so the user can pick a profession.
 * setEventListener must come before initialize, which resets the generator and throws a
 * RuntimeException without a listener. It then registers a row for each model in list order, each
 * sharing the listener for selection events.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.view.viewgenerator.views.UserType;

import java.util.ArrayList;

public class ProfessionViewGenerator extends AbstractViewGenerator {
    private ProfessionViewGeneratorCallback professionViewGeneratorCallback;
    public ProfessionViewGenerator(Context context) {
        super(context);    }

    /**
     * UserType is built from the model and listener only; no Context is passed to it.
     */
    private void addUserType(UserTypeModel model, UserType.ProfessionSelectListener listener) {
        register(new UserType(model, listener));
    }

    /**
     * A null list throws when the loop runs; an empty list leaves no rows after the reset.
     */
    public void initialize(ArrayList<UserTypeModel> userTypeModelArrayList) {
        reset();
        if (professionViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

        // Rows follow list order, so position N in the list is row N.
        for (UserTypeModel userTypeModel : userTypeModelArrayList) {
            addUserType(userTypeModel,professionViewGeneratorCallback);
        }
    }

    public void setEventListener(ProfessionViewGeneratorCallback eventListener) {
        this.professionViewGeneratorCallback = eventListener;
    }

    /**
     * Joins the generator event listener with the profession-select listener.
     */
    public interface ProfessionViewGeneratorCallback extends AbstractViewGenerator.EventListener, UserType.ProfessionSelectListener {

    }
}
