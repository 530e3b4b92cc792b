/*
 * Lists colleague cards with an avatar, card name, remark name and a checkbox. Whether a box is
 * checked depends only on whether getaccountIdStrlist contains that card's account id string. The
 * adapter never edits that list itself: it calls myOnItemClickListener when a tick or untick
 * should count, and it stops new ticks once nine ids are selected.
 */
package com.pelrevan.camera.activity.card.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.activity.card.bean.ColleaguesBean;
import com.pelrevan.camera.customview.AutoCheckbox;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ColleaguesSearchAdapter extends RecyclerView.Adapter<ColleaguesSearchAdapter.ViewHolder> {
    /**
     * setDatas replaces this reference, and addDatas then appends into whichever list it currently
     * holds.
     */
    protected List<ColleaguesBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Selected ids, shared by reference with the caller through the setter; this adapter only
     * reads it.
     */
    private List<String> getaccountIdStrlist=new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public ColleaguesSearchAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_colleaguessearch, null);
        return new ViewHolder(view);
    }

    public List<ColleaguesBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ColleaguesBean> data) {
        datas=data;
        notifyDataSetChanged();
    }

    public void addDatas(List<ColleaguesBean> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public void setGetaccountIdStrlist(List<String> getaccountIdStrlist) {
        this.getaccountIdStrlist = getaccountIdStrlist;
    }

    public List<String> getGetaccountIdStrlist() {
        return getaccountIdStrlist;
    }
    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }
    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }
    @Override
    public void onBindViewHolder(final ColleaguesSearchAdapter.ViewHolder holder, final int position) {
        //绑定数据
        final ColleaguesBean bean=datas.get(position);
        // SVG avatars are fetched as text, others load through Glide; both get the base URL
        // prefixed unless the path already starts with "http".
        if (!TextUtils.isEmpty(bean.getAvatar())&&bean.getAvatar().endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(bean.getAvatar().startsWith("http")?bean.getAvatar():EasyHttp.getBaseUrl()+bean.getAvatar(), holder.Img_avatar);
        } else {
            // Non-SVG avatars show default_portrait_icon while loading and on error.
            GlideUtils.load(context, bean.getAvatar()!=null&&bean.getAvatar().startsWith("http")?bean.getAvatar():(EasyHttp.getBaseUrl() + bean.getAvatar())).centerCrop()
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon).into(holder.Img_avatar);
        }
        holder.Tv_name.setText(bean.getCardName());
        holder.Tv_position.setText(bean.getRemarkName());
        // Clears the old listener first, so setting the restored state on a recycled holder does
        // not fire a callback meant for its previous row.
        holder.Ck_student.setOnCheckedChangeListener(null);
        // A null or empty selection list leaves every box unchecked.
        if (getaccountIdStrlist!=null&&getaccountIdStrlist.size()>0){
            holder.Ck_student.setChecked(getaccountIdStrlist.contains(bean.getCardAccountIdStr()));
        }else {
            holder.Ck_student.setChecked(false);
        }
        holder.Ck_student.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked){
                        // Refuses when 9 or more ids are already selected. The revert below
                        // re-enters this listener with isChecked false.
                        if (getaccountIdStrlist!=null&&getaccountIdStrlist.size()>=9){
                            Toast.makeText(context,"最多选取9个",Toast.LENGTH_SHORT).show();
                            holder.Ck_student.setChecked(false);
                        }else {
                            // The same callback serves both check and uncheck, and it is not told
                            // which one happened.
                            if (myonitemclicklistener != null)
                                myonitemclicklistener.itemClickListener(position,bean);
                        }
                    }else {
                        // Reports an uncheck only for ids already selected. For example, with 9
                        // ids selected, ticking a tenth shows the toast and reverts; the revert
                        // arrives here with an id that is not in the list, so no callback fires.
                        if (getaccountIdStrlist!=null&&getaccountIdStrlist.contains(bean.getCardAccountIdStr())){
                            if (myonitemclicklistener != null)
                                myonitemclicklistener.itemClickListener(position,bean);
                        }
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 items.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the row's views once, so binding does not look them up again.
     */
    public class ViewHolder extends Baseviewholder {
        RoundImageView Img_avatar;
        TextView Tv_name,Tv_position;
        AutoCheckbox Ck_student;

        public ViewHolder(View itemView) {
            super(itemView);
            Img_avatar = itemView.findViewById(R.id.Img_avatar);
            Tv_name = itemView.findViewById(R.id.Tv_name);
            Tv_position = (TextView) itemView.findViewById(R.id.Tv_position);
            Ck_student = itemView.findViewById(R.id.Ck_student);
        }
    }

    /**
     * Called with the row position and its bean whenever a tick or untick should change the
     * selection.
     */
    public interface myOnItemClickListener {
        void itemClickListener(int position, ColleaguesBean entity);
    }
}
