/*
 * Draws a six-axis radar chart centred in the view: five shaded hexagon rings, spokes and ring
 * edges, a label beyond each vertex, and a filled polygon of mData scaled against maxValue.
 * onSizeChanged records the size that onDraw uses, and setmData swaps the values and asks for a
 * redraw.
 */
package com.pelrevan.camera.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelrevan.camera.Util.PUtil;

public class MyRadarView extends View {
    private int width;
    private int height;

    private int FILL_COLOR = 0x9A108EE9;
    private int POINT_COLOR = 0x9A108EE9;
    /**
     * Pixels taken off the smaller side before halving it into maxRadius, leaving room for the
     * labels.
     */
    private int margin = 120 ;

    private int borderCount = 6;
    private int circleCount = 5;
    private int maxRadius;

    private int pointSize = 8;

    private int titleTxSize;
    private String[] mTitles = new String[]{"客户互动","产品推广","官网推广度","销售主动性","获客能力","个人魅力"};
    private int[] mData = new int[]{0,0,0,0,0,0};

    private double angle;

    private int maxValue = 10000;

    private Path path;
    private Paint paint;

    public MyRadarView(Context context) {
        this(context, null);
    }

    public MyRadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#C7D1E5"));
        paint.setAntiAlias(true);
        path = new Path();

        titleTxSize = PUtil.dip2px(context,13);

        // Radians between neighbouring axes: 2π/6, i.e. 60 degrees.
        angle = 2 * Math.PI / borderCount;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /**
     * Keeps the caller's array itself. It must not be null, since onDraw reads its length.
     */
    public void setmData(int[] data){
        mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // E.g. a 600x800 view gives (600 - 120) / 2 = 240, and the view centre then becomes the
        // origin.
        maxRadius = (Math.min(width,height)-margin)/2;
        canvas.translate(width/2,height/2);

        // Filled hexagon rings, from the outermost (lightest) inward
        Paint paint2;
        for(int j=0;j<circleCount;j++){
            paint2 = new Paint();
            paint2.setStyle(Paint.Style.FILL);
            if (j ==0){
                paint2.setColor(Color.parseColor("#edf6ff"));
            }else if (j ==1){
                paint2.setColor(Color.parseColor("#DCECFC"));
            }else if (j ==2){
                paint2.setColor(Color.parseColor("#CFE3FC"));
            }else if (j ==3){
                paint2.setColor(Color.parseColor("#C2DDFB"));
            }else if (j ==4){
                paint2.setColor(Color.parseColor("#B5D4F6"));
            }

            // Shrinks by a fifth per step (240, 192, 144, 96, 48 for maxRadius 240), so each
            // smaller, darker hexagon paints over the last.
            int newr = (int) (maxRadius - (double) maxRadius * j / circleCount);
            Log.i("Dev","半径newr: "+newr);
            Log.i("Dev","angle: "+angle);
            Path path2 = new Path();
            // Vertices sit at 0, 60, ..., 300 degrees on radius newr; the one at 60 degrees is
            // (newr/2, newr*cos 30°).
            path2.moveTo(((-newr/2)),(float) ((-newr)*Math.cos(angle/2)));
            path2.lineTo((newr/2),(float) ((-newr)*Math.cos(angle/2)));
            path2.lineTo(newr,0);
            path2.lineTo((newr/2),(float) ((newr)*Math.cos(angle/2)));
            path2.lineTo(((-newr/2)),(float) ((newr)*Math.cos(angle/2)));
            path2.lineTo(-newr,0);
            path2.close();

            canvas.drawPath(path2,paint2);
        }

        paint.setColor(Color.parseColor("#C7D1E5"));
        for (int i=0; i<borderCount; i++){
            // Rotations add up to 360 after six passes, so the labels and data below are drawn in
            // the unrotated frame.
            canvas.rotate(360/borderCount);
            canvas.drawLine(0,0,maxRadius,0,paint);
            for (int j=1; j<=circleCount; j++){
                int r = (int) (maxRadius*(j*1.0f/circleCount));
                // Joins radius r on this spoke to radius r on the next spoke, one edge of each
                // ring outline.
                canvas.drawLine(r,0,(float) (r*Math.cos(angle)),(float) (r*Math.sin(angle)),paint);
            }

        }

        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextSize(titleTxSize);
        for (int k=0; k<borderCount; k++){
            int tmpr = maxRadius + 30;
            // Text starts at x, so left-half labels shift further left by 160*|cos|; with
            // maxRadius 240, k = 3 gives -270 - 160 = -430.
            int tx = Math.cos(angle*k)>0 ? (int) (tmpr*Math.cos(angle*k)) : (int) ((int) (tmpr*Math.cos(angle*k))-160*Math.abs(Math.cos(angle*k)));
            // Screen y grows downward, so positive sine is the lower half, where labels drop 30 px
            // because y is the text baseline.
            int ty = Math.sin(angle*k) > 0 ? (int) (tmpr*Math.sin(angle*k)) + 30 : (int) (tmpr*Math.sin(angle*k));
            canvas.drawText(mTitles[k],tx,ty,mPaint);
        }

        paint.setColor(POINT_COLOR);
        path.reset();
        for(int l=0;l<mData.length;l++){
            double r1 = maxRadius * ((mData[l]*1.0f / maxValue));
            int x = (int) (r1*Math.cos(angle*l));
            int y = (int) (r1*Math.sin(angle*l));
            if(l==0){
                path.moveTo(x,y);
            }else {
                path.lineTo(x,y);
            }
        }

        paint.setColor(FILL_COLOR);
        // The fill closes the polygon back to the first point; an empty array leaves the path
        // empty.
        canvas.drawPath(path,paint);

    }
}
