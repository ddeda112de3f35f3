/*
 * Drives a password flow in one activity by stacking fragments in fl_content, choosing each one
 * from mType and mStep. Each fragment reports back through a (status, step, info) callback. A
 * PassWordFragment reporting status 1 advances mStep and pushes the next fragment, while other
 * results write info into the title bar. Back pops one fragment at a time. The companion keeps a
 * process-wide temporary password and lock type that other code reads, plus a helper that posts
 * the user's email and password to the email endpoint.
 */
package com.ixronia.local_music.ui.video.secret

import android.os.Bundle

import androidx.fragment.app.Fragment

import user.UserManager

import app.util.KeyboardUtils
import app.util.ToastUtils2

import base.BaseBindingActivity

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.databinding.ActivityPasswordNewBinding
import com.ixronia.mm_dym.net.HttpApi
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.password.SendEmailFragment
import com.ixronia.mm_dym.ui.activity.password.SetEmailFragment

import retrofit2.converter.gson.GsonConverterFactory

import retrofit2.Retrofit

import org.joda.time.LocalDate

import app.net.BaseObserver2

import java.util.ArrayList
import java.util.LinkedHashMap

class PassWordActivity : BaseBindingActivity<ActivityPasswordNewBinding>() {

    /**
     * Together with mType this picks the fragment pushed next; it changes only through
     * PassWordFragment callbacks.
     */
    private var mStep: Int = 0
    /**
     * Defaults to 0, becomes 1 when the stored password is blank, or otherwise takes the intent's
     * "type" extra.
     */
    private var mType: Int = 0
    private var isFirst: Boolean = true
    /**
     * Mirrors the fragments added to fl_content in push order; the last one is the visible one.
     */
    private var fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Today's date unless the intent supplies "localDate"; it is only handed on to
     * PassWordFragment.
     */
    private var localDate: LocalDate = LocalDate()

