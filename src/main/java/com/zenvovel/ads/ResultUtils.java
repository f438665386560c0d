/*
 * Unwraps ApiResponse values. It throws ResultException for a null or unsuccessful response, and
 * IllegalArgumentException when a successful response has no data.
 */
package com.zenvovel.ads;

public final class ResultUtils {

    public static final <T> ApiResponse<T> requireSuccess(ApiResponse<T> response) throws ResultException {
        String str = null;
        if (response == null || !response.isSuccess()) {
            ResponseError responseError;
            // The message is the error description when one exists; otherwise the exception
            // carries a null message.
            if (response != null && (responseError = response.getError()) != null) {
                str = responseError.getDescription();
            }
            throw new ResultException(str);
        }
        return response;
    }

    public static final <T> T getOrThrow(ApiResponse<T> response) throws ResultException {
        T b = requireSuccess(response).getData();
        if (b != null) {
            return b;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
