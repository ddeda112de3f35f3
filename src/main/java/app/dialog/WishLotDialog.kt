/*
 * Offers a choice between two wish plaques in a dialog whose two layouts, lay1 and lay2, slide in
 * and out of view. The constructor stores the image URL, title and callback. initView2 fills both
 * layouts from the same image and title and wires the close, switch and confirm buttons. onClick
 * routes lotLeft and lotRight taps to switchLot, and the two confirm buttons report 0 or 1 through
 * the callback.
 */
package app.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import app.util.ScreenUtils
import app.util.SpanTextBuilder
import base.BaseBindingDialogFragment
import com.bumptech.glide.Glide
import com.ixronia.mm_dym.databinding.DialogWishLotBinding

class WishLotDialog() : BaseBindingDialogFragment<DialogWishLotBinding>(), View.OnClickListener {
    private var callback: ((Int) -> Unit)? = null
    private var type: String = ""
    private var imageUrl: String = ""
    private var lotTitle: String = ""
    private var nowMoney: String = ""
    private var oldMoney: String = ""

    constructor(
        type: String,
        imgUrl: String,
        lotTitle: String,
        nowMoney: String,
        oldMoney: String,
        callback: ((Int) -> Unit)?
    ) : this() {
        this.type = type
        this.imageUrl = imgUrl
        this.lotTitle = lotTitle
        this.nowMoney = nowMoney
        this.oldMoney = oldMoney
        this.callback = callback
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView2(view: View) {
        binding.close1.setOnClickListener {
            dismissDialog()
        }
        binding.close2.setOnClickListener {
            dismissDialog()
        }
        binding.info.text = SpanTextBuilder.from("仅有")
            .append("3天免费").color(Color.parseColor("#FFD800"))
            .append("体验时间，选择")
            .append("精品许愿牌").color(Color.parseColor("#FFD800"))
            .append("\n永久挂上许愿树，早日实现愿望")
            .build()
        // Both plaque images and both title views get the same URL and title, so the two layouts
        // show the same plaque data.
        Glide.with(context).load(imageUrl).into(binding.lot1)
        Glide.with(context).load(imageUrl).into(binding.lotLeft)
        binding.lot2.text = lotTitle
        binding.lotRight.text = lotTitle
        binding.lotRight.setOnClickListener(this)
        binding.lotLeft.setOnClickListener(this)
        // Each confirm button dismisses and then reports its index: commit1 sends 0 and commit2
        // sends 1.
        binding.commit1.setOnClickListener {
            dismissDialog()
            callback?.invoke(0)
        }
        binding.commit2.setOnClickListener {
            dismissDialog()
            callback?.invoke(1)
        }


    }

    /**
     * Views other than lotLeft and lotRight are ignored.
     */
    override fun onClick(v: View?) {
        if (v == binding.lotLeft) {
            switchLot(1)
        } else if (v == binding.lotRight) {
            switchLot(2)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Full width, with y set to minus half the screen height, e.g. -1200 on a 2400 px screen.
        params.y = -ScreenUtils.getScreenHeight(context) / 2
        window.attributes = params
    }


    override fun createBinding(): DialogWishLotBinding {
        return DialogWishLotBinding.inflate(layoutInflater)
    }


    /**
     * Both branches run two 500 ms slides measured in the layouts' own widths. With lotType 1,
     * lay2 moves from 0 to +1 width (out to the right) and lay1 enters from -1 width (from the
     * left). Any other value mirrors this: lay1 leaves to -1 width and lay2 enters from +1. Only
     * the second branch sets a linear interpolator; the first keeps the Animation default.
     */
    private fun switchLot(lotType: Int) {
        if (lotType == 1) {
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            )
            animation.duration = 500
            val animation2 = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            )
            animation2.duration = 500
            binding.lay2.startAnimation(animation)
            // Visibility is switched right after startAnimation, so after either branch exactly
            // one of lay1 and lay2 is VISIBLE.
            binding.lay2.visibility = View.GONE
            binding.lay1.startAnimation(animation2)
            binding.lay1.visibility = View.VISIBLE
        } else {
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            )
            animation.duration = 500
            animation.interpolator = LinearInterpolator()
            val animation2 = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            )
            animation2.duration = 500
            animation2.interpolator = LinearInterpolator()
            binding.lay1.startAnimation(animation)
            binding.lay1.visibility = View.GONE
            binding.lay2.startAnimation(animation2)
            binding.lay2.visibility = View.VISIBLE
        }

    }
}
