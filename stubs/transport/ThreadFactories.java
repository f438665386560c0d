// Stand-in for gRPC's GrpcUtil.getThreadFactory: daemon threads named by the format.
package transport;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import java.util.concurrent.ThreadFactory;

public final class ThreadFactories {
    public static ThreadFactory named(String nameFormat) {
        return new ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build();
    }
}
