/*
 * Radio button that, on each measure pass, resizes its compound drawables to an icon width and
 * height read from XML attributes and sets its background to an attribute colour.
 */
package com.pelrevan.camera.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.pelrevan.camera.R;

@SuppressLint("AppCompatCustomView")
public class MyRadioButton extends RadioButton {
    private float mImg_width;
    private float mImg_height;
    private int color = 0;

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 2, 1 and 0 are positions in the R.styleable.MyRadioButton array; width and
        // height fall back to 10 px when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        //获取图标的宽度 xml中自定义的属性
        mImg_width=typedArray.getDimension(2,10);
        //获取图标的高度 xml中自定义的属性
        mImg_height=typedArray.getDimension(1,10);
        // Read as a color value; it stays 0 when the attribute is absent.
        color = typedArray.getColor(0,0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // setBounds is needed because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws each drawable with the bounds it already has.
        Drawable drawable_left = getCompoundDrawables()[0];
        Drawable drawable_top = getCompoundDrawables()[1];
        Drawable drawable_right = getCompoundDrawables()[2];
        Drawable drawable_bottom = getCompoundDrawables()[3];

        if(drawable_left!=null){
            drawable_left.setBounds(0,0,(int)mImg_width,(int)mImg_height);
            // Each call sets all four sides, so with drawables on several sides only the last
            // non-null one in the order left, right, top, bottom stays attached.
            setCompoundDrawables(drawable_left,null,null,null);

        }
        if(drawable_right!=null){
            drawable_right.setBounds(0,0,(int)mImg_width,(int)mImg_height);
            setCompoundDrawables(null,null,drawable_right,null);
        }
        if(drawable_top!=null){
            drawable_top.setBounds(0,0,(int)mImg_width,(int)mImg_height);
            setCompoundDrawables(null,drawable_top,null,null);
        }
        if(drawable_bottom!=null){
            drawable_bottom.setBounds(0,0,(int)mImg_width,(int)mImg_height);
            setCompoundDrawables(null,null,null,drawable_bottom);
        }

        // Colour 0 is fully transparent, so without the attribute the background is cleared to
        // transparent.
        setBackgroundColor(color);

    }
}
