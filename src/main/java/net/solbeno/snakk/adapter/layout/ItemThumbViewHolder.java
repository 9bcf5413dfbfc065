/*
 * Binds an Item to the shared thumbnail holder: a random background colour fills the square until
 * Glide loads the item's thumb URL into it.
 */
package net.solbeno.snakk.adapter.layout;

import android.view.View;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.utils.LayoutUtils;

public class ItemThumbViewHolder extends BaseThumbViewHolder<Item> {

  public ItemThumbViewHolder(View itemView, RequestManager requestManager, int thumbHeight,
      ViewHolderCallback callback) {
    super(itemView, requestManager, thumbHeight, callback);
  }

  @Override
  public void onBindItem(Item item) {
    // A new colour is picked on each bind, so a recycled holder will not keep the previous item's
    // colour.
    mThumbnailView.setBackgroundColor(LayoutUtils.getRandomColor());
    // Caching every image variant on disk lets a rebound thumbnail skip another download.
    mRequestManager.load(item.getThumbUrl())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(mThumbnailView);
  }
}
