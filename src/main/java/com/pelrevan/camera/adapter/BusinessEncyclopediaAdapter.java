/*
 * Shows a list of enterprise information items in a RecyclerView, choosing one of three row
 * layouts by how many pictures each item has. getItemViewType counts the item's picture paths,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the title, share
 * and view counts, time and pictures. Tapping a row opens its page in MyWebViewActivity, and
 * tapping the share area opens a PopupWindowShareEnterprise with the item and the business type
 * mapped in the constructor. setLists loads fresh data and addLists appends a further page.
 */
package com.pelrevan.camera.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.databinding.ItemBusinessEncyclopediaOneBinding;
import com.pelrevan.camera.databinding.ItemBusinessEncyclopediaThreeBinding;
import com.pelrevan.camera.databinding.ItemBusinessEncyclopediaTwoBinding;
import com.pelrevan.camera.entity.EnterpriseListEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShareEnterprise;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业百科类型
 */
public class BusinessEncyclopediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; PIC_THREE is returned for any item with two or more pictures.
     */
    public static final int PIC_ONE = 1;
    public static final int PIC_THREE = 2;
    public static final int PIC_NO = 3;
    /**
     * Passed to the share popup; it stays empty when the constructor receives a type outside its
     * four cases.
     */
    private String mBusType = ""; //业务类型
    List<EnterpriseListEntity.DataBean.ListBean> mLists;
    Activity mContext;

    public BusinessEncyclopediaAdapter(Activity context,String busType) {
        this.mContext = context;
        // Maps the incoming business type to the value the share popup receives, e.g. "5" gives
        // "11"; busType must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (busType){
            case "4":
                mBusType = "12";
                break;
            case "5":
                mBusType = "11";
                break;
            case "6":
                mBusType = "10";
                break;
            case "7":
                mBusType = "9";
                break;
        }
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's own list object, so later addLists calls append into that same list, and
     * redraws every row.
     */
    public void setLists(List<EnterpriseListEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    /**
     * Appends a page and announces only the new range: with 10 rows shown and 5 added, the size
     * becomes 15 and rows 10 to 14 are reported as inserted.
     */
    public void addLists(List<EnterpriseListEntity.DataBean.ListBean> mLists) {
        this.mLists.addAll(mLists);
        notifyItemRangeInserted(this.mLists.size()-mLists.size(),mLists.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case PIC_ONE:
                return new ViewHolderOne(LayoutInflater.from(mContext).inflate(R.layout.item_business_encyclopedia_one, parent, false));
            case PIC_THREE:
                return new ViewHolderTwo(LayoutInflater.from(mContext).inflate(R.layout.item_business_encyclopedia_two, parent, false));
            case PIC_NO:
            default:
                return new ViewHolderThree(LayoutInflater.from(mContext).inflate(R.layout.item_business_encyclopedia_three, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EnterpriseListEntity.DataBean.ListBean bean = mLists.get(position);
        // Listeners are set again on every bind because holders are recycled; the row opens base
        // URL + /information/<id>.shtml, e.g. id 42 gives .../information/42.shtml, and also
        // passes the id on its own.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(),String.valueOf(bean.getCommonHomepageInfoId())),String.valueOf(bean.getCommonHomepageInfoId()));
            }
        });
        // The type is read again from the data, so each cast below matches the holder that
        // onCreateViewHolder built for this position.
        switch (getItemViewType(position)) {
            case PIC_ONE:
                ViewHolderOne one = (ViewHolderOne) holder;
                one.binding.TvTitle.setText(bean.getTitle());
                one.binding.TvShareCount.setText(String.format("  分发%s  访问%s", bean.getShareCount(), bean.getViewCount()));
                // The modified time is divided by 1000 before formatting, so a value of 5000
                // reaches the formatter as 5.
                one.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified() / 1000));
                if (bean.getComputerPicPaths().size()>0){
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate().error(R.drawable.ic_defaulit_school).into(one.binding.TvCover);
                }
                // The popup gets the Activity, the bound item and the mapped business type; all
                // three layouts set this same listener on their own LLShare view.
                one.binding.LLShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(mContext).asCustom(new PopupWindowShareEnterprise(mContext, bean,mBusType)).show();
                    }
                });
                break;
            case PIC_THREE:
                ViewHolderTwo two = (ViewHolderTwo) holder;
                two.binding.TvTitle.setText(bean.getTitle());
                two.binding.TvShareCount.setText(String.format("  分发%s  访问%s", bean.getShareCount(), bean.getViewCount()));
                two.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified() / 1000));
                if (bean.getComputerPicPaths().size()>0){
                    GlideUtils.load(mContext,EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate().error(R.drawable.ic_defaulit_school).into(two.binding.ImgOne);
                }
                // Each slot loads only when the item has that many pictures; each path is appended
                // to the base URL, and a failed load shows the default drawable.
                if (bean.getComputerPicPaths().size()>1){
                    GlideUtils.load(mContext,EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(1).getSourcePath()).dontAnimate().error(R.drawable.ic_defaulit_school).into(two.binding.ImgTwo);
                }
                if (bean.getComputerPicPaths().size()>2){
                    GlideUtils.load(mContext,EasyHttp.getBaseUrl() +bean.getComputerPicPaths().get(2).getSourcePath()).dontAnimate().error(R.drawable.ic_defaulit_school).into(two.binding.ImgThree);
                }else {
                    // With exactly two pictures the third slot is cleared, so a recycled row does
                    // not keep the previous item's image.
                    Glide.clear(two.binding.ImgThree);
                }
                two.binding.LLShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(mContext).asCustom(new PopupWindowShareEnterprise(mContext, bean,mBusType)).show();
                    }
                });
                break;
            case PIC_NO:
                ViewHolderThree three = (ViewHolderThree) holder;
                three.binding.TvTitle.setText(bean.getTitle());
                three.binding.TvShareCount.setText(String.format("  分发%s  访问%s", bean.getShareCount(), bean.getViewCount()));
                three.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified() / 1000));
                three.binding.LLShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(mContext).asCustom(new PopupWindowShareEnterprise(mContext, bean,mBusType)).show();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Picks the layout from the picture count: one gives PIC_ONE, two or more give PIC_THREE,
        // and zero gives PIC_NO; getComputerPicPaths must not return null here or during binding.
        if (mLists.get(position).getComputerPicPaths().size() == 1) {
            return PIC_ONE;
        } else if (mLists.get(position).getComputerPicPaths().size() > 1) {
            return PIC_THREE;
        } else {
            return PIC_NO;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    //一张图
    class ViewHolderOne extends RecyclerView.ViewHolder {
        ItemBusinessEncyclopediaOneBinding binding;
        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            // The binding is created once per holder from the inflated view and reused on every
            // bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }
    //三张图
    class ViewHolderTwo extends RecyclerView.ViewHolder {
        ItemBusinessEncyclopediaTwoBinding binding;
        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    //无图
    class ViewHolderThree extends RecyclerView.ViewHolder {
        ItemBusinessEncyclopediaThreeBinding binding;

        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
