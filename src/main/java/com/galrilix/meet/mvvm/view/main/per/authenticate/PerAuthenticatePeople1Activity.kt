/*
 * The entry step of real-person verification: after a tap, camera and storage permission is
 * checked and a photo capture is started with request code 102. When the capture returns, the file
 * path held by CameraHelper.cameraFile is checked and, if that file exists,
 * PerAuthenticatePeople2Activity opens with the path in the "path" extra. This screen then closes
 * whatever the outcome.
 */
package com.galrilix.meet.mvvm.view.main.per.authenticate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import camera.CameraHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.vm.AuthenticateViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.PermissionUtilF

/**
 * 个人认证-真人认证-开启权限按钮
 */
@Route(path = "/YFFS/PerAuthenticatePeople1Activity")
class PerAuthenticatePeople1Activity : BaseVmActivity<AuthenticateViewModel>(com.gdyffs.wemiss.R.layout.activity_per_authenticate_people_1) {

    override fun initObserver() {

    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_btn).setOnClickListener { view: View -> this.onCaptureClick(view) }
    }

    private fun onCaptureClick(view: View) {
        takePhoto()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo is read from CameraHelper's stored file, not from the result Intent. The path
        // is forwarded only when it is non-empty and the file exists on disk.
        if (requestCode == 102) {
            val file = CameraHelper.cameraFile
            val imagePath = file?.absolutePath
            if (!StringUtils.isEmpty(imagePath) && FileUtils.isFileExists(imagePath)) {
                val bundle = Bundle()
                bundle.putString("path", imagePath)
                ActivityUtils.startActivity(bundle, PerAuthenticatePeople2Activity::class.java)
            }
        }
        // finish runs for every request code and result, so a cancelled or failed capture also
        // closes this screen without opening step two.
        finish()
    }

    fun takePhoto() {
        // A true return from the check takes the photo at once. Otherwise the photo is taken later
        // from granted(), and denied() shows a toast asking for the permission. Both paths use
        // request code 102, which onActivityResult expects.
        if (PermissionUtilF.checkCameraAndStoragePermission(
                object : PermissionUtilF.PermissionInterface {
                    override fun granting() {
                    }

                    override fun granted() {
                        CameraHelper.takePhoto(this@PerAuthenticatePeople1Activity, 102)
                    }

                    override fun denied() {
                        Commom.toast("请先开启权限")
                    }
                })
        ) {
            CameraHelper.takePhoto(this, 102)
        }
    }

    override fun initData() {

    }
}
