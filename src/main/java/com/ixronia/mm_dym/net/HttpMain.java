/*
 * Static request helpers: each method turns its arguments into named request fields and returns an
 * RxJava Observable of the matching response bean. Most methods fill a fresh HashMap and pass that
 * same map both to HttpBuilder.build and to the like-named method on the object it returns, so the
 * map is the only carrier of request data. The multipart calls take other routes: do_userinfo and
 * down_image go through HttpMethods' shared API, and upload builds its own Retrofit instance
 * against UserManager.BASE_URL on every call. Several calls add the device's push registration ID
 * and a 1/0 notification-permission flag, read at call time. The class keeps no fields, so calls
 * share no state.
 */
package com.ixronia.mm_dym.net;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ixronia.mm_dym.common.base.BaseApplication;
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

import app.util.PrefsUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import permission.PermissionManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds only static methods and no fields; each call builds its own parameter map or multipart
 * parts, so nothing set by one request carries over into the next.
 */
public class HttpMain {


    //登录
    public static Observable<UsersinfoBean> do_login(String openid, String nickname, String headimgurl, String unionid) {
        // Sends the four identity values from the caller plus pushid and isnotice. For example, a
        // user who has turned notifications off sends isnotice=0, and any other user sends 1.
        Map<String, Object> map = new HashMap<>();
        map.put("openid", openid);
        map.put("nickname", nickname);
        map.put("headimgurl", headimgurl);
        map.put("unionid", unionid);
        // The registration ID is read from the push SDK at the moment of the call, so a login made
        // earlier than push registration sends whatever the SDK reports then.
        map.put("pushid", JPushInterface.getRegistrationID(BaseApplication.getContext()));
        map.put("isnotice", PermissionManager.getInstance().isNotificationEnabled(BaseApplication.getContext()) ? 1 : 0);
        // The same map goes to build and to the API method, so build sees exactly the fields that
        // will be sent; the other map-based methods here follow this pattern.
        return HttpBuilder.build(map).do_login(map);
    }

    //上传用户信息
    public static Observable<UpdateUserBean> do_userinfo(String name, File file) {

        // A FORM multipart body is built only so its parts can be pulled out; the API method takes
        // the list of parts, not the body.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // uid is added only when the stored login flag is true (a missing key counts as true) and
        // a user object exists; otherwise the form has no uid.
        if (PrefsUtils.getBoolean("USER_IS_LOGIN", true) && UserManager.getUser() != null) {
            multipartBuilder.addFormDataPart("uid", UserManager.getUser().getId());
        }
        // A null or empty name is left out instead of being sent blank, so only the fields the
        // caller supplied appear in the form.
        if (!TextUtils.isEmpty(name)) {
            multipartBuilder.addFormDataPart("name", name);
        }
        // A null or missing file skips the headimg part; with no name, no file and no logged-in
        // user the parts list is empty.
        if (file != null && file.exists()) {
            // The part's filename comes from File.getName, so a path ending in /a.jpg is sent with
            // filename a.jpg.
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            multipartBuilder.addFormDataPart("headimg", file.getName(), fileBody);
        }
        List<MultipartBody.Part> parts = multipartBuilder.build().parts();
        // This call skips HttpBuilder.build and goes straight to HttpMethods' API with the
        // prepared parts.
        return HttpMethods.getInstance().getHttpApi().do_userinfo(parts);
    }


    //更新用户信息
    public static Observable<UsersinfoBean> do_user(String num, String week_num, String time, String date) {
        // period_num, period_week and last_time are always put, even when a caller passes null,
        // since HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("period_num", num);
        map.put("period_week", week_num);
        map.put("last_time", time);
        // birthday is added only for a non-empty date, so do_user(n, w, t, "") sends three keys
        // and no birthday.
        if (!TextUtils.isEmpty(date)) {
            map.put("birthday", date);
        }
        return HttpBuilder.build(map).do_user(map);
    }

    public static Observable<UsersinfoBean> updateBirthday(String date) {
        // Reuses the do_user endpoint with a map holding only birthday; unlike the four-argument
        // do_user, an empty date is still put.
        Map<String, Object> map = new HashMap<>();
        map.put("birthday", date);
        return HttpBuilder.build(map).do_user(map);
    }

