package com.pelrevan.camera;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelrevan.camera.databinding.ActivityRadarNotificationSettingBindingImpl;
import com.pelrevan.camera.databinding.ActivityRechargeBindingImpl;
import com.pelrevan.camera.databinding.ActivityScanCouponCodeBindingImpl;
import com.pelrevan.camera.databinding.ActivitySearchCouponByMobileBindingImpl;
import com.pelrevan.camera.databinding.ActivitySearchShareBindingImpl;
import com.pelrevan.camera.databinding.ActivitySearchShareCluesBindingImpl;
import com.pelrevan.camera.databinding.ActivityShareClueEditBindingImpl;
import com.pelrevan.camera.databinding.ActivityShareCluesBindingImpl;
import com.pelrevan.camera.databinding.ActivityShareCluesDetailsBindingImpl;
import com.pelrevan.camera.databinding.ActivityShareInformatinCollectBindingImpl;
import com.pelrevan.camera.databinding.ActivityShareInformationBindingImpl;
import com.pelrevan.camera.databinding.ActivityShareMoreOperateBindingImpl;
import com.pelrevan.camera.databinding.ActivityShareRankingBindingImpl;
import com.pelrevan.camera.databinding.ActivityShareTableBindingImpl;
import com.pelrevan.camera.databinding.ActivityShieldUserManagerBindingImpl;
import com.pelrevan.camera.databinding.ActivitySignStatisticsBindingImpl;
import com.pelrevan.camera.databinding.ActivitySilentModeBindingImpl;
import com.pelrevan.camera.databinding.ActivitySocialBusinessCardBindingImpl;
import com.pelrevan.camera.databinding.ActivitySpreadDataBindingImpl;
import com.pelrevan.camera.databinding.ActivitySpreadDataDetailBindingImpl;
import com.pelrevan.camera.databinding.ActivitySpreadDataDetailWebsiteBindingImpl;
import com.pelrevan.camera.databinding.ActivitySpreadDataPublishPicVideoBindingImpl;
import com.pelrevan.camera.databinding.ActivityStudyLengthStatisticalBindingImpl;
import com.pelrevan.camera.databinding.ActivityTheAddressBookBindingImpl;
import com.pelrevan.camera.databinding.ActivityTheClueBindingImpl;
import com.pelrevan.camera.databinding.ActivityTheCluePersonnelFilterBindingImpl;
import com.pelrevan.camera.databinding.ActivityTheCluePoolBindingImpl;
import com.pelrevan.camera.databinding.ActivityTheCustomerBindingImpl;
import com.pelrevan.camera.databinding.ActivityTheTrafficPoolBindingImpl;
import com.pelrevan.camera.databinding.ActivityTrainingToLearnBindingImpl;
import com.pelrevan.camera.databinding.ActivityTriggeringEventBindingImpl;
import com.pelrevan.camera.databinding.ActivityVerificationResultBindingImpl;
import com.pelrevan.camera.databinding.ActivityViewRadarFilterBindingImpl;
import com.pelrevan.camera.databinding.ActivityViewRadarUserBindingImpl;
import com.pelrevan.camera.databinding.ActivityWebsiteBindingImpl;
import com.pelrevan.camera.databinding.ActivityWebsitePageBindingImpl;
import com.pelrevan.camera.databinding.ActivityWechatIdSettingBindingImpl;
import com.pelrevan.camera.databinding.ActivityWriteFollowUpBindingImpl;
import com.pelrevan.camera.databinding.DialogAddDetailBindingImpl;
import com.pelrevan.camera.databinding.DialogCancelShielduserBindingImpl;
import com.pelrevan.camera.databinding.DialogClueCallonBindingImpl;
import com.pelrevan.camera.databinding.DialogCreatelinkCardqrcodeBindingImpl;
import com.pelrevan.camera.databinding.DialogCreatelinkQrcodeBindingImpl;
import com.pelrevan.camera.databinding.DialogDefaultBottomCheckBindingImpl;
import com.pelrevan.camera.databinding.DialogDefaultSearchBindingImpl;
import com.pelrevan.camera.databinding.DialogEdittextBindingImpl;
import com.pelrevan.camera.databinding.DialogInformationOpeartionBindingImpl;
import com.pelrevan.camera.databinding.DialogIntelligentPushInstructionsBindingImpl;
import com.pelrevan.camera.databinding.DialogLivewithgoodsBindingImpl;
import com.pelrevan.camera.databinding.DialogMuteModeBindingImpl;

