// Stand-in for the com.zenvovel.ads SDK: an API reply body (success flag, error, data).
package com.zenvovel.ads;

public class ApiResponse<T> {
    public boolean success;
    public ResponseError error;
    public T data;

    public boolean isSuccess() { return success; }

    public ResponseError getError() { return error; }

    public T getData() { return data; }
}
