/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and HttpMethods turns it into a proxy
 * bound to its current base URL. HttpBuilder.build(map) adds timestamp, uid and sign to the
 * caller's map in place and returns that proxy, so the same map can then be passed to a method
 * here. Every method returns a cold RxJava Observable that sends its request only when subscribed,
 * once per subscriber. Most calls are form-encoded POSTs whose JSON reply is converted into a
 * bean, while three send multipart parts, two are GETs with query parameters and two return the
 * raw body.
 */
package com.ixronia.mm_dym.net;

import com.ixronia.mm_dym.common.base.BaseBean;
import com.ixronia.mm_dym.common.base.BaseTBean;
import com.ixronia.mm_dym.common.bean.AlipayBean;
import com.ixronia.mm_dym.common.bean.ArticleBean;
import com.ixronia.mm_dym.common.bean.CalendarBean;
import com.ixronia.mm_dym.common.bean.CalendarDayBean;
import com.ixronia.mm_dym.common.bean.ChartsBean;
import com.ixronia.mm_dym.common.bean.ClassifyBean;
import com.ixronia.mm_dym.common.bean.CommitDiaryBean;
import com.ixronia.mm_dym.common.bean.DayWaterBean;
import com.ixronia.mm_dym.common.bean.DesireConfBean;
import com.ixronia.mm_dym.common.bean.DiaryCalendarBean;
import com.ixronia.mm_dym.common.bean.DiaryCalendarDayBean;
import com.ixronia.mm_dym.common.bean.DiaryListBean;
import com.ixronia.mm_dym.common.bean.DiaryMonthBean;
import com.ixronia.mm_dym.common.bean.DiaryYearBean;
import com.ixronia.mm_dym.common.bean.ExchangeHisBean;
import com.ixronia.mm_dym.common.bean.ExchangeProductBean;
import com.ixronia.mm_dym.common.bean.FlowerRecordBean;
import com.ixronia.mm_dym.common.bean.HygieneBean;
import com.ixronia.mm_dym.common.bean.HygieneNumBean;
import com.ixronia.mm_dym.common.bean.HygieneTipBean;
import com.ixronia.mm_dym.common.bean.JokeBean;
import com.ixronia.mm_dym.common.bean.MakedaysBean;
import com.ixronia.mm_dym.common.bean.MyWishSignBean;
import com.ixronia.mm_dym.common.bean.PayconfigBean;
import com.ixronia.mm_dym.common.bean.PeriodRecordBean;
import com.ixronia.mm_dym.common.bean.ProblemBean;
import com.ixronia.mm_dym.common.bean.PushInfoBean;
import com.ixronia.mm_dym.common.bean.QueryOrderBean;
import com.ixronia.mm_dym.common.bean.ReciateConfigBean;
import com.ixronia.mm_dym.common.bean.ReciateIconBean;
import com.ixronia.mm_dym.common.bean.SendFlowerBean;
import com.ixronia.mm_dym.common.bean.SymptomChartsBean;
import com.ixronia.mm_dym.common.bean.SymptomsBean;
import com.ixronia.mm_dym.common.bean.SynYearBean;
import com.ixronia.mm_dym.common.bean.SyncBean;
import com.ixronia.mm_dym.common.bean.UpImgBean;
import com.ixronia.mm_dym.common.bean.UpdateUserBean;
import com.ixronia.mm_dym.common.bean.UploadImgBean;
import com.ixronia.mm_dym.common.bean.UsersinfoBean;
import com.ixronia.mm_dym.common.bean.WXPayBean;
import com.ixronia.mm_dym.common.bean.WXTokenBean;
import com.ixronia.mm_dym.common.bean.WXUseinfo;
import com.ixronia.mm_dym.common.bean.WishCommitBean;
import com.ixronia.mm_dym.common.bean.WishMsgBean;
import com.ixronia.mm_dym.common.bean.WishShopConfigBean;
import com.ixronia.mm_dym.common.bean.book.AccountBean;
import com.ixronia.mm_dym.common.bean.book.AddClassBean;
import com.ixronia.mm_dym.common.bean.book.BillDetailBean;
import com.ixronia.mm_dym.common.bean.book.BudgetBean;
import com.ixronia.mm_dym.common.bean.book.ChartBean;
import com.ixronia.mm_dym.common.bean.book.ClassBean;
import com.ixronia.mm_dym.common.bean.book.RecordResultBean;
import com.ixronia.mm_dym.common.bean.book.StatisDetailBean;
import com.ixronia.mm_dym.common.bean.book.UserHisBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Implemented at runtime by the proxy that HttpMethods creates with retrofit.create. changeBaseUrl
 * replaces that proxy, so an HttpApi reference fetched earlier keeps sending to the old base URL.
 */
