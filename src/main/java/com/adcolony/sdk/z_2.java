/*
 * Holds two unrelated helpers. The public colour methods each name one theme attribute, which
 * color resolves against the context's theme. e0 builds an RSA public key that y0 then uses to
 * check a purchase signature.
 */
package com.adcolony.sdk;

import android.content.Context;
import android.util.Base64;
import android.util.TypedValue;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * An app helper the obfuscator put under this package: the theme colours, read from the current
 * theme (S background, T accent (the playing item's text), U highlight (the playing item's row),
 * V primary text), and the purchase signature checks.
 */
public final class z_2 {
    static int color(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so an attribute that points at another attribute
        // resolves to the final value.
        context.getTheme().resolveAttribute(attr, value, true);
        // resolveAttribute fills either resourceId, when the attribute points at a colour
        // resource, which is then loaded for this theme, or leaves it 0 with an inline colour in
        // data, which is returned as is.
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
    }

    public static int S(Context context) {
        return color(context, android.R.attr.colorBackground);
    }

    public static int T(Context context) {
        return color(context, androidx.appcompat.R.attr.colorAccent);
    }

    public static int U(Context context) {
        return color(context, androidx.appcompat.R.attr.colorControlHighlight);
    }

    public static int V(Context context) {
        return color(context, android.R.attr.textColorPrimary);
    }

    // Public key from the base64 X.509 form the Play Console shows.
    public static PublicKey e0(String encodedKey) throws IOException {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(encodedKey, Base64.DEFAULT)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Bad base64, which raises IllegalArgumentException, and unusable key bytes both
            // become one checked IOException, so callers handle a single failure type.
            throw new IOException("Invalid key specification: " + e);
        }
    }

    // True when signature (base64) is a SHA1withRSA signature of signedData by publicKey.
    public static boolean y0(PublicKey publicKey, String signedData, String signature) {
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // A malformed base64 signature or an unusable key yields false instead of throwing,
            // the same result as a signature that does not match.
            return false;
        }
    }
}
