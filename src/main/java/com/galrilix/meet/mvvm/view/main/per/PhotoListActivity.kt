/*
 * Lets the user manage a photo gallery of at most nine pictures: it shows them in a three-column
 * grid, deletes one after confirmation, reorders them by drag and uploads new picks. Picks come
 * back through onActivityResult under request code 3001. Their local paths go to
 * WcsUpLoadFileHelper, and the returned list is joined with commas and passed to the view model's
 * uploadPhoto. The adapter, the drag callback and the view model all work on the same
 * viewModel.photos list, so a move or removal changes the list the grid renders. The observers
 * registered in initObserver react to removals and finished uploads, and every removal also sets
 * result code 306 with the current list.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gdyffs.wemiss.R
import com.luck.picture.lib.PictureSelector
import com.galrilix.meet.databinding.ActivityPhotoListBinding
import com.galrilix.meet.mvvm.view.main.adapter.PhotoListEditAdapter
import com.galrilix.meet.mvvm.vm.PhotoListViewModel
import com.evtevex.utils.base.CoreActionBarActivity
import com.evtevex.utils.bean.PhotoBean
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.PhotoUtils

/**
 * 相册管理
 */
class PhotoListActivity : CoreActionBarActivity() {

    /**
     * Inflated lazily on first use; onCreate hands this same instance to setContentView, so views
     * read later through binding are the ones on screen.
     */
    private val binding: ActivityPhotoListBinding by lazy { ActivityPhotoListBinding.inflate(layoutInflater) }
    val viewModel: PhotoListViewModel by viewModels()
    /**
     * One Intent is reused for every setResult call, so each removal overwrites the "photo" extra
     * with the latest list.
     */
    val resultIntent: Intent by lazy { Intent() }

    /**
     * The adapter receives the view model's photos list itself, so edits made by onMove or by the
     * view model appear once the matching notify call runs.
     */
    private val photoListAdapter: PhotoListEditAdapter by lazy {
        PhotoListEditAdapter(viewModel.photos).apply {
            // deletePhoto runs only when the dialog's dia_tv_sure button is tapped; any other
            // button just closes the dialog.
            deleteListener = { item ->
                DialogUtils.showChoseDialog(mContent, "", "是否删除该照片？", "否", "是", true, { dia, view ->
                    if (view.id == R.id.dia_tv_sure) {
                        viewModel.deletePhoto(item.id)
                        dia.dismiss()
                    } else {
                        dia.dismiss()
                    }
                }, null)
            }
        }
    }

    private fun uploadPhotos(photos: List<String>) {
        // The listener keeps its own canceled flag, and isCanceled reports true from the first
        // uploadFailure onward.
        WcsUpLoadFileHelper.upload(this, photos, true, object : WcsUpLoadListener {
            private var canceled = false
            override fun isCanceled() = canceled
            override fun uploadFailure() {
                canceled = true
            }

            override fun uploadSuccess(fileName: String, list: ArrayList<String>?, key: String?) {
                // A null or empty result list only shows a toast; uploadPhoto is not called.
                if (list.isNullOrEmpty()) {
                    Commom.toast("返回列表为空")
                    return
                }
                // Paths are joined with commas and no trailing separator, e.g. [a, b, c] becomes
                // "a,b,c".
                val sb = StringBuffer()
                list.forEachIndexed { index: Int, path: String ->
                    sb.append(path)
                    if (index != list.lastIndex) sb.append(",")
                }
                viewModel.uploadPhoto(sb.toString())
            }

            // Progress is ignored, so nothing is shown while files upload.
            override fun uploadProgress(index: Int, percent: Float, msg: String, progress: Float, sizePerSecond: Float) {

            }

        })
    }

