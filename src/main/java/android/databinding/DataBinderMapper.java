/*
 * Maps the layout resource ids and layout tag texts of the app's activities, fragments, list
 * items, dialogs and toolbars to their binding classes. getLayoutId turns a tag text such as
 * "layout/activity_main_0" into an R.layout id, returning 0 for null or unknown text.
 * getDataBinder switches on such an id and calls that layout's static bind(view,
 * bindingComponent), returning null when no case matches. convertBrIdToString resolves a bindable
 * property id to its name through a fixed array held in a nested class. There are no instance
 * fields, so calls share no state and can be made in any order.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in the android.databinding package can create or call it. Each
 * lookup is either a switch over compile-time constants or an array read. Nothing has to be set up
 * before the first call, and nothing in this class changes the answers between calls.
 */
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 21;
    /**
     * Does nothing, because the class keeps no per-instance data; a fresh instance answers every
     * lookup exactly as an old one does.
     */
    public DataBinderMapper() {
    }
    /**
     * Picks the binding class from layoutId alone; the view is never examined here, only passed
     * on. The argument order flips: this method takes (bindingComponent, view, layoutId), while
     * each bind call takes (view, bindingComponent). Each bind result is returned directly, so a
     * case compiles only if that bind's declared return type is assignable to ViewDataBinding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels must be constant expressions and must all differ. The switch therefore
        // compiles only while every R.layout field used is a constant and no two layouts share an
        // id; a duplicate id is a compile error rather than a silent wrong mapping. Only the label
        // decides which case runs, never its position in the list.
        switch(layoutId) {
                // Worked case: when layoutId equals R.layout.activity_about_us,
                // ActivityAboutUsBinding.bind receives the same view and component, and its result
                // goes straight back to the caller. Every case below follows this one-line pattern
                // and ends in a return, so no case can fall through into the next.
                case  com.os.mdigs.R.layout.activity_about_us:
                return com.os.mdigs.databinding.ActivityAboutUsBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_ac_effect:
                return com.os.mdigs.databinding.ActivityAcEffectBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_ac_member:
                return com.os.mdigs.databinding.ActivityAcMemberBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_ac_summary:
                return com.os.mdigs.databinding.ActivityAcSummaryBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_active:
                return com.os.mdigs.databinding.ActivityActiveBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_address_manager:
                return com.os.mdigs.databinding.ActivityAddressManagerBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_black_member:
                return com.os.mdigs.databinding.ActivityBlackMemberBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_choose_coupon:
                return com.os.mdigs.databinding.ActivityChooseCouponBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_choose_member:
                return com.os.mdigs.databinding.ActivityChooseMemberBinding.bind(view, bindingComponent);
                // activity_click_member and activity_click_member_num have separate ids and
                // separate binding classes. One name being a prefix of the other has no effect,
                // because matching here is on the integer id, never on the name text.
                case  com.os.mdigs.R.layout.activity_click_member:
                return com.os.mdigs.databinding.ActivityClickMemberBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_click_member_num:
                return com.os.mdigs.databinding.ActivityClickMemberNumBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_community_info_detail:
                return com.os.mdigs.databinding.ActivityCommunityInfoDetailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_completed:
                return com.os.mdigs.databinding.ActivityCompletedBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_coupons:
                return com.os.mdigs.databinding.ActivityCouponsBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_coupons_history:
                return com.os.mdigs.databinding.ActivityCouponsHistoryBinding.bind(view, bindingComponent);
                // activity_detail is followed by four longer activity_detail_* layouts. Each has
                // its own id and its own binding class, so binding one of them never produces an
                // ActivityDetailBinding.
                case  com.os.mdigs.R.layout.activity_detail:
                return com.os.mdigs.databinding.ActivityDetailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_detail_fuel_cashier:
                return com.os.mdigs.databinding.ActivityDetailFuelCashierBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_detail_member_coast:
                return com.os.mdigs.databinding.ActivityDetailMemberCoastBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_detail_member_point:
                return com.os.mdigs.databinding.ActivityDetailMemberPointBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_detail_system_cashier:
                return com.os.mdigs.databinding.ActivityDetailSystemCashierBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_goods_detail:
                return com.os.mdigs.databinding.ActivityGoodsDetailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_guide:
                return com.os.mdigs.databinding.ActivityGuideBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_history_detail:
                return com.os.mdigs.databinding.ActivityHistoryDetailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_history_member_detail:
                return com.os.mdigs.databinding.ActivityHistoryMemberDetailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_integral_exchange:
                return com.os.mdigs.databinding.ActivityIntegralExchangeBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_integral_exchange_detail:
                return com.os.mdigs.databinding.ActivityIntegralExchangeDetailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_login:
                return com.os.mdigs.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                // For the tag text "layout/activity_main_0", getLayoutId returns
                // R.layout.activity_main, and passing that id here reaches this case and yields an
                // ActivityMainBinding. The tag text and the id must name the same layout for the
                // two lookups to agree.
                case  com.os.mdigs.R.layout.activity_main:
                return com.os.mdigs.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_marking_sms_recharge:
                return com.os.mdigs.databinding.ActivityMarkingSmsRechargeBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_member_consumption_record:
                return com.os.mdigs.databinding.ActivityMemberConsumptionRecordBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_member_detail:
                return com.os.mdigs.databinding.ActivityMemberDetailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_member_exchange_record:
                return com.os.mdigs.databinding.ActivityMemberExchangeRecordBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_member_label:
                return com.os.mdigs.databinding.ActivityMemberLabelBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_member_operate:
                return com.os.mdigs.databinding.ActivityMemberOperateBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_more_change_password:
                return com.os.mdigs.databinding.ActivityMoreChangePasswordBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_my_order:
                return com.os.mdigs.databinding.ActivityMyOrderBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_new_address:
                return com.os.mdigs.databinding.ActivityNewAddressBinding.bind(view, bindingComponent);
                // activity_new_web, activity_priceweb and activity_web are three distinct layouts
                // with three binding classes. A view inflated from one of them must be passed with
                // that layout's own id, because the switch never tries another case once a label
                // matches.
                case  com.os.mdigs.R.layout.activity_new_web:
                return com.os.mdigs.databinding.ActivityNewWebBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_oil_detail:
                return com.os.mdigs.databinding.ActivityOilDetailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_pay_sms:
                return com.os.mdigs.databinding.ActivityPaySmsBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_pending_payment:
                return com.os.mdigs.databinding.ActivityPendingPaymentBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_priceweb:
                return com.os.mdigs.databinding.ActivityPricewebBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_purchase_again:
                return com.os.mdigs.databinding.ActivityPurchaseAgainBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_purchase_order:
                return com.os.mdigs.databinding.ActivityPurchaseOrderBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_purchase_success:
                return com.os.mdigs.databinding.ActivityPurchaseSuccessBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_register:
                return com.os.mdigs.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_search:
                return com.os.mdigs.databinding.ActivitySearchBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_sendfail:
                return com.os.mdigs.databinding.ActivitySendfailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_sendsuccess:
                return com.os.mdigs.databinding.ActivitySendsuccessBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_service_agreement:
                return com.os.mdigs.databinding.ActivityServiceAgreementBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_shifts_change:
                return com.os.mdigs.databinding.ActivityShiftsChangeBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_shifts_detail:
                return com.os.mdigs.databinding.ActivityShiftsDetailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_shipped:
                return com.os.mdigs.databinding.ActivityShippedBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_shop_list:
                return com.os.mdigs.databinding.ActivityShopListBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_sms_member:
                return com.os.mdigs.databinding.ActivitySmsMemberBinding.bind(view, bindingComponent);
                // The five activity_station_* layouts that follow each map to a separate binding
                // class. There is no shared or fallback case, so a new station layout needs its
                // own case here and its own tag block in getLayoutId before it can be found by
                // tag.
                case  com.os.mdigs.R.layout.activity_station_choosemember:
                return com.os.mdigs.databinding.ActivityStationChoosememberBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_station_givecoupons:
                return com.os.mdigs.databinding.ActivityStationGivecouponsBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_station_memberlabel:
                return com.os.mdigs.databinding.ActivityStationMemberlabelBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_station_smsmember:
                return com.os.mdigs.databinding.ActivityStationSmsmemberBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_station_teletext:
                return com.os.mdigs.databinding.ActivityStationTeletextBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_statistical_analysis:
                return com.os.mdigs.databinding.ActivityStatisticalAnalysisBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_stock_warning:
                return com.os.mdigs.databinding.ActivityStockWarningBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_storage_detail:
                return com.os.mdigs.databinding.ActivityStorageDetailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_storage_user:
                return com.os.mdigs.databinding.ActivityStorageUserBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_teletext_message:
                return com.os.mdigs.databinding.ActivityTeletextMessageBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_unshipped:
                return com.os.mdigs.databinding.ActivityUnshippedBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_web:
                return com.os.mdigs.databinding.ActivityWebBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.activity_welcome:
                return com.os.mdigs.databinding.ActivityWelcomeBinding.bind(view, bindingComponent);
                // Last of the 69 activity_ cases. The cases run alphabetically by layout name,
                // from activity_ through toolbar_. That order does not affect which case runs, so
                // a new case compiles anywhere, but keeping the order makes it easy to check
                // whether a layout is already listed.
                case  com.os.mdigs.R.layout.activity_zhuochuang_detail:
                return com.os.mdigs.databinding.ActivityZhuochuangDetailBinding.bind(view, bindingComponent);
                // A dialog layout takes the same path as a screen. The switch cares only about the
                // id, not about whether the view sits in an activity, fragment, dialog or list
                // row.
                case  com.os.mdigs.R.layout.dialog_cancel:
                return com.os.mdigs.databinding.DialogCancelBinding.bind(view, bindingComponent);
                // The layout fragmen_summary, the class FragmenSummaryBinding and the tag text
                // "layout/fragmen_summary_0" in getLayoutId all use this spelling, so a rename has
                // to update this case and that tag block together.
                case  com.os.mdigs.R.layout.fragmen_summary:
                return com.os.mdigs.databinding.FragmenSummaryBinding.bind(view, bindingComponent);
                // Start of the 21 fragment_ layouts. As in every other case, the component is
                // passed through unchanged, so whatever bindingComponent the caller supplies, null
                // included, reaches FragmentAllBinding.bind as it is.
                case  com.os.mdigs.R.layout.fragment_all:
                return com.os.mdigs.databinding.FragmentAllBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_community:
                return com.os.mdigs.databinding.FragmentCommunityBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_community_info:
                return com.os.mdigs.databinding.FragmentCommunityInfoBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_completed:
                return com.os.mdigs.databinding.FragmentCompletedBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_diesel:
                return com.os.mdigs.databinding.FragmentDieselBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_gasoline:
                return com.os.mdigs.databinding.FragmentGasolineBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_member_new:
                return com.os.mdigs.databinding.FragmentMemberNewBinding.bind(view, bindingComponent);
                // fragment_menber keeps this spelling in FragmentMenberBinding and in its tag text
                // "layout/fragment_menber_0". It is a different layout from fragment_member_new,
                // listed just above, and has its own id.
                case  com.os.mdigs.R.layout.fragment_menber:
                return com.os.mdigs.databinding.FragmentMenberBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_more_detail_member_point:
                return com.os.mdigs.databinding.FragmentMoreDetailMemberPointBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_more_fuel_cashier:
                return com.os.mdigs.databinding.FragmentMoreFuelCashierBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_my:
                return com.os.mdigs.databinding.FragmentMyBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_oil:
                return com.os.mdigs.databinding.FragmentOilBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_other:
                return com.os.mdigs.databinding.FragmentOtherBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_pending_payment:
                return com.os.mdigs.databinding.FragmentPendingPaymentBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_shipped:
                return com.os.mdigs.databinding.FragmentShippedBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_shop:
                return com.os.mdigs.databinding.FragmentShopBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_shop_mall:
                return com.os.mdigs.databinding.FragmentShopMallBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_station_list:
                return com.os.mdigs.databinding.FragmentStationListBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_store:
                return com.os.mdigs.databinding.FragmentStoreBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_unshipped:
                return com.os.mdigs.databinding.FragmentUnshippedBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.fragment_zhuochuang_news:
                return com.os.mdigs.databinding.FragmentZhuochuangNewsBinding.bind(view, bindingComponent);
                // The only header_ layout here. The switch gives it no special handling, so its
                // binding is created exactly like a full screen's.
                case  com.os.mdigs.R.layout.header_vp_and_price:
                return com.os.mdigs.databinding.HeaderVpAndPriceBinding.bind(view, bindingComponent);
                // Start of the 30 item_ layouts. Every call reruns the switch and the bind call,
                // and nothing is cached in this class, so binding many views of one item layout
                // costs one lookup per view.
                case  com.os.mdigs.R.layout.item_activition:
                return com.os.mdigs.databinding.ItemActivitionBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_activition_more:
                return com.os.mdigs.databinding.ItemActivitionMoreBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_address:
                return com.os.mdigs.databinding.ItemAddressBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_black_member:
                return com.os.mdigs.databinding.ItemBlackMemberBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_cancel:
                return com.os.mdigs.databinding.ItemCancelBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_community_info:
                return com.os.mdigs.databinding.ItemCommunityInfoBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_completed:
                return com.os.mdigs.databinding.ItemCompletedBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_coupon_history_member:
                return com.os.mdigs.databinding.ItemCouponHistoryMemberBinding.bind(view, bindingComponent);
                // item_coupon_time, item_coupon_time_choose and item_coupon_time_yuan are three
                // distinct ids. A view inflated from one of them must be passed with that same id,
                // because the switch does not inspect the view to correct a wrong id.
                case  com.os.mdigs.R.layout.item_coupon_time:
                return com.os.mdigs.databinding.ItemCouponTimeBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_coupon_time_choose:
                return com.os.mdigs.databinding.ItemCouponTimeChooseBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_coupon_time_yuan:
                return com.os.mdigs.databinding.ItemCouponTimeYuanBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_coupons_history:
                return com.os.mdigs.databinding.ItemCouponsHistoryBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_detail_fuel_cashier:
                return com.os.mdigs.databinding.ItemDetailFuelCashierBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_detail_member_coast:
                return com.os.mdigs.databinding.ItemDetailMemberCoastBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_detail_member_point:
                return com.os.mdigs.databinding.ItemDetailMemberPointBinding.bind(view, bindingComponent);
                // item_detail_system is a separate layout from activity_detail_system_cashier. The
                // two share part of their names but have different ids and different binding
                // classes.
                case  com.os.mdigs.R.layout.item_detail_system:
                return com.os.mdigs.databinding.ItemDetailSystemBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_failure:
                return com.os.mdigs.databinding.ItemFailureBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_integral_exchange:
                return com.os.mdigs.databinding.ItemIntegralExchangeBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_member_coast:
                return com.os.mdigs.databinding.ItemMemberCoastBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_member_exchange:
                return com.os.mdigs.databinding.ItemMemberExchangeBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_pending_payment:
                return com.os.mdigs.databinding.ItemPendingPaymentBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_remind_list:
                return com.os.mdigs.databinding.ItemRemindListBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_screen_member:
                return com.os.mdigs.databinding.ItemScreenMemberBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_shifts_change:
                return com.os.mdigs.databinding.ItemShiftsChangeBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_shipped:
                return com.os.mdigs.databinding.ItemShippedBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_shop_oil:
                return com.os.mdigs.databinding.ItemShopOilBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_stock_warning:
                return com.os.mdigs.databinding.ItemStockWarningBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_storage_user:
                return com.os.mdigs.databinding.ItemStorageUserBinding.bind(view, bindingComponent);
                // item_ubshipped is spelled this way in the layout name, in ItemUbshippedBinding
                // and in the tag text "layout/item_ubshipped_0". item_shipped, listed earlier, is
                // a separate layout with a separate id.
                case  com.os.mdigs.R.layout.item_ubshipped:
                return com.os.mdigs.databinding.ItemUbshippedBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.item_zhuochuang:
                return com.os.mdigs.databinding.ItemZhuochuangBinding.bind(view, bindingComponent);
                // The single pop_list layout is bound through its own class like all the others.
                // Its tag block in getLayoutId compares against "layout/pop_list_0".
                case  com.os.mdigs.R.layout.pop_list:
                return com.os.mdigs.databinding.PopListBinding.bind(view, bindingComponent);
                // Start of the 10 toolbar_ layouts. No two cases in this switch return the same
                // binding class, so there is no shared toolbar binding for a toolbar layout to
                // fall back on.
                case  com.os.mdigs.R.layout.toolbar_black:
                return com.os.mdigs.databinding.ToolbarBlackBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.toolbar_blue:
                return com.os.mdigs.databinding.ToolbarBlueBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.toolbar_header:
                return com.os.mdigs.databinding.ToolbarHeaderBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.toolbar_header_jf:
                return com.os.mdigs.databinding.ToolbarHeaderJfBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.toolbar_member:
                return com.os.mdigs.databinding.ToolbarMemberBinding.bind(view, bindingComponent);
                // toolbar_memerdetail keeps this spelling in ToolbarMemerdetailBinding and in the
                // tag text "layout/toolbar_memerdetail_0". toolbar_member, just above, is a
                // different layout.
                case  com.os.mdigs.R.layout.toolbar_memerdetail:
                return com.os.mdigs.databinding.ToolbarMemerdetailBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.toolbar_new:
                return com.os.mdigs.databinding.ToolbarNewBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.toolbar_search:
                return com.os.mdigs.databinding.ToolbarSearchBinding.bind(view, bindingComponent);
                case  com.os.mdigs.R.layout.toolbar_selectheader:
                return com.os.mdigs.databinding.ToolbarSelectheaderBinding.bind(view, bindingComponent);
                // Last of the 134 cases. The switch has no default branch, so an id that matches
                // none of the labels leaves it and reaches the null return below.
                case  com.os.mdigs.R.layout.toolbar_shift:
                return com.os.mdigs.databinding.ToolbarShiftBinding.bind(view, bindingComponent);
        }
        // Null here covers the 0 that getLayoutId returns when nothing is found, and any id not
        // listed above. No exception is thrown for an unknown id, so callers must test the result
        // for null before using it.
        return null;
    }
    /**
     * Takes an array of root views but reads neither the array, nor layoutId, nor
     * bindingComponent. A null or empty array throws nothing, and every call yields null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }
    /**
     * Resolves a tag text to a layout id in two steps: a switch on tag.hashCode() picks at most
     * one candidate block, then equals checks the full text before returning. The result is 0 for
     * a null tag, for text that matches no listed tag, and for a hash hit whose text differs;
     * Android treats resource id 0 as no resource, so 0 cannot be confused with a real layout.
     * Example: "layout/toolbar_blue_0" returns R.layout.toolbar_blue, while
     * "layout-land/toolbar_blue_0" returns 0, because every listed text starts with "layout/".
     */
    int getLayoutId(String tag) {
        // The null test must stay ahead of tag.hashCode(), which would throw NullPointerException
        // on a null tag.
        if (tag == null) {
            // Returning here means a null tag and an unknown tag look the same to the caller: both
            // come back as 0.
            return 0;
        }
        // The Java platform defines String.hashCode from the characters alone, so the same text
        // gives the same int on every run and device; that is what lets fixed int labels select
        // the strings. Computing the hash once keeps the cost to one hash per call.
        final int code = tag.hashCode();
        // Different strings can share a hash, so a matching label only marks a candidate, and each
        // block confirms the text with equals. Duplicate labels do not compile, so if two listed
        // tags ever shared a hash, both equals checks would have to sit in one case block.
        switch(code) {
            // Every block has the same shape: compare the full text, return the id on success,
            // otherwise break. The labels run from negative to positive. String.hashCode wraps on
            // int overflow, so negative values are ordinary hashes, and the label order has no
            // effect on matching.
            case -2083152549: {
                // The compare covers the whole text, including the "layout/" prefix and the "_0"
                // suffix. "layout/activity_member_operate_1" or a bare "activity_member_operate_0"
                // fails here even if its hash reached this block.
                if(tag.equals("layout/activity_member_operate_0")) {
                    return com.os.mdigs.R.layout.activity_member_operate;
                }
                // Breaking leaves the switch after a failed compare, so the method goes straight
                // to return 0 instead of running the next block's compare.
                break;
            }
            case -1865886824: {
                if(tag.equals("layout/activity_history_detail_0")) {
                    return com.os.mdigs.R.layout.activity_history_detail;
                }
                break;
            }
            case -1853335769: {
                if(tag.equals("layout/activity_priceweb_0")) {
                    return com.os.mdigs.R.layout.activity_priceweb;
                }
                break;
            }
            case -1839428198: {
                if(tag.equals("layout/activity_oil_detail_0")) {
                    return com.os.mdigs.R.layout.activity_oil_detail;
                }
                break;
            }
            case -1764188776: {
                if(tag.equals("layout/activity_station_choosemember_0")) {
                    return com.os.mdigs.R.layout.activity_station_choosemember;
                }
                break;
            }
            case -1746351591: {
                if(tag.equals("layout/activity_shipped_0")) {
                    return com.os.mdigs.R.layout.activity_shipped;
                }
                break;
            }
            case -1729336527: {
                if(tag.equals("layout/activity_history_member_detail_0")) {
                    return com.os.mdigs.R.layout.activity_history_member_detail;
                }
                break;
            }
            case -1729186646: {
                if(tag.equals("layout/item_zhuochuang_0")) {
                    return com.os.mdigs.R.layout.item_zhuochuang;
                }
                break;
            }
            case -1704882017: {
                if(tag.equals("layout/activity_detail_member_point_0")) {
                    return com.os.mdigs.R.layout.activity_detail_member_point;
                }
                break;
            }
            // Short tags get no shortcut: "layout/fragment_my_0" still costs one hash over all its
            // characters plus one equals before R.layout.fragment_my is returned.
            case -1676979001: {
                if(tag.equals("layout/fragment_my_0")) {
                    return com.os.mdigs.R.layout.fragment_my;
                }
                break;
            }
            case -1639551398: {
                if(tag.equals("layout/activity_web_0")) {
                    return com.os.mdigs.R.layout.activity_web;
                }
                break;
            }
            case -1586651583: {
                if(tag.equals("layout/item_shop_oil_0")) {
                    return com.os.mdigs.R.layout.item_shop_oil;
                }
                break;
            }
            case -1571438030: {
                if(tag.equals("layout/item_member_exchange_0")) {
                    return com.os.mdigs.R.layout.item_member_exchange;
                }
                break;
            }
            case -1568047844: {
                if(tag.equals("layout/activity_integral_exchange_0")) {
                    return com.os.mdigs.R.layout.activity_integral_exchange;
                }
                break;
            }
            case -1549776926: {
                if(tag.equals("layout/toolbar_search_0")) {
                    return com.os.mdigs.R.layout.toolbar_search;
                }
                break;
            }
            case -1517612205: {
                if(tag.equals("layout/activity_coupons_0")) {
                    return com.os.mdigs.R.layout.activity_coupons;
                }
                break;
            }
            case -1458776700: {
                if(tag.equals("layout/activity_member_exchange_record_0")) {
                    return com.os.mdigs.R.layout.activity_member_exchange_record;
                }
                break;
            }
            case -1426302104: {
                if(tag.equals("layout/activity_coupons_history_0")) {
                    return com.os.mdigs.R.layout.activity_coupons_history;
                }
                break;
            }
            case -1425708821: {
                if(tag.equals("layout/fragment_more_fuel_cashier_0")) {
                    return com.os.mdigs.R.layout.fragment_more_fuel_cashier;
                }
                break;
            }
            case -1295443692: {
                if(tag.equals("layout/activity_ac_effect_0")) {
                    return com.os.mdigs.R.layout.activity_ac_effect;
                }
                break;
            }
            case -1282237865: {
                if(tag.equals("layout/fragmen_summary_0")) {
                    return com.os.mdigs.R.layout.fragmen_summary;
                }
                break;
            }
            case -1204395390: {
                if(tag.equals("layout/pop_list_0")) {
                    return com.os.mdigs.R.layout.pop_list;
                }
                break;
            }
            case -1149596133: {
                if(tag.equals("layout/activity_new_address_0")) {
                    return com.os.mdigs.R.layout.activity_new_address;
                }
                break;
            }
            case -1075722442: {
                if(tag.equals("layout/toolbar_header_jf_0")) {
                    return com.os.mdigs.R.layout.toolbar_header_jf;
                }
                break;
            }
            case -961902060: {
                if(tag.equals("layout/item_failure_0")) {
                    return com.os.mdigs.R.layout.item_failure;
                }
                break;
            }
            case -956619706: {
                if(tag.equals("layout/activity_service_agreement_0")) {
                    return com.os.mdigs.R.layout.activity_service_agreement;
                }
                break;
            }
            case -935502132: {
                if(tag.equals("layout/activity_purchase_order_0")) {
                    return com.os.mdigs.R.layout.activity_purchase_order;
                }
                break;
            }
            case -927675427: {
                if(tag.equals("layout/activity_ac_member_0")) {
                    return com.os.mdigs.R.layout.activity_ac_member;
                }
                break;
            }
            case -882686368: {
                if(tag.equals("layout/item_activition_more_0")) {
                    return com.os.mdigs.R.layout.item_activition_more;
                }
                break;
            }
            case -850572203: {
                if(tag.equals("layout/activity_station_memberlabel_0")) {
                    return com.os.mdigs.R.layout.activity_station_memberlabel;
                }
                break;
            }
            case -819923225: {
                if(tag.equals("layout/activity_detail_system_cashier_0")) {
                    return com.os.mdigs.R.layout.activity_detail_system_cashier;
                }
                break;
            }
            case -809140188: {
                if(tag.equals("layout/fragment_station_list_0")) {
                    return com.os.mdigs.R.layout.fragment_station_list;
                }
                break;
            }
            case -807467759: {
                if(tag.equals("layout/fragment_shop_0")) {
                    return com.os.mdigs.R.layout.fragment_shop;
                }
                break;
            }
            case -793227682: {
                if(tag.equals("layout/activity_purchase_again_0")) {
                    return com.os.mdigs.R.layout.activity_purchase_again;
                }
                break;
            }
            case -759813743: {
                if(tag.equals("layout/activity_storage_detail_0")) {
                    return com.os.mdigs.R.layout.activity_storage_detail;
                }
                break;
            }
            case -698542694: {
                if(tag.equals("layout/item_coupon_time_yuan_0")) {
                    return com.os.mdigs.R.layout.item_coupon_time_yuan;
                }
                break;
            }
            case -593104548: {
                if(tag.equals("layout/activity_more_change_password_0")) {
                    return com.os.mdigs.R.layout.activity_more_change_password;
                }
                break;
            }
            case -553378782: {
                if(tag.equals("layout/item_remind_list_0")) {
                    return com.os.mdigs.R.layout.item_remind_list;
                }
                break;
            }
            case -553046734: {
                if(tag.equals("layout/item_cancel_0")) {
                    return com.os.mdigs.R.layout.item_cancel;
                }
                break;
            }
            case -511703648: {
                if(tag.equals("layout/item_integral_exchange_0")) {
                    return com.os.mdigs.R.layout.item_integral_exchange;
                }
                break;
            }
            case -509141394: {
                if(tag.equals("layout/activity_detail_fuel_cashier_0")) {
                    return com.os.mdigs.R.layout.activity_detail_fuel_cashier;
                }
                break;
            }
            case -472071248: {
                if(tag.equals("layout/fragment_community_0")) {
                    return com.os.mdigs.R.layout.fragment_community;
                }
                break;
            }
            case -469333941: {
                if(tag.equals("layout/activity_member_label_0")) {
                    return com.os.mdigs.R.layout.activity_member_label;
                }
                break;
            }
            case -458197016: {
                if(tag.equals("layout/fragment_all_0")) {
                    return com.os.mdigs.R.layout.fragment_all;
                }
                break;
            }
            case -445357095: {
                if(tag.equals("layout/fragment_oil_0")) {
                    return com.os.mdigs.R.layout.fragment_oil;
                }
                break;
            }
            case -372700662: {
                if(tag.equals("layout/toolbar_shift_0")) {
                    return com.os.mdigs.R.layout.toolbar_shift;
                }
                break;
            }
            case -364767195: {
                if(tag.equals("layout/activity_detail_member_coast_0")) {
                    return com.os.mdigs.R.layout.activity_detail_member_coast;
                }
                break;
            }
            case -356987804: {
                if(tag.equals("layout/activity_pending_payment_0")) {
                    return com.os.mdigs.R.layout.activity_pending_payment;
                }
                break;
            }
            case -345001702: {
                if(tag.equals("layout/header_vp_and_price_0")) {
                    return com.os.mdigs.R.layout.header_vp_and_price;
                }
                break;
            }
            case -253048886: {
                if(tag.equals("layout/fragment_more_detail_member_point_0")) {
                    return com.os.mdigs.R.layout.fragment_more_detail_member_point;
                }
                break;
            }
            case -242206988: {
                if(tag.equals("layout/activity_click_member_num_0")) {
                    return com.os.mdigs.R.layout.activity_click_member_num;
                }
                break;
            }
            case -239896639: {
                if(tag.equals("layout/activity_sendsuccess_0")) {
                    return com.os.mdigs.R.layout.activity_sendsuccess;
                }
                break;
            }
            case -237232145: {
                // Reached only when the hash equals this label. For "layout/activity_login_0" the
                // equals succeeds and R.layout.activity_login comes back, which is the id that
                // getDataBinder's activity_login case expects.
                if(tag.equals("layout/activity_login_0")) {
                    return com.os.mdigs.R.layout.activity_login;
                }
                break;
            }
            case -209913468: {
                if(tag.equals("layout/activity_zhuochuang_detail_0")) {
                    return com.os.mdigs.R.layout.activity_zhuochuang_detail;
                }
                break;
            }
            case -206318910: {
                if(tag.equals("layout/activity_guide_0")) {
                    return com.os.mdigs.R.layout.activity_guide;
                }
                break;
            }
            case -172860390: {
                if(tag.equals("layout/fragment_shipped_0")) {
                    return com.os.mdigs.R.layout.fragment_shipped;
                }
                break;
            }
            case -170391517: {
                if(tag.equals("layout/item_detail_member_point_0")) {
                    return com.os.mdigs.R.layout.item_detail_member_point;
                }
                break;
            }
            case -154633386: {
                if(tag.equals("layout/activity_black_member_0")) {
                    return com.os.mdigs.R.layout.activity_black_member;
                }
                break;
            }
            case -153430272: {
                if(tag.equals("layout/activity_member_consumption_record_0")) {
                    return com.os.mdigs.R.layout.activity_member_consumption_record;
                }
                break;
            }
            case -145404477: {
                if(tag.equals("layout/toolbar_selectheader_0")) {
                    return com.os.mdigs.R.layout.toolbar_selectheader;
                }
                break;
            }
            case -119223338: {
                if(tag.equals("layout/fragment_member_new_0")) {
                    return com.os.mdigs.R.layout.fragment_member_new;
                }
                break;
            }
            case -31908095: {
                if(tag.equals("layout/activity_purchase_success_0")) {
                    return com.os.mdigs.R.layout.activity_purchase_success;
                }
                break;
            }
            // From here on the labels are non-negative. The sign depends only on each tag's hash
            // and says nothing about the layout.
            case 69737495: {
                if(tag.equals("layout/activity_station_givecoupons_0")) {
                    return com.os.mdigs.R.layout.activity_station_givecoupons;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return com.os.mdigs.R.layout.activity_search;
                }
                break;
            }
            case 185912677: {
                if(tag.equals("layout/fragment_pending_payment_0")) {
                    return com.os.mdigs.R.layout.fragment_pending_payment;
                }
                break;
            }
            case 196506376: {
                if(tag.equals("layout/activity_choose_member_0")) {
                    return com.os.mdigs.R.layout.activity_choose_member;
                }
                break;
            }
            case 226218011: {
                if(tag.equals("layout/toolbar_memerdetail_0")) {
                    return com.os.mdigs.R.layout.toolbar_memerdetail;
                }
                break;
            }
            case 255307858: {
                if(tag.equals("layout/item_black_member_0")) {
                    return com.os.mdigs.R.layout.item_black_member;
                }
                break;
            }
            case 257710925: {
                // The whole text is compared, so the longer
                // "layout/activity_detail_fuel_cashier_0" never matches here even though it begins
                // with "layout/activity_detail"; it is matched in its own block.
                if(tag.equals("layout/activity_detail_0")) {
                    return com.os.mdigs.R.layout.activity_detail;
                }
                break;
            }
            case 258586494: {
                if(tag.equals("layout/activity_station_teletext_0")) {
                    return com.os.mdigs.R.layout.activity_station_teletext;
                }
                break;
            }
            case 304380251: {
                if(tag.equals("layout/activity_teletext_message_0")) {
                    return com.os.mdigs.R.layout.activity_teletext_message;
                }
                break;
            }
            case 311949765: {
                if(tag.equals("layout/fragment_gasoline_0")) {
                    return com.os.mdigs.R.layout.fragment_gasoline;
                }
                break;
            }
            case 372469741: {
                if(tag.equals("layout/activity_click_member_0")) {
                    return com.os.mdigs.R.layout.activity_click_member;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.os.mdigs.R.layout.activity_main;
                }
                break;
            }
            case 433390078: {
                if(tag.equals("layout/item_address_0")) {
                    return com.os.mdigs.R.layout.item_address;
                }
                break;
            }
            case 475630996: {
                if(tag.equals("layout/activity_choose_coupon_0")) {
                    return com.os.mdigs.R.layout.activity_choose_coupon;
                }
                break;
            }
            case 519267281: {
                if(tag.equals("layout/activity_completed_0")) {
                    return com.os.mdigs.R.layout.activity_completed;
                }
                break;
            }
            case 541275372: {
                if(tag.equals("layout/item_coupons_history_0")) {
                    return com.os.mdigs.R.layout.item_coupons_history;
                }
                break;
            }
            case 561116528: {
                if(tag.equals("layout/item_ubshipped_0")) {
                    return com.os.mdigs.R.layout.item_ubshipped;
                }
                break;
            }
            case 576910460: {
                if(tag.equals("layout/item_community_info_0")) {
                    return com.os.mdigs.R.layout.item_community_info;
                }
                break;
            }
            case 587202085: {
                if(tag.equals("layout/activity_shifts_detail_0")) {
                    return com.os.mdigs.R.layout.activity_shifts_detail;
                }
                break;
            }
            case 599256482: {
                if(tag.equals("layout/activity_sendfail_0")) {
                    return com.os.mdigs.R.layout.activity_sendfail;
                }
                break;
            }
            case 641426135: {
                if(tag.equals("layout/item_screen_member_0")) {
                    return com.os.mdigs.R.layout.item_screen_member;
                }
                break;
            }
            case 663391090: {
                if(tag.equals("layout/activity_community_info_detail_0")) {
                    return com.os.mdigs.R.layout.activity_community_info_detail;
                }
                break;
            }
            case 722026798: {
                if(tag.equals("layout/activity_station_smsmember_0")) {
                    return com.os.mdigs.R.layout.activity_station_smsmember;
                }
                break;
            }
            case 735274909: {
                if(tag.equals("layout/item_shipped_0")) {
                    return com.os.mdigs.R.layout.item_shipped;
                }
                break;
            }
            case 741285767: {
                if(tag.equals("layout/toolbar_header_0")) {
                    return com.os.mdigs.R.layout.toolbar_header;
                }
                break;
            }
            case 741286248: {
                if(tag.equals("layout/toolbar_new_0")) {
                    return com.os.mdigs.R.layout.toolbar_new;
                }
                break;
            }
            case 777982952: {
                if(tag.equals("layout/item_coupon_time_choose_0")) {
                    return com.os.mdigs.R.layout.item_coupon_time_choose;
                }
                break;
            }
            case 791890909: {
                if(tag.equals("layout/dialog_cancel_0")) {
                    return com.os.mdigs.R.layout.dialog_cancel;
                }
                break;
            }
            case 798165064: {
                if(tag.equals("layout/item_shifts_change_0")) {
                    return com.os.mdigs.R.layout.item_shifts_change;
                }
                break;
            }
            case 815823250: {
                if(tag.equals("layout/fragment_completed_0")) {
                    return com.os.mdigs.R.layout.fragment_completed;
                }
                break;
            }
            case 820141319: {
                if(tag.equals("layout/fragment_zhuochuang_news_0")) {
                    return com.os.mdigs.R.layout.fragment_zhuochuang_news;
                }
                break;
            }
            case 834712317: {
                if(tag.equals("layout/item_stock_warning_0")) {
                    return com.os.mdigs.R.layout.item_stock_warning;
                }
                break;
            }
            case 864600534: {
                if(tag.equals("layout/activity_goods_detail_0")) {
                    return com.os.mdigs.R.layout.activity_goods_detail;
                }
                break;
            }
            case 887993686: {
                if(tag.equals("layout/activity_integral_exchange_detail_0")) {
                    return com.os.mdigs.R.layout.activity_integral_exchange_detail;
                }
                break;
            }
            case 897758792: {
                if(tag.equals("layout/activity_pay_sms_0")) {
                    return com.os.mdigs.R.layout.activity_pay_sms;
                }
                break;
            }
            case 941809744: {
                if(tag.equals("layout/item_coupon_time_0")) {
                    return com.os.mdigs.R.layout.item_coupon_time;
                }
                break;
            }
            case 943318121: {
                if(tag.equals("layout/item_member_coast_0")) {
                    return com.os.mdigs.R.layout.item_member_coast;
                }
                break;
            }
            case 958737995: {
                if(tag.equals("layout/activity_storage_user_0")) {
                    return com.os.mdigs.R.layout.activity_storage_user;
                }
                break;
            }
            case 969949288: {
                if(tag.equals("layout/activity_welcome_0")) {
                    return com.os.mdigs.R.layout.activity_welcome;
                }
                break;
            }
            case 974888388: {
                if(tag.equals("layout/activity_shifts_change_0")) {
                    return com.os.mdigs.R.layout.activity_shifts_change;
                }
                break;
            }
            case 1011435641: {
                if(tag.equals("layout/activity_stock_warning_0")) {
                    return com.os.mdigs.R.layout.activity_stock_warning;
                }
                break;
            }
            case 1018757388: {
                if(tag.equals("layout/activity_about_us_0")) {
                    return com.os.mdigs.R.layout.activity_about_us;
                }
                break;
            }
            case 1025349106: {
                if(tag.equals("layout/item_detail_fuel_cashier_0")) {
                    return com.os.mdigs.R.layout.item_detail_fuel_cashier;
                }
                break;
            }
            case 1081919912: {
                if(tag.equals("layout/fragment_store_0")) {
                    return com.os.mdigs.R.layout.fragment_store;
                }
                break;
            }
            case 1122406523: {
                if(tag.equals("layout/activity_new_web_0")) {
                    return com.os.mdigs.R.layout.activity_new_web;
                }
                break;
            }
            case 1131534029: {
                if(tag.equals("layout/activity_shop_list_0")) {
                    return com.os.mdigs.R.layout.activity_shop_list;
                }
                break;
            }
            case 1135448247: {
                if(tag.equals("layout/activity_my_order_0")) {
                    return com.os.mdigs.R.layout.activity_my_order;
                }
                break;
            }
            case 1136779732: {
                if(tag.equals("layout/fragment_menber_0")) {
                    return com.os.mdigs.R.layout.fragment_menber;
                }
                break;
            }
            case 1167899732: {
                if(tag.equals("layout/toolbar_blue_0")) {
                    return com.os.mdigs.R.layout.toolbar_blue;
                }
                break;
            }
            case 1169723305: {
                if(tag.equals("layout/item_detail_member_coast_0")) {
                    return com.os.mdigs.R.layout.item_detail_member_coast;
                }
                break;
            }
            case 1207105620: {
                if(tag.equals("layout/toolbar_member_0")) {
                    return com.os.mdigs.R.layout.toolbar_member;
                }
                break;
            }
            case 1248038675: {
                if(tag.equals("layout/activity_marking_sms_recharge_0")) {
                    return com.os.mdigs.R.layout.activity_marking_sms_recharge;
                }
                break;
            }
            case 1304234492: {
                if(tag.equals("layout/activity_sms_member_0")) {
                    return com.os.mdigs.R.layout.activity_sms_member;
                }
                break;
            }
            case 1339538908: {
                if(tag.equals("layout/activity_member_detail_0")) {
                    return com.os.mdigs.R.layout.activity_member_detail;
                }
                break;
            }
            case 1361704544: {
                if(tag.equals("layout/activity_unshipped_0")) {
                    return com.os.mdigs.R.layout.activity_unshipped;
                }
                break;
            }
            case 1368679239: {
                if(tag.equals("layout/item_storage_user_0")) {
                    return com.os.mdigs.R.layout.item_storage_user;
                }
                break;
            }
            case 1449114756: {
                if(tag.equals("layout/fragment_shop_mall_0")) {
                    return com.os.mdigs.R.layout.fragment_shop_mall;
                }
                break;
            }
            case 1478455301: {
                if(tag.equals("layout/activity_ac_summary_0")) {
                    return com.os.mdigs.R.layout.activity_ac_summary;
                }
                break;
            }
            case 1610589672: {
                if(tag.equals("layout/item_pending_payment_0")) {
                    return com.os.mdigs.R.layout.item_pending_payment;
                }
                break;
            }
            case 1644435061: {
                if(tag.equals("layout/fragment_diesel_0")) {
                    return com.os.mdigs.R.layout.fragment_diesel;
                }
                break;
            }
            case 1655484501: {
                if(tag.equals("layout/item_completed_0")) {
                    return com.os.mdigs.R.layout.item_completed;
                }
                break;
            }
            case 1658260513: {
                if(tag.equals("layout/fragment_unshipped_0")) {
                    return com.os.mdigs.R.layout.fragment_unshipped;
                }
                break;
            }
            case 1804797782: {
                // The tag keeps the layout's own spelling, item_activition. equals is exact and
                // case-sensitive, so "layout/Item_activition_0" or any other respelling returns 0.
                if(tag.equals("layout/item_activition_0")) {
                    return com.os.mdigs.R.layout.item_activition;
                }
                break;
            }
            case 1809412839: {
                if(tag.equals("layout/item_detail_system_0")) {
                    return com.os.mdigs.R.layout.item_detail_system;
                }
                break;
            }
            case 1820033047: {
                if(tag.equals("layout/fragment_other_0")) {
                    return com.os.mdigs.R.layout.fragment_other;
                }
                break;
            }
            case 1826636359: {
                if(tag.equals("layout/toolbar_black_0")) {
                    return com.os.mdigs.R.layout.toolbar_black;
                }
                break;
            }
            case 1827612956: {
                if(tag.equals("layout/activity_statistical_analysis_0")) {
                    return com.os.mdigs.R.layout.activity_statistical_analysis;
                }
                break;
            }
            case 1851975874: {
                if(tag.equals("layout/activity_active_0")) {
                    return com.os.mdigs.R.layout.activity_active;
                }
                break;
            }
            case 1993498216: {
                if(tag.equals("layout/activity_address_manager_0")) {
                    return com.os.mdigs.R.layout.activity_address_manager;
                }
                break;
            }
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                    return com.os.mdigs.R.layout.activity_register;
                }
                break;
            }
            case 2054973791: {
                if(tag.equals("layout/fragment_community_info_0")) {
                    return com.os.mdigs.R.layout.fragment_community_info;
                }
                break;
            }
            // Highest label. A block for a new tag compiles at any position, but placing it where
            // its hash falls keeps the labels in ascending order.
            case 2130894248: {
                if(tag.equals("layout/item_coupon_history_member_0")) {
                    return com.os.mdigs.R.layout.item_coupon_history_member;
                }
                break;
            }
        }
        // 0 is the not-found result on every path: an unknown hash, a failed equals, or a tag with
        // another folder prefix or suffix. A caller that passes this 0 on to getDataBinder gets
        // null there, since 0 is never a layout id.
        return 0;
    }
    /**
     * Turns a bindable property id into its name by indexing sKeys: id 0 gives "_all", id 21 gives
     * "viewModel", and id 22 gives "zhuoChuangNewsListBean". The array position is the id, so the
     * names are right only while the array order matches the numbering of the ids that callers
     * pass in.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked because reading sKeys outside 0 to 22 would throw
        // ArrayIndexOutOfBoundsException. With 23 names, both -1 and 23 return null instead.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            // Unlike the 0 from getLayoutId, the not-found result here is a real null, which
            // callers must test before using it as a string.
            return null;
        }
        // In range, the stored name is returned as it is: id 7 gives "memberBean" and id 8 gives
        // "memberCoastBean".
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Holds the name table in a nested class. Java initialises a class on first use of its static
     * field, so the array is built during the first convertBrIdToString call, when the length
     * check reads it, not when DataBinderMapper is loaded or constructed. Being private, it can be
     * reached only from inside DataBinderMapper.
     */
    private static class InnerBrLookup {
        /**
         * 23 names, with "_all" at position 0 and the rest in ascending character order; "_all"
         * sorts first because '_' comes before the lowercase letters. Inserting a name anywhere
         * but the end shifts every later name by one, so each later id would resolve to its
         * neighbour's name unless the ids shift too.
         */
        static String[] sKeys = new String[]{
            "_all",
            "activitionBean",
            "attendantDetailBean",
            "blackmemberBean",
            "cardlistBean",
            "couponTimeBean",
            "integralBean",
            "memberBean",
            "memberCoastBean",
            "memberConsumptionBean",
            "memberExchangeBean",
            "memberlistBean",
            "oilListBean",
            "orderBean",
            "paperItemBean",
            "remindListBean",
            "shiftsChangeBean",
            "stockWarningBean",
            "storageUserBean",
            "systemCashBean",
            "userPointBean",
            "viewModel",
            "zhuoChuangNewsListBean"};
    }
}
