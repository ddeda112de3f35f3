package data

import app.util.PrefsUtils
import com.ixronia.mm_dym.common.bean.MarkBean

/**
 * Fixed lists shown by the home screens.
 */
object StaticData {

    /**
     * The calendar legend under the home calendar (Homefragment.MarkAdapter): label and drawable
     * name of each mark. The ovulation mark, shown last at its own size, follows the period mode
     * stored under "JINQI_MODE" as CalendarDayRenderer draws it: a plus (mode 1), a filled day
     * (mode 2), the alternate plus (mode 3).
     */
    @JvmStatic
    fun getJinqiMode(): MutableList<MarkBean> {
        val ovulationIcon = when (PrefsUtils.getInt("JINQI_MODE", 1)) {
            2 -> "bg_apuls_shape"
            3 -> "ic_plus_b"
            else -> "ic_plus"
        }
        return mutableListOf(
            MarkBean("月经期", "ic_user_yuejing"),
            MarkBean("易孕期", "ic_user_yijing"),
            MarkBean("安全期", "ic_user_anquan"),
            MarkBean("排卵日", ovulationIcon)
        )
    }
}
