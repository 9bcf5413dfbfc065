/*
 * Receives the selected object and its adapter position when a holder is clicked.
 */
package net.solbeno.snakk.adapter.listener;

public interface OnItemSelectedListener {

  void onItemSelected(Object object, int adapterPosition);

}