/**
 * Turns a layout id plus the tag on the layout's root view into the matching generated binding
 * implementation. The id selects the binding class, and the tag confirms that the view really came
 * from that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 51 to 100 to their generated binding implementations,
   * checking each tag before construction.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case is its own braced block that ends in a return or a throw. So no case falls through
    // into the next, and there is no default branch. The id and the tag string inside a case must
    // name the same layout; if they disagree, every view of that layout fails the check.
    switch(internalId) {
      // Id 51 is the lowest id this method handles. Id 50 or lower matches no case and reaches the
      // null return at the end.
      case 51: {
        // The literal is the receiver of equals, so a null tag, or a tag that is not a String,
        // compares false. It then reaches the exception instead of raising a NullPointerException.
        // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix. The same pattern holds in every case below.
        if ("layout/activity_radar_notification_setting_0".equals(tag)) {
          // The component and the view are passed on unchanged. The binding is constructed only
          // after the tag has matched, so a view with the wrong tag never gets a binding object
          // built for it.
          return new ActivityRadarNotificationSettingBindingImpl(component, view);
        }
        // The received tag is appended as it is, so a missing tag shows up as "Received: null" in
        // the message. The throw leaves the method before any binding object exists.
        throw new IllegalArgumentException("The tag for activity_radar_notification_setting is invalid. Received: " + tag);
      }
      case 52: {
        // Worked example: id 52 with the tag "layout/activity_recharge_0" yields a new
        // ActivityRechargeBindingImpl. Id 52 with the tag "layout/activity_recharge_1", or with no
        // tag at all, throws IllegalArgumentException.
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_scan_coupon_code_0".equals(tag)) {
          return new ActivityScanCouponCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_coupon_code is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_search_coupon_by_mobile_0".equals(tag)) {
          return new ActivitySearchCouponByMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_coupon_by_mobile is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_search_share_0".equals(tag)) {
          return new ActivitySearchShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_share is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_search_share_clues_0".equals(tag)) {
          return new ActivitySearchShareCluesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_share_clues is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_share_clue_edit_0".equals(tag)) {
          return new ActivityShareClueEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_clue_edit is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_share_clues_0".equals(tag)) {
          return new ActivityShareCluesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_clues is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_share_clues_details_0".equals(tag)) {
          return new ActivityShareCluesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_clues_details is invalid. Received: " + tag);
      }
      case 60: {
        // The layout name in this tag is compared verbatim against the tag on the view. Changing
        // its spelling here, or in the binding class name, without changing the layout itself
        // breaks the match for this id. The same holds for every other name below, which must stay
        // spelled exactly as they stand.
        if ("layout/activity_share_informatin_collect_0".equals(tag)) {
          return new ActivityShareInformatinCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_informatin_collect is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_share_information_0".equals(tag)) {
          return new ActivityShareInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_information is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_share_more_operate_0".equals(tag)) {
          return new ActivityShareMoreOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_more_operate is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_share_ranking_0".equals(tag)) {
          return new ActivityShareRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_ranking is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_share_table_0".equals(tag)) {
          return new ActivityShareTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_table is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_shield_user_manager_0".equals(tag)) {
          return new ActivityShieldUserManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shield_user_manager is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_sign_statistics_0".equals(tag)) {
          return new ActivitySignStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_statistics is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_silent_mode_0".equals(tag)) {
          return new ActivitySilentModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_silent_mode is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_social_business_card_0".equals(tag)) {
          return new ActivitySocialBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_business_card is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_spread_data_0".equals(tag)) {
          return new ActivitySpreadDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread_data is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_spread_data_detail_0".equals(tag)) {
          return new ActivitySpreadDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread_data_detail is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_spread_data_detail_website_0".equals(tag)) {
          return new ActivitySpreadDataDetailWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread_data_detail_website is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_spread_data_publish_pic_video_0".equals(tag)) {
          return new ActivitySpreadDataPublishPicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread_data_publish_pic_video is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_study_length_statistical_0".equals(tag)) {
          return new ActivityStudyLengthStatisticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_length_statistical is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_the_address_book_0".equals(tag)) {
          return new ActivityTheAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_address_book is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_the_clue_0".equals(tag)) {
          return new ActivityTheClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_clue is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_the_clue_personnel_filter_0".equals(tag)) {
          return new ActivityTheCluePersonnelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_clue_personnel_filter is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_the_clue_pool_0".equals(tag)) {
          return new ActivityTheCluePoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_clue_pool is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_the_customer_0".equals(tag)) {
          return new ActivityTheCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_customer is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_the_traffic_pool_0".equals(tag)) {
          return new ActivityTheTrafficPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_traffic_pool is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_training_to_learn_0".equals(tag)) {
          return new ActivityTrainingToLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_to_learn is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_triggering_event_0".equals(tag)) {
          return new ActivityTriggeringEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_triggering_event is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_verification_result_0".equals(tag)) {
          return new ActivityVerificationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_result is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_view_radar_filter_0".equals(tag)) {
          return new ActivityViewRadarFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_radar_filter is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_view_radar_user_0".equals(tag)) {
          return new ActivityViewRadarUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_radar_user is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_website_0".equals(tag)) {
          return new ActivityWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_website is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_website_page_0".equals(tag)) {
          return new ActivityWebsitePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_website_page is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_wechat_id_setting_0".equals(tag)) {
          return new ActivityWechatIdSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_id_setting is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_write_follow_up_0".equals(tag)) {
          return new ActivityWriteFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_follow_up is invalid. Received: " + tag);
      }
      case 89: {
        // From id 89 on, the cases cover dialog layouts; ids 51 to 88 cover activity layouts.
        // Within this method the ids follow the alphabetical order of the layout names.
        if ("layout/dialog_add_detail_0".equals(tag)) {
          return new DialogAddDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_detail is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_cancel_shielduser_0".equals(tag)) {
          return new DialogCancelShielduserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_shielduser is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_clue_callon_0".equals(tag)) {
          return new DialogClueCallonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clue_callon is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_createlink_cardqrcode_0".equals(tag)) {
          return new DialogCreatelinkCardqrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_createlink_cardqrcode is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_createlink_qrcode_0".equals(tag)) {
          return new DialogCreatelinkQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_createlink_qrcode is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_default_bottom_check_0".equals(tag)) {
          return new DialogDefaultBottomCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_bottom_check is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_default_search_0".equals(tag)) {
          return new DialogDefaultSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_search is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_edittext_0".equals(tag)) {
          return new DialogEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edittext is invalid. Received: " + tag);
      }
      case 97: {
        // This name is matched exactly as written, like every other tag here. Altering the string
        // alone makes this case throw for every view of the layout.
        if ("layout/dialog_information_opeartion_0".equals(tag)) {
          return new DialogInformationOpeartionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_information_opeartion is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_intelligent_push_instructions_0".equals(tag)) {
          return new DialogIntelligentPushInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intelligent_push_instructions is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_livewithgoods_0".equals(tag)) {
          return new DialogLivewithgoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_livewithgoods is invalid. Received: " + tag);
      }
      case 100: {
        // Id 100 is the highest id this method handles. Id 101 or higher matches no case and
        // returns null.
        if ("layout/dialog_mute_mode_0".equals(tag)) {
          return new DialogMuteModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mute_mode is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 reach this line, since every case either returns or throws.
    // Returning null instead of throwing keeps two outcomes apart. An id this method does not
    // handle gives null, while a known id with a wrong tag always throws.
    return null;
  }

}
