/*
 * Adds nothing of its own; the base class supplies getApiService from the access passed in.
 */
package com.lansafen.app.bl.manager;

public class RAHomeManager extends RAAbstractManager {
    public RAHomeManager(RAUserDetailAccess userDetailAccess) {
        super(userDetailAccess);
    }
}
