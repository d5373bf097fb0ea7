/*
 * Binds one person's search-result profile to a recycler row made from the
 * item_proffessnal_service layout. The outer item holds the model, the click listener, the owner
 * flag and two helpers; getGeneratorClass hands out an ItemView that inflates the layout, reports
 * the view type and builds the ItemHolder that caches the row's views. onBindViewHolder casts the
 * holder and fills service chips, name, location, type labels, avatar, verification badges,
 * achievement counters and the book button, then wires two click targets to ItemClickListner.
 * setUserTypeCount chooses which counter slots appear from the profile type id and leaves the text
 * formatting to setFirstCountUserType and setSecondCountUserType.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.ServicesModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class UpcomingProfessionalServices extends AbstractGeneratedItem {
    /**
     * Rebuilt from state and city on every bind, so it only ever holds the location of the most
     * recent bind.
     */
    private String mLocation;
    private final SearchPeopleResultModel mItem;
    private final ItemClickListner listner;
    private final Context context;
    private final boolean statusIndicator;
    /**
     * When true, the row belongs to the viewing user, and the book button is hidden in
     * onBindViewHolder.
     */
    private final boolean isOwner;
    ImageLoadingHelper mImageLoadingHelper;
    private ViewHelper viewHelper;

    /**
     * isOwner arrives as a boxed Boolean and is unboxed into the primitive field, so passing null
     * throws a NullPointerException here.
     */
    public UpcomingProfessionalServices(SearchPeopleResultModel item, ItemClickListner itemClickListner, boolean statusIndicator, Context context, Boolean isOwner) {
        this.mItem = item;
        this.listner = itemClickListner;
        this.context = context;
        this.isOwner = isOwner;
        this.statusIndicator = statusIndicator;
        // Both helpers are created once per item with the given context and reused on every bind
        // of this row.
        mImageLoadingHelper = new ImageLoadingHelper(context);
        viewHelper = new ViewHelper(context);
    }

    @Override
    public ItemView getGeneratorClass() {
        // Each call returns a fresh ItemView; that view decides the layout, view type and holder
        // class the bind method expects.
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder must come from ItemView.createViewHolderForView; any other holder type makes
        // this cast throw ClassCastException.
        ItemView.ItemHolder proffessnalServicesHolder = (ItemView.ItemHolder) holder;

        // Holders are recycled, so the previous row's chips are removed first; without this, each
        // bind would append another set of service chips.
        proffessnalServicesHolder.sports_type_ll.removeAllViews();

        // A null or empty services list leaves the chip container empty after the clear above.
        if (mItem.getProfile().getServicesModel() != null && mItem.getProfile().getServicesModel().size() > 0) {


            // Adds one orange chip per service name, in list order.
            for (ServicesModel servicesModel : mItem.getProfile().getServicesModel()) {

                proffessnalServicesHolder.sports_type_ll.addView(
                        viewHelper.setSportTypeOrangeViews(servicesModel.getService_name()));

            }
        }

        // Upper-cases only the first character and keeps the rest as given, so "ravi kumar"
        // becomes "Ravi kumar".
        if (ModelUtil.validateObjectValues(mItem.getProfile().getName())) {

            String mUserName = mItem.getProfile().getName().substring(0, 1).toUpperCase() + mItem.getProfile().getName().substring(1);
            proffessnalServicesHolder.name_tv.setText("" + mUserName);

        }


        // An empty first part is passed, so the helper builds the text only from state and city.
        mLocation = viewHelper.getLocationAndStateCity("", mItem.getProfile().getState(), mItem.getProfile().getCity());

        // When no location is produced, the text is cleared and the pin icon hidden, so a recycled
        // row shows no stale place.
        if (ModelUtil.validateObjectValues(mLocation)) {
            proffessnalServicesHolder.location_tv.setText("" + mLocation);
            proffessnalServicesHolder.location_icon_iv.setVisibility(View.VISIBLE);
        } else {
            proffessnalServicesHolder.location_tv.setText("");
            proffessnalServicesHolder.location_icon_iv.setVisibility(View.GONE);
        }

        if (ModelUtil.validateObjectValues(mItem.getProfile().getType_id())) {
            // The label comes from RAApplication.getUserType, which maps the numeric type id to a
            // name.
            proffessnalServicesHolder.user_type_name_tv.setText("" + RAApplication.getUserType(mItem.getProfile().getType_id()));
        }

        // This check uses the type id, not the category name, to decide whether the sports
        // category text is set.
        if (ModelUtil.validateObjectValues(mItem.getProfile().getType_id())) {
            proffessnalServicesHolder.sports_type_name_tv.setText("" + mItem.getProfile().getSportstype_category_name());
        }

        // The helper receives the type id and gender along with the image path to draw the
        // circular avatar.
        mImageLoadingHelper.setUserImageWithCircle(proffessnalServicesHolder.user_pic_iv,
                mItem.getProfile().getImagePath(), mItem.getProfile().getType_id(), mItem.getProfile().getGender());

        // The small user-type symbol is chosen from the type id by ModelUtil.
        proffessnalServicesHolder.user_type_image_iv.setImageDrawable(ModelUtil.assignUserTypeSymbol(context,
                mItem.getProfile().getType_id()));

        // Looked up once, before the branches below; it may be null, and each branch that shows
        // the crown falls back to hiding it in that case.
        Drawable drawableVer = ModelUtil.assignVerificationSymbolUpdate(context,
                mItem.getProfile().getVerification_status());

        // Only these user types show the flag and verification badge
        if (mItem.getProfile().getType_id() == 1 || mItem.getProfile().getType_id() == 2 ||
                mItem.getProfile().getType_id() == 9 || mItem.getProfile().getType_id() == 21) {

            // Status 3 shows both flag and crown, status 2 shows the crown only, and any other
            // status hides both; for example, type 9 with status 2 and a non-null drawable gives a
            // hidden flag and a visible crown with that drawable.
            if (mItem.getProfile().getVerification_status() == 3) {
                proffessnalServicesHolder.flag_iv.setVisibility(View.VISIBLE);
                proffessnalServicesHolder.crown_iv.setVisibility(View.VISIBLE);
                if (drawableVer != null) {
                    proffessnalServicesHolder.crown_iv.setImageDrawable(drawableVer);
                } else {
                    proffessnalServicesHolder.crown_iv.setVisibility(View.GONE);
                }
            } else if (mItem.getProfile().getVerification_status() == 2) {
                proffessnalServicesHolder.flag_iv.setVisibility(View.GONE);
                proffessnalServicesHolder.crown_iv.setVisibility(View.VISIBLE);
                if (drawableVer != null) {
                    proffessnalServicesHolder.crown_iv.setImageDrawable(drawableVer);
                } else {
                    proffessnalServicesHolder.crown_iv.setVisibility(View.GONE);
                }
            } else {
                proffessnalServicesHolder.flag_iv.setVisibility(View.GONE);
                proffessnalServicesHolder.crown_iv.setVisibility(View.GONE);
            }
        } else {
            // Profiles of every other type id never show the flag or the crown.
            proffessnalServicesHolder.flag_iv.setVisibility(View.GONE);
            proffessnalServicesHolder.crown_iv.setVisibility(View.GONE);
        }

        // Fills the one or two counter slots for this profile; the visibility they end up with
        // depends on the type id and which lists are present.
        setUserTypeCount(proffessnalServicesHolder.award_count_ll, proffessnalServicesHolder.tournament_count_ll,
                proffessnalServicesHolder.total_award_value_tv, proffessnalServicesHolder.total_tournament_value_tv,
                proffessnalServicesHolder.total_count_text_tv, proffessnalServicesHolder.total_count2_text_tv, mItem);

        // Owners cannot book themselves, so the button is hidden for them and shown again for
        // everyone else on a recycled row.
        if (isOwner) {
            proffessnalServicesHolder.book_tv.setVisibility(View.GONE);
        } else {
            proffessnalServicesHolder.book_tv.setVisibility(View.VISIBLE);
        }
        // The book button reports through onClickProffessnalServiceProfile; listeners are replaced
        // on every bind so they capture this bind's holder, model and position.
        proffessnalServicesHolder.book_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickProffessnalServiceProfile(holder, mItem, position);
            }
        });

        // Taps on the top image area report through onClickProffessnalServiceBookNow with the same
        // holder, model and position.
        proffessnalServicesHolder.top_image_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickProffessnalServiceBookNow(holder, mItem, position);
            }
        });

    }

    /**
     * Only type ids 1 and 2 show counters: type 1 pairs awards with positions labelled as
     * tournaments, type 2 pairs awards with talent labelled as athletes. When both lists are
     * non-null, each fills its own slot; when only the second list is non-null, it moves into the
     * first slot and the second slot is hidden; for example, type 2 with null awards and three
     * talents shows "03 Athletes" in the award slot.
     */
    public void setUserTypeCount(LinearLayout award_count_ll, LinearLayout tournament_count_ll,
                                 TextView total_award_value_tv, TextView total_tournament_value_tv,
                                 TextView total_count_text_tv, TextView total_count2_text_tv, SearchPeopleResultModel mItem) {

        int user_type_id = mItem.getProfile().getType_id();

        // Type 1 branch; the inner null checks always pass when both lists are non-null, so only
        // the sizes decide what shows.
        if (user_type_id == 1) {
            if (mItem.getAwards() != null && mItem.getPosition() != null) {

                if (mItem.getAwards() != null) {
                    if (mItem.getAwards().size() > 0) {
                        award_count_ll.setVisibility(View.VISIBLE);

                        // Exactly one entry takes the singular label; two or more take the plural.
                        if (mItem.getAwards().size() == 1) {
                            setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Award", mItem.getAwards().size());
                        } else {
                            setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Awards", mItem.getAwards().size());
                        }

                    } else {
                        award_count_ll.setVisibility(View.GONE);
                    }

                } else {
                    award_count_ll.setVisibility(View.GONE);
                }

                if (mItem.getPosition() != null) {
                    if (mItem.getPosition().size() > 0) {
                        tournament_count_ll.setVisibility(View.VISIBLE);

                        if (mItem.getPosition().size() == 1) {
                            setSecondCountUserType(tournament_count_ll, total_tournament_value_tv, total_count2_text_tv, mItem, "Tournament", mItem.getPosition().size());
                        } else {
                            setSecondCountUserType(tournament_count_ll, total_tournament_value_tv, total_count2_text_tv, mItem, "Tournaments", mItem.getPosition().size());
                        }

                    } else {
                        tournament_count_ll.setVisibility(View.GONE);
                    }
                } else {
                    tournament_count_ll.setVisibility(View.GONE);
                }

            } else if (mItem.getAwards() != null) {
                if (mItem.getAwards().size() > 0) {
                    award_count_ll.setVisibility(View.VISIBLE);
                    tournament_count_ll.setVisibility(View.GONE);

                    if (mItem.getAwards().size() == 1) {
                        setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Award", mItem.getAwards().size());
                    } else {
                        setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Awards", mItem.getAwards().size());
                    }

                } else {
                    award_count_ll.setVisibility(View.GONE);
                }

            } else if (mItem.getPosition() != null) {
                // Only tournaments are known, so they take the first slot
                if (mItem.getPosition().size() > 0) {
                    // The award layout and its text views are reused to show the tournament count.
                    award_count_ll.setVisibility(View.VISIBLE);
                    tournament_count_ll.setVisibility(View.GONE);

                    if (mItem.getPosition().size() == 1) {
                        setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Tournament", mItem.getPosition().size());
                    } else {
                        setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Tournaments", mItem.getPosition().size());
                    }

                } else {
                    award_count_ll.setVisibility(View.GONE);
                    tournament_count_ll.setVisibility(View.GONE);
                }

            } else {
                award_count_ll.setVisibility(View.GONE);
                tournament_count_ll.setVisibility(View.GONE);
            }


        } else if (user_type_id == 2) {

            if (mItem.getAwards() != null && mItem.getTalent() != null) {
                if (mItem.getAwards() != null) {
                    if (mItem.getAwards().size() > 0) {
                        award_count_ll.setVisibility(View.VISIBLE);

                        if (mItem.getAwards().size() == 1) {
                            setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Award", mItem.getAwards().size());
                        } else {
                            setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Awards", mItem.getAwards().size());
                        }

                    } else {
                        award_count_ll.setVisibility(View.GONE);
                    }

                } else {
                    award_count_ll.setVisibility(View.GONE);
                }

                if (mItem.getTalent() != null) {
                    if (mItem.getTalent().size() > 0) {
                        tournament_count_ll.setVisibility(View.VISIBLE);

                        if (mItem.getTalent().size() == 1) {
                            setSecondCountUserType(tournament_count_ll, total_tournament_value_tv, total_count2_text_tv, mItem, "Athlete", mItem.getTalent().size());
                        } else {
                            setSecondCountUserType(tournament_count_ll, total_tournament_value_tv, total_count2_text_tv, mItem, "Athletes", mItem.getTalent().size());
                        }

                    } else {
                        tournament_count_ll.setVisibility(View.GONE);
                    }
                } else {
                    tournament_count_ll.setVisibility(View.GONE);
                }

            } else if (mItem.getAwards() != null) {
                if (mItem.getAwards().size() > 0) {
                    award_count_ll.setVisibility(View.VISIBLE);
                    tournament_count_ll.setVisibility(View.GONE);

                    if (mItem.getAwards().size() == 1) {
                        setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Award", mItem.getAwards().size());
                    } else {
                        setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Awards", mItem.getAwards().size());
                    }

                } else {
                    award_count_ll.setVisibility(View.GONE);
                }

            } else if (mItem.getTalent() != null) {
                // Only athletes are known, so they take the first slot
                if (mItem.getTalent().size() > 0) {
                    // The award layout and its text views are reused to show the athlete count.
                    award_count_ll.setVisibility(View.VISIBLE);
                    tournament_count_ll.setVisibility(View.GONE);

                    if (mItem.getTalent().size() == 1) {
                        setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Athlete", mItem.getTalent().size());
                    } else {
                        setFirstCountUserType(award_count_ll, total_award_value_tv, total_count_text_tv, mItem, "Athletes", mItem.getTalent().size());
                    }

                } else {
                    award_count_ll.setVisibility(View.GONE);
                    tournament_count_ll.setVisibility(View.GONE);
                }

            } else {
                award_count_ll.setVisibility(View.GONE);
                tournament_count_ll.setVisibility(View.GONE);
            }

        } else {
            award_count_ll.setVisibility(View.GONE);
            tournament_count_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the given layout, writes the count and then the label; for example, 7 becomes "07" and
     * 12 stays "12".
     */
    public void setFirstCountUserType(LinearLayout ll, TextView total_award_value_tv, TextView tv, SearchPeopleResultModel item, String text, int List) {

        ll.setVisibility(View.VISIBLE);

        // Single digits are padded to two places
        if (List <= 9) {
            total_award_value_tv.setText("" + String.format("%02d", List));
        } else {
            total_award_value_tv.setText("" + List);
        }

        tv.setText("" + text);
    }

    /**
     * Same formatting as setFirstCountUserType, applied to the second slot's layout and text
     * views.
     */
    public void setSecondCountUserType(LinearLayout ll, TextView total_tournament_value_tv, TextView tv, SearchPeopleResultModel item, String text, int List) {

        ll.setVisibility(View.VISIBLE);

        // Single digits are padded to two places
        if (List <= 9) {
            total_tournament_value_tv.setText("" + String.format("%02d", List));
        } else {
            total_tournament_value_tv.setText("" + List);
        }

        tv.setText("" + text);
    }


    /**
     * Callbacks receive the bound holder, the model as an Object and the position captured when
     * the row was bound.
     */
    public interface ItemClickListner {
        void onClickProffessnalServiceBookNow(RecyclerView.ViewHolder holder, Object item, int position);

        void onClickProffessnalServiceProfile(RecyclerView.ViewHolder holder, Object item, int position);
    }

    /**
     * Ties this row kind to its layout, its view-type constant and its holder class.
     */
    public static class ItemView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            // The view-type value that identifies rows of this layout.
            return Constants.VIEW_TYPE_PROFESSNAL_SERVICES;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_proffessnal_service;
        }


        /**
         * Looks up every child view once per inflated row so later binds only read the cached
         * fields.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {


            private final ImageView flag_iv;
            private final TextView name_tv;
            private final TextView user_type_name_tv;
            private final TextView sports_type_name_tv;
            private final TextView location_tv;
            private final LinearLayout sports_type_ll;
            private final ImageView user_type_image_iv;
            private final ImageView crown_iv;
            private final TextView book_tv;
            private final ImageView location_icon_iv;
            private final LinearLayout top_image_layout;
            private final ImageView user_pic_iv;
            private final LinearLayout award_count_ll;
            private final LinearLayout tournament_count_ll;
            private final TextView total_tournament_value_tv;
            private final TextView total_count_text_tv;
            private final TextView total_award_value_tv;
            private final TextView total_count2_text_tv;

            /**
             * findViewById returns null for an id that is missing from the layout, so each id here
             * must exist or binding fails on the matching field.
             */
            ItemHolder(View itemView) {
                super(itemView);


                flag_iv = itemView.findViewById(R.id.flag_iv);
                name_tv = itemView.findViewById(R.id.name_tv);
                user_type_name_tv = itemView.findViewById(R.id.user_type_name_tv);
                sports_type_name_tv = itemView.findViewById(R.id.sports_type_name_tv);
                location_tv = itemView.findViewById(R.id.location_tv);
                sports_type_ll = itemView.findViewById(R.id.sports_type_ll);
                book_tv = itemView.findViewById(R.id.book_tv);
                user_type_image_iv = itemView.findViewById(R.id.user_type_image_iv);
                crown_iv = itemView.findViewById(R.id.crown_iv);
                location_icon_iv = itemView.findViewById(R.id.location_icon_iv);

                top_image_layout = itemView.findViewById(R.id.top_image_layout);
                user_pic_iv = itemView.findViewById(R.id.user_pic_iv);

                award_count_ll = itemView.findViewById(R.id.award_count_ll);
                tournament_count_ll = itemView.findViewById(R.id.tournament_count_ll);
                total_tournament_value_tv = itemView.findViewById(R.id.total_tournament_value_tv);
                total_count_text_tv = itemView.findViewById(R.id.total_count_text_tv);
                total_award_value_tv = itemView.findViewById(R.id.total_award_value_tv);
                total_count2_text_tv = itemView.findViewById(R.id.total_count2_text_tv);


            }
        }
    }
}
