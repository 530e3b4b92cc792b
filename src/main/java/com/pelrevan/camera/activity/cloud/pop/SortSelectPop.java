/*
 * Attached popup listing sort options. Each child of sort_room gets a click handler. Children 0, 1
 * and 2 build a SortSelectBean with display text and orderType "1", "2" or "3". Any later child
 * builds no bean, so the listener is skipped, but the popup still dismisses. The listener receives
 * the bean and the child index.
 */
package com.pelrevan.camera.activity.cloud.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;

public class SortSelectPop extends AttachPopupView {
    /**
     * Public, so callers can assign it directly as well as through setOnItemClickListener; both
     * write the same field.
     */
    public OnItemClickListener<SortSelectBean> mOnItemClickListener;

    public SortSelectPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewGroup viewById = findViewById(R.id.sort_room);
        for (int i = 0; i < viewById.getChildCount(); i++) {
            final int finalI = i;
            viewById.getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SortSelectBean bean = null;
                    if (finalI == 0) {
                        bean = new SortSelectBean("按文件名称", "1");
                    } else if (finalI == 1) {
                        bean = new SortSelectBean("按文件大小", "2");
                    } else if (finalI == 2) {
                        bean = new SortSelectBean("按修改时间", "3");
                    }
                    // A null bean means the child index was beyond 2, so nothing is reported.
                    if (getOnItemClickListener() != null && bean != null)
                        getOnItemClickListener().itemClick(bean, finalI);
                    dismiss();
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener<SortSelectBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<SortSelectBean> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sort_select_pop;
    }

    /**
     * Inner, not static, class: an instance needs an enclosing SortSelectPop, for example pop.new
     * SortSelectBean(text, type).
     */
    public class SortSelectBean {

        String orderType;
        String text;

        /**
         * Takes the display text first and the orderType second, for example ("按文件大小", "2").
         */
        public SortSelectBean(String text, String orderType) {
            this.text = text;
            this.orderType = orderType;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getText() {
            return text;
        }
    }
}
