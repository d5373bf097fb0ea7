/*
 * Generic callback that receives either a typed success response or an ErrorModel for a failure.
 */
package com.lansafen.app.bl.listeners;

import com.lansafen.app.bl.model.retrofit.ErrorModel;

public interface ResponseListener<T> {
    void onSuccess(T response);

    void onFailure(ErrorModel errorResponse);
}
