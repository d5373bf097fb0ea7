/*
 * Passes asset reads to ModelUtil.getStringFromAssets and returns its result unchanged.
 */
package com.lansafen.app.helpers;

import android.content.Context;

import com.lansafen.app.bl.model.ModelUtil;

public class RAFileUtils {

    public static String getStringFromAssets(Context context, String path) {
        return ModelUtil.getStringFromAssets(context, path);
    }
}
