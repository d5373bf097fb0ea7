/*
 * Lists kinds of outcome message: success, info, four error causes, and ignore.
 */
package com.lansafen.app.constants;

public enum MessageType {
    SUCCESS,
    INFO,
    NETWORK_ERROR,
    VALIDATION_ERROR,
    OTHER_ERROR,
    NO_INTERNET_ERROR,
    IGNORE
}
