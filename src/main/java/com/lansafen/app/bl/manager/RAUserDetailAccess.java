package com.lansafen.app.bl.manager;

import com.lansafen.app.bl.api.ApiInterface;
import com.lansafen.app.bl.storage.RADatabase;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

/**
 * Interface to access user details
 */
public interface RAUserDetailAccess {
    /**
     * Provides Api interface to make network calls
     */
    ApiInterface getApiService();

    /**
     * Provides Database access
     */
    RADatabase getAppDatabase();

    /**
     * Provides the shared preference manager.
     */
    RASharedPreferenceManager getSharedPreferenceManager();
}
