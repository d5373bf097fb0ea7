/*
 * One invitation or connection entry read by Gson. It combines connection, profile and user ids
 * with profile display data, type and category names, location, four content strings and a
 * verification status. Every field has a getter and none has a setter, so the values stay as
 * received. A key absent from the JSON leaves a String null and an int zero, so a connection_id,
 * profile_id, user_id or type_id of zero may mean the key was absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvitationModel implements Serializable {

    @SerializedName("connection_id")
    private int connection_id;

    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_path")
    private String profile_path;

    @SerializedName("gender")
    private String gender;

    @SerializedName("genderaltype")
    private String genderaltype;

    /**
     * type_id and type_name arrive as separate keys, and nothing here checks that they match.
     */
    @SerializedName("type_id")
    private int type_id;

    @SerializedName("type_name")
    private String type_name;

    /**
     * sports_discipline and support_staff_category_name are plain Strings, and either is null when
     * the JSON omits it.
     */
    @SerializedName("sports_discipline")
    private String sports_discipline;

    @SerializedName("support_staff_category_name")
    private String support_staff_category_name;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    /**
     * content0 to content3 are four separate String fields rather than a list, so adding a fifth
     * needs a new field, key and getter.
     */
    @SerializedName("content0")
    private String content0;

    @SerializedName("content1")
    private String content1;

    @SerializedName("content2")
    private String content2;

    @SerializedName("content3")
    private String content3;

    /**
     * An int, so an absent key reads as zero.
     */
    @SerializedName("verification_status")
    private int verification_status;

    public int getConnection_id() {
        return connection_id;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderaltype() {
        return genderaltype;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getSports_discipline() {
        return sports_discipline;
    }

    public String getSupport_staff_category_name() {
        return support_staff_category_name;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getContent0() {
        return content0;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getContent3() {
        return content3;
    }

    public int getVerification_status() {
        return verification_status;
    }
}
