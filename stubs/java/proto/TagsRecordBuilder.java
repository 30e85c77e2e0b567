// Stand-in for a protobuf-lite builder: c is the message; c() copies it once before writes.
package proto;
public final class TagsRecordBuilder {
    public TagsRecord c = new TagsRecord();
    private boolean copied;
    public void c() {
        if (copied) return;
        TagsRecord m = new TagsRecord();
        m.tags.putAll(c.tags);
        c = m;
        copied = true;
    }
}
