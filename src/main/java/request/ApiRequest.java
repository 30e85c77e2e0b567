package request;

import java.io.File;
import java.util.LinkedHashMap;

// An API request: the form fields in order, and an optional file sent as "image_data".
public class ApiRequest {
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    public File file;
}
