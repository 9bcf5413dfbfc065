/*
 * Shows one shareable app in a bottom-sheet grid and reports taps on it. The constructor finds the
 * icon and label views and sizes the item's width from the grid span. bindItem stores the
 * RankedResolveInfo and loads its icon and label through the PackageManager. A later click hands
 * that stored entry, with the adapter position, to the OnItemSelectedListener.
 */
package net.solbeno.snakk.adapter.layout;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.solbeno.snakk.R;
import net.solbeno.snakk.adapter.listener.OnItemSelectedListener;
import net.solbeno.snakk.utils.LayoutUtils;
import net.solbeno.snakk.utils.RankedResolveInfo;

public class BottomSheetItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  /**
   * Holds the entry from the last bindItem call and stays null until the first bind, so a click
   * reports whatever was bound last.
   */
  protected RankedResolveInfo mRankedResolveInfo;
  protected final OnItemSelectedListener mOnItemSelectedListener;
  protected final ImageView imageView;
  protected final TextView textView;
  protected final PackageManager mPackageManager;

  public BottomSheetItemViewHolder(View itemView, OnItemSelectedListener listener, int span) {
    super(itemView);
    mOnItemSelectedListener = listener;
    imageView = (ImageView) itemView.findViewById(R.id.imageView);
    textView = (TextView) itemView.findViewById(R.id.textView);
    mPackageManager = itemView.getContext().getPackageManager();

    // Only the width is set from the span, and the height is left as the layout defines it.
    int thumbSize = LayoutUtils.calculateThumbSize(itemView.getContext(), span, 0);
    itemView.getLayoutParams().width = thumbSize;


    itemView.setOnClickListener(this);
  }

  public void bindItem(RankedResolveInfo rankedResolveInfo) {
    mRankedResolveInfo = rankedResolveInfo;
    ResolveInfo resolveInfo = rankedResolveInfo.getResolveInfo();
    // Icon and label are read from the PackageManager on every bind, not cached in the holder.
    imageView.setImageDrawable(resolveInfo.loadIcon(mPackageManager));
    textView.setText(resolveInfo.loadLabel(mPackageManager));
  }

  @Override
  public void onClick(View v) {
    // Passes the RankedResolveInfo itself as the selected object; listeners must cast it back.
    mOnItemSelectedListener.onItemSelected(mRankedResolveInfo, getAdapterPosition());
  }
}
