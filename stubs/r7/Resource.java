// Stand-in for Glide's Resource (r7.Resource): holds one decoded value.
package r7;

public interface Resource {
    Object get();
}
