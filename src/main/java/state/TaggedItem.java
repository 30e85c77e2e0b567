package state;

import model.Item;

import tag.DataTag;

// An item with its tag.
public class TaggedItem {
    public final Item item;
    public final DataTag tag;

    public TaggedItem(Item item, DataTag tag) {
        this.item = item;
        this.tag = tag;
    }
}
