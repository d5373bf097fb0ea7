package com.lansafen.app.helpers.imageutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;

/**
 * Scales an image file down to fit within 612 x 816 px and writes it as an 80% JPEG into the
 * cache folder's "images" directory, under the source file's name.
 */
public class Compressor {

    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 80;

    private static Compressor INSTANCE;

    private final File destinationDirectory;

    private Compressor(Context context) {
        destinationDirectory = new File(context.getCacheDir(), "images");
    }

    public static synchronized Compressor getDefault(Context context) {
        if (INSTANCE == null)
            INSTANCE = new Compressor(context.getApplicationContext());
        return INSTANCE;
    }

    /**
     * The work runs on subscription, on the subscriber's scheduler.
     */
    public Observable<File> compressToFileAsObservable(final File file) {
        return Observable.fromCallable(() -> compressToFile(file));
    }

    private File compressToFile(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0)
            throw new IOException("Not an image: " + file.getPath());

        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= MAX_WIDTH && options.outHeight / (inSampleSize * 2) >= MAX_HEIGHT)
            inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null)
            throw new IOException("Cannot decode " + file.getPath());

        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }

        if (!destinationDirectory.exists() && !destinationDirectory.mkdirs())
            throw new IOException("Cannot create " + destinationDirectory);
        File compressed = new File(destinationDirectory, file.getName());
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return compressed;
    }
}
