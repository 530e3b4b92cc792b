package com.pelrevan.camera;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoRecordBindingImpl;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoRecordItemBindingImpl;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoSourceBindingImpl;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoSourceItemBindingImpl;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemLabelBindingImpl;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemLabelItemBindingImpl;
import com.pelrevan.camera.databinding.LayoutCustomerTopDataBindingImpl;
import com.pelrevan.camera.databinding.LayoutCustomerVpBindingImpl;
import com.pelrevan.camera.databinding.LayoutDemoBindingImpl;
import com.pelrevan.camera.databinding.LayoutFollowAccurateTrafficBindingImpl;
import com.pelrevan.camera.databinding.LayoutFollowLossOfBindingImpl;
import com.pelrevan.camera.databinding.LayoutFollowManydaysNofollowBindingImpl;
import com.pelrevan.camera.databinding.LayoutFollowMycustomerBindingImpl;
import com.pelrevan.camera.databinding.LayoutFollowMycustomerClueBindingImpl;
import com.pelrevan.camera.databinding.LayoutFormStatisticalChannelBindingImpl;
import com.pelrevan.camera.databinding.LayoutFormStatisticalChannelWithcenterBindingImpl;
import com.pelrevan.camera.databinding.LayoutFormStatisticalHeaderBindingImpl;
import com.pelrevan.camera.databinding.LayoutFormStatisticalRankingBindingImpl;
import com.pelrevan.camera.databinding.LayoutFragmentDataChartBindingImpl;
import com.pelrevan.camera.databinding.LayoutFragmentDataDataBindingImpl;
import com.pelrevan.camera.databinding.LayoutFragmentDataDynamicBindingImpl;
import com.pelrevan.camera.databinding.LayoutFragmentDataHeaderBindingImpl;
import com.pelrevan.camera.databinding.LayoutFragmentDataStatisticsBindingImpl;
import com.pelrevan.camera.databinding.LayoutInformationVideoRankingBindingImpl;
import com.pelrevan.camera.databinding.LayoutInformationVideoTrendBindingImpl;
import com.pelrevan.camera.databinding.LayoutInteractiveBindingImpl;
import com.pelrevan.camera.databinding.LayoutItemClairaudientBottomBindingImpl;
import com.pelrevan.camera.databinding.LayoutMyInfoHeaderBindingImpl;
import com.pelrevan.camera.databinding.LayoutShareBottomBindingImpl;
import com.pelrevan.camera.databinding.LayoutShareBottomMoreBindingImpl;
import com.pelrevan.camera.databinding.LayoutShareBottomOneBindingImpl;
import com.pelrevan.camera.databinding.LayoutShareTopRvBindingImpl;
import com.pelrevan.camera.databinding.LayoutSpreadDataBottomBindingImpl;
import com.pelrevan.camera.databinding.LayoutSpreadDataChannelBindingImpl;
import com.pelrevan.camera.databinding.LayoutSpreadDataDetailBindingImpl;
import com.pelrevan.camera.databinding.LayoutSpreadDataHeaderBindingImpl;
import com.pelrevan.camera.databinding.PopAttendancedateBindingImpl;
import com.pelrevan.camera.databinding.PopCouponSavePicBindingImpl;
import com.pelrevan.camera.databinding.PopShareCouponShowinfoBindingImpl;
import com.pelrevan.camera.databinding.PopShareEditDelBindingImpl;
import com.pelrevan.camera.databinding.PopSharePosterListBindingImpl;
import com.pelrevan.camera.databinding.PopSharePosterListShowinfoBindingImpl;
import com.pelrevan.camera.databinding.PopSharePosterpicBindingImpl;
import com.pelrevan.camera.databinding.PopShowimgBindingImpl;
import com.pelrevan.camera.databinding.PopupAddcustomerBindingImpl;
import com.pelrevan.camera.databinding.PopupCluesBusinessSearchBindingImpl;
import com.pelrevan.camera.databinding.PopupCluesBusinessShareUserBindingImpl;
import com.pelrevan.camera.databinding.PopupCluesBusinessSourceBindingImpl;
import com.pelrevan.camera.databinding.PopupCluesBusinessTimeBindingImpl;
import com.pelrevan.camera.databinding.PopupMarketFilterBindingImpl;

