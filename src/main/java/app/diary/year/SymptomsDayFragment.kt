/*
 * Shows one day's ℃ and kg values for the current user and lets two scale views change them. After
 * init it loads the day's MenstruationDayBean from LitePal by user id and ctime, then fills the
 * text views and scale positions. While resumed, scale listeners rewrite the texts and set
 * SymptomsActivity.hasChange. saveValues copies the texts, with units removed, back into a bean.
 * Listeners are removed on pause and attached again 200 ms after each resume.
 */
package app.diary.year

import android.os.Bundle
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.databinding.FragmentSymptoms3Binding
import com.ixronia.mm_dym.ui.activity.SymptomsActivity
import com.ixronia.mm_dym.widget.ScaleView
import base.BaseBindingFragment
import app.util.DateUtils
import java.text.DecimalFormat
import user.UserManager
import org.litepal.LitePal

class SymptomsDayFragment : BaseBindingFragment<FragmentSymptoms3Binding> {

    /**
     * The day shown. It is matched as a string against ctime, so it must equal the stored value
     * exactly. It stays 0 when the no-argument constructor is used.
     */
    private var date: Long = 0

    constructor() : super()

    constructor(Date: Long) : this() {
        this.date = Date
    }

    override fun createBinding() = FragmentSymptoms3Binding.inflate(layoutInflater)

    override fun initView(bundle: Bundle?) {
        binding.time.text = DateUtils.format(date, "yyyy-MM-dd")
    }

    override fun onPostInit() {
        try {
            // Both parameters are bound as strings. When no row matches, data is null and the
            // views keep their layout defaults.
            val data = LitePal.where("userid = ? and ctime =?", UserManager.getUser().id, date.toString()).findFirst(
                MenstruationDayBean::class.java)
            if (data != null) {
                if (data.tiwen != null && !data.tiwen.isBlank()) {
                    binding.tiwen.text = data.tiwen.toString() + "℃"
                    binding.tiwen1.text = data.tiwen.toString()
                    binding.scaleView1.setNowIndex(data.tiwen.toDouble())
                }

                if (data.tizhong != null && !data.tizhong.isBlank()) {
                    binding.tizhong.text = data.tizhong.toString() + "kg"
                    binding.tizhong1.text = data.tizhong.toString()
                    binding.scaleView2.setNowIndex(data.tizhong.toDouble())
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 将当前体温、体重写入 bean
     */
    fun saveValues(bean: MenstruationDayBean) {
        // The value comes from the text view, not the scale, so "36.5℃" is stored as "36.5". A
        // blank text leaves the bean's field unchanged.
        if (binding.tiwen.text != null && !binding.tiwen.text.isBlank()) bean.tiwen =
            binding.tiwen.text.toString().replace("℃", "")

        if (binding.tizhong.text != null && !binding.tizhong.text.isBlank()) bean.tizhong =
            binding.tizhong.text.toString().replace("kg", "")
    }

    override fun onPause() {
        super.onPause()
        // While paused, scale movement neither rewrites the texts nor sets hasChange.
        binding.scaleView1.setOnScaleChangeListener(null)
        binding.scaleView2.setOnScaleChangeListener(null)
    }

    override fun onResume() {
        super.onResume()

        //注册
        binding.scaleView2.postDelayed({
            binding.scaleView1.setOnScaleChangeListener(BBTChangeListener(this))
            binding.scaleView2.setOnScaleChangeListener(WeightChangeListener(this))
        }, 200)
    }

    class BBTChangeListener(private val fragment: SymptomsDayFragment) :
        ScaleView.OnScaleChangeListener {
        override fun onScaleChanged(number: Double) {
            // The pattern keeps one decimal, so 36.47 becomes "36.5" and 50 becomes "50.0".
            val tiwen = DecimalFormat("0.0").format(number)
            fragment.binding.tiwen.text = "${tiwen}℃"
            fragment.binding.tiwen1.text = "${tiwen}"
            SymptomsActivity.hasChange = true
        }
    }

    class WeightChangeListener(private val fragment: SymptomsDayFragment) :
        ScaleView.OnScaleChangeListener {
        override fun onScaleChanged(number: Double) {
            val tizhong = DecimalFormat("0.0").format(number)
            fragment.binding.tizhong.text = "${tizhong}kg"
            fragment.binding.tizhong1.text = "${tizhong}"
            SymptomsActivity.hasChange = true
        }
    }
}
