/*
 * Draws each day cell of a calendar for the CalendarPainter callbacks, layering a status
 * background shape, the day text and a row of small status icons. What each cell shows comes from
 * dataList entries whose date equals the cell's date, combined with the JINQI_MODE preference,
 * which is read afresh on every draw (default 1). Two date sets are involved: the checkedDateList
 * the library passes to each callback, and checkedDates kept here, which only adds a bell icon.
 * setData, setCheckedDates, addCheckedDate and removeCheckedDate change shared state and then call
 * calendar.refresh() so cells are redrawn.
 */
package app.diary.year

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.CalendarBean

import app.util.PrefsUtils
import app.util.ScreenUtils

import widget.CalendarView

import com.necer.painter.CalendarPainter

import utils.CalendarAttrs
import utils.DrawableBounds

import org.joda.time.LocalDate

/**
 * 日期绘制。
 */
class CalendarDayRenderer(context: Context, calendar: CalendarView) : CalendarPainter {
    /**
     * Kept so drawDataIcons and drawBackground can load drawables on every draw.
     */
    private lateinit var context: Context
    private lateinit var calendar: CalendarView
    /**
     * Attributes read once from the CalendarView in init; text size, colors, icon placement and
     * the other-month alpha all come from here.
     */
    private lateinit var attrs: CalendarAttrs
    private lateinit var textPaint: Paint
    private lateinit var bgPaint: Paint
    private lateinit var strokePaint: Paint

    /**
     * Drawn over the status shape when the library's checkedDateList contains the cell date; its
     * alpha is changed on each draw because the same instance is reused.
     */
    private var selectedIcon: Drawable? = null


    private var markIcon: Drawable? = null

    private var tipIcon: Drawable? = null

    private var sideIcon: Drawable? = null

    private var bottomIcon: Drawable? = null
    private var selectedTextColor: Int = 0
    private var normalColor: Int = 0
    private var accentColor: Int = 0
    private var warnColor: Int = 0
    /**
     * Full opacity (255), used for current-month and selected cells.
     */
    private val maxAlpha = 0xff
    /**
     * Day entries matched by date in every draw helper; the getter is public but only setData
     * replaces it, and it keeps the given list itself.
     */
    var dataList: List<CalendarBean.DataBean> = mutableListOf()
        private set
    /**
     * Negative pixel shifts from init (-12dp, -4dp) applied to the day text; offsetX also seeds
     * the icon row in drawDataIcons.
     */
    private var offsetX: kotlin.Int = 0
    private var offsetY: kotlin.Int = 0

    /**
     * Dates that get a bell in drawDataIcons even when their entry's istip is not 1.
     */
    private var checkedDates = mutableListOf<LocalDate>()

    init {
        this.context = context
        this.calendar = calendar
        attrs = calendar.getAttrs()
        textPaint = createPaint()
        bgPaint = createPaint()
        strokePaint = createPaint()
        bgPaint.color = Color.parseColor("#E6F8ED")
        strokePaint.color = Color.parseColor("#00AE65")

        selectedIcon = ContextCompat.getDrawable(context, 2131232068)
        markIcon = ContextCompat.getDrawable(context, attrs.markIconRes)
        tipIcon = ContextCompat.getDrawable(context, attrs.tipIconRes)
        sideIcon = ContextCompat.getDrawable(context, attrs.sideIconRes)
        bottomIcon = ContextCompat.getDrawable(context, attrs.bottomIconRes)
        selectedTextColor = ContextCompat.getColor(context, R.color.white)
        normalColor = ContextCompat.getColor(context, R.color.textColor)
        accentColor = ContextCompat.getColor(context, R.color.skin_color_primary)
        warnColor = Color.parseColor("#FF9600")
        // ScreenUtils.dp2px converts dp to pixels, so these offsets scale with screen density.
        offsetX = -ScreenUtils.dp2px(context, 12f)
        offsetY = -ScreenUtils.dp2px(context, 4f)
        // Overrides the CENTER alignment set by createPaint, so the text's x is its left edge at
        // 12dp left of the cell center.
        textPaint.textAlign = Paint.Align.LEFT
    }

    /**
     * In this call drawDayText's isToady argument is true, so these cells show 今 instead of the
     * day number; note that drawBackground takes (isCurrentMonth, isToady) while drawDayText takes
     * (isToady, isCurrentMonth).
     */
    override fun drawDefault(
        canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>
    ) {
        // Order matters: background first, then text, then icons, so each later layer paints over
        // the earlier one.
        drawBackground(canvas, rectF, localDate, checkedDateList, true, true)
        drawDayText(canvas, rectF, localDate, checkedDateList, accentColor, maxAlpha, true, true)
        drawEmpty(canvas, rectF, localDate, checkedDateList, normalColor, maxAlpha)
        drawDataIcons(canvas, rectF, localDate, tipIcon, maxAlpha)
    }

