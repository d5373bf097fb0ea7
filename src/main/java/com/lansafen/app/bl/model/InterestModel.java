/*
 * An empty Serializable type with no fields, so its instances carry no data.
 */
package com.lansafen.app.bl.model;

import java.io.Serializable;

public class InterestModel implements Serializable {
}
