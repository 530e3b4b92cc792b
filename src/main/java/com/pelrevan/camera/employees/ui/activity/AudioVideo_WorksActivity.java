/*
 * Shows the current user's audio and video works for one courseware and course in a two-column
 * grid, loads them from the server page by page, and lets the user open, edit, add or delete a
 * work. The ids and flags read from the launching intent in initview are passed unchanged to the
 * add/edit screen. onResume resets to page 1 and reloads, so the grid is refreshed on return from
 * the add/edit screen. Pulling up at the bottom asks for the next page, which getWorksList
 * appends. Deleting goes through a confirm dialog: the tapped position is saved in deleteposition,
 * and the dialog's delete button sends the update request and removes that row once the server
 * accepts it.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.AudioVideoWorksEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.adapter.AudioVideoWorksListAdapter;
import com.pelrevan.camera.employees.ui.dialog.Dialog_deleteworks;
import com.pelrevan.camera.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

public class AudioVideo_WorksActivity extends BaseEyeActivity {


    /**
     * Despite its name, this is a two-column grid layout manager, set up in initview.
     */
    GridLayoutManager linearLayoutManager;
    TitleBar tb_title_bar;
    SpringView myspringview;
    RecyclerView listview_works;
    ImageView iv_no_content;

    /**
     * Holds the rows on screen; the click handlers and deleteworks read rows from getDatas by
     * position, so positions must match what the grid shows.
     */
    AudioVideoWorksListAdapter audioVideoWorksListAdapter;
    //提示dialog
    private Dialog_deleteworks dialog_deleteworks;

    /**
     * The builder is kept so dialoginit can fetch the dialog's delete and cancel buttons and wire
     * them.
     */
    private Dialog_deleteworks.Builder dialog_deleteworksbuilder;
    private TextView btn_delete;
    private TextView btn_cancel;

    /**
     * One-based page number sent as currentPage. onResume resets it to 1, load-more raises it, and
     * a failed request lowers it again.
     */
    private int currentPage = 1;
    /**
     * Scratch reference to the adapter's list, reassigned in the expand/collapse handler before a
     * row is changed.
     */
    List<AudioVideoWorksEntity.DataBean.ListBean> mydatalist = new ArrayList<>();
    /**
     * Row index saved by the delete button; it is read when the dialog's delete button is pressed
     * and again when the delete request succeeds.
     */
    private int deleteposition;

    /**
     * Each of these four values is 0 when the intent lacks that extra. courseId and cwId go into
     * the list request, and all four are forwarded to the add/edit screen.
     */
    private int cwId;
    private int courseId;
    private int opusIsNeedClassify;
    private int opusIsNeedDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo_works);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // The first list request is not made here but in onResume, which always follows onCreate.
        initview();
        dialoginit();
    }

    /**
     * 关闭页面时使用退出动画
     */
    @Override
    public void finish() {
        super.finish();
        // Plays the exit animation on the screen that is leaving, with no animation for the screen
        // that comes back.
        overridePendingTransition(0, R.anim.exit);
    }
    private void initview() {
        cwId = getIntent().getIntExtra("cwId",0);
        courseId = getIntent().getIntExtra("courseId",0);
        opusIsNeedClassify = getIntent().getIntExtra("opusIsNeedClassify",0);
        opusIsNeedDetail = getIntent().getIntExtra("opusIsNeedDetail",0);

        tb_title_bar = findViewById(R.id.tb_title_bar);
        myspringview = findViewById(R.id.myspringview);
        listview_works = findViewById(R.id.listview_works);
        iv_no_content = findViewById(R.id.iv_no_content);
        audioVideoWorksListAdapter = new AudioVideoWorksListAdapter(this);
        // Two equal columns, filled top to bottom.
        linearLayoutManager = new GridLayoutManager(this,2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        listview_works.setAdapter(audioVideoWorksListAdapter);
        listview_works.setLayoutManager(linearLayoutManager);
        //标题栏
        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // More than 4 loaded works blocks adding. With 5 rows the toast shows; with 4 the
                // add screen opens. The count is of rows the adapter holds, which covers only the
                // pages loaded so far.
                if(audioVideoWorksListAdapter!=null&&audioVideoWorksListAdapter.getDatas()!=null&&audioVideoWorksListAdapter.getDatas().size()>4){
                    Toast.makeText(AudioVideo_WorksActivity.this,"作品上传超过限制",Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(AudioVideo_WorksActivity.this, AudioVideo_WorkAddEditActivity.class)
                            .putExtra("opusIsNeedDetail",opusIsNeedDetail)
                            .putExtra("opusIsNeedClassify",opusIsNeedClassify)
                            .putExtra("courseId",courseId)
                            .putExtra("cwId",cwId));
                }
            }
        });
        // Only the load-more footer is set, and onRefresh is empty, so pulling down does nothing.
        myspringview.setFooter(new DefaultFooter(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // The page is raised before the request so getWorksList sends the next page
                // number; onError steps it back if that page fails.
                currentPage++;
                getWorksList(cwId);
                // Ends the pull animation at once, without waiting for the request to return.
                myspringview.onFinishFreshAndLoad();
            }
        });

        audioVideoWorksListAdapter.setOnClickListener(new AudioVideoWorksListAdapter.OnClickListener() {
            @Override
            public void onfunctionClickListener(int postion) {
                // Flips the tapped row's open flag and hands the same list back to the adapter so
                // the row redraws open or closed.
                mydatalist = audioVideoWorksListAdapter.getDatas();
                if(mydatalist.get(postion).isIsopen()){
                    mydatalist.get(postion).setIsopen(false);
                }else {
                    mydatalist.get(postion).setIsopen(true);
                }
                audioVideoWorksListAdapter.setDatas(mydatalist);
            }

            @Override
            public void oneditClickListener(int postion) {
                // Editing opens the same screen as adding, with the row's commentsId added under
                // the key commentId.
                startActivity(new Intent(AudioVideo_WorksActivity.this, AudioVideo_WorkAddEditActivity.class)
                        .putExtra("opusIsNeedDetail",opusIsNeedDetail)
                        .putExtra("opusIsNeedClassify",opusIsNeedClassify)
                        .putExtra("courseId",courseId)
                        .putExtra("cwId",cwId)
                        .putExtra("commentId",audioVideoWorksListAdapter.getDatas().get(postion).getCommentsId()));
            }

            @Override
            public void ondeleteClickListener(int postion) {
                // The position is saved because the dialog's delete button, wired in dialoginit,
                // has no other way to know which row was tapped.
                deleteposition = postion;
                dialog_deleteworks.show();
            }

            @Override
            public void onitemClickListener(int postion) {
                startActivity(new Intent(AudioVideo_WorksActivity.this, AudioVideo_WorkDetailActivity.class)
                        .putExtra("commentId",audioVideoWorksListAdapter.getDatas().get(postion).getCommentsId()));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back to page 1 so the reload replaces the grid rather than appending to it. This also
        // runs when the add/edit or detail screen closes.
        currentPage = 1;
        getWorksList(cwId);
    }

    private void dialoginit() {
        dialog_deleteworksbuilder = new Dialog_deleteworks.Builder(this);
        dialog_deleteworks = dialog_deleteworksbuilder.create();

        btn_delete = dialog_deleteworksbuilder.getBtn_delete();
        btn_cancel = dialog_deleteworksbuilder.getBtn_cancel();

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the delete for the saved position and closes the dialog without waiting
                // for the reply.
                deleteworks(deleteposition);
                dialog_deleteworks.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog_deleteworks.dismiss();
            }
        });

    }
    /**
     * 获取作品广场类型列表
     */
    public void getWorksList(int cwId){
        // Asks for one page of up to 20 of the user's works; the page number comes from the
        // currentPage field, not from a parameter.
        EasyHttp.get("/api/comments/listOpusSquareByMy")
                .params("currentPage", currentPage+"")
                .params("pageSize", "20")
                .params("courseWareId",cwId+"")
                .params("courseId",courseId+"")
                .execute(new SimpleCallBack<AudioVideoWorksEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The list and the empty-state image stay as they were. A failed later
                        // page is asked for again next time.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // Page 1 is left as it is, so the counter never drops to 0.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onSuccess(AudioVideoWorksEntity response) {
                        LLog.w("ListUserHomeworkListEntity  response: "+response);
                        // Page 1 replaces the whole list and decides whether the empty-state image
                        // shows. It shows when the data block, its list, or any item in that list
                        // is missing.
                        if(currentPage==1){
                            if(response.getData()!=null&&response.getData().getList()!=null&&response.getData().getList().size()>0){
                                iv_no_content.setVisibility(View.GONE);
                            }else {
                                iv_no_content.setVisibility(View.VISIBLE);
                            }

                            // A missing data block hands null to setDatas.
                            audioVideoWorksListAdapter.setDatas(response.getData()!=null?response.getData().getList():null);
                        }else {
                            // Later pages only append, and an empty page changes nothing, so the
                            // empty-state image keeps what page 1 set.
                            if(response.getData()!=null&&response.getData().getList()!=null&&response.getData().getList().size()>0){
                                audioVideoWorksListAdapter.addDatas(response.getData().getList());
                            }
                        }
                    }
                });
    }

    /**
     * 删除作品
     *
     * @param postion 作品在列表中的位置
     */
    private void deleteworks(final int postion) {

        // Deleting is an update that sends state 3 along with the work's id, source, courseware
        // id, detail and title, all read from the adapter's row at postion.
        EasyHttp.put("/api/comments/updateOpus")
                .json("commentsId", audioVideoWorksListAdapter.getDatas().get(postion).getCommentsId())
                .json("commentsSource", audioVideoWorksListAdapter.getDatas().get(postion).getCommentsSource())
                .json("courseWareId", audioVideoWorksListAdapter.getDatas().get(postion).getCourseWareId())
                .json("detail", audioVideoWorksListAdapter.getDatas().get(postion).getDetail())
                .json("state", 3)
                .json("title", audioVideoWorksListAdapter.getDatas().get(postion).getTitle())
                .execute(new ExSimpleCallBack<Object>(this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                    }

                    @Override
                    public void onSuccess(Object response) {
                        // The row leaves the grid only after the server accepts the update; on
                        // error it stays.
                        audioVideoWorksListAdapter.removeposition(deleteposition);
                    }
                });

    }
}
