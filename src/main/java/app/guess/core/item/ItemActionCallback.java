/*
 * Callback reporting item selection, removal and change by list position.
 */
package app.guess.core.item;

public interface ItemActionCallback {
  void onSelected(int position);

  void onRemoved(int position);

  void onChanged(int position);
}