    override fun drawSelected(
        canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>
    ) {
        // Same layering as drawDefault, but isToady is false, so the day number is drawn and the
        // text starts from attrs.dayTextColor.
        drawBackground(canvas, rectF, localDate, checkedDateList, true, false)
        drawDayText(canvas, rectF, localDate, checkedDateList, attrs.dayTextColor, maxAlpha, false, true)
        drawEmpty(canvas, rectF, localDate, checkedDateList, attrs.decorColor, maxAlpha)
        drawDataIcons(canvas, rectF, localDate, tipIcon, maxAlpha)
    }

    override fun drawOther(
        canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>
    ) {
        // Cells outside the shown month get no background or icons; the text uses
        // attrs.otherMonthAlpha, and isCurrentMonth is false, so no status color overrides it.
        drawDayText(canvas, rectF, localDate, checkedDateList, attrs.dayTextColor, attrs.otherMonthAlpha, false, false)
        drawEmpty(canvas, rectF, localDate, checkedDateList, attrs.decorColor, attrs.otherMonthAlpha)
    }

    /**
     * 标记日期。
     */
    fun addCheckedDate(date: LocalDate) {
        // Duplicates are ignored, and the calendar is redrawn only when the set actually changes.
        if (checkedDates.contains(date).not()) {
            checkedDates.add(date)
            calendar.refresh()
        }
    }

    /**
     * Redraws only if the date was present; a missing date does nothing.
     */
    fun removeCheckedDate(date: LocalDate) {
        if (checkedDates.contains(date)) {
            checkedDates.remove(date)
            calendar.refresh()
        }
    }

    /**
     * 背景
     */
    private fun drawCenteredIcon(
        canvas: Canvas, drawable: Drawable?, rectF: RectF, alpha: Int
    ) {
        // Bounds come from DrawableBounds.centerBounds around the cell center; the safe calls skip
        // assignment, alpha and drawing when the drawable is null.
        DrawableBounds.centerBounds(rectF.centerX().toInt(), rectF.centerY().toInt(), drawable).let {
            drawable?.apply {
                bounds = it
            }
        }
        drawable?.apply {
            setAlpha(alpha)
        }
        drawable?.draw(canvas)
    }

