package collections;

import java.util.HashMap;

import tags.Tag;

// Values kept per tag.
public class LookupMap extends HashMap<Tag, Object> {
}
