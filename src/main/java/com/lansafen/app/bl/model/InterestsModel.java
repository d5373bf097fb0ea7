/*
 * An empty type with no fields, and it does not implement Serializable.
 */
package com.lansafen.app.bl.model;

public class InterestsModel {
}