public interface HttpApi {
    @FormUrlEncoded
    @POST("Api/Juhe/juhe")
    Observable<ResponseBody> juhe(@FieldMap Map<String, Object> mMap);

    //发送验证码
    @FormUrlEncoded
    @POST("Api/Login/send_sms")
    Observable<BaseBean> send_sms(@FieldMap Map<String, Object> mMap);

    //手机验证码登陆
    @FormUrlEncoded
    @POST("Api/LoginV3/mobile_login")
    Observable<UsersinfoBean> mobile_login(@FieldMap Map<String, Object> mMap);

    //设置密码
    @FormUrlEncoded
    @POST("Api/IndexV1/set_pwd")
    Observable<BaseBean> set_pwd(@FieldMap Map<String, Object> mMap);

    //上传图片
    @Multipart
    @POST("Api/Service/upload")
    Observable<UploadImgBean> upload(@Part List<MultipartBody.Part> files);

    //检测登录
    @FormUrlEncoded
    @POST("Api/Login/check_sign")
    Observable<BaseBean> check_sign(@FieldMap Map<String, Object> mMap);

    //初始化用户信息
    @FormUrlEncoded
    @POST("Api/LoginV11/do_login")
    Observable<UsersinfoBean> do_login(@FieldMap Map<String, Object> mMap);

    //初始化用户信息
    @FormUrlEncoded
    @POST("Api/IndexV7/do_user")
    Observable<UsersinfoBean> do_user(@FieldMap Map<String, Object> mMap);

    /**
     * The reply is a plain BaseBean, like send_sms, set_pwd and check_sign, while mobile_login,
     * do_login, do_user and init_user return UsersinfoBean.
     */
    @FormUrlEncoded
    @POST("Api/LoginV6/del_user")
    Observable<BaseBean> del_user(@FieldMap Map<String, Object> mMap);

    //核对订单信息
    @FormUrlEncoded
    @POST("Api/Wxpay/query_order")
    Observable<QueryOrderBean> query_order(@FieldMap Map<String, Object> mMap);

    //微信支付
    @FormUrlEncoded
    @POST("Api/Wxpay/wxpayapp")
    Observable<WXPayBean> wxpayapp(@FieldMap Map<String, Object> mMap);

    //文章
    @FormUrlEncoded
    @POST("Api/Index/get_article")
    Observable<ArticleBean> get_article(@FieldMap Map<String, Object> mMap);

    //笑话
    @FormUrlEncoded
    @POST("Api/Index/get_joke")
    Observable<JokeBean> get_joke(@FieldMap Map<String, Object> mMap);

    //反馈问题
    @FormUrlEncoded
    @POST("Api/Index/do_opinion")
    Observable<BaseBean> do_opinion(@FieldMap Map<String, Object> mMap);

    /**
     * Retrofit uses only the annotation path, so the request goes to toJqEmail on the Music route
     * whatever the Java method is called.
     */
    @FormUrlEncoded
    @POST("Api/Music/toJqEmail")
    Observable<BaseBean> toEmail(@FieldMap Map<String, Object> mMap);

    //更新用户信息
    @Multipart
    @POST("Api/IndexV8/do_userinfo")
    Observable<UpdateUserBean> do_userinfo(@Part List<MultipartBody.Part> files);

