package platform.file;

import pathfilters.PathFilter;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;

/**
 * Provides implementations of the file filter interfaces that always return true.
 *
 * @see FileFilter
 * @see FilenameFilter
 * @see PathFilter
 */
public final class AcceptAllFilter implements FileFilter, FilenameFilter, PathFilter, Serializable {

    /** The Singleton instance. */
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    /** Fixed TRUE String. */
    public static final String TRUE_STRING = Boolean.TRUE.toString();

    @Override
    public final FileVisitResult checkFile(Path path) {
        // Never stops or prunes a walk.
        return FileVisitResult.CONTINUE;
    }

    @Override
    public final boolean accept(final File dir) {
        // The argument is never read, so null is accepted too.
        return true;
    }

    /**
     * Returns the string "true".
     *
     * @return the fixed TRUE string.
     */
    @Override
    public final String toString() {
        return TRUE_STRING;
    }

    @Override
    public final boolean accept(final File dir, String name) {
        // Both arguments are ignored, including null.
        return true;
    }
}
