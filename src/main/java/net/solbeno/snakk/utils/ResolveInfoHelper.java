/*
 * Finds the activities that can receive an image share, gives each a rank from a fixed
 * package-name priority, raises it by any saved rank, and keeps the list sorted highest first.
 * initRankedResolveInfo has to run before the other list methods, because the list is null until
 * then. getRecentShares picks out the entries whose rank has risen above their base priority,
 * which are the ones raised through incrementRank.
 */
package net.solbeno.snakk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.solbeno.snakk.preferences.UppsalaPreferences;

public class ResolveInfoHelper {

    protected final Context mContext;
    private List<RankedResolveInfo> mRankedResolveInfos;
    protected final UppsalaPreferences mPreferences;

    public ResolveInfoHelper(Context context, UppsalaPreferences preferences){
        this.mContext = context;
        mPreferences = preferences;
    }

    public List<RankedResolveInfo> getRankedResolveInfo(){
        return mRankedResolveInfos;
    }

    /**
     * For a WhatsApp entry, the priority is 5. A rank of 7 leaves 2, so the entry is included,
     * while a rank of 5 leaves 0 and it is left out. Returns an empty list if the ranked list was
     * never built.
     */
    public List<RankedResolveInfo> getRecentShares(){
        List<RankedResolveInfo> recentShares = new ArrayList<>();
        if(mRankedResolveInfos != null){
            for(RankedResolveInfo rankedResolveInfo : mRankedResolveInfos){
                int rank = rankedResolveInfo.getRank();
                int priority = calculatePriorityFor(rankedResolveInfo.getPackageName());
                rank -= priority;
                if(rank > 0)
                    recentShares.add(rankedResolveInfo);
                // the list is sorted by rank, so nothing after an unranked entry counts
                if(rankedResolveInfo.getRank() == 0)
                    return recentShares;
            }
        }

        return recentShares;
    }

    public void initRankedResolveInfo(){
        // The old list is emptied before it is replaced, so any caller still holding it from
        // getRankedResolveInfo sees an empty list.
        if(mRankedResolveInfos != null)
            mRankedResolveInfos.clear();
        mRankedResolveInfos = new ArrayList<>();

        // The empty URI only fills the stream extra. Matching depends on the send action and the
        // image type, not on extras.
        final Intent intent = makeIntent(Uri.EMPTY);
        List<ResolveInfo> resolveInfos = mContext.getPackageManager().queryIntentActivities(intent, 0);
        for(ResolveInfo resolveInfo : resolveInfos){
            String aPkgName = resolveInfo.activityInfo.packageName;
            int initPriority = calculatePriorityFor(aPkgName);
            RankedResolveInfo sortedIntent = new RankedResolveInfo(resolveInfo, initPriority, mPreferences);
            mRankedResolveInfos.add(sortedIntent);
        }

        // The sort uses compareTo, so the highest rank ends up at index 0.
        Collections.sort(mRankedResolveInfos);
    }

    public Intent makeIntent(Uri uri) {
        String mimeType = "image/*";
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return intent;
    }


    /**
     * Matching is by substring, and the first match in this order wins. A package name containing
     * both "facebook" and "orca" gets 6, and a name matching none of them gets 0.
     */
    protected int calculatePriorityFor(String aPkgName){
        int priority = 0;
        if (aPkgName.contains("orca"))/*messenger*/{
            priority = 6;
        }else if (aPkgName.contains("whatsapp")) {
            priority = 5;
        }else if (aPkgName.contains("kik")) {
            priority = 4;
        }else if (aPkgName.contains("facebook")) {
            priority = 3;
        }else if (aPkgName.contains("instagram")) {
            priority = 2;
        }else if (aPkgName.contains("twitter")) {
            priority = 1;
        }
        return priority;
    }

    public void incrementRank(RankedResolveInfo rankedResolveInfo){
        for(RankedResolveInfo resolveInfo : mRankedResolveInfos){
            // RankedResolveInfo does not override equals, so only the same instance held in this
            // list matches. For any other object nothing is incremented.
            if(resolveInfo.equals(rankedResolveInfo)){
                resolveInfo.incrementRank();
                break;
            }
        }
    }
}
