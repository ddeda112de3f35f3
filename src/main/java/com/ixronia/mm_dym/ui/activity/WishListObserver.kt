/*
 * Feeds the wish-sign response into MyWishActivity. It fills the thumbnail strip with a padded
 * copy of the list and shows the first entry in the banner.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import com.ixronia.mm_dym.common.bean.MyWishSignBean
import com.ixronia.mm_dym.net.BaseObserver

class WishListObserver(private val activity: MyWishActivity, context: Context) :
    BaseObserver<MyWishSignBean>(context) {
    override fun toNext(bean: MyWishSignBean) {
        val list = arrayListOf<MyWishSignBean.DataBean>()
        list.addAll(bean.data)
        // Pads with empty entries up to nine slots; for example, 4 signs get 5 placeholders and 12
        // signs get none. With no signs, slot 0 is a placeholder, so nothing is selected and the
        // banner content is hidden.
        while (list.size < 9) {
            list.add(MyWishSignBean.DataBean())
        }
        activity.wishTypeAdapter.setList(list)
        if (list[0].name != null) activity.wishTypeAdapter.setSelectedPosition(0)
        activity.updateBanner(list[0])
    }
}
