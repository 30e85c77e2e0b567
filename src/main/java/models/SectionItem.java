package models;

import java.util.ArrayList;

// A home section; type is "radio", "category", "country", "banner", "podcast" or "ads".
public class SectionItem {
    public final String id, title, type;
    public final boolean seeAll;
    public final ArrayList items = new ArrayList();

    public SectionItem(String id, boolean seeAll, String title, String type) {
        this.id = id;
        this.seeAll = seeAll;
        this.title = title;
        this.type = type;
    }
}
