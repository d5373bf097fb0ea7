/*
 * Wraps a response whose "result" object Gson reads into a TestApiModel, alongside any fields
 * BaseApiResponse declares for the same top-level JSON object.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TestApiModel;

public class TestApiResponse extends BaseApiResponse {

    @SerializedName("result")
    private TestApiModel testApiModel;

    public TestApiModel getTestApiModel() {
        return testApiModel;
    }

    public void setTestApiModel(TestApiModel testApiModel) {
        this.testApiModel = testApiModel;
    }
}
