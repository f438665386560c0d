// Stand-in for a match range in a text.
package lq;

public class MatchResult {
    public int start, end;
}
