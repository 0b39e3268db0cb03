/*
 * Generic response wrapper adding a typed data payload to the header fields.
 */
package com.eldezo.bf4stats.entities;

public abstract class Root<T extends Data> extends Header {
    public T data;
}
