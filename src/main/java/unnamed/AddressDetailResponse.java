/*
 * Gson wrapper for the address-detail reply. getDetail returns the inner object, or null when
 * detail is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * ud/addr_info (load): {"detail": {...}}, the address being edited.
 */
public final class AddressDetailResponse {
    @SerializedName("detail")
    @Nullable
    private AddressDetailEntity detail;

    @Nullable
    public AddressDetailEntity getDetail() {
        return detail;
    }
}
