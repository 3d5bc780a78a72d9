/*
 * Describes an image effect as a display name plus a GPUImageFilter subclass and its constructor
 * arguments, and builds the filter on demand by reflection. createFilter asks for the public
 * constructor whose parameter types are exactly the runtime classes of the stored arguments. A
 * constructor declared with primitive float is therefore not matched by a Float argument. Any
 * reflection failure is logged and the method returns null, so callers must handle a null filter.
 */
package com.lanvavia.photoframes.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class PhotoEffect implements Parcelable {
    private static final String TAG = PhotoEffect.class.getSimpleName();
    public String name;
    private Class filterClass;
    private Object[] args;

    public PhotoEffect(Class filterClass, String name, Object... args) {
        this.filterClass = filterClass;
        this.name = name;
        this.args = args;
    }

    @Override
    public String toString() {
        return name;
    }

    public final GPUImageFilter createFilter() {
        // One parameter type per argument, so an empty args array selects the no-argument
        // constructor.
        Class[] types = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = args[i].getClass();
        }
        GPUImageFilter filter = null;
        try {
            filter = (GPUImageFilter) filterClass.getConstructor(types).newInstance(args);
        } catch (Exception e) {
            Log.e(TAG, "Error building filter", e);
        }
        return filter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The filter class is written as a Serializable Class and the arguments as a generic
        // array; the Parcel constructor reads them back in this same order.
        dest.writeSerializable(this.filterClass);
        dest.writeArray(this.args);
        dest.writeString(this.name);
    }

    protected PhotoEffect(Parcel in) {
        this.filterClass = (Class) in.readSerializable();
        this.args = in.readArray(Object[].class.getClassLoader());
        this.name = in.readString();
    }

    public static final Creator<PhotoEffect> CREATOR = new Creator<PhotoEffect>() {
        @Override
        public final PhotoEffect createFromParcel(Parcel source) {
            return new PhotoEffect(source);
        }

        @Override
        public final PhotoEffect[] newArray(int size) {
            return new PhotoEffect[size];
        }
    };
}
