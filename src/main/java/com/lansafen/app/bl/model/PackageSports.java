/*
 * Declares an empty type with no fields, methods or JSON mapping.
 */
package com.lansafen.app.bl.model;

public class PackageSports {
}
