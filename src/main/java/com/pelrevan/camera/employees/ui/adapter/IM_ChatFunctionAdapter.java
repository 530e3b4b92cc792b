/*
 * Shows the chat's extra functions (album, photo, vote, notice, homework, file) as tiles, where
 * each string in datas is the label that picks the tile's icon and text. onBindViewHolder matches
 * the label twice: once to draw the tile and once inside the click handler, which calls the
 * matching OnClickListener method with the position. A label outside the six known ones gets no
 * icon or text of its own, and tapping it does nothing. Adding a function therefore means a branch
 * in both chains plus a new interface method.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.widget.NoFastClickListener;
import com.pelrevan.camera.employees.widget.WEqualsHImageView;

import java.util.ArrayList;
import java.util.List;

public class IM_ChatFunctionAdapter extends RecyclerView.Adapter<IM_ChatFunctionAdapter.ViewHolder> {
    protected List<String> datas = new ArrayList<>();
    private Context context;

    public LayoutInflater getInflater() {
        return inflater;
    }

    private LayoutInflater inflater;

    public IM_ChatFunctionAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public IM_ChatFunctionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's layout_ attributes are not applied and
        // RecyclerView gives the row default layout params.
        View view = getInflater().inflate(R.layout.item_im_chatfunction, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public List<String> getDatas() {
        return datas;
    }

    /**
     * Keeps the given list itself; addDatas later appends into it and redraws all rows.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<String> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 每个list点击
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Labels are compared exactly; an unmatched label leaves whatever icon and text the
        // recycled row last showed.
        if (datas.get(position).equals("相册")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_album));
            holder.tv_function.setText("相册");
        } else if (datas.get(position).equals("拍照")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_phone));
            holder.tv_function.setText("拍照");
        } else if (datas.get(position).equals("投票")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_vote));
            holder.tv_function.setText("投票");
        } else if (datas.get(position).equals("通知")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_notice));
            holder.tv_function.setText("通知");
        } else if (datas.get(position).equals("作业")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_homework));
            holder.tv_function.setText("作业");
        } else if (datas.get(position).equals("文件")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_file));
            holder.tv_function.setText("文件");
        }
        // The label is looked up again on each tap, using the position captured at bind time.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (datas.get(position).equals("相册")) {
                    // Needs a listener set through setOnClickListener before the first tap.
                    onClickListener.onalbumClickListener(position);
                } else if (datas.get(position).equals("拍照")) {
                    onClickListener.onphoneClickListener(position);
                } else if (datas.get(position).equals("投票")) {
                    onClickListener.onvoteClickListener(position);
                } else if (datas.get(position).equals("通知")) {
                    onClickListener.onnoticeClickListener(position);
                } else if (datas.get(position).equals("作业")) {
                    onClickListener.onhomeworkClickListener(position);
                } else if (datas.get(position).equals("文件")) {
                    onClickListener.onfileClickListener(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data and empty data both give zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {

        LinearLayout all_item;
        WEqualsHImageView iv_function;
        TextView tv_function;

        public ViewHolder(View v) {
            super(v);
            all_item = v.findViewById(R.id.all_item);
            iv_function = v.findViewById(R.id.iv_function);
            tv_function = v.findViewById(R.id.tv_function);
        }
    }


    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * One method for each known label, each one receiving the tapped position.
     */
    public interface OnClickListener {
        void onalbumClickListener(int position);
        void onphoneClickListener(int position);
        void onvoteClickListener(int position);
        void onnoticeClickListener(int position);
        void onhomeworkClickListener(int position);
        void onfileClickListener(int position);
    }
}
