// Reply of the comment-send request: status, reload flag, message and the new comment's id, image and name.
package app.listeners;

public interface ServiceHook {
    /**
     * showType and isUpdate arrive as text, while id alone is an int.
     */
    void onResult(String showType, String isUpdate, String toastText, int id, String img, String name);
}
