/*
 * Lists talent members for a profile, one TalentMemberView per member, each told whether the
 * viewer is the owner. When the member list is null or empty, a single SectionHeader with a fixed
 * message is registered instead, so the list never ends up empty after a successful initialize.
 * setEventListener must be called first; its callback also handles header clicks, which is why the
 * interface extends SectionHeader.HeaderClickListner.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.ProfileTalentListModel;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;
import com.lansafen.app.view.viewgenerator.views.TalentMemberView;

import java.util.ArrayList;

public class TalentMemberViewGenerator extends AbstractViewGenerator {

    private TalentMemberViewGeneratorCallback talentMemberViewGeneratorCallback;
    private int mTypeId;
    private int verified_status;
    private int package_count;
    private boolean isOwner;

    public TalentMemberViewGenerator(Context mContext) {
        super(mContext);
    }

    private void addTeamMemberView(ProfileTalentListModel memberModel, boolean isOwner, TalentMemberView.ItemClickListener callback) {
        TalentMemberView talentMemberView = new TalentMemberView(context, memberModel, isOwner, callback);
        register(talentMemberView);
    }

    private void addSectionHeader(String message, SectionHeader.HeaderClickListner listner) {
        SectionHeader sectionHeader = new SectionHeader(context, message, listner, isOwner);
        register(sectionHeader);
    }

    /**
     * isOwner is passed to each member view so that every row receives the same ownership flag.
     */
    public void initialize(ArrayList<ProfileTalentListModel> memberModels, final boolean isOwner) {
        reset();
        if (talentMemberViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        // Null and empty are treated alike: for example, zero members produce one header row, and
        // three members produce three member rows and no header.
        if (memberModels != null && memberModels.size() > 0) {
            for (int i = 0; i < memberModels.size(); i++) {
                addTeamMemberView(memberModels.get(i), isOwner, talentMemberViewGeneratorCallback);
            }
        } else {
            addSectionHeader("No members to display", talentMemberViewGeneratorCallback);
        }
    }

    public void setEventListener(TalentMemberViewGeneratorCallback callback) {
        this.talentMemberViewGeneratorCallback = callback;
    }

    /**
     * Extends the EventListener nested in ProfileAbstractViewGenerator, not the one the other
     * generators in this package use.
     */
    public interface TalentMemberViewGeneratorCallback extends ProfileAbstractViewGenerator.EventListener, TalentMemberView.ItemClickListener, SectionHeader.HeaderClickListner {

    }
}
