// Stand-in for a grid layout's column count.
package im;

public class GridLayout {
    public int columnCount;

    public void setColumnCount(int count) {
        columnCount = count;
    }
}