/**
 * Builds a binding from an internal layout id and the root view's tag. Each branch ties one id to
 * one layout name and one generated binding class. The tag is checked before any binding object is
 * created, so a view inflated from another layout is rejected instead of being bound to the wrong
 * fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout ids in the range 251 to 300 to their generated binding
   * classes, validating the supplied tag for each.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls from one case into
    // the next. Ids below 251 or above 300 match no case and go straight to the final return.
    switch(internalId) {
      // Ids are consecutive from 251 and follow the alphabetical order of the layout names, from
      // layout_clues_detail_item_info_record to popup_market_filter. When editing, keep the id,
      // tag literal, binding class and error text of each case in step. A mismatch between any two
      // shows up only at runtime, as a wrong binding or an exception.
      case  251: {
        // The literal is the receiver of equals, so a null tag gives false and leads to the
        // exception below rather than a NullPointerException. A tag that is not a String also
        // fails, because String.equals matches only another String with the same characters. Only
        // this exact text passes. A different folder prefix before the slash or a different
        // trailing index after the last underscore is rejected the same way.
        if ("layout/layout_clues_detail_item_info_record_0".equals(tag)) {
          // The component and view are passed to the constructor exactly as received. This method
          // reads neither of them; it decides only from the id and the tag.
          return new LayoutCluesDetailItemInfoRecordBindingImpl(component, view);
        }
        // The received tag is joined by string concatenation, so a null tag prints as "null" in
        // the message. The message names the layout without the "layout/" prefix and the "_0"
        // suffix, while the check above needs both.
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_record is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/layout_clues_detail_item_info_record_item_0".equals(tag)) {
          return new LayoutCluesDetailItemInfoRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_record_item is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/layout_clues_detail_item_info_source_0".equals(tag)) {
          return new LayoutCluesDetailItemInfoSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_source is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/layout_clues_detail_item_info_source_item_0".equals(tag)) {
          return new LayoutCluesDetailItemInfoSourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_source_item is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/layout_clues_detail_item_label_0".equals(tag)) {
          return new LayoutCluesDetailItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_label is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/layout_clues_detail_item_label_item_0".equals(tag)) {
          return new LayoutCluesDetailItemLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_label_item is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/layout_customer_top_data_0".equals(tag)) {
          return new LayoutCustomerTopDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_top_data is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/layout_customer_vp_0".equals(tag)) {
          return new LayoutCustomerVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_vp is invalid. Received: " + tag);
      }
      // Worked example: id 259 with tag "layout/layout_demo_0" returns a new
      // LayoutDemoBindingImpl. Id 259 with "layout/layout_demo_1" throws IllegalArgumentException
      // with a message ending "Received: layout/layout_demo_1". With a null tag, the message ends
      // "Received: null".
      case  259: {
        if ("layout/layout_demo_0".equals(tag)) {
          return new LayoutDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_demo is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/layout_follow_accurate_traffic_0".equals(tag)) {
          return new LayoutFollowAccurateTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_follow_accurate_traffic is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/layout_follow_loss_of_0".equals(tag)) {
          return new LayoutFollowLossOfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_follow_loss_of is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/layout_follow_manydays_nofollow_0".equals(tag)) {
          return new LayoutFollowManydaysNofollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_follow_manydays_nofollow is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/layout_follow_mycustomer_0".equals(tag)) {
          return new LayoutFollowMycustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_follow_mycustomer is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/layout_follow_mycustomer_clue_0".equals(tag)) {
          return new LayoutFollowMycustomerClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_follow_mycustomer_clue is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/layout_form_statistical_channel_0".equals(tag)) {
          return new LayoutFormStatisticalChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_statistical_channel is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/layout_form_statistical_channel_withcenter_0".equals(tag)) {
          return new LayoutFormStatisticalChannelWithcenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_statistical_channel_withcenter is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/layout_form_statistical_header_0".equals(tag)) {
          return new LayoutFormStatisticalHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_statistical_header is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/layout_form_statistical_ranking_0".equals(tag)) {
          return new LayoutFormStatisticalRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_statistical_ranking is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/layout_fragment_data_chart_0".equals(tag)) {
          return new LayoutFragmentDataChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_data_chart is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/layout_fragment_data_data_0".equals(tag)) {
          return new LayoutFragmentDataDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_data_data is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/layout_fragment_data_dynamic_0".equals(tag)) {
          return new LayoutFragmentDataDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_data_dynamic is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/layout_fragment_data_header_0".equals(tag)) {
          return new LayoutFragmentDataHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_data_header is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/layout_fragment_data_statistics_0".equals(tag)) {
          return new LayoutFragmentDataStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_data_statistics is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/layout_information_video_ranking_0".equals(tag)) {
          return new LayoutInformationVideoRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_information_video_ranking is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/layout_information_video_trend_0".equals(tag)) {
          return new LayoutInformationVideoTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_information_video_trend is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/layout_interactive_0".equals(tag)) {
          return new LayoutInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_interactive is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/layout_item_clairaudient_bottom_0".equals(tag)) {
          return new LayoutItemClairaudientBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_clairaudient_bottom is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/layout_my_info_header_0".equals(tag)) {
          return new LayoutMyInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_info_header is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/layout_share_bottom_0".equals(tag)) {
          return new LayoutShareBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_bottom is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/layout_share_bottom_more_0".equals(tag)) {
          return new LayoutShareBottomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_bottom_more is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/layout_share_bottom_one_0".equals(tag)) {
          return new LayoutShareBottomOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_bottom_one is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/layout_share_top_rv_0".equals(tag)) {
          return new LayoutShareTopRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_top_rv is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/layout_spread_data_bottom_0".equals(tag)) {
          return new LayoutSpreadDataBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spread_data_bottom is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/layout_spread_data_channel_0".equals(tag)) {
          return new LayoutSpreadDataChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spread_data_channel is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/layout_spread_data_detail_0".equals(tag)) {
          return new LayoutSpreadDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spread_data_detail is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/layout_spread_data_header_0".equals(tag)) {
          return new LayoutSpreadDataHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spread_data_header is invalid. Received: " + tag);
      }
      // From 287 on, the layout names start with "pop_" and later "popup_" instead of "layout_".
      // The tag literal repeats the layout name as it stands, so here it reads
      // "layout/pop_attendancedate_0" with no extra "layout_" after the slash.
      case  287: {
        if ("layout/pop_attendancedate_0".equals(tag)) {
          return new PopAttendancedateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_attendancedate is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/pop_coupon_save_pic_0".equals(tag)) {
          return new PopCouponSavePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_coupon_save_pic is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/pop_share_coupon_showinfo_0".equals(tag)) {
          return new PopShareCouponShowinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_coupon_showinfo is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/pop_share_edit_del_0".equals(tag)) {
          return new PopShareEditDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_edit_del is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/pop_share_poster_list_0".equals(tag)) {
          return new PopSharePosterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_poster_list is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/pop_share_poster_list_showinfo_0".equals(tag)) {
          return new PopSharePosterListShowinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_poster_list_showinfo is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/pop_share_posterpic_0".equals(tag)) {
          return new PopSharePosterpicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_posterpic is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/pop_showimg_0".equals(tag)) {
          return new PopShowimgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_showimg is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/popup_addcustomer_0".equals(tag)) {
          return new PopupAddcustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_addcustomer is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/popup_clues_business_search_0".equals(tag)) {
          return new PopupCluesBusinessSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_clues_business_search is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/popup_clues_business_share_user_0".equals(tag)) {
          return new PopupCluesBusinessShareUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_clues_business_share_user is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/popup_clues_business_source_0".equals(tag)) {
          return new PopupCluesBusinessSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_clues_business_source is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/popup_clues_business_time_0".equals(tag)) {
          return new PopupCluesBusinessTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_clues_business_time is invalid. Received: " + tag);
      }
      // Last id this method covers. A layout given an id above 300 matches no case here and gets
      // the null return, not an exception.
      case  300: {
        if ("layout/popup_market_filter_0".equals(tag)) {
          return new PopupMarketFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_market_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 251 to 300. A null result here means this method did not handle
    // the id. That is different from a tag mismatch: a known id with a wrong tag always throws and
    // never returns null.
    return null;
  }

}
