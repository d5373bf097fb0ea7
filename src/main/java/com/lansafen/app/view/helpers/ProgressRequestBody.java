/*
 * Uploads a file as an OkHttp request body in 8 KB chunks and computes a whole percentage after
 * each chunk. Callbacks go through a Handler on the main looper, so the listener runs on the main
 * thread while writeTo runs on the caller's thread.
 */
package com.lansafen.app.view.helpers;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Streams a file as a request body and reports, on the main thread, each new whole percentage
 * written, then onFinish, or onError when the file cannot be read or the connection fails.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 8192;

    private final File mFile;
    private final String mContentType;
    private final UploadCallbacks mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage, long uploaded, long total);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        mFile = file;
        mContentType = contentType;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mContentType);
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = mFile.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        // -1 matches no percentage, so the first chunk is always reported.
        int lastPercentage = -1;
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                final long written = uploaded;
                // An empty file counts as 100. For a 20000-byte file, the first 8192 bytes give
                // 100*8192/20000 = 40, computed in long before the cast.
                final int percentage = total == 0 ? 100 : (int) (100 * written / total);
                if (percentage != lastPercentage) {
                    lastPercentage = percentage;
                    mHandler.post(() -> mListener.onProgressUpdate(percentage, written, total));
                }
            }
        } catch (IOException e) {
            // onError is posted and the exception is rethrown, so the request fails as well and
            // onFinish is not posted.
            mHandler.post(mListener::onError);
            throw e;
        }
        mHandler.post(mListener::onFinish);
    }
}
