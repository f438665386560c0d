// Stands in for the SDK's error category type that DetailedException carries.
package util.errors;

public class ErrorCategory {}
