/*
 * Builds the sections of one fitness centre's detail screen from a FitnessDetailsDataModel. They
 * are registered with the base generator in a fixed order: details, contact header, map, amenities
 * when there are any, one section per plan group, then the description. setEventListener or
 * setFitnessListener must be called before initialize, since both store the one callback that
 * initialize checks and hands to every section as its listener. The owner flags are worked out at
 * the start of initialize and read by the sections added after them, so that order matters.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.FitnessAmenitiesModel;
import com.lansafen.app.bl.model.FitnessDetailsDataModel;
import com.lansafen.app.bl.model.FitnessPlansModel;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.FitnessPlansAdapter;
import com.lansafen.app.view.adapter.ImagePagerAdapter;
import com.lansafen.app.view.adapter.VenueAmenitiesAdapter;
import com.lansafen.app.view.viewgenerator.views.ContactSectionHeader;
import com.lansafen.app.view.viewgenerator.views.FitnessDescription;
import com.lansafen.app.view.viewgenerator.views.FitnessDetails;
import com.lansafen.app.view.viewgenerator.views.FitnessHorizontalFlowRecyclerView;
import com.lansafen.app.view.viewgenerator.views.FitnessMapDetails;
import com.lansafen.app.view.viewgenerator.views.FitnessPlansVeriticalRecyclerView;

import java.util.ArrayList;

/**
 * Class generate the Fitness Details Views
 */

public class FitnessDetailsViewGenerator extends AbstractViewGenerator {

    private FitnessDetailsViewGeneratorCallback fitnessDetailsViewGeneratorCallback;
    /**
     * Read once, when the generator is created; initialize compares the centre's owner id against
     * it.
     */
    private int mUserId = RAApplication.getLoggedInPrefUserId();
    /**
     * Both flags are set in initialize before any section that reads them is built. isOwner is
     * true when the centre's user id equals mUserId, and isOwnUser comes from
     * RAApplication.isOwnUser for the same id.
     */
    private boolean isOwner, isOwnUser;
    private boolean statusIndicator;
    /**
     * This is a field, not a local, so it is cleared and refilled on each initialize that has
     * amenities. When a later call has none, the old contents stay, but no amenities section is
     * added.
     */
    private ArrayList<FitnessAmenitiesModel> venueAnemitiesModels = new ArrayList<>();

    public FitnessDetailsViewGenerator(Context context) {
        super(context);
    }

    /**
     * Add fitness details item to view
     *
     * @param fitnessDetailsDataModel
     */
    public void addFitnessDetails(FitnessDetailsDataModel fitnessDetailsDataModel, FitnessDetails.ItemClickListener itemClickListener) {
        // Reads the isOwner field, so this must run after initialize has set that flag. The second
        // constructor argument is passed as null.
        FitnessDetails fitnessDetails = new FitnessDetails(fitnessDetailsDataModel, null, isOwner, context, itemClickListener);
        register(fitnessDetails);
    }

    /**
     * @param venueModel add venue details on view
     */
    private void addMapDetails(VenueModel venueModel) {
        // The map section gets RAConstants.FITNESS as its kind and the generator's callback as its
        // click listener.
        FitnessMapDetails fitnessMapDetails = new FitnessMapDetails(venueModel, getContext(), RAConstants.FITNESS, fitnessDetailsViewGeneratorCallback);
        register(fitnessMapDetails);
    }

    private void addContactSectionHeader(String title, ContactSectionHeader.HeaderClickListner listner, boolean isOwner, boolean isOwnUser) {
        ContactSectionHeader contactSectionHeader = new ContactSectionHeader(context, title, listner, isOwner, isOwnUser);
        register(contactSectionHeader);
    }

    /**
     * @param fitnessDetailsViewGeneratorCallback set event listner to fitness details
     */
    public void setFitnessListener(FitnessDetailsViewGeneratorCallback fitnessDetailsViewGeneratorCallback) {
        this.fitnessDetailsViewGeneratorCallback = fitnessDetailsViewGeneratorCallback;
    }

    /**
     * @param name                   adds amenities
     * @param fitnessAmenitiesModels
     * @param itemClickListener
     */
    private void addAmenities(String name, ArrayList<FitnessAmenitiesModel> fitnessAmenitiesModels, VenueAmenitiesAdapter.ItemClickListener itemClickListener) {
        VenueAmenitiesAdapter fitnessAmenitiesAdapter = new VenueAmenitiesAdapter(context, fitnessAmenitiesModels, itemClickListener);
        FitnessHorizontalFlowRecyclerView fitnessAmenitiesView = new FitnessHorizontalFlowRecyclerView(this.context, name, fitnessAmenitiesAdapter);
        register(fitnessAmenitiesView);
    }

    /**
     * @param name                  adds offers and membership
     * @param packageId
     * @param fitnessPlansModels
     * @param itemClickListener
     */
    private void addFitnessPlans(String name, int packageId, ArrayList<FitnessPlansModel> fitnessPlansModels, FitnessPlansAdapter.ItemClickListener itemClickListener) {
        // Each plan section gets its own adapter, which carries the group's plan id and the
        // isOwner flag.
        FitnessPlansAdapter fitnessPlansAdapter = new FitnessPlansAdapter(context, fitnessPlansModels, packageId, itemClickListener, isOwner);
        FitnessPlansVeriticalRecyclerView fitnessPlansView = new FitnessPlansVeriticalRecyclerView(this.context, name, fitnessPlansAdapter);
        register(fitnessPlansView);
    }


