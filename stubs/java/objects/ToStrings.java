// Stand-in for Guava's MoreObjects.toStringHelper.
package objects;
import com.adcolony.sdk.d3_2;
public final class ToStrings {
    public static d3_2 toStringHelper(Object self) {
        return new d3_2(self.getClass().getSimpleName());
    }
}
