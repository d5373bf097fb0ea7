/*
 * Registers one ImageOnFacilities view per image in one chosen inner list of the profile
 * response's facility images. Each view receives the whole inner list as well as its own image,
 * along with the shared callback and the isOwner flag. setEventListener must run before
 * initialize, or initialize throws after resetting.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.retrofit.InstitutionProfileImageDataModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.viewgenerator.views.ImageOnFacilities;

import java.util.List;

public class InstitutionFacilitiesViewGenerator extends AbstractViewGenerator {

    public int user_id;
    private boolean isOwner;
    public int tabposition = 0;
    private InstitutionFacilitiesViewGeneratorCallback facilitiesViewGeneratorCallback;


    public InstitutionFacilitiesViewGenerator(Context context) {
        super(context);

    }

    public void addImageOnFacilities(List<InstitutionProfileImageDataModel> facilitiesProfileImages, InstitutionProfileImageDataModel facilitiesProfileImage, ImageOnFacilities.ItemClickListner facilitiesViewGeneratorCallback) {

        ImageOnFacilities ImageOnFacility =
                new ImageOnFacilities(context,
                        facilitiesProfileImages,
                        facilitiesProfileImage,
                        facilitiesViewGeneratorCallback,
                        isOwner);

        register(ImageOnFacility);
    }

    /**
     * position picks one inner list from getImages(). A null outer list registers nothing, and so
     * does an empty inner list. For example, an inner list of three images registers three views,
     * each given the same list and images 0, 1 and 2 in turn.
     * getInstitutionFacilitiesViewApiResponse() is dereferenced without a check, so a null
     * response part throws.
     */
    public void initialize(ProfileApiResponse profileApiResponse, int position) {
        reset();

        if (facilitiesViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        if (profileApiResponse.getInstitutionFacilitiesViewApiResponse().getImages() != null) {

            if(profileApiResponse.getInstitutionFacilitiesViewApiResponse().getImages().get(position).size() > 0) {
                for (int i = 0; i < (profileApiResponse.getInstitutionFacilitiesViewApiResponse().getImages().get(position)).size(); i++) {

                    addImageOnFacilities(profileApiResponse.getInstitutionFacilitiesViewApiResponse().getImages().get(position),profileApiResponse.getInstitutionFacilitiesViewApiResponse().getImages().get(position).get(i), facilitiesViewGeneratorCallback);

                }
            }
        }
    }

    public void setEventListener(InstitutionFacilitiesViewGeneratorCallback eventListener) {
        this.facilitiesViewGeneratorCallback = eventListener;
    }


    /**
     * Joins the generator event listener with the image item-click listener, so the single stored
     * callback can be passed to every image view.
     */
    public interface InstitutionFacilitiesViewGeneratorCallback
            extends EventListener, ImageOnFacilities.ItemClickListner {

    }

}
