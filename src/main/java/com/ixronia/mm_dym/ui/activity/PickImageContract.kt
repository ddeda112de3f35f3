/*
 * Opens the system picker for images in shared external media and returns the chosen URI, or null
 * when the user cancels or no intent comes back.
 */
package com.ixronia.mm_dym.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract

class PickImageContract: ActivityResultContract<String, Uri?>() {
    override fun createIntent(context: Context, s: String): Intent {
        val intent1 = Intent(Intent.ACTION_PICK, null)
        intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return intent1
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (intent != null && resultCode == Activity.RESULT_OK) {
            intent.data
        } else {
            null
        }
    }
}
