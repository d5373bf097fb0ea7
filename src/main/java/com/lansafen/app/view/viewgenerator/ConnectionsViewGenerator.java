/*
 * Builds the connections screen: a follower/following count view, then, if either recommendation
 * response exists, a two-tab recommendations header and one list chosen by the selected tab index.
 * initialize first calls reset, requires setEventListener to have been called, and passes the
 * single stored callback to every view and adapter it creates. The received-invitation and
 * trending-figure helpers follow the same pattern, wrapping an adapter in a vertical or horizontal
 * header/footer list view.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.ConnectionsViewGeneratorModel;
import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.model.RecommendationAllDataModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.view.adapter.ConnectionRecommendationAdapter;
import com.lansafen.app.view.adapter.ReceivedInvitationsAdapter;
import com.lansafen.app.view.adapter.TrendingPublicFiguresAdapter;
import com.lansafen.app.view.viewgenerator.views.ConnectionCount;
import com.lansafen.app.view.viewgenerator.views.HorizontalRecyclerViewHeadFoot;
import com.lansafen.app.view.viewgenerator.views.RecommendationsTabs;
import com.lansafen.app.view.viewgenerator.views.VerticalRecyclerViewHeadFoot;

import java.util.ArrayList;
import java.util.Arrays;

public class ConnectionsViewGenerator extends AbstractViewGenerator {
    /**
     * Set by setEventListener; the same object serves as the listener for every section.
     */
    private ConnectionsViewGeneratorCallback viewGeneratorCallback;

    public ConnectionsViewGenerator(Context view) {
        super(view);
    }

    private void addConnectionsCount(String followerCount, String followingCount, final ConnectionCount.ConnectionsCountListener event) {
        register(new ConnectionCount(followerCount, followingCount, event));
    }

    /**
     * Wraps the invitations in a ReceivedInvitationsAdapter and places it in a vertical list with
     * a header label and footer title. The header/footer listener and the row listener are
     * separate parameters.
     */
    private void addReceivedInvitations(String headlabel, String footerTitle,
                                        final ArrayList<InvitationModel> events,
                                        final VerticalRecyclerViewHeadFoot.ItemClickListener itemClickListener,
                                        final ReceivedInvitationsAdapter.ItemClickListener itemReceivedInvitClick) {
        ReceivedInvitationsAdapter mAdapterInvitation = new ReceivedInvitationsAdapter(context, itemReceivedInvitClick, events);
        register(new VerticalRecyclerViewHeadFoot(headlabel, footerTitle, mAdapterInvitation, itemClickListener));
    }

    private void addRecommendationsTabs(String headlabel, int selectedtabindex,
                                        final ArrayList<String> events,
                                        final RecommendationsTabs.RecommendationsTabsListner itemRecommendationTabClick) {
        register(new RecommendationsTabs(headlabel, selectedtabindex, events, itemRecommendationTabClick, context));
    }

    /**
     * The selected tab index is passed through to the adapter along with the rows.
     */
    private void addRecommendationsList(String headlabel, String footerTitle,
                                        final ArrayList<RecommendationAllDataModel> events,
                                        final VerticalRecyclerViewHeadFoot.ItemClickListener itemClickListener,
                                        final ConnectionRecommendationAdapter.ItemClickListener itemRecommendationsListClick, int mSelectedTabIndex) {
        ConnectionRecommendationAdapter mAdapterRecommendation = new ConnectionRecommendationAdapter(context, itemRecommendationsListClick, events, mSelectedTabIndex);
        register(new VerticalRecyclerViewHeadFoot(headlabel, footerTitle, mAdapterRecommendation, itemClickListener));
    }

    /**
     * Same pattern in a horizontal list, with one listener for figure items and one for the
     * header/footer.
     */
    public void addTrendingFigures(String headlabel, String footerTitle, ArrayList<String> events, final TrendingPublicFiguresAdapter.ItemClickListener itemClickListener, final HorizontalRecyclerViewHeadFoot.ItemClickListener itemClickListene_Trending) {
        TrendingPublicFiguresAdapter mAdaterTrend = new TrendingPublicFiguresAdapter(context, itemClickListener, events);
        register(new HorizontalRecyclerViewHeadFoot(headlabel, footerTitle, mAdaterTrend, itemClickListene_Trending));
    }

    public void initialize(ConnectionsViewGeneratorModel connectionsViewGeneratorModel) {
        // reset is called before anything else, so it runs even when the listener check below
        // throws.
        reset();

        if (viewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        // Both paginated responses are read up front, and each is null-checked before use.
        int mSelectedRecommendationTabIndex = connectionsViewGeneratorModel.getmSelectedRecommendationTabIndex();
        connectionsViewGeneratorModel.getReceivedInvitationApiResponse();
        PaginateApiResponse<RecommendationAllDataModel> recommendationAllDataModelPaginateApiResponse = connectionsViewGeneratorModel.getRecommendationAllPaginateApiResponse();
        PaginateApiResponse<RecommendationAllDataModel> recommendationNearMeAllDataModelPaginateApiResponse = connectionsViewGeneratorModel.getRecommendationNearMePaginateApiResponse();

        // The counts are converted to String by concatenation before they reach the count view.
        addConnectionsCount(connectionsViewGeneratorModel.getmFollowerCount() + "",
                connectionsViewGeneratorModel.getmFollowingCount() + "",
                viewGeneratorCallback);

        // The tabs header is registered if either response is non-null. This holds even when the
        // selected tab's own response is null, in which case no list follows the tabs.
        if (connectionsViewGeneratorModel.getRecommendationAllPaginateApiResponse() != null
                || connectionsViewGeneratorModel.getRecommendationNearMePaginateApiResponse() != null) {
            addRecommendationsTabs("Profiles You Can Follow",
                    mSelectedRecommendationTabIndex,
                    new ArrayList<>(Arrays.asList("All", "Near You")),
                    viewGeneratorCallback);

            // Tab index 1 shows the All response and 2 the Near You response, even though the
            // label list puts All at position 0. Any other index, such as 0, registers the tabs
            // with no list.
            if (mSelectedRecommendationTabIndex == 1) {
                if (recommendationAllDataModelPaginateApiResponse != null) {
                    // The list gets no header label or footer title, and the callback fills both
                    // listener roles.
                    addRecommendationsList(null,
                            null,
                            recommendationAllDataModelPaginateApiResponse.getPaginateModel().getData(),
                            viewGeneratorCallback,
                            viewGeneratorCallback,
                            mSelectedRecommendationTabIndex);
                }
            } else if (mSelectedRecommendationTabIndex == 2) {
                if (recommendationNearMeAllDataModelPaginateApiResponse != null) {
                    addRecommendationsList(null,
                            null,
                            recommendationNearMeAllDataModelPaginateApiResponse.getPaginateModel().getData(),
                            viewGeneratorCallback,
                            viewGeneratorCallback,
                            mSelectedRecommendationTabIndex);
                }
            }


        }
    }

    /**
     * Must be called before initialize, which throws a RuntimeException while this field is null.
     */
    public void setEventListener(ConnectionsViewGeneratorCallback callback) {
        viewGeneratorCallback = callback;
    }

    /**
     * Gathers every listener type the sections and adapters here accept, so one implementation can
     * be passed for all of them.
     */
    public interface ConnectionsViewGeneratorCallback extends EventListener,
            ConnectionCount.ConnectionsCountListener,
            TrendingPublicFiguresAdapter.ItemClickListener,
            VerticalRecyclerViewHeadFoot.ItemClickListener, ReceivedInvitationsAdapter.ItemClickListener,
            HorizontalRecyclerViewHeadFoot.ItemClickListener,
            RecommendationsTabs.RecommendationsTabsListner,
            ConnectionRecommendationAdapter.ItemClickListener {
    }
}
