package com.lanvavia.photoframes.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Frame implements Parcelable {
    public String path;
    public String uri;

    public Frame(String path) {
        this.path = path;
        this.uri = "file://" + path;
    }

    @Override
    public String toString() {
        return String.format("Frame{path: '%s'}", path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, path then uri, must match the read order in the Parcel constructor.
        dest.writeString(this.path);
        dest.writeString(this.uri);
    }

    protected Frame(Parcel in) {
        this.path = in.readString();
        this.uri = in.readString();
    }

    public static final Creator<Frame> CREATOR = new Creator<Frame>() {
        @Override
        public final Frame createFromParcel(Parcel source) {
            return new Frame(source);
        }

        @Override
        public final Frame[] newArray(int size) {
            return new Frame[size];
        }
    };
}
