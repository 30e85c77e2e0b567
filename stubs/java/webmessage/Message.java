// Stand-in for AndroidX WebKit's WebMessageCompat: string or array-buffer data and its ports.
package webmessage;
import common.Holder;
public class Message {
    public final String data;
    public final byte[] arrayBuffer;
    public final Holder[] ports;
    public Message(String data, Holder[] ports) { this.data = data; arrayBuffer = null; this.ports = ports; }
    public Message(byte[] arrayBuffer, Holder[] ports) { data = null; this.arrayBuffer = arrayBuffer; this.ports = ports; }
}
