/*
 * Declares a shader program under the name "standard" with 0, whose applyShading does nothing. A
 * citation record is attached as a static field.
 */
package unnamed;

import javax.media.opengl.GL2;

/**
 * Standard shading program, with its literature reference.
 */

public final class PhongReference extends ShaderProgram {

    public PhongReference() {
        super("standard", 0);
    }

    @Override
    protected final void applyShading(final GL2 context, final int complexity) {
    }

    public static final Reference reference;
    static {
        reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
        reference.addAuthor(new AuthorName("Tuong", "Phong"));
        reference.setTitle("Illumination for Computer Generated Pictures");
        reference.setPublisher("Comm. of the ACM");
        reference.setYear(1975);
        reference.setVolume(18);
        reference.setNumber(311);
        reference.setFirstPage(317);
    }

}