    private fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = photoListAdapter
        // Loaded data arrives through the observers that onCreate registers in initObserver.
        viewModel.loadPhotos()
        ItemTouchHelper(ItemPhotoDrag()).attachToRecyclerView(binding.recyclerView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initObserver() {
        // Position rule: 0 or more animates removal of that one row, -1 redraws the whole grid, -2
        // shows the empty state, and other negatives only update the result.
        viewModel.removedPosition.observe(this) { position: Int ->
            resultIntent.putParcelableArrayListExtra("photo",viewModel.photos)
            // The result is set on every emission, so the caller gets the current list even if the
            // user leaves right after a change.
            setResult(306,resultIntent)
            if (position >= 0) {
                binding.recyclerView.adapter?.notifyItemRemoved(position)
            } else if (position == -1) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            } else if (position == -2) {
                binding.loadingView.loadEmpty()
            }
            // 移除过一后检查长度
            if (viewModel.photos.isNullOrEmpty()) {
                binding.loadingView.loadEmpty()
            }
        }

        // A finished upload reloads the list so the new photos appear in the grid.
        viewModel.uploadedImage.observe(this) {
            Commom.toast("上传成功，请等待审核~")
            binding.loadingView.loadSuccess()
            viewModel.loadPhotos() // 刷新列表
        }
    }

    /**
     * Drag-to-reorder: onMove changes the list while dragging, and clearView, called when the drag
     * ends, sends the final order to the view model.
     */
    inner class ItemPhotoDrag : ItemTouchHelper.Callback() {
        @SuppressLint("NotifyDataSetChanged")
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val list = viewModel.photos
            // With no photos left, no sort order is saved.
            if (list.isNullOrEmpty()) return
            photoListAdapter.notifyDataSetChanged()

            // The sort payload is photo ids in list order joined by commas, e.g. ids 7, 3 and 5
            // become "7,3,5".
            val sb = StringBuffer()
            list.forEachIndexed { index: Int, path: PhotoBean ->
                sb.append(path.id)
                if (index != list.lastIndex) sb.append(",")
            }
            viewModel.savePhotoSort(sb.toString())


        }

        /**
         * Dragging is allowed in all four directions to suit the grid; the swipe flags are 0, so
         * swiping is off.
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
        ): Int =
            ItemTouchHelper.Callback.makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            val bean = viewModel.photos[fromPosition]

            // Remove, then insert at the target: moving 0 to 2 in [A, B, C] gives [B, C, A], which
            // matches what notifyItemMoved(0, 2) animates.
            viewModel.photos.removeAt(fromPosition)
            viewModel.photos.add(toPosition, bean)
            photoListAdapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 3001 matches the request code passed to PhotoUtils.selectPhoto in onCreate; any
            // other code is ignored.
            3001 -> {
                data?.let {
                    val mutableList = PictureSelector.obtainMultipleResult(it)
                    if (mutableList.isNullOrEmpty()) {
                        Commom.toast("当前未选择照片")
                        return
                    }
                    val photos = arrayListOf<String>()
                    // realPath wins over androidQToPath, which wins over the original path,
                    // because each later check overwrites the earlier choice.
                    for (i in mutableList.indices) {
                        if (!TextUtils.isEmpty(mutableList[i].androidQToPath)) {
                            mutableList[i].path = mutableList[i].androidQToPath
                        }
                        if (!TextUtils.isEmpty(mutableList[i].realPath)) {
                            mutableList[i].path = mutableList[i].realPath
                        }
                        photos.add(mutableList[i].path)
                    }
                    uploadPhotos(photos)

                }
            }

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLeftBack()
        setTitle("相册编辑")
        comActivityActionBar.root.setBackgroundResource(R.color.white)
        setContentView(binding.root)
        initView()
        initObserver()

        binding.tvUpload.setOnClickListener2 {
            // The picker is limited to the free slots, e.g. with 6 photos it allows 3 more.
            if (viewModel.photos.size >= 9) {
                Commom.toast("最多上传9张哦~")
                return@setOnClickListener2
            }
            PhotoUtils.selectPhoto(this, 3001, 9 - viewModel.photos.size, false)

        }
    }

}
