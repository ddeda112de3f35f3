/*
 * Applies a profile-update response to the cached user and to the open MineInfoActivity, then
 * saves the user and posts UserinfoMsg(0) on EventBus so other listeners can refresh.
 */
package com.ixronia.mm_dym.ui.activity

import org.greenrobot.eventbus.EventBus
import android.content.Context
import com.bumptech.glide.Glide
import com.ixronia.mm_dym.common.bean.UpdateUserBean
import com.ixronia.mm_dym.common.bean.UserinfoMsg
import com.ixronia.mm_dym.net.BaseObserver
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import user.UserManager

//更新用户信息
public class UpdateUserObserver(private val activity: MineInfoActivity,context: Context):BaseObserver<UpdateUserBean>(context){
    override fun toNext(bean: UpdateUserBean) {
        // Only non-blank fields are applied, so an avatar-only upload sent with an empty name
        // leaves the shown nickname unchanged.
        if (bean.data.nickname !=null && !bean.data.nickname.isBlank()) {
            UserManager.getUser().nickname = bean.data.nickname
            activity.baseBind.name.setText(bean.data.nickname)
        }
        if (bean.data.headimgurl !=null && !bean.data.headimgurl.isBlank()) {
            UserManager.getUser().headimgurl = bean.data.headimgurl
            Glide.with(activity.context).load(UserManager.getUser().headimgurl)
                .transform(CircleCrop())
                .into(activity.baseBind.mineIcon)
        }
        //保存数据
        UserManager.saveUser()
        EventBus.getDefault().post(UserinfoMsg(0))
    }
}
