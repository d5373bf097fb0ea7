/*
 * Holds one user type with its question list and a map of answers keyed by string. It also has
 * three fields for selection and a sub-header that carry no @SerializedName. Answers can be read
 * and written one key at a time through getAnswerForKey and setAnswerForKey, which create the map
 * on first use, or replaced all at once through setAnswers.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class UserTypeModel implements Serializable {

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("status")
    private String status;

    @SerializedName("profile")
    private String profile;

    @SerializedName("type_name")
    private String type_name;

    @SerializedName("question")
    private ArrayList<UserTypeQuestionModel> question;

    @SerializedName("answers")
    private HashMap<String, String> answers;

    private boolean isSelected;

    private String subHeader;

    private boolean isRecentlySelected;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isRecentlySelected() {
        return isRecentlySelected;
    }

    public void setRecentlySelected(boolean recentlySelected) {
        isRecentlySelected = recentlySelected;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setAnswers(HashMap<String, String> answers) {
        this.answers = answers;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<UserTypeQuestionModel> getQuestion() {
        return question;
    }

    public void setQuestion(ArrayList<UserTypeQuestionModel> question) {
        this.question = question;
    }

    /**
     * Creates an empty map when answers is null, so this call never throws, and afterwards
     * getAnswers returns {} instead of null. It returns null both for a missing key and for a key
     * stored with null, so use containsKey on getAnswers to tell the two apart.
     */
    public String getAnswerForKey(String mString) {
        if (answers == null) {
            answers = new HashMap<>();
        }
        return answers.get(mString);
    }

    /**
     * Putting the same key twice keeps only the last value. Calling setAnswerForKey("q1", "yes")
     * and then ("q1", "no") makes getAnswerForKey("q1") return "no".
     */
    public void setAnswerForKey(String mKey, String mValue) {
        if (answers == null) {
            answers = new HashMap<>();
        }
        answers.put(mKey, mValue);
    }

    public HashMap<String, String> getAnswers() {
        return answers;
    }
}
