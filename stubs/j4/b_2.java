// Stand-in for the media SDK's segment download (j4.b_2): g ok, e start offset, a_5 expected end,
// h the file written, c that file, b the file lock, i the source; b(task) marks it complete.
package j4;

import java.io.File;
import java.io.RandomAccessFile;

public class b_2 {
    public boolean g;
    public long e;
    public long a_5;
    public final Object b = new Object();
    public RandomAccessFile h;
    public File c;
    public Source i;
    public boolean done;

    public interface Source {
        String e();

        String m();
    }

    public static void b(b_2 task) {
        task.done = true;
    }
}
