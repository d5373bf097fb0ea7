/*
 * Works like the consultation list generator but builds ConsultationOnfieldStaffListDetails rows:
 * one per model, in list order, each given the constructor's owner flag and the callback current
 * when initialize runs, so setEventListener must come first.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.ConsultationListModel;
import com.lansafen.app.view.viewgenerator.views.ConsultationOnfieldStaffListDetails;

import java.util.ArrayList;

public class ConsultationOnfieldStaffListViewGenerator extends com.lansafen.app.view.viewgenerator.AbstractViewGenerator
{
    private Context mContext;

    private Boolean isOwnUser;

    public void setEventListener(ConsulatationListViewGeneratorCallback consulatationListViewGeneratorCallback)
    {
        this.consulatationListViewGeneratorCallback = consulatationListViewGeneratorCallback;
    }

    private ConsulatationListViewGeneratorCallback consulatationListViewGeneratorCallback;

    public ConsultationOnfieldStaffListViewGenerator(Context context, Boolean isOwnUser)
    {
        super(context);
        this.mContext = context;
        this.isOwnUser = isOwnUser;
    }


    private void addConsultationDetails(ConsultationListModel consultationListModel, ConsultationOnfieldStaffListDetails.ItemClickListner consulatationListViewGeneratorCallback)
    {
            register(new ConsultationOnfieldStaffListDetails(consultationListModel, consulatationListViewGeneratorCallback, mContext,isOwnUser));
    }

    public void initialize(ArrayList<ConsultationListModel> consultationListModels)
    {
        // An empty list registers no rows; a null list throws NullPointerException when the loop
        // starts.
        for(ConsultationListModel consultationListModel:consultationListModels)
        {
            addConsultationDetails(consultationListModel, consulatationListViewGeneratorCallback);
        }
    }


/**
 * Shares its simple name with the callback in ConsultationListViewGenerator; because each is
 * nested, it is reached through its own outer class, and this one adds the click listener of the
 * on-field staff rows.
 */
public interface ConsulatationListViewGeneratorCallback extends AbstractViewGenerator.EventListener,ConsultationOnfieldStaffListDetails.ItemClickListner
    {

    }

}
