package net.solbeno.snakk.data;

import android.os.Handler;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.thrift.ContentType;

import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.io.filefilter.FileFileFilter;

/**
 * Data source for loading local content files as items in ui
 */

public abstract class LocalFileDataSource extends DataSource<Item> {

    /**
     * Any maxItem above -1 enables the cap. The check comes after adding, so a cap of 0 still
     * yields one item.
     */
    protected static final int NO_MAX_ITEMS = -1;

    protected File mSourceDir;

    protected boolean mHasMaxItems;

    protected int mMaxItems;

    // The name of the default file, excluded from the list
    protected String mDefaultFileName;

    protected LocalFileDataSource(
            Handler defaultHandler,
            BrowseArguments browseArguments,
            File source,
            int maxItem,
            String defaultFileName) {
        super(defaultHandler, browseArguments);
        mSourceDir = source;
        mMaxItems = maxItem;
        mDefaultFileName = defaultFileName;
        mHasMaxItems = maxItem > NO_MAX_ITEMS;
    }

    @Override
    public void fetchItems() {
        // Rebuilds the whole list on the calling thread; index 0 makes updateItems replace any
        // existing items.
        updateItems(0, createNewItemList());
    }

    @Override
    public void refreshContent() {
        fetchItems();
    }

    /**
     * Get list of all files from the source dir and map them to a
     * list of Items, sorted from last modified first
     *
     * @return List<Item>
     */
    private List<Item> createNewItemList() {
        File[] recentlySharedFiles;
        if (mSourceDir != null) {
            // Only regular files are listed. A null directory or a failed listing gives an empty
            // list.
            recentlySharedFiles = mSourceDir.listFiles((FileFilter) FileFileFilter.FILE);
        } else {
            recentlySharedFiles = null;
        }
        List<Item> result;

        if (recentlySharedFiles != null) {

            // Newest first, so the cap keeps the most recently modified files.
            Arrays.sort(recentlySharedFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            result = new ArrayList<>(recentlySharedFiles.length);
            for (File file : recentlySharedFiles) {

                // The default file and download.jpg are skipped, ignoring case, and do not count
                // toward the cap.
                if (!file.isDirectory()
                        && !mDefaultFileName.equalsIgnoreCase(file.getName())
                        && !"download.jpg".equalsIgnoreCase(file.getName())) {

                    String itemIdFromFile = getItemIdFromFile(file.getName());
                    // The file path serves as both thumbnail and preview.
                    Item item = new Item()
                            .setCtype(ContentType.WALLPAPER.getValue())
                            .setTitle(itemIdFromFile)
                            .setId(itemIdFromFile)
                            .setThumb(file.getAbsolutePath())
                            .setPreview(file.getAbsolutePath());
                    result.add(item);

                    if (mHasMaxItems && result.size() >= mMaxItems) {
                        break;
                    }
                }
            }
        } else {
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * Strip id from file name: keep the part after the last '-', then the part
     * after the last '_', and drop the extension after the last '.'
     *
     * @param file file name
     * @return item id
     */
    public static String getItemIdFromFile(String file) {
        // Example: "wall-abc_123.jpg" becomes "abc_123.jpg", then "123.jpg", then "123". A
        // separator at index 0 is kept, so ".jpg" stays ".jpg".
        int pos = file.lastIndexOf("-");
        if (pos > 0) {
            file = file.substring(pos + 1, file.length());
        }
        pos = file.lastIndexOf("_");
        if (pos > 0) {
            file = file.substring(pos + 1, file.length());
        }
        pos = file.lastIndexOf(".");
        if (pos > 0) {
            file = file.substring(0, pos);
        }
        return file;
    }

    /**
     * Linear search by id; returns -1 when no loaded item matches. The given item's id must not be
     * null.
     */
    public int findItemPosition(Item item) {
        int position = -1;

        for (int i = 0; i < getItemCount(); i++) {
            if (item.getId().equals(getItem(i).getId())) {
                position = i;
                break;
            }
        }
        return position;
    }

}
