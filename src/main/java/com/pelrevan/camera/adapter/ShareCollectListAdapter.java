/*
 * Lists collected shares in a RecyclerView using four row layouts: one picture, a video, several
 * pictures, or text only. getItemViewType picks the layout from the item's infoType and its number
 * of picture paths. onCreateViewHolder inflates the matching layout into one of four holder types,
 * and onBindViewHolder branches on the holder class to fill the title, time, counts and images.
 * Every holder hides the share block and shows the cancel-collect control when it is created. Row
 * taps and cancel-collect taps go to an OnItemCliclListener with the bound position and item, and
 * are dropped while no listener is set.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.databinding.ItemShareCollectTypeFourBinding;
import com.pelrevan.camera.databinding.ItemShareCollectTypeOneBinding;
import com.pelrevan.camera.databinding.ItemShareCollectTypeThreeBinding;
import com.pelrevan.camera.databinding.ItemShareCollectTypeTwoBinding;
import com.pelrevan.camera.entity.ShareCollectEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareCollectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * These four values are the view type ids: getItemViewType returns them and onCreateViewHolder
     * switches on them. A new layout therefore needs a value, a case and a holder class.
     */
    public final int SHARE_TYPE_ONE = 1; // 一张图片
    public final int SHARE_TYPE_TWO = 2;  // 一个视频
    public final int SHARE_TYPE_THREE = 3;  //  超过一张图片
    public final int SHARE_TYPE_FOUR = 4;  // 文本信息
    /**
     * Starts empty. setDatas replaces it with the caller's list, while removeItem and addDatas
     * change whichever list is current.
     */
    protected List<ShareCollectEntity.DataBean.ListBean> datas = new ArrayList<>();

    public ShareCollectListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("ClassOneAdapter", "onCreateViewHolder: ");
        // Any view type other than the four ids throws, so getItemViewType must return only those
        // ids.
        switch (viewType) {
            case SHARE_TYPE_ONE:
                return new ViewHolderOne(inflater.inflate(R.layout.item_share_collect_type_one, parent, false));
            case SHARE_TYPE_TWO:
                return new ViewHolderTwo(inflater.inflate(R.layout.item_share_collect_type_two, parent, false));
            case SHARE_TYPE_THREE:
                return new ViewHolderThree(inflater.inflate(R.layout.item_share_collect_type_three, parent, false));
            case SHARE_TYPE_FOUR:
                return new ViewHolderFour(inflater.inflate(R.layout.item_share_collect_type_four, parent, false));
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }

    public void setDatas(List<ShareCollectEntity.DataBean.ListBean> list) {
        datas = list;
        notifyDataSetChanged();
    }

    /**
     * Rebinds the rows after the removed one so their click handlers get their new positions.
     * Removing index 2 of 6 leaves 5 rows and rebinds 3 rows from index 2.
     */
    public void removeItem(int position) {
        this.datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    /**
     * Notifies the appended range: with 8 rows and 4 added, the size becomes 12 and rows 8 to 11
     * are reported as inserted.
     */
    public void addDatas(List<ShareCollectEntity.DataBean.ListBean> list) {
        this.datas.addAll(list);
        notifyItemRangeInserted(datas.size() - list.size(), list.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order. infoType "1" gives the video layout whatever the pictures;
        // otherwise exactly one picture gives TYPE_ONE and two or more give TYPE_THREE. No
        // pictures, or a position past the end of the list, falls through to the text layout. So
        // an item whose infoType is not "1" and that has three paths gets TYPE_THREE.
        if (datas.size() > position) {
            if ("1".equals(datas.get(position).getInfoType())) {
                return SHARE_TYPE_TWO;
            } else if (datas.get(position).getComputerPicPaths().size() == 1) {
                return SHARE_TYPE_ONE;
            } else if (datas.get(position).getComputerPicPaths().size() > 1) {
                return SHARE_TYPE_THREE;
            }
        }
        return SHARE_TYPE_FOUR;
    }

    OnItemCliclListener mOnItemCliclListener;

    /**
     * OnItem receives whole-row taps and OnCancelCollect receives cancel-collect taps, both with
     * the bind-time position and item.
     */
    public interface OnItemCliclListener {
        void OnItem(int position, ShareCollectEntity.DataBean.ListBean item);

        void OnCancelCollect(int position, ShareCollectEntity.DataBean.ListBean item);

    }

    public void setOnItemCliclListener(OnItemCliclListener listener) {
        mOnItemCliclListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The exposure and share counts are strings and go straight into the text views in every
        // branch.
        ShareCollectEntity.DataBean.ListBean item = datas.get(position);
        String exposureCount = item.getExposureCount();
        String shareCount = item.getShareCount();
        // A tap anywhere on the row reports the position captured at bind time, along with the
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemCliclListener != null) {
                    mOnItemCliclListener.OnItem(position, item);
                }
            }
        });
        if (holder instanceof ViewHolderOne) {
            ViewHolderOne holder1 = (ViewHolderOne) holder;
            holder1.binding.TvTitle.setText(item.getTitle());
            // The cover uses the first path after the EasyHttp base URL; a failed load shows the
            // default school drawable.
            if (item.getComputerPicPaths().size() > 0) {
                GlideUtils.load(context, EasyHttp.getBaseUrl() + item.getComputerPicPaths().get(0).getSourcePath())
                        .dontAnimate().error(R.drawable.ic_defaulit_school)
                        .into(holder1.binding.TvCover);
            }
            // Every branch divides the create time by 1000 before formatting, so all four layouts
            // show time the same way.
            holder1.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(item.getGmtCreate()/1000));
            holder1.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemCliclListener != null) {
                        mOnItemCliclListener.OnCancelCollect(position, item);
                    }
                }
            });
            holder1.binding.layout.TvViewCount.setText(exposureCount);
            holder1.binding.layout.TvShareCount.setText(shareCount);
        } else if (holder instanceof ViewHolderTwo) {
            ViewHolderTwo holder1 = (ViewHolderTwo) holder;
            holder1.binding.TvTitle.setText(item.getTitle());
            if (item.getComputerPicPaths().size() > 0) {
                // The video cover takes its host from the SP_ALLDOMAIN preference, which is empty
                // when unset, rather than from EasyHttp. With no pictures, Glide.clear empties the
                // view so a recycled holder does not keep an older cover.
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"")  + item.getComputerPicPaths().get(0).getSourcePath())
                        .dontAnimate().error(R.drawable.ic_defaulit_school)
                        .into(holder1.binding.ImgVideoCover);
            } else {
                Glide.clear(holder1.binding.ImgVideoCover);
            }
            holder1.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(item.getGmtCreate()/1000));
            holder1.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemCliclListener != null) {
                        mOnItemCliclListener.OnCancelCollect(position, item);
                    }
                }
            });
            holder1.binding.layout.TvViewCount.setText(exposureCount);
            holder1.binding.layout.TvShareCount.setText(shareCount);
        } else if (holder instanceof ViewHolderThree) {
            ViewHolderThree holder1 = (ViewHolderThree) holder;
            holder1.binding.TvTitle.setText(item.getTitle());
            holder1.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(item.getGmtCreate()/1000));
            if (item.getComputerPicPaths().size() > 0) {
                GlideUtils.load(context, EasyHttp.getBaseUrl()  + item.getComputerPicPaths().get(0).getSourcePath())
                        .dontAnimate().error(R.drawable.ic_defaulit_school)
                        .into(holder1.binding.ImgOne);
            }
            // The second image also takes the SP_ALLDOMAIN preference as its prefix, while the
            // first and third images use the EasyHttp base URL.
            if (item.getComputerPicPaths().size() > 1) {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"")  + item.getComputerPicPaths().get(1).getSourcePath())
                        .dontAnimate().error(R.drawable.ic_defaulit_school)
                        .into(holder1.binding.ImgTwo);
            }
            // Clearing the third image when there are only two keeps a recycled holder from
            // showing a picture from a row bound earlier.
            if (item.getComputerPicPaths().size() > 2) {
                GlideUtils.load(context, EasyHttp.getBaseUrl()  + item.getComputerPicPaths().get(2).getSourcePath())
                        .dontAnimate().error(R.drawable.ic_defaulit_school)
                        .into(holder1.binding.ImgThree);
            } else {
                Glide.clear(holder1.binding.ImgThree);
            }
            holder1.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemCliclListener != null) {
                        mOnItemCliclListener.OnCancelCollect(position, item);
                    }
                }
            });
            holder1.binding.layout.TvViewCount.setText(exposureCount);
            holder1.binding.layout.TvShareCount.setText(shareCount);
        } else if (holder instanceof ViewHolderFour) {
            // Text-only rows load no images and fill only the title, time, counts and cancel
            // handler.
            ViewHolderFour holder1 = (ViewHolderFour) holder;
            holder1.binding.TvTitle.setText(item.getTitle());
            holder1.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(item.getGmtCreate()/1000));
            holder1.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemCliclListener != null) {
                        mOnItemCliclListener.OnCancelCollect(position, item);
                    }
                }
            });
            holder1.binding.layout.TvViewCount.setText(exposureCount);
            holder1.binding.layout.TvShareCount.setText(shareCount);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class ViewHolderOne extends RecyclerView.ViewHolder {
        ItemShareCollectTypeOneBinding binding;

        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // These are set once per holder and never changed in onBindViewHolder, so every bound
            // row keeps the share block hidden and cancel-collect visible.
            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.TvCancelCollect.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolderTwo extends RecyclerView.ViewHolder {
        ItemShareCollectTypeTwoBinding binding;

        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.TvCancelCollect.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolderThree extends RecyclerView.ViewHolder {
        ItemShareCollectTypeThreeBinding binding;

        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.TvCancelCollect.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolderFour extends RecyclerView.ViewHolder {
        ItemShareCollectTypeFourBinding binding;

        public ViewHolderFour(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.TvCancelCollect.setVisibility(View.VISIBLE);
        }
    }
}
