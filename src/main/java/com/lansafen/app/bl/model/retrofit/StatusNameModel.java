/*
 * Empty Serializable type with no fields or methods.
 */
package com.lansafen.app.bl.model.retrofit;

import java.io.Serializable;

public class StatusNameModel implements Serializable {
}
