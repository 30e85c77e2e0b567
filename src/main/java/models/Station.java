package models;

// A radio station or podcast episode. description holds the category (or podcast) name.
public class Station {
    public String id, catId, name, url, image, averageRating, totalRating, views, description;
    public boolean isPremium, isFavourite;
    // The user's own rating and the number of ratings.
    public String rating = "0", ratingCount;

    public Station(String id, String catId, String name, String url, String image, String averageRating,
                   String totalRating, String views, String description, boolean isPremium, boolean isFavourite) {
        this.id = id;
        this.catId = catId;
        this.name = name;
        this.url = url;
        this.image = image;
        this.averageRating = averageRating;
        this.totalRating = totalRating;
        this.ratingCount = totalRating;
        this.views = views;
        this.description = description;
        this.isPremium = isPremium;
        this.isFavourite = isFavourite;
    }
}
