// Stand-in for the div layout's shared logger (missing): its one instance.
package logging;

public class Logger2 {
    public static final Logger2 instance = new Logger2();
}
