// Stand-in for material's side-sheet state-settling tracker.
package sheet;

public abstract class SheetSettleTask {
    public boolean isPosted;
    public Object behavior;
    public int targetState;

    public abstract void settleTo(int state);
}
