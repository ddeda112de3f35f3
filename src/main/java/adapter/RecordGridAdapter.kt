package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.ClassBean
import com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepActivity

/**
 * 记账分类的一页（RecordActivity 分类翻页里的一个 GridView）：第 pageIndex 页显示 list 中
 * pageIndex*pageSize 起的至多 pageSize 个分类。id 为 "0" 的是「添加」项，选中的分类文字标红。
 */
class RecordGridAdapter(
    private val context: Context,
    private val list: List<ClassBean.DataBean>,
    private val pageIndex: Int,
    private val pageSize: Int
) : BaseAdapter() {

    /** A full page, or what is left on the last page: 21 items at 10 per page give 10, 10, 1. */
    override fun getCount(): Int = (list.size - pageIndex * pageSize).coerceIn(0, pageSize)

    override fun getItem(position: Int): ClassBean.DataBean = list[position + pageIndex * pageSize]

    override fun getItemId(position: Int): Long = (position + pageIndex * pageSize).toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.adapter_class_edit, parent, false)
        val item = getItem(position)
        val icon = view.findViewById<ImageView>(R.id.icon)!!
        val text = view.findViewById<TextView>(R.id.text)!!
        if (item.id == "0") {
            icon.setImageResource(R.drawable.day_add)
        } else {
            // Icons come from the class list in assets (class_info.json), matched by id.
            val res = BookKeepActivity.getClassList().firstOrNull { it.id == item.id }
                ?.let { context.resources.getIdentifier(it.name, "drawable", context.packageName) } ?: 0
            icon.setImageResource(if (res != 0) res else R.drawable.miscellaneous)
        }
        text.text = item.name
        view.isSelected = item.isSelect
        text.setTextColor(Color.parseColor(if (item.isSelect) "#FE5173" else "#666666"))
        return view
    }
}
