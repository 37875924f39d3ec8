/*
 * Loads images into ImageView instances through Glide, wrapping each request in one fixed setup
 * per screen use. The setups are avatars with a border, thumbnails sized to the view, local files,
 * GIFs, video and downloads. Most remote loads pass the image string through InitBean first to
 * build the URL. They pair a CenterCrop or FitCenter with GlideCircleTransform, use
 * DiskCacheStrategy.ALL and skip the memory cache. Before starting a request, several methods
 * check that the host Activity is not destroyed. Several methods use scamForActivity for this,
 * walking ContextWrapper layers to find it. The object holds no state of its own, so each call
 * builds an independent request.
 */
package com.evtevex.utils.image

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evtevex.utils.R
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.util.L
import java.io.File

/** 说明：
 * 一般用户头像，图标，封面等 1：1、有圆角、有边框的图片
 * 带宽度、高度 用户拍摄图片的缩略图 不处理边框 (采用填充 裁剪)
 */
object ImageLoaderUtils {
    /**
     * Builds the rounded-corner step used by displayAlbumThumb; the radius is given in sp and
     * converted to pixels. For example, at a scaled density of 2.0 the default of 4 sp gives a
     * radius of 8 px.
     */
    private fun createRounded(radiusSize: Int = 4): Transformation<Bitmap> {
        val transformation: Transformation<Bitmap>
        val radius = SizeUtils.sp2px(radiusSize.toFloat()) // 圆角半径
        transformation = RoundedCorners(radius)
        return transformation
    }

    /**
     * Loads a local file path as a file Uri; img is wrapped in File without a null check. The same
     * resource is used for the placeholder and the error state. RESOURCE caches only the
     * transformed result, so the same path with different transformations is cached separately.
     */
    private fun displayAlbum(view: ImageView, img: String?, transformation: Transformation<Bitmap>?, placeholderRes: Int) {
        val context = view.context
        val options: RequestOptions = RequestOptions()
            .error(placeholderRes)
            .placeholder(placeholderRes)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // CenterCrop runs before the rounding step so that corners are cut from the already
        // cropped bitmap. Otherwise they would be scaled away or fall outside the view.
        val finalOptions: RequestOptions = if (transformation != null) {
            options
                .transforms(CenterCrop(), transformation) // 先裁剪，再圆角
        } else {
            options
                .transform(CenterCrop())
        }
        Glide.with(context)
            .asDrawable()
            .apply(finalOptions)
            .load(Uri.fromFile(File(img)))
            .into(view)
    }

    /**
     * glide加载图片 支持图片圆角 边框相关大小设置 已经铺满
     *
     * borderWidthColor 边框的颜色  十六进制颜色
     * borderWidth 边框的大小
     */
    fun displayImageBorder(context: Context?,
                           img: String?,
                           view: ImageView?,
                           cornerRadius: Int,
                           borderWidth: Int,
                           placeholderRes: Int = 0,
                           fitCenter: Boolean = false,
                           borderWidthColor: String = ""
    ) {
        // Starting Glide with a destroyed Activity throws, so the call returns early for that
        // case; any other Context is used as is.
        if (context==null)return
        if (context is Activity) {
            if ((context as? Activity)?.isDestroyed == true) {
                return
            }
        }
        val request = Glide.with(context)
        // The error drawable falls back to c_image_default when placeholderRes is 0. Unlike the
        // sibling methods, this one sets no placeholder, so the view keeps its previous content
        // while loading.
        val options: RequestBuilder<Drawable> = request.load(InitBean.imgAddPrefix(img))
            .error(if (placeholderRes == 0) R.color.c_image_default else placeholderRes)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
        // The crop or fit runs first; GlideCircleTransform then works on the already scaled
        // bitmap. The view is force-unwrapped, so a null view throws here even though the
        // parameter is nullable.
        var transfromation =
            if (fitCenter) FitCenter() else CenterCrop() //如果是Fit属性 就FitCenter，否则CenterCrop
        options.transform(
            transfromation, GlideCircleTransform(
                view!!.context, cornerRadius, 0, borderWidth,
                if (StringUtils.isTrimEmpty(borderWidthColor)) ContextCompat.getColor(Utils.getApp() , R.color.white) else Color.parseColor(borderWidthColor), 15
            )
        ).dontAnimate()
            .into(view)
    }

