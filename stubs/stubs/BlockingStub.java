// Stand-in for the in-app messaging service's generated blocking gRPC stub.
package stubs;

import androidx.appcompat.app.i0_2;

public final class BlockingStub extends i0_2 {
}
