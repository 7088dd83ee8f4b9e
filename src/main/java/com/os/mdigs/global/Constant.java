/*
 * Holds app-wide values as statics of one class. The final strings serve as keys that name values
 * handed between components, and the two final pay codes are fixed. Non-final fields such as the
 * login name, shop and user codes, shop list and login flag form shared session state that any
 * code in the process can read or overwrite, so the last write wins everywhere. The block of web
 * page addresses is built from WEBVIEW_BASE_URL when the class is first initialized.
 */
package com.os.mdigs.global;

import com.os.mdigs.bean.ShopBean;

import java.util.List;

public class Constant {


    /**
     * Session fields without an initializer start as null, so any read before they are assigned
     * gets null.
     */
    public static String LOGIN_NAME;   //登录名
    public static String PERSON_NAME;      //登录人名

    public static final String ZC_TITLE = "title";
    public static final String ZC_NEWSID = "newsId";

    public static String TIME = "";         //时间
    public static String PHONE;        //电话号码
    public static final Boolean DEBUG = true;

    public static final String SEARCH_ID = "";   //默认搜索, 查询所有商品

    public static String SHOP_LOGO; //店铺头像
    public static String SHOP_NAME; //店铺名称
    /**
     * SHOP_CODE and USER_CODE start as the literal text "empty", not null, so a null check alone
     * won't tell that no code has been set yet.
     */
    public static String SHOP_CODE = "empty"; //店铺编号
    public static String USER_CODE = "empty";  //用户编号


    public static String BRAND_CODE = "";   //品牌编号

    public static final int INTENT_RESULT_FLAG = 161; //返回的结果码

    public final static String ACTIVITY_STATE = "open_state";  //活动的状态
    public final static String MEMBER_CHOOSE_CODE = "choose_code";  //会员选择的活动类型
    public final static String MEMBER_COUPONS = "coupons";  //活动券种类

    /**
     * Null until some code assigns a list, since no list is created here; check it before
     * iterating.
     */
    public static List<ShopBean> SHOP_LIST; //商家列表数据

    public static int USER_IDENTITY = 99; //当前登录用户身份

    /**
     * NOTICE_TYPE, PAY_TYPE and MEMBER_TYPE all equal "type", so two of them written into one
     * key-value container share the same slot and the later write replaces the earlier; "code" and
     * "sign" are shared the same way by several keys below.
     */
    public static final String NOTICE_TYPE = "type"; //通知类型
    public static final String NOTICE_SIGN = "sign"; //通知标志
    public static final String NOTICE_TIME = "time"; //通知时间


    public static final String PAY_TYPE = "type";
    public static final String PAY_PRICE = "price";
    public static final String PAY_CONTENT = "content";
    public static final String PAY_INFO_CODE = "info_code";

    public static final String GAS_OIL = "gas_oil";    //加油规则

    public static final String NATURAL_GAS = "natural_gas";    //天然气

    public static final String DIESEL_OIL = "diesel_oil";    //柴油

    public static final String SPACE_BEAN = "space_bean";    //商铺规则

    public static final String MEMBER_DETAIL_CODE = "sign";    //存储user值

    public static final String ACTIVITY_ID = "id";    //活动id

    public static final String ACTIVITY_TITLE = "title";    //活动名称

    public static final String ACTIVITY_TIME = "time";    //活动时间

    public static final String ACTIVITY_SPACE = "space";    //活动存储空间

    public static final String ACTIVITY_CODE = "code";    //活动主键

    public static final String ACTIVITY_CHOOSE = "choose";    //活动选择标识


    public static final String MEMBER_CODE = "code";    //会员条件
    public static final String MEMBER_TYPE = "type";    //会员类型

    public static final String MEMBER_USER = "user";    //会员标签

    public static final String MEMBER_USERCOUNT = "count";    //会员总数


    public static final String MEMBER_KEY_LEVEL = "level";    //会员等级
    public static final String MEMBER_KEY_COAST = "coast";    //会员消费
    public static final String MEMBER_KEY_OIL = "oil";        //会员加油 单位 L
    public static final String MEMBER_KEY_REGISTRT = "register"; //注册时间

    public static final String COUPONS_ACTIVITY_CODE = "code";    //优惠该活动主键

    public static final String MEMBER_IS_INVERT = "is_invert";
    public static final String START_TIME = "start";  //member选择开始的时间
    public static final String END_TIME = "end"; //member选择结束的时间

    public static final String RECHARGE_BEAN = "recharge_bean"; //决定当前充值的主体框架
    public static final String PAY_BEAN = "bean"; //储存支付类
    public static final String RECHARGE_RULE = "recharge_rule";  //充值规则页面标识
    public static final String GIFT_BEAN = "gift_bean"; //礼品兑换规则标识

    public static final String CARD_BEAN = "card_bean";   //决定当前卡券的主体框架

    public static String COVER = ""; //店铺logo封面
    /**
     * Lives only in this static field, so a new process reads false again until something sets it.
     */
    public static boolean LOGIN_STATE = false; //是否登录成功

