/*
 * Renders a profile's count strip as one RecyclerView row, covering posts, followers, following,
 * views, members, support staff, players and coaches. The nested UserConnectionsView supplies the
 * layout, the view type and the holder. The constructor captures a counts model, the profile
 * response, a type id, a member-kind string and a listener. onBindViewHolder chooses which blocks
 * to show from validateMember and mType_id. It fills their numbers from the counts model or from
 * the sizes of the profile's paginated lists, then wires click handlers that forward to
 * ItemClickListner.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ConnectionsCountModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;

/**
 * One generated list item; every value it shows is fixed at construction and read again on each
 * bind.
 */
public class UserConnections extends AbstractGeneratedItem {
    private final ConnectionsCountModel connectionsCountModel;
    private final ItemClickListner listner;
    private final boolean showmember;
    /**
     * Compared case-insensitively with "organisation" to pick the organisation layout or the
     * person layout; it must be non-null, since equalsIgnoreCase is called on it both at bind and
     * on following clicks.
     */
    private final String validateMember;
    /**
     * Not read during binding; only passed through to onClickTalentCount and onClickCoachCount.
     */
    boolean isownuser;
    /**
     * Selects the extra blocks: 7 adds support staff and players, 4, 23 and 3 add coaches, and in
     * organisation mode 8, 7 and 10 suppress the talents block.
     */
    int mType_id;
    /**
     * Source of the user id checked at bind and of the support staff, player and coach lists whose
     * sizes become counts.
     */
    ProfileApiResponse profileApiResponse;

    /**
     * Stores the arguments as given, without copying or checking them.
     */
    public UserConnections(ProfileApiResponse profileApiResponse,ConnectionsCountModel connectionsCountModel,boolean isownuser,int type_id, ItemClickListner listner, boolean showmember, String validateMember) {
        this.connectionsCountModel = connectionsCountModel;
        this.listner = listner;
        this.showmember = showmember;
        this.validateMember = validateMember;
        mType_id=type_id;
        this.profileApiResponse=profileApiResponse;
        this.isownuser=isownuser;
    }

    @Override
    public UserConnectionsView getGeneratorClass() {
        return new UserConnectionsView();
    }

    /**
     * Overwritten on every bind from the profile's user id, so getProfile() must be non-null by
     * then.
     */
    boolean isUserOwner;
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder must be the ItemHolder built by UserConnectionsView.createViewHolderForView;
        // any other holder type fails this cast.
        final UserConnectionsView.ItemHolder itemHolder = (UserConnectionsView.ItemHolder) holder;
        // String concatenation turns the count into text; a null count is shown as the word
        // "null".
        itemHolder.posts_couont_tv.setText("" + connectionsCountModel.getPost_count());
        // Cleared because the connections block is hidden further down in every case.
        itemHolder.connections_count_tv.setText("");




        isUserOwner = RAApplication.isOwnUser(profileApiResponse.getProfile().getUser_id());

