package com.pelrevan.camera;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.databinding.ActivityAddAddressBindingImpl;
import com.pelrevan.camera.databinding.ActivityAddAnBusinessCardBindingImpl;
import com.pelrevan.camera.databinding.ActivityAddCustomerBindingImpl;
import com.pelrevan.camera.databinding.ActivityAddShieldClueBindingImpl;
import com.pelrevan.camera.databinding.ActivityBusinessEncyclopediaBindingImpl;
import com.pelrevan.camera.databinding.ActivityBusinessPhotoBindingImpl;
import com.pelrevan.camera.databinding.ActivityCancelVerificationBindingImpl;
import com.pelrevan.camera.databinding.ActivityCardInfoEditBindingImpl;
import com.pelrevan.camera.databinding.ActivityCardStyleBindingImpl;
import com.pelrevan.camera.databinding.ActivityClairaudientBindingImpl;
import com.pelrevan.camera.databinding.ActivityCluesBusinessBindingImpl;
import com.pelrevan.camera.databinding.ActivityCouponsBindingImpl;
import com.pelrevan.camera.databinding.ActivityCouponsDetailBindingImpl;
import com.pelrevan.camera.databinding.ActivityCouponsManagerBindingImpl;
import com.pelrevan.camera.databinding.ActivityCourseStatisticsBindingImpl;
import com.pelrevan.camera.databinding.ActivityCreateCouponBindingImpl;
import com.pelrevan.camera.databinding.ActivityCreateLinkCodeBindingImpl;
import com.pelrevan.camera.databinding.ActivityCustomerInfoBindingImpl;
import com.pelrevan.camera.databinding.ActivityCustomerSearchBindingImpl;
import com.pelrevan.camera.databinding.ActivityDisplaySettingsBindingImpl;
import com.pelrevan.camera.databinding.ActivityEnterpriseHiringBindingImpl;
import com.pelrevan.camera.databinding.ActivityEnterpriseInfoBindingImpl;
import com.pelrevan.camera.databinding.ActivityEnterpriseInformationSubclassesBindingImpl;
import com.pelrevan.camera.databinding.ActivityEnterprisePublicBindingImpl;
import com.pelrevan.camera.databinding.ActivityExamPaperStatisticsBindingImpl;
import com.pelrevan.camera.databinding.ActivityExaminationPaperAnalysisBindingImpl;
import com.pelrevan.camera.databinding.ActivityFollowUpBindingImpl;
import com.pelrevan.camera.databinding.ActivityFormFillersBindingImpl;
import com.pelrevan.camera.databinding.ActivityFormStatisticalBindingImpl;
import com.pelrevan.camera.databinding.ActivityGoodsBindingImpl;
import com.pelrevan.camera.databinding.ActivityInformationVideoBindingImpl;
import com.pelrevan.camera.databinding.ActivityInformationVideoListBindingImpl;
import com.pelrevan.camera.databinding.ActivityInputCouponCodeBindingImpl;
import com.pelrevan.camera.databinding.ActivityInteractiveBindingImpl;
import com.pelrevan.camera.databinding.ActivityLibraryBindingImpl;
import com.pelrevan.camera.databinding.ActivityLiveBroadcastBindingImpl;
import com.pelrevan.camera.databinding.ActivityLiveLessonBindingImpl;
import com.pelrevan.camera.databinding.ActivityLogisticsDetailsBindingImpl;
import com.pelrevan.camera.databinding.ActivityMarketRankBindingImpl;
import com.pelrevan.camera.databinding.ActivityMarketShareRecordBindingImpl;
import com.pelrevan.camera.databinding.ActivityMarketShareRecordDetailBindingImpl;
import com.pelrevan.camera.databinding.ActivityMarketingOrderDetailBindingImpl;
import com.pelrevan.camera.databinding.ActivityMarketingOrderListBindingImpl;
import com.pelrevan.camera.databinding.ActivityPayStatisticalBindingImpl;
import com.pelrevan.camera.databinding.ActivityPosterCreateBindingImpl;
import com.pelrevan.camera.databinding.ActivityPropagandaBindingImpl;
import com.pelrevan.camera.databinding.ActivityQuestionAnswerStatisticalBindingImpl;
import com.pelrevan.camera.databinding.ActivityRadarBindingImpl;
import com.pelrevan.camera.databinding.ActivityRadarCustomerDetailBindingImpl;
import com.pelrevan.camera.databinding.ActivityRadarDetailBindingImpl;

