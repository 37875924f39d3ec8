/*
 * Draws the image of an ImageFilterView clipped to a circle or a rounded rectangle, with an
 * optional stroked border around it. The constructor first creates the paints, rects and matrix,
 * then reads the XML attributes. On each draw, onDraw turns the drawable into a bitmap and wraps
 * it in a cached BitmapShader. The shader's matrix stretches the bitmap to the content area less
 * twice the border width, and the shader paint then fills the chosen shape after the canvas is
 * shifted by the padding. Drawables that give no bitmap fall back to the ImageFilterView drawing.
 */
package com.evtevex.utils.widget.bitmaptransformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.evtevex.utils.R

import kotlin.math.max
import kotlin.math.min

class CircleImageFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageFilterView(context, attrs, defStyle) {
    /**
     * Fill paint that carries the bitmap shader, so every shape drawn with it shows the image.
     */
    @get:JvmName("getmPaint")
    @set:JvmName("setmPaint")
    var mPaint: Paint? = null
    /**
     * Reused as the shader's local matrix; onDraw resets its scale each frame and needs it to be
     * non-null.
     */
    private var matrix: Matrix? = null
    /**
     * 原始图片
     */
    @get:JvmName("getmRawBitmap")
    @set:JvmName("setmRawBitmap")
    var mRawBitmap: Bitmap? = null
    /**
     * Tile codes: 1 means MIRROR, 2 means REPEAT, and any other value means CLAMP, per
     * createBitmapShader.
     */
    var tileX = 0
    var tileY = 0

    /**
     * 缓存图像
     */
    @get:JvmName("getmShader")
    @set:JvmName("setmShader")
    var mShader: BitmapShader? = null
    /**
     * 边框画笔
     */
    @get:JvmName("getmBorderPaint")
    @set:JvmName("setmBorderPaint")
    var mBorderPaint: Paint? = null
    /**
     * 图像矩阵
     */
    @get:JvmName("getmRectBitmap")
    @set:JvmName("setmRectBitmap")
    var mRectBitmap: RectF? = null
    /**
     * 绘制区域
     */
    @get:JvmName("getmRectBorder")
    @set:JvmName("setmRectBorder")
    var mRectBorder: RectF? = null
    /**
     * 边框颜色
     */
    @get:JvmName("getmBorderColor")
    @set:JvmName("setmBorderColor")
    var mBorderColor = 0
    /**
     * 边框宽度
     */
    @get:JvmName("getmBorderWidth")
    @set:JvmName("setmBorderWidth")
    var mBorderWidth = 0
    /**
     * 是否显示边
     */
    var isCreateBorder: Boolean = false
    /**
     * 裁剪形状
     */
    @get:JvmName("getmShapeType")
    @set:JvmName("setmShapeType")
    var mShapeType = 0
    /**
     * 圆角半径
     */
    @get:JvmName("getmRoundRadius")
    @set:JvmName("setmRoundRadius")
    var mRoundRadius = 0

    /**
     * This block sits after every property declaration, so the null initializers have already run
     * and do not wipe out what init() assigns.
     */
    init {
        init()
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CircleImageFilterView
        )
        tileX = typedArray.getInt(R.styleable.CircleImageFilterView_mTileX2, 0)
        tileY = typedArray.getInt(R.styleable.CircleImageFilterView_mTileY2, 0)

        mBorderColor =
            typedArray.getColor(R.styleable.CircleImageFilterView_mBorderColor2, -0xff7f01)

        // Dimension defaults here are raw pixel counts, not density-scaled, and the resolved value
        // is truncated to an int.
        mBorderWidth =
            typedArray.getDimensionPixelOffset(R.styleable.CircleImageFilterView_mBorderWidth2, 4)
        isCreateBorder =
            typedArray.getBoolean(R.styleable.CircleImageFilterView_mCreateBorder2, false)
        // The default picks the circle path; in onDraw, any value other than SHAPE_ROUND_RECT also
        // draws a circle.
        mShapeType =
            typedArray.getInt(R.styleable.CircleImageFilterView_mShapeType2, SHAPE_ROUND_HEART)
        mRoundRadius =
            typedArray.getDimensionPixelOffset(R.styleable.CircleImageFilterView_mRoundRadius2, 10)

