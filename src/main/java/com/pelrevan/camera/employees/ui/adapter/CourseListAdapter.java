/*
 * Feeds a two-level expandable list from a list of directory entries: each ListBean is a group,
 * and its getCourseWares() list supplies that group's children. Group rows show the directory name
 * and a courseware count with a suffix. Child rows show the courseware name and teacher name, and
 * load the cover from the app base URL. Both row kinds reuse convertView and are rebound by
 * position, because ids are plain positions and hasStableIds is false.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CourseByIdWaresEntity;
import com.pelrevan.camera.employees.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's directories (groups: name and courseware count) and their coursewares (children:
 * cover, name, introduction and teacher).
 */
public class CourseListAdapter extends BaseExpandableListAdapter {
    private final Activity context;
    private final LayoutInflater inflater;
    /**
     * Starts empty, but setData can replace it with null, and getGroupCount then reports zero
     * groups.
     */
    private List<CourseByIdWaresEntity.DataBean.ListBean> data = new ArrayList<>();

    public CourseListAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<CourseByIdWaresEntity.DataBean.ListBean> data) {
        // Held by reference, so the group count follows this list until the next setData.
        this.data = data;
        notifyDataSetChanged();
    }

    /** The introduction tab's form: the rows it builds, and the directories they come from (shown). */
    public void setData(List<GroupItem> items, List<CourseByIdWaresEntity.DataBean.ListBean> data) {
        setData(data);
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A directory whose courseware list is null counts as having no children, so expanding it
        // shows nothing.
        List<CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean> wares = data.get(groupPosition).getCourseWares();
        return wares == null ? 0 : wares.size();
    }

    @Override
    public CourseByIdWaresEntity.DataBean.ListBean getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getCourseWares().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (the first child of every group has id 0). This is
        // acceptable only because hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled group row is refilled rather than inflated again, so each text it shows must
        // be set on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_employees_course_group, parent, false);
        }
        // The count label comes from getCourseWareCount, not from getChildrenCount, so it shows
        // the number the entry carries even when the courseware list is shorter or null.
        CourseByIdWaresEntity.DataBean.ListBean group = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_group_title)).setText(group.getDirectoryName());
        ((TextView) convertView.findViewById(R.id.tv_group_count)).setText(group.getCourseWareCount() + "个课件");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_employees_collect, parent, false);
        }
        // Name and teacher share one TextView and are joined by a newline. For example, name "A"
        // and teacher "B" show as two lines, "A" above "B".
        CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean ware = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_collect_name)).setText(ware.getCourseWareName() + "\n" + ware.getRealName());
        // The cover is treated as a path relative to the base URL. dontAnimate turns off the
        // transition, centerCrop fills the image view, and a failed load shows the default course
        // drawable.
        GlideUtils.load(context, AppConstant.getBaseUrl(context) + ware.getCover()).dontAnimate().centerCrop()
                .error(R.drawable.ic_course_default1).into((ImageView) convertView.findViewById(R.id.iv_collect_cover));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every courseware row is selectable, so the list's child-click handling applies to all of
        // them.
        return true;
    }

    /** One directory as the screen builds it. */
    public static class GroupItem {
        public String title;
        public String course_numbers;
        /**
         * Starts as an empty list, so children can be added without a null check.
         */
        public List<ChildItem> items = new ArrayList<>();
    }

    /** One courseware as the screen builds it. */
    public static class ChildItem {
        public String tv_course_item_title;
        public String iv_course_item_content;
        public String course_item_realname;
        public String course_item_cover;
        public String course_item_photo;
        public int popularityCount;
        public int childNums;
    }
}