    //更新用户通知信息
    public static Observable<UsersinfoBean> do_user(int istip) {
        // Same endpoint as the other do_user overloads, carrying only istip; Java picks this
        // overload by argument type, so do_user(1) lands here.
        Map<String, Object> map = new HashMap<>();
        map.put("istip", istip);
        return HttpBuilder.build(map).do_user(map);
    }

    //初始化用户信息
    public static Observable<UsersinfoBean> init_user(String num, String week_num, String time, String date) {
        // Carries the same fields as the four-argument do_user, plus the push fields, but is sent
        // to init_user instead.
        Map<String, Object> map = new HashMap<>();
        map.put("period_num", num);
        map.put("period_week", week_num);
        map.put("last_time", time);
        if (!TextUtils.isEmpty(date)) {
            map.put("birthday", date);
        }

        map.put("pushid", JPushInterface.getRegistrationID(BaseApplication.getContext()));
        map.put("isnotice", PermissionManager.getInstance().isNotificationEnabled(BaseApplication.getContext()) ? 1 : 0);
        return HttpBuilder.build(map).init_user(map);
    }

    public static Observable<UsersinfoBean> init_user() {
        // Sends only pushid and isnotice to init_user, with no period or birthday fields.
        Map<String, Object> map = new HashMap<>();
        map.put("pushid", JPushInterface.getRegistrationID(BaseApplication.getContext()));
        map.put("isnotice", PermissionManager.getInstance().isNotificationEnabled(BaseApplication.getContext()) ? 1 : 0);
        return HttpBuilder.build(map).init_user(map);
    }


    //删除用户
    public static Observable<BaseBean> del_user(String content) {
        Map<String, Object> map = new HashMap<>();
        // The caller's text is sent under the key desc.
        map.put("desc", content);
        return HttpBuilder.build(map).del_user(map);
    }

    //手机号码登录
    public static Observable<UsersinfoBean> mobile_login(String mobile, String code) {
        // Like do_login, this adds pushid and isnotice alongside the mobile number and code.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("pushid", JPushInterface.getRegistrationID(BaseApplication.getContext()));
        map.put("isnotice", PermissionManager.getInstance().isNotificationEnabled(BaseApplication.getContext()) ? 1 : 0);
        return HttpBuilder.build(map).mobile_login(map);
    }

    //上传反馈
    public static Observable<BaseBean> do_opinion(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        return HttpBuilder.build(map).do_opinion(map);
    }

    //上传日记
    public static Observable<CommitDiaryBean> do_diary_log(String content) {
        Map<String, Object> map = new HashMap<>();
        // type is fixed at 1 for this text-only form; the map overload below leaves type to the
        // caller.
        map.put("type", 1);
        map.put("content", content);
        return HttpBuilder.build(map).do_diary_log(map);
    }

    //上传日记
    public static Observable<CommitDiaryBean> do_diary_log(Map<String, Object> map) {
        // The caller's map is passed through unchanged, so it must already hold every field, type
        // included; nothing is added here.
        return HttpBuilder.build(map).do_diary_log(map);
    }

    //删除日记
    public static Observable<BaseBean> del_diarylog(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return HttpBuilder.build(map).del_diarylog(map);
    }

    //获取日记
    public static Observable<DiaryListBean> get_diarylist(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        return HttpBuilder.build(map).get_diarylist(map);
    }

    //根据size去获取日记
    public static Observable<DiaryListBean> get_diarybysize(int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("size", size);
        return HttpBuilder.build(map).get_diarybysize(map);
    }

    //根据size去获取日记
    public static Observable<DiaryListBean> get_diarybysize(int size, String page) {
        Map<String, Object> map = new HashMap<>();
        // The second argument, though named page, is sent under the key time.
        map.put("size", size);
        map.put("time", page);
        return HttpBuilder.build(map).get_diarybysize(map);
    }

    //获取年度日记
    public static Observable<DiaryYearBean> get_yearDiarylist() {
        HashMap<String, Object> map = new HashMap<>();
        // An empty map is still built, because every HttpBuilder-based call takes one; the request
        // then carries no fields of its own.
        return HttpBuilder.build(map).get_yearDiarylist(map);
    }

