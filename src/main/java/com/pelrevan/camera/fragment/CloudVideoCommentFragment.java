/*
 * Shows the comment thread for one course video, including posting, replying, praising and
 * deleting comments, plus a share popup that can praise the whole course-ware item. onCreateView
 * reads the course-ware entity from the arguments. It then wires the top-level list, a reply popup
 * and the share popup, and loads the first page of comments. Each user action is an EasyHttp
 * request; on success the callback either patches the local lists and pushes them back into the
 * two adapters, or reloads page one. Click handlers store the target row in position fields
 * (praiseoneposition/praisetwoposition, deleteposition/deletelittleposition) before sending, and
 * the callbacks read those fields back, with -1 in the second field meaning a top-level comment.
 * replyId plays the same role for posting, where 0 means a new top-level comment.
 */
package com.pelrevan.camera.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.activity.CloudVideoCourseActivity;
import com.pelrevan.camera.adapter.CloudCommentOneAdapter;
import com.pelrevan.camera.adapter.CloudCommentReplyAdapter;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.AudioCommentBean;
import com.pelrevan.camera.employees.entity.AudioCommentEntity;
import com.pelrevan.camera.employees.entity.AudioCommentOneEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.dialog.Dialog_deletecomment;
import com.pelrevan.camera.employees.utils.DateTimeUtils;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.SoftKeyBoardListener;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.entity.CommentReplyEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.popupwindows.PopUpWindowCloudReply;
import com.pelrevan.camera.popupwindows.PopUpWindowCloudShare;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 */

public class CloudVideoCommentFragment extends Fragment {

    /**
     * Anchor view that the reply popup is shown against.
     */
    private View view_titlepoint;
    private RecyclerView recyc_evaluation;//列表
    /**
     * Overlay shown while the soft keyboard is up; tapping it hides the keyboard and cancels any
     * pending reply.
     */
    private RelativeLayout rl_empty;
    /**
     * Kept across onCreateView calls so the layout is inflated once, although the view lookups and
     * listener wiring still rerun on every call.
     */
    private View rootView;
    /**
     * Course-ware payload from the arguments; getcomments and audiocomment dereference it, so it
     * must be set before either runs.
     */
    private CourseWareInfoEntity mValue;
    /**
     * Set in onAttach and used as the Toast context in the request error callbacks.
     */
    private Activity mCtx = null;
    CloudCommentOneAdapter cloudCommentOneAdapter;

    /**
     * initview reads the same key as a string literal, so the two must stay equal.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    LinearLayoutManager linearLayoutManager;
    private EditText et_evaluation;
    private ImageView iv_no_comment;
    private ImageView iv_function;
    private TextView dialog_cancel, dialog_ensure;
    private Dialog_deletecomment dialog_deletecomment;
    private Dialog_deletecomment.Builder dialog_deletecommentbuilder;

    /**
     * Total top-level comments as reported by the server, adjusted locally on post and delete; it
     * decides whether the no-comment image is visible.
     */
    int totlecommentnum;
    /**
     * Top-level comments as last loaded; positions passed by the list adapter callbacks index into
     * this list.
     */
    List<AudioCommentBean> audioCommentlist = new ArrayList<>();
    /**
     * Replies of the comment currently open in the reply popup; replaced on each
     * getcommentReplylists call and indexed by popup positions.
     */
    List<CommentReplyEntity.DataBean.ListBean> audioCommentReplylist = new ArrayList<>();
    /**
     * Page sent by getcomments; 1 replaces the list, any other value appends to it.
     */
    int commentcurrentPage = 1;
    /**
     * 0 means there is no reply target, so the next send posts a top-level comment.
     */
    int replyId;//回复对象id
    int deleteposition;//删除评论
    /**
     * -1 targets the top-level comment at deleteposition; any other value is a reply index. The
     * success callback resets it to -1.
     */
    int deletelittleposition = -1;//删除评论
    /**
     * -1 makes praisecomment toggle the top-level comment at praiseoneposition; otherwise it is a
     * reply index. The success callback resets it to -1.
     */
    int praisetwoposition = -1;//点赞评论
    int praiseoneposition;//点赞评论