/**
 * Chooses the generated binding class for an inflated layout root. Each numbered case pairs one
 * layout number with exactly one expected tag string and one binding class. The three must change
 * together, or a view is bound by the wrong class or rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps a layout id and its tag to the matching generated view binding for each activity layout.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The case numbers run from 1 to 50 and follow the alphabetical order of the layout names,
        // with an underscore sorting before a letter. So activity_exam_paper_statistics is 25 and
        // activity_examination_paper_analysis is 26. If a layout is inserted and the later cases
        // are renumbered, whatever supplies localizedLayoutId must use the same numbering, or
        // views land in the wrong case.
        switch(localizedLayoutId) {
                // Every case follows the same pattern: return a new binding when the tag matches,
                // otherwise throw. No case falls through to the next one, because each branch ends
                // in either a return or a throw.
                case  1: {
                    // The string literal is the receiver of equals, so a null tag compares as
                    // false instead of throwing NullPointerException. A view with no tag therefore
                    // reaches the throw below. The match is exact over the whole string, including
                    // the "layout/" prefix and the "_0" suffix, so a tag differing only in case or
                    // suffix is rejected.
                    if ("layout/activity_add_address_0".equals(tag)) {
                        // A new binding object is built on every call and nothing is cached here,
                        // so two calls with the same view produce two separate bindings. component
                        // and view are passed to the constructor unchanged; this method does no
                        // null check on either.
                        return new ActivityAddAddressBindingImpl(component, view);
                    }
                    // A known layout number with a non-matching tag is a hard error rather than a
                    // null return. This keeps a mismatched view distinct from a layout number this
                    // method does not handle. The message names the layout and appends the
                    // received tag; string concatenation turns a null tag into the text "null".
                    throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
                }
                case  2: {
                    // This tag is matched by this exact spelling, activity_add_an_business_card,
                    // and the binding class name is built from the same words. Renaming the layout
                    // means changing the tag string, the class and the message text together.
                    if ("layout/activity_add_an_business_card_0".equals(tag)) {
                        return new ActivityAddAnBusinessCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_an_business_card is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_add_customer_0".equals(tag)) {
                        return new ActivityAddCustomerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_add_shield_clue_0".equals(tag)) {
                        return new ActivityAddShieldClueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_shield_clue is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_business_encyclopedia_0".equals(tag)) {
                        return new ActivityBusinessEncyclopediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_business_encyclopedia is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_business_photo_0".equals(tag)) {
                        return new ActivityBusinessPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_business_photo is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_cancel_verification_0".equals(tag)) {
                        return new ActivityCancelVerificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cancel_verification is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_card_info_edit_0".equals(tag)) {
                        return new ActivityCardInfoEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_card_info_edit is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_card_style_0".equals(tag)) {
                        return new ActivityCardStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_card_style is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_clairaudient_0".equals(tag)) {
                        return new ActivityClairaudientBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_clairaudient is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/activity_clues_business_0".equals(tag)) {
                        return new ActivityCluesBusinessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_clues_business is invalid. Received: " + tag);
                }
                case  12: {
                    // activity_coupons_0 is not treated as a prefix of activity_coupons_detail_0
                    // or activity_coupons_manager_0. Because equals compares whole strings, cases
                    // 12, 13 and 14 stay distinct even though their names share a start. The same
                    // holds for 31 and 32 (information_video and its _list form), 40 and 41
                    // (market_share_record and its _detail form), and 48 to 50 (the three radar
                    // layouts).
                    if ("layout/activity_coupons_0".equals(tag)) {
                        return new ActivityCouponsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/activity_coupons_detail_0".equals(tag)) {
                        return new ActivityCouponsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupons_detail is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/activity_coupons_manager_0".equals(tag)) {
                        return new ActivityCouponsManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupons_manager is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/activity_course_statistics_0".equals(tag)) {
                        return new ActivityCourseStatisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_statistics is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/activity_create_coupon_0".equals(tag)) {
                        return new ActivityCreateCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_coupon is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/activity_create_link_code_0".equals(tag)) {
                        return new ActivityCreateLinkCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_link_code is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/activity_customer_info_0".equals(tag)) {
                        return new ActivityCustomerInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_info is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/activity_customer_search_0".equals(tag)) {
                        return new ActivityCustomerSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_search is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/activity_display_settings_0".equals(tag)) {
                        return new ActivityDisplaySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_display_settings is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/activity_enterprise_hiring_0".equals(tag)) {
                        return new ActivityEnterpriseHiringBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enterprise_hiring is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/activity_enterprise_info_0".equals(tag)) {
                        return new ActivityEnterpriseInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enterprise_info is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/activity_enterprise_information_subclasses_0".equals(tag)) {
                        return new ActivityEnterpriseInformationSubclassesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enterprise_information_subclasses is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/activity_enterprise_public_0".equals(tag)) {
                        return new ActivityEnterprisePublicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enterprise_public is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/activity_exam_paper_statistics_0".equals(tag)) {
                        return new ActivityExamPaperStatisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exam_paper_statistics is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/activity_examination_paper_analysis_0".equals(tag)) {
                        return new ActivityExaminationPaperAnalysisBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_examination_paper_analysis is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/activity_follow_up_0".equals(tag)) {
                        return new ActivityFollowUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_follow_up is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/activity_form_fillers_0".equals(tag)) {
                        return new ActivityFormFillersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_form_fillers is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/activity_form_statistical_0".equals(tag)) {
                        return new ActivityFormStatisticalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_form_statistical is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/activity_goods_0".equals(tag)) {
                        return new ActivityGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/activity_information_video_0".equals(tag)) {
                        return new ActivityInformationVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_information_video is invalid. Received: " + tag);
                }
                case  32: {
                    if ("layout/activity_information_video_list_0".equals(tag)) {
                        return new ActivityInformationVideoListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_information_video_list is invalid. Received: " + tag);
                }
                case  33: {
                    if ("layout/activity_input_coupon_code_0".equals(tag)) {
                        return new ActivityInputCouponCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input_coupon_code is invalid. Received: " + tag);
                }
                case  34: {
                    if ("layout/activity_interactive_0".equals(tag)) {
                        return new ActivityInteractiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_interactive is invalid. Received: " + tag);
                }
                case  35: {
                    if ("layout/activity_library_0".equals(tag)) {
                        return new ActivityLibraryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_library is invalid. Received: " + tag);
                }
                case  36: {
                    if ("layout/activity_live_broadcast_0".equals(tag)) {
                        return new ActivityLiveBroadcastBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_broadcast is invalid. Received: " + tag);
                }
                case  37: {
                    if ("layout/activity_live_lesson_0".equals(tag)) {
                        return new ActivityLiveLessonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_lesson is invalid. Received: " + tag);
                }
                case  38: {
                    if ("layout/activity_logistics_details_0".equals(tag)) {
                        return new ActivityLogisticsDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_logistics_details is invalid. Received: " + tag);
                }
                case  39: {
                    if ("layout/activity_market_rank_0".equals(tag)) {
                        return new ActivityMarketRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_market_rank is invalid. Received: " + tag);
                }
                case  40: {
                    // activity_market_share_record is 40 and activity_marketing_order_detail is 42
                    // because the underscore after "market" sorts before the letter "i". By the
                    // same rule, 41, the _detail form of the share record, falls between them.
                    if ("layout/activity_market_share_record_0".equals(tag)) {
                        return new ActivityMarketShareRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_market_share_record is invalid. Received: " + tag);
                }
                case  41: {
                    if ("layout/activity_market_share_record_detail_0".equals(tag)) {
                        return new ActivityMarketShareRecordDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_market_share_record_detail is invalid. Received: " + tag);
                }
                case  42: {
                    if ("layout/activity_marketing_order_detail_0".equals(tag)) {
                        return new ActivityMarketingOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_marketing_order_detail is invalid. Received: " + tag);
                }
                case  43: {
                    if ("layout/activity_marketing_order_list_0".equals(tag)) {
                        return new ActivityMarketingOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_marketing_order_list is invalid. Received: " + tag);
                }
                case  44: {
                    if ("layout/activity_pay_statistical_0".equals(tag)) {
                        return new ActivityPayStatisticalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_statistical is invalid. Received: " + tag);
                }
                case  45: {
                    if ("layout/activity_poster_create_0".equals(tag)) {
                        return new ActivityPosterCreateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_poster_create is invalid. Received: " + tag);
                }
                case  46: {
                    if ("layout/activity_propaganda_0".equals(tag)) {
                        return new ActivityPropagandaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_propaganda is invalid. Received: " + tag);
                }
                case  47: {
                    if ("layout/activity_question_answer_statistical_0".equals(tag)) {
                        return new ActivityQuestionAnswerStatisticalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_question_answer_statistical is invalid. Received: " + tag);
                }
                case  48: {
                    if ("layout/activity_radar_0".equals(tag)) {
                        return new ActivityRadarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_radar is invalid. Received: " + tag);
                }
                case  49: {
                    if ("layout/activity_radar_customer_detail_0".equals(tag)) {
                        return new ActivityRadarCustomerDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_radar_customer_detail is invalid. Received: " + tag);
                }
                case  50: {
                    if ("layout/activity_radar_detail_0".equals(tag)) {
                        return new ActivityRadarDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_radar_detail is invalid. Received: " + tag);
                }
        }
        // Any layout number outside 1 to 50 skips every case and returns null instead of throwing;
        // this includes 0 and negative values. Callers must treat null as "no binding from this
        // method", which is different from the IllegalArgumentException raised for a known number
        // with a wrong tag.
        return null;
    }

}
