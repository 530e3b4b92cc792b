/*
 * Shows customer records as cards with a data-bound bean, a nested row of labels, sex and level
 * icons, and up to three contact lines. setLists replaces and addLists appends the backing list.
 * Each bind pulls a mobile, email and address out of the record and hides any line that comes out
 * empty, and a tap opens one of two detail screens chosen by visitor type.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.marketing.RadarCustomerDetailActivity;
import com.pelrevan.camera.activity.marketing.RadarDetailActivity;
import com.pelrevan.camera.databinding.ItemCustomerListBinding;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.TrafficPageListEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> {

    Context mContext;
    List<TrafficPageListEntity.DataBean.ListBean> mLists;

    public CustomerListAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and inserts the new range at its old end, e.g. 20 rows plus 10
     * gives positions 20 to 29.
     */
    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);

        // The bound bean fills whatever the layout's binding expressions read; the code below then
        // sets visibility, icons and the contact texts by hand.
        holder.binding.setBean(bean);

        // A fresh label adapter is made on every bind and given this record's label list; a null
        // label list is allowed, as that adapter counts it as zero rows.
        CustomerListLabelAdapter labelAdapter = new CustomerListLabelAdapter(mContext);
        holder.binding.RvLabel.setAdapter(labelAdapter);
        labelAdapter.setLists(bean.getLabelList());

        // Sex is a string code: "0" shows the woman icon, "1" the man icon, and anything else,
        // including null, hides the icon.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }

        // Only visibility is set here for position and enterprise; an empty or null value hides
        // the view.
        if (TextUtils.isEmpty(bean.getCluePosition())) {
            holder.binding.TvPosition.setVisibility(View.GONE);
        } else {
            holder.binding.TvPosition.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getClueEnterprise())) {
            holder.binding.TvClueEnterprise.setVisibility(View.GONE);
        } else {
            holder.binding.TvClueEnterprise.setVisibility(View.VISIBLE);
        }

        // The record's own mobile wins; the contact list only fills a field that is still empty,
        // and only the first entry of each type counts. For example, an empty mobile with contacts
        // mobile A, email B, mobile C yields mobile A and email B, and C is ignored. The contact
        // list must be non-null because it is iterated directly.
        String mobile = bean.getMobile();
        String email = "";
        String address = "";
        for (TrafficPageListEntity.DataBean.ListBean.ContactListBean contactListBean : bean.getContactList()) {
            if ("mobile".equals(contactListBean.getContactType()) && TextUtils.isEmpty(mobile)) {
                mobile = contactListBean.getContactVal();
            } else if ("email".equals(contactListBean.getContactType()) && TextUtils.isEmpty(email)) {
                email = contactListBean.getContactVal();
            } else if ("address".equals(contactListBean.getContactType()) && TextUtils.isEmpty(address)) {
                address = contactListBean.getContactVal();
            }
        }

        if (TextUtils.isEmpty(mobile)) {
            holder.binding.TvMobile.setVisibility(View.GONE);
        } else {
            holder.binding.TvMobile.setVisibility(View.VISIBLE);
            holder.binding.TvMobile.setText(mobile);
        }
        if (TextUtils.isEmpty(email)) {
            holder.binding.TvEmail.setVisibility(View.GONE);
        } else {
            holder.binding.TvEmail.setVisibility(View.VISIBLE);
            holder.binding.TvEmail.setText(email);
        }
        if (TextUtils.isEmpty(address)) {
            holder.binding.TvAddress.setVisibility(View.GONE);
        } else {
            holder.binding.TvAddress.setVisibility(View.VISIBLE);
            holder.binding.TvAddress.setText(address);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketDataBaseEntity baseEntity = new MarketDataBaseEntity();
                baseEntity.setVisitorName(bean.getVisitorName());
                baseEntity.setTrafficId(bean.getTrafficId());
                baseEntity.setClueId(bean.getClueId());
                baseEntity.setVisitorType(bean.getVisitorType());
                // Type 0 opens RadarDetailActivity and types 1 and 2 open
                // RadarCustomerDetailActivity; any other type does nothing on tap.
                switch (bean.getVisitorType()) {
                    case 0:
                        RadarDetailActivity.start(mContext, baseEntity);
                        break;
                    case 1:
                    case 2:
                        RadarCustomerDetailActivity.start(mContext, baseEntity);
                        break;
                }
            }
        });

        // Level codes "0" to "3" map to the A to D icons in order, and any other string hides the
        // icon; a null level throws, since switching on a null String does.
        switch (bean.getClueLevel()) {
            case "0":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_a);
                break;
            case "1":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_b);
                break;
            case "2":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_c);
                break;
            case "3":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_d);
                break;
            default:
                holder.binding.ImgLevel.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCustomerListBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
