// Stand-in for AndroidX WebKit's boundary proxy helper and Firebase's reCAPTCHA call wrapper (re-issues the call with a token).
package support;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import kotlin.jvm.functions.Function1;
public class Bridge {
    private final Function1<String, Object> call;
    public Bridge(Function1<String, Object> call) { this.call = call; }
    public static Object castTo(Class<?> iface, InvocationHandler handler) {
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, handler);
    }
    public Object withToken(String token) { return call.invoke(token); }
}
