// Stand-in for a renamed lazy factory: kind 14 makes the stored-value repository of a variable source.
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;
import storage.StoredValueRepository;
import variables.VariableSource;

public class v0_2 implements Function0<Object> {
    public v0_2(VariableSource source, int kind) {
    }

    @Override
    public Object invoke() {
        return new StoredValueRepository();
    }
}
