// Stand-in for a holder of the name androidx.work.o_2 matches log ids against.
package fl;

public class NameHolder {
    public String name;
}
