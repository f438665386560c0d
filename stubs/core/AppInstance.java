// Stands in for the Firebase app instance type (not rebuilt).
package core;

public class AppInstance {
}
