/*
 * A bottom-sheet dialog that plays a bundled tutorial video and offers a button that opens the
 * device home screen. One lazily built ExoPlayer is shared by the inline player view and, while
 * shown, a full-screen dialog. onStop remembers whether playback was requested and pauses. onStart
 * resumes only when that flag was set, and onDestroy releases the player. After the first layout
 * pass the sheet's peek height is updated.
 */
package com.ixronia.mm_dym.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.ixronia.mm_dym.R
import app.dialog.FullscreenVideoDialog
import com.ixronia.mm_dym.common.base.BaseApplication
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.databinding.DialogWidgetHint1Binding

@SuppressLint("UnsafeOptInUsageError")
class WidgetHintDialog1 : BaseBindBottomDialogFragment<DialogWidgetHint1Binding>() {

    /**
     * Built on the application context, so the player does not hold onto this dialog; it is
     * created on first access in setupView.
     */
    private val mCurrentPlayer by lazy {
        ExoPlayer.Builder(
            BaseApplication.getContext(),
            DefaultRenderersFactory(BaseApplication.getContext())
        ).build()
    }

    /** Whether playback was requested when the dialog stopped, so it continues on start. */
    private var mResumeOnStart = false

    /**
     * Sends the standard MAIN/HOME intent; the new-task flag is there because the start comes from
     * a non-activity context.
     */
    private fun goHome(v: View) {
        val intent = Intent("android.intent.action.MAIN")
        intent.addCategory("android.intent.category.HOME")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context!!.startActivity(intent)
    }

    override fun setupView(view: View) {
        binding.close.setOnClickListener(this::onCloseClick)
        binding.commit.setOnClickListener(this::goHome)
        binding.playView.player = mCurrentPlayer
        // The video is read from the app's assets; it is prepared but left paused until the user
        // presses play.
        mCurrentPlayer.setMediaItem(MediaItem.fromUri(Uri.parse("asset:///桌面组件添加教程.mp4")))
        mCurrentPlayer.prepare()
        mCurrentPlayer.playWhenReady = false

        // Safe call: if the player view has no full-screen button, no handler is attached.
        binding.playView.findViewById<ImageView>(R.id.play_view_full)?.setOnClickListener(this::onPlayViewClick)

        // 设置view高度
        binding.commit.post(this::onPostCreated)
    }

    override fun onStart() {
        super.onStart()
        if (mResumeOnStart) {
            mResumeOnStart = false
            mCurrentPlayer.playWhenReady = true
        }
    }

    /**
     * playWhenReady is read before pause(), because pause() sets it to false and the resume flag
     * would then always be false.
     */
    override fun onStop() {
        super.onStop()
        mResumeOnStart = mCurrentPlayer.playWhenReady
        mCurrentPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCurrentPlayer.release()
    }

    /**
     * Detaches the player from the inline view so the full-screen dialog can render it, and
     * records whether it was playing. On close, the callback reattaches the player and restores
     * that state.
     */
    private fun showFullVideoDialog() {
        val isPlaying = mCurrentPlayer.isPlaying
        binding.playView.player = null
        FullscreenVideoDialog(requireContext(), mCurrentPlayer) {
            binding.playView.player = mCurrentPlayer
            mCurrentPlayer.playWhenReady = isPlaying // 播放
        }.show()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onPlayViewClick(v: View) {
        this.showFullVideoDialog()
    }

    /**
     * Posted from setupView so the peek height is measured after the views are laid out.
     */
    private fun onPostCreated() {
        this.updatePeekHeight()
    }

    // 手动创建Binding
    override fun createBinding(): DialogWidgetHint1Binding {
        return DialogWidgetHint1Binding.inflate(layoutInflater)
    }

}
