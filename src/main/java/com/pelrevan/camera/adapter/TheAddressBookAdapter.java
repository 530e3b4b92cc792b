/*
 * Shows contacts as rows of name and mobile number, and reports which contact a row tap selects.
 * setLists swaps in a new backing list and redraws all rows. Each bind reads one MyContacts, hides
 * the mobile line when the number is empty, and installs a click handler. That handler passes the
 * contact to the listener if one is set.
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
import com.pelrevan.camera.databinding.ItemAddressBookBinding;
import com.pelrevan.camera.entity.MyContacts;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址簿
 */
public class TheAddressBookAdapter extends RecyclerView
        .Adapter<TheAddressBookAdapter.ViewHolder> {

    List<MyContacts> mLists;
    Context mContext;

    public TheAddressBookAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<MyContacts> lists) {
        // Keeps the given list by reference and redraws every row.
        mLists = lists;
        notifyDataSetChanged();
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_book, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        MyContacts contacts = mLists.get(i);
        viewHolder.binding.TvName.setText(contacts.getName());
        // Visibility is set in both branches because holders are reused: a row that hid its mobile
        // for one contact must show it again for a contact that has a number.
        if (TextUtils.isEmpty(contacts.getMobile())) {
            viewHolder.binding.TvMobile.setVisibility(View.GONE);
        } else {
            viewHolder.binding.TvMobile.setVisibility(View.VISIBLE);
            viewHolder.binding.TvMobile.setText(contacts.getMobile());
        }

        // The contact is captured at bind time, so a tap reports the contact shown in that row;
        // nothing happens while no listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItem(contacts);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemAddressBookBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the row view that onCreateViewHolder already
            // inflated.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItem(MyContacts contacts);
    }
}
