/*
 * Fills a multiple-choice list from the signed-in user's IM groups. It first fetches the group id
 * list, then fetches each group's info separately. Every group whose description parses as JSON
 * with a class id becomes one row. mClasses and mNames grow together, so a checked list position
 * is also an index into mClasses. Confirming copies the checked entries into a new class list for
 * the homework form to read.
 */
package com.pelrevan.camera.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.entity.ClassListByCourseIdEntity;
import com.pelrevan.camera.entity.IMGroupDescEntity;
import com.pelrevan.camera.myapplication.MyApplication;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

/**
 * Picks the classes a homework goes to, from the teacher's class groups (a group's description names its
 * class id). Confirming keeps the picked classes in MyApplication and answers 999.
 */
public class IM_HomeworkChooseClassActivity extends BaseEyeActivity {
    /**
     * Row data, index-aligned with mNames; rows come in the order the per-group answers arrive,
     * which need not match the order of the id list.
     */
    private final List<ClassListByCourseIdEntity.DataBean> mClasses = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_homework_choose_class);
        mListView = findViewById(R.id.lv_classes);
        // The adapter wraps mNames itself, so adding a name and then calling
        // notifyDataSetChanged() shows the new row.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mNames);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(mAdapter);
        findViewById(R.id.lefttitle_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassListByCourseIdEntity chosen = new ClassListByCourseIdEntity();
                List<ClassListByCourseIdEntity.DataBean> data = new ArrayList<>();
                // Positions never checked are absent from this array and read as false; with
                // nothing checked, the stored class list is empty.
                SparseBooleanArray checked = mListView.getCheckedItemPositions();
                for (int i = 0; i < mClasses.size(); i++) {
                    if (checked.get(i)) {
                        data.add(mClasses.get(i));
                    }
                }
                chosen.setData(data);
                MyApplication.getInstance().setLittleclassdata(chosen);
                setResult(999);
                finish();
            }
        });
        // Each group id costs one more request, so rows appear one by one as each group's info
        // arrives.
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<Long> groupIDList) {
                if (responseCode != 0 || groupIDList == null) {
                    return;
                }
                for (Long groupId : groupIDList) {
                    JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                            // A group without a description gets no row.
                            if (responseCode != 0 || TextUtils.isEmpty(groupInfo.getGroupDescription())) {
                                return;
                            }
                            IMGroupDescEntity desc;
                            try {
                                desc = new Gson().fromJson(groupInfo.getGroupDescription(), IMGroupDescEntity.class);
                            } catch (JsonParseException e) {
                                return;
                            }
                            ClassListByCourseIdEntity.DataBean bean = new ClassListByCourseIdEntity.DataBean();
                            bean.setClassId(desc.getcId());
                            bean.setClassName(groupInfo.getGroupName());
                            // Both lists are appended in the same step, which keeps their
                            // positions matched for the checked-position lookup on confirm.
                            mClasses.add(bean);
                            mNames.add(groupInfo.getGroupName());
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }
}
