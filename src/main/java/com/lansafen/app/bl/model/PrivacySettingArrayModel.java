/*
 * Wraps the JSON "privacy" array so Gson can parse it into a list of PrivacySettingModel entries;
 * the list stays null when the key is absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PrivacySettingArrayModel implements Serializable {
    @SerializedName("privacy")
    private ArrayList<PrivacySettingModel> privacy;

    public ArrayList<PrivacySettingModel> getPrivacy() {
        return privacy;
    }

    public void setPrivacy(ArrayList<PrivacySettingModel> privacy) {
        this.privacy = privacy;
    }
}
