// Stand-in for an ad SDK's HTTP response, with its headers and body.
package network;
public interface NetworkResponse {
    Headers headers();
    int statusCode();
    String url();
    Body body();
    final class Headers {
        private final String[] namesAndValues;
        public Headers(String... namesAndValues) {
            this.namesAndValues = namesAndValues;
        }
        public int size() {
            return namesAndValues.length / 2;
        }
        public String name(int i) {
            return namesAndValues[2 * i];
        }
        public String value(int i) {
            return namesAndValues[2 * i + 1];
        }
    }
    final class Body {
        private final byte[] bytes;
        public Body(byte[] bytes) {
            this.bytes = bytes;
        }
        public byte[] bytes() {
            return bytes;
        }
    }
}
