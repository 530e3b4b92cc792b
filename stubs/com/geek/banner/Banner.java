// Stand-in for com.geek.banner.Banner (banner library): pages of pictures that the user swipes, or that turn by themselves while auto play runs.
package com.geek.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public interface OnBannerSimplePagerListener {
        void onPageSelected(int position);
    }

    private static final long INTERVAL_MS = 3000;

    private final ViewPager mPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BannerEntry> mEntries = new ArrayList<>();
    private ImageLoader mLoader;
    private OnBannerClickListener mClickListener;
    private OnBannerSimplePagerListener mPagerListener;
    private boolean mAutoPlay;
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (mAutoPlay && mEntries.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mEntries.size());
                mHandler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPagerListener != null) {
                    mPagerListener.onPageSelected(position);
                }
            }
        });
    }

    public void setBannerLoader(ImageLoader loader) {
        mLoader = loader;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
    }

    public void setBannerPagerChangedListener(OnBannerSimplePagerListener listener) {
        mPagerListener = listener;
    }

    public void loadImagePaths(List<? extends BannerEntry> entries) {
        mEntries.clear();
        mEntries.addAll(entries);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mEntries.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView page = new ImageView(getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onBannerClick(position);
                        }
                    }
                });
                container.addView(page);
                if (mLoader != null) {
                    mLoader.loadView(getContext(), mEntries.get(position), position, page);
                }
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void startAutoPlay() {
        stopAutoPlay();
        mAutoPlay = true;
        mHandler.postDelayed(mNextPage, INTERVAL_MS);
    }

    public void stopAutoPlay() {
        mAutoPlay = false;
        mHandler.removeCallbacks(mNextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
