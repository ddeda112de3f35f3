/*
 * Gives subclasses a BaseQuickAdapter over BaseViewHolder with layout id 0, and adds
 * LoadMoreModule so the library can manage loading more items.
 */
package com.ixronia.mm_dym.common.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseListAadpater<T> protected constructor() : BaseQuickAdapter<T, BaseViewHolder>(0), LoadMoreModule
