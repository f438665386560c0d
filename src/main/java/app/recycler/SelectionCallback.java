/*
 * Single-method callback receiving the adapter position of a tapped list row.
 */
package app.recycler;

/** Told the adapter position of a list row the user tapped (RecyclerTouchListener). */
public interface SelectionCallback {
    void onItemClick(int position);
}
