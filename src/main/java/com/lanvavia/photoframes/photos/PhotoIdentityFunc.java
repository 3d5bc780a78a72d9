/*
 * A stateless Func1 that returns its argument cast to Photo, so anything else fails with
 * ClassCastException. One shared instance serves every caller.
 */
package com.lanvavia.photoframes.photos;

import com.lanvavia.photoframes.pojo.Photo;

import rx.functions.Func1;

final class PhotoIdentityFunc implements Func1 {
    private static final PhotoIdentityFunc INSTANCE = new PhotoIdentityFunc();

    @Override
    public final Object call(Object o1) {
        Photo photo = (Photo) o1;
        return (photo);
    }

    private PhotoIdentityFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }
}
