// Stand-in for the image library's logger (logging.Logger): only its log level is read.
package logging;

public class Logger {
    public static int level;
}
