/*
 * Shows a customer's contact entries. Each row holds the contact value, and the first row of each
 * run of the same contact type also shows a title naming that type. The decision looks only at the
 * previous item in the list, so entries of one type share a single title only when they sit next
 * to each other; a type that appears in two separate runs gets a title at each run. A divider view
 * appears above every title except the one on the first row, separating the groups.
 */
package com.pelrevan.camera.adapter.shareclue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoNumBinding;
import com.pelrevan.camera.entity.ShareClueDetailEntity;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ShareClueDetailContactAdapter extends RecyclerView.Adapter<ShareClueDetailContactAdapter.ViewHolder> {

    Context mContext;
    /**
     * Contact entries in display order. setLists replaces them by reference and redraws every row.
     */
    List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> mLists;

    public ShareClueDetailContactAdapter(Context context) {
        mContext = context;

        mLists = new ArrayList<>();
    }

    public void setLists(List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_clues_detail_item_info_num, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the type of the most recently bound row. The title decision compares against the
     * previous item in the list instead, so it follows list position, not bind order.
     */
    private String contact = "";

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contactListBean = mLists.get(i);
        // Show the type title only when the contact type changes from the previous item in the list
        if (i == 0 || !contactListBean.getContactType().equals(mLists.get(i - 1).getContactType())) {
            contact = contactListBean.getContactType();
            viewHolder.binding.TvItemInfoTitle.setVisibility(View.VISIBLE);
            // The first row has nothing above it to separate, so its divider stays hidden.
            if (i != 0) {
                viewHolder.binding.view.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.view.setVisibility(View.GONE);
            }
        } else {
            // Both views are set explicitly in every branch because a recycled row may still carry
            // the visibility from the item it showed before.
            viewHolder.binding.TvItemInfoTitle.setVisibility(View.GONE);
            viewHolder.binding.view.setVisibility(View.GONE);

        }

        // Maps type keys to display titles. A type not listed here gets an empty title.
        viewHolder.binding.TvItemInfoTitle.setText("");
        // The text is set even when the title is hidden; only the visibility set above decides
        // whether it appears.
        switch (contactListBean.getContactType()) {
            case "mobile":
                viewHolder.binding.TvItemInfoTitle.setText("手机");

                break;
            case "phone":

                viewHolder.binding.TvItemInfoTitle.setText("固话");
                break;
            case "fax":
                viewHolder.binding.TvItemInfoTitle.setText("传真");
                break;
            case "email":

                viewHolder.binding.TvItemInfoTitle.setText("邮箱");
                break;
            case "webchat":
                viewHolder.binding.TvItemInfoTitle.setText("微信");
                break;
            case "qq":
                viewHolder.binding.TvItemInfoTitle.setText("QQ");
                break;
            case "weibo":

                viewHolder.binding.TvItemInfoTitle.setText("微博");
                break;
            case "homepage":
                viewHolder.binding.TvItemInfoTitle.setText("个人主页");

                break;
            case "address":
                viewHolder.binding.TvItemInfoTitle.setText("地址");
                break;

        }

        // The raw value, such as a number or an address, is shown as given, without formatting.
        viewHolder.binding.TvContact.setText(contactListBean.getContactVal());


    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCluesDetailItemInfoNumBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated row to its generated binding class, giving typed access to the
            // title, divider and contact views.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
