package com.lansafen.app.bl.manager;

import com.lansafen.app.bl.api.ApiInterface;

/**
 * Abstract Manager which provides user detail access
 */
public abstract class RAAbstractManager {

    private final RAUserDetailAccess userDetailAccess;

    public RAAbstractManager(RAUserDetailAccess userDetailAccess) {
        // The access object is fixed at construction. A null value only fails later, when
        // getApiService is first called.
        this.userDetailAccess = userDetailAccess;
    }

    /**
     * Provides Api interface to make network calls
     */
    public ApiInterface getApiService() {
        return userDetailAccess.getApiService();
    }

}
