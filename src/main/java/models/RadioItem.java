package models;

// A podcast or banner: pid or bid, name, image; also posted as an empty "queue changed" event.
public class RadioItem {
    public final String id, name, image;

    public RadioItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
