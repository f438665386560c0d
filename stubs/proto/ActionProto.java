// Stand-in for Firebase in-app messaging's action message (URL).
package proto;

public class ActionProto {
    public String actionUrl = "";

    public String getActionUrl() {
        return actionUrl;
    }
}
