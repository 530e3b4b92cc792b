/*
 * Lists a customer's contact entries as rows of a type label and its value. setLists swaps the
 * backing list and redraws; each bind turns the contact type code into a display label and shows
 * the raw value beside it.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemCustomerinfoContactBinding;
import com.pelrevan.camera.entity.ShareClueDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoContactsAdapter extends RecyclerView.Adapter<CustomerInfoContactsAdapter.ViewHolder> {
    Context mContext;
    List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> mLists;

    public CustomerInfoContactsAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Holds the caller's list directly; a null list would make getItemCount throw, so pass an
     * empty list instead.
     */
    public void setLists(List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customerinfo_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean bean = mLists.get(position);
        // Needs a non-null contact type, since a switch on a null String throws. An unlisted type
        // sets no label, so the label is cleared first and stays empty for such a type.
        holder.binding.TvType.setText("");
        switch (bean.getContactType()){
            case "mobile":
                holder.binding.TvType.setText("手机");
                break;
            case "phone":
                holder.binding.TvType.setText("电话");
                break;
            case "fax":
                holder.binding.TvType.setText("传真");
                break;
            case "email":
                holder.binding.TvType.setText("邮箱");
                break;
            case "webchat":
                holder.binding.TvType.setText("微信");
                break;
            case "qq":
                holder.binding.TvType.setText("QQ");
                break;
            case "weibo":
                holder.binding.TvType.setText("微博");
                break;
            case "homepage":
                holder.binding.TvType.setText("个人主页");
                break;
            case "address":
                holder.binding.TvType.setText("地址");
                break;
        }
        // The value is shown as given, whatever its type, so an address and a phone number appear
        // the same way.
        holder.binding.TvContent.setText(bean.getContactVal());
    }

    @Override
    public int getItemCount() {
        // Counts the current list, which stays empty until setLists is called.
        return mLists.size();
    }

    /**
     * Holds the binding to item_customerinfo_contact, created once per view and reused on every
     * rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCustomerinfoContactBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
