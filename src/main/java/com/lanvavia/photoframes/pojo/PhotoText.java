/*
 * Holds one text overlay: the string, its origin point, size, color and Fontface, and writes all
 * five fields to a Parcel in a fixed order. toString treats origin coordinates as fractions and
 * prints them as percentages, and prints the color in hex.
 */
package com.lanvavia.photoframes.pojo;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class PhotoText implements Parcelable {
    public String text;
    public PointF origin;
    public float textSize;
    public int textColor;
    public Fontface font;

    public PhotoText(String text, PointF origin, float textSize, int textColor, Fontface font) {
        this.text = text;
        this.origin = origin;
        this.textSize = textSize;
        this.textColor = textColor;
        this.font = font;
    }

    @Override
    public String toString() {
        String textOriginStr = "null";
        if (origin != null) {
            // An origin of (0.1, 0.5) prints as (10.00%, 50.00%).
            textOriginStr = String.format(Locale.US, "(%.2f%%, %.2f%%)", origin.x * 100,
                    origin.y * 100);
        }
        return String.format(Locale.US, "PhotoText{text: %s, textOriginStr: %s, textSize: %.1f, "
                + "textColor: %02x, path: '%s'}", this.text, textOriginStr, this.textSize, this
                .textColor, this.font);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeParcelable(this.origin, 0);
        dest.writeFloat(this.textSize);
        dest.writeInt(this.textColor);
        // The Fontface writes only its id and path, so a loaded typeface does not pass through the
        // Parcel.
        dest.writeParcelable(this.font, 0);
    }

    protected PhotoText(Parcel in) {
        this.text = in.readString();
        this.origin = in.readParcelable(PointF.class.getClassLoader());
        this.textSize = in.readFloat();
        this.textColor = in.readInt();
        // Fontface's class loader is passed so the nested parcelable class can be found when it is
        // read back.
        this.font = in.readParcelable(Fontface.class.getClassLoader());
    }

    public static final Creator<PhotoText> CREATOR = new Creator<PhotoText>() {
        @Override
        public final PhotoText createFromParcel(Parcel source) {
            return new PhotoText(source);
        }

        @Override
        public final PhotoText[] newArray(int size) {
            return new PhotoText[size];
        }
    };
}
