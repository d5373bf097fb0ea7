/*
 * Wraps one list of image entries. The accessors are named getImages and setImages but read and
 * write the field institutionProfileImageDataModel.
 */
package com.lansafen.app.bl.model;

import com.lansafen.app.bl.model.retrofit.InstitutionProfileImageDataModel;

import java.io.Serializable;
import java.util.List;

public class InstitutionProfileImagesModel  implements Serializable {

    private List<InstitutionProfileImageDataModel> institutionProfileImageDataModel;

    public List<InstitutionProfileImageDataModel> getImages() {
        return institutionProfileImageDataModel;
    }

    public void setImages(List<InstitutionProfileImageDataModel> institutionProfileImageDataModel) {
        this.institutionProfileImageDataModel = institutionProfileImageDataModel;
    }

}
