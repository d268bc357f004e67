package unnamed;

import android.os.RemoteException;

/** Forwards index queries to a remote service; answers 0 when the call fails. */
public final class RemoteIndexSource implements IndexSource {

	public final ChunkCountCalculator remote;

	public RemoteIndexSource(ChunkCountCalculator remote){
		this.remote = remote;
	}

	@Override
	public int queryIndex(long fileSize){
		int ret;
		// A RemoteException is logged and reported as 0, so callers cannot tell a failed call from
		// a real count of zero.
		try {
			ret = remote.countChunks(fileSize);
		} catch (RemoteException ex) {
			ex.printStackTrace();
			ret = 0;
		}

		return ret;
	}



}
