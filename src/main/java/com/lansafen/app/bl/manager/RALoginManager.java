/*
 * Only forwards the user detail access to the base class, which supplies getApiService.
 */
package com.lansafen.app.bl.manager;

public class RALoginManager extends RAAbstractManager {
    public RALoginManager(RAUserDetailAccess userDetailAccess) {
        super(userDetailAccess);
    }

}
