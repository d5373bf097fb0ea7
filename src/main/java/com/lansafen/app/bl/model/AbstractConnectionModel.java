/*
 * Lets a connect value and a follow status be read and set through one interface type.
 */
package com.lansafen.app.bl.model;

public interface AbstractConnectionModel {
    int getConnect();
    void setConnect(int connect);
    String getFollowStatus();
    void setFollowStatus(String followStatus);
}
