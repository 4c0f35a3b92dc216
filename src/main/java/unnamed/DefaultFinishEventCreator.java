/*
 * Parcelable creator for DefaultFinishEvent: the untyped createFromParcel and newArray overrides
 * forward to typed helpers, one delegating to DefaultFinishEvent.b and the other allocating an
 * array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.DefaultFinishEvent;

public final class DefaultFinishEventCreator implements Parcelable.Creator {

    public DefaultFinishEvent readFromParcel(Parcel parcel) {
        return DefaultFinishEvent.b(parcel);
    }

    public DefaultFinishEvent[] newEventArray(int i) {
        return new DefaultFinishEvent[i];
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return newEventArray(i);
    }
}
