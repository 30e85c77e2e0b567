// Stand-in for a lazy provider.
package provider;
public interface Provider {
    Object invoke();
}
