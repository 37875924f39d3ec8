package com.galrilix.meet.mvvm.view.main.per.authenticate

import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.vm.AuthenticateViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.GlideEngine
import com.hwangjr.rxbus.RxBus

/**
 * 实名认证第二步：姓名、身份证号、身份证正反面
 */
class PerAuthenticateName2Activity : BaseVmActivity<AuthenticateViewModel>(
    com.gdyffs.wemiss.R.layout.activity_per_authenticate_name_2
) {

    override fun initView() {
        // Request codes 101 and 102 tag the front and back ID photos, and onActivityResult routes
        // on them.
        findViewById<ImageFilterView>(R.id.iv1).setOnClickListener2 {
            openPictureSelector(101)
        }
        findViewById<ImageFilterView>(R.id.iv2).setOnClickListener2 {
            openPictureSelector(102)
        }
        findViewById<TextView>(R.id.tv_btn).setOnClickListener {
            CheckUtil.checkFastClick()
            mViewModel!!.submitAuth(
                findViewById<EditText>(R.id.et_name).text.toString().trim(),
                findViewById<EditText>(R.id.et_card_id).text.toString().trim()
            )
        }
    }

    override fun initData() {

    }

    override fun initObserver() {
        // Starts at "", so the observer runs once at once with an empty path before any photo is
        // chosen.
        mViewModel!!.frontIdImage = MutableLiveData("")
        mViewModel!!.frontIdImage?.observe(this) { path ->
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(path, findViewById(R.id.iv1))
        }

        mViewModel!!.backIdImage = MutableLiveData("")
        mViewModel!!.backIdImage?.observe(this) { path ->
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(path, findViewById(R.id.iv2))
        }

        // Starts at "", which the blank check ignores. Only a non-blank state closes the screen.
        mViewModel!!.resultState = MutableLiveData("")
        mViewModel!!.resultState?.observe(this) { state ->
            if (!StringUtils.isTrimEmpty(state)) {
                // The RxBus event is posted before finishing, and the caller gets RESULT_OK.
                RxBus.get().post("tag_tx_refresh_auth", "")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Opens the picker for a single image from the gallery or camera, passing requestCode through
     * to onActivityResult.
     */
    private fun openPictureSelector(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .isCamera(true)
            .imageSpanCount(4)
            .synOrAsy(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to the superclass.
        if (requestCode != 101 && requestCode != 102) {
            return
        }
        // A null or empty selection changes nothing.
        val selectList: MutableList<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
        if (selectList != null && selectList.size != 0) {
            // The later check wins: if both are set, realPath replaces the path, otherwise
            // androidQToPath does, otherwise the original path stays.
            if (!TextUtils.isEmpty(selectList[0].getAndroidQToPath())) {
                selectList[0].setPath(selectList[0].getAndroidQToPath())
            }
            if (!TextUtils.isEmpty(selectList[0].getRealPath())) {
                selectList[0].setPath(selectList[0].getRealPath())
            }
            if (requestCode == 101) {
                // The preview and the upload both use the same chosen path.
                mViewModel!!.frontIdImage?.postValue(selectList[0].getPath())
                mViewModel!!.uploadFrontIdCard(selectList[0].getPath())
            } else {
                mViewModel!!.backIdImage?.postValue(selectList[0].getPath())
                mViewModel!!.uploadBackIdCard(selectList[0].getPath())
            }
        }
    }
}
