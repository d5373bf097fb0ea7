/*
 * Turns a list of consultation models into ConsultationListDetails rows, one per item and
 * registered in list order. Each row gets the owner flag given to the constructor and the callback
 * set by setEventListener. The callback is handed to each row when that row is built, so
 * setEventListener belongs before initialize.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.ConsultationListModel;
import com.lansafen.app.view.viewgenerator.views.ConsultationListDetails;

import java.util.ArrayList;

public class ConsultationListViewGenerator extends com.lansafen.app.view.viewgenerator.AbstractViewGenerator
{
    private Context mContext;

    private Boolean isOwnUser;

    public void setEventListener(ConsulatationListViewGeneratorCallback consulatationListViewGeneratorCallback)
    {
        this.consulatationListViewGeneratorCallback = consulatationListViewGeneratorCallback;
    }

    private ConsulatationListViewGeneratorCallback consulatationListViewGeneratorCallback;

    public ConsultationListViewGenerator(Context context,Boolean isOwnUser)
    {
        super(context);
        this.mContext = context;
        this.isOwnUser = isOwnUser;
    }


    private void addConsultationDetails(ConsultationListModel consultationListModel,ConsultationListDetails.ItemClickListner consulatationListViewGeneratorCallback)
    {
            register(new ConsultationListDetails(consultationListModel, consulatationListViewGeneratorCallback, mContext,isOwnUser));
    }

    public void initialize(ArrayList<ConsultationListModel> consultationListModels)
    {
        // An empty list registers no rows; a null list throws NullPointerException at the loop.
        for(ConsultationListModel consultationListModel:consultationListModels)
        {
            addConsultationDetails(consultationListModel, consulatationListViewGeneratorCallback);
        }
    }


/**
 * Lets one listener object serve both the generator and the item clicks of every list row.
 */
public interface ConsulatationListViewGeneratorCallback extends AbstractViewGenerator.EventListener,ConsultationListDetails.ItemClickListner
    {

    }

}
