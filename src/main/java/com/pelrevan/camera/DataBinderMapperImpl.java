/*
 * Turns an inflated layout into its generated data binding class for the androidx DataBinding
 * runtime, which calls the overridden DataBinderMapper methods. A layout resource id is first
 * mapped to an internal number from 1 to 308 through a sparse table that is filled once, when the
 * class is initialised. getDataBinder then requires a tag on the root view and sends the number to
 * one of seven helper methods according to its block of fifty. That helper compares the exact tag
 * string before it constructs the binding. Two nested tables map tags back to layout resource ids
 * and binding variable ids to their names, and collectDependencies reports one further mapper.
 */
package com.pelrevan.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.pelrevan.camera.databinding.ItemCustomerListLabelBindingImpl;
import com.pelrevan.camera.databinding.ItemCustomerSearchBindingImpl;
import com.pelrevan.camera.databinding.ItemCustomerinfoContactBindingImpl;
import com.pelrevan.camera.databinding.ItemDataDynamicBindingImpl;
import com.pelrevan.camera.databinding.ItemDataHeaderBindingImpl;
import com.pelrevan.camera.databinding.ItemDefaultBottomCheckBindingImpl;
import com.pelrevan.camera.databinding.ItemDisplaySettingBindingImpl;
import com.pelrevan.camera.databinding.ItemEnterpriseHiringBindingImpl;
import com.pelrevan.camera.databinding.ItemEnterpriseLabelBindingImpl;
import com.pelrevan.camera.databinding.ItemEnterpriseSubclassBindingImpl;
import com.pelrevan.camera.databinding.ItemEnterpriseinfoBindingImpl;
import com.pelrevan.camera.databinding.ItemEnterpriseinfoStudentBindingImpl;
import com.pelrevan.camera.databinding.ItemFormFillersBindingImpl;
import com.pelrevan.camera.databinding.ItemFormStatisticalRankingBindingImpl;
import com.pelrevan.camera.databinding.ItemInformationClassificationBindingImpl;
import com.pelrevan.camera.databinding.ItemInformationVideoRankingBindingImpl;
import com.pelrevan.camera.databinding.ItemInteractiveHeaderBindingImpl;
import com.pelrevan.camera.databinding.ItemLivelessonBindingImpl;
import com.pelrevan.camera.databinding.ItemLivelessonItemBindingImpl;
import com.pelrevan.camera.databinding.ItemLivelessonItemOndemandBindingImpl;
import com.pelrevan.camera.databinding.ItemLivewithgoodsBindingImpl;
import com.pelrevan.camera.databinding.ItemLogisticsBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketClueBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketFilterTvBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketRankBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketRecordDefaultBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketRecordFormBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketRecordGoodsBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketRecordPicBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketRecordPropagandaBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketRecordVcardBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketRecordWebBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketShareRecordDetailBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketingOrderBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketingTypeFormBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketingTypeOneBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketingTypeThreeBindingImpl;
import com.pelrevan.camera.databinding.ItemMarketingTypeTwoBindingImpl;
import com.pelrevan.camera.databinding.ItemMuteModeBindingImpl;
import com.pelrevan.camera.databinding.ItemPopupCluesBusinessSourceBindingImpl;
import com.pelrevan.camera.databinding.ItemPosterBindingImpl;
import com.pelrevan.camera.databinding.ItemPropagandaBindingImpl;
import com.pelrevan.camera.databinding.ItemRadarDetailBindingImpl;
import com.pelrevan.camera.databinding.ItemRadarDetailContactBindingImpl;
import com.pelrevan.camera.databinding.ItemRadarDetailExtendedBindingImpl;
import com.pelrevan.camera.databinding.ItemRadarDetailFollowupBindingImpl;
import com.pelrevan.camera.databinding.ItemRadarDetailFormBindingImpl;
import com.pelrevan.camera.databinding.ItemRadarDetailLabelAddBindingImpl;
import com.pelrevan.camera.databinding.ItemRadarDetailLabelBindingImpl;
import com.pelrevan.camera.databinding.ItemRadarDetailTransactionRecordsBindingImpl;
import com.pelrevan.camera.databinding.ItemRechargeRecordBindingImpl;
import com.pelrevan.camera.databinding.ItemRecyclerviewBindingImpl;
import com.pelrevan.camera.databinding.ItemRecyclerviewSpace10BindingImpl;
import com.pelrevan.camera.databinding.ItemRecyclerviewVpBindingImpl;
import com.pelrevan.camera.databinding.ItemSelectEnterpriseTypeBindingImpl;
import com.pelrevan.camera.databinding.ItemShareClueEditAddInfoBindingImpl;
import com.pelrevan.camera.databinding.ItemShareCluesBindingImpl;
import com.pelrevan.camera.databinding.ItemShareCollectTypeFourBindingImpl;
import com.pelrevan.camera.databinding.ItemShareCollectTypeOneBindingImpl;
import com.pelrevan.camera.databinding.ItemShareCollectTypeThreeBindingImpl;
import com.pelrevan.camera.databinding.ItemShareCollectTypeTwoBindingImpl;
import com.pelrevan.camera.databinding.ItemShareCouponsBindingImpl;
import com.pelrevan.camera.databinding.ItemShareCouponsDetailBindingImpl;
import com.pelrevan.camera.databinding.ItemShareGoodsBindingImpl;
import com.pelrevan.camera.databinding.ItemShareTable1BindingImpl;
import com.pelrevan.camera.databinding.ItemShareTableBindingImpl;
import com.pelrevan.camera.databinding.ItemShareTopBindingImpl;
import com.pelrevan.camera.databinding.ItemShareTypeFourBindingImpl;
import com.pelrevan.camera.databinding.ItemShareTypeOneBindingImpl;
import com.pelrevan.camera.databinding.ItemShareTypeThreeBindingImpl;
import com.pelrevan.camera.databinding.ItemShareTypeTwoBindingImpl;
import com.pelrevan.camera.databinding.ItemSharerankingBindingImpl;
import com.pelrevan.camera.databinding.ItemShieldCluesBindingImpl;
import com.pelrevan.camera.databinding.ItemShieldManagerBindingImpl;
import com.pelrevan.camera.databinding.ItemSocialBusinessCardDataBindingImpl;
import com.pelrevan.camera.databinding.ItemSpreadDataDetailDataBindingImpl;
import com.pelrevan.camera.databinding.ItemSpreadDataHeaderBindingImpl;
import com.pelrevan.camera.databinding.ItemSpreadDataMorePicBindingImpl;
import com.pelrevan.camera.databinding.ItemSpreadDataOnePicBindingImpl;
import com.pelrevan.camera.databinding.ItemSpreadDataOneVideoBindingImpl;
import com.pelrevan.camera.databinding.ItemSwitchCardStyleBindingImpl;
import com.pelrevan.camera.databinding.ItemTrainingCreditsBindingImpl;
import com.pelrevan.camera.databinding.ItemTriggeringEventBindingImpl;
import com.pelrevan.camera.databinding.ItemTypeIdentifierBindingImpl;
import com.pelrevan.camera.databinding.ItemViewRadarFilterBindingImpl;
import com.pelrevan.camera.databinding.ItemViewRadarFilterIconBindingImpl;
import com.pelrevan.camera.databinding.ItemViewRadarUserBindingImpl;
import com.pelrevan.camera.databinding.ItemWebsitePageBindingImpl;
import com.pelrevan.camera.databinding.LayoutBaseTipBindingImpl;
import com.pelrevan.camera.databinding.LayoutCardStyle1BindingImpl;
import com.pelrevan.camera.databinding.LayoutCardStyle2BindingImpl;
import com.pelrevan.camera.databinding.LayoutCardStyle3BindingImpl;
import com.pelrevan.camera.databinding.LayoutCardStyle4BindingImpl;
import com.pelrevan.camera.databinding.LayoutCardStyle5BindingImpl;
import com.pelrevan.camera.databinding.LayoutCardStyle6BindingImpl;
import com.pelrevan.camera.databinding.LayoutClueTopDataBindingImpl;
import com.pelrevan.camera.databinding.LayoutCluesDetailHeaderBindingImpl;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoBindingImpl;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoCardBindingImpl;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoNumBindingImpl;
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
import com.pelrevan.camera.databinding.PopupPublishBindingImpl;
import com.pelrevan.camera.databinding.PopupSearchKeywordsHiringBindingImpl;
import com.pelrevan.camera.databinding.PopupSelectDefaultBindingImpl;
import com.pelrevan.camera.databinding.PopupSelectEnterpriseTypeBindingImpl;
import com.pelrevan.camera.databinding.PopupShowLevelBindingImpl;
import com.pelrevan.camera.databinding.PopupShowQrcodeBindingImpl;
import com.pelrevan.camera.databinding.PopupSupplementToCluesBindingImpl;
import com.pelrevan.camera.databinding.PopupSupplementToCustomerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * Holds the layout ID constants that the data binding mapper uses
 * to identify each generated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 or less as an unknown layout. A layout numbered 0 could not be told
   * apart from a missing one and would always come back as null.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  /**
   * The helper switches use the literal 2, not this constant. The value here and the case label
   * are therefore linked only by being equal. Renumbering one side alone sends the layout to
   * another binding class or to an IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYADDANBUSINESSCARD = 2;

  /**
   * Values follow the sorted order of the layout file names, not of these constant names.
   * activity_add_address, activity_add_an_business_card and activity_add_customer get 1, 2 and 3
   * because their names first differ at "add_ad", "add_an" and "add_cu".
   */
  private static final int LAYOUT_ACTIVITYADDCUSTOMER = 3;

  /**
   * Worked routing: getDataBinder computes (4 - 1) / 50 = 0 with integer division, so
   * internalGetViewDataBinding0 handles this layout. The same holds for every value from 1 through
   * 50.
   */
  private static final int LAYOUT_ACTIVITYADDSHIELDCLUE = 4;

  /**
   * Layout 5 is accepted only when the root view's tag equals
   * "layout/activity_business_encyclopedia_0". Any other non-null tag makes case 5 throw rather
   * than return null.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSENCYCLOPEDIA = 5;

  /**
   * Like every constant here, 6 is used in two places. It is the value stored against
   * R.layout.activity_business_photo in INTERNAL_LAYOUT_ID_LOOKUP. As a bare literal, it is also
   * the case in internalGetViewDataBinding0 that builds ActivityBusinessPhotoBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSPHOTO = 6;

  private static final int LAYOUT_ACTIVITYCANCELVERIFICATION = 7;

  /**
   * activity_card_info_edit takes 8, ahead of activity_card_style at 9, because "info" sorts
   * before "style" in the layout names.
   */
  private static final int LAYOUT_ACTIVITYCARDINFOEDIT = 8;

  /**
   * activity_card_style is its own layout with its own number. item_card_style at 135,
   * dialog_switch_card_style at 111 and the six layout_card_style_ layouts each have separate
   * numbers, tags and binding classes.
   */
  private static final int LAYOUT_ACTIVITYCARDSTYLE = 9;

  /**
   * A root view inflated from activity_clairaudient must carry the tag
   * "layout/activity_clairaudient_0". With that tag, case 10 returns a new
   * ActivityClairaudientBindingImpl built from the given component and view.
   */
  private static final int LAYOUT_ACTIVITYCLAIRAUDIENT = 10;

  /**
   * activity_clues_business follows activity_clairaudient because the names first differ at "cla"
   * versus "clu".
   */
  private static final int LAYOUT_ACTIVITYCLUESBUSINESS = 11;

  private static final int LAYOUT_ACTIVITYCOUPONS = 12;

  private static final int LAYOUT_ACTIVITYCOUPONSDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOUPONSMANAGER = 14;

  /**
   * activity_coupons_manager at 14 comes before activity_course_statistics at 15 because "coup"
   * sorts before "cour". activity_coupons at 12 precedes its _detail and _manager forms because a
   * name sorts before any longer name that begins with it.
   */
  private static final int LAYOUT_ACTIVITYCOURSESTATISTICS = 15;

  private static final int LAYOUT_ACTIVITYCREATECOUPON = 16;

  private static final int LAYOUT_ACTIVITYCREATELINKCODE = 17;

  /**
   * The expected tag is "layout/activity_customer_info_0", with an underscore between customer and
   * info. The item layout item_customerinfo_contact at 153 writes those two words joined, so the
   * two tags are not interchangeable.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERINFO = 18;

  private static final int LAYOUT_ACTIVITYCUSTOMERSEARCH = 19;

  private static final int LAYOUT_ACTIVITYDISPLAYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYENTERPRISEHIRING = 21;

  private static final int LAYOUT_ACTIVITYENTERPRISEINFO = 22;

  /**
   * activity_enterprise_information_subclasses sits between activity_enterprise_info at 22 and
   * activity_enterprise_public at 24. "info" is a prefix of "information", and a prefix sorts
   * first.
   */
  private static final int LAYOUT_ACTIVITYENTERPRISEINFORMATIONSUBCLASSES = 23;

  private static final int LAYOUT_ACTIVITYENTERPRISEPUBLIC = 24;

  /**
   * activity_exam_paper_statistics takes 25, ahead of activity_examination_paper_analysis at 26,
   * because the underscore after "exam" sorts before the letter "i".
   */
  private static final int LAYOUT_ACTIVITYEXAMPAPERSTATISTICS = 25;

  private static final int LAYOUT_ACTIVITYEXAMINATIONPAPERANALYSIS = 26;

  /**
   * activity_follow_up at 27 precedes the two activity_form_ layouts at 28 and 29 because "fol"
   * sorts before "for".
   */
  private static final int LAYOUT_ACTIVITYFOLLOWUP = 27;

  private static final int LAYOUT_ACTIVITYFORMFILLERS = 28;

  private static final int LAYOUT_ACTIVITYFORMSTATISTICAL = 29;

  private static final int LAYOUT_ACTIVITYGOODS = 30;

  private static final int LAYOUT_ACTIVITYINFORMATIONVIDEO = 31;

  /**
   * activity_information_video_list is 32, directly after activity_information_video at 31, whose
   * name it extends.
   */
  private static final int LAYOUT_ACTIVITYINFORMATIONVIDEOLIST = 32;

  private static final int LAYOUT_ACTIVITYINPUTCOUPONCODE = 33;

  private static final int LAYOUT_ACTIVITYINTERACTIVE = 34;

  private static final int LAYOUT_ACTIVITYLIBRARY = 35;

  private static final int LAYOUT_ACTIVITYLIVEBROADCAST = 36;

  private static final int LAYOUT_ACTIVITYLIVELESSON = 37;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAILS = 38;

  private static final int LAYOUT_ACTIVITYMARKETRANK = 39;

  private static final int LAYOUT_ACTIVITYMARKETSHARERECORD = 40;

  /**
   * activity_market_share_record_detail at 41 comes before activity_marketing_order_detail at 42.
   * After "market", the underscore sorts before the "i" of "marketing".
   */
  private static final int LAYOUT_ACTIVITYMARKETSHARERECORDDETAIL = 41;

  private static final int LAYOUT_ACTIVITYMARKETINGORDERDETAIL = 42;

  private static final int LAYOUT_ACTIVITYMARKETINGORDERLIST = 43;

  private static final int LAYOUT_ACTIVITYPAYSTATISTICAL = 44;

  private static final int LAYOUT_ACTIVITYPOSTERCREATE = 45;

  private static final int LAYOUT_ACTIVITYPROPAGANDA = 46;

  private static final int LAYOUT_ACTIVITYQUESTIONANSWERSTATISTICAL = 47;

  /**
   * activity_radar is the shortest of four activity_radar names and sorts first at 48. The next
   * three take 49, 50 and 51, so this group is split between internalGetViewDataBinding0 and
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYRADAR = 48;

  private static final int LAYOUT_ACTIVITYRADARCUSTOMERDETAIL = 49;

  /**
   * Highest number for internalGetViewDataBinding0: (50 - 1) / 50 = 0, so this layout stays in the
   * first helper.
   */
  private static final int LAYOUT_ACTIVITYRADARDETAIL = 50;

  /**
   * Lowest number for internalGetViewDataBinding1: (51 - 1) / 50 = 1. Adding one to 50 therefore
   * moves a layout into the next helper method.
   */
  private static final int LAYOUT_ACTIVITYRADARNOTIFICATIONSETTING = 51;

  /**
   * The recharge layouts are spread across helpers by number alone. activity_recharge is 52 in
   * helper 1, dialog_recharge_data is 101 in helper 2 and item_recharge_record is 201 in helper 4.
   */
  private static final int LAYOUT_ACTIVITYRECHARGE = 52;

  private static final int LAYOUT_ACTIVITYSCANCOUPONCODE = 53;

  private static final int LAYOUT_ACTIVITYSEARCHCOUPONBYMOBILE = 54;

  private static final int LAYOUT_ACTIVITYSEARCHSHARE = 55;

  private static final int LAYOUT_ACTIVITYSEARCHSHARECLUES = 56;

  private static final int LAYOUT_ACTIVITYSHARECLUEEDIT = 57;

  private static final int LAYOUT_ACTIVITYSHARECLUES = 58;

  private static final int LAYOUT_ACTIVITYSHARECLUESDETAILS = 59;

  private static final int LAYOUT_ACTIVITYSHAREINFORMATINCOLLECT = 60;

  /**
   * activity_share_informatin_collect at 60 sorts before activity_share_information at 61. The
   * names agree up to "informati" and then differ at "n" versus "o".
   */
  private static final int LAYOUT_ACTIVITYSHAREINFORMATION = 61;

  private static final int LAYOUT_ACTIVITYSHAREMOREOPERATE = 62;

  private static final int LAYOUT_ACTIVITYSHARERANKING = 63;

  /**
   * activity_share_table and item_share_table have the same base name but distinct numbers, 64 and
   * 215. Their tags differ in the "activity_" and "item_" parts.
   */
  private static final int LAYOUT_ACTIVITYSHARETABLE = 64;

  private static final int LAYOUT_ACTIVITYSHIELDUSERMANAGER = 65;

  private static final int LAYOUT_ACTIVITYSIGNSTATISTICS = 66;

  private static final int LAYOUT_ACTIVITYSILENTMODE = 67;

  private static final int LAYOUT_ACTIVITYSOCIALBUSINESSCARD = 68;

  /**
   * The four activity_spread_data layouts take 69 to 72, ordered by name length and then letters:
   * the bare name, then _detail, _detail_website and _publish_pic_video.
   */
  private static final int LAYOUT_ACTIVITYSPREADDATA = 69;

  private static final int LAYOUT_ACTIVITYSPREADDATADETAIL = 70;

  private static final int LAYOUT_ACTIVITYSPREADDATADETAILWEBSITE = 71;

  private static final int LAYOUT_ACTIVITYSPREADDATAPUBLISHPICVIDEO = 72;

  private static final int LAYOUT_ACTIVITYSTUDYLENGTHSTATISTICAL = 73;

  private static final int LAYOUT_ACTIVITYTHEADDRESSBOOK = 74;

  /**
   * The activity_the_ layouts run from 74 to 79. activity_the_clue at 75 precedes
   * activity_the_clue_personnel_filter and activity_the_clue_pool because it is their common
   * prefix.
   */
  private static final int LAYOUT_ACTIVITYTHECLUE = 75;

  private static final int LAYOUT_ACTIVITYTHECLUEPERSONNELFILTER = 76;

  private static final int LAYOUT_ACTIVITYTHECLUEPOOL = 77;

  private static final int LAYOUT_ACTIVITYTHECUSTOMER = 78;

  private static final int LAYOUT_ACTIVITYTHETRAFFICPOOL = 79;

  private static final int LAYOUT_ACTIVITYTRAININGTOLEARN = 80;

  private static final int LAYOUT_ACTIVITYTRIGGERINGEVENT = 81;

  private static final int LAYOUT_ACTIVITYVERIFICATIONRESULT = 82;

  private static final int LAYOUT_ACTIVITYVIEWRADARFILTER = 83;

  private static final int LAYOUT_ACTIVITYVIEWRADARUSER = 84;

  /**
   * activity_website at 85 and activity_website_page at 86 both precede activity_wechat_id_setting
   * at 87 because "web" sorts before "wec".
   */
  private static final int LAYOUT_ACTIVITYWEBSITE = 85;

  private static final int LAYOUT_ACTIVITYWEBSITEPAGE = 86;

  private static final int LAYOUT_ACTIVITYWECHATIDSETTING = 87;

  /**
   * Last activity layout. The next value, 89, begins the dialog layouts, yet (89 - 1) / 50 = 1
   * keeps them in the same helper as activities 51 to 88. The helper blocks do not follow the
   * layout kinds.
   */
  private static final int LAYOUT_ACTIVITYWRITEFOLLOWUP = 88;

  /**
   * The first dialog value shares internalGetViewDataBinding1 with activity cases, because the
   * split is by number alone: (89 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGADDDETAIL = 89;

  private static final int LAYOUT_DIALOGCANCELSHIELDUSER = 90;

  private static final int LAYOUT_DIALOGCLUECALLON = 91;

  private static final int LAYOUT_DIALOGCREATELINKCARDQRCODE = 92;

  private static final int LAYOUT_DIALOGCREATELINKQRCODE = 93;

  private static final int LAYOUT_DIALOGDEFAULTBOTTOMCHECK = 94;

  private static final int LAYOUT_DIALOGDEFAULTSEARCH = 95;

  private static final int LAYOUT_DIALOGEDITTEXT = 96;

  private static final int LAYOUT_DIALOGINFORMATIONOPEARTION = 97;

  private static final int LAYOUT_DIALOGINTELLIGENTPUSHINSTRUCTIONS = 98;

  private static final int LAYOUT_DIALOGLIVEWITHGOODS = 99;

  /**
   * Last value of internalGetViewDataBinding1: (100 - 1) / 50 = 1, while 101 gives 2.
   */
  private static final int LAYOUT_DIALOGMUTEMODE = 100;

  /**
   * First value of internalGetViewDataBinding2, reached because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DIALOGRECHARGEDATA = 101;

  private static final int LAYOUT_DIALOGRECURSIVECARDS = 102;

  private static final int LAYOUT_DIALOGSELECTADDCONTACTTYPE = 103;

  private static final int LAYOUT_DIALOGSELECTPOSTERPIC = 104;

  private static final int LAYOUT_DIALOGSELECTQUALITY = 105;

  /**
   * dialog_setcustomer_level follows the three dialog_select_ layouts because "sel" sorts before
   * "set".
   */
  private static final int LAYOUT_DIALOGSETCUSTOMERLEVEL = 106;

  private static final int LAYOUT_DIALOGSHARETITLE = 107;

  private static final int LAYOUT_DIALOGSHOWCOUPONREMARK = 108;

  private static final int LAYOUT_DIALOGSHOWVERIFICATION = 109;

  private static final int LAYOUT_DIALOGSPREADDATADETAIL = 110;

  private static final int LAYOUT_DIALOGSWITCHCARDSTYLE = 111;

  /**
   * Last dialog value. 113 starts the fragment layouts inside the same helper.
   */
  private static final int LAYOUT_DIALOGTIPCREATESHARE = 112;

  /**
   * fragment_clue_business_clue is accepted only with the tag
   * "layout/fragment_clue_business_clue_0". That tag is checked in internalGetViewDataBinding2,
   * since (113 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTCLUEBUSINESSCLUE = 113;

  private static final int LAYOUT_FRAGMENTCLUEBUSINESSSTATISTICAL = 114;

  private static final int LAYOUT_FRAGMENTCUSTOMERCLUES = 115;

  private static final int LAYOUT_FRAGMENTCUSTOMERTRAFFIC = 116;

  /**
   * The four fragment_main_ layouts take 117 to 120 in the alphabetical order data, marketing,
   * mine, share.
   */
  private static final int LAYOUT_FRAGMENTMAINDATA = 117;

  private static final int LAYOUT_FRAGMENTMAINMARKETING = 118;

  private static final int LAYOUT_FRAGMENTMAINMINE = 119;

  private static final int LAYOUT_FRAGMENTMAINSHARE = 120;

  /**
   * fragment_marketing_order follows the four fragment_main_ layouts because "main" sorts before
   * "mark".
   */
  private static final int LAYOUT_FRAGMENTMARKETINGORDER = 121;

  private static final int LAYOUT_FRAGMENTRADARDETAIL = 122;

  private static final int LAYOUT_FRAGMENTSHARECOUPONS = 123;

  private static final int LAYOUT_FRAGMENTSHARECOUPONSDETAIL = 124;

  private static final int LAYOUT_FRAGMENTSHIELDUSERMANAGER = 125;

  /**
   * frg_lazy_info comes after every fragment_ layout because "fra" sorts before "frg". Its tag is
   * "layout/frg_lazy_info_0".
   */
  private static final int LAYOUT_FRGLAZYINFO = 126;

  /**
   * Item layouts run from 127 through 238.
   */
  private static final int LAYOUT_ITEMADDCARDSTYLE = 127;

  /**
   * item_addcustomer_add_info falls between item_add_card_style and item_address_book. "add_"
   * sorts before "addc", which sorts before "addr".
   */
  private static final int LAYOUT_ITEMADDCUSTOMERADDINFO = 128;

  private static final int LAYOUT_ITEMADDRESSBOOK = 129;

  private static final int LAYOUT_ITEMBUSINESSENCYCLOPEDIAONE = 130;

  private static final int LAYOUT_ITEMBUSINESSENCYCLOPEDIATHREE = 131;

  private static final int LAYOUT_ITEMBUSINESSENCYCLOPEDIATWO = 132;

  private static final int LAYOUT_ITEMBUSINESSPHOTO = 133;

  private static final int LAYOUT_ITEMCARDINFOEDITADDINFO = 134;

  /**
   * item_card_style at 135 has the tag "layout/item_card_style_0" and the binding
   * ItemCardStyleBindingImpl, separate from activity_card_style at 9.
   */
  private static final int LAYOUT_ITEMCARDSTYLE = 135;

  private static final int LAYOUT_ITEMCLAIRAUDIENTONEPIC = 136;

  private static final int LAYOUT_ITEMCLAIRAUDIENTTHREEPIC = 137;

  private static final int LAYOUT_ITEMCLAIRAUDIENTTITLE = 138;

  private static final int LAYOUT_ITEMCLAIRAUDIENTVIDEO = 139;

  private static final int LAYOUT_ITEMCLUEBUSINESSCLASS = 140;

  private static final int LAYOUT_ITEMCLUEBUSINESSSTUDENT = 141;

  private static final int LAYOUT_ITEMCLUEPERSONNELFILTER = 142;

  private static final int LAYOUT_ITEMCLUETRAFFICLABEL = 143;

  private static final int LAYOUT_ITEMCLUESBUSINESS = 144;

  private static final int LAYOUT_ITEMCOUPONSMANAGER = 145;

  private static final int LAYOUT_ITEMCOURSESTATISTICSLIST = 146;

  private static final int LAYOUT_ITEMCREATEENTERPRISE = 147;

  private static final int LAYOUT_ITEMCUSTOMERACCURATETRAFFIC = 148;

  private static final int LAYOUT_ITEMCUSTOMERCLUES = 149;

  /**
   * Last value of internalGetViewDataBinding2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMCUSTOMERLIST = 150;

  /**
   * First value of internalGetViewDataBinding3: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMCUSTOMERLISTLABEL = 151;

  /**
   * item_customer_search at 152 precedes item_customerinfo_contact at 153, although SEARCH sorts
   * after INFO in the constant names. The layout file names are compared, and the underscore after
   * "customer" sorts before "i".
   */
  private static final int LAYOUT_ITEMCUSTOMERSEARCH = 152;

  private static final int LAYOUT_ITEMCUSTOMERINFOCONTACT = 153;

  private static final int LAYOUT_ITEMDATADYNAMIC = 154;

  private static final int LAYOUT_ITEMDATAHEADER = 155;

  private static final int LAYOUT_ITEMDEFAULTBOTTOMCHECK = 156;

  private static final int LAYOUT_ITEMDISPLAYSETTING = 157;

  private static final int LAYOUT_ITEMENTERPRISEHIRING = 158;

  private static final int LAYOUT_ITEMENTERPRISELABEL = 159;

  /**
   * This follows the same rule as the customer layouts. item_enterprise_subclass at 160 precedes
   * item_enterpriseinfo at 161 because "enterprise_" sorts before "enterprisei".
   */
  private static final int LAYOUT_ITEMENTERPRISESUBCLASS = 160;

  private static final int LAYOUT_ITEMENTERPRISEINFO = 161;

  private static final int LAYOUT_ITEMENTERPRISEINFOSTUDENT = 162;

  private static final int LAYOUT_ITEMFORMFILLERS = 163;

  private static final int LAYOUT_ITEMFORMSTATISTICALRANKING = 164;

  private static final int LAYOUT_ITEMINFORMATIONCLASSIFICATION = 165;

  private static final int LAYOUT_ITEMINFORMATIONVIDEORANKING = 166;

  private static final int LAYOUT_ITEMINTERACTIVEHEADER = 167;

  /**
   * item_livelesson at 168 is the shortest of three names that begin the same way, so it sorts
   * before item_livelesson_item and item_livelesson_item_ondemand.
   */
  private static final int LAYOUT_ITEMLIVELESSON = 168;

  private static final int LAYOUT_ITEMLIVELESSONITEM = 169;

  /**
   * item_livelesson, item_livelesson_item and item_livelesson_item_ondemand take 168 to 170, and
   * each name is a prefix of the next. item_livewithgoods follows at 171 because "livel" sorts
   * before "livew".
   */
  private static final int LAYOUT_ITEMLIVELESSONITEMONDEMAND = 170;

  private static final int LAYOUT_ITEMLIVEWITHGOODS = 171;

  private static final int LAYOUT_ITEMLOGISTICS = 172;

  private static final int LAYOUT_ITEMMARKETCLUE = 173;

  private static final int LAYOUT_ITEMMARKETFILTERTV = 174;

  private static final int LAYOUT_ITEMMARKETRANK = 175;

  private static final int LAYOUT_ITEMMARKETRECORDDEFAULT = 176;

  private static final int LAYOUT_ITEMMARKETRECORDFORM = 177;

  private static final int LAYOUT_ITEMMARKETRECORDGOODS = 178;

  private static final int LAYOUT_ITEMMARKETRECORDPIC = 179;

  private static final int LAYOUT_ITEMMARKETRECORDPROPAGANDA = 180;

  private static final int LAYOUT_ITEMMARKETRECORDVCARD = 181;

  private static final int LAYOUT_ITEMMARKETRECORDWEB = 182;

  private static final int LAYOUT_ITEMMARKETSHARERECORDDETAIL = 183;

  /**
   * item_marketing_order at 184 comes after all eleven item_market_ layouts, which end with
   * item_market_share_record_detail at 183.
   */
  private static final int LAYOUT_ITEMMARKETINGORDER = 184;

  private static final int LAYOUT_ITEMMARKETINGTYPEFORM = 185;

  private static final int LAYOUT_ITEMMARKETINGTYPEONE = 186;

  private static final int LAYOUT_ITEMMARKETINGTYPETHREE = 187;

  private static final int LAYOUT_ITEMMARKETINGTYPETWO = 188;

  private static final int LAYOUT_ITEMMUTEMODE = 189;

  private static final int LAYOUT_ITEMPOPUPCLUESBUSINESSSOURCE = 190;

  /**
   * item_poster follows item_popup_clues_business_source at 190 because "popu" sorts before
   * "post".
   */
  private static final int LAYOUT_ITEMPOSTER = 191;

  private static final int LAYOUT_ITEMPROPAGANDA = 192;

  /**
   * item_radar_detail begins eight item_radar_detail layouts numbered 193 to 200. All of them fall
   * in internalGetViewDataBinding3 because 192 / 50 and 199 / 50 both give 3.
   */
  private static final int LAYOUT_ITEMRADARDETAIL = 193;

  private static final int LAYOUT_ITEMRADARDETAILCONTACT = 194;

  private static final int LAYOUT_ITEMRADARDETAILEXTENDED = 195;

  private static final int LAYOUT_ITEMRADARDETAILFOLLOWUP = 196;

  private static final int LAYOUT_ITEMRADARDETAILFORM = 197;

  private static final int LAYOUT_ITEMRADARDETAILLABEL = 198;

  /**
   * item_radar_detail_label_add at 199 follows item_radar_detail_label at 198 because the shorter
   * name is its prefix.
   */
  private static final int LAYOUT_ITEMRADARDETAILLABELADD = 199;

  /**
   * Last value of internalGetViewDataBinding3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMRADARDETAILTRANSACTIONRECORDS = 200;

  /**
   * First value of internalGetViewDataBinding4: (201 - 1) / 50 = 4. That helper writes its cases
   * without braces.
   */
  private static final int LAYOUT_ITEMRECHARGERECORD = 201;

  private static final int LAYOUT_ITEMRECYCLERVIEW = 202;

  /**
   * The expected tag is "layout/item_recyclerview_space_10_0". The layout's own "_10" is kept, and
   * the "_0" that ends every tag in this class follows it. The constant name's "SPACE10" is
   * therefore not the tag text.
   */
  private static final int LAYOUT_ITEMRECYCLERVIEWSPACE10 = 203;

  private static final int LAYOUT_ITEMRECYCLERVIEWVP = 204;

  private static final int LAYOUT_ITEMSELECTENTERPRISETYPE = 205;

  private static final int LAYOUT_ITEMSHARECLUEEDITADDINFO = 206;

  private static final int LAYOUT_ITEMSHARECLUES = 207;

  /**
   * The four item_share_collect_type_ layouts sort by the spelled-out word, not its meaning: four
   * 208, one 209, three 210, two 211.
   */
  private static final int LAYOUT_ITEMSHARECOLLECTTYPEFOUR = 208;

  private static final int LAYOUT_ITEMSHARECOLLECTTYPEONE = 209;

  private static final int LAYOUT_ITEMSHARECOLLECTTYPETHREE = 210;

  private static final int LAYOUT_ITEMSHARECOLLECTTYPETWO = 211;

  private static final int LAYOUT_ITEMSHARECOUPONS = 212;

  private static final int LAYOUT_ITEMSHARECOUPONSDETAIL = 213;

  private static final int LAYOUT_ITEMSHAREGOODS = 214;

  private static final int LAYOUT_ITEMSHARETABLE = 215;

  /**
   * item_share_table1 is a separate layout from item_share_table at 215, with its own tag
   * "layout/item_share_table1_0" and its own ItemShareTable1BindingImpl. The shorter name sorts
   * first.
   */
  private static final int LAYOUT_ITEMSHARETABLE1 = 216;

  private static final int LAYOUT_ITEMSHARETOP = 217;

  /**
   * As with the collect types, item_share_type_four, one, three and two take 218 to 221 in
   * spelled-word order.
   */
  private static final int LAYOUT_ITEMSHARETYPEFOUR = 218;

  private static final int LAYOUT_ITEMSHARETYPEONE = 219;

  private static final int LAYOUT_ITEMSHARETYPETHREE = 220;

  private static final int LAYOUT_ITEMSHARETYPETWO = 221;

  /**
   * item_shareranking at 222 comes after the four item_share_type_ layouts. The underscore in
   * "share_" sorts before the "r" of "sharer".
   */
  private static final int LAYOUT_ITEMSHARERANKING = 222;

  private static final int LAYOUT_ITEMSHIELDCLUES = 223;

  private static final int LAYOUT_ITEMSHIELDMANAGER = 224;

  private static final int LAYOUT_ITEMSOCIALBUSINESSCARDDATA = 225;

  private static final int LAYOUT_ITEMSPREADDATADETAILDATA = 226;

  private static final int LAYOUT_ITEMSPREADDATAHEADER = 227;

  private static final int LAYOUT_ITEMSPREADDATAMOREPIC = 228;

  private static final int LAYOUT_ITEMSPREADDATAONEPIC = 229;

  private static final int LAYOUT_ITEMSPREADDATAONEVIDEO = 230;

  private static final int LAYOUT_ITEMSWITCHCARDSTYLE = 231;

  private static final int LAYOUT_ITEMTRAININGCREDITS = 232;

  /**
   * item_training_credits at 232 precedes item_triggering_event at 233 because "tra" sorts before
   * "tri".
   */
  private static final int LAYOUT_ITEMTRIGGERINGEVENT = 233;

  private static final int LAYOUT_ITEMTYPEIDENTIFIER = 234;

  private static final int LAYOUT_ITEMVIEWRADARFILTER = 235;

  /**
   * item_view_radar_filter_icon at 236 follows item_view_radar_filter at 235, whose name it
   * extends. Both precede item_view_radar_user because "f" sorts before "u".
   */
  private static final int LAYOUT_ITEMVIEWRADARFILTERICON = 236;

  private static final int LAYOUT_ITEMVIEWRADARUSER = 237;

  /**
   * Last item layout. internalGetViewDataBinding4 does not stop here; it continues into layout_
   * values 239 to 250.
   */
  private static final int LAYOUT_ITEMWEBSITEPAGE = 238;

  /**
   * Layouts named "layout_" take 239 through 286.
   */
  private static final int LAYOUT_LAYOUTBASETIP = 239;

  /**
   * layout_card_style_1 through layout_card_style_6 take 240 to 245. Each tag keeps the digit
   * before the "_0" ending, as in "layout/layout_card_style_1_0".
   */
  private static final int LAYOUT_LAYOUTCARDSTYLE1 = 240;

  private static final int LAYOUT_LAYOUTCARDSTYLE2 = 241;

  private static final int LAYOUT_LAYOUTCARDSTYLE3 = 242;

  private static final int LAYOUT_LAYOUTCARDSTYLE4 = 243;

  private static final int LAYOUT_LAYOUTCARDSTYLE5 = 244;

  private static final int LAYOUT_LAYOUTCARDSTYLE6 = 245;

  private static final int LAYOUT_LAYOUTCLUETOPDATA = 246;

  /**
   * layout_clues_detail_header at 247 follows layout_clue_top_data at 246 because "clue_" sorts
   * before "clues".
   */
  private static final int LAYOUT_LAYOUTCLUESDETAILHEADER = 247;

  /**
   * The layout_clues_detail_item_ group runs from 248 to 256 and is split across helpers. 248 to
   * 250 give 4 and go to internalGetViewDataBinding4, while 251 onward give 5 and go to
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFO = 248;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFOCARD = 249;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFONUM = 250;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFORECORD = 251;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFORECORDITEM = 252;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFOSOURCE = 253;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFOSOURCEITEM = 254;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMLABEL = 255;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMLABELITEM = 256;

  private static final int LAYOUT_LAYOUTCUSTOMERTOPDATA = 257;

  private static final int LAYOUT_LAYOUTCUSTOMERVP = 258;

  /**
   * layout_demo at 259 needs the tag "layout/layout_demo_0" and is routed by (259 - 1) / 50 = 5 to
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_LAYOUTDEMO = 259;

  private static final int LAYOUT_LAYOUTFOLLOWACCURATETRAFFIC = 260;

  private static final int LAYOUT_LAYOUTFOLLOWLOSSOF = 261;

  private static final int LAYOUT_LAYOUTFOLLOWMANYDAYSNOFOLLOW = 262;

  private static final int LAYOUT_LAYOUTFOLLOWMYCUSTOMER = 263;

  private static final int LAYOUT_LAYOUTFOLLOWMYCUSTOMERCLUE = 264;

  private static final int LAYOUT_LAYOUTFORMSTATISTICALCHANNEL = 265;

  private static final int LAYOUT_LAYOUTFORMSTATISTICALCHANNELWITHCENTER = 266;

  private static final int LAYOUT_LAYOUTFORMSTATISTICALHEADER = 267;

  private static final int LAYOUT_LAYOUTFORMSTATISTICALRANKING = 268;

  private static final int LAYOUT_LAYOUTFRAGMENTDATACHART = 269;

  private static final int LAYOUT_LAYOUTFRAGMENTDATADATA = 270;

  private static final int LAYOUT_LAYOUTFRAGMENTDATADYNAMIC = 271;

  private static final int LAYOUT_LAYOUTFRAGMENTDATAHEADER = 272;

  private static final int LAYOUT_LAYOUTFRAGMENTDATASTATISTICS = 273;

  private static final int LAYOUT_LAYOUTINFORMATIONVIDEORANKING = 274;

  private static final int LAYOUT_LAYOUTINFORMATIONVIDEOTREND = 275;

  private static final int LAYOUT_LAYOUTINTERACTIVE = 276;

  /**
   * layout_item_clairaudient_bottom at 277 follows layout_interactive at 276 because "int" sorts
   * before "ite".
   */
  private static final int LAYOUT_LAYOUTITEMCLAIRAUDIENTBOTTOM = 277;

  private static final int LAYOUT_LAYOUTMYINFOHEADER = 278;

  private static final int LAYOUT_LAYOUTSHAREBOTTOM = 279;

  private static final int LAYOUT_LAYOUTSHAREBOTTOMMORE = 280;

  private static final int LAYOUT_LAYOUTSHAREBOTTOMONE = 281;

  private static final int LAYOUT_LAYOUTSHARETOPRV = 282;

  private static final int LAYOUT_LAYOUTSPREADDATABOTTOM = 283;

  private static final int LAYOUT_LAYOUTSPREADDATACHANNEL = 284;

  private static final int LAYOUT_LAYOUTSPREADDATADETAIL = 285;

  /**
   * Last layout_ value. 287 starts the pop_ layouts in the same helper,
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_LAYOUTSPREADDATAHEADER = 286;

  /**
   * The "pop_" layouts take 287 through 294 and the "popup_" layouts 295 through 307.
   */
  private static final int LAYOUT_POPATTENDANCEDATE = 287;

  /**
   * The pop_ layouts at 287 to 294 all precede the popup_ layouts. The underscore in "pop_" sorts
   * before the "u" of "popup".
   */
  private static final int LAYOUT_POPCOUPONSAVEPIC = 288;

  private static final int LAYOUT_POPSHARECOUPONSHOWINFO = 289;

  private static final int LAYOUT_POPSHAREEDITDEL = 290;

  private static final int LAYOUT_POPSHAREPOSTERLIST = 291;

  private static final int LAYOUT_POPSHAREPOSTERLISTSHOWINFO = 292;

  private static final int LAYOUT_POPSHAREPOSTERPIC = 293;

  /**
   * Last pop_ value. Its tag is "layout/pop_showimg_0".
   */
  private static final int LAYOUT_POPSHOWIMG = 294;

  /**
   * First popup_ value. It is still in internalGetViewDataBinding5 because (295 - 1) / 50 = 5.
   */
  private static final int LAYOUT_POPUPADDCUSTOMER = 295;

  private static final int LAYOUT_POPUPCLUESBUSINESSSEARCH = 296;

  private static final int LAYOUT_POPUPCLUESBUSINESSSHAREUSER = 297;

  private static final int LAYOUT_POPUPCLUESBUSINESSSOURCE = 298;

  private static final int LAYOUT_POPUPCLUESBUSINESSTIME = 299;

  /**
   * Last value of internalGetViewDataBinding5: (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_POPUPMARKETFILTER = 300;

  /**
   * First value of internalGetViewDataBinding6: (301 - 1) / 50 = 6. That helper holds only eight
   * cases, 301 to 308.
   */
  private static final int LAYOUT_POPUPPUBLISH = 301;

  private static final int LAYOUT_POPUPSEARCHKEYWORDSHIRING = 302;

  private static final int LAYOUT_POPUPSELECTDEFAULT = 303;

  private static final int LAYOUT_POPUPSELECTENTERPRISETYPE = 304;

  private static final int LAYOUT_POPUPSHOWLEVEL = 305;

  private static final int LAYOUT_POPUPSHOWQRCODE = 306;

  /**
   * Its case in internalGetViewDataBinding6 expects "layout/popup_supplement_to_clues_0" and
   * builds PopupSupplementToCluesBindingImpl.
   */
  private static final int LAYOUT_POPUPSUPPLEMENTTOCLUES = 307;

  /**
   * This is the highest value, so it equals the number of layout constants: 308. Any new constant
   * added after it should take 309 to keep the range unbroken.
   */
  private static final int LAYOUT_POPUPSUPPLEMENTTOCUSTOMER = 308;

  /**
   * Lookup from R.layout resource id to the internal numbers above, read by both getDataBinder
   * overloads. The static block fills it when this class is initialised, so it is complete before
   * any lookup. The initial capacity of 308 matches the number of put calls, so the backing arrays
   * never need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(308);

  static {
    // Keys are R.layout resource ids and values are the internal numbers. SparseIntArray keeps its
    // keys sorted and finds them by binary search. Putting an existing key again replaces its
    // value, so a layout listed twice would keep only the last number given.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_an_business_card, LAYOUT_ACTIVITYADDANBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customer, LAYOUT_ACTIVITYADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_shield_clue, LAYOUT_ACTIVITYADDSHIELDCLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_encyclopedia, LAYOUT_ACTIVITYBUSINESSENCYCLOPEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_photo, LAYOUT_ACTIVITYBUSINESSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_verification, LAYOUT_ACTIVITYCANCELVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_info_edit, LAYOUT_ACTIVITYCARDINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_style, LAYOUT_ACTIVITYCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clairaudient, LAYOUT_ACTIVITYCLAIRAUDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clues_business, LAYOUT_ACTIVITYCLUESBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons_detail, LAYOUT_ACTIVITYCOUPONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons_manager, LAYOUT_ACTIVITYCOUPONSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_statistics, LAYOUT_ACTIVITYCOURSESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_coupon, LAYOUT_ACTIVITYCREATECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_link_code, LAYOUT_ACTIVITYCREATELINKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_info, LAYOUT_ACTIVITYCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_search, LAYOUT_ACTIVITYCUSTOMERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_settings, LAYOUT_ACTIVITYDISPLAYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_hiring, LAYOUT_ACTIVITYENTERPRISEHIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_info, LAYOUT_ACTIVITYENTERPRISEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_information_subclasses, LAYOUT_ACTIVITYENTERPRISEINFORMATIONSUBCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_public, LAYOUT_ACTIVITYENTERPRISEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_paper_statistics, LAYOUT_ACTIVITYEXAMPAPERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_paper_analysis, LAYOUT_ACTIVITYEXAMINATIONPAPERANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_up, LAYOUT_ACTIVITYFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_fillers, LAYOUT_ACTIVITYFORMFILLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_statistical, LAYOUT_ACTIVITYFORMSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods, LAYOUT_ACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_video, LAYOUT_ACTIVITYINFORMATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_video_list, LAYOUT_ACTIVITYINFORMATIONVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_coupon_code, LAYOUT_ACTIVITYINPUTCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive, LAYOUT_ACTIVITYINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library, LAYOUT_ACTIVITYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_broadcast, LAYOUT_ACTIVITYLIVEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_lesson, LAYOUT_ACTIVITYLIVELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_details, LAYOUT_ACTIVITYLOGISTICSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_rank, LAYOUT_ACTIVITYMARKETRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_share_record, LAYOUT_ACTIVITYMARKETSHARERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_share_record_detail, LAYOUT_ACTIVITYMARKETSHARERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_order_detail, LAYOUT_ACTIVITYMARKETINGORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_order_list, LAYOUT_ACTIVITYMARKETINGORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_statistical, LAYOUT_ACTIVITYPAYSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_create, LAYOUT_ACTIVITYPOSTERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_propaganda, LAYOUT_ACTIVITYPROPAGANDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_answer_statistical, LAYOUT_ACTIVITYQUESTIONANSWERSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar, LAYOUT_ACTIVITYRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar_customer_detail, LAYOUT_ACTIVITYRADARCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar_detail, LAYOUT_ACTIVITYRADARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar_notification_setting, LAYOUT_ACTIVITYRADARNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_coupon_code, LAYOUT_ACTIVITYSCANCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_coupon_by_mobile, LAYOUT_ACTIVITYSEARCHCOUPONBYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_share, LAYOUT_ACTIVITYSEARCHSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_share_clues, LAYOUT_ACTIVITYSEARCHSHARECLUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_clue_edit, LAYOUT_ACTIVITYSHARECLUEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_clues, LAYOUT_ACTIVITYSHARECLUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_clues_details, LAYOUT_ACTIVITYSHARECLUESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_informatin_collect, LAYOUT_ACTIVITYSHAREINFORMATINCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_information, LAYOUT_ACTIVITYSHAREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_more_operate, LAYOUT_ACTIVITYSHAREMOREOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_ranking, LAYOUT_ACTIVITYSHARERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_table, LAYOUT_ACTIVITYSHARETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shield_user_manager, LAYOUT_ACTIVITYSHIELDUSERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_statistics, LAYOUT_ACTIVITYSIGNSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_silent_mode, LAYOUT_ACTIVITYSILENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_business_card, LAYOUT_ACTIVITYSOCIALBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spread_data, LAYOUT_ACTIVITYSPREADDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spread_data_detail, LAYOUT_ACTIVITYSPREADDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spread_data_detail_website, LAYOUT_ACTIVITYSPREADDATADETAILWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spread_data_publish_pic_video, LAYOUT_ACTIVITYSPREADDATAPUBLISHPICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_length_statistical, LAYOUT_ACTIVITYSTUDYLENGTHSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_the_address_book, LAYOUT_ACTIVITYTHEADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_the_clue, LAYOUT_ACTIVITYTHECLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_the_clue_personnel_filter, LAYOUT_ACTIVITYTHECLUEPERSONNELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_the_clue_pool, LAYOUT_ACTIVITYTHECLUEPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_the_customer, LAYOUT_ACTIVITYTHECUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_the_traffic_pool, LAYOUT_ACTIVITYTHETRAFFICPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_to_learn, LAYOUT_ACTIVITYTRAININGTOLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_triggering_event, LAYOUT_ACTIVITYTRIGGERINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_result, LAYOUT_ACTIVITYVERIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_radar_filter, LAYOUT_ACTIVITYVIEWRADARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_radar_user, LAYOUT_ACTIVITYVIEWRADARUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_website, LAYOUT_ACTIVITYWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_website_page, LAYOUT_ACTIVITYWEBSITEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_id_setting, LAYOUT_ACTIVITYWECHATIDSETTING);
    // Last activity entry. The puts that follow run through the dialog, fragment, item, layout_,
    // pop_ and popup_ layouts in the same order as their numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_follow_up, LAYOUT_ACTIVITYWRITEFOLLOWUP);
    // First dialog entry. R.layout.dialog_add_detail is stored with 89, which getDataBinder routes
    // to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_detail, LAYOUT_DIALOGADDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_shielduser, LAYOUT_DIALOGCANCELSHIELDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clue_callon, LAYOUT_DIALOGCLUECALLON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_createlink_cardqrcode, LAYOUT_DIALOGCREATELINKCARDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_createlink_qrcode, LAYOUT_DIALOGCREATELINKQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_bottom_check, LAYOUT_DIALOGDEFAULTBOTTOMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_search, LAYOUT_DIALOGDEFAULTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edittext, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_information_opeartion, LAYOUT_DIALOGINFORMATIONOPEARTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intelligent_push_instructions, LAYOUT_DIALOGINTELLIGENTPUSHINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_livewithgoods, LAYOUT_DIALOGLIVEWITHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mute_mode, LAYOUT_DIALOGMUTEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_data, LAYOUT_DIALOGRECHARGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recursive_cards, LAYOUT_DIALOGRECURSIVECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_add_contacttype, LAYOUT_DIALOGSELECTADDCONTACTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_poster_pic, LAYOUT_DIALOGSELECTPOSTERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_quality, LAYOUT_DIALOGSELECTQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setcustomer_level, LAYOUT_DIALOGSETCUSTOMERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_title, LAYOUT_DIALOGSHARETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_coupon_remark, LAYOUT_DIALOGSHOWCOUPONREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_verification, LAYOUT_DIALOGSHOWVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spread_data_detail, LAYOUT_DIALOGSPREADDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_card_style, LAYOUT_DIALOGSWITCHCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_create_share, LAYOUT_DIALOGTIPCREATESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clue_business_clue, LAYOUT_FRAGMENTCLUEBUSINESSCLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clue_business_statistical, LAYOUT_FRAGMENTCLUEBUSINESSSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_clues, LAYOUT_FRAGMENTCUSTOMERCLUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_traffic, LAYOUT_FRAGMENTCUSTOMERTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_data, LAYOUT_FRAGMENTMAINDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_marketing, LAYOUT_FRAGMENTMAINMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_share, LAYOUT_FRAGMENTMAINSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing_order, LAYOUT_FRAGMENTMARKETINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_detail, LAYOUT_FRAGMENTRADARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_coupons, LAYOUT_FRAGMENTSHARECOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_coupons_detail, LAYOUT_FRAGMENTSHARECOUPONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shield_user_manager, LAYOUT_FRAGMENTSHIELDUSERMANAGER);
    // frg_lazy_info is stored with 126, the last number before the item layouts begin.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_lazy_info, LAYOUT_FRGLAZYINFO);
    // First item entry, stored with 127. getDataBinder routes it by (127 - 1) / 50 = 2 to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_card_style, LAYOUT_ITEMADDCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addcustomer_add_info, LAYOUT_ITEMADDCUSTOMERADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_book, LAYOUT_ITEMADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_encyclopedia_one, LAYOUT_ITEMBUSINESSENCYCLOPEDIAONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_encyclopedia_three, LAYOUT_ITEMBUSINESSENCYCLOPEDIATHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_encyclopedia_two, LAYOUT_ITEMBUSINESSENCYCLOPEDIATWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_photo, LAYOUT_ITEMBUSINESSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_info_edit_add_info, LAYOUT_ITEMCARDINFOEDITADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_style, LAYOUT_ITEMCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clairaudient_one_pic, LAYOUT_ITEMCLAIRAUDIENTONEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clairaudient_three_pic, LAYOUT_ITEMCLAIRAUDIENTTHREEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clairaudient_title, LAYOUT_ITEMCLAIRAUDIENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clairaudient_video, LAYOUT_ITEMCLAIRAUDIENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clue_business_class, LAYOUT_ITEMCLUEBUSINESSCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clue_business_student, LAYOUT_ITEMCLUEBUSINESSSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clue_personnel_filter, LAYOUT_ITEMCLUEPERSONNELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clue_traffic_label, LAYOUT_ITEMCLUETRAFFICLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clues_business, LAYOUT_ITEMCLUESBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_manager, LAYOUT_ITEMCOUPONSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_statistics_list, LAYOUT_ITEMCOURSESTATISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_enterprise, LAYOUT_ITEMCREATEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_accurate_traffic, LAYOUT_ITEMCUSTOMERACCURATETRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_clues, LAYOUT_ITEMCUSTOMERCLUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list, LAYOUT_ITEMCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list_label, LAYOUT_ITEMCUSTOMERLISTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_search, LAYOUT_ITEMCUSTOMERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customerinfo_contact, LAYOUT_ITEMCUSTOMERINFOCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_dynamic, LAYOUT_ITEMDATADYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_header, LAYOUT_ITEMDATAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_bottom_check, LAYOUT_ITEMDEFAULTBOTTOMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display_setting, LAYOUT_ITEMDISPLAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_hiring, LAYOUT_ITEMENTERPRISEHIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_label, LAYOUT_ITEMENTERPRISELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_subclass, LAYOUT_ITEMENTERPRISESUBCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterpriseinfo, LAYOUT_ITEMENTERPRISEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterpriseinfo_student, LAYOUT_ITEMENTERPRISEINFOSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_fillers, LAYOUT_ITEMFORMFILLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_statistical_ranking, LAYOUT_ITEMFORMSTATISTICALRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_classification, LAYOUT_ITEMINFORMATIONCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_video_ranking, LAYOUT_ITEMINFORMATIONVIDEORANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interactive_header, LAYOUT_ITEMINTERACTIVEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livelesson, LAYOUT_ITEMLIVELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livelesson_item, LAYOUT_ITEMLIVELESSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livelesson_item_ondemand, LAYOUT_ITEMLIVELESSONITEMONDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livewithgoods, LAYOUT_ITEMLIVEWITHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics, LAYOUT_ITEMLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_clue, LAYOUT_ITEMMARKETCLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_filter_tv, LAYOUT_ITEMMARKETFILTERTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_rank, LAYOUT_ITEMMARKETRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_default, LAYOUT_ITEMMARKETRECORDDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_form, LAYOUT_ITEMMARKETRECORDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_goods, LAYOUT_ITEMMARKETRECORDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_pic, LAYOUT_ITEMMARKETRECORDPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_propaganda, LAYOUT_ITEMMARKETRECORDPROPAGANDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_vcard, LAYOUT_ITEMMARKETRECORDVCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_web, LAYOUT_ITEMMARKETRECORDWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_share_record_detail, LAYOUT_ITEMMARKETSHARERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_order, LAYOUT_ITEMMARKETINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_type_form, LAYOUT_ITEMMARKETINGTYPEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_type_one, LAYOUT_ITEMMARKETINGTYPEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_type_three, LAYOUT_ITEMMARKETINGTYPETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_type_two, LAYOUT_ITEMMARKETINGTYPETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mute_mode, LAYOUT_ITEMMUTEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_clues_business_source, LAYOUT_ITEMPOPUPCLUESBUSINESSSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster, LAYOUT_ITEMPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_propaganda, LAYOUT_ITEMPROPAGANDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail, LAYOUT_ITEMRADARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_contact, LAYOUT_ITEMRADARDETAILCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_extended, LAYOUT_ITEMRADARDETAILEXTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_followup, LAYOUT_ITEMRADARDETAILFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_form, LAYOUT_ITEMRADARDETAILFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_label, LAYOUT_ITEMRADARDETAILLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_label_add, LAYOUT_ITEMRADARDETAILLABELADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_transaction_records, LAYOUT_ITEMRADARDETAILTRANSACTIONRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_record, LAYOUT_ITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview, LAYOUT_ITEMRECYCLERVIEW);
    // R.layout.item_recyclerview_space_10 is stored with 203, which is routed by (203 - 1) / 50 =
    // 4 to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_space_10, LAYOUT_ITEMRECYCLERVIEWSPACE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_vp, LAYOUT_ITEMRECYCLERVIEWVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_enterprise_type, LAYOUT_ITEMSELECTENTERPRISETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_clue_edit_add_info, LAYOUT_ITEMSHARECLUEEDITADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_clues, LAYOUT_ITEMSHARECLUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_collect_type_four, LAYOUT_ITEMSHARECOLLECTTYPEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_collect_type_one, LAYOUT_ITEMSHARECOLLECTTYPEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_collect_type_three, LAYOUT_ITEMSHARECOLLECTTYPETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_collect_type_two, LAYOUT_ITEMSHARECOLLECTTYPETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_coupons, LAYOUT_ITEMSHARECOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_coupons_detail, LAYOUT_ITEMSHARECOUPONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_goods, LAYOUT_ITEMSHAREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_table, LAYOUT_ITEMSHARETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_table1, LAYOUT_ITEMSHARETABLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_top, LAYOUT_ITEMSHARETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_type_four, LAYOUT_ITEMSHARETYPEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_type_one, LAYOUT_ITEMSHARETYPEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_type_three, LAYOUT_ITEMSHARETYPETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_type_two, LAYOUT_ITEMSHARETYPETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shareranking, LAYOUT_ITEMSHARERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shield_clues, LAYOUT_ITEMSHIELDCLUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shield_manager, LAYOUT_ITEMSHIELDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_business_card_data, LAYOUT_ITEMSOCIALBUSINESSCARDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spread_data_detail_data, LAYOUT_ITEMSPREADDATADETAILDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spread_data_header, LAYOUT_ITEMSPREADDATAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spread_data_more_pic, LAYOUT_ITEMSPREADDATAMOREPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spread_data_one_pic, LAYOUT_ITEMSPREADDATAONEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spread_data_one_video, LAYOUT_ITEMSPREADDATAONEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_card_style, LAYOUT_ITEMSWITCHCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_credits, LAYOUT_ITEMTRAININGCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_triggering_event, LAYOUT_ITEMTRIGGERINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_identifier, LAYOUT_ITEMTYPEIDENTIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_radar_filter, LAYOUT_ITEMVIEWRADARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_radar_filter_icon, LAYOUT_ITEMVIEWRADARFILTERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_radar_user, LAYOUT_ITEMVIEWRADARUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_website_page, LAYOUT_ITEMWEBSITEPAGE);
    // First layout_ entry, stored with 239. It stays with internalGetViewDataBinding4 because (239
    // - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_tip, LAYOUT_LAYOUTBASETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_1, LAYOUT_LAYOUTCARDSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_2, LAYOUT_LAYOUTCARDSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_3, LAYOUT_LAYOUTCARDSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_4, LAYOUT_LAYOUTCARDSTYLE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_5, LAYOUT_LAYOUTCARDSTYLE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_6, LAYOUT_LAYOUTCARDSTYLE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clue_top_data, LAYOUT_LAYOUTCLUETOPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_header, LAYOUT_LAYOUTCLUESDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info, LAYOUT_LAYOUTCLUESDETAILITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_card, LAYOUT_LAYOUTCLUESDETAILITEMINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_num, LAYOUT_LAYOUTCLUESDETAILITEMINFONUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_record, LAYOUT_LAYOUTCLUESDETAILITEMINFORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_record_item, LAYOUT_LAYOUTCLUESDETAILITEMINFORECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_source, LAYOUT_LAYOUTCLUESDETAILITEMINFOSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_source_item, LAYOUT_LAYOUTCLUESDETAILITEMINFOSOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_label, LAYOUT_LAYOUTCLUESDETAILITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_label_item, LAYOUT_LAYOUTCLUESDETAILITEMLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_top_data, LAYOUT_LAYOUTCUSTOMERTOPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_vp, LAYOUT_LAYOUTCUSTOMERVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_demo, LAYOUT_LAYOUTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_follow_accurate_traffic, LAYOUT_LAYOUTFOLLOWACCURATETRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_follow_loss_of, LAYOUT_LAYOUTFOLLOWLOSSOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_follow_manydays_nofollow, LAYOUT_LAYOUTFOLLOWMANYDAYSNOFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_follow_mycustomer, LAYOUT_LAYOUTFOLLOWMYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_follow_mycustomer_clue, LAYOUT_LAYOUTFOLLOWMYCUSTOMERCLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_statistical_channel, LAYOUT_LAYOUTFORMSTATISTICALCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_statistical_channel_withcenter, LAYOUT_LAYOUTFORMSTATISTICALCHANNELWITHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_statistical_header, LAYOUT_LAYOUTFORMSTATISTICALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_statistical_ranking, LAYOUT_LAYOUTFORMSTATISTICALRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_data_chart, LAYOUT_LAYOUTFRAGMENTDATACHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_data_data, LAYOUT_LAYOUTFRAGMENTDATADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_data_dynamic, LAYOUT_LAYOUTFRAGMENTDATADYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_data_header, LAYOUT_LAYOUTFRAGMENTDATAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_data_statistics, LAYOUT_LAYOUTFRAGMENTDATASTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_information_video_ranking, LAYOUT_LAYOUTINFORMATIONVIDEORANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_information_video_trend, LAYOUT_LAYOUTINFORMATIONVIDEOTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interactive, LAYOUT_LAYOUTINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_clairaudient_bottom, LAYOUT_LAYOUTITEMCLAIRAUDIENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_info_header, LAYOUT_LAYOUTMYINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_bottom, LAYOUT_LAYOUTSHAREBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_bottom_more, LAYOUT_LAYOUTSHAREBOTTOMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_bottom_one, LAYOUT_LAYOUTSHAREBOTTOMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_top_rv, LAYOUT_LAYOUTSHARETOPRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spread_data_bottom, LAYOUT_LAYOUTSPREADDATABOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spread_data_channel, LAYOUT_LAYOUTSPREADDATACHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spread_data_detail, LAYOUT_LAYOUTSPREADDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spread_data_header, LAYOUT_LAYOUTSPREADDATAHEADER);
    // First pop_ entry, stored with 287 and routed by (287 - 1) / 50 = 5 to
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_attendancedate, LAYOUT_POPATTENDANCEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_coupon_save_pic, LAYOUT_POPCOUPONSAVEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_coupon_showinfo, LAYOUT_POPSHARECOUPONSHOWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_edit_del, LAYOUT_POPSHAREEDITDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_poster_list, LAYOUT_POPSHAREPOSTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_poster_list_showinfo, LAYOUT_POPSHAREPOSTERLISTSHOWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_posterpic, LAYOUT_POPSHAREPOSTERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_showimg, LAYOUT_POPSHOWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_addcustomer, LAYOUT_POPUPADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_clues_business_search, LAYOUT_POPUPCLUESBUSINESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_clues_business_share_user, LAYOUT_POPUPCLUESBUSINESSSHAREUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_clues_business_source, LAYOUT_POPUPCLUESBUSINESSSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_clues_business_time, LAYOUT_POPUPCLUESBUSINESSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_market_filter, LAYOUT_POPUPMARKETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_publish, LAYOUT_POPUPPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_search_keywords_hiring, LAYOUT_POPUPSEARCHKEYWORDSHIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_default, LAYOUT_POPUPSELECTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_enterprise_type, LAYOUT_POPUPSELECTENTERPRISETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_show_level, LAYOUT_POPUPSHOWLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_show_qrcode, LAYOUT_POPUPSHOWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_supplement_to_clues, LAYOUT_POPUPSUPPLEMENTTOCLUES);
    // Last entry, stored with 308, the highest number. (308 - 1) / 50 = 6 sends it to
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_supplement_to_customer, LAYOUT_POPUPSUPPLEMENTTOCUSTOMER);
  }

  // Chooses the generated binding class for an inflated layout root. Each numbered case pairs one
  // layout number with exactly one expected tag string and one binding class. The three must change
  // together, or a view is bound by the wrong class or rejected.
    // Maps a layout id and its tag to the matching generated view binding for each activity layout.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Each case either returns a new binding or throws, so no case falls into the next. Only a
        // number outside 1 to 50 reaches the closing return.
        switch(localizedLayoutId) {
                // Besides the number, tag and class named above, the same tag string is a key of
                // InnerLayoutIdLookup, and the number is stored in INTERNAL_LAYOUT_ID_LOOKUP. All
                // of these must agree for activity_add_address to bind. With tag
                // "layout/activity_add_address_0", the result is a new
                // ActivityAddAddressBindingImpl built from the caller's component and view.
                case  1: {
                    // The literal is the receiver of equals, so a tag of any type can be passed. A
                    // tag that is not this exact String compares false. A null tag never arrives
                    // here, because getDataBinder throws first.
                    if ("layout/activity_add_address_0".equals(tag)) {
                        return new ActivityAddAddressBindingImpl(component, view);
                    }
                    // The message names the layout and appends the received tag through string
                    // concatenation of the tag object, so a mismatch shows both sides.
                    throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
                }
                case  2: {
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
                // Case 10 is reached from getDataBinder for R.layout.activity_clairaudient because
                // the lookup gives 10 and (10 - 1) / 50 = 0.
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
                // The whole tag must match, including the long layout name.
                // "layout/activity_enterprise_info_0" is the tag of case 22 and throws here.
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
                // Round trip for this case: getLayoutId("layout/activity_radar_0") gives
                // R.layout.activity_radar. INTERNAL_LAYOUT_ID_LOOKUP maps that to 48, (48 - 1) /
                // 50 selects this helper, and case 48 accepts the same tag.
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
                // Last case of this helper. activity_radar_notification_setting at 51 is handled
                // by internalGetViewDataBinding1.
                case  50: {
                    if ("layout/activity_radar_detail_0".equals(tag)) {
                        return new ActivityRadarDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_radar_detail is invalid. Received: " + tag);
                }
        }
        // Reached only for a number outside 1 to 50. getDataBinder chooses this helper only when
        // (id - 1) / 50 is 0, and every such number from its table has a case above.
        return null;
    }

  /**
   * Maps layout ids 51 to 100 to their generated binding implementations,
   * checking each tag before construction.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases 51 to 100 cover the remaining activities, 51 to 88, and the first twelve dialogs, 89
    // to 100.
    switch(internalId) {
      // First case here. getDataBinder reaches it because (51 - 1) / 50 = 1.
      case 51: {
        if ("layout/activity_radar_notification_setting_0".equals(tag)) {
          return new ActivityRadarNotificationSettingBindingImpl(component, view);
        }
        // A view inflated from this layout with any other tag stops here with an
        // IllegalArgumentException and is not bound by a different class.
        throw new IllegalArgumentException("The tag for activity_radar_notification_setting is invalid. Received: " + tag);
      }
      case 52: {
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
      // The first dialog case sits among activity cases because the helpers split by number. The
      // tag must still be exactly "layout/dialog_add_detail_0".
      case 89: {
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
      // Last case here. The next number, 101, gives (101 - 1) / 50 = 2 and goes to
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/dialog_mute_mode_0".equals(tag)) {
          return new DialogMuteModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mute_mode is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder does not send to this
    // helper.
    return null;
  }

  /**
   * Builds the binding for numbers 101 to 150 after checking the tag: dialogs 101 to 112,
   * fragments 113 to 125, frg_lazy_info at 126 and items 127 to 150. Each case returns a new
   * binding when the tag matches and throws IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
          // With the tag "layout/dialog_recharge_data_0", this case returns a new
          // DialogRechargeDataBindingImpl. Any other tag throws.
          case  101: {
            if ("layout/dialog_recharge_data_0".equals(tag)) {
              return new DialogRechargeDataBindingImpl(component, view);
            }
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
              return new DialogSwitchCardStyleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_switch_card_style is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/dialog_tip_create_share_0".equals(tag)) {
              return new DialogTipCreateShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tip_create_share is invalid. Received: " + tag);
          }
          // First fragment case. A fragment layout is checked the same way as an activity or
          // dialog; only the tag text and the binding class differ.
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
          // frg_lazy_info's tag begins "layout/frg_" rather than "layout/fragment_", matching its
          // file name.
          case  126: {
            if ("layout/frg_lazy_info_0".equals(tag)) {
              return new FrgLazyInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_lazy_info is invalid. Received: " + tag);
          }
          // First item case. Item layouts continue across this helper and the next two, up to 238.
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
          // Last case here. The next number, 151, belongs to internalGetViewDataBinding3.
          case  150: {
            if ("layout/item_customer_list_0".equals(tag)) {
              return new ItemCustomerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
          }
    }
    // Reached only for numbers outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  /**
   * Maps layout identifiers in the 151 to 200 range to their generated binding implementations,
   * checking each incoming tag before building the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases 151 to 200 are all item layouts, from item_customer_list_label to
    // item_radar_detail_transaction_records.
    switch(internalId) {
      // getDataBinder reaches this case through (151 - 1) / 50 = 3. The tag must be
      // "layout/item_customer_list_label_0".
      case  151: {
        if ("layout/item_customer_list_label_0".equals(tag)) {
          return new ItemCustomerListLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_list_label is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_customer_search_0".equals(tag)) {
          return new ItemCustomerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_search is invalid. Received: " + tag);
      }
      // The tag joins "customerinfo" into one word, so "layout/item_customer_info_contact_0" is
      // rejected here with an IllegalArgumentException.
      case  153: {
        if ("layout/item_customerinfo_contact_0".equals(tag)) {
          return new ItemCustomerinfoContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customerinfo_contact is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_data_dynamic_0".equals(tag)) {
          return new ItemDataDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_dynamic is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_data_header_0".equals(tag)) {
          return new ItemDataHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_header is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_default_bottom_check_0".equals(tag)) {
          return new ItemDefaultBottomCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_bottom_check is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_display_setting_0".equals(tag)) {
          return new ItemDisplaySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_display_setting is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_enterprise_hiring_0".equals(tag)) {
          return new ItemEnterpriseHiringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_hiring is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_enterprise_label_0".equals(tag)) {
          return new ItemEnterpriseLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_label is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_enterprise_subclass_0".equals(tag)) {
          return new ItemEnterpriseSubclassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_subclass is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_enterpriseinfo_0".equals(tag)) {
          return new ItemEnterpriseinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterpriseinfo is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_enterpriseinfo_student_0".equals(tag)) {
          return new ItemEnterpriseinfoStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterpriseinfo_student is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_form_fillers_0".equals(tag)) {
          return new ItemFormFillersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_fillers is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_form_statistical_ranking_0".equals(tag)) {
          return new ItemFormStatisticalRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_statistical_ranking is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_information_classification_0".equals(tag)) {
          return new ItemInformationClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information_classification is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_information_video_ranking_0".equals(tag)) {
          return new ItemInformationVideoRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information_video_ranking is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_interactive_header_0".equals(tag)) {
          return new ItemInteractiveHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_header is invalid. Received: " + tag);
      }
      // The match is exact, not a prefix test. "layout/item_livelesson_item_0" belongs to case 169
      // and throws here.
      case  168: {
        if ("layout/item_livelesson_0".equals(tag)) {
          return new ItemLivelessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livelesson is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_livelesson_item_0".equals(tag)) {
          return new ItemLivelessonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livelesson_item is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_livelesson_item_ondemand_0".equals(tag)) {
          return new ItemLivelessonItemOndemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livelesson_item_ondemand is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_livewithgoods_0".equals(tag)) {
          return new ItemLivewithgoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livewithgoods is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_logistics_0".equals(tag)) {
          return new ItemLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_market_clue_0".equals(tag)) {
          return new ItemMarketClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_clue is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_market_filter_tv_0".equals(tag)) {
          return new ItemMarketFilterTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_filter_tv is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_market_rank_0".equals(tag)) {
          return new ItemMarketRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_rank is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_market_record_default_0".equals(tag)) {
          return new ItemMarketRecordDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_record_default is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_market_record_form_0".equals(tag)) {
          return new ItemMarketRecordFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_record_form is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_market_record_goods_0".equals(tag)) {
          return new ItemMarketRecordGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_record_goods is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_market_record_pic_0".equals(tag)) {
          return new ItemMarketRecordPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_record_pic is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_market_record_propaganda_0".equals(tag)) {
          return new ItemMarketRecordPropagandaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_record_propaganda is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_market_record_vcard_0".equals(tag)) {
          return new ItemMarketRecordVcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_record_vcard is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_market_record_web_0".equals(tag)) {
          return new ItemMarketRecordWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_record_web is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_market_share_record_detail_0".equals(tag)) {
          return new ItemMarketShareRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_share_record_detail is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_marketing_order_0".equals(tag)) {
          return new ItemMarketingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marketing_order is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_marketing_type_form_0".equals(tag)) {
          return new ItemMarketingTypeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marketing_type_form is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_marketing_type_one_0".equals(tag)) {
          return new ItemMarketingTypeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marketing_type_one is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_marketing_type_three_0".equals(tag)) {
          return new ItemMarketingTypeThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marketing_type_three is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_marketing_type_two_0".equals(tag)) {
          return new ItemMarketingTypeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marketing_type_two is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_mute_mode_0".equals(tag)) {
          return new ItemMuteModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mute_mode is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_popup_clues_business_source_0".equals(tag)) {
          return new ItemPopupCluesBusinessSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_clues_business_source is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_poster_0".equals(tag)) {
          return new ItemPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poster is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_propaganda_0".equals(tag)) {
          return new ItemPropagandaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_propaganda is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_radar_detail_0".equals(tag)) {
          return new ItemRadarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radar_detail is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_radar_detail_contact_0".equals(tag)) {
          return new ItemRadarDetailContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radar_detail_contact is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_radar_detail_extended_0".equals(tag)) {
          return new ItemRadarDetailExtendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radar_detail_extended is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_radar_detail_followup_0".equals(tag)) {
          return new ItemRadarDetailFollowupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radar_detail_followup is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_radar_detail_form_0".equals(tag)) {
          return new ItemRadarDetailFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radar_detail_form is invalid. Received: " + tag);
      }
      // item_radar_detail_label accepts only its own tag. The longer
      // "layout/item_radar_detail_label_add_0" belongs to case 199.
      case  198: {
        if ("layout/item_radar_detail_label_0".equals(tag)) {
          return new ItemRadarDetailLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radar_detail_label is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_radar_detail_label_add_0".equals(tag)) {
          return new ItemRadarDetailLabelAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radar_detail_label_add is invalid. Received: " + tag);
      }
      // Last case here. 201 moves to internalGetViewDataBinding4 because (201 - 1) / 50 = 4.
      case  200: {
        if ("layout/item_radar_detail_transaction_records_0".equals(tag)) {
          return new ItemRadarDetailTransactionRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radar_detail_transaction_records is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 200.
    return null;
  }

    /**
     * Builds bindings for numbers 201 to 250: the last item layouts up to 238 and layout_ layouts
     * 239 to 250. Its cases have no braces but still cannot fall through, because each one ends in
     * a return or a throw.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
                // First case here. It is reached through (201 - 1) / 50 = 4 for
                // R.layout.item_recharge_record.
                case  201:
                    if ("layout/item_recharge_record_0".equals(tag)) {
                        return new ItemRechargeRecordBindingImpl(component, view);
                    }
                    // This throw ends case 201. Without it, a tag mismatch would run on into the
                    // check for case 202.
                    throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
                // Like every case in this helper, it is self-contained only because the previous
                // case ends in a throw.
                case  202:
                    if ("layout/item_recyclerview_0".equals(tag)) {
                        return new ItemRecyclerviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recyclerview is invalid. Received: " + tag);
                case  203:
                    // The tag is compared as a whole literal. "layout/item_recyclerview_0", the
                    // tag of case 202, fails here even though it shares the start.
                    if ("layout/item_recyclerview_space_10_0".equals(tag)) {
                        return new ItemRecyclerviewSpace10BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recyclerview_space_10 is invalid. Received: " + tag);
                case  204:
                    if ("layout/item_recyclerview_vp_0".equals(tag)) {
                        return new ItemRecyclerviewVpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recyclerview_vp is invalid. Received: " + tag);
                case  205:
                    if ("layout/item_select_enterprise_type_0".equals(tag)) {
                        return new ItemSelectEnterpriseTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_enterprise_type is invalid. Received: " + tag);
                case  206:
                    if ("layout/item_share_clue_edit_add_info_0".equals(tag)) {
                        return new ItemShareClueEditAddInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_clue_edit_add_info is invalid. Received: " + tag);
                case  207:
                    if ("layout/item_share_clues_0".equals(tag)) {
                        return new ItemShareCluesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_clues is invalid. Received: " + tag);
                case  208:
                    if ("layout/item_share_collect_type_four_0".equals(tag)) {
                        return new ItemShareCollectTypeFourBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_collect_type_four is invalid. Received: " + tag);
                case  209:
                    if ("layout/item_share_collect_type_one_0".equals(tag)) {
                        return new ItemShareCollectTypeOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_collect_type_one is invalid. Received: " + tag);
                case  210:
                    if ("layout/item_share_collect_type_three_0".equals(tag)) {
                        return new ItemShareCollectTypeThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_collect_type_three is invalid. Received: " + tag);
                case  211:
                    if ("layout/item_share_collect_type_two_0".equals(tag)) {
                        return new ItemShareCollectTypeTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_collect_type_two is invalid. Received: " + tag);
                case  212:
                    if ("layout/item_share_coupons_0".equals(tag)) {
                        return new ItemShareCouponsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_coupons is invalid. Received: " + tag);
                case  213:
                    if ("layout/item_share_coupons_detail_0".equals(tag)) {
                        return new ItemShareCouponsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_coupons_detail is invalid. Received: " + tag);
                case  214:
                    if ("layout/item_share_goods_0".equals(tag)) {
                        return new ItemShareGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_goods is invalid. Received: " + tag);
                case  215:
                    if ("layout/item_share_table_0".equals(tag)) {
                        return new ItemShareTableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_table is invalid. Received: " + tag);
                // item_share_table1 needs "layout/item_share_table1_0". The tag of case 215,
                // "layout/item_share_table_0", is rejected.
                case  216:
                    if ("layout/item_share_table1_0".equals(tag)) {
                        return new ItemShareTable1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_table1 is invalid. Received: " + tag);
                case  217:
                    if ("layout/item_share_top_0".equals(tag)) {
                        return new ItemShareTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_top is invalid. Received: " + tag);
                case  218:
                    if ("layout/item_share_type_four_0".equals(tag)) {
                        return new ItemShareTypeFourBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_type_four is invalid. Received: " + tag);
                case  219:
                    if ("layout/item_share_type_one_0".equals(tag)) {
                        return new ItemShareTypeOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_type_one is invalid. Received: " + tag);
                case  220:
                    if ("layout/item_share_type_three_0".equals(tag)) {
                        return new ItemShareTypeThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_type_three is invalid. Received: " + tag);
                case  221:
                    if ("layout/item_share_type_two_0".equals(tag)) {
                        return new ItemShareTypeTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_type_two is invalid. Received: " + tag);
                case  222:
                    if ("layout/item_shareranking_0".equals(tag)) {
                        return new ItemSharerankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shareranking is invalid. Received: " + tag);
                case  223:
                    if ("layout/item_shield_clues_0".equals(tag)) {
                        return new ItemShieldCluesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shield_clues is invalid. Received: " + tag);
                case  224:
                    if ("layout/item_shield_manager_0".equals(tag)) {
                        return new ItemShieldManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shield_manager is invalid. Received: " + tag);
                case  225:
                    if ("layout/item_social_business_card_data_0".equals(tag)) {
                        return new ItemSocialBusinessCardDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_social_business_card_data is invalid. Received: " + tag);
                case  226:
                    if ("layout/item_spread_data_detail_data_0".equals(tag)) {
                        return new ItemSpreadDataDetailDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spread_data_detail_data is invalid. Received: " + tag);
                case  227:
                    if ("layout/item_spread_data_header_0".equals(tag)) {
                        return new ItemSpreadDataHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spread_data_header is invalid. Received: " + tag);
                case  228:
                    if ("layout/item_spread_data_more_pic_0".equals(tag)) {
                        return new ItemSpreadDataMorePicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spread_data_more_pic is invalid. Received: " + tag);
                case  229:
                    if ("layout/item_spread_data_one_pic_0".equals(tag)) {
                        return new ItemSpreadDataOnePicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spread_data_one_pic is invalid. Received: " + tag);
                case  230:
                    if ("layout/item_spread_data_one_video_0".equals(tag)) {
                        return new ItemSpreadDataOneVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spread_data_one_video is invalid. Received: " + tag);
                case  231:
                    if ("layout/item_switch_card_style_0".equals(tag)) {
                        return new ItemSwitchCardStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_switch_card_style is invalid. Received: " + tag);
                case  232:
                    if ("layout/item_training_credits_0".equals(tag)) {
                        return new ItemTrainingCreditsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_training_credits is invalid. Received: " + tag);
                case  233:
                    if ("layout/item_triggering_event_0".equals(tag)) {
                        return new ItemTriggeringEventBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_triggering_event is invalid. Received: " + tag);
                case  234:
                    if ("layout/item_type_identifier_0".equals(tag)) {
                        return new ItemTypeIdentifierBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_identifier is invalid. Received: " + tag);
                case  235:
                    if ("layout/item_view_radar_filter_0".equals(tag)) {
                        return new ItemViewRadarFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_radar_filter is invalid. Received: " + tag);
                case  236:
                    if ("layout/item_view_radar_filter_icon_0".equals(tag)) {
                        return new ItemViewRadarFilterIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_radar_filter_icon is invalid. Received: " + tag);
                case  237:
                    if ("layout/item_view_radar_user_0".equals(tag)) {
                        return new ItemViewRadarUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_radar_user is invalid. Received: " + tag);
                case  238:
                    if ("layout/item_website_page_0".equals(tag)) {
                        return new ItemWebsitePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_website_page is invalid. Received: " + tag);
                // First layout_ case, in the same helper as the items because (239 - 1) / 50 = 4.
                // Its tag starts "layout/layout_" because the file name itself begins with
                // "layout_".
                case  239:
                    if ("layout/layout_base_tip_0".equals(tag)) {
                        return new LayoutBaseTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base_tip is invalid. Received: " + tag);
                // The digit in layout_card_style_1 appears in both the tag and the binding class
                // name, LayoutCardStyle1BindingImpl.
                case  240:
                    if ("layout/layout_card_style_1_0".equals(tag)) {
                        return new LayoutCardStyle1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_card_style_1 is invalid. Received: " + tag);
                case  241:
                    if ("layout/layout_card_style_2_0".equals(tag)) {
                        return new LayoutCardStyle2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_card_style_2 is invalid. Received: " + tag);
                case  242:
                    if ("layout/layout_card_style_3_0".equals(tag)) {
                        return new LayoutCardStyle3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_card_style_3 is invalid. Received: " + tag);
                case  243:
                    if ("layout/layout_card_style_4_0".equals(tag)) {
                        return new LayoutCardStyle4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_card_style_4 is invalid. Received: " + tag);
                case  244:
                    if ("layout/layout_card_style_5_0".equals(tag)) {
                        return new LayoutCardStyle5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_card_style_5 is invalid. Received: " + tag);
                case  245:
                    if ("layout/layout_card_style_6_0".equals(tag)) {
                        return new LayoutCardStyle6BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_card_style_6 is invalid. Received: " + tag);
                case  246:
                    if ("layout/layout_clue_top_data_0".equals(tag)) {
                        return new LayoutClueTopDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_clue_top_data is invalid. Received: " + tag);
                case  247:
                    if ("layout/layout_clues_detail_header_0".equals(tag)) {
                        return new LayoutCluesDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_clues_detail_header is invalid. Received: " + tag);
                case  248:
                    if ("layout/layout_clues_detail_item_info_0".equals(tag)) {
                        return new LayoutCluesDetailItemInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_clues_detail_item_info is invalid. Received: " + tag);
                case  249:
                    if ("layout/layout_clues_detail_item_info_card_0".equals(tag)) {
                        return new LayoutCluesDetailItemInfoCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_card is invalid. Received: " + tag);
                // Last case here. layout_clues_detail_item_info_record at 251 continues the same
                // name group in internalGetViewDataBinding5.
                case  250:
                    if ("layout/layout_clues_detail_item_info_num_0".equals(tag)) {
                        return new LayoutCluesDetailItemInfoNumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_num is invalid. Received: " + tag);
        }
        // Reached only for numbers outside 201 to 250.
        return null;
    }

  /**
   * Maps internal layout ids in the range 251 to 300 to their generated binding
   * classes, validating the supplied tag for each.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases 251 to 300 cover the rest of the layout_ layouts (251 to 286), the pop_ layouts (287
    // to 294) and the first six popup_ layouts (295 to 300).
    switch(internalId) {
      // Reached through (251 - 1) / 50 = 5. The tag must be
      // "layout/layout_clues_detail_item_info_record_0".
      case  251: {
        if ("layout/layout_clues_detail_item_info_record_0".equals(tag)) {
          return new LayoutCluesDetailItemInfoRecordBindingImpl(component, view);
        }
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
      // layout_demo is checked like every other layout. The tag "layout/layout_demo_0" yields
      // LayoutDemoBindingImpl.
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
      // First pop_ case. Its tag starts "layout/pop_", which differs from the "layout/popup_" tags
      // that begin at case 295.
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
      // First popup_ case, still here because (295 - 1) / 50 = 5.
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
      // Last case here. 301 moves to internalGetViewDataBinding6 because (301 - 1) / 50 = 6.
      case  300: {
        if ("layout/popup_market_filter_0".equals(tag)) {
          return new PopupMarketFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_market_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 251 to 300.
    return null;
  }

  /**
   * Builds bindings for 301 to 308, the last eight popup_ layouts. getDataBinder would also send
   * numbers 309 to 350 here, since (350 - 1) / 50 = 6, and because those have no case they reach
   * the closing return null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Reached through (301 - 1) / 50 = 6 for R.layout.popup_publish. The tag must be
      // "layout/popup_publish_0".
      case 301: {
        if ("layout/popup_publish_0".equals(tag)) {
          return new PopupPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_publish is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/popup_search_keywords_hiring_0".equals(tag)) {
          return new PopupSearchKeywordsHiringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_search_keywords_hiring is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/popup_select_default_0".equals(tag)) {
          return new PopupSelectDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_default is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/popup_select_enterprise_type_0".equals(tag)) {
          return new PopupSelectEnterpriseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_enterprise_type is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/popup_show_level_0".equals(tag)) {
          return new PopupShowLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_show_level is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/popup_show_qrcode_0".equals(tag)) {
          return new PopupShowQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_show_qrcode is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/popup_supplement_to_clues_0".equals(tag)) {
          return new PopupSupplementToCluesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_supplement_to_clues is invalid. Received: " + tag);
      }
      // Highest case in the class, matching LAYOUT_POPUPSUPPLEMENTTOCUSTOMER = 308 and the last
      // entry of both lookup tables.
      case 308: {
        if ("layout/popup_supplement_to_customer_0".equals(tag)) {
          return new PopupSupplementToCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_supplement_to_customer is invalid. Received: " + tag);
      }
    }
    // Reached for any number in this helper's block that has no case, from 309 to 350.
    return null;
  }

  /**
   * Entry point for a single root view. It turns layoutId into an internal number, checks the
   * view's tag and delegates to one helper per block of fifty. It returns null for a layout this
   * mapper does not know and throws RuntimeException when the view has no tag. When the tag does
   * not match the layout, the helper's IllegalArgumentException passes through.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id that was never put into the
    // table yields 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout gives null rather than an exception, and in that case the view's tag is
    // never read.
    if(internalId <= 0) {
      return null;
    }
    // The tag is read only after the layout is known. An untagged view of a layout missing from
    // the table therefore returns null instead of throwing.
    Object tag = view.getTag();
    // A known layout with no tag is treated as an error, not as "not handled". The helpers never
    // see a null tag.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each helper handles a block of 50 internal layout ids
    switch((internalId - 1) / 50) {
      // Numbers 1 to 50. For example, activity_radar is 48, and (48 - 1) / 50 = 0.
      case 0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      // Numbers 51 to 100. For example, dialog_mute_mode is 100, and 99 / 50 = 1.
      case 1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
      // Numbers 101 to 150. For example, item_add_card_style is 127, and 126 / 50 = 2.
      case 2: {
        return internalGetViewDataBinding2(component, view, internalId, tag);
      }
      // Numbers 151 to 200. For example, item_radar_detail is 193, and 192 / 50 = 3.
      case 3: {
        return internalGetViewDataBinding3(component, view, internalId, tag);
      }
      // Numbers 201 to 250. For example, layout_base_tip is 239, and 238 / 50 = 4.
      case 4: {
        return internalGetViewDataBinding4(component, view, internalId, tag);
      }
      // Numbers 251 to 300. For example, pop_attendancedate is 287, and 286 / 50 = 5.
      case 5: {
        return internalGetViewDataBinding5(component, view, internalId, tag);
      }
      // Numbers 301 to 350, of which 301 to 308 are used. For example,
      // popup_supplement_to_customer is 308, and 307 / 50 = 6.
      case 6: {
        return internalGetViewDataBinding6(component, view, internalId, tag);
      }
    }
    // The table only holds 1 to 308, which cases 0 to 6 cover. This line is reached only for a
    // stored number of 351 or more, where (351 - 1) / 50 = 7.
    return null;
  }

  /**
   * Array form of getDataBinder. It returns null for a null or empty array and for an unknown
   * layout. It throws RuntimeException when the first view has no tag, and otherwise also returns
   * null, because no layout in this class is matched through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and length tests run before views[0] is read, so an empty array cannot cause an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view form, where 0 means the layout id was never
    // put into the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is examined; the other views in the array are not read.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_radar_0" back to its R.layout resource id, not to
   * the internal number, and uses 0 for no match. Reading InnerLayoutIdLookup.sKeys here is what
   * first builds that table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 at once, without touching InnerLayoutIdLookup, so that class is not
    // initialised by this call.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact. "layout/activity_radar" without the "_0" ending, or with a different
    // letter case, finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives null, which becomes 0 here. A found value is unboxed to its int resource
    // id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name from InnerBrLookup: 0 gives "_all", 1 gives "remark"
   * and 2 gives "bean".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id other than 0, 1 or 2 yields null,
    // not an exception. The first call initialises InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list holding exactly one other mapper on every call: a fresh
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl. An unqualified name here would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call builds a new list and a new mapper instance, so callers share no state through the
    // returned list.
    return result;
  }

  // Holds two lookup tables, each in its own static nested class. The JVM builds a nested class only
  // when it is first used, so neither table is filled until the first lookup against it, and each
  // static block runs once.
  // Maps layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-resource table read only by getLayoutId. At the default load factor of 0.75, a
     * requested capacity of 308 gives HashMap a table of 512 buckets with a resize threshold of
     * 384. The 308 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(308);

    static {
      // Keys are the same literals the helper cases compare against, and values are the R.layout
      // ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. Round trip: "layout/activity_add_address_0"
      // gives R.layout.activity_add_address, which maps to 1, and case 1 accepts this very tag.
      // HashMap.put on a repeated key keeps only the last value.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_an_business_card_0", R.layout.activity_add_an_business_card);
      sKeys.put("layout/activity_add_customer_0", R.layout.activity_add_customer);
      sKeys.put("layout/activity_add_shield_clue_0", R.layout.activity_add_shield_clue);
      sKeys.put("layout/activity_business_encyclopedia_0", R.layout.activity_business_encyclopedia);
      sKeys.put("layout/activity_business_photo_0", R.layout.activity_business_photo);
      sKeys.put("layout/activity_cancel_verification_0", R.layout.activity_cancel_verification);
      sKeys.put("layout/activity_card_info_edit_0", R.layout.activity_card_info_edit);
      sKeys.put("layout/activity_card_style_0", R.layout.activity_card_style);
      sKeys.put("layout/activity_clairaudient_0", R.layout.activity_clairaudient);
      sKeys.put("layout/activity_clues_business_0", R.layout.activity_clues_business);
      sKeys.put("layout/activity_coupons_0", R.layout.activity_coupons);
      sKeys.put("layout/activity_coupons_detail_0", R.layout.activity_coupons_detail);
      sKeys.put("layout/activity_coupons_manager_0", R.layout.activity_coupons_manager);
      sKeys.put("layout/activity_course_statistics_0", R.layout.activity_course_statistics);
      sKeys.put("layout/activity_create_coupon_0", R.layout.activity_create_coupon);
      sKeys.put("layout/activity_create_link_code_0", R.layout.activity_create_link_code);
      sKeys.put("layout/activity_customer_info_0", R.layout.activity_customer_info);
      sKeys.put("layout/activity_customer_search_0", R.layout.activity_customer_search);
      sKeys.put("layout/activity_display_settings_0", R.layout.activity_display_settings);
      sKeys.put("layout/activity_enterprise_hiring_0", R.layout.activity_enterprise_hiring);
      sKeys.put("layout/activity_enterprise_info_0", R.layout.activity_enterprise_info);
      sKeys.put("layout/activity_enterprise_information_subclasses_0", R.layout.activity_enterprise_information_subclasses);
      sKeys.put("layout/activity_enterprise_public_0", R.layout.activity_enterprise_public);
      sKeys.put("layout/activity_exam_paper_statistics_0", R.layout.activity_exam_paper_statistics);
      sKeys.put("layout/activity_examination_paper_analysis_0", R.layout.activity_examination_paper_analysis);
      sKeys.put("layout/activity_follow_up_0", R.layout.activity_follow_up);
      sKeys.put("layout/activity_form_fillers_0", R.layout.activity_form_fillers);
      sKeys.put("layout/activity_form_statistical_0", R.layout.activity_form_statistical);
      sKeys.put("layout/activity_goods_0", R.layout.activity_goods);
      sKeys.put("layout/activity_information_video_0", R.layout.activity_information_video);
      sKeys.put("layout/activity_information_video_list_0", R.layout.activity_information_video_list);
      sKeys.put("layout/activity_input_coupon_code_0", R.layout.activity_input_coupon_code);
      sKeys.put("layout/activity_interactive_0", R.layout.activity_interactive);
      sKeys.put("layout/activity_library_0", R.layout.activity_library);
      sKeys.put("layout/activity_live_broadcast_0", R.layout.activity_live_broadcast);
      sKeys.put("layout/activity_live_lesson_0", R.layout.activity_live_lesson);
      sKeys.put("layout/activity_logistics_details_0", R.layout.activity_logistics_details);
      sKeys.put("layout/activity_market_rank_0", R.layout.activity_market_rank);
      sKeys.put("layout/activity_market_share_record_0", R.layout.activity_market_share_record);
      sKeys.put("layout/activity_market_share_record_detail_0", R.layout.activity_market_share_record_detail);
      sKeys.put("layout/activity_marketing_order_detail_0", R.layout.activity_marketing_order_detail);
      sKeys.put("layout/activity_marketing_order_list_0", R.layout.activity_marketing_order_list);
      sKeys.put("layout/activity_pay_statistical_0", R.layout.activity_pay_statistical);
      sKeys.put("layout/activity_poster_create_0", R.layout.activity_poster_create);
      sKeys.put("layout/activity_propaganda_0", R.layout.activity_propaganda);
      sKeys.put("layout/activity_question_answer_statistical_0", R.layout.activity_question_answer_statistical);
      // This entry closes the loop traced at case 48. The tag here, the key in
      // INTERNAL_LAYOUT_ID_LOOKUP and the literal in that case have to stay identical.
      sKeys.put("layout/activity_radar_0", R.layout.activity_radar);
      sKeys.put("layout/activity_radar_customer_detail_0", R.layout.activity_radar_customer_detail);
      sKeys.put("layout/activity_radar_detail_0", R.layout.activity_radar_detail);
      sKeys.put("layout/activity_radar_notification_setting_0", R.layout.activity_radar_notification_setting);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_scan_coupon_code_0", R.layout.activity_scan_coupon_code);
      sKeys.put("layout/activity_search_coupon_by_mobile_0", R.layout.activity_search_coupon_by_mobile);
      sKeys.put("layout/activity_search_share_0", R.layout.activity_search_share);
      sKeys.put("layout/activity_search_share_clues_0", R.layout.activity_search_share_clues);
      sKeys.put("layout/activity_share_clue_edit_0", R.layout.activity_share_clue_edit);
      sKeys.put("layout/activity_share_clues_0", R.layout.activity_share_clues);
      sKeys.put("layout/activity_share_clues_details_0", R.layout.activity_share_clues_details);
      sKeys.put("layout/activity_share_informatin_collect_0", R.layout.activity_share_informatin_collect);
      sKeys.put("layout/activity_share_information_0", R.layout.activity_share_information);
      sKeys.put("layout/activity_share_more_operate_0", R.layout.activity_share_more_operate);
      sKeys.put("layout/activity_share_ranking_0", R.layout.activity_share_ranking);
      sKeys.put("layout/activity_share_table_0", R.layout.activity_share_table);
      sKeys.put("layout/activity_shield_user_manager_0", R.layout.activity_shield_user_manager);
      sKeys.put("layout/activity_sign_statistics_0", R.layout.activity_sign_statistics);
      sKeys.put("layout/activity_silent_mode_0", R.layout.activity_silent_mode);
      sKeys.put("layout/activity_social_business_card_0", R.layout.activity_social_business_card);
      sKeys.put("layout/activity_spread_data_0", R.layout.activity_spread_data);
      sKeys.put("layout/activity_spread_data_detail_0", R.layout.activity_spread_data_detail);
      sKeys.put("layout/activity_spread_data_detail_website_0", R.layout.activity_spread_data_detail_website);
      sKeys.put("layout/activity_spread_data_publish_pic_video_0", R.layout.activity_spread_data_publish_pic_video);
      sKeys.put("layout/activity_study_length_statistical_0", R.layout.activity_study_length_statistical);
      sKeys.put("layout/activity_the_address_book_0", R.layout.activity_the_address_book);
      sKeys.put("layout/activity_the_clue_0", R.layout.activity_the_clue);
      sKeys.put("layout/activity_the_clue_personnel_filter_0", R.layout.activity_the_clue_personnel_filter);
      sKeys.put("layout/activity_the_clue_pool_0", R.layout.activity_the_clue_pool);
      sKeys.put("layout/activity_the_customer_0", R.layout.activity_the_customer);
      sKeys.put("layout/activity_the_traffic_pool_0", R.layout.activity_the_traffic_pool);
      sKeys.put("layout/activity_training_to_learn_0", R.layout.activity_training_to_learn);
      sKeys.put("layout/activity_triggering_event_0", R.layout.activity_triggering_event);
      sKeys.put("layout/activity_verification_result_0", R.layout.activity_verification_result);
      sKeys.put("layout/activity_view_radar_filter_0", R.layout.activity_view_radar_filter);
      sKeys.put("layout/activity_view_radar_user_0", R.layout.activity_view_radar_user);
      sKeys.put("layout/activity_website_0", R.layout.activity_website);
      sKeys.put("layout/activity_website_page_0", R.layout.activity_website_page);
      sKeys.put("layout/activity_wechat_id_setting_0", R.layout.activity_wechat_id_setting);
      sKeys.put("layout/activity_write_follow_up_0", R.layout.activity_write_follow_up);
      // First dialog tag. Its value, R.layout.dialog_add_detail, is mapped to 89 by
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/dialog_add_detail_0", R.layout.dialog_add_detail);
      sKeys.put("layout/dialog_cancel_shielduser_0", R.layout.dialog_cancel_shielduser);
      sKeys.put("layout/dialog_clue_callon_0", R.layout.dialog_clue_callon);
      sKeys.put("layout/dialog_createlink_cardqrcode_0", R.layout.dialog_createlink_cardqrcode);
      sKeys.put("layout/dialog_createlink_qrcode_0", R.layout.dialog_createlink_qrcode);
      sKeys.put("layout/dialog_default_bottom_check_0", R.layout.dialog_default_bottom_check);
      sKeys.put("layout/dialog_default_search_0", R.layout.dialog_default_search);
      sKeys.put("layout/dialog_edittext_0", R.layout.dialog_edittext);
      sKeys.put("layout/dialog_information_opeartion_0", R.layout.dialog_information_opeartion);
      sKeys.put("layout/dialog_intelligent_push_instructions_0", R.layout.dialog_intelligent_push_instructions);
      sKeys.put("layout/dialog_livewithgoods_0", R.layout.dialog_livewithgoods);
      sKeys.put("layout/dialog_mute_mode_0", R.layout.dialog_mute_mode);
      sKeys.put("layout/dialog_recharge_data_0", R.layout.dialog_recharge_data);
      sKeys.put("layout/dialog_recursive_cards_0", R.layout.dialog_recursive_cards);
      sKeys.put("layout/dialog_select_add_contacttype_0", R.layout.dialog_select_add_contacttype);
      sKeys.put("layout/dialog_select_poster_pic_0", R.layout.dialog_select_poster_pic);
      sKeys.put("layout/dialog_select_quality_0", R.layout.dialog_select_quality);
      sKeys.put("layout/dialog_setcustomer_level_0", R.layout.dialog_setcustomer_level);
      sKeys.put("layout/dialog_share_title_0", R.layout.dialog_share_title);
      sKeys.put("layout/dialog_show_coupon_remark_0", R.layout.dialog_show_coupon_remark);
      sKeys.put("layout/dialog_show_verification_0", R.layout.dialog_show_verification);
      sKeys.put("layout/dialog_spread_data_detail_0", R.layout.dialog_spread_data_detail);
      sKeys.put("layout/dialog_switch_card_style_0", R.layout.dialog_switch_card_style);
      sKeys.put("layout/dialog_tip_create_share_0", R.layout.dialog_tip_create_share);
      sKeys.put("layout/fragment_clue_business_clue_0", R.layout.fragment_clue_business_clue);
      sKeys.put("layout/fragment_clue_business_statistical_0", R.layout.fragment_clue_business_statistical);
      sKeys.put("layout/fragment_customer_clues_0", R.layout.fragment_customer_clues);
      sKeys.put("layout/fragment_customer_traffic_0", R.layout.fragment_customer_traffic);
      sKeys.put("layout/fragment_main_data_0", R.layout.fragment_main_data);
      sKeys.put("layout/fragment_main_marketing_0", R.layout.fragment_main_marketing);
      sKeys.put("layout/fragment_main_mine_0", R.layout.fragment_main_mine);
      sKeys.put("layout/fragment_main_share_0", R.layout.fragment_main_share);
      sKeys.put("layout/fragment_marketing_order_0", R.layout.fragment_marketing_order);
      sKeys.put("layout/fragment_radar_detail_0", R.layout.fragment_radar_detail);
      sKeys.put("layout/fragment_share_coupons_0", R.layout.fragment_share_coupons);
      sKeys.put("layout/fragment_share_coupons_detail_0", R.layout.fragment_share_coupons_detail);
      sKeys.put("layout/fragment_shield_user_manager_0", R.layout.fragment_shield_user_manager);
      sKeys.put("layout/frg_lazy_info_0", R.layout.frg_lazy_info);
      // First item tag. Its value, R.layout.item_add_card_style, is mapped to 127, which routes to
      // internalGetViewDataBinding2.
      sKeys.put("layout/item_add_card_style_0", R.layout.item_add_card_style);
      sKeys.put("layout/item_addcustomer_add_info_0", R.layout.item_addcustomer_add_info);
      sKeys.put("layout/item_address_book_0", R.layout.item_address_book);
      sKeys.put("layout/item_business_encyclopedia_one_0", R.layout.item_business_encyclopedia_one);
      sKeys.put("layout/item_business_encyclopedia_three_0", R.layout.item_business_encyclopedia_three);
      sKeys.put("layout/item_business_encyclopedia_two_0", R.layout.item_business_encyclopedia_two);
      sKeys.put("layout/item_business_photo_0", R.layout.item_business_photo);
      sKeys.put("layout/item_card_info_edit_add_info_0", R.layout.item_card_info_edit_add_info);
      sKeys.put("layout/item_card_style_0", R.layout.item_card_style);
      sKeys.put("layout/item_clairaudient_one_pic_0", R.layout.item_clairaudient_one_pic);
      sKeys.put("layout/item_clairaudient_three_pic_0", R.layout.item_clairaudient_three_pic);
      sKeys.put("layout/item_clairaudient_title_0", R.layout.item_clairaudient_title);
      sKeys.put("layout/item_clairaudient_video_0", R.layout.item_clairaudient_video);
      sKeys.put("layout/item_clue_business_class_0", R.layout.item_clue_business_class);
      sKeys.put("layout/item_clue_business_student_0", R.layout.item_clue_business_student);
      sKeys.put("layout/item_clue_personnel_filter_0", R.layout.item_clue_personnel_filter);
      sKeys.put("layout/item_clue_traffic_label_0", R.layout.item_clue_traffic_label);
      sKeys.put("layout/item_clues_business_0", R.layout.item_clues_business);
      sKeys.put("layout/item_coupons_manager_0", R.layout.item_coupons_manager);
      sKeys.put("layout/item_course_statistics_list_0", R.layout.item_course_statistics_list);
      sKeys.put("layout/item_create_enterprise_0", R.layout.item_create_enterprise);
      sKeys.put("layout/item_customer_accurate_traffic_0", R.layout.item_customer_accurate_traffic);
      sKeys.put("layout/item_customer_clues_0", R.layout.item_customer_clues);
      sKeys.put("layout/item_customer_list_0", R.layout.item_customer_list);
      sKeys.put("layout/item_customer_list_label_0", R.layout.item_customer_list_label);
      sKeys.put("layout/item_customer_search_0", R.layout.item_customer_search);
      sKeys.put("layout/item_customerinfo_contact_0", R.layout.item_customerinfo_contact);
      sKeys.put("layout/item_data_dynamic_0", R.layout.item_data_dynamic);
      sKeys.put("layout/item_data_header_0", R.layout.item_data_header);
      sKeys.put("layout/item_default_bottom_check_0", R.layout.item_default_bottom_check);
      sKeys.put("layout/item_display_setting_0", R.layout.item_display_setting);
      sKeys.put("layout/item_enterprise_hiring_0", R.layout.item_enterprise_hiring);
      sKeys.put("layout/item_enterprise_label_0", R.layout.item_enterprise_label);
      sKeys.put("layout/item_enterprise_subclass_0", R.layout.item_enterprise_subclass);
      sKeys.put("layout/item_enterpriseinfo_0", R.layout.item_enterpriseinfo);
      sKeys.put("layout/item_enterpriseinfo_student_0", R.layout.item_enterpriseinfo_student);
      sKeys.put("layout/item_form_fillers_0", R.layout.item_form_fillers);
      sKeys.put("layout/item_form_statistical_ranking_0", R.layout.item_form_statistical_ranking);
      sKeys.put("layout/item_information_classification_0", R.layout.item_information_classification);
      sKeys.put("layout/item_information_video_ranking_0", R.layout.item_information_video_ranking);
      sKeys.put("layout/item_interactive_header_0", R.layout.item_interactive_header);
      sKeys.put("layout/item_livelesson_0", R.layout.item_livelesson);
      sKeys.put("layout/item_livelesson_item_0", R.layout.item_livelesson_item);
      sKeys.put("layout/item_livelesson_item_ondemand_0", R.layout.item_livelesson_item_ondemand);
      sKeys.put("layout/item_livewithgoods_0", R.layout.item_livewithgoods);
      sKeys.put("layout/item_logistics_0", R.layout.item_logistics);
      sKeys.put("layout/item_market_clue_0", R.layout.item_market_clue);
      sKeys.put("layout/item_market_filter_tv_0", R.layout.item_market_filter_tv);
      sKeys.put("layout/item_market_rank_0", R.layout.item_market_rank);
      sKeys.put("layout/item_market_record_default_0", R.layout.item_market_record_default);
      sKeys.put("layout/item_market_record_form_0", R.layout.item_market_record_form);
      sKeys.put("layout/item_market_record_goods_0", R.layout.item_market_record_goods);
      sKeys.put("layout/item_market_record_pic_0", R.layout.item_market_record_pic);
      sKeys.put("layout/item_market_record_propaganda_0", R.layout.item_market_record_propaganda);
      sKeys.put("layout/item_market_record_vcard_0", R.layout.item_market_record_vcard);
      sKeys.put("layout/item_market_record_web_0", R.layout.item_market_record_web);
      sKeys.put("layout/item_market_share_record_detail_0", R.layout.item_market_share_record_detail);
      sKeys.put("layout/item_marketing_order_0", R.layout.item_marketing_order);
      sKeys.put("layout/item_marketing_type_form_0", R.layout.item_marketing_type_form);
      sKeys.put("layout/item_marketing_type_one_0", R.layout.item_marketing_type_one);
      sKeys.put("layout/item_marketing_type_three_0", R.layout.item_marketing_type_three);
      sKeys.put("layout/item_marketing_type_two_0", R.layout.item_marketing_type_two);
      sKeys.put("layout/item_mute_mode_0", R.layout.item_mute_mode);
      sKeys.put("layout/item_popup_clues_business_source_0", R.layout.item_popup_clues_business_source);
      sKeys.put("layout/item_poster_0", R.layout.item_poster);
      sKeys.put("layout/item_propaganda_0", R.layout.item_propaganda);
      sKeys.put("layout/item_radar_detail_0", R.layout.item_radar_detail);
      sKeys.put("layout/item_radar_detail_contact_0", R.layout.item_radar_detail_contact);
      sKeys.put("layout/item_radar_detail_extended_0", R.layout.item_radar_detail_extended);
      sKeys.put("layout/item_radar_detail_followup_0", R.layout.item_radar_detail_followup);
      sKeys.put("layout/item_radar_detail_form_0", R.layout.item_radar_detail_form);
      sKeys.put("layout/item_radar_detail_label_0", R.layout.item_radar_detail_label);
      sKeys.put("layout/item_radar_detail_label_add_0", R.layout.item_radar_detail_label_add);
      sKeys.put("layout/item_radar_detail_transaction_records_0", R.layout.item_radar_detail_transaction_records);
      sKeys.put("layout/item_recharge_record_0", R.layout.item_recharge_record);
      sKeys.put("layout/item_recyclerview_0", R.layout.item_recyclerview);
      // The key keeps the layout's own "_10" before the "_0" ending, so
      // "layout/item_recyclerview_space10_0" would not be found.
      sKeys.put("layout/item_recyclerview_space_10_0", R.layout.item_recyclerview_space_10);
      sKeys.put("layout/item_recyclerview_vp_0", R.layout.item_recyclerview_vp);
      sKeys.put("layout/item_select_enterprise_type_0", R.layout.item_select_enterprise_type);
      sKeys.put("layout/item_share_clue_edit_add_info_0", R.layout.item_share_clue_edit_add_info);
      sKeys.put("layout/item_share_clues_0", R.layout.item_share_clues);
      sKeys.put("layout/item_share_collect_type_four_0", R.layout.item_share_collect_type_four);
      sKeys.put("layout/item_share_collect_type_one_0", R.layout.item_share_collect_type_one);
      sKeys.put("layout/item_share_collect_type_three_0", R.layout.item_share_collect_type_three);
      sKeys.put("layout/item_share_collect_type_two_0", R.layout.item_share_collect_type_two);
      sKeys.put("layout/item_share_coupons_0", R.layout.item_share_coupons);
      sKeys.put("layout/item_share_coupons_detail_0", R.layout.item_share_coupons_detail);
      sKeys.put("layout/item_share_goods_0", R.layout.item_share_goods);
      sKeys.put("layout/item_share_table_0", R.layout.item_share_table);
      sKeys.put("layout/item_share_table1_0", R.layout.item_share_table1);
      sKeys.put("layout/item_share_top_0", R.layout.item_share_top);
      sKeys.put("layout/item_share_type_four_0", R.layout.item_share_type_four);
      sKeys.put("layout/item_share_type_one_0", R.layout.item_share_type_one);
      sKeys.put("layout/item_share_type_three_0", R.layout.item_share_type_three);
      sKeys.put("layout/item_share_type_two_0", R.layout.item_share_type_two);
      sKeys.put("layout/item_shareranking_0", R.layout.item_shareranking);
      sKeys.put("layout/item_shield_clues_0", R.layout.item_shield_clues);
      sKeys.put("layout/item_shield_manager_0", R.layout.item_shield_manager);
      sKeys.put("layout/item_social_business_card_data_0", R.layout.item_social_business_card_data);
      sKeys.put("layout/item_spread_data_detail_data_0", R.layout.item_spread_data_detail_data);
      sKeys.put("layout/item_spread_data_header_0", R.layout.item_spread_data_header);
      sKeys.put("layout/item_spread_data_more_pic_0", R.layout.item_spread_data_more_pic);
      sKeys.put("layout/item_spread_data_one_pic_0", R.layout.item_spread_data_one_pic);
      sKeys.put("layout/item_spread_data_one_video_0", R.layout.item_spread_data_one_video);
      sKeys.put("layout/item_switch_card_style_0", R.layout.item_switch_card_style);
      sKeys.put("layout/item_training_credits_0", R.layout.item_training_credits);
      sKeys.put("layout/item_triggering_event_0", R.layout.item_triggering_event);
      sKeys.put("layout/item_type_identifier_0", R.layout.item_type_identifier);
      sKeys.put("layout/item_view_radar_filter_0", R.layout.item_view_radar_filter);
      sKeys.put("layout/item_view_radar_filter_icon_0", R.layout.item_view_radar_filter_icon);
      sKeys.put("layout/item_view_radar_user_0", R.layout.item_view_radar_user);
      sKeys.put("layout/item_website_page_0", R.layout.item_website_page);
      // First layout_ tag. The doubled "layout/layout_" comes from the file name beginning with
      // "layout_".
      sKeys.put("layout/layout_base_tip_0", R.layout.layout_base_tip);
      sKeys.put("layout/layout_card_style_1_0", R.layout.layout_card_style_1);
      sKeys.put("layout/layout_card_style_2_0", R.layout.layout_card_style_2);
      sKeys.put("layout/layout_card_style_3_0", R.layout.layout_card_style_3);
      sKeys.put("layout/layout_card_style_4_0", R.layout.layout_card_style_4);
      sKeys.put("layout/layout_card_style_5_0", R.layout.layout_card_style_5);
      sKeys.put("layout/layout_card_style_6_0", R.layout.layout_card_style_6);
      sKeys.put("layout/layout_clue_top_data_0", R.layout.layout_clue_top_data);
      sKeys.put("layout/layout_clues_detail_header_0", R.layout.layout_clues_detail_header);
      sKeys.put("layout/layout_clues_detail_item_info_0", R.layout.layout_clues_detail_item_info);
      sKeys.put("layout/layout_clues_detail_item_info_card_0", R.layout.layout_clues_detail_item_info_card);
      sKeys.put("layout/layout_clues_detail_item_info_num_0", R.layout.layout_clues_detail_item_info_num);
      sKeys.put("layout/layout_clues_detail_item_info_record_0", R.layout.layout_clues_detail_item_info_record);
      sKeys.put("layout/layout_clues_detail_item_info_record_item_0", R.layout.layout_clues_detail_item_info_record_item);
      sKeys.put("layout/layout_clues_detail_item_info_source_0", R.layout.layout_clues_detail_item_info_source);
      sKeys.put("layout/layout_clues_detail_item_info_source_item_0", R.layout.layout_clues_detail_item_info_source_item);
      sKeys.put("layout/layout_clues_detail_item_label_0", R.layout.layout_clues_detail_item_label);
      sKeys.put("layout/layout_clues_detail_item_label_item_0", R.layout.layout_clues_detail_item_label_item);
      sKeys.put("layout/layout_customer_top_data_0", R.layout.layout_customer_top_data);
      sKeys.put("layout/layout_customer_vp_0", R.layout.layout_customer_vp);
      sKeys.put("layout/layout_demo_0", R.layout.layout_demo);
      sKeys.put("layout/layout_follow_accurate_traffic_0", R.layout.layout_follow_accurate_traffic);
      sKeys.put("layout/layout_follow_loss_of_0", R.layout.layout_follow_loss_of);
      sKeys.put("layout/layout_follow_manydays_nofollow_0", R.layout.layout_follow_manydays_nofollow);
      sKeys.put("layout/layout_follow_mycustomer_0", R.layout.layout_follow_mycustomer);
      sKeys.put("layout/layout_follow_mycustomer_clue_0", R.layout.layout_follow_mycustomer_clue);
      sKeys.put("layout/layout_form_statistical_channel_0", R.layout.layout_form_statistical_channel);
      sKeys.put("layout/layout_form_statistical_channel_withcenter_0", R.layout.layout_form_statistical_channel_withcenter);
      sKeys.put("layout/layout_form_statistical_header_0", R.layout.layout_form_statistical_header);
      sKeys.put("layout/layout_form_statistical_ranking_0", R.layout.layout_form_statistical_ranking);
      sKeys.put("layout/layout_fragment_data_chart_0", R.layout.layout_fragment_data_chart);
      sKeys.put("layout/layout_fragment_data_data_0", R.layout.layout_fragment_data_data);
      sKeys.put("layout/layout_fragment_data_dynamic_0", R.layout.layout_fragment_data_dynamic);
      sKeys.put("layout/layout_fragment_data_header_0", R.layout.layout_fragment_data_header);
      sKeys.put("layout/layout_fragment_data_statistics_0", R.layout.layout_fragment_data_statistics);
      sKeys.put("layout/layout_information_video_ranking_0", R.layout.layout_information_video_ranking);
      sKeys.put("layout/layout_information_video_trend_0", R.layout.layout_information_video_trend);
      sKeys.put("layout/layout_interactive_0", R.layout.layout_interactive);
      sKeys.put("layout/layout_item_clairaudient_bottom_0", R.layout.layout_item_clairaudient_bottom);
      sKeys.put("layout/layout_my_info_header_0", R.layout.layout_my_info_header);
      sKeys.put("layout/layout_share_bottom_0", R.layout.layout_share_bottom);
      sKeys.put("layout/layout_share_bottom_more_0", R.layout.layout_share_bottom_more);
      sKeys.put("layout/layout_share_bottom_one_0", R.layout.layout_share_bottom_one);
      sKeys.put("layout/layout_share_top_rv_0", R.layout.layout_share_top_rv);
      sKeys.put("layout/layout_spread_data_bottom_0", R.layout.layout_spread_data_bottom);
      sKeys.put("layout/layout_spread_data_channel_0", R.layout.layout_spread_data_channel);
      sKeys.put("layout/layout_spread_data_detail_0", R.layout.layout_spread_data_detail);
      sKeys.put("layout/layout_spread_data_header_0", R.layout.layout_spread_data_header);
      // First pop_ tag. Its value is mapped to 287 by INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/pop_attendancedate_0", R.layout.pop_attendancedate);
      sKeys.put("layout/pop_coupon_save_pic_0", R.layout.pop_coupon_save_pic);
      sKeys.put("layout/pop_share_coupon_showinfo_0", R.layout.pop_share_coupon_showinfo);
      sKeys.put("layout/pop_share_edit_del_0", R.layout.pop_share_edit_del);
      sKeys.put("layout/pop_share_poster_list_0", R.layout.pop_share_poster_list);
      sKeys.put("layout/pop_share_poster_list_showinfo_0", R.layout.pop_share_poster_list_showinfo);
      sKeys.put("layout/pop_share_posterpic_0", R.layout.pop_share_posterpic);
      sKeys.put("layout/pop_showimg_0", R.layout.pop_showimg);
      sKeys.put("layout/popup_addcustomer_0", R.layout.popup_addcustomer);
      sKeys.put("layout/popup_clues_business_search_0", R.layout.popup_clues_business_search);
      sKeys.put("layout/popup_clues_business_share_user_0", R.layout.popup_clues_business_share_user);
      sKeys.put("layout/popup_clues_business_source_0", R.layout.popup_clues_business_source);
      sKeys.put("layout/popup_clues_business_time_0", R.layout.popup_clues_business_time);
      sKeys.put("layout/popup_market_filter_0", R.layout.popup_market_filter);
      sKeys.put("layout/popup_publish_0", R.layout.popup_publish);
      sKeys.put("layout/popup_search_keywords_hiring_0", R.layout.popup_search_keywords_hiring);
      sKeys.put("layout/popup_select_default_0", R.layout.popup_select_default);
      sKeys.put("layout/popup_select_enterprise_type_0", R.layout.popup_select_enterprise_type);
      sKeys.put("layout/popup_show_level_0", R.layout.popup_show_level);
      sKeys.put("layout/popup_show_qrcode_0", R.layout.popup_show_qrcode);
      sKeys.put("layout/popup_supplement_to_clues_0", R.layout.popup_supplement_to_clues);
      // Last of 308 entries, one per internal number, each ending in "_0" like the literals the
      // helpers check.
      sKeys.put("layout/popup_supplement_to_customer_0", R.layout.popup_supplement_to_customer);
    }
  }

  // Maps binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * A capacity of 4 holds the three entries below without growing. The table is filled on the
     * first call to convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all".
      sKeys.put(0, "_all");
      // Id 1 is named "remark". convertBrIdToString(1) returns this string.
      sKeys.put(1, "remark");
      // Id 2 is named "bean", the highest id stored. Any larger id reads back as null.
      sKeys.put(2, "bean");
    }
  }
}
