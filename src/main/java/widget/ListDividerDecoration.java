/*
 * Sets vertical gaps and side insets for list items, and sets no offsets while a BaseQuickAdapter
 * holds no data. The first item gets a full gap above and double left inset; the last gets a full
 * gap below and double right inset. Middle items get half a gap above and below, so neighbours add
 * up to one gap.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
	public Context context;
	public int verticalSpacing;// item之间的间隙
	public Paint dividerPaint;
	public int leftSpacing=0;
	public int rightSpacing=0;
	/**
	 * Positions listed here end with all four offsets 0: top is never set for them, and the rest
	 * are cleared.
	 */
	public List<Integer> excludedPositions = new ArrayList<>();

	public ListDividerDecoration(Context context) {

		this.context = context;
		// Defaults to 1dp; setSpacingDp replaces it.
		verticalSpacing = ScreenUtils.dp2px(context, 1f);

		//设置画笔
		dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dividerPaint.setStyle(Paint.Style.FILL);
		dividerPaint.setColor(ContextCompat.getColor(context, 2131100342));
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		//没有数据时不设置偏移
		if (parent.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter) parent.getAdapter()).getData().size() == 0)
			return;

		outRect.left = leftSpacing;
		outRect.right = rightSpacing;

		//item的位置
		int position = parent.getChildLayoutPosition(view);
		//最后一个item的位置
		int count = state.getItemCount() - 1;

		// Exclusion is checked before the edge cases. A one-item list has count 0, so the item
		// takes the first-item branch and gets no bottom gap.
		if (excludedPositions.contains(position)) {
			outRect.bottom = 0;
			outRect.left = 0;
			outRect.right = 0;
		} else if (position == 0) {
			outRect.top = verticalSpacing;
			outRect.left = leftSpacing * 2;
		} else if (position == count) {
			outRect.bottom = verticalSpacing;
			outRect.right = rightSpacing * 2;
		} else {
			// Odd spacing loses a pixel between items: 3 gives 1 above and 1 below.
			outRect.top = verticalSpacing / 2;
			outRect.bottom = verticalSpacing / 2;
			outRect.left = leftSpacing;
			outRect.right = rightSpacing;
		}
	}
	@NonNull
	public ListDividerDecoration setSpacingDp(float dp) {
		// Returns this so the call can be chained after construction.
		this.verticalSpacing = ScreenUtils.dp2px(context, dp);
		return this;
	}

	@Override
	public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.onDrawOver(c, parent, state);
	}
}