    /**
     * "MICROPAY-APP" is a suffix of "ZFB-MICROPAY-APP", so telling the two codes apart needs
     * equals(); a contains() or endsWith() check on "MICROPAY-APP" matches both.
     */
    public static final String WX = "MICROPAY-APP"; //微信扫码支付
    public static final String ZFB = "ZFB-MICROPAY-APP"; //支付宝扫码支付

    public static final String BASE_URL = "url";

    public static String PARTNER_CODE = "";   //第三方编号

    public static final String USER_LOGIN = "login";  //登录页面区分
    public static final String FIRST = "first";   //首页
    public static final String USER_PWD = "pwd";  //测试密码
    public static String DATETIME = "";    //时间


    public static final String COMMUNITY_TITLE = "title";   //社区标题
    public static final String COMMUNITY_URL = "url";
    public static final String COMMUNITY_TYPE = "community_type";       //社区跳转标志
    public static final String COMMUNITY_INFO_CODE = "info_code";       //社区标志

    /**
     * Mutable, but the address fields below copy its value once, in textual order, when the class
     * initializes; for example INFO_TRAIN_URL becomes this value plus
     * "community/training_detail.html?", and assigning a new base later leaves every one of them
     * unchanged.
     */
    public static String WEBVIEW_BASE_URL = "http://mos.example/MOSWeb/page/";    //服务器地址

    /**
     * Addresses ending in "?" expect the caller to append a query string, while SALE_COUNT_URL,
     * MEMBER_COUNT_URL, POINT_COUNT_URL, OILMAN_COUNT_URL and MEMBER_DETAIL_URL carry no "?".
     */
    public static String INFO_TRAIN_URL = Constant.WEBVIEW_BASE_URL+"community/training_detail.html?";// 培训资讯详情页地址

    public static String INFO_PAGER_URL = Constant.WEBVIEW_BASE_URL+"community/oil_info_detail.html?"; //社区资讯详情页地址

    public static String SALE_COUNT_URL = Constant.WEBVIEW_BASE_URL+"sale_count/index.html"; //销售对比地址

    public static String MEMBER_COUNT_URL = Constant.WEBVIEW_BASE_URL+"member_count/index.html";  //获取会员统计

    public static String POINT_COUNT_URL = Constant.WEBVIEW_BASE_URL+"member_count/point_trend_analysis.html"; //会员积分

    public static String OILMAN_COUNT_URL = Constant.WEBVIEW_BASE_URL+"oilman_count/index.html"; //销售排行

    public static String MEMBER_DETAIL_URL = Constant.WEBVIEW_BASE_URL+"member_count/member_detail.html"; //会员详情

    public static String NOTICE_WHITE_EXCESS_ALERT = Constant.WEBVIEW_BASE_URL+"notice/excess_alert.html?"; //白名单会员消费金额预警

    public static String NOTICE_WHITE_USER_LIST = Constant.WEBVIEW_BASE_URL+"notice/user_list.html?"; //白名单会员单笔消费金额预警

    public static String NOTICE_INVOICE = Constant.WEBVIEW_BASE_URL+"notice/invoice.html?"; //会员加油开票通知

    public static String INTEGRATE_STATISTICS = Constant.WEBVIEW_BASE_URL+"notice/integral_statistics.html?"; //员工积分统计

    public static String BEAN_STATISTICS = Constant.WEBVIEW_BASE_URL+"notice/bean_statistics.html?";  //会员储值统计

    public static String SHARE_TRAINING_OFFLINE_URL = Constant.WEBVIEW_BASE_URL+"community/share_offline.html?"; //实操培训分享页面

    public static String SHARE_TRAINING_ONLINE_URL = Constant.WEBVIEW_BASE_URL+"community/share_online.html?"; //视频培训分享页面

    public static String SHARE_GREAT_INFO_URL = Constant.WEBVIEW_BASE_URL+"community/share_oil_price.html?"; //油价信息分享页面

    public static String SHARE_SUPPLY_URL = Constant.WEBVIEW_BASE_URL+"community/share_provide.html?"; //供应信息分享页面

    public static String SHARE_DEMAND_URL = Constant.WEBVIEW_BASE_URL+"community/share_require.html?"; //求购信息分享页面

    public static String SHARE_LEASE_TRANSFER_URL = Constant.WEBVIEW_BASE_URL+"community/share_hire.html?"; //求租转让信息分享页面

    public static String SHARE_LIVING_URL = Constant.WEBVIEW_BASE_URL+"community/share_live.html?"; //广告分享页面



    /**
     * Boxed Integer, so passing it where an int is expected unboxes it to 20 rows per page.
     */
    public static final Integer PAGE_SIZE = 20; //一页的数据量

    public static String APP_NAME = "油联易捷-社区";


    /***********微信相关*******************/
    public static String WX_APP_ID = "YOUR_WX_APP_ID"; // 微信AppId
    public static String WX_PARENTER_ID = "YOUR_WX_PARTNER_ID"; // 微信商户号

    public static String IS_FIRST_INSTALL = "IS_FIRST_INSTALL";  //标识是否第一次
    public static String SWITCH = "off"; //标识开关
}
