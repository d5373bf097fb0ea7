/*
 * Binds one people-search result into a RecyclerView row and sends taps on that row back to a
 * listener. The constructor reads the host SearchActivity's stored profile JSON once to learn the
 * viewer's user id. onBindViewHolder then fills the row from the result's ProfileDetailModel:
 * name, type line, follow button, verification icons and location. It hands the two count badges
 * to setUserTypeCount and the service links to setServiceImage. Each tap goes through
 * ViewEventListner with the holder, the whole result model and the adapter position, and ItemView
 * supplies the layout id, the view type and the ItemHolder that caches the row's child views.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.SearchActivity;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

/**
 * Each instance wraps exactly one search result, so what a row shows depends only on that result
 * and on the viewer's stored ids. The position passed to onBindViewHolder is never used to pick
 * data; it is only forwarded to the listener callbacks.
 */
public class PeopleSearch extends AbstractGeneratedItem {

    /**
     * The result being shown. Its profile drives most of the row. Its awards, position, talent,
     * certificate, facilities, highlights and sponsor lists feed the two count badges, and its
     * sports list supplies the type-23 sports label.
     */
    private final SearchPeopleResultModel mSearchPeopleResultModel;

    /**
     * Receives every tap from the row. Each click handler calls it directly, so it must be
     * non-null by the time a row is tapped.
     */
    private final ViewEventListner callbackListener;
    /**
     * Must be a SearchActivity, because both the constructor and every bind cast it to reach the
     * shared-preference manager. It is also used to load drawables and the type and verification
     * icons.
     */
    private final Context mContext;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Compared with "organization", ignoring case, on every bind. That match switches the image
     * loader used for the photo and allows a distance suffix on the address. The field is public
     * and not final, so a new value takes effect on the next bind of each row.
     */
    public String checkSearchType;
    private final String ImageUrlBase;

    /**
     * The viewer's own profile id. It is re-read from PREF_PROFILE_ID on every bind rather than
     * cached, then compared with the shown profile's id to decide whether the follow button is
     * shown.
     */
    private int ownProfileId;
    public int status;
    /**
     * The viewer's user id, parsed once in the constructor. It gives a second way to recognise the
     * viewer's own entry and hide the follow button for it.
     */
    private int user_id;

    /**
     * Parses the JSON stored under PREF_PROFILE_DATA with Gson into a ViewProfileApiResponse and
     * keeps only the nested user id. The chain getUser().getProfile().getUser_id() is read without
     * checks, so the stored JSON must contain both a user and a profile object. The context must
     * be a SearchActivity, otherwise the cast throws a ClassCastException during construction.
     */
    public PeopleSearch(Context context, SearchPeopleResultModel SearchPeopleResultModel, ViewEventListner callbackListener, String check_search_type) {
        this.mSearchPeopleResultModel = SearchPeopleResultModel;
        this.checkSearchType = check_search_type;
        this.callbackListener = callbackListener;

        this.mContext = context;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        this.ImageUrlBase = RAApplication.getPrefImageUrl();

        String profile_json = ((SearchActivity) mContext).getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA");
        ViewProfileApiResponse viewProfileApiResponse = new Gson().fromJson(profile_json, ViewProfileApiResponse.class);
        user_id = viewProfileApiResponse.getUser().getProfile().getUser_id();

    }

