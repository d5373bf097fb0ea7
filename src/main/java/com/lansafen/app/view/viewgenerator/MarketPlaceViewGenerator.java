/*
 * Lays out a marketplace screen as three registered views in a fixed order: a grid of booking
 * types, a horizontal scroller of athletes to support, and a second grid of explore items. Each
 * section wraps its list in a fresh adapter whose item clicks go to the one callback stored by
 * setEventListener. That callback must be set before initialize. setTabSelectedValue only records
 * an index in the public tabposition field.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingTypeModel;
import com.lansafen.app.bl.model.SupportAthleteModel;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.adapter.MarketPlaceBookAdapter;
import com.lansafen.app.view.adapter.MarketPlaceSupportAthleteAdapter;
import com.lansafen.app.view.viewgenerator.views.HorizontalScrollView;
import com.lansafen.app.view.viewgenerator.views.NoDetailsToShow;
import com.lansafen.app.view.viewgenerator.views.RecyclerGirdLayoutParent;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderSubTitle;
import com.lansafen.app.view.viewgenerator.views.ViewAllSection;

import java.util.ArrayList;

public class MarketPlaceViewGenerator extends AbstractViewGenerator {

    private int mTypeId;
    private boolean isOwner;
    public int tabposition = 0;
    private int verified_status;
    private int package_count;
    private MarketPlaceViewGeneratorCallback marketPlaceViewGeneratorCallback;

    public MarketPlaceViewGenerator(Context context) {
        super(context);
    }

    /**
     * The section view receives the isOwner flag along with the title and click listener.
     */
    private void addSectionViewAll(String title, ViewAllSection.ItemClickListner sectionClickListener) {

        ViewAllSection section =
                new ViewAllSection(context, title, sectionClickListener, isOwner);

        register(section);
    }


    /**
     * Each call creates a new adapter and grid parent, so the book and explore grids get separate
     * adapters over their own lists. The view string, RAConstants.BOOK or RAConstants.EXPLORE from
     * initialize, is passed through unchanged.
     */
    private void addMarketPlaceBook(ArrayList<BookingTypeModel> bookingTypeArrayList,
                                         String view ,
                                         MarketPlaceBookAdapter.ItemClickListner marketPlaceViewGeneratorCallback,
                                         boolean isExplore) {

        MarketPlaceBookAdapter book_Adapter =
                new MarketPlaceBookAdapter(context,
                        bookingTypeArrayList,
                        marketPlaceViewGeneratorCallback);

        RecyclerGirdLayoutParent RecyclerViewGirdHomeSettings =
                new RecyclerGirdLayoutParent(context, book_Adapter, view);

        register(RecyclerViewGirdHomeSettings);
    }

    /**
     * The parameter named marketPlaceViewGeneratorCallback shadows the field. The adapter gets the
     * parameter, while HorizontalScrollView gets this.marketPlaceViewGeneratorCallback as its
     * scroll listener. From initialize both are the same object. The remaining constructor
     * arguments are passed positionally as 0, false, true, true and isExplore.
     */
    private void addMarketPlaceSupportAthlete(ArrayList<SupportAthleteModel> supportAthleteModelsList,
                                    String view ,
                                    MarketPlaceSupportAthleteAdapter.ItemClickListner marketPlaceViewGeneratorCallback, boolean isExplore) {

        MarketPlaceSupportAthleteAdapter book_Adapter =
                new MarketPlaceSupportAthleteAdapter(context,
                        supportAthleteModelsList,
                        marketPlaceViewGeneratorCallback);

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context, book_Adapter, 0, view,
                this.marketPlaceViewGeneratorCallback, false, true, true, isExplore);

        register(horizontalScrollView);

    }

    private void addSectionHeaderSubTitle(String title) {
        SectionHeaderSubTitle sectionHeader =
                new SectionHeaderSubTitle(title);

        register(sectionHeader);
    }


    /**
     * Uses the profile_get_support string resource as its message. It passes the stored callback
     * as the email click listener, so it needs setEventListener to have run first.
     */
    private void addNoDetailsToShow() {
        NoDetailsToShow noDetailsToShow = new NoDetailsToShow(context, context.getResources().getString(R.string.profile_get_support), marketPlaceViewGeneratorCallback);
        register(noDetailsToShow);
    }


    /**
     * The three lists are not checked for null here; they go straight into the adapters. reset
     * runs before the listener check. Registration order is always book grid, support scroller,
     * explore grid, with only the last marked as explore.
     */
    public void initialize(ArrayList<BookingTypeModel> bookArrayList, ArrayList<SupportAthleteModel> supportAthleteModels, ArrayList<BookingTypeModel> exploreArrayList) {

        reset();

        if (marketPlaceViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        addMarketPlaceBook(bookArrayList, RAConstants.BOOK, marketPlaceViewGeneratorCallback,false);

        addMarketPlaceSupportAthlete(supportAthleteModels,RAConstants.SUPPORT_ATHLETE,marketPlaceViewGeneratorCallback,false);

        addMarketPlaceBook(exploreArrayList, RAConstants.EXPLORE, marketPlaceViewGeneratorCallback,true);


    }


    public void setTabSelectedValue(int tabposition) {

        this.tabposition = tabposition;

    }

    public void setEventListener(MarketPlaceViewGeneratorCallback marketPlaceViewGeneratorCallback) {
        this.marketPlaceViewGeneratorCallback = marketPlaceViewGeneratorCallback;
    }

    /**
     * Does not list EventListener among its parents. Instead it combines the header, both
     * adapters' item-click, scroll and empty-state email listeners, so one object can be handed to
     * every section this generator builds.
     */
    public interface MarketPlaceViewGeneratorCallback
            extends SectionHeader.HeaderClickListner, MarketPlaceBookAdapter.ItemClickListner,MarketPlaceSupportAthleteAdapter.ItemClickListner, HorizontalScrollView.ScrollListner, NoDetailsToShow.ItemClickListnerEmail {

        // Nothing Yet!
    }

}
