// Stands in for the Firebase installation ids API (not rebuilt).
package identity;

public interface InstallationIds {
}