    /**
     * 小点点等标记
     */
    private fun drawDataIcons(
        canvas: Canvas, rectF: RectF, date: LocalDate, drawable: Drawable?, alpha: Int
    ) {
        // 默认是1
        var jinqiMode = PrefsUtils.getInt("JINQI_MODE", 1)
        // No break here, so every entry with this date draws its own icons, not just the first
        // one.
        for (i in dataList.indices) {
            if (dataList[i].getLocalDate() == date) {
                // An entry with isaqn 2 draws the given drawable (tipIcon) left of center, placed
                // below center when attrs.iconLocation is 201 and above it otherwise.
                if (dataList[i].isaqn == 2) {
                    DrawableBounds.centerBounds(
                        (rectF.centerX() - attrs.iconDistance - 10).toInt(),
                        (if (attrs.iconLocation == 201) {
                            rectF.centerY() + attrs.iconDistance
                        } else {
                            rectF.centerY() - attrs.iconDistance + 10
                        }).toInt(),
                        drawable
                    ).let {
                        drawable?.apply {
                            bounds = it
                        }
                    }
                    drawable?.apply {
                        setAlpha(alpha)
                    }
                    drawable?.draw(canvas)
                }

                // Running left edge of the icon row, relative to centerX. Each icon is centered at
                // startPiX + width/2, 10dp below center, and then startPiX moves by width + 3. For
                // example, offsetX -24px gives a start of -34; a 20px plus icon spans -34..-14,
                // and the next icon starts at -11.
                var startPiX = offsetX - 10
                // The plus icon is drawn only for isplr 1 outside mode 2; mode 3 uses ic_plus_b
                // and the other modes use ic_plus.
                if (dataList[i].isplr == 1 && jinqiMode != 2) {
                    when (jinqiMode) {
                        3 -> {
                            ContextCompat.getDrawable(context, R.drawable.ic_plus_b)
                        }

                        else -> {
                            ContextCompat.getDrawable(context, R.drawable.ic_plus)
                        }
                    }!!.let { drawable ->
                        drawable.bounds = DrawableBounds.centerBounds(
                            (rectF.centerX() + startPiX + (drawable.intrinsicWidth / 2)).toInt(),
                            (rectF.centerY() + ScreenUtils.dp2px(context, 10f)).toInt(),
                            drawable
                        )
                        drawable.alpha = alpha
                        drawable.draw(canvas)
                        startPiX += drawable.intrinsicWidth + 3
                    }
                }

                // The heart slot shows ic_aqnstart for isaqn 2 and ic_progress otherwise; it comes
                // after the plus icon in the row.
                if (dataList[i].islove == 1) {//爱心
                    val imageId: Int =
                        if (dataList[i].isaqn == 2 || dataList[i].isaqn == 2) {
                            R.drawable.ic_aqnstart
                        } else {
                            R.drawable.ic_progress
                        }
                    // Drawables are loaded fresh on each draw, and !! throws if the resource
                    // cannot be loaded.
                    val drawable = ContextCompat.getDrawable(context, imageId);
                    drawable!!.run {
                        bounds = DrawableBounds.centerBounds(
                            (rectF.centerX() + startPiX + (drawable.intrinsicWidth / 2)).toInt(),
                            (rectF.centerY() + ScreenUtils.dp2px(context, 10f)).toInt(),
                            drawable
                        )
                        drawable.setAlpha(alpha)
                        drawable.draw(canvas)
                        startPiX += drawable.intrinsicWidth + 3
                    }
                }
                // At most one bell per entry: from istip 1, or else from checkedDates containing
                // the date.
                if (dataList[i].istip == 1) {//提醒
                    val drawable = ContextCompat.getDrawable(context, R.drawable.bell);
                    drawable!!.run {
                        bounds = DrawableBounds.centerBounds(
                            (rectF.centerX() + startPiX + (drawable.intrinsicWidth / 2)).toInt(),
                            (rectF.centerY() + ScreenUtils.dp2px(context, 10f)).toInt(),
                            drawable
                        )
                        drawable.setAlpha(alpha)
                        drawable.draw(canvas)
                        startPiX += drawable.intrinsicWidth + 3
                    }
                } else {
                    if (checkedDates.contains(date)) {
                        val drawable = ContextCompat.getDrawable(context, R.drawable.bell);
                        drawable!!.run {
                            bounds = DrawableBounds.centerBounds(
                                (rectF.centerX() + startPiX + (drawable.intrinsicWidth / 2)).toInt(),
                                (rectF.centerY() + ScreenUtils.dp2px(context, 10f)).toInt(),
                                drawable
                            )
                            drawable.setAlpha(alpha)
                            drawable.draw(canvas)
                            startPiX += drawable.intrinsicWidth + 3
                        }
                    }
                }
            }
        }
    }

    /**
     * 圆角背景
     */
    private fun drawBackground(
        canvas: Canvas,
        rectF: RectF,
        date: LocalDate,
        checkedDateList: List<LocalDate>,
        isCurrentMonth: kotlin.Boolean,
        isToady: kotlin.Boolean
    ) {
        // 默认是1
        var jinqiMode = PrefsUtils.getInt("JINQI_MODE", 1)
        // bgPaint alpha follows the same rule as the shape below: 255 in the current month, 100
        // otherwise.
        bgPaint.alpha = if (isCurrentMonth) 255 else 100
        var resourceId: Int? = null
        // Only the first entry for this date picks the shape (break below). If no entry matches,
        // no status shape is drawn, though the selection circle still can be.
        for (i in dataList.indices) {
            if (dataList[i].getLocalDate() == date) {
                if (dataList[i].isaqn == 0) {
                    resourceId = R.drawable.bg_aqn_bf_shape
                } else if (dataList[i].isaqn == 1) {
                    // isaqn 1 depends on the mode: mode 3 uses one shape, mode 2 splits on isplr,
                    // and any other mode uses a fixed resource id.
                    when (jinqiMode) {
                        3 -> {
                            resourceId = R.drawable.bg_aqn_bc_shape
                        }

                        2 -> {
                            if (dataList[i].isplr == 1) {
                                resourceId = R.drawable.bg_apuls_shape
                            } else {
                                resourceId = R.drawable.bg_aqn_bz_shape
                            }
                        }

                        else -> {
                            resourceId = 2131232055
                        }
                    }
                } else if (dataList[i].isaqn == 2) {
                    resourceId = R.drawable.bg_aqn_start_shape
                } else if (dataList[i].isaqn == 3) {
                    resourceId = R.drawable.bg_aqn_end_shape
                } else if (dataList[i].isaqn == 5) {
                    resourceId = R.drawable.bg_y_shape
                } else {
                    // Any isaqn outside 0, 1, 2, 3 and 5 shows the today shape when isToady is set
                    // and the library has not selected the date; otherwise it shows the maybe-can
                    // shape.
                    if (isToady && !checkedDateList.contains(date)) {
                        resourceId = R.drawable.today_bg_shape
                    } else {
                        resourceId = R.drawable.bg_select_maybecan_shape
                    }
                }
                break
            }
        }
        resourceId?.run {
            drawCenteredIcon(canvas, ContextCompat.getDrawable(context, this), rectF, if (isCurrentMonth) 255 else 100)
        }


        //圆形背景，表示选中。
        if (checkedDateList.contains(date)) {
            // The selection circle is drawn after the status shape so it sits on top, with the
            // same 255/100 alpha rule.
            drawCenteredIcon(
                canvas,
                selectedIcon,
                rectF,
                if (isCurrentMonth) {
                    255
                } else {
                    100
                }
            )
        }
    }


