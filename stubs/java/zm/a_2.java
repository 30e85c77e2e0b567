// Stand-in for DivKit's TemplateProvider (renamed).
package zm;
public interface a_2 {
    xm.b_2 get(String id);
    xm.b_2 h(String id, org.json.JSONObject json);
}
