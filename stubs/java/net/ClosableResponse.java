// Stand-in for an ad SDK's closable HTTP response.
package net;
public interface ClosableResponse {
    void close();
}
