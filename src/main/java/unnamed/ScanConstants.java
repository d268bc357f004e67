/*
 * Two constants: the extra key for a QR code result and request code 8.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ScanConstants {
    @NotNull
    public final static String EXTRA_QR_CODE_RESULT = "extra_qr_code_result";

    public final static int REQUEST_CODE = 8;
}
