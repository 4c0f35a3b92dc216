/*
 * Parcelable creator for DefaultProgressEvent: reading from a Parcel is handed to that class's
 * static method a, and newArray allocates an array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.DefaultProgressEvent;

public final class EventCreator implements Parcelable.Creator<DefaultProgressEvent> {
    public EventCreator() {
    }

    public DefaultProgressEvent createFromParcel(Parcel in) {
        return DefaultProgressEvent.a(in);
    }

    public DefaultProgressEvent[] newArray(int size) {
        return new DefaultProgressEvent[size];
    }
}
