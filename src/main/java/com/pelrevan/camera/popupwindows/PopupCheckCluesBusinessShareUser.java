/*
 * Lets the user pick users to share with by walking a class tree inside a dropdown popup. A side
 * list acts as a breadcrumb, backed by three parallel lists of names, ids and sequences, with a
 * root entry at index 0. The main list is cleared for each level and filled with the child classes
 * of that level, then with students of the current class, paged 30 at a time through load-more.
 * Tapping a class row in the main list pushes a breadcrumb level; tapping a breadcrumb entry
 * truncates back to it. mLoadToken discards responses that arrive after the level changed.
 * Selections are counted from ClueBusinessShareItemAdapter's static selectSet.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.EnterpriseSubclassAdapter;
import com.pelrevan.camera.adapter.data.ClueBusinessShareItemAdapter;
import com.pelrevan.camera.databinding.PopupCluesBusinessShareUserBinding;
import com.pelrevan.camera.entity.ClassTreeAndStudentEntity;
import com.pelrevan.camera.entity.ClassTreeStudentListEntity;
import com.pelrevan.camera.entity.SignInByClass;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class PopupCheckCluesBusinessShareUser extends PopupWindow {

    private Context mContext;
    private LayoutInflater mInflater;
    PopupCluesBusinessShareUserBinding binding;
    EnterpriseSubclassAdapter mSubclassAdapter;
    ClueBusinessShareItemAdapter mClueBusinessShareItemAdapter;

    private String mClassSequence;
    /**
     * Page of the student list for mClassSequence. Reset to 1 when a level's classes load, raised
     * by load-more, and set back by one on a failed page.
     */
    int mPage = 1;
    /**
     * Increased whenever the main list is cleared for a new level; responses of earlier loads are
     * dropped.
     */
    private int mLoadToken;
    /**
     * subClass, subClassId and classSequences stay the same length: the root adds one entry to
     * each, a drill-down appends one to each, and a breadcrumb tap truncates all three to the same
     * size.
     */
    List<String> subClass = new ArrayList<>();
    List<String> subClassId = new ArrayList<>();
    List<String> classSequences = new ArrayList<>();

    public PopupCheckCluesBusinessShareUser(Context context) {
        initView(context);
    }

    public void setOnCheckUserListener(OnCheckUserListener onCheckUserListener) {
        this.mOnCheckUserListener = onCheckUserListener;
    }

    private void initView(final Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        View contentView = mInflater.inflate(R.layout.popup_clues_business_share_user, null);
        // 设置SelectPicPopupWindow的View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setBackgroundDrawable(new ColorDrawable());
        // 设置SelectPicPopupWindow弹出窗体可聚焦，解决软键盘遮挡问题
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setContentView(contentView);

        binding = DataBindingUtil.bind(contentView);

        // Pull-to-refresh is off; only load-more triggers requests, and each one asks for the next
        // student page.
        binding.Srf.setEnableRefresh(false);
        binding.Srf.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getUser(mPage);
        });

        /* ==============================================================================================================================================================
           ==============================================  侧边班级列表  ================================================================================================
           ================================================================================================================================================================
         */
        mSubclassAdapter = new EnterpriseSubclassAdapter(mContext);
        binding.RvClass.setAdapter(mSubclassAdapter);
        mSubclassAdapter.setOnItemClickListener(new EnterpriseSubclassAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                try {
                    // The tapped level's sequence becomes the class that later student pages are
                    // requested for.
                    mClassSequence = classSequences.get(position);
                    // Position 0 is the root, whose id is empty, so it reloads the whole-school
                    // class list instead of asking for children.
                    if (position == 0) {
                        getClassInfoList();
                    } else {
                        getChild(subClassId.get(position));
                    }
                    // Keeps the tapped entry and everything before it. Example: breadcrumb [分享人,
                    // A, B], tap position 1 gives [分享人, A]. subList returns a view over the old
                    // list, and later adds on it write through to that list.
                    subClass = subClass.subList(0, position + 1);
                    mSubclassAdapter.setLists(subClass);

                    subClassId = subClassId.subList(0, position + 1);
                    classSequences = classSequences.subList(0, position + 1);

                    for (String value : subClass) {
                        LLog.d("名字 " + value);
                    }
                    for (String id : subClassId) {
                        LLog.d("名字Id " + id);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.FrContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the content frame closes the popup without notifying the check listener.
                dismiss();
            }
        });

        /* ==============================================================================================================================================================
           ==============================================  数据接收  ====================================================================================================
           ================================================================================================================================================================
         */
        mClueBusinessShareItemAdapter = new ClueBusinessShareItemAdapter(mContext);
        binding.RvData.setAdapter(mClueBusinessShareItemAdapter);
        mClueBusinessShareItemAdapter.setOnItemClickListener(new ClueBusinessShareItemAdapter.OnItemClickListener() {
            @Override
            public void OnItem(String name, String classSequence, String sequence) {
                // Drilling into a class pushes one entry onto each parallel list. Children are
                // then requested with classSequence as superiorId, while students are later paged
                // by sequence.
                subClass.add(name);
                subClassId.add(classSequence);
                classSequences.add(sequence);
                mSubclassAdapter.setLists(subClass);
                mClassSequence = sequence;
                getChild(classSequence);
            }

            @Override
            public void OnCheck() {
                // The count comes from the adapter's static selectSet, so it reflects every
                // selection held there, not only rows of the current level.
                binding.TvCheckCount.setText(String.format("已选择：%d", ClueBusinessShareItemAdapter.selectSet.size()));
            }
        });

        binding.TvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCheckUserListener != null) {
                    // The listener gets no arguments; it is notified before the popup closes.
                    mOnCheckUserListener.checkUser();
                }
                dismiss();
            }
        });

        // The root breadcrumb entry has an empty id and sequence; position 0 never uses them
        // because tapping it calls getClassInfoList.
        subClass.add("分享人");
        subClassId.add("");
        classSequences.add("");
        mSubclassAdapter.setLists(subClass);
        getClassInfoList();
    }

    /**
     * 获取全校班级列表
     */
    public void getClassInfoList() {
        // Clears the list first. On error it stays empty, and on success all classes are added as
        // one "class" entry. The root lists no students, so it has none to load more.
        mClueBusinessShareItemAdapter.setLists(new ArrayList<>());
        binding.Srf.setNoMoreData(true);
        // Taking a new token invalidates every request still in flight. Example: tap class A
        // (token 3), then the root (token 4) before A answers; A's response sees 3 != 4 and is
        // dropped.
        final int token = ++mLoadToken;
        EasyHttp.get("/api/user/getClassInfoList")
                .params("sortType", "0")
                .execute(new SimpleCallBack<SignInByClass>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(SignInByClass response) {
                        // Only the error path of this request is left as a no-op, so a failure
                        // leaves the list empty as cleared above.
                        if (token != mLoadToken) {
                            return;
                        }
                        if (response.isSuccess()) {
                            // The whole response is added as a single entry tagged "class", which
                            // the adapter renders.
                            mClueBusinessShareItemAdapter.addLists(new ClassTreeAndStudentEntity("class", response.getData()));
                        }
                    }
                });
    }

    /**
     * 获取学生数据
     *
     * @param page 页码
     */
    public void getUser(int page) {
        // Reads the token without raising it, so pages of one level share a token and a level
        // change in between makes their responses drop.
        final int token = mLoadToken;
        EasyHttp.get("/api/user/getClassTreeStudentList")
                .params("classSequence", mClassSequence)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "30")
                .params("sortType", "0")
                .execute(new SimpleCallBack<ClassTreeStudentListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if (token != mLoadToken) {
                            return;
                        }
                        // Rolls the page back so the next load-more asks for the same page again.
                        // Example: page 3 fails, mPage becomes 2, and the next pull requests 3
                        // again.
                        mPage = page - 1;
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(ClassTreeStudentListEntity response) {
                        if (token != mLoadToken) {
                            return;
                        }
                        binding.Srf.finishLoadMore();
                        if (response.isSuccess()) {
                            mClueBusinessShareItemAdapter.addLists(new ClassTreeAndStudentEntity("student", response.getData().getList()));
                            // Fewer than 30 rows means the last page. Example: 65 students arrive
                            // as 30, 30 and 5, and the third page ends load-more. A final page of
                            // exactly 30 leaves load-more enabled, and the next request settles
                            // it.
                            if (response.getData().getList().size() < 30) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                    }
                });
    }


    /**
     * 获取子班级数据
     */
    public void getChild(String superiorId) {
        // Clearing first means child classes are added before any students, since getUser only
        // starts once this request answers.
        mClueBusinessShareItemAdapter.setLists(new ArrayList<>());
        final int token = ++mLoadToken;
        EasyHttp.get("/api/user/getSubClassList")
                .params("superiorId", superiorId)
                .params("classType", "1")
                .execute(new SimpleCallBack<SignInByClass>() {
                    @Override
                    public void onError(ApiException e) {
                        if (token != mLoadToken) {
                            return;
                        }
                        // Even when children fail to load, the students of the current class are
                        // still requested from page 1.
                        mPage = 1;
                        getUser(mPage);
                    }

                    @Override
                    public void onSuccess(SignInByClass response) {
                        if (token != mLoadToken) {
                            return;
                        }
                        if (response.isSuccess()) {
                            mClueBusinessShareItemAdapter.addLists(new ClassTreeAndStudentEntity("class", response.getData()));
                        }
                        mPage = 1;
                        // Student paging starts over for the new level whether or not the child
                        // request reported success.
                        getUser(mPage);
                    }
                });
    }

    OnCheckUserListener mOnCheckUserListener;

    public interface OnCheckUserListener {
        void checkUser();
    }

    /**
     * 7.0系统上的适配代码，请不要改动
     */
    @Override
    public void showAsDropDown(View parent) {
        // Only on API 24: the height is set to the space from the anchor's visible bottom to the
        // bottom of the screen. Example: a 1920-pixel-tall display with the anchor's bottom at 300
        // gives 1620. The new height stays set for later shows.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }
}
