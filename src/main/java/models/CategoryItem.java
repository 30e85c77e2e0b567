package models;

// A country: cid, countries_name, countries_image.
public class CategoryItem {
    public final String id, name, image;

    public CategoryItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
