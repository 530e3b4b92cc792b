/*
 * Backs an editable list of contact entries in which each row shows only the input matching the
 * entry's type and writes typed text straight back into that entry. onBindViewHolder picks the
 * row, attaches a fresh TextWatcher through getTextWatcher, and wires the address, WeChat and
 * delete clicks to OnItemClickListener. The owner changes the data through setDatas, addDatas,
 * addLast, delItem, refresh and refreshWx; typed text and content set through refresh or refreshWx
 * are both reported through onEditChange.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.databinding.ItemCardInfoEditAddInfoBinding;
import com.pelrevan.camera.entity.EditClueConnectInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class CardInfoEditContentInfoAdapter extends RecyclerView.Adapter<CardInfoEditContentInfoAdapter.ViewHolder> {
    /**
     * getDatas returns this list itself, so edits made by the watchers are visible to the owner
     * without copying.
     */
    protected List<EditClueConnectInfoEntity> datas = new ArrayList<>();
    private Context context;

    public CardInfoEditContentInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder","onCreateViewHolder: ");
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_info_edit_add_info, parent,false);
        return new ViewHolder(view);
    }

    public List<EditClueConnectInfoEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<EditClueConnectInfoEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Removes by position and redraws every row, which also renews the positions captured by the
     * click listeners; an index outside the list throws.
     */
    public void delItem(int index){
        datas.remove(index);
        LLog.d("数据===" + new Gson().toJson(datas));
        notifyDataSetChanged();
    }
    public void refresh(int index,String content){
        // Only an index below the size is applied, e.g. with 3 entries index 3 is ignored; the
        // rebind from notifyItemChanged shows the new text without firing the watcher, so
        // onEditChange is called here explicitly.
        if (datas.size() > index) {
            datas.get(index).setInfoContent(content);
            notifyItemChanged(index);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onEditChange(datas.get(index));
            }
        }
    }

    /**
     * Works like refresh but also stores whether a WeChat code exists, which the rebind uses to
     * show or hide ImgWxcode.
     */
    public void refreshWx(int index,String content,boolean hasCode){
        if (datas.size() > index) {
            datas.get(index).setInfoContent(content);
            datas.get(index).setHasWxCode(hasCode);
            notifyItemChanged(index);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onEditChange(datas.get(index));
            }
        }
    }

    /**
     * Inserting in the middle shifts later positions, so all rows are redrawn rather than one.
     */
    public void addDatas(int index,EditClueConnectInfoEntity datas) {
        this.datas.add(index,datas);
        LLog.d("数据===",index + " " + new Gson().toJson(this.datas));
        notifyDataSetChanged();
    }

    public void addLast(EditClueConnectInfoEntity datas) {
        this.datas.add(datas);
        // Appending at the end leaves earlier positions unchanged, so announcing the single new
        // row is enough.
        notifyItemInserted(this.datas.size()-1);
    }

    public interface OnItemClickListener{
        void onItemClick(int index,EditClueConnectInfoEntity dataBean);
        void onItemRemove(int index,EditClueConnectInfoEntity dataBean);
        void onEditChange(EditClueConnectInfoEntity dataBean);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Ties an input view to one entry: each keystroke copies the full text into the entry and
     * reports it.
     */
    public void getTextWatcher(TextView editText, EditClueConnectInfoEntity dataBean){
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dataBean.setInfoContent(s.toString());
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onEditChange(dataBean);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The previous watcher is kept in the view's tag and removed before setText, so filling a
        // recycled view does not write this text into the entry it showed before; the new watcher
        // is added only after setText, so filling the view is not reported as an edit.
        if (editText.getTag()!=null){
            editText.removeTextChangedListener((TextWatcher)editText.getTag());
        }
        editText.setText(dataBean.getInfoContent());
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EditClueConnectInfoEntity dataBean = datas.get(position);
        Log.d("onBindViewHolder",dataBean.toString());
        // All six rows are hidden first because a recycled holder may still show another type's
        // row; an infoType outside the six cases leaves the item blank.
        holder.binding.LLPhone.setVisibility(View.GONE);
        holder.binding.LLMobile.setVisibility(View.GONE);
        holder.binding.LLEmail.setVisibility(View.GONE);
        holder.binding.LLWx.setVisibility(View.GONE);
        holder.binding.LLFax.setVisibility(View.GONE);
        holder.binding.LLAddress.setVisibility(View.GONE);
        switch (dataBean.getInfoType()) {
            case "mobile":
                getTextWatcher(holder.binding.TvMobile,dataBean);
                holder.binding.LLMobile.setVisibility(View.VISIBLE);
                break;
            case "phone":
                getTextWatcher(holder.binding.TvPhone,dataBean);
                holder.binding.LLPhone.setVisibility(View.VISIBLE);
                break;
            case "email":
                getTextWatcher(holder.binding.TvEmail,dataBean);
                holder.binding.LLEmail.setVisibility(View.VISIBLE);
                break;
            case "fax":
                getTextWatcher(holder.binding.TvFax,dataBean);
                holder.binding.LLFax.setVisibility(View.VISIBLE);
                break;
            case "address":
                getTextWatcher(holder.binding.TvAddress,dataBean);
                holder.binding.LLAddress.setVisibility(View.VISIBLE);
                break;
            case "webchat":
                getTextWatcher(holder.binding.TvWx,dataBean);
                holder.binding.LLWx.setVisibility(View.VISIBLE);
                holder.binding.ImgWxcode.setVisibility(dataBean.isHasWxCode()?View.VISIBLE:View.GONE);
                break;
        }

        // Default entries cannot be deleted, and only a default entry at position 0 shows the
        // star; other entries show the delete icon and no star.
        if (dataBean.isDefault()){
            if (position == 0){
                holder.binding.TvStar.setVisibility(View.VISIBLE);
            }else {
                holder.binding.TvStar.setVisibility(View.GONE);
            }
            holder.binding.ImgDel.setVisibility(View.GONE);
        }else {
            holder.binding.TvStar.setVisibility(View.GONE);
            holder.binding.ImgDel.setVisibility(View.VISIBLE);
        }
        // Listeners capture the bound position, which stays correct because deletes and middle
        // inserts redraw all rows.
        holder.binding.LLAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position,dataBean);
                }
            }
        });

        //微信添加二维码
        holder.binding.LLWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position,dataBean);
                }
            }
        });
        // Only reports the removal; the list changes only if the owner then calls delItem.
        holder.binding.ImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemRemove(position,dataBean);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCardInfoEditAddInfoBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
