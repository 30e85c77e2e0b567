// Stand-in for Vungle's error listener that takes the SDK exception.
package ads;
public interface ErrorListener {
    void onError(com.vungle.warren.error.a_2 error);
}