        // Person branch: following is shown, while talents and views are hidden.
        if (!validateMember.equalsIgnoreCase("organisation")) {
            itemHolder.following_ll.setVisibility(View.VISIBLE);
            itemHolder.talents_ll.setVisibility(View.GONE);
            itemHolder.views_ll.setVisibility(View.GONE);
            if(connectionsCountModel.getFollowing_count()!=null)
            {
                // A literal "null" string from the model is shown as 0; a Java null skips the text
                // update, so the label keeps whatever text it already had.
                if(connectionsCountModel.getFollowing_count().equals("null"))
                {
                    itemHolder.following_ll.setVisibility(View.VISIBLE);
                    itemHolder.following_count_tv.setText("0");
                } else
                {
                    itemHolder.following_count_tv.setText("" + connectionsCountModel.getFollowing_count());
                }

            }else
            {
                itemHolder.following_ll.setVisibility(View.VISIBLE);
            }


        } else {
            // Organisation branch: views are shown, and following is hidden in both sub-branches
            // below.
            itemHolder.views_ll.setVisibility(View.VISIBLE);
            itemHolder.views_count_tv.setText(""+connectionsCountModel.getView_count());

            // For types 8, 7 and 10 the talents block stays hidden, so only views, posts and
            // followers remain from the counts model.
            if(mType_id==8||mType_id==7||mType_id==10)
            {
                itemHolder.talents_ll.setVisibility(View.GONE);
                itemHolder.following_ll.setVisibility(View.GONE);

            }else
            {
                itemHolder.following_ll.setVisibility(View.GONE);
                itemHolder.talents_ll.setVisibility(View.VISIBLE);
                itemHolder.talents_count_tv.setText("" + connectionsCountModel.getMember_count());
                // The label is pluralised from the count string: "0" and "1" give "Athlete", while
                // e.g. "5" gives "Athletes"; if validation fails, talents_tv keeps its earlier
                // text.
                if (ModelUtil.validateObjectValues(connectionsCountModel.getMember_count()) && ModelUtil.validateObjectValues(connectionsCountModel.getMember_count())) {
                    if (!connectionsCountModel.getMember_count().equals("0") && !connectionsCountModel.getMember_count().equals("1")) {
                        itemHolder.talents_tv.setText("Athletes");
                    } else {
                        itemHolder.talents_tv.setText("Athlete");
                    }
                }
            }


        }


        // The follower block is made visible on every path; the literal text "null" shows as 0,
        // and a Java null leaves the count text untouched.
        if (connectionsCountModel.getFollower_count() != null) {
            if(connectionsCountModel.getFollower_count().equals("null"))
                {
                    itemHolder.follower_ll.setVisibility(View.VISIBLE);
                    itemHolder.followers_count_tv.setText("0");
                }
            else
                {
                    itemHolder.followers_count_tv.setText("" + connectionsCountModel.getFollower_count());
                    itemHolder.follower_ll.setVisibility(View.VISIBLE);}

        } else {
            itemHolder.follower_ll.setVisibility(View.VISIBLE);
        }

        // The listing count is filled in, but both the listing and connections blocks are hidden
        // right after, whatever the member kind or type.
        itemHolder.listing_count_tv.setText("" + connectionsCountModel.getListing_count());
        itemHolder.connections_ll.setVisibility(View.GONE);
        itemHolder.listing_ll.setVisibility(View.GONE);


        // Type 7 only: the support staff block is shown; its count is the size of the list
        // returned by getData(), e.g. 3 entries show "3".
        if(mType_id==7){
            itemHolder.ss_ll.setVisibility(View.VISIBLE);
            if(profileApiResponse.getSupportStaffModel()!=null && profileApiResponse.getSupportStaffModel().getPaginateModel()!=null&&profileApiResponse.getSupportStaffModel().getPaginateModel().getData()!=null)
            {
                itemHolder.ss_count_tv.setText(""+profileApiResponse.getSupportStaffModel().getPaginateModel().getData().size());
                itemHolder.ss_tv.setText("Support\nStaff");
            }

            if(profileApiResponse.getPlayerModel()!=null && profileApiResponse.getPlayerModel().getPaginateModel()!=null&&profileApiResponse.getPlayerModel().getPaginateModel().getData()!=null)
            {

                // The player block appears whenever the list is non-null, even when empty; an
                // empty list shows "0" and leaves player_tv unchanged.
                itemHolder.player_ll.setVisibility(View.VISIBLE);
                itemHolder.player_count_tv.setText(""+profileApiResponse.getPlayerModel().getPaginateModel().getData().size());

                if(profileApiResponse.getPlayerModel().getPaginateModel().getData().isEmpty())
                {

                }
                else if((profileApiResponse.getPlayerModel().getPaginateModel().getData()!=null &&profileApiResponse.getPlayerModel().getPaginateModel().getData().size()>0))
                {
                    // Exactly one entry gives "Player"; two or more give "Players".
                    if(profileApiResponse.getPlayerModel().getPaginateModel().getData().size()==1)
                    {
                        itemHolder.player_tv.setText("Player");
                    }
                    else
                    {
                        itemHolder.player_tv.setText("Players");
                    }
                }


            }
        }


