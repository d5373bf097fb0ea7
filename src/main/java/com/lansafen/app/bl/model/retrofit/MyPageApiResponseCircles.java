/*
 * Holds the same per-category MyPageModel lists as MyPageApiResponse but without fitness, and
 * stands alone rather than extending BaseApiResponse; PageCirclesApiResponse nests it under its
 * "data" key. Under Gson's default naming the keys are matched to these unannotated field names,
 * so a "fitness" key in the payload is ignored here. It implements Serializable, so Java
 * serialization of an instance also needs MyPageModel to be Serializable.
 */
package com.lansafen.app.bl.model.retrofit;

import com.lansafen.app.bl.model.MyPageModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MyPageApiResponseCircles implements Serializable {


    /**
     * Any category missing from the "data" object stays null.
     */
    private ArrayList<MyPageModel> institution;
    private ArrayList<MyPageModel> association;
    private ArrayList<MyPageModel> teamsandclubs;
    private ArrayList<MyPageModel> corporate;
    private ArrayList<MyPageModel> management;
    private ArrayList<MyPageModel> athlete;
    private ArrayList<MyPageModel> academy;
    private ArrayList<MyPageModel> moderator;

    /**
     * Set apart from the eight category lists above but parsed the same way, by its field name
     * "user".
     */
    private ArrayList<MyPageModel> user;

    /**
     * Returns the parsed list itself, so changes by the caller show through here.
     */
    public ArrayList<MyPageModel> getUser() {
        return user;
    }

    public void setUser(ArrayList<MyPageModel> user) {
        this.user = user;
    }

    public ArrayList<MyPageModel> getInstitution() {
        return institution;
    }

    public void setInstitution(ArrayList<MyPageModel> institution) {
        this.institution = institution;
    }

    public ArrayList<MyPageModel> getAssociation() {
        return association;
    }

    public void setAssociation(ArrayList<MyPageModel> association) {
        this.association = association;
    }

    public ArrayList<MyPageModel> getTeamsandclubs() {
        return teamsandclubs;
    }

    public void setTeamsandclubs(ArrayList<MyPageModel> teamsandclubs) {
        this.teamsandclubs = teamsandclubs;
    }

    public ArrayList<MyPageModel> getCorporate() {
        return corporate;
    }

    public void setCorporate(ArrayList<MyPageModel> corporate) {
        this.corporate = corporate;
    }

    public ArrayList<MyPageModel> getManagement() {
        return management;
    }

    public void setManagement(ArrayList<MyPageModel> management) {
        this.management = management;
    }

    public ArrayList<MyPageModel> getAthlete() {
        return athlete;
    }

    public void setAthlete(ArrayList<MyPageModel> athlete) {
        this.athlete = athlete;
    }

    public ArrayList<MyPageModel> getAcademy() {
        return academy;
    }

    public void setAcademy(ArrayList<MyPageModel> academy) {
        this.academy = academy;
    }

    public ArrayList<MyPageModel> getModerator() {
        return moderator;
    }

    public void setModerator(ArrayList<MyPageModel> moderator) {
        this.moderator = moderator;
    }
}
