/*
 * Immutable pairing of a library name with a version string, equal and hashed by both fields.
 */
package app.libversion;

import adapters.StringHelper;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only the version is checked for null here; the name must also be non-null for equals and
        // hashCode, which call methods on it.
        if (version != null) {
            this.version = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Int arithmetic wraps: if both field hashes were 0, the result would be 1000003 * 1000003
        // overflowing to -721379959.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        return StringHelper.appendAndBuild(new StringBuilder("LibraryVersion{libraryName="+str+", version="), this.version, "}");
    }
}
