/*
 * Builds one list item that shows a service overview: a horizontal paged gallery, counts for
 * membership, endorsement and events, a verification badge and an action button. The constructor
 * stores the profile response, the counts, the button text, the type and the status, and
 * onBindViewHolder reads them on each bind to set visibility and text on the ItemHolder that
 * PostView creates. The button's label and its click action both depend on type and status, and
 * clicks go to the ItemClickListener given at construction. The endorsement and events rows are
 * hidden before they are evaluated, so a recycled holder does not keep those rows from an earlier
 * bind.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ServiceTypeCountModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ServiceModuleGalleryAdapter;
import com.lansafen.app.view.helpers.CirclePagerIndicatorDecoration;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import timber.log.Timber;

public class ServiceOverViewVideo extends AbstractGeneratedItem {
    /**
     * Both fields hold the same Context: mContext is used for string resources and the gallery's
     * layout manager, and context is used for button colours.
     */
    private Context mContext,context;
    private final ImageLoadingHelper mImageLoadingHelper;
    private ServiceModuleGalleryAdapter serviceModuleGalleryAdapter;
    /**
     * Compared case-insensitively. It may be null: the bind path calls equalsIgnoreCase on literal
     * strings, and the click path checks for null first.
     */
    private String status = "";
    boolean isOwnUser;
    /**
     * type must be non-null, because bind calls type.equalsIgnoreCase and the click handler
     * switches on it, and a switch on a null String throws NullPointerException.
     */
    private final String buttonText,type;
    private final boolean isOwner;

    ProfileApiResponse response;
    private ServiceTypeCountModel serviceTypeCountModel;
    private final ItemClickListener listner;

    public ServiceOverViewVideo(ProfileApiResponse response,ServiceTypeCountModel serviceTypeCountModel, Context mContext,String buttonText,String type, boolean isOwner , String status,ItemClickListener listner) {
        this.listner = listner;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        this.serviceTypeCountModel = serviceTypeCountModel;
        this.mContext = mContext;
        this.buttonText = buttonText;
        this.type = type;
        this.context = mContext;
        this.isOwner = isOwner;
        this.status = status;
        this.isOwnUser = isOwnUser;
        this.response = response;
    }

    /**
     * Returns a new PostView on each call, which supplies the view type, the layout and the holder
     * for this item.
     */
    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final PostView.ItemHolder holder = (PostView.ItemHolder) viewHolder;

        // Passing false to swapAdapter lets the gallery keep its current item views instead of
        // recycling them all when the adapter is set on each bind.
        holder.recyclerView.swapAdapter(serviceModuleGalleryAdapter,false);

        // The badge is shown only when the first description entry has status 2. This assumes
        // getGigs() is non-null and the description list has at least one entry. When
        // getGigsApiResponse() is null, verify_ll keeps whatever state it already had.
        if (response.getGigsApiResponse() != null) {
            if (response.getGigsApiResponse().getGigs().getDescription().get(0).getStatus() == 2) {
                holder.verify_ll.setVisibility(View.VISIBLE);
            } else {
                holder.verify_ll.setVisibility(View.GONE);
            }
        }

        // Prefixing with "" makes the argument a String.
        holder.header_label_tv.setText(""+ mContext.getResources().getString(R.string.overview));

        // The count is written only when the model is present and the count is above zero.
        // Otherwise the text view keeps what the layout or an earlier bind put there.
        if (serviceTypeCountModel != null && serviceTypeCountModel.getMembership_count() > 0){
            holder.membership_count_tv.setText(""+serviceTypeCountModel.getMembership_count());
        }

        // Both rows are hidden before the two service loops below, so on this bind they become
        // visible only through a matching service id.
        holder.endrosment_ll.setVisibility(View.GONE);
        holder.events_ll.setVisibility(View.GONE);

        if (response.getGigsApiResponse() != null) {
            if (response.getGigsApiResponse().getGigs() != null) {
                // getServices() must be non-null here, because isEmpty is called on it directly.
                if (!response.getGigsApiResponse().getGigs().getServices().isEmpty() && response.getGigsApiResponse().getGigs().getServices().size() > 0){
                    for (int i = 0; i < response.getGigsApiResponse().getGigs().getServices().size(); i++){
                        // Any service with id 3 or 6 shows the endorsement row. It starts GONE on
                        // each bind, so with no match it stays hidden.
                        if (response.getGigsApiResponse().getGigs().getServices().get(i).getService_id() == 3 ||response.getGigsApiResponse().getGigs().getServices().get(i).getService_id() == 6){
                            holder.endrosment_ll.setVisibility(View.VISIBLE);
                            if (serviceTypeCountModel != null &&serviceTypeCountModel.getEndrosment_count() > 0){
                                holder.endrosment_count_tv.setText(""+serviceTypeCountModel.getEndrosment_count());
                            }
                        }
                    }
                }
            }
        }


        // A second pass over the same services list, this time for the events row.
        if (response.getGigsApiResponse() != null) {
            if (response.getGigsApiResponse().getGigs() != null) {
                if (!response.getGigsApiResponse().getGigs().getServices().isEmpty() && response.getGigsApiResponse().getGigs().getServices().size() > 0){
                    for (int i = 0; i < response.getGigsApiResponse().getGigs().getServices().size(); i++){
                        // Any service with id 1, 2, 4 or 5 shows the events row, with the same
                        // rule as above: it starts GONE and is made visible here.
                        if (response.getGigsApiResponse().getGigs().getServices().get(i).getService_id() == 1 || response.getGigsApiResponse().getGigs().getServices().get(i).getService_id() == 4 ||
                                response.getGigsApiResponse().getGigs().getServices().get(i).getService_id() == 2 || response.getGigsApiResponse().getGigs().getServices().get(i).getService_id() == 5){
                            holder.events_ll.setVisibility(View.VISIBLE);
                            if (serviceTypeCountModel != null && serviceTypeCountModel.getEvents_count() > 0){
                                holder.events_count_tv.setText(""+serviceTypeCountModel.getEvents_count());
                            }
                        }
                    }
                }
            }
        }

        // getProfile() must be non-null, both here and for the type_id check below.
        isOwnUser = RAApplication.isOwnUser(response.getProfile().getUser_id());

        // Owners and profiles with type_id 21 get no enroll button. Every other profile gets it
        // made visible.
        if (isOwner || response.getProfile().getType_id() == 21){
            holder.enroll_btn.setVisibility(View.GONE);
        } else {
            holder.enroll_btn.setVisibility(View.VISIBLE);
        }
        // For example, type "ENQUIRY_REQUEST" with status "ACCEPTED" shows "Accepted", disabled
        // and in light green, while any other type or status shows buttonText. The text colour,
        // background and enabled state are set only in the Pending and Accepted branches, so the
        // buttonText branches leave them as they were.
        if(type.equalsIgnoreCase("ENQUIRY_REQUEST")){
            if ("pending".equalsIgnoreCase(status)){
                holder.enroll_btn.setText("Pending");
                holder.enroll_btn.setEnabled(true);
                holder.enroll_btn.setTextColor(ContextCompat.getColor(context,R.color.color_very_light_green_text_color));
                holder.enroll_btn.setBackgroundColor(ContextCompat.getColor(context,R.color.color_very_light_green));
            }else if ("accept".equalsIgnoreCase(status) || "accepted".equalsIgnoreCase(status)){
                holder.enroll_btn.setText("Accepted");
                holder.enroll_btn.setEnabled(false);
                holder.enroll_btn.setTextColor(ContextCompat.getColor(context,R.color.color_very_light_green_text_color));
                holder.enroll_btn.setBackgroundColor(ContextCompat.getColor(context,R.color.color_very_light_green));
            }else {
                holder.enroll_btn.setText(""+buttonText);
            }
        }else {
            holder.enroll_btn.setText(""+buttonText);
        }

        // The handler reads the status and type fields when it is clicked, and it captures this
        // holder so that it can restyle the button directly.
        holder.enroll_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type){
                    case "TRAIN_TALENT_CONSULT":
                        listner.onClickGuideTalentEnroll(isOwner);
                        break;
                    case "BOOK_PERSONAL_APPOINTMENT":
                        listner.onClickBookPrsonalAppointment();
                        break;
                    // A null status, "inactive", "ignore" or any status other than "accept" or
                    // "pending" requests "add". "accept" only restyles the button locally with no
                    // callback, and "pending" does nothing.
                    case "ENQUIRY_REQUEST":
                        if (status != null){
                            if (status.equalsIgnoreCase("inactive") || status.equalsIgnoreCase("ignore")) {
                                listner.onClickEnquiryRequest("add");
                            }else if (status.equalsIgnoreCase("accept")){
                                holder.enroll_btn.setText("Accepted");
                                holder.enroll_btn.setEnabled(false);
                                holder.enroll_btn.setTextColor(ContextCompat.getColor(context,R.color.color_very_light_green_text_color));
                                holder.enroll_btn.setBackgroundColor(ContextCompat.getColor(context,R.color.color_very_light_green));
                            } else if (!status.equalsIgnoreCase("pending")) {
                                listner.onClickEnquiryRequest("add");
                            }
                        } else {
                            listner.onClickEnquiryRequest("add");
                        }
                        break;

                    // Restyles the button to a tan "Pending" state without calling the listener.
                    case "ENQUIRY_REQUEST_PENDING":
                        holder.enroll_btn.setText("Pending");
                        holder.enroll_btn.setEnabled(true);
                        holder.enroll_btn.setTextColor(ContextCompat.getColor(context,R.color.color_tan_text_color));
                        holder.enroll_btn.setBackgroundColor(ContextCompat.getColor(context,R.color.color_tan));
                        break;

                    // Any other type only logs at verbose level through Timber.
                    default:
                        Timber.v("consultation");
                        break;
                }
            }
        });


    }

    /**
     * An inner, non-static class, so that ItemHolder can reach the enclosing item's mContext when
     * it builds the gallery's layout manager.
     */
    public class PostView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_SERVICE_PREVIEW_VIDEO;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_service_module_tab_recycler_view;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            private  final TextView header_label_tv,membership_count_tv, endrosment_count_tv,events_count_tv;
            private  final LinearLayout membership_ll, endrosment_ll,events_ll,verify_ll;
            private final RecyclerView recyclerView;
            private final Button enroll_btn;

            ItemHolder(View view) {
                super(view);
                recyclerView = view.findViewById(R.id.recyclerView);
                header_label_tv = view.findViewById(R.id.header_label_tv);
                // The gallery is set up once per created view rather than per bind, so the snap
                // helper and the indicator decoration are not added again when a holder is
                // recycled. PagerSnapHelper snaps the horizontal list one page at a time.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                SnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
                recyclerView.addItemDecoration(new CirclePagerIndicatorDecoration());
                membership_count_tv = (TextView)view.findViewById(R.id.membership_count_tv);
                endrosment_count_tv = (TextView)view.findViewById(R.id.endrosment_count_tv);
                events_count_tv = (TextView)view.findViewById(R.id.events_count_tv);
                membership_ll = (LinearLayout) view.findViewById(R.id.membership_ll);
                endrosment_ll = (LinearLayout) view.findViewById(R.id.endrosment_ll);
                events_ll = (LinearLayout) view.findViewById(R.id.events_ll);
                enroll_btn = view.findViewById(R.id.enroll_btn);
                verify_ll = view.findViewById(R.id.verify_ll);
            }

        }
    }

    /**
     * Callbacks for the action button. This class passes the string "add" to
     * onClickEnquiryRequest.
     */
    public interface ItemClickListener {
        void  onClickPlayServiceOverViewVideo(String youtubeId);
        void  onClickGuideTalentEnroll(boolean isOwner);
        void  onClickBookPrsonalAppointment();
        void  onClickEnquiryRequest(String addOrDelete);


    }
}
