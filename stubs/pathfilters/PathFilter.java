// Stands in for the file library's path filter: the walk result for one path.
package pathfilters;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;

public interface PathFilter {
    FileVisitResult checkFile(Path path);
}
