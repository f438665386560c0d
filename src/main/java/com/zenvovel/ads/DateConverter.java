/*
 * Converts between Date and epoch milliseconds in both directions, mapping null to null; for
 * example, 0L maps to and from the epoch Date.
 */
package com.zenvovel.ads;

import java.util.Date;

public final class DateConverter {

    public final Long toMillis(Date date) {
        return date != null ? date.getTime() : null;
    }

    public final Date toDate(Long value) {
        return value != null ? new Date(value) : null;
    }
}
