// Stand-in for OkHttp's Call.
package ir;
public interface HttpCall {
}
