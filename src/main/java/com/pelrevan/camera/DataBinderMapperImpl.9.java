package com.pelrevan.camera;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two lookup tables, each in its own static nested class. The JVM builds a nested class only
 * when it is first used, so neither table is filled until the first lookup against it, and each
 * static block runs once.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The 308 is the number of entries below. HashMap rounds it up to 512 buckets with a resize
     * threshold of 512 * 0.75 = 384, so all 308 puts finish without a rehash. If entries are added
     * past 384, the map grows once during class setup. It still works, but the number should be
     * raised to match the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(308);

    static {
      // Lookup is an exact string match. A tag must read "layout/" plus the layout file name plus
      // "_0" to be found, and any other spelling gets null back from get. Each value is the
      // compile-time int from R.layout, boxed to Integer. Renaming or deleting a layout file
      // therefore breaks the build here rather than at run time.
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
      // Entries are sorted by file prefix and name only to make them easier to read. HashMap keeps
      // no order, so a new entry can go anywhere in this block. A key that appears twice keeps
      // only the later id, with no error.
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
      // Keys and ids must stay one-to-one. A key pointing at the wrong R.layout constant returns
      // another layout's id, and nothing in this map would detect it.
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
      // After this block runs the map is never written again, so readers only get and never change
      // it. Callers must treat a null result as an unknown tag, because get does not throw for a
      // missing key.
      sKeys.put("layout/popup_supplement_to_customer_0", R.layout.popup_supplement_to_customer);
    }
  }

  // Maps binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * Three entries fit into a starting capacity of 4, so the array never grows while it is
     * filled. SparseArray keys are plain ints, which avoids boxing each id as HashMap would.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The keys go in ascending order, 0, 1, 2. SparseArray keeps its keys sorted for binary
      // search, so each put appends at the end instead of shifting earlier slots. Id 0 is "_all",
      // the name data binding uses when every property has changed at once. It is not a real
      // variable, so it should not be assigned to one.
      sKeys.put(0, "_all");
      sKeys.put(1, "remark");
      // An id outside 0 to 2 finds no entry, and SparseArray.get returns null for it. A new
      // binding variable needs its next id and name added here. The name must be spelled exactly
      // as it is in the layouts that declare it.
      sKeys.put(2, "bean");
    }
  }
}
