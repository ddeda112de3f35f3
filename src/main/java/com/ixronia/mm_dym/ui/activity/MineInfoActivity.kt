/*
 * Edits the signed-in user's nickname, birthday and avatar. To change the avatar, a gallery or
 * camera launcher hands a URI to the crop launcher, and the returned path is compressed and
 * uploaded through toCommit. Nickname edits call toCommit directly, and birthday edits go through
 * updatePeriod. photoUri must be set before photoLaunch starts, because the camera callback only
 * reports success.
 */
package com.ixronia.mm_dym.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import base.BaseBindingActivity

import com.bumptech.glide.Glide
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.databinding.ActivityMineInfoBinding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler

import compress.ImageCompressor
import app.dialog.HintDialog
import app.dialog.IconPickDialog
import app.dialog.NameEditDialog
import app.dialog.WheelDatePickerDialog
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.rxjava.rxlife.life
import user.UserManager
import app.util.CropUtil
import app.util.FileSizeUtil
import app.util.FileUtils
import app.util.LogUtil
import app.util.MultiClickListener
import app.util.PermissionHelper
import app.util.ToastUtils2

import java.io.File

import org.joda.time.LocalDate

class MineInfoActivity : BaseBindingActivity<ActivityMineInfoBinding>(){
    /**
     * This is where the camera writes its output. showImgDialog option 2 sets it and photoLaunch's
     * callback reads it back; it stays null until the first camera launch.
     */
    var photoUri: Uri? = null

    //裁剪跳转
    val cropLaunch = registerForActivityResult(
        CropContract()
    ) { result: String? ->
        result?.let {
            // A blank path means the crop came back without a usable data URI or action, or
            // parsing threw. A null result, meaning the crop was cancelled, skips this block
            // silently.
            if (it.isBlank()) {
                ToastUtils2.show("获取图片失败")
                return@registerForActivityResult
            }
            LogUtil.log("测试", it)
            toTakePicture(it)
        }
    }

    //相册跳转
    val imgLaunch = registerForActivityResult(PickImageContract()) { uri: Uri? ->
        uri?.let {
            try {
                // The picked image is cropped into a fresh temporary URI. These launchers are
                // registered as fields, so registration happens before the activity starts, which
                // the result API requires.
                cropLaunch.launch(listOf(it, CropUtil.generateTempCroppedImageUri(context)))
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    // If the picked URI cannot be launched directly, it is resolved to a file path
                    // and wrapped again as a FileProvider URI under the app's authority, then the
                    // crop is tried once more.
                    val tureUri = FileProvider.getUriForFile(
                        context,
                        context.resources.getString(R.string.file_provider),
                        File(FileUtils.getFilePathFromUri(context, uri))
                    )
                    cropLaunch.launch(listOf(tureUri, CropUtil.generateTempCroppedImageUri(context)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils2.show("获取图片失败")
                }
            }
        }
    }

    //拍照回调
    val photoLaunch = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        if (success) {
            photoUri?.let {
                cropLaunch.launch(listOf(it, CropUtil.generateTempCroppedImageUri(context)))
            }
        }
    }

    private fun iniData() {
        Glide.with(this).load(UserManager.getUser().headimgurl)
            .transform(CircleCrop()).into(baseBind.mineIcon)
        baseBind.name.setText(UserManager.getUser().nickname)
        // The stored birthday is in seconds and LocalDate takes milliseconds, so 946684800 becomes
        // 946684800000. It is then formatted in the pattern that selBirthday also uses.
        baseBind.birthday.setText(
            LocalDate(UserManager.getUser().birthday.toLong() * 1000).toString("yyyy年MM月dd日")
        )
    }


