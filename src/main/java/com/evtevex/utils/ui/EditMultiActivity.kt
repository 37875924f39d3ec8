/*
 * Shows a text editor opened by route, configured by autowired Intent extras, and returns what the
 * user typed to the caller through setResult. mSingleLine picks a one-line or a tall editor, mMax
 * caps the length, and a counter under the field tracks it. isSayhi adds extras: 1 shows a record
 * button that forwards the text to a voice screen, and 10 adds one picked image. imgPath is shared
 * state: onActivityResult sets it, clickImgRemove clears it, and the preview, the commit check and
 * the upload read it. In mode 10 the result is set only after the image upload succeeds, so it
 * carries both "str" and "img_url".
 */
package com.evtevex.utils.ui

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.PictureSelector
import com.previewlibrary.GPreviewBuilder
import com.evtevex.utils.R
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.bean.UserViewInfo
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.manager.IMManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.EditFilter
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.PhotoUtils
import com.evtevex.utils.widget.TitleMeetView

import java.io.File
import java.util.ArrayList

@Route(path = "/YFFS_COMMON/EditMultiActivity")
class EditMultiActivity : BaseVmActivity<TestViewModel>(R.layout.activity_edit_multi) {
    @JvmField
    @Autowired
    var mHint: String = ""

    @JvmField
    @Autowired
    var mTitle: String = ""

    @JvmField
    @Autowired
    var mContent: String = ""

    @JvmField
    @Autowired
    var mDes: String = ""

    /**
     * Length limit given to EditFilter and shown after the slash in the counter; with 0 the
     * counter starts as "0/0".
     */
    @JvmField
    @Autowired
    var mMax = 0

    /**
     * Passed to setResult on both commit paths, so the caller receives this value rather than a
     * fixed result code.
     */
    @JvmField
    @Autowired
    var mResultCode = 0

    /**
     * True gives a 60dp, vertically centred, one-line editor; false gives a 270dp, top-aligned
     * editor with 20dp padding and no line limit.
     */
    @JvmField
    @Autowired
    var mSingleLine = false

    /**
     * 1 打招呼 需要录音
     * 10 打招呼+需要图片文字
     * 其他 没有额外功能
     */
    @JvmField
    @Autowired
    var isSayhi = 0

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        setActivityBackgroundColor(R.color.white)

        val tmv_title = findViewById<TitleMeetView>(R.id.tmv_title)
        tmv_title.setTitleText(mTitle)
        R.id.et.let {
            findViewById<EditText>(it).hint = mHint
            findViewById<EditText>(it).setText(mContent)

            // The single-line branch sets layoutParams.height directly, while the other branch
            // uses setHeight.
            if (mSingleLine) {
                findViewById<EditText>(it).layoutParams.height = SizeUtils.dp2px(60f)
                findViewById<EditText>(it).gravity= Gravity.CENTER_VERTICAL
                findViewById<EditText>(it).maxLines=1
            } else {
                findViewById<EditText>(it).height = SizeUtils.dp2px(270f)
                findViewById<EditText>(it).setPadding(SizeUtils.dp2px(20f),SizeUtils.dp2px(20f),SizeUtils.dp2px(20f),SizeUtils.dp2px(20f))
                findViewById<EditText>(it).gravity= Gravity.TOP
                findViewById<EditText>(it).maxLines=Integer.MAX_VALUE
            }
        }
        // Mode 1 calls setOkType(0) on the title, then shows one of two record buttons, chosen by
        // AppConstants.pName(); both buttons lead to click().
        if (isSayhi == 1) {
            tmv_title.setOkType(0)

            if (AppConstants.pName() == AppConstants.MAJIA.SEARCHLOVE) {
                findViewById<TextView>(R.id.tv_record_1).let {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener2 {
                        click()
                    }
                }
            } else {
                findViewById<TextView>(R.id.tv_record).let {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener2 {
                        click()
                    }
                }
            }


        } else if (isSayhi == 10) {
            findViewById<ImageFilterView>(R.id.iv).let {
                it.visibility = View.VISIBLE
                it.setOnClickListener2 {
                    clickImg()
                }
            }
            // The remove button uses the plain setOnClickListener rather than the wrapper used for
            // the other buttons.
            findViewById<ImageView>(R.id.iv_remove).let {
                it.setOnClickListener {
                    clickImgRemove()
                }
            }

        }

