/*
 * Handles the WeChat SDK callbacks for login, share and mini-program launch, and runs the login
 * chain. startWxLogin sends an authorization request from a BaseActivity. WeChat then delivers its
 * answer to this activity through onCreate or onNewIntent, which pass the intent to handleIntent
 * so that onResp fires. A successful login answer flows through requestAccessToken, fetchUserInfo
 * and loginWithUserInfo, each starting the next from its onNext. Any error along the way shows a
 * toast and finishes the activity. Each subscription is recorded in disposables so onDestroy can
 * cancel whatever is still running.
 */
package com.ixronia.mm_dym.wxapi;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.ixronia.mm_dym.common.base.BaseApplication;
import com.ixronia.mm_dym.common.bean.LoginMsg;
import com.ixronia.mm_dym.common.bean.UsersinfoBean;
import com.ixronia.mm_dym.common.bean.WXTokenBean;
import com.ixronia.mm_dym.common.bean.WXUseinfo;
import com.ixronia.mm_dym.net.HttpMain;
import com.ixronia.mm_dym.net.RxScheduler;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.activity.SplashActivity;
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import base.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;

import app.util.LogUtil;

import api.ApiManager;

import rx.ResultObserver;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onNewIntent calls it directly, so it must be set before any new intent
     * arrives.
     */
    public IWXAPI wxApi;

    /**
     * Filled by the onSubscribe of every observer in the three request methods and read only in
     * onDestroy.
     */
    public List<Disposable> disposables = new ArrayList();



    public static void startWxLogin(Context mContext) {
        // The cast means the caller must be a BaseActivity, because the finishing check and
        // dismissProgress come from that class.
        BaseActivity baseActivity = (BaseActivity) mContext;
        if (baseActivity.isFinishing()) return;
        // A separate API instance from wxApi: the request is sent from the caller, and the reply
        // is delivered later to this activity.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");

        if (iwxapi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            iwxapi.sendReq(req);
        } else {
            Toast.makeText(mContext, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            // No callback will arrive when WeChat is absent, so the caller's progress indicator
            // has to be closed here.
            baseActivity.dismissProgress();
        }
    }

    //第二步用获取到的code换取access tocken
    public final void requestAccessToken(String code) {
        // The code comes from SendAuth.Resp in onResp and is exchanged for a token together with
        // the app credentials.
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_WX_APP_ID");
        params.put("secret", "YOUR_WX_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        ApiManager.getInstance().getApiService().getWXtoken(params)
                .compose(RxScheduler.Obs_io_main()).subscribe(new ResultObserver<WXTokenBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(WXTokenBean wxTokenBean) {
                //第三步开始获取用户信息
                fetchUserInfo(wxTokenBean.getAccess_token(), wxTokenBean.getOpenid());
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.log("微信登录", e.getMessage());
                ToastUtils.showShort("登录失败");
                // Closing the activity triggers onDestroy, which disposes any subscription still
                // in the list.
                finish();
            }

            @Override
            public void onComplete() {

            }
        });

    }


    //获取微信个人信息
    public final void fetchUserInfo(String access_token, String openid) {

        Map<String, Object> params = new HashMap<>();
        params.put("access_token", access_token);
        params.put("openid", openid);
        // Requests the profile fields in the zh_CN language variant.
        params.put("lang", "zh_CN");
        ApiManager.getInstance().getApiService().getWXinfo(params)
                .compose(RxScheduler.Obs_io_main()).subscribe(new ResultObserver<WXUseinfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(WXUseinfo wxUseinfo) {
                loginWithUserInfo(wxUseinfo);
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.log("微信登录", e.getMessage());
                ToastUtils.showShort("登录失败");
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //登录
    public final void loginWithUserInfo(WXUseinfo wxUseinfo) {

        // Sends the WeChat openid, nickname, avatar URL and unionid to the app's own backend,
        // which returns the app user.
        HttpMain.do_login(wxUseinfo.getOpenid(), wxUseinfo.getNickname(), wxUseinfo.getHeadimgurl(), wxUseinfo.getUnionid()).compose(RxScheduler.Obs_io_main()).subscribe(new ResultObserver<UsersinfoBean>() {

            @Override
            public void onNext(UsersinfoBean usersinfoBean) {
                // With no user data the method stops here, leaving the stored user unchanged and
                // the activity open.
                if (usersinfoBean.getData() == null) return;
                // Read before saveUser so it still holds the previous account's id. A different id
                // after saving means another account logged in, and the password settings are
                // cleared.
                String old_id = UserManager.getUser().getId();
                UserManager.saveUser(usersinfoBean.getData());
                if (!old_id.equals(UserManager.getUser().getId()))
                    PasswordSetActivity.Companion.clearPasswordSettings();
                // Example: when isPastDays(1) holds and getIsad() is 1, adSwitch becomes 0; any
                // other getIsad() value gives 1. Otherwise adSwitch keeps its value.
                if (SplashActivity.Companion.isPastDays(1))
                    UserManager.adSwitch = (usersinfoBean.getData().getIsad() == 1) ? 0 : 1;
        /*友盟统计账号*/
                MobclickAgent.onProfileSignIn(UserManager.getUser().getId());
                LogUtil.log("微信登录", "登录成功");
                MainActivity.Companion.setWXlogin(true);

                finish();
                // LoginMsg carries the previous id, so subscribers can tell whether the account
                // changed.
                EventBus.getDefault().post(new LoginMsg(old_id));
                ToastUtils.showShort("登录成功");
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.log("微信登录", e.getMessage());
                ToastUtils.showShort("登录失败");
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //微信登录的回调，做第一步操作
    @Override
    public void onResp(BaseResp baseResp) {

        // Only an OK result goes further; every other errCode closes the activity in the else
        // branch.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp.getType() == 1) {  //微信登录
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        //第一步拿到code
                        requestAccessToken(((SendAuth.Resp) baseResp).code);
                        break;
                    default:
                        finish();
                }


            } else if (baseResp.getType() == 2) {  //微信分享成功
                // Uses the application context because the activity finishes on the next line.
                Toast.makeText(BaseApplication.getContext(), "分享成功", Toast.LENGTH_SHORT).show();
                finish();
            } else if (baseResp.getType() == 19) {  //微信拉起小程序
                WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
                finish();
            }
        } else {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen keeps this entry activity from showing the status bar while it briefly
        // processes the callback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID"); // 将下面的 APP_ID 替换成你刚才申请的 APP_ID
        // If handleIntent throws, the trace is printed and the activity stays open, since no
        // onResp will call finish.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 当微信向第三方应⽤发起请求，会传递过来⼀些数据，所以第三⽅⾯⽤需要处理这些数据并且返回结果
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions that already completed are skipped by the isDisposed check; only live
        // requests are cancelled.
        if (disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this callback rather
        // than the one that started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

}
