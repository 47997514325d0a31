/*
 * Zoom and offset live in scale, transX and transY. The scale detector and single-finger moves
 * both change them through moveBy, which clamps them and redraws, and onDraw applies them.
 * ExtendedViewPager reads scale to decide whether a drag belongs to the page or to the pager.
 */
package com.galrilio.learntodraw.boruto.leknopo;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step page: pinching zooms the image between its fitted size and MAX_SCALE times that, and a
 * one-finger drag moves the zoomed image about, never past its edges.
 */
public class TouchImage_Activity extends ImageView {
    static final float MAX_SCALE = 4f;
    float scale = 1f;
    /**
     * transX and transY are the canvas offset in view pixels. moveBy keeps them between
     * size*(1-scale) and 0.
     */
    float transX;
    float transY;
    /**
     * lastX and lastY hold the finger position from the previous event, so a move can be turned
     * into a delta.
     */
    float lastX;
    float lastY;
    ScaleGestureDetector detector;

    public TouchImage_Activity(Context context) {
        super(context);
        this.detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            public boolean onScale(ScaleGestureDetector d) {
                // The product is clamped to [1, MAX_SCALE]: a scale of 3 and a factor of 2 give 4,
                // not 6.
                float s = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                // To keep focus f fixed, the offset must become f-(f-t)*s/scale, which is a shift
                // of (f-t)*k. For example, zooming 1 to 2 at focus x 100 with transX 0 gives k=-1
                // and transX -100. Clamping can still shift the image near its edges.
                float k = 1f - s / scale;
                // Zoom about the fingers' focus, so the point under them stays put.
                moveBy((d.getFocusX() - transX) * k, (d.getFocusY() - transY) * k, s);
                return true;
            }
        });
    }

    public boolean onTouchEvent(MotionEvent e) {
        // The detector sees every event, so it must run before the single-finger branch reads
        // scale.
        this.detector.onTouchEvent(e);
        if (e.getPointerCount() > 1) {
            // A pinch is the page's, however its fingers move.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getPointerCount() == 1) {
            // At scale 1 the clamp range is [0,0], so a drag leaves the image still.
            moveBy(e.getX() - this.lastX, e.getY() - this.lastY, this.scale);
        }
        // When the first finger lifts, the other one goes on from where it is.
        int i = (e.getActionMasked() == MotionEvent.ACTION_POINTER_UP && e.getActionIndex() == 0) ? 1 : 0;
        this.lastX = e.getX(i);
        this.lastY = e.getY(i);
        // Returning true, including for ACTION_DOWN, keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    void moveBy(float dx, float dy, float newScale) {
        this.scale = newScale;
        // For a width of 400 at scale 2, transX stays within [-400, 0], so the image's right edge
        // never comes inside the view.
        this.transX = Math.min(0f, Math.max(getWidth() * (1f - newScale), this.transX + dx));
        this.transY = Math.min(0f, Math.max(getHeight() * (1f - newScale), this.transY + dy));
        invalidate();
    }

    protected void onDraw(Canvas canvas) {
        // Translating first, then scaling, draws image point p at trans+scale*p, the mapping that
        // onScale assumes.
        canvas.translate(this.transX, this.transY);
        canvas.scale(this.scale, this.scale);
        super.onDraw(canvas);
    }
}
