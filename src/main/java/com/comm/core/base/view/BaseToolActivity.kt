/*
 * Base activity that adds a loading dialog and a callback-style runtime permission request.
 * onCreate records this instance and builds the dialog from it, so showLoading only works after
 * onCreate; onPause and hideLoading dismiss the dialog. requestPermissionsWithCallback keeps one
 * listener and one request code at a time. It answers at once when everything is granted and
 * otherwise asks the system for the missing permissions. onRequestPermissionsResult then reports
 * granted or denied for that code, and a denial also offers a dialog that opens this app's
 * settings page.
 */
package com.comm.core.base.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.comm.core.R
import com.comm.core.ui.widget.LoadingDialog2
import com.comm.core.ui.widget.ProgressDialog

open class BaseToolActivity : AppCompatActivity(), BaseView {

    /**
     * 目前執行中的Activity
     */

    private var activity: BaseToolActivity? = null

    /**
     * 载入弹窗
     */

    private var loadingDialog: ProgressDialog? = null
    /**
     * Replaced on every requestPermissionsWithCallback call. The result handler dereferences it
     * with !!, so it must be set before a result for the stored code arrives.
     */
    private var permissionListener: PermissionCallback? = null

    /**
     * 权限请求码
     */
    private var requestCode = 0x99


    interface PermissionCallback {
        fun onPermissionGranted(requestCode: Int)
        fun onPermissionDenied(requestCode: Int)
    }

    private fun hasPermissions(permissions: Array<String>): Boolean {
        // Before API 23, permissions are granted at install time, so there is nothing to ask.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun getPermissionsToRequest(permissions: Array<String>): List<String> {
        val list = ArrayList<String>()
        for (permission in permissions) {
            // A permission is requested when it is not granted or when a rationale is due. With
            // CAMERA granted and RECORD_AUDIO denied, only RECORD_AUDIO is passed on.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                list.add(permission)
            }
        }
        return list
    }

    private fun showPermissionDialog() {
        AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消") { _: DialogInterface?, _: Int -> }
                .setPositiveButton("确定") { _: DialogInterface?, _: Int -> openAppSettings() }
                .show()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + packageName)
        startActivity(intent)
    }

    /**
     * Returns false for an empty array.
     */
    private fun allGranted(grantResults: IntArray): Boolean {
        // The system delivers empty arrays when the request is cancelled, and that case then
        // counts as a denial.
        if (grantResults.isEmpty()) return false
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        loadingDialog?.dismiss()
    }

    override fun showLoading() {
        // loadingDialog is created in onCreate, so calling this earlier throws
        // NullPointerException.
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    protected fun requestPermissionsWithCallback(permissions: Array<String>, requestCode: Int, listener: PermissionCallback) {
        permissionListener = listener
        this.requestCode = requestCode
        if (hasPermissions(permissions)) {
            // Here the listener runs synchronously, before this method returns, and no system
            // request or result callback takes place.
            permissionListener!!.onPermissionGranted(requestCode)
        } else {
            ActivityCompat.requestPermissions(this, getPermissionsToRequest(permissions).toTypedArray(), this.requestCode)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        // activity must be assigned first, because createDefaultLoadingDialog inflates the layout
        // with it as the Context.
        loadingDialog = createDefaultLoadingDialog()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other codes were already passed to super above and are otherwise ignored.
        if (requestCode == this.requestCode) {
            if (allGranted(grantResults)) {
                permissionListener!!.onPermissionGranted(requestCode)
            } else {
                permissionListener!!.onPermissionDenied(requestCode)
                // Shown after the listener has run, on every denial for the stored code.
                showPermissionDialog()
            }
        }
    }

    /**
     * 产生载入弹窗
     *
     * @param context Context
     * @return Dialog
     */
    fun createLoadingDialog(context: Context?): ProgressDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        val img: ImageView = view.findViewById(R.id.img)
        val loadingDialog = LoadingDialog2.create(context, R.style.loading_dialog, img)
        // Cancelable, so the user can dismiss it with the back key.
        loadingDialog.setCancelable(true)
        loadingDialog.setContentView(view)
        return loadingDialog
    }

    /**
     * 取得目前執行中的Activity
     *
     * @return Activity
     */
    protected fun getActivity(): BaseToolActivity? {
        return activity
    }

    /**
     * 产生预设的载入弹窗
     *
     * @return Dialog
     */
    protected fun createDefaultLoadingDialog(): ProgressDialog {
        return createLoadingDialog(activity)
    }

    /**
     * 设定目前执行中的Activity
     *
     * @param newActivity Activity
     */
    protected fun setActivity(newActivity: BaseToolActivity?) {
        // Only later createDefaultLoadingDialog calls use the new value. The dialog built in
        // onCreate keeps its original context.
        activity = newActivity
    }

}
