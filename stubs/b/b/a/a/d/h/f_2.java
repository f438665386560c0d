// Stand-in for image decode options (f_2).
package b.b.a.a.d.h;

public class f_2 {
}
