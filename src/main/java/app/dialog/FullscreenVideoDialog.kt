/*
 * Plays a given media3 Player inside a full-screen black dialog. onCreate attaches the player to
 * the layout's PlayerView. dismiss detaches it, closes the dialog and then calls the owner's
 * callback, so the caller can take the same player back once the dialog is closed.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.media3.common.Player
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogVideoFullBinding

class FullscreenVideoDialog(
    context: Context,
    private val player: Player,
    private val onDismissCallback: () -> Unit
) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private lateinit var binding: DialogVideoFullBinding

    override fun dismiss() {
        // The player is unbound from this view before closing, so the owner can attach it to
        // another view in the callback.
        binding.playViewFull.player = null
        super.dismiss()
        onDismissCallback()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVideoFullBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 设置 PlayerView 的播放器
        binding.playViewFull.player = player
        // The fullscreen icon is looked up inside the PlayerView's own layout, and the safe call
        // means that if it is absent there is simply no in-player close button.
        val backbt: ImageView? = binding.playViewFull.findViewById(R.id.exo_fullscreen_icon)
        backbt?.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


}
