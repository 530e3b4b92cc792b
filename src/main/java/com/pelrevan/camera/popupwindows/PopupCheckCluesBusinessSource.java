/*
 * A dropdown filter that offers either a channel list or a type list in one adapter. Each entry
 * maps to a short code string. show() chooses which list to load from the type argument and
 * anchors the popup below a view. When the adapter reports a pick, the popup closes and the
 * listener receives codes and names for both channel and type. A position of -1 gives empty
 * strings for that dimension. Names and codes sit in parallel structures filled at the end of
 * initView, so the index of a name is also the index of its code.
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
import com.pelrevan.camera.adapter.PopCluesBusinessSourceAdapter;
import com.pelrevan.camera.databinding.PopupCluesBusinessSourceBinding;

import java.util.ArrayList;

public class PopupCheckCluesBusinessSource extends PopupWindow {

    private Context mContext;
    private LayoutInflater mInflater;
    PopupCluesBusinessSourceBinding binding;
    PopCluesBusinessSourceAdapter mSourceAdapter;

    String[] channelValues;
    String[] typeValues;

    /**
     * Starts empty, so the first show with "channel" or "type" always loads a list.
     */
    private String mType = "";

    ArrayList<String> channelList = new ArrayList<String>();
    ArrayList<String> typeList = new ArrayList<String>();

    public PopupCheckCluesBusinessSource(Context context) {
        initView(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private void initView(final Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        View contentView = mInflater.inflate(R.layout.popup_clues_business_source, null);
        binding = DataBindingUtil.bind(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setBackgroundDrawable(new ColorDrawable());
        // 设置SelectPicPopupWindow弹出窗体可聚焦，解决软键盘遮挡问题
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        setContentView(contentView);

        mSourceAdapter = new PopCluesBusinessSourceAdapter(mContext);
        binding.RvData.setAdapter((mSourceAdapter));
        mSourceAdapter.setOnItemClickListener(new PopCluesBusinessSourceAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int channelPos, int typePos) {
                // The popup closes first, then the listener is told; a missing listener means the
                // pick is only a dismiss.
                dismiss();
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnClick(
                            channelPos == -1 ? "" : channelValues[channelPos],
                            typePos == -1 ? "" : typeValues[typePos],
                            channelPos == -1 ? "" : channelList.get(channelPos),
                            typePos == -1 ? "" : typeList.get(typePos)
                            );
                }

            }
        });

        binding.FrContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the content frame dismisses without any callback.
                dismiss();
            }
        });


        // Type names line up with typeValues by index, and the codes skip "6". Example: typePos 6
        // is "名片浏览" with code "7". Any insertion must be made at the same index in both.
        typeList.add("其他");//0
        typeList.add("资讯");//1
        typeList.add("短视频");//2
        typeList.add("课程");//3
        typeList.add("商品");//4
        typeList.add("表单");//5
        typeList.add("名片浏览");//7
        typeList.add("页面");//8
        typeList.add("创建名片");//9
        typeList.add("手动录入");//A
        typeList.add("课件");//B
        typeList.add("课程包");//C
        typeList.add("会员卡");//D
        // Thirteen codes for the thirteen names above; a mismatch would shift every later name to
        // the wrong code or index out of range.
        typeValues = new String[]{"0", "1", "2", "3", "4", "5", "7", "8", "9", "A", "B", "C", "D"};

        // Channel position p maps to code p + 1. Example: channelPos 0 gives "1" and "表单".
        channelList.add("表单");//1
        channelList.add("会员卡");//2
        channelList.add("意向客户");//3
        channelList.add("课程");//4
        channelList.add("商品");//5
        channelList.add("注册账户");//6
        channelList.add("手动录入");//7
        channelList.add("课件");//8
        channelList.add("课程包");//9

        channelValues = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }

    OnItemClickListener mOnItemClickListener;

    public void show(View altAonchor, String type) {
        // The list is only swapped when the type changes. A type other than "channel" or "type"
        // keeps the current list but is still stored as mType.
        if (!type.equals(mType)) {
            if ("channel".equals(type)) {
                mSourceAdapter.setLists(channelList);
            } else if ("type".equals(type)) {
                mSourceAdapter.setLists(typeList);
            }
        }
        mType = type;

        // Runs on every show, even when the list was not swapped, so the adapter always gets the
        // current type.
        mSourceAdapter.reFresh(mType);

        showAsDropDown(altAonchor);
    }

    /**
     * 7.0系统上的适配代码，请不要改动
     */
    @Override
    public void showAsDropDown(View parent) {
        // On API 24 only, the height is fixed to the distance from the anchor's visible bottom to
        // the screen bottom. Example: 1920 minus 300 gives 1620. The height stays for later shows.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }

    public interface OnItemClickListener {
        /**
         * Values are code strings from channelValues and typeValues; names are the matching list
         * entries. Each is "" when its position was -1.
         */
        void OnClick(String channelValue, String typeValue, String channelName, String typeName);
    }

}
