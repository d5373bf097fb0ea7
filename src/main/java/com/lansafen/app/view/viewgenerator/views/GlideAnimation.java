/*
 * An empty generic class with no fields or methods.
 */
package com.lansafen.app.view.viewgenerator.views;

public class GlideAnimation<T> {
}
