// Stand-in for a div action handler (gl.i_2).
package gl;

public class i_2 {
}