    /**
     * Seeded from the entity, then flipped locally after each successful course-ware praise;
     * drives the share popup's praise icon and label.
     */
    private boolean isparised = false;//是否点赞
    /**
     * Course-ware id from the entity, used as courseWareId for new comments and for the
     * course-ware praise request.
     */
    int cwid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_cloudvideocomment, container, false);
        }
        view_titlepoint = rootView.findViewById(R.id.view_titlepoint);
        recyc_evaluation = rootView.findViewById(R.id.recyc_evaluation);
        iv_no_comment = rootView.findViewById(R.id.iv_no_comment);
        et_evaluation = rootView.findViewById(R.id.et_evaluation);
        rl_empty = rootView.findViewById(R.id.rl_empty);
        iv_function = rootView.findViewById(R.id.iv_function);
        // Order matters: initview sets mValue and isparised, popupinit reads isparised for the
        // share label, dialoginit must build the dialog before any delete click, and getcomments
        // needs mValue.
        initview();
        dialoginit();
        popupinit();
        getcomments();
        return rootView;
    }

    private void initview() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Same string as BUNDLE_KEY.
            mValue = (CourseWareInfoEntity) bundle.getSerializable("/bundle/key");
            cwid = mValue.getData().getCourseWareId();
            isparised = mValue.getData().isPraise();//是否点赞
            Log.i("林", "是否点赞isparised: " + isparised);
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cloudCommentOneAdapter = new CloudCommentOneAdapter(getActivity());
        recyc_evaluation.setAdapter(cloudCommentOneAdapter);
        recyc_evaluation.setLayoutManager(linearLayoutManager);
        cloudCommentOneAdapter.setOnClickListener(new CloudCommentOneAdapter.OnClickListener() {
            @Override
            public void onPraiseClickListener(int position) {
                praiseoneposition = position;
                // The response body is not read; the success callback uses praiseoneposition to
                // toggle the local praise state and count.
                praisecomment(audioCommentlist.get(position).getCommonCommentId());
            }

            @Override
            public void onCommentClickListener(int position) {
                // Stored here and consumed by audiocomment when the user presses send.
                replyId = audioCommentlist.get(position).getCommonCommentId();
                if (audioCommentlist.get(position).getRealName() != null) {
                    // Names longer than three characters are cut to their first two: a
                    // five-character name shows as "回复:" plus its first two characters, while
                    // names of up to three characters show whole. The nickname is used only when
                    // the real name is null.
                    if (audioCommentlist.get(position).getRealName().length() > 3) {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getRealName().substring(0, 2));
                    } else {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getRealName());
                    }
                } else {
                    if (audioCommentlist.get(position).getNickname() != null) {
                        if (audioCommentlist.get(position).getNickname().length() > 3) {
                            et_evaluation.setHint("回复:" + audioCommentlist.get(position).getNickname().substring(0, 2));
                        } else {
                            et_evaluation.setHint("回复:" + audioCommentlist.get(position).getNickname());
                        }
                    }
                }
                openKeybord(et_evaluation, getActivity());
            }

            @Override
            public void onClearClickListener(int position) {
                // The confirm button in dialoginit reads deleteposition, and deletelittleposition
                // decides whether it names a top-level comment.
                deleteposition = position;
                dialog_deletecomment.show();
            }

            @Override
            public void onLittleClickListener(int position) {
                // Opens the reply popup for this comment. The header is filled from the adapter's
                // data at this position, then its replies are loaded. Praise and delete actions
                // inside the popup later copy replyposition into the parent-position fields.
                replyposition = position;
                popUpWindowCloudReply.show(view_titlepoint);
                // The avatar path is relative, so it is prefixed with the base URL; the default
                // portrait is shown if loading fails.
                GlideUtils.load(getActivity(), AppConstant.getBaseUrl(getActivity()) + cloudCommentOneAdapter.getDatas().get(position).getHeadPortrait()).dontAnimate().error(R.drawable.default_portrait_icon).into(riv_avatar);
                if (cloudCommentOneAdapter.getDatas().get(position).getRealName() != null && cloudCommentOneAdapter.getDatas().get(position).getRealName().length() > 0) {
                    tv_name.setText(cloudCommentOneAdapter.getDatas().get(position).getRealName());
                } else {
                    tv_name.setText(cloudCommentOneAdapter.getDatas().get(position).getNickname());
                }
                tv_praise_num.setText(cloudCommentOneAdapter.getDatas().get(position).getPraiseCount() + "");
                tv_comment.setText(cloudCommentOneAdapter.getDatas().get(position).getDetail());
                String time = DateTimeUtils.format(cloudCommentOneAdapter.getDatas().get(position).getGmtCreate(), DateTimeUtils.FORMAT_SHORT);
                tv_time.setText(time);
                // Only 1 counts as praised; any other value shows the unpraised icon.
                if (cloudCommentOneAdapter.getDatas().get(position).getIsPraise() == 1) {
                    iv_praise.setImageResource(R.drawable.ic_cloud_praise_yes);
                } else {
                    iv_praise.setImageResource(R.drawable.ic_cloud_praise_no);
                }
                getcommentReplylists(cloudCommentOneAdapter.getDatas().get(position).getCommonCommentId());
            }

            @Override
            public void onLittlePraiseClickListener(int oneposition, int twoposition) {
                praiseoneposition = oneposition;
                praisetwoposition = twoposition;
                // twoposition indexes the top-level comment's own embedded replyList, not the
                // popup list.
                praisecomment(audioCommentlist.get(oneposition).getReplyList().get(twoposition).getCommonCommentId());
            }

            @Override
            public void onLittleClearClickListener(int oneposition, int twpposition) {
                deleteposition = oneposition;
                deletelittleposition = twpposition;
                dialog_deletecomment.show();
            }
        });

        et_evaluation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            //点击发送时执行回调
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A send action is always consumed, but an empty field sends nothing. Other
                // actions return false so the IME handles them.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //处理事件
                    if (et_evaluation.getText() != null && et_evaluation.getText().toString() != null && !et_evaluation.getText().toString().equals("")) {
                        audiocomment(et_evaluation.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        //监听键盘
        SoftKeyBoardListener.setListener(getActivity().getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // rl_empty is shown only while the keyboard is visible, so taps outside the input
                // land on it.
                rl_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                rl_empty.setVisibility(View.GONE);
            }
        });
        rl_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels a reply by clearing the text, restoring the default hint and resetting
                // replyId, so the next send is a top-level comment.
                closeKeybord(et_evaluation, getActivity());
                et_evaluation.setText("");
                et_evaluation.setHint("写评论");
                replyId = 0;
            }
        });

        iv_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share popup is shown against the activity's decor view rather than inside
                // the fragment.
                popUpWindowCloudShare.show(getActivity().getWindow().getDecorView());
            }
        });

    }

    //删除评论的 dialog
    private void dialoginit() {
        // Builds the delete-confirmation dialog once; the same instance serves both top-level and
        // reply deletes.
        dialog_deletecommentbuilder = new Dialog_deletecomment.Builder(getActivity());
        dialog_deletecomment = dialog_deletecommentbuilder.create();
        dialog_cancel = dialog_deletecommentbuilder.getBtn_one();
        dialog_ensure = dialog_deletecommentbuilder.getBtn_two();
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_deletecomment.dismiss();
            }
        });
        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 takes the id from the top-level list by deleteposition; any other value
                // indexes the popup's reply list.
                if (deletelittleposition == -1) {
                    audiodeletecomment(audioCommentlist.get(deleteposition).getCommonCommentId());
                } else {
                    audiodeletecomment(audioCommentReplylist.get(deletelittleposition).getCommonCommentId());
                }
            }
        });
    }

    /**
     * Reply popup and the views taken from it, all assigned in popupinit.
     */
    PopUpWindowCloudReply popUpWindowCloudReply;
    /**
     * Index in audioCommentlist of the comment whose replies the popup shows.
     */
    int replyposition;
    ImageView close;
    TextView tv_replytitle;
    LinearLayout ll_allpop;
    XRecyclerView xrecyc_reply;
    EditText pop_et_evaluation;
    LinearLayoutManager managerlayoutmanager;
    CloudCommentReplyAdapter cloudCommentReplyAdapter;
    View replyheader;
    RoundImageView riv_avatar;
    TextView tv_name;
    TextView tv_praise_num;
    ImageView iv_praise;
    TextView tv_comment;
    TextView tv_time;
    /**
     * Share popup and its praise/share controls, assigned in popupinit.
     */
    PopUpWindowCloudShare popUpWindowCloudShare;
    ImageView iv_close;
    LinearLayout ll_parise;
    ImageView pop_iv_parise;
    TextView pop_tv_parise;
    LinearLayout ll_share;

    //弹出回复框
    private void popupinit() {
        popUpWindowCloudReply = new PopUpWindowCloudReply(getActivity());
        close = popUpWindowCloudReply.getClose();
        tv_replytitle = popUpWindowCloudReply.getTv_replytitle();
        ll_allpop = popUpWindowCloudReply.getLl_allpop();
        xrecyc_reply = popUpWindowCloudReply.getXrecyc_reply();
        pop_et_evaluation = popUpWindowCloudReply.getEt_evaluation();
        // The header is inflated and attached only when none exists yet; onLittleClickListener
        // refills its views for each comment.
        if (replyheader == null) {
            replyheader = LayoutInflater.from(getActivity()).inflate(R.layout.header_cloudreply, ll_allpop, false);
            riv_avatar = replyheader.findViewById(R.id.riv_avatar);
            tv_name = replyheader.findViewById(R.id.tv_name);
            tv_praise_num = replyheader.findViewById(R.id.tv_praise_num);
            iv_praise = replyheader.findViewById(R.id.iv_praise);
            tv_comment = replyheader.findViewById(R.id.tv_comment);
            tv_time = replyheader.findViewById(R.id.tv_time);
            xrecyc_reply.addHeaderView(replyheader);
        }
        //评论的回复
        managerlayoutmanager = new LinearLayoutManager(getActivity());
        managerlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        cloudCommentReplyAdapter = new CloudCommentReplyAdapter(getActivity());
        xrecyc_reply.setLayoutManager(managerlayoutmanager);
        xrecyc_reply.setAdapter(cloudCommentReplyAdapter);
        // Paging and pull-to-refresh are off because getcommentReplylists fetches up to 100
        // replies in a single page.
        xrecyc_reply.setLoadingMoreEnabled(false);
        xrecyc_reply.setPullRefreshEnabled(false);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpWindowCloudReply.getPopupWindow().dismiss();
            }
        });
        cloudCommentReplyAdapter.setOnClickListener(new CloudCommentReplyAdapter.OnClickListener() {
            @Override
            public void onPraiseClickListener(int position) {
                // A reply praised in the popup has its parent at replyposition and its own index
                // at position. The success callback patches the popup list and, for indexes below
                // 2, the parent's embedded replies as well.
                praiseoneposition = replyposition;
                praisetwoposition = position;
                praisecomment(cloudCommentReplyAdapter.getDatas().get(position).getCommonCommentId());
            }

            @Override
            public void onClearClickListener(int position) {
                // The reply's index goes into deletelittleposition, so the confirm button takes
                // the id from audioCommentReplylist.
                deleteposition = replyposition;
                deletelittleposition = position;
                dialog_deletecomment.show();
            }
        });

        //分享
        popUpWindowCloudShare = new PopUpWindowCloudShare(getActivity());
        iv_close = popUpWindowCloudShare.getIv_close();
        ll_parise = popUpWindowCloudShare.getLl_parise();
        pop_iv_parise = popUpWindowCloudShare.getIv_parise();
        pop_tv_parise = popUpWindowCloudShare.getTv_parise();
        ll_share = popUpWindowCloudShare.getLl_share();
        // Initial praise icon and label come from the entity's isPraise, which initview copied
        // before this method runs.
        if (isparised) {
            pop_iv_parise.setImageResource(R.mipmap.ic_pop_cloud_parise_on);
            pop_tv_parise.setText("已点赞");
        } else {
            pop_iv_parise.setImageResource(R.mipmap.ic_pop_cloud_parise);
            pop_tv_parise.setText("点赞");
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpWindowCloudShare.getPopupWindow().dismiss();
            }
        });
        ll_parise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends cwid, which initview copied from the entity.
                praiseCourseWare(cwid);
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CloudVideoCourseActivity) getActivity()).shareContent();
                // The host activity must be a CloudVideoCourseActivity for this cast; the popup is
                // dismissed after the share call returns.
                popUpWindowCloudShare.getPopupWindow().dismiss();
            }
        });
    }

    private void getcomments() {
        // Loads one page of 20 top-level comments for this course and course-ware. Errors are only
        // logged, so the list keeps its previous contents.
        EasyHttp.get("api/common/listCommentWithPage")
                .params("courseId", "" + mValue.getData().getCourseId())
                .params("courseWareId", "" + mValue.getData().getCourseWareId())
                .params("currentPage", "" + commentcurrentPage)
                .params("pageSize", "20")
                .execute(new SimpleCallBack<AudioCommentEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(AudioCommentEntity response) {
                        // Page one replaces the list and adapter data, takes the server total and
                        // toggles the empty image. Later pages append only non-empty results and
                        // leave the total alone.
                        if (commentcurrentPage == 1) {
                            audioCommentlist = response.getData().getList();
                            cloudCommentOneAdapter.setDatas(response.getData().getList());
                            totlecommentnum = response.getData().getTotal();
                            if (totlecommentnum > 0) {
                                iv_no_comment.setVisibility(View.GONE);
                            } else {
                                iv_no_comment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                                audioCommentlist.addAll(response.getData().getList());
                                cloudCommentOneAdapter.addDatas(response.getData().getList());
                            }
                        }

                    }
                });

    }

    //评论的回复列表
    private void getcommentReplylists(int commonCommentId) {
        // Loads the replies to one comment: page 1 only, up to 100 entries.
        EasyHttp.get("/api/common/listReplyWithPage")
                .params("fkCommonCommentId", commonCommentId + "")
                .params("currentPage", "1")
                .params("pageSize", "100")
                .execute(new SimpleCallBack<CommentReplyEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CommentReplyEntity response) {
                        // The title counts the returned list, so 3 replies gives "3条回复".
                        tv_replytitle.setText(response.getData().getList().size() + "条回复");
                        audioCommentReplylist = response.getData().getList();
                        cloudCommentReplyAdapter.setDatas(response.getData().getList());
                    }
                });
    }

    private void audiocomment(String audiocommit) {
        // targetId equals replyId whenever it is sent, because fkCommonCommentId is added only
        // when replyId is non-zero.
        int targetId = replyId;
        if (targetId == 0) {
            targetId = cwid;
        }
        PostRequest postRequest = EasyHttp.post("/api/common/saveCommentOrReply")
                .json("courseId", mValue.getData().getCourseId()).json("courseWareId", cwid).json("detailOld", audiocommit);
        // A top-level comment sends only the course id, course-ware id and text; a reply also
        // names its parent comment.
        if (replyId != 0) {
            postRequest.json("fkCommonCommentId", targetId);
        }
        postRequest.execute(new ExSimpleCallBack<AudioCommentOneEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // A 404 gets a toast saying the comment no longer exists; every error is logged.
                if (e.getCode() == 404) {
                    Toast.makeText(mCtx, "该评论不存在", Toast.LENGTH_SHORT).show();
                }
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AudioCommentOneEntity response) {
                // Only top-level posts raise the total. The reply state is reset and page one is
                // reloaded, so the new comment comes back from the server.
                if (replyId == 0) {
                    totlecommentnum++;
                }
                //清空评论
                et_evaluation.setText("");
                et_evaluation.setHint("写评论");
                replyId = 0;
                closeKeybord(et_evaluation, getActivity());
                commentcurrentPage = 1;
                getcomments();
                iv_no_comment.setVisibility(View.GONE);
            }
        });

    }

    //删除评论
    private void audiodeletecomment(int audiodeletecommitid) {
        // Deletes one comment or reply by id. On success the local lists are patched rather than
        // reloaded, except for the case below.
        PutRequest putrequest = EasyHttp.put("/api/common/deleteCommentByMy")
                .json("commonCommentId", audiodeletecommitid);
        putrequest.execute(new ExSimpleCallBack<Object>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 404) {
                    Toast.makeText(mCtx, "该评论不存在", Toast.LENGTH_SHORT).show();
                }
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(Object response) {
                Log.i("林", "response删除评论: " + response);
                dialog_deletecomment.dismiss();
                // Top-level deletes lower the total and toggle the empty image, so a total of 1
                // becomes 0 and the image shows.
                if (deletelittleposition == -1) {
                    totlecommentnum--;
                    if (totlecommentnum > 0) {
                        iv_no_comment.setVisibility(View.GONE);
                    } else {
                        iv_no_comment.setVisibility(View.VISIBLE);
                    }
                }
                if (deletelittleposition > -1) {
                    // Deleting reply 0 or 1 also reloads top-level page one, so the parent
                    // comment's embedded replies come fresh from the server. Later replies update
                    // only the popup list.
                    if (deletelittleposition < 2) {
                        commentcurrentPage = 1;
                        getcomments();
                    }
                    audioCommentReplylist.remove(deletelittleposition);
                    cloudCommentReplyAdapter.setDatas(audioCommentReplylist);
                    tv_replytitle.setText(audioCommentReplylist.size() + "条回复");
                } else {
                    // Removes the top-level row locally; the total was already lowered above.
                    audioCommentlist.remove(deleteposition);
                }
                // Resets the marker so the next delete defaults to a top-level comment unless a
                // reply handler sets it again.
                deletelittleposition = -1;
                cloudCommentOneAdapter.setDatas(audioCommentlist);
            }
        });
    }

    //评论点赞
    private void praisecomment(int commonCommentId) {
        // The same request both praises and unpraises. On success the local isPraise flag and
        // count are flipped according to the stored positions, without refetching.
        PutRequest putrequest = EasyHttp.put("/api/common/updatePraiseCount")
                .json("commonCommentId", commonCommentId);
        putrequest.execute(new ExSimpleCallBack<Object>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 404) {
                    Toast.makeText(mCtx, "该评论不存在", Toast.LENGTH_SHORT).show();
                }
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(Object response) {
                // Top-level toggle. For example, isPraise 0 with count 4 becomes isPraise 1 with
                // count 5, and a second success turns it back to 0 and 4.
                if (praisetwoposition == -1) {
                    if (audioCommentlist.get(praiseoneposition).getIsPraise() == 0) {
                        audioCommentlist.get(praiseoneposition).setIsPraise(1);
                        audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() + 1);
                    } else {
                        audioCommentlist.get(praiseoneposition).setIsPraise(0);
                        audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() - 1);
                    }
                    cloudCommentOneAdapter.setDatas(audioCommentlist);
                } else {

                    // For reply indexes 0 and 1, the change is applied to the reply in the
                    // parent's embedded replyList, to the parent's own praiseCount and to the
                    // popup list. For example, reply 1 at isPraise 0 and count 4 becomes 1 and 5
                    // in both lists, and the parent's count rises by one.
                    if (praisetwoposition < 2) {
                        // The current state is read from the popup list, and the embedded copy is
                        // written to match it.
                        if (audioCommentReplylist.get(praisetwoposition).getIsPraise() == 0) {
                            audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setIsPraise(1);
                            audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).getPraiseCount() + 1);
                            audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() + 1);
                            audioCommentReplylist.get(praisetwoposition).setIsPraise(1);
                            audioCommentReplylist.get(praisetwoposition).setPraiseCount(audioCommentReplylist.get(praisetwoposition).getPraiseCount() + 1);
                        } else {
                            audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setIsPraise(0);
                            audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).getPraiseCount() - 1);
                            audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() - 1);
                            audioCommentReplylist.get(praisetwoposition).setIsPraise(0);
                            audioCommentReplylist.get(praisetwoposition).setPraiseCount(audioCommentReplylist.get(praisetwoposition).getPraiseCount() - 1);
                        }
                    } else {
                        // Replies at index 2 and beyond are patched in the popup list only.
                        if (audioCommentReplylist.get(praisetwoposition).getIsPraise() == 0) {
                            audioCommentReplylist.get(praisetwoposition).setIsPraise(1);
                            audioCommentReplylist.get(praisetwoposition).setPraiseCount(audioCommentReplylist.get(praisetwoposition).getPraiseCount() + 1);
                        } else {
                            audioCommentReplylist.get(praisetwoposition).setIsPraise(0);
                            audioCommentReplylist.get(praisetwoposition).setPraiseCount(audioCommentReplylist.get(praisetwoposition).getPraiseCount() - 1);
                        }
                    }
                    // Both adapters are refreshed, so whichever list is on screen shows the new
                    // count.
                    cloudCommentOneAdapter.setDatas(audioCommentlist);
                    cloudCommentReplyAdapter.setDatas(audioCommentReplylist);
                }
                // Resets to -1 so the next praise defaults to a top-level comment.
                praisetwoposition = -1;
            }
        });
    }

    //点赞课件
    private void praiseCourseWare(int courseWareId) {
        // Praises the course-ware item itself, not a comment. The response content is not checked:
        // any success flips the local flag.
        Log.i("林", "praiseCourseWare: " + courseWareId);
        GetRequest getRequest = EasyHttp.get("/api/course/praiseCourseWare");
        getRequest.params("courseWareId", courseWareId + "").params("projectid", "14").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                // The toggle assumes the server flipped its state too, so the label alternates
                // between "已点赞" and "点赞" on each success.
                isparised = !isparised;
                if (isparised) {
                    pop_iv_parise.setImageResource(R.mipmap.ic_pop_cloud_parise_on);
                    pop_tv_parise.setText("已点赞");
                } else {
                    pop_iv_parise.setImageResource(R.mipmap.ic_pop_cloud_parise);
                    pop_tv_parise.setText("点赞");
                }
            }
        });
    }


    //弹出键盘
    public static void openKeybord(EditText mEditText, Context mContext) {
        // Makes the field focusable and focused before asking the input method to show, so the
        // keyboard attaches to this field.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        // Added on top of showSoftInput to force the keyboard up.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    //关闭键盘
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window that holds the given field; flag 0 hides it whatever
        // way it was shown.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Stores the course under BUNDLE_KEY in a new fragment's arguments, which initview and init
     * read back. It builds a separate instance rather than configuring this one.
     */
    public CloudVideoCommentFragment newInstance(Serializable course) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_KEY, course);
        CloudVideoCommentFragment fragment = new CloudVideoCommentFragment();
        fragment.setArguments(bundle);
        LLog.w("CloudVideoCommentFragment  newInstance");
        return fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mValue is set again here, from saved state when present.
        init(savedInstanceState);
        LLog.w("CloudVideoCommentFragment  onViewCreated");
    }

    protected void init(Bundle savedInstanceState) {
        // Saved state wins over the arguments; the arguments are used only when there is no saved
        // state.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            mValue = (CourseWareInfoEntity) savedInstanceState.getSerializable(BUNDLE_KEY);
        }
        LLog.w("CloudVideoCommentFragment  init");
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves mValue under the same key that init reads, so the entity survives re-creation.
        outState.putSerializable(BUNDLE_KEY, mValue);
        LLog.w("CloudVideoCommentFragment  onSaveInstanceState");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the Toasts in the error callbacks.
        this.mCtx = activity;
        LLog.w("CloudVideoCommentFragment  onAttach");
    }
}
