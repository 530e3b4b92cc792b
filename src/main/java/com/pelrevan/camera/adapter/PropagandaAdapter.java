/*
 * Lists shared propaganda entries with title, author, open and pass counts, and an icon chosen
 * from the first attached file's extension. Binding maps the extension to a numeric code string
 * and then maps that code to one of six icons. Tapping the row opens a web preview for the entry's
 * id, and tapping the share area shows a share popup for the same entry. setLists replaces the
 * list, while addLists appends and notifies only the new range, so paging adds rows without
 * redrawing the existing ones.
 */
package com.pelrevan.camera.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.databinding.ItemPropagandaBinding;
import com.pelrevan.camera.entity.EnterpriseListEntity;
import com.pelrevan.camera.popupwindows.PopupWindowSharePropaganda;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class PropagandaAdapter extends RecyclerView.Adapter<PropagandaAdapter.ViewHolder> {

    /**
     * Held as an Activity because both the web view launcher and the popup builder receive it.
     */
    Activity mContext;
    List<EnterpriseListEntity.DataBean.ListBean> mLists;

    //构造方法中,需要传递一个上下文.
    public PropagandaAdapter(Activity context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    public void setLists(List<EnterpriseListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list, which after setLists is the caller's own list. The inserted
     * range starts at the old size, so with 20 rows and 10 added, rows 20 to 29 are announced.
     */
    public void addLists(List<EnterpriseListEntity.DataBean.ListBean> lists) {
        this.mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public PropagandaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_propaganda, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PropagandaAdapter.ViewHolder holder, int position) {
        EnterpriseListEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.TvTitle.setText(bean.getTitle());
        holder.binding.TvName.setText(bean.getRealName());
        // The counts are formatted with %s, so whatever type the getters return is shown in its
        // string form.
        holder.binding.TvOpen.setText(String.format("打开%s", bean.getViewCount()));
        holder.binding.TvPass.setText(String.format("传递%s", bean.getShareCount()));
        // Stays empty when there are no files, and the empty string then falls to the default icon
        // in the second switch.
        String sourceSuffix = "";
        // getFileDetailList must not be null here, since only its size is checked.
        if (bean.getFileDetailList().size() > 0) {
            sourceSuffix = bean.getFileDetailList().get(0).getSourceSuffix();
            // Matching is exact and case-sensitive, so "PDF" or "JPG" reach the default and become
            // "-1". The suffix must be non-null, because a string switch on null throws
            // NullPointerException.
            switch (sourceSuffix) {
                case "doc":
                    sourceSuffix = "12";
                    break;
                case "docx":
                    sourceSuffix = "13";
                    break;
                case "pdf":
                    sourceSuffix = "0";
                    break;
                case "ppt":
                    sourceSuffix = "5";
                    break;
                case "pptx":
                    sourceSuffix = "6";
                    break;
                case "xls":
                    sourceSuffix = "8";
                    break;
                case "xlsx":
                    sourceSuffix = "9";
                    break;
                case "jpeg":
                    sourceSuffix = "3";
                    break;
                case "wps":
                    sourceSuffix = "14";
                    break;
                case "rar":
                    sourceSuffix = "11";
                    break;
                case "gif":
                    sourceSuffix = "4";
                    break;
                case "jpg":
                    sourceSuffix = "1";
                    break;
                case "zip":
                    sourceSuffix = "10";
                    break;
                case "png":
                    sourceSuffix = "2";
                    break;
                case "excel":
                    sourceSuffix = "7";
                    break;
                default:
                    sourceSuffix = "-1";
            }
        }
        // Codes are grouped into icons: "0" gets pdf, "1" to "4" get the jpeg icon, "5" and "6"
        // get ppt, "7" to "9" get xls, and "10" and "11" get zip. Everything else, including "12"
        // to "14", "-1" and the empty string, gets the word icon. For example, "docx" becomes "13"
        // and then shows the word icon.
        switch (sourceSuffix) {
            case "0":
                holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_pdf);
                break;
            case "1":
            case "2":
            case "3":
            case "4":
                holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_jpeg);
                break;
            case "5":
            case "6":
                holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_ppt);
                break;
            case "7":
            case "8":
            case "9":
                holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_xls);
                break;
            case "10":
            case "11":
                holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_zip);
                break;
            default:
                holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_word);
                break;
        }
        // The listener captures this bind's bean, so each bind points a recycled holder at its new
        // entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is formatted with %d, so getCommonHomepageInfoId must return an integral
                // type or String.format throws IllegalFormatConversionException.
                MyWebViewActivity.startToActivity(mContext, String.format("%s/portal/preview/doc.html?aid=%d", EasyHttp.getBaseUrl(), bean.getCommonHomepageInfoId()), bean);
            }
        });
        holder.binding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new popup on each tap, wrapping the same bean the row shows.
                new XPopup.Builder(mContext).asCustom(new PopupWindowSharePropaganda(mContext, bean, "")).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    //定义ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemPropagandaBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
