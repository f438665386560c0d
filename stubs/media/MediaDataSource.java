// Stands in for the media library's data-source type named by app.listener.ItemListener (missing).
package media;

public interface MediaDataSource {
}
