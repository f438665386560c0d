// Stand-in for a log id whose tag androidx.work.o_2 compares with a name.
package cm;

public class CompositeLogId {
    public String tag;
}
