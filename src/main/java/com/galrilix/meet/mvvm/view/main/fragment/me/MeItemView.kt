/*
 * Builds a settings-style row from XML attributes. The init block reads the MeItemView styleable
 * into the fields, inflates view_me_item into this FrameLayout, then bindViews copies the fields
 * onto the child views. The fields are public vars, but changing one after construction shows
 * nothing on screen. Only setDes and setNameDes update the screen afterwards, and each updates
 * only its own TextView. hideUndoTask and showUndoTask toggle a marker view without touching any
 * field.
 */
package com.galrilix.meet.mvvm.view.main.fragment.me

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.R.styleable

class MeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * When mName, mNameDes or mDes is empty, bindViews sets the matching TextView to INVISIBLE
     * rather than GONE, so the row keeps its height and the positions of its children.
     */
    var mName: String = ""
    var mNameDes: String = ""
    var mDes: String? = ""
    var mShowArrow = true
    var showBottomLine = true
    var mNameColor = 0
    var mNameDesColor = 0
    var mDesColor = 0
    var mBottomLineColor = 0
    /**
     * Text sizes are in pixels: getDimension already converts the XML value, and bindViews applies
     * them with COMPLEX_UNIT_PX so they are not scaled a second time.
     */
    var mNameTextSize = 0f
    var mNameDesTextSize = 0f
    var mDesTextSize = 0f

    /**
     * Resource ids where 0, the value when the attribute is absent, means no image: bindViews
     * hides the icon view unless the id is above zero.
     */
    var mIconResource = 0
    var mIconRightResource = 0
    var mIconRightArrowResource = 0

    /**
     * A value of 0 leaves the arrow's tint as the layout set it; since 0 is also fully
     * transparent, a transparent tint cannot be requested through this field.
     */
    var mIconRightArrowResourceColor = 0
    var mType = 0
    var mUnreadType = 0
    var mUnreadCount = 0

    var mNameDesType = 0

    /**
     * Uses INVISIBLE rather than GONE, so hiding the marker does not shift neighbouring views.
     */
    fun hideUndoTask() {
        findViewById<View>(R.id.v_undo_task)?.apply {
            visibility = View.INVISIBLE
        }
    }

    fun showUndoTask() {
        findViewById<View>(R.id.v_undo_task)?.apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * The type argument is not consulted; every row inflates the same layout, attached directly to
     * this view.
     */
    private fun inflateLayout(type: Int) {
        LayoutInflater.from(context).inflate(R.layout.view_me_item, this)
    }

    private fun bindViews() {
        val tvName: TextView? = findViewById(R.id.tv_job_11)
        tvName?.apply {
            if (StringUtils.isEmpty(mName)) {
                visibility = INVISIBLE
            } else {
                visibility = VISIBLE
                text = mName
                setTextColor(mNameColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mNameTextSize)
            }
        }

        val tvNameDes: TextView? = findViewById(R.id.tv_job_tip)
        tvNameDes?.apply {
            if (StringUtils.isEmpty(mNameDes)) {
                visibility = INVISIBLE
            } else {
                visibility = VISIBLE
                text = mNameDes
                setTextColor(mNameDesColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mNameDesTextSize)
            }
        }

        val tvDes: TextView? = findViewById(R.id.tv_task_11)
        tvDes?.apply {
            if (StringUtils.isEmpty(mDes)) {
                visibility = INVISIBLE
            } else {
                visibility = VISIBLE
                text = mDes
                setTextColor(mDesColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mDesTextSize)
            }
        }

        val arroowLayout: View? = findViewById(R.id.in_14)
        arroowLayout?.apply {
            visibility = if (mShowArrow) VISIBLE else GONE
        }
        val lineView: View? = findViewById(R.id.v_line)
        lineView?.apply {
            visibility = if (showBottomLine) VISIBLE else GONE
            setBackgroundColor(mBottomLineColor)
        }

        val ivIconView: ImageView? = findViewById(R.id.iv_2)
        ivIconView?.apply {
            if (mIconResource > 0) {
                visibility = VISIBLE
                setImageResource(mIconResource)
            } else visibility = GONE
        }

        val ivIconRightView: ImageView? = findViewById(R.id.iv_task_wallet)
        ivIconRightView?.apply {
            if (mIconRightResource > 0) {
                visibility = VISIBLE
                setImageResource(mIconRightResource)
            } else visibility = GONE
        }
        // Unlike the other icons, the arrow image is never hidden here; mShowArrow controls its
        // container in_14, and this block only overrides the drawable and tint when they are
        // non-zero.
        val ivArrowRightView: ImageView? = findViewById(R.id.iv_arrow_right)
        ivArrowRightView?.apply {
            if (mIconRightArrowResource > 0) {
                setImageResource(mIconRightArrowResource)
            }
            if (mIconRightArrowResourceColor != 0) {
                imageTintList = ColorStateList.valueOf(mIconRightArrowResourceColor)
            }
        }
    }

    /**
     * Applies the text and mDesColor but keeps the text size bindViews set; it only has an effect
     * once init has inflated the layout.
     */
    fun setDes(s: String) {
        mDes = s
        val tvDes: TextView? = findViewById(R.id.tv_task_11)
        tvDes?.apply {
            if (StringUtils.isEmpty(mDes)) {
                visibility = INVISIBLE
            } else {
                visibility = VISIBLE
                text = mDes
                setTextColor(mDesColor)
            }
        }
    }

    /**
     * Same update as setDes, applied to the tv_job_tip view, again leaving the text size from
     * bindViews.
     */
    fun setNameDes(s: String) {
        mNameDes = s
        val tvNameDes: TextView? = findViewById(R.id.tv_job_tip)
        tvNameDes?.apply {
            if (StringUtils.isEmpty(mNameDes)) {
                visibility = INVISIBLE
            } else {
                visibility = VISIBLE
                text = mNameDes
                setTextColor(mNameDesColor)
            }
        }
    }

    init {
        Log.e("", "")
        // the numbers below are attribute indices within styleable.MeItemView
        var a = context.obtainStyledAttributes(attrs, styleable.MeItemView)
        // Each fallback applies only when its attribute is missing: dark grey for the name, white
        // for the name description, light grey for the description.
        mNameColor = a.getColor(13, Color.parseColor("#333333"))
        mNameDesColor = a.getColor(13, Color.parseColor("#ffffff"))
        mDesColor = a.getColor(13, Color.parseColor("#999999"))
        mBottomLineColor =
            a.getColor(0, Color.parseColor("#999999"))

        mName = a.getString(8).orEmpty()
        mNameDes = a.getString(9).orEmpty()
        mDes = a.getString(1).orEmpty()

        // Defaults are dp converted to pixels with the device density, e.g. 8dp becomes 24px at a
        // density of 3.0; the trailing toFloat calls do not change the value.
        mNameDesTextSize = a.getDimension(
            11,
            SizeUtils.dp2px(8f).toFloat()
        ).toFloat()
        mNameTextSize = a.getDimension(
            14,
            SizeUtils.dp2px(14f).toFloat()
        ).toFloat()
        mDesTextSize = a.getDimension(3, SizeUtils.dp2px(12f).toFloat()).toFloat()
        mIconResource = a.getResourceId(4, 0)
        mIconRightResource = a.getResourceId(7, 0)

        mIconRightArrowResource =
            a.getResourceId(5, 0)
        mIconRightArrowResourceColor =
            a.getColor(6, 0)

        mUnreadType = a.getInt(19, 0)
        mUnreadCount = a.getInt(18, 0)
        mNameDesType = a.getInt(12, 0)

        mShowArrow = a.getBoolean(15, true)
        showBottomLine = a.getBoolean(16, true)

        mType = a.getInt(17, 0)

        // The layout must be inflated before bindViews, or every findViewById there returns null
        // and the setup is skipped; recycling before bindViews is fine because bindViews reads
        // only the fields.
        inflateLayout(mType)
        a.recycle()
        bindViews()
    }
}
