package unnamed;

public class SGroupLinkValProperty extends BaseTag {
    public SGroupLinkValProperty() {
        // Tag 55, named "SGroupLinkVal".
        super(55, "SGroupLinkVal", null, 9);
    }
}
