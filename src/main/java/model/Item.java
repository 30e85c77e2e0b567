package model;

// A data item that SharedHolder keeps with its DataTag.
public class Item {
}