    /**
     * Returns a new ItemView on each call. The adapter uses it for the view type, the layout to
     * inflate and the holder to create.
     */
    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    /**
     * Rewrites every part of a row that may be recycled. RecyclerView reuses holders, so each
     * block below sets visibility, and usually text, in every branch it takes; otherwise values
     * from an earlier result would stay on screen. Several blocks write the same two optional
     * segments one after another, so later blocks override earlier ones and their order decides
     * the final text.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds only for holders built by ItemView.createViewHolderForView; any other
        // holder type makes it throw a ClassCastException.
        final ItemView.ItemHolder viewHolder = (ItemView.ItemHolder) holder;

        final ProfileDetailModel user = mSearchPeopleResultModel.getProfile();

        // In an organization search, a profile image path that passes validateObjectValues gets
        // the circular user image. Otherwise the explore-style image is requested with an empty
        // path and chosen by type id. Any other search type always uses the circular loader with
        // the given path, type id and gender.
        if (checkSearchType.equalsIgnoreCase("organization")) {

            if (ModelUtil.validateObjectValues(user.getImagePath())) {
                mImageLoadingHelper.setUserImageWithCircle(viewHolder.user_pic_iv, user.getImagePath(), user.getType_id(), user.getGender());
            } else {
                mImageLoadingHelper.setMarketPlaceExploreImage(viewHolder.user_pic_iv, "", user.getType_id());
            }
        } else {
            mImageLoadingHelper.setUserImageWithCircle(viewHolder.user_pic_iv, user.getImagePath(), user.getType_id(), user.getGender());
        }

        // The photo, the whole row and the name all make the same onItemClicked call. The
        // listeners are attached again on every bind, so each one captures the position and holder
        // of the current bind.
        viewHolder.user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackListener.onItemClicked(holder, mSearchPeopleResultModel, position);
            }
        });

        viewHolder.search_top_parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackListener.onItemClicked(holder, mSearchPeopleResultModel, position);
            }
        });

        viewHolder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackListener.onItemClicked(holder, mSearchPeopleResultModel, position);
            }
        });

        // Only the first character is upper-cased and the rest stays as received, so "sunrise
        // academy" becomes "Sunrise academy". The name must be non-null and non-empty, since
        // substring(0, 1) is called on it.
        String name = user.getName();
        String nameWithCapital;

        if (name.length() == 1) {
            nameWithCapital = name.substring(0, 1).toUpperCase();
        } else {
            nameWithCapital = name.substring(0, 1).toUpperCase() + name.substring(1);
        }
        // Long names are shortened only when the verification status is 2, 3 or 4. Those names
        // keep their first 21 characters plus "...", so a 30-character name is shown as 24
        // characters. With any other status, or with 23 characters or fewer, the full capitalised
        // name is shown.
        if (nameWithCapital.length() > 23) {
            if (user.getVerification_status() == 2 || user.getVerification_status() == 3 || user.getVerification_status() == 4) {
                viewHolder.name_tv.setText(nameWithCapital.substring(0, 21) + "...");
            } else {
                viewHolder.name_tv.setText("" + nameWithCapital);
            }
        } else {
            viewHolder.name_tv.setText("" + nameWithCapital);
        }

        // For type 9 whose support-staff category is "ts", in any case, the type line reads
        // "On-field Staff". Every other combination, including type 9 with a null category, shows
        // the type name from the profile.
        if (user.getType_id() == 9) {
            if (user.getSupport_staff_category() != null) {
                if (user.getSupport_staff_category().equalsIgnoreCase("ts")) {
                    viewHolder.user_type_name_tv.setText("On-field Staff");
                } else {
                    viewHolder.user_type_name_tv.setText("" + user.getType_name());
                }
            } else {
                viewHolder.user_type_name_tv.setText("" + user.getType_name());
            }
        } else {
            viewHolder.user_type_name_tv.setText("" + user.getType_name());
        }

        // Both branches hide the distance icon, so it stays hidden whatever the search type. In
        // organization searches the distance appears as text inside the address instead.
        if (checkSearchType.equalsIgnoreCase("organization")) {
            viewHolder.distance_iv.setVisibility(View.GONE);
        } else {
            viewHolder.distance_iv.setVisibility(View.GONE);
        }

        // First writer of the first optional segment, which is sports_type_name_tv together with
        // user_type_name_seperator_tv. For every type except 8 it shows the sports category when
        // that is non-null. The organization block further down overwrites this segment for types
        // 3, 4, 7, 20 and 23.
        if (user.getType_id() != 8) {
            if (user.getSportstype_category_name() != null) {
                viewHolder.user_type_name_seperator_tv.setVisibility(View.VISIBLE);
                viewHolder.sports_type_name_tv.setVisibility(View.VISIBLE);
                viewHolder.sports_type_name_tv.setText("" + user.getSportstype_category_name());
            } else {
                viewHolder.sports_type_name_tv.setVisibility(View.GONE);
                viewHolder.user_type_name_seperator_tv.setVisibility(View.GONE);
            }
        } else {
            viewHolder.sports_type_name_tv.setVisibility(View.GONE);
            viewHolder.user_type_name_seperator_tv.setVisibility(View.GONE);
        }

        // First writer of the second optional segment, which is support_staff_type_name_tv
        // together with sports_type_name_seperator_tv. It shows the staff type only for type 9
        // rows whose category is "ts" or "ss" and whose staff type is non-null, and hides the
        // segment in every other case. The aid-type and sector blocks below may show it again for
        // other types.
        if (user.getType_id() == 9) {
            if (user.getSupport_staff_category() != null) {
                if (user.getSupport_staff_category().equalsIgnoreCase("ts") || user.getSupport_staff_category().equalsIgnoreCase("ss")) {
                    if (user.getSupport_staff_type() != null) {
                        viewHolder.support_staff_type_name_tv.setVisibility(View.VISIBLE);
                        viewHolder.sports_type_name_seperator_tv.setVisibility(View.VISIBLE);
                        viewHolder.support_staff_type_name_tv.setText("" + user.getSupport_staff_type());
                    } else {
                        viewHolder.support_staff_type_name_tv.setVisibility(View.GONE);
                        viewHolder.sports_type_name_seperator_tv.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.support_staff_type_name_tv.setVisibility(View.GONE);
                    viewHolder.sports_type_name_seperator_tv.setVisibility(View.GONE);
                }
            } else {
                viewHolder.support_staff_type_name_tv.setVisibility(View.GONE);
                viewHolder.sports_type_name_seperator_tv.setVisibility(View.GONE);
            }
        } else {
            viewHolder.support_staff_type_name_tv.setVisibility(View.GONE);
            viewHolder.sports_type_name_seperator_tv.setVisibility(View.GONE);
        }

        // Experience is shown only for type 9. The unit comes from a string comparison: "1" gives
        // "1 Yr" and "5" gives "5 Yrs", while "01" would also get "Yrs". The experience separator
        // is hidden in both branches, so only the container and the years text change visibility.
        if (user.getType_id() == 9) {
            if (user.getExp_years() != null) {
                viewHolder.support_staff_exp_ll.setVisibility(View.VISIBLE);
                viewHolder.support_staff_exp_years_tv.setVisibility(View.VISIBLE);
                viewHolder.support_staff_exp_seperator_tv.setVisibility(View.GONE);
                if (user.getExp_years().equalsIgnoreCase("1")) {
                    viewHolder.support_staff_exp_years_tv.setText(user.getExp_years() + " Yr");
                } else {
                    viewHolder.support_staff_exp_years_tv.setText(user.getExp_years() + " Yrs");
                }
            } else {
                viewHolder.support_staff_exp_ll.setVisibility(View.GONE);
                viewHolder.support_staff_exp_seperator_tv.setVisibility(View.GONE);
                viewHolder.support_staff_exp_years_tv.setVisibility(View.GONE);
            }
        } else {
            viewHolder.support_staff_exp_ll.setVisibility(View.GONE);
            viewHolder.support_staff_exp_seperator_tv.setVisibility(View.GONE);
            viewHolder.support_staff_exp_years_tv.setVisibility(View.GONE);
        }

        // The follow button is hidden, using INVISIBLE so it keeps its space, when the shown
        // profile id equals the stored PREF_PROFILE_ID or the shown user id equals the id parsed
        // in the constructor. Either match is enough; the button is shown only when neither
        // matches.
        ownProfileId = (((SearchActivity) mContext).getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"));
        if (ownProfileId == user.getProfile_id()) {
            viewHolder.follow_tv.setVisibility(View.INVISIBLE);
        } else if (user_id == user.getUser_id()) {
            viewHolder.follow_tv.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.follow_tv.setVisibility(View.VISIBLE);
        }

        // For types 3, 4, 7, 20 and 23 the first segment switches to the organization type,
        // replacing the sports category set above. Inside this block type 23 may replace it again
        // with its sports list, and type 4 with its association type. For example, a type-4
        // profile with association type "district" ends with "District" in that segment, whatever
        // its organization type was.
        if (user.getType_id() == 3 || user.getType_id() == 4 || user.getType_id() == 7 || user.getType_id() == 20 || user.getType_id() == 23) {
            if (user.getOrganization_type() != null) {
                viewHolder.user_type_name_seperator_tv.setVisibility(View.VISIBLE);
                viewHolder.sports_type_name_tv.setVisibility(View.VISIBLE);
                viewHolder.sports_type_name_tv.setText("" + user.getOrganization_type());
            } else {
                viewHolder.sports_type_name_tv.setVisibility(View.GONE);
                viewHolder.user_type_name_seperator_tv.setVisibility(View.GONE);
            }

            // For type 23 the sports list decides the first segment. More than one entry shows
            // "Multi-sports", one entry shows that sport's category name, and an empty list hides
            // the segment. getSports_val() must not return null here, because isEmpty() is called
            // on it directly.
            if (user.getType_id() == 23) {
                if (!mSearchPeopleResultModel.getSports_val().isEmpty()) {
                    if (mSearchPeopleResultModel.getSports_val().size() > 0) {
                        if (mSearchPeopleResultModel.getSports_val().size() > 1) {
                            viewHolder.sports_type_name_tv.setText("Multi-sports");
                            viewHolder.sports_type_name_tv.setVisibility(View.VISIBLE);
                            viewHolder.user_type_name_seperator_tv.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.sports_type_name_tv.setText(mSearchPeopleResultModel.getSports_val().get(0).getSportstype_category_name());
                            viewHolder.sports_type_name_tv.setVisibility(View.VISIBLE);
                            viewHolder.user_type_name_seperator_tv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.sports_type_name_tv.setVisibility(View.GONE);
                        viewHolder.user_type_name_seperator_tv.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.sports_type_name_tv.setVisibility(View.GONE);
                    viewHolder.user_type_name_seperator_tv.setVisibility(View.GONE);
                }
            }

            // For these organization types the second segment shows the aid type, or is hidden
            // when it is null. For types 4 and 7 the sector and category block further down writes
            // this segment again.
            if (user.getAid_type() != null) {
                viewHolder.support_staff_type_name_tv.setVisibility(View.VISIBLE);
                viewHolder.sports_type_name_seperator_tv.setVisibility(View.VISIBLE);
                viewHolder.support_staff_type_name_tv.setText("" + user.getAid_type());
            } else {
                viewHolder.support_staff_type_name_tv.setVisibility(View.GONE);
                viewHolder.sports_type_name_seperator_tv.setVisibility(View.GONE);
            }
            // A type-4 association type that passes validateObjectValues is capitalised the same
            // way as the name and placed in the first segment. Otherwise the segment is hidden,
            // even if an organization type had shown it a few lines earlier.
            if (user.getType_id() == 4) {
                if (ModelUtil.validateObjectValues(user.getAssociation_type())) {
                    String typeName = "" + user.getAssociation_type();

                    String nameWithCapitalAss;

                    if (typeName.length() == 1) {
                        nameWithCapitalAss = typeName.substring(0, 1).toUpperCase();
                    } else {
                        nameWithCapitalAss = typeName.substring(0, 1).toUpperCase() + typeName.substring(1);
                    }
                    viewHolder.sports_type_name_tv.setText("" + nameWithCapitalAss);
                    viewHolder.sports_type_name_tv.setVisibility(View.VISIBLE);
                    viewHolder.user_type_name_seperator_tv.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.sports_type_name_tv.setVisibility(View.GONE);
                    viewHolder.user_type_name_seperator_tv.setVisibility(View.GONE);
                }
            }
        }

        // Last writer of the second segment. Type 8 shows its sector, and types 4 and 7 show their
        // sports category, replacing any aid type set above. A missing value hides the segment, so
        // a type-7 profile that has an aid type but no sports category ends with the segment
        // hidden.
        if (user.getType_id() == 8) {
            if (ModelUtil.validateObjectValues(user.getSector())) {
                viewHolder.support_staff_type_name_tv.setText(user.getSector());
                viewHolder.support_staff_type_name_tv.setVisibility(View.VISIBLE);
                viewHolder.sports_type_name_seperator_tv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.support_staff_type_name_tv.setVisibility(View.GONE);
                viewHolder.sports_type_name_seperator_tv.setVisibility(View.GONE);
            }
        } else if (user.getType_id() == 4 || user.getType_id() == 7) {
            if (ModelUtil.validateObjectValues(user.getSportstype_category_name())) {
                viewHolder.support_staff_type_name_tv.setText(user.getSportstype_category_name());
                viewHolder.support_staff_type_name_tv.setVisibility(View.VISIBLE);
                viewHolder.sports_type_name_seperator_tv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.support_staff_type_name_tv.setVisibility(View.GONE);
                viewHolder.sports_type_name_seperator_tv.setVisibility(View.GONE);
            }
        }

        // Verification icons. For types 3, 4, 7, 20, 8 and 23 the flag is always hidden, and the
        // crown is shown only for status 2 or 4, with an icon chosen from that status. For all
        // other types, status 3 shows the flag and hides the crown; any other status shows the
        // crown instead. In that case the crown icon is assigned from the status even when the
        // crown is hidden.
        if (user.getType_id() == 3 || user.getType_id() == 4 || user.getType_id() == 7 || user.getType_id() == 20 || user.getType_id() == 8 || user.getType_id() == 23) {
            viewHolder.country_flag_iv.setVisibility(View.GONE);
            if (user.getVerification_status() == 2 || user.getVerification_status() == 4) {
                viewHolder.verification_crown_iv.setVisibility(View.VISIBLE);
                viewHolder.verification_crown_iv.setImageDrawable(ModelUtil.assignVerifiedProIcon(mContext, user.getVerification_status()));
            } else {
                viewHolder.verification_crown_iv.setVisibility(View.GONE);
            }
        } else {
            if (user.getVerification_status() == 3) {
                viewHolder.country_flag_iv.setVisibility(View.VISIBLE);
                viewHolder.verification_crown_iv.setVisibility(View.GONE);
            } else {
                viewHolder.country_flag_iv.setVisibility(View.GONE);
                viewHolder.verification_crown_iv.setVisibility(View.VISIBLE);
            }
            viewHolder.verification_crown_iv.setImageDrawable(ModelUtil.assignVerifiedProIcon(mContext, user.getVerification_status()));
        }

        // The type symbol is assigned on every bind from the type id alone, without a visibility
        // change. ModelUtil decides which drawable each type gets.
        viewHolder.user_type_image_iv.setImageDrawable(ModelUtil.assignUserTypeSymbol(mContext, user.getType_id()));

        // Types other than 1, 2, 9 and 15 try the address forms from most to least complete: area,
        // city and state, then city and state, then city alone, then state alone. The row hides
        // the location only when none of these fields is present. In an organization search with a
        // valid distance, " | <distance> Kms" is added, so city "Pune", state "Maharashtra" and
        // distance "4.2" give "Pune, Maharashtra | 4.2 Kms".
        if (user.getType_id() != 1 && user.getType_id() != 2 && user.getType_id() != 9 && user.getType_id() != 15) {
            if (ModelUtil.validateObjectValues(user.getArea()) && ModelUtil.validateObjectValues(user.getCity()) && ModelUtil.validateObjectValues(user.getState())) {
                viewHolder.location_layout.setVisibility(View.VISIBLE);
                if (checkSearchType.equalsIgnoreCase("organization")) {
                    if (ModelUtil.validateObjectValues(user.getDistance())) {
                        viewHolder.address_tv.setText(user.getArea() + ", " + user.getCity() + ", " + (user.getState()).concat(" | ").concat((user.getDistance()).concat(" Kms")));
                    } else {
                        viewHolder.address_tv.setText(user.getArea() + ", " + user.getCity() + ", " + user.getState());
                    }
                } else {
                    viewHolder.address_tv.setText(user.getArea() + ", " + user.getCity() + ", " + user.getState());
                }
            } else if (ModelUtil.validateObjectValues(user.getCity()) && ModelUtil.validateObjectValues(user.getState())) {
                viewHolder.location_layout.setVisibility(View.VISIBLE);
                if (checkSearchType.equalsIgnoreCase("organization")) {
                    if (ModelUtil.validateObjectValues(user.getDistance())) {
                        viewHolder.address_tv.setText(user.getCity() + ", " + (user.getState()).concat(" | ").concat((user.getDistance()).concat(" Kms")));
                    } else {
                        viewHolder.address_tv.setText(user.getCity() + ", " + user.getState());
                    }
                } else {
                    viewHolder.address_tv.setText(user.getCity() + ", " + user.getState());
                }
            } else if (ModelUtil.validateObjectValues(user.getCity())) {
                viewHolder.location_layout.setVisibility(View.VISIBLE);
                if (checkSearchType.equalsIgnoreCase("organization")) {
                    if (ModelUtil.validateObjectValues(user.getDistance())) {
                        viewHolder.address_tv.setText("" + (user.getCity()).concat(" | ").concat((user.getDistance()).concat(" Kms")));
                    } else {
                        viewHolder.address_tv.setText("" + user.getCity());
                    }
                } else {
                    viewHolder.address_tv.setText("" + user.getCity());
                }
            } else if (ModelUtil.validateObjectValues(user.getState())) {
                viewHolder.location_layout.setVisibility(View.VISIBLE);
                if (checkSearchType.equalsIgnoreCase("organization")) {
                    if (ModelUtil.validateObjectValues(user.getDistance())) {
                        viewHolder.address_tv.setText("" + (user.getState()).concat(" | ").concat((user.getDistance()).concat(" Kms")));
                    } else {
                        viewHolder.address_tv.setText("" + user.getState());
                    }
                } else {
                    viewHolder.address_tv.setText("" + user.getState());
                }
            } else {
                viewHolder.location_layout.setVisibility(View.GONE);
            }
        } else {
            // Types 1, 2, 9 and 15 never show the area. With area, city and state all present they
            // get only "City, State", and the distance suffix follows the same organization-search
            // rule as above.
            if (ModelUtil.validateObjectValues(user.getCity()) && ModelUtil.validateObjectValues(user.getState())) {
                viewHolder.location_layout.setVisibility(View.VISIBLE);
                if (checkSearchType.equalsIgnoreCase("organization")) {
                    if (ModelUtil.validateObjectValues(user.getDistance())) {
                        viewHolder.address_tv.setText(user.getCity() + ", " + (user.getState()).concat(" | ").concat((user.getDistance()).concat(" Kms")));
                    } else {
                        viewHolder.address_tv.setText(user.getCity() + ", " + user.getState());
                    }
                } else {
                    viewHolder.address_tv.setText(user.getCity() + ", " + user.getState());
                }
            } else if (ModelUtil.validateObjectValues(user.getCity())) {
                viewHolder.location_layout.setVisibility(View.VISIBLE);
                if (checkSearchType.equalsIgnoreCase("organization")) {
                    if (ModelUtil.validateObjectValues(user.getDistance())) {
                        viewHolder.address_tv.setText("" + (user.getCity()).concat(" | ").concat((user.getDistance()).concat(" Kms")));
                    } else {
                        viewHolder.address_tv.setText("" + user.getCity());
                    }
                } else {
                    viewHolder.address_tv.setText("" + user.getCity());
                }
            } else if (ModelUtil.validateObjectValues(user.getState())) {
                viewHolder.location_layout.setVisibility(View.VISIBLE);
                if (checkSearchType.equalsIgnoreCase("organization")) {
                    if (ModelUtil.validateObjectValues(user.getDistance())) {
                        viewHolder.address_tv.setText("" + (user.getState()).concat(" | ").concat((user.getDistance()).concat(" Kms")));
                    } else {
                        viewHolder.address_tv.setText("" + user.getState());
                    }
                } else {
                    viewHolder.address_tv.setText("" + user.getState());
                }
            } else {
                viewHolder.location_layout.setVisibility(View.GONE);
            }
        }

        // ModelUtil sets the follow button's text from the profile and the result. The click
        // handler reads that text back at tap time, so the listener always receives the label
        // shown at that moment.
        ModelUtil.assignFilterConnectionButtonText(mContext, user, viewHolder.follow_tv, mSearchPeopleResultModel);

        viewHolder.follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current CharSequence is passed in the Object slot of
                // onFollowClicked. This lets the listener choose the action from the label instead
                // of from the model.
                callbackListener.onFollowClicked(holder, mSearchPeopleResultModel, viewHolder.follow_tv.getText(), position);
            }
        });

        // Shows or hides the two count badges from the result's lists. It needs the result model
        // rather than the profile because the lists live on SearchPeopleResultModel.
        setUserTypeCount(viewHolder.total_count_value1_ll, viewHolder.total_count_value2_ll, viewHolder.total_count_value_tv, viewHolder.total_count2_value_tv, viewHolder.total_count_text_tv, viewHolder.total_count2_text_tv, mSearchPeopleResultModel);

        // Chooses the service links from the profile's enabled flags. It sets each link's label
        // and tag, and the three click handlers below read those tags.
        setServiceImage(user, viewHolder.service_layout_ll, viewHolder.service_type1_iv, viewHolder.service_type2_iv, viewHolder.service_type3_iv, viewHolder.service_type1_tv, viewHolder.service_type2_tv, viewHolder.service_type3_tv);

        // Each service link reports the tag set by setServiceImage, not its visible text. A type-9
        // "ts" row therefore reports "Book Services ts" while its label reads "Book Services". If
        // a link's tag was never set on this view, the listener receives null.
        viewHolder.service_type1_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = (String) v.getTag();
                callbackListener.onServiceNameItemClicked(holder, mSearchPeopleResultModel, position, txt);
            }
        });

        viewHolder.service_type2_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = (String) v.getTag();
                callbackListener.onServiceNameItemClicked(holder, mSearchPeopleResultModel, position, txt);
            }
        });

        viewHolder.service_type3_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = (String) v.getTag();
                callbackListener.onServiceNameItemClicked(holder, mSearchPeopleResultModel, position, txt);
            }
        });
    }

    /**
     * Fills two badge slots, each a count plus a label, from lists chosen by type id. Type 1 uses
     * awards and position, type 2 awards and talent, type 9 certificate and talent, types 23, 3
     * and 4 facilities and highlights, and type 8 sponsors and highlights. Every other type hides
     * both slots. When only one list is non-null, its count moves into the first slot and the
     * second slot is hidden.
     */
    public void setUserTypeCount(LinearLayout total_count_value1_ll, LinearLayout total_count_value2_ll, TextView total_count_value_tv, TextView total_count2_value_tv, TextView total_count_text_tv, TextView total_count2_text_tv, SearchPeopleResultModel mSearchPeopleResultModel) {

        // Type 1 with both lists non-null: awards go in slot 1 as "Award" or "Awards", and
        // positions go in slot 2 as "Tournament" or "Tournaments". An empty list hides only its
        // own slot. For example, no awards and 12 positions give a hidden slot 1 and "12
        // Tournaments" in slot 2.
        if (mSearchPeopleResultModel.getProfile().getType_id() == 1) {
            if ((mSearchPeopleResultModel.getAwards() != null) && (mSearchPeopleResultModel.getPosition() != null)) {
                if (mSearchPeopleResultModel.getAwards() != null) {
                    if (mSearchPeopleResultModel.getAwards().size() > 0) {
                        total_count_value1_ll.setVisibility(View.VISIBLE);
                        if (mSearchPeopleResultModel.getAwards().size() == 1) {
                            setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Award", mSearchPeopleResultModel.getAwards().size());
                        } else {
                            setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Awards", mSearchPeopleResultModel.getAwards().size());
                        }
                    } else {
                        total_count_value1_ll.setVisibility(View.GONE);
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                }
                if (mSearchPeopleResultModel.getPosition() != null) {
                    if (mSearchPeopleResultModel.getPosition().size() > 0) {
                        total_count_value2_ll.setVisibility(View.VISIBLE);
                        if (mSearchPeopleResultModel.getPosition().size() == 1) {
                            setSecondCountUserType(total_count_value2_ll, total_count2_value_tv, total_count2_text_tv, mSearchPeopleResultModel, "Tournament", mSearchPeopleResultModel.getPosition().size());
                        } else {
                            setSecondCountUserType(total_count_value2_ll, total_count2_value_tv, total_count2_text_tv, mSearchPeopleResultModel, "Tournaments", mSearchPeopleResultModel.getPosition().size());
                        }
                    } else {
                        total_count_value2_ll.setVisibility(View.GONE);
                    }
                } else {
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else if ((mSearchPeopleResultModel.getAwards() != null)) {
                if (mSearchPeopleResultModel.getAwards().size() > 0) {
                    total_count_value1_ll.setVisibility(View.VISIBLE);
                    total_count_value2_ll.setVisibility(View.GONE);
                    if (mSearchPeopleResultModel.getAwards().size() == 1) {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Award", mSearchPeopleResultModel.getAwards().size());
                    } else {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Awards", mSearchPeopleResultModel.getAwards().size());
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else if ((mSearchPeopleResultModel.getPosition() != null)) {
                if (mSearchPeopleResultModel.getPosition().size() > 0) {
                    total_count_value1_ll.setVisibility(View.VISIBLE);
                    total_count_value2_ll.setVisibility(View.GONE);
                    if (mSearchPeopleResultModel.getPosition().size() == 1) {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Tournament", mSearchPeopleResultModel.getPosition().size());
                    } else {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Tournaments", mSearchPeopleResultModel.getPosition().size());
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else {
                total_count_value1_ll.setVisibility(View.GONE);
                total_count_value2_ll.setVisibility(View.GONE);
            }

        } else if (mSearchPeopleResultModel.getProfile().getType_id() == 2) {
            if ((mSearchPeopleResultModel.getAwards() != null) && (mSearchPeopleResultModel.getTalent() != null)) {
                if (mSearchPeopleResultModel.getAwards() != null) {
                    if (mSearchPeopleResultModel.getAwards().size() > 0) {
                        total_count_value1_ll.setVisibility(View.VISIBLE);
                        if (mSearchPeopleResultModel.getAwards().size() == 1) {
                            setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Award", mSearchPeopleResultModel.getAwards().size());
                        } else {
                            setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Awards", mSearchPeopleResultModel.getAwards().size());
                        }
                    } else {
                        total_count_value1_ll.setVisibility(View.GONE);
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                }
                if (mSearchPeopleResultModel.getTalent() != null) {
                    if (mSearchPeopleResultModel.getTalent().size() > 0) {
                        total_count_value2_ll.setVisibility(View.VISIBLE);
                        if (mSearchPeopleResultModel.getTalent().size() == 1) {
                            setSecondCountUserType(total_count_value2_ll, total_count2_value_tv, total_count2_text_tv, mSearchPeopleResultModel, "Talent", mSearchPeopleResultModel.getTalent().size());
                        } else {
                            setSecondCountUserType(total_count_value2_ll, total_count2_value_tv, total_count2_text_tv, mSearchPeopleResultModel, "Talents", mSearchPeopleResultModel.getTalent().size());
                        }
                    } else {
                        total_count_value2_ll.setVisibility(View.GONE);
                    }
                } else {
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else if ((mSearchPeopleResultModel.getAwards() != null)) {
                if (mSearchPeopleResultModel.getAwards().size() > 0) {
                    total_count_value1_ll.setVisibility(View.VISIBLE);
                    total_count_value2_ll.setVisibility(View.GONE);
                    if (mSearchPeopleResultModel.getAwards().size() == 1) {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Award", mSearchPeopleResultModel.getAwards().size());
                    } else {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Awards", mSearchPeopleResultModel.getAwards().size());
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else if ((mSearchPeopleResultModel.getTalent() != null)) {
                if (mSearchPeopleResultModel.getTalent().size() > 0) {
                    total_count_value1_ll.setVisibility(View.VISIBLE);
                    total_count_value2_ll.setVisibility(View.GONE);
                    if (mSearchPeopleResultModel.getTalent().size() == 1) {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Talent", mSearchPeopleResultModel.getTalent().size());
                    } else {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Talents", mSearchPeopleResultModel.getTalent().size());
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else {
                total_count_value1_ll.setVisibility(View.GONE);
                total_count_value2_ll.setVisibility(View.GONE);
            }

        } else if (mSearchPeopleResultModel.getProfile().getType_id() == 9) {
            if ((mSearchPeopleResultModel.getCertificate() != null) && (mSearchPeopleResultModel.getTalent() != null)) {
                if (mSearchPeopleResultModel.getCertificate() != null) {
                    if (mSearchPeopleResultModel.getCertificate().size() > 0) {
                        total_count_value1_ll.setVisibility(View.VISIBLE);
                        if (mSearchPeopleResultModel.getCertificate().size() == 1) {
                            setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Certificate", mSearchPeopleResultModel.getCertificate().size());
                        } else {
                            setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Certificates", mSearchPeopleResultModel.getCertificate().size());
                        }
                    } else {
                        total_count_value1_ll.setVisibility(View.GONE);
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                }
                if (mSearchPeopleResultModel.getTalent() != null) {
                    if (mSearchPeopleResultModel.getTalent().size() > 0) {
                        total_count_value2_ll.setVisibility(View.VISIBLE);
                        if (mSearchPeopleResultModel.getTalent().size() == 1) {
                            setSecondCountUserType(total_count_value2_ll, total_count2_value_tv, total_count2_text_tv, mSearchPeopleResultModel, "Talent", mSearchPeopleResultModel.getTalent().size());
                        } else {
                            setSecondCountUserType(total_count_value2_ll, total_count2_value_tv, total_count2_text_tv, mSearchPeopleResultModel, "Talents", mSearchPeopleResultModel.getTalent().size());
                        }
                    } else {
                        total_count_value2_ll.setVisibility(View.GONE);
                    }
                } else {
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else if ((mSearchPeopleResultModel.getCertificate() != null)) {
                if (mSearchPeopleResultModel.getCertificate().size() > 0) {
                    total_count_value1_ll.setVisibility(View.VISIBLE);
                    total_count_value2_ll.setVisibility(View.GONE);
                    if (mSearchPeopleResultModel.getCertificate().size() == 1) {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Certificate", mSearchPeopleResultModel.getCertificate().size());
                    } else {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Certificates", mSearchPeopleResultModel.getCertificate().size());
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else if ((mSearchPeopleResultModel.getTalent() != null)) {
                if (mSearchPeopleResultModel.getTalent().size() > 0) {
                    total_count_value1_ll.setVisibility(View.VISIBLE);
                    total_count_value2_ll.setVisibility(View.GONE);
                    if (mSearchPeopleResultModel.getTalent().size() == 1) {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Talent", mSearchPeopleResultModel.getTalent().size());
                    } else {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Talents", mSearchPeopleResultModel.getTalent().size());
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else {
                total_count_value1_ll.setVisibility(View.GONE);
                total_count_value2_ll.setVisibility(View.GONE);
            }

        } else if (mSearchPeopleResultModel.getProfile().getType_id() == 23 || mSearchPeopleResultModel.getProfile().getType_id() == 3 || mSearchPeopleResultModel.getProfile().getType_id() == 4) {
            if ((mSearchPeopleResultModel.getFacilities() != null) && (mSearchPeopleResultModel.getHighlights() != null) && !mSearchPeopleResultModel.getFacilities().isEmpty() && !mSearchPeopleResultModel.getHighlights().isEmpty()) {
                if (mSearchPeopleResultModel.getFacilities() != null) {
                    if (mSearchPeopleResultModel.getFacilities().size() > 0) {
                        total_count_value1_ll.setVisibility(View.VISIBLE);
                        if (mSearchPeopleResultModel.getFacilities().size() == 1) {
                            setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Facilities", mSearchPeopleResultModel.getFacilities().size());
                        } else {
                            setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Facilities", mSearchPeopleResultModel.getFacilities().size());
                        }
                    } else {
                        total_count_value1_ll.setVisibility(View.GONE);
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                }
                if (mSearchPeopleResultModel.getHighlights() != null) {

                    if (mSearchPeopleResultModel.getHighlights().size() > 0) {
                        total_count_value2_ll.setVisibility(View.VISIBLE);
                        if (mSearchPeopleResultModel.getHighlights().size() == 1) {
                            setSecondCountUserType(total_count_value2_ll, total_count2_value_tv, total_count2_text_tv, mSearchPeopleResultModel, "Highlights", mSearchPeopleResultModel.getHighlights().size());
                        } else {
                            setSecondCountUserType(total_count_value2_ll, total_count2_value_tv, total_count2_text_tv, mSearchPeopleResultModel, "Highlights", mSearchPeopleResultModel.getHighlights().size());
                        }
                    } else {
                        total_count_value2_ll.setVisibility(View.GONE);
                    }
                } else {
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else if ((mSearchPeopleResultModel.getFacilities() != null) && !mSearchPeopleResultModel.getFacilities().isEmpty()) {
                if (mSearchPeopleResultModel.getFacilities().size() > 0) {
                    total_count_value1_ll.setVisibility(View.VISIBLE);
                    total_count_value2_ll.setVisibility(View.GONE);
                    if (mSearchPeopleResultModel.getFacilities().size() == 1) {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Facilities", mSearchPeopleResultModel.getFacilities().size());
                    } else {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Facilities", mSearchPeopleResultModel.getFacilities().size());
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                }
            } else if ((mSearchPeopleResultModel.getHighlights() != null) && !mSearchPeopleResultModel.getHighlights().isEmpty()) {
                if (mSearchPeopleResultModel.getHighlights().size() > 0) {
                    total_count_value1_ll.setVisibility(View.VISIBLE);
                    total_count_value2_ll.setVisibility(View.GONE);
                    if (mSearchPeopleResultModel.getHighlights().size() == 1) {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Highlights", mSearchPeopleResultModel.getHighlights().size());
                    } else {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Highlights", mSearchPeopleResultModel.getHighlights().size());
                    }
                } else {
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else {
                total_count_value1_ll.setVisibility(View.GONE);
                total_count_value2_ll.setVisibility(View.GONE);
            }

        } else if (mSearchPeopleResultModel.getProfile().getType_id() == 8) {
            if ((mSearchPeopleResultModel.getAthleteSponsorModelArrayList() != null) && (mSearchPeopleResultModel.getHighlights() != null)) {
                if (mSearchPeopleResultModel.getAthleteSponsorModelArrayList() != null) {
                    if (mSearchPeopleResultModel.getAthleteSponsorModelArrayList().size() > 0) {
                        total_count_value1_ll.setVisibility(View.VISIBLE);
                        if (mSearchPeopleResultModel.getAthleteSponsorModelArrayList().size() == 1) {
                            setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Contribution", mSearchPeopleResultModel.getAthleteSponsorModelArrayList().size());
                        } else {
                            setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Contribution", mSearchPeopleResultModel.getAthleteSponsorModelArrayList().size());
                        }
                    } else {
                        total_count_value1_ll.setVisibility(View.GONE);
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                }
                if (mSearchPeopleResultModel.getHighlights() != null) {
                    if (mSearchPeopleResultModel.getHighlights().size() > 0) {
                        total_count_value2_ll.setVisibility(View.VISIBLE);
                        if (mSearchPeopleResultModel.getHighlights().size() == 1) {
                            setSecondCountUserType(total_count_value2_ll, total_count2_value_tv, total_count2_text_tv, mSearchPeopleResultModel, "Highlights", mSearchPeopleResultModel.getHighlights().size());
                        } else {
                            setSecondCountUserType(total_count_value2_ll, total_count2_value_tv, total_count2_text_tv, mSearchPeopleResultModel, "Highlights", mSearchPeopleResultModel.getHighlights().size());
                        }
                    } else {
                        total_count_value2_ll.setVisibility(View.GONE);
                    }
                } else {
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else if ((mSearchPeopleResultModel.getAthleteSponsorModelArrayList() != null)) {
                total_count_value2_ll.setVisibility(View.GONE);
                if (mSearchPeopleResultModel.getAthleteSponsorModelArrayList().size() > 0) {
                    total_count_value1_ll.setVisibility(View.VISIBLE);
                    if (mSearchPeopleResultModel.getAthleteSponsorModelArrayList().size() == 1) {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Contribution", mSearchPeopleResultModel.getAthleteSponsorModelArrayList().size());
                    } else {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Contribution", mSearchPeopleResultModel.getAthleteSponsorModelArrayList().size());
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                }
            } else if ((mSearchPeopleResultModel.getHighlights() != null)) {
                if (mSearchPeopleResultModel.getHighlights().size() > 0) {
                    total_count_value1_ll.setVisibility(View.VISIBLE);
                    total_count_value2_ll.setVisibility(View.GONE);
                    if (mSearchPeopleResultModel.getHighlights().size() == 1) {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Highlights", mSearchPeopleResultModel.getHighlights().size());
                    } else {
                        setFirstCountUserType(total_count_value1_ll, total_count_value_tv, total_count_text_tv, mSearchPeopleResultModel, "Highlights", mSearchPeopleResultModel.getHighlights().size());
                    }
                } else {
                    total_count_value1_ll.setVisibility(View.GONE);
                    total_count_value2_ll.setVisibility(View.GONE);
                }
            } else {
                total_count_value1_ll.setVisibility(View.GONE);
                total_count_value2_ll.setVisibility(View.GONE);
            }

        } else {
            total_count_value1_ll.setVisibility(View.GONE);
            total_count_value2_ll.setVisibility(View.GONE);
        }

    }

    /**
     * Shows slot 1 with a count and a label. Counts up to 9 are zero-padded to two digits with
     * "%02d", so 3 becomes "03" and 0 becomes "00"; 10 and above are shown as they are, so 12
     * stays "12". The label is used exactly as passed; the caller picks the singular or plural
     * form.
     */
    public void setFirstCountUserType(LinearLayout total_count_value1_ll, TextView total_count_value_tv, TextView total_count_text_tv, SearchPeopleResultModel mSearchPeopleResultModel, String award, int size) {
        total_count_value1_ll.setVisibility(View.VISIBLE);
        if (size <= 9) {
            total_count_value_tv.setText(String.format("%02d", size));
        } else {
            total_count_value_tv.setText("" + size);
        }
        total_count_text_tv.setText(award);
    }

    /**
     * Same formatting as setFirstCountUserType, applied to the second slot's container, count and
     * label. For example, size 7 with "Talents" shows "07" next to "Talents".
     */
    public void setSecondCountUserType(LinearLayout total_count_value2_ll, TextView total_count2_value_tv, TextView total_count2_text_tv, SearchPeopleResultModel mSearchPeopleResultModel, String award, int size) {
        total_count_value2_ll.setVisibility(View.VISIBLE);
        if (size <= 9) {
            total_count2_value_tv.setText(String.format("%02d", size));
        } else {
            total_count2_value_tv.setText("" + size);
        }
        total_count2_text_tv.setText(award);
    }

    /**
     * Chooses up to three service links, each an icon plus a label, from the profile's enabled
     * flags and writes each label's click tag. With two services the code fills slots 1 and 3 and
     * hides slot 2, so the visible links sit at the outer positions. Flags must equal "true",
     * ignoring case, to show anything.
     */
    public void setServiceImage(ProfileDetailModel mSearchPeopleResultModel, RelativeLayout service_layout_ll, ImageView service_type1_iv, ImageView service_type2_iv, ImageView service_type3_iv, TextView service_type1_tv, TextView service_type2_tv, TextView service_type3_tv) {

        // Type 9 depends only on ss_service_enabled. It must pass validateObjectValuesWithFalse
        // and equal "true"; otherwise the whole service area is hidden. When shown, exactly one
        // link appears in slot 1 and slots 2 and 3 are hidden.
        if (mSearchPeopleResultModel.getType_id() == 9) {
            if (ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getSs_service_enabled())) {
                if (mSearchPeopleResultModel.getSs_service_enabled().equalsIgnoreCase("true")) {
                    // Category "ts" offers services; every other category, or none, offers
                    // consultation.
                    if ("ts".equalsIgnoreCase(mSearchPeopleResultModel.getSupport_staff_category())) {
                        // The "ts" tag carries an extra suffix, so a service-name click can be
                        // told apart from the non-type-9 "Book Services" tag while the label stays
                        // the same.
                        service_type1_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_service_offered));
                        service_type2_iv.setVisibility(View.GONE);
                        service_type3_iv.setVisibility(View.GONE);
                        service_type1_tv.setText("Book Services");
                        service_type1_tv.setTag("Book Services ts");
                        service_type2_tv.setVisibility(View.GONE);
                        service_type3_tv.setVisibility(View.GONE);
                        service_layout_ll.setVisibility(View.VISIBLE);
                    } else {
                        service_type1_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_consultation_icon));
                        service_type2_iv.setVisibility(View.GONE);
                        service_type3_iv.setVisibility(View.GONE);
                        service_type1_tv.setText("Book Consultation");
                        service_type1_tv.setTag("Book Consultation");
                        service_type2_tv.setVisibility(View.GONE);
                        service_type3_tv.setVisibility(View.GONE);
                        service_layout_ll.setVisibility(View.VISIBLE);
                    }
                } else {
                    service_layout_ll.setVisibility(View.GONE);
                }
            } else {
                service_layout_ll.setVisibility(View.GONE);
            }
        } else {
            // Non-type-9 profiles test flag combinations from widest to narrowest, and the first
            // branch whose flags all pass validateObjectValuesWithFalse decides the result. If all
            // three flags pass that check but any one of them is not "true", the area is hidden
            // and no narrower combination is tried. Sponsorship maps to "Contribute Now", gigs to
            // "Book Services" and coach to "Book Packages".
            if (ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getSponsorship_enabled()) && ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getGigs_enabled()) && ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getCoach_enabled())) {
                if (mSearchPeopleResultModel.getSponsorship_enabled().equalsIgnoreCase("true") && mSearchPeopleResultModel.getGigs_enabled().equalsIgnoreCase("true") && mSearchPeopleResultModel.getCoach_enabled().equalsIgnoreCase("true")) {
                    service_type1_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_support));
                    service_type2_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_service_offered));
                    service_type2_iv.setVisibility(View.VISIBLE);
                    service_type3_iv.setVisibility(View.VISIBLE);
                    service_type2_tv.setVisibility(View.VISIBLE);
                    service_type3_tv.setVisibility(View.VISIBLE);
                    service_type3_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_package));
                    service_type1_tv.setText("Contribute Now");
                    service_type1_tv.setTag("Contribute Now");
                    service_type2_tv.setText("Book Services");
                    service_type2_tv.setTag("Book Services");
                    service_type3_tv.setText("Book Packages");
                    service_type3_tv.setTag("Book Packages");
                    service_layout_ll.setVisibility(View.VISIBLE);
                } else {
                    service_layout_ll.setVisibility(View.GONE);
                }

            } else if (ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getSponsorship_enabled()) && ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getGigs_enabled())) {
                if (mSearchPeopleResultModel.getSponsorship_enabled().equalsIgnoreCase("true") && mSearchPeopleResultModel.getGigs_enabled().equalsIgnoreCase("true")) {
                    service_type1_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_support));
                    service_type2_iv.setVisibility(View.GONE);
                    service_type3_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_service_offered));
                    service_type3_iv.setVisibility(View.VISIBLE);
                    service_type3_tv.setVisibility(View.VISIBLE);
                    service_type1_tv.setText("Contribute Now");
                    service_type1_tv.setTag("Contribute Now");
                    service_type2_tv.setVisibility(View.GONE);
                    service_type3_tv.setText("Book Services");
                    service_type3_tv.setTag("Book Services");
                    service_layout_ll.setVisibility(View.VISIBLE);
                } else {
                    service_layout_ll.setVisibility(View.GONE);
                }

            } else if (ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getSponsorship_enabled()) && ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getCoach_enabled())) {
                if (mSearchPeopleResultModel.getSponsorship_enabled().equalsIgnoreCase("true") && mSearchPeopleResultModel.getCoach_enabled().equalsIgnoreCase("true")) {
                    service_type1_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_support));
                    service_type2_iv.setVisibility(View.GONE);
                    service_type3_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_package));
                    service_type3_iv.setVisibility(View.VISIBLE);
                    service_type3_tv.setVisibility(View.VISIBLE);
                    service_type1_tv.setText("Contribute Now");
                    service_type1_tv.setTag("Contribute Now");
                    service_type2_tv.setVisibility(View.GONE);
                    service_type3_tv.setText("Book Packages");
                    service_type3_tv.setTag("Book Packages");
                    service_layout_ll.setVisibility(View.VISIBLE);
                } else {
                    service_layout_ll.setVisibility(View.GONE);
                }

            } else if (ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getGigs_enabled()) && ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getCoach_enabled())) {
                if (mSearchPeopleResultModel.getGigs_enabled().equalsIgnoreCase("true") && mSearchPeopleResultModel.getCoach_enabled().equalsIgnoreCase("true")) {
                    service_type1_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_service_offered));
                    service_type2_iv.setVisibility(View.GONE);
                    service_type3_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_package));
                    service_type3_iv.setVisibility(View.VISIBLE);
                    service_type3_tv.setVisibility(View.VISIBLE);
                    service_type1_tv.setText("Book Services");
                    service_type1_tv.setTag("Book Services");
                    service_type2_tv.setVisibility(View.GONE);
                    service_type3_tv.setText("Book Packages");
                    service_type3_tv.setTag("Book Packages");
                    service_layout_ll.setVisibility(View.VISIBLE);
                } else {
                    service_layout_ll.setVisibility(View.GONE);
                }

            } else if (ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getGigs_enabled())) {
                if (mSearchPeopleResultModel.getGigs_enabled().equalsIgnoreCase("true")) {
                    service_type1_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_service_offered));
                    service_type2_iv.setVisibility(View.GONE);
                    service_type3_iv.setVisibility(View.GONE);
                    service_type1_tv.setText("Book Services");
                    service_type1_tv.setTag("Book Services");
                    service_type2_tv.setVisibility(View.GONE);
                    service_type3_tv.setVisibility(View.GONE);
                    service_layout_ll.setVisibility(View.VISIBLE);
                } else {
                    service_layout_ll.setVisibility(View.GONE);
                }

            } else if (ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getCoach_enabled())) {
                if (mSearchPeopleResultModel.getCoach_enabled().equalsIgnoreCase("true")) {
                    service_type1_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_package));
                    service_type2_iv.setVisibility(View.GONE);
                    service_type3_iv.setVisibility(View.GONE);
                    service_type1_tv.setText("Book Packages");
                    service_type1_tv.setTag("Book Packages");
                    service_type2_tv.setVisibility(View.GONE);
                    service_type3_tv.setVisibility(View.GONE);
                    service_layout_ll.setVisibility(View.VISIBLE);
                } else {
                    service_layout_ll.setVisibility(View.GONE);
                }

            } else if (ModelUtil.validateObjectValuesWithFalse(mSearchPeopleResultModel.getSponsorship_enabled())) {
                if (mSearchPeopleResultModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                    service_type1_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_support));
                    service_type2_iv.setVisibility(View.GONE);
                    service_type3_iv.setVisibility(View.GONE);
                    service_type1_tv.setText("Contribute Now");
                    service_type1_tv.setTag("Contribute Now");
                    service_type2_tv.setVisibility(View.GONE);
                    service_type3_tv.setVisibility(View.GONE);
                    service_layout_ll.setVisibility(View.VISIBLE);
                } else {
                    service_layout_ll.setVisibility(View.GONE);
                }
            } else {
                service_layout_ll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callbacks for the three kinds of tap. Each one receives the holder, the whole
     * SearchPeopleResultModel and the position captured at bind time.
     */
    public interface ViewEventListner {
        /**
         * Called from the follow button. The Object parameter carries the button's current text.
         */
        void onFollowClicked(RecyclerView.ViewHolder viewHolder, SearchPeopleResultModel globalSearchModel, Object view, int position);

        /**
         * Called from the photo, the row container and the name. obj is always the bound
         * SearchPeopleResultModel.
         */
        void onItemClicked(RecyclerView.ViewHolder viewHolder, Object obj, int position);

        /**
         * Called from a service label. txt is that label's tag, which can differ from its visible
         * text, as with "Book Services ts".
         */
        void onServiceNameItemClicked(RecyclerView.ViewHolder viewHolder, Object obj, int position, String txt);
    }

    /**
     * Describes the row type to the adapter: which layout to inflate, which view-type id to report
     * and how to wrap the inflated view in a holder.
     */
    public static class ItemView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            // The view-type id shared by every PeopleSearch row, so the adapter can reuse these
            // holders only for other rows of this type.
            return Constants.VIEW_TYPE_SEARCH_PEOPLE;
        }

        @Override
        public int getLayoutId() {
            // The layout inflated for each row; every id that ItemHolder looks up must exist in
            // it.
            return R.layout.item_search_second_phase;
        }

        /**
         * Looks up every child view once per inflated row, so binding never searches the view tree
         * again. Each id must exist in item_search_second_phase; otherwise
         * findViewById returns null and that field stays null.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView name_tv;
            private final ImageView user_pic_iv;
            private final TextView user_type_name_tv;
            private final TextView follow_tv;
            private final TextView sports_type_name_tv;
            private final TextView distance_tv;
            private final ImageView distance_iv;
            private final LinearLayout search_user_profile_ll;
            private TextView user_type_name_seperator_tv, sports_type_name_seperator_tv;
            private LinearLayout location_layout;
            private ImageView country_flag_iv, user_type_image_iv, verification_crown_iv;
            /**
             * total_count_value1_ll and total_count_value2_ll are the badge containers that
             * setUserTypeCount shows and hides. They are bound to the ids count_value1_ll and
             * count_value2_ll, which differ from the field names.
             */
            private LinearLayout total_count_value1_ll, total_count_value2_ll, support_staff_exp_ll, sector_ll;

            private final TextView total_count_value_tv;
            private final TextView total_count2_value_tv;
            private final TextView total_count_text_tv;
            private final TextView total_count2_text_tv;
            private LinearLayout service_type1_ll,service_type2_ll,service_type3_ll;
            private ImageView service_type1_iv, service_type2_iv, service_type3_iv;
            private TextView service_type1_tv, service_type2_tv, service_type3_tv;
            private RelativeLayout service_layout_ll;
            private TextView address_tv_view, address_tv;
            private LinearLayout search_top_parent_layout;
            private TextView support_staff_type_name_tv, support_staff_exp_seperator_tv, support_staff_exp_years_tv;
            private ImageView sector_iv;
            private TextView sector_tv;
            private RelativeLayout rl_redirect;

            ItemHolder(View convertView) {
                super(convertView);
                support_staff_exp_ll = convertView.findViewById(R.id.support_staff_exp_ll);
                search_user_profile_ll = convertView.findViewById(R.id.search_user_profile_ll);
                sector_ll = convertView.findViewById(R.id.sector_ll);
                sector_iv = convertView.findViewById(R.id.sector_iv);
                sector_tv = convertView.findViewById(R.id.sector_tv);
                user_pic_iv = convertView.findViewById(R.id.user_pic_iv);
                name_tv = convertView.findViewById(R.id.name_tv);
                sports_type_name_seperator_tv = convertView.findViewById(R.id.sports_type_name_seperator_tv);
                sports_type_name_tv = convertView.findViewById(R.id.sports_type_name_tv);
                user_type_name_tv = convertView.findViewById(R.id.user_type_name_tv);
                distance_tv = convertView.findViewById(R.id.distance_tv);
                distance_iv = convertView.findViewById(R.id.distance_iv);
                location_layout = convertView.findViewById(R.id.location_layout);
                country_flag_iv = convertView.findViewById(R.id.country_flag_iv);
                user_type_image_iv = convertView.findViewById(R.id.user_type_image_iv);
                verification_crown_iv = convertView.findViewById(R.id.verification_crown_iv);
                follow_tv = convertView.findViewById(R.id.follow_tv);
                total_count_value_tv = convertView.findViewById(R.id.total_count_value_tv);
                total_count2_value_tv = convertView.findViewById(R.id.total_count2_value_tv);
                total_count_text_tv = convertView.findViewById(R.id.total_count_text_tv);
                total_count2_text_tv = convertView.findViewById(R.id.total_count2_text_tv);
                // These two lookups use the ids count_value1_ll and count_value2_ll, not names
                // matching the fields, so renaming either id in the layout must be mirrored here.
                total_count_value1_ll = convertView.findViewById(R.id.count_value1_ll);
                total_count_value2_ll = convertView.findViewById(R.id.count_value2_ll);

                // The outer service container is what setServiceImage hides to remove all links at
                // once. Within it, the per-slot icons and labels are what the binding code shows,
                // hides and relabels.
                service_layout_ll = convertView.findViewById(R.id.service_layout_ll);
                service_type1_ll = convertView.findViewById(R.id.service_type1_ll);
                service_type2_ll = convertView.findViewById(R.id.service_type2_ll);
                service_type3_ll = convertView.findViewById(R.id.service_type3_ll);
                service_type1_iv = convertView.findViewById(R.id.service_type1_iv);
                service_type2_iv = convertView.findViewById(R.id.service_type2_iv);
                service_type3_iv = convertView.findViewById(R.id.service_type3_iv);
                service_type1_tv = convertView.findViewById(R.id.service_type1_tv);
                service_type2_tv = convertView.findViewById(R.id.service_type2_tv);
                service_type3_tv = convertView.findViewById(R.id.service_type3_tv);

                user_type_name_seperator_tv = convertView.findViewById(R.id.user_type_name_seperator_tv);
                search_top_parent_layout = convertView.findViewById(R.id.search_top_parent_layout);
                address_tv = convertView.findViewById(R.id.address_tv);
                support_staff_type_name_tv = convertView.findViewById(R.id.support_staff_type_name_tv);
                support_staff_exp_seperator_tv = convertView.findViewById(R.id.support_staff_exp_seperator_tv);
                support_staff_exp_years_tv = convertView.findViewById(R.id.support_staff_exp_years_tv);
                rl_redirect = convertView.findViewById(R.id.rl_redirect);
            }
        }
    }
}
