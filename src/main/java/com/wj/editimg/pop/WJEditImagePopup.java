/*
 * Full-screen popup for adding a text label over a bitmap, then handing the combined picture back
 * through a callback. The Builder holds the source bitmap and confirm listener and shows the
 * popup. onCreate binds the views, sizes the image to the window width, and wires the label list
 * and click handlers. Label picks load a background bitmap off the main thread into the
 * SingleTouchView. Style toggles, color picks and typed text each change that view and then call
 * build(). Confirm captures the container view as a bitmap and passes it to the listener.
 */
package com.wj.editimg.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wj.editimg.R;
import com.wj.editimg.adapter.LabelsAdapter;
import com.wj.editimg.adapter.OnItemClickListener;
import com.wj.editimg.bean.TextConfig;
import com.wj.editimg.bean.labels;
import com.wj.editimg.uitl.AssetsUitl;
import com.wj.editimg.uitl.DPUtil;
import com.wj.editimg.view.OnSingleClickListener;
import com.wj.editimg.view.SingleTouchView;
import com.wj.editimg.view.TouchColorSelectView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class WJEditImagePopup extends FullScreenPopupView {
    private static final String TAG = "WJEditImagePopup";
    /**
     * Supplies the source bitmap and confirm listener, so it must carry a bitmap before onCreate
     * runs.
     */
    private Builder mBuilder;
    private RecyclerView mRecyclerView;
    private ImageView mImageView;
    private SingleTouchView mStv;
    private FrameLayout mFl_container;
    private TextView mTv_label;
    private TextView mTv_color;
    private FrameLayout mFl_color;
    private TouchColorSelectView mColor_select_view;
    private LabelsAdapter mLabelsAdapter;
    private ImageView mIv_cancel;
    private ImageView mIv_confirm;

    /**
     * Toggle buttons for bold, italic and shadow, each keeping its on/off state in its view tag.
     */
    private ImageView mIv_b, mIv_t, mIv_a;
    private NestedScrollView mScrollview;

    @Override
    protected int getImplLayoutId() {
        return R.layout.wj_edit_iamge_popup;
    }

    public WJEditImagePopup(@NonNull Context context, Builder builder) {
        super(context);
        this.mBuilder = builder;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.rv);
        mImageView = findViewById(R.id.iv);
        mStv = findViewById(R.id.SingleTouchView);
        mFl_container = findViewById(R.id.fl_container);
        mTv_label = findViewById(R.id.tv_label);
        mTv_color = findViewById(R.id.tv_color);
        mFl_color = findViewById(R.id.fl_color);
        mColor_select_view = findViewById(R.id.color_select_view);
        mIv_cancel = findViewById(R.id.iv_cancel);
        mIv_confirm = findViewById(R.id.iv_confirm);
        mIv_b = findViewById(R.id.iv_b);
        mIv_t = findViewById(R.id.iv_t);
        mIv_a = findViewById(R.id.iv_a);
        mScrollview = findViewById(R.id.scrollview);

        mImageView = findViewById(R.id.iv);
        // Reads the Builder's bitmap, so a Builder without one fails here.
        final int bitmapHeight = mBuilder.getBitmap().getHeight();
        final int bitmapWidth = mBuilder.getBitmap().getWidth();
        final int maxWidth = XPopupUtils.getWindowWidth(getContext());
        // FIT_START only for images wider than the window; narrower images keep the layout's scale
        // type.
        if (bitmapWidth > maxWidth) {
            mImageView.setScaleType(ImageView.ScaleType.FIT_START);
        }
        mImageView.setImageBitmap(mBuilder.getBitmap());
        // Scale the image height to the window width and center it vertically when it is shorter than the scroll view
        mImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the height change below does not trigger this listener again.
                mImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Width ratio rounded to two decimals with US symbols, so the string always uses a
                // dot and parses back with Float.valueOf. Example: 1000 wide on a 1080 window
                // gives 0.9259, formatted "0.93".
                Float scale = Float.valueOf(new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US))
                        .format((float) bitmapWidth / maxWidth));
                // Height follows the rounded ratio: a 2160x3840 bitmap on a 1080 window gives
                // scale 2.00 and height 1920. A 1000x1000 bitmap gives 1000/0.93, stored as 1075.
                float height = (float) bitmapHeight / scale;
                ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
                layoutParams.height = (int) height;
                mImageView.setLayoutParams(layoutParams);
                if (layoutParams.height < mScrollview.getHeight()) {
                    // Example: scroll view 2000 high and image 1500 gives a top padding of 250.
                    int value = (mScrollview.getHeight() - layoutParams.height) / 2;
                    mScrollview.setPadding(0, value, 0, 0);
                }

            }
        });
        initLabels();
        initClick();

    }

    private void initClick() {
        // Tag set to false before any click, so the unboxing cast in onClick never sees a null
        // tag.
        mIv_a.setTag(false);
        mIv_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored state; the icon, the shadow flag and build() all follow the new
                // value.
                boolean tag = !(boolean) v.getTag();
                v.setTag(tag);
                mIv_a.setImageResource(tag ? R.drawable.a_2 : R.drawable.a_1);
                mStv.setShadow(tag);
                mStv.build();
            }
        });
        mIv_b.setTag(false);
        mIv_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean tag = !(boolean) v.getTag();
                v.setTag(tag);
                mIv_b.setImageResource(tag ? R.drawable.b_2 : R.drawable.b_1);
                mStv.setBold(tag);
                mStv.build();
            }
        });
        mIv_t.setTag(false);
        mIv_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean tag = !(boolean) v.getTag();
                v.setTag(tag);
                mIv_t.setImageResource(tag ? R.drawable.t_2 : R.drawable.t_1);
                mStv.setItalic(tag);
                mStv.build();
            }
        });

        // Tapping the label opens a text-entry popup. Its confirmed string replaces the label text
        // and is rendered with build().
        mStv.setOnSingleClickListener(new OnSingleClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the text popup opens; this handler never clears it.
                mStv.setLockMeasure(true);
                WJEditTextPopup wjEditTextPopup = new WJEditTextPopup(getContext());
                new XPopup.Builder(getContext())
                        .autoFocusEditText(true)
                        .hasShadowBg(false)
                        .asCustom(wjEditTextPopup)
                        .show();
                // Listener is attached after show(); the entered string reaches mStv only through
                // this callback.
                wjEditTextPopup.setOnConfirmListener(new OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(String s, int position) {
                        mStv.setText(s);
                        mStv.build();
                    }
                });
            }
        });
        // Label and color tabs switch which panel is visible and bold the active tab title; the
        // two handlers mirror each other.
        mTv_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv_label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTv_color.setTypeface(Typeface.DEFAULT);
                mFl_color.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        });
        mTv_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv_label.setTypeface(Typeface.DEFAULT);
                mTv_color.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mFl_color.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        });
        // Each picked color is passed as a string and applied at once with build().
        mColor_select_view.setOnColorChangedListener(new TouchColorSelectView.OnColorChangedListener() {
            @Override
            public void onColorChanged(View view, String color) {
                mStv.setTextColor(color);
                mStv.build();
            }
        });
        mIv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mIv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing is turned off before the container is captured, so the capture reflects
                // the non-editable state.
                mStv.setEditable(false);
                Log.i(TAG, "onClick: " + mFl_container.getTop());
                Log.i(TAG, "onClick: " + mImageView.getTop() + "    " + mImageView.getBottom());
                // Captures the whole container, so the picture and the label overlay come out as
                // one bitmap.
                Bitmap bitmapByView = AssetsUitl.getInstance().getBitmapByView(mFl_container);
                // The popup closes only when a bitmap was produced and a listener exists;
                // otherwise it stays open and nothing is sent.
                if (bitmapByView != null && mBuilder.getConfirmListener() != null) {
                    mBuilder.getConfirmListener().onItemClick(bitmapByView, 0);
                    dismiss();
                }
            }
        });
    }

    /**
     * Fills the horizontal label strip from the asset-backed label list. A pick loads that label's
     * background and places it on mStv.
     */
    private void initLabels() {
        labels labels = AssetsUitl.getInstance().getLabels(getContext());
        mLabelsAdapter = new LabelsAdapter(labels.labels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mLabelsAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets 15dp on the left and 7dp on the right; the rest get only 7dp
                // on the right, spacing items without a trailing gap before the first.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DPUtil.dip2px(parent.getContext(), 15);
                    outRect.right = DPUtil.dip2px(parent.getContext(), 7);
                } else {
                    outRect.right = DPUtil.dip2px(parent.getContext(), 7);
                }

            }
        });
        mLabelsAdapter.setOnItemClickListener(new OnItemClickListener<TextConfig>() {
            @Override
            public void onItemClick(TextConfig textConfig, int position) {
                // Bitmap loading runs on the io scheduler, and the result is applied on the main
                // thread, where views may be changed.
                Observable.just(textConfig)
                        .map(new Function<TextConfig, Bitmap>() {
                            @Override
                            public Bitmap apply(TextConfig textConfig) throws Throwable {
                                // The first label is plain text on an empty canvas
                                if (position == 0) {
                                    // Position 0 uses a blank 1000x500 bitmap instead of an asset
                                    // file.
                                    return Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_4444);
                                }
                                // Other labels decode the file named by the config's icon from the
                                // assets "labels/" folder.
                                InputStream open = getContext().getAssets().open("labels/" + textConfig.icon);
                                BufferedInputStream bufferedInputStream = new BufferedInputStream(open);
                                Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
                                open.close();
                                bufferedInputStream.close();
                                return bitmap;
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bitmap>() {
                            @Override
                            public void accept(Bitmap bitmap) throws Throwable {
                                // build() runs after reset and the new config and bitmap are in
                                // place, so the render uses the newly picked label.
                                addLbabels(bitmap, textConfig);
                                mStv.build();
                            }
                        });

            }
        });
    }

    /**
     * Resets mStv before applying the new text config and background, so no earlier label state is
     * kept.
     */
    public void addLbabels(Bitmap bitmap, TextConfig textConfig) {
        mStv.reset();
        mStv.setTextConfig(textConfig);
        mStv.setImageBitamp(bitmap);
    }

    /**
     * Collects the bitmap and confirm listener; build() constructs the popup with this Builder and
     * shows it.
     */
    public static class Builder {
        Bitmap mBitmap;
        Context mContext;
        OnItemClickListener<Bitmap> mConfirmListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setBitmap(Bitmap bitmap) {
            mBitmap = bitmap;
            return this;
        }

        public Builder setConfirmListener(OnItemClickListener<Bitmap> confirmListener) {
            mConfirmListener = confirmListener;
            return this;
        }

        public Bitmap getBitmap() {
            return mBitmap;
        }

        public Context getContext() {
            return mContext;
        }

        public OnItemClickListener<Bitmap> getConfirmListener() {
            return mConfirmListener;
        }

        /**
         * Returns the popup instance shown by XPopup, cast back to this type.
         */
        public WJEditImagePopup build() {
            WJEditImagePopup wjEditImagePopup = new WJEditImagePopup(mContext, this);
            return (WJEditImagePopup) new XPopup.Builder(mContext)
                    .asCustom(wjEditImagePopup).show();
        }
    }
}
