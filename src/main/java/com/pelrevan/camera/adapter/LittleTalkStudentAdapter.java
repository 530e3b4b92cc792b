/*
 * Lists the participants of a talk session in a RecyclerView, each row showing an avatar, a name
 * and a check box that mirrors isStage. setList replaces the list and drops entries whose group id
 * is "5". addItem and addList grow it, setLeave shrinks it, and setState updates one participant's
 * open_cam flag. Avatars ending in svg are downloaded as text on a background thread and rendered
 * with Sharp, guarded by a view tag so recycled rows ignore stale downloads; other avatars go
 * through Glide.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.customview.RoundImageView;
import com.pelrevan.camera.entity.TalkInitEntity.ClientListBean;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class LittleTalkStudentAdapter extends RecyclerView.Adapter<LittleTalkStudentAdapter.ViewHolder> {
    Context mContext;
    ArrayList<ClientListBean> mList;
    OnItemClickListener mOnItemClickListener;

    public LittleTalkStudentAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Removes every entry with the given uid, not just the first. i steps back after each removal
     * because the next element shifts into slot i. Each removal also rebinds all later rows, so
     * their click listeners capture the shifted positions.
     */
    public void setLeave(int uid) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getUid() == uid) {
                mList.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, mList.size() - i);
                i--;
            }
        }
    }

    /**
     * Keeps the caller's list object itself, so the filtering below also removes entries from the
     * caller's list.
     */
    public void setList(ArrayList<ClientListBean> list) {
        mList = list;
        for (int i = 0; i < mList.size(); i++) {
            // With the constant first, a null group id simply does not match, so such entries are
            // kept.
            if ("5".equals(mList.get(i).getGroupid())){
                mList.remove(i);
                // 删除后下一个元素移到当前下标，需要重新检查
                i--;
            }
        }
        notifyDataSetChanged();
    }

    public void addItem(ClientListBean bean) {
        mList.add(bean);
        // Notifies the index the bean landed at, one less than the new size.
        notifyItemInserted(mList.size() - 1);
    }

    public void addList(ArrayList<ClientListBean> list) {
        mList.addAll(list);
        // The start index is the old size: adding 3 entries to 5 gives size 8 and notifies 3 items
        // from index 5.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Changes only the first entry with that uid and rebinds just that row; an unknown uid changes
     * nothing.
     */
    public void setState(int uid, boolean state) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getUid() == uid) {
                mList.get(i).setOpen_cam(state);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_littletalk_student, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ClientListBean bean = mList.get(position);
        holder.mTvName.setText(bean.getName());
        // Only a non-empty avatar ending in svg takes the download path; everything else, null
        // included, goes to Glide with the default icon as its error image.
        if (bean.getAvatar() != null && !bean.getAvatar().equals("") && bean.getAvatar().endsWith("svg")) {
            holder.mImgIcon.setImageResource(R.drawable.default_portrait_icon);
            // The tag is set before the download starts and cleared on the Glide branch, so a
            // pending SVG result for a rebound view no longer matches and is dropped.
            holder.mImgIcon.setTag(R.id.Img_icon, EasyHttp.getBaseUrl() + bean.getAvatar());
            getdownloadsvgstr(EasyHttp.getBaseUrl() + bean.getAvatar(), holder.mImgIcon);
        } else {
            holder.mImgIcon.setTag(R.id.Img_icon, null);
            // Glide URLs use the domain saved in preferences, or no prefix if none is saved, while
            // SVG URLs use the HTTP client's base URL.
            GlideUtils.load(mContext,
                    MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")
                            + bean.getAvatar())
                    .dontAnimate()
                    .error(R.drawable.default_portrait_icon)
                    .into(holder.mImgIcon);
        }

        // Set on every bind, so a recycled row never keeps the check state of its earlier item.
        holder.mCkState.setChecked(bean.isStage());

        // position and bean are captured at bind time; setLeave rebinds the later rows after a
        // removal so these values follow the shifted items.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(position, bean);
                }
            }
        });
    }

    /**
     * Each call starts a thread that fetches the SVG text and then queues rendering with
     * View.post. The tag check there skips rendering when the view was rebound in the meantime.
     * Fetch and parse failures are only logged, leaving the default icon.
     */
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView) {
        Runnable rannable = new Runnable() {

            public void run() {
                try {

                    final String svg = getFromUrl(svgpath);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!svgpath.equals(mImageView.getTag(R.id.Img_icon))) {
                                return;
                            }
                            try {
                                Sharp.loadString(svg).into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("Ming", "我的叠加头像下载: " + e.getMessage());
                            }
                        }
                    });
                } catch (final Exception e) {
                    e.printStackTrace();
                    Log.i("Ming", "我的叠加头像下载: " + e.getMessage());
                }

            }


        };
        new Thread(rannable).start();


    }

    /**
     * Blocking read of the whole body as text with the platform default charset, one newline
     * appended per line. The finally block closes the reader if it was opened and always
     * disconnects, whether the read succeeds or throws.
     */
    public String getFromUrl(String uriString) throws Exception {
        InputStream inputStream;

        URL url = new URL(uriString);
        HttpURLConnection urlConnection = (HttpURLConnection) url
                .openConnection();

        BufferedReader in = null;
        try {
            inputStream = urlConnection.getInputStream();

            in = new BufferedReader(new InputStreamReader(
                    inputStream));
            StringBuilder response = new StringBuilder();
            String currentLine;

            while ((currentLine = in.readLine()) != null) {
                response.append(currentLine);
                response.append("\n");
            }

            return response.toString();
        } finally {
            if (in != null) {
                in.close();
            }
            urlConnection.disconnect();
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_icon)
        RoundImageView mImgIcon;
        @BindView(R.id.Ck_state)
        CheckBox mCkState;
        @BindView(R.id.Tv_name)
        TextView mTvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, ClientListBean bean);
    }
}