        // The counter starts at zero over the limit, for example "0/200" when mMax is 200.
        findViewById<TextView>(R.id.tv_des).let {
            var test = "0/${mMax}"
            it.text = test
        }
        EditFilter.setEtCustomLength(findViewById(R.id.et), mMax)
        // The listener rewrites the counter as "s1/s2" from each bean it receives; a null bean
        // leaves the counter as it was.
        EditFilter.setEtCustomLengthListener(findViewById(R.id.et),
                mMax,
                object : AnyListener2<Local5StringBean> {
                    override fun result(bean: Local5StringBean?) {
                        if (bean != null) {
                            findViewById<TextView>(R.id.tv_des).let {
                                var test = "${bean.s1}/${bean.s2}"
                                it.text = test
                            }
                        }


                    }
                })

    }

    /**
     * Text that is empty after trimming is refused, so "   " fails. Mode 10 also needs a picked
     * image, so after clickImgRemove the commit is blocked until a new pick.
     */
    private fun checkEmptyBeforeCommit(): Boolean {
        if (StringUtils.isTrimEmpty(R.id.et.let { findViewById<EditText>(it).text.toString() })) {
            Commom.toast("请添加文字")
            return false
        }

        if (isSayhi == 10 && StringUtils.isTrimEmpty(imgPath)) {
            Commom.toast("请选择图片")
            return false
        }

        return true
    }

    /**先上传完成后回调再走下面流程**/
    override fun onOkClick(view: View?) {
        if(!checkEmptyBeforeCommit()) {
            return
        }

        // Mode 10 leaves the activity open here; the result is set and the activity finished in
        // the upload success callback.
        if (isSayhi == 10) {
            uploadImg()
            return
        }

        // Text-only result: the editor content goes back under the key "str".
        setResult(mResultCode, Intent().apply {
            putExtra("str", R.id.et.let {
                findViewById<EditText>(it).text.toString()
            })

        })
        finish()
    }

    /**
     * Unlike the commit check, this test does not trim, so text made only of spaces still opens
     * the voice screen.
     */
    private fun click() {
        if (TextUtils.isEmpty(R.id.et.let {
                    findViewById<EditText>(it).text
                })) {
            ToastUtils.showShort("请先添加语音文字")
            return
        }

        RouterManager.openSayHiVoiceAddActivity(R.id.et.let {
            findViewById<EditText>(it).text.toString()
        })
    }

    /**
     * Local file path of the picked image; an empty string means no image is chosen.
     */
    var imgPath = ""
    private fun clickImg() {
        // Once an image is picked, tapping it opens a single-image preview instead of the picker,
        // so choosing another image first needs the remove button.
        if (!StringUtils.isTrimEmpty(imgPath)) {
            val info =
                UserViewInfo().also {
                    it.url = imgPath
                }
            GPreviewBuilder.from(this)
                .setSingleData(info)
                .setCurrentIndex(0)
                .setDuration(120)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start()
            return
        }

        // Text must exist before an image can be picked.
        if (TextUtils.isEmpty(R.id.et.let {
                    findViewById<EditText>(it).text
                })) {
            ToastUtils.showShort("请先添加图片文字")
            return
        }

        // Request code 3003 is the one onActivityResult checks to take the picked image.
        PhotoUtils.selectPhoto(this, 3003, 1, false)
    }

    /**
     * Clears all three parts of the image state: the path, the shown image and the remove button.
     */
    private fun clickImgRemove() {
        imgPath = ""
        R.id.iv.let {
            findViewById<ImageFilterView>(it).setImageResource(0)
        }

        R.id.iv_remove.let {
            findViewById<ImageView>(it).visibility = View.INVISIBLE
        }

    }

    private fun uploadImg() {


        // Uploads a one-element set holding imgPath, with the top activity as context.
        WcsUpLoadFileHelper.upload(FProcessUtil.getTopActivity(), hashSetOf(imgPath),
            object : WcsUpLoadListener {
                // Starts false and becomes true only in uploadFailure; isCanceled reports it to
                // the helper.
                var canceld = false

                override fun isCanceled(): Boolean {
                    return canceld
                }

                override fun uploadFailure() {
                    canceld = true
                    DialogMaker.dismissProgressDialog()
                }

                override fun uploadSuccess(
                    namekey: String?,
                    paths: ArrayList<String>,
                    urlPath: String?
                ) {
                    // Only the first returned path is used; it is sent back as "img_url" as
                    // returned, while the prefixed form is handed to IMManager.
                    var path: String = paths[0]

                    // Gives IMManager the prefixed remote path together with the local imgPath.
                    IMManager.cacheImgFromPathToUrlPath(InitBean.imgAddPrefix(path), imgPath)

                    setResult(mResultCode, Intent().apply {
                        putExtra("str", R.id.et.let {
                            findViewById<EditText>(it).text.toString()
                        })
                        putExtra("img_url", path)

                    })
                    finish()
                }

                // Progress callbacks are accepted and ignored.
                override fun uploadProgress(
                    progress: Int,
                    percent: Float,
                    progressStr: String,
                    currentSize: Float,
                    totalSize: Float
                ) {
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //取图片
        if (requestCode == 3003) {
            if (data == null) {
                return
            }
            // No data or an empty selection leaves imgPath and the image view as they were.
            var selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList == null || selectList.size == 0) {
                return
            }
            var media = PictureSelector.obtainMultipleResult(data)[0]

            // The path is chosen in order: the compressed path if compressed, else the cut path if
            // cut, else realPath. For example, a cut and compressed image uses compressPath, and
            // an empty compressPath falls back to realPath.
            var path: String? = null
            if (media.isCut) {
                path = media.cutPath
            }
            if (media.isCompressed) {
                path = media.compressPath
            }
            if (path == null || path.length == 0) {
                path = media.realPath
            }
            imgPath = path

            // Shows the picked file and reveals the remove button, so clickImg now previews
            // instead of picking.
            R.id.iv.let {
                findViewById<ImageFilterView>(it).setImageURI(Uri.fromFile(File(imgPath)))
            }

            R.id.iv_remove.let {
                findViewById<ImageView>(it).visibility = View.VISIBLE
            }

        }
    }
}
