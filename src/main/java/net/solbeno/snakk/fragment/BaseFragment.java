/*
 * Base for the app's content fragments. On attach it pulls dependencies through a
 * subclass-supplied injector and resolves the default files directory. On create it rebuilds the
 * browse arguments that buildArgs stored under the "args" key. Helpers build list log items and
 * click info for logging. When the host activity was opened by Messenger as a picker,
 * shareToMessenger downloads an item's thumbnail, copies it into the files directory and returns
 * it to Messenger with JSON metadata, then records two Fabric events.
 */
package net.solbeno.snakk.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.crashlytics.android.Crashlytics;
import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;

import java.io.File;
import java.io.IOException;

import net.solbeno.log.ClickInfo;
import net.solbeno.log.Layout;
import net.solbeno.log.LogItem;
import net.solbeno.model.content.ListType;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.log.LogHelper;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.FabricUtil;
import net.solbeno.snakk.utils.FileUtil;
import net.solbeno.snakk.utils.MessengerMetadata;
import net.solbeno.thrift.ContentType;

import org.apache.commons.io.FileUtils;

public abstract class BaseFragment extends Fragment {

    /**
     * Parsed in onCreate from the bundle that buildArgs placed in the arguments, and null before
     * that.
     */
    protected BrowseArguments mBrowseArguments;
    protected UppsalaPreferences mUppsalaPreferences;
    protected FileUtil mFileUtil;
    /**
     * Resolved in onAttach from mFileUtil; shareToMessenger writes its local image copies into
     * this directory.
     */
    protected File mDefaultFilesDir;

    /**
     * Wraps the arguments' own bundle under the "args" key, the same key onCreate reads back, so
     * fragments must get their arguments from this method.
     */
    public static Bundle buildArgs(BrowseArguments args) {
        Bundle argsBundle = new Bundle();
        argsBundle.putBundle("args", args.makeBundle());
        return argsBundle;
    }

    /**
     * Subclasses that host a child fragment override this; the base answers false.
     */
    public boolean hasChildFragment() {
        return false;
    }

    private Injector getInjector() {
        return ((UppsalaApplication) getContext().getApplicationContext()).getInjector();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first because the next line reads mFileUtil, so every
        // injectDependencies implementation has to fill it or onAttach fails.
        injectDependencies(getInjector());
        mDefaultFilesDir = mFileUtil.getDefaultFilesDir();
    }

    protected abstract void injectDependencies(Injector injector);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes getArguments() holds the "args" bundle from buildArgs; a fragment created
        // without arguments fails here.
        mBrowseArguments = new BrowseArguments(getArguments().getBundle("args"));
    }

    protected LogItem createListLogItem(ListType lt) {
        return new LogItem().setCtype((byte) ContentType.LISTS.getValue())
                .setId(mUppsalaPreferences.getZid() + lt.getValue())
                .setListType(lt.getValue())
                .setTitle(lt.name());
    }

    /**
     * Layout depends only on column count: 1 gives SIMPLE_LIST and 3 gives MULTICOLUMN_LIST. The
     * cast to short keeps only the low 16 bits of position, so positions are expected to stay
     * within 0..32767.
     */
    protected ClickInfo makeClickInfo(int columnCount, int position) {
        return LogHelper.createClickInfo((short) position,
                columnCount > 1 ? Layout.MULTICOLUMN_LIST : Layout.SIMPLE_LIST,
                columnCount);
    }

    protected void shareToMessenger(final Activity activity, final BrowseArguments browseArguments,
            final Item item) {

        // Glide downloads the thumbnail asynchronously into its own cache file, and the callback
        // below runs later, once that file is ready.
        Glide.with(activity)
                .load(item.getThumbUrl())
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resourceFile, GlideAnimation<? super File> glideAnimation) {
                        if (activity != null) {
                            try {
                                // Each item id maps to one file name, so sharing the same item
                                // again overwrites the earlier copy instead of adding a file.
                                String pathToFile = mDefaultFilesDir.getAbsolutePath() + File.separator + "Solbeno_snakk_" + item.getId() + ".jpg";
                                File localCopy = new File(pathToFile);
                                FileUtils.copyFile(resourceFile, localCopy);
                                localCopy.setLastModified(System.currentTimeMillis());
                                MessengerMetadata metadata = new MessengerMetadata(String.valueOf(item.getCtype()), item.getId(),
                                        item.getTitle())
                                        .setQuery(browseArguments);
                                handleMessengerSharing(activity, Uri.fromFile(localCopy), metadata);
                            } catch (IOException e) {
                                Crashlytics.logException(e);
                            }
                        }
                    }
                });

    }

    /**
     * True only when the activity was started with ACTION_PICK and carries the fixed Messenger
     * platform thread category; a null intent counts as not invoked.
     */
    protected boolean isInvokedByMessenger(Activity activity) {
        Intent intent = activity.getIntent();
        return intent != null && Intent.ACTION_PICK.equals(intent.getAction()) &&
                intent.hasCategory("com.facebook.orca.category.PLATFORM_THREAD_20150314");
    }

    protected void logFabricFacebookReply(MessengerMetadata metadata) {
        FabricUtil.logFacebookReplyEvent("select item", metadata.getName(),
                metadata.getType(), metadata.getId(),
                mUppsalaPreferences.isImageTextEnabled());
    }

    protected void logFabricShare(MessengerMetadata metadata) {
        FabricUtil.logShareEvent("facebook reply", "browse",
                "com.facebook.orca", metadata.getName(),
                metadata.getType(), metadata.getId(),
                mUppsalaPreferences.isImageTextEnabled());
    }

    /**
     * Hands the image and metadata back to Messenger through finishShareToMessenger, then records
     * a reply event and a share event built from the same metadata.
     */
    protected void handleMessengerSharing(Activity activity, Uri photoResourceFile, MessengerMetadata metadata) {
        MessengerUtils.finishShareToMessenger(activity, newShareToMessengerParams(photoResourceFile,
                metadata.createJsonStringMetadata()));
        logFabricFacebookReply(metadata);
        logFabricShare(metadata);
    }

    protected ShareToMessengerParams newShareToMessengerParams(Uri photoResourceFile, String jsonMetadata) {
        // The MIME type is fixed to image/jpeg to match the .jpg copy that shareToMessenger makes.
        return ShareToMessengerParams.newBuilder(photoResourceFile, "image/jpeg")
                .setMetaData(jsonMetadata)
                .build();
    }


}
