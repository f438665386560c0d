// Stand-in for the push SDK's client the job action drives: it keeps the payloads and urls it is handed.
package network;

import java.util.ArrayList;

public class ApiClient {
    public final ArrayList<String> payloads = new ArrayList<>();
    public String[] failedUrls = new String[0];

    public void sendPayload(String json) {
        payloads.add(json);
    }

    public String[] sendUrls(String[] urls) {
        return new String[0];
    }

    public String[] getFailedUrls() {
        return failedUrls;
    }

    public void saveUrls(String[] urls) {
        failedUrls = urls;
    }
}
