/*
 * Draws one movable label inside the view: an optional bitmap scaled to fit, a line of text
 * centred on it, and a dashed frame while editable. The style setters only store values, and
 * build() copies them into the text paint. layoutLabel() recomputes the label rectangle from the
 * stored centre before each draw and before each touch-down hit test. A drag starts only on a
 * touch-down inside that rectangle and moves the centre by the finger's offset once it passes the
 * touch slop. A release without such a move goes to the single-click listener.
 */
package com.wj.editimg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wj.editimg.bean.TextConfig;

/**
 * A label laid over the picture being edited: the label's picture with its text in the middle,
 * dragged with one finger. A tap that does not move it goes to the single-click listener. Style
 * changes show after build().
 */
public class SingleTouchView extends View {
    /**
     * Filtering smooths the label bitmap when it is drawn scaled into mRect.
     */
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The label's current bounds in view coordinates, shared by drawing and hit testing; only
     * layoutLabel() sets it.
     */
    private final RectF mRect = new RectF();
    /**
     * How far, in pixels, a finger must travel on either axis before a press becomes a drag.
     */
    private final int mTouchSlop;

    private Bitmap mBitmap;
    private TextConfig mTextConfig;
    private String mText = "";
    /**
     * build() passes this to Color.parseColor, which throws on strings it cannot parse, so it must
     * stay a form such as "#RRGGBB".
     */
    private String mTextColor = "#FFFFFF";
    private boolean mShadow, mBold, mItalic;
    private boolean mEditable = true;
    private boolean mLockMeasure;
    /**
     * -1 means not placed yet; layoutLabel() then puts the label in the middle of the view. Drags
     * clamp the centre to at least 0, so it never returns to the unplaced state except through
     * reset().
     */
    private float mCenterX = -1, mCenterY = -1;
    /**
     * Captured on touch-down; each move is measured from this point, not added up step by step, so
     * the label cannot drift from the finger.
     */
    private float mDownX, mDownY, mDownCenterX, mDownCenterY;
    /**
     * Once set it stays true for the rest of the gesture, so the drag continues if the finger
     * comes back near where it started, and the release is not taken as a tap.
     */
    private boolean mMoved;
    private OnSingleClickListener mOnSingleClickListener;

    public SingleTouchView(Context context) {
        this(context, null);
    }

