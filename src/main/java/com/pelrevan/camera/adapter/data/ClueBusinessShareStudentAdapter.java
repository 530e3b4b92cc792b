/*
 * Lists colleagues as rows with an avatar, name, subtitle and checkbox, and records which rows are
 * ticked in selection collections held statically on ClueBusinessShareItemAdapter, so the picks
 * survive view recycling and are shared with that class. Each row is keyed in one of two ways: by
 * its card account id string when that is non-empty, otherwise by its user id turned into a
 * string, and each kind of key has its own collection. Ticking a row adds its key, with a cap of
 * nine entries, and unticking removes it. After a successful change the OnItemCheckListener is
 * called so the host can react to the new selection.
 */
package com.pelrevan.camera.adapter.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.activity.card.bean.ColleaguesBean;
import com.pelrevan.camera.databinding.ItemClueBusinessStudentBinding;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ClueBusinessShareStudentAdapter extends RecyclerView.Adapter<ClueBusinessShareStudentAdapter.ViewHolder> {

    Context mContext;
    /**
     * Rows to show. The list starts empty so getItemCount returns zero before any data arrives,
     * and setLists replaces it.
     */
    List<ColleaguesBean> mLists;


    public ClueBusinessShareStudentAdapter(Context mContext) {
        this.mContext = mContext;

        mLists = new ArrayList<>();

    }

    /**
     * Swaps in the given list by reference and redraws every row. Ticked state is not reset,
     * because it lives in the static collections and not in this list.
     */
    public void setLists(List<ColleaguesBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    /**
     * Optional callback fired after a key is added to or removed from a selection collection. When
     * it is null, nothing is notified.
     */
    OnItemCheckListener mOnItemCheckListener;

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clue_business_student, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColleaguesBean bean = mLists.get(position);
        // Detach the listener of a recycled view so setChecked below does not update the previous item's selection
        holder.binding.CkStudent.setOnCheckedChangeListener(null);
        // A non-empty card account id marks a card entry, shown with its card name and remark and
        // checked by that id. Otherwise the row shows user fields and is checked by its user id.
        if (!TextUtils.isEmpty(bean.getCardAccountIdStr())){
            // SVG avatars go through SvgUtils; anything else is loaded by Glide. Both are prefixed
            // with the base URL unless it already starts with "http".
            if (!TextUtils.isEmpty(bean.getAvatar()) && bean.getAvatar().endsWith("svg")) {
                SvgUtils.getdownloadsvgstr(bean.getAvatar().startsWith("http") ? bean.getAvatar() : EasyHttp.getBaseUrl() + bean.getAvatar(), holder.binding.ImgAvatar);
            } else {
                GlideUtils.load(mContext,bean.getAvatar() != null && bean.getAvatar().startsWith("http")?bean.getAvatar():EasyHttp.getBaseUrl() + bean.getAvatar()).centerCrop().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(holder.binding.ImgAvatar);
            }
            holder.binding.TvName.setText(bean.getCardName());
            holder.binding.TvPosition.setText(bean.getRemarkName());
            // Restores the tick from the shared collection, so a row scrolled back into view shows
            // the choice made earlier.
            holder.binding.CkStudent.setChecked(ClueBusinessShareItemAdapter.accountIdStrlist.contains(bean.getCardAccountIdStr()));
        }else {
            if (bean.getHeadPortrait().endsWith("svg")) {
                SvgUtils.getdownloadsvgstr(bean.getHeadPortrait().startsWith("http") ? bean.getHeadPortrait() : EasyHttp.getBaseUrl() + bean.getHeadPortrait(), holder.binding.ImgAvatar);
            } else {
                GlideUtils.load(mContext,bean.getHeadPortrait().startsWith("http")? bean.getHeadPortrait():EasyHttp.getBaseUrl() + bean.getHeadPortrait()).centerCrop().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(holder.binding.ImgAvatar);
            }
            // Falls back to the nickname when the real name is empty.
            holder.binding.TvName.setText(TextUtils.isEmpty(bean.getRealName())?bean.getNickname():bean.getRealName());
            holder.binding.TvPosition.setText(bean.getLoginName());
            holder.binding.CkStudent.setChecked(ClueBusinessShareItemAdapter.selectSet.contains( String.valueOf(bean.getUserId())));
        }

        // Attached only after setChecked above, so restoring the state during bind never adds to
        // or removes from the collections.
        holder.binding.CkStudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!TextUtils.isEmpty(bean.getCardAccountIdStr())) {
                        // A size above 8 means nine ids are already held. With 8 the add goes
                        // through and makes 9; with 9 the tenth is refused.
                        if (ClueBusinessShareItemAdapter.accountIdStrlist.size() > 8) {
                            Toast.makeText(mContext, "最多选取9个", Toast.LENGTH_SHORT).show();
                            // Unticks the box again. That re-enters this listener with false, but
                            // the id was never added, so the contains check below skips both the
                            // removal and the listener call.
                            holder.binding.CkStudent.setChecked(false);
                            return;
                        }
                        ClueBusinessShareItemAdapter.accountIdStrlist.add(bean.getCardAccountIdStr());
                    } else {
                        // The same rollback applies here, and the add is refused once the set
                        // already holds 9 entries.
                        if (ClueBusinessShareItemAdapter.selectSet.size() > 8) {
                            Toast.makeText(mContext, "最多选取9个", Toast.LENGTH_SHORT).show();
                            holder.binding.CkStudent.setChecked(false);
                            return;
                        }
                        ClueBusinessShareItemAdapter.selectSet.add(String.valueOf(bean.getUserId()));
                    }
                    // Reached only after a successful add, never when the cap refused the tick.
                    if (mOnItemCheckListener != null) {
                        mOnItemCheckListener.check();
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getCardAccountIdStr())) {

                        // The contains check keeps the listener quiet when nothing was removed, as
                        // with the cap rollback above.
                        if (ClueBusinessShareItemAdapter.accountIdStrlist.contains(bean.getCardAccountIdStr())) {
                            ClueBusinessShareItemAdapter.accountIdStrlist.remove(bean.getCardAccountIdStr());

                            if (mOnItemCheckListener != null) {
                                mOnItemCheckListener.check();
                            }
                        }
                    } else {
                        if (ClueBusinessShareItemAdapter.selectSet.contains(String.valueOf(bean.getUserId()))) {
                            ClueBusinessShareItemAdapter.selectSet.remove(String.valueOf(bean.getUserId()));

                            if (mOnItemCheckListener != null) {
                                mOnItemCheckListener.check();
                            }
                        }
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Host callback with no arguments. The receiver reads the static collections on
     * ClueBusinessShareItemAdapter to learn the current selection.
     */
    public interface OnItemCheckListener {
        void check();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemClueBusinessStudentBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binds the inflated row to its generated binding class, giving typed access to the
            // avatar, name, position and checkbox views.
            binding = DataBindingUtil.bind(itemView);


        }
    }
}
