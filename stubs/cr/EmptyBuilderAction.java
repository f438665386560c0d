// Stand-in for the builder action that adds nothing (kotlinx-serialization shape).
package cr;

public final class EmptyBuilderAction implements fq.Action1 {
    public static final EmptyBuilderAction INSTANCE = new EmptyBuilderAction();

    @Override
    public Object invoke(Object builder) {
        return null;
    }
}
