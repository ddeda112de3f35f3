package widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Load-more footer for BaseQuickAdapter. Each getter returns one child of the inflated layout, and
 * that child stands for one loading state.
 */
public class LoadMoreFooterView extends BaseLoadMoreView {

	/**
	 * Inflates the root view of the load more footer.
	 */
	@Override
	public View getRootView(ViewGroup parent) {
		// Passing parent supplies its layout params; false leaves attaching to the adapter.
		return LayoutInflater.from(parent.getContext()).inflate(2131558854, parent, false);
	}

	/**
	 * The load more view to be displayed while loading more data.
	 *
	 * @return The {@link View} of load more view.
	 */
	@Override
	public View getLoadingView(BaseViewHolder holder) {
		return holder.findView(2131362474);
	}

	/**
	 * The load more view to be displayed when loading more data fails.
	 *
	 * @return The {@link View} of load more fail view.
	 */
	@Override
	public View getLoadFailView(BaseViewHolder holder) {
		return holder.findView(2131362473);
	}

	/**
	 * The view to be displayed and when there is no more data to load.
	 *
	 * @return The {@link View} of load end view.
	 */
	@Override
	public View getLoadEndView(BaseViewHolder holder) {
		return holder.findView(2131362472);
	}

	@Override
	public View getLoadComplete(BaseViewHolder holder) {
		return holder.findView(2131362471);
	}
}
