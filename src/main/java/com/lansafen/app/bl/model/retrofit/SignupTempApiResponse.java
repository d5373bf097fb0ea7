/*
 * Adds nothing to BaseApiResponse; only errorCode and isSuccess apply.
 */
package com.lansafen.app.bl.model.retrofit;

public class SignupTempApiResponse extends BaseApiResponse {
}
