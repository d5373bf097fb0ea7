/*
 * Adds no fields; callers rely on the inherited errorCode and isSuccess.
 */
package com.lansafen.app.bl.model.retrofit;

public class UploadCoverImageApiResponse extends BaseApiResponse {
}
