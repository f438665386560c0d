// Stand-in for the div-layout border model (app.view.model.b3_2): c says whether it has a shadow,
// d is its shadow.
package app.view.model;

public class b3_2 {
    public Expression c;
    public Object d;

    public interface Expression {
        Object a(tn.h_2 resolver);
    }
}
