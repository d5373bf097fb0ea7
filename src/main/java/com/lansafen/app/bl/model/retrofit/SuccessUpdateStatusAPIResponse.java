/*
 * Only the inherited errorCode matters: isSuccess is true when it is 0.
 */
package com.lansafen.app.bl.model.retrofit;

public class SuccessUpdateStatusAPIResponse extends BaseApiResponse {
}
