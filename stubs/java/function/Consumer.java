// Stand-in for AndroidX core's Consumer.
package function;
public interface Consumer {
    void accept(Object value);
}