    //初始化月历
    public static Observable<CalendarBean> init_calendar(int year, int month) {
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        map.put("month", month);
        return HttpBuilder.build(map).init_calendar(map);
    }

    public static Observable<CalendarDayBean> do_calendarday(Map<String, Object> map) {
        // The caller's map is forwarded as is, with no defaults added.
        return HttpBuilder.build(map).do_calendarday(map);
    }

    //获取每一天的数据
    public static Observable<CalendarDayBean> get_calendarday(String day) {
        Map<String, Object> map = new HashMap<>();
        // The day string is sent under ctime.
        map.put("ctime", day);
        return HttpBuilder.build(map).get_calendarday(map);
    }

    //获取记录
    public static Observable<SyncBean> get_menstruation() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_menstruation(map);
    }

    //查询订单
    public static Observable<QueryOrderBean> query_order(int orderid) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderid);
        return HttpBuilder.build(map).query_order(map);
    }

    //记账部分
    //获取所有的账还
    public static Observable<AccountBean> get_account() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_account(map);
    }

    //添加账还
    public static Observable<BaseTBean<Object>> do_account(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", content);
        return HttpBuilder.build(map).do_account(map);
    }

    //获取流水
    public static Observable<UserHisBean> init_days(int count, int page) {
        Map<String, Object> map = new HashMap<>();
        // The count argument is sent under the key month, next to page.
        map.put("month", count);
        map.put("page", page);
        return HttpBuilder.build(map).init_days(map);
    }

    //获取指定时间的流水
    public static Observable<UserHisBean> get_tally(int year, String month, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        // month is left out when null or empty, so get_tally(y, "", 1) sends only year and page.
        if (!TextUtils.isEmpty(month)) {
            map.put("month", month);
        }
        map.put("page", page);
        return HttpBuilder.build(map).get_tally(map);
    }

    //获取指定时间、收支类型的流水
    public static Observable<UserHisBean> get_tally(int year, String month, int page, int income) {
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        if (!TextUtils.isEmpty(month)) {
            map.put("month", month);
        }
        map.put("page", page);
        // Same as the three-argument get_tally, with income added to filter by that value.
        map.put("income", income);
        return HttpBuilder.build(map).get_tally(map);
    }

    //导出流水
    public static Observable<UserHisBean> export_tally(int year, String month) {
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        // Unlike get_tally, month is always put here, even when empty.
        map.put("month", month);
        return HttpBuilder.build(map).export_tally(map);
    }

    public static Observable<BudgetBean> init_budget(int year, int month) {
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        map.put("month", month);
        return HttpBuilder.build(map).init_budget(map);
    }

    //设置预算
    public static Observable<BaseTBean<Object>> set_budget(String id) {
        Map<String, Object> map = new HashMap<>();
        // The argument named id is sent under the key money.
        map.put("money", id);
        return HttpBuilder.build(map).set_budget(map);
    }

    //获取流水详情
    public static Observable<BillDetailBean> get_tallydetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return HttpBuilder.build(map).get_tallydetail(map);
    }

    //获取分类数据
    public static Observable<ClassifyBean> get_classify(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Sends type to get_classify; classify and user_classify below send the same single key to
        // their own endpoints and return ClassBean instead.
        return HttpBuilder.build(map).get_classify(map);
    }

    //获取分类
    public static Observable<ClassBean> classify(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        return HttpBuilder.build(map).classify(map);
    }

    //获取用户自定义分类
    public static Observable<ClassBean> user_classify(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        return HttpBuilder.build(map).user_classify(map);
    }

    //自定义分类
    public static Observable<AddClassBean> do_classify(String id, int pid) {
        Map<String, Object> map = new HashMap<>();
        // The argument named id is sent as name and pid as type.
        map.put("name", id);
        map.put("type", pid);
        return HttpBuilder.build(map).do_classify(map);
    }

    //删除自定义分类
    public static Observable<BaseTBean<Object>> del_classify(String id, int pid) {
        Map<String, Object> map = new HashMap<>();
        // id is sent as classid and pid as isdel.
        map.put("classid", id);
        map.put("isdel", pid);
        return HttpBuilder.build(map).del_classify(map);
    }

    //上传账单
    public static Observable<RecordResultBean> do_tallylog(Map<String, Object> map) {
        // The caller's map is forwarded unchanged; every bill field must already be in it.
        return HttpBuilder.build(map).do_tallylog(map);
    }

    //删除流水
    public static Observable<BaseTBean<Object>> del_tallylog(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return HttpBuilder.build(map).del_tallylog(map);
    }


    //获取月的数据
    public static Observable<DiaryMonthBean> get_monthdiary(int year, int month) {
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        map.put("month", month);
        return HttpBuilder.build(map).get_monthdiary(map);
    }

    //上传图片
    public static Observable<UpImgBean> down_image(String path) {
        // Wraps the file at path as one part named file, using the file's own name, so a path
        // ending in /x.png is sent with filename x.png; it goes through HttpMethods like
        // do_userinfo.
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        return HttpMethods.getInstance().getHttpApi().down_image(part);
    }

    //发送短信验证吗
    public static Observable<BaseBean> send_sms(String path) {
        Map<String, Object> map = new HashMap<>();
        // The argument, named path, is sent under mobile.
        map.put("mobile", path);
        return HttpBuilder.build(map).send_sms(map);
    }

    //获取兑换记录
    public static Observable<ExchangeHisBean> get_exchange_logs() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_exchange_logs(map);
    }

    //修改密码
    public static Observable<BaseBean> set_pwd(String code, String mobile, String type) {
        Map<String, Object> map = new HashMap<>();
        // type must be non-null, since equals is called on it. pwd is put only when type is "0",
        // so set_pwd("c", "", "1") sends type alone.
        if (type.equals("0")) {
            map.put("pwd", code);
        }
        // The argument named mobile is sent under the key email, and only when non-empty.
        if (!TextUtils.isEmpty(mobile)) {
            map.put("email", mobile);
        }
        map.put("type", type);
        return HttpBuilder.build(map).set_pwd(map);
    }

    //新闻
    public static Observable<ArticleBean> get_article() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_article(map);
    }

    //笑话
    public static Observable<JokeBean> get_joke(String type, String id) {
        Map<String, Object> map = new HashMap<>();
        // The first argument goes out as classid. id must be non-null; when it is "0" it is left
        // out, so the request carries classid only.
        map.put("classid", type);
        if (!id.equals("0")) {
            map.put("id", id);
        }
        return HttpBuilder.build(map).get_joke(map);
    }

    //聚合api
    public static Observable<ResponseBody> juhe(String name, String conName) {
        Map<String, Object> map = new HashMap<>();
        // name is sent as consName and conName as type; the raw ResponseBody comes back unparsed,
        // so the caller must decode it.
        map.put("consName", name);
        map.put("type", conName);
        return HttpBuilder.build(map).juhe(map);
    }

    //兑换礼品
    public static Observable<ExchangeProductBean> exchange_product(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return HttpBuilder.build(map).exchange_product(map);
    }

    //添加pushid
    public static Observable<BaseBean> savePushUser(Map<String, Object> map) {
        // This puts pushid into the caller's own map, so the map must be mutable, and after the
        // call it also holds pushid.
        String id = JPushInterface.getRegistrationID(BaseApplication.getContext());
        map.put("pushid", id);
        return HttpBuilder.build(map).savePushUser(map);
    }

    //获取时间段内的日记
    public static Observable<DiaryCalendarBean> get_monthDiarylist(String start, String end) {
        Map<String, Object> map = new HashMap<>();
        // start and end are passed through as strings, with no check on their order.
        map.put("start", start);
        map.put("end", end);
        return HttpBuilder.build(map).get_monthDiarylist(map);
    }

    //获取指定日期的日记
    public static Observable<DiaryCalendarDayBean> get_diaryByDate(String day, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("date", day);
        map.put("page", page);
        return HttpBuilder.build(map).get_diaryByDate(map);
    }

    //symptoms
    public static Observable<SymptomsBean> get_sysptom(String symptoms) {
        Map<String, Object> map = new HashMap<>();
        // The symptom string is sent under ids as given.
        map.put("ids", symptoms);
        return HttpBuilder.build(map).get_sysptom(map);
    }

    //添加symptomlist
    public static Observable<BaseBean> sysn_symptombean(String item) {
        Map<String, Object> map = new HashMap<>();
        // The item string is sent under menstruas.
        map.put("menstruas", item);
        return HttpBuilder.build(map).sysn_symptombean(map);
    }

    //删除symptomlist
    public static Observable<BaseBean> del_symptombean(String item) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", item);
        return HttpBuilder.build(map).del_symptombean(map);
    }

    //同步经期
    public static Observable<BaseBean> sync_menstruation(String timestamp) {
        Map<String, Object> map = new HashMap<>();
        // The argument named timestamp is sent under menstruas.
        map.put("menstruas", timestamp);
        return HttpBuilder.build(map).sync_menstruation(map);
    }

    //同步时间段内的经期
    public static Observable<SynYearBean> sycn_yearmenstruation(long begin, long end, String timestamp) {
        Map<String, Object> map = new HashMap<>();
        // begin and end go out as longs, with the third argument sent under menstruas.
        map.put("begin", begin);
        map.put("end", end);
        map.put("menstruas", timestamp);
        return HttpBuilder.build(map).sycn_yearmenstruation(map);
    }

    //获取心愿配置
    public static Observable<DesireConfBean> get_desireConf() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_desireConf(map);
    }

    //添加wishlist
    public static Observable<WishCommitBean> do_desire(String content, String lasttime, String keycode, int isordinary) {
        Map<String, Object> map = new HashMap<>();
        // content is sent as name, lasttime as desc and keycode as type, next to the isordinary
        // flag.
        map.put("name", content);
        map.put("desc", lasttime);
        map.put("type", keycode);
        map.put("isordinary", isordinary);
        return HttpBuilder.build(map).do_desire(map);
    }

    public static Observable<ProblemBean> user_decision() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).user_decision(map);
    }

    //撤销决定宝典
    public static Observable<BaseBean> del_decision(String id) {
        Map<String, Object> map = new HashMap<>();
        // The single id names the record to remove.
        map.put("id", id);
        return HttpBuilder.build(map).del_decision(map);
    }

    //获取商城配置
    public static Observable<WishShopConfigBean> get_shoppingConfig() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_shoppingConfig(map);
    }

    public static Observable<MyWishSignBean> get_usersign() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_usersign(map);
    }

    //获取动态列表
    public static Observable<WishMsgBean> get_dynamiclist() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_dynamiclist(map);
    }

    //获取卫生提醒
    public static Observable<HygieneTipBean> get_hygieneTips() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_hygieneTips(map);
    }

    //保存卫生提醒
    public static Observable<BaseBean> save_hygieneTips(int type, String path, String time) {
        Map<String, Object> map = new HashMap<>();
        // type is sent as ishygiene, path as content and time as times.
        map.put("ishygiene", type);
        map.put("content", path);
        map.put("times", time);
        return HttpBuilder.build(map).save_hygieneTips(map);
    }

    //保存卫生记录
    public static Observable<BaseBean> save_hygieneLogs(HygieneBean.DataBean dataBean) {
        Map<String, Object> map = new HashMap<>();
        // dataBean must be non-null. id is put only when non-empty, so a record with no id sends
        // type and time only.
        if (!TextUtils.isEmpty(dataBean.getId())) {
            map.put("id", dataBean.getId());
        }
        map.put("type", dataBean.getType());
        // The record's change time is sent under the key time.
        map.put("time", dataBean.getChange_time());
        return HttpBuilder.build(map).save_hygieneLogs(map);
    }

    //删除卫生记录
    public static Observable<BaseBean> del_hygieneLogs(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return HttpBuilder.build(map).del_hygieneLogs(map);
    }

    //获取卫生记录数量
    public static Observable<HygieneNumBean> get_hygieneNum(String time) {
        Map<String, Object> map = new HashMap<>();
        // The time string is sent under date; get_hygieneLogs below uses the same key.
        map.put("date", time);
        return HttpBuilder.build(map).get_hygieneNum(map);
    }

    //获取卫生记录
    public static Observable<HygieneBean> get_hygieneLogs(String time) {
        Map<String, Object> map = new HashMap<>();
        map.put("date", time);
        return HttpBuilder.build(map).get_hygieneLogs(map);
    }

    //获取makedays
    public static Observable<MakedaysBean> get_makedays() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_makedays(map);
    }

    //添加makedays
    public static Observable<BaseBean> do_makedays(String content, int type, String time, int remind, String id) {
        Map<String, Object> map = new HashMap<>();
        // type is sent as repeat, time as retime and remind as istip.
        map.put("content", content);
        map.put("repeat", type);
        map.put("retime", time);
        map.put("istip", remind);
        // id is added only when non-empty, so the same call serves records with and without an id.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        return HttpBuilder.build(map).do_makedays(map);
    }

    public static Observable<BaseBean> do_sortdays(String id) {
        Map<String, Object> map = new HashMap<>();
        // Sends one id and nothing else to do_sortdays.
        map.put("id", id);
        return HttpBuilder.build(map).do_sortdays(map);
    }

    //删除makedays
    public static Observable<BaseBean> del_makedays(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return HttpBuilder.build(map).del_makedays(map);
    }

    public static Observable<SendFlowerBean> get_waterlist() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_waterlist(map);
    }

    //浇水
    public static Observable<DayWaterBean> do_TreeWater() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).do_TreeWater(map);
    }

    //获取支付配置
    public static Observable<PayconfigBean> get_payconfig() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_payconfig(map);
    }

    //微信支付
    public static Observable<WXPayBean> wxpayapp() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).wxpayapp(map);
    }

    //支付宝支付
    public static Observable<AlipayBean> alipay_app() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).alipay_app(map);
    }

    //心愿微信支付
    public static Observable<WXPayBean> treeWxpay(String id) {
        Map<String, Object> map = new HashMap<>();
        // The id is sent as desireid; treeAlipay below uses the same key for its own endpoint.
        map.put("desireid", id);
        return HttpBuilder.build(map).treeWxpay(map);
    }

    //心愿支付宝支付
    public static Observable<AlipayBean> treeAlipay(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("desireid", id);
        return HttpBuilder.build(map).treeAlipay(map);
    }

    //经期图表
    public static Observable<ChartsBean> menses_charts() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).menses_charts(map);
    }

    //症状图表
    public static Observable<SymptomChartsBean> symptom_charts() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).symptom_charts(map);
    }

    //添加symptom
    public static Observable<ResponseBody> do_symptom(String date) {
        Map<String, Object> map = new HashMap<>();
        // The argument named date is sent as name, and the raw ResponseBody is returned for the
        // caller to parse.
        map.put("name", date);
        return HttpBuilder.build(map).do_symptom(map);
    }

    //获取经期记录
    public static Observable<PeriodRecordBean> menses_log(String year) {
        Map<String, Object> map = new HashMap<>();
        // year is passed as a string, unlike the int year used by the calendar and bill calls.
        map.put("year", year);
        return HttpBuilder.build(map).menses_log(map);
    }

    //搜索流水
    public static Observable<UserHisBean> search_tally(String content, int page) {
        Map<String, Object> map = new HashMap<>();
        // The search text and page number are sent together.
        map.put("search", content);
        map.put("page", page);
        return HttpBuilder.build(map).search_tally(map);
    }

    //获取统计详情
    public static Observable<StatisDetailBean> statis_detail(int id, int date, int page, String slot) {
        Map<String, Object> map = new HashMap<>();
        // Exactly one of month and slot is sent: an empty slot sends month=date, and a slot of "w"
        // sends slot only, with date unused.
        if (TextUtils.isEmpty(slot)) {
            map.put("month", date);
        } else {
            map.put("slot", slot);
        }
        map.put("id", id);
        map.put("page", page);
        return HttpBuilder.build(map).statis_detail(map);
    }

    //获取图表
    public static Observable<ChartBean> get_chart(int id, int date) {
        Map<String, Object> map = new HashMap<>();
        // id is sent as type and date as slot, both as ints.
        map.put("type", id);
        map.put("slot", date);
        return HttpBuilder.build(map).get_chart(map);
    }

    //同步全部经期数据
    public static Observable<SyncBean> sync_allmenstruation(String date, String menstruas, String symptom) {
        Map<String, Object> map = new HashMap<>();
        // date is sent as menstruas, menstruas as menstruasday and symptom under its own name.
        map.put("menstruas", date);
        map.put("menstruasday", menstruas);
        map.put("symptom", symptom);
        return HttpBuilder.build(map).sync_allmenstruation(map);
    }

    //同步经期日
    public static Observable<BaseBean> sysn_menstruationday(String date, int time) {
        Map<String, Object> map = new HashMap<>();
        // date is sent as menstruas and time as type.
        map.put("menstruas", date);
        map.put("type", time);
        return HttpBuilder.build(map).sysn_menstruationday(map);
    }

    //删除经期
    public static Observable<BaseBean> del_menstruation(String date) {
        Map<String, Object> map = new HashMap<>();
        // The date string is sent under begin.
        map.put("begin", date);
        return HttpBuilder.build(map).del_menstruation(map);
    }

    public static Observable<FlowerRecordBean> get_flowerlist() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_flowerlist(map);
    }

    public static Observable<ReciateIconBean> get_reciatelist() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_reciatelist(map);
    }

    //获取最近的日记
    public static Observable<DiaryCalendarDayBean> get_recentlydiary(int page) {
        Map<String, Object> map = new HashMap<>();
        // The page number is the only field sent.
        map.put("page", page);
        return HttpBuilder.build(map).get_recentlydiary(map);
    }

    public static Observable<ReciateConfigBean> get_reciateconfig() {
        HashMap<String, Object> map = new HashMap<>();
        return HttpBuilder.build(map).get_reciateconfig(map);
    }


    //获取推送信息
    public static Observable<PushInfoBean> get_pushInfo() {
        Map<String, Object> map = new HashMap<>();
        // Sends the same push registration ID and notification flag as the login calls.
        map.put("pushid", JPushInterface.getRegistrationID(BaseApplication.getContext()));
        map.put("isnotice", PermissionManager.getInstance().isNotificationEnabled(BaseApplication.getContext()) ? 1 : 0);
        return HttpBuilder.build(map).get_pushInfo(map);
    }

    //上传图片
    public static Observable<UploadImgBean> upload(List<String> path, final int position) {
        // A position at or past the end of the list returns a success-shaped bean (200, empty
        // strings) with no request; for a list of three, position 3 yields that bean with index 3.
        if (path.size() <= position) {
            return Observable.just(new UploadImgBean(200, "", "", position));
        }
        // A path starting with http is returned as is in the bean's third field, with no upload.
        if (path.get(position).startsWith("http")) {
            return Observable.just(new UploadImgBean(200, "", path.get(position), position));
        }
        File file = new File(path.get(position));
        // A local file that does not exist produces an error Observable carrying the message,
        // instead of a request.
        if (!file.exists()) {
            return Observable.error(new Throwable("获取图片失败"));
        }

        //自定义retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UserManager.BASE_URL)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // The Retrofit just built is made on every call with no client set, so it uses Retrofit's
        // default OkHttp client along with CustomGsonConverterFactory and the RxJava2 adapter.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // index carries the list position as text, for example position 2 sends "2".
        multipartBuilder.addFormDataPart("index", position + "");
        // uid follows the same rule as in do_userinfo: the login flag (true when missing) and a
        // non-null user.
        if (PrefsUtils.getBoolean("USER_IS_LOGIN", true) && UserManager.getUser() != null) {
            multipartBuilder.addFormDataPart("uid", UserManager.getUser().getId());
        }
        if (file.exists()) {
            // The part is named file and takes the local file's name.
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            multipartBuilder.addFormDataPart("file", file.getName(), fileBody);
        }
        List<MultipartBody.Part> parts = multipartBuilder.build().parts();
        // The parts are sent through HttpApi.upload on this call's own Retrofit instance.
        return retrofit.create(HttpApi.class).upload(parts);
    }

}
