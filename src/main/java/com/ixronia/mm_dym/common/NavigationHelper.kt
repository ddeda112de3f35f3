/*
 * Gathers two kinds of shared helpers in one object that holds no fields: network calls that push
 * period, period-day and symptom data or delete a period, and methods that build Intents with
 * fixed extras to open screens. Each sync call turns its list into one JSON string with Gson,
 * composes the request through RxScheduler.Obs_io_main and subscribes a BaseObserver bound to the
 * calling activity. Only syncMenstruationDay acts on success, by posting a DiaryMsg on the default
 * EventBus; the other calls ignore the success body and only log errors. Diary access is gated by
 * Welfarefragment's lock flag and the stored password type before DiaryListActivity opens.
 */
package com.ixronia.mm_dym.common

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus
import base.BaseBindingFragment
import app.util.JsonUtils
import app.util.LogUtil
import com.ixronia.local_music.ui.video.secret.PassWordActivity
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.DiaryListBean
import com.ixronia.mm_dym.common.bean.DiaryMsg
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomBean
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.DiaryListActivity
import com.ixronia.mm_dym.ui.activity.ForgetPwdActivity
import com.ixronia.mm_dym.ui.activity.HygieneHisActivity
import com.ixronia.mm_dym.ui.activity.LookPhotoActivity
import com.ixronia.mm_dym.ui.activity.SplashActivity
import com.ixronia.mm_dym.ui.activity.StartPasswordActivity
import com.ixronia.mm_dym.ui.activity.SymptomsActivity
import com.ixronia.mm_dym.ui.activity.WebViewActivity
import com.ixronia.mm_dym.ui.activity.WebViewCommonActivity
import com.ixronia.mm_dym.ui.activity.WishActivity
import com.ixronia.mm_dym.ui.activity.WishingTreeActivity
import com.ixronia.mm_dym.ui.activity.WriteDiaryActivity
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity
import com.ixronia.mm_dym.ui.fragment.Welfarefragment
import manager.PeriodManager
import user.UserManager
import org.joda.time.LocalDate

/* 页面跳转和通用功能 */
object NavigationHelper {