    /**
     * 日期文字
     */
    private fun drawDayText(
        canvas: Canvas,
        rectF: RectF,
        date: LocalDate,
        checkedDateList: List<LocalDate>,
        color: Int,
        alpha: Int,
        isToady: kotlin.Boolean,
        isCurrentMonth: kotlin.Boolean
    ) {
        var jinqiMode = PrefsUtils.getInt("JINQI_MODE", 1)
        //默认天文字色
        textPaint.color = color
        // The color passed in is the default. Only the first matching entry can override it, and
        // only for current-month cells; an isaqn with no branch keeps the passed color.
        for (i in dataList.indices) {
            if (dataList[i].getLocalDate() == date) {
                if (isCurrentMonth) {
                    when (dataList[i].isaqn) {
                        0 -> {
                            textPaint.color = accentColor
                        }

                        1 -> {
                            if (jinqiMode == 3) {
                                textPaint.color = Color.parseColor("#8D86E7")
                            } else if (jinqiMode != 2) {
                                textPaint.color = warnColor
                            } else {
                                // In mode 2, isplr 1 gives -1, the int form of opaque white.
                                textPaint.color =
                                    if (dataList[i].isplr == 1) -1 else Color.parseColor(
                                        "#AF6FF2"
                                    )
                            }
                        }

                        2, 3 -> {
                            textPaint.color = selectedTextColor
                        }

                        5 -> {
                            textPaint.color = Color.parseColor("#F7BF0A")
                        }
                    }
                }
                break
            }
        }
        // This must follow the color assignments, because setting a Paint color also replaces its
        // alpha.
        textPaint.alpha = alpha
        // Size is set before calcTextCenterY reads font metrics, so the vertical centering matches
        // the size actually drawn.
        textPaint.textSize = attrs.textSize.toFloat()
        textPaint.isFakeBoldText = attrs.textBold
        if (isToady) {
            canvas.drawText(
                "今",
                rectF.centerX() + offsetX,
                calcTextCenterY(rectF.centerY()) + offsetY,
                textPaint
            )
        } else {
            canvas.drawText(
                date.dayOfMonth.toString() + "",
                rectF.centerX() + offsetX,
                calcTextCenterY(rectF.centerY()) + offsetY,
                textPaint
            )
        }
    }


    /**
     * 空白
     */
    private fun drawEmpty(
        canvas: Canvas,
        rectF: RectF,
        date: LocalDate,
        checkedDateList: List<LocalDate>,
        color: Int,
        alpha: Int
    ) {
    }

    /**
     * Shared setup for all three paints; textPaint's alignment is changed afterwards in init.
     */
    private fun createPaint(): Paint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private fun calcTextCenterY(centerY: Float): Float {
        val metrics = textPaint.getFontMetrics()
        // Returns a baseline that centers the text's top-to-bottom extent on centerY (top is
        // negative). Example: top -30, bottom 8, centerY 100 gives 100 - 19 + 30 = 111, so the
        // text spans 81..119, centered at 100.
        return centerY - ((metrics.bottom - metrics.top) / 2) - metrics.top
    }

    /**
     * Replaces all day entries and always redraws.
     */
    fun setData(info: List<CalendarBean.DataBean>) {
        dataList = info
        calendar.refresh()
    }

    fun setCheckedDates(info: List<LocalDate>) {
        // Replaces the whole set; unlike addCheckedDate, duplicates in info are kept, and the
        // redraw happens even when nothing changed.
        checkedDates.clear()
        info.forEach {
            checkedDates.add(it)
        }
        calendar.refresh()
    }
}
