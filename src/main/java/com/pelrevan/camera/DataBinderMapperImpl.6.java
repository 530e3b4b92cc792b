package com.pelrevan.camera;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves data-binding layout ids to binding instances for this app's layouts. The class has no
 * fields, so nothing is kept between calls, and each successful call constructs a new binding
 * object for the view it is given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout's internal id and the tag found on its root view to the matching binding
     * class, built over that view with the given component. The ids handled here run 201 to 250 in
     * the same order as the layout names sorted alphabetically, from item_recharge_record to
     * layout_clues_detail_item_info_num. In each case the id, the expected tag string, the binding
     * class and the name in the error message must all refer to the same layout. Renaming a layout
     * means changing all four together.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Every case ends in either a return or a throw, so no case can fall through into the next
        // and no break is needed. A new case must keep that shape, or it would drop into the
        // following layout's tag check and fail with the wrong layout's message.
        switch(internalId) {
                // The id picks the case first and only then is the tag compared. So a tag that
                // belongs to one layout, passed with another id in this range, throws instead of
                // building the other binding.
                case  201:
                    // The literal sits on the left of equals, so a null tag gives false instead of
                    // a NullPointerException. A null, missing or mismatched tag for an id handled
                    // here therefore always ends in the throw below and never in a null return.
                    if ("layout/item_recharge_record_0".equals(tag)) {
                        return new ItemRechargeRecordBindingImpl(component, view);
                    }
                    // The message includes the received tag, printed as "null" when there is none.
                    // A view inflated from a different layout, or a root whose tag was
                    // overwritten, shows up with the offending value.
                    throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
                case  202:
                    if ("layout/item_recyclerview_0".equals(tag)) {
                        return new ItemRecyclerviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recyclerview is invalid. Received: " + tag);
                case  203:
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
                    // item_share_table1 has its own id, 216, one after item_share_table at 215.
                    // The comparison is exact, so "layout/item_share_table_0" never selects this
                    // case and "layout/item_share_table1_0" never selects the one above.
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
                    // A layout whose name already starts with "layout_" still gets the "layout/"
                    // prefix. So layout_base_tip is expected as "layout/layout_base_tip_0", and
                    // the word appears twice in the tag.
                    throw new IllegalArgumentException("The tag for item_view_radar_filter is invalid. Received: " + tag);
                // The six card styles take consecutive ids 240 to 245, one per layout, and each
                // has its own binding class. The digit in the name is part of the tag, so style 1
                // expects "layout/layout_card_style_1_0" and style 6 expects
                // "layout/layout_card_style_6_0".
                case  236:
                    if ("layout/item_view_radar_filter_icon_0".equals(tag)) {
                        return new ItemViewRadarFilterIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_radar_filter_icon is invalid. Received: " + tag);
                case  237:
                    if ("layout/item_view_radar_user_0".equals(tag)) {
                        // The three layout_clues_detail_item_info layouts at 248 to 250 share a
                        // prefix but are told apart only by the full tag.
                        // "layout/layout_clues_detail_item_info_0" matches 248 alone, never the
                        // _card or _num variants.
                        return new ItemViewRadarUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_radar_user is invalid. Received: " + tag);
                case  238:
                    if ("layout/item_website_page_0".equals(tag)) {
                        return new ItemWebsitePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_website_page is invalid. Received: " + tag);
                case  239:
                    if ("layout/layout_base_tip_0".equals(tag)) {
                        return new LayoutBaseTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base_tip is invalid. Received: " + tag);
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
                case  250:
                    if ("layout/layout_clues_detail_item_info_num_0".equals(tag)) {
                        // This is the highest id handled here. An id above 250 skips the switch
                        // entirely and takes the null return below, even if its tag is well
                        // formed.
                        return new LayoutCluesDetailItemInfoNumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_num is invalid. Received: " + tag);
        }
        // This is reached only when internalId is outside 201 to 250. The caller then gets null
        // rather than an exception, so null means "not handled here", while a bad tag for a
        // handled id throws. Keep those two outcomes distinct when changing this method.
        return null;
    }

}
