/*
 * Binds a DynamicCategory to the shared thumbnail holder by painting a random background colour
 * and then letting Glide load the category's thumb URL into the image view.
 */
package net.solbeno.snakk.adapter.layout;

import android.view.View;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import net.solbeno.snakk.api.content.DynamicCategory;
import net.solbeno.snakk.utils.LayoutUtils;

public class DynamicCategoryViewHolder extends BaseThumbViewHolder<DynamicCategory> {

  public DynamicCategoryViewHolder(View itemView, RequestManager requestManager, int thumbHeight,
      ViewHolderCallback callback) {
    super(itemView, requestManager, thumbHeight, callback);
  }

  @Override
  public void onBindItem(DynamicCategory item) {
    // The random colour shows while the image loads, or stays if it never arrives.
    mThumbnailView.setBackgroundColor(LayoutUtils.getRandomColor());
    // DiskCacheStrategy.ALL keeps both the original download and the resized result on disk.
    mRequestManager.load(item.getThumbUrl())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(mThumbnailView);
  }
}
