/*
 * Lists transaction records in a RecyclerView, with one inflated
 * item_radar_detail_transaction_records row and data-bound holder for each string in mLists.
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
import com.pelrevan.camera.databinding.ItemRadarDetailTransactionRecordsBinding;

import java.util.ArrayList;
import java.util.List;

public class RadarDetailTransactionRecordsAdapter extends RecyclerView.Adapter<RadarDetailTransactionRecordsAdapter.ViewHolder> {

    Context mContext;
    List<String> mLists;

    public RadarDetailTransactionRecordsAdapter(Context context) {
        mContext = context;
        // Starts empty, so getItemCount is 0 until something fills mLists.
        mLists = new ArrayList<>();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_transaction_records, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemRadarDetailTransactionRecordsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the row that was already
            // inflated.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
