// Stand-in for Glide's Resource: the held value.
package v6;
public interface ResourceHandle {
    Object get();
}
