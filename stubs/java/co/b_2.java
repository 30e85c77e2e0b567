// Stand-in for RxJava's Consumer (renamed).
package co;
public interface b_2 {
    void accept(Object value);
}
