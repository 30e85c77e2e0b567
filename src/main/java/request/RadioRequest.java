package request;

import java.io.File;

// The request AppHelper.buildRequest makes from its positional values.
public class RadioRequest extends ApiRequest {
    static final String[] NAMES = {"method_name", "page", "id", "cat_id", "search_text", "rate", "user_id", "name",
            "email", "password", "phone", "auth_id", "message", "type"};

    public RadioRequest(File file, String... values) {
        for (int i = 0; i < NAMES.length; i++) {
            params.put(NAMES[i], values[i] == null ? "" : values[i]);
        }
        this.file = file;
    }
}
