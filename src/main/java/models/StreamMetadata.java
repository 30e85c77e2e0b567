package models;

import android.graphics.Bitmap;

// Now-playing metadata of the stream.
public class StreamMetadata {
    public final String title, artist;
    public final Bitmap artwork;

    public StreamMetadata(String title, String artist, Bitmap artwork) {
        this.title = title;
        this.artist = artist;
        this.artwork = artwork;
    }
}
