package unnamed;

import android.provider.BaseColumns;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/privibex/rxframework/retrofit/download/db/DownloadColumns;", "Landroid/provider/BaseColumns;", "()V", "Companion", "rxFramework_release"}, k = 1, mv = {1, 1, 15})
public final class DownloadColumns implements BaseColumns {
    @NotNull
    public static final String TABLE_NAME = "download";
    @NotNull
    public static final String COLUMN_ERROR_MSG = "errorMsg";
    @NotNull
    public static final String COLUMN_ERROR_TAG = "errorTag";
    @NotNull
    public static final String COLUMN_ID = "id";
    @NotNull
    public static final String COLUMN_PATH = "path";
    @NotNull
    public static final String COLUMN_SO_FAR = "soFar";
    @NotNull
    public static final String COLUMN_STATUS = "status";
    @NotNull
    public static final String COLUMN_TOTAL = "total";
    @NotNull
    public static final String COLUMN_URL = "url";
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
