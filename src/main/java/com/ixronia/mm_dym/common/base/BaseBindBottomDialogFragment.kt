/*
 * Hosts a ViewBinding-backed layout inside a Material bottom sheet dialog, leaving subclasses to
 * supply the binding and set up its views. onCreate applies the dialog style, and onCreateView
 * reads binding for the first time, which runs createBinding, and records its root. onViewCreated
 * then resolves the host activity and passes that root to setupView. After the sheet is laid out,
 * updatePeekHeight can make the collapsed height match the sheet's full height.
 */
package com.ixronia.mm_dym.common.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixronia.mm_dym.R

abstract class BaseBindBottomDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Looks up the dialog's sheet container and sets its peek height to the container's current
     * height. Returns quietly when there is no dialog or container, and prints any exception
     * instead of throwing it.
     */
    fun updatePeekHeight() {
        try {
            val dialog = dialog as BottomSheetDialog?
            val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet == null) {
                return
            }
            val parentView = bottomSheet.parent as CoordinatorLayout?
            val behavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(bottomSheet)
            // The height is the laid-out height, so a call made before layout sets a peek height
            // of 0.
            behavior.setPeekHeight(bottomSheet.height)
            // Requests layout above the CoordinatorLayout so the new peek height is applied.
            parentView?.getParent()?.requestLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Being lazy, createBinding runs once per fragment instance, on the first read of binding.
     */
    private val bindingLazy = lazy { createBinding() }
    /**
     * getRootView throws UninitializedPropertyAccessException if it is read before onCreateView
     * sets this.
     */
    private lateinit var rootView: View

    val binding: T get() = bindingLazy.value


    /**
     * requireActivity throws when the fragment is not attached, and the first result is cached.
     */
    private val hostActivityLazy = lazy { requireActivity() }
    fun getRootView() = rootView

    val hostActivity: FragmentActivity get() = hostActivityLazy.value

    fun setRootView(rooView: View) {
        rootView = rooView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to happen in onCreate, before the dialog is built, or the style is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogTransparent)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setWindowAnimations(R.style.exp_sheet_dialog_style)
        setRootView(binding.root)
        return binding.root
    }

    abstract fun createBinding(): T
    abstract fun setupView(rootView: View)

    override fun onStart() {
        super.onStart()
        // The !! throws if the fragment is running without a dialog.
        dialog!!.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the property here forces the lazy while the fragment is attached, so later reads
        // return the cached activity.
        hostActivity

        setupView(getRootView())
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Every instance is shown under the same fixed tag.
        show(fragmentManager, "BaseBottomDialog")
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
