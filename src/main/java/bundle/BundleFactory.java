/*
 * Builds a new Bundle holding one string under the given key.
 */
package bundle;

import android.os.Bundle;

public final class BundleFactory {

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
