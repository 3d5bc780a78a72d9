package com.lanvavia.photoframes.pojo;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Photo implements Parcelable {
    public String path;
    public String uri;
    /**
     * Raw List: the Parcel constructor fills it with PhotoEffect objects, and writeTypedList
     * requires Parcelable elements.
     */
    public List effects;
    public Frame frame;
    public Float frameScale;
    public PointF frameRotationCenter,
    frameOrigin;
    public Float frameRotation;
    public List<PhotoText> texts;

    public Photo(String path) {
        this.path = path;
        this.uri = "file://" + path;
        this.effects = new ArrayList();
        this.texts = new ArrayList();
    }

    @Override
    public String toString() {
        String frameScaleStr = "null", frameRotationStr = "null", frameRotationCenterStr = "null",
                frameOriginStr = "null";
        if (frameScale != null) {
            // Scale is treated as a fraction, so 0.5 prints as 50.00%; rotation center and origin
            // coordinates are multiplied by 100 in the same way, so 0.25 prints as 25.00%.
            frameScaleStr = String.format(Locale.US, "%.2f%%", frameScale * 100);
        }
        if (frameRotation != null) {
            frameRotationStr = String.format(Locale.US, "%.2f%%", frameRotation);
        }
        if (frameRotationCenter != null) {
            frameRotationCenterStr = String.format(Locale.US, "(%.2f%%, %.2f%%)", frameRotationCenter.x * 100,
                    frameRotationCenter.y * 100);
        }
        if (frameOrigin != null) {
            frameOriginStr = String.format(Locale.US, "(%.2f%%, %.2f%%)", frameOrigin.x * 100, frameOrigin.y *
                    100);
        }
        StringBuilder sb = new StringBuilder();
        // Joins the effects with commas using each one's toString, so two effects named A and B
        // give A,B.
        for (int i = 0; i < effects.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(effects.get(i));
        }
        return String.format("Photo{effects: %s, frame: %s, frameScale: %s, frameRotation: %s, " +
                "frameRotationCenter: %s, frameOrigin: %s, text: %s, path: '%s', " +
                "effects: %s}", this.effects, this.frame, frameScaleStr, frameRotationStr,
                frameRotationCenterStr, frameOriginStr, texts, this.path, sb.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.uri);
        dest.writeTypedList(this.effects);
        dest.writeParcelable(this.frame, 0);
        // writeValue records the value's type with it, so a null frameScale or frameRotation comes
        // back as null instead of a default number.
        dest.writeValue(this.frameScale);
        dest.writeValue(this.frameRotation);
        dest.writeParcelable(this.frameRotationCenter, 0);
        dest.writeParcelable(this.frameOrigin, 0);
        dest.writeTypedList(this.texts);
    }

    /**
     * Reads must follow exactly the order used in writeToParcel, or each later field is read from
     * the wrong bytes.
     */
    protected Photo(Parcel in) {
        this.path = in.readString();
        this.uri = in.readString();
        this.effects = in.createTypedArrayList(PhotoEffect.CREATOR);
        this.frame = in.readParcelable(Frame.class.getClassLoader());
        this.frameScale = (Float) in.readValue(Float.class.getClassLoader());
        this.frameRotation = (Float) in.readValue(Float.class.getClassLoader());
        this.frameRotationCenter = in.readParcelable(PointF.class.getClassLoader());
        this.frameOrigin = in.readParcelable(PointF.class.getClassLoader());
        this.texts = in.createTypedArrayList(PhotoText.CREATOR);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public final Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public final Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
