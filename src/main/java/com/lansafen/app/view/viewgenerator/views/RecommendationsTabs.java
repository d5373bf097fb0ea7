/*
 * Builds a list row with a header text and two tappable tab labels. The tab given by
 * selectedTabIndex is drawn in the theme blue with its indicator image shown, and the other in a
 * dark grey with its indicator hidden. The static nested view class supplies the layout, the view
 * type and a holder that looks up the header, tab containers, labels and indicators once. Binding
 * copies the texts, applies the selection style and reports taps through
 * RecommendationsTabsListner as 1 or 2. The item never changes its own selection, since
 * selectedTabIndex is final.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

import java.util.ArrayList;

/****************************** It is Generator Class of  Tabs - linear layout horizontal *****************************************/
public class RecommendationsTabs extends AbstractGeneratedItem {
    private final String headerTitle;
    private final RecommendationsTabsListner listner;
    private final Context context;
    /**
     * 1-based: 1 marks the first tab and 2 the second; other values apply no selection styling.
     */
    private final int selectedTabIndex;
    private final ArrayList<String> tabTitles;

    /**
     * Receives 1 for the first tab and 2 for the second, matching the numbering of
     * selectedTabIndex.
     */
    public interface RecommendationsTabsListner {
        void onTabClicked(int tabIndex);
    }

    /***
     * In here we are passing Title of header including tab title
     * @param headerTitle
     * @param tabTitles
     */
    public RecommendationsTabs(String headerTitle, int selectedTabIndex, ArrayList<String> tabTitles, RecommendationsTabsListner listner, Context context) {
        this.tabTitles = tabTitles;
        this.headerTitle = headerTitle;
        this.listner = listner;
        this.context = context;
        this.selectedTabIndex = selectedTabIndex;
    }///end

    /***
     * It  returns  - RecyclerView Item  Generator Class
     *
     * @return - RecommendationsTabsView Generator Class
     */
    @Override
    public RecommendationsTabsView getGeneratorClass() {
        return new RecommendationsTabsView();
    }////end -> RecommendationsTabsView Generator Class


    /**
     * It  Bind our data to views items.
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RecommendationsTabsView.ItemHolder itemHolder = (RecommendationsTabsView.ItemHolder) holder;

        // Concatenating with an empty string turns a null title into the text "null" instead of
        // failing.
        itemHolder.header_title_tv.setText("" + headerTitle);
        // tabTitles needs at least two entries; a shorter list makes get(1) throw
        // IndexOutOfBoundsException.
        itemHolder.tab1_title_tv.setText("" + tabTitles.get(0));
        itemHolder.tab2_title_tv.setText("" + tabTitles.get(1));

        // Any index other than 1 or 2 leaves the colors and indicator visibility as a recycled
        // holder last had them.
        if (selectedTabIndex == 1) {
            itemHolder.tab1_title_tv.setTextColor(context.getResources().getColor(R.color.colorThemeBlue));
            itemHolder.tab2_title_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));
            itemHolder.tab1_indicator_iv.setVisibility(View.VISIBLE);
            itemHolder.tab2_indicator_iv.setVisibility(View.INVISIBLE);
        } else if (selectedTabIndex == 2) {
            itemHolder.tab1_title_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));
            itemHolder.tab2_title_tv.setTextColor(context.getResources().getColor(R.color.colorThemeBlue));
            itemHolder.tab1_indicator_iv.setVisibility(View.INVISIBLE);
            itemHolder.tab2_indicator_iv.setVisibility(View.VISIBLE);
        }

        // Taps do not restyle the tabs here; they only forward the fixed tab number to the
        // listener.
        itemHolder.tab1_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onTabClicked(1);
            }
        });

        itemHolder.tab2_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onTabClicked(2);
            }
        });
    }///end -> onBindViewHodler


    /**
     * It is Our Generated_View for this item
     */
    public static class RecommendationsTabsView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_recommendations_tabs;
        }///end -> getLayoutId

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }///end -> createViewHolderForView

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_RECOMMENDATIONS_TABS;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView header_title_tv, tab1_title_tv, tab2_title_tv;
            private final LinearLayout tab1_ll, tab2_ll;
            private final ImageView tab1_indicator_iv, tab2_indicator_iv;

            /**
             * All views are looked up once per holder and reused across binds.
             */
            ItemHolder(View itemView) {
                super(itemView);
                header_title_tv = itemView.findViewById(R.id.header_title_tv);

                tab1_ll = itemView.findViewById(R.id.tab1_ll);
                tab2_ll = itemView.findViewById(R.id.tab2_ll);

                tab1_title_tv = itemView.findViewById(R.id.tab1_title_tv);
                tab2_title_tv = itemView.findViewById(R.id.tab2_title_tv);

                tab1_indicator_iv = itemView.findViewById(R.id.tab1_indicator_iv);
                tab2_indicator_iv = itemView.findViewById(R.id.tab2_indicator_iv);
            }
        }
    }
}
