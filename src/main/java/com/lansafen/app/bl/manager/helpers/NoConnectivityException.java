/*
 * An IOException, so code that catches IOException also catches this; its message is always the
 * fixed text below.
 */
package com.lansafen.app.bl.manager.helpers;

import java.io.IOException;

/**
 * Exception whenever there no internet
 */
public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
