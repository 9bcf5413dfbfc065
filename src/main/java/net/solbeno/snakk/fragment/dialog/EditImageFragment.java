/*
 * Shows one content item in a frameless full-screen dialog whose toolbar lets the user draw, add
 * text, download, favorite, report and share it. Once Glide has loaded the thumb URL,
 * SaveTempFileTask writes fixed-name temp copies and enables the draw, text and download items.
 * Every save goes through executeTaskAction: an edited bitmap is exported under a timestamped
 * name, and an unmodified image is copied either from an existing favorites or recent-share file
 * or from a temp copy. Each background task holds the fragment weakly, stops when it is detached,
 * and hands its file to the media scanner, whose listener posts back to share, toast or record the
 * favorite.
 */
package net.solbeno.snakk.fragment.dialog;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.crashlytics.android.Crashlytics;
import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;

import net.solbeno.log.ClickInfo;
import net.solbeno.log.LogItem;
import net.solbeno.snakk.R;
import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.analytics.TrackingTag;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.helpers.AppboyHelper;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.ContentUtil;
import net.solbeno.snakk.utils.DialogUtil;
import net.solbeno.snakk.utils.FabricUtil;
import net.solbeno.snakk.utils.FileUtil;
import net.solbeno.snakk.utils.LayoutUtils;
import net.solbeno.snakk.utils.MessengerMetadata;
import net.solbeno.snakk.utils.RankedResolveInfo;
import net.solbeno.snakk.utils.ResolveInfoHelper;
import net.solbeno.snakk.view.EditImageView;
import net.solbeno.thrift.ContentType;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

/**
 * One instance listens for toolbar items, view clicks and touches, and each callback dispatches on
 * the item or view id. A click from a view wired to this fragment whose id no case matches is
 * ignored, and an unmatched touch is reported as not consumed.
 */
