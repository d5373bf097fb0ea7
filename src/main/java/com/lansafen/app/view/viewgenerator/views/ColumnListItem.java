/*
 * Holds a count string, a name and a weight for one column entry; the int constructor sets weight
 * 1 when static_act is 1 and 0.5 otherwise, while the float constructor takes the weight as given.
 */
package com.lansafen.app.view.viewgenerator.views;

public class ColumnListItem {
    public String count;
    public String name;
    public float weight = 1;

    public ColumnListItem(String count, String name, int static_act ) {
        super();
        this.count = count;
        this.name = name;
        if(static_act == 1) {
            this.weight = 1f;
        } else {
            this.weight = 0.5f;
        }

    }
    public ColumnListItem(String count, String name, float s) {
        super();
        this.count = count;
        this.name = name;
        this.weight = s;

    }
}
