// Stands in for in-app messaging's storage module (messaging service, not rebuilt).
package storage;

public final class StorageModule {
}
