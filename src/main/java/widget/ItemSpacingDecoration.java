/*
 * RecyclerView decoration that sets item sizes from the shorter screen side and spaces items with
 * fixed outer spacings and a gap of dividerSize plus dividerSpacing. getItemOffsets reads
 * spanCount from the layout manager and resizes the item through applyItemSize (grids, or linear
 * layouts with a ratio). It then picks each offset with the edge tests, which read the spanCount
 * field it just set. onDraw paints bars into the gaps for grid and linear layouts when
 * dividerColor and dividerSize are non-zero. adjustOffsets, adjustLinearOffsets and drawItemExtras
 * are empty hooks that getItemOffsets and onDraw call.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.ScreenUtils;

/**
 * 设置item间距为固定值的ItemDecoration
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
	public Context context;
	/**
	 * Overwritten from parent.getAdapter() on every getItemOffsets call.
	 */
	public RecyclerView.Adapter adapter;
	/**
	 * A float so divisions by it keep fractions. getItemOffsets replaces it with getSpanCount2 on
	 * each call, and the edge tests and calculateItemWidth read that value.
	 */
	public float spanCount;
	/**
	 * Optional size rule: "a:b", "w a:b" or "h a:b", parsed in applyItemSize. Null or empty means
	 * items are sized by layout type only.
	 */
	public String ratio;
	/**
	 * Added to the ancestor padding and margin sum in applyItemSize.
	 */
	public int extraOffset = 0;

	public int dividerSize;    // 分割线框的大小
	public int topSpacing;         // 顶部间距
	public int leftSpacing;        // 左边间距
	public int bottomSpacing;      // 底部间距
	public int rightSpacing;       // 右边间距
	public boolean drawTopDivider;         // 是否显示上方分割线
	public boolean drawLeftDivider;        // 是否显示左侧分割线
	public boolean drawBottomDivider;      // 是否显示下方分割线
	public boolean drawRightDivider;       // 是否显示右侧分割线

	public @ColorInt
	int dividerColor;
	/**
	 * Created only in the constructor, and only for a non-zero colour; onDraw returns before
	 * drawing when dividerColor is 0.
	 */
	public Paint dividerPaint;
	public int dividerSpacing; // 与dividerSize一起构成item之间的间隙


	public ItemSpacingDecoration(Context context) {
		// Defaults: a 1dp divider, no gap spacing or outer spacings, a colour read from the app
		// resources, one span and no ratio.
		this(ScreenUtils.dp2px(context, 1), 0, 0, 0, 0, 0, context.getResources().getColor(2131099809), context, 1, null);
	}

	// 累加view到各级上层布局的左右padding和margin
	public final int getSpaceAround(View view, int space) {
		// Recurses up the parents. Each recognised layout adds its own left and right padding plus
		// this view's left and right margins, and space is re-added at every level. Any other
		// parent ends the walk and returns space. applyItemSize passes 0 and the RecyclerView, so
		// the result is pure padding and margin of the ancestors.
		int newWidth = space;
		if (view.getParent() instanceof LinearLayout) {
			LinearLayout v = (LinearLayout) view.getParent();
			LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) view.getLayoutParams();
			newWidth = v.getPaddingLeft() + newWidth + v.getPaddingRight() + p.leftMargin + p.rightMargin;
			return newWidth + getSpaceAround(v, space);
		} else if (view.getParent() instanceof RelativeLayout) {
			RelativeLayout v = (RelativeLayout) view.getParent();
			RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) view.getLayoutParams();
			newWidth = v.getPaddingLeft() + newWidth + v.getPaddingRight() + p.leftMargin + p.rightMargin;
			return newWidth + getSpaceAround(v, space);
		} else if (view.getParent() instanceof FrameLayout) {
			FrameLayout v = (FrameLayout) view.getParent();
			FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) view.getLayoutParams();
			newWidth = v.getPaddingLeft() + newWidth + v.getPaddingRight() + p.leftMargin + p.rightMargin;

			return newWidth + getSpaceAround(v, space);
		} else if (view.getParent() instanceof ConstraintLayout) {
			ConstraintLayout v = (ConstraintLayout) view.getParent();
			ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) view.getLayoutParams();

			int paddingLeft = v.getPaddingLeft();
			int paddingRight = v.getPaddingRight();

			int marginLeft = p.leftMargin;
			int marginRight = p.rightMargin;

			// Constraint ids above 0 name sibling views; ConstraintLayout's parent id is 0, so
			// constraints to the parent are skipped. A left-to-left anchor adds its left margin, a
			// left-to-right anchor adds its right edge, a right-to-right anchor adds its right
			// margin, and a right-to-left anchor adds its width.
			if (p.leftToLeft > 0) {
				ConstraintLayout.LayoutParams p2 = (ConstraintLayout.LayoutParams) v.findViewById(p.leftToLeft).getLayoutParams();
				marginLeft = (marginLeft + p2.leftMargin);
			}

			if (p.leftToRight > 0) {
				View v2 = v.findViewById(p.leftToRight);
				marginLeft = (marginLeft + v2.getRight());
			}

			if (p.rightToRight > 0) {
				ConstraintLayout.LayoutParams p2 = (ConstraintLayout.LayoutParams) v.findViewById(p.rightToRight).getLayoutParams();
				marginRight = (marginRight + p2.rightMargin);
			}

			if (p.rightToLeft > 0) {
				View v2 = v.findViewById(p.rightToLeft);
				marginRight = (marginRight + (v2.getRight() - v2.getLeft()));
			}

			paddingLeft = paddingLeft + marginLeft;
			paddingRight = paddingRight + marginRight;
			newWidth = paddingLeft + newWidth + paddingRight;

			return newWidth + getSpaceAround(v, space);
		}
		return newWidth;
	}

	// 这个padding是recyclerview的padding
	public int calculateItemWidth(int space, int padding) {
		// The shorter display side is used as the width, so landscape is sized like portrait.
		// Example: side 1080, space 0, padding 40, spanCount 3, gap 2+10, left/right spacing 20:
		// 1080-40-24 = 1016, minus 40 = 976, and 976/3 gives 325.
		int w = 0;
		try {
			float screenWidth;
			if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
				// 横屏
				screenWidth = context.getResources().getDisplayMetrics().heightPixels;
			} else {
				// 竖屏
				screenWidth = context.getResources().getDisplayMetrics().widthPixels;
			}
			screenWidth -= space; // 上级布局需要的padding
			screenWidth -= padding;//padding

			// recyclerview如果有间隙的话，需要-间隙
			screenWidth -= (dividerSize + dividerSpacing) * (spanCount - 1);
			// 一行有多个
			// 需要减去左右的间隙
			w = (int) ((screenWidth - leftSpacing - rightSpacing) / spanCount);
		} catch (Exception e) {
			// Any exception leaves w at 0, so the caller sets a zero item width.
			e.printStackTrace();
		}
		return w;
	}

	public ItemSpacingDecoration(int dividerSize, int dividerSpacing, int topSpacing, int leftSpacing, int bottomSpacing, int rightSpacing, @ColorInt int dividerColor, Context context, float spanCount, String ratio) {
		this.dividerSize = dividerSize;
		this.topSpacing = topSpacing;
		this.leftSpacing = leftSpacing;
		this.bottomSpacing = bottomSpacing;
		this.rightSpacing = rightSpacing;
		this.dividerColor = dividerColor;
		this.context = context;
		this.spanCount = spanCount;
		this.ratio = ratio;
		this.dividerSpacing = dividerSpacing;
		// Top and bottom divider flags keep the field default false.
		drawLeftDivider = false;
		drawRightDivider = false;

		// With colour 0 no paint is created; onDraw also returns early for colour 0.
		if (dividerColor == 0)
			return;

		// 初始化画笔
		dividerPaint = new Paint();
		dividerPaint.setAntiAlias(true);
		dividerPaint.setDither(true);
		dividerPaint.setColor(dividerColor);
	}

	// 计算recyclerview item尺寸
	/**
	 * 按ratio或布局方式设置item的宽高，返回扣除item宽度后剩余的宽度
	 **/
	public int applyItemSize(View view, RecyclerView parent) throws Exception {

		// Starts from the item's current layout width. The width below is the horizontal space
		// left after spanCount items of that width and the outer spacings are taken from the
		// screen side.
		int outWidth = view.getLayoutParams().width;
		int height = view.getLayoutParams().height;
		int spaceAround = getSpaceAround(parent, 0);
		spaceAround += extraOffset;
		int padding = parent.getPaddingLeft() + parent.getPaddingRight();

		int screenWidth;
		if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
			// 横屏
			screenWidth = context.getResources().getDisplayMetrics().heightPixels;
		} else {
			// 竖屏
			screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		}
		// Example: side 1080, ancestors 0, padding 40, item 325, spanCount 3, left/right 20:
		// 1080-40-975-40 = 25, which getItemOffsets splits into grid offsets.
		int width = (int) (screenWidth - spaceAround - padding - outWidth * spanCount - leftSpacing - rightSpacing);


		// The item is resized when either dimension is negative (MATCH_PARENT or WRAP_CONTENT). It
		// is also resized when the gap is non-zero and the leftover differs from the (spanCount-1)
		// gaps the row needs. && binds tighter than ||, so the gap test applies only with a
		// non-zero gap.
		if (height < 0 || outWidth < 0 || (dividerSize + dividerSpacing) > 0 && width != (spanCount - 1) * (dividerSize + dividerSpacing)) {
			// Without a ratio, grid items get the computed width and wrap height, and horizontal
			// linear items get only the width. Vertical linear items are left unchanged.
			if (ratio == null || ratio.isEmpty()) {
				if (parent.getLayoutManager() instanceof GridLayoutManager) {
					view.getLayoutParams().width = (int) (calculateItemWidth(spaceAround, padding));
					view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
				} else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
					LinearLayoutManager layoutManager = (LinearLayoutManager) (parent.getLayoutManager());
					if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
						view.getLayoutParams().width = calculateItemWidth(spaceAround, padding);
					}
				}
				// 使用这个ratio设置长宽
			} else {
				// "h 16:9" splits into rule "h" and realRatio "16:9". Without a space the rule
				// stays "w".
				String realRatio = ratio;
				String rule = "w";
				if (ratio.contains(" ")) {
					realRatio = ratio.substring(ratio.indexOf(" ") + 1, ratio.length());
					rule = ratio.substring(0, ratio.indexOf(" "));
				}

				if (rule.equalsIgnoreCase("w")) {
					//使用w规则


					String[] parts = realRatio.split(":");
					if (parts.length < 1)
						throw new Exception("使用错误");
					// w rule: height is width * b/a, so "w 16:9" with width 320 gives height 180.
					float ratio2 = Float.parseFloat(parts[1]) / Float.parseFloat(parts[0]);

					view.getLayoutParams().width = (int) (calculateItemWidth(spaceAround, padding));
					view.getLayoutParams().height = (int) (calculateItemWidth(spaceAround, padding) * ratio2);
				} else { // h

					String[] parts = realRatio.split(":");
					if (parts.length < 1)
						throw new Exception("使用错误");
					// Any rule other than w (case-insensitive) acts as h: height is width * a/b,
					// so "h 16:9" with width 90 gives 160.
					float ratio2 = Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]);

					view.getLayoutParams().width = (int) (calculateItemWidth(spaceAround, padding));
					view.getLayoutParams().height = (int) (calculateItemWidth(spaceAround, padding) * ratio2);
				}

			}
			// The leftover is recomputed from the width just set, for getItemOffsets to share
			// among columns.
			width = (int)(screenWidth - spaceAround - padding - (float)view.getLayoutParams().width * spanCount - leftSpacing - rightSpacing);
		}
		return width;
	}

	// 获得spanCount
	public float getSpanCount2(RecyclerView parent) {
		// GridLayoutManager extends LinearLayoutManager, so it must be tested first.
		// StaggeredGridLayoutManager is a separate class. A horizontal list counts all items as
		// one row. The -1 for other managers, like 0 for an empty horizontal list, makes
		// getItemOffsets return early.
		if (parent.getLayoutManager() instanceof GridLayoutManager) {
			GridLayoutManager gridLayoutManager = (GridLayoutManager) (parent.getLayoutManager());
			return gridLayoutManager.getSpanCount();
		} else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
			StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
			return staggeredGridLayoutManager.getSpanCount();
		} else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
			LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (parent.getLayoutManager());
			if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
				return parent.getAdapter().getItemCount();
			} else { // 纵向的话
				return 1;
			}
		}
		return -1;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		adapter = (RecyclerView.Adapter) parent.getAdapter();
		Rect itemOffsets = new Rect();

		// The layout position drives every edge test; the adapter position is not used.
		int currentPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
		spanCount = getSpanCount2(parent);

		// Returning here leaves outRect at the zero offsets set by super.
		if (spanCount <= 0)
			return;

		// item总数量
		int totalChildCount = parent.getAdapter().getItemCount();


		// 网格布局的话，使用网格布局的逻辑计算
		if (parent.getLayoutManager() instanceof GridLayoutManager) {
			// If applyItemSize throws, width stays 0, and only the edge items get non-zero
			// left/right offsets.
			int width = 0;
			try {
				width = applyItemSize(view, parent);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// 中间item 左侧offset
			int normalLeftOffset = (int) (width / spanCount);
			// Example: leftover 24, spanCount 3 gives normalLeft 8 and normalRight 12. Column 0
			// gets leftSpacing and 8, column 1 gets 4 and 4, column 2 gets 8 and rightSpacing.
			// Each pair of adjacent items is therefore 12 apart.
			int normalRightOffset;
			// With one span the division below would be by zero, so the right share is 0.
			if (spanCount == 1) {
				normalRightOffset = 0;
			} else {
				normalRightOffset = (int) (width / (spanCount - 1));
			}

			// 最左侧的item
			if (isLeftEdge(parent, currentPosition, (int) spanCount)) {
				itemOffsets.left = leftSpacing;
				itemOffsets.right = normalLeftOffset;
			}
			// 最右侧的item
			else if (isRightEdge(parent, currentPosition, (int) spanCount)) {
				itemOffsets.left = (int) (((currentPosition % spanCount)) * (normalRightOffset - normalLeftOffset));
				itemOffsets.right = rightSpacing;
			}
			// 中间部位item
			else {
				itemOffsets.left = (int) (((currentPosition % spanCount)) * (normalRightOffset - normalLeftOffset));
				itemOffsets.right = normalLeftOffset - itemOffsets.left;
			}

		}
		// 线性布局
		else if (parent.getLayoutManager() instanceof LinearLayoutManager) {

			// 自定item尺寸的话
			try {
				// Linear items are resized only when a ratio is set; the returned leftover is not
				// used here.
				if (ratio != null && !ratio.isEmpty()) {
					applyItemSize(view, parent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			LinearLayoutManager gridLayoutManager = (LinearLayoutManager) (parent.getLayoutManager());

			// Inner items get half the gap on each side, so neighbours together make up the gap.
			// An odd gap loses a pixel: 1+10 gives 5+5.
			if (gridLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {

				if (isLeftEdge(parent, currentPosition, (int) spanCount)) {
					itemOffsets.left = leftSpacing;
					itemOffsets.right = (dividerSize + dividerSpacing) / 2;
				} else if (isRightEdge(parent, currentPosition, (int) spanCount)) {
					itemOffsets.left = (dividerSize + dividerSpacing) / 2;
					itemOffsets.right = rightSpacing;
				} else {
					itemOffsets.left = (dividerSize + dividerSpacing) / 2;
					itemOffsets.right = (dividerSize + dividerSpacing) / 2;
				}
			} else {
				// In a vertical list every item gets both outer side spacings.
				itemOffsets.left = leftSpacing;
				itemOffsets.right = rightSpacing;
			}
		}


		// Only the first row gets topSpacing; in a horizontal list every item is in the top row.
		if (isTopEdge(parent, currentPosition)) {
			itemOffsets.top = topSpacing;
		} else {
			itemOffsets.top = (dividerSize + dividerSpacing) / 2;
		}

		// Only the last row gets bottomSpacing; in a horizontal list every item counts as bottom.
		if (isBottomEdge(parent, currentPosition, totalChildCount)) {
			itemOffsets.bottom = bottomSpacing;
		} else {
			itemOffsets.bottom = (dividerSize + dividerSpacing) / 2;
		}

		// 添加批量设置
		adjustOffsets(currentPosition, totalChildCount, itemOffsets, parent);

		// Offsets are still computed and the hook still runs, but staggered grids always get zero
		// offsets.
		if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
			outRect.set(0, 0, 0, 0);
		} else {
			outRect.set(itemOffsets);
		}
	}

	/**
	 * 判断是否处于最左边
	 */
	public boolean isLeftEdge(RecyclerView parent, int pos, int spanCount) {
		// Grid and vertical staggered layouts use pos % spanCount == 0 (first column). In a
		// vertical linear list every item is a left edge; in a horizontal one only position 0. A
		// horizontal staggered grid never matches.
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			if (pos % spanCount == 0) {
				// 如果是第一列
				return true;
			}
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
			if (orientation == StaggeredGridLayoutManager.VERTICAL) {
				if (pos % spanCount == 0) {
					return true;
				}
			}
		} else if (layoutManager instanceof LinearLayoutManager) {

			LinearLayoutManager sl = (LinearLayoutManager) layoutManager;
			int orientation = sl.getOrientation();
			if (orientation == LinearLayoutManager.VERTICAL) {
				return true;
			} else {
				// 如果是水平orientation的话，最前面
				if (pos == 0)
					return true;
			}
		}

		return false;
	}

	/**
	 * 判断是否处于最上方
	 */
	public boolean isTopEdge(RecyclerView parent, int pos) {
		// The row is pos / spanCount, using the field set by getItemOffsets; row 0 is the top.
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			return (pos / (int) spanCount + 1) == 1;
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			return (pos / (int) spanCount + 1) == 1;
		} else if (layoutManager instanceof LinearLayoutManager) {
			LinearLayoutManager sl = (LinearLayoutManager) layoutManager;
			// 如果是水平方向的话，都处于最上方
			if (sl.getOrientation() == LinearLayoutManager.HORIZONTAL)
				return true;
			return (pos / (int) spanCount + 1) == 1;
		}
		return false;
	}

	/**
	 * 判断是否处于最右边
	 */
	public boolean isRightEdge(RecyclerView parent, int pos, int spanCount) {
		// (pos+1) % spanCount marks the last column; with 3 spans, positions 2, 5 and 8 match. The
		// final item of a short last row does not match.
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
				return true;
			}
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
			if (orientation == StaggeredGridLayoutManager.VERTICAL) {
				if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
					return true;
				}
			}
		} else if (layoutManager instanceof LinearLayoutManager) {
			// 如果默认的纵向竖直方向的话，所有部分都可以当作都需要右侧间距
			LinearLayoutManager ll = (LinearLayoutManager) layoutManager;
			if (ll.getOrientation() == LinearLayoutManager.HORIZONTAL) {
				// 那么如果是水平方向
				return pos == parent.getAdapter().getItemCount() - 1;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断是否处于最下方
	 */
	public boolean isBottomEdge(RecyclerView parent, int pos, int childCount) {
		// The row count is childCount / spanCount rounded up. Example: 7 items in 3 spans give 3
		// rows, so positions 6 to 8 are the last row.
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			childCount = childCount % (int) spanCount == 0 ? childCount / (int) spanCount : childCount / (int) spanCount + 1;
			return childCount == pos / (int) spanCount + 1;
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			childCount = childCount % (int) spanCount == 0 ? childCount / (int) spanCount : childCount / (int) spanCount + 1;
			return (childCount == pos / (int) spanCount + 1);
		} else if (layoutManager instanceof LinearLayoutManager) {
			// 这里需要区分垂直方向还是水平方向
			LinearLayoutManager ll = (LinearLayoutManager) layoutManager;
			if (ll.getOrientation() == LinearLayoutManager.HORIZONTAL) {
				// 那么如果是水平方向
				return true;
			} else {
				// 那么如果是垂直方向
				childCount = childCount % (int) spanCount == 0 ? childCount / (int) spanCount : childCount / (int) spanCount + 1;
				return (childCount == pos / (int) spanCount + 1);
			}

		}
		return false;
	}

	// 调整offset范围,这个在getItemOffsets调用中被使用
	public void adjustOffsets(int pos, int totalChildCount, Rect outRect, RecyclerView parent) {

	}

	// 针对纵向线性布局分割线的调整，在onDraw中被使用
	public void adjustLinearOffsets(int pos, Rect outRect, RecyclerView parent) {

	}

	// 绘制额外内容,这个在onDraw中被使用
	public void drawItemExtras(int pos, Canvas canvas, View itemView) {

	}

	// 绘制分割线
	@Override
	public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.onDraw(c, parent, state);
		// A zero size also disables the horizontal linear bars, even though their width comes from
		// dividerSpacing.
		if (dividerColor == 0 || dividerSize == 0)
			return;
		int childCount = parent.getChildCount();
		// 获取viewholder的layout manager
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			for (int i = 0; i < childCount; i++) {
				View child = parent.getChildAt(i);
				int pos = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();

				// Each child's box grows by half of dividerSpacing on every side. Each cell draws
				// only its bottom and right bars, and its neighbours draw the rest.
				int right = child.getRight() + dividerSpacing / 2;
				int left = child.getLeft() - dividerSpacing / 2;
				int bottom = child.getBottom() + dividerSpacing / 2;
				int top = child.getTop() - dividerSpacing / 2;

				int bottomOffset = dividerSize;
				int rightOffset = dividerSize;

				// Outer top and bottom bars are drawn only for the first or last row, and only
				// when their flags are set.
				if (isTopEdge(parent, pos)) {
					top = child.getTop() - dividerSpacing / 2;
					if (drawTopDivider) {
						// 顶部补充分割线
						c.drawRect(left, top, right, top + dividerSize, dividerPaint);
					}
				}

				if (isBottomEdge(parent, pos, parent.getAdapter().getItemCount())) {
					bottom = child.getBottom() + dividerSpacing / 2;
					if (drawBottomDivider)
						c.drawRect(left, bottom, right, bottom + dividerSize, dividerPaint);

					// In the last row, bottomOffset 0 makes the inner bottom rect below
					// zero-height.
					bottomOffset = 0;
				}

				// At the left edge the box's left becomes leftSpacing / 2 in parent coordinates,
				// not relative to the child.
				if (isLeftEdge(parent, i, (int) spanCount)) {
					left = leftSpacing / 2;
					if (drawLeftDivider)
						c.drawRect(left, top, left + dividerSize, bottom, dividerPaint);
				}

				if (isRightEdge(parent, i, (int) spanCount)) {
					right = child.getRight() + rightSpacing / 2;
					if (drawRightDivider)
						c.drawRect(right, top, right + dividerSize, bottom, dividerPaint);

					// rightOffset 0 makes the inner right bar below zero-width.
					rightOffset = 0;
				}
				// 上面不包含右下角
				c.drawRect(left, bottom, right, bottom + bottomOffset, dividerPaint);
				c.drawRect(right, top, right + rightOffset, bottom, dividerPaint);
			}
		} else if (layoutManager instanceof LinearLayoutManager) {
			LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
			if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
				Rect rect = new Rect();
				for (int i = 0; i < childCount; i++) {
					// The top bar is drawn once per pass, across the full width and topSpacing
					// tall, only while the first adapter item is fully visible.
					if (drawTopDivider && i == 0 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
						c.drawRect(0, 0, parent.getMeasuredWidth(), topSpacing, dividerPaint);
					}

					View view = parent.getChildAt(i);
					rect.left = 0;
					rect.right = parent.getMeasuredWidth();

					// The bar starts (dividerSpacing + dividerSize) / 2 above the child's bottom
					// and is dividerSize tall. With size 2 and spacing 10 it runs from 6px to 4px
					// above the bottom.
					int bottom = view.getBottom() - (dividerSpacing + dividerSize) / 2;

					rect.top = bottom;
					rect.bottom = rect.top + dividerSize;

					// The last visible child gets a bar only when it is the final adapter item,
					// fully visible, and drawBottomDivider is set. Each other child draws a bar
					// after the adjustLinearOffsets hook may change it.
					if (i == childCount - 1 && linearLayoutManager.findLastCompletelyVisibleItemPosition() == parent.getAdapter().getItemCount() - 1) {
						if (drawBottomDivider)
							c.drawRect(rect, dividerPaint);
					} else if (i != childCount - 1) {
						adjustLinearOffsets(i, rect, parent);
						c.drawRect(rect, dividerPaint);
					}

					drawItemExtras(i, c, view);
				}

			} else if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {

				for (int i = 0; i < childCount; i++) {
					View view = parent.getChildAt(i);
					// The bar starts at the child's right edge, is dividerSpacing wide and
					// dividerSize tall, and is centred on the child's height. The last visible
					// child draws none.
					int left = view.getRight();
					int top = view.getTop() + view.getHeight() / 2 - dividerSize / 2;
					int bottom = dividerSize + top;

					// 最后一个item之后不绘制
					if (i == childCount - 1) {
						continue;
					}
					c.drawRect(left, top, left + dividerSpacing, bottom, dividerPaint);
				}

			}

		}


	}

	@Override
	public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.onDrawOver(c, parent, state);
	}
}
