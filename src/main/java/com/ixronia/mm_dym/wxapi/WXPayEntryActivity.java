/*
 * Receives WeChat Pay results and rebroadcasts them over EventBus as PayMsg events. onCreate and
 * onNewIntent pass each incoming intent to the SDK's handleIntent, which calls onResp. Pay-type
 * responses close the activity and turn the SDK error code into a PayMsg; other response types are
 * ignored.
 */
package com.ixronia.mm_dym.wxapi;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.ixronia.mm_dym.common.bean.PayMsg;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate before the first handleIntent; onNewIntent relies on it already existing.
     */
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        api.handleIntent(getIntent(), this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent reflects the latest pay callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The activity is finished before posting, so subscribers act after this screen has
            // been asked to close.
            finish();
            // Codes: -1 posts PayMsg(1, "支付失败"), -2 posts PayMsg(2), and 0 posts PayMsg(0); any
            // other code posts nothing.
            switch (resp.errCode) {
                case -1:  //支付错误
                    EventBus.getDefault().post(new PayMsg(1, "支付失败"));
                    break;
                case -2:  //支付取消
                    EventBus.getDefault().post(new PayMsg(2));
                    break;
                case 0:  //支付成功
                    EventBus.getDefault().post(new PayMsg(resp.errCode));
                    break;
            }
        }
    }
}
