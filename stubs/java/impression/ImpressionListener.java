// Stand-in for an ad SDK's impression listener.
package impression;
public interface ImpressionListener {
    void onImpression();
}
