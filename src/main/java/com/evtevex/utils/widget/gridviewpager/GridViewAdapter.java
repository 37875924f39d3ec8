/*
 * Fills one page of a paged gift grid from a shared gift list. Each adapter instance is bound to a
 * page index and a page size, and turns the grid's local positions into indices of the full list.
 * getView inflates a cell or reuses one through a ViewHolder. It then sets the title, price,
 * selection marker and gift icon, plus an optional badge icon loaded with Glide. A private helper
 * decodes an SVGA animation from assets into a given view.
 */
package com.evtevex.utils.widget.gridviewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.evtevex.utils.R;
import com.evtevex.utils.bean.InitBean;
import com.evtevex.utils.gift.bean.GiftCategoryEntity;

import java.util.List;

//GridView适配器
public class GridViewAdapter extends BaseAdapter {
    /**
     * Whole gift list across all pages, held by reference, so every page adapter can share it and
     * read the current select flags when binding.
     */
    private List<GiftCategoryEntity.GiftEntity> mData;
    private LayoutInflater inflater;
    /**
     * Zero-based page index; this page starts at index curIndex * pageSize of mData.
     */
    private int curIndex;//Gridview的position
    private int pageSize;//每页显示的个数

    public GridViewAdapter(Context context, List<GiftCategoryEntity.GiftEntity> data, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        this.mData = data;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    /**
     * A full page unless the list ends inside this page. For example, with 20 gifts and pageSize
     * 8, pages 0 and 1 get 8 and page 2 gets 20 - 16 = 4. With 16 gifts, page 1 gets exactly 8.
     */
    @Override
    public int getCount() {
        //观察pageSize,当前页显示的大小
        return mData.size() > (curIndex + 1) * pageSize ? pageSize : mData.size() - curIndex * pageSize;
    }

    @Override
    public GiftCategoryEntity.GiftEntity getItem(int position) {
        // Position is local to this page, so it is shifted by the page offset; position 3 on page
        // 2 with pageSize 8 reads index 19.
        return mData.get(position + curIndex * pageSize);
    }

    /**
     * The id is the global list index, so ids stay distinct across pages.
     */
    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate only when the grid offers no recycled cell; the holder is stored as the tag so
        // later binds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.widget_grid_vp_item, parent, false);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.textView);
            holder.tvCoin = (TextView) convertView.findViewById(R.id.tv_coin);
            holder.iv = (ImageView) convertView.findViewById(R.id.imageView);
            holder.ivJb = (ImageView) convertView.findViewById(R.id.iv_jb);
            holder.vs = (View) convertView.findViewById(R.id.v_select);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int realPosition = position + curIndex * pageSize;

        GiftCategoryEntity.GiftEntity model = mData.get(realPosition);
        holder.tv.setText(model.getTitle());
        holder.tvCoin.setText(model.getPrice());
        // INVISIBLE rather than GONE keeps the cell layout the same whether or not the gift is
        // selected.
        holder.vs.setVisibility(model.select ? View.VISIBLE : View.INVISIBLE);

        // Glide's memory cache is skipped for this icon and for the badge below.
        Glide.with(convertView.getContext())
                .load(InitBean.imgAddPrefix(model.getIcon()))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .into(holder.iv);
        // A blank or whitespace-only badge path hides the badge. Both branches set visibility
        // because a recycled cell may have shown a badge before.
        if (StringUtils.isTrimEmpty(model.gift_icon)) {
            holder.ivJb.setVisibility(View.INVISIBLE);

        } else {
            holder.ivJb.setVisibility(View.VISIBLE);
            Glide.with(convertView.getContext())
                    .load(InitBean.imgAddPrefix(model.gift_icon))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .into(holder.ivJb);
        }
        return convertView;
    }


    public class ViewHolder {
        TextView tv;

        TextView tvCoin;
        ImageView iv;

        ImageView ivJb;

        View vs;
    }


    /**
     * Decodes an SVGA file from the app's assets and, once parsed, attaches it and plays from
     * frame 0. Parse errors and thrown exceptions are swallowed, leaving the view unchanged.
     */
    private void loadFromLocal(final Context context, String file,SVGAImageView svgaImageView) {
        SVGAParser parser = new SVGAParser(context);
        svgaImageView.setLoops(-1);
        try {
            parser.decodeFromAssets(file, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.stepToFrame(0,true);
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
        }
    }
}
