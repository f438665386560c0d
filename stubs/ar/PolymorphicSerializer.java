// Stand-in for a polymorphic serializer (kotlinx-serialization shape) as androidx.work.o_2 reads it: its base class.
package ar;

public class PolymorphicSerializer<T> {
    public Object baseClass;
}
