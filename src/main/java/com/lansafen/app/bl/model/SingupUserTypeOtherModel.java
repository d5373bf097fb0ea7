/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.lansafen.app.bl.model;

import java.io.Serializable;

public class SingupUserTypeOtherModel implements Serializable {
}
