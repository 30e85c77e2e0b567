// Stand-in for gRPC-OkHttp's frame-logger SettingParams: the HTTP/2 setting ids.
package transport;
public enum SettingKind {
    HEADER_TABLE_SIZE(1), ENABLE_PUSH(2), MAX_CONCURRENT_STREAMS(3), INITIAL_WINDOW_SIZE(4), MAX_FRAME_SIZE(5), MAX_HEADER_LIST_SIZE(6);
    public final int bit;
    SettingKind(int bit) { this.bit = bit; }
}
