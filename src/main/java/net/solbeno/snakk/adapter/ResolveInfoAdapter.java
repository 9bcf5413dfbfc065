/*
 * Feeds ranked share targets into a grid in a bottom sheet. Each row is a
 * BottomSheetItemViewHolder that shows one RankedResolveInfo and reports a selection to the
 * listener.
 */
package net.solbeno.snakk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.solbeno.snakk.R;
import net.solbeno.snakk.adapter.layout.BottomSheetItemViewHolder;
import net.solbeno.snakk.adapter.listener.OnItemSelectedListener;
import net.solbeno.snakk.utils.RankedResolveInfo;

public class ResolveInfoAdapter extends RecyclerView.Adapter<BottomSheetItemViewHolder>{
    protected final List<RankedResolveInfo> mRankedResolveInfos;
    protected final OnItemSelectedListener mOnItemSelectedListener;

    /**
     * Passed to every view holder, which uses it for its four-column grid sizing.
     */
    public static final int NUM_COLUMN = 4;

    public ResolveInfoAdapter(List<RankedResolveInfo> rankedResolveInfos, OnItemSelectedListener onItemSelectedListener){
        mRankedResolveInfos = rankedResolveInfos;
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public BottomSheetItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_share, parent, false);

        return new BottomSheetItemViewHolder(view, mOnItemSelectedListener, NUM_COLUMN);
    }

    @Override
    public void onBindViewHolder(BottomSheetItemViewHolder holder, int position) {
        // Positions run from 0 to getItemCount() - 1, so get stays in bounds while the list is
        // unchanged.
        holder.bindItem(mRankedResolveInfos.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mRankedResolveInfos != null ? mRankedResolveInfos.size() : 0;
    }
}
