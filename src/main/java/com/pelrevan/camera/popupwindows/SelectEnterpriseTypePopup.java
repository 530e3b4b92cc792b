/*
 * Shows a drop-down menu for one of six enterprise filters (city, category, wage, experience,
 * nature, recruitment type) and reports the picked code and name to an OnValueSelectListener. The
 * constructor builds the view and starts two EasyHttp requests that fill the city and category
 * lists in the background; the four other lists are fixed. showPop writes a prompt into TvTip and
 * loads the matching list into the adapter. When a row is clicked, the handler reads TvTip back to
 * learn which filter is open, so the tip text is the only shared record of the current menu. The
 * last picked position of each filter is kept and handed back to the adapter on the next showPop.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.EnterpriseTypeAdapter;
import com.pelrevan.camera.databinding.PopupSelectEnterpriseTypeBinding;
import com.pelrevan.camera.entity.EnterpriseCityEntity;
import com.pelrevan.camera.entity.HomePageSettingEntity;
import com.pelrevan.camera.entity.SettingChildrenBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业预览选择分类 薪资等菜单
 */

public class SelectEnterpriseTypePopup extends PopupWindow implements View.OnClickListener {

    private LayoutInflater mInflater;
    private Context mContext;
    EnterpriseTypeAdapter mTypeAdapter;
    PopupSelectEnterpriseTypeBinding binding;
    OnValueSelectListener mOnValueSelectListener;


    /**
     * Display names given to the adapter, one list per filter; citys and homePageSettings are
     * filled by the network callbacks, the other four by initList.
     */
    List<String> citys = new ArrayList<>();
    List<String> homePageSettings = new ArrayList<>();
    List<String> wages = new ArrayList<>();
    List<String> expers = new ArrayList<>();
    List<String> natures = new ArrayList<>();
    List<String> froms = new ArrayList<>();

