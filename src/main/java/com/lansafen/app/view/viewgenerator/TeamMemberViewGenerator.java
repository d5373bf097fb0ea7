/*
 * Builds the rows for a team's member list from a profile API response. It makes one
 * TeamMemberView per member, or a single SectionHeader reading "No members to display" when the
 * list is null or empty. A TeamMemberViewGeneratorCallback must be set through setEventListener
 * before initialize, because that one object becomes the click listener of every row and header,
 * and initialize throws without it. The member list from the response is kept in mTeamsMembers, so
 * removeTeamMember can later drop an entry by its position.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.TeamMemberDataModal;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;
import com.lansafen.app.view.viewgenerator.views.TeamMemberView;

import java.util.ArrayList;

public class TeamMemberViewGenerator extends AbstractViewGenerator {
    private TeamMemberViewGeneratorCallback teamMemberViewGeneratorCallback;
    private boolean isOwner;
    private ArrayList<TeamMemberDataModal> mTeamsMembers;
    private int verified_status, package_count;
    private int mTypeId;

    public TeamMemberViewGenerator(Context context) {
        super(context);
    }

    private void addTeamMemberView(TeamMemberDataModal teamMemberDataModel, boolean isOwner, TeamMemberView.ItemClickListener itemClickListener) {
        register(new TeamMemberView(context, teamMemberDataModel, isOwner, itemClickListener));
    }

    private void addSectionHeader(String text, SectionHeader.HeaderClickListner headerClickListner) {
        register(new SectionHeader(context, text, headerClickListner, isOwner));
    }

    /**
     * Merges the generator event, row click and header click listener types, so one object can be
     * every listener the generated views need.
     */
    public interface TeamMemberViewGeneratorCallback extends ProfileAbstractViewGenerator.EventListener, TeamMemberView.ItemClickListener, SectionHeader.HeaderClickListner {

    }

    public void initialize(ProfileApiResponse profileApiResponse, boolean isOwner) {
        // reset runs before the listener check, so a call that throws has already reset the
        // generator.
        reset();
        if (teamMemberViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        mTeamsMembers = profileApiResponse.getTeamMemberDataModalPaginateApiResponse();
        if (mTeamsMembers != null && mTeamsMembers.size() > 0) {
            for (int i = 0; i < mTeamsMembers.size(); i++) {
                addTeamMemberView(mTeamsMembers.get(i), isOwner, teamMemberViewGeneratorCallback);

            }

        } else {
            addSectionHeader("No members to display", teamMemberViewGeneratorCallback);
        }
    }

    public void removeTeamMember(int removePosition) {
        mTeamsMembers.remove(removePosition);
    }

    public void setEventListener(TeamMemberViewGeneratorCallback teamMemberViewGeneratorCallback) {
        this.teamMemberViewGeneratorCallback = teamMemberViewGeneratorCallback;
    }
}
