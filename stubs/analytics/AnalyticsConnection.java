// Stand-in for Firebase's analytics connector (not on Maven Central); nothing calls into it.
package analytics;

public interface AnalyticsConnection {
}
