// Stand-in for the maker's UI library: Application base naming the app id and product id for the licence check.
package androidx.nemosofts;

public abstract class Application extends android.app.Application {
    public abstract String setApplicationID();

    public abstract String setProductID();
}