    /**
     * Mapping: type 1 at step 2 gives SetEmail, type 0 at step 1 gives SendEmail, type 3 gives
     * PassWord at step 0, SetEmail at step 1 and SendEmail otherwise, and every other combination
     * gives PassWord. For example, type 1 starts at step 0 and so shows PassWordFragment until its
     * callback reports step 2.
     */
    private fun toShowFragment(){
        when{
            mType== 1 && mStep == 2 -> {
                val setEmailFragment = SetEmailFragment(mType, mStep) { status, _, info ->
                    if (status == 0){
                        titleBar.centerTextView.text = info
                    }
                }
                fragmentList.add(setEmailFragment)
            }
            mType == 0 && mStep == 1 -> {
                val sendEmailFragment = SendEmailFragment(mType, mStep) { _, _, info ->
                    titleBar.centerTextView.text = info
                }
                fragmentList.add(sendEmailFragment)
            }
            mType == 3 ->{
                when(mStep){
                    0 -> {
                        val passWordFragment = PassWordFragment(mType, mStep, localDate) { status, step, info ->
                            if (status == 1){
                                mStep = step
                                // "forget" skips one step past the reported one: with step 0,
                                // mStep becomes 1 and SetEmailFragment is pushed.
                                if (info == "forget"){
                                    mStep += 1
                                }
                                // Re-entering pushes the next fragment on top of the current one.
                                toShowFragment()
                            }else{
                                titleBar.centerTextView.text = info
                            }
                        }
                        fragmentList.add(passWordFragment)
                    }
                    1 -> {
                        val setEmailFragment = SetEmailFragment(mType, mStep) { status, _, info ->
                            if (status == 0){
                                titleBar.centerTextView.text = info
                            }
                        }
                        fragmentList.add(setEmailFragment)

                    }
                    else -> {
                        val sendEmailFragment = SendEmailFragment(mType, mStep) { _, _, info ->
                            titleBar.centerTextView.text = info
                        }
                        fragmentList.add(sendEmailFragment)
                    }
                }

            }
            else -> {
                val passWordFragment = PassWordFragment(mType, mStep,localDate) { status, step, info ->
                    if (status == 1){
                        mStep = step
                        toShowFragment()
                    }else{
                        titleBar.centerTextView.text = info
                    }
                }
                fragmentList.add(passWordFragment)
            }
        }
        val fm = supportFragmentManager.beginTransaction()
        if (isFirst){
            isFirst = false
            // The second pair is the animation used if this transaction is popped from the back
            // stack.
            fm.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right)
                .add(R.id.fl_content, fragmentList.last())
        }else{
            fm.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right)
                .add(R.id.fl_content, fragmentList.last())

        }
        // Hides the previous top so only the newly added fragment is visible.
        if (fragmentList.size > 1){
            fm.hide(fragmentList[fragmentList.size - 2])
        }
        fm.show(fragmentList.last())
        fm.commit()
    }

    override fun getViewBinding(): ActivityPasswordNewBinding =ActivityPasswordNewBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Resets the shared temp password and sets lockType to 2. A blank stored password forces
        // type 1 and ignores the extras; otherwise, with a "type" extra, lockType falls back to 0
        // when "lockType" is absent.
        initTitleBar("输入密码").also {

            temPassword = ""
            lockType = 2
            if (UserManager.getUser().password.isNullOrBlank()){
                //mType = 1 设置密码
                mType = 1
            }else if (intent.hasExtra("type")){
                mType = intent.getIntExtra("type",0)
                lockType = intent.getIntExtra("lockType",0)
                if (intent.hasExtra("localDate")){
                    // The cast throws if the extra is present but not a LocalDate.
                    localDate = intent.getSerializableExtra("localDate") as LocalDate
                }
            }
            toShowFragment()
        }
    }

    override fun onBackPressed() {
        // Pops one level: the previous fragment replaces the top, which is removed and dropped
        // from the list. With a single fragment left, the default back behaviour runs instead.
        if (fragmentList.size > 1){
            val fm1 = supportFragmentManager.beginTransaction()
            val removeFragment = fragmentList.last()
            fm1.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_right)
                .replace(R.id.fl_content, fragmentList[fragmentList.size - 2])
            fm1.remove(fragmentList.last())
            fm1.show(fragmentList[fragmentList.size - 2])
            fm1.commit()
            fragmentList.remove(removeFragment)
        }else{
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static password so it does not outlive this screen.
        temPassword = ""
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * These fields live for the whole process and are shared by every instance of the activity.
     */
    companion object{
        private var lockType = 0
        fun getLockType():Int{
            return lockType
        }

        private var temPassword = ""
        fun getTemPassword():String{
            return temPassword
        }

        fun setTemPassword(pass: String){
            temPassword = pass
        }

        /**
         * Builds a new Retrofit client on every call. The progress indicator stays up until the
         * observer's onNext or onError.
         */
        fun sendEmailCode(activity: BaseBindingActivity<*>, callback: (() -> Unit)?) {
            activity.showProgress("")
            val retrofit = Retrofit.Builder().baseUrl(UserManager.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            // Insertion order is kept, so the body lists email before content.
            val post = LinkedHashMap<String, Any>()
            post["email"] =  UserManager.getUser().email
            post["content"] = UserManager.getUser().password
            retrofit.create(HttpApi::class.java).toEmail(post).compose(RxScheduler.Obs_io_main()).subscribe(
                EmailSendObserver(activity,callback)
            )
        }


        /**
         * Disposes after the first response; the callback runs only on code 200, otherwise the
         * server's msg is toasted. onComplete does nothing because onNext already does the
         * cleanup.
         */
        class EmailSendObserver(private val activity: BaseBindingActivity<*>, private val callback: (()->Unit)?): BaseObserver2<BaseBean>() {
            override fun onNext(bean: BaseBean) {
                activity.dismissProgress()
                dispose()
                if (bean.code == 200){
                    callback?.invoke()
                }else{
                    ToastUtils2.show(bean.msg)
                }
            }

            override fun onComplete() {
            }

            /**
             * Network or parse failures hide the progress indicator and toast the exception
             * message; the callback is not run.
             */
            override fun onError(e: Throwable) {
                activity.dismissProgress()
                ToastUtils2.show(e.message)
            }
        }
    }


}
