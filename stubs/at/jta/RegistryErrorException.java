// Stand-in for the Windows registry library's error (at.jta): no registry serves that library.
// Its callers catch it around calls that declare nothing, so it is unchecked here.
package at.jta;

public class RegistryErrorException extends RuntimeException {
    public RegistryErrorException(String message) {
        super(message);
    }
}
