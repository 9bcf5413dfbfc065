package net.solbeno.snakk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.solbeno.snakk.activity.ControllerActivity;

/**
 * Registered by ControllerActivity for connectivity changes: shows its connection snackbar when
 * the network goes and hides it when the network comes back.
 */
public class NetworkBroadcastReceiver extends BroadcastReceiver {

  private final ControllerActivity mActivity;

  public NetworkBroadcastReceiver(ControllerActivity activity) {
    mActivity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    final ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    // A network that is still connecting counts as connected, as AppStateHelper counts it.
    if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
      mActivity.hideConnectionErrorSnackBar();
    } else {
      mActivity.showConnectionErrorSnackBar();
    }
  }
}
