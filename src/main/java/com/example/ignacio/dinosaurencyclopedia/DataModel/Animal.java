package com.example.ignacio.dinosaurencyclopedia.DataModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One animal of the encyclopedia, as a row of the animal table gives it. Two animals are the same
 * animal when their slugs match.
 */
public class Animal implements Parcelable {
    public String slug;
    public String world;
    public String period;
    /** The pack (era column): a PurchasePackage name. */
    public String purchasePackage;
    public float size;
    public float scaleCorrection;
    /** Free (animal_locked 0) or given. */
    public boolean unlocked;
    /** animal_locked 2. */
    public boolean isPremium;

    public Animal(String slug, String world) {
        this(slug, world, false);
    }

    public Animal(String slug, String world, boolean unlocked) {
        this.slug = slug;
        this.world = world;
        this.unlocked = unlocked;
    }

    public Animal(String slug, String period, String world, String purchasePackage, float size,
                  float scaleCorrection, boolean unlocked, boolean isPremium) {
        this(slug, world, unlocked);
        this.period = period;
        this.purchasePackage = purchasePackage;
        this.size = size;
        this.scaleCorrection = scaleCorrection;
        this.isPremium = isPremium;
    }

    protected Animal(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readFloat(),
                in.readFloat(), in.readByte() != 0, in.readByte() != 0);
    }

    public static final Creator<Animal> CREATOR = new Creator<Animal>() {
        @Override
        public Animal createFromParcel(Parcel in) {
            return new Animal(in);
        }

        @Override
        public Animal[] newArray(int size) {
            return new Animal[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slug);
        dest.writeString(period);
        dest.writeString(world);
        dest.writeString(purchasePackage);
        dest.writeFloat(size);
        dest.writeFloat(scaleCorrection);
        dest.writeByte((byte) (unlocked ? 1 : 0));
        dest.writeByte((byte) (isPremium ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Animal && slug.equals(((Animal) other).slug);
    }

    @Override
    public int hashCode() {
        return slug.hashCode();
    }

    /** The animal's length in metres, as the scale comparator lays it out (written from its callers). */
    public float realSize() {
        return size;
    }

    /** Whether the scale comparator draws the animal in the air: the pterosaurs world flies. */
    public boolean canFly() {
        return "pterosaurs".equals(world);
    }
}
