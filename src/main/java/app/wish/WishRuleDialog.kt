/*
 * Shows the wish-draw rules dialog: a close button and a single styled paragraph in which the
 * amount and the phrase about borrowing others' luck are set in one accent colour.
 */
package app.wish

import android.graphics.Color
import android.view.View
import app.util.SpanTextBuilder
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogWishRuleBinding

class WishRuleDialog() : BaseBindingDialogFragment<DialogWishRuleBinding>() {


    /**
     * Stays "0" unless the secondary constructor supplies a value; it is read only when initView2
     * builds the text.
     */
    var amount = "0"

    constructor(num: String) : this() {
        amount = num
    }

    override fun createBinding(): DialogWishRuleBinding =
        DialogWishRuleBinding.inflate(layoutInflater)

    override fun initView2(view: View?) {
        binding.close.setOnClickListener { dismissDialog() }
        val color = Color.parseColor("#FF4A36")
        // The amount is inserted twice, as the starting balance and as the cost of one draw, so
        // both show the same number.
        binding.info.text = SpanTextBuilder.from("2. 初始化赠送")
            .append(amount)
            .color(color)
            .append("福气值，每抽签1次需要消耗")
            .append(amount)
            .color(color)
            .append("福气值，福气值可累积使用，福气值越高抽中上上签的机率越大，通过")
            .append("沾取别人的福气")
            .color(color)
            .append("获得福气值，观看视频每日还可额外获得1次抽签机会。")
            .build()
    }

}
