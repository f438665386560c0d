// Reads material's package-private SwipeDismissBehavior.swipeDirection (obfuscated as field f).
package com.google.android.material.behavior;

public final class SwipeDirection {
    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
