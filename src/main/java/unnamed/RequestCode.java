/*
 * Fixed integer codes for request types, read with getCode. The codes sit in blocks (0–5, 50–53,
 * 300–302, 2000–2001), not in ordinal order, so use getCode rather than ordinal().
 */
package unnamed;

public enum RequestCode {
    LOGIN(0),
    VERSION(1),
    NOTIFY_PERFORMING_UPDATE(2),
    GET_MD5_CHECKSUM(3),
    NOTIFY_EXPIRED_LICENSE(4),
    VERIFY_CREDENTIALS(5),
    SAVE(50),
    REMOVE(51),
    GET_SAVES(52),
    GET_FILE(53),
    ACTIVATE(300),
    DEACTIVATE(301),
    RENEW_LICENSE(302),
    API_ACTIVATE(2000),
    API_REPORT(2001);

    private final int code;

    private RequestCode(final int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
