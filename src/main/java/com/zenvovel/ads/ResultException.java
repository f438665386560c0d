/*
 * Checked exception carrying a message; ResultUtils throws it for a failed or null ApiResponse,
 * sometimes with a null message.
 */
package com.zenvovel.ads;

public final class ResultException extends Exception {
    public ResultException(String str) {
        super(str);
    }
}
