/*
 * Adds nothing to BaseApiResponse, so success rests on errorCode alone.
 */
package com.lansafen.app.bl.model.retrofit;

public class UploadProfileCoverImageApiResponse extends BaseApiResponse {
}
