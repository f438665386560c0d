// Stand-in for the ad SDK's endpoint settings (AdLogger reads its base URL); the ad service is not rebuilt.
package app.api;

public final class ApiEndpoints {
    public static String baseUrl;
}
