/*
 * Creator used by Android parceling for ParcelableRequest: createFromParcel hands the parcel to
 * ParcelableRequest.b, and newArray returns an array of nulls of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.ParcelableRequest;

public final class ParcelableRequestCreator implements Parcelable.Creator<ParcelableRequest> {

		@Override
		public ParcelableRequest createFromParcel(Parcel parcel) {
			return ParcelableRequest.b(parcel);
		}

		@Override
		public ParcelableRequest[] newArray(int size) {
			return new ParcelableRequest[size];
		}
	}
