/*
 * Background drawable that draws one rounded rectangle twice: first with a paint carrying a shadow
 * layer, then with a plain paint on top, so only the blur beyond the edges shows. onBoundsChange
 * computes the rectangle once and draw reuses it. Alpha and colour filter changes go to both
 * paints so the shape and its shadow stay matched.
 */
package app.view.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A rounded rectangle in the background colour with a blurred shadow around it. The shape is inset
 * by the shadow radius (moved against the offset), so the shadow stays inside the view's bounds.
 */
public class ShadowDrawable extends Drawable {
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int shapeRadius;
    public final int shadowRadius;
    public final int offsetX;
    public final int offsetY;
    public final RectF rect = new RectF();

    public ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        bgPaint.setColor(bgColor);
        shadowPaint.setColor(bgColor);
        // shadowRadius is the blur radius, and offsetX and offsetY shift the shadow relative to
        // the shape.
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
    }

    /**
     * Sets the shadowed background on the view. Shadow layers draw only in software, so the view's
     * layer type becomes software.
     */
    public static void setShadow(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // For example, bounds 0,0,100,60 with shadowRadius 10 and offset (0,4) give rect
        // 10,6,90,46; the blur then spans from 6+4-10 = 0 to 46+4+10 = 60 vertically.
        rect.set(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
        // Drawn second so the plain fill covers the shadow paint's own fill and leaves only the
        // blur outside the shape.
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
        bgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
        bgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners and the blur leave partly transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
