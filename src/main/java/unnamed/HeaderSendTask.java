/*
 * A Runnable that, when run, wraps the stored request id and header map in a ParcelableHeader and
 * passes it with the id to q on the remote object. A RemoteException is caught inside run.
 */
package unnamed;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;

import java.util.Map;

public class HeaderSendTask implements Runnable {

	public final ResponseCallback callback;
	public final anetwork.channel.aidl.d remote;
	public final int requestId;
	public final Map headers;

	public HeaderSendTask(ResponseCallback callback, anetwork.channel.aidl.d remote, int requestId, Map headers) {
		this.callback = callback;
		this.remote = remote;
		this.requestId = requestId;
		this.headers = headers;
	}

	@Override
	public void run() {
		try {
			remote.q(requestId,new ParcelableHeader(requestId, headers));
		} catch (RemoteException e) {

		}
	}
}
