/*
 * Marker interface that declares no methods, so implementing it adds no obligations.
 */
package com.lansafen.app.bl.listeners;

public interface VideoSwipeItemsListener {

}