    @Multipart
    @POST("Api/IndexV2/down_image")
    Observable<UpImgBean> down_image(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("Api/Index/init_calendar")
    Observable<CalendarBean> init_calendar(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/Index/get_calendarday")
    Observable<CalendarDayBean> get_calendarday(@FieldMap Map<String, Object> mMap);

    /**
     * Shares CalendarDayBean with get_calendarday, so the write reply and the read reply go
     * through the same conversion, and a change to that bean affects both.
     */
    @FormUrlEncoded
    @POST("Api/Index/do_calendarday")
    Observable<CalendarDayBean> do_calendarday(@FieldMap Map<String, Object> mMap);

    //出血记录
    @FormUrlEncoded
    @POST("Api/Index/menses_log")
    Observable<PeriodRecordBean> menses_log(@FieldMap Map<String, Object> mMap);

    //出血图表
    @FormUrlEncoded
    @POST("Api/Index/menses_charts")
    Observable<ChartsBean> menses_charts(@FieldMap Map<String, Object> mMap);

    //问题分类
    @FormUrlEncoded
    @POST("Api/Index/get_symptom")
    Observable<SymptomsBean> get_sysptom(@FieldMap Map<String, Object> mMap);

    //标记症状
    @FormUrlEncoded
    @POST("Api/Index/do_symptom")
    Observable<ResponseBody> do_symptom(@FieldMap Map<String, Object> mMap);

    //综合症状图表
    @FormUrlEncoded
    @POST("Api/Index/symptom_charts")
    Observable<SymptomChartsBean> symptom_charts(@FieldMap Map<String, Object> mMap);

    //提交备注
    @FormUrlEncoded
    @POST("Api/Index/do_makedays")
    Observable<BaseBean> do_makedays(@FieldMap Map<String, Object> mMap);

    //获取备注
    @FormUrlEncoded
    @POST("Api/IndexV7/get_makedays")
    Observable<MakedaysBean> get_makedays(@FieldMap Map<String, Object> mMap);


    //编辑备注
    @FormUrlEncoded
    @POST("Api/Index/edit_makedays")
    Observable<BaseBean> edit_makedays(@FieldMap Map<String, Object> mMap);

    //删除备注
    @FormUrlEncoded
    @POST("Api/Index/del_makedays")
    Observable<BaseBean> del_makedays(@FieldMap Map<String, Object> mMap);

    /**
     * Like do_makedays, edit_makedays and del_makedays, it posts to the unversioned Index route
     * and expects a BaseBean reply.
     */
    @FormUrlEncoded
    @POST("Api/Index/do_sortdays")
    Observable<BaseBean> do_sortdays(@FieldMap Map<String, Object> mMap);

    //同步月记
    @FormUrlEncoded
    @POST("Api/IndexV6/sysn_menstruationday")
    Observable<BaseBean> sysn_menstruationday(@FieldMap Map<String, Object> mMap);

    //同步出每日备注
    @FormUrlEncoded
    @POST("Api/IndexV6/sysn_symptombean")
    Observable<BaseBean> sysn_symptombean(@FieldMap Map<String, Object> mMap);

    //同步出血日期
    @FormUrlEncoded
    @POST("Api/IndexV6/get_menstruation")
    Observable<SyncBean> get_menstruation(@FieldMap Map<String, Object> mMap);

    //初始化书籍统计
    @FormUrlEncoded
    @POST("Api/IndexV3/init_statistics")
    Observable<UserHisBean> init_days(@FieldMap Map<String, Object> mMap);

    //设置预算
    @FormUrlEncoded
    @POST("Api/IndexV3/do_budget")
    Observable<BaseTBean<Object>> set_budget(@FieldMap Map<String, Object> mMap);

    //初始化预算
    @FormUrlEncoded
    @POST("Api/IndexV3/init_budget")
    Observable<BudgetBean> init_budget(@FieldMap Map<String, Object> mMap);

    //获取账单明细
    @FormUrlEncoded
    @POST("Api/IndexV3/get_tallydetail")
    Observable<BillDetailBean> get_tallydetail(@FieldMap Map<String, Object> mMap);

    //获取统计详情
    @FormUrlEncoded
    @POST("Api/IndexV3/statis_detail")
    Observable<StatisDetailBean> statis_detail(@FieldMap Map<String, Object> mMap);

    //删除账单
    @FormUrlEncoded
    @POST("Api/IndexV3/del_tallylog")
    Observable<BaseTBean<Object>> del_tallylog(@FieldMap Map<String, Object> mMap);

    //记录类别
    @FormUrlEncoded
    @POST("Api/IndexV3/classify")
    Observable<ClassBean> classify(@FieldMap Map<String, Object> mMap);

    //搜索
    @FormUrlEncoded
    @POST("Api/IndexV3/search_tally")
    Observable<UserHisBean> search_tally(@FieldMap Map<String, Object> mMap);

    //导出数据
    @FormUrlEncoded
    @POST("Api/IndexV3/export_tally")
    Observable<UserHisBean> export_tally(@FieldMap Map<String, Object> mMap);

    /**
     * This is the only call that yields RecordResultBean. get_tally, search_tally, export_tally
     * and init_days all share UserHisBean, so changing that bean changes all four conversions.
     */
    @FormUrlEncoded
    @POST("Api/IndexV3/do_tallylog")
    Observable<RecordResultBean> do_tallylog(@FieldMap Map<String, Object> mMap);

    //显示帐单
    @FormUrlEncoded
    @POST("Api/IndexV3/get_tally")
    Observable<UserHisBean> get_tally(@FieldMap Map<String, Object> mMap);

    //获取帐户
    @FormUrlEncoded
    @POST("Api/IndexV3/get_account")
    Observable<AccountBean> get_account(@FieldMap Map<String, Object> mMap);

    /**
     * ChartBean here comes from the book package and is a different type from the ChartsBean used
     * by menses_charts, although the two names differ by one letter.
     */
    @FormUrlEncoded
    @POST("Api/IndexV3/get_chart")
    Observable<ChartBean> get_chart(@FieldMap Map<String, Object> mMap);

    //根据日期获取日记
    @FormUrlEncoded
    @POST("Api/IndexV7/get_diarylist")
    Observable<DiaryListBean> get_diarylist(@FieldMap Map<String, Object> mMap);

    //获取日记
    @FormUrlEncoded
    @POST("Api/IndexV8/get_diaryByDate")
    Observable<DiaryCalendarDayBean> get_diaryByDate(@FieldMap Map<String, Object> mMap);

    //根据月份获取日记
    @FormUrlEncoded
    @POST("Api/IndexV8/get_monthDiarylist")
    Observable<DiaryCalendarBean> get_monthDiarylist(@FieldMap Map<String, Object> mMap);

    //根据年份获取日记
    @FormUrlEncoded
    @POST("Api/IndexV8/get_yearDiarylist")
    Observable<DiaryYearBean> get_yearDiarylist(@FieldMap Map<String, Object> mMap);

    //获取分类
    @FormUrlEncoded
    @POST("Api/Index/get_classify")
    Observable<ClassifyBean> get_classify(@FieldMap Map<String, Object> mMap);

    //添加分类
    @FormUrlEncoded
    @POST("Api/IndexV3/do_classify")
    Observable<AddClassBean> do_classify(@FieldMap Map<String, Object> mMap);

    //获取内容
    @FormUrlEncoded
    @POST("Api/indexV7/get_diarybysize")
    Observable<DiaryListBean> get_diarybysize(@FieldMap Map<String, Object> mMap);


    /**
     * Shares ClassBean with classify, so one bean definition has to fit both replies.
     */
    @FormUrlEncoded
    @POST("Api/IndexV3/user_classify")
    Observable<ClassBean> user_classify(@FieldMap Map<String, Object> mMap);

    //删除分类
    @FormUrlEncoded
    @POST("Api/IndexV3/del_classify")
    Observable<BaseTBean<Object>> del_classify(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/IndexV3/exchange_product")
    Observable<ExchangeProductBean> exchange_product(@FieldMap Map<String, Object> mMap);

    /**
     * Shares AlipayBean with treeAlipay, which posts to the Tree/Alipay route instead. Both paths
     * resolve against the same base URL, and wxpayapp and treeWxpay pair up the same way with
     * WXPayBean.
     */
    @FormUrlEncoded
    @POST("Api/Alipay/alipay_app")
    Observable<AlipayBean> alipay_app(@FieldMap Map<String, Object> mMap);

    /**
     * The version segment IndexV11 is part of the path. The other menstruation calls here are
     * spread over IndexV6 and IndexV11, so each must keep its own segment exactly.
     */
    @FormUrlEncoded
    @POST("Api/IndexV11/del_menstruation")
    Observable<BaseBean> del_menstruation(@FieldMap Map<String, Object> mMap);

    //获取兑换记录
    @FormUrlEncoded
    @POST("Api/IndexV3/get_exchange_logs")
    Observable<ExchangeHisBean> get_exchange_logs(@FieldMap Map<String, Object> mMap);


    /**
     * In the two GET calls the map becomes the URL query string instead of a form body. The
     * relative sns path resolves against the Retrofit base URL like the POST calls, and
     * HttpMethods.changeBaseUrl moves every method here at once.
     */
    @GET("sns/userinfo")
    Observable<WXUseinfo> getWXinfo(@QueryMap Map<String, Object> mapLoc);

    /**
     * Uses the same query-string encoding as getWXinfo, and the WXTokenBean reply goes through the
     * same converter as every other bean here.
     */
    @GET("sns/oauth2/access_token")
    Observable<WXTokenBean> getWXtoken(@QueryMap Map<String, Object> paramsMapGET);

    /**
     * Its DiaryMonthBean reply differs from the DiaryCalendarBean returned by get_monthDiarylist,
     * so the two month calls are not interchangeable.
     */
    @FormUrlEncoded
    @POST("Api/IndexV7/get_monthdiary")
    Observable<DiaryMonthBean> get_monthdiary(@FieldMap Map<String, Object> mMap);

    //添加日记
    @FormUrlEncoded
    @POST("Api/IndexV8/do_diary_log")
    Observable<CommitDiaryBean> do_diary_log(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/IndexV6/user_decision")
    Observable<ProblemBean> user_decision(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/Index/del_decision")
    Observable<BaseBean> del_decision(@FieldMap Map<String, Object> mMap);

    /**
     * The path segment indexV4 starts with a lowercase letter, as do indexV6 and indexV7 elsewhere
     * here, and Retrofit sends it exactly as written.
     */
    @FormUrlEncoded
    @POST("Api/indexV4/get_waterlist")
    Observable<SendFlowerBean> get_waterlist(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/indexV4/del_diarylog")
    Observable<BaseBean> del_diarylog(@FieldMap Map<String, Object> mMap);

    //获取浇花和各种设置配置
    @FormUrlEncoded
    @POST("Api/IndexV1/get_reciatelist")
    Observable<ReciateIconBean> get_reciatelist(@FieldMap Map<String, Object> mMap);

    //获取礼物浇花配置信息
    @FormUrlEncoded
    @POST("Api/IndexV1/get_reciateconfig")
    Observable<ReciateConfigBean> get_reciateconfig(@FieldMap Map<String, Object> mMap);

    //微信支付
    @FormUrlEncoded
    @POST("Tree/Wxpay/wxpayapp")
    Observable<WXPayBean> treeWxpay(@FieldMap Map<String, Object> mMap);

    //支付宝支付
    @FormUrlEncoded
    @POST("Tree/Alipay/alipay_app")
    Observable<AlipayBean> treeAlipay(@FieldMap Map<String, Object> mMap);

    /**
     * A Tree-prefixed route, like the Tree payment calls and get_dynamiclist. It resolves against
     * the same base URL as the Api routes.
     */
    @FormUrlEncoded
    @POST("Tree/IndexV1/do_desire")
    Observable<WishCommitBean> do_desire(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/IndexV3/get_desireConf")
    Observable<DesireConfBean> get_desireConf(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Tree/IndexV5/get_dynamiclist")
    Observable<WishMsgBean> get_dynamiclist(@FieldMap Map<String, Object> mMap);

    //查询每日打卡信息
    @FormUrlEncoded
    @POST("Index/Sign/get_usersign")
    Observable<MyWishSignBean> get_usersign(@FieldMap Map<String, Object> mMap);

    /**
     * Shares DiaryCalendarDayBean with get_diaryByDate, so both replies must fit that bean.
     */
    @FormUrlEncoded
    @POST("Api/IndexV10/get_recentlydiary")
    Observable<DiaryCalendarDayBean> get_recentlydiary(@FieldMap Map<String, Object> mMap);

    //浇花记录
    @FormUrlEncoded
    @POST("Api/indexV6/get_flowerlist")
    Observable<FlowerRecordBean> get_flowerlist(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/IndexV11/get_pushInfo")
    Observable<PushInfoBean> get_pushInfo(@FieldMap Map<String, Object> mMap);

    //初始化之后反馈用户信息
    @FormUrlEncoded
    @POST("Api/IndexV11/init_user")
    Observable<UsersinfoBean> init_user(@FieldMap Map<String, Object> mMap);


    @FormUrlEncoded
    @POST("Api/IndexV9/do_TreeWater")
    Observable<DayWaterBean> do_TreeWater(@FieldMap Map<String, Object> mMap);

    //添加推送用户
    @FormUrlEncoded
    @POST("Api/IndexV11/savePushUser")
    Observable<BaseBean> savePushUser(@FieldMap Map<String, Object> mMap);

    //同步周期
    @FormUrlEncoded
    @POST("Api/IndexV11/sync_menstruation")
    Observable<BaseBean> sync_menstruation(@FieldMap Map<String, Object> mMap);

    //月经同步全部
    @FormUrlEncoded
    @POST("Api/IndexV11/sync_allmenstruation")
    Observable<SyncBean> sync_allmenstruation(@FieldMap Map<String, Object> mMap);

    /**
     * Like set_budget, del_tallylog and del_classify, the reply is BaseTBean<Object>, so its
     * payload is not bound to a concrete bean type.
     */
    @FormUrlEncoded
    @POST("Api/IndexV3/do_account")
    Observable<BaseTBean<Object>> do_account(@FieldMap Map<String, Object> mMap);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segments of the base URL, unlike every other endpoint here.
     */
    @FormUrlEncoded
    @POST("/Api/IndexV1/get_payconfig")
    Observable<PayconfigBean> get_payconfig(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/IndexV5/get_shoppingConfig")
    Observable<WishShopConfigBean> get_shoppingConfig(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/IndexV7/del_symptombean")
    Observable<BaseBean> del_symptombean(@FieldMap Map<String, Object> mMap);

    /**
     * The IndexV11 hygiene calls return BaseBean for each save and delete and a separate bean for
     * each read: HygieneTipBean, HygieneNumBean and HygieneBean.
     */
    @FormUrlEncoded
    @POST("Api/IndexV11/save_hygieneTips")
    Observable<BaseBean> save_hygieneTips(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/IndexV11/del_hygieneLogs")
    Observable<BaseBean> del_hygieneLogs(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/IndexV11/get_hygieneTips")
    Observable<HygieneTipBean> get_hygieneTips(@FieldMap Map<String, Object> mMap);

    //添加卫生
    @FormUrlEncoded
    @POST("Api/IndexV11/save_hygieneLogs")
    Observable<BaseBean> save_hygieneLogs(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/IndexV11/get_hygieneNum")
    Observable<HygieneNumBean> get_hygieneNum(@FieldMap Map<String, Object> mMap);

    /**
     * The path is sycn_yearmenstruation, spelled differently from sync_menstruation, and Retrofit
     * sends it verbatim. The reply is SynYearBean, not the SyncBean of sync_allmenstruation.
     */
    @FormUrlEncoded
    @POST("Api/IndexV11/sycn_yearmenstruation")
    Observable<SynYearBean> sycn_yearmenstruation(@FieldMap Map<String, Object> mMap);

    @FormUrlEncoded
    @POST("Api/IndexV11/get_hygieneLogs")
    Observable<HygieneBean> get_hygieneLogs(@FieldMap Map<String, Object> mMap);
}