        typedArray.recycle()
    }

    /**
     * 创建图像渲染
     *
     * @param bitmap 原图
     * @param tileX  tileX
     * @param tileY  tileY
     * @return BitmapShader
     */
    private fun createBitmapShader(bitmap: Bitmap, tileX: Int, tileY: Int): BitmapShader? { //TileMode 共有三种取值:CLAMP/REPEAT/MIRROR。
        var tileModeX = Shader.TileMode.CLAMP //TileMode.CLAMP：如果渲染器超出原始边界范围，会复制范围内边缘染色
        // The X and Y modes are mapped on their own, so a view can repeat in one direction and
        // clamp in the other.
        when (tileX) {
            1 -> tileModeX = Shader.TileMode.MIRROR //TileMode.REPEAT：横向和纵向的重复渲染器图片，平铺
            2 -> tileModeX = Shader.TileMode.REPEAT //TileMode.MIRROR:横向和纵向的重复渲染器图片，这个和REPEAT 相比，这个会做一个镜像翻转
        }
        var tileModeY = Shader.TileMode.CLAMP
        when (tileY) {
            1 -> tileModeY = Shader.TileMode.MIRROR
            2 -> tileModeY = Shader.TileMode.REPEAT
        }
        return BitmapShader(bitmap, tileModeX, tileModeY)
    }

    /**
     * 创建Circle
     */
    private fun createCircle(canvas: Canvas, width: Float, borderWidth: Float) {
        val dstHeight = width - mBorderWidth
        if (isCreateBorder) {
            // With border 4 and radius 50, the ring sits at radius 48 and its 4 px stroke covers
            // 46 to 50, so it stays inside the square.
            canvas.drawCircle(width, width, width - borderWidth, mBorderPaint!!)
        }
        // Shift the origin by the border width so the bitmap circle below, drawn from (0,0), is
        // centred and sits inside the ring when one is drawn.
        canvas.translate(mBorderWidth.toFloat(), mBorderWidth.toFloat())
        // After the shift, the centre is back at 50 and the radius is 46, which matches the 92 px
        // the shader was scaled to.
        canvas.drawCircle(dstHeight, dstHeight, dstHeight, mPaint!!)
    }

    /**
     * 创建矩形
     */
    private fun createRoundRect(
        canvas: Canvas,
        width: Float,
        height: Float,
        widthOffset: Float,
        heightOffset: Float
    ) {
        // Insets the border rect by half the stroke on each side so the whole stroke fits, e.g.
        // 200x100 with border 4 gives 2,2,198,98.
        mRectBorder!![heightOffset, heightOffset, width - heightOffset] = height - heightOffset
        // The bitmap rect spans the content less twice the border, e.g. 192x92, which is the size
        // onDraw scaled the shader to.
        mRectBitmap!![0f, 0f, width - widthOffset] = height - widthOffset
        // The image corner is reduced by the border and clamped at 0, e.g. radius 10 with border 4
        // gives 6, while the ring uses 10 - 2 = 8.
        val radius = max((mRoundRadius - mBorderWidth).toFloat(), 0f)
        if (isCreateBorder) {
            val radiusBound = max(mRoundRadius - heightOffset, 0f)
            canvas.drawRoundRect(mRectBorder!!, radiusBound, radiusBound, mBorderPaint!!)
            // The shift moves the image inside the ring, and it happens only when a border is
            // drawn.
            canvas.translate(mBorderWidth.toFloat(), mBorderWidth.toFloat())
        }
        canvas.drawRoundRect(mRectBitmap!!, radius, radius, mPaint!!)
    }

    /**
     * 必要变量初始化
     */
    private fun init() {
        // 初始化画笔
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // 抗锯齿
        mPaint!!.isAntiAlias = true
        // 不使用离屏图层
        setLayerType(View.LAYER_TYPE_NONE, null)
        // 初始化图片渲染矩阵
        matrix = Matrix()
        // Border paint; onDraw sets its stroke style, width and colour just before use.
        mBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // 抗锯齿
        mBorderPaint!!.isAntiAlias = true
        mRectBitmap = RectF()
        mRectBorder = RectF()
    }

    /**
     * 图片创建
     *
     * @param drawable drawable
     * @return Bitmap
     */
    fun getBitmap(drawable: Drawable?): Bitmap? {
        var result: Bitmap? = null
        // Only BitmapDrawable and ColorDrawable give a bitmap; any other drawable, or null,
        // returns null and makes onDraw hand off to the parent.
        if (drawable is BitmapDrawable) {
            result = drawable.bitmap
        } else if (drawable is ColorDrawable) {
            val bounds = drawable.bounds
            val width = bounds.right - bounds.left
            val height = bounds.bottom - bounds.top
            // A ColorDrawable with empty bounds gives null, because a zero-sized bitmap cannot be
            // created.
            if (width > 0 && height > 0) {
                val color = drawable.color
                result = Bitmap.createBitmap(
                    width,
                    height, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(result)
                canvas.drawARGB(
                    Color.alpha(color), Color.red(color),
                    Color.green(color), Color.blue(color)
                )
            }
        }
        return result
    }

    /**
     * Returns the shader's scaling matrix instance; it throws if setMatrix was given null.
     */
    override fun getMatrix(): Matrix {
        return matrix!!
    }

    fun setMatrix(matrix: Matrix?) {
        this.matrix = matrix
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable
        val bitmap = getBitmap(drawable)
        if (bitmap == null) {
            super.onDraw(canvas)
            return
        }
        val paddingStart = paddingLeft
        val paddingEnd = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        val widthSize = width - paddingStart - paddingEnd
        // This local is named width but holds the content height (view height less vertical
        // padding).
        val width = height - paddingTop - paddingBottom
        val rectWidth = min(widthSize, width)
        // Only the rounded rectangle uses the full content box; the circle uses the shorter side
        // as a square.
        val realWidth = if (mShapeType == SHAPE_ROUND_RECT) widthSize else rectWidth
        val realHeight = if (mShapeType == SHAPE_ROUND_RECT) width else rectWidth
        // 需要缩放大小的宽
        val scaleWidth = realWidth - 2.0f * mBorderWidth
        // 需要缩放大小的高
        val scaleHeight = realHeight - 2.0f * mBorderWidth

        val widthOffset = 2.0f * mBorderWidth
        // Half the border width, which insets a stroke so it stays inside its shape.
        val heightOffSet = mBorderWidth / 2.0f

        // The shader is rebuilt only when the bitmap changes. A ColorDrawable gives a new bitmap
        // on each call, so its shader is rebuilt every frame.
        if (mShader == null || bitmap != mRawBitmap) {
            mRawBitmap = bitmap
            mShader = createBitmapShader(mRawBitmap!!, tileX, tileY)
        }
        // 设置图片渲染缩放大小
        if (mShader != null) {
            // 图片渲染矩阵
            matrix!!.setScale(
                scaleWidth / mRawBitmap!!.width.toFloat(),
                scaleHeight / mRawBitmap!!.height.toFloat()
            )
            mShader!!.setLocalMatrix(matrix)
        }
        // 绑定shader到画笔
        mPaint!!.shader = mShader

        // 画笔配置
        if (isCreateBorder) {
            // 边框绘制
            mBorderPaint!!.style = Paint.Style.STROKE
            mBorderPaint!!.strokeWidth = mBorderWidth.toFloat()
            mBorderPaint!!.color = if (isCreateBorder) mBorderColor else Color.TRANSPARENT
        }
        // 开始画图
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
        if (mShapeType == SHAPE_ROUND_RECT) {
            createRoundRect(canvas, widthSize.toFloat(), width.toFloat(), widthOffset, heightOffSet)
        } else {
            createCircle(canvas, rectWidth.toFloat() / 2.0f, heightOffSet)
        }
    }

    /**
     * Shape codes match the mShapeType attribute values; only 1 is checked explicitly.
     */
    companion object {
        /**
         * 圆形
         */
        private const val SHAPE_ROUND_HEART = 2
        /**
         * 圆角矩形
         */
        private const val SHAPE_ROUND_RECT = 1
    }
}
