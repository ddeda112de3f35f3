/*
 * Shows a full-screen bottom dialog where the user picks one account from a two-column grid and
 * switches between the rShouru and rZhichu bill radios. The secondary constructor stores the mode
 * flags, the AccountBean and the ResultCallback, then initView2 wires views, fills AccountAdapter
 * and forwards item taps and radio changes to that callback. AccountAdapter keeps a single
 * selected index, and every selection change rebinds the whole list so only that row is
 * highlighted. onStart runs after the window exists and pins it to the bottom at full width.
 */
package app.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.AccountBean
import com.ixronia.mm_dym.databinding.DialogSelviewAssetBinding

class AssetSelectDialog() : BaseBindingDialogFragment<DialogSelviewAssetBinding>() {

    private var expenseOnly: Boolean = false
    private var type: Int = 1
    private var account: AccountBean? = null
    private var listener: ResultCallback? = null

    constructor(
        expenseOnly: Boolean,
        type: Int,
        account: AccountBean?,
        click: ResultCallback,
    ) : this() {
        this.type = type
        this.expenseOnly = expenseOnly
        this.listener = click
        this.account = account
        // The theme is set only here, so a dialog built through the no-arg constructor keeps the
        // base class default.
        themeResId = R.style.FullScreenDialogTheme
    }

    override fun initView2(mainView: View) {
        // Both are force-unwrapped because initView2 expects the fragment's dialog and its window
        // to already exist.
        val window = dialog!!.window!!
        window.setWindowAnimations(R.style.FullScreenDialogAnim)

        binding.close.setOnClickListener { onCloseClick(it) }
        // With expenseOnly the rShouru radio is hidden and rZhichu is locked, so the user cannot
        // switch type; when type is 0, rZhichu is relabelled with the literal "收入".
        if (expenseOnly) {
            binding.rShouru.visibility = View.GONE
            binding.rZhichu.isEnabled = false
            if (type == 0) binding.rZhichu.text = "收入"
        } else if (type == 0) {
            binding.rZhichu.isChecked = false
            binding.rShouru.isChecked = true
        }
        // A vertical grid with two columns, so for example five accounts fill three rows.
        binding.recView.layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        val accountAdapter = AccountAdapter()
        binding.recView.adapter = accountAdapter
        // Without an account (e.g. after recreation through the no-arg constructor) there is
        // nothing to show and no listener to report to.
        if (account == null) {
            dismissDialog()
            return
        }
        accountAdapter.addData(account!!.data)
        // 单选监听
        accountAdapter.setOnItemClickListener { _, _, position ->
            accountAdapter.selectPosition(position)
            // The position is the index into account.data, because the adapter was filled with
            // that list in order.
            listener?.onItemSelected(position)

        }

        // The listener gets a string flag rather than a Boolean: one value when rZhichu is checked
        // and "false" for any other checked id.
        binding.rgoupBill.setOnCheckedChangeListener { _, checkedId ->
            listener?.onBillTypeChanged(if (checkedId == binding.rZhichu.id) "ture" else "false")
        }
        // Posted so that it runs after the first layout pass. Each flagged item calls
        // selectPosition in turn, so the last one wins: flags at indices 1 and 3 leave
        // selectedPosition at 3.
        binding.recView.post {
            for (i in 0 until account!!.data.size) {
                if (account!!.data[i].isSelect) accountAdapter.selectPosition(i)
            }
        }
    }

    override fun createBinding(): DialogSelviewAssetBinding {
        return DialogSelviewAssetBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        // A full-width sheet whose height follows its content, anchored to the bottom edge.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }


    private fun onCloseClick(view: View) {
        dismissDialog()
    }


    class AccountAdapter :
        BaseQuickAdapter<AccountBean.DataBean, BaseViewHolder>(R.layout.item_select_account) {
        /**
         * -1 matches no row, so nothing is highlighted until selectPosition is called.
         */
        var selectedPosition = -1

        override fun convert(holder: BaseViewHolder, item: AccountBean.DataBean) {
            val linearLayout: LinearLayout = holder.getView(R.id.lay_content)
            val name = holder.getView<TextView>(R.id.name)
            // The highlight depends only on this index, so any row rebound after a selection
            // change picks up the correct state.
            if (selectedPosition == holder.layoutPosition) {
                linearLayout.isSelected = true
            } else {
                linearLayout.isSelected = false
            }
            name.text = item.name
            // Ids 1 to 5 each get their own left icon, and any other id falls back to the huabei
            // icon; for example, id 7 shows bg_zf_huabei.
            when (item.id.toInt()) {
                1 -> {
                    name.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.bg_zf_zfb, 0, 0, 0
                    )
                }

                2 -> name.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.bg_zf_wechat, 0, 0, 0
                )

                3 -> name.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.bg_zf_havebank, 0, 0, 0
                )

                4 -> name.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.bg_zf_haveeth, 0, 0, 0
                )

                5 -> name.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.bg_zf_havecash, 0, 0, 0
                )

                else -> name.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.bg_zf_huabei, 0, 0, 0
                )
            }

        }

        /**
         * 当前下标位置刷新
         */
        fun selectPosition(position: Int) {
            // Every row is rebound, not just the new one, so the previously highlighted row is
            // cleared as well.
            selectedPosition = position
            // 刷新列表
            notifyDataSetChanged()
        }
    }
}
