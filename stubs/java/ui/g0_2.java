// Stand-in for DivKit's TemplateProvider.getOrThrow (renamed).
package ui;
public final class g0_2 {
    public static xm.b_2 a(zm.a_2 provider, String id, org.json.JSONObject json) {
        xm.b_2 t = provider.get(id);
        // Throws IllegalStateException; DivKit throws ParsingException.
        if (t == null) throw new IllegalStateException("Template '" + id + "' not found for " + json);
        return t;
    }
}