    override fun getViewBinding(): ActivityMineInfoBinding {
        return ActivityMineInfoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("个人信息", com.ixronia.mm_dym.R.color.white, true,false)
        iniData()

        baseBind.birthday.setOnClickListener {
            selBirthday()
        }

        baseBind.name.setOnClickListener(object:MultiClickListener(){
            override fun onMultiClick(t: View?) {
                val nowName = baseBind.name.text.toString()
                // Submitting an unchanged name only shows a toast; a changed name is sent with no
                // file.
                NameEditDialog(nowName) {
                    if (it == nowName) {
                        ToastUtils2.show("当前未修改信息")
                    } else {
                        toCommit(it, null)
                    }
                }.show2(supportFragmentManager)
            }
        })

        baseBind.mineIcon.setOnClickListener(object:MultiClickListener(){
            override fun onMultiClick(t: View?) {
                // Storage read permission is needed before any avatar option is offered. Without
                // it, a hint dialog asks for the permission through checkPermission, and the
                // picker opens only once it is granted.
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    showImgDialog()
                } else {
                    //权限没有打开
                    HintDialog(
                        "开启权限", "美美经期助手请求使用手机存储权限\n用来上传相册照片设置头像", "去设置", {
                            checkPermission(
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                object : PermissionHelper.PermissionCallback {
                                    override fun onDenied(deniedPermissions: MutableList<String>?) {
                                    }

                                    override fun onGranted() {
                                        showImgDialog()
                                    }
                                })
                        }).show2(supportFragmentManager)
                }
            }
        })
    }


    private fun selBirthday() {
        // With no birthday shown, the picker starts at today's month and day in the year 2000;
        // otherwise it starts at the displayed text.
        val defaultDate = if (baseBind.birthday.text.toString().isBlank())
            LocalDate().withYear(2000)
                .toString("yyyy年MM月dd日")
        else baseBind.birthday.text.toString()

        WheelDatePickerDialog("选择出生日期", defaultDate, 1) {
            baseBind.birthday.setText(it)
            // The picked date is written to the view first, because updatePeriod reads it from
            // there.
            updatePeriod()
        }.setStartYear(LocalDate().year - 100)
            .show2(supportFragmentManager)
    }

    fun showImgDialog() {
        IconPickDialog {
            //1 相册，2 拍照，3 查看头像
            when (it) {
                1 -> {
                    imgLaunch.launch("image/*")
                }

                2 -> {
                    photoUri = CropUtil.createPhotoUri(this@MineInfoActivity.context)
                    photoLaunch.launch(photoUri)
                }

                3 -> {
                    NavigationHelper.openLookPhoto(context, 0,
                        listOf(UserManager.getUser().headimgurl)
                    )
                }
            }
        }.showDialog(supportFragmentManager)
    }

    public fun toCommit(name: String?, file: File?) {
        // Name and avatar file travel in one request; callers pass null or empty for the part they
        // leave unchanged. life(this) binds the subscription to this activity's lifecycle.
        HttpMain.do_userinfo(name, file).compose(RxScheduler.Obs_io_main())
            .life(this).subscribe(UpdateUserObserver(this@MineInfoActivity,context))
    }

    private fun toTakePicture(path: String?) {
        try {
            // Only the file name is taken from the crop path and looked up in the cache directory,
            // so the crop output must live there. If the file is missing, the method stops with a
            // toast.
            var file =
                File(context.cacheDir.absolutePath + File.separator + FileUtils.getFileName(path))
            if (!file.exists()) {
                ToastUtils2.show("获取图片信息失败")
                return
            }
            //超过100K时压缩
            if (file.length() > 100 * 1024) {
                // Above 102400 bytes the file is replaced by the compressor's output: a 300 KB
                // crop is compressed, while a 90 KB one is uploaded as it is.
                file = ImageCompressor.with(context).compress(file)!!
                LogUtil.log("测试", "" + file.length() + "  " + FileSizeUtil.formatSize(file.length()))
            }
            showProgress("")
            toCommit("", File(file.path))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils2.show("获取图片信息失败")
        }
    }


    private fun updatePeriod() {
        // Sends the displayed birthday text exactly as picked; UsersInfoObserver stores the user
        // data that comes back.
        HttpMain.updateBirthday(baseBind.birthday.text.toString())
            .compose(RxScheduler.Obs_io_main()).subscribe(UsersInfoObserver(context))
    }
}
