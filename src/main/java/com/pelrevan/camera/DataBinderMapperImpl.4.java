package com.pelrevan.camera;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelrevan.camera.databinding.DialogRechargeDataBindingImpl;
import com.pelrevan.camera.databinding.DialogRecursiveCardsBindingImpl;
import com.pelrevan.camera.databinding.DialogSelectAddContacttypeBindingImpl;
import com.pelrevan.camera.databinding.DialogSelectPosterPicBindingImpl;
import com.pelrevan.camera.databinding.DialogSelectQualityBindingImpl;
import com.pelrevan.camera.databinding.DialogSetcustomerLevelBindingImpl;
import com.pelrevan.camera.databinding.DialogShareTitleBindingImpl;
import com.pelrevan.camera.databinding.DialogShowCouponRemarkBindingImpl;
import com.pelrevan.camera.databinding.DialogShowVerificationBindingImpl;
import com.pelrevan.camera.databinding.DialogSpreadDataDetailBindingImpl;
import com.pelrevan.camera.databinding.DialogSwitchCardStyleBindingImpl;
import com.pelrevan.camera.databinding.DialogTipCreateShareBindingImpl;
import com.pelrevan.camera.databinding.FragmentClueBusinessClueBindingImpl;
import com.pelrevan.camera.databinding.FragmentClueBusinessStatisticalBindingImpl;
import com.pelrevan.camera.databinding.FragmentCustomerCluesBindingImpl;
import com.pelrevan.camera.databinding.FragmentCustomerTrafficBindingImpl;
import com.pelrevan.camera.databinding.FragmentMainDataBindingImpl;
import com.pelrevan.camera.databinding.FragmentMainMarketingBindingImpl;
import com.pelrevan.camera.databinding.FragmentMainMineBindingImpl;
import com.pelrevan.camera.databinding.FragmentMainShareBindingImpl;
import com.pelrevan.camera.databinding.FragmentMarketingOrderBindingImpl;
import com.pelrevan.camera.databinding.FragmentRadarDetailBindingImpl;
import com.pelrevan.camera.databinding.FragmentShareCouponsBindingImpl;
import com.pelrevan.camera.databinding.FragmentShareCouponsDetailBindingImpl;
import com.pelrevan.camera.databinding.FragmentShieldUserManagerBindingImpl;
import com.pelrevan.camera.databinding.FrgLazyInfoBindingImpl;
import com.pelrevan.camera.databinding.ItemAddCardStyleBindingImpl;
import com.pelrevan.camera.databinding.ItemAddcustomerAddInfoBindingImpl;
import com.pelrevan.camera.databinding.ItemAddressBookBindingImpl;
import com.pelrevan.camera.databinding.ItemBusinessEncyclopediaOneBindingImpl;
import com.pelrevan.camera.databinding.ItemBusinessEncyclopediaThreeBindingImpl;
import com.pelrevan.camera.databinding.ItemBusinessEncyclopediaTwoBindingImpl;
import com.pelrevan.camera.databinding.ItemBusinessPhotoBindingImpl;
import com.pelrevan.camera.databinding.ItemCardInfoEditAddInfoBindingImpl;
import com.pelrevan.camera.databinding.ItemCardStyleBindingImpl;
import com.pelrevan.camera.databinding.ItemClairaudientOnePicBindingImpl;
import com.pelrevan.camera.databinding.ItemClairaudientThreePicBindingImpl;
import com.pelrevan.camera.databinding.ItemClairaudientTitleBindingImpl;
import com.pelrevan.camera.databinding.ItemClairaudientVideoBindingImpl;
import com.pelrevan.camera.databinding.ItemClueBusinessClassBindingImpl;
import com.pelrevan.camera.databinding.ItemClueBusinessStudentBindingImpl;
import com.pelrevan.camera.databinding.ItemCluePersonnelFilterBindingImpl;
import com.pelrevan.camera.databinding.ItemClueTrafficLabelBindingImpl;
import com.pelrevan.camera.databinding.ItemCluesBusinessBindingImpl;
import com.pelrevan.camera.databinding.ItemCouponsManagerBindingImpl;
import com.pelrevan.camera.databinding.ItemCourseStatisticsListBindingImpl;
import com.pelrevan.camera.databinding.ItemCreateEnterpriseBindingImpl;
import com.pelrevan.camera.databinding.ItemCustomerAccurateTrafficBindingImpl;
import com.pelrevan.camera.databinding.ItemCustomerCluesBindingImpl;
import com.pelrevan.camera.databinding.ItemCustomerListBindingImpl;

