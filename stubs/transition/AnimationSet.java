// Stand-in for a set of div appearance animations (missing).
package transition;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet {
    public final List<AnimationParams> transitions = new ArrayList<>();

    public void addTransition(AnimationParams params) { transitions.add(params); }
}
