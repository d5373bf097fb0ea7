// Stand-in for CropIwa's CropIwaView: shows the image under a square frame the user drags, and saves the framed part in the frame's shape.
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;
import com.steelkiwi.cropiwa.shape.CropIwaShape;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class CropIwaView extends View {

    private static final int MAX_IMAGE_SIDE = 2048;

    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private Uri imageUri;
    private Bitmap bitmap;
    private CropSaveCompleteListener cropSaveCompleteListener;
    private float lastX;
    private float lastY;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropIwaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dimPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener cropSaveCompleteListener) {
        this.cropSaveCompleteListener = cropSaveCompleteListener;
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    // Loads off the main thread: the uri may be a content, file or http(s) address.
    public void setImageUri(Uri uri) {
        imageUri = uri;
        new Thread(() -> {
            Bitmap loaded = load(uri);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (uri.equals(imageUri)) {
                    bitmap = loaded;
                    layoutFrame();
                    invalidate();
                }
            });
        }).start();
    }

    // Writes the framed part (outside the shape left transparent) and reports the saved uri; a failed write reports nothing.
    public void crop(CropIwaSaveConfig config) {
        if (bitmap == null) {
            return;
        }
        float scale = bitmap.getWidth() / imageRect.width();
        int left = Math.round((frame.left - imageRect.left) * scale);
        int top = Math.round((frame.top - imageRect.top) * scale);
        int width = Math.max(1, Math.min(Math.round(frame.width() * scale), bitmap.getWidth() - left));
        int height = Math.max(1, Math.min(Math.round(frame.height() * scale), bitmap.getHeight() - top));
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-left, -top);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        new Canvas(cropped).drawPath(outline(new RectF(0, 0, width, height)), paint);
        try (OutputStream out = getContext().getContentResolver().openOutputStream(config.getDstUri())) {
            cropped.compress(config.getCompressFormat(), config.getQuality(), out);
        } catch (IOException e) {
            return;
        }
        if (cropSaveCompleteListener != null) {
            cropSaveCompleteListener.onCroppedRegionSaved(config.getDstUri());
        }
    }

    private Bitmap load(Uri uri) {
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream()
                : getContext().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            byte[] data = bytes.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException e) {
            return null;
        }
    }

    private void layoutFrame() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float imageWidth = bitmap.getWidth() * scale;
        float imageHeight = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - imageWidth) / 2, (getHeight() - imageHeight) / 2,
                (getWidth() + imageWidth) / 2, (getHeight() + imageHeight) / 2);
        float side = Math.min(imageWidth, imageHeight);
        frame.set(imageRect.centerX() - side / 2, imageRect.centerY() - side / 2,
                imageRect.centerX() + side / 2, imageRect.centerY() + side / 2);
    }

    private Path outline(RectF rect) {
        Path path = new Path();
        CropIwaShape shape = overlayConfig.getCropShape();
        if (shape == null) {
            path.addRect(rect, Path.Direction.CW);
        } else {
            shape.addOutline(path, rect);
        }
        return path;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        Path outline = outline(frame);
        Path outside = new Path(outline);
        outside.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(outside, dimPaint);
        canvas.drawPath(outline, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A one-finger drag moves the frame, clamped so it stays inside the image rectangle. The
        // frame cannot be resized and the image cannot be zoomed, both of which the library
        // allows.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, event.getX() - lastX));
            float dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, event.getY() - lastY));
            frame.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }
}
