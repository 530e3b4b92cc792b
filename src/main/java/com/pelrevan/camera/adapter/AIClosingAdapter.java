/*
 * Lists contacts, each with an avatar, a nickname, a follow-up status and an AI closing rate.
 * setDatas replaces the data and addDatas appends to it; both trigger a full rebind. Each bind
 * loads the avatar through Glide from a path relative to the EasyHttp base URL. Each bind also
 * hides the divider on the first row and fills the status text from the row's deal type.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.customview.RoundImageView;
import com.pelrevan.camera.entity.AIClosingEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class AIClosingAdapter extends RecyclerView.Adapter<AIClosingAdapter.ViewHolder> {
    private LayoutInflater inflater;
    protected List<AIClosingEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private myOnItemClickListener myonitemclicklistener;

    public List<AIClosingEntity.DataBean> getDatas() {
        return datas;
    }

    public AIClosingAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with no parent, so the root's layout_ attributes from the XML are
        // not applied.
        View view = getInflater().inflate(R.layout.item_aiclosing, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 设置数据
     * 
     * @param datas
     */
    public void setDatas(List<AIClosingEntity.DataBean> datas) {
        // Keeps the caller's list itself, so addDatas later appends into that same object.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     * 
     * @param datas
     */
    public void addDatas(List<AIClosingEntity.DataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(AIClosingAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(AIClosingAdapter.ViewHolder holder, int position) {

        // The first row has no divider above it. The else branch is needed because holders are
        // recycled: a holder that once showed row 0 would otherwise keep its divider hidden.
        if (position == 0) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        // The full image URL is the base URL joined with the stored relative path. dontAnimate
        // turns off Glide's transition, and any load failure shows the default portrait drawable.
        GlideUtils.load(context,
                EasyHttp.getBaseUrl() + datas.get(position).getHeadPortrait())
                .dontAnimate()
                .error(R.drawable.default_portrait_icon)
                .into(holder.riv_avatar);
        holder.tv_name.setText(datas.get(position).getNickname());
        // Only dealtype 1 and 2 set this text. Any other value clears it.
        if (datas.get(position).getDealtype() == 1) {
            holder.tv_content.setText("还未跟进过");
        } else if (datas.get(position).getDealtype() == 2) {
            holder.tv_content.setText("已沟通");
        } else {
            holder.tv_content.setText("");
        }
        // The rate is shown as stored with a percent sign, so closingnum 85 reads "AI成交率85%".
        holder.tv_closing.setText("AI成交率" + datas.get(position).getClosingnum() + "%");

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ViewHolder extends AIClosingAdapter.Baseviewholder {
        LinearLayout ll_item;
        View view_line;
        RoundImageView riv_avatar;//头像
        TextView tv_name, tv_content, tv_closing;

        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            view_line = view.findViewById(R.id.view_line);
            riv_avatar = view.findViewById(R.id.riv_avatar);
            tv_name = view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
            tv_closing = view.findViewById(R.id.tv_closing);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }
}