    public SingleTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        // A 2dp stroke, converted to pixels with the screen density.
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Dashes 12 px long with 8 px gaps.
        mFramePaint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Gives the text paint a size, colour and typeface before the first draw.
        build();
    }

    public void setOnSingleClickListener(OnSingleClickListener listener) {
        mOnSingleClickListener = listener;
    }

    /**
     * Like the other style setters, this only stores the value; nothing changes on screen until
     * build().
     */
    public void setShadow(boolean shadow) {
        mShadow = shadow;
    }

    public void setBold(boolean bold) {
        mBold = bold;
    }

    public void setItalic(boolean italic) {
        mItalic = italic;
    }

    public void setText(String text) {
        // Null becomes empty, so measureText and the isEmpty check in onDraw never see null.
        mText = text == null ? "" : text;
    }

    public void setTextColor(String color) {
        mTextColor = color;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        // Redraws at once because onDraw reads mEditable to decide whether to draw the frame.
        invalidate();
    }

    /**
     * While locked the view keeps its size, e.g. when the keyboard resizes the window.
     */
    public void setLockMeasure(boolean lockMeasure) {
        mLockMeasure = lockMeasure;
    }

    public void setTextConfig(TextConfig textConfig) {
        // A null config leaves the text and colour as they were, and build() then uses the default
        // size of 18.
        mTextConfig = textConfig;
        if (textConfig != null) {
            mText = textConfig.text == null ? "" : textConfig.text;
            // An empty colour keeps the previous colour.
            if (!TextUtils.isEmpty(textConfig.textColor)) {
                mTextColor = textConfig.textColor;
            }
        }
    }

    public void setImageBitamp(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /** Back to no label, in the middle, with plain white text. */
    public void reset() {
        // The paint and the screen are not touched here; a later build() applies the plain white
        // style and redraws.
        mBitmap = null;
        mTextConfig = null;
        mText = "";
        mTextColor = "#FFFFFF";
        mShadow = mBold = mItalic = false;
        mCenterX = mCenterY = -1;
        mEditable = true;
    }

    /** Applies the text style and redraws. */
    public void build() {
        // Uses scaledDensity, so the size is in sp and follows the user's font scale. For example,
        // 18 with a scaledDensity of 3 gives 54 px.
        float density = getResources().getDisplayMetrics().scaledDensity;
        float size = mTextConfig != null && mTextConfig.textSize > 0 ? mTextConfig.textSize : 18;
        mTextPaint.setTextSize(size * density);
        mTextPaint.setColor(Color.parseColor(mTextColor));
        // BOLD and ITALIC are separate bits, so setting both yields BOLD_ITALIC.
        int style = (mBold ? Typeface.BOLD : 0) | (mItalic ? Typeface.ITALIC : 0);
        mTextPaint.setTypeface(Typeface.defaultFromStyle(style));
        if (mShadow) {
            // A black shadow with radius 4, offset 2 px right and 2 px down.
            mTextPaint.setShadowLayer(4, 2, 2, Color.BLACK);
        } else {
            mTextPaint.clearShadowLayer();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once the view has a size, a locked view keeps its last measurement whatever specs
        // arrive. The first measure always goes to super because the size is still 0.
        if (mLockMeasure && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The bitmap is scaled down to at most 60% of the view width, keeping its aspect ratio and
     * never enlarging it. For example, a 1000 px view and an 800x400 bitmap give scale min(1,
     * 600/800) = 0.75, so the label is 600x300. Without a bitmap the box is as wide as the text
     * (at least one text size) and 1.6 text sizes tall.
     */
    private void layoutLabel() {
        if (mCenterX < 0) {
            // Placed lazily because the view's size is unknown until layout.
            mCenterX = getWidth() / 2f;
            mCenterY = getHeight() / 2f;
        }
        float w, h;
        if (mBitmap != null) {
            float scale = Math.min(1f, getWidth() * 0.6f / mBitmap.getWidth());
            w = mBitmap.getWidth() * scale;
            h = mBitmap.getHeight() * scale;
        } else {
            w = Math.max(mTextPaint.measureText(mText), mTextPaint.getTextSize());
            h = mTextPaint.getTextSize() * 1.6f;
        }
        mRect.set(mCenterX - w / 2, mCenterY - h / 2, mCenterX + w / 2, mCenterY + h / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With nothing to show, mRect is not refreshed either.
        if (mBitmap == null && TextUtils.isEmpty(mText)) {
            return;
        }
        layoutLabel();
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, null, mRect, mBitmapPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent centres the glyph box.
        // For example, ascent -40 and descent 10 put the baseline 15 px below the rect centre.
        canvas.drawText(mText, mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
        if (mEditable) {
            canvas.drawRect(mRect, mFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Refreshes the rectangle so the hit test uses the current size and position, even
                // if the view has not been drawn since they changed.
                layoutLabel();
                if (!mRect.contains(event.getX(), event.getY())) {
                    // Returning false on the down event means the rest of this gesture is not
                    // delivered here, so touches outside the label reach views below.
                    return false;
                }
                mDownX = event.getX();
                mDownY = event.getY();
                mDownCenterX = mCenterX;
                mDownCenterY = mCenterY;
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX, dy = event.getY() - mDownY;
                // For example, with a slop of 24, a move of 30 px to the right passes the check,
                // and the centre jumps by the full 30 px, slop included.
                if (mMoved || Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                    mMoved = true;
                    // The centre is clamped to the view, so up to half the label can hang past an
                    // edge.
                    mCenterX = Math.max(0, Math.min(getWidth(), mDownCenterX + dx));
                    mCenterY = Math.max(0, Math.min(getHeight(), mDownCenterY + dy));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved && mOnSingleClickListener != null) {
                    mOnSingleClickListener.onClick(this);
                }
                return true;
            // Other actions, including cancel, are consumed without changing anything.
            default:
                return true;
        }
    }
}
