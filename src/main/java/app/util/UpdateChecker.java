/*
 * Asks a version endpoint whether a newer app build exists and reports the result to a page
 * Handler. run builds a request URL from the package name and a date-based MD5 sign, and sends it
 * asynchronously with OkHttp. Its callback parses the JSON reply into downloadUrl and versionName
 * and compares the remote version number with the installed versionCode. showUpdateDialog reads
 * those fields, so it is meant to be called after the handler receives the newer-version message.
 * The callback runs off the UI thread, and results reach the page only through the handler.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 *  下载检测工具类
 *
 */
public class UpdateChecker implements Runnable {

    /**
     * Reads downloadUrl and versionName only after run() fills them from the response. The handler
     * receives 55 with the URL for a newer version, 56 when the installed version is current, and
     * 58 on a network, parse or lookup error.
     */
    public Activity activity;          // activity上下文
    public Handler handler;            // 页面Handler

    public String downloadUrl;         // 下载地址
    public String versionName;         // 版本名

    /**
     * run uses activity for the package name and the package lookup, and showUpdateDialog uses it
     * as the dialog's owner.
     */
    public UpdateChecker(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     *  设定对话框宽度并居中
     * @param dialog 对话框
     * @param context 上下文
     */
    public static void sizeDialog(Dialog dialog, Activity context) {
        // The window takes 95% of the default display width, e.g. 1080 px gives 1026, and is
        // centred; showUpdateDialog calls this right after show.
        Window dialogWindow = dialog.getWindow();

        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }


    /**
     * 构造签名验证参数
     * @return String
     */
    public static String buildSign(String packName) {
        // The sign changes once a day: today's date as yyyyMMdd in the device's default time zone,
        // then the literal "dd", then the package name, hashed by md5 into 32 lowercase hex
        // characters.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String today = sdf.format(new Date(System.currentTimeMillis()));
        String hashString = today + "dd" + packName;
        String sign = md5(hashString);
        return sign;
    }

    /**
     * 执行MD5加密算法
     * @param signStr 签名字符串
     * @return String
     */
    public static String md5(String signStr) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The text is encoded as UTF-8 before hashing, and any checked exception is rethrown
            // unchecked, so callers such as buildSign get a RuntimeException.
            byte[] bs = digest.digest(signStr.getBytes("utf-8"));
            return toHex(bs);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 请求递增版本号
     */
    public static void requestVersion(String url, Callback callback) {
        // A new client is built on each call with 5-second read, connect and write timeouts;
        // enqueue returns at once, and the callback runs later on an OkHttp thread.
        new OkHttpClient().newBuilder()
                .readTimeout(5000L, TimeUnit.MILLISECONDS)
                .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                .writeTimeout(5000L, TimeUnit.MILLISECONDS)
                .build().newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    /**
     * 转义32位16进制字符串
     */
    public static String toHex(byte[] bs) {
        char[] chars = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder(2 * bs.length);
        for (int i = 0; i < bs.length; i++) {
            // Each byte gives two hex digits, high nibble first; the 0x0F mask removes sign
            // extension, e.g. byte -1 shifts to -1, masks to 15 and gives "ff".
            int bit = (bs[i] >> 4) & 0x0F;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0F;
            sb.append(chars[bit]);
        }
        return sb.toString();
    }


    /**
     *  显示更新对话框
     */
    @SuppressLint("NewApi")
    public void showUpdateDialog() {


        // downloadUrl must already be set by run. A value without "http" shows no dialog, and a
        // null value throws NullPointerException.
        if (downloadUrl.contains("http")) {
            // No dialog is shown for an activity that is finishing.
            if (!activity.isFinishing()) {
                AlertDialog.Builder sysBtn = new AlertDialog.Builder(activity);
                sysBtn.setTitle("新版本V" + versionName);
                sysBtn.setMessage("即将跳转到应用商店,安装新版本.");
                sysBtn.setPositiveButton("安装", new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        LogUtil.log("版本检测", "下载apk,更新");
                        // Tapping install opens the store entry for this app's package;
                        // downloadUrl only decides whether the dialog appears.
                        ApkInstaller.openStore(activity, activity.getPackageName());

                    }


                });
                sysBtn.setNegativeButton("取消", null);
                Dialog dialog = sysBtn.create();
                // Tapping outside does not dismiss the dialog; the buttons or back close it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                sizeDialog(dialog, activity);
            }
        }
    }

    @Override
    public void run() {
        // The query carries the package name and today's sign, appended to
        // user.UserManager.BASE_URL.
        String packCode = activity.getPackageName();
        String url = new StringBuffer(user.UserManager.BASE_URL + "version?")
                .append("package=").append(packCode)
                .append("&sign=").append(buildSign(packCode))
                .toString();

        requestVersion(url, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP status is handled as a reply body; a body that is not JSON throws
                // inside the try and sends 58.
                String raw = response.body().string();

                try {
                    JSONObject object = new JSONObject(raw);

                    // 获取更新内容
                    int versionInt = object.getInt("version_int");
                    // The fields are filled before any handler message is sent, and a missing key
                    // throws before the version check.
                    versionName = object.getString("version_name");
                    downloadUrl = object.getString("url");

                    // 提示用户更新
                    PackageInfo pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 1);

                    // If pi is null, no message is sent. Otherwise only a strictly greater remote
                    // number counts as newer, e.g. remote 13 against installed 12 sends 55 with
                    // the URL, and 12 against 12 sends 56.
                    if (pi != null) {
                        // 本地版本号和网络版本号比较
                        if (versionInt > pi.versionCode) {

                            // Message.obtain takes a message from the pool; obj carries the
                            // download URL to the page.
                            Message msg = Message.obtain();
                            msg.what = 55;
                            msg.obj = downloadUrl;
                            handler.sendMessage(msg);

                        } else {
                            handler.sendEmptyMessage(56);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Bad JSON, missing keys, a failed package lookup or any other exception all
                    // end up as the same code, 58.
                    handler.sendEmptyMessage(58);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Connection errors and timeouts also send 58, so the page cannot tell them apart
                // from parse errors.
                handler.sendEmptyMessage(58);
            }
        });
    }
}
