/*
 * Wraps one RemoveTeamMemberModel alongside the fields BaseApiResponse declares, and the getter
 * and setter share that single field.
 */
package com.lansafen.app.bl.model.retrofit;

import com.lansafen.app.bl.model.RemoveTeamMemberModel;

public class RemoveTeamMemberApiResponse extends BaseApiResponse {
    /**
     * With no SerializedName, Gson matches this package-private field by its own name under its
     * default naming policy.
     */
    RemoveTeamMemberModel removeTeamMemberModel;

    public RemoveTeamMemberModel getRemoveTeamMemberModel() {
        return removeTeamMemberModel;
    }

    public void setRemoveTeamMemberModel(RemoveTeamMemberModel removeTeamMemberModel) {
        this.removeTeamMemberModel = removeTeamMemberModel;
    }
}
