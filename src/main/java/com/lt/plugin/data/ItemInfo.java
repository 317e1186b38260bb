/*
 * Plain data holder for a title, a subtitle, a bitmap icon and an untyped extra value; every
 * nested class is empty except ImageData, which holds raw bytes.
 */
package com.lt.plugin.data;

import android.graphics.Bitmap;

public class ItemInfo {
    public String title;
    public String subtitle;
    public Bitmap icon;
    public Object extra;
    public static class Flags{

    }
    public static class Builder{

    }
    public static class Config{
    }
    public static class Options{

    }
    public static class ImageData{
        public byte[] bytes;
    }
    public static class Listener{

    }

}
