// Stands in for the global library-version registry read by app.libversion.LibraryVersionSet.
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class VersionRegistrar {
    public final HashSet libraryVersions = new HashSet();

    public Set getLibraryVersions() {
        synchronized (libraryVersions) {
            return Collections.unmodifiableSet(libraryVersions);
        }
    }
}
