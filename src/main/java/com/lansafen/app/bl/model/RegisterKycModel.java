/*
 * Collects the answers for a registration step: the profile and type they belong to, three
 * numbered questions, a general type and a pair of sp question fields. Without @SerializedName,
 * Gson would use each field name as its JSON key. It does not implement Serializable, so writing
 * it with ObjectOutputStream throws NotSerializableException.
 */
package com.lansafen.app.bl.model;

public class RegisterKycModel {
    private int type_id;
    /**
     * Kept as a String here while ProfileDetailModel keeps profile_id as an int. A value from
     * there has to be converted, for example String.valueOf(42) gives "42".
     */
    private String profile_id;
    /**
     * The three question fields are independent strings with no validation, and each stays null
     * until set.
     */
    private String question1;
    private String question2;
    private String question3;
    private String generaltype;
    private String sp_question;
    private String sp_sub_question;

    public String getSp_question() {
        return sp_question;
    }

    public void setSp_question(String sp_question) {
        this.sp_question = sp_question;
    }

    public String getSp_sub_question() {
        return sp_sub_question;
    }

    public void setSp_sub_question(String sp_sub_question) {
        this.sp_sub_question = sp_sub_question;
    }

    public String getGeneraltype() {
        return generaltype;
    }

    public void setGeneraltype(String generaltype) {
        this.generaltype = generaltype;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getQuestion1() {
        return question1;
    }

    public void setQuestion1(String question1) {
        this.question1 = question1;
    }

    public String getQuestion2() {
        return question2;
    }

    public void setQuestion2(String question2) {
        this.question2 = question2;
    }

    public String getQuestion3() {
        return question3;
    }

    public void setQuestion3(String question3) {
        this.question3 = question3;
    }
}
