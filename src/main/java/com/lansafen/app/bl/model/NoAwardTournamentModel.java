/*
 * Holds a type, title, message and int icon, all filled through setters; type, title and message
 * can be read back with getters.
 */
package com.lansafen.app.bl.model;

public class NoAwardTournamentModel {
    /**
     * A plain String with no allowed values checked here; null until setType is called.
     */
    private String type;

    private String title;

    private String msg;

    private int icon;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
