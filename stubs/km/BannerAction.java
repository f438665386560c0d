// Stand-in for a banner button action: its host and which button.
package km;

public class BannerAction {
    public final BannerHost host;
    public final int kind;

    public BannerAction(BannerHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