    //删除经期
    fun deleteMenstruation(activity: AppCompatActivity, beginTime: String) {
        // The period to delete is identified only by its beginTime string; the success body is
        // ignored here, so any follow-up on the caller's side must not wait on this method.
        HttpMain.del_menstruation(beginTime)
            .compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<BaseBean>(activity) {
                override fun toNext(bean: BaseBean) {
                }

                // Errors are only logged, not rethrown or shown, so a failed request leaves local
                // and server data out of step without notice from this method.
                override fun onError(e: Throwable) {
                    LogUtil.log("测试", e.message)
                }
            })
    }

    //更新经期信息
    fun syncMenstruation(activity: AppCompatActivity, list: List<MenstruationBean>) {
        // The whole list goes up as one JSON string; an empty list is still sent, as the Gson
        // array "[]".
        HttpMain.sync_menstruation(JsonUtils.getGson().toJson(list))
            .compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<BaseBean>(activity) {
                override fun toNext(bean: BaseBean) {
                }

                override fun onError(e: Throwable) {
                    LogUtil.log("测试", e.message)
                }
            })
    }

    //更新经期日信息
    fun syncMenstruationDay(activity: AppCompatActivity, list: List<MenstruationDayBean>, day: Int) {
        // day travels with the JSON list and also decides, in toNext, whether a refresh message is
        // posted.
        HttpMain.sysn_menstruationday(JsonUtils.getGson().toJson(list), day).compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<BaseBean>(activity) {
                override fun toNext(bean: BaseBean) {
                    // The size check makes list[0] safe to read. Example: day 0 with one entry
                    // posts DiaryMsg(2, date of that entry); day 0 with two entries, or day 3 with
                    // one, posts nothing.
                    if (day == 0 && list.size == 1) {//更新装态
                        EventBus.getDefault().post(DiaryMsg(2, LocalDate(list[0].ctime)))
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtil.log("测试", e.message)
                }
            })
    }

    //更新症状到网络
    fun syncSymptoms(activity: AppCompatActivity, list: List<SymptomBean>) {
        HttpMain.sysn_symptombean(JsonUtils.getGson().toJson(list))
            .compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<BaseBean>(activity) {
                override fun toNext(bean: BaseBean) {
                }

                override fun onError(e: Throwable) {
                    LogUtil.log("测试", e.message)
                }
            })
    }

    //打开用户协议
    fun openUserAgreement(context: Context) {
        // WebViewCommonActivity reads the "title" and "url" extras; the page path is appended to
        // UserManager.BASE_URL.
        val intent = Intent(context, WebViewCommonActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", UserManager.BASE_URL + "Index/index/agreement")
        context.startActivity(intent)
    }

    //打开日记本日历
    fun toDiaryCalendar(activity: FragmentActivity, localDate: LocalDate) {
        // When locked, password type 1 routes through PassWordActivity with type 0, lockType 3 and
        // the date; type 2 uses the fingerprint prompt; any other type value falls through the
        // when and opens nothing.
        if (Welfarefragment.isLocked()) {
            when (PasswordSetActivity.getPasswordType()) {
                1 -> { // app密码
                    openPassWordWithDate(activity, 0, 3, localDate)
                }
                2 -> { // 指纹密码
                    // The callback runs after the prompt finishes; only a true result clears the
                    // shared lock and opens the list, while a false result leaves the lock set and
                    // stays on the current screen.
                    val fingerprintBean = PasswordSetActivity.createFingerprintBean(activity) { result ->
                        if (result) {
                            Welfarefragment.setLocked(false)
                            activity.startActivity(Intent(activity, DiaryListActivity::class.java).apply {
                                putExtra("localDate", localDate)
                            })
                        }
                    }
                    // The prompt only appears once authenticate is called; the callback above
                    // fires later.
                    fingerprintBean.biometricPrompt.authenticate(fingerprintBean.promptInfo)
                }
            }
        } else {
            // Unlocked path opens the list directly with the same "localDate" extra that the
            // locked paths carry; Joda's LocalDate is Serializable, so it goes in as a
            // Serializable extra.
            activity.startActivity(Intent(activity, DiaryListActivity::class.java).apply {
                putExtra("localDate", localDate)
            })
        }
    }

    //打开忘记密码页面
    fun openForgetPassword(context: Context, type: Int) {
        val intent = Intent(context, ForgetPwdActivity::class.java)
        intent.putExtra("type", type)
        context.startActivity(intent)
    }

    //打开卫生历史
    fun openHygieneHistory(context: Context, localDate: LocalDate) {
        val intent = Intent(context, HygieneHisActivity::class.java)
        intent.putExtra("date", localDate)
        context.startActivity(intent)
    }

    //预览大图
    fun openLookPhoto(context: Context, index: Int, imgList: List<String>, isEdit: Boolean = false) {
        val intent = Intent(context, LookPhotoActivity::class.java)
        intent.putExtra("index", index)
        // The image list is passed as a JSON string rather than a list extra, so LookPhotoActivity
        // has to parse it; index selects the image to show first.
        intent.putExtra("imgList", JsonUtils.returnJson(imgList))
        intent.putExtra("isEdit", isEdit)
        context.startActivity(intent)
    }

    //打开我的许愿树
    fun openMyWishTree(context: Context) {
        val intent = Intent(context, WishingTreeActivity::class.java)
        intent.putExtra("title", "许愿树")
        intent.putExtra("color", "#FFFFFF")
        // The user id is appended after "uid=", so UserManager.getUser() has to return a user for
        // this URL to be built.
        intent.putExtra("url", UserManager.BASE_URL + "Tree/IndexV5/mydesire?uid=" + UserManager.getUser().id)
        // isWhite is 1 here and 0 in openWishTree, together with a different color and page path.
        intent.putExtra("isWhite", 1)
        context.startActivity(intent)
    }

    //打开密码页面
    fun openPassWord(context: Context, type: Int, lockType: Int) {
        val intent = Intent(context, PassWordActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("lockType", lockType)
        context.startActivity(intent)
    }

    //打开密码页面并带上日期
    fun openPassWordWithDate(context: Context, type: Int, lockType: Int, localDate: LocalDate) {
        // Same extras as openPassWord plus "localDate", which toDiaryCalendar uses so the date
        // survives the password check.
        val intent = Intent(context, PassWordActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("lockType", lockType)
        intent.putExtra("localDate", localDate)
        context.startActivity(intent)
    }

    //打开日记密码页面
    fun openPasswordPage(context: Context) {
        // With no diary password yet, the user goes to StartPasswordActivity; otherwise to
        // PasswordSetActivity to manage the existing one.
        if (!PeriodManager.isPasswordSet()) {
            context.startActivity(Intent(context, StartPasswordActivity::class.java))
        } else {
            context.startActivity(Intent(context, PasswordSetActivity::class.java))
        }
    }

    //打开隐私政策
    fun openPrivacyPolicy(context: Context) {
        val intent = Intent(context, WebViewCommonActivity::class.java)
        intent.putExtra("title", "隐私政策")
        intent.putExtra("url", UserManager.BASE_URL + "Index/index/privacy")
        context.startActivity(intent)
    }

    //打开写症状页面
    fun openSymptoms(fragment: BaseBindingFragment<*>, state: Int, dayTime: Long, category: Int) {
        val intent = Intent(fragment.context, SymptomsActivity::class.java)
        // isJingqi is true only for state 2; every other state sends false.
        intent.putExtra("isJingqi", state == 2)
        intent.putExtra("dayTime", dayTime)
        // Category maps to the "type" extra: -1 gives 1; 4, 5, 6 and 8 give 1; 7 gives 2; anything
        // else, such as 0 or 3, gives 0. Example: category 7 puts type 2.
        if (category != -1) {
            when (category) {
                4, 5, 6, 8 -> {
                    intent.putExtra("type", 1)
                }
                7 -> {
                    intent.putExtra("type", 2)
                }
                else -> {
                    intent.putExtra("type", 0)
                }
            }
        } else {
            intent.putExtra("type", 1)
        }
        // Launching from the fragment with request code 1002 sends the result to that fragment; if
        // the fragment has no activity, the call is skipped and nothing opens.
        fragment.activity?.startActivityFromFragment(fragment, intent, 1002)
    }

    //打开许愿树
    fun openWishTree(context: Context) {
        // Unlike openMyWishTree, this opens the main tree page, uses color "#5763F1" and isWhite
        // 0, and adds an isshow query parameter.
        val intent = Intent(context, WishingTreeActivity::class.java)
        intent.putExtra("title", "许愿树")
        intent.putExtra("color", "#5763F1")
        // isshow takes its value from SplashActivity.isPastDays(1).
        intent.putExtra("url", UserManager.BASE_URL + "Tree/IndexV5/index?uid=" + UserManager.getUser().id + "&isshow=" + SplashActivity.isPastDays(1))
        intent.putExtra("isWhite", 0)
        context.startActivity(intent)
    }

    //打开幸运许愿签
    fun openLuckyWish(context: Context) {
        val intent = Intent(context, WishActivity::class.java)
        intent.putExtra("title", "幸运许愿签")
        // The user id is appended to wishUrl with no separator, so wishUrl must already end where
        // the id belongs.
        intent.putExtra("url", UserManager.wishUrl + UserManager.getUser().id)
        context.startActivity(intent)
    }

    //写日记页面
    fun openWriteDiary(context: Context, bean: DiaryListBean.DataBean?, date: LocalDate? = null, isShowMood: Boolean = true) {
        context.startActivity(Intent(context, WriteDiaryActivity::class.java).apply {
            // A null bean or date is simply left out, so WriteDiaryActivity sees no such extra;
            // isShowMood is always put and defaults to true.
            bean?.let {
                putExtra("bean", it)
            }
            date?.let {
                putExtra("localDate", it)
            }
            putExtra("isShowMood", isShowMood)
        })
    }

    //打开如何添加组件help
    fun openAddComponentHelp(context: Context) {
        // Uses WebViewActivity rather than WebViewCommonActivity, with the same "url" and "title"
        // extra keys.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", UserManager.BASE_URL + "Index/Index/explain")
        intent.putExtra("title", "如何添加组件")
        context.startActivity(intent)
    }
}
