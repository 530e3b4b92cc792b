/*
 * Lists card entries in a RecyclerView, capped at five rows. Each entry is either a card showing
 * avatar, name, position and company, or an add-card tile, as chosen by the entry's isAddCard
 * flag. Taps go to the registered OnItemClickListener: the card body reports a switch, the delete
 * button a delete, and the add tile an add, each with the position and entry captured when the row
 * was bound. The first row is drawn as the selected card, with its delete button shown.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.databinding.ItemAddCardStyleBinding;
import com.pelrevan.camera.databinding.ItemSwitchCardStyleBinding;
import com.pelrevan.camera.entity.VCardListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class SwitchCardStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CARD_ITEM = 1;
    private static final int CARD_ADD = 2;

    Context mContext;
    List<VCardListEntity.DataBean> mLists;
    /**
     * Public and possibly null; each click handler checks it before calling, so taps made before a
     * listener is set are ignored.
     */
    public  OnItemClickListener mOnItemClickListener;
    public SwitchCardStyleAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself and rebinds every row, which also refreshes the positions
     * captured by the click handlers.
     */
    public void setLists(List<VCardListEntity.DataBean> temp) {
        this.mLists = temp;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case CARD_ITEM:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_switch_card_style, parent, false);
                return new ViewHolder(view);
            case CARD_ADD:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_add_card_style, parent, false);
                return new AddViewHolder(view);
        }
        // Types other than the two fall back to a card row.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_switch_card_style, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Callbacks the host implements; position is the adapter position at bind time, and bean is
     * the entry at that position.
     */
    public interface OnItemClickListener{
        void OnItem(int position,VCardListEntity.DataBean bean);
        void OnDel(int position,VCardListEntity.DataBean bean);
        void OnAdd();
        void OnSwitch(int position,VCardListEntity.DataBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VCardListEntity.DataBean temp = mLists.get(position);

        switch (getItemViewType(position)) {
            case CARD_ITEM:
                final ViewHolder viewHolder = (ViewHolder) holder;
                // SVG avatars, whose path ends in "svg", go through SvgUtils with the base URL
                // always put in front; other images load through Glide as a bitmap, prefixed only
                // when they don't already start with "http", with a default portrait on error.
                if (temp.getAvatar().endsWith("svg")) {
                    //此处加载svg文件
                    SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + temp.getAvatar(), viewHolder.binding.ImgAvatar);
                } else {
                    GlideUtils.load(mContext, temp.getAvatar().startsWith("http") ? temp.getAvatar() : EasyHttp.getBaseUrl()+temp.getAvatar()).asBitmap().centerCrop().error(R.drawable.bg_default_portrait).into(viewHolder.binding.ImgAvatar);
                }
                viewHolder.binding.TvName.setText(temp.getCardName());
                viewHolder.binding.TvPosition.setText(temp.getPosition());
                viewHolder.binding.TvCompany.setText(temp.getEnterprise());

                // Only position 0 gets the delete button and the selected background; every other
                // card hides the button and uses the unselected background, so the selected card
                // is whichever entry is held first in the list.
                if (position==0){
                    viewHolder.binding.BtnDel.setVisibility(View.VISIBLE);
                    viewHolder.binding.viewCk.setBackgroundResource(R.drawable.bg_switch_card_style);
                }else {
                    viewHolder.binding.BtnDel.setVisibility(View.GONE);
                    viewHolder.binding.viewCk.setBackgroundResource(R.drawable.bg_switch_card_style_false);
                }

                // The listeners are set again on every bind, so each captures this row's position
                // and entry rather than those of the row the holder showed before.
                viewHolder.binding.FrContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnSwitch(position,temp);
                        }
                    }
                });

                viewHolder.binding.BtnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnDel(position,temp);
                        }
                    }
                });

                // Edit only shows a short toast and never reaches the listener.
                viewHolder.binding.BtnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(mContext, "编辑", Toast.LENGTH_SHORT).show();

                    }
                });

                break;

            case CARD_ADD:
                AddViewHolder addViewHolder = (AddViewHolder) holder;
                addViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnAdd();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The entry itself says whether it is the add tile, so an add entry may sit at any index,
        // but only the first five entries are ever shown.
        if (mLists.get(position).isAddCard())
            return CARD_ADD;
        else
            return CARD_ITEM;
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at five: a list of 3 shows 3, and a list of 7 shows only indices 0
        // to 4.
        return mLists.size() < 5 ? mLists.size() : 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSwitchCardStyleBinding binding;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class AddViewHolder extends RecyclerView.ViewHolder {
        ItemAddCardStyleBinding binding;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
