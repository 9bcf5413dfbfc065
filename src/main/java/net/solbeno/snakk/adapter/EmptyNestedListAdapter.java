package net.solbeno.snakk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.solbeno.snakk.R;
import net.solbeno.snakk.api.content.Item;

/**
 * Placeholder nested adapter that only shows a header with a label. It has no request manager,
 * data source or callback.
 */
public class EmptyNestedListAdapter extends NestedListAdapter {

    protected String mLabel;
    protected int mIcon;

    public EmptyNestedListAdapter(String label, int icon) {
        // Nulls are passed here. initOffset is overridden because the base version would read the
        // absent data source.
        super(null, null, null);
        mLabel = label;
        mIcon = icon;
    }

    @Override
    protected void initOffset() {
        //no need for this case - empty view case
    }

    @Override
    public ParentViewHolder<Item> getParentViewHolder(ViewGroup parent) {
        // getView ignores the view type; only the layout id matters.
        View view = getView(parent, 2, R.layout.card_header);
        return new EmptyAdapterViewHolder(view, mLabel);
    }

    @Override
    public float getColumnSizeFactor() {
        return 1;
    }

    @Override
    public int getNumColumns() {
        return 1;
    }

    static class EmptyAdapterViewHolder extends ParentViewHolder<Item> {
        EmptyAdapterViewHolder(View itemView, String label) {
            // No adapter is passed, and initAdapter below ignores it.
            super(itemView, null);

            TextView labelView = (TextView) itemView.findViewById(R.id.headerTitle);
            labelView.setText(label);
        }

        @Override
        protected void initAdapter(BaseThumbAdapter<Item> adapter) {
            //pass, we don't want any adapter for this class
        }

        @Override
        public void onBindItem(Item item) {
            //pass, we don't have any to bind
        }

        @Override
        public void onRefreshContent() {
            //in case of static empty view - no content changes
        }
    }
}
