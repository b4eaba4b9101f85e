package com.norsalix.art.request;

/**
 * The body of a server response: data is null when the server sent none.
 */
public class ResultData<T> {
    public T data;
}
