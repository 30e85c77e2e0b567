package models;

// A category (despite the name): cid, category_name, category_image.
public class EqualizerEvent {
    public final String id, name, image;

    public EqualizerEvent(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
