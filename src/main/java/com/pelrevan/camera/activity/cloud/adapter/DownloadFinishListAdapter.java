/*
 * Lists finished downloads, given as Progress records, showing each file's name, date and either
 * an image preview or a type icon. Tapping a row opens the local file in another app. setList
 * stores the list by reference, and the list may be null, which getItemCount treats as empty.
 */
package com.pelrevan.camera.activity.cloud.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Progress;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateFormatUtils;
import com.pelrevan.camera.activity.cloud.res.CloudRes;
import com.pelrevan.camera.adapter.ViewHolder;

import java.io.File;
import java.util.List;

public class DownloadFinishListAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Held by reference, not copied, and setList does not notify, so the caller has to notify the
     * adapter after changing it.
     */
    public List<Progress> mList;

    public void setList(List<Progress> list) {
        this.mList = list;
    }

    public List<Progress> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_list_finsh_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Progress progress = mList.get(position);
        TextView fileName = (TextView) holder.getView(R.id.tv_filename);
        fileName.setText(progress.fileName);
        holder.setText(R.id.tv_date, DateFormatUtils.long2Str(progress.date, true));
        CharSequence text = fileName.getText();
        // The type is the text after the last dot of the shown name: "clip.2.mp4" gives "mp4", and
        // a name without a dot is used whole. split drops trailing empty strings, so a name made
        // only of dots gives an empty array, and the length check then leaves the icon unset.
        if(!TextUtils.isEmpty(text)){
            String[] split = text.toString().split("\\.");
            if (split.length >= 1) {
                String type = split[split.length - 1];
                if (CloudRes.getInstance().isImage(type)) {
                    // Image types load the local file itself through Glide as the preview. Other
                    // types take an icon from CloudRes.getDownloadRes.
                    Glide.with(holder.getContext()).load(progress.filePath).into((ImageView) holder.getView(R.id.iv));
                } else {
                    holder.setImageResource(R.id.iv, CloudRes.getInstance().getDownloadRes(type));
                }
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFile(holder.getContext(), new File(progress.filePath));
            }
        });
    }

    public void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri pathUri;
        if (Build.VERSION.SDK_INT > 23) {
            pathUri = FileProvider.getUriForFile(context, "com.pelrevan.camera.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            pathUri = Uri.fromFile(file);
        }
        // startActivity from a context that is not an Activity requires NEW_TASK, and the holder's
        // context is used here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(pathUri, "*/*");
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
