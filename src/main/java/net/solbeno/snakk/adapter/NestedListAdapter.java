/*
 * An abstract adapter for the horizontal rows nested inside an outer list. Each subclass builds a
 * single header card, its ParentViewHolder, whose inner RecyclerView uses this same adapter. The
 * subclass also supplies the column sizing used to work out thumbnail size. Every child cell is a
 * BaseCardItemThumbViewHolder, and how it binds depends on the data source type. A recently shared
 * source gives a circular thumbnail with a share button that sends a local broadcast. A
 * promotional source dims its last item and shows a "view all" link that opens a browse URI.
 * refreshContent goes through the cached parent holder to the data source.
 */
package net.solbeno.snakk.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import net.solbeno.log.ClickInfo;
import net.solbeno.log.Layout;
import net.solbeno.log.LogItem;
import net.solbeno.snakk.R;
import net.solbeno.snakk.adapter.layout.BaseThumbViewHolder;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.data.DataSource;
import net.solbeno.snakk.data.PromotionalDataSource;
import net.solbeno.snakk.data.RecentlySharedDataSource;
import net.solbeno.snakk.log.LogHelper;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.utils.ContentUtil;
import net.solbeno.snakk.utils.LayoutUtils;

public abstract class NestedListAdapter extends BaseNestedThumbAdapter<Item> {

    public static final int VIEW_TYPE_RECENT = 0;
    public static final int VIEW_TYPE_PROMO = 1;
    public static final int VIEW_TYPE_LABEL = 2;

    /**
     * Set only by a subclass's getParentViewHolder, so refreshContent does nothing until that has
     * been called.
     */
    protected ParentViewHolder<Item> mParentViewHolder;

    public NestedListAdapter(RequestManager requestManager, DataSource<Item> dataSource,
        Callback<Item> callback) {
        super(requestManager, dataSource, callback);
    }

    public abstract ParentViewHolder<Item> getParentViewHolder(ViewGroup viewGroup);

    public abstract float getColumnSizeFactor();
    public abstract int getNumColumns();

