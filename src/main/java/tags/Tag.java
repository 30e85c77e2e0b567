package tags;

// A named key; tags of the same name are equal.
public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Tag && ((Tag) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