    /**
     * Codes reported for wage, experience, nature and recruitment-type picks, read at the same
     * position as the matching name list; the lengths (13, 6, 4, 4) equal those lists' sizes, and
     * position 0 always maps to the empty code, paired with the first name of each list.
     */
    String[] wageValues = new String[]{"", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
    String[] expValues = new String[]{"", "0", "1", "2", "3", "4"};
    String[] natureValues = new String[]{"", "0", "1", "2"};
    String[] fromValues = new String[]{"", "0", "1", "2"};
    /**
     * Last picked position per filter, passed to the adapter by showPop; stays -1 until the user
     * picks a row of that filter.
     */
    int cityIndex = -1;
    int settingIndex = -1;
    int wageIndex = -1;
    int experIndex = -1;
    int natureIndex = -1;
    int fromIndex = -1;
    /**
     * Server records behind citys and homePageSettings; the click handler looks codes up here by
     * position, so these must keep the same order as the name lists.
     */
    private List<EnterpriseCityEntity.DataBean> mCitys;
    private List<SettingChildrenBean> mHomePageSettings;

    public SelectEnterpriseTypePopup(Context context) {
        super(context);
        // Both record lists exist before initView runs, so the click handler's size checks have a
        // list to read before any response arrives.
        mCitys = new ArrayList<>();
        mHomePageSettings = new ArrayList<>();
        this.mContext = context;
        initView(context);
    }

    @Override
    public void onClick(View v) {
        // Handles the close icon and the ViewPop area, the two views registered in initView; every
        // click ends by dismissing the popup.
        switch (v.getId()) {
            case R.id.Img_close:
            case R.id.View_pop:
                dismiss();
                break;
        }
        dismiss();
    }

    public interface OnValueSelectListener {
        /**
         * @param type 0 city, 1 category, 2 wage, 3 experience, 4 nature, 5 recruitment type
         * @param code code of the selected value
         * @param name display name of the selected value
         */
        void OnValues(int type, String code, String name);
    }

    public void setOnValueSelectListener(OnValueSelectListener listener) {
        this.mOnValueSelectListener = listener;
    }

    private void initView(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.popup_select_enterprise_type, null);
        setContentView(view);
        // The binding is tied to the inflated view; the row handler and showPop both reach TvTip
        // and RvType through it.
        binding = DataBindingUtil.bind(view);
        binding.ImgClose.setOnClickListener(this);
        binding.ViewPop.setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable popup with a transparent background, full width and sized to its content,
        // except on API level N where showAsDropDown sets the height.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mTypeAdapter = new EnterpriseTypeAdapter(mContext);
        binding.RvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new EnterpriseTypeAdapter.OnItemClickListener() {

            @Override
            public void OnClick(int position, String value2) {
                // The tip set by showPop tells which filter this list belongs to; a text outside
                // the six prompts leaves type at -1 and code and name empty.
                String tip = binding.TvTip.getText().toString().trim();
                String code = "";
                String name = "";
                int type = -1;
                switch (tip) {
                    case "请选择工作地点":
                        type = 0;
                        break;
                    case "请选择分类":
                        type = 1;
                        break;
                    case "请选择薪资":
                        type = 2;
                        break;
                    case "请选择工作经验":
                        type = 3;
                        break;
                    case "请选择工作性质":
                        type = 4;
                        break;
                    case "请选择招聘类别":
                        type = 5;
                        break;
                }
                switch (type) {
                    case 0:
                        cityIndex = position;
                        if (mCitys != null && mCitys.size() > position) {
                            code = mCitys.get(position).getAreaCode();
                            name = mCitys.get(position).getAreaName();
                        }
                        break;
                    case 1:
                        // Position 0 is the fixed first row added before the server categories, so
                        // server entries start at position 1; e.g. position 2 reads
                        // mHomePageSettings.get(1). The size + 1 bound lets the last row, at
                        // position size, through.
                        settingIndex = position;
                        if (position == 0) {
                            code = "";
                            name = "全部";
                        } else {
                            if (mHomePageSettings != null && mHomePageSettings.size() + 1 > position) {
                                code = String.valueOf(mHomePageSettings.get(position - 1).getCommonHomepageInfoTypeId());
                                name = mHomePageSettings.get(position - 1).getTypeName();
                            }
                        }
                        break;
                    case 2:
                        // The code comes from wageValues and the name from wages at the same
                        // position; e.g. position 3 gives code "2" and the fourth wage label.
                        wageIndex = position;
                        if (wageValues.length > position) {
                            code = wageValues[position];
                            name = wages.get(position);
                        }
                        break;
                    case 3:
                        experIndex = position;
                        if (expValues.length > position) {
                            code = expValues[position];
                            name = expers.get(position);
                        }
                        break;
                    case 4:
                        natureIndex = position;
                        if (natureValues.length > position) {
                            code = natureValues[position];
                            name = natures.get(position);
                        }
                        break;
                    case 5:
                        fromIndex = position;
                        if (fromValues.length > position) {
                            code = fromValues[position];
                            name = froms.get(position);
                        }
                        break;
                }

                if (mOnValueSelectListener != null) {
                    // an unknown tip is reported as type 0
                    mOnValueSelectListener.OnValues(type == -1 ? 0 : type, code, name);
                }
                // Closes the popup after each row pick, once the listener has run.
                dismiss();
            }
        });
        // Both requests run asynchronously, so if showPop runs first the city list may still be
        // empty and the category list empty or holding only its first row.
        getCity();
        getHomepageSetting();
        initList();
    }

    /**
     * Fills the four fixed name lists once; each size must stay equal to the length of the
     * matching value array, since a pick reads both at one position.
     */
    private void initList() {
        wages.add("全部");
        wages.add("面议");
        wages.add("2千以下");
        wages.add("2-3千");
        wages.add("3-4.5千");
        wages.add("4.5-6千");
        wages.add("6-8千");
        wages.add("0.8-1万");
        wages.add("1-1.5万");
        wages.add("1.5-2万");
        wages.add("2-3万");
        wages.add("3-4万");
        wages.add("5万以上");

        expers.add("全部");
        expers.add("不限");
        expers.add("1-2年");
        expers.add("2-3年");
        expers.add("3-5年");
        expers.add("5年以上");

        natures.add("全部");
        natures.add("不限");
        natures.add("全职");
        natures.add("兼职");

        froms.add("全部");
        froms.add("不限");
        froms.add("社会招聘");
        froms.add("校园招聘");

    }


    /**
     * 获取招聘页面 分类
     */
    public void getHomepageSetting() {
        // Requests the categories with busType 2. On an error only the first row is added, so the
        // category menu still offers position 0; a response that is not a success adds nothing.
        EasyHttp.get("/api/common/listHomepageSetting").params("busType", "2").execute(new SimpleCallBack<HomePageSettingEntity>() {
            @Override
            public void onError(ApiException e) {
                homePageSettings.add("全部");
            }

            @Override
            public void onSuccess(HomePageSettingEntity response) {
                if (response.isSuccess()) {
                    // mHomePageSettings is replaced by the response list while homePageSettings
                    // gets the first row plus one name per entry, so name position p matches
                    // record p - 1.
                    mHomePageSettings = response.getData();
                    homePageSettings.add("全部");

                    for (SettingChildrenBean bean : response.getData()) {
                        homePageSettings.add(bean.getTypeName());
                    }
                }
            }
        });
    }

    /**
     * 获取所有城市
     */
    public void getCity() {
        // Errors are ignored, leaving the city menu empty. On success the records are kept and
        // their area names appended in the same order, so position p of citys is record p of
        // mCitys.
        EasyHttp.get("/api/common/getRecruitmentCityList").execute(new SimpleCallBack<EnterpriseCityEntity>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(EnterpriseCityEntity response) {
                if (response.isSuccess()) {
                    mCitys = response.getData();

                    for (EnterpriseCityEntity.DataBean bean : response.getData()) {
                        citys.add(bean.getAreaName());
                    }
                }
            }
        });
    }


    /**
     * The name must be one of the six prompt texts: it is both the shown tip and the key the row
     * handler reads back. An unknown name still shows the popup, with whichever list the adapter
     * last held.
     */
    public void showPop(View parent, String name) {
        if (binding != null) {
            binding.TvTip.setText(name);
        }
        // Without an adapter nothing is shown, though the tip has already been set.
        if (mTypeAdapter == null) {
            return;
        }
        int type = -1;
        switch (name) {
            case "请选择工作地点":
                type = 0;
                break;
            case "请选择分类":
                type = 1;
                break;
            case "请选择薪资":
                type = 2;
                break;
            case "请选择工作经验":
                type = 3;
                break;
            case "请选择工作性质":
                type = 4;
                break;
            case "请选择招聘类别":
                type = 5;
                break;
        }
        switch (type) {
            case 0:
                mTypeAdapter.setLists(citys, cityIndex);
                break;
            case 1:
                mTypeAdapter.setLists(homePageSettings, settingIndex);
                break;
            case 2:
                mTypeAdapter.setLists(wages, wageIndex);
                break;
            case 3:
                mTypeAdapter.setLists(expers, experIndex);
                break;
            case 4:
                mTypeAdapter.setLists(natures, natureIndex);
                break;
            case 5:
                mTypeAdapter.setLists(froms, fromIndex);
                break;
        }
        showAsDropDown(parent);
    }


    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
