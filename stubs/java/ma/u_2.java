// Stand-in for ExoPlayer's DefaultDataSource (renamed): local sources through the context, http through the wrapped one.
package ma;
import android.content.Context;
public final class u_2 implements m_2 {
    public final Context context;
    public final m_2 http;
    public u_2(Context context, m_2 http) {
        this.context = context;
        this.http = http;
    }
}
