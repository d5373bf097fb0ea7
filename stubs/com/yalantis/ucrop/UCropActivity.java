// Stand-in for uCrop's UCropActivity: the image under a frame of the asked aspect ratio that the user drags; OK writes the framed part to the destination.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private static final int MAX_IMAGE_SIDE = 2048;

    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bitmap bitmap = decode(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        if (bitmap == null) {
            // Finishes with no result when the image can't be read; uCrop itself reports a load
            // failure through its error result code.
            finish();
            return;
        }
        cropView = new CropView(this, bitmap,
                intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0));
        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> save());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.BLACK);
        layout.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(okButton);
        setContentView(layout);
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            return null;
        }
    }

    // A failed write finishes without a result, as a cancelled crop does.
    private void save() {
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Chooses PNG only for a destination ending in .png, and JPEG otherwise, always at quality
        // 90. uCrop itself takes the format and quality from its options, and uses JPEG at 90 when
        // they are unset.
        Bitmap.CompressFormat format = output.toString().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropView.crop().compress(format, 90, out);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException e) {
            // uCrop itself ends a failed crop with its own error result code and puts the error in
            // an extra; this stub never does.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static class CropView extends View {

        private final Bitmap bitmap;
        private final float aspectRatio;
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint dimPaint = new Paint();
        private final Paint borderPaint = new Paint();
        private final RectF imageRect = new RectF();
        private final RectF frame = new RectF();
        private float lastX;
        private float lastY;

        CropView(Context context, Bitmap bitmap, float aspectX, float aspectY) {
            super(context);
            this.bitmap = bitmap;
            aspectRatio = aspectX > 0 && aspectY > 0 ? aspectX / aspectY : (float) bitmap.getWidth() / bitmap.getHeight();
            dimPaint.setColor(0x99000000);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        Bitmap crop() {
            float scale = bitmap.getWidth() / imageRect.width();
            int left = Math.round((frame.left - imageRect.left) * scale);
            int top = Math.round((frame.top - imageRect.top) * scale);
            int width = Math.max(1, Math.min(Math.round(frame.width() * scale), bitmap.getWidth() - left));
            int height = Math.max(1, Math.min(Math.round(frame.height() * scale), bitmap.getHeight() - top));
            return Bitmap.createBitmap(bitmap, left, top, width, height);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            float imageWidth = bitmap.getWidth() * scale;
            float imageHeight = bitmap.getHeight() * scale;
            imageRect.set((w - imageWidth) / 2, (h - imageHeight) / 2, (w + imageWidth) / 2, (h + imageHeight) / 2);
            float frameWidth = Math.min(imageWidth, imageHeight * aspectRatio);
            float frameHeight = frameWidth / aspectRatio;
            frame.set(imageRect.centerX() - frameWidth / 2, imageRect.centerY() - frameHeight / 2,
                    imageRect.centerX() + frameWidth / 2, imageRect.centerY() + frameHeight / 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
            Path outside = new Path();
            outside.addRect(frame, Path.Direction.CW);
            outside.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            canvas.drawPath(outside, dimPaint);
            canvas.drawRect(frame, borderPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only drags the frame across a fixed image. uCrop itself lets the user pan,
            // pinch-zoom and rotate the image beneath the crop frame.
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
    }
}
