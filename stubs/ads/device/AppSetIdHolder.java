// Stand-in for the ad SDK's app-set-id holder (library internal): the id and the cookie store it is saved to.
package ads.device;

public class AppSetIdHolder {
    public interface CookieStore { void save(Object cookie, Object callback, boolean async); }
    public String appSetId;
    public CookieStore cookieStore;
}
