package net.solbeno.snakk.adapter.layout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

import net.solbeno.snakk.R;
import net.solbeno.snakk.adapter.AdapterItem;

/**
 * ViewHolder for thumb items, that is {@link net.solbeno.snakk.api.content.Item} and
 * {@link net.solbeno.snakk.api.content.DynamicCategory}.
 * <p/>
 * This is the base class for thumb items, and implements
 * {@link android.view.View.OnClickListener} so that you can attach a class implementing
 * {@link ViewHolderCallback} to give feedback when an item has been clicked.
 */
public abstract class BaseThumbViewHolder<GenericItem extends AdapterItem>
    extends RecyclerView.ViewHolder implements View.OnClickListener {

  /**
   * Supplied by the caller and used by subclasses to load thumbnails in onBindItem.
   */
  protected final RequestManager mRequestManager;
  protected final ViewHolderCallback mHolderCallback;
  protected ImageView mThumbnailView;

  public BaseThumbViewHolder(View itemView, RequestManager requestManager, int thumbHeight,
      ViewHolderCallback callback) {
    super(itemView);
    this.mRequestManager = requestManager;
    this.mHolderCallback = callback;
    // Runs during construction, so a subclass that overrides initThumb runs before its own fields
    // are assigned.
    initThumb(thumbHeight);
  }

  protected void initThumb(int thumbHeight) {
    // The item layout must contain an ImageView with id thumb, or this fails at construction.
    mThumbnailView = (ImageView) itemView.findViewById(R.id.thumb);
    // Both sides use thumbHeight, so thumbnails are always square.
    mThumbnailView.getLayoutParams().width = thumbHeight;
    mThumbnailView.getLayoutParams().height = thumbHeight;
    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (mHolderCallback != null) {
      // The position can be RecyclerView.NO_POSITION (-1) while the item is removed or pending
      // layout, so callbacks must allow for it. A null callback makes clicks a no-op.
      mHolderCallback.onItemClicked(getAdapterPosition());
    }
  }

  /**
   * @return The thumbnail view.
   */
  public ImageView getThumbnail() {
    return mThumbnailView;
  }

  /**
   * Implemented by sub-classes, this method is called when adding an item to the view holder.
   * @param item The item to bind.
   */
  public abstract void onBindItem(GenericItem item);


  /**
   * Interface for implementing a callback for when an item has been clicked.
   */
  public interface ViewHolderCallback {
    /**
     * @param position Adapter position of the item that was clicked.
     */
    void onItemClicked(int position);
  }

}
