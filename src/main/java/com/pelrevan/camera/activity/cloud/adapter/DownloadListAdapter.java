/*
 * Backs a RecyclerView list of download entries: each row is one OkGo Progress record, paired with
 * its DownloadTask looked up through Task. On bind, the view holder registers a
 * ListDownloadListener on that task, and the listener redraws the row whenever the task reports
 * progress. Tapping the action label starts or pauses the task. It then redraws the row with a
 * file name, a type icon, a size counter, a speed and a status label. transition formats byte
 * counts for the size and speed fields.
 */
package com.pelrevan.camera.activity.cloud.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.cloud.download.Task;
import com.pelrevan.camera.activity.cloud.res.CloudRes;
import com.pelrevan.camera.adapter.ViewHolder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.DownloadViewHolder> {

    /**
     * Backing data set by setList; getItemCount treats null as an empty list, but onBindViewHolder
     * indexes it directly.
     */
    public List<Progress> mList;


    public void setList(List<Progress> list) {
        mList = list;
    }

    public List<Progress> getList() {
        return mList;
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_list_item,
                parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        // The tag and task are set before bind because bind registers its listener on the holder's
        // current task.
        Progress progress = mList.get(position);
        DownloadTask task = Task.getInstance().getTask(progress);
        holder.setTag(progress.url);
        holder.setTask(task);
        holder.bind(position, progress);
    }

    /**
     * Picks the largest unit below the value, using binary steps of 1024, 1048576 (2^20) and
     * 1073741824 (2^30), and formats it with two decimals, e.g. 1536 gives "1.50K" and 500 gives
     * "500.00B".
     */
    public String transition(long res) {
        DecimalFormat df = new DecimalFormat("0.00");
        String size = "";
        if (res < 1024) {
            size = df.format((double) res) + "B";
        } else if (res < 1048576) {
            size = df.format((double) res / 1024) + "K";
        } else if (res < 1073741824) {
            size = df.format((double) res / 1048576) + "M";
        } else {
            size = df.format((double) res / 1073741824) + "G";
        }
        return size;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class DownloadViewHolder extends ViewHolder {
        /**
         * Task whose progress this row shows; the listener registered in bind is attached to it.
         */
        private DownloadTask task;

        private String tag;

        private ListDownloadListener listener;

        public void setTask(DownloadTask task) {
            // When a recycled holder is bound to a different task, the old listener is removed
            // first so the old task stops redrawing this reused row.
            if (this.task != null && this.task != task && listener != null) {
                this.task.unRegister(listener);
                listener = null;
            }
            this.task = task;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public DownloadTask getTask() {
            return task;
        }

        public String getTag() {
            return tag;
        }

        public DownloadViewHolder(View itemView) {
            super(itemView);

        }

        public void bind(int position, Progress progress) {
            // Takes the file name from the Progress, then from the task's Progress, then from the
            // URL-like tag. After that it picks an icon from the text after the last dot.
            TextView tv_filename = (TextView) getView(R.id.tv_filename);
            setText(R.id.tv_filename, progress.fileName);
            final ProgressBar progressBar = (ProgressBar) getView(R.id.download_progress);
            // A maximum of 10000 gives the bar hundredth-of-a-percent steps; refresh scales the
            // byte counts to match.
            progressBar.setMax(10000);

            // Listens under the task's own progress tag, which onProgress compares by reference
            // before redrawing.
            listener = new ListDownloadListener(task.progress.tag, this);
            task.register(listener);
            getView(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    start();
                }
            });
            refresh(task.progress);
            if (TextUtils.isEmpty(progress.fileName))
                setText(R.id.tv_filename, task.progress.fileName);
            String tag = progress.tag;

            // Fall back to the last path segment of the URL (without query) as file name
            if (TextUtils.isEmpty(tv_filename.getText())) {
                // Drops any query string and keeps the last path segment, e.g. "a/b/clip.mp4?x=1"
                // gives "clip.mp4".
                String[] strings = tag.split("\\?");
                if (strings.length >= 1) {
                    String string = strings[0];
                    String[] ss = string.split("/");
                    if (ss.length >= 1) {
                        tv_filename.setText(ss[ss.length - 1]);
                    }
                }

            }
            CharSequence text = tv_filename.getText();
            if (TextUtils.isEmpty(text)) return;
            // With no dot in the name, split returns the whole name, which is then passed on as
            // the extension; "clip.mp4" passes "mp4".
            String[] split = text.toString().split("\\.");
            if (split.length >= 1) {
                String s = split[split.length - 1];
                setImageResource(R.id.iv, CloudRes.getInstance().getDownloadRes(s));
            }
        }

        /**
         * Acts as a toggle: NONE, PAUSE and ERROR start the task, LOADING pauses it, and WAITING
         * or FINISH only trigger a redraw.
         */
        public void start() {
            Progress progress = task.progress;
            switch (progress.status) {
                case Progress.NONE:
                    task.start();
                    break;
                case Progress.LOADING:
                    task.pause();
                    break;
                case Progress.PAUSE:
                case Progress.ERROR:
                    task.start();
                    break;
            }
            refresh(progress);
        }

        /**
         * Sizes and speed come from the task's Progress, while the label choice uses the status of
         * the Progress passed in.
         */
        public void refresh(Progress progress) {
            setText(R.id.tv_speed, "" + transition(task.progress.speed));
            long total = task.progress.totalSize;
            ((ProgressBar) getView(R.id.download_progress)).setProgress(
                    total > 0 ? (int) (task.progress.currentSize * 10000 / total) : 0);
            // Speed is hidden by default and only shown again for WAITING and LOADING.
            getView(R.id.tv_speed).setVisibility(View.GONE);
            setText(R.id.tv_total, String.format("%s/%s", transition(task.progress.currentSize), transition(task.progress.totalSize)));
            switch (progress.status) {
                case Progress.NONE:
                    setText(R.id.tv_complete, "下载");
                    break;
                case Progress.PAUSE:
                    setText(R.id.tv_complete, "继续");
                    break;
                case Progress.ERROR:
                    setText(R.id.tv_complete, "出错");
                    break;
                case Progress.WAITING:
                    setText(R.id.tv_complete, "等待");
                    getView(R.id.tv_speed).setVisibility(View.VISIBLE);
                    break;
                // While loading, speed and the size counter are written again after the view is
                // made visible.
                case Progress.LOADING:
                    getView(R.id.tv_speed).setVisibility(View.VISIBLE);
                    setText(R.id.tv_complete, "下载中");
                    setText(R.id.tv_speed, "" + transition(task.progress.speed));
                    setText(R.id.tv_total, String.format("%s/%s", transition(task.progress.currentSize), transition(task.progress.totalSize)));
                    break;
                case Progress.FINISH:
                    setText(R.id.tv_complete, "完成");
                    break;
            }
        }
    }

    /**
     * Routes task callbacks to a single view holder; only progress and error callbacks do
     * anything.
     */
    private class ListDownloadListener extends DownloadListener {

        private DownloadViewHolder mViewHolder;

        public ListDownloadListener(Object tag, DownloadViewHolder viewHolder) {
            super(tag);
            mViewHolder = viewHolder;
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // Uses reference equality, so only a Progress carrying the same tag object the
            // listener was created with redraws the row.
            if (tag == progress.tag) {
                mViewHolder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            // Errors are only printed; the row is not redrawn here.
            Throwable throwable = progress.exception;
            if (throwable != null)
                throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }
}
