// Stands in for in-app messaging's file-backed proto store (messaging service, not rebuilt): it names its file.
package messaging;

import android.app.Application;

public final class FileStorage {
    public final Application application;
    public final String fileName;

    public FileStorage(Application application, String fileName) {
        this.application = application;
        this.fileName = fileName;
    }
}
