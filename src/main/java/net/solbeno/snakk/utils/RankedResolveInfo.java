/*
 * Wraps a ResolveInfo with an integer rank that is saved per package name in preferences, so that
 * a share target's usage count carries over between runs. Instances compare by rank, highest
 * first.
 */
package net.solbeno.snakk.utils;

import android.content.pm.ResolveInfo;

import net.solbeno.snakk.preferences.UppsalaPreferences;

public class RankedResolveInfo implements Comparable<RankedResolveInfo> {

	private final transient ResolveInfo mResolveInfo;
	private int mRank = 0;
    private final UppsalaPreferences mPreferences;

	public RankedResolveInfo(ResolveInfo resolveInfo, int rank, UppsalaPreferences preferences) {
		this.mResolveInfo = resolveInfo;
        mRank = rank;
        this.mPreferences = preferences;
        // With an initial rank of 3 and a saved rank of 7 the rank becomes 7, but with a saved
        // rank of 2 it stays 3.
        int savedRank = preferences.getApplicationRank(getPackageName());
        // keep a previously saved rank when it is higher than the initial one
        if(savedRank > rank)
             mRank = savedRank;
	}

    protected String getPackageName(){
        return mResolveInfo.activityInfo.packageName;
    }

    public int getRank(){
        return mRank;
    }
    public void incrementRank(){
        mRank++;
        // Each increment is saved at once, so a new instance for the same package starts from at
        // least this value.
        mPreferences.setApplicationRank(getPackageName(), mRank);
    }

	public ResolveInfo getResolveInfo() {
		return mResolveInfo;
	}

	@Override
	public int compareTo(RankedResolveInfo another) {
		// With ranks 5 and 2 this gives 2 - 5 = -3, so the rank-5 entry sorts first.
		return another.getRank() - mRank; // descending order
	}
}
