package platform.file;

import pathfilters.PathFilter;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

/**
 * Base abstract implementation of file and folder filters that visits only symlink files and directories.
 */
public abstract class AbstractSymlinkFilter implements FileFilter, FilenameFilter, PathFilter, FileVisitor {
    /**
     * SymlinkFilter returns continueResult for a symlink and terminateResult otherwise, and
     * TERMINATE stops the whole walk.
     */
    public final FileVisitResult continueResult = FileVisitResult.CONTINUE;
    public final FileVisitResult terminateResult = FileVisitResult.TERMINATE;

    public AbstractSymlinkFilter() {
    }

    /**
     * Checks whether the named file in the given directory is a symlink.
     *
     * @param directory directory to check.
     * @param name file name within the directory.
     * @return true iff the given file is symlink.
     */
    @Override
    public final boolean accept(final File directory, final String name) {
        Objects.requireNonNull(name, "name");
        // isSymbolicLink does not follow the link, so a broken symlink still matches. A null
        // directory makes name resolve on its own, as File(File, String) does.
        return Files.isSymbolicLink(new File(directory, name).toPath());
    }

    @Override
    public final FileVisitResult postVisitDirectory(final Object dir, final IOException exc) {
        Objects.requireNonNull(dir);
        // An exception from iterating the directory is not rethrown, and the walk continues.
        return FileVisitResult.CONTINUE;
    }

    @Override
    public final FileVisitResult preVisitDirectory(final Object dir, final BasicFileAttributes attrs) {
        // Directories go through the same check as files, so a non-symlink directory ends a walk
        // in SymlinkFilter.
        return checkFile((Path) dir);
    }

    /**
     * Returns the simple name of this filter class.
     *
     * @return the name of this filter class.
     */
    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

    @Override
    public final FileVisitResult visitFile(final Object file, final BasicFileAttributes attrs) {
        return checkFile((Path) file);
    }

    @Override
    public final FileVisitResult visitFileFailed(final Object file, final IOException exc) {
        // A file whose attributes cannot be read is skipped instead of failing the walk.
        Objects.requireNonNull(file);
        return FileVisitResult.CONTINUE;
    }
}
