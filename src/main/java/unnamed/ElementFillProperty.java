package unnamed;

/**
 * 3D record 68, the element fill; kept as read, with no value of its own to write.
 */
public class ElementFillProperty extends TaggedRecord {
    public ElementFillProperty() {
        // Tag 68 and its name are passed, with a null value.
        super(68, "3D_elem_fill", null, 9);
    }
}
