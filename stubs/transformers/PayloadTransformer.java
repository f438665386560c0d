// Stand-in for a Firebase in-app messaging payload-to-bytes lambda, told apart by its index.
package transformers;

public final class PayloadTransformer {
    public final int index;

    public PayloadTransformer(int index) {
        this.index = index;
    }
}
