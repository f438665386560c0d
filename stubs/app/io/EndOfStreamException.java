// Stand-in for the image loader's header-parser end-of-stream exception.
package app.io;

import java.io.IOException;

public class EndOfStreamException extends IOException {
}
