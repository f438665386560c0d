/*
 * Builds a space-separated name/version description from two parts: one formatted once from the
 * initial set at construction, and one from whatever the VersionRegistrar holds when describe is
 * called. Both parts go through formatVersions, so every element of either set must be a
 * LibraryVersion.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String description;
    public final VersionRegistrar versions;

    public LibraryVersionSet(Set initialLibraries, VersionRegistrar versions) {
        this.description = formatVersions(initialLibraries);
        this.versions = versions;
    }

    public static String formatVersions(Set versions) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = versions.iterator();
        // Separators go only between entries, e.g. a set holding a 1 and b 2 gives "a/1 b/2" in
        // iterator order, and an empty set yields no text.
        while (it.hasNext()) {
            LibraryVersion next = (LibraryVersion) it.next();
            stringBuilder.append(next.libraryName)
                .append('/')
                .append(next.version);
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    public final String describe() {
        String str = this.description;
        VersionRegistrar registrar = this.versions;
        Set set;
        // The registrar's set is locked only while it is wrapped in an unmodifiable view; that
        // view still reflects later changes, and the emptiness check runs after the lock is
        // released.
        synchronized ((HashSet) registrar.libraryVersions) {
            set = Collections.unmodifiableSet((HashSet) registrar.libraryVersions);
        }
        // An empty registrar returns the initial description alone, with no trailing space;
        // otherwise "a/1" plus a registered b/2 gives "a/1 b/2".
        if (set.isEmpty()) {
            return str;
        }
        return str + " " + formatVersions(registrar.getLibraryVersions());
    }
}
