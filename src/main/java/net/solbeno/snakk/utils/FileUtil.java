package net.solbeno.snakk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import javax.inject.Inject;

import net.solbeno.snakk.R;

/**
 * The folders the app keeps images in. Each getter creates its folder when missing, so it can be
 * listed and written at once.
 */
public class FileUtil {

    protected final Context mContext;

    @Inject
    public FileUtil(Context context) {
        mContext = context;
    }

    /**
     * The app's own folder for shared images and the temp copies of the item page; the recent
     * shares row lists it.
     */
    public File getDefaultFilesDir() {
        return makeDir(mContext.getExternalFilesDir("shared"));
    }

    /**
     * Downloads go to the app's folder under the public pictures folder, where galleries find
     * them.
     */
    public File getPublicFilesDir() {
        return makeDir(new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                mContext.getString(R.string.app_name)));
    }

    public File getFavoritesDir() {
        return makeDir(mContext.getExternalFilesDir("favorites"));
    }

    protected File makeDir(File dir) {
        dir.mkdirs();
        return dir;
    }
}
