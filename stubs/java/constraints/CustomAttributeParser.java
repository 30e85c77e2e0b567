// Stand-in for ConstraintLayout's ConstraintAttribute.parse: reads a custom attribute or method tag.
package constraints;
import android.content.Context;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
/**
 * Unlike ConstraintAttribute.parse, this stores the value as a raw string, not a typed attribute.
 */
public final class CustomAttributeParser {
    public static void parse(Context context, XmlPullParser p, Map<String, Object> custom) {
        String name = null;
        Object value = null;
        for (int i = 0; i < p.getAttributeCount(); i++) {
            String a = p.getAttributeName(i);
            if (a.endsWith("attributeName") || a.endsWith("methodName")) name = p.getAttributeValue(i);
            else if (a.contains("custom")) value = p.getAttributeValue(i);
        }
        if (name != null) custom.put(name, value);
    }
}
