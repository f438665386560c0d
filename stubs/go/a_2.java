// Stand-in for a view-model provider (go.a_2).
package go;

public class a_2 {
}