        // Types 4, 23 and 3 show coaches the same way as players: a non-null list makes the block
        // visible, its size becomes the count, and 1 gives "Coach" while more give "Coaches".
        if(mType_id==4||mType_id==23||mType_id==3){
            if(profileApiResponse.getCoachModelPaginateApiResponse()!=null && profileApiResponse.getCoachModelPaginateApiResponse().getPaginateModel()!=null&&profileApiResponse.getCoachModelPaginateApiResponse().getPaginateModel().getData()!=null)
            {
                itemHolder.coach_ll.setVisibility(View.VISIBLE);
                itemHolder.coach_count_tv.setText(""+profileApiResponse.getCoachModelPaginateApiResponse().getPaginateModel().getData().size());

                if(profileApiResponse.getCoachModelPaginateApiResponse().getPaginateModel().getData().isEmpty())
                {

                }
                else if((profileApiResponse.getCoachModelPaginateApiResponse().getPaginateModel().getData()!=null &&profileApiResponse.getCoachModelPaginateApiResponse().getPaginateModel().getData().size()>0))
                {
                    if(profileApiResponse.getCoachModelPaginateApiResponse().getPaginateModel().getData().size()==1)
                    {
                        itemHolder.coach_tv.setText("Coach");
                    }
                    else
                    {
                        itemHolder.coach_tv.setText("Coaches");
                    }
                }


            }
        }



