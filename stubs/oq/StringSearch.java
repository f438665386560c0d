// Stand-in for a text slice by match range.
package oq;

import lq.MatchResult;

public final class StringSearch {
    public static String slice(CharSequence text, MatchResult range) {
        return text.subSequence(range.start, range.end).toString();
    }
}
