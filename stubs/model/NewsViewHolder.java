// Stand-in for the image loader's uri loader: it opens fetchers through its factory.
package model;

public class NewsViewHolder implements DataLoader {
    public final AdViewHolder factory;

    public NewsViewHolder(AdViewHolder factory) {
        this.factory = factory;
    }
}
