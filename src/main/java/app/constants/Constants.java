/*
 * Holds DEFAULT_KIND, fixed at 0 when the class initializes; abstract, so never instantiated
 * directly.
 */
package app.constants;

import java.util.ArrayList;

public abstract class Constants {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
        new ArrayList<>();
    }
}
