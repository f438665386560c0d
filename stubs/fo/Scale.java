// Stand-in for the scale value a ScaledView takes.
package fo;

public class Scale {
}
