package callback

import android.view.View

/**
 * An adapter that can show one extra view (an ad or header) among its rows.
 */
interface HeaderViewCallback {
    fun setHeaderView(view: View)

    fun clearHeaderView()
}
