// Stand-in for ExoPlayer's MatroskaExtractor.Track (protected there), the fields ContextHelper's
// Matroska branch sets while parsing a TrackEntry. X is the track's output.
package app.callback;

import com.google.android.exoplayer2.extractor.TrackOutput;

public class d_2 {
    public String b, W;
    public int c, d, e, f, g, m, n, o, p, q, r, w, y, z, A, B, C, O, P, Q;
    public float s, t, u, D, E, F, G, H, I, J, K, L, M;
    public long R, S;
    public boolean h, x, U, V;
    public byte[] i, k, v, N;
    public TrackOutput.CryptoData j;
    public TrackOutput X;
}
