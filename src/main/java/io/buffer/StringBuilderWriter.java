/*
 * Writer that collects every write into one in-memory StringBuilder, whose text toString returns.
 * Because close and flush do nothing, the text stays readable and writable after close.
 */
package io.buffer;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable
{

    /**
     * The builder's collection of strings.
     */
    private final StringBuilder builder;

    /**
     * Create a new instance with the specified capacity.
     *
     * @param capacity The initial capacity of the underlying StringBuilder
     */
    public StringBuilderWriter(final int capacity)
    {
        // A negative capacity makes StringBuilder throw NegativeArraySizeException.
        this.builder = new StringBuilder(capacity);
    }

    /**
     * Does nothing.
     */
    @Override
    public void close()
    {
    }

    /**
     * Does nothing.
     */
    @Override
    public void flush()
    {
    }

    @Override
    public String toString() {
        return builder.toString();
    }

    @Override
    public void write(final String str) {
        // A null string is ignored here, whereas append(CharSequence) with null appends the text
        // "null" through StringBuilder.
        if (str != null) {
            builder.append(str);
        }
    }

    @Override
    public void write(final char[] cbuf, final int off, final int len) {
        // Writer's inherited write(int) and write(char[]) overloads route through this method.
        if (cbuf != null) {
            builder.append(cbuf, off, len);
        }
    }

    @Override
    public Writer append(final CharSequence value) {
        builder.append(value);
        return this;
    }

    @Override
    public Writer append(final CharSequence value, final int start, final int end) {
        builder.append(value, start, end);
        return this;
    }

    @Override
    public Writer append(final char value) {
        builder.append(value);
        return this;
    }
}
