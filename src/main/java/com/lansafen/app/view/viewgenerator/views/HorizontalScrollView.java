/*
 * Binds a horizontally scrolling strip with an optional title, view-all links, left and right
 * arrow buttons and endless loading. The outer item keeps the nested adapter, display flags and
 * scroll positions, and reports taps and load-more events through ScrollListner. The nested
 * HorizontalScrollViewView builds holders whose layout manager, and optionally a page snap and dot
 * indicator, are set up once. The static isIndicator is written by every constructor and read when
 * a holder is created, so the most recently constructed item decides whether new holders snap by
 * page. Each bind replaces the holder's adapter and scroll listeners and restores the saved
 * position.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.lansafen.app.R;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.helpers.CirclePagerIndicatorDecoration;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import timber.log.Timber;

public class HorizontalScrollView extends AbstractGeneratedItem {

    private final RecyclerView.Adapter recyclerAdapter;
    /**
     * Static, so it is shared by all instances: the last constructor call sets it, and only
     * holders created after that read it.
     */
    public static boolean isIndicator;
    private final ScrollListner listner;
    private boolean isVisibilityBook;
    private boolean isArrowVisibility;
    private Context mContext;
    private ViewHelper viewHelper;

    private boolean isSetMargin;
    /**
     * Used only to decide on the contributor view-all link, which is shown when the count is above
     * 4, for example 5.
     */
    int count;
    /**
     * Last completely visible child position, saved whenever scrolling changes state and restored
     * on the next bind.
     */
    private int visible_item_pos = 0;
    private String mHeaderName;
    /**
     * First and last completely visible positions, refreshed on bind and on scroll state changes
     * to choose which arrows show.
     */
    int currentVisibleItem = 0;
    int currentLastVisibleItem = 0;


    public HorizontalScrollView(Context mContext, RecyclerView.Adapter recyclerAdapter, int count, String headerName, ScrollListner listner, boolean isIndicator, boolean isVisibilityBook, boolean isSetMargin, boolean isArrowVisibility) {
        this.recyclerAdapter = recyclerAdapter;
        this.listner = listner;
        this.mHeaderName = headerName;
        this.count = count;
        HorizontalScrollView.isIndicator = isIndicator;
        this.isSetMargin = isSetMargin;
        this.isVisibilityBook = isVisibilityBook;
        this.mContext = mContext;
        this.isArrowVisibility = isArrowVisibility;

        viewHelper = new ViewHelper(mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HorizontalScrollViewView.ItemHolder c_holder = (HorizontalScrollViewView.ItemHolder) holder;

        // The title label is shown with mHeaderName only when isVisibilityBook is set.
        if (isVisibilityBook) {
            c_holder.book_label_name_tv.setVisibility(View.VISIBLE);
            c_holder.book_label_name_tv.setText("" + mHeaderName);
        } else {
            c_holder.book_label_name_tv.setVisibility(View.GONE);
        }

        // mHeaderName must be non-null because it is dereferenced here; a case-insensitive match
        // with RAConstants.SUPPORT_ATHLETE shows the view-all link and hides the bottom card, and
        // any other name does the reverse.
        if (mHeaderName.equalsIgnoreCase(RAConstants.SUPPORT_ATHLETE)) {
            c_holder.bottom_cardview.setVisibility(View.GONE);
            c_holder.book_view_all_tv.setVisibility(View.VISIBLE);
        } else {
            c_holder.book_view_all_tv.setVisibility(View.GONE);
            c_holder.bottom_cardview.setVisibility(View.VISIBLE);
        }

        // The adapter is swapped in on every bind because holders are recycled between items.
        c_holder.recyclerView.swapAdapter(recyclerAdapter, false);
        // Removes the previous bind's position, arrow and endless-loading listeners before the new
        // ones are added below; without it every bind would stack another set.
        c_holder.recyclerView.clearOnScrollListeners();
        c_holder.recyclerViewlayout.scrollToPosition(visible_item_pos);

        c_holder.book_view_all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the header check, so the link calls the listener only for the
                // support-athlete header.
                if (mHeaderName.equalsIgnoreCase(RAConstants.SUPPORT_ATHLETE)){
                    listner.onClickSupportAthleteViewAll();
                }
            }
        });

        if (isSetMargin) {
            c_holder.horizontal_scroll_ll.setLayoutParams(viewHelper.setLayoutParamsWithMarginTop(20));
            c_holder.horizontal_scroll_ll.setLayoutParams(viewHelper.setLayoutParamsWithMarginBottom(20));
        }



        // Checked in order: if the last fully visible child is the adapter's last index (count -
        // 1), only the left arrow shows; else if the first fully visible child is not 0, both
        // show; else only the right arrow shows. For example, with 10 items, children 3 to 6
        // visible gives both arrows and 0 to 3 gives right only. Before layout the first position
        // can be -1, which counts as not 0.
        if (isArrowVisibility) {
            currentVisibleItem = c_holder.recyclerViewlayout.findFirstCompletelyVisibleItemPosition();
            currentLastVisibleItem = c_holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();

            if (currentLastVisibleItem == c_holder.recyclerView.getAdapter().getItemCount()-1) {
                c_holder.ic_right_arrow_iv.setVisibility(View.GONE);
                c_holder.ic_left_arrow_iv.setVisibility(View.VISIBLE);
            } else if (currentVisibleItem != 0) {
                c_holder.ic_right_arrow_iv.setVisibility(View.VISIBLE);
                c_holder.ic_left_arrow_iv.setVisibility(View.VISIBLE);
            } else if (currentVisibleItem == 0) {
                c_holder.ic_left_arrow_iv.setVisibility(View.GONE);
                c_holder.ic_right_arrow_iv.setVisibility(View.VISIBLE);
            }
        } else {
            c_holder.ic_left_arrow_iv.setVisibility(View.GONE);
            c_holder.ic_right_arrow_iv.setVisibility(View.GONE);
        }


        c_holder.ic_left_arrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.e("Left arrow clicked");
                // The arrows are swapped at once instead of after the scroll finishes; when arrows
                // are enabled, the scroll listener sets them again from the real positions once
                // the scroll state changes.
                c_holder.recyclerView.smoothScrollToPosition(0);
                c_holder.ic_left_arrow_iv.setVisibility(View.GONE);
                c_holder.ic_right_arrow_iv.setVisibility(View.VISIBLE);
            }
        });

        c_holder.ic_right_arrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.e("Right arrow clicked");
                // Scrolls toward the end of the strip and swaps the arrows at once.
                c_holder.recyclerView.smoothScrollToPosition(c_holder.recyclerView.getAdapter().getItemCount());
                c_holder.ic_right_arrow_iv.setVisibility(View.GONE);
                c_holder.ic_left_arrow_iv.setVisibility(View.VISIBLE);
            }
        });


        if (isArrowVisibility) {
            // With arrows enabled, each scroll state change saves the position and re-runs the
            // same arrow choice as at bind; without arrows it only saves the position.
            c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    visible_item_pos = c_holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();
                    currentVisibleItem = c_holder.recyclerViewlayout.findFirstCompletelyVisibleItemPosition();
                    currentLastVisibleItem = c_holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();
                    if (currentLastVisibleItem == c_holder.recyclerView.getAdapter().getItemCount()-1) {
                        c_holder.ic_right_arrow_iv.setVisibility(View.GONE);
                        c_holder.ic_left_arrow_iv.setVisibility(View.VISIBLE);
                    } else if (currentVisibleItem != 0) {
                        c_holder.ic_right_arrow_iv.setVisibility(View.VISIBLE);
                        c_holder.ic_left_arrow_iv.setVisibility(View.VISIBLE);
                    } else if (currentVisibleItem == 0) {
                        c_holder.ic_left_arrow_iv.setVisibility(View.GONE);
                        c_holder.ic_right_arrow_iv.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    visible_item_pos = c_holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }

        // Only counts above 4 reach this branch: with 5 the link is shown and wired to
        // OnClickContributerViewAll.
        if (count > 4) {
            c_holder.contribute_view_all_tv.setVisibility(View.VISIBLE);
            c_holder.contribute_view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.OnClickContributerViewAll();
                }
            });
        }

        // Endless loading is attached only when a listener exists; every load-more call reports
        // the fixed title "Interests" and ignores the page and item counts it receives.
        if (listner != null) {
            c_holder.recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(c_holder.recyclerViewlayout) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    listner.onHorizontalScroll("Interests");
                }
            });
        }

    }


    @Override
    public HorizontalScrollViewView getGeneratorClass() {
        return new HorizontalScrollViewView();
    }

    /**
     * Callbacks raised by the strip: one for load-more and one for each view-all link.
     */
    public interface ScrollListner {
        void onHorizontalScroll(String loadingTitle);

        void onClickSupportAthleteViewAll();

        void OnClickContributerViewAll();
    }

    public static class HorizontalScrollViewView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View mView) {
            return new ItemHolder(mView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_USER_INTERESTS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_horizontal_scroll;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final LinearLayoutManager recyclerViewlayout;
            private final RecyclerView recyclerView;
            private final LinearLayout horizontal_scroll_ll;
            private final TextView book_view_all_tv;
            private final TextView contribute_view_all_tv;
            private final TextView book_label_name_tv;
            private ImageView ic_right_arrow_iv;
            private ImageView ic_left_arrow_iv;
            private CardView bottom_cardview;

            ItemHolder(View mView) {
                super(mView);
                bottom_cardview = mView.findViewById(R.id.bottom_cardview);
                recyclerView = mView.findViewById(R.id.recyclerView);
                book_label_name_tv = mView.findViewById(R.id.book_label_name_tv);
                horizontal_scroll_ll = mView.findViewById(R.id.horizontal_scroll_ll);
                book_view_all_tv = mView.findViewById(R.id.book_view_all_tv);
                ic_right_arrow_iv = mView.findViewById(R.id.ic_right_arrow_iv);
                ic_left_arrow_iv = mView.findViewById(R.id.ic_left_arrow_iv);
                contribute_view_all_tv = mView.findViewById(R.id.contribute_view_all_tv);

                recyclerView.setHasFixedSize(false);
                recyclerViewlayout = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(recyclerViewlayout);


                // isIndicator is read when the holder is created, not when it is bound, so the
                // snap and dot indicator stay fixed for the life of the holder; PagerSnapHelper
                // settles each fling on one child.
                if (isIndicator) {
                    SnapHelper pagerSnapHelper = new PagerSnapHelper();
                    pagerSnapHelper.attachToRecyclerView(recyclerView);
                    recyclerView.addItemDecoration(new CirclePagerIndicatorDecoration());

                }

            }
        }
    }
}
