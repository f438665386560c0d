// Stand-in for the error banner state: counts, messages and the badge text.
package km;

public class BannerState {
    public boolean visible;
    public int warningCount, errorCount;
    public String warningMessage, errorMessage, text;

    public String text() {
        return text;
    }
}
