// Stand-in for cn.carbs.android.expandabletextview.library.ExpandableTextView (ExpandableTextView library): long text folded to a few lines, tapped to expand or shrink.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelrevan.camera.R;

public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final String TO_EXPAND = "...展开";
    private static final String TO_SHRINK = " 收起";
    private static final int HINT_COLOR = 0xFF3F7FDB;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    private final int mMaxLinesOnShrink;
    private CharSequence mOriginalText = "";
    private int mWidth;
    private int mState = STATE_SHRINK;
    private boolean mFoldable;
    private OnExpandListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        mMaxLinesOnShrink = a.getInt(R.styleable.ExpandableTextView_etv_MaxLinesOnShrink, 3);
        a.recycle();
        setOnClickListener(this);
    }

    public void setExpandListener(OnExpandListener listener) {
        mListener = listener;
    }

    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth) {
        updateForRecyclerView(text, futureTextViewWidth, STATE_SHRINK);
    }

    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        mOriginalText = text == null ? "" : text;
        mWidth = futureTextViewWidth;
        mState = expandState;
        setText(fold());
    }

    private CharSequence fold() {
        int width = mWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            mFoldable = false;
            return mOriginalText;
        }
        Layout layout = new StaticLayout(mOriginalText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        mFoldable = layout.getLineCount() > mMaxLinesOnShrink;
        if (!mFoldable) {
            return mOriginalText;
        }
        SpannableStringBuilder result = new SpannableStringBuilder();
        String hint;
        if (mState == STATE_EXPAND) {
            result.append(mOriginalText);
            hint = TO_SHRINK;
        } else {
            // The last shown line gives up room for the hint.
            int lastLine = mMaxLinesOnShrink - 1;
            int start = layout.getLineStart(lastLine);
            float room = width - getPaint().measureText(TO_EXPAND);
            CharSequence lastText = TextUtils.ellipsize(mOriginalText.subSequence(start, layout.getLineEnd(lastLine)),
                    getPaint(), Math.max(0, room), TextUtils.TruncateAt.END);
            CharSequence kept = lastText.toString().replace("\u2026", "").replace("\n", "");
            result.append(mOriginalText.subSequence(0, start)).append(kept);
            hint = TO_EXPAND;
        }
        int hintStart = result.length();
        result.append(hint);
        result.setSpan(new ForegroundColorSpan(HINT_COLOR), hintStart, result.length(), 0);
        return result;
    }

    @Override
    public void onClick(View v) {
        if (!mFoldable) {
            return;
        }
        mState = mState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        setText(fold());
        if (mListener != null) {
            if (mState == STATE_EXPAND) {
                mListener.onExpand(this);
            } else {
                mListener.onShrink(this);
            }
        }
    }
}
