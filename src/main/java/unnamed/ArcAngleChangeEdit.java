/*
 * Records a change to an ArrowLine's arc angle together with its flip flag. Undo restores the old
 * angle and flag, and redo reapplies the new ones. The description shows both angles in degrees.
 */
package unnamed;

public final class ArcAngleChangeEdit extends UndoableEdit {

    private final ArrowLine arc;
    private final float oldAngle;
    private final float newAngle;
    /**
     * The highlight values are what undo and redo pass to setFlip.
     */
    private final boolean oldHighlight;
    private final boolean newHighlight;

    public ArcAngleChangeEdit(AppContext app, float oldAngle, float newAngle, boolean oldHighlight, boolean newHighlight, ArrowLine arc) {
        super(app);
        this.oldAngle = oldAngle;
        this.newAngle = newAngle;
        this.oldHighlight = oldHighlight;
        this.newHighlight = newHighlight;
        this.arc = arc;
    }

    @Override
    public final void redo() {
        // A null arc makes redo, and likewise undo, do nothing.
        if (this.arc != null) {
            this.arc.setArcAngle(this.newAngle);
            this.arc.setFlip(this.newHighlight);
        }
    }

    @Override
    public final String getDescription() {
        StringBuilder stringBuilder = new StringBuilder("Changed arc angle from ");
        // Angles are held in radians and converted for display. An old angle of π/2 prints as 90
        // plus the degree sign, formatted by the shared number format.
        stringBuilder.append("<b>").append(ServiceRegistry.dates.numberFormat.format(Math.toDegrees(this.oldAngle))).append(CharacterName.DEGREE_SIGN);
        stringBuilder.append("</b> to <b>").append(ServiceRegistry.dates.numberFormat.format(Math.toDegrees(this.newAngle))).append(CharacterName.DEGREE_SIGN).append("</b>");
        return stringBuilder.toString();
    }

    @Override
    public final void undo() {
        if (this.arc != null) {
            this.arc.setArcAngle(this.oldAngle);
            this.arc.setFlip(this.oldHighlight);
        }
    }
}
