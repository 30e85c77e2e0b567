// Stand-in for OkHttp's OkHttpClient: a client with its disk cache.
package http;
public class Client {
    public final DiskCache cache;
    public Client(ClientBuilder b) { cache = b.cache; }
}
