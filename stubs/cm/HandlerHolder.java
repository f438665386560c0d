// Stand-in for a holder of the Handler androidx.work.o_2 clears callbacks on.
package cm;

public class HandlerHolder {
    public Object handler;
}
