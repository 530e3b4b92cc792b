/*
 * Shows a clue's follow-up records as a timeline, with a time, optional text, an optional voice
 * clip with its length and an edit button on each row. A date header shows only where the day
 * differs from the row above. setLists replaces the data, and refreshItem and removeItem let a
 * caller change one record after an edit or a delete. Edit taps go to OnItemEditFollowListener
 * with position and bean. Audio taps play the clip through MediaManager and animate the play icon
 * until playback completes or is released.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.MediaManager;
import com.pelrevan.camera.databinding.ItemRadarDetailFollowupBinding;
import com.pelrevan.camera.entity.ClueCallOnEntity;
import com.zhouyou.http.EasyHttp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RadarDetailFollowUpAdapter extends RecyclerView.Adapter<RadarDetailFollowUpAdapter.ViewHolder> {

    Context mContext;
    List<ClueCallOnEntity.DataBean.ListBean> mLists;
    OnItemEditFollowListener mOnItemEditFollowListener;

    public RadarDetailFollowUpAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLists = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself, so refreshItem and removeItem change that same list.
     */
    public void setLists(List<ClueCallOnEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public void setOnItemEditFollowListener(OnItemEditFollowListener onItemEditFollowListener) {
        this.mOnItemEditFollowListener = onItemEditFollowListener;
    }

    /**
     * Positions at or past the end are ignored. The payload 1 makes the rebind take the payload
     * overload, which updates only the text instead of the whole row.
     */
    public void refreshItem(int position, String content) {
        if (mLists.size() > position) {
            mLists.get(position).setDetail(content);
            notifyItemChanged(position, 1);
        }
    }

    public void removeItem(int position) {
        // Rows from the removed index onward are rebound, because their captured positions and
        // their date headers depend on the row above, and both shift after the removal.
        if (mLists.size() > position) {
            mLists.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mLists.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The payload path only rewrites the text and updates TvContent's visibility to match it.
        if (payloads == null || payloads.isEmpty()) {
            // With no payloads, RecyclerView's default overload forwards to the two-argument
            // onBindViewHolder for a full bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ClueCallOnEntity.DataBean.ListBean bean = mLists.get(position);
            holder.binding.TvContent.setText(bean.getDetail());
            holder.binding.TvContent.setVisibility(TextUtils.isEmpty(bean.getDetail()) ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_followup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClueCallOnEntity.DataBean.ListBean bean = mLists.get(position);
        // A row shows its MM-dd header only when it is the first row or its day differs from the
        // previous row's. Rows must therefore be ordered by creation time to group by day; for
        // days A, A, B the header shows on rows 0 and 2.
        String date = DateTimeUtils.format(bean.getGmtCreate(), "MM-dd");
        holder.binding.TvDate.setText(date);
        if (position == 0) {
            holder.binding.TvDate.setVisibility(View.VISIBLE);
        } else {
            String preDate = DateTimeUtils.format(mLists.get(position - 1).getGmtCreate(), "MM-dd");
            if (date.equals(preDate)) {
                holder.binding.TvDate.setVisibility(View.GONE);
            } else {
                holder.binding.TvDate.setVisibility(View.VISIBLE);
            }
        }
        // When the detail is empty the view is hidden, so any old text left from a recycled row
        // stays unseen.
        if (TextUtils.isEmpty(bean.getDetail())) {
            holder.binding.TvContent.setVisibility(View.GONE);
        } else {
            holder.binding.TvContent.setVisibility(View.VISIBLE);
            holder.binding.TvContent.setText(bean.getDetail());
        }
        holder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtCreate(), "HH:mm"));
        // The click captures this bind's position and bean, and removeItem's range rebind
        // refreshes them after deletions.
        holder.binding.ImgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemEditFollowListener != null) {
                    mOnItemEditFollowListener.OnItemEdit(position, bean);
                }
            }
        });
        if (TextUtils.isEmpty(bean.getVoicePath())) {
            holder.binding.LLAudio.setVisibility(View.GONE);
        } else {
            holder.binding.LLAudio.setVisibility(View.VISIBLE);
            // A throwaway MediaPlayer is prepared synchronously only to read the clip length, then
            // released in finally whether or not IOException occurs. The duration is in
            // milliseconds and divided as an integer, so 4500 ms shows as 4''.
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource((EasyHttp.getBaseUrl() + bean.getVoicePath()));
                mediaPlayer.prepare();
                holder.binding.TvSecond.setText(mediaPlayer.getDuration() / 1000 + "''");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                mediaPlayer.release();
            }
        }
        // Set even when LLAudio is hidden; a GONE view receives no taps.
        holder.binding.LLAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the icon for the animated gif while the clip plays. The listener only caps
                // the loop count and returns false, so Glide still puts the drawable into the
                // view.
                Glide.with(mContext).load(R.drawable.gif_card_audio_play_blue).asGif().listener(new RequestListener<Integer, GifDrawable>() {
                    @Override
                    public boolean onException(Exception e, Integer model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Integer model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = resource;
                            //设置播放次数为20次
                            gifDrawable.setLoopCount(20);
                        }
                        return false;
                    }
                }).into(holder.binding.ivAudio);
                MediaManager.release();
                // release is called before playSound. Both the completion callback and the release
                // callback restore the static play icon.
                MediaManager.playSound(EasyHttp.getBaseUrl() + bean.getVoicePath(),
                        new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // On completion the player is released before the static icon is
                                // put back.
                                MediaManager.release();
                                Glide.with(mContext).load(R.drawable.ic_card_audio_play_blue).asBitmap().into(holder.binding.ivAudio);
                            }
                        }, new MediaManager.OnVoiceReleaseListener() {
                            @Override
                            public void onSuccess() {
                                // Restores this row's static icon when MediaManager reports a
                                // release, so the gif stops standing in for an active clip.
                                Glide.with(mContext).load(R.drawable.ic_card_audio_play_blue).asBitmap().into(holder.binding.ivAudio);
                                Log.d("音频播放停止", String.valueOf(position));
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    //定义ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemRadarDetailFollowupBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Called from the edit icon with the row's position and bean; the caller can later pass that
     * position to refreshItem or removeItem.
     */
    public interface OnItemEditFollowListener {
        void OnItemEdit(int position, ClueCallOnEntity.DataBean.ListBean bean);
    }
}
