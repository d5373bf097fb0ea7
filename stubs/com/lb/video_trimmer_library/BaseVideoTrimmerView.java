// Stand-in for VideoTrimmer's BaseVideoTrimmerView: previews the video with Cancel and OK; OK hands back a copy of the whole video (no cutting) in the destination file.
package com.lb.video_trimmer_library;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.lb.video_trimmer_library.interfaces.VideoTrimmingListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Has no range bar or timeline, unlike the library's view, so no start or end point can be chosen.
 */
public class BaseVideoTrimmerView extends FrameLayout {

    private final VideoView videoView;
    private final TextView informationTextView;
    private VideoTrimmingListener listener;
    private File destinationFile;
    private Uri videoUri;

    public BaseVideoTrimmerView(Context context) {
        this(context, null);
    }

    public BaseVideoTrimmerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoTrimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        informationTextView = new TextView(context);
        informationTextView.setTextColor(Color.WHITE);
        informationTextView.setVisibility(GONE);
        addView(informationTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        LinearLayout buttons = new LinearLayout(context);
        Button cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelByUser();
            }
        });
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> trim());
        buttons.addView(okButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        videoView.setOnPreparedListener(player -> {
            int seconds = player.getDuration() / 1000;
            informationTextView.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            player.setLooping(true);
            videoView.start();
            if (listener != null) {
                listener.onVideoPrepared();
            }
        });
        videoView.setOnErrorListener((player, what, extra) -> {
            if (listener != null) {
                listener.onErrorWhileViewingVideo(what, extra);
            }
            return true;
        });
    }

    // The stand-in does not cut: the copy keeps the whole video.
    public void setMaxDurationInMs(int maxDurationInMs) {
    }

    public void setOnK4LVideoListener(VideoTrimmingListener listener) {
        this.listener = listener;
    }

    public void setDestinationFile(File destinationFile) {
        this.destinationFile = destinationFile;
    }

    public void setVideoURI(Uri videoUri) {
        this.videoUri = videoUri;
        videoView.setVideoURI(videoUri);
    }

    public void setVideoInformationVisibility(boolean visible) {
        informationTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    private void trim() {
        if (listener == null || videoUri == null || destinationFile == null) {
            return;
        }
        videoView.pause();
        listener.onTrimStarted();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Uri result;
            try (InputStream in = videoUri.getScheme() == null
                    ? new FileInputStream(videoUri.getPath())
                    : getContext().getContentResolver().openInputStream(videoUri);
                 OutputStream out = new FileOutputStream(destinationFile)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                result = Uri.fromFile(destinationFile);
            } catch (IOException e) {
                result = null;
            }
            Uri trimmed = result;
            mainHandler.post(() -> listener.onFinishedTrimming(trimmed));
        }).start();
    }
}
