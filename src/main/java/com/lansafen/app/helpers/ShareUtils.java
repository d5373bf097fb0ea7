package com.lansafen.app.helpers;

import android.content.Context;
import android.content.Intent;

public class ShareUtils {

    /**
     * Opens the system share sheet, titled chooserTitle, with text as plain text.
     */
    public static void shareIntent(Context context, String text, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
