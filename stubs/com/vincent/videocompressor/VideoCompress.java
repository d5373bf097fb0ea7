// Stand-in for VideoCompressor's VideoCompress: no encoder here, so "compressing" copies the source to the destination, reporting through the listener on the main thread.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoCompress {

    private VideoCompress() {
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            boolean copied;
            try (InputStream in = new FileInputStream(srcPath);
                 OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                copied = true;
            } catch (IOException e) {
                copied = false;
            }
            boolean success = copied;
            mainHandler.post(() -> {
                if (success) {
                    // Progress is reported once, at 100, and only on success, whereas the library
                    // reports progress repeatedly while it encodes.
                    listener.onProgress(100f);
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            });
        }).start();
    }

    public interface CompressListener {

        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