    /**
     * @param fitnessDetailsDataModel  add fitness description view
     * @param fitnessDetailEventListner
     */
    private void addDescription(FitnessDetailsDataModel fitnessDetailsDataModel, FitnessDescription.ViewEventListner fitnessDetailEventListner) {
        FitnessDescription fitnessDescription = new FitnessDescription(context, fitnessDetailsDataModel, fitnessDetailEventListner);
        register(fitnessDescription);
    }

    /**
     * Initilizes Views
     */
    public void initialize(FitnessDetailsDataModel fitnessDetailsDataModel) {

        // reset runs before the listener check, so it happens even when initialize then throws.
        reset();
        if (fitnessDetailsViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        // Ownership is worked out again on every call, so a generator reused for another centre
        // does not keep the earlier result. Example: a logged-in id of 7 and a centre user_id of 7
        // give isOwner true, while a user_id of 9 gives false.
        if (fitnessDetailsDataModel.getFitnessDetailsModel().getUser_id() == mUserId)
            isOwner = true;
        else
            isOwner = false;
        isOwnUser = RAApplication.isOwnUser(fitnessDetailsDataModel.getFitnessDetailsModel().getUser_id());

        addFitnessDetails(fitnessDetailsDataModel, fitnessDetailsViewGeneratorCallback);
        addContactSectionHeader(context.getResources().getString(R.string.contact_info), fitnessDetailsViewGeneratorCallback, isOwner, isOwnUser);

        // The map only needs a position and a name, so a new VenueModel is filled from the
        // centre's latitude, longitude and centre name.
        VenueModel venueModel = new VenueModel();
        venueModel.setLatitude(fitnessDetailsDataModel.getFitnessDetailsModel().getLatitude());
        venueModel.setLongitude(fitnessDetailsDataModel.getFitnessDetailsModel().getLongitude());
        venueModel.setVenue_name(fitnessDetailsDataModel.getFitnessDetailsModel().getFitness_centre_name());
        addMapDetails(venueModel);

        // A null or empty amenity list skips this whole block, so no amenities section is
        // registered.
        if (fitnessDetailsDataModel.getFitnessAmenitiesModel() != null && fitnessDetailsDataModel.getFitnessAmenitiesModel().size() > 0) {
            if (!fitnessDetailsDataModel.getFitnessAmenitiesModel().isEmpty())
                venueAnemitiesModels.clear();

            for (FitnessAmenitiesModel fitnessAmenitiesListModel : fitnessDetailsDataModel.getFitnessAmenitiesModel()) {
                // Null entries are dropped. Each kept entry is copied into a new model with its
                // name, image and id, so the adapter gets the copies and not the source objects.
                if (fitnessAmenitiesListModel != null) {
                    FitnessAmenitiesModel venueDetailsModels = new FitnessAmenitiesModel();
                    venueDetailsModels.setAmenities(fitnessAmenitiesListModel.getAmenities());
                    venueDetailsModels.setAmenities_image(fitnessAmenitiesListModel.getAmenities_image());
                    // The venue amenity id becomes the id of the FitnessAmenitiesModel that the adapter
                    // receives.
                    venueDetailsModels.setId(fitnessAmenitiesListModel.getVenue_amenities_id());
                    venueAnemitiesModels.add(venueDetailsModels);
                }
            }
            // The section title is the literal "Amenities".
            addAmenities("Amenities", venueAnemitiesModels, fitnessDetailsViewGeneratorCallback);
        }

        // Adds one plans section per plan group, in list order, each titled with the group's name;
        // a null plan list throws here.
        for (int i = 0; i < fitnessDetailsDataModel.getFitnessPlanModels().size(); i++) {
            addFitnessPlans(fitnessDetailsDataModel.getFitnessPlanModels().get(i).getName(), fitnessDetailsDataModel.getFitnessPlanModels().get(i).getPlan_id(), fitnessDetailsDataModel.getFitnessPlanModels().get(i).getFitnessPlansModels(), fitnessDetailsViewGeneratorCallback);
        }


        // Added last, so the description comes after all plan sections.
        addDescription(fitnessDetailsDataModel, fitnessDetailsViewGeneratorCallback);

    }

    /**
     * Sets event listener to the EventList
     */
    public void setEventListener(FitnessDetailsViewGeneratorCallback eventListener) {
        // Writes the same field as setFitnessListener, so whichever of the two is called last
        // wins.
        this.fitnessDetailsViewGeneratorCallback = eventListener;
    }

    public interface FitnessDetailsViewGeneratorCallback extends
            AbstractViewGenerator.EventListener,
            FitnessDetails.ItemClickListener,
            VenueAmenitiesAdapter.ItemClickListener,
            FitnessDescription.ViewEventListner,
            ImagePagerAdapter.ItemClickListener,
            ContactSectionHeader.HeaderClickListner,
            FitnessPlansAdapter.ItemClickListener,
            FitnessMapDetails.ItemClickListener {

    }
}
