package net.solbeno.snakk.adapter.listener;

/**
 * Interface Used for callbacks / events from the RecyclerView adapters.
 */
public interface AdapterDelegate extends OnItemSelectedListener {

  /**
   * Reports progress as loaded count against the total item count.
   */
  void onItemLoadingSuccess(int loadedItem, int itemCount);
  /**
   * Gives the endpoint that failed, so the receiver can retry or report it.
   */
  void onItemLoadingFailed(String endpoint);
}
