/*
 * Error message for an image format that cannot be written, naming the format's type name, or
 * "null" when no format is given.
 */
package unnamed;

public final class ImageFormatError
extends MessageContent {
    public ImageFormatError(ImageFormat2 imageFormat2) {
        super("Image Filetype Error", "This image format cannot be written: " + (imageFormat2 == null ? "null" : imageFormat2.getType().getName()));
    }
}
