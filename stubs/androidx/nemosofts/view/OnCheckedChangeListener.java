// Stand-in for the maker's UI library: switch listener taking the new state.
package androidx.nemosofts.view;

public interface OnCheckedChangeListener {
    void onCheckedChanged(boolean isChecked);
}
