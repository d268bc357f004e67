/*
 * Serves an in-memory byte array as a Glide data source. Each loadData call wraps the array in a
 * new ByteArrayInputStream. cleanup and cancel do nothing, since there is no open resource or
 * background work to stop.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayDataFetcher implements DataFetcher<InputStream> {
    public ByteArrayDataFetcher(byte[] bArr, String str) {
        this.data = bArr;
        this.id = str;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final byte[] data;

    public final String id;

    @Override
    public void cleanup() {

    }

    @Override
    public InputStream loadData(Priority priority) {
        InputStream iS = new ByteArrayInputStream(this.data);
        return iS;
    }

    @Override
    public void cancel() {

    }
}