    @Override
    public BaseThumbViewHolder<Item> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Thumbnail size comes from the subclass's column count and size factor. Every viewType
        // gets the same holder class and the list_item_thumb layout. The adapter itself is passed
        // as the holder callback.
        int thumbSize = LayoutUtils.calculateThumbSize(viewGroup.getContext(), getNumColumns(), getColumnSizeFactor(),
                2);
        return new BaseCardItemThumbViewHolder(getView(viewGroup, viewType, R.layout.list_item_thumb),
            mRequestManager, thumbSize, this);
    }

    public void refreshContent() {
        // If no parent holder exists yet, there is no nested list to refresh, so the call is
        // skipped.
        if(mParentViewHolder != null) {
            mParentViewHolder.onRefreshContent();
        }
    }

    /**
     * The header card that hosts the nested RecyclerView. It has no thumbnail and no per-item
     * data, so binding and thumb setup are no-ops, and its content is set up in constructors and
     * refresh hooks instead.
     */
    public abstract static class ParentViewHolder<GenericItem extends AdapterItem> extends
            BaseThumbViewHolder<GenericItem> {
        protected BaseThumbAdapter<Item> mBaseThumbAdapter;
        protected View mHeaderContainer;
        protected RecyclerView mRecyclerView;
        protected TextView mLabelView;

        public ParentViewHolder(View itemView, BaseThumbAdapter<Item> adapter) {
            // Passing a null request manager, 0 height and a null callback works because initThumb
            // and onBindItem do nothing here.
            super(itemView, null, 0, null);
            // Removes the click listener so the card itself reacts to no taps; only its nested
            // items do.
            itemView.setOnClickListener(null);
            // Runs before the label and header lookups. A subclass that overrides getLayoutManager
            // is therefore called during this super constructor, before its own fields are
            // assigned.
            initAdapter(adapter);

            mLabelView = (TextView) itemView.findViewById(R.id.headerTitle);
            mHeaderContainer = itemView.findViewById(R.id.nestedViewHeader);
        }

        @Override
        public void onBindItem(GenericItem item){}

        protected void initAdapter(BaseThumbAdapter<Item> adapter) {
            mBaseThumbAdapter = adapter;
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.nestedRecyclerView);
            // The card layout must contain the nested RecyclerView; failing fast here avoids a
            // later NullPointerException when the layout manager and adapter are set.
            if (mRecyclerView == null) {
                throw new IllegalStateException("No nested RecyclerView found");
            }
            // Must come after mRecyclerView is assigned, because getLayoutManager reads its
            // context.
            mRecyclerView.setLayoutManager(getLayoutManager());
            mRecyclerView.setAdapter(mBaseThumbAdapter);
        }

        public void onRefreshContent(){
            mBaseThumbAdapter.getDataSource().refreshContent();
        }

        protected RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL,
                false);
        }

        @Override
        protected void initThumb(int thumbHeight) {}


        /**
         * Applies the same space to all four sides, so two neighbouring items end up 2 × space
         * apart. For example, a space of 8px gives a 16px gap.
         */
        class ItemDecoration extends RecyclerView.ItemDecoration {

            int space;

            ItemDecoration(int space) {
                this.space = space;
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = space;
                outRect.right = space;
                outRect.bottom = space;
                outRect.top = space;
            }
        }

    }

    /**
     * Cell for one Item in a nested row. The thumbnail field and request manager come from
     * BaseThumbViewHolder.
     */
    public class BaseCardItemThumbViewHolder extends BaseThumbViewHolder<Item> {

        protected TextView mViewAll;

        public BaseCardItemThumbViewHolder(View itemView, RequestManager requestManager, int thumbHeight,
                ViewHolderCallback callback) {
            super(itemView, requestManager, thumbHeight, callback);

            mViewAll = (TextView) itemView.findViewById(R.id.view_all);

            int sideMargins = itemView.getResources().getDimensionPixelSize(R.dimen.promo_item_side_margin);
            int topBottomMargins = itemView.getResources().getDimensionPixelSize(R.dimen.promo_item_top_bottom_margin);

            // The cast assumes the view was inflated with a RecyclerView parent, which gives
            // RecyclerView.LayoutParams; any other params type would throw ClassCastException.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.setMargins(sideMargins, topBottomMargins, sideMargins, topBottomMargins);
        }

        @Override
        public void onBindItem(Item item) {
            // Chooses the look by data source type. A source that is neither recently shared nor
            // promotional leaves the cell unbound.
            if(getDataSource() instanceof RecentlySharedDataSource){
                bindRecentSharedItemView(item);
            } else if(getDataSource() instanceof PromotionalDataSource){
                bindPromoItemView(item);
            }
        }

        void bindPromoItemView(Item item){
            // Only the item whose id matches the source's last item id is dimmed and gets the
            // "view all" link.
            if(item.getId().equals(((PromotionalDataSource)getDataSource()).getLastItemId())){
                addAlphaToThumb();
                setupViewAll();
            } else {
                // Both branches reset state because holders are recycled. Without this, a holder
                // that once showed the last item would keep its 0.4 alpha and visible link.
                mThumbnailView.setAlpha(1f);
                mViewAll.setVisibility(View.GONE);
            }
            mRequestManager.load(item.getThumbUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mThumbnailView);
        }

        void bindRecentSharedItemView(Item item){
            initQuickShare(item);
            // The pink circle background shows through the 1px padding, giving a thin ring around
            // the circular image.
            mThumbnailView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.circle_bg_snakk_pink));
            mThumbnailView.setPadding(1, 1, 1, 1);

            mRequestManager.load(item.getThumbUrl())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(new BitmapImageViewTarget(mThumbnailView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Replaces Glide's default bitmap handling with an anti-aliased
                            // circular drawable.
                            RoundedBitmapDrawable roundImage = RoundedBitmapDrawableFactory.create(itemView.getResources(), resource);
                            roundImage.setAntiAlias(true);
                            roundImage.setCircular(true);
                            mThumbnailView.setImageDrawable(roundImage);

                            // View.setForeground needs API 23 (Marshmallow), so there the ripple
                            // goes on the image itself. On API 21 and 22 only FrameLayout supports
                            // a foreground, so the parent must be a FrameLayout. Below API 21 no
                            // ripple is set, since Context.getDrawable(int) needs API 21.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                mThumbnailView.setForeground(itemView.getContext().getDrawable(R.drawable.circular_ripple));
                            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                                ((FrameLayout)mThumbnailView.getParent()).setForeground(itemView.getContext().getDrawable(R.drawable.circular_ripple));
                            }
                        }
                    });
        }

        /**
         * Looks up and shows the share button on every bind. It attaches a new listener that
         * captures the currently bound item, replacing any listener from an earlier item.
         */
        void initQuickShare(final Item item){
            FloatingActionButton shareActionButton = (FloatingActionButton) itemView.findViewById(R.id.share_FloatingActionButton);
            shareActionButton.setVisibility(View.VISIBLE);
            shareActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri fileUri = Uri.parse(item.getThumbUrl());
                    LogItem hitItem = ContentUtil.with(item).asLogItem();
                    // The cast holds because this method is only reached from
                    // bindRecentSharedItemView.
                    int itemPos = ((RecentlySharedDataSource)getDataSource()).findItemPosition(item);
                    ClickInfo clickInfo = makeClickInfo(getDataSource().getNumColumns(), itemPos);
                    BrowseArguments browseArguments = new BrowseArguments()
                        .setFileUri(fileUri)
                        .setClickInfo(clickInfo)
                        .setLogItem(hitItem)
                        .setBrowseType(BrowseArguments.BrowseType.RECENTLY_SHARED);
                    // Delivered only to receivers registered with LocalBroadcastManager for this
                    // action. The bundle carries the browse arguments, browse type
                    // RECENTLY_SHARED.
                    Intent shareIntent = new Intent("net.solbeno.snakk.DIRECT_SHARE");
                    shareIntent.putExtras(browseArguments.makeBundle());

                    // The application context's LocalBroadcastManager is the same instance the
                    // receivers register with, whatever view was clicked.
                    LocalBroadcastManager.getInstance(view.getContext().getApplicationContext())
                        .sendBroadcast(shareIntent);
                }
            });
        }

        void setupViewAll(){
            mViewAll.setVisibility(View.VISIBLE);
            mViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String promoCategoryId = getDataSource().getBrowseArguments().getDynamicCategory().getId();
                    String segmentPath = BrowseArguments.BrowseType.DYNAMIC_CATEGORIES.getName();
                    Uri uri = Uri.parse("snakk://browse/wallpaper/"+segmentPath+"/" + promoCategoryId);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    itemView.getContext().startActivity(intent);
                }
            });
        }

        ClickInfo makeClickInfo(int numCols, int position) {
            // The position is cast to short, so positions above 32767 wrap around. With more than
            // one column the layout is MULTICOLUMN_LIST. With 1 or 0 columns it is SIMPLE_LIST;
            // for example, 3 columns gives MULTICOLUMN_LIST.
            return LogHelper.createClickInfo((short) position,
                    numCols > 1 ? Layout.MULTICOLUMN_LIST : Layout.SIMPLE_LIST, numCols);
        }

        void addAlphaToThumb(){
            mThumbnailView.setAlpha(0.4f);
        }
    }
}
