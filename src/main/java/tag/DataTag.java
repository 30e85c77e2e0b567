package tag;

// Identifies a data item; NONE when there is none. Tags with the same id are equal.
public final class DataTag {
    public static final DataTag NONE = new DataTag("");
    public final String id;

    public DataTag(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataTag && ((DataTag) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
