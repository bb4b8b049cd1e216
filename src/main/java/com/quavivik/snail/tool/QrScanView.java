/*
 * The view follows ViewfinderView's drawing cycle: each onDraw refreshes the framing rectangle
 * from the camera preview, paints the mask and, while scanning, schedules its own redraw of just
 * the frame area. That repeated redraw is what moves the scan line, whose position is kept in
 * lineOffset between frames. Once a result bitmap is set, the bitmap is shown inside the frame and
 * no further redraw is scheduled.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * Scanner viewfinder used by view_qr: dims everything outside the framing rectangle, marks its
 * four corners in the app colour and sweeps a scan line from top to bottom inside it.
 */
public class QrScanView extends ViewfinderView {
    private static final int LINE_STEP_DP = 3;

    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int frameColor;
    private final float density;
    private int lineOffset;
    private int gradientLeft = -1;
    private int gradientRight = -1;

    public QrScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        frameColor = ContextCompat.getColor(context, R.color.AppColor);
        cornerPaint.setColor(frameColor);
        cornerPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(0x80FFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Half a dp wide, but never thinner than one pixel.
        borderPaint.setStrokeWidth(Math.max(1f, density / 2));
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        // Nothing is drawn until the camera preview has supplied the sizes for the frame.
        if (framingRect == null || previewSize == null) {
            return;
        }
        Rect frame = framingRect;
        int width = getWidth();
        int height = getHeight();

        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The right and bottom strips start one pixel past the frame's right and bottom edges, so
        // those edge lines are left out of the mask.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            return;
        }

        canvas.drawRect(frame, borderPaint);
        drawCorners(canvas, frame);
        if (laserVisibility) {
            drawScanLine(canvas, frame);
        }
        // Only the frame area is invalidated, after the parent's animation delay, and this
        // repeated redraw keeps the scan line moving.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    private void drawCorners(Canvas canvas, Rect frame) {
        // Each corner is two bars, 20dp long and 4dp thick, drawn inside the frame; at density 3
        // each bar is 60 by 12 pixels.
        int length = (int) (20 * density);
        int thick = (int) (4 * density);
        // top left
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, cornerPaint);
        // top right
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, cornerPaint);
        // bottom left
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, cornerPaint);
        // bottom right
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, cornerPaint);
    }

    private void drawScanLine(Canvas canvas, Rect frame) {
        int margin = (int) (6 * density);
        int lineHeight = Math.max(2, (int) (2 * density));
        // The gradient depends only on the frame's left and right edges, so it is rebuilt only
        // when they change.
        if (gradientLeft != frame.left || gradientRight != frame.right) {
            gradientLeft = frame.left;
            gradientRight = frame.right;
            // The app colour with its alpha cleared, so the line fades out toward both ends.
            int transparent = frameColor & 0x00FFFFFF;
            linePaint.setShader(new LinearGradient(frame.left + margin, 0, frame.right - margin, 0,
                    new int[]{transparent, frameColor, transparent}, null, Shader.TileMode.CLAMP));
        }
        // The distance the line can move inside the frame: at density 3 the margin is 18 and the
        // line height 6, so a 600-pixel frame gives 600 - 36 - 6 = 558.
        int travel = frame.height() - 2 * margin - lineHeight;
        if (travel <= 0) {
            return;
        }
        lineOffset += Math.max(1, (int) (LINE_STEP_DP * density));
        if (lineOffset > travel) {
            lineOffset = 0;
        }
        int top = frame.top + margin + lineOffset;
        canvas.drawRect(frame.left + margin, top, frame.right - margin, top + lineHeight, linePaint);
    }
}
