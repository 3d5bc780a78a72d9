/*
 * Pairs a numeric id with a font asset path and builds the matching Typeface lazily through
 * RxJava. load returns the cached typeface at once when it is set; otherwise FontfaceSubscriber
 * reads the asset and stores the result in the package-visible field. Only id and path go through
 * a Parcel, so an unparcelled copy starts without a typeface.
 */
package com.lanvavia.photoframes.pojo;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import rx.Observable;

public class Fontface implements Parcelable {
    public int id;
    public String path;
    Typeface typeface;

    public Fontface(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public final Observable load(AssetManager manager) {
        // The null check happens when load is called, so an Observable created before the typeface
        // was cached reads the asset again on each subscription.
        return typeface != null ? Observable.just(typeface) : Observable.create(FontfaceSubscriber.create(this, manager));
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "{id: %d, path: %s}", id, path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
    }

    protected Fontface(Parcel in) {
        this.id = in.readInt();
        this.path = in.readString();
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            return new Fontface(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Fontface[size];
        }
    };
}
