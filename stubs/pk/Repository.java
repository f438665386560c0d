// Stand-in for the Vungle SDK's Repository (pk.Repository): stores model rows.
package pk;

import java.util.List;
import java.util.concurrent.Future;

public interface Repository {
    void save(Object item) throws DbException;
    void delete(Object item) throws DbException;
    <T> Future<List<T>> loadAll(Class<T> type);
}
