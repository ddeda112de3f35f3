/*
 * Turns a two-URI list into a crop intent and reduces the result to a path: the data URI's path,
 * else a non-blank action, else an empty string, and null when cancelled or no intent comes back.
 */
package com.ixronia.mm_dym.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import app.util.CropUtil
import app.util.LogUtil

class CropContract : ActivityResultContract<List<Uri>, String?>() {
    override fun createIntent(context: Context, uriList: List<Uri>): Intent {
        // Index 0 is the image to crop and index 1 is where the result goes, so the list needs two
        // entries.
        return CropUtil.getCropIntent(context, uriList[0], uriList[1])
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (intent != null && resultCode == Activity.RESULT_OK) {
            try {
                if (intent.getData() != null) intent.getData()?.path else if (!intent.action.isNullOrBlank()
                ) intent.action else ""
            } catch (e: Exception) {
                LogUtil.log("测试", e.message)
                ""
            }
        } else null
    }
}
