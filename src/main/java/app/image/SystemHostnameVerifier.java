package app.image;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks host names with the platform verifier captured when this class is loaded.
 */
public final class SystemHostnameVerifier implements HostnameVerifier
{
    /**
     * Captured once at class load, so later setDefaultHostnameVerifier calls are not seen here.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(final String s, final SSLSession session)
    {
        return PLATFORM_VERIFIER.verify(s, session);
    }
}