public class EditImageFragment extends DialogFragment
        implements Toolbar.OnMenuItemClickListener, View.OnClickListener, View.OnTouchListener {

    public static final String DIALOG_TAG = "edit_iamge_fragment";
    /**
     * Fixed names for the temp copies that SaveTempFileTask writes. Each load overwrites them, and
     * an unmodified save copies from them to a per-item name, so they hold the most recently
     * fetched image.
     */
    public static final String DOWNLOAD_FILE_NAME = "download.jpg";
    public static final String SHARE_FILE_NAME = "share.jpg";
    public static final String FAVORITES_FILE_NAME = "favorites.jpg";
    protected static final String KEY_ITEM = "item";
    protected static final String KEY_ARGS = "args";
    /**
     * Separate request codes let onRequestPermissionsResult tell whether a grant should resume a
     * download or a share.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_FOR_DOWNLOADING = 44;
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_FOR_SHARING = 45;
    /**
     * Browse deep link to the favorites list, opened by onClick for the messageContainer id.
     */
    private static final Uri FAVORITE_URI =
            Uri.parse(
                    "snakk://browse/wallpaper/"
                            + BrowseArguments.BrowseType.FAVORITES.getName());
    private AnalyticsTrackerHelper mAnalyticsTrackerHelper;
    private AndroidLogger mAndroidLogger;
    private AppboyHelper mAppboyHelper;
    private ConfigHelper mConfigHelper;
    private ResolveInfoHelper mResolveInfoHelper;
    private FloatingActionButton mShareFAB;
    protected ProgressBar mProgressBar;
    protected ViewGroup mContainerLayout;
    protected TextView mErrorTextView;
    private View mBackgroundView;
    private View mClipView;
    private EditImageView mEditImageView;
    private View mColorPickerView;
    /**
     * mShouldContinueWithSharing is raised by a granted share permission and consumed once in
     * onResume. Both tool flags stay false, which hides the draw and text items, unless a config
     * is present and enables them.
     */
    private boolean mShouldContinueWithSharing, mShowTextTools, mShowDrawingTools;
    private Item mItem;
    private BrowseArguments mBrowseArguments;
    private ClickInfo mClickInfo;
    /**
     * Null until the first setPreviewMode call in onCreateView. onTouch and onMenuItemClick
     * compare against it to decide what a tap means.
     */
    private UserInterfaceMode mUserInterfaceMode;
    private Toolbar mToolbar;
    private ImageButton mCloseImageButton;
    private MenuItem mDrawMenuItem;
    private MenuItem mTextMenuItem;
    private MenuItem mDownloadMenuItem;
    private MenuItem mInfoMenuItem;
    private MenuItem mDrawUndoMenuItem;
    private MenuItem mDoneMenuItem;
    /**
     * Share target parked while the storage permission is requested; null selects the generic
     * share dialog. shareImage drops it once used.
     */
    private ComponentName mDirectShareComponentName;
    /**
     * True only between onResume and onPause or onSaveInstanceState. customShare checks it so the
     * share dialog is only committed while the state is not yet saved, because FragmentManager
     * rejects commits after that point.
     */
    private boolean mCanCommitTransaction;
    private Drawable mFavoritesDrawableOff, mFavoritesDrawableOn;
    private MenuItem mFavoritesMenuItem;
    private LocalBroadcastManager mLocalBroadcastManager;
    private UppsalaPreferences mUppsalaPreferences;
    private File mDefaultFilesDir, mPublicFilesDir, mFavoriteFilesDir;
    /**
     * This item's file in the favorites directory, or null when none is known. isFavoriteItem and
     * the star icon depend on it, and unFavoriteFile and handleFavoritesAdded keep it in step with
     * the disk.
     */
    private File mFavoriteFile;
    private View mAddedToFavoriteMessageView;
    /**
     * Hue, saturation and value. Only the hue slot is ever rewritten, by getColorFromPicker, so
     * every picked color has full saturation and full value.
     */
    private float mColorHSV[] = {1f, 1f, 1f};

    /**
     * The item goes in as a Serializable and the browse arguments as a nested bundle. onCreate
     * reads both keys back unconditionally, so the fragment relies on being built here.
     */
    public static EditImageFragment createInstance(Item item, BrowseArguments args) {
        EditImageFragment f = new EditImageFragment();
        Bundle b = new Bundle();
        b.putSerializable(KEY_ITEM, item);
        b.putBundle(KEY_ARGS, args.makeBundle());
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the item dialog theme. It is set in onCreate because it has to be
        // in place before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Snakk_Dialog_Item);
        mItem = (Item) getArguments().get(KEY_ITEM);
        mBrowseArguments = new BrowseArguments(getArguments().getBundle(KEY_ARGS));
        mClickInfo = mBrowseArguments.getClickInfo();

        // Collaborators come from the application-wide injector. getApplication casts the
        // application context, so the host application has to be an UppsalaApplication.
        Injector injector = getApplication().getInjector();
        mAnalyticsTrackerHelper = injector.getAnalyticsTrackerHelper();
        mAndroidLogger = injector.getAndroidLogger();
        mConfigHelper = injector.getConfigHelper();
        mAppboyHelper = injector.getAppboyHelper();
        mResolveInfoHelper = injector.getResolveInfoHelper();
        mUppsalaPreferences = injector.getUppsalaPreferences();

        // Only the three directories are kept and the FileUtil stays a local. The directories back
        // getLocalDirPath, getPublicDirPath and getFavoritesDirPath.
        FileUtil mFileUtil = injector.getFileUtil();
        mDefaultFilesDir = mFileUtil.getDefaultFilesDir();
        mPublicFilesDir = mFileUtil.getPublicFilesDir();
        mFavoriteFilesDir = mFileUtil.getFavoritesDir();

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_image, container, false);

        mContainerLayout = (ViewGroup) v.findViewById(R.id.mainContainer);
        // Touches on the container and on the image both go through onTouch, which leaves text
        // mode or hides the color picker on a down event.
        mContainerLayout.setOnTouchListener(this);

        mProgressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        mErrorTextView = (TextView) v.findViewById(R.id.error_textView);

        mShareFAB = (FloatingActionButton) v.findViewById(R.id.share_FloatingActionButton);
        mShareFAB.setOnClickListener(this);

        mEditImageView = (EditImageView) v.findViewById(R.id.editImageView);
        mEditImageView.setOnTouchListener(this);

        mColorPickerView = v.findViewById(R.id.colorPicker_View);
        mColorPickerView.setOnTouchListener(this);

        mToolbar = (Toolbar) v.findViewById(R.id.toolbar);
        mToolbar.inflateMenu(R.menu.edit_image);
        mToolbar.setOnMenuItemClickListener(this);
        mToolbar.setNavigationOnClickListener(this);

        // Taken as the toolbar's first child, which the cast assumes is the navigation button.
        // Giving it the close_button id lets onClick, already set as the navigation listener,
        // route it to closePreview.
        mCloseImageButton = (ImageButton) mToolbar.getChildAt(0);
        int color = ContextCompat.getColor(getContext(), R.color.snakk_blue);
        mCloseImageButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        mCloseImageButton.setId(R.id.close_button);

        mBackgroundView = v.findViewById(R.id.background_view);
        mClipView = v.findViewById(R.id.paper_clip);

        Menu menu = mToolbar.getMenu();
        // Runs before the items are styled. It asks the menu implementation to show icons for
        // overflow items as well.
        setOptionalMenuIconsVisible(menu);

        mDrawMenuItem = menu.findItem(R.id.action_draw);
        // Attaching the toolbar's rendered view for the item makes getActionView return that view,
        // which setDrawingIndicatorColor and setFavoritesIcon later change directly.
        mDrawMenuItem.setActionView(mToolbar.findViewById(R.id.action_draw));
        mDrawMenuItem.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        mDrawUndoMenuItem = menu.findItem(R.id.action_undo);
        mDrawUndoMenuItem.setActionView(mToolbar.findViewById(R.id.action_undo));
        mDrawUndoMenuItem.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        mDoneMenuItem = menu.findItem(R.id.action_done);
        mDoneMenuItem.setActionView(mToolbar.findViewById(R.id.action_done));
        mDoneMenuItem.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        mTextMenuItem = menu.findItem(R.id.action_text);
        mTextMenuItem.setActionView(mToolbar.findViewById(R.id.action_text));
        mTextMenuItem.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        mDownloadMenuItem = menu.findItem(R.id.action_download);
        mDownloadMenuItem.setActionView(mToolbar.findViewById(R.id.action_download));
        mDownloadMenuItem.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        mInfoMenuItem = menu.findItem(R.id.action_info);
        // The info item gets no action view; only its icon is tinted.
        mInfoMenuItem.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        mFavoritesMenuItem = menu.findItem(R.id.action_favorites);
        mFavoritesMenuItem.setActionView(mToolbar.findViewById(R.id.action_favorites));

        mFavoritesDrawableOff = ContextCompat.getDrawable(getContext(), R.drawable.ic_star_itempage_off);
        mFavoritesDrawableOn = ContextCompat.getDrawable(getContext(), R.drawable.ic_star_itempage_on);

        // This background is the drawing color indicator, and setDrawingIndicatorColor recolors it
        // according to its drawable type. The view's starting drawing color is red.
        mDrawMenuItem.getActionView().setBackgroundResource(R.drawable.drawing_color_indicator);
        mEditImageView.setDrawingColor(Color.RED);

        // These three stay disabled until SaveTempFileTask's onPostExecute enables them. An
        // unmodified download copies from the temp file that this task writes.
        mDrawMenuItem.setEnabled(false);
        mTextMenuItem.setEnabled(false);
        mDownloadMenuItem.setEnabled(false);

        ConfigApiResponse config = mConfigHelper.getConfig();
        if (config != null) {
            mShowTextTools = config.isEnableTextEditingTool();
            mShowDrawingTools = config.isEnablePaintEditingTool();
        }

        // The favorites lookup has to come before setPreviewMode, whose updateFavoriteState call
        // reads mFavoriteFile to choose the star icon. setupDirectShare needs mContainerLayout,
        // which is set above.
        setFavoriteItemFile(findItemFromPath(getDirPath(TaskAction.Favorites)));
        setPreviewMode();
        setupDirectShare();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logging and the image load start only once the view exists, because LoadingCallback
        // works on views found in onCreateView.
        mAppboyHelper.logItemPageViewEvent();
        String imageUrl = getItem().getThumbUrl();
        loadImage(imageUrl);
        mAnalyticsTrackerHelper.trackPageEvent(TrackingTag.ITEM_VIEW.getName());
    }

    /**
     * Loads at original size so the edit view gets full resolution, and ALL keeps both the source
     * and the decoded data on disk. LoadingCallback starts the temp-file save on success and shows
     * the error text on failure.
     */
    protected void loadImage(String imageUrl) {
        Glide.with(this)
                .load(imageUrl)
                .crossFade(100)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new LoadingCallback(this))
                .into(mEditImageView.getImageView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragment transactions are allowed again from here; see customShare. The flags let the
        // layout extend under the system bars.
        mCanCommitTransaction = true;
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // A share permission granted while paused is carried out here and not in
        // onRequestPermissionsResult, because customShare needs mCanCommitTransaction, which only
        // turns true above. The flag is cleared first so the share runs once.
        if (mShouldContinueWithSharing) {
            mShouldContinueWithSharing = false;
            shareImage(mDirectShareComponentName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Gives the parent fragment its visible hint back when this dialog goes away, then logs
        // the close with the item, click info and search params.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            parentFragment.setUserVisibleHint(true);
        }

        logCloseEvent();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Custom dialog so the back key can first leave the edit modes and then ask before edits
        // are discarded.
        return new EditImageDialog(this, getTheme());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, because each request here asks for the single write
        // permission. An empty result array, as when a request is interrupted, counts as denied.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_FOR_DOWNLOADING: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadItem();
                } else {
                    LayoutUtils.makeToast(getContext(), R.string.permission_denied);
                }
                break;
            }
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_FOR_SHARING: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // This only sets a flag. onResume does the share with
                    // mDirectShareComponentName, which checkPermissionsAndShare parked.
                    mShouldContinueWithSharing = true;
                } else {
                    LayoutUtils.makeToast(getContext(), R.string.permission_denied);
                }
                break;
            }
        }
    }

    /**
     * The star is lit only for an unmodified favorite. Edits would be saved as a new timestamped
     * file, so an edited picture is not the stored favorite.
     */
    protected void updateFavoriteState() {
        if (isFavoriteItem() && !mEditImageView.isImageModified()) {
            setFavoritesIcon(mFavoritesDrawableOn);
        } else {
            setFavoritesIcon(mFavoritesDrawableOff);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.action_favorites:
                toggleFavoriteItem();
                break;

            case R.id.action_undo: {
                mEditImageView.undoDrawing();
                trackClickEvent(TrackingTag.UNDO.getName());
                break;
            }

            case R.id.action_done: {
                setPreviewMode();
                trackClickEvent(TrackingTag.DONE.getName());
                updateFavoriteState();
                break;
            }

            case R.id.action_text: {
                trackClickEvent(TrackingTag.TEXT.getName());
                FabricUtil.logTextEvent(getItem().getTitle(), String.valueOf(getItem().getCtype()), getItem().getId(), mUppsalaPreferences.isImageTextEnabled());
                // Tapping text while in text mode returns to preview; otherwise it enters text
                // mode.
                if (mUserInterfaceMode != UserInterfaceMode.TEXT) {
                    setTextMode();
                } else {
                    setPreviewMode();
                }
                break;
            }

            case R.id.action_draw: {
                trackClickEvent(TrackingTag.PAINT.getName());
                FabricUtil.logPaintEvent(getItem().getTitle(), String.valueOf(getItem().getCtype()), getItem().getId(), mUppsalaPreferences.isImageTextEnabled());
                // In drawing mode the draw item stays visible, and a second tap on it only shows
                // or hides the palette.
                if (mUserInterfaceMode == UserInterfaceMode.DRAWING) {
                    toggleColorsPalette();
                } else {
                    setDrawingMode();
                }
                break;
            }

            case R.id.action_download: {
                checkPermissionsAndDownload();
                break;
            }

            case R.id.action_info: {
                reportItem();
                break;
            }

            // Unknown ids return false, which reports the click as not handled.
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The masked action strips the pointer index bits, so multi-touch events compare correctly
        // with the plain constants.
        int action = MotionEventCompat.getActionMasked(event);
        boolean isTouchEventConsumed = true;

        switch (view.getId()) {
            case R.id.mainContainer: // fall through
            case R.id.editImageView:
                // A down event on the picture closes text mode or hides the palette and is
                // consumed. The remaining events return false, so EditImageView's own touch
                // handling receives them.
                if (action == MotionEvent.ACTION_DOWN) {
                    if (mUserInterfaceMode == UserInterfaceMode.TEXT) {
                        setPreviewMode();
                    } else if (mUserInterfaceMode == UserInterfaceMode.DRAWING) {
                        mColorPickerView.setVisibility(View.GONE);
                    }
                } else {
                    // Up or cancel ends a gesture that may have changed the drawing or the text,
                    // so the star is checked again against isImageModified.
                    if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                        updateFavoriteState();
                    }

                    isTouchEventConsumed = false;
                }
                break;

            case R.id.colorPicker_View:
                // The touch y is clamped to the picker's height, so dragging beyond either edge
                // picks the end hue.
                float y = event.getY();
                if (y < 0) {
                    y = 0;
                } else if (y > view.getHeight()) {
                    y = view.getHeight();
                }
                int newColor = getColorFromPicker(y, view.getHeight());

                // Down and move only preview the hue on the indicator. The drawing color changes
                // on up, which also hides the picker; a cancel leaves the drawing color as it was.
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    setDrawingIndicatorColor(newColor);
                } else if (action == MotionEvent.ACTION_UP) {
                    chooseColor(newColor);
                }
                break;

            default:
                isTouchEventConsumed = false;
                break;
        }

        return isTouchEventConsumed;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the favorites list through FAVORITE_URI and drops this dialog, allowing state
            // loss so the dismissal does not fail if the state has already been saved.
            case R.id.messageContainer: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(FAVORITE_URI);
                getActivity().startActivity(intent);
                dismissAllowingStateLoss();
                break;
            }

            // One of the direct-share icons from setupDirectShare. Its tag holds the
            // RankedResolveInfo, whose rank is raised before the share starts.
            case R.id.FAB_container: {
                RankedResolveInfo rankedResolveInfo = (RankedResolveInfo) view.getTag();
                mResolveInfoHelper.incrementRank(rankedResolveInfo);
                ActivityInfo activityInfo = rankedResolveInfo.getResolveInfo().activityInfo;
                ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);

                checkPermissionsAndShare(componentName);
                break;
            }

            // A null component selects the generic share dialog. The recently-shared event is
            // logged on the tap itself, before any permission prompt or export.
            case R.id.share_FloatingActionButton:
                checkPermissionsAndShare(null);
                logAddToRecentlySharedEvent();
                trackClickEvent(TrackingTag.SHARE.getName());
                break;

            // The toolbar navigation button, renamed in onCreateView.
            case R.id.close_button:
                closePreview();
                trackClickEvent(TrackingTag.CLOSE.getName());
                break;
        }
    }

    protected Item getItem() {
        return mItem;
    }

    protected BrowseArguments getBrowseArguments() {
        return mBrowseArguments;
    }

    protected ClickInfo getClickInfo() {
        return mClickInfo;
    }

    protected UppsalaApplication getApplication() {
        return (UppsalaApplication) getContext().getApplicationContext();
    }

    /**
     * Maps y linearly to hue, from 360 at the top down to 0 at the bottom, with 360 folded to 0
     * because both are red. Example: height 200 and y 50 give 360 - 1.8 * 50 = 270. It rewrites
     * the shared mColorHSV.
     */
    protected int getColorFromPicker(float y, float height) {
        float h = 360f - 360f / height * y;
        if (h == 360f) {
            h = 0;
        }

        mColorHSV[0] = h;
        return Color.HSVToColor(mColorHSV);
    }

    /**
     * Edits need confirmation before closing; an unmodified image closes at once.
     */
    public void closePreview() {
        if (mEditImageView.isImageModified()) {
            showConfirmExitDialog();
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Shown on the child fragment manager so that ConfirmExitDialogFragment finds this fragment as
     * its parent.
     */
    public void showConfirmExitDialog() {
        ConfirmExitDialogFragment confirmExitDialogFragment = new ConfirmExitDialogFragment();
        confirmExitDialogFragment.show(getChildFragmentManager(), "confirm_exit_dialog");
    }

    /**
     * Writes the bitmap to path as JPEG at quality 100. It returns null only when the file cannot
     * be opened, and the stream is closed on every path.
     */
    public File exportBitmapAsPNG(Bitmap bitmap, String path) {
        File out = new File(path);
        FileOutputStream stream = null;

        try {
            stream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (FileNotFoundException e) {
            out = null;
            Crashlytics.logException(e);
        } finally {
            IOUtils.closeQuietly(stream);
        }

        return out;
    }

    /**
     * The argument order has to match SaveTempFileTask: URL, share, download, favorites. The share
     * and download names point into the local dir and the favorites name into the favorites dir.
     */
    protected void saveImageToTempFile() {
        String imageUrl = getItem().getThumbUrl();
        String shareFileName = getDefaultShareFileName(TaskAction.Share);
        String favoritesFileName = getDefaultShareFileName(TaskAction.Favorites);
        String downloadFileName = getDefaultDownloadFileName();

        SaveTempFileTask saveTempFileTask = new SaveTempFileTask(this);
        saveTempFileTask.execute(imageUrl, shareFileName, downloadFileName, favoritesFileName);
    }

    /**
     * A favorite shown unmodified asks before removal. Anything else, an edited favorite included,
     * is saved as a new favorite.
     */
    protected void toggleFavoriteItem() {
        if (isFavoriteItem() && !mEditImageView.isImageModified()) {
            showFavoriteWarningDialog();
        } else {
            executeTaskAction(TaskAction.Favorites, mEditImageView.isImageModified());
        }
    }

    protected void sendUpdateFavoritesBroadcast() {
        sendUpdateBroadcast("net.solbeno.snakk.UPDATE_FAVORITES");
    }

    /**
     * Returns to preview first, which ends text editing and hides the palette, then saves for a
     * generic share or a direct share. The parked target is dropped once used.
     */
    protected void shareImage(ComponentName componentName) {
        setPreviewMode();
        TaskAction taskAction = componentName == null ? TaskAction.Share : TaskAction.DirectShare;
        executeTaskAction(taskAction, componentName, mEditImageView.isImageModified());
        mDirectShareComponentName = null;
    }

    /**
     * Called from the scan listener on the main thread. A missing scan URI falls back to
     * getShareableUri. The recently-shared broadcast follows either share path, but nothing at all
     * happens when the fragment has no context.
     */
    protected void shareImageFile(String filepath, Uri uri, ComponentName componentName) {
        Context context = getContext();

        if (context != null) {
            if (uri == null) {
                uri = getShareableUri(context, new File(filepath));
            }

            if (componentName == null) {
                customShare(uri);
            } else {
                directShare(uri, componentName);
            }

            sendUpdateBroadcast("net.solbeno.snakk.RECENTLY_SHARED");
        }
    }

    protected void customShare(Uri uri) {
        FragmentManager fragmentManager = getChildFragmentManager();

        // Skips when transactions are not allowed or a share dialog is already showing, so
        // repeated taps open only one dialog. The progress indicator is hidden in either case.
        if (mCanCommitTransaction && fragmentManager.findFragmentByTag("share_dialog") == null) {
            // The log item records whether the shared image carries text or drawing, plus the text
            // itself, and reaches the share dialog through the browse arguments.
            LogItem logItem = ContentUtil.with(getItem()).asLogItem();
            logItem.setHasText(mEditImageView.hasAdditionalText());
            logItem.setUserText(mEditImageView.getAdditionalText());
            logItem.setHasDrawing(mEditImageView.hasAdditionalDrawing());

            BrowseArguments browseArguments = getBrowseArguments()
                    .setFileUri(uri)
                    .setClickInfo(getClickInfo())
                    .setLogItem(logItem);

            ShareDialogFragment.newInstance(browseArguments)
                    .show(fragmentManager, "share_dialog");

            sendUpdateFavoritesBroadcast();
        }

        hideProgressIndicator();
    }

    protected void directShare(Uri uri, ComponentName componentName) {
        // The Messenger package is shared through the Messenger SDK, with the item's metadata as
        // JSON and the share dialog's request code. Any other package gets the helper's intent
        // aimed at that component.
        if (componentName.getPackageName().equals("com.facebook.orca")) {
            MessengerMetadata messengerMetadata = new MessengerMetadata(String.valueOf(mItem.getCtype()),
                    mItem.getId(),
                    mItem.getTitle());

            messengerMetadata.setQuery(mBrowseArguments);

            ShareToMessengerParams shareParams = ShareToMessengerParams.newBuilder(uri, "image/jpeg")
                    .setMetaData(messengerMetadata.createJsonStringMetadata())
                    .build();

            MessengerUtils.shareToMessenger(getActivity(), ShareDialogFragment.SHARE_TO_MESSENGER_REQUEST_CODE, shareParams);
        } else {
            Intent intent = mResolveInfoHelper.makeIntent(uri);
            intent.setComponent(componentName);
            startActivity(intent);
        }

        // Both paths hide progress and log a direct share that names the target package.
        hideProgressIndicator();
        FabricUtil.logShareEvent(
                "direct",
                "item",
                componentName.getPackageName(),
                getItem().getTitle(),
                String.valueOf(getItem().getCtype()),
                getItem().getId(),
                mUppsalaPreferences.isImageTextEnabled());
        logShareEvent("direct");
    }

    protected void hideProgressIndicator() {
        mProgressBar.setVisibility(View.GONE);
        mToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the toolbar's space in the layout while the spinner shows.
     */
    protected void showProgressIndicator() {
        mProgressBar.setVisibility(View.VISIBLE);
        mToolbar.setVisibility(View.INVISIBLE);
    }

    /**
     * Prefers the media store content URI for the file and falls back to a file URI when the media
     * store has no row for that path.
     */
    public static Uri getShareableUri(Context context, File file) {
        Uri uri = getUriFromMediaStore(context, file);

        if (uri == null) {
            uri = Uri.fromFile(file);
        }

        return uri;
    }

    private static Uri getUriFromMediaStore(Context context, File file) {
        Uri retVal = null;
        String filePath = file.getAbsolutePath();
        // Matches the DATA column against the absolute path. The first row's _ID, column 0 of the
        // projection, is appended to the external images URI.
        String where = MediaStore.Images.ImageColumns.DATA + " = ?";
        Cursor c = context
                .getContentResolver()
                .query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        where, new String[]{filePath}, null);

        // A null cursor leaves the result null, and the cursor is closed in finally.
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    long imageId = c.getLong(0);
                    retVal = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
                }
            } finally {
                c.close();
            }
        }

        return retVal;
    }

    protected String getLocalDirPath() {
        return mDefaultFilesDir.getAbsolutePath() + File.separator;
    }

    protected String getPublicDirPath() {
        return mPublicFilesDir.getAbsolutePath() + File.separator;
    }

    protected String getFavoritesDirPath() {
        return mFavoriteFilesDir.getAbsolutePath() + File.separator;
    }

    /**
     * Share and DirectShare use the local dir, Download the public dir and Favorites the favorites
     * dir; CopyFile and anything else fall back to the public dir. Every returned path ends with a
     * separator.
     */
    protected String getDirPath(TaskAction taskAction) {
        String dirPath;

        switch (taskAction) {
            case Share:
            case DirectShare:
                dirPath = getLocalDirPath();
                break;

            case Download:
                dirPath = getPublicDirPath();
                break;

            case Favorites:
                dirPath = getFavoritesDirPath();
                break;

            default:
                dirPath = getPublicDirPath();
        }

        return dirPath;
    }

    /**
     * Share maps to share.jpg and Favorites to favorites.jpg. Any other action gets download.jpg
     * in its own dir; for example, DirectShare gives <local dir>/download.jpg, the same file as
     * getDefaultDownloadFileName.
     */
    protected String getDefaultShareFileName(TaskAction taskAction) {
        String dirPath = getDirPath(taskAction);
        String defaultFileName;

        switch (taskAction) {
            case Share:
                defaultFileName = dirPath + SHARE_FILE_NAME;
                break;

            case Favorites:
                defaultFileName = dirPath + FAVORITES_FILE_NAME;
                break;

            default:
                defaultFileName = dirPath + DOWNLOAD_FILE_NAME;
        }

        return defaultFileName;
    }

    /**
     * Uses the local dir and not the public one, which matches where SaveTempFileTask writes its
     * download copy.
     */
    protected String getDefaultDownloadFileName() {
        String dirPath = getLocalDirPath();
        return dirPath + DOWNLOAD_FILE_NAME;
    }

    /**
     * Fixed name per item; e.g. id "42" gives "<dir>/Solbeno_snakk_42.jpg". Saving the same
     * unmodified item again targets the same file.
     */
    protected String getItemFileName(TaskAction taskAction) {
        String dirPath = getDirPath(taskAction);
        return dirPath + getItemNamePrefix() + getItem().getId() + ".jpg";
    }

    /**
     * Timestamped name for an edited image, in seconds, so each export gets its own file unless
     * two fall in the same second. Example: seconds 1234567 and id "42" give
     * "Solbeno_snakk_1234567-42.jpg".
     */
    protected String getModifiedItemFileName(TaskAction taskAction) {
        String dirPath = getDirPath(taskAction);
        Long tsLong = System.currentTimeMillis() / 1000;
        return dirPath + getItemNamePrefix() + tsLong + "-" + getItem().getId() + ".jpg";
    }

    protected String getItemNamePrefix() {
        return "Solbeno_snakk_";
    }

    /**
     * In preview the close button, download, info and favorites show, and draw and text follow the
     * config flags. Undo, done and the palette hide, and a transparent indicator hides the color
     * ring. It ends with a star refresh.
     */
    public void setPreviewMode() {
        mUserInterfaceMode = UserInterfaceMode.NONE;

        mEditImageView.setInactiveTextMode();
        mCloseImageButton.setVisibility(View.VISIBLE);
        mDrawMenuItem.setVisible(mShowDrawingTools);
        mDrawUndoMenuItem.setVisible(false);
        mDoneMenuItem.setVisible(false);
        mTextMenuItem.setVisible(mShowTextTools);
        mDownloadMenuItem.setVisible(true);
        mInfoMenuItem.setVisible(true);
        mColorPickerView.setVisibility(View.GONE);
        setDrawingIndicatorColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mFavoritesMenuItem.setVisible(true);

        updateFavoriteState();
    }

    /**
     * Drawing mode leaves the draw item as it was, so a tap on it toggles the palette. Close,
     * text, download, info and favorites hide, and the indicator shows the current drawing color.
     */
    public void setDrawingMode() {
        mUserInterfaceMode = UserInterfaceMode.DRAWING;

        mEditImageView.setDrawingMode();
        mCloseImageButton.setVisibility(View.GONE);
        mDrawUndoMenuItem.setVisible(true);
        mDoneMenuItem.setVisible(true);
        mTextMenuItem.setVisible(false);
        mDownloadMenuItem.setVisible(false);
        mInfoMenuItem.setVisible(false);
        mColorPickerView.setVisibility(View.VISIBLE);
        setDrawingIndicatorColor(mEditImageView.getDrawingColor());

        mFavoritesMenuItem.setVisible(false);
    }

    /**
     * Text mode keeps the text item visible so a second tap returns to preview. It shows done and
     * hides everything else, including the palette and the indicator ring.
     */
    public void setTextMode() {
        mUserInterfaceMode = UserInterfaceMode.TEXT;

        mEditImageView.setActiveTextMode();
        mCloseImageButton.setVisibility(View.GONE);
        mDrawMenuItem.setVisible(false);
        mDrawUndoMenuItem.setVisible(false);
        mDoneMenuItem.setVisible(true);
        mTextMenuItem.setVisible(true);
        mDownloadMenuItem.setVisible(false);
        mInfoMenuItem.setVisible(false);
        mColorPickerView.setVisibility(View.GONE);
        setDrawingIndicatorColor(ContextCompat.getColor(getContext(), R.color.transparent));

        mFavoritesMenuItem.setVisible(false);
    }

    protected void toggleColorsPalette() {
        if (mColorPickerView.getVisibility() == View.VISIBLE) {
            mColorPickerView.setVisibility(View.GONE);
        } else {
            mColorPickerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Commits a picked color to the view and the indicator, and closes the palette.
     */
    protected void chooseColor(int color) {
        mEditImageView.setDrawingColor(color);
        mColorPickerView.setVisibility(View.GONE);
        setDrawingIndicatorColor(color);
    }

    /**
     * Handles three drawable types. A shape or color drawable is filled with the color, while a
     * gradient drawable gets a 4 dp stroke in it. Other drawable types are left as they are.
     */
    protected void setDrawingIndicatorColor(int color) {
        Drawable drawable = mDrawMenuItem.getActionView().getBackground();

        if (drawable instanceof ShapeDrawable) {
            ShapeDrawable shapeDrawable = (ShapeDrawable) drawable;
            shapeDrawable.getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            // 4 dp in pixels, for example 8 px at density 2, rounded to an int for setStroke.
            final float colorBorderWidthPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4,
                    getResources().getDisplayMetrics());

            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setStroke(Math.round(colorBorderWidthPx), color);
        } else if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            colorDrawable.setColor(color);
        }
    }

    protected void logCloseEvent() {
        mAndroidLogger.closeEvent(
                ContentUtil.with(getItem()).asLogItem(),
                getClickInfo(),
                getBrowseArguments().makeSearchParams());
    }

    protected void logDiscardEditEvent() {
        mAndroidLogger.discardEditEvent(
                ContentUtil.with(getItem()).asLogItem(),
                getClickInfo(),
                getBrowseArguments().makeSearchParams());
    }

    /**
     * The label passed in becomes the id of a target log item typed as an application; for
     * example, directShare passes "direct". The shared item itself carries the edit flags and the
     * text.
     */
    protected void logShareEvent(String ctype) {
        LogItem logItem = ContentUtil.with(getItem()).asLogItem();
        logItem.setHasText(mEditImageView.hasAdditionalText());
        logItem.setUserText(mEditImageView.getAdditionalText());
        logItem.setHasDrawing(mEditImageView.hasAdditionalDrawing());

        LogItem targetItem = new LogItem()
                .setCtype((byte) ContentType.APPLICATION.getValue())
                .setId(ctype);

        mAndroidLogger.shareEvent(logItem,
                getClickInfo(),
                getBrowseArguments().makeSearchParams(),
                targetItem);
    }

    /**
     * Uses reflection to call the menu implementation's setOptionalIconsVisible(boolean), which
     * shows icons in the overflow. Any failure goes to Crashlytics and the menu stays as it was.
     * Only a class whose simple name is MenuBuilder is touched.
     */
    protected static void setOptionalMenuIconsVisible(Menu menu) {
        if (menu.getClass().getSimpleName().equals("MenuBuilder")){
            try {
                Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                m.setAccessible(true);
                m.invoke(menu, true);
            }
            catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Downloads the item once storage permission is granted, otherwise asks for it first.
     */
    protected void checkPermissionsAndDownload() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // After an earlier denial the rationale dialog comes first and requests the permission
            // from its OK button; otherwise the system prompt appears at once. Either way, the
            // grant lands in onRequestPermissionsResult.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog(PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_FOR_DOWNLOADING);
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_FOR_DOWNLOADING);
            }
        } else {
            downloadItem();
        }
    }

    /**
     * Same flow as checkPermissionsAndDownload, except that a grant only sets a flag and onResume
     * does the share.
     */
    protected void checkPermissionsAndShare(ComponentName componentName) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog(PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_FOR_SHARING);
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_FOR_SHARING);
            }

            // Parked for onResume whether the system prompt or the rationale dialog is shown. A
            // null component keeps the generic share path.
            mDirectShareComponentName = componentName;
        } else {
            shareImage(componentName);
        }
    }

    /**
     * The request code passed in decides which flow resumes. NOT NOW only closes the dialog, which
     * drops the action, and the dialog cannot be cancelled with back or an outside tap.
     */
    protected void showPermissionDialog(final int requestCode) {
        AlertDialog.Builder builder = DialogUtil.dialogBuilder(getContext(),
                null,
                getString(R.string.permission_rationale_external));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        requestCode);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Starts the save before logging, so the logging runs while the save task is still working.
     * The modified flag chooses between export and copy.
     */
    protected void downloadItem() {
        executeTaskAction(TaskAction.Download, mEditImageView.isImageModified());

        logDownloadEvent();
        trackClickEvent(TrackingTag.DOWNLOAD.getName());
        FabricUtil.logDownloadEvent(
                getItem().getTitle(),
                String.valueOf(getItem().getCtype()),
                getItem().getId(),
                mUppsalaPreferences.isImageTextEnabled());
    }

    protected void logDownloadEvent() {
        LogItem logItem = ContentUtil.with(getItem()).asLogItem();
        logItem.setHasText(mEditImageView.hasAdditionalText());
        logItem.setUserText(mEditImageView.getAdditionalText());
        logItem.setHasDrawing(mEditImageView.hasAdditionalDrawing());
        // The log item is stored on the browse arguments before logAppboyEvents, which passes
        // those arguments on.
        mBrowseArguments.setLogItem(logItem);

        mAndroidLogger.downloadEvent(logItem,
                getClickInfo(), getBrowseArguments().makeSearchParams());

        logAppboyEvents("download");
    }

    /**
     * As with downloads, the log item travels on the browse arguments into the custom event.
     */
    protected void logAddToFavoritesEvent() {
        LogItem logItem = ContentUtil.with(getItem()).asLogItem();
        mAndroidLogger.logAddToFavoritesEvent(logItem);
        mBrowseArguments.setLogItem(logItem);
        logAppboyEvents("favorite");
    }

    protected void logRemoveFromFavoritesEvent() {
        LogItem logItem = ContentUtil.with(getItem()).asLogItem();
        mAndroidLogger.logRemoveFromFavoritesEvent(logItem);
    }

    protected void logAddToRecentlySharedEvent() {
        LogItem logItem = ContentUtil.with(getItem()).asLogItem();
        mAndroidLogger.logAddToRecentlySharedEvent(logItem);
    }

    /**
     * Every click uses the same category and action; only the label differs.
     */
    protected void trackClickEvent(String label) {
        String action = TrackingTag.BUTTON_CLICK.getName();
        String category = TrackingTag.CLICK.getName();
        mAnalyticsTrackerHelper.trackEvent(category, action, label);
    }

    protected void logAppboyEvents(String actionTag) {
        mAppboyHelper.logCustomEvent(actionTag, mBrowseArguments);
    }

    /**
     * Relies on the action view attached in onCreateView being an ActionMenuItemView.
     */
    protected void setFavoritesIcon(Drawable drawable) {
        ActionMenuItemView actionMenuItemView = (ActionMenuItemView) mFavoritesMenuItem.getActionView();
        actionMenuItemView.setIcon(drawable);
    }

    /**
     * Adds one icon for each recent share and stops after three.
     */
    private void setupDirectShare() {
        LinearLayout directShareBarLayout = (LinearLayout) mContainerLayout.findViewById(R.id.FAB_container);
        int counter = 0;

        for (RankedResolveInfo rankedResolveInfo : mResolveInfoHelper.getRecentShares()) {
            ImageView directShareImageView = new ImageView(getContext());

            // Icons are 40 dp square with a 12 dp right margin, for example 120 px and 36 px at
            // density 3.
            int directShareIconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    40, getResources().getDisplayMetrics());

            final int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    12, getResources().getDisplayMetrics());

            LinearLayout.LayoutParams layoutParams = new LinearLayout
                    .LayoutParams(directShareIconSize, directShareIconSize);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.rightMargin = margin;

            // Inserting at index 0 puts each icon before the ones added earlier, so the first
            // share returned ends up last among them.
            directShareBarLayout.addView(directShareImageView, 0, layoutParams);
            Drawable directShareIcon = rankedResolveInfo.getResolveInfo().loadIcon(getContext().getPackageManager());
            directShareImageView.setImageDrawable(directShareIcon);
            // Reusing the container id sends clicks on the icon to the direct-share case of
            // onClick, with the tag carrying the target.
            directShareImageView.setId(R.id.FAB_container);
            directShareImageView.setTag(rankedResolveInfo);
            directShareImageView.setOnClickListener(this);

            counter++;

            if (counter == 3) {
                break;
            }
        }
    }

    /**
     * Opens a mail link whose subject names the item, with a placeholder body. For example, id 42
     * gives the subject ITEM REPORT [ID:42].
     */
    protected void sendReportIntent() {
        String to = "app-support@mail.example";
        String subject = "ITEM REPORT [ID:" + getItem().getId() + "]";
        String body = "<Please add your comment here>";
        String mailTo = "mailto:" + to +
                "?subject=" + subject +
                "&body=" + body;

        Intent emailIntent = new Intent(Intent.ACTION_VIEW);
        emailIntent.setData(Uri.parse(mailTo));
        startActivity(emailIntent);
    }

    /**
     * Asks for confirmation first. Continue opens the mail link and cancel only closes; back or an
     * outside tap cannot dismiss the dialog.
     */
    protected void reportItem() {
        AlertDialog.Builder mBuilder = DialogUtil.dialogBuilder(getContext(),
                getString(R.string.report_item_dialog_title),
                getString(R.string.report_item_text));

        mBuilder.setPositiveButton(R.string.dialog_continue_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendReportIntent();

                dialog.dismiss();
            }
        });

        mBuilder.setNegativeButton(R.string.dialog_cancel_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        mBuilder.setCancelable(false);

        mBuilder.show();
    }

    @Override
    public void onPause() {
        // Cleared before super, so no transaction starts once pausing has begun.
        mCanCommitTransaction = false;
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Cleared here as well, because from this point on a fragment commit would fail.
        mCanCommitTransaction = false;
        super.onSaveInstanceState(outState);
    }

    /**
     * Inflates a fresh message each time, adds it to the container and makes this fragment its
     * click listener.
     */
    private void showAddedToFavoritesMessage() {
        mAddedToFavoriteMessageView = LayoutInflater.from(getContext()).inflate(R.layout.added_to_favorites_message, mContainerLayout, false);
        mContainerLayout.addView(mAddedToFavoriteMessageView);
        mAddedToFavoriteMessageView.setOnClickListener(this);

        // The message slides down 48 + 50 = 98 dp over 400 ms, for example 294 px at density 3,
        // then fades out after a 1500 ms delay. It is removed when the fade ends or when either
        // stage is cancelled.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                48, getResources().getDisplayMetrics());
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                50, getResources().getDisplayMetrics());

        mAddedToFavoriteMessageView
                .animate()
                .setInterpolator(new FastOutSlowInInterpolator())
                .translationY(height + offset)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mAddedToFavoriteMessageView
                                .animate()
                                .alpha(0)
                                .setStartDelay(1500)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        mContainerLayout.removeView(mAddedToFavoriteMessageView);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        mContainerLayout.removeView(mAddedToFavoriteMessageView);
                                    }
                                });
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mContainerLayout.removeView(mAddedToFavoriteMessageView);
                    }
                });
    }

    /**
     * Cancelling the running animation lets its cancel callback remove the message from the
     * container.
     */
    private void hideAddedToFavoritesMessage() {
        if (mAddedToFavoriteMessageView != null) {
            mAddedToFavoriteMessageView.animate().cancel();
        }
    }

    /**
     * Local broadcasts reach only receivers registered in this app process.
     */
    protected void sendUpdateBroadcast(String action) {
        Intent intent = new Intent(action);
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Edited images are exported from the view's bitmap under a timestamped name. Unmodified ones
     * are copied: when browsing recent shares or favorites, the existing file in that list's dir
     * is the source and CopyFileTask places it in the target action's dir; otherwise SaveFileTask
     * copies the temp copy.
     */
    protected void executeTaskAction(TaskAction taskAction, ComponentName componentName, boolean isModifiedImage) {
        if (isModifiedImage) {

            Bitmap bitmap = mEditImageView.getImageBitmap();
            ExportFileTask exportFileTask = new ExportFileTask(this, taskAction, componentName);
            exportFileTask.execute(bitmap);

        } else {

            File originalFile = null;

            // For example, a favorite opened from the favorites list and then downloaded copies
            // <favorites dir>/<thumb name> into the public dir under the same name.
            if (isRecentShareBrowsing()) {
                originalFile = findItemFromPath(getDirPath(TaskAction.Share));
            } else if (isFavoriteBrowsing()) {
                originalFile = findItemFromPath(getDirPath(TaskAction.Favorites));
            }

            getFavoriteItemFile();

            if (originalFile != null) {
                CopyFileTask copyFileTask = new CopyFileTask(this, getDirPath(taskAction), componentName, taskAction);
                copyFileTask.execute(originalFile);
            } else {
                SaveFileTask saveFileTask = new SaveFileTask(this, taskAction, componentName);
                saveFileTask.execute();
            }
        }
    }

    /**
     * Convenience form without a direct-share target. Passing DirectShare here makes the
     * ExportFileTask or SaveFileTask constructor throw.
     */
    protected void executeTaskAction(TaskAction taskAction, boolean isModifiedImage) {
        executeTaskAction(taskAction, null, isModifiedImage);
    }

    /**
     * Returns the first file in path whose name matches, ignoring case, or null. Outside favorites
     * and recent-share browsing the expected name is "Solbeno_snakk_<id>.jpg". Inside them it is the
     * last segment of the thumb URL, e.g. "Solbeno_snakk_42.jpg" for ".../Solbeno_snakk_42.jpg".
     */
    @Nullable
    public synchronized File findItemFromPath(String path) {
        File file = null;
        final File directory = new File(path);
        final File[] files = directory.listFiles();

        for (File f : files) {
            String imageFileName = getItemNamePrefix() + getItemId() + ".jpg";

            if (isFavoriteBrowsing() || isRecentShareBrowsing()) {
                imageFileName = FilenameUtils.getName(getItem().getThumbUrl());
            }

            final String foundFile = f.getName();
            if (imageFileName.equalsIgnoreCase(foundFile)) {
                file = f;
                break;
            }
        }

        return file;
    }

    protected String getItemId() {
        return getItem().getId();
    }

    /**
     * True whenever a favorites file is recorded, whether or not the image is edited;
     * updateFavoriteState adds the modified check.
     */
    protected boolean isFavoriteItem() {
        return getFavoriteItemFile() != null;
    }

    protected File getFavoriteItemFile() {
        return mFavoriteFile;
    }

    protected void setFavoriteItemFile(File favoriteFile) {
        mFavoriteFile = favoriteFile;
    }

    protected boolean isFavoriteBrowsing() {
        return getBrowseArguments().getBrowseType().equals(BrowseArguments.BrowseType.FAVORITES);
    }

    /**
     * Both browse checks compare the type held in the browse arguments. findItemFromPath and
     * executeTaskAction use them to switch the file naming and the copy source.
     */
    protected boolean isRecentShareBrowsing() {
        return getBrowseArguments().getBrowseType().equals(BrowseArguments.BrowseType.RECENTLY_SHARED);
    }

    /**
     * Returns the recorded favorite's absolute path, or the thumb URL when no favorite is
     * recorded.
     */
    protected String getFavoritedFilePath() {
        File favoritedItem = getFavoriteItemFile();
        String path = favoritedItem != null ? favoritedItem.getAbsolutePath() : getItem().getThumbUrl();
        return path;
    }

    protected void showFavoriteWarningDialog() {
        String warning = getString(R.string.remove_favorites_warning_msg);
        String positiveButtonText = getString(R.string.remove);

        // From the favorites list the wording says delete instead of remove, since there the item
        // leaves the list and unFavoriteFile closes the dialog.
        if (isFavoriteBrowsing()) {
            warning = getString(R.string.delete_favorites_warning_msg);
            positiveButtonText = getString(R.string.delete);
        }

        AlertDialog.Builder builder = DialogUtil.dialogBuilder(getContext(), null, warning);

        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                unFavoriteFile();
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    protected void unFavoriteFile() {
        String fileFromDisk = getFavoritedFilePath();

        if (fileFromDisk == null) {
            fileFromDisk = getDirPath(TaskAction.Favorites) + FilenameUtils.getName(getItem().getThumbUrl());
        }

        File fileToDelete = new File(fileFromDisk);

        try {
            // forceDelete throws when the file is missing or cannot be removed. In that case only
            // the exception is reported, and the star and mFavoriteFile stay as they are.
            FileUtils.forceDelete(fileToDelete);
            logRemoveFromFavoritesEvent();
            hideAddedToFavoritesMessage();

            sendUpdateFavoritesBroadcast();
            setFavoritesIcon(mFavoritesDrawableOff);

            mFavoriteFile = null;

            // A removed favorite no longer belongs to the favorites list being browsed, so the
            // dialog is closed through closePreview.
            if (isFavoriteBrowsing()) {
                closePreview();
            }
        } catch (IOException e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Runs after the scan of a new favorite. Edits are cleared and the scanned URI is loaded into
     * the view, so the view shows the stored file, with any drawing and text baked in.
     */
    protected void handleFavoritesAdded(String filepath, Uri uri) {
        sendUpdateFavoritesBroadcast();
        mEditImageView.resetEditImageView();

        Glide.with(this)
                .load(uri)
                .crossFade(100)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mEditImageView.getImageView());

        hideProgressIndicator();
        showAddedToFavoritesMessage();
        // updateFavoriteState still sees the old mFavoriteFile at this point, so the star is then
        // set on explicitly and the new file is recorded last.
        updateFavoriteState();

        setFavoritesIcon(mFavoritesDrawableOn);
        setFavoriteItemFile(new File(filepath));
        logAddToFavoritesEvent();
    }

    /**
     * Says what a save is for. It selects the target dir and the file names, and what the scan
     * listener does once the file is indexed.
     */
    enum TaskAction {
        Download,
        Share,
        DirectShare,
        Favorites,
        CopyFile
    }

    /**
     * NONE is preview mode.
     */
    enum UserInterfaceMode {
        NONE,
        TEXT,
        DRAWING
    }

    /**
     * Dialog whose back key first returns the fragment to preview, then either asks about
     * discarding edits or closes as usual.
     */
    static class EditImageDialog extends Dialog {
        private EditImageFragment mFragment;
        private FragmentManager mFragmentManager;

        public EditImageDialog(EditImageFragment context, int themeResId) {
            super(context.getActivity(), themeResId);
            mFragment = context;
            mFragmentManager = context.getChildFragmentManager();
        }

        @Override
        public void onBackPressed() {
            // Switches to preview first, so text or drawing mode is left before the modified
            // check.
            mFragment.setPreviewMode();

            boolean isModifiedImage = mFragment.mEditImageView.isImageModified();

            if (isModifiedImage) {
                showConfirmExitDialog();
            } else {
                super.onBackPressed();
                return;
            }
        }

        public void showConfirmExitDialog() {
            ConfirmExitDialogFragment confirmExitDialogFragment = new ConfirmExitDialogFragment();
            confirmExitDialogFragment.show(mFragmentManager, "confirm_exit_dialog");
        }
    }

    /**
     * Discard dismisses the parent EditImageFragment and then logs the discard; cancel only lets
     * the alert close itself.
     */
    public static class ConfirmExitDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getContext(), R.style.Theme_Snakk_Dialog_Base_AlertDialog)
                    .setTitle("")
                    .setMessage(getString(R.string.discard_changes_warning_msg))
                    .setPositiveButton(getString(R.string.discard), this)
                    .setNegativeButton(getString(R.string.cancel), this)
                    .create();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:
                    Fragment parentFragment = getParentFragment();

                    // Acts only when shown on an EditImageFragment's child manager, which is what
                    // both show paths in this class use.
                    if (parentFragment instanceof EditImageFragment) {
                        EditImageFragment editImageFragment = (EditImageFragment) parentFragment;
                        editImageFragment.dismiss();
                        editImageFragment.logDiscardEditEvent();
                    }
                    break;
            }
        }
    }

    /**
     * Receives the media scan result and dispatches it by action. The weak reference and the
     * isAdded check drop results that arrive after the fragment is gone.
     */
    static class MediaScannerOnScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
        private final WeakReference<EditImageFragment> mEditImageFragmentReference;
        private final TaskAction mTaskAction;
        private final ComponentName mComponentName;

        MediaScannerOnScanCompletedListener(EditImageFragment f, TaskAction taskAction, ComponentName componentName) {
            mEditImageFragmentReference = new WeakReference<>(f);
            mTaskAction = taskAction;
            mComponentName = componentName;
        }

        @Override
        public void onScanCompleted(final String filepath, final Uri uri) {
            final EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {
                View view = editImageFragment.getView();
                if (view != null) {
                    // Posting to the fragment's view runs the dispatch on the main thread, where
                    // views and fragments may be changed.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            switch (mTaskAction) {
                                case Share: {
                                    editImageFragment.shareImageFile(filepath, uri, mComponentName);
                                    break;
                                }

                                case DirectShare:
                                    editImageFragment.shareImageFile(filepath, uri, mComponentName);
                                    break;

                                case Download: {
                                    editImageFragment.hideProgressIndicator();
                                    // A null URI means the scan produced no media entry, so the
                                    // download reports the error toast.
                                    int msgId = uri != null ? R.string.image_saved_success : R.string.item_error_message;
                                    LayoutUtils.makeToast(editImageFragment.getContext(), msgId);
                                    break;
                                }

                                case Favorites: {
                                    editImageFragment.handleFavoritesAdded(filepath, uri);
                                    break;
                                }

                                // CopyFile is handled the same way as Favorites.
                                case CopyFile: {
                                    editImageFragment.handleFavoritesAdded(filepath, uri);
                                    break;
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Writes an edited bitmap off the main thread under getModifiedItemFileName, then starts the
     * scan. If the write fails, progress is hidden and the error toast shows.
     */
    static class ExportFileTask extends AsyncTask<Bitmap, Void, File> {
        private final WeakReference<EditImageFragment> mEditImageFragmentReference;
        private final ComponentName mComponentName;
        private TaskAction mTaskAction;

        ExportFileTask(EditImageFragment editImageFragment, TaskAction taskAction) {
            this(editImageFragment, taskAction, null);
        }

        ExportFileTask(EditImageFragment editImageFragment, TaskAction taskAction, ComponentName componentName) {
            // A direct share without a target cannot be carried out, so construction refuses it.
            if (taskAction == TaskAction.DirectShare && componentName == null) {
                throw new IllegalStateException("ComponentName componentName is missing");
            }
            mEditImageFragmentReference = new WeakReference<>(editImageFragment);
            mTaskAction = taskAction;
            mComponentName = componentName;
        }

        @Override
        protected void onPreExecute() {
            EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {
                editImageFragment.showProgressIndicator();
            }
        }

        @Nullable
        @Override
        protected File doInBackground(Bitmap... bitmap) {
            File file = null;
            EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {
                // The timestamped name is taken on the background thread and points into the dir
                // for mTaskAction.
                String cacheFilePath = editImageFragment.getModifiedItemFileName(mTaskAction);
                file = editImageFragment.exportBitmapAsPNG(bitmap[0], cacheFilePath);
            }

            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {

                if (file != null) {
                    file.setLastModified(System.currentTimeMillis());

                    // The scan result arrives in MediaScannerOnScanCompletedListener, which
                    // performs the action for mTaskAction.
                    MediaScannerConnection.scanFile(
                            editImageFragment.getActivity(),
                            new String[]{file.getAbsolutePath()},
                            null,
                            new MediaScannerOnScanCompletedListener(editImageFragment, mTaskAction, mComponentName));
                } else {
                    editImageFragment.hideProgressIndicator();
                    LayoutUtils.makeToast(editImageFragment.getContext(), R.string.item_error_message);
                }
            }
        }
    }

    /**
     * Saves an unmodified image by copying the temp copy from SaveTempFileTask to its final
     * per-item name, then hands the file to the media scanner.
     */
    static class SaveFileTask extends AsyncTask<Void, Void, File> {
        private final WeakReference<EditImageFragment> mEditImageFragmentReference;
        private final TaskAction mTaskAction;
        private final ComponentName mComponentName;

        SaveFileTask(EditImageFragment editImageFragment, TaskAction taskAction, ComponentName componentName) {
            if (taskAction == TaskAction.DirectShare && componentName == null) {
                throw new IllegalStateException("ComponentName componentName is missing");
            }

            mEditImageFragmentReference = new WeakReference<>(editImageFragment);
            mTaskAction = taskAction;
            mComponentName = componentName;
        }

        @Override
        protected void onPreExecute() {
            EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {
                editImageFragment.showProgressIndicator();
            }
        }

        @Nullable
        @Override
        protected File doInBackground(Void... params) {
            File newFile = null;
            EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {
                // The target is the fixed per-item name, so saving the same item again overwrites
                // that file.
                newFile = new File(editImageFragment.getItemFileName(mTaskAction));

                // Download reads the local download.jpg temp copy. Other actions read
                // getDefaultShareFileName; for example, Favorites reads <favorites
                // dir>/favorites.jpg and DirectShare reads the local download.jpg.
                boolean isTaskOfTypeDownload = TaskAction.Download.equals(mTaskAction);
                File oldFile;

                if (!isTaskOfTypeDownload) {
                    oldFile = new File(editImageFragment.getDefaultShareFileName(mTaskAction));
                } else {
                    oldFile = new File(editImageFragment.getDefaultDownloadFileName());
                }

                // A copied file keeps the temp copy's modification time, so it is stamped with
                // the current time afterwards.
                try {
                    FileUtils.copyFile(oldFile, newFile);
                    newFile.setLastModified(System.currentTimeMillis());
                } catch (IOException e) {
                    Crashlytics.logException(e);
                    newFile = null;
                }
            }

            return newFile;
        }

        @Override
        protected void onPostExecute(File file) {
            EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {
                if (file != null) {
                    MediaScannerConnection.scanFile(
                            editImageFragment.getActivity(),
                            new String[]{file.getAbsolutePath()},
                            null,
                            new MediaScannerOnScanCompletedListener(editImageFragment, mTaskAction, mComponentName));
                } else {
                    editImageFragment.hideProgressIndicator();
                    LayoutUtils.makeToast(editImageFragment.getContext(), R.string.item_error_message);
                }
            }
        }
    }

    /**
     * Downloads the original image once and writes three temp copies: params[1] for share,
     * params[2] for download, params[3] for favorites. A later unmodified save for an action copies
     * its own copy to the final name.
     */
    static class SaveTempFileTask extends AsyncTask<String, Void, File> {
        private final WeakReference<EditImageFragment> mEditImageFragmentReference;

        SaveTempFileTask(EditImageFragment editImageFragment) {
            mEditImageFragmentReference = new WeakReference<>(editImageFragment);
        }

        @Override
        protected File doInBackground(String... params) {
            File targetFile = null;
            EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {
                try {
                    // Blocks this worker thread until Glide has the source file for the URL at
                    // original size.
                    File file = Glide.with(editImageFragment.getContext())
                            .load(params[0])
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();

                    // The copies are written in the order favorites, download, share. An IO
                    // failure stops the chain, so the later copies keep their previous content.
                    targetFile = new File(params[3]);
                    FileUtils.copyFile(file, targetFile);

                    targetFile = new File(params[2]);
                    FileUtils.copyFile(file, targetFile);

                    targetFile = new File(params[1]);
                    FileUtils.copyFile(file, targetFile);
                } catch (InterruptedException | ExecutionException | IOException e) {
                    Crashlytics.logException(e);
                }
            }

            // The returned file is the last one attempted, and onPostExecute does not read it.
            return targetFile;
        }

        @Override
        protected void onPostExecute(File file) {
            EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {
                // Only the progress bar is hidden and the toolbar is left alone; the three
                // disabled items are enabled whatever the outcome of the copies.
                editImageFragment.mProgressBar.setVisibility(View.GONE);
                editImageFragment.mTextMenuItem.setEnabled(true);
                editImageFragment.mDrawMenuItem.setEnabled(true);
                editImageFragment.mDownloadMenuItem.setEnabled(true);
            }
        }
    }

    /**
     * Copies an existing favorites or recent-share file into a target action's dir under its own
     * name, then starts the scan. It shows no progress indicator, and a failure shows the error
     * toast.
     */
    static class CopyFileTask extends AsyncTask<File, Void, File> {
        private final WeakReference<EditImageFragment> mEditImageFragmentReference;
        private String destinationPath;
        private ComponentName componentName;
        private TaskAction taskAction;

        public CopyFileTask(EditImageFragment editImageFragment, String path, ComponentName componentName, TaskAction taskAction) {
            this.destinationPath = path;
            this.componentName = componentName;
            this.taskAction = taskAction;
            mEditImageFragmentReference = new WeakReference<>(editImageFragment);
        }

        @Nullable
        @Override
        protected File doInBackground(File... input) {
            File originalFile = input[0];
            String fileName = originalFile.getName();
            // getDirPath always ends with a separator, so appending the name gives a full path,
            // e.g. "<share dir>/Solbeno_snakk_42.jpg".
            destinationPath += fileName;
            File newFile = new File(destinationPath);

            try {
                FileUtils.copyFile(originalFile, newFile);
            } catch (IOException e) {
                Crashlytics.logException(e);
                return null;
            }

            newFile.setLastModified(System.currentTimeMillis());
            return newFile;
        }

        @Override
        protected void onPostExecute(File newFile) {
            EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {
                if (newFile != null) {
                    MediaScannerConnection.scanFile(editImageFragment.getActivity(),
                            new String[]{newFile.getAbsolutePath()},
                            null,
                            new MediaScannerOnScanCompletedListener(editImageFragment, taskAction, componentName)
                    );
                } else {
                    // This task shows no progress indicator, so a failure only shows the toast.
                    LayoutUtils.makeToast(editImageFragment.getContext(), R.string.item_error_message);
                }
            }
        }
    }

    /**
     * Glide listener for the item image. Both callbacks return false, so Glide still applies its
     * default handling of the result.
     */
    static class LoadingCallback implements RequestListener<String, GlideDrawable> {
        private final WeakReference<EditImageFragment> mEditImageFragmentReference;

        public LoadingCallback(EditImageFragment editImageFragment) {
            mEditImageFragmentReference = new WeakReference<>(editImageFragment);
        }

        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {
                // On failure the spinner gives way to the error text. The tools then stay
                // disabled, because the temp save only starts on success.
                editImageFragment.mProgressBar.setVisibility(View.GONE);
                editImageFragment.mErrorTextView.setVisibility(View.VISIBLE);
            }

            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            EditImageFragment editImageFragment = mEditImageFragmentReference.get();

            if (editImageFragment != null && editImageFragment.isAdded()) {
                // Success starts the temp copies and fades in the background and the clip view.
                editImageFragment.saveImageToTempFile();
                editImageFragment.mBackgroundView.animate().alpha(1);
                editImageFragment.mClipView.animate().alpha(1).setDuration(100);
            }

            return false;
        }
    }
}
