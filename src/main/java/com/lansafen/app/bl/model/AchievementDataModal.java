/*
 * Empty package-private Serializable class; with no fields, serializing it stores only its type.
 */
package com.lansafen.app.bl.model;

import java.io.Serializable;

class AchievementDataModal implements Serializable {
}
