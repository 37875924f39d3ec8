/*
 * Inflates a podium layout and sets it up once from XML attributes. The rank place, 1 to 3, picks
 * a badge image. The head size shows either one avatar or two side-by-side avatars, and all sizes
 * and margins are applied to the children's layout params in init. Changing the public fields
 * later does not re-layout anything. bindUser then fills the avatars, the name text and the 亲密度
 * score from a UsersListTo.
 */
package com.galrilix.meet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.R.styleable
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.image.ImageLoaderUtils
import kotlin.math.roundToInt

class RankTopAsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var ranking = 0
    /**
     * Init treats 1 as a single avatar and any other value as two, but bindUser loads the second
     * avatar and second nickname only when this is exactly 2.
     */
    var imgHeadSize = 0
    var imgHeadHeight = 0f
    /**
     * Subtracted from imgHeadHeight to set the inner margins of the two avatars; the defaults of
     * 40dp and 5dp give 35dp on iv1's right and on iv2's left.
     */
    var imgHeadOverlap = 0f

    var imgRankHeight = 0f

    var imgRankMarginBottom = 0f

    lateinit var tvName : TextView
    lateinit var tvQmd : TextView
    lateinit var iv1: ImageFilterView
    lateinit var iv2: ImageFilterView
    lateinit var ivRank: ImageView

    init {
        // Inflated with attachToRoot false and then added, so the inflated root becomes this
        // frame's only child; the findViewById calls below search inside it.
        addView(LayoutInflater.from(context).inflate(R.layout.item_rank_top_as, this, false))

        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, styleable.RankTopAsView)
        // Defaults to 1; any value outside 1 to 3 makes init throw further down.
        ranking = obtainStyledAttributes.getInt(styleable.RankTopAsView_rank_place, 1)
        imgHeadSize = obtainStyledAttributes.getInt(styleable.RankTopAsView_img_head_size, 1)
        imgHeadHeight =
            obtainStyledAttributes.getDimension(styleable.RankTopAsView_img_head_height, SizeUtils.dp2px(40f).toFloat())
        imgRankHeight =
            obtainStyledAttributes.getDimension(styleable.RankTopAsView_img_rank_height, SizeUtils.dp2px(32f).toFloat())
        imgHeadOverlap =
            obtainStyledAttributes.getDimension(styleable.RankTopAsView_img_head_overlap, SizeUtils.dp2px(5f).toFloat())
        imgRankMarginBottom = obtainStyledAttributes.getDimension(
            styleable.RankTopAsView_img_rank_margin_bottom,
            SizeUtils.dp2px(5f).toFloat()
        )
        // Recycled only after every attribute has been read, since the TypedArray cannot be used
        // afterwards.
        obtainStyledAttributes.recycle()

        tvName = findViewById(R.id.tv_name)
        tvQmd = findViewById(R.id.tv_qmd)
        iv1 = findViewById(R.id.iv_1)
        iv2 = findViewById(R.id.iv_2)
        ivRank = findViewById(R.id.iv_rank)

        (ivRank.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
            imgRankMarginBottom.roundToInt()

        if (imgHeadSize == 1) {
            // INVISIBLE rather than GONE, so the hidden avatar still takes part in layout.
            iv2.visibility = View.INVISIBLE
            (iv1.layoutParams as ConstraintLayout.LayoutParams).rightMargin = 0
        } else {
            (iv1.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                (imgHeadHeight - imgHeadOverlap).roundToInt()
            (iv2.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
                (imgHeadHeight - imgHeadOverlap).roundToInt()
        }

        val ranks: Int = when (ranking) {
            1 -> R.mipmap.img_rank_for_1
            2 -> R.mipmap.img_rank_for_2
            3 -> R.mipmap.img_rank_for_3
            else -> {
                // Any other rank fails construction outright, so an XML rank_place of 0 or 4
                // crashes inflation.
                throw RuntimeException("只能传123")
            }
        }

        ivRank.setImageResource(ranks)
        ivRank.layoutParams.height = imgRankHeight.roundToInt()
        iv1.layoutParams.height = imgHeadHeight.roundToInt()
        iv1.layoutParams.width = imgHeadHeight.roundToInt()
        // A radius of half the side makes the square avatar a circle; for example, 40dp gives a
        // 20dp radius.
        iv1.setRound(imgHeadHeight / 2)
        iv2.layoutParams.height = imgHeadHeight.roundToInt()
        iv2.layoutParams.width = imgHeadHeight.roundToInt()
        iv2.setRound(imgHeadHeight / 2)
    }

    fun bindUser(to: UsersListTo?) {
        // Called even when to is null, in which case the loader receives a null URL.
        ImageLoaderUtils.displayImageByRoundCheckViewWhOnPost(to?.head_portrait, iv1)
        if (imgHeadSize == 2) {
            ImageLoaderUtils.displayImageByRoundCheckViewWhOnPost(to?.to_head_portrait, iv2)
        }
        // With a null user, the string template prints "null" for each nickname in the two-line
        // form.
        tvName.text = if (imgHeadSize == 2) "${to?.nickname}\n${to?.to_nickname}" else to?.nickname
        // The score is appended to the label by concatenation, so a null user or null index_mark
        // shows as the text "null".
        tvQmd.text = "亲密度" + to?.index_mark
    }

}
