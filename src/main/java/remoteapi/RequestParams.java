// Parameters of a remote request, sent as a parcelable bundle.
package remoteapi;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RequestParams implements Parcelable {
    public final Bundle values;

    public RequestParams(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
