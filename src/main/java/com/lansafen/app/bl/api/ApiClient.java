package com.lansafen.app.bl.api;

public class ApiClient {

    /**
     * Mutable and read by LansaFen.initialize. The value is 20 * 1024 * 1024 = 20,971,520 bytes.
     */
    public static int cacheSize = 20 * 1024 * 1024;
}
