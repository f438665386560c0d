// Stand-in for the privacy-sandbox Topics client (ad targeting, not rebuilt): getTopics answers no topics.
package topics;

public class TopicsManager {
    /**
     * Returns an empty list at once, unlike the real client, which suspends and then gives a
     * GetTopicsResponse.
     */
    public static Object getTopics(TopicsManager manager, Object request, kotlin.coroutines.Continuation completion) {
        return java.util.Collections.emptyList();
    }
}
