package com.pelrevan.camera;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * The mapper turns a layout id plus the tag found on the view into a generated binding. Both
 * values must agree before any binding object is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout identifiers in the 151 to 200 range to their generated binding implementations,
   * checking each incoming tag before building the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns a binding or throws, so control never falls into the next case. A
    // new case must also end in a return or a throw, or it would fall through to the next layout's
    // tag check.
    switch(internalId) {
      // The case number and the tag string must name the same layout. Here, only 151 with
      // "layout/item_customer_list_label_0" builds ItemCustomerListLabelBindingImpl. Renumbering
      // one without the other makes every inflation of that layout throw.
      case  151: {
        // The equals call is made on the literal, so a null tag gives false instead of a
        // NullPointerException. It ends in the throw below, with "Received: null" in the message.
        // A tag that is not a String, such as an Integer, also never matches.
        if ("layout/item_customer_list_label_0".equals(tag)) {
          return new ItemCustomerListLabelBindingImpl(component, view);
        }
        // A wrong tag throws instead of returning null. A view whose tag names another layout is
        // never bound with this class, and the message echoes the tag that was actually received.
        throw new IllegalArgumentException("The tag for item_customer_list_label is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_customer_search_0".equals(tag)) {
          return new ItemCustomerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_search is invalid. Received: " + tag);
      }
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
        // The name is item_customerinfo_contact, with no separator between customer and info. The
        // tag has to match that spelling exactly, so changing the underscores would fail the
        // check.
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
      case  168: {
        if ("layout/item_livelesson_0".equals(tag)) {
          return new ItemLivelessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livelesson is invalid. Received: " + tag);
      }
      // The match is exact, not a prefix test. "layout/item_livelesson_item_ondemand_0" fails the
      // check for 169 and is accepted only here.
      case  169: {
        if ("layout/item_livelesson_item_0".equals(tag)) {
          return new ItemLivelessonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livelesson_item is invalid. Received: " + tag);
      }
      case  170: {
        // Only the "_0" form of each tag is accepted in this range. A tag that is the same apart
        // from a different trailing number fails the check and throws.
        if ("layout/item_livelesson_item_ondemand_0".equals(tag)) {
          return new ItemLivelessonItemOndemandBindingImpl(component, view);
        }
        // The one, two and three variants get separate ids, 186 to 188, and are not in word order:
        // three is 187 and two is 188. Keep each id tied to its own tag and not to its position in
        // the list.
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
      case  200: {
        if ("layout/item_radar_detail_transaction_records_0".equals(tag)) {
          return new ItemRadarDetailTransactionRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radar_detail_transaction_records is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 reach this line. For those, null is returned rather than an
    // exception, so callers must treat null as "not resolved here", not as a failed binding.
    return null;
  }

}
