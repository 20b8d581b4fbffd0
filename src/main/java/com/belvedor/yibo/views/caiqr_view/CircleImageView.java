/*
 * Draws the image view's drawable as a circle. onDraw turns the drawable into a bitmap once for
 * each new drawable, then scales it with a BitmapShader so it covers the inner circle, and strokes
 * an optional ring around that circle. Border width and colour come from the styled attributes or
 * from the setters. Each setter only invalidates, so a change shows on the next draw.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belvedor.yibo.R;

/**
 * 圆形头像：图片按 centerCrop 裁成圆形，外圈可画一道边框（border_width / border_color）。
 */
public class CircleImageView extends ImageView {
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private int borderWidth;
    private int borderColor = Color.BLACK;
    // 上次画的图，换图后重新生成着色器
    private Drawable shaderDrawable;
    /**
     * Cached bitmap for shaderDrawable; it is reused across draws until getDrawable returns a
     * different object.
     */
    private Bitmap bitmap;

    /**
     * Created from code, the border width stays 0, so no ring is drawn until setBorderWidth is
     * called.
     */
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads border_width in pixels and border_color, defaulting to no border and black; the
        // TypedArray is recycled right after.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK);
        a.recycle();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Identity comparison: a new drawable object triggers conversion, while changes inside the
        // same drawable object are not picked up.
        if (drawable != shaderDrawable) {
            shaderDrawable = drawable;
            bitmap = toBitmap(drawable);
        }
        if (bitmap == null) {
            return;
        }
        // Content box inside the padding; the circle fits its shorter side and is centred in it.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = Math.min(width, height) / 2f;
        // The image circle shrinks by the full border width so the ring sits outside it.
        float imageRadius = radius - borderWidth;
        // centerCrop：短边撑满圆的直径
        float scale = Math.max(2 * imageRadius / bitmap.getWidth(), 2 * imageRadius / bitmap.getHeight());
        // Example: a 200×100 bitmap with imageRadius 40 gets scale max(0.4, 0.8) = 0.8, becomes
        // 160×80 and covers the 80px diameter.
        shaderMatrix.setScale(scale, scale);
        // The translation puts the scaled bitmap's centre on (cx, cy); the shader clamps its edge
        // pixels outside the bitmap.
        shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        // A new shader on each draw picks up the current matrix; bitmapPaint holds it until the
        // next draw.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        canvas.drawCircle(cx, cy, imageRadius, bitmapPaint);
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so radius minus half the width keeps the ring
            // inside the view: radius 50 with border 4 strokes from 46 to 50, just outside the
            // image circle of 46.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }

    private Bitmap toBitmap(Drawable drawable) {
        // Bitmap drawables hand over their bitmap directly; any other drawable is rendered into a
        // new ARGB_8888 bitmap at its intrinsic size.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Intrinsic size is -1 for drawables such as colours; the floor of 2 keeps createBitmap
        // from getting a non-positive size.
        int w = Math.max(drawable.getIntrinsicWidth(), 2);
        int h = Math.max(drawable.getIntrinsicHeight(), 2);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return result;
    }
}
