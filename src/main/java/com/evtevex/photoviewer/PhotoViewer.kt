/*
 * Every setting lives in this singleton and lasts across calls; start reads the settings into a
 * full-screen Dialog holding a ViewPager2 whose pages are plain ImageViews.
 */
package com.evtevex.photoviewer

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 全屏看大图：按 setData 的地址列表左右翻页，从 setCurrentPage 开始，点击关闭；图片由 setImageLoader 加载
 */
object PhotoViewer {

    fun interface ShowImageViewInterface {
        fun show(imageView: ImageView, url: String)
    }

    private var data: List<String> = emptyList()
    private var currentPage = 0
    private var imageLoader: ShowImageViewInterface? = null

    fun setData(list: ArrayList<String>?): PhotoViewer {
        // Keeps a copy, so later changes to the caller's list don't reach the viewer; null gives
        // an empty list.
        data = list?.toList() ?: emptyList()
        return this
    }

    fun setContainer(container: View?): PhotoViewer {
        return this
    }

    fun setCurrentPage(page: Int): PhotoViewer {
        currentPage = page
        return this
    }

    fun setImageLoader(loader: ShowImageViewInterface?): PhotoViewer {
        imageLoader = loader
        return this
    }

    fun start(activity: AppCompatActivity) {
        // An empty list opens nothing.
        if (data.isEmpty()) return
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(activity)
        // The list and loader are captured once, so setters called while the dialog is open don't
        // change it.
        val urls = data
        val loader = imageLoader
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val iv = ImageView(parent.context)
                iv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                iv.scaleType = ImageView.ScaleType.FIT_CENTER
                // A tap on any page closes the whole dialog.
                iv.setOnClickListener { dialog.dismiss() }
                return object : RecyclerView.ViewHolder(iv) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // With no loader set, the pages stay blank.
                loader?.show(holder.itemView as ImageView, urls[position])
            }

            override fun getItemCount(): Int = urls.size
        }
        // Clamps the start page into range: page 7 with 3 urls opens page 2, and a negative page
        // opens page 0. The list is not empty here, so the upper bound is never below zero, which
        // coerceIn would reject. false jumps without scrolling.
        pager.setCurrentItem(currentPage.coerceIn(0, urls.size - 1), false)
        dialog.setContentView(pager)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        dialog.show()
    }
}