/**
 * Maps a layout's internal id, plus the tag found on its root view, to the binding class for that
 * layout. Each id is tied to exactly one layout name and one binding class. Renumbering a case
 * without changing whatever supplies internalId would build the wrong binding for a view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Covers internal ids 101 to 150 only. Any other id falls out of the switch and yields null, so
   * a null result means "not handled here" and does not mean the tag was wrong. For an id in
   * range, the result is never null: either the binding is built or an exception is thrown.
   * Assumes component and view are passed straight to the binding constructor unchecked.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Uses a plain int switch with no lookup table. Adding a layout means adding a case with an
    // unused id and a tag literal, and both must match the layout's name.
    switch(internalId) {
          // The pattern here repeats for every case. The id picks the layout, and the tag must
          // then equal the single accepted string for that layout. For example, id 101 accepts
          // only "layout/dialog_recharge_data_0".
          case  101: {
            // The literal is the receiver of equals, so a null tag makes the comparison false
            // rather than raising a NullPointerException. The call then reaches the throw below,
            // and the message reads "Received: null".
            if ("layout/dialog_recharge_data_0".equals(tag)) {
              return new DialogRechargeDataBindingImpl(component, view);
            }
            // A mismatched tag for a known id is treated as an error, not as "not handled". This
            // differs from an unknown id, which returns null. Any view carrying a different tag
            // string for this layout, including a tag that differs only in prefix or suffix, ends
            // up here.
            throw new IllegalArgumentException("The tag for dialog_recharge_data is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/dialog_recursive_cards_0".equals(tag)) {
              return new DialogRecursiveCardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_recursive_cards is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/dialog_select_add_contacttype_0".equals(tag)) {
              return new DialogSelectAddContacttypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_add_contacttype is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/dialog_select_poster_pic_0".equals(tag)) {
              return new DialogSelectPosterPicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_poster_pic is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/dialog_select_quality_0".equals(tag)) {
              return new DialogSelectQualityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_quality is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/dialog_setcustomer_level_0".equals(tag)) {
              return new DialogSetcustomerLevelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_setcustomer_level is invalid. Received: " + tag);
          }
          case  107: {
            if ("layout/dialog_share_title_0".equals(tag)) {
              return new DialogShareTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_share_title is invalid. Received: " + tag);
          }
          case  108: {
            if ("layout/dialog_show_coupon_remark_0".equals(tag)) {
              return new DialogShowCouponRemarkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_show_coupon_remark is invalid. Received: " + tag);
          }
          case  109: {
            // From here on the ids cover fragment layouts, with frg_lazy_info at 126 as the last
            // before the item layouts begin at 127. The groups only reflect name order; the method
            // gives the prefixes no special meaning.
            if ("layout/dialog_show_verification_0".equals(tag)) {
              return new DialogShowVerificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_show_verification is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/dialog_spread_data_detail_0".equals(tag)) {
              return new DialogSpreadDataDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_spread_data_detail is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/dialog_switch_card_style_0".equals(tag)) {
              // This layout's name starts with "frg" rather than "fragment", and its tag must
              // match that spelling exactly. The check will not accept a "fragment_lazy_info" tag.
              return new DialogSwitchCardStyleBindingImpl(component, view);
            }
            // The name "item_addcustomer_add_info" is matched exactly as written, with no
            // underscore inside "addcustomer". The class name follows the same spelling.
            throw new IllegalArgumentException("The tag for dialog_switch_card_style is invalid. Received: " + tag);
          }
          // Ids 130 to 132 are assigned to "one", "three" and "two" in that order, following the
          // alphabetical order of the layout names rather than the number word. Code that assumes
          // the numbers rise with the number word will pick the wrong layout.
          case  112: {
            if ("layout/dialog_tip_create_share_0".equals(tag)) {
              return new DialogTipCreateShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tip_create_share is invalid. Received: " + tag);
          }
          // The clairaudient layouts (ids 136 to 139) each have their own binding class. A single
          // id is never shared between two tag strings, even for layouts whose names differ only
          // in the last word.
          case  113: {
            if ("layout/fragment_clue_business_clue_0".equals(tag)) {
              return new FragmentClueBusinessClueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_clue_business_clue is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/fragment_clue_business_statistical_0".equals(tag)) {
              return new FragmentClueBusinessStatisticalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_clue_business_statistical is invalid. Received: " + tag);
          }
          case  115: {
            if ("layout/fragment_customer_clues_0".equals(tag)) {
              return new FragmentCustomerCluesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_clues is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/fragment_customer_traffic_0".equals(tag)) {
              return new FragmentCustomerTrafficBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_traffic is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/fragment_main_data_0".equals(tag)) {
              return new FragmentMainDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_data is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/fragment_main_marketing_0".equals(tag)) {
              return new FragmentMainMarketingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_marketing is invalid. Received: " + tag);
          }
          case  119: {
            if ("layout/fragment_main_mine_0".equals(tag)) {
              return new FragmentMainMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
          }
          case  120: {
            if ("layout/fragment_main_share_0".equals(tag)) {
              return new FragmentMainShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_share is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/fragment_marketing_order_0".equals(tag)) {
              return new FragmentMarketingOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_marketing_order is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/fragment_radar_detail_0".equals(tag)) {
              return new FragmentRadarDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_radar_detail is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/fragment_share_coupons_0".equals(tag)) {
              return new FragmentShareCouponsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_share_coupons is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/fragment_share_coupons_detail_0".equals(tag)) {
              return new FragmentShareCouponsDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_share_coupons_detail is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/fragment_shield_user_manager_0".equals(tag)) {
              return new FragmentShieldUserManagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shield_user_manager is invalid. Received: " + tag);
          }
          case  126: {
            if ("layout/frg_lazy_info_0".equals(tag)) {
              return new FrgLazyInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_lazy_info is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/item_add_card_style_0".equals(tag)) {
              return new ItemAddCardStyleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_add_card_style is invalid. Received: " + tag);
          }
          case  128: {
            if ("layout/item_addcustomer_add_info_0".equals(tag)) {
              return new ItemAddcustomerAddInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_addcustomer_add_info is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/item_address_book_0".equals(tag)) {
              return new ItemAddressBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_address_book is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/item_business_encyclopedia_one_0".equals(tag)) {
              return new ItemBusinessEncyclopediaOneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_business_encyclopedia_one is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/item_business_encyclopedia_three_0".equals(tag)) {
              return new ItemBusinessEncyclopediaThreeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_business_encyclopedia_three is invalid. Received: " + tag);
          }
          case  132: {
            if ("layout/item_business_encyclopedia_two_0".equals(tag)) {
              return new ItemBusinessEncyclopediaTwoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_business_encyclopedia_two is invalid. Received: " + tag);
          }
          case  133: {
            if ("layout/item_business_photo_0".equals(tag)) {
              return new ItemBusinessPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_business_photo is invalid. Received: " + tag);
          }
          case  134: {
            if ("layout/item_card_info_edit_add_info_0".equals(tag)) {
              return new ItemCardInfoEditAddInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_card_info_edit_add_info is invalid. Received: " + tag);
          }
          case  135: {
            if ("layout/item_card_style_0".equals(tag)) {
              return new ItemCardStyleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_card_style is invalid. Received: " + tag);
          }
          case  136: {
            if ("layout/item_clairaudient_one_pic_0".equals(tag)) {
              return new ItemClairaudientOnePicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clairaudient_one_pic is invalid. Received: " + tag);
          }
          case  137: {
            if ("layout/item_clairaudient_three_pic_0".equals(tag)) {
              return new ItemClairaudientThreePicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clairaudient_three_pic is invalid. Received: " + tag);
          }
          case  138: {
            if ("layout/item_clairaudient_title_0".equals(tag)) {
              return new ItemClairaudientTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clairaudient_title is invalid. Received: " + tag);
          }
          case  139: {
            if ("layout/item_clairaudient_video_0".equals(tag)) {
              return new ItemClairaudientVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clairaudient_video is invalid. Received: " + tag);
          }
          case  140: {
            if ("layout/item_clue_business_class_0".equals(tag)) {
              return new ItemClueBusinessClassBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clue_business_class is invalid. Received: " + tag);
          }
          case  141: {
            if ("layout/item_clue_business_student_0".equals(tag)) {
              return new ItemClueBusinessStudentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clue_business_student is invalid. Received: " + tag);
          }
          case  142: {
            if ("layout/item_clue_personnel_filter_0".equals(tag)) {
              return new ItemCluePersonnelFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clue_personnel_filter is invalid. Received: " + tag);
          }
          case  143: {
            if ("layout/item_clue_traffic_label_0".equals(tag)) {
              return new ItemClueTrafficLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clue_traffic_label is invalid. Received: " + tag);
          }
          case  144: {
            if ("layout/item_clues_business_0".equals(tag)) {
              return new ItemCluesBusinessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clues_business is invalid. Received: " + tag);
          }
          case  145: {
            if ("layout/item_coupons_manager_0".equals(tag)) {
              return new ItemCouponsManagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_coupons_manager is invalid. Received: " + tag);
          }
          case  146: {
            if ("layout/item_course_statistics_list_0".equals(tag)) {
              return new ItemCourseStatisticsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_course_statistics_list is invalid. Received: " + tag);
          }
          case  147: {
            if ("layout/item_create_enterprise_0".equals(tag)) {
              return new ItemCreateEnterpriseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_create_enterprise is invalid. Received: " + tag);
          }
          case  148: {
            if ("layout/item_customer_accurate_traffic_0".equals(tag)) {
              return new ItemCustomerAccurateTrafficBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_accurate_traffic is invalid. Received: " + tag);
          }
          case  149: {
            if ("layout/item_customer_clues_0".equals(tag)) {
              return new ItemCustomerCluesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_clues is invalid. Received: " + tag);
          }
          // Id 150 is the highest id handled by this method. An id of 151 or above reaches the
          // null return below, just like an id under 101.
          case  150: {
            if ("layout/item_customer_list_0".equals(tag)) {
              return new ItemCustomerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId is outside 101 to 150. Callers must check for null before using
    // the result, since no exception is raised on this path.
    return null;
  }

}
