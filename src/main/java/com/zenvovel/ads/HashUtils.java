/*
 * Computes MD5 and SHA-1 digests of strings through HashHelper and packs each pair into a
 * HashData. The list overload applies the single-value form to each element and collects only the
 * successful results.
 */
package com.zenvovel.ads;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HashUtils {

    public static final HashUtils INSTANCE = new HashUtils();

    private HashUtils() { }

    /**
     * Null input gives null rather than throwing. The MD5 digest is passed first and the SHA-1
     * digest second to HashData.
     */
    public final HashData computeHashes(String value)
            throws IOException, NoSuchAlgorithmException {
        String str = value;
        return str != null
                ? new HashData(HashHelper.hash(str, "MD5"),
                HashHelper.hash(str, "SHA-1"))
                : null;
    }

    public final List<HashData> computeHashes(List<String> values) {
        List<String> list = values;
        List list2 = null;
        // A null or empty input list returns null, not an empty list, so callers must check for
        // null.
        if (list != null) {
            if (!list.isEmpty()) {
                list2 = list;
            }

            if (list2 != null) {
                List<HashData> list3 = new ArrayList();
                Iterator iterator = list.iterator();

                while (true) {
                    while (iterator.hasNext()) {
                        Object value;
                        String it = (String) iterator.next();

                        // Each element is hashed in its own try, so one throwing value does not
                        // stop the rest. A thrown error becomes a Kotlin Result failure and is
                        // then dropped, and a null element yields null and is skipped. The
                        // returned list can therefore be shorter than the input, or empty.
                        try {
                            value = INSTANCE.computeHashes(it);
                        } catch (Throwable throwable) {
                            value = kotlin.ResultKt.createFailure(throwable);
                        }

                        // Values whose hashing failed are skipped
                        HashData hashes = ((value instanceof kotlin.Result.Failure) ? null : (HashData) value);
                        if (hashes != null) {
                            list3.add(hashes);
                        }
                    }
                    return list3;
                }
            }
        }

        return null;
    }

}
