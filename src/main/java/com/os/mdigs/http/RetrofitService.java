/*
 * Describes the app's server API as a Retrofit interface. Retrofit generates the implementation at
 * runtime, and each method turns its arguments into one HTTP request against a path relative to
 * the base URL. Each method returns an unstarted Call typed with the expected response body.
 * Callers run that Call with execute() or enqueue(), and Retrofit's configured converter maps the
 * body into the bean, list, String or Integer named in the type. Arguments reach the server only
 * as query parameters or URL path segments; no method declares a request body, so even the POST
 * calls carry their data in the URL.
 */
package com.os.mdigs.http;

import com.os.mdigs.bean.AllUserBean;
import com.os.mdigs.bean.AttendantBean;
import com.os.mdigs.bean.BannerBean;
import com.os.mdigs.bean.BlackBean;
import com.os.mdigs.bean.CardListBean;
import com.os.mdigs.bean.CashDetailBean;
import com.os.mdigs.bean.CouponTimeBean;
import com.os.mdigs.bean.CrudeInfo;
import com.os.mdigs.bean.CustomLabelBean;
import com.os.mdigs.bean.GetMessNum;
import com.os.mdigs.bean.GroupMemberBean;
import com.os.mdigs.bean.InfoDetailBean;
import com.os.mdigs.bean.IntegralBean;
import com.os.mdigs.bean.MemberBean;
import com.os.mdigs.bean.MemberCoastBean;
import com.os.mdigs.bean.MemberConsumptionBean;
import com.os.mdigs.bean.MemberDetailBean;
import com.os.mdigs.bean.MemberExchangeBean;
import com.os.mdigs.bean.MemberLabelBean;
import com.os.mdigs.bean.PaperItemBean;
import com.os.mdigs.bean.SendCardDetailBean;
import com.os.mdigs.bean.ShiftschangeBean;
import com.os.mdigs.bean.ShopDayDataBean;
import com.os.mdigs.bean.SmsBean;
import com.os.mdigs.bean.StockWarningBean;
import com.os.mdigs.bean.StorageUserBean;
import com.os.mdigs.bean.SystemCashBean;
import com.os.mdigs.bean.UserLoginBean;
import com.os.mdigs.bean.UserPointBean;
import com.os.mdigs.bean.VersionBean;
import com.os.mdigs.bean.pay.PayOrderBean;
import com.os.mdigs.bean.shop.AddressBean;
import com.os.mdigs.bean.shop.AgainBean;
import com.os.mdigs.bean.shop.CountBean;
import com.os.mdigs.bean.shop.OilListBean;
import com.os.mdigs.bean.shop.OrderBean;
import com.os.mdigs.bean.shop.OrderDetailBean;
import com.os.mdigs.bean.shop.addOrderBean;
import com.os.mdigs.bean.zhuochuang.ZhuoChuangNewsBean;
import com.os.mdigs.bean.zhuochuang.ZhuoChuangNewsDetailBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitService {
    //登录
    @POST("phone_manager_login")
    Call<UserLoginBean> getLoginInfo(@Query("JPush_code") String JPush_code, @Query("device_info") String device_info, @Query("device_ip") String device_ip, @Query("device_ver") String device_ver, @Query("login_name") String login_name, @Query("pwd") String pwd, @Query("type") String type);

    //注册
    @POST("register")
    Call<Result> register(@Query("login_name") String login_name,@Query("pwd") String pwd,@Query("name") String name);

    /*获取打印编号*/
    @GET("getMaxNo/{shop_code}/{year}")
    Call<Integer> getMaxNo(@Path("shop_code") String shop_code, @Path("year") String year);

    //获取普通消息通知
    @POST("getBanner")
    Call<List<BannerBean>> getBanner(@Query("shop_code")String shop_code, @Query("type")String type);

    /*获取店铺当前员工数量*/
    @GET("getAllUser/{shop_code}")
    Call<List<AllUserBean>> getAllUser(@Path("shop_code") String shop_code);
    //分页查询短信消息
    @GET("getMessageNumNew")
    Call<GetMessNum> getMessageNumNew(@Query("user_code") String user_code);


    //退出登录
    @POST("phone_log_off")
    Call<Result> logout(@Query("shop_id")String shop_id,@Query("user_code")String user_code);

    //获取自定义标签(服务器接口)
    @GET("querySystemGroup")
    Call<List<MemberLabelBean>> querySystemGroup();
//    获取油号列表及库存  ---单价买油
    @POST("api_mos_oil/oilList")
    Call<List<OilListBean>> oilList(@Query("oil_type")String oil_type, @Query("shop_code")String shop_code, @Query("page")int page, @Query("page_size")int page_size);
//    获取实时油价信息
    @GET("getOilPrice")
    Call<List<CrudeInfo>> getOilPrice();

    //获取自定义标签(本地接口)
    @GET("queryGroup")
    Call<List<CustomLabelBean>> queryGroup(@Query("brand_code")String brand_code);


    //会员详情 接口
    @POST("memberDetail")
    Call<MemberDetailBean> memberDetail(@Query("brand_code") String brand_code,@Query("user_id") String user_id,@Query("shop_code") String shop_code);

    //我的卡券(卡券发送)   1----会员卡 2-----优惠券 3-----抵扣券
    @POST("phone_validShopCardList")
    Call<List<CouponTimeBean>> validShopCardList(@Query("brand_code") String brand_code,@Query("shop_id") String shop_id);

    //效验版本更新
    @POST("checkCount")
    Call<VersionBean> checkCount(@Query("app_from")String app_from,@Query("unique_code")String unique_code,@Query("version_code")String version_code,@Query("version_name")String version_name);

    //短信支付规则数据查询(同充值规则数据查询)
    @GET("queryMessagePayRuleInfo")
    Call<SmsBean> queryMessagePayRuleInfo(@Query("user_code")String user_code);

    //短信支付
    @POST("chargeMessage")
    Call<PayOrderBean> chargeMessage(@Query("app_name")String app_name,@Query("brand_code")String brand_code,@Query("ip")String ip,@Query("order_code")String order_code,@Query("rule_id")String rule_id,@Query("shop_code")String shop_code,@Query("trade_type")String trade_type,@Query("user_code")String user_code);


    //更新状态
    @POST("finish_activity")
    Call<Result> finishActivity(@Query("activity_title")String activity_title,@Query("id")String id);

    //更新会员充值订单状态
    @POST("updateRechargeMessageOrder")
    Call<Result> updateRechargeMessageOrder(@Query("order_code")String order_code,@Query("trade_type")String trade_type);

    //重置密码接口
    @POST("phone_reset_pwd")
    Call<Result> phoneResetPwd (@Query("new_pwd")String new_pwd,@Query("pwd")String pwd,@Query("shop_code")String shop_code,@Query("user_code")String user_code);

    //代办接口
    @POST("doSearchOilTankRemindList")
    Call<List<StockWarningBean>> doSearchOilTankRemindList(@Query("shop_code")String shop_code,@Query("page") int page,@Query("page_size") int page_size);

    /**
     * Same query keys and paging shape as the oil-tank list above; only the element type of the
     * returned list differs. Numbers are sent in their string form, so shop S1, page 1 and
     * page_size 20 give doSearchRechargeRemindList?shop_code=S1&page=1&page_size=20, posted with
     * an empty body.
     */
    @POST("doSearchRechargeRemindList")
    Call<List<StorageUserBean>> doSearchRechargeRemindList(@Query("shop_code")String shop_code,@Query("page") int page,@Query("page_size") int page_size);

    /**
     * A Call returned here runs once: calling execute() or enqueue() a second time on the same
     * object throws IllegalStateException, so a retry or refresh needs a fresh call from this
     * method or clone() of the old one.
     */
    @POST("doSearchSignRemindList")
    Call<List<ShiftschangeBean>> doSearchSignRemindList(@Query("shop_code")String shop_code,@Query("page") int page,@Query("page_size") int page_size);

    /**
     * Unlike the three remind lists above, this one is a GET and spells its page size key
     * pageSize, not page_size. Each key must stay spelled as its endpoint reads it: renaming the
     * Java parameter changes nothing in the request, but changing the annotation text does.
     */
    @GET("getIntegralRemindList")
    Call<List<IntegralBean>> getIntegralRemindList(@Query("shop_code")String shop_code,@Query("page") int page,@Query("pageSize") int pageSize);

    //获取店铺日数据
    @GET("getShopDayData")
    Call<ShopDayDataBean> getShopDayData(@Query("shop_code")String shop_code,@Query("user_code")String user_code,
                                         @Query("startTime")String startTime,@Query("endTime")String endTime);

    //获取当前用户积分明细
    @GET("getUserPointDetail_new/{shop_code}/{pageNum}/{pageSize}/{flag}")
    Call<List<UserPointBean>>getUserPointDetail(@Path("flag")String flag, @Path("pageNum")String pageNum,
                                                @Path("pageSize")String pageSize, @Path("shop_code")String shop_code);
//查询当前用户消费明细
    @GET("getUserConsumeDetail_new/{shop_code}/{pageNum}/{pageSize}")
    Call<List<MemberCoastBean>> getUserConsumeDetail(@Path("pageNum")String pageNum, @Path("pageSize")String pageSize,
                                                     @Path("shop_code")String shop_code);

    //获取最新油纸
    @POST("getPagerOilList")
    Call<List<PaperItemBean>>getOilList(@Query("shop_code")String shop_code,@Query("user_code")String user_code,
                                              @Query("pageNum")String pageNum,@Query("pageSize")String pageSize);

    //获取油纸详情
    @POST("getPaperDetailByCode_new")
    Call<InfoDetailBean>getOilPaperDetailByCode(@Query("shop_code")String shop_code,@Query("user_code")String user_code,
                                                 @Query("info_code")String info_code);


    //查询订单详情
    @POST("api_mos_order/queryOrderDetail")
    Call<OrderDetailBean> queryOrderDetail(@Query("order_code")String order_code,@Query("shop_code")String shop_code);
    //改变订单状态
    @POST("api_mos_order/changeOrderByStatus")
    Call<Result> changeStatus(@Query("order_code")String order_code,@Query("order_status")String order_status);
  //订单管理不同状态的查询
    @POST("api_mos_order/queryOrderByStatus")
    Call<List<OrderBean>> queryOrderByStatus(@Query("order_status")String order_status, @Query("shop_code")String shop_code, @Query("page")int page, @Query("page_size")int page_size);
    //查询营业统计
    @POST("api_mos_order/queryCount")
    Call<CountBean> queryCount(@Query("shop_code")String shop_code);
    //增加订单
    @POST("api_mos_order/addOrder")
    Call<addOrderBean> addOrder(@Query("oil_shop_code")String oil_shop_code, @Query("count")float count, @Query("remark")String remark, @Query("shop_code")String shop_code, @Query("user_code")String user_code);
    //查询收货人地址
    @POST("api_mos_order/queryReceipt")
    Call<AddressBean> queryReceipt(@Query("shop_code")String shop_code);
    //再来一单
    @POST("api_mos_order/buyTheOneAgain")
    Call<AgainBean> buyTheOneAgain(@Query("order_code")String order_code);

    //获取融e购私营会员列表
    @GET("getMyCliGoodsListNew")
    Call<List<MemberExchangeBean>> getMyCliGoodsListNew(@Query("brand_code")String brand_code, @Query("shop_code")String shop_code, @Query("user_id")String user_id, @Query("page")int page, @Query("pageSize")int pageSize);
    //获取自定义会员属性
    @GET("getUserOrderListNew")
    Call<List<MemberConsumptionBean>> getUserOrderListNew(@Query("brand_code")String brand_code, @Query("shop_code")String shop_code, @Query("user_id")String user_id, @Query("page")int page, @Query("pageSize")int pageSize);

    //查询黑名单列表
    @GET("getBlackMemberList")
    Call<BlackBean> getBlackMemberList(@Query("brand_code")String brand_code, @Query("parameter")String parameter, @Query("page")int page, @Query("pageSize")int pageSize);


    //查询用户员工充值记录 new
    @GET("getUserRecordDetail_new/{shop_code}/{user_code}")
    Call<AttendantBean> getUserRecordDetail(@Path("shop_code")String shop_code,@Path("user_code")String user_code);

    //查询系统费用
    @GET("getSystemRecordDetailList/{shop_code}/{pageSize}/{page}")
    Call<List<SystemCashBean>> getSystemRecordDetailList(@Path("shop_code")String shop_code,@Path("pageSize")String pageSize,@Path("page")String page);

    //查询系统费用消耗记录
    @GET("getSystemRecordDetail/{shop_code}/{code}")
    Call<CashDetailBean> getSystemRecordDetail(@Path("shop_code")String shop_code,@Path("code")String code);

    //编辑黑名单
    @POST("updateBlackAdd")
    Call<Result> updateBlackAdd(@Query("brand_code")String brand_code, @Query("user_id")String user_id);

    //黑名单设置默认列表
    @POST("updateBlackList")
    Call<Result> updateBlackList(@Query("brand_code")String brand_code);

    //编辑黑名单
    @POST("updateBlackRemove")
    Call<Result> updateBlackRemove(@Query("brand_code")String brand_code, @Query("user_id")String user_id);

    //获取卓创资讯详情
    @POST("getZhuoChuangDetail")
    Call<ZhuoChuangNewsDetailBean>getZhuoChuangDetail(@Query("newId")String newId);


    //获取卓创资讯列表
    @POST("/getZhuoChuangNewsList")
    Call<ZhuoChuangNewsBean> getZhuoChuangNewsList(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    //短信群发(设置期望值群发短信
    @POST("phoneSendMessageNew")
    Call<Result> phoneSendMessageNew(@Query("brand_code") String brand_code, @Query("shop_code") String shop_code, @Query("content") String content,
                                     @Query("user_code") String user_code,@Query("messageNum")String messageNum,@Query("system_group")String system_group,
                                     @Query("group_code")String group_code,@Query("is_in_blacklist")int is_in_blacklist);

    //群发卡券接口(设置期望值群发卡券)
    @POST("phoneSendShopCardNew")
    Call<Result> phoneSendShopCardNew(@Query("brand_code") String brand_code, @Query("shop_code") String shop_code, @Query("card_ids") String card_ids,
                                      @Query("user_code") String user_code, @Query("remark") String remark,
                                      @Query("group_code")String group_code, @Query("is_in_blacklist")int is_in_blacklist,@Query("system_group")String system_group);

    //查询卡券列表
    @GET("sendCardList")
    Call<List<CardListBean>> sendCardList(@Query("brand_code")String brand_code,@Query("shop_code")String shop_code,
                                          @Query("page")int page,@Query("pageSize")int pageSize);

    //图文群发(设置期望值图文群发)
    @POST("sendMsgPicNew")
    Call<Result> sendMsgPicNew(@Query("brand_code") String brand_code, @Query("shop_code") String shop_code, @Query("title") String title,
                               @Query("picture_url") String picture_url, @Query("content") String content, @Query("content_url") String content_url,
                               @Query("user_code") String user_code,@Query("system_group") String system_group,@Query("is_in_blacklist")int is_in_blacklist,
                               @Query("group_code")String group_code);
    //查询自定义组成员
    @POST("queryGroupMembers")
    Call<GroupMemberBean> queryGroupMembers(@Query("shop_code")String shop_code,@Query("brand_code") String brand_code,@Query("group_code") String group_code,
                                            @Query("is_in_blacklist")int is_in_blacklist,
                                            @Query("system_group")String system_group, @Query("page")int page, @Query("pageSize") int pageSize);

    //发送短信
    @POST("sendSms")
    Call<String> sendSms(@Query("mobile")String mobile);

    //查询卡券发送记录列表
    @GET("phone_querySendCardRecordUserList_new/{brand_code}/{shop_code}/{activity_code}/{page}/{pageSize}")
    Call<List<MemberBean>> querySendCardRecordUserList(@Path("brand_code")String brand_code,@Path("shop_code")String shop_code,@Path("activity_code")String activity_code,
                                                       @Path("page")String page, @Path("pageSize")String pageSize);

    //查询卡券发送详情接口
    @POST("phone_querySendShopCardRecordDetail")
    Call<SendCardDetailBean> querySendShopCardRecordDetail(@Query("brand_code") String brand_code, @Query("activity_code") String activity_code, @Query("shop_id") String shop_id);

}
