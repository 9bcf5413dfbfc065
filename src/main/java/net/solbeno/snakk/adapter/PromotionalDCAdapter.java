/*
 * A nested row for a promotional dynamic category. Its header card shows the category label and is
 * tinted with colours chosen for the category id. Column count and size factor come straight from
 * the data source. A content refresh also reapplies the header from the category the source then
 * holds.
 */
package net.solbeno.snakk.adapter;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;

import net.solbeno.snakk.R;
import net.solbeno.snakk.api.content.DynamicCategory;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.data.DataSource;
import net.solbeno.snakk.data.PromotionalDataSource;
import net.solbeno.snakk.utils.LayoutUtils;

public class PromotionalDCAdapter extends NestedListAdapter {

    public PromotionalDCAdapter(RequestManager requestManager, DataSource<Item> dataSource, Callback<Item> callback) {
        super(requestManager, dataSource, callback);
    }

    @Override
    public float getColumnSizeFactor() {
        return mDataSource.getColumnSizeFactor();
    }

    @Override
    public int getNumColumns() {
        return mDataSource.getNumColumns();
    }

    @Override
    public ParentViewHolder<Item> getParentViewHolder(ViewGroup viewGroup) {
        // The holder is created once and then cached, so later calls return the same card whatever
        // viewGroup is passed.
        if(mParentViewHolder == null) {
            View recentView = getView(viewGroup, VIEW_TYPE_PROMO, R.layout.promotional_card);
            mParentViewHolder = new PromotionalDCViewHolder(recentView, this);
        }
        return mParentViewHolder;
    }

    public class PromotionalDCViewHolder extends ParentViewHolder<Item> {

        View mShadowView;

        public PromotionalDCViewHolder(View itemView, BaseThumbAdapter<Item> adapter) {
            super(itemView, adapter);
            mShadowView = itemView.findViewById(R.id.shadow_view);
            updateUI();
        }

        protected void updateUI() {
            // The cast assumes this adapter was given a PromotionalDataSource, which the factory
            // ensures.
            PromotionalDataSource promotionalDataSource = (PromotionalDataSource)getDataSource();
            DynamicCategory dynamicCategory = promotionalDataSource.getBrowseArguments().getDynamicCategory();
            mLabelView.setText(dynamicCategory.getLabel());

            Resources resources = mLabelView.getContext().getResources();
            // Index 0 tints the header background and index 1 tints the shadow view. SRC_ATOP
            // recolours each drawable while keeping its shape.
            Integer[] promoColors = LayoutUtils.getPromoColors(dynamicCategory.getId());
            mHeaderContainer.getBackground().setColorFilter(resources.getColor(promoColors[0]),
                PorterDuff.Mode.SRC_ATOP);
            mShadowView.getBackground().setColorFilter(resources.getColor(promoColors[1]),
                PorterDuff.Mode.SRC_ATOP);
        }

        @Override
        public void onRefreshContent(){
            // Refreshes the data first, then updates the header label and colours from the
            // source's current category.
            super.onRefreshContent();
            updateUI();
        }

    }

}
