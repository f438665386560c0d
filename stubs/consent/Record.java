// Stand-in for the consent string's bit record: reads an int at a bit offset.
package consent;

public abstract class Record {
    public abstract int readInt(int offset);
}
