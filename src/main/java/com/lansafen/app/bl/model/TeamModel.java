/*
 * Read-only Gson holder for one team entry. It carries an id and an associate_profile_id, contact
 * strings, and the sports category as both an id and names. It also holds a player category and
 * level, a from/to date range and invite_status. Every field has a getter and none has a setter,
 * so an instance mirrors the parsed body.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamModel implements Serializable {
    @SerializedName("id")
    private int id;

    /**
     * A separate key from id. It is an int, so it reads 0 when the body omits it.
     */
    @SerializedName("associate_profile_id")
    private int associate_profile_id;

    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("email")
    private String email;

    /**
     * Kept as a string, so leading zeros or a plus sign survive parsing.
     */
    @SerializedName("mobile_number")
    private String mobile_number;

    @SerializedName("profile_image")
    private String profile_image;

    /**
     * This id pairs with the two name strings below, but nothing here checks that they agree.
     */
    @SerializedName("sportstype_category_id")
    private int sportstype_category_id;

    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;

    @SerializedName("sportstype_subcategory_name")
    private String sportstype_subcategory_name;

    @SerializedName("player_category")
    private String player_category;

    @SerializedName("level")
    private String level;

    /**
     * Both dates stay raw strings and no format is checked here, so any comparison needs parsing
     * first.
     */
    @SerializedName("from_date")
    private String from_date;

    @SerializedName("to_date")
    private String to_date;

    /**
     * Text, not a numeric code. It is null when the key is missing, so check it before comparing.
     */
    @SerializedName("invite_status")
    private String invite_status;

    public int getId() {
        return id;
    }

    public int getAssociate_profile_id() {
        return associate_profile_id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public int getType_id() {
        return type_id;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public int getSportstype_category_id() {
        return sportstype_category_id;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public String getSportstype_subcategory_name() {
        return sportstype_subcategory_name;
    }

    public String getPlayer_category() {
        return player_category;
    }

    public String getLevel() {
        return level;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getInvite_status() {
        return invite_status;
    }
}
