/*
 * Binds news items to one of three row layouts by item type, filling the title, the source with
 * its time, a newest mark and up to three images loaded by Glide. typeOf derives the type from the
 * comma-separated images string. convert splits getImages() on every row whose type is not IMAGE0,
 * so an item's type must agree with its images.
 */
package com.jalnoren.weather.simple.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gnongsh.app.R;
import com.jalnoren.weather.simple.entity.NewsEntity;

import java.util.List;

/**
 * @description: 新闻列表：无图、单图、多图三种条目，最新的条目带标记
 */
public class ListAdapter extends BaseMultiItemQuickAdapter<NewsEntity, BaseViewHolder> {
    /**
     * Image slots in order; a fourth image or any later one is not shown.
     */
    private static final int[] IMAGE_IDS = {R.id.iv_image1, R.id.iv_image2, R.id.iv_image3};
    private final Context context;
    /**
     * A collection list shows no newest mark.
     */
    private final boolean collection;

    public ListAdapter(Context context, List<NewsEntity> list, boolean collection) {
        super(list);
        this.context = context;
        this.collection = collection;
        addItemType(NewsEntity.IMAGE0, R.layout.item_news_text);
        addItemType(NewsEntity.IMAGE1, R.layout.item_news_image);
        addItemType(NewsEntity.IMAGE_MULTI, R.layout.item_news_images);
    }

    /**
     * The item type of a news by its images: none, one, or several.
     */
    public static int typeOf(NewsEntity entity) {
        String images = entity.getImages();
        if (TextUtils.isEmpty(images)) return NewsEntity.IMAGE0;
        // Example: "a.jpg,b.jpg" splits into 2 pieces and gives IMAGE_MULTI, and "a.jpg" gives
        // IMAGE1. split drops trailing empty pieces, so "a.jpg," also counts as one.
        return images.split(",").length == 1 ? NewsEntity.IMAGE1 : NewsEntity.IMAGE_MULTI;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsEntity item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_source, item.getSource() + "  " + item.getNewsPublishTime());
        // Set on every bind because recycled rows keep their last visibility; collection lists
        // hide the mark even on newest items.
        holder.getView(R.id.tv_newest).setVisibility(item.isNewest() && !collection ? View.VISIBLE : View.GONE);
        if (item.getItemType() == NewsEntity.IMAGE0) return;
        String[] images = item.getImages().split(",");
        for (int i = 0; i < images.length && i < IMAGE_IDS.length; i++) {
            // A layout with fewer slots than images leaves the extra images out instead of
            // failing.
            ImageView imageView = holder.getViewOrNull(IMAGE_IDS[i]);
            if (imageView != null) {
                // The divider colour fills the slot until the image loads.
                Glide.with(context).load(images[i]).placeholder(R.color.divider).into(imageView);
            }
        }
    }
}
