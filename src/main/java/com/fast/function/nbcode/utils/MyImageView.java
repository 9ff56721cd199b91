/*
 * An ImageView that draws four green L-shaped corner brackets over its image, like a scan frame.
 * Each bracket arm is 18dp long and 5dp thick, measured from the view's current width and height.
 */
package com.fast.function.nbcode.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class MyImageView extends ImageView {
    public Context context;

    public MyImageView(Context context) {
        super(context);
        this.context = context;
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The paint is created on every draw; a 5dp stroke centered on the edge lines leaves about
        // half of it outside the view, where it is clipped.
        Paint paint = new Paint();
        paint.setColor(Color.rgb(9, 187, 7));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPixel(5));

        //left,top
        canvas.drawLine(0, 0, 0, dpToPixel(18), paint);
        canvas.drawLine(0, 0, dpToPixel(18), 0, paint);

        //left,bottom
        canvas.drawLine(0, height - dpToPixel(18), 0, height, paint);
        canvas.drawLine(0, height, dpToPixel(18), height, paint);

        //right,top
        canvas.drawLine(width - dpToPixel(18), 0, width, 0, paint);
        canvas.drawLine(width, 0, width, dpToPixel(18), paint);

        //right,bottom
        canvas.drawLine(width, height - dpToPixel(18), width, height, paint);
        canvas.drawLine(width - dpToPixel(18), height, width, height, paint);
    }

    //dp转px
    public int dpToPixel(float f) {
        return dpToPx(f);
    }
    public int dpToPx(float value) {
        // applyDimension multiplies by the display density and the cast truncates; at density
        // 2.625, 18dp gives 47.25, which becomes 47px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
