/*
 * Concrete symlink filter: File checks test Files.isSymbolicLink, and a tree walk driven by the
 * base hooks continues through symlinks but terminates at the first entry that is not a symlink.
 */
package platform.file;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;

public final class SymlinkFilter extends AbstractSymlinkFilter implements Serializable {
    static {
        new SymlinkFilter();
    }

    @Override
    public final FileVisitResult checkFile(Path path) {
        return Files.isSymbolicLink(path) ? continueResult : terminateResult;
    }

    @Override
    public final boolean accept(final File file) {
        return Files.isSymbolicLink(file.toPath());
    }
}