        // Every handler captures this bind's holder and position, so the callback reports the
        // position the item had when it was last bound.
        itemHolder.posts_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickPostsCount(holder, connectionsCountModel, position);
            }
        });

        // Listing taps are consumed and do nothing; onClickListingCount is never called from this
        // class.
        itemHolder.listing_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        itemHolder.connections_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickConnectionCount(holder, connectionsCountModel, position);
            }
        });

        itemHolder.following_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Following taps are forwarded only outside organisation mode, matching the branch
                // that makes the block visible.
                if (!validateMember.equalsIgnoreCase("organisation")) {
                    listner.onClickFollowingCount(holder, connectionsCountModel, position);
                }


            }
        });

        itemHolder.follower_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickFollowerCount(holder, connectionsCountModel, position);
            }
        });


        itemHolder.talents_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Forwards only when the member count passes validation and is not "0"; a count of
                // "1" still forwards.
                if (ModelUtil.validateObjectValues(connectionsCountModel.getMember_count())) {
                    if (!connectionsCountModel.getMember_count().equals("0")) {

                        listner.onClickTalentCount(holder, connectionsCountModel, position,isownuser);

                    }
                } else {

                }


            }
        });



        itemHolder.coach_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards only when at least one coach entry is present, so a "0" count does
                // nothing on tap.
                if(profileApiResponse.getCoachModelPaginateApiResponse().getPaginateModel().getData()!=null && profileApiResponse.getCoachModelPaginateApiResponse().getPaginateModel().getData().size()>=1)
                  listner.onClickCoachCount(holder,connectionsCountModel,position,isownuser);
            }
        });

        itemHolder.ss_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks the whole support staff chain for nulls before checking for at least one
                // entry.
                if(profileApiResponse.getSupportStaffModel()!=null && profileApiResponse.getSupportStaffModel().getPaginateModel()!=null && profileApiResponse.getSupportStaffModel().getPaginateModel().getData()!=null && profileApiResponse.getSupportStaffModel().getPaginateModel().getData().size()>=1)
                listner.onClickSupportStaffCount(holder,connectionsCountModel,position);
            }
        });


        itemHolder.player_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards only when the player list holds at least one entry.
                if(profileApiResponse.getPlayerModel().getPaginateModel().getData()!=null && profileApiResponse.getPlayerModel().getPaginateModel().getData().size()>=1)
                listner.onClickPlayerCount(holder,connectionsCountModel,position);
            }
        });



    }

    /**
     * Describes the row to the generator: the item_user_connections layout, the
     * VIEW_TYPE_USER_CONNECTIONS type, and a factory for ItemHolder.
     */
    public static class UserConnectionsView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_USER_CONNECTIONS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_user_connections;
        }

        /**
         * Looks up every count, label and block view once when the holder is created; the casts
         * require the layout ids to be those widget types.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView posts_couont_tv;
            private final TextView connections_count_tv;
            private final TextView following_count_tv;
            private final TextView followers_count_tv;
            private final TextView listing_count_tv;
            private final TextView talents_count_tv;
            private final TextView following_tv;
            private final TextView talents_tv;
            private final TextView views_count_tv;
            private final LinearLayout views_ll, posts_ll, connections_ll, listing_ll, following_ll, follower_ll, talents_ll, ss_ll, player_ll, coach_ll;
            private final TextView coach_count_tv;
            private final TextView ss_count_tv;
            private final TextView player_count_tv;
            private final TextView ss_tv;
            private final TextView coach_tv;
            private final TextView player_tv;

            ItemHolder(View view) {
                super(view);
                posts_couont_tv = (TextView) view.findViewById(R.id.posts_couont_tv);
                connections_count_tv = (TextView) view.findViewById(R.id.connections_count_tv);
                following_count_tv = (TextView) view.findViewById(R.id.following_count_tv);
                followers_count_tv = (TextView) view.findViewById(R.id.followers_count_tv);
                listing_count_tv = (TextView) view.findViewById(R.id.listing_count_tv);
                talents_count_tv = (TextView) view.findViewById(R.id.talents_count_tv);
                following_tv = (TextView) view.findViewById(R.id.following_tv);
                talents_tv = (TextView) view.findViewById(R.id.talents_tv);
                views_count_tv = (TextView) view.findViewById(R.id.views_count_tv);
                views_ll = (LinearLayout) view.findViewById(R.id.views_ll);
                posts_ll = (LinearLayout) view.findViewById(R.id.posts_ll);
                connections_ll = (LinearLayout) view.findViewById(R.id.connections_ll);
                listing_ll = (LinearLayout) view.findViewById(R.id.listing_ll);
                following_ll = (LinearLayout) view.findViewById(R.id.following_ll);
                follower_ll = (LinearLayout) view.findViewById(R.id.follower_ll);
                talents_ll = (LinearLayout) view.findViewById(R.id.talents_ll);
                ss_ll = (LinearLayout) view.findViewById(R.id.ss_ll);
                player_ll = (LinearLayout) view.findViewById(R.id.player_ll);
                coach_ll = (LinearLayout) view.findViewById(R.id.coach_ll);


                coach_count_tv = (TextView) view.findViewById(R.id.coach_count_tv);
                ss_count_tv = (TextView) view.findViewById(R.id.ss_count_tv);
                player_count_tv = (TextView) view.findViewById(R.id.player_count_tv);
                ss_tv = (TextView) view.findViewById(R.id.ss_tv);
                coach_tv = (TextView) view.findViewById(R.id.coach_tv);
                player_tv = (TextView) view.findViewById(R.id.player_tv);

            }
        }
    }


    /**
     * Each callback gets the bound holder, the counts model passed as Object, and the bind-time
     * position; the talent and coach callbacks also get the isownuser flag given to the
     * constructor.
     */
    public interface ItemClickListner {
        void onClickPostsCount(RecyclerView.ViewHolder holder, Object perliminaryDataApiResponse, int position);

        void onClickListingCount(RecyclerView.ViewHolder holder, Object perliminaryDataApiResponse, int position);

        void onClickConnectionCount(RecyclerView.ViewHolder holder, Object perliminaryDataApiResponse, int position);

        void onClickFollowingCount(RecyclerView.ViewHolder holder, Object perliminaryDataApiResponse, int position);

        void onClickFollowerCount(RecyclerView.ViewHolder holder, Object perliminaryDataApiResponse, int position);

        void onClickTalentCount(RecyclerView.ViewHolder holder, Object perliminaryDataApiResponse, int position,boolean isownuser);

        void onClickCoachCount(RecyclerView.ViewHolder holder, Object perliminaryDataApiResponse, int position,boolean isownuser);

        void onClickSupportStaffCount(RecyclerView.ViewHolder holder, Object perliminaryDataApiResponse, int position);

        void onClickPlayerCount(RecyclerView.ViewHolder holder, Object perliminaryDataApiResponse, int position);



    }


}