    /**
     * glide加载本地图片 支持图片圆角 边框相关大小设置 已经铺满
     *
     * borderWidthColor 边框的颜色  十六进制颜色
     * borderWidth 边框的大小
     */
    fun displayImageBorderLocal(context: Context?,
                                img: String?,
                                view: ImageView?,
                                cornerRadius: Int,
                                borderWidth: Int,
                                placeholderRes: Int = 0,
                                fitCenter: Boolean = false,
                                borderWidthColor: String = ""
    ) {
        // Unlike displayImageBorder, img is loaded as given, with no prefix, and there is no
        // destroyed-Activity check. A blank borderWidthColor gives white; any other string must
        // parse as a color or parseColor throws IllegalArgumentException.
        if (context==null)return
        val request = Glide.with(context)
        val options: RequestBuilder<Drawable> = request.load(img)
            .placeholder(if (placeholderRes == 0) R.color.c_image_default else placeholderRes)
            .error(if (placeholderRes == 0) R.color.c_image_default else placeholderRes)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)

        var transfromation =
            if (fitCenter) FitCenter() else CenterCrop() //如果是Fit属性 就FitCenter，否则CenterCrop
        options.transform(
            transfromation, GlideCircleTransform(
                view!!.context, cornerRadius, 0, borderWidth,
                if (StringUtils.isTrimEmpty(borderWidthColor)) ContextCompat.getColor(Utils.getApp() , R.color.white) else Color.parseColor(borderWidthColor), 15
            )
        ).dontAnimate()
            .into(view)
    }

    /**
     * glide加载图片 支持图片圆角 边框相关大小设置 已经铺满  专门给vip用户的，边框是固定颜色
     *
     * borderWidthColor 为空时边框为白色，否则用固定颜色
     * borderWidth 边框的大小
     */
    fun displayImageBorderWithVip(context: Context?,
                                  img: String?,
                                  view: ImageView?,
                                  cornerRadius: Int,
                                  borderWidth: Int,
                                  placeholderRes: Int = 0,
                                  fitCenter: Boolean = false,
                                  borderWidthColor: String = ""
    ) {
        if (context==null)return
        val request = Glide.with(context)
        // Same pipeline as displayImageBorder, except that the border color is only decided by
        // whether borderWidthColor is blank. Blank gives white; any non-blank value gives the
        // fixed color below, whatever its content.
        val options: RequestBuilder<Drawable> = request.load(InitBean.imgAddPrefix(img))
            .placeholder(if (placeholderRes == 0) com.evtevex.utils.R.color.c_image_default else placeholderRes)
            .error(if (placeholderRes == 0) com.evtevex.utils.R.color.c_image_default else placeholderRes)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)

        var transfromation =
            if (fitCenter) FitCenter() else CenterCrop() //如果是Fit属性 就FitCenter，否则CenterCrop
        options.transform(
            transfromation, GlideCircleTransform(
                view!!.context, cornerRadius, 0, borderWidth,
                if (StringUtils.isTrimEmpty(borderWidthColor)) ContextCompat.getColor(Utils.getApp() , R.color.white) else Color.parseColor("#FF6773"), 15
            )
        ).dontAnimate()
            .into(view)
    }

    /**
     * 加载本地图片
     */
    fun displayImageByFile(context: Context, path: String, imageView: ImageView, width: Int, height: Int) {
        // thumbnail(0.1f) first shows a version at a tenth of the requested size, then swaps in
        // the full one. override makes Glide decode at exactly width by height pixels before the
        // crop and the 4 sp rounding.
        Glide.with(context)
            .asDrawable()
            .placeholder(R.color.c_image_default)
            .error(R.color.c_image_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存所有版本
            .transform(
                CenterCrop(),
                RoundedCorners(
                    SizeUtils.sp2px(4f)
                )
            )
            .override(width, height) //重新调整图片的大小
            .dontAnimate()
            .thumbnail(0.1f) //缩略图显示原图的1/10;
            .load(Uri.fromFile(File(path))) //放入实际加载项
            .into(imageView);
    }

    /**
     * 圆角图片，默认等view宽高画出来后再加载
     */
    fun displayImageByRoundCheckViewWhOnPost(img: String?,
                                             view: ImageView?,
                                             cornerRadius: Int = -1,
                                             placeholderRes: Int = 0,
                                             checkWh: Boolean = true) {
        // Passes checkWh through (true by default), so the load waits for layout when the view has
        // no width yet.
        displayImageByWh(img, view, cornerRadius, placeholderRes = placeholderRes, checkWh = checkWh)
    }

    /**
     * 矩形图片，默认等view宽高画出来后再加载
     */
    fun displayImageBySquareCheckViewWhOnPost(img: String?,
                                              view: ImageView?,
                                              size: Int = 0,
                                              width: Int = 0,
                                              height: Int = 0,
                                              placeholderRes: Int = 0,
                                              checkWh: Boolean = true) {
        // Forwards size, width and height as named arguments. cornerRadius stays 0, which puts
        // displayImageByWh on its rectangle branch.
        displayImageByWh(img, view, size = size, width = width, height = height, placeholderRes = placeholderRes, checkWh = checkWh)
    }

    /**
     * 根据view的长宽显示图片，宽高可能是正方形，也可能长方形；
     * cornerRadius：圆角大小，小于等于0（-1除外）的时候用矩形；-1的时候直接显示正方形圆角，view有多高值就有多大；正数的时候就按照圆角设置的来；
     * size:正方形的尺寸 直接设置宽高
     * width,height，使用宽高进行设置的
     * placeholderRes：加载失败时的占位，为0的时候使用默认颜色
     * checkWh boolean 初始化界面时，view的宽高还没画出来，会获取不到值，如果加载，可能会得到0，0，出现错误的缩略图地址；为true时等view画出来后再加载
     */
    fun displayImageByWh(img: String?,
                         view: ImageView?,
                         cornerRadius: Int = 0,
                         size: Int = 0,
                         width: Int = 0, height: Int = 0, placeholderRes: Int = 0, checkWh: Boolean = false) {
        // Returns silently for a null view or a destroyed Activity, so callers get no error and no
        // load.
        if (view == null) return
        if (view.context is Activity) {
            if ((view.context as? Activity)?.isDestroyed == true) {
                return
            }
        }
        // A view that has not been laid out reports width 0, which would build a 0 by 0 size into
        // the URL. The post re-runs the call after layout. The re-run omits checkWh, so it
        // defaults to false and the deferral happens only once.
        if (checkWh) {
            if (view.width <= 0) {
                view.post(Runnable {
                    displayImageByWh(img, view, cornerRadius, size, width, height, placeholderRes)
                })
                return
            }
        }
        var url: String
        //正方形圆角
        var sizeW: Int = 0
        var sizeH: Int = 0
        // Picks the URL form from cornerRadius. 0 or any negative value other than -1 gives a
        // rectangle; for example -5 is a rectangle. -1 gives a square sized to the view height. A
        // positive value is used as the square size itself.
        if (cornerRadius <= 0 && cornerRadius != -1) {//矩形默认是这个，不是圆角；-1 是正方形圆角
            //矩形
            if (width <= 0 && height <= 0) {//取view
                if (size <= 0) {//取view
                    sizeW = view.width
                    sizeH = view.height
                } else {//取传入的正方形变长
                    sizeW = size
                    sizeH = size
                }
            } else {//取传入的
                sizeW = width
                sizeH = height
            }
            url = InitBean.imgAddPrefix(img, sizeW, sizeH)
        } else {//圆角图片x，y大小肯定是一样的，按高度来
            // With -1 on a view 120 px high, the URL is built as imgAddPrefixRound(img, 120). With
            // cornerRadius 8 it is imgAddPrefixRound(img, 8). No Glide rounding transform is
            // applied in either case.
            if (cornerRadius == -1) {//取view的尺寸
                sizeW = view.height
                sizeH = view.height
            } else {//按传入的
                sizeW = cornerRadius
                sizeH = cornerRadius
            }
            url = InitBean.imgAddPrefixRound(img, sizeW)
        }
        L.d("加载图片地址:::::" + url)
        // Only the URL changes between the branches; every branch is shown with centerCrop, and
        // with no placeholder.
        Glide.with(view.context).load(url)
            .error(if (placeholderRes == 0) R.color.c_image_default else placeholderRes)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .centerCrop()
            .dontAnimate()
            .into(view)
    }

    /**
     * Callback for displayImage and downloadImage; it is told whether the request ended in success
     * or failure.
     */
    interface LoadListener {
        fun onLoadSuccess()
        fun onLoadFailed()
    }

    /**
     * Error and placeholder are 0, so nothing is drawn while loading or on failure.
     * disallowHardwareConfig keeps the bitmap in normal memory so its pixels can be read later.
     */
    fun displayImage(context: Context, path: String, imageView: ImageView, width: Int, height: Int, listener: LoadListener) {
        val options: RequestOptions = RequestOptions()
            .error(0)
            .placeholder(0)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .disallowHardwareConfig()

        Glide.with(context)
            .asDrawable()
            .apply(options)
            .load(Uri.fromFile(File(path)))
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide go on to apply the error handling to the target. The
                // failure is also passed to listener.
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    listener.onLoadFailed()
                    return false
                }

                // Returning false still lets Glide set the drawable on imageView after the caller
                // is told of success.
                override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    listener.onLoadSuccess()
                    return false
                }
            })
            .into(imageView)

    }

    /**
     * No options are set, so Glide's defaults decide caching and scaling; a GIF source still plays
     * as an animated drawable.
     */
    fun displayGif(context: Context, path: String, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)
    }

    /**
     * Always rounds with the 4 sp default and crops to the view.
     */
    fun displayAlbumThumb(imageView: ImageView, img: String?, placeholderRes: Int) {
        val transformation = createRounded()
        displayAlbum(imageView, img, transformation, placeholderRes)
    }

    /**
     * Glide requires clearMemory to be called on the main thread. The application context is used,
     * so the shared Glide instance is cleared.
     */
    fun clearMemoryCache() {
        Glide.get(Utils.getApp()).clearMemory()
    }

    /**
     * Cancels any pending load for the view and frees the resource it holds; call it before
     * reusing the view for another image.
     */
    fun clearRequest(view: View) {
        Glide.with(view).clear(view)
    }

    /**
     * A null or empty img returns without clearing the view, so a recycled view keeps its old
     * image.
     */
    fun displayVideo(imageView: ImageView, img: String?) {
        if (TextUtils.isEmpty(img)) {
            return
        }
        val context = imageView.context
        val options: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop()
        Glide.with(context)
            .asDrawable()
            .apply(options)
            .load(img)
            .into(imageView)
    }

    /**
     * asFile loads into Glide's disk cache and hands back the cached file. submit runs the load
     * without a view, and the returned future is not kept.
     */
    fun downloadImage(context: Context, path: String, listener: LoadListener) {
        val options: RequestOptions = RequestOptions()
            .error(0)
            .placeholder(0)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .disallowHardwareConfig()
        Glide.with(context)
            .asFile()
            .apply(options)
            .load(Uri.fromFile(File(path)))
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
                    listener.onLoadFailed()
                    return false
                }

                // Returning true tells Glide the listener handled the result, so the target's own
                // onResourceReady is not called.
                override fun onResourceReady(resource: File?, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    listener.onLoadSuccess()
                    return true
                }
            })
            .submit()
    }

    /**
     * Kotlin binds && tighter than ||, so the SDK check only guards isDestroyed, which exists from
     * API 17. A null Activity counts as destroyed.
     */
    fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed
    }

    /**
     * Uses a 12 dp corner radius and no border; the default placeholder is the default avatar
     * drawable.
     */
    fun setImAvatar(context: Context?, img: String?, view: ImageView?, placeholderRes: Int = R.drawable.default_avatar) {//默认头像
        if (context == null) return
        if (view == null) return
        displayImageBorder(context, InitBean.imgAddPrefix(img), view!!, SizeUtils.dp2px(12f), 0, placeholderRes)
    }

    fun setImAvatarBorder(context: Context?, img: String?,
                          view: ImageView?,
                          cornerRadius: Int,
                          borderWidth: Int,
                          placeholderRes: Int = 0,
                          fitCenter: Boolean = false,
                          borderWidthColor: String = ""
    ) {//默认头像
        L.d("setImAvatarBorder:::" + "img = " + img + ", roundedCorners = " + cornerRadius + " , borderWidth = " + borderWidth + ", borderWidthColor = " + borderWidthColor)
        // Logs the arguments before the null checks, so calls with a null context or view are
        // still recorded.
        if (context == null) return
        if (view == null) return
        val request = Glide.with(context)
        val options: RequestBuilder<Drawable> = request.load(InitBean.imgAddPrefix(img))
            .placeholder(if (placeholderRes == 0) com.evtevex.utils.R.color.c_image_default else placeholderRes)
            .error(if (placeholderRes == 0) com.evtevex.utils.R.color.c_image_default else placeholderRes)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)

        var transfromation =
            if (fitCenter) FitCenter() else CenterCrop() //如果是Fit属性 就FitCenter，否则CenterCrop
        // The check here is isEmpty rather than isTrimEmpty, so only an empty string selects
        // white. Any other string, including spaces, is passed to parseColor.
        options.transform(
            transfromation, GlideCircleTransform(
                view.context, cornerRadius, 0, borderWidth,
                if (StringUtils.isEmpty(borderWidthColor)) Color.parseColor("#FFFFFF") else Color.parseColor(borderWidthColor), 15
            )
        ).dontAnimate()
            .into(view)
    }

    fun setNormalImage(context: Context?, img: String?, view: ImageView?) {//默认图片
        if (context == null) return
        if (view == null) return
        // Radius and border are both 0, with ic_default_image as placeholder and error. The image
        // string goes through imgAddPrefix here, and displayImageBorder applies it again.
        displayImageBorder(context, InitBean.imgAddPrefix(img), view, 0, 0, R.drawable.ic_default_image)
    }

    /**
     * 2带底图的
     */
    fun setNormalImage2(context: Context?, img: String?, view: ImageView?, cornerRadius: Int = 0, borderWidth: Int = 0, placeholderRes: Int = R.mipmap.img_empty_common, centerCrop: Boolean = false) {
        if (context == null) return
        // A blank img returns before any request, so the view does not show the placeholder in
        // that case.
        if (StringUtils.isTrimEmpty(img)) return
        if (view == null) return
        val request = Glide.with(context)
        val options: RequestBuilder<Drawable> = request.load(InitBean.imgAddPrefix(img))
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)

        // The default here is the reverse of the other methods: FitCenter unless centerCrop is
        // true. The border color comes from the c_00000000 resource.
        var transfromation =
            if (centerCrop) CenterCrop() else FitCenter() //centerCrop 为 true 时用CenterCrop，否则FitCenter
        options.transform(
            transfromation, GlideCircleTransform(
                context, cornerRadius, 0, borderWidth, ContextCompat.getColor(Utils.getApp() , R.color.c_00000000), 15
            )
        ).dontAnimate()
            .into(view)
    }

    @JvmStatic
    fun setNormalImage2Static(context: Context, img: String, imageView: ImageView, width: Int, placeholderRes: Int, android: Boolean) {
        if (StringUtils.isTrimEmpty(img)) return
        val request = Glide.with(context)
        request.load(InitBean.imgAddPrefix(img))
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .transform(GlideCircleBorderTransform(width, Color.parseColor("#FC628F")))
            .dontAnimate()
            .into(imageView)
    }

    fun show(imageView: ImageView, o: Any?) {
        // The model can be any type Glide accepts, such as a String, Uri, File or resource id.
        // Only null and an empty string are refused.
        if (o == null || o == "") return
        val context = imageView.context
        // scamForActivity returns null when no Activity is reached, and isDestroy treats null as
        // destroyed. A view whose context leads to no Activity therefore never loads.
        if (isDestroy(scamForActivity(context))) {
            return
        }
        val options: RequestOptions = RequestOptions()
            .placeholder(R.color.c_image_default)
            .centerCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(context)
            .asDrawable()
            .apply(options)
            .load(o)
            .into(imageView)
    }

    fun showGif(imageView: ImageView, o: Any?) {
        if (o == null || o == "") return
        // The context is unwrapped through ContextWrapper layers. A context that never reaches an
        // Activity gives null, so nothing loads.
        val activity = scamForActivity(imageView.context) ?: return
        if (isDestroy(activity)) {
            return
        }
        val options: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // Glide is bound to the unwrapped Activity, so the request is tied to that Activity's
        // lifecycle. The options built above are not applied, so defaults are used.
        Glide.with(activity)
            .load(o)
            .into(imageView)
    }

    /**
     * Like show but without centerCrop, so the view's own scaleType decides how the image fits.
     */
    fun showHeader(imageView: ImageView, o: Any?) {
        if (o == null || o == "") return
        val context = imageView.context
        if (isDestroy(scamForActivity(context))) {
            return
        }
        val options: RequestOptions = RequestOptions().placeholder(R.color.c_image_default)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(context)
            .asDrawable()
            .apply(options)
            .load(o)
            .into(imageView)
    }

    /**
     * Recurses through baseContext until an Activity is found. Any Context that is neither an
     * Activity nor a ContextWrapper ends the walk with null.
     */
    private fun scamForActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            return scamForActivity(context.baseContext)
        }
        return null
    }

}
