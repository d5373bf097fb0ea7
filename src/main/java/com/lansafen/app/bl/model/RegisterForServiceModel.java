/*
 * Holds a single private id with no accessors, so only reflection-based code can read or set it.
 */
package com.lansafen.app.bl.model;

import java.io.Serializable;

public class RegisterForServiceModel implements Serializable {
    private int id;
}
