// Stand-in for AndroidX ArrayMap (renamed): a plain key-value map.
package b0;
import java.util.HashMap;
public class b_2 extends HashMap<Object, Object> {
}
