// Stand-in for an HTTP client's endpoint and its scheme.
package net;
public class Endpoint {
    public enum Scheme { HTTPS, HTTP }
    public final Scheme scheme;
    public Endpoint(Scheme scheme) {
        this.scheme = scheme;
    }
}
